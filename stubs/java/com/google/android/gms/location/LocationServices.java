// Stand-in for Play services' com.google.android.gms.location.LocationServices (play-services-location
// is not on Maven Central): hands out the location client.
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context.getApplicationContext());
    }
}
