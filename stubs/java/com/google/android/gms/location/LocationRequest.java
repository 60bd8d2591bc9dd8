// Stand-in for Play services' com.google.android.gms.location.LocationRequest (the served
// client needs Google Play services on the device, which the host lacks): the update intervals MainActivity
// asks for, which the stand-in client, answering from the last known location, doesn't read.
package com.google.android.gms.location;

public final class LocationRequest {

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setInterval(long millis) {
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        return this;
    }

    public LocationRequest setMaxWaitTime(long millis) {
        return this;
    }
}
