/*
 * Binds the receipt search screen to a ReceiptViewModel: two search-type buttons, a logo, a
 * receipt list, a date-range title, an empty-state panel and an included toolbar. executeBindings
 * reads endDate, startDate, searchType, toastMessages and receiptItems, and registers each as
 * LiveData so later changes return through onFieldChange as dirty bits. It then pushes derived
 * text, colours, drawables and visibility into the views. Five ClickListener callbacks send clicks
 * to onClick, which either changes the search type and reloads history or calls the navigator.
 * invalidateAll sets bit 128, which reaches every branch, and also invalidates the toolbar.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.codec.VisibilityUtils;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.type.ReceiptSearchType;
import com.weldetec.purpleorder.ui.receipt.ReceiptViewModel;
import app.common.AppUtils;
import androidx.lifecycle.LiveData;
import app.common.RecyclerUiUtils;
import receipt.ReceiptFragmentHost;

import java.util.List;

public final class ReceiptSearchBinding extends ReceiptBinding implements ClickListener.Listener {

    /**
     * The toolbar layout is included at slot 8 of the 14-slot array; slots 9 to 13 come from
     * SPARSE_VIEW_IDS and are not kept in fields.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    public static final SparseIntArray SPARSE_VIEW_IDS;

    /**
     * Shows the start ~ end date range built in executeBindings.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    /**
     * Its visibility comes from the receiptItems empty test, while the list uses the non-empty
     * test, so the two always get opposite booleans.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout searchLayout;
    /**
     * Holds the empty-history message, which is chosen by search type.
     */
    @NonNull
    public final android.widget.TextView messageView;
    /**
     * Action 3, attached to cancelButton: onClick selects ORDER and reloads history.
     */
    @NonNull
    public final ClickListener orderCallback;
    /**
     * Action 4, attached to confirmButton: onClick selects ETC and reloads history.
     */
    @NonNull
    public final ClickListener etcCallback;
    /**
     * Action 1, attached as the toolbar's right-icon listener: onClick calls finishNavigator.
     */
    @NonNull
    public final ClickListener backCallback;
    /**
     * Action 5, attached to logoImage: onClick asks the navigator to navigate to info.
     */
    @NonNull
    public final ClickListener searchCallback;
    /**
     * Action 2, attached as the toolbar's search listener: onClick asks the navigator to show the
     * date dialog.
     */
    @NonNull
    public final ClickListener closeCallback;
    /**
     * Bit layout is listed at the end of the class; bits above 128 are set only on the local copy
     * inside executeBindings.
     */
    public long dirtyFlags;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(14);
        INCLUDES.setIncludes(0, new String[] { "include_appbar_scroll_title" }, new int[] { 8 }, new int[] { R.layout.include_appbar_scroll_title });
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.layout_search, 9);
        SPARSE_VIEW_IDS.put(R.id.search_message, 10);
        SPARSE_VIEW_IDS.put(R.id.line, 11);
        SPARSE_VIEW_IDS.put(R.id.guide_line, 12);
        SPARSE_VIEW_IDS.put(R.id.icon, 13);
    }

    public ReceiptSearchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, INCLUDES, SPARSE_VIEW_IDS));
    }

    private ReceiptSearchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The casts must match mapBindings' slots: 1 and 2 the buttons, 3 the logo, 4 titleView, 5
        // the list, 6 searchLayout, 7 messageView, 8 the toolbar binding. Slot 0, the coordinator
        // root, is untagged but not stored.
        super(bindingComponent, root, (ImageView) bindings[3], (AppCompatButton) bindings[2], (AppCompatButton) bindings[1], (ToolbarBinding) bindings[8], (RecyclerView) bindings[5]);
        // The -1 is temporary; invalidateAll at the end leaves bit 128 alone.
        this.dirtyFlags = -1L;
        super.logoImage.setTag(null);
        super.confirmButton.setTag(null);
        super.cancelButton.setTag(null);
        // link the included toolbar binding to this one
        ViewDataBinding toolbar = this.toolbar;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        super.list.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.titleView = (AppCompatTextView) bindings[4];
        this.titleView.setTag(null);
        this.searchLayout = (ConstraintLayout) bindings[6];
        this.searchLayout.setTag(null);
        this.messageView = (TextView) bindings[7];
        this.messageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The callbacks are final fields read by executeBindings on bit 128, so they are created
        // before invalidateAll.
        this.orderCallback = new ClickListener(this, 3);
        this.etcCallback = new ClickListener(this, 4);
        this.searchCallback = new ClickListener(this, 5);
        this.backCallback = new ClickListener(this, 1);
        this.closeCallback = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 33 is the view model variable
        if (33 == variableId) {
            this.mViewModel = (ReceiptViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 64L;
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
    public final void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        super.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only fieldId 0 marks a bit, here bit 1; any other id returns false and leaves the flags
     * unchanged.
     */
    private boolean onChangeViewModelEndDate(int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= (long)1;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern with bit 2, which lies in mask 194 and restyles both buttons and the empty
     * message.
     */
    public final boolean onChangeViewModelSearchType(int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= (long)2;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern with bit 4, which lies in mask 197 and rebuilds the date range.
     */
    public final boolean onChangeViewModelStartDate(int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= (long)4;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern with bit 8, which lies in mask 200 and updates the toolbar title.
     */
    public final boolean onChangeViewModelToastMessages(int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= (long)8;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern with bit 16.
     */
    public final boolean onChangeAppBarBinding(int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= (long)16;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern with bit 32, which lies in mask 224 and refreshes the list and both
     * visibilities.
     */
    public final boolean onChangeViewModelReceiptItems(int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= (long)32;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEndDate(fieldId);
            case 1 :
                return onChangeViewModelSearchType(fieldId);
            case 2 :
                return onChangeViewModelStartDate(fieldId);
            case 3 :
                return onChangeViewModelToastMessages(fieldId);
            case 4 :
                return onChangeAppBarBinding(fieldId);
            case 5 :
                return onChangeViewModelReceiptItems(fieldId);
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReceiptViewModel viewModel = this.mViewModel;
        java.lang.String etcValue = null;
        java.lang.String orderValue = null;
        // The button labels come from the two constants and never change, so they are read only on
        // a full invalidation.
        if ((dirtyFlags & 128) != 0) {
            etcValue = ReceiptSearchType.ETC.getValue();
            orderValue = ReceiptSearchType.ORDER.getValue();
        }
        java.lang.String dateRange = null;
        int btnCancelTextColor = 0;
        Drawable btnCancelBackground = null;
        java.lang.String emptyMessage = null;
        int btnConfirmTextColor = 0;
        boolean viewModelReceiptItemsGetValueSizeEq0 = false;
        boolean viewModelReceiptItemsGetValueSizeNotEq0 = false;
        java.lang.String viewModelToastMessagesGetValue = null;
        Drawable btnConfirmBackground = null;
        List viewModelReceiptItemsGetValue = null;
        // 239 is every low bit except 16, so a change reported for the toolbar binding alone never
        // rereads the view model.
        if ((dirtyFlags & 239) != 0) {

            if ((dirtyFlags & 197) != 0) {
                LiveData viewModelEndDate = null;
                LiveData viewModelStartDate = null;
                if (viewModel != null) {
                    // read viewModel.endDate
                    viewModelEndDate = viewModel.endDate;
                    // read viewModel.startDate
                    viewModelStartDate = viewModel.startDate;
                }
                // Both registrations are made even when the view model is null, so a missing
                // LiveData removes any earlier observer in slots 0 and 2.
                updateLiveDataRegistration(0, viewModelEndDate);
                updateLiveDataRegistration(2, viewModelStartDate);

                java.lang.String viewModelEndDateGetValue = null;
                if (viewModelEndDate != null) {
                    // read viewModel.endDate.getValue()
                    viewModelEndDateGetValue = (String) viewModelEndDate.getValue();
                }
                java.lang.String viewModelStartDateGetValue = null;
                if (viewModelStartDate != null) {
                    // read viewModel.startDate.getValue()
                    viewModelStartDateGetValue = (String) viewModelStartDate.getValue();
                }

                // "start ~ end"
                dateRange = new StringBuffer(AppUtils.formatCompactDate(viewModelStartDateGetValue)).append(" ~ ").append(AppUtils.formatCompactDate(viewModelEndDateGetValue)).toString();
            }
            if ((dirtyFlags & 194) != 0) {
                LiveData viewModelSearchType = null;
                if (viewModel != null) {
                    // read viewModel.searchType
                    viewModelSearchType = viewModel.searchType;
                }
                // Registered on slot 1 even when null, for the same reason as the date slots.
                updateLiveDataRegistration(1, viewModelSearchType);

                ReceiptSearchType viewModelSearchTypeGetValue = null;
                if (viewModelSearchType != null) {
                    // read viewModel.searchType.getValue()
                    viewModelSearchTypeGetValue = (ReceiptSearchType) viewModelSearchType.getValue();
                }

                // Compared by reference against the ORDER and ETC constants; a null or any other
                // value makes both booleans false.
                boolean viewModelSearchTypeIsOrder = viewModelSearchTypeGetValue == ReceiptSearchType.ORDER;
                boolean viewModelSearchTypeIsEtc = viewModelSearchTypeGetValue == ReceiptSearchType.ETC;
                if((dirtyFlags & 194) != 0) {
                    if(viewModelSearchTypeIsOrder) {
                            dirtyFlags |= 2048;
                            dirtyFlags |= 8192;
                            dirtyFlags |= 32768;
                    }
                    else {
                            dirtyFlags |= 1024;
                            dirtyFlags |= 4096;
                            dirtyFlags |= 16384;
                    }
                }
                if((dirtyFlags & 194) != 0) {
                    if(viewModelSearchTypeIsEtc) {
                            dirtyFlags |= 512;
                            dirtyFlags |= 131072;
                    }
                    else {
                            dirtyFlags |= 256;
                            dirtyFlags |= 65536;
                    }
                }
                // ORDER styles cancelButton with the white colour and shape_18_purple and picks
                // order_history_empty; any other type gives button_text with shape_18_gray and
                // charge_history_empty. ETC styles confirmButton the same way, so a null type
                // leaves both buttons gray.
                btnCancelTextColor = viewModelSearchTypeIsOrder
                        ? getColorFromResource(this.cancelButton, R.color.white)
                        : getColorFromResource(this.cancelButton, R.color.button_text);
                Context cancelContext = this.cancelButton.getContext();
                btnCancelBackground = viewModelSearchTypeIsOrder
                        ? AppCompatResources.getDrawable(cancelContext, R.drawable.shape_18_purple)
                        : AppCompatResources.getDrawable(cancelContext, R.drawable.shape_18_gray);
                Resources resources = this.messageView.getResources();
                emptyMessage = viewModelSearchTypeIsOrder
                        ? resources.getString(R.string.order_history_empty)
                        : resources.getString(R.string.charge_history_empty);
                btnConfirmTextColor = viewModelSearchTypeIsEtc
                        ? getColorFromResource(this.confirmButton, R.color.white)
                        : getColorFromResource(this.confirmButton, R.color.button_text);
                btnConfirmBackground = viewModelSearchTypeIsEtc
                        ? AppCompatResources.getDrawable(this.confirmButton.getContext(), R.drawable.shape_18_purple)
                        : AppCompatResources.getDrawable(this.confirmButton.getContext(), R.drawable.shape_18_gray);
            }
            if ((dirtyFlags & 200) != 0) {
                LiveData viewModelToastMessages = null;
                if (viewModel != null) {
                    // read viewModel.toastMessages
                    viewModelToastMessages = viewModel.toastMessages;
                }
                // Slot 3; the value read here becomes the toolbar title.
                updateLiveDataRegistration(3, viewModelToastMessages);

                if (viewModelToastMessages != null) {
                    // read viewModel.toastMessages.getValue()
                    viewModelToastMessagesGetValue = (String) viewModelToastMessages.getValue();
                }
            }
            if ((dirtyFlags & 224) != 0) {
                LiveData viewModelReceiptItems = null;
                if (viewModel != null) {
                    // read viewModel.receiptItems
                    viewModelReceiptItems = viewModel.receiptItems;
                }
                updateLiveDataRegistration(5, viewModelReceiptItems);

                if (viewModelReceiptItems != null) {
                    // read viewModel.receiptItems.getValue()
                    viewModelReceiptItemsGetValue = (List) viewModelReceiptItems.getValue();
                }

                // A null list counts as size 0 and takes the empty path. Example: 3 items give
                // NotEq0 true and Eq0 false, so the list takes the non-empty value; null or no
                // items give the reverse, which goes to searchLayout.
                int viewModelReceiptItemsSize = viewModelReceiptItemsGetValue != null ? viewModelReceiptItemsGetValue.size() : 0;
                viewModelReceiptItemsGetValueSizeEq0 = viewModelReceiptItemsSize == 0;
                viewModelReceiptItemsGetValueSizeNotEq0 = viewModelReceiptItemsSize != 0;
            }
        }
        // Bit 128 only: listeners and the two labels are attached once per full invalidation.
        if ((dirtyFlags & 128) != 0) {
            super.logoImage.setOnClickListener(this.searchCallback);
            super.confirmButton.setOnClickListener(this.etcCallback);
            TextViewBindingAdapter.setText(super.confirmButton, etcValue);
            super.cancelButton.setOnClickListener(this.orderCallback);
            TextViewBindingAdapter.setText(super.cancelButton, orderValue);
            super.toolbar.setOnRightClickListener(this.backCallback);
            super.toolbar.setOnSearchClickListener(this.closeCallback);
        }
        // The values were computed in the 194 branch above under the same mask, so they are never
        // the zero defaults when written here.
        if ((dirtyFlags & 194) != 0) {
            super.confirmButton.setBackground(btnConfirmBackground);
            super.confirmButton.setTextColor(btnConfirmTextColor);
            super.cancelButton.setBackground(btnCancelBackground);
            super.cancelButton.setTextColor(btnCancelTextColor);
            TextViewBindingAdapter.setText(this.messageView, emptyMessage);
        }
        if ((dirtyFlags & 200) != 0) {
            // The toastMessages value is shown as the toolbar title.
            super.toolbar.setTitle(viewModelToastMessagesGetValue);
        }
        if ((dirtyFlags & 224) != 0) {
            // setItems receives the list even when it is null; list and searchLayout visibilities
            // use the opposite booleans computed above.
            RecyclerUiUtils.setItems(super.list, viewModelReceiptItemsGetValue);
            super.list.setVisibility(VisibilityUtils.toVisibility(viewModelReceiptItemsGetValueSizeNotEq0));
            this.searchLayout.setVisibility(VisibilityUtils.toVisibility(viewModelReceiptItemsGetValueSizeEq0));
        }
        if ((dirtyFlags & 197) != 0) {
            TextViewBindingAdapter.setText(this.titleView, dateRange);
        }
        // The toolbar runs its own bindings after this pass has set its listeners and title, so
        // they take effect in the same pass.
        executeBindingsOn(super.toolbar);
    }

    @Override
    public final void onClick(android.view.View callbackArg_0, int viewAction) {
        switch(viewAction) {
            case 1: {
                ReceiptViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.finishNavigator();
                }
                break;
            }
            case 2: {
                ReceiptViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    ReceiptFragmentHost viewModelGetNavigator = (ReceiptFragmentHost) viewModel.getNavigator();
                    if (viewModelGetNavigator != null) {
                        viewModelGetNavigator.showDateDialog();
                    }
                }
                break;
            }
            case 3: {
                ReceiptViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    ReceiptSearchType type = ReceiptSearchType.ORDER;
                    viewModel.searchType.setValue(type);
                    viewModel.loadHistory();
                }
                break;
            }
            case 4: {
                ReceiptViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    ReceiptSearchType type = ReceiptSearchType.ETC;
                    viewModel.searchType.setValue(type);
                    viewModel.loadHistory();
                }
                break;
            }
            case 5: {
                ReceiptViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    ReceiptFragmentHost viewModelGetNavigator = (ReceiptFragmentHost) viewModel.getNavigator();
                    if (viewModelGetNavigator != null) {
                        viewModelGetNavigator.navigateToInfo();
                    }
                }
                break;
            }
        }
    }
    /**
     * Dirty flags
     *
     * 0b00000001 - viewModel.endDate
     * 0b00000010 - viewModel.searchType
     * 0b00000100 - viewModel.startDate
     * 0b00001000 - viewModel.toastMessages
     * 0b00010000 - toolbar binding
     * 0b00100000 - viewModel.receiptItems
     * 0b01000000 - viewModel
     * 0b10000000 - invalidate all
     */
}
