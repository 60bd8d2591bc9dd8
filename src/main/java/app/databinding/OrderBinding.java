/*
 * Abstract binding for the order screen layout. It exposes the layout's panels and four recycler
 * lists inside a coordinator as final fields, and carries the order view model that a concrete
 * subclass binds. inflate hands the layout to the data binding framework, which chooses that
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.ui.main.order.OrderViewModel;

public abstract class OrderBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS = 0;

  @NonNull
  public final RecyclerView bottomList;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ConstraintLayout footerPanel;

  @NonNull
  public final LinearLayout headerPanel;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final LinearLayout cartPanel;

  @NonNull
  public final LinearLayout optionPanel;

  @NonNull
  public final ConstraintLayout summaryPanel;

  @NonNull
  public final RecyclerView sideList;

  /**
   * Starts null until a view model is bound.
   */
  @Nullable
  public OrderViewModel orderViewModel;

  public OrderBinding(@Nullable final Object _bindingComponent, @NonNull final View _root,
      @NonNull final CoordinatorLayout coordinator, @NonNull final LinearLayout headerPanel,
      @NonNull final LinearLayout cartPanel, @NonNull final LinearLayout optionPanel,
      @NonNull final ConstraintLayout summaryPanel, @NonNull final RecyclerView menuList,
      @NonNull final RecyclerView categoryList, @NonNull final RecyclerView sideList,
      @NonNull final RecyclerView bottomList, @NonNull final ConstraintLayout footerPanel) {
    // Nine slots are reserved for observables the concrete binding registers; its registration
    // indexes must stay below nine.
    super(_bindingComponent, _root, 9);
    this.coordinator = coordinator;
    this.headerPanel = headerPanel;
    this.cartPanel = cartPanel;
    this.optionPanel = optionPanel;
    this.summaryPanel = summaryPanel;
    this.menuList = menuList;
    this.categoryList = categoryList;
    this.sideList = sideList;
    this.bottomList = bottomList;
    this.footerPanel = footerPanel;
  }

  /** Inflates fragment_order and binds it; the mapper builds the concrete binding. */
  public static OrderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // A null binding component selects the framework's default. With attachToRoot true, the
    // inflated layout is added to root.
    return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_order, root, attachToRoot, null);
  }
}
