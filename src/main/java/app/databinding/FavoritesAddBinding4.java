/*
 * Binds a favorites-add screen to its view model. An included app-bar binding gets a title and a
 * menu click listener, a horizontal scroll view gets item views, a TabLayout gets categories and a
 * tab-selected listener, and a ViewPager2 gets the filtered items. Four LiveData are observed at
 * local fields 0 to 3 (toastMessages, categories, filteredItems, items) with bits 0x1, 0x2, 0x4
 * and 0x8. Local field 4 sets 0x10, 0x20 marks a new viewModel and 0x40 the one-time listener
 * setup. executeBindings snapshots and clears the bits, updates the groups whose masks hit, then
 * runs the included binding.
 */
package app.databinding;

import callback.ClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import app.common.InitialLiveData;
import app.common.RecyclerUiUtils;
import app.favorites.actions.CategoryTabListener;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.ui.favorites.FavoritesAddViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public final class FavoritesAddBinding4 extends FavoritesAddBinding3 implements ClickListener.Listener {

    /**
     * One include on slot 0: the include_appbar_scroll_title_black layout, whose binding goes to
     * slot 4 of 6.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Only scrollView is placed by id, into slot 5.
     */
    public static final SparseIntArray viewIdIndices;

    /**
     * Source id 1, set as the toolbar's menu click listener. onClick then calls finishNavigator on
     * the view model.
     */
    public final ClickListener clickListener;

    // Tab listener attached on the previous pass, removed before a new one is attached.
    private CategoryTabListener attachedTabListener;

    // Bit set of pending changes; -1 marks everything as dirty.
    public long dirtyFlags;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(
                0, new String[]{"include_appbar_scroll_title_black"}, new int[]{4}, new int[]{R.layout.include_appbar_scroll_title_black});
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.scrollView, 5);
    }

    public FavoritesAddBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, includedLayouts, viewIdIndices));
    }

    private FavoritesAddBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on slot order: 0 root, 4 the included toolbar, 2 the scroller, 1 the
        // tabs and 3 the pager.
        super(bindingComponent, root, (CoordinatorLayout) bindings[0], (CollapsingAppBarBinding) bindings[4], (HorizontalScrollView) bindings[2], (TabLayout) bindings[1], (ViewPager2) bindings[3]);
        // invalidateAll() below overwrites this with 0x40 before the constructor returns.
        dirtyFlags = -1L;
        this.coordinatorLayout.setTag(null);
        ViewDataBinding toolbar = this.toolbar;
        if (toolbar != null) {
            // Makes the included toolbar binding a child of this one, so its rebind requests go
            // through this binding.
            setContainedBinding(toolbar);
        }
        this.scroller.setTag(null);
        this.tabs.setTag(null);
        this.pager.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be fetched back
        // from the view later.
        root.setTag(R.id.dataBinding, this);
        clickListener = new ClickListener(this, 1);
        // Comes after clickListener exists; it sets dirtyFlags to exactly 0x40, so the first pass
        // attaches the menu listener.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 33 is accepted. Bit 0x20 is part of every group mask (0x60, 0x61, 0x62, 0x64,
        // 0x68), so a new model refreshes all of them.
        if (33 == variableId) {
            this.viewModel = (FavoritesAddViewModel) variable;
            synchronized (this) {
                dirtyFlags = dirtyFlags | 0x20L;
            }
            notifyPropertyChanged(33);
            requestRebind();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reached from onFieldChange for local field 4. Field id 0 sets 0x10; any other id returns
     * false.
     */
    public final boolean onChangeAppBar(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for local field 3, where the items LiveData is registered; field id 0 sets 0x8.
     */
    public final boolean onChangeViewModelItems(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for local field 2, where the filteredItems LiveData is registered; field id 0 sets
     * 0x4.
     */
    public final boolean onChangeViewModelFavorites(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for local field 1, where the categories LiveData is registered; field id 0 sets 0x2.
     */
    public final boolean onChangeViewModelOrders(int localFieldId) {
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
        FavoritesAddViewModel viewModel = this.viewModel;

        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model bound, the menu click does nothing.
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

        CategoryTabListener viewModelListenerImpl_ = null;
        List viewModelOrdersGetValue = null;
        FavoritesAddViewModel viewModel = this.viewModel;
        String viewModelTitleGetValue = null;
        List viewModelFavoritesGetValue = null;
        List viewModelItemsGetValue = null;
        LiveData viewModelOrders = null;
        InitialLiveData viewModelFavorites = null;
        InitialLiveData viewModelItems = null;
        LiveData viewModelTitle = null;

        // Mask 0x6f is 0x40|0x20|0x8|0x4|0x2|0x1, every bit that some group below reads.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Mask 0x60 covers only the first pass and a new view model, so list updates do not
            // replace the tab listener.
            if ((dirtyFlags & 0x60L) != 0) {



                    if (viewModel != null) {





                        // Creates a new listener around the current model on each such pass. With
                        // no model it stays null.
                        viewModelListenerImpl_ = new CategoryTabListener(viewModel);
                    }
                }
            if ((dirtyFlags & 0x61L) != 0) {


                    if (viewModel != null) {




                        viewModelTitle = viewModel.toastMessages;
                    }
                // Registers toastMessages at local field 0. A null argument drops the earlier
                // observation.
                updateLiveDataRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {




                        viewModelTitleGetValue = (String) viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {




                        viewModelOrders = viewModel.categories;
                    }








                // Registers categories at local field 1.
                updateLiveDataRegistration(1, viewModelOrders);


                    if (viewModelOrders != null) {




                        viewModelOrdersGetValue = (List) viewModelOrders.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {




                        viewModelFavorites = viewModel.filteredItems;
                    }








                // Registers filteredItems at local field 2.
                updateLiveDataRegistration(2, viewModelFavorites);


                    if (viewModelFavorites != null) {




                        viewModelFavoritesGetValue = (List) viewModelFavorites.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {




                        viewModelItems = viewModel.items;
                    }








                // Registers items at local field 3.
                updateLiveDataRegistration(3, viewModelItems);


                    if (viewModelItems != null) {




                        viewModelItemsGetValue = (List) viewModelItems.getValue();
                    }
            }
        }




            if ((dirtyFlags & 0x40L) != 0) {



                    // Bit 0x40 comes only from invalidateAll, so the menu listener is set on the
                    // first pass and after each full invalidate.
                    toolbar.setMenuClickListener(clickListener);
                }
        if ((dirtyFlags & 0x61L) != 0) {

            // The toolbar title comes from the toastMessages value, which is null until that
            // LiveData holds one.
            toolbar.setTitle(viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {


            // The items list may be null here, either when there is no model or before the
            // LiveData has a value.
            RecyclerUiUtils.addItemViews(this.scroller, viewModelItemsGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Removes the listener added on the previous pass before adding the new one; otherwise
            // both would receive tab selections. For example, when switching from model A to model
            // B, A's listener is removed and B's is attached and remembered.
            if (attachedTabListener != null) {
                this.tabs.removeOnTabSelectedListener(attachedTabListener);
            }
            attachedTabListener = viewModelListenerImpl_;
            this.tabs.addOnTabSelectedListener(viewModelListenerImpl_);
        }
        if ((dirtyFlags & 0x62L) != 0) {


            // Categories and pager items are updated in separate blocks, so a change to one list
            // does not rebuild the other.
            RecyclerUiUtils.setTabCategories(this.tabs, viewModelOrdersGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {


            RecyclerUiUtils.setPagerItems(this.pager, viewModelFavoritesGetValue);
        }
        // Runs the included toolbar binding's pending work in this same pass, after its title and
        // listener have been set.
        executeBindingsOn(toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included toolbar binding has some.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are replaced by 0x40. The toolbar binding
            // is invalidated too.
            this.dirtyFlags = 0x40L;
        }
        toolbar.invalidateAll();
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
                return onChangeViewModelOrders(fieldId);
            case 2:
                return onChangeViewModelFavorites(fieldId);
            case 3:
                return onChangeViewModelItems(fieldId);
            case 4:
                return onChangeAppBar(fieldId);
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar binding the same owner, so its LiveData observers follow the same
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
