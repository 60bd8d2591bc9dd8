// Stand-in for the RUM SDK's com.datadog.android.Datadog (the SDK is not on Maven Central): it takes
// the set-up CoffeeBeanApp hands it and sends nothing anywhere.
package com.datadog.android;

import android.content.Context;

import com.datadog.android.core.configuration.Configuration;
import com.datadog.android.core.configuration.Credentials;
import com.datadog.android.privacy.TrackingConsent;

public final class Datadog {

    private Datadog() {
    }

    public static void initialize(Context context, Credentials credentials, Configuration configuration, TrackingConsent consent) {
        // nothing is recorded or sent
    }

}
