/*
 * Binds a string and a nullable Boolean onto a bottom action layout: the string becomes the action
 * button's text and the Boolean drives the content layout's visibility. Each setter stores its
 * value, marks a bit in pendingFlags under the object's lock and requests a rebind.
 * executeBindings later takes and clears those bits and writes only the views whose inputs
 * changed. Bit 0x1 is the text, 0x2 the flag and 0x4 a full refresh set by invalidateAll, which
 * the constructor calls so the first pass writes both views.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.R;

import app.codec.VisibilityUtils;

public final class StampActionBinding extends BottomDisableButtonBinding {

    public final LinearLayout contentLayout;

    public final AppCompatButton actionButton;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4, and it
     * stays nonzero until executeBindings clears it.
     */
    public long pendingFlags = -1L;

    public StampActionBinding(
            DataBindingComponent bindingComponent,
            View root) {
        // mapBindings fills a three-slot array from the view tree: slot 0 the root FrameLayout, 1
        // the content layout, 2 the action button.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // Receives the views found by mapBindings so they can be handed to the base binding.
    private StampActionBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                (FrameLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.actionButton = (AppCompatButton) bindings[2];
        this.actionButton.setTag(null);
        // Tagging the root with this binding lets a later lookup on the same view return this
        // instance; invalidateAll runs last so every view field is set before a bind is queued.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids other than 11 and 34 return false so the caller knows this binding has no such
        // variable; the two ids match those sent to notifyPropertyChanged by the setters.
        if (11 == variableId) {
            setText((String) variable);
        }
        else if (34 == variableId) {
            setFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setText(String text) {
        this.text = text;
        synchronized(this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public final void setFlag(Boolean flag) {
        this.flag = flag;
        synchronized(this) {
            pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x4 alone satisfies both masks in executeBindings (0x5 and
            // 0x6), so the other bits would add nothing.
            pendingFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a setter running during this pass
            // leaves its bit pending for the next pass instead of losing it.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        boolean flagGetBooleanFalse = false;
        String text = this.text;
        boolean flagJavaLangBooleanNull = false;
        Boolean flag = this.flag;
        // 0x6 matches a flag change or a full refresh; for example setFlag(false) leaves only 0x2,
        // so the visibility is recomputed but the button text is not rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            flagJavaLangBooleanNull = (flag) != (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(flagJavaLangBooleanNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // A missing flag counts as true.
            flagGetBooleanFalse = ViewDataBinding.safeUnbox((flagJavaLangBooleanNull) ? flag.booleanValue() : true);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.contentLayout.setVisibility(VisibilityUtils.toVisibility(flagGetBooleanFalse));
        }
        // 0x5 matches a text change or a full refresh; a null text is passed straight to the
        // adapter.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, text);
        }
    }
}
