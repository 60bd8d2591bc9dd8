/*
 * Binds one goods detail layout to a BlankItem2 through dirty bits. The constructor maps sixteen
 * views, stores the binding on the root view, builds the click callback and calls invalidateAll(),
 * which schedules a first full pass. setVariable and onFieldChange only set bits and request a
 * rebind. executeBindings later takes and clears those bits under the lock, recomputes the image
 * visibilities and the price label through AppUtils, and writes them to the views when any of bits
 * 1, 2 or 4 is set. Every method here reads or writes dirtyFlags inside synchronized (this).
 */
package app.databinding;

import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.R;
import app.common.AppUtils;
import app.common.BindingUtils;
import app.common.InitialLiveData;
import app.item.BlankItem2;
import app.codec.VisibilityUtils;

/**
 * Dirty bits: 1 is the live data in local slot 0, 2 is the bound item in slot 1, and 4 is the full
 * rebind requested by invalidateAll().
 */
public final class GoodsDetailBinding extends ConstraintBinding implements ClickListener.Listener {
  /**
   * Starts with every bit set, but invalidateAll() in the constructor replaces this with 4.
   */
  public long dirtyFlags = -1L;
  public final LinearLayout rootLayout;
  public final ImageView thumbnailImage;
  public final ImageView soldOutImage;
  public final ImageView discountImage;
  public final ImageView newImage;
  public final ImageView bestImage;
  public final ImageView popularImage;
  public final ImageView giftImage;
  public final TextView nameText;
  public final TextView priceText;
  public final ImageView tagImage;
  public final ImageView saleImage;
  public final ImageView limitedImage;
  public final ImageView expiredImage;
  public final ImageView emptyImage;
  public final ImageView closeImage;
  /**
   * Created with this binding as listener and source id 1; the id arrives as sourceId in onClick,
   * which does not use it.
   */
  public final ClickListener callback;

  public GoodsDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 16 must cover the highest index read from the array below, which is 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, null));
    }

    // the views are mapped before the super constructor runs
    private GoodsDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 matches the two local slots, 0 and 1, that u() accepts.
        super(2, root, bindingComponent);
        // Indices 0 to 9 hold the root and the main views, and 10 to 15 the sold-out, discount,
        // new, best, popular and gift images; each cast must match the view type at that index or
        // the constructor throws ClassCastException.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbnailImage = (ImageView) bindings[1];
        this.thumbnailImage.setTag(null);
        this.soldOutImage = (ImageView) bindings[10];
        this.soldOutImage.setTag(null);
        this.discountImage = (ImageView) bindings[11];
        this.discountImage.setTag(null);
        this.newImage = (ImageView) bindings[12];
        this.newImage.setTag(null);
        this.bestImage = (ImageView) bindings[13];
        this.bestImage.setTag(null);
        this.popularImage = (ImageView) bindings[14];
        this.popularImage.setTag(null);
        this.giftImage = (ImageView) bindings[15];
        this.giftImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.priceText = (TextView) bindings[3];
        this.priceText.setTag(null);
        this.tagImage = (ImageView) bindings[4];
        this.tagImage.setTag(null);
        this.saleImage = (ImageView) bindings[5];
        this.saleImage.setTag(null);
        this.limitedImage = (ImageView) bindings[6];
        this.limitedImage.setTag(null);
        this.expiredImage = (ImageView) bindings[7];
        this.expiredImage.setTag(null);
        this.emptyImage = (ImageView) bindings[8];
        this.emptyImage.setTag(null);
        this.closeImage = (ImageView) bindings[9];
        this.closeImage.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.callback = new ClickListener(this, 1);
        // Called only after callback is assigned, so the pass it requests, with bit 4 set, has a
        // listener to attach and refreshes every view.
        invalidateAll();
    }

    /**
     * Only variable id 18 is accepted, and its value must be a BlankItem2 or the cast throws. Any
     * other id returns false and leaves state alone.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Variable id 18 is the single variable this layout takes; setting it is what later lets
        // onClick see the item.
        if (18 == variableId) {
            BlankItem2 item = (BlankItem2) variable;
            variableSet = true;
            // Registers the item in local slot 1, replacing whatever was there, so the item's
            // property changes come back as onFieldChange(1, item, fieldId).
            updateRegistration(1, item);
            // guideline is read only by onClick; executeBindings computes its values without it.
            this.guideline = item;
            synchronized (this) {
                // Bit 2 falls inside mask 7, so the next pass refreshes every image and text view.
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(18);
            // Schedules executeBindings instead of running it now, so several changes in a row
            // share one pass.
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only field id 0 dirties the item; every other field id reports no change.
     */
    public final boolean onChangeItem(int fieldId) {
        // Returning true makes ViewDataBinding request a rebind; false leaves the views as they
        // are.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // Reads the item stored by setVariable; before any item is bound it is null and the click
        // does nothing.
        BlankItem2 item = (BlankItem2) this.guideline;
        if (item != null) {
            item.getClass();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means a bit set by another thread during this pass
        // stays set for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // 7 covers bits 1, 2 and 4, so a change to either source or a full rebind refreshes the
        // badge and text views.
        long itemDirty = 7L & dirtyFlags;
        // Initialised here because the else branch below does not assign it, so it stays false
        // when no bit in mask 7 is set.
        boolean soldOutVisible = false;
        boolean bestVisible;
        boolean saleVisible;
        boolean emptyVisible;
        boolean popularVisible;
        boolean giftVisible;
        boolean limitedVisible;
        boolean tagVisible;
        boolean discountVisible;
        String price;
        boolean closeVisible;
        boolean expiredVisible;
        boolean newVisible;
        if (itemDirty != 0L) {
            // Registering null in slot 0 drops any live data observed there.
            updateLiveDataRegistration(0, null);
            newVisible = AppUtils.isFlagOn(null);
            expiredVisible = AppUtils.isFlagOn(null);
            bestVisible = AppUtils.isFlagOn(null);
            closeVisible = AppUtils.isFlagOn(null);
            saleVisible = AppUtils.isFlagOn(null);
            emptyVisible = AppUtils.isFlagOn(null);
            popularVisible = AppUtils.isFlagOn(null);
            giftVisible = AppUtils.isFlagOn(null);
            // price is the only string computed; nameText receives null directly below.
            price = AppUtils.formatLabel(null);
            limitedVisible = AppUtils.isFlagOn(null);
            tagVisible = AppUtils.isFlagOn(null);
            discountVisible = AppUtils.isFlagOn(null);
            soldOutVisible = AppUtils.isFlagOn(null);
        } else {
            newVisible = false;
            bestVisible = false;
            expiredVisible = false;
            saleVisible = false;
            emptyVisible = false;
            popularVisible = false;
            giftVisible = false;
            closeVisible = false;
            limitedVisible = false;
            tagVisible = false;
            discountVisible = false;
            price = null;
        }
        // Bit 4 is set only by invalidateAll(), so the click listener is attached on a full rebind, not on
        // every item change.
        if ((dirtyFlags & 4L) != 0L) {
            this.rootLayout.setOnClickListener(callback);
        }
        if (itemDirty != 0L) {
            BindingUtils.loadImage(this.thumbnailImage, null);
            this.soldOutImage.setVisibility(VisibilityUtils.toVisibility(soldOutVisible));
            this.discountImage.setVisibility(VisibilityUtils.toVisibility(discountVisible));
            this.newImage.setVisibility(VisibilityUtils.toVisibility(newVisible));
            this.bestImage.setVisibility(VisibilityUtils.toVisibility(bestVisible));
            this.popularImage.setVisibility(VisibilityUtils.toVisibility(popularVisible));
            this.giftImage.setVisibility(VisibilityUtils.toVisibility(giftVisible));
            TextViewBindingAdapter.setText(this.nameText, null);
            TextViewBindingAdapter.setText(this.priceText, price);
            this.tagImage.setVisibility(VisibilityUtils.toVisibility(tagVisible));
            this.saleImage.setVisibility(VisibilityUtils.toVisibility(saleVisible));
            this.limitedImage.setVisibility(VisibilityUtils.toVisibility(limitedVisible));
            this.expiredImage.setVisibility(VisibilityUtils.toVisibility(expiredVisible));
            this.emptyImage.setVisibility(VisibilityUtils.toVisibility(emptyVisible));
            this.closeImage.setVisibility(VisibilityUtils.toVisibility(closeVisible));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any leftover bit counts, including bit 4 between the constructor and the first pass.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping bits 1 and 2; nothing is lost because bit 4 alone
            // already satisfies mask 7 and the listener check.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 is the live data and slot 1 is the item; any other slot id is not observed here,
        // so it reports no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            BlankItem2 item = (BlankItem2) object;
            // item is only a cast here; the result depends solely on fieldId.
            return onChangeItem(fieldId);
        }
        InitialLiveData liveData = (InitialLiveData) object;
        // For example, onFieldChange(0, data, 0) sets bit 1, then executeBindings sees 7 & 1 = 1
        // and rewrites the images and texts.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }
}
