/*
 * Abstract binding for the prepaid history layout. It holds the history RecyclerView, the period
 * spinner, the total, balance and empty texts, two icons and the collapsing app bar's nested
 * binding, plus the view model variable. inflate() creates the concrete subclass from
 * fragment_prepaid_history.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.ui.prepaid.PrepaidHistoryViewModel;

public abstract class PrepaidHistoryBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public PrepaidHistoryViewModel mViewModel;
    public final CoordinatorLayout mRoot;
    public final TextView mEmptyText;
    public final ImageView mIconFirst;
    public final ImageView mIconSecond;
    public final CollapsingAppBarBinding mToolbar;
    public final RecyclerView mHistoryList;
    public final AppCompatSpinner mPeriodSpinner;
    public final TextView mTotalText;
    public final TextView mBalanceText;

    static {
        DEFAULT_VALUE = 0;
    }

    public PrepaidHistoryBinding(Object component, View view, CoordinatorLayout root, TextView emptyText,
            ImageView iconFirst, ImageView iconSecond, CollapsingAppBarBinding toolbar, RecyclerView historyList,
            AppCompatSpinner periodSpinner, TextView totalText, TextView balanceText) {
        // Five local observable slots are reserved; the view fields are final and assigned once
        // here.
        super(component, view, 5);
        this.mRoot = root;
        this.mEmptyText = emptyText;
        this.mIconFirst = iconFirst;
        this.mIconSecond = iconSecond;
        this.mToolbar = toolbar;
        this.mHistoryList = historyList;
        mPeriodSpinner = periodSpinner;
        mTotalText = totalText;
        mBalanceText = balanceText;
    }

    /** Inflates fragment_prepaid_history and binds it; the mapper builds the concrete binding. */
    public static PrepaidHistoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_prepaid_history, root, attachToRoot, null);
    }
}
