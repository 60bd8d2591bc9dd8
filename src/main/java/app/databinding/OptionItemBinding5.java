/*
 * Shows one option's name and formatted price in a row, fed by a CategoryOptionItem whose
 * optionHolder LiveData holds the current Option. setVariable registers the item at observable
 * slot 0 and marks bit 1. executeBindings registers the holder at LiveData slot 1. After that,
 * changes to either arrive through onFieldChange and set bit 1 or 2 before a rebind. invalidateAll
 * sets bit 4, and any of the three bits recomputes both texts.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.common.AppUtils;
import app.common.MutableInitialLiveData;
import app.item.CategoryOptionItem;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.Option;

public final class OptionItemBinding5 extends AbstractTextBinding {

    @NonNull
    public final TextView optionNameView;

    /**
     * Maps the guide-line id to slot 3 so mapBindings can place a view that has no expressions;
     * slots 1 and 2 hold the two texts.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    public OptionItemBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private OptionItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the inherited titleView, which executeBindings fills with the price text,
        // not the name.
        super(bindingComponent, root, (TextView) bindings[1], 0);
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.optionNameView = (TextView) bindings[2];
        this.optionNameView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    static {
        final int number = R.id.guide_line_start;
        sViewsWithIds.put(number, 3);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (18 == variableId) {
            CategoryOptionItem CategoryItem = (CategoryOptionItem) variable;
            // Registering the item at local id 0 makes its property changes reach onFieldChange
            // case 0.
            this.updateRegistration(0, CategoryItem);
            this.viewModel = CategoryItem;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(18);
            requestRebind();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles changes on LiveData slot 1. Only field id 0, the value itself, counts; it marks bit
     * 2 so the next pass rereads the option.
     */
    public final boolean onChangeOptionFlag2(int iOption) {
        synchronized (this) {
            if (iOption != 0) {
                return false;
            }

            mDirtyFlags |= 2L;
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        String price = null;
        String priceText = null;
        String name = null;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        CategoryOptionItem item = (CategoryOptionItem) this.viewModel;

        // 0x7 is bits 1, 2 and 4, so any change refreshes both views. Re-registering slot 1 here
        // points the observer at the current item's holder.
        if ((flags & 0x7L) != 0) {
            MutableInitialLiveData optionHolder = null;
            if (item != null) {
                optionHolder = item.optionHolder;
            }
            updateLiveDataRegistration(1, optionHolder);

            Option option = null;
            if (optionHolder != null) {
                option = (Option) optionHolder.getValue();
            }
            // With no item, holder or option, price and name stay null; formatPositiveWon still
            // receives that null, and both views are set from the results.
            if (option != null) {
                price = option.getOptionPrice();
                name = option.getOptionName();
            }
            priceText = AppUtils.formatPositiveWon(price);
        }
        if ((flags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.optionNameView, name);
            TextViewBindingAdapter.setText(this.titleView, priceText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so the constructor's -1 becomes exactly 4.
            mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                boolean changed = false;
                // Field id 0 means the item as a whole changed; other ids are ignored and report
                // no change.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                return onChangeOptionFlag2(fieldId);
            }
        }
        return false;
    }
}
