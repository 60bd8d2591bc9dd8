/*
 * Binds a group screen layout to a GroupViewModel; the layout holds an app bar include and a
 * bottom-button include. The constructor maps the views, wires two ClickListener callbacks and
 * calls invalidateAll. After that, setVariable, onFieldChange and the two onChange methods OR bits
 * into mDirtyFlags, and executeBindings consumes them. The bits are 0x1 for the view model's
 * toastMessages LiveData, 0x2 and 0x4 for the two includes, 0x8 for the view model and 0x10 for a
 * full rebind. Click ids 1 and 2 come back through onClick to the view model's navigator.
 */
package app.databinding;

import callback.ClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.ui.group.GroupViewModel;
import navigator.Callback;
import ui.base.BaseViewModel;

public final class GroupBinding2 extends GroupBinding implements ClickListener.Listener {

    /**
     * Describes the two included layouts: both are children of binding slot 0 and land in slots 1
     * and 2. The 7 is the size of the slot array that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final ClickListener mCallback2;
    public final ClickListener mCallback1;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x10.
     */
    public long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[] { "include_appbar_scroll_title_black", "include_bottom_button_one" }, new int[] { 1, 2 },
                new int[] { R.layout.include_appbar_scroll_title_black, R.layout.include_bottom_button_one });

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_info_1, 3);
        sViewsWithIds.put(R.id.iv_info_2, 4);
        sViewsWithIds.put(R.id.iv_info_3, 5);
        sViewsWithIds.put(R.id.iv_info_4, 6);
    }

    public GroupBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns seven slots: 0 is the coordinator, 1
        // and 2 are the include bindings, and 3 to 6 are the four info images.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // The layout's views are mapped once and then handed to the superclass.
    private GroupBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (CoordinatorLayout) bindings[0],
                (BottomButtonOneBinding2) bindings[2],
                (CollapsingAppBarBinding) bindings[1]);

        ImageView info1 = (ImageView) bindings[3];
        ImageView info2 = (ImageView) bindings[4];
        ImageView info3 = (ImageView) bindings[5];
        ImageView info4 = (ImageView) bindings[6];

        // Clearing the layout tag keeps it from being read again later; the root is then tagged
        // with this binding under R.id.dataBinding so the binding can be looked up from its root
        // view.
        coordinator.setTag(null);
        // Registers each include as a child binding so it is tied to this binding and rebinds with
        // it.
        if (this.toolbar != null) setContainedBinding(this.toolbar);
        if (this.bottomBar != null) setContainedBinding(this.bottomBar);
        root.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 are the sourceId values that onClick switches on.
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        // Schedules the first bind with only the full-rebind bit set.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean result;
        if (33 == variableId) {
            groupViewModel = (GroupViewModel) value;
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(33);
            requestRebind();
            result = true;
        } else result = false;
        return result;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps observer slots to bits: slot 0 (toastMessages) to 0x1, slot 1 (app bar include) to
        // 0x2, slot 2 (bottom include) to 0x4. Only fieldId 0, a whole-value change, marks dirty;
        // any other field id returns false and causes no rebind.
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                CollapsingAppBarBinding binding = (CollapsingAppBarBinding) object;
                return onChangeIncludeAppbar(fieldId);
            }
            case 2: {
                BottomButtonOneBinding2 binding = (BottomButtonOneBinding2) object;
                return onChangeIncludeBottomButton(fieldId);
            }
            default:
                return false;
        }
    }

    public final boolean onChangeIncludeBottomButton(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIncludeAppbar(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(View view, int sourceId) {
        switch (sourceId) {
            case 1: {
                BaseViewModel vm = groupViewModel;
                if (vm != null) {
                    vm.finishNavigator();
                }
                break;
            }
            case 2: {
                BaseViewModel vm = groupViewModel;
                if (vm != null) {
                    // The cast throws ClassCastException if the navigator is not a Callback.
                    Callback navigator = (Callback) vm.getNavigator();
                    if (navigator != null) {
                        navigator.call();
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BaseViewModel vm = groupViewModel;
        // title LiveData, view model or full rebind
        long titleFlags = 0x19L & dirtyFlags;
        String title = null;
        if (titleFlags != 0) {
            LiveData toastMessages;
            if (vm != null) {
                toastMessages = vm.toastMessages;
            } else {
                toastMessages = null;
            }
            // Re-points observer slot 0 at the current LiveData, or drops it when the view model
            // or its field is null. A replaced view model therefore stops driving the old source.
            updateLiveDataRegistration(0, toastMessages);
            if (toastMessages != null) {
                title = (String) toastMessages.getValue();
            }
        }
        // 16 is the full-rebind bit 0x10, so listeners and the call text are set only after
        // invalidateAll.
        if ((dirtyFlags & 16) != 0) {

            this.toolbar.setClickListener(mCallback2);
            this.toolbar.setText(getRoot().getResources().getString(R.string.call));
            this.bottomBar.setMenuClickListener(mCallback1);
        }
        if (titleFlags != 0) {

            this.bottomBar.setTitle(title);
        }
        // The includes bind in the same pass, after their inputs have been set above.
        executeBindingsOn(this.bottomBar);
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        if (bottomBar.hasPendingBindings()) return true;
        if (toolbar.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x10L;
        }
        bottomBar.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed down so the includes observe their LiveData under the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
