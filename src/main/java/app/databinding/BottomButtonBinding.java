/*
 * Binds a click handler, a title and a nullable selected flag onto a bottom button layout. Each
 * setter records its change as a bit in dirtyFlags and requests a rebind. executeBindings takes
 * and clears those bits under the lock, then updates only the views whose bits are set.
 * invalidateAll sets the full-rebind bit 0x8, so the constructor's first pass pushes every value.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldetec.purpleorder.R;
import app.codec.VisibilityUtils;

public final class BottomButtonBinding extends ActionBinding {

  /**
   * Starts with every bit set until the constructor's invalidateAll() replaces it with the
   * full-rebind bit 0x8.
   */
  public long dirtyFlags = -1;

  public final LinearLayout contentLayout;
  public final AppCompatButton actionButton;

  public BottomButtonBinding(final DataBindingComponent bindingComponent, final View root) {
    // mapBindings collects three views; slot 0 goes to the base class and slots 1 and 2 are
    // assigned below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private BottomButtonBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root,
        (FrameLayout) bindings[0]
    );

    this.root.setTag(null);
    this.contentLayout = (LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    this.actionButton = (AppCompatButton) bindings[2];
    this.actionButton.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // Assigns rather than ORs, so pending per-field bits are replaced by 0x8; every mask in
        // executeBindings (0xc, 0x9, 0xa) includes 0x8, so all views are refreshed.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable)  {
    // These ids match the ids each setter passes to notifyPropertyChanged; any other id returns
    // false and leaves state untouched, and a value of the wrong type throws at the cast.
    if (6 == variableId) {
        setClickHandler((View.OnClickListener) variable);
    }
    else if (11 == variableId) {
        setTitle((String) variable);
    }
    else {
        if (34 != variableId) {
            return false;
        }
        setSelected((Boolean) variable);
    }
    return true;
  }

  @Override
  public final void setClickHandler(final android.view.View.OnClickListener clickHandler) {
    this.clickHandler = clickHandler;
    synchronized (this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    requestRebind();
  }

  @Override
  public final void setTitle(final java.lang.String title) {
    this.title = title;
    synchronized (this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    requestRebind();
  }

  @Override
  public final void setSelected(final java.lang.Boolean selected) {
    this.selected = selected;
    synchronized (this) {
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(34);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
            // Snapshot and clear under the lock, so a setter called during this pass sets fresh
            // bits and asks for another rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

    android.view.View.OnClickListener clickHandler = this.clickHandler;
    java.lang.String title = this.title;
    Boolean selected = this.selected;
    boolean selectedNonNull = false;
    boolean livePriceValue = false;
    boolean livePriceValueNonNull = false;

    // 0xc is the selected bit 0x4 plus the full bit 0x8; e.g. after only setTitle the flags are
    // 0x2, so only mask 0xa matches and just the button text is set.
    if ((dirtyFlags & 0xcL) != 0) {
        livePriceValueNonNull = (null != selected);
        if ((dirtyFlags & 0xcL) != 0) {
            dirtyFlags |= livePriceValueNonNull ? 0x20L : 0x10L;
        }
        selectedNonNull = livePriceValueNonNull;
    }

    // a missing value counts as visible
    if ((dirtyFlags & 0xcL) != 0) {
        // E.g. selected null gives true, Boolean.FALSE gives false, and the result goes to
        // VisibilityUtils.toVisibility.
        livePriceValue = safeUnbox(selectedNonNull ? selected.booleanValue() : true);
    }

    if ((dirtyFlags & 0xcL) != 0) {
        this.contentLayout.setVisibility(VisibilityUtils.toVisibility(livePriceValue));
    }

    if ((dirtyFlags & 0x9L) != 0) {
        this.actionButton.setOnClickListener(clickHandler);
    }

    if ((dirtyFlags & 0xaL) != 0) {
        TextViewBindingAdapter.setText(actionButton, title);
    }
  }
}
