/*
 * Binds a title bar made of an AppBarLayout, an icon ImageView and a title text view to two plain
 * variables, a title string and a click handler. Each setter stores its value, sets one dirty bit
 * and requests a rebind. executeBindings then updates the title text or the icon's listener and
 * visibility, depending on which bits are set. The binding observes no LiveData, so it updates
 * only through its setters and invalidateAll.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.R;
import com.google.android.material.appbar.AppBarLayout;

import app.codec.VisibilityUtils;

public final class ToolbarBinding3 extends TitleBarBinding {

    /**
     * The toolbar view has an id but no binding, and is given slot 3 of the four.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 is the title, 0x2 the click handler and 0x4 a full invalidation. The constructor's
     * invalidateAll replaces the starting -1 with 0x4.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView titleText;

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    public ToolbarBinding3(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    /**
     * Slot 0 is the AppBarLayout root, 1 the icon passed to the superclass and 2 the title text.
     */
    private ToolbarBinding3(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (ImageView) bindings[1]);
        this.iconImage.setTag(null);
        ((AppBarLayout) bindings[0]).setTag(null);
        this.titleText = (AppCompatTextView) bindings[2];
        this.titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 30 is the title and id 3 the click handler; any other id returns false
        // without changing state.
        if (30 == variableId) {
            setTitle((String) variable);
        } else {
            if (3 != variableId) {
                return false;
            }
            setClickHandler((View.OnClickListener) variable);
        }
        return true;
    }

    @Override
    public final void setClickHandler(View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            // Bit 0x2 falls in mask 0x6 only, so the next pass touches the icon and not the title.
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            // Bit 0x1 falls in mask 0x5 only. For example, setTitle alone leaves clickHandlerDirty
            // at 0, and only the text is set.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String title = this.mTitle;
        View.OnClickListener clickHandler = this.mClickHandler;
        // 0x4 appears in both masks, so a full invalidation updates the title and the icon
        // together.
        long titleDirty = dirtyFlags & 0x5L;
        long clickHandlerDirty = dirtyFlags & 0x6L;
        // the icon is only shown while a click handler is set
        boolean hasClickHandler = false;
        if (clickHandlerDirty != 0L && clickHandler != null) {
            hasClickHandler = true;
        }

        if (clickHandlerDirty != 0L) {
            this.iconImage.setOnClickListener(clickHandler);
            this.iconImage.setVisibility(VisibilityUtils.toVisibility(hasClickHandler));
        }
        if (titleDirty != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 makes both the title and icon blocks run on the next pass.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }
}
