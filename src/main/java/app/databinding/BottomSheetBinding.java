/*
 * Abstract data-binding holder for a layout with one ImageView, carrying a text value and a click
 * listener whose setters concrete subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BottomSheetBinding extends ViewDataBinding {
    public String text;

    public View.OnClickListener clickListener;

    public final ImageView imageView;

  public BottomSheetBinding(Object _bindingComponent, View _root,
        ImageView imageView) {
    // Zero observable local fields are reserved.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setText(String text);
}
