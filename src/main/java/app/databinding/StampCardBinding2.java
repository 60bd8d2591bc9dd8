/*
 * Binds a stamp card item (PurpleStoreStampItem) to a card showing a barcode image, the stamp
 * number, a stamp table, a count note and an expiry text, with collapse and expand controls. The
 * item and two of its live data fields are registered at slots 2, 0 and 1. Their notifications set
 * bits in dirtyFlags through onFieldChange, and executeBindings uses mask tests on a copy of those
 * bits to rebuild only the affected views. onClick toggles the item's selected state or posts a
 * STAMP move event.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.codec.VisibilityUtils;
import app.common.BindingUtils;
import app.common.InitialLiveData;
import app.common.MoveEvent;
import app.common.MutableInitialLiveData;
import app.item.PurpleStoreStampItem;
import callback.ClickListener;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.Stamp;
import com.weldetec.purpleorder.data.type.MoveType;

public final class StampCardBinding2 extends TableInfoBinding implements ClickListener.Listener {

    /**
     * Three views without binding expressions are found by id in slots 10 to 12 of the 13-slot
     * array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_card, 10);
        sViewsWithIds.put(R.id.storeMessage, 11);
        sViewsWithIds.put(R.id.txtExpire, 12);
    }
    
    public final ImageView stampIcon;
    public final TextView stampNumberText;
    public final ImageView leftButton;
    public final ImageView rightButton;
    public final ClickListener clickListener1;
    public final ClickListener clickListener2;
    // Bits: 0x1 expired text, 0x2 stamp holder, 0x4 view model, 0x8 expanded state, 0x10 full rebind.
    public long dirtyFlags;

    public StampCardBinding2(DataBindingComponent e, View root) {
        this(e, root, mapBindings(e, root, 13, null, sViewsWithIds));
    }

    /**
     * Slot 3 becomes the inherited guideline field, which is handled as a LinearLayout wherever it
     * is used here.
     */
    private StampCardBinding2(DataBindingComponent e, View root, Object[] bindings) {
        super(e, root, ((LinearLayout)bindings[3]), ((ConstraintLayout)bindings[10]), ((TextView)bindings[1]), ((TextView)bindings[11]),
                ((TableLayout)bindings[2]), ((TextView)bindings[12]), ((TextView)bindings[8]), ((TextView)bindings[9])
        );
        // Overwritten by invalidateAll at the end of the constructor, which assigns 0x10, so the
        // first pass is a full rebind.
        this.dirtyFlags = -1L;

        ((LinearLayout)guideline).setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);

        stampIcon = ((ImageView)bindings[4]);
        stampIcon.setTag(null);

        stampNumberText = ((TextView)bindings[5]);
        stampNumberText.setTag(null);

        leftButton = ((ImageView)bindings[6]);
        leftButton.setTag(null);

        rightButton = ((ImageView)bindings[7]);
        rightButton.setTag(null);

        titleView.setTag(null);
        ((TableLayout)table).setTag(null);

        subLabelView.setTag(null);
        noteView.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // Listener 1 (leftButton) toggles the expanded state, and listener 2 (rightButton) posts
        // the STAMP event; onClick switches on these ids.
        clickListener1 = new ClickListener(this, 1);
        clickListener2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean result = false;
        if (18 == variableId) {
            result = true;
            PurpleStoreStampItem mDataBindingComponent = (PurpleStoreStampItem) value;
            updateRegistration(2, mDataBindingComponent);
            this.mDataBindingComponent = mDataBindingComponent;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(18);
            requestRebind();
        }
        return result;
    }

    /**
     * Called with the item's field id. Id 0 sets 0x4 and rebuilds everything, while id 2 sets 0x8
     * and rebuilds only visibility. For example, onClick case 1 notifies property 2, which gives
     * 0x8, so only the 0x1c block runs.
     */
    public final boolean onChangeViewModel(int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        if (index == 2) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only field id 0 from the stamp holder counts; it sets 0x2, which passes only the 0x16 stamp
     * mask.
     */
    public final boolean onChangeStampHolder(int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the bits under the lock lets a notification that arrives during
        // this pass set fresh bits for the next rebind.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Stamp stamp = null;
        boolean expanded = false;
        String expiredText = null;
        String stampName = null;
        String stampNumber = null;
        String stampCountText = null;
        int cardVisibility = 0;
        PurpleStoreStampItem mDataBindingComponent = (PurpleStoreStampItem) this.mDataBindingComponent;

        // 0x15 (expiry text, item or full rebind) reads expiredText, 0x16 (stamp holder, item or
        // full rebind) reads the stamp, and 0x1c (item, expanded state or full rebind) reads
        // selected.
        if ((0x1fL & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                LiveData<String> viewModelExpiredText = null;
                if (mDataBindingComponent != null) {
                    viewModelExpiredText = mDataBindingComponent.expiredText;
                }
                // Registering at slot 0 on each pass keeps the observer on the expiredText the
                // item holds now.
                updateLiveDataRegistration(0, viewModelExpiredText);

                if (viewModelExpiredText != null) {
                    expiredText = viewModelExpiredText.getValue();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                InitialLiveData<Stamp> viewModelStampHolder = null;
                if (mDataBindingComponent != null) {
                    viewModelStampHolder = mDataBindingComponent.stampHolder;
                }
                updateLiveDataRegistration(1, viewModelStampHolder);

                if (viewModelStampHolder != null) {
                    stamp = viewModelStampHolder.getValue();
                }

                String stampStamp_stampCount = null;
                String stampStamp_stampMaxCount = null;
                if (stamp != null) {
                    stampNumber = stamp.getStampNumber();
                    stampStamp_stampCount = stamp.getStampCount();
                    stampName = stamp.getStampName();
                    stampStamp_stampMaxCount = stamp.getStampMaxCount();
                }
                // The count note is formatted even when there is no stamp; the count and maximum
                // arguments are then both null.
                stampCountText = noteView.getResources().getString(R.string.purple_card_stamp_count, stampStamp_stampCount, stampStamp_stampMaxCount);
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                if (mDataBindingComponent != null) {
                    expanded = mDataBindingComponent.getSelected();
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (expanded) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // Collapsed uses 4 (View.INVISIBLE), so the area keeps its space, unlike
                // View.GONE.
                if (expanded) {
                    cardVisibility = 0;
                } else {
                    cardVisibility = 4;
                }
            }
        }

        if ((0x1cL & dirtyFlags) != 0) {
            ((LinearLayout)guideline).setVisibility(cardVisibility);
            rightButton.setVisibility(VisibilityUtils.toVisibility(expanded));
        }
        if ((0x16L & dirtyFlags) != 0) {
            // The same stamp number feeds both the barcode image and the text below it.
            BindingUtils.setBarcodeImage(stampIcon, stampNumber);
            TextViewBindingAdapter.setText(stampNumberText, stampNumber);
            TextViewBindingAdapter.setText(titleView, stampName);
            BindingUtils.showStamps((TableLayout)table, stamp);
            TextViewBindingAdapter.setText(noteView, stampCountText);
        }
        // Listeners are set only on a full rebind, since they are created once in the constructor.
        if ((0x10L & dirtyFlags) != 0) {
            leftButton.setOnClickListener(clickListener1);
            rightButton.setOnClickListener(clickListener2);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(subLabelView, expiredText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 0x10 replaces pending bits, which is harmless because 0x10 passes every
            // mask test.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
            case 0 :
                androidx.lifecycle.MutableLiveData expiredText = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                MutableInitialLiveData stampHolder = (MutableInitialLiveData) object;
                return onChangeStampHolder(fieldId);
            case 2 :
                PurpleStoreStampItem mDataBindingComponent = (PurpleStoreStampItem) object;
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    @Override
    public final void onClick(View view, int viewId) {
        PurpleStoreStampItem mDataBindingComponent = (PurpleStoreStampItem) this.mDataBindingComponent;
        switch (viewId) {
            case 1 :
                boolean viewModelIsNotNull = false;
                if (mDataBindingComponent != null) {
                    viewModelIsNotNull = true;
                }
                if (viewModelIsNotNull) {
                    // Notifying property 2 comes back as onChangeViewModel(2), which sets 0x8 and
                    // refreshes only visibility.
                    mDataBindingComponent.setSelected(!mDataBindingComponent.getSelected());
                    mDataBindingComponent.notifyPropertyChanged(2);
                }
                break;
            case 2 :
                boolean viewModelIsNotNull1 = false;
                if (mDataBindingComponent != null) {
                    viewModelIsNotNull1 = true;
                }

                if (viewModelIsNotNull1) {
                    androidx.lifecycle.MutableLiveData<MoveEvent> events = mDataBindingComponent.events;
                    if (events != null) {
                        MoveType type = MoveType.STAMP;
                        // The payload is the item's stamp field, not the stampHolder value shown
                        // on the card. Because IdleEvent is set last, late observers see IdleEvent
                        // rather than this event.
                        events.setValue(new MoveEvent.DataEvent(type, mDataBindingComponent.stamp, null));
                        events.setValue(MoveEvent.IdleEvent.instance);
                    }
                }
                break;
        }
    }
}
