/*
 * Abstract binding for a summary row with title, name, price, count, date and status texts, a logo
 * image and an untyped bindingCallback. It has no inflate method, so subclasses must call one of
 * its two constructors.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {
  /**
   * Typed as Object, so readers must cast it to whatever a subclass stores.
   */
  @Nullable
  public Object bindingCallback;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  public SummaryBinding(@Nullable final Object _bindingComponent, @NonNull final View _root,
      @NonNull final TextView titleText, @NonNull final ImageView logoImage,
      @NonNull final TextView nameText, @NonNull final TextView priceText,
      @NonNull final TextView countText, @NonNull final TextView dateText,
      @NonNull final TextView statusText) {
    super(_bindingComponent, _root, 2);
    this.titleText = titleText;
    this.logoImage = logoImage;
    this.nameText = nameText;
    this.priceText = priceText;
    this.countText = countText;
    this.dateText = dateText;
    this.statusText = statusText;
  }

  /**
   * The two overloads differ only in whether the logo ImageView comes before or after the name
   * TextView, so Java picks one by the order of argument types. This one reserves three observable
   * slots instead of two.
   */
  public SummaryBinding(@Nullable final Object _bindingComponent, @NonNull final View _root,
      @NonNull final TextView titleText, @NonNull final TextView nameText,
      @NonNull final ImageView logoImage, @NonNull final TextView priceText,
      @NonNull final TextView countText, @NonNull final TextView dateText,
      @NonNull final TextView statusText) {
    super(_bindingComponent, _root, 3);
    this.titleText = titleText;
    this.nameText = nameText;
    this.logoImage = logoImage;
    this.priceText = priceText;
    this.countText = countText;
    this.dateText = dateText;
    this.statusText = statusText;
  }
}
