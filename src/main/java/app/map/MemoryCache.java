/*
 * LRU bitmap cache; because sizeOf is not overridden, its capacity counts entries, not bytes.
 */
package app.map;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class MemoryCache extends LruCache<String, Bitmap> {

   public MemoryCache(final int n) {
      super(n);
   }
}
