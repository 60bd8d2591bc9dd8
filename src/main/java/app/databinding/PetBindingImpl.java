/*
 * Binds the pet list screen to a PetViewModel. It captures the inflated views, routes five click
 * callbacks to the view model or its navigator, and refreshes the views from three LiveData
 * values. Each change source sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the lock, recomputes only the value groups whose bits are set,
 * and writes just those groups. The two included layouts' bindings are invalidated, given the
 * lifecycle owner and executed together with this binding.
 */
package app.databinding;

import callback.ClickListener;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.codec.VisibilityUtils;
import app.common.RecyclerUiUtils;
import app.pet.flow.PetListView;


import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.PetStampResult;
import com.weldetec.purpleorder.data.type.BankStatus;
import com.weldetec.purpleorder.ui.pet.PetViewModel;

import java.util.List;

import ui.base.BaseViewModel;

public final class PetBindingImpl extends PetFragmentBinding implements ClickListener.Listener {

    /**
     * Describes the two layouts included under the root view at slot 0. The 17-slot bindings array
     * receives their bindings at slots 4 and 5, matched by the tags and layout resources set in
     * the static block.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(17);

    /**
     * Maps ids of views that have no binding expressions to their slots (6 to 16) in the bindings
     * array, so mapBindings can place them.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    // views
    public final ConstraintLayout petLayout;
    /**
     * This layout is taken from slot 3 and petLayout from slot 1. executeBindings sets their
     * visibility from complementary flags, isEmpty and isNonEmpty, each time the pet list is
     * re-read.
     */
    public final ConstraintLayout emptyStateLayout;

    /**
     * Pending-change bits: 1 toast messages, 2 header binding, 4 bank status, 8 pet list, 16 empty
     * binding, 32 view model variable, 64 full invalidation. The -1 start value is overwritten
     * with 64 by the invalidateAll call that ends the constructor.
     */
    public long mDirtyFlags = -1L;

    /**
     * Each ClickListener passes its index back to onClick. Indexes 1 to 3 are attached to
     * emptyBinding's right, left-icon and menu clicks, and 4 and 5 to headerBinding's close and
     * back clicks.
     */
    public final ClickListener callback4;
    public final ClickListener callback2;
    public final ClickListener callback5;
    public final ClickListener callback3;
    public final ClickListener callback1;

    static {
        // The three arrays are parallel: tag i, slot i and layout i together describe one include.
        int[] bindingIncludeIndexes = {4, 5};
        int[] layoutReferences = {R.layout.include_appbar_scroll_title, R.layout.include_bottom_button_two};
        String[] layoutTags = {"include_appbar_scroll_title", "include_bottom_button_two"};
        INCLUDES.setIncludes(0, layoutTags, bindingIncludeIndexes, layoutReferences);
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.message, 6);
        VIEWS_WITH_IDS.put(R.id.empty_message, 7);
        VIEWS_WITH_IDS.put(R.id.line_empty, 8);
        VIEWS_WITH_IDS.put(R.id.guide_line, 9);
        VIEWS_WITH_IDS.put(R.id.empty_message_sub, 10);
        VIEWS_WITH_IDS.put(R.id.icon_1, 11);
        VIEWS_WITH_IDS.put(R.id.icon_message_1, 12);
        VIEWS_WITH_IDS.put(R.id.icon_2, 13);
        VIEWS_WITH_IDS.put(R.id.icon_message_2, 14);
        VIEWS_WITH_IDS.put(R.id.icon_3, 15);
        VIEWS_WITH_IDS.put(R.id.icon_message_3, 16);
    }

    /**
     * Maps the inflated view tree into a 17-slot array holding the root, the tagged views, the two
     * includes and the id-mapped views, then hands it to the private constructor.
     */
    public PetBindingImpl(final DataBindingComponent component, final View view) {
        this(component, view, mapBindings(component, view, 17, INCLUDES, VIEWS_WITH_IDS));
    }

    @SuppressWarnings("this-escape")
    private PetBindingImpl(final DataBindingComponent component, final View view, final Object[] bindings) {
        // The superclass receives the two included bindings from slots 5 and 4 and the
        // RecyclerView from slot 2. The casts require the layout to place exactly those types
        // there.
        super(
                component,
                view,
                (ClickableFrameBinding) bindings[5],
                (ToolbarBinding) bindings[4],
                (RecyclerView) bindings[2]
        );
        final TextView emptyMessage = (TextView) bindings[7];
        final TextView emptyMessageSub = (TextView) bindings[10];
        final Guideline guideLine = (Guideline) bindings[9];
        final ImageView icon1 = (ImageView) bindings[11];
        final ImageView icon2 = (ImageView) bindings[13];
        final ImageView icon3 = (ImageView) bindings[15];
        final LinearLayout iconMessage1 = (LinearLayout) bindings[12];
        final LinearLayout iconMessage2 = (LinearLayout) bindings[14];
        final LinearLayout iconMessage3 = (LinearLayout) bindings[16];
        final View lineEmpty = (View) bindings[8];
        final TextView message = (TextView) bindings[6];
        // Registers this binding as the container of both included bindings before any rebind is
        // requested.
        setContainedBinding(this.emptyBinding);
        setContainedBinding(this.headerBinding);
        // mapBindings located these views through their layout tags. The tags are cleared once the
        // views have been captured.
        this.recyclerView.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.petLayout = (ConstraintLayout) bindings[1];
        this.petLayout.setTag(null);
        this.emptyStateLayout = (ConstraintLayout) bindings[3];
        this.emptyStateLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found from the
        // view.
        view.setTag(R.id.dataBinding, this);

        // The listeners must exist before invalidateAll below. The rebind it requests reads them
        // while bit 64 is set.
        this.callback4 = new ClickListener(this, 4);
        this.callback2 = new ClickListener(this, 2);
        this.callback5 = new ClickListener(this, 5);
        this.callback3 = new ClickListener(this, 3);
        this.callback1 = new ClickListener(this, 1);

        invalidateAll();
    }

    /**
     * Accepts only variable id 33, stored as the PetViewModel. Bit 32 is in every data mask (0x61,
     * 0x64, 0x68), so a new view model makes the next pass re-read all three LiveData sources. Any
     * other id returns false and changes nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (33 == variableId) {
            this.viewModel = (PetViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            notifyPropertyChanged(33);
            super.requestRebind();
            return true;
        }
        return false;
    }

    /**
     * Only flag 0 marks bit 16. Any other flag returns false, so onFieldChange reports no change
     * for this slot.
     */
    public final boolean onChangeEmptyBinding(final int flag) {
        if (flag == 0) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }

        return false;
    }

    /**
     * Flag 0 marks bit 2 for the header binding; any other flag leaves the bits unchanged and
     * returns false.
     */
    public final boolean onChangeHeaderBinding(final int flag) {
        if (flag == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flag 0 marks bit 4, which makes the next pass re-read the bank status and rewrite the header
     * title.
     */
    public final boolean onChangeViewModelBankStatus(final int flag) {
        if (flag == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flag 0 marks bit 8. That bit refreshes the RecyclerView items, the header subtitle and close
     * button, and both layouts' visibility.
     */
    public final boolean onChangeViewModelPetList(final int flag) {
        if (flag == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the ClickListener index. Every case reads the current viewModel and does
     * nothing when it, or the navigator the case needs, is null.
     */
    @Override
    public final void onClick(final View view, final int index) {
        switch (index) {
            case 1: {
                final BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // The navigator is assumed to be a PetListView; the cast fails for any other
                    // type.
                    final PetListView viewNav = (PetListView) viewModel.getNavigator();
                    if (viewNav != null) {
                        viewNav.addPet();
                    }
                }
                break;
            }
            case 2: {
                final BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.finishNavigator();
                }
                break;
            }
            case 3: {
                final BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    final PetListView viewNav = (PetListView) viewModel.getNavigator();
                    if (viewNav != null) {
                        viewNav.openMenu();
                    }
                }
                break;
            }
            case 4: {
                // Reached from headerBinding's close click. A null list value does nothing.
                // Otherwise the choice mirrors the subtitle chosen in executeBindings: 0 items
                // leads to addPet and the pet_add label, while 2 items lead to showPetHistory and
                // the pet_history_button label.
                final PetViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    final LiveData petList = viewModel.petList;
                    if (petList != null) {
                        List list = (List) petList.getValue();
                        if (list != null) {
                            // an empty list offers adding a pet, otherwise the history
                            if (list.size() == 0) {
                                final PetListView viewNav = viewModel.getNavigator();
                                if (viewNav != null) {
                                    viewNav.addPet();
                                }
                            } else {
                                final PetListView viewNav = viewModel.getNavigator();
                                if (viewNav != null) {
                                    viewNav.showPetHistory();
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 5: {
                // Requires a non-null stampResult. Only a status equal to BankStatus.NONE opens
                // bank registration. Any other value, including a null LiveData value, shows stamp
                // completion with the same result.
                final PetViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    PetStampResult result = viewModel.stampResult;
                    if (result != null) {
                        BankStatus status = viewModel.bankStatus.getValue();
                        if (status == BankStatus.NONE) {
                            PetListView viewNav = viewModel.getNavigator();
                            if (viewNav != null) {
                                viewNav.showBankRegister(result);
                            }
                        } else {
                            PetListView viewNav = viewModel.getNavigator();
                            if (viewNav != null) {
                                viewNav.showStampComplete(result);
                            }
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Reads and clears the dirty bits in one synchronized step. Changes that arrive during the
     * pass therefore set fresh bits for another pass instead of being lost. All values are
     * computed first; views are then written group by group, each group guarded by the mask of
     * bits that can change it.
     */
    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        final PetViewModel viewModel = this.viewModel;
        String emptyText;
        String buttonText;
        String buttonLabel;
        List petListValue;
        boolean isEmpty;
        boolean isNonEmpty;
        boolean hasItems;

        // 0x6D is the union of the three data masks. When none of its bits is set, every value
        // stays null or false and only the bit-64 block below can run.
        if ((l & 0x6DL) != 0L) {
            // Mask 0x61 combines toast bit 1, view model bit 32 and invalidation bit 64.
            if ((l & 0x61L) != 0L) {
                final LiveData emptyTextLd;
                if (viewModel != null) {
                    emptyTextLd = viewModel.toastMessages;
                } else {
                    emptyTextLd = null;
                }
                // Registration slot 0 observes this LiveData, or drops the observer when it is
                // null. Later value changes then reach onFieldChange as index 0.
                updateLiveDataRegistration(0, emptyTextLd);
                if (emptyTextLd != null) {
                    emptyText = (String) emptyTextLd.getValue();
                } else {
                    emptyText = null;
                }
            } else {
                emptyText = null;
            }

            if ((l & 0x64L) != 0L) {
                final LiveData buttonTextLd;
                if (viewModel != null) {
                    buttonTextLd = viewModel.bankStatus;
                } else {
                    buttonTextLd = null;
                }
                // Slot 2 routes bank status changes to bit 4. A null view model, LiveData or value
                // leaves the title text null.
                updateLiveDataRegistration(2, buttonTextLd);
                final BankStatus status;
                if (buttonTextLd != null) {
                    status = (BankStatus) buttonTextLd.getValue();
                } else {
                    status = null;
                }
                if (status != null) {
                    buttonText = status.toButton();
                } else {
                    buttonText = null;
                }
            } else {
                buttonText = null;
            }

            if ((l & 0x68L) != 0L) {
                final LiveData petListLd;
                if (viewModel != null) {
                    petListLd = viewModel.petList;
                } else {
                    petListLd = null;
                }
                // Slot 3 routes pet list changes to bit 8.
                updateLiveDataRegistration(3, petListLd);
                if (petListLd != null) {
                    petListValue = (List) petListLd.getValue();
                } else {
                    petListValue = null;
                }

                int count;
                // A null list counts as empty. Count 0 sets isEmpty, clears isNonEmpty and
                // hasItems, and picks the pet_add label. With 3 items, isEmpty is false,
                // isNonEmpty and hasItems are true, and the label is pet_history_button.
                if (petListValue != null) {
                    count = petListValue.size();
                } else {
                    count = 0;
                }

                isEmpty = count == 0;
                isNonEmpty = count > 0;
                hasItems = count != 0;

                l |= isEmpty ? 256L : 128L;

                final Resources resources = getRoot().getResources();
                if (isEmpty) {
                    buttonLabel = resources.getString(R.string.pet_add);
                } else {
                    buttonLabel = resources.getString(R.string.pet_history_button);
                }
            } else {
                hasItems = false;
                buttonLabel = null;
                petListValue = null;
                isNonEmpty = false;
                isEmpty = false;
            }
        } else {
            emptyText = null;
            buttonText = null;
            hasItems = false;
            buttonLabel = null;
            petListValue = null;
            isNonEmpty = false;
            isEmpty = false;
        }

        // 0x40 is only set by invalidateAll: listeners and constants are bound once
        if ((l & 0x40L) != 0L) {
            headerBinding.setCloseClickListener(callback4);
            headerBinding.setHasNextButton(Boolean.TRUE);
            headerBinding.setBackClickListener(callback5);
            emptyBinding.setOnRightClickListener(callback1);
            emptyBinding.setOnLeftIconClickListener(callback2);
            emptyBinding.setOnMenuClickListener(callback3);
        }

        // Written when the list, the view model or everything changed. The subtitle and
        // close-button flag go to the header, the items to the RecyclerView, and the complementary
        // flags to the two layouts.
        if ((l & 0x68L) != 0L) {
            headerBinding.setSubtitleText(buttonLabel);
            headerBinding.setHasCloseButton(hasItems);
            RecyclerUiUtils.setItems(this.recyclerView, petListValue);
            this.petLayout.setVisibility(VisibilityUtils.toVisibility(isNonEmpty));
            this.emptyStateLayout.setVisibility(VisibilityUtils.toVisibility(isEmpty));
        }

        // Only bank status, view model or full invalidation bits rewrite the header title.
        if ((l & 0x64L) != 0L) {
            headerBinding.setTitleText(buttonText);
        }

        if ((l & 0x61L) != 0L) {
            emptyBinding.setTitle(emptyText);
        }
        // The included bindings run their own pending work after this pass has pushed values into
        // them.
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.emptyBinding);
    }

    /**
     * Returns true if this binding or either included binding has pending bits. The lock is
     * released before the included bindings are asked.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        if (this.headerBinding.hasPendingBindings())
            return true;
        if (this.emptyBinding.hasPendingBindings())
            return true;
        return false;
    }

    /**
     * Replaces all bits with 64 instead of OR-ing. That is enough because bit 64 is part of every
     * mask in executeBindings, so the next pass recomputes and rewrites everything.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 64L;
        }
        this.headerBinding.invalidateAll();
        this.emptyBinding.invalidateAll();
        super.requestRebind();
    }

    /**
     * Receives the registration slot whose observable changed. Slots 0, 2 and 3 are the LiveData
     * registered in executeBindings; slots 1 and 4 go to the header and empty-binding handlers.
     * Arrow cases do not fall through, so any case that sets no bit ends at return false.
     */
    @Override
    public final boolean onFieldChange(final int index, Object object, final int flag) {
        switch (index) {
            case 0 -> {
                androidx.lifecycle.MutableLiveData emptyTextLd = (androidx.lifecycle.MutableLiveData) object;
                if (flag == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
            }
            case 1 -> {
                ToolbarBinding header = (ToolbarBinding) object;
                if (this.onChangeHeaderBinding(flag)) return true;
            }
            case 2 -> {
                LiveData bankStatusLd = (LiveData) object;
                if (this.onChangeViewModelBankStatus(flag)) return true;
            }
            case 3 -> {
                LiveData petListLd = (LiveData) object;
                if (this.onChangeViewModelPetList(flag)) return true;
            }
            case 4 -> {
                ClickableFrameBinding empty = (ClickableFrameBinding) object;
                if (this.onChangeEmptyBinding(flag)) return true;
            }
        }
        return false;
    }

    /**
     * Passes the owner to both included bindings so their LiveData observation follows the same
     * lifecycle as this binding's.
     */
    @Override
    public final void setLifecycleOwner(final LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.headerBinding.setLifecycleOwner(owner);
        this.emptyBinding.setLifecycleOwner(owner);
    }
}
