/*
 * Abstract binding for the find fragment layout: it keeps the search input, find button, result
 * and contact texts, form and scroll containers, the included toolbar binding and the find view
 * model. inflate builds it from fragment_find.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.members.find.FindViewModel;

public abstract class FindFragmentBinding extends ViewDataBinding {
  public final AppCompatButton findButton;
  public final EditText searchInput;
  public final LinearLayout formLayout;
  public final NestedScrollView scrollView;
  public final TextView emailText;
  public final TextView phoneText;
  public final TextView resultText;
  public final ToolbarBinding toolbar;
  public FindViewModel viewModel;
  /**
   * Mapping is by position: original_id goes to resultText and tv_password to phoneText, so the
   * field names differ from the layout ids.
   */
  public FindFragmentBinding(Object bindingComponent, View root, EditText et_search, TextView original_id, ToolbarBinding toolbar, AppCompatButton btn_search, TextView tv_email, TextView tv_password, LinearLayout layout_inputform, NestedScrollView layout_scrollview) {
    // Nine observable slots are reserved for the subclass.
    super(bindingComponent, root, 9);
    this.searchInput = et_search;
    this.resultText = original_id;
    this.toolbar = toolbar;
    this.findButton = btn_search;
    this.emailText = tv_email;
    this.phoneText = tv_password;
    this.formLayout = layout_inputform;
    this.scrollView = layout_scrollview;
  }

  /** Inflates fragment_find and binds it; the mapper builds the concrete binding. */
  public static FindFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_find, root, attachToRoot, null);
  }
}
