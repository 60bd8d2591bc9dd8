/*
 * Holds the order history screen's collapsing toolbar include, its list and the sort spinner, plus
 * an OrderHistoryViewModel field. A concrete subclass created through inflate fills in that field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.ui.order.OrderHistoryViewModel;

public abstract class OrderHistoryBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final CollapsingAppBarBinding toolbar;

    public OrderHistoryViewModel viewModel;

    public final RecyclerView recyclerView;

    public final AppCompatSpinner sortSpinner;

    public OrderHistoryBinding(Object _bindingComponent, View _root, CollapsingAppBarBinding toolbar, RecyclerView recyclerView, AppCompatSpinner sortSpinner) {
        // Reserves 4 observable slots for the concrete subclass's registrations.
        super(_bindingComponent, _root, 4);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.sortSpinner = sortSpinner;
    }

    /** Inflates fragment_order_history and binds it; the mapper builds the concrete binding. */
    public static OrderHistoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_order_history, root, attachToRoot, null);
    }
}
