/*
 * Binds a bottom sheet for choosing coupons, with three filter buttons, a close button and a list
 * of coupon items. A MainViewModel drives it, and a dialog view model is used only for closing.
 * The main view model's item list and selected menu type are observed LiveData; a change to
 * either, or a newly set view model, sets a bit in dirtyFlags and requests a rebind.
 * executeBindings restyles the buttons so the selected type is purple with white text and the
 * others are gray, and it refills the list. Clicks reach onClick with one source id per button and
 * become selectCouponMenu calls or a navigator close.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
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

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.type.CouponMenuType;
import com.weldetec.purpleorder.ui.activity.main.MainViewModel;
import com.weldetec.purpleorder.ui.popup.coupon.BottomSelectCouponDialogViewModel;

import java.util.List;

import app.common.InitialLiveData;
import app.common.RecyclerUiUtils;
import app.coupon.popup.CouponPopup;
import navigator.CloseableState;
import ui.base.NavigatorViewModel;

public final class CouponDialogBinding3 extends BaseCouponDialogBinding implements ClickListener.Listener {

    public final AppCompatImageButton closeButton;
    public final ClickListener closeClickListener;
    public final ClickListener couponClickListener;
    public final ClickListener allClickListener;
    public final ClickListener giftClickListener;
    /**
     * Bit layout: 0x1 coupon list LiveData, 0x2 menu type LiveData, 0x4 main view model, 0x8
     * dialog view model, 0x10 full refresh. Bit 0x8 meets no mask in executeBindings, since the
     * dialog view model is read only in onClick.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // These four ids have no bindings; mapBindings places them in slots 6 to 9 of the 10-slot
        // array.
        viewIdMap.put(R.id.bottomView, 6);
        viewIdMap.put(R.id.close, 7);
        viewIdMap.put(R.id.icon, 8);
        viewIdMap.put(R.id.title, 9);
    }

    public CouponDialogBinding3(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, viewIdMap));
    }

    private CouponDialogBinding3(DataBindingComponent component, View view, Object[] bindings) {
        // Slots 2, 3 and 4 become the All, Coupon and Gift buttons, slot 0 the root layout and
        // slot 5 the list. This order matches the source ids 2 to 4 that onClick maps to ALL,
        // COUPON and GIFT.
        super(component, view, (AppCompatButton) bindings[2], (AppCompatButton) bindings[3],
                (AppCompatButton) bindings[4], (LinearLayout) bindings[0], (RecyclerView) bindings[5]);
        // Views that carry an id but take no bindings.
        ConstraintLayout bottomView = (ConstraintLayout) bindings[6];
        View close = (View) bindings[7];
        ImageView icon = (ImageView) bindings[8];
        TextView title = (TextView) bindings[9];
        this.buttonFirst.setTag(null);
        this.buttonSecond.setTag(null);
        this.buttonThird.setTag(null);
        this.listLayout.setTag(null);
        this.closeButton = (AppCompatImageButton) bindings[1];
        this.closeButton.setTag(null);
        this.couponList.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Source ids are 1 close, 2 all, 3 coupon and 4 gift. Each listener reports its id to
        // onClick, which is how one callback tells the buttons apart.
        this.couponClickListener = new ClickListener(this, 3);
        this.closeClickListener = new ClickListener(this, 1);
        this.allClickListener = new ClickListener(this, 2);
        this.giftClickListener = new ClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x10 alone is enough, because it is part of every mask in executeBindings.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the coupon item list and slot 1 the menu type, as registered in
        // executeBindings. Only fieldId 0, a whole-value change, marks the binding dirty.
        switch (localFieldId) {
            case 0: {
                InitialLiveData couponItems = (InitialLiveData) object;
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                InitialLiveData couponMenuType = (InitialLiveData) object;
                return onChangeDialogState(fieldId);
            }
            default:
                return false;
        }
    }

    public final boolean onChangeDialogState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 21 takes the main view model and id 33 the dialog view model. Any other id returns
        // false so the caller knows it was not handled.
        if (21 == variableId) {
            setMainViewModel((MainViewModel) value);
            return true;
        }
        if (33 != variableId) {
            return false;
        }
        setCouponViewModel((BottomSelectCouponDialogViewModel) value);
        return true;
    }

    @Override
    public final void setMainViewModel(MainViewModel mainViewModel) {
        this.mainViewModel = mainViewModel;
        synchronized (this) {
            // The main view model is stored without being observed; its LiveData are registered
            // later in executeBindings. Bit 0x4 makes both the list and the button styles
            // recompute.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public final void setCouponViewModel(BottomSelectCouponDialogViewModel bottomSelectCouponDialogViewModel) {
        // This is stored only for onClick. No view reads it, so its bit 0x8 triggers no view
        // update.
        this.couponViewModel = bottomSelectCouponDialogViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MainViewModel mainViewModel = this.mainViewModel;
        String giftValue;
        String couponValue;
        String allValue;
        // Button labels come from the CouponMenuType values and are computed only on a full
        // refresh, matching the block that applies them.
        if ((flags & 0x10L) != 0L) {
            giftValue = CouponMenuType.GIFT.getValue();
            couponValue = CouponMenuType.COUPON.getValue();
            allValue = CouponMenuType.ALL.getValue();
        } else {
            giftValue = null;
            couponValue = null;
            allValue = null;
        }
        List list = null;
        Drawable allBackground = null;
        int couponTextColor = 0;
        Drawable couponBackground = null;
        Drawable giftBackground = null;
        int allTextColor = 0;
        int giftTextColor = 0;
        if ((flags & 0x17L) != 0L) {
            // Mask 0x15 covers the list LiveData, the main view model and a full refresh. With no
            // view model the list stays null, and setItems receives null.
            if ((flags & 0x15L) != 0L) {
                InitialLiveData couponItems = mainViewModel != null ? mainViewModel.getCouponItems() : null;
                updateLiveDataRegistration(0, couponItems);
                list = couponItems != null ? (List) couponItems.getValue() : null;
            }
            long menuFlags = flags & 0x16L;
            // Mask 0x16 covers the menu type LiveData, the main view model and a full refresh.
            if (menuFlags != 0L) {
                InitialLiveData couponMenuType = mainViewModel != null ? mainViewModel.getCouponMenuType() : null;
                updateLiveDataRegistration(1, couponMenuType);
                CouponMenuType type = couponMenuType != null ? (CouponMenuType) couponMenuType.getValue() : null;
                // Each button compares against one type, so at most one button is selected, and a
                // null type leaves all three gray. Example: COUPON gives a gray All, a purple
                // Coupon with white text and a gray Gift.
                boolean isAll = type == CouponMenuType.ALL;
                boolean isCoupon = type == CouponMenuType.COUPON;
                boolean isGift = type == CouponMenuType.GIFT;
                // Extra bits record which branch of each button was taken.
                if (menuFlags != 0L) {
                    flags |= isAll ? 0x100L | 0x4000L : 0x80L | 0x2000L;
                }
                if ((flags & 0x16L) != 0L) {
                    flags |= isCoupon ? 0x400L | 0x10000L : 0x200L | 0x8000L;
                }
                if ((flags & 0x16L) != 0L) {
                    flags |= isGift ? 0x40L | 0x1000L : 0x20L | 0x800L;
                }
                allTextColor = isAll ? ViewDataBinding.getColorFromResource(this.buttonFirst, R.color.white)
                        : ViewDataBinding.getColorFromResource(this.buttonFirst, R.color.button_text);
                Context context = this.buttonFirst.getContext();
                allBackground = isAll ? AppCompatResources.getDrawable(context, R.drawable.shape_18_purple)
                        : AppCompatResources.getDrawable(context, R.drawable.shape_18_gray);
                couponTextColor = isCoupon ? ViewDataBinding.getColorFromResource(this.buttonSecond, R.color.white)
                        : ViewDataBinding.getColorFromResource(this.buttonSecond, R.color.button_text);
                couponBackground = isCoupon ? AppCompatResources.getDrawable(this.buttonSecond.getContext(), R.drawable.shape_18_purple)
                        : AppCompatResources.getDrawable(this.buttonSecond.getContext(), R.drawable.shape_18_gray);
                giftBackground = isGift ? AppCompatResources.getDrawable(this.buttonThird.getContext(), R.drawable.shape_18_purple)
                        : AppCompatResources.getDrawable(this.buttonThird.getContext(), R.drawable.shape_18_gray);
                giftTextColor = isGift ? ViewDataBinding.getColorFromResource(this.buttonThird, R.color.white)
                        : ViewDataBinding.getColorFromResource(this.buttonThird, R.color.button_text);
            }
        }
        // This block uses the same 0x16 mask as the computation, so the null drawables and zero
        // colors declared above are never applied to a button.
        if ((flags & 0x16L) != 0L) {
            this.buttonFirst.setBackground(allBackground);
            this.buttonFirst.setTextColor(allTextColor);
            this.buttonSecond.setBackground(couponBackground);
            this.buttonSecond.setTextColor(couponTextColor);
            this.buttonThird.setBackground(giftBackground);
            this.buttonThird.setTextColor(giftTextColor);
        }
        // Listeners and labels are set only on a full refresh, and later partial passes leave them
        // untouched.
        if ((flags & 0x10L) != 0L) {
            this.buttonFirst.setOnClickListener(this.allClickListener);
            TextViewBindingAdapter.setText(this.buttonFirst, allValue);
            this.buttonSecond.setOnClickListener(this.couponClickListener);
            TextViewBindingAdapter.setText(this.buttonSecond, couponValue);
            this.buttonThird.setOnClickListener(this.giftClickListener);
            TextViewBindingAdapter.setText(this.buttonThird, giftValue);
            this.closeButton.setOnClickListener(this.closeClickListener);
        }
        if ((flags & 0x15L) != 0L) {
            // This runs only when 0x15 bits are set, so a change to the menu type alone does not
            // touch the list.
            RecyclerUiUtils.setItems(this.couponList, list);
        }
    }

    @Override
    public final void onClick(View view, int sourceId) {
        if (sourceId == 1) {
            NavigatorViewModel dialogViewModel = this.couponViewModel;
            if (dialogViewModel != null) {
                // The navigator is cast to CouponPopup, so a navigator of another type throws
                // ClassCastException. A null view model or null navigator makes the close a no-op.
                CloseableState navigator = (CouponPopup) dialogViewModel.getNavigator();
                if (navigator != null) {
                    navigator.close();
                }
            }
            return;
        }
        if (sourceId == 2) {
            // Without a main view model the three filter buttons do nothing.
            MainViewModel mainViewModel = this.mainViewModel;
            if (mainViewModel != null) {
                mainViewModel.selectCouponMenu(CouponMenuType.ALL);
            }
            return;
        }
        if (sourceId == 3) {
            MainViewModel mainViewModel = this.mainViewModel;
            if (mainViewModel != null) {
                mainViewModel.selectCouponMenu(CouponMenuType.COUPON);
            }
            return;
        }
        if (sourceId == 4) {
            MainViewModel mainViewModel = this.mainViewModel;
            if (mainViewModel != null) {
                mainViewModel.selectCouponMenu(CouponMenuType.GIFT);
            }
        }
    }
}
