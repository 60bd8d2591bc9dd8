/*
 * Holds the pet edit screen's views: the photo, name and memo inputs, a category spinner, a list,
 * a collapsing toolbar include and a bottom button include. It also has a PetModifyViewModel field
 * that a concrete subclass created through inflate fills in.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.ui.pet.PetModifyViewModel;

public abstract class PetModifyBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    /**
     * This root is a LinearLayout inside the layout and is separate from the _root view passed to
     * the base class.
     */
    public final LinearLayout root;

    public final LinearLayout photoContainer;

    public final CoordinatorLayout coordinatorLayout;

    public final LinearLayout nameContainer;

    /**
     * appBar is a BottomButtonOneBinding2 include, and toolbar below is a CollapsingAppBarBinding
     * include.
     */
    public final BottomButtonOneBinding2 appBar;

    public final CollapsingAppBarBinding toolbar;

    public final EditText nameEdit;

    public final TextView nameLabel;

    public final EditText memoEdit;

    public final RecyclerView recyclerView;

    public final AppCompatSpinner categorySpinner;

    public final TextView saveLabel;

    public PetModifyViewModel viewModel;

    public PetModifyBinding(Object _bindingComponent, View _root, LinearLayout root, LinearLayout photoContainer, CoordinatorLayout coordinatorLayout, LinearLayout nameContainer, BottomButtonOneBinding2 appBar, CollapsingAppBarBinding toolbar, EditText nameEdit, TextView nameLabel, EditText memoEdit, RecyclerView recyclerView, AppCompatSpinner categorySpinner, TextView saveLabel) {
        // Reserves 13 observable slots for the concrete subclass's registrations.
        super(_bindingComponent, _root, 13);
        this.root = root;
        this.photoContainer = photoContainer;
        this.coordinatorLayout = coordinatorLayout;
        this.nameContainer = nameContainer;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.nameEdit = nameEdit;
        this.nameLabel = nameLabel;
        this.memoEdit = memoEdit;
        this.recyclerView = recyclerView;
        this.categorySpinner = categorySpinner;
        this.saveLabel = saveLabel;
    }

    /** Inflates fragment_pet_modify and binds it; the mapper builds the concrete binding. */
    public static PetModifyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_pet_modify, root, attachToRoot, null);
    }
}
