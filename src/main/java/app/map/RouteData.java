package app.map;

import java.util.ArrayList;

/** The route RouteOverlay draws: its line style, points and pass points. */
public final class RouteData {
    public int color = 0xFF8A2BE2;
    public int alpha = 255;
    public float strokeWidth = 6.0f;
    public final ArrayList<GeoPoint> points = new ArrayList<>();
    public final ArrayList<GeoPoint> passPoints = new ArrayList<>();
}
