/*
 * Abstract binding for the coupon screen's layout, holding the three buttons, the included
 * toolbar's own binding, the coupon RecyclerView and the view model variable; inflate() creates
 * the concrete subclass from fragment_coupon.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.ui.coupon.CouponViewModel;

public abstract class CouponBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * The view model variable, null until one is assigned.
     */
    public CouponViewModel mViewModel;
    public final AppCompatButton mButtonFirst;
    public final AppCompatButton mButtonSecond;
    public final AppCompatButton mButtonThird;
    public final ToolbarBinding mToolbar;
    public final RecyclerView mCouponList;

    static {
        DEFAULT_VALUE = 0;
    }

    public CouponBinding(Object component, View view, AppCompatButton buttonFirst, AppCompatButton buttonSecond,
            AppCompatButton buttonThird, ToolbarBinding toolbar, RecyclerView couponList) {
        // The 4 given to ViewDataBinding is the number of local observable slots this binding may
        // register.
        super(component, view, 4);
        this.mButtonFirst = buttonFirst;
        this.mButtonSecond = buttonSecond;
        this.mButtonThird = buttonThird;
        this.mToolbar = toolbar;
        this.mCouponList = couponList;
    }

    /** Inflates fragment_coupon and binds it; the mapper builds the concrete binding. */
    public static CouponBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_coupon, root, attachToRoot, null);
    }
}
