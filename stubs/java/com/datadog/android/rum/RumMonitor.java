// Stand-in for the RUM SDK's com.datadog.android.rum.RumMonitor (the SDK is not on Maven Central):
// a monitor that records nothing.
package com.datadog.android.rum;

public class RumMonitor {

    public static final class Builder {
        public RumMonitor build() {
            return new RumMonitor();
        }
    }
}
