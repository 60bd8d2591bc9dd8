// Stand-in for the RUM SDK's com.datadog.android.core.configuration.Credentials (the SDK is not on
// Maven Central): the client token and application names given at set-up.
package com.datadog.android.core.configuration;

public final class Credentials {

    public Credentials(String clientToken, String envName, String variant, String rumApplicationId) {
    }
}
