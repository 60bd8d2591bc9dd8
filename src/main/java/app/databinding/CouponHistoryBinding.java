/*
 * Declares the views of a coupon history screen (an included collapsing app bar, the history list
 * and a period spinner) and its view model reference. inflate builds the concrete binding from the
 * fragment layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.ui.coupon.CouponHistoryViewModel;

public abstract class CouponHistoryBinding extends ViewDataBinding {

    public static final int sFieldIndex;

    static {
        sFieldIndex = 0;
    }
    public final CollapsingAppBarBinding headerLayout;
    public final RecyclerView historyList;
    public final AppCompatSpinner periodSpinner;
    public CouponHistoryViewModel viewModel;

    public CouponHistoryBinding(Object bindingComponent, View root, CollapsingAppBarBinding headerLayout, RecyclerView historyList, AppCompatSpinner periodSpinner) {
        // Reserves four observable slots, which a subclass indexes from 0 to 3.
        super(bindingComponent, root, 4);
        this.headerLayout = headerLayout;
        this.historyList = historyList;
        this.periodSpinner = periodSpinner;
    }

    /** Inflates fragment_coupon_history and binds it; the mapper builds the concrete binding. */
    public static CouponHistoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // No binding component is passed; attachToRoot decides whether the inflated layout joins
        // root.
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_coupon_history, root, attachToRoot, null);
    }
}
