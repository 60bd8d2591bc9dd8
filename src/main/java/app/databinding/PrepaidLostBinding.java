/*
 * Abstract binding for the prepaid-lost fragment layout: a coordinator root, an image, a nested
 * collapsing app bar binding, title, description and action text views, and a PrepaidLostViewModel
 * slot. inflate() delegates to ViewDataBinding.inflateInternal with fragment_prepaid_lost, and
 * every field except viewModel is fixed once the binding is constructed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.prepaid.PrepaidLostViewModel;

public abstract class PrepaidLostBinding extends ViewDataBinding {
    public final CollapsingAppBarBinding toolbar;
    public final TextView titleView;
    public final TextView descriptionView;
    public final TextView actionView;
    public final CoordinatorLayout coordinatorLayout;
    public final ImageView imageView;

    public PrepaidLostViewModel viewModel;

    /**
     * The parameters put imageView right after the coordinator and ahead of toolbar, unlike the
     * field order, so arguments must follow parameter order.
     */
    public PrepaidLostBinding(Object _bindingComponent, View _root, CoordinatorLayout coordinatorLayout,
                              ImageView imageView, CollapsingAppBarBinding toolbar, TextView titleView,
                              TextView descriptionView, TextView actionView) {
        // Four observable-field slots are reserved for the concrete subclass.
        super(_bindingComponent, _root, 4);
        this.coordinatorLayout = coordinatorLayout;
        this.imageView = imageView;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.actionView = actionView;
    }

    /** Inflates fragment_prepaid_lost and binds it; the mapper builds the concrete binding. */
    public static PrepaidLostBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_prepaid_lost, root, attachToRoot, null);
    }
}
