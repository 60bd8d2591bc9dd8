/*
 * Binds the main screen, showing or hiding the bottom navigation and an included loading layout
 * from two boolean LiveData values on a MainViewModel, and wiring a click listener on that
 * included layout. setVariable, invalidateAll and the onChange methods record changes as bits in
 * mDirtyFlags under the object lock. executeBindings takes and clears those bits, then reapplies
 * only the affected views. The included binding is kept in step by forwarding the lifecycle owner,
 * invalidation, pending checks and execution to it.
 */
package app.databinding;

import callback.ClickListener;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.ui.activity.main.MainViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import app.common.InitialLiveData;
import app.common.MutableInitialLiveData;
import logging.InternalLogger;

public final class MainBinding2 extends MainBinding implements ClickListener.Listener {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor with id 1, and attached to the included root only on a full
     * rebind.
     */
    public final ClickListener mCallback;
    /**
     * Bits: 1 included binding, 2 loading2, 4 loading, 8 view model, 16 full invalidation.
     * executeBindings also ORs 32/64 and 128/256 into its local copy for the false/true results.
     */
    public long mDirtyFlags;
    
    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Without this, LiveData inside the included layout would have no owner to observe with.
        drawerInclude.setLifecycleOwner(owner);
    }
    
    public MainBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a 5-slot array: 0 the root CoordinatorLayout, 1 the bottom navigation,
        // 2 the included loading binding from sIncludes, and 3 and 4 the views listed in
        // sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }
    
    private MainBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, ((ConstraintLayout)(bindings[3])), ((ImageOnlyBinding)(bindings[2])),
            ((BottomNavigationView)(bindings[1])));
        final FragmentContainerView navHostView = (FragmentContainerView)bindings[4];
        // The -1 is overwritten by invalidateAll at the end of the constructor, which sets only
        // bit 16.
        this.mDirtyFlags = -1L;
        // Links the included binding to this one so a rebind it requests goes through this parent.
        setContainedBinding(this.drawerInclude);
        final CoordinatorLayout coordinatorLayout;
        coordinatorLayout = (CoordinatorLayout)bindings[0];
        coordinatorLayout.setTag(null);
        this.bottomNav.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.mCallback = new ClickListener(this, 1);
        this.invalidateAll();
    }
    
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if(
            33 == variableId ) {
            this.viewModel = (MainViewModel)variable;
            synchronized(this) {
                // Bit 8 falls in both masks 26 and 28, so a new view model refreshes both
                // visibilities on the next rebind.
                this.mDirtyFlags |= 8L;
            }
            this.notifyPropertyChanged(33);
            this.requestRebind();
        }else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public final void onClick(final View view, final int position) {
        final MainViewModel viewModel;
        viewModel = this.viewModel;
        if(
            (viewModel != null) ) {
            InternalLogger.INSTANCE.log("onClickNone");
        }
    }
    
    /**
     * Called from onFieldChange for slot 1. Field id 0 means the whole LiveData value changed, and
     * only that marks bit 2; the method below does the same for slot 2 with bit 4.
     */
    public final boolean onChangeViewModelLoading2(int fieldId) {
        if(
            fieldId == 0 ) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    
    public final boolean onChangeViewModelLoading(int fieldId) {
        if(
            fieldId == 0 ) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        int viewModelLoading2Value = 0;
        int viewModelLoadingValue = 0;
        long dirtyFlags2;
        // Taking and clearing the bits in one locked step means a change flagged while the rest of
        // this method runs triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            dirtyFlags = dirtyFlags2;
        }
        final MainViewModel viewModel;
        viewModel = this.viewModel;
        final long dirtyValue2;
        final long dirtyValue;
        // 26 is 16|8|2 and 28 is 16|8|4. Example: a loading2 change sets bit 2, so 2&26 is nonzero
        // and the bottom nav is reapplied. Meanwhile 2&28 is 0, so the loading layout is left
        // alone.
        dirtyValue2 = (dirtyFlags2 & 26L);
        InitialLiveData viewModelLoading2;
        viewModelLoading2 = null;
        viewModelLoading2Value = 0;
        if(
            dirtyValue2 != 0L ) {
            if(
                viewModel != null ) {
                viewModelLoading2 = viewModel.getLoading2();
            }
            // Re-registering slot 1 moves the observer to the current LiveData, or drops it when
            // the view model or LiveData is null.
            this.updateLiveDataRegistration(1, viewModelLoading2);
            final boolean viewModelLoading2GetValue;
            // safeUnbox turns a null Boolean into false, giving 8 (View.GONE) rather than 0
            // (View.VISIBLE), so a missing view model or value hides the view.
            viewModelLoading2GetValue = ViewDataBinding.safeUnbox(viewModelLoading2 != null ? (Boolean) viewModelLoading2.getValue() : null);
            if(
                dirtyValue2 != 0 ) {
                if(
                    viewModelLoading2GetValue ) {
                    dirtyFlags2 |= 256L;
                }else {
                    dirtyFlags2 |= 128L;
                }
            }
            if(
                viewModelLoading2GetValue ) {
                viewModelLoading2Value = 0;
            }else {
                viewModelLoading2Value = 8;
            }
        }
        dirtyValue = (dirtyFlags2 & 28L);
        InitialLiveData viewModelLoading;
        viewModelLoading = null;
        viewModelLoadingValue = 0;
        if(
            dirtyValue != 0L ) {
            if(
                viewModel != null ) {
                viewModelLoading = viewModel.loading;
            }
            this.updateLiveDataRegistration(2, viewModelLoading);
            final boolean viewModelLoadingGetValue;
            viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
            if(
                dirtyValue != 0 ) {
                if(
                    viewModelLoadingGetValue ) {
                    dirtyFlags2 |= 64L;
                }else {
                    dirtyFlags2 |= 32L;
                }
            }
            if(
                viewModelLoadingGetValue ) {
                viewModelLoadingValue = 0;
            }else {
                viewModelLoadingValue = 8;
            }
        }
        if(
            (dirtyFlags & 16L) != 0 ) {
            // Only bit 16 attaches the listener, so it is set once per full invalidation rather
            // than on every value change.
            this.drawerInclude.getRoot().setOnClickListener(this.mCallback);
        }
        if(
            (dirtyFlags2 & 28L) != 0 ) {
            this.drawerInclude.getRoot().setVisibility(viewModelLoadingValue);
        }
        if(
            dirtyValue2 != 0L ) {
            this.bottomNav.setVisibility(viewModelLoading2Value);
        }
        // Runs the included binding's pending work in the same pass, after this binding has set
        // its visibility.
        executeBindingsOn(this.drawerInclude);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if(this.drawerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 16L;
        }
        this.drawerInclude.invalidateAll();
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the observer slot: 0 the included binding, 1 loading2, 2 loading. Any
        // other slot reports no change.
        switch(localFieldId) {
            case 0 : {
                final ImageOnlyBinding includeBinding = (ImageOnlyBinding)object;
                boolean changed = false;
                if(
                    fieldId == 0 ) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            
            case 1 : {
                final MutableInitialLiveData loading2 = (MutableInitialLiveData)object;
                return onChangeViewModelLoading2(fieldId);
            }
            
            case 2 : {
                final InitialLiveData loading = (InitialLiveData)object;
                return onChangeViewModelLoading(fieldId);
            }
        }
        return false;
    }
    
    static {
        final String[] layoutNames;
        layoutNames = new String[1];
        layoutNames[0] = "dialog_loading";
        // The 5 matches the bindings array size. The include is declared on the view at index 0,
        // and its binding lands at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, layoutNames, new int[]{2}, new int[]{R.layout.dialog_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint, 3);
        sViewsWithIds.put(R.id.navHost, 4);
    }
}
