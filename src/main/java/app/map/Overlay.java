package app.map;

import android.graphics.Canvas;

/** Layer drawn on top of a map view. */
public interface Overlay
{
    void attach(MapView mapView);
    
    void draw(Canvas canvas);
    
    void release();
}
