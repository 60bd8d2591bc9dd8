/*
 * Binds a web screen made of two includes and a WebView. executeBindings reads the WebViewModel's
 * toastMessages into toolbar.setText and getCashbackVisible into appBar.setSelected. Both are
 * observed as local fields 0 and 1, so their changes come back through onFieldChange and trigger
 * another pass. On a full rebind appBar gets the fixed button text and listener 2, and toolbar
 * gets listener 1. onClick sends id 2 to the navigator's navigateToPetAddAccount and id 1 to
 * finishNavigator.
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

import app.common.InitialLiveData;
import web.WebActionListener;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.ui.web.WebViewModel;

public final class WebBinding2 extends WebBinding implements ClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Four slots: root 0, include_appbar_title 1, include_bottom_button_one 2, and the WebView
        // at 3 found by id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0, new String[]{"include_appbar_title", "include_bottom_button_one"}, new int[]{1, 2}, new int[]{R.layout.include_appbar_title, R.layout.include_bottom_button_one});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.webView, 3);
    }


    // Bits: 0x1 title, 0x2 enabled, 0x4 toolbar include, 0x8 bottom include, 0x10 view model, 0x20 full rebind.
    public long dirtyFlags = -1L;

    public final ClickListener secondClickListener;

    public final ClickListener firstClickListener;

    public WebBinding2(final DataBindingComponent component, final View root) {
        this(component, root, mapBindings(component, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private WebBinding2(final DataBindingComponent component, final View root, final Object[] bindings) {
        // Passed up in the order root, slot 2, slot 1, WebView.
        super(component, root, (CoordinatorLayout) bindings[0], (BottomButtonOneBinding2) bindings[2], (BottomSheetBinding) bindings[1], (WebView) bindings[3]);
        this.coordinatorLayout.setTag(null);
        // Includes become contained bindings only when non-null, so they are driven from this
        // binding.
        if (this.appBar != null) {
            setContainedBinding(this.appBar);
        }
        if (this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }
        root.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 match the two cases in onClick.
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
        WebViewModel webViewModel = this.viewModel;
        Boolean enabled = null;
        String title;

        // 51 is 0x33: title, enabled, view model or full rebind.
        if ((dirtyFlags & 51L) != 0L) {
            // 49 is 0x31: the title bit plus the view model and full-rebind bits.
            if ((dirtyFlags & 49L) != 0L) {
                LiveData titleLiveData;
                if (webViewModel != null) {
                    titleLiveData = webViewModel.toastMessages;
                } else {
                    titleLiveData = null;
                }
                // Registers toastMessages as local field 0, handled in onFieldChange case 0.
                updateLiveDataRegistration(0, titleLiveData);

                if (titleLiveData != null) {
                    title = (String) titleLiveData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // 50 is 0x32: the enabled bit plus the view model and full-rebind bits.
            if ((dirtyFlags & 50L) != 0L) {
                InitialLiveData enabledLiveData;
                if (webViewModel != null) {
                    enabledLiveData = webViewModel.getCashbackVisible();
                } else {
                    enabledLiveData = null;
                }
                // Registers getCashbackVisible as local field 1, handled by
                // onChangeWebViewModelEnabled.
                updateLiveDataRegistration(1, enabledLiveData);

                if (enabledLiveData != null) {
                    // enabled stays null when the view model or its LiveData is null.
                    enabled = (Boolean) enabledLiveData.getValue();
                }
            }
        } else {
            title = null;
        }
        // Runs under mask 50, so a new view model or a changed value updates appBar's selected
        // state.
        if ((dirtyFlags & 50L) != 0L) {
            this.appBar.setSelected(enabled);
        }
        // Text and listeners are constant, so they are set only on a full rebind.
        if ((dirtyFlags & 32L) != 0L) {
            this.appBar.setText(getRoot().getResources().getString(R.string.pet_hy_web_button));
            this.appBar.setClickListener(this.secondClickListener);
            this.toolbar.setClickListener(this.firstClickListener);
        }
        if ((dirtyFlags & 49L) != 0L) {
            this.toolbar.setText(title);
        }
        // Includes run last so they apply the values just pushed into them.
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
            // 32 alone satisfies every mask in executeBindings, since each includes 0x20.
            dirtyFlags = 32L;
        }
        this.toolbar.invalidateAll();
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Ids 0 and 1 are the LiveData registrations. Only fieldId 0 sets a bit, and returning
        // true makes the library schedule a rebind.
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
                return onChangeWebViewModelEnabled(fieldId);
            case 2 :
                return onChangeToolbar(fieldId);
            case 3 :
                return onChangeBottomButton(fieldId);
        }
        return false;
    }
    public final boolean onChangeWebViewModelEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeToolbar(int fieldId) {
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
        // Bit 0x10 is in masks 49 and 50, so a new view model re-reads both LiveData values.
        if (33 == variableId) {
            this.viewModel = (WebViewModel) variable;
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
            case 2: {
                WebViewModel viewModel = this.viewModel;
                Boolean viewModelNull = (viewModel != null);
                if (viewModelNull) {
                    // The navigator must implement WebActionListener, otherwise this cast throws;
                    // with no view model or navigator the tap is dropped.
                    WebActionListener viewModelListener = ((WebActionListener) viewModel.getNavigator());
                    Boolean viewModelListenerNull = (viewModelListener != null);
                    if (viewModelListenerNull) {
                        viewModelListener.navigateToPetAddAccount();
                    }
                }
                break;
            }
            case 1: {
                WebViewModel viewModel = this.viewModel;
                Boolean viewModelNull = (viewModel != null);
                if (viewModelNull) {
                    // Id 1 finishes through the view model and does nothing when it is null.
                    viewModel.finishNavigator();
                }
                break;
            }
        }
    }
}
