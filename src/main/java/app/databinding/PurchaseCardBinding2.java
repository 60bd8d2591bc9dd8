/*
 * Binds a purchase card: an image view and a title TextView, filled from the Purchase held in a
 * CardImageItem's purchaseState LiveData. setVariable and onFieldChange set dirty bits and a
 * rebind is requested. executeBindings takes and clears those bits, re-observes the LiveData, and
 * pushes the image URL and card name to the views. Every check uses mask 0x7, so any change
 * refreshes both views together.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.common.BindingUtils;
import app.common.InitialLiveData;
import app.common.MutableInitialLiveData;
import app.item.CardImageItem;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.Purchase;

public final class PurchaseCardBinding2 extends AbstractTextBinding {

    /**
     * Tells mapBindings to place the view with id layout_card in slot 3 of the four-slot array; no
     * field here keeps that view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // bit 0: view model, bit 1: purchase state, bit 2: initial binding
    public long dirtyFlags = -1L;

    public final ImageView cardImage;

    static {
        sViewsWithIds.put(R.id.layout_card, 3);
    }

    public PurchaseCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Slots: 0 is the root ConstraintLayout, 1 the card image, 2 the title text passed to the
        // superclass, and 3 layout_card.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private PurchaseCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.cardImage = (ImageView) bindings[1];
        this.cardImage.setTag(null);
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Leaves only bit 0x4 set and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // Only id 18 is handled; other ids return false and change no state.
        if (18 == variableId) {
            CardImageItem viewModel = (CardImageItem) variable;
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(18);
            requestRebind();
            variableSet = true;
        }
        return variableSet;
    }

    public final boolean onChangeViewModelPurchaseState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot-and-clear under the lock, so a change arriving during binding schedules
            // another pass instead of being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CardImageItem viewModel = (CardImageItem) this.viewModel;
        String viewModelPurchaseStateGetValueCardImage = null;
        String viewModelPurchaseStateGetValueCardName = null;

        if ((dirtyFlags & 0x7L) != 0) {
            MutableInitialLiveData viewModelPurchaseState = null;
            if (viewModel != null) {
                viewModelPurchaseState = viewModel.purchaseState;
            }
            // Slot 1 follows whichever LiveData the current item holds; null ends the old
            // observation, so a replaced item stops driving this card.
            updateLiveDataRegistration(1, viewModelPurchaseState);

            Purchase viewModelPurchaseStateGetValue = null;
            if (viewModelPurchaseState != null) {
                viewModelPurchaseStateGetValue = (Purchase) viewModelPurchaseState.getValue();
            }
            // With no item, no holder or no Purchase, the image URL and the name stay null. The
            // card then shows whatever loadImageWithPlaceholder does for null, with an empty
            // title.
            if (viewModelPurchaseStateGetValue != null) {
                viewModelPurchaseStateGetValueCardImage = viewModelPurchaseStateGetValue.getCardImage();
                viewModelPurchaseStateGetValueCardName = viewModelPurchaseStateGetValue.getCardName();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingUtils.loadImageWithPlaceholder(this.cardImage, viewModelPurchaseStateGetValueCardImage);
            TextViewBindingAdapter.setText(this.titleView, viewModelPurchaseStateGetValueCardName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 0x4 passes the 0x7 mask, so the next pass rebuilds both views; nothing in
            // this class checks bit 0x4 alone.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 is the CardImageItem and slot 1 its purchaseState; other slots report no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            InitialLiveData purchaseState = (InitialLiveData) object;
            return onChangeViewModelPurchaseState(fieldId);
        }
        CardImageItem viewModel = (CardImageItem) object;
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
}
