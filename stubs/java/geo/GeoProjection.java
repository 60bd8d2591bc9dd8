// Stand-in for the map SDK core's tile projection and key state (the SDK itself is not served):
// Web Mercator tile numbers <-> longitude/latitude.
package geo;

import android.content.Context;

public class GeoProjection {
    public static boolean apiKeyVerified = false;
    public static String apiKey = null;
    public static boolean showPoweredBy = false;

    public static void init(Context context) {
    }

    public static double tileXToLongitude(int zoom, double x) {
        return x / Math.pow(2d, zoom) * 360d - 180d;
    }

    public static double tileYToLatitude(int zoom, double y) {
        double n = Math.PI - 2d * Math.PI * y / Math.pow(2d, zoom);
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }

    public static double longitudeToTileX(int zoom, double longitude) {
        return (longitude + 180d) / 360d * Math.pow(2d, zoom);
    }

    public static double latitudeToTileY(int zoom, double latitude) {
        double rad = Math.toRadians(latitude);
        return (1d - Math.log(Math.tan(rad) + 1d / Math.cos(rad)) / Math.PI) / 2d * Math.pow(2d, zoom);
    }

    /** Wraps a longitude into -180..180. */
    public static double normalizeLongitude(double longitude, int zoom) {
        double wrapped = ((longitude + 180d) % 360d + 360d) % 360d - 180d;
        return wrapped;
    }

    /** Clamps a latitude to the range Web Mercator tiles cover. */
    public static double normalizeLatitude(double latitude, int zoom) {
        return Math.max(-85.05112878d, Math.min(85.05112878d, latitude));
    }

    /** A radius in metres as screen pixels at this zoom and latitude. */
    public int radiusToPixels(int zoom, double latitude, double longitude, float radiusMetres, float tileSize, int width) {
        double metresPerPixel = 156543.03392d * Math.cos(Math.toRadians(latitude)) / Math.pow(2d, zoom) * 256d / tileSize;
        return (int) (radiusMetres / metresPerPixel);
    }
}
