package app.map;

import java.util.ArrayList;

/** One filled path RouteOverlayRenderer draws. */
public final class RoutePath {
    public int fillAlpha = 255;
    public int strokeAlpha = 255;
    public final ArrayList<GeoPoint> points = new ArrayList<>();
}
