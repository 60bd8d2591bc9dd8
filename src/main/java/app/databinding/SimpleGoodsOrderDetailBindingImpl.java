/*
 * Binds the goods order detail layout to a SimpleGoodsOrderDetailViewModel and sends the layout's
 * clicks back to that model. Setting the view model, or a change in any of its twenty-one observed
 * LiveData fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits, reads only the affected fields, pushes them into the matching views and
 * finally rebinds the included app bar. Seventeen ClickListener callbacks carry source ids 1 to 17
 * into onClick, which changes model fields or asks the model's navigator for popups, pickers or
 * screens.
 */
package app.databinding;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.appcompat.content.res.AppCompatResources;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.GoodsDetail;
import com.weldetec.purpleorder.data.remote.response.Option;
import com.weldetec.purpleorder.data.remote.response.OptionCategory;
import com.weldetec.purpleorder.data.remote.response.OrderGoods;
import com.weldetec.purpleorder.data.remote.response.Store;
import com.weldetec.purpleorder.data.type.CandleType;
import com.weldetec.purpleorder.data.type.ForkType;
import com.weldetec.purpleorder.data.type.PopupType;
import com.weldetec.purpleorder.data.type.SpinnerInputType;
import com.weldetec.purpleorder.data.type.TakeTimeType;
import com.weldetec.purpleorder.data.type.TemperatureType;
import com.weldetec.purpleorder.ui.goods.detail.SimpleGoodsOrderDetailViewModel;

import app.codec.VisibilityUtils;
import app.common.AppUtils;
import app.common.BindingUtils;
import app.common.InitialLiveData;
import app.common.MutableInitialLiveData;
import app.common.RecyclerUiUtils;
import androidx.lifecycle.ViewModelKt;
import kotlin.text.StringsKt;
import ui.base.BaseNavigator;
import ui.base.BaseViewModel;
import ui.base.NetworkExceptionHandler;
import ui.goods.GoodsOrderDetailView;
import ui.goods.OrderValidationHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SimpleGoodsOrderDetailBindingImpl extends SimpleGoodsOrderDetailBinding implements ClickListener.Listener {
    /**
     * Describes the includes of the 59 view slots: slot 37 holds the app bar binding inflated from
     * include_appbar_scroll_title_black inside the root at slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(59);

    /**
     * Maps view ids to slots 38 to 58, the views that have an id but take part in no binding
     * expression, so mapBindings can still collect them.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Cached click action for titleText, created on first use in executeBindings and then reused,
     * with its viewModel pointed at the current model.
     */
    public OrderAction mOrderAction;

    // two-way binding of the request text
    public final InverseBindingListener requestEditTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            SimpleGoodsOrderDetailBinding binding = SimpleGoodsOrderDetailBindingImpl.this;
            // The typed text is read from quantityEditText and stored in the model's requestText.
            // That change sets bit 0x80 and a later pass writes the same text back into
            // quantityEditText, where TextViewBindingAdapter.setText leaves the view alone when
            // the text is unchanged, so the round trip does not loop.
            String text = TextViewBindingAdapter.getTextString(binding.quantityEditText);
            SimpleGoodsOrderDetailViewModel model = binding.viewModel;
            // With no view model, or no requestText field on it, the typed text is dropped and the
            // model is not updated.
            if (model != null) {
                MutableLiveData<String> requestText = model.requestText;
                if (requestText != null) {
                    requestText.setValue(text);
                }
            }
        }
    };

    /**
     * Each bit marks one source as stale. Bits 0 to 21 follow the local field ids given to
     * updateLiveDataRegistration, with bit 10 for the app bar. Bit 22 (0x400000) marks a new view
     * model and bit 23 (0x800000) a full invalidation. For example a quantity change sets bit 2
     * (value 4), so only sections whose mask, such as 0xc00004, holds bit 2, 22 or 23 run. The
     * starting value -1 is replaced by bit 23 alone when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    /**
     * These views are held by this class itself rather than the superclass; the constructor fills
     * them from slots 14, 16, 23 to 27 and 33 to 36.
     */
    public final TextView storeLabel;

    public final ImageView takeDateButton;

    public final LinearLayout compulsoryOptionLayout;

    public final TextView giftYesButton;

    public final TextView giftNoButton;

    public final TextView agreeYesButton;

    public final TextView agreeNoButton;

    public final AppCompatImageView agreeCheckBox;

    public final ConstraintLayout reserveLayout;

    public final TextView quantityText;

    public final TextView prepaidPaymentButton;

    /**
     * Each callback wraps this binding with the source id that appears in its name, and a click on
     * its view reaches onClick with that id. They are attached to views only in a pass where the
     * full invalidation bit is set.
     */
    public final ClickListener mCallback4;

    public final ClickListener mCallback2;

    public final ClickListener mCallback14;

    public final ClickListener mCallback3;

    public final ClickListener mCallback16;

    public final ClickListener mCallback5;

    public final ClickListener mCallback17;

    public final ClickListener mCallback15;

    public final ClickListener mCallback8;

    public final ClickListener mCallback9;

    public final ClickListener mCallback6;

    public final ClickListener mCallback7;

    public final ClickListener mCallback12;

    public final ClickListener mCallback13;

    public final ClickListener mCallback1;

    public final ClickListener mCallback10;

    public final ClickListener mCallback11;

    static {
        // Slot 0, the root, contains one include whose binding goes into slot 37 and whose layout
        // is include_appbar_scroll_title_black.
        String[] layouts = {"include_appbar_scroll_title_black"};
        sIncludes.setIncludes(0, layouts, new int[]{37},
                new int[]{R.layout.include_appbar_scroll_title_black});
        // The view ids listed here resolve to slots 38 to 58 of the bindings array built by
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 38);
        sViewsWithIds.put(R.id.expanded, 39);
        sViewsWithIds.put(R.id.productInfo, 40);
        sViewsWithIds.put(R.id.productFavorites, 41);
        sViewsWithIds.put(R.id.productCount, 42);
        sViewsWithIds.put(R.id.line_store, 43);
        sViewsWithIds.put(R.id.store, 44);
        sViewsWithIds.put(R.id.layout_store, 45);
        sViewsWithIds.put(R.id.take, 46);
        sViewsWithIds.put(R.id.line_option, 47);
        sViewsWithIds.put(R.id.fork, 48);
        sViewsWithIds.put(R.id.candle_large, 49);
        sViewsWithIds.put(R.id.candle_small, 50);
        sViewsWithIds.put(R.id.thaw, 51);
        sViewsWithIds.put(R.id.line1, 52);
        sViewsWithIds.put(R.id.line2, 53);
        sViewsWithIds.put(R.id.request, 54);
        sViewsWithIds.put(R.id.terms, 55);
        sViewsWithIds.put(R.id.information_layout, 56);
        sViewsWithIds.put(R.id.information_web_view, 57);
        sViewsWithIds.put(R.id.bottom, 58);
    }

    public SimpleGoodsOrderDetailBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated view tree once and returns an array of 59 slots, filled
        // from binding tags, from the include table and from sViewsWithIds, which the private
        // constructor then casts into fields.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 59, sIncludes, sViewsWithIds));
    }

    private SimpleGoodsOrderDetailBindingImpl(DataBindingComponent bindingComponent, View view,
            Object[] bindings) {
        // Each cast must match the view type in the layout, or construction fails with
        // ClassCastException. Slot 0 is the root CoordinatorLayout and slot 37 the included app
        // bar binding.
        super(bindingComponent, view
                , (ImageView) bindings[8]
                , (TextView) bindings[13]
                , (CoordinatorLayout) bindings[0]
                , (TextView) bindings[7]
                , (ImageView) bindings[6]
                , (TextView) bindings[22]
                , (CollapsingAppBarBinding) bindings[37]
                , (LinearLayout) bindings[56]
                , (WebView) bindings[57]
                , (TextView) bindings[15]
                , (EditText) bindings[31]
                , (ConstraintLayout) bindings[28]
                , (ConstraintLayout) bindings[32]
                , (RecyclerView) bindings[30]
                , (LinearLayout) bindings[29]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[9]
                , (AppCompatButton) bindings[20]
                , (AppCompatButton) bindings[21]
                , (AppCompatButton) bindings[19]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (AppCompatButton) bindings[17]
                , (ConstraintLayout) bindings[18]);
        // Clearing each tag removes the binding tag that mapBindings used to find the view, once
        // the view is stored in a field.
        cartImage.setTag(null);
        titleText.setTag(null);
        coordinatorLayout.setTag(null);
        priceText.setTag(null);
        thumbnailImage.setTag(null);
        countText.setTag(null);
        // Registering the included binding as contained ties its lifecycle owner and rebinding to
        // this binding; executeBindings later runs its pending bindings at the end of every pass.
        ViewDataBinding binding = includedToolbar;
        if (binding != null) {
            setContainedBinding(binding);
        }
        noticeText.setTag(null);
        quantityEditText.setTag(null);
        shippingLayout.setTag(null);
        reviewLayout.setTag(null);
        storeLabel = (TextView) bindings[14];
        storeLabel.setTag(null);
        takeDateButton = (ImageView) bindings[16];
        takeDateButton.setTag(null);
        compulsoryOptionLayout = (LinearLayout) bindings[23];
        compulsoryOptionLayout.setTag(null);
        giftYesButton = (TextView) bindings[24];
        giftYesButton.setTag(null);
        giftNoButton = (TextView) bindings[25];
        giftNoButton.setTag(null);
        agreeYesButton = (TextView) bindings[26];
        agreeYesButton.setTag(null);
        agreeNoButton = (TextView) bindings[27];
        agreeNoButton.setTag(null);
        agreeCheckBox = (AppCompatImageView) bindings[33];
        agreeCheckBox.setTag(null);
        reserveLayout = (ConstraintLayout) bindings[34];
        reserveLayout.setTag(null);
        quantityText = (TextView) bindings[35];
        quantityText.setTag(null);
        prepaidPaymentButton = (TextView) bindings[36];
        prepaidPaymentButton.setTag(null);
        reviewList.setTag(null);
        bottomLayout.setTag(null);
        imageView.setTag(null);
        deliveryText.setTag(null);
        refundText.setTag(null);
        exchangeText.setTag(null);
        returnText.setTag(null);
        stockText.setTag(null);
        buyButton.setTag(null);
        cartButton.setTag(null);
        giftButton.setTag(null);
        totalText.setTag(null);
        discountText.setTag(null);
        finalPriceText.setTag(null);
        orderButton.setTag(null);
        footerLayout.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets the binding be looked up
        // again from the root view.
        view.setTag(R.id.dataBinding, this);
        // The callbacks are built before invalidateAll, because the first pass attaches them to
        // their views.
        mCallback4 = new ClickListener(this, 4);
        mCallback2 = new ClickListener(this, 2);
        mCallback14 = new ClickListener(this, 14);
        mCallback3 = new ClickListener(this, 3);
        mCallback16 = new ClickListener(this, 16);
        mCallback5 = new ClickListener(this, 5);
        mCallback17 = new ClickListener(this, 17);
        mCallback15 = new ClickListener(this, 15);
        mCallback8 = new ClickListener(this, 8);
        mCallback9 = new ClickListener(this, 9);
        mCallback6 = new ClickListener(this, 6);
        mCallback7 = new ClickListener(this, 7);
        mCallback12 = new ClickListener(this, 12);
        mCallback13 = new ClickListener(this, 13);
        mCallback1 = new ClickListener(this, 1);
        mCallback10 = new ClickListener(this, 10);
        mCallback11 = new ClickListener(this, 11);
        // Sets the full invalidation bit and schedules the first pass, which reads every model
        // field and attaches all listeners.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Variable id 33 is the viewModel variable; any other object type here throws
        // ClassCastException at the cast.
        if (33 == variableId) {
            viewModel = (SimpleGoodsOrderDetailViewModel) variable;
            // The lock guards mDirtyFlags, which LiveData callbacks and executeBindings also
            // update under the same monitor.
            synchronized (this) {
                // Bit 22 is part of every section mask, so a new model makes every section reread
                // its fields and move its LiveData registrations to the new model.
                mDirtyFlags |= 0x400000L;
            }
            notifyPropertyChanged(33);
            requestRebind();
            variableSet = true;
        } else {
            // Unknown variable ids are reported as not set, leaving the dirty flags untouched.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x400 lies outside the 0xfffbff section mask. An app bar change therefore only makes the
     * pass run, so it can reach includedToolbar.executePendingBindings.
     */
    public final boolean onChangeAppbar(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Only fieldId 0 counts as a change; any other id returns false, so nothing is marked and no
     * rebind follows. Bit 0x8000 feeds the section that sets buyButton's text.
     */
    public final boolean onChangeLargeCandleType(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 reruns the small candle section, which sets cartButton's text.
     */
    public final boolean onChangeSmallCandleType(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 4 reruns the quantity section, which rewrites both priceText and quantityText.
     */
    public final boolean onChangeQuantity(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x800 restyles both gift buttons, since the pair is computed from one Boolean.
     */
    public final boolean onChangeGiftChoice(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x80000 reformats the take date shown in noticeText.
     */
    public final boolean onChangeTakeDate(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40000 reruns the fork section, which sets giftButton's text.
     */
    public final boolean onChangeForkType(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10000 rereads the goods detail tag shown in returnText.
     */
    public final boolean onChangeGoodsDetail(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x100000 swaps the agreeCheckBox drawable; its section mask 0xd00000 combines this bit
     * with bits 22 and 23.
     */
    public final boolean onChangeIsSelectable(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x200000 toggles footerLayout's visibility through mask 0xe00000.
     */
    public final boolean onChangeHasSpecialOption(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1000 toggles countText and compulsoryOptionLayout together.
     */
    public final boolean onChangeHasCompulsoryOption(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20000 toggles shippingLayout's visibility.
     */
    public final boolean onChangeHasCompulsoryOrder(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x80 writes requestText into quantityEditText, the other half of the inverse listener.
     */
    public final boolean onChangeRequestText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2000 resubmits the option item list to reviewList.
     */
    public final boolean onChangeOptionItems(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 rebuilds refundText's option price text, separately from its visibility, which
     * follows bit 1.
     */
    public final boolean onChangeOptionTotal(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4000 rereads the selected goods and updates the image, name, price and temperature
     * views.
     */
    public final boolean onChangeSelectedGoods(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x200 rereads the store and switches between storeLabel and the three store detail
     * texts.
     */
    public final boolean onChangeStore(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 2 restyles both agree buttons from one Boolean.
     */
    public final boolean onChangeIsEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40 reruns the take time section, which sets orderButton's text.
     */
    public final boolean onChangeTakeTime(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 8 passes the model's toastMessages value to the included app bar as its title.
     */
    public final boolean onChangeTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x100 rebuilds the prepaid payment button text from the total price.
     */
    public final boolean onChangeTotalPrice(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // Source ids match the callback names: 1 is the app bar back button, 2 imageView, 3
        // thumbnailImage, 4 cartImage, 5 noticeText, 6 takeDateButton, 7 orderButton, 8
        // giftButton, 9 buyButton, 10 cartButton, 11 and 12 the gift buttons, 13 and 14 the agree
        // buttons, 15 bottomLayout, 16 reviewLayout and 17 reserveLayout. Every case does nothing
        // when no view model is bound.
        switch (sourceId) {
            case 1:
                {
                    BaseViewModel baseViewModel = viewModel;
                    if (baseViewModel != null) {
                        baseViewModel.finishNavigator();
                    }
                    break;
                }
            case 2:
                {
                    BaseViewModel baseViewModel = viewModel;
                    if (baseViewModel != null) {
                        // The cast assumes the model's navigator is a GoodsOrderDetailView; a null
                        // navigator skips the image screen.
                        GoodsOrderDetailView navigator = (GoodsOrderDetailView) baseViewModel.getNavigator();
                        if (navigator != null) {
                            navigator.showGoodsImage();
                        }
                    }
                    break;
                }
            case 3:
                {
                    SimpleGoodsOrderDetailViewModel model = viewModel;
                    if (model != null) {
                        MutableInitialLiveData<String> quantity = model.quantity;
                        String value = quantity.getValue();
                        // Raises quantity by one up to 20. For example "5" becomes "6", and "20"
                        // stays "20", but updatePrices runs in both cases. Integer.parseInt throws
                        // NumberFormatException on null or non-numeric text, so quantity must hold
                        // a decimal integer here.
                        if (Integer.parseInt(value) < 20) {
                            quantity.setValue(String.valueOf(Integer.parseInt(value) + 1));
                        }
                        model.updatePrices();
                    }
                    break;
                }
            case 4:
                {
                    SimpleGoodsOrderDetailViewModel model = viewModel;
                    if (model != null) {
                        MutableInitialLiveData<String> quantity = model.quantity;
                        String value = quantity.getValue();
                        // Lowers quantity by one with a floor of 1, so "1" stays "1" while "3"
                        // becomes "2". Prices are recomputed even when the value did not move.
                        if (Integer.parseInt(value) > 1) {
                            quantity.setValue(String.valueOf(Integer.parseInt(value) - 1));
                        }
                        model.updatePrices();
                    }
                    break;
                }
            case 5:
                {
                    SimpleGoodsOrderDetailViewModel model = viewModel;
                    if (model != null) {
                        // The notice text and the date button (case 6) start the same availability
                        // check.
                        model.checkReserveAvailability();
                    }
                    break;
                }
            case 6:
                {
                    SimpleGoodsOrderDetailViewModel model = viewModel;
                    if (model != null) {
                        model.checkReserveAvailability();
                    }
                    break;
                }
            case 7:
                {
                    SimpleGoodsOrderDetailViewModel model = viewModel;
                    if (model != null) {
                        // Cases 7 to 10 differ only in the SpinnerInputType passed, which tells
                        // the model which picker to open: take time, fork, large candle or small
                        // candle.
                        model.showSpinner(SpinnerInputType.SIMPLE_TIME);
                    }
                    break;
                }
            case 8:
                {
                    SimpleGoodsOrderDetailViewModel model = viewModel;
                    if (model != null) {
                        model.showSpinner(SpinnerInputType.SIMPLE_FORK);
                    }
                    break;
                }
            case 9:
                {
                    SimpleGoodsOrderDetailViewModel model = viewModel;
                    if (model != null) {
                        model.showSpinner(SpinnerInputType.SIMPLE_LARGE_CANDLE);
                    }
                    break;
                }
            case 10:
                {
                    SimpleGoodsOrderDetailViewModel model = viewModel;
                    if (model != null) {
                        model.showSpinner(SpinnerInputType.SIMPLE_SMALL_CANDLE);
                    }
                    break;
                }
            case 11:
                {
                    SimpleGoodsOrderDetailViewModel model = viewModel;
                    if (model != null) {
                        // Cases 11 and 12 write giftChoice directly; the observer on giftChoice
                        // then restyles the gift button pair.
                        model.giftChoice.setValue(Boolean.TRUE);
                    }
                    break;
                }
            case 12:
                {
                    SimpleGoodsOrderDetailViewModel model = viewModel;
                    if (model != null) {
                        model.giftChoice.setValue(Boolean.FALSE);
                    }
                    break;
                }
            case 13:
                {
                    SimpleGoodsOrderDetailViewModel model = viewModel;
                    if (model != null) {
                        // Cases 13 and 14 set isEnabled to true or false, and the rebind
                        // highlights the matching agree button.
                        model.isEnabled.setValue(Boolean.TRUE);
                    }
                    break;
                }
            case 14:
                {
                    SimpleGoodsOrderDetailViewModel model = viewModel;
                    if (model != null) {
                        model.isEnabled.setValue(Boolean.FALSE);
                    }
                    break;
                }
            case 15:
                {
                    SimpleGoodsOrderDetailViewModel model = viewModel;
                    if (model != null) {
                        // selectedOptions must hold a non-null collection, since isEmpty is called
                        // on it without a check. Options are refreshed only while none is
                        // selected, and then the picker opens either way.
                        if (((Collection<Option>) model.selectedOptions.getValue()).isEmpty()) {
                            model.refreshOptions();
                        }
                        OrderGoods goods = model.selectedGoods.getValue();
                        if (goods != null) {
                            List<OptionCategory> optionCategoryList = goods.getOptionCategoryList();
                            if (optionCategoryList != null) {
                                // every category except the special one goes to the option picker
                                ArrayList<OptionCategory> list = new ArrayList<>();
                                for (OptionCategory category : optionCategoryList) {
                                    // The category whose code equals compulsoryOptionCode is kept
                                    // out of the list. For example with categories A, B and C
                                    // where B is the compulsory code, the picker receives A and C.
                                    if (!Intrinsics.areEqual(category.getOptionCategoryCode(), model.compulsoryOptionCode)) {
                                        list.add(category);
                                    }
                                }
                                GoodsOrderDetailView navigator = model.getNavigator();
                                if (navigator != null) {
                                    navigator.showOptionSelect(list);
                                }
                            }
                        }
                    }
                    break;
                }
            case 16:
                {
                    SimpleGoodsOrderDetailViewModel model = viewModel;
                    if (model != null) {
                        MutableInitialLiveData<Boolean> isSelectable = model.isSelectable;
                        // isSelectable works as the agreement check box. A checked box is cleared
                        // right here, while an unchecked one opens the agreement screen; this
                        // branch itself never sets it to true.
                        if (isSelectable.getValue().booleanValue()) {
                            isSelectable.setValue(Boolean.FALSE);
                            break;
                        }
                        GoodsOrderDetailView navigator = model.getNavigator();
                        if (navigator != null) {
                            navigator.showAgreement();
                        }
                    }
                    break;
                }
            case 17:
                {
                    SimpleGoodsOrderDetailViewModel model = viewModel;
                    if (model != null) {
                        // Checks run in a fixed order: store, take date, take time, agreement.
                        // Only the first failing one shows its popup. For example, with a store
                        // code and a take date but takeTime NONE, only RESERVE_TAKE_TIME is shown
                        // and validation does not start.
                        if (model.getReserveStoreCode() != null) {
                            CharSequence takeDate = model.takeDate.getValue();
                            // Null, empty and whitespace-only dates all count as missing.
                            boolean takeDateEmpty = takeDate == null || StringsKt.isBlank(takeDate);
                            Object result = null;
                            if (takeDateEmpty) {
                                BaseNavigator navigator = model.getNavigator();
                                if (navigator != null) {
                                    navigator.showPopup(PopupType.RESERVE_TAKE_DATE);
                                    result = kotlin.Unit.INSTANCE;
                                }
                            } else if (model.takeTime.getValue() == TakeTimeType.NONE) {
                                BaseNavigator navigator = model.getNavigator();
                                if (navigator != null) {
                                    navigator.showPopup(PopupType.RESERVE_TAKE_TIME);
                                    result = kotlin.Unit.INSTANCE;
                                }
                            } else if (!model.isSelectable.getValue().booleanValue()) {
                                BaseNavigator navigator = model.getNavigator();
                                if (navigator != null) {
                                    navigator.showPopup(PopupType.RESERVE_AGREE);
                                    result = kotlin.Unit.INSTANCE;
                                }
                            } else {
                                // The launch uses NetworkExceptionHandler as its exception handler
                                // and OrderValidationHandler as the block. It returns a Job, so
                                // result is non-null and the store popup below is skipped.
                                CoroutineScope scope = ViewModelKt.getViewModelScope(model);
                                AppUtils.prepareScope(scope, model);
                                result = BuildersKt.launch(scope, new NetworkExceptionHandler(model, false), CoroutineStart.DEFAULT,
                                        new OrderValidationHandler(model, null));
                            }
                            // result stays null only when a popup was needed but the navigator was
                            // null.
                            if (result != null) {
                                break;
                            }
                        }
                        // no store chosen yet, or no navigator to report the missing input
                        BaseNavigator navigator = model.getNavigator();
                        if (navigator != null) {
                            navigator.showPopupWithAction(PopupType.RESERVE_STORE, app.order.EmptyUnitAction.INSTANCE);
                        }
                    }
                    break;
                }
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are taken and cleared under the lock, so changes that arrive during this
            // pass set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // A null model leaves every field lookup below null, so views receive null text, false
        // visibility and unchecked or unselected styling.
        SimpleGoodsOrderDetailViewModel model = viewModel;
        boolean hasSelectedOptions;
        TakeTimeType takeTimeType;
        boolean noStore;
        String prepaidButtonText;
        String goodsName;
        CandleType largeCandleType;
        int largeCandleSelected;
        boolean compulsoryOrderVisible;
        ForkType forkType;
        int forkSelected;
        OrderAction orderAction;
        int agreeNoTextColor;
        Drawable giftNoBackground;
        String optionPrice;
        String title;
        String goodsImage;
        boolean compulsoryOptionVisible;
        String goodsPriceText;
        Drawable agreeNoBackground;
        String storeAddress;
        String distanceText;
        int giftYesTextColor;
        boolean specialOptionVisible;
        List optionItems;
        String takeDate;
        CandleType smallCandleType;
        Drawable giftYesBackground;
        String storeName;
        Drawable checkBoxDrawable;
        String temperature;
        int takeTimeSelected;
        int giftNoTextColor;
        int smallCandleSelected;
        String requestText;
        boolean hasStore;
        String tag;
        String quantity;
        int agreeYesTextColor;
        Drawable agreeYesBackground;
        // everything except a change inside the included app bar
        if ((0xfffbffL & dirtyFlags) != 0L) {
            // Mask 0xc00001 covers the selectedOptions bit plus the new-model and
            // full-invalidation bits, the pattern every section below follows with its own low
            // bit. For example two selected options give hasSelectedOptions true.
            if ((dirtyFlags & 0xc00001L) != 0L) {
                InitialLiveData selectedOptionsData;
                if (model != null) {
                    selectedOptionsData = model.selectedOptions;
                } else {
                    selectedOptionsData = null;
                }
                // Registers an observer for local id 0 on this LiveData and drops the one on a
                // previous instance, so a new model moves observation; null clears the
                // registration.
                updateLiveDataRegistration(0, selectedOptionsData);
                List selectedOptionList;
                if (selectedOptionsData != null) {
                    selectedOptionList = (List) selectedOptionsData.getValue();
                } else {
                    selectedOptionList = null;
                }
                // A null list counts as empty. refundText is shown only when at least one
                // option is selected.
                if ((selectedOptionList != null ? selectedOptionList.size() : 0) != 0) {
                    hasSelectedOptions = true;
                } else {
                    hasSelectedOptions = false;
                }
            } else {
                hasSelectedOptions = false;
            }
            long isEnabledFlags = dirtyFlags & 0xc00002L;
            if (isEnabledFlags != 0L) {
                InitialLiveData isEnabledData;
                if (model != null) {
                    isEnabledData = model.isEnabled;
                } else {
                    isEnabledData = null;
                }
                updateLiveDataRegistration(1, isEnabledData);
                // safeUnbox turns a null Boolean into false, so an unset isEnabled styles the pair
                // as disabled.
                boolean enabled = ViewDataBinding.safeUnbox(isEnabledData != null ? (Boolean) isEnabledData.getValue() : null);
                if (isEnabledFlags != 0L) {
                    long updatedFlags;
                    long extraFlag;
                    if (enabled) {
                        // The high bits set here sit above bit 23 and live only in this local
                        // copy, because mDirtyFlags was already cleared.
                        updatedFlags = dirtyFlags | 0x8000000L;
                        extraFlag = 35184372088832L;
                    } else {
                        updatedFlags = dirtyFlags | 0x4000000L;
                        extraFlag = 17592186044416L;
                    }
                    dirtyFlags = updatedFlags | extraFlag;
                }
                // When isEnabled is true, agreeYesButton gets the purple stroke and default_color
                // text; otherwise it gets the gray stroke and line color. agreeNoButton is styled
                // the opposite way below, so exactly one of the pair looks selected.
                Context context = agreeYesButton.getContext();
                if (enabled) {
                    agreeYesBackground = AppCompatResources.getDrawable(context, R.drawable.shape_18_white_stroke_purple);
                } else {
                    agreeYesBackground = AppCompatResources.getDrawable(context, R.drawable.shape_18_white_stroke_gray);
                }
                agreeYesTextColor = enabled ? ViewDataBinding.getColorFromResource(agreeYesButton, R.color.default_color)
                        : ViewDataBinding.getColorFromResource(agreeYesButton, R.color.line);
                boolean notEnabled = !enabled;
                if ((dirtyFlags & 0xc00002L) != 0L) {
                    long updatedFlags;
                    long extraFlag;
                    if (notEnabled) {
                        updatedFlags = dirtyFlags | 0x200000000L;
                        extraFlag = 34359738368L;
                    } else {
                        updatedFlags = dirtyFlags | 0x100000000L;
                        extraFlag = 17179869184L;
                    }
                    dirtyFlags = updatedFlags | extraFlag;
                }
                Context noContext = agreeNoButton.getContext();
                agreeNoBackground = notEnabled
                        ? AppCompatResources.getDrawable(noContext, R.drawable.shape_18_white_stroke_purple)
                        : AppCompatResources.getDrawable(noContext, R.drawable.shape_18_white_stroke_gray);
                if (notEnabled) {
                    agreeNoTextColor = ViewDataBinding.getColorFromResource(agreeNoButton, R.color.default_color);
                } else {
                    agreeNoTextColor = ViewDataBinding.getColorFromResource(agreeNoButton, R.color.line);
                }
            } else {
                agreeNoBackground = null;
                agreeYesTextColor = 0;
                agreeNoTextColor = 0;
                agreeYesBackground = null;
            }
            if ((dirtyFlags & 0xc00004L) != 0L) {
                InitialLiveData quantityData;
                if (model != null) {
                    quantityData = model.quantity;
                } else {
                    quantityData = null;
                }
                updateLiveDataRegistration(2, quantityData);
                if (quantityData != null) {
                    quantity = (String) quantityData.getValue();
                } else {
                    quantity = null;
                }
            } else {
                quantity = null;
            }
            if ((dirtyFlags & 0xc00008L) != 0L) {
                LiveData titleData;
                if (model != null) {
                    titleData = model.toastMessages;
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(3, titleData);
                if (titleData != null) {
                    title = (String) titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            long smallCandleDirty = dirtyFlags & 0xc00010L;
            if (smallCandleDirty != 0L) {
                InitialLiveData smallCandleData;
                if (model != null) {
                    smallCandleData = model.smallCandleType;
                } else {
                    smallCandleData = null;
                }
                updateLiveDataRegistration(4, smallCandleData);
                if (smallCandleData != null) {
                    smallCandleType = (CandleType) smallCandleData.getValue();
                } else {
                    smallCandleType = null;
                }
                // Any value other than NONE counts as selected, including null. For example
                // SMALL-like values set bit 47 so their text is looked up later, while NONE sets
                // bit 46 and leaves cartButton's text null.
                if (smallCandleType != CandleType.NONE) {
                    smallCandleSelected = 1;
                } else {
                    smallCandleSelected = 0;
                }
                if (smallCandleDirty != 0L) {
                    if (smallCandleSelected != 0) {
                        dirtyFlags |= 0x800000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000L;
                    }
                }
            } else {
                smallCandleType = null;
                smallCandleSelected = 0;
            }
            if ((dirtyFlags & 0xc00020L) != 0L) {
                InitialLiveData optionTotalData;
                if (model != null) {
                    optionTotalData = model.optionTotal;
                } else {
                    optionTotalData = null;
                }
                updateLiveDataRegistration(5, optionTotalData);
                String optionTotal = optionTotalData != null ? (String) optionTotalData.getValue() : null;
                // The raw option total, which may be null, is formatted by
                // AppUtils.formatOptionPrice and placed into the product_option_price string
                // resource with refundText's resources.
                String formattedOptionTotal = AppUtils.formatOptionPrice(optionTotal);
                optionPrice = refundText.getResources().getString(R.string.product_option_price, formattedOptionTotal);
            } else {
                optionPrice = null;
            }
            long takeTimeDirty = dirtyFlags & 0xc00040L;
            if (takeTimeDirty != 0L) {
                LiveData takeTimeData;
                if (model != null) {
                    takeTimeData = model.takeTime;
                } else {
                    takeTimeData = null;
                }
                updateLiveDataRegistration(6, takeTimeData);
                if (takeTimeData != null) {
                    takeTimeType = (TakeTimeType) takeTimeData.getValue();
                } else {
                    takeTimeType = null;
                }
                // NONE leaves takeTimeSelected at 0, and the text for orderButton is then forced
                // to null after this block.
                if (TakeTimeType.NONE != takeTimeType) {
                    takeTimeSelected = 1;
                } else {
                    takeTimeSelected = 0;
                }
                if (takeTimeDirty != 0L) {
                    if (takeTimeSelected != 0) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
            } else {
                takeTimeType = null;
                takeTimeSelected = 0;
            }
            if ((dirtyFlags & 0xc00080L) != 0L) {
                LiveData requestTextData;
                if (model != null) {
                    requestTextData = model.requestText;
                } else {
                    requestTextData = null;
                }
                updateLiveDataRegistration(7, requestTextData);
                if (requestTextData != null) {
                    requestText = (String) requestTextData.getValue();
                } else {
                    requestText = null;
                }
            } else {
                requestText = null;
            }
            if ((dirtyFlags & 0xc00100L) != 0L) {
                InitialLiveData totalPriceData;
                if (model != null) {
                    totalPriceData = model.totalPrice;
                } else {
                    totalPriceData = null;
                }
                updateLiveDataRegistration(8, totalPriceData);
                String totalPrice = totalPriceData != null ? (String) totalPriceData.getValue() : null;
                String formattedTotalPrice = AppUtils.formatPrice(totalPrice);
                // The formatted total fills the prepaid_payment_btn resource format, giving the
                // prepaid button label.
                prepaidButtonText = prepaidPaymentButton.getResources().getString(R.string.prepaid_payment_btn, formattedTotalPrice);
            } else {
                prepaidButtonText = null;
            }
            if ((dirtyFlags & 0xc00200L) != 0L) {
                LiveData<Store> storeData;
                if (model != null) {
                    storeData = model.store;
                } else {
                    storeData = null;
                }
                updateLiveDataRegistration(9, storeData);
                Store store;
                if (storeData != null) {
                    store = storeData.getValue();
                } else {
                    store = null;
                }
                String storeCode;
                String storeDistance;
                if (store != null) {
                    storeName = store.getStoreName();
                    storeCode = store.getStoreCode();
                    storeAddress = store.getStoreAddress();
                    storeDistance = store.getStoreDistance();
                } else {
                    storeDistance = null;
                    storeName = null;
                    storeCode = null;
                    storeAddress = null;
                }
                // hasStore depends only on AppUtils.isValidStoreCode of the store code, with a
                // null store giving a null code. noStore is its exact negation, so storeLabel and
                // the three store detail texts are never shown together.
                hasStore = AppUtils.isValidStoreCode(storeCode);
                distanceText = AppUtils.formatDistance(storeDistance);
                noStore = !hasStore;
            } else {
                hasStore = false;
                noStore = false;
                distanceText = null;
                storeName = null;
                storeAddress = null;
            }
            long giftChoiceDirty = dirtyFlags & 0xc00800L;
            if (giftChoiceDirty != 0L) {
                InitialLiveData giftChoiceData;
                if (model != null) {
                    giftChoiceData = model.giftChoice;
                } else {
                    giftChoiceData = null;
                }
                updateLiveDataRegistration(11, giftChoiceData);
                // A null giftChoice unboxes to false, which highlights giftNoButton.
                boolean gift = ViewDataBinding.safeUnbox(giftChoiceData != null ? (Boolean) giftChoiceData.getValue() : null);
                if (giftChoiceDirty != 0L) {
                    long updatedFlags;
                    long extraFlag;
                    if (gift) {
                        updatedFlags = dirtyFlags | 0x80000000L;
                        extraFlag = 562949953421312L;
                    } else {
                        updatedFlags = dirtyFlags | 0x40000000L;
                        extraFlag = 281474976710656L;
                    }
                    dirtyFlags = updatedFlags | extraFlag;
                }
                // giftNoButton takes the purple stroke and default_color text when giftChoice is
                // false, mirroring giftYesButton.
                boolean noGift = !gift;
                Context context;
                int drawableId;
                if (gift) {
                    context = giftYesButton.getContext();
                    drawableId = R.drawable.shape_18_white_stroke_purple;
                } else {
                    context = giftYesButton.getContext();
                    drawableId = R.drawable.shape_18_white_stroke_gray;
                }
                giftYesBackground = AppCompatResources.getDrawable(context, drawableId);
                TextView yesButton;
                int colorId;
                if (gift) {
                    yesButton = giftYesButton;
                    colorId = R.color.default_color;
                } else {
                    yesButton = giftYesButton;
                    colorId = R.color.line;
                }
                giftYesTextColor = ViewDataBinding.getColorFromResource(yesButton, colorId);
                if ((dirtyFlags & 0xc00800L) != 0L) {
                    long updatedFlags;
                    long extraFlag;
                    if (noGift) {
                        updatedFlags = dirtyFlags | 0x2000000L;
                        extraFlag = 137438953472L;
                    } else {
                        updatedFlags = dirtyFlags | 0x1000000L;
                        extraFlag = 68719476736L;
                    }
                    dirtyFlags = updatedFlags | extraFlag;
                }
                if (noGift) {
                    giftNoBackground = AppCompatResources.getDrawable(giftNoButton.getContext(),
                            R.drawable.shape_18_white_stroke_purple);
                } else {
                    giftNoBackground = AppCompatResources.getDrawable(giftNoButton.getContext(),
                            R.drawable.shape_18_white_stroke_gray);
                }
                giftNoTextColor = ViewDataBinding.getColorFromResource(giftNoButton,
                        noGift ? R.color.default_color
                        : R.color.line);
            } else {
                giftNoBackground = null;
                giftNoTextColor = 0;
                giftYesTextColor = 0;
                giftYesBackground = null;
            }
            if ((dirtyFlags & 0xc01000L) != 0L) {
                InitialLiveData compulsoryOptionData;
                if (model != null) {
                    compulsoryOptionData = model.hasCompulsoryOption;
                } else {
                    compulsoryOptionData = null;
                }
                updateLiveDataRegistration(12, compulsoryOptionData);
                // An unset flag unboxes to false, which hides both countText and
                // compulsoryOptionLayout.
                compulsoryOptionVisible = ViewDataBinding.safeUnbox(compulsoryOptionData != null ? (Boolean) compulsoryOptionData.getValue() : null);
            } else {
                compulsoryOptionVisible = false;
            }
            if ((dirtyFlags & 0xc02000L) != 0L) {
                InitialLiveData optionItemsData;
                if (model != null) {
                    optionItemsData = model.optionItems;
                } else {
                    optionItemsData = null;
                }
                updateLiveDataRegistration(13, optionItemsData);
                if (optionItemsData != null) {
                    optionItems = (List) optionItemsData.getValue();
                } else {
                    optionItems = null;
                }
            } else {
                optionItems = null;
            }
            if ((dirtyFlags & 0xc04000L) != 0L) {
                LiveData selectedGoodsData;
                if (model != null) {
                    selectedGoodsData = model.selectedGoods;
                } else {
                    selectedGoodsData = null;
                }
                updateLiveDataRegistration(14, selectedGoodsData);
                OrderGoods goods;
                if (selectedGoodsData != null) {
                    goods = (OrderGoods) selectedGoodsData.getValue();
                } else {
                    goods = null;
                }
                String goodsPrice;
                if (goods != null) {
                    goodsPrice = goods.getGoodsPrice();
                    goodsName = goods.getGoodsName();
                    temperature = goods.getTemperature();
                    goodsImage = goods.getGoodsImage();
                } else {
                    goodsImage = null;
                    goodsPrice = null;
                    goodsName = null;
                    temperature = null;
                }
                // formatPrice receives null when no goods is selected; the other three goods
                // strings stay null.
                goodsPriceText = AppUtils.formatPrice(goodsPrice);
            } else {
                goodsImage = null;
                goodsPriceText = null;
                goodsName = null;
                temperature = null;
            }
            long largeCandleDirty = dirtyFlags & 0xc08000L;
            if (largeCandleDirty != 0L) {
                InitialLiveData largeCandleData;
                if (model != null) {
                    largeCandleData = model.largeCandleType;
                } else {
                    largeCandleData = null;
                }
                updateLiveDataRegistration(15, largeCandleData);
                if (largeCandleData != null) {
                    largeCandleType = (CandleType) largeCandleData.getValue();
                } else {
                    largeCandleType = null;
                }
                // Same selection rule as the small candle: values other than NONE, including null,
                // set bit 43 so the large candle text is looked up later.
                if (largeCandleType != CandleType.NONE) {
                    largeCandleSelected = 1;
                } else {
                    largeCandleSelected = 0;
                }
                if (largeCandleDirty != 0L) {
                    if (largeCandleSelected != 0) {
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
            } else {
                largeCandleType = null;
                largeCandleSelected = 0;
            }
            if ((dirtyFlags & 0xc10000L) != 0L) {
                LiveData goodsDetailData;
                if (model != null) {
                    goodsDetailData = model.goodsDetail;
                } else {
                    goodsDetailData = null;
                }
                updateLiveDataRegistration(16, goodsDetailData);
                GoodsDetail detail;
                if (goodsDetailData != null) {
                    detail = (GoodsDetail) goodsDetailData.getValue();
                } else {
                    detail = null;
                }
                if (detail != null) {
                    // Only the tag of the goods detail reaches a view; a null detail clears
                    // returnText.
                    tag = detail.getTag();
                } else {
                    tag = null;
                }
            } else {
                tag = null;
            }
            if ((dirtyFlags & 0xc20000L) != 0L) {
                InitialLiveData compulsoryOrderData;
                if (model != null) {
                    compulsoryOrderData = model.hasCompulsoryOrder;
                } else {
                    compulsoryOrderData = null;
                }
                updateLiveDataRegistration(17, compulsoryOrderData);
                compulsoryOrderVisible = ViewDataBinding.safeUnbox(compulsoryOrderData != null ? (Boolean) compulsoryOrderData.getValue() : null);
            } else {
                compulsoryOrderVisible = false;
            }
            long forkTypeDirty = dirtyFlags & 0xc40000L;
            if (forkTypeDirty != 0L) {
                InitialLiveData forkTypeData;
                if (model != null) {
                    forkTypeData = model.forkType;
                } else {
                    forkTypeData = null;
                }
                updateLiveDataRegistration(18, forkTypeData);
                if (forkTypeData != null) {
                    forkType = (ForkType) forkTypeData.getValue();
                } else {
                    forkType = null;
                }
                // Same rule again for the fork: values other than NONE set bit 39, which lets the
                // fork text be looked up later.
                if (forkType != ForkType.NONE) {
                    forkSelected = 1;
                } else {
                    forkSelected = 0;
                }
                if (forkTypeDirty != 0L) {
                    if (forkSelected != 0) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
            } else {
                forkType = null;
                forkSelected = 0;
            }
            if ((dirtyFlags & 0xc80000L) != 0L) {
                LiveData takeDateData;
                if (model != null) {
                    takeDateData = model.takeDate;
                } else {
                    takeDateData = null;
                }
                updateLiveDataRegistration(19, takeDateData);
                String takeDateValue = takeDateData != null ? (String) takeDateData.getValue() : null;
                // The raw date, which may be null, goes through AppUtils.formatTakeDate before it
                // reaches noticeText.
                takeDate = AppUtils.formatTakeDate(takeDateValue);
            } else {
                takeDate = null;
            }
            long isSelectableDirty = dirtyFlags & 0xd00000L;
            if (isSelectableDirty != 0L) {
                InitialLiveData isSelectableData;
                if (model != null) {
                    isSelectableData = model.isSelectable;
                } else {
                    isSelectableData = null;
                }
                updateLiveDataRegistration(20, isSelectableData);
                // Unset isSelectable unboxes to false and shows the unchecked drawable.
                boolean selectable = ViewDataBinding.safeUnbox(isSelectableData != null ? (Boolean) isSelectableData.getValue() : null);
                if (isSelectableDirty != 0L) {
                    dirtyFlags |= selectable ? 2199023255552L : 1099511627776L;
                }
                Context context;
                int drawableId;
                if (selectable) {
                    context = agreeCheckBox.getContext();
                    drawableId = R.drawable.ic_checkbox_checked;
                } else {
                    context = agreeCheckBox.getContext();
                    drawableId = R.drawable.ic_checkbox_unchecked;
                }
                checkBoxDrawable = AppCompatResources.getDrawable(context, drawableId);
            } else {
                checkBoxDrawable = null;
            }
            // Mask 0xe00000 is the hasSpecialOption bit plus bits 22 and 23.
            if ((dirtyFlags & 0xe00000L) != 0L) {
                InitialLiveData specialOptionData;
                if (model != null) {
                    specialOptionData = model.hasSpecialOption;
                } else {
                    specialOptionData = null;
                }
                updateLiveDataRegistration(21, specialOptionData);
                specialOptionVisible = ViewDataBinding.safeUnbox(specialOptionData != null ? (Boolean) specialOptionData.getValue() : null);
            } else {
                specialOptionVisible = false;
            }
            // A single OrderAction is created lazily and pointed at the current view model on
            // every model change or full invalidation. With no view model, titleText receives a
            // null handler. OrderAction never reaches titleText without a non-null model.
            if ((dirtyFlags & 0xc00000L) != 0L && model != null) {
                orderAction = mOrderAction;
                if (orderAction == null) {
                    orderAction = new OrderAction();
                    mOrderAction = orderAction;
                }
                orderAction.viewModel = model;
            } else {
                orderAction = null;
            }
        } else {
            // This branch runs when no bit inside 0xfffbff is pending, as after an app bar change
            // alone. None of these defaults reaches a view, because each setter block below tests
            // a bit that was not set.
            giftNoBackground = null;
            temperature = null;
            takeDate = null;
            orderAction = null;
            storeName = null;
            storeAddress = null;
            distanceText = null;
            giftYesBackground = null;
            agreeYesTextColor = 0;
            giftNoTextColor = 0;
            giftYesTextColor = 0;
            quantity = null;
            title = null;
            agreeYesBackground = null;
            requestText = null;
            tag = null;
            goodsPriceText = null;
            smallCandleType = null;
            goodsName = null;
            takeTimeSelected = 0;
            hasSelectedOptions = false;
            compulsoryOptionVisible = false;
            hasStore = false;
            takeTimeType = null;
            goodsImage = null;
            optionItems = null;
            noStore = false;
            specialOptionVisible = false;
            prepaidButtonText = null;
            checkBoxDrawable = null;
            largeCandleType = null;
            agreeNoBackground = null;
            smallCandleSelected = 0;
            largeCandleSelected = 0;
            compulsoryOrderVisible = false;
            forkType = null;
            forkSelected = 0;
            optionPrice = null;
            agreeNoTextColor = 0;
        }
        long goodsFlags = dirtyFlags & 0xc04000L;
        boolean temperatureVisible;
        if (goodsFlags != 0L) {
            // stockText is hidden only when temperature equals TemperatureType.NONE's code. A null
            // temperature or any other code keeps it visible, and a null code shows it always.
            String code = TemperatureType.NONE.getCode();
            temperatureVisible = !(code != null ? code.equals(temperature) : false);
        } else {
            temperatureVisible = false;
        }
        String largeCandleValue;
        // The value is read only if the selected branch bit was set in this pass and the type is
        // non-null.
        if ((dirtyFlags & 0x80000000000L) != 0L && largeCandleType != null) {
            largeCandleValue = largeCandleType.getValue();
        } else {
            largeCandleValue = null;
        }
        String takeTimeValue;
        if ((dirtyFlags & 0x20000000L) != 0L && takeTimeType != null) {
            takeTimeValue = takeTimeType.getValue();
        } else {
            takeTimeValue = null;
        }
        String smallCandleValue = (dirtyFlags & 0x800000000000L) != 0L && smallCandleType != null ? smallCandleType.getValue() : null;
        String forkValue = (dirtyFlags & 0x8000000000L) != 0L && forkType != null ? forkType.getValue() : null;
        long takeTimeFlags = dirtyFlags & 0xc00040L;
        // Without a take time change this pass, or with NONE selected, orderButton gets null text.
        if (takeTimeFlags == 0L || takeTimeSelected == 0) {
            takeTimeValue = null;
        }
        long forkFlags = dirtyFlags & 0xc40000L;
        String forkText;
        if (forkFlags != 0L) {
            // An unselected fork, NONE, gives giftButton null text; otherwise it gets the value
            // read from the fork type.
            forkText = forkSelected == 0 ? null : forkValue;
        } else {
            forkText = null;
        }
        long largeCandleFlags = dirtyFlags & 0xc08000L;
        String largeCandleText;
        if (largeCandleFlags != 0L) {
            largeCandleText = largeCandleSelected == 0 ? null : largeCandleValue;
        } else {
            largeCandleText = null;
        }
        long smallCandleFlags = dirtyFlags & 0xc00010L;
        String smallCandleText;
        if (smallCandleFlags != 0L) {
            smallCandleText = smallCandleSelected == 0 ? null : smallCandleValue;
        } else {
            smallCandleText = null;
        }
        // listeners are attached only on the first full binding
        if ((dirtyFlags & 0x800000L) != 0L) {
            // Attached whenever the full invalidation bit is set, after invalidateAll, so the same
            // callback objects are set again rather than stacked.
            cartImage.setOnClickListener(mCallback4);
            thumbnailImage.setOnClickListener(mCallback3);
            includedToolbar.setBackClickListener(mCallback1);
            noticeText.setOnClickListener(mCallback5);
            // The watcher calls requestEditTextAttrChanged after each text change in
            // quantityEditText.
            TextViewBindingAdapter.setTextWatcher(quantityEditText, null, null, null, requestEditTextAttrChanged);
            reviewLayout.setOnClickListener(mCallback16);
            takeDateButton.setOnClickListener(mCallback6);
            giftYesButton.setOnClickListener(mCallback11);
            giftNoButton.setOnClickListener(mCallback12);
            agreeYesButton.setOnClickListener(mCallback13);
            agreeNoButton.setOnClickListener(mCallback14);
            reserveLayout.setOnClickListener(mCallback17);
            bottomLayout.setOnClickListener(mCallback15);
            imageView.setOnClickListener(mCallback2);
            buyButton.setOnClickListener(mCallback9);
            cartButton.setOnClickListener(mCallback10);
            giftButton.setOnClickListener(mCallback8);
            orderButton.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xc00000L) != 0L) {
            // Runs on a model change or full invalidation, and passes a null action when no model
            // is bound.
            BindingUtils.setOnClickAction(titleText, orderAction);
        }
        // The same quantity string feeds both priceText and quantityText.
        if ((dirtyFlags & 0xc00004L) != 0L) {
            TextViewBindingAdapter.setText(priceText, quantity);
            TextViewBindingAdapter.setText(quantityText, quantity);
        }
        if ((dirtyFlags & 0xc01000L) != 0L) {
            // One Boolean drives both views, so countText and compulsoryOptionLayout are always
            // shown or hidden together.
            countText.setVisibility(VisibilityUtils.toVisibility(compulsoryOptionVisible));
            compulsoryOptionLayout.setVisibility(VisibilityUtils.toVisibility(compulsoryOptionVisible));
        }
        if ((dirtyFlags & 0xc00008L) != 0L) {
            includedToolbar.setTitle(title);
        }
        if ((dirtyFlags & 0xc80000L) != 0L) {
            TextViewBindingAdapter.setText(noticeText, takeDate);
        }
        if ((dirtyFlags & 0xc00080L) != 0L) {
            TextViewBindingAdapter.setText(quantityEditText, requestText);
        }
        if ((dirtyFlags & 0xc20000L) != 0L) {
            shippingLayout.setVisibility(VisibilityUtils.toVisibility(compulsoryOrderVisible));
        }
        if ((dirtyFlags & 0xc00200L) != 0L) {
            // With a valid store code, the store name, address and formatted distance fill
            // totalText, discountText and finalPriceText, and storeLabel is hidden. Without one,
            // only storeLabel shows.
            storeLabel.setVisibility(VisibilityUtils.toVisibility(noStore));
            TextViewBindingAdapter.setText(totalText, storeName);
            totalText.setVisibility(VisibilityUtils.toVisibility(hasStore));
            TextViewBindingAdapter.setText(discountText, storeAddress);
            discountText.setVisibility(VisibilityUtils.toVisibility(hasStore));
            TextViewBindingAdapter.setText(finalPriceText, distanceText);
            finalPriceText.setVisibility(VisibilityUtils.toVisibility(hasStore));
        }
        if ((dirtyFlags & 0xc00800L) != 0L) {
            // Drawables and colors were chosen together in the gift section, so both buttons
            // update in the same pass.
            giftYesButton.setBackground(giftYesBackground);
            giftYesButton.setTextColor(giftYesTextColor);
            giftNoButton.setBackground(giftNoBackground);
            giftNoButton.setTextColor(giftNoTextColor);
        }
        if ((dirtyFlags & 0xc00002L) != 0L) {
            // The agree button pair is applied together for the same reason.
            agreeYesButton.setBackground(agreeYesBackground);
            agreeYesButton.setTextColor(agreeYesTextColor);
            agreeNoButton.setBackground(agreeNoBackground);
            agreeNoButton.setTextColor(agreeNoTextColor);
        }
        if ((dirtyFlags & 0xd00000L) != 0L) {
            agreeCheckBox.setImageDrawable(checkBoxDrawable);
        }
        if ((dirtyFlags & 0xc00100L) != 0L) {
            TextViewBindingAdapter.setText(prepaidPaymentButton, prepaidButtonText);
        }
        if ((dirtyFlags & 0xc02000L) != 0L) {
            // RecyclerUiUtils.setItems receives the option item list, or null when the model or
            // its value is absent.
            RecyclerUiUtils.setItems(reviewList, optionItems);
        }
        if (goodsFlags != 0L) {
            // Goods image, name, formatted price and temperature visibility all come from the
            // selected goods in one pass.
            BindingUtils.loadImage(imageView, goodsImage);
            TextViewBindingAdapter.setText(deliveryText, goodsName);
            TextViewBindingAdapter.setText(exchangeText, goodsPriceText);
            stockText.setVisibility(VisibilityUtils.toVisibility(temperatureVisible));
        }
        if ((dirtyFlags & 0xc00020L) != 0L) {
            // refundText's text follows bit 0x20 while its visibility follows bit 1, so each can
            // change without recomputing the other.
            TextViewBindingAdapter.setText(refundText, optionPrice);
        }
        if ((dirtyFlags & 0xc00001L) != 0L) {
            refundText.setVisibility(VisibilityUtils.toVisibility(hasSelectedOptions));
        }
        if ((dirtyFlags & 0xc10000L) != 0L) {
            TextViewBindingAdapter.setText(returnText, tag);
        }
        if (largeCandleFlags != 0L) {
            // Large candle text goes to buyButton, small candle text to cartButton, the fork to
            // giftButton and the take time to orderButton, matching the pickers their clicks open.
            TextViewBindingAdapter.setText(buyButton, largeCandleText);
        }
        if (smallCandleFlags != 0L) {
            TextViewBindingAdapter.setText(cartButton, smallCandleText);
        }
        if (forkFlags != 0L) {
            TextViewBindingAdapter.setText(giftButton, forkText);
        }
        if (takeTimeFlags != 0L) {
            TextViewBindingAdapter.setText(orderButton, takeTimeValue);
        }
        if ((dirtyFlags & 0xe00000L) != 0L) {
            footerLayout.setVisibility(VisibilityUtils.toVisibility(specialOptionVisible));
        }
        // Runs on every pass, including one triggered only by the app bar bit, so the included
        // binding applies its own pending changes.
        executeBindingsOn(includedToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work is either bits of this binding or changes inside the included app bar.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than ORing leaves only bit 23. Since that bit is in every section
            // mask, the next pass recomputes everything and reattaches listeners.
            mDirtyFlags = 8388608L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // localFieldId is the index given to updateLiveDataRegistration, so case N sets the bit of
        // the field registered under N; id 10 is routed to onChangeAppbar. Returning true asks the
        // framework to schedule a rebind.
        switch (localFieldId) {
            case 0:
                {
                    // selectedOptions, local id 0, is handled inline and sets bit 1L, which drives
                    // refundText's visibility.
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 1L;
                            changed = true;
                        }
                    }
                    return changed;
                }
            case 1:
                return onChangeIsEnabled(fieldId);
            case 2:
                return onChangeQuantity(fieldId);
            case 3:
                return onChangeTitle(fieldId);
            case 4:
                return onChangeSmallCandleType(fieldId);
            case 5:
                return onChangeOptionTotal(fieldId);
            case 6:
                return onChangeTakeTime(fieldId);
            case 7:
                return onChangeRequestText(fieldId);
            case 8:
                return onChangeTotalPrice(fieldId);
            case 9:
                return onChangeStore(fieldId);
            case 10:
                return onChangeAppbar(fieldId);
            case 11:
                return onChangeGiftChoice(fieldId);
            case 12:
                return onChangeHasCompulsoryOption(fieldId);
            case 13:
                return onChangeOptionItems(fieldId);
            case 14:
                return onChangeSelectedGoods(fieldId);
            case 15:
                return onChangeLargeCandleType(fieldId);
            case 16:
                return onChangeGoodsDetail(fieldId);
            case 17:
                return onChangeHasCompulsoryOrder(fieldId);
            case 18:
                return onChangeForkType(fieldId);
            case 19:
                return onChangeTakeDate(fieldId);
            case 20:
                return onChangeIsSelectable(fieldId);
            case 21:
                return onChangeHasSpecialOption(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included app bar gets the same lifecycle owner, so its LiveData observers follow
        // this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * This is the click handler for titleText, forwarding to the navigator's onActionClick and
     * returning null. viewModel must be set before invoke, because invoke reads it without a null
     * check.
     */
    public static final class OrderAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        public SimpleGoodsOrderDetailViewModel viewModel;

        @Override
        public final kotlin.Unit invoke() {
            // With no navigator attached, a click on titleText does nothing.
            GoodsOrderDetailView navigator = viewModel.getNavigator();
            if (navigator != null) {
                navigator.onActionClick();
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
