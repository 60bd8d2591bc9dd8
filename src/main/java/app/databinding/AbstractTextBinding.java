/*
 * Abstract binding base holding one title TextView and an untyped viewModel slot; both
 * constructors register the root view with ViewDataBinding using two observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextBinding extends ViewDataBinding {

  public final TextView titleView;

  public Object viewModel;

  public AbstractTextBinding(
      Object obj,
      View view,
      TextView tvTitle
  ) {
    super(obj, view, 2);
    this.titleView = tvTitle;
  }

  public AbstractTextBinding(
      Object obj,
      View view,
      TextView tvTitle,
      int i
  ) {
    super(obj, view, 2);
    this.titleView = tvTitle;
  }
}
