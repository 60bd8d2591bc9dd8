// Stand-in for the RUM SDK's com.datadog.android.rum.GlobalRum (the SDK is not on Maven Central):
// holds the one registered monitor.
package com.datadog.android.rum;

public final class GlobalRum {

    private static RumMonitor monitor;

    private GlobalRum() {
    }

    public static synchronized boolean registerIfAbsent(RumMonitor rumMonitor) {
        if (monitor != null) {
            return false;
        }
        monitor = rumMonitor;
        return true;
    }
}
