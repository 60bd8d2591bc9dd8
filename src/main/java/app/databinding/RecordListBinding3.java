/*
 * Binds one history row: a recycler shows the item's detail list and a text view shows the date
 * from its record. setVariable installs the item and observes it at local field 0, and
 * executeBindings observes its two LiveData fields at slots 1 and 2. Each change sets its own bit
 * in mDirtyFlags, and executeBindings updates only the views whose masks contain a set bit. A date
 * change therefore does not reset the list.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.Record;

import app.common.InitialLiveData;
import app.common.RecyclerUiUtils;
import app.item.PrepaidHistoryItem;

import java.util.List;

public final  class RecordListBinding3 extends  BaseRecordBinding {

      public  RecordListBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Five slots: tagged views fill 0 to 2 and the ids in sViewsWithIds fill 3 and 4. The
        // private constructor passes slots 4, 3, 2 and 1 to the superclass.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
      }
    private  RecordListBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view
            , (View) bindings[4]
            , (View) bindings[3]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        ((RecyclerView) this.recyclerView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((TextView) this.dateText).setTag(null);
        // Tags the root with this binding. invalidateAll then replaces the all-ones initial flags
        // with 0x8, so the first pass updates both views.
        view.setTag(R.id.dataBinding, this);
        // invalidate all
        invalidateAll();
    }
    /**
     * Slot 0 is the item itself, slot 1 its detail LiveData and slot 2 its record LiveData,
     * matching the ids given to updateRegistration and updateLiveDataRegistration. Other slots
     * return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int localNonFieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHistoryItem(localNonFieldId, (PrepaidHistoryItem) object);
            case 1 :
                return onChangeHistoryItemDetailItems(localNonFieldId);
            case 2 :
                return onChangeHistoryItemRecordState(localNonFieldId);
        }
        return false;
    }
    /**
     * Each of the three handlers accepts only change id 0 and sets one bit: 0x1 for the item, 0x2
     * for detail items, 0x4 for record state.
     */
    private boolean onChangeHistoryItem(int j, PrepaidHistoryItem historyItem) {
        if (j != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    public final boolean onChangeHistoryItemDetailItems(int j) {
        if (j != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    public final boolean onChangeHistoryItemRecordState(int j) {
        if (j != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    /**
     * Overwrites pending bits with 0x8, which both masks 0xb and 0xd include, so a full pass
     * follows.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Id 18 is the only variable accepted. The item is stored in bindingComponent, which
            // executeBindings reads back as the current item.
            if (18 == variableId) {
                PrepaidHistoryItem historyItemValue = (PrepaidHistoryItem) variable;
                // Moves slot 0 to the new item so its change notifications reach onFieldChange.
                updateRegistration(0, historyItemValue);
                this.bindingComponent = historyItemValue;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData historyItemDetailItems = null;
        PrepaidHistoryItem historyItem = (PrepaidHistoryItem) this.bindingComponent;
        String historyItemRecordStateValueRecordDate = null;
        InitialLiveData historyItemRecordState = null;
        List historyItemDetailItemsGetValue = null;
        Record historyItemRecordStateValue = null;

        // 0xf covers all four bits. 0xb groups the item, detail items and full refresh bits, while
        // 0xd groups the item, record state and full refresh bits.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a record-state change sets only 0x4. 0x4 & 0xb is 0, so the detail list is
            // neither reread nor re-registered. 0x4 & 0xd is 0x4, so the date is updated.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (historyItem != null) {
                        // read historyItem.detailItems
                        historyItemDetailItems = historyItem.detailItems;
                    }
                    // Points slot 1 at the current item's LiveData, or at null when no item is
                    // set, so a replaced item no longer drives this row.
                    updateLiveDataRegistration(1, historyItemDetailItems);


                    if (historyItemDetailItems != null) {
                        historyItemDetailItemsGetValue = (List) historyItemDetailItems.getValue();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {


                    if (historyItem != null) {
                        // read historyItem.recordState
                        historyItemRecordState = historyItem.recordState;
                    }
                    updateLiveDataRegistration(2, historyItemRecordState);


                    if (historyItemRecordState != null) {
                        historyItemRecordStateValue = (Record) historyItemRecordState.getValue();
                    }


                    // A null item, LiveData or record leaves the date null. Setting null on the
                    // text view then shows no text.
                    if (historyItemRecordStateValue != null) {
                        historyItemRecordStateValueRecordDate = historyItemRecordStateValue.getRecordDate();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Receives null when the item, its LiveData or the held list is null.
            RecyclerUiUtils.setItems((RecyclerView) this.recyclerView, historyItemDetailItemsGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(((TextView) this.dateText), historyItemRecordStateValueRecordDate);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): historyItem
        flag 1 (0x2L): historyItem.detailItems
        flag 2 (0x4L): historyItem.recordState
        flag 3 (0x8L): null
    flag mapping end*/

    public static final  android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These two ids fill slots 3 and 4 of the five-slot array.
        sViewsWithIds.put(R.id.line_start, 3);
        sViewsWithIds.put(R.id.line_end, 4);
    }
    /* flag mapping
        flag 0 (0x1L): historyItem
        flag 1 (0x2L): historyItem.detailItems
        flag 2 (0x4L): historyItem.recordState
        flag 3 (0x8L): null
    flag mapping end*/
}
