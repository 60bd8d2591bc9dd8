/*
 * Concrete binding that shows a basket option's name and its won-formatted price. Setting the
 * item, or a change to its optionState LiveData, marks dirty bits and requests a rebind.
 * executeBindings() then snapshots and clears the bits under the lock, re-registers the LiveData
 * and writes both text views. The constructor calls invalidateAll(), so the first pass always
 * binds.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.Option;

import app.common.AppUtils;
import app.common.InitialLiveData;
import app.item.BasketOptionItem;

/**
 * Binds a BasketOptionItem to an option name and a formatted price. Dirty bits: 1 = item set or
 * changed, 2 = the item's optionState changed, 4 = full rebind from invalidateAll(). Mask 0x7 covers all
 * three.
 */
public final class OptionPriceBinding extends AbstractTextBinding {
    /**
     * Views that have ids but no binding expressions, keyed to their binding slot;
     * guide_line_start takes slot 3.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll() then replaces it with 4.
     */
    public long mDirtyFlags = -1L;
    public final TextView optionNameView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_line_start, 3);
    }

    public OptionPriceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 4-slot array: slots 0 to 2 hold the bound views, and slot 3 holds
        // the guideline named in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // bindings holds the views mapped from the layout, indexed by their binding position
    private OptionPriceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the price text, which the superclass exposes as titleView; slot 1 is the
        // option name.
        super(bindingComponent, root, (TextView) bindings[2]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that data binding used to locate these views.
        constraintLayout.setTag(null);
        optionNameView = (TextView) bindings[1];
        optionNameView.setTag(null);
        titleView.setTag(null);
        // Stores this binding on the root view, so a later binding lookup on that view returns
        // this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock that executeBindings() uses when it snapshots and
        // clears them.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any pending bits 1 and 2, but bit 4 alone still passes the
            // 0x7 mask, so both views rebind.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the item itself, registered in setVariable(); slot 1 is its optionState
        // LiveData, registered in executeBindings(). fieldId 0 means the whole object changed, and
        // any other property id is ignored.
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
            return false;
        } else if (localFieldId == 1) {
            return onOptionStateChanged(fieldId);
        }
        return false;
    }

    public final boolean onOptionStateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // 18 is the id of the layout variable; any other id returns false.
        if (18 == variableId) {
            BasketOptionItem item = (BasketOptionItem) object;
            // Moves observation slot 0 onto the new item and drops the old one, so later changes
            // to it set bit 1.
            updateRegistration(0, item);
            viewModel = item;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(18);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String price;
        String priceText;
        String optionName;
        Option option;
        InitialLiveData optionState;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        price = null;
        // Reads the field once, so the whole pass works on a single item.
        BasketOptionItem viewModel = (BasketOptionItem) this.viewModel;
        if ((dirtyFlags & 0x7L) != 0L) {

            if (viewModel != null) {
                optionState = viewModel.optionState;
            } else {
                optionState = null;
            }
            // Registering on every pass follows a swapped item's new optionState and stops
            // watching the old one; a null value unregisters slot 1.
            updateLiveDataRegistration(1, optionState);

            if (optionState != null) {
                option = (Option) optionState.getValue();
            } else {
                option = null;
            }

            if (option != null) {
                optionName = option.getOptionName();

                // price stays null when there is no option, so formatWonIfNotBlank receives null
                // in that case.
                price = option.getOptionPrice();
            } else {
                optionName = null;
            }
            priceText = AppUtils.formatWonIfNotBlank(price);
        } else {
            optionName = null;
            priceText = null;
        }
        // Both views are written under the same mask because every dirty bit feeds both values; a
        // missing item or option sends a null name.
        if ((dirtyFlags & 0x7L) != 0L) {

            TextViewBindingAdapter.setText(optionNameView, optionName);
            TextViewBindingAdapter.setText(titleView, priceText);
        }
    }
}
