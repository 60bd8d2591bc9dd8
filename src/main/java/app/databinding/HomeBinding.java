/*
 * Abstract binding for the home screen that exposes an app bar, a coordinator layout, a banner
 * ViewPager2, an included header binding and a RecyclerView, together with a view model field;
 * inflate inflates fragment_home and returns the concrete binding.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.weldetec.purpleorder.ui.main.home.HomeViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class HomeBinding extends ViewDataBinding {

    public HomeBinding(Object _bindingComponent, View _root
            , AppBarLayout appBarLayout,CoordinatorLayout coordinatorLayout,ViewPager2 bannerPager,HomeBinding3 headerInclude,RecyclerView recyclerView) {
        // Reserves 7 observable local fields for the subclass.
        super(_bindingComponent, _root, 7);
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.bannerPager = bannerPager;
        this.headerInclude = headerInclude;
        this.recyclerView = recyclerView;

    }
    public final AppBarLayout appBarLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final ViewPager2 bannerPager;
    public final HomeBinding3 headerInclude;
    public final RecyclerView recyclerView;

    public static final int NO_VALUE = 0;

    /**
     * Assigning this field does not trigger a rebind by itself.
     */
    public HomeViewModel viewModel;

    /** Inflates fragment_home and binds it; the mapper builds the concrete binding. */
    public static HomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passing null as the component selects the default binding component.
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_home, root, attachToRoot, null);
    }
}
