package extension;

import app.codec.VisibilityUtils;

/** The visibility helper (VisibilityUtils) under the name the binding classes import. */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    public static int toVisibility(boolean visible) {
        return VisibilityUtils.toVisibility(visible);
    }
}
