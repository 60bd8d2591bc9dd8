/*
 * Declares the views of a bottom pet dialog (header, empty state, pet list, footer, close button
 * and recycler) plus a view model reference, for a concrete binding to assign. inflate builds that
 * binding from the dialog layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.ui.popup.pet.BottomPurplePetViewModel;

public abstract class BottomPurplePetBinding extends ViewDataBinding {

    public static final int sFieldIndex;

    static {
        sFieldIndex = 0;
    }
    public final ConstraintLayout root;
    public final LinearLayout headerLayout;
    public final LinearLayout emptyLayout;
    public final LinearLayout petList;
    public final LinearLayout footerLayout;
    public final View closeButton;
    public final RecyclerView petRecycler;
    public BottomPurplePetViewModel viewModel;

    public BottomPurplePetBinding(View root, View closeButton, LinearLayout headerLayout, LinearLayout emptyLayout, LinearLayout petList, LinearLayout footerLayout, ConstraintLayout root2, RecyclerView petRecycler, Object bindingComponent) {
        // Reserves two observable slots, which a subclass indexes as 0 and 1. The View root goes
        // to the superclass, while the field root takes root2, the ConstraintLayout.
        super(bindingComponent, root, 2);
        this.root = root2;
        this.headerLayout = headerLayout;
        this.emptyLayout = emptyLayout;
        this.petList = petList;
        this.footerLayout = footerLayout;
        this.closeButton = closeButton;
        this.petRecycler = petRecycler;
    }

    /** Inflates dialog_bottom_purple_pet and binds it; the mapper builds the concrete binding. */
    public static BottomPurplePetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root. No binding component is
        // passed.
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.dialog_bottom_purple_pet, root, attachToRoot, null);
    }
}
