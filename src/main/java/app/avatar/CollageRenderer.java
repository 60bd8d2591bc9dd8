/*
 * Builds a 110×110 avatar collage from one to four source bitmaps. Each bitmap gets a square slot
 * whose size and position depend on how many bitmaps there are. Each slot is drawn in three steps:
 * a shadow, the bitmap as a shader-filled shape from PathShapes, then a faint outline. The
 * finished bitmap is stored in memoryCache under the id and returned. The three paints are shared
 * static state set up once at class load, and every call overwrites strokePaint's width and
 * bitmapPaint's shader. memoryCache must be assigned before buildCollage runs, because put is
 * called on it unconditionally.
 */
package app.avatar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.LruCache;

import java.util.ArrayList;

import shapes.PathShapes;

public final class CollageRenderer {
    /**
     * Receives every collage built, keyed by the id passed to buildCollage; it is never created in
     * this class.
     */
    public static LruCache<Long, Bitmap> memoryCache;

    public static final Paint shadowPaint;
    public static final Paint strokePaint;
    public static final Paint bitmapPaint;

    static {
        shadowPaint = new Paint();
        // Semi-transparent black, drawn under each shape as its shadow.
        shadowPaint.setColor(Color.parseColor("#4a000000"));
        shadowPaint.setAntiAlias(true);

        strokePaint = new Paint();
        strokePaint.setColor(Color.parseColor("#0c000000"));
        strokePaint.setAntiAlias(true);
        // Only draws the outline, so the shape filled by bitmapPaint stays visible beneath it.
        strokePaint.setStyle(Paint.Style.STROKE);

        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        // Filtering smooths the bitmap when the shader matrix scales it down to slot size.
        bitmapPaint.setFilterBitmap(true);
    }

    public static Bitmap buildCollage(Context context, long id, ArrayList<Bitmap> sourceBitmaps) {
        Bitmap canvasBitmap = Bitmap.createBitmap(110, 110, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(canvasBitmap);

        int slotSizeDp;
        Path shape = new Path();
        Rect rect;
        int pathIndex;
        Matrix matrix;
        Shader bitmapShader;

        // Half a dp converted to pixels and truncated: density 3 gives 1.5 and then 1, while
        // density 1 gives 0, which Android draws as a hairline.
        strokePaint.setStrokeWidth((int) (0.5f * context.getResources().getDisplayMetrics().density));

        for (int i = 0; i < sourceBitmaps.size(); i++) {
            canvas.save();

            // Slot edge in pixels for each count: 2 gives 110*30/48 = 68, 3 gives 57, 4 gives 52,
            // and a single bitmap fills the whole 110.
            switch (sourceBitmaps.size()) {
                case 1:
                    slotSizeDp = Math.min(110, 110);
                    break;
                case 2:
                    slotSizeDp = (int) (Math.min(110, 110) * 30f / 48f);
                    break;
                case 3:
                    slotSizeDp = (int) (Math.min(110, 110) * 25f / 48f);
                    break;
                case 4:
                    slotSizeDp = (int) (Math.min(110, 110) * 23f / 48f);
                    break;
                default:
                    slotSizeDp = Math.min(110, 110);
                    break;
            }

            // Two slots of 68 overlap on the diagonal (68+68 > 110). Three slots put one at the
            // top, centred at left (110-57)/2 = 26, and two in the bottom corners. Four slots take
            // the corners, leaving a 6-pixel gap (110-2*52).
            switch (sourceBitmaps.size()) {
                case 1:
                    rect = new Rect(0, 0, 110, 110);
                    break;
                case 2:
                    if (i == 0) {
                        rect = new Rect(0, 0, slotSizeDp, slotSizeDp);
                    } else {
                        rect = new Rect(110 - slotSizeDp, 110 - slotSizeDp, 110, 110);
                    }
                    break;
                case 3:
                    if (i == 0) {
                        rect = new Rect((110 - slotSizeDp) / 2, 0, (110 - slotSizeDp) / 2 + slotSizeDp, slotSizeDp);
                    } else if (i == 1) {
                        rect = new Rect(0, 110 - slotSizeDp, slotSizeDp, 110);
                    } else {
                        rect = new Rect(110 - slotSizeDp, 110 - slotSizeDp, 110, 110);
                    }
                    break;
                case 4:
                    if (i == 0) {
                        rect = new Rect(0, 0, slotSizeDp, slotSizeDp);
                    } else if (i == 1) {
                        rect = new Rect(110 - slotSizeDp, 0, 110, slotSizeDp);
                    } else if (i == 2) {
                        rect = new Rect(0, 110 - slotSizeDp, slotSizeDp, 110);
                    } else {
                        rect = new Rect(110 - slotSizeDp, 110 - slotSizeDp, 110, 110);
                    }
                    break;
                default:
                    rect = new Rect();
                    break;
            }

            // The 1-pixel offset pairs with the 2-pixel shrink in resize, insetting the shape by
            // one pixel on each side.
            canvas.translate(rect.left + 1, rect.top + 1);

            // For two and three bitmaps, each position gets its own shape index; every other count
            // uses shape 0.
            switch (sourceBitmaps.size()) {
                case 2:
                    if (i == 0) {
                        pathIndex = 1;
                    } else {
                        pathIndex = 0;
                    }
                    break;
                case 3:
                    if (i == 0) {
                        pathIndex = 0;
                    } else if (i == 1) {
                        pathIndex = 2;
                    } else {
                        pathIndex = 3;
                    }
                    break;
                default:
                    pathIndex = 0;
                    break;
            }

            shape.set(PathShapes.shape(pathIndex));
            // The density terms are multiplied by zero, so the shape is simply fitted to the slot
            // minus 2 pixels.
            PathShapes.resize(
                    shape,
                    rect.width() - 0 * context.getResources().getDisplayMetrics().density - 2f,
                    rect.height() - 0 * context.getResources().getDisplayMetrics().density - 2f,
                    0 * context.getResources().getDisplayMetrics().density
            );

            // The 1-pixel downward shift for the shadow is undone by restore, so the bitmap and
            // outline are drawn at the unshifted position.
            canvas.save();
            canvas.translate(0.0f, 1f);
            canvas.drawPath(shape, shadowPaint);
            canvas.restore();

            matrix = new Matrix();
            // Scales the source by slot width over 110, using width for both axes because slots
            // are square; with two bitmaps this is 68/110 ≈ 0.62, so a 110-pixel source exactly
            // fills its slot.
            matrix.postScale((float) rect.width() / 110, (float) rect.width() / 110);

            Bitmap currentBitmap = sourceBitmaps.get(i);
            // A null entry leaves only the shadow in its slot, and restoring here keeps the outer
            // save/restore calls balanced.
            if (currentBitmap == null) {
                canvas.restore();
                continue;
            }

            bitmapShader = new BitmapShader(currentBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            bitmapShader.setLocalMatrix(matrix);

            // The shader is replaced for every slot, so bitmapPaint always paints the current
            // bitmap.
            bitmapPaint.setShader(bitmapShader);
            canvas.drawPath(shape, bitmapPaint);
            canvas.drawPath(shape, strokePaint);

            canvas.restore();
        }

        memoryCache.put(id, canvasBitmap);
        return canvasBitmap;
    }
}
