/*
 * Writes one tile bitmap to the cache directory on a background thread and records its name in the
 * owner's savedFiles, which it treats as oldest first. The whole run holds the savedFiles lock, so
 * eviction, the duplicate check and the append happen together.
 */
package app.map;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

/** Persists tile bitmaps to disk, evicting old files when full. */
public final class TileSaver extends Thread
{

   public final TileCache owner;
   public final String fileName;
   public final android.graphics.Bitmap bitmap;

   public TileSaver(final TileCache owner, final String fileName, final android.graphics.Bitmap bitmap) {
      this.owner = owner;
      this.fileName = fileName;
      this.bitmap = bitmap;
   }

   @Override
   public final void run() {
      synchronized (this.owner.savedFiles) {
         // Above 30 names, it drops the 10 oldest, deleting both the files and the list entries;
         // for example, 31 saved names leave 21 before this write.
         if (this.owner.savedFiles.size() > 30) {
            for (int i = 0; i < 10; ++i) {
               try {
                  new File(new StringBuilder(String.valueOf(this.owner.cacheDir)).append("/").append(this.owner.savedFiles.get(0)).toString()).delete();
                  this.owner.savedFiles.remove(0);
               }
               catch (Exception ex) {
                  break;
               }
            }
         }
         if (!this.owner.savedFiles.contains(this.fileName)) {
            try {
               final FileOutputStream fileOutputStream = new FileOutputStream(new StringBuilder(String.valueOf(this.owner.cacheDir)).append("/").append(this.fileName).toString());
               this.bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 60, fileOutputStream);
               fileOutputStream.close();
               // The name is recorded only after a successful write, so a failed save never lists
               // a file that does not exist.
               this.owner.savedFiles.add(this.fileName);
            }
            catch (RuntimeException ex2) {
               throw ex2;
            }
            catch (Exception ex3) {
            }
         }
      }
   }
}
