/*
 * Binds the aurora bottom dialog's views to its view model. The constructor maps the inflated
 * views, clears their tags and creates one ClickListener per clickable view, then calls
 * invalidateAll() to schedule the first pass. setVariable and onFieldChange only set bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits, re-reads
 * the prepaidCards LiveData into the RecyclerView and, on a full rebind, attaches the listeners.
 * Taps come back through onClick with each listener's index and go on to the view model's
 * navigator.
 */
package app.databinding;

import callback.ClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.ui.popup.aurora.BottomAuroraDialogViewModel;

import app.common.InitialLiveData;
import app.common.RecyclerUiUtils;
import aurora.sheet.AuroraDialogCallbacks;
import ui.base.NavigatorViewModel;

import java.util.List;

/**
 * Binds the aurora bottom dialog layout to a BottomAuroraDialogViewModel. The mDirtyFlags bits
 * are: 1 = prepaidCards reported a change, 2 = a new viewModel was set, 4 = full rebind from invalidateAll().
 * Only the full rebind also attaches the click listeners.
 */
public final class BottomAuroraDialogBinding2 extends BottomAuroraDialogBinding implements ClickListener.Listener {
    /**
     * Maps layout view ids to slots of the 17-entry bindings array given to mapBindings; these
     * id-only views fill slots 7 to 16, so R.id.close lands in slot 10, for example.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll() call replaces it with 4.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatImageButton closeButton;
    /**
     * Each listener carries the index onClick switches on: 1 is the close button, 2 bottomLayout,
     * 3 titleLayout, 4 dimLayout and 5 buttonLayout.
     */
    public final ClickListener mCallback5;
    public final ClickListener mCallback3;
    public final ClickListener mCallback1;
    public final ClickListener mCallback4;
    public final ClickListener mCallback2;

    static {
        VIEWS_WITH_IDS.put(R.id.video, 7);
        VIEWS_WITH_IDS.put(R.id.videoView, 8);
        VIEWS_WITH_IDS.put(R.id.bottomView, 9);
        VIEWS_WITH_IDS.put(R.id.close, 10);
        VIEWS_WITH_IDS.put(R.id.titleLayer, 11);
        VIEWS_WITH_IDS.put(R.id.icon, 12);
        VIEWS_WITH_IDS.put(R.id.title, 13);
        VIEWS_WITH_IDS.put(R.id.bottomLayout, 14);
        VIEWS_WITH_IDS.put(R.id.buttonLayout, 15);
        VIEWS_WITH_IDS.put(R.id.lowestSpace, 16);
    }

    public BottomAuroraDialogBinding2(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 17, null, VIEWS_WITH_IDS));
    }

    private BottomAuroraDialogBinding2(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (LinearLayout) bindings[0], (LinearLayout) bindings[4], (LinearLayout) bindings[6],
                (LinearLayout) bindings[3], (LinearLayout) bindings[5], (RecyclerView) bindings[2],
                (View) bindings[16], (LinearLayout) bindings[7], (VideoView) bindings[8]);
        ConstraintLayout bottomLayout = (ConstraintLayout) bindings[14];
        ConstraintLayout bottomView = (ConstraintLayout) bindings[9];
        LinearLayout buttonLayout = (LinearLayout) bindings[15];
        View closeView = (View) bindings[10];
        ImageView icon = (ImageView) bindings[12];
        TextView title = (TextView) bindings[13];
        ConstraintLayout titleLayer = (ConstraintLayout) bindings[11];
        // Clearing the tags drops the layout markers mapBindings used, and tagging the root with
        // this binding lets the binding be found again from the view.
        rootLayout.setTag(null);
        this.titleLayout.setTag(null);
        this.buttonLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.dimLayout.setTag(null);
        recyclerView.setTag(null);
        closeButton = (AppCompatImageButton) bindings[1];
        closeButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        mCallback5 = new ClickListener(this, 5);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        mCallback4 = new ClickListener(this, 4);
        mCallback2 = new ClickListener(this, 2);
        // invalidateAll() comes after the callbacks are created, so the first pass of j() with bit 4 can
        // attach them.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only variable id 33 is taken, as the view model; any other id returns false so the
        // caller knows it was not handled.
        if (33 == variableId) {
            viewModel = (BottomAuroraDialogViewModel) variable;
            // Bit 2 is ORed in under the lock so bits set meanwhile are kept; the views change
            // only in the rebind requested below.
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(33);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void onClick(View view, int index) {
        // Every case skips when viewModel or its navigator is null, so taps before a view model is
        // set do nothing; the navigator must be an AuroraDialogCallbacks or the cast throws.
        switch (index) {
            case 1: {
                NavigatorViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    AuroraDialogCallbacks navigator = (AuroraDialogCallbacks) viewModel.getNavigator();
                    if (navigator != null) {
                        navigator.close();
                    }
                }
                break;
            }
            case 2: {
                NavigatorViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    AuroraDialogCallbacks navigator = (AuroraDialogCallbacks) viewModel.getNavigator();
                    if (navigator != null) {
                        navigator.moveToCharge();
                    }
                }
                break;
            }
            case 3: {
                NavigatorViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    AuroraDialogCallbacks navigator = (AuroraDialogCallbacks) viewModel.getNavigator();
                    if (navigator != null) {
                        navigator.moveToAuroraWeb();
                    }
                }
                break;
            }
            case 4: {
                NavigatorViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    AuroraDialogCallbacks navigator = (AuroraDialogCallbacks) viewModel.getNavigator();
                    if (navigator != null) {
                        navigator.moveToTransfer();
                    }
                }
                break;
            }
            case 5: {
                NavigatorViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    AuroraDialogCallbacks navigator = (AuroraDialogCallbacks) viewModel.getNavigator();
                    if (navigator != null) {
                        navigator.moveToHistory();
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BottomAuroraDialogViewModel viewModel = this.viewModel;
        // Mask 7 covers all three bits, so a card change, a new view model or a full rebind each
        // re-read the cards; flags 2, for example, give cardsDirty 2.
        long cardsDirty = 7L & dirtyFlags;
        List cards = null;
        if (cardsDirty != 0L) {
            InitialLiveData prepaidCards;
            if (viewModel != null) {
                prepaidCards = viewModel.prepaidCards;
            } else {
                prepaidCards = null;
            }
            // Registering under local id 0 moves the observer to the current view model's
            // prepaidCards, or drops it when that is null; later changes arrive as onFieldChange
            // with local id 0.
            updateLiveDataRegistration(0, prepaidCards);
            if (prepaidCards != null) {
                cards = (List) prepaidCards.getValue();
            }
        }
        // Bit 4 is set only by invalidateAll(), so listeners and snapping are set once per full
        // rebind, not on every card update.
        if ((dirtyFlags & 4L) != 0L) {
            this.titleLayout.setOnClickListener(mCallback3);
            this.buttonLayout.setOnClickListener(mCallback5);
            this.bottomLayout.setOnClickListener(mCallback2);
            this.dimLayout.setOnClickListener(mCallback4);
            RecyclerUiUtils.enableSnapping(recyclerView, false);
            closeButton.setOnClickListener(mCallback1);
        }
        if (cardsDirty != 0L) {
            // With no view model, cards stays null and null is what setItems receives.
            RecyclerUiUtils.setItems(recyclerView, cards);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 4 alone still passes the mask 7 test, so a full rebind
            // also reloads the cards.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local id 0 is the prepaidCards LiveData registered in executeBindings; only fieldId 0
        // marks bit 1, and every other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        InitialLiveData prepaidCards = (InitialLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }
}
