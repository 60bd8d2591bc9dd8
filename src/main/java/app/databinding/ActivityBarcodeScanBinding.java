/*
 * Holds typed references to the barcode scan screen's views (a coordinator root, a hint label, an
 * included bottom-sheet binding and a camera preview) and the view model slot the layout reads
 * from. The static inflate method hands the layout resource to the data binding library, which
 * picks the concrete subclass; callers then set viewModel and read the final view fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.scan.BarcodeScanViewModel;

public abstract class ActivityBarcodeScanBinding extends ViewDataBinding {
  public static final int NO_FLAGS;

  public BarcodeScanViewModel viewModel;

  static {
    NO_FLAGS = 0;
  }

  public ActivityBarcodeScanBinding(Object bindingComponent, View root,
      CoordinatorLayout rootLayout, TextView hintText, BottomSheetBinding toolbarLayout,
      PreviewView previewView) {
    // The count is the number of observable registration slots ViewDataBinding reserves for this
    // binding.
    super(bindingComponent, root, 2);
    this.rootLayout = rootLayout;
    this.hintText = hintText;
    this.toolbarLayout = toolbarLayout;
    this.previewView = previewView;
  }

    public final PreviewView previewView;
    public final CoordinatorLayout rootLayout;
    public final TextView hintText;
    public final BottomSheetBinding toolbarLayout;

    /** Inflates fragment_barcode_scan and binds it; the mapper builds the concrete binding. */
    public static ActivityBarcodeScanBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_barcode_scan, root, attachToRoot, null);
    }
}
