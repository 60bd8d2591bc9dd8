/*
 * Keeps the prepaid-lost screen's views in step with its PrepaidLostViewModel. executeBindings
 * reads the view model's toastMessages, card and isLost LiveData values and writes them to the
 * toolbar title, the card image and text rows, the button label and the visibility of the two
 * alternative layouts. Each source owns one bit of mDirtyFlags: toastMessages 1, card 2, isLost 8,
 * view model 16 and full refresh 32. setVariable, onFieldChange and invalidateAll set these bits
 * under the object lock, and executeBindings takes and clears them, so each pass recomputes only
 * the groups whose mask matches. Clicks from the toolbar menu, the underlined text and the action
 * button come back through onClick with source ids 1 to 3. The included app bar binding is
 * invalidated, refreshed and given the lifecycle owner along with this one.
 */
package app.databinding;

import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.Context;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.PrepaidCard;
import com.weldetec.purpleorder.ui.prepaid.PrepaidLostViewModel;
import app.common.AppUtils;
import app.common.BindingUtils;
import app.common.InitialLiveData;
import app.codec.VisibilityUtils;
import app.prepaid.PrepaidLostView;
import ui.base.BaseViewModel;

public final class FragmentPrepaidLostBinding extends PrepaidLostBinding implements ClickListener.Listener {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final AppCompatButton actionButton;
    public final ConstraintLayout alternateLayout;
    /**
     * The three click listeners are built once in the constructor. The number each is created with
     * is the source id that onClick branches on: 1 for the toolbar menu, 2 for the underlined text
     * and 3 for the action button.
     */
    public final ClickListener mCallback2;
    public final ClickListener mCallback1;
    public final ClickListener mCallback3;
    /**
     * Holds one bit per source, and it is read and written only inside synchronized (this) blocks.
     * The masks used in executeBindings combine these bits: 49 = 32|16|1 for the title, 50 =
     * 32|16|2 for the card rows and 56 = 32|16|8 for the lost state.
     */
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView11;

    public FragmentPrepaidLostBinding(DataBindingComponent bindingComponent, View view) {
        // 17 is the number of view slots the binding tracks. mapBindings fills an array of that
        // size using sIncludes and sViewsWithIds, so the indexes cast in the private constructor
        // must match those declared in the static block.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    // Takes the views mapped from the layout once, in the order of their binding indexes.
    private FragmentPrepaidLostBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (CoordinatorLayout) bindings[0], (ImageView) bindings[2], (CollapsingAppBarBinding) bindings[10], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4]);
        // Starts with every bit set; the invalidateAll call at the end of the constructor narrows
        // this to the full-refresh bit.
        this.mDirtyFlags = -1L;
        this.coordinatorLayout.setTag(null);
        this.imageView.setTag(null);
        CollapsingAppBarBinding collapsingAppBarBinding = this.toolbar;
        if (collapsingAppBarBinding != null) {
            // Registers the included app bar binding as a child of this binding.
            setContainedBinding(collapsingAppBarBinding);
        }
        // mboundView0 and mboundView11 are shown only in the lost state, and alternateLayout only
        // otherwise; executeBindings switches all three from the same isLost value.
        this.mboundView0 = (ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.alternateLayout = (ConstraintLayout) bindings[6];
        this.alternateLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[7];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TextView) bindings[8];
        this.mboundView11.setTag(null);
        this.actionButton = (AppCompatButton) bindings[9];
        this.actionButton.setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        this.actionView.setTag(null);
        // Lets the binding be found again from its root view.
        view.setTag(R.id.dataBinding, this);
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback3 = new ClickListener(this, 3);
        // Sets the full-refresh bit and schedules the first bind, which also installs the click
        // listeners.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // 33 is the view model variable id. Setting it marks bit 16, which every mask in
        // executeBindings includes, so all data-driven views are recomputed from the new model.
        // Any other id is refused with false.
        if (33 == variableId) {
            this.viewModel = (PrepaidLostViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            notifyPropertyChanged(33);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Handles registration slot 1, the card LiveData. fieldId 0 means the whole value changed,
     * which marks bit 2 so the image and the three card text rows are rebound. Other field ids are
     * ignored.
     */
    public final boolean onChangeCardBalanceData(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeCardNumberData(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Handles registration slot 3, the isLost LiveData. It marks bit 8, which drives the layout
     * visibilities and the button label.
     */
    public final boolean onChangeConfirmState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step. A change that arrives during this pass
        // then sets a fresh bit and is bound on the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PrepaidLostViewModel prepaidLostViewModel = this.viewModel;
        String title;
        String cardImage;
        String cardBalanceText;
        boolean showConfirm;
        boolean lost;
        String buttonText;
        String cardNumberText;
        String nickName;
        // 59 is the union of the three masks below. When none of their bits are set, every value
        // stays null or false and none of the data-driven views are touched.
        if ((dirtyFlags & 59) != 0) {
            if ((dirtyFlags & 49) != 0) {
                LiveData toastMessages;
                if (prepaidLostViewModel != null) {
                    toastMessages = prepaidLostViewModel.toastMessages;
                } else {
                    toastMessages = null;
                }
                // Registering in slot 0 makes later changes arrive at onFieldChange with
                // localFieldId 0. When there is no view model, null is passed and any earlier
                // registration is dropped. The String value becomes the toolbar title.
                updateLiveDataRegistration(0, toastMessages);
                if (toastMessages != null) {
                    title = (String) toastMessages.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // A missing view model, LiveData or card value leaves the image, nickname, number and
            // balance all null.
            if ((dirtyFlags & 50) != 0) {
                LiveData card;
                if (prepaidLostViewModel != null) {
                    card = prepaidLostViewModel.getCard();
                } else {
                    card = null;
                }
                updateLiveDataRegistration(1, card);
                PrepaidCard prepaidCard = card != null ? (PrepaidCard) card.getValue() : null;
                String cardNumber;
                String cardBalance;
                if (prepaidCard != null) {
                    cardImage = prepaidCard.getCardImage();
                    cardNumber = prepaidCard.getCardNumber();
                    nickName = prepaidCard.getNickName();
                    cardBalance = prepaidCard.getCardBalance();
                } else {
                    cardBalance = null;
                    cardImage = null;
                    cardNumber = null;
                    nickName = null;
                }
                // The number and balance go through AppUtils formatting before display; the image
                // and nickname are shown unchanged.
                cardNumberText = AppUtils.formatCardNumber(cardNumber);
                cardBalanceText = AppUtils.formatWonIfNotBlank(cardBalance);
            } else {
                cardBalanceText = null;
                cardImage = null;
                cardNumberText = null;
                nickName = null;
            }
            long lostFlags = dirtyFlags & 56;
            if (lostFlags != 0) {
                InitialLiveData isLost;
                if (prepaidLostViewModel != null) {
                    isLost = prepaidLostViewModel.isLost;
                } else {
                    isLost = null;
                }
                updateLiveDataRegistration(3, isLost);
                // safeUnbox turns a null Boolean into false. A missing view model or an unset
                // isLost is therefore treated as not lost: the confirm layout shows and the button
                // reads the confirm string.
                lost = ViewDataBinding.safeUnbox(isLost != null ? (Boolean) isLost.getValue() : null);
                if (lostFlags != 0) {
                    if (lost) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                boolean notLost = !lost;
                Resources resources;
                int buttonTextId;
                // Lost shows the prepaid_lost_button label and not lost shows confirm; both are
                // read from the button's own Resources.
                if (lost) {
                    resources = this.actionButton.getResources();
                    buttonTextId = R.string.prepaid_lost_button;
                } else {
                    resources = this.actionButton.getResources();
                    buttonTextId = R.string.confirm;
                }
                buttonText = resources.getString(buttonTextId);
                // showConfirm is always the opposite of lost, so alternateLayout is switched the
                // opposite way to the two lost-only views.
                showConfirm = ViewDataBinding.safeUnbox(notLost);
            } else {
                showConfirm = false;
                buttonText = null;
                lost = false;
            }
        } else {
            title = null;
            cardBalanceText = null;
            cardImage = null;
            cardNumberText = null;
            nickName = null;
            showConfirm = false;
            buttonText = null;
            lost = false;
        }
        // The card image and the three text rows change only when the card or the view model
        // changed, or on a full refresh.
        if ((50 & dirtyFlags) != 0) {
            BindingUtils.loadImage(this.imageView, cardImage);
            TextViewBindingAdapter.setText(this.titleView, nickName);
            TextViewBindingAdapter.setText(this.descriptionView, cardNumberText);
            TextViewBindingAdapter.setText(this.actionView, cardBalanceText);
        }
        // These run on bit 32 alone. The click listeners and the underline don't depend on data,
        // so they are set only on a full refresh, such as the one started from the constructor.
        if ((32 & dirtyFlags) != 0) {
            this.toolbar.setMenuClickListener(this.mCallback1);
            this.mboundView1.setOnClickListener(this.mCallback2);
            BindingUtils.setUnderline(this.mboundView1);
            this.actionButton.setOnClickListener(this.mCallback3);
        }
        if ((dirtyFlags & 49) != 0) {
            this.toolbar.setTitle(title);
        }
        // Example: isLost becomes true, so onFieldChange slot 3 sets bit 8. Here mboundView0 and
        // mboundView11 are then switched by lost = true, alternateLayout by showConfirm = false,
        // and the button text becomes the prepaid_lost_button string.
        if ((56 & dirtyFlags) != 0) {
            this.mboundView0.setVisibility(VisibilityUtils.toVisibility(lost));
            this.alternateLayout.setVisibility(VisibilityUtils.toVisibility(showConfirm));
            this.mboundView11.setVisibility(VisibilityUtils.toVisibility(lost));
            TextViewBindingAdapter.setText(this.actionButton, buttonText);
        }
        // Runs the included app bar binding's pending work in the same pass, after its title and
        // menu listener have been set above.
        executeBindingsOn(this.toolbar);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        // Work is pending if this binding has any dirty bit or the included app bar still has work
        // of its own.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them. Bit 32 is part of every mask in
            // executeBindings, so it alone forces every view to be rebound.
            this.mDirtyFlags = 32L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration: 0 for
        // toastMessages, 1 for card and 3 for isLost. Only fieldId 0, the whole LiveData value,
        // counts. Returning true makes the base class schedule a rebind.
        if (localFieldId == 0) {
            boolean changed = false;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                    changed = true;
                }
            }
            return changed;
        }
        if (localFieldId == 1) {
            return onChangeCardBalanceData(fieldId);
        }
        if (localFieldId == 2) {
            return onChangeCardNumberData(fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onChangeConfirmState(fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The registered LiveData values are observed through this owner; the same owner is passed
        // to the included app bar.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(17);
        sIncludes = includedLayouts;
        // The app bar layout is included inside the view at index 0, and its binding is stored at
        // index 10, which the constructor casts to CollapsingAppBarBinding.
        includedLayouts.setIncludes(0, new String[]{"include_appbar_scroll_title_black"}, new int[]{10}, new int[]{R.layout.include_appbar_scroll_title_black});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views that have ids but no bindings take indexes 11 to 16, completing the 17 slots; none
        // of them is assigned to a field here.
        sparseIntArray.put(R.id.text_message, 11);
        sparseIntArray.put(R.id.line, 12);
        sparseIntArray.put(R.id.prepaid_lost_info, 13);
        sparseIntArray.put(R.id.message, 14);
        sparseIntArray.put(R.id.center, 15);
        sparseIntArray.put(R.id.layoutBtn, 16);
    }

    @Override // ClickListener.ClickCallback
    public final void onClick(View view, int sourceId) {
        // Source 1 comes from the toolbar menu and calls finishNavigator on the view model when
        // one is set.
        if (sourceId == 1) {
            BaseViewModel baseViewModel = this.viewModel;
            if (baseViewModel != null) {
                baseViewModel.finishNavigator();
            }
        } else if (sourceId == 2) {
            PrepaidLostViewModel prepaidLostViewModel = this.viewModel;
            if (prepaidLostViewModel != null) {
                Context context = view.getContext();
                String string = view.getContext().getString(R.string.call_center_tel);
                AppUtils.callPhone(context, string);
            }
        } else if (sourceId == 3) {
            PrepaidLostViewModel prepaidLostViewModel = this.viewModel;
            if (prepaidLostViewModel != null) {
                InitialLiveData isLost = prepaidLostViewModel.isLost;
                if (isLost != null) {
                    if ((Boolean) isLost.getValue()) {
                        PrepaidLostView navigator = prepaidLostViewModel.getNavigator();
                        if (navigator != null) {
                            navigator.showProgress();
                        }
                    } else {
                        prepaidLostViewModel.isLost.setValue(Boolean.TRUE);
                    }
                }
            }
        }
    }
}
