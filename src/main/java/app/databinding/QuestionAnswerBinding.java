/*
 * Abstract binding for the question answer screen. It exposes a coordinator layout, two included
 * bindings (a BottomButtonOneBinding2 header and a collapsing app bar), a title, three images, and
 * two LinearLayouts for tags and buttons, alongside a view model field. The constructor only
 * assigns fields and reserves 9 observable local fields. inflate inflates fragment_question_answer
 * with the default component and returns the concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.question.QuestionAnswerViewModel;

public abstract class QuestionAnswerBinding extends ViewDataBinding {

    public QuestionAnswerBinding(Object _bindingComponent, View _root
            , CoordinatorLayout coordinatorLayout,BottomButtonOneBinding2 headerInclude,CollapsingAppBarBinding toolbarInclude,TextView titleText,ImageView closeImage,ImageView shareImage,ImageView bannerImage,LinearLayout tagLayout,LinearLayout buttonLayout) {
        super(_bindingComponent, _root, 9);
        this.coordinatorLayout = coordinatorLayout;
        this.headerInclude = headerInclude;
        this.toolbarInclude = toolbarInclude;
        this.titleText = titleText;
        this.closeImage = closeImage;
        this.shareImage = shareImage;
        this.bannerImage = bannerImage;
        this.tagLayout = tagLayout;
        this.buttonLayout = buttonLayout;

    }
    public final CoordinatorLayout coordinatorLayout;
    /**
     * The header and the toolbar are separate binding objects for included layouts, and their
     * views are reached through them.
     */
    public final BottomButtonOneBinding2 headerInclude;
    public final CollapsingAppBarBinding toolbarInclude;
    public final TextView titleText;
    public final ImageView closeImage;
    public final ImageView shareImage;
    public final ImageView bannerImage;
    public final LinearLayout tagLayout;
    public final LinearLayout buttonLayout;

    public static final int NO_VALUE = 0;

    /**
     * Assigning this field does not trigger a rebind by itself.
     */
    public QuestionAnswerViewModel viewModel;

    /** Inflates fragment_question_answer and binds it; the mapper builds the concrete binding. */
    public static QuestionAnswerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_question_answer, root, attachToRoot, null);
    }
}
