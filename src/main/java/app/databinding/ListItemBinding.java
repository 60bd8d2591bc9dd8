/*
 * Abstract binding base for a list row with a label, two separator views and a list view. It can
 * be built from two view shapes, plain Views with a RecyclerView or four TextViews, and both
 * reserve 3 observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListItemBinding extends ViewDataBinding {

    public ListItemBinding(Object _bindingComponent, View _root
            , View dividerView,View separatorView,RecyclerView listView,TextView labelText) {
        super(_bindingComponent, _root, 3);
        this.dividerView = dividerView;
        this.separatorView = separatorView;
        this.listView = listView;
        this.labelText = labelText;

    }
    /**
     * An untyped public slot for the bound object; nothing in this class reads it.
     */
    public Object bindingRef;
    public final View dividerView;
    public final View separatorView;
    /**
     * Typed as View so that either a RecyclerView or a TextView can fill it.
     */
    public final View listView;
    public final TextView labelText;

    public ListItemBinding(Object _bindingComponent, View _root
            , TextView labelText,TextView dividerView,TextView separatorView,TextView listView) {
        super(_bindingComponent, _root, 3);
        this.labelText = labelText;
        this.dividerView = dividerView;
        this.separatorView = separatorView;
        this.listView = listView;

    }
}
