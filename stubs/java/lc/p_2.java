// Stands in for material's ViewUtils under the shrunk name lc.p_2 that the widget updaters call (dpToPx).
package lc;

import android.content.Context;

import com.google.android.material.internal.ViewUtils;

public final class p_2 {
    private p_2() {
    }

    /** dp in pixels (ViewUtils.dpToPx). */
    public static float b(Context context, int dp) {
        return ViewUtils.dpToPx(context, dp);
    }
}
