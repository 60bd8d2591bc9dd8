/*
 * Binds an ImageDrawableItem, given through setVariable, to a banner row: a URL from the item's
 * image LiveData is loaded into the banner view with Glide, otherwise the placeholder shows.
 * Changes collect in dirtyFlags (bit 1 new item, bit 2 image LiveData changed, bit 4 full
 * invalidation), are set by setVariable and onFieldChange, and executeBindings clears and applies
 * them. Tapping the banner posts a move event for the item's Banner through the item's event
 * LiveData.
 */
package app.databinding;

import callback.ClickListener;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.Banner;
import com.weldetec.purpleorder.data.type.MoveType;

import app.common.MoveEvent;
import app.item.ImageDrawableItem;

public final class BannerItemBinding2 extends ConstraintBinding implements ClickListener.Listener {

  public final ClickListener clickListener;
  public final ImageView bannerView;
  public final ImageView placeholderView;
  /**
   * Read and written only under synchronized(this), so setters and the rebind pass swap it as one
   * step.
   */
  public long dirtyFlags;

  public BannerItemBinding2(androidx.databinding.DataBindingComponent component, View view) {
    // mapBindings collects three views: slot 0 is the root LinearLayout, slot 1 the placeholder
    // and slot 2 the banner image.
    this(component, view, mapBindings(component, view, 3, null, null));
  }

  private BannerItemBinding2(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
    super(2, view, component);
    // All bits are set until invalidateAll() below overwrites the value with 4.
    dirtyFlags = -1;

    ((LinearLayout) bindings[0]).setTag(null);
    this.placeholderView = (ImageView) bindings[1];
    this.placeholderView.setTag(null);
    this.bannerView = (ImageView) bindings[2];
    this.bannerView.setTag(null);
    // Tags the root so the binding can be found again from its view.
    view.setTag(R.id.dataBinding, this);
    clickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int index, Object value) {
    boolean result = false;
    // variable id 18 is the bound item
    if (18 == index) {
      // The item becomes observable field 0, so its own change notices come back through
      // onFieldChange case 0.
      updateRegistration(0, (ImageDrawableItem) value);
      this.guideline = (ImageDrawableItem) value;
      synchronized (this) {
        dirtyFlags = dirtyFlags | 1;
      }
      notifyPropertyChanged(18);
      requestRebind();
      result = true;
    }
    return result;
  }

  public final boolean onChangeViewModel(int bindingIndex) {
    if (bindingIndex != 0) {
      return false;
    }
    synchronized (this) {
      // Field 1 is the image LiveData; fieldId 0 means its value changed, and bit 2 makes the next
      // pass reload the image.
      dirtyFlags |= 2;
    }
    return true;
  }

  @Override
  public final void onClick(View view, int bindingIndex) {
    ImageDrawableItem item = (ImageDrawableItem) this.guideline;
    boolean bound = item != null;
    if (bound) {
      Banner banner = item.banner;
      if (banner != null) {
        MutableLiveData<MoveEvent> event = item.event;
        if (event != null) {
          // setValue delivers the DataEvent to active observers at once, then IdleEvent replaces
          // it so an observer attaching later does not replay the banner move.
          event.setValue(new MoveEvent.DataEvent(MoveType.BANNER, banner, null));
          event.setValue(MoveEvent.IdleEvent.instance);
        }
      }
      return;
    }
  }

  @Override
  public final void executeBindings() {
    long dirty;
    synchronized (this) {
      dirty = dirtyFlags;
      dirtyFlags = 0;
    }
    ImageDrawableItem item = (ImageDrawableItem) this.guideline;
    boolean hasImage = false;
    boolean needsDecode = false;

    int placeholderVisibility = 0;
    int bannerVisibility = 0;
    String imageUrl = null;
    // Mask 7 covers bits 1, 2 and 4, so a new item, a new URL or invalidateAll each redo the image
    // and both visibilities.
    if ((dirty & 7) != 0) {
      LiveData<String> image = item != null ? item.image : null;
      // Re-registering on each pass moves the observer to the current item's LiveData; a null item
      // leaves nothing registered.
      updateLiveDataRegistration(1, image);
      imageUrl = (image != null) ? image.getValue() : null;
      hasImage = (imageUrl != null);
      needsDecode = (imageUrl == null);

      if ((dirty & 7) != 0) {
        if (hasImage) {
          dirty |= 64;
        } else {
          dirty |= 32;
        }
      }
      if ((dirty & 7) != 0) {
        if (needsDecode) {
          dirty |= 16;
        } else {
          dirty |= 8;
        }
      }

      // Visibility 0 is VISIBLE and 8 is GONE: with a URL the banner shows and the placeholder
      // goes; without one the banner goes and the placeholder keeps 0.
      bannerVisibility = hasImage ? 0 : 8;
      if (!needsDecode) {
        placeholderVisibility = 8;
      }
    }

    if ((dirty & 7) != 0) {
      placeholderView.setVisibility(placeholderVisibility);
      bannerView.setVisibility(bannerVisibility);
      ImageView imageView = bannerView;
      if (imageUrl != null) {
        com.bumptech.glide.Glide.with(imageView.getContext())
            .load(imageUrl)
            .dontAnimate().into(imageView);
      } else {
        // With no URL the default drawable replaces any image an earlier item loaded.
        imageView.setImageResource(R.drawable.main_banner_default);
      }
    }
    if ((dirty & 4) != 0) {
      // Only invalidateAll sets bit 4, so the listener is attached on those passes and not when
      // the item changes.
      bannerView.setOnClickListener(clickListener);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int bindingIndex, Object localFieldObject, int fieldId) {
    switch (bindingIndex) {
      case 0:
        if (fieldId != 0) {
          return false;
        }
        synchronized (this) {
          // fieldId 0 means the item reported a change of all its properties; other property ids
          // are ignored.
          dirtyFlags |= 1;
        }
        return true;
      case 1:
        return onChangeViewModel(fieldId);
      default:
        return false;
    }
  }
}
