/*
 * Abstract binding for the prepaid gift-sending fragment layout: it exposes the layout's views,
 * two nested bindings for included layouts and a GiftSendPrepaidViewModel variable. Callers get an
 * instance through inflate, which returns the binding mapped to that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.ui.gift.GiftSendPrepaidViewModel;

public abstract class GiftSendPrepaidBinding extends ViewDataBinding {

    public static final int sDefault = 0;

    /**
     * Binding of the included app bar layout, kept as its own binding object rather than as plain
     * views.
     */
    public final CollapsingAppBarBinding appBar;

    public final ImageView backImage;

    public final AppCompatButton cancelButton;

    public final ImageView closeImage;

    public final LinearLayout dateLayout;

    public final TextView emptyText;

    /**
     * Nested binding of type BottomButtonOneBinding2; its views are reached through it, not
     * through this class.
     */
    public final BottomButtonOneBinding2 headerBinding;

    public final LinearLayout messageLayout;

    public final LinearLayout pointLayout;

    public final RecyclerView recyclerView;

    public final AppCompatButton sendButton;

    public final LinearLayout sendLayout;

    public final AppCompatSpinner spinner;

    public final CoordinatorLayout rootLayout;

    public final TextView titleText;

    public final TextView totalText;

    /**
     * Starts null and is not assigned anywhere in this class.
     */
    public GiftSendPrepaidViewModel viewModel;

    /**
     * The parameter order differs from the field order. Callers must pass the views in this order,
     * because each argument is stored in the field of the same name.
     */
    public GiftSendPrepaidBinding(Object _bindingComponent, View root, TextView titleText, CoordinatorLayout rootLayout, ImageView closeImage, BottomButtonOneBinding2 headerBinding, CollapsingAppBarBinding appBar, ImageView backImage, LinearLayout sendLayout, RecyclerView recyclerView, AppCompatSpinner spinner, TextView emptyText, AppCompatButton sendButton, AppCompatButton cancelButton, TextView totalText, LinearLayout dateLayout, LinearLayout messageLayout, LinearLayout pointLayout) {
        // 13 is the number of observer slots reserved for this binding's observable fields.
        super(_bindingComponent, root, 13);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.closeImage = closeImage;
        this.headerBinding = headerBinding;
        this.appBar = appBar;
        this.backImage = backImage;
        this.sendLayout = sendLayout;
        this.recyclerView = recyclerView;
        this.spinner = spinner;
        this.emptyText = emptyText;
        this.sendButton = sendButton;
        this.cancelButton = cancelButton;
        this.totalText = totalText;
        this.dateLayout = dateLayout;
        this.messageLayout = messageLayout;
        this.pointLayout = pointLayout;
    }

    /** Inflates fragment_gift_send_prepaid and binds it; the mapper builds the concrete binding. */
    public static GiftSendPrepaidBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and returns the binding mapped to it, cast to this
        // type; no binding component is passed.
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_gift_send_prepaid, root, attachToRoot, null);
    }
}
