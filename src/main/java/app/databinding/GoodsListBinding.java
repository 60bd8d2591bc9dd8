/*
 * Binds a PagerImageItem's position LiveData and image-list LiveData to a RecyclerView through
 * dirty bits. setVariable and onFieldChange set bits under the object's lock and a rebind is
 * requested; executeBindings snapshots and clears them, re-reads only the LiveData whose mask is
 * hit, and hands the values to RecyclerUiUtils.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.R;

import app.common.RecyclerUiUtils;
import app.item.PagerImageItem;
import app.touch.ListItem;

import java.util.List;

/**
 * Dirty bits: 1 is the position data (slot 0), 2 the item (slot 1), 4 the images data (slot 2), 8
 * the full rebind from invalidateAll(). Mask 0xb (1, 2, 8) drives the position and 0xe (2, 4, 8) the list.
 */
public final class GoodsListBinding extends ObservableBinding {
  /**
   * Starts with every bit set, but the constructor's invalidateAll() then replaces it with 8, so
   * the first pass is a full rebind.
   */
  public long dirtyFlags = -1L;
  public final RecyclerView recyclerView;

  public GoodsListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    // the views are mapped before the super constructor runs
    private GoodsListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(3, root, bindingComponent);
        this.recyclerView = (RecyclerView) bindings[0];
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 18 is accepted; any other id returns false and changes nothing.
        if (18 == variableId) {
            PagerImageItem item = (PagerImageItem) variable;
            variableSet = true;
            // Registering the item in slot 1 lets its own change notifications reach
            // onFieldChange.
            updateRegistration(1, item);
            this.observer = item;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(18);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Field id 0 only marks bit 2, which lies in both masks, so both the position and the images
     * are re-read on the next pass.
     */
    public final boolean onChangeItem(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 4, which only the 0xe mask covers, so a new image list leads to setItems without
     * calling bindPosition.
     */
    public final boolean onChangeImages(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing under the lock means a change arriving while bindings run sets
        // fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PagerImageItem observer = (PagerImageItem) this.observer;
        List<ListItem> images = null;
        androidx.lifecycle.MutableLiveData<Integer> positionData = null;
        if ((0xfL & dirtyFlags) != 0L) {
            // The position LiveData is re-read and re-registered in slot 0 whenever the item or a
            // full rebind may have replaced it; a null item yields null positionData.
            if ((dirtyFlags & 0xbL) != 0L) {
                if (observer != null) {
                    positionData = observer.position;
                } else {
                    positionData = null;
                }
                updateLiveDataRegistration(0, positionData);
                if (positionData != null) {
                    Integer position = positionData.getValue();
                }
            } else {
                positionData = null;
            }
            // Example: flags 4 (images only) gives 0xb & 4 = 0 and 0xe & 4 = 4, so only this
            // branch and setItems run.
            if ((dirtyFlags & 0xeL) != 0L) {
                LiveData<List<ListItem>> imagesData;
                if (observer != null) {
                    imagesData = observer.images;
                } else {
                    imagesData = null;
                }
                updateLiveDataRegistration(2, imagesData);
                if (imagesData != null) {
                    images = imagesData.getValue();
                }
            }
        } else {
            images = null;
        }
        if ((0xbL & dirtyFlags) != 0L) {
            RecyclerUiUtils.bindPosition(this.recyclerView, positionData);
        }
        if ((0xeL & dirtyFlags) != 0L) {
            // images is null when there is no item or the LiveData holds no value, and that null
            // is passed on.
            RecyclerUiUtils.setItems(this.recyclerView, images);
        }
        // Bit 8 comes only from invalidateAll(), so snapping is switched off once per full rebind.
        if ((dirtyFlags & 8L) != 0L) {
            RecyclerUiUtils.enableSnapping(this.recyclerView, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 8 alone already falls in both masks.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by slot: 0 sets bit 1 here, 1 and 2 go to onChangeItem and onChangeImages;
        // unknown slots and non-zero field ids return false.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                LiveData imagesData = (LiveData) object;
                return onChangeImages(fieldId);
            }
            PagerImageItem item = (PagerImageItem) object;
            return onChangeItem(fieldId);
        }
        androidx.lifecycle.MutableLiveData positionData = (androidx.lifecycle.MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }
}
