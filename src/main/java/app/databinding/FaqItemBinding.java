/*
 * Binds one FAQ entry to a row: a title, an answer shown or hidden by the entry's expanded state,
 * and a click that publishes a move event for the entry. Setting the item or a change in either
 * observed LiveData sets a bit in dirtyFlags and requests a rebind. executeBindings then reads and
 * clears those bits under the lock and updates only the views whose inputs changed. The bits are 1
 * for the item, 2 for isExpanded, 4 for the faq holder and 8 for a full rebind.
 */
package app.databinding;

import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.codec.VisibilityUtils;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.Faq;
import com.weldetec.purpleorder.data.type.MoveType;
import app.common.MoveEvent;
import app.common.MutableInitialLiveData;
import app.item.FaqItem;

public final class FaqItemBinding extends BaseItemBinding implements ClickListener.Listener {

  public FaqItemBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Collects the layout's four tagged views into an array first, because the superclass
    // constructor needs the title view before any field can be set.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  // The views are mapped before the superclass constructor runs.
  private FaqItemBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull final View root, final Object[] bindings) {
    // Three observed slots: 0 is the item, 1 its isExpanded LiveData and 2 its faq holder
    // LiveData. The view at index 2 is the title and becomes contentView.
    super(bindingComponent, root, 3, (TextView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    this.contentLayout = (LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    this.contentText = (TextView) bindings[3];
    this.contentText.setTag(null);
    ((TextView) bindings[2]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sends clicks from the row layout to onClick with source id 1.
    this.clickHandler = new ClickListener(this, 1);
    // Sets the full-rebind bit so the first pass fills every view and attaches the click listener.
    this.invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because bit 8 on its own passes every mask that executeBindings
      // tests (15, 11, 13 and 8).
      this.dirtyFlags = 8L;
    }

    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // A fieldId of 0 means the whole observed object changed. Returning true asks the framework to
    // rebind; false ignores the change.
    switch (localFieldId) {
      case 0:
        if (fieldId == 0) {
          synchronized(this) {
            this.dirtyFlags |= 1L;
          }

          return true;
        }
        return false;
      case 1:
        return this.onChangeViewModelIsExpanded(fieldId);
      case 2:
        return this.onChangeViewModelFaqHolder(fieldId);
      default:
        return false;
    }
  }

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object value) {
    boolean variableSet = true;
    // Only variable id 18 is accepted. Any other id leaves the state untouched and returns false.
    if (18 == variableId) {
      this.updateRegistration(0, (FaqItem) value);
      this.boundData = (FaqItem) value;
      synchronized(this) {
        this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(18);
      this.requestRebind();
    } else {
      variableSet = false;
    }

    return variableSet;
  }

  public final boolean onChangeViewModelIsExpanded(final int flag) {
    if (flag == 0) {
      synchronized(this) {
        this.dirtyFlags |= 2L;
      }

      return true;
    } else {
      return false;
    }
  }

  public final boolean onChangeViewModelFaqHolder(final int flag) {
    if (flag == 0) {
      synchronized(this) {
        this.dirtyFlags |= 4L;
      }

      return true;
    } else {
      return false;
    }
  }

  @Override
  public final void onClick(final View view, final int sourceId) {
    // The item is read at click time, so a click before any item is bound does nothing.
    final FaqItem item = (FaqItem) this.boundData;
    boolean hasItem = false;
    if (item != null) {
      hasItem = true;
    }

    if (hasItem) {
      final androidx.lifecycle.MutableLiveData<MoveEvent> faqMoveEvents = item.events;
      if (faqMoveEvents != null) {
        // The data event is followed at once by an idle event, so the value the LiveData keeps no
        // longer carries the click for observers that attach later.
        faqMoveEvents.setValue(new MoveEvent.DataEvent(MoveType.FAQ, item.faq, null));
        faqMoveEvents.setValue(MoveEvent.IdleEvent.INSTANCE);
      }
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Takes a snapshot of the bits and clears them under the lock. A change that arrives while
      // the views update sets fresh bits and causes another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    final FaqItem item = (FaqItem) this.boundData;
    String contentValue = null;
    int isExpanded = 0;
    Typeface titleTypeface;
    String titleValue;
    if ((dirtyFlags & 15L) != 0L) {
      // Mask 11 is item, isExpanded and full rebind. For example, flags of 2 (only isExpanded
      // changed) pass here but fail mask 13, so the texts are left alone.
      final long expandedDirty = dirtyFlags & 11L;
      if (expandedDirty != 0L) {
        MutableInitialLiveData isExpandedState;
        if (item != null) {
          isExpandedState = item.isExpanded;
        } else {
          isExpandedState = null;
        }

        // Points slot 1 at the current item's LiveData, so a replaced item stops feeding this
        // binding; passing null unregisters the slot.
        this.updateLiveDataRegistration(1, isExpandedState);
        // A null LiveData or a null value unboxes to false, giving 0; true gives 1, which
        // defaultFromStyle below reads as the bold style.
        isExpanded = safeUnbox(
            isExpandedState != null ? (Boolean) isExpandedState.getValue() : null) ? 1 : 0;
        if (expandedDirty != 0L) {
          dirtyFlags |= isExpanded != 0 ? 32L : 16L;
        }

        // Bold title while the answer is expanded.
        titleTypeface = Typeface.defaultFromStyle(isExpanded);
      } else {
        titleTypeface = null;
      }

      if ((dirtyFlags & 13L) != 0L) {
        MutableInitialLiveData faqState;
        if (item != null) {
          faqState = item.getFaqHolder();
        } else {
          faqState = null;
        }

        this.updateLiveDataRegistration(2, faqState);
        Faq faq;
        if (faqState != null) {
          faq = (Faq) faqState.getValue();
        } else {
          faq = null;
        }

        // With no Faq, both texts stay null and the views are cleared.
        if (faq != null) {
          contentValue = faq.getBoardContent();
          titleValue = faq.getBoardTitle();
        } else {
          titleValue = null;
        }
      } else {
        titleValue = null;
      }
    } else {
      titleValue = null;
      titleTypeface = null;
    }

    if ((dirtyFlags & 8L) != 0L) {
      // The click handler never changes, so it is attached only on a full rebind.
      this.contentLayout.setOnClickListener(this.clickHandler);
    }

    if ((dirtyFlags & 13L) != 0L) {
      TextViewBindingAdapter.setText(this.contentText, contentValue);
      TextViewBindingAdapter.setText((TextView) this.contentView, titleValue);
    }

    if ((dirtyFlags & 11L) != 0L) {
      this.contentText.setVisibility(VisibilityUtils.toVisibility(isExpanded != 0));
      ((TextView) this.contentView).setTypeface(titleTypeface);
    }
  }

  @Nullable
  public final ClickListener clickHandler;
  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  public final TextView contentText;
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces this value with 8.
   */
  public long dirtyFlags = -1L;
}
