/*
 * Binds the card-transfer screen to a PrepaidTransferViewModel. executeBindings observes the
 * model's cardList LiveData in slot 0 and hands its current list to the RecyclerView through
 * RecyclerUiUtils.setItems. A full rebind also attaches two click listeners, one on the divider
 * and one on the close button, and onClick sends both to the navigator's hideLoading2.
 * setViewModel and the LiveData callback only set dirty bits, which each pass takes and clears
 * under the lock.
 */
package app.databinding;

import callback.ClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.common.RecyclerUiUtils;
import app.prepaid.PrepaidRequestView;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.ui.prepaid.PrepaidTransferViewModel;

import java.util.List;

/**
 * Binds the card-transfer layout. Bits are 0x1 for cardList changed, 0x2 for a new view model and
 * 0x4 for a full rebind from invalidateAll(). Any bit in 0x7 reloads the list.
 */
public final class PrepaidTransferBinding2 extends PrepaidTransferBinding implements ClickListener.Listener {

    /**
     * Gives indexes 4 to 6 to three views that have no binding expression. The constructor only
     * reads them into locals.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    public final AppCompatImageButton closeButton;

    public final ClickListener onBackClickListener;
    public final ClickListener onCloseClickListener;

    static {
        sViewsWithIds.put(R.id.bottomView, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.title, 6);
    }

    public PrepaidTransferBinding2(final DataBindingComponent component, final View view) {
        // 7 covers indexes 0 to 3 for the views with expressions plus 4 to 6 from sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, sViewsWithIds));
    }

    private PrepaidTransferBinding2(final DataBindingComponent component, final View view, final Object[] bindings) {
        // Index 1, the divider View, and index 3, the RecyclerView, go to the base class, which
        // exposes them as divider and recycler.
        super(component, view, (View)bindings[1], (RecyclerView)bindings[3]);

        final ConstraintLayout bottomView = (ConstraintLayout)bindings[4];
        final ImageView icon = (ImageView)bindings[5];
        final TextView title = (TextView)bindings[6];

        this.divider.setTag(null);

        ((LinearLayout)bindings[0]).setTag(null);

        this.closeButton = (AppCompatImageButton)bindings[2];
        this.closeButton.setTag(null);

        this.recycler.setTag(null);

        view.setTag(R.id.dataBinding, this);

        // The ids 1 and 2 come back to onClick as n to tell the divider tap from the close tap.
        this.onBackClickListener = new ClickListener(this, 1);
        this.onCloseClickListener = new ClickListener(this, 2);

        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        boolean b = true;
        // 33 is the only variable id handled. Any other id returns false.
        if (33 == n) {
            this.setViewModel((PrepaidTransferViewModel)o);
        }
        else {
            b = false;
        }
        return b;
    }

    @Override
    public final void setViewModel(final PrepaidTransferViewModel viewModel) {
        // Stored before the bit is set, so the next pass reads the latest model and moves the
        // cardList registration to it.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(33);
        this.requestRebind();
    }

    @Override
    public final void onClick(final View view, final int n) {
        // Ids 1 and 2 both end in hideLoading2 on the navigator. Any other id, or a null model or
        // navigator, does nothing.
        if (n != 1) {
            if (n == 2) {
                final PrepaidTransferViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    final PrepaidRequestView prepaidRequestView = (PrepaidRequestView)viewModel.getNavigator();
                    if (prepaidRequestView != null) {
                        prepaidRequestView.hideLoading2();
                    }
                }
            }
        }
        else {
            final PrepaidTransferViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                final PrepaidRequestView prepaidRequestView = (PrepaidRequestView)viewModel.getNavigator();
                if (prepaidRequestView != null) {
                    prepaidRequestView.hideLoading2();
                }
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
        final PrepaidTransferViewModel viewModel = this.viewModel;
        // 0x7 is 0x1 (list changed), 0x2 (new model) or 0x4 (full rebind). Any one of them
        // re-registers slot 0 and pushes the list again.
        final long changed = 0x7L & mDirtyFlags;
        List cardList = null;
        if (changed != 0) {
            LiveData cardListLiveData = null;
            if (viewModel != null) {
                cardListLiveData = viewModel.cardList;
            }
            // With a null model this clears slot 0, and cardList stays null.
            this.updateLiveDataRegistration(0, cardListLiveData);

            if (cardListLiveData != null) {
                cardList = (List)cardListLiveData.getValue();
            }
        }
        // Only a full rebind attaches the listeners. Setting a model or a new list leaves them as
        // they are.
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            this.divider.setOnClickListener(this.onBackClickListener);
            this.closeButton.setOnClickListener(this.onCloseClickListener);
        }
        if (changed != 0x0L) {
            // The list may be null here when there is no model or no value yet. It is passed to
            // setItems unchanged.
            RecyclerUiUtils.setItems(this.recycler, cardList);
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
            // reloads the list.
            this.mDirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean b = false;
        // Only slot 0, the cardList LiveData, is observed. Any other slot returns false, and
        // property id 0 sets 0x1.
        if (n != 0) {
            return false;
        }
        final androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)o;
        if (n2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                b = true;
            }
        }
        return b;
    }
}
