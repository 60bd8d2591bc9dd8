/*
 * Typed base for a single bottom button wrapped in a FrameLayout, whose text, click listener and
 * selected state arrive through abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BottomButtonOneBinding2 extends ViewDataBinding {

  public BottomButtonOneBinding2(Object _bindingComponent, View _root, FrameLayout frame) {
    // Zero observable slots, so no observable field is registered for this layout.
    super(_bindingComponent, _root, 0);
    this.frame = frame;
  }

  public String text;

  public View.OnClickListener clickListener;

  /**
   * Boxed, so it can hold null as well as true and false.
   */
  public Boolean selected;

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setText(String text);

  public abstract void setSelected(Boolean selected);

  public final FrameLayout frame;
}
