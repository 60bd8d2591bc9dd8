/*
 * Holds the views of a collapsing toolbar layout and three bindable inputs (title, click listener
 * and elevation) that a concrete subclass applies to those views through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class CollapsingToolbarBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final ImageView logoImage;

    @Bindable
    public Integer toolbarElevation;

    @Bindable
    public View.OnClickListener clickListener;

    @Bindable
    public String title;

    @NonNull
    public final MaterialToolbar toolbar;

    public CollapsingToolbarBinding(final Object o, @NonNull final View view, final AppBarLayout appBarLayout, @NonNull final ImageView logoImage, final CollapsingToolbarLayout collapsingToolbarLayout, @NonNull final MaterialToolbar toolbar) {
        // A count of 0 reserves no observable registrations, so nothing here observes data; the
        // inputs arrive only through the setters.
        super(o, view, 0);
        appBar = appBarLayout;
        this.logoImage = logoImage;
        collapsingToolbar = collapsingToolbarLayout;
        this.toolbar = toolbar;
    }

    public abstract void setClickListener(@Nullable final View.OnClickListener clickListener);

    public abstract void setTitle(@Nullable final String title);

    public abstract void setToolbarElevation(@Nullable final Integer toolbarElevation);
}
