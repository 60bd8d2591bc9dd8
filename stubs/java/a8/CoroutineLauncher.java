// Stands in for Hilt's dagger.hilt.internal.Preconditions under the name CoroutineLauncher the recovered classes import from a8 (checks.CoroutineLauncher).
package a8;

public class CoroutineLauncher extends checks.CoroutineLauncher {
}
