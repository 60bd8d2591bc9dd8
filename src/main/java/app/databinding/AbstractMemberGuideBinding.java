/*
 * Abstract data binding for the member guide layout. It holds final references to three buttons,
 * the coordinator root, a nested collapsing app bar binding and three linear layouts, plus a view
 * model slot. Its static inflate call is the entry point that hands back a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.members.MemberGuideViewModel;

public abstract class AbstractMemberGuideBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;
    public AbstractMemberGuideBinding(Object bindingComponent, View view, AppCompatButton confirmButton, AppCompatButton cancelButton, AppCompatButton retryButton, CoordinatorLayout rootLayout, CollapsingAppBarBinding toolbar, LinearLayout contentLayout, LinearLayout guideLayout, LinearLayout footerLayout) {
        // The 6 is the local observable field count passed to ViewDataBinding, which sizes the
        // listener slots that the concrete subclass registers into.
        super(bindingComponent, view, 6);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.retryButton = retryButton;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.guideLayout = guideLayout;
        this.footerLayout = footerLayout;
    }
    public final AppCompatButton confirmButton;

    public final AppCompatButton cancelButton;

    public final AppCompatButton retryButton;

    public final CoordinatorLayout rootLayout;

    public final CollapsingAppBarBinding toolbar;

    public final LinearLayout contentLayout;

    public final LinearLayout guideLayout;

    public final LinearLayout footerLayout;

    /**
     * Not final and not set by the constructor, so it stays null until something assigns it after
     * construction.
     */
    public MemberGuideViewModel viewModel;

    /** Inflates fragment_member_guide and binds it; the mapper builds the concrete binding. */
    public static AbstractMemberGuideBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The null last argument means no explicit binding component is supplied for this
        // inflation.
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_member_guide, root, attachToRoot, null);
    }
}
