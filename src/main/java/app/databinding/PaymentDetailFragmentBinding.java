/*
 * Keeps the payment detail screen in step with a PaymentDetailViewModel. setVariable stores the
 * view model and asks for a rebind, executeBindings reads its LiveData values and writes them to
 * views, and onClick sends seven click ids back to the view model or its navigator. All state is
 * shared through the mDirtyFlags bit set: each observed LiveData slot owns one low bit, 0x8000
 * means a new view model, and 0x10000 means a full rebind, which also attaches the click
 * listeners. Changes set bits under a lock, and executeBindings snapshots and clears them before
 * it touches any view. The included app bar binding, recyclerHeader, is invalidated, bound,
 * checked for pending work and given the lifecycle owner along with this binding.
 */
package app.databinding;

import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.codec.VisibilityUtils;
import app.common.AppUtils;
import app.common.RecyclerUiUtils;
import app.order.PaymentResultView;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.PaymentResult;
import com.weldetec.purpleorder.data.type.OrderStatusType;
import com.weldetec.purpleorder.data.type.OrderType;
import com.weldetec.purpleorder.data.type.PaymentType;
import com.weldetec.purpleorder.ui.order.PaymentDetailViewModel;
import ui.base.BaseViewModel;

import java.util.List;

/**
 * Binds the PaymentDetailViewModel's LiveData to the payment detail screen and routes seven click
 * ids to the view model. Every view update is driven by bits in mDirtyFlags, and the included app
 * bar binding (recyclerHeader) is kept in step with it.
 */
public final class PaymentDetailFragmentBinding extends PaymentDetailBinding implements ClickListener.Listener {

    /**
     * Describes the one included layout; it is built in the static block and handed to mapBindings
     * along with SPARSE_VIEW_IDS.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids that carry no binding expression to their slot in the 43-entry objs array,
     * using slots 29 to 42.
     */
    public static final SparseIntArray SPARSE_VIEW_IDS;
    /**
     * Pending-work bits, read and cleared by executeBindings. Bits 0x1 to 0x4000 match LiveData
     * slots 0 to 14, 0x8000 marks a new view model and 0x10000 a full rebind. Every write to it
     * happens inside synchronized (this).
     */
    public long mDirtyFlags;
    /**
     * Bound views that have no id of their own; the number after mboundView is their slot index in
     * objs.
     */
    public final ImageView mboundView10;
    public final TextView mboundView18;
    public final TextView mboundView19;
    public final TextView mboundView20;
    public final TextView mboundView21;
    public final ConstraintLayout mboundView27;
    /**
     * Click forwarders, each built in the constructor with this binding and a fixed id from 1 to 7
     * that onClick switches on. The number in a field's name is not that id; for example,
     * mCallback11 carries id 2.
     */
    public final ClickListener mCallback14;
    public final ClickListener mCallback15;
    public final ClickListener mCallback11;
    public final ClickListener mCallback12;
    public final ClickListener mCallback13;
    public final ClickListener mCallback16;
    public final ClickListener mCallback17;

    static {
        // There are 43 slots in all: 0 to 28 come from the layout's tagged views and the include,
        // and 29 to 42 come from SPARSE_VIEW_IDS.
        String[] ss = {"include_appbar_scroll_title_black"};
        INCLUDES = new ViewDataBinding.IncludedLayouts(43);
        // Root slot 0 includes the app bar layout into slot 28, which the constructor casts to
        // CollapsingAppBarBinding.
        INCLUDES.setIncludes(0, ss, new int[]{28}, new int[]{R.layout.include_appbar_scroll_title_black});
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.line_start, 29);
        SPARSE_VIEW_IDS.put(R.id.store_layout, 30);
        SPARSE_VIEW_IDS.put(R.id.store, 31);
        SPARSE_VIEW_IDS.put(R.id.line_store, 32);
        SPARSE_VIEW_IDS.put(R.id.take_date, 33);
        SPARSE_VIEW_IDS.put(R.id.line_take, 34);
        SPARSE_VIEW_IDS.put(R.id.price_layout, 35);
        SPARSE_VIEW_IDS.put(R.id.payment_total, 36);
        SPARSE_VIEW_IDS.put(R.id.payment_type, 37);
        SPARSE_VIEW_IDS.put(R.id.payment_order, 38);
        SPARSE_VIEW_IDS.put(R.id.payment_option, 39);
        SPARSE_VIEW_IDS.put(R.id.payment_discount, 40);
        SPARSE_VIEW_IDS.put(R.id.line_payment, 41);
        SPARSE_VIEW_IDS.put(R.id.history, 42);
    }

    /**
     * mapBindings walks the root view tree and fills a 43-slot array, which the private
     * constructor then unpacks.
     */
    public PaymentDetailFragmentBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 43, INCLUDES, SPARSE_VIEW_IDS));
    }

    /**
     * Passes the slots that the base class keeps as named fields, in its parameter order. Each
     * cast must match the view type in the layout, or a ClassCastException is thrown here.
     */
    private PaymentDetailFragmentBinding(DataBindingComponent component, View root, Object[] objs) {
        super(component, root,
                (CoordinatorLayout) objs[0],
                (TextView) objs[2],
                (RecyclerView) objs[22],
                (CollapsingAppBarBinding) objs[28],
                (TextView) objs[26],
                (ConstraintLayout) objs[1],
                (ConstraintLayout) objs[12],
                (View) objs[24],
                (RecyclerView) objs[23],
                (TextView) objs[4],
                (TextView) objs[5],
                (TextView) objs[6],
                (TextView) objs[3],
                (AppCompatButton) objs[11],
                (TextView) objs[17],
                (TextView) objs[25],
                (TextView) objs[9],
                (TextView) objs[8],
                (TextView) objs[7],
                (AppCompatButton) objs[16],
                (TextView) objs[14],
                (AppCompatButton) objs[15],
                (TextView) objs[13]
        );
        TextView textView0 = (TextView) objs[42];
        View view = (View) objs[41];
        View view2 = (View) objs[29];
        View view3 = (View) objs[32];
        View view4 = (View) objs[34];
        TextView textView1 = (TextView) objs[40];
        TextView textView2 = (TextView) objs[39];
        TextView textView3 = (TextView) objs[38];
        TextView textView4 = (TextView) objs[36];
        TextView textView5 = (TextView) objs[37];
        ConstraintLayout constraintLayout = (ConstraintLayout) objs[35];
        TextView textView6 = (TextView) objs[31];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) objs[30];
        TextView textView7 = (TextView) objs[33];
        // Starts with every bit set; the invalidateAll call at the end replaces this with 0x10000
        // before any binding runs.
        this.mDirtyFlags = -1L;
        // Each setTag(null) clears the tag that mapBindings used to find the view once the view
        // has been taken into its slot.
        this.coordinator.setTag(null);
        this.title.setTag(null);
        this.recycler.setTag(null);
        // Registers the include as a child binding so that its rebinds follow this binding.
        if (this.recyclerHeader != null) {
            setContainedBinding(this.recyclerHeader);
        }
        this.alertMessageText.setTag(null);
        this.container.setTag(null);
        this.cancelContainer.setTag(null);
        this.divider.setTag(null);
        this.list.setTag(null);
        this.mboundView10 = (ImageView) objs[10];
        this.mboundView10.setTag(null);
        this.mboundView18 = (TextView) objs[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) objs[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (TextView) objs[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) objs[21];
        this.mboundView21.setTag(null);
        this.mboundView27 = (ConstraintLayout) objs[27];
        this.mboundView27.setTag(null);
        this.paymentMethod.setTag(null);
        this.priceText.setTag(null);
        this.discountText.setTag(null);
        this.totalText.setTag(null);
        this.modifyPickupButton.setTag(null);
        this.cancelText.setTag(null);
        this.dateMessageText.setTag(null);
        this.purchaseConfirmText.setTag(null);
        this.changePickupDateText.setTag(null);
        this.pickupTimeText.setTag(null);
        this.reservationCancelButton.setTag(null);
        this.summaryMessageText.setTag(null);
        this.confirmButton.setTag(null);
        this.noticeText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so the binding can be looked up
        // from the root view later.
        root.setTag(R.id.dataBinding, this);
        // The ids given here are what onClick receives: 1 for the app bar menu, 2 for done, 3 for
        // the image in slot 10, 4 for modifyPickupButton, 5 for confirmButton, 6 for
        // reservationCancelButton and 7 for the layout in slot 27. This matches the listeners
        // attached in executeBindings.
        this.mCallback14 = new ClickListener(this, 4);
        this.mCallback15 = new ClickListener(this, 5);
        this.mCallback11 = new ClickListener(this, 2);
        this.mCallback12 = new ClickListener(this, 3);
        this.mCallback13 = new ClickListener(this, 1);
        this.mCallback16 = new ClickListener(this, 6);
        this.mCallback17 = new ClickListener(this, 7);
        // Queues the first full bind; without it, the views stay empty until some LiveData
        // changes.
        invalidateAll();
    }

    /**
     * Only variable id 33, the view model, is accepted; any other id returns false. A value of
     * another type throws ClassCastException. Null is allowed, and on the next pass it blanks
     * every bound text and hides every view whose visibility comes from a Boolean.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (33 != variableId) {
            return false;
        }
        this.mViewModel = (PaymentDetailViewModel) variable;
        // 0x8000 is part of every LiveData mask, so a new view model makes the next pass re-read
        // and re-register all fourteen registrations (slots 0 to 10 and 12 to 14). It does not
        // include 0x10000, so the listeners are not reattached.
        synchronized (this) {
            this.mDirtyFlags |= 32768;
        }
        // Notifies observers of this binding that property 33 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(33);
        requestRebind();
        return true;
    }

    /**
     * Called from onFieldChange for slot 11. It sets 0x800 and returns true only when fieldId is
     * 0; any other fieldId leaves the bits untouched and returns false.
     */
    public final boolean onChangeOrderCancelFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
            return true;
        }
    }

    /**
     * Slot 14 sets 0x4000, which selects the 0x1c000 block: getPickupText is re-read and written
     * to noticeText.
     */
    public final boolean onChangeOrderPaymentFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16384;
            return true;
        }
    }

    /**
     * Slot 3 sets 0x8, which selects the 0x18008 block: discountList is re-read and handed to
     * recycler.
     */
    public final boolean onChangeOrderStatusFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
            return true;
        }
    }

    /**
     * Slot 6 sets 0x40, which selects the 0x18040 block: goodsList is re-read and handed to list.
     */
    public final boolean onChangeOrderTypeFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
            return true;
        }
    }

    /**
     * Slot 13 sets 0x2000, which selects the 0x1a000 block: getChangeDateAllowed drives the
     * visibility of both reservationCancelButton and confirmButton.
     */
    public final boolean onChangeOrderDiscountFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8192;
            return true;
        }
    }

    /**
     * Slot 12 sets 0x1000, which selects the 0x19000 block: getApplyVisible drives the visibility
     * of modifyPickupButton.
     */
    public final boolean onChangeOrderOptionFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4096;
            return true;
        }
    }

    /**
     * Slot 2 sets 0x4, which selects the 0x18004 block: the cancelled flag drives the visibility
     * of summaryMessageText.
     */
    public final boolean onChangeOrderCodeFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
            return true;
        }
    }

    /**
     * Slot 8 sets 0x100, which selects the 0x18100 block: statusMessage is written to
     * paymentMethod.
     */
    public final boolean onChangeOrderStoreFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
            return true;
        }
    }

    /**
     * Slot 10 sets 0x400, which selects the 0x18400 block: the whole PaymentResult is re-read and
     * eleven text writes plus priceText's visibility follow.
     */
    public final boolean onChangeOrderRefundFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
            return true;
        }
    }

    /**
     * Slot 9 sets 0x200, which selects the 0x18200 block: orderType drives five visibilities.
     */
    public final boolean onChangeOrderDateFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
            return true;
        }
    }

    /**
     * Slot 4 sets 0x10, which selects the 0x18010 block: the paymentType string is written to
     * mboundView18.
     */
    public final boolean onChangeOrderPriceFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
            return true;
        }
    }

    /**
     * Slot 7 sets 0x80, which selects the 0x18080 block: goodsMessage is written to
     * alertMessageText.
     */
    public final boolean onChangePaymentTypeFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
            return true;
        }
    }

    /**
     * Slot 5 sets 0x20, which selects the 0x18020 block: orderStatus drives discountText's
     * visibility.
     */
    public final boolean onChangeOrderHistoryFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
            return true;
        }
    }

    /**
     * Slot 1 sets 0x2, which selects the 0x18002 block: toastMessages becomes the app bar title of
     * the include.
     */
    public final boolean onChangeToastMessageFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
            return true;
        }
    }

    /**
     * Each LiveData block runs when its own bit or either bit of 0x18000 (new view model or full
     * rebind) is set. Values not selected stay null or false and are never written, because every
     * write below is guarded by the same mask that computed its value.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the bits under the lock, so a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once per pass. A null view model makes every LiveData below null, so texts are set
        // to null and flags to false.
        PaymentDetailViewModel viewModel = this.mViewModel;
        boolean cancelReasonVisible = false;
        boolean applyVisible;
        String optionMessage;
        boolean cancelVisible;
        boolean isApply;
        String paymentTypeValue;
        List goodsList;
        String goodsMessage;
        String statusMessage;
        List discountList;
        String storeDistanceText;
        String regDate;
        String discountText;
        String orderCodeText;
        String cancelReasonText;
        String orderPriceWon;
        String dateMessage;
        String paymentPriceText;
        boolean cancelled;
        String storeAddress;
        String orderPriceText;
        boolean isProduct;
        String storeName;
        String title;
        int orderTypeVisibility;
        // 0x1f7ff covers bits 0x1 to 0x400, 0x1000 to 0x4000, 0x8000 and 0x10000. For example,
        // after only a toast change the flags are 0x2; 0x2 & 0x1f7ff is nonzero, but only the
        // 0x18002 block below reads anything.
        if ((dirtyFlags & 0x1f7ffL) != 0L) {
            if ((dirtyFlags & 0x18001L) != 0L) {
                LiveData dateMessageData = viewModel != null ? viewModel.dateMessage : null;
                // Registering slot 0 makes later changes of this LiveData call onFieldChange(0,
                // ...), which sets 0x1. Passing null drops the slot's old registration.
                updateLiveDataRegistration(0, dateMessageData);
                dateMessage = dateMessageData != null ? (String) dateMessageData.getValue() : null;
            } else {
                dateMessage = null;
            }
            if ((dirtyFlags & 0x18002L) != 0L) {
                LiveData titleData = viewModel != null ? viewModel.toastMessages : null;
                updateLiveDataRegistration(1, titleData);
                title = titleData != null ? (String) titleData.getValue() : null;
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x18004L) != 0L) {
                LiveData cancelledData = viewModel != null ? viewModel.cancelled : null;
                updateLiveDataRegistration(2, cancelledData);
                // safeUnbox turns a null Boolean into false, so a missing value hides
                // summaryMessageText.
                cancelled = ViewDataBinding.safeUnbox(cancelledData != null ? (Boolean) cancelledData.getValue() : null);
            } else {
                cancelled = false;
            }
            if ((dirtyFlags & 0x18008L) != 0L) {
                LiveData discountListData = viewModel != null ? viewModel.discountList : null;
                updateLiveDataRegistration(3, discountListData);
                discountList = discountListData != null ? (List) discountListData.getValue() : null;
            } else {
                discountList = null;
            }
            if ((dirtyFlags & 0x18010L) != 0L) {
                LiveData paymentTypeData = viewModel != null ? viewModel.paymentType : null;
                updateLiveDataRegistration(4, paymentTypeData);
                PaymentType paymentType = paymentTypeData != null ? (PaymentType) paymentTypeData.getValue() : null;
                // The string shown in mboundView18 comes from PaymentType.getValue(); a null type
                // shows no text.
                paymentTypeValue = paymentType != null ? paymentType.getValue() : null;
            } else {
                paymentTypeValue = null;
            }
            if ((dirtyFlags & 0x18020L) != 0L) {
                LiveData orderStatusData = viewModel != null ? viewModel.orderStatus : null;
                updateLiveDataRegistration(5, orderStatusData);
                // A null status compares unequal to APPLY, so isApply is false and discountText is
                // hidden.
                isApply = (orderStatusData != null ? (OrderStatusType) orderStatusData.getValue() : null)
                        == OrderStatusType.APPLY;
            } else {
                isApply = false;
            }
            if ((dirtyFlags & 0x18040L) != 0L) {
                LiveData goodsListData = viewModel != null ? viewModel.goodsList : null;
                updateLiveDataRegistration(6, goodsListData);
                goodsList = goodsListData != null ? (List) goodsListData.getValue() : null;
            } else {
                goodsList = null;
            }
            if ((dirtyFlags & 0x18080L) != 0L) {
                LiveData goodsMessageData = viewModel != null ? viewModel.goodsMessage : null;
                updateLiveDataRegistration(7, goodsMessageData);
                goodsMessage = goodsMessageData != null ? (String) goodsMessageData.getValue() : null;
            } else {
                goodsMessage = null;
            }
            if ((dirtyFlags & 0x18100L) != 0L) {
                LiveData statusMessageData = viewModel != null ? viewModel.statusMessage : null;
                updateLiveDataRegistration(8, statusMessageData);
                statusMessage = statusMessageData != null ? (String) statusMessageData.getValue() : null;
            } else {
                statusMessage = null;
            }
            if ((dirtyFlags & 0x18200L) != 0L) {
                LiveData orderTypeData = viewModel != null ? viewModel.orderType : null;
                updateLiveDataRegistration(9, orderTypeData);
                OrderType orderType = orderTypeData != null ? (OrderType) orderTypeData.getValue() : null;
                int position;
                // A null order type gets position -1, which fails the 1, 2 or 6 check below, so
                // the order views are hidden.
                if (orderType == null) {
                    position = -1;
                } else {
                    position = AppUtils.WhenMappings.$SwitchMap$com$weldetec$purpleorder$data$type$OrderType[orderType.ordinal()];
                }
                // Order types at mapping positions 1, 2 and 6 show the order views.
                if (position != 1 && position != 2 && position != 6) {
                    // 8 and 0 are View.GONE and View.VISIBLE. This int goes straight to
                    // setVisibility for alertMessageText, cancelContainer, divider and
                    // dateMessageText.
                    orderTypeVisibility = 8;
                } else {
                    orderTypeVisibility = 0;
                }
                // container's visibility depends only on the PRODUCT type, not on the mapping
                // position.
                isProduct = orderType == OrderType.PRODUCT;
            } else {
                orderTypeVisibility = 0;
                isProduct = false;
            }
            // One PaymentResult feeds eleven derived values. With no result, every field below is
            // null and each AppUtils helper receives null.
            if ((dirtyFlags & 0x18400L) != 0L) {
                LiveData paymentResultData = viewModel != null ? viewModel.paymentResult : null;
                updateLiveDataRegistration(10, paymentResultData);
                PaymentResult paymentResult = paymentResultData != null
                        ? (PaymentResult) paymentResultData.getValue() : null;
                String orderPrice;
                String cancelReason;
                String paymentPrice;
                String storeDistance;
                String discountPrice;
                String orderCode;
                if (paymentResult != null) {
                    orderPrice = paymentResult.getOrderPrice();
                    storeAddress = paymentResult.getStoreAddress();
                    storeName = paymentResult.getStoreName();
                    cancelReason = paymentResult.getCancelReason();
                    regDate = paymentResult.getRegDate();
                    paymentPrice = paymentResult.getPaymentPrice();
                    storeDistance = paymentResult.getStoreDistance();
                    discountPrice = paymentResult.getDiscountPrice();
                    orderCode = paymentResult.getOrderCode();
                } else {
                    orderCode = null;
                    orderPrice = null;
                    storeAddress = null;
                    storeName = null;
                    cancelReason = null;
                    regDate = null;
                    paymentPrice = null;
                    storeDistance = null;
                    discountPrice = null;
                }
                orderPriceWon = AppUtils.formatPositiveWon(orderPrice);
                orderPriceText = AppUtils.formatWonIfNotBlank(orderPrice);
                // The format string is filled even when cancelReason is null. priceText is shown
                // only when AppUtils.isNotBlank holds for the reason, so a blank reason leaves the
                // view hidden.
                cancelReasonText = this.priceText.getResources().getString(R.string.brackets_square, cancelReason);
                cancelReasonVisible = AppUtils.isNotBlank(cancelReason);
                paymentPriceText = AppUtils.formatWonIfNotBlank(paymentPrice);
                storeDistanceText = AppUtils.formatDistance(storeDistance);
                discountText = AppUtils.formatNegativeWon(discountPrice);
                orderCodeText = AppUtils.getLastThreeChars(orderCode);
            } else {
                cancelReasonVisible = false;
                orderCodeText = null;
                cancelReasonText = null;
                paymentPriceText = null;
                storeAddress = null;
                storeName = null;
                storeDistanceText = null;
                regDate = null;
                discountText = null;
                orderPriceWon = null;
                orderPriceText = null;
            }
            // getApplyVisible is called on every selected pass and its LiveData is registered in
            // slot 12. If it returns a different instance, the registration moves to that
            // instance.
            if ((dirtyFlags & 0x19000L) != 0L) {
                LiveData applyVisibleData = viewModel != null ? viewModel.getApplyVisible() : null;
                updateLiveDataRegistration(12, applyVisibleData);
                applyVisible = ViewDataBinding.safeUnbox(applyVisibleData != null ? (Boolean) applyVisibleData.getValue() : null);
            } else {
                applyVisible = false;
            }
            if ((dirtyFlags & 0x1a000L) != 0L) {
                LiveData cancelVisibleData = viewModel != null ? viewModel.getChangeDateAllowed() : null;
                updateLiveDataRegistration(13, cancelVisibleData);
                cancelVisible = ViewDataBinding.safeUnbox(cancelVisibleData != null ? (Boolean) cancelVisibleData.getValue() : null);
            } else {
                cancelVisible = false;
            }
            if ((dirtyFlags & 0x1c000L) != 0L) {
                LiveData optionMessageData = viewModel != null ? viewModel.getPickupText() : null;
                updateLiveDataRegistration(14, optionMessageData);
                optionMessage = optionMessageData != null ? (String) optionMessageData.getValue() : null;
            } else {
                optionMessage = null;
            }
        } else {
            isApply = false;
            cancelled = false;
            cancelVisible = false;
            isProduct = false;
            orderTypeVisibility = 0;
            applyVisible = false;
            discountList = null;
            storeDistanceText = null;
            regDate = null;
            orderPriceText = null;
            title = null;
            orderPriceWon = null;
            storeAddress = null;
            discountText = null;
            cancelReasonText = null;
            orderCodeText = null;
            paymentPriceText = null;
            storeName = null;
            goodsMessage = null;
            goodsList = null;
            paymentTypeValue = null;
            statusMessage = null;
            dateMessage = null;
            optionMessage = null;
        }
        // Each PaymentResult value goes to the view named in its call: regDate to title,
        // orderCodeText to totalText, paymentPriceText to cancelText, storeAddress to
        // purchaseConfirmText, storeDistanceText to changePickupDateText and storeName to
        // pickupTimeText.
        if ((dirtyFlags & 0x18400L) != 0L) {
            TextViewBindingAdapter.setText(this.title, regDate);
            TextViewBindingAdapter.setText(this.mboundView19, orderPriceText);
            TextViewBindingAdapter.setText(this.mboundView20, orderPriceWon);
            TextViewBindingAdapter.setText(this.mboundView21, discountText);
            TextViewBindingAdapter.setText(this.priceText, cancelReasonText);
            // toVisibility turns the blank check into a visibility for priceText, and the bit that
            // set its text also sets this.
            this.priceText.setVisibility(VisibilityUtils.toVisibility(cancelReasonVisible));
            TextViewBindingAdapter.setText(this.totalText, orderCodeText);
            TextViewBindingAdapter.setText(this.cancelText, paymentPriceText);
            TextViewBindingAdapter.setText(this.purchaseConfirmText, storeAddress);
            TextViewBindingAdapter.setText(this.changePickupDateText, storeDistanceText);
            TextViewBindingAdapter.setText(this.pickupTimeText, storeName);
        }
        // The discount list goes to recycler through RecyclerUiUtils.setItems; a null list is
        // passed on as it is.
        if ((dirtyFlags & 0x18008L) != 0L) {
            RecyclerUiUtils.setItems(this.recycler, discountList);
        }
        // Only a full rebind (0x10000) attaches listeners and the push text, since neither depends
        // on the view model. A later setVariable sets only 0x8000 and leaves them in place. The
        // callbacks read mViewModel at click time, so they follow a swap of the view model.
        if ((dirtyFlags & 0x10000L) != 0L) {
            this.recyclerHeader.setMenuClickListener(this.mCallback13);
            this.recyclerHeader.setDoneClickListener(this.mCallback11);
            this.mboundView10.setOnClickListener(this.mCallback12);
            this.mboundView27.setOnClickListener(this.mCallback17);
            // discountText's text is fixed from the order_payment_push string parsed as HTML; its
            // visibility is set separately from the order status under 0x18020.
            TextView pushText = this.discountText;
            String pushMessage = pushText.getResources().getString(R.string.order_payment_push);
            TextViewBindingAdapter.setText(pushText, AppUtils.parseHtmlToText(pushMessage));
            this.modifyPickupButton.setOnClickListener(this.mCallback14);
            this.reservationCancelButton.setOnClickListener(this.mCallback16);
            this.confirmButton.setOnClickListener(this.mCallback15);
        }
        if ((dirtyFlags & 0x18002L) != 0L) {
            // The included binding receives the title here and applies it when executeBindingsOn
            // runs at the end of this pass.
            this.recyclerHeader.setTitle(title);
        }
        if ((dirtyFlags & 0x18080L) != 0L) {
            TextViewBindingAdapter.setText(this.alertMessageText, goodsMessage);
        }
        // All five visibilities come from the same orderType read, so they always change together.
        if ((dirtyFlags & 0x18200L) != 0L) {
            this.alertMessageText.setVisibility(orderTypeVisibility);
            this.container.setVisibility(VisibilityUtils.toVisibility(isProduct));
            this.cancelContainer.setVisibility(orderTypeVisibility);
            this.divider.setVisibility(orderTypeVisibility);
            this.dateMessageText.setVisibility(orderTypeVisibility);
        }
        if ((dirtyFlags & 0x18040L) != 0L) {
            RecyclerUiUtils.setItems(this.list, goodsList);
        }
        if ((dirtyFlags & 0x18010L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView18, paymentTypeValue);
        }
        if ((dirtyFlags & 0x18100L) != 0L) {
            TextViewBindingAdapter.setText(this.paymentMethod, statusMessage);
        }
        // discountText is visible only while the order status is APPLY.
        if ((dirtyFlags & 0x18020L) != 0L) {
            this.discountText.setVisibility(VisibilityUtils.toVisibility(isApply));
        }
        if ((dirtyFlags & 0x19000L) != 0L) {
            this.modifyPickupButton.setVisibility(VisibilityUtils.toVisibility(applyVisible));
        }
        // Both buttons share one flag from getChangeDateAllowed, so they are shown or hidden
        // together.
        if ((dirtyFlags & 0x1a000L) != 0L) {
            this.reservationCancelButton.setVisibility(VisibilityUtils.toVisibility(cancelVisible));
            this.confirmButton.setVisibility(VisibilityUtils.toVisibility(cancelVisible));
        }
        if ((dirtyFlags & 0x18001L) != 0L) {
            TextViewBindingAdapter.setText(this.summaryMessageText, dateMessage);
        }
        // summaryMessageText takes its text from slot 0 and its visibility from slot 2. The two
        // bits are checked separately, so either can change alone.
        if ((dirtyFlags & 0x18004L) != 0L) {
            this.summaryMessageText.setVisibility(VisibilityUtils.toVisibility(cancelled));
        }
        if ((dirtyFlags & 0x1c000L) != 0L) {
            TextViewBindingAdapter.setText(this.noticeText, optionMessage);
        }
        // Flushes the include last, so the listeners and title set above take effect in this same
        // pass.
        executeBindingsOn(this.recyclerHeader);
    }

    /**
     * Replaces, rather than adds to, the pending bits with 0x10000, which every mask in
     * executeBindings contains. The next pass therefore re-reads everything and reattaches
     * listeners; the include is invalidated too, and a rebind is scheduled.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 65536;
        }
        this.recyclerHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding has any bit set or the include has pending work of its own.
     * The lock covers only the read of mDirtyFlags.
     */
    @Override
    public final boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
        }
        if (z || this.recyclerHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps an observer slot to its dirty bit: slot n sets bit 1 << n, through the onChange methods
     * for slots 1 to 14 and inline for slot 0. For example, slot 9 calls onChangeOrderDateFlag,
     * which sets 512 = 1 << 9 and so selects the 0x18200 order-type block. Returning false means
     * nothing was marked.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                // Only fieldId 0 marks slot 0; any other fieldId returns false without touching
                // the bits.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                return onChangeToastMessageFlag(fieldId);
            case 2:
                return onChangeOrderCodeFlag(fieldId);
            case 3:
                return onChangeOrderStatusFlag(fieldId);
            case 4:
                return onChangeOrderPriceFlag(fieldId);
            case 5:
                return onChangeOrderHistoryFlag(fieldId);
            case 6:
                return onChangeOrderTypeFlag(fieldId);
            case 7:
                return onChangePaymentTypeFlag(fieldId);
            case 8:
                return onChangeOrderStoreFlag(fieldId);
            case 9:
                return onChangeOrderDateFlag(fieldId);
            case 10:
                return onChangeOrderRefundFlag(fieldId);
            case 11:
                return onChangeOrderCancelFlag(fieldId);
            case 12:
                return onChangeOrderOptionFlag(fieldId);
            case 13:
                return onChangeOrderDiscountFlag(fieldId);
            case 14:
                return onChangeOrderPaymentFlag(fieldId);
            // Slots outside 0 to 14 change nothing.
            default:
                return false;
        }
    }

    /**
     * Forwards the owner to the include, so its own LiveData-backed values follow the same
     * lifecycle as this binding.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.recyclerHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Runs when one of the seven ClickListener forwarders fires, with the id it was built with.
     * Every case first checks mViewModel for null, so a click before setVariable, or after it is
     * set to null, does nothing.
     */
    @Override
    public final void onClick(View view, int i) {
        boolean z = false;
        switch (i) {
            // Id 1, the app bar menu click, calls finishNavigator on the view model.
            case 1:
                BaseViewModel baseViewModel = this.mViewModel;
                if (baseViewModel != null) {
                    z = true;
                }
                if (z) {
                    baseViewModel.finishNavigator();
                    return;
                }
                return;
            // Id 2, the app bar done click, reloads using the order code of the current
            // PaymentResult. With no result loaded, it does nothing.
            case 2:
                PaymentDetailViewModel paymentDetailViewModel = this.mViewModel;
                if (paymentDetailViewModel != null) {
                    z = true;
                }
                if (z) {
                    PaymentResult value = paymentDetailViewModel.paymentResult.getValue();
                    if (value != null) {
                        paymentDetailViewModel.loadData(value.getOrderCode());
                        return;
                    }
                    return;
                }
                return;
            // Id 3, the image in slot 10, passes the result's store code to the navigator's
            // onPaymentFailed. A missing LiveData, result or navigator ends the click without any
            // action.
            case 3:
                PaymentDetailViewModel paymentDetailViewModel2 = this.mViewModel;
                if (paymentDetailViewModel2 != null) {
                    LiveData<PaymentResult> liveData = paymentDetailViewModel2.paymentResult;
                    if (liveData != null) {
                        PaymentResult value2 = liveData.getValue();
                        if (value2 != null) {
                            String storeCode = value2.getStoreCode();
                            PaymentResultView navigator = paymentDetailViewModel2.getNavigator();
                            if (navigator != null) {
                                navigator.onPaymentFailed(storeCode);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Id 4, modifyPickupButton, calls cancelOrder on the view model.
            case 4:
                PaymentDetailViewModel paymentDetailViewModel3 = this.mViewModel;
                if (paymentDetailViewModel3 != null) {
                    z = true;
                }
                if (z) {
                    paymentDetailViewModel3.cancelOrder();
                    return;
                }
                return;
            // Id 5, confirmButton, hands the whole PaymentResult to onPaymentSuccess, and only
            // when both the result and a navigator exist.
            case 5:
                PaymentDetailViewModel paymentDetailViewModel4 = this.mViewModel;
                if (paymentDetailViewModel4 != null) {
                    z = true;
                }
                if (z) {
                    PaymentResult value3 = paymentDetailViewModel4.paymentResult.getValue();
                    if (value3 != null) {
                        PaymentResultView navigator2 = paymentDetailViewModel4.getNavigator();
                        if (navigator2 != null) {
                            navigator2.onPaymentSuccess(value3);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Id 6, reservationCancelButton, calls cancelOrderByType on the view model.
            case 6:
                PaymentDetailViewModel paymentDetailViewModel5 = this.mViewModel;
                if (paymentDetailViewModel5 != null) {
                    z = true;
                }
                if (z) {
                    paymentDetailViewModel5.cancelOrderByType();
                    return;
                }
                return;
            // Id 7, the layout in slot 27, calls finishNavigator like id 1.
            case 7:
                BaseViewModel baseViewModel2 = this.mViewModel;
                if (baseViewModel2 != null) {
                    z = true;
                }
                if (z) {
                    baseViewModel2.finishNavigator();
                    return;
                }
                return;
            // Ids other than 1 to 7 are ignored.
            default:
                return;
        }
    }
}
