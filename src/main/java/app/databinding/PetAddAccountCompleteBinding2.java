/*
 * Connects the pet account completion screen to PetAddAccountCompleteViewModel through Android
 * data binding. setVariable and onFieldChange record changes as bits in mDirtyFlags.
 * executeBindings reads and clears those bits, pushes the view model's toastMessages text into the
 * included toolbar and, on a full refresh, attaches the three click listeners and the confirm
 * label. Clicks reach onClick by callback id and go to finishNavigator, to a phone call, or to the
 * navigator's refresh.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.common.AppUtils;
import app.pet.flow.PetActionView;
import callback.ClickListener;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.ui.pet.PetAddAccountCompleteViewModel;
import ui.base.BaseViewModel;

public final class PetAddAccountCompleteBinding2 extends PetAddAccountCompleteBinding implements ClickListener.Listener {

    /**
     * Six slots: the included appbar title layout is bound into slot 3, while guide and
     * layout_button take slots 4 and 5 without binding expressions.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);

    public static final SparseIntArray sViewsWithIds;

    public final AppCompatButton buttonConfirm;
    /**
     * Callback ids: mCallback1 (1) on the toolbar finishes the screen, mCallback2 (2) on
     * messageView places a call, and mCallback3 (3) on the confirm button asks the navigator to
     * refresh.
     */
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;
    public final ClickListener mCallback3;

    static {
        sIncludes.setIncludes(0, new String[]{"include_appbar_title"}, new int[]{3}, new int[]{R.layout.include_appbar_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide, 4);
        sViewsWithIds.put(R.id.layout_button, 5);
    }

    public PetAddAccountCompleteBinding2(DataBindingComponent bindingComponent, View v) {
        this(bindingComponent, v, mapBindings(bindingComponent, v, 6, sIncludes, sViewsWithIds));
    }

    private PetAddAccountCompleteBinding2(DataBindingComponent bindingComponent, View v, Object[] objs) {
        // Slots 0, 3 and 1 become the superclass's root, toolbar and message view; slot 2, the
        // confirm button, is kept in this class.
        super(bindingComponent, v, (CoordinatorLayout) objs[0], (BottomSheetBinding) objs[3], (TextView) objs[1]);
        this.coordinatorLayout.setTag(null);
        ViewDataBinding viewDataBinding = this.toolbar;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        this.buttonConfirm = (AppCompatButton) objs[2];
        this.buttonConfirm.setTag(null);
        this.messageView.setTag(null);
        v.setTag(R.id.dataBinding, this);
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback3 = new ClickListener(this, 3);
        // Leaves bit 8 set, so the first pass attaches listeners and sets the label.
        invalidateAll();
    }

    /**
     * Bit 2 marks a change in the included toolbar binding. No mask in executeBindings contains 2;
     * the toolbar is reached through executeBindingsOn.
     */
    public final boolean onChangeIncludeLayout(int i) {
        if (i == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object object) {
        boolean handled;
        // Only variable id 33 is accepted. Bit 4 lies inside mask 13, so a new view model
        // re-registers toastMessages and resets the toolbar text.
        if (33 == i) {
            this.viewModel = (PetAddAccountCompleteViewModel) object;
            synchronized(this) {
                this.mDirtyFlags |= 4;
            }
            notifyPropertyChanged(33);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long l;
        String value = null;
        synchronized(this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BaseViewModel viewModel = this.viewModel;
        // 13 = 1 (toastMessages changed) + 4 (new view model) + 8 (full refresh). When none
        // applies, value stays null, but the setText below is skipped as well.
        if ((l & 13) != 0) {
            LiveData mutableLiveData = (viewModel != null ? viewModel.toastMessages : null);
            this.updateLiveDataRegistration(0, mutableLiveData);
            if ((mutableLiveData != null)) {
                value = (String) mutableLiveData.getValue();
            }
        }
        // Only invalidateAll sets bit 8, so listeners and the confirm label are set once per full
        // refresh.
        if ((l & 8) != 0) {
            this.toolbar.setClickListener(this.mCallback1);
            this.buttonConfirm.setOnClickListener(this.mCallback3);
            AppCompatButton button = this.buttonConfirm;
            // The label is read from the button's own resources, so it follows the current
            // configuration's strings.
            TextViewBindingAdapter.setText(button, button.getResources().getString(R.string.confirm));
            this.messageView.setOnClickListener(this.mCallback2);
        }
        if ((l & 13) != 0) {
            this.toolbar.setText(value);
        }
        // Runs the included toolbar's pending bindings in the same pass.
        executeBindingsOn(this.toolbar);
        return;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 8 alone covers both masks, so replacing the earlier bits loses no work.
            this.mDirtyFlags = 8;
        }
        this.toolbar.invalidateAll();
        requestRebind();
        return;
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int fieldId) {
        switch(i) {
            case 0: {
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                return onChangeIncludeLayout(fieldId);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void onClick(View view, int i) {
        switch(i) {
            case 3: {
                BaseViewModel viewModel = this.viewModel;
                if ((viewModel != null)) {
                    // The navigator is cast to PetActionView before refresh is called.
                    PetActionView baseNavigator = (PetActionView) viewModel.getNavigator();
                    if ((baseNavigator != null)) {
                        baseNavigator.refresh();
                    }
                }
                break;
            }
            case 2: {
                final PetAddAccountCompleteViewModel viewModel = this.viewModel;
                if ((viewModel != null)) {
                    // The number comes from R.string.call_center_tel in the clicked view's
                    // context. A view model must be set even though the call does not use it.
                    Context context2 = view.getContext();
                    String string = view.getContext().getString(R.string.call_center_tel);
                    AppUtils.callPhone(context2, string);
                }
                break;
            }
            case 1: {
                BaseViewModel viewModel = this.viewModel;
                if ((viewModel != null)) {
                    // The toolbar callback (id 1) closes the screen.
                    viewModel.finishNavigator();
                }
                break;
            }
        }
        return;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar observes LiveData under the same owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bits: 1 toastMessages, 2 included toolbar, 4 view model, 8 full refresh. The field starts
     * with all bits set until the constructor's invalidateAll assigns 8.
     */
    public long mDirtyFlags = -1;
}
