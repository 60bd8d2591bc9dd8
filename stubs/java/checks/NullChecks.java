// Stands in for Kotlin's kotlin.jvm.internal.Intrinsics under the name NullChecks the recovered classes import from checks (checks.Checks).
package checks;

public class NullChecks extends Checks {
}
