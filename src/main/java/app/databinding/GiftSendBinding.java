/*
 * Declares the views of a gift sending screen and its view model reference for a concrete binding
 * to assign. These cover a coordinator with bottom sheet, photo and icon, a recipient list with
 * empty text, a title and message, a footer, and two included layouts. inflate builds that binding
 * from the fragment layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.ui.gift.GiftSendViewModel;

public abstract class GiftSendBinding extends ViewDataBinding {

    public static final int sFieldIndex;

    static {
        sFieldIndex = 0;
    }
    public final FrameLayout bottomSheet;
    public final FrameLayout container;
    /**
     * header here and toolbar below are bindings of included layouts, not plain views, so their
     * own views are reached through them.
     */
    public final CollapsingAppBarBinding header;
    public final ImageView iconView;
    public final LinearLayout footer;
    public final TextView titleView;
    public final TextView messageView;
    public final CoordinatorLayout coordinator;
    public final TextView emptyText;
    public final ImageView photoView;
    public final RecyclerView recipientList;
    public final BottomButtonOneBinding2 toolbar;
    public GiftSendViewModel viewModel;

    public GiftSendBinding(Object bindingComponent, View root, CoordinatorLayout coordinator, ImageView photoView, BottomButtonOneBinding2 toolbar, CollapsingAppBarBinding header, ImageView iconView, FrameLayout bottomSheet, RecyclerView recipientList, TextView emptyText, FrameLayout container, LinearLayout footer, TextView titleView, TextView messageView) {
        // Reserves thirteen observable slots, which a subclass indexes from 0 to 12.
        super(bindingComponent, root, 13);
        this.coordinator = coordinator;
        this.photoView = photoView;
        this.toolbar = toolbar;
        this.header = header;
        this.iconView = iconView;
        this.bottomSheet = bottomSheet;
        this.recipientList = recipientList;
        this.emptyText = emptyText;
        this.container = container;
        this.footer = footer;
        this.titleView = titleView;
        this.messageView = messageView;
    }

    /** Inflates fragment_gift_send and binds it; the mapper builds the concrete binding. */
    public static GiftSendBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // No binding component is passed; attachToRoot decides whether the inflated layout joins
        // root.
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_gift_send, root, attachToRoot, null);
    }
}
