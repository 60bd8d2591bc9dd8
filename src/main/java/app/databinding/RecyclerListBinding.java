package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.R;

import java.util.List;

import app.common.RecyclerUiUtils;
import app.item.PagerCardItem;
import app.touch.ListItem;

/**
 * Binds a recycler view to a PagerCardItem. Its position LiveData sets the current position, and
 * its cards fill the list.
 */
public final class RecyclerListBinding extends ConstraintBinding {

  /**
   * Bit 0x1 is position, 0x2 the item variable, 0x4 cards and 0x8 a full rebind from invalidateAll().
   */
  public long mDirtyFlags;

  public final RecyclerView recyclerView;

  public RecyclerListBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
  }

  private RecyclerListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The count 3 matches local field ids 0 to 2 handled in u().
    super(3, view, bindingComponent);
    this.mDirtyFlags = -1L;
    this.recyclerView = (RecyclerView) bindings[0];
    this.recyclerView.setTag((Object) null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    androidx.lifecycle.MutableLiveData<Integer> bindingItemsListViewModelPosition = null;
    PagerCardItem bindingItemsListViewModel = (PagerCardItem) this.guideline;
    List<ListItem> bindingItemsListCards = null;
    // 0xb is 0x8|0x2|0x1, so position is re-read on a full rebind, a new item or a position
    // change. 0xe is 0x8|0x4|0x2, the same for cards. A position change alone never resets the
    // items.
    if ((dirtyFlags & 0xfL) != 0L) {
      if ((dirtyFlags & 0xbL) != 0) {
        if (bindingItemsListViewModel != null) {
          bindingItemsListViewModelPosition = bindingItemsListViewModel.position;
        }
        updateLiveDataRegistration(0, bindingItemsListViewModelPosition);
        if (bindingItemsListViewModelPosition != null) {
          Integer bindingIdx = bindingItemsListViewModelPosition.getValue();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {
        LiveData<List<ListItem>> bindingItemsListCardse = null;
        if (bindingItemsListViewModel != null) {
          bindingItemsListCardse = bindingItemsListViewModel.cards;
        }
        updateLiveDataRegistration(2, bindingItemsListCardse);
        if (bindingItemsListCardse != null) {
          bindingItemsListCards = bindingItemsListCardse.getValue();
        }
      }
    }
    if ((dirtyFlags & 0xbL) != 0L) {
      // The LiveData itself is passed, not its value. It is null when no item is set.
      RecyclerUiUtils.setCurrentPosition(this.recyclerView, bindingItemsListViewModelPosition);
    }
    if ((dirtyFlags & 0xeL) != 0L) {
      // The list is null when the item or its cards are absent.
      RecyclerUiUtils.setItems(this.recyclerView, bindingItemsListCards);
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    switch (variableId) {
      case 18:
        // Local field id 1 pairs with case 1 in u() and bit 0x2, which is in both masks.
        updateRegistration(1, (PagerCardItem)variable);
        this.guideline = (PagerCardItem) variable;
        synchronized (this) {
          this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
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
        return onChangePosition((androidx.lifecycle.MutableLiveData<Integer>) object, reference);
      case 1:
        PagerCardItem rootItem = (PagerCardItem) object;
        return onChangeRoot(reference);
      case 2:
        LiveData<List<ListItem>> cardsData = (LiveData<List<ListItem>>) object;
        return onChangeCards(reference);
    }
    return false;
  }
  private boolean onChangePosition(androidx.lifecycle.MutableLiveData<Integer> ViewModel, int fieldId) {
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

  public final boolean onChangeRoot(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          this.mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeCards(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          this.mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Sets 0x8 alone, which is in both masks, so position and items are both written.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 0x8L;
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
