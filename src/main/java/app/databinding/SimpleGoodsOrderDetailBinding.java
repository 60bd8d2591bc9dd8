/*
 * Abstract data-binding holder for a goods order detail screen: it keeps final references to the
 * screen's views, an included CollapsingAppBarBinding, and a public
 * SimpleGoodsOrderDetailViewModel field. No binding logic is declared here; the constructor only
 * stores the views it is given and reserves observable local fields in ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.ui.goods.detail.SimpleGoodsOrderDetailViewModel;

public abstract class SimpleGoodsOrderDetailBinding extends ViewDataBinding {
    /**
     * Assigned once in the static initializer below rather than inline, so it is not a
     * compile-time constant even though it holds 0.
     */
    public static final int DEFAULT_FLAGS;

    /**
     * Public and mutable with no setter declared here, so assigning it directly is a plain field
     * write that marks nothing dirty and requests no rebind.
     */
    public SimpleGoodsOrderDetailViewModel viewModel;

    public final ImageView cartImage;

    public final TextView titleText;

    public final CoordinatorLayout coordinatorLayout;

    public final TextView priceText;

    public final ImageView thumbnailImage;

    public final TextView countText;

    /**
     * Binding of an included layout rather than a view, so its views are reached through this
     * nested binding.
     */
    public final CollapsingAppBarBinding includedToolbar;

    public final LinearLayout optionLayout;

    public final WebView descriptionWebView;

    public final TextView noticeText;

    public final EditText quantityEditText;

    public final ConstraintLayout shippingLayout;

    public final ConstraintLayout reviewLayout;

    public final RecyclerView reviewList;

    public final LinearLayout bottomLayout;

    public final ImageView imageView;

    public final TextView deliveryText;

    public final TextView refundText;

    public final TextView exchangeText;

    public final TextView returnText;

    public final TextView stockText;

    public final AppCompatButton buyButton;

    public final AppCompatButton cartButton;

    public final AppCompatButton giftButton;

    public final TextView totalText;

    public final TextView discountText;

    public final TextView finalPriceText;

    public final AppCompatButton orderButton;

    public final ConstraintLayout footerLayout;

    static {
        // Runs once when the class is initialized, before any instance exists.
        DEFAULT_FLAGS = 0;
    }

  public SimpleGoodsOrderDetailBinding(Object _bindingComponent, View _root,
        ImageView cartImage, TextView titleText, CoordinatorLayout coordinatorLayout,
        TextView priceText, ImageView thumbnailImage, TextView countText, CollapsingAppBarBinding includedToolbar,
        LinearLayout optionLayout, WebView descriptionWebView, TextView noticeText, EditText quantityEditText,
        ConstraintLayout shippingLayout, ConstraintLayout reviewLayout, RecyclerView reviewList,
        LinearLayout bottomLayout, ImageView imageView, TextView deliveryText, TextView refundText,
        TextView exchangeText, TextView returnText, TextView stockText, AppCompatButton buyButton,
        AppCompatButton cartButton, AppCompatButton giftButton, TextView totalText, TextView discountText,
        TextView finalPriceText, AppCompatButton orderButton, ConstraintLayout footerLayout) {
    // Reserves 22 observable local fields, so registrations must use slot ids 0 to 21.
    super(_bindingComponent, _root, 22);
    // Parameters are taken by position and many share a type (twelve TextViews, four
    // AppCompatButtons, three ImageViews, three ConstraintLayouts), so a swapped argument still
    // compiles and stores the wrong view in a field.
    this.cartImage = cartImage;
    this.titleText = titleText;
    this.coordinatorLayout = coordinatorLayout;
    this.priceText = priceText;
    this.thumbnailImage = thumbnailImage;
    this.countText = countText;
    this.includedToolbar = includedToolbar;
    this.optionLayout = optionLayout;
    this.descriptionWebView = descriptionWebView;
    this.noticeText = noticeText;
    this.quantityEditText = quantityEditText;
    this.shippingLayout = shippingLayout;
    this.reviewLayout = reviewLayout;
    this.reviewList = reviewList;
    this.bottomLayout = bottomLayout;
    this.imageView = imageView;
    this.deliveryText = deliveryText;
    this.refundText = refundText;
    this.exchangeText = exchangeText;
    this.returnText = returnText;
    this.stockText = stockText;
    this.buyButton = buyButton;
    this.cartButton = cartButton;
    this.giftButton = giftButton;
    this.totalText = totalText;
    this.discountText = discountText;
    this.finalPriceText = finalPriceText;
    this.orderButton = orderButton;
    this.footerLayout = footerLayout;
  }
}
