/*
 * Connects the FAQ screen's layout to its FaqViewModel. Clicks from the back image, the empty-list
 * text, seven category tabs and the included bottom-button layout are routed by callback id into
 * view-model calls. Changes to four LiveData fields (toast messages, FAQ items, selected type and
 * search query) set bits in mDirtyFlags. executeBindings then copies and clears those bits and
 * refreshes only the views whose masks they hit. The search box is two-way: typing writes into
 * searchQuery, and a changed searchQuery is written back into the box.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.common.InitialLiveData;
import app.common.RecyclerUiUtils;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.type.FaqType;
import com.weldetec.purpleorder.ui.faq.FaqViewModel;
import navigator.BottomButtonHandler;
import ui.base.BaseViewModel;

import java.util.List;

public final class FaqBinding2 extends FaqBinding implements ClickListener.Listener {

    /**
     * Describes one included layout, bottom-button-one, placed under slot 0 and returned in slot
     * 13; mapBindings reads this while filling the slot array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots so mapBindings can find those views by id instead of by binding
     * tag; here only R.id.toolbar is mapped, to slot 14.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each callback wraps this binding with a fixed id that comes back as sourceId in onClick: 1
     * is the back image, 2 the empty text, 3 to 9 the tabs, and 10 the included bottom button.
     */
    @Nullable
    public final ClickListener mCallback1;
    @Nullable
    public final ClickListener mCallback2;
    @Nullable
    public final ClickListener mCallback3;
    @Nullable
    public final ClickListener mCallback4;
    @Nullable
    public final ClickListener mCallback5;
    @Nullable
    public final ClickListener mCallback6;
    @Nullable
    public final ClickListener mCallback7;
    @Nullable
    public final ClickListener mCallback8;
    @Nullable
    public final ClickListener mCallback9;
    @Nullable
    public final ClickListener mCallback10;
    /**
     * Reverse half of the two-way search binding: each edit of searchEdit pushes its current text
     * into faqViewModel.searchQuery.
     */
    public final androidx.databinding.InverseBindingListener searchTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of faqViewModel.searchQuery.getValue()
            String searchTextStringGet = TextViewBindingAdapter.getTextString(searchEdit);
            // Reads the view model at the moment of the edit, so an edit made before setVariable,
            // or while searchQuery is null, is dropped rather than stored.
            FaqViewModel viewModel = faqViewModel;
            boolean viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {

                androidx.lifecycle.MutableLiveData<String> searchQuery = viewModel.searchQuery;
                boolean faqViewModelSearchQueryJavaLangObjectNull = searchQuery != null;
                if (faqViewModelSearchQueryJavaLangObjectNull) {
                    // setValue updates observers at once and needs the main thread, where text
                    // watchers run. The searchQuery observer then marks bit 0x10. The rebind
                    // writes the same text back, and TextViewBindingAdapter.setText skips
                    // unchanged text, so the loop stops.
                    searchQuery.setValue(searchTextStringGet);
                }
            }
        }
    };
    /**
     * One bit per source of change: 0x1 toastMessages, 0x2 local field 1, 0x4 faqItems, 0x8
     * selectedType, 0x10 searchQuery, 0x20 a new view model, and 0x40 a full invalidation. It
     * starts with all bits set until the constructor's invalidateAll replaces it with 0x40.
     */
    public long mDirtyFlags = -1L;

    static {
        // The 15 must equal the count passed with sIncludes in the constructor. Index 13 is read
        // back as the included BottomButtonOneBinding2.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        String[] includeAttrMain = new String[]{ "include_bottom_button_one" };
        int[] includeLayoutMain = new int[]{ R.layout.include_bottom_button_one };
        includedLayouts.setIncludes(0, includeAttrMain, new int[]{ 13 }, includeLayoutMain);
        sIncludes = includedLayouts;
        final SparseIntArray viewsWithIdsMain = new SparseIntArray();
        viewsWithIdsMain.put(R.id.toolbar, 14);
        sViewsWithIds = viewsWithIdsMain;
    }

    /**
     * The seven tab fields, titleText and searchEdit are taken from slots 2 and 4 to 11 in the
     * constructor; the other views reach the superclass through its constructor.
     */
    @NonNull
    public final TextView eCouponTab;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final TextView membershipTab;
    @NonNull
    public final TextView orderTab;
    @NonNull
    public final TextView prepaidTab;
    @NonNull
    public final TextView privateTab;
    @NonNull
    public final TextView storeTab;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final TextView top10Tab;

    /**
     * mapBindings walks the inflated tree into 15 slots, using the layout's binding tags, the
     * include table and the id table.
     */
    public FaqBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15,
                FaqBinding2.sIncludes, FaqBinding2.sViewsWithIds));
    }

    /**
     * Slot order is fixed by mapBindings: 0 coordinator, 1 back image, 2 title, 3 empty text, 4
     * search box, 5 to 11 the tabs, 12 the list, and 13 the included bottom-button binding.
     */
    private FaqBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (CoordinatorLayout) bindings[0],
                (BottomButtonOneBinding2) bindings[13], (RecyclerView) bindings[12], (TextView) bindings[3]);
        // Clears the tag mapBindings used to locate each view, so the view keeps no binding
        // marker; each mapped view below gets the same step.
        this.backImage.setTag(null);
        this.coordinator.setTag(null);
        // link the included layout's binding to this one
        ViewDataBinding includeBinding = this.toolbar;
        if (includeBinding != null) {
            // Registers the included binding as a child, so its state follows this binding.
            setContainedBinding(includeBinding);
        }
        this.faqList.setTag(null);
        this.orderTab = (TextView) bindings[10];
        this.orderTab.setTag(null);
        this.storeTab = (TextView) bindings[11];
        this.storeTab.setTag(null);
        this.titleText = (AppCompatTextView) bindings[2];
        this.titleText.setTag(null);
        this.searchEdit = (EditText) bindings[4];
        this.searchEdit.setTag(null);
        this.top10Tab = (TextView) bindings[5];
        this.top10Tab.setTag(null);
        this.membershipTab = (TextView) bindings[6];
        this.membershipTab.setTag(null);
        this.prepaidTab = (TextView) bindings[7];
        this.prepaidTab.setTag(null);
        this.eCouponTab = (TextView) bindings[8];
        this.eCouponTab.setTag(null);
        this.privateTab = (TextView) bindings[9];
        this.privateTab.setTag(null);
        this.emptyText.setTag(null);
        // Lets DataBindingUtil find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // The callbacks must exist before invalidateAll, because its first pass attaches them to
        // the views.
        this.mCallback7 = new ClickListener(this, 7);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback8 = new ClickListener(this, 8);
        this.mCallback4 = new ClickListener(this, 4);
        this.mCallback9 = new ClickListener(this, 9);
        this.mCallback5 = new ClickListener(this, 5);
        this.mCallback10 = new ClickListener(this, 10);
        this.mCallback6 = new ClickListener(this, 6);
        this.mCallback1 = new ClickListener(this, 1);
        // Sets the full-invalidation bit and schedules the first executeBindings, which attaches
        // listeners, sets the tab labels and reads whatever the view model holds by then.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variableValue) {
        // Only variable id 33 is accepted, and it is taken as the FaqViewModel; any other id
        // returns false so the caller knows it was not handled.
        boolean viewModelVariableSet = 33 == variableId;
        if (viewModelVariableSet) {
            this.faqViewModel = ((FaqViewModel) variableValue);
            synchronized (this) {
                // 0x20 is in every LiveData mask (0x61, 0x64, 0x68, 0x70) but is not 0x40. A new
                // view model therefore re-registers and re-reads all four LiveData, but click
                // listeners and tab labels are not set again.
                mDirtyFlags = mDirtyFlags | 0x20L;
            }
            this.notifyPropertyChanged(33);
            this.requestRebind();
            return true;
        }
        return false;
    }

    /**
     * Called for local field 1. A whole-object change (fieldId 0) sets bit 0x2; any other fieldId
     * is ignored.
     */
    public final boolean onChangeIncludeBinding(int fieldId) {
        boolean changed_0 = fieldId == 0;
        if (changed_0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 2, which executeBindings registers as faqViewModel.faqItems; fieldId 0
     * sets bit 0x4, so only the list section reruns.
     */
    public final boolean onChangeFaqList(int fieldId) {
        boolean changed_0 = fieldId == 0;
        if (changed_0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 4, which is faqViewModel.searchQuery; fieldId 0 sets bit 0x10, so only
     * the search-box text is rewritten.
     */
    public final boolean onChangeSearchText(int fieldId) {
        boolean changed_0 = fieldId == 0;
        if (changed_0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 3, which is faqViewModel.selectedType; fieldId 0 sets bit 0x8, so all
     * seven tab styles are recomputed.
     */
    public final boolean onChangeFaqType(int fieldId) {
        boolean changed_0 = fieldId == 0;
        if (changed_0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // sourceId is the number given to each ClickListener in the constructor. Every case first
        // checks for a missing view model, so a click before setVariable does nothing.
        switch (sourceId) {
            case 1: {
                // faqViewModel
                BaseViewModel viewModelHandler = faqViewModel;
                // faqViewModel != null
                boolean viewModelJavaLangObjectNull = viewModelHandler != null;
                if (viewModelJavaLangObjectNull) {
                    // The back image closes the screen through the base view model's
                    // finishNavigator.
                    viewModelHandler.finishNavigator();
                }
                break;
            }
            case 2: {
                // faqViewModel
                FaqViewModel viewModelHandler = faqViewModel;
                // faqViewModel != null
                boolean viewModelJavaLangObjectNull = viewModelHandler != null;
                if (viewModelJavaLangObjectNull) {
                    // The empty text switches to SEARCH mode and reloads. selectedType is set
                    // before loadFaq so the load sees the new mode. No tab equals SEARCH, so every
                    // tab returns to the outlined style.
                    viewModelHandler.selectedType.setValue(FaqType.SEARCH);
                    viewModelHandler.loadFaq();
                }
                break;
            }
            case 3: {
                // faqViewModel
                FaqViewModel viewModelHandler = faqViewModel;
                // faqViewModel != null
                boolean viewModelJavaLangObjectNull = viewModelHandler != null;
                if (viewModelJavaLangObjectNull) {
                    // Cases 3 to 9 each hand one FaqType to selectFaqType. The tab styling follows
                    // whatever selectedType value results, not the click itself.
                    viewModelHandler.selectFaqType(FaqType.TOP_10);
                }
                break;
            }
            case 4: {
                // faqViewModel
                FaqViewModel viewModelHandler = faqViewModel;
                // faqViewModel != null
                boolean viewModelJavaLangObjectNull = viewModelHandler != null;
                if (viewModelJavaLangObjectNull) {
                    viewModelHandler.selectFaqType(FaqType.MEMBERSHIP);
                }
                break;
            }
            case 5: {
                // faqViewModel
                FaqViewModel viewModelHandler = faqViewModel;
                // faqViewModel != null
                boolean viewModelJavaLangObjectNull = viewModelHandler != null;
                if (viewModelJavaLangObjectNull) {
                    viewModelHandler.selectFaqType(FaqType.PREPAID);
                }
                break;
            }
            case 6: {
                // faqViewModel
                FaqViewModel viewModelHandler = faqViewModel;
                // faqViewModel != null
                boolean viewModelJavaLangObjectNull = viewModelHandler != null;
                if (viewModelJavaLangObjectNull) {
                    viewModelHandler.selectFaqType(FaqType.E_COUPON);
                }
                break;
            }
            case 7: {
                // faqViewModel
                FaqViewModel viewModelHandler = faqViewModel;
                // faqViewModel != null
                boolean viewModelJavaLangObjectNull = viewModelHandler != null;
                if (viewModelJavaLangObjectNull) {
                    viewModelHandler.selectFaqType(FaqType.PRIVATE);
                }
                break;
            }
            case 8: {
                // faqViewModel
                FaqViewModel viewModelHandler = faqViewModel;
                // faqViewModel != null
                boolean viewModelJavaLangObjectNull = viewModelHandler != null;
                if (viewModelJavaLangObjectNull) {
                    viewModelHandler.selectFaqType(FaqType.ORDER);
                }
                break;
            }
            case 9: {
                // faqViewModel
                FaqViewModel viewModelHandler = faqViewModel;
                // faqViewModel != null
                boolean viewModelJavaLangObjectNull = viewModelHandler != null;
                if (viewModelJavaLangObjectNull) {
                    viewModelHandler.selectFaqType(FaqType.STORE);
                }
                break;
            }
            case 10: {
                // faqViewModel
                BaseViewModel viewModelHandler = faqViewModel;
                // faqViewModel != null
                boolean viewModelJavaLangObjectNull = viewModelHandler != null;
                if (viewModelJavaLangObjectNull) {
                    // faqViewModel.getNavigator()
                    Object navigatorIBottomButtonHandler = viewModelHandler.getNavigator();

                    // The cast runs before the null check. A non-null navigator must therefore
                    // implement BottomButtonHandler, and a null navigator passes the cast and is
                    // skipped.
                    BottomButtonHandler iCallback = (BottomButtonHandler) navigatorIBottomButtonHandler;
                    if(iCallback != null) {
                        iCallback.onBottomButtonClick();
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives during this pass sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List faqViewModelFaqItems = null;
        int prepaidTabAndroidColorWhite = 0;
        int storeTabAndroidColorWhite = 0;
        Drawable membershipTabAndroidColorWhiteJavaLangObjectNullAndroidGraphicsDrawableDrawableTrue = null;
        String faqViewModelGetSearchQueryJavaLangObjectNullGetSearchQueryValue = null;
        int membershipTabAndroidColorWhite = 0;
        FaqType faqViewModelSelectedType = null;
        String faqViewModelETOPCOUPONString = null;
        String faqViewModelPREPAIDString = null;
        String faqViewModelMEMBERSHIPString = null;
        Drawable orderTabAndroidColorWhiteJavaLangObjectNullAndroidGraphicsDrawableDrawableTrue = null;
        Drawable eCouponTabAndroidColorWhiteJavaLangObjectNullAndroidGraphicsDrawableDrawableTrue = null;
        String faqViewModelToastMessages = null;
        Drawable storeTabAndroidColorWhiteJavaLangObjectNullAndroidGraphicsDrawableDrawableTrue = null;
        String faqViewModelTOP10String = null;
        int privateTabAndroidColorWhite = 0;
        int eCouponTabAndroidColorWhite = 0;
        int orderTabAndroidColorWhite = 0;
        int top10TabAndroidColorWhite = 0;
        String faqViewModelSTOREString = null;
        String faqViewModelPRIVATEString = null;
        Drawable privateTabAndroidColorWhiteJavaLangObjectNullAndroidGraphicsDrawableDrawableTrue = null;
        Drawable prepaidTabAndroidColorWhiteJavaLangObjectNullAndroidGraphicsDrawableDrawableTrue = null;
        Drawable top10TabAndroidColorWhiteJavaLangObjectNullAndroidGraphicsDrawableDrawableTrue = null;
        String faqViewModelORDERString = null;

        FaqViewModel faqViewModel = this.faqViewModel;

        // Bit 0x40 is set only by invalidateAll, so tab labels, listeners and the bottom-button
        // text are set on a full pass and not on data changes.
        if ((dirtyFlags & 0x40L) != 0) {
            // read FaqType.E_COUPON
            faqViewModelETOPCOUPONString = FaqType.E_COUPON.getValue();
            // read FaqType.TOP_10
            faqViewModelTOP10String = FaqType.TOP_10.getValue();
            // read FaqType.MEMBERSHIP
            faqViewModelMEMBERSHIPString = FaqType.MEMBERSHIP.getValue();
            // read FaqType.PRIVATE
            faqViewModelPRIVATEString = FaqType.PRIVATE.getValue();
            // read FaqType.ORDER
            faqViewModelORDERString = FaqType.ORDER.getValue();
            // read FaqType.PREPAID
            faqViewModelPREPAIDString = FaqType.PREPAID.getValue();
            // read FaqType.STORE
            faqViewModelSTOREString = FaqType.STORE.getValue();
        }
        // Each LiveData section runs on its own bit, a new view model (0x20) or a full pass
        // (0x40). For example, 0x61 = 0x40 | 0x20 | 0x1, so a toastMessages change alone (0x1)
        // reruns only this section.
        if ((dirtyFlags & 0x61L) != 0) {

                // faqViewModel != null
                boolean viewModelJavaLangObjectNull = faqViewModel != null;
                // faqViewModel != null ? faqViewModel.toastMessages : null
                LiveData viewModelToastMessages = null;
                if (viewModelJavaLangObjectNull) {
                    viewModelToastMessages = faqViewModel.toastMessages;
                }
                // Slot 0 of updateLiveDataRegistration links this LiveData to localFieldId 0 in
                // onFieldChange. Passing null, when there is no view model, drops any earlier
                // observer.
                this.updateLiveDataRegistration(0, viewModelToastMessages);

                if (viewModelToastMessages != null) {
                    // read faqViewModel.toastMessages.getValue()
                    faqViewModelToastMessages = (String) viewModelToastMessages.getValue();
                }
        }
        // Mask 0x64 = 0x40 | 0x20 | 0x4. The list stays null when the view model, faqItems or its
        // value is null, and that null is still handed to RecyclerUiUtils.setItems below.
        if ((dirtyFlags & 0x64L) != 0) {

                // faqViewModel != null
                boolean viewModelJavaLangObjectNull = faqViewModel != null;
                // faqViewModel != null ? faqViewModel.faqItems : null
                InitialLiveData viewModelFaqItems = null;
                if (viewModelJavaLangObjectNull) {
                    viewModelFaqItems = faqViewModel.faqItems;
                }
                // Slot 2 links faqItems to onChangeFaqList through onFieldChange.
                this.updateLiveDataRegistration(2, viewModelFaqItems);

                if (viewModelFaqItems != null) {
                    // read faqViewModel.faqItems.getValue()
                    faqViewModelFaqItems = (List) viewModelFaqItems.getValue();
                }
        }
        // Mask 0x68 = 0x40 | 0x20 | 0x8. Each tab's style depends on whether selectedType equals
        // that tab's FaqType.
        if ((dirtyFlags & 0x68L) != 0) {

                // faqViewModel != null
                boolean viewModelJavaLangObjectNull = faqViewModel != null;
                // faqViewModel != null ? faqViewModel.selectedType : null
                InitialLiveData viewModelSelectedType = null;
                if (viewModelJavaLangObjectNull) {
                    viewModelSelectedType = faqViewModel.selectedType;
                }
                // Slot 3 links selectedType to onChangeFaqType.
                this.updateLiveDataRegistration(3, viewModelSelectedType);

                if (viewModelSelectedType != null) {
                    // read faqViewModel.selectedType.getValue()
                    faqViewModelSelectedType = (FaqType) viewModelSelectedType.getValue();
                }


                // read FaqType.TOP_10.equals(faqViewModel.selectedType.getValue())
                boolean faqTop10OutFaqViewModelSelectedTypeGetValue = FaqType.TOP_10.equals(faqViewModelSelectedType);
                // read FaqType.PREPAID.equals(faqViewModel.selectedType.getValue())
                boolean faqPrepaidOutFaqViewModelSelectedTypeGetValue = FaqType.PREPAID.equals(faqViewModelSelectedType);
                // read FaqType.PRIVATE.equals(faqViewModel.selectedType.getValue())
                boolean faqPrivateOutFaqViewModelSelectedTypeGetValue = FaqType.PRIVATE.equals(faqViewModelSelectedType);
                // read FaqType.ORDER.equals(faqViewModel.selectedType.getValue())
                boolean faqOrderOutFaqViewModelSelectedTypeGetValue = FaqType.ORDER.equals(faqViewModelSelectedType);
                // read FaqType.STORE.equals(faqViewModel.selectedType.getValue())
                boolean faqStoreOutFaqViewModelSelectedTypeGetValue = FaqType.STORE.equals(faqViewModelSelectedType);
                // read FaqType.E_COUPON.equals(faqViewModel.selectedType.getValue())
                boolean faqEtopCouponOutFaqViewModelSelectedTypeGetValue = FaqType.E_COUPON.equals(faqViewModelSelectedType);
                // read FaqType.MEMBERSHIP.equals(faqViewModel.selectedType.getValue())
                boolean faqMembershipOutFaqViewModelSelectedTypeGetValue = FaqType.MEMBERSHIP.equals(faqViewModelSelectedType);


                // per-expression dirty bits; they are not read again below
                if ((dirtyFlags & 0x68L) != 0) {
                    if(faqTop10OutFaqViewModelSelectedTypeGetValue) {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if(faqPrepaidOutFaqViewModelSelectedTypeGetValue) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if(faqPrivateOutFaqViewModelSelectedTypeGetValue) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if(faqOrderOutFaqViewModelSelectedTypeGetValue) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if(faqStoreOutFaqViewModelSelectedTypeGetValue) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if(faqEtopCouponOutFaqViewModelSelectedTypeGetValue) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if(faqMembershipOutFaqViewModelSelectedTypeGetValue) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x200000000L;
                    }
                }
                // the selected tab gets a purple background and white text, the others a black outline and black text
                top10TabAndroidColorWhiteJavaLangObjectNullAndroidGraphicsDrawableDrawableTrue = faqTop10OutFaqViewModelSelectedTypeGetValue ? (AppCompatResources.getDrawable(top10Tab.getContext(), R.drawable.shape_18_purple)) : (AppCompatResources.getDrawable(top10Tab.getContext(), R.drawable.shape_18_stroke_black));
                // Text colours are looked up on the tab itself, so they resolve against that
                // view's theme and resources. For example, with selectedType PREPAID, only
                // prepaidTab gets purple with white text, and the other six get the black outline
                // with black text.
                top10TabAndroidColorWhite = faqTop10OutFaqViewModelSelectedTypeGetValue ? getColorFromResource(top10Tab, R.color.white) : getColorFromResource(top10Tab, R.color.black);
                prepaidTabAndroidColorWhiteJavaLangObjectNullAndroidGraphicsDrawableDrawableTrue = faqPrepaidOutFaqViewModelSelectedTypeGetValue ? (AppCompatResources.getDrawable(prepaidTab.getContext(), R.drawable.shape_18_purple)) : (AppCompatResources.getDrawable(prepaidTab.getContext(), R.drawable.shape_18_stroke_black));
                prepaidTabAndroidColorWhite = faqPrepaidOutFaqViewModelSelectedTypeGetValue ? getColorFromResource(prepaidTab, R.color.white) : getColorFromResource(prepaidTab, R.color.black);
                privateTabAndroidColorWhite = faqPrivateOutFaqViewModelSelectedTypeGetValue ? getColorFromResource(privateTab, R.color.white) : getColorFromResource(privateTab, R.color.black);
                privateTabAndroidColorWhiteJavaLangObjectNullAndroidGraphicsDrawableDrawableTrue = faqPrivateOutFaqViewModelSelectedTypeGetValue ? (AppCompatResources.getDrawable(privateTab.getContext(), R.drawable.shape_18_purple)) : (AppCompatResources.getDrawable(privateTab.getContext(), R.drawable.shape_18_stroke_black));
                orderTabAndroidColorWhiteJavaLangObjectNullAndroidGraphicsDrawableDrawableTrue = faqOrderOutFaqViewModelSelectedTypeGetValue ? (AppCompatResources.getDrawable(orderTab.getContext(), R.drawable.shape_18_purple)) : (AppCompatResources.getDrawable(orderTab.getContext(), R.drawable.shape_18_stroke_black));
                orderTabAndroidColorWhite = faqOrderOutFaqViewModelSelectedTypeGetValue ? getColorFromResource(orderTab, R.color.white) : getColorFromResource(orderTab, R.color.black);
                storeTabAndroidColorWhiteJavaLangObjectNullAndroidGraphicsDrawableDrawableTrue = faqStoreOutFaqViewModelSelectedTypeGetValue ? (AppCompatResources.getDrawable(storeTab.getContext(), R.drawable.shape_18_purple)) : (AppCompatResources.getDrawable(storeTab.getContext(), R.drawable.shape_18_stroke_black));
                storeTabAndroidColorWhite = faqStoreOutFaqViewModelSelectedTypeGetValue ? getColorFromResource(storeTab, R.color.white) : getColorFromResource(storeTab, R.color.black);
                eCouponTabAndroidColorWhite = faqEtopCouponOutFaqViewModelSelectedTypeGetValue ? getColorFromResource(eCouponTab, R.color.white) : getColorFromResource(eCouponTab, R.color.black);
                eCouponTabAndroidColorWhiteJavaLangObjectNullAndroidGraphicsDrawableDrawableTrue = faqEtopCouponOutFaqViewModelSelectedTypeGetValue ? (AppCompatResources.getDrawable(eCouponTab.getContext(), R.drawable.shape_18_purple)) : (AppCompatResources.getDrawable(eCouponTab.getContext(), R.drawable.shape_18_stroke_black));
                membershipTabAndroidColorWhiteJavaLangObjectNullAndroidGraphicsDrawableDrawableTrue = faqMembershipOutFaqViewModelSelectedTypeGetValue ? (AppCompatResources.getDrawable(membershipTab.getContext(), R.drawable.shape_18_purple)) : (AppCompatResources.getDrawable(membershipTab.getContext(), R.drawable.shape_18_stroke_black));
                membershipTabAndroidColorWhite = faqMembershipOutFaqViewModelSelectedTypeGetValue ? getColorFromResource(membershipTab, R.color.white) : getColorFromResource(membershipTab, R.color.black);
        }
        // Mask 0x70 = 0x40 | 0x20 | 0x10. The search text stays null when the view model or its
        // searchQuery is missing.
        if ((dirtyFlags & 0x70L) != 0) {

                // faqViewModel != null
                boolean viewModelJavaLangObjectNull = faqViewModel != null;
                // faqViewModel != null ? faqViewModel.searchQuery : null
                LiveData viewModelSearchQuery = null;
                if (viewModelJavaLangObjectNull) {
                    viewModelSearchQuery = faqViewModel.searchQuery;
                }
                // Slot 4 links searchQuery to onChangeSearchText, closing the two-way loop with
                // searchTextListener.
                this.updateLiveDataRegistration(4, viewModelSearchQuery);

                if (viewModelSearchQuery != null) {
                    // read faqViewModel.searchQuery.getValue()
                    faqViewModelGetSearchQueryJavaLangObjectNullGetSearchQueryValue = (String) viewModelSearchQuery.getValue();
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            this.backImage.setOnClickListener(mCallback1);
            // The included binding's own click listener is fed callback 10, which routes to the
            // navigator's bottom-button handler in onClick.
            this.toolbar.setClickListener(mCallback10);
            BottomButtonOneBinding2 includeBinding = this.toolbar;
            // The bottom-button label comes from a string resource, not from the view model, so it
            // is set only on a full pass.
            includeBinding.setText(getRoot().getResources().getString(R.string.more_menu_question));
            this.orderTab.setOnClickListener(mCallback8);
            TextViewBindingAdapter.setText(this.orderTab, faqViewModelORDERString);
            this.storeTab.setOnClickListener(mCallback9);
            TextViewBindingAdapter.setText(this.storeTab, faqViewModelSTOREString);
            // Only the after-change hook is attached. It is attached once, on a full pass, so
            // swapping the view model later keeps the same watcher, which reads faqViewModel at
            // each edit.
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, null, searchTextListener);
            this.top10Tab.setOnClickListener(mCallback3);
            TextViewBindingAdapter.setText(this.top10Tab, faqViewModelTOP10String);
            this.membershipTab.setOnClickListener(mCallback4);
            TextViewBindingAdapter.setText(this.membershipTab, faqViewModelMEMBERSHIPString);
            this.prepaidTab.setOnClickListener(mCallback5);
            TextViewBindingAdapter.setText(this.prepaidTab, faqViewModelPREPAIDString);
            this.eCouponTab.setOnClickListener(mCallback6);
            TextViewBindingAdapter.setText(this.eCouponTab, faqViewModelETOPCOUPONString);
            this.privateTab.setOnClickListener(mCallback7);
            TextViewBindingAdapter.setText(this.privateTab, faqViewModelPRIVATEString);
            this.emptyText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Runs when the items change, the view model changes or on a full pass, with the list
            // read above or null.
            RecyclerUiUtils.setItems(faqList, faqViewModelFaqItems);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Applies the drawables and colours chosen in the 0x68 section. The same mask guards
            // both steps, so they are never stale relative to each other.
            this.orderTab.setBackground(orderTabAndroidColorWhiteJavaLangObjectNullAndroidGraphicsDrawableDrawableTrue);
            this.orderTab.setTextColor(orderTabAndroidColorWhite);
            this.storeTab.setBackground(storeTabAndroidColorWhiteJavaLangObjectNullAndroidGraphicsDrawableDrawableTrue);
            this.storeTab.setTextColor(storeTabAndroidColorWhite);
            this.top10Tab.setBackground(top10TabAndroidColorWhiteJavaLangObjectNullAndroidGraphicsDrawableDrawableTrue);
            this.top10Tab.setTextColor(top10TabAndroidColorWhite);
            this.membershipTab.setBackground(membershipTabAndroidColorWhiteJavaLangObjectNullAndroidGraphicsDrawableDrawableTrue);
            this.membershipTab.setTextColor(membershipTabAndroidColorWhite);
            this.prepaidTab.setBackground(prepaidTabAndroidColorWhiteJavaLangObjectNullAndroidGraphicsDrawableDrawableTrue);
            this.prepaidTab.setTextColor(prepaidTabAndroidColorWhite);
            this.eCouponTab.setBackground(eCouponTabAndroidColorWhiteJavaLangObjectNullAndroidGraphicsDrawableDrawableTrue);
            this.eCouponTab.setTextColor(eCouponTabAndroidColorWhite);
            this.privateTab.setBackground(privateTabAndroidColorWhiteJavaLangObjectNullAndroidGraphicsDrawableDrawableTrue);
            this.privateTab.setTextColor(privateTabAndroidColorWhite);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The title shows the current toastMessages value; it goes blank when there is no view
            // model or the value is null.
            TextViewBindingAdapter.setText(this.titleText, faqViewModelToastMessages);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Writes searchQuery into the box. Unchanged text is skipped by the adapter, so the
            // cursor is not reset by the user's own typing.
            TextViewBindingAdapter.setText(this.searchEdit, faqViewModelGetSearchQueryJavaLangObjectNullGetSearchQueryValue);
        }
        // The included binding runs its own pending updates after this one, so its click listener
        // and label set above take effect in the same frame.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock that executeBindings and the change handlers use.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included layout also counts, so callers that wait for pending
        // bindings wait for both.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Since 0x40 is in every mask, the next pass redoes every
            // section, so other pending bits need not be kept.
            mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated as well, so it is fully redrawn along with this one.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 toastMessages, 2
        // faqItems, 3 selectedType, 4 searchQuery. Returning true marks the change as needing a
        // rebind; unknown slots return false.
        switch (localFieldId) {
            case 0:
                // LiveData observers report with fieldId 0. Any other fieldId for this slot is
                // treated as no change.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags = mDirtyFlags | 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                return onChangeIncludeBinding(fieldId);
            case 2:
                return onChangeFaqList(fieldId);
            case 3:
                return onChangeFaqType(fieldId);
            case 4:
                return onChangeSearchText(fieldId);
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The lifecycle owner lets the LiveData observers registered above follow the screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so its own LiveData observers start and stop
        // with this screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
