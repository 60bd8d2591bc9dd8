/*
 * Binds one product list cell to a ProductItem. setVariable registers the item in slot 2. Whenever
 * their masks match, executeBindings registers the item's soldOutLabel live data in slot 0 and its
 * goodsState live data in slot 1, so later changes to either arrive through onFieldChange as bit 1
 * or bit 2. Each pass copies and clears dirtyFlags under the lock, computes the label, goods
 * texts, price labels, tag and discount visibility and the sold-out state, then writes only the
 * view groups whose mask matches. A tap on the cell reaches onProductClick on the bound item
 * unless the sold-out state has disabled the layout.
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
import app.common.AppUtils;
import app.common.BindingUtils;
import app.common.InitialLiveData;
import app.common.MutableInitialLiveData;
import app.item.ProductItem;
import app.codec.VisibilityUtils;

/**
 * Dirty bits: 1 is the sold-out label data (slot 0), 2 the goods data (slot 1), 4 the item (slot
 * 2), 8 the full rebind from invalidateAll(). Mask 0xd (1, 4, 8) drives the sold-out label and 0xe (2, 4, 8)
 * the goods views.
 */
public final class GoodsItemBinding2 extends ObservableBinding implements ClickListener.Listener {
  /**
   * Only bits 1, 2, 4 and 8 are stored in this field; the 16 and 32 that executeBindings ORs in go
   * to its local copy.
   */
  public long dirtyFlags = -1L;
  public final LinearLayout itemLayout;
  public final ImageView thumbnailImage;
  public final TextView tagText;
  public final TextView nameText;
  public final TextView discountPercentText;
  public final TextView discountPriceText;
  public final TextView originalPriceText;
  public final TextView soldOutText;
  /**
   * Created with source id 1 and attached to itemLayout on each full rebind; onClick does not use
   * the id.
   */
  public final ClickListener clickListener;

  public GoodsItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 9 must cover the highest index read from the array, which is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }

    // the views are mapped before the super constructor runs
    private GoodsItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the local slots 0 to 2 handled in u().
        super(3, root, bindingComponent);
        ((FrameLayout) bindings[0]).setTag(null);
        // bindings[0] is the root FrameLayout, whose tag is cleared but which gets no field; the
        // cell's content starts at index 1.
        this.itemLayout = (LinearLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.thumbnailImage = (ImageView) bindings[2];
        this.thumbnailImage.setTag(null);
        this.tagText = (TextView) bindings[3];
        this.tagText.setTag(null);
        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);
        this.discountPercentText = (TextView) bindings[5];
        this.discountPercentText.setTag(null);
        this.discountPriceText = (TextView) bindings[6];
        this.discountPriceText.setTag(null);
        this.originalPriceText = (TextView) bindings[7];
        this.originalPriceText.setTag(null);
        this.soldOutText = (TextView) bindings[8];
        this.soldOutText.setTag(null);
        // Lets code that has only the root view find this binding under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.clickListener = new ClickListener(this, 1);
        // Sets bit 8, which lies in both 0xd and 0xe, so the first pass fills every view and
        // attaches the listener and strike-through.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (18 == variableId) {
            ProductItem item = (ProductItem) variable;
            // Slot 2 holds the item; a new item replaces the old registration, and its own
            // property changes then come back as onFieldChange(2, item, fieldId).
            updateRegistration(2, item);
            // observer is read by executeBindings and onClick; both treat null as no item.
            this.observer = item;
            synchronized (this) {
                // Bit 4 lies in 0xe as well, so a new item also re-reads goodsState and redraws
                // the goods views.
                dirtyFlags |= 4L;
            }
            notifyPropertyChanged(18);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeItem(int fieldId) {
        // Only field id 0 counts; any other id returns false and leaves the bits alone, so no
        // rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeGoods(int fieldId) {
        // Reached for slot 1; setting bit 2 redraws the goods views but, being outside 0xd, leaves
        // the sold-out label as it is.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // With no item bound the tap is ignored; otherwise the item handles it.
        ProductItem observer = (ProductItem) this.observer;
        if (observer != null) {
            observer.onProductClick();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the bits inside the lock means a change that lands mid-pass sets
            // a bit for the next pass rather than being cleared by this one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once so every branch below uses the same item even if setVariable runs during the
        // pass.
        ProductItem observer = (ProductItem) this.observer;
        boolean discountVisible = false;
        String tag = null;
        boolean tagVisible;
        float alpha;
        String discountPriceLabel;
        String discountPercentLabel;
        String soldOutLabel;
        String goodsName;
        String priceLabel;
        String goodsImage;
        boolean soldOut;
        boolean enabled;
        // The defaults after this block run only when the goods branch did not. Those values are
        // applied only under 0xe, which always takes that branch, so they never reach a view. When
        // only bit 1 is set, soldOutLabel keeps its computed value.
        values: {
            // 0xf covers bits 1, 2, 4 and 8; with none of them the else branch leaves soldOutLabel
            // null and the defaults below apply.
            if ((0xfL & dirtyFlags) != 0L) {
                if ((dirtyFlags & 0xdL) != 0L) {
                    MutableInitialLiveData soldOutLabelData;
                    if (observer != null) {
                        soldOutLabelData = observer.soldOutLabel;
                    } else {
                        soldOutLabelData = null;
                    }
                    // Re-registering on each pass tracks the current item's label data; with no
                    // item, null drops the old one so a previous item's label stops setting bit 1.
                    updateLiveDataRegistration(0, soldOutLabelData);
                    if (soldOutLabelData != null) {
                        // Cast to String, so the label data must hold a String or null.
                        soldOutLabel = (String) soldOutLabelData.getValue();
                    } else {
                        soldOutLabel = null;
                    }
                } else {
                    soldOutLabel = null;
                }
                // For example, dirtyFlags 1 gives 0xe & 1 = 0 and skips this branch; dirtyFlags 4
                // gives 4 and recomputes the goods views.
                long goodsDirty = dirtyFlags & 0xeL;
                if (goodsDirty != 0L) {
                    MutableInitialLiveData goodsData;
                    if (observer != null) {
                        goodsData = observer.goodsState;
                    } else {
                        goodsData = null;
                    }
                    // Slot 1 follows the item's goodsState the same way, so a new Goods value sets
                    // bit 2 through onChangeGoods.
                    updateLiveDataRegistration(1, goodsData);
                    Goods goods;
                    if (goodsData != null) {
                        // Cast to Goods, so goodsState must hold a Goods or null.
                        goods = (Goods) goodsData.getValue();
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
                        // isSoldOut returns a String here, which isFlagOn turns into the boolean.
                        soldOutFlag = goods.isSoldOut();
                    } else {
                        soldOutFlag = null;
                        goodsPrice = null;
                        discountPercent = null;
                        goodsName = null;
                        discountPrice = null;
                        goodsImage = null;
                    }
                    // With null goods every field here is null. What these helpers return for null
                    // decides how an empty item looks.
                    tagVisible = AppUtils.isTagVisible(tag);
                    priceLabel = AppUtils.formatPrice(goodsPrice);
                    discountPercentLabel = AppUtils.formatPercent(discountPercent);
                    discountVisible = AppUtils.isDiscountVisible(discountPercent);
                    discountPriceLabel = AppUtils.formatPrice(discountPrice);
                    soldOut = AppUtils.isFlagOn(soldOutFlag);
                    if (goodsDirty != 0L) {
                        dirtyFlags |= soldOut ? 32L : 16L;
                    }
                    // sold out items are dimmed and not clickable
                    alpha = soldOut ? 0.5F : 1.0F;
                    enabled = !soldOut;
                    // Leaves the labelled block so the fallback values below do not overwrite what
                    // was just computed.
                    break values;
                }
            } else {
                soldOutLabel = null;
            }
            enabled = false;
            tagVisible = false;
            soldOut = false;
            goodsName = null;
            tag = null;
            discountPercentLabel = null;
            goodsImage = null;
            priceLabel = null;
            alpha = 0.0F;
            discountPriceLabel = null;
        }
        if ((0xeL & dirtyFlags) != 0L) {
            // View.setAlpha needs API 11, hence the build check.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.itemLayout.setAlpha(alpha);
            }
            // A disabled view does not run its click listener, so a sold-out item never reaches
            // onProductClick.
            this.itemLayout.setEnabled(enabled);
            BindingUtils.loadImage(this.thumbnailImage, goodsImage);
            TextViewBindingAdapter.setText(this.tagText, tag);
            this.tagText.setVisibility(VisibilityUtils.toVisibility(tagVisible));
            TextViewBindingAdapter.setText(this.nameText, goodsName);
            // Both discount views share discountVisible, so they appear and hide together.
            this.discountPercentText.setVisibility(VisibilityUtils.toVisibility(discountVisible));
            TextViewBindingAdapter.setText(this.discountPercentText, discountPercentLabel);
            this.discountPriceText.setVisibility(VisibilityUtils.toVisibility(discountVisible));
            // discountPriceText shows the formatted goods price and is the view struck through on
            // a full rebind; originalPriceText shows the formatted discount price.
            TextViewBindingAdapter.setText(this.discountPriceText, priceLabel);
            TextViewBindingAdapter.setText(this.originalPriceText, discountPriceLabel);
            // Visibility follows the Goods flag under 0xe, while the text comes from the label
            // data under 0xd, so the two are driven by different bits.
            this.soldOutText.setVisibility(VisibilityUtils.toVisibility(soldOut));
        }
        // Bit 8 is set only by invalidateAll(). The click listener and strike-through are applied once per
        // full rebind, not on each data change.
        if ((8L & dirtyFlags) != 0L) {
            this.itemLayout.setOnClickListener(clickListener);
            BindingUtils.setStrikeThrough(this.discountPriceText);
        }
        // 0xd includes the item bit, so binding a new item also refreshes the label.
        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.soldOutText, soldOutLabel);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is left, for instance bit 8 between the constructor and the first
        // pass.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: bit 8 alone already sits in every mask executeBindings
            // tests, so the dropped bits change nothing.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slots: 0 is the label data, 1 the goods data, 2 the item; any other id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                ProductItem item = (ProductItem) object;
                return onChangeItem(fieldId);
            }
            InitialLiveData goodsData = (InitialLiveData) object;
            return onChangeGoods(fieldId);
        }
        InitialLiveData soldOutLabelData = (InitialLiveData) object;
        // Only field id 0 of the label data sets bit 1, which by 0xd rewrites soldOutText's text
        // and nothing else.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }
}
