/*
 * Binds a collapsing app-bar header: it keeps the toolbar views passed up to ToolbarBinding, plus
 * its own button and image view, and pushes listener and text values into them. Each setter stores
 * its value, sets one dirty bit under the object lock, notifies its property id and requests a
 * rebind. executeBindings later takes and clears the bits and touches only the views whose bit is
 * set. invalidateAll sets bit 128, which every mask in executeBindings includes, so the first pass
 * after construction writes every view.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.codec.VisibilityUtils;
import com.weldetec.purpleorder.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class CollapsingHeaderBinding extends ToolbarBinding {
    /**
     * Gives the header view id slot 9 in the array that mapBindings fills; the constructor reads
     * only slots 0 to 8, so that view is not kept in a field.
     */
    public static final SparseIntArray HEADER_IDS = new SparseIntArray();
    /**
     * The -1 is replaced by invalidateAll() in the constructor, leaving only bit 128.
     */
    public long dirtyFlags = -1L;
    /**
     * Shows the subtitle as its text and shares mButtonClickListener, and the visibility derived
     * from it, with imageView.
     */
    public final AppCompatButton button;
    public final ImageView imageView;
    @Nullable
    private View.OnClickListener mButtonClickListener;

    static {
        HEADER_IDS.put(R.id.header, 9);
    }

    /**
     * mapBindings walks the view tree into a 10-slot array, which the private constructor casts
     * into fields by index.
     */
    public CollapsingHeaderBinding(androidx.databinding.DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 10, null, HEADER_IDS));
    }

    /**
     * Each cast must match the index mapBindings gave that view, e.g. slot 0 is the AppBarLayout
     * and slot 5 the button; a mismatch fails with ClassCastException. Clearing each tag removes
     * the markers mapBindings used to find the views, and invalidateAll runs last so every field
     * exists before the first rebind is requested.
     */
    private CollapsingHeaderBinding(androidx.databinding.DataBindingComponent component, @NonNull View view, Object[] objects) {
        super(component, view, (AppBarLayout) objects[0], (ImageView) objects[8], (ImageView) objects[4], (ImageView) objects[7], (CollapsingToolbarLayout) objects[1], (ImageView) objects[2], (MaterialToolbar) objects[3]);
        appbar.setTag(null);
        leftIcon.setTag(null);
        rightIcon.setTag(null);
        searchView.setTag(null);
        toolbarLayout.setTag(null);
        button = (AppCompatButton) objects[5];
        button.setTag(null);
        imageView = (ImageView) objects[6];
        imageView.setTag(null);
        toolbarMenu.setTag(null);
        toolbarView.setTag(null);
        // Tagging the root with R.id.dataBinding lets this binding be found again from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            this.mButtonClickListener = (View.OnClickListener) variable;
            // The lock guards dirtyFlags against executeBindings, which reads and clears it under
            // the same lock.
            synchronized(this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else if (27 == variableId) {
            setOnMenuClickListener((View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (30 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setOnLeftIconClickListener((View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setOnRightClickListener((View.OnClickListener) variable);
        }
        else if (15 == variableId) {
            setOnSearchClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setOnLeftIconClickListener(@Nullable View.OnClickListener OnLeftIconClickListener) {
        mLeftClickListener = OnLeftIconClickListener;
        synchronized(this) {
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public final void setOnRightClickListener(@Nullable View.OnClickListener OnRightClickListener) {
        mRightClickListener = OnRightClickListener;
        synchronized(this) {
            dirtyFlags |= 32;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
    @Override
    public final void setOnSearchClickListener(@Nullable View.OnClickListener OnSearchClickListener) {
        mSearchClickListener = OnSearchClickListener;
        synchronized(this) {
            dirtyFlags |= 64;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }
    @Override
    public final void setOnMenuClickListener(@Nullable View.OnClickListener OnMenuClickListener) {
        mNavigationClickListener = OnMenuClickListener;
        synchronized(this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }
    @Override
    public final void setTitle(@Nullable java.lang.String title) {
        mTitle = title;
        synchronized(this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }
    /**
     * Bit 4; the subtitle becomes the text of button, not of the toolbar.
     */
    public final void setSubtitle(@Nullable java.lang.String subtitle) {
        mSubtitle = subtitle;
        synchronized(this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener onLeftClickListener = this.mButtonClickListener;
        View.OnClickListener onMenuClickListener = this.mNavigationClickListener;
        java.lang.String mSubtitle1 = this.mSubtitle;
        java.lang.String mTitle1 = this.mTitle;
        View.OnClickListener onLeftIconClickListener = this.mLeftClickListener;
        View.OnClickListener onRightClickListener = this.mRightClickListener;
        View.OnClickListener onSearchClickListener = this.mSearchClickListener;

        // read onLeftClickListener != null
        long onLeftClickListener_0 = dirtyFlags & 129;
        // Each mask pairs one field bit with 128. Example: after setVariable(4, l) only bit 1 is
        // set, 1 & 129 = 1, so button and imageView are rebound; after invalidateAll, 128 & 129 =
        // 128, so they are rebound too. The boolean is read only when the mask is non-zero, so
        // there it reduces to listener != null.
        boolean onLeftClickListener_1 = onLeftClickListener_0 != 0 && onLeftClickListener != null;
        // read onMenuClickListener != null
        long onMenuClickListener_0 = dirtyFlags & 130;
        boolean onMenuClickListener_1 = onMenuClickListener_0 != 0 && onMenuClickListener != null;
        long subtitle_0 = dirtyFlags & 132;
        long title_0 = dirtyFlags & 136;
        // read onLeftIconClickListener != null
        long onLeftIconClickListener_0 = dirtyFlags & 144;
        boolean onLeftIconClickListener_1 = onLeftIconClickListener_0 != 0 && onLeftIconClickListener != null;
        // read onRightClickListener != null
        long onRightClickListener_0 = dirtyFlags & 160;
        boolean onRightClickListener_1 = onRightClickListener_0 != 0 && onRightClickListener != null;
        // read onSearchClickListener != null
        long onSearchClickListener_0 = dirtyFlags & 192;
        boolean onSearchClickListener_1 = onSearchClickListener_0 != 0 && onSearchClickListener != null;

        // A null listener is set here as well, and the same null test decides leftIcon's
        // visibility.
        if (onLeftIconClickListener_0 != 0) {
            this.leftIcon.setOnClickListener(onLeftIconClickListener);
            this.leftIcon.setVisibility(VisibilityUtils.toVisibility(onLeftIconClickListener_1));
        }
        if (onRightClickListener_0 != 0) {
            this.rightIcon.setOnClickListener(onRightClickListener);
            this.rightIcon.setVisibility(VisibilityUtils.toVisibility(onRightClickListener_1));
        }
        if (onSearchClickListener_0 != 0) {
            this.searchView.setOnClickListener(onSearchClickListener);
            this.searchView.setVisibility(VisibilityUtils.toVisibility(onSearchClickListener_1));
        }
        if (title_0 != 0) {
            this.toolbarLayout.setTitle(mTitle1);
            this.toolbarView.setTitle(mTitle1);
        }
        // button and imageView get the same listener and the same visibility, both taken from
        // mButtonClickListener.
        if (onLeftClickListener_0 != 0) {
            this.button.setOnClickListener(onLeftClickListener);
            this.button.setVisibility(VisibilityUtils.toVisibility(onLeftClickListener_1));
            this.imageView.setOnClickListener(onLeftClickListener);
            this.imageView.setVisibility(VisibilityUtils.toVisibility(onLeftClickListener_1));
        }
        if (subtitle_0 != 0) {
            // The subtitle goes through TextViewBindingAdapter.setText into the button.
            TextViewBindingAdapter.setText(this.button, mSubtitle1);
        }
        if (onMenuClickListener_0 != 0) {
            this.toolbarMenu.setOnClickListener(onMenuClickListener);
            this.toolbarMenu.setVisibility(VisibilityUtils.toVisibility(onMenuClickListener_1));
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
        // Assigns rather than ORs: earlier bits are dropped because 128 alone selects every
        // branch.
        synchronized (this) {
            dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* Dirty flags
        0x1: mButtonClickListener
        0x2: mNavigationClickListener
        0x4: mSubtitle
        0x8: mTitle
        0x10: mLeftClickListener
        0x20: mRightClickListener
        0x40: mSearchClickListener
        0x80: invalidate all
    */
}
