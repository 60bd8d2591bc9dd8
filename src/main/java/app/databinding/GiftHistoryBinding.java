/*
 * Abstract data binding for the gift history layout, holding the collapsing app bar binding, a
 * period spinner and a view model slot, with inflate producing the concrete binding from
 * fragment_gift_history.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.gift.GiftHistoryViewModel;

/**
 * Gift history screen binding. toolbar is a nested CollapsingAppBarBinding.
 */
public abstract class GiftHistoryBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;
    public GiftHistoryBinding(Object bindingComponent, View view, CollapsingAppBarBinding toolbar, AppCompatSpinner periodSpinner) {
        // Four local observable field slots are reserved for the concrete subclass's
        // registrations.
        super(bindingComponent, view, 4);
        this.toolbar = toolbar;
        this.periodSpinner = periodSpinner;
    }
    public final CollapsingAppBarBinding toolbar;

    /**
     * The spinner is stored as given; no selection handling is set up in this class.
     */
    public final AppCompatSpinner periodSpinner;

    public GiftHistoryViewModel viewModel;

    /** Inflates fragment_gift_history and binds it; the mapper builds the concrete binding. */
    public static GiftHistoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_gift_history, root, attachToRoot, null);
    }
}
