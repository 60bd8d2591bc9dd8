/*
 * Binds the order detail screen's views to an OrderDetailViewModel and sends the screen's clicks
 * back to it. A change to the view model variable, or to any LiveData this class observes, sets
 * bits in dirtyFlags. requestRebind then leads to executeBindings, which takes and clears those
 * bits, recomputes only the values whose bits are set, writes them to the views, and then runs the
 * five included bindings. Clicks reach onClick through ClickListener objects numbered 1 to 15. The
 * nickname field writes back into the view model's memo through nicknameWatcher. setVariable, the
 * onChange handlers, invalidateAll and executeBindings change the shared dirty words only inside
 * synchronized(this).
 */
package app.databinding;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.text.StringsKt;
import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.ViewModelKt;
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

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.GoodsDetail;
import com.weldetec.purpleorder.data.remote.response.OrderGoods;
import com.weldetec.purpleorder.data.type.GoodsSizeType;
import com.weldetec.purpleorder.data.type.PopupType;
import com.weldetec.purpleorder.data.type.TemperatureType;
import com.weldetec.purpleorder.ui.order.OrderDetailViewModel;
import app.common.AppUtils;
import app.common.BindingUtils;
import app.common.InitialLiveData;
import app.common.RecyclerUiUtils;
import app.order.ModifyCartCoroutine;
import app.order.PurpleOrderView;
import app.codec.VisibilityUtils;
import ui.base.BaseNavigator;
import ui.base.BaseViewModel;
import ui.base.NetworkExceptionHandler;

import java.util.List;

/**
 * Extends OrderDetailBinding4, which supplies most view fields through its constructor, and
 * handles click callbacks as a ClickListener.Listener. Each observed source has a local field id
 * from 0 to 19 and its own dirty bit. onFieldChange turns a change into that bit. executeBindings
 * tests each group of views against a mask built from that bit plus 0x100000 (view model replaced)
 * and 0x200000 (full invalidation), so a new view model or an invalidateAll reaches every
 * dependent view.
 */
public final class OrderDetailActivityBindingImpl extends OrderDetailBinding4 implements ClickListener.Listener {
    /**
     * The size 39 must equal the count passed to mapBindings in the public constructor, because
     * both describe the same bindings array of slots 0 to 38.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(39);
    /**
     * Maps layout ids to bindings slots 31 to 38, after the include slots 26 to 30, so that
     * mapBindings also places these id-only views in the array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Two-way path for etNickname. It is attached to the field only in the full-invalidation pass
     * of executeBindings. On each text change it copies the current text into viewModel.memo,
     * which is observed under local id 11.
     */
    public final InverseBindingListener nicknameWatcher;
    /**
     * First dirty word. setVariable uses bit 0x100000, invalidateAll uses bit 0x200000, and each
     * observed source has a lower bit, from 1 (selectedOptions) through 0x80000 (optionItems).
     * executeBindings also ORs higher bits into its local copy to pass branch results forward in
     * the same pass.
     */
    public long dirtyFlags;
    /**
     * Second dirty word, used only in executeBindings' local copy. Bits 2, 0x20 and 0x200 decide
     * whether the ICE temperature, SINGLE size and DOUBLE size are queried from the view model.
     * invalidateAll resets it to zero.
     */
    public long dirtyFlags1;
    /**
     * Shown only when the selected goods' size equals the NONE size code. Its text is the NONE
     * size value, set in the full-invalidation pass.
     */
    public final TextView tvSizeNone;
    /**
     * Updated only under mask 0x300010, the bit for local id 4.
     */
    public final TextView tvNotice;
    /**
     * Updated only under mask 0x300008, the bit for local id 3.
     */
    public final AppCompatButton btnNotice;
    /**
     * Target of the two-way nickname binding: memo is written into it under 0x300800, and it
     * writes back to memo through nicknameWatcher.
     */
    public final EditText etNickname;
    /**
     * Number 4, on noticeText, whose text is the HOT temperature value. It calls selectHotTemp.
     */
    public final ClickListener hotClick;
    /**
     * Number 5, on statusText, whose text is the ICE temperature value. It calls selectIceTemp.
     */
    public final ClickListener iceClick;
    /**
     * Number 14, on menuTabScroll. Its onClick case makes no view model call beyond a null check.
     */
    public final ClickListener favoritesLayoutClick;
    /**
     * Number 15, the click handler of the included bottom button. It validates the nickname and
     * may start the cart-modify coroutine.
     */
    public final ClickListener favoritesModifyClick;
    /**
     * Number 8, on iceItemLayout, which is labelled with the LARGE capacity. It calls
     * selectLargeSize.
     */
    public final ClickListener largeClick;
    /**
     * Number 9, on total, which shows the SINGLE size value. It calls selectSingleSize.
     */
    public final ClickListener singleClick;
    /**
     * Number 6, on sizeItemLayout, which is labelled with the SMALL capacity. It calls
     * selectSmallSize.
     */
    public final ClickListener smallClick;
    /**
     * Number 7, on hotItemLayout, which is labelled with the REGULAR capacity. It calls
     * selectRegularSize.
     */
    public final ClickListener regularClick;
    /**
     * Number 12, on iceOnlyText, which shows the SIZE_237 capacity. It calls selectSize237.
     */
    public final ClickListener size237Click;
    /**
     * Number 13, on productInfoLayout. It calls filterOptionCategories.
     */
    public final ClickListener optionCategoryClick;
    /**
     * Number 1, the header's back click listener. It calls finishNavigator.
     */
    public final ClickListener backClick;
    /**
     * Number 10, on quantity, which shows the DOUBLE size value. It calls selectDoubleSize.
     */
    public final ClickListener doubleClick;
    /**
     * Number 11, on hotOnlyText, which shows the SIZE_148 capacity. It calls selectSize148.
     */
    public final ClickListener size148Click;
    /**
     * Number 2, on cartProductType, the view that loads the goods image. It asks the navigator for
     * navigateToCart.
     */
    public final ClickListener goodsImageClick;
    /**
     * Number 3, on optionSelect, whose end drawable shows the expanded state. It calls
     * toggleExpanded.
     */
    public final ClickListener expandClick;

    static {
        // Include group at index 0, the root CoordinatorLayout (bindings[0]), holds the app bar
        // include and the bottom button include.
        String[] appbarLayouts = {"include_appbar_scroll_title_black", "include_bottom_button_next"};
        // Slots 26 and 30 are the ones the constructor casts to CollapsingAppBarBinding and
        // ActionBinding. Slots 27-29 are the three ViewStateBinding casts. The numbers here
        // and in the constructor must agree, or those casts fail.
        sIncludes.setIncludes(0, appbarLayouts, new int[]{26, 30},
                new int[]{R.layout.include_appbar_scroll_title_black,
                R.layout.include_bottom_button_next});
        // Include group at index 13, the LinearLayout in bindings[13], holds three copies of the
        // same size-box layout. The constructor casts these to sizeItemLayout, hotItemLayout and
        // iceItemLayout.
        String[] sizeBoxLayouts = {"include_goods_size_box", "include_goods_size_box", "include_goods_size_box"};
        sIncludes.setIncludes(13, sizeBoxLayouts, new int[]{27, 28, 29},
                new int[]{R.layout.include_goods_size_box,
                R.layout.include_goods_size_box,
                R.layout.include_goods_size_box});
        // Filled once, when the class loads, alongside sIncludes and before any constructor runs.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 31);
        sViewsWithIds.put(R.id.productInfo, 32);
        sViewsWithIds.put(R.id.nick, 33);
        sViewsWithIds.put(R.id.space_type, 34);
        sViewsWithIds.put(R.id.space_size, 35);
        sViewsWithIds.put(R.id.line1, 36);
        sViewsWithIds.put(R.id.line2, 37);
        sViewsWithIds.put(R.id.space, 38);
    }

    /**
     * Entry point that walks the inflated root once and collects every bound view, include binding
     * and id-only view into a 39-slot array for the private constructor.
     */
    public OrderDetailActivityBindingImpl(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 39 here, sIncludes and sViewsWithIds must all describe the same slot layout as the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    /**
     * Hands the collected slots to the superclass in its fixed parameter order. It then keeps the
     * few views the superclass does not hold, clears the mapping tags, builds the click listeners,
     * and schedules the first full bind.
     */
    private OrderDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast relies on the slot number matching the view type in the layout. Slots 26 to 30
        // are included bindings and the rest are plain views.
        super(bindingComponent, root
            , (TextView) bindings[19], (RecyclerView) bindings[18]
            , (CoordinatorLayout) bindings[0], (AppCompatButton) bindings[6]
            , (LinearLayout) bindings[22], (ActionBinding) bindings[30]
            , (CollapsingAppBarBinding) bindings[26], (RecyclerView) bindings[21]
            , (LinearLayout) bindings[20], (ImageView) bindings[1]
            , (TextView) bindings[3], (TextView) bindings[5]
            , (TextView) bindings[4], (TextView) bindings[11]
            , (TextView) bindings[2], (TextView) bindings[8]
            , (TextView) bindings[16], (TextView) bindings[17]
            , (TextView) bindings[15], (ViewStateBinding) bindings[29]
            , (ViewStateBinding) bindings[28]
            , (TextView) bindings[14], (ViewStateBinding) bindings[27]
            , (TextView) bindings[25], (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        // two-way binding of the nickname input back into the view model
        this.nicknameWatcher = new InverseBindingListener() {
            // Runs whenever etNickname's text changes, once executeBindings has attached this
            // listener through setTextWatcher.
            @Override
            public final void onChange() {
                // The text is read before the view model check, so typing with no view model set
                // reads the text and then does nothing.
                String text = TextViewBindingAdapter.getTextString(etNickname);
                OrderDetailViewModel viewModel = mViewModel;
                // Both the view model and its memo field may be null. Either case drops the edit
                // without writing anything.
                if (viewModel != null) {
                    MutableLiveData<String> nickname = viewModel.memo;
                    if (nickname != null) {
                        nickname.setValue(text);
                    }
                }
            }
        };
        // Replaced by the single 0x200000 bit when invalidateAll runs at the end of this
        // constructor.
        this.dirtyFlags = -1;
        this.dirtyFlags1 = -1;
        // Clearing the binding tags left by mapBindings means a later mapping of the same views
        // does not mistake them for unprocessed bound views.
        this.addOptionText.setTag(null);
        this.cartItemList.setTag(null);
        this.coordinator.setTag(null);
        this.optionSelect.setTag(null);
        this.menuTabScroll.setTag(null);
        // Links the included bindings to this parent. executeBindingsOn, hasPendingBindings,
        // invalidateAll and setLifecycleOwner below also treat them as part of this binding.
        setContainedBinding(this.included);
        setContainedBinding(this.header);
        // Held here instead of in the superclass, like tvNotice, btnNotice and etNickname below,
        // so these four fields are assigned after the super call.
        this.tvSizeNone = (TextView) bindings[12];
        this.tvSizeNone.setTag(null);
        ((LinearLayout) bindings[13]).setTag(null);
        this.tvNotice = (TextView) bindings[23];
        this.tvNotice.setTag(null);
        this.btnNotice = (AppCompatButton) bindings[24];
        this.btnNotice.setTag(null);
        this.etNickname = (EditText) bindings[7];
        this.etNickname.setTag(null);
        this.cartProductToppings.setTag(null);
        this.productInfoLayout.setTag(null);
        this.cartProductType.setTag(null);
        this.amount.setTag(null);
        this.cartProductDiscount.setTag(null);
        this.cartProductPrice.setTag(null);
        this.cartProductTitle.setTag(null);
        this.favoriteText.setTag(null);
        this.footerLabel.setTag(null);
        this.hotOnlyText.setTag(null);
        this.iceOnlyText.setTag(null);
        this.quantity.setTag(null);
        setContainedBinding(this.iceItemLayout);
        setContainedBinding(this.hotItemLayout);
        this.total.setTag(null);
        setContainedBinding(this.sizeItemLayout);
        this.infoText.setTag(null);
        this.noticeText.setTag(null);
        this.statusText.setTag(null);
        // Stores this binding on the root view, so the data binding library can look up the
        // binding from the view later.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.hotClick = new ClickListener(this, 4);
        this.iceClick = new ClickListener(this, 5);
        this.favoritesLayoutClick = new ClickListener(this, 14);
        this.favoritesModifyClick = new ClickListener(this, 15);
        this.largeClick = new ClickListener(this, 8);
        this.singleClick = new ClickListener(this, 9);
        this.smallClick = new ClickListener(this, 6);
        this.regularClick = new ClickListener(this, 7);
        this.size237Click = new ClickListener(this, 12);
        this.optionCategoryClick = new ClickListener(this, 13);
        this.backClick = new ClickListener(this, 1);
        this.doubleClick = new ClickListener(this, 10);
        this.size148Click = new ClickListener(this, 11);
        this.goodsImageClick = new ClickListener(this, 2);
        this.expandClick = new ClickListener(this, 3);
        // Sets only the 0x200000 bit, so the first executeBindings pass runs every section,
        // including the static labels and the listener wiring.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // The cast throws ClassCastException for a value that is not an OrderDetailViewModel. A
        // null value is accepted and makes every later read fall back to null or false.
        if (33 == variableId) {
            mViewModel = (OrderDetailViewModel) variable;
            synchronized (this) {
                // Bit 0x100000 is part of every view-model-dependent mask, so replacing the view
                // model recomputes all observed values. The static 0x200000-only section does not
                // rerun.
                dirtyFlags |= 0x100000L;
            }
            notifyPropertyChanged(33);
            // The view model is stored first, so the scheduled executeBindings pass reads the new
            // instance.
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x400 is outside the 0x39f9bf mask that executeBindings tests, so this change recomputes
     * nothing here. It still makes hasPendingBindings return true until the next pass clears it.
     */
    public final boolean onChangeIncludeBottomButton(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x200 is outside the 0x39f9bf mask, so this change marks the binding pending without
     * recomputing any value in this class.
     */
    public final boolean onChangeIncludeAppbar(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40 appears in no mask tested by executeBindings. executeBindings registers no
     * observable under local id 6.
     */
    public final boolean onChangeSizeBox6(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40000 appears in no mask tested by executeBindings. executeBindings registers no
     * observable under local id 18.
     */
    public final boolean onChangeSizeBox18(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20000 appears in no mask tested by executeBindings. executeBindings registers no
     * observable under local id 17.
     */
    public final boolean onChangeSizeBox17(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10000 feeds mask 0x310000, which recomputes infoText and sets addOptionText's text and
     * visibility together.
     */
    public final boolean onChangeViewModelInfoText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x80000 feeds mask 0x380000, which rereads optionItems and hands the list to
     * cartItemList.
     */
    public final boolean onChangeViewModelOptionItems(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 8 feeds mask 0x300008, the btnNotice section.
     */
    public final boolean onChangeViewModelNoticeButton(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 feeds mask 0x300010, the tvNotice section.
     */
    public final boolean onChangeViewModelNotice(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4000 feeds mask 0x304000, which rereads the goods detail tag into favoriteText.
     */
    public final boolean onChangeViewModelGoodsDetail(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x100 feeds mask 0x300100, which picks the up or down arrow for optionSelect.
     */
    public final boolean onChangeViewModelIsExpanded(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8000 feeds mask 0x308000, which controls productInfoLayout's visibility.
     */
    public final boolean onChangeViewModelHasOptionCategories(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 4 feeds mask 0x300004, which chooses between the shot and size label strings for
     * cartProductTitle.
     */
    public final boolean onChangeViewModelIsShot(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x800 feeds mask 0x300800, which writes memo back into etNickname. Each edit made
     * through nicknameWatcher comes back here.
     */
    public final boolean onChangeViewModelNickname(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1000 feeds mask 0x301000, which rereads the list shown in cartProductToppings.
     */
    public final boolean onChangeViewModelSelectedOptionItems(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 feeds mask 0x300020, which reformats the option price text of cartProductDiscount.
     */
    public final boolean onChangeViewModelOptionPrice(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2000 feeds mask 0x302000, the largest section. It recomputes enum codes, goods name,
     * price and image, every size and temperature selection state, and the availability checks.
     */
    public final boolean onChangeViewModelSelectedGoods(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 2 feeds mask 0x300002, which rereads the header title from toastMessages.
     */
    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x80 feeds mask 0x300080, which formats the total price shown in the infoText view.
     */
    public final boolean onChangeViewModelTotalPrice(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(View view, int id) {
        switch (id) {
            case 1:
                {
                    BaseViewModel viewModel = mViewModel;
                    if (viewModel != null) {
                        // Number 1, the header back click.
                        viewModel.finishNavigator();
                    }
                    break;
                }
            case 2:
                {
                    BaseViewModel viewModel = mViewModel;
                    if (viewModel != null) {
                        // getNavigator may return null, for example before a navigator is
                        // attached, so the call is skipped in that case. The cast throws if the
                        // navigator is not a PurpleOrderView.
                        PurpleOrderView navigator = (PurpleOrderView) viewModel.getNavigator();
                        if (navigator != null) {
                            navigator.navigateToCart();
                        }
                    }
                    break;
                }
            case 3:
                {
                    OrderDetailViewModel viewModel = mViewModel;
                    if (viewModel != null) {
                        // The resulting expanded state reaches the UI only through the observed
                        // LiveData under local id 8, not through this call.
                        viewModel.toggleExpanded();
                    }
                    break;
                }
            case 4:
                {
                    OrderDetailViewModel viewModel = mViewModel;
                    if (viewModel != null) {
                        // Cases 4 to 13 each forward to one view model method with no arguments.
                        // The selection is reflected back through the observed selectedGoods value
                        // under local id 13.
                        viewModel.selectHotTemp();
                    }
                    break;
                }
            case 5:
                {
                    OrderDetailViewModel viewModel = mViewModel;
                    if (viewModel != null) {
                        viewModel.selectIceTemp();
                    }
                    break;
                }
            case 6:
                {
                    OrderDetailViewModel viewModel = mViewModel;
                    if (viewModel != null) {
                        viewModel.selectSmallSize();
                    }
                    break;
                }
            case 7:
                {
                    OrderDetailViewModel viewModel = mViewModel;
                    if (viewModel != null) {
                        viewModel.selectRegularSize();
                    }
                    break;
                }
            case 8:
                {
                    OrderDetailViewModel viewModel = mViewModel;
                    if (viewModel != null) {
                        viewModel.selectLargeSize();
                    }
                    break;
                }
            case 9:
                {
                    OrderDetailViewModel viewModel = mViewModel;
                    if (viewModel != null) {
                        viewModel.selectSingleSize();
                    }
                    break;
                }
            case 10:
                {
                    OrderDetailViewModel viewModel = mViewModel;
                    if (viewModel != null) {
                        viewModel.selectDoubleSize();
                    }
                    break;
                }
            case 11:
                {
                    OrderDetailViewModel viewModel = mViewModel;
                    if (viewModel != null) {
                        viewModel.selectSize148();
                    }
                    break;
                }
            case 12:
                {
                    OrderDetailViewModel viewModel = mViewModel;
                    if (viewModel != null) {
                        viewModel.selectSize237();
                    }
                    break;
                }
            case 13:
                {
                    OrderDetailViewModel viewModel = mViewModel;
                    if (viewModel != null) {
                        viewModel.filterOptionCategories();
                    }
                    break;
                }
            case 14:
                {
                    OrderDetailViewModel viewModel = mViewModel;
                    if (viewModel != null) {
                        // no action is bound to this click
                        viewModel.getClass();
                    }
                    break;
                }
            case 15:
                {
                    OrderDetailViewModel viewModel = mViewModel;
                    if (viewModel != null) {
                        // Reads memo directly. This is the same value nicknameWatcher writes, so
                        // it holds whatever is currently typed in etNickname.
                        CharSequence nickname = viewModel.memo.getValue();
                        // a missing or blank nickname shows a popup instead of saving
                        if (nickname == null || StringsKt.isBlank(nickname)) {
                            // A null navigator skips the popup silently, but the break below still
                            // prevents the save.
                            BaseNavigator navigator = (PurpleOrderView) viewModel.getNavigator();
                            if (navigator != null) {
                                navigator.showPopup(PopupType.FAVORITES_NICK_EMPTY);
                            }
                            // Leaves the whole switch, so a blank nickname such as three spaces
                            // never reaches the loading check or the coroutine launch.
                            break;
                        }
                        // Taps while loading is true do nothing, so repeated taps cannot start a
                        // second modify request while one is in flight.
                        if (!viewModel.loading.getValue()) {
                            // viewModelScope is cancelled when the view model is cleared, which
                            // also cancels a pending modify request.
                            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                            // Loading is started before the launch, so the state is set before the
                            // coroutine can run.
                            AppUtils.startLoading(scope, viewModel);
                            // Errors thrown by ModifyCartCoroutine go to the
                            // NetworkExceptionHandler built for this view model.
                            // CoroutineStart.DEFAULT schedules the coroutine at once.
                            BuildersKt.launch(scope, new NetworkExceptionHandler(viewModel, false), CoroutineStart.DEFAULT, (sc, cont) -> new ModifyCartCoroutine(viewModel).execute(cont));
                        }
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
        long dirtyFlags1;
        // Copying and zeroing under the same lock used by the onChange handlers means no bit set
        // concurrently is lost or applied twice.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
            dirtyFlags1 = this.dirtyFlags1;
            this.dirtyFlags1 = 0L;
        }
        // Read once and used throughout, so a view model replaced mid-pass affects only the next
        // pass.
        OrderDetailViewModel viewModel = mViewModel;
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
        // Enum labels depend on no observed value, so they are read only on a full invalidation.
        // Otherwise they stay null and are not applied.
        if ((dirtyFlags & 0x200000L) != 0L) {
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
        // Enum codes are needed only to compare against the goods' temperature and size, so they
        // are read whenever the goods section runs.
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
        // Declared without values. Each one is assigned on every path through the branches below,
        // which satisfies definite assignment.
        boolean hasSelectedOptions;
        boolean noticeButtonVisible;
        boolean noticeVisible;
        boolean isSmall;
        Drawable doubleBackground;
        boolean hasOptionCategories;
        int iceTextColor;
        String totalPriceText;
        String goodsName;
        Drawable regularImage;
        boolean hasInfoText;
        boolean isNoneSize;
        int hotTextColor;
        Drawable iceBackground;
        String sizeLabel;
        String optionPriceText;
        Drawable size237Background;
        int size148TextColor;
        boolean hasTemperature;
        String nickname;
        String infoText;
        boolean isLarge;
        Drawable size148Background;
        List optionItems;
        int doubleTextColor;
        List selectedOptionItems;
        boolean isRegular;
        int size237TextColor;
        String title;
        boolean hasSize;
        Drawable expandIcon;
        String goodsImage;
        String goodsPriceText;
        Drawable smallImage;
        Drawable hotBackground;
        String tag;
        int singleTextColor;
        Drawable singleBackground;
        Drawable largeImage;
        // 0x39f9bf is the union of every view-model-dependent mask. When none of its bits are set,
        // the outer else gives every local a default, and none of those defaults is written,
        // because each apply step checks a mask contained in this one.
        if ((dirtyFlags & 0x39f9bfL) != 0L) {
            // Mask 0x300001 combines local id 0's bit with the view-model and invalidation bits.
            if ((dirtyFlags & 0x300001L) != 0L) {
                InitialLiveData selectedOptionsData;
                if (viewModel != null) {
                    selectedOptionsData = viewModel.selectedOptions;
                } else {
                    selectedOptionsData = null;
                }
                // Swaps the LiveData observed under local id 0. Passing null, when there is no
                // view model, stops observing the previous source.
                updateLiveDataRegistration(0, selectedOptionsData);
                List selectedOptions;
                if (selectedOptionsData != null) {
                    selectedOptions = (List) selectedOptionsData.getValue();
                } else {
                    selectedOptions = null;
                }
                // A null list counts as empty. An empty or missing selection makes
                // hasSelectedOptions false, which hides cartProductDiscount later in this pass.
                if ((selectedOptions != null ? selectedOptions.size() : 0) != 0) {
                    hasSelectedOptions = true;
                } else {
                    hasSelectedOptions = false;
                }
            } else {
                hasSelectedOptions = false;
            }
            // The header title comes from the view model's toastMessages value and is applied to
            // the included app bar through header.setTitle.
            if ((dirtyFlags & 0x300002L) != 0L) {
                LiveData titleData;
                if (viewModel != null) {
                    titleData = viewModel.toastMessages;
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(1, titleData);
                if (titleData != null) {
                    title = (String) titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // safeUnbox turns a null or missing Boolean into false, so with no view model
            // cartProductTitle gets the product_size string.
            long shotDirty = dirtyFlags & 0x300004L;
            if (shotDirty != 0L) {
                InitialLiveData isShotData;
                if (viewModel != null) {
                    isShotData = viewModel.getSizeNoticeVisible();
                } else {
                    isShotData = null;
                }
                updateLiveDataRegistration(2, isShotData);
                boolean isShot = ViewDataBinding.safeUnbox(isShotData != null ? (Boolean) isShotData.getValue() : null);
                if (shotDirty != 0L) {
                    dirtyFlags |= isShot ? 9007199254740992L : 4503599627370496L;
                }
                Resources resources;
                int resId;
                if (isShot) {
                    resources = cartProductTitle.getResources();
                    resId = R.string.product_shot;
                } else {
                    resources = cartProductTitle.getResources();
                    resId = R.string.product_size;
                }
                sizeLabel = resources.getString(resId);
            } else {
                sizeLabel = null;
            }
            if ((dirtyFlags & 0x300008L) != 0L) {
                updateLiveDataRegistration(3, null);
                noticeButtonVisible = true;
            } else {
                noticeButtonVisible = false;
            }
            if ((dirtyFlags & 0x300010L) != 0L) {
                updateLiveDataRegistration(4, null);
                noticeVisible = true;
            } else {
                noticeVisible = false;
            }
            // A null optionPrice is still passed to AppUtils.formatOptionPrice. The result fills
            // the product_option_price format string resolved from cartProductDiscount's
            // resources.
            if ((dirtyFlags & 0x300020L) != 0L) {
                InitialLiveData optionPriceData;
                if (viewModel != null) {
                    optionPriceData = viewModel.optionPrice;
                } else {
                    optionPriceData = null;
                }
                updateLiveDataRegistration(5, optionPriceData);
                String optionPrice = optionPriceData != null ? (String) optionPriceData.getValue() : null;
                String formattedOptionPrice = AppUtils.formatOptionPrice(optionPrice);
                optionPriceText = cartProductDiscount.getResources().getString(R.string.product_option_price, formattedOptionPrice);
            } else {
                optionPriceText = null;
            }
            // The formatted total is shown in the view field named infoText, not in addOptionText.
            if ((dirtyFlags & 0x300080L) != 0L) {
                InitialLiveData totalPriceData;
                if (viewModel != null) {
                    totalPriceData = viewModel.totalPrice;
                } else {
                    totalPriceData = null;
                }
                updateLiveDataRegistration(7, totalPriceData);
                String totalPrice = totalPriceData != null ? (String) totalPriceData.getValue() : null;
                totalPriceText = AppUtils.formatPrice(totalPrice);
            } else {
                totalPriceText = null;
            }
            // Example: if expanded is true, optionSelect gets ic_arrow_up. If it is false or null,
            // it gets ic_arrow_down.
            long expandDirty = dirtyFlags & 0x300100L;
            if (expandDirty != 0L) {
                InitialLiveData isExpandedData;
                if (viewModel != null) {
                    isExpandedData = viewModel.getExpanded();
                } else {
                    isExpandedData = null;
                }
                updateLiveDataRegistration(8, isExpandedData);
                boolean isExpanded = ViewDataBinding.safeUnbox(isExpandedData != null ? (Boolean) isExpandedData.getValue() : null);
                if (expandDirty != 0L) {
                    dirtyFlags |= isExpanded ? 8796093022208L : 4398046511104L;
                }
                Context context;
                int resId;
                if (isExpanded) {
                    context = optionSelect.getContext();
                    resId = R.drawable.ic_arrow_up;
                } else {
                    context = optionSelect.getContext();
                    resId = R.drawable.ic_arrow_down;
                }
                expandIcon = AppCompatResources.getDrawable(context, resId);
            } else {
                expandIcon = null;
            }
            // Local id 11 makes every memo change, including ones made by typing, trigger a pass
            // that writes memo back into etNickname.
            if ((dirtyFlags & 0x300800L) != 0L) {
                LiveData nicknameData;
                if (viewModel != null) {
                    nicknameData = viewModel.memo;
                } else {
                    nicknameData = null;
                }
                updateLiveDataRegistration(11, nicknameData);
                if (nicknameData != null) {
                    nickname = (String) nicknameData.getValue();
                } else {
                    nickname = null;
                }
            } else {
                nickname = null;
            }
            if ((dirtyFlags & 0x301000L) != 0L) {
                InitialLiveData selectedOptionItemsData;
                if (viewModel != null) {
                    selectedOptionItemsData = viewModel.selectedOptionItems;
                } else {
                    selectedOptionItemsData = null;
                }
                updateLiveDataRegistration(12, selectedOptionItemsData);
                if (selectedOptionItemsData != null) {
                    selectedOptionItems = (List) selectedOptionItemsData.getValue();
                } else {
                    selectedOptionItems = null;
                }
            } else {
                selectedOptionItems = null;
            }
            // Goods section. It reads the selected goods and compares their temperature and size
            // against each enum code, then derives images, colors, backgrounds and the branch bits
            // read after this block.
            long goodsDirty = dirtyFlags & 0x302000L;
            if (goodsDirty != 0L) {
                LiveData selectedGoodsData;
                if (viewModel != null) {
                    selectedGoodsData = viewModel.selectedGoods;
                } else {
                    selectedGoodsData = null;
                }
                updateLiveDataRegistration(13, selectedGoodsData);
                OrderGoods goods;
                if (selectedGoodsData != null) {
                    goods = (OrderGoods) selectedGoodsData.getValue();
                } else {
                    goods = null;
                }
                String goodsPrice;
                String temperature;
                String size;
                // Null goods leave temperature and size null. No code equals null, so every isX
                // flag becomes false and the goods show as unselected in every option.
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
                goodsPriceText = AppUtils.formatPrice(goodsPrice);
                // The equals calls are made on the code, so a null temperature or size simply
                // yields false.
                boolean isNoneTemperature = noneTemperatureCode != null ? noneTemperatureCode.equals(temperature) : false;
                boolean isIce;
                if (iceCode != null) {
                    isIce = iceCode.equals(temperature);
                } else {
                    isIce = false;
                }
                if (goodsDirty != 0L) {
                    long iceFlag;
                    if (isIce) {
                        dirtyFlags |= 0x800000000000000L;
                        iceFlag = 128L;
                    } else {
                        dirtyFlags |= 0x400000000000000L;
                        iceFlag = 64L;
                    }
                    dirtyFlags1 |= iceFlag;
                }
                boolean isHot;
                if (hotCode != null) {
                    isHot = hotCode.equals(temperature);
                } else {
                    isHot = false;
                }
                if ((dirtyFlags & 0x302000L) != 0L) {
                    long flags;
                    long extraFlag;
                    if (isHot) {
                        flags = dirtyFlags | 0x800000000L;
                        extraFlag = 549755813888L;
                    } else {
                        flags = dirtyFlags | 0x400000000L;
                        extraFlag = 274877906944L;
                    }
                    dirtyFlags = flags | extraFlag;
                }
                // Example: a size equal to REGULAR's code makes isRegular true, which later gives
                // hotItemLayout the btn_size_m_selected icon and checks it.
                if (regularCode != null) {
                    isRegular = regularCode.equals(size);
                } else {
                    isRegular = false;
                }
                if ((dirtyFlags & 0x302000L) != 0L) {
                    dirtyFlags |= isRegular ? 33554432L : 16777216L;
                }
                if (largeCode != null) {
                    isLarge = largeCode.equals(size);
                } else {
                    isLarge = false;
                }
                long sizeDirty = dirtyFlags & 0x302000L;
                if (sizeDirty != 0L) {
                    dirtyFlags1 |= isLarge ? 8L : 4L;
                }
                boolean isSize237;
                if (size237Code != null) {
                    isSize237 = size237Code.equals(size);
                } else {
                    isSize237 = false;
                }
                if (sizeDirty != 0L) {
                    long flags;
                    long extraFlag;
                    if (isSize237) {
                        flags = dirtyFlags | 0x200000000L;
                        extraFlag = 562949953421312L;
                    } else {
                        flags = dirtyFlags | 0x100000000L;
                        extraFlag = 281474976710656L;
                    }
                    dirtyFlags = flags | extraFlag;
                }
                boolean isSize148;
                if (size148Code != null) {
                    isSize148 = size148Code.equals(size);
                } else {
                    isSize148 = false;
                }
                if ((dirtyFlags & 0x302000L) != 0L) {
                    long flags;
                    long extraFlag;
                    if (isSize148) {
                        flags = dirtyFlags | 0x80000000000000L;
                        extraFlag = 144115188075855872L;
                    } else {
                        flags = dirtyFlags | 0x40000000000000L;
                        extraFlag = 72057594037927936L;
                    }
                    dirtyFlags = flags | extraFlag;
                }
                boolean isSingle;
                if (singleCode != null) {
                    isSingle = singleCode.equals(size);
                } else {
                    isSingle = false;
                }
                if ((dirtyFlags & 0x302000L) != 0L) {
                    long flags;
                    long extraFlag;
                    if (isSingle) {
                        flags = dirtyFlags | 0x200000000000L;
                        extraFlag = 140737488355328L;
                    } else {
                        flags = dirtyFlags | 0x100000000000L;
                        extraFlag = 70368744177664L;
                    }
                    dirtyFlags = flags | extraFlag;
                }
                if (noneSizeCode != null) {
                    isNoneSize = noneSizeCode.equals(size);
                } else {
                    isNoneSize = false;
                }
                if (smallCode != null) {
                    isSmall = smallCode.equals(size);
                } else {
                    isSmall = false;
                }
                if ((dirtyFlags & 0x302000L) != 0L) {
                    dirtyFlags |= isSmall ? 2147483648L : 1073741824L;
                }
                boolean isDouble;
                if (doubleCode != null) {
                    isDouble = doubleCode.equals(size);
                } else {
                    isDouble = false;
                }
                if ((dirtyFlags & 0x302000L) != 0L) {
                    long flags;
                    long extraFlag;
                    if (isDouble) {
                        flags = dirtyFlags | 0x20000000L;
                        extraFlag = 137438953472L;
                    } else {
                        flags = dirtyFlags | 0x10000000L;
                        extraFlag = 68719476736L;
                    }
                    dirtyFlags = flags | extraFlag;
                }
                // hasTemperature is false only when the goods temperature equals the NONE code. It
                // drives footerLabel's visibility and gates both temperature buttons.
                hasTemperature = !isNoneTemperature;
                // A selected ICE temperature gives statusText the ice color and the
                // shape_18_stroke_ice outline. Otherwise it uses gray and the white gray-stroked
                // shape.
                iceTextColor = ViewDataBinding.getColorFromResource(statusText,
                        isIce ? R.color.ice
                        : R.color.gray);
                Context context;
                int resId;
                if (isIce) {
                    context = statusText.getContext();
                    resId = R.drawable.shape_18_stroke_ice;
                } else {
                    context = statusText.getContext();
                    resId = R.drawable.shape_18_white_stroke_gray;
                }
                iceBackground = AppCompatResources.getDrawable(context, resId);
                // Same selected and unselected pattern for noticeText with HOT: the hot color and
                // red outline, or gray and the gray outline.
                if (isHot) {
                    hotTextColor = ViewDataBinding.getColorFromResource(noticeText, R.color.hot);
                } else {
                    hotTextColor = ViewDataBinding.getColorFromResource(noticeText, R.color.gray);
                }
                Context hotContext;
                int hotResId;
                if (isHot) {
                    hotContext = noticeText.getContext();
                    hotResId = R.drawable.shape_18_stroke_red;
                } else {
                    hotContext = noticeText.getContext();
                    hotResId = R.drawable.shape_18_white_stroke_gray;
                }
                hotBackground = AppCompatResources.getDrawable(hotContext, hotResId);
                // The three size boxes switch between selected and unselected icons. The other
                // four size options switch between default_color with a purple outline and the
                // line color with a gray outline.
                if (isRegular) {
                    regularImage = AppCompatResources.getDrawable(getRoot().getContext(),
                            R.drawable.btn_size_m_selected);
                } else {
                    regularImage = AppCompatResources.getDrawable(getRoot().getContext(),
                            R.drawable.btn_size_m_unselected);
                }
                if (isLarge) {
                    largeImage = AppCompatResources.getDrawable(getRoot().getContext(),
                            R.drawable.btn_size_l_selected);
                } else {
                    largeImage = AppCompatResources.getDrawable(getRoot().getContext(),
                            R.drawable.btn_size_l_unselected);
                }
                size237Background = AppCompatResources.getDrawable(iceOnlyText.getContext(),
                        isSize237 ? R.drawable.shape_18_white_stroke_purple
                        : R.drawable.shape_18_white_stroke_gray);
                if (isSize237) {
                    size237TextColor = ViewDataBinding.getColorFromResource(iceOnlyText, R.color.default_color);
                } else {
                    size237TextColor = ViewDataBinding.getColorFromResource(iceOnlyText, R.color.line);
                }
                if (isSize148) {
                    size148TextColor = ViewDataBinding.getColorFromResource(hotOnlyText, R.color.default_color);
                } else {
                    size148TextColor = ViewDataBinding.getColorFromResource(hotOnlyText, R.color.line);
                }
                size148Background = AppCompatResources.getDrawable(hotOnlyText.getContext(),
                        isSize148 ? R.drawable.shape_18_white_stroke_purple
                        : R.drawable.shape_18_white_stroke_gray);
                if (isSingle) {
                    singleTextColor = ViewDataBinding.getColorFromResource(total, R.color.default_color);
                } else {
                    singleTextColor = ViewDataBinding.getColorFromResource(total, R.color.line);
                }
                singleBackground = AppCompatResources.getDrawable(total.getContext(),
                        isSingle ? R.drawable.shape_18_white_stroke_purple
                        : R.drawable.shape_18_white_stroke_gray);
                // Example: a size equal to the NONE code gives hasSize false, which hides or
                // disables every size option below and shows tvSizeNone.
                hasSize = !isNoneSize;
                Context smallContext;
                int smallResId;
                if (isSmall) {
                    smallContext = getRoot().getContext();
                    smallResId = R.drawable.btn_size_s_selected;
                } else {
                    smallContext = getRoot().getContext();
                    smallResId = R.drawable.btn_size_s_unselected;
                }
                smallImage = AppCompatResources.getDrawable(smallContext, smallResId);
                if (isDouble) {
                    doubleTextColor = ViewDataBinding.getColorFromResource(quantity, R.color.default_color);
                } else {
                    doubleTextColor = ViewDataBinding.getColorFromResource(quantity, R.color.line);
                }
                doubleBackground = AppCompatResources.getDrawable(quantity.getContext(),
                        isDouble ? R.drawable.shape_18_white_stroke_purple
                        : R.drawable.shape_18_white_stroke_gray);
                // The chosen bits pass hasTemperature forward in the local copy: 0x8000000 enables
                // the HOT availability query, and bit 2 of dirtyFlags1 enables the ICE one.
                if ((dirtyFlags & 0x302000L) != 0L) {
                    long temperatureFlag;
                    if (hasTemperature) {
                        dirtyFlags |= 0x8000000L;
                        temperatureFlag = 2L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                        temperatureFlag = 1L;
                    }
                    dirtyFlags1 |= temperatureFlag;
                }
                // With hasSize true, these bits enable the availability queries for LARGE,
                // REGULAR, SIZE_237, SIZE_148 and SMALL in dirtyFlags, and for SINGLE and DOUBLE
                // in dirtyFlags1. With hasSize false, none of the queried bits is set.
                if ((dirtyFlags & 0x302000L) != 0L) {
                    if (hasSize) {
                        dirtyFlags = dirtyFlags | 0x800000L | 0x20000000000L | 0x8000000000000L | 0x2000000000000000L
                                | 0x8000000000000000L;
                        dirtyFlags1 = dirtyFlags1 | 0x20L | 0x200L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x400000L | 0x10000000000L | 0x4000000000000L | 0x1000000000000000L
                                | 0x4000000000000000L;
                        dirtyFlags1 = dirtyFlags1 | 0x10L | 0x100L;
                    }
                }
            } else {
                // Only reached when the goods mask is clear. These values are never applied, since
                // the goods apply step uses the same 0x302000 mask.
                doubleTextColor = 0;
                hotTextColor = 0;
                hasTemperature = false;
                hasSize = false;
                isRegular = false;
                doubleBackground = null;
                isLarge = false;
                size148TextColor = 0;
                singleTextColor = 0;
                size237TextColor = 0;
                isNoneSize = false;
                hotBackground = null;
                iceBackground = null;
                iceTextColor = 0;
                goodsName = null;
                goodsImage = null;
                goodsPriceText = null;
                regularImage = null;
                largeImage = null;
                size237Background = null;
                size148Background = null;
                isSmall = false;
                singleBackground = null;
                smallImage = null;
            }
            // A null goods detail gives a null tag, which clears favoriteText.
            if ((dirtyFlags & 0x304000L) != 0L) {
                LiveData goodsDetailData;
                if (viewModel != null) {
                    goodsDetailData = viewModel.goodsDetail;
                } else {
                    goodsDetailData = null;
                }
                updateLiveDataRegistration(14, goodsDetailData);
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
            // Uses mask 0x308000, for local id 15.
            if ((dirtyFlags & 0x308000L) != 0L) {
                LiveData hasOptionCategoriesData;
                if (viewModel != null) {
                    hasOptionCategoriesData = viewModel.hasOptionCategories;
                } else {
                    hasOptionCategoriesData = null;
                }
                updateLiveDataRegistration(15, hasOptionCategoriesData);
                // A null value counts as no option categories, which hides productInfoLayout.
                hasOptionCategories = ViewDataBinding.safeUnbox(hasOptionCategoriesData != null ? (Boolean) hasOptionCategoriesData.getValue() : null);
            } else {
                hasOptionCategories = false;
            }
            if ((dirtyFlags & 0x310000L) != 0L) {
                LiveData infoTextData;
                if (viewModel != null) {
                    infoTextData = viewModel.infoText;
                } else {
                    infoTextData = null;
                }
                updateLiveDataRegistration(16, infoTextData);
                if (infoTextData != null) {
                    infoText = (String) infoTextData.getValue();
                } else {
                    infoText = null;
                }
                // AppUtils.isNotEmpty decides whether addOptionText is visible, so an empty
                // infoText hides it while the text is still set.
                hasInfoText = AppUtils.isNotEmpty(infoText);
            } else {
                infoText = null;
                hasInfoText = false;
            }
            // A null list is still passed to RecyclerUiUtils.setItems for cartItemList.
            if ((dirtyFlags & 0x380000L) != 0L) {
                LiveData optionItemsData;
                if (viewModel != null) {
                    optionItemsData = viewModel.optionItems;
                } else {
                    optionItemsData = null;
                }
                updateLiveDataRegistration(19, optionItemsData);
                if (optionItemsData != null) {
                    optionItems = (List) optionItemsData.getValue();
                } else {
                    optionItems = null;
                }
            } else {
                optionItems = null;
            }
        } else {
            // Reached only when no view-model-dependent bit is set, as in a pass triggered only by
            // included-binding bits. The view updates below are then skipped, except for the
            // static section and the included bindings.
            doubleTextColor = 0;
            goodsName = null;
            size148Background = null;
            size237Background = null;
            goodsPriceText = null;
            goodsImage = null;
            expandIcon = null;
            size237TextColor = 0;
            doubleBackground = null;
            optionItems = null;
            infoText = null;
            largeImage = null;
            title = null;
            size148TextColor = 0;
            tag = null;
            sizeLabel = null;
            optionPriceText = null;
            selectedOptionItems = null;
            nickname = null;
            hasTemperature = false;
            hasInfoText = false;
            hasSelectedOptions = false;
            noticeButtonVisible = false;
            noticeVisible = false;
            hasSize = false;
            isRegular = false;
            iceBackground = null;
            isLarge = false;
            hotTextColor = 0;
            hotBackground = null;
            smallImage = null;
            isNoneSize = false;
            singleTextColor = 0;
            singleBackground = null;
            hasOptionCategories = false;
            regularImage = null;
            isSmall = false;
            totalPriceText = null;
            iceTextColor = 0;
        }
        boolean hotVisible;
        // Each availability query runs only if its branch bit was set in this pass and a view
        // model exists. Otherwise it is false without calling the view model.
        if ((dirtyFlags & 0x8000000L) != 0L && viewModel != null) {
            hotVisible = viewModel.hasTemperature(TemperatureType.HOT);
        } else {
            hotVisible = false;
        }
        boolean smallVisible;
        // Bit 0x8000000000000000 is the sign bit of the long. The mask test still works, since it
        // compares against zero rather than ordering.
        if ((dirtyFlags & 0x8000000000000000L) != 0L && viewModel != null) {
            smallVisible = viewModel.hasGoodsSize(GoodsSizeType.SMALL);
        } else {
            smallVisible = false;
        }
        boolean doubleAvailable;
        // Read from dirtyFlags1, where the hasSize branch stored it, because dirtyFlags had no
        // free bit for it.
        if ((dirtyFlags1 & 0x200L) != 0L && viewModel != null) {
            doubleAvailable = viewModel.hasGoodsSize(GoodsSizeType.DOUBLE);
        } else {
            doubleAvailable = false;
        }
        boolean regularVisible;
        if ((dirtyFlags & 0x20000000000L) != 0L && viewModel != null) {
            regularVisible = viewModel.hasGoodsSize(GoodsSizeType.REGULAR);
        } else {
            regularVisible = false;
        }
        boolean size237Visible;
        if ((dirtyFlags & 0x8000000000000L) != 0L && viewModel != null) {
            size237Visible = viewModel.hasGoodsSize(GoodsSizeType.SIZE_237);
        } else {
            size237Visible = false;
        }
        boolean size148Visible;
        if ((dirtyFlags & 0x2000000000000000L) != 0L && viewModel != null) {
            size148Visible = viewModel.hasGoodsSize(GoodsSizeType.SIZE_148);
        } else {
            size148Visible = false;
        }
        boolean singleVisible;
        if ((dirtyFlags1 & 0x20L) != 0L && viewModel != null) {
            singleVisible = viewModel.hasGoodsSize(GoodsSizeType.SINGLE);
        } else {
            singleVisible = false;
        }
        boolean iceVisible;
        if ((dirtyFlags1 & 2L) != 0L && viewModel != null) {
            iceVisible = viewModel.hasTemperature(TemperatureType.ICE);
        } else {
            iceVisible = false;
        }
        boolean largeVisible;
        if ((dirtyFlags & 0x800000L) != 0L && viewModel != null) {
            largeVisible = viewModel.hasGoodsSize(GoodsSizeType.LARGE);
        } else {
            largeVisible = false;
        }
        // The goods bits are untouched by the local ORs above, so this equals the mask tested when
        // the goods section ran.
        long goodsDirty = dirtyFlags & 0x302000L;
        boolean doubleVisible;
        if (goodsDirty != 0L) {
            // Repeats the hasSize and hasTemperature gates on the queried values, so an option can
            // appear only if its group exists and the view model reports it as available.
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
            // Example: with hasSize true and DOUBLE offered, quantity is made visible. With a
            // NONE-sized goods item it stays hidden even if DOUBLE is offered.
            doubleVisible = hasSize ? doubleAvailable : false;
        } else {
            // These defaults apply only when the goods section did not run, and are never written,
            // because the apply step uses the same mask.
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
        // The text and visibility of addOptionText come from the same infoText value and are applied
        // together under 0x310000.
        if ((dirtyFlags & 0x310000L) != 0L) {
            TextViewBindingAdapter.setText(addOptionText, infoText);
            addOptionText.setVisibility(VisibilityUtils.toVisibility(hasInfoText));
        }
        if ((dirtyFlags & 0x380000L) != 0L) {
            // this is used for clarity. No local shadows cartItemList.
            RecyclerUiUtils.setItems(this.cartItemList, optionItems);
        }
        if ((dirtyFlags & 0x300100L) != 0L) {
            // Sets only the end drawable of optionSelect.
            TextViewBindingAdapter.setDrawableEnd(optionSelect, expandIcon);
        }
        // Full-invalidation section. It wires every click listener and the nickname watcher, and
        // sets the fixed enum labels, once per invalidateAll. A pass triggered only by the view
        // model variable does not rewire them.
        if ((dirtyFlags & 0x200000L) != 0L) {
            optionSelect.setOnClickListener(expandClick);
            this.menuTabScroll.setOnClickListener(favoritesLayoutClick);
            // The included bottom button gets the favorites-modify handler and its title from the
            // product_select_favorites_modify string.
            included.setClickHandler(favoritesModifyClick);
            included.setTitle(getRoot().getResources()
                    .getString(R.string.product_select_favorites_modify));
            header.setBackClickListener(backClick);
            TextViewBindingAdapter.setText(tvSizeNone, noneSizeValue);
            // Only the after-change callback is used. It pushes each edit into memo through
            // nicknameWatcher.
            TextViewBindingAdapter.setTextWatcher(etNickname, null, null, null, nicknameWatcher);
            productInfoLayout.setOnClickListener(optionCategoryClick);
            cartProductType.setOnClickListener(goodsImageClick);
            // Applied once, before goods names are set on amount by the goods section.
            BindingUtils.setAutoSizeText(amount);
            hotOnlyText.setOnClickListener(size148Click);
            TextViewBindingAdapter.setText(hotOnlyText, size148Capacity);
            iceOnlyText.setOnClickListener(size237Click);
            TextViewBindingAdapter.setText(iceOnlyText, size237Capacity);
            quantity.setOnClickListener(doubleClick);
            TextViewBindingAdapter.setText(quantity, doubleValue);
            // The size boxes take label and click through their own binding setters. Those values
            // are applied when executeBindingsOn runs at the end of this pass.
            iceItemLayout.setClickListener(largeClick);
            iceItemLayout.setLabel(largeCapacity);
            hotItemLayout.setClickListener(regularClick);
            hotItemLayout.setLabel(regularCapacity);
            total.setOnClickListener(singleClick);
            TextViewBindingAdapter.setText(total, singleValue);
            sizeItemLayout.setClickListener(smallClick);
            sizeItemLayout.setLabel(smallCapacity);
            noticeText.setOnClickListener(hotClick);
            TextViewBindingAdapter.setText(noticeText, hotValue);
            statusText.setOnClickListener(iceClick);
            TextViewBindingAdapter.setText(statusText, iceValue);
        }
        if ((dirtyFlags & 0x300002L) != 0L) {
            // Under 0x300002 only, so the title is cleared to null when the view model is removed.
            header.setTitle(title);
        }
        // Goods apply step. It pushes every goods-derived value at once, so colors, backgrounds,
        // visibility and checked state never mix results from different goods.
        if (goodsDirty != 0L) {
            tvSizeNone.setVisibility(VisibilityUtils.toVisibility(isNoneSize));
            BindingUtils.loadImage(cartProductType, goodsImage);
            TextViewBindingAdapter.setText(amount, goodsName);
            TextViewBindingAdapter.setText(cartProductPrice, goodsPriceText);
            footerLabel.setVisibility(VisibilityUtils.toVisibility(hasTemperature));
            hotOnlyText.setBackground(size148Background);
            hotOnlyText.setTextColor(size148TextColor);
            hotOnlyText.setVisibility(VisibilityUtils.toVisibility(size148Visible));
            iceOnlyText.setBackground(size237Background);
            iceOnlyText.setTextColor(size237TextColor);
            iceOnlyText.setVisibility(VisibilityUtils.toVisibility(size237Visible));
            quantity.setBackground(doubleBackground);
            quantity.setTextColor(doubleTextColor);
            quantity.setVisibility(VisibilityUtils.toVisibility(doubleVisible));
            // Size boxes are enabled or disabled by availability and marked checked by selection,
            // rather than being hidden like the other size options.
            iceItemLayout.setIcon(largeImage);
            iceItemLayout.setEnabled(largeVisible);
            iceItemLayout.setChecked(isLarge);
            hotItemLayout.setIcon(regularImage);
            hotItemLayout.setEnabled(regularVisible);
            hotItemLayout.setChecked(isRegular);
            total.setBackground(singleBackground);
            total.setTextColor(singleTextColor);
            total.setVisibility(VisibilityUtils.toVisibility(singleVisible));
            sizeItemLayout.setIcon(smallImage);
            sizeItemLayout.setEnabled(smallVisible);
            sizeItemLayout.setChecked(isSmall);
            noticeText.setBackground(hotBackground);
            noticeText.setTextColor(hotTextColor);
            noticeText.setVisibility(VisibilityUtils.toVisibility(hotVisible));
            statusText.setBackground(iceBackground);
            statusText.setTextColor(iceTextColor);
            statusText.setVisibility(VisibilityUtils.toVisibility(iceVisible));
        }
        // Both the text and the visibility of tvNotice follow local id 4's bit.
        if ((dirtyFlags & 0x300010L) != 0L) {
            TextViewBindingAdapter.setText(tvNotice, null);
            tvNotice.setVisibility(VisibilityUtils.toVisibility(noticeVisible));
        }
        if ((dirtyFlags & 0x300008L) != 0L) {
            TextViewBindingAdapter.setText(btnNotice, null);
            btnNotice.setVisibility(VisibilityUtils.toVisibility(noticeButtonVisible));
        }
        if ((dirtyFlags & 0x300800L) != 0L) {
            // TextViewBindingAdapter.setText skips text that is unchanged, so the echo of a typed
            // edit does not reset etNickname.
            TextViewBindingAdapter.setText(etNickname, nickname);
        }
        if ((dirtyFlags & 0x301000L) != 0L) {
            // A null selectedOptionItems list is still handed to RecyclerUiUtils.setItems for
            // cartProductToppings.
            RecyclerUiUtils.setItems(cartProductToppings, selectedOptionItems);
        }
        if ((dirtyFlags & 0x308000L) != 0L) {
            // Follows only the hasOptionCategories value, so option categories can be hidden while
            // other goods data is still shown.
            productInfoLayout.setVisibility(VisibilityUtils.toVisibility(hasOptionCategories));
        }
        if ((dirtyFlags & 0x300020L) != 0L) {
            TextViewBindingAdapter.setText(cartProductDiscount, optionPriceText);
        }
        // cartProductDiscount's visibility follows field 0 (selectedOptions), while its text follows
        // field 5 (optionPrice), so the two can change in different passes.
        if ((dirtyFlags & 0x300001L) != 0L) {
            cartProductDiscount.setVisibility(VisibilityUtils.toVisibility(hasSelectedOptions));
        }
        if ((dirtyFlags & 0x300004L) != 0L) {
            // Follows only local id 2's bit, independent of the goods section.
            TextViewBindingAdapter.setText(cartProductTitle, sizeLabel);
        }
        if ((dirtyFlags & 0x304000L) != 0L) {
            // Follows only local id 14's bit, the goods detail.
            TextViewBindingAdapter.setText(favoriteText, tag);
        }
        if ((dirtyFlags & 0x300080L) != 0L) {
            // this is required here because the local String infoText declared above shadows the
            // TextView field of the same name.
            TextViewBindingAdapter.setText(this.infoText, totalPriceText);
        }
        // Included bindings run last, so the values this pass gave them through their setters are
        // applied in the same frame.
        executeBindingsOn(header);
        executeBindingsOn(sizeItemLayout);
        executeBindingsOn(hotItemLayout);
        executeBindingsOn(iceItemLayout);
        executeBindingsOn(included);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only the two dirty words are read under the lock. The included bindings are checked
        // afterwards, each by its own method.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            if (dirtyFlags1 != 0) {
                return true;
            }
        }
        // Checked in the same order that executeBindings runs them, and the check stops at the
        // first included binding with pending work.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (sizeItemLayout.hasPendingBindings()) {
            return true;
        }
        if (hotItemLayout.hasPendingBindings()) {
            return true;
        }
        if (iceItemLayout.hasPendingBindings()) {
            return true;
        }
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only 0x200000 is set, but every mask in executeBindings includes it, so every
                // section runs in the next pass. dirtyFlags1 is cleared because its bits are only
                // ever derived inside a pass.
                dirtyFlags = 0x200000L;
                dirtyFlags1 = 0L;
        }
        // The included bindings are invalidated outside the lock, after this binding's own flags
        // are set.
        header.invalidateAll();
        sizeItemLayout.invalidateAll();
        hotItemLayout.invalidateAll();
        iceItemLayout.invalidateAll();
        included.invalidateAll();
        // Scheduled after every binding is marked, so the single resulting pass sees all of them
        // stale.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            // Local id 0, selectedOptions, is handled inline with bit 1, which later drives
            // cartProductDiscount's visibility.
            case 0 :
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            case 1 :
                return onChangeViewModelTitle(fieldId);
            case 2 :
                return onChangeViewModelIsShot(fieldId);
            case 3 :
                return onChangeViewModelNoticeButton(fieldId);
            case 4 :
                return onChangeViewModelNotice(fieldId);
            case 5 :
                return onChangeViewModelOptionPrice(fieldId);
            // Ids 6, 9, 10, 17 and 18 go to handlers whose bits appear in no mask tested by
            // executeBindings.
            case 6 :
                return onChangeSizeBox6(fieldId);
            case 7 :
                return onChangeViewModelTotalPrice(fieldId);
            case 8 :
                return onChangeViewModelIsExpanded(fieldId);
            case 9 :
                return onChangeIncludeAppbar(fieldId);
            case 10 :
                return onChangeIncludeBottomButton(fieldId);
            case 11 :
                return onChangeViewModelNickname(fieldId);
            case 12 :
                return onChangeViewModelSelectedOptionItems(fieldId);
            case 13 :
                return onChangeViewModelSelectedGoods(fieldId);
            case 14 :
                return onChangeViewModelGoodsDetail(fieldId);
            case 15 :
                return onChangeViewModelHasOptionCategories(fieldId);
            case 16 :
                return onChangeViewModelInfoText(fieldId);
            case 17 :
                return onChangeSizeBox17(fieldId);
            case 18 :
                return onChangeSizeBox18(fieldId);
            case 19 :
                return onChangeViewModelOptionItems(fieldId);
            // Unknown ids return false, so no rebind is requested for them.
            default :
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The superclass call comes first, so this binding's own LiveData observations use the new
        // owner before the included bindings change theirs.
        header.setLifecycleOwner(lifecycleOwner);
        sizeItemLayout.setLifecycleOwner(lifecycleOwner);
        hotItemLayout.setLifecycleOwner(lifecycleOwner);
        iceItemLayout.setLifecycleOwner(lifecycleOwner);
        included.setLifecycleOwner(lifecycleOwner);
    }
}
