/*
 * Binds the goods order terms screen to its SimpleGoodsOrderTermViewModel: the view model's
 * toastMessages value becomes the app bar title and its termContent value becomes the body text.
 * mDirtyFlags holds one bit per source: toastMessages 1, termContent 8, view model 16 and full
 * refresh 32. setVariable, onFieldChange and invalidateAll set these bits, and executeBindings
 * consumes them. Two included layouts, the app bar in contentToolbar and the bottom button in
 * toolbar, are set up on a full refresh and are invalidated, refreshed and given the lifecycle
 * owner together with this binding. Presses on the app bar menu and the bottom button reach
 * onClick as source ids 1 and 2, which call finishNavigator on the view model or finish on the
 * navigator.
 */
package app.databinding;

import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.ui.goods.term.SimpleGoodsOrderTermViewModel;
import app.goods.SimpleGoodsOrderTermView;
import ui.base.BaseViewModel;

public final class FragmentSimpleGoodsOrderTermBinding extends GoodsOrderTermBinding implements ClickListener.Listener {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;
    public long mDirtyFlags;
    public final TextView text;

    public FragmentSimpleGoodsOrderTermBinding(DataBindingComponent bindingComponent, View view) {
        // The binding tracks 5 slots: the root at 0, the text view at 1, the two included bindings
        // at 2 and 3, and the scroll view found by id at 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    // Takes the views mapped from the layout once, in the order of their binding indexes.
    private FragmentSimpleGoodsOrderTermBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // bindings[3] is the bottom button include and goes to the toolbar field; bindings[2] is
        // the app bar include and goes to contentToolbar.
        super(bindingComponent, view, (CoordinatorLayout) bindings[0], (BottomButtonOneBinding2) bindings[3], (CollapsingAppBarBinding) bindings[2]);
        this.mDirtyFlags = -1L;
        this.coordinatorLayout.setTag(null);
        BottomButtonOneBinding2 actionItemBinding = this.toolbar;
        if (actionItemBinding != null) {
            setContainedBinding(actionItemBinding);
        }
        CollapsingAppBarBinding collapsingAppBarBinding = this.contentToolbar;
        if (collapsingAppBarBinding != null) {
            setContainedBinding(collapsingAppBarBinding);
        }
        this.text = (TextView) bindings[1];
        this.text.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Listener 2 is given to the bottom button and listener 1 to the app bar menu during a
        // full refresh in executeBindings.
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // 33 is the view model variable id. Setting it marks bit 16, which every mask below
        // includes, so the title and body are read again from the new model. Other ids return
        // false.
        if (33 == variableId) {
            this.viewModel = (SimpleGoodsOrderTermViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            notifyPropertyChanged(33);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    public final boolean onChangeTermBodyData(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Handles registration slot 3, the termContent LiveData. fieldId 0 marks bit 8, which rebinds
     * the body text.
     */
    public final boolean onChangeTermFlag(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeTermTitleData(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // termText stays null unless the termContent branch runs, and it is applied to the text
        // view only under that same mask.
        String termText = null;
        String title;
        long dirtyFlags;
        LiveData termContent;
        LiveData toastMessages;
        synchronized (this) {
            // Takes and clears the flags under the lock, so changes that arrive during this pass
            // are bound on the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SimpleGoodsOrderTermViewModel simpleGoodsOrderTermViewModel = this.viewModel;
        // 57 is the union of the title mask 49 and the body mask 56.
        if ((dirtyFlags & 57) != 0) {
            if ((dirtyFlags & 49) != 0) {
                if (simpleGoodsOrderTermViewModel != null) {
                    toastMessages = simpleGoodsOrderTermViewModel.toastMessages;
                } else {
                    toastMessages = null;
                }
                // Slot 0 routes later toastMessages changes to onFieldChange. Passing null when
                // there is no view model drops the earlier registration. The String value becomes
                // the app bar title.
                updateLiveDataRegistration(0, toastMessages);
                if (toastMessages != null) {
                    title = (String) toastMessages.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 56) != 0) {
                if (simpleGoodsOrderTermViewModel != null) {
                    termContent = simpleGoodsOrderTermViewModel.termContent;
                } else {
                    termContent = null;
                }
                // Slot 3 is the one onFieldChange hands to onChangeTermFlag.
                updateLiveDataRegistration(3, termContent);
                if (termContent != null) {
                    termText = (String) termContent.getValue();
                }
            }
        } else {
            title = null;
        }
        // These run only on a full refresh. The bottom button gets its click listener and the
        // whole_cake_notice text, and the app bar menu gets its listener, because none of these
        // depend on view model data.
        if ((32 & dirtyFlags) != 0) {
            this.toolbar.setClickListener(this.mCallback2);
            BottomButtonOneBinding2 actionItemBinding = this.toolbar;
            actionItemBinding.setText(getRoot().getResources().getString(R.string.whole_cake_notice));
            this.contentToolbar.setMenuClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 49) != 0) {
            this.contentToolbar.setTitle(title);
        }
        if ((dirtyFlags & 56) != 0) {
            TextViewBindingAdapter.setText(this.text, termText);
        }
        // Both included bindings flush their pending work in this pass, after their values were
        // set above.
        executeBindingsOn(this.contentToolbar);
        executeBindingsOn(this.toolbar);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if this binding or either included binding still has work to do.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.contentToolbar.hasPendingBindings()) {
            return true;
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 is part of every mask in executeBindings, so writing it alone forces every
            // view here to be rebound; both included bindings are invalidated as well.
            this.mDirtyFlags = 32L;
        }
        this.contentToolbar.invalidateAll();
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is toastMessages and 3 is termContent, matching the registration slots
        // above. Only fieldId 0, the whole value, counts, and true makes the base class schedule a
        // rebind.
        if (localFieldId == 0) {
            boolean changed = false;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                    changed = true;
                }
            }
            return changed;
        }
        if (localFieldId == 1) {
            return onChangeTermBodyData(fieldId);
        }
        if (localFieldId == 2) {
            return onChangeTermTitleData(fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onChangeTermFlag(fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The registered LiveData values are observed through this owner; it is passed on to both
        // included bindings.
        this.contentToolbar.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includedLayouts;
        // Both included layouts sit inside the view at index 0. The app bar binding is stored at
        // index 2 and the bottom button binding at index 3, as the constructor expects.
        includedLayouts.setIncludes(0, new String[]{"include_appbar_scroll_title_black", "include_bottom_button_one"}, new int[]{2, 3}, new int[]{R.layout.include_appbar_scroll_title_black, R.layout.include_bottom_button_one});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.scroll, 4);
    }

    @Override // ClickListener.ClickCallback
    public final void onClick(View view, int sourceId) {
        BaseViewModel baseViewModel;
        // Source 2, the bottom button, casts the view model's navigator to
        // SimpleGoodsOrderTermView and calls finish on it. Source 1, the app bar menu, falls
        // through to finishNavigator below. Either is skipped when no view model is set.
        if (sourceId != 1) {
            if (sourceId == 2 && (baseViewModel = this.viewModel) != null) {
                SimpleGoodsOrderTermView navigator = (SimpleGoodsOrderTermView) baseViewModel.getNavigator();
                if (navigator != null) {
                    navigator.finish();
                }
            }
            return;
        }
        BaseViewModel baseViewModel2 = this.viewModel;
        if (baseViewModel2 != null) {
            baseViewModel2.finishNavigator();
        }
    }
}
