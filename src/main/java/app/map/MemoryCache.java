package app.map;

import android.graphics.Bitmap;

public final class MemoryCache extends BoundedCache<String, Bitmap> {

   public MemoryCache(final int n) {
      super(n);
   }
}
