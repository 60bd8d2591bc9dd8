// Stand-in for the RUM SDK's com.datadog.android.core.configuration.Configuration (the SDK is not
// on Maven Central): the builder calls CoffeeBeanApp makes, kept as plain values.
package com.datadog.android.core.configuration;

import com.datadog.android.DatadogSite;
import com.datadog.android.rum.tracking.ViewTrackingStrategy;

import java.util.ArrayList;
import java.util.List;

public final class Configuration {

    public final List<ViewTrackingStrategy> viewTrackingStrategies;
    public final long longTaskThresholdMs;
    public final DatadogSite site;
    public final boolean trackInteractions;

    Configuration(Builder builder) {
        this.viewTrackingStrategies = builder.viewTrackingStrategies;
        this.longTaskThresholdMs = builder.longTaskThresholdMs;
        this.site = builder.site;
        this.trackInteractions = builder.trackInteractions;
    }

    public static final class Builder {
        final List<ViewTrackingStrategy> viewTrackingStrategies = new ArrayList<>();
        long longTaskThresholdMs;
        DatadogSite site = DatadogSite.US1;
        boolean trackInteractions;

        public Builder trackInteractions(Object[] touchTargetExtraAttributesProviders, Object interactionPredicate) {
            trackInteractions = true;
            return this;
        }

        public Builder trackLongTasks(long longTaskThresholdMs) {
            this.longTaskThresholdMs = longTaskThresholdMs;
            return this;
        }

        public Builder useViewTrackingStrategy(ViewTrackingStrategy strategy) {
            viewTrackingStrategies.add(strategy);
            return this;
        }

        public Builder useSite(DatadogSite site) {
            this.site = site;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
