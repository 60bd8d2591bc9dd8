/*
 * Binds a bottom-sheet layout to its pet view model: it wires seven click targets to view-model
 * actions, and it shows one of two cards and a pet list from two LiveData fields. Setters and
 * LiveData callbacks only set bits in dirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. The view model itself is not observed. Its hasPets and petItems LiveData are registered
 * again in observer slots 0 and 1 each time they are read, so a new view model takes over both
 * observers.
 */
package app.databinding;

import callback.ClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.codec.VisibilityUtils;
import app.common.InitialLiveData;
import app.common.MutableInitialLiveData;
import app.common.RecyclerUiUtils;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.PetStampResult;
import com.weldetec.purpleorder.ui.popup.pet.BottomPurplePetViewModel;

import java.util.List;

public final class BottomPurplePetBinding2 extends BottomPurplePetBinding implements ClickListener.Listener {

    /**
     * Maps the ids of views that carry no binding tag (icon, title, emptyCard) to their slots 11
     * to 13 in the array that mapBindings fills.
     */
    public static final SparseIntArray sViewIndexes;
    /**
     * The seven handlers differ only in the id they pass to onClick; executeBindings attaches them
     * on a full rebind.
     */
    public final ClickListener closeHandler;
    public final ClickListener deleteHandler;
    public final ClickListener giveHandler;
    public final ClickListener historyHandler;
    public final ClickListener stampHandler;
    public final ClickListener useHandler;
    public final ClickListener cancelHandler;
    // Bit 0: hasPets, bit 1: petItems, bit 2: view model, bit 3: full rebind.
    public long dirtyFlags;
    /**
     * These views are held only here, not by the parent binding, and come from slots 10, 2, 3 and
     * 9 of the mapped array.
     */
    public final AppCompatButton actionButton;
    public final AppCompatImageButton closeButton2;
    public final ConstraintLayout firstCard;
    public final ConstraintLayout secondCard;

    static {
        sViewIndexes = new SparseIntArray();
        sViewIndexes.put(R.id.icon, 11);
        sViewIndexes.put(R.id.title, 12);
        sViewIndexes.put(R.id.emptyCard, 13);
    }

    public BottomPurplePetBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a 14-slot array of the layout's views, indices 0 to 13, which the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewIndexes));
    }

    private BottomPurplePetBinding2(DataBindingComponent bindingComponent, View root, Object[] os) {
        // The parent takes its views in this argument order, so the slot numbers here must stay in
        // step with the parent constructor's parameter list.
        super(root, (View) os[1], (LinearLayout) os[5], (LinearLayout) os[7], (LinearLayout) os[6], (LinearLayout) os[8], (ConstraintLayout) os[0], (RecyclerView) os[4], bindingComponent);
        ConstraintLayout rootLayout = (ConstraintLayout) os[0];
        LinearLayout headerLayout = (LinearLayout) os[5];
        LinearLayout footerLayout = (LinearLayout) os[8];
        LinearLayout emptyLayout = (LinearLayout) os[7];
        LinearLayout petListLayout = (LinearLayout) os[6];
        View backgroundView = (View) os[1];
        LinearLayout emptyCard = (LinearLayout) os[13];
        ImageView icon = (ImageView) os[11];
        RecyclerView petRecyclerView = (RecyclerView) os[4];
        TextView title = (TextView) os[12];
        // The invalidateAll() call at the end of the constructor overwrites this with 8. Bit 3 on its own is
        // covered by the masks 13, 14 and 15, so the first pass still reads both LiveData values
        // and updates every view.
        this.dirtyFlags = -1L;
        // Each mapped view's tag is cleared now that the view is reachable through a field.
        this.root.setTag(null);
        this.headerLayout.setTag(null);
        this.emptyLayout.setTag(null);
        this.petList.setTag(null);
        this.footerLayout.setTag(null);
        this.closeButton.setTag(null);
        this.petRecycler.setTag(null);
        AppCompatButton appCompatButton = (AppCompatButton) os[10];
        this.actionButton = appCompatButton;
        appCompatButton.setTag(null);
        closeButton2 = (AppCompatImageButton) os[2];
        closeButton2.setTag(null);
        firstCard = (ConstraintLayout) os[3];
        firstCard.setTag(null);
        secondCard = (ConstraintLayout) os[9];
        secondCard.setTag(null);
        // Tagging the root with this binding lets the data-binding library find it again from the
        // view, for example through DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        // Handler ids 1 to 7 choose the branch in onClick. The view that a handler is attached to,
        // together with its id, decides the action, not the handler's field name.
        stampHandler = new ClickListener(this, 7);
        giveHandler = new ClickListener(this, 4);
        cancelHandler = new ClickListener(this, 2);
        useHandler = new ClickListener(this, 3);
        historyHandler = new ClickListener(this, 6);
        deleteHandler = new ClickListener(this, 5);
        closeHandler = new ClickListener(this, 1);
        // Sets only bit 3 and requests a rebind, so the first pass attaches the listeners and
        // reads both LiveData.
        invalidateAll();
    }


    @Override
    public final boolean setVariable(int variableId, Object value) {
        // 33 is the only variable id this layout binds; any other id returns false so the caller
        // knows it was not taken.
        if (33 != variableId) {
            return false;
        }
        this.viewModel = (BottomPurplePetViewModel) value;
        synchronized (this) {
            // Bit 2 falls inside both masks 13 and 14, so the next pass reads hasPets and petItems
            // again from the new model and moves the LiveData observers to it.
            this.dirtyFlags |= 4L;
        }
        // Notifies property listeners on this binding that variable 33 changed, before the views
        // are refreshed.
        notifyPropertyChanged(33);
        requestRebind();
        return true;
    }

    /**
     * Change callback for petItems: only field id 0 sets bit 1 (value 2), and returning true lets
     * the base class schedule the rebind.
     */
    public final boolean onChangeModelField(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(View v, int viewId) {
        // testType stays 1 except in case 1 with no view model, so each branch in effect runs only
        // when viewModel is non-null.
        int testType = 1;
        switch (viewId) {
            // Id 2, attached to closeButton2, only closes the dialog.
            case 2:
                BottomPurplePetViewModel viewModel = this.viewModel;
                if ((viewModel == null ? null : Integer.valueOf(testType)) != null) {
                    viewModel.closeDialog();
                    break;
                }
                break;
            // Id 5, attached to petList, closes the dialog and then passes petStamp to the
            // navigator's showBarcode, but only if both the stamp and the navigator are non-null.
            case 5:
                BottomPurplePetViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null ? testType != 0 : false) {
                    viewModel2.closeDialog();
                    PetStampResult petStamp = viewModel2.petStamp;
                    if (petStamp != null) {
                        purplepet.ClickListener listener = viewModel2.getNavigator();
                        if (listener != null) {
                            listener.showBarcode(petStamp);
                            break;
                        }
                    }
                }
                break;
            // Id 6, attached to emptyLayout, follows the same order as id 5 but calls openPetHy
            // with the stamp.
            case 6:
                BottomPurplePetViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null ? testType != 0 : false) {
                    viewModel3.closeDialog();
                    PetStampResult petStamp2 = viewModel3.petStamp;
                    if (petStamp2 != null) {
                        purplepet.ClickListener listener2 = viewModel3.getNavigator();
                        if (listener2 != null) {
                            listener2.openPetHy(petStamp2);
                            break;
                        }
                    }
                }
                break;
            // Id 3, attached to headerLayout, closes the dialog and then calls openPet; no stamp
            // is needed.
            case 3:
                BottomPurplePetViewModel viewModel4 = this.viewModel;
                if (viewModel4 != null ? testType != 0 : false) {
                    viewModel4.closeDialog();
                    purplepet.ClickListener listener3 = viewModel4.getNavigator();
                    if (listener3 != null) {
                        listener3.openPet();
                        break;
                    }
                }
                break;
            // Id 4, attached to footerLayout, closes the dialog and then calls openPetAdd.
            case 4:
                BottomPurplePetViewModel viewModel5 = this.viewModel;
                if (viewModel5 != null ? testType != 0 : false) {
                    viewModel5.closeDialog();
                    purplepet.ClickListener listener4 = viewModel5.getNavigator();
                    if (listener4 != null) {
                        listener4.openPetAdd();
                        break;
                    }
                }
                break;
            // Id 7, attached to actionButton, closes the dialog and then calls openPetHistory.
            case 7:
                BottomPurplePetViewModel viewModel6 = this.viewModel;
                if (viewModel6 != null ? testType != 0 : false) {
                    viewModel6.closeDialog();
                    purplepet.ClickListener listener5 = viewModel6.getNavigator();
                    if (listener5 != null) {
                        listener5.openPetHistory();
                        break;
                    }
                }
                break;
            // Id 1, attached to closeButton, only closes the dialog; a null view model clears
            // testType, so nothing is called.
            case 1:
                BottomPurplePetViewModel viewModel7 = this.viewModel;
                if (viewModel7 == null) {
                    testType = 0;
                }
                if (testType != 0) {
                    viewModel7.closeDialog();
                    break;
                }
                break;
        }
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so a change that arrives during a pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BottomPurplePetViewModel viewModel = this.viewModel;
        boolean modelHasPets = false;
        List petItems = null;
        boolean modelHasPetsInverse;
        // Mask 15 matches any bit. Mask 13 (bits 0, 2 and 3) covers a hasPets change, a new model
        // or a full rebind, and mask 14 (bits 1, 2 and 3) covers the same cases for petItems.
        // Example: flags 1 reads only hasPets and leaves the list untouched.
        if ((dirtyFlags & 15L) != 0) {
            if ((dirtyFlags & 13L) != 0) {
                InitialLiveData hasPets = viewModel != null ? viewModel.hasPets : null;
                // Moves observer slot 0 to the current LiveData, or drops it when there is no
                // model, so later changes reach onFieldChange.
                updateLiveDataRegistration(0, hasPets);
                // A null LiveData or a null value unboxes to false, so without a model firstCard
                // gets toVisibility(false) and secondCard gets toVisibility(true).
                modelHasPets = safeUnbox(hasPets != null ? (Boolean) hasPets.getValue() : null);
                modelHasPetsInverse = safeUnbox(!modelHasPets);
            } else {
                modelHasPetsInverse = false;
            }
            if ((dirtyFlags & 14L) != 0) {
                InitialLiveData petItemsLd = viewModel != null ? viewModel.petItems : null;
                // Slot 1 tracks petItems; petItems stays null when the LiveData is absent, and
                // that null is what setItems receives.
                updateLiveDataRegistration(1, petItemsLd);
                if (petItemsLd != null) {
                    petItems = (List) petItemsLd.getValue();
                }
            }
        } else {
            modelHasPetsInverse = false;
        }
        // Listeners are attached only on a full rebind, because the handler objects never change.
        if ((8 & dirtyFlags) != 0) {
            this.headerLayout.setOnClickListener(this.useHandler);
            this.emptyLayout.setOnClickListener(this.historyHandler);
            this.petList.setOnClickListener(this.deleteHandler);
            this.footerLayout.setOnClickListener(this.giveHandler);
            this.closeButton.setOnClickListener(this.closeHandler);
            this.actionButton.setOnClickListener(this.stampHandler);
            this.closeButton2.setOnClickListener(this.cancelHandler);
        }
        if ((14 & dirtyFlags) != 0) {
            // Runs only under mask 14, so a change to hasPets alone does not pass the null default
            // to the recycler.
            RecyclerUiUtils.setItems(this.petRecycler, petItems);
        }
        // The two cards always receive opposite flags, so toggling hasPets swaps which card
        // toVisibility shows.
        if ((13 & dirtyFlags) != 0) {
            this.firstCard.setVisibility(VisibilityUtils.toVisibility(modelHasPets));
            this.secondCard.setVisibility(VisibilityUtils.toVisibility(modelHasPetsInverse));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including bit 3 right after construction, means executeBindings still
            // has work to do.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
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
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean changed = false;
        // Slot 0 is hasPets and sets bit 0; slot 1 is petItems and goes through
        // onChangeModelField; any other slot returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            InitialLiveData petItemsLd = (InitialLiveData) obj;
            return onChangeModelField(fieldId);
        }
        MutableInitialLiveData hasPets = (MutableInitialLiveData) obj;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }
}
