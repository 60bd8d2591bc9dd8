/*
 * Binds one order-goods row to an OrderGoodsItem view model with Android data binding. setVariable
 * stores the item, and LiveData change callbacks arrive through onFieldChange and set bits in
 * mDirtyFlags. executeBindings then reads and clears those bits and refreshes only the views whose
 * sources changed. Each LiveData the item exposes has its own registration id and dirty bit, while
 * bit 0x100 means a full rebind and also attaches the click listeners. Clicks return through
 * onClick with the listener's id and either flip the item's checked state or toggle the personal
 * cup and post MoveEvents. The coupon button runs CouponCancelAction, which posts a coupon event.
 */
package app.databinding;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.codec.VisibilityUtils;
import app.common.AppUtils;
import app.common.BindingUtils;
import app.common.InitialLiveData;
import app.common.MoveEvent;
import app.common.MutableInitialLiveData;
import app.common.RecyclerUiUtils;
import app.item.OrderGoodsItem;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.OrderGoodsResult;
import com.weldetec.purpleorder.data.remote.response.OrderOptionResult;
import com.weldetec.purpleorder.data.type.GoodsSizeType;
import com.weldetec.purpleorder.data.type.MoveType;
import com.weldetec.purpleorder.data.type.TemperatureType;

import java.util.List;

public final class OrderDetailItemBinding extends MainScreenBinding implements ClickListener.Listener {
    /**
     * Maps the ids of views that are found by id rather than by binding tag to slots 0x1D to 0x22
     * of the 0x23-slot array the public constructor requests; this class reads none of these slots
     * itself.
     */
    public static final SparseIntArray VIEW_ID_INDEX_MAP;
    /**
     * Pending-change bitmask: 0x1 item replaced, 0x2 checked state, 0x4 temperature, 0x8 stamp
     * label, 0x10 personal cup discount flag, 0x20 size, 0x40 goods, 0x80 option list, 0x100 full
     * rebind. It is read and written only inside synchronized (this).
     */
    public long mDirtyFlags;
    public final ConstraintLayout expandLayout;
    /**
     * Coupon click handler reused across binds; executeBindings creates it lazily and points it at
     * the current item whenever the item bit or the full-rebind bit is set.
     */
    public CouponCancelAction couponClickAction;
    public final TextView gradeDiscountText;
    public final TextView goodsNameText;
    public final TextView staffDiscountText;
    public final TextView doubleCouponView;
    public final View checkboxView;
    public final TextView optionPriceText;
    public final TextView auroraDiscountText;
    /**
     * Click listener with id 3, attached to backButton; onClick handles id 3 by flipping the
     * item's isChecked value, the same as id 2.
     */
    public final ClickListener sizeToggleListener;
    /**
     * Id 1 listener attached to footerLayout; its clicks toggle the goods' personal cup flag.
     */
    public final ClickListener personalCupListener;
    public final TextView sizeText;
    public final TextView personalCupDiscountText;
    public final TextView couponDiscountText;
    /**
     * Id 2 listener attached to contentLayout; its clicks flip isChecked, which expands or
     * collapses expandLayout.
     */
    public final ClickListener toggleListener;
    public final TextView couponButton;

    static {
        VIEW_ID_INDEX_MAP = new SparseIntArray();
        VIEW_ID_INDEX_MAP.put(R.id.line_bottom, 0x1D);
        VIEW_ID_INDEX_MAP.put(R.id.title, 0x1E);
        VIEW_ID_INDEX_MAP.put(R.id.guide_vertical, 0x1F);
        VIEW_ID_INDEX_MAP.put(R.id.cup, 0x20);
        VIEW_ID_INDEX_MAP.put(R.id.line, 0x21);
        VIEW_ID_INDEX_MAP.put(R.id.txtOptionDetail, 0x22);
    }

    public OrderDetailItemBinding(DataBindingComponent component, View view) {
        // Collects the layout's views into an array of 0x23 slots, with tagged views at their
        // binding index and the ids in VIEW_ID_INDEX_MAP at their mapped slot, then hands the
        // array to the private constructor.
        this(component, view, mapBindings(component, view, 0x23, null, VIEW_ID_INDEX_MAP));
    }

    private OrderDetailItemBinding(DataBindingComponent component, View view, Object[] mapBindings) {
        // The slot order here must match the parameter order of the MainScreenBinding constructor,
        // which stores these views in the inherited fields, such as titleText and backButton, that
        // executeBindings writes later.
        super(component, view,
                (TextView) mapBindings[0x10],
                (AppCompatImageButton) mapBindings[0x1A],
                (TextView) mapBindings[0x0A],
                (TextView) mapBindings[0x0B],
                (TextView) mapBindings[0x14],
                (TextView) mapBindings[0x12],
                (TextView) mapBindings[0x09],
                (TextView) mapBindings[0x0E],
                (RecyclerView) mapBindings[0x1C],
                (TextView) mapBindings[0x0C],
                (ConstraintLayout) mapBindings[0x19],
                (LinearLayout) mapBindings[0x05],
                (TextView) mapBindings[0x16],
                (TextView) mapBindings[0x08],
                (TextView) mapBindings[0x03],
                (TextView) mapBindings[0x07]);
        // Starts with every bit set, so hasPendingBindings reports work until invalidateAll
        // replaces the mask with 0x100 at the end of the constructor.
        this.mDirtyFlags = -1L;
        // Each collected view has its tag cleared once it is held in a field.
        this.titleText.setTag(null);
        this.backButton.setTag(null);
        this.nameText.setTag(null);
        this.pointsText.setTag(null);
        this.levelText.setTag(null);
        this.dateText.setTag(null);
        this.emptyText.setTag(null);
        this.moreText.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        // Views not passed to the superclass are kept in this class's own final fields, read from
        // their fixed slots.
        this.goodsNameText = (TextView) mapBindings[1];
        this.goodsNameText.setTag(null);
        this.optionPriceText = (TextView) mapBindings[0x0D];
        this.optionPriceText.setTag(null);
        this.gradeDiscountText = (TextView) mapBindings[0x0F];
        this.gradeDiscountText.setTag(null);
        this.auroraDiscountText = (TextView) mapBindings[0x11];
        this.auroraDiscountText.setTag(null);
        this.staffDiscountText = (TextView) mapBindings[0x13];
        this.staffDiscountText.setTag(null);
        this.doubleCouponView = (TextView) mapBindings[2];
        this.doubleCouponView.setTag(null);
        this.couponDiscountText = (TextView) mapBindings[0x15];
        this.couponDiscountText.setTag(null);
        this.personalCupDiscountText = (TextView) mapBindings[0x17];
        this.personalCupDiscountText.setTag(null);
        this.couponButton = (TextView) mapBindings[0x18];
        this.couponButton.setTag(null);
        this.expandLayout = (ConstraintLayout) mapBindings[0x1B];
        this.expandLayout.setTag(null);
        this.sizeText = (TextView) mapBindings[4];
        this.sizeText.setTag(null);
        this.checkboxView = (View) mapBindings[6];
        this.checkboxView.setTag(null);
        this.itemList.setTag(null);
        this.countText.setTag(null);
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.priceText.setTag(null);
        this.totalText.setTag(null);
        this.discountText.setTag(null);
        this.paymentText.setTag(null);
        // Registers this binding on the root view under R.id.dataBinding, so a later binding
        // lookup on that view returns this instance.
        view.setTag(R.id.dataBinding, this);
        // The second argument is the id that onClick receives: 2 for toggleListener, 3 for
        // sizeToggleListener and 1 for personalCupListener.
        this.toggleListener = new ClickListener(this, 2);
        this.sizeToggleListener = new ClickListener(this, 3);
        this.personalCupListener = new ClickListener(this, 1);
        // Sets the full-rebind bit and schedules the first executeBindings pass, which also
        // attaches these listeners.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 0x12, the OrderGoodsItem view model, is accepted; any other id returns
        // false, so the caller learns this binding has no such variable.
        if (0x12 == variableId) {
            OrderGoodsItem item = (OrderGoodsItem) value;
            // Observes the new item under registration id 0 in place of any earlier one; changes
            // to it come back as onFieldChange(0, ...).
            updateRegistration(0, item);
            this.viewModel = item;
            synchronized (this) {
                // Bit 0x1 is part of every section mask in executeBindings (0x103, 0x105, 0x141
                // and so on), so a new item refreshes all views.
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(0x12);
            requestRebind();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles registration 3, the stamp label LiveData. fieldId 0 means the whole value changed
     * and marks bit 0x8, which reruns only the totalText text section; other field ids return
     * false.
     */
    public final boolean onChangeTitleValue(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles registration 6, the goods LiveData. Bit 0x40 makes the goods section recompute every
     * price, count and visibility.
     */
    public final boolean onChangeOrderGoods(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles registration 4, the item's hasPersonalCupDiscount LiveData. Bit 0x10 refreshes only
     * the visibility of totalText.
     */
    public final boolean onChangeOptionVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles registration 1, the isChecked LiveData. Bit 0x2 refreshes the arrow drawable and the
     * visibility of expandLayout.
     */
    public final boolean onChangeToggleValue(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles registration 7, the options LiveData. Bit 0x80 sends the option list to itemList
     * again.
     */
    public final boolean onChangeOptionList(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles registration 5, the size LiveData. Bit 0x20 refreshes sizeText.
     */
    public final boolean onChangeSize(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles registration 2, the temperature LiveData. Bit 0x4 refreshes the text and color of
     * paymentText.
     */
    public final boolean onChangeTemperature(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(View view, int state) {
        // state is the id given to each ClickListener in the constructor; every branch does
        // nothing when no item is bound.
        switch (state) {
            case 1: {
                OrderGoodsItem viewModel = this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<MoveEvent> events = viewModel.events;
                    if (events != null) {
                        OrderGoodsResult result = viewModel.goodsHolder.getValue();
                        // The personal cup flag is a String: AppUtils.isYes reads it, and
                        // AppUtils.toYesNo writes the inverted value back onto the same goods
                        // object.
                        String personalCup = result.isPersonalCup();
                        result.setPersonalCup(AppUtils.toYesNo(!AppUtils.isYes(personalCup)));
                        // The event carries the state read back after the write, so receivers see
                        // the new value.
                        events.setValue(new MoveEvent.SelectEvent(MoveType.ORDER_PERSONAL_CUP,
                                AppUtils.isYes(result.isPersonalCup())));
                        // Posting IdleEvent straight after leaves the events LiveData holding an
                        // idle value instead of the select event.
                        events.setValue(MoveEvent.IdleEvent.instance);
                    }
                }
                return;
            }
            case 2: {
                OrderGoodsItem viewModel = this.viewModel;
                if (viewModel != null) {
                    MutableInitialLiveData<Boolean> checked = viewModel.isChecked;
                    // Calls booleanValue() on the current value directly, so isChecked must hold a
                    // non-null Boolean. The new value reaches the views through registration 1 and
                    // bit 0x2.
                    checked.setValue(Boolean.valueOf(!checked.getValue().booleanValue()));
                }
                return;
            }
            case 3: {
                OrderGoodsItem viewModel = this.viewModel;
                if (viewModel != null) {
                    MutableInitialLiveData<Boolean> checked = viewModel.isChecked;
                    // Same as id 2, so a tap on the arrow button expands or collapses expandLayout
                    // just as a tap on contentLayout does.
                    checked.setValue(Boolean.valueOf(!checked.getValue().booleanValue()));
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int value) {
        // fieldId is the registration id used when observing: 0 is the item itself, and 1 to 7 are
        // the LiveData registered in executeBindings. Each one routes to the handler that sets
        // that source's dirty bit, and unknown ids return false.
        switch (fieldId) {
            case 0:
                // Only a whole-object change of the item (value 0) marks bit 0x1.
                if (value == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                return onChangeToggleValue(value);
            case 2:
                return onChangeTemperature(value);
            case 3:
                return onChangeTitleValue(value);
            case 4:
                return onChangeOptionVisible(value);
            case 5:
                return onChangeSize(value);
            case 6:
                return onChangeOrderGoods(value);
            case 7:
                return onChangeOptionList(value);
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the mask under the lock, so a change that arrives while views
            // are updating sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OrderGoodsItem viewModel = this.viewModel;
        // personalCupVisible and optionList get defaults here because only some paths assign them.
        boolean personalCupVisible = false;
        List optionList = null;
        boolean isPersonalCupDiscountVisible;
        boolean isAuroraDiscountVisible;
        boolean isCouponDiscountVisible;
        boolean isSmallCandleVisible;
        boolean isForkCountVisible;
        boolean isLargeCandleVisible;
        boolean isDoubleCoupon;
        boolean isDrink;
        boolean isOptionPriceVisible;
        boolean hasOptions;
        boolean isStaffDiscountVisible;
        boolean isGradeDiscountVisible;
        boolean isCouponButtonVisible;
        boolean expanded;
        boolean titleVisible;
        Drawable checkboxDrawable;
        Drawable arrowDrawable;
        CouponCancelAction couponCancelAction;
        String titleValue;
        String sizeValue;
        String optionPriceValue;
        String goodsName;
        String goodsPriceValue;
        String temperatureValue;
        String forkCountValue;
        String smallCandleCountValue;
        String largeCandleCountValue;
        String staffDiscountValue;
        String gradeDiscountValue;
        String auroraDiscountValue;
        String couponDiscountValue;
        String personalCupDiscountValue;
        String couponButtonText;
        int temperatureColor;
        // 0x1FF covers every source bit plus the full-rebind bit. When none is set, every local
        // keeps its default and the view writes below are skipped, because each write is guarded
        // by the same mask as its computation.
        if ((dirtyFlags & 0x1FFL) != 0L) {
            // 0x103 is full rebind, new item or isChecked change. Example: a change to isChecked
            // alone gives 0x2, and 0x2 & 0x103 is 0x2, so this section runs while the goods
            // section, masked with 0x141, does not.
            long expandFlags = dirtyFlags & 0x103L;
            if (expandFlags != 0L) {
                InitialLiveData checked = viewModel != null ? viewModel.isChecked : null;
                // Each section registers again on every pass, so the observation follows the
                // current item's LiveData, and a null holder drops the earlier observation.
                updateLiveDataRegistration(1, checked);
                // safeUnbox turns a null Boolean into false, so a missing item or value shows the
                // row collapsed with the down arrow.
                expanded = ViewDataBinding.safeUnbox(checked != null ? (Boolean) checked.getValue() : null);
                if (expandFlags != 0L) {
                    dirtyFlags |= expanded ? 0x4000L : 0x2000L;
                }
                arrowDrawable = AppCompatResources.getDrawable(this.backButton.getContext(),
                        expanded ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
            } else {
                expanded = false;
                arrowDrawable = null;
            }
            // 0x105 is full rebind, new item or temperature change. Only TemperatureType.HOT picks
            // red; any other type, or null, gives the ice color.
            long temperatureFlags = dirtyFlags & 0x105L;
            if (temperatureFlags != 0L) {
                LiveData temperatureHolder = viewModel != null ? viewModel.temperatureHolder : null;
                updateLiveDataRegistration(2, temperatureHolder);
                TemperatureType type = temperatureHolder != null ? (TemperatureType) temperatureHolder.getValue() : null;
                boolean isHot = type == TemperatureType.HOT;
                if (temperatureFlags != 0L) {
                    dirtyFlags |= isHot ? 0x400L : 0x200L;
                }
                temperatureValue = type != null ? type.getValue() : null;
                // The color is resolved against paymentText, the view that later shows the
                // temperature text.
                temperatureColor = ViewDataBinding.getColorFromResource(this.paymentText,
                        isHot ? R.color.red : R.color.ice);
            } else {
                temperatureColor = 0;
                temperatureValue = null;
            }
            if ((dirtyFlags & 0x109L) != 0L) {
                // The stamp label becomes the text of totalText, while its visibility comes from
                // the next section, so the two refresh on separate bits.
                InitialLiveData titleHolder = viewModel != null ? viewModel.getStampLabel() : null;
                updateLiveDataRegistration(3, titleHolder);
                titleValue = titleHolder != null ? (String) titleHolder.getValue() : null;
            } else {
                titleValue = null;
            }
            if ((dirtyFlags & 0x111L) != 0L) {
                // Reads the item's hasPersonalCupDiscount LiveData; its Boolean, with null taken
                // as false, becomes the visibility of totalText.
                InitialLiveData titleVisibleHolder = viewModel != null ? viewModel.hasPersonalCupDiscount : null;
                updateLiveDataRegistration(4, titleVisibleHolder);
                titleVisible = ViewDataBinding.safeUnbox(
                        titleVisibleHolder != null ? (Boolean) titleVisibleHolder.getValue() : null);
            } else {
                titleVisible = false;
            }
            // The action is built only when an item is bound; otherwise null goes to
            // setOnClickAction and this binding gives the coupon button no action.
            if ((dirtyFlags & 0x101L) != 0L && viewModel != null) {
                couponCancelAction = this.couponClickAction;
                if (couponCancelAction == null) {
                    couponCancelAction = new CouponCancelAction();
                    this.couponClickAction = couponCancelAction;
                }
                // Pointing the shared instance at the item makes the button act on the item of the
                // latest bind, not the one present when the action was created.
                couponCancelAction.value = viewModel;
            } else {
                couponCancelAction = null;
            }
            if ((dirtyFlags & 0x121L) != 0L) {
                LiveData sizeHolder = viewModel != null ? viewModel.sizeHolder : null;
                updateLiveDataRegistration(5, sizeHolder);
                GoodsSizeType sizeType = sizeHolder != null ? (GoodsSizeType) sizeHolder.getValue() : null;
                // The size type's short form is shown; a null size leaves sizeText with null text.
                sizeValue = sizeType != null ? sizeType.getShortValue() : null;
            } else {
                sizeValue = null;
            }
            // 0x141 is full rebind, new item or goods change. All text and visibility derived from
            // the goods are computed here and written together below.
            long goodsFlags = dirtyFlags & 0x141L;
            if (goodsFlags != 0L) {
                InitialLiveData goodsHolder = viewModel != null ? viewModel.goodsHolder : null;
                updateLiveDataRegistration(6, goodsHolder);
                OrderGoodsResult result = goodsHolder != null ? (OrderGoodsResult) goodsHolder.getValue() : null;
                String personalCupDiscountPrice;
                String forkCount;
                String optionPrice;
                String staffDiscountPrice;
                String gradeDiscountPrice;
                String personalCup;
                String auroraDiscountPrice;
                String couponDiscountPrice;
                String goodsPrice;
                String doubleCouponGoods;
                List<OrderOptionResult> goodsOptionList;
                String smallCandleCount;
                String largeCandleCount;
                String couponCode;
                String drink;
                // When there is no goods result, every raw value is null, and the AppUtils helpers
                // and format strings below are still called with those nulls.
                if (result != null) {
                    personalCupDiscountPrice = result.getPersonalCupDiscountPrice();
                    forkCount = result.getForkCount();
                    optionPrice = result.getOptionPrice();
                    staffDiscountPrice = result.getStaffDiscountPrice();
                    gradeDiscountPrice = result.getGradeDiscountPrice();
                    goodsName = result.getGoodsName();
                    personalCup = result.isPersonalCup();
                    auroraDiscountPrice = result.getAuroraDiscountPrice();
                    couponDiscountPrice = result.getCouponDiscountPrice();
                    goodsPrice = result.getGoodsPrice();
                    doubleCouponGoods = result.isDoubleCouponGoods();
                    goodsOptionList = result.getOptionList();
                    smallCandleCount = result.getSmallCandleCount();
                    largeCandleCount = result.getLargeCandleCount();
                    couponCode = result.getCouponCode();
                    drink = result.isDrink();
                } else {
                    drink = null;
                    personalCupDiscountPrice = null;
                    forkCount = null;
                    optionPrice = null;
                    staffDiscountPrice = null;
                    gradeDiscountPrice = null;
                    goodsName = null;
                    personalCup = null;
                    auroraDiscountPrice = null;
                    couponDiscountPrice = null;
                    goodsPrice = null;
                    doubleCouponGoods = null;
                    goodsOptionList = null;
                    smallCandleCount = null;
                    largeCandleCount = null;
                    couponCode = null;
                }
                // Each discount row pairs text from a formatting helper with visibility from
                // AppUtils.isNonZeroNumber on the same raw price string, so text and visibility
                // always come from one value.
                isPersonalCupDiscountVisible = AppUtils.isNonZeroNumber(personalCupDiscountPrice);
                personalCupDiscountValue = AppUtils.formatNegativeWon(personalCupDiscountPrice);
                // Fork and candle counts are inserted into their format strings and shown only
                // when AppUtils.isNonZeroNumber accepts the count.
                forkCountValue = this.emptyText.getResources()
                        .getString(R.string.whole_cake_fork_count, forkCount);
                isForkCountVisible = AppUtils.isNonZeroNumber(forkCount);
                optionPriceValue = AppUtils.formatPositiveWon(optionPrice);
                isOptionPriceVisible = AppUtils.isNonZeroNumber(optionPrice);
                staffDiscountValue = AppUtils.formatNegativeWon(staffDiscountPrice);
                isStaffDiscountVisible = AppUtils.isNonZeroNumber(staffDiscountPrice);
                gradeDiscountValue = AppUtils.formatNegativeWon(gradeDiscountPrice);
                isGradeDiscountVisible = AppUtils.isNonZeroNumber(gradeDiscountPrice);
                boolean isPersonalCup = AppUtils.isYes(personalCup);
                isAuroraDiscountVisible = AppUtils.isNonZeroNumber(auroraDiscountPrice);
                auroraDiscountValue = AppUtils.formatNegativeWon(auroraDiscountPrice);
                couponDiscountValue = AppUtils.formatNegativeWon(couponDiscountPrice);
                isCouponDiscountVisible = AppUtils.isNonZeroNumber(couponDiscountPrice);
                goodsPriceValue = AppUtils.formatWonIfNotBlank(goodsPrice);
                isDoubleCoupon = AppUtils.isYes(doubleCouponGoods);
                isSmallCandleVisible = AppUtils.isNonZeroNumber(smallCandleCount);
                smallCandleCountValue = this.pointsText.getResources()
                        .getString(R.string.whole_cake_small_candle_count, smallCandleCount);
                isLargeCandleVisible = AppUtils.isNonZeroNumber(largeCandleCount);
                largeCandleCountValue = this.nameText.getResources()
                        .getString(R.string.whole_cake_large_candle_count, largeCandleCount);
                boolean hasCouponCode = AppUtils.isNotBlank(couponCode);
                isDrink = AppUtils.isYes(drink);
                if (goodsFlags != 0L) {
                    dirtyFlags |= isPersonalCup ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x141L) != 0L) {
                    dirtyFlags |= hasCouponCode ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x141L) != 0L) {
                    dirtyFlags |= isDrink ? 0x40000L : 0x20000L;
                }
                // A null option list counts as zero options, which hides backButton, the expand
                // arrow.
                int optionCount = goodsOptionList != null ? goodsOptionList.size() : 0;
                if (isPersonalCup) {
                    checkboxDrawable = AppCompatResources.getDrawable(this.checkboxView.getContext(), R.drawable.ic_checkbox_checked);
                } else {
                    checkboxDrawable = AppCompatResources.getDrawable(this.checkboxView.getContext(), R.drawable.ic_checkbox_unchecked);
                }
                // Double-coupon goods hide the coupon button, and this same value also gates the
                // personal cup footer below.
                isCouponButtonVisible = !isDoubleCoupon;
                Resources resources;
                int couponTextId;
                // A non-blank coupon code labels the button with the cancel string; otherwise it
                // gets the used string.
                if (hasCouponCode) {
                    resources = this.couponButton.getResources();
                    couponTextId = R.string.order_coupon_cancel;
                } else {
                    resources = this.couponButton.getResources();
                    couponTextId = R.string.order_coupon_used;
                }
                couponButtonText = resources.getString(couponTextId);
                hasOptions = optionCount != 0;
            } else {
                isCouponButtonVisible = false;
                isDrink = false;
                hasOptions = false;
                isOptionPriceVisible = false;
                isStaffDiscountVisible = false;
                isGradeDiscountVisible = false;
                isCouponDiscountVisible = false;
                isDoubleCoupon = false;
                isLargeCandleVisible = false;
                isPersonalCupDiscountVisible = false;
                isAuroraDiscountVisible = false;
                isSmallCandleVisible = false;
                isForkCountVisible = false;
                checkboxDrawable = null;
                largeCandleCountValue = null;
                couponButtonText = null;
                staffDiscountValue = null;
                optionPriceValue = null;
                goodsName = null;
                auroraDiscountValue = null;
                goodsPriceValue = null;
                personalCupDiscountValue = null;
                gradeDiscountValue = null;
                couponDiscountValue = null;
                forkCountValue = null;
                smallCandleCountValue = null;
            }
            // 0x181 is full rebind, new item or options change. If the item has no options holder,
            // optionList stays null and null is passed to RecyclerUiUtils.setItems.
            if ((dirtyFlags & 0x181L) != 0L) {
                InitialLiveData optionHolder = viewModel != null ? viewModel.getOptionsHolder() : null;
                updateLiveDataRegistration(7, optionHolder);
                if (optionHolder != null) {
                    optionList = (List) optionHolder.getValue();
                }
            }
        } else {
            // With nothing pending, every local takes its default, and each guarded write below is
            // skipped.
            isDrink = false;
            hasOptions = false;
            isOptionPriceVisible = false;
            titleVisible = false;
            expanded = false;
            isCouponButtonVisible = false;
            isStaffDiscountVisible = false;
            isGradeDiscountVisible = false;
            isCouponDiscountVisible = false;
            isDoubleCoupon = false;
            isLargeCandleVisible = false;
            isPersonalCupDiscountVisible = false;
            isAuroraDiscountVisible = false;
            isSmallCandleVisible = false;
            isForkCountVisible = false;
            optionPriceValue = null;
            smallCandleCountValue = null;
            couponButtonText = null;
            gradeDiscountValue = null;
            personalCupDiscountValue = null;
            staffDiscountValue = null;
            goodsName = null;
            auroraDiscountValue = null;
            largeCandleCountValue = null;
            forkCountValue = null;
            couponDiscountValue = null;
            checkboxDrawable = null;
            goodsPriceValue = null;
            arrowDrawable = null;
            couponCancelAction = null;
            sizeValue = null;
            optionList = null;
            titleValue = null;
            temperatureValue = null;
            temperatureColor = 0;
        }
        long flags = dirtyFlags & 0x141L;
        // The personal cup row is shown only for drinks that are not double-coupon goods
        if (flags != 0L && isDrink) {
            personalCupVisible = isCouponButtonVisible;
        }
        // Several inherited fields show goods data here: titleText follows the aurora discount,
        // nameText and pointsText the candle counts, levelText, dateText and moreText the coupon,
        // staff and grade discounts, emptyText the fork count, countText the option price,
        // priceText the personal cup discount and discountText the goods price.
        if (flags != 0L) {
            this.titleText.setVisibility(VisibilityUtils.toVisibility(isAuroraDiscountVisible));
            this.backButton.setVisibility(VisibilityUtils.toVisibility(hasOptions));
            TextViewBindingAdapter.setText(this.nameText, largeCandleCountValue);
            this.nameText.setVisibility(VisibilityUtils.toVisibility(isLargeCandleVisible));
            TextViewBindingAdapter.setText(this.pointsText, smallCandleCountValue);
            this.pointsText.setVisibility(VisibilityUtils.toVisibility(isSmallCandleVisible));
            this.levelText.setVisibility(VisibilityUtils.toVisibility(isCouponDiscountVisible));
            this.dateText.setVisibility(VisibilityUtils.toVisibility(isStaffDiscountVisible));
            TextViewBindingAdapter.setText(this.emptyText, forkCountValue);
            this.emptyText.setVisibility(VisibilityUtils.toVisibility(isForkCountVisible));
            this.moreText.setVisibility(VisibilityUtils.toVisibility(isGradeDiscountVisible));
            TextViewBindingAdapter.setText(this.goodsNameText, goodsName);
            TextViewBindingAdapter.setText(this.optionPriceText, optionPriceValue);
            this.optionPriceText.setVisibility(VisibilityUtils.toVisibility(isOptionPriceVisible));
            TextViewBindingAdapter.setText(this.gradeDiscountText, gradeDiscountValue);
            this.gradeDiscountText.setVisibility(VisibilityUtils.toVisibility(isGradeDiscountVisible));
            TextViewBindingAdapter.setText(this.auroraDiscountText, auroraDiscountValue);
            this.auroraDiscountText.setVisibility(VisibilityUtils.toVisibility(isAuroraDiscountVisible));
            TextViewBindingAdapter.setText(this.staffDiscountText, staffDiscountValue);
            this.staffDiscountText.setVisibility(VisibilityUtils.toVisibility(isStaffDiscountVisible));
            this.doubleCouponView.setVisibility(VisibilityUtils.toVisibility(isDoubleCoupon));
            TextViewBindingAdapter.setText(this.couponDiscountText, couponDiscountValue);
            this.couponDiscountText.setVisibility(VisibilityUtils.toVisibility(isCouponDiscountVisible));
            TextViewBindingAdapter.setText(this.personalCupDiscountText, personalCupDiscountValue);
            this.personalCupDiscountText.setVisibility(VisibilityUtils.toVisibility(isPersonalCupDiscountVisible));
            TextViewBindingAdapter.setText(this.couponButton, couponButtonText);
            this.couponButton.setVisibility(VisibilityUtils.toVisibility(isCouponButtonVisible));
            // The personal cup state is shown as the background of checkboxView, either the
            // checked or the unchecked drawable.
            this.checkboxView.setBackground(checkboxDrawable);
            this.countText.setVisibility(VisibilityUtils.toVisibility(isOptionPriceVisible));
            this.footerLayout.setVisibility(VisibilityUtils.toVisibility(personalCupVisible));
            this.priceText.setVisibility(VisibilityUtils.toVisibility(isPersonalCupDiscountVisible));
            TextViewBindingAdapter.setText(this.discountText, goodsPriceValue);
        }
        // Listeners are attached only on a full rebind, because the same three listener objects
        // serve the binding's whole life.
        if ((dirtyFlags & 0x100L) != 0L) {
            this.backButton.setOnClickListener(sizeToggleListener);
            this.contentLayout.setOnClickListener(toggleListener);
            this.footerLayout.setOnClickListener(personalCupListener);
        }
        // The arrow image and the visibility of expandLayout both follow isChecked: true shows the
        // up arrow and the expanded layout.
        if ((dirtyFlags & 0x103L) != 0L) {
            this.backButton.setImageDrawable(arrowDrawable);
            this.expandLayout.setVisibility(VisibilityUtils.toVisibility(expanded));
        }
        if ((dirtyFlags & 0x101L) != 0L) {
            // Wires the coupon button to the shared action, or to null when no item is bound.
            BindingUtils.setOnClickAction(this.couponButton, couponCancelAction);
        }
        if ((dirtyFlags & 0x121L) != 0L) {
            TextViewBindingAdapter.setText(this.sizeText, sizeValue);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            // The option list, possibly null, is handed to RecyclerUiUtils for itemList.
            RecyclerUiUtils.setItems(this.itemList, optionList);
        }
        if ((dirtyFlags & 0x109L) != 0L) {
            TextViewBindingAdapter.setText(this.totalText, titleValue);
        }
        if ((dirtyFlags & 0x111L) != 0L) {
            this.totalText.setVisibility(VisibilityUtils.toVisibility(titleVisible));
        }
        // Text and color refresh together because both come from the same temperature value.
        if ((dirtyFlags & 0x105L) != 0L) {
            TextViewBindingAdapter.setText(this.paymentText, temperatureValue);
            this.paymentText.setTextColor(temperatureColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1 from the constructor, counts as pending work.
            if (mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x100 alone is enough: every section mask includes
            // it, so all sections rerun and the listeners are attached.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    // Opens the coupon screen for the bound goods
    public static final class CouponCancelAction implements Function0<Unit> {

        /**
         * executeBindings sets this before the coupon button gets the action; invoke reads it
         * without a null check, so it must be set first.
         */
        public OrderGoodsItem value;

        @Override
        public final Unit invoke() {
            OrderGoodsItem item = this.value;
            // When the item has no events LiveData, the click does nothing and just returns Unit.
            MutableLiveData<MoveEvent> events = item.events;
            if (events != null) {
                MoveType type = MoveType.COUPON;
                // The callback re-posts the goods so the row shows the coupon just applied.
                kotlin.jvm.functions.Function1<Boolean, Unit> callback = applied -> {
                    // LiveData.setValue notifies observers even when given the same object, so
                    // this marks bit 0x40 through registration 6 and the goods section recomputes,
                    // whatever Boolean the callback receives.
                    item.goodsHolder.setValue(item.goodsHolder.getValue());
                    return Unit.INSTANCE;
                };
                OrderGoodsResult goods = item.getGoods();
                // The DataEvent carries the COUPON move type, the item's goods from getGoods, and
                // the callback above.
                events.setValue(new MoveEvent.DataEvent(type, goods, callback));
                // As with the personal cup click, an IdleEvent follows at once so the events
                // LiveData is left idle.
                events.setValue(MoveEvent.IdleEvent.instance);
            }
            return Unit.INSTANCE;
        }
    }
}
