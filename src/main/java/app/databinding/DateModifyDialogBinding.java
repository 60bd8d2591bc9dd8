/*
 * Abstract binding for the date picker dialog that exposes a date text and a type spinner and
 * keeps the dialog's view model in mViewModel. inflate builds it from dialog_date_picker through
 * the binding mapper.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.popup.common.DateModifyDialogViewModel;

public abstract class DateModifyDialogBinding extends ViewDataBinding {
  public static final int DEFAULT;
  public DateModifyDialogViewModel mViewModel;
  public final TextView dateText;
  public final AppCompatSpinner typeSpinner;

  static {
    DEFAULT = 0;
  }

  public DateModifyDialogBinding(Object dataBindingComponent, View root,
      TextView dateText, AppCompatSpinner typeSpinner) {
    // Reserves four observable slots, local ids 0 to 3, for the concrete binding to register.
    super(dataBindingComponent, root, 4);
    this.dateText = dateText;
    this.typeSpinner = typeSpinner;
  }

  /** Inflates dialog_date_picker and binds it; the mapper builds the concrete binding. */
  public static DateModifyDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller must add getRoot() to a parent itself.
    return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.dialog_date_picker, root, attachToRoot, null);
  }
}
