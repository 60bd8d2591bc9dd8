/*
 * Binds a two-button row and the spacer between them inside a container. The seven values it reads
 * (two texts, two click listeners, three Boolean flags) are inherited from ClickableFrameBinding.
 * Each setter stores its value, sets one dirty bit, announces the property id and asks for a
 * rebind. executeBindings takes and clears the bits, recomputes only what they touch and writes
 * only the affected views. Bit 128 comes from invalidateAll and is part of every view mask, so a
 * full refresh rewrites every view.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.R;
import app.codec.VisibilityUtils;

public final class ActionButtonsBinding extends ClickableFrameBinding  {

    /**
     * Dirty bits are 1 title, 2 close listener, 4 the hasNextButton field, 8 subtitle, 16 the
     * hasBackButton field, 32 hasCloseButton, 64 back listener and 128 full refresh. Bits from 256
     * upward are only ever set on the local copy inside executeBindings.
     */
    public long mDirtyFlags;

    public final LinearLayout mboundView0;

    public final AppCompatButton confirmButton;

    public final Space mboundView2;

    public final AppCompatButton cancelButton;

    public ActionButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five binding slots, none for id-only views: 0 container, 1 row, 2 confirm button, 3
        // spacer, 4 cancel button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ActionButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[0]);
        // Starts with every bit set; invalidateAll at the end narrows this to bit 128, which every
        // view mask below includes.
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.confirmButton = (AppCompatButton) bindings[2];
        this.confirmButton.setTag(null);
        this.mboundView2 = (Space) bindings[3];
        this.mboundView2.setTag(null);
        this.cancelButton = (AppCompatButton) bindings[4];
        this.cancelButton.setTag(null);
        // Tags the root with this binding so the binding can later be found from its view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared in one locked step, so a setter that runs during this
        // pass leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String title = this.titleText;
        android.view.View.OnClickListener closeListener = this.closeClickListener;
        Boolean nextButton = this.hasNextButton;
        String subtitle = this.subtitleText;
        Boolean backButton = this.hasBackButton;
        Boolean closeButton = this.hasCloseButton;
        android.view.View.OnClickListener backListener = this.backClickListener;
        // 0x84 is hasNextButton (4) or a full refresh (128); only these recompute the container
        // visibility.
        long containerDirty = dirtyFlags & 0x84L;
        boolean defaultVisible = true;
        int spaceVisibility = 0;
        boolean hasNextValue;
        if (containerDirty != 0L) {
            hasNextValue = nextButton != null;
            if (containerDirty != 0L) {
                dirtyFlags |= hasNextValue ? 2048L : 1024L;
            }
        } else {
            hasNextValue = false;
        }
        boolean showCancel;
        // showCancel is read here only when the hasBackButton field (16) or a full refresh is
        // dirty; otherwise it stays false until the 0x200 check below.
        if ((dirtyFlags & 0x90L) != 0L) {
            showCancel = safeUnbox(backButton);
        } else {
            showCancel = false;
        }
        long confirmDirty = dirtyFlags & 0xb0L;
        boolean showConfirm;
        if (confirmDirty != 0L) {
            showConfirm = safeUnbox(closeButton);
            if (confirmDirty != 0L) {
                if (showConfirm) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            showConfirm = false;
        }
        // 0x200 is set only when showConfirm is true, so showCancel is re-read for the spacer even
        // if its own bit is clean. Example: only hasCloseButton changes to TRUE, so dirty is 0x20;
        // the 0x90 test fails, showConfirm becomes true, 0x200 is set and showCancel takes the
        // current hasBackButton value.
        if ((dirtyFlags & 0x200L) != 0L) {
            showCancel = safeUnbox(backButton);
        }
        // a missing value keeps the container visible
        boolean showContainer = (dirtyFlags & 0x84L) != 0L
                ? safeUnbox(Boolean.valueOf(hasNextValue ? nextButton.booleanValue() : defaultVisible))
                : false;
        // spaceVisibility starts at 0 (View.VISIBLE) and becomes 8 (View.GONE) unless both buttons
        // are shown.
        long spaceDirty = dirtyFlags & 0xb0L;
        if (spaceDirty != 0L) {
            // the spacer is only shown when both buttons are shown
            boolean showSpace;
            if (showConfirm) {
                showSpace = showCancel;
            } else {
                showSpace = false;
            }
            if (spaceDirty != 0L) {
                dirtyFlags |= showSpace ? 8192L : 4096L;
            }
            if (!showSpace) {
                spaceVisibility = 8;
            }
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.mboundView0.setVisibility(VisibilityUtils.toVisibility(showContainer));
        }
        // The confirm button takes backListener, refreshed by bit 64.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.confirmButton.setOnClickListener(backListener);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.confirmButton, title);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.confirmButton.setVisibility(VisibilityUtils.toVisibility(showConfirm));
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            this.mboundView2.setVisibility(spaceVisibility);
        }
        // The cancel button takes closeListener, refreshed by bit 2.
        if ((dirtyFlags & 0x82L) != 0) {
            this.cancelButton.setOnClickListener(closeListener);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.cancelButton, subtitle);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.cancelButton.setVisibility(VisibilityUtils.toVisibility(showCancel));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean z = false;
        synchronized (this) {
            // Any set bit, including the all-ones value left by the constructor, counts as
            // pending.
            if (this.mDirtyFlags != 0) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, so any earlier bits are dropped in favour of the
            // full-refresh bit.
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Each id routes to one setter and returns true; an id this binding does not know returns
        // false.
        if (8 == variableId) {
            setTitleText((String) variable);
        } else if (9 == variableId) {
            setCloseClickListener ((android.view.View.OnClickListener) variable);
        } else if (34 == variableId) {
            setHasBackButton((Boolean) variable);
        } else if (10 == variableId) {
            setSubtitleText((String) variable);
        } else if (36 == variableId) {
            setHasNextButton((Boolean) variable);
        } else if (35 == variableId) {
            setHasCloseButton((Boolean) variable);
        } else if (7 != variableId) {
            return false;
        } else {
            setBackClickListener ((android.view.View.OnClickListener) variable);
        }
        return true;
    }

    @Override
    public final void setBackClickListener(android.view.View.OnClickListener backClickListener) {
        // Every setter follows the same order: store the value, OR in its bit under the lock,
        // notify with its property id, then request a rebind.
        this.backClickListener = backClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void setTitleText(String titleText) {
        this.titleText = titleText;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void setCloseClickListener(android.view.View.OnClickListener closeClickListener) {
        this.closeClickListener = closeClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void setSubtitleText(String subtitleText) {
        this.subtitleText = subtitleText;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void setHasBackButton(Boolean hasNextButton) {
        // Stores into the hasNextButton field under bit 4, which drives the container visibility.
        this.hasNextButton = hasNextButton;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public final void setHasCloseButton(Boolean hasCloseButton) {
        this.hasCloseButton = hasCloseButton;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public final void setHasNextButton(Boolean hasBackButton) {
        // Stores into the hasBackButton field under bit 16, which drives the cancel button and
        // spacer visibility.
        this.hasBackButton = hasBackButton;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
}
