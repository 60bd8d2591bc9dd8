package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.data.type.PaymentType;

/**
 * The three payment-method buttons (include_payment): first is the card payment, second the
 * messenger payment and third the prepaid card; the bound payment type marks the chosen one.
 */
public abstract class IncludePaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final AppCompatButton thirdButton;

  @NonNull
  public final LinearLayout mboundView0;

  @Nullable
  protected View.OnClickListener firstClickListener;

  @Nullable
  protected View.OnClickListener secondClickListener;

  @Nullable
  protected View.OnClickListener thirdClickListener;

  @Nullable
  protected PaymentType paymentType;

  protected IncludePaymentBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      @NonNull AppCompatButton firstButton, @NonNull AppCompatButton secondButton,
      @NonNull AppCompatButton thirdButton, @NonNull LinearLayout mboundView0) {
    super(_bindingComponent, _root, 0);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.mboundView0 = mboundView0;
  }

  public abstract void setFirstClickListener(@Nullable View.OnClickListener firstClickListener);

  public abstract void setSecondClickListener(@Nullable View.OnClickListener secondClickListener);

  public abstract void setThirdClickListener(@Nullable View.OnClickListener thirdClickListener);

  public abstract void setPaymentType(@Nullable PaymentType paymentType);
}
