/*
 * Binding for a ConstraintLayout-rooted layout that has no bound expressions: it tags the root,
 * accepts a MainViewModel as variable 33, and when bindings run it only clears its dirty state.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.ui.activity.main.MainViewModel;

public final class MainBinding4 extends BaseItemBinding {

    // 0x2 requests a full rebind.
    public long dirtyFlags = -1L;

    public MainBinding4(final DataBindingComponent component, final View root) {
        // mapBindings collects a single slot with no includes or id map, so index 0 is the root
        // ConstraintLayout handed to the superclass.
        super(component, root, 0, (ConstraintLayout) mapBindings(component, root, 1, null, null)[0]);
        ((ConstraintLayout) this.contentView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to evaluate, running the bindings just marks everything clean, so
            // hasPendingBindings returns false until invalidateAll sets the flags again.
            dirtyFlags = 0L;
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 33 is consumed; any other id returns false so the caller knows it was
        // not taken.
        if (33 == variableId) {
            this.boundData = (MainViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
