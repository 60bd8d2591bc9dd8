/*
 * Abstract binding for a home card layout that exposes its card and image views and reserves two
 * observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.main.home.HomeViewModel;

public abstract class HomeCardBinding extends ViewDataBinding {

  public final CardView card;
  public final ImageView image;

  public HomeViewModel mViewModel;

  public HomeCardBinding(Object bindingComponent, View root,
      CardView card, ImageView image) {
    super(bindingComponent, root, 2);
    this.card = card;
    this.image = image;
  }

  /**
   * Implemented by the concrete binding; writing mViewModel directly instead schedules no rebind.
   */
  public abstract void setViewModel(HomeViewModel viewModel);
}
