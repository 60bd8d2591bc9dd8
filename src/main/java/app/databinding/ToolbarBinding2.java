/*
 * Binds an app bar layout with an icon ImageView and a title text view to two variables: a text
 * string and a click listener. Each setter marks its bit, 0x1 for text or 0x2 for the listener,
 * notifies its property id and requests a rebind. executeBindings writes the text into titleText
 * and attaches the listener to the icon, showing the icon only for a non-null listener. The 0x4
 * bit from invalidateAll makes both updates run.
 */
package app.databinding;

import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.R;
import com.google.android.material.appbar.AppBarLayout;
import app.codec.VisibilityUtils;

public final class ToolbarBinding2 extends BottomSheetBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The toolbar view goes to slot 3 and is kept only as a local in the constructor.
        viewsWithIds.put(R.id.toolbar, 3);
    }

    /**
     * Starts as -1 until the constructor's invalidateAll sets it to 0x4.
     */
    public long dirtyFlags = -1L;

    public final AppCompatTextView titleText;

    public ToolbarBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding
                .mapBindings(bindingComponent, view, 4, null, viewsWithIds));
    }

    private ToolbarBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view
            , (ImageView) bindings[1]
            );
        Toolbar toolbar = (Toolbar) bindings[3];
        this.imageView.setTag(null);
        ((AppBarLayout) bindings[0]).setTag(null);
        this.titleText = (AppCompatTextView) bindings[2];
        titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 30 sets the text and id 3 sets the click listener. Any other id returns
        // false without touching state.
        if (30 == variableId) {
            setText((String) variable);
        }
        else {
            if (3 != variableId) {
                return false;
            }
            setClickListener((View.OnClickListener) variable);
        }
        return true;
    }

    @Override
    public final void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void setText(@Nullable String Text) {
        // There is no equality check here, so setting the same text again still marks 0x1 and
        // rebinds.
        this.text = Text;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String text = this.text;
        View.OnClickListener clickListener = this.clickListener;
        // Both masks include 0x4, so a full invalidate applies both the text and the listener.
        long textDirty = 0x5L & dirtyFlags;
        long clickListenerDirty = dirtyFlags & 0x6L;
        // The icon is only shown while a click listener is set.
        boolean hasClickListener = false;
        // For example, setClickListener(null) gives clickListenerDirty 0x2 with a null listener.
        // hasClickListener then stays false, the icon's listener is removed and the icon gets
        // toVisibility(false).
        if (clickListenerDirty != 0L && clickListener != null) {
            hasClickListener = true;
        }
        if (clickListenerDirty != 0L) {
            this.imageView.setOnClickListener(clickListener);
            this.imageView.setVisibility(VisibilityUtils.toVisibility(hasClickListener));
        }
        if (textDirty != 0L) {
            TextViewBindingAdapter.setText(this.titleText, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
