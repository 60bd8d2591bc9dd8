// Stand-in for camera-view's internal SurfaceView implementation (package-private in the library,
// kept under its shrunk name): the view and its surface request callback.
package androidx.camera.view;

import android.util.Size;
import android.view.SurfaceView;

import core.RequestedSurface;

public final class m_2 {
    public SurfaceView d;
    public final a_2 e_3 = new a_2();

    /** The surface request callback: b is the request, a its size, d whether the surface was made. */
    public static final class a_2 {
        public Size a;
        public RequestedSurface b;
        public boolean d;

        /** Drops the previous request. */
        public void a() {
            b = null;
            a = null;
        }

        /** True when the current surface already has the requested size. */
        public boolean b() {
            return d;
        }
    }
}
