/*
 * Abstract binding for the member-email fragment layout, exposing the email and domain inputs, a
 * domain spinner, a title and a nested collapsing app bar binding, plus a MemberEmailViewModel
 * slot. inflate() hands fragment_member_email to ViewDataBinding.inflateInternal, which returns
 * the concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.members.MemberEmailViewModel;

public abstract class MemberEmailBinding extends ViewDataBinding {
    public final CollapsingAppBarBinding toolbar;
    public final EditText emailInput;
    public final TextView titleView;
    public final EditText domainInput;
    public final AppCompatSpinner domainSpinner;
    public final CoordinatorLayout coordinatorLayout;

    /**
     * The constructor leaves this unset, so it is null until assigned.
     */
    public MemberEmailViewModel viewModel;

    public MemberEmailBinding(Object _bindingComponent, View _root, CoordinatorLayout coordinatorLayout,
                              TextView titleView, CollapsingAppBarBinding toolbar, EditText emailInput,
                              EditText domainInput, AppCompatSpinner domainSpinner) {
        // Seven observable-field slots are reserved in ViewDataBinding for change tracking by the
        // concrete subclass.
        super(_bindingComponent, _root, 7);
        this.coordinatorLayout = coordinatorLayout;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.emailInput = emailInput;
        this.domainInput = domainInput;
        this.domainSpinner = domainSpinner;
    }

    /** Inflates fragment_member_email and binds it; the mapper builds the concrete binding. */
    public static MemberEmailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_member_email, root, attachToRoot, null);
    }
}
