/*
 * Binds a title string, a toolbar elevation integer and a click listener onto an app bar that
 * holds a collapsing layout, a logo image and a toolbar. Each setter stores its value, marks one
 * bit in mdirtyFlags under the object lock, notifies the property and asks the base class to
 * rebind. executeBindings later takes and clears the bits, then updates only the views whose masks
 * overlap them. invalidateAll(), which the constructor calls, sets the one-time bit 0x200, so the
 * first pass applies every value.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import app.codec.VisibilityUtils;

public final class CollapsingHeaderBindingImpl extends CollapsingToolbarBinding {

    /**
     * Maps the header view's id to slot 4 of the five slots that mapBindings fills. Slots 0 to 3
     * hold the tagged views that the private constructor casts. Slot 4 is found by id and is not
     * kept as a field.
     */
    public static final SparseIntArray sViewsWithIds;
    // dirty bits: 0x10 title, 0x40 toolbarElevation, 0x80 clickListener, 0x200 one-time bindings
    public long mdirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 4);
    }

    public CollapsingHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                       View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CollapsingHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppBarLayout) bindings[0]
                , (ImageView) bindings[3]
                , (CollapsingToolbarLayout) bindings[1]
                , (MaterialToolbar) bindings[2]
                );
        // Clears the tags that mapBindings used to find these views, now that they are held as
        // fields.
        this.appBar.setTag(null);
        this.logoImage.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.toolbar.setTag(null);
        // Lets the binding be looked up later from its root view.
        root.setTag(com.weldetec.purpleorder.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Ids 30, 31 and 3 go through the setters below, which mark dirty bits. Any id not listed
        // returns false, telling the caller the variable does not belong to this layout.
        boolean variableSet = true;
        if (28 == variableId) {
            View.OnClickListener listener = (View.OnClickListener) variable;
        }
        else if (4 == variableId) {
            View.OnClickListener listener = (View.OnClickListener) variable;
        }
        else if (27 == variableId) {
            View.OnClickListener listener = (View.OnClickListener) variable;
        }
        else if (5 == variableId) {
            String text = (String) variable;
        }
        else if (30 == variableId) {
            setTitle((String) variable);
        }
        else if (1 == variableId) {
            View.OnClickListener listener = (View.OnClickListener) variable;
        }
        else if (31 == variableId) {
            setToolbarElevation((Integer) variable);
        }
        else if (3 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (15 == variableId) {
            View.OnClickListener listener = (View.OnClickListener) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        // The lock pairs with the locked read-and-clear in executeBindings, so the bit is never
        // lost between a setter and a running pass.
        synchronized(this) {
            mdirtyFlags |= 0x80L;
        }
        // Notifies observers of property 3, then schedules executeBindings instead of touching
        // views right away.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            mdirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public final void setToolbarElevation(Integer toolbarElevation) {
        this.toolbarElevation = toolbarElevation;
        synchronized(this) {
            mdirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the bits in one locked step. A setter that runs during this pass
        // therefore marks a bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mdirtyFlags;
            this.mdirtyFlags = 0;
        }
        String title = this.title;
        Integer toolbarElevation = this.toolbarElevation;
        View.OnClickListener clickListener = this.clickListener;

        boolean clickListenerJavaLangObjectNull = false;

        // Mask 0x280 is the listener bit 0x80 plus the one-time bit 0x200. Example:
        // setClickListener(null) leaves only 0x80, so the block below runs with a null listener
        // and the flag stays false. A non-null listener makes the flag true.
        if ((dirtyFlags & 0x280L) != 0 && clickListener != null) {
            clickListenerJavaLangObjectNull = true;
        }

        if ((dirtyFlags & 0x280L) != 0) {

            this.logoImage.setOnClickListener(clickListener);
            // The logo's visibility follows whether a listener is present, as
            // VisibilityUtils.toVisibility maps the flag.
            this.logoImage.setVisibility(VisibilityUtils.toVisibility(clickListenerJavaLangObjectNull));
        }
        // Runs when toolbarElevation (0x40) or the one-time bit is pending. safeUnbox turns a null
        // Integer into 0 instead of throwing.
        if ((dirtyFlags & 0x240L) != 0) {

            ColorStateList colorCollapsingHeaderBindingImplAndroidNvToolbarElevationToColorStateList1 = ColorStateList.valueOf(ViewDataBinding.safeUnbox(toolbarElevation));
            this.collapsingToolbar.setExpandedTitleTextColor(colorCollapsingHeaderBindingImplAndroidNvToolbarElevationToColorStateList1);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            // The collapsing layout and the toolbar receive the same title string, null included.
            this.collapsingToolbar.setTitle(title);
            this.toolbar.setTitle(title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mdirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x200 lies in 0x280, 0x240 and 0x210, so the pass after invalidateAll() applies all three
                // values.
                mdirtyFlags = 0x200L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observables, so every field change is reported as not handled.
        return false;
    }
}
