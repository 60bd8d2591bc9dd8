/*
 * Binds the coupon-finish screen to a CouponFinishViewModel. The constructor maps the inflated
 * views and the included toolbar. setVariable and the LiveData callbacks in onFieldChange set bits
 * in mDirtyFlags, and executeBindings consumes those bits. It puts the toastMessages text into the
 * toolbar title, the coupon list into the RecyclerView and a formatted gift-share message into
 * titleView. Three ClickListener instances, numbered 1 to 3, route back, cancel and confirm taps
 * through onClick to the view model or its navigator. The included toolbar is invalidated,
 * executed and given a lifecycle owner together with this binding.
 */
package app.databinding;

import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.type.PopupType;
import com.weldetec.purpleorder.ui.coupon.CouponFinishViewModel;

import java.util.List;

import app.common.RecyclerUiUtils;
import app.coupon.actions.CouponFinishCancelAction;
import app.coupon.actions.CouponFinishView;

public final class CouponFinishBinding2 extends CouponFinishBinding implements ClickListener.Listener {
    /**
     * Sized 8 to match the slot count passed to mapBindings; slot 5 is filled by inflating
     * include_appbar_scroll_title, which becomes the toolbar binding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    /**
     * Views without binding expressions are found by id: text_to goes to slot 6 and layoutBtn to
     * slot 7, and the constructor holds both only as locals.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit map: 0x1 toastMessages, 0x2 couponItems, 0x4 toolbar, 0x8 giftShareText, 0x10 a new
     * viewModel, 0x20 full invalidation. The -1 start value is replaced by invalidateAll at the
     * end of the constructor.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatButton cancelButton;
    public final AppCompatButton confirmButton;

    static {
        String[] layouts = {"include_appbar_scroll_title"};
        sIncludes.setIncludes(0, layouts, new int[]{5}, new int[]{R.layout.include_appbar_scroll_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_to, 6);
        sViewsWithIds.put(R.id.layoutBtn, 7);
    }

    public CouponFinishBinding2(DataBindingComponent bindingComponent, View root) {
        // Delegating with the mapped array lets the final button fields be assigned from the same
        // bindings the superclass receives.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CouponFinishBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot layout: 0 root coordinator, 1 titleView, 2 recyclerView, 3 and 4 the two buttons, 5
        // the included toolbar.
        super(bindingComponent, root, (CoordinatorLayout) bindings[0], (ToolbarBinding) bindings[5], (RecyclerView) bindings[2], (TextView) bindings[1]);
        LinearLayout buttonLayout = (LinearLayout) bindings[7];
        ImageView textToImage = (ImageView) bindings[6];
        coordinatorLayout.setTag(null);
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        recyclerView.setTag(null);
        cancelButton = (AppCompatButton) bindings[3];
        cancelButton.setTag(null);
        confirmButton = (AppCompatButton) bindings[4];
        confirmButton.setTag(null);
        titleView.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets it be looked up again from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // The numbers 3, 2 and 1 given here are the cases onClick switches on, so renumbering one
        // side requires the same change on the other.
        this.confirmListener = new ClickListener(this, 3);
        this.cancelListener = new ClickListener(this, 2);
        this.backListener = new ClickListener(this, 1);
        // Must run after the listeners exist: it sets 0x20, which every block in executeBindings
        // tests, so the first pass fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // 33 is the id of the viewModel variable
        if (33 == variableId) {
            viewModel = (CouponFinishViewModel) variable;
            synchronized (this) {
                // 0x10 is in all three value masks, so the next pass re-reads and re-registers
                // every observed LiveData from the new model.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(33);
            requestRebind();
            handled = true;
        } else {
            // Any other variable id is not handled here, and the caller sees false.
            handled = false;
        }
        return handled;
    }

    @Override
    public final void onClick(final View view, final int position) {
        switch (position) {
            case 1: {
                // Each case does nothing while no view model (or, below, no navigator) is set, so
                // taps arrive harmlessly before setVariable.
                if (viewModel != null) {
                    viewModel.finishNavigator();
                }
                break;
            }
            case 2: {
                // Reading the field once keeps the null check and the action's argument on the
                // same instance.
                CouponFinishViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    final CouponFinishView couponFinishView = viewModel.getNavigator();
                    if (couponFinishView != null) {
                        couponFinishView.showPopupWithAction(PopupType.COUPON_CANCEL, new CouponFinishCancelAction(viewModel));
                    }
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    final CouponFinishView couponFinishView = viewModel.getNavigator();
                    if (couponFinishView != null) {
                        couponFinishView.onFinish();
                    }
                }
                break;
            }
        }
    }

    /**
     * Fixed for the life of the binding; they read viewModel only at tap time, which is why a new
     * model doesn't require reattaching them.
     */
    public final ClickListener backListener;
    public final ClickListener cancelListener;
    public final ClickListener confirmListener;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock: a change arriving while this pass runs sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CouponFinishViewModel viewModel = this.viewModel;
        List coupons;
        String couponFinishMessage;
        String title;
        // 0x3b is the union of the three value masks below; the toolbar bit 0x4 is left out
        // because the toolbar applies its own changes through executeBindingsOn at the end.
        if ((dirtyFlags & 0x3bL) != 0L) {
            // observe title of viewModel
            if ((dirtyFlags & 0x31L) != 0L) {
                LiveData viewModelTitle;
                if (viewModel != null) {
                    // The value shown as the toolbar title is read from toastMessages; 0x31 covers
                    // invalidation, a new model or a change of that LiveData.
                    viewModelTitle = viewModel.toastMessages;
                } else {
                    viewModelTitle = null;
                }
                // Re-registers local field 0 on the current LiveData, or drops it when null, so
                // later changes come back as onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    title = (String) viewModelTitle.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // observe couponItems of viewModel
            if ((dirtyFlags & 0x32L) != 0L) {
                LiveData viewModelCouponItems;
                if (viewModel != null) {
                    viewModelCouponItems = viewModel.couponItems;
                } else {
                    viewModelCouponItems = null;
                }
                // Same for local field 1: couponItems changes return as onFieldChange case 1.
                updateLiveDataRegistration(1, viewModelCouponItems);
                if (viewModelCouponItems != null) {
                    coupons = (List) viewModelCouponItems.getValue();
                } else {
                    coupons = null;
                }
            } else {
                coupons = null;
            }
            // observe giftShareText of viewModel
            if ((dirtyFlags & 0x38L) != 0L) {
                LiveData viewModelGiftShareText;
                if (viewModel != null) {
                    viewModelGiftShareText = viewModel.getGiftShareText();
                } else {
                    viewModelGiftShareText = null;
                }
                updateLiveDataRegistration(3, viewModelGiftShareText);
                String viewModelGiftShareTextValue = viewModelGiftShareText != null ? (String) viewModelGiftShareText.getValue() : null;
                // The share text is the format argument of coupon_finish_message, and the string
                // is built even when it is null. Example: a giftShareText change alone sets 0x8,
                // which matches 0x3b and 0x38 but not 0x31 or 0x32, so only titleView is
                // rewritten.
                couponFinishMessage = titleView.getResources().getString(R.string.coupon_finish_message, viewModelGiftShareTextValue);
            } else {
                couponFinishMessage = null;
            }
        } else {
            couponFinishMessage = null;
            title = null;
            coupons = null;
        }
        // Only on full invalidation: the listeners never change, so a new model or data change
        // leaves them attached as they are.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.toolbar.setOnRightClickListener(backListener);
            this.cancelButton.setOnClickListener(cancelListener);
            this.confirmButton.setOnClickListener(confirmListener);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            this.toolbar.setTitle(title);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            // RecyclerUiUtils.setItems receives null when the model or its couponItems LiveData is
            // absent.
            RecyclerUiUtils.setItems(this.recyclerView, coupons);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, couponFinishMessage);
        }
        // Lets the included toolbar apply its own pending changes in the same pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in the toolbar both count, since executeBindings also runs the
            // toolbar's.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: older bits are dropped, which loses nothing because
                // 0x20 is in every mask checked in executeBindings.
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field ids match the first argument of updateLiveDataRegistration: 0 toastMessages,
        // 1 couponItems, 3 giftShareText; 2 is the toolbar. Only fieldId 0, a change of the whole
        // value, is recorded, and true means a bit was set.
        switch (localFieldId) {
            case 0 : {
                MutableLiveData<?> viewModelTitle = (MutableLiveData<?>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                MutableLiveData<?> viewModelCouponItems = (MutableLiveData<?>) object;
                return onChangeViewModelCouponItems(fieldId);
            }
            case 2 : {
                ToolbarBinding toolbarBinding = (ToolbarBinding) object;
                return onChangeToolbar(fieldId);
            }
            case 3 : {
                MutableLiveData<?> viewModelGiftShareText = (MutableLiveData<?>) object;
                return onChangeViewModelGiftShareText(fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeToolbar(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No block in executeBindings tests 0x4; it only keeps hasPendingBindings true
                    // until the next pass, while the toolbar rebinds itself.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelCouponItems(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelGiftShareText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so its own LiveData observers follow this screen's
        // lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
