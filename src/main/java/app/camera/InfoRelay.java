package app.camera;

import core.RequestedSurface;

/** Passes a surface's transformation info on to a listener. */
public final class InfoRelay implements RequestedSurface.InfoListener {
    public final RequestedSurface.InfoListener listener;

    public InfoRelay(RequestedSurface.InfoListener listener) {
        this.listener = listener;
    }

    @Override
    public void onInfo(RequestedSurface.TransformInfo info) {
        listener.onInfo(info);
    }
}
