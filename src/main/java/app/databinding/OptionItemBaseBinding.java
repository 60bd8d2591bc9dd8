/*
 * Abstract binding for an option row with three text views and an image, bound to a StoreItem held
 * in viewModel. Unlike the fragment bindings, it has no inflate() helper.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.item.StoreItem;

public abstract class OptionItemBaseBinding extends ViewDataBinding {
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final ImageView imageView;
    public final TextView thirdTextView;

    public StoreItem viewModel;

    public OptionItemBaseBinding(Object _bindingComponent, View _root, TextView firstTextView,
                                 TextView secondTextView, ImageView imageView, TextView thirdTextView) {
        // Reserves five observable-field slots for the concrete subclass.
        super(_bindingComponent, _root, 5);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.imageView = imageView;
        this.thirdTextView = thirdTextView;
    }
}
