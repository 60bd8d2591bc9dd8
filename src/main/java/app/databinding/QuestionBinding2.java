/*
 * Binds a question list screen: two includes, a RecyclerView of questions and a bottomLayout
 * ConstraintLayout. executeBindings reads two LiveData values from the QuestionViewModel,
 * toastMessages shown as the toolbar title and productItems shown as the list. Each is observed
 * under a local field id, so a change comes back through onFieldChange, sets a dirty bit and
 * triggers another pass. The list size decides whether the recycler or bottomLayout is visible.
 * Two ClickListener ids route taps to onClick: id 1 from the toolbar's right click finishes via
 * the view model, and id 2 from appBar asks the navigator to register.
 */
package app.databinding;

import callback.ClickListener;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.codec.VisibilityUtils;
import app.common.InitialLiveData;
import app.common.RecyclerUiUtils;
import questionadd.QuestionActionListener;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.ui.question.QuestionViewModel;

import java.util.List;

public final class QuestionBinding2 extends QuestionBinding implements ClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Nine slots: root 0, recycler 1, bottomLayout 2, the two includes 3 and 4, and id-mapped
        // views 5 to 8.
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(0, new String[]{"include_appbar_scroll_title", "include_bottom_button_one"}, new int[]{3, 4}, new int[]{R.layout.include_appbar_scroll_title, R.layout.include_bottom_button_one});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.layout, 5);
        VIEWS_WITH_IDS.put(R.id.layout_search, 6);
        VIEWS_WITH_IDS.put(R.id.search_message, 7);
        VIEWS_WITH_IDS.put(R.id.line, 8);
    }


    // Bits: 0x1 title, 0x2 list, 0x4 toolbar include, 0x8 bottom include, 0x10 view model, 0x20 full rebind.
    public long dirtyFlags = -1L;

    public final ConstraintLayout bottomLayout;

    public final ClickListener secondClickListener;

    public final ClickListener firstClickListener;

    public QuestionBinding2(final DataBindingComponent component, final View root) {
        this(component, root, mapBindings(component, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    private QuestionBinding2(final DataBindingComponent component, final View root, final Object[] bindings) {
        // Slots 4, 3 and 1 go to the superclass in that order; slot 2 is kept here as
        // bottomLayout.
        super(component, root, (BottomButtonOneBinding2) bindings[4], (ToolbarBinding) bindings[3], (RecyclerView) bindings[1]);
        // Each include is registered as a contained binding only when it is non-null, so its
        // bindings run under this one.
        if (this.appBar != null) {
            setContainedBinding(this.appBar);
        }
        if (this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }
        this.recyclerView.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.bottomLayout = (ConstraintLayout) bindings[2];
        this.bottomLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 are the two cases onClick switches on.
        this.secondClickListener = new ClickListener(this, 2);
        this.firstClickListener = new ClickListener(this, 1);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        QuestionViewModel viewModel = this.viewModel;
        List questions = null;
        boolean recyclerVisible = false;
        String title;
        boolean emptyVisible;

        // 51 is 0x33 (title, list, view model or full rebind); with none of these set, no LiveData
        // is read and title and emptyVisible keep their defaults.
        if ((dirtyFlags & 51L) != 0L) {
            // 49 is 0x31: the title bit plus the view model and full-rebind bits, so a new view
            // model re-reads the title.
            if ((dirtyFlags & 49L) != 0L) {
                LiveData titleLiveData;
                if (viewModel != null) {
                    titleLiveData = viewModel.toastMessages;
                } else {
                    titleLiveData = null;
                }
                // Observes the title LiveData as local field 0, so its changes arrive in
                // onFieldChange case 0.
                updateLiveDataRegistration(0, titleLiveData);

                if (titleLiveData != null) {
                    title = (String) titleLiveData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // 50 is 0x32: the list bit plus the view model and full-rebind bits.
            if ((dirtyFlags & 50L) != 0L) {
                InitialLiveData productItems;
                if (viewModel != null) {
                    productItems = viewModel.productItems;
                } else {
                    productItems = null;
                }
                // The list LiveData is local field 1, handled by onChangeQuestions.
                updateLiveDataRegistration(1, productItems);

                if (productItems != null) {
                    questions = (List) productItems.getValue();
                }

                int size;
                // A null list counts as empty. For example, 0 items shows bottomLayout and hides
                // the recycler, while 3 items does the reverse.
                if (questions != null) {
                    size = questions.size();
                } else {
                    size = 0;
                }
                recyclerVisible = (size != 0);
                emptyVisible = (size == 0);
            } else {
                emptyVisible = false;
            }
        } else {
            title = null;
            emptyVisible = false;
        }
        // Full rebind only: the register text and both click listeners are constant.
        if ((dirtyFlags & 32L) != 0L) {
            this.appBar.setClickListener(this.secondClickListener);
            this.appBar.setText(getRoot().getResources().getString(R.string.register));
            this.toolbar.setOnRightClickListener(this.firstClickListener);
        }
        if ((dirtyFlags & 49L) != 0L) {
            // Uses the same mask 49 that computed title, so title is never the placeholder null
            // when this runs.
            this.toolbar.setTitle(title);
        }
        if ((dirtyFlags & 50L) != 0L) {
            // The list is passed as read, so setItems can receive null when there is no view model
            // or value.
            RecyclerUiUtils.setItems(this.recyclerView, questions);
            this.recyclerView.setVisibility(VisibilityUtils.toVisibility(recyclerVisible));
            this.bottomLayout.setVisibility(VisibilityUtils.toVisibility(emptyVisible));
        }
        // Includes run last so they apply the values set above in the same pass.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.appBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending while either include has work, since both are driven from here.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 (0x20) alone satisfies every mask in executeBindings, since each includes it.
            dirtyFlags = 32L;
        }
        this.toolbar.invalidateAll();
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local ids 0 and 1 are the LiveData registrations from executeBindings. Only fieldId 0
        // sets a dirty bit, and returning true tells the library to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeQuestions(fieldId);
            case 2 :
                return onChangeAppbar(fieldId);
            case 3 :
                return onChangeBottomButton(fieldId);
        }
        return false;
    }
    public final boolean onChangeQuestions(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeAppbar(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeBottomButton(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.toolbar.setLifecycleOwner(owner);
        this.appBar.setLifecycleOwner(owner);
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Bit 0x10 is in both masks 49 and 50, so a new view model re-reads both LiveData values.
        if (33 == variableId) {
            this.viewModel = (QuestionViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(33);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(View view, int viewId) {
        switch (viewId) {
            case 1: {
                // Id 1 finishes through the view model and does nothing when it is null.
                QuestionViewModel viewModel = this.viewModel;
                Boolean viewModelNull = (viewModel != null);
                if (viewModelNull) {
                    viewModel.finishNavigator();
                }
                break;
            }
            case 2: {
                QuestionViewModel viewModel = this.viewModel;
                Boolean viewModelNull = (viewModel != null);
                if (viewModelNull) {
                    // Id 2 needs a navigator that implements QuestionActionListener, otherwise the
                    // cast throws.
                    QuestionActionListener viewModelListener = ((QuestionActionListener) viewModel.getNavigator());
                    Boolean viewModelListenerNull = (viewModelListener != null);
                    if (viewModelListenerNull) {
                        viewModelListener.onRegisterClicked();
                    }
                }
                break;
            }
        }
    }
}
