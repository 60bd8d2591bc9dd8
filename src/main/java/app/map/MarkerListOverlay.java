/*
 * Draws each waypoint in a shared list with the map's default icon, its bottom centre on the
 * waypoint's screen point, and finds the waypoints close to a touch point. attach must run before
 * draw or findNearby, since both read the mapView and metrics it sets. Both lock the waypoints
 * list for the whole pass, so code that edits the list should hold the same lock.
 */
package app.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.ArrayList;

public final class MarkerListOverlay implements Overlay{

    public final ArrayList<Waypoint> waypoints = new ArrayList<>();

    public MapView mapView = null;

    public DisplayMetrics metrics = null;

    /**
     * Chooses, in draw, between the rotated projection with a counter-rotated canvas and the plain
     * projection; findNearby uses the rotated projection either way.
     */
    public boolean rotateMarkers = true;

    /**
     * Reused result list: findNearby clears and refills it and returns this same instance, so
     * callers keep only what they copy.
     */
    public final ArrayList<Waypoint> nearby = new ArrayList<>();

    @Override
    public final void attach(MapView mapView) {
        this.mapView = mapView;
        metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) mapView.getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);
    }

    @Override
    public final void draw(Canvas canvas) {
        synchronized (waypoints) {
            // A failure projecting or drawing one waypoint is caught below, so only that marker is
            // skipped and the rest still draw.
            for (int i = 0; i < waypoints.size(); i++) {
                Bitmap b = mapView.getDefaultIcon();

                try {
                    if (rotateMarkers) {
                        int x = mapView.toRotatedScreenX(waypoints.get(i).latitude, waypoints.get(i).longitude);
                        int y = mapView.toRotatedScreenY(waypoints.get(i).latitude, waypoints.get(i).longitude);

                        canvas.save();
                        canvas.rotate(-mapView.getRotateData(), mapView.getCenterPointX(),
                                mapView.getCenterPointY());
                        // Puts the icon's bottom centre on the point, e.g. a 40x60 icon at
                        // (200,300) gets its top-left at (180,240).
                        canvas.translate(x - b.getWidth() / 2, y - b.getHeight());
                        canvas.drawBitmap(b, 0, 0, null);
                        canvas.restore();
                    } else {
                        int x = mapView.longitudeToScreenX(waypoints.get(i).longitude, waypoints.get(i).latitude);
                        int y = mapView.latitudeToScreenY(waypoints.get(i).longitude, waypoints.get(i).latitude);

                        canvas.drawBitmap(b, x - b.getWidth() / 2, y - b.getHeight(), null);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public final void release() {
    }

    public final ArrayList<Waypoint> findNearby(PointF p) {
        nearby.clear();

        synchronized (waypoints) {
            if (waypoints.size() > 0) {
                // Touch radius of 15 dp, e.g. 30 px at density 2.0; it is tested per axis, so the
                // hit area is a square.
                float threshold = metrics.density * 15.0F;
                int pX = (int) p.x;
                int pY = (int) p.y;

                int screenX;
                int screenY;

                for (int i = 0; i < waypoints.size(); i++) {
                    screenX = mapView.toRotatedScreenX(waypoints.get(i).latitude, waypoints.get(i).longitude);
                    screenY = mapView.toRotatedScreenY(waypoints.get(i).latitude, waypoints.get(i).longitude);

                    // Each accepted waypoint shrinks the threshold to its own larger axis
                    // distance, so later ones must be at least as close: with a touch at
                    // (100,100), a waypoint at (110,95) sets it to 10 and one at (120,100) is then
                    // rejected, while earlier accepted ones stay listed.
                    if (Math.abs(screenX - pX) <= threshold && Math.abs(screenY - pY) <= threshold) {
                        threshold = Math.max(Math.abs(screenX - pX), Math.abs(screenY - pY));
                        nearby.add(waypoints.get(i));
                    }
                }
            }
        }

        return nearby;
    }
}
