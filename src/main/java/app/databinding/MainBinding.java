/*
 * Abstract binding for the main activity layout that holds the root ConstraintLayout, an included
 * ImageOnlyBinding and a bottom navigation bar, plus a view model field; inflate inflates
 * activity_main with the default component.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.activity.main.MainViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainBinding extends ViewDataBinding {

    public MainBinding(Object _bindingComponent, View _root
            , ConstraintLayout rootLayout,ImageOnlyBinding drawerInclude,BottomNavigationView bottomNav) {
        // Reserves 3 observable local fields for the concrete subclass.
        super(_bindingComponent, _root, 3);
        this.rootLayout = rootLayout;
        this.drawerInclude = drawerInclude;
        this.bottomNav = bottomNav;

    }
    public final ConstraintLayout rootLayout;
    public final ImageOnlyBinding drawerInclude;
    public final BottomNavigationView bottomNav;

    /**
     * A plain assignable field; setting it does not request a rebind here.
     */
    public MainViewModel viewModel;

    /** Inflates activity_main and binds it; the mapper builds the concrete binding. */
    public static MainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.activity_main, root, attachToRoot, null);
    }
}
