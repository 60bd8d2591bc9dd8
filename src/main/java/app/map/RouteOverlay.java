/*
 * Draws a route as a stroked polyline through route.points, using the color, alpha and stroke
 * width stored on the route, then puts a pass icon on each pass point and start and end icons on
 * the first and last route points. attach must run before draw: it sets mapView and metrics,
 * creates the stroke paint and loads the three icons scaled by screen density. draw holds the
 * route's monitor for the whole pass, so code that changes the route should hold it too. Each icon
 * is placed with its bottom centre on its point.
 */
package app.map;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.InputStream;

public final class RouteOverlay implements Overlay{

    /**
     * Shared route data and the lock object for drawing; being final, the same monitor is used on
     * every pass.
     */
    public final RouteData route = new RouteData();

    public MapView mapView;

    public DisplayMetrics metrics;

    public boolean rotateMarkers = true;

    public Context context = null;

    public Paint linePaint = null;

    /**
     * Start, end and pass icons may be null when their asset cannot be loaded; draw then skips
     * that icon.
     */
    public Bitmap startIcon;

    public Bitmap endIcon;

    public Bitmap passIcon;

    public RouteOverlay(Context context) {
        this.context = context;
    }

    @Override
    public final void attach(MapView mapView) {
        this.mapView = mapView;
        metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) mapView.getContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);

        float density = metrics.density;

        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);

        startIcon = loadIcon("start", density);
        endIcon = loadIcon("end", density);
        passIcon = loadIcon("pass", density);
    }

    @Override
    public final void draw(Canvas canvas) {

        synchronized (route) {
            // Alpha is applied after the color because Paint.setColor also sets alpha from the
            // color, which would otherwise override route.alpha.
            linePaint.setColor(route.color);
            linePaint.setAlpha(route.alpha);
            linePaint.setStrokeWidth(route.strokeWidth);
            // Clears any path effect so the line draws solid.
            linePaint.setPathEffect(null);

            Path p = new Path();
            for (int i = 0; i < route.points.size(); i++) {
                float tx = mapView.longitudeToScreenX(route.points.get(i).latitude, route.points.get(i).longitude);
                float ty = mapView.latitudeToScreenY(route.points.get(i).latitude, route.points.get(i).longitude);
                // The first point starts the path and each later one adds a segment; an empty
                // point list yields an empty path, and a single point draws no visible line.
                if (i == 0) {
                    p.moveTo(tx, ty);
                } else {
                    p.lineTo(tx, ty);
                }
            }
            canvas.drawPath(p, linePaint);

            // Icons need at least one route point, since start and end read the first and last
            // entries; with one point both land on the same spot.
            if (route.points.size() > 0) {
                if (rotateMarkers) {
                    if (passIcon != null) {
                        float x;
                        float y;
                        for (int i = 0, pS = route.passPoints.size(); i < pS; i++) {

                            x = mapView.toRotatedScreenX(route.passPoints.get(i).longitude, route.passPoints.get(i).latitude);
                            y = mapView.toRotatedScreenY(route.passPoints.get(i).longitude, route.passPoints.get(i).latitude);

                            canvas.save();
                            // Each icon is drawn under its own counter-rotation about the map
                            // centre, with save and restore around it so rotation and translate do
                            // not accumulate between icons.
                            canvas.rotate(-mapView.getRotateData(), mapView.getCenterPointX(), mapView.getCenterPointY());
                            // The translate puts the bottom centre on the point, e.g. a 48x64 icon
                            // at (300,400) starts at (276,336).
                            canvas.translate(x - passIcon.getWidth() / 2, y - passIcon.getHeight());
                            canvas.drawBitmap(passIcon, 0, 0, null);
                            canvas.restore();
                        }
                    }

                    if (startIcon != null) {
                        float x = mapView.toRotatedScreenX(route.points.get(0).longitude, route.points.get(0).latitude);
                        float y = mapView.toRotatedScreenY(route.points.get(0).longitude, route.points.get(0).latitude);
                        canvas.save();
                        canvas.rotate(-mapView.getRotateData(), mapView.getCenterPointX(), mapView.getCenterPointY());
                        canvas.translate(x - startIcon.getWidth() / 2, y - startIcon.getHeight());
                        canvas.drawBitmap(startIcon, 0, 0, null);
                        canvas.restore();
                    }

                    if (endIcon != null) {
                        float x = mapView.toRotatedScreenX(route.points.get(route.points.size() - 1).longitude, route.points.get(route.points.size() - 1).latitude);
                        float y = mapView.toRotatedScreenY(route.points.get(route.points.size() - 1).longitude, route.points.get(route.points.size() - 1).latitude);
                        canvas.save();
                        canvas.rotate(-mapView.getRotateData(), mapView.getCenterPointX(), mapView.getCenterPointY());
                        canvas.translate(x - endIcon.getWidth() / 2, y - endIcon.getHeight());
                        canvas.drawBitmap(endIcon, 0, 0, null);
                        canvas.restore();
                    }
                } else {
                    if (passIcon != null) {
                        float x;
                        float y;
                        for (int i = 0, pS = route.passPoints.size(); i < pS; i++) {

                            x = mapView.toRotatedScreenX(route.passPoints.get(i).longitude, route.passPoints.get(i).latitude);
                            y = mapView.toRotatedScreenY(route.passPoints.get(i).longitude, route.passPoints.get(i).latitude);

                            // Without canvas rotation the bitmap is drawn directly at the same
                            // bottom-centre offset.
                            canvas.drawBitmap(passIcon, x - passIcon.getWidth() / 2, y - passIcon.getHeight(), null);
                        }
                    }

                    if (startIcon != null) {
                        float x = mapView.longitudeToScreenX(route.points.get(0).latitude, route.points.get(0).longitude);
                        float y = mapView.latitudeToScreenY(route.points.get(0).latitude, route.points.get(0).longitude);

                        canvas.drawBitmap(startIcon, x - startIcon.getWidth() / 2, y - startIcon.getHeight(), null);
                    }

                    if (endIcon != null) {
                        float x = mapView.longitudeToScreenX(route.points.get(route.points.size() - 1).latitude, route.points.get(route.points.size() - 1).longitude);
                        float y = mapView.latitudeToScreenY(route.points.get(route.points.size() - 1).latitude, route.points.get(route.points.size() - 1).longitude);

                        canvas.drawBitmap(endIcon, x - endIcon.getWidth() / 2, y - endIcon.getHeight(), null);
                    }

                }
            }
        }

    }


    @Override
    public final void release() {
    }

    /**
     * Loads iconName plus .png from assets and scales it by the raw density, truncated: a 24x32
     * image at density 2.75 becomes 66x88. Any failure is swallowed; if decoding yields nothing
     * the scale call fails and null is returned. The stream is closed in finally whether or not
     * loading worked.
     */
    public final Bitmap loadIcon(String iconName, float density) {
        AssetManager assetManager = context.getResources().getAssets();
        InputStream inputStream = null;
        final String IMAGE_EXTENSIOIN = ".png";
        Bitmap bitmap = null;

        try {
            inputStream = assetManager.open(iconName + IMAGE_EXTENSIOIN, AssetManager.ACCESS_BUFFER);
            bitmap = BitmapFactory.decodeStream(inputStream);

            bitmap = Bitmap.createScaledBitmap(bitmap,
                    (int) (bitmap.getWidth() * density),
                    (int) (bitmap.getHeight() * density), true);

        } catch (Exception ex) {

        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception ex) {
                }
            }
        }

        return bitmap;
    }


}
