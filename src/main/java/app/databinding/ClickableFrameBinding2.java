/*
 * Abstract data-binding base for a layout rooted at a FrameLayout, carrying a checked flag and two
 * click listeners. The three setters are abstract, so how the flag and listeners reach the views
 * depends on the concrete subclass, while rootLayout is fixed at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ClickableFrameBinding2 extends ViewDataBinding {
    public final FrameLayout rootLayout;
    public Boolean checkedFlag;
    public android.view.View.OnClickListener primaryClickListener;
    public android.view.View.OnClickListener secondaryClickListener;

    public ClickableFrameBinding2(Object bindingComponent, View root,
        FrameLayout rootLayout) {
        // The 0 tells ViewDataBinding that this binding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }

    public abstract void setPrimaryClickListener(android.view.View.OnClickListener listener);

    public abstract void setSecondaryClickListener(android.view.View.OnClickListener listener);

    public abstract void setChecked(Boolean checked);
}
