package app.databinding;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import app.codec.VisibilityUtils;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwner;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;
import app.common.BindingUtils;
import app.common.InitialLiveData;
import app.common.MutableInitialLiveData;
import app.common.RecyclerUiUtils;
import app.touch.ListItem;
import app.order.AddBasketProductCoroutine;
import app.order.NicknameSubmitAction;
import app.order.PurpleOrderView;
import ui.base.BaseNavigator;
import ui.base.NetworkExceptionHandler;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.GoodsDetail;
import com.weldetec.purpleorder.data.remote.response.OrderGoods;
import com.weldetec.purpleorder.data.type.GoodsSizeType;
import com.weldetec.purpleorder.data.type.TemperatureType;
import com.weldetec.purpleorder.ui.order.OrderDetailViewModel;

import java.util.List;

/**
 * Data binding for the order detail screen. Every click listener below carries an integer id, and
 * onClick routes on that id. The ids must stay unique and must match the cases in onClick.
 */
public final class OrderDetailBinding2 extends OrderDetailBinding implements ClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 0x1 to 0x100000 are set when the observable with the same local field id changes. For
     * example, field 3 (quantity) sets 0x8. Bit 0x200000 means a new view model was set and
     * 0x400000 means a full rebind. Higher bits are only set on the local copy inside j(), to
     * record which branch a pass took.
     */
    public long dirtyFlags;
    public long dirtyFlagsExtra;
    public final ClickableFrameBinding2 bottomButtonBasket;
    public final TextView optionHintText;
    public final AppCompatImageView favoriteButton;
    public final TextView optionLabel;
    public final AppCompatButton optionButton;
    public final ClickListener onBackClick;
    public final ClickListener onSingleSizeClick;
    public final ClickListener onDoubleSizeClick;
    public final ClickListener onCartClick;
    public final ClickListener onRegularSizeClick;
    public final ClickListener onLargeSizeClick;
    public final ClickListener onExpandClick;
    public final ClickListener onOptionCategoryClick;
    public final ClickListener onOptionLayoutClick;
    public final ClickListener onIncreaseClick;
    public final ClickListener onImageClick;
    public final ClickListener onSize148Click;
    public final ClickListener onSize237Click;
    public final ClickListener onFavoriteClick;
    public final ClickListener onIceClick;
    public final ClickListener onSmallSizeClick;
    public final ClickListener onDecreaseClick;
    public final ClickListener onAddBasketClick;
    public final ClickListener onOrderClick;
    public final ClickListener onHotClick;

    static {
        // 43 view slots in all. Layout index 0 hosts the toolbarInclude at slot 30 and the bottom basket
        // button at slot 34. Layout index 18 hosts the three size boxes at slots 31 to 33.
        includes = new ViewDataBinding.IncludedLayouts(
                43
        );
        includes.setIncludes(0,
                new String[]{"include_appbar_scroll_title_black", "include_bottom_button_basket"},
                new int[]{30, 34},
                new int[]{R.layout.include_appbar_scroll_title_black, R.layout.include_bottom_button_basket});
        includes.setIncludes(18,
                new String[]{"include_goods_size_box", "include_goods_size_box", "include_goods_size_box"},
                new int[]{31, 32, 33},
                new int[]{R.layout.include_goods_size_box, R.layout.include_goods_size_box, R.layout.include_goods_size_box});
        // Views with ids that are otherwise unbound occupy slots 35 to 42. The highest slot, 42,
        // fits within the count of 43.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 35);
        sViewsWithIds.put(R.id.productFavorites, 36);
        sViewsWithIds.put(R.id.productCount, 37);
        sViewsWithIds.put(R.id.space_type, 38);
        sViewsWithIds.put(R.id.space_size, 39);
        sViewsWithIds.put(R.id.line1, 40);
        sViewsWithIds.put(R.id.line2, 41);
        sViewsWithIds.put(R.id.bottom_space, 42);
    }

    public OrderDetailBinding2(androidx.databinding.DataBindingComponent component, final View view) {
        // The count 43 must match the slot count declared in the static block, or the indices used
        // in the other constructor will not line up.
        this(component, view, mapBindings(component, view, 43, OrderDetailBinding2.includes, OrderDetailBinding2.sViewsWithIds));
    }

    private OrderDetailBinding2(final androidx.databinding.DataBindingComponent component, final View view, final Object[] os) {
        // Each os index here must match the slot its view was given. For example, 0 is the
        // coordinator root, 30 the toolbarInclude, 31 to 33 the size boxes and 18 their parent
        // LinearLayout.
        super(component, view, (ImageView) os[12], (RecyclerView) os[23], (CoordinatorLayout) os[0], (TextView) os[11], (ImageView) os[10], (AppCompatButton) os[8], (LinearLayout) os[26], (CollapsingAppBarBinding) os[30], (RecyclerView) os[25], (LinearLayout) os[24], (TextView) os[5], (ImageView) os[1], (TextView) os[9], (TextView) os[4], (TextView) os[7], (TextView) os[6], (TextView) os[16], (TextView) os[3], (TextView) os[13], (TextView) os[21], (TextView) os[22], (TextView) os[20], (ViewStateBinding) os[33], (ViewStateBinding) os[32], (TextView) os[19], (ViewStateBinding) os[31], (TextView) os[29], (TextView) os[14], (TextView) os[15]);
        this.dirtyFlags = -1L;
        this.dirtyFlagsExtra = -1L;
        this.backImage.setTag(null);
        this.itemList.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.noticeText.setTag(null);
        this.detailImage.setTag(null);
        this.actionButton.setTag(null);
        this.footerLayout.setTag(null);
        ViewDataBinding appbarBinding = this.toolbarInclude;
        if (appbarBinding != null) {
            setContainedBinding(appbarBinding);
        }
        this.bottomButtonBasket = (ClickableFrameBinding2) os[34];
        if (this.bottomButtonBasket != null) {
            setContainedBinding(this.bottomButtonBasket);
        }
        (this.optionHintText = (TextView) os[17]).setTag(null);
        ((LinearLayout) os[18]).setTag(null);
        (this.favoriteButton = (AppCompatImageView) os[2]).setTag(null);
        (this.optionLabel = (TextView) os[27]).setTag(null);
        (this.optionButton = (AppCompatButton) os[28]).setTag(null);
        this.menuList.setTag(null);
        this.infoLayout.setTag(null);
        this.cancelText.setTag(null);
        this.statusImage.setTag(null);
        this.reorderText.setTag(null);
        this.deliveryText.setTag(null);
        this.dateText.setTag(null);
        this.orderNumberText.setTag(null);
        this.orderDateText.setTag(null);
        this.totalText.setTag(null);
        this.priceText.setTag(null);
        this.pickupText.setTag(null);
        this.storeNameText.setTag(null);
        this.quantityText.setTag(null);
        ViewDataBinding largeBinding = this.itemInfoFirst;
        if (largeBinding != null) {
            setContainedBinding(largeBinding);
        }
        ViewDataBinding regularBinding = this.itemInfoSecond;
        if (regularBinding != null) {
            setContainedBinding(regularBinding);
        }
        this.discountText.setTag(null);
        ViewDataBinding smallBinding = this.itemInfoThird;
        if (smallBinding != null) {
            setContainedBinding(smallBinding);
        }
        this.paymentText.setTag(null);
        this.pointText.setTag(null);
        this.titleText.setTag(null);
        // Registers this binding on the root view under the data binding tag.
        view.setTag(R.id.dataBinding, this);
        this.onBackClick = new ClickListener(this, 1);
        this.onSingleSizeClick = new ClickListener(this, 13);
        this.onDoubleSizeClick = new ClickListener(this, 14);
        this.onCartClick = new ClickListener(this, 2);
        this.onRegularSizeClick = new ClickListener(this, 11);
        this.onLargeSizeClick = new ClickListener(this, 12);
        this.onExpandClick = new ClickListener(this, 5);
        this.onOptionCategoryClick = new ClickListener(this, 17);
        this.onOptionLayoutClick = new ClickListener(this, 18);
        this.onIncreaseClick = new ClickListener(this, 6);
        this.onImageClick = new ClickListener(this, 3);
        this.onSize148Click = new ClickListener(this, 15);
        this.onSize237Click = new ClickListener(this, 16);
        this.onFavoriteClick = new ClickListener(this, 4);
        this.onIceClick = new ClickListener(this, 9);
        this.onSmallSizeClick = new ClickListener(this, 10);
        this.onDecreaseClick = new ClickListener(this, 7);
        this.onAddBasketClick = new ClickListener(this, 19);
        this.onOrderClick = new ClickListener(this, 20);
        this.onHotClick = new ClickListener(this, 8);
        // Ends by marking a full rebind (0x400000) through invalidateAll(), so the first pass sets listeners,
        // labels and all values.
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean b = true;
        if (33 == variableId) {
            this.viewModel = (OrderDetailViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x200000L;
            }
            this.notifyPropertyChanged(33);
            this.requestRebind();
        } else {
            b = false;
        }
        return b;
    }

    /**
     * Each onChange handler reacts only to fieldId 0 and sets the bit matching its local field id.
     * For example, the toolbarInclude is field 11 and sets 0x800. Any other fieldId is ignored and returns
     * false.
     */
    public final boolean onChangeAppbar(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSmallSizeBox(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeLargeSizeBox(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80000L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeRegularSizeBox(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 2 sets bit 0x4.
     */
    public final boolean onChangeCartCount(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeOptionItems(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 3 sets bit 0x8, which is tested by the quantity masks in j().
     */
    public final boolean onChangeQuantity(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeOptionButton(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeOptionLabel(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeFavorite(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 15 sets bit 0x8000. The tag text depends only on this bit, the view model bit and the
     * rebind bit.
     */
    public final boolean onChangeGoodsDetail(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangePriceChanged(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeExpanded(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeHasOptionCategories(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10000L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeShotType(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSelectedOptionItems(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeOptionPrice(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeDescription(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 14 sets bit 0x4000. This is the bit behind every goods, temperature and size update.
     */
    public final boolean onChangeSelectedGoods(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTotalPrice(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(final View view, final int id) {
        switch (id) {
            case 1: {
                final OrderDetailViewModel model = this.viewModel;
                if (model != null) {
                    model.finishNavigator();
                }
                break;
            }
            case 2: {
                final OrderDetailViewModel model = this.viewModel;
                if (model != null) {
                    model.navigateByLoginState();
                }
                break;
            }
            case 3: {
                final OrderDetailViewModel model = this.viewModel;
                if (model != null) {
                    final PurpleOrderView navigator = (PurpleOrderView) model.getNavigator();
                    if (navigator != null) {
                        navigator.navigateToCart();
                    }
                }
                break;
            }
            case 4: {
                final OrderDetailViewModel model = this.viewModel;
                if (model != null) {
                    // A logged-in user with valid compulsory options gets the favorite dialog.
                    // With invalid options nothing happens here. Anyone not logged in is sent to
                    // login.
                    if (Intrinsics.areEqual(model.getUser().getRegularStatusLiveData().getValue(), Boolean.TRUE)) {
                        if (model.validateCompulsoryOptions()) {
                            final PurpleOrderView navigator = (PurpleOrderView) model.getNavigator();
                            if (navigator != null) {
                                navigator.showGoodsOption(model.selectedGoods.getValue(), new NicknameSubmitAction(model));
                            }
                        }
                        break;
                    }
                    final BaseNavigator baseNavigator = (PurpleOrderView) model.getNavigator();
                    if (baseNavigator != null) {
                        baseNavigator.navigateToLogin(null);
                    }
                }
                break;
            }
            case 5: {
                final OrderDetailViewModel model = this.viewModel;
                if (model != null) {
                    model.toggleExpanded();
                }
                break;
            }
            case 6: {
                final OrderDetailViewModel model = this.viewModel;
                if (model != null) {
                    // Quantity is kept as a string. parseInt throws if it is not a whole number.
                    final MutableInitialLiveData<String> quantity = model.quantity;
                    final String s = quantity.getValue();
                    // The upper limit is 20. For example, "19" becomes "20", while "20" stays
                    // unchanged. Prices are recomputed in both cases.
                    if (Integer.parseInt(s) < 20) {
                        quantity.setValue(String.valueOf(Integer.parseInt(s) + 1));
                    }
                    model.updatePrices();
                }
                break;
            }
            case 7: {
                final OrderDetailViewModel model = this.viewModel;
                if (model != null) {
                    final MutableInitialLiveData<String> quantity = model.quantity;
                    final String s = quantity.getValue();
                    // The lower limit is 1. For example, "2" becomes "1", while "1" stays
                    // unchanged. Prices are still recomputed.
                    if (Integer.parseInt(s) > 1) {
                        quantity.setValue(String.valueOf(Integer.parseInt(s) - 1));
                    }
                    model.updatePrices();
                }
                break;
            }
            case 8: {
                final OrderDetailViewModel model = this.viewModel;
                if (model != null) {
                    model.selectHotTemp();
                }
                break;
            }
            case 9: {
                final OrderDetailViewModel model = this.viewModel;
                if (model != null) {
                    model.selectIceTemp();
                }
                break;
            }
            case 10: {
                final OrderDetailViewModel model = this.viewModel;
                if (model != null) {
                    model.selectSmallSize();
                }
                break;
            }
            case 11: {
                final OrderDetailViewModel model = this.viewModel;
                if (model != null) {
                    model.selectRegularSize();
                }
                break;
            }
            case 12: {
                final OrderDetailViewModel model = this.viewModel;
                if (model != null) {
                    model.selectLargeSize();
                }
                break;
            }
            case 13: {
                final OrderDetailViewModel model = this.viewModel;
                if (model != null) {
                    model.selectSingleSize();
                }
                break;
            }
            case 14: {
                final OrderDetailViewModel model = this.viewModel;
                if (model != null) {
                    model.selectDoubleSize();
                }
                break;
            }
            case 15: {
                final OrderDetailViewModel model = this.viewModel;
                if (model != null) {
                    model.selectSize148();
                }
                break;
            }
            case 16: {
                final OrderDetailViewModel model = this.viewModel;
                if (model != null) {
                    model.selectSize237();
                }
                break;
            }
            case 17: {
                final OrderDetailViewModel model = this.viewModel;
                if (model != null) {
                    model.filterOptionCategories();
                }
                break;
            }
            case 18: {
                final OrderDetailViewModel model = this.viewModel;
                if (model != null) {
                    model.getClass();
                }
                break;
            }
            case 19: {
                final OrderDetailViewModel model = this.viewModel;
                if (model != null) {
                    // Adding to the basket needs the same login and compulsory option checks as
                    // the favorite action.
                    if (Intrinsics.areEqual(model.getUser().getRegularStatusLiveData().getValue(), Boolean.TRUE)) {
                        if (model.validateCompulsoryOptions()) {
                            final AppUtils appUtils = AppUtils.INSTANCE;
                            final CoroutineScope scope = ViewModelKt.getViewModelScope(model);
                            appUtils.getClass();
                            // The loading state is set on the view model's scope before the
                            // add-basket coroutine starts.
                            AppUtils.setLoadingState(scope, model);
                            BuildersKt.launch(scope, new NetworkExceptionHandler(model, false), CoroutineStart.DEFAULT, new AddBasketProductCoroutine(model, null));
                        }
                        break;
                    }
                    // A user who is not logged in is sent to login instead of adding to the
                    // basket.
                    final BaseNavigator baseNavigator = (PurpleOrderView) model.getNavigator();
                    if (baseNavigator != null) {
                        baseNavigator.navigateToLogin(null);
                    }
                }
                break;
            }
            case 20: {
                final OrderDetailViewModel model = this.viewModel;
                if (model != null) {
                    model.checkOrderLocation();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        long dirtyFlagsExtra;
        // The flags are copied and cleared under the lock. A change arriving while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
            dirtyFlagsExtra = this.dirtyFlagsExtra;
            this.dirtyFlagsExtra = 0L;
        }
        // The view model is read once here, so the whole pass uses the same instance even if A()
        // replaces it meanwhile.
        final OrderDetailViewModel model = this.viewModel;
        String size237Capacity;
        String noneSizeValue;
        String largeCapacity;
        String hotValue;
        String singleValue;
        String iceValue;
        String smallCapacity;
        String regularCapacity;
        String doubleValue;
        String size148Capacity;
        // Enum labels are read only on a full rebind. Other passes leave them null, but the block
        // that applies them is guarded by the same 0x400000 bit, so those nulls are never written
        // to a view.
        if ((dirtyFlags & 0x400000L) != 0L) {
            iceValue = TemperatureType.ICE.getValue();
            smallCapacity = GoodsSizeType.SMALL.getCapacity();
            doubleValue = GoodsSizeType.DOUBLE.getValue();
            regularCapacity = GoodsSizeType.REGULAR.getCapacity();
            size148Capacity = GoodsSizeType.SIZE_148.getCapacity();
            size237Capacity = GoodsSizeType.SIZE_237.getCapacity();
            noneSizeValue = GoodsSizeType.NONE.getValue();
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
            noneSizeValue = null;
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
        // Codes are read when goods, the view model or a full rebind is pending (0x604000). That
        // is the same mask that guards every use of them below.
        if ((dirtyFlags & 0x604000L) != 0L) {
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
        boolean showGoodsPrice;
        boolean optionLabelVisible;
        boolean optionButtonVisible;
        boolean hasDescription;
        boolean smallSelected;
        boolean hasTag;
        boolean hasTemperature;
        boolean hasOptionCategories;
        Drawable favoriteDrawable;
        Drawable doubleBackground;
        Drawable iceBackground;
        int singleTextColor;
        int size237TextColor;
        String optionPriceString;
        int iceTextColor;
        Integer cartCount;
        String sizeTitle;
        String totalPrice;
        Drawable expandDrawable;
        Drawable hotBackground;
        String description;
        List selectedOptionItems;
        String formattedGoodsPrice;
        Drawable regularIcon;
        String tag;
        Drawable largeIcon;
        Drawable size237Background;
        Drawable singleBackground;
        Drawable smallIcon;
        List optionItems;
        boolean largeSelected;
        boolean noneSizeSelected;
        int hotTextColor;
        String quantity;
        String formattedDiscountPrice;
        boolean hasSize;
        int doubleTextColor;
        boolean regularSelected;
        String goodsName;
        String goodsImage;
        int size148TextColor;
        Drawable size148Background;
        // The mask 0x75f6ff leaves out 0x100, 0x800, 0x20000 and 0x80000, the four included
        // bindings. A change that only touches an included binding skips all value computation
        // here.
        if ((dirtyFlags & 0x75f6ffL) != 0L) {
            if ((dirtyFlags & 0x600001L) != 0L) {
                final InitialLiveData selectedOptions = (model != null) ? model.selectedOptions : null;
                this.updateLiveDataRegistration(0, selectedOptions);
                final List options = (selectedOptions != null) ? (List) selectedOptions.getValue() : null;
                // A null selectedOptions list counts as empty, so the option price line stays
                // hidden.
                hasSelectedOptions = (options != null ? options.size() : 0) != 0;
            } else {
                hasSelectedOptions = false;
            }
            if ((dirtyFlags & 0x600002L) != 0L) {
                final InitialLiveData priceChanged = (model != null) ? model.priceChanged : null;
                this.updateLiveDataRegistration(1, priceChanged);
                showGoodsPrice = safeUnbox((priceChanged != null) ? (Boolean) priceChanged.getValue() : null);
            } else {
                showGoodsPrice = false;
            }
            if ((dirtyFlags & 0x600004L) != 0L) {
                final LiveData<Integer> cartCountData = (model != null) ? model.cartCount : null;
                this.updateLiveDataRegistration(2, cartCountData);
                cartCount = (cartCountData != null) ? cartCountData.getValue() : null;
            } else {
                cartCount = null;
            }
            if ((dirtyFlags & 0x600008L) != 0L) {
                final InitialLiveData<String> quantityData = (model != null) ? model.quantity : null;
                this.updateLiveDataRegistration(3, quantityData);
                quantity = (quantityData != null) ? quantityData.getValue() : null;
            } else {
                quantity = null;
            }
            final long shotFlags = dirtyFlags & 0x600010L;
            if (shotFlags != 0L) {
                final InitialLiveData shotType = (model != null) ? model.getSizeNoticeVisible() : null;
                this.updateLiveDataRegistration(4, shotType);
                final boolean shot = safeUnbox((shotType != null) ? (Boolean) shotType.getValue() : null);
                if (shotFlags != 0L) {
                    // Branch-marker bits on the local copy only. They are dropped when j() returns
                    // and are never written back to the field.
                    dirtyFlags |= shot ? 72057594037927936L : 36028797018963968L;
                }
                Resources resources;
                int titleId;
                // The shot title and the size title share one TextView. Only the string resource
                // changes.
                if (shot) {
                    resources = this.orderDateText.getResources();
                    titleId = R.string.product_shot;
                } else {
                    resources = this.orderDateText.getResources();
                    titleId = R.string.product_size;
                }
                sizeTitle = resources.getString(titleId);
            } else {
                sizeTitle = null;
            }
            if ((dirtyFlags & 0x600020L) != 0L) {
                this.updateLiveDataRegistration(5, null);
                optionButtonVisible = true;
            } else {
                optionButtonVisible = false;
            }
            if ((dirtyFlags & 0x600040L) != 0L) {
                this.updateLiveDataRegistration(6, null);
                optionLabelVisible = true;
            } else {
                optionLabelVisible = false;
            }
            if ((dirtyFlags & 0x600080L) != 0L) {
                final InitialLiveData<String> optionPriceData = (model != null) ? model.optionPrice : null;
                this.updateLiveDataRegistration(7, optionPriceData);
                final String optionPrice = (optionPriceData != null) ? optionPriceData.getValue() : null;
                AppUtils.INSTANCE.getClass();
                final String formattedOptionPrice = AppUtils.formatPositiveWon(optionPrice);
                optionPriceString = this.dateText.getResources().getString(R.string.product_option_price, formattedOptionPrice);
            } else {
                optionPriceString = null;
            }
            if ((dirtyFlags & 0x600200L) != 0L) {
                final InitialLiveData<String> totalPriceData = (model != null) ? model.totalPrice : null;
                this.updateLiveDataRegistration(9, totalPriceData);
                final String price = (totalPriceData != null) ? totalPriceData.getValue() : null;
                AppUtils.INSTANCE.getClass();
                totalPrice = AppUtils.formatWonIfNotBlank(price);
            } else {
                totalPrice = null;
            }
            final long expandFlags = dirtyFlags & 0x600400L;
            if (expandFlags != 0L) {
                final InitialLiveData expandedData = (model != null) ? model.getExpanded() : null;
                this.updateLiveDataRegistration(10, expandedData);
                final boolean expanded = safeUnbox((expandedData != null) ? (Boolean) expandedData.getValue() : null);
                if (expandFlags != 0L) {
                    dirtyFlags |= expanded ? 70368744177664L : 35184372088832L;
                }
                Context context;
                int arrowId;
                if (expanded) {
                    context = this.actionButton.getContext();
                    arrowId = R.drawable.ic_arrow_up;
                } else {
                    context = this.actionButton.getContext();
                    arrowId = R.drawable.ic_arrow_down;
                }
                expandDrawable = AppCompatResources.getDrawable(context, arrowId);
            } else {
                expandDrawable = null;
            }
            if ((dirtyFlags & 0x601000L) != 0L) {
                final InitialLiveData<List<ListItem>> selectedOptionItemsData = (model != null) ? model.selectedOptionItems : null;
                this.updateLiveDataRegistration(12, selectedOptionItemsData);
                selectedOptionItems = (selectedOptionItemsData != null) ? selectedOptionItemsData.getValue() : null;
            } else {
                selectedOptionItems = null;
            }
            if ((dirtyFlags & 0x602000L) != 0L) {
                final LiveData descriptionData = (model != null) ? model.getDescriptionText() : null;
                this.updateLiveDataRegistration(13, descriptionData);
                description = (descriptionData != null) ? (String) descriptionData.getValue() : null;
                AppUtils.INSTANCE.getClass();
                hasDescription = AppUtils.isNotBlank(description);
            } else {
                description = null;
                hasDescription = false;
            }
            final long goodsDirty = dirtyFlags & 0x604000L;
            if (goodsDirty != 0L) {
                final LiveData<OrderGoods> selectedGoods = (model != null) ? model.selectedGoods : null;
                this.updateLiveDataRegistration(14, selectedGoods);
                final OrderGoods goods = (selectedGoods != null) ? selectedGoods.getValue() : null;
                String goodsPrice;
                String discountPrice;
                String temperature;
                String size;
                // When no goods are selected, temperature and size stay null and every equals
                // check below gives false. As a result, hasTemperature and hasSize come out true
                // and the availability queries still run.
                if (goods != null) {
                    goodsPrice = goods.getGoodsPrice();
                    goodsName = goods.getGoodsName();
                    discountPrice = goods.getDiscountPrice();
                    temperature = goods.getTemperature();
                    size = goods.getSize();
                    goodsImage = goods.getGoodsImage();
                } else {
                    temperature = null;
                    goodsPrice = null;
                    size = null;
                    discountPrice = null;
                    goodsName = null;
                    goodsImage = null;
                }
                AppUtils.INSTANCE.getClass();
                formattedGoodsPrice = AppUtils.formatWonIfNotBlank(goodsPrice);
                formattedDiscountPrice = AppUtils.formatWonIfNotBlank(discountPrice);
                // A null code from the enum gives false instead of throwing. Comparing
                // code.equals(value) also tolerates a null value.
                final boolean noneTemperature = (noneTemperatureCode != null) ? noneTemperatureCode.equals(temperature) : false;
                final boolean iceSelected = (iceCode != null) ? iceCode.equals(temperature) : false;
                // The ICE/not-ICE outcome is recorded in both words. Extra bit 0x400 marks ICE and
                // 0x200 marks not ICE.
                if (goodsDirty != 0L) {
                    long extraFlag;
                    if (iceSelected) {
                        dirtyFlags |= 0x4000000000000000L;
                        extraFlag = 1024L;
                    } else {
                        dirtyFlags |= 0x2000000000000000L;
                        extraFlag = 512L;
                    }
                    dirtyFlagsExtra |= extraFlag;
                }
                final boolean hotSelected = (hotCode != null) ? hotCode.equals(temperature) : false;
                if ((dirtyFlags & 0x604000L) != 0L) {
                    if (hotSelected) {
                        dirtyFlags = dirtyFlags | 0x4000000000L | 4398046511104L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x2000000000L | 2199023255552L;
                    }
                }
                regularSelected = (regularCode != null) ? regularCode.equals(size) : false;
                if ((dirtyFlags & 0x604000L) != 0L) {
                    dirtyFlags |= regularSelected ? 268435456L : 134217728L;
                }
                largeSelected = (largeCode != null) ? largeCode.equals(size) : false;
                final long sizeFlags = dirtyFlags & 0x604000L;
                if (sizeFlags != 0L) {
                    dirtyFlagsExtra |= largeSelected ? 64L : 32L;
                }
                final boolean size237Selected = (size237Code != null) ? size237Code.equals(size) : false;
                if (sizeFlags != 0L) {
                    if (size237Selected) {
                        dirtyFlags = dirtyFlags | 0x1000000000L | 4503599627370496L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800000000L | 2251799813685248L;
                    }
                }
                final boolean size148Selected = (size148Code != null) ? size148Code.equals(size) : false;
                if ((dirtyFlags & 0x604000L) != 0L) {
                    if (size148Selected) {
                        dirtyFlags = dirtyFlags | 0x400000000000000L | 1152921504606846976L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200000000000000L | 576460752303423488L;
                    }
                }
                final boolean singleSelected = (singleCode != null) ? singleCode.equals(size) : false;
                if ((dirtyFlags & 0x604000L) != 0L) {
                    if (singleSelected) {
                        dirtyFlags = dirtyFlags | 0x1000000000000L | 1125899906842624L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800000000000L | 562949953421312L;
                    }
                }
                // hasSize is the inverse of this. The option hint is shown and every size control
                // hidden only when the goods' size code equals the NONE code.
                noneSizeSelected = (noneSizeCode != null) ? noneSizeCode.equals(size) : false;
                smallSelected = (smallCode != null) ? smallCode.equals(size) : false;
                if ((dirtyFlags & 0x604000L) != 0L) {
                    dirtyFlags |= smallSelected ? 17179869184L : 8589934592L;
                }
                final boolean doubleSelected = (doubleCode != null) ? doubleCode.equals(size) : false;
                if ((dirtyFlags & 0x604000L) != 0L) {
                    if (doubleSelected) {
                        dirtyFlags = dirtyFlags | 0x100000000L | 1099511627776L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80000000L | 549755813888L;
                    }
                }
                hasTemperature = !noneTemperature;
                // Selected temperature chips use their own color and stroke. Unselected chips use
                // gray with a white background.
                iceTextColor = getColorFromResource(this.titleText, iceSelected ? R.color.ice : R.color.gray);
                Context iceContext;
                int iceDrawableId;
                if (iceSelected) {
                    iceContext = this.titleText.getContext();
                    iceDrawableId = R.drawable.shape_18_stroke_ice;
                } else {
                    iceContext = this.titleText.getContext();
                    iceDrawableId = R.drawable.shape_18_white_stroke_gray;
                }
                iceBackground = AppCompatResources.getDrawable(iceContext, iceDrawableId);
                if (hotSelected) {
                    hotTextColor = getColorFromResource(this.pointText, R.color.hot);
                } else {
                    hotTextColor = getColorFromResource(this.pointText, R.color.gray);
                }
                Context hotContext;
                int hotDrawableId;
                if (hotSelected) {
                    hotContext = this.pointText.getContext();
                    hotDrawableId = R.drawable.shape_18_stroke_red;
                } else {
                    hotContext = this.pointText.getContext();
                    hotDrawableId = R.drawable.shape_18_white_stroke_gray;
                }
                hotBackground = AppCompatResources.getDrawable(hotContext, hotDrawableId);
                if (regularSelected) {
                    regularIcon = AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.btn_size_m_selected);
                } else {
                    regularIcon = AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.btn_size_m_unselected);
                }
                if (largeSelected) {
                    largeIcon = AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.btn_size_l_selected);
                } else {
                    largeIcon = AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.btn_size_l_unselected);
                }
                // For the text chips, selected means a purple stroke with default_color text.
                // Unselected means a gray stroke with the line color.
                size237Background = AppCompatResources.getDrawable(this.storeNameText.getContext(),
                        size237Selected ? R.drawable.shape_18_white_stroke_purple : R.drawable.shape_18_white_stroke_gray);
                size237TextColor = size237Selected ? getColorFromResource(this.storeNameText, R.color.default_color)
                        : getColorFromResource(this.storeNameText, R.color.line);
                if (size148Selected) {
                    size148TextColor = getColorFromResource(this.pickupText, R.color.default_color);
                } else {
                    size148TextColor = getColorFromResource(this.pickupText, R.color.line);
                }
                size148Background = AppCompatResources.getDrawable(this.pickupText.getContext(),
                        size148Selected ? R.drawable.shape_18_white_stroke_purple : R.drawable.shape_18_white_stroke_gray);
                if (singleSelected) {
                    singleTextColor = getColorFromResource(this.discountText, R.color.default_color);
                } else {
                    singleTextColor = getColorFromResource(this.discountText, R.color.line);
                }
                singleBackground = AppCompatResources.getDrawable(this.discountText.getContext(),
                        singleSelected ? R.drawable.shape_18_white_stroke_purple : R.drawable.shape_18_white_stroke_gray);
                hasSize = !noneSizeSelected;
                Context smallContext;
                int smallDrawableId;
                if (smallSelected) {
                    smallContext = getRoot().getContext();
                    smallDrawableId = R.drawable.btn_size_s_selected;
                } else {
                    smallContext = getRoot().getContext();
                    smallDrawableId = R.drawable.btn_size_s_unselected;
                }
                smallIcon = AppCompatResources.getDrawable(smallContext, smallDrawableId);
                if (doubleSelected) {
                    doubleTextColor = getColorFromResource(this.quantityText, R.color.default_color);
                } else {
                    doubleTextColor = getColorFromResource(this.quantityText, R.color.line);
                }
                doubleBackground = AppCompatResources.getDrawable(this.quantityText.getContext(),
                        doubleSelected ? R.drawable.shape_18_white_stroke_purple : R.drawable.shape_18_white_stroke_gray);
                // The hasTemperature branch sets 0x40000000 and extra 0x10, which enable the HOT
                // and ICE availability queries.
                if ((dirtyFlags & 0x604000L) != 0L) {
                    long extraFlag;
                    if (hasTemperature) {
                        dirtyFlags |= 0x40000000L;
                        extraFlag = 16L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                        extraFlag = 8L;
                    }
                    dirtyFlagsExtra |= extraFlag;
                }
                // The hasSize branch sets exactly the bits that enable the size availability
                // queries further down. The no-size branch sets only their opposites, so no size
                // availability is queried.
                if ((dirtyFlags & 0x604000L) != 0L) {
                    if (hasSize) {
                        dirtyFlags = dirtyFlags | 0x1000000L | 0x100000000000L | 0x40000000000000L;
                        dirtyFlagsExtra = dirtyFlagsExtra | 1L | 4L | 0x100L | 0x1000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800000L | 0x80000000000L | 0x20000000000000L | 0x8000000000000000L;
                        dirtyFlagsExtra = dirtyFlagsExtra | 2L | 0x80L | 0x800L;
                    }
                }
            } else {
                doubleTextColor = 0;
                hotTextColor = 0;
                hasTemperature = false;
                hasSize = false;
                regularSelected = false;
                size148TextColor = 0;
                doubleBackground = null;
                iceBackground = null;
                largeSelected = false;
                singleTextColor = 0;
                size237TextColor = 0;
                noneSizeSelected = false;
                iceTextColor = 0;
                hotBackground = null;
                formattedDiscountPrice = null;
                goodsName = null;
                goodsImage = null;
                formattedGoodsPrice = null;
                regularIcon = null;
                largeIcon = null;
                size237Background = null;
                size148Background = null;
                singleBackground = null;
                smallIcon = null;
                smallSelected = false;
            }
            if ((dirtyFlags & 0x608000L) != 0L) {
                final LiveData<GoodsDetail> goodsDetailData = (model != null) ? model.goodsDetail : null;
                this.updateLiveDataRegistration(15, goodsDetailData);
                final GoodsDetail detail = (goodsDetailData != null) ? goodsDetailData.getValue() : null;
                tag = (detail != null) ? detail.getTag() : null;
                AppUtils.INSTANCE.getClass();
                hasTag = AppUtils.isNotBlank(tag);
            } else {
                tag = null;
                hasTag = false;
            }
            // The option category row's visibility follows hasOptionCategories. A null value is
            // passed through the same conversion as the other booleans.
            if ((dirtyFlags & 0x610000L) != 0L) {
                final LiveData hasOptionCategoriesData = (model != null) ? model.hasOptionCategories : null;
                this.updateLiveDataRegistration(16, hasOptionCategoriesData);
                hasOptionCategories = safeUnbox((hasOptionCategoriesData != null) ? (Boolean) hasOptionCategoriesData.getValue() : null);
            } else {
                hasOptionCategories = false;
            }
            // The favorite icon updates on favorite changes (0x40000), a new view model or a full
            // rebind.
            final long favoriteFlags = dirtyFlags & 0x640000L;
            if (favoriteFlags != 0L) {
                final InitialLiveData favoriteData = (model != null) ? model.getFavorite() : null;
                this.updateLiveDataRegistration(18, favoriteData);
                final boolean favorite = safeUnbox((favoriteData != null) ? (Boolean) favoriteData.getValue() : null);
                if (favoriteFlags != 0L) {
                    dirtyFlags |= favorite ? 67108864L : 33554432L;
                }
                Context context;
                int checkboxId;
                if (favorite) {
                    context = this.favoriteButton.getContext();
                    checkboxId = R.drawable.ic_checkbox_favorite_on;
                } else {
                    context = this.favoriteButton.getContext();
                    checkboxId = R.drawable.ic_checkbox_favorite_off;
                }
                favoriteDrawable = AppCompatResources.getDrawable(context, checkboxId);
            } else {
                favoriteDrawable = null;
            }
            // The option list is refreshed only for option item changes, a new view model or a
            // full rebind.
            if ((dirtyFlags & 0x700000L) != 0L) {
                final LiveData optionItemsData = (model != null) ? model.optionItems : null;
                this.updateLiveDataRegistration(20, optionItemsData);
                optionItems = (optionItemsData != null) ? (List) optionItemsData.getValue() : null;
            } else {
                optionItems = null;
            }
        } else {
            expandDrawable = null;
            quantity = null;
            cartCount = null;
            goodsName = null;
            goodsImage = null;
            hasSize = false;
            formattedGoodsPrice = null;
            size148TextColor = 0;
            formattedDiscountPrice = null;
            size148Background = null;
            optionItems = null;
            sizeTitle = null;
            hotTextColor = 0;
            regularSelected = false;
            doubleTextColor = 0;
            largeSelected = false;
            hasSelectedOptions = false;
            noneSizeSelected = false;
            showGoodsPrice = false;
            optionLabelVisible = false;
            optionButtonVisible = false;
            hasDescription = false;
            hasTag = false;
            hasOptionCategories = false;
            smallSelected = false;
            hasTemperature = false;
            iceBackground = null;
            smallIcon = null;
            regularIcon = null;
            largeIcon = null;
            doubleBackground = null;
            size237Background = null;
            favoriteDrawable = null;
            description = null;
            selectedOptionItems = null;
            hotBackground = null;
            optionPriceString = null;
            singleBackground = null;
            tag = null;
            totalPrice = null;
            singleTextColor = 0;
            size237TextColor = 0;
            iceTextColor = 0;
        }
        boolean hotAvailable;
        // The HOT availability query runs only when bit 0x40000000 was set above, which happens
        // only when the goods have a temperature. Otherwise the view model is never asked and the
        // chip stays hidden.
        if ((dirtyFlags & 0x40000000L) != 0L && model != null) {
            hotAvailable = model.hasTemperature(TemperatureType.HOT);
        } else {
            hotAvailable = false;
        }
        boolean smallAvailable;
        // Extra bit 4 is set only on the hasSize branch. The SMALL query is therefore skipped for
        // goods whose size is NONE.
        if ((dirtyFlagsExtra & 4L) != 0L && model != null) {
            smallAvailable = model.hasGoodsSize(GoodsSizeType.SMALL);
        } else {
            smallAvailable = false;
        }
        boolean doubleAvailable;
        // Extra bit 0x1000 is set only on the hasSize branch, so DOUBLE availability is queried
        // only for sized goods.
        if ((dirtyFlagsExtra & 0x1000L) != 0L && model != null) {
            doubleAvailable = model.hasGoodsSize(GoodsSizeType.DOUBLE);
        } else {
            doubleAvailable = false;
        }
        boolean regularAvailable;
        // Bit 0x100000000000 comes from the hasSize branch, so REGULAR availability is queried
        // only for sized goods.
        if ((dirtyFlags & 0x100000000000L) != 0L && model != null) {
            regularAvailable = model.hasGoodsSize(GoodsSizeType.REGULAR);
        } else {
            regularAvailable = false;
        }
        boolean size237Available;
        // Bit 0x40000000000000 comes from the hasSize branch, so SIZE_237 availability is queried
        // only for sized goods.
        if ((dirtyFlags & 0x40000000000000L) != 0L && model != null) {
            size237Available = model.hasGoodsSize(GoodsSizeType.SIZE_237);
        } else {
            size237Available = false;
        }
        boolean size148Available;
        // Extra bit 1 comes from the hasSize branch, so SIZE_148 availability is queried only for
        // sized goods.
        if ((dirtyFlagsExtra & 1L) != 0L && model != null) {
            size148Available = model.hasGoodsSize(GoodsSizeType.SIZE_148);
        } else {
            size148Available = false;
        }
        boolean singleAvailable;
        // Extra bit 0x100 comes from the hasSize branch, so SINGLE availability is queried only
        // for sized goods.
        if ((dirtyFlagsExtra & 0x100L) != 0L && model != null) {
            singleAvailable = model.hasGoodsSize(GoodsSizeType.SINGLE);
        } else {
            singleAvailable = false;
        }
        boolean iceAvailable;
        // Extra bit 0x10 is set only when the goods have a temperature. ICE availability follows
        // the same rule as HOT.
        if ((dirtyFlagsExtra & 0x10L) != 0L && model != null) {
            iceAvailable = model.hasTemperature(TemperatureType.ICE);
        } else {
            iceAvailable = false;
        }
        // Bit 0x1000000 comes from the hasSize branch, so LARGE availability is queried only for
        // sized goods.
        boolean largeAvailable = (dirtyFlags & 0x1000000L) != 0L && model != null ? model.hasGoodsSize(GoodsSizeType.LARGE) : false;
        final long goodsFlags = dirtyFlags & 0x604000L;
        boolean doubleVisible;
        // The availability results are applied only when goods, the view model or a full rebind
        // changed. The same mask guards the setters at the chips, so the false defaults in the
        // else branch never reach a view.
        if (goodsFlags != 0L) {
            // These resets keep every size chip hidden for goods without a size, whatever was
            // computed above.
            if (!hasSize) {
                largeAvailable = false;
            }
            // The same rule applies to temperature: goods with the NONE temperature code hide both
            // the HOT and ICE chips.
            if (!hasTemperature) {
                hotAvailable = false;
            }
            if (!hasSize) {
                regularAvailable = false;
            }
            if (!hasSize) {
                size237Available = false;
            }
            if (!hasSize) {
                size148Available = false;
            }
            if (!hasSize) {
                smallAvailable = false;
            }
            if (!hasTemperature) {
                iceAvailable = false;
            }
            if (!hasSize) {
                singleAvailable = false;
            }
            // Double is shown only when the goods have a size and DOUBLE is available. With no
            // size it stays hidden even if the query would be true.
            doubleVisible = hasSize ? doubleAvailable : false;
        } else {
            iceAvailable = false;
            doubleVisible = false;
            singleAvailable = false;
            largeAvailable = false;
            hotAvailable = false;
            size148Available = false;
            size237Available = false;
            regularAvailable = false;
            smallAvailable = false;
        }
        // Listeners and static labels are attached only on a full rebind. Each click handler reads
        // this.viewModel at click time, so setting a new view model takes effect without attaching
        // them again.
        if ((dirtyFlags & 0x400000L) != 0L) {
            this.backImage.setOnClickListener(this.onDecreaseClick);
            this.detailImage.setOnClickListener(this.onIncreaseClick);
            this.actionButton.setOnClickListener(this.onExpandClick);
            this.footerLayout.setOnClickListener(this.onOptionLayoutClick);
            this.toolbarInclude.setBackClickListener(this.onBackClick);
            this.toolbarInclude.setMenuClickListener(this.onCartClick);
            this.bottomButtonBasket.setPrimaryClickListener(this.onAddBasketClick);
            this.bottomButtonBasket.setSecondaryClickListener(this.onOrderClick);
            TextViewBindingAdapter.setText(this.optionHintText, noneSizeValue);
            this.favoriteButton.setOnClickListener(this.onFavoriteClick);
            this.infoLayout.setOnClickListener(this.onOptionCategoryClick);
            // Strike-through is applied once on a full rebind. The price's later visibility
            // changes come from priceChanged.
            BindingUtils.setStrikeThrough(this.cancelText);
            this.statusImage.setOnClickListener(this.onImageClick);
            BindingUtils.setAutoSizeText(this.deliveryText);
            this.pickupText.setOnClickListener(this.onSize148Click);
            TextViewBindingAdapter.setText(this.pickupText, size148Capacity);
            this.storeNameText.setOnClickListener(this.onSize237Click);
            TextViewBindingAdapter.setText(this.storeNameText, size237Capacity);
            this.quantityText.setOnClickListener(this.onDoubleSizeClick);
            TextViewBindingAdapter.setText(this.quantityText, doubleValue);
            this.itemInfoFirst.setClickListener(this.onLargeSizeClick);
            this.itemInfoFirst.setLabel(largeCapacity);
            this.itemInfoSecond.setClickListener(this.onRegularSizeClick);
            this.itemInfoSecond.setLabel(regularCapacity);
            this.discountText.setOnClickListener(this.onSingleSizeClick);
            TextViewBindingAdapter.setText(this.discountText, singleValue);
            this.itemInfoThird.setClickListener(this.onSmallSizeClick);
            this.itemInfoThird.setLabel(smallCapacity);
            this.pointText.setOnClickListener(this.onHotClick);
            TextViewBindingAdapter.setText(this.pointText, hotValue);
            this.titleText.setOnClickListener(this.onIceClick);
            TextViewBindingAdapter.setText(this.titleText, iceValue);
        }
        if ((dirtyFlags & 0x700000L) != 0L) {
            RecyclerUiUtils.setItems(this.itemList, optionItems);
        }
        if ((dirtyFlags & 0x600008L) != 0L) {
            TextViewBindingAdapter.setText(this.noticeText, quantity);
        }
        if ((dirtyFlags & 0x600400L) != 0L) {
            TextViewBindingAdapter.setDrawableEnd(this.actionButton, expandDrawable);
        }
        if (goodsFlags != 0L) {
            // The hint shows only when the size is NONE, the opposite of the size controls.
            this.optionHintText.setVisibility(VisibilityUtils.toVisibility(noneSizeSelected));
            TextViewBindingAdapter.setText(this.cancelText, formattedGoodsPrice);
            BindingUtils.loadImage(this.statusImage, goodsImage);
            TextViewBindingAdapter.setText(this.deliveryText, goodsName);
            TextViewBindingAdapter.setText(this.orderNumberText, formattedDiscountPrice);
            this.priceText.setVisibility(VisibilityUtils.toVisibility(hasTemperature));
            ViewBindingAdapter.setBackground(this.pickupText, size148Background);
            this.pickupText.setTextColor(size148TextColor);
            this.pickupText.setVisibility(VisibilityUtils.toVisibility(size148Available));
            ViewBindingAdapter.setBackground(this.storeNameText, size237Background);
            this.storeNameText.setTextColor(size237TextColor);
            this.storeNameText.setVisibility(VisibilityUtils.toVisibility(size237Available));
            ViewBindingAdapter.setBackground(this.quantityText, doubleBackground);
            this.quantityText.setTextColor(doubleTextColor);
            this.quantityText.setVisibility(VisibilityUtils.toVisibility(doubleVisible));
            this.itemInfoFirst.setIcon(largeIcon);
            this.itemInfoFirst.setEnabled(largeAvailable);
            this.itemInfoFirst.setChecked(largeSelected);
            this.itemInfoSecond.setIcon(regularIcon);
            this.itemInfoSecond.setEnabled(regularAvailable);
            this.itemInfoSecond.setChecked(regularSelected);
            ViewBindingAdapter.setBackground(this.discountText, singleBackground);
            this.discountText.setTextColor(singleTextColor);
            this.discountText.setVisibility(VisibilityUtils.toVisibility(singleAvailable));
            this.itemInfoThird.setIcon(smallIcon);
            this.itemInfoThird.setEnabled(smallAvailable);
            this.itemInfoThird.setChecked(smallSelected);
            ViewBindingAdapter.setBackground(this.pointText, hotBackground);
            this.pointText.setTextColor(hotTextColor);
            this.pointText.setVisibility(VisibilityUtils.toVisibility(hotAvailable));
            ViewBindingAdapter.setBackground(this.titleText, iceBackground);
            this.titleText.setTextColor(iceTextColor);
            this.titleText.setVisibility(VisibilityUtils.toVisibility(iceAvailable));
        }
        if ((dirtyFlags & 0x640000L) != 0L) {
            this.favoriteButton.setImageDrawable(favoriteDrawable);
        }
        if ((dirtyFlags & 0x600040L) != 0L) {
            TextViewBindingAdapter.setText(this.optionLabel, null);
            this.optionLabel.setVisibility(VisibilityUtils.toVisibility(optionLabelVisible));
        }
        if ((dirtyFlags & 0x600020L) != 0L) {
            TextViewBindingAdapter.setText(this.optionButton, null);
            this.optionButton.setVisibility(VisibilityUtils.toVisibility(optionButtonVisible));
        }
        if ((dirtyFlags & 0x601000L) != 0L) {
            RecyclerUiUtils.setItems(this.menuList, selectedOptionItems);
        }
        if ((dirtyFlags & 0x610000L) != 0L) {
            this.infoLayout.setVisibility(VisibilityUtils.toVisibility(hasOptionCategories));
        }
        if ((dirtyFlags & 0x600002L) != 0L) {
            this.cancelText.setVisibility(VisibilityUtils.toVisibility(showGoodsPrice));
        }
        if ((dirtyFlags & 0x602000L) != 0L) {
            TextViewBindingAdapter.setText(this.reorderText, description);
            this.reorderText.setVisibility(VisibilityUtils.toVisibility(hasDescription));
        }
        // The option price text is driven by optionPrice (0x80), but its visibility is driven by
        // selectedOptions (0x1). Either one can update without the other.
        if ((dirtyFlags & 0x600080L) != 0L) {
            TextViewBindingAdapter.setText(this.dateText, optionPriceString);
        }
        if ((dirtyFlags & 0x600001L) != 0L) {
            this.dateText.setVisibility(VisibilityUtils.toVisibility(hasSelectedOptions));
        }
        if ((dirtyFlags & 0x600010L) != 0L) {
            TextViewBindingAdapter.setText(this.orderDateText, sizeTitle);
        }
        if ((dirtyFlags & 0x608000L) != 0L) {
            TextViewBindingAdapter.setText(this.totalText, tag);
            this.totalText.setVisibility(VisibilityUtils.toVisibility(hasTag));
        }
        if ((dirtyFlags & 0x600200L) != 0L) {
            TextViewBindingAdapter.setText(this.paymentText, totalPrice);
        }
        executeBindingsOn(this.toolbarInclude);
        executeBindingsOn(this.itemInfoThird);
        executeBindingsOn(this.itemInfoSecond);
        executeBindingsOn(this.itemInfoFirst);
        executeBindingsOn(this.bottomButtonBasket);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L || this.dirtyFlagsExtra != 0L) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (itemInfoThird.hasPendingBindings()) {
            return true;
        }
        if (itemInfoSecond.hasPendingBindings()) {
            return true;
        }
        if (itemInfoFirst.hasPendingBindings()) {
            return true;
        }
        if (bottomButtonBasket.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x400000L;
            this.dirtyFlagsExtra = 0L;
        }
        this.toolbarInclude.invalidateAll();
        this.itemInfoThird.invalidateAll();
        this.itemInfoSecond.invalidateAll();
        this.itemInfoFirst.invalidateAll();
        this.bottomButtonBasket.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            // Field 0 is handled inline and sets bit 0x1 for selectedOptions.
            case 0: {
                final InitialLiveData selectedOptions = (InitialLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                final MutableInitialLiveData priceChanged = (MutableInitialLiveData) object;
                return this.onChangePriceChanged(fieldId);
            }
            case 2: {
                final LiveData cartCount = (LiveData) object;
                return this.onChangeCartCount(fieldId);
            }
            case 3: {
                final InitialLiveData quantity = (InitialLiveData) object;
                return this.onChangeQuantity(fieldId);
            }
            case 4: {
                final MutableInitialLiveData shotType = (MutableInitialLiveData) object;
                return this.onChangeShotType(fieldId);
            }
            case 5: {
                final androidx.lifecycle.MutableLiveData optionButtonState = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeOptionButton(fieldId);
            }
            case 6: {
                final androidx.lifecycle.MutableLiveData optionLabelState = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeOptionLabel(fieldId);
            }
            case 7: {
                final InitialLiveData optionPrice = (InitialLiveData) object;
                return this.onChangeOptionPrice(fieldId);
            }
            case 8: {
                final ViewStateBinding sizeBox = (ViewStateBinding) object;
                return this.onChangeSmallSizeBox(fieldId);
            }
            case 9: {
                final InitialLiveData totalPrice = (InitialLiveData) object;
                return this.onChangeTotalPrice(fieldId);
            }
            case 10: {
                final InitialLiveData expanded = (InitialLiveData) object;
                return this.onChangeExpanded(fieldId);
            }
            case 11: {
                final CollapsingAppBarBinding appbarBinding = (CollapsingAppBarBinding) object;
                return this.onChangeAppbar(fieldId);
            }
            case 12: {
                final InitialLiveData selectedOptionItems = (InitialLiveData) object;
                return this.onChangeSelectedOptionItems(fieldId);
            }
            case 13: {
                final androidx.lifecycle.MutableLiveData description = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeDescription(fieldId);
            }
            case 14: {
                final LiveData selectedGoods = (LiveData) object;
                return this.onChangeSelectedGoods(fieldId);
            }
            case 15: {
                final LiveData goodsDetail = (LiveData) object;
                return this.onChangeGoodsDetail(fieldId);
            }
            case 16: {
                final androidx.lifecycle.MutableLiveData hasOptionCategories = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeHasOptionCategories(fieldId);
            }
            case 17: {
                final ViewStateBinding sizeBox = (ViewStateBinding) object;
                return this.onChangeRegularSizeBox(fieldId);
            }
            case 18: {
                final MutableInitialLiveData favorite = (MutableInitialLiveData) object;
                return this.onChangeFavorite(fieldId);
            }
            case 19: {
                final ViewStateBinding sizeBox = (ViewStateBinding) object;
                return this.onChangeLargeSizeBox(fieldId);
            }
            case 20: {
                final LiveData optionItems = (LiveData) object;
                return this.onChangeOptionItems(fieldId);
            }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
        this.itemInfoThird.setLifecycleOwner(lifecycleOwner);
        this.itemInfoSecond.setLifecycleOwner(lifecycleOwner);
        this.itemInfoFirst.setLifecycleOwner(lifecycleOwner);
        this.bottomButtonBasket.setLifecycleOwner(lifecycleOwner);
    }
}
