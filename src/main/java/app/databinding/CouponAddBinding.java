/*
 * Abstract data binding for the coupon entry screen. It keeps the views that data binding found in
 * the layout, the two included sub-bindings for the bottom action button and the collapsing app
 * bar, and the viewModel variable. Its static inflate turns the layout into an instance of a
 * concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.coupon.CouponAddViewModel;

public abstract class CouponAddBinding extends ViewDataBinding {

  public static final int $dataId;

  public final BottomButtonOneBinding2 actionItem;

  public final CollapsingAppBarBinding appBar;

  public final EditText couponCode;

  public CouponAddViewModel viewModel;

  public CouponAddBinding(Object $bindingComponent, View $root,
      BottomButtonOneBinding2 actionItem,
      CollapsingAppBarBinding appBar,
      EditText couponCode) {
    // The 4 is how many observable slots the concrete subclass may register for change tracking.
    super($bindingComponent, $root, 4);
    this.actionItem = (actionItem);
    this.appBar = (appBar);
    this.couponCode = (couponCode);
  }

  static {
    $dataId = 0;
  }

  /** Inflates fragment_coupon_add and binds it; the mapper builds the concrete binding. */
  public static CouponAddBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_coupon_add, root, attachToRoot, null);
  }
}
