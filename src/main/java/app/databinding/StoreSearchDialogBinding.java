package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.popup.store.StoreSearchDialogViewModel;

/**
 * Binding for the store search dialog; content is the dialog's body view, and viewModel starts
 * null.
 */
public abstract class StoreSearchDialogBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final LinearLayout content;

    public StoreSearchDialogViewModel viewModel;

    public StoreSearchDialogBinding(Object _bindingComponent, View _root, LinearLayout content) {
        // Reserves 2 observable slots, so registration ids in the concrete binding must be 0 or 1.
        super(_bindingComponent, _root, 2);
        this.content = content;
    }
}
