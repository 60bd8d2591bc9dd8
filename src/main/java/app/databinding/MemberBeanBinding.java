/*
 * Binding for the member list screen: a coordinator container with an included collapsing app bar
 * and a RecyclerView, plus a bindable MemberBeanViewModel; inflate builds it from
 * fragment_member_bean.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.ui.members.MemberBeanViewModel;

public abstract class MemberBeanBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Included-layout binding; the app bar's own views are reached through it.
     */
    @NonNull
    public final CollapsingAppBarBinding appBar;

    @NonNull
    public final CoordinatorLayout container;

    @Bindable
    public MemberBeanViewModel memberBeanViewModel;

    @NonNull
    public final RecyclerView memberList;

    public MemberBeanBinding(final Object o, @NonNull final View view, final CoordinatorLayout coordinatorLayout, final CollapsingAppBarBinding collapsingAppBarBinding, @NonNull final RecyclerView memberList) {
        // Reserves 4 observable registrations for the concrete binding.
        super(o, view, 4);
        container = coordinatorLayout;
        appBar = collapsingAppBarBinding;
        this.memberList = memberList;
    }

    /** Inflates fragment_member_bean and binds it; the mapper builds the concrete binding. */
    public static MemberBeanBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned root view.
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_member_bean, root, attachToRoot, null);
    }
}
