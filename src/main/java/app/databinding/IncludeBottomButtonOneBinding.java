/*
 * Binds a bottom bar with two buttons to three variables: a primary click listener, a secondary
 * click listener and a checked flag that decides whether the button container is shown. Each
 * setter stores its value in the base class field, marks its own bit of mDirtyFlags (secondary 1,
 * primary 2, checked 4) and schedules a rebind. invalidateAll sets bit 8, which every mask in
 * executeBindings includes. setVariable routes the generic variable ids 6, 4 and 34 to the same
 * setters. No observable is registered, so onFieldChange always returns false.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.R;
import app.codec.VisibilityUtils;

public final class IncludeBottomButtonOneBinding extends ClickableFrameBinding2 {
    public final AppCompatButton primaryButton;
    public final LinearLayout container;
    public long mDirtyFlags;
    public final AppCompatButton secondaryButton;

    public IncludeBottomButtonOneBinding(DataBindingComponent bindingComponent, View view) {
        // The binding tracks 4 slots: the root FrameLayout at 0, the container at 1, the primary
        // button at 2 and the secondary button at 3. It has no included layouts and no id-only
        // views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    // Takes the views mapped from the layout once, in the order of their binding indexes.
    private IncludeBottomButtonOneBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (FrameLayout) bindings[0]);
        // Starts with every bit set until invalidateAll at the end of the constructor leaves only
        // bit 8.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.primaryButton = (AppCompatButton) bindings[2];
        this.primaryButton.setTag(null);
        this.secondaryButton = (AppCompatButton) bindings[3];
        this.secondaryButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags under the lock, so a setter call that arrives during this
            // pass is bound on the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener secondaryClickListener = this.secondaryClickListener;
        View.OnClickListener primaryClickListener = this.primaryClickListener;
        Boolean checked = this.checkedFlag;
        // 12 = full refresh (8) | checked (4).
        long checkedFlags = dirtyFlags & 12;
        boolean visibleByDefault = true;
        boolean visible = false;
        boolean hasChecked;
        if (checkedFlags != 0) {
            hasChecked = checked != null;
            if (checkedFlags != 0) {
                if (hasChecked) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
        } else {
            hasChecked = false;
        }
        long visibilityFlags = dirtyFlags & 12;
        if (visibilityFlags != 0) {
            // A missing value shows the buttons.
            visible = ViewDataBinding.safeUnbox(hasChecked ? checked.booleanValue() : visibleByDefault);
        }
        // Example: setChecked(Boolean.FALSE) sets bit 4, so hasChecked is true, visible is false
        // and the container is hidden. A full refresh with checkedFlag still null gives visible
        // true.
        if (visibilityFlags != 0) {
            this.container.setVisibility(VisibilityUtils.toVisibility(visible));
        }
        // 10 = full refresh | primary listener (2), and 9 = full refresh | secondary listener (1).
        // Each button is touched only when its own listener changed or on a full refresh.
        if ((dirtyFlags & 10) != 0) {
            this.primaryButton.setOnClickListener(primaryClickListener);
        }
        if ((dirtyFlags & 9) != 0) {
            this.secondaryButton.setOnClickListener(secondaryClickListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Unlike the screens, this binding holds no included bindings, so only its own flags
            // count.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 8, which every mask in executeBindings includes.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Each accepted id goes through the matching setter, so the dirty bit, change notification
        // and rebind are the same as a direct call. Any other id returns false.
        if (6 == variableId) {
            setSecondaryClickListener((View.OnClickListener) variable);
        } else if (4 == variableId) {
            setPrimaryClickListener((View.OnClickListener) variable);
        } else if (34 != variableId) {
            return false;
        } else {
            setChecked((Boolean) variable);
        }
        return true;
    }

    @Override
    public final void setPrimaryClickListener(View.OnClickListener onClickListener) {
        // Marks bit 2 and notifies property 4; the rebind then assigns the listener to the primary
        // button.
        this.primaryClickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setSecondaryClickListener(View.OnClickListener onClickListener) {
        // Marks bit 1 and notifies property 6; the rebind then assigns the listener to the
        // secondary button.
        this.secondaryClickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void setChecked(Boolean bool) {
        // Marks bit 4 and notifies property 34; the rebind then recomputes the container's
        // visibility from this value.
        this.checkedFlag = bool;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }
}
