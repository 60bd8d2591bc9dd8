/*
 * Binding for a spinner dialog: a single RecyclerView list plus a bindable SpinnerDialogViewModel,
 * created from dialog_base_spinner by inflate.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.ui.popup.common.SpinnerDialogViewModel;

public abstract class SpinnerDialogBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final RecyclerView itemList;

    @Bindable
    public SpinnerDialogViewModel spinnerDialogViewModel;

    public SpinnerDialogBinding(final Object o, @NonNull final View view, @NonNull final RecyclerView itemList) {
        // Only one observable registration is reserved here.
        super(o, view, 1);
        this.itemList = itemList;
    }

    /** Inflates dialog_base_spinner and binds it; the mapper builds the concrete binding. */
    public static SpinnerDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned root view.
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.dialog_base_spinner, root, attachToRoot, null);
    }
}
