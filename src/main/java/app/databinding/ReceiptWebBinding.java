/*
 * Abstract binding for the receipt web screen, holding the root coordinator, a web view, an
 * included bottom sheet binding used as toolbar and the receipt web view model; inflate builds it
 * from fragment_receipt_web.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.receipt.ReceiptWebViewModel;

public abstract class ReceiptWebBinding extends ViewDataBinding {
  public final CoordinatorLayout rootLayout;
  /**
   * Typed as BottomSheetBinding, though stored in the toolbar field.
   */
  public final BottomSheetBinding toolbar;
  public final WebView webView;
  public ReceiptWebViewModel viewModel;
  public ReceiptWebBinding(Object bindingComponent, View root, CoordinatorLayout root_layout, BottomSheetBinding toolbar, WebView web_view) {
    // Two observable slots.
    super(bindingComponent, root, 2);
    this.rootLayout = root_layout;
    this.toolbar = toolbar;
    this.webView = web_view;
  }

  /** Inflates fragment_receipt_web and binds it; the mapper builds the concrete binding. */
  public static ReceiptWebBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_receipt_web, root, attachToRoot, null);
  }
}
