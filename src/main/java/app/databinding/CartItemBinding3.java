package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.codec.VisibilityUtils;
import app.common.AppUtils;
import app.common.BindingUtils;
import app.common.InitialLiveData;
import app.common.MoveEvent;
import app.common.MutableInitialLiveData;
import app.common.RecyclerUiUtils;
import app.item.BasketItem;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.Cart;
import com.weldetec.purpleorder.data.remote.response.Option;
import com.weldetec.purpleorder.data.type.MoveType;
import com.weldetec.purpleorder.data.type.TemperatureType;

import java.util.List;

/**
 * Binds one cart entry held by a BasketItem to its row. Dirty bits are 0x1 totalPriceState, 0x2
 * the view model itself, 0x4 checkedState, 0x8 uncheckedState, 0x10 goodsState, 0x20 optionItems,
 * 0x40 temperatureState, 0x80 optionSummaryState, 0x100 countState and 0x200 full rebind. Each
 * registration slot n sets bit 1 << n; for example, slot 8 sets 0x100.
 */
public final class CartItemBinding3 extends PrepaidCardFragmentBaseBinding implements ClickListener.Listener {

    /**
     * These views have an id but no binding expression. mapBindings puts them at indices 14 to 17
     * of the 18-slot array, after the bound views at 0 to 13.
     */
    public static final SparseIntArray sViewsWithIds;
    public final View checkBox;
    public long mDirtyFlags;
    public final ConstraintLayout optionLayout;
    public final ClickListener selectClickListener;
    public final ClickListener optionToggleClickListener;
    public final ClickListener temperatureClickListener;
    public final ClickListener increaseClickListener;
    public final ClickListener decreaseClickListener;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.type, 14);
        viewsWithIds.put(R.id.option, 15);
        viewsWithIds.put(R.id.line, 16);
        viewsWithIds.put(R.id.txtOptionDetail, 17);
    }

    public CartItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 18, null, sViewsWithIds));
    }

    /**
     * Array indices are fixed by the layout. Index 0 is the root, 1 is the check box and 12 is the
     * option layout, and the rest go to the base class in the order shown. Each tag is cleared
     * once its view has been mapped.
     */
    private CartItemBinding3(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, (AppCompatImageButton) objects[11], (TextView) objects[6],
                (ImageView) objects[7], (ImageView) objects[5], (ImageView) objects[3],
                (RecyclerView) objects[13], (ConstraintLayout) objects[10], (TextView) objects[9],
                (TextView) objects[8], (TextView) objects[2], (TextView) objects[4]);
        // invalidateAll() replaces this at the end of the constructor, leaving only the full-rebind bit 0x200.
        this.mDirtyFlags = -1L;
        this.backButton.setTag(null);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.secondIconView.setTag(null);
        this.thirdIconView.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.checkBox = (View) objects[1];
        this.checkBox.setTag(null);
        this.optionLayout = (ConstraintLayout) objects[12];
        this.optionLayout.setTag(null);
        this.cardRecyclerView.setTag(null);
        this.emptyCardLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.descriptionView.setTag(null);
        this.countView.setTag(null);
        this.infoView.setTag(null);
        // Lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        // The second argument is the source id handed back to _internalCallbackOnClick, so each
        // number must match a case there. j() attaches 1 to the check box, 2 to the select button,
        // 3 to the icon view, 4 to the empty card layout and 5 to the back button.
        this.selectClickListener = new ClickListener(this, 2);
        this.optionToggleClickListener = new ClickListener(this, 3);
        this.temperatureClickListener = new ClickListener(this, 4);
        this.increaseClickListener = new ClickListener(this, 5);
        this.decreaseClickListener = new ClickListener(this, 1);
        // Marks every block dirty, so the first pass of j() fills all views.
        invalidateAll();
    }

    /**
     * Only variable id 18 is accepted; any other id changes nothing and returns false. Setting it
     * moves slot 1's registration to the new model and sets 0x2. Every mask in j() includes 0x2,
     * so every block runs again.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 18:
                BasketItem viewModel = (BasketItem) variable;
                updateRegistration(1, viewModel);
                this.viewModel = viewModel;
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(18);
                requestRebind();
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Called when a registered observable changes. localFieldId is the registration slot and picks
     * the dirty bit. Only fieldId 0 marks anything; other ids return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {

            case 0: {
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                return onChangeViewModel(fieldId);
            }
            case 2: {
                return onChangeViewModelCheckedState(fieldId);
            }
            case 3: {
                return onChangeViewModelUncheckedState(fieldId);
            }
            case 4: {
                return onChangeViewModelGoodsState(fieldId);
            }
            case 5: {
                return onChangeViewModelOptionItems(fieldId);
            }
            case 6: {
                return onChangeViewModelTemperatureState(fieldId);
            }
            case 7: {
                return onChangeViewModelOptionSummaryState(fieldId);
            }
            case 8: {
                return onChangeViewModelCountState(fieldId);
            }
        }
        return false;
    }

    /**
     * All the on-change methods below follow the same rule: fieldId 0 sets that slot's bit and
     * returns true, and any other fieldId is ignored.
     */
    public final boolean onChangeViewModel(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelCheckedState(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelUncheckedState(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelGoodsState(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelOptionItems(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelTemperatureState(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelOptionSummaryState(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelCountState(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Flags are copied and cleared under the lock before any value is read. A change that arrives
     * during the pass therefore sets its bit again and is picked up next time rather than lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // field declarations
        InitialLiveData<Boolean> viewModelCheckedState = null;
        Boolean viewModelCheckedStateValue = null;
        String countState = null;
        InitialLiveData<String> viewModelCountState = null;
        Drawable uncheckedStateViewModelInCheckedDrawable = null;
        TemperatureType temperatureState = null;
        List carCardStateString = null;
        String goodsStateGoodsImage = null;
        String summarySumStringVal = null;
        String totalSumStringVal = null;
        boolean uncheckedStateViewModelInChecked = false;
        Boolean uncheckedStateValue = null;
        String goodsStateGoodsName = null;
        InitialLiveData<Cart> goodsState = null;
        Cart goodsStateValue = null;
        String temperatureStatevalue = null;
        InitialLiveData<Boolean> uncheckedState = null;
        Drawable checkedStateViewModelInCheckedDrawable = null;
        LiveData<String> totalPriceState = null;
        boolean checkedStateViewModelInChecked = false;
        LiveData<TemperatureType> temperatureState1 = null;
        BasketItem viewModel = this.viewModel;
        boolean boolean_checkEqualsHot = false;
        boolean boolean_checkOptions = false;
        int viewModelTemperatureVisibility = 0;
        boolean boolean_checkNothing = false;
        int temperatureVisibility = 0;
        List<Option> goodsStateOptionList = null;
        LiveData<String> optionSummaryState = null;
        int goodsStateOptionListSize = 0;
        InitialLiveData optionItems = null;

        // 0x3ff covers all ten dirty bits; when none is set, no values are read.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Each mask is the field's own bit plus 0x2 (model replaced) and 0x200 (full rebind).
            // Here 0x203 = 0x200 | 0x2 | 0x1 for totalPriceState.
            if ((dirtyFlags & 0x203L) != 0) {

                if (viewModel != null) {
                    // read viewModel.totalPriceState
                    totalPriceState = viewModel.totalPriceState;
                }
                // This runs even when the model or field is null, so the slot follows the current
                // LiveData rather than one from a previous model.
                updateLiveDataRegistration(0, totalPriceState);

                if (totalPriceState != null) {
                    // read viewModel.totalPriceState.getValue()
                    totalSumStringVal = totalPriceState.getValue();
                }

                // read AppUtils.formatWonIfNotBlank(viewModel.totalPriceState.getValue())
                totalSumStringVal = AppUtils.INSTANCE.formatWonIfNotBlank(totalSumStringVal);
            }
            if ((dirtyFlags & 0x206L) != 0) {

                if (viewModel != null) {
                    // read viewModel.checkedState
                    viewModelCheckedState = viewModel.checkedState;
                }
                updateLiveDataRegistration(2, viewModelCheckedState);

                // A null model, field or value leaves this null. safeUnbox then treats it as
                // false, so the unchecked drawable is shown.
                if (viewModelCheckedState != null) {
                    // read viewModel.checkedState.getValue()
                    viewModelCheckedStateValue = viewModelCheckedState.getValue();
                }

                // read ViewDataBinding.safeUnbox(viewModel.checkedState.getValue())
                checkedStateViewModelInChecked = ViewDataBinding.safeUnbox(viewModelCheckedStateValue);
                if ((dirtyFlags & 0x206L) != 0) {
                    if (checkedStateViewModelInChecked) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // read ViewDataBinding.safeUnbox(viewModel.checkedState.getValue()) ? @drawable/ic_checkbox_checked : @drawable/ic_checkbox_unchecked
                checkedStateViewModelInCheckedDrawable = AppCompatResources.getDrawable(this.checkBox.getContext(),
                        checkedStateViewModelInChecked ? R.drawable.ic_checkbox_checked : R.drawable.ic_checkbox_unchecked);
            }
            if ((dirtyFlags & 0x20aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.uncheckedState
                    uncheckedState = viewModel.uncheckedState;
                }
                updateLiveDataRegistration(3, uncheckedState);

                // A null uncheckedState counts as false, giving the down-arrow drawable and false
                // for the option layout's visibility.
                if (uncheckedState != null) {
                    // read viewModel.uncheckedState.getValue()
                    uncheckedStateValue = uncheckedState.getValue();
                }

                // read ViewDataBinding.safeUnbox(viewModel.uncheckedState.getValue())
                uncheckedStateViewModelInChecked = ViewDataBinding.safeUnbox(uncheckedStateValue);
                if ((dirtyFlags & 0x20aL) != 0) {
                    if (uncheckedStateViewModelInChecked) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }

                // read ViewDataBinding.safeUnbox(viewModel.uncheckedState.getValue()) ? @drawable/ic_arrow_up : @drawable/ic_arrow_down
                uncheckedStateViewModelInCheckedDrawable = AppCompatResources.getDrawable(this.backButton.getContext(),
                        uncheckedStateViewModelInChecked ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
            }
            if ((dirtyFlags & 0x212L) != 0) {

                if (viewModel != null) {
                    // read viewModel.goodsState
                    goodsState = viewModel.goodsState;
                }
                updateLiveDataRegistration(4, goodsState);

                if (goodsState != null) {
                    // read viewModel.goodsState.getValue()
                    goodsStateValue = goodsState.getValue();
                }

                // A missing cart or option list leaves the size at 0. boolean_checkOptions is then
                // false and is passed to the back button's visibility.
                if (goodsStateValue != null) {
                    // read viewModel.goodsState.getValue().getGoodsName()
                    goodsStateGoodsName = goodsStateValue.getGoodsName();
                    // read viewModel.goodsState.getValue().getGoodsImage()
                    goodsStateGoodsImage = goodsStateValue.getGoodsImage();
                    // read viewModel.goodsState.getValue().getOptionList()
                    goodsStateOptionList = goodsStateValue.getOptionList();
                }

                if (goodsStateOptionList != null) {
                    // read viewModel.goodsState.getValue().getOptionList().size()
                    goodsStateOptionListSize = goodsStateOptionList.size();
                }

                // read viewModel.goodsState.getValue().getOptionList().size() != 0
                boolean_checkOptions = goodsStateOptionListSize != 0;
            }
            // optionItems is a raw InitialLiveData, so its value is cast to a raw List before it
            // goes to the recycler view.
            if ((dirtyFlags & 0x222L) != 0) {

                if (viewModel != null) {
                    // read viewModel.optionItems
                    optionItems = viewModel.optionItems;
                }
                updateLiveDataRegistration(5, optionItems);

                if (optionItems != null) {
                    // read viewModel.optionItems.getValue()
                    carCardStateString = (List) optionItems.getValue();
                }
            }
            if ((dirtyFlags & 0x242L) != 0) {

                if (viewModel != null) {
                    // read viewModel.temperatureState
                    temperatureState1 = viewModel.temperatureState;
                }
                updateLiveDataRegistration(6, temperatureState1);

                // A null temperature is neither HOT nor NONE, so the text is null, the color is
                // ice and the view stays VISIBLE. Only NONE hides it, and INVISIBLE keeps its
                // layout space.
                if (temperatureState1 != null) {
                    // read viewModel.temperatureState.getValue()
                    temperatureState = temperatureState1.getValue();
                }

                // read viewModel.temperatureState.getValue() == TemperatureType.HOT
                boolean_checkEqualsHot = temperatureState == TemperatureType.HOT;
                // read viewModel.temperatureState.getValue() != TemperatureType.NONE
                boolean_checkNothing = temperatureState != TemperatureType.NONE;
                if ((dirtyFlags & 0x242L) != 0) {
                    if (boolean_checkEqualsHot) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x242L) != 0) {
                    if (boolean_checkNothing) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }

                // read viewModel.temperatureState.getValue().getValue()
                temperatureStatevalue = temperatureState != null ? temperatureState.getValue() : null;

                // read viewModel.temperatureState.getValue() == TemperatureType.HOT ? @color/red : @color/ice
                viewModelTemperatureVisibility = boolean_checkEqualsHot ? getColorFromResource(this.descriptionView, R.color.red) : getColorFromResource(this.descriptionView, R.color.ice);

                // read viewModel.temperatureState.getValue() != TemperatureType.NONE ? View.VISIBLE : View.INVISIBLE
                temperatureVisibility = boolean_checkNothing ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x282L) != 0) {

                if (viewModel != null) {
                    // read viewModel.optionSummaryState
                    optionSummaryState = viewModel.optionSummaryState;
                }
                updateLiveDataRegistration(7, optionSummaryState);

                if (optionSummaryState != null) {
                    // read viewModel.optionSummaryState.getValue()
                    summarySumStringVal = optionSummaryState.getValue();
                }

                // read AppUtils.formatPositiveWon(viewModel.optionSummaryState.getValue())
                summarySumStringVal = AppUtils.INSTANCE.formatPositiveWon(summarySumStringVal);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.countState
                    viewModelCountState = viewModel.countState;
                }
                updateLiveDataRegistration(8, viewModelCountState);

                if (viewModelCountState != null) {
                    // read viewModel.countState.getValue()
                    countState = viewModelCountState.getValue();
                }
            }
        }
        // The listeners are final, so they are attached only on a full rebind (0x200), not on
        // every data change.
        if ((dirtyFlags & 0x200L) != 0) {
            this.backButton.setOnClickListener(this.increaseClickListener);
            this.iconView.setOnClickListener(this.optionToggleClickListener);
            this.secondIconView.setOnClickListener(this.selectClickListener);
            this.checkBox.setOnClickListener(this.decreaseClickListener);
            this.emptyCardLayout.setOnClickListener(this.temperatureClickListener);
        }
        // uncheckedState alone drives both the back button's arrow and the option layout's
        // visibility, under the same mask.
        if ((dirtyFlags & 0x20aL) != 0) {
            this.backButton.setImageDrawable(uncheckedStateViewModelInCheckedDrawable);
            this.optionLayout.setVisibility(VisibilityUtils.toVisibility(uncheckedStateViewModelInChecked));
        }
        if ((dirtyFlags & 0x212L) != 0) {
            this.backButton.setVisibility(VisibilityUtils.toVisibility(boolean_checkOptions));
            BindingUtils.loadImage(this.thirdIconView, goodsStateGoodsImage);
            TextViewBindingAdapter.setText(this.countView, goodsStateGoodsName);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, countState);
        }
        if ((dirtyFlags & 0x206L) != 0) {
            this.checkBox.setBackground(checkedStateViewModelInCheckedDrawable);
        }
        if ((dirtyFlags & 0x222L) != 0) {
            RecyclerUiUtils.setItems(this.cardRecyclerView, carCardStateString);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, summarySumStringVal);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, temperatureStatevalue);
            this.descriptionView.setTextColor(viewModelTemperatureVisibility);
            this.descriptionView.setVisibility(temperatureVisibility);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            TextViewBindingAdapter.setText(this.infoView, totalSumStringVal);
        }
    }

    /**
     * True while any dirty bit is still set.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Overwrites any pending bits with 0x200 alone. Every mask includes 0x200, so every block
     * still runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    // callback impls
    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        // sourceId is the number given to each ClickListener in the constructor. Every case does
        // nothing while no model is bound.
        switch (sourceId) {

            // Source 2 (select button) raises the count by one while it is below 20. It then
            // reprices the line as count × (goods price + option price), all held as decimal
            // strings. For example, goods "4500", option "500" and a count of 3 read back give
            // "15000". onItemChanged runs even when the cap blocks the step.
            case 2: {
                BasketItem viewModel = this.viewModel;
                // viewModel != null
                if (viewModel != null) {
                    MutableInitialLiveData<String> countState = viewModel.countState;
                    String count = countState.getValue();
                    // at most 20 of one item
                    if (Integer.parseInt(count) < 20) {
                        countState.setValue(String.valueOf(Integer.parseInt(count) + 1));
                        Cart cart = viewModel.goodsState.getValue();
                        int goodsPrice = Integer.parseInt(cart.getGoodsPrice());
                        int unitPrice = Integer.parseInt(cart.getOptionPrice()) + goodsPrice;
                        viewModel.totalPriceState.setValue(String.valueOf(Integer.parseInt(countState.getValue()) * unitPrice));
                    }
                    viewModel.refresh();
                }
                break;
            }
            // Source 3 (icon view) lowers the count by one, never below 1, and reprices the line
            // the same way. At "1" nothing changes, but onItemChanged still runs.
            case 3: {
                BasketItem viewModel = this.viewModel;
                // viewModel != null
                if (viewModel != null) {
                    MutableInitialLiveData<String> countState = viewModel.countState;
                    String count = countState.getValue();
                    // at least 1 of one item
                    if (Integer.parseInt(count) > 1) {
                        countState.setValue(String.valueOf(Integer.parseInt(count) - 1));
                        Cart cart = viewModel.goodsState.getValue();
                        int goodsPrice = Integer.parseInt(cart.getGoodsPrice());
                        int unitPrice = Integer.parseInt(cart.getOptionPrice()) + goodsPrice;
                        viewModel.totalPriceState.setValue(String.valueOf(Integer.parseInt(countState.getValue()) * unitPrice));
                    }
                    viewModel.refresh();
                }
                break;
            }
            // Sources 4 (empty card layout) and 5 (back button) both flip uncheckedState. j()
            // reads that value for the arrow drawable and the option layout's visibility.
            case 4: {
                BasketItem viewModel = this.viewModel;
                // viewModel != null
                if (viewModel != null) {
                    MutableInitialLiveData<Boolean> uncheckedState = viewModel.uncheckedState;
                    uncheckedState.setValue(!uncheckedState.getValue().booleanValue());
                    viewModel.refresh();
                }
                break;
            }
            case 5: {
                BasketItem viewModel = this.viewModel;
                // viewModel != null
                if (viewModel != null) {
                    MutableInitialLiveData<Boolean> uncheckedState = viewModel.uncheckedState;
                    uncheckedState.setValue(!uncheckedState.getValue().booleanValue());
                    viewModel.refresh();
                }
                break;
            }
            // Source 1 (check box) flips checkedState. It then sends a BASKET_SELECT move carrying
            // checkedState's value read after the flip, followed by Clear. Unlike the other cases,
            // onItemChanged runs only when moveEvent is non-null.
            case 1: {
                BasketItem viewModel = this.viewModel;
                // viewModel != null
                if (viewModel != null) {
                    MutableInitialLiveData<Boolean> checkedState = viewModel.checkedState;
                    checkedState.setValue(!checkedState.getValue().booleanValue());
                    androidx.lifecycle.MutableLiveData<MoveEvent> moveEvent = viewModel.getClickEvent();
                    if (moveEvent != null) {
                        moveEvent.setValue(new MoveEvent.SelectEvent(MoveType.BASKET_SELECT, checkedState.getValue().booleanValue()));
                        moveEvent.setValue(MoveEvent.IdleEvent.instance);
                        viewModel.refresh();
                    }
                }
                break;
            }
        }
    }
}
