// Stand-in for Play services' com.google.android.gms.location.LocationCallback (play-services-location
// is not on Maven Central): receives location updates.
package com.google.android.gms.location;

public abstract class LocationCallback {

    public void onLocationResult(LocationResult result) {
    }
}
