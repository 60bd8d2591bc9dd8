/*
 * Abstract binding base for a payment layout. It holds direct references to twenty-three views and
 * one included app bar binding, plus a field for the OrderPaymentViewModel the concrete subclass
 * binds. The subclass takes the views from the inflated layout and passes them to this constructor
 * in a fixed order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.ui.order.OrderPaymentViewModel;

public abstract class OrderPaymentBinding extends ViewDataBinding {

	public OrderPaymentBinding(Object bindingComponent, View root, android.widget.TextView emptyText, androidx.appcompat.widget.AppCompatButton cancelButton, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, androidx.recyclerview.widget.RecyclerView paymentList, android.widget.TextView totalText, app.databinding.CollapsingAppBarBinding toolbar, androidx.constraintlayout.widget.ConstraintLayout summaryLayout, android.view.View divider, android.view.View divider2, androidx.recyclerview.widget.RecyclerView methodList, androidx.appcompat.widget.AppCompatButton payButton, androidx.appcompat.widget.AppCompatButton couponButton, android.widget.TextView amountText, android.widget.TextView pointText, androidx.constraintlayout.widget.ConstraintLayout pointLayout, androidx.constraintlayout.widget.ConstraintLayout discountLayout, android.widget.FrameLayout progressFrame, android.widget.TextView orderText, android.widget.TextView priceText, android.widget.TextView totalLabel, androidx.appcompat.widget.AppCompatButton cardButton, androidx.appcompat.widget.AppCompatButton cashButton, android.widget.TextView statusText, android.widget.ImageView imageView) {
		// 20 is the number of observable slots the concrete subclass may register; each
		// registration must use an index below it.
		super(bindingComponent, root, 20);
		// The arguments are positional, and several share a type (TextView, AppCompatButton,
		// RecyclerView, View), so a swapped argument still compiles but binds the wrong view.
		this.emptyText = emptyText;
		this.cancelButton = cancelButton;
		this.coordinatorLayout = coordinatorLayout;
		this.paymentList = paymentList;
		this.totalText = totalText;
		this.toolbar = toolbar;
		this.summaryLayout = summaryLayout;
		this.divider = divider;
		this.divider2 = divider2;
		this.methodList = methodList;
		this.payButton = payButton;
		this.couponButton = couponButton;
		this.amountText = amountText;
		this.pointText = pointText;
		this.pointLayout = pointLayout;
		this.discountLayout = discountLayout;
		this.progressFrame = progressFrame;
		this.orderText = orderText;
		this.priceText = priceText;
		this.totalLabel = totalLabel;
		this.cardButton = cardButton;
		this.cashButton = cashButton;
		this.statusText = statusText;
		this.imageView = imageView;
	}

	public final TextView emptyText;
	public final AppCompatButton cancelButton;
	public final CoordinatorLayout coordinatorLayout;
	public final TextView totalText;
	public final ConstraintLayout summaryLayout;
	public final RecyclerView paymentList;
	public final View divider;
	public final AppCompatButton payButton;
	public final RecyclerView methodList;
	public final View divider2;
	public final AppCompatButton couponButton;
	public final TextView amountText;
	/**
	 * A nested binding for the included app bar, not a view; its own views are reached through it.
	 */
	public final CollapsingAppBarBinding toolbar;
	public final TextView pointText;
	public final ConstraintLayout discountLayout;
	public final ConstraintLayout pointLayout;
	public final FrameLayout progressFrame;
	public final AppCompatButton cashButton;
	public final TextView priceText;
	public final AppCompatButton cardButton;
	public final TextView orderText;
	public final TextView totalLabel;
	public final ImageView imageView;
	public final TextView statusText;
	/**
	 * Not final and not set here; it stays null until the subclass assigns it.
	 */
	public OrderPaymentViewModel viewModel;

	static {
		DEFAULT_VALUE = 0;
	}

	public static final int DEFAULT_VALUE;
}
