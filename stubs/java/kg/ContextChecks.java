// Stands in for Hilt's FragmentGetContextFix under the name ContextChecks the recovered classes import from kg (contexts.ContextChecks).
package kg;

public class ContextChecks extends contexts.ContextChecks {
}
