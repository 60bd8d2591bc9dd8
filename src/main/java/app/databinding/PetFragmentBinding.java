/*
 * Abstract binding for the pet fragment layout: it holds two nested bindings for included layouts,
 * the pet recycler and a PetViewModel variable, and inflate creates the concrete binding from the
 * layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.ui.pet.PetViewModel;

public abstract class PetFragmentBinding extends ViewDataBinding {

    public final ToolbarBinding emptyBinding;

    public final ClickableFrameBinding headerBinding;

    public final RecyclerView recyclerView;

    public static final int sDefault = 0;

    public PetViewModel viewModel;

    /**
     * The clickable-frame binding comes before the toolbar binding in the parameters; each one is
     * stored in the field of the same name.
     */
    public PetFragmentBinding(Object _bindingComponent, View root, ClickableFrameBinding headerBinding, ToolbarBinding emptyBinding, RecyclerView recyclerView) {
        // 5 reserves that many observer slots for the binding's observable fields.
        super(_bindingComponent, root, 5);
        this.headerBinding = headerBinding;
        this.emptyBinding = emptyBinding;
        this.recyclerView = recyclerView;
    }

    /** Inflates fragment_pet and binds it; the mapper builds the concrete binding. */
    public static PetFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_pet, root, attachToRoot, null);
    }
}
