// Stand-in for Play services' com.google.android.gms.location.LocationResult (the served
// client needs Google Play services on the device, which the host lacks): the locations of one update.
package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

public final class LocationResult {

    private final List<Location> locations;

    public LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public List<Location> getLocations() {
        return locations;
    }
}
