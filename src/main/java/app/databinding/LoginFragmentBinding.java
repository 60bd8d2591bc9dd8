/*
 * Abstract binding for the login fragment, holding the id and password inputs, the login and join
 * buttons, the root layout, the included title bar binding and the login view model; inflate
 * builds it from fragment_login.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.members.login.LoginViewModel;

public abstract class LoginFragmentBinding extends ViewDataBinding {
  public final AppCompatButton joinButton;
  public final AppCompatButton loginButton;
  public final EditText idInput;
  public final EditText passwordInput;
  public final LinearLayout rootLayout;
  /**
   * Binding of the included title bar layout.
   */
  public final TitleBarBinding toolbar;
  public LoginViewModel viewModel;
  /**
   * Positional mapping: et_id and et_password fill the inputs, and btn_login and btn_join fill the
   * buttons.
   */
  public LoginFragmentBinding(Object bindingComponent, View root, LinearLayout root_layout, TitleBarBinding toolbar, EditText et_id, EditText et_password, AppCompatButton btn_login, AppCompatButton btn_join) {
    // Five observable slots.
    super(bindingComponent, root, 5);
    this.rootLayout = root_layout;
    this.toolbar = toolbar;
    this.idInput = et_id;
    this.passwordInput = et_password;
    this.loginButton = btn_login;
    this.joinButton = btn_join;
  }

  /** Inflates fragment_login and binds it; the mapper builds the concrete binding. */
  public static LoginFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_login, root, attachToRoot, null);
  }
}
