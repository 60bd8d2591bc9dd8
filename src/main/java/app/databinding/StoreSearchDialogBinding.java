/*
 * Holds the store search dialog's content container and a StoreSearchDialogViewModel field. A
 * concrete subclass created through inflate fills in that field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.popup.store.StoreSearchDialogViewModel;

public abstract class StoreSearchDialogBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final LinearLayout content;

    public StoreSearchDialogViewModel viewModel;

    public StoreSearchDialogBinding(Object _bindingComponent, View _root, LinearLayout content) {
        // Reserves 2 observable slots for the concrete subclass's registrations.
        super(_bindingComponent, _root, 2);
        this.content = content;
    }

    /** Inflates dialog_store_search and binds it; the mapper builds the concrete binding. */
    public static StoreSearchDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.dialog_store_search, root, attachToRoot, null);
    }
}
