/*
 * Declares the typed base for the bottom coupon-selection dialog layout. It exposes three buttons,
 * a list container and the coupon RecyclerView as final fields that are fixed at construction. A
 * concrete subclass implements the two abstract setters for the main and coupon view models.
 * inflate passes layout inflation to the data binding library, which returns that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.ui.activity.main.MainViewModel;
import com.weldetec.purpleorder.ui.popup.coupon.BottomSelectCouponDialogViewModel;

public abstract class BaseCouponDialogBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public BaseCouponDialogBinding(Object _bindingComponent, View _root,
      AppCompatButton buttonFirst, AppCompatButton buttonSecond, AppCompatButton buttonThird,
      LinearLayout listLayout, RecyclerView couponList) {
    // The 2 tells ViewDataBinding how many observable slots to reserve for this layout's binding
    // expressions.
    super(_bindingComponent, _root, 2);
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.buttonThird = buttonThird;
    this.listLayout = listLayout;
    this.couponList = couponList;
  }

  /**
   * Writing this field directly runs none of the concrete setter's code, so setCouponViewModel is
   * the way to change it.
   */
  public BottomSelectCouponDialogViewModel couponViewModel;

  public MainViewModel mainViewModel;

  public abstract void setMainViewModel(MainViewModel mainViewModel);

  public abstract void setCouponViewModel(BottomSelectCouponDialogViewModel couponViewModel);

  public final AppCompatButton buttonFirst;

  public final AppCompatButton buttonSecond;

  public final AppCompatButton buttonThird;

  public final LinearLayout listLayout;

  public final RecyclerView couponList;

  /** Inflates dialog_bottom_select_coupon and binds it; the mapper builds the concrete binding. */
  public static BaseCouponDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.dialog_bottom_select_coupon, root, attachToRoot, null);
  }
}
