/*
 * Binds one icon-and-label item. Setters for checked, icon, enabled, click listener and label each
 * store the value, set a dirty bit and request a rebind, and executeBindings applies only the
 * changed values. The enabled flag shows or removes the whole row, the checked flag switches the
 * label between two text styles, and the click listener goes on the icon only.
 */
package app.databinding;

import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.R;

public final class IconLabelBinding extends ViewStateBinding {

    /**
     * Bits: 0x1 checked, 0x2 icon, 0x4 enabled, 0x8 click listener, 0x10 label, 0x20 full refresh;
     * 0x40 and 0x80 are set only on the local copy during binding.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout view;
    public final ImageView iconView;
    public final TextView labelView;

    public IconLabelBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots are requested with no id map; slots 0 to 2 become the row, the icon and the
        // label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private IconLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);

        this.view = (LinearLayout) bindings[0];
        this.view.setTag((Object)null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag((Object)null);
        this.labelView = (TextView) bindings[2];
        this.labelView.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids not listed return false so the caller knows the variable was not taken by this
        // binding.
        switch (variableId) {
            case 16:
                setChecked((java.lang.Boolean) variable);
                return true;
            case 14:
                setIcon((android.graphics.drawable.Drawable) variable);
                return true;
            case 17:
                setEnabled((java.lang.Boolean) variable);
                return true;
            case 24:
                setClickListener((android.view.View.OnClickListener) variable);
                return true;
            case 29:
                setLabel((java.lang.String) variable);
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
    public void setChecked(java.lang.Boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLabel(java.lang.String Label) {
        this.label = Label;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setIcon(android.graphics.drawable.Drawable Icon) {
        this.icon = Icon;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setEnabled(java.lang.Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Takes and clears the bits under the lock so a setter called during binding is kept for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean checked = this.checked;
        android.graphics.drawable.Drawable icon = this.icon;
        java.lang.Boolean enabled = this.enabled;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String label = this.label;
        boolean ChecksafeUnbox = false;
        boolean EnabledsafeUnbox = false;
        int rootVISIBILITYGONERootVISIBLE = 0;

        // A null checked value unboxes to false, which picks the gray style below.
        if ((dirtyFlags & 0x21L) != 0) {
                ChecksafeUnbox = ViewDataBinding.safeUnbox(checked);
        }
        // A null enabled value unboxes to false, so an unset flag hides the row with GONE; only
        // true shows it.
        if ((dirtyFlags & 0x24L) != 0) {
                EnabledsafeUnbox = ViewDataBinding.safeUnbox(enabled);
            if(EnabledsafeUnbox) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }

                // read enabled ? View.VISIBLE : View.GONE
                rootVISIBILITYGONERootVISIBLE = ((EnabledsafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.view.setVisibility(rootVISIBILITYGONERootVISIBLE);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The listener goes on the icon view, not the row, so only taps on the icon reach it.
            this.iconView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.iconView.setImageDrawable(icon);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Under mask 0x30 the label text is replaced on a label change or a full refresh.
            TextViewBindingAdapter.setText(this.labelView, label);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // checked labels use the black text style, others the gray one
            TextView textView = this.labelView;
            if (ChecksafeUnbox) {
                textView.setTextAppearance(R.style.Text_Black12Style);
            } else {
                textView.setTextAppearance(R.style.Text_Gray12Style);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask, so a full refresh reapplies all five values, including
                // the defaults that hide the row while enabled is unset.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }
}
