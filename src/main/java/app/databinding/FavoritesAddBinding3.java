/*
 * Abstract binding base for a layout with a coordinator, an included app bar binding, a horizontal
 * scroller with tabs, and a ViewPager2. The concrete subclass fills the view fields through the
 * constructor and sets viewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.weldetec.purpleorder.ui.favorites.FavoritesAddViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FavoritesAddBinding3 extends ViewDataBinding {

	public FavoritesAddBinding3(Object bindingComponent, View root, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, app.databinding.CollapsingAppBarBinding toolbar, android.widget.HorizontalScrollView scroller, com.google.android.material.tabs.TabLayout tabs, androidx.viewpager2.widget.ViewPager2 pager) {
		// The 5 tells ViewDataBinding how many observable slots the concrete subclass may
		// register.
		super(bindingComponent, root, 5);
		this.coordinatorLayout = coordinatorLayout;
		this.toolbar = toolbar;
		this.scroller = scroller;
		this.tabs = tabs;
		this.pager = pager;
	}

	public final CoordinatorLayout coordinatorLayout;
	public final CollapsingAppBarBinding toolbar;
	public final TabLayout tabs;
	public final ViewPager2 pager;
	public final HorizontalScrollView scroller;
	public FavoritesAddViewModel viewModel;

	static {
		DEFAULT_VALUE = 0;
	}

	public static final int DEFAULT_VALUE;

    /** Inflates fragment_question_product and binds it; the mapper builds the concrete binding. */
    public static FavoritesAddBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result of inflateInternal is cast to this class, so the layout must produce
        // a subclass of it or the call throws ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_question_product, root, attachToRoot, null);
    }
}
