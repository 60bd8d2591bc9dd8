/*
 * Binds a layout made of a root ConstraintLayout, two TextViews, an AppCompatSpinner and a
 * RecyclerView, and tracks pending work in one dirtyFlags bitmask. Observer callbacks
 * (onFieldChange and its helpers), setVariable and invalidateAll set bits and request a rebind.
 * executeBindings then snapshots and clears the mask under the object lock and runs only the
 * sections whose masks match. The root click and spinner selection are routed back into this
 * binding through listeners created in the constructor.
 */
package app.databinding;

import callback.ClickListener;
import callback.ItemSelectedListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.AbsSpinnerBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;
import app.common.RecyclerUiUtils;
import app.item.EmptyItem;
import com.weldetec.purpleorder.R;

/**
 * Binding for a layout with a title, a status line, a spinner and a recycler contentView. It handles
 * its own click callback (source id 1) and spinner-selection callback (source id 2).
 */
public final class GuidedSpinnerListBinding extends ContentContainerBinding implements ClickListener.Listener, ItemSelectedListener.Listener {

    /**
     * guide_line_start has no binding tag, so this map gives it slot 6 of the 7-slot array; the
     * constructor never reads that slot.
     */
    public static final SparseIntArray viewIdMap;

    /* Begin Property */
    public final TextView titleText;
    public final TextView statusText;
    public final AppCompatSpinner spinner;
    public final ClickListener clickCallback;
    public final ItemSelectedListener spinnerCallback;
    /* End Property */

    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.guide_line_start, 6);
    }

    public GuidedSpinnerListBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills 7 slots from the inflated tree, and tagged views take the index in
        // their tag.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, viewIdMap));
    }

    private GuidedSpinnerListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 1 and 5 become the superclass's rootLayout and contentView, which is why later
        // code casts those fields back to ConstraintLayout and RecyclerView.
        super(bindingComponent, view, (ConstraintLayout) bindings[1], (RecyclerView) bindings[5]);
        // All bits start set, but invalidateAll() at the end of the constructor narrows them to 0x40 before
        // any rebind runs.
        dirtyFlags = -1L;
        ((ConstraintLayout) rootLayout).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        titleText = (TextView) bindings[2];
        titleText.setTag(null);
        statusText = (TextView) bindings[3];
        statusText.setTag(null);
        spinner = (AppCompatSpinner) bindings[4];
        spinner.setTag(null);
        ((RecyclerView) contentView).setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets the library return this
        // instance for the view instead of binding it again.
        view.setTag(R.id.dataBinding, this);
        /* Callback */
        clickCallback = new ClickListener(this, 1);
        spinnerCallback = new ItemSelectedListener(this, 2);
        // Runs after both listeners exist, so the first pass, driven by bit 0x40, can attach them.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing under the lock means bits set during the pass wait for the next one
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int selection = 0;
        String cardNumber;

        // 0x7f covers bits 0x1 to 0x40. Each inner mask is 0x40 plus the bits of what it reads,
        // for example 0x4c = 0x40 | 0x8 | 0x4. Bit 0x4 (the item) is in every mask, so a new item
        // refreshes all of them.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x45L) != 0) {
                updateLiveDataRegistration(0, null);
            }
            if ((dirtyFlags & 0x46L) != 0) {
                updateLiveDataRegistration(1, null);
                selection = ViewDataBinding.safeUnbox((Integer) null);
            }
            if ((dirtyFlags & 0x4cL) != 0) {
                updateLiveDataRegistration(3, null);
                cardNumber = AppUtils.formatCardNumber(null);
            } else {
                cardNumber = null;
            }
            if ((dirtyFlags & 0x54L) != 0) {
                updateLiveDataRegistration(4, null);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                updateLiveDataRegistration(5, null);
            }
        } else {
            cardNumber = null;
        }

        // Bit 0x40 is set only by invalidateAll, so the root click listener and the spinner
        // listener are attached once per invalidateAll, not on each item or data change.
        if ((dirtyFlags & 0x40L) != 0) {
            ((ConstraintLayout) this.rootLayout).setOnClickListener(clickCallback);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinner, spinnerCallback, null, null);
        }

        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, null);
            this.spinner.setPrompt(null);
        }

        if ((dirtyFlags & 0x4cL) != 0) {
            TextViewBindingAdapter.setText(this.statusText, cardNumber);
        }

        if ((dirtyFlags & 0x64L) != 0) {
            AbsSpinnerBindingAdapter.setEntries(this.spinner, (java.util.List<String>) null);
        }

        if ((dirtyFlags & 0x46L) != 0) {
            // Runs after setEntries in the same pass, so when both are dirty the position applies
            // to the new entries.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.spinner, selection);
        }

        if ((dirtyFlags & 0x54L) != 0) {
            RecyclerUiUtils.setItems((RecyclerView) this.contentView, null);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every section mask, so this one bit makes the next pass redo all sections
            // and attach the listeners.
            this.dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration, and
        // its bit is 1 shifted by that id (slot 3 gives 0x8). Only fieldId 0, a change of the
        // whole object, marks work, and the return value tells the library whether to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 : {
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1 :
                return onChangeSelection(fieldId);
            case 2 :
                return onChangeItem(fieldId);
            case 3 :
                return onChangeCardNumber(fieldId);
            case 4 :
                return onChangeList(fieldId);
            case 5 :
                return onChangeEntries(fieldId);
        }
        return false;
    }

    /**
     * Bit 0x2 is read only by the 0x46 block and the selection write.
     */
    public final boolean onChangeSelection(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItem(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 reaches only the 0x4c sections, which set the status text.
     */
    public final boolean onChangeCardNumber(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeList(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEntries(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Variable id 18 is the only one accepted. updateRegistration(2, item) observes the item
        // under local field 2, so its later changes reach onChangeItem and set the same 0x4 bit
        // set here.
        if (variableId == 18) {
            EmptyItem item = (EmptyItem) value;
            updateRegistration(2, item);
            bindingRef = item;
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            notifyPropertyChanged(18);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(View view, int sourceId) {
    }

    @Override
    public final void onItemSelected(int sourceId, int position) {
        EmptyItem item = (EmptyItem) bindingRef;
        if (item != null) {
            throw null;
        }
    }
}
