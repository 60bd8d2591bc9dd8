/*
 * Serves map tile bitmaps from an in-memory LRU cache and hands misses to a TileLoader. A miss
 * becomes a disk read when the name is listed in savedFiles, and a network request otherwise.
 * Tiles are keyed by zoom, x, y and file extension. Construction sizes the cache to the screen,
 * empties it and deletes every file in the cache directory. TileSaver writes files and keeps
 * savedFiles up to date under that list's lock.
 */
package app.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.WindowManager;

import java.io.File;
import java.util.ArrayList;

import util.EnvironmentUtils;
import util.Strings;

public final class TileCache
{
   public String cacheDir = null;
   public int threadCount = 4;
   public MemoryCache memoryCache = null;
   public final ArrayList<String> savedFiles = new ArrayList<>();
   public final StringBuilder keyBuilder = new StringBuilder(40);
   public TileLoader loader = null;

   public TileCache(Context context, String packageName, TileLoader tileLoader)
   {
      this.loader = tileLoader;
      this.cacheDir = Strings.concat("/data/data/", packageName, "/skttiles_hd");

      final WindowManager windowManager = (WindowManager)context.getSystemService("window");
      final Point point = new Point();
      windowManager.getDefaultDisplay().getSize(point);

      final int windowSizeMax = (point.x < point.y) ? point.y : point.x;

      // Capacity grows with the larger screen side: for 1920 px, ceil(1920/1024) = 2, then
      // (2*2+1)^2 = 25, and 25 × 1024 gives 25600 entries.
      this.memoryCache = new MemoryCache((int)(1024.0 * (2 * Math.ceil(windowSizeMax / 1024.0) + 1.0) * (2 * Math.ceil(windowSizeMax / 1024.0) + 1.0)));
      this.trimMemory();
      final File file = new File(this.cacheDir);

      if (file.isDirectory() && file.listFiles() != null && file.listFiles().length > 0) {
         for (final File f : file.listFiles()) {
            f.delete();
         }
      }

      this.savedFiles.clear();
   }

   /**
    * Synchronized because every call shares keyBuilder. The key is n3_n_n2 followed by the source
    * extension; for example, n=3490, n2=1587, n3=12 with a null source gives 12_3490_1587.jpg.
    */
   public final synchronized String tileKey(final TileUrls.TmsTileSource tileSourceConfig, final int n, final int n2, final int n3) {
      this.keyBuilder.setLength(0);
      this.keyBuilder.append(n3).append('_').append(n).append('_').append(n2).append((tileSourceConfig == null) ? ".jpg" : tileSourceConfig.extension);
      return this.keyBuilder.toString();
   }

   /**
    * A key already saved on disk becomes a DiskLoadTask, unless the loader is already loading that
    * file path. Otherwise, a key already in memory, a request with no URL or a null key is
    * dropped, and the remaining requests go to the loader queue.
    */
   public final void requestTile(final TileLoader.KeyedTileRequest keyedTileRequest) {
      final String key = keyedTileRequest.key;
      if (key == null) {
         return;
      }

      final boolean contains = this.savedFiles.contains(key);
      final TileLoader loader = this.loader;

      if (contains) {
         keyedTileRequest.filePath = EnvironmentUtils.concat(new StringBuilder(String.valueOf(this.cacheDir)), "/", key);

         final String filePath = keyedTileRequest.filePath;
         if (filePath != null) {
            try {
               if (!loader.loadingKeys.contains(filePath)) {
                  loader.executor.execute(loader.new DiskLoadTask(keyedTileRequest));

               }
            } catch (Exception ex) {
            }
         }

         return;
      }

      if (this.memoryCache.get(key) != null) {
         return;
      }
      if (keyedTileRequest.url == null) {
         return;
      }

      loader.enqueue(keyedTileRequest);
   }

   /**
    * Returns the cached bitmap, or on a miss queues a load and returns null; a later call can find
    * the tile once it has been stored.
    */
   public final Bitmap getTile(final TileUrls.TmsTileSource tileSourceConfig, final int n, final int n2, final int n3) {
      synchronized (this) {
         final String tileKey = this.tileKey(tileSourceConfig, n, n2, n3);
         if (this.memoryCache.get(tileKey) == null) {
            this.requestTile(this.loader.new KeyedTileRequest(tileSourceConfig.getTileUrl(n, n2, n3), tileKey, n, n2, n3));
            return null;
         }
         return this.memoryCache.get(tileKey);
      }
   }

   public final void trimMemory() {
         final int size;
         synchronized (this.memoryCache) {
            size = this.memoryCache.size();
         }
         if (size > 0) {
            // trimToSize(-1) evicts every entry, because no cache size is at or below -1.
            this.memoryCache.trimToSize(-1);
         }
   }

   /**
    * Empties the directory and the name list, then creates the directory if it is missing, or
    * records the names of any files still left in it.
    */
   public final void loadSavedFiles() {
      this.savedFiles.clear();
      final File file = new File(this.cacheDir);
      if (file.isDirectory() && file.listFiles() != null && file.listFiles().length > 0) {
         for (final File f : file.listFiles()) {
            f.delete();
         }
      }
      final File file2 = new File(this.cacheDir);
      if (!file2.isDirectory()) {
         file2.mkdirs();
      } else if (file2.listFiles() != null && file2.listFiles().length > 0) {
         for (final File f2 : file2.listFiles()) {
            this.savedFiles.add(f2.getName());
         }
      }
   }

   public final void putTile(final String s, final Bitmap bitmap) {
      try {
         synchronized (this.memoryCache) {
            // The first bitmap stored for a key wins; later puts for the same key are ignored.
            if (this.memoryCache.get(s) == null) {
               this.memoryCache.put(s, bitmap);
            }
         }
      }
      catch (Exception ex) {
         ex.printStackTrace();
      }
   }
}
