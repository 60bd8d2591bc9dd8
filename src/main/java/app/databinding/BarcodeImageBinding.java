package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.popup.common.BarcodeDialogViewModel;

public abstract class BarcodeImageBinding extends ViewDataBinding {
  public final ImageView barcodeImage;
  public BarcodeDialogViewModel viewModel;
  /**
   * Exposes only the barcode image, yet uses the same view model type as the barcode dialog.
   */
  public BarcodeImageBinding(Object bindingComponent, View root, ImageView barcode_image) {
    super(bindingComponent, root, 2);
    this.barcodeImage = barcode_image;
  }
}
