/*
 * Declares an action view binding with a FrameLayout root and three values, selected, title and
 * click handler, that a concrete subclass fills through its setters. The 0 passed to the
 * superclass means it observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActionBinding extends ViewDataBinding {
    public final FrameLayout root;
    public Boolean selected;
    public String title;
    public View.OnClickListener clickHandler;

    /**
     * The View root goes to the superclass, while the field root holds the separate FrameLayout
     * argument root2.
     */
    public ActionBinding(Object bindingComponent, View root, FrameLayout root2) {
        super(bindingComponent, root, 0);
        this.root = root2;
    }


    public abstract void setClickHandler(View.OnClickListener clickHandler);

    public abstract void setTitle(String title);

    public abstract void setSelected(Boolean selected);
}
