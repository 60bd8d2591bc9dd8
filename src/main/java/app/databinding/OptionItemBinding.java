/*
 * Binds one option chip. Its text follows the item's nameState, and its colour and background
 * follow isDefaultState. A click emits an option-code move event and then calls reportDescription.
 * The bound OptionItem lives in the inherited guideline field. The dirty bits are 1 for the item,
 * 2 for nameState, 4 for isDefaultState and 8 for a full rebind. executeBindings clears them under
 * the lock and touches only the views whose inputs changed.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.type.MoveType;
import app.common.MoveEvent;
import app.common.MutableInitialLiveData;
import app.item.OptionItem;

public final class OptionItemBinding extends ConstraintBinding implements ClickListener.Listener {

  public OptionItemBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Maps the layout's two tagged views before the superclass constructor runs; index 1 is the
    // option text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  // The views are mapped before the superclass constructor runs.
  private OptionItemBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull final View root, final Object[] bindings) {
    // The slots used below are 0 for the item, 1 for nameState and 2 for isDefaultState.
    super(3, root, bindingComponent);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.optionText = (TextView) bindings[1];
    this.optionText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.clickHandler = new ClickListener(this, 1);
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
      // Bit 8 on its own passes every mask tested in executeBindings, so the first pass sets the
      // text, colour, background and click listener.
      this.dirtyFlags = 8L;
    }

    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Each slot's change sets its own dirty bit. Only fieldId 0, a whole-object change, is acted
    // on.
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
        return this.onChangeModelNameState(fieldId);
      case 2:
        return this.onChangeModelIsDefaultState(fieldId);
      default:
        return false;
    }
  }

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object value) {
    boolean variableSet = true;
    if (18 == variableId) {
      this.updateRegistration(0, (OptionItem) value);
      // Stored in guideline, which onClick and executeBindings read back as the OptionItem.
      this.guideline = (OptionItem) value;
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

  public final boolean onChangeModelNameState(final int flag) {
    if (flag == 0) {
      synchronized(this) {
        this.dirtyFlags |= 2L;
      }

      return true;
    } else {
      return false;
    }
  }

  public final boolean onChangeModelIsDefaultState(final int flag) {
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
    // Without a bound model the click is ignored, and so is the reportDescription call.
    final OptionItem model = (OptionItem) this.guideline;
    boolean hasModel = false;
    if (model != null) {
      hasModel = true;
    }

    if (hasModel) {
      final androidx.lifecycle.MutableLiveData<MoveEvent> optionMoveEvents = model.clickEvent;
      if (optionMoveEvents != null) {
        // Emitting the code event and then idle leaves idle as the kept value, so the click is not
        // replayed to observers that attach later.
        final MoveEvent.CodeEvent codeEvent =
            new MoveEvent.CodeEvent(MoveType.OPTION_COMPULSORY, model.option.getOptionCode());
        optionMoveEvents.setValue(codeEvent);
        optionMoveEvents.setValue(MoveEvent.IdleEvent.INSTANCE);
      }

      // Runs whenever a model is bound, even if clickEvent is null.
      model.reportDescription();
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    final OptionItem model = (OptionItem) this.guideline;
    Drawable optionTextBackground = null;
    int optionTextColor = 0;
    String optionTextValue;
    if ((dirtyFlags & 15L) != 0L) {
      // Mask 11 covers item, nameState and full rebind, so a change of isDefaultState alone (flags
      // 4) skips the text.
      if ((dirtyFlags & 11L) != 0L) {
        LiveData nameState;
        if (model != null) {
          nameState = model.nameState;
        } else {
          nameState = null;
        }

        this.updateLiveDataRegistration(1, nameState);
        if (nameState != null) {
          optionTextValue = (String) nameState.getValue();
        } else {
          optionTextValue = null;
        }
      } else {
        optionTextValue = null;
      }

      // Mask 13 covers item, isDefaultState and full rebind. For flags 4 with isDefault true, this
      // picks default_color and the purple-stroke shape; otherwise it picks line and the
      // gray-stroke shape.
      final long defaultDirty = dirtyFlags & 13L;
      if (defaultDirty != 0L) {
        MutableInitialLiveData isDefaultState;
        if (model != null) {
          isDefaultState = model.isDefaultState;
        } else {
          isDefaultState = null;
        }

        this.updateLiveDataRegistration(2, isDefaultState);
        // A null LiveData or a null value counts as not default.
        final boolean isDefault = safeUnbox(
            isDefaultState != null ? (Boolean) isDefaultState.getValue() : null);
        if (defaultDirty != 0L) {
          long flags;
          long featureFlag;
          if (isDefault) {
            flags = dirtyFlags | 32L;
            featureFlag = 128L;
          } else {
            flags = dirtyFlags | 16L;
            featureFlag = 64L;
          }

          dirtyFlags = flags | featureFlag;
        }

        optionTextColor = getColorFromResource(this.optionText,
            isDefault ? R.color.default_color : R.color.line);
        Context context;
        int backgroundRes;
        if (isDefault) {
          context = this.optionText.getContext();
          backgroundRes = R.drawable.shape_18_white_stroke_purple;
        } else {
          context = this.optionText.getContext();
          backgroundRes = R.drawable.shape_18_white_stroke_gray;
        }

        optionTextBackground = AppCompatResources.getDrawable(context, backgroundRes);
      }
    } else {
      optionTextValue = null;
    }

    // Colour and background are written together, from the same isDefault result.
    if ((dirtyFlags & 13L) != 0L) {
      this.optionText.setBackground(optionTextBackground);
      this.optionText.setTextColor(optionTextColor);
    }

    if ((dirtyFlags & 8L) != 0L) {
      // The handler never changes, so it is attached only on a full rebind.
      this.optionText.setOnClickListener(this.clickHandler);
    }

    if ((dirtyFlags & 11L) != 0L) {
      TextViewBindingAdapter.setText(this.optionText, optionTextValue);
    }
  }

  @Nullable
  public final ClickListener clickHandler;
  @NonNull
  public final TextView optionText;
  /**
   * Starts with all bits set; the constructor's invalidateAll replaces this value with 8.
   */
  public long dirtyFlags = -1L;
}
