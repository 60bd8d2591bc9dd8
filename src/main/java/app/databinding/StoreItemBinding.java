/*
 * Binds one store row in a list. The name, address, distance, image, favorite checkbox image and
 * nine amenity icons come from the Store held in the StoreSearchItem's store LiveData. Clicks on
 * the row and on the map icon go to whichever navigator the item carries. setVariable observes the
 * item in slot 1 and executeBindings observes its store LiveData in slot 0; onFieldChange turns
 * changes in either into dirty bits. executeBindings takes and clears the bits under the lock,
 * rewrites all data-driven views on any of them, and installs click listeners only on the initial
 * pass.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.codec.VisibilityUtils;
import app.common.AppUtils;
import app.common.BindingUtils;
import app.common.InitialLiveData;
import app.common.MutableInitialLiveData;
import app.item.StoreSearchItem;
import app.main.actions.MainView;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.Store;
import store.StoreSearchView;
import ui.base.BaseNavigator;

public final class StoreItemBinding extends StatusItemBinding implements ClickListener.Listener {

    /**
     * Gives mapBindings slots for the views with ids line (17) and icons (18); icons is passed to
     * the superclass, and no field keeps line.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // bit 0: store state, bit 1: view model, bit 2: initial binding
    public long dirtyFlags = -1L;

    public final ConstraintLayout root;

    public final ImageView wifiIcon;

    public final ImageView parkingIcon;

    public final ImageView cakeIcon;

    public final ImageView driveIcon;

    public final ImageView deliveryIcon;

    public final ImageView petIcon;

    public final ImageView foodSafetyIcon;

    public final ImageView mapIcon;

    public final ImageView decaffeineIcon;

    public final ImageView soyIcon;

    /**
     * Source id 2, attached to the map icon.
     */
    public final ClickListener mcallback1;

    /**
     * Source id 1, attached to the row root.
     */
    public final ClickListener mcallback;

    static {
        sViewsWithIds.put(R.id.line, 17);
        sViewsWithIds.put(R.id.icons, 18);
    }

    public StoreItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a nineteen-slot array. Slot 0 is the CardView, 1 the clickable root,
        // and 6 to 15 the amenity and map icons. Slots 2 to 5, 16 and 18 go to StatusItemBinding,
        // and slot 17 is filled but kept by no field.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 19, null, sViewsWithIds));
    }

    private StoreItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[5], (TextView) bindings[3], (ImageView) bindings[16],
                (LinearLayout) bindings[18], (ImageView) bindings[4], (TextView) bindings[2]);
        // Clears the layout tag that mapBindings used to locate each view.
        this.iconView.setTag(null);
        ((TextView) this.titleView).setTag(null);
        ((ImageView) this.footerView).setTag(null);
        ((ImageView) this.subtitleView).setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.root = (ConstraintLayout) bindings[1];
        this.root.setTag(null);
        this.wifiIcon = (ImageView) bindings[10];
        this.wifiIcon.setTag(null);
        this.parkingIcon = (ImageView) bindings[11];
        this.parkingIcon.setTag(null);
        this.cakeIcon = (ImageView) bindings[12];
        this.cakeIcon.setTag(null);
        this.driveIcon = (ImageView) bindings[13];
        this.driveIcon.setTag(null);
        this.deliveryIcon = (ImageView) bindings[14];
        this.deliveryIcon.setTag(null);
        this.petIcon = (ImageView) bindings[15];
        this.petIcon.setTag(null);
        this.foodSafetyIcon = (ImageView) bindings[6];
        this.foodSafetyIcon.setTag(null);
        this.mapIcon = (ImageView) bindings[7];
        this.mapIcon.setTag(null);
        this.decaffeineIcon = (ImageView) bindings[8];
        this.decaffeineIcon.setTag(null);
        this.soyIcon = (ImageView) bindings[9];
        this.soyIcon.setTag(null);
        ((TextView) this.dividerView).setTag(null);
        // Lets DataBindingUtil.getBinding recover this binding from the row's root view.
        view.setTag(R.id.dataBinding, this);
        this.mcallback1 = new ClickListener(this, 2);
        this.mcallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only id 18 is handled; the item is observed in slot 1 and marks bit 0x2, the same bit
        // onChangeViewModelBoundData sets. Other ids return false without touching state.
        if (18 == variableId) {
            StoreSearchItem viewModel = (StoreSearchItem) variable;
            variableSet = true;
            updateRegistration(1, viewModel);
            this.boundData = viewModel;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(18);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Fired for property changes on the item itself; field id 0 marks bit 0x2, and any other id
     * returns false so no rebind follows.
     */
    public final boolean onChangeViewModelBoundData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Both ClickListeners land here, and sourceId tells them apart: 1 for the row, 2 for the map
     * icon. The item is read at click time, and nothing happens when none is bound.
     */
    @Override
    public final void onClick(View view, int sourceId) {
        if (sourceId == 1) {
            StoreSearchItem viewModelBoundData = (StoreSearchItem) this.boundData;
            if (viewModelBoundData != null) {
                // The click uses the item's store field, not the value of the store LiveData that
                // executeBindings displays.
                Store viewModelBoundDataStore = viewModelBoundData.store;
                String viewModelBoundDataStoreDistance = viewModelBoundDataStore.getStoreDistance();
                // Example: when AppUtils.isAtLeast3000 returns true for the distance string, a
                // MainView listener is not asked to show the store, but a StoreSearchView listener
                // still opens it by store code.
                boolean isOver3000KM = AppUtils.isAtLeast3000(viewModelBoundDataStoreDistance);
                BaseNavigator viewModelBoundDataListener = viewModelBoundData.listener;
                // too distant stores are not opened on the main screen
                if (!isOver3000KM && viewModelBoundDataListener instanceof MainView) {
                    ((MainView) viewModelBoundDataListener).showStore(viewModelBoundDataStore);
                }
                // The two instanceof checks are independent, so a listener that is both a MainView
                // and a StoreSearchView receives both calls.
                if (viewModelBoundDataListener instanceof StoreSearchView) {
                    ((StoreSearchView) viewModelBoundDataListener).openStore(viewModelBoundDataStore.getStoreCode());
                }
            }
        } else if (sourceId == 2) {
            StoreSearchItem viewModelBoundData = (StoreSearchItem) this.boundData;
            if (viewModelBoundData != null) {
                BaseNavigator viewModelBoundDataListener = viewModelBoundData.listener;
                boolean viewModelBoundDataListenerInstanceofMainView = viewModelBoundDataListener instanceof MainView;
                Store viewModelBoundDataStore = viewModelBoundData.store;
                // For the map icon, a MainView receives showMessage with the store code instead of
                // the Store, and no distance check applies.
                if (viewModelBoundDataListenerInstanceofMainView) {
                    ((MainView) viewModelBoundDataListener).showMessage(viewModelBoundDataStore.getStoreCode());
                }
                if (viewModelBoundDataListener instanceof StoreSearchView) {
                    ((StoreSearchView) viewModelBoundDataListener).openStore(viewModelBoundDataStore.getStoreCode());
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot-and-clear under the lock: a change during binding sets new bits, and
            // another pass follows instead of the change being lost.
            this.dirtyFlags = 0L;
        }
        StoreSearchItem viewModelBoundData = (StoreSearchItem) this.boundData;
        String storeAddress = null;
        String storeDistanceText = null;
        String storeImage = null;
        String storeName = null;
        Drawable favoriteDrawable = null;
        boolean petVisible = false;
        boolean driveVisible = false;
        boolean cakeVisible = false;
        boolean soyMilkVisible = false;
        boolean wifiVisible = false;
        boolean foodSafetyVisible = false;
        boolean parkingVisible = false;
        boolean deCaffeineVisible = false;
        boolean deliveryVisible = false;

        if ((dirtyFlags & 0x7L) != 0) {
            MutableInitialLiveData viewModelBoundDataStoreState = null;
            if (viewModelBoundData != null) {
                // The row's data comes from the LiveData returned by getStoreHolder, which slot 0
                // then tracks; a new item re-targets that observation and a null holder drops it.
                viewModelBoundDataStoreState = viewModelBoundData.getStoreHolder();
            }
            updateLiveDataRegistration(0, viewModelBoundDataStoreState);

            Store store = null;
            if (viewModelBoundDataStoreState != null) {
                store = (Store) viewModelBoundDataStoreState.getValue();
            }
            String pet = null;
            String favorite = null;
            String drive = null;
            String cake = null;
            String soyMilk = null;
            String wifi = null;
            String foodSafety = null;
            String storeDistance = null;
            String parking = null;
            String deCaffeine = null;
            String delivery = null;
            // With no store, every field stays null: the name, address and image are null, and
            // each amenity flag is passed to AppUtils.isYes as null.
            if (store != null) {
                pet = store.isPet();
                favorite = store.isFavorite();
                drive = store.isDrive();
                cake = store.isCake();
                soyMilk = store.isSoyMilk();
                wifi = store.isWifi();
                storeAddress = store.getStoreAddress();
                foodSafety = store.isFoodSafety();
                storeDistance = store.getStoreDistance();
                storeImage = store.getStoreImage();
                parking = store.isParking();
                deCaffeine = store.isDeCaffeine();
                delivery = store.isDelivery();
                storeName = store.getStoreName();
            }
            petVisible = AppUtils.isYes(pet);
            // Favorite uses an exact match on "Y", so null, "N" or lowercase "y" all show the off
            // checkbox.
            boolean favoriteChecked = "Y".equals(favorite);
            driveVisible = AppUtils.isYes(drive);
            cakeVisible = AppUtils.isYes(cake);
            soyMilkVisible = AppUtils.isYes(soyMilk);
            wifiVisible = AppUtils.isYes(wifi);
            foodSafetyVisible = AppUtils.isYes(foodSafety);
            // AppUtils.formatDistance turns the raw distance string into the text set on titleView
            // below.
            storeDistanceText = AppUtils.formatDistance(storeDistance);
            parkingVisible = AppUtils.isYes(parking);
            deCaffeineVisible = AppUtils.isYes(deCaffeine);
            deliveryVisible = AppUtils.isYes(delivery);
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= favoriteChecked ? 0x10L : 0x8L;
            }
            // The drawable is resolved with the footer view's context, so it uses that view's
            // theme.
            favoriteDrawable = AppCompatResources.getDrawable(((ImageView) this.footerView).getContext(),
                    favoriteChecked ? R.drawable.ic_checkbox_favorite_on : R.drawable.ic_checkbox_favorite_off);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Every data-driven view is rewritten when any of bits 0x1, 0x2 or 0x4 is set, so a
            // change to the store, a change to the item or the initial pass refreshes the whole
            // row.
            TextViewBindingAdapter.setText(this.iconView, storeAddress);
            TextViewBindingAdapter.setText((TextView) this.titleView, storeDistanceText);
            ((ImageView) this.footerView).setImageDrawable(favoriteDrawable);
            BindingUtils.loadImage((ImageView) this.subtitleView, storeImage);
            // VisibilityUtils.toVisibility converts each flag into the int setVisibility takes;
            // mapIcon has no flag and keeps its layout visibility.
            this.wifiIcon.setVisibility(VisibilityUtils.toVisibility(wifiVisible));
            this.parkingIcon.setVisibility(VisibilityUtils.toVisibility(parkingVisible));
            this.cakeIcon.setVisibility(VisibilityUtils.toVisibility(cakeVisible));
            this.driveIcon.setVisibility(VisibilityUtils.toVisibility(driveVisible));
            this.deliveryIcon.setVisibility(VisibilityUtils.toVisibility(deliveryVisible));
            this.petIcon.setVisibility(VisibilityUtils.toVisibility(petVisible));
            this.foodSafetyIcon.setVisibility(VisibilityUtils.toVisibility(foodSafetyVisible));
            this.decaffeineIcon.setVisibility(VisibilityUtils.toVisibility(deCaffeineVisible));
            this.soyIcon.setVisibility(VisibilityUtils.toVisibility(soyMilkVisible));
            TextViewBindingAdapter.setText((TextView) this.dividerView, storeName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on the initial pass, because both callbacks are final and carry no data;
            // their source ids keep the row click and the map click apart.
            this.root.setOnClickListener(mcallback);
            this.mapIcon.setOnClickListener(mcallback1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means a bind is still owed.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 0x4 alone passes both the 0x7 and 0x4 masks, so the next pass rebuilds
            // every view and reattaches the listeners.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 is the store LiveData (bit 0x1) and slot 1 the item (bit 0x2); any other slot
        // reports no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            StoreSearchItem viewModelBoundData = (StoreSearchItem) object;
            return onChangeViewModelBoundData(fieldId);
        }
        InitialLiveData storeState = (InitialLiveData) object;
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
}
