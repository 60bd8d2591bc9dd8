package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.ui.popup.card.BottomPurpleCardDialogViewModel;

/**
 * Holds the dialog's four views and its view model. The view references are final and assigned
 * once in the constructor, so they stay fixed for the binding's lifetime.
 */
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

        super(bindingComponent, root, 1);

        // hold references
        this.rootLayout = rootLayout;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.recyclerView = recyclerView;
    }
}
