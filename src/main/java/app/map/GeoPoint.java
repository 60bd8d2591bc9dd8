package app.map;

/** A point on the map: latitude and longitude in degrees. */
public final class GeoPoint {
    public final double latitude;
    public final double longitude;
    /** The same point as map coordinates: x is the longitude, y the latitude. */
    public final double x;
    public final double y;

    public GeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.x = longitude;
        this.y = latitude;
    }
}
