/*
 * Abstract binding for a view state holding an icon, enabled and checked flags, a label and a
 * click listener, each set through an abstract setter that a subclass binds.
 */
package app.databinding;

import callback.ClickListener;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewStateBinding extends ViewDataBinding {
  public Drawable icon;
  public Boolean enabled;
  public View.OnClickListener clickListener;
  public Boolean checked;
  public String label;
  /**
   * Takes root before bindingComponent, the reverse of the superclass call, and observes zero
   * slots.
   */
  public ViewStateBinding(View root, Object bindingComponent) {
    super(bindingComponent, root, 0);
  }
  public abstract void setIcon(Drawable Icon);
  public abstract void setEnabled(Boolean Enabled);
  public abstract void setClickListener(View.OnClickListener ClickListener);
  public abstract void setChecked(Boolean Checked);
  public abstract void setLabel(String Label);
}
