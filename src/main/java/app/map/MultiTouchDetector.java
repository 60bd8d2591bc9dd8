/*
 * Uses reflection to check whether MotionEvent offers the per-pointer calls that multi-touch
 * needs. It keeps the getPointerCount, getX(int) and getY(int) methods for later invocation and
 * records the outcome in hasMultiTouch.
 */
package app.map;

import android.graphics.PointF;
import android.view.MotionEvent;

import java.lang.reflect.Method;

public final class MultiTouchDetector {
   public boolean hasMultiTouch = false;
   public boolean hasMultiTouchJB = false;
   public float pinchThreshold = 100.0F;
   public Method pointerCountMethod;
   public Method getXMethod;
   public Method getYMethod;
   public final MultiTouchHost host;
   /** True while a two-finger pinch is under way. */
   public boolean unused = false;
   /** Finger distance when the pinch began. */
   public float startDistance = 1.0F;

   public MultiTouchDetector(MultiTouchHost host) {
      new PointF();
      this.host = host;

      try {
         this.pointerCountMethod = MotionEvent.class.getMethod("getPointerCount");
         // This lookup only checks that the method exists; if it or any other lookup fails,
         // hasMultiTouch ends up false.
         MotionEvent.class.getMethod("getPointerId", new Class[]{Integer.TYPE});
         this.getXMethod = MotionEvent.class.getMethod("getX", new Class[]{Integer.TYPE});
         this.getYMethod = MotionEvent.class.getMethod("getY", new Class[]{Integer.TYPE});
         this.hasMultiTouch = true;
      } catch (RuntimeException e) {
         throw e;
      } catch (Exception e) {
         this.hasMultiTouch = false;
      }

   }

   public interface MultiTouchHost {
   }
}
