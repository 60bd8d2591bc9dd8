// Stands in for Kotlin's kotlin.jvm.internal.Intrinsics under the name Checks the recovered classes import from checks.
package checks;

import kotlin.jvm.internal.Intrinsics;

public class Checks {
    protected Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
