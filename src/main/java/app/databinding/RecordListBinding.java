/*
 * Binds a StampHistoryItem to a list row: its details LiveData feeds the RecyclerView through
 * RecyclerUiUtils.setItems, and the record's date fills the label. dirtyFlags uses bit 1 for a new
 * item, bit 2 for the details LiveData, bit 4 for the record LiveData and bit 8 for invalidateAll.
 * executeBindings clears them, and masks 11 and 13 decide whether the list, the label or both
 * refresh.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.Record;

import java.util.List;

import app.common.InitialLiveData;
import app.common.RecyclerUiUtils;
import app.item.StampHistoryItem;

public final class RecordListBinding extends ListItemBinding {

  public static final SparseIntArray VIEW_IDS;
  public long dirtyFlags;

  public RecordListBinding(androidx.databinding.DataBindingComponent component, View view) {
    // VIEW_IDS places line_start and line_end in slots 3 and 4, which the base receives as slot 4
    // then slot 3, ahead of the RecyclerView and label.
    this(component, view, mapBindings(component, view, 5,
        null, VIEW_IDS));
  }

  private RecordListBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, (View) bindings[4], (View) bindings[3],
        (RecyclerView) bindings[2], (TextView) bindings[1]);
    dirtyFlags = -1;

    ((RecyclerView) this.listView).setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.labelText.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int index, Object value) {
    boolean result = false;
    // variable id 18 is the bound item
    if (18 == index) {
      // The item becomes field 0, so its whole-object change notices set bit 1 and rebind both
      // list and label.
      updateRegistration(0, (StampHistoryItem) value);
      this.bindingRef = (StampHistoryItem) value;
      synchronized (this) {
        dirtyFlags = dirtyFlags | 1;
      }
      notifyPropertyChanged(18);
      requestRebind();
      result = true;
    }
    return result;
  }

  public final boolean onChangeRecord(int bindingIndex) {
    if (bindingIndex != 0) {
      return false;
    }
    synchronized (this) {
      dirtyFlags |= 4;
    }
    return true;
  }

  public final boolean onChangeList(int bindingIndex) {
    if (bindingIndex != 0) {
      return false;
    }
    synchronized (this) {
      dirtyFlags |= 2;
    }
    return true;
  }

  @Override
  public final void executeBindings() {
    long dirty;
    synchronized (this) {
      dirty = dirtyFlags;
      dirtyFlags = 0;
    }
    StampHistoryItem item = (StampHistoryItem) this.bindingRef;
    List items = null;
    String date = null;
    Record record;

    if ((dirty & 15) != 0) {
      if ((dirty & 11) != 0) {
        LiveData list = item != null ? item.getDetails() : null;
        // Re-registering each pass follows the current item's LiveData; with no item, a null list
        // and date are still pushed to the views below.
        updateLiveDataRegistration(1, list);
        if (list != null) {
          items = (List) list.getValue();
        }
      }

      if ((dirty & 13) != 0) {
        InitialLiveData<Record> recordHolder = item != null ? item.recordHolder : null;
        updateLiveDataRegistration(2, recordHolder);
        if (recordHolder != null) {
          record = recordHolder.getValue();
        } else {
          record = null;
        }

        if (record != null) {
          date = record.getRecordDate();
        }
      }
    }

    // Example: a record date change gives dirty 4; 4 & 11 is 0, so the list is left alone, and 4 &
    // 13 is 4, so only the label is rewritten.
    if ((dirty & 11) != 0) {
      RecyclerUiUtils.setItems((RecyclerView) listView, items);
    }

    if ((dirty & 13) != 0) {
      TextViewBindingAdapter.setText(labelText, date);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 8 alone passes both masks 11 and 13, so a full invalidation refreshes list and label.
      dirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int bindingIndex, Object localFieldObject, int fieldId) {
    switch (bindingIndex) {
      case 0:
        if (fieldId != 0) {
          return false;
        }
        synchronized (this) {
          dirtyFlags |= 1;
        }
        return true;

      case 1:
        return onChangeList(fieldId);

      case 2:
        return onChangeRecord(fieldId);

      default:
        return false;
    }
  }

  static {
    VIEW_IDS = new SparseIntArray();
    RecordListBinding.VIEW_IDS.put(R.id.line_start, 3);
    RecordListBinding.VIEW_IDS.put(R.id.line_end, 4);
  }
}
