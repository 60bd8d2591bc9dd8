/*
 * Binds a cashback screen to a PetHyViewModel. Three LiveData fields of the view model feed the
 * include's title, messageText and mboundView4, and four click callbacks go to the view model or
 * its navigator. Changes arrive as bits in mDirtyFlags, set by setVariable, by invalidateAll and
 * by the onChange handlers when a registered LiveData fires. executeBindings takes and clears
 * those bits under the lock and refreshes only the views whose masks match. The two arrow images
 * page through viewModel.cashbacks by moving viewModel.position and writing the chosen entry into
 * viewModel.title and viewModel.pointBalance. With a lifecycle owner set, those writes mark bits
 * 0x2 and 0x8 and rebind the texts.
 */
package app.databinding;

import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.PetCashback;
import com.weldetec.purpleorder.data.type.PopupType;
import com.weldetec.purpleorder.ui.pet.PetHyViewModel;

import ui.base.BaseNavigator;
import app.common.AppUtils;
import flow.PetHyNavigator;

import java.util.List;

public final class PetCashbackBinding extends PetHyBinding implements ClickListener.Listener {

    @Nullable
    public static final IncludedLayouts sIncludes = new IncludedLayouts(11);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits: 0x1 for slot 0 (viewModel.toastMessages), 0x2 for slot 1
     * (viewModel.title), 0x4 for slot 2, 0x8 for slot 3 (viewModel.pointBalance), 0x10 for a new
     * viewModel and 0x20 for full invalidation. Apart from the constructor, it is read and written
     * only inside synchronized (this).
     */
    public long mDirtyFlags;
    // views
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final ImageView mboundView3;
    @NonNull
    public final TextView mboundView4;

    // OnClickListener
    @NonNull
    public final ClickListener mCallback11;
    @NonNull
    public final ClickListener mCallback8;
    @NonNull
    public final ClickListener mCallback1;
    @NonNull
    public final ClickListener mCallback2;

    static {
        // Declaring slot 5 as an include of the layout at slot 0 makes mapBindings create a
        // binding object for it instead of a plain view.
        String[] layoutNames = {"include_appbar_scroll_title"};
        sIncludes.setIncludes(0, layoutNames, new int[]{5}, new int[]{R.layout.include_appbar_scroll_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.layout_input, 7);
        sViewsWithIds.put(R.id.guide_top, 8);
        sViewsWithIds.put(R.id.guide_bottom, 9);
        sViewsWithIds.put(R.id.bottom, 10);
    }


    public PetCashbackBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array indexed by slot, which the
        // private constructor casts into fields.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private PetCashbackBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The root CoordinatorLayout (slot 0), the toolbar include (slot 5) and a TextView (slot
        // 1) are passed in the superclass constructor's parameter order.
        super(dataBindingComponent, root
                , (CoordinatorLayout) bindings[0]
                , (ToolbarBinding) bindings[5]
                , (TextView) bindings[1]
        );
        // Overwritten to 0x20 by invalidateAll at the end of this constructor.
        this.mDirtyFlags = -1L;
        this.coordinatorLayout.setTag(null);
        // Linking the include makes its rebind requests go through this binding.
        if (this.errorInclude != null) {
            setContainedBinding(this.errorInclude);
        }
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.messageText.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance later.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.mCallback11 = new ClickListener(this, 4);
        // The second argument is the sourceId that onClick switches on: 4 for the next entry, 3
        // for the previous entry, 1 for finishing and 2 for the alert button. These ids, not the
        // field names, choose the branch.
        this.mCallback8 = new ClickListener(this, 3);
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback2 = new ClickListener(this, 2);
        // Schedules the first full bind. Until it runs, no LiveData is registered and no click
        // listener is attached.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 33 is the binding id of the viewModel variable
        if (33 == variableId) {
            this.viewModel = (com.weldetec.purpleorder.ui.pet.PetHyViewModel) variable;
            synchronized (this) {
                // 0x10 is part of masks 0x31, 0x32 and 0x38, so a new view model makes the next
                // executeBindings reread and reregister all three LiveData fields.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(33);
            // requestRebind schedules executeBindings; it does not run it here.
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x20 is in every mask executeBindings tests, so any
            // bit it clears is redone anyway.
            mDirtyFlags = 0x20L;
        }
        // The include keeps its own dirty bits, so it is invalidated separately.
        errorInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
                // Reports work queued either here or in the include; the include is asked only
                // when this binding's own bits are 0.
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        if (errorInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable in a registration slot changes, with localFieldId as the slot
        // number; returning true asks for a rebind. Slot 0 holds viewModel.toastMessages, whose
        // value becomes the include's title.
        switch (localFieldId) {
            case 0: {
                // field id 0 means the whole observable changed
                boolean titleChanged = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        titleChanged = true;
                    }
                }
                return titleChanged;
            }
            case 1:
                // Slot 1 holds viewModel.title, which messageText shows.
                return onChangeViewModelSaveMonth(fieldId);
            case 2:
                return onChangeErrorInclude(fieldId);
            case 3:
                // Slot 3 holds viewModel.pointBalance, which mboundView4 shows.
                return onChangeViewModelCashbackPrice(fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelSaveMonth(int fieldId) {
        // Only a whole-value change (field id 0) counts. Any other field id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeErrorInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCashbackPrice(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step. Changes that arrive during the bind
        // set fresh bits and cause another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCashbackPriceGet = null;
        java.lang.String androidxDataBindingObservableFieldMessage = null;
        com.weldetec.purpleorder.ui.pet.PetHyViewModel viewModel = PetCashbackBinding.this.viewModel;
        java.lang.String viewModelSaveMonthGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCashbackPrice = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSaveMonth = null;

        // 0x3b is the union of the three value masks 0x31, 0x32 and 0x38. When none of them match,
        // the view model is not read at all.
        if ((dirtyFlags & 0x3bL) != 0) {



                // With a null view model, all three locals stay null; the registrations below then
                // release their slots and the views get null text.
                if (viewModel != null) {
                    // read viewModel.toastMessages
                    viewModelTitle = viewModel.toastMessages;
                    // read viewModel.saveMonth
                    viewModelSaveMonth = viewModel.title;
                    // read viewModel.cashbackPrice
                    viewModelCashbackPrice = viewModel.pointBalance;
                }
            // Example: a toastMessages change sets 0x1, and 0x1 & 0x31 is nonzero, so only this
            // block and the include title update run.
            if ((dirtyFlags & 0x31L) != 0) {

                    // Registering again on each pass lets the slot follow a new LiveData instance
                    // after the view model is replaced.
                    updateLiveDataRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.toastMessages.getValue()
                    androidxDataBindingObservableFieldMessage = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    updateLiveDataRegistration(1, viewModelSaveMonth);


                if (viewModelSaveMonth != null) {
                    // read viewModel.saveMonth.getValue()
                    viewModelSaveMonthGet = viewModelSaveMonth.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    updateLiveDataRegistration(3, viewModelCashbackPrice);


                if (viewModelCashbackPrice != null) {
                    // read viewModel.cashbackPrice.getValue()
                    viewModelCashbackPriceGet = viewModelCashbackPrice.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The title is handed to the include here, and executeBindingsOn at the end applies it
            // in the same pass.
            this.errorInclude.setTitle(androidxDataBindingObservableFieldMessage);
        }
        // Listeners are attached only on full invalidation (0x20). A new view model does not
        // reattach them, because the callbacks read viewModel at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.errorInclude.setOnLeftIconClickListener(mCallback1);
            this.errorInclude.setOnMenuClickListener(mCallback2);
            this.mboundView2.setOnClickListener(mCallback8);
            this.mboundView3.setOnClickListener(mCallback11);
        }
        // Refreshed by bit 0x8, by a new view model or by full invalidation.
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelCashbackPriceGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.messageText, viewModelSaveMonthGet);
        }
        // Runs the include's pending bindings now, so its title and listeners appear together with
        // this screen's views.
        executeBindingsOn(errorInclude);
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its LiveData observations follow this screen's
        // lifecycle.
        errorInclude.setLifecycleOwner(lifecycleOwner);
    }

    // callback impls
    @Override
    public final void onClick(android.view.View callbackArg_0, int sourceId) {
        // localize variables for thread safety
        // viewModel
        com.weldetec.purpleorder.ui.pet.PetHyViewModel viewModel = PetCashbackBinding.this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel is read once at the top of the method; each branch skips a null one, which is
        // the case before setVariable has run. Source 1 is the include's left icon.
        switch(sourceId) {
            case 1: {
                // inlined boolean for viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.finishNavigator();
                }
                break;
            }
            case 2: {
                // inlined boolean for viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    // The cast requires the navigator, when it is set, to be a PetHyNavigator.
                    PetHyNavigator navigator = (PetHyNavigator) viewModel.getNavigator();
                    if (navigator != null) {
                        navigator.alertButtonClicked();
                    }
                }
                break;
            }
            case 3: {
                // inlined boolean for viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    // Previous entry. Example: position 2 shows cashbacks[1] and sets position to
                    // 1; at position 0 the popup is shown and nothing moves.
                    int index = viewModel.position;
                    if (index == 0) {
                        // already at the first entry
                        BaseNavigator navigator = (PetHyNavigator) viewModel.getNavigator();
                        if (navigator != null) {
                            navigator.showPopup(PopupType.PET_CASHBACK_PREV);
                        }
                    } else {
                        List<PetCashback> cashbackList = viewModel.cashbacks;
                        if (cashbackList != null) {
                            // position is written only after get returns, so a failed lookup
                            // leaves it unchanged.
                            index--;
                            PetCashback cashback = cashbackList.get(index);
                            viewModel.position = index;
                            // These LiveData fields are the ones registered in slots 1 and 3, so
                            // setting them rebinds messageText and mboundView4 with the new month
                            // and price. setValue has to run on the main thread, which is where
                            // click handlers run.
                            viewModel.title.setValue(AppUtils.INSTANCE.formatRefundMonth(cashback.getSaveMonth()));
                            viewModel.pointBalance.setValue(AppUtils.formatWonIfNotBlank(cashback.getCashbackPrice()));
                        }
                    }
                }
                break;
            }
            case 4: {
                // inlined boolean for viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    List<PetCashback> cashbackList = viewModel.cashbacks;
                    // Next-entry handler (source id 4). The popup appears when cashbackIndex is at
                    // or past the last index of a non-null list, even an empty one. A null list falls to
                    // the else branch, which then does nothing.
                    if (cashbackList != null && viewModel.position >= (cashbackList.size() - 1)) {
                        // already at the last entry
                        BaseNavigator navigator = (PetHyNavigator) viewModel.getNavigator();
                        if (navigator != null) {
                            navigator.showPopup(PopupType.PET_CASHBACK_NEXT);
                        }
                    } else {
                        List<PetCashback> nextList = viewModel.cashbacks;
                        if (nextList != null) {
                            // Example: with three entries and position 1, the check 1 >= 2 fails,
                            // so entry 2 is shown and position becomes 2. The next click finds 2
                            // >= 2 and shows the popup.
                            int index = viewModel.position + 1;
                            PetCashback cashback = nextList.get(index);
                            viewModel.position = index;
                            viewModel.title.setValue(AppUtils.INSTANCE.formatRefundMonth(cashback.getSaveMonth()));
                            viewModel.pointBalance.setValue(AppUtils.formatWonIfNotBlank(cashback.getCashbackPrice()));
                        }
                    }
                }
                break;
            }
        }
    }
}
