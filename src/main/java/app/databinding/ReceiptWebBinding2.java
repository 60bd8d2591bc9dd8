/*
 * Binds a receipt web screen whose app bar comes from an included layout. The title shown there is
 * read from a LiveData of the ReceiptWebViewModel, and a click on that app bar calls
 * finishNavigator on the view model. The included binding is handled together with this one:
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward to it.
 * Clicks go through a single ClickListener created in the constructor with this binding as its
 * target.
 */
package app.databinding;

import callback.ClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.weldetec.purpleorder.BR;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.ui.receipt.ReceiptWebViewModel;

public final class ReceiptWebBinding2 extends ReceiptWebBinding implements ClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray viewIds;

    static {
        // The included app bar fills binding slot 1, which the constructor casts to
        // BottomSheetBinding. The web view is slot 2, so mapBindings is asked for 3 slots.
        includedLayouts.setIncludes(0,
                new String[]{"include_appbar_title"},
                new int[]{1},
                new int[]{R.layout.include_appbar_title});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.webView, 2);
    }

    /**
     * Bits: 0x1 included app bar changed, 0x2 title LiveData changed, 0x4 new view model, 0x8 full
     * refresh.
     */
    public long dirtyFlags = -1L;
    public final ClickListener callback;

    public ReceiptWebBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    private ReceiptWebBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (CoordinatorLayout) bindings[0],
                (BottomSheetBinding) bindings[1],
                (WebView) bindings[2]);

        this.rootLayout.setTag((Object)null);
        // Links the included app bar binding to this one as a contained binding.
        setContainedBinding(this.toolbar);
        root.setTag(R.id.dataBinding, this);
        // Source id 1 is handed back to onClick, which ignores it and always tries to finish the
        // navigator.
        this.callback = new ClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (33 == variableId) {
            // Id 33 has no setter call; the view model is stored here and bit 0x4 makes the next
            // pass re-read the title LiveData.
            this.viewModel = (ReceiptWebViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(33);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes its LiveData on the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0: {
                return onChangeToolbar(object, fieldId);
            }
            case 1: {
                return onChangeLiveDataState(fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeToolbar(Object toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLiveDataState(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String toolbarTitle = null;
        com.weldetec.purpleorder.ui.receipt.ReceiptWebViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.String> toolbarTitle2 = null;

        // 0xe means a new view model, a title LiveData change or a full refresh; the app bar text
        // is taken from the view model's toastMessages LiveData.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.toolbarTitle
                    toolbarTitle2 = viewModel.toastMessages;
                }
                // Slot 1 matches onChangeLiveDataState; with a null view model null is registered
                // and the title stays null.
                updateLiveDataRegistration(1, toolbarTitle2);

                if (toolbarTitle2 != null) {
                    // read viewModel.toolbarTitle.getValue()
                    toolbarTitle = toolbarTitle2.getValue();
                }
        }
        // The callback object never changes, so it is attached only on a full refresh (bit 0x8).
        if ((dirtyFlags & 0x8L) != 0) {
            this.toolbar.setClickListener(this.callback);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.toolbar.setText(toolbarTitle);
        }
        // Runs the included binding's pending updates after this pass has pushed the click
        // listener and title into it.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final void onClick(android.view.View callbackArg_0, int sourceId) {
        // localize variables for thread safety
        // viewModel
        com.weldetec.purpleorder.ui.receipt.ReceiptWebViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click before a view model is set does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.finishNavigator();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when either this binding or the included app bar has work left.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, which is enough for the listener and, through mask 0xe, the
                // title.
                dirtyFlags = 0x8L;
        }
        // Invalidates the included binding as well so both refresh together.
        toolbar.invalidateAll();
        requestRebind();
    }
}
