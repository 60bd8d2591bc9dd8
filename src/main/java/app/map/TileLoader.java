/*
 * Loads tile bitmaps on a thread pool, either over HTTP or from a file, and passes each attempt to
 * registered listeners. loadingKeys is shared by all tasks as the set of keys in flight. Each task
 * adds its key before loading and removes it afterward, so one key is loaded by one task at a
 * time. Results come back through fields on the request itself (bitmap, failed, outOfMemory).
 * Listeners are called on the thread running the task, from a copy of the list.
 */
package app.map;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TileLoader {
   public ThreadPoolExecutor executor = null;
   public final ArrayList listeners = new ArrayList();
   public Set<String> loadingKeys = null;

   public TileLoader() {
      int processors = Runtime.getRuntime().availableProcessors();
      // With an unbounded LinkedBlockingQueue, the pool adds threads beyond the core only when the
      // queue is full, which does not occur. The processor count therefore bounds the threads, and
      // the maximum of 18 is not reached.
      this.executor = new ThreadPoolExecutor(processors, 18, 25L, TimeUnit.SECONDS, new LinkedBlockingQueue());
      this.executor.setRejectedExecutionHandler(new ThreadPoolExecutor.CallerRunsPolicy());
      this.loadingKeys = Collections.synchronizedSet(new HashSet<String>());
   }

   public final void enqueue(TileRequest request) {
      if(request.url != null) {
         try {
            // This check and the task's own add are separate steps, so the same URL can be
            // submitted twice; the atomic add in run lets only one of the two load.
            if(!this.loadingKeys.contains(request.url)) {
               this.executor.execute(new NetworkLoadTask(request));
               return;
            }
         } catch (Exception e) {
            return;
         }

      }
   }

   // Drops every task still waiting in the executor's queue.
   public final void clearQueue() {
      while(true) {
         ThreadPoolExecutor pool = this.executor;
         if(pool.getQueue().isEmpty()) {
            return;
         }

         // Removed tasks never run, so their listeners get no callback.
         pool.getQueue().poll();
      }
   }

   public final class DiskLoadTask implements Runnable, Comparable {
      public final TileRequest tile;

      public DiskLoadTask(TileRequest tile) {
         this.tile = tile;
      }

      @Override
      public final int compareTo(Object other) {
         // Every pair of tasks compares as equal; the cast throws ClassCastException for any other
         // type.
         TileLoader.DiskLoadTask otherTask = (TileLoader.DiskLoadTask)other;
         return 0;
      }

      @Override
      public final void run() {
         if(this.tile != null && this.tile.url != null) {
            if(TileLoader.this.loadingKeys.contains(this.tile.filePath)) {
               return;
            }

            String path = this.tile.filePath;
            Set<String> keys = TileLoader.this.loadingKeys;
            // add returns false if another thread claimed this path after the contains check.
            if(!keys.add(path)) {
               return;
            }

            try {
               File file = new File(this.tile.filePath);
               FileInputStream stream = new FileInputStream(file);
               try {
                  this.tile.bitmap = BitmapFactory.decodeStream(stream);
                  if(this.tile.bitmap == null) {
                     this.tile.failed = true;
                  }
               } finally {
                  stream.close();
               }
            } catch (OutOfMemoryError e) {
               this.tile.failed = true;
               this.tile.outOfMemory = true;
            } catch (IOException e) {
               this.tile.failed = true;
            } catch (Exception e) {
               this.tile.failed = true;
            } finally {
               // Releasing the key in finally means a failed file can be tried again later.
               keys.remove(this.tile.filePath);
            }

            // Iterates over a copy, so listeners can register or unregister during the callback
            // without disturbing this loop.
            for(Iterator iterator = (new ArrayList(TileLoader.this.listeners)).iterator(); iterator.hasNext(); ((TileLoader.TileListener)iterator.next()).onTileLoaded(this.tile)) {
               ;
            }

         }
      }
   }

   public final class KeyedTileRequest extends TileRequest {
      public final String key;

      public KeyedTileRequest(String url, String key, int tileX, int tileY, int zoom) {
         super(url, tileX, tileY, zoom);
         this.key = key;
      }
   }

   public final class NetworkLoadTask implements Runnable, Comparable {
      public TileRequest tile = null;

      public NetworkLoadTask(TileRequest tile) {
         // A null tile leaves the field null, and run then does nothing, not even notify
         // listeners.
         if(tile != null) {
            this.tile = tile;
         }

      }

      @Override
      public final int compareTo(Object other) {
         TileLoader.NetworkLoadTask otherTask = (TileLoader.NetworkLoadTask)other;
         return 0;
      }

      @Override
      public final void run() {
         if(this.tile != null && this.tile.url != null) {
            Set<String> keys = TileLoader.this.loadingKeys;
            ArrayList listenerList = TileLoader.this.listeners;
            String url = this.tile.url;
            if(keys.contains(url)) {
               return;
            }

            if(!keys.add(url)) {
               return;
            }
            // For hd tiles, pick the topopentile1..3 form of the URL by explicit variant or by tile row.
            String requestUrl;
            if(url.indexOf("hd_tile") > -1) {
               if(this.tile.variant != 0) {
                  switch(this.tile.variant) {
                  case 1:
                     requestUrl = url.replace("topopentile1", "topopentile1");
                     break;
                  case 2:
                     requestUrl = url.replace("topopentile1", "topopentile2");
                     break;
                  default:
                     requestUrl = url.replace("topopentile1", "topopentile3");
                  }
               } else {
                  // Cases with variant 0: tileY 7 gives 1 and selects topopentile3, while tileY 5
                  // gives 2 and keeps the URL. A negative row such as -1 gives -1 in Java, which
                  // also keeps it.
                  switch(this.tile.tileY % 3) {
                  case 0:
                     requestUrl = url.replace("topopentile1", "topopentile2");
                     break;
                  case 1:
                     requestUrl = url.replace("topopentile1", "topopentile3");
                     break;
                  default:
                     requestUrl = url;
                  }
               }
            } else {
               requestUrl = url;
            }

            HttpURLConnection connection = null;

            try {
               URL target = new URL(requestUrl);
               connection = (HttpURLConnection)target.openConnection();
               // Sets ten-second limits for connecting and for each read; a timeout lands in the
               // SocketTimeoutException branch.
               connection.setConnectTimeout(10000);
               connection.setReadTimeout(10000);
               // getResponseCode sends the request. Any status other than 200 is a failure and
               // clears the bitmap.
               if(connection.getResponseCode() == 200) {
                  InputStream stream = connection.getInputStream();
                  if(stream != null) {
                     try {
                        stream = connection.getInputStream();
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // RGB_565 uses 2 bytes per pixel and no alpha, so a 512x512 tile takes
                        // 524,288 bytes instead of 1,048,576 with ARGB_8888.
                        options.inPreferredConfig = Bitmap.Config.RGB_565;
                        // The wrapper makes each skip requested by the decoder move the full
                        // distance.
                        Bitmap bitmap = BitmapFactory.decodeStream(new TileLoader.SafeSkipInputStream(stream), null, options);
                        if(bitmap != null) {
                           this.tile.bitmap = bitmap;
                           this.tile.failed = false;
                        } else {
                           this.tile.failed = true;
                        }
                     } finally {
                        if(stream != null) {
                           stream.close();
                        }

                     }
                  } else {
                     this.tile.failed = true;
                  }
               } else {
                  this.tile.failed = true;
                  this.tile.bitmap = null;
               }
            } catch (IllegalStateException e) {
               this.tile.failed = true;
            } catch (SocketTimeoutException e) {
               this.tile.failed = true;
            } catch (UnknownHostException e) {
               this.tile.failed = true;
            } catch (MalformedURLException e) {
               this.tile.failed = true;
            } catch (UnsupportedEncodingException e) {
               this.tile.failed = true;
            } catch (IOException e) {
               this.tile.failed = true;
            } catch (OutOfMemoryError e) {
               this.tile.failed = true;
               this.tile.outOfMemory = true;
            } catch (Exception e) {
               this.tile.failed = true;
            } finally {
               if(connection != null) {
                  connection.disconnect();
               }

               // The key removed is the original url, not the rewritten requestUrl, matching the
               // key that was added.
               if(keys.size() > 0) {
                  keys.remove(url);
               }

               // Listeners hear of every attempt that passed the key check, whether it succeeded
               // or failed, so they have to check failed before using bitmap.
               Iterator iterator = (new ArrayList(listenerList)).iterator();

               while(iterator.hasNext()) {
                  ((TileLoader.TileListener)iterator.next()).onTileLoaded(this.tile);
               }

            }

         }
      }
   }

   // Keeps skipping until the requested count is reached, reading a byte whenever skip makes no progress.
   public static final class SafeSkipInputStream extends FilterInputStream {
      public SafeSkipInputStream(InputStream stream) {
         super(stream);
      }

      @Override
      public final long skip(long count) throws IOException {
         long skipped;
         long step;
         for(skipped = 0L; skipped < count; skipped += step) {
            // Example: for skip(100), if the source skips 60 and then 0, one byte is read to reach
            // 61 and the loop continues. Fewer than count is returned only at end of stream.
            step = this.in.skip(count - skipped);
            if(step == 0L) {
               if(this.read() < 0) {
                  break;
               }

               step = 1L;
            }
         }

         return skipped;
      }
   }

   public interface TileListener {
      void onTileLoaded(TileRequest tile);
   }

   /**
    * As a non-static inner class, this request needs an enclosing TileLoader to construct. variant
    * 0 means the host form is picked by tile row, and extra is always 0 from this constructor.
    */
   public class TileRequest {
      public boolean failed = false;
      public final String url;
      public Bitmap bitmap;
      public boolean outOfMemory = false;
      public final int tileX;
      public final int tileY;
      public final int extra;
      public final int zoom;
      public int variant = 0;
      public String filePath = "";

      public TileRequest(String url, int tileX, int tileY, int zoom) {
         this.url = url;
         this.bitmap = null;
         this.tileX = tileX;
         this.tileY = tileY;
         this.zoom = zoom;
         this.extra = 0;
      }
   }
}
