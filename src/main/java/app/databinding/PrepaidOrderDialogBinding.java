/*
 * Abstract binding for the prepaid order dialog layout, exposing one recycler view and a
 * BottomOrderPrepaidDialogViewModel slot; inflate() builds the concrete subclass through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.ui.popup.card.BottomOrderPrepaidDialogViewModel;

public abstract class PrepaidOrderDialogBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public BottomOrderPrepaidDialogViewModel viewModel;

    public PrepaidOrderDialogBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        // One observable-field slot is reserved for the concrete subclass.
        super(_bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
    }

    /** Inflates dialog_order_prepaid and binds it; the mapper builds the concrete binding. */
    public static PrepaidOrderDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.dialog_order_prepaid, root, attachToRoot, null);
    }
}
