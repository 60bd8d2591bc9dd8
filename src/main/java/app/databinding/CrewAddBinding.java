/*
 * Binds a crew screen layout to a CrewViewModel. The constructor maps the inflated views into
 * numbered slots, keeps the appBar include as a contained binding and creates seven ClickListener
 * objects. Observed LiveData and the viewModel variable set bits in mDirtyFlags through
 * onFieldChange and setVariable, and each of these leads to a rebind request. executeBindings then
 * takes and clears the bits and refreshes only the views whose bits are set. The title, subtitle
 * and errorMessage values fill three EditText fields, and toastMessages fills the app bar title;
 * the one listener with work in onClick, on the app bar menu, calls finishNavigator.
 */
package app.databinding;

import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.ui.crew.CrewViewModel;
import ui.base.BaseViewModel;

public final class CrewAddBinding extends CrewFragmentBinding implements ClickListener.Listener {

    /**
     * Slot table for the include: the root at slot 0 holds one included layout, whose binding
     * lands in slot 10, out of 26 slots in all.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        String[] include0_1 = new String[] {"include_appbar_scroll_title_black"};
        sIncludes.setIncludes(0, include0_1, new int[]{10}, new int[]{ R.layout.include_appbar_scroll_title_black});

        // Views that have an id but take part in no binding get slots 11 to 25. Together with the
        // tagged slots 0 to 10, that fills the 26 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.crewTitle, 11);
        sViewsWithIds.put(R.id.inputCrew, 12);
        sViewsWithIds.put(R.id.textName, 13);
        sViewsWithIds.put(R.id.textId, 14);
        sViewsWithIds.put(R.id.line, 15);
        sViewsWithIds.put(R.id.crewAdd, 16);
        sViewsWithIds.put(R.id.crewAddMessage, 17);
        sViewsWithIds.put(R.id.crewAdd1, 18);
        sViewsWithIds.put(R.id.inputAdd1, 19);
        sViewsWithIds.put(R.id.textAdd1Name, 20);
        sViewsWithIds.put(R.id.textAdd1Id, 21);
        sViewsWithIds.put(R.id.crewAdd2, 22);
        sViewsWithIds.put(R.id.inputAdd2, 23);
        sViewsWithIds.put(R.id.textAdd2Name, 24);
        sViewsWithIds.put(R.id.textAdd2Id, 25);
    }

    /**
     * Bits are 0x1 title, 0x2 subtitle, 0x4 errorMessage, 0x8 toastMessages, 0x10 appBar, 0x20
     * viewModel and 0x40 full rebind. The value starts with every bit set until the constructor's
     * invalidateAll replaces it with 0x40. After construction, each read and write happens inside
     * synchronized (this).
     */
    public long mDirtyFlags = -1L;
    public final EditText mInputName;
    public final TextView mNameError;
    public final TextView mNameLabel;
    public final EditText mInputAdd1;
    public final TextView mAdd1Label;
    public final TextView mAdd1Error;
    public final EditText mInputAdd2;
    public final TextView mAdd2Label;
    public final TextView mAdd2Error;
    /**
     * Each listener is built with this binding and a fixed source id from 1 to 7, and onClick
     * switches on that id.
     */
    public final ClickListener mSaveListener;
    public final ClickListener mDeleteListener;
    public final ClickListener mCloseListener;
    public final ClickListener mSearchListener;
    public final ClickListener mCheckListener;
    public final ClickListener mConfirmListener;
    public final ClickListener mCancelListener;

    public CrewAddBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one array of 26 slots from the layout's tags, the include table and
        // the id table. The private constructor then reads every view from that same array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and handed on, so the superclass gets its views from the same array.
    private CrewAddBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root CoordinatorLayout and slot 10 the included app bar's binding. The
        // superclass stores them as rootLayout and appBar, which the lines below use.
        super(bindingComponent, root, ((CoordinatorLayout) bindings[0]), ((CollapsingAppBarBinding) bindings[10]));

        final TextView crewAdd     = ((TextView) bindings[16]);
        final TextView crewAdd1    = ((TextView) bindings[18]);
        final TextView crewAdd2    = ((TextView) bindings[22]);
        final TextView crewAddMessage = ((TextView) bindings[17]);
        final TextView crewTitle   = ((TextView) bindings[11]);
        final FrameLayout inputAdd1 = ((FrameLayout) bindings[19]);
        final FrameLayout inputAdd2 = ((FrameLayout) bindings[23]);
        final FrameLayout inputCrew = ((FrameLayout) bindings[12]);
        final View line    = ((View) bindings[15]);
        final TextView textAdd1Id  = ((TextView) bindings[21]);
        final TextView textAdd1Name = ((TextView) bindings[20]);
        final TextView textAdd2Id  = ((TextView) bindings[25]);
        final TextView textAdd2Name = ((TextView) bindings[24]);
        final TextView textId      = ((TextView) bindings[14]);
        final TextView textName    = ((TextView) bindings[13]);
        // Once a view is in hand, the tag that mapBindings used to find it is cleared.
        rootLayout.setTag(null);
        // Links the included app bar binding to this one as its parent.
        if (this.appBar != null) {
            setContainedBinding(this.appBar);
        }
        mInputName = ((EditText) bindings[1]);
        mInputName.setTag(null);
        mNameError = ((TextView) bindings[2]);
        mNameError.setTag(null);
        mNameLabel = ((TextView) bindings[3]);
        mNameLabel.setTag(null);
        mInputAdd1 = ((EditText) bindings[4]);
        mInputAdd1.setTag(null);
        mAdd1Label = ((TextView) bindings[5]);
        mAdd1Label.setTag(null);
        mAdd1Error = ((TextView) bindings[6]);
        mAdd1Error.setTag(null);
        mInputAdd2 = ((EditText) bindings[7]);
        mInputAdd2.setTag(null);
        mAdd2Label = ((TextView) bindings[8]);
        mAdd2Label.setTag(null);
        mAdd2Error = ((TextView) bindings[9]);
        mAdd2Error.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so data binding can look it
        // up again from that view.
        root.setTag(R.id.dataBinding, this);


        mSaveListener  = new ClickListener(this, 3);
        mDeleteListener = new ClickListener(this, 5);
        mCloseListener  = new ClickListener(this, 1);
        mSearchListener = new ClickListener(this, 7);
        mCheckListener  = new ClickListener(this, 4);
        mConfirmListener = new ClickListener(this, 6);
        mCancelListener = new ClickListener(this, 2);
        // Sets only the full-rebind bit, so the first executeBindings reads every LiveData and
        // attaches all listeners. The listeners are built before this call because that pass hands
        // them to the views.
        invalidateAll();
    }

    /**
     * Reports pending work if any local bit is set or the included app bar has its own. The lock
     * covers only the read of mDirtyFlags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the bits with 0x40 rather than adding to them. Every mask in executeBindings (0x61,
     * 0x62, 0x64, 0x68 and 0x40) includes 0x40, so the next pass redoes each binding. The app bar
     * is invalidated too.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 64L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    /**
     * localFieldId is the index given to updateLiveDataRegistration in executeBindings: 0 title, 1
     * subtitle, 2 errorMessage, 3 toastMessages, plus 4 for the app bar. Each maps to its own bit.
     * Only fieldId 0 sets a bit and returns true, which asks for a rebind; any other id returns
     * false and changes nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                LiveData<?> ViewModelTitle = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                LiveData<?> ViewModelSubtitle = (LiveData<?>) object;
                return onChangeViewModelSubtitle(fieldId);
            }
            case 2: {
                LiveData<?> ViewModelErrorMessage = (LiveData<?>) object;
                return onChangeViewModelErrorMessage(fieldId);
            }
            case 3: {
                androidx.lifecycle.MutableLiveData ViewModelToastMessages = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelToastMessages(fieldId);
            }
            case 4: {
                CollapsingAppBarBinding appBarBinding = (CollapsingAppBarBinding) object;
                return onChangeAppBar(fieldId);
            }
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass reload the subtitle into mInputAdd1 without touching the other
     * fields.
     */
    public final boolean onChangeViewModelSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes the next pass reload errorMessage into mInputAdd2.
     */
    public final boolean onChangeViewModelErrorMessage(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes the next pass reload toastMessages into the app bar title.
     */
    public final boolean onChangeViewModelToastMessages(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 records an app bar change. The app bar's own bindings run through executeBindingsOn
     * at the end of executeBindings.
     */
    public final boolean onChangeAppBar(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The included app bar is given the same lifecycle owner as this binding.
     */
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns false for any id other than 33, so the caller can tell the variable does not belong
     * to this layout. A new view model, or null, sets 0x20, which all four value masks contain, so
     * the next pass registers each observer again against the new LiveData.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is the id of the viewModel variable
        if (33 == variableId) {
            this.viewModel = (CrewViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(33);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Copies the bits and zeroes them in one locked step. A change that arrives while the views
     * are being updated then sets a fresh bit for the next pass and is not lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CrewViewModel ViewModel = this.viewModel;
        String ViewModelSubtitleDirectName = null;
        String ViewModelToastMessagesJavaLangStringDirectName = null;
        LiveData<String> ViewModelTitle = null;
        String ViewModelErrorMessageDirectName = null;
        String viewModelTitleDirectName = null;
        LiveData<String> ViewModelErrorMessage = null;
        LiveData<String> ViewModelSubtitle = null;
        String ViewModelSubtitleJavaLangStringDirectName = null;
        String ViewModelErrorMessageJavaLangStringDirectName = null;
        LiveData<String> ViewModelToastMessages = null;
        String viewModelTitleJavaLangStringDirectName = null;

        // 0x6f is the union of the four value masks below; if none of those bits is set, no
        // LiveData is read.
        if ((dirtyFlags & 0x6fL) != 0) {
            // Example: a title change sets 0x1. Since 0x1 & 0x61 is nonzero, this block and the
            // mInputName update run. Since 0x1 & 0x62, 0x1 & 0x64 and 0x1 & 0x68 are all zero, the
            // other fields stay as they are.
            if ((dirtyFlags & 0x61L) != 0) {

                    // With a null view model the LiveData stays null. Passing null to
                    // updateLiveDataRegistration drops any earlier observer in slot 0, and the
                    // text becomes null.
                    if (ViewModel != null) {
                        ViewModelTitle = ViewModel.getTitle();
                    }
                    updateLiveDataRegistration(0, ViewModelTitle);
                    viewModelTitleDirectName = (dirtyFlags & 0x61L) != 0 ? (ViewModelTitle != null ? ViewModelTitle.getValue() : null) : null;
                viewModelTitleJavaLangStringDirectName = viewModelTitleDirectName;
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (ViewModel != null) {
                        ViewModelSubtitle = ViewModel.getSubtitle();
                    }
                    updateLiveDataRegistration(1, ViewModelSubtitle);
                    ViewModelSubtitleDirectName = (dirtyFlags & 0x62L) != 0 ? (ViewModelSubtitle != null ? ViewModelSubtitle.getValue() : null) : null;
                ViewModelSubtitleJavaLangStringDirectName = ViewModelSubtitleDirectName;
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (ViewModel != null) {
                        ViewModelErrorMessage = ViewModel.getErrorMessage();
                    }
                    updateLiveDataRegistration(2, ViewModelErrorMessage);
                    ViewModelErrorMessageDirectName = (dirtyFlags & 0x64L) != 0 ? (ViewModelErrorMessage != null ? ViewModelErrorMessage.getValue() : null) : null;
                ViewModelErrorMessageJavaLangStringDirectName = ViewModelErrorMessageDirectName;
            }
            // toastMessages is read as a field, not through a getter, and its value is kept for
            // the app bar title.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (ViewModel != null) {
                        ViewModelToastMessages = ViewModel.toastMessages;
                    }
                    updateLiveDataRegistration(3, ViewModelToastMessages);
                    ViewModelToastMessagesJavaLangStringDirectName = (dirtyFlags & 0x68L) != 0 ? (ViewModelToastMessages != null ? ViewModelToastMessages.getValue() : null) : null;
            }
        }
        // The app bar title takes the toastMessages value.
        if ((dirtyFlags & 0x68L) != 0) {

            appBar.setTitle(ViewModelToastMessagesJavaLangStringDirectName);
        }
        // The title, subtitle and errorMessage values go into mInputName, mInputAdd1 and
        // mInputAdd2 through TextViewBindingAdapter.setText, each only when its own bit or 0x20 or
        // 0x40 is set.
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.mInputName, viewModelTitleJavaLangStringDirectName);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.mInputAdd1, ViewModelSubtitleJavaLangStringDirectName);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.mInputAdd2, ViewModelErrorMessageJavaLangStringDirectName);
        }
        // 0x40 is set only by invalidateAll. Listeners are therefore attached on the first pass
        // and after each full invalidation, not on ordinary value changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.appBar.setMenuClickListener(this.mCloseListener);
            this.mNameError.setOnClickListener(this.mCancelListener);
            this.mNameLabel.setOnClickListener(this.mSaveListener);
            this.mAdd1Label.setOnClickListener(this.mCheckListener);
            this.mAdd1Error.setOnClickListener(this.mDeleteListener);
            this.mAdd2Label.setOnClickListener(this.mConfirmListener);
            this.mAdd2Error.setOnClickListener(this.mSearchListener);
        }
        // Runs the included app bar's own pending bindings after its title and menu listener have
        // been set above.
        executeBindingsOn(appBar);
    }
    @Override
    public final void onClick(View view, int sourceId) {
        switch(sourceId) {
            case 3: {
                break;
            }
            case 5: {
                break;
            }
            // Id 1 comes from mCloseListener on the app bar menu.
            case 1: {
                // localize variables for thread safety
                // viewModel
                BaseViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = viewModel != null;


                if (viewModelJavaLangObjectNull) {


                    // With no view model the close click is ignored; otherwise finishNavigator is
                    // called on it.
                    viewModel.finishNavigator();
                }
                break;
            }
            case 7: {
                break;
            }
            case 4: {
                break;
            }
            case 6: {
                break;
            }
            case 2: {
                break;
            }
            default:
                break;
        }
    }
}
