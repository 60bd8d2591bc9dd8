// Stand-in for the RUM SDK's com.datadog.android.privacy.TrackingConsent (the SDK is not on Maven
// Central): the consent given at set-up.
package com.datadog.android.privacy;

public enum TrackingConsent {
    GRANTED
}
