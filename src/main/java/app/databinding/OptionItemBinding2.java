/*
 * Shows one option's name and price from a FavoritesOptionItem. The item is observed in slot 0 and
 * its optionHolder LiveData in slot 1; a change in either, or a full refresh, recomputes both
 * texts together. The price passes through AppUtils.formatWonIfNotBlank before display. The name
 * is shown as it is.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.common.AppUtils;
import app.common.MutableInitialLiveData;
import app.item.FavoritesOptionItem;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.Option;

public final class OptionItemBinding2 extends BaseItemBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public final TextView optionName;

    public final TextView optionPrice;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // guide_line_start has an id but no expression, so it is mapped to slot 3 and passed to
        // the superclass.
        sparseIntArray.put(R.id.guide_line_start, 3);
    }

    public OptionItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private OptionItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots: the item and its optionHolder.
        super(bindingComponent, root, 2, (Guideline) bindings[3]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.optionName = (TextView) bindings[1];
        this.optionName.setTag(null);
        this.optionPrice = (TextView) bindings[2];
        this.optionPrice.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FavoritesOptionItem favoritesOptionItem = (FavoritesOptionItem) this.boundData;
        // Bits are 1 item, 2 optionHolder value and 4 full refresh; mask 7 takes any of them, so
        // both texts are always recomputed together.
        long changed = dirtyFlags & 7L;
        String nameText = null;
        String priceText;
        if (changed != 0L) {
            MutableInitialLiveData optionHolder;
            if (favoritesOptionItem != null) {
                optionHolder = favoritesOptionItem.optionHolder;
            } else {
                optionHolder = null;
            }
            // Re-registers slot 1 against the current item's holder, so replacing the item also
            // moves which LiveData is watched.
            updateLiveDataRegistration(1, optionHolder);
            Option option;
            if (optionHolder != null) {
                option = (Option) optionHolder.getValue();
            } else {
                option = null;
            }
            // With no item, holder or Option, both name and price are null, and the price still
            // goes through formatWonIfNotBlank.
            String price = null;
            String name;
            if (option != null) {
                price = option.getOptionPrice();
                name = option.getOptionName();
            } else {
                name = null;
            }
            AppUtils.INSTANCE.getClass();
            priceText = AppUtils.formatWonIfNotBlank(price);
            nameText = name;
        } else {
            priceText = null;
        }
        if (changed != 0L) {
            TextViewBindingAdapter.setText(this.optionName, nameText);
            TextViewBindingAdapter.setText(this.optionPrice, priceText);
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
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 (the item) sets bit 1 and slot 1 (the holder) sets bit 2; only fieldId 0 counts
        // as a change.
        switch (localFieldId) {
            case 0:
                FavoritesOptionItem item = (FavoritesOptionItem) object;
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                MutableInitialLiveData m = (MutableInitialLiveData) object;
                return onOptionChanged(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (18 != variableId) {
            return false;
        }
        FavoritesOptionItem item = (FavoritesOptionItem) variable;
        // Observes the new item in slot 0 before storing it, then marks bit 1 so the next pass
        // re-reads its holder.
        updateRegistration(0, item);
        this.boundData = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
        return true;
    }

    public final boolean onOptionChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
}
