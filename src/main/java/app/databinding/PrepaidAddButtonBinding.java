/*
 * Binds a single button to a PrepaidAddTypeItem. Its selected LiveData chooses the background and
 * text colour, and its tab-type LiveData supplies the label. The item, selected and tab type use
 * observable slots 0, 1 and 2 and dirty bits 0x1, 0x2 and 0x4, and invalidateAll sets 0x8, which
 * also attaches the click listener. A click writes the item's tabType into its selectType
 * LiveData.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.InitialLiveData;
import app.item.PrepaidAddTypeItem;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.type.PrepaidAddType;

public final class PrepaidAddButtonBinding extends BaseItemBinding implements ClickListener.Listener {

    /**
     * Built with source id 1 and attached to the button only during a full rebind. onClick does
     * not look at the id.
     */
    public final ClickListener clickListener;
    /**
     * Bits: 0x1 item, 0x2 selected, 0x4 tab type, 0x8 full rebind. After construction they are
     * written only inside synchronized (this).
     */
    public long mDirtyFlags;

    public PrepaidAddButtonBinding(DataBindingComponent bindingComponent, View root) {
        // Two views are collected: the row root at 0 and the button at 1, which goes to the base
        // binding as contentView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 2, null, null));
    }

    private PrepaidAddButtonBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 3, (AppCompatButton) objects[1]);
        this.mDirtyFlags = -1L;
        ((AppCompatButton) this.contentView).setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        switch (variableId) {
            case 18:
                PrepaidAddTypeItem boundData = (PrepaidAddTypeItem) variable;
                // Slot 0 moves to the new item. The cast throws ClassCastException for other
                // types, and ids other than 18 return false.
                updateRegistration(0, boundData);
                this.boundData = boundData;
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(18);
                requestRebind();
                variableSet = true;
                break;
            default:
                break;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {

            case 0: {
                boolean changed = false;
                // Only field id 0 marks a change, and slot 0 maps to bit 0x1, which reruns both
                // value sections.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                return onChangeBoundDataEnabled(fieldId);
            }
            case 2: {
                return onChangeBoundDataTypeName(fieldId);
            }
        }
        return false;
    }

    /**
     * Slots 1 and 2 own bits 0x2 and 0x4, so the selected look and the label update independently.
     */
    public final boolean onChangeBoundDataEnabled(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeBoundDataTypeName(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are taken and cleared under the lock, so a change made while the button is
        // being updated sets a new bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // field declarations
        InitialLiveData<PrepaidAddType> boundDataTypeName = null;
        InitialLiveData<Boolean> boundDataEnabled = null;
        Boolean boundDataEnabledValue = null;
        Drawable boundDataEnabledIsEnableDrawable = null;
        String boundDataTypeNameTypeName = null;
        PrepaidAddType boundDataTypeNameValue = null;
        PrepaidAddTypeItem boundData = (PrepaidAddTypeItem) this.boundData;
        int contentViewAndroidColorBlackContentViewAndroidColorWhite = 0;
        boolean boundDataEnabledIsEnable = false;

        // 0xf covers all four bits, and each section below has its own narrower mask.
        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xb (full, item, selected): safeUnbox turns a missing value into false, so with
            // no item the button is shape_18_gray with button_text colour. A true value gives
            // shape_18_purple and white text.
            if ((dirtyFlags & 0xbL) != 0) {

                if (boundData != null) {
                    // read boundData.selectedState
                    boundDataEnabled = boundData.getSelected();
                }
                updateLiveDataRegistration(1, boundDataEnabled);

                if (boundDataEnabled != null) {
                    // read boundData.selectedState.getValue()
                    boundDataEnabledValue = boundDataEnabled.getValue();
                }

                // read ViewDataBinding.safeUnbox(boundData.selectedState.getValue())
                boundDataEnabledIsEnable = ViewDataBinding.safeUnbox(boundDataEnabledValue);
                // Bits 0x10 to 0x80 go only onto the local copy and never into mDirtyFlags, so
                // they do not cause another pass.
                if ((dirtyFlags & 0xbL) != 0) {
                    if (boundDataEnabledIsEnable) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                }

                // read ViewDataBinding.safeUnbox(boundData.selectedState.getValue()) ? @drawable/shape_18_purple : @drawable/shape_18_gray
                boundDataEnabledIsEnableDrawable = AppCompatResources.getDrawable(((AppCompatButton) this.contentView).getContext(),
                        boundDataEnabledIsEnable ? R.drawable.shape_18_purple : R.drawable.shape_18_gray);

                // read ViewDataBinding.safeUnbox(boundData.selectedState.getValue()) ? @color/white : @color/button_text
                contentViewAndroidColorBlackContentViewAndroidColorWhite = boundDataEnabledIsEnable ? getColorFromResource((AppCompatButton) this.contentView, R.color.white) : getColorFromResource((AppCompatButton) this.contentView, R.color.button_text);
            }
            // Mask 0xd (full, item, tab type): a null item, LiveData or type leaves the label
            // null, which clears the button text.
            if ((dirtyFlags & 0xdL) != 0) {

                if (boundData != null) {
                    // read boundData.tabTypeState
                    boundDataTypeName = boundData.getTabTypeData();
                }
                // Re-registers slot 2 to the current item's tab-type LiveData, or stops observing
                // when there is none.
                updateLiveDataRegistration(2, boundDataTypeName);

                if (boundDataTypeName != null) {
                    // read boundData.tabTypeState.getValue()
                    boundDataTypeNameValue = boundDataTypeName.getValue();
                }

                if (boundDataTypeNameValue != null) {
                    // read boundData.tabTypeState.getValue().getTypeName()
                    boundDataTypeNameTypeName = boundDataTypeNameValue.getTypeName();
                }
            }
        }
        // Background and text colour always change together, from the values computed under mask
        // 0xb.
        if ((dirtyFlags & 0xbL) != 0) {
            ((AppCompatButton) this.contentView).setBackground(boundDataEnabledIsEnableDrawable);
            ((AppCompatButton) this.contentView).setTextColor(contentViewAndroidColorBlackContentViewAndroidColorWhite);
        }
        // The listener is attached only on a full rebind, so a new item keeps it, and onClick
        // reads whichever item is bound at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            ((AppCompatButton) this.contentView).setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText((AppCompatButton) this.contentView, boundDataTypeNameTypeName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit waits for executeBindings.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is the full-rebind bit and matches masks 0xb, 0xd and 0x8, so the next pass sets
            // the background, colour, label and listener.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    // callback impls
    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        // Reads the bound item at click time, and with none the click does nothing. Otherwise the
        // item's own tabType is set on its selectType LiveData, even when this button is already
        // the selected one.
        PrepaidAddTypeItem boundData = (PrepaidAddTypeItem) this.boundData;

        // boundData != null
        if (boundData != null) {
            boundData.selectType.setValue(boundData.tabType);
        }
    }
}
