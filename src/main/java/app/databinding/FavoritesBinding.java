/*
 * Holds the favorites screen's collapsing toolbar include and list, plus a FavoritesViewModel
 * field. A concrete subclass created through inflate fills in that field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.ui.favorites.FavoritesViewModel;

public abstract class FavoritesBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final CollapsingAppBarBinding toolbar;

    public FavoritesViewModel viewModel;

    public final RecyclerView recyclerView;

    public FavoritesBinding(Object _bindingComponent, View _root, CollapsingAppBarBinding toolbar, RecyclerView recyclerView) {
        // Reserves 4 observable slots for the registrations the concrete subclass makes.
        super(_bindingComponent, _root, 4);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    /** Inflates fragment_favorites and binds it; the mapper builds the concrete binding. */
    public static FavoritesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_favorites, root, attachToRoot, null);
    }
}
