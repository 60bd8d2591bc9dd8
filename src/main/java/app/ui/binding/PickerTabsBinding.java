/*
 * Holds the tab layout and title bar binding of a picker screen; the constructor receives more
 * views but keeps only these two.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.kakao.sdk.friend.view.EmptyView;

public final class PickerTabsBinding {
  public final TitleBarBinding contentBinding;

  public final TabLayout tabLayout;

  public PickerTabsBinding(
          final TextView textPickedCount,
          final EmptyView viewpager,
          final TextView name,
          final ViewPager2 textTotalCount,
          final TabLayout headerCenterLayout,
          final TitleBarBinding contentBinding) {
      // The TabLayout argument arrives under the parameter name headerCenterLayout.
      this.tabLayout = headerCenterLayout;
      this.contentBinding = contentBinding;
  }
}
