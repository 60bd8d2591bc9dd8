/*
 * Abstract data binding for the stamp history layout, holding two RecyclerViews, the coordinator
 * root, a nested toolbar binding, a period spinner and an assignable view model; inflate returns
 * the concrete binding built for fragment_stamp_history.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.ui.stamp.StampHistoryViewModel;

public abstract class StampHistoryBindingBase extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;
    public StampHistoryBindingBase(Object bindingComponent, View view, RecyclerView historyList, CoordinatorLayout rootLayout, ToolbarBinding toolbar, RecyclerView stampList, AppCompatSpinner periodSpinner) {
        // Six local observable field slots are reserved for the concrete subclass.
        super(bindingComponent, view, 6);
        this.historyList = historyList;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.stampList = stampList;
        this.periodSpinner = periodSpinner;
    }
    /**
     * historyList and stampList are separate RecyclerViews, and neither gets an adapter here.
     */
    public final RecyclerView historyList;

    public final CoordinatorLayout rootLayout;

    public final ToolbarBinding toolbar;

    public final RecyclerView stampList;

    public final AppCompatSpinner periodSpinner;

    /**
     * Null until assigned after construction.
     */
    public StampHistoryViewModel viewModel;

    /** Inflates fragment_stamp_history and binds it; the mapper builds the concrete binding. */
    public static StampHistoryBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_stamp_history, root, attachToRoot, null);
    }
}
