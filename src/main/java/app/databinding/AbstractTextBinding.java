package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.a_2;

public abstract class AbstractTextBinding extends ViewDataBinding {

  public final TextView titleView;

  public a_2 viewModel;

  public AbstractTextBinding(
      Object obj,
      View view,
      TextView tvTitle
  ) {
    super(2, view, obj);
    this.titleView = tvTitle;
  }

  /**
   * The trailing int is ignored; this constructor builds exactly the same state as the one above.
   */
  public AbstractTextBinding(
      Object obj,
      View view,
      TextView tvTitle,
      int i
  ) {
    super(2, view, obj);
    this.titleView = tvTitle;
  }
}
