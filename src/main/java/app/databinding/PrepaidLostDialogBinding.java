/*
 * Declares a dialog binding with one text input and its view model reference. inflate builds the
 * concrete binding from the dialog layout.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.popup.card.PrepaidLostDialogViewModel;

public abstract class PrepaidLostDialogBinding extends ViewDataBinding {

    public static final int sFieldIndex;

    static {
        sFieldIndex = 0;
    }
    public final EditText inputField;
    public PrepaidLostDialogViewModel viewModel;

    public PrepaidLostDialogBinding(Object bindingComponent, View root, EditText inputField) {
        // Reserves one observable slot, index 0, for a subclass.
        super(bindingComponent, root, 1);
        this.inputField = inputField;
    }

    /** Inflates dialog_prepaid_lost and binds it; the mapper builds the concrete binding. */
    public static PrepaidLostDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // No binding component is passed; attachToRoot decides whether the inflated layout joins
        // root.
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.dialog_prepaid_lost, root, attachToRoot, null);
    }
}
