// Stands in for Hilt's dagger.hilt.internal.Preconditions under the name CoroutineLauncher the recovered classes import from app.coroutine (checks.CoroutineLauncher).
package app.coroutine;

public class CoroutineLauncher extends checks.CoroutineLauncher {
}
