/*
 * Binds a picture-choice dialog layout whose two buttons route clicks through the bound
 * SelectPictureViewModel's navigator. The first button's listener (id 1) calls openCamera and the
 * second's (id 2) calls openGallery. The constructor builds both ClickListener objects and then
 * calls invalidateAll(), whose 0x2 bit makes the first executeBindings() pass attach them. Setting
 * the view model only marks bit 0x1 and requests a rebind, because onClick reads the field at
 * click time. The dirty flags are read and written only under the binding's own lock.
 */
package app.databinding;

import navigator.SelectPictureDialogCallback;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import ui.base.NavigatorViewModel;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.ui.popup.common.SelectPictureViewModel;

public final class SelectPictureBinding2 extends SelectPictureBinding implements ClickListener.Listener {
    /**
     * Puts the title view in slot 3, so mapBindings fills four slots, and the private constructor
     * casts slots 0 to 2.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set. The constructor's invalidateAll() call narrows it to 0x2, the listener bit.
     */
    public long dirtyFlags = -1L;
    public final AppCompatButton cancelButton;
    public final AppCompatButton confirmButton;
    public final ClickListener cancelClickListener;
    public final ClickListener confirmClickListener;

    static {
        viewIdMap.put(R.id.title, 3);
    }

    public SelectPictureBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private SelectPictureBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.cancelButton = (AppCompatButton) bindings[1];
        this.cancelButton.setTag(null);
        this.confirmButton = (AppCompatButton) bindings[2];
        this.confirmButton.setTag(null);
        // Tagging the root with this binding lets the view be mapped back to its binding later.
        root.setTag(R.id.dataBinding, this);
        // The second argument is the id handed back to onClick, which tells the two buttons apart.
        this.cancelClickListener = new ClickListener(this, 1);
        this.confirmClickListener = new ClickListener(this, 2);
        // Called last, after both listeners exist, because the pass it schedules hands them to
        // setOnClickListener.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // 33 is the view model variable's id; any other id returns false so the caller knows it
        // was not handled.
        if (33 == n) {
            this.pictureViewModel = (SelectPictureViewModel) o;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(33);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(final View view, final int n) {
        // Id 1 calls openCamera and id 2 calls openGallery; other ids do nothing, and a null view
        // model or navigator drops the click.
        if (n != 1) {
            if (n == 2) {
                final NavigatorViewModel pictureViewModel = this.pictureViewModel;
                if (pictureViewModel != null) {
                    final SelectPictureDialogCallback selectPictureDialogCallback = (SelectPictureDialogCallback) pictureViewModel.getNavigator();
                    if (selectPictureDialogCallback != null) {
                        selectPictureDialogCallback.openGallery();
                    }
                }
            }
        }
        else {
            final NavigatorViewModel pictureViewModel2 = this.pictureViewModel;
            if (pictureViewModel2 != null) {
                final SelectPictureDialogCallback selectPictureDialogCallback2 = (SelectPictureDialogCallback) pictureViewModel2.getNavigator();
                if (selectPictureDialogCallback2 != null) {
                    selectPictureDialogCallback2.openCamera();
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock means flags set while views are being updated
            // wait for the next pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        // Only the 0x2 bit from invalidateAll() attaches the listeners, so they are set once per full pass.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.cancelButton.setOnClickListener(this.cancelClickListener);
            this.confirmButton.setOnClickListener(this.confirmClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }
}
