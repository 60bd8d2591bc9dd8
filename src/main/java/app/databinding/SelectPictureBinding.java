/*
 * Abstract binding for the picture-selection dialog. It exposes no views, only a view model field
 * for a concrete subclass to bind, and inflate has the framework build that subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.popup.common.SelectPictureViewModel;

public abstract class SelectPictureBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS = 0;

  @Nullable
  public SelectPictureViewModel pictureViewModel;

  public SelectPictureBinding(@Nullable final Object _bindingComponent, @NonNull final View _root) {
    // No observable slots are reserved, as nothing here is observed.
    super(_bindingComponent, _root, 0);
  }

  /** Inflates dialog_select_picture and binds it; the mapper builds the concrete binding. */
  public static SelectPictureBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.dialog_select_picture, root, attachToRoot, null);
  }
}
