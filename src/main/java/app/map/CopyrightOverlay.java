package app.map;

import android.graphics.Canvas;

/** The copyright layer; the tiles here carry no notice, so it draws nothing. */
public final class CopyrightOverlay implements Overlay {
    @Override
    public void attach(MapView mapView) {
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void release() {
    }
}
