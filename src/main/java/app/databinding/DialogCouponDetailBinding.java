package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.popup.coupon.CouponDetailDialogViewModel;

/**
 * base binding for the coupon detail dialog; the concrete binding sets viewModel
 */
public abstract class DialogCouponDetailBinding extends ViewDataBinding {
  public static final int NO_FLAGS;

  public CouponDetailDialogViewModel viewModel;

  static {
    // no flags are defined
    NO_FLAGS = 0;
  }

  public DialogCouponDetailBinding(Object bindingComponent, View root, TextView titleText,
      ImageView iconView, TextView nameText, TextView dateText, TextView codeText,
      TextView priceText, TextView noticeText) {
    // 3 sizes the observer slot array in ViewDataBinding, so every slot a subclass registers must
    // be below it
    super(bindingComponent, root, 3);
    this.titleText = titleText;
    this.iconView = iconView;
    this.nameText = nameText;
    this.dateText = dateText;
    this.codeText = codeText;
    this.priceText = priceText;
    this.noticeText = noticeText;
  }

    public final TextView titleText;
    public final ImageView iconView;
    public final TextView nameText;
    public final TextView dateText;
    public final TextView codeText;
    public final TextView priceText;
    public final TextView noticeText;

    /** Inflates dialog_coupon_detail and binds it; the mapper builds the concrete binding. */
    public static DialogCouponDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.dialog_coupon_detail, root, attachToRoot, null);
    }
}
