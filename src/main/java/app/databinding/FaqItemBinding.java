package app.databinding;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import adapter.TextBindingAdapter;
import callback.ClickListener;
import app.codec.VisibilityUtils;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.Faq;
import com.weldetec.purpleorder.data.type.MoveType;
import app.common.MoveEvent;
import app.common.MutableInitialLiveData;
import app.item.FaqItem;

/**
 * One FAQ row: title and answer, with the answer visible only while isExpanded is true. Dirty
 * bits: 1 item, 2 isExpanded, 4 faqState, 8 full rebind.
 */
public final class FaqItemBinding extends BaseItemBinding implements ClickListener.Listener {

  public FaqItemBinding(@Nullable final androidx.databinding.e bindingComponent,
      @NonNull final View root) {
    // Four view slots: 0 the row, 1 contentLayout, 2 the title, 3 contentText.
    this(bindingComponent, root, ViewDataBinding.t(bindingComponent, root, 4, null, null));
  }

  // The views are mapped before the superclass constructor runs.
  private FaqItemBinding(@Nullable final androidx.databinding.e bindingComponent,
      @NonNull final View root, final Object[] bindings) {
    // The title at index 2 becomes contentView; 3 observed fields cover ids 0 item, 1 isExpanded,
    // 2 faqState.
    super(bindingComponent, root, 3, (TextView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    this.contentLayout = (LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    this.contentText = (TextView) bindings[3];
    this.contentText.setTag(null);
    ((TextView) bindings[2]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.clickHandler = new ClickListener(this, 1);
    this.r();
  }

  @Override
  public final boolean p() {
    synchronized(this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public final void r() {
    synchronized(this) {
      // Replaces, not ORs, pending bits with 8; every mask in j() includes 8, so all views
      // refresh.
      this.dirtyFlags = 8L;
    }

    this.w();
  }

  @Override
  public final boolean u(final int localFieldId, final int fieldId, final Object object) {
    // Only a whole-object change (fieldId 0) marks a bit and returns true; any other field id is
    // ignored.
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
  public final boolean A(final int variableId, @Nullable final Object value) {
    boolean variableSet = true;
    // Only variable id 18 is accepted; other ids return false and change nothing.
    if (18 == variableId) {
      this.C(0, (FaqItem) value);
      this.boundData = (FaqItem) value;
      synchronized(this) {
        this.dirtyFlags |= 1L;
      }

      this.i(18);
      this.w();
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
    final FaqItem item = (FaqItem) this.boundData;
    boolean hasItem = false;
    if (item != null) {
      hasItem = true;
    }

    if (hasItem) {
      final androidx.lifecycle.z_2<MoveEvent> faqMoveEvents = item.events;
      if (faqMoveEvents != null) {
        // Posts the FAQ event and then an idle event, in that order; a null item or null event
        // stream posts nothing.
        faqMoveEvents.k(new MoveEvent.DataEvent(MoveType.FAQ, item.faq, null));
        faqMoveEvents.k(MoveEvent.IdleEvent.INSTANCE);
      }
    }
  }

  @Override
  public final void j() {
    long dirtyFlags;
    // Read and cleared under the lock, so changes arriving mid-pass set fresh bits for the next
    // pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    final FaqItem item = (FaqItem) this.boundData;
    String contentValue = null;
    int isExpanded = 0;
    Typeface titleTypeface;
    String titleValue;
    if ((dirtyFlags & 15L) != 0L) {
      // 11 = 8|2|1. Worked: flags 2 gives 2&11 = 2, recomputed; flags 4 gives 0, skipped.
      final long expandedDirty = dirtyFlags & 11L;
      if (expandedDirty != 0L) {
        MutableInitialLiveData isExpandedState;
        if (item != null) {
          isExpandedState = item.isExpanded;
        } else {
          isExpandedState = null;
        }

        this.B(1, isExpandedState);
        // Kept as 0 or 1 so it doubles as Typeface.NORMAL or Typeface.BOLD below.
        isExpanded = ViewDataBinding.y(
            isExpandedState != null ? (Boolean) isExpandedState.d() : null) ? 1 : 0;
        if (expandedDirty != 0L) {
          dirtyFlags |= isExpanded != 0 ? 32L : 16L;
        }

        // Bold title while the answer is expanded.
        titleTypeface = Typeface.defaultFromStyle(isExpanded);
      } else {
        titleTypeface = null;
      }

      // 13 = 8|4|1, the bits that change title and answer text; a null faq leaves both null.
      if ((dirtyFlags & 13L) != 0L) {
        MutableInitialLiveData faqState;
        if (item != null) {
          faqState = item.faqState;
        } else {
          faqState = null;
        }

        this.B(2, faqState);
        Faq faq;
        if (faqState != null) {
          faq = (Faq) faqState.d();
        } else {
          faq = null;
        }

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
      this.contentLayout.setOnClickListener(this.clickHandler);
    }

    if ((dirtyFlags & 13L) != 0L) {
      TextBindingAdapter.setText(this.contentText, contentValue);
      TextBindingAdapter.setText((TextView) this.contentView, titleValue);
    }

    // When mask 11 is clear, isExpanded and titleTypeface keep their defaults but are not applied,
    // so styling stays as it was.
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
  public long dirtyFlags = -1L;
}
