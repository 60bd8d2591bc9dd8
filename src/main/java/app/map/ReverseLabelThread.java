/*
 * Requests reverse-geocoded labels around a centre point on a background thread and reads each
 * poiInfo element of the reply. It then notifies the MapView's click-reverse-label listener
 * through the LabelCallback given to the constructor. The listener is notified even when the fetch
 * returned null.
 */
package app.map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import common.XmlUtils;

public final class ReverseLabelThread extends Thread
{
    public final int zoom;
    public final GeoPoint center;
    public final ApiClient.DataListener listener;
    
    public ReverseLabelThread(final int zoom, final MapView.LabelCallback listener, final GeoPoint center) {
        this.zoom = zoom;
        this.center = center;
        this.listener = listener;
    }
    
    @Override
    public final void run() {
        final GeoPoint center = this.center;
        final StringBuilder sb = new StringBuilder();
        final int zoom = this.zoom;
        int n2;
        // Clamps the request level to the range 15 to 19: zoom 12 sends 15, zoom 17 sends 17 and
        // zoom 21 sends 19.
        if (zoom < 15) {
            n2 = 15;
        }
        else {
            n2 = zoom;
            if (zoom > 19) {
                n2 = 19;
            }
        }
      // Any exception, including one thrown by the listener, ends the thread silently; if it
      // happens before the callback, the callback is skipped.
      try {
         final Document document = ApiClient.fetchDocument(sb.append(ApiClient.baseUrl) .append("geo/reverseLabel?version=1&format=xml&reqCoordType=WGS84GEO&resCoordType=WGS84GEO&bizAppId=1&centerLat=") .append(center.latitude).append("&centerLon=") .append(center.longitude).append("&reqLevel=").append(n2).toString());
         if (document != null) {
            NodeList poiItems = document.getElementsByTagName("poiInfo");
            for (int poiIndex = 0; poiIndex < poiItems.getLength(); ++poiIndex) {
               final Element ele = (Element)poiItems.item(poiIndex);
               XmlUtils.getTextByTag(ele, "id");
               XmlUtils.getTextByTag(ele, "poiLat");
               XmlUtils.getTextByTag(ele, "poiLon");
               XmlUtils.getTextByTag(ele, "name");
            }
         }
         ((MapView.LabelCallback)this.listener).mapView.clickReverseLabelListener.onClickReverseLabel();
      }
      catch (Exception ex) {}
   }
}
