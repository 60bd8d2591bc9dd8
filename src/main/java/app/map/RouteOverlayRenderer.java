/*
 * Draws each stored route as a closed polygon that is filled and then outlined over the map view.
 * attach must run before draw, because it stores the view used for coordinate conversion and
 * creates both paints. draw then walks the routes map under its lock, converting every point to
 * screen coordinates through the view.
 */
package app.map;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class RouteOverlayRenderer implements Overlay {
	public MapView mapView;
	public DisplayMetrics metrics;
	public Paint fillPaint;
	public Paint strokePaint;
	/**
	 * Insertion-ordered, so routes added later are drawn over earlier ones.
	 */
	public final LinkedHashMap routes;

	public RouteOverlayRenderer() {
		mapView = null;
		metrics = null;
		fillPaint = null;
		strokePaint = null;
		routes = new LinkedHashMap();
	}

	@Override
	public final void attach(MapView mapView) {
		this.mapView = mapView;
		metrics = new DisplayMetrics();
		(((WindowManager) mapView.getContext().getSystemService("window")).getDefaultDisplay()).getMetrics(metrics);
		fillPaint = new Paint();
		fillPaint.setStyle(Paint.Style.FILL);
		strokePaint = new Paint();
		strokePaint.setStyle(Paint.Style.STROKE);
	}

	@Override
	public final void draw(Canvas canvas) {
		// Other code that changes routes while holding this same lock cannot interleave with a
		// draw.
		synchronized (routes) {
			ArrayList keys;
			// Keys are copied so the loop indexes a fixed list, while each route is still fetched
			// from the map inside the lock.
			keys = new ArrayList(routes.keySet());
			int i = 0;
			while (i < keys.size()) {
				// Colour 0 followed by setAlpha gives black at the route's own alpha, and a stroke
				// width of 0 draws a one-pixel hairline.
				fillPaint.setColor(0);
				fillPaint.setAlpha(((RoutePath) routes.get(keys.get(i))).fillAlpha);
				strokePaint.setColor(0);
				strokePaint.setAlpha(((RoutePath) routes.get(keys.get(i))).strokeAlpha);
				strokePaint.setStrokeWidth(0.0F);

				Path path;
				path = new Path();
				int j = 0;
				while (j < ((RoutePath) routes.get(keys.get(i))).points.size()) {
					if (j == 0) {
						path.moveTo(mapView.longitudeToScreenX(((RoutePath) routes.get(keys.get(i))).points.get(j).longitude, ((RoutePath) routes.get(keys.get(i))).points.get(j).latitude),
								mapView.latitudeToScreenY(((RoutePath) routes.get(keys.get(i))).points.get(j).longitude, ((RoutePath) routes.get(keys.get(i))).points.get(j).latitude));
					} else {
						path.lineTo(mapView.longitudeToScreenX(((RoutePath) routes.get(keys.get(i))).points.get(j).longitude, ((RoutePath) routes.get(keys.get(i))).points.get(j).latitude),
								mapView.latitudeToScreenY(((RoutePath) routes.get(keys.get(i))).points.get(j).longitude, ((RoutePath) routes.get(keys.get(i))).points.get(j).latitude));
					}

					j++;
				}

				// Close the polygon back to its first point
				path.lineTo(mapView.longitudeToScreenX(((RoutePath) routes.get(keys.get(i))).points.get(0).longitude, ((RoutePath) routes.get(keys.get(i))).points.get(0).latitude),
						mapView.latitudeToScreenY(((RoutePath) routes.get(keys.get(i))).points.get(0).longitude, ((RoutePath) routes.get(keys.get(i))).points.get(0).latitude));
				// Each route needs at least one point, since the closing segment reads point 0;
				// filling before stroking keeps the outline on top.
				canvas.drawPath(path, fillPaint);
				canvas.drawPath(path, strokePaint);
				i++;
			}

		}
	}

	@Override
	public final void release() {
	}
}
