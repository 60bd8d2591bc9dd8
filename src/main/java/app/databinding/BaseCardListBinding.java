/*
 * Declares the abstract binding for the bottom prepaid card dialog layout, exposing a dim view,
 * four row layouts, a card container, a recycler of cards and a view model slot. The constructor
 * forwards the root view and an observed field count of one to ViewDataBinding and stores each
 * child view. inflate resolves the layout by its resource id through inflateInternal, with no
 * binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.ui.popup.card.BottomPrepaidCardDialogViewModel;

public abstract class BaseCardListBinding extends ViewDataBinding {
    public static final int CONTENT_INDEX;
    public final View dimView;
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final LinearLayout thirdRow;
    public final LinearLayout fourthRow;
    public final RecyclerView cardsRecycler;
    public BottomPrepaidCardDialogViewModel viewModel;
    public final ConstraintLayout cardLayout;

    /**
     * The first view argument is the binding root handed to the superclass, the second becomes
     * dimView, and the four row layouts arrive in first-to-fourth order.
     */
    public BaseCardListBinding(View view2, View view, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, ConstraintLayout constraintLayout, RecyclerView recyclerView, Object obj) {
        super(obj, view2, 1);
        this.cardLayout = constraintLayout;
        this.firstRow = linearLayout;
        this.secondRow = linearLayout2;
        this.thirdRow = linearLayout3;
        this.fourthRow = linearLayout4;
        this.cardsRecycler = recyclerView;
        this.dimView = view;
    }

    static {
        CONTENT_INDEX = 0;
    }

    /** Inflates dialog_bottom_prepaid_card and binds it; the mapper builds the concrete binding. */
    public static BaseCardListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.dialog_bottom_prepaid_card, root, attachToRoot, null);
    }
}
