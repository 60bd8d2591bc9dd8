/*
 * Binding for a prepaid event screen: a coordinator container holding an included collapsing app
 * bar, an included bottom button, and title and description text, with a bindable
 * PrepaidEventViewModel; inflate creates it from fragment_prepaid_event.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.prepaid.PrepaidEventViewModel;

public abstract class PrepaidEventBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    /**
     * actionItem and appBar are bindings of included layouts, so their views are reached through
     * them.
     */
    @NonNull
    public final BottomButtonOneBinding2 actionItem;

    @NonNull
    public final CollapsingAppBarBinding appBar;

    @Bindable
    public PrepaidEventViewModel prepaidEventViewModel;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final CoordinatorLayout container;

    public PrepaidEventBinding(final Object o, @NonNull final View view, final CoordinatorLayout coordinatorLayout, final BottomButtonOneBinding2 actionItemBinding, final CollapsingAppBarBinding collapsingAppBarBinding, @NonNull final TextView titleText, @NonNull final TextView descriptionText) {
        // Four observable registrations are reserved for the concrete binding.
        super(o, view, 4);
        container = coordinatorLayout;
        actionItem = actionItemBinding;
        appBar = collapsingAppBarBinding;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    /** Inflates fragment_prepaid_event and binds it; the mapper builds the concrete binding. */
    public static PrepaidEventBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned root view.
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_prepaid_event, root, attachToRoot, null);
    }
}
