/*
 * Binds a splash layout whose only child of note is a Lottie animation view, which it hands to
 * BaseItemBinding. It binds no expressions, so executeBindings just clears the pending bits. The
 * accepted variable is stored without marking anything dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.ui.activity.launcher.LauncherViewModel;

public final class LottieSplashBinding extends BaseItemBinding {

    /**
     * Lets mapBindings place the id-only lottieView in slot 1 of the two slots.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.lottieView, 1);
    }

    public LottieSplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LottieSplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are registered.
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean z = false;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (33 != variableId) {
            return false;
        }
        // Stores the launcher view model for id 33 without setting a dirty bit or asking for a
        // rebind, since no expression here reads it.
        this.boundData = (LauncherViewModel) variable;
        return true;
    }
}
