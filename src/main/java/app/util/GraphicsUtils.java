/*
 * Wraps three one-line graphics calls: loading the bundled font resource, clearing a
 * BitmapFactory.Options outConfig, and clipping a rectangle out of a canvas. Each forwards
 * straight to Android, unchecked.
 */
package app.util;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Typeface;

import com.weldetec.purpleorder.R;

public final class GraphicsUtils {

    public static Typeface loadFont(Resources resources) {
        return resources.getFont(R.font.spoqa_han_sans);
    }

    public static void clearOutConfig(BitmapFactory.Options opt) {
        opt.outConfig = null;
    }

    public static void clipOutArea(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }
}
