/*
 * Binds one order option row from an OrderOptionItem, whose holder LiveData gives an
 * OrderOptionResult with the option name and a price that formatWonIfNotBlank formats. setVariable
 * registers the item at local id 0 and executeBindings registers the holder at id 1, so changes to
 * either reach onFieldChange, set a dirty bit and request a rebind. The invalidateAll call at the
 * end of construction forces the first full pass.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.common.AppUtils;
import app.common.InitialLiveData;
import app.common.MutableInitialLiveData;
import app.item.OrderOptionItem;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.OrderOptionResult;

public final class OrderOptionBinding2 extends AbstractTextBinding {

  /**
   * The guideline is located by id into slot 3 of the four-slot bindings array; slots 0 to 2 come
   * from binding tags.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sparseIntArray.put(R.id.guide_line_start, 3);
    sViewsWithIds = sparseIntArray;
  }

  public final TextView optionName;

  public long mDirtyFlags;

  public OrderOptionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // Views are mapped once and handed to the superclass constructor
  private OrderOptionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[2]);
    // All bits are set here, but invalidateAll() at the end of the constructor replaces them with 4.
    this.mDirtyFlags = -1L;
    final Guideline guideline = (Guideline) bindings[3];
    final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    optionName = (TextView) bindings[1];
    optionName.setTag(null);
    titleView.setTag(null);
    // Tags the root with this binding under R.id.dataBinding so later lookups from the view find
    // it.
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  /**
   * Called for onFieldChange case 1; a field id other than 0 leaves the flags unchanged and
   * returns false.
   */
  public final boolean onChangeViewModelOption(int variableId) {
    if (variableId != 0) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 2L;
    }
    return true;
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    boolean result = false;
    if (18 == variableId) {
      // Moves the local id 0 registration to the new item, dropping the previous one.
      updateRegistration(0, (OrderOptionItem) value);
      super.viewModel = ((OrderOptionItem) value);
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(18);
      requestRebind();
      result = true;
    }
    // False for any variable id other than 18.
    return result;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is the item and sets bit 1; id 1 is the option holder and sets bit 2.
    switch (localFieldId) {
      case 0: {
        final OrderOptionItem item = (OrderOptionItem) object;
        if (fieldId != 0) {
          return false;
        }
        synchronized (this) {
          this.mDirtyFlags |= 1L;
        }
        return true;
      }
      case 1: {
        final MutableInitialLiveData option = (MutableInitialLiveData) object;
        return onChangeViewModelOption(fieldId);
      }
      default:
        return false;
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      // Copying and clearing under the lock lets a change made during this pass set a bit for the
      // next one.
      this.mDirtyFlags = 0L;
    }
    java.lang.String viewModelOptionToOptionOptionName = null;
    java.lang.String viewModelOptionToOptionOptionPrice = null;

    final var viewModel1 = (OrderOptionItem) this.viewModel;
    // 7 is bits 1, 2 and 4, so a new item, an option change or invalidateAll() each rebinds both texts.
    if ((dirtyFlags & 7L) != 0L) {
      InitialLiveData optionCallbackAdapterVal = null;
      if (viewModel1 != null) {
        optionCallbackAdapterVal = viewModel1.optionHolder;
      }
      // A null item gives a null holder, which removes the listener on slot 1.
      updateLiveDataRegistration(1, optionCallbackAdapterVal);

      final OrderOptionResult nullableOption = optionCallbackAdapterVal != null ? (OrderOptionResult) optionCallbackAdapterVal.getValue() : null;
      if (nullableOption != null) {
        viewModelOptionToOptionOptionPrice = nullableOption.getOptionPrice();
        viewModelOptionToOptionOptionName = nullableOption.getOptionName();
      }
      // Called even when there is no option, in which case formatWonIfNotBlank receives null.
      viewModelOptionToOptionOptionPrice = AppUtils.formatWonIfNotBlank(viewModelOptionToOptionOptionPrice);

    }
    if ((dirtyFlags & 7L) != 0L) {
      TextViewBindingAdapter.setText(this.optionName, viewModelOptionToOptionOptionName);
      // The formatted price goes to titleView from the superclass.
      TextViewBindingAdapter.setText(this.titleView, viewModelOptionToOptionOptionPrice);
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
      // Overwrites rather than ORs; 4 lies in mask 7, so the following pass rebinds both texts.
      this.mDirtyFlags = 4L;
    }
    this.requestRebind();
  }

}
