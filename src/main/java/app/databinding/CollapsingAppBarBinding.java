/*
 * Abstract binding for a collapsing app bar: it holds the app bar, collapsing and material
 * toolbars and five image views. It also carries plain fields for the title, scrim color and click
 * listeners, which a subclass fills through the abstract setters. With zero observed slots,
 * nothing here reacts to LiveData; views change only when a subclass binds new values.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class CollapsingAppBarBinding extends ViewDataBinding {
  public final AppBarLayout appBar;
  public final CollapsingToolbarLayout collapsingToolbar;
  public final ImageView backButton;
  public final ImageView closeButton;
  public final ImageView logoImage;
  public final ImageView menuButton;
  public final ImageView searchButton;
  public final MaterialToolbar toolbar;
  public String title;
  /**
   * Boxed, so it can be null until a color is set.
   */
  public Integer scrimColor;
  public View.OnClickListener backClickListener;
  public View.OnClickListener closeClickListener;
  public View.OnClickListener doneClickListener;
  public View.OnClickListener homeClickListener;
  public View.OnClickListener menuClickListener;
  public View.OnClickListener searchClickListener;
  /**
   * Parameters map by position: title_back_button to backButton, title_app_menu to menuButton, and
   * the layout ids to appBar, collapsingToolbar and toolbar.
   */
  public CollapsingAppBarBinding(Object bindingComponent, View root, AppBarLayout app_bar_layout, ImageView title_back_button, ImageView title_app_menu, ImageView search_button, ImageView close_button, CollapsingToolbarLayout collapsing_toolbar_layout, ImageView logo_image, MaterialToolbar toolbar_layout) {
    super(bindingComponent, root, 0);
    this.appBar = app_bar_layout;
    this.backButton = title_back_button;
    this.menuButton = title_app_menu;
    this.searchButton = search_button;
    this.closeButton = close_button;
    this.collapsingToolbar = collapsing_toolbar_layout;
    this.logoImage = logo_image;
    this.toolbar = toolbar_layout;
  }
  public abstract void setBackClickListener(View.OnClickListener BackClickListener);
  public abstract void setCloseClickListener(View.OnClickListener CloseClickListener);
  public abstract void setDoneClickListener(View.OnClickListener DoneClickListener);
  public abstract void setMenuClickListener(View.OnClickListener MenuClickListener);
  public abstract void setSearchClickListener(View.OnClickListener SearchClickListener);
  public abstract void setScrimColor(Integer ScrimColor);
  public abstract void setTitle(String Title);
}
