/*
 * Abstract binding base holding a root ConstraintLayout and a content view, built by one of two
 * constructors: a RecyclerView variant that reserves 6 observable local fields, or an ImageView
 * variant that reserves 3. contentView is typed View so either widget fits, and bindingRef is an
 * untyped public slot.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentContainerBinding extends ViewDataBinding {

    public ContentContainerBinding(Object _bindingComponent, View _root
            , ConstraintLayout rootLayout,RecyclerView contentView) {
        super(_bindingComponent, _root, 6);
        this.rootLayout = rootLayout;
        this.contentView = contentView;

    }
    public Object bindingRef;
    public final View contentView;
    public final ConstraintLayout rootLayout;

    public ContentContainerBinding(Object _bindingComponent, View _root
            , ImageView contentView,ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, 3);
        this.contentView = contentView;
        this.rootLayout = rootLayout;

    }
}
