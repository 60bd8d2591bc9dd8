package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.R;

/**
 * A layout with no variables and no observed data. Its only dirty bit is 0x1, set by invalidateAll().
 */
public final class EmptyLayoutBinding extends ConstraintBinding {

    public long mDirtyFlags = -1L;

    public EmptyLayoutBinding(final DataBindingComponent component, final View view) {
        super(component, view, (ConstraintLayout)ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);

        ((ConstraintLayout) content).setTag(null);

        view.setTag(R.id.dataBinding, this);

        this.invalidateAll();
    }

    /**
     * Returns true for every variable id while storing nothing.
     */
    @Override
    public final boolean setVariable(int n, final Object o) {
        return true;
    }

    /**
     * There is nothing to bind, so this only clears the pending bit and p() turns false.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
