/*
 * Abstract binding for the option-select dialog layout: the icon, the option RecyclerView and the
 * title text, plus the dialog's view model variable; inflate() creates the concrete subclass from
 * dialog_option_select.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.ui.popup.option.OptionSelectDialogViewModel;

public abstract class OptionSelectDialogBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public OptionSelectDialogViewModel mViewModel;
    public final ImageView mIcon;
    public final RecyclerView mOptionList;
    public final TextView mTitleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public OptionSelectDialogBinding(Object component, View view, ImageView icon, RecyclerView optionList,
            TextView titleText) {
        // Two local observable slots are reserved for registering observables.
        super(component, view, 2);
        this.mIcon = icon;
        this.mOptionList = optionList;
        this.mTitleText = titleText;
    }

    /** Inflates dialog_option_select and binds it; the mapper builds the concrete binding. */
    public static OptionSelectDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.dialog_option_select, root, attachToRoot, null);
    }
}
