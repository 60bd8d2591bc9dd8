// Stands in for Hilt's FragmentGetContextFix under the name ContextChecks the recovered classes import from contextcheck (contexts.ContextChecks).
package contextcheck;

public class ContextChecks extends contexts.ContextChecks {
}
