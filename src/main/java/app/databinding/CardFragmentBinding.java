/*
 * Abstract binding for the card fragment layout, holding its root coordinator, the included
 * toolbar binding, a category spinner and the card view model; inflate builds it from
 * fragment_card.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.main.card.CardViewModel;

public abstract class CardFragmentBinding extends ViewDataBinding {
  public final AppCompatSpinner categorySpinner;
  public final CoordinatorLayout rootLayout;
  /**
   * Binding of an included layout, passed in already built.
   */
  public final ToolbarBinding toolbar;
  public CardViewModel viewModel;
  public CardFragmentBinding(Object bindingComponent, View root, CoordinatorLayout root_layout, ToolbarBinding toolbar, AppCompatSpinner category_spinner) {
    // Four observable field slots are reserved for the subclass's LiveData.
    super(bindingComponent, root, 4);
    this.rootLayout = root_layout;
    this.toolbar = toolbar;
    this.categorySpinner = category_spinner;
  }

  /** Inflates fragment_card and binds it; the mapper builds the concrete binding. */
  public static CardFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_card, root, attachToRoot, null);
  }
}
