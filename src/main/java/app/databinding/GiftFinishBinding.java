/*
 * Abstract binding for the gift-finish fragment layout: a coordinator root, a nested toolbar
 * binding, a header, a content LinearLayout, two images, four text views and a GiftFinishViewModel
 * slot. Every view field is final and set once in the constructor, so only viewModel can change
 * afterward. Callers get an instance through inflate(), which delegates to
 * ViewDataBinding.inflateInternal with fragment_gift_finish and a null binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.gift.GiftFinishViewModel;

public abstract class GiftFinishBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final TextView headerView;
    public final ImageView firstImage;
    public final ToolbarBinding toolbar;
    public final LinearLayout contentLayout;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final ImageView secondImage;
    public final TextView thirdTextView;
    public final TextView fourthTextView;

    /**
     * The constructor leaves this null until it is assigned.
     */
    public GiftFinishViewModel viewModel;

    /**
     * The parameters list secondImage before toolbar, unlike the field declarations, so callers
     * must pass the views in parameter order and not field order.
     */
    public GiftFinishBinding(Object _bindingComponent, View _root,
                             CoordinatorLayout coordinatorLayout, TextView headerView,
                             ImageView firstImage, ImageView secondImage, ToolbarBinding toolbar,
                             LinearLayout contentLayout, TextView firstTextView, TextView secondTextView,
                             TextView thirdTextView, TextView fourthTextView) {
        // Reserves 8 observable-field slots in ViewDataBinding, one for each field the concrete
        // subclass can register for change callbacks.
        super(_bindingComponent, _root, 8);
        this.coordinatorLayout = coordinatorLayout;
        this.headerView = headerView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }

    /** Inflates fragment_gift_finish and binds it; the mapper builds the concrete binding. */
    public static GiftFinishBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_gift_finish, root, attachToRoot, null);
    }
}
