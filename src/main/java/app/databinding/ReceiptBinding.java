/*
 * Abstract binding for fragment_receipt that exposes a logo image, cancel and confirm buttons, a
 * recycler list and a nested toolbar binding, and holds the ReceiptViewModel in mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.ui.receipt.ReceiptViewModel;

public abstract class ReceiptBinding extends ViewDataBinding {
  public static final int DEFAULT;
  public ReceiptViewModel mViewModel;
  public final ImageView logoImage;
  public final AppCompatButton cancelButton;
  public final AppCompatButton confirmButton;
  /**
   * The toolbar's views and setters are reached through this nested ToolbarBinding.
   */
  public final ToolbarBinding toolbar;
  public final RecyclerView list;

  static {
    DEFAULT = 0;
  }

  public ReceiptBinding(Object bindingComponent, View root, ImageView logoImage,
      AppCompatButton cancelButton, AppCompatButton confirmButton,
      ToolbarBinding toolbar, RecyclerView list) {
    // Six observable slots, local ids 0 to 5, are reserved for the concrete binding.
    super(bindingComponent, root, 6);
    this.logoImage = logoImage;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.toolbar = toolbar;
    this.list = list;
  }

  /** Inflates fragment_receipt and binds it; the mapper builds the concrete binding. */
  public static ReceiptBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller must add getRoot() to a parent itself.
    return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_receipt, root, attachToRoot, null);
  }
}
