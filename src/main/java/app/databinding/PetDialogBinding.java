/*
 * Abstract data binding for the pet dialog layout, holding six text views, four image views and an
 * assignable dialog view model. The constructor stores exactly what the concrete subclass passes
 * in, and inflate builds that subclass from dialog_pet.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.popup.pet.PetDialogViewModel;

public abstract class PetDialogBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;
    public PetDialogBinding(Object bindingComponent, View view, TextView titleText, TextView subtitleText, ImageView leftIcon, ImageView rightIcon, ImageView closeIcon, ImageView badgeIcon, TextView priceText, TextView countText, TextView dateText, TextView noteText) {
        // Two local observable field slots are reserved in ViewDataBinding for the subclass's
        // registrations.
        super(bindingComponent, view, 2);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.closeIcon = closeIcon;
        this.badgeIcon = badgeIcon;
        this.priceText = priceText;
        this.countText = countText;
        this.dateText = dateText;
        this.noteText = noteText;
    }
    public final TextView titleText;

    public final TextView subtitleText;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final ImageView closeIcon;

    public final ImageView badgeIcon;

    public final TextView priceText;

    public final TextView countText;

    public final TextView dateText;

    public final TextView noteText;

    /**
     * Not set by the constructor, so it is null until assigned.
     */
    public PetDialogViewModel viewModel;

    /** Inflates dialog_pet and binds it; the mapper builds the concrete binding. */
    public static PetDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic inflateInternal result is returned typed as PetDialogBinding by inference.
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.dialog_pet, root, attachToRoot, null);
    }
}
