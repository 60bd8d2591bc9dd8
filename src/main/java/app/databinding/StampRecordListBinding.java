/*
 * Binds one BeanHistoryItem to a list row: its record's date goes to the label and its detailItems
 * list fills a nested RecyclerView. The item is observed at slot 0 and its detailItems and
 * recordState LiveData at slots 1 and 2. Bits in pendingFlags (0x1 item, 0x2 details, 0x4 record,
 * 0x8 full refresh) decide what executeBindings re-reads. Changes arrive through setVariable,
 * which also requests a rebind, or through onFieldChange, which only marks the bit.
 */
package app.databinding;

import app.common.MutableInitialLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.Record;

import java.util.List;

import app.common.InitialLiveData;
import app.common.RecyclerUiUtils;
import app.item.BeanHistoryItem;

public final class StampRecordListBinding extends ListItemBinding {

    /**
     * Maps the two divider line views to slots 3 and 4 by id; the constructor passes them to the
     * base binding with line_end first.
     */
    public static final SparseIntArray sViewsWithIds;

    public long pendingFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_start, 3);
        sViewsWithIds.put(R.id.line_end, 4);
    }

    public StampRecordListBinding(
            DataBindingComponent bindingComponent,
            View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings so they can be handed to the base binding.
    private StampRecordListBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Five slots: 0 root ConstraintLayout, 1 label, 2 nested list, 3 line_start, 4 line_end.
        super(
                bindingComponent,
                root,
                (View) bindings[4],
                (View) bindings[3],
                (RecyclerView) bindings[2],
                (TextView) bindings[1]);
        ((RecyclerView) this.listView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.labelText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            // Registers the item at slot 0 before storing it, so its change notifications with
            // field id 0 set 0x1 and cause both LiveData references to be re-read.
            updateRegistration(0, (BeanHistoryItem) variable);
            this.bindingRef = (BeanHistoryItem) variable;
            synchronized(this) {
                pendingFlags |= 0x1L;
            }
            notifyPropertyChanged(18);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                final BeanHistoryItem bindingRef = (BeanHistoryItem) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        pendingFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                final androidx.lifecycle.MutableLiveData detailItems = (androidx.lifecycle.MutableLiveData) object;
                return onChangeRecordList(fieldId);
            case 2 :
                final MutableInitialLiveData recordState = (MutableInitialLiveData) object;
                return onChangeRecordData(fieldId);
        }
        return false;
    }

    public final boolean onChangeRecordList(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                pendingFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRecordData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                pendingFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x8 is in both masks (0xb and 0xd), so a full refresh re-reads the details list and
            // the record date.
            pendingFlags = 0x8;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        Record recordStateGetValue = null;
        List detailItemsGetValue = null;
        BeanHistoryItem bindingRef = (BeanHistoryItem) this.bindingRef;
        String recordStateRecordDate = null;
        InitialLiveData recordState = null;
        LiveData detailItems = null;
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is details, item or full refresh; with no item, null is registered at slot 1 and
            // the nested list receives null.
            if ((dirtyFlags & 0xbL) != 0) {
                if (bindingRef != null) {
                    detailItems = bindingRef.detailItems;
                }
                updateLiveDataRegistration(1, detailItems);
                if (detailItems != null) {
                    detailItemsGetValue = (List) detailItems.getValue();
                }
            }
            // 0xd is record, item or full refresh; a missing item or record leaves the date null,
            // and the label is set to null.
            if ((dirtyFlags & 0xdL) != 0) {
                if (bindingRef != null) {
                    recordState = bindingRef.recordState;
                }
                updateLiveDataRegistration(2, recordState);
                if (recordState != null) {
                    recordStateGetValue = (Record) recordState.getValue();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (recordStateGetValue != null) {
                    recordStateRecordDate = recordStateGetValue.getRecordDate();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            RecyclerUiUtils.setItems((RecyclerView) this.listView, detailItemsGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.labelText, recordStateRecordDate);
        }
    }
}
