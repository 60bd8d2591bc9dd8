/*
 * Abstract data binding for the duplicate option dialog. It holds the dialog's image, title text
 * and RecyclerView, and the OptionDuplicateDialogViewModel variable. Its inflate method builds the
 * concrete binding from the dialog layout so callers get these views without id lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.ui.popup.option.OptionDuplicateDialogViewModel;

public abstract class OptionDuplicateDialogBinding extends ViewDataBinding {

  public static final int $dataId;

  public final ImageView imageView;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public OptionDuplicateDialogViewModel viewModel;

  public OptionDuplicateDialogBinding(Object $bindingComponent, View $root,
      ImageView imageView,
      RecyclerView recyclerView,
      TextView titleText) {
    // 2 is the number of observable slots the concrete subclass may register.
    super($bindingComponent, $root, 2);
    this.imageView = (imageView);
    this.recyclerView = (recyclerView);
    this.titleText = (titleText);
  }

  static {
    $dataId = 0;
  }

  /** Inflates dialog_option_duplicate and binds it; the mapper builds the concrete binding. */
  public static OptionDuplicateDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.dialog_option_duplicate, root, attachToRoot, null);
  }
}
