/*
 * Binds a click listener and a label string onto one button, redrawing only the parts that
 * changed. Each setter ORs a bit into dirtyFlags (0x1 for the listener, 0x2 for the label) and
 * requests a rebind, and invalidateAll sets the full-rebind bit 0x4. executeBindings takes and
 * clears the flags under the lock, then applies each value whose bit is set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import com.weldetec.purpleorder.R;


public final class ActionButtonBinding extends ClickableTextBinding {
  public final AppCompatButton button;

  /**
   * Starts with every bit set, so p() reports pending work even before invalidateAll() has run.
   */
  public long dirtyFlags = -1L;

  public ActionButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    super(root, bindingComponent);
    // One binding slot: index 0 is the button itself.
    Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
    this.button = (AppCompatButton) bindings[0];
    this.button.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the flags rather than ORing into them, since 0x4 is part of both masks in
      // executeBindings and so covers any pending listener or label bit.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int index) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    boolean variableSet = true;
    if (6 == variableId) {
      this.mClickListener = (View.OnClickListener) value;
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(6);
      requestRebind();
    } else if (11 == variableId) {
      setLabel((String) value);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLabel(String Label) {
    this.mText = Label;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      // Clearing under the same lock as the setters means a value set during a bind raises a fresh
      // bit and gets its own pass instead of being lost.
      this.dirtyFlags = 0;
    }
    View.OnClickListener mClickListener = this.mClickListener;
    String mText = this.mText;

    // 0x5 means listener or full rebind. After only setLabel the flags are 0x2, and 0x2 & 0x5 = 0,
    // so the listener is not reset.
    if ((dirtyFlags & 0x5L) != 0) {
      this.button.setOnClickListener(mClickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.button, mText);
    }
  }
}
