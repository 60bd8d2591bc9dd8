/*
 * Binds one cart row to a FavoritesCartItem and sends the row's taps back to it. Each observed
 * source (the item itself and its selected, size, cart, options, temperature and count LiveData)
 * sets its own bit in dirtyFlags, either through setVariable or through onFieldChange.
 * executeBindings then takes those bits and recomputes and rewrites only the views whose mask
 * overlaps them. The constructor's invalidateAll sets the full-rebind bit, so the first pass binds
 * everything and attaches the five ClickListeners. Those listeners route each tap through onClick
 * to a method on the current item.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.Cart;
import com.weldetec.purpleorder.data.type.GoodsSizeType;
import com.weldetec.purpleorder.data.type.TemperatureType;

import java.util.List;

import app.codec.VisibilityUtils;
import app.common.AppUtils;
import app.common.BindingUtils;
import app.common.InitialLiveData;
import app.common.MutableInitialLiveData;
import app.common.RecyclerUiUtils;
import app.item.FavoritesCartItem;

public final class CartItemBinding extends OrderListBaseBinding implements ClickListener.Listener {

    /**
     * Maps the layout ids of views that have no binding expression to slots 16–18 of the 19-slot
     * array built by mapBindings, so they are found but never bound.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final View checkBox;
    public final LinearLayout leftButton;
    public final TextView sizeText;
    public final LinearLayout rightButton;
    public final ClickListener clickListener5;
    public final ClickListener clickListener1;
    public final ClickListener clickListener2;
    public final ClickListener clickListener3;
    public final ClickListener clickListener4;
    /**
     * One bit per source of change: 0x1 item, 0x2 selected, 0x4 size, 0x8 cart, 0x10 options, 0x20
     * temperature, 0x40 count, 0x80 full rebind. Starting at -1 keeps hasPendingBindings true
     * until the constructor's invalidateAll narrows the flags to 0x80.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.dragImage, 16);
        viewIdMap.put(R.id.guide_vertical, 17);
        viewIdMap.put(R.id.line, 18);
    }

    public CartItemBinding(DataBindingComponent bindingComponent, View root) {
        // Nineteen slots cover every index read below: 0–15 for tagged views and 16–18 for the ids
        // in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19,
                (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private CartItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order, so slot numbers do not run
        // in sequence; for example, slot 8 becomes titleText and slot 10 becomes beanCountText.
        super(bindingComponent, root,
                (TextView) bindings[8],
                (ImageView) bindings[9],
                (ImageView) bindings[7],
                (ImageView) bindings[4],
                (RecyclerView) bindings[13],
                (TextView) bindings[3],
                (TextView) bindings[12],
                (TextView) bindings[11],
                (TextView) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[10]);

        // initialize components
        ((TextView) this.titleText).setTag(null);
        ((ImageView) this.iconView).setTag(null);
        ((ImageView) this.closeButton).setTag(null);
        ((ImageView) this.lineTopView).setTag(null);
        ((RecyclerView) this.recyclerView).setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);

        ImageView dragImage = (ImageView) bindings[16];

        Guideline guideVertical = (Guideline) bindings[17];

        View line = (View) bindings[18];

        this.checkBox = (View) bindings[1];
        this.checkBox.setTag(null);

        this.leftButton = (LinearLayout) bindings[14];
        this.leftButton.setTag(null);

        this.rightButton = (LinearLayout) bindings[15];
        this.rightButton.setTag(null);

        this.sizeText = (TextView) bindings[6];
        this.sizeText.setTag(null);

        ((TextView) this.nameText).setTag(null);
        ((TextView) this.recordTimeText).setTag(null);
        ((TextView) this.orderNameText).setTag(null);
        ((TextView) this.storeNameText).setTag(null);
        ((TextView) this.priceText).setTag(null);
        ((TextView) this.beanCountText).setTag(null);
        // Storing this binding on the root view's tag lets later lookups from the root return this
        // instance instead of binding the layout again.
        root.setTag(R.id.dataBinding, this);
        // listeners
        clickListener5 = new ClickListener(this, 5);
        // Each listener's number comes back as onClick's position, which picks the action to run
        // on the item.
        clickListener1 = new ClickListener(this, 1);
        clickListener2 = new ClickListener(this, 2);
        clickListener3 = new ClickListener(this, 3);
        clickListener4 = new ClickListener(this, 4);
        // Sets only the 0x80 bit; every mask in executeBindings includes 0x80, so the first pass
        // binds every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock the change callbacks hold while setting bits.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // Only variable id 18 is accepted; any other id returns false and changes nothing.
        if (18 == variableId) {
            FavoritesCartItem item = (FavoritesCartItem) variable;
            // Registers the item as observable slot 0, so its change events arrive in
            // onFieldChange with localFieldId 0.
            updateRegistration(0, item);
            this.viewModel = item;
            synchronized (this) {
                // Bit 0x1 is in every mask of executeBindings, so binding a new item refreshes
                // every LiveData-backed view and re-registers each LiveData slot.
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(18);
            requestRebind();
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration: 0 item, 1 selected, 2 size, 3 cart, 4 options, 5
        // temperature, 6 count. Unknown slots report no change.
        switch (localFieldId) {
            case 0: {
                FavoritesCartItem item = (FavoritesCartItem) object;
                boolean changed = false;
                // Only fieldId 0 marks the item dirty; events carrying any other field id return
                // false.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                InitialLiveData selected = (InitialLiveData) object;
                return onChangeViewModelSelected(fieldId);
            }
            case 2: {
                androidx.lifecycle.MutableLiveData size = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelSize(fieldId);
            }
            case 3: {
                InitialLiveData cart = (InitialLiveData) object;
                return onChangeViewModelCart(fieldId);
            }
            case 4: {
                InitialLiveData options = (InitialLiveData) object;
                return onChangeViewModelOptions(fieldId);
            }
            case 5: {
                androidx.lifecycle.MutableLiveData temperature = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelTemperature(fieldId);
            }
            case 6: {
                InitialLiveData count = (InitialLiveData) object;
                return onChangeViewModelCount(fieldId);
            }
            default:
                return false;
        }
    }

    /**
     * Each onChangeViewModel method sets its own bit only for fieldId 0 and returns true, which
     * tells the base class that a rebind is needed.
     */
    public final boolean onChangeViewModelCount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelCart(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelSelected(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelOptions(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelSize(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelTemperature(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets bits for the next pass and is not lost.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        FavoritesCartItem viewModel = this.viewModel;
        boolean temperatureVisible = false;
        String countValue = null;
        String recipeName = null;
        String optionPriceText = null;
        String goodsPriceText = null;
        List optionsValue = null;
        Drawable checkBoxBackground = null;
        int temperatureColor = 0;
        String sizeShortValue = null;
        String goodsImage = null;
        String goodsPriceIfNotBlank = null;
        String temperatureValue = null;
        String goodsName = null;

        // 0xff covers every change bit; when none is set, no LiveData is read here.
        if ((dirtyFlagsLocal & 0xffL) != 0) {
            // 0x83 is 0x80, 0x2 and 0x1 combined, so the checkbox is recomputed on a full rebind,
            // a new item, or a selected change. For example, flags of 0x2 run this branch but skip
            // the cart branch (0x89).
            long selectedDirty = dirtyFlagsLocal & 0x83L;
            if (selectedDirty != 0) {
                MutableInitialLiveData selected = viewModel != null ? viewModel.selected : null;
                // Re-registering on every pass makes slot 1 follow the current item's LiveData;
                // with no item, null is passed for the slot.
                updateLiveDataRegistration(1, selected);
                // safeUnbox turns a null value into false, so a missing selection shows the
                // unchecked drawable.
                boolean isSelected = ViewDataBinding.safeUnbox(selected != null ? (Boolean) selected.getValue() : null);
                if (selectedDirty != 0) {
                    dirtyFlagsLocal |= isSelected ? 0x200L : 0x100L;
                }
                checkBoxBackground = AppCompatResources.getDrawable(checkBox.getContext(),
                        isSelected ? R.drawable.ic_checkbox_checked : R.drawable.ic_checkbox_unchecked);
            }
            if ((dirtyFlagsLocal & 0x85L) != 0) {
                LiveData size = viewModel != null ? viewModel.size : null;
                updateLiveDataRegistration(2, size);
                GoodsSizeType sizeType = size != null ? (GoodsSizeType) size.getValue() : null;
                if (sizeType != null) {
                    sizeShortValue = sizeType.getShortValue();
                }
            }
            // A cart change updates six views from one value; the formatters still run when the
            // cart value is null, and they receive null prices.
            if ((dirtyFlagsLocal & 0x89L) != 0) {
                MutableInitialLiveData cart = viewModel != null ? viewModel.cartItem : null;
                updateLiveDataRegistration(3, cart);
                Cart cartValue = cart != null ? (Cart) cart.getValue() : null;
                String optionPrice = null;
                String goodsPrice = null;
                if (cartValue != null) {
                    optionPrice = cartValue.getOptionPrice();
                    recipeName = cartValue.getRecipeName();
                    goodsName = cartValue.getGoodsName();
                    goodsImage = cartValue.getGoodsImage();
                    goodsPrice = cartValue.getGoodsPrice();
                }
                optionPriceText = AppUtils.formatPositiveWon(optionPrice);
                goodsPriceIfNotBlank = AppUtils.formatWonIfNotBlank(goodsPrice);
                goodsPriceText = AppUtils.formatPositiveWon(goodsPrice);
            }
            if ((dirtyFlagsLocal & 0x91L) != 0) {
                MutableInitialLiveData options = viewModel != null ? viewModel.options : null;
                updateLiveDataRegistration(4, options);
                if (options != null) {
                    optionsValue = (List) options.getValue();
                }
            }
            long temperatureDirty = dirtyFlagsLocal & 0xa1L;
            if (temperatureDirty != 0) {
                LiveData temperature = viewModel != null ? viewModel.temperature : null;
                updateLiveDataRegistration(5, temperature);
                TemperatureType temperatureType = temperature != null ? (TemperatureType) temperature.getValue() : null;
                // A null type is neither HOT nor NONE, so the label stays visible with null text
                // and the ice color.
                boolean isHot = temperatureType == TemperatureType.HOT;
                if (temperatureType != TemperatureType.NONE) {
                    temperatureVisible = true;
                }
                if (temperatureDirty != 0) {
                    dirtyFlagsLocal |= isHot ? 0x800L : 0x400L;
                }
                temperatureValue = temperatureType != null ? temperatureType.getValue() : null;
                // The color resource is resolved against beanCountText: red for HOT, ice for every
                // other value.
                temperatureColor = ViewDataBinding.getColorFromResource(beanCountText, isHot ? R.color.red : R.color.ice);
            }
            if ((dirtyFlagsLocal & 0xc1L) != 0) {
                MutableInitialLiveData count = viewModel != null ? viewModel.count : null;
                updateLiveDataRegistration(6, count);
                if (count != null) {
                    countValue = (String) count.getValue();
                }
            }
        }
        // Sits outside the 0xff block but uses the same 0xc1 mask, so the count text is written
        // exactly when the count was recomputed; the view held in titleText shows the count
        // string.
        if ((dirtyFlagsLocal & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, countValue);
        }
        // Listeners do not depend on the item, so they are attached only on a full rebind.
        if ((dirtyFlagsLocal & 0x80L) != 0) {
            this.iconView.setOnClickListener(clickListener3);
            this.closeButton.setOnClickListener(clickListener2);
            this.checkBox.setOnClickListener(clickListener1);
            this.leftButton.setOnClickListener(clickListener4);
            this.rightButton.setOnClickListener(clickListener5);
        }
        if ((dirtyFlagsLocal & 0x89L) != 0) {
            // Writes the image and five texts from the cart values computed above: recordTimeText
            // gets the option price, orderNameText the goods price, storeNameText the recipe name
            // and priceText the price formatted only if not blank.
            BindingUtils.loadRoundedImage128(this.lineTopView, goodsImage);
            TextViewBindingAdapter.setText(this.nameText, goodsName);
            TextViewBindingAdapter.setText(this.recordTimeText, optionPriceText);
            TextViewBindingAdapter.setText(this.orderNameText, goodsPriceText);
            TextViewBindingAdapter.setText(this.storeNameText, recipeName);
            TextViewBindingAdapter.setText(this.priceText, goodsPriceIfNotBlank);
        }
        if ((dirtyFlagsLocal & 0x91L) != 0) {
            // Hands the options list, which may be null, to RecyclerUiUtils.setItems for the
            // nested list.
            RecyclerUiUtils.setItems(this.recyclerView, optionsValue);
        }
        if ((dirtyFlagsLocal & 0x83L) != 0) {
            this.checkBox.setBackground(checkBoxBackground);
        }
        if ((dirtyFlagsLocal & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.sizeText, sizeShortValue);
        }
        if ((dirtyFlagsLocal & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.beanCountText, temperatureValue);
            // Text, color and visibility come from the same temperature value in one branch, so
            // they change together.
            this.beanCountText.setTextColor(temperatureColor);
            this.beanCountText.setVisibility(VisibilityUtils.toVisibility(temperatureVisible));
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing them; 0x80 alone is enough because every mask
            // includes it.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(View view, int position) {
        // Read once per click; when no item is bound, a tap does nothing.
        FavoritesCartItem viewModel = this.viewModel;
        // position is the listener's number: 1 is checkBox (toggle selection), 2 closeButton
        // (delete favorite), 3 iconView (increase count), 4 leftButton (modify favorite) and 5
        // rightButton (decrease count). Other values are ignored.
        switch (position) {
            case 1: {
                if (viewModel != null) {
                    viewModel.toggleSelect();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.deleteFavorite();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.increaseCount();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.modifyFavorite();
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    viewModel.decreaseCount();
                }
                break;
            }
        }
    }
}
