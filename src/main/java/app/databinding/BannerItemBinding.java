/*
 * Binds one banner row. setVariable stores a BannerItem and observes it in slot 0. executeBindings
 * reads the item's bannerState LiveData, observes it in slot 1 and loads its image with Glide as a
 * center-cropped bitmap with rounded corners. A tap on the row sends a banner move event through
 * the item's clickEvent. Change callbacks from either slot only set dirty bits, and all view work
 * waits for executeBindings, which takes and clears those bits under the instance lock.
 */
package app.databinding;

import callback.ClickListener;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.Banner;
import com.weldetec.purpleorder.data.type.MoveType;

import app.common.InitialLiveData;
import app.common.MoveEvent;
import app.common.MutableInitialLiveData;
import app.item.BannerItem;

/**
 * Binds one banner row. Bits are 0x1 for the BannerItem itself, 0x2 for its bannerState LiveData
 * and 0x4 for a full rebind from invalidateAll(). Any bit in 0x7 reloads the image.
 */
public final class BannerItemBinding extends ObservableBinding implements ClickListener.Listener {

    /**
     * Read and written only inside synchronized(this). executeBindings swaps it to zero at the
     * start of each pass, so any bit set during a pass is kept for the next one.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout root;
    public final ImageView bannerImage;
    public final ClickListener onBannerClickListener;

    public BannerItemBinding(final DataBindingComponent component, final View view) {
        // Two views are mapped with no include or id tables: index 0 is the root LinearLayout and
        // index 1 the banner ImageView.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null));
    }

    private BannerItemBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        // The 2 matches the two observed slots used below: 0 for the BannerItem and 1 for its
        // bannerState LiveData.
        super(2, view, component);

        this.root = (LinearLayout)bindings[0];
        this.root.setTag(null);

        this.bannerImage = (ImageView)bindings[1];
        this.bannerImage.setTag(null);

        // Tagging the root with this binding under R.id.dataBinding lets data binding find this
        // instance again from the view.
        view.setTag(R.id.dataBinding, this);

        // The id 1 comes back to onClick as n. onClick ignores it because the row has only this
        // one listener.
        this.onBannerClickListener = new ClickListener(this, 1);

        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int n, final Object o) {
        boolean b = false;
        // 18 is the only variable id handled here. Any other id returns false, so the caller sees
        // that the variable was not set.
        if (18 == n) {
            final BannerItem bannerItem = (BannerItem)o;
            // Registering a new object in slot 0 drops the previous item's registration, so
            // changes on an item this row no longer shows stop dirtying it.
            this.updateRegistration(0, bannerItem);
            // The item is kept in the inherited observer field, which onClick and executeBindings
            // cast back to BannerItem.
            this.observer = bannerItem;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(18);
            this.requestRebind();
            b = true;
        }
        return b;
    }

    /**
     * Reached only for slot 1, the bannerState LiveData. A LiveData reports property id 0, which
     * becomes bit 0x2 so the next pass reloads the image.
     */
    public final boolean onChangeBannerLiveData(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(final View view, final int n) {
        // The item is read at tap time, so a row that has been rebound reports the banner it shows
        // now.
        final BannerItem bannerItem = (BannerItem)this.observer;
        if (bannerItem != null) {
            final androidx.lifecycle.MutableLiveData<MoveEvent> clickEvent = bannerItem.clickEvent;
            if (clickEvent != null) {
                // The DataEvent is delivered to active observers first. Resetting to the idle
                // event afterwards keeps an observer that attaches later from receiving the same
                // click again.
                clickEvent.setValue(new MoveEvent.DataEvent(MoveType.BANNER, bannerItem.banner, null));
                clickEvent.setValue(MoveEvent.IdleEvent.instance);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags = 0;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final BannerItem bannerItem = (BannerItem)this.observer;
        // For example, a new item (0x1), a bannerState change (0x2) or invalidateAll (0x4) each
        // gives a non-zero result and a fresh image load.
        final long changed = 0x7L & mDirtyFlags;
        String bannerImage = null;
        if (changed != 0) {
            MutableInitialLiveData mutableInitialLiveData = null;
            if (bannerItem != null) {
                mutableInitialLiveData = bannerItem.bannerState;
            }
            // Registering again on every such pass moves slot 1 to the current item's LiveData, or
            // clears the slot when the item is null.
            this.updateLiveDataRegistration(1, mutableInitialLiveData);
            Banner bannerState = null;
            if (mutableInitialLiveData != null) {
                bannerState = (Banner)mutableInitialLiveData.getValue();
            }
            // bannerImage stays null when the item, its LiveData or its Banner is null. The null
            // is still passed to Glide, with the placeholder set.
            if (bannerState != null) {
                bannerImage = bannerState.getBannerImage();
            }
        }
        // Only a full rebind attaches the listener. A pass triggered by 0x1 or 0x2 alone keeps the
        // listener already set.
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            this.root.setOnClickListener(this.onBannerClickListener);
        }
        if (changed != 0x0L) {
            final ImageView cachedImageView = this.bannerImage;
            final Context context = cachedImageView.getContext();
            // The 10 is converted from dp to pixels for the view's context, so the corner radius
            // looks the same at every screen density.
            final com.bumptech.glide.load.MultiTransformation<android.graphics.Bitmap> transform = new com.bumptech.glide.load.MultiTransformation<android.graphics.Bitmap>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners((int) com.google.android.material.internal.ViewUtils.dpToPx(context, 10)));
            Glide.with(context).load(bannerImage)
                    .placeholder(R.drawable.selector_no_image_banner).dontAnimate().apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(transform)).into(cachedImageView);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs. Pending 0x1 or 0x2 bits are dropped, but 0x4 lies
            // inside the 0x7 mask, so the full pass still reloads the image.
            this.mDirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean b = false;
        // n is the observed slot and n2 the property id. Slot 1 goes to onChangeBannerLiveData,
        // slot 0 (the item) sets 0x1 only for property id 0, and any other slot is ignored.
        if (n != 0) {
            if (n != 1) {
                return false;
            }
            final InitialLiveData liveData = (InitialLiveData)o;
            return this.onChangeBannerLiveData(n2);
        }
        final BannerItem bannerItem = (BannerItem)o;
        if (n2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                b = true;
            }
        }
        return b;
    }
}
