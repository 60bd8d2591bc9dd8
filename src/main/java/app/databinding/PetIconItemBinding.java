/*
 * Concrete binding for one pet icon list item. It observes a PetIconItem set through setVariable,
 * plus that item's selected and petHolder LiveData, and in executeBindings loads the held pet's
 * icon image and shows the badge only when the item is selected. Each change source sets its own
 * bit in dirtyFlags, so a rebind touches only the views that depend on it. A click on the
 * container publishes a move event on the item's event LiveData.
 */
package app.databinding;

import callback.ClickListener;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.codec.VisibilityUtils;
import app.common.BindingUtils;
import app.common.MoveEvent;
import app.common.MutableInitialLiveData;
import app.item.PetIconItem;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.PetIcon;
import com.weldetec.purpleorder.data.type.MoveType;

public final class PetIconItemBinding extends ConstraintBinding implements ClickListener.Listener {

    /**
     * Bit flags: 0x1 root, 0x2 selected, 0x4 petHolder, 0x8 first full bind. Every bit starts set,
     * and invalidateAll() in the constructor replaces the value with 0x8.
     */
    public long dirtyFlags = -1;
    public final LinearLayout container;
    public final ImageView iconView;
    public final ImageView badgeView;
    public final ClickListener clickHandler;

    public PetIconItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Reserves three observable slots: 0 for the item, 1 for selected and 2 for petHolder,
        // matching the ids handled in onFieldChange.
        super(3, view, bindingComponent);
        // Collects the layout's three tagged views into an array indexed by their binding tags;
        // index 0 is the container.
        final Object[] bindings = mapBindings(bindingComponent, view, 3, null, null);
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        iconView = (ImageView) bindings[1];
        iconView.setTag(null);
        badgeView = (ImageView) bindings[2];
        badgeView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        clickHandler = new ClickListener(this, 1);
        // Sets dirtyFlags to 0x8 and schedules the first pass, which is also the pass that
        // attaches the click handler.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change marks the binding dirty only when fieldId is 0; any other field id returns
        // false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                // the root item itself changed
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeRootSelected(fieldId);
            case 2 :
                return onChangeRootPetHolder(fieldId);
        }
        return false;
    }

    public final boolean onChangeRootSelected(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRootPetHolder(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View callbackArg_0, int callbackArg_1) {

        // The bound PetIconItem is kept in the guideline field by setVariable, so a click before
        // any item is bound does nothing.
        PetIconItem root = (PetIconItem) this.guideline;
        boolean rootJavaLangObjectNull = false;



        rootJavaLangObjectNull = (root) != (null);
        if (rootJavaLangObjectNull) {


            androidx.lifecycle.MutableLiveData<MoveEvent> rootEvent = root.event;
            boolean ValueRootEventAndroidxLifecycleMutableLiveDataMoveEvent = false;

            ValueRootEventAndroidxLifecycleMutableLiveDataMoveEvent = (rootEvent) != (null);
            if (ValueRootEventAndroidxLifecycleMutableLiveDataMoveEvent) {
                rootEvent.setValue(new MoveEvent.CodeEvent(MoveType.PET_ICON, root.pet.getIconCode()));
                // Setting IdleEvent right after the code event makes it one-shot: active observers
                // see the pet icon event once, and an observer attaching later finds idle instead
                // of the move.
                rootEvent.setValue(MoveEvent.IdleEvent.instance);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives mid-pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String rootPetHolderValueIconImage = null;
        Boolean rootSelectedValue = null;
        boolean rootSelectedValueBoolean = false;

        PetIconItem root = (PetIconItem) this.guideline;
        MutableInitialLiveData rootSelected = null;
        MutableInitialLiveData rootPetHolder = null;
        PetIcon rootPetHolderValue = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xb covers the root, selected and first-bind bits. For example, after
                // setVariable the flags are 0x1, and 0x1 & 0xb is nonzero, so selected is read
                // again.
                if ((dirtyFlags & 0xbL) != 0) {


                        if (root != null) {
                            rootSelected = root.selected;
                        }
                    // Moves the slot 1 observer to the current selected LiveData, or drops it when
                    // the item or its LiveData is null.
                    updateLiveDataRegistration(1, rootSelected);


                    if (rootSelected != null) {
                        //  read rootSelected.value
                        rootSelectedValue = (Boolean) rootSelected.getValue();
                    }


                    // A null selected value unboxes to false, which hides the badge.
                    rootSelectedValueBoolean = safeUnbox(rootSelectedValue);
                }
                // 0xd covers the root, petHolder and first-bind bits, so a change to selected
                // alone (flags 0x2) skips this block.
                if ((dirtyFlags & 0xdL) != 0) {


                        if (root != null) {
                            rootPetHolder = root.petHolder;
                        }
                    updateLiveDataRegistration(2, rootPetHolder);


                    if (rootPetHolder != null) {
                        rootPetHolderValue = (PetIcon) rootPetHolder.getValue();
                    }


                    if (rootPetHolderValue != null) {
                        //  read rootPetHolder.value.iconImage
                        rootPetHolderValueIconImage = rootPetHolderValue.getIconImage();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

                // Only a pass that follows invalidateAll() attaches this, because u() and A() never set 0x8.
                this.container.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes a null image when no pet is held, leaving it to BindingUtils to decide how to
            // show that.
            BindingUtils.loadImage(this.iconView, rootPetHolderValueIconImage);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.badgeView.setVisibility(VisibilityUtils.toVisibility(rootSelectedValueBoolean));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        boolean variableSet = true;
        // Only variable id 18 is accepted; any other id returns false, telling the caller that the
        // variable isn't used by this layout.
        if (18 == localFieldId) {
            updateRegistration(0, (PetIconItem) variable);
            this.guideline = (PetIconItem) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            // Notifies observers that variable 18 changed, then schedules a rebind in which bit
            // 0x1 causes both LiveData fields to be read again.
            notifyPropertyChanged(18);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
