/*
 * Declares the views of a pet registration form and its view model reference. They include name
 * and weight inputs, a breed list and spinner, gender, name and breed containers, labels, a
 * footer, and two included layouts. inflate builds the concrete binding from the fragment layout.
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

import com.weldetec.purpleorder.ui.pet.PetAddViewModel;

public abstract class PetAddBinding extends ViewDataBinding {

    public static final int sFieldIndex;

    static {
        sFieldIndex = 0;
    }
    /**
     * header and toolbar are bindings of included layouts, so their inner views are reached
     * through those bindings.
     */
    public final CollapsingAppBarBinding header;
    public final RecyclerView breedList;
    public final EditText nameInput;
    public final EditText weightInput;
    public final LinearLayout footer;
    public final LinearLayout nameContainer;
    public final LinearLayout breedContainer;
    public final LinearLayout genderContainer;
    public final BottomButtonOneBinding2 toolbar;
    public final AppCompatSpinner breedSpinner;
    public final CoordinatorLayout coordinator;
    public final TextView birthLabel;
    public final TextView nameLabel;
    public PetAddViewModel viewModel;

    public PetAddBinding(Object bindingComponent, View root, LinearLayout nameContainer, LinearLayout breedContainer, CoordinatorLayout coordinator, LinearLayout genderContainer, BottomButtonOneBinding2 toolbar, CollapsingAppBarBinding header, EditText nameInput, TextView nameLabel, EditText weightInput, RecyclerView breedList, AppCompatSpinner breedSpinner, TextView birthLabel, LinearLayout footer) {
        // Reserves fourteen observable slots, which a subclass indexes from 0 to 13. The
        // parameters arrive in a different order from the field declarations, so each is assigned
        // by name.
        super(bindingComponent, root, 14);
        this.nameContainer = nameContainer;
        this.breedContainer = breedContainer;
        this.coordinator = coordinator;
        this.genderContainer = genderContainer;
        this.toolbar = toolbar;
        this.header = header;
        this.nameInput = nameInput;
        this.nameLabel = nameLabel;
        this.weightInput = weightInput;
        this.breedList = breedList;
        this.breedSpinner = breedSpinner;
        this.birthLabel = birthLabel;
        this.footer = footer;
    }

    /** Inflates fragment_pet_add and binds it; the mapper builds the concrete binding. */
    public static PetAddBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // No binding component is passed; attachToRoot decides whether the inflated layout joins
        // root.
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_pet_add, root, attachToRoot, null);
    }
}
