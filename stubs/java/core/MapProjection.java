// Stand-in for the map SDK core's pixel projection (the SDK itself is not served): Web Mercator
// world pixels at a zoom level, 256-pixel tiles.
package core;

import android.content.Context;

public final class MapProjection {
    private static final double TILE_SIZE = 256d;

    private MapProjection() {
    }

    public static void initialize(Context context) {
    }

    public static double longitudeToPixel(double zoom, double longitude) {
        return (longitude + 180d) / 360d * TILE_SIZE * Math.pow(2d, zoom);
    }

    public static double latitudeToPixel(double zoom, double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        double y = 0.5d - Math.log((1d + sin) / (1d - sin)) / (4d * Math.PI);
        return y * TILE_SIZE * Math.pow(2d, zoom);
    }
}
