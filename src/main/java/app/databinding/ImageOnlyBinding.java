/*
 * Holds the single ImageView of a layout that has no bindable variables and, with a count of 0, no
 * observable registrations.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    public ImageOnlyBinding(final Object o, @NonNull final View view, final ImageView imageView) {
        super(o, view, 0);
        image = imageView;
    }
}
