// Stand-in for the RUM SDK's com.datadog.android.core.configuration.Credentials (the SDK is not on
// Maven Central): the client token and application names given at set-up.
package com.datadog.android.core.configuration;

public final class Credentials {

    public final String clientToken;
    public final String envName;
    public final String variant;
    public final String rumApplicationId;

    public Credentials(String clientToken, String envName, String variant, String rumApplicationId) {
        this.clientToken = clientToken;
        this.envName = envName;
        this.variant = variant;
        this.rumApplicationId = rumApplicationId;
    }
}
