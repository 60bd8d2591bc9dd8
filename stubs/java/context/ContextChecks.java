// Stands in for Hilt's FragmentGetContextFix under the name ContextChecks the recovered classes import from context (contexts.ContextChecks).
package context;

public class ContextChecks extends contexts.ContextChecks {
}
