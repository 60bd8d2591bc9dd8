/*
 * Binds one record row from a PrepaidHistoryItem2. Four LiveData sources on the item feed the
 * status colour, the record detail texts, the status text and the action text. Each source is
 * observed under its own local field id, so a change sets one dirty bit and only the views that
 * depend on it are rewritten. The item itself is observed as field 2, so its own notifications
 * refresh all of them. amountView carries the click listener, the action text and the cancel
 * visibility. A tap on it publishes a cancel event on the item's event LiveData.
 */
package app.databinding;

import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.codec.VisibilityUtils;
import app.common.AppUtils;
import app.common.InitialLiveData;
import app.common.MoveEvent;
import app.item.PrepaidHistoryItem2;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.RecordDetail;
import com.weldetec.purpleorder.data.type.MoveType;

public final class RecordItemBinding extends OrderHistoryItemBindingBase implements ClickListener.Listener {

    // Bits: 0x1 highlight, 0x2 detail, 0x4 item, 0x8 status text, 0x10 button text, 0x20 full rebind,
    // 0x40/0x80 which status colour was picked.
    public long dirtyFlags = -1L;

    public final TextView amountView;

    public final ClickListener clickListener;

    public RecordItemBinding(final DataBindingComponent component, final View root) {
        // Eight slots with no includes or id map: root at 0, then views 1 to 7.
        this(component, root, mapBindings(component, root, 8, null, null));
    }

    private RecordItemBinding(final DataBindingComponent component, final View root, final Object[] bindings) {
        // Slots 3, 5, 6, 2, 1 and 4 go to the superclass in that order; slot 7 is kept here as
        // amountView.
        super(component, root, (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.amountView = (TextView) bindings[7];
        this.amountView.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        ((TextView) this.headerLayout).setTag(null);
        ((TextView) this.bodyLayout).setTag(null);
        ((TextView) this.footerTable).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // setVariable stores the row item in the superclass field callback.
        PrepaidHistoryItem2 item = (PrepaidHistoryItem2) this.callback;
        boolean cancelVisible = false;
        String buttonText = null;
        int statusColor;
        String recordTime;
        String statusText;
        String orderName;
        String storeName;
        String balanceText;
        String amount;

        // 63 (0x3F) means any of the five source bits or the full-rebind bit; with none set, every
        // value keeps its default.
        if ((dirtyFlags & 63L) != 0L) {
            // 37 is 0x25: the highlight LiveData, the item or a full rebind.
            long highlightDirty = dirtyFlags & 37L;
            if (highlightDirty != 0L) {
                InitialLiveData highlighted;
                if (item != null) {
                    highlighted = item.getCancelable();
                } else {
                    highlighted = null;
                }
                // Registers the getCancelable LiveData as local field 0, handled in onFieldChange
                // case 0.
                updateLiveDataRegistration(0, highlighted);

                // safeUnbox turns a null Boolean into false, so a missing item or value picks the
                // default colour.
                boolean isHighlighted = safeUnbox(highlighted != null ? (Boolean) highlighted.getValue() : null);
                if (highlightDirty != 0L) {
                    dirtyFlags |= isHighlighted ? 128L : 64L;
                }
                // true picks R.color.red and false picks R.color.default_color, resolved through
                // footerTable's resources.
                statusColor = getColorFromResource((TextView) this.footerTable, isHighlighted ? R.color.red : R.color.default_color);
            } else {
                statusColor = 0;
            }
            // 38 is 0x26: the detail LiveData, the item or a full rebind.
            if ((dirtyFlags & 38L) != 0L) {
                InitialLiveData detailLiveData;
                if (item != null) {
                    detailLiveData = item.getRecordHolder();
                } else {
                    detailLiveData = null;
                }
                // Registers the getRecordHolder LiveData as local field 1.
                updateLiveDataRegistration(1, detailLiveData);

                RecordDetail detail;
                if (detailLiveData != null) {
                    detail = (RecordDetail) detailLiveData.getValue();
                } else {
                    detail = null;
                }

                String useCancel;
                String balance;
                String amountValue;
                // A null detail leaves every text null, and cancelVisible becomes whatever isYes
                // returns for null.
                if (detail != null) {
                    useCancel = detail.isUseCancel();
                    balance = detail.getBalance();
                    orderName = detail.getOrderName();
                    amountValue = detail.getAmount();
                    storeName = detail.getStoreName();
                    recordTime = detail.getRecordTime();
                } else {
                    recordTime = null;
                    useCancel = null;
                    balance = null;
                    orderName = null;
                    amountValue = null;
                    storeName = null;
                }
                cancelVisible = AppUtils.isYes(useCancel);
                // Balance and amount both pass through formatWonIfNotBlank; the formatted balance
                // is then inserted into the R.string.krw_barcode format string.
                String formattedBalance = AppUtils.formatWonIfNotBlank(balance);
                amount = AppUtils.formatWonIfNotBlank(amountValue);
                balanceText = this.labelThree.getResources().getString(R.string.krw_barcode, formattedBalance);
            } else {
                recordTime = null;
                balanceText = null;
                orderName = null;
                amount = null;
                storeName = null;
            }
            // 44 is 0x2C: the status LiveData (local field 3), the item or a full rebind.
            if ((dirtyFlags & 44L) != 0L) {
                LiveData statusLiveData;
                if (item != null) {
                    statusLiveData = item.getTitle();
                } else {
                    statusLiveData = null;
                }
                updateLiveDataRegistration(3, statusLiveData);

                if (statusLiveData != null) {
                    statusText = (String) statusLiveData.getValue();
                } else {
                    statusText = null;
                }
            } else {
                statusText = null;
            }
            // 52 is 0x34: the button-text LiveData (local field 4), the item or a full rebind;
            // buttonText stays null when either is missing.
            if ((dirtyFlags & 52L) != 0L) {
                InitialLiveData buttonLiveData;
                if (item != null) {
                    buttonLiveData = item.getCancelMessage();
                } else {
                    buttonLiveData = null;
                }
                updateLiveDataRegistration(4, buttonLiveData);

                if (buttonLiveData != null) {
                    buttonText = (String) buttonLiveData.getValue();
                }
            }
        } else {
            statusColor = 0;
            storeName = null;
            amount = null;
            balanceText = null;
            orderName = null;
            recordTime = null;
            statusText = null;
        }
        // The listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 32L) != 0L) {
            this.amountView.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 52L) != 0L) {
            TextViewBindingAdapter.setText(this.amountView, buttonText);
        }
        // Every detail-driven view is rewritten together under mask 38, including amountView's
        // visibility.
        if ((dirtyFlags & 38L) != 0L) {
            this.amountView.setVisibility(VisibilityUtils.toVisibility(cancelVisible));
            TextViewBindingAdapter.setText(this.labelOne, storeName);
            TextViewBindingAdapter.setText(this.labelTwo, amount);
            TextViewBindingAdapter.setText(this.labelThree, balanceText);
            TextViewBindingAdapter.setText((TextView) this.headerLayout, orderName);
            TextViewBindingAdapter.setText((TextView) this.bodyLayout, recordTime);
        }
        if ((dirtyFlags & 44L) != 0L) {
            TextViewBindingAdapter.setText((TextView) this.footerTable, statusText);
        }
        // footerTable's text (mask 44) and colour (mask 37) update independently of each other.
        if ((dirtyFlags & 37L) != 0L) {
            ((TextView) this.footerTable).setTextColor(statusColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 alone satisfies every mask above, since each includes 0x20.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local ids follow the registrations: 0 highlight, 1 detail, 2 item, 3 status text, 4
        // button text. Each id sets the bit at the same position, and only fieldId 0 counts.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeItemDetail(fieldId);
            case 2 :
                return onChangeItem(fieldId);
            case 3 :
                return onChangeItemStatusText(fieldId);
            case 4 :
                return onChangeItemButtonText(fieldId);
        }
        return false;
    }
    public final boolean onChangeItemDetail(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeItem(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeItemStatusText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeItemButtonText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 18 registers the item as observed field 2 before storing it, then sets 0x4.
        // Because 0x4 is in masks 37, 38, 44 and 52, every item-derived view is rebound.
        if (18 == variableId) {
            PrepaidHistoryItem2 item = (PrepaidHistoryItem2) variable;
            updateRegistration(2, item);
            this.callback = item;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(18);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sends a PREPAID_CANCEL event with item.getRecord(), then the shared IdleEvent instance, in that
     * order. Nothing is sent when the item or its event is null.
     */
    @Override
    public final void onClick(View view, int viewId) {
        PrepaidHistoryItem2 item = (PrepaidHistoryItem2) this.callback;
        Boolean itemNotNull = (item != null);
        if (itemNotNull) {
            androidx.lifecycle.MutableLiveData<MoveEvent> itemEvent = item.event;
            if (itemEvent != null) {
                // Both setValue calls run on the click's thread, which LiveData requires to be the
                // main thread. LiveData hands its latest value to observers that attach later, so
                // ending on IdleEvent means they see the idle event rather than the cancel.
                itemEvent.setValue(new MoveEvent.DataEvent(MoveType.PREPAID_CANCEL, item.getRecord(), null));
                itemEvent.setValue(MoveEvent.IdleEvent.instance);
            }
        }
    }
}
