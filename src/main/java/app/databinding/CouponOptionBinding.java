/*
 * Binds one option category row: the category name, the name of the selected option, and a
 * wrapping list of option items, all read from an OptionCategoryItem. The item and its three
 * LiveData holders each map to a bit in dirtyFlags; a change sets its bit and requests a rebind.
 * executeBindings then refreshes only the views whose mask meets the taken bits, and it installs
 * the list's flexbox layout manager only on a full refresh.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.OptionCategory;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

import app.common.InitialLiveData;
import app.common.MutableInitialLiveData;
import app.common.RecyclerUiUtils;
import app.item.OptionCategoryItem;

public final class CouponOptionBinding extends BaseCouponOptionBinding {

    /**
     * Bit layout: 0x1 option list LiveData, 0x2 the item variable, 0x4 selected name LiveData, 0x8
     * category LiveData, 0x10 full refresh. invalidateAll in the constructor replaces the -1 start
     * with 0x10.
     */
    public long dirtyFlags = -1L;

    public CouponOptionBinding(DataBindingComponent component, View view) {
        // No view here needs an id-only mapping, so mapBindings gets null and returns four slots.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null));
    }

    private CouponOptionBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 3 becomes firstView, which shows the selected name, and slot 1 becomes secondView,
        // which shows the category name. Slot 2 is the RecyclerView container and slot 0 the root.
        super(component, view, 4, (TextView) bindings[3], (TextView) bindings[1], (RecyclerView) bindings[2]);
        ((TextView) this.firstView).setTag(null);
        ((TextView) this.secondView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((RecyclerView) this.container).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the registration calls: 0 option list, 1 item, 2 selected name, 3 category.
        // Only fieldId 0 counts as a change.
        switch (localFieldId) {
            case 0: {
                MutableLiveData optionItems = (MutableLiveData) object;
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                OptionCategoryItem optionCategoryItem = (OptionCategoryItem) object;
                return onChangeOptionViewModel(fieldId);
            }
            case 2: {
                MutableLiveData selectedOptionName = (MutableLiveData) object;
                return onChangeOptionValue(fieldId);
            }
            case 3: {
                MutableInitialLiveData categoryState = (MutableInitialLiveData) object;
                return onChangeOptionCategory(fieldId);
            }
            default:
                return false;
        }
    }

    public final boolean onChangeOptionViewModel(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    public final boolean onChangeOptionValue(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    public final boolean onChangeOptionCategory(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if (18 != variableId) {
            return false;
        }
        OptionCategoryItem optionCategoryItem = (OptionCategoryItem) value;
        // Registering slot 1 means a whole-item notification reaches onFieldChange case 1 and sets
        // bit 0x2. That bit is in every group mask except the layout manager step, which needs
        // 0x10.
        updateRegistration(1, optionCategoryItem);
        // The item is kept in handler, and executeBindings reads it back as an OptionCategoryItem.
        this.handler = optionCategoryItem;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(18);
        requestRebind();
        return handled;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OptionCategoryItem optionCategoryItem = (OptionCategoryItem) this.handler;
        List list;
        String categoryNameText;
        String selectedText;
        int visibility;
        if ((flags & 0x1fL) != 0L) {
            if ((flags & 0x13L) != 0L) {
                LiveData optionItems = optionCategoryItem != null ? optionCategoryItem.optionItems : null;
                updateLiveDataRegistration(0, optionItems);
                list = optionItems != null ? (List) optionItems.getValue() : null;
            } else {
                list = null;
            }
            long selectedFlags = flags & 0x16L;
            if (selectedFlags != 0L) {
                LiveData selectedOptionName = optionCategoryItem != null ? optionCategoryItem.selectedOptionName : null;
                updateLiveDataRegistration(2, selectedOptionName);
                selectedText = selectedOptionName != null ? (String) selectedOptionName.getValue() : null;
                // Any non-null name shows the view, while null hides it with GONE, so a row with
                // nothing selected takes no space.
                boolean hasSelected = selectedText != null;
                if (selectedFlags != 0L) {
                    flags |= hasSelected ? 64L : 32L;
                }
                visibility = hasSelected ? View.VISIBLE : View.GONE;
            } else {
                selectedText = null;
                // This 0 equals View.VISIBLE, but it is used only when the mask also skips the
                // setter below.
                visibility = 0;
            }
            if ((flags & 0x1aL) != 0L) {
                InitialLiveData categoryState = optionCategoryItem != null ? optionCategoryItem.categoryState : null;
                updateLiveDataRegistration(3, categoryState);
                // A missing item, holder or category value leaves the category name null.
                OptionCategory category = categoryState != null ? (OptionCategory) categoryState.getValue() : null;
                categoryNameText = category != null ? category.getOptionCategoryName() : null;
            } else {
                categoryNameText = null;
            }
        } else {
            categoryNameText = null;
            list = null;
            visibility = 0;
            selectedText = null;
        }
        // Text and visibility are applied together under the same 0x16 mask that computed them.
        if ((0x16L & flags) != 0L) {
            TextViewBindingAdapter.setText((TextView) this.firstView, selectedText);
            ((TextView) this.firstView).setVisibility(visibility);
        }
        if ((0x1aL & flags) != 0L) {
            TextViewBindingAdapter.setText((TextView) this.secondView, categoryNameText);
        }
        if ((flags & 0x13L) != 0L) {
            // This runs for the item, the list LiveData or a full refresh, and a null list is
            // passed through to setItems.
            RecyclerUiUtils.setItems((RecyclerView) this.container, list);
        }
        if ((flags & 0x10L) != 0L) {
            // The layout manager is rebuilt only when 0x10 is set, which happens at construction
            // or after invalidateAll. Items lay out in rows and wrap to a new line when a row is
            // full.
            RecyclerView recyclerView = (RecyclerView) this.container;
            FlexboxLayoutManager manager = new FlexboxLayoutManager(recyclerView.getContext());
            manager.setFlexDirection(com.google.android.flexbox.FlexDirection.ROW);
            manager.setFlexWrap(com.google.android.flexbox.FlexWrap.WRAP);
            recyclerView.setLayoutManager(manager);
        }
    }
}
