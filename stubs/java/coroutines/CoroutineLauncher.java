// Stands in for Hilt's dagger.hilt.internal.Preconditions under the name CoroutineLauncher the recovered classes import from coroutines (checks.CoroutineLauncher).
package coroutines;

public class CoroutineLauncher extends checks.CoroutineLauncher {
}
