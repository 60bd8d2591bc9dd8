// Stands in for Hilt's FragmentGetContextFix under the name ContextChecks the recovered classes import from checks (contexts.ContextChecks).
package checks;

public class ContextChecks extends contexts.ContextChecks {
}
