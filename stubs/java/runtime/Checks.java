// Stands in for Kotlin's kotlin.jvm.internal.Intrinsics under the name Checks the recovered classes import from runtime (checks.Checks).
package runtime;

public class Checks extends checks.Checks {
}
