/*
 * Abstract binding for the barcode dialog layout that keeps its view model in mViewModel and
 * leaves the bound views to the concrete class built by the mapper that inflate calls.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.popup.common.BarcodeDialogViewModel;

public abstract class BarcodeDialogBinding extends ViewDataBinding {

  public static final int DEFAULT;
  public BarcodeDialogViewModel mViewModel;

  static {
    DEFAULT = 0;
  }

  public BarcodeDialogBinding(View root, Object bindingComponent) {
    // The 2 sizes the superclass's table of observable slots, so a subclass can register fields
    // under local ids 0 and 1.
    super(bindingComponent, root, 2);
  }

  /** Inflates dialog_barcode and binds it; the mapper builds the concrete binding. */
  public static BarcodeDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.dialog_barcode, root, attachToRoot, null);
  }
}
