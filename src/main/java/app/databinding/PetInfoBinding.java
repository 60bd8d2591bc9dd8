/*
 * Shows a pet's name and number from a PetItem. setVariable registers the item; executeBindings
 * reads the item's pet LiveData, re-registers it in slot 1 and writes both texts. Every dirty bit
 * falls inside the single mask 7, so any change of item or pet data, or a full invalidation,
 * rewrites both views together.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.common.InitialLiveData;
import app.item.PetItem;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.Pet;

public final class PetInfoBinding extends ObservableBinding {

    // Dirty bits: 1 = item, 2 = pet data, 4 = initial bind.
    public long dirtyFlags = -1;
    public final TextView petNameView;
    public final TextView petNumberView;

    public PetInfoBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, null, null));
    }

    private PetInfoBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(2, view, component);
        ((LinearLayout) bindings[0]).setTag(null);
        this.petNameView = (TextView) bindings[1];
        this.petNameView.setTag(null);
        this.petNumberView = (TextView) bindings[2];
        this.petNumberView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = false;
        // Only variable id 18 is accepted. The item is stored in observer and registered in slot
        // 0, so a change of the whole item sets bit 1.
        if (18 == variableId) {
            PetItem item = (PetItem) value;
            this.updateRegistration(0, item);
            observer = item;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(18);
            this.requestRebind();
            handled = true;
        }
        return handled;
    }

    public final boolean onChangePetItem(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Bits are copied and cleared together under the lock; changes arriving during the pass
        // set new bits for another pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PetItem item = (PetItem) this.observer;
        long petDirty = dirty & 7L;
        String petName = null;
        String petNumber = null;
        if (petDirty != 0L) {
            InitialLiveData petData = null;
            if (item != null) {
                petData = item.pet;
            }
            // Re-registering on each pass moves the observation to the current item's pet
            // LiveData, or drops it when there is none.
            this.updateLiveDataRegistration(1, petData);
            Pet pet = (Pet) (petData != null ? petData.getValue() : null);
            // With no item or no pet value, both texts are set to null.
            if (pet != null) {
                petNumber = pet.getPetNumber();
                petName = pet.getPetName();
            }
        }
        if (petDirty != 0L) {
            TextViewBindingAdapter.setText(this.petNameView, petName);
            TextViewBindingAdapter.setText(this.petNumberView, petNumber);
        }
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
            // Bit 4 lies inside mask 7, so this alone forces both texts to be rewritten.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the item and slot 1 the pet LiveData. Only fieldId 0, a whole-object
            // change, marks anything dirty.
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            case 1:
                return this.onChangePetItem(fieldId);
            default:
                return false;
        }
    }

}
