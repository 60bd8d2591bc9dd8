/*
 * Binds a store-search filter dialog to its view model: eight option rows and an all-check icon
 * show checked or unchecked checkbox drawables, and eleven click listeners, all routed through
 * onClick by source id, either change the filter state or close or submit the dialog. Two LiveData
 * values are observed, enabled in slot 0 and searchState in slot 1, and their changes set dirty
 * bits that executeBindings reads to redraw only the icons they affect. Clicks change the
 * StoreSearch object held by searchState in place and then set the same object back, which is what
 * fires the observer and refreshes the icons. Close and submit go through the view model's
 * navigator.
 */
package app.databinding;

import callback.ClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.common.AppUtils;
import app.common.InitialLiveData;
import app.common.MutableInitialLiveData;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.request.StoreSearch;
import com.weldetec.purpleorder.ui.popup.store.StoreSearchDialogViewModel;
import ui.base.NavigatorViewModel;

import store.StoreSearchController;

public final class StoreSearchDialogBinding2 extends StoreSearchDialogBinding implements ClickListener.Listener {
    /**
     * Its drawable follows the enabled LiveData rather than searchState.
     */
    public final ImageView allCheckIcon;
    /**
     * Attached in executeBindings to the content view, not to allCheckIcon, so a click on content
     * toggles every filter at once.
     */
    public final ClickListener allCheckListener;
    public final AppCompatImageButton closeButton;
    /**
     * Source id 1; it closes the dialog through the navigator.
     */
    public final ClickListener closeListener;
    public final ImageView cakeIcon;
    public final ClickListener cakeListener;
    public final LinearLayout cakeLayout;
    public final ImageView wifiIcon;
    public final ClickListener wifiListener;
    public final LinearLayout wifiLayout;
    public final ImageView driveIcon;
    public final ClickListener driveListener;
    public final LinearLayout driveLayout;
    public final ImageView deliveryIcon;
    public final ClickListener deliveryListener;
    public final LinearLayout deliveryLayout;
    public final ImageView deCaffeineIcon;
    public final ClickListener deCaffeineListener;
    public final LinearLayout deCaffeineLayout;
    /**
     * Source id 11; it hands the current StoreSearch to the navigator.
     */
    public final ClickListener submitListener;
    public final AppCompatButton submitButton;
    public final ImageView petIcon;
    public final ClickListener petListener;
    public final LinearLayout petLayout;
    public final ImageView soyMilkIcon;
    public final ClickListener soyMilkListener;
    public final LinearLayout soyMilkLayout;
    public final ImageView parkingIcon;
    public final ClickListener parkingListener;
    public final LinearLayout parkingLayout;
    // 0x1: viewModel.enabled, 0x2: viewModel.searchState, 0x4: viewModel, 0x8: listeners
    public long dirtyFlags = -1L;
    /**
     * title and line have ids but no expressions, so they are only placed into slots 21 and 22 of
     * the 23-slot array.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(R.id.title, 21);
        viewIdIndexes.put(R.id.line, 22);
    }

    public StoreSearchDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 23 slots, no included layouts; the numbered views fill slots 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, viewIdIndexes));
    }

    private StoreSearchDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the layout that the superclass keeps as content; slot 0 is the root.
        super(bindingComponent, root, (LinearLayout) bindings[2]);
        // mapBindings has already read each view's tag to place it in bindings, so the tags are
        // cleared once the lookup is done.
        this.content.setTag(null);
        ConstraintLayout rootConstraintLayout = (ConstraintLayout) bindings[0];
        rootConstraintLayout.setTag(null);
        this.closeButton = (AppCompatImageButton) bindings[1];
        this.closeButton.setTag(null);
        this.wifiLayout = (LinearLayout) bindings[10];
        this.wifiLayout.setTag(null);
        this.wifiIcon = (ImageView) bindings[11];
        this.wifiIcon.setTag(null);
        this.deliveryLayout = (LinearLayout) bindings[12];
        this.deliveryLayout.setTag(null);
        this.deliveryIcon = (ImageView) bindings[13];
        this.deliveryIcon.setTag(null);
        this.petLayout = (LinearLayout) bindings[14];
        this.petLayout.setTag(null);
        this.petIcon = (ImageView) bindings[15];
        this.petIcon.setTag(null);
        this.cakeLayout = (LinearLayout) bindings[16];
        this.cakeLayout.setTag(null);
        this.cakeIcon = (ImageView) bindings[17];
        this.cakeIcon.setTag(null);
        this.driveLayout = (LinearLayout) bindings[18];
        this.driveLayout.setTag(null);
        this.driveIcon = (ImageView) bindings[19];
        this.driveIcon.setTag(null);
        this.submitButton = (AppCompatButton) bindings[20];
        this.submitButton.setTag(null);
        this.allCheckIcon = (ImageView) bindings[3];
        this.allCheckIcon.setTag(null);
        this.deCaffeineLayout = (LinearLayout) bindings[4];
        this.deCaffeineLayout.setTag(null);
        this.deCaffeineIcon = (ImageView) bindings[5];
        this.deCaffeineIcon.setTag(null);
        this.soyMilkLayout = (LinearLayout) bindings[6];
        this.soyMilkLayout.setTag(null);
        this.soyMilkIcon = (ImageView) bindings[7];
        this.soyMilkIcon.setTag(null);
        this.parkingLayout = (LinearLayout) bindings[8];
        this.parkingLayout.setTag(null);
        this.parkingIcon = (ImageView) bindings[9];
        this.parkingIcon.setTag(null);
        // Tagging the root with this binding lets it be found again from the view.
        root.setTag(R.id.dataBinding, this);
        // The numbers here pick the case in onClick: 1 close, 2 all-check, 3 to 10 the eight
        // options, 11 submit.
        this.parkingListener = new ClickListener(this, 5);
        this.closeListener = new ClickListener(this, 1);
        this.cakeListener = new ClickListener(this, 9);
        this.wifiListener = new ClickListener(this, 6);
        this.allCheckListener = new ClickListener(this, 2);
        this.driveListener = new ClickListener(this, 10);
        this.deliveryListener = new ClickListener(this, 7);
        this.deCaffeineListener = new ClickListener(this, 3);
        this.submitListener = new ClickListener(this, 11);
        this.petListener = new ClickListener(this, 8);
        this.soyMilkListener = new ClickListener(this, 4);
        // Marks everything dirty so that the first pass attaches the listeners and draws every
        // icon.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Only 0x8 is set, but both 0xd and 0xe include it, so the next pass also rebuilds every
        // drawable and registers both LiveData values.
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // No included bindings here, so only this binding's own bits count.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // 33: viewModel variable
        if (33 == variableId) {
            // A new view model sets 0x4, which both masks include, so both registrations and all
            // nine icons are redone; the listeners are not attached again, because 0x8 stays
            // clear.
            this.viewModel = (StoreSearchDialogViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(33);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 is enabled and slot 1 is searchState, matching the updateLiveDataRegistration
        // calls in executeBindings; any other slot reports no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeViewModelSearchState(fieldId);
        }
        // viewModel.enabled
        if (fieldId == 0) {
            synchronized (this) {
                // enabled sets 0x1, which only the all-check mask 0xd reads.
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    public final boolean onChangeViewModelSearchState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // searchState sets 0x2, which only the 0xe mask for the eight option icons reads.
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so bits set while this pass runs are kept for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StoreSearchDialogViewModel viewModel = this.viewModel;
        Drawable allCheckDrawable = null;
        Drawable deCaffeineDrawable = null;
        Drawable soyMilkDrawable = null;
        Drawable parkingDrawable = null;
        Drawable wifiDrawable = null;
        Drawable deliveryDrawable = null;
        Drawable petDrawable = null;
        Drawable cakeDrawable = null;
        Drawable driveDrawable = null;

        // 0xf is every tracked bit, and the two masks below split it: 0xd drives the all-check
        // icon and 0xe the option icons. For example, flags 0x2 give 0x2 & 0xd = 0, so only the
        // eight option icons are rebuilt.
        if ((dirtyFlags & 0xfL) != 0L) {
            long enabledFlags = dirtyFlags & 0xdL;
            if (enabledFlags != 0L) {
                InitialLiveData enabled;
                if (viewModel != null) {
                    enabled = viewModel.enabled;
                } else {
                    enabled = null;
                }
                // Registers or swaps the observer for slot 0; a null source just drops the
                // previous one.
                updateLiveDataRegistration(0, enabled);
                // safeUnbox turns a null Boolean into false, so with no view model or no value the
                // all-check icon is drawn unchecked.
                boolean allChecked = safeUnbox(enabled != null ? (Boolean) enabled.getValue() : null);
                if (enabledFlags != 0L) {
                    dirtyFlags |= allChecked ? 32768L : 16384L;
                }
                Context context = allCheckIcon.getContext();
                allCheckDrawable = allChecked
                        ? AppCompatResources.getDrawable(context, R.drawable.ic_checkbox_checked)
                        : AppCompatResources.getDrawable(context, R.drawable.ic_checkbox_unchecked);
            }
            long searchStateFlags = dirtyFlags & 0xeL;
            if (searchStateFlags != 0L) {
                InitialLiveData searchState;
                if (viewModel != null) {
                    searchState = viewModel.searchState;
                } else {
                    searchState = null;
                }
                // This registration is what turns a setValue on searchState into onFieldChange(1,
                // ...) and then bit 0x2.
                updateLiveDataRegistration(1, searchState);
                StoreSearch search;
                // With no view model or no value, search stays null and the branch below leaves
                // every flag null.
                if (searchState != null) {
                    search = (StoreSearch) searchState.getValue();
                } else {
                    search = null;
                }
                String soyMilk = null;
                String deCaffeine;
                String drive;
                String pet;
                String parking;
                String delivery;
                String wifi;
                String cake;
                // The getters return the flags as strings, and each is turned into a boolean
                // below.
                if (search != null) {
                    soyMilk = search.isSoyMilk();
                    deCaffeine = search.isDeCaffeine();
                    drive = search.isDrive();
                    pet = search.isPet();
                    parking = search.isParking();
                    delivery = search.isDelivery();
                    wifi = search.isWifi();
                    cake = search.isCake();
                } else {
                    cake = null;
                    deCaffeine = null;
                    drive = null;
                    pet = null;
                    parking = null;
                    delivery = null;
                    wifi = null;
                }
                // AppUtils.isYes decides each row, and its result picks the checked or unchecked
                // drawable below, one per icon.
                boolean soyMilkChecked = AppUtils.isYes(soyMilk);
                boolean deCaffeineChecked = AppUtils.isYes(deCaffeine);
                boolean driveChecked = AppUtils.isYes(drive);
                boolean petChecked = AppUtils.isYes(pet);
                boolean parkingChecked = AppUtils.isYes(parking);
                boolean deliveryChecked = AppUtils.isYes(delivery);
                boolean wifiChecked = AppUtils.isYes(wifi);
                boolean cakeChecked = AppUtils.isYes(cake);
                if (searchStateFlags != 0L) {
                    dirtyFlags |= soyMilkChecked ? 2048L : 1024L;
                }
                if ((dirtyFlags & 0xeL) != 0L) {
                    dirtyFlags |= deCaffeineChecked ? 512L : 256L;
                }
                if ((dirtyFlags & 0xeL) != 0L) {
                    dirtyFlags |= driveChecked ? 131072L : 65536L;
                }
                if ((dirtyFlags & 0xeL) != 0L) {
                    dirtyFlags |= petChecked ? 32L : 16L;
                }
                if ((dirtyFlags & 0xeL) != 0L) {
                    dirtyFlags |= parkingChecked ? 8192L : 4096L;
                }
                if ((dirtyFlags & 0xeL) != 0L) {
                    dirtyFlags |= deliveryChecked ? 2097152L : 1048576L;
                }
                if ((dirtyFlags & 0xeL) != 0L) {
                    dirtyFlags |= wifiChecked ? 524288L : 262144L;
                }
                if ((dirtyFlags & 0xeL) != 0L) {
                    dirtyFlags |= cakeChecked ? 128L : 64L;
                }
                // Each drawable is resolved through its own icon's context.
                soyMilkDrawable = soyMilkChecked
                        ? AppCompatResources.getDrawable(soyMilkIcon.getContext(), R.drawable.ic_checkbox_checked)
                        : AppCompatResources.getDrawable(soyMilkIcon.getContext(), R.drawable.ic_checkbox_unchecked);
                deCaffeineDrawable = deCaffeineChecked
                        ? AppCompatResources.getDrawable(deCaffeineIcon.getContext(), R.drawable.ic_checkbox_checked)
                        : AppCompatResources.getDrawable(deCaffeineIcon.getContext(), R.drawable.ic_checkbox_unchecked);
                driveDrawable = driveChecked
                        ? AppCompatResources.getDrawable(driveIcon.getContext(), R.drawable.ic_checkbox_checked)
                        : AppCompatResources.getDrawable(driveIcon.getContext(), R.drawable.ic_checkbox_unchecked);
                petDrawable = petChecked
                        ? AppCompatResources.getDrawable(petIcon.getContext(), R.drawable.ic_checkbox_checked)
                        : AppCompatResources.getDrawable(petIcon.getContext(), R.drawable.ic_checkbox_unchecked);
                parkingDrawable = parkingChecked
                        ? AppCompatResources.getDrawable(parkingIcon.getContext(), R.drawable.ic_checkbox_checked)
                        : AppCompatResources.getDrawable(parkingIcon.getContext(), R.drawable.ic_checkbox_unchecked);
                deliveryDrawable = deliveryChecked
                        ? AppCompatResources.getDrawable(deliveryIcon.getContext(), R.drawable.ic_checkbox_checked)
                        : AppCompatResources.getDrawable(deliveryIcon.getContext(), R.drawable.ic_checkbox_unchecked);
                wifiDrawable = wifiChecked
                        ? AppCompatResources.getDrawable(wifiIcon.getContext(), R.drawable.ic_checkbox_checked)
                        : AppCompatResources.getDrawable(wifiIcon.getContext(), R.drawable.ic_checkbox_unchecked);
                cakeDrawable = cakeChecked
                        ? AppCompatResources.getDrawable(cakeIcon.getContext(), R.drawable.ic_checkbox_checked)
                        : AppCompatResources.getDrawable(cakeIcon.getContext(), R.drawable.ic_checkbox_unchecked);
            }
        }
        // Listeners are attached only in the pass that follows invalidateAll(), since that is the only place
        // 0x8 is set.
        if ((dirtyFlags & 0x8L) != 0) {
            this.content.setOnClickListener(allCheckListener);
            this.closeButton.setOnClickListener(closeListener);
            this.wifiLayout.setOnClickListener(wifiListener);
            this.deliveryLayout.setOnClickListener(deliveryListener);
            this.petLayout.setOnClickListener(petListener);
            this.cakeLayout.setOnClickListener(cakeListener);
            this.driveLayout.setOnClickListener(driveListener);
            this.submitButton.setOnClickListener(submitListener);
            this.deCaffeineLayout.setOnClickListener(deCaffeineListener);
            this.soyMilkLayout.setOnClickListener(soyMilkListener);
            this.parkingLayout.setOnClickListener(parkingListener);
        }
        // Same mask that guarded the drawable computation, so a drawable is only applied in a pass
        // that computed it.
        if ((dirtyFlags & 0xeL) != 0) {
            this.deCaffeineIcon.setBackground(deCaffeineDrawable);
            this.soyMilkIcon.setBackground(soyMilkDrawable);
            this.wifiIcon.setBackground(wifiDrawable);
            this.deliveryIcon.setBackground(deliveryDrawable);
            this.parkingIcon.setBackground(parkingDrawable);
            this.petIcon.setBackground(petDrawable);
            this.cakeIcon.setBackground(cakeDrawable);
            this.driveIcon.setBackground(driveDrawable);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Guarded by 0xd, the same mask that computed allCheckDrawable.
            this.allCheckIcon.setBackground(allCheckDrawable);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        // sourceId is the number given to each ClickListener in the constructor.
        switch (sourceId) {
            case 1: {
                // The navigator is cast to StoreSearchController, and close() is skipped when
                // there is no navigator.
                NavigatorViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // viewModel.getNavigator().close()
                    StoreSearchController navigator = (StoreSearchController) viewModel.getNavigator();
                    if (navigator != null) {
                        navigator.close();
                    }
                }
                break;
            }
            case 2: {
                // The values of enabled and searchState are read without null checks, so both must
                // already hold values before content is clicked.
                StoreSearchDialogViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // viewModel.enabled
                    MutableInitialLiveData<Boolean> viewModelEnabled = viewModel.enabled;
                    // !viewModel.enabled.getValue()
                    boolean allChecked = !viewModelEnabled.getValue().booleanValue();
                    // viewModel.searchState
                    MutableInitialLiveData viewModelSearchState = viewModel.searchState;
                    // viewModel.searchState.getValue()
                    Object viewModelSearchStateValue = viewModelSearchState.getValue();
                    StoreSearch search = (StoreSearch) viewModelSearchStateValue;
                    // Setting enabled notifies the slot 0 observer, which sets 0x1 so the
                    // all-check icon is redrawn.
                    viewModelEnabled.setValue(allChecked);
                    // All twelve flags receive the same toggled value, including smoking, machine,
                    // capsule and esmoking, which no icon in this layout shows. For example,
                    // enabled false gives allChecked true, and every flag gets toYesNo(true).
                    search.setDeCaffeine(AppUtils.toYesNo(allChecked));
                    search.setSoyMilk(AppUtils.toYesNo(allChecked));
                    search.setParking(AppUtils.toYesNo(allChecked));
                    search.setWifi(AppUtils.toYesNo(allChecked));
                    search.setSmoking(AppUtils.toYesNo(allChecked));
                    search.setMachine(AppUtils.toYesNo(allChecked));
                    search.setCapsule(AppUtils.toYesNo(allChecked));
                    search.setDelivery(AppUtils.toYesNo(allChecked));
                    search.setEsmoking(AppUtils.toYesNo(allChecked));
                    search.setPet(AppUtils.toYesNo(allChecked));
                    search.setCake(AppUtils.toYesNo(allChecked));
                    search.setDrive(AppUtils.toYesNo(allChecked));
                    // viewModel.searchState.setValue(viewModel.searchState.getValue())
                    viewModelSearchState.setValue(viewModelSearchStateValue);
                }
                break;
            }
            // Cases 3 to 10 each flip one option and match listener ids 3 to 10: deCaffeine,
            // soyMilk, parking, wifi, delivery, pet, cake and drive.
            case 3: {
                StoreSearchDialogViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    MutableInitialLiveData viewModelSearchState = viewModel.searchState;
                    Object viewModelSearchStateValue = viewModelSearchState.getValue();
                    StoreSearch search = (StoreSearch) viewModelSearchStateValue;
                    String deCaffeine = search.isDeCaffeine();
                    // isYes reads the current string, and its negation goes back through toYesNo;
                    // enabled is left as it is, so the all-check icon keeps its state when one
                    // option changes.
                    search.setDeCaffeine(AppUtils.toYesNo(!AppUtils.isYes(deCaffeine)));
                    // Setting the same object again is what notifies the slot 1 observer; the
                    // in-place change alone would not redraw the icon.
                    viewModelSearchState.setValue(viewModelSearchStateValue);
                }
                break;
            }
            case 4: {
                StoreSearchDialogViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    MutableInitialLiveData viewModelSearchState = viewModel.searchState;
                    Object viewModelSearchStateValue = viewModelSearchState.getValue();
                    StoreSearch search = (StoreSearch) viewModelSearchStateValue;
                    String soyMilk = search.isSoyMilk();
                    search.setSoyMilk(AppUtils.toYesNo(!AppUtils.isYes(soyMilk)));
                    viewModelSearchState.setValue(viewModelSearchStateValue);
                }
                break;
            }
            case 5: {
                StoreSearchDialogViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    MutableInitialLiveData viewModelSearchState = viewModel.searchState;
                    Object viewModelSearchStateValue = viewModelSearchState.getValue();
                    StoreSearch search = (StoreSearch) viewModelSearchStateValue;
                    String parking = search.isParking();
                    search.setParking(AppUtils.toYesNo(!AppUtils.isYes(parking)));
                    viewModelSearchState.setValue(viewModelSearchStateValue);
                }
                break;
            }
            case 6: {
                StoreSearchDialogViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    MutableInitialLiveData viewModelSearchState = viewModel.searchState;
                    Object viewModelSearchStateValue = viewModelSearchState.getValue();
                    StoreSearch search = (StoreSearch) viewModelSearchStateValue;
                    String wifi = search.isWifi();
                    search.setWifi(AppUtils.toYesNo(!AppUtils.isYes(wifi)));
                    viewModelSearchState.setValue(viewModelSearchStateValue);
                }
                break;
            }
            case 7: {
                StoreSearchDialogViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    MutableInitialLiveData viewModelSearchState = viewModel.searchState;
                    Object viewModelSearchStateValue = viewModelSearchState.getValue();
                    StoreSearch search = (StoreSearch) viewModelSearchStateValue;
                    String delivery = search.isDelivery();
                    search.setDelivery(AppUtils.toYesNo(!AppUtils.isYes(delivery)));
                    viewModelSearchState.setValue(viewModelSearchStateValue);
                }
                break;
            }
            case 8: {
                StoreSearchDialogViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    MutableInitialLiveData viewModelSearchState = viewModel.searchState;
                    Object viewModelSearchStateValue = viewModelSearchState.getValue();
                    StoreSearch search = (StoreSearch) viewModelSearchStateValue;
                    String pet = search.isPet();
                    search.setPet(AppUtils.toYesNo(!AppUtils.isYes(pet)));
                    viewModelSearchState.setValue(viewModelSearchStateValue);
                }
                break;
            }
            case 9: {
                StoreSearchDialogViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    MutableInitialLiveData viewModelSearchState = viewModel.searchState;
                    Object viewModelSearchStateValue = viewModelSearchState.getValue();
                    StoreSearch search = (StoreSearch) viewModelSearchStateValue;
                    String cake = search.isCake();
                    search.setCake(AppUtils.toYesNo(!AppUtils.isYes(cake)));
                    viewModelSearchState.setValue(viewModelSearchStateValue);
                }
                break;
            }
            case 10: {
                StoreSearchDialogViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    MutableInitialLiveData viewModelSearchState = viewModel.searchState;
                    Object viewModelSearchStateValue = viewModelSearchState.getValue();
                    StoreSearch search = (StoreSearch) viewModelSearchStateValue;
                    String drive = search.isDrive();
                    search.setDrive(AppUtils.toYesNo(!AppUtils.isYes(drive)));
                    viewModelSearchState.setValue(viewModelSearchStateValue);
                }
                break;
            }
            case 11: {
                StoreSearchDialogViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // viewModel.getNavigator().searchStores(viewModel.searchState.getValue())
                    StoreSearchController navigator = viewModel.getNavigator();
                    if (navigator != null) {
                        // Passes the StoreSearch object held by searchState, the same object that
                        // the option clicks change.
                        navigator.onSearch(viewModel.searchState.getValue());
                    }
                }
                break;
            }
            // Any id outside 1 to 11 is ignored.
            default:
                break;
        }
    }
}
