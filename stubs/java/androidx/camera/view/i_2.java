// Stand-in for camera-view's internal preview implementation base (kept under its shrunk name).
package androidx.camera.view;

public abstract class i_2 {
    /** Told once the preview surface has been released. */
    public interface a_2 {
        void a();
    }
}
