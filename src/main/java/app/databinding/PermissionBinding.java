/*
 * Binds a permission screen rooted in a CoordinatorLayout whose only dynamic part is an included
 * bottom button. The static tables tell mapBindings where the include and eleven id-bearing views
 * land in a thirteen-slot bindings array. On a full rebind the button gets the confirm string and
 * a ClickListener that routes taps back to onClick. onClick asks the PermissionViewModel's
 * navigator, as a JoinViewCallback, to handle the confirmation. Lifecycle owner, invalidation and
 * pending checks are forwarded to the included button binding, so both are driven together.
 */
package app.databinding;

import callback.ClickListener;
import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.join.callback.JoinViewCallback;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.ui.activity.permission.PermissionViewModel;

public final class PermissionBinding extends PermissionBaseBinding implements ClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts PERMISSION_INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        PERMISSION_INCLUDES = new ViewDataBinding.IncludedLayouts(13);
        // The include_bottom_button_one binding sits inside the root view (slot 0) and is stored
        // in slot 1 of the bindings array.
        PERMISSION_INCLUDES.setIncludes(0, new String[]{"include_bottom_button_one"}, new int[]{1}, new int[]{R.layout.include_bottom_button_one});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Views found by resource id fill slots 2 to 12, after the root and the include.
        VIEWS_WITH_IDS.put(R.id.title, 2);
        VIEWS_WITH_IDS.put(R.id.logo, 3);
        VIEWS_WITH_IDS.put(R.id.message, 4);
        VIEWS_WITH_IDS.put(R.id.line, 5);
        VIEWS_WITH_IDS.put(R.id.guide_content, 6);
        VIEWS_WITH_IDS.put(R.id.guide_icon, 7);
        VIEWS_WITH_IDS.put(R.id.icon_contacts, 8);
        VIEWS_WITH_IDS.put(R.id.icon_location, 9);
        VIEWS_WITH_IDS.put(R.id.icon_camera, 10);
        VIEWS_WITH_IDS.put(R.id.icon_gallery, 11);
        VIEWS_WITH_IDS.put(R.id.footer_message, 12);
    }


    // Bits: 0x1 view model, 0x2 full rebind.
    public long dirtyFlags = -1L;

    public final BottomButtonOneBinding2 bottomButton;

    public final ClickListener clickListener;

    public PermissionBinding(final DataBindingComponent component, final View root) {
        this(component, root, mapBindings(component, root, 13, PERMISSION_INCLUDES, VIEWS_WITH_IDS));
    }

    private PermissionBinding(final DataBindingComponent component, final View root, final Object[] bindings) {
        super(component, root, (CoordinatorLayout) bindings[0]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.bottomButton = (BottomButtonOneBinding2) bindings[1];
        // The include is registered as a contained binding only when its slot is non-null, so its
        // bindings are driven from this binding.
        if (this.bottomButton != null) {
            setContainedBinding(this.bottomButton);
        }
        root.setTag(R.id.dataBinding, this);
        // Listener id 1 is the only id created here, which is why onClick does not switch on
        // viewId.
        this.clickListener = new ClickListener(this, 1);
        // Starts from the full-rebind bit so the first executeBindings sets up the button.
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Button text and listener never change, so they are set only on a full rebind; a view
        // model change (0x1) alone rewrites nothing here.
        if ((dirtyFlags & 2L) != 0L) {
            this.bottomButton.setClickListener(this.clickListener);
            this.bottomButton.setText(getRoot().getResources().getString(R.string.confirm));
        }
        // Runs after the values above are pushed in, so the include applies them in the same pass.
        executeBindingsOn(this.bottomButton);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Also pending while the included button has work, since its bindings run through this
        // one.
        if (this.bottomButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // Invalidates the include as well, so one full rebind redraws both.
        this.bottomButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.bottomButton.setLifecycleOwner(owner);
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 33 stores the view model, sets bit 0x1 and schedules a rebind; other ids
        // return false.
        if (33 == variableId) {
            this.viewModel = (PermissionViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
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
    public final void onClick(View view, int viewId) {
        // Reads the field once so the checks and the call see the same instance; with no view
        // model or no navigator the tap is dropped.
        PermissionViewModel viewModel = this.viewModel;
        Boolean viewModelNull = (viewModel != null);
        if (viewModelNull) {
            // The navigator must implement JoinViewCallback, otherwise this cast throws
            // ClassCastException.
            JoinViewCallback viewModelListener = ((JoinViewCallback) viewModel.getNavigator());
            Boolean viewModelListenerNull = (viewModelListener != null);
            if (viewModelListenerNull) {
                viewModelListener.onConfirmClicked();
            }
        }
    }
}
