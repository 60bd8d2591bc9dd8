/*
 * Declares the views of a store screen and its view model reference. They are a coordinator, an
 * included toolbar binding, an info layout, a divider, a store icon and a region spinner. inflate
 * builds the concrete binding from the fragment layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.store.StoreViewModel;

public abstract class StoreBinding extends ViewDataBinding {

    public static final int sFieldIndex;

    static {
        sFieldIndex = 0;
    }
    public final LinearLayout infoLayout;
    public final View divider;
    /**
     * Typed as the binding of an included layout, so its inner views are reached through that
     * binding.
     */
    public final ToolbarBinding mapContainer;
    public final ImageView storeIcon;
    public final AppCompatSpinner regionSpinner;
    public final CoordinatorLayout coordinator;
    public StoreViewModel viewModel;

    public StoreBinding(Object bindingComponent, View root, CoordinatorLayout coordinator, ToolbarBinding mapContainer, LinearLayout infoLayout, View divider, ImageView storeIcon, AppCompatSpinner regionSpinner) {
        // Reserves nine observable slots, which a subclass indexes from 0 to 8.
        super(bindingComponent, root, 9);
        this.coordinator = coordinator;
        this.mapContainer = mapContainer;
        this.infoLayout = infoLayout;
        this.divider = divider;
        this.storeIcon = storeIcon;
        this.regionSpinner = regionSpinner;
    }

    /** Inflates fragment_store and binds it; the mapper builds the concrete binding. */
    public static StoreBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // No binding component is passed; attachToRoot decides whether the inflated layout joins
        // root.
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_store, root, attachToRoot, null);
    }
}
