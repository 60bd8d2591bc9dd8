/*
 * Binds one category row: a category name, a price text whose visibility follows a numeric check,
 * and a recycler of options, all read from three LiveData holders on a PersonalOptionCategoryItem.
 * setVariable stores the item and marks it dirty. executeBindings then registers each holder under
 * local ids 0, 2 and 3, so holder changes return through onFieldChange, and it pushes only the
 * dirty parts into the views. All paths share mDirtyFlags under the object's lock. A click on the
 * root, through coClickHandler, emits a move event on the item's events LiveData.
 */
package app.databinding;

import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.codec.VisibilityUtils;
import app.common.AppUtils;
import app.common.InitialLiveData;
import app.common.MoveEvent;
import app.common.MutableInitialLiveData;
import app.common.RecyclerUiUtils;
import app.item.PersonalOptionCategoryItem;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.OptionCategory;
import com.weldetec.purpleorder.data.type.MoveType;

import java.util.List;

public final class OptionCategoryBinding extends BaseRecordBinding implements ClickListener.Listener {

  /**
   * Views with no binding expression are found by id and placed in slots 4 to 6 of the seven-slot
   * bindings array; slots 0 to 3 come from binding tags.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sparseIntArray.put(R.id.layout_option_category, 4);
    sparseIntArray.put(R.id.guide_line_start, 5);
    sparseIntArray.put(R.id.arrow, 6);
    sViewsWithIds = sparseIntArray;
  }

  public final TextView categoryName;
  public final ClickListener coClickHandler;
  public final TextView optionPrice;
  public final ConstraintLayout root;

  public long mDirtyFlags;

  public OptionCategoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the view tree once to fill all seven slots before the private constructor
    // casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  // Views are mapped once and handed to the superclass constructor
  private OptionCategoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (ImageView) bindings[6],
        (Guideline) bindings[5],
        (ConstraintLayout) bindings[4],
        (RecyclerView) bindings[3]);
    // Replaced by 16 when invalidateAll() runs at the end of the constructor.
    this.mDirtyFlags = -1L;
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    categoryName = (TextView) bindings[1];
    categoryName.setTag(null);
    optionPrice = (TextView) bindings[2];
    optionPrice.setTag(null);
    ((RecyclerView) recyclerView).setTag(null);
    // Stores this binding on its root view under R.id.dataBinding so it can be looked up from the
    // view later.
    root.setTag(R.id.dataBinding, this);
    // Created before invalidateAll(), so the handler exists on the first pass that attaches it. onClick
    // ignores the source id 1.
    coClickHandler = new ClickListener(this, 1);
    this.invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    boolean result = false;
    if (18 == variableId) {
      // Registering the item at local id 1 routes its property changes to onFieldChange case 1 and
      // replaces whatever was registered in that slot before.
      updateRegistration(1, (PersonalOptionCategoryItem) value);
      // The item is kept in bindingComponent, which executeBindings and onClick read back and
      // cast.
      bindingComponent = (PersonalOptionCategoryItem) value;
      synchronized (this) {
        mDirtyFlags |= 2L;
      }
      notifyPropertyChanged(18);
      requestRebind();
      result = true;
    }
    return result;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids match the registrations: 0 is the category holder, 1 the item, 2 the name holder
    // and 3 the option list holder. Each sets its own dirty bit (1, 2, 4 or 8), and only for field
    // id 0.
    switch (localFieldId) {
      case 0: {
        final MutableInitialLiveData categoryLiveData = (MutableInitialLiveData) object;
        if (fieldId != 0) {
          return false;
        }
        synchronized (this) {
          this.mDirtyFlags |= 1L;
        }
        return true;
      }
      case 1: {
        final PersonalOptionCategoryItem item = (PersonalOptionCategoryItem) object;
        return onChangeViewModelOptionCategory(fieldId);
      }
      case 2: {
        final MutableInitialLiveData optionNameLiveData = (MutableInitialLiveData) object;
        return onChangeViewModelOptionName(fieldId);
      }
      case 3: {
        final androidx.lifecycle.MutableLiveData optionListLiveData = (androidx.lifecycle.MutableLiveData) object;
        return onChangeViewModelOptionList(fieldId);
      }
      default:
        return false;
    }
  }

  @Override
  public final void onClick(View view, int sourceId) {
    // With no item, or with no events LiveData, the click does nothing.
    final var vmBindingComponent0 = (PersonalOptionCategoryItem) this.bindingComponent;
    if (vmBindingComponent0 != null) {
      final androidx.lifecycle.MutableLiveData<MoveEvent> events = vmBindingComponent0.events;
      if (events != null) {
        events.setValue(new MoveEvent.DataEvent(MoveType.OPTION_PERSONAL, vmBindingComponent0.category, null));
        // Setting IdleEvent right after the data event leaves Idle as the latest value, so an
        // observer that attaches later gets Idle rather than a replayed move, while active
        // observers see both values in order.
        events.setValue(MoveEvent.IdleEvent.INSTANCE);
      }
    }
  }

  @Override
  public final void executeBindings() {
    java.lang.String categoryNameText = null;
    java.util.List options = null;
    java.lang.String priceText = null;
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      // Flags are copied and cleared under the lock, so a change that arrives during this pass
      // sets a bit for the next pass instead of being lost.
      this.mDirtyFlags = 0L;
    }

    boolean priceVisible = false;
    final var viewModelCategory = (PersonalOptionCategoryItem) this.bindingComponent;
    // The masks are 19 = 16|2|1 for the name, 22 = 16|4|2 for the price and 26 = 16|8|2 for the
    // list. A new item or invalidateAll() refreshes all three.
    if ((dirtyFlags & 31L) != 0L) {
      InitialLiveData facilityCallbackAdapterVal = null;
      if ((dirtyFlags & 19L) != 0L) {

        if (viewModelCategory != null) {
          facilityCallbackAdapterVal = viewModelCategory.categoryHolder;
        }
        updateLiveDataRegistration(0, facilityCallbackAdapterVal);

        final OptionCategory nullableCategory = facilityCallbackAdapterVal != null ? (OptionCategory) facilityCallbackAdapterVal.getValue() : null;
        if (nullableCategory != null) {
          categoryNameText = nullableCategory.getOptionCategoryName();
        }
      }
      // Example: when only the name holder changed, dirtyFlags is 4, and 4 & 19 = 0, 4 & 22 = 4, 4
      // & 26 = 0, so only this block and the price views run.
      if ((dirtyFlags & 22L) != 0L) {

        InitialLiveData optionNameAdapterVal = null;
        if (viewModelCategory != null) {
          optionNameAdapterVal = viewModelCategory.nameHolder;
        }
        updateLiveDataRegistration(2, optionNameAdapterVal);

        final String nullableOptionName = optionNameAdapterVal != null ? (String) optionNameAdapterVal.getValue() : null;
        // Both the price visibility and the price text are computed from the nameHolder string.
        priceVisible = AppUtils.isNonZeroNumber(nullableOptionName);
        priceText = AppUtils.formatPositiveWon(nullableOptionName);
      }
      if ((dirtyFlags & 26L) != 0L) {
        final LiveData optionListAdapterVal = viewModelCategory != null ? viewModelCategory.optionsHolder : null;
        updateLiveDataRegistration(3, optionListAdapterVal);

        options = optionListAdapterVal != null ? (List) optionListAdapterVal.getValue() : null;

      }
    }
    // Only a pass that follows invalidateAll() reattaches the click listener. Item or holder changes alone
    // leave it as it is.
    if ((dirtyFlags & 16L) != 0L) {
      this.root.setOnClickListener(this.coClickHandler);
    }
    if ((dirtyFlags & 19L) != 0L) {
      TextViewBindingAdapter.setText(this.categoryName, categoryNameText);
    }
    if ((dirtyFlags & 22L) != 0L) {
      TextViewBindingAdapter.setText(this.optionPrice, priceText);
      int visibility = VisibilityUtils.toVisibility(priceVisible);
      this.optionPrice.setVisibility(visibility);
    }
    if ((dirtyFlags & 26L) != 0L) {
      RecyclerUiUtils.setItems((RecyclerView) this.recyclerView, options);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so 16 replaces any pending bits; every view mask includes 16, so
      // all views are refreshed anyway.
      this.mDirtyFlags = 16L;
    }
    this.requestRebind();
  }

  /**
   * Called from onFieldChange case 1. Bit 2 is in masks 19, 22 and 26, so the next pass recomputes
   * all three outputs.
   */
  public final boolean onChangeViewModelOptionCategory(int variableId) {
    if (variableId != 0) {
      return false;
    }
    synchronized (this) {
      this.mDirtyFlags |= 2L;
    }
    return true;
  }

  /**
   * Among the view masks, bit 8 is in 26 alone, so only the option list is rebound.
   */
  public final boolean onChangeViewModelOptionList(int variableId) {
    if (variableId != 0) {
      return false;
    }
    synchronized (this) {
      this.mDirtyFlags |= 8L;
    }
    return true;
  }

  /**
   * Among the view masks, bit 4 is in 22 alone, so only the price text and its visibility are
   * rebound.
   */
  public final boolean onChangeViewModelOptionName(int variableId) {
    if (variableId != 0) {
      return false;
    }
    synchronized (this) {
      this.mDirtyFlags |= 4L;
    }
    return true;
  }

}
