package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.ui.basket.BasketViewModel;

/**
 * emptyState is a nested CollapsingAppBarBinding, not a view. mViewModel starts null.
 */
public abstract class BasketBinding extends ViewDataBinding {

  public static final int DEFAULT;
  public BasketViewModel mViewModel;
  public final CollapsingAppBarBinding emptyState;
  public final RecyclerView recycler;

  static {
    DEFAULT = 0;
  }

  public BasketBinding(Object bindingComponent, View root,
      CollapsingAppBarBinding emptyState, RecyclerView recycler) {
    super(bindingComponent, root, 5);
    this.emptyState = emptyState;
    this.recycler = recycler;
  }

  /** Inflates fragment_basket and binds it; the mapper builds the concrete binding. */
  public static BasketBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_basket, root, attachToRoot, null);
  }
}
