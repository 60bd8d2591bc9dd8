/*
 * Declares the data-binding type for the bottom card dialog layout. It holds final references to a
 * root ConstraintLayout, two LinearLayouts and a RecyclerView, and a public viewModel slot for the
 * dialog's view model. The static inflate hands the layout id and a null binding component to
 * inflateInternal, and the registered mapper builds the concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.ui.popup.card.BottomPurpleCardDialogViewModel;

public abstract class BottomPurpleCardDialogBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout rootLayout;

    public final LinearLayout firstLayout;

    public final LinearLayout secondLayout;

    public final RecyclerView recyclerView;

    // variables
    public BottomPurpleCardDialogViewModel viewModel;

    public static final int sFlagsNone = 0;

    public BottomPurpleCardDialogBinding(
            Object bindingComponent,
            View root,
            ConstraintLayout rootLayout,
            LinearLayout firstLayout,
            LinearLayout secondLayout,
            RecyclerView recyclerView) {

        // The third argument tells ViewDataBinding to reserve one local observable slot for
        // updateRegistration and updateLiveDataRegistration.
        super(bindingComponent, root, 1);

        // hold references
        this.rootLayout = rootLayout;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.recyclerView = recyclerView;
    }

    /** Inflates dialog_bottom_purple_card and binds it; the mapper builds the concrete binding. */
    public static BottomPurpleCardDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.dialog_bottom_purple_card, root, attachToRoot, null);
    }
}
