/*
 * Declares the views of a profile layout and its item reference for a concrete binding to assign.
 * These are avatar, badge, back button, name, level, point and date texts, an info and a root
 * layout, and four linear sections. The item field is typed as PrepaidCardItem2, not a view model,
 * and this class has no inflate helper.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.item.PrepaidCardItem2;

public abstract class ProfileBinding2 extends ViewDataBinding {
    public final ImageView avatarView;
    public final ImageView badgeView;
    public final AppCompatImageButton backButton;
    public final TextView nameView;
    public final TextView levelView;
    public final TextView pointView;
    public final TextView dateView;
    public final ConstraintLayout infoLayout;
    public final ConstraintLayout rootLayout;

    public final LinearLayout menuLayout;
    public final LinearLayout headerLayout;
    public final LinearLayout footerLayout;
    public final LinearLayout cardLayout;
    /**
     * Holds the bound PrepaidCardItem2; a subclass is expected to read it when updating views.
     */
    public PrepaidCardItem2 viewModel;

    public ProfileBinding2(Object bindingComponent, View root, AppCompatImageButton backButton, LinearLayout headerLayout, TextView nameView, ImageView avatarView, LinearLayout cardLayout, ImageView badgeView, LinearLayout menuLayout, ConstraintLayout infoLayout, TextView pointView, TextView levelView, TextView dateView, ConstraintLayout rootLayout, LinearLayout footerLayout) {
        // Reserves two observable slots, which a subclass indexes as 0 and 1. The constructor
        // parameters follow layout order rather than field order, so each one is assigned by name.
        super(bindingComponent, root, 2);
        this.backButton = backButton;
        this.headerLayout = headerLayout;
        this.nameView = nameView;
        this.avatarView = avatarView;
        this.cardLayout = cardLayout;
        this.badgeView = badgeView;
        this.menuLayout = menuLayout;
        this.infoLayout = infoLayout;
        this.pointView = pointView;
        this.levelView = levelView;
        this.dateView = dateView;
        this.rootLayout = rootLayout;
        this.footerLayout = footerLayout;
    }


}
