/*
 * Binds the payment web screen to a PaymentWebViewModel: the toastMessages LiveData supplies the
 * included app bar's text, and one click listener finishes the screen. Notifications only set bits
 * in dirtyFlags under the lock. executeBindings takes and clears the bits, refreshes the text when
 * bit 2, 4 or 8 is set, and installs the listener only on a full rebind. The included binding is
 * flushed after this one and shares invalidation, pending checks and the lifecycle owner.
 */
package app.databinding;

import callback.ClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.ui.payment.PaymentWebViewModel;

import ui.base.BaseViewModel;

public final class PaymentWebBinding2 extends PaymentWebBinding implements ClickListener.Listener {
    /**
     * Three slots: include_appbar_title is nested under slot 0 and lands in slot 1, while webView
     * maps to slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray viewsWithIds;

    static {
        String[] layouts = {"include_appbar_title"};
        includes.setIncludes(0, layouts, new int[]{1}, new int[]{R.layout.include_appbar_title});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.webView, 2);
    }

    // Bits: 1 included app bar, 2 title, 4 view model, 8 full rebind.
    public long dirtyFlags = -1L;

    // Listeners.
    public final ClickListener backClickListener;

    public PaymentWebBinding2(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 3, includes, viewsWithIds));
    }

    private PaymentWebBinding2(DataBindingComponent bindings, View root, Object[] holder) {
        super(bindings, root,
                (BottomSheetBinding) holder[1],
                (WebView) holder[2]);
        setContainedBinding(this.bottomSheet);
        ((CoordinatorLayout) holder[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.backClickListener = new ClickListener(this, 1);
        // Replaces the initial -1 with 8, so the first pass sets the text and the listener.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean handled;
        // Only id 33 is handled. Bit 4 lies in the 0xe mask, so a new view model re-reads
        // toastMessages.
        if (33 == variableId) {
            this.paymentWebViewModel = (PaymentWebViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            notifyPropertyChanged(33);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    public final boolean onChangeToastMessages(int fieldId) {
        // Reached for local field 1, the slot that toastMessages is registered into; only field id
        // 0 marks bit 2.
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
        // sourceId is not checked: backClickListener is the only ClickListener this class creates,
        // so any tap finishes the navigator when a view model is set.
        final BaseViewModel viewModel = this.paymentWebViewModel;
        boolean isNonNull = (viewModel != null);
        if (isNonNull) {
            viewModel.finishNavigator();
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
        final BaseViewModel viewModel = this.paymentWebViewModel;
        // 0xe covers bits 2, 4 and 8 but not bit 1, so a change flagged through local field 0
        // alone does not re-read the text. For example, after construction the snapshot is 8, and
        // 8 & 0xe = 8, so the text is read and set.
        long titleFlags = dirtyFlags & 0xeL;
        String urlGetValue = null;
        if (titleFlags != 0L) {
            final LiveData toastMessages = (viewModel != null) ? viewModel.toastMessages : null;
            updateLiveDataRegistration(1, toastMessages);
            if (toastMessages != null) {
                urlGetValue = (String) toastMessages.getValue();
            }
        }

        if (titleFlags != 0L) {
            // A missing LiveData or value still reaches setText, as null.
            this.bottomSheet.setText(urlGetValue);
        }

        if ((dirtyFlags & 8L) != 0L) {
            // Set only on a full rebind; it stays attached afterwards.
            this.bottomSheet.setClickListener(backClickListener);
        }

        executeBindingsOn(this.bottomSheet);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding also counts.
        if (bottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        this.bottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        // Local field 0 sets bit 1, local field 1 is toastMessages, and any other field returns
        // false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeToastMessages(fieldId);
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
        // Forwarded so the included binding observes with the same owner.
        this.bottomSheet.setLifecycleOwner(lifecycleOwner);
    }
}
