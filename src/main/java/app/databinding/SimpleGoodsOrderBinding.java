/*
 * Binding for a simple goods order screen: a coordinator container with an included
 * CollapsingToolbarBinding and a bindable SimpleGoodsOrderViewModel, created from
 * fragment_simple_goods_order by inflate.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.goods.SimpleGoodsOrderViewModel;

public abstract class SimpleGoodsOrderBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final CoordinatorLayout container;

    @Bindable
    public SimpleGoodsOrderViewModel simpleGoodsOrderViewModel;

    /**
     * The toolbar's title, click listener and elevation are set through this nested binding's
     * setters.
     */
    @NonNull
    public final CollapsingToolbarBinding toolbar;

    public SimpleGoodsOrderBinding(final Object o, @NonNull final View view, final CoordinatorLayout coordinatorLayout, final CollapsingToolbarBinding collapsingToolbarBinding) {
        // Four observable registrations are reserved for the concrete binding.
        super(o, view, 4);
        container = coordinatorLayout;
        toolbar = collapsingToolbarBinding;
    }

    /** Inflates fragment_simple_goods_order and binds it; the mapper builds the concrete binding. */
    public static SimpleGoodsOrderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned root view.
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_simple_goods_order, root, attachToRoot, null);
    }
}
