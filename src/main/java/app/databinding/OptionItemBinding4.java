/*
 * Binds a PersonalOptionDuplicateItem to one option row: a checkbox drawn from the item's
 * duplicate flag, plus the option's name and price, the price hidden unless AppUtils judges it a
 * nonzero number. dirtyFlags uses bit 1 for a new item, bit 2 for the duplicate LiveData, bit 4
 * for the option LiveData and bit 8 for invalidateAll. executeBindings clears them, and masks 11
 * and 13 limit each pass to the checkbox or the texts. Tapping the row flips the duplicate flag,
 * which returns as bit 2 and redraws only the checkbox.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.Option;

import app.codec.VisibilityUtils;
import app.common.AppUtils;
import app.common.InitialLiveData;
import app.common.MutableInitialLiveData;
import app.item.PersonalOptionDuplicateItem;

public final class OptionItemBinding4 extends BaseCouponOptionBinding implements ClickListener.Listener {

  public static final SparseIntArray VIEW_IDS;
  public final ClickListener clickListener;
  public final TextView nameView;
  public final TextView priceView;
  public long dirtyFlags;

  public OptionItemBinding4(androidx.databinding.DataBindingComponent component, View view) {
    // mapBindings fills six slots; VIEW_IDS places the guide_line_start view in slot 5 so it can
    // be passed on as the Guideline.
    this(component, view, mapBindings(component, view, 6, null, VIEW_IDS));
  }

  private OptionItemBinding4(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
    // Slot 3, the check ImageView, is later read back as secondView, and slot 1, the clickable
    // ConstraintLayout, as container.
    super(component, view, 3, (Guideline) bindings[5], (ImageView) bindings[3],
        (ConstraintLayout) bindings[1]);
    dirtyFlags = -1;

    ((ImageView) super.secondView).setTag(null);
    ((ConstraintLayout) super.container).setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.nameView = (TextView) bindings[2];
    this.nameView.setTag(null);
    this.priceView = (TextView) bindings[4];
    this.priceView.setTag(null);
    view.setTag(R.id.dataBinding, this);
    clickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int index, Object value) {
    boolean result = false;
    // variable id 18 is the bound item
    if (18 == index) {
      // The item becomes field 0, so its whole-object change notices set bit 1 through
      // onFieldChange.
      updateRegistration(0, (PersonalOptionDuplicateItem) value);
      this.handler = (PersonalOptionDuplicateItem) value;
      synchronized (this) {
        dirtyFlags = dirtyFlags | 1;
      }
      notifyPropertyChanged(18);
      requestRebind();
      result = true;
    }
    return result;
  }

  public final boolean onChangeOption(int bindingIndex) {
    if (bindingIndex != 0) {
      return false;
    }
    synchronized (this) {
      // Field 2 is the option LiveData; bit 4 refreshes only the name and price.
      dirtyFlags |= 4;
    }
    return true;
  }

  public final boolean onChangeSelection(int bindingIndex) {
    if (bindingIndex != 0) {
      return false;
    }
    synchronized (this) {
      // Field 1 is the duplicate LiveData; bit 2 refreshes only the checkbox.
      dirtyFlags |= 2;
    }
    return true;
  }

  @Override
  public final void onClick(View view, int bindingIndex) {
    PersonalOptionDuplicateItem item = (PersonalOptionDuplicateItem) handler;
    boolean bound = item != null;
    if (bound) {
      MutableInitialLiveData<Boolean> duplicate = item.duplicate;
      // Flips the stored flag that the check image and the dialog's confirm read; no bound item, no change.
      boolean toggled = !duplicate.getValue().booleanValue();
      // The new value reaches onFieldChange case 1, so the next pass runs with dirty 2: 2 & 11
      // redraws the checkbox, while 2 & 13 is 0 and the texts stay.
      duplicate.setValue(toggled);
      return;
    }
  }

  @Override
  public final void executeBindings() {
    long dirty;
    synchronized (this) {
      dirty = dirtyFlags;
      dirtyFlags = 0;
    }
    PersonalOptionDuplicateItem item = (PersonalOptionDuplicateItem) this.handler;
    Drawable checkDrawable = null;
    boolean showPrice = false;
    String priceText = null;
    String nameText = null;
    Option option = null;
    if ((dirty & 15) != 0) {
      // 11 is bits 1, 2 and 8, the inputs that change the checkbox.
      if ((dirty & 11) != 0) {
        InitialLiveData<Boolean> duplicate = item != null ? item.duplicate : null;
        updateLiveDataRegistration(1, duplicate);
        Boolean value = null;
        if (duplicate != null) {
          value = duplicate.getValue();
        }
        // safeUnbox turns a null Boolean into false, so a missing item or flag draws the unchecked
        // box.
        boolean isChecked = safeUnbox(value);
        int checkRes;
        if ((dirty & 11) != 0) {
          if (isChecked) {
            dirty |= 32;
          } else {
            dirty |= 16;
          }
        }
        checkRes = isChecked ? R.drawable.ic_checkbox_checked : R.drawable.ic_checkbox_unchecked;
        checkDrawable = AppCompatResources.getDrawable(((ImageView) super.secondView).getContext(), checkRes);
      }

      // 13 is bits 1, 4 and 8, the inputs that change name and price.
      if ((dirty & 13) != 0) {
        InitialLiveData<Option> optionHolder = item != null ? item.optionHolder : null;
        updateLiveDataRegistration(2, optionHolder);
        if (optionHolder != null) {
          option = optionHolder.getValue();
        } else {
          option = null;
        }

        String name = null;
        String priceRaw = null;
        if (option != null) {
          name = option.getOptionName();
          priceRaw = option.getOptionPrice();
        }
        priceText = priceRaw;

        // Visibility is judged on the raw price before formatPositiveWon replaces priceText with
        // the display string; a null option leaves name and price null.
        showPrice = AppUtils.isNonZeroNumber(priceText);
        priceText = AppUtils.formatPositiveWon(priceText);

        nameText = name;
      }
    }

    if ((dirty & 11) != 0) {
      ((ImageView) super.secondView).setBackground(checkDrawable);
    }

    // Only invalidateAll sets bit 8, so the row listener is attached on those passes and not when
    // the item changes.
    if ((dirty & 8) != 0) {
      ((ConstraintLayout) super.container).setOnClickListener(clickListener);
    }

    if ((dirty & 13) != 0) {
      TextViewBindingAdapter.setText(nameView, nameText);
      TextViewBindingAdapter.setText(priceView, priceText);
      priceView.setVisibility(VisibilityUtils.toVisibility(showPrice));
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
      dirtyFlags = 8;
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
        return onChangeSelection(fieldId);

      case 2:
        return onChangeOption(fieldId);

      default:
        return false;
    }
  }

  static {
    VIEW_IDS = new SparseIntArray();
    // Maps the guideline's view id to slot 5 for mapBindings.
    VIEW_IDS.put(R.id.guide_line_start, 5);
  }
}
