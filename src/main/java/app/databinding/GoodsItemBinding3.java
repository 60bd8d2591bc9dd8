/*
 * Binds one goods cell to a ProductItem. setVariable stores the item in the inherited observer
 * field and registers it, and executeBindings registers the item's soldOutLabel and goodsState
 * LiveData. Each change reported for these marks a dirty bit and requests a rebind.
 * executeBindings then reads the goods, formats tag, prices and percent through AppUtils, and
 * updates only the views whose bits are set. A tap on the cell goes through onClick to the item's
 * onProductClick.
 */
package app.databinding;

import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.Goods;

import app.codec.VisibilityUtils;
import app.common.AppUtils;
import app.common.BindingUtils;
import app.common.InitialLiveData;
import app.common.MutableInitialLiveData;
import app.item.ProductItem;

/**
 * Binds one goods cell to a ProductItem. The dirty bits are: 1 = soldOutLabel changed, 2 =
 * goodsState changed, 4 = item set or changed, 8 = full rebind from invalidateAll(). Only the full rebind also
 * sets the click listener and the strike-through.
 */
public final class GoodsItemBinding3 extends ObservableBinding implements ClickListener.Listener {
    /**
     * Starts with every bit set, but the constructor's invalidateAll() replaces it with 8.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mGoodsLayout;
    public final ImageView mGoodsImage;
    public final TextView mTagText;
    public final TextView mGoodsNameText;
    public final TextView mDiscountPercentText;
    public final TextView mDiscountPriceText;
    public final TextView mPriceText;
    public final TextView mSoldOutText;
    /**
     * The one listener, index 1, attached to mGoodsLayout on a full rebind.
     */
    public final ClickListener mItemCallback;

    public GoodsItemBinding3(androidx.databinding.DataBindingComponent component, View view) {
        // Nine slots, one per view with slot 0 the root FrameLayout; no id table is passed.
        this(component, view, mapBindings(component, view, 9, null, null));
    }

    private GoodsItemBinding3(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(3, view, component);
        ((FrameLayout) bindings[0]).setTag(null);
        mGoodsLayout = (LinearLayout) bindings[1];
        mGoodsLayout.setTag(null);
        mGoodsImage = (ImageView) bindings[2];
        mGoodsImage.setTag(null);
        mTagText = (TextView) bindings[3];
        mTagText.setTag(null);
        mGoodsNameText = (TextView) bindings[4];
        mGoodsNameText.setTag(null);
        mDiscountPercentText = (TextView) bindings[5];
        mDiscountPercentText.setTag(null);
        mDiscountPriceText = (TextView) bindings[6];
        mDiscountPriceText.setTag(null);
        mPriceText = (TextView) bindings[7];
        mPriceText.setTag(null);
        mSoldOutText = (TextView) bindings[8];
        mSoldOutText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        mItemCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only variable id 18 is taken, as the ProductItem; registering it at local id 2 routes
        // its property changes to onChangeViewModelState.
        if (18 == variableId) {
            ProductItem item = (ProductItem) variable;
            updateRegistration(2, item);
            observer = item;
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(18);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Handles local id 2, the item. fieldId 0 marks bit 4, which passes both 0xd and 0xe, so the
     * label and the goods are both re-read.
     */
    public final boolean onChangeViewModelState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 1, the goodsState LiveData. fieldId 0 marks bit 2, which passes 0xe but not
     * 0xd, so only the goods views are refreshed.
     */
    public final boolean onChangeGoodsState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(View view, int index) {
        // The item is read at tap time, so the current item gets the click; with no item the tap
        // is ignored.
        ProductItem item = (ProductItem) this.observer;
        if (item != null) {
            item.onProductClick();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock keeps changes that arrive during the pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProductItem item = (ProductItem) this.observer;
        boolean hasDiscount = false;
        String tag = null;
        boolean hasTag;
        float alpha;
        String discountPriceText;
        String discountPercentText;
        String soldOutLabel;
        String goodsName;
        String goodsPriceText;
        String goodsImage;
        boolean soldOut;
        boolean enabled;
        values: {
            // 0xd is bits 1, 4 and 8, so the label is re-read on a label change, a new item or a
            // full rebind. 0xe is bits 2, 4 and 8 for the goods. Flags 1 alone, for example, read
            // only the label and fall through to the defaults below.
            if ((0xfL & dirtyFlags) != 0L) {
                if ((dirtyFlags & 0xdL) != 0L) {
                    InitialLiveData soldOutData;
                    if (item != null) {
                        soldOutData = item.soldOutLabel;
                    } else {
                        soldOutData = null;
                    }
                    updateLiveDataRegistration(0, soldOutData);
                    if (soldOutData != null) {
                        soldOutLabel = (String) soldOutData.getValue();
                    } else {
                        soldOutLabel = null;
                    }
                } else {
                    soldOutLabel = null;
                }
                long goodsDirty = dirtyFlags & 0xeL;
                if (goodsDirty != 0L) {
                    InitialLiveData goodsState;
                    if (item != null) {
                        goodsState = item.goodsState;
                    } else {
                        goodsState = null;
                    }
                    // Local id 1 now follows the current item's goodsState, or nothing when the
                    // item is null, so an earlier item's LiveData no longer marks bits.
                    updateLiveDataRegistration(1, goodsState);
                    Goods goods;
                    if (goodsState != null) {
                        goods = (Goods) goodsState.getValue();
                    } else {
                        goods = null;
                    }
                    String goodsPrice;
                    String discountPercent;
                    String discountPrice;
                    String soldOutFlag;
                    if (goods != null) {
                        tag = goods.getTag();
                        goodsPrice = goods.getGoodsPrice();
                        discountPercent = goods.getDiscountPercent();
                        goodsName = goods.getGoodsName();
                        discountPrice = goods.getDiscountPrice();
                        goodsImage = goods.getGoodsImage();
                        soldOutFlag = goods.isSoldOut();
                    } else {
                        soldOutFlag = null;
                        goodsPrice = null;
                        discountPercent = null;
                        goodsName = null;
                        discountPrice = null;
                        goodsImage = null;
                    }
                    // With null goods every value is null and the AppUtils helpers receive null.
                    hasTag = AppUtils.isNotBlank(tag);
                    goodsPriceText = AppUtils.formatPrice(goodsPrice);
                    discountPercentText = AppUtils.formatPercent(discountPercent);
                    hasDiscount = AppUtils.hasDiscount(discountPercent);
                    discountPriceText = AppUtils.formatPrice(discountPrice);
                    soldOut = AppUtils.isSoldOut(soldOutFlag);
                    if (goodsDirty != 0L) {
                        dirtyFlags |= soldOut ? 32L : 16L;
                    }
                    // sold-out items are dimmed and not clickable
                    alpha = soldOut ? 0.5F : 1.0F;
                    enabled = !soldOut;
                    break values;
                }
            } else {
                soldOutLabel = null;
            }
            // Reached only when goodsDirty is zero. These defaults never reach the views, because
            // the 0xe test below equals goodsDirty.
            enabled = false;
            hasTag = false;
            soldOut = false;
            goodsName = null;
            tag = null;
            discountPercentText = null;
            goodsImage = null;
            goodsPriceText = null;
            alpha = 0.0F;
            discountPriceText = null;
        }
        if ((0xeL & dirtyFlags) != 0L) {
            // Alpha is applied only when ViewDataBinding.getBuildSdkInt() is at least 11; enabled is set
            // regardless.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                mGoodsLayout.setAlpha(alpha);
            }
            mGoodsLayout.setEnabled(enabled);
            // The image, texts and visibilities are refreshed on every goods change, new item or
            // full rebind.
            BindingUtils.loadRoundedImage128(mGoodsImage, goodsImage);
            TextViewBindingAdapter.setText(mTagText, tag);
            mTagText.setVisibility(VisibilityUtils.toVisibility(hasTag));
            TextViewBindingAdapter.setText(mGoodsNameText, goodsName);
            mDiscountPercentText.setVisibility(VisibilityUtils.toVisibility(hasDiscount));
            TextViewBindingAdapter.setText(mDiscountPercentText, discountPercentText);
            mDiscountPriceText.setVisibility(VisibilityUtils.toVisibility(hasDiscount));
            // The view named mDiscountPriceText shows the formatted goodsPrice and gets the
            // strike-through, while mPriceText shows the formatted discountPrice. Both discount
            // views share the hasDiscount visibility.
            TextViewBindingAdapter.setText(mDiscountPriceText, goodsPriceText);
            TextViewBindingAdapter.setText(mPriceText, discountPriceText);
            mSoldOutText.setVisibility(VisibilityUtils.toVisibility(soldOut));
        }
        if ((8L & dirtyFlags) != 0L) {
            // Bit 8 comes only from invalidateAll(), so the listener and strike-through are set
            // once and later data passes leave them in place.
            mGoodsLayout.setOnClickListener(mItemCallback);
            BindingUtils.setStrikeThrough(mDiscountPriceText);
        }
        // The label has its own mask, so a label change alone (flags 1) touches only mSoldOutText.
        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(mSoldOutText, soldOutLabel);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 8 passes both 0xd and 0xe, so a full rebind refreshes
            // every view.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local id 0 is the soldOutLabel LiveData (bit 1), 1 the goodsState LiveData (bit 2) and 2
        // the item (bit 4); any other id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                ProductItem item = (ProductItem) object;
                return onChangeViewModelState(fieldId);
            }
            MutableInitialLiveData goodsState = (MutableInitialLiveData) object;
            return onChangeGoodsState(fieldId);
        }
        MutableInitialLiveData soldOutData = (MutableInitialLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }
}
