/*
 * Binds the prepaid caution screen to a PrepaidAddCautionViewModel: a coordinator root, two
 * included bindings held as appbar and header, and a caution text view. Setting the view model
 * marks bit 16, and later LiveData changes arrive through onFieldChange as their own bits, because
 * executeBindings registers each LiveData it reads. executeBindings puts the toastMessages value
 * into the header title and the noticeTitle value into the caution text, then runs both included
 * bindings. Two ClickListener callbacks send clicks back into onClick with action 1 or 2, which
 * reach the view model or its navigator.
 */
package app.databinding;

import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.ui.prepaid.PrepaidAddCautionViewModel;
import app.prepaid.PrepaidFinishView;

public final class PrepaidAddCautionBinding2 extends PrepaidAddCautionBinding implements ClickListener.Listener {

    /**
     * Declares two included layouts at slots 2 and 3 of the 5-slot array; slot 4, the scroll view
     * from SPARSE_VIEW_IDS, is not kept in a field.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    public static final SparseIntArray SPARSE_VIEW_IDS;

    /**
     * Action 1, attached as the header's menu click listener; onClick then calls finishNavigator.
     */
    @NonNull
    public final ClickListener firstCallback;
    /**
     * Action 2, attached as the appbar click listener; onClick then calls finish on the navigator.
     */
    @NonNull
    public final ClickListener secondCallback;
    public long dirtyFlags;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(0, new String[] { "include_appbar_scroll_title_black", "include_bottom_button_one" }, new int[] { 2, 3 }, new int[] { R.layout.include_appbar_scroll_title_black, R.layout.include_bottom_button_one });
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.scroll, 4);
    }

    public PrepaidAddCautionBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, SPARSE_VIEW_IDS));
    }

    private PrepaidAddCautionBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The casts must follow mapBindings' slot order: 0 is the coordinator, 1 the caution text,
        // 2 and 3 the included bindings. The callbacks are final fields that executeBindings reads
        // on bit 32, so they are created before invalidateAll.
        super(bindingComponent, root, (CoordinatorLayout) bindings[0], (BottomButtonOneBinding2) bindings[3], (CollapsingAppBarBinding) bindings[2], (TextView) bindings[1]);
        // The -1 does not last: invalidateAll() at the end of the constructor replaces it with the
        // invalidate-all bit alone.
        this.dirtyFlags = -1L;
        super.coordinator.setTag(null);
        // link the included bindings to this one
        ViewDataBinding appbar = this.appbar;
        if (appbar != null) {
            setContainedBinding(appbar);
        }
        ViewDataBinding header = this.header;
        if (header != null) {
            setContainedBinding(header);
        }
        super.prepaidCautionText.setTag(null);
        // Tagging the root with R.id.dataBinding lets this binding be found again from the view.
        root.setTag(R.id.dataBinding, this);
        this.firstCallback = new ClickListener(this, 1);
        this.secondCallback = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        super.header.invalidateAll();
        super.appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 33 is the view model variable
        if (33 == variableId) {
            this.mViewModel = (PrepaidAddCautionViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            notifyPropertyChanged(33);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        super.header.setLifecycleOwner(lifecycleOwner);
        super.appbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only fieldId 0 marks a bit, here bit 1; any other fieldId returns false and leaves the flags
     * unchanged.
     */
    private boolean onChangeViewModelToastMessages(int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= (long)1;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern with bit 2.
     */
    public final boolean onChangeAppBarBinding(int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= (long)2;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern with bit 4.
     */
    public final boolean onChangeBottomButtonBinding(int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= (long)4;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern with bit 8, which lies in mask 56, so a noticeTitle change rewrites the caution
     * text without rereading toastMessages.
     */
    public final boolean onChangeViewModelNoticeTitle(int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= (long)8;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelToastMessages(fieldId);
            case 1 :
                return onChangeAppBarBinding(fieldId);
            case 2 :
                return onChangeBottomButtonBinding(fieldId);
            case 3 :
                return onChangeViewModelNoticeTitle(fieldId);
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PrepaidAddCautionViewModel viewModel = this.mViewModel;
        java.lang.String text1 = null;
        java.lang.String text = null;
        LiveData viewModelToastMessages = null;
        LiveData viewModelNoticeTitle = null;
        if ((dirtyFlags & 57) != 0) {

            if ((dirtyFlags & 49) != 0) {

                if (viewModel != null) {
                    // read viewModel.toastMessages
                    viewModelToastMessages = viewModel.toastMessages;
                }
                // Called even when the LiveData is null, so a missing view model or field replaces
                // the observer in slot 0 with nothing.
                updateLiveDataRegistration(0, viewModelToastMessages);

                if (viewModelToastMessages != null) {
                    // read viewModel.toastMessages.getValue()
                    text1 = (String) viewModelToastMessages.getValue();
                }
            }
            if ((dirtyFlags & 56) != 0) {

                if (viewModel != null) {
                    // read viewModel.noticeTitle
                    viewModelNoticeTitle = viewModel.noticeTitle;
                }
                // Same for slot 3: the observer always tracks the noticeTitle currently held by
                // the view model.
                updateLiveDataRegistration(3, viewModelNoticeTitle);

                if (viewModelNoticeTitle != null) {
                    // read viewModel.noticeTitle.getValue()
                    text = (String) viewModelNoticeTitle.getValue();
                }
            }
        }
        // Bit 32 comes only from invalidateAll, so the listeners and the fixed notice string are
        // written once per full invalidation, not on every data change.
        if ((dirtyFlags & 32) != 0) {
            this.appbar.setClickListener(this.secondCallback);
            this.appbar.setText(getRoot().getResources().getString(R.string.whole_cake_notice));
            this.header.setMenuClickListener(this.firstCallback);
        }
        if ((dirtyFlags & 49) != 0) {
            // The toastMessages value, null when the view model or the LiveData is missing,
            // becomes the header title.
            this.header.setTitle(text1);
        }
        if ((dirtyFlags & 56) != 0) {
            TextViewBindingAdapter.setText(this.prepaidCautionText, text);
        }
        // The included bindings run after this pass has pushed listeners and text into them, so
        // they apply the new values in the same frame.
        executeBindingsOn(this.header);
        executeBindingsOn(this.appbar);
    }

    @Override
    public final void onClick(android.view.View callbackArg_0, int viewAction) {
        switch(viewAction) {
            case 1: {
                PrepaidAddCautionViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.finishNavigator();
                }
                break;
            }
            case 2: {
                PrepaidAddCautionViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    PrepaidFinishView viewModelGetNavigator = (PrepaidFinishView) viewModel.getNavigator();
                    if (viewModelGetNavigator != null) {
                        viewModelGetNavigator.finish();
                    }
                }
                break;
            }
        }
    }
    /**
     * Dirty flags
     *
     * 0b000001 - viewModel.toastMessages
     * 0b000010 - header binding
     * 0b000100 - bottom button binding
     * 0b001000 - viewModel.noticeTitle
     * 0b010000 - viewModel
     * 0b100000 - invalidate all
     */
}
