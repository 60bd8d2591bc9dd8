/*
 * Mutable marker record holding a geographic position, anchor offsets, a label, an icon and three
 * screen rectangles, all empty or zero at first. visible starts as true and type is always 2.
 */
package app.map;

import android.graphics.Bitmap;
import android.graphics.Rect;

public final class MarkerItem {

   public String id;
   public boolean visible = true;
   public double latitude;
   public double longitude;
   public final int type;
   public float anchorX;
   public float anchorY;
   public String label;
   public Bitmap icon;
   public Rect bounds;
   public Rect hitBounds;
   public Rect touchBounds;

   public MarkerItem() {
      this.latitude = 0.0d;
      this.longitude = 0.0d;
      this.type = 2;
      this.anchorX = 0.0f;
      this.anchorY = 0.0f;
      this.label = "";
      this.icon = null;
      this.bounds = null;
      this.hitBounds = null;
      this.touchBounds = null;
   }
}
