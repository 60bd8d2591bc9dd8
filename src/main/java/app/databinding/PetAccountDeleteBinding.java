/*
 * Abstract data binding for the pet account deletion screen. It keeps the reason input, the
 * included bottom action button and collapsing app bar bindings, and the PetAccountDeleteViewModel
 * variable. inflate returns the concrete binding for the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.pet.PetAccountDeleteViewModel;

public abstract class PetAccountDeleteBinding extends ViewDataBinding {

  public static final int $dataId;

  public final BottomButtonOneBinding2 actionItem;

  public final CollapsingAppBarBinding appBar;

  public final EditText reasonInput;

  public PetAccountDeleteViewModel viewModel;

  public PetAccountDeleteBinding(Object $bindingComponent, View $root,
      BottomButtonOneBinding2 actionItem,
      CollapsingAppBarBinding appBar,
      EditText reasonInput) {
    // The subclass may register up to 7 observable slots. This can exceed the three views because
    // slots track observable data, not views.
    super($bindingComponent, $root, 7);
    this.actionItem = (actionItem);
    this.appBar = (appBar);
    this.reasonInput = (reasonInput);
  }

  static {
    $dataId = 0;
  }

  /** Inflates fragment_pet_account_delete and binds it; the mapper builds the concrete binding. */
  public static PetAccountDeleteBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_pet_account_delete, root, attachToRoot, null);
  }
}
