/*
 * Abstract binding base for list rows: subclasses keep the item they currently show in boundData
 * and get, through the constructor, a required view that they use as their main view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding extends ViewDataBinding {
  @Nullable
  public Object boundData;

  @NonNull
  public final View contentView;

  public BaseItemBinding(@Nullable final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, @NonNull final View contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
  }
}
