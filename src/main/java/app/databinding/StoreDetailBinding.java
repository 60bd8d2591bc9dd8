/*
 * Binds one store card. Name, address, distance and image come from the Store in the item's
 * storeHolder, the amenity icons are shown or hidden by the store's flags, the favorite icon swaps
 * between on and off drawables, the card fades when it is not selected, and a sales-time line
 * appears while the store is not open. The item and each of its four live data holders own one bit
 * in dirtyFlags; change callbacks only set bits, and executeBindings refreshes the views tied to
 * them. Clicks on the card and on the info button are routed by listener id to the item's
 * navigator.
 */
package app.databinding;

import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import android.content.Context;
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
import app.common.MutableInitialLiveData;
import app.item.StoreItem;
import app.main.actions.MainView;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.Store;
import store.StoreSearchView;
import ui.base.BaseNavigator;

public final class StoreDetailBinding extends OptionItemBaseBinding implements ClickListener.Listener {
    public final TextView salesTimeText;
    public final ConstraintLayout rootLayout;
    public final ImageView soyMilkIcon;
    public final ImageView cakeIcon;
    public final ImageView infoButton;
    public final ImageView parkingIcon;
    public final ImageView favoriteIcon;
    public final ImageView deliveryIcon;
    public final ImageView petIcon;
    public final ImageView wifiIcon;
    public final ImageView driveIcon;
    public final ClickListener favoriteClickListener;
    /**
     * Bit 1 marks the open-state holder, 2 the item, 4 the hours text, 8 the selection holder, 16
     * the store holder and 32 a full rebind. A full rebind is also the value invalidateAll writes
     * over the constructor's -1.
     */
    public long dirtyFlags;
    public final ImageView deCaffeineIcon;
    /**
     * Slots 18 and 19 hold the divider line and the icon row, which are found by id because they
     * carry no binding expressions.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ClickListener backSideClickListener;
    public final ImageView foodSafetyIcon;

    static {
        sViewsWithIds.put(R.id.line, 18);
        sViewsWithIds.put(R.id.icons, 19);
    }

    @Override
    public final void onClick(View view, int i) {
        StoreItem me;
        if (i == 1) {
            me = this.viewModel;
            if ((me != null ? 1 : null) != null) {
                boolean selected = ((Boolean) me.isSelectedHolder.getValue()).booleanValue();
                Store st = me.store;
                BaseNavigator mn = me.listener;
                // Only a selected card opens the store, and only when the navigator is the main
                // screen.
                if (selected && (mn instanceof MainView)) {
                    ((MainView) mn).showStore(st);
                }
            }
        } else if (i == 2) {
            StoreItem me2 = this.viewModel;
            if ((me2 != null ? 1 : null) != null) {
                boolean selected = ((Boolean) me2.isSelectedHolder.getValue()).booleanValue();
                Store st = me2.store;
                BaseNavigator mn = me2.listener;
                if (selected && (mn instanceof MainView)) {
                    ((MainView) mn).showMessage(st.getStoreCode());
                }
                // This check does not depend on selection, so a store search screen opens the
                // store even for an unselected card. A main-screen navigator needs selection and
                // gets a message with the store code instead.
                if (mn instanceof StoreSearchView) {
                    ((StoreSearchView) mn).openStore(st.getStoreCode());
                }
            }
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only id 18 binds the item. It is registered as local field 1, so later changes to the
        // item itself arrive as sign 1 in onFieldChange.
        if (18 == i) {
            StoreItem StoreItem = (StoreItem) obj;
            this.updateRegistration(1, StoreItem);
            this.viewModel = StoreItem;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(18);
            this.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int sign, Object objAtIndex, int i) {
        if (sign != 0) {
            if (sign == 1) {
                StoreItem item = (StoreItem) objAtIndex;
                return onStoreChanged(i);
            } else if (sign != 2) {
                if (sign != 3) {
                    if (sign != 4) {
                        return false;
                    }
                    MutableInitialLiveData ld5 = (MutableInitialLiveData) objAtIndex;
                    return onStoreInfoChanged(i);
                }
                MutableInitialLiveData ld4 = (MutableInitialLiveData) objAtIndex;
                return onFavoriteChanged(i);
            } else {
                MutableInitialLiveData ld3 = (MutableInitialLiveData) objAtIndex;
                return onSalesTimeChanged(i);
            }
        }
        MutableInitialLiveData ld2 = (MutableInitialLiveData) objAtIndex;
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock lets changes that arrive mid-pass mark
            // the next pass instead of being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StoreItem me = this.viewModel;
        boolean salesTimeVisible = false;
        String salesTimeString = null;
        float alpha = 0.0f;
        boolean foodSafety = false;
        boolean parking = false;
        boolean delivery = false;
        boolean pet = false;
        boolean drive = false;
        boolean cake = false;
        boolean soyMilk = false;
        boolean wifi = false;
        boolean deCaffeine = false;
        String storeName = null;
        String storeAddress = null;
        String storeDistance = null;
        String storeImage = null;
        Drawable favoriteDrawable = null;
        // Each mask pairs one source bit with the item bit 2 and the full-rebind bit 32: 35 is
        // open state, 38 hours, 42 selection and 50 store. For example, a change to the hours text
        // alone (4) passes only mask 38 and rewrites only the sales-time string.
        if ((63 & dirtyFlags) != 0) {
            if ((dirtyFlags & 35) != 0) {
                // With no item or a null open value, the Boolean unboxes to false, so the
                // sales-time line is shown.
                MutableInitialLiveData openHolder = me != null ? me.isOpenHolder : null;
                updateLiveDataRegistration(0, openHolder);
                // The sales time is shown while the store is not open.
                salesTimeVisible = safeUnbox(!safeUnbox(openHolder != null ? (Boolean) openHolder.getValue() : null));
            }
            if ((dirtyFlags & 38) != 0) {
                MutableInitialLiveData hoursHolder = me != null ? me.hoursText : null;
                updateLiveDataRegistration(2, hoursHolder);
                String hours = hoursHolder != null ? (String) hoursHolder.getValue() : null;
                // The hours text is formatted into the store_sales_time string resource, and it is
                // passed along even when it is null.
                salesTimeString = this.salesTimeText.getResources().getString(R.string.store_sales_time, hours);
            }
            if ((dirtyFlags & 42) != 0) {
                MutableInitialLiveData selectedHolder = me != null ? me.isSelectedHolder : null;
                updateLiveDataRegistration(3, selectedHolder);
                boolean selected = safeUnbox(selectedHolder != null ? (Boolean) selectedHolder.getValue() : null);
                if ((dirtyFlags & 42) != 0) {
                    if (selected) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }
                // Selected cards are fully opaque and all others are drawn at 0.3; a null
                // selection value counts as unselected and gives 0.3.
                alpha = selected ? 1.0f : 0.3f;
            }
            if ((dirtyFlags & 50) != 0) {
                MutableInitialLiveData storeHolder = me != null ? me.storeHolder : null;
                updateLiveDataRegistration(4, storeHolder);
                Store store;
                if (storeHolder != null) {
                    store = (Store) storeHolder.getValue();
                } else {
                    store = null;
                }
                String favoriteFlag;
                String foodSafetyFlag;
                String parkingFlag;
                String deliveryFlag;
                String petFlag;
                String driveFlag;
                String cakeFlag;
                String soyMilkFlag;
                String wifiFlag;
                String distance;
                String deCaffeineFlag;
                // With no store, every flag stays null, so name, address and image are bound as
                // null and the icons take whatever the helpers return for null input.
                if (store != null) {
                    favoriteFlag = store.isFavorite();
                    foodSafetyFlag = store.isFoodSafety();
                    parkingFlag = store.isParking();
                    deliveryFlag = store.isDelivery();
                    petFlag = store.isPet();
                    driveFlag = store.isDrive();
                    cakeFlag = store.isCake();
                    soyMilkFlag = store.isSoyMilk();
                    wifiFlag = store.isWifi();
                    storeAddress = store.getStoreAddress();
                    distance = store.getStoreDistance();
                    storeImage = store.getStoreImage();
                    deCaffeineFlag = store.isDeCaffeine();
                    storeName = store.getStoreName();
                } else {
                    favoriteFlag = null;
                    foodSafetyFlag = null;
                    parkingFlag = null;
                    deliveryFlag = null;
                    petFlag = null;
                    driveFlag = null;
                    cakeFlag = null;
                    soyMilkFlag = null;
                    wifiFlag = null;
                    distance = null;
                    deCaffeineFlag = null;
                }
                // The favorite flag is compared with the literal "Y" here, while the other flags
                // go through AppUtils.isYes.
                boolean favoriteY = "Y".equals(favoriteFlag);
                foodSafety = AppUtils.isYes(foodSafetyFlag);
                parking = AppUtils.isYes(parkingFlag);
                delivery = AppUtils.isYes(deliveryFlag);
                pet = AppUtils.isYes(petFlag);
                drive = AppUtils.isYes(driveFlag);
                cake = AppUtils.isYes(cakeFlag);
                soyMilk = AppUtils.isYes(soyMilkFlag);
                wifi = AppUtils.isYes(wifiFlag);
                storeDistance = AppUtils.formatDistance(distance);
                deCaffeine = AppUtils.isYes(deCaffeineFlag);
                if ((dirtyFlags & 50) != 0) {
                    if (favoriteY) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }
                Context context;
                int drawableId;
                // The drawable is loaded with the favorite icon's own context, so it is resolved
                // against that view's theme.
                if (favoriteY) {
                    context = this.favoriteIcon.getContext();
                    drawableId = R.drawable.ic_checkbox_favorite_on;
                } else {
                    context = this.favoriteIcon.getContext();
                    drawableId = R.drawable.ic_checkbox_favorite_off;
                }
                favoriteDrawable = AppCompatResources.getDrawable(context, drawableId);
            }
        }
        // All store-derived views are refreshed together whenever a store change, an item change
        // or a full rebind is pending.
        if ((dirtyFlags & 50) != 0) {
            TextViewBindingAdapter.setText(this.firstTextView, storeAddress);
            TextViewBindingAdapter.setText(this.secondTextView, storeDistance);
            BindingUtils.loadRoundedImage128(this.imageView, storeImage);
            this.wifiIcon.setVisibility(VisibilityUtils.toVisibility(wifi));
            this.parkingIcon.setVisibility(VisibilityUtils.toVisibility(parking));
            this.cakeIcon.setVisibility(VisibilityUtils.toVisibility(cake));
            this.driveIcon.setVisibility(VisibilityUtils.toVisibility(drive));
            this.deliveryIcon.setVisibility(VisibilityUtils.toVisibility(delivery));
            this.petIcon.setVisibility(VisibilityUtils.toVisibility(pet));
            this.favoriteIcon.setImageDrawable(favoriteDrawable);
            this.foodSafetyIcon.setVisibility(VisibilityUtils.toVisibility(foodSafety));
            this.deCaffeineIcon.setVisibility(VisibilityUtils.toVisibility(deCaffeine));
            this.soyMilkIcon.setVisibility(VisibilityUtils.toVisibility(soyMilk));
            TextViewBindingAdapter.setText(this.thirdTextView, storeName);
        }
        // Bit 32 is only set on a full rebind, so the listeners are attached once.
        if ((dirtyFlags & 32) != 0) {
            this.rootLayout.setOnClickListener(this.backSideClickListener);
            this.infoButton.setOnClickListener(this.favoriteClickListener);
        }
        // The alpha is applied only when the build SDK level reported by ViewDataBinding is 11 or
        // higher.
        if ((dirtyFlags & 42) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.rootLayout.setAlpha(alpha);
        }
        if ((dirtyFlags & 38) != 0) {
            TextViewBindingAdapter.setText(this.salesTimeText, salesTimeString);
        }
        if ((dirtyFlags & 35) != 0) {
            this.salesTimeText.setVisibility(VisibilityUtils.toVisibility(salesTimeVisible));
        }
    }

    /**
     * Called for the store holder (sign 4); setting bit 16 makes the store branch under mask 50
     * run.
     */
    public final boolean onStoreInfoChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    public StoreDetailBinding(androidx.databinding.DataBindingComponent ecVar, View view) {
        // Twenty slots are mapped: tagged views are located by tag, and the line and icon row
        // through the id table.
        this(ecVar, view, mapBindings(ecVar, view, 20, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private StoreDetailBinding(androidx.databinding.DataBindingComponent ecVar, View view, Object[] t) {
        // The four views passed up become the base class's text and image fields, which
        // executeBindings fills with the address, distance, image and name.
        super(ecVar, view, (TextView) t[5], (TextView) t[3], (ImageView) t[4], (TextView) t[2]);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) t[19];
        View lineView = (View) t[18];
        this.firstTextView.setTag((Object) null);
        this.secondTextView.setTag((Object) null);
        this.imageView.setTag((Object) null);
        ((CardView) t[0]).setTag((Object) null);
        this.rootLayout = (ConstraintLayout) t[1];
        this.rootLayout.setTag((Object) null);
        this.wifiIcon = (ImageView) t[10];
        this.wifiIcon.setTag((Object) null);
        this.parkingIcon = (ImageView) t[11];
        this.parkingIcon.setTag((Object) null);
        this.cakeIcon = (ImageView) t[12];
        this.cakeIcon.setTag((Object) null);
        this.driveIcon = (ImageView) t[13];
        this.driveIcon.setTag((Object) null);
        this.deliveryIcon = (ImageView) t[14];
        this.deliveryIcon.setTag((Object) null);
        this.petIcon = (ImageView) t[15];
        this.petIcon.setTag((Object) null);
        this.favoriteIcon = (ImageView) t[16];
        this.favoriteIcon.setTag((Object) null);
        this.salesTimeText = (TextView) t[17];
        this.salesTimeText.setTag((Object) null);
        this.foodSafetyIcon = (ImageView) t[6];
        this.foodSafetyIcon.setTag((Object) null);
        this.infoButton = (ImageView) t[7];
        this.infoButton.setTag((Object) null);
        this.deCaffeineIcon = (ImageView) t[8];
        this.deCaffeineIcon.setTag((Object) null);
        this.soyMilkIcon = (ImageView) t[9];
        this.soyMilkIcon.setTag((Object) null);
        this.thirdTextView.setTag((Object) null);
        // Stores the binding on its root view so it can be retrieved from that view later.
        view.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 are the values onClick branches on to tell the card from the info button.
        this.backSideClickListener = new ClickListener(this, 1);
        this.favoriteClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Called for the item itself (sign 1). Bit 2 is part of every mask, so a replaced item
     * refreshes all views.
     */
    public final boolean onStoreChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags = 2L | this.dirtyFlags;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for the selection holder (sign 3); bit 8 re-runs the selection branch, which updates
     * the alpha.
     */
    public final boolean onFavoriteChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for the hours text (sign 2); bit 4 rebuilds the sales-time string.
     */
    public final boolean onSalesTimeChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }
}
