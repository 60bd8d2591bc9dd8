/*
 * Binds a gift detail screen to a GiftDetailViewModel, turning its message, selected OrderGoods
 * and GoodsDetail LiveData into texts, an image, selection styling and the visibility of size and
 * temperature options. The long bitmask mDirtyFlags records what changed: setVariable,
 * onFieldChange and invalidateAll set bits and request a rebind. executeBindings then takes a
 * snapshot of the mask, clears it and recomputes only the groups whose bits are set. Clicks come
 * in through twelve ClickListener instances, each carrying a source id from 1 to 12, and onClick
 * dispatches on that id. The included toolbar, three size boxes and bottom button get
 * invalidation, lifecycle owner and binding execution together with this binding.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.codec.VisibilityUtils;
import app.common.AppUtils;
import app.common.BindingUtils;
import app.gift.jobs.GiftDetailView;
import callback.ClickListener;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.GoodsDetail;
import com.weldetec.purpleorder.data.remote.response.OrderGoods;
import com.weldetec.purpleorder.data.type.GoodsSizeType;
import com.weldetec.purpleorder.data.type.TemperatureType;
import com.weldetec.purpleorder.ui.gift.GiftDetailViewModel;
import ui.base.BaseViewModel;

import java.util.List;

public final class GiftDetailBinding2 extends GiftDetailBinding implements ClickListener.Listener {

    /**
     * Holds 26 binding slots. Slots 0 to 19 are handed to the superclass or this class, and slots
     * 20 to 25 only resolve id-tagged views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(26);
    /**
     * Maps view ids to slots 20 to 25. The constructors never read these slots, so mapBindings
     * only records them.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x100. Low
     * bits: 0x1 message, 0x2 selected goods, 0x4 detail, 0x8/0x40/0x10 size boxes one/two/three,
     * 0x20 app bar title, 0x80 view model variable, 0x100 full invalidate. Higher bits are set
     * only on the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    /**
     * Included bottom button from slot 19. Its click goes to mCallback12, which shows the current
     * selection.
     */
    public final BottomButtonOneBinding mBottomButton;
    /**
     * TextView in slot 9. Its text is GoodsSizeType.NONE's value, and its visibility follows
     * whether the selected size is NONE.
     */
    public final TextView mboundView9;
    /**
     * Each listener calls back onClick with the id given in the constructor. 1 toolbar back, 2
     * gift image, 3 mNoteText (HOT), 4 mFooterText (ICE), 5/6/7 panels third/second/first
     * (SMALL/REGULAR/LARGE), 8 mDateText (SINGLE), 9 mUsageText (DOUBLE), 10 mStatusText
     * (SIZE_148), 11 mRemainText (SIZE_237), 12 bottom button.
     */
    public final ClickListener mCallback10;
    public final ClickListener mCallback11;
    public final ClickListener mCallback5;
    public final ClickListener mCallback8;
    public final ClickListener mCallback9;
    public final ClickListener mCallback3;
    public final ClickListener mCallback2;
    public final ClickListener mCallback6;
    public final ClickListener mCallback4;
    public final ClickListener mCallback7;
    public final ClickListener mCallback12;
    public final ClickListener mCallback1;

    static {
        // Included layouts: binding indexes and their layout resources
        String[] layouts = {"include_appbar_scroll_title_black", "include_bottom_button_one"};
        // Places the app bar include and the bottom button include under the root (slot 0), in
        // slots 15 and 19.
        sIncludes.setIncludes(0, layouts, new int[]{15, 19},
                new int[]{R.layout.include_appbar_scroll_title_black,
                R.layout.include_bottom_button_one});
        String[] sizeBoxLayouts = {"include_goods_size_box", "include_goods_size_box", "include_goods_size_box"};
        // Places three copies of the same size box layout inside the LinearLayout at slot 10, in
        // slots 16, 17 and 18. The constructor passes them to the superclass as ViewStateBinding.
        sIncludes.setIncludes(10, sizeBoxLayouts, new int[]{16, 17, 18},
                new int[]{R.layout.include_goods_size_box,
                R.layout.include_goods_size_box,
                R.layout.include_goods_size_box});
        // These views carry ids but no bound expressions, so they only need slot positions for
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 20);
        sViewsWithIds.put(R.id.expanded, 21);
        sViewsWithIds.put(R.id.productCount, 22);
        sViewsWithIds.put(R.id.space_type, 23);
        sViewsWithIds.put(R.id.productSize, 24);
        sViewsWithIds.put(R.id.space_size, 25);
    }

    public GiftDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view tree and fills a 26-element array using sIncludes and
        // sViewsWithIds. The private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private GiftDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast types must match what mapBindings put in each slot, or construction fails with
        // ClassCastException. Slot 0 is the root CoordinatorLayout, 15 the app bar include, 1 the
        // ImageView, and 16 to 18 the size boxes.
        super(bindingComponent, root, (CoordinatorLayout) bindings[0], (CollapsingAppBarBinding) bindings[15],
                (ImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[13], (TextView) bindings[14],
                (TextView) bindings[12], (ViewStateBinding) bindings[18], (ViewStateBinding) bindings[17],
                (TextView) bindings[11], (ViewStateBinding) bindings[16], (TextView) bindings[7],
                (TextView) bindings[8]);
        // Clears the tags that marked views for mapBindings, now that each view sits in its field.
        getRoot().setTag(null);
        if (this.mToolbar != null) {
            // Only an include that was actually found is attached as a child binding, so it takes
            // part in this binding's rebind cycle.
            setContainedBinding(this.mToolbar);
        }
        this.mBottomButton = (BottomButtonOneBinding) bindings[19];
        if (this.mBottomButton != null) {
            setContainedBinding(this.mBottomButton);
        }
        ((LinearLayout) bindings[10]).setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mGiftImage.setTag(null);
        this.mNameText.setTag(null);
        this.mPriceText.setTag(null);
        this.mDescriptionText.setTag(null);
        this.mExpireText.setTag(null);
        this.mCountText.setTag(null);
        this.mStatusText.setTag(null);
        this.mRemainText.setTag(null);
        this.mUsageText.setTag(null);
        if (this.mPanelFirst != null) {
            setContainedBinding(this.mPanelFirst);
        }
        if (this.mPanelSecond != null) {
            setContainedBinding(this.mPanelSecond);
        }
        this.mDateText.setTag(null);
        if (this.mPanelThird != null) {
            setContainedBinding(this.mPanelThird);
        }
        this.mNoteText.setTag(null);
        this.mFooterText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so data binding utilities can
        // recover it from the view.
        root.setTag(R.id.dataBinding, this);
        // The integer passed to each ClickListener arrives as sourceId in onClick. These objects
        // are attached to views only during a full invalidate in executeBindings.
        this.mCallback10 = new ClickListener(this, 10);
        this.mCallback11 = new ClickListener(this, 11);
        this.mCallback5 = new ClickListener(this, 5);
        this.mCallback8 = new ClickListener(this, 8);
        this.mCallback9 = new ClickListener(this, 9);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback6 = new ClickListener(this, 6);
        this.mCallback4 = new ClickListener(this, 4);
        this.mCallback7 = new ClickListener(this, 7);
        this.mCallback12 = new ClickListener(this, 12);
        this.mCallback1 = new ClickListener(this, 1);
        // Sets the full-invalidate bit and schedules the first executeBindings, which installs
        // listeners and fixed labels.
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only variable id 33 (the view model) is accepted. For any other id, false tells the
        // caller the variable was not taken.
        if (33 == variableId) {
            this.mViewModel = (GiftDetailViewModel) variable;
            synchronized (this) {
                // 0x80 appears in the message, goods and detail masks (0x181, 0x182, 0x184), so a
                // new view model recomputes all three groups and re-registers their LiveData.
                this.mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(33);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * A change with fieldId 0 on the app bar title's registration marks bit 0x20. Other field ids
     * are ignored and return false.
     */
    public final boolean onChangeAppbarTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * A fieldId 0 change on the first size box registration marks bit 0x8. No group mask in
     * executeBindings tests 0x8.
     */
    public final boolean onChangeSizeBoxOne(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * A fieldId 0 change on the second size box registration marks bit 0x40.
     */
    public final boolean onChangeSizeBoxTwo(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * A fieldId 0 change on the third size box registration marks bit 0x10.
     */
    public final boolean onChangeSizeBoxThree(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reached through local field 2, the GoodsDetail LiveData. Bit 0x4 is inside mask 0x184, so
     * the next pass re-reads the tag text.
     */
    public final boolean onChangeGoodsDetail(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reached through local field 1, the selected goods LiveData. Bit 0x2 is inside mask 0x182, so
     * the next pass restyles all size and temperature options.
     */
    public final boolean onChangeSelectedGoods(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // Every case reads mViewModel at click time and does nothing while it is null. Each case
        // that changes the selection writes to the goods LiveData, whose observer (slot 1) sets
        // bit 0x2 and triggers a rebind.
        switch (sourceId) {
            case 1: {
                // The back button ends the screen through the base view model's navigator.
                BaseViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.finishNavigator();
                }
                break;
            }
            case 2: {
                BaseViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Clicking the gift image casts the navigator to GiftDetailView and dismisses
                    // its loading indicator. Nothing happens if no navigator is set.
                    GiftDetailView navigator = (GiftDetailView) viewModel.getNavigator();
                    if (navigator != null) {
                        navigator.dismissLoading();
                    }
                }
                break;
            }
            case 3: {
                GiftDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // With no detail loaded, goodsList stays null, the loop is skipped and the
                    // selection is left as is.
                    GoodsDetail detail = viewModel.detail.getValue();
                    List<OrderGoods> goodsList;
                    if (detail != null) {
                        goodsList = detail.getGoodsList();
                    } else {
                        goodsList = null;
                    }
                    MutableLiveData<OrderGoods> goods = viewModel.getGoods();
                    OrderGoods found = null;
                    if (goodsList != null) {
                        for (OrderGoods item : goodsList) {
                            // Looks for the HOT variant that keeps the current size. Example: the
                            // current item is ICE/REGULAR and the list holds HOT/SMALL then
                            // HOT/REGULAR. The first has the wrong size, so the second is chosen.
                            if (Intrinsics.areEqual(TemperatureType.HOT.getCode(), item.getTemperature())) {
                                String size = item.getSize();
                                OrderGoods current = goods.getValue();
                                // Requires a current selection whenever a HOT item is met.
                                // Intrinsics.checkNotNull throws if goods holds null.
                                Intrinsics.checkNotNull(current);
                                if (Intrinsics.areEqual(size, current.getSize())) {
                                    found = item;
                                    break;
                                }
                            }
                        }
                    }
                    // When no variant matches, the selection is left unchanged rather than
                    // cleared.
                    if (found != null) {
                        goods.setValue(found);
                    }
                }
                break;
            }
            case 4: {
                GiftDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    GoodsDetail detail = viewModel.detail.getValue();
                    List<OrderGoods> goodsList;
                    if (detail != null) {
                        goodsList = detail.getGoodsList();
                    } else {
                        goodsList = null;
                    }
                    MutableLiveData<OrderGoods> goods = viewModel.getGoods();
                    OrderGoods found = null;
                    if (goodsList != null) {
                        for (OrderGoods item : goodsList) {
                            // Mirrors case 3 for ICE: the first ICE item whose size equals the
                            // current size becomes the selection.
                            if (Intrinsics.areEqual(TemperatureType.ICE.getCode(), item.getTemperature())) {
                                String size = item.getSize();
                                OrderGoods current = goods.getValue();
                                Intrinsics.checkNotNull(current);
                                if (Intrinsics.areEqual(size, current.getSize())) {
                                    found = item;
                                    break;
                                }
                            }
                        }
                    }
                    if (found != null) {
                        goods.setValue(found);
                    }
                }
                break;
            }
            case 5: {
                GiftDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    GoodsDetail detail = viewModel.detail.getValue();
                    List<OrderGoods> goodsList;
                    if (detail != null) {
                        goodsList = detail.getGoodsList();
                    } else {
                        goodsList = null;
                    }
                    MutableLiveData<OrderGoods> goods = viewModel.getGoods();
                    OrderGoods found = null;
                    if (goodsList != null) {
                        for (OrderGoods item : goodsList) {
                            // The current value is re-read on every item, so an empty list never
                            // reaches checkNotNull. A non-empty list needs a selected item.
                            OrderGoods current = goods.getValue();
                            Intrinsics.checkNotNull(current);
                            // Keeps the current temperature and switches the size to SMALL. The
                            // first list item matching both wins. Example: the current item is
                            // HOT/LARGE and the list has ICE/SMALL, HOT/SMALL, so HOT/SMALL is
                            // picked.
                            if (Intrinsics.areEqual(current.getTemperature(), item.getTemperature())
                                    && Intrinsics.areEqual(GoodsSizeType.SMALL.getCode(), item.getSize())) {
                                found = item;
                                break;
                            }
                        }
                    }
                    if (found != null) {
                        goods.setValue(found);
                    }
                }
                break;
            }
            case 6: {
                GiftDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    GoodsDetail detail = viewModel.detail.getValue();
                    List<OrderGoods> goodsList;
                    if (detail != null) {
                        goodsList = detail.getGoodsList();
                    } else {
                        goodsList = null;
                    }
                    MutableLiveData<OrderGoods> goods = viewModel.getGoods();
                    OrderGoods found = null;
                    if (goodsList != null) {
                        for (OrderGoods item : goodsList) {
                            OrderGoods current = goods.getValue();
                            Intrinsics.checkNotNull(current);
                            // Same search as case 5 with REGULAR as the target size.
                            if (Intrinsics.areEqual(current.getTemperature(), item.getTemperature())
                                    && Intrinsics.areEqual(GoodsSizeType.REGULAR.getCode(), item.getSize())) {
                                found = item;
                                break;
                            }
                        }
                    }
                    if (found != null) {
                        goods.setValue(found);
                    }
                }
                break;
            }
            case 7: {
                GiftDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    GoodsDetail detail = viewModel.detail.getValue();
                    List<OrderGoods> goodsList;
                    if (detail != null) {
                        goodsList = detail.getGoodsList();
                    } else {
                        goodsList = null;
                    }
                    MutableLiveData<OrderGoods> goods = viewModel.getGoods();
                    OrderGoods found = null;
                    if (goodsList != null) {
                        for (OrderGoods item : goodsList) {
                            OrderGoods current = goods.getValue();
                            Intrinsics.checkNotNull(current);
                            // Same search with LARGE. This is the first panel's click.
                            if (Intrinsics.areEqual(current.getTemperature(), item.getTemperature())
                                    && Intrinsics.areEqual(GoodsSizeType.LARGE.getCode(), item.getSize())) {
                                found = item;
                                break;
                            }
                        }
                    }
                    if (found != null) {
                        goods.setValue(found);
                    }
                }
                break;
            }
            case 8: {
                GiftDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    GoodsDetail detail = viewModel.detail.getValue();
                    List<OrderGoods> goodsList;
                    if (detail != null) {
                        goodsList = detail.getGoodsList();
                    } else {
                        goodsList = null;
                    }
                    MutableLiveData<OrderGoods> goods = viewModel.getGoods();
                    OrderGoods found = null;
                    if (goodsList != null) {
                        for (OrderGoods item : goodsList) {
                            OrderGoods current = goods.getValue();
                            Intrinsics.checkNotNull(current);
                            // Same search with SINGLE. This is mDateText's click.
                            if (Intrinsics.areEqual(current.getTemperature(), item.getTemperature())
                                    && Intrinsics.areEqual(GoodsSizeType.SINGLE.getCode(), item.getSize())) {
                                found = item;
                                break;
                            }
                        }
                    }
                    if (found != null) {
                        goods.setValue(found);
                    }
                }
                break;
            }
            case 9: {
                GiftDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    GoodsDetail detail = viewModel.detail.getValue();
                    List<OrderGoods> goodsList;
                    if (detail != null) {
                        goodsList = detail.getGoodsList();
                    } else {
                        goodsList = null;
                    }
                    MutableLiveData<OrderGoods> goods = viewModel.getGoods();
                    OrderGoods found = null;
                    if (goodsList != null) {
                        for (OrderGoods item : goodsList) {
                            OrderGoods current = goods.getValue();
                            Intrinsics.checkNotNull(current);
                            // Same search with DOUBLE. This is mUsageText's click.
                            if (Intrinsics.areEqual(current.getTemperature(), item.getTemperature())
                                    && Intrinsics.areEqual(GoodsSizeType.DOUBLE.getCode(), item.getSize())) {
                                found = item;
                                break;
                            }
                        }
                    }
                    if (found != null) {
                        goods.setValue(found);
                    }
                }
                break;
            }
            case 10: {
                GiftDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    GoodsDetail detail = viewModel.detail.getValue();
                    List<OrderGoods> goodsList;
                    if (detail != null) {
                        goodsList = detail.getGoodsList();
                    } else {
                        goodsList = null;
                    }
                    MutableLiveData<OrderGoods> goods = viewModel.getGoods();
                    OrderGoods found = null;
                    if (goodsList != null) {
                        for (OrderGoods item : goodsList) {
                            OrderGoods current = goods.getValue();
                            Intrinsics.checkNotNull(current);
                            // Same search with SIZE_148. This is mStatusText's click.
                            if (Intrinsics.areEqual(current.getTemperature(), item.getTemperature())
                                    && Intrinsics.areEqual(GoodsSizeType.SIZE_148.getCode(), item.getSize())) {
                                found = item;
                                break;
                            }
                        }
                    }
                    if (found != null) {
                        goods.setValue(found);
                    }
                }
                break;
            }
            case 11: {
                GiftDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    String code = GoodsSizeType.SIZE_237.getCode();
                    MutableLiveData<OrderGoods> goods = viewModel.getGoods();
                    OrderGoods selected = goods.getValue();
                    // Only switch when SIZE_237 isn't already selected
                    if (!Intrinsics.areEqual(code, selected != null ? selected.getSize() : null)) {
                        GoodsDetail detail = viewModel.detail.getValue();
                        List<OrderGoods> goodsList;
                        if (detail != null) {
                            goodsList = detail.getGoodsList();
                        } else {
                            goodsList = null;
                        }
                        OrderGoods found = null;
                        if (goodsList != null) {
                            for (OrderGoods item : goodsList) {
                                OrderGoods current = goods.getValue();
                                Intrinsics.checkNotNull(current);
                                if (Intrinsics.areEqual(current.getTemperature(), item.getTemperature())
                                        && Intrinsics.areEqual(GoodsSizeType.SIZE_237.getCode(), item.getSize())) {
                                    found = item;
                                    break;
                                }
                            }
                        }
                        if (found != null) {
                            goods.setValue(found);
                        }
                    }
                }
                break;
            }
            case 12: {
                GiftDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // The bottom button passes the current selection to the navigator's showGoods.
                    // Nothing happens when no goods are selected.
                    OrderGoods goods = viewModel.getGoods().getValue();
                    if (goods != null) {
                        GiftDetailView navigator = viewModel.getNavigator();
                        if (navigator != null) {
                            navigator.showGoods(goods);
                        }
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Executes pending data bindings.
     */
    @Override
    public final void executeBindings() {
        // Reads and clears the mask under the lock. Changes that land while binding is running set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        GiftDetailViewModel viewModel = this.mViewModel;

        String noneSizeValue = null;
        String iceValue = null;
        String smallCapacity = null;
        String doubleValue = null;
        String largeCapacity = null;
        String regularCapacity = null;
        String hotValue = null;
        String size148Capacity = null;
        String size237Capacity = null;
        String singleValue = null;
        // 0x100 is set only by invalidateAll, so the fixed enum labels are read and applied once
        // per full invalidate, not on every data change.
        if ((dirtyFlags & 0x100L) != 0L) {
            noneSizeValue = GoodsSizeType.NONE.getValue();
            iceValue = TemperatureType.ICE.getValue();
            smallCapacity = GoodsSizeType.SMALL.getCapacity();
            doubleValue = GoodsSizeType.DOUBLE.getValue();
            largeCapacity = GoodsSizeType.LARGE.getCapacity();
            regularCapacity = GoodsSizeType.REGULAR.getCapacity();
            hotValue = TemperatureType.HOT.getValue();
            size148Capacity = GoodsSizeType.SIZE_148.getCapacity();
            size237Capacity = GoodsSizeType.SIZE_237.getCapacity();
            singleValue = GoodsSizeType.SINGLE.getValue();
        }

        // 0x182 joins selected goods (0x2), view model (0x80) and full invalidate (0x100). Any of
        // these requires recomputing the size and temperature styling.
        long goodsFlags = dirtyFlags & 0x182L;
        String noneSizeCode = null;
        String size237Code = null;
        String hotCode = null;
        String singleCode = null;
        String regularCode = null;
        String size148Code = null;
        String iceCode = null;
        String doubleCode = null;
        String noneTemperatureCode = null;
        String largeCode = null;
        String smallCode = null;
        // The enum codes are fetched only when a selection comparison will run. Otherwise they
        // stay null.
        if (goodsFlags != 0L) {
            noneSizeCode = GoodsSizeType.NONE.getCode();
            size237Code = GoodsSizeType.SIZE_237.getCode();
            hotCode = TemperatureType.HOT.getCode();
            singleCode = GoodsSizeType.SINGLE.getCode();
            regularCode = GoodsSizeType.REGULAR.getCode();
            size148Code = GoodsSizeType.SIZE_148.getCode();
            iceCode = TemperatureType.ICE.getCode();
            doubleCode = GoodsSizeType.DOUBLE.getCode();
            noneTemperatureCode = TemperatureType.NONE.getCode();
            largeCode = GoodsSizeType.LARGE.getCode();
            smallCode = GoodsSizeType.SMALL.getCode();
        }

        boolean hasMessage = false;
        String message = null;
        String tag = null;
        String goodsName = null;
        String goodsImage = null;
        String priceText = null;
        boolean isNoneSize = false;
        boolean isRegular = false;
        boolean isLarge = false;
        boolean isSmall = false;
        boolean showSizes = false;
        boolean showTemperatures = false;
        int size148Color = 0;
        Drawable size148Background = null;
        int size237Color = 0;
        Drawable size237Background = null;
        int doubleColor = 0;
        Drawable doubleBackground = null;
        int singleColor = 0;
        Drawable singleBackground = null;
        int hotColor = 0;
        Drawable hotBackground = null;
        int iceColor = 0;
        Drawable iceBackground = null;
        Drawable largeDrawable = null;
        Drawable regularDrawable = null;
        Drawable smallDrawable = null;
        // 0x187 is the union of the message (0x181), goods (0x182) and detail (0x184) masks.
        if ((dirtyFlags & 0x187L) != 0L) {
            if ((dirtyFlags & 0x181L) != 0L) {
                LiveData<String> messageData = viewModel != null ? viewModel.message : null;
                // Observes the message as local field 0, so its changes reach onFieldChange case 0
                // and set bit 0x1. A null view model passes null and drops the earlier observer.
                updateLiveDataRegistration(0, messageData);
                message = messageData != null ? messageData.getValue() : null;
                // mNameText is shown only when AppUtils.isNotBlank accepts the message.
                hasMessage = AppUtils.isNotBlank(message);
            }
            if (goodsFlags != 0L) {
                LiveData<OrderGoods> goodsData = viewModel != null ? viewModel.getGoods() : null;
                // Local field 1 sends selection changes to onChangeSelectedGoods.
                updateLiveDataRegistration(1, goodsData);
                OrderGoods goods = goodsData != null ? goodsData.getValue() : null;
                String goodsPrice = null;
                String temperature = null;
                String size = null;
                // With no selection, every field stays null and every isX comparison below is
                // false. Example: a null goods gives showSizes true and showTemperatures true, and
                // every option is drawn unselected.
                if (goods != null) {
                    goodsPrice = goods.getGoodsPrice();
                    goodsName = goods.getGoodsName();
                    size = goods.getSize();
                    goodsImage = goods.getGoodsImage();
                    temperature = goods.getTemperature();
                }
                // Formats the price through AppUtils.formatWonIfNotBlank, including when
                // goodsPrice is null.
                priceText = AppUtils.formatWonIfNotBlank(goodsPrice);

                // The enum code is the receiver of equals, so a null size yields false instead of
                // throwing.
                boolean isSize237 = size237Code != null ? size237Code.equals(size) : false;
                if (goodsFlags != 0L) {
                    // Sets one bit pair for the true branch and another for the false branch.
                    // These bits live only in the local dirtyFlags, since mDirtyFlags was cleared
                    // above.
                    dirtyFlags |= isSize237 ? 0x400L | 1073741824L : 0x200L | 536870912L;
                }
                boolean isSize148 = size148Code != null ? size148Code.equals(size) : false;
                if ((dirtyFlags & 0x182L) != 0L) {
                    dirtyFlags |= isSize148 ? 0x1000000L | 67108864L : 0x800000L | 33554432L;
                }
                isRegular = regularCode != null ? regularCode.equals(size) : false;
                if ((dirtyFlags & 0x182L) != 0L) {
                    dirtyFlags |= isRegular ? 16384L : 8192L;
                }
                boolean isSingle = singleCode != null ? singleCode.equals(size) : false;
                if ((dirtyFlags & 0x182L) != 0L) {
                    dirtyFlags |= isSingle
                            ? 0x4000000000000L | 72057594037927936L
                            : 0x2000000000000L | 36028797018963968L;
                }
                // isNoneSize has no marker bits. It drives mboundView9's visibility and, negated,
                // showSizes.
                isNoneSize = noneSizeCode != null ? noneSizeCode.equals(size) : false;
                isLarge = largeCode != null ? largeCode.equals(size) : false;
                if ((dirtyFlags & 0x182L) != 0L) {
                    dirtyFlags |= isLarge ? 70368744177664L : 35184372088832L;
                }
                isSmall = smallCode != null ? smallCode.equals(size) : false;
                if ((dirtyFlags & 0x182L) != 0L) {
                    dirtyFlags |= isSmall ? 4194304L : 2097152L;
                }
                boolean isDouble = doubleCode != null ? doubleCode.equals(size) : false;
                if ((dirtyFlags & 0x182L) != 0L) {
                    dirtyFlags |= isDouble ? 0x40000L | 68719476736L : 0x20000L | 34359738368L;
                }
                // Temperature flags are computed from the item's temperature code the same way
                // sizes use its size code.
                boolean isNoneTemperature = noneTemperatureCode != null ? noneTemperatureCode.equals(temperature) : false;
                boolean isIce = iceCode != null ? iceCode.equals(temperature) : false;
                if ((dirtyFlags & 0x182L) != 0L) {
                    dirtyFlags |= isIce
                            ? 0x10000000L | 4503599627370496L
                            : 0x8000000L | 2251799813685248L;
                }
                boolean isHot = hotCode != null ? hotCode.equals(temperature) : false;
                if ((dirtyFlags & 0x182L) != 0L) {
                    dirtyFlags |= isHot ? 0x400000000L | 274877906944L : 0x200000000L | 137438953472L;
                }

                // A selected SIZE_237 gets default_color text and the purple-stroke shape.
                // Otherwise it gets line-colored text and the gray stroke. Colors and drawables
                // resolve against each target view's context.
                size237Color = getColorFromResource(this.mRemainText,
                        isSize237 ? R.color.default_color : R.color.line);
                size237Background = AppCompatResources.getDrawable(this.mRemainText.getContext(),
                        isSize237 ? R.drawable.shape_18_white_stroke_purple : R.drawable.shape_18_white_stroke_gray);
                size148Color = getColorFromResource(this.mStatusText,
                        isSize148 ? R.color.default_color : R.color.line);
                size148Background = AppCompatResources.getDrawable(this.mStatusText.getContext(),
                        isSize148 ? R.drawable.shape_18_white_stroke_purple : R.drawable.shape_18_white_stroke_gray);
                // Panel icons swap between the selected and unselected size button drawables. The
                // same check also drives setChecked below.
                regularDrawable = AppCompatResources.getDrawable(getRoot().getContext(),
                        isRegular ? R.drawable.btn_size_m_selected : R.drawable.btn_size_m_unselected);
                singleColor = getColorFromResource(this.mDateText,
                        isSingle ? R.color.default_color : R.color.line);
                singleBackground = AppCompatResources.getDrawable(this.mDateText.getContext(),
                        isSingle ? R.drawable.shape_18_white_stroke_purple : R.drawable.shape_18_white_stroke_gray);
                // Hides the size options only when the selected size code equals NONE's. An
                // unknown or null size keeps them shown.
                showSizes = !isNoneSize;
                largeDrawable = AppCompatResources.getDrawable(getRoot().getContext(),
                        isLarge ? R.drawable.btn_size_l_selected : R.drawable.btn_size_l_unselected);
                smallDrawable = AppCompatResources.getDrawable(getRoot().getContext(),
                        isSmall ? R.drawable.btn_size_s_selected : R.drawable.btn_size_s_unselected);
                doubleColor = getColorFromResource(this.mUsageText,
                        isDouble ? R.color.default_color : R.color.line);
                doubleBackground = AppCompatResources.getDrawable(this.mUsageText.getContext(),
                        isDouble ? R.drawable.shape_18_white_stroke_purple : R.drawable.shape_18_white_stroke_gray);
                // Temperature options hide only when the temperature code equals
                // TemperatureType.NONE's.
                showTemperatures = !isNoneTemperature;
                // The ICE option uses its own ice color and ice stroke when selected, and gray
                // text with the gray stroke otherwise. HOT does the same below with the hot color
                // and red stroke.
                iceColor = getColorFromResource(this.mFooterText, isIce ? R.color.ice : R.color.gray);
                iceBackground = AppCompatResources.getDrawable(this.mFooterText.getContext(),
                        isIce ? R.drawable.shape_18_stroke_ice : R.drawable.shape_18_white_stroke_gray);
                hotColor = getColorFromResource(this.mNoteText, isHot ? R.color.hot : R.color.gray);
                hotBackground = AppCompatResources.getDrawable(this.mNoteText.getContext(),
                        isHot ? R.drawable.shape_18_stroke_red : R.drawable.shape_18_white_stroke_gray);

                // Bits that decide which size/temperature availability checks run below
                if ((dirtyFlags & 0x182L) != 0L) {
                    // When sizes are shown, sets the bits that let the checks below call hasSize.
                    // 0x1000 large, 0x100000 SIZE_237, 0x100000000 SIZE_148, 0x10000000000 small,
                    // 0x40000000000 regular, 0x1000000000000 single, 0x40000000000000 double. The
                    // else branch sets other bits, so those checks yield false.
                    if (showSizes) {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x100000L | 0x100000000L | 0x10000000000L | 0x40000000000L
                                | 0x1000000000000L | 0x40000000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800L | 0x80000L | 0x80000000L | 0x8000000000L | 0x20000000000L
                                | 0x800000000000L | 0x20000000000000L;
                    }
                }
                if ((dirtyFlags & 0x182L) != 0L) {
                    if (showTemperatures) {
                        // 0x10000 enables the HOT check and 0x100000000000 the ICE check. Without
                        // them, both availability flags stay false.
                        dirtyFlags = dirtyFlags | 0x10000L | 0x100000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8000L | 0x80000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                LiveData<GoodsDetail> detailData = viewModel != null ? viewModel.detail : null;
                // Local field 2 sends detail changes to onChangeGoodsDetail. Only the detail's tag
                // is bound from it.
                updateLiveDataRegistration(2, detailData);
                GoodsDetail detail = detailData != null ? detailData.getValue() : null;
                tag = detail != null ? detail.getTag() : null;
            }
        }

        // Each availability needs its enabling bit from this pass and a non-null view model.
        // Short-circuiting skips hasSize and hasTemperature entirely when the goods group did not
        // run.
        boolean singleAvailable = (dirtyFlags & 0x1000000000000L) != 0L && viewModel != null
                && viewModel.hasSize(GoodsSizeType.SINGLE);
        boolean hotAvailable = (dirtyFlags & 0x10000L) != 0L && viewModel != null
                && viewModel.hasTemperature(TemperatureType.HOT);
        boolean iceAvailable = (dirtyFlags & 0x100000000000L) != 0L && viewModel != null
                && viewModel.hasTemperature(TemperatureType.ICE);
        boolean smallAvailable = (dirtyFlags & 0x10000000000L) != 0L && viewModel != null
                && viewModel.hasSize(GoodsSizeType.SMALL);
        boolean doubleAvailable = (dirtyFlags & 0x40000000000000L) != 0L && viewModel != null
                && viewModel.hasSize(GoodsSizeType.DOUBLE);
        boolean regularAvailable = (dirtyFlags & 0x40000000000L) != 0L && viewModel != null
                && viewModel.hasSize(GoodsSizeType.REGULAR);
        boolean size237Available = (dirtyFlags & 0x100000L) != 0L && viewModel != null
                && viewModel.hasSize(GoodsSizeType.SIZE_237);
        boolean size148Available = (dirtyFlags & 0x100000000L) != 0L && viewModel != null
                && viewModel.hasSize(GoodsSizeType.SIZE_148);
        boolean largeAvailable = (dirtyFlags & 0x1000L) != 0L && viewModel != null
                && viewModel.hasSize(GoodsSizeType.LARGE);

        long bindFlags = dirtyFlags & 0x182L;
        boolean largeVisible = false;
        boolean hotVisible = false;
        boolean size237Visible = false;
        boolean size148Visible = false;
        boolean smallVisible = false;
        boolean regularVisible = false;
        boolean iceVisible = false;
        boolean singleVisible = false;
        boolean doubleVisible = false;
        if (bindFlags != 0L) {
            // An option is usable only when its section is shown and the view model reports it.
            // Example: size REGULAR with hasSize(LARGE) false gives largeVisible false, so the
            // first panel is disabled.
            largeVisible = showSizes && largeAvailable;
            hotVisible = showTemperatures ? hotAvailable : false;
            size237Visible = showSizes ? size237Available : false;
            size148Visible = showSizes && size148Available;
            smallVisible = showSizes ? smallAvailable : false;
            regularVisible = showSizes ? regularAvailable : false;
            iceVisible = showTemperatures ? iceAvailable : false;
            singleVisible = showSizes && singleAvailable;
            doubleVisible = showSizes ? doubleAvailable : false;
        }

        if ((dirtyFlags & 0x100L) != 0L) {
            // Listeners, the bottom button text and fixed labels are applied only on a full
            // invalidate. A new view model alone does not re-run this block.
            this.mToolbar.setBackClickListener(this.mCallback1);
            this.mBottomButton.setClickListener(this.mCallback12);
            this.mBottomButton.setText(getRoot().getResources().getString(R.string.selecting));
            TextViewBindingAdapter.setText(this.mboundView9, noneSizeValue);
            this.mGiftImage.setOnClickListener(this.mCallback2);
            // Auto-size setup is applied to mPriceText, which below receives the goods name.
            BindingUtils.setAutoSizeText(this.mPriceText);
            this.mStatusText.setOnClickListener(this.mCallback10);
            TextViewBindingAdapter.setText(this.mStatusText, size148Capacity);
            this.mRemainText.setOnClickListener(this.mCallback11);
            TextViewBindingAdapter.setText(this.mRemainText, size237Capacity);
            this.mUsageText.setOnClickListener(this.mCallback9);
            TextViewBindingAdapter.setText(this.mUsageText, doubleValue);
            this.mPanelFirst.setClickListener(this.mCallback7);
            this.mPanelFirst.setLabel(largeCapacity);
            this.mPanelSecond.setClickListener(this.mCallback6);
            this.mPanelSecond.setLabel(regularCapacity);
            this.mDateText.setOnClickListener(this.mCallback8);
            TextViewBindingAdapter.setText(this.mDateText, singleValue);
            this.mPanelThird.setClickListener(this.mCallback5);
            this.mPanelThird.setLabel(smallCapacity);
            this.mNoteText.setOnClickListener(this.mCallback3);
            TextViewBindingAdapter.setText(this.mNoteText, hotValue);
            this.mFooterText.setOnClickListener(this.mCallback4);
            TextViewBindingAdapter.setText(this.mFooterText, iceValue);
        }
        if (bindFlags != 0L) {
            // mboundView9's visibility follows isNoneSize through VisibilityUtils.toVisibility,
            // while the size options follow their computed visible flags.
            this.mboundView9.setVisibility(VisibilityUtils.toVisibility(isNoneSize));
            BindingUtils.loadImage(this.mGiftImage, goodsImage);
            TextViewBindingAdapter.setText(this.mPriceText, goodsName);
            TextViewBindingAdapter.setText(this.mDescriptionText, priceText);
            // mCountText's visibility follows showTemperatures, so it tracks whether the selection
            // has a temperature other than NONE.
            this.mCountText.setVisibility(VisibilityUtils.toVisibility(showTemperatures));
            this.mStatusText.setBackground(size148Background);
            this.mStatusText.setTextColor(size148Color);
            this.mStatusText.setVisibility(VisibilityUtils.toVisibility(size148Visible));
            this.mRemainText.setBackground(size237Background);
            this.mRemainText.setTextColor(size237Color);
            this.mRemainText.setVisibility(VisibilityUtils.toVisibility(size237Visible));
            this.mUsageText.setBackground(doubleBackground);
            this.mUsageText.setTextColor(doubleColor);
            this.mUsageText.setVisibility(VisibilityUtils.toVisibility(doubleVisible));
            // The three panels are included bindings. They take an icon, enabled state and checked
            // state rather than a visibility.
            this.mPanelFirst.setIcon(largeDrawable);
            this.mPanelFirst.setEnabled(largeVisible);
            this.mPanelFirst.setChecked(isLarge);
            this.mPanelSecond.setIcon(regularDrawable);
            this.mPanelSecond.setEnabled(regularVisible);
            this.mPanelSecond.setChecked(isRegular);
            this.mDateText.setBackground(singleBackground);
            this.mDateText.setTextColor(singleColor);
            this.mDateText.setVisibility(VisibilityUtils.toVisibility(singleVisible));
            this.mPanelThird.setIcon(smallDrawable);
            this.mPanelThird.setEnabled(smallVisible);
            this.mPanelThird.setChecked(isSmall);
            this.mNoteText.setBackground(hotBackground);
            this.mNoteText.setTextColor(hotColor);
            this.mNoteText.setVisibility(VisibilityUtils.toVisibility(hotVisible));
            this.mFooterText.setBackground(iceBackground);
            this.mFooterText.setTextColor(iceColor);
            this.mFooterText.setVisibility(VisibilityUtils.toVisibility(iceVisible));
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            // The message and its visibility are refreshed together whenever the message, the view
            // model or a full invalidate is flagged.
            TextViewBindingAdapter.setText(this.mNameText, message);
            this.mNameText.setVisibility(VisibilityUtils.toVisibility(hasMessage));
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            // The detail's tag is shown in mExpireText, and is null while no detail is loaded.
            TextViewBindingAdapter.setText(this.mExpireText, tag);
        }
        // Runs pending bindings in each include after this binding has pushed its values into
        // them.
        executeBindingsOn(this.mToolbar);
        executeBindingsOn(this.mPanelThird);
        executeBindingsOn(this.mPanelSecond);
        executeBindingsOn(this.mPanelFirst);
        executeBindingsOn(this.mBottomButton);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only this binding's own flags are read under the lock. The includes are asked one by one
        // after it, and the first pending one returns true.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mToolbar.hasPendingBindings()) {
            return true;
        }
        if (this.mPanelThird.hasPendingBindings()) {
            return true;
        }
        if (this.mPanelSecond.hasPendingBindings()) {
            return true;
        }
        if (this.mPanelFirst.hasPendingBindings()) {
            return true;
        }
        if (this.mBottomButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with exactly 0x100 rather than OR-ing it in. Every group mask
            // contains 0x100, so the next pass recomputes everything.
            this.mDirtyFlags = 256L;
        }
        // Includes are invalidated too, so their own state is rebuilt when executeBindingsOn runs
        // them.
        this.mToolbar.invalidateAll();
        this.mPanelThird.invalidateAll();
        this.mPanelSecond.invalidateAll();
        this.mPanelFirst.invalidateAll();
        this.mBottomButton.invalidateAll();
        requestRebind();
    }

    /**
     * The flag bits will be updated when a value changes.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. 0 is the message, 1 the
        // selected goods and 2 the detail, while slots 3 to 6 route to the app bar and size box
        // handlers. Only fieldId 0 marks anything.
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                return this.onChangeSelectedGoods(fieldId);
            case 2:
                return this.onChangeGoodsDetail(fieldId);
            case 3:
                return this.onChangeSizeBoxOne(fieldId);
            case 4:
                return this.onChangeSizeBoxThree(fieldId);
            case 5:
                return this.onChangeAppbarTitle(fieldId);
            case 6:
                return this.onChangeSizeBoxTwo(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The superclass keeps the owner for this binding's LiveData observers. Each include gets
        // the same owner so its observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.mToolbar.setLifecycleOwner(lifecycleOwner);
        this.mPanelThird.setLifecycleOwner(lifecycleOwner);
        this.mPanelSecond.setLifecycleOwner(lifecycleOwner);
        this.mPanelFirst.setLifecycleOwner(lifecycleOwner);
        this.mBottomButton.setLifecycleOwner(lifecycleOwner);
    }
}
