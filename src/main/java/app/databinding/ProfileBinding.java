/*
 * Abstract binding for a row with title, subtitle and price texts, an icon and a thumbnail image,
 * bound from a PrepaidItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.item.PrepaidItem;

public abstract class ProfileBinding extends ViewDataBinding {
  public final ImageView iconImage;
  public final ImageView thumbnailImage;
  public final TextView priceText;
  public final TextView subtitleText;
  public final TextView titleText;
  public PrepaidItem viewModel;
  /**
   * Parameters arrive as title, icon, thumbnail, subtitle, price.
   */
  public ProfileBinding(Object bindingComponent, View root, TextView title_text, ImageView icon_image, ImageView thumbnail_image, TextView subtitle_text, TextView price_text) {
    // Four observable slots are reserved for the subclass.
    super(bindingComponent, root, 4);
    this.titleText = title_text;
    this.iconImage = icon_image;
    this.thumbnailImage = thumbnail_image;
    this.subtitleText = subtitle_text;
    this.priceText = price_text;
  }
}
