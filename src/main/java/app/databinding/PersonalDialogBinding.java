/*
 * Abstract binding for the dialog_bottom_personal layout, holding its RecyclerView, title TextView
 * and a BottomPersonalDialogViewModel slot, with two observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.ui.popup.option.BottomPersonalDialogViewModel;

public abstract class PersonalDialogBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;
  public final TextView titleView;
  public BottomPersonalDialogViewModel viewModel;
  public static final int DEFAULT_INDEX = 0;

  public PersonalDialogBinding(
      Object component,
      View view,
      RecyclerView recyclerView,
      TextView titleView
  ) {
    super(component, view, 2);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  /** Inflates dialog_bottom_personal and binds it; the mapper builds the concrete binding. */
  public static PersonalDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // The null last argument supplies no DataBindingComponent, so any binding adapters this layout
    // uses must be static ones.
    return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.dialog_bottom_personal, root, attachToRoot, null);
  }
}
