/*
 * Binds a bottom button bar to three values: a click listener, a label and a nullable selected
 * flag. Each setter stores its value, sets one dirty bit under the object's lock and requests a
 * rebind. invalidateAll sets bit 8, which every apply step treats as a full refresh.
 * executeBindings takes and clears the bits in one locked step, then touches only the views whose
 * bits are set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.codec.VisibilityUtils;
import com.weldetec.purpleorder.R;

public final class BottomButtonOneBinding extends BottomButtonOneBinding2 {

    @NonNull
    public final LinearLayout bottomContainer;

    @NonNull
    public final AppCompatButton buttonOne;

    /**
     * Dirty bits: 1 click listener, 2 text, 4 selected, 8 full refresh. They are read and reset
     * only while holding this object's lock.
     */
    public long mDirtyFlags;

    public BottomButtonOneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private BottomButtonOneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[0]);
        // The all-ones start is overwritten with 8 by invalidateAll below, so the first pass
        // refreshes every view.
        this.mDirtyFlags = -1L;
        this.frame.setTag(null);
        this.bottomContainer = (LinearLayout) bindings[1];
        this.bottomContainer.setTag(null);
        this.buttonOne = (AppCompatButton) bindings[2];
        this.buttonOne.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        String text = this.text;
        Boolean selected = this.selected;

        boolean hasSelected = false;
        boolean visibility = false;
        // 0xC covers bit 4 (selected changed) and bit 8 (full refresh), so the container
        // visibility is recomputed only in those cases.
        if ((flags & 0xCL) != 0) {
            hasSelected = selected != null;
            if ((flags & 0xCL) != 0) {
                if (hasSelected) {
                    flags |= 32L;
                } else {
                    flags |= 16L;
                }
            }
        }
        // Example: a null selected gives visible, while Boolean.FALSE passes false to
        // toVisibility.
        if ((flags & 0xCL) != 0) {
            // Visible by default while no value has been set
            visibility = ViewDataBinding.safeUnbox(hasSelected ? selected.booleanValue() : true);
        }

        if ((flags & 0xCL) != 0) {
            this.bottomContainer.setVisibility(VisibilityUtils.toVisibility(visibility));
        }
        // 9 is bits 1 and 8, so the listener is reattached only after setClickListener or a full
        // refresh.
        if ((9L & flags) != 0) {
            this.buttonOne.setOnClickListener(clickListener);
        }
        // 0xa is bits 2 and 8. Example: after setText("OK") alone, flags is 2, so only this branch
        // runs; visibility and listener stay as they were.
        if ((flags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.buttonOne, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        this.requestRebind();
    }

    /**
     * No field is observed, so outside changes never mark this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int v, @Nullable Object o, int v2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variable, @Nullable Object value) {
        // Ids 6, 11 and 34 route to the setters; any other id returns false to signal the variable
        // is not held here.
        if (6 == variable) {
            this.setClickListener((View.OnClickListener) value);
        } else if (11 == variable) {
            this.setText((String) value);
        } else if (34 == variable) {
            this.setSelected((Boolean) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(6);
        this.requestRebind();
    }

    @Override
    public final void setText(@Nullable String text) {
        this.text = text;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(11);
        this.requestRebind();
    }

    @Override
    public final void setSelected(@Nullable Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(34);
        this.requestRebind();
    }
}
