/*
 * Row binding for a prepaid selection list: an image, a title and a subtitle inside a container,
 * all filled by a concrete subclass from the bindable PrepaidSelectItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.item.PrepaidSelectItem;

public abstract class ListItemBinding2 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView image;

    @Bindable
    public PrepaidSelectItem itemModel;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    public ListItemBinding2(final Object o, @NonNull final View view, final ImageView imageView, @NonNull final TextView textView, @NonNull final TextView textView2, @NonNull final ConstraintLayout constraintLayout2) {
        // Two observable registrations are reserved; container is a constructor argument of its
        // own, separate from the view parameter.
        super(o, view, 2);
        image = imageView;
        title = textView;
        subtitle = textView2;
        container = constraintLayout2;
    }
}
