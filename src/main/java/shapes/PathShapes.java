package shapes;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

/** Outline shapes of the profile-collage slots, drawn in a 100 x 100 box. */
public final class PathShapes {
    private static final float BOX = 100f;

    private PathShapes() {
    }

    /** The outline of slot shape index: 0 is a circle, the others rounded squares. */
    public static Path shape(int index) {
        Path path = new Path();
        if (index == 0) {
            path.addCircle(BOX / 2f, BOX / 2f, BOX / 2f, Path.Direction.CW);
        } else {
            float radius = BOX / (2f + index);
            path.addRoundRect(new RectF(0f, 0f, BOX, BOX), radius, radius, Path.Direction.CW);
        }
        return path;
    }

    /** Scales path from the 100 x 100 box to width x height and moves it by offset. */
    public static void resize(Path path, float width, float height, float offset) {
        Matrix matrix = new Matrix();
        matrix.setScale(width / BOX, height / BOX);
        matrix.postTranslate(offset, offset);
        path.transform(matrix);
    }
}
