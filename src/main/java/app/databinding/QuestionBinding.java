/*
 * Holds the question screen's bottom button include, plain toolbar include and list, plus a
 * QuestionViewModel field. A concrete subclass created through inflate fills in that field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.ui.question.QuestionViewModel;

public abstract class QuestionBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final BottomButtonOneBinding2 appBar;

    public final ToolbarBinding toolbar;

    public QuestionViewModel viewModel;

    public final RecyclerView recyclerView;

    public QuestionBinding(Object _bindingComponent, View _root, BottomButtonOneBinding2 appBar, ToolbarBinding toolbar, RecyclerView recyclerView) {
        // Reserves 4 observable slots for the concrete subclass's registrations.
        super(_bindingComponent, _root, 4);
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    /** Inflates fragment_question and binds it; the mapper builds the concrete binding. */
    public static QuestionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_question, root, attachToRoot, null);
    }
}
