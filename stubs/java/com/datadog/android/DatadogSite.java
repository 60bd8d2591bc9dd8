// Stand-in for the RUM SDK's com.datadog.android.DatadogSite (the SDK is not on Maven Central):
// the data-centre choice; only the constant CoffeeBeanApp names.
package com.datadog.android;

public enum DatadogSite {
    US1
}
