/*
 * Concrete binding that loads a thumbnail into its single ImageView with Glide. The ImageUrlItem
 * from setVariable() is observed in slot 0 and its imageHolder LiveData in slot 1; a change to
 * either, or a call to invalidateAll(), sets dirty bits and requests a rebind. executeBindings()
 * then reads the current image URL and starts a Glide request with a placeholder, a center crop
 * and rounded corners.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.Image;

import app.common.InitialLiveData;
import app.item.ImageUrlItem;

/**
 * Loads the image URL of an ImageUrlItem into imageView. Dirty bits: 1 = item set or changed, 2 =
 * its imageHolder changed, 4 = full rebind from invalidateAll(). Mask 0x7 covers all three.
 */
public final class ThumbnailBinding extends ObservableBinding {
    /**
     * Starts with every bit set; the constructor's invalidateAll() then replaces it with 4.
     */
    public long mDirtyFlags = -1L;
    public final ImageView imageView;

    public ThumbnailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a one-slot array; the null table means no extra id-only views are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    // bindings holds the views mapped from the layout, indexed by their binding position
    private ThumbnailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(2, root, bindingComponent);

        // Slot 0 is the only mapped view, the ImageView.
        imageView = (ImageView) bindings[0];
        imageView.setTag(null);

        // Stores this binding on the root, so later binding lookups on that view return this
        // instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any pending bits 1 and 2; 4 alone passes the 0x7 mask, so the
            // image reloads.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the item and slot 1 its imageHolder; fieldId 0 marks a whole-object change,
        // and other ids are ignored.
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
            return false;
        } else if (localFieldId == 1) {
            return onImageHolderChanged(fieldId);
        }
        return false;
    }

    public final boolean onImageHolderChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        if (18 == variableId) {
            ImageUrlItem item = (ImageUrlItem) object;
            // Moves slot 0 onto the new item; observer is the superclass field that
            // executeBindings() reads back.
            updateRegistration(0, item);
            observer = item;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(18);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        InitialLiveData viewModelImage;
        Image image;
        String imageUrl;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        imageUrl = null;
        ImageUrlItem observer = (ImageUrlItem) this.observer;
        if ((dirtyFlags & 0x7L) != 0L) {

            // read observer.imageHolder
            if (observer != null) {
                viewModelImage = observer.imageHolder;
            } else {
                viewModelImage = null;
            }
            // Registering on every pass follows the current item's imageHolder; null clears slot
            // 1.
            updateLiveDataRegistration(1, viewModelImage);

            if (viewModelImage != null) {
                image = (Image) viewModelImage.getValue();
            } else {
                image = null;
            }

            // imageUrl stays null when there is no item, holder or image, and Glide then shows the
            // placeholder, the only fallback drawable set here.
            if (image != null) {
                imageUrl = image.getImageUrl();
            }
        }
        if ((dirtyFlags & 0x7L) != 0L) {

            // Every dirty pass starts a new load into the same view, and Glide cancels that view's
            // earlier request when into() targets it again.
            ImageView imageView = this.imageView;
            // The view's context converts the radius to pixels: 10 dp becomes 20 px at density 2
            // and 30 px at density 3.
            Context context = imageView.getContext();

            // center crop followed by rounded corners of 10
            com.bumptech.glide.load.MultiTransformation<android.graphics.Bitmap> transformation = new com.bumptech.glide.load.MultiTransformation<android.graphics.Bitmap>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners((int) com.google.android.material.internal.ViewUtils.dpToPx(context, 10)));
            // DiskCacheStrategy.ALL stores both the source and the transformed result on disk, so
            // later binds of the same URL can skip the download and the transform.
            com.bumptech.glide.Glide.with(context)
                    .load(imageUrl).placeholder(R.drawable.selector_no_image_160_90_gray).centerCrop().apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(transformation)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(imageView);
        }
    }
}
