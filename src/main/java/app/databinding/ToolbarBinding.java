/*
 * Abstract binding for a collapsing toolbar with left, right, search and menu icons, holding the
 * title, subtitle and click listeners as public fields. Values go in through the abstract setters,
 * and with zero observable slots this binding reacts only to those setter calls, not to field
 * changes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarBinding extends ViewDataBinding {

  public final AppBarLayout appbar;
  public final ImageView leftIcon;
  public final ImageView rightIcon;
  public final ImageView searchView;
  public final CollapsingToolbarLayout toolbarLayout;
  public final ImageView toolbarMenu;
  public final MaterialToolbar toolbarView;

  public String mSubtitle;
  public String mTitle;
  public android.view.View.OnClickListener mSearchClickListener;
  public android.view.View.OnClickListener mNavigationClickListener;
  public android.view.View.OnClickListener mMenuClickListener;
  public android.view.View.OnClickListener mRightClickListener;
  public android.view.View.OnClickListener mLeftClickListener;

  public ToolbarBinding(Object bindingComponent, View root,
      AppBarLayout appbar, ImageView leftIcon, ImageView rightIcon, ImageView searchView,
      CollapsingToolbarLayout toolbarLayout, ImageView toolbarMenu, MaterialToolbar toolbarView) {
    // A count of 0 means no observables are registered; values change only through the setters
    // below.
    super(bindingComponent, root, 0);
    this.appbar = appbar;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.searchView = searchView;
    this.toolbarLayout = toolbarLayout;
    this.toolbarMenu = toolbarMenu;
    this.toolbarView = toolbarView;
  }

  public abstract void setOnSearchClickListener(android.view.View.OnClickListener navigationClickListener);

  public abstract void setOnMenuClickListener(android.view.View.OnClickListener menuClickListener);

  public abstract void setOnRightClickListener(android.view.View.OnClickListener rightClickListener);

  public abstract void setOnLeftIconClickListener(android.view.View.OnClickListener leftClickListener);

  /**
   * Declared abstract, so the concrete binding decides how the title and subtitle reach the views
   * and when it rebinds.
   */
  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);
}
