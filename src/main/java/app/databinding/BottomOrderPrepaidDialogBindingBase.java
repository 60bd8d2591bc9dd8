package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.ui.popup.card.BottomOrderPrepaidDialogViewModel;

/**
 * The prepaid-card sheet of the order screen (dialog_order_prepaid): the card list and the view
 * model it is bound to.
 */
public abstract class BottomOrderPrepaidDialogBindingBase extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Nullable
  protected BottomOrderPrepaidDialogViewModel viewModel;

  protected BottomOrderPrepaidDialogBindingBase(@Nullable final Object _bindingComponent,
      @NonNull final View _root, @NonNull final RecyclerView recyclerView) {
    super(_bindingComponent, _root, 1);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static BottomOrderPrepaidDialogBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_order_prepaid, root, attachToRoot, null);
  }
}
