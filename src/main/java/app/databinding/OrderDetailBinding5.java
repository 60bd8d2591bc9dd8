/*
 * Holds the views of an order detail card (title, action button, status, price, count, goods list,
 * total, a footer and five info lines) and the bindable PaymentGoodsItem that a concrete subclass
 * applies to them. It holds no logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.item.PaymentGoodsItem;

public abstract class OrderDetailBinding5 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton actionButton;

    @NonNull
    public final TextView countText;

    @NonNull
    public final ConstraintLayout footer;

    @NonNull
    public final TextView infoText1;

    @NonNull
    public final TextView infoText2;

    @NonNull
    public final TextView infoText3;

    @NonNull
    public final TextView infoText4;

    @NonNull
    public final TextView infoText5;

    @NonNull
    public final RecyclerView itemList;

    /**
     * The model the concrete subclass reads when filling these views.
     */
    @Bindable
    public PaymentGoodsItem listModel;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView totalText;

    /**
     * Views arrive in the order listed here, which differs from the field declaration order above;
     * ten of them are TextViews, so swapping two of those arguments still compiles but fills the
     * wrong view.
     */
    public OrderDetailBinding5(
        final Object o, @NonNull final View view, @NonNull final TextView titleText, @NonNull final AppCompatImageButton actionButton,
        @NonNull final TextView statusText, @NonNull final TextView priceText, @NonNull final TextView countText,
        @NonNull final RecyclerView itemList, @NonNull final TextView totalText, @NonNull final ConstraintLayout footer,
        @NonNull final TextView infoText1, @NonNull final TextView infoText2, @NonNull final TextView infoText3,
        @NonNull final TextView infoText4, @NonNull final TextView infoText5) {

        // 8 observable registrations are reserved for the concrete binding.
        super(o, view, 8);

        this.titleText = titleText;
        this.actionButton = actionButton;
        this.statusText = statusText;
        this.priceText = priceText;
        this.countText = countText;
        this.itemList = itemList;
        this.totalText = totalText;
        this.footer = footer;
        this.infoText1 = infoText1;
        this.infoText2 = infoText2;
        this.infoText3 = infoText3;
        this.infoText4 = infoText4;
        this.infoText5 = infoText5;
    }
}
