// Stand-in for Play services' com.google.android.gms.location.LocationRequest (play-services-location
// is not on Maven Central): the update intervals MainActivity asks for.
package com.google.android.gms.location;

public final class LocationRequest {

    public long interval;
    public long fastestInterval;
    public long maxWaitTime;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        fastestInterval = millis;
        return this;
    }

    public LocationRequest setMaxWaitTime(long millis) {
        maxWaitTime = millis;
        return this;
    }
}
