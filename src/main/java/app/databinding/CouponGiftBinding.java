/*
 * Abstract data binding for the coupon gift screen, holding final references to its text views,
 * nested toolbar binding, gift RecyclerView and the empty, action, footer and button layouts, plus
 * an assignable view model. The constructor only stores the views handed to it by the concrete
 * subclass, and the static inflate method builds that subclass for fragment_coupon_gift.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.ui.coupon.CouponGiftViewModel;

public abstract class CouponGiftBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;
    public CouponGiftBinding(Object bindingComponent, View view, TextView titleText, ToolbarBinding toolbar, LinearLayout emptyLayout, RecyclerView giftList, TextView messageText, TextView emptyText, TextView countText, TextView dateText, LinearLayout actionLayout, LinearLayout footerLayout, LinearLayout buttonLayout) {
        // Seven is the local observable field count that ViewDataBinding uses to size its listener
        // slots.
        super(bindingComponent, view, 7);
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.emptyLayout = emptyLayout;
        // The RecyclerView is stored as given; no adapter or layout manager is attached here.
        this.giftList = giftList;
        this.messageText = messageText;
        this.emptyText = emptyText;
        this.countText = countText;
        this.dateText = dateText;
        this.actionLayout = actionLayout;
        this.footerLayout = footerLayout;
        this.buttonLayout = buttonLayout;
    }
    public final TextView titleText;

    public final ToolbarBinding toolbar;

    public final LinearLayout emptyLayout;

    public final RecyclerView giftList;

    public final TextView messageText;

    public final TextView emptyText;

    public final TextView countText;

    public final TextView dateText;

    public final LinearLayout actionLayout;

    public final LinearLayout footerLayout;

    public final LinearLayout buttonLayout;

    /**
     * Public and mutable, and null until something assigns it.
     */
    public CouponGiftViewModel viewModel;

    /** Inflates fragment_coupon_gift and binds it; the mapper builds the concrete binding. */
    public static CouponGiftBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_coupon_gift, root, attachToRoot, null);
    }
}
