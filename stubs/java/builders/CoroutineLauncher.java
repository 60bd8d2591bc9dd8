// Stands in for Hilt's dagger.hilt.internal.Preconditions under the name CoroutineLauncher the recovered classes import from builders (checks.CoroutineLauncher).
package builders;

public class CoroutineLauncher extends checks.CoroutineLauncher {
}
