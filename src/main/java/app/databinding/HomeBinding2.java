/*
 * Binds the home screen to a HomeViewModel: a banner pager, four item lists, main, top, middle and
 * bottom, each with its own visibility, a login card and a menu card from included layouts, a
 * header include and a swipe-to-refresh layout. LiveData changes arrive in onFieldChange, which
 * sets one dirtyFlags bit per registration slot. setVariable and invalidateAll set the wider
 * view-model and full-rebind bits. executeBindings snapshots and clears the bits, reads only the
 * affected LiveData, shows each list section only when its list is non-empty, and passes the view
 * model down to all three includes before running their bindings.
 */
package app.databinding;

import callback.ClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.codec.VisibilityUtils;
import app.common.RecyclerUiUtils;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.ui.main.home.HomeViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.List;

/**
 * Also owns the child bindings for the header, login and menu includes; invalidation, lifecycle
 * and pending checks are forwarded to all three.
 */
public final class HomeBinding2 extends HomeBinding implements ClickListener.Listener {
   /**
    * Slot 1, the app bar, holds the header include at slot 12; slot 4 holds the login and menu
    * includes at slots 13 and 14, in that order.
    */
   public static final ViewDataBinding.IncludedLayouts includes;
   /**
    * Adds the collapsing toolbar and scroll view as slots 15 and 16, found by id rather than by
    * binding tag.
    */
   public static final SparseIntArray viewsWithIds;
   public final LinearLayout containerTop;
   public final RecyclerView recyclerTop;
   public final SwipeRefreshLayout refreshLayout;
   public final HomeCardBinding menuLogin;
   public final HomeBinding5 menuHome;
   public final LinearLayout containerBottom;
   public final RecyclerView recyclerBottom;
   public final LinearLayout containerMid;
   public final RecyclerView recyclerMid;
   /**
    * Created with this binding as its listener and id 1, and used by the swipe-to-refresh layout.
    */
   public final ClickListener callback;
   // Dirty bits: 1, 2, 4, 8, 16, 64 for view model fields, 32 for the header include,
   // 128 for the view model, 256 for a full rebind, 512/1024 for the login visibility branch
   public long dirtyFlags = -1L;

   static {
      String[] includeLists = new String[]{"include_appbar_home"};
      String[] menuIncludeLists = new String[]{"item_home_login", "item_home_menu"};
      includes = new ViewDataBinding.IncludedLayouts(17);
      includes.setIncludes(1, includeLists, new int[]{12}, new int[]{R.layout.include_appbar_home});
      includes.setIncludes(4, menuIncludeLists, new int[]{13, 14}, new int[]{R.layout.item_home_login, R.layout.item_home_menu});
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(R.id.collapsingToolbar, 15);
      viewsWithIds.put(R.id.scrollView, 16);
   }

   public HomeBinding2(DataBindingComponent bindingComponent, View root) {
      // Seventeen slots: 0 to 11 are tagged views, 12 to 14 the included bindings, 15 and 16 the
      // views found by id.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
   }

   private HomeBinding2(DataBindingComponent bindingComponent, View root, Object[] receiverFields) {
      // The app bar, coordinator, banner pager, header include and main recycler go to the base
      // class; the remaining slots are kept as fields below.
      super(
         bindingComponent,
         root,
         (AppBarLayout)receiverFields[1],
         (CoordinatorLayout)receiverFields[0],
         (ViewPager2)receiverFields[2],
         (HomeBinding3)receiverFields[12],
         (RecyclerView)receiverFields[9]
      );
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout)receiverFields[15];
      NestedScrollView scrollView = (NestedScrollView)receiverFields[16];
      // Each setTag(null) clears the binding tag that mapBindings used to locate that view.
      this.appBarLayout.setTag(null);
      this.coordinatorLayout.setTag(null);
      this.bannerPager.setTag(null);
      ViewDataBinding include = this.headerInclude;
      if (include != null) {
         setContainedBinding(include);
      }

      this.containerTop = (LinearLayout)receiverFields[10];
      this.containerTop.setTag(null);
      this.recyclerTop = (RecyclerView)receiverFields[11];
      this.recyclerTop.setTag(null);
      this.refreshLayout = (SwipeRefreshLayout)receiverFields[3];
      this.refreshLayout.setTag(null);
      ((LinearLayout)receiverFields[4]).setTag(null);
      // Slot 13 is the item_home_login include, so menuLogin is the login card whose root
      // visibility executeBindings sets.
      this.menuLogin = (HomeCardBinding)receiverFields[13];
      if (this.menuLogin != null) {
         setContainedBinding(this.menuLogin);
      }

      this.menuHome = (HomeBinding5)receiverFields[14];
      if (this.menuHome != null) {
         setContainedBinding(this.menuHome);
      }

      this.containerBottom = (LinearLayout)receiverFields[5];
      this.containerBottom.setTag(null);
      this.recyclerBottom = (RecyclerView)receiverFields[6];
      this.recyclerBottom.setTag(null);
      this.containerMid = (LinearLayout)receiverFields[7];
      this.containerMid.setTag(null);
      this.recyclerMid = (RecyclerView)receiverFields[8];
      this.recyclerMid.setTag(null);
      this.recyclerView.setTag(null);
      // Lets DataBindingUtil.getBinding(root) return this instance.
      root.setTag(R.id.dataBinding, this);
      this.callback = new ClickListener(this, 1);
      // Replaces the initial -1 with bit 256 and invalidates each include, so the first pass binds
      // everything.
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean variableSet = true;
      if (33 == variableId) {
         this.viewModel = (HomeViewModel)value;
         synchronized(this) {
            this.dirtyFlags |= 128L;
         }

         this.notifyPropertyChanged(33);
         this.requestRebind();
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   /**
    * Serves slot 5, the header include; as in every handler below, only field id 0, the
    * whole-object change, sets a bit and returns true.
    */
   public final boolean onChangeViewModelLoginVisible(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 32L;
            return true;
         }
      }

      return false;
   }

   /**
    * Serves slot 1, viewModel.midItems, with bit 2.
    */
   public final boolean onChangeViewModelHomeLoading(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }

      return false;
   }

   /**
    * Serves slot 6, viewModel.bottomItems, with bit 64.
    */
   public final boolean onChangeViewModelItems(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 64L;
            return true;
         }
      }

      return false;
   }

   /**
    * Serves slot 2, viewModel.loginVisible, with bit 4.
    */
   public final boolean onChangeViewModelBanner(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      }

      return false;
   }

   /**
    * Serves slot 4, viewModel.topItems, with bit 16.
    */
   public final boolean onChangeViewModelEmpty(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 16L;
            return true;
         }
      }

      return false;
   }

   /**
    * Serves slot 3, viewModel.banners, with bit 8.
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

   @Override
   public final void onClick(View view, int sourceId) {
      HomeViewModel viewModel = this.viewModel;
      if (viewModel != null) {
         viewModel.refresh();
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Taking and clearing the bits together means a change arriving mid-update schedules another
      // pass instead of being lost.
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      HomeViewModel viewModel = this.viewModel;
      boolean hasMainItems;
      boolean hasMidItems;
      int loginVisibility;
      List topItems;
      boolean hasBottomItems;
      List midItems;
      boolean hasTopItems;
      List mainItems;
      List bottomItems;
      List banners;
      // 479 is every view-model field bit plus the view-model and full-rebind bits.
      if ((dirtyFlags & 479L) != 0L) {
         if ((dirtyFlags & 385L) != 0L) {
            LiveData mainItemsData = viewModel != null ? viewModel.mainItems : null;
            // Moves observation of slot 0 to the current LiveData, or drops it without a view
            // model, so later values come back through onFieldChange with id 0.
            this.updateLiveDataRegistration(0, mainItemsData);
            if (mainItemsData != null) {
               mainItems = (List)mainItemsData.getValue();
            } else {
               mainItems = null;
            }

            // A null list counts as size 0, so hasMainItems is true only for a non-empty list; the
            // mid, top and bottom flags follow the same rule.
            hasMainItems = (mainItems != null ? mainItems.size() : 0) != 0;
         } else {
            hasMainItems = false;
            mainItems = null;
         }

         if ((dirtyFlags & 386L) != 0L) {
            LiveData midItemsData = viewModel != null ? viewModel.midItems : null;
            this.updateLiveDataRegistration(1, midItemsData);
            if (midItemsData != null) {
               midItems = (List)midItemsData.getValue();
            } else {
               midItems = null;
            }

            hasMidItems = (midItems != null ? midItems.size() : 0) != 0;
         } else {
            midItems = null;
            hasMidItems = false;
         }

         // 388 is bit 4 plus the view-model and full-rebind bits.
         long loginFlags = dirtyFlags & 388L;
         if (loginFlags != 0L) {
            LiveData<Boolean> loginVisibleData = viewModel != null ? viewModel.loginVisible : null;
            this.updateLiveDataRegistration(2, loginVisibleData);
            // safeUnbox turns a missing Boolean into false, so without a view model or before a
            // first value the login card is hidden.
            boolean loginVisible = ViewDataBinding.safeUnbox(loginVisibleData != null ? loginVisibleData.getValue() : null);
            if (loginFlags != 0L) {
               dirtyFlags |= loginVisible ? 1024L : 512L;
            }

            // 8 is View.GONE, so a hidden login card also gives up its space; 0 is View.VISIBLE.
            if (!loginVisible) {
               loginVisibility = 8;
            } else {
               loginVisibility = 0;
            }
         } else {
            loginVisibility = 0;
         }

         if ((dirtyFlags & 392L) != 0L) {
            LiveData bannersData = viewModel != null ? viewModel.banners : null;
            this.updateLiveDataRegistration(3, bannersData);
            if (bannersData != null) {
               banners = (List)bannersData.getValue();
            } else {
               banners = null;
            }
         } else {
            banners = null;
         }

         if ((dirtyFlags & 400L) != 0L) {
            LiveData topItemsData = viewModel != null ? viewModel.topItems : null;
            this.updateLiveDataRegistration(4, topItemsData);
            if (topItemsData != null) {
               topItems = (List)topItemsData.getValue();
            } else {
               topItems = null;
            }

            hasTopItems = (topItems != null ? topItems.size() : 0) != 0;
         } else {
            topItems = null;
            hasTopItems = false;
         }

         if ((dirtyFlags & 448L) != 0L) {
            LiveData bottomItemsData = viewModel != null ? viewModel.bottomItems : null;
            // Bottom items use registration slot 6 because slot 5 belongs to the header include.
            this.updateLiveDataRegistration(6, bottomItemsData);
            if (bottomItemsData != null) {
               bottomItems = (List)bottomItemsData.getValue();
            } else {
               bottomItems = null;
            }

            hasBottomItems = (bottomItems != null ? bottomItems.size() : 0) != 0;
         } else {
            hasBottomItems = false;
            bottomItems = null;
         }
      } else {
         bottomItems = null;
         hasTopItems = false;
         banners = null;
         midItems = null;
         loginVisibility = 0;
         mainItems = null;
         topItems = null;
         hasMainItems = false;
         hasBottomItems = false;
         hasMidItems = false;
      }

      if ((dirtyFlags & 392L) != 0L) {
         // Banners go to the pager through setInfinitePagerItems, not setItems.
         RecyclerUiUtils.setInfinitePagerItems(this.bannerPager, banners);
      }

      if ((dirtyFlags & 384L) != 0L) {
         // The includes get the view model only when it or the whole binding changes; changes to
         // the data they observe are handled by their own bindings.
         this.headerInclude.setViewModel(viewModel);
         this.menuLogin.setViewModel(viewModel);
         this.menuHome.setViewModel(viewModel);
      }

      if ((dirtyFlags & 400L) != 0L) {
         // The container and its list get the same visibility, so an empty top section hides both.
         this.containerTop.setVisibility(VisibilityUtils.toVisibility(hasTopItems));
         this.recyclerTop.setVisibility(VisibilityUtils.toVisibility(hasTopItems));
         RecyclerUiUtils.setItems(this.recyclerTop, topItems);
      }

      if ((dirtyFlags & 256L) != 0L) {
         // Done only on a full rebind, since the layout and callback never change; each swipe is
         // handed to the callback with the refresh layout as the view.
         SwipeRefreshLayout layout = this.refreshLayout;
         ClickListener listener = this.callback;
         layout.setOnRefreshListener(() -> listener.onClick(layout));
         RecyclerUiUtils.enableSnapping(this.recyclerView, true);
      }

      if ((dirtyFlags & 388L) != 0L) {
         // Visibility goes on the login include's root view, which is the card itself.
         this.menuLogin.getRoot().setVisibility(loginVisibility);
      }

      if ((dirtyFlags & 448L) != 0L) {
         this.containerBottom.setVisibility(VisibilityUtils.toVisibility(hasBottomItems));
         this.recyclerBottom.setVisibility(VisibilityUtils.toVisibility(hasBottomItems));
         RecyclerUiUtils.setItems(this.recyclerBottom, bottomItems);
      }

      if ((dirtyFlags & 386L) != 0L) {
         this.containerMid.setVisibility(VisibilityUtils.toVisibility(hasMidItems));
         this.recyclerMid.setVisibility(VisibilityUtils.toVisibility(hasMidItems));
         RecyclerUiUtils.setItems(this.recyclerMid, midItems);
      }

      if ((dirtyFlags & 385L) != 0L) {
         this.recyclerView.setVisibility(VisibilityUtils.toVisibility(hasMainItems));
         RecyclerUiUtils.setItems(this.recyclerView, mainItems);
      }

      // Include bindings run last, after setViewModel above, so they bind against the new view
      // model in this pass.
      executeBindingsOn(this.headerInclude);
      executeBindingsOn(this.menuLogin);
      executeBindingsOn(this.menuHome);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (this.headerInclude.hasPendingBindings()) {
         return true;
      } else if (this.menuLogin.hasPendingBindings()) {
         return true;
      } else {
         return this.menuHome.hasPendingBindings() ? true : false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Overwrites rather than ORs, since bit 256 alone satisfies every branch's mask.
         this.dirtyFlags = 256L;
      }

      this.headerInclude.invalidateAll();
      this.menuLogin.invalidateAll();
      this.menuHome.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      switch(localFieldId) {
      case 0: {
         LiveData mainItemsData = (LiveData)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
               changed = true;
            }
         }

         return changed;
      }
      case 1: {
         LiveData midItemsData = (LiveData)object;
         return this.onChangeViewModelHomeLoading(fieldId);
      }
      case 2: {
         LiveData loginVisibleData = (LiveData)object;
         return this.onChangeViewModelBanner(fieldId);
      }
      case 3: {
         LiveData bannersData = (LiveData)object;
         return this.onChangeViewModelError(fieldId);
      }
      case 4: {
         LiveData topItemsData = (LiveData)object;
         return this.onChangeViewModelEmpty(fieldId);
      }
      case 5: {
         HomeBinding3 header = (HomeBinding3)object;
         return this.onChangeViewModelLoginVisible(fieldId);
      }
      case 6: {
         LiveData bottomItemsData = (LiveData)object;
         return this.onChangeViewModelItems(fieldId);
      }
      default:
         return false;
      }
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner ro) {
      // Forwards the owner to all three includes so their LiveData observes under the same
      // lifecycle.
      super.setLifecycleOwner(ro);
      this.headerInclude.setLifecycleOwner(ro);
      this.menuLogin.setLifecycleOwner(ro);
      this.menuHome.setLifecycleOwner(ro);
   }
}
