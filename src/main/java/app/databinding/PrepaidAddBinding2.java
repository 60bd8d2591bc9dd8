/*
 * Binds the prepaid add screen's views to a PrepaidAddViewModel in both directions. Each LiveData
 * the screen reads is registered under a field id, and a change to field i sets bit 1<<i of
 * mDirtyFlags. A new view model sets bit 20 and invalidateAll sets bit 21; requestRebind then
 * leads to executeBindings, which takes and clears the flags, recomputes only the groups whose
 * bits are set, and writes the results into the views and the four included bindings. Clicks
 * return through numbered ClickListener instances into onClick, which checks view model state and
 * calls the view model or its PrepaidPurchaseView navigator. Edits to the two text fields flow
 * back into view model LiveData through the InverseBindingListener fields.
 */
package app.databinding;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.appcompat.content.res.AppCompatResources;
import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.codec.VisibilityUtils;
import app.common.AppUtils;
import app.common.InitialLiveData;
import app.common.RecyclerUiUtils;
import app.item.CardImageItem;
import app.item.PagerImageItem;
import app.prepaid.PrepaidAddCountUpdater;
import app.prepaid.PrepaidAddFetchAction;
import app.prepaid.PrepaidAddFetchCallback;
import app.prepaid.PrepaidAddRegisterCoroutine;
import app.prepaid.PrepaidPurchaseView;
import kotlinx.coroutines.CoroutineScope;
import app.touch.ListItem;
import touch.RecyclerViewAdapter;
import kotlin.text.StringsKt;
import androidx.lifecycle.ViewModelKt;
import logging.InternalLogger;
import ui.base.NetworkExceptionHandler;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.request.PrepaidPurchase;
import com.weldetec.purpleorder.data.remote.response.Purchase;
import com.weldetec.purpleorder.data.type.PaymentType;
import com.weldetec.purpleorder.data.type.PopupType;
import com.weldetec.purpleorder.data.type.PrepaidAddType;
import com.weldetec.purpleorder.data.type.PriceType;
import com.weldetec.purpleorder.ui.prepaid.PrepaidAddViewModel;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Implementing ClickListener.Listener routes every ClickListener built with this as its target
 * into onClick, together with the integer id it was built with.
 */
public final class PrepaidAddBinding2 extends PrepaidAddBinding implements ClickListener.Listener {

    /**
     * Describes the layouts included in the root layout and is filled in the static block;
     * mapBindings uses it to put the four child bindings into slots 23 to 26 of the view array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to slots 27 to 41, so mapBindings still
     * collects them; with the bound and included views, the array holds 42 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * onClick branches on the id each listener was built with, not on its field name: for example,
     * backClickListener has id 4, so it runs the agreement branch, and executeBindings attaches it
     * to contentLayout.
     */
    public final ClickListener backClickListener;
    public final ClickListener cardListClickListener;
    public final ClickListener cardSearchClickListener;
    public final ClickListener cardTypeClickListener;
    public final ClickListener auroraClickListener;
    public final ClickListener kakaoClickListener;
    public final ClickListener creditClickListener;
    public final ClickListener paymentClickListener;
    public final ClickListener registerClickListener;
    public final ClickListener pinClearClickListener;
    // Each bit marks an observed value or variable whose views need rebinding.
    public long mDirtyFlags;
    public final AppCompatImageView agreeCheck;
    public final ConstraintLayout auroraLayout;
    public final BottomDisableButtonBinding disabledButton;
    /**
     * Copies nameInput's current text into the view model's cardNumberInput after each user edit,
     * while executeBindings pushes cardNumberInput back into nameInput, which keeps the field and
     * the LiveData in step; when the view model or its LiveData is null, the edit is dropped.
     */
    public final InverseBindingListener mboundView11androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(PrepaidAddBinding2.this.nameInput);
            PrepaidAddViewModel prepaidAddViewModel = PrepaidAddBinding2.this.viewModel;
            if (prepaidAddViewModel != null) {
                MutableLiveData<String> mutableLiveData = prepaidAddViewModel.cardNumberInput;
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(textString);
                }
            }
        }
    };
    /**
     * Same two-way link as the listener above, but pinInput's text goes into the view model's
     * amountInput, and executeBindings writes amountInput back into pinInput.
     */
    public final InverseBindingListener mboundView14androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(PrepaidAddBinding2.this.pinInput);
            PrepaidAddViewModel prepaidAddViewModel = PrepaidAddBinding2.this.viewModel;
            if (prepaidAddViewModel != null) {
                MutableLiveData<String> mutableLiveData = prepaidAddViewModel.amountInput;
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(textString);
                }
            }
        }
    };
    public final ConstraintLayout numberLayout;
    public final BottomButtonOneBinding2 paymentButton;
    public final ImageView pinClearImage;
    public final EditText pinInput;
    public final ConstraintLayout pinLayout;
    public final BottomButtonOneBinding2 registerButton;

    /**
     * mapBindings walks the inflated view tree once and returns a 42-slot array, locating views
     * through sIncludes, sViewsWithIds and the layout's binding markers; the private constructor
     * then hands those slots to the fields.
     */
    public PrepaidAddBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 42, sIncludes, sViewsWithIds));
    }

    private PrepaidAddBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot numbers must match the layout's numbering: slot 0 is the root CoordinatorLayout and
        // slot 23 the toolbar binding. If the layout changes without these indexes, the casts
        // throw ClassCastException.
        super(dataBindingComponent, view, (RecyclerView) objArr[3], (CoordinatorLayout) objArr[0], (CollapsingAppBarBinding) objArr[23], (EditText) objArr[12], (ConstraintLayout) objArr[9], (AppCompatButton) objArr[19], (TextView) objArr[6], (HorizontalScrollView) objArr[16], (RecyclerView) objArr[1], (TextView) objArr[5], (TextView) objArr[22], (TextView) objArr[18], (AppCompatButton) objArr[21], (AppCompatButton) objArr[8], (AppCompatButton) objArr[20], (AppCompatButton) objArr[7], (ViewPager2) objArr[17], (ViewPager2) objArr[4]);
        // Setting every bit keeps any state from counting as clean before the first pass;
        // invalidateAll at the end of the constructor then replaces this value with bit 21 alone.
        this.mDirtyFlags = -1;
        // Clearing a tag removes the layout's binding marker from the view once mapBindings has
        // consumed it, so the tag is free for other use.
        this.itemList.setTag(null);
        this.coordinatorLayout.setTag(null);
        // setContainedBinding makes this binding the parent of the included one; from then on the
        // child is driven through executeBindingsOn, hasPendingBindings and invalidateAll below.
        setContainedBinding(this.toolbar);
        this.nameInput.setTag(null);
        this.contentLayout.setTag(null);
        this.registerButton = (BottomButtonOneBinding2) objArr[24];
        setContainedBinding(this.registerButton);
        this.paymentButton = (BottomButtonOneBinding2) objArr[25];
        setContainedBinding(this.paymentButton);
        this.disabledButton = (BottomDisableButtonBinding) objArr[26];
        setContainedBinding(this.disabledButton);
        this.agreeCheck = (AppCompatImageView) objArr[10];
        this.agreeCheck.setTag(null);
        this.numberLayout = (ConstraintLayout) objArr[11];
        this.numberLayout.setTag(null);
        this.pinClearImage = (ImageView) objArr[13];
        this.pinClearImage.setTag(null);
        this.pinInput = (EditText) objArr[14];
        this.pinInput.setTag(null);
        this.pinLayout = (ConstraintLayout) objArr[15];
        this.pinLayout.setTag(null);
        this.auroraLayout = (ConstraintLayout) objArr[2];
        this.auroraLayout.setTag(null);
        this.saveButton.setTag(null);
        this.titleText.setTag(null);
        this.scroller.setTag(null);
        this.recycler.setTag(null);
        this.amountText.setTag(null);
        this.balanceText.setTag(null);
        this.noticeText.setTag(null);
        this.button1.setTag(null);
        this.button2.setTag(null);
        this.button3.setTag(null);
        this.button4.setTag(null);
        this.pager.setTag(null);
        this.pager2.setTag(null);
        // Storing this binding on the root view lets code that holds only the root look the
        // binding up again.
        view.setTag(R.id.dataBinding, this);
        // The second argument is the id that onClick receives; the branch table at onClick shows
        // what each id does.
        this.registerClickListener = new ClickListener(this, 9);
        this.backClickListener = new ClickListener(this, 4);
        this.paymentClickListener = new ClickListener(this, 10);
        this.pinClearClickListener = new ClickListener(this, 5);
        this.auroraClickListener = new ClickListener(this, 7);
        this.cardTypeClickListener = new ClickListener(this, 2);
        this.creditClickListener = new ClickListener(this, 8);
        this.kakaoClickListener = new ClickListener(this, 3);
        this.cardSearchClickListener = new ClickListener(this, 6);
        this.cardListClickListener = new ClickListener(this, 1);
        // Every group mask in executeBindings includes bit 21, so the first pass computes and
        // applies everything. That includes the one-time listener and text-watcher wiring, which
        // is gated on bit 21 alone.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (33 != i) {
            return false;
        }
        this.viewModel = (PrepaidAddViewModel) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1048576;
        }
        // requestRebind schedules executeBindings instead of running it now, so several changes
        // made close together are applied in one pass.
        notifyPropertyChanged(33);
        requestRebind();
        return true;
    }

    public final boolean onChangeViewModelSubtitle(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 262144;
        }
        return true;
    }

    /**
     * Reached for field 6, which executeBindings registers to primaryItems; bit 64 re-runs the
     * group that refills itemList.
     */
    public final boolean onChangeViewModelCardList(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Reached for field 4, registered to displayText; bit 16 makes the next pass rewrite
     * balanceText.
     */
    public final boolean onChangeViewModelCardNumber(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Reached for field 17, registered to isAgreed; bit 131072 is part of mask 0x320000, which
     * swaps the agreeCheck drawable.
     */
    public final boolean onChangeViewModelPaymentEnabled(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 131072;
        }
        return true;
    }

    /**
     * Reached for field 14, registered to isSpecialCategory; bit 16384 belongs to mask 0x304004,
     * which decides the notice text.
     */
    public final boolean onChangeViewModelPinNumber(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16384;
        }
        return true;
    }

    /**
     * Reached for field 16, registered to isSalesEnabled; bit 65536 sits in mask 0x311000, so the
     * payment and disabled buttons are recomputed.
     */
    public final boolean onChangeViewModelAuroraState(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 65536;
        }
        return true;
    }

    /**
     * Reached for field 5, registered to cardName; bit 32 rebuilds the aurora message shown in
     * amountText.
     */
    public final boolean onChangeViewModelTypeList(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Reached for field 19, registered to cardNumberInput; bit 524288 belongs to mask 0x380000,
     * which rewrites nameInput.
     */
    public final boolean onChangeViewModelNoticeText(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 524288;
        }
        return true;
    }

    /**
     * Reached for field 9, registered to priceItems; bit 512 reloads the first pager.
     */
    public final boolean onChangeViewModelPaymentList(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Reached for field 13, registered to auroraItems; bit 8192 replaces pager2's adapter items.
     */
    public final boolean onChangeViewModelPrice(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        return true;
    }

    /**
     * Reached for field 10, registered to auroraPaymentType; bit 1024 recolours button2 and
     * button4.
     */
    public final boolean onChangeViewModelPriceList(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Reached for field 8, registered to paymentType; bit 256 recolours button1 and button3.
     */
    public final boolean onChangeViewModelPinText(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Reached for field 3, registered to amountInput; bit 8 rewrites pinInput.
     */
    public final boolean onChangeViewModelLoading(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Reached for field 15, registered to priceAmount; bit 32768 is shared with cardName in mask
     * 0x308020, so titleText and the aurora message are both rebuilt.
     */
    public final boolean onChangeViewModelPriceAmount(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32768;
        }
        return true;
    }

    /**
     * Reached for field 2, registered to priceCaution; bit 4 is in notice mask 0x304004, so a
     * caution change re-reads isSpecialCategory first.
     */
    public final boolean onChangeViewModelCardType(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Reached for field 7, registered to selectedPriceMediator; bit 128 rewrites saveButton's
     * text.
     */
    public final boolean onChangeViewModelCardImage(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Reached for field 12, registered to selectedType; bit 4096 drives layout visibility and the
     * payment and disabled buttons.
     */
    public final boolean onChangeViewModelAddType(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        return true;
    }

    /**
     * Reached for field 11, registered to otherItems; bit 2048 refills recycler.
     */
    public final boolean onChangeViewModelPaymentType(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    /**
     * Reached for field 1, registered to toastMessages; bit 2 rewrites the toolbar title.
     */
    public final boolean onChangeViewModelTitle(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    // Field 0 is newCardItems; bit 1 re-runs the group that fills scroller.
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                return onChangeViewModelTitle(i2);
            case 2:
                return onChangeViewModelCardType(i2);
            case 3:
                return onChangeViewModelLoading(i2);
            case 4:
                return onChangeViewModelCardNumber(i2);
            case 5:
                return onChangeViewModelTypeList(i2);
            case 6:
                return onChangeViewModelCardList(i2);
            case 7:
                return onChangeViewModelCardImage(i2);
            case 8:
                return onChangeViewModelPinText(i2);
            case 9:
                return onChangeViewModelPaymentList(i2);
            case 10:
                return onChangeViewModelPriceList(i2);
            case 11:
                return onChangeViewModelPaymentType(i2);
            case 12:
                return onChangeViewModelAddType(i2);
            case 13:
                return onChangeViewModelPrice(i2);
            case 14:
                return onChangeViewModelPinNumber(i2);
            case 15:
                return onChangeViewModelPriceAmount(i2);
            case 16:
                return onChangeViewModelAuroraState(i2);
            case 17:
                return onChangeViewModelPaymentEnabled(i2);
            case 18:
                return onChangeViewModelSubtitle(i2);
            case 19:
                return onChangeViewModelNoticeText(i2);
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.registerButton.setLifecycleOwner(lifecycleOwner);
        this.paymentButton.setLifecycleOwner(lifecycleOwner);
        this.disabledButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onClick(View view, int i) {
        PrepaidAddViewModel prepaidAddViewModel = this.viewModel;
        if (i == 1) {
            if (prepaidAddViewModel != null) {
                prepaidAddViewModel.finishNavigator();
            }
        } else if (i == 2) {
            if (prepaidAddViewModel != null) {
                prepaidAddViewModel.selectKakaoPayment();
            }
        } else if (i == 3) {
            if (prepaidAddViewModel != null) {
                prepaidAddViewModel.selectCreditPayment();
            }
        } else if (i == 4) {
            if (prepaidAddViewModel != null) {
                // isAgreed's value is unboxed directly, so it must hold a non-null Boolean. When
                // it is false, the navigator shows an error; when it is true, it is set to FALSE,
                // and field 17 then switches agreeCheck to the unchecked icon on the next pass.
                if (!prepaidAddViewModel.isAgreed.getValue().booleanValue()) {
                    PrepaidPurchaseView prepaidPurchaseView = (PrepaidPurchaseView) prepaidAddViewModel.getNavigator();
                    if (prepaidPurchaseView != null) {
                        prepaidPurchaseView.showError();
                    }
                } else {
                    prepaidAddViewModel.isAgreed.setValue(Boolean.FALSE);
                }
            }
        } else if (i == 5) {
            if (prepaidAddViewModel != null) {
                PrepaidPurchaseView prepaidPurchaseView = (PrepaidPurchaseView) prepaidAddViewModel.getNavigator();
                if (prepaidPurchaseView != null) {
                    prepaidPurchaseView.showPurchaseComplete();
                }
            }
        } else if (i == 6) {
            if (prepaidAddViewModel != null) {
                // Drops the first price option and shifts the selected index down by one so it
                // still points at the same option. For example, with five options and
                // selectedPriceIndex 3, the sublist holds options 1 to 4 and index 2 is passed.
                // priceOptions must be non-null and non-empty, and selectedPriceIndex non-null.
                List<String> value = prepaidAddViewModel.priceOptions.getValue();
                PrepaidPurchaseView prepaidPurchaseView = (PrepaidPurchaseView) prepaidAddViewModel.getNavigator();
                if (prepaidPurchaseView != null) {
                    prepaidPurchaseView.validateCodes(value.subList(1, value.size()), prepaidAddViewModel.selectedPriceIndex.getValue().intValue() - 1, new PrepaidAddCountUpdater(prepaidAddViewModel));
                }
            }
        } else if (i == 7) {
            if (prepaidAddViewModel != null) {
                prepaidAddViewModel.selectKakaoPayment();
            }
        } else if (i == 8) {
            if (prepaidAddViewModel != null) {
                prepaidAddViewModel.selectCreditPayment();
            }
        } else if (i == 9) {
            if (prepaidAddViewModel != null) {
                // Objects.equals against TRUE treats a null regular status as not logged in, which
                // sends the user to login with a PrepaidAddFetchCallback.
                if (Objects.equals(prepaidAddViewModel.userRepository.getRegularStatusLiveData().getValue(), Boolean.TRUE)) {
                    String value2 = prepaidAddViewModel.cardNumberInput.getValue();
                    // The card number is checked before the amount, and only the first blank value
                    // gets its popup; isBlank also counts whitespace-only text as blank.
                    if (value2 == null || StringsKt.isBlank(value2)) {
                        PrepaidPurchaseView prepaidPurchaseView = (PrepaidPurchaseView) prepaidAddViewModel.getNavigator();
                        if (prepaidPurchaseView != null) {
                            prepaidPurchaseView.showPopup(PopupType.PREPAID_ADD_EMPTY_CARD);
                        }
                    } else {
                        String value3 = prepaidAddViewModel.amountInput.getValue();
                        if (value3 == null || StringsKt.isBlank(value3)) {
                            PrepaidPurchaseView prepaidPurchaseView2 = (PrepaidPurchaseView) prepaidAddViewModel.getNavigator();
                            if (prepaidPurchaseView2 != null) {
                                prepaidPurchaseView2.showPopup(PopupType.PREPAID_ADD_EMPTY_PIN);
                            }
                        } else {
                            // The loading state is set before launch so it covers the whole
                            // request. NetworkExceptionHandler receives exceptions thrown from
                            // PrepaidAddRegisterCoroutine, and viewModelScope cancels the
                            // coroutine when the view model is cleared.
                            CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(prepaidAddViewModel);
                            AppUtils.setLoadingState(coroutineScope, prepaidAddViewModel);
                            BuildersKt.launch(coroutineScope, new NetworkExceptionHandler(prepaidAddViewModel, false), CoroutineStart.DEFAULT, new PrepaidAddRegisterCoroutine(prepaidAddViewModel));
                        }
                    }
                } else {
                    PrepaidPurchaseView prepaidPurchaseView3 = (PrepaidPurchaseView) prepaidAddViewModel.getNavigator();
                    if (prepaidPurchaseView3 != null) {
                        prepaidPurchaseView3.navigateToLogin(new PrepaidAddFetchCallback(prepaidAddViewModel));
                    }
                }
            }
        } else if (i == 10 && prepaidAddViewModel != null) {
            // Payment is only attempted for a logged-in user; it then dispatches on selectedType,
            // and any tab other than AURORA or NEW_CARD only logs.
            if (Objects.equals(prepaidAddViewModel.userRepository.getRegularStatusLiveData().getValue(), Boolean.TRUE)) {
                PrepaidAddType value4 = prepaidAddViewModel.selectedType.getValue();
                if (value4 == PrepaidAddType.AURORA) {
                    // On the aurora tab, agreement is required first (RESERVE_AGREE popup
                    // otherwise), and only the first auroraItems entry is examined.
                    if (!prepaidAddViewModel.isAgreed.getValue().booleanValue()) {
                        PrepaidPurchaseView prepaidPurchaseView4 = (PrepaidPurchaseView) prepaidAddViewModel.getNavigator();
                        if (prepaidPurchaseView4 != null) {
                            prepaidPurchaseView4.showPopup(PopupType.RESERVE_AGREE);
                        }
                    } else if (!prepaidAddViewModel.auroraItems.getValue().isEmpty()) {
                        ListItem listItem = prepaidAddViewModel.auroraItems.getValue().get(0);
                        Object obj = null;
                        if (listItem instanceof PagerImageItem) {
                            PagerImageItem pagerImageItem = (PagerImageItem) listItem;
                            // A null selectedOptionIndex falls back to 0, and a null image list
                            // yields no purchase. For example, index 2 picks the third image; if
                            // that image is a CardImageItem with a non-null purchaseState, a
                            // request is sent.
                            Integer value5 = prepaidAddViewModel.selectedOptionIndex.getValue();
                            List<ListItem> value6 = pagerImageItem.images.getValue();
                            ListItem listItem2 = null;
                            if (value6 != null) {
                                if (value5 == null) {
                                    value5 = 0;
                                }
                                listItem2 = value6.get(value5.intValue());
                            }
                            if (listItem2 instanceof CardImageItem) {
                                obj = ((CardImageItem) listItem2).purchaseState.getValue();
                            }
                        }
                        Purchase purchase = (Purchase) obj;
                        if (purchase != null) {
                            PrepaidPurchaseView prepaidPurchaseView5 = (PrepaidPurchaseView) prepaidAddViewModel.getNavigator();
                            if (prepaidPurchaseView5 != null) {
                                String cardImageCode = purchase.getCardImageCode();
                                String cardName = purchase.getCardName();
                                // The request carries the purchase's image code and card name, the
                                // aurora priceAmount string and the auroraPaymentType code;
                                // auroraPaymentType must be non-null here.
                                String code = prepaidAddViewModel.auroraPaymentType.getValue().getCode();
                                String priceAmount = prepaidAddViewModel.priceAmount.getValue();
                                prepaidPurchaseView5.requestPurchase(new PrepaidPurchase(cardImageCode, cardName, priceAmount, code));
                            }
                        }
                    }
                } else if (value4 == PrepaidAddType.NEW_CARD) {
                    // The price is resolved from the option at selectedPriceIndex before the
                    // guard, because the same string is sent in the request below.
                    String price = PriceType.Companion.toTypeValue(prepaidAddViewModel.priceOptions.getValue().get(prepaidAddViewModel.selectedPriceIndex.getValue().intValue())).getPrice();
                    // Index 0 counts as no selection, and a price of zero or less is rejected too.
                    // For example, index 2 with a price that parses to 0 still shows the
                    // PREPAID_ADD popup.
                    if (prepaidAddViewModel.selectedPriceIndex.getValue().intValue() == 0 || new BigDecimal(price).compareTo(BigDecimal.valueOf(0L)) <= 0) {
                        PrepaidPurchaseView prepaidPurchaseView6 = (PrepaidPurchaseView) prepaidAddViewModel.getNavigator();
                        if (prepaidPurchaseView6 != null) {
                            prepaidPurchaseView6.showPopup(PopupType.PREPAID_ADD);
                        }
                    } else if (!prepaidAddViewModel.priceItems.getValue().isEmpty()) {
                        List<ListItem> value9 = prepaidAddViewModel.priceItems.getValue();
                        PrepaidPurchaseView navigator = (PrepaidPurchaseView) prepaidAddViewModel.getNavigator();
                        // The page comes from the navigator's getSelectedAmount, or 0 without a
                        // navigator. Inside that page, selectedItemIndex picks the image, and a
                        // null index yields no purchase.
                        ListItem listItem3 = value9.get(navigator != null ? navigator.getSelectedAmount() : 0);
                        Object obj2 = null;
                        if (listItem3 instanceof PagerImageItem) {
                            Integer value7 = prepaidAddViewModel.selectedItemIndex.getValue();
                            PagerImageItem pagerImageItem2 = (PagerImageItem) listItem3;
                            List<ListItem> value8 = value7 != null ? pagerImageItem2.images.getValue() : null;
                            ListItem listItem4 = (value7 == null || value8 == null) ? null : value8.get(value7.intValue());
                            if (listItem4 instanceof CardImageItem) {
                                obj2 = ((CardImageItem) listItem4).purchaseState.getValue();
                            }
                        }
                        Purchase purchase2 = (Purchase) obj2;
                        if (purchase2 != null) {
                            PrepaidPurchaseView prepaidPurchaseView7 = (PrepaidPurchaseView) prepaidAddViewModel.getNavigator();
                            if (prepaidPurchaseView7 != null) {
                                String cardImageCode = purchase2.getCardImageCode();
                                String cardName = purchase2.getCardName();
                                // Unlike the aurora branch, this request uses paymentType's code
                                // and the price resolved from priceOptions.
                                prepaidPurchaseView7.requestPurchase(new PrepaidPurchase(cardImageCode, cardName, price, prepaidAddViewModel.paymentType.getValue().getCode()));
                            }
                        }
                    }
                } else {
                    InternalLogger.INSTANCE.log("탭 미선택");
                }
            } else {
                PrepaidPurchaseView prepaidPurchaseView8 = (PrepaidPurchaseView) prepaidAddViewModel.getNavigator();
                if (prepaidPurchaseView8 != null) {
                    prepaidPurchaseView8.navigateToLogin(new PrepaidAddFetchAction(prepaidAddViewModel));
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PrepaidAddViewModel prepaidAddViewModel = this.viewModel;
        boolean notCardNumber;
        String displayText;
        int kakaoTextColor;
        int creditTextColor;
        Drawable kakaoBackground;
        Drawable creditBackground;
        String formattedPriceAmount;
        List newCardItems;
        boolean specialCategory;
        boolean isAurora;
        String title;
        String selectedPrice;
        int auroraCreditTextColor;
        List primaryItems;
        String cardNumber;
        String amount;
        int auroraKakaoTextColor;
        List priceItems;
        Drawable auroraCreditBackground;
        Drawable agreeCheckDrawable;
        Drawable auroraKakaoBackground;
        boolean isNewCard;
        List auroraItems;
        boolean isCardNumber;
        String auroraMessage;
        List otherItems;
        // Mask 0x3bffff covers bits 0 to 17, 19, 20 and 21; when none of them is set, every
        // computed value takes the defaults in the else branch.
        if ((dirtyFlags & 0x3bffffL) != 0L) {
            if ((dirtyFlags & 0x300001L) != 0L) {
                InitialLiveData newCardItemsData = prepaidAddViewModel != null ? prepaidAddViewModel.newCardItems : null;
                // updateLiveDataRegistration moves field 0's observer to the current view model's
                // LiveData, or drops it when the LiveData is null, so later changes arrive at
                // onFieldChange case 0.
                updateLiveDataRegistration(0, newCardItemsData);
                newCardItems = newCardItemsData != null ? (List) newCardItemsData.getValue() : null;
            } else {
                newCardItems = null;
            }
            if ((dirtyFlags & 0x300002L) != 0L) {
                LiveData titleData = prepaidAddViewModel != null ? prepaidAddViewModel.toastMessages : null;
                updateLiveDataRegistration(1, titleData);
                title = titleData != null ? (String) titleData.getValue() : null;
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x300008L) != 0L) {
                LiveData amountData = prepaidAddViewModel != null ? prepaidAddViewModel.amountInput : null;
                updateLiveDataRegistration(3, amountData);
                amount = amountData != null ? (String) amountData.getValue() : null;
            } else {
                amount = null;
            }
            if ((dirtyFlags & 0x300010L) != 0L) {
                LiveData displayTextData = prepaidAddViewModel != null ? prepaidAddViewModel.displayText : null;
                updateLiveDataRegistration(4, displayTextData);
                displayText = displayTextData != null ? (String) displayTextData.getValue() : null;
            } else {
                displayText = null;
            }
            // cardName and priceAmount share one group because the aurora message uses both; a
            // change to either rebuilds the message and the formatted amount shown in titleText.
            if ((dirtyFlags & 0x308020L) != 0L) {
                InitialLiveData cardNameData = prepaidAddViewModel != null ? prepaidAddViewModel.cardName : null;
                InitialLiveData priceAmountData = prepaidAddViewModel != null ? prepaidAddViewModel.priceAmount : null;
                updateLiveDataRegistration(5, cardNameData);
                updateLiveDataRegistration(15, priceAmountData);
                String cardName = cardNameData != null ? (String) cardNameData.getValue() : null;
                String priceAmount = priceAmountData != null ? (String) priceAmountData.getValue() : null;
                formattedPriceAmount = AppUtils.formatWonIfNotBlank(priceAmount);
                auroraMessage = this.amountText.getResources().getString(R.string.prepaid_aurora_reg_message, cardName, formattedPriceAmount);
            } else {
                auroraMessage = null;
                formattedPriceAmount = null;
            }
            if ((dirtyFlags & 0x300040L) != 0L) {
                InitialLiveData primaryItemsData = prepaidAddViewModel != null ? prepaidAddViewModel.primaryItems : null;
                updateLiveDataRegistration(6, primaryItemsData);
                primaryItems = primaryItemsData != null ? (List) primaryItemsData.getValue() : null;
            } else {
                primaryItems = null;
            }
            if ((dirtyFlags & 0x300080L) != 0L) {
                LiveData selectedPriceData = prepaidAddViewModel != null ? prepaidAddViewModel.selectedPriceMediator : null;
                updateLiveDataRegistration(7, selectedPriceData);
                selectedPrice = selectedPriceData != null ? (String) selectedPriceData.getValue() : null;
            } else {
                selectedPrice = null;
            }
            long paymentTypeFlags = dirtyFlags & 0x300100L;
            if (paymentTypeFlags != 0L) {
                InitialLiveData paymentTypeData = prepaidAddViewModel != null ? prepaidAddViewModel.paymentType : null;
                updateLiveDataRegistration(8, paymentTypeData);
                PaymentType type = paymentTypeData != null ? (PaymentType) paymentTypeData.getValue() : null;
                // Both flags are false when the type is null or any other value. The high bits
                // OR'd in below live only in the local dirtyFlags and never reach mDirtyFlags.
                boolean isCredit = type == PaymentType.CREDIT;
                boolean isKakao = type == PaymentType.KA_KAO;
                if (paymentTypeFlags != 0L) {
                    if (isCredit) {
                        dirtyFlags = dirtyFlags | 0x80000000L | 35184372088832L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40000000L | 17592186044416L;
                    }
                }
                if ((dirtyFlags & 0x300100L) != 0L) {
                    if (isKakao) {
                        dirtyFlags = dirtyFlags | 0x20000000L | 2199023255552L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10000000L | 1099511627776L;
                    }
                }
                // For example, CREDIT gives button1 the purple stroke with default_color text and
                // button3 the gray stroke with line colour; KA_KAO reverses them, and a null type
                // leaves both gray.
                creditTextColor = ViewDataBinding.getColorFromResource(this.button1, isCredit ? R.color.default_color : R.color.line);
                creditBackground = AppCompatResources.getDrawable(this.button1.getContext(), isCredit ? R.drawable.shape_18_white_stroke_purple : R.drawable.shape_18_white_stroke_gray);
                kakaoBackground = AppCompatResources.getDrawable(this.button3.getContext(), isKakao ? R.drawable.shape_18_white_stroke_purple : R.drawable.shape_18_white_stroke_gray);
                kakaoTextColor = ViewDataBinding.getColorFromResource(this.button3, isKakao ? R.color.default_color : R.color.line);
            } else {
                kakaoTextColor = 0;
                creditTextColor = 0;
                kakaoBackground = null;
                creditBackground = null;
            }
            if ((dirtyFlags & 0x300200L) != 0L) {
                InitialLiveData priceItemsData = prepaidAddViewModel != null ? prepaidAddViewModel.priceItems : null;
                updateLiveDataRegistration(9, priceItemsData);
                priceItems = priceItemsData != null ? (List) priceItemsData.getValue() : null;
            } else {
                priceItems = null;
            }
            long auroraPaymentTypeFlags = dirtyFlags & 0x300400L;
            if (auroraPaymentTypeFlags != 0L) {
                InitialLiveData auroraPaymentTypeData = prepaidAddViewModel != null ? prepaidAddViewModel.auroraPaymentType : null;
                updateLiveDataRegistration(10, auroraPaymentTypeData);
                // Same colouring rule as the group above, but driven by auroraPaymentType and
                // applied to button2 (credit) and button4 (kakao).
                PaymentType type = auroraPaymentTypeData != null ? (PaymentType) auroraPaymentTypeData.getValue() : null;
                boolean isCredit = type == PaymentType.CREDIT;
                boolean isKakao = type == PaymentType.KA_KAO;
                if (auroraPaymentTypeFlags != 0L) {
                    if (isCredit) {
                        dirtyFlags = dirtyFlags | 0x8000000L | 549755813888L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x4000000L | 274877906944L;
                    }
                }
                if ((dirtyFlags & 0x300400L) != 0L) {
                    if (isKakao) {
                        dirtyFlags = dirtyFlags | 0x800000L | 33554432L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x400000L | 16777216L;
                    }
                }
                auroraCreditTextColor = ViewDataBinding.getColorFromResource(this.button2, isCredit ? R.color.default_color : R.color.line);
                auroraCreditBackground = AppCompatResources.getDrawable(this.button2.getContext(), isCredit ? R.drawable.shape_18_white_stroke_purple : R.drawable.shape_18_white_stroke_gray);
                auroraKakaoBackground = AppCompatResources.getDrawable(this.button4.getContext(), isKakao ? R.drawable.shape_18_white_stroke_purple : R.drawable.shape_18_white_stroke_gray);
                auroraKakaoTextColor = ViewDataBinding.getColorFromResource(this.button4, isKakao ? R.color.default_color : R.color.line);
            } else {
                auroraKakaoTextColor = 0;
                auroraCreditTextColor = 0;
                auroraKakaoBackground = null;
                auroraCreditBackground = null;
            }
            if ((dirtyFlags & 0x300800L) != 0L) {
                InitialLiveData otherItemsData = prepaidAddViewModel != null ? prepaidAddViewModel.otherItems : null;
                updateLiveDataRegistration(11, otherItemsData);
                otherItems = otherItemsData != null ? (List) otherItemsData.getValue() : null;
            } else {
                otherItems = null;
            }
            // The mask includes bit 16 (isSalesEnabled), so a sales change re-derives
            // notCardNumber and isAurora, which the disabled-button logic below needs.
            long selectedTypeFlags = dirtyFlags & 0x311000L;
            if (selectedTypeFlags != 0L) {
                LiveData selectedTypeData = prepaidAddViewModel != null ? prepaidAddViewModel.selectedType : null;
                updateLiveDataRegistration(12, selectedTypeData);
                PrepaidAddType type = selectedTypeData != null ? (PrepaidAddType) selectedTypeData.getValue() : null;
                PrepaidAddType cardNumberType = PrepaidAddType.CARD_NUMBER;
                notCardNumber = type != cardNumberType;
                isAurora = type == PrepaidAddType.AURORA;
                if (selectedTypeFlags != 0L) {
                    if (notCardNumber) {
                        // Bits 33 and 49 mark notCardNumber true, and bit 37 marks isAurora;
                        // together they gate reading isSalesEnabled under mask 0x2002200000000.
                        dirtyFlags = dirtyFlags | 0x200000000L | 562949953421312L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100000000L | 281474976710656L;
                    }
                }
                if ((dirtyFlags & 0x311000L) != 0L) {
                    dirtyFlags |= isAurora ? 137438953472L : 68719476736L;
                }
                // isCardNumber and isNewCard feed only the visibility block, whose mask 0x301000
                // excludes bit 16, so a change to isSalesEnabled alone leaves both false and skips
                // that block.
                if ((dirtyFlags & 0x301000L) != 0L) {
                    isCardNumber = type == cardNumberType;
                    isNewCard = type == PrepaidAddType.NEW_CARD;
                } else {
                    isCardNumber = false;
                    isNewCard = false;
                }
            } else {
                isCardNumber = false;
                isAurora = false;
                isNewCard = false;
                notCardNumber = false;
            }
            if ((dirtyFlags & 0x302000L) != 0L) {
                InitialLiveData auroraItemsData = prepaidAddViewModel != null ? prepaidAddViewModel.auroraItems : null;
                updateLiveDataRegistration(13, auroraItemsData);
                auroraItems = auroraItemsData != null ? (List) auroraItemsData.getValue() : null;
            } else {
                auroraItems = null;
            }
            // The mask includes bit 2 (priceCaution), so a caution change re-reads
            // specialCategory, which decides whether priceCaution is read at all.
            long specialCategoryFlags = dirtyFlags & 0x304004L;
            if (specialCategoryFlags != 0L) {
                InitialLiveData specialCategoryData = prepaidAddViewModel != null ? prepaidAddViewModel.isSpecialCategory : null;
                updateLiveDataRegistration(14, specialCategoryData);
                // safeUnbox turns a null Boolean into false, so a missing LiveData counts as not
                // special.
                specialCategory = ViewDataBinding.safeUnbox(specialCategoryData != null ? (Boolean) specialCategoryData.getValue() : null);
                if (specialCategoryFlags != 0L) {
                    if (specialCategory) {
                        // Bit 47 alone gates reading priceCaution in the second phase.
                        dirtyFlags |= 0x800000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000L;
                    }
                }
            } else {
                specialCategory = false;
            }
            long agreedFlags = 0x320000L & dirtyFlags;
            if (agreedFlags != 0L) {
                InitialLiveData agreedData = prepaidAddViewModel != null ? prepaidAddViewModel.isAgreed : null;
                updateLiveDataRegistration(17, agreedData);
                // A null agreement value unboxes to false and shows the unchecked icon.
                boolean agreed = ViewDataBinding.safeUnbox(agreedData != null ? (Boolean) agreedData.getValue() : null);
                if (agreedFlags != 0L) {
                    dirtyFlags |= agreed ? 8796093022208L : 4398046511104L;
                }
                agreeCheckDrawable = AppCompatResources.getDrawable(this.agreeCheck.getContext(), agreed ? R.drawable.ic_checkbox_checked : R.drawable.ic_checkbox_unchecked);
            } else {
                agreeCheckDrawable = null;
            }
            if ((dirtyFlags & 0x380000L) != 0L) {
                LiveData cardNumberData = prepaidAddViewModel != null ? prepaidAddViewModel.cardNumberInput : null;
                updateLiveDataRegistration(19, cardNumberData);
                cardNumber = cardNumberData != null ? (String) cardNumberData.getValue() : null;
            } else {
                cardNumber = null;
            }
        } else {
            // Nothing observed changed, so every computed value is cleared and the groups below
            // skip their writes.
            auroraMessage = null;
            specialCategory = false;
            otherItems = null;
            agreeCheckDrawable = null;
            newCardItems = null;
            isAurora = false;
            formattedPriceAmount = null;
            priceItems = null;
            auroraKakaoTextColor = 0;
            auroraKakaoBackground = null;
            auroraCreditTextColor = 0;
            auroraCreditBackground = null;
            isNewCard = false;
            auroraItems = null;
            isCardNumber = false;
            kakaoTextColor = 0;
            kakaoBackground = null;
            creditTextColor = 0;
            displayText = null;
            notCardNumber = false;
            creditBackground = null;
            cardNumber = null;
            amount = null;
            title = null;
            primaryItems = null;
            selectedPrice = null;
        }
        String priceCaution;
        // priceCaution is read and registered only on the special-category side; otherwise the
        // notice takes a fixed string further down.
        if ((dirtyFlags & 0x800000000000L) != 0L) {
            LiveData priceCautionData = prepaidAddViewModel != null ? prepaidAddViewModel.priceCaution : null;
            updateLiveDataRegistration(2, priceCautionData);
            priceCaution = priceCautionData != null ? (String) priceCautionData.getValue() : null;
        } else {
            priceCaution = null;
        }
        boolean salesDisabled;
        boolean salesEnabled;
        // isSalesEnabled is read only when notCardNumber or isAurora was recorded. For example, on
        // the CARD_NUMBER tab neither bit is set, so salesEnabled stays false and the LiveData is
        // not read.
        if ((dirtyFlags & 0x2002200000000L) != 0L) {
            InitialLiveData salesEnabledData = prepaidAddViewModel != null ? prepaidAddViewModel.isSalesEnabled : null;
            updateLiveDataRegistration(16, salesEnabledData);
            salesEnabled = ViewDataBinding.safeUnbox(salesEnabledData != null ? (Boolean) salesEnabledData.getValue() : null);
            if ((dirtyFlags & 0x2200000000L) != 0L) {
                salesDisabled = !salesEnabled;
            } else {
                salesDisabled = false;
            }
        } else {
            salesEnabled = false;
            salesDisabled = false;
        }
        long addTypeFlags = dirtyFlags & 0x311000L;
        String disabledText;
        boolean showDisabled;
        if (addTypeFlags != 0L) {
            // Worked cases: AURORA with sales off gives showDisabled true and the aurora text;
            // NEW_CARD with sales off gives showDisabled true and the general text; any tab with
            // sales on gives showDisabled false. CARD_NUMBER never shows the disabled button.
            showDisabled = notCardNumber ? salesDisabled : false;
            // From here on salesDisabled only holds for the aurora tab.
            if (!isAurora) {
                salesDisabled = false;
            }
            // On the CARD_NUMBER tab the payment button is never selected, whatever the sales
            // state.
            if (!notCardNumber) {
                salesEnabled = false;
            }
            if (addTypeFlags != 0L) {
                dirtyFlags |= salesDisabled ? 34359738368L : 17179869184L;
            }
            if (salesDisabled) {
                disabledText = getRoot().getResources().getString(R.string.prepaid_payment_disable_aurora);
            } else {
                disabledText = getRoot().getResources().getString(R.string.prepaid_payment_disable);
            }
        } else {
            showDisabled = false;
            disabledText = null;
            salesEnabled = false;
        }
        long noticeFlags = dirtyFlags & 0x304004L;
        if (noticeFlags != 0L) {
            // Without the special category, the fixed prepaid_new_select_sub text replaces any
            // caution value; with it, the LiveData value is shown, or null if the LiveData is
            // missing.
            if (!specialCategory) {
                priceCaution = this.noticeText.getResources().getString(R.string.prepaid_new_select_sub);
            }
        } else {
            priceCaution = null;
        }
        // From here on, values computed above are written to views, each under the same mask that
        // computed it.
        if ((dirtyFlags & 0x300040L) != 0L) {
            RecyclerUiUtils.setItems(this.itemList, primaryItems);
        }
        // This block is gated on bit 21 only, so listeners and text watchers are attached once per
        // invalidateAll, not on each view model swap. The three nulls leave the before, on and
        // after text callbacks empty, so only the inverse listener reacts to edits.
        if ((dirtyFlags & 0x200000L) != 0L) {
            this.toolbar.setBackClickListener(this.cardListClickListener);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.mboundView11androidTextAttrChanged);
            this.contentLayout.setOnClickListener(this.backClickListener);
            this.registerButton.setClickListener(this.registerClickListener);
            this.registerButton.setText(getRoot().getResources().getString(R.string.register));
            this.paymentButton.setClickListener(this.paymentClickListener);
            this.paymentButton.setText(getRoot().getResources().getString(R.string.prepaid_payment));
            this.pinClearImage.setOnClickListener(this.pinClearClickListener);
            TextViewBindingAdapter.setTextWatcher(this.pinInput, null, null, null, this.mboundView14androidTextAttrChanged);
            this.saveButton.setOnClickListener(this.cardSearchClickListener);
            this.button1.setOnClickListener(this.creditClickListener);
            this.button2.setOnClickListener(this.kakaoClickListener);
            this.button3.setOnClickListener(this.auroraClickListener);
            this.button4.setOnClickListener(this.cardTypeClickListener);
        }
        if ((dirtyFlags & 0x300002L) != 0L) {
            this.toolbar.setTitle(title);
        }
        if ((dirtyFlags & 0x380000L) != 0L) {
            // TextViewBindingAdapter.setText leaves the field alone when the text is already
            // equal, so echoing the inverse listener's own update back does not loop or move the
            // cursor.
            TextViewBindingAdapter.setText(this.nameInput, cardNumber);
        }
        // Exactly one of the three layouts is visible for CARD_NUMBER, NEW_CARD or AURORA; a null
        // type hides all three, and registerButton is selected only on the card number tab.
        if ((dirtyFlags & 0x301000L) != 0L) {
            this.registerButton.setSelected(isCardNumber);
            this.numberLayout.setVisibility(VisibilityUtils.toVisibility(isCardNumber));
            this.pinLayout.setVisibility(VisibilityUtils.toVisibility(isNewCard));
            this.auroraLayout.setVisibility(VisibilityUtils.toVisibility(isAurora));
        }
        if ((dirtyFlags & 0x311000L) != 0L) {
            this.paymentButton.setSelected(salesEnabled);
            this.disabledButton.setText(disabledText);
            this.disabledButton.setFlag(showDisabled);
        }
        if ((dirtyFlags & 0x320000L) != 0L) {
            this.agreeCheck.setImageDrawable(agreeCheckDrawable);
        }
        if ((dirtyFlags & 0x300008L) != 0L) {
            TextViewBindingAdapter.setText(this.pinInput, amount);
        }
        if ((dirtyFlags & 0x300080L) != 0L) {
            TextViewBindingAdapter.setText(this.saveButton, selectedPrice);
        }
        if ((dirtyFlags & 0x308000L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, formattedPriceAmount);
        }
        if ((dirtyFlags & 0x300001L) != 0L) {
            RecyclerUiUtils.addItemViews(this.scroller, newCardItems);
        }
        if ((dirtyFlags & 0x300800L) != 0L) {
            RecyclerUiUtils.setItems(this.recycler, otherItems);
        }
        if ((dirtyFlags & 0x308020L) != 0L) {
            TextViewBindingAdapter.setText(this.amountText, auroraMessage);
        }
        if ((dirtyFlags & 0x300010L) != 0L) {
            TextViewBindingAdapter.setText(this.balanceText, displayText);
        }
        if (noticeFlags != 0L) {
            TextViewBindingAdapter.setText(this.noticeText, priceCaution);
        }
        if ((dirtyFlags & 0x300100L) != 0L) {
            this.button1.setBackground(creditBackground);
            this.button1.setTextColor(creditTextColor);
            this.button3.setBackground(kakaoBackground);
            this.button3.setTextColor(kakaoTextColor);
        }
        if ((dirtyFlags & 0x300400L) != 0L) {
            this.button2.setBackground(auroraCreditBackground);
            this.button2.setTextColor(auroraCreditTextColor);
            this.button4.setBackground(auroraKakaoBackground);
            this.button4.setTextColor(auroraKakaoTextColor);
        }
        if ((dirtyFlags & 0x300200L) != 0L) {
            RecyclerUiUtils.setPagerItems(this.pager, priceItems);
        }
        if ((dirtyFlags & 0x302000L) != 0L) {
            // pager2 must already carry a RecyclerViewAdapter. Its items are replaced wholesale,
            // with null mapped to an empty list, and refresh then redraws it.
            ViewPager2 viewPager = this.pager2;
            RecyclerViewAdapter adapter = RecyclerUiUtils.getPagerAdapter(viewPager);
            adapter.items = auroraItems == null ? Collections.<ListItem>emptyList() : (List<ListItem>) auroraItems;
            adapter.refresh();
        }
        // The children run after this binding has pushed setText, setFlag and listener values into
        // them, so their pass sees the new values.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.registerButton);
        executeBindingsOn(this.paymentButton);
        executeBindingsOn(this.disabledButton);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbar.hasPendingBindings() || this.registerButton.hasPendingBindings() || this.paymentButton.hasPendingBindings() || this.disabledButton.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2097152;
        }
        this.toolbar.invalidateAll();
        this.registerButton.invalidateAll();
        this.paymentButton.invalidateAll();
        this.disabledButton.invalidateAll();
        requestRebind();
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts;
        SparseIntArray sparseIntArray;
        // The capacity of 42 matches the slot count passed to mapBindings in the public
        // constructor.
        includedLayouts = new ViewDataBinding.IncludedLayouts(42);
        sIncludes = includedLayouts;
        // Slot 0 (the root) includes four layouts: the app bar at 23, two one-button bars at 24
        // and 25 (registerButton, paymentButton) and the disable bar at 26.
        includedLayouts.setIncludes(0, new String[]{"include_appbar_scroll_title_black", "include_bottom_button_one", "include_bottom_button_one", "include_bottom_button_disable"}, new int[]{23, 24, 25, 26}, new int[]{R.layout.include_appbar_scroll_title_black, R.layout.include_bottom_button_one, R.layout.include_bottom_button_one, R.layout.include_bottom_button_disable});
        sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These views are collected into slots 27 to 41 only so that mapBindings can skip over
        // them; no field of this class reads them.
        sparseIntArray.put(R.id.line, 27);
        sparseIntArray.put(R.id.aurora_payment, 28);
        sparseIntArray.put(R.id.line_aurora, 29);
        sparseIntArray.put(R.id.text_type_aurora, 30);
        sparseIntArray.put(R.id.terms, 31);
        sparseIntArray.put(R.id.text_number, 32);
        sparseIntArray.put(R.id.text_number_sub, 33);
        sparseIntArray.put(R.id.text_pin, 34);
        sparseIntArray.put(R.id.text_pin_sub, 35);
        sparseIntArray.put(R.id.payment_card, 36);
        sparseIntArray.put(R.id.text_select_price, 37);
        sparseIntArray.put(R.id.line_1, 38);
        sparseIntArray.put(R.id.text_type, 39);
        sparseIntArray.put(R.id.line_2, 40);
        sparseIntArray.put(R.id.text_info, 41);
    }
}
