/*
 * Abstract binding for an order summary screen with header texts, an item list, empty and more
 * texts, a footer of price texts and an OrderGoodsItem as its view model.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.item.OrderGoodsItem;

public abstract class MainScreenBinding extends ViewDataBinding {
  public final AppCompatImageButton backButton;
  public final TextView countText;
  public final ConstraintLayout contentLayout;
  public final TextView dateText;
  public final TextView discountText;
  public final LinearLayout footerLayout;
  public final TextView levelText;
  public final RecyclerView itemList;
  public final TextView emptyText;
  public final TextView moreText;
  public final TextView nameText;
  public final TextView paymentText;
  public final TextView pointsText;
  public final TextView priceText;
  public final TextView titleText;
  public final TextView totalText;
  public OrderGoodsItem viewModel;
  /**
   * Sixteen views arrive in the order title, back, name, points, level, date, empty, more, list,
   * count, content, footer, price, total, discount, payment. This differs from the field order, so
   * callers must keep this sequence.
   */
  public MainScreenBinding(Object bindingComponent, View root, TextView title_text, AppCompatImageButton back_button, TextView name_text, TextView points_text, TextView level_text, TextView date_text, TextView empty_text, TextView more_text, RecyclerView item_list, TextView count_text, ConstraintLayout content_layout, LinearLayout footer_layout, TextView price_text, TextView total_text, TextView discount_text, TextView payment_text) {
    // Eight observable slots.
    super(bindingComponent, root, 8);
    this.titleText = title_text;
    this.backButton = back_button;
    this.nameText = name_text;
    this.pointsText = points_text;
    this.levelText = level_text;
    this.dateText = date_text;
    this.emptyText = empty_text;
    this.moreText = more_text;
    this.itemList = item_list;
    this.countText = count_text;
    this.contentLayout = content_layout;
    this.footerLayout = footer_layout;
    this.priceText = price_text;
    this.totalText = total_text;
    this.discountText = discount_text;
    this.paymentText = payment_text;
  }
}
