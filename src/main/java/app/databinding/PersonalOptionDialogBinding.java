/*
 * Concrete binding for a bottom dialog that lists options and offers close, none and confirm
 * actions. The view model arrives through setVariable(), and its isNotAurora and optionItems
 * LiveData are observed in slots 0 and 1. Changes to them set dirty bits, which executeBindings()
 * turns into the title's visibility and recycler updates. Clicks on the three targets reach
 * onClick() through ClickListener instances with source ids 1 to 3, and onClick() routes them to
 * the view model's navigator as an OptionDialogListener.
 */
package app.databinding;

import listener.OptionDialogListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.ui.popup.option.BottomPersonalDialogViewModel;

import app.common.InitialLiveData;
import app.common.RecyclerUiUtils;
import callback.ClickListener;

import java.util.List;

/**
 * Binds BottomPersonalDialogViewModel to the title, the option list and three click targets. Dirty
 * bits: 1 = isNotAurora changed, 2 = optionItems changed, 4 = view model set, 8 = full rebind from
 * invalidateAll(). Mask 0xd drives the title, 0xe the list, and 0x8 alone the listeners.
 */
public final class PersonalOptionDialogBinding extends PersonalDialogBinding implements ClickListener.Listener {
    /**
     * Views that have ids but no expressions, keyed to binding slots 6 to 9.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll() then replaces it with 8.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatImageButton closeButton;
    public final LinearLayout layoutButtonTwo;
    public final LinearLayout layoutButtonThree;
    /**
     * Each listener carries a source id that onClick() switches on: 1 for close, 2 for the second
     * target and 3 for the third.
     */
    public final ClickListener closeListener;
    public final ClickListener secondListener;
    public final ClickListener thirdListener;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 6);
        sViewsWithIds.put(R.id.icon, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.line, 9);
    }

    public PersonalOptionDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 10-slot array: slots 0 to 5 are bound views, and slots 6 to 9 are
        // the views named in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // bindings holds the views mapped from the layout, indexed by their binding position
    private PersonalOptionDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the recycler and slot 1 the title; the superclass exposes them as recyclerView
        // and titleView.
        super(bindingComponent, root, (RecyclerView) bindings[3], (TextView) bindings[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        closeButton = (AppCompatImageButton) bindings[2];
        closeButton.setTag(null);
        layoutButtonTwo = (LinearLayout) bindings[4];
        layoutButtonTwo.setTag(null);
        layoutButtonThree = (LinearLayout) bindings[5];
        layoutButtonThree.setTag(null);
        recyclerView.setTag(null);
        titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listeners are created before invalidateAll(), so the first binding pass has them
        // ready to attach.
        closeListener = new ClickListener(this, 1);
        secondListener = new ClickListener(this, 2);
        thirdListener = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any pending bits 1, 2 and 4. Bit 8 lies inside both 0xd and 0xe,
            // so the title and the list still rebind together with the listeners.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is isNotAurora and slot 1 is optionItems, both registered in executeBindings();
        // fieldId 0 marks a whole-object change.
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
            return false;
        } else if (localFieldId == 1) {
            return onOptionItemsChanged(fieldId);
        }
        return false;
    }

    public final boolean onOptionItemsChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // The view model itself is not registered as an observable, only its LiveData fields are,
        // so its own property changes set no bits.
        if (33 == variableId) {
            viewModel = (BottomPersonalDialogViewModel) object;
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(33);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int visible;
        InitialLiveData viewModelIsNotAurora;
        boolean isNotAurora;
        InitialLiveData viewModelOptionItems;
        List options;
        boolean hasOptions;
        // The bits are snapshotted and cleared under the lock, so changes that arrive during the
        // pass mark a fresh round.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        options = null;
        hasOptions = false;
        BottomPersonalDialogViewModel viewModel = this.viewModel;
        // 0xf matches any of the four bits; when none is set, every write below is skipped.
        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xd (bits 1, 4 and 8) covers an isNotAurora change, a new view model or a full
            // rebind, and each of these needs the title recomputed.
            if ((dirtyFlags & 0xdL) != 0L) {

                // read viewModel.isNotAurora
                if (viewModel != null) {
                    viewModelIsNotAurora = viewModel.isNotAurora;
                } else {
                    viewModelIsNotAurora = null;
                }
                updateLiveDataRegistration(0, viewModelIsNotAurora);

                Boolean isNotAuroraBoolean;

                if (viewModelIsNotAurora != null) {
                    isNotAuroraBoolean = (Boolean) viewModelIsNotAurora.getValue();
                } else {
                    isNotAuroraBoolean = null;
                }
                // safeUnbox turns a null value, a missing LiveData or a missing view model into
                // false, which hides the title.
                isNotAurora = safeUnbox(isNotAuroraBoolean);
                if ((dirtyFlags & 0xdL) != 0L) {
                    if (isNotAurora) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }

                // 8 is View.GONE and 0 is View.VISIBLE, so false hides the title and true shows
                // it; for example, a null value gives 8.
                if (!isNotAurora) {
                    visible = 8;
                } else {
                    visible = 0;
                }
            } else {
                // This default never reaches the view, because the title write below uses the same
                // 0xd test.
                visible = 0;
            }
            // 0xe (bits 2, 4 and 8) covers an optionItems change, a new view model or a full
            // rebind.
            if ((dirtyFlags & 0xeL) != 0L) {

                // read viewModel.optionItems
                if (viewModel != null) {
                    viewModelOptionItems = viewModel.optionItems;
                } else {
                    viewModelOptionItems = null;
                }
                updateLiveDataRegistration(1, viewModelOptionItems);

                if (viewModelOptionItems != null) {
                    options = (List) viewModelOptionItems.getValue();
                }
                // hasOptions is true whenever the list is non-null, even when it is empty.
                if (options != null) {
                    hasOptions = true;
                }
            }
        } else {
            visible = 0;
        }
        // Bit 8 is set only by invalidateAll(), so listeners are attached on the full rebind and not on later
        // changes.
        if ((dirtyFlags & 0x8L) != 0L) {
            closeButton.setOnClickListener(closeListener);
            layoutButtonTwo.setOnClickListener(secondListener);
            layoutButtonThree.setOnClickListener(thirdListener);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            // addDivider receives hasOptions, so a null list passes false to it and null to
            // setItems.
            RecyclerUiUtils.addDivider(recyclerView, hasOptions);
            RecyclerUiUtils.setItems(recyclerView, options);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            titleView.setVisibility(visible);
        }
    }

    @Override
    public final void onClick(View view, int sourceId) {
        BottomPersonalDialogViewModel viewModel;

        // Each branch re-reads viewModel and does nothing when it or its navigator is null, so
        // clicks before setVariable() are ignored.
        switch (sourceId) {
            case 2: {
                viewModel = this.viewModel;
                if ((viewModel != null ? true : false)) {
                    // The navigator is cast to OptionDialogListener, so a navigator of any other
                    // type throws ClassCastException on click.
                    OptionDialogListener navigator = (OptionDialogListener) viewModel.getNavigator();
                    if (navigator != null) {
                        navigator.onNoneSelected();
                    }
                }
                break;
            }
            case 3: {
                viewModel = this.viewModel;
                if ((viewModel != null ? true : false)) {
                    OptionDialogListener navigator = (OptionDialogListener) viewModel.getNavigator();
                    if (navigator != null) {
                        // Passes selectedOptions as it stands at the moment of the click.
                        navigator.onOptionsConfirmed(viewModel.selectedOptions);
                    }
                }
                break;
            }
            // Source id 1 comes from closeListener on the close button.
            case 1: {
                viewModel = this.viewModel;
                if ((viewModel != null ? true : false)) {
                    OptionDialogListener navigator = (OptionDialogListener) viewModel.getNavigator();
                    if (navigator != null) {
                        navigator.close();
                    }
                }
                break;
            }
        }
    }
}
