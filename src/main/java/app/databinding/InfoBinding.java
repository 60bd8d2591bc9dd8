/*
 * Binds an info screen to its view model. An included binding in slot 3 gets title text and a
 * click listener, a ViewPager2's adapter gets the images list, and the TabLayout's visibility
 * depends on whether that list has more than one entry. Local fields are 0 toastMessages (0x1), 1
 * images (0x2) and 2 the toolbar include (0x4); 0x8 marks a new viewModel and 0x10 the one-time
 * listener setup. executeBindings snapshots and clears the bits, updates only the groups their
 * masks hit, then runs the included binding.
 */
package app.databinding;

import callback.ClickListener;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import app.codec.VisibilityUtils;
import app.common.InitialLiveData;
import app.common.RecyclerUiUtils;
import touch.RecyclerViewAdapter;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.ui.info.InfoViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public final class InfoBinding extends FragmentInfoBinding implements ClickListener.Listener {

    /**
     * One include on slot 0: the include_appbar_title layout, whose binding goes to slot 3 of 4.
     * No views are looked up by id, so mapBindings gets null for that map.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Source id 1, given to the included binding; onClick then calls finishNavigator on the view
     * model.
     */
    public final ClickListener clickListener;

    // Bit set of pending changes; -1 marks everything as dirty.
    public long dirtyFlags;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(
                0, new String[]{"include_appbar_title"}, new int[]{3}, new int[]{R.layout.include_appbar_title});
    }

    public InfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, includedLayouts, null));
    }

    private InfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on slot order: 3 the included binding, 1 the pager and 2 the tabs; slot
        // 0 is the root.
        super(bindingComponent, root, (BottomSheetBinding) bindings[3], (ViewPager2) bindings[1], (TabLayout) bindings[2]);
        // invalidateAll() below overwrites this with 0x10 before the constructor returns.
        dirtyFlags = -1L;
        ViewDataBinding toolbarInclude = this.toolbarInclude;
        if (toolbarInclude != null) {
            // Makes the included binding a child of this one, so its rebind requests go through
            // this binding.
            setContainedBinding(toolbarInclude);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.viewPager.setTag(null);
        this.tabLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        clickListener = new ClickListener(this, 1);
        // Comes after clickListener exists; it sets dirtyFlags to exactly 0x10, so the first pass
        // attaches the listener.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 33 is accepted. Bit 0x8 is in both group masks, 0x19 and 0x1a, so a new model
        // refreshes the title and the pager.
        if (33 == variableId) {
            this.viewModel = (InfoViewModel) variable;
            synchronized (this) {
                dirtyFlags = dirtyFlags | 0x8L;
            }
            notifyPropertyChanged(33);
            requestRebind();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reached from onFieldChange for local field 2; field id 0 sets 0x4, and any other id returns
     * false.
     */
    public final boolean onChangeToolbarInclude(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for local field 1, where the images LiveData is registered; field id 0 sets 0x2.
     */
    public final boolean onChangeViewModelTabs(int localFieldId) {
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
        InfoViewModel viewModel = this.viewModel;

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

        List viewModelTabsGetValue = null;
        boolean viewModelTabsGetValueJavaLangObjectNullIntSizeInt1 = false;
        LiveData viewModelTitle = null;
        boolean viewModelTabsGetValueJavaLangObjectNull = false;
        InfoViewModel viewModel = this.viewModel;
        String viewModelTitleGetValue = null;
        int viewModelTabsGetValueJavaLangObjectNullIntSize = 0;
        InitialLiveData viewModelTabs = null;

        // Mask 0x1b is 0x10|0x8|0x2|0x1. Bit 0x4 is not part of it.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {




                        viewModelTitle = viewModel.toastMessages;
                    }
                // Registers toastMessages at local field 0, or null to drop the observation when
                // there is no model.
                updateLiveDataRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {




                        viewModelTitleGetValue = (String) viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {




                        viewModelTabs = viewModel.images;
                    }
                // Registers images at local field 1.
                updateLiveDataRegistration(1, viewModelTabs);


                    if (viewModelTabs != null) {




                        viewModelTabsGetValue = (List) viewModelTabs.getValue();
                    }


                // A missing list counts as size 0, so the size test below never dereferences null.
                viewModelTabsGetValueJavaLangObjectNull = (viewModelTabsGetValue) != (null);


                if (viewModelTabsGetValueJavaLangObjectNull) {



                        viewModelTabsGetValueJavaLangObjectNullIntSize = viewModelTabsGetValue.size();
                    }
                else {



                        viewModelTabsGetValueJavaLangObjectNullIntSize = 0;
                    }


                // For example, one image gives 1 > 1, which is false, and two images give true;
                // that flag drives the tab strip's visibility.
                viewModelTabsGetValueJavaLangObjectNullIntSizeInt1 = viewModelTabsGetValueJavaLangObjectNullIntSize > 1;

            }
        }




            if ((dirtyFlags & 0x10L) != 0) {



                    toolbarInclude.setClickListener(clickListener);
                }
        if ((dirtyFlags & 0x19L) != 0) {

            toolbarInclude.setText(viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {


            RecyclerViewAdapter pagerAdapter = RecyclerUiUtils.getPagerAdapter(this.viewPager);
            // A null list is replaced with an empty one, so the adapter always holds a list.
            // notifyDataSetChanged then redraws every page, because no diff is computed.
            pagerAdapter.items = viewModelTabsGetValue == null ? java.util.Collections.emptyList() : viewModelTabsGetValue;
            pagerAdapter.notifyDataSetChanged();

            this.tabLayout.setVisibility(VisibilityUtils.toVisibility(viewModelTabsGetValueJavaLangObjectNullIntSizeInt1));
        }
        // Runs the included binding's pending work in this same pass, after its text and listener
        // have been set.
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included binding has some.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are replaced by 0x10. The included binding
            // is invalidated too.
            this.dirtyFlags = 0x10L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is toastMessages; field id 0 sets 0x1.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                return onChangeViewModelTabs(fieldId);
            case 2:
                return onChangeToolbarInclude(fieldId);
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so its LiveData observers follow the same
        // lifecycle.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }
}
