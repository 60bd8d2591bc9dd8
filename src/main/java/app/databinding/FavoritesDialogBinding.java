/*
 * Abstract binding for the favorites dialog, holding title and confirm texts, a close icon, a name
 * input and the favorites dialog view model; inflate builds it from dialog_favorites.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.popup.favorite.FavoritesDialogViewModel;

public abstract class FavoritesDialogBinding extends ViewDataBinding {
  public final ImageView closeIcon;
  public final EditText nameInput;
  public final TextView confirmText;
  public final TextView titleText;
  public FavoritesDialogViewModel viewModel;
  /**
   * Parameters come in the order title, confirm, close, name, unlike the field order, and callers
   * must pass them that way.
   */
  public FavoritesDialogBinding(Object bindingComponent, View root, TextView tv_title, TextView tv_confirm, ImageView ic_close, EditText et_name) {
    // Two observable slots.
    super(bindingComponent, root, 2);
    this.titleText = tv_title;
    this.confirmText = tv_confirm;
    this.closeIcon = ic_close;
    this.nameInput = et_name;
  }

  /** Inflates dialog_favorites and binds it; the mapper builds the concrete binding. */
  public static FavoritesDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.dialog_favorites, root, attachToRoot, null);
  }
}
