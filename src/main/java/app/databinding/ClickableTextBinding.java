/*
 * Holds the text string and click listener that a concrete binding applies to its views; it
 * reserves no observable slots (count 0).
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ClickableTextBinding extends ViewDataBinding {
  public View.OnClickListener mClickListener;
  public String mText;

  public ClickableTextBinding(View root, Object dataBindingComponent) {
    super(dataBindingComponent, root, 0);
  }
}
