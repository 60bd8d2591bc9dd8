// Stands in for Hilt's FragmentGetContextFix under the name ContextChecks the recovered classes import from contextfix (contexts.ContextChecks).
package contextfix;

public class ContextChecks extends contexts.ContextChecks {
}
