// Stand-in for Play services' com.google.android.gms.location.FusedLocationProviderClient
// (the served client needs Google Play services on the device, which the host lacks): answers from the platform LocationManager's last
// known location, and hands a registered callback that location once.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;

public final class FusedLocationProviderClient {

    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    @SuppressLint("MissingPermission")
    private Location lastKnown() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null) {
                return location;
            }
        }
        return null;
    }

    public Task<Location> getLastLocation() {
        return Tasks.forResult(lastKnown());
    }

    public Task<Void> flushLocations() {
        return Tasks.forResult(null);
    }

    /**
     * The request is ignored: where Play services' client keeps delivering at the requested
     * intervals until removed, this posts one location and nothing more, and posts nothing when
     * none is known.
     */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        Location location = lastKnown();
        if (location != null) {
            new Handler(looper).post(() -> callback.onLocationResult(new LocationResult(Collections.singletonList(location))));
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        return Tasks.forResult(null);
    }
}
