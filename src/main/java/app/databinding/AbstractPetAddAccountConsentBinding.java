/*
 * Abstract data binding for the pet account consent layout, keeping the coordinator root, a nested
 * bottom button binding held as toolbar, a nested bottom sheet binding held as consentLayout and
 * an assignable view model; inflate creates the concrete binding for that layout.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.pet.PetAddAccountConsentViewModel;

public abstract class AbstractPetAddAccountConsentBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;
    public AbstractPetAddAccountConsentBinding(Object bindingComponent, View view, CoordinatorLayout rootLayout, BottomButtonOneBinding2 toolbar, BottomSheetBinding consentLayout) {
        // Reserves four local observable field slots in ViewDataBinding for the concrete subclass.
        super(bindingComponent, view, 4);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.consentLayout = consentLayout;
    }
    public final CoordinatorLayout rootLayout;

    public final BottomButtonOneBinding2 toolbar;

    public final BottomSheetBinding consentLayout;

    /**
     * Stays null until assigned after construction.
     */
    public PetAddAccountConsentViewModel viewModel;

    /** Inflates fragment_pet_add_account_consent and binds it; the mapper builds the concrete binding. */
    public static AbstractPetAddAccountConsentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_pet_add_account_consent, root, attachToRoot, null);
    }
}
