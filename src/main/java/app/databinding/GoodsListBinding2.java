package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.R;

import app.common.RecyclerUiUtils;
import app.item.PagerProductItem;
import app.touch.ListItem;

import java.util.List;

/**
 * Binds a RecyclerView to a PagerProductItem's products. The dirty bits are: 1 = item set or
 * changed, 2 = products changed, 4 = full rebind from invalidateAll().
 */
public final class GoodsListBinding2 extends ConstraintBinding {
    public long mDirtyFlags = -1L;
    public final RecyclerView mRecyclerView;

    public GoodsListBinding2(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 1, null, null));
    }

    private GoodsListBinding2(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // 2 equals the number of slots u() handles: 0 for the item, 1 for its products.
        super(2, view, component);
        mRecyclerView = (RecyclerView) bindings[0];
        mRecyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        // Only variable id 18 is handled; other ids return false and change nothing.
        if (18 == variableId) {
            PagerProductItem item = (PagerProductItem) variable;
            updateRegistration(0, item);
            viewModelItems = item;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(18);
            requestRebind();
            handled = true;
        }
        return handled;
    }

    public final boolean onChangeItemsState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PagerProductItem item = (PagerProductItem) this.viewModelItems;
        // 7 covers all three bits, so any of them reloads the list. items stays null when the item
        // or its products is missing, and that null is passed on.
        long itemsDirty = dirtyFlags & 7L;
        List items = null;
        if (itemsDirty != 0L) {
            LiveData<List<ListItem>> products;
            if (item != null) {
                products = item.products;
            } else {
                products = null;
            }
            updateLiveDataRegistration(1, products);
            if (products != null) {
                items = products.getValue();
            }
        }
        if (itemsDirty != 0L) {
            RecyclerUiUtils.setItems(mRecyclerView, items);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 drops other pending bits, but 4 alone already reloads the list.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 is the item and slot 1 its products. Only field id 0 marks a bit; other slots
        // return false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            LiveData products = (LiveData) object;
            return onChangeItemsState(fieldId);
        }
        PagerProductItem item = (PagerProductItem) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }
}
