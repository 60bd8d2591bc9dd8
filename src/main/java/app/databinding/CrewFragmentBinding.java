/*
 * Abstract binding for the crew fragment layout: it holds the coordinator root, the nested binding
 * of the included collapsing app bar and a CrewViewModel variable, and inflate builds the concrete
 * binding from the layout.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.crew.CrewViewModel;

public abstract class CrewFragmentBinding extends ViewDataBinding {

    public final CollapsingAppBarBinding appBar;

    public final CoordinatorLayout rootLayout;

    public CrewViewModel viewModel;

    public static final int sDefault = 0;

    public CrewFragmentBinding(Object _bindingComponent, View root, CoordinatorLayout rootLayout, CollapsingAppBarBinding appBar) {
        // The 5 tells the base class how many observer slots to reserve for updateRegistration
        // calls.
        super(_bindingComponent, root, 5);
        this.rootLayout = rootLayout;
        this.appBar = appBar;
    }

    /** Inflates fragment_crew and binds it; the mapper builds the concrete binding. */
    public static CrewFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_crew, root, attachToRoot, null);
    }
}
