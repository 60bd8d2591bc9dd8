/*
 * Binds a payment detail screen's views to a PaymentDetailViewModel through Android data binding.
 * Each observed LiveData gets a local id, and onFieldChange maps that id to a bit in mDirtyFlags.
 * setVariable and invalidateAll set the view-model and full-rebind bits. executeBindings later
 * reads the set bits, recomputes only those values and writes them to their views. Clicks come
 * back through seven ClickListener instances whose ids choose a branch in onClick, which calls the
 * view model or its navigator. The constructor runs mapBindings first, then creates the listeners,
 * then calls invalidateAll, so the first pass attaches the listeners and fills every view.
 */
package app.databinding;

import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;
import app.common.InitialLiveData;
import app.common.RecyclerUiUtils;
import app.codec.VisibilityUtils;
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
 * Extends the base binding, which receives most views and holds the viewModel variable, and
 * implements ClickListener.Listener so that each ClickListener built in the constructor routes
 * back to onClick with its own id.
 */
public final class PaymentDetailBindingImpl
        extends PaymentDetailBinding2 implements ClickListener.Listener {

    /**
     * Describes the single included layout: the appbar scroll title layout, placed at index 27
     * under root index 0, which becomes the toolbar binding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to indexes 28 to 41 so that mapBindings records those views too. None of
     * these indexes is read by the constructor or written by executeBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Each listener carries the id that onClick switches on: mCallback17 uses 5, mCallback15 uses
     * 6, mCallback13 uses 3, mCallback11 uses 4, mCallback9 uses 1, mCallback7 uses 2 and
     * mCallback5 uses 7. They are attached to views only in the full-rebind step of
     * executeBindings.
     */
    public final ClickListener mCallback17;
    public final ClickListener mCallback15;
    public final ClickListener mCallback13;
    public final ClickListener mCallback11;
    public final ClickListener mCallback9;
    public final ClickListener mCallback7;
    public final ClickListener mCallback5;
    /**
     * Views that this class keeps itself rather than passing to the base binding. The constructor
     * takes them from the mapped array at indexes 17 to 20, 26 and 9.
     */
    public final TextView paymentTypeText;
    public final TextView orderPriceText;
    public final TextView orderPriceAmountText;
    public final TextView discountPriceText;
    public final ConstraintLayout closeLayout;
    public final ImageView storeImage;

    /**
     * One bit per observed value, in the order of u's cases: 0x1 message, 0x2 toolbarTitle, 0x4
     * couponVisible, 0x8 menuItems, 0x10 paymentType, 0x20 orderStatus, 0x40 optionList, 0x80
     * title, 0x100 orderDate, 0x200 orderType, 0x400 paymentResult, 0x800 appbar title, 0x1000
     * discountVisible, 0x2000 cancelable and 0x4000 noticeText. 0x8000 marks a new viewModel and
     * 0x10000 a full rebind. The initial -1 is replaced by invalidateAll() at the end of the constructor.
     */
    public long mDirtyFlags = -1L;

    /**
     * Like each onChange method below, this sets one dirty bit when its LiveData reports a change.
     * A non-zero change id is not handled and returns false, which tells the caller nothing was
     * marked. The bit is set while holding the lock on this object, the same lock executeBindings
     * takes to read and clear the flags, so a change made between the two is kept rather than
     * lost.
     */
    public final boolean onChangeAppbarTitle(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x800L;
        }
        return true;
    }

    public final boolean onChangeCancelable(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2000L;
        }
        return true;
    }

    public final boolean onChangeCouponVisible(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        return true;
    }

    public final boolean onChangeDiscountVisible(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1000L;
        }
        return true;
    }

    public final boolean onChangeToolbarTitle(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Bit 0x8 makes the next pass hand the goodsList value to itemList.
     */
    public final boolean onChangeMenuItems(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        return true;
    }

    public final boolean onChangeNoticeText(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4000L;
        }
        return true;
    }

    public final boolean onChangeOptionList(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        return true;
    }

    public final boolean onChangeOrderDate(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        return true;
    }

    public final boolean onChangeOrderStatus(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        return true;
    }

    public final boolean onChangeOrderType(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        return true;
    }

    public final boolean onChangePaymentType(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Bit 0x400 drives the whole group of nine text views that are filled from the payment result
     * in executeBindings.
     */
    public final boolean onChangeResult(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x400L;
        }
        return true;
    }

    /**
     * Bit 0x80 is tied to goodsMessage, whose value becomes the text of deliveryText.
     */
    public final boolean onChangeTitle(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        return true;
    }

    /**
     * Dispatches a click by the id its ClickListener was built with. Every branch reads the
     * viewModel field at click time. A click that arrives while viewModel is null does nothing,
     * and so does an unknown id.
     */
    @Override
    public final void onClick(View view, int i) {
        boolean hasViewModel = false;
        switch (i) {
            // Id 1 comes from the toolbar's left icon and closes the screen through
            // finishNavigator. Id 7 below, from closeLayout, does the same.
            case 1: {
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    viewModel.finishNavigator();
                    return;
                }
                return;
            }
            // Id 2, the toolbar's right click, reloads the data for the current result's order
            // code. If no result is loaded, nothing is requested.
            case 2: {
                PaymentDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    PaymentResult result = (PaymentResult) viewModel.paymentResult.getValue();
                    if (result != null) {
                        viewModel.loadData(result.getOrderCode());
                        return;
                    }
                    return;
                }
                return;
            }
            // Id 3, from storeImage, passes the result's store code to the navigator's
            // onPaymentFailed. This branch checks every step for null: view model, LiveData,
            // result and navigator.
            case 3: {
                PaymentDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    LiveData paymentResult = viewModel.paymentResult;
                    if (paymentResult != null) {
                        PaymentResult result = (PaymentResult) paymentResult.getValue();
                        if (result != null) {
                            String storeCode = result.getStoreCode();
                            // checkNotNullParameter throws a NullPointerException when the result
                            // carries no store code, so the navigator is not reached in that case.
                            Intrinsics.checkNotNullParameter(storeCode, "code");
                            PaymentResultView navigator = viewModel.getNavigator();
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
            }
            // Id 4 comes from cancelButton, whose visibility follows the applyVisible value.
            case 4: {
                PaymentDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    viewModel.cancelOrder();
                    return;
                }
                return;
            }
            // Id 5 comes from confirmButton and hands the whole PaymentResult to onPaymentSuccess.
            // With no result or no navigator the click is dropped.
            case 5: {
                PaymentDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    PaymentResult result = (PaymentResult) viewModel.paymentResult.getValue();
                    if (result != null) {
                        PaymentResultView navigator = viewModel.getNavigator();
                        if (navigator != null) {
                            navigator.onPaymentSuccess(result);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            // Id 6 comes from footerText, which is shown together with confirmButton whenever
            // changeDateAllowed is true.
            case 6: {
                PaymentDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    viewModel.cancelOrderByType();
                    return;
                }
                return;
            }
            case 7: {
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    viewModel.finishNavigator();
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Public entry point. mapBindings walks the inflated view tree into 42 slots using sIncludes
     * and sViewsWithIds, and the private constructor receives the resulting array.
     */
    public PaymentDetailBindingImpl(androidx.databinding.DataBindingComponent eVar, View view) {
        this(eVar, view, mapBindings(eVar, view, 42, sIncludes, sViewsWithIds));
    }

    /**
     * Applies pending changes in two phases. First, each value whose bit is set is read from the
     * view model and its LiveData observer is registered. Then each view is written under the same
     * mask. Every mask is the value's own bit ORed with 0x8000 and 0x10000, so a new view model or
     * a full rebind recomputes everything. For example, 0x18001 matches a message change, a new
     * view model or a full rebind.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags in one locked step, so bits set by changes during this pass
        // stay set for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PaymentDetailViewModel viewModel = this.viewModel;
        boolean discountVisibleValue;
        String noticeTextValue;
        boolean cancelableValue;
        String messageValue;
        String toolbarTitleValue;
        String paymentTypeValue;
        List optionListValue;
        String titleValue;
        String orderDateValue;
        String storeAddress;
        boolean isProduct;
        String regDate;
        String paymentPriceValue;
        String storeDistanceValue;
        String discountPriceValue;
        String totalPriceValue;
        String orderPriceValue;
        boolean couponVisibleValue;
        List menuItemsValue;
        String orderCodeValue;
        boolean isApply;
        String storeName;
        int visibility;
        // 0x1f7ff covers each bit that feeds a value below. When none is set, the defaults in the
        // else branch are used, but no view is written then, because each write checks its own
        // mask.
        if ((dirtyFlags & 0x1f7ffL) != 0L) {
            if ((dirtyFlags & 0x18001L) != 0L) {
                LiveData message = null;
                if (viewModel != null) {
                    message = viewModel.statusMessage;
                }
                // Registering under id 0 ties this LiveData to case 0 of onFieldChange. When there
                // is no view model, null is registered and no LiveData is observed at that id.
                updateLiveDataRegistration(0, message);
                if (message != null) {
                    messageValue = (String) message.getValue();
                } else {
                    messageValue = null;
                }
            } else {
                messageValue = null;
            }
            if ((dirtyFlags & 0x18002L) != 0L) {
                LiveData toolbarTitle = null;
                if (viewModel != null) {
                    // The toolbar title is read from the toastMessages LiveData.
                    toolbarTitle = viewModel.toastMessages;
                }
                updateLiveDataRegistration(1, toolbarTitle);
                if (toolbarTitle != null) {
                    toolbarTitleValue = (String) toolbarTitle.getValue();
                } else {
                    toolbarTitleValue = null;
                }
            } else {
                toolbarTitleValue = null;
            }
            if ((dirtyFlags & 0x18004L) != 0L) {
                LiveData couponVisible = null;
                if (viewModel != null) {
                    couponVisible = viewModel.cancelled;
                }
                updateLiveDataRegistration(2, couponVisible);
                // couponVisible reads the cancelled LiveData. safeUnbox turns a null Boolean, or a
                // missing LiveData, into false.
                couponVisibleValue = safeUnbox(
                        couponVisible != null ? (Boolean) couponVisible.getValue() : null);
            } else {
                couponVisibleValue = false;
            }
            if ((dirtyFlags & 0x18008L) != 0L) {
                LiveData menuItems = null;
                if (viewModel != null) {
                    menuItems = viewModel.goodsList;
                }
                updateLiveDataRegistration(3, menuItems);
                if (menuItems != null) {
                    menuItemsValue = (List) menuItems.getValue();
                } else {
                    menuItemsValue = null;
                }
            } else {
                menuItemsValue = null;
            }
            if ((dirtyFlags & 0x18010L) != 0L) {
                InitialLiveData paymentType = null;
                if (viewModel != null) {
                    paymentType = viewModel.paymentType;
                }
                // paymentType is an InitialLiveData. The text shown is the PaymentType's getValue
                // string, and it is null when either the LiveData or its value is absent.
                updateLiveDataRegistration(4, paymentType);
                PaymentType paymentType_value;
                if (paymentType != null) {
                    paymentType_value = (PaymentType) paymentType.getValue();
                } else {
                    paymentType_value = null;
                }
                if (paymentType_value != null) {
                    paymentTypeValue = paymentType_value.getValue();
                } else {
                    paymentTypeValue = null;
                }
            } else {
                paymentTypeValue = null;
            }
            if ((dirtyFlags & 0x18020L) != 0L) {
                LiveData orderStatus = null;
                if (viewModel != null) {
                    orderStatus = viewModel.orderStatus;
                }
                updateLiveDataRegistration(5, orderStatus);
                // isApply is true only when the status equals APPLY. A null LiveData or a null
                // value compares unequal and gives false.
                isApply = (orderStatus != null
                        ? (OrderStatusType) orderStatus.getValue()
                        : null) == OrderStatusType.APPLY;
            } else {
                isApply = false;
            }
            if ((dirtyFlags & 0x18040L) != 0L) {
                LiveData optionList = null;
                if (viewModel != null) {
                    optionList = viewModel.discountList;
                }
                updateLiveDataRegistration(6, optionList);
                if (optionList != null) {
                    optionListValue = (List) optionList.getValue();
                } else {
                    optionListValue = null;
                }
            } else {
                optionListValue = null;
            }
            if ((dirtyFlags & 0x18080L) != 0L) {
                LiveData title = null;
                if (viewModel != null) {
                    title = viewModel.goodsMessage;
                }
                updateLiveDataRegistration(7, title);
                if (title != null) {
                    titleValue = (String) title.getValue();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            if ((dirtyFlags & 0x18100L) != 0L) {
                LiveData orderDate = null;
                if (viewModel != null) {
                    orderDate = viewModel.dateMessage;
                }
                updateLiveDataRegistration(8, orderDate);
                if (orderDate != null) {
                    orderDateValue = (String) orderDate.getValue();
                } else {
                    orderDateValue = null;
                }
            } else {
                orderDateValue = null;
            }
            if ((dirtyFlags & 0x18200L) != 0L) {
                LiveData orderType = null;
                if (viewModel != null) {
                    orderType = viewModel.orderType;
                }
                updateLiveDataRegistration(9, orderType);
                OrderType orderType_value;
                if (orderType != null) {
                    orderType_value = (OrderType) orderType.getValue();
                } else {
                    orderType_value = null;
                }
                int switchIndex;
                // A null order type gives switchIndex -1, which matches none of 1, 2 or 6, so
                // visibility becomes 8.
                if (orderType_value == null) {
                    switchIndex = -1;
                } else {
                    switchIndex = AppUtils.SwitchMaps.$SwitchMap$com$weldetec$purpleorder$data$type$OrderType[orderType_value.ordinal()];
                }
                // Only the order types mapped to 1, 2 and 6 show the store views (0 = VISIBLE, 8 = GONE).
                visibility = switchIndex != 1 && switchIndex != 2 && switchIndex != 6 ? 8 : 0;
                // isProduct drives summaryLayout on its own, so that layout can be visible while
                // the four views that share visibility are gone, or the reverse.
                isProduct = orderType_value == OrderType.PRODUCT;
            } else {
                // These defaults never reach the views, because the writes under the 0x18200 mask
                // run only when the branch above was taken.
                visibility = 0;
                isProduct = false;
            }
            if ((dirtyFlags & 0x18400L) != 0L) {
                LiveData paymentResult = null;
                if (viewModel != null) {
                    paymentResult = viewModel.paymentResult;
                }
                updateLiveDataRegistration(10, paymentResult);
                PaymentResult paymentResult_value;
                if (paymentResult != null) {
                    paymentResult_value = (PaymentResult) paymentResult.getValue();
                } else {
                    paymentResult_value = null;
                }
                String orderPrice;
                String paymentPrice;
                String storeDistance;
                String discountPrice;
                String orderCode;
                // All nine result-derived values come from one PaymentResult snapshot, so the
                // views show a single consistent result. With no result, each raw value is null
                // before formatting.
                if (paymentResult_value != null) {
                    orderPrice = paymentResult_value.getOrderPrice();
                    storeAddress = paymentResult_value.getStoreAddress();
                    storeName = paymentResult_value.getStoreName();
                    regDate = paymentResult_value.getRegDate();
                    paymentPrice = paymentResult_value.getPaymentPrice();
                    storeDistance = paymentResult_value.getStoreDistance();
                    discountPrice = paymentResult_value.getDiscountPrice();
                    orderCode = paymentResult_value.getOrderCode();
                } else {
                    orderCode = null;
                    orderPrice = null;
                    storeAddress = null;
                    storeName = null;
                    regDate = null;
                    paymentPrice = null;
                    storeDistance = null;
                    discountPrice = null;
                }
                // orderPrice feeds both totalPriceValue and orderPriceValue through different
                // AppUtils helpers. Each helper receives null when there is no result.
                totalPriceValue = AppUtils.formatTotalPrice(orderPrice);
                orderPriceValue = AppUtils.formatWonIfNotBlank(orderPrice);
                paymentPriceValue = AppUtils.formatWonIfNotBlank(paymentPrice);
                storeDistanceValue = AppUtils.formatDistance(storeDistance);
                discountPriceValue = AppUtils.formatDiscountPrice(discountPrice);
                // The order code is shown as is, without any formatting helper.
                orderCodeValue = orderCode;
            } else {
                orderCodeValue = null;
                orderPriceValue = null;
                storeAddress = null;
                storeName = null;
                regDate = null;
                paymentPriceValue = null;
                storeDistanceValue = null;
                discountPriceValue = null;
                totalPriceValue = null;
            }
            // The 0x1000 bit reads getApplyVisible, and that value controls the visibility of
            // cancelButton.
            if ((dirtyFlags & 0x19000L) != 0L) {
                LiveData discountVisible = null;
                if (viewModel != null) {
                    discountVisible = viewModel.getApplyVisible();
                }
                updateLiveDataRegistration(12, discountVisible);
                discountVisibleValue = safeUnbox(
                        discountVisible != null ? (Boolean) discountVisible.getValue() : null);
            } else {
                discountVisibleValue = false;
            }
            // The 0x2000 bit reads getChangeDateAllowed. One value gates both footerText and
            // confirmButton, so they always appear and disappear together.
            if ((dirtyFlags & 0x1a000L) != 0L) {
                LiveData cancelable = null;
                if (viewModel != null) {
                    cancelable = viewModel.getChangeDateAllowed();
                }
                updateLiveDataRegistration(13, cancelable);
                cancelableValue = safeUnbox(
                        cancelable != null ? (Boolean) cancelable.getValue() : null);
            } else {
                cancelableValue = false;
            }
            // The 0x4000 bit reads getPickupText, which becomes the text of totalText.
            if ((dirtyFlags & 0x1c000L) != 0L) {
                LiveData noticeText = null;
                if (viewModel != null) {
                    noticeText = viewModel.getPickupText();
                }
                updateLiveDataRegistration(14, noticeText);
                if (noticeText != null) {
                    noticeTextValue = (String) noticeText.getValue();
                } else {
                    noticeTextValue = null;
                }
            } else {
                noticeTextValue = null;
            }
        } else {
            // Reached only when no value bit is set, for example when the flags are zero. Every
            // view write below is then skipped as well.
            titleValue = null;
            toolbarTitleValue = null;
            orderPriceValue = null;
            totalPriceValue = null;
            visibility = 0;
            regDate = null;
            discountPriceValue = null;
            menuItemsValue = null;
            orderCodeValue = null;
            paymentPriceValue = null;
            storeAddress = null;
            storeDistanceValue = null;
            storeName = null;
            couponVisibleValue = false;
            cancelableValue = false;
            isProduct = false;
            isApply = false;
            discountVisibleValue = false;
            optionListValue = null;
            paymentTypeValue = null;
            orderDateValue = null;
            messageValue = null;
            noticeTextValue = null;
        }
        // The same mask that computed the payment-result values guards their writes. The nine text
        // views therefore change together, and only when the result, the view model or a full
        // rebind is dirty.
        if ((dirtyFlags & 0x18400L) != 0) {
            TextViewBindingAdapter.setText(this.storeText, regDate);
            TextViewBindingAdapter.setText(this.orderPriceText, orderPriceValue);
            TextViewBindingAdapter.setText(this.orderPriceAmountText, totalPriceValue);
            TextViewBindingAdapter.setText(this.discountPriceText, discountPriceValue);
            TextViewBindingAdapter.setText(this.couponText, orderCodeValue);
            TextViewBindingAdapter.setText(this.pointText, paymentPriceValue);
            TextViewBindingAdapter.setText(this.cardText, storeAddress);
            TextViewBindingAdapter.setText(this.payButton, storeDistanceValue);
            TextViewBindingAdapter.setText(this.subtotalText, storeName);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            // RecyclerUiUtils.setItems receives the goodsList value, which is null when there is
            // no view model or no list.
            RecyclerUiUtils.setItems(this.itemList, menuItemsValue);
        }
        // The listeners and the push notice string do not depend on the view model. They are set
        // only when invalidateAll() has requested a full rebind.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.toolbar.setOnLeftIconClickListener(this.mCallback9);
            this.toolbar.setOnRightClickListener(this.mCallback7);
            this.closeLayout.setOnClickListener(this.mCallback5);
            this.storeImage.setOnClickListener(this.mCallback13);
            TextView discountText = this.discountText;
            String pushNotice = discountText.getResources().getString(R.string.order_payment_push);
            TextViewBindingAdapter.setText(discountText, pushNotice);
            this.cancelButton.setOnClickListener(this.mCallback11);
            this.footerText.setOnClickListener(this.mCallback15);
            this.confirmButton.setOnClickListener(this.mCallback17);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            // Sets the toolbar title from toastMessages, which can be null.
            this.toolbar.setTitle(toolbarTitleValue);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            TextViewBindingAdapter.setText(this.deliveryText, titleValue);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            // deliveryText, paymentLayout, divider and noticeText share the order-type visibility.
            // summaryLayout follows isProduct instead.
            this.deliveryText.setVisibility(visibility);
            this.summaryLayout.setVisibility(VisibilityUtils.toVisibility(isProduct));
            this.paymentLayout.setVisibility(visibility);
            this.divider.setVisibility(visibility);
            this.noticeText.setVisibility(visibility);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            RecyclerUiUtils.setItems(this.couponList, optionListValue);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            TextViewBindingAdapter.setText(this.paymentTypeText, paymentTypeValue);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            TextViewBindingAdapter.setText(this.orderDateText, orderDateValue);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            // discountText takes its text once, from a string resource during the full rebind, and
            // its visibility here from isApply.
            this.discountText.setVisibility(VisibilityUtils.toVisibility(isApply));
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            this.cancelButton.setVisibility(VisibilityUtils.toVisibility(discountVisibleValue));
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            this.footerText.setVisibility(VisibilityUtils.toVisibility(cancelableValue));
            this.confirmButton.setVisibility(VisibilityUtils.toVisibility(cancelableValue));
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            TextViewBindingAdapter.setText(this.taxText, messageValue);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            // taxText takes its text from message but its visibility from couponVisible. The
            // two bits update it independently.
            this.taxText.setVisibility(VisibilityUtils.toVisibility(couponVisibleValue));
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            TextViewBindingAdapter.setText(this.totalText, noticeTextValue);
        }
        // Runs the included toolbar binding's own pending work after this binding's views are set.
        // hasPendingBindings and invalidateAll also reach into the toolbar.
        executeBindingsOn(this.toolbar);
    }

    /**
     * Reports pending work when any dirty bit is set here or the included toolbar binding has work
     * of its own. The flags are read under the same lock used where bits are set.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 0x10000 instead of ORing it. That bit alone is in every mask of executeBindings, so
     * it still recomputes every value. The toolbar is invalidated too, and then a rebind is
     * scheduled.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x10000L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int bindingFlags) {
        switch (i) {
            case 0:
                if (bindingFlags != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            case 1:
                return onChangeToolbarTitle(bindingFlags);
            case 2:
                return onChangeCouponVisible(bindingFlags);
            case 3:
                return onChangeMenuItems(bindingFlags);
            case 4:
                return onChangePaymentType(bindingFlags);
            case 5:
                return onChangeOrderStatus(bindingFlags);
            case 6:
                return onChangeOptionList(bindingFlags);
            case 7:
                return onChangeTitle(bindingFlags);
            case 8:
                return onChangeOrderDate(bindingFlags);
            case 9:
                return onChangeOrderType(bindingFlags);
            case 10:
                return onChangeResult(bindingFlags);
            case 11:
                return onChangeAppbarTitle(bindingFlags);
            case 12:
                return onChangeDiscountVisible(bindingFlags);
            case 13:
                return onChangeCancelable(bindingFlags);
            case 14:
                return onChangeNoticeText(bindingFlags);
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Receives the views found by mapBindings and passes most of them to the base binding by
     * index. Index 27 is the included toolbar binding rather than a view.
     */
    private PaymentDetailBindingImpl(androidx.databinding.DataBindingComponent eVar, View view, Object[] objArr) {
        super(eVar, view,
                (CoordinatorLayout) objArr[0],
                (TextView) objArr[2],
                (RecyclerView) objArr[21],
                (ToolbarBinding) objArr[27],
                (TextView) objArr[25],
                (ConstraintLayout) objArr[1],
                (ConstraintLayout) objArr[11],
                (View) objArr[23],
                (RecyclerView) objArr[22],
                (TextView) objArr[4],
                (TextView) objArr[5],
                (TextView) objArr[3],
                (AppCompatButton) objArr[10],
                (TextView) objArr[16],
                (TextView) objArr[24],
                (TextView) objArr[8],
                (TextView) objArr[7],
                (TextView) objArr[6],
                (AppCompatButton) objArr[15],
                (TextView) objArr[13],
                (AppCompatButton) objArr[14],
                (TextView) objArr[12]);
        // Each bound view's tag is cleared after mapping, since the layout tags were only needed
        // to find the views.
        this.rootLayout.setTag(null);
        this.storeText.setTag(null);
        this.itemList.setTag(null);
        ToolbarBinding toolbarBinding = this.toolbar;
        // The toolbar is registered as a contained binding only when the include was found, which
        // lets its pending work and lifecycle follow this binding.
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        this.deliveryText.setTag(null);
        this.summaryLayout.setTag(null);
        this.paymentLayout.setTag(null);
        this.divider.setTag(null);
        this.couponList.setTag(null);
        TextView textView7 = (TextView) objArr[17];
        this.paymentTypeText = textView7;
        textView7.setTag(null);
        TextView textView8 = (TextView) objArr[18];
        this.orderPriceText = textView8;
        textView8.setTag(null);
        TextView textView9 = (TextView) objArr[19];
        this.orderPriceAmountText = textView9;
        textView9.setTag(null);
        TextView textView10 = (TextView) objArr[20];
        this.discountPriceText = textView10;
        textView10.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[26];
        this.closeLayout = constraintLayout;
        constraintLayout.setTag(null);
        ImageView imageView = (ImageView) objArr[9];
        this.storeImage = imageView;
        imageView.setTag(null);
        this.orderDateText.setTag(null);
        this.discountText.setTag(null);
        this.couponText.setTag(null);
        this.cancelButton.setTag(null);
        this.pointText.setTag(null);
        this.noticeText.setTag(null);
        this.cardText.setTag(null);
        this.payButton.setTag(null);
        this.subtotalText.setTag(null);
        this.footerText.setTag(null);
        this.taxText.setTag(null);
        this.confirmButton.setTag(null);
        this.totalText.setTag(null);
        // Storing this binding under R.id.dataBinding on the root view lets the root be mapped
        // back to its binding.
        view.setTag(R.id.dataBinding, this);
        // The listeners are created before invalidateAll, because the full-rebind pass attaches
        // them to their views.
        this.mCallback17 = new ClickListener(this, 5);
        this.mCallback15 = new ClickListener(this, 6);
        this.mCallback13 = new ClickListener(this, 3);
        this.mCallback11 = new ClickListener(this, 4);
        this.mCallback9 = new ClickListener(this, 1);
        this.mCallback7 = new ClickListener(this, 2);
        this.mCallback5 = new ClickListener(this, 7);
        // Starts the first full pass once every field of this class has been assigned.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object value) {
        if (33 == i) {
            this.viewModel = (PaymentDetailViewModel) value;
            synchronized (this) {
                this.mDirtyFlags |= 0x8000L;
            }
            notifyPropertyChanged(33);
            requestRebind();
            return true;
        }
        return false;
    }

    static {
        // Creates 42 slots, the same count passed to mapBindings. The include at index 27 inflates
        // the appbar scroll title layout under the root at index 0.
        ViewDataBinding.IncludedLayouts eVar = new ViewDataBinding.IncludedLayouts(42);
        sIncludes = eVar;
        eVar.setIncludes(0, new String[]{"include_appbar_scroll_title"}, new int[]{27}, new int[]{R.layout.include_appbar_scroll_title});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.line_start, 28);
        sViewsWithIds.put(R.id.store_layout, 29);
        sViewsWithIds.put(R.id.store, 30);
        sViewsWithIds.put(R.id.line_store, 31);
        sViewsWithIds.put(R.id.take_date, 32);
        sViewsWithIds.put(R.id.line_take, 33);
        sViewsWithIds.put(R.id.price_layout, 34);
        sViewsWithIds.put(R.id.payment_total, 35);
        sViewsWithIds.put(R.id.payment_type, 36);
        sViewsWithIds.put(R.id.payment_order, 37);
        sViewsWithIds.put(R.id.payment_option, 38);
        sViewsWithIds.put(R.id.payment_discount, 39);
        sViewsWithIds.put(R.id.line_payment, 40);
        sViewsWithIds.put(R.id.history, 41);
    }

}
