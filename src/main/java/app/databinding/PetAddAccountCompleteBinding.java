/*
 * Abstract binding for the pet-add-account-complete fragment layout, holding a coordinator root, a
 * nested bottom sheet binding stored as toolbar, a message view and a
 * PetAddAccountCompleteViewModel slot. inflate() passes fragment_pet_add_account_complete to
 * ViewDataBinding.inflateInternal to get the concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.pet.PetAddAccountCompleteViewModel;

public abstract class PetAddAccountCompleteBinding extends ViewDataBinding {
    public final TextView messageView;
    public final CoordinatorLayout coordinatorLayout;
    public final BottomSheetBinding toolbar;

    /**
     * The constructor leaves this null until it is assigned.
     */
    public PetAddAccountCompleteViewModel viewModel;

    public PetAddAccountCompleteBinding(Object _bindingComponent, View _root,
                                        CoordinatorLayout coordinatorLayout, BottomSheetBinding toolbar,
                                        TextView messageView) {
        // Two observable-field slots are reserved for change tracking by the concrete subclass.
        super(_bindingComponent, _root, 2);
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
        this.messageView = messageView;
    }

    /** Inflates fragment_pet_add_account_complete and binds it; the mapper builds the concrete binding. */
    public static PetAddAccountCompleteBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_pet_add_account_complete, root, attachToRoot, null);
    }
}
