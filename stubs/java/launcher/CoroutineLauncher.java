// Stands in for Hilt's dagger.hilt.internal.Preconditions under the name CoroutineLauncher the recovered classes import from launcher (checks.CoroutineLauncher).
package launcher;

public class CoroutineLauncher extends checks.CoroutineLauncher {
}
