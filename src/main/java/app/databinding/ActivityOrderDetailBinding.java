/*
 * Holds typed references to every view of an order detail screen, alongside the view model the
 * layout binds against: lists, text fields, an action button, layouts and several included
 * sub-bindings. The constructor only stores what it is given, so the references stay fixed for the
 * binding's life. inflate passes the layout to the data binding library, which builds the concrete
 * subclass that supplies these views and fills them from viewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.ui.order.OrderDetailViewModel;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  public static final int NO_FLAGS;

  /**
   * Left null until assigned; this class never reads it itself.
   */
  public OrderDetailViewModel viewModel;

  static {
    NO_FLAGS = 0;
  }

  public ActivityOrderDetailBinding(Object bindingComponent, View root, TextView titleText,
      RecyclerView ordersList, CoordinatorLayout coordinatorLayout,
      AppCompatButton actionButton, LinearLayout bottomLayout,
      ActionBinding toolbarInclude, CollapsingAppBarBinding summaryInclude,
      RecyclerView menuList, LinearLayout contentLayout, ImageView imageView,
      TextView priceText, TextView nameText, TextView dateText, TextView statusText,
      TextView storeText, TextView menuText, TextView optionText, TextView quantityText,
      TextView totalText, ViewStateBinding firstInclude, ViewStateBinding secondInclude,
      TextView noteText, ViewStateBinding thirdInclude, TextView footerTextOne,
      TextView footerTextTwo, TextView footerTextThree) {
    // Reserves twenty observable registration slots in ViewDataBinding, and the concrete subclass
    // indexes its registrations within that range.
    super(bindingComponent, root, 20);
    this.titleText = titleText;
    this.ordersList = ordersList;
    this.coordinatorLayout = coordinatorLayout;
    this.actionButton = actionButton;
    this.bottomLayout = bottomLayout;
    this.toolbarInclude = toolbarInclude;
    this.summaryInclude = summaryInclude;
    this.menuList = menuList;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.priceText = priceText;
    this.nameText = nameText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.storeText = storeText;
    this.menuText = menuText;
    this.optionText = optionText;
    this.quantityText = quantityText;
    this.totalText = totalText;
    // firstInclude, secondInclude and thirdInclude share one binding type, so the constructor's
    // argument order alone decides which included layout each one refers to.
    this.firstInclude = firstInclude;
    this.secondInclude = secondInclude;
    this.noteText = noteText;
    this.thirdInclude = thirdInclude;
    this.footerTextOne = footerTextOne;
    this.footerTextTwo = footerTextTwo;
    this.footerTextThree = footerTextThree;
  }

    /**
     * Declared after the constructor but still final, so each is assigned exactly once there; a
     * null passed in stays null.
     */
    public final TextView titleText;
    public final RecyclerView ordersList;
    public final CoordinatorLayout coordinatorLayout;
    public final AppCompatButton actionButton;
    public final LinearLayout bottomLayout;
    public final ActionBinding toolbarInclude;
    public final CollapsingAppBarBinding summaryInclude;
    public final RecyclerView menuList;
    public final LinearLayout contentLayout;
    public final ImageView imageView;
    public final TextView priceText;
    public final TextView nameText;
    public final TextView dateText;
    public final TextView statusText;
    public final TextView storeText;
    public final TextView menuText;
    public final TextView optionText;
    public final TextView quantityText;
    public final TextView totalText;
    public final ViewStateBinding firstInclude;
    public final ViewStateBinding secondInclude;
    public final TextView noteText;
    public final ViewStateBinding thirdInclude;
    public final TextView footerTextOne;
    public final TextView footerTextTwo;
    public final TextView footerTextThree;

    /** Inflates fragment_favorites_detail and binds it; the mapper builds the concrete binding. */
    public static ActivityOrderDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The layout named here is the one inflated; root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_favorites_detail, root, attachToRoot, null);
    }
}
