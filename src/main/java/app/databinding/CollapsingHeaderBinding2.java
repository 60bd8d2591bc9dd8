/*
 * Binds a collapsing app bar header. Each setter stores a listener, title or number in the
 * inherited field, marks its own dirty bit under the object lock and requests a rebind.
 * executeBindings later takes and clears all bits at once and pushes only the changed values onto
 * the views. Each click listener also drives its view's visibility, so a null listener both
 * detaches the click and hides that view through VisibilityUtils.toVisibility. The number passed
 * to setScrimColor becomes the text of the extra button, which shows only when a search listener
 * is set and the number is above zero. Bit 0x100, set by invalidateAll, is part of every update
 * mask, so a full refresh touches every view.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.codec.VisibilityUtils;
import com.weldetec.purpleorder.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class CollapsingHeaderBinding2 extends CollapsingAppBarBinding {

    /**
     * Maps the header view id to slot 10 of the 11-slot array that mapBindings fills.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.header, 10);
    }
    /**
     * Pending-change bits, one per bound value: 0x1 done, 0x2 menu, 0x4 the listener from
     * setCloseClickListener, 0x8 variable 28, 0x10 search, 0x20 scrim number, 0x40 title, 0x80
     * back, plus 0x100 for a full refresh; always read and written under synchronized(this). The
     * -1 start value is replaced when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final AppCompatButton button;
    public final ImageView thumbnail;

    public CollapsingHeaderBinding2(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 11 slots; it returns the views of the inflated layout by index for
        // the private constructor to cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIds));
    }

    private CollapsingHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppBarLayout) bindings[0],
                (ImageView) bindings[8],
                (ImageView) bindings[4],
                (ImageView) bindings[7],
                (ImageView) bindings[9],
                (CollapsingToolbarLayout) bindings[1],
                (ImageView) bindings[2],
                (MaterialToolbar) bindings[3]);

        // Clears the tags on the bound views, then stores this binding on the root under
        // R.id.dataBinding so it can be reached from the view.
        this.appBar.setTag((Object)null);
        this.backButton.setTag((Object)null);
        this.menuButton.setTag((Object)null);
        this.searchButton.setTag((Object)null);
        this.closeButton.setTag((Object)null);
        this.collapsingToolbar.setTag((Object)null);
        this.button = (AppCompatButton) bindings[5];
        this.button.setTag((Object)null);
        this.thumbnail = (ImageView) bindings[6];
        this.thumbnail.setTag((Object)null);
        this.logoImage.setTag((Object)null);
        this.toolbar.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);

        // Marks everything dirty so the first executeBindings applies every value, including the
        // null listeners that hide the buttons.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a variable id to its setter and returns true; an unknown id returns false so the
        // caller knows the variable was not taken. A value of the wrong type fails at the cast.
        switch (variableId) {
            case 27:
                setDoneClickListener((android.view.View.OnClickListener) variable);
                return true;
            case 3:
                setMenuClickListener((android.view.View.OnClickListener) variable);
                return true;
            case 15:
                setCloseClickListener((android.view.View.OnClickListener) variable);
                return true;
            case 28:
                // Variable 28 has no setter call: it stores the listener that executeBindings
                // attaches to closeButton and marks bit 0x8, a separate field from the one
                // setCloseClickListener fills.
                this.closeClickListener = (android.view.View.OnClickListener) variable;
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                notifyPropertyChanged(28);
                requestRebind();
                return true;
            case 4:
                setSearchClickListener((android.view.View.OnClickListener) variable);
                return true;
            case 5:
                setScrimColor((java.lang.Integer) variable);
                return true;
            case 30:
                setTitle((java.lang.String) variable);
                return true;
            case 1:
                setBackClickListener((android.view.View.OnClickListener) variable);
                return true;
            default:
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCloseClickListener(android.view.View.OnClickListener CloseClickAction) {
        // The listener lands in homeClickListener under bit 0x4, which executeBindings attaches to
        // searchButton and uses for that button's visibility.
        this.homeClickListener = CloseClickAction;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setSearchClickListener(android.view.View.OnClickListener SearchClickAction) {
        // Bit 0x10 falls inside masks 0x110 and 0x130, so a new search listener updates the button
        // and thumbnail clicks and also reruns the button visibility check.
        this.searchClickListener = SearchClickAction;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setScrimColor(java.lang.Integer ScrimColor) {
        // Bit 0x20 reruns both the button text (mask 0x120) and its visibility (mask 0x130); a
        // null value unboxes to 0, so the text reads "0" and the button is hidden.
        this.scrimColor = ScrimColor;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setBackClickListener(android.view.View.OnClickListener BackClickAction) {
        this.backClickListener = BackClickAction;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setTitle(java.lang.String Title) {
        // Under mask 0x140 the same title goes to both collapsingToolbar and toolbar.
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setDoneClickListener(android.view.View.OnClickListener DoneClickAction) {
        this.doneClickListener = DoneClickAction;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setMenuClickListener(android.view.View.OnClickListener MenuClickAction) {
        this.menuClickListener = MenuClickAction;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the dirty bits under the lock, so setters called while binding set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are copied to locals once so every view in this pass sees the same values.
        android.view.View.OnClickListener doneClickAction = this.doneClickListener;
        android.view.View.OnClickListener menuClickAction = this.menuClickListener;
        android.view.View.OnClickListener closeClickAction = this.homeClickListener;
        android.view.View.OnClickListener closeClickListener = this.closeClickListener;
        android.view.View.OnClickListener searchClickAction = this.searchClickListener;
        java.lang.Integer scrimColor = this.scrimColor;
        java.lang.String title = this.title;
        android.view.View.OnClickListener backClickAction = this.backClickListener;
        boolean ScrimColorSafeUnboxInt0 = true;
        boolean buttonVisible = false;
        // Each flag is true only when its bit or the full-refresh bit is set and the listener is
        // non-null; when the bit is clear the matching view block below is skipped, so the false
        // value is never applied.
        boolean doneClickActionJavaLangObjectNull = (dirtyFlags & 0x101L) != 0 && doneClickAction != null;
        boolean menuClickActionJavaLangObjectNull = (dirtyFlags & 0x102L) != 0 && menuClickAction != null;
        boolean closeClickActionJavaLangObjectNull = (dirtyFlags & 0x104L) != 0 && closeClickAction != null;
        boolean closeClickListenerJavaLangObjectNull = (dirtyFlags & 0x108L) != 0 && closeClickListener != null;
        boolean searchClickActionJavaLangObjectNull;

        // Search presence is recorded as bit 0x400 (set) or 0x200 (null) in the local copy only;
        // 0x400 then gates the scrim number check below.
        if ((dirtyFlags & 0x130L) != 0) {
                // read searchClickAction != null
                searchClickActionJavaLangObjectNull = (searchClickAction) != (null);
            if(searchClickActionJavaLangObjectNull) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        } else {
            searchClickActionJavaLangObjectNull = false;
        }
        java.lang.String ScrimColorToString = (dirtyFlags & 0x120L) != 0
                ? String.valueOf(ViewDataBinding.safeUnbox(scrimColor)) : null;
        boolean backClickActionJavaLangObjectNull = (dirtyFlags & 0x180L) != 0 && backClickAction != null;
        // the count is only read when the search action is set
        if ((dirtyFlags & 0x400L) == 0 || ViewDataBinding.safeUnbox(scrimColor) <= 0) {
            ScrimColorSafeUnboxInt0 = false;
        }
        // Example: a search listener and scrim number 3 give bit 0x400 and 3 > 0, so buttonVisible
        // is true; number 0, a negative number or a null search listener leave it false and the
        // button is hidden.
        if ((dirtyFlags & 0x130L) != 0 && searchClickActionJavaLangObjectNull) {
            buttonVisible = ScrimColorSafeUnboxInt0;
        }

        if ((dirtyFlags & 0x180L) != 0) {
            this.backButton.setOnClickListener(backClickAction);
            this.backButton.setVisibility(VisibilityUtils.toVisibility(backClickActionJavaLangObjectNull));
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.menuButton.setOnClickListener(menuClickAction);
            this.menuButton.setVisibility(VisibilityUtils.toVisibility(menuClickActionJavaLangObjectNull));
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // searchButton takes the listener stored by setCloseClickListener, not the search
            // listener.
            this.searchButton.setOnClickListener(closeClickAction);
            this.searchButton.setVisibility(VisibilityUtils.toVisibility(closeClickActionJavaLangObjectNull));
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.closeButton.setOnClickListener(closeClickListener);
            this.closeButton.setVisibility(VisibilityUtils.toVisibility(closeClickListenerJavaLangObjectNull));
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.collapsingToolbar.setTitle(title);
            this.toolbar.setTitle(title);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // The search listener is shared by the text button and the thumbnail; only the
            // thumbnail's visibility follows it directly, while the button's comes from
            // buttonVisible below.
            this.button.setOnClickListener(searchClickAction);
            this.thumbnail.setOnClickListener(searchClickAction);
            this.thumbnail.setVisibility(VisibilityUtils.toVisibility(searchClickActionJavaLangObjectNull));
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // Shows the scrim number as text, so 7 becomes "7".
            TextViewBindingAdapter.setText(this.button, ScrimColorToString);
        }
        if ((dirtyFlags & 0x130L) != 0) {
            this.button.setVisibility(VisibilityUtils.toVisibility(buttonVisible));
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // The done listener goes on logoImage and hides it when null.
            this.logoImage.setOnClickListener(doneClickAction);
            this.logoImage.setVisibility(VisibilityUtils.toVisibility(doneClickActionJavaLangObjectNull));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x100 from invalidateAll, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 alone is enough because every update mask
                // includes it.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }
}
