/*
 * Abstract binding for the favorites-add screen that exposes a coordinator layout, an included
 * collapsing app bar binding, a horizontally scrolling category strip, tabs and a ViewPager2, plus
 * a view model field; inflate builds the concrete subclass from the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.weldetec.purpleorder.ui.favorites.FavoritesAddViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FavoritesAddBinding extends ViewDataBinding {

    public FavoritesAddBinding(Object _bindingComponent, View _root
            , CoordinatorLayout coordinatorLayout,CollapsingAppBarBinding toolbarInclude,HorizontalScrollView categoryScroll,TabLayout tabLayout,ViewPager2 viewPager) {
        // Reserves 5 observable local fields for the concrete subclass to register.
        super(_bindingComponent, _root, 5);
        this.coordinatorLayout = coordinatorLayout;
        this.toolbarInclude = toolbarInclude;
        this.categoryScroll = categoryScroll;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;

    }
    public final CoordinatorLayout coordinatorLayout;
    public final CollapsingAppBarBinding toolbarInclude;
    public final HorizontalScrollView categoryScroll;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public static final int NO_VALUE = 0;

    /**
     * A plain field with no change notification here, so assigning it alone does not schedule a
     * rebind.
     */
    public FavoritesAddViewModel viewModel;

    /** Inflates fragment_favorites_add and binds it; the mapper builds the concrete binding. */
    public static FavoritesAddBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With a null binding component, inflateInternal uses the default component; its generic
        // result is returned as this type.
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_favorites_add, root, attachToRoot, null);
    }
}
