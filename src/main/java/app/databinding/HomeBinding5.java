/*
 * Abstract home binding holding the home view model, with two observable slots and an abstract
 * setViewModel for a subclass to bind it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.main.home.HomeViewModel;

public abstract class HomeBinding5 extends ViewDataBinding {
  public HomeViewModel viewModel;
  public HomeBinding5(Object bindingComponent, View root) {
    super(bindingComponent, root, 2);
  }
  public abstract void setViewModel(HomeViewModel ViewModel);
}
