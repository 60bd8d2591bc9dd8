package app.map;

import android.graphics.Canvas;

/** The scale-bar layer; this map shows no scale bar, so it draws nothing. */
public final class ScaleBarOverlay implements Overlay {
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
