package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.ui.activity.main.MainViewModel;
import com.weldetec.purpleorder.ui.popup.store.BottomSelectStoreDialogViewModel;

/**
 * The views are fixed at construction; both view models start null and are set later.
 */
public abstract class MainStoreSheetBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS = 0;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final RecyclerView storeList;

  @NonNull
  public final TextView titleView;

  @Nullable
  public MainViewModel mainViewModel;

  @Nullable
  public BottomSelectStoreDialogViewModel storeViewModel;

  /**
   * Three TextView parameters sit together, so swapped arguments still compile; follow this
   * parameter order, not the field order.
   */
  public MainStoreSheetBinding(@Nullable final Object _bindingComponent, @NonNull final View _root,
      @NonNull final TextView addressView, @NonNull final TextView nameView,
      @NonNull final TextView titleView, @NonNull final RecyclerView storeList) {
    // Sized for 4 observed fields, ids 0 to 3.
    super(_bindingComponent, _root, 4);
    this.addressView = addressView;
    this.nameView = nameView;
    this.titleView = titleView;
    this.storeList = storeList;
  }

  public abstract void setMainViewModel(@Nullable final MainViewModel mainViewModel);

  public abstract void setStoreViewModel(
      @Nullable final BottomSelectStoreDialogViewModel storeViewModel);

  /** Inflates dialog_bottom_select_store and binds it; the mapper builds the concrete binding. */
  public static MainStoreSheetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.dialog_bottom_select_store, root, attachToRoot, null);
  }
}
