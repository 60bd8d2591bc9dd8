/*
 * Abstract binding for the receipt date picker dialog layout: it exposes the start and end date
 * text views and a ReceiptDateDialogViewModel variable, and inflate builds the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.popup.common.ReceiptDateDialogViewModel;

public abstract class ReceiptDateDialogBinding extends ViewDataBinding {

    public static final int sDefault = 0;

    public final TextView endDateText;

    public final TextView startDateText;

    public ReceiptDateDialogViewModel viewModel;

    public ReceiptDateDialogBinding(Object _bindingComponent, View root, TextView startDateText, TextView endDateText) {
        // 2 reserves two observer slots for observable fields.
        super(_bindingComponent, root, 2);
        this.startDateText = startDateText;
        this.endDateText = endDateText;
    }

    /** Inflates dialog_receipt_date_picker and binds it; the mapper builds the concrete binding. */
    public static ReceiptDateDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // No binding component is passed to inflateInternal.
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.dialog_receipt_date_picker, root, attachToRoot, null);
    }
}
