package app.map;

/** A point of interest shown by MarkerListOverlay. */
public final class Waypoint {
    public double latitude;
    public double longitude;
}
