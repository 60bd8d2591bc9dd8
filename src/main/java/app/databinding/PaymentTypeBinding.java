/*
 * Three buttons in a row for choosing a payment type; a concrete subclass applies the bindable
 * PaymentType and one click listener per button, each set through its own abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.data.type.PaymentType;

public abstract class PaymentTypeBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final AppCompatButton firstButton;

    /**
     * Each button has its own listener field, set through the matching abstract setter below.
     */
    @Bindable
    public View.OnClickListener firstClickListener;

    @NonNull
    public final AppCompatButton secondButton;

    @Bindable
    public View.OnClickListener secondClickListener;

    @Bindable
    public PaymentType paymentType;

    @NonNull
    public final AppCompatButton thirdButton;

    @Bindable
    public View.OnClickListener thirdClickListener;

    public PaymentTypeBinding(final Object o, @NonNull final View view, @NonNull final AppCompatButton firstButton, @NonNull final AppCompatButton secondButton, @NonNull final AppCompatButton thirdButton, final LinearLayout linearLayout) {
        // With 0 observable registrations nothing here observes data; the payment type and
        // listeners change only through the setters.
        super(o, view, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        // container comes last and, unlike the three buttons, is not annotated @NonNull.
        container = linearLayout;
    }

    public abstract void setFirstClickListener(@Nullable final View.OnClickListener firstClickListener);

    public abstract void setPaymentType(@Nullable final PaymentType paymentType);

    public abstract void setSecondClickListener(@Nullable final View.OnClickListener secondClickListener);

    public abstract void setThirdClickListener(@Nullable final View.OnClickListener thirdClickListener);
}
