/*
 * Abstract binding for the coupon-finish fragment layout, holding its coordinator root, a nested
 * toolbar binding, a recycler view, a title view and a CouponFinishViewModel slot. inflate() is
 * the entry point: it passes fragment_coupon_finish to ViewDataBinding.inflateInternal, which
 * returns the concrete subclass built by the data-binding mapper.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.ui.coupon.CouponFinishViewModel;

public abstract class CouponFinishBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ToolbarBinding toolbar;
    public final TextView titleView;
    public final CoordinatorLayout coordinatorLayout;

    /**
     * The constructor does not set this field, so it stays null until assigned.
     */
    public CouponFinishViewModel viewModel;

    public CouponFinishBinding(Object _bindingComponent, View _root, CoordinatorLayout coordinatorLayout,
                               ToolbarBinding toolbar, RecyclerView recyclerView, TextView titleView) {
        // The 4 reserves four observable-field slots in ViewDataBinding for the concrete subclass
        // to register for change callbacks.
        super(_bindingComponent, _root, 4);
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    /** Inflates fragment_coupon_finish and binds it; the mapper builds the concrete binding. */
    public static CouponFinishBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_coupon_finish, root, attachToRoot, null);
    }
}
