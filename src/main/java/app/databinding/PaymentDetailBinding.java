/*
 * Abstract binding for fragment_payment_detail that exposes its price, discount, total, payment
 * method, pickup and cancel texts, along with buttons for pickup change, reservation cancel and
 * confirm, two recycler lists and its containers, as final fields. The concrete class that the
 * mapper builds in inflate passes them all to the one constructor, which stores each as given.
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

/**
 * Holds the payment detail screen. recyclerHeader is a nested CollapsingAppBarBinding and the rest are
 * views. mViewModel starts null.
 */
public abstract class PaymentDetailBinding extends ViewDataBinding {

  public static final int DEFAULT;
  /**
   * No setter is declared here, so writing this field alone schedules no rebind.
   */
  public PaymentDetailViewModel mViewModel;
  public final CoordinatorLayout coordinator;
  public final TextView title;
  public final RecyclerView recycler;
  public final CollapsingAppBarBinding recyclerHeader;
  public final TextView alertMessageText;
  public final ConstraintLayout container;
  public final ConstraintLayout cancelContainer;
  /**
   * divider is typed as a plain View, so only View methods apply without a cast.
   */
  public final View divider;
  public final RecyclerView list;
  public final TextView paymentMethod;
  public final TextView priceText;
  public final TextView discountText;
  public final TextView totalText;
  public final AppCompatButton modifyPickupButton;
  public final TextView cancelText;
  public final TextView dateMessageText;
  public final TextView purchaseConfirmText;
  public final TextView changePickupDateText;
  public final TextView pickupTimeText;
  public final AppCompatButton reservationCancelButton;
  public final TextView summaryMessageText;
  public final AppCompatButton confirmButton;
  public final TextView noticeText;

  static {
    DEFAULT = 0;
  }

  /**
   * Thirteen of the arguments are TextViews matched by position only, so two swapped texts still
   * compile and fill the wrong fields.
   */
  public PaymentDetailBinding(Object bindingComponent, View root,
      CoordinatorLayout coordinator, TextView title, RecyclerView recycler,
      CollapsingAppBarBinding recyclerHeader, TextView alertMessageText, ConstraintLayout container,
      ConstraintLayout cancelContainer, View divider, RecyclerView list, TextView paymentMethod,
      TextView priceText, TextView discountText, TextView totalText,
      AppCompatButton modifyPickupButton, TextView cancelText, TextView dateMessageText,
      TextView purchaseConfirmText, TextView changePickupDateText, TextView pickupTimeText,
      AppCompatButton reservationCancelButton, TextView summaryMessageText,
      AppCompatButton confirmButton, TextView noticeText) {
    // Fifteen observable slots, local ids 0 to 14, are reserved for the concrete binding.
    super(bindingComponent, root, 15);
    this.coordinator = coordinator;
    this.title = title;
    this.recycler = recycler;
    this.recyclerHeader = recyclerHeader;
    this.alertMessageText = alertMessageText;
    this.container = container;
    this.cancelContainer = cancelContainer;
    this.divider = divider;
    this.list = list;
    this.paymentMethod = paymentMethod;
    this.priceText = priceText;
    this.discountText = discountText;
    this.totalText = totalText;
    this.modifyPickupButton = modifyPickupButton;
    this.cancelText = cancelText;
    this.dateMessageText = dateMessageText;
    this.purchaseConfirmText = purchaseConfirmText;
    this.changePickupDateText = changePickupDateText;
    this.pickupTimeText = pickupTimeText;
    this.reservationCancelButton = reservationCancelButton;
    this.summaryMessageText = summaryMessageText;
    this.confirmButton = confirmButton;
    this.noticeText = noticeText;
  }

  /** Inflates fragment_payment_detail and binds it; the mapper builds the concrete binding. */
  public static PaymentDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller must add getRoot() to a parent; root then only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_payment_detail, root, attachToRoot, null);
  }
}
