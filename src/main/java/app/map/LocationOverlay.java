/*
 * Paints the map view's current location point onto the canvas. attach must run before draw,
 * because it creates the paints, reads the display metrics and stores the view that draw queries.
 * Each draw converts the point to screen coordinates. It then optionally paints a 90-degree wedge,
 * and then a marker: a density-scaled circle, or a bitmap drawn under a canvas rotation that
 * cancels the map rotation. Nothing is drawn while the view has no location point.
 */
package app.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public final class LocationOverlay implements Overlay {
   public Paint fillPaint = null;
   public Paint strokePaint = null;
   public Paint accuracyFillPaint = null;
   public Paint bearingPaint = null;
   public DisplayMetrics metrics = null;
   public MapView mapView = null;
   public Bitmap markerBitmap = null;
   public boolean showMarker = false;
   public boolean showBearing = false;

   @Override
   public final void attach(MapView view) {
      this.mapView = view;
      this.fillPaint = new Paint();
      this.fillPaint.setColor(Color.parseColor("#5984FE"));
      this.fillPaint.setAntiAlias(true);
      this.strokePaint = new Paint();
      this.strokePaint.setColor(Color.parseColor("#2C3457"));
      this.strokePaint.setAntiAlias(true);
      this.strokePaint.setStrokeWidth(4.0F);
      this.strokePaint.setStyle(Paint.Style.STROKE);
      this.accuracyFillPaint = new Paint();
      this.accuracyFillPaint.setColor(-1);
      this.accuracyFillPaint.setAlpha(120);
      this.accuracyFillPaint.setAntiAlias(true);
      this.accuracyFillPaint.setStyle(Paint.Style.FILL);
      this.bearingPaint = new Paint();
      this.bearingPaint.setColor(-16776961);
      this.bearingPaint.setAlpha(100);
      this.bearingPaint.setStyle(Paint.Style.STROKE);
      this.bearingPaint.setStrokeWidth(2.0F);
      this.metrics = new DisplayMetrics();
      ((WindowManager)view.getContext().getSystemService("window")).getDefaultDisplay().getMetrics(this.metrics);
   }

   @Override
   public final void draw(Canvas canvas) {
      if(this.mapView.getLocationPoint() != null) {
         MapView view = this.mapView;
         int screenX = view.longitudeToScreenX(view.getLocationPoint().x, this.mapView.getLocationPoint().y);
         view = this.mapView;
         int screenY = view.latitudeToScreenY(view.getLocationPoint().x, this.mapView.getLocationPoint().y);
         if(this.showBearing) {
            float centerX = (float)screenX;
            float centerY = (float)screenY;
            this.accuracyFillPaint.setShader(new RadialGradient(centerX, centerY, 90.0F, -16711936, 0, Shader.TileMode.CLAMP));
            // With rotation 0 the arc runs from -135 to -45 degrees, a wedge centered on straight
            // up, because Android measures arc angles clockwise from the positive x axis. A
            // rotation of 30 starts it at -165, turning the wedge 30 degrees counter-clockwise.
            canvas.drawArc(this.accuracyRect(screenX, screenY), -135.0F - this.mapView.getRotateData(), 90.0F, true, this.accuracyFillPaint);
            this.bearingPaint.setShader(new RadialGradient(centerX, centerY, 70.0F, -16776961, 0, Shader.TileMode.CLAMP));
            canvas.drawArc(this.accuracyRect(screenX, screenY), -135.0F - this.mapView.getRotateData(), 90.0F, true, this.bearingPaint);
         }

         if(this.showMarker) {
            if(this.markerBitmap == null) {
               // The radius is 9 density units, so 18 pixels at density 2; the outline is drawn
               // over the fill.
               canvas.drawCircle((float)screenX, (float)screenY, this.metrics.density * 9.0F, this.fillPaint);
               canvas.drawCircle((float)screenX, (float)screenY, this.metrics.density * 9.0F, this.strokePaint);
            } else {
               view = this.mapView;
               int markerX = view.toRotatedScreenX(view.getLocationPoint().y, this.mapView.getLocationPoint().x);
               view = this.mapView;
               int markerY = view.toRotatedScreenY(view.getLocationPoint().y, this.mapView.getLocationPoint().x);
               canvas.save();
               // Rotating by the negative map rotation around the view center cancels the map
               // rotation for the bitmap. save and restore keep this rotation and the translation
               // from affecting later drawing.
               canvas.rotate(-this.mapView.getRotateData(), this.mapView.getCenterPointX(), this.mapView.getCenterPointY());
               // Centers the bitmap on the point: a 40x40 bitmap at (200, 300) is drawn from (180,
               // 280).
               canvas.translate((float)(markerX - this.markerBitmap.getWidth() / 2), (float)(markerY - this.markerBitmap.getHeight() / 2));
               canvas.drawBitmap(this.markerBitmap, 0.0F, 0.0F, (Paint)null);
               canvas.restore();
            }
         }

      }
   }

   @Override
   public final void release() {
   }

   public final RectF accuracyRect(int centerX, int centerY) {
      // The radius is a quarter of the smaller view side, using integer math: a 1080x1920 view
      // gives min(270, 480) = 270.
      int radius = Math.min(this.mapView.getWidth() * 3 / 12, this.mapView.getHeight() * 3 / 12);
      return new RectF((float)(centerX - radius), (float)(centerY - radius), (float)(centerX + radius), (float)(centerY + radius));
   }
}
