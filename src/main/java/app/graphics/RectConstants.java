/*
 * Holds a shared RectF spanning the unit square, from 0,0 to 1,1.
 */
package app.graphics;

import android.graphics.RectF;

public final class RectConstants {

    public static final RectF FULL_RECT = new RectF(0, 0, 1, 1);
}
