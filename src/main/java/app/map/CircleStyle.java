/*
 * Holds per-circle fill and stroke alpha, both fixed at -1 here.
 */
package app.map;

public final class CircleStyle {

   public final int fillAlpha;
   public final int strokeAlpha;

   public CircleStyle() {
      this.fillAlpha = -1;
      this.strokeAlpha = -1;
   }
}
