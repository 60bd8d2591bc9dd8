/*
 * Binds a bottom-sheet dialog layout to a BottomPrepaidCardDialogViewModel. It shows either the
 * card list or an empty-card layout, depending on the view model's cards LiveData, and routes
 * seven click sources through one onClick. Pending work is kept as bits in dirtyFlags: 1 for the
 * cards LiveData, 2 for a new view model and 4 for a full invalidate. setVariable and
 * invalidateAll call requestRebind, and a true result from onFieldChange lets the base class
 * schedule a rebind. executeBindings then reads and clears the bits and updates only the views
 * those bits touch.
 */
package app.databinding;

import navigator.PrepaidCardNavigator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickListener;
import app.codec.VisibilityUtils;
import app.common.InitialLiveData;
import app.common.RecyclerUiUtils;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.ui.popup.card.BottomPrepaidCardDialogViewModel;

import java.util.List;

public final class BottomPrepaidCardDialogBinding extends BaseCardListBinding implements ClickListener.Listener {

    /**
     * Maps ids of views that carry no binding expression to array slots 11 to 13, after the tagged
     * views in slots 0 to 10.
     */
    public static final SparseIntArray viewIdMap;

    @Nullable
    public final ClickListener secondRowClickListener;

    @NonNull
    public final AppCompatImageButton closeButton;

    @Nullable
    public final ClickListener closeClickListener;

    @Nullable
    public final ClickListener thirdRowClickListener;

    @NonNull
    public final AppCompatButton confirmButton;

    @Nullable
    public final ClickListener dimClickListener;

    @Nullable
    public final ClickListener fourthRowClickListener;

    @NonNull
    public final ConstraintLayout cardListLayout;

    @Nullable
    public final ClickListener firstRowClickListener;

    @Nullable
    public final ClickListener confirmClickListener;

    @NonNull
    public final ConstraintLayout emptyCardLayout;

    // Bit set of pending binding updates.
    public long dirtyFlags = -1L;

    static {
        // Filled in the static block so the map exists before any instance passes it to
        // mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.icon, 11);
        viewIdMap.put(R.id.title, 12);
        viewIdMap.put(R.id.emptyCard, 13);
    }

    public BottomPrepaidCardDialogBinding(DataBindingComponent component, View view) {
        // mapBindings fills a 14-slot array with the root and child views, and the private
        // constructor casts each slot to its view type, so the slot indices must follow the
        // layout.
        this(component, view, mapBindings(component, view, 14, null, viewIdMap));
    }

    private BottomPrepaidCardDialogBinding(DataBindingComponent component, View view, Object[] views) {
        // Hands the dim view, four row layouts, the root and the recycler to BaseCardListBinding,
        // whose fields are used below for listeners, visibility and items.
        super(view, (View) views[1], (LinearLayout) views[6], (LinearLayout) views[8], (LinearLayout) views[5], (LinearLayout) views[7], (ConstraintLayout) views[0], (RecyclerView) views[4], component);
        ConstraintLayout rootView = (ConstraintLayout) views[0];
        LinearLayout prepaidRow = (LinearLayout) views[6];
        LinearLayout reloadRow = (LinearLayout) views[8];
        LinearLayout orderRow = (LinearLayout) views[5];
        LinearLayout historyRow = (LinearLayout) views[7];
        RecyclerView cardRecycler = (RecyclerView) views[4];
        View dim = (View) views[1];
        LinearLayout emptyCard = (LinearLayout) views[13];
        ImageView iconView = (ImageView) views[11];
        TextView titleView = (TextView) views[12];

        // mapBindings finds bound views through their tags, so the tags are cleared once the views
        // are held in fields.
        this.cardLayout.setTag(null);
        this.firstRow.setTag(null);
        this.secondRow.setTag(null);
        this.thirdRow.setTag(null);
        this.fourthRow.setTag(null);
        this.cardsRecycler.setTag(null);
        this.dimView.setTag(null);
        this.confirmButton = (AppCompatButton) views[10];
        this.confirmButton.setTag(null);
        this.closeButton = (AppCompatImageButton) views[2];
        this.closeButton.setTag(null);
        this.cardListLayout = (ConstraintLayout) views[3];
        this.cardListLayout.setTag(null);
        this.emptyCardLayout = (ConstraintLayout) views[9];
        this.emptyCardLayout.setTag(null);
        // Storing the binding under R.id.dataBinding lets it be looked up from its root view.
        view.setTag(R.id.dataBinding, this);

        // Each ClickListener forwards a click to onClick with its id: 1 dim, 2 close, 3 third row,
        // 4 first row, 5 fourth row, 6 second row, 7 confirm.
        this.firstRowClickListener = new ClickListener(this, 4);
        this.closeClickListener = new ClickListener(this, 2);
        this.secondRowClickListener = new ClickListener(this, 6);
        this.dimClickListener = new ClickListener(this, 1);
        this.thirdRowClickListener = new ClickListener(this, 3);
        this.confirmClickListener = new ClickListener(this, 7);
        this.fourthRowClickListener = new ClickListener(this, 5);

        // Sets bit 4 so that the first executeBindings attaches the listeners and binds the card
        // list.
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean isSet;
        // 33 is the view model's variable id; any other id returns false so the caller knows it
        // was not handled here.
        if (33 == variableId) {
            this.viewModel = (BottomPrepaidCardDialogViewModel) object;
            synchronized (this) {
                // Bit 2 falls in mask 7, so the next pass re-registers the cards LiveData of the
                // new model and rebinds the list.
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(33);
            requestRebind();
            isSet = true;
        } else {
            isSet = false;
        }
        return isSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        boolean isModified = false;
        // Only local field 0 is observed, the cards LiveData registered in executeBindings.
        if (localFieldId != 0) {
            return false;
        }
        InitialLiveData cardListState = (InitialLiveData) object;
        // fieldId 0 means the whole value changed; setting bit 1 and returning true makes the base
        // class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                isModified = true;
            }
        }
        return isModified;
    }

    @Override
    public void onClick(View view, int resId) {
        BottomPrepaidCardDialogViewModel viewModel;
        PrepaidCardNavigator navigator;
        // The dim view and the close button only close the dialog; the other ids close first and
        // then ask the navigator for the next screen, with ids 4 and 7 both opening add card. With
        // a null view model nothing happens, and with a null navigator the dialog only closes.
        switch (resId) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.close();
                }
                break;
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.close();
                }
                break;
            case 3:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.close();
                    navigator = viewModel.getNavigator();
                    if (navigator != null) {
                        navigator.openTransfer();
                    }
                }
                break;
            case 4:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.close();
                    navigator = viewModel.getNavigator();
                    if (navigator != null) {
                        navigator.openAddCard();
                    }
                }
                break;
            case 5:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.close();
                    navigator = viewModel.getNavigator();
                    if (navigator != null) {
                        navigator.openHistory();
                    }
                }
                break;
            case 6:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.close();
                    navigator = viewModel.getNavigator();
                    if (navigator != null) {
                        navigator.openCharge();
                    }
                }
                break;
            case 7:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.close();
                    navigator = viewModel.getNavigator();
                    if (navigator != null) {
                        navigator.openAddCard();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dimFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock leaves any change made during this pass
            // as fresh bits for the next one.
            dimFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BottomPrepaidCardDialogViewModel prepaidCardDialogViewModel = this.viewModel;
        // Any of bits 1, 2 or 4 means the list must be recomputed. For example, after setVariable
        // alone the flags are 2, so 2 & 7 is 2 and the list is rebound, while bit 4 stays clear
        // and the listeners are left alone.
        long cardListFlags = dimFlags & 7L;
        List cardList = null;
        boolean isCardListAvailable = false;
        boolean isCardListEmpty = false;

        if (cardListFlags != 0L) {
            InitialLiveData cardListLiveData = prepaidCardDialogViewModel != null ? prepaidCardDialogViewModel.cards : null;
            // Keeps local field 0 on the current model's LiveData so onFieldChange fires for it;
            // passing null drops the old observation when there is no model.
            updateLiveDataRegistration(0, cardListLiveData);

            if (cardListLiveData != null) {
                cardList = (List) cardListLiveData.getValue();
            }
            // A missing LiveData or a null list counts as size 0, which selects the empty-card
            // layout.
            int cardListSize = cardList != null ? cardList.size() : 0;

            isCardListAvailable = cardListSize != 0;
            isCardListEmpty = cardListSize == 0;
        }

        // Bit 4 is set only by invalidateAll, so listeners and pager snapping are installed on a
        // full rebind and not on every data change.
        if ((dimFlags & 4L) != 0L) {
            this.firstRow.setOnClickListener(this.firstRowClickListener);
            this.secondRow.setOnClickListener(this.secondRowClickListener);
            this.thirdRow.setOnClickListener(this.thirdRowClickListener);
            this.fourthRow.setOnClickListener(this.fourthRowClickListener);
            RecyclerUiUtils.setupPagerSnap(this.cardsRecycler);
            this.dimView.setOnClickListener(this.dimClickListener);
            this.confirmButton.setOnClickListener(this.confirmClickListener);
            this.closeButton.setOnClickListener(this.closeClickListener);
        }

        if (cardListFlags != 0L) {
            RecyclerUiUtils.setItems(this.cardsRecycler, cardList);
            // The two booleans are always opposite, so the card list layout and the empty-card
            // layout get opposite visibilities.
            this.cardListLayout.setVisibility(VisibilityUtils.toVisibility(isCardListAvailable));
            this.emptyCardLayout.setVisibility(VisibilityUtils.toVisibility(isCardListEmpty));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the -1 start value before invalidateAll runs, counts as
            // pending.
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, but bit 4 is inside mask 7 as well, so the next pass
            // redoes everything.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }
}
