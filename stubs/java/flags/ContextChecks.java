// Stands in for Hilt's FragmentGetContextFix under the name ContextChecks the recovered classes import from flags (contexts.ContextChecks).
package flags;

public class ContextChecks extends contexts.ContextChecks {
}
