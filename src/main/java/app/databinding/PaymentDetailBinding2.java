/*
 * Abstract binding for the payment finish screen. It holds the order date and store texts, item
 * and coupon lists, payment and price summary texts, pay, cancel and confirm buttons, a divider,
 * an included toolbar binding and the payment detail view model. inflate builds it from
 * fragment_payment_finish.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.ui.order.PaymentDetailViewModel;

public abstract class PaymentDetailBinding2 extends ViewDataBinding {
  public final AppCompatButton cancelButton;
  public final AppCompatButton confirmButton;
  public final AppCompatButton payButton;
  public final ConstraintLayout paymentLayout;
  public final ConstraintLayout summaryLayout;
  public final CoordinatorLayout rootLayout;
  public final RecyclerView couponList;
  public final RecyclerView itemList;
  public final TextView cardText;
  public final TextView couponText;
  public final TextView deliveryText;
  public final TextView discountText;
  public final TextView footerText;
  public final TextView noticeText;
  public final TextView orderDateText;
  public final TextView pointText;
  public final TextView storeText;
  public final TextView subtotalText;
  public final View divider;
  public final TextView taxText;

  /**
   * Binding of an included toolbar layout.
   */
  public final ToolbarBinding toolbar;
  public final TextView totalText;

  public PaymentDetailViewModel viewModel;
  /**
   * Twenty-two views arrive in layout order, not field order. Several ids map to differently named
   * fields, for example recycler_orderlist to itemList, layout_price to summaryLayout, order_date
   * to orderDateText, and the _amount and _price texts to matching Text fields.
   */
  public PaymentDetailBinding2(Object bindingComponent, View root, CoordinatorLayout root_layout, TextView order_date, RecyclerView recycler_orderlist, ToolbarBinding toolbar, TextView store_name, ConstraintLayout layout_price, ConstraintLayout layout_payment, View divider_1, RecyclerView recycler_coupon, TextView coupon_amount, TextView point_amount, TextView card_amount, AppCompatButton btn_pay, TextView subtotal_price, TextView discount_price, TextView delivery_price, TextView tax_price, TextView total_price, AppCompatButton btn_cancel, TextView notice, AppCompatButton btn_confirm, TextView footer_text) {
    // Fifteen observable slots are reserved for the subclass's LiveData.
    super(bindingComponent, root, 15);
    this.rootLayout = root_layout;
    this.orderDateText = order_date;
    this.itemList = recycler_orderlist;
    this.toolbar = toolbar;
    this.storeText = store_name;
    this.summaryLayout = layout_price;
    this.paymentLayout = layout_payment;
    this.divider = divider_1;
    this.couponList = recycler_coupon;
    this.couponText = coupon_amount;
    this.pointText = point_amount;
    this.cardText = card_amount;
    // btn_pay goes to payButton, while btn_cancel and btn_confirm fill cancelButton and
    // confirmButton further down.
    this.payButton = btn_pay;
    this.subtotalText = subtotal_price;
    this.discountText = discount_price;
    this.deliveryText = delivery_price;
    this.taxText = tax_price;
    this.totalText = total_price;
    this.cancelButton = btn_cancel;
    this.noticeText = notice;
    this.confirmButton = btn_confirm;
    this.footerText = footer_text;
  }

  /** Inflates fragment_payment_finish and binds it; the mapper builds the concrete binding. */
  public static PaymentDetailBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_payment_finish, root, attachToRoot, null);
  }
}
