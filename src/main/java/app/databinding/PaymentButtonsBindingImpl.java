/*
 * Styles a row of three payment buttons from a PaymentType value and three optional click
 * listeners. Each setter stores its value, ORs one bit into mdirtyFlags under the object lock,
 * notifies the property and requests a rebind. executeBindings then takes and clears the bits and
 * touches only the buttons whose masks overlap them. The selected type's button gets the
 * purple-stroke background and default_color text, and the other two get the gray-stroke
 * background and line color. Each button is shown or hidden by whether its listener is non-null,
 * and its label comes from the matching enum value.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.type.PaymentType;
import app.codec.VisibilityUtils;

public final class PaymentButtonsBindingImpl extends PaymentTypeBinding {

    // dirty bits: 0x1 thirdClickListener, 0x2 firstClickListener, 0x4 secondClickListener, 0x8 paymentType, 0x10 one-time bindings
    public long mdirtyFlags = -1L;

    public PaymentButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                     View root) {
        // No map of ids is given (null), so the four slots hold only the tagged container and the
        // three buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private PaymentButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatButton) bindings[2]
                , (AppCompatButton) bindings[3]
                , (AppCompatButton) bindings[1]
                , (LinearLayout) bindings[0]
                );
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.container.setTag(null);
        // Lets the binding be looked up later from its root view.
        root.setTag(com.weldetec.purpleorder.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Ids 26, 13, 19 and 32 go to the setters below. Any other id returns false, so the caller
        // knows this layout has no such variable.
        boolean variableSet = true;
        if (26 == variableId) {
            setThirdClickListener((View.OnClickListener) variable);
        }
        else if (13 == variableId) {
            setFirstClickListener((View.OnClickListener) variable);
        }
        else if (19 == variableId) {
            setSecondClickListener((View.OnClickListener) variable);
        }
        else if (32 == variableId) {
            setPaymentType((PaymentType) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setThirdClickListener(View.OnClickListener thirdClickListener) {
        this.thirdClickListener = thirdClickListener;
        synchronized(this) {
            // Bit 0x1 marks the third listener, which executeBindings tests through mask 0x11.
            mdirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public final void setFirstClickListener(View.OnClickListener firstClickListener) {
        this.firstClickListener = firstClickListener;
        synchronized(this) {
            // Bit 0x2 marks the first listener, tested through mask 0x12.
            mdirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public final void setSecondClickListener(View.OnClickListener secondClickListener) {
        this.secondClickListener = secondClickListener;
        synchronized(this) {
            // Bit 0x4 marks the second listener, tested through mask 0x14.
            mdirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public final void setPaymentType(PaymentType paymentType) {
        this.paymentType = paymentType;
        synchronized(this) {
            // Bit 0x8 marks the type, tested through mask 0x18. Changing it restyles all three
            // buttons on the next pass.
            mdirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a setter that runs meanwhile marks a
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mdirtyFlags;
            this.mdirtyFlags = 0;
        }
        View.OnClickListener thirdClickListener = this.thirdClickListener;
        View.OnClickListener firstClickListener = this.firstClickListener;
        View.OnClickListener secondClickListener = this.secondClickListener;
        PaymentType paymentType = this.paymentType;

        // True only when this pass updates the third button (bit 0x1 or 0x10) and its listener is
        // non-null. Otherwise the 0x11 block below is skipped and the value goes unused.
        boolean thirdClickListenerJavaLangObjectNull = (dirtyFlags & 0x11L) != 0 && thirdClickListener != null;

        String paymentTypeKaKaoValue;
        String paymentTypeCreditValue;
        String paymentTypePrepaidValue;
        // Enum values are fixed, so labels are read and set only on the first pass or after invalidateAll().
        if ((dirtyFlags & 0x10L) != 0) {
            paymentTypeKaKaoValue = PaymentType.KA_KAO.getValue();
            paymentTypeCreditValue = PaymentType.CREDIT.getValue();
            paymentTypePrepaidValue = PaymentType.PREPAID.getValue();
        } else {
            paymentTypePrepaidValue = null;
            paymentTypeKaKaoValue = null;
            paymentTypeCreditValue = null;
        }

        // The first and second buttons follow the same rule through masks 0x12 and 0x14.
        boolean firstClickListenerJavaLangObjectNull = (dirtyFlags & 0x12L) != 0 && firstClickListener != null;
        boolean secondClickListenerJavaLangObjectNull = (dirtyFlags & 0x14L) != 0 && secondClickListener != null;

        // Bits 0x8 (type) and 0x10 (one-time) decide whether styling is recomputed. Example: after
        // only setFirstClickListener, this is 0. All six style values then take placeholders, and
        // the 0x18 block that would apply them is skipped too.
        long paymentTypeDirtyFlags = dirtyFlags & 0x18L;
        int firstButtonTextColor;
        int secondButtonTextColor;
        Drawable secondButtonBackground;
        Drawable firstButtonBackground;
        Drawable thirdButtonBackground;
        int thirdButtonTextColor;
        if (paymentTypeDirtyFlags != 0) {
            // Each test compares identity against one constant. A null paymentType makes all three
            // false, so every button gets the gray style.
            boolean paymentTypeCredit = paymentType == PaymentType.CREDIT;
            boolean paymentTypeKaKao = paymentType == PaymentType.KA_KAO;
            boolean paymentTypePrepaid = paymentType == PaymentType.PREPAID;

            if (paymentTypeDirtyFlags != 0) {
                if (paymentTypeCredit) {
                        dirtyFlags |= 0x400L | 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L | 0x2000L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (paymentTypeKaKao) {
                        dirtyFlags |= 0x1000L | 0x10000L;
                }
                else {
                        dirtyFlags |= 0x800L | 0x8000L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (paymentTypePrepaid) {
                        dirtyFlags |= 0x40L | 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L | 0x80L;
                }
            }

            // Drawables are resolved through AppCompatResources with each button's own context.
            Context context = this.firstButton.getContext();
            // Example: CREDIT gives the first button the purple-stroke shape and default_color
            // text. KA_KAO or PREPAID leave it with the gray shape and line-colored text.
            firstButtonBackground = paymentTypeCredit ? AppCompatResources.getDrawable(context, R.drawable.shape_18_white_stroke_purple)
                    : AppCompatResources.getDrawable(context, R.drawable.shape_18_white_stroke_gray);
            firstButtonTextColor = paymentTypeCredit ? getColorFromResource(this.firstButton, R.color.default_color) : getColorFromResource(this.firstButton, R.color.line);
            // The second button is highlighted only for KA_KAO, with text color and background
            // chosen by the same test.
            secondButtonTextColor = paymentTypeKaKao ? getColorFromResource(this.secondButton, R.color.default_color) : getColorFromResource(this.secondButton, R.color.line);
            secondButtonBackground = paymentTypeKaKao ? AppCompatResources.getDrawable(this.secondButton.getContext(), R.drawable.shape_18_white_stroke_purple)
                    : AppCompatResources.getDrawable(this.secondButton.getContext(), R.drawable.shape_18_white_stroke_gray);
            // The third button is highlighted only for PREPAID, for both its background and its
            // text color.
            thirdButtonBackground = paymentTypePrepaid ? AppCompatResources.getDrawable(this.thirdButton.getContext(), R.drawable.shape_18_white_stroke_purple)
                    : AppCompatResources.getDrawable(this.thirdButton.getContext(), R.drawable.shape_18_white_stroke_gray);
            if (paymentTypePrepaid) {
                thirdButtonTextColor = getColorFromResource(this.thirdButton, R.color.default_color);
            } else {
                thirdButtonTextColor = getColorFromResource(this.thirdButton, R.color.line);
            }
        } else {
            // Placeholders only. With 0x18 clear, no view receives them.
            firstButtonBackground = null;
            thirdButtonBackground = null;
            secondButtonBackground = null;
            thirdButtonTextColor = 0;
            secondButtonTextColor = 0;
            firstButtonTextColor = 0;
        }
        // All three buttons are restyled together, because each one's look depends on the same
        // type value. Selecting one type also resets the other two.
        if ((dirtyFlags & 0x18L) != 0) {

            this.firstButton.setBackground(firstButtonBackground);
            this.firstButton.setTextColor(firstButtonTextColor);
            this.secondButton.setBackground(secondButtonBackground);
            this.secondButton.setTextColor(secondButtonTextColor);
            this.thirdButton.setBackground(thirdButtonBackground);
            this.thirdButton.setTextColor(thirdButtonTextColor);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.firstButton.setOnClickListener(firstClickListener);
            // The first button is visible only when its listener is non-null, as mapped by
            // VisibilityUtils.toVisibility.
            this.firstButton.setVisibility(VisibilityUtils.toVisibility(firstClickListenerJavaLangObjectNull));
        }
        // Labels are written only on the one-time pass. The first, second and third buttons get
        // the CREDIT, KA_KAO and PREPAID values respectively.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setText(this.firstButton, paymentTypeCreditValue);
            TextViewBindingAdapter.setText(this.secondButton, paymentTypeKaKaoValue);
            TextViewBindingAdapter.setText(this.thirdButton, paymentTypePrepaidValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.secondButton.setOnClickListener(secondClickListener);
            // Same visibility rule for the second button and its listener.
            this.secondButton.setVisibility(VisibilityUtils.toVisibility(secondClickListenerJavaLangObjectNull));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.thirdButton.setOnClickListener(thirdClickListener);
            // Same visibility rule for the third button and its listener.
            this.thirdButton.setVisibility(VisibilityUtils.toVisibility(thirdClickListenerJavaLangObjectNull));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mdirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x10, which is part of each mask used by executeBindings
                // (0x11, 0x12, 0x14, 0x18). The next pass therefore reapplies all listeners,
                // styles and labels.
                mdirtyFlags = 0x10L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered here, so field changes are never handled.
        return false;
    }
}
