package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The title bar with a close icon (include_appbar_title_close): the icon, the title and the close click.
 */
public abstract class TitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @Nullable
  protected View.OnClickListener mClickHandler;

  @Nullable
  protected String mTitle;

  protected TitleBarBinding(@Nullable Object _bindingComponent, @NonNull View _root, ImageView iconImage) {
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener ClickHandler);

  public abstract void setTitle(@Nullable String Title);
}
