package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import app.common.BindingUtils;
import app.common.MoveEvent;
import app.common.MutableInitialLiveData;
import app.common.ValueLiveData;
import app.item.LetterItem;
import callback.ClickListener;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.Purchase;
import com.weldetec.purpleorder.data.type.MoveType;

/**
 * Dirty bits are 1 for the bound LetterItem, 2 for its firstFlag, 4 for its itemHolder and 8 for a
 * full rebind. Mask 11 (8|2|1) drives the radio button, mask 13 (8|4|1) the card image, and 15
 * covers any of them.
 */
public final class PurchaseCardBinding extends BaseItemBinding implements ClickListener.ClickCallback {
    public final ClickListener backSideClickListener;
    public final ImageView cardImage;
    public final AppCompatRadioButton cardRadio;
    public long dirtyFlags;

    @Override
    public final void j() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LetterItem item = (LetterItem) this.boundData;
        String image = null;
        boolean selected = false;
        if ((flags & 15) != 0) {
            if ((flags & 11) != 0) {
                ValueLiveData selection = item != null ? item.firstFlag : null;
                B(1, selection);
                // A missing item or an empty firstFlag leaves the radio unchecked.
                selected = ViewDataBinding.y(selection != null ? (Boolean) selection.d() : null);
            }
            if ((flags & 13) != 0) {
                ValueLiveData holder = item != null ? item.itemHolder : null;
                B(2, holder);
                Purchase purchase;
                if (holder != null) {
                    purchase = (Purchase) holder.d();
                } else {
                    purchase = null;
                }
                // With no item or no Purchase the image is loaded with null.
                if (purchase != null) {
                    image = purchase.getCardImage();
                }
            }
        }
        if ((13 & flags) != 0) {
            BindingUtils.loadClipRoundedImage(this.cardImage, image);
        }
        if ((flags & 11) != 0) {
            p1.d_2.a(this.cardRadio, selected);
        }
        // Bit 8 is only set on a full rebind, so the listener is attached once.
        if ((flags & 8) != 0) {
            this.contentView.setOnClickListener(this.backSideClickListener);
        }
    }

    public PurchaseCardBinding(androidx.databinding.e ecVar, View view) {
        this(ecVar, view, ViewDataBinding.t(ecVar, view, 3, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private PurchaseCardBinding(androidx.databinding.e ecVar, View view, Object[] t) {
        super(ecVar, view, 3, (LinearLayout) t[0]);
        // r replaces the -1 with 8, so the first pass runs as a full rebind.
        this.dirtyFlags = -1L;
        this.cardImage = (ImageView) t[1];
        this.cardImage.setTag((Object) null);
        this.cardRadio = (AppCompatRadioButton) t[2];
        this.cardRadio.setTag((Object) null);
        ((LinearLayout) this.contentView).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        this.backSideClickListener = new ClickListener(this, 1);
        r();
    }

    @Override
    public final boolean p() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void r() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        w();
    }

    @Override
    public final boolean u(int sign, int i, Object objAtIndex) {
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
    public final boolean A(int i, Object obj) {
        // 18 is the only variable id this binding takes. The item is stored, bit 1 is set and a
        // rebind is scheduled.
        if (18 == i) {
            LetterItem item = (LetterItem) obj;
            this.C(0, item);
            this.boundData = item;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            i(18);
            this.w();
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
    public final void handleClick(View view, int i) {
        LetterItem me = (LetterItem) this.boundData;
        // This is a null check on the bound item; with no item the click does nothing.
        if ((me != null ? 1 : null) != null) {
            androidx.lifecycle.z_2<MoveEvent> liveEvent = me.event;
            if (liveEvent != null) {
                // positionHolder must hold a number whenever a click can arrive, because intValue
                // is called on it directly.
                Number intvalue = (Number) me.positionHolder.d();
                // Position 3 sends code "3". The idle event is posted right after, so it is the
                // later of the two values.
                liveEvent.k(new MoveEvent.CodeEvent(MoveType.LETTER, String.valueOf(intvalue.intValue())));
                liveEvent.k(MoveEvent.IdleEvent.instance);
            }
        }
    }
}
