/*
 * Abstract binding for a dialog that holds an icon, a title, a message, a confirm text and a
 * button container, plus a view model field. Concrete subclasses fill these in and write the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.common.CommonDialogViewModel;

public abstract class CommonDialogBinding extends ViewDataBinding {

    public static final int NONE;

    public final LinearLayoutCompat buttonContainer;

    public final AppCompatImageView iconView;

    public final TextView messageView;

    public final TextView titleView;

    public CommonDialogViewModel viewModel;

    public final TextView confirmView;

    static {
        NONE = 0;
    }

    public CommonDialogBinding(Object dataBindingComponent, View root, AppCompatImageView iconView, LinearLayoutCompat buttonContainer, TextView titleView, TextView messageView, TextView confirmView) {
        // The 8 passed to ViewDataBinding is the number of observable local field slots.
        super(dataBindingComponent, root, 8);
        this.iconView = iconView;
        this.buttonContainer = buttonContainer;
        this.titleView = titleView;
        this.messageView = messageView;
        this.confirmView = confirmView;
    }
}
