/*
 * Declares the views of a member receipt screen (date and amount texts, a coordinator and an
 * included collapsing toolbar) and its view model reference. inflate builds the concrete binding
 * from the fragment layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.members.MemberReceiptViewModel;

public abstract class MemberReceiptBinding extends ViewDataBinding {

    public static final int sFieldIndex;

    static {
        sFieldIndex = 0;
    }
    public final TextView dateView;
    public final TextView amountView;
    public final CoordinatorLayout coordinator;
    /**
     * Binding of an included layout rather than a plain view.
     */
    public final CollapsingAppBarBinding toolbar;
    public MemberReceiptViewModel viewModel;

    public MemberReceiptBinding(Object bindingComponent, View root, TextView dateView, TextView amountView, CoordinatorLayout coordinator, CollapsingAppBarBinding toolbar) {
        // Reserves seven observable slots, which a subclass indexes from 0 to 6.
        super(bindingComponent, root, 7);
        this.dateView = dateView;
        this.amountView = amountView;
        this.coordinator = coordinator;
        this.toolbar = toolbar;
    }

    /** Inflates fragment_member_receipt and binds it; the mapper builds the concrete binding. */
    public static MemberReceiptBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // No binding component is passed; attachToRoot decides whether the inflated layout joins
        // root.
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_member_receipt, root, attachToRoot, null);
    }
}
