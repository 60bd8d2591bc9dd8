package app.map;

import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Draws one filled and outlined circle for each entry in markers, taking the fill and stroke alpha
 * from that entry's CircleStyle. attach must run before draw, because it stores the MapView, reads
 * the display metrics and creates the paints. draw reuses those paints and changes them for every
 * circle. draw locks markers, so code that changes the map should hold the same lock.
 */
public final class CircleOverlay implements Overlay {

   /**
    * The values are CircleStyle instances, and draw casts them without checking.
    */
   public final LinkedHashMap markers;
   public MapView mapView;
   public DisplayMetrics metrics;
   public Paint fillPaint;
   public Paint strokePaint;
   public Paint warningPaint;
   public Paint labelPaint;

   public CircleOverlay() {
      this.markers = new LinkedHashMap<>();
      this.mapView = null;
      this.metrics = null;
      this.fillPaint = null;
      this.strokePaint = null;
      this.warningPaint = null;
      this.labelPaint = null;
   }

   @Override
   public final void attach(final MapView mapView) {
      this.mapView = mapView;
      this.metrics = new DisplayMetrics();
      ((WindowManager)mapView.getContext().getSystemService("window")).getDefaultDisplay().getMetrics(this.metrics);
      (this.fillPaint = new Paint()).setStyle(Paint.Style.FILL);
      (this.strokePaint = new Paint()).setStyle(Paint.Style.STROKE);
      (this.warningPaint = new Paint()).setColor(-65536);
      this.warningPaint.setStyle(Paint.Style.FILL);
      this.warningPaint.setAlpha(100);
      this.warningPaint.setPathEffect(new CornerPathEffect(16.0f));
      (this.labelPaint = new Paint()).setColor(-16777216);
      this.labelPaint.setTextSize(20.0f);
      this.labelPaint.setStyle(Paint.Style.STROKE);
      this.labelPaint.setTypeface(Typeface.create((String)null, Typeface.BOLD));
   }

   @Override
   public final void draw(final Canvas canvas) {
      // The map lock is held for the whole loop, so other code that synchronizes on markers cannot
      // add or remove entries while circles are being drawn.
      synchronized (this.markers) {
         final ArrayList list = new ArrayList<>(this.markers.keySet());
         for (int i = 0; i < list.size(); ++i) {
            // Colour 0 sets RGB to black, so setAlpha applies only the style's alpha; for example,
            // a fillAlpha of 100 gives translucent black.
            this.fillPaint.setColor(0);
            this.fillPaint.setAlpha(((CircleStyle)this.markers.get(list.get(i))).fillAlpha);
            this.strokePaint.setColor(0);
            this.strokePaint.setAlpha(((CircleStyle)this.markers.get(list.get(i))).strokeAlpha);
            // A width of 0 draws a hairline, one pixel wide whatever the canvas scale.
            this.strokePaint.setStrokeWidth(0.0f);
            final int longitudeToScreenX = this.mapView.longitudeToScreenX(0.0, 0.0);
            final int latitudeToScreenY = this.mapView.latitudeToScreenY(0.0, 0.0);
            final int circleScreenRadius = this.mapView.projection.radiusToPixels(this.mapView.getZoom(), this.mapView.getLatitude(), this.mapView.getLongitude(), (float)0.0, this.mapView.getTileSize(), this.mapView.getWidth());
            // The fill is drawn before the stroke so the outline stays visible on top.
            canvas.drawCircle((float)longitudeToScreenX, (float)latitudeToScreenY, (float)circleScreenRadius, this.fillPaint);
            canvas.drawCircle((float)longitudeToScreenX, (float)latitudeToScreenY, (float)circleScreenRadius, this.strokePaint);
         }
      }
   }

   @Override
   public final void release() {
   }
}
