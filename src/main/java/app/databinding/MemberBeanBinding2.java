/*
 * Binds the member-bean screen to a MemberBeanViewModel. Three LiveData values feed the app bar
 * title, the RecyclerView items, and the message and bean-count texts. Two app bar clicks either
 * finish the screen or show members. Change notifications only set bits in dirtyFlags under the
 * lock. executeBindings takes and clears the bits, checks a mask for each value and touches only
 * the matching views. The included collapsing app bar shares invalidation, pending checks and the
 * lifecycle owner with this binding.
 */
package app.databinding;

import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.MemberGradeRecord;
import com.weldetec.purpleorder.ui.members.MemberBeanViewModel;

import java.util.List;

import app.callbacks.MemberBeanView;
import app.common.MutableInitialLiveData;
import app.common.RecyclerUiUtils;
import ui.base.BaseViewModel;

public final class MemberBeanBinding2 extends MemberBeanBinding implements ClickListener.Listener {
    /**
     * Six slots: include_appbar_scroll_title_black is nested under slot 0 and lands in slot 4,
     * while scrollView maps to slot 5.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray viewsWithIds;

    static {
        String[] layouts = {"include_appbar_scroll_title_black"};
        includes.setIncludes(0, layouts, new int[]{4}, new int[]{R.layout.include_appbar_scroll_title_black});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.scrollView, 5);
    }

    // Bits: 1 title, 2 bean list, 4 member grade, 8 app bar, 0x10 view model, 0x20 full rebind.
    public long dirtyFlags = -1L;
    /**
     * Held in this class rather than the base binding; taken from slots 1 and 2 in the
     * constructor.
     */
    public final TextView messageView;
    public final TextView beanCountView;

    // Listeners.
    public final ClickListener gradeClickListener;
    public final ClickListener backClickListener;

    public MemberBeanBinding2(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 6, includes, viewsWithIds));
    }

    private MemberBeanBinding2(DataBindingComponent bindings, View root, Object[] holder) {
        // Slot 0 becomes container, slot 4 appBar and slot 3 memberList.
        super(bindings, root,
                (CoordinatorLayout) holder[0],
                (CollapsingAppBarBinding) holder[4],
                (RecyclerView) holder[3]);
        this.container.setTag(null);
        setContainedBinding(this.appBar);
        this.memberList.setTag(null);
        this.messageView = (TextView) holder[1];
        this.messageView.setTag(null);
        this.beanCountView = (TextView) holder[2];
        this.beanCountView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Only the ids matter, not the order of creation: id 2 leads to showMembers and id 1
        // finishes the screen.
        this.gradeClickListener = new ClickListener(this, 2);
        this.backClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean handled;
        // Only id 33 is handled. Bit 0x10 is in all three sub-masks, so a new view model refreshes
        // the title, the list and both texts.
        if (33 == variableId) {
            this.memberBeanViewModel = (MemberBeanViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(33);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    public final boolean onChangeAppBar(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeMemberGrade(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeBeanList(int fieldId) {
        // Reached for local field 1, the memberBeans slot; bits 2, 4 and 8 are each set only for
        // field id 0.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(View view, final int sourceId) {
        switch (sourceId) {
            case 2: {
                final BaseViewModel viewModel = this.memberBeanViewModel;
                boolean isNonNull = (viewModel != null);
                if (isNonNull) {
                    // The navigator must be a MemberBeanView for the cast. A null view model or
                    // navigator ignores the tap.
                    final MemberBeanView navigator = (MemberBeanView) viewModel.getNavigator();
                    if (navigator != null) {
                        navigator.showMembers();
                    }
                }
                break;
            }
            case 1: {
                final BaseViewModel viewModel = this.memberBeanViewModel;
                boolean isNonNull = (viewModel != null);
                if (isNonNull) {
                    viewModel.finishNavigator();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so mid-pass changes are kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final MemberBeanViewModel viewModel = this.memberBeanViewModel;
        List beanListGetValue;
        String beanCountGetText;
        String messageText;
        String toastMessagesGetValue;
        // 0x37 is the union of the sub-masks 0x31 (title), 0x32 (list) and 0x34 (grade). For
        // example, a grade update sets bit 4: 0x34 is non-zero and the other two are zero, so only
        // the two texts are reset.
        if ((dirtyFlags & 0x37L) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                final LiveData toastMessages = (viewModel != null) ? viewModel.toastMessages : null;
                updateLiveDataRegistration(0, toastMessages);
                toastMessagesGetValue = (toastMessages != null) ? (String) toastMessages.getValue() : null;
            } else {
                toastMessagesGetValue = null;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                final MutableInitialLiveData beanList = (viewModel != null) ? viewModel.memberBeans : null;
                updateLiveDataRegistration(1, beanList);
                beanListGetValue = (beanList != null) ? (List) beanList.getValue() : null;
            } else {
                beanListGetValue = null;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                final LiveData memberGrade = (viewModel != null) ? viewModel.memberGrade : null;
                updateLiveDataRegistration(2, memberGrade);
                final MemberGradeRecord record = (memberGrade != null) ? (MemberGradeRecord) memberGrade.getValue() : null;
                String memberName;
                // A null record leaves both values null, but the message resource is still
                // formatted, with a null name argument.
                if (record != null) {
                    beanCountGetText = record.getBeanCount();
                    memberName = record.getMemberName();
                } else {
                    beanCountGetText = null;
                    memberName = null;
                }
                messageText = messageView.getResources().getString(R.string.member_bean_message, memberName);
            } else {
                messageText = null;
                beanCountGetText = null;
            }
        } else {
            messageText = null;
            beanCountGetText = null;
            toastMessagesGetValue = null;
            beanListGetValue = null;
        }

        // On a full rebind, the menu click gets backClickListener (id 1, finish) and the close
        // click gets gradeClickListener (id 2, show members).
        if ((dirtyFlags & 0x20L) != 0L) {
            this.appBar.setMenuClickListener(backClickListener);
            this.appBar.setCloseClickListener(gradeClickListener);
        }

        if ((dirtyFlags & 0x31L) != 0L) {
            this.appBar.setTitle(toastMessagesGetValue);
        }

        if ((dirtyFlags & 0x32L) != 0L) {
            // A missing LiveData or value passes a null list.
            RecyclerUiUtils.setItems(this.memberList, beanListGetValue);
        }

        if ((dirtyFlags & 0x34L) != 0L) {
            TextViewBindingAdapter.setText(this.messageView, messageText);
            TextViewBindingAdapter.setText(this.beanCountView, beanCountGetText);
        }

        // Flushes the included app bar after this binding's own updates.
        executeBindingsOn(this.appBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included app bar also counts.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, which is in every sub-mask, so all three values are re-read.
            dirtyFlags = 32L;
        }
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        // Local fields 0 to 2 are the LiveData slots registered in executeBindings (bits 1, 2 and
        // 4). Field 3 is the app bar (bit 8); others are not handled.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    return onChangeAppBar(fieldId);
                }
                return onChangeMemberGrade(fieldId);
            }
            return onChangeBeanList(fieldId);
        }
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included app bar observes with the same owner.
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }
}
