/*
 * Binds one favorites cart row to a FavoritesCartItem. Its LiveData fields (selected, size,
 * cartItem, options, temperature, count) each fill part of the row, and five buttons call back
 * into the item. setVariable stores the item and marks it dirty, and observers report changes
 * through onFieldChange, which sets one bit per source in dirtyFlags. executeBindings later takes
 * and clears those bits and refreshes only the views whose mask matches. Click listeners are
 * attached on the full rebind that invalidateAll requests.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.codec.VisibilityUtils;
import app.common.AppUtils;
import app.common.BindingUtils;
import app.common.InitialLiveData;
import app.common.RecyclerUiUtils;
import app.item.FavoritesCartItem;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.Cart;
import com.weldetec.purpleorder.data.type.GoodsSizeType;
import com.weldetec.purpleorder.data.type.TemperatureType;

import java.util.List;

public final class CartItemBinding2 extends OrderListBaseBinding implements ClickListener.Listener {
  /**
   * Maps view ids that have no binding expression to slots 16 to 18 of the 19-slot bindings array,
   * so mapBindings still finds them.
   */
  public static final SparseIntArray sViewIds;

  /**
   * Each listener carries a fixed id that onClick receives back: checkbox 1, minus 2, delete 3,
   * edit 4, plus 5.
   */
  public final ClickListener minusListener;

  public final ClickListener plusListener;

  public final ClickListener checkBoxListener;

  public final ClickListener editListener;

  public final ClickListener deleteListener;

  /**
   * Bit layout: 0x1 the item itself, 0x2 selected, 0x4 size, 0x8 cartItem, 0x10 options, 0x20
   * temperature, 0x40 count, 0x80 a full rebind; methods that change it after construction do so
   * inside synchronized(this).
   */
  public long dirtyFlags;

  public final View radioCheckboxView;

  public final LinearLayout removeButtonView;

  public final LinearLayout resetButtonView;

  public final TextView sizeText;

  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(R.id.dragImage, 16);
    sViewIds.put(R.id.guide_vertical, 17);
    sViewIds.put(R.id.line, 18);
  }

  public CartItemBinding2(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the already inflated root and returns the 19-slot array that the private
    // constructor unpacks.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewIds));
  }

  private CartItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2 to 13 go to the views the base class declares; each cast must match the layout's
    // view type or a ClassCastException follows.
    super(bindingComponent, root, (TextView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[7], (ImageView) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[13], (TextView) bindings[3], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[10]);
    // Overwritten by invalidateAll at the end of the constructor, so -1 is not what the first
    // executeBindings sees.
    this.dirtyFlags = -1;
    // Clearing each bound view's tag removes the layout tag mapBindings used to locate it.
    this.titleText.setTag(null);
    this.iconView.setTag(null);
    this.closeButton.setTag(null);
    this.lineTopView.setTag(null);
    this.recyclerView.setTag(null);
    final androidx.constraintlayout.widget.ConstraintLayout mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    mboundView0.setTag(null);
    this.radioCheckboxView = (View) bindings[1];
    this.radioCheckboxView.setTag(null);
    this.removeButtonView = (LinearLayout) bindings[14];
    this.removeButtonView.setTag(null);
    this.resetButtonView = (LinearLayout) bindings[15];
    this.resetButtonView.setTag(null);
    this.sizeText = (TextView) bindings[6];
    this.sizeText.setTag(null);
    this.nameText.setTag(null);
    this.recordTimeText.setTag(null);
    this.orderNameText.setTag(null);
    this.storeNameText.setTag(null);
    this.priceText.setTag(null);
    this.beanCountText.setTag(null);
    // Lets the library find this binding again from the root view.
    root.setTag(R.id.dataBinding, this);
    this.minusListener = new ClickListener(this, 2);
    this.plusListener = new ClickListener(this, 5);
    this.checkBoxListener = new ClickListener(this, 1);
    this.editListener = new ClickListener(this, 4);
    this.deleteListener = new ClickListener(this, 3);
    // Schedules the first full bind, which attaches listeners and reads every LiveData.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x80 alone is enough for a full rebind because every view mask in executeBindings
        // includes it; assigning rather than OR-ing also replaces any bits already pending.
        dirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the registration slot: 0 is the item, and 1 to 6 are the LiveData registered
    // in executeBindings; a fieldId of 0 is the only change that sets a bit. Example: count
    // changes, slot 6 arrives, markTemperatureDirty sets 0x40, and only titleText is rewritten.
    switch (localFieldId) {
        case 0 : {
            boolean changed = false;
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                    changed = true;
                }
            }
            return changed;
        }
        case 1 :
            // Whatever the helper names say, slot 1 (selected) sets 0x2, slot 2 (size) 0x4, slot 3
            // (cartItem) 0x8, slot 4 (options) 0x10, slot 5 (temperature) 0x20 and slot 6 (count)
            // 0x40.
            return markGoodsDirty(fieldId);
        case 2 :
            return markCartDirty(fieldId);
        case 3 :
            return markOptionDirty(fieldId);
        case 4 :
            return markSizeDirty(fieldId);
        case 5 :
            return markStatusDirty(fieldId);
        case 6 :
            return markTemperatureDirty(fieldId);
    }
    // Unknown slots report no change.
    return false;
  }

  /**
   * Returns true only for fieldId 0, after setting bit 0x2, the bit executeBindings reads for
   * selected.
   */
  public final boolean markGoodsDirty(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        return true;
    }
        return false;
  }

  /**
   * Sets bit 0x4, read by the size mask 0x85.
   */
  public final boolean markCartDirty(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x4L;
        }
        return true;
    }
        return false;
  }

  /**
   * Sets bit 0x8, read by the cartItem mask 0x89.
   */
  public final boolean markOptionDirty(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x8L;
        }
        return true;
    }
        return false;
  }

  /**
   * Sets bit 0x10, read by the options mask 0x91.
   */
  public final boolean markSizeDirty(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x10L;
        }
        return true;
    }
        return false;
  }

  /**
   * Sets bit 0x20, read by the temperature mask 0xa1.
   */
  public final boolean markStatusDirty(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x20L;
        }
        return true;
    }
        return false;
  }

  /**
   * Sets bit 0x40, read by the count mask 0xc1.
   */
  public final boolean markTemperatureDirty(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x40L;
        }
        return true;
    }
        return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 18 is accepted; any other id leaves state unchanged and returns false.
    if (18 == variableId) {
      // Moves registration slot 0 to the new item and drops the observer on the previous one;
      // passing null just clears the slot.
      updateRegistration(0, (FavoritesCartItem) variable);
        this.viewModel = (FavoritesCartItem) variable;
        synchronized(this) {
            // Bit 0x1 is part of every view mask except the listener one, so a new item refreshes
            // every view but leaves listeners alone.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        // The rebind is posted rather than run now, so several setVariable calls collapse into one
        // executeBindings.
        requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void onClick(View view, int localFieldId) {
    // Every case reads viewModel at click time and does nothing when it is null.
    switch(localFieldId) {
      case 1: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        FavoritesCartItem viewModel = this.viewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          // Reached from radioCheckboxView. It flips selected in place; the Boolean from getValue
          // is unboxed, so selected needs a value before the first click.
          viewModel.selected.setValue(!viewModel.selected.getValue());
        }
        break;
      }
      case 2: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        FavoritesCartItem viewModel = this.viewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          // Reached from closeButton through minusListener.
          viewModel.decreaseCount();
        }
        break;
      }
      case 3: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        FavoritesCartItem viewModel = this.viewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          // Reached from iconView through deleteListener.
          viewModel.deleteFavorite();
        }
        break;
      }
      case 4: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        FavoritesCartItem viewModel = this.viewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          // Reached from removeButtonView through editListener.
          viewModel.modifyFavorite();
        }
        break;
      }
      case 5: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        FavoritesCartItem viewModel = this.viewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          // Reached from resetButtonView through plusListener.
          viewModel.increaseCount();
        }
        break;
      }
    }
  }

  @Override
  public final void executeBindings() {
    // Takes the pending bits and clears them in one locked step, so a change that arrives during
    // the bind sets fresh bits and causes another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // viewModel
    FavoritesCartItem viewModel = this.viewModel;
    boolean temperatureVisible = false;
    String countText = null;
    String cartItemRecipe;
    String optionPriceText;
    String goodsPriceText;
    List optionsList;
    Drawable checkboxDrawable;
    int temperatureColor;
    String sizeShortValue;
    String cartItemImage;
    String goodsPriceIfNotBlankText;
    String temperatureText;
    String cartItemName;
    // 0xff covers every bit; with none set, all values stay null or zero and the view updates
    // below are skipped as well.
    if ((dirtyFlags & 0xffL) != 0L) {
      // viewModel.selected
      long selectedDirty = dirtyFlags & 0x83L;
      if (selectedDirty != 0L) {
        InitialLiveData viewModelSelected;
        if (viewModel != null) {
          viewModelSelected = viewModel.selected;
        } else {
          viewModelSelected = null;
        }
        // Re-pointing slot 1 at the current selected LiveData is what lets its later changes reach
        // onFieldChange; a null unregisters the slot.
        updateLiveDataRegistration(1, viewModelSelected);
        // safeUnbox turns a missing value into false, which gives the unchecked drawable.
        boolean selected = ViewDataBinding.safeUnbox(viewModelSelected != null ? (Boolean) viewModelSelected.getValue() : null);
        if (selectedDirty != 0L) {
          dirtyFlags |= selected ? 0x200L : 0x100L;
        }
        // The drawable is looked up with the checkbox view's own context and later set as its
        // background.
        checkboxDrawable = AppCompatResources.getDrawable(radioCheckboxView.getContext(),
            selected ? R.drawable.ic_checkbox_checked : R.drawable.ic_checkbox_unchecked);
      } else {
        checkboxDrawable = null;
      }
      // viewModel.size
      if ((dirtyFlags & 0x85L) != 0L) {
        LiveData viewModelSize;
        if (viewModel != null) {
          viewModelSize = viewModel.size;
        } else {
          viewModelSize = null;
        }
        updateLiveDataRegistration(2, viewModelSize);
        GoodsSizeType sizeType;
        if (viewModelSize != null) {
          sizeType = (GoodsSizeType) viewModelSize.getValue();
        } else {
          sizeType = null;
        }
        // A null size leaves sizeText empty.
        if (sizeType != null) {
          sizeShortValue = sizeType.getShortValue();
        } else {
          sizeShortValue = null;
        }
      } else {
        sizeShortValue = null;
      }
      // viewModel.cartItem
      if ((dirtyFlags & 0x89L) != 0L) {
        InitialLiveData viewModelCartItem;
        if (viewModel != null) {
          viewModelCartItem = viewModel.cartItem;
        } else {
          viewModelCartItem = null;
        }
        updateLiveDataRegistration(3, viewModelCartItem);
        Cart cart;
        if (viewModelCartItem != null) {
          cart = (Cart) viewModelCartItem.getValue();
        } else {
          cart = null;
        }
        String cartItemOptionPrice;
        String cartItemPrice;
        // Without a cart every field is null, and the null prices still go through the formatters
        // below.
        if (cart != null) {
          cartItemOptionPrice = cart.getOptionPrice();
          cartItemRecipe = cart.getRecipeName();
          cartItemName = cart.getGoodsName();
          cartItemImage = cart.getGoodsImage();
          cartItemPrice = cart.getGoodsPrice();
        } else {
          cartItemPrice = null;
          cartItemOptionPrice = null;
          cartItemRecipe = null;
          cartItemName = null;
          cartItemImage = null;
        }
        AppUtils.INSTANCE.getClass();
        optionPriceText = AppUtils.formatWon(cartItemOptionPrice);
        // The same goods price feeds two formatters: orderNameText gets formatWon's result and
        // priceText gets formatWonIfNotBlank's.
        goodsPriceIfNotBlankText = AppUtils.formatWonIfNotBlank(cartItemPrice);
        goodsPriceText = AppUtils.formatWon(cartItemPrice);
      } else {
        goodsPriceText = null;
        optionPriceText = null;
        cartItemRecipe = null;
        cartItemName = null;
        cartItemImage = null;
        goodsPriceIfNotBlankText = null;
      }
      // viewModel.options
      if ((dirtyFlags & 0x91L) != 0L) {
        InitialLiveData viewModelOptions;
        if (viewModel != null) {
          viewModelOptions = viewModel.options;
        } else {
          viewModelOptions = null;
        }
        updateLiveDataRegistration(4, viewModelOptions);
        if (viewModelOptions != null) {
          optionsList = (List) viewModelOptions.getValue();
        } else {
          optionsList = null;
        }
      } else {
        optionsList = null;
      }
      // viewModel.temperature
      long temperatureDirty = dirtyFlags & 0xa1L;
      if (temperatureDirty != 0L) {
        LiveData viewModelTemperature;
        if (viewModel != null) {
          viewModelTemperature = viewModel.temperature;
        } else {
          viewModelTemperature = null;
        }
        updateLiveDataRegistration(5, viewModelTemperature);
        TemperatureType temperatureType;
        if (viewModelTemperature != null) {
          temperatureType = (TemperatureType) viewModelTemperature.getValue();
        } else {
          temperatureType = null;
        }
        // HOT picks red text, and any other value, null included, picks ice.
        boolean hot = temperatureType == TemperatureType.HOT;
        // Any value other than NONE, null included, makes the label visible.
        if (temperatureType != TemperatureType.NONE) {
          temperatureVisible = true;
        }
        if (temperatureDirty != 0L) {
          dirtyFlags |= hot ? 0x800L : 0x400L;
        }
        temperatureText = temperatureType != null ? temperatureType.getValue() : null;
        // Resolved against the context of beanCountText, the view that shows the temperature.
        temperatureColor = ViewDataBinding.getColorFromResource(beanCountText, hot ? R.color.red : R.color.ice);
      } else {
        temperatureColor = 0;
        temperatureText = null;
      }
      // viewModel.count
      if ((dirtyFlags & 0xc1L) != 0L) {
        InitialLiveData viewModelCount;
        if (viewModel != null) {
          viewModelCount = viewModel.count;
        } else {
          viewModelCount = null;
        }
        updateLiveDataRegistration(6, viewModelCount);
        if (viewModelCount != null) {
          countText = (String) viewModelCount.getValue();
        }
      }
    } else {
      temperatureColor = 0;
      countText = null;
      cartItemImage = null;
      cartItemName = null;
      temperatureText = null;
      goodsPriceIfNotBlankText = null;
      goodsPriceText = null;
      optionPriceText = null;
      cartItemRecipe = null;
      optionsList = null;
      checkboxDrawable = null;
      sizeShortValue = null;
    }
    // Each view group below is written only when the mask that computed its values above has a bit
    // set, so no view receives a value whose computation was skipped.
    if ((dirtyFlags & 0xc1L) != 0L) {
      TextViewBindingAdapter.setText(this.titleText, countText);
    }
    // Listeners depend only on 0x80, so they are set on a full rebind and kept across item
    // changes.
    if ((dirtyFlags & 0x80L) != 0L) {
      this.iconView.setOnClickListener(this.deleteListener);
      this.closeButton.setOnClickListener(this.minusListener);
      this.radioCheckboxView.setOnClickListener(this.checkBoxListener);
      this.removeButtonView.setOnClickListener(this.editListener);
      this.resetButtonView.setOnClickListener(this.plusListener);
    }
    if ((dirtyFlags & 0x89L) != 0L) {
      // The option price goes to recordTimeText, the goods price to orderNameText and the recipe
      // to storeNameText.
      BindingUtils.loadRoundedImage128(this.lineTopView, cartItemImage);
      TextViewBindingAdapter.setText(this.nameText, cartItemName);
      TextViewBindingAdapter.setText(this.recordTimeText, optionPriceText);
      TextViewBindingAdapter.setText(this.orderNameText, goodsPriceText);
      TextViewBindingAdapter.setText(this.storeNameText, cartItemRecipe);
      TextViewBindingAdapter.setText(this.priceText, goodsPriceIfNotBlankText);
    }
    if ((dirtyFlags & 0x91L) != 0L) {
      // The options list becomes the nested recyclerView's items.
      RecyclerUiUtils.setItems(this.recyclerView, optionsList);
    }
    if ((dirtyFlags & 0x83L) != 0L) {
      this.radioCheckboxView.setBackground(checkboxDrawable);
    }
    if ((dirtyFlags & 0x85L) != 0L) {
      TextViewBindingAdapter.setText(this.sizeText, sizeShortValue);
    }
    // The text, colour and visibility of beanCountText all come from the temperature value
    // computed under the same mask.
    if ((dirtyFlags & 0xa1L) != 0L) {
      TextViewBindingAdapter.setText(this.beanCountText, temperatureText);
      this.beanCountText.setTextColor(temperatureColor);
      this.beanCountText.setVisibility(VisibilityUtils.toVisibility(temperatureVisible));
    }
  }
}
