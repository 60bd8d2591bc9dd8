// Stand-in for camera-view's internal TextureView implementation (package-private in the library,
// kept under its shrunk name): the current request, its texture and the release listener.
package androidx.camera.view;

import android.graphics.SurfaceTexture;

import core.RequestedSurface;

public final class q_2 {
    public SurfaceTexture f;
    public RequestedSurface g;
    public i_2.a_2 k;
}
