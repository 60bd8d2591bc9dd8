/*
 * Binds one gift-card purchase row. setVariable stores a GiftCardItem and observes it in slot 0.
 * executeBindings observes the item's purchaseHolder LiveData in slot 1 and fills the row's icon
 * and title from the current Purchase. A tap logs the purchase and sends a gift-prepaid move event
 * through the item's event LiveData. Change callbacks only set dirty bits, and each pass takes and
 * clears those bits under the instance lock.
 */
package app.databinding;

import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.Purchase;
import com.weldetec.purpleorder.data.type.MoveType;

import app.common.BindingUtils;
import app.common.InitialLiveData;
import app.common.MoveEvent;
import app.common.MutableInitialLiveData;
import app.item.GiftCardItem;
import logging.InternalLogger;

/**
 * Binds one gift-card purchase row. Bits are 0x1 for the GiftCardItem, 0x2 for its purchaseHolder
 * LiveData and 0x4 for a full rebind from invalidateAll(). Any bit in 0x7 reloads the icon and title.
 */
public final class PurchaseItemBinding extends ConstraintBinding implements ClickListener.Listener {

    public long mDirtyFlags = -1L;
    public final LinearLayout root;
    public final ImageView iconImage;
    public final TextView titleText;
    public final ClickListener onPurchaseClickListener;

    public PurchaseItemBinding(final DataBindingComponent component, final View view) {
        // Three views are mapped with no include or id tables: index 0 is the row layout, 1 the
        // icon and 2 the title.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    private final LinearLayout itemLayout;

    private PurchaseItemBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        // The 2 matches the two observed slots: 0 for the GiftCardItem and 1 for its
        // purchaseHolder LiveData.
        super(2, view, component);

        this.itemLayout = (LinearLayout)bindings[0];
        this.itemLayout.setTag(null);
        // root and itemLayout hold the same LinearLayout. The click listener is attached through
        // itemLayout.
        this.root = this.itemLayout;

        this.iconImage = (ImageView)bindings[1];
        this.iconImage.setTag(null);

        this.titleText = (TextView)bindings[2];
        this.titleText.setTag(null);

        view.setTag(R.id.dataBinding, this);

        this.onPurchaseClickListener = new ClickListener(this, 1);

        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int n, final Object o) {
        boolean b = false;
        // 18 is the only variable id handled. Any other id returns false and leaves the row
        // unchanged.
        if (18 == n) {
            final GiftCardItem giftCardItem = (GiftCardItem)o;
            this.updateRegistration(0, giftCardItem);
            // The item is kept in the inherited guideline field, which onClick and executeBindings
            // cast back to GiftCardItem.
            this.guideline = giftCardItem;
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
     * Reached only for slot 1, the purchaseHolder LiveData. Property id 0 sets 0x2 so the next
     * pass refreshes the icon and title.
     */
    public final boolean onChangePurchaseLiveData(final int n) {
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
        final GiftCardItem giftCardItem = (GiftCardItem)this.guideline;
        if (giftCardItem != null) {
            // Reads the item's purchase field, not the purchaseHolder value that executeBindings
            // shows.
            final Purchase purchase = giftCardItem.purchase;
            InternalLogger.INSTANCE.debug("purchase >>> " + purchase);
            final androidx.lifecycle.MutableLiveData<MoveEvent> event = giftCardItem.event;
            if (event != null) {
                // The DataEvent reaches active observers first. The idle event then replaces it,
                // so an observer that attaches later does not replay the tap.
                event.setValue(new MoveEvent.DataEvent(MoveType.GIFT_PREPAID, purchase, null));
                event.setValue(MoveEvent.IdleEvent.instance);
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
        final GiftCardItem giftCardItem = (GiftCardItem)this.guideline;
        // For example, a new item (0x1), a purchase change (0x2) or invalidateAll (0x4) each gives
        // a non-zero result and redraws the icon and title.
        final long changed = 0x7L & mDirtyFlags;
        String cardImage = null;
        String cardName = null;
        if (changed != 0) {
            MutableInitialLiveData mutableInitialLiveData = null;
            if (giftCardItem != null) {
                mutableInitialLiveData = giftCardItem.purchaseHolder;
            }
            // Re-registering on each such pass moves slot 1 to the current item's LiveData, or
            // clears it when the item is null.
            this.updateLiveDataRegistration(1, mutableInitialLiveData);

            Purchase purchase = null;
            if (mutableInitialLiveData != null) {
                purchase = (Purchase)mutableInitialLiveData.getValue();
            }
            // With no item, no LiveData or no Purchase, both strings stay null and are still
            // passed on below.
            if (purchase != null) {
                cardImage = purchase.getCardImage();
                cardName = purchase.getCardName();
            }
        }
        // Only a full rebind attaches the listener. A change to the item or the purchase keeps the
        // one already set.
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            this.itemLayout.setOnClickListener(this.onPurchaseClickListener);
        }
        if (changed != 0x0L) {
            BindingUtils.loadRoundedImage130(this.iconImage, cardImage);
            TextViewBindingAdapter.setText(this.titleText, cardName);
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
            // Overwrites any pending bits. 0x4 is inside the 0x7 mask, so the full pass still
            // redraws the row.
            this.mDirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean b = false;
        // Slot 1 goes to onChangePurchaseLiveData. Slot 0 (the item) sets 0x1 only for property id
        // 0. Any other slot returns false.
        if (n != 0) {
            if (n != 1) {
                return false;
            }
            final InitialLiveData liveData = (InitialLiveData)o;
            return this.onChangePurchaseLiveData(n2);
        }
        final GiftCardItem giftCardItem = (GiftCardItem)o;
        if (n2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                b = true;
            }
        }
        return b;
    }
}
