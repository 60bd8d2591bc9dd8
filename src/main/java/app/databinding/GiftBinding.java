/*
 * Abstract data binding for the gift screen. It holds direct references to the back and search
 * icons, the left and right buttons, the tab layout and the toolbar. It also holds two pairs of
 * horizontal scroll containers and pagers, one pair for cards and one for prepaid items, together
 * with the GiftViewModel variable. Screen code reaches the views through these fields instead of
 * looking them up, and inflate builds the concrete binding from the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.weldetec.purpleorder.ui.main.gift.GiftViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public abstract class GiftBinding extends ViewDataBinding {

  public static final int $dataId;

  public final ImageView backIcon;

  public final AppCompatButton leftButton;

  public final AppCompatButton rightButton;

  public final ImageView searchIcon;

  public final CoordinatorLayout coordinator;

  public final HorizontalScrollView cardScroll;

  public final HorizontalScrollView prepaidScroll;

  public final TabLayout tabLayout;

  public final MaterialToolbar toolbar;

  public final ViewPager2 cardPager;

  public final ViewPager2 prepaidPager;

  public GiftViewModel viewModel;

  public GiftBinding(Object $bindingComponent, View $root,
      ImageView backIcon,
      AppCompatButton leftButton,
      AppCompatButton rightButton,
      ImageView searchIcon,
      CoordinatorLayout coordinator,
      HorizontalScrollView cardScroll,
      HorizontalScrollView prepaidScroll,
      TabLayout tabLayout,
      MaterialToolbar toolbar,
      ViewPager2 cardPager,
      ViewPager2 prepaidPager) {
    // 7 is the number of observable slots the concrete subclass can register. Each view field is
    // assigned once here and cannot change afterwards because it is final.
    super($bindingComponent, $root, 7);
    this.backIcon = (backIcon);
    this.leftButton = (leftButton);
    this.rightButton = (rightButton);
    this.searchIcon = (searchIcon);
    this.coordinator = (coordinator);
    this.cardScroll = (cardScroll);
    this.prepaidScroll = (prepaidScroll);
    this.tabLayout = (tabLayout);
    this.toolbar = (toolbar);
    this.cardPager = (cardPager);
    this.prepaidPager = (prepaidPager);
  }

  static {
    // $dataId gets its value in this static block rather than at its declaration, and since it is
    // final it keeps 0 after class loading.
    $dataId = 0;
  }

  /** Inflates fragment_gift and binds it; the mapper builds the concrete binding. */
  public static GiftBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_gift, root, attachToRoot, null);
  }
}
