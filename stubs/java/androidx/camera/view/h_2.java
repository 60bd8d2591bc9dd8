// Stand-in for camera-view's internal surface-released listener (kept under its shrunk name).
package androidx.camera.view;

public final class h_2 implements i_2.a_2 {
    public final Runnable onReleased;

    public h_2(Runnable onReleased) {
        this.onReleased = onReleased;
    }

    @Override
    public void a() {
        onReleased.run();
    }
}
