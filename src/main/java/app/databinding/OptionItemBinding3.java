/*
 * Binds one option row from a PersonalOptionItem, whose option holder LiveData supplies the
 * category name, option name and price. executeBindings writes these to three text views, passing
 * the price through formatPositiveWon first. setVariable registers the item at local id 0 and
 * executeBindings registers the holder at id 1, so a change to either comes back through
 * onFieldChange, sets a dirty bit and requests another pass.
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
import app.item.PersonalOptionItem;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.Option;

public final class OptionItemBinding3 extends AbstractTextBinding {

  /**
   * Only the guideline is found by id, into slot 4 of the five-slot bindings array; slots 0 to 3
   * come from binding tags.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sparseIntArray.put(R.id.guide_line_start, 4);
    sViewsWithIds = sparseIntArray;
  }

  public final TextView mboundView1;

  public final TextView optionName;

  public long mDirtyFlags;

  public OptionItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // Views are mapped once and handed to the superclass constructor
  private OptionItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[3], 0);
    // Replaced by 4 when invalidateAll() runs at the end of the constructor.
    this.mDirtyFlags = -1L;
    final Guideline guideline = (Guideline) bindings[4];
    final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.optionName = (TextView) bindings[2];
    this.optionName.setTag(null);
    this.titleView.setTag(null);
    // Lets the binding be found later from its root view through the R.id.dataBinding tag.
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    boolean result = false;
    if (18 == variableId) {
      // Moves the registration at local id 0 to the new item, so the old item's changes no longer
      // mark this binding dirty.
      updateRegistration(0, (PersonalOptionItem) value);
      // Stored in the superclass field viewModel, which executeBindings reads back and casts.
      super.viewModel = ((PersonalOptionItem) value);
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(18);
      requestRebind();
      result = true;
    }
    return result;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is the item (bit 1) and 1 is the option holder (bit 2); a change with a field id
    // other than 0 is ignored.
    switch (localFieldId) {
      case 0: {
        final PersonalOptionItem item = (PersonalOptionItem) object;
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
      this.mDirtyFlags = 0L;
    }
    java.lang.String viewModelOptionToOptionOptionName = null;
    java.lang.String viewModelOptionToOptionOptionCategoryName = null;
    java.lang.String viewModelOptionToOptionOptionPrice = null;

    final var viewModel1 = (PersonalOptionItem) this.viewModel;
    // 7 is item (1), option (2) and invalidateAll() (4), so any of them rebinds all three texts.
    if ((dirtyFlags & 7L) != 0L) {
      InitialLiveData optionCallbackAdapterVal = null;
      if (viewModel1 != null) {
        optionCallbackAdapterVal = viewModel1.optionHolder;
      }
      // Re-registering on each pass follows the current item's holder; a null holder drops the
      // listener on slot 1.
      updateLiveDataRegistration(1, optionCallbackAdapterVal);

      final Option nullableOption = optionCallbackAdapterVal != null ? (Option) optionCallbackAdapterVal.getValue() : null;
      // Without an item, holder or option, the category and option names stay null and clear their
      // views.
      if (nullableOption != null) {
        viewModelOptionToOptionOptionPrice = nullableOption.getOptionPrice();
        viewModelOptionToOptionOptionName = nullableOption.getOptionName();
        viewModelOptionToOptionOptionCategoryName = nullableOption.getOptionCategoryName();
      }
      // formatPositiveWon runs even when no option was found, and is then given null.
      viewModelOptionToOptionOptionPrice = AppUtils.formatPositiveWon(viewModelOptionToOptionOptionPrice);

    }
    if ((dirtyFlags & 7L) != 0L) {
      TextViewBindingAdapter.setText(this.mboundView1, viewModelOptionToOptionOptionCategoryName);
      TextViewBindingAdapter.setText(this.optionName, viewModelOptionToOptionOptionName);
      // The formatted price goes to the superclass's titleView.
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
      // Assigns 4, replacing any pending bits; 4 lies within mask 7, so the next pass rebinds
      // every text.
      this.mDirtyFlags = 4L;
    }
    this.requestRebind();
  }

  /**
   * Called for onFieldChange case 1; only field id 0 sets bit 2.
   */
  public final boolean onChangeViewModelOption(int variableId) {
    if (variableId != 0) {
      return false;
    }
    synchronized (this) {
      this.mDirtyFlags |= 2L;
    }
    return true;
  }

}
