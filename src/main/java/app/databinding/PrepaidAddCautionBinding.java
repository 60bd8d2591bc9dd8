/*
 * Abstract binding for fragment_prepaid_add_caution that exposes its coordinator, its caution text
 * and two nested bindings, and keeps the view model in mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.prepaid.PrepaidAddCautionViewModel;

/**
 * appbar is a nested BottomButtonOneBinding2 and header a nested CollapsingAppBarBinding. Only coordinator
 * and prepaidCautionText are plain views.
 */
public abstract class PrepaidAddCautionBinding extends ViewDataBinding {

  public static final int DEFAULT;
  /**
   * No setter is declared here, so writing this field requests no rebind.
   */
  public PrepaidAddCautionViewModel mViewModel;
  public final CoordinatorLayout coordinator;
  public final BottomButtonOneBinding2 appbar;
  public final CollapsingAppBarBinding header;
  public final TextView prepaidCautionText;

  static {
    DEFAULT = 0;
  }

  public PrepaidAddCautionBinding(Object bindingComponent, View root,
      CoordinatorLayout coordinator, BottomButtonOneBinding2 appbar,
      CollapsingAppBarBinding header, TextView prepaidCautionText) {
    // Four observable slots, local ids 0 to 3, are reserved for the concrete binding.
    super(bindingComponent, root, 4);
    this.coordinator = coordinator;
    this.appbar = appbar;
    this.header = header;
    this.prepaidCautionText = prepaidCautionText;
  }

  /** Inflates fragment_prepaid_add_caution and binds it; the mapper builds the concrete binding. */
  public static PrepaidAddCautionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_prepaid_add_caution, root, attachToRoot, null);
  }
}
