// Stand-in for Play services' com.google.android.gms.location.LocationCallback (the served
// client needs Google Play services on the device, which the host lacks): receives location updates.
package com.google.android.gms.location;

public abstract class LocationCallback {

    public void onLocationResult(LocationResult result) {
    }
}
