package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Only mIcon is fixed at construction. Subclasses implement setTitle and setClickHandler, and
 * mTitle and mClickHandler stay publicly assignable.
 */
public abstract class TitleBarBinding extends ViewDataBinding {
    public String mTitle;
    public View.OnClickListener mClickHandler;
    public final ImageView mIcon;

    public TitleBarBinding(Object component, View view, ImageView icon) {
        super(component, view, 0);
        this.mIcon = icon;
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);

    public abstract void setTitle(String title);
}
