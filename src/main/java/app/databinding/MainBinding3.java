/*
 * Binding for a layout whose only mapped view is the root ConstraintLayout and which has no
 * binding expressions. setVariable stores the MainViewModel, and executeBindings only clears the
 * pending flags.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.ui.activity.main.MainViewModel;

public final class MainBinding3 extends BaseItemBinding {

    public long dirtyFlags = -1;

    public MainBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings with one slot returns the root ConstraintLayout at index 0, which the base
        // constructor receives as contentView.
        super(bindingComponent, root, 0,
                (ConstraintLayout) ViewDataBinding.mapBindings(bindingComponent,
                        root, 1, (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null)[0]);
        // initialize components
        ((ConstraintLayout) contentView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 33 is only stored in boundData; no dirty bit is set and no rebind is
        // requested.
        if (33 == variableId) {
            this.boundData = (MainViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions to bind, a pass only clears the flags so hasPendingBindings
            // turns false.
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only flag this binding sets.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
