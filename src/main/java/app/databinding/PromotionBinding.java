/*
 * Declares a promotion screen binding with a coordinator, a ViewPager2 and a TabLayout, plus its
 * view model reference. inflate builds the concrete binding from the fragment layout.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.weldetec.purpleorder.ui.notice.PromotionViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class PromotionBinding extends ViewDataBinding {

    public static final int sFieldIndex;

    static {
        sFieldIndex = 0;
    }
    public final CoordinatorLayout coordinator;
    public final ViewPager2 pager;
    public final TabLayout tabs;
    public PromotionViewModel viewModel;

    public PromotionBinding(Object bindingComponent, View root, CoordinatorLayout coordinator, ViewPager2 pager, TabLayout tabs) {
        // Reserves one observable slot, index 0, for a subclass.
        super(bindingComponent, root, 1);
        this.coordinator = coordinator;
        this.pager = pager;
        this.tabs = tabs;
    }

    /** Inflates fragment_promotion and binds it; the mapper builds the concrete binding. */
    public static PromotionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // No binding component is passed; attachToRoot decides whether the inflated layout joins
        // root.
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_promotion, root, attachToRoot, null);
    }
}
