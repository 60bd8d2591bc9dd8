/*
 * Abstract binding for a frame-layout bottom button that keeps a text and a Boolean flag, with
 * abstract setters that concrete subclasses implement to store and apply them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BottomDisableButtonBinding extends ViewDataBinding {

    public BottomDisableButtonBinding(Object bindingComponent, View view, FrameLayout rootLayout) {
        super(bindingComponent, view, 0);
        this.rootLayout = rootLayout;
    }
    public String text;

    public Boolean flag;

    public final FrameLayout rootLayout;

    public abstract void setText(String text);

    public abstract void setFlag(Boolean flag);

}
