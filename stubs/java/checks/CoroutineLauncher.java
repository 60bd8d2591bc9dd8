// Stands in for Hilt's dagger.hilt.internal.Preconditions under the name CoroutineLauncher the recovered classes import from checks.
package checks;

import dagger.hilt.internal.Preconditions;

public class CoroutineLauncher {
    protected CoroutineLauncher() {
    }

    public static void checkState(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        Preconditions.checkState(expression, errorMessageTemplate, errorMessageArgs);
    }
}
