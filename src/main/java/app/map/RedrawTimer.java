/*
 * Runs a background loop that moves the map view to its location point. run is meant for its own
 * thread, and stop sets the shared flag and waits for that thread to end.
 */
package app.map;

import geo.GeoProjection;

import java.util.Date;

public final class RedrawTimer implements Runnable {
   public MapView mapView = null;
   public volatile boolean stopped;
   public volatile Thread worker = null;
   public Date lastRedraw = new Date();

   public RedrawTimer(MapView mapView) {
      this.mapView = mapView;
   }

   public final void stop() {
      this.stopped = true;

      // Joins until run clears worker, and an interrupt is swallowed so the join is retried. If
      // run never started, this returns at once.
      while(this.worker != null) {
         try {
            this.worker.join();
         } catch (InterruptedException e) {
            ;
         }
      }

      this.worker = null;
   }

   // Once a second, refreshes the map position when the last redraw is at least two seconds old.
   @Override
   public final void run() {
      this.worker = Thread.currentThread();

      try {
         while(!this.stopped) {
            Thread.sleep(1000L);
            // Counts whole seconds with integer division, so 1999 ms counts as 1 and the refresh
            // is skipped.
            if((new Date().getTime() - this.lastRedraw.getTime()) / 1000L < 2L) {
               continue;
            }

            MapView view = this.mapView;
            double x = view.getLocationPoint().x;
            double y = this.mapView.getLocationPoint().y;
            view.longitude = GeoProjection.normalizeLongitude(x, view.getZoom());
            view.latitude = GeoProjection.normalizeLatitude(y, view.getZoom());
            // postInvalidate is the invalidate call that works from a thread other than the UI
            // thread.
            view.postInvalidate();
            this.lastRedraw = new Date();
         }
      } catch (Exception e) {
         ;
      }

      this.worker = null;
   }
}
