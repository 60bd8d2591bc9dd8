/*
 * Builds TMS tile URLs from a shared base. setBaseUrl has to be called before createDefault,
 * because the base is joined into the template at creation time. Tile sources compare by name
 * alone.
 */
package app.map;

import geo.GeoProjection;

import java.text.MessageFormat;

public final class TileUrls {
   public static String baseUrl;

   public static TmsTileSource createDefault() {
      return new TileUrls.TmsTileSource(baseUrl + "1.0.0/hd_tile/{0}/{1}/{2}.png");
   }

   public static void setBaseUrl(String url) {
      // setBaseUrl("B") stores "B/tms/", so the createDefault template becomes
      // "B/tms/1.0.0/hd_tile/{0}/{1}/{2}.png".
      baseUrl = (url + "/tms/");
   }

   public static final class TmsTileSource implements Session {
      public int maxZoom = 0;
      public int minZoom = 0;
      public int tileSize = 0;
      public String name = "";
      public String urlTemplate = "";
      public GeoProjection projection = null;
      public String extension = "";
      public int startZoom;

      public TmsTileSource(String urlTemplate) {
         this.maxZoom = 19;
         this.tileSize = 512;
         this.startZoom = 3;
         this.minZoom = 1;
         this.urlTemplate = urlTemplate;
         this.extension = ".png";
         this.projection = new GeoProjection();
         this.name = "Tmap";
      }

      public final int getMaxZoom() {
         return this.maxZoom;
      }

      public final String getTileUrl(int x, int y, int zoom) {
         if(this.urlTemplate == null) {
            return null;
         }

         // Placeholders take zoom, x and y in that order, so x 5, y 9, zoom 3 give 3/5/9. Passing
         // strings keeps MessageFormat from grouping digits, so 12345 is not written as 12,345.
         return MessageFormat.format(this.urlTemplate, (new StringBuilder(String.valueOf(zoom))).toString(), (new StringBuilder(String.valueOf(x))).toString(), (new StringBuilder(String.valueOf(y))).toString());
      }

      public final int getMinZoom() {
         return this.minZoom;
      }

      /**
       * Equality uses only name, so sources with different templates but the same name are equal;
       * hashCode uses the same field.
       */
      @Override
      public final boolean equals(Object other) {
         if(this == other) {
            return true;
         }

         if(other == null) {
            return false;
         }

         if(TileUrls.TmsTileSource.class != other.getClass()) {
            return false;
         }

         String otherName = ((TileUrls.TmsTileSource)other).name;
         String ownName = this.name;
         if(ownName == null) {
            if(otherName != null) {
               return false;
            }
         } else if(!ownName.equals(otherName)) {
            return false;
         }

         return true;
      }

      @Override
      public final int hashCode() {
         String ownName = this.name;
         return 31 + (ownName == null ? 0 : ownName.hashCode());
      }
   }
}
