/*
 * Typed base for the order screen layout. It exposes a coordinator, a horizontal scroll bar, two
 * buttons, tabs and a ViewPager2 as final fields, all set once at construction. The concrete
 * subclass is obtained through inflate.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.weldetec.purpleorder.ui.order.PurpleOrderViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class PurpleOrderBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    // Because DEFAULT_VALUE is assigned in the static block, it is not a compile-time constant and
    // is not inlined into callers.
    DEFAULT_VALUE = 0;
  }

  public PurpleOrderBinding(Object _bindingComponent, View _root,
      CoordinatorLayout coordinator, HorizontalScrollView scrollBar,
      AppCompatButton firstButton, AppCompatButton secondButton, TabLayout tabs,
      ViewPager2 pager) {
    // Five observable slots are reserved for this layout's binding expressions.
    super(_bindingComponent, _root, 5);
    this.coordinator = coordinator;
    this.scrollBar = scrollBar;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.tabs = tabs;
    this.pager = pager;
  }

  /**
   * A plain field with no setter here, so assigning it triggers no rebind by itself.
   */
  public PurpleOrderViewModel viewModel;

  public final CoordinatorLayout coordinator;

  public final HorizontalScrollView scrollBar;

  public final AppCompatButton firstButton;

  public final AppCompatButton secondButton;

  public final TabLayout tabs;

  public final ViewPager2 pager;

  /** Inflates fragment_purple_order and binds it; the mapper builds the concrete binding. */
  public static PurpleOrderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_purple_order, root, attachToRoot, null);
  }
}
