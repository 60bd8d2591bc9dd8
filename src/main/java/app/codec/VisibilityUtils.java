package app.codec;

import android.view.View;

/**
 * Turns a binding's boolean into a view visibility.
 */
public final class VisibilityUtils {
    private VisibilityUtils() {
    }

    /** VISIBLE for true, GONE for false. */
    public static int toVisibility(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }
}
