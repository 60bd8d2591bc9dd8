// Stand-in for Play services' com.google.android.gms.location.LocationRequest (the served
// client needs Google Play services on the device, which the host lacks): the update intervals MainActivity asks for.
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
