// Stand-in for the RUM SDK's com.datadog.android.rum.tracking.ViewTrackingStrategy (the SDK is not
// on Maven Central): the type the configuration's view tracking takes.
package com.datadog.android.rum.tracking;

public interface ViewTrackingStrategy {
}
