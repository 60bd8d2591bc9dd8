/*
 * Holds the image screen's collapsing toolbar include and an ImageViewModel field. A concrete
 * subclass created through inflate fills in that field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.image.ImageViewModel;

public abstract class ImageBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final CollapsingAppBarBinding toolbar;

    public ImageViewModel viewModel;

    public ImageBinding(Object _bindingComponent, View _root, CollapsingAppBarBinding toolbar) {
        // Reserves 2 observable slots for the concrete subclass's registrations.
        super(_bindingComponent, _root, 2);
        this.toolbar = toolbar;
    }

    /** Inflates fragment_image and binds it; the mapper builds the concrete binding. */
    public static ImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_image, root, attachToRoot, null);
    }
}
