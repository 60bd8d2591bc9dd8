// Stands in for Hilt's dagger.hilt.internal.Preconditions under the name CoroutineLauncher the recovered classes import from util (checks.CoroutineLauncher).
package util;

public class CoroutineLauncher extends checks.CoroutineLauncher {
}
