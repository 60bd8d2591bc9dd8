/*
 * Binds a store detail screen to a StoreDetailViewModel: store facts, amenity icons, an image
 * carousel, a header title and a bottom action button, with the header and button coming from
 * included layouts. executeBindings registers the model's LiveData fields at local slots 0, 1, 4
 * and 5. Their changes return through onFieldChange and set dirty bits, and the next pass
 * recomputes only the groups whose mask matches. Clicks go through five ClickListener objects
 * carrying ids 1 to 5, and onClick switches on that id to call the navigator or launch a coroutine
 * on the model's scope. The two included bindings are invalidated, checked, executed and given the
 * lifecycle owner together with this one.
 */
package app.databinding;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.codec.VisibilityUtils;
import app.common.AppUtils;
import app.common.BindingUtils;
import app.common.MutableInitialLiveData;
import app.common.RecyclerUiUtils;
import callback.ClickListener;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.Store;
import com.weldetec.purpleorder.data.type.StoreType;
import com.weldetec.purpleorder.ui.store.StoreDetailViewModel;
import logging.InternalLogger;
import store.FavoriteClickCoroutine;
import store.StoreDetailView;
import ui.base.NetworkExceptionHandler;

import java.util.List;

public final class StoreDetailBinding3 extends StoreDetailBinding2 implements ClickListener.Listener {

    /**
     * 32 slots: views with binding expressions at 0 to 18, the two includes at 19 and 20, and
     * id-only views at 21 to 31.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(32);
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ImageView deCaffeineIcon;

    @NonNull
    public final ImageView deliveryIcon;

    @NonNull
    public final ImageView driveIcon;

    @NonNull
    public final ImageView favoriteIcon;

    @NonNull
    public final ImageView parkingIcon;

    @NonNull
    public final ImageView petIcon;

    public final ClickListener storeSelectCallback;

    public final ClickListener backCallback;

    public final ClickListener favoriteCallback;

    public final ClickListener copyAddressCallback;

    public final ClickListener callCallback;

    @NonNull
    public final ImageView soyMilkIcon;

    @NonNull
    public final ImageView wifiIcon;

    @NonNull
    public final ImageView cakeIcon;

    /**
     * Dirty bits: 1 toastMessages (header title), 2 store, 4 and 8 slots 2 and 3, 16 image list,
     * 32 store type, 64 view model replaced, 128 full refresh from invalidateAll.
     */
    public long mDirtyFlags;

    static {
        // Index 0 is the root layout that holds both includes. Slots 19 and 20 must match the
        // casts to CollapsingAppBarBinding and BottomButtonOneBinding2 in the constructor.
        sIncludes.setIncludes(0,
                new String[]{"include_appbar_scroll_title_black", "include_bottom_button_one"},
                new int[]{19, 20},
                new int[]{R.layout.include_appbar_scroll_title_black, R.layout.include_bottom_button_one});
        // These views need an id but have no expressions; their slots follow the two includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tMap, 21);
        sViewsWithIds.put(R.id.icons, 22);
        sViewsWithIds.put(R.id.line1, 23);
        sViewsWithIds.put(R.id.guide_line, 24);
        sViewsWithIds.put(R.id.address, 25);
        sViewsWithIds.put(R.id.tel, 26);
        sViewsWithIds.put(R.id.time, 27);
        sViewsWithIds.put(R.id.line2, 28);
        sViewsWithIds.put(R.id.parking, 29);
        sViewsWithIds.put(R.id.etc, 30);
        sViewsWithIds.put(R.id.image, 31);
    }

    public StoreDetailBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private StoreDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order fixes which slot becomes which inherited field. executeBindings fills
        // them by slot, not by name: nameText gets the distance, phoneText the address and tagText
        // the phone number.
        super(bindingComponent, root,
                (CoordinatorLayout) bindings[0],
                (RecyclerView) bindings[18],
                (BottomButtonOneBinding2) bindings[20],
                (CollapsingAppBarBinding) bindings[19],
                (ImageView) bindings[17],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (FrameLayout) bindings[21],
                (TextView) bindings[12],
                (TextView) bindings[16],
                (TextView) bindings[15],
                (TextView) bindings[13],
                (TextView) bindings[14]);
        this.mDirtyFlags = -1L;
        // Each bound view's layout tag served only for mapping and is cleared, while the root is
        // tagged with this binding below.
        getRoot().setTag(null);
        this.recycler.setTag(null);
        // Registers the included bindings as children of this one.
        setContainedBinding(this.actionItem);
        setContainedBinding(this.headerItem);
        this.petIcon = (ImageView) bindings[10];
        this.petIcon.setTag(null);
        this.favoriteIcon = (ImageView) bindings[11];
        this.favoriteIcon.setTag(null);
        this.deCaffeineIcon = (ImageView) bindings[3];
        this.deCaffeineIcon.setTag(null);
        this.soyMilkIcon = (ImageView) bindings[4];
        this.soyMilkIcon.setTag(null);
        this.wifiIcon = (ImageView) bindings[5];
        this.wifiIcon.setTag(null);
        this.parkingIcon = (ImageView) bindings[6];
        this.parkingIcon.setTag(null);
        this.cakeIcon = (ImageView) bindings[7];
        this.cakeIcon.setTag(null);
        this.driveIcon = (ImageView) bindings[8];
        this.driveIcon.setTag(null);
        this.deliveryIcon = (ImageView) bindings[9];
        this.deliveryIcon.setTag(null);
        this.thumbnail.setTag(null);
        this.nameText.setTag(null);
        this.addressText.setTag(null);
        this.phoneText.setTag(null);
        this.hoursText.setTag(null);
        this.distanceText.setTag(null);
        this.tagText.setTag(null);
        this.noticeText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Each callback carries the id that onClick switches on: 5 bottom button, 1 header menu, 2
        // favorite, 3 address copy, 4 call. The first full pass (bit 128) attaches them.
        this.storeSelectCallback = new ClickListener(this, 5);
        this.backCallback = new ClickListener(this, 1);
        this.favoriteCallback = new ClickListener(this, 2);
        this.copyAddressCallback = new ClickListener(this, 3);
        this.callCallback = new ClickListener(this, 4);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 33 is the view model. Replacing it sets bit 64, which each LiveData group mask
        // contains, so every group re-registers against the new model.
        if (33 == variableId) {
            this.viewModel = (StoreDetailViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }

            this.notifyPropertyChanged(33);
            this.requestRebind();
            return true;
        }
        return false;
    }

    /**
     * Slot 3: only field id 0, the LiveData value, marks bit 8 and reports a change.
     */
    public final boolean onChangeLiveDataFlag8(int n) {
        synchronized (this) {
            if (n != 0) {
                return false;
            }

            mDirtyFlags |= 8L;
            return true;
        }
    }

    public final boolean onChangeLiveDataFlag4(int n) {
        synchronized (this) {
            if (n != 0) {
                return false;
            }

            mDirtyFlags |= 4L;
            return true;
        }
    }

    /**
     * The suffix is the bit in hexadecimal: 0x20 is 32, the store type bit.
     */
    public final boolean onChangeLiveDataFlag20(int nValue) {
        synchronized (this) {
            if (nValue != 0) {
                return false;
            }

            mDirtyFlags |= 32L;
            return true;
        }
    }

    /**
     * 0x10 is 16, the image list bit tested by the 0xd0 mask.
     */
    public final boolean onChangeLiveDataFlag10(int nValue) {
        synchronized (this) {
            if (nValue != 0) {
                return false;
            }

            mDirtyFlags |= 16L;
            return true;
        }
    }

    public final boolean onChangeLiveDataFlag2(int nValue) {
        synchronized (this) {
            if (nValue != 0) {
                return false;
            }

            mDirtyFlags |= 2L;
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StoreDetailViewModel viewModel = this.viewModel;
        List images = null;
        String title = null;
        String distance = null;
        String parkingInfo = null;
        String storeTel = null;
        String operationInfo = null;
        String storeAddress = null;
        String storeName = null;
        String parkingStatus = null;
        String storeButtonText = null;

        boolean isDrive = false;
        boolean isCake = false;
        boolean isWifi = false;
        boolean isPet = false;
        boolean isParking = false;
        boolean isDeCaffeine = false;
        boolean isSoyMilk = false;
        boolean isDelivery = false;
        boolean isFoodSafety = false;

        Drawable favoriteDrawable = null;
        // 0xf3 is 128|64|32|16|2|1, every bit some group reads. Example: a new Store value sets
        // only bit 2, so this test and 0xc2 pass while the 0xc1, 0xd0 and 0xe0 groups are skipped;
        // title, images and button text stay untouched.
        if ((0xf3L & flags) != 0) {
            if ((flags & 0xc1L) != 0) {
                LiveData titleLiveData;
                if (viewModel != null) {
                    titleLiveData = viewModel.toastMessages;
                } else {
                    titleLiveData = null;
                }
                // Registering inside executeBindings makes the observer follow whichever LiveData
                // the current model holds.
                updateLiveDataRegistration(0, titleLiveData);
                if (titleLiveData != null) {
                    title = (String) titleLiveData.getValue();
                }
            }

            if ((flags & 0xc2L) != 0) {
                LiveData storeLiveData = null;
                if (viewModel != null) {
                    storeLiveData = viewModel.storeLiveData;
                }
                updateLiveDataRegistration(1, storeLiveData);
                Store store = null;
                if (storeLiveData != null) {
                    store = (Store) storeLiveData.getValue();
                }

                String drive = null;
                String wifi = null;
                String soyMilk = null;
                String storeDistance = null;
                String favorite = null;
                String pet = null;
                String deCaffeine = null;
                String parking = null;
                String cake = null;
                String foodSafety = null;
                String delivery = null;
                // With no store every string stays null; the isYes and formatDistance calls below
                // still run on those nulls, and their results are applied.
                if (store != null) {
                    drive = store.isDrive();
                    wifi = store.isWifi();
                    soyMilk = store.isSoyMilk();
                    storeDistance = store.getStoreDistance();
                    parkingInfo = store.getParkingInfo();
                    favorite = store.isFavorite();
                    pet = store.isPet();
                    deCaffeine = store.isDeCaffeine();
                    storeTel = store.getStoreTel();
                    parking = store.isParking();
                    operationInfo = store.getOperationInfo();
                    storeAddress = store.getStoreAddress();
                    cake = store.isCake();
                    foodSafety = store.isFoodSafety();
                    storeName = store.getStoreName();
                    delivery = store.isDelivery();
                }

                // Each amenity flag comes from isYes on the store's string field and shows or
                // hides the matching icon in the 0xc2 apply step.
                isDrive = AppUtils.isYes(drive);
                isWifi = AppUtils.isYes(wifi);
                isSoyMilk = AppUtils.isYes(soyMilk);
                distance = AppUtils.formatDistance(storeDistance);
                boolean isFavorite = AppUtils.isYes(favorite);
                isPet = AppUtils.isYes(pet);
                isDeCaffeine = AppUtils.isYes(deCaffeine);
                isParking = AppUtils.isYes(parking);
                isCake = AppUtils.isYes(cake);
                isFoodSafety = AppUtils.isYes(foodSafety);
                isDelivery = AppUtils.isYes(delivery);

                if ((flags & 0xc2L) != 0) {
                    if (isFavorite) {
                        flags |= 2048L;
                    } else {
                        flags |= 1024L;
                    }
                }

                if ((flags & 0xc2L) != 0) {
                    if (isParking) {
                        flags |= 8192L;
                    } else {
                        flags |= 4096L;
                    }
                }

                // The favorite state picks the on or off drawable, resolved with the favorite
                // icon's context.
                favoriteDrawable = isFavorite ?
                        AppCompatResources.getDrawable(this.favoriteIcon.getContext(), R.drawable.ic_checkbox_favorite_on) :
                        AppCompatResources.getDrawable(this.favoriteIcon.getContext(), R.drawable.ic_checkbox_favorite_off);
                // The parking state chooses the possible or impossible string, which is then shown
                // in distanceText.
                parkingStatus = isParking ?
                        this.distanceText.getResources().getString(R.string.possible) :
                        this.distanceText.getResources().getString(R.string.impossible);
            }

            // 0xd0 is bits 128, 64 and 16.
            if ((flags & 0xd0L) != 0) {
                MutableInitialLiveData imageListLiveData;
                if (viewModel != null) {
                    imageListLiveData = viewModel.imageListLiveData;
                } else {
                    imageListLiveData = null;
                }
                updateLiveDataRegistration(4, imageListLiveData);
                if (imageListLiveData != null) {
                    images = (List) imageListLiveData.getValue();
                }
            }

            if ((flags & 0xe0L) != 0) {
                MutableInitialLiveData storeTypeLiveData = null;
                if (viewModel != null) {
                    storeTypeLiveData = viewModel.storeTypeLiveData;
                }
                updateLiveDataRegistration(5, storeTypeLiveData);
                // Only a value equal to NAVIGATOR counts; a null holder, a null value or any other
                // type gives the store-select label.
                boolean isNavigator = (storeTypeLiveData != null ? (StoreType) storeTypeLiveData.getValue() : null) == StoreType.NAVIGATOR;
                if ((flags & 0xe0L) != 0) {
                    if (isNavigator) {
                        flags |= 512L;
                    } else {
                        flags |= 256L;
                    }
                }

                // The bottom button is an included layout, so its text comes from the root view's resources
                storeButtonText = isNavigator ?
                        getRoot().getResources().getString(R.string.store_button_navi) :
                        getRoot().getResources().getString(R.string.store_select);
            }
        }

        // images may be null when there is no model or list, and it is passed to setItems as is.
        if ((flags & 0xd0L) != 0) {
            RecyclerUiUtils.setItems(this.recycler, images);
        }

        // 0x80 is set only by invalidateAll, so snapping, listeners and the underline are applied
        // once per full refresh and never on LiveData updates.
        if ((flags & 0x80L) != 0) {
            RecyclerUiUtils.enableSnapping(this.recycler, true);
            this.actionItem.setClickListener(this.storeSelectCallback);
            this.headerItem.setMenuClickListener(this.backCallback);
            this.favoriteIcon.setOnClickListener(this.favoriteCallback);
            // phoneText shows the address, and its callback (id 3) copies that address. tagText
            // shows the phone number, and its callback (id 4) calls it.
            this.phoneText.setOnClickListener(this.copyAddressCallback);
            this.tagText.setOnClickListener(this.callCallback);
            BindingUtils.setUnderline(this.tagText);
        }

        if ((flags & 0xe0L) != 0) {
            // Values are pushed into the included bindings here and reach the screen when
            // executeBindingsOn runs them at the end.
            this.actionItem.setText(storeButtonText);
        }

        if ((flags & 0xc1L) != 0) {
            this.headerItem.setTitle(title);
        }

        // Assignments go by slot: nameText distance, addressText store name, phoneText address,
        // hoursText parking info, distanceText parking status, tagText phone, noticeText operation
        // info. The thumbnail follows the food-safety flag.
        if ((flags & 0xc2L) != 0) {
            this.petIcon.setVisibility(VisibilityUtils.toVisibility(isPet));
            this.favoriteIcon.setImageDrawable(favoriteDrawable);
            this.deCaffeineIcon.setVisibility(VisibilityUtils.toVisibility(isDeCaffeine));
            this.soyMilkIcon.setVisibility(VisibilityUtils.toVisibility(isSoyMilk));
            this.wifiIcon.setVisibility(VisibilityUtils.toVisibility(isWifi));
            this.parkingIcon.setVisibility(VisibilityUtils.toVisibility(isParking));
            this.cakeIcon.setVisibility(VisibilityUtils.toVisibility(isCake));
            this.driveIcon.setVisibility(VisibilityUtils.toVisibility(isDrive));
            this.deliveryIcon.setVisibility(VisibilityUtils.toVisibility(isDelivery));
            this.thumbnail.setVisibility(VisibilityUtils.toVisibility(isFoodSafety));
            TextViewBindingAdapter.setText(this.nameText, distance);
            TextViewBindingAdapter.setText(this.addressText, storeName);
            TextViewBindingAdapter.setText(this.phoneText, storeAddress);
            TextViewBindingAdapter.setText(this.hoursText, parkingInfo);
            TextViewBindingAdapter.setText(this.distanceText, parkingStatus);
            TextViewBindingAdapter.setText(this.tagText, storeTel);
            TextViewBindingAdapter.setText(this.noticeText, operationInfo);
        }

        // Runs the included bindings after their setters above, so the header title and button
        // text apply in this same pass.
        executeBindingsOn(headerItem);
        executeBindingsOn(actionItem);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either included binding has its own, even if this binding is
        // clean.
        if (headerItem.hasPendingBindings()) {
            return true;
        }
        if (actionItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 128 replaces any pending bits, which is enough because 128 is in every
            // apply mask.
            mDirtyFlags = 128;
        }
        // Included bindings keep their own dirty state, so they are invalidated separately.
        headerItem.invalidateAll();
        actionItem.invalidateAll();

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(
            int localFieldId,
            @Nullable Object object,
            int fieldId) {
        switch (localFieldId) {
            case 0: {
                boolean changed = false;
                // Slot 0 is toastMessages, and field id 0 marks bit 1 for the header title.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1:
                return onChangeLiveDataFlag2(fieldId);
            case 2:
                return onChangeLiveDataFlag4(fieldId);
            case 3:
                return onChangeLiveDataFlag8(fieldId);
            case 4:
                return onChangeLiveDataFlag10(fieldId);
            case 5:
                return onChangeLiveDataFlag20(fieldId);
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(
            @Nullable LifecycleOwner lifecycleOwner) {
        // Included bindings get the same owner, so the LiveData they observe follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerItem.setLifecycleOwner(lifecycleOwner);
        actionItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onClick(View view, int n) {
        StoreDetailViewModel viewModel;
        boolean p;

        // n is the id carried by the ClickListener that fired.
        switch (n) {
            // Bottom button: needs a model and a loaded store. STORE_SELECT shows the store dialog
            // only when isAtLeast3000 rejects the distance and logs otherwise; NAVIGATOR starts
            // navigation to the store.
            case 5:
                viewModel = this.viewModel;
                p = viewModel != null;
                if (p) {
                    Store selectedStore = viewModel.storeLiveData.getValue();
                    if (selectedStore != null) {
                        StoreType storeType = viewModel.storeTypeLiveData.getValue();
                        switch (storeType) {
                            case STORE_SELECT: {
                                String storeDistance = selectedStore.getStoreDistance();
                                // A distance the helper counts as at least 3000 takes the log
                                // branch, and no dialog is shown.
                                if (!AppUtils.isAtLeast3000(storeDistance)) {
                                    StoreDetailView navigatorStore = viewModel.getNavigator();
                                    if (navigatorStore != null) {
                                        navigatorStore.showStoreDialog(selectedStore);
                                    }
                                    break;
                                }
                                InternalLogger.logger.log("is 3Km over");
                                break;
                            }
                            case NAVIGATOR: {
                                StoreDetailView navigator = viewModel.getNavigator();
                                if (navigator != null) {
                                    navigator.startTmapNavigation(selectedStore);
                                }
                                break;
                            }
                        }
                    }
                }
                break;
            // Call: passes the store's phone number to the navigator; without a model, store or
            // navigator nothing happens.
            case 4:
                viewModel = this.viewModel;

                p = viewModel != null;
                if (p) {
                    Store call = viewModel.storeLiveData.getValue();
                    if (call != null) {
                        StoreDetailView navigator = viewModel.getNavigator();
                        if (navigator != null) {
                            String callNumber = call.getStoreTel();
                            navigator.callStore(callNumber);
                        }
                    }
                }
                break;
            // Copy: puts the store address on the clipboard through the navigator; a null at any
            // step ends the handler without action.
            case 3:
                viewModel = this.viewModel;
                p = viewModel != null;
                if (p) {
                    LiveData storeLiveData = viewModel.storeLiveData;
                    p = storeLiveData != null;
                    if (p) {
                        Store copyAddress = (Store) storeLiveData.getValue();
                        p = copyAddress != null;
                        if (p) {
                            String address = copyAddress.getStoreAddress();
                            StoreDetailView navigator = viewModel.getNavigator();
                            if (navigator != null) {
                                navigator.copyToClipboard(address);
                            }
                        }
                    }
                }
                break;
            // Favorite: reads the regular-status LiveData as a Boolean. When it is true, the
            // handler sets the loading state and launches FavoriteClickCoroutine on the view model
            // scope with a NetworkExceptionHandler. Otherwise it asks the navigator to open login.
            case 2:
                viewModel = this.viewModel;

                p = viewModel != null;
                if (p) {
                    Object isLoggedIn = viewModel.user.getRegularStatusLiveData().getValue();

                    if (((Boolean) isLoggedIn)) {
                        var scope = ViewModelKt.getViewModelScope(viewModel);
                        AppUtils.setLoadingState(scope, viewModel);
                        FavoriteClickCoroutine coroutine = new FavoriteClickCoroutine(viewModel);
                        BuildersKt.launch(scope,
                                new NetworkExceptionHandler(viewModel, false), CoroutineStart.DEFAULT,
                                coroutine);
                    } else {
                        StoreDetailView navigator = viewModel.getNavigator();
                        if (navigator != null) {
                            navigator.navigateToLogin(null);
                        }
                    }
                }
                break;
            // Header menu: asks the model to finish its navigator.
            case 1:
                viewModel = this.viewModel;
                p = viewModel != null;
                if (p) {
                    viewModel.finishNavigator();
                }
        }
    }
}
