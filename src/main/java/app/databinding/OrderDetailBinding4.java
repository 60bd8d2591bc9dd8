/*
 * Abstract binding for the layout inflated as fragment_favorites_modify. It exposes product info,
 * price, quantity, total and status texts, two recycler lists and buttons as final fields, and
 * holds an OrderDetailViewModel in mViewModel. Five fields are nested bindings for included
 * layouts rather than views: an action binding, a collapsing header and three ViewStateBinding
 * items. The concrete class that the mapper builds in inflate passes every field to the single
 * constructor.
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

public abstract class OrderDetailBinding4 extends ViewDataBinding {

  public static final int DEFAULT;
  /**
   * A plain field with no setter here, so assigning it does not by itself request a rebind.
   */
  public OrderDetailViewModel mViewModel;
  public final TextView addOptionText;
  public final RecyclerView cartItemList;
  public final CoordinatorLayout coordinator;
  public final AppCompatButton optionSelect;
  public final LinearLayout menuTabScroll;
  /**
   * included and header are bindings of included layouts; their views are reached through their
   * own fields.
   */
  public final ActionBinding included;
  public final CollapsingAppBarBinding header;
  public final RecyclerView cartProductToppings;
  public final LinearLayout productInfoLayout;
  public final ImageView cartProductType;
  public final TextView amount;
  public final TextView cartProductDiscount;
  public final TextView cartProductPrice;
  public final TextView cartProductTitle;
  public final TextView favoriteText;
  public final TextView footerLabel;
  public final TextView hotOnlyText;
  public final TextView iceOnlyText;
  public final TextView quantity;
  public final ViewStateBinding iceItemLayout;
  public final ViewStateBinding hotItemLayout;
  public final TextView total;
  public final ViewStateBinding sizeItemLayout;
  public final TextView infoText;
  public final TextView noticeText;
  public final TextView statusText;

  static {
    DEFAULT = 0;
  }

  /**
   * Arguments are positional, and fourteen share the TextView type, so swapping two of them still
   * compiles. iceItemLayout, hotItemLayout and sizeItemLayout are all ViewStateBinding, and
   * ice comes before hot.
   */
  public OrderDetailBinding4(Object bindingComponent, View root, TextView addOptionText,
      RecyclerView cartItemList, CoordinatorLayout coordinator, AppCompatButton optionSelect,
      LinearLayout menuTabScroll, ActionBinding included, CollapsingAppBarBinding header,
      RecyclerView cartProductToppings, LinearLayout productInfoLayout, ImageView cartProductType,
      TextView amount, TextView cartProductDiscount, TextView cartProductPrice,
      TextView cartProductTitle, TextView favoriteText, TextView footerLabel, TextView hotOnlyText,
      TextView iceOnlyText, TextView quantity, ViewStateBinding iceItemLayout,
      ViewStateBinding hotItemLayout, TextView total, ViewStateBinding sizeItemLayout,
      TextView infoText, TextView noticeText, TextView statusText) {
    // Twenty observable slots, local ids 0 to 19, are reserved for the concrete binding to
    // register fields in.
    super(bindingComponent, root, 20);
    // Each argument is stored as given, with no null check, so a missing view surfaces only when
    // its field is used.
    this.addOptionText = addOptionText;
    this.cartItemList = cartItemList;
    this.coordinator = coordinator;
    this.optionSelect = optionSelect;
    this.menuTabScroll = menuTabScroll;
    this.included = included;
    this.header = header;
    this.cartProductToppings = cartProductToppings;
    this.productInfoLayout = productInfoLayout;
    this.cartProductType = cartProductType;
    this.amount = amount;
    this.cartProductDiscount = cartProductDiscount;
    this.cartProductPrice = cartProductPrice;
    this.cartProductTitle = cartProductTitle;
    this.favoriteText = favoriteText;
    this.footerLabel = footerLabel;
    this.hotOnlyText = hotOnlyText;
    this.iceOnlyText = iceOnlyText;
    this.quantity = quantity;
    this.iceItemLayout = iceItemLayout;
    this.hotItemLayout = hotItemLayout;
    this.total = total;
    this.sizeItemLayout = sizeItemLayout;
    this.infoText = infoText;
    this.noticeText = noticeText;
    this.statusText = statusText;
  }

  /** Inflates fragment_favorites_modify and binds it; the mapper builds the concrete binding. */
  public static OrderDetailBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_favorites_modify, root, attachToRoot, null);
  }
}
