/*
 * Binds a lost-card dialog with a two-way text field to a PrepaidLostDialogViewModel.
 * executeBindings copies the view model's message LiveData into inputField, and messageWatcher
 * copies each edit back into that same LiveData. The cancel button closes the dialog and the OK
 * button confirms it through the view model's CloseableState navigator. onClick tells the two
 * apart by the source id each ClickListener was built with.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import navigator.CloseableState;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import callback.ClickListener;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.ui.popup.card.PrepaidLostDialogViewModel;

public final class PrepaidLostDialogBinding2 extends PrepaidLostDialogBinding implements ClickListener.Listener {

    /**
     * Title, message and hint are mapped to indices 4 to 6 to fill the seven slots. The
     * constructor reads them into locals, but they are not bound.
     */
    public static final SparseIntArray sViewsWithIds;
    // Dirty bits: 1 = message data, 2 = view model, 4 = initial bind.
    public long dirtyFlags = -1;
    public final AppCompatButton btnCancel;
    public final AppCompatButton btnOk;
    public final ClickListener mCallback6;
    public final ClickListener mCallback7;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.message, 5);
        sViewsWithIds.put(R.id.hint, 6);
    }

    public PrepaidLostDialogBinding2(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 7, null, sViewsWithIds));
    }

    private PrepaidLostDialogBinding2(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Index 1 is the input field, which the base class holds as inputField.
        super(component, view, (EditText) bindings[1]);
        TextView hintView = (TextView) bindings[6];
        TextView messageView = (TextView) bindings[5];
        EditText inputText = (EditText) bindings[1];
        TextView titleView = (TextView) bindings[4];

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.btnCancel = (AppCompatButton) bindings[2];
        this.btnCancel.setTag(null);
        this.btnOk = (AppCompatButton) bindings[3];
        this.btnOk.setTag(null);
        this.inputField.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // executeBindings wires source id 2 to the OK button and id 1 to the cancel button, and
        // onClick relies on this pairing.
        this.mCallback6 = new ClickListener(this, 2);
        this.mCallback7 = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = false;
        // Only variable id 33 is accepted. Bit 2 lies in mask 7, so a new view model has its
        // message reread and written into inputField.
        if (33 == variableId) {
            this.viewModel = (PrepaidLostDialogViewModel) value;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(33);
            this.requestRebind();
            handled = true;
        }
        return handled;
    }

    @Override
    public final void onClick(View view, int sourceId) {
        boolean hasViewModel;
        PrepaidLostDialogViewModel _vm = null;
        // Source 1 (cancel) closes and source 2 (OK) confirms. Any other id, a missing view model
        // or a missing navigator does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                _vm = (PrepaidLostDialogViewModel) this.viewModel;
                hasViewModel = false;
                if (_vm != null) {
                    hasViewModel = true;
                }

                if (hasViewModel) {
                    CloseableState navigator = (CloseableState) _vm.getNavigator();
                    if (navigator != null) {
                        navigator.confirm();
                    }
                }
            }

        } else {
            _vm = (PrepaidLostDialogViewModel) this.viewModel;
            hasViewModel = false;
            if (_vm != null) {
                hasViewModel = true;
            }

            if (hasViewModel) {
                CloseableState navigator = (CloseableState) _vm.getNavigator();
                if (navigator != null) {
                    navigator.close();
                }
            }

        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        String message = null;
        // Bits are taken and cleared together under the lock, so a change during the pass triggers
        // another.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PrepaidLostDialogViewModel _vm = (PrepaidLostDialogViewModel) this.viewModel;
        // Mask 7 covers message (1), view model (2) and initial bind (4). Any of them rewrites
        // inputField, with null when there is no view model or no message data.
        long messageDirty = dirty & 7L;
        LiveData<String> messageData = null;
        if (messageDirty != 0L) {
            if (_vm != null) {
                messageData = _vm.getMessage();
            }

            // Slot 0 follows the current view model's message LiveData; onFieldChange turns its
            // changes into bit 1.
            this.updateLiveDataRegistration(0, messageData);
            if (messageData != null) {
                message = (String) messageData.getValue();
            }
        }
        // Button listeners and the text watcher are attached only on the initial bind or after
        // invalidateAll, the only place bit 4 is set.
        if ((dirty & 4L) != 0L) {
            this.btnCancel.setOnClickListener(this.mCallback7);
            this.btnOk.setOnClickListener(this.mCallback6);
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.messageWatcher);
        }

        if (messageDirty != 0L) {
            // TextViewBindingAdapter.setText returns early when the content already matches.
            // Writing back the value the watcher just stored therefore neither resets the field
            // nor loops.
            TextViewBindingAdapter.setText(this.inputField, message);
        }

    }

    // Writes the text typed into the input back to the view model.
    public final androidx.databinding.InverseBindingListener messageWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the field's current text. Nothing is stored when there is no view model or no
            // message LiveData.
            String _message = TextViewBindingAdapter.getTextString(inputField);
            PrepaidLostDialogViewModel _vm = viewModel;
            if (_vm != null) {
                androidx.lifecycle.MutableLiveData<String> messageData = _vm.getMessage();
                if (messageData != null) {
                    messageData.setValue(_message);
                }

            }

        }
    };

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the message LiveData, with fieldId 0 is handled; everything else returns
        // false.
        if (localFieldId != 0) {
            return false;
        } else {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
    }

}
