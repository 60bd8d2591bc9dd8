// Stand-in for the RUM SDK's com.datadog.android.core.configuration.Configuration (the SDK is not
// on Maven Central): the builder calls CoffeeBeanApp makes; nothing reads what they set.
package com.datadog.android.core.configuration;

import com.datadog.android.DatadogSite;
import com.datadog.android.rum.tracking.ViewTrackingStrategy;

public final class Configuration {

    public static final class Builder {
        public Builder trackInteractions(Object[] touchTargetExtraAttributesProviders, Object interactionPredicate) {
            return this;
        }

        public Builder trackLongTasks(long longTaskThresholdMs) {
            return this;
        }

        public Builder useViewTrackingStrategy(ViewTrackingStrategy strategy) {
            return this;
        }

        public Builder useSite(DatadogSite site) {
            return this;
        }

        public Configuration build() {
            return new Configuration();
        }
    }
}
