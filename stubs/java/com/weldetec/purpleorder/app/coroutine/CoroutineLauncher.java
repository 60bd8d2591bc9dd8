// Stands in for Hilt's dagger.hilt.internal.Preconditions under the name CoroutineLauncher the recovered classes import from com.weldetec.purpleorder.app.coroutine (checks.CoroutineLauncher).
package com.weldetec.purpleorder.app.coroutine;

public class CoroutineLauncher extends checks.CoroutineLauncher {
}
