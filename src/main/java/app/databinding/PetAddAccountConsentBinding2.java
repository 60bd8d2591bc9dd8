/*
 * Binds a pet account consent screen to a PetAddAccountConsentViewModel: a title TextView and two
 * included bottom button layouts held as toolbar and consentLayout. Bits of mDirtyFlags record
 * what changed: 0x1 toastMessages, 0x2 consentLayout, 0x4 toolbar, 0x8 title, 0x10 view model and
 * 0x20 full rebind. executeBindings takes and clears these bits, rereads only the marked LiveData
 * and then runs both included bindings. Two ClickListener ids send taps to the view model, which
 * ends the flow either through finishNavigator or through its navigator cast to PetFinishView.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.ui.pet.PetAddAccountConsentViewModel;

import app.pet.flow.PetFinishView;
import callback.ClickListener;

public final class PetAddAccountConsentBinding2 extends AbstractPetAddAccountConsentBinding implements ClickListener.Listener {

    // Fields

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    // listeners
    public final ClickListener mCallback15;
    public final ClickListener mCallback16;

    // views
    public final TextView mboundView1;

    static {
        // Five slots. The layout at index 0 includes include_appbar_title at slot 2 and
        // include_bottom_button_one at slot 3, and the scroll view at slot 4 is kept only as a
        // local.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        String[] sb = new String[]{"include_appbar_title", "include_bottom_button_one"};
        int[] si = new int[]{R.layout.include_appbar_title, R.layout.include_bottom_button_one};
        sIncludes.setIncludes(0, sb, new int[]{2, 3}, si);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 4);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x20.
     */
    public long mDirtyFlags = -1L;

    public PetAddAccountConsentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PetAddAccountConsentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is cast to BottomButtonOneBinding2 and slot 2 to BottomSheetBinding; an included
        // layout of another type fails with ClassCastException.
        super(bindingComponent, root,
            (CoordinatorLayout) bindings[0],
            (BottomButtonOneBinding2) bindings[3],
            (BottomSheetBinding) bindings[2]);

        final NestedScrollView scroll = (NestedScrollView) bindings[4];

        this.rootLayout.setTag(null);

        // the included bindings report their changes to this binding
        ViewDataBinding toolbar = this.toolbar;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        ViewDataBinding consentLayout = this.consentLayout;
        if (consentLayout != null) {
            setContainedBinding(consentLayout);
        }
        // Slot 1 shows viewModel.title.
        this.mboundView1 = (TextView) bindings[1];

        this.mboundView1.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // Ids run opposite to the field suffixes. mCallback15 has id 2 and is set on toolbar;
        // mCallback16 has id 1 and is set on consentLayout.
        this.mCallback15 = new ClickListener(this, 2);
        this.mCallback16 = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Both included bindings are invalidated before the rebind is scheduled, so the
     * executeBindingsOn calls at the end of the pass redraw them fully.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32;
        }
        this.consentLayout.invalidateAll();
        this.toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * True while any bit here is set or while either included binding has pending work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.consentLayout.hasPendingBindings()) {
            return true;
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 33 is accepted; any other id returns false. It sets 0x10, which is in both 0x31 and
     * 0x38, so a new or null model re-registers both LiveData observers.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (33 == variableId) {
            viewModel = (PetAddAccountConsentViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            notifyPropertyChanged(33);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.consentLayout.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    // Methods
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is toastMessages, 1 is consentLayout, 2 is toolbar and 3 is title.
        // onChangeToolbarClickListener serves slot 1 and onChangeVM serves slot 2. Only fieldId 0
        // sets a bit.
        boolean changed = false;
        switch (localFieldId) {
            case 0 :
                androidx.lifecycle.MutableLiveData noticeToastMessage = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            case 1 :
                BottomButtonOneBinding consentLayout = (BottomButtonOneBinding) object;
                return onChangeToolbarClickListener(fieldId);
            case 2 :
                BottomButtonOneBinding2 toolbar = (BottomButtonOneBinding2) object;
                return onChangeVM(fieldId);
            case 3 :
                androidx.lifecycle.MutableLiveData title = (androidx.lifecycle.MutableLiveData) object;
                return onChangeVMTitle(fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbarClickListener(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVM(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVMTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes that arrive during the pass
        // start another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PetAddAccountConsentViewModel viewModel = this.viewModel;
        // text is reused. It first carries the title, then is overwritten with the notice, so
        // after this block titleText holds viewModel.title and text holds viewModel.noticeToastMessage.
        String text = null;
        String titleText;
        // 0x39 leaves out 0x2 and 0x4, so changes that come only from the included bindings skip
        // both reads. A title change alone sets 0x8: noticeText stays null, titleText receives the
        // title, and only mboundView1 is written, since consentLayout's text waits for a bit in
        // 0x31.
        if ((dirtyFlags & 0x39L) != 0) {
            String noticeText;
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData vMNoticeToastMessage;
                if (viewModel != null) {
                    vMNoticeToastMessage = viewModel.toastMessages;
                } else {
                    vMNoticeToastMessage = null;
                }
                updateLiveDataRegistration(0, vMNoticeToastMessage);
                if (vMNoticeToastMessage != null) {
                    noticeText = (String) vMNoticeToastMessage.getValue();
                } else {
                    noticeText = null;
                }
            } else {
                noticeText = null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData vMTitle;
                if (viewModel != null) {
                    vMTitle = viewModel.title;
                } else {
                    vMTitle = null;
                }
                updateLiveDataRegistration(3, vMTitle);
                if (vMTitle != null) {
                    text = (String) vMTitle.getValue();
                }
            }
            titleText = text;
            text = noticeText;
        } else {
            titleText = null;
        }
        // On a full rebind only, both listeners are attached and toolbar gets its text from the
        // whole_cake_notice string resource.
        if ((dirtyFlags & 0x20L) != 0) {
            this.toolbar.setClickListener(this.mCallback15);
            BottomButtonOneBinding2 toolbar = this.toolbar;
            toolbar.setText(getRoot().getResources().getString(R.string.whole_cake_notice));
            this.consentLayout.setClickListener(this.mCallback16);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.consentLayout.setText(text);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, titleText);
        }
        // Runs after the setters above, so the text and listeners given to the includes in this
        // pass are applied in the same pass.
        executeBindingsOn(this.consentLayout);
        executeBindingsOn(this.toolbar);
    }

    // listener impl
    @Override
    public final void onClick(View view, int id) {
        PetAddAccountConsentViewModel viewModel;

            switch(id) {
                // Id 1 comes from consentLayout. A null view model makes the tap do nothing.
                case 1: {
                    viewModel = this.viewModel;
                    boolean androidxDatabindingViewDataBindingSafeUnboxVmNotNull = false;
                    androidxDatabindingViewDataBindingSafeUnboxVmNotNull = (viewModel != null) ? true : false;
                    if (androidxDatabindingViewDataBindingSafeUnboxVmNotNull) {
                        viewModel.finishNavigator();
                    }
                    break;
                }
                // Id 2 comes from toolbar. The navigator is cast to PetFinishView, so a navigator
                // of another type throws, and a null navigator does nothing.
                case 2: {
                    viewModel = this.viewModel;
                    boolean androidxDatabindingViewDataBindingSafeUnboxVmNotNull2 = false;
                    androidxDatabindingViewDataBindingSafeUnboxVmNotNull2 = (viewModel != null) ? true : false;
                    if (androidxDatabindingViewDataBindingSafeUnboxVmNotNull2) {
                        PetFinishView finishView = (PetFinishView) viewModel.getNavigator();
                        if (finishView != null) {
                            finishView.finish();
                        }
                    }
                    break;
                }
            }
    }
}
