// Stands in for appcompat's AppCompatResources under the name DrawableUtils the recovered classes import from res.
package res;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.appcompat.content.res.AppCompatResources;

public class DrawableUtils {
    protected DrawableUtils() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
