package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.weldetec.purpleorder.ui.info.InfoViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentInfoBinding extends ViewDataBinding {
  public static final int NO_FLAGS;

  /**
   * stays null until the concrete binding's setVariable assigns it
   */
  public InfoViewModel viewModel;

  static {
    NO_FLAGS = 0;
  }

  public FragmentInfoBinding(Object bindingComponent, View root,
      BottomSheetBinding toolbarInclude, ViewPager2 viewPager, TabLayout tabLayout) {
    // 3 observable slots; toolbarInclude is an included binding, not a view
    super(bindingComponent, root, 3);
    this.toolbarInclude = toolbarInclude;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

    public final BottomSheetBinding toolbarInclude;
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;

    /** Inflates fragment_info and binds it; the mapper builds the concrete binding. */
    public static FragmentInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_info, root, attachToRoot, null);
    }
}
