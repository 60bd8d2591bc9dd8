/*
 * Abstract data binding for the prepaid transfer layout. It keeps a dim overlay view, frame and
 * coordinator containers, text and icon views, three nested bindings and a form layout with amount
 * and fee text, plus an assignable view model. The constructor stores each reference exactly as
 * the concrete subclass passes it, and inflate builds that subclass from
 * fragment_prepaid_transfer.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.prepaid.PrepaidTransferViewModel;

public abstract class PrepaidTransferBinding3 extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;
    public PrepaidTransferBinding3(Object bindingComponent, View view, View dimView, FrameLayout containerLayout, CoordinatorLayout rootLayout, TextView titleText, TextView subtitleText, ImageView closeIcon, BottomButtonOneBinding2 toolbar, PrepaidTransferBinding bodyLayout, CollapsingAppBarBinding headerLayout, ConstraintLayout formLayout, TextView amountText, TextView feeText) {
        // Seven local observable field slots are reserved for the concrete subclass's
        // registrations.
        super(bindingComponent, view, 7);
        this.dimView = dimView;
        this.containerLayout = containerLayout;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.closeIcon = closeIcon;
        // toolbar is typed as a bottom button binding, while the collapsing app bar binding is
        // stored in headerLayout.
        this.toolbar = toolbar;
        this.bodyLayout = bodyLayout;
        this.headerLayout = headerLayout;
        this.formLayout = formLayout;
        this.amountText = amountText;
        this.feeText = feeText;
    }
    public final View dimView;

    public final FrameLayout containerLayout;

    public final CoordinatorLayout rootLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ImageView closeIcon;

    public final BottomButtonOneBinding2 toolbar;

    public final PrepaidTransferBinding bodyLayout;

    public final CollapsingAppBarBinding headerLayout;

    public final ConstraintLayout formLayout;

    public final TextView amountText;

    public final TextView feeText;

    /**
     * Null until assigned after construction.
     */
    public PrepaidTransferViewModel viewModel;

    /** Inflates fragment_prepaid_transfer and binds it; the mapper builds the concrete binding. */
    public static PrepaidTransferBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_prepaid_transfer, root, attachToRoot, null);
    }
}
