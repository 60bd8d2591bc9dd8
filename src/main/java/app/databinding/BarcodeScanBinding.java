/*
 * Connects a barcode scan layout to its view model through Android data binding. It maps the
 * inflated views and owns a nested binding for the included layout in slot 1. It shows the view
 * model's toastMessages text through that nested binding. setVariable and the field-change
 * callbacks record changes as bits in dirtyFlags, and requestRebind later runs executeBindings,
 * which snapshots and clears the bits and updates only what they cover. Bit 0x1 is the message
 * LiveData at local field 0, 0x4 a new viewModel and 0x8 the one-time listener setup.
 */
package app.databinding;

import callback.ClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.ui.scan.BarcodeScanViewModel;

public final class BarcodeScanBinding extends ActivityBarcodeScanBinding implements ClickListener.Listener {

    /**
     * Declares one include on slot 0: the include_appbar_title layout, whose binding lands in slot
     * 1 of the 7 slots that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids without binding expressions to their slot, so mapBindings can place them by
     * id; for example, preview_view goes to slot 2, which the constructor casts to PreviewView.
     */
    public static final SparseIntArray viewIdIndices;

    /**
     * Listener with source id 1. It is the only one, so onClick does not check the id.
     */
    public final ClickListener scanStartListener;

    // Bit set of pending changes; -1 marks everything as dirty.
    public long dirtyFlags;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(
                0, new String[]{"include_appbar_title"}, new int[]{1}, new int[]{R.layout.include_appbar_title});
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.preview_view, 2);
        viewIdIndices.put(R.id.guide_txt, 6);
        viewIdIndices.put(R.id.top, 4);
        viewIdIndices.put(R.id.bottom, 5);
        viewIdIndices.put(R.id.guide_line, 3);
    }

    /**
     * mapBindings walks the view tree once and returns a 7-slot array, so the private constructor
     * reads views by slot instead of looking each one up.
     */
    public BarcodeScanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7, includedLayouts, viewIdIndices));
    }

    private BarcodeScanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on slot order: 0 is the CoordinatorLayout root, 6 the guide text, 1 the
        // included binding and 2 the preview.
        super(bindingComponent, root, (CoordinatorLayout) bindings[0], (TextView) bindings[6], (BottomSheetBinding) bindings[1], (PreviewView) bindings[2]);
        // invalidateAll() below overwrites this with 0x8 before the constructor returns.
        dirtyFlags = -1L;
        getRoot().setTag(null);
        ViewDataBinding toolbarLayout = this.toolbarLayout;
        if (toolbarLayout != null) {
            // Makes the included binding a child of this one, so its rebind requests go through
            // this binding.
            setContainedBinding(toolbarLayout);
        }
        // Stores this binding on the root view under R.id.dataBinding, so it can be fetched back
        // from the view later.
        root.setTag(R.id.dataBinding, this);
        scanStartListener = new ClickListener(this, 1);
        // Runs after the listener exists, because the first pass attaches it; it sets dirtyFlags
        // to exactly 0x8 and schedules that pass.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 33 is handled; any other id returns false so the caller knows it was
        // not consumed. Bit 0x4 makes the next pass re-read toastMessages from the new model.
        if (33 == variableId) {
            this.viewModel = (BarcodeScanViewModel) variable;
            // The same lock guards every change to dirtyFlags and the read-and-clear in
            // executeBindings, so a bit set from another thread is never lost.
            synchronized (this) {
                dirtyFlags = dirtyFlags | 0x4L;
            }
            notifyPropertyChanged(33);
            requestRebind();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reached from onFieldChange for local field 1. Field id 0 means the observed value itself
     * changed, so it sets 0x2 and returns true; other ids return false.
     */
    public final boolean onChangeViewModelMessage(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(View view, int sourceId) {
        BarcodeScanViewModel viewModel = this.viewModel;

        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model bound, a click does nothing.
        if (viewModelJavaLangObjectNull) {



            viewModel.finishNavigator();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes that arrive during this pass set
        // fresh bits and cause another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        LiveData viewModelMessage = null;
        String viewModelMessageGetValue = null;
        BarcodeScanViewModel viewModel = this.viewModel;

        // Mask 0xd is 0x8|0x4|0x1. After construction the flags are 0x8, so this block runs and
        // the LiveData is registered on the first pass.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {




                    viewModelMessage = viewModel.toastMessages;
                }
            // With no view model this registers null, which drops any earlier observation held at
            // local field 0.
            updateLiveDataRegistration(0, viewModelMessage);


                if (viewModelMessage != null) {




                    // getValue is null until the LiveData holds a value, and that null string is
                    // then passed to setText.
                    viewModelMessageGetValue = (String) viewModelMessage.getValue();
                }
        }




            // Bit 0x8 is only set by invalidateAll, so the listener is attached on the first pass
            // and after each full invalidate.
            if ((dirtyFlags & 0x8L) != 0) {



                    toolbarLayout.setClickListener(scanStartListener);
                }
        if ((dirtyFlags & 0xdL) != 0) {

            toolbarLayout.setText(viewModelMessageGetValue);
        }
        // Runs the included binding's pending work in this same pass, after its text and listener
        // have been set.
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any earlier bits with 0x8. The included binding
            // is invalidated as well, so both rebind.
            this.dirtyFlags = 0x8L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the toastMessages LiveData registered in executeBindings; its
            // change sets bit 0x1.
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                return onChangeViewModelMessage(fieldId);
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so its LiveData observers follow the same
        // lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }
}
