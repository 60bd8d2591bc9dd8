/*
 * Binds one row of the order history list to a ReceiptItem. The date, store name and price come
 * from the order in the item's receipt LiveData, and a label and text color come from the order
 * type and the status LiveData. The item is observed in slot 1, the receipt LiveData in slot 0 and
 * the status LiveData in slot 2; each change only sets a dirty bit and requests a rebind.
 * executeBindings then uses bit masks to choose which texts, label and color to rewrite. A tap
 * posts an order-detail move through the item's events LiveData.
 */
package app.databinding;

import androidx.core.content.ContextCompat;
import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.common.AppUtils;
import app.common.InitialLiveData;
import app.common.MoveEvent;
import app.common.MutableInitialLiveData;
import app.item.ReceiptItem;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.OrderHistory;
import com.weldetec.purpleorder.data.type.MoveType;
import com.weldetec.purpleorder.data.type.OrderType;
import com.weldetec.purpleorder.data.type.ReceiptStatusType;

public final class OrderHistoryItemBinding2 extends BaseRecordBinding implements ClickListener.Listener {

    /**
     * Carries id 1; onClick does not branch on it because the row has one click target.
     */
    public final ClickListener itemClickHandler;
    // Bit 0: order history, bit 1: item, bit 2: status, bit 3: full rebind, bit 5: status color.
    public long dirtyFlags;
    public final ConstraintLayout itemLayout;

    public OrderHistoryItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Six views are mapped, and none of them needs an index table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private OrderHistoryItemBinding2(DataBindingComponent bindingComponent, View root, Object[] os) {
        // The four text views go to the parent in its parameter order. executeBindings writes the
        // date to dateText, the price to recyclerView, the store name to lineEndView, and the
        // order label and color to lineStartView.
        super(bindingComponent, root, (TextView) os[4], (TextView) os[5], (TextView) os[3], (TextView) os[2]);
        // invalidateAll at the end of the constructor overwrites this with 8.
        this.dirtyFlags = -1L;
        this.dateText.setTag(null);
        ((ConstraintLayout) os[0]).setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) os[1];
        this.itemLayout = constraintLayout;
        constraintLayout.setTag(null);
        ((TextView) this.recyclerView).setTag(null);
        ((TextView) this.lineStartView).setTag(null);
        ((TextView) this.lineEndView).setTag(null);
        // Tagging the root with this binding lets the data-binding library find it again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        this.itemClickHandler = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // 18 is the only variable id accepted; any other id returns false.
        if (18 != variableId) {
            return false;
        }
        ReceiptItem item = (ReceiptItem) value;
        // Observing the item in slot 1 sets bit 1 when it reports field 0; the item is then kept
        // in the inherited bindingComponent field, which onClick and executeBindings read.
        updateRegistration(1, item);
        this.bindingComponent = item;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(18);
        requestRebind();
        return true;
    }

    /**
     * Callback for the item observed in slot 1: field id 0 sets bit 1.
     */
    public final boolean onChangeBindingRef(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Callback for the status LiveData in slot 2: field id 0 sets bit 2.
     */
    public final boolean onChangeStatus(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(View v, int viewId) {
        ReceiptItem item = (ReceiptItem) this.bindingComponent;
        // Without an item, or without its events LiveData, a tap does nothing.
        if ((item == null ? null : 1) != null) {
            androidx.lifecycle.MutableLiveData<MoveEvent> events = item.events;
            if (events != null) {
                // Posts the receipt as an order-detail move and then IdleEvent, so an observer
                // that registers later sees the idle value instead of replaying the move.
                events.setValue(new MoveEvent.DataEvent(MoveType.ORDER_DETAIL, item.getReceipt(), null));
                events.setValue(MoveEvent.IdleEvent.instance);
            }
        }
    }

    @Override
    public final void executeBindings() {
        String regDate;
        String storeName;
        String price;
        int description;
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so changes that arrive during the pass
        // are kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ReceiptItem item = (ReceiptItem) this.bindingComponent;
        String orderType = null;
        ReceiptStatusType statusType;

        // Mask 15 covers bits 0 to 3: any change to the order, item or status, or a full rebind,
        // registers both LiveData again and reads the order and status again, even when only one
        // of them changed.
        if ((15 & dirtyFlags) != 0) {
            InitialLiveData receipt;
            LiveData statusData;
            if (item != null) {
                receipt = item.receiptHolder;
                statusData = item.statusHolder;
            } else {
                statusData = null;
                receipt = null;
            }
            updateLiveDataRegistration(0, receipt);
            updateLiveDataRegistration(2, statusData);

            OrderHistory history = receipt != null ? (OrderHistory) receipt.getValue() : null;
            statusType = statusData != null ? (ReceiptStatusType) statusData.getValue() : null;

            // Mask 11 (bits 0, 1 and 3) leaves out a change to the status alone, so the date,
            // store and price are recomputed only when the order or item changes or on a full
            // rebind. Example: flags 4 skips this block, and the texts are not rewritten.
            if ((11 & dirtyFlags) != 0) {
                String rawRegDate;
                String paymentPrice;
                if (history != null) {
                    rawRegDate = history.getRegDate();
                    storeName = history.getStoreName();
                    paymentPrice = history.getPaymentPrice();
                } else {
                    rawRegDate = null;
                    storeName = null;
                    paymentPrice = null;
                }
                // The raw date and price strings go through AppUtils formatting before display;
                // the store name is shown as it is.
                regDate = AppUtils.formatDateTime(rawRegDate);
                price = AppUtils.formatWonIfNotBlank(paymentPrice);
            } else {
                regDate = null;
                storeName = null;
                price = null;
            }

            if (history != null) {
                orderType = history.getOrderType();
            }
            // The order type string becomes an enum and then a switch-map index; an unknown or
            // missing type gives -1.
            OrderType orderTypeEnum = OrderType.Companion.toType(orderType);
            int orderTypeIndex = orderTypeEnum == null ? -1 : AppUtils.OrderTypeMap.$SwitchMap$com$weldetec$purpleorder$data$type$OrderType[orderTypeEnum.ordinal()];
            // Indices 1 to 5 select a prefix, and 4 and 5 share one; any other index, including
            // -1, gives an empty prefix.
            String prefix = orderTypeIndex != 1 ? orderTypeIndex != 2 ? orderTypeIndex != 3 ? (orderTypeIndex == 4 || orderTypeIndex == 5) ? "\uc120\ubd88\uce74\ub4dc " : "" : "\uc640\uc778 " : "\uc694\uac70\ud2b8 " : "\ud640\ucf00\uc775 ";
            String statusLabel = statusType != null ? statusType.getValue() : null;
            // orderType is reused to hold the label built from the prefix and the status value,
            // which is what lineStartView shows.
            orderType = androidx.fragment.app.p_2.s(prefix, statusLabel);

            // Any of item, status or full rebind sets bit 5 when a status is present, so the status
            // color is looked up in this pass.
            boolean isAvailable = statusType != null;
            if (isAvailable && (dirtyFlags & 14L) != 0) {
                dirtyFlags |= 32L;
            }

            // description is 1 when a status exists and 0 otherwise, and it decides below whether
            // the color comes from the status or is black.
            description = isAvailable ? 1 : 0;
        } else {
            statusType = null;
            regDate = null;
            storeName = null;
            price = null;
            description = 0;
        }

        int statusColor;
        // Bit 5 is set above only when a status is present, so the status color resource is
        // resolved against the root view's context.
        if ((32L & dirtyFlags) != 0) {
            int colorRes = statusType != null ? statusType.getColor() : 0;
            Context context = getRoot().getContext();
            statusColor = ContextCompat.getColor(context, colorRes);
        } else {
            statusColor = 0;
        }
        // Mask 14 (item, status, full rebind) decides whether the text color is written at all; a
        // change to the order alone (flags 1) keeps the current color. Example: flags 4 with no
        // status gives description 0 and black, while with a status, bit 5 supplies the status
        // color.
        long colorFlags = 14L & dirtyFlags;
        if (colorFlags != 0) {
            if (description == 0) {
                statusColor = getColorFromResource((TextView) this.lineStartView, R.color.black);
            }
        } else {
            statusColor = 0;
        }
        // Uses the same mask 11 as the computation above, so the null defaults are never written
        // when only the status changed.
        if ((11L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText((TextView) this.dateText, regDate);
            TextViewBindingAdapter.setText((TextView) this.recyclerView, price);
            TextViewBindingAdapter.setText((TextView) this.lineEndView, storeName);
        }
        if ((8L & dirtyFlags) != 0) {
            // The click listener never changes, so it is attached only on a full rebind.
            this.itemLayout.setOnClickListener(this.itemClickHandler);
        }
        if ((dirtyFlags & 15L) != 0) {
            // The label is rewritten on any change to bits 0 to 3, since both the order type and
            // the status feed it.
            TextViewBindingAdapter.setText((TextView) this.lineStartView, orderType);
        }
        if (colorFlags != 0) {
            ((TextView) this.lineStartView).setTextColor(statusColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including bit 3 after construction, means a pass is still pending.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 3. Masks 15, 11 and 14 all contain it, so the first pass fills every
            // view, and bit 5 follows when a status is present.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean changed = false;
        // Slot 0 is the receipt LiveData (bit 0), slot 1 is the item (bit 1) and slot 2 is the
        // status LiveData (bit 2); any other slot returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                androidx.lifecycle.MutableLiveData statusHolder = (androidx.lifecycle.MutableLiveData) obj;
                return onChangeStatus(fieldId);
            }
            ReceiptItem item = (ReceiptItem) obj;
            return onChangeBindingRef(fieldId);
        }
        MutableInitialLiveData receiptHolder = (MutableInitialLiveData) obj;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }
}
