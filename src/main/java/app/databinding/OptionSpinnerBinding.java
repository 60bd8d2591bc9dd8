/*
 * Binds an option row with a title, a value text and a spinner, observing five slots. Slot 2 is
 * the BlankItem variable and the others are LiveData registrations. onFieldChange turns a change
 * in slot n into dirty bit 1 << n, and invalidateAll sets bit 32. executeBindings checks four
 * masks against those bits, each one refreshing one part of the row: title and prompt, selection,
 * value text or entries. The row's click listener and the spinner's item-selected listener are
 * attached once, on a full refresh, and both call back into this binding.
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
import androidx.databinding.ViewDataBinding;

import app.common.AppUtils;
import app.common.MutableInitialLiveData;
import app.item.BlankItem;
import com.weldetec.purpleorder.R;

public final class OptionSpinnerBinding extends BaseItemBinding implements ClickListener.Listener, ItemSelectedListener.Listener {

    /**
     * Maps guide_line_start to slot 4 of the five mapped slots and passes it to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ClickListener mCallback10;
    public final ItemSelectedListener mHandler2;
    public long mDirtyFlags;

    public final ConstraintLayout mboundView0;

    public final AppCompatSpinner optionSpinner;

    public final TextView optionSpinnerTitle;

    public final TextView optionSpinnerValue;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.guide_line_start, 4);
    }

    public OptionSpinnerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private OptionSpinnerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local field slots, matching cases 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5, (Guideline) bindings[4]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.optionSpinnerTitle = (TextView) bindings[1];
        this.optionSpinnerTitle.setTag(null);
        this.optionSpinnerValue = (TextView) bindings[2];
        this.optionSpinnerValue.setTag(null);
        this.optionSpinner = (AppCompatSpinner) bindings[3];
        this.optionSpinner.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Both callbacks are created before invalidateAll because the full-refresh pass attaches
        // them; ids 1 and 2 come back as the index argument.
        this.mCallback10 = new ClickListener(this, 1);
        this.mHandler2 = new ItemSelectedListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int selection = 0;
        String valueText;
        // Masks are 0x25 title and prompt (slot 0 and slot 2 bits), 0x26 selection (slot 1 and
        // slot 2 bits), 0x2c value text (slot 3 and slot 2 bits) and 0x34 entries (slot 4 and slot
        // 2 bits). Each also includes 32, and 0x3f is their union.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {
                updateLiveDataRegistration(0, null);
            }
            if ((dirtyFlags & 0x26L) != 0) {
                updateLiveDataRegistration(1, null);
                selection = safeUnbox((Integer) null);
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                updateLiveDataRegistration(3, null);
                AppUtils.INSTANCE.getClass();
                valueText = AppUtils.formatPositiveWon(null);
            } else {
                valueText = null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                updateLiveDataRegistration(4, null);
            }
        } else {
            valueText = null;
        }
        // Bit 32 comes only from invalidateAll, so the listeners are attached once rather than on
        // every data change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback10);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.optionSpinner, this.mHandler2, null, null);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.optionSpinnerTitle, null);
            this.optionSpinner.setPrompt(null);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            TextViewBindingAdapter.setText(this.optionSpinnerValue, valueText);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            AbsSpinnerBindingAdapter.setEntries(this.optionSpinner, (java.util.List<String>) null);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.optionSpinner, selection);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean z = false;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 sits inside every mask, so a full refresh rewrites every view.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case n sets bit 1 << n when fieldId is 0: slots 0, 1, 3 and 4 are LiveData, and slot 2
        // is the BlankItem itself.
        switch (localFieldId) {
            case 0:
                MutableInitialLiveData m = (MutableInitialLiveData) object;
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                MutableInitialLiveData m2 = (MutableInitialLiveData) object;
                return onSpinnerTitleChanged(fieldId);
            case 2:
                BlankItem blankItem = (BlankItem) object;
                return onSpinnerFlagChanged(fieldId);
            case 3:
                MutableInitialLiveData m3 = (MutableInitialLiveData) object;
                return onSpinnerValueChanged(fieldId);
            case 4:
                MutableInitialLiveData entries = (MutableInitialLiveData) object;
                return onSpinnerItemChanged(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (18 != variableId) {
            return false;
        }
        BlankItem item = (BlankItem) variable;
        // The item is observed in slot 2 and marked with bit 4; since bit 4 is in all four masks,
        // a new item refreshes every part of the row.
        updateRegistration(2, item);
        this.boundData = item;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
        return true;
    }

    /**
     * Bit 2 feeds only the selection mask 0x26.
     */
    public final boolean onSpinnerTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 16 feeds only the entries mask 0x34.
     */
    public final boolean onSpinnerItemChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 is the item's own bit; setVariable sets the same bit.
     */
    public final boolean onSpinnerFlagChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 feeds only the value-text mask 0x2c.
     */
    public final boolean onSpinnerValueChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemSelected(int spinner, int index) {
        BlankItem callback = (BlankItem) this.boundData;
        if (callback != null) {
            callback.getClass();
            // either branch ends in a NullPointerException
            if (index > 0) {
                throw null;
            }
            throw null;
        }
    }

    @Override
    public final void onClick(View view, int index) {
        BlankItem callback = (BlankItem) this.boundData;
        if (callback != null) {
            callback.getClass();
        }
    }
}
