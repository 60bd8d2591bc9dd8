/*
 * Binds the spinner dialog's item list to a SpinnerDialogViewModel. setVariable stores the view
 * model without observing it as an object. executeBindings instead observes its items LiveData in
 * slot 0 and passes the current list to RecyclerUiUtils.setItems for the itemList RecyclerView. On
 * a full rebind it also adds a ListDividerDecoration to that list. A new items value sets bit 0x1
 * through onFieldChange, and the framework then reruns executeBindings.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.ui.popup.common.SpinnerDialogViewModel;

import java.util.List;
import java.util.Objects;

import app.common.InitialLiveData;
import app.common.ListDividerDecoration;
import app.common.RecyclerUiUtils;

public final class SpinnerDialogBinding2 extends SpinnerDialogBinding {

  /**
   * textView has an id but no binding expression, so mapBindings puts it at index 2 through this
   * map.
   */
  public static final SparseIntArray viewsWithIds;

  /**
   * Bit 0x1 is the items value, 0x2 the view model variable and 0x4 a full rebind from invalidateAll().
   */
  public long mDirtyFlags;

  public SpinnerDialogBinding2(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, viewsWithIds));
  }

  private SpinnerDialogBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // itemList, at index 1, is a field of SpinnerDialogBinding and is handed to it here.
    super(bindingComponent, view, (RecyclerView) bindings[1]);
    TextView textView = (TextView) bindings[2];
    this.mDirtyFlags = -1L;
    ConstraintLayout root = (ConstraintLayout) bindings[0];
    root.setTag((Object) null);
    this.itemList.setTag((Object) null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  static {
    SparseIntArray sparseintarray = new SparseIntArray();
    sparseintarray.put(R.id.textView, 2);
    viewsWithIds = sparseintarray;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    SpinnerDialogViewModel bindingSpinnerDialogviewmodel = this.spinnerDialogViewModel;
    // A new view model, a new items value or a full rebind all refresh the list. With no view
    // model or no value yet, setItems gets null.
    if ((dirtyFlags & 0x7L) != 0L) {
      InitialLiveData bindingItems = null;
      if (bindingSpinnerDialogviewmodel != null) {
        bindingItems = bindingSpinnerDialogviewmodel.items;
      }
      // Passing the current items LiveData moves the slot 0 observer when the view model changes.
      updateLiveDataRegistration(0, bindingItems);
      List bindingValue = null;
      if (bindingItems != null) {
        bindingValue = (List)bindingItems.getValue();
      }
      RecyclerUiUtils.setItems(this.itemList, bindingValue);
    }
    // Runs only on 0x4, so the decoration is added once per invalidateAll() call, not on each items change.
    if ((dirtyFlags & 0x4L) != 0L) {
      RecyclerView itemList = (this.itemList);

      // This divider decoration is set up but never attached; only ListDividerDecoration is added.
      androidx.recyclerview.widget.DividerItemDecoration divider = new androidx.recyclerview.widget.DividerItemDecoration(itemList.getContext(), androidx.recyclerview.widget.DividerItemDecoration.VERTICAL);
      Drawable drawable = ContextCompat.getDrawable(itemList.getContext(), R.drawable.shape_divider);
      // requireNonNull throws if shape_divider cannot be loaded. That happens before
      // ListDividerDecoration is added, so no decoration is added in that case.
      Objects.requireNonNull(drawable);
      divider.setDrawable(drawable);
      Context context = itemList.getContext();
      ListDividerDecoration decoration3 = new ListDividerDecoration(context);
      itemList.addItemDecoration(decoration3);
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    switch (variableId) {
      case 33:
        // The view model is not given to updateRegistration. Only its items LiveData, not the
        // object itself, triggers rebinds.
        this.spinnerDialogViewModel = (SpinnerDialogViewModel) variable;
        synchronized (this) {
          this.mDirtyFlags |= 0x2L;
        }
        // 33 is the only variable id this binding accepts. Any other id leaves the view model
        // unchanged and returns false.
        notifyPropertyChanged(33);
        requestRebind();
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int reference) {
    switch (localFieldId) {
      case 0:
        return onChangeItems((InitialLiveData) object, reference);
    }
    return false;
  }
  private boolean onChangeItems(InitialLiveData ViewModel, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          this.mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Replacing the flags with 0x4 also refreshes the items, because 0x4 lies inside the 0x7
      // mask.
      this.mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0;
    }
  }
}
