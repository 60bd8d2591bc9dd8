/*
 * Binds one stamp record row to a StampHistoryCountItem, which is kept in the bindingComponent
 * field. Changes to the item, its stampType LiveData and its recordHolder LiveData set separate
 * bits in dirtyFlags. executeBindings turns those bits into writes on the five text views and the
 * count button. The constructor's invalidateAll marks everything, so the first pass fills every
 * view.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.RecordDetail;
import com.weldetec.purpleorder.data.type.StampRecordType;

import app.codec.VisibilityUtils;
import app.common.AppUtils;
import app.common.InitialLiveData;
import app.common.MutableInitialLiveData;
import app.item.StampHistoryCountItem;

public final class StampRecordBinding extends BaseRecordBinding {

    public final AppCompatButton button;
    /**
     * Bits are 0x1 item, 0x2 stampType, 0x4 recordHolder and 0x8 full rebind. The initial -1
     * reports pending bindings until invalidateAll sets 0x8.
     */
    public long dirtyFlags = -1;

    public StampRecordBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root ConstraintLayout, 1–4 go to the base class and 5 is the count
        // button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                (ViewDataBinding.IncludedLayouts) null,
                (android.util.SparseIntArray) null));
    }

    private StampRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order follows the base constructor's parameters, so slot 3 becomes dateText, 4
        // recyclerView, 1 lineStartView and 2 lineEndView.
        super(bindingComponent, root,
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[1],
                (TextView) bindings[2]);

        // initialize components
        ((ConstraintLayout) bindings[0]).setTag(null);

        this.button = (AppCompatButton) bindings[5];
        this.button.setTag(null);

        ((TextView) this.dateText).setTag(null);
        ((TextView) this.recyclerView).setTag(null);
        ((TextView) this.lineStartView).setTag(null);
        ((TextView) this.lineEndView).setTag(null);
        // Storing this binding on the root view's tag lets later lookups from the root return this
        // instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // Only variable id 18 is accepted; other ids return false and change nothing.
        if (18 == variableId) {
            StampHistoryCountItem item = (StampHistoryCountItem) variable;
            // Registers the item as observable slot 0, so its events reach onFieldChange case 0.
            updateRegistration(0, item);
            // The item is kept in bindingComponent, and executeBindings reads it back from there.
            this.bindingComponent = item;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(18);
            requestRebind();
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the item, 1 its stampType LiveData and 2 its recordHolder LiveData; any other
        // slot reports no change.
        switch (localFieldId) {
            case 0: {
                StampHistoryCountItem item = (StampHistoryCountItem) object;
                boolean changed = false;
                // Only fieldId 0 marks the item dirty; other field ids return false.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                androidx.lifecycle.MutableLiveData stampType = (androidx.lifecycle.MutableLiveData) object;
                return onChangeItemStampType(fieldId);
            }
            case 2: {
                InitialLiveData recordHolder = (InitialLiveData) object;
                return onChangeItemRecordHolder(fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeItemStampType(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemRecordHolder(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            // Takes and clears the flags under the lock, so bits set during the pass wait for the
            // next one.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        StampHistoryCountItem item = (StampHistoryCountItem) this.bindingComponent;
        String itemStampTypeValue = null;
        String itemRecordHolderOrderName = null;
        boolean itemRecordHolderIsNonZeroNumber = false;
        boolean itemStampTypeVisible = false;
        String itemRecordHolderRecordTime = null;
        String itemRecordHolderStampCount = null;
        String itemRecordHolderStoreName = null;

        if ((dirtyFlagsLocal & 0xfL) != 0) {
            // 0xb is 0x8, 0x2 and 0x1 combined. For example, flags of 0x4 skip this branch and run
            // only the record branch (0xd).
            if ((dirtyFlagsLocal & 0xbL) != 0) {
                LiveData itemStampType = item != null ? item.stampType : null;
                updateLiveDataRegistration(1, itemStampType);
                StampRecordType type = itemStampType != null ? (StampRecordType) itemStampType.getValue() : null;
                if (type != null) {
                    itemStampTypeVisible = type.getVisible();
                    itemStampTypeValue = type.getValue();
                }
            }
            if ((dirtyFlagsLocal & 0xdL) != 0) {
                // Re-registering each pass ties slot 2 to the current item's recordHolder.
                MutableInitialLiveData itemRecordHolder = item != null ? item.recordHolder : null;
                updateLiveDataRegistration(2, itemRecordHolder);
                RecordDetail detail = itemRecordHolder != null ? (RecordDetail) itemRecordHolder.getValue() : null;
                if (detail != null) {
                    itemRecordHolderOrderName = detail.getOrderName();
                    itemRecordHolderStampCount = detail.getStampCount();
                    itemRecordHolderStoreName = detail.getStoreName();
                    itemRecordHolderRecordTime = detail.getRecordTime();
                }
                // Runs even when detail is null, so the button's visibility is derived from a null
                // count.
                itemRecordHolderIsNonZeroNumber = AppUtils.isNonZeroNumber(itemRecordHolderStampCount);
            }
        }
        // Writes the record fields: the button shows the stamp count, dateText the order name,
        // recyclerView the store name and lineStartView the record time. The button is visible
        // only when the count is a non-zero number.
        if ((dirtyFlagsLocal & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.button, itemRecordHolderStampCount);
            this.button.setVisibility(VisibilityUtils.toVisibility(itemRecordHolderIsNonZeroNumber));
            TextViewBindingAdapter.setText((TextView) this.dateText, itemRecordHolderOrderName);
            TextViewBindingAdapter.setText((TextView) this.recyclerView, itemRecordHolderStoreName);
            TextViewBindingAdapter.setText((TextView) this.lineStartView, itemRecordHolderRecordTime);
        }
        // The stamp type's text and visibility come from the same value, so the label changes as
        // one unit.
        if ((dirtyFlagsLocal & 0xbL) != 0) {
            TextViewBindingAdapter.setText((TextView) this.lineEndView, itemStampTypeValue);
            ((TextView) this.lineEndView).setVisibility(VisibilityUtils.toVisibility(itemStampTypeVisible));
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both masks, so a full rebind recomputes both branches.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
