/*
 * Abstract binding for the pet_hy fragment layout that holds a coordinator layout, an included
 * ToolbarBinding stored as errorInclude and a message TextView, plus a view model field; inflate
 * builds the concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.pet.PetHyViewModel;

public abstract class PetHyBinding extends ViewDataBinding {

    public PetHyBinding(Object _bindingComponent, View _root
            , CoordinatorLayout coordinatorLayout,ToolbarBinding errorInclude,TextView messageText) {
        // Reserves 4 observable local fields.
        super(_bindingComponent, _root, 4);
        this.coordinatorLayout = coordinatorLayout;
        this.errorInclude = errorInclude;
        this.messageText = messageText;

    }
    public final CoordinatorLayout coordinatorLayout;
    public final ToolbarBinding errorInclude;
    public final TextView messageText;

    public static final int NO_VALUE = 0;

    /**
     * A plain field; assigning it does not request a rebind.
     */
    public PetHyViewModel viewModel;

    /** Inflates fragment_pet_hy and binds it; the mapper builds the concrete binding. */
    public static PetHyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_pet_hy, root, attachToRoot, null);
    }
}
