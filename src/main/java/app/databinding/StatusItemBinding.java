/*
 * Abstract binding base shared by three row shapes that differ in widget types, each with its own
 * constructor. The first takes six TextViews with 4 observable fields, the second TextViews,
 * images and a LinearLayout with 2, and the third a ConstraintLayout, an image, plain views and a
 * RecyclerView with 1. Only iconView is a TextView in every shape; the other fields are plain View
 * so each constructor's widgets fit.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class StatusItemBinding extends ViewDataBinding {

    public StatusItemBinding(Object _bindingComponent, View _root
            , TextView iconView,TextView titleView,TextView badgeView,TextView subtitleView,TextView footerView,TextView dividerView) {
        super(_bindingComponent, _root, 4);
        this.iconView = iconView;
        this.titleView = titleView;
        this.badgeView = badgeView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
        this.dividerView = dividerView;

    }
    /**
     * An untyped public slot for the bound object; this class does not read it.
     */
    public Object boundData;
    public final TextView iconView;
    public final View titleView;
    public final View footerView;
    public final View badgeView;
    public final View subtitleView;
    public final View dividerView;

    public StatusItemBinding(Object _bindingComponent, View _root
            , TextView iconView,TextView titleView,ImageView footerView,LinearLayout badgeView,ImageView subtitleView,TextView dividerView) {
        // In this shape footerView and subtitleView are images and badgeView is a LinearLayout,
        // and only 2 observable fields are reserved.
        super(_bindingComponent, _root, 2);
        this.iconView = iconView;
        this.titleView = titleView;
        this.footerView = footerView;
        this.badgeView = badgeView;
        this.subtitleView = subtitleView;
        this.dividerView = dividerView;

    }
    public StatusItemBinding(Object _bindingComponent, View _root
            , ConstraintLayout titleView,ImageView footerView,View badgeView,View subtitleView,RecyclerView dividerView,TextView iconView) {
        // In this shape titleView is the ConstraintLayout and dividerView a RecyclerView, and
        // iconView is passed last.
        super(_bindingComponent, _root, 1);
        this.titleView = titleView;
        this.footerView = footerView;
        this.badgeView = badgeView;
        this.subtitleView = subtitleView;
        this.dividerView = dividerView;
        this.iconView = iconView;

    }
}
