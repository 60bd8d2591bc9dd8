/*
 * Option holder for an overlay whose visible flag starts as false.
 */
package app.map;

import java.util.ArrayList;

public final class OverlayOptions extends PlaceholderOverlay {

   public boolean visible;

   public OverlayOptions() {
      new ArrayList<>();
      this.visible = false;
   }
}
