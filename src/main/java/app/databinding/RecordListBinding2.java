/*
 * Binds one pet history entry: the date text comes from the Record in the item's historyHolder,
 * and the recycler's items come from the item's details live data. Changes to the item, the list
 * or the record only set bits in dirtyFlags and request a rebind. executeBindings then applies
 * just the parts whose bits are set, registering observers on the current item's live data as it
 * goes. The bound item is kept in the inherited bindingComponent field.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.common.MutableInitialLiveData;
import app.common.RecyclerUiUtils;
import app.item.PetHistoryItem;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.Record;

import java.util.List;

public final class RecordListBinding2 extends BaseRecordBinding {
    /**
     * Bit 1 marks a new item, 2 a list change, 4 a record change and 8 a full rebind set by
     * invalidateAll, which also overrides the -1 written in the constructor.
     */
    public long dirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Places the two line views, which have no binding expressions, at slots 3 and 4 of the
        // mapped array, so they are found by id rather than by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_start, 3);
        sViewsWithIds.put(R.id.line_end, 4);
    }

    public RecordListBinding2(androidx.databinding.DataBindingComponent ecVar, View view) {
        // Five slots are mapped: 0 the root layout, 1 the date text, 2 the recycler, and 3 and 4
        // the line views.
        this(ecVar, view, mapBindings(ecVar, view, 5, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private RecordListBinding2(androidx.databinding.DataBindingComponent ecVar, View view, Object[] t) {
        super(ecVar, view, (View) t[4], (View) t[3], (RecyclerView) t[2], (TextView) t[1]);
        this.dirtyFlags = -1L;
        ((RecyclerView) this.recyclerView).setTag((Object) null);
        ((ConstraintLayout) t[0]).setTag((Object) null);
        ((TextView) this.dateText).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int sign, Object objAtIndex, int i) {
        if (sign == 0) {
            PetHistoryItem item = (PetHistoryItem) objAtIndex;
            if (i == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
            return false;
        } else if (sign == 1) {
            androidx.lifecycle.MutableLiveData ld3 = (androidx.lifecycle.MutableLiveData) objAtIndex;
            return onListChanged(i);
        } else if (sign != 2) {
            return false;
        } else {
            MutableInitialLiveData ld2 = (MutableInitialLiveData) objAtIndex;
            return onRecordChanged(i);
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 18 binds the item; other ids are refused with false.
        if (18 == i) {
            PetHistoryItem PetHistoryItem = (PetHistoryItem) obj;
            this.updateRegistration(0, PetHistoryItem);
            this.bindingComponent = PetHistoryItem;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(18);
            this.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        List list = null;
        String recordDate = null;
        PetHistoryItem me = (PetHistoryItem) this.bindingComponent;
        // Mask 11 is bits 8, 2 and 1, and mask 13 is bits 8, 4 and 1. A list change alone (2)
        // therefore refreshes only the recycler and leaves the date text untouched.
        if ((15 & dirtyFlags) != 0) {
            if ((dirtyFlags & 11) != 0) {
                LiveData dt = me != null ? me.details : null;
                updateLiveDataRegistration(1, dt);
                if (dt != null) {
                    list = (List) dt.getValue();
                } else {
                    // A missing item or missing details live data passes a null list to setItems.
                    list = null;
                }
            }
            if ((dirtyFlags & 13) != 0) {
                MutableInitialLiveData observable = me != null ? me.historyHolder : null;
                updateLiveDataRegistration(2, observable);
                Record record;
                if (observable != null) {
                    record = (Record) observable.getValue();
                } else {
                    record = null;
                }
                // With no record, the date text is set to null, which clears any earlier date.
                if (record != null) {
                    recordDate = record.getRecordDate();
                }
            }
        }
        if ((dirtyFlags & 11) != 0) {
            RecyclerUiUtils.setItems((RecyclerView) this.recyclerView, list);
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText((TextView) this.dateText, recordDate);
        }
    }

    public final boolean onRecordChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onListChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
}
