/*
 * Abstract binding for the small barcode layout: it holds the barcode image view and the dialog
 * view model that a concrete subclass binds, and inflate builds it through ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.popup.common.BarcodeDialogViewModel;

public abstract class BarcodeImageBinding extends ViewDataBinding {
  public final ImageView barcodeImage;
  public BarcodeDialogViewModel viewModel;
  public BarcodeImageBinding(Object bindingComponent, View root, ImageView barcode_image) {
    // Reserves two observable field slots for the subclass.
    super(bindingComponent, root, 2);
    this.barcodeImage = barcode_image;
  }

  /** Inflates dialog_barcode_small and binds it; the mapper builds the concrete binding. */
  public static BarcodeImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.dialog_barcode_small, root, attachToRoot, null);
  }
}
