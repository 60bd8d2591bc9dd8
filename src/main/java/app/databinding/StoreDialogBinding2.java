/*
 * Binds the store-selection dialog. setVariable with id 33 stores a StoreDialogViewModel.
 * executeBindings observes the model's storeItems and selectedStore live data, fills the store
 * RecyclerView, and writes the selected store's name, address and formatted opening and closing
 * times. The two buttons route clicks into the view model's navigator. mDirtyFlags links these
 * steps: setVariable and onFieldChange set bits under the object lock, invalidateAll resets the
 * word to the full-rebind bit, and executeBindings consumes the bits with masks, so a change to
 * one live data refreshes only the views that depend on it.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import store.StoreDialogCallback;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;
import app.common.InitialLiveData;
import app.common.MutableInitialLiveData;
import app.common.RecyclerUiUtils;
import callback.ClickListener;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.Store;
import com.weldetec.purpleorder.ui.popup.store.StoreDialogViewModel;

import java.util.List;

public final class StoreDialogBinding2 extends StoreDialogBinding implements ClickListener.Listener {

    /**
     * Slots 8 to 10 of the 11-slot array are filled by id; they are mapped, but no field keeps
     * them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.time, 9);
        sViewsWithIds.put(R.id.message, 10);
    }
    public final TextView titleText;
    public final TextView timeText;
    public final AppCompatButton closeButton;
    public final AppCompatButton confirmButton;
    public final ClickListener mCallback16;
    public final ClickListener mCallback17;

    public StoreDialogBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 11-slot array (indices 0 to 10) from tagged views and
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private StoreDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slot 3 as a TextView, slot 1 as the store RecyclerView and slot
        // 2 as a TextView; slots 4 to 7 become this class's own fields.
        super(bindingComponent, root
                , (TextView) bindings[3]
                , (RecyclerView) bindings[1]
                , (TextView) bindings[2]
                );
        this.titleView.setTag(null);
        this.storeList.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.timeText = (TextView) bindings[5];
        this.timeText.setTag(null);
        this.closeButton = (AppCompatButton) bindings[6];
        this.closeButton.setTag(null);
        this.confirmButton = (AppCompatButton) bindings[7];
        this.confirmButton.setTag(null);
        this.closeView.setTag(null);
        // Lets data binding find this instance again from the root view.
        root.setTag(R.id.dataBinding, this);
        // Indices 1 and 2 identify the close and confirm buttons when onClick is called.
        this.mCallback16 = new ClickListener(this, 1);
        this.mCallback17 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x8 is set, but it lies in both 0xd and 0xe, so the
                // next pass refreshes the list and the texts and also attaches the listeners and
                // snapping.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 33 is handled, and other ids return false. Setting the view model marks
        // bit 0x4, which both masks include, so both live data are read again and registered from
        // the new model.
        if (33 == variableId) {
            this.viewModel = (StoreDialogViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(33);
            super.requestRebind();
        }
        else {
            variableSet = false;
                }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object component, int callbackType) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is storeItems and field 1 is selectedStore; both are registered in
                // executeBindings.
                return onChangeDept((InitialLiveData) component, callbackType);
            case 1 :
                LiveData selectedStore = (LiveData) component;
                return onChangeSelectedStore(callbackType);
        }
        return false;
    }
    private boolean onChangeDept(InitialLiveData dept, int fieldId) {
        // Only callback id 0, meaning the whole value changed, marks the store list dirty; other
        // ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSelectedStore(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags under the lock, so a change made during the update leaves fresh
        // bits instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoreDialogViewModel viewModel = this.viewModel;
        List viewModelDepartStoreItems = null;
        java.lang.String selectedStoreOpenTimeFormat = null;
        java.lang.String selectedStoreStoreName = null;
        java.lang.String selectedStoreStoreAddress = null;
        java.lang.String selectedStoreCloseTimeFormat = null;

        // 0xf covers every bit, and the inner masks split the work. For example, a selectedStore
        // change sets 0x2; 0x2 & 0xd is 0 while 0x2 & 0xe is 2, so only the store texts are
        // recomputed and the list is not reset.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                    MutableInitialLiveData storeItems = null;
                    if (viewModel != null) {
                        storeItems = viewModel.storeItems;
                    }
                    // Registers storeItems again as local field 0 on each pass so the observer
                    // follows the current view model; with no view model the registration is null
                    // and the list receives null items.
                    updateLiveDataRegistration(0, storeItems);
                    if (storeItems != null) {
                        viewModelDepartStoreItems = (List) storeItems.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    LiveData selectedStore = null;
                    if (viewModel != null) {
                        selectedStore = viewModel.selectedStore;
                    }
                    // Observes selectedStore as local field 1; with no store selected every text
                    // value stays null, and the two format calls still receive null times.
                    updateLiveDataRegistration(1, selectedStore);
                    Store store = null;
                    if (selectedStore != null) {
                        store = (Store) selectedStore.getValue();
                    }
                    java.lang.String closeTime = null;
                    java.lang.String openTime = null;
                    if (store != null) {
                        selectedStoreStoreName = store.getStoreName();
                        closeTime = store.getCloseTime();
                        selectedStoreStoreAddress = store.getStoreAddress();
                        openTime = store.getOpenTime();
                    }
                    selectedStoreCloseTimeFormat = AppUtils.INSTANCE.formatTimeHourMinute(closeTime);
                    selectedStoreOpenTimeFormat = AppUtils.INSTANCE.formatTimeHourMinute(openTime);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The selected store's address goes to titleView, its opening time to titleText, its
            // closing time to timeText and its name to closeView.
            TextViewBindingAdapter.setText(this.titleView, selectedStoreStoreAddress);
            TextViewBindingAdapter.setText(this.titleText, selectedStoreOpenTimeFormat);
            TextViewBindingAdapter.setText(this.timeText, selectedStoreCloseTimeFormat);
            TextViewBindingAdapter.setText(this.closeView, selectedStoreStoreName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            RecyclerUiUtils.setItems(this.storeList, viewModelDepartStoreItems);
        }
        // Snapping and both click listeners are set only on a full rebind; the callbacks read the
        // view model at click time, so a new view model needs no new listener.
        if ((dirtyFlags & 0x8L) != 0) {
            RecyclerUiUtils.enableSnapping(this.storeList, true);
            this.closeButton.setOnClickListener(mCallback16);
            this.confirmButton.setOnClickListener(mCallback17);
        }
    }

    // index 1: close button, index 2: confirm button
    @Override
    public final void onClick(View callbackArg_0, int index) {
        // Index 1 closes the dialog, index 2 confirms, and any other index does nothing.
        if (index != 1) {
            if (index == 2) {
                StoreDialogViewModel viewModel = this.viewModel;
                // Confirm acts only when a view model exists and a store is selected; otherwise
                // the click is ignored.
                if (viewModel != null) {
                    Store selectedStoreDotGetValue = viewModel.selectedStore.getValue();
                    if (selectedStoreDotGetValue != null) {
                        // For a store whose isHalfStore value passes isYes, the navigator first
                        // shows that store's notice message; onCancelClick is called afterwards
                        // whether or not a notice was shown.
                        if (AppUtils.INSTANCE.isYes(selectedStoreDotGetValue.isHalfStore())) {
                            StoreDialogCallback navigator = viewModel.getNavigator();
                            if (navigator != null) {
                                navigator.showStoreNotice(selectedStoreDotGetValue.isHalfStoreMessage());
                            }
                        }
                        StoreDialogCallback navigator = viewModel.getNavigator();
                        if (navigator != null) {
                            navigator.onCancelClick();
                        }
                    }
                }
            }
        } else {
            // Close needs only a view model with a navigator; the selected store is not consulted.
            StoreDialogViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                StoreDialogCallback navigator = viewModel.getNavigator();
                if (navigator != null) {
                    navigator.close();
                }
            }
        }
    }

    // dirty flags: 0x1 storeItems, 0x2 selectedStore, 0x4 viewModel, 0x8 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
