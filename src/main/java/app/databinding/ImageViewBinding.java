/*
 * Binds an image screen whose layout includes a collapsing app bar, so that the included toolbar
 * binding shows the view model's toastMessages value as its title and sends its menu click back to
 * the view model. Changes arrive as dirty bits in dirtyFlags, set under the object's lock by
 * setVariable, onFieldChange and invalidateAll. executeBindings takes and clears those bits in one
 * step, pushes the affected values into the toolbar, and then has the toolbar execute its own
 * bindings. The toolbar binding is handled as a child: invalidation, pending-binding checks and
 * the lifecycle owner are all passed on to it.
 */
package app.databinding;

import callback.ClickListener;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.ui.image.ImageViewModel;
import ui.base.BaseViewModel;

public final class ImageViewBinding extends ImageBinding implements ClickListener.Listener {
    /**
     * Three binding slots: 0 is the root coordinator layout, 1 the included app bar layout, and 2
     * the scroll view; the include entry is registered on slot 0 because the app bar is included
     * inside the root.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds;

    static {
        String[] layouts = {"include_appbar_scroll_title_black"};
        sIncludes.setIncludes(0, layouts, new int[]{1}, new int[]{R.layout.include_appbar_scroll_title_black});
        sViewsWithIds = new SparseIntArray();
        // The scroll view has an id but no binding expression, so it is only looked up into slot
        // 2.
        sViewsWithIds.put(R.id.scrollView, 2);
    }

    public final ClickListener refreshListener;
    // 0x1: toolbar, 0x2: viewModel.toastMessages, 0x4: viewModel, 0x8: listeners
    public long dirtyFlags = -1L;

    public ImageViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ImageViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings returns slot 1 already as the included layout's binding, and the superclass
        // keeps it as toolbar.
        super(bindingComponent, root, (CollapsingAppBarBinding) bindings[1]);
        ViewDataBinding toolbar = this.toolbar;
        if (toolbar != null) {
            // mark the included toolbar binding as contained in this one
            setContainedBinding(toolbar);
        }
        final CoordinatorLayout rootCoordinatorLayout = (CoordinatorLayout) bindings[0];
        rootCoordinatorLayout.setTag(null);
        // mapBindings has already read the view tags to fill the slots, so the root's tag is
        // cleared and the root is then tagged with this binding so the binding can be found from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // This class is its own click callback; source id 1 is the only id in use, which is why
        // onClick never checks it.
        this.refreshListener = new ClickListener(this, 1);
        // Marks everything dirty so that the first executeBindings fills the title and attaches
        // the menu listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only 0x8 is set, but the 0xe mask in executeBindings includes it, so a full
            // invalidate also recomputes the title.
            dirtyFlags = 0x8L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar can still have pending work when this binding has none, so both are checked.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // 33: viewModel variable
        if (33 == variableId) {
            // Any other variable id is left unset and reported with false.
            this.viewModel = (ImageViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(33);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the toolbar's own LiveData observations follow the same
        // lifecycle as this binding.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // localFieldId 0 is the toolbar and 1 is toastMessages, matching the updateLiveDataRegistration(1, ...) call in
        // j().
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeViewModelToastMessages(fieldId);
        }
        // toolbar
        if (fieldId == 0) {
            // A toolbar change only sets 0x1, which no mask in executeBindings reads; the toolbar
            // rebinds itself through executeBindingsOn at the end of each pass.
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    public final boolean onChangeViewModelToastMessages(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseViewModel viewModel = this.viewModel;
        // 0xe covers toastMessages (0x2), viewModel (0x4) and a full invalidate (0x8). For
        // example, after setVariable the flags are 0x4, and 0x4 & 0xe is nonzero, so the title is
        // read again.
        long toastMessagesFlags = dirtyFlags & 0xeL;
        String viewModelToastMessagesGetValue = null;

        if (toastMessagesFlags != 0) {
            LiveData viewModelToastMessages;
            if (viewModel != null) {
                // read viewModel.toastMessages
                viewModelToastMessages = viewModel.toastMessages;
            } else {
                viewModelToastMessages = null;
            }
            // Re-registers slot 1 on every such pass, so a new view model's toastMessages replaces
            // the old observation and its updates come back as onFieldChange(1, ...); with no view
            // model the old observation is just dropped.
            updateLiveDataRegistration(1, viewModelToastMessages);

            if (viewModelToastMessages != null) {
                // read viewModel.toastMessages.getValue()
                viewModelToastMessagesGetValue = (String) viewModelToastMessages.getValue();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.toolbar.setMenuClickListener(refreshListener);
        }
        if (toastMessagesFlags != 0) {
            // With no view model or no value the title is set to null.
            this.toolbar.setTitle(viewModelToastMessagesGetValue);
        }
        // Runs last so that the title and the listener set above are applied by the toolbar in
        // this same pass.
        executeBindingsOn(this.toolbar);
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        // Every click, whatever its source id, calls finishNavigator; nothing happens while
        // viewModel is null.
        BaseViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // viewModel.finishNavigator()
            viewModel.finishNavigator();
        }
    }
}
