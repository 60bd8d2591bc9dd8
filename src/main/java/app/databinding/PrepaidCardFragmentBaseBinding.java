/*
 * Holds the eleven views of a layout with a back button, title and text views, three icons, a card
 * list and an empty-card layout, plus a nullable BasketItem view model for subclasses that perform
 * the actual binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.item.BasketItem;

public abstract class PrepaidCardFragmentBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView secondIconView;

    @NonNull
    public final ImageView thirdIconView;

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final ConstraintLayout emptyCardLayout;

    @NonNull
    public final TextView countView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView infoView;

    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final RecyclerView cardRecyclerView;

    /**
     * Not set by this class, so it starts null until a subclass or caller assigns it.
     */
    @Nullable
    public BasketItem viewModel;

    public PrepaidCardFragmentBaseBinding(Object object, View view, AppCompatImageButton appCompatImageButton, TextView textView, ImageView imageView, ImageView imageView2, ImageView imageView3, RecyclerView recyclerView, ConstraintLayout constraintLayout, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        // The 9 passed to ViewDataBinding is the number of local observable fields a subclass can
        // register; the constructor itself only stores the views it receives.
        super(object, view, 9);
        this.backButton = appCompatImageButton;
        this.titleView = textView;
        this.iconView = imageView;
        this.secondIconView = imageView2;
        this.thirdIconView = imageView3;
        this.cardRecyclerView = recyclerView;
        this.emptyCardLayout = constraintLayout;
        this.subtitleView = textView2;
        this.descriptionView = textView3;
        this.countView = textView4;
        this.infoView = textView5;
    }
}
