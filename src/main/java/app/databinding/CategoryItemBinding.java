/*
 * Binds one category tab: a TextView shows the category name, is styled by whether the item is
 * selected, and publishes a move event when clicked. setVariable stores the CategoryItem and marks
 * it dirty, and onFieldChange marks bits when the item or its categoryHolder LiveData changes; a
 * true return lets the library schedule the rebind. executeBindings later takes and clears those
 * bits and updates only the view properties they affect. Every read and write of dirtyFlags is
 * synchronized on the binding.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.common.InitialLiveData;
import app.common.MoveEvent;
import app.common.MutableInitialLiveData;
import app.item.CategoryItem;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.Category;
import com.weldetec.purpleorder.data.type.MoveType;

public final class CategoryItemBinding extends ConstraintBinding implements ClickListener.Listener {

    // bit 0: view model, bit 1: category holder, bit 2: initial binding
    public long dirtyFlags = -1L;

    public final TextView categoryName;

    /**
     * Forwards clicks to onClick with source id 1; it is created once and attached only during the
     * initial binding pass.
     */
    public final ClickListener mcallback;

    public CategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    private CategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(2, view, bindingComponent);
        this.categoryName = (TextView) bindings[0];
        this.categoryName.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.mcallback = new ClickListener(this, 1);
        // Leaves only the initial-binding bit set and schedules the first executeBindings, which
        // installs the listener and fills every property.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // Only variable id 18 is accepted; any other id leaves the state untouched and returns
        // false.
        if (18 == variableId) {
            CategoryItem viewModel = (CategoryItem) variable;
            updateRegistration(0, viewModel);
            this.guideline = viewModel;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(18);
            requestRebind();
            variableSet = true;
        }
        return variableSet;
    }

    /**
     * Called for the categoryHolder LiveData in slot 1. Bit 0x2 passes the 0x7 mask but not 0x5,
     * so a holder change refreshes only the name text, not the selection styling.
     */
    public final boolean onChangeViewModelCategoryHolder(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        // The item is read at click time, so a click acts on whatever item was set last; with no
        // item or no events LiveData the click does nothing.
        CategoryItem viewModel = (CategoryItem) this.guideline;
        if (viewModel != null) {
            androidx.lifecycle.MutableLiveData<MoveEvent> viewModelEvents = viewModel.events;
            if (viewModelEvents != null) {
                viewModelEvents.setValue(new MoveEvent.CodeEvent(MoveType.CATEGORY, viewModel.category.getCategoryCode()));
                // Both setValue calls run inside the click, so active observers receive the code
                // event first. The reset means a later observer receives the idle value instead of
                // a repeat of the category code.
                viewModelEvents.setValue(MoveEvent.IdleEvent.instance);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives mid-bind sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CategoryItem viewModel = (CategoryItem) this.guideline;
        boolean viewModelSelected = false;
        int colorValue = 0;
        Drawable categoryNameAndroidBackgroundDrawable = null;
        String viewModelCategoryHolderCategoryName = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Mask 0x5 (item or initial pass) alone drives the selection styling; a holder-only
            // change (0x2) skips this block.
            if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    viewModelSelected = viewModel.selected;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (viewModelSelected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                    }
                }
                // Example: when selected is true, the code picks R.color.default_color and the
                // underline selector; when false, it picks R.color.line and leaves the drawable
                // null.
                colorValue = getColorFromResource(this.categoryName, viewModelSelected ? R.color.default_color : R.color.line);
                if (viewModelSelected) {
                    categoryNameAndroidBackgroundDrawable = AppCompatResources.getDrawable(this.categoryName.getContext(), R.drawable.selector_category_underline);
                }
            }
            MutableInitialLiveData viewModelCategoryHolder = null;
            if (viewModel != null) {
                viewModelCategoryHolder = viewModel.categoryHolder;
            }
            // Re-registers slot 1 on each pass so the observation follows the current item's
            // holder; a null holder drops the old observation.
            updateLiveDataRegistration(1, viewModelCategoryHolder);

            Category viewModelCategoryHolderGetValue = null;
            if (viewModelCategoryHolder != null) {
                viewModelCategoryHolderGetValue = (Category) viewModelCategoryHolder.getValue();
            }
            // A missing item, holder or Category leaves the name null, and setText then shows
            // empty text.
            if (viewModelCategoryHolderGetValue != null) {
                viewModelCategoryHolderCategoryName = viewModelCategoryHolderGetValue.getCategoryName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null drawable here clears any underline left over from an earlier selected state.
            this.categoryName.setBackground(categoryNameAndroidBackgroundDrawable);
            this.categoryName.setTextColor(colorValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on the initial pass, because the callback object never changes after
            // construction.
            this.categoryName.setOnClickListener(mcallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.categoryName, viewModelCategoryHolderCategoryName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 0x4 instead of OR-ing is enough, because 0x4 passes every mask in
            // executeBindings (0x7, 0x5 and 0x4), so every property is rebuilt.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 is the CategoryItem and slot 1 its categoryHolder; any other slot reports no
        // change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            InitialLiveData categoryHolder = (InitialLiveData) object;
            return onChangeViewModelCategoryHolder(fieldId);
        }
        CategoryItem viewModel = (CategoryItem) object;
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
}
