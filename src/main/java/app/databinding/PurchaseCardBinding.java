/*
 * Binds one card row. The card image and name come from the Purchase in the item's itemHolder, and
 * the radio button's checked state comes from the item's firstFlag. A click on the row posts a
 * move event carrying the item's position. setVariable and the onFieldChange paths only set bits
 * in dirtyFlags and request a rebind; executeBindings later takes those bits and refreshes just
 * the views whose inputs changed, re-registering the live data observers of the current item
 * whenever their branch runs.
 */
package app.databinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import app.common.BindingUtils;
import app.common.MoveEvent;
import app.common.MutableInitialLiveData;
import app.item.LetterItem;
import callback.ClickListener;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.Purchase;
import com.weldetec.purpleorder.data.type.MoveType;

public final class PurchaseCardBinding extends BaseItemBinding implements ClickListener.Listener {
    public final ClickListener backSideClickListener;
    public final ImageView cardImage;
    public final AppCompatRadioButton cardRadio;
    /**
     * Bit 1 marks a new item, 2 a selection change, 4 a purchase change and 8 a full rebind; the
     * -1 written in the constructor is replaced by 8 once invalidateAll runs.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long flags;
        // Snapshotting and clearing under the lock lets changes that arrive during this pass set
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LetterItem item = (LetterItem) this.boundData;
        String image = null;
        String name = null;
        boolean selected = false;
        // Mask 11 is bits 8, 2 and 1, and mask 13 is bits 8, 4 and 1. A selection change alone
        // (flags 2) therefore passes only mask 11 and updates only the radio check, skipping the
        // image and the name.
        if ((flags & 15) != 0) {
            if ((flags & 11) != 0) {
                MutableInitialLiveData selection = item != null ? item.firstFlag : null;
                updateLiveDataRegistration(1, selection);
                // With no item or no value, the radio ends up unchecked, because a null Boolean
                // unboxes to false.
                selected = safeUnbox(selection != null ? (Boolean) selection.getValue() : null);
            }
            if ((flags & 13) != 0) {
                MutableInitialLiveData holder = item != null ? item.itemHolder : null;
                updateLiveDataRegistration(2, holder);
                Purchase purchase;
                if (holder != null) {
                    purchase = (Purchase) holder.getValue();
                } else {
                    purchase = null;
                }
                if (purchase != null) {
                    image = purchase.getCardImage();
                    name = purchase.getCardName();
                }
            }
        }
        if ((13 & flags) != 0) {
            BindingUtils.loadClipRoundedImage(this.cardImage, image);
            // The design's word is its name as the server gives it.
            TextViewBindingAdapter.setText(this.cardRadio, name);
        }
        if ((flags & 11) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cardRadio, selected);
        }
        // Bit 8 is only set on a full rebind, so the listener is attached once.
        if ((flags & 8) != 0) {
            this.contentView.setOnClickListener(this.backSideClickListener);
        }
    }

    public PurchaseCardBinding(androidx.databinding.DataBindingComponent ecVar, View view) {
        // mapBindings locates the three bound views once; the array is read as root, image and
        // radio at indices 0 to 2.
        this(ecVar, view, mapBindings(ecVar, view, 3, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private PurchaseCardBinding(androidx.databinding.DataBindingComponent ecVar, View view, Object[] t) {
        super(ecVar, view, 3, (LinearLayout) t[0]);
        this.dirtyFlags = -1L;
        this.cardImage = (ImageView) t[1];
        this.cardImage.setTag((Object) null);
        this.cardRadio = (AppCompatRadioButton) t[2];
        this.cardRadio.setTag((Object) null);
        ((LinearLayout) this.contentView).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        this.backSideClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int sign, Object objAtIndex, int i) {
        if (sign == 0) {
            LetterItem me = (LetterItem) objAtIndex;
            if (i == 0) {
                synchronized (this) {
                    this.dirtyFlags = 1 | this.dirtyFlags;
                }
                return true;
            }
            return false;
        } else if (sign == 1) {
            MutableInitialLiveData ld = (MutableInitialLiveData) objAtIndex;
            return onSelectedChanged(i);
        } else if (sign != 2) {
            return false;
        } else {
            MutableInitialLiveData ld = (MutableInitialLiveData) objAtIndex;
            return onStatusChanged(i);
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 18 is accepted; any other id returns false so the caller knows the
        // value was not consumed.
        if (18 == i) {
            LetterItem item = (LetterItem) obj;
            this.updateRegistration(0, item);
            this.boundData = item;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(18);
            this.requestRebind();
            return true;
        }
        return false;
    }

    public final boolean onStatusChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onSelectedChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(View view, int i) {
        LetterItem me = (LetterItem) this.boundData;
        // Nothing happens when no item is bound or the item has no event live data.
        if ((me != null ? 1 : null) != null) {
            androidx.lifecycle.MutableLiveData<MoveEvent> liveEvent = me.event;
            if (liveEvent != null) {
                Number intvalue = (Number) me.positionHolder.getValue();
                // Posts a code event with the position as text, e.g. position 3 gives
                // CodeEvent(LETTER, "3"), then immediately an idle event, so the live data is left
                // idle and an observer that attaches later does not receive the click again.
                liveEvent.setValue(new MoveEvent.CodeEvent(MoveType.LETTER, String.valueOf(intvalue.intValue())));
                liveEvent.setValue(MoveEvent.IdleEvent.instance);
            }
        }
    }
}
