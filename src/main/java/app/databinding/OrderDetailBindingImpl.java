/*
 * Binds an order-detail screen to an OrderDetailViewModel. It locates the layout's views and
 * included sub-bindings, observes the model's LiveData, and writes texts, drawables, colours,
 * visibilities, list items and click handlers onto them. Each observed LiveData has a slot number,
 * and a change in a slot reaches onFieldChange, which sets a bit in dirtyFlags and schedules a
 * rebind. executeBindings then takes the bits and recomputes only the values whose masks they
 * meet. Clicks return through onClick with a numeric source id, and nickEdit writes back into
 * model.memo, so text flows both ways.
 */
package app.databinding;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.appcompat.content.res.AppCompatResources;
import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.codec.VisibilityUtils;
import app.common.AppUtils;
import app.common.BindingUtils;
import app.common.InitialLiveData;
import app.common.RecyclerUiUtils;
import app.common.ValueGetter;
import app.order.FavoritesCoroutine;
import app.order.PurpleOrderView;
import com.weldetec.purpleorder.data.remote.response.GoodsDetail;
import com.weldetec.purpleorder.data.remote.response.OrderGoods;
import com.weldetec.purpleorder.data.type.GoodsSizeType;
import com.weldetec.purpleorder.data.type.PopupType;
import com.weldetec.purpleorder.data.type.TemperatureType;
import com.weldetec.purpleorder.ui.order.OrderDetailViewModel;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;
import ui.base.BaseNavigator;
import ui.base.BaseViewModel;
import ui.base.NetworkExceptionHandler;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

/**
 * Implements ClickListener.Listener, so each click callback created in the constructor reports
 * back to onClick on this same object. The state shared by rebinds and clicks is the two flag
 * words and the viewModel field, which both read anew each time.
 */
public final class OrderDetailBindingImpl extends ActivityOrderDetailBinding implements ClickListener.Listener {

    /**
     * Describes the 39 view slots, numbered 0 to 38, that mapBindings fills. The two setIncludes
     * calls in the static block record which slots hold included layouts and under which parent
     * slot each one sits.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(39);
    /**
     * Maps view ids to slots 31 to 38, so mapBindings also finds these views even though no
     * binding expression in this class writes to them.
     */
    public static final SparseIntArray viewIdsMap;
    /**
     * Inverse listener that executeBindings installs on nickEdit during a full rebind. It copies
     * the typed text into model.memo.
     */
    public final InverseBindingListener nickTextWatcher;
    /**
     * Pending-change bits. Bits 0x1 to 0x80000 come from observed values and includes, 0x100000
     * comes from setVariable, and 0x200000 comes from invalidateAll. executeBindings also ORs
     * higher bits into its local copy to record which branch each selection took. All reads and
     * writes of this field happen under synchronized(this).
     */
    public long dirtyFlags;
    /**
     * Second flag word, for branch bits that do not fit in dirtyFlags. invalidateAll and
     * executeBindings reset the stored word to zero. Only executeBindings' local copy gains bits,
     * while it evaluates the selected goods.
     */
    public long dirtyFlags2;
    public final TextView temperatureValue;
    public final TextView optionLabel;
    public final AppCompatButton purchaseButton;
    public final EditText nickEdit;
    /**
     * Click callbacks. The number each one is created with in the constructor is the case it
     * reaches in onClick; for example, onBackCallback is created with 3, and case 3 calls
     * toggleExpanded.
     */
    public final ClickListener onSubmitCallback;
    public final ClickListener onCancelCallback;
    public final ClickListener onPlusCallback;
    public final ClickListener onMinusCallback;
    public final ClickListener onOrderCallback;
    public final ClickListener onHelpCallback;
    public final ClickListener onBackCallback;
    public final ClickListener onFavoriteCallback;
    public final ClickListener onSelectCallback;
    public final ClickListener onHotCallback;
    public final ClickListener onLargeCallback;
    public final ClickListener onEditCallback;
    public final ClickListener onSmallCallback;
    public final ClickListener onCloseCallback;
    public final ClickListener onRemoveCallback;

    static {
        // Slot 0, the root, includes two layouts, which are bound into slots 26 and 30. The
        // constructor casts those slots to CollapsingAppBarBinding and ActionBinding.
        String[] topLayouts = {"include_appbar_scroll_title_black", "include_bottom_button_next"};
        includedLayouts.setIncludes(
                0,
                topLayouts
        ,
                new int[]{26, 30},
                new int[]{
                        com.weldetec.purpleorder.R.layout.include_appbar_scroll_title_black,
                        com.weldetec.purpleorder.R.layout.include_bottom_button_next
                });
        // Slot 13, a LinearLayout, includes the same size-box layout three times, in slots 27, 28
        // and 29. The constructor casts each of these to ViewStateBinding.
        String[] sizeBoxLayouts = {"include_goods_size_box", "include_goods_size_box", "include_goods_size_box"};
        includedLayouts.setIncludes(
                13,
                sizeBoxLayouts
        ,
                new int[]{27, 28, 29},
                new int[]{
                        com.weldetec.purpleorder.R.layout.include_goods_size_box,
                        com.weldetec.purpleorder.R.layout.include_goods_size_box,
                        com.weldetec.purpleorder.R.layout.include_goods_size_box
                });
        // Slot numbers continue after the last include at 30, so the eight plain views take slots
        // 31 to 38. This keeps the total at the 39 given to includedLayouts and mapBindings.
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(com.weldetec.purpleorder.R.id.scroll, 31);
        viewIdsMap.put(com.weldetec.purpleorder.R.id.productInfo, 32);
        viewIdsMap.put(com.weldetec.purpleorder.R.id.nick, 33);
        viewIdsMap.put(com.weldetec.purpleorder.R.id.space_type, 34);
        viewIdsMap.put(com.weldetec.purpleorder.R.id.space_size, 35);
        viewIdsMap.put(com.weldetec.purpleorder.R.id.line1, 36);
        viewIdsMap.put(com.weldetec.purpleorder.R.id.line2, 37);
        viewIdsMap.put(com.weldetec.purpleorder.R.id.space, 38);
    }

    /**
     * Entry point used at inflation. It resolves every slot once and passes the resulting array to
     * the private constructor.
     */
    public OrderDetailBindingImpl(
            final DataBindingComponent bindingComponent,
            final View view
    ) {
        // The count 39 has to cover every index described by includedLayouts and viewIdsMap, up to
        // 38. Otherwise the array would be too short for the indices cast in the private
        // constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 39, includedLayouts, viewIdsMap));
    }

    /**
     * Receives the slot array from mapBindings. Each index cast here must match the kind of view
     * that slot holds in the layout, or the cast throws ClassCastException during inflation.
     */
    private OrderDetailBindingImpl(
            final DataBindingComponent bindingComponent,
            final View view,
            final Object[] objArr
    ) {
        // The base class keeps most of the views and includes as fields. The order of these casts
        // must follow the order of its constructor's parameters.
        super(
                bindingComponent,
                view,
                (TextView) objArr[19],
                (RecyclerView) objArr[18],
                (CoordinatorLayout) objArr[0],
                (AppCompatButton) objArr[6],
                (LinearLayout) objArr[22],
                (ActionBinding) objArr[30],
                (CollapsingAppBarBinding) objArr[26],
                (RecyclerView) objArr[21],
                (LinearLayout) objArr[20],
                (ImageView) objArr[1],
                (TextView) objArr[3],
                (TextView) objArr[5],
                (TextView) objArr[4],
                (TextView) objArr[11],
                (TextView) objArr[2],
                (TextView) objArr[8],
                (TextView) objArr[16],
                (TextView) objArr[17],
                (TextView) objArr[15],
                (ViewStateBinding) objArr[29],
                (ViewStateBinding) objArr[28],
                (TextView) objArr[14],
                (ViewStateBinding) objArr[27],
                (TextView) objArr[25],
                (TextView) objArr[9],
                (TextView) objArr[10]
        );
        // Writes the edited nick back into the view model.
        this.nickTextWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Reads nickEdit's current text as a String, which is then pushed into the model.
                String text = TextViewBindingAdapter.getTextString(OrderDetailBindingImpl.this.nickEdit);
                OrderDetailViewModel model = OrderDetailBindingImpl.this.viewModel;
                // If setVariable has not yet supplied a model, or if memo is null, the typed text
                // is simply not stored and nothing is thrown.
                if (model != null) {
                    MutableLiveData<String> memo = model.memo;
                    if (memo != null) {
                        memo.setValue(text);
                    }
                }
            }
        };
        // All bits stay set until invalidateAll(), at the end of the constructor, replaces them with the
        // full-rebind bit alone.
        this.dirtyFlags = -1L;
        this.dirtyFlags2 = -1L;
        // Clearing the tag removes the layout's binding marker from the view, so from here on it
        // is treated as an ordinary view.
        this.titleText.setTag(null);
        this.ordersList.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.actionButton.setTag(null);
        this.bottomLayout.setTag(null);
        ViewDataBinding toolbar = this.toolbarInclude;
        // Registers the include as a child of this binding. The four other includes get the same
        // call below whenever they are present.
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        ViewDataBinding summary = this.summaryInclude;
        if (summary != null) {
            setContainedBinding(summary);
        }
        // These four views are held only by this class, not by the base class, so they are taken
        // here from slots 12, 23, 24 and 7. The LinearLayout in slot 13 only has its tag cleared.
        this.temperatureValue = (TextView) objArr[12];
        this.temperatureValue.setTag(null);
        ((LinearLayout) objArr[13]).setTag(null);
        this.optionLabel = (TextView) objArr[23];
        this.optionLabel.setTag(null);
        this.purchaseButton = (AppCompatButton) objArr[24];
        this.purchaseButton.setTag(null);
        this.nickEdit = (EditText) objArr[7];
        this.nickEdit.setTag(null);
        this.totalText.setTag(null);
        this.menuList.setTag(null);
        this.contentLayout.setTag(null);
        this.imageView.setTag(null);
        this.priceText.setTag(null);
        this.nameText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.storeText.setTag(null);
        this.menuText.setTag(null);
        this.optionText.setTag(null);
        this.quantityText.setTag(null);
        ViewDataBinding largeSize = this.firstInclude;
        if (largeSize != null) {
            setContainedBinding(largeSize);
        }
        ViewDataBinding regularSize = this.secondInclude;
        if (regularSize != null) {
            setContainedBinding(regularSize);
        }
        this.noteText.setTag(null);
        ViewDataBinding smallSize = this.thirdInclude;
        if (smallSize != null) {
            setContainedBinding(smallSize);
        }
        this.footerTextOne.setTag(null);
        this.footerTextTwo.setTag(null);
        this.footerTextThree.setTag(null);
        // Tags the root view with this binding, so the binding can be found again from that view.
        view.setTag(com.weldetec.purpleorder.R.id.dataBinding, this);
        // Creates one ClickListener per action. They are attached to views and includes only in
        // the full-rebind block of executeBindings.
        this.onSubmitCallback = new ClickListener(this, 9);
        this.onCancelCallback = new ClickListener(this, 10);
        this.onPlusCallback = new ClickListener(this, 7);
        this.onMinusCallback = new ClickListener(this, 8);
        this.onOrderCallback = new ClickListener(this, 5);
        this.onHelpCallback = new ClickListener(this, 6);
        this.onBackCallback = new ClickListener(this, 3);
        this.onFavoriteCallback = new ClickListener(this, 15);
        this.onSelectCallback = new ClickListener(this, 2);
        this.onHotCallback = new ClickListener(this, 4);
        this.onLargeCallback = new ClickListener(this, 12);
        this.onEditCallback = new ClickListener(this, 14);
        this.onSmallCallback = new ClickListener(this, 13);
        this.onCloseCallback = new ClickListener(this, 1);
        this.onRemoveCallback = new ClickListener(this, 11);
        // Must run last. It replaces the -1 flags with the single full-rebind bit and schedules
        // the first executeBindings pass, which wires up the listeners and the fixed labels.
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled;
        if (33 == variableId) {
            this.viewModel = (OrderDetailViewModel) value;
            synchronized (this) {
                // Bit 0x100000 is part of every per-value mask of the form 0x30xxxx. On the next
                // rebind, a new model therefore has all its LiveData read again and registered in
                // their slots again.
                this.dirtyFlags |= 0x100000L;
            }
            // Announces property 33 as changed, then schedules executeBindings instead of running
            // it at once.
            this.notifyPropertyChanged(33);
            this.requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Field id 0 stands for a change of the whole observed object. Only that id sets the bit, here
     * 0x400 for slot 10, and returns true; any other field id is reported as no change.
     */
    public final boolean onChangeToolbarInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern as above, for slot 9 with bit 0x200.
     */
    public final boolean onChangeSummaryInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern, for slot 6 with bit 0x40.
     */
    public final boolean onChangeFirstSizeBox(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern, for slot 18 with bit 0x40000.
     */
    public final boolean onChangeThirdSizeBox(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern, for slot 17 with bit 0x20000.
     */
    public final boolean onChangeSecondSizeBox(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 16 is the infoText LiveData. Its bit 0x10000 falls in mask 0x310000, which rewrites
     * titleText's text and visibility.
     */
    public final boolean onChangeNotice(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 19 is selectedOptionItems. Bit 0x80000 falls in mask 0x380000, which resets the
     * ordersList items.
     */
    public final boolean onChangeExtraOptions(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3, bit 8, falls in mask 0x300008, which drives purchaseButton's text and visibility.
     */
    public final boolean onChangePurchaseButtonState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4, bit 0x10, falls in mask 0x300010, which drives optionLabel.
     */
    public final boolean onChangeOptionLabelState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 14 is goodsDetail. Bit 0x4000 falls in mask 0x304000, which rewrites statusText with
     * the detail's tag.
     */
    public final boolean onChangeGoodsDetail(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 8 holds the expanded LiveData. Bit 0x100 falls in mask 0x300100, which swaps the arrow
     * at the end of actionButton.
     */
    public final boolean onChangeIsExpanded(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 15 is hasOptionCategories. Bit 0x8000 falls in mask 0x308000, which sets menuList's
     * visibility.
     */
    public final boolean onChangeIsOptionGroupVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 holds the size-notice LiveData. Bit 4 falls in mask 0x300004, which chooses
     * dateText's label.
     */
    public final boolean onChangeIsShotSize(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 11 is memo. Bit 0x800 falls in mask 0x300800, which writes memo's value into nickEdit.
     */
    public final boolean onChangeMemo(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 12 is optionItems. Bit 0x1000 falls in mask 0x301000, which resets the menuList items.
     */
    public final boolean onChangeOptions(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5 is optionPrice. Bit 0x20 falls in mask 0x300020, which rewrites priceText's text.
     */
    public final boolean onChangeOptionPrice(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 13 is selectedGoods. Bit 0x2000 falls in mask 0x302000, the largest block, which
     * redraws every size and temperature control along with the goods texts and image.
     */
    public final boolean onChangeGoods(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 is toastMessages. Bit 2 falls in mask 0x300002, which sets summaryInclude's title.
     */
    public final boolean onChangeTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7 is totalPrice. Bit 0x80 falls in mask 0x300080, which rewrites footerTextOne.
     */
    public final boolean onChangeTotalPrice(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the number the firing ClickListener was created with. Every case reads
     * viewModel at the time of the click, so a click before setVariable, or after the model is set
     * to null, does nothing.
     */
    @Override
    public final void onClick(final View view, final int sourceId) {
        switch (sourceId) {
            // Reached from onCloseCallback, which is summaryInclude's back listener; it closes the
            // screen through the base view model.
            case 1: {
                BaseViewModel model = this.viewModel;
                if (model != null) {
                    model.finishNavigator();
                }
                break;
            }
            // Reached from onSelectCallback on contentLayout. It asks the navigator, cast to
            // PurpleOrderView, to open the cart; with no navigator attached, the click is dropped.
            case 2: {
                BaseViewModel model = this.viewModel;
                if (model != null) {
                    PurpleOrderView navigator = (PurpleOrderView) model.getNavigator();
                    if (navigator != null) {
                        navigator.navigateToCart();
                    }
                }
                break;
            }
            // Reached from onBackCallback on actionButton. Toggling changes the expanded LiveData,
            // which sets bit 0x100, so the next rebind flips actionButton's arrow between up and
            // down.
            case 3: {
                OrderDetailViewModel model = this.viewModel;
                if (model != null) {
                    model.toggleExpanded();
                }
                break;
            }
            // Cases 4 and 5 come from footerTextTwo and footerTextThree, the hot and ice buttons.
            // The resulting change to the goods recolours both buttons through the 0x302000 block.
            case 4: {
                OrderDetailViewModel model = this.viewModel;
                if (model != null) {
                    model.selectHotTemp();
                }
                break;
            }
            case 5: {
                OrderDetailViewModel model = this.viewModel;
                if (model != null) {
                    model.selectIceTemp();
                }
                break;
            }
            // Cases 6, 7 and 8 come from the three size boxes: thirdInclude with the small label,
            // secondInclude with the regular label and firstInclude with the large label.
            case 6: {
                OrderDetailViewModel model = this.viewModel;
                if (model != null) {
                    model.selectSmallSize();
                }
                break;
            }
            case 7: {
                OrderDetailViewModel model = this.viewModel;
                if (model != null) {
                    model.selectRegularSize();
                }
                break;
            }
            case 8: {
                OrderDetailViewModel model = this.viewModel;
                if (model != null) {
                    model.selectLargeSize();
                }
                break;
            }
            // Cases 9 to 12 come from noteText, quantityText, menuText and optionText, which show
            // the single, double, 148 and 237 labels set during the full rebind.
            case 9: {
                OrderDetailViewModel model = this.viewModel;
                if (model != null) {
                    model.selectSingleSize();
                }
                break;
            }
            case 10: {
                OrderDetailViewModel model = this.viewModel;
                if (model != null) {
                    model.selectDoubleSize();
                }
                break;
            }
            case 11: {
                OrderDetailViewModel model = this.viewModel;
                if (model != null) {
                    model.selectSize148();
                }
                break;
            }
            case 12: {
                OrderDetailViewModel model = this.viewModel;
                if (model != null) {
                    model.selectSize237();
                }
                break;
            }
            // Reached from onSmallCallback, which is attached to menuList.
            case 13: {
                OrderDetailViewModel model = this.viewModel;
                if (model != null) {
                    model.filterOptionCategories();
                }
                break;
            }
            case 14: {
                // This click has no action in the view model.
                break;
            }
            // Reached from onFavoriteCallback, the toolbar include's click handler. It checks the
            // nick held in model.memo and, if the nick passes, starts the save in the view model's
            // coroutine scope.
            case 15: {
                OrderDetailViewModel model = this.viewModel;
                if (model != null) {
                    LiveData memo = model.memo;
                    CharSequence sequence = (CharSequence) memo.getValue();
                    // A null, empty or whitespace-only nick shows the empty-nick popup and leaves
                    // the switch without making any request.
                    if (sequence == null || StringsKt.isBlank(sequence)) {
                        BaseNavigator navigator = (PurpleOrderView) model.getNavigator();
                        if (navigator != null) {
                            navigator.showPopup(PopupType.FAVORITES_NICK_EMPTY);
                        }
                        break;
                    }
                    // Stays true unless the check below finds a disallowed character.
                    boolean isValid = true;
                    Object value = memo.getValue();
                                        String nick = (String) value;
                    // Symbols and unassigned code points (emoji) are not allowed in a nick.
                    java.util.regex.Matcher emojiMatcher = java.util.regex.Pattern.compile("[\\p{So}\\p{Cn}]").matcher(nick);
                    if (emojiMatcher.find()) {
                        // Every match is joined with no separator; the popup shows the result.
                        StringBuilder emojis = new StringBuilder();
                        // Collects every match in order. The first find above has already advanced
                        // the matcher, which is why a do-while is used here. For example, the nick
                        // a★b★ yields ★★.
                        do {
                            emojis.append(emojiMatcher.group());
                        } while (emojiMatcher.find());
                        // Uses the navigator through the base type. If none is attached, the popup
                        // is skipped, but the request is still blocked because isValid becomes
                        // false.
                        BaseNavigator navigator = model.getNavigator();
                        if (navigator != null) {
                            navigator.showPopupWithMessages(PopupType.FAVORITES_CONTAIN_EMOJI, emojis.toString());
                        }
                        isValid = false;
                    }
                    // A request starts only when the nick passed and model.loading is false. While
                    // loading holds true, a tap does nothing.
                    if (isValid && !model.loading.getValue()) {
                        CoroutineScope scope = ViewModelKt.getViewModelScope(model);
                        // Called before the launch, so the loading state is set before the
                        // coroutine starts.
                        AppUtils.setLoadingState(scope, model);
                        // Errors from the coroutine go to NetworkExceptionHandler. With
                        // CoroutineStart.DEFAULT the coroutine is scheduled at once, in a scope
                        // tied to the view model.
                        BuildersKt.launch(scope, new NetworkExceptionHandler(model, false), CoroutineStart.DEFAULT,
                                new FavoritesCoroutine(model, null));
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Runs when the base class carries out a scheduled rebind. It takes a snapshot of the flags
     * and computes each value only when its mask meets the snapshot. It then writes to a view only
     * under that same mask, so untouched views keep their state. For example, a new selectedGoods
     * sets 0x2000; since 0x2000 & 0x302000 is nonzero, the goods controls are redrawn, while
     * footerTextOne, under mask 0x300080, is left alone.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        long dirtyFlags2;
        // Both words are copied and zeroed under the lock. A change that arrives during this pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
            dirtyFlags2 = this.dirtyFlags2;
            this.dirtyFlags2 = 0L;
        }
        // The model is read once, so the whole pass works on the same instance even if setVariable
        // runs in the meantime.
        OrderDetailViewModel model = this.viewModel;
        String size237Capacity;
        String noneValue;
        String largeCapacity;
        String hotValue;
        String singleValue;
        String iceValue;
        String smallCapacity;
        String regularCapacity;
        String doubleValue;
        String size148Capacity;
        // Labels of the fixed size and temperature buttons, bound once on a full rebind.
        if ((dirtyFlags & 0x200000L) != 0L) {
            iceValue = TemperatureType.ICE.getValue();
            smallCapacity = GoodsSizeType.SMALL.getCapacity();
            doubleValue = GoodsSizeType.DOUBLE.getValue();
            regularCapacity = GoodsSizeType.REGULAR.getCapacity();
            size148Capacity = GoodsSizeType.SIZE_148.getCapacity();
            size237Capacity = GoodsSizeType.SIZE_237.getCapacity();
            noneValue = GoodsSizeType.NONE.getValue();
            largeCapacity = GoodsSizeType.LARGE.getCapacity();
            hotValue = TemperatureType.HOT.getValue();
            singleValue = GoodsSizeType.SINGLE.getValue();
        } else {
            iceValue = null;
            smallCapacity = null;
            doubleValue = null;
            regularCapacity = null;
            size148Capacity = null;
            size237Capacity = null;
            noneValue = null;
            largeCapacity = null;
            hotValue = null;
            singleValue = null;
        }
        String singleCode;
        String regularCode;
        String noneTemperatureCode;
        String iceCode;
        String hotCode;
        String largeCode;
        String size237Code;
        String size148Code;
        String noneSizeCode;
        String smallCode;
        String doubleCode;
        // The codes are needed whenever goods are compared: on a goods change (0x2000), a new
        // model (0x100000) or a full rebind (0x200000).
        if ((dirtyFlags & 0x302000L) != 0L) {
            singleCode = GoodsSizeType.SINGLE.getCode();
            regularCode = GoodsSizeType.REGULAR.getCode();
            iceCode = TemperatureType.ICE.getCode();
            doubleCode = GoodsSizeType.DOUBLE.getCode();
            largeCode = GoodsSizeType.LARGE.getCode();
            noneSizeCode = GoodsSizeType.NONE.getCode();
            size237Code = GoodsSizeType.SIZE_237.getCode();
            hotCode = TemperatureType.HOT.getCode();
            size148Code = GoodsSizeType.SIZE_148.getCode();
            noneTemperatureCode = TemperatureType.NONE.getCode();
            smallCode = GoodsSizeType.SMALL.getCode();
        } else {
            singleCode = null;
            regularCode = null;
            iceCode = null;
            doubleCode = null;
            largeCode = null;
            noneSizeCode = null;
            size237Code = null;
            hotCode = null;
            size148Code = null;
            noneTemperatureCode = null;
            smallCode = null;
        }
        boolean hasSelectedOptions;
        boolean purchaseButtonVisible;
        boolean optionLabelVisible;
        boolean smallSelected;
        Drawable doubleBackground;
        boolean optionGroupVisible;
        int iceTextColor;
        String totalPriceString;
        String goodsName;
        Drawable regularImage;
        boolean noticeVisible;
        boolean noneSizeSelected;
        int hotTextColor;
        Drawable iceBackground;
        String sizeLabel;
        String optionPriceString;
        Drawable size237Background;
        int size148TextColor;
        boolean hasTemperature;
        String memo;
        String notice;
        boolean largeSelected;
        Drawable size148Background;
        List extraOptions;
        int doubleTextColor;
        List options;
        boolean regularSelected;
        int size237TextColor;
        String title;
        boolean hasSize;
        Drawable expandIcon;
        String goodsImage;
        String goodsPriceString;
        Drawable smallImage;
        Drawable hotBackground;
        String tag;
        int singleTextColor;
        Drawable singleBackground;
        Drawable largeImage;
        // 0x39f9bf is the OR of every per-value mask tested inside this block. If none of them
        // matches, the else branch gives every value its default and no LiveData is read.
        if ((dirtyFlags & 0x39f9bfL) != 0L) {
            // Mask 0x300001 means slot 0 changed (bit 1), a new model arrived, or a full rebind is
            // running. Every mask below follows this same pattern with its own low bit.
            if ((dirtyFlags & 0x300001L) != 0L) {
                InitialLiveData selectedOptions;
                if (model != null) {
                    selectedOptions = model.selectedOptions;
                } else {
                    selectedOptions = null;
                }
                // Registering selectedOptions in slot 0 makes its later changes call onFieldChange
                // with localFieldId 0. Passing null drops the observer that was there before.
                this.updateLiveDataRegistration(0, selectedOptions);
                List selectedList;
                if (selectedOptions != null) {
                    selectedList = (List) selectedOptions.getValue();
                } else {
                    selectedList = null;
                }
                // A null list counts as size 0, so priceText is hidden both when nothing is
                // selected and when there is no list at all.
                if ((selectedList != null ? selectedList.size() : 0) != 0) {
                    hasSelectedOptions = true;
                } else {
                    hasSelectedOptions = false;
                }
            } else {
                hasSelectedOptions = false;
            }
            // The summary include's title is taken from model.toastMessages, which is observed in
            // slot 1.
            if ((dirtyFlags & 0x300002L) != 0L) {
                LiveData titleData;
                if (model != null) {
                    titleData = model.toastMessages;
                } else {
                    titleData = null;
                }
                this.updateLiveDataRegistration(1, titleData);
                if (titleData != null) {
                    title = (String) titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // Chooses dateText's label: product_shot when getSizeNoticeVisible holds true, and
            // product_size otherwise. A missing LiveData or a null value unboxes to false and
            // gives product_size.
            long shotSizeDirty = dirtyFlags & 0x300004L;
            if (shotSizeDirty != 0L) {
                InitialLiveData isShotSize;
                if (model != null) {
                    isShotSize = model.getSizeNoticeVisible();
                } else {
                    isShotSize = null;
                }
                this.updateLiveDataRegistration(2, isShotSize);
                boolean shotSize = ViewDataBinding.safeUnbox(isShotSize != null ? (Boolean) isShotSize.getValue() : null);
                if (shotSizeDirty != 0L) {
                    // Records in the local flags which of the two labels was chosen.
                    dirtyFlags |= shotSize ? 9007199254740992L : 4503599627370496L;
                }
                Resources resources;
                int resId;
                if (shotSize) {
                    resources = this.dateText.getResources();
                    resId = com.weldetec.purpleorder.R.string.product_shot;
                } else {
                    resources = this.dateText.getResources();
                    resId = com.weldetec.purpleorder.R.string.product_size;
                }
                sizeLabel = resources.getString(resId);
            } else {
                sizeLabel = null;
            }
            // Slot 3 is registered with null, which removes any observer there. Whenever this mask
            // fires, the purchase button then receives null text and a visibility computed from
            // true.
            if ((dirtyFlags & 0x300008L) != 0L) {
                this.updateLiveDataRegistration(3, null);
                purchaseButtonVisible = true;
            } else {
                purchaseButtonVisible = false;
            }
            // Slot 4 works the same way for optionLabel.
            if ((dirtyFlags & 0x300010L) != 0L) {
                this.updateLiveDataRegistration(4, null);
                optionLabelVisible = true;
            } else {
                optionLabelVisible = false;
            }
            if ((dirtyFlags & 0x300020L) != 0L) {
                InitialLiveData optionPrice;
                if (model != null) {
                    optionPrice = model.optionPrice;
                } else {
                    optionPrice = null;
                }
                this.updateLiveDataRegistration(5, optionPrice);
                String price = optionPrice != null ? (String) optionPrice.getValue() : null;
                // The option price is formatted by AppUtils.formatPositiveWon and inserted into
                // the product_option_price string resource.
                String formattedPrice = AppUtils.formatPositiveWon(price);
                optionPriceString = this.priceText.getResources().getString(
                        com.weldetec.purpleorder.R.string.product_option_price, formattedPrice);
            } else {
                optionPriceString = null;
            }
            // footerTextOne shows totalPrice after it passes through AppUtils.formatWonIfNotBlank.
            if ((dirtyFlags & 0x300080L) != 0L) {
                InitialLiveData totalPrice;
                if (model != null) {
                    totalPrice = model.totalPrice;
                } else {
                    totalPrice = null;
                }
                this.updateLiveDataRegistration(7, totalPrice);
                String price = totalPrice != null ? (String) totalPrice.getValue() : null;
                totalPriceString = AppUtils.formatWonIfNotBlank(price);
            } else {
                totalPriceString = null;
            }
            // Chooses ic_arrow_up when expanded is true and ic_arrow_down otherwise. A null value
            // counts as collapsed.
            long expandedDirty = dirtyFlags & 0x300100L;
            if (expandedDirty != 0L) {
                InitialLiveData isExpanded;
                if (model != null) {
                    isExpanded = model.getExpanded();
                } else {
                    isExpanded = null;
                }
                this.updateLiveDataRegistration(8, isExpanded);
                boolean expanded = ViewDataBinding.safeUnbox(isExpanded != null ? (Boolean) isExpanded.getValue() : null);
                if (expandedDirty != 0L) {
                    dirtyFlags |= expanded ? 8796093022208L : 4398046511104L;
                }
                Context context;
                int resId;
                if (expanded) {
                    context = this.actionButton.getContext();
                    resId = com.weldetec.purpleorder.R.drawable.ic_arrow_up;
                } else {
                    context = this.actionButton.getContext();
                    resId = com.weldetec.purpleorder.R.drawable.ic_arrow_down;
                }
                expandIcon = AppCompatResources.getDrawable(context, resId);
            } else {
                expandIcon = null;
            }
            // memo feeds nickEdit. Together with nickTextWatcher, this forms a two-way binding on
            // the same LiveData.
            if ((dirtyFlags & 0x300800L) != 0L) {
                LiveData memoData;
                if (model != null) {
                    memoData = model.memo;
                } else {
                    memoData = null;
                }
                this.updateLiveDataRegistration(11, memoData);
                if (memoData != null) {
                    memo = (String) memoData.getValue();
                } else {
                    memo = null;
                }
            } else {
                memo = null;
            }
            // Items for menuList, which are handed over through RecyclerUiUtils.setItems.
            if ((dirtyFlags & 0x301000L) != 0L) {
                LiveData optionsData;
                if (model != null) {
                    optionsData = model.optionItems;
                } else {
                    optionsData = null;
                }
                this.updateLiveDataRegistration(12, optionsData);
                if (optionsData != null) {
                    options = (List) optionsData.getValue();
                } else {
                    options = null;
                }
            } else {
                options = null;
            }
            // Everything about the selected goods is derived here: its texts, which size and
            // temperature are selected, and the matching images, colours and backgrounds.
            long goodsDirty = dirtyFlags & 0x302000L;
            if (goodsDirty != 0L) {
                LiveData goodsData;
                if (model != null) {
                    goodsData = model.selectedGoods;
                } else {
                    goodsData = null;
                }
                this.updateLiveDataRegistration(13, goodsData);
                OrderGoods goods;
                if (goodsData != null) {
                    goods = (OrderGoods) goodsData.getValue();
                } else {
                    goods = null;
                }
                String goodsPrice;
                String temperature;
                String size;
                // With no goods, every derived string is null, and the goods-derived texts and
                // image are written with null.
                if (goods != null) {
                    goodsPrice = goods.getGoodsPrice();
                    goodsName = goods.getGoodsName();
                    temperature = goods.getTemperature();
                    size = goods.getSize();
                    goodsImage = goods.getGoodsImage();
                } else {
                    temperature = null;
                    goodsPrice = null;
                    size = null;
                    goodsName = null;
                    goodsImage = null;
                }
                goodsPriceString = AppUtils.formatWonIfNotBlank(goodsPrice);
                // A temperature equal to the code of TemperatureType.NONE marks goods that have no
                // temperature choice. That hides storeText and both temperature buttons.
                boolean temperatureNone = noneTemperatureCode != null ? noneTemperatureCode.equals(temperature) : false;
                boolean iceSelected;
                if (iceCode != null) {
                    iceSelected = iceCode.equals(temperature);
                } else {
                    iceSelected = false;
                }
                // Each selection records its branch in the local flag words; hot and ice, for
                // example, each set one bit of a pair.
                if (goodsDirty != 0L) {
                    long extraFlags;
                    if (iceSelected) {
                        dirtyFlags |= 0x800000000000000L;
                        extraFlags = 128L;
                    } else {
                        dirtyFlags |= 0x400000000000000L;
                        extraFlags = 64L;
                    }
                    dirtyFlags2 |= extraFlags;
                }
                boolean hotSelected;
                if (hotCode != null) {
                    hotSelected = hotCode.equals(temperature);
                } else {
                    hotSelected = false;
                }
                if ((dirtyFlags & 0x302000L) != 0L) {
                    long flags;
                    long moreFlags;
                    if (hotSelected) {
                        flags = dirtyFlags | 0x800000000L;
                        moreFlags = 549755813888L;
                    } else {
                        flags = dirtyFlags | 0x400000000L;
                        moreFlags = 274877906944L;
                    }
                    dirtyFlags = flags | moreFlags;
                }
                // Each size flag is a string match of goods.getSize() against one GoodsSizeType
                // code. For example, a size equal to LARGE's code sets largeSelected: firstInclude
                // then gets btn_size_l_selected and is checked, and dirtyFlags2 gains 8.
                if (regularCode != null) {
                    regularSelected = regularCode.equals(size);
                } else {
                    regularSelected = false;
                }
                if ((dirtyFlags & 0x302000L) != 0L) {
                    dirtyFlags |= regularSelected ? 33554432L : 16777216L;
                }
                if (largeCode != null) {
                    largeSelected = largeCode.equals(size);
                } else {
                    largeSelected = false;
                }
                long sizeDirty = dirtyFlags & 0x302000L;
                if (sizeDirty != 0L) {
                    dirtyFlags2 |= largeSelected ? 8L : 4L;
                }
                boolean size237Selected;
                if (size237Code != null) {
                    size237Selected = size237Code.equals(size);
                } else {
                    size237Selected = false;
                }
                if (sizeDirty != 0L) {
                    long flags;
                    long moreFlags;
                    if (size237Selected) {
                        flags = dirtyFlags | 0x200000000L;
                        moreFlags = 562949953421312L;
                    } else {
                        flags = dirtyFlags | 0x100000000L;
                        moreFlags = 281474976710656L;
                    }
                    dirtyFlags = flags | moreFlags;
                }
                boolean size148Selected;
                if (size148Code != null) {
                    size148Selected = size148Code.equals(size);
                } else {
                    size148Selected = false;
                }
                if ((dirtyFlags & 0x302000L) != 0L) {
                    long flags;
                    long moreFlags;
                    if (size148Selected) {
                        flags = dirtyFlags | 0x80000000000000L;
                        moreFlags = 144115188075855872L;
                    } else {
                        flags = dirtyFlags | 0x40000000000000L;
                        moreFlags = 72057594037927936L;
                    }
                    dirtyFlags = flags | moreFlags;
                }
                boolean singleSelected;
                if (singleCode != null) {
                    singleSelected = singleCode.equals(size);
                } else {
                    singleSelected = false;
                }
                if ((dirtyFlags & 0x302000L) != 0L) {
                    long flags;
                    long moreFlags;
                    if (singleSelected) {
                        flags = dirtyFlags | 0x200000000000L;
                        moreFlags = 140737488355328L;
                    } else {
                        flags = dirtyFlags | 0x100000000000L;
                        moreFlags = 70368744177664L;
                    }
                    dirtyFlags = flags | moreFlags;
                }
                if (noneSizeCode != null) {
                    noneSizeSelected = noneSizeCode.equals(size);
                } else {
                    noneSizeSelected = false;
                }
                if (smallCode != null) {
                    smallSelected = smallCode.equals(size);
                } else {
                    smallSelected = false;
                }
                if ((dirtyFlags & 0x302000L) != 0L) {
                    dirtyFlags |= smallSelected ? 2147483648L : 1073741824L;
                }
                boolean doubleSelected;
                if (doubleCode != null) {
                    doubleSelected = doubleCode.equals(size);
                } else {
                    doubleSelected = false;
                }
                if ((dirtyFlags & 0x302000L) != 0L) {
                    long flags;
                    long moreFlags;
                    if (doubleSelected) {
                        flags = dirtyFlags | 0x20000000L;
                        moreFlags = 137438953472L;
                    } else {
                        flags = dirtyFlags | 0x10000000L;
                        moreFlags = 68719476736L;
                    }
                    dirtyFlags = flags | moreFlags;
                }
                // hasTemperature and hasSize are the negations of the NONE matches. With null
                // goods, both NONE tests are false, so both of these come out true.
                hasTemperature = !temperatureNone;
                // A selected temperature uses its own colour and stroke, while an unselected one
                // falls back to gray. The four size-label buttons use default_color versus line
                // for text, and a purple versus gray stroke for the background.
                iceTextColor = ViewDataBinding.getColorFromResource(this.footerTextThree,
                        iceSelected ? com.weldetec.purpleorder.R.color.ice
                        : com.weldetec.purpleorder.R.color.gray);
                Context iceContext;
                int iceResId;
                if (iceSelected) {
                    iceContext = this.footerTextThree.getContext();
                    iceResId = com.weldetec.purpleorder.R.drawable.shape_18_stroke_ice;
                } else {
                    iceContext = this.footerTextThree.getContext();
                    iceResId = com.weldetec.purpleorder.R.drawable.shape_18_white_stroke_gray;
                }
                iceBackground = AppCompatResources.getDrawable(iceContext, iceResId);
                if (hotSelected) {
                    hotTextColor = ViewDataBinding.getColorFromResource(this.footerTextTwo,
                            com.weldetec.purpleorder.R.color.hot);
                } else {
                    hotTextColor = ViewDataBinding.getColorFromResource(this.footerTextTwo,
                            com.weldetec.purpleorder.R.color.gray);
                }
                Context hotContext;
                int hotResId;
                if (hotSelected) {
                    hotContext = this.footerTextTwo.getContext();
                    hotResId = com.weldetec.purpleorder.R.drawable.shape_18_stroke_red;
                } else {
                    hotContext = this.footerTextTwo.getContext();
                    hotResId = com.weldetec.purpleorder.R.drawable.shape_18_white_stroke_gray;
                }
                hotBackground = AppCompatResources.getDrawable(hotContext, hotResId);
                // The three size boxes take their selected or unselected icons from the root
                // view's context.
                if (regularSelected) {
                    regularImage = AppCompatResources.getDrawable(getRoot().getContext(),
                            com.weldetec.purpleorder.R.drawable.btn_size_m_selected);
                } else {
                    regularImage = AppCompatResources.getDrawable(getRoot().getContext(),
                            com.weldetec.purpleorder.R.drawable.btn_size_m_unselected);
                }
                if (largeSelected) {
                    largeImage = AppCompatResources.getDrawable(getRoot().getContext(),
                            com.weldetec.purpleorder.R.drawable.btn_size_l_selected);
                } else {
                    largeImage = AppCompatResources.getDrawable(getRoot().getContext(),
                            com.weldetec.purpleorder.R.drawable.btn_size_l_unselected);
                }
                size237Background = AppCompatResources.getDrawable(this.optionText.getContext(),
                        size237Selected ? com.weldetec.purpleorder.R.drawable.shape_18_white_stroke_purple
                        : com.weldetec.purpleorder.R.drawable.shape_18_white_stroke_gray);
                if (size237Selected) {
                    size237TextColor = ViewDataBinding.getColorFromResource(this.optionText,
                            com.weldetec.purpleorder.R.color.default_color);
                } else {
                    size237TextColor = ViewDataBinding.getColorFromResource(this.optionText,
                            com.weldetec.purpleorder.R.color.line);
                }
                if (size148Selected) {
                    size148TextColor = ViewDataBinding.getColorFromResource(this.menuText,
                            com.weldetec.purpleorder.R.color.default_color);
                } else {
                    size148TextColor = ViewDataBinding.getColorFromResource(this.menuText,
                            com.weldetec.purpleorder.R.color.line);
                }
                size148Background = AppCompatResources.getDrawable(this.menuText.getContext(),
                        size148Selected ? com.weldetec.purpleorder.R.drawable.shape_18_white_stroke_purple
                        : com.weldetec.purpleorder.R.drawable.shape_18_white_stroke_gray);
                if (singleSelected) {
                    singleTextColor = ViewDataBinding.getColorFromResource(this.noteText,
                            com.weldetec.purpleorder.R.color.default_color);
                } else {
                    singleTextColor = ViewDataBinding.getColorFromResource(this.noteText,
                            com.weldetec.purpleorder.R.color.line);
                }
                singleBackground = AppCompatResources.getDrawable(this.noteText.getContext(),
                        singleSelected ? com.weldetec.purpleorder.R.drawable.shape_18_white_stroke_purple
                        : com.weldetec.purpleorder.R.drawable.shape_18_white_stroke_gray);
                hasSize = !noneSizeSelected;
                Context smallContext;
                int smallResId;
                if (smallSelected) {
                    smallContext = getRoot().getContext();
                    smallResId = com.weldetec.purpleorder.R.drawable.btn_size_s_selected;
                } else {
                    smallContext = getRoot().getContext();
                    smallResId = com.weldetec.purpleorder.R.drawable.btn_size_s_unselected;
                }
                smallImage = AppCompatResources.getDrawable(smallContext, smallResId);
                if (doubleSelected) {
                    doubleTextColor = ViewDataBinding.getColorFromResource(this.quantityText,
                            com.weldetec.purpleorder.R.color.default_color);
                } else {
                    doubleTextColor = ViewDataBinding.getColorFromResource(this.quantityText,
                            com.weldetec.purpleorder.R.color.line);
                }
                doubleBackground = AppCompatResources.getDrawable(this.quantityText.getContext(),
                        doubleSelected ? com.weldetec.purpleorder.R.drawable.shape_18_white_stroke_purple
                        : com.weldetec.purpleorder.R.drawable.shape_18_white_stroke_gray);
                // These bits decide which availability checks run further down. The hasTemperature
                // bit 0x8000000 in dirtyFlags and bit 2 in dirtyFlags2 gate the hot and ice
                // queries.
                if ((dirtyFlags & 0x302000L) != 0L) {
                    long extraFlags;
                    if (hasTemperature) {
                        dirtyFlags |= 0x8000000L;
                        extraFlags = 2L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                        extraFlags = 1L;
                    }
                    dirtyFlags2 |= extraFlags;
                }
                // When hasSize is true, this sets 0x800000, 0x20000000000, 0x8000000000000,
                // 0x2000000000000000 and 0x8000000000000000 in dirtyFlags, and 0x20 and 0x200 in
                // dirtyFlags2. Each of these gates one hasGoodsSize query below. When hasSize is
                // false, their partner bits are set instead, and no size is queried.
                if ((dirtyFlags & 0x302000L) != 0L) {
                    if (hasSize) {
                        dirtyFlags = dirtyFlags | 0x800000L | 0x20000000000L | 0x8000000000000L | 0x2000000000000000L
                                | 0x8000000000000000L;
                        dirtyFlags2 = dirtyFlags2 | 0x20L | 0x200L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x400000L | 0x10000000000L | 0x4000000000000L | 0x1000000000000000L
                                | 0x4000000000000000L;
                        dirtyFlags2 = dirtyFlags2 | 0x10L | 0x100L;
                    }
                }
            } else {
                // Without a goods change these defaults are harmless, because every view the goods
                // values feed is written only under the same 0x302000 mask.
                doubleTextColor = 0;
                hotTextColor = 0;
                hasTemperature = false;
                hasSize = false;
                regularSelected = false;
                doubleBackground = null;
                largeSelected = false;
                size148TextColor = 0;
                singleTextColor = 0;
                size237TextColor = 0;
                noneSizeSelected = false;
                hotBackground = null;
                iceBackground = null;
                iceTextColor = 0;
                goodsName = null;
                goodsImage = null;
                goodsPriceString = null;
                regularImage = null;
                largeImage = null;
                size237Background = null;
                size148Background = null;
                smallSelected = false;
                singleBackground = null;
                smallImage = null;
            }
            // statusText shows GoodsDetail.getTag(). A null detail gives null text.
            if ((dirtyFlags & 0x304000L) != 0L) {
                LiveData goodsDetailData;
                if (model != null) {
                    goodsDetailData = model.goodsDetail;
                } else {
                    goodsDetailData = null;
                }
                this.updateLiveDataRegistration(14, goodsDetailData);
                GoodsDetail detail;
                if (goodsDetailData != null) {
                    detail = (GoodsDetail) goodsDetailData.getValue();
                } else {
                    detail = null;
                }
                if (detail != null) {
                    tag = detail.getTag();
                } else {
                    tag = null;
                }
            } else {
                tag = null;
            }
            // menuList's visibility follows hasOptionCategories, with null counting as false.
            if ((dirtyFlags & 0x308000L) != 0L) {
                LiveData optionGroupData;
                if (model != null) {
                    optionGroupData = model.hasOptionCategories;
                } else {
                    optionGroupData = null;
                }
                this.updateLiveDataRegistration(15, optionGroupData);
                optionGroupVisible = ViewDataBinding.safeUnbox(optionGroupData != null ? (Boolean) optionGroupData.getValue() : null);
            } else {
                optionGroupVisible = false;
            }
            if ((dirtyFlags & 0x310000L) != 0L) {
                LiveData noticeData;
                if (model != null) {
                    noticeData = model.infoText;
                } else {
                    noticeData = null;
                }
                this.updateLiveDataRegistration(16, noticeData);
                if (noticeData != null) {
                    notice = (String) noticeData.getValue();
                } else {
                    notice = null;
                }
                // titleText shows the info text and is made visible only when AppUtils.isNotBlank
                // accepts it.
                noticeVisible = AppUtils.isNotBlank(notice);
            } else {
                notice = null;
                noticeVisible = false;
            }
            // The selected option items go to ordersList.
            if ((dirtyFlags & 0x380000L) != 0L) {
                LiveData extraOptionsData;
                if (model != null) {
                    extraOptionsData = model.selectedOptionItems;
                } else {
                    extraOptionsData = null;
                }
                this.updateLiveDataRegistration(19, extraOptionsData);
                if (extraOptionsData != null) {
                    extraOptions = (List) extraOptionsData.getValue();
                } else {
                    extraOptions = null;
                }
            } else {
                extraOptions = null;
            }
        } else {
            // Nothing relevant is dirty, so values get their defaults and every write below is
            // skipped by its own mask.
            doubleTextColor = 0;
            goodsName = null;
            size148Background = null;
            size237Background = null;
            goodsPriceString = null;
            goodsImage = null;
            expandIcon = null;
            size237TextColor = 0;
            doubleBackground = null;
            extraOptions = null;
            notice = null;
            largeImage = null;
            title = null;
            size148TextColor = 0;
            tag = null;
            sizeLabel = null;
            optionPriceString = null;
            options = null;
            memo = null;
            hasTemperature = false;
            noticeVisible = false;
            hasSelectedOptions = false;
            purchaseButtonVisible = false;
            optionLabelVisible = false;
            hasSize = false;
            regularSelected = false;
            iceBackground = null;
            largeSelected = false;
            hotTextColor = 0;
            hotBackground = null;
            smallImage = null;
            noneSizeSelected = false;
            singleTextColor = 0;
            singleBackground = null;
            optionGroupVisible = false;
            regularImage = null;
            smallSelected = false;
            totalPriceString = null;
            iceTextColor = 0;
        }
        boolean hotVisible;
        // Availability is asked of the model only when the gating bit from the branches above is
        // set. Goods without a temperature therefore never query hasTemperature, goods without a
        // size never query hasGoodsSize, and a null model yields false.
        if ((dirtyFlags & 0x8000000L) != 0L && model != null) {
            hotVisible = model.hasTemperature(TemperatureType.HOT);
        } else {
            hotVisible = false;
        }
        boolean smallVisible;
        if ((dirtyFlags & 0x8000000000000000L) != 0L && model != null) {
            smallVisible = model.hasGoodsSize(GoodsSizeType.SMALL);
        } else {
            smallVisible = false;
        }
        boolean doubleAvailable;
        if ((dirtyFlags2 & 0x200L) != 0L && model != null) {
            doubleAvailable = model.hasGoodsSize(GoodsSizeType.DOUBLE);
        } else {
            doubleAvailable = false;
        }
        boolean regularVisible;
        if ((dirtyFlags & 0x20000000000L) != 0L && model != null) {
            regularVisible = model.hasGoodsSize(GoodsSizeType.REGULAR);
        } else {
            regularVisible = false;
        }
        boolean size237Visible;
        if ((dirtyFlags & 0x8000000000000L) != 0L && model != null) {
            size237Visible = model.hasGoodsSize(GoodsSizeType.SIZE_237);
        } else {
            size237Visible = false;
        }
        boolean size148Visible;
        if ((dirtyFlags & 0x2000000000000000L) != 0L && model != null) {
            size148Visible = model.hasGoodsSize(GoodsSizeType.SIZE_148);
        } else {
            size148Visible = false;
        }
        boolean singleVisible;
        if ((dirtyFlags2 & 0x20L) != 0L && model != null) {
            singleVisible = model.hasGoodsSize(GoodsSizeType.SINGLE);
        } else {
            singleVisible = false;
        }
        boolean iceVisible;
        if ((dirtyFlags2 & 2L) != 0L && model != null) {
            iceVisible = model.hasTemperature(TemperatureType.ICE);
        } else {
            iceVisible = false;
        }
        boolean largeVisible;
        if ((dirtyFlags & 0x800000L) != 0L && model != null) {
            largeVisible = model.hasGoodsSize(GoodsSizeType.LARGE);
        } else {
            largeVisible = false;
        }
        // The visibility results are applied to views only under this mask.
        long goodsChanged = dirtyFlags & 0x302000L;
        boolean doubleVisible;
        if (goodsChanged != 0L) {
            // hasSize and hasTemperature override availability. For goods whose size matches NONE,
            // every size box is disabled and every size-label button is given false visibility,
            // whatever hasGoodsSize would report.
            if (!hasSize) {
                largeVisible = false;
            }
            if (!hasTemperature) {
                hotVisible = false;
            }
            if (!hasSize) {
                regularVisible = false;
            }
            if (!hasSize) {
                size237Visible = false;
            }
            if (!hasSize) {
                size148Visible = false;
            }
            if (!hasSize) {
                smallVisible = false;
            }
            if (!hasTemperature) {
                iceVisible = false;
            }
            if (!hasSize) {
                singleVisible = false;
            }
            doubleVisible = hasSize ? doubleAvailable : false;
        } else {
            // Without a goods change these stay false, but the writes under goodsChanged are
            // skipped as well, so the views keep their earlier state.
            largeVisible = false;
            doubleVisible = false;
            iceVisible = false;
            singleVisible = false;
            size148Visible = false;
            size237Visible = false;
            regularVisible = false;
            smallVisible = false;
            hotVisible = false;
        }
        if ((dirtyFlags & 0x310000L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, notice);
            this.titleText.setVisibility(VisibilityUtils.toVisibility(noticeVisible));
        }
        if ((dirtyFlags & 0x380000L) != 0L) {
            RecyclerUiUtils.setItems(this.ordersList, extraOptions);
        }
        if ((dirtyFlags & 0x300100L) != 0L) {
            TextViewBindingAdapter.setDrawableEnd(this.actionButton, expandIcon);
        }
        // Runs only on a full rebind, since bit 0x200000 is set only by invalidateAll. Listeners,
        // the toolbar title, the text watcher and the fixed size and temperature labels are
        // applied once here, not after each change.
        if ((dirtyFlags & 0x200000L) != 0L) {
            this.actionButton.setOnClickListener(this.onBackCallback);
            this.bottomLayout.setOnClickListener(this.onEditCallback);
            this.toolbarInclude.setClickHandler(this.onFavoriteCallback);
            this.toolbarInclude.setTitle(getRoot().getResources().getString(
                    com.weldetec.purpleorder.R.string.product_select_favorites));
            this.summaryInclude.setBackClickListener(this.onCloseCallback);
            TextViewBindingAdapter.setText(this.temperatureValue, noneValue);
            // Installs nickTextWatcher as the after-change handler. The null arguments leave the
            // before-change and on-change hooks unset.
            TextViewBindingAdapter.setTextWatcher(this.nickEdit, null, null, null, this.nickTextWatcher);
            this.menuList.setOnClickListener(this.onSmallCallback);
            this.contentLayout.setOnClickListener(this.onSelectCallback);
            BindingUtils.setAutoSizeText(this.nameText);
            this.menuText.setOnClickListener(this.onRemoveCallback);
            TextViewBindingAdapter.setText(this.menuText, size148Capacity);
            this.optionText.setOnClickListener(this.onLargeCallback);
            TextViewBindingAdapter.setText(this.optionText, size237Capacity);
            this.quantityText.setOnClickListener(this.onCancelCallback);
            TextViewBindingAdapter.setText(this.quantityText, doubleValue);
            this.firstInclude.setClickListener(this.onMinusCallback);
            this.firstInclude.setLabel(largeCapacity);
            this.secondInclude.setClickListener(this.onPlusCallback);
            this.secondInclude.setLabel(regularCapacity);
            this.noteText.setOnClickListener(this.onSubmitCallback);
            TextViewBindingAdapter.setText(this.noteText, singleValue);
            this.thirdInclude.setClickListener(this.onHelpCallback);
            this.thirdInclude.setLabel(smallCapacity);
            this.footerTextTwo.setOnClickListener(this.onHotCallback);
            TextViewBindingAdapter.setText(this.footerTextTwo, hotValue);
            this.footerTextThree.setOnClickListener(this.onOrderCallback);
            TextViewBindingAdapter.setText(this.footerTextThree, iceValue);
        }
        if ((dirtyFlags & 0x300002L) != 0L) {
            this.summaryInclude.setTitle(title);
        }
        // Applies every goods-derived value together. Each size box gets its icon, enabled state
        // and checked state, and each text button gets its background, text colour and visibility.
        if (goodsChanged != 0L) {
            // temperatureValue shows the NONE label and is made visible only when the goods size
            // matches NONE's code.
            this.temperatureValue.setVisibility(VisibilityUtils.toVisibility(noneSizeSelected));
            BindingUtils.loadImage(this.imageView, goodsImage);
            TextViewBindingAdapter.setText(this.nameText, goodsName);
            TextViewBindingAdapter.setText(this.totalText, goodsPriceString);
            this.storeText.setVisibility(VisibilityUtils.toVisibility(hasTemperature));
            this.menuText.setBackground(size148Background);
            this.menuText.setTextColor(size148TextColor);
            this.menuText.setVisibility(VisibilityUtils.toVisibility(size148Visible));
            this.optionText.setBackground(size237Background);
            this.optionText.setTextColor(size237TextColor);
            this.optionText.setVisibility(VisibilityUtils.toVisibility(size237Visible));
            this.quantityText.setBackground(doubleBackground);
            this.quantityText.setTextColor(doubleTextColor);
            this.quantityText.setVisibility(VisibilityUtils.toVisibility(doubleVisible));
            this.firstInclude.setIcon(largeImage);
            this.firstInclude.setEnabled(largeVisible);
            this.firstInclude.setChecked(largeSelected);
            this.secondInclude.setIcon(regularImage);
            this.secondInclude.setEnabled(regularVisible);
            this.secondInclude.setChecked(regularSelected);
            this.noteText.setBackground(singleBackground);
            this.noteText.setTextColor(singleTextColor);
            this.noteText.setVisibility(VisibilityUtils.toVisibility(singleVisible));
            this.thirdInclude.setIcon(smallImage);
            this.thirdInclude.setEnabled(smallVisible);
            this.thirdInclude.setChecked(smallSelected);
            this.footerTextTwo.setBackground(hotBackground);
            this.footerTextTwo.setTextColor(hotTextColor);
            this.footerTextTwo.setVisibility(VisibilityUtils.toVisibility(hotVisible));
            this.footerTextThree.setBackground(iceBackground);
            this.footerTextThree.setTextColor(iceTextColor);
            this.footerTextThree.setVisibility(VisibilityUtils.toVisibility(iceVisible));
        }
        // Whenever their masks fire, optionLabel and purchaseButton both receive null text and a
        // visibility computed from a constant true.
        if ((dirtyFlags & 0x300010L) != 0L) {
            TextViewBindingAdapter.setText(this.optionLabel, null);
            this.optionLabel.setVisibility(VisibilityUtils.toVisibility(optionLabelVisible));
        }
        if ((dirtyFlags & 0x300008L) != 0L) {
            TextViewBindingAdapter.setText(this.purchaseButton, null);
            this.purchaseButton.setVisibility(VisibilityUtils.toVisibility(purchaseButtonVisible));
        }
        // TextViewBindingAdapter.setText skips text equal to what the field already holds, so the
        // write-back from nickTextWatcher does not loop.
        if ((dirtyFlags & 0x300800L) != 0L) {
            TextViewBindingAdapter.setText(this.nickEdit, memo);
        }
        if ((dirtyFlags & 0x301000L) != 0L) {
            RecyclerUiUtils.setItems(this.menuList, options);
        }
        if ((dirtyFlags & 0x308000L) != 0L) {
            this.menuList.setVisibility(VisibilityUtils.toVisibility(optionGroupVisible));
        }
        if ((dirtyFlags & 0x300020L) != 0L) {
            TextViewBindingAdapter.setText(this.priceText, optionPriceString);
        }
        // priceText's text and visibility follow different masks: the text follows optionPrice,
        // while the visibility follows selectedOptions.
        if ((dirtyFlags & 0x300001L) != 0L) {
            this.priceText.setVisibility(VisibilityUtils.toVisibility(hasSelectedOptions));
        }
        if ((dirtyFlags & 0x300004L) != 0L) {
            TextViewBindingAdapter.setText(this.dateText, sizeLabel);
        }
        if ((dirtyFlags & 0x304000L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, tag);
        }
        if ((dirtyFlags & 0x300080L) != 0L) {
            TextViewBindingAdapter.setText(this.footerTextOne, totalPriceString);
        }
        // The child bindings run after this pass, so the labels, titles and listeners just handed
        // to them are applied in the same pass.
        executeBindingsOn(this.summaryInclude);
        executeBindingsOn(this.thirdInclude);
        executeBindingsOn(this.secondInclude);
        executeBindingsOn(this.firstInclude);
        executeBindingsOn(this.toolbarInclude);
    }

    /**
     * Reports pending work when either flag word is nonzero or any of the five includes has
     * pending work of its own. The own flags are read under the lock and the includes afterwards.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L || this.dirtyFlags2 != 0L) {
                return true;
            }
        }
        if (this.summaryInclude.hasPendingBindings()) {
            return true;
        }
        if (this.thirdInclude.hasPendingBindings()) {
            return true;
        }
        if (this.secondInclude.hasPendingBindings()) {
            return true;
        }
        if (this.firstInclude.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0x200000 is needed, because every mask tested against the snapshot in
            // executeBindings contains it. dirtyFlags2 is cleared as well.
            this.dirtyFlags = 2097152L;
            this.dirtyFlags2 = 0L;
        }
        // Each include is invalidated too, and then one rebind is requested for the whole tree.
        this.summaryInclude.invalidateAll();
        this.thirdInclude.invalidateAll();
        this.secondInclude.invalidateAll();
        this.firstInclude.invalidateAll();
        this.toolbarInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            // Slot 0, selectedOptions, is handled inline with bit 1, using the same field-0 rule
            // as the handlers above.
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1:
                return onChangeTitle(fieldId);
            case 2:
                return onChangeIsShotSize(fieldId);
            case 3:
                return onChangePurchaseButtonState(fieldId);
            case 4:
                return onChangeOptionLabelState(fieldId);
            case 5:
                return onChangeOptionPrice(fieldId);
            case 6:
                return onChangeFirstSizeBox(fieldId);
            case 7:
                return onChangeTotalPrice(fieldId);
            case 8:
                return onChangeIsExpanded(fieldId);
            case 9:
                return onChangeSummaryInclude(fieldId);
            case 10:
                return onChangeToolbarInclude(fieldId);
            case 11:
                return onChangeMemo(fieldId);
            case 12:
                return onChangeOptions(fieldId);
            case 13:
                return onChangeGoods(fieldId);
            case 14:
                return onChangeGoodsDetail(fieldId);
            case 15:
                return onChangeIsOptionGroupVisible(fieldId);
            case 16:
                return onChangeNotice(fieldId);
            case 17:
                return onChangeSecondSizeBox(fieldId);
            case 18:
                return onChangeThirdSizeBox(fieldId);
            case 19:
                return onChangeExtraOptions(fieldId);
            // An unknown slot reports no change, so no rebind is scheduled.
            default:
                return false;
        }
    }

    /**
     * Passes the lifecycle owner on to every include as well, so LiveData observed inside them
     * follows the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.summaryInclude.setLifecycleOwner(lifecycleOwner);
        this.thirdInclude.setLifecycleOwner(lifecycleOwner);
        this.secondInclude.setLifecycleOwner(lifecycleOwner);
        this.firstInclude.setLifecycleOwner(lifecycleOwner);
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }
}
