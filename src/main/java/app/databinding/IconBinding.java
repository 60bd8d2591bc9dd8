/*
 * Shows a drawable resource held in an ImageItem's imageHolder LiveData in a single ImageView.
 * setVariable registers the item as observable local id 0 and marks bit 0x1. executeBindings
 * registers the item's current holder as local id 1, unboxes its Integer and sets the matching
 * drawable. onFieldChange turns change callbacks from id 0 or id 1 into bits 0x1 or 0x2. Any set
 * bit leads to the same reload of the image.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.R;
import app.common.InitialLiveData;
import app.common.MutableInitialLiveData;
import app.item.ImageItem;

public final class IconBinding extends ObservableBinding {

    /**
     * The bits are 0x1 item, 0x2 imageHolder value and 0x4 full invalidate. The value starts at -1
     * until the constructor's invalidateAll sets it to 0x4.
     */
    public long dirtyFlags = -1L;

    public final ImageView imageView;

    public IconBinding(DataBindingComponent bindingComponent, View view) {
        // Only one slot is mapped, the root ImageView, and no views are looked up by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private IconBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(2, view, bindingComponent);
        this.imageView = (ImageView) bindings[0];
        imageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        if (18 == variableId) {
            ImageItem item = (ImageItem) variable;
            // Registering the item under local id 0 sends its property changes back through
            // onFieldChange(0, ...). A new item replaces the earlier one in that slot.
            updateRegistration(0, item);
            this.observer = item;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(18);
            requestRebind();
            variableSet = true;
        }
        return variableSet;
    }

    public final boolean onChangeItemImageHolder(int fieldId) {
        // Only fieldId 0, a change of the holder's value, marks 0x2 and returns true. Any other
        // field id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ImageItem item = (ImageItem) this.observer;
        // The mask 0x7 covers all three bits, so a new item, a new holder value and a full
        // invalidate all take the same path.
        long itemDirty = dirtyFlags & 0x7L;
        Integer noImage = null;
        Drawable drawable = null;
        if (itemDirty != 0L) {
            InitialLiveData itemImageHolder;
            if (item != null) {
                itemImageHolder = item.imageHolder;
            } else {
                itemImageHolder = null;
            }
            // The holder is registered again on each pass, so the observer follows the holder of
            // whatever item is current. A null holder empties slot 1.
            updateLiveDataRegistration(1, itemImageHolder);
            // A null item, holder or held value unboxes to 0, and a 0 resource id clears the
            // image instead of being looked up.
            int imageRes = ViewDataBinding.safeUnbox(itemImageHolder != null ? (Integer) itemImageHolder.getValue() : noImage);
            Context context = getRoot().getContext();
            drawable = imageRes != 0 ? ContextCompat.getDrawable(context, imageRes) : null;
        }
        if (itemDirty != 0L) {
            this.imageView.setImageDrawable(drawable);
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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            MutableInitialLiveData itemImageHolder = (MutableInitialLiveData) object;
            return onChangeItemImageHolder(fieldId);
        }
        ImageItem item = (ImageItem) object;
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
}
