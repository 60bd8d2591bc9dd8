/*
 * Abstract binding for the join form inflated from fragment_join. It exposes the name, email,
 * phone and two password inputs, a role spinner, four buttons, a title and a nested toolbar
 * binding, and keeps the JoinViewModel in mViewModel. The concrete class that the mapper builds in
 * inflate fills every final field through the one constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.members.join.JoinViewModel;

public abstract class JoinBinding extends ViewDataBinding {
  public static final int DEFAULT;
  public JoinViewModel mViewModel;
  public final AppCompatButton cancelButton;
  public final AppCompatButton primaryButton;
  /**
   * A nested binding for the included toolbar layout, so its icons and title are reached through
   * toolbar rather than as views of this layout.
   */
  public final ToolbarBinding toolbar;
  public final EditText emailInput;
  public final EditText nameInput;
  public final EditText passwordConfirmInput;
  public final EditText passwordInput;
  public final EditText phoneInput;
  public final TextView title;
  public final AppCompatButton secondaryButton;
  public final AppCompatButton submitButton;
  public final AppCompatSpinner roleSpinner;

  static {
    DEFAULT = 0;
  }

  public JoinBinding(Object dataBindingComponent, View root,
      AppCompatButton cancelButton, AppCompatButton primaryButton, ToolbarBinding toolbar,
      EditText emailInput, EditText nameInput, EditText passwordConfirmInput,
      EditText passwordInput, EditText phoneInput, TextView title,
      AppCompatButton secondaryButton, AppCompatButton submitButton,
      AppCompatSpinner roleSpinner) {
    // Sixteen observable slots, local ids 0 to 15, are reserved for the concrete binding.
    super(dataBindingComponent, root, 16);
    this.cancelButton = cancelButton;
    this.primaryButton = primaryButton;
    this.toolbar = toolbar;
    this.emailInput = emailInput;
    this.nameInput = nameInput;
    this.passwordConfirmInput = passwordConfirmInput;
    this.passwordInput = passwordInput;
    this.phoneInput = phoneInput;
    this.title = title;
    this.secondaryButton = secondaryButton;
    this.submitButton = submitButton;
    this.roleSpinner = roleSpinner;
  }

  /** Inflates fragment_join and binds it; the mapper builds the concrete binding. */
  public static JoinBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add
    // getRoot() to a parent.
    return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_join, root, attachToRoot, null);
  }
}
