/*
 * Abstract binding for a framed screen with a title, a subtitle and optional close, back and next
 * buttons. A concrete subclass implements each setter to store the value in the matching public
 * field and refresh its views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ClickableFrameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @Nullable
  public String subtitleText;

  @Nullable
  public String titleText;

  @Nullable
  public View.OnClickListener closeClickListener;

  @Nullable
  public View.OnClickListener backClickListener;

  /**
   * The button flags are boxed Booleans, so each starts as null until its setter gives it a value.
   */
  @Nullable
  public Boolean hasCloseButton;

  @Nullable
  public Boolean hasBackButton;

  @Nullable
  public Boolean hasNextButton;

  public ClickableFrameBinding(@Nullable final Object _bindingComponent,
      @NonNull final View _root, @NonNull final FrameLayout container) {
    // Zero local slots are reserved, so none of these values is observed through the framework
    // here.
    super(_bindingComponent, _root, 0);
    this.container = container;
  }

  public abstract void setSubtitleText(@Nullable final String subtitleText);

  public abstract void setTitleText(@Nullable final String titleText);

  public abstract void setCloseClickListener(@Nullable final View.OnClickListener closeClickListener);

  public abstract void setBackClickListener(@Nullable final View.OnClickListener backClickListener);

  public abstract void setHasCloseButton(@Nullable final Boolean hasCloseButton);

  public abstract void setHasBackButton(@Nullable final Boolean hasBackButton);

  public abstract void setHasNextButton(@Nullable final Boolean hasNextButton);
}
