/*
 * Connects the favorites-add screen's views to a FavoritesAddViewModel and to an included app bar
 * binding. Each observed source reports through onFieldChange, which turns its registration slot
 * into one bit of dirtyFlags. setVariable and invalidateAll set wider bits and request a rebind.
 * executeBindings then takes and clears those bits under the object lock and reads only the
 * LiveData whose own bit, the view-model bit or the full-rebind bit is set. It pushes the values
 * into the toolbar title, the category scroll row, the tab layout and the view pager, and the
 * toolbar menu's clicks end in onClick.
 */
package app.databinding;

import callback.ClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.common.InitialLiveData;
import app.common.RecyclerUiUtils;
import app.favorites.actions.CategoryTabListener;
import ui.base.BaseViewModel;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.ui.favorites.FavoritesAddViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public final class FavoritesAddBinding2 extends FavoritesAddBinding implements ClickListener.Listener {
   /**
    * Tells mapBindings that the root, slot 0, contains one included layout, whose binding goes in
    * slot 4 of the six-slot array.
    */
   public static final ViewDataBinding.IncludedLayouts includes;
   /**
    * Maps R.id.scrollView to slot 5 so mapBindings also collects that view, which has no binding
    * tag.
    */
   public static final SparseIntArray viewsWithIds;
   /**
    * Created with this binding as its listener and id 1, and handed to the toolbar menu on a full
    * rebind.
    */
   public final ClickListener callback;
   // Dirty bits: 1, 2, 4, 8 for view model fields 0-3, 16 for the toolbar include, 32 for the view model, 64 for a full rebind
   public long dirtyFlags = -1L;
   /**
    * Holds the listener the last rebind added to tabLayout, so it can be removed before a new one
    * is added; without it, each view-model change would stack another listener.
    */
   private CategoryTabListener boundTabListener;

   static {
      String[] includeLists = new String[]{"include_appbar_scroll_title_black"};
      includes = new ViewDataBinding.IncludedLayouts(6);
      includes.setIncludes(0, includeLists, new int[]{4}, new int[]{R.layout.include_appbar_scroll_title_black});
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(R.id.scrollView, 5);
   }

   public FavoritesAddBinding2(DataBindingComponent bindingComponent, View root) {
      // mapBindings walks the inflated hierarchy and returns a six-element array indexed by the
      // slots declared in includes and viewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
   }

   private FavoritesAddBinding2(DataBindingComponent bindingComponent, View root, Object[] receiverFields) {
      // Slots 0 to 3 are the coordinator layout, tab layout, category scroll and pager; slot 4 is
      // the included app bar binding.
      super(
         bindingComponent,
         root,
         (CoordinatorLayout)receiverFields[0],
         (CollapsingAppBarBinding)receiverFields[4],
         (HorizontalScrollView)receiverFields[2],
         (TabLayout)receiverFields[1],
         (ViewPager2)receiverFields[3]
      );
      NestedScrollView scrollView = (NestedScrollView)receiverFields[5];
      // Clears the binding tag that mapBindings used to locate this view.
      this.coordinatorLayout.setTag(null);
      ViewDataBinding include = this.toolbarInclude;
      if (include != null) {
         setContainedBinding(include);
      }

      this.categoryScroll.setTag(null);
      this.tabLayout.setTag(null);
      this.viewPager.setTag(null);
      // Lets DataBindingUtil.getBinding(root) return this instance.
      root.setTag(R.id.dataBinding, this);
      this.callback = new ClickListener(this, 1);
      // Replaces the initial -1 with the full-rebind bit, so the first executeBindings runs every
      // branch, including the menu listener.
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean variableSet = true;
      if (33 == variableId) {
         this.viewModel = (FavoritesAddViewModel)value;
         synchronized(this) {
            this.dirtyFlags |= 32L;
         }

         this.notifyPropertyChanged(33);
         this.requestRebind();
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   /**
    * Serves slot 4, the toolbar include; field id 0 means the whole object changed, and any other
    * field id returns false so no rebind is scheduled.
    */
   public final boolean onChangeViewModelTitle(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 16L;
            return true;
         }
      }

      return false;
   }

   /**
    * Serves slot 3, viewModel.items; bit 8 makes the category scroll rebuild.
    */
   public final boolean onChangeViewModelError(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 8L;
            return true;
         }
      }

      return false;
   }

   public final boolean onChangeViewModelSelected(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      }

      return false;
   }

   /**
    * Serves slot 1, viewModel.categories; bit 2 makes the tabs reset.
    */
   public final boolean onChangeViewModelName(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }

      return false;
   }

   @Override
   public final void onClick(View view, int sourceId) {
      BaseViewModel viewModel = this.viewModel;
      if (viewModel != null) {
         viewModel.finishNavigator();
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Taking and clearing the bits together means a change arriving while views update sets
      // fresh bits for another pass instead of being lost.
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      FavoritesAddViewModel viewModel = this.viewModel;
      List items = null;
      CategoryTabListener tabListener;
      String title;
      List categories;
      List filteredItems;
      if ((dirtyFlags & 111L) != 0L) {
         tabListener = (dirtyFlags & 96L) != 0L && viewModel != null ? new CategoryTabListener(viewModel) : null;
         if ((dirtyFlags & 97L) != 0L) {
            LiveData titleData = viewModel != null ? viewModel.toastMessages : null;
            // Moves observation of slot 0 to the current LiveData, or drops it without a view
            // model, so later values arrive through onFieldChange with id 0.
            this.updateLiveDataRegistration(0, titleData);
            if (titleData != null) {
               title = (String)titleData.getValue();
            } else {
               title = null;
            }
         } else {
            title = null;
         }

         if ((dirtyFlags & 98L) != 0L) {
            LiveData categoriesData = viewModel != null ? viewModel.categories : null;
            this.updateLiveDataRegistration(1, categoriesData);
            if (categoriesData != null) {
               categories = (List)categoriesData.getValue();
            } else {
               categories = null;
            }
         } else {
            categories = null;
         }

         if ((dirtyFlags & 100L) != 0L) {
            InitialLiveData filteredItemsData = viewModel != null ? viewModel.filteredItems : null;
            this.updateLiveDataRegistration(2, filteredItemsData);
            if (filteredItemsData != null) {
               filteredItems = (List)filteredItemsData.getValue();
            } else {
               filteredItems = null;
            }
         } else {
            filteredItems = null;
         }

         if ((dirtyFlags & 104L) != 0L) {
            InitialLiveData itemsData = viewModel != null ? viewModel.items : null;
            this.updateLiveDataRegistration(3, itemsData);
            if (itemsData != null) {
               // Left null when unread, but it is only used under the same mask 104, so that null
               // never reaches the views.
               items = (List)itemsData.getValue();
            }
         }
      } else {
         tabListener = null;
         title = null;
         categories = null;
         filteredItems = null;
      }

      if ((dirtyFlags & 64L) != 0L) {
         // Only a full rebind sets the menu listener, since callback never changes.
         this.toolbarInclude.setMenuClickListener(this.callback);
      }

      if ((dirtyFlags & 97L) != 0L) {
         // The title is the current value of viewModel.toastMessages, or null without a view
         // model.
         this.toolbarInclude.setTitle(title);
      }

      if ((dirtyFlags & 104L) != 0L) {
         RecyclerUiUtils.addItemViews(this.categoryScroll, items);
      }

      if ((dirtyFlags & 96L) != 0L) {
         // Removing the previous listener first keeps a single listener from this binding on the
         // tabs.
         if (this.boundTabListener != null) {
            this.tabLayout.removeOnTabSelectedListener(this.boundTabListener);
         }
         this.boundTabListener = tabListener;
         this.tabLayout.addOnTabSelectedListener(tabListener);
      }

      if ((dirtyFlags & 98L) != 0L) {
         RecyclerUiUtils.setTabCategories(this.tabLayout, categories);
      }

      if ((dirtyFlags & 100L) != 0L) {
         RecyclerUiUtils.setPagerItems(this.viewPager, filteredItems);
      }

      // Runs the include's pending bindings after this binding has updated it.
      executeBindingsOn(this.toolbarInclude);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return this.toolbarInclude.hasPendingBindings() ? true : false;
   }

   @Override
   public final void invalidateAll() {
      // Overwrites rather than ORs, since bit 64 alone satisfies every branch's mask.
      synchronized(this) {
         this.dirtyFlags = 64L;
      }

      this.toolbarInclude.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      switch(localFieldId) {
      case 0: {
         androidx.lifecycle.MutableLiveData titleData = (androidx.lifecycle.MutableLiveData)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
               changed = true;
            }
         }

         return changed;
      }
      case 1: {
         LiveData categoriesData = (LiveData)object;
         return this.onChangeViewModelName(fieldId);
      }
      case 2: {
         InitialLiveData filteredItemsData = (InitialLiveData)object;
         return this.onChangeViewModelSelected(fieldId);
      }
      case 3: {
         InitialLiveData itemsData = (InitialLiveData)object;
         return this.onChangeViewModelError(fieldId);
      }
      case 4: {
         CollapsingAppBarBinding toolbar = (CollapsingAppBarBinding)object;
         return this.onChangeViewModelTitle(fieldId);
      }
      default:
         return false;
      }
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner ro) {
      // Forwards the owner so the include's LiveData observes under the same lifecycle.
      super.setLifecycleOwner(ro);
      this.toolbarInclude.setLifecycleOwner(ro);
   }
}
