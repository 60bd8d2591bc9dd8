/*
 * Binds the certification screen to a CertificationViewModel: the isLoading LiveData decides which
 * of two regions is shown, and two click listeners send back and confirm taps to the view model.
 * setVariable and onFieldChange only set bits in dirtyFlags under the instance lock.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * The included app bar binding is invalidated, flushed, checked for pending work and given the
 * lifecycle owner together with this binding.
 */
package app.databinding;

import callback.ClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.ui.members.certification.CertificationViewModel;

import app.common.MutableInitialLiveData;
import app.member.certification.CertificationView;
import ui.base.BaseViewModel;

public final class CertificationBinding2 extends CertificationBinding implements ClickListener.Listener {
    /**
     * Ten mapped slots: include_appbar_title is nested under slot 0 and its binding lands in slot
     * 4, while viewsWithIds places five more ids at slots 5 to 9.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray viewsWithIds;

    static {
        String[] layouts = {"include_appbar_title"};
        includes.setIncludes(0, layouts, new int[]{4}, new int[]{R.layout.include_appbar_title});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.webView, 5);
        viewsWithIds.put(R.id.title, 6);
        viewsWithIds.put(R.id.message, 7);
        viewsWithIds.put(R.id.subMessage, 8);
        viewsWithIds.put(R.id.ipin, 9);
    }

    // Bits: 1 isLoading, 2 included app bar, 4 view model, 8 full rebind.
    public long dirtyFlags = -1L;

    // Listeners.
    public final ClickListener backClickListener;
    public final ClickListener confirmClickListener;

    public CertificationBinding2(DataBindingComponent bindings, View root) {
        // mapBindings walks the inflated tree once and fills a ten-element array by slot, which
        // the private constructor unpacks.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 10, includes, viewsWithIds));
    }

    private CertificationBinding2(DataBindingComponent bindings, View root, Object[] holder) {
        super(bindings, root,
                (ConstraintLayout) holder[2],
                (ConstraintLayout) holder[1],
                (BottomSheetBinding) holder[4],
                (LinearLayout) holder[3],
                (WebView) holder[5]);
        // Tags on mapped views are cleared once they are captured from holder.
        this.container.setTag(null);
        this.contentView.setTag(null);
        // Registers the included binding as a child of this one, so it is tied to this binding's
        // rebinds.
        setContainedBinding(this.bottomSheet);
        ((CoordinatorLayout) holder[0]).setTag(null);
        this.buttonLayout.setTag(null);
        // Tagging the root with this binding lets it be looked up again from the view.
        root.setTag(R.id.dataBinding, this);
        this.backClickListener = new ClickListener(this, 1);
        this.confirmClickListener = new ClickListener(this, 2);
        // Replaces the initial -1 with the full-rebind bit, so the first executeBindings installs
        // both listeners and reads isLoading.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean handled;
        // Only variable id 33 is handled; any other id returns false and changes nothing. Bit 4
        // falls inside the 0xd mask, so a new view model re-reads isLoading.
        if (33 == variableId) {
            this.certificationViewModel = (CertificationViewModel) variable;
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

    public final boolean onChangeBottomSheet(int fieldId) {
        // Only field id 0 from the included app bar marks bit 2; other field ids return false and
        // schedule nothing.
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
        // Source ids match the ClickListener constructors: 1 for back and 2 for confirm. Other ids
        // do nothing, and a tap is ignored while the view model is null.
        switch (sourceId) {
            case 1: {
                final BaseViewModel viewModel = this.certificationViewModel;
                boolean isNonNull = (viewModel != null);
                if (isNonNull) {
                    viewModel.finishNavigator();
                }
                break;
            }
            case 2: {
                final BaseViewModel viewModel = this.certificationViewModel;
                boolean isNonNull = (viewModel != null);
                if (isNonNull) {
                    // The navigator must be a CertificationView for this cast; a null navigator
                    // skips showProgress.
                    final CertificationView navigator = (CertificationView) viewModel.getNavigator();
                    if (navigator != null) {
                        navigator.showProgress();
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change that lands during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CertificationViewModel viewModel = this.certificationViewModel;
        // 0xd covers isLoading (1), the view model (4) and full rebind (8). After the constructor
        // the snapshot is 8, and 8 & 0xd = 8, so isLoading is read and its slot 0 registration is
        // refreshed.
        long loadingFlags = dirtyFlags & 0xdL;
        int bottomVisibility = 0;
        int topVisibility;
        if (loadingFlags != 0L) {
            final MutableInitialLiveData isLoading = (viewModel != null) ? viewModel.isLoading : null;
            updateLiveDataRegistration(0, isLoading);
            // safeUnbox turns a missing LiveData or a null value into false.
            final boolean loading = ViewDataBinding.safeUnbox(isLoading != null ? (Boolean) isLoading.getValue() : null);
            if (loadingFlags != 0L) {
                if (loading) {
                    dirtyFlags = dirtyFlags | 0x20L | 0x80L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10L | 0x40L;
                }
            }
            // Loading shows contentView and hides container. Not loading hides contentView and
            // leaves container VISIBLE, because bottomVisibility starts at 0.
            topVisibility = loading ? View.VISIBLE : View.GONE;
            if (loading) {
                bottomVisibility = View.GONE;
            }
        } else {
            topVisibility = View.VISIBLE;
        }

        if ((dirtyFlags & 0xdL) != 0L) {
            this.container.setVisibility(bottomVisibility);
            this.contentView.setVisibility(topVisibility);
        }

        // Listeners are set only on a full rebind and stay attached across later passes.
        if ((dirtyFlags & 8L) != 0L) {
            this.bottomSheet.setClickListener(backClickListener);
            this.buttonLayout.setOnClickListener(confirmClickListener);
        }

        // Flushes the included app bar after this binding's own updates.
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
            // Assigns rather than ORs. The full-rebind bit alone still reaches both guarded
            // blocks, because 0xd and 8 each contain it.
            dirtyFlags = 8L;
        }
        this.bottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        // Local field 0 is the isLoading slot registered in executeBindings and sets bit 1. Local
        // field 1 goes to the included binding, and any other field returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeBottomSheet(fieldId);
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
        // Forwarded so the included binding observes its LiveData with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.bottomSheet.setLifecycleOwner(lifecycleOwner);
    }
}
