/*
 * Binds the gift history screen to a GiftHistoryViewModel: a gift list, an empty-state panel, a
 * period spinner and an included toolbar. executeBindings refreshes only the LiveData groups whose
 * dirty bits are set, and onFieldChange sets those bits when observed LiveData change. Choosing a
 * spinner item turns its position into a month offset, stores the resulting start date and
 * reloads, and the new list flows back through giftList. The toolbar's menu click finishes the
 * screen through the view model.
 */
package app.databinding;

import callback.ClickListener;
import callback.ItemSelectedListener;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.AbsSpinnerBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.codec.VisibilityUtils;
import app.common.AppUtils;
import app.common.MutableInitialLiveData;
import app.common.RecyclerUiUtils;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.type.RecentSortType;
import com.weldetec.purpleorder.ui.gift.GiftHistoryViewModel;
import ui.base.BaseViewModel;

import java.util.List;

public final class GiftHistoryBinding2 extends GiftHistoryBinding implements ClickListener.Listener, ItemSelectedListener.Listener {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public final RecyclerView rvGiftHistory;
   public final ItemSelectedListener mCallback1;
   public final ConstraintLayout ConstraintLayout;
   public final ClickListener mCallback2;
   /**
    * Bits: 1 is giftList (slot 0), 2 is toastMessages (slot 1), 8 is sortTypeNames (slot 3), 16 is
    * a new view model, and 32 is a full rebind that also attaches listeners.
    */
   public long mDirtyFlags;

   static {
      // There are 8 slots: 0 is the root, 1 the spinner, 2 the list, 3 the empty panel, 4 the
      // included toolbar, and 5 to 7 views that only need ids.
      sIncludes = new ViewDataBinding.IncludedLayouts(8);
      sIncludes.setIncludes(0, new String[]{"include_appbar_scroll_title_black"}, new int[]{4}, new int[]{R.layout.include_appbar_scroll_title_black});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.line, 5);
      sViewsWithIds.put(R.id.empty_message, 6);
      sViewsWithIds.put(R.id.icon_empty, 7);
   }

   public GiftHistoryBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
   }

   // Takes the mapped views so they can be handed to the superclass constructor.
   private GiftHistoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (CollapsingAppBarBinding)bindings[4], (AppCompatSpinner)bindings[1]);
      // -1 dirties everything during setup; invalidateAll below replaces it with 32.
      this.mDirtyFlags = -1L;
      if (this.toolbar != null) {
         setContainedBinding(this.toolbar);
      }

      ((CoordinatorLayout)bindings[0]).setTag(null);
      this.rvGiftHistory = (RecyclerView)bindings[2];
      this.rvGiftHistory.setTag(null);
      this.ConstraintLayout = (ConstraintLayout)bindings[3];
      this.ConstraintLayout.setTag(null);
      this.periodSpinner.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Source ids are 2 for spinner selection and 1 for the toolbar menu click. Each listener
      // interface has a single source here, so neither callback method examines the id.
      this.mCallback1 = new ItemSelectedListener(this, 2);
      this.mCallback2 = new ClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean variableSet;
      // Variable id 33 is stored as the view model, and bit 16 makes every LiveData group
      // re-register on the next pass.
      if (33 == variableId) {
         this.viewModel = (GiftHistoryViewModel)variable;
         synchronized(this) {
            this.mDirtyFlags |= 16L;
         }

         this.notifyPropertyChanged(33);
         this.requestRebind();
         variableSet = true;
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   /**
    * Field id 0 means the whole LiveData value changed, and returning true requests a rebind.
    */
   public final boolean onChangeModelToastMessages(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   public final boolean onChangeModelSortType(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 8L;
            return true;
         }
      }
      return false;
   }

   public final boolean onChangeModelTitle(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
            return true;
         }
      }
      return false;
   }

   @Override
   public final void onClick(View view, int sourceId) {
      // Only one click source is wired, so sourceId is not examined.
      BaseViewModel viewModel = this.viewModel;
      boolean viewModelNotNull = viewModel != null;
      if (viewModelNotNull) {
         viewModel.finishNavigator();
      }

   }

   @Override
   public final void onItemSelected(int sourceId, int position) {
      GiftHistoryViewModel viewModel = this.viewModel;
      boolean viewModelNotNull = viewModel != null;
      if (viewModelNotNull) {
         // position indexes RecentSortType's entries directly, so the spinner labels must be in
         // the same order and no longer than that list, or get throws. The entry's month count
         // becomes a start date through AppUtils.getMonthOffsetDate before loadData reloads.
         int recent = ((RecentSortType)RecentSortType.getEntries().get(position)).getRecent();
         viewModel.setStartDate(AppUtils.getMonthOffsetDate(recent));
         viewModel.loadData();
      }

   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         // Clearing under the lock keeps changes that arrive mid-pass for the next rebind.
         this.mDirtyFlags = 0L;
      }

      GiftHistoryViewModel viewModel = this.viewModel;
      List giftItems = null;
      String title = null;
      List sortTypeNames = null;
      boolean hasItems = false;
      boolean isEmpty = false;
      // 59 = 32 + 16 + 8 + 2 + 1, the union of the group masks. Each group mask adds its LiveData
      // bit to 48, so a full rebind or a new view model refreshes all groups.
      if ((dirtyFlags & 59L) != 0L) {
         if ((dirtyFlags & 49L) != 0L) {
            MutableInitialLiveData giftListData;
            if (viewModel != null) {
               giftListData = viewModel.giftList;
            } else {
               giftListData = null;
            }

            this.updateLiveDataRegistration(0, giftListData);
            if (giftListData != null) {
               giftItems = (List)giftListData.getValue();
            }

            int size;
            // A null list counts as size 0, so the empty panel shows and the list hides. Three
            // items instead give hasItems true and isEmpty false.
            if (giftItems != null) {
               size = giftItems.size();
            } else {
               size = 0;
            }

            hasItems = size != 0;
            isEmpty = size == 0;
         }

         if ((dirtyFlags & 50L) != 0L) {
            LiveData toastMessages;
            if (viewModel != null) {
               toastMessages = viewModel.toastMessages;
            } else {
               toastMessages = null;
            }

            this.updateLiveDataRegistration(1, toastMessages);
            if (toastMessages != null) {
               title = (String)toastMessages.getValue();
            }
         }

         if ((dirtyFlags & 56L) != 0L) {
            MutableInitialLiveData sortTypeData;
            if (viewModel != null) {
               sortTypeData = viewModel.sortTypeNames;
            } else {
               sortTypeData = null;
            }

            this.updateLiveDataRegistration(3, sortTypeData);
            if (sortTypeData != null) {
               sortTypeNames = (List)sortTypeData.getValue();
            }
         }
      }

      // Listeners are attached only on a full rebind (bit 32), not when just the view model
      // changes.
      if ((dirtyFlags & 32L) != 0L) {
         this.toolbar.setMenuClickListener(this.mCallback2);
         // The two null arguments mean there is no nothing-selected handler and no inverse
         // selection listener.
         AdapterViewBindingAdapter.setOnItemSelectedListener(this.periodSpinner, this.mCallback1, null, null);
      }

      if ((dirtyFlags & 50L) != 0L) {
         this.toolbar.setTitle(title);
      }

      if ((dirtyFlags & 49L) != 0L) {
         this.rvGiftHistory.setVisibility(VisibilityUtils.toVisibility(hasItems));
         RecyclerUiUtils.setItems(this.rvGiftHistory, giftItems);
         this.ConstraintLayout.setVisibility(VisibilityUtils.toVisibility(isEmpty));
      }

      if ((dirtyFlags & 56L) != 0L) {
         // The spinner labels come from sortTypeNames, and their order is what onItemSelected
         // relies on.
         AbsSpinnerBindingAdapter.setEntries(this.periodSpinner, sortTypeNames);
      }

      // Rebinds the included toolbar in the same pass.
      executeBindingsOn(this.toolbar);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Pending toolbar work also counts as pending here.
      return this.toolbar.hasPendingBindings() ? true : false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 32 alone suffices because it is part of every group mask.
         this.mDirtyFlags = 32L;
      }

      this.toolbar.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean result = false;
      switch(localFieldId) {
      // localFieldId is the slot passed to updateLiveDataRegistration; slot 0 (giftList) is
      // handled inline with bit 1.
      case 0:
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 1L;
               result = true;
            }
         }
         break;
      case 1:
         result = this.onChangeModelToastMessages(fieldId);
         break;
      case 2:
         result = this.onChangeModelTitle(fieldId);
         break;
      case 3:
         result = this.onChangeModelSortType(fieldId);
         break;
      default:
         result = false;
      }

      return result;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      // Passes the owner on so the toolbar's LiveData observers follow the same lifecycle.
      super.setLifecycleOwner(lifecycleOwner);
      this.toolbar.setLifecycleOwner(lifecycleOwner);
   }
}
