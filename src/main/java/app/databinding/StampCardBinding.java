/*
 * Binds one PurpleStampItem to a card row: a barcode image, formatted stamp number, count label,
 * expiry labels, a stamp table and two image buttons. The item is observed at slot 2 and its
 * expiredText and stampHolder LiveData at slots 0 and 1. Each change marks a bit in pendingFlags
 * (0x1 expiredText, 0x2 stamp, 0x4 item, 0x8 full refresh), and executeBindings re-reads only the
 * inputs whose masks match. Button clicks return through onClick with a source id: one toggles the
 * item's selected state, the other posts a move event carrying the stamp.
 */
package app.databinding;

import app.common.MutableInitialLiveData;
import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.Stamp;
import com.weldetec.purpleorder.data.type.MoveType;

import app.codec.VisibilityUtils;
import app.common.AppUtils;
import app.common.BindingUtils;
import app.common.InitialLiveData;
import app.common.MoveEvent;
import app.item.PurpleStampItem;

public final class StampCardBinding extends OrderHistoryItemBindingBase implements ClickListener.Listener {

    /**
     * Maps R.id.layout_card to slot 10 so mapBindings finds that view by id; the other slots are
     * filled from the layout's binding tags, which the constructor clears with setTag(null).
     */
    public static final SparseIntArray sViewsWithIds;

    public final ImageView stampImage;

    public final TextView stampCountText;

    public final ImageView minusButton;

    public final ImageView plusButton;

    public final ClickListener minusListener;

    public final ClickListener plusListener;

    public long pendingFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_card, 10);
    }

    public StampCardBinding(
            DataBindingComponent bindingComponent,
            View rootRootLayout) {
        // Eleven slots: 0 root ConstraintLayout, 1 footer table, 2 header layout, 3 to 6 the
        // image, number text and two buttons, 7 to 9 the three labels, 10 the card layout.
        this(
                bindingComponent,
                rootRootLayout,
                ViewDataBinding.mapBindings(bindingComponent, rootRootLayout, 11, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings so they can be handed to the base binding.
    private StampCardBinding(
            DataBindingComponent bindingComponent,
            View rootRootLayout,
            Object[] bindings) {
        super(
                bindingComponent,
                rootRootLayout,
                (LinearLayout) bindings[2],
                (ConstraintLayout) bindings[10],
                (TableLayout) bindings[1],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[9]);
        ((LinearLayout) this.headerLayout).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.stampImage = (ImageView) bindings[3];
        this.stampImage.setTag(null);
        this.stampCountText = (TextView) bindings[4];
        this.stampCountText.setTag(null);
        this.minusButton = (ImageView) bindings[5];
        this.minusButton.setTag(null);
        this.plusButton = (ImageView) bindings[6];
        this.plusButton.setTag(null);
        ((TableLayout) this.footerTable).setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        rootRootLayout.setTag(R.id.dataBinding, this);
        // minusListener reports source 2 and plusListener source 1; both exist before
        // invalidateAll so the first bind can attach them.
        this.minusListener = new ClickListener(this, 2);
        this.plusListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            final PurpleStampItem callback = (PurpleStampItem) variable;
            // Registering the item at slot 2 routes its change notifications to
            // onChangeViewModelSelected; a new item takes over that slot from the previous one.
            updateRegistration(2, callback);
            this.callback = callback;
            synchronized(this) {
                pendingFlags |= 0x4L;
            }
            notifyPropertyChanged(18);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot; each branch marks its bit only for fieldId 0 and
        // returns false otherwise, so other field notifications do not cause a rebind.
        switch (localFieldId) {
            case 0 :
                final androidx.lifecycle.MutableLiveData expiredText = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        pendingFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                final MutableInitialLiveData stampHolder = (MutableInitialLiveData) object;
                return onChangeStampLoaded(fieldId);
            case 2 :
                final PurpleStampItem callback = (PurpleStampItem) object;
                return onChangeViewModelSelected(fieldId);
        }
        return false;
    }

    public final boolean onChangeStampLoaded(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                pendingFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelSelected(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                pendingFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x8 is in every mask executeBindings tests (0xd, 0xe, 0xc and 0x8), so a full
            // refresh rewrites every view and re-attaches the click listeners.
            pendingFlags = 0x8;
        }
        requestRebind();
    }

    // Source 1 toggles the selection, source 2 moves to the stamp screen.
    @Override
    public final void onClick(View view, int sourceId) {
        // Source 1 comes from plusListener, which executeBindings attaches to minusButton; source
        // 2 comes from minusListener, attached to plusButton. Any other id does nothing, and so
        // does a null item.
        if (sourceId != 1) {
            if (sourceId == 2) {
                PurpleStampItem callback = (PurpleStampItem) this.callback;
                if (callback != null) {
                    androidx.lifecycle.MutableLiveData<MoveEvent> moveEvent = callback.getEvents();
                    if (moveEvent != null) {
                        // Setting the data event and then the idle event delivers the move to
                        // observers active now, while anything observing later sees only the idle
                        // value and does not repeat the move.
                        moveEvent.setValue(new MoveEvent.DataEvent(MoveType.STAMP, callback.getStamp(), null));
                        moveEvent.setValue(MoveEvent.IdleEvent.instance);
                    }
                }
            }
        }
        else {
            PurpleStampItem callback = (PurpleStampItem) this.callback;
            if (callback != null) {
                // Flips selected in place; notifyChange then lets the change reach this binding
                // through its slot 2 registration, where field id 0 marks 0x4 and the header and
                // plus button are redrawn.
                callback.selected ^= true;
                callback.notifyChange();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        InitialLiveData stampHolder = null;
        boolean viewModelSelected = false;
        int viewModelSelectedViewGONEViewVISIBLE = 0;
        String expiredTextGetValue = null;
        LiveData expiredText = null;
        String stampNumberBindingUtilsFormatCardNumberStampStampNumber = null;
        boolean stampIsNotBlankBindingUtilsIsNotBlankStampStampExpired = false;
        String resoptdefresourcesgetStringR_string_purple_card_stamp_count = null;
        String stampStampNumber = null;
        String stampStampCount = null;
        String stampStampMaxCount = null;
        String stampStampExpired = null;
        Stamp stampGetValue = null;
        PurpleStampItem callback = (PurpleStampItem) this.callback;
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is expiredText, item or full refresh; a new item is re-read because it may carry
            // a different expiredText, and re-registering slot 0 moves observation to it.
            if ((dirtyFlags & 0xdL) != 0) {
                if (callback != null) {
                    expiredText = callback.expiredText;
                }
                // Called even with null, so a previous expiredText stops being observed when the
                // item is cleared.
                updateLiveDataRegistration(0, expiredText);
                if (expiredText != null) {
                    expiredTextGetValue = (String) expiredText.getValue();
                }
            }
            // 0xe is stamp, item or full refresh; with no item or no stamp value all four stamp
            // strings stay null and are passed on as null.
            if ((dirtyFlags & 0xeL) != 0) {
                if (callback != null) {
                    stampHolder = callback.stampHolder;
                }
                updateLiveDataRegistration(1, stampHolder);
                if (stampHolder != null) {
                    stampGetValue = (Stamp) stampHolder.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (stampGetValue != null) {
                    stampStampNumber = stampGetValue.getStampNumber();
                    stampStampCount = stampGetValue.getStampCount();
                    stampStampMaxCount = stampGetValue.getStampMaxCount();
                    stampStampExpired = stampGetValue.getStampExpired();
                }

                stampNumberBindingUtilsFormatCardNumberStampStampNumber = AppUtils.formatCardNumber(stampStampNumber);



                // Fills the count string resource with the stamp count and max count as its two
                // arguments, using labelThree's resources.
                resoptdefresourcesgetStringR_string_purple_card_stamp_count = this.labelThree.getResources().getString(R.string.purple_card_stamp_count, stampStampCount, stampStampMaxCount);

                // One result drives the visibility of both labelOne and labelTwo; labelTwo's text
                // comes separately from expiredText.
                stampIsNotBlankBindingUtilsIsNotBlankStampStampExpired = AppUtils.isNotBlank(stampStampExpired);
            }
        }
        // 0xc is item or full refresh; without an item selected stays false.
        if ((dirtyFlags & 0xcL) != 0) {
            if (callback != null) {
                viewModelSelected = callback.selected;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if(viewModelSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Unselected uses INVISIBLE rather than GONE, so the header keeps its space in the
            // layout.
            if (viewModelSelected) {
                viewModelSelectedViewGONEViewVISIBLE = View.VISIBLE;
            }
            else {
                viewModelSelectedViewGONEViewVISIBLE = View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ((LinearLayout) this.headerLayout).setVisibility(viewModelSelectedViewGONEViewVISIBLE);
            // The plus button follows the same selected value, but through
            // VisibilityUtils.toVisibility.
            this.plusButton.setVisibility(VisibilityUtils.toVisibility(viewModelSelected));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingUtils.setBarcodeImage(this.stampImage, stampStampNumber);
            TextViewBindingAdapter.setText(this.stampCountText, stampNumberBindingUtilsFormatCardNumberStampStampNumber);
            BindingUtils.showStamps((TableLayout) this.footerTable, stampGetValue);
            this.labelOne.setVisibility(VisibilityUtils.toVisibility(stampIsNotBlankBindingUtilsIsNotBlankStampStampExpired));
            this.labelTwo.setVisibility(VisibilityUtils.toVisibility(stampIsNotBlankBindingUtilsIsNotBlankStampStampExpired));
            TextViewBindingAdapter.setText(this.labelThree, resoptdefresourcesgetStringR_string_purple_card_stamp_count);
        }
        // Only a full refresh attaches the listeners, since the listener objects never change.
        if ((dirtyFlags & 0x8L) != 0) {
            // minusButton gets the source 1 listener and plusButton the source 2 one, which
            // decides which branch of onClick each button runs.
            this.minusButton.setOnClickListener(this.plusListener);
            this.plusButton.setOnClickListener(this.minusListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.labelTwo, expiredTextGetValue);
        }
    }
}
