/*
 * Abstract binding for the order detail screen that gathers its views into final fields. These
 * cover images, two RecyclerViews, and texts for the order number, dates, store, quantity, prices,
 * discount, payment and points. They also cover a footer with an action button, an included
 * collapsing app bar and three included ViewStateBinding blocks. The constructor only assigns
 * fields and reserves 21 observable local fields. inflate builds the concrete subclass from
 * fragment_order_detail with the default component, and viewModel is a plain field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.ui.order.OrderDetailViewModel;

public abstract class OrderDetailBinding extends ViewDataBinding {

    public OrderDetailBinding(Object _bindingComponent, View _root
            , ImageView backImage,RecyclerView itemList,CoordinatorLayout coordinatorLayout,TextView noticeText,ImageView detailImage,AppCompatButton actionButton,LinearLayout footerLayout,CollapsingAppBarBinding toolbarInclude,RecyclerView menuList,LinearLayout infoLayout,TextView cancelText,ImageView statusImage,TextView reorderText,TextView deliveryText,TextView dateText,TextView orderNumberText,TextView orderDateText,TextView totalText,TextView priceText,TextView pickupText,TextView storeNameText,TextView quantityText,ViewStateBinding itemInfoFirst,ViewStateBinding itemInfoSecond,TextView discountText,ViewStateBinding itemInfoThird,TextView paymentText,TextView pointText,TextView titleText) {
        // The count 21 sizes the base class's observer table, so the concrete subclass's local
        // field ids have to stay within 0 to 20.
        super(_bindingComponent, _root, 21);
        this.backImage = backImage;
        this.itemList = itemList;
        this.coordinatorLayout = coordinatorLayout;
        this.noticeText = noticeText;
        this.detailImage = detailImage;
        this.actionButton = actionButton;
        this.footerLayout = footerLayout;
        this.toolbarInclude = toolbarInclude;
        this.menuList = menuList;
        this.infoLayout = infoLayout;
        this.cancelText = cancelText;
        this.statusImage = statusImage;
        this.reorderText = reorderText;
        this.deliveryText = deliveryText;
        this.dateText = dateText;
        this.orderNumberText = orderNumberText;
        this.orderDateText = orderDateText;
        this.totalText = totalText;
        this.priceText = priceText;
        this.pickupText = pickupText;
        this.storeNameText = storeNameText;
        this.quantityText = quantityText;
        this.itemInfoFirst = itemInfoFirst;
        this.itemInfoSecond = itemInfoSecond;
        this.discountText = discountText;
        this.itemInfoThird = itemInfoThird;
        this.paymentText = paymentText;
        this.pointText = pointText;
        this.titleText = titleText;

    }
    public final ImageView backImage;
    public final RecyclerView itemList;
    public final CoordinatorLayout coordinatorLayout;
    public final TextView noticeText;
    public final ImageView detailImage;
    public final AppCompatButton actionButton;
    public final LinearLayout footerLayout;
    /**
     * Included layouts appear as their own binding objects, so their views are reached through
     * these fields rather than directly.
     */
    public final CollapsingAppBarBinding toolbarInclude;
    public final RecyclerView menuList;
    public final LinearLayout infoLayout;
    public final TextView cancelText;
    public final ImageView statusImage;
    public final TextView reorderText;
    public final TextView deliveryText;
    public final TextView dateText;
    public final TextView orderNumberText;
    public final TextView orderDateText;
    public final TextView totalText;
    public final TextView priceText;
    public final TextView pickupText;
    public final TextView storeNameText;
    public final TextView quantityText;
    /**
     * The three item info fields are separate instances of the same binding type, filled from
     * different constructor arguments.
     */
    public final ViewStateBinding itemInfoFirst;
    public final ViewStateBinding itemInfoSecond;
    public final TextView discountText;
    public final ViewStateBinding itemInfoThird;
    public final TextView paymentText;
    public final TextView pointText;
    public final TextView titleText;

    public static final int NO_VALUE = 0;

    /**
     * Assigning viewModel directly neither notifies listeners nor rebinds, and nothing in this
     * class reads it.
     */
    public OrderDetailViewModel viewModel;

    /** Inflates fragment_order_detail and binds it; the mapper builds the concrete binding. */
    public static OrderDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result of inflateInternal is returned as OrderDetailBinding; a null
        // component means the default one.
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_order_detail, root, attachToRoot, null);
    }
}
