/*
 * Binds the prepaid charge screen's views to a PrepaidChargeViewModel and turns clicks on those
 * views into view-model updates and popups. Each observed LiveData reports changes through
 * onFieldChange, which sets one bit in dirtyFlags. executeBindings later takes and clears those
 * bits, recomputes only the values behind the set bits, and writes them to the views. Click
 * listeners carry a numeric id that onClick switches on, and many ids write LiveData values, which
 * set bits and drive the next pass. The toolbar and the two bottom buttons are included bindings,
 * and they receive this binding's lifecycle owner, invalidation and binding passes.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.PrepaidAuto;
import com.weldetec.purpleorder.data.remote.response.PrepaidCard;
import com.weldetec.purpleorder.data.type.ChargeAutoType;
import com.weldetec.purpleorder.data.type.ChargeType;
import com.weldetec.purpleorder.data.type.MonthType;
import com.weldetec.purpleorder.data.type.PaymentType;
import com.weldetec.purpleorder.data.type.PopupType;
import com.weldetec.purpleorder.data.type.PriceAutoType;
import com.weldetec.purpleorder.data.type.PriceType;
import com.weldetec.purpleorder.data.type.SpinnerInputType;
import com.weldetec.purpleorder.ui.prepaid.PrepaidChargeViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import app.common.AppUtils;
import app.common.BindingUtils;
import app.common.InitialLiveData;
import app.common.MutableInitialLiveData;
import app.codec.VisibilityUtils;
import app.prepaid.AutoChargeLauncher;
import app.prepaid.ChargeTabSelectedListener;
import app.prepaid.DeleteAutoChargeLauncher;
import app.prepaid.PrepaidChargeView;
import app.prepaid.RequestChargeAction;
import app.prepaid.ShowAutoChargeAction;
import callback.ClickListener;
import ui.base.BaseNavigator;
import ui.base.BaseViewModel;

/**
 * Implementing ClickListener.Listener lets every ClickListener built in the constructor call back
 * into onClick, with the id it was built with as sourceId.
 */
public final class PrepaidChargeBindingImpl extends PrepaidChargeBinding implements ClickListener.Listener {

    /**
     * Lists the layouts included under the root view (slot 0), so mapBindings can build a binding
     * for each one and place it in slot 31, 32 or 33.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps ids of views that have no binding expression to slots 34 to 47, so mapBindings also
     * finds them beyond the slots the constructors read.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Binding of the first included bottom button (slot 32). It submits the auto charge settings
     * through id 13 and is shown selected while chargeType is AUTO.
     */
    public final ActionBinding autoBottomButton;
    /**
     * Binding of the second included bottom button (slot 33). It requests a one-time charge
     * through id 14 and is shown selected while chargeType is NORMAL.
     */
    public final ActionBinding chargeBottomButton;
    /**
     * Each ClickListener field is built once in the constructor with an id from 1 to 14 and
     * attached only on a full rebind. The id, not the field name, decides what onClick does:
     * clickAutoTypeCallback carries id 3, which sets a payment type.
     */
    public final ClickListener clickAutoTypeCallback;
    public final ClickListener clickAutoPriceCallback;
    /**
     * Holds the auto charge controls. It is visible only while chargeType is AUTO.
     */
    public final ConstraintLayout autoSettingLayout;
    public final ClickListener clickAutoToggleCallback;
    /**
     * Shows ic_toggle_on or ic_toggle_off from autoChargeEnabled, and clicking it runs id 5.
     */
    public final ImageView autoToggle;
    public final ClickListener clickPriceCallback;
    /**
     * Shows the text of the chosen PriceAutoType, is visible only for ChargeAutoType.PRICE, and
     * opens the trigger price spinner (id 8).
     */
    public final AppCompatButton triggerPriceButton;
    public final ClickListener clickMonthCallback;
    /**
     * Shows the text of the chosen MonthType, is visible only for ChargeAutoType.MONTH, and opens
     * the month spinner (id 9).
     */
    public final AppCompatButton monthButton;
    public final ClickListener clickCreditCallback;
    /**
     * Shows the text of autoChargePrice and opens the auto charge price spinner (id 10).
     */
    public final AppCompatButton autoPriceButton;
    public final ClickListener clickKaKaoCallback;
    /**
     * Holds the one-time charge controls. It is visible only while chargeType is NORMAL.
     */
    public final ConstraintLayout normalChargeLayout;
    public final ClickListener clickPaymentCallback;
    public final ClickListener clickPriceSettingCallback;
    public final ClickListener clickInputCallback;
    public final ClickListener clickSettingCallback;
    public final ClickListener clickTypeCallback;
    public final ClickListener clickPayTypeCallback;
    public final ClickListener clickPaymentSettingCallback;
    // One bit per observed field (bits 0-14), the view model (0x8000) and a full rebind (0x10000).
    public long dirtyFlags;
    /**
     * Remembers the tab listener added last, so that a view model change can remove it before
     * adding the new one. Without this, the listeners of old view models would stay on the
     * TabLayout.
     */
    private ChargeTabSelectedListener boundTabSelectedListener;

    static {
        // The slot count of 48 must match the count passed to mapBindings: slots 0 to 33 hold
        // bound views and included bindings, and slots 34 to 47 hold the id-only views.
        includedLayouts = new ViewDataBinding.IncludedLayouts(48);
        // Both bottom buttons come from the same include_bottom_button_next layout. The separate
        // slots 32 and 33 keep them apart as two bindings.
        includedLayouts.setIncludes(0, new String[]{"include_appbar_scroll_title_black", "include_bottom_button_next", "include_bottom_button_next"}, new int[]{31, 32, 33}, new int[]{R.layout.include_appbar_scroll_title_black, R.layout.include_bottom_button_next, R.layout.include_bottom_button_next});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_top, 34);
        viewsWithIds.put(R.id.list_card, 35);
        viewsWithIds.put(R.id.layout_content, 36);
        viewsWithIds.put(R.id.normal_price_sub, 37);
        viewsWithIds.put(R.id.line_price, 38);
        viewsWithIds.put(R.id.line_payment, 39);
        viewsWithIds.put(R.id.auto_setting, 40);
        viewsWithIds.put(R.id.line_auto, 41);
        viewsWithIds.put(R.id.line_type, 42);
        viewsWithIds.put(R.id.auto_charge_sub, 43);
        viewsWithIds.put(R.id.layout_auto_charge, 44);
        viewsWithIds.put(R.id.auto_charge_auto_price, 45);
        viewsWithIds.put(R.id.line_charge, 46);
        viewsWithIds.put(R.id.line_charge_payment, 47);
    }

    public PrepaidChargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view once and returns an array of 48 entries, indexed by the
        // slot numbers used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, includedLayouts, viewsWithIds));
    }

    private PrepaidChargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives its views by slot index. Slot 31 is the toolbar's included
        // binding. The casts must match the view types in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, (TextView) bindings[17], (TextView) bindings[29], (TextView) bindings[23], (TextView) bindings[26], (TextView) bindings[21], (TextView) bindings[20], (TextView) bindings[5], (ImageView) bindings[1], (TabLayout) bindings[6], (CoordinatorLayout) bindings[0], (CollapsingAppBarBinding) bindings[31], (TextView) bindings[10], (TextView) bindings[13], (TextView) bindings[8], (AppCompatButton) bindings[9], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[30], (TextView) bindings[14], (AppCompatButton) bindings[18], (AppCompatButton) bindings[19], (AppCompatButton) bindings[12], (AppCompatButton) bindings[28], (AppCompatButton) bindings[11], (AppCompatButton) bindings[27]);
        // Every bit starts set, but invalidateAll() at the end of this constructor replaces the word with
        // 0x10000, so the first pass is a full rebind.
        dirtyFlags = -1L;
        // Clears the layout tag that mapBindings used to find each bound view, so those tags are
        // not left on the views after binding.
        balanceText.setTag(null);
        chargeText.setTag(null);
        bonusText.setTag(null);
        titleText.setTag(null);
        amountText.setTag(null);
        limitText.setTag(null);
        feeText.setTag(null);
        cardImage.setTag(null);
        tabs.setTag(null);
        rootLayout.setTag(null);
        // The toolbar binding is marked as contained in this one. It is null-checked here even
        // though executeBindings and invalidateAll later call it directly.
        ViewDataBinding binding = toolbar;
        if (binding != null) {
            setContainedBinding(binding);
        }
        // The bottom buttons are read from slots 32 and 33 here instead of being passed to the
        // superclass.
        autoBottomButton = (ActionBinding) bindings[32];
        if (autoBottomButton != null) {
            setContainedBinding(autoBottomButton);
        }
        chargeBottomButton = (ActionBinding) bindings[33];
        if (chargeBottomButton != null) {
            setContainedBinding(chargeBottomButton);
        }
        // These four views and normalChargeLayout are taken from slots 15, 16, 22, 24, 25 and 7,
        // which the superclass call skips.
        autoSettingLayout = (ConstraintLayout) bindings[15];
        autoSettingLayout.setTag(null);
        autoToggle = (ImageView) bindings[16];
        autoToggle.setTag(null);
        triggerPriceButton = (AppCompatButton) bindings[22];
        triggerPriceButton.setTag(null);
        monthButton = (AppCompatButton) bindings[24];
        monthButton.setTag(null);
        autoPriceButton = (AppCompatButton) bindings[25];
        autoPriceButton.setTag(null);
        normalChargeLayout = (ConstraintLayout) bindings[7];
        normalChargeLayout.setTag(null);
        infoText.setTag(null);
        noticeText.setTag(null);
        totalText.setTag(null);
        chargeButton.setTag(null);
        priceText.setTag(null);
        dateText.setTag(null);
        periodText.setTag(null);
        methodText.setTag(null);
        resultText.setTag(null);
        plus1000Button.setTag(null);
        plus5000Button.setTag(null);
        plus10000Button.setTag(null);
        plus30000Button.setTag(null);
        plus50000Button.setTag(null);
        plus100000Button.setTag(null);
        // Tagging the root with this binding lets data binding look the binding up again from the
        // root view.
        root.setTag(R.id.dataBinding, this);
        // The ids given here are the sourceId values handled in onClick. Ids 3 and 11 do the same
        // thing, and so do ids 4 and 12.
        clickPriceSettingCallback = new ClickListener(this, 12);
        clickInputCallback = new ClickListener(this, 1);
        clickPaymentCallback = new ClickListener(this, 13);
        clickPriceCallback = new ClickListener(this, 10);
        clickMonthCallback = new ClickListener(this, 9);
        clickAutoPriceCallback = new ClickListener(this, 11);
        clickCreditCallback = new ClickListener(this, 4);
        clickKaKaoCallback = new ClickListener(this, 7);
        clickSettingCallback = new ClickListener(this, 8);
        clickPaymentSettingCallback = new ClickListener(this, 14);
        clickTypeCallback = new ClickListener(this, 2);
        clickAutoToggleCallback = new ClickListener(this, 5);
        clickAutoTypeCallback = new ClickListener(this, 3);
        clickPayTypeCallback = new ClickListener(this, 6);
        // Must run last, after every view and listener field is assigned, because the rebind it
        // requests reads all of them.
        invalidateAll();
    }

    /**
     * Accepts only variable id 33, which is stored as viewModel. Any other id is refused with
     * false, and nothing changes.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (33 != variableId) {
            return false;
        }
        viewModel = (PrepaidChargeViewModel) variable;
        synchronized (this) {
            // Bit 0x8000 is in the mask of every value section of executeBindings. The next pass
            // therefore re-reads and re-registers every LiveData of the new model.
            dirtyFlags |= 0x8000L;
        }
        // Notifies observers of this binding before the rebind is scheduled, so a parent binding
        // that watches the variable also sees the new model.
        notifyPropertyChanged(33);
        requestRebind();
        return true;
    }

    /**
     * The handlers below share one shape. Only fieldId 0, the LiveData's own value change, is
     * accepted. The handler sets its bit under the lock and returns true, and any other fieldId
     * returns false with no bit set.
     */
    public final boolean onChangeAppBar(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        // Bit 0x400 is absent from the 0x1fbff guard in executeBindings, so when it is the only
        // bit set, no value is recomputed and only the included bindings run.
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        return true;
    }

    /**
     * Slot 2, autoChargePrice. Bit 4 makes the next pass re-read it and reset autoPriceButton's
     * text.
     */
    public final boolean onChangeAutoChargePrice(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Slot 3, chargeAutoType. Bit 8 recomputes the month/price selection styles and the visibility
     * of the trigger price and month rows.
     */
    public final boolean onChangeAutoType(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * Slot 11, autoChargeTerms. Bit 0x800 re-parses the notice HTML into methodText.
     */
    public final boolean onChangeAutoChargeNotice(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        return true;
    }

    /**
     * Slot 7, autoChargeEnabled. Bit 0x80 swaps the toggle drawable.
     */
    public final boolean onChangeAutoEnabled(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        return true;
    }

    /**
     * Slot 6, autoChargeStatus. Bit 0x40 recomputes feeText's visibility.
     */
    public final boolean onChangeHasAutoCharge(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        return true;
    }

    /**
     * Slot 8, monthType. Bit 0x100 resets monthButton's text.
     */
    public final boolean onChangeAutoMonth(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        return true;
    }

    /**
     * Slot 5, paymentType. Bit 0x20 restyles all four payment buttons at once.
     */
    public final boolean onChangePaymentType(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        return true;
    }

    /**
     * Slot 9, priceType. Bit 0x200 resets chargeButton's text.
     */
    public final boolean onChangeChargePrice(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        return true;
    }

    /**
     * Slot 12, prepaidCard. Bit 0x1000 reloads the card image, nickname, number and balance.
     */
    public final boolean onChangeCard(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        return true;
    }

    /**
     * Slot 4, toastMessages. Bit 0x10 resets the toolbar title.
     */
    public final boolean onChangeTitle(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Slot 1, priceAutoType. Bit 2 resets triggerPriceButton's text.
     */
    public final boolean onChangeAutoTriggerPrice(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Slot 14, chargeType. Bit 0x4000 switches which section is shown and which bottom button is
     * selected.
     */
    public final boolean onChangeChargeType(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4000L;
        }
        return true;
    }

    /**
     * Slot 13, chargeTypeOptions. Bit 0x2000 rebuilds all tabs.
     */
    public final boolean onChangeTabTitles(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }
        return true;
    }

    /**
     * Runs the action for the listener id. Every case does nothing when no view model is set.
     * Popups are shown only when the model's navigator is non-null. The ids that write LiveData
     * values rely on their observers to mark bits and restyle the views on the next pass.
     */
    @Override
    public final void onClick(View view, int sourceId) {
        switch (sourceId) {
            // Id 1, the toolbar back button. It asks the view model to finish its navigator.
            case 1: {
                BaseViewModel baseViewModel = viewModel;
                if (baseViewModel != null) {
                    baseViewModel.finishNavigator();
                }
                break;
            }
            // Id 2 opens the one-time charge price spinner.
            case 2: {
                PrepaidChargeViewModel model = viewModel;
                if (model != null) {
                    model.showSpinner(SpinnerInputType.CHARGE_PRICE);
                }
                break;
            }
            // Id 3 chooses the KA_KAO payment type and also forces auto charge on.
            case 3: {
                PrepaidChargeViewModel model = viewModel;
                if (model != null) {
                    model.paymentType.setValue(PaymentType.KA_KAO);
                    model.autoChargeEnabled.setValue(Boolean.TRUE);
                }
                break;
            }
            // Id 4 chooses CREDIT and forces auto charge on, like id 3.
            case 4: {
                PrepaidChargeViewModel model = viewModel;
                if (model != null) {
                    model.paymentType.setValue(PaymentType.CREDIT);
                    model.autoChargeEnabled.setValue(Boolean.TRUE);
                }
                break;
            }
            // Id 5, the auto charge toggle. If auto charge is on and one is already registered,
            // the toggle only asks through a popup whether to delete it. Otherwise it flips
            // autoChargeEnabled.
            case 5: {
                PrepaidChargeViewModel model = viewModel;
                if (model != null) {
                    MutableInitialLiveData<Boolean> autoEnabled = model.autoChargeEnabled;
                    // Both values are unboxed directly, so they must hold non-null values here.
                    // Example: enabled=true and status=true shows PREPAID_CHARGE_AUTO_DELETE, and
                    // enabled stays true. Enabled=true and status=false flips enabled to false and
                    // then resets the fields below.
                    if (autoEnabled.getValue().booleanValue() && model.autoChargeStatus.getValue().booleanValue()) {
                        BaseNavigator navigator = (PrepaidChargeView) model.getNavigator();
                        if (navigator != null) {
                            navigator.showPopupWithAction(PopupType.PREPAID_CHARGE_AUTO_DELETE, new DeleteAutoChargeLauncher(model));
                        }
                        break;
                    }
                    autoEnabled.setValue(!autoEnabled.getValue().booleanValue());
                    // Re-reads the value just set. Turning auto charge off clears every auto
                    // setting and the payment type back to their NONE constants, so no stale
                    // choice survives the next time it is turned on.
                    if (!autoEnabled.getValue().booleanValue()) {
                        model.chargeAutoType.setValue(ChargeAutoType.NONE);
                        model.autoChargePrice.setValue(PriceType.PRICE_NONE);
                        model.monthType.setValue(MonthType.MONTH_NONE);
                        model.priceAutoType.setValue(PriceAutoType.PRICE_NONE);
                        model.paymentType.setValue(PaymentType.NONE);
                    }
                }
                break;
            }
            // Id 6 picks the monthly auto charge type and forces auto charge on.
            case 6: {
                PrepaidChargeViewModel model = viewModel;
                if (model != null) {
                    model.chargeAutoType.setValue(ChargeAutoType.MONTH);
                    model.autoChargeEnabled.setValue(Boolean.TRUE);
                }
                break;
            }
            // Id 7 picks the price-triggered auto charge type and forces auto charge on.
            case 7: {
                PrepaidChargeViewModel model = viewModel;
                if (model != null) {
                    model.chargeAutoType.setValue(ChargeAutoType.PRICE);
                    model.autoChargeEnabled.setValue(Boolean.TRUE);
                }
                break;
            }
            // Ids 8, 9 and 10 each open one spinner: the trigger price, the month, and the auto
            // charge amount.
            case 8: {
                PrepaidChargeViewModel model = viewModel;
                if (model != null) {
                    model.showSpinner(SpinnerInputType.CHARGE_TRIGGER_PRICE);
                }
                break;
            }
            case 9: {
                PrepaidChargeViewModel model = viewModel;
                if (model != null) {
                    model.showSpinner(SpinnerInputType.CHARGE_MONTH);
                }
                break;
            }
            case 10: {
                PrepaidChargeViewModel model = viewModel;
                if (model != null) {
                    model.showSpinner(SpinnerInputType.CHARGE_AUTO_PRICE);
                }
                break;
            }
            // Id 11 behaves exactly like id 3.
            case 11: {
                PrepaidChargeViewModel model = viewModel;
                if (model != null) {
                    model.paymentType.setValue(PaymentType.KA_KAO);
                    model.autoChargeEnabled.setValue(Boolean.TRUE);
                }
                break;
            }
            // Id 12 behaves exactly like id 4.
            case 12: {
                PrepaidChargeViewModel model = viewModel;
                if (model != null) {
                    model.paymentType.setValue(PaymentType.CREDIT);
                    model.autoChargeEnabled.setValue(Boolean.TRUE);
                }
                break;
            }
            // Id 13 submits the auto charge settings. The checks run in a fixed order and stop at
            // the first failure, each showing its own popup: auto charge disabled, type NONE,
            // missing price or month for the chosen type, missing charge amount, and missing
            // payment type. Only when every check passes is a PrepaidAuto built.
            case 13: {
                PrepaidChargeViewModel model = viewModel;
                if (model != null) {
                    boolean isEnabled = model.autoChargeEnabled.getValue().booleanValue();
                    InitialLiveData autoPrice = model.autoChargePrice;
                    InitialLiveData autoMonth = model.monthType;
                    InitialLiveData autoPricePrice = model.priceAutoType;
                    InitialLiveData autoTypeLiveData = model.chargeAutoType;
                    boolean isValid = false;
                    if (!isEnabled) {
                        BaseNavigator navigator = (PrepaidChargeView) model.getNavigator();
                        if (navigator != null) {
                            navigator.showPopup(PopupType.PREPAID_CHARGE_IS_AUTO);
                        }
                    } else if (autoTypeLiveData.getValue() == ChargeAutoType.NONE) {
                        BaseNavigator navigator = (PrepaidChargeView) model.getNavigator();
                        if (navigator != null) {
                            navigator.showPopup(PopupType.PREPAID_CHARGE_AUTO_TYPE);
                        }
                    } else {
                        boolean typeValid;
                        // Example: type MONTH with monthType MONTH_NONE shows
                        // PREPAID_CHARGE_AUTO_MONTH and leaves isValid false. Type PRICE with a
                        // chosen PriceAutoType passes on to the amount and payment checks. Any
                        // other type counts as valid here.
                        switch ((ChargeAutoType) autoTypeLiveData.getValue()) {
                            case PRICE:
                                typeValid = autoPricePrice.getValue() != PriceAutoType.PRICE_NONE;
                                if (!typeValid) {
                                    BaseNavigator navigator = (PrepaidChargeView) model.getNavigator();
                                    if (navigator != null) {
                                        navigator.showPopup(PopupType.PREPAID_CHARGE_AUTO_PRICE);
                                    }
                                }
                                break;
                            case MONTH:
                                typeValid = autoMonth.getValue() != MonthType.MONTH_NONE;
                                if (!typeValid) {
                                    BaseNavigator navigator = (PrepaidChargeView) model.getNavigator();
                                    if (navigator != null) {
                                        navigator.showPopup(PopupType.PREPAID_CHARGE_AUTO_MONTH);
                                    }
                                }
                                break;
                            default:
                                typeValid = true;
                                break;
                        }
                        if (typeValid) {
                            if (autoPrice.getValue() == PriceType.PRICE_NONE) {
                                BaseNavigator navigator = (PrepaidChargeView) model.getNavigator();
                                if (navigator != null) {
                                    navigator.showPopup(PopupType.PREPAID_CHARGE_AUTO);
                                }
                            } else if (model.paymentType.getValue() == PaymentType.NONE) {
                                BaseNavigator navigator = (PrepaidChargeView) model.getNavigator();
                                if (navigator != null) {
                                    navigator.showPopup(PopupType.PAYMENT_TYPE_EMPTY);
                                }
                            } else {
                                isValid = true;
                            }
                        }
                    }
                    if (isValid) {
                        PrepaidCard prepaidCard = model.prepaidCard.getValue();
                        String cardId;
                        // A missing card or card sequence becomes an empty card id rather than
                        // stopping the request.
                        if (prepaidCard == null || (cardId = prepaidCard.getMemberCardSeq()) == null) {
                            cardId = "";
                        }
                        String type = ((ChargeAutoType) autoTypeLiveData.getValue()).getCode();
                        String price;
                        // The second value sent depends on the type: the PriceAutoType's price for
                        // PRICE, the MonthType's price for MONTH, and an empty string otherwise.
                        // The charge amount always comes from autoChargePrice.
                        switch ((ChargeAutoType) autoTypeLiveData.getValue()) {
                            case PRICE:
                                price = ((PriceAutoType) autoPricePrice.getValue()).getPrice();
                                break;
                            case MONTH:
                                price = ((MonthType) autoMonth.getValue()).getPrice();
                                break;
                            default:
                                price = "";
                                break;
                        }
                        String chargePrice = ((PriceType) autoPrice.getValue()).getPrice();
                        PrepaidAuto prepaidAuto = new PrepaidAuto(cardId, null, type, price, chargePrice);
                        // An auto charge that is already registered is changed through
                        // AutoChargeLauncher after a PREPAID_CHARGE_AUTO_CHANGE popup. Otherwise
                        // ShowAutoChargeAction sets up a new one after
                        // PREPAID_CHARGE_AUTO_SETTING. The break here leaves the outer switch.
                        if (model.autoChargeStatus.getValue().booleanValue()) {
                            BaseNavigator navigator = (PrepaidChargeView) model.getNavigator();
                            if (navigator != null) {
                                navigator.showPopupWithAction(PopupType.PREPAID_CHARGE_AUTO_CHANGE, new AutoChargeLauncher(model, prepaidAuto));
                            }
                            break;
                        }
                        BaseNavigator navigator = (PrepaidChargeView) model.getNavigator();
                        if (navigator != null) {
                            navigator.showPopupWithAction(PopupType.PREPAID_CHARGE_AUTO_SETTING, new ShowAutoChargeAction(model, prepaidAuto));
                        }
                    }
                }
                break;
            }
            // Id 14 requests a one-time charge. A price must be chosen first (else
            // PREPAID_CHARGE), and then a payment type (else PAYMENT_TYPE_EMPTY). When both are
            // set, a confirmation popup runs RequestChargeAction and passes the PriceType's
            // getValue() text as the popup message.
            case 14: {
                PrepaidChargeViewModel model = viewModel;
                if (model != null) {
                    InitialLiveData priceLiveData = model.priceType;
                    if (priceLiveData.getValue() != PriceType.PRICE_NONE) {
                        if (model.paymentType.getValue() != PaymentType.NONE) {
                            BaseNavigator navigator = (PrepaidChargeView) model.getNavigator();
                            if (navigator != null) {
                                navigator.showPopupWithActionAndMessages(PopupType.PREPAID_CHARGE_PAYMENT, new RequestChargeAction(model), ((PriceType) priceLiveData.getValue()).getValue());
                            }
                            break;
                        }
                        BaseNavigator navigator = (PrepaidChargeView) model.getNavigator();
                        if (navigator != null) {
                            navigator.showPopup(PopupType.PAYMENT_TYPE_EMPTY);
                        }
                        break;
                    }
                    BaseNavigator navigator = (PrepaidChargeView) model.getNavigator();
                    if (navigator != null) {
                        navigator.showPopup(PopupType.PREPAID_CHARGE);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Applies pending changes to the views in two phases. It first computes the value of each
     * section whose bit is set, then writes only those sections. Each section's mask includes
     * 0x8000 and 0x10000, so a new model or a full rebind refreshes everything.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means that a change arriving during this
        // pass sets a fresh bit and is handled by the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PrepaidChargeViewModel model = viewModel;
        boolean isMonth;
        String autoChargePriceText;
        String triggerPriceText;
        String title;
        Drawable autoKakaoBackground;
        Drawable kakaoBackground;
        int creditTextColor;
        int kakaoTextColor;
        Spanned chargeNotice;
        Drawable creditBackground;
        Drawable autoCreditBackground;
        Drawable toggleDrawable;
        String chargePriceText;
        Spanned autoChargeNotice;
        String autoMonthText;
        boolean isNormal;
        boolean isAuto;
        boolean isPrice;
        int monthTypeTextColor;
        Drawable monthTypeBackground;
        int autoCreditTextColor;
        Drawable priceTypeBackground;
        int autoKakaoTextColor;
        int priceTypeTextColor;
        int registeredVisibility;
        ChargeTabSelectedListener tabSelectedListener;
        String formattedBalance;
        String formattedCardNumber;
        String nickName;
        String cardImage;
        List tabTitles;
        // 0x1fbff covers bits 0 to 16 except 0x400. When none of them is set, the else branch
        // leaves every value at its null, zero or false default, and no section below writes to a
        // view.
        if ((0x1fbffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x18001L) != 0L) {
                LiveData chargeNoticeData;
                if (model != null) {
                    chargeNoticeData = model.cardChargeTerms;
                } else {
                    chargeNoticeData = null;
                }
                // Registers the current model's LiveData in slot 0, replacing any earlier source
                // in that slot, so that later changes come back through onFieldChange with
                // localFieldId 0. A null model registers null, which stops observing.
                updateLiveDataRegistration(0, chargeNoticeData);
                String noticeHtml = chargeNoticeData != null ? (String) chargeNoticeData.getValue() : null;
                // The terms HTML becomes a Spanned for resultText. A null model or value passes
                // null into AppUtils.fromHtml.
                chargeNotice = AppUtils.fromHtml(noticeHtml);
            } else {
                chargeNotice = null;
            }
            if ((dirtyFlags & 0x18002L) != 0L) {
                InitialLiveData triggerPriceData;
                if (model != null) {
                    triggerPriceData = model.priceAutoType;
                } else {
                    triggerPriceData = null;
                }
                // Each section registers its LiveData under the slot number that onFieldChange
                // maps back to the matching handler, here slot 1 for priceAutoType.
                updateLiveDataRegistration(1, triggerPriceData);
                PriceAutoType triggerPrice;
                if (triggerPriceData != null) {
                    triggerPrice = (PriceAutoType) triggerPriceData.getValue();
                } else {
                    triggerPrice = null;
                }
                if (triggerPrice != null) {
                    triggerPriceText = triggerPrice.getValue();
                } else {
                    triggerPriceText = null;
                }
            } else {
                triggerPriceText = null;
            }
            if ((dirtyFlags & 0x18004L) != 0L) {
                InitialLiveData autoChargePriceData;
                if (model != null) {
                    autoChargePriceData = model.autoChargePrice;
                } else {
                    autoChargePriceData = null;
                }
                updateLiveDataRegistration(2, autoChargePriceData);
                PriceType autoChargePrice;
                if (autoChargePriceData != null) {
                    autoChargePrice = (PriceType) autoChargePriceData.getValue();
                } else {
                    autoChargePrice = null;
                }
                if (autoChargePrice != null) {
                    autoChargePriceText = autoChargePrice.getValue();
                } else {
                    autoChargePriceText = null;
                }
            } else {
                autoChargePriceText = null;
            }
            // A new listener is built only for a new model or a full rebind. A null model yields a
            // null listener.
            if ((dirtyFlags & 0x18000L) != 0L && model != null) {
                tabSelectedListener = new ChargeTabSelectedListener(model);
            } else {
                tabSelectedListener = null;
            }
            long autoTypeFlags = dirtyFlags & 0x18008L;
            if (autoTypeFlags != 0L) {
                InitialLiveData autoTypeData;
                if (model != null) {
                    autoTypeData = model.chargeAutoType;
                } else {
                    autoTypeData = null;
                }
                updateLiveDataRegistration(3, autoTypeData);
                ChargeAutoType autoType;
                if (autoTypeData != null) {
                    autoType = (ChargeAutoType) autoTypeData.getValue();
                } else {
                    autoType = null;
                }
                // Example: chargeAutoType MONTH gives isMonth true and isPrice false, so
                // plus1000Button gets the purple stroke and default_color, plus5000Button the gray
                // stroke and line color, and only the month row is shown.
                isMonth = autoType == ChargeAutoType.MONTH;
                isPrice = autoType == ChargeAutoType.PRICE;
                if (autoTypeFlags != 0L) {
                    if (isMonth) {
                        dirtyFlags = dirtyFlags | 0x4000000L | 1099511627776L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x2000000L | 549755813888L;
                    }
                }
                if ((dirtyFlags & 0x18008L) != 0L) {
                    if (isPrice) {
                        dirtyFlags = dirtyFlags | 0x40000000L | 4294967296L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20000000L | 2147483648L;
                    }
                }
                if (isMonth) {
                    // Colors and drawables are resolved through the target button's own context,
                    // so they follow that view's theme.
                    monthTypeTextColor = getColorFromResource(plus1000Button, R.color.default_color);
                } else {
                    monthTypeTextColor = getColorFromResource(plus1000Button, R.color.line);
                }
                Context monthContext = plus1000Button.getContext();
                if (isMonth) {
                    monthTypeBackground = AppCompatResources.getDrawable(monthContext, R.drawable.shape_18_white_stroke_purple);
                } else {
                    monthTypeBackground = AppCompatResources.getDrawable(monthContext, R.drawable.shape_18_white_stroke_gray);
                }
                Context priceContext = plus5000Button.getContext();
                if (isPrice) {
                    priceTypeBackground = AppCompatResources.getDrawable(priceContext, R.drawable.shape_18_white_stroke_purple);
                } else {
                    priceTypeBackground = AppCompatResources.getDrawable(priceContext, R.drawable.shape_18_white_stroke_gray);
                }
                priceTypeTextColor = getColorFromResource(plus5000Button, isPrice ? R.color.default_color : R.color.line);
            } else {
                priceTypeBackground = null;
                monthTypeBackground = null;
                priceTypeTextColor = 0;
                isPrice = false;
                monthTypeTextColor = 0;
                isMonth = false;
            }
            if ((dirtyFlags & 0x18010L) != 0L) {
                LiveData titleData;
                if (model != null) {
                    // The toolbar title is taken from model.toastMessages.
                    titleData = model.toastMessages;
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(4, titleData);
                if (titleData != null) {
                    title = (String) titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            long paymentFlags = dirtyFlags & 0x18020L;
            if (paymentFlags != 0L) {
                InitialLiveData paymentTypeData;
                if (model != null) {
                    paymentTypeData = model.paymentType;
                } else {
                    paymentTypeData = null;
                }
                updateLiveDataRegistration(5, paymentTypeData);
                PaymentType paymentType;
                if (paymentTypeData != null) {
                    paymentType = (PaymentType) paymentTypeData.getValue();
                } else {
                    paymentType = null;
                }
                // Example: CREDIT gives isCredit true and isKakao false, so plus10000Button and
                // plus30000Button get the purple stroke, while plus50000Button and
                // plus100000Button get gray. NONE or null leaves all four gray.
                boolean isCredit = paymentType == PaymentType.CREDIT;
                boolean isKakao = paymentType == PaymentType.KA_KAO;
                if (paymentFlags != 0L) {
                    if (isCredit) {
                        dirtyFlags = dirtyFlags | 0x40000L | 0x10000000L | 0x4000000000L | 17592186044416L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20000L | 0x8000000L | 0x2000000000L | 8796093022208L;
                    }
                }
                if ((dirtyFlags & 0x18020L) != 0L) {
                    if (isKakao) {
                        dirtyFlags = dirtyFlags | 0x100000L | 0x1000000L | 0x400000000L | 4398046511104L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80000L | 0x800000L | 0x200000000L | 2199023255552L;
                    }
                }
                autoCreditBackground = AppCompatResources.getDrawable(plus30000Button.getContext(),
                        isCredit ? R.drawable.shape_18_white_stroke_purple : R.drawable.shape_18_white_stroke_gray);
                if (isCredit) {
                    creditTextColor = getColorFromResource(plus10000Button, R.color.default_color);
                } else {
                    creditTextColor = getColorFromResource(plus10000Button, R.color.line);
                }
                creditBackground = AppCompatResources.getDrawable(plus10000Button.getContext(),
                        isCredit ? R.drawable.shape_18_white_stroke_purple : R.drawable.shape_18_white_stroke_gray);
                autoCreditTextColor = getColorFromResource(plus30000Button, isCredit ? R.color.default_color : R.color.line);
                if (isKakao) {
                    autoKakaoBackground = AppCompatResources.getDrawable(plus100000Button.getContext(), R.drawable.shape_18_white_stroke_purple);
                } else {
                    autoKakaoBackground = AppCompatResources.getDrawable(plus100000Button.getContext(), R.drawable.shape_18_white_stroke_gray);
                }
                if (isKakao) {
                    kakaoBackground = AppCompatResources.getDrawable(plus50000Button.getContext(), R.drawable.shape_18_white_stroke_purple);
                } else {
                    kakaoBackground = AppCompatResources.getDrawable(plus50000Button.getContext(), R.drawable.shape_18_white_stroke_gray);
                }
                if (isKakao) {
                    kakaoTextColor = getColorFromResource(plus50000Button, R.color.default_color);
                } else {
                    kakaoTextColor = getColorFromResource(plus50000Button, R.color.line);
                }
                autoKakaoTextColor = isKakao ? getColorFromResource(plus100000Button, R.color.default_color)
                        : getColorFromResource(plus100000Button, R.color.line);
            } else {
                autoCreditBackground = null;
                autoKakaoBackground = null;
                kakaoBackground = null;
                creditBackground = null;
                kakaoTextColor = 0;
                autoKakaoTextColor = 0;
                autoCreditTextColor = 0;
                creditTextColor = 0;
            }
            long registeredFlags = dirtyFlags & 0x18040L;
            if (registeredFlags != 0L) {
                InitialLiveData hasAutoChargeData;
                if (model != null) {
                    hasAutoChargeData = model.autoChargeStatus;
                } else {
                    hasAutoChargeData = null;
                }
                updateLiveDataRegistration(6, hasAutoChargeData);
                // safeUnbox turns a null Boolean into false, so a missing status counts as no
                // registered auto charge.
                boolean hasAutoCharge = safeUnbox(hasAutoChargeData != null ? (Boolean) hasAutoChargeData.getValue() : null);
                if (registeredFlags != 0L) {
                    dirtyFlags |= hasAutoCharge ? 4194304L : 2097152L;
                }
                // 4 and 0 are View.INVISIBLE and View.VISIBLE. INVISIBLE keeps feeText's space in
                // the layout when no auto charge is registered.
                if (!hasAutoCharge) {
                    registeredVisibility = 4;
                } else {
                    registeredVisibility = 0;
                }
            } else {
                registeredVisibility = 0;
            }
            long toggleFlags = dirtyFlags & 0x18080L;
            if (toggleFlags != 0L) {
                InitialLiveData autoEnabledData;
                if (model != null) {
                    autoEnabledData = model.autoChargeEnabled;
                } else {
                    autoEnabledData = null;
                }
                updateLiveDataRegistration(7, autoEnabledData);
                // A null enabled value shows ic_toggle_off.
                boolean autoEnabled = safeUnbox(autoEnabledData != null ? (Boolean) autoEnabledData.getValue() : null);
                if (toggleFlags != 0L) {
                    dirtyFlags |= autoEnabled ? 68719476736L : 34359738368L;
                }
                Context toggleContext;
                int toggleRes;
                if (autoEnabled) {
                    toggleContext = autoToggle.getContext();
                    toggleRes = R.drawable.ic_toggle_on;
                } else {
                    toggleContext = autoToggle.getContext();
                    toggleRes = R.drawable.ic_toggle_off;
                }
                toggleDrawable = AppCompatResources.getDrawable(toggleContext, toggleRes);
            } else {
                toggleDrawable = null;
            }
            if ((0x18100L & dirtyFlags) != 0L) {
                InitialLiveData autoMonthData;
                if (model != null) {
                    autoMonthData = model.monthType;
                } else {
                    autoMonthData = null;
                }
                updateLiveDataRegistration(8, autoMonthData);
                MonthType autoMonth;
                if (autoMonthData != null) {
                    autoMonth = (MonthType) autoMonthData.getValue();
                } else {
                    autoMonth = null;
                }
                if (autoMonth != null) {
                    autoMonthText = autoMonth.getValue();
                } else {
                    autoMonthText = null;
                }
            } else {
                autoMonthText = null;
            }
            if ((dirtyFlags & 0x18200L) != 0L) {
                InitialLiveData chargePriceData;
                if (model != null) {
                    chargePriceData = model.priceType;
                } else {
                    chargePriceData = null;
                }
                updateLiveDataRegistration(9, chargePriceData);
                PriceType chargePrice;
                if (chargePriceData != null) {
                    chargePrice = (PriceType) chargePriceData.getValue();
                } else {
                    chargePrice = null;
                }
                if (chargePrice != null) {
                    chargePriceText = chargePrice.getValue();
                } else {
                    chargePriceText = null;
                }
            } else {
                chargePriceText = null;
            }
            if ((dirtyFlags & 0x18800L) != 0L) {
                LiveData autoChargeNoticeData;
                if (model != null) {
                    autoChargeNoticeData = model.autoChargeTerms;
                } else {
                    autoChargeNoticeData = null;
                }
                updateLiveDataRegistration(11, autoChargeNoticeData);
                String autoNoticeHtml = autoChargeNoticeData != null ? (String) autoChargeNoticeData.getValue() : null;
                autoChargeNotice = AppUtils.fromHtml(autoNoticeHtml);
            } else {
                autoChargeNotice = null;
            }
            if ((dirtyFlags & 0x19000L) != 0L) {
                LiveData cardData;
                if (model != null) {
                    cardData = model.prepaidCard;
                } else {
                    cardData = null;
                }
                updateLiveDataRegistration(12, cardData);
                PrepaidCard card;
                if (cardData != null) {
                    card = (PrepaidCard) cardData.getValue();
                } else {
                    card = null;
                }
                String cardNumber;
                String cardBalance;
                // Without a card, all four card values stay null, and the two AppUtils formatters
                // receive null.
                if (card != null) {
                    cardNumber = card.getCardNumber();
                    cardImage = card.getCardImage();
                    nickName = card.getNickName();
                    cardBalance = card.getCardBalance();
                } else {
                    cardBalance = null;
                    cardNumber = null;
                    cardImage = null;
                    nickName = null;
                }
                formattedCardNumber = AppUtils.formatCardNumber(cardNumber);
                formattedBalance = AppUtils.formatWonIfNotBlank(cardBalance);
            } else {
                formattedBalance = null;
                formattedCardNumber = null;
                cardImage = null;
                nickName = null;
            }
            if ((dirtyFlags & 0x1a000L) != 0L) {
                InitialLiveData tabTitlesData;
                if (model != null) {
                    tabTitlesData = model.chargeTypeOptions;
                } else {
                    tabTitlesData = null;
                }
                updateLiveDataRegistration(13, tabTitlesData);
                if (tabTitlesData != null) {
                    tabTitles = (List) tabTitlesData.getValue();
                } else {
                    tabTitles = null;
                }
            } else {
                tabTitles = null;
            }
            if ((dirtyFlags & 0x1c000L) != 0L) {
                LiveData chargeTypeData;
                if (model != null) {
                    chargeTypeData = model.chargeType;
                } else {
                    chargeTypeData = null;
                }
                updateLiveDataRegistration(14, chargeTypeData);
                // A chargeType other than NORMAL or AUTO, null included, leaves both flags false,
                // so both sections are hidden and neither bottom button is selected.
                ChargeType chargeType = chargeTypeData != null ? (ChargeType) chargeTypeData.getValue() : null;
                isNormal = chargeType == ChargeType.NORMAL;
                isAuto = chargeType == ChargeType.AUTO;
            } else {
                isNormal = false;
                isAuto = false;
            }
        } else {
            // Defaults used when only bit 0x400, or no bit, was set. The sections below check
            // their own masks, so none of these values reaches a view.
            priceTypeBackground = null;
            cardImage = null;
            monthTypeBackground = null;
            formattedCardNumber = null;
            nickName = null;
            tabTitles = null;
            formattedBalance = null;
            tabSelectedListener = null;
            title = null;
            toggleDrawable = null;
            triggerPriceText = null;
            autoMonthText = null;
            autoChargePriceText = null;
            chargePriceText = null;
            autoChargeNotice = null;
            chargeNotice = null;
            creditBackground = null;
            autoCreditBackground = null;
            kakaoBackground = null;
            autoKakaoBackground = null;
            registeredVisibility = 0;
            priceTypeTextColor = 0;
            isPrice = false;
            monthTypeTextColor = 0;
            isMonth = false;
            autoKakaoTextColor = 0;
            kakaoTextColor = 0;
            autoCreditTextColor = 0;
            isNormal = false;
            isAuto = false;
            creditTextColor = 0;
        }
        // Runs only on a full rebind (0x10000), which invalidateAll() sets. A new view model alone does not
        // reattach listeners or rebuild the numbered headings. Each heading fills a numbered
        // format string with a label resource.
        if ((dirtyFlags & 0x10000L) != 0L) {
            // balanceText, limitText, titleText and chargeText number the auto charge section's
            // headings 1 to 4. infoText, noticeText and totalText number the one-time section's
            // headings 1 to 3.
            TextViewBindingAdapter.setText(balanceText, String.format(balanceText.getResources().getString(R.string.number_1),
                    balanceText.getResources().getString(R.string.prepaid_charge_auto_type)));
            TextViewBindingAdapter.setText(chargeText, String.format(chargeText.getResources().getString(R.string.number_4),
                    chargeText.getResources().getString(R.string.payment_notice)));
            TextViewBindingAdapter.setText(titleText, String.format(titleText.getResources().getString(R.string.number_3),
                    titleText.getResources().getString(R.string.payment_type)));
            TextViewBindingAdapter.setText(limitText, String.format(limitText.getResources().getString(R.string.number_2),
                    limitText.getResources().getString(R.string.prepaid_charge_price)));
            // Wiring listeners only on a full rebind is enough because each listener reads
            // viewModel when it is clicked, not when it is attached.
            toolbar.setBackClickListener(clickInputCallback);
            autoBottomButton.setClickHandler(clickPaymentCallback);
            // The bottom button titles are fixed strings set on the included bindings, and those
            // bindings apply them in their own pass at the end of this method.
            autoBottomButton.setTitle(getRoot().getResources().getString(R.string.setting));
            chargeBottomButton.setClickHandler(clickPaymentSettingCallback);
            chargeBottomButton.setTitle(getRoot().getResources().getString(R.string.prepaid_payment));
            autoToggle.setOnClickListener(clickAutoToggleCallback);
            triggerPriceButton.setOnClickListener(clickSettingCallback);
            monthButton.setOnClickListener(clickMonthCallback);
            autoPriceButton.setOnClickListener(clickPriceCallback);
            TextViewBindingAdapter.setText(infoText, String.format(infoText.getResources().getString(R.string.number_2),
                    infoText.getResources().getString(R.string.payment_type)));
            TextViewBindingAdapter.setText(noticeText, String.format(noticeText.getResources().getString(R.string.number_3),
                    noticeText.getResources().getString(R.string.payment_notice)));
            TextViewBindingAdapter.setText(totalText, String.format(totalText.getResources().getString(R.string.number_1),
                    totalText.getResources().getString(R.string.prepaid_charge_price)));
            // chargeButton opens the one-time charge price spinner (id 2).
            chargeButton.setOnClickListener(clickTypeCallback);
            // plus1000Button gets id 6, which selects ChargeAutoType.MONTH and turns auto charge
            // on.
            plus1000Button.setOnClickListener(clickPayTypeCallback);
            // plus5000Button is wired to clickKaKaoCallback, id 7, which selects
            // ChargeAutoType.PRICE and turns auto charge on. The listener's effect comes from its
            // id, not from its field name.
            plus5000Button.setOnClickListener(clickKaKaoCallback);
            // plus10000Button's background and color follow isCredit, so the button that sets
            // CREDIT (id 4) is the one highlighted when CREDIT is chosen. plus30000Button does the
            // same for id 12.
            plus10000Button.setOnClickListener(clickCreditCallback);
            plus30000Button.setOnClickListener(clickPriceSettingCallback);
            // plus50000Button gets id 3 and plus100000Button id 11, and both set PaymentType.KA_KAO.
            // creditButton (4) and autoCreditButton (12) both set CREDIT. All four also set
            // autoEnabled to true, the normal-charge buttons included.
            plus50000Button.setOnClickListener(clickAutoTypeCallback);
            plus100000Button.setOnClickListener(clickAutoPriceCallback);
        }
        if ((dirtyFlags & 0x18008L) != 0L) {
            // VisibilityUtils.toVisibility turns each flag into a visibility. bonusText and
            // monthButton follow MONTH, while amountText and triggerPriceButton follow PRICE.
            bonusText.setVisibility(VisibilityUtils.toVisibility(isMonth));
            amountText.setVisibility(VisibilityUtils.toVisibility(isPrice));
            triggerPriceButton.setVisibility(VisibilityUtils.toVisibility(isPrice));
            monthButton.setVisibility(VisibilityUtils.toVisibility(isMonth));
            plus1000Button.setBackground(monthTypeBackground);
            plus1000Button.setTextColor(monthTypeTextColor);
            plus5000Button.setBackground(priceTypeBackground);
            plus5000Button.setTextColor(priceTypeTextColor);
        }
        if ((dirtyFlags & 0x18040L) != 0L) {
            feeText.setVisibility(registeredVisibility);
        }
        if ((0x19000L & dirtyFlags) != 0L) {
            // this.cardImage is the ImageView, and the plain cardImage is the local image string
            // read from the card. The local name shadows the field inside this method.
            BindingUtils.loadImageWithPlaceholder(this.cardImage, cardImage);
            TextViewBindingAdapter.setText(priceText, nickName);
            TextViewBindingAdapter.setText(dateText, formattedCardNumber);
            TextViewBindingAdapter.setText(periodText, formattedBalance);
        }
        // Removing the previous listener first leaves at most one listener from this binding on
        // the tabs after each model change.
        if ((dirtyFlags & 0x18000L) != 0L) {
            if (boundTabSelectedListener != null) {
                this.tabs.removeOnTabSelectedListener(boundTabSelectedListener);
            }
            this.tabs.addOnTabSelectedListener(tabSelectedListener);
            boundTabSelectedListener = tabSelectedListener;
        }
        if ((0x1a000L & dirtyFlags) != 0L) {
            TabLayout tabs = this.tabs;
            // Replaces the tabs with one tab per title, in list order, each time the titles
            // change. A null list leaves no tabs.
            tabs.removeAllTabs();
            if (tabTitles != null) {
                for (String tabTitle : (List<String>) tabTitles) {
                    tabs.addTab(tabs.newTab().setText(tabTitle).setTag(tabTitle));
                }
            }
        }
        if ((0x18010L & dirtyFlags) != 0L) {
            toolbar.setTitle(title);
        }
        // The two sections are shown and the two bottom buttons are selected from the same flags,
        // so the visible section and the highlighted button always match.
        if ((0x1c000L & dirtyFlags) != 0L) {
            autoBottomButton.setSelected(isAuto);
            chargeBottomButton.setSelected(isNormal);
            autoSettingLayout.setVisibility(VisibilityUtils.toVisibility(isAuto));
            normalChargeLayout.setVisibility(VisibilityUtils.toVisibility(isNormal));
        }
        if ((0x18080L & dirtyFlags) != 0L) {
            autoToggle.setImageDrawable(toggleDrawable);
        }
        if ((dirtyFlags & 0x18002L) != 0L) {
            TextViewBindingAdapter.setText(triggerPriceButton, triggerPriceText);
        }
        if ((0x18100L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(monthButton, autoMonthText);
        }
        if ((dirtyFlags & 0x18004L) != 0L) {
            TextViewBindingAdapter.setText(autoPriceButton, autoChargePriceText);
        }
        if ((0x18200L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(chargeButton, chargePriceText);
        }
        if ((0x18800L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(methodText, autoChargeNotice);
        }
        if ((dirtyFlags & 0x18001L) != 0L) {
            TextViewBindingAdapter.setText(resultText, chargeNotice);
        }
        if ((dirtyFlags & 0x18020L) != 0L) {
            plus10000Button.setBackground(creditBackground);
            plus10000Button.setTextColor(creditTextColor);
            plus30000Button.setBackground(autoCreditBackground);
            plus30000Button.setTextColor(autoCreditTextColor);
            plus50000Button.setBackground(kakaoBackground);
            plus50000Button.setTextColor(kakaoTextColor);
            plus100000Button.setBackground(autoKakaoBackground);
            plus100000Button.setTextColor(autoKakaoTextColor);
        }
        // Runs the included bindings' own pending work after this binding has set their titles and
        // handlers, so those values appear in the same frame.
        executeBindingsOn(toolbar);
        executeBindingsOn(autoBottomButton);
        executeBindingsOn(chargeBottomButton);
    }

    /**
     * Reports pending work if this binding has any dirty bit or any of the three included bindings
     * has pending work. Its own flags are checked under the lock, and each child checks its own.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (autoBottomButton.hasPendingBindings()) {
            return true;
        }
        if (chargeBottomButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces every bit with the full-rebind bit alone. Its presence in every section
            // mask makes the next pass recompute and rewrite all values and reattach all
            // listeners.
            dirtyFlags = 65536L;
        }
        // The included bindings are invalidated as well, so their own views are redrawn fully on
        // the same pass.
        toolbar.invalidateAll();
        autoBottomButton.invalidateAll();
        chargeBottomButton.invalidateAll();
        requestRebind();
    }

    /**
     * Routes a change from observed slot localFieldId to the handler that sets its bit. A true
     * result tells data binding to schedule a rebind. Slot 0 is handled inline with bit 1, and
     * unknown slots return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                return onChangeAutoTriggerPrice(fieldId);
            case 2:
                return onChangeAutoChargePrice(fieldId);
            case 3:
                return onChangeAutoType(fieldId);
            case 4:
                return onChangeTitle(fieldId);
            case 5:
                return onChangePaymentType(fieldId);
            case 6:
                return onChangeHasAutoCharge(fieldId);
            case 7:
                return onChangeAutoEnabled(fieldId);
            case 8:
                return onChangeAutoMonth(fieldId);
            case 9:
                return onChangeChargePrice(fieldId);
            case 10:
                return onChangeAppBar(fieldId);
            case 11:
                return onChangeAutoChargeNotice(fieldId);
            case 12:
                return onChangeCard(fieldId);
            case 13:
                return onChangeTabTitles(fieldId);
            case 14:
                return onChangeChargeType(fieldId);
            default:
                return false;
        }
    }

    /**
     * Passes the same owner to the three included bindings, so their LiveData is observed under
     * the same lifecycle as this binding's.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        autoBottomButton.setLifecycleOwner(lifecycleOwner);
        chargeBottomButton.setLifecycleOwner(lifecycleOwner);
    }
}
