/*
 * Binds the gift-add screen to a GiftAddViewModel in both directions: the code LiveData fills the
 * code EditText, and textInverseListener writes edits back. The toastMessages LiveData sets the
 * toolbar title. The toolbar right click finishes the screen, and the bottom button starts
 * registration or redirects to login. setVariable and onFieldChange only record bits in dirtyFlags
 * under the lock. executeBindings takes and clears the bits, re-reads only the LiveData whose
 * masks match, then flushes the two included bindings. Both included bindings share invalidation,
 * pending-work checks and the lifecycle owner with this one.
 */
package app.databinding;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.type.PopupType;
import com.weldetec.purpleorder.ui.gift.GiftAddViewModel;

import app.common.AppUtils;
import app.gift.jobs.FinishableView;
import app.gift.jobs.GiftAddCloseAction;
import app.gift.jobs.GiftRegisterCoroutine;
import callback.ClickListener;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import ui.base.BaseNavigator;
import ui.base.BaseViewModel;
import ui.base.NetworkExceptionHandler;

public final class GiftAddBinding2 extends GiftAddBinding implements ClickListener.Listener {
    /**
     * Six slots: the scrolling app bar and the one-button bar are nested under slot 0 and land in
     * slots 2 and 3, while message and text_input map to slots 4 and 5.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray viewsWithIds;

    static {
        String[] layouts = {"include_appbar_scroll_title", "include_bottom_button_one"};
        includes.setIncludes(0, layouts, new int[]{2, 3}, new int[]{R.layout.include_appbar_scroll_title, R.layout.include_bottom_button_one});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.message, 4);
        viewsWithIds.put(R.id.text_input, 5);
    }

    // Writes the edited text back into the view model's code.
    public final InverseBindingListener textInverseListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the current text from codeInput and stores it in code. With no view model or
            // no code LiveData, the edit is not stored anywhere.
            GiftAddBinding binding = GiftAddBinding2.this;
            final String text = TextViewBindingAdapter.getTextString(binding.codeInput);
            GiftAddViewModel viewModel = binding.giftAddViewModel;
            boolean isNonNull = (viewModel != null);
            if (isNonNull) {
                final MutableLiveData<String> liveData = viewModel.code;
                if (liveData != null) {
                    liveData.setValue(text);
                }
            }
        }
    };

    // Bits: 1 title, 2 code, 4 toolbar, 8 action item, 0x10 view model, 0x20 full rebind.
    public long dirtyFlags = -1L;

    // Listeners.
    public final ClickListener backClickListener;
    public final ClickListener confirmClickListener;

    public GiftAddBinding2(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 6, includes, viewsWithIds));
    }

    private GiftAddBinding2(DataBindingComponent bindings, View root, Object[] holder) {
        // Slot 3 becomes actionItem, slot 2 becomes toolbar and slot 1 becomes codeInput.
        super(bindings, root,
                (BottomButtonOneBinding2) holder[3],
                (ToolbarBinding) holder[2],
                (EditText) holder[1]);
        // Both included bindings are registered as children of this one.
        setContainedBinding(this.actionItem);
        setContainedBinding(this.toolbar);
        this.codeInput.setTag(null);
        ((CoordinatorLayout) holder[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.backClickListener = new ClickListener(this, 1);
        this.confirmClickListener = new ClickListener(this, 2);
        // Overwrites the initial -1 with 0x20, the full-rebind bit.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean handled;
        // Only id 33 is handled. Bit 0x10 is part of both the 0x31 and 0x32 masks, so a new view
        // model re-reads both the title and the code.
        if (33 == variableId) {
            this.giftAddViewModel = (GiftAddViewModel) variable;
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

    public final boolean onChangeActionItem(int fieldId) {
        // Only field id 0 of the included button binding marks bit 8; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeToolbar(int fieldId) {
        // Only field id 0 of the toolbar binding marks bit 4; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeCode(int fieldId) {
        // Reached for local field 1, the code slot registered in executeBindings. Bit 2 makes the
        // next pass re-read code and re-set the EditText.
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
        // Id 1 is backClickListener and id 2 is confirmClickListener. Any other id does nothing,
        // and a null view model ignores the tap.
        switch (sourceId) {
            case 1: {
                final BaseViewModel viewModel = this.giftAddViewModel;
                boolean isNonNull = (viewModel != null);
                if (isNonNull) {
                    viewModel.finishNavigator();
                }
                break;
            }
            case 2: {
                final GiftAddViewModel viewModel = this.giftAddViewModel;
                boolean isNonNull = (viewModel != null);
                if (isNonNull) {
                    // Registration needs the regular-status LiveData to hold exactly TRUE. A null
                    // or FALSE value asks the navigator to go to login with a GiftAddCloseAction
                    // instead.
                    if (Intrinsics.areEqual(viewModel.user.getRegularStatusLiveData().getValue(), Boolean.TRUE)) {
                        final String value = viewModel.code.getValue();
                        // A null or empty code shows the empty-code popup. Any other value is sent
                        // to register.
                        if (value != null && !value.isEmpty()) {
                            // The loading state is set on the view model scope before
                            // GiftRegisterCoroutine is launched in that scope.
                            // NetworkExceptionHandler is passed as the launch context.
                            final CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(viewModel);
                            AppUtils.setLoadingState(coroutineScope, viewModel);
                            BuildersKt.launch(coroutineScope, new NetworkExceptionHandler(viewModel, false), CoroutineStart.DEFAULT, new GiftRegisterCoroutine(viewModel, value));
                        } else {
                            // The navigator is cast to FinishableView; a null navigator skips the
                            // popup.
                            final BaseNavigator navigator = (FinishableView) viewModel.getNavigator();
                            if (navigator != null) {
                                navigator.showPopup(PopupType.COUPON_EMPTY_CODE);
                                Unit unit = Unit.INSTANCE;
                            }
                        }
                    } else {
                        final BaseNavigator navigator = (FinishableView) viewModel.getNavigator();
                        if (navigator != null) {
                            navigator.navigateToLogin(new GiftAddCloseAction(viewModel));
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes arriving mid-pass set bits for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final GiftAddViewModel viewModel = this.giftAddViewModel;
        String toastMessagesGetValue;
        String codeGetValue;
        // 0x33 is the union of the title mask 0x31 and the code mask 0x32. For example, typing
        // sets only bit 2: 0x31 is then zero, so the title is neither read nor set, while 0x32 is
        // non-zero and code is re-read.
        if ((dirtyFlags & 0x33L) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                final LiveData toastMessages = (viewModel != null) ? viewModel.toastMessages : null;
                // Registration slot 0 is the one onFieldChange maps to bit 1.
                updateLiveDataRegistration(0, toastMessages);
                toastMessagesGetValue = (toastMessages != null) ? (String) toastMessages.getValue() : null;
            } else {
                toastMessagesGetValue = null;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                final LiveData code = (viewModel != null) ? viewModel.code : null;
                updateLiveDataRegistration(1, code);
                codeGetValue = (code != null) ? (String) code.getValue() : null;
            } else {
                codeGetValue = null;
            }
        } else {
            codeGetValue = null;
            toastMessagesGetValue = null;
        }

        // Only on a full rebind: the button listener and label, the toolbar right click, and a
        // text watcher that carries textInverseListener with no before, on or after callbacks.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.actionItem.setClickListener(confirmClickListener);
            this.actionItem.setText(getRoot().getResources().getString(R.string.gift_add_button));
            this.toolbar.setOnRightClickListener(backClickListener);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, textInverseListener);
        }

        if ((dirtyFlags & 0x31L) != 0L) {
            this.toolbar.setTitle(toastMessagesGetValue);
        }

        if ((dirtyFlags & 0x32L) != 0L) {
            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, so
            // a value just written back by textInverseListener does not replace the EditText
            // contents.
            TextViewBindingAdapter.setText(this.codeInput, codeGetValue);
        }

        // Included bindings are flushed after this one, toolbar first.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.actionItem);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either included binding also counts.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (actionItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, which lies inside both sub-masks, so a full rebind re-reads both
            // LiveData values.
            dirtyFlags = 32L;
        }
        this.toolbar.invalidateAll();
        this.actionItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        // Local fields 0 and 1 are the LiveData slots registered in executeBindings (bits 1 and
        // 2). Field 2 is the toolbar (bit 4) and field 3 the button (bit 8); anything else returns
        // false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    return onChangeActionItem(fieldId);
                }
                return onChangeToolbar(fieldId);
            }
            return onChangeCode(fieldId);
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
        // Both included bindings get the same owner for their LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.actionItem.setLifecycleOwner(lifecycleOwner);
    }
}
