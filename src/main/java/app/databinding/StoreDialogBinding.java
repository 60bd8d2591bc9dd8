/*
 * Abstract binding for a store dialog made of a title, a store list and a close view, plus a view
 * model field. The static inflate inflates dialog_store and returns the binding that data binding
 * creates for it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.ui.popup.store.StoreDialogViewModel;

public abstract class StoreDialogBinding extends ViewDataBinding {

    public static final int NONE;

    public final TextView closeView;

    public StoreDialogViewModel viewModel;

    public final RecyclerView storeList;

    public final TextView titleView;

    static {
        NONE = 0;
    }

    public StoreDialogBinding(Object dataBindingComponent, View root, TextView titleView, RecyclerView storeList, TextView closeView) {
        // The 2 is the number of observable local field slots.
        super(dataBindingComponent, root, 2);
        this.titleView = titleView;
        this.storeList = storeList;
        this.closeView = closeView;
    }

    /** Inflates dialog_store and binds it; the mapper builds the concrete binding. */
    public static StoreDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The null binding component makes ViewDataBinding use its default component.
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.dialog_store, root, attachToRoot, null);
    }
}
