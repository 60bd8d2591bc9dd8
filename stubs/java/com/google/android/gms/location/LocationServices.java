// Stand-in for Play services' com.google.android.gms.location.LocationServices (the served
// client needs Google Play services on the device, which the host lacks): hands out the location client.
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context.getApplicationContext());
    }
}
