/*
 * Connects the question-add screen's layout to a QuestionAddViewModel. It maps the inflated views
 * into fields, mirrors the view model's live data into spinners, text fields, images and button
 * layouts, and routes clicks and spinner selections back to the view model or its navigator. A
 * single long, mDirtyFlags, holds one bit per observed source plus bits for the view model
 * variable and a full invalidation. setVariable and the change handlers raise bits, and
 * executeBindings snapshots and clears them, then updates only the views whose bits were raised.
 * Edits in the phone, title and content fields flow back through inverse listeners into the
 * ContactAdd held by contactAdd, and the included bottom bar binding is invalidated, rebound,
 * checked and given the lifecycle owner alongside this one.
 */
package app.databinding;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import callback.ClickListener;
import callback.ItemSelectedListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.AbsSpinnerBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.codec.VisibilityUtils;
import app.common.AppUtils;
import app.common.BindingUtils;
import app.common.InitialLiveData;
import app.common.MutableInitialLiveData;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.request.ContactAdd;
import com.weldetec.purpleorder.data.remote.response.Category;
import com.weldetec.purpleorder.data.remote.response.ContactCategory;
import com.weldetec.purpleorder.data.type.PopupType;
import com.weldetec.purpleorder.ui.question.QuestionAddViewModel;
import questionadd.EmptyAction;
import questionadd.RefreshViewAction;
import questionadd.LoadDataAction;
import questionadd.QuestionAddView;
import questionadd.SelectGoodsHandler;
import questionadd.SelectStoreHandler;
import ui.base.BaseNavigator;
import ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class QuestionAddBinding2 extends QuestionAddBinding implements ClickListener.Listener, ItemSelectedListener.Listener {

    /**
     * Sized for 33 binding slots; the static block registers one included layout in it, whose
     * binding lands in slot 21.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(33);
    /**
     * Maps layout ids to binding slots 22 to 32 so mapBindings can locate those views by id; the
     * constructor keeps no field for any of them.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Cached store-select click action, created on the first rebind that has a view model and
     * reused afterwards with its viewModel field refreshed.
     */
    public DialogAction mDialogAction;
    // Inverse binding: phone edit text -> contactAdd.phone
    public final InverseBindingListener phoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the field's current text and stores it in the ContactAdd held by contactAdd by
            // calling a setter on that object, not setValue, so contactAdd observers, this binding
            // included, are not notified and the typed text is not pushed back into the field.
            // Nothing is written while the view model or its contactAdd is null.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEdit);
            QuestionAddViewModel questionAddViewModel = QuestionAddBinding2.this.questionAddViewModel;
            if (questionAddViewModel != null) {
                InitialLiveData contactAdd = questionAddViewModel.contactAdd;
                if (contactAdd != null) {
                    ((ContactAdd) contactAdd.getValue()).setPhone(callbackArg_0);
                }
            }
        }
    };
    // Inverse binding: title edit text -> contactAdd.title
    public final InverseBindingListener titleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Same write-back as the phone listener, for the title field, behind the same two null
            // checks.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(titleEdit);
            QuestionAddViewModel questionAddViewModel = QuestionAddBinding2.this.questionAddViewModel;
            if (questionAddViewModel != null) {
                InitialLiveData contactAdd = questionAddViewModel.contactAdd;
                if (contactAdd != null) {
                    ((ContactAdd) contactAdd.getValue()).setTitle(callbackArg_0);
                }
            }
        }
    };
    // Inverse binding: content edit text -> contactAdd.content
    public final InverseBindingListener contentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Same write-back again, for the content field.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(contentEdit);
            QuestionAddViewModel questionAddViewModel = QuestionAddBinding2.this.questionAddViewModel;
            if (questionAddViewModel != null) {
                InitialLiveData contactAdd = questionAddViewModel.contactAdd;
                if (contactAdd != null) {
                    ((ContactAdd) contactAdd.getValue()).setContent(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bits 0 to 12 follow the sources registered under local field ids 0 to 12 (bit 6, 0x40, is
     * the bottom bar), 0x2000 marks a new view model and 0x4000 a full invalidation. The initial
     * all-ones value is replaced with 0x4000 alone when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    public final AppCompatSpinner categorySpinner;
    /**
     * These views come from binding slots 1, 2 and 4 to 20 in the constructor; the base class
     * receives slots 0, 3, 11 to 14 and 21.
     */
    public final TextView addImageText;
    public final LinearLayout deleteButtonLayout;
    public final AppCompatButton deleteButton;
    public final AppCompatButton modifyButton;
    public final LinearLayout cancelButtonLayout;
    public final AppCompatButton cancelButton;
    public final AppCompatSpinner subCategorySpinner;
    public final AppCompatButton registerButton;
    public final TextView storeSelectButton;
    public final TextView productText;
    public final TextView productSelectButton;
    public final EditText phoneEdit;
    public final EditText titleEdit;
    public final EditText contentEdit;
    // listeners
    public final ItemSelectedListener mCallback13;
    /**
     * Each listener carries a source id passed back to onClick or onItemSelected: 1 bottom bar
     * menu, 2 category spinner, 3 sub category spinner, 4 product select, 5 add image, 6 delete, 7
     * modify, 8 cancel, 9 register, matching the views they are attached to in executeBindings.
     */
    public final ClickListener mCallback17;
    public final ClickListener mCallback14;
    public final ClickListener mCallback18;
    public final ClickListener mCallback15;
    public final ClickListener mCallback11;
    public final ClickListener mCallback19;
    public final ClickListener mCallback16;
    public final ItemSelectedListener mCallback12;

    static {
        // Declares that the root, slot 0, contains one included layout whose binding goes into
        // slot 21, which the constructor hands to the base class as the bottom bar binding.
        String[] layouts = {"include_appbar_scroll_title_black"};
        sIncludes.setIncludes(0,
                layouts, new int[]{21}, new int[]{R.layout.include_appbar_scroll_title_black});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 22);
        sViewsWithIds.put(R.id.layout_input, 23);
        sViewsWithIds.put(R.id.category, 24);
        sViewsWithIds.put(R.id.store, 25);
        sViewsWithIds.put(R.id.product, 26);
        sViewsWithIds.put(R.id.contacts, 27);
        sViewsWithIds.put(R.id.title, 28);
        sViewsWithIds.put(R.id.content, 29);
        sViewsWithIds.put(R.id.image, 30);
        sViewsWithIds.put(R.id.images, 31);
        sViewsWithIds.put(R.id.bottom, 32);
    }

    /**
     * Walks the root once through mapBindings, filling a 33-slot array with views and the included
     * binding, then delegates to the private constructor that casts each slot to its view type.
     */
    public QuestionAddBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private QuestionAddBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (CoordinatorLayout) bindings[0]
                , (CollapsingAppBarBinding) bindings[21]
                , (TextView) bindings[3]
                , (ImageView) bindings[11]
                , (ImageView) bindings[12]
                , (ImageView) bindings[13]
                , (TextView) bindings[14]
                );
        // Each view's tag is cleared after mapping, removing the marker mapBindings used to find
        // it.
        this.coordinator.setTag(null);
        // Marks the included bottom bar binding as contained by this one before any binding pass
        // runs.
        ViewDataBinding includedBinding = this.bottomBar;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        this.titleText.setTag(null);
        categorySpinner = (AppCompatSpinner) bindings[1];
        categorySpinner.setTag(null);
        addImageText = (TextView) bindings[10];
        addImageText.setTag(null);
        deleteButtonLayout = (LinearLayout) bindings[15];
        deleteButtonLayout.setTag(null);
        deleteButton = (AppCompatButton) bindings[16];
        deleteButton.setTag(null);
        modifyButton = (AppCompatButton) bindings[17];
        modifyButton.setTag(null);
        cancelButtonLayout = (LinearLayout) bindings[18];
        cancelButtonLayout.setTag(null);
        cancelButton = (AppCompatButton) bindings[19];
        cancelButton.setTag(null);
        subCategorySpinner = (AppCompatSpinner) bindings[2];
        subCategorySpinner.setTag(null);
        registerButton = (AppCompatButton) bindings[20];
        registerButton.setTag(null);
        storeSelectButton = (TextView) bindings[4];
        storeSelectButton.setTag(null);
        productText = (TextView) bindings[5];
        productText.setTag(null);
        productSelectButton = (TextView) bindings[6];
        productSelectButton.setTag(null);
        phoneEdit = (EditText) bindings[7];
        phoneEdit.setTag(null);
        titleEdit = (EditText) bindings[8];
        titleEdit.setTag(null);
        contentEdit = (EditText) bindings[9];
        contentEdit.setTag(null);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.submitText.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this instance.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback13 = new ItemSelectedListener(this, 3);
        mCallback17 = new ClickListener(this, 7);
        mCallback14 = new ClickListener(this, 4);
        mCallback18 = new ClickListener(this, 8);
        mCallback15 = new ClickListener(this, 5);
        mCallback11 = new ClickListener(this, 1);
        mCallback19 = new ClickListener(this, 9);
        mCallback16 = new ClickListener(this, 6);
        mCallback12 = new ItemSelectedListener(this, 2);
        // Raises the full-invalidation bit and schedules the first executeBindings, which attaches
        // the nine listeners created just above; they must exist before that pass runs.
        invalidateAll();
    }

    /**
     * Accepts only variable id 33, the view model: stores it, raises 0x2000 so every value block
     * in executeBindings reruns against the new model, and schedules a rebind. Any other id
     * returns false and changes nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (33 == variableId) {
            questionAddViewModel = (QuestionAddViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            notifyPropertyChanged(33);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The change handlers share one shape: only fieldId 0, a whole-value change, raises the
     * source's bit and returns true; other field ids return false and leave the flags alone. Bit
     * 0x40 is outside the 0x7fbf mask in executeBindings, so a bottom bar change only leads to a
     * pass whose executeBindingsOn call updates the bar.
     */
    public final boolean onChangeBottomBar(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeCategoryNames(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSelectedCategoryIndex(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSubCategoryNames(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSelectedSubCategoryIndex(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeCaution(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x800 drives the three edit texts and the delete and cancel layouts together in one
     * block.
     */
    public final boolean onChangeContactAdd(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeFirstImageUrl(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeThirdImageUrl(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeProductName(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1000 refreshes titleText, which shows the store name.
     */
    public final boolean onChangeStoreName(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 refreshes the bottom bar title.
     */
    public final boolean onChangeHeaderTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches clicks by listener source id. Every branch reads questionAddViewModel at click
     * time and does nothing when it, or the navigator that branch needs, is null.
     */
    @Override
    public final void onClick(View view, int sourceId) {
        // Source 1, the bottom bar menu, is handled in the else branch by finishing through the
        // view model; unknown ids fall to the default and are ignored.
        if (sourceId != 1) {
            switch (sourceId) {
                case 4:
                    {
                        QuestionAddViewModel localViewModel = questionAddViewModel;
                        if (localViewModel != null) {
                            QuestionAddView localViewModelNavigator = localViewModel.getNavigator();
                            if (localViewModelNavigator != null) {
                                // Hands the navigator a handler bound to this view model for the
                                // goods selection.
                                localViewModelNavigator.onGoodsSelect(new SelectGoodsHandler(localViewModel));
                            }
                        }
                        break;
                    }
                case 5:
                    {
                        BaseViewModel localViewModel = questionAddViewModel;
                        if (localViewModel != null) {
                            // The reference is typed as BaseViewModel here, so the navigator is
                            // cast to QuestionAddView; the add-image request carries
                            // EmptyAction.INSTANCE.
                            QuestionAddView localViewModelNavigator = (QuestionAddView) localViewModel.getNavigator();
                            if (localViewModelNavigator != null) {
                                localViewModelNavigator.onAddImage(EmptyAction.INSTANCE);
                            }
                        }
                        break;
                    }
                case 6:
                    {
                        QuestionAddViewModel localViewModel = questionAddViewModel;
                        if (localViewModel != null) {
                            BaseNavigator localViewModelNavigator = localViewModel.getNavigator();
                            if (localViewModelNavigator != null) {
                                // The delete popup gets a LoadDataAction bound to the view model,
                                // passed together with the popup type.
                                localViewModelNavigator.showPopupWithAction(PopupType.QUESTION_DELETE, new LoadDataAction(localViewModel));
                            }
                        }
                        break;
                    }
                // Sources 7 (modify) and 9 (register) lead to the same submit call.
                case 7:
                    {
                        QuestionAddViewModel localViewModel = questionAddViewModel;
                        if (localViewModel != null) {
                            localViewModel.submit();
                        }
                        break;
                    }
                case 8:
                    {
                        QuestionAddViewModel localViewModel = questionAddViewModel;
                        if (localViewModel != null) {
                            BaseNavigator localViewModelNavigator = localViewModel.getNavigator();
                            if (localViewModelNavigator != null) {
                                // The cancel popup gets a RefreshViewAction bound to the view
                                // model.
                                localViewModelNavigator.showPopupWithAction(PopupType.QUESTION_CANCEL, new RefreshViewAction(localViewModel));
                            }
                        }
                        break;
                    }
                case 9:
                    {
                        QuestionAddViewModel localViewModel = questionAddViewModel;
                        if (localViewModel != null) {
                            localViewModel.submit();
                        }
                        break;
                    }
                default:
                    break;
            }
        } else {
            BaseViewModel localViewModel = questionAddViewModel;
            if (localViewModel != null) {
                localViewModel.finishNavigator();
            }
        }
    }

    /**
     * Source 2 is the category spinner and 3 the sub category spinner; any other id is ignored.
     * Both spinners list a fixed placeholder at position 0, so a position p above 0 maps to
     * element p - 1 of the backing list.
     */
    @Override
    public final void onItemSelected(int sourceId, int position) {
        if (sourceId != 2) {
            if (sourceId == 3) {
                // sub category spinner: the first entry means "nothing selected"
                QuestionAddViewModel localViewModel = questionAddViewModel;
                if (localViewModel != null) {
                    Timber.d(("position: " + position));
                    InitialLiveData contactAdd = localViewModel.contactAdd;
                    // Position 0 clears the category code to an empty string. Example: position 2
                    // reads categories.get(1) and stores that category's code.
                    if (position == 0) {
                        ((ContactAdd) contactAdd.getValue()).setCategoryCode("");
                    } else {
                        // categories holds the sub list chosen by the last category selection;
                        // while it is null, a non-zero position changes nothing.
                        List<Category> categories = localViewModel.categories;
                        if (categories != null) {
                            Category category = categories.get(position - 1);
                            if (category != null) {
                                ((ContactAdd) contactAdd.getValue()).setCategoryCode(category.getCategoryCode());
                            }
                        }
                    }
                }
            }
        } else {
            // category spinner: refresh the sub category entries
            QuestionAddViewModel localViewModel = questionAddViewModel;
            if (localViewModel != null) {
                Timber.d("position: " + position + ", " + String.valueOf(localViewModel.selectedCategoryIndex.getValue()));
                MutableInitialLiveData subCategoryNames = localViewModel.subCategoryNames;
                // Position 0 leaves only the placeholder in the sub category entries and does not
                // touch categories or the selected sub index.
                if (position == 0) {
                    subCategoryNames.setValue(CollectionsKt.listOf("\uc120\ud0dd"));
                } else {
                    List<ContactCategory> contactCategories = localViewModel.contactCategories;
                    if (contactCategories != null) {
                        // Example: position 3 takes contactCategories.get(2); if its sub list has
                        // two entries, the sub spinner gets three entries, the placeholder first.
                        ContactCategory contactCategory = contactCategories.get(position - 1);
                        if (contactCategory != null) {
                            List<Category> categorySubList = contactCategory.getCategorySubList();
                            if (categorySubList != null) {
                                // Only a different sub list resets the sub selection to 0 and
                                // replaces categories, so selecting the same category again keeps
                                // the current sub choice. areEqual compares with equals and
                                // accepts null on either side.
                                if (!Intrinsics.areEqual(localViewModel.categories, categorySubList)) {
                                    localViewModel.selectedSubCategoryIndex.setValue(0);
                                    localViewModel.categories = categorySubList;
                                }
                                Collection collection = (Collection) CollectionsKt.listOf("\uc120\ud0dd");
                                Iterable<Category> iterable = (Iterable) categorySubList;
                                ArrayList names = new ArrayList<>();
                                for (Category category : iterable) {
                                    names.add(category.getCategoryName());
                                }
                                // Setting the value makes the subCategoryNames observer raise bit
                                // 8, so the next executeBindings pushes the new entries into the
                                // sub spinner.
                                subCategoryNames.setValue(CollectionsKt.plus(collection, (Iterable) names));
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared in one locked step; a change arriving during the pass raises
        // fresh bits and requests its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once so the whole pass works against one view model reference.
        QuestionAddViewModel localViewModel = questionAddViewModel;
        List categoryNames;
        List subCategoryNames;
        int selectedCategoryIndex;
        boolean contactCodeNotBlank;
        boolean contactCodeBlank;
        String storeName;
        DialogAction dialogAction;
        String contactAddTitle;
        String thirdImageUrl;
        String contactAddContent;
        String contactAddPhone;
        String caution;
        int selectedSubCategoryIndex;
        String headerTitle;
        String secondImageUrl;
        String firstImageUrl;
        String productName;
        // 0x7fbf is every bit from 0 to 14 except the bottom bar's 0x40. When none is set, all
        // values keep their null, zero or false defaults, and no view update below fires, since no
        // later mask contains 0x40.
        if ((0x7fbfL & dirtyFlags) != 0L) {
            // Each block tests its own bit together with 0x2000 and 0x4000, so a new view model or
            // a full invalidation reloads every value. Example: 0x6001 matches a change of
            // secondImageUrl (bit 0), a new view model or invalidateAll.
            if ((dirtyFlags & 0x6001L) != 0L) {
                LiveData secondImageUrlData;
                if (localViewModel != null) {
                    secondImageUrlData = localViewModel.secondImageUrl;
                } else {
                    secondImageUrlData = null;
                }
                // Re-registers local field 0 on the current source; with a null view model the
                // null argument drops the old observation, and later changes of a registered
                // source call onFieldChange with id 0.
                updateLiveDataRegistration(0, secondImageUrlData);
                if (secondImageUrlData != null) {
                    secondImageUrl = (String) secondImageUrlData.getValue();
                } else {
                    secondImageUrl = null;
                }
            } else {
                secondImageUrl = null;
            }
            if ((dirtyFlags & 0x6002L) != 0L) {
                InitialLiveData categoryNamesData;
                if (localViewModel != null) {
                    categoryNamesData = localViewModel.categoryNames;
                } else {
                    categoryNamesData = null;
                }
                updateLiveDataRegistration(1, categoryNamesData);
                if (categoryNamesData != null) {
                    categoryNames = (List) categoryNamesData.getValue();
                } else {
                    categoryNames = null;
                }
            } else {
                categoryNames = null;
            }
            if ((dirtyFlags & 0x6004L) != 0L) {
                LiveData productNameData;
                if (localViewModel != null) {
                    productNameData = localViewModel.productName;
                } else {
                    productNameData = null;
                }
                updateLiveDataRegistration(2, productNameData);
                if (productNameData != null) {
                    productName = (String) productNameData.getValue();
                } else {
                    productName = null;
                }
            } else {
                productName = null;
            }
            if ((dirtyFlags & 0x6008L) != 0L) {
                InitialLiveData subCategoryNamesData;
                if (localViewModel != null) {
                    subCategoryNamesData = localViewModel.subCategoryNames;
                } else {
                    subCategoryNamesData = null;
                }
                updateLiveDataRegistration(3, subCategoryNamesData);
                if (subCategoryNamesData != null) {
                    subCategoryNames = (List) subCategoryNamesData.getValue();
                } else {
                    subCategoryNames = null;
                }
            } else {
                subCategoryNames = null;
            }
            // The value used as the bottom bar title is read from the view model's toastMessages,
            // observed as local field 4.
            if ((dirtyFlags & 0x6010L) != 0L) {
                LiveData headerTitleData;
                if (localViewModel != null) {
                    headerTitleData = localViewModel.toastMessages;
                } else {
                    headerTitleData = null;
                }
                updateLiveDataRegistration(4, headerTitleData);
                if (headerTitleData != null) {
                    headerTitle = (String) headerTitleData.getValue();
                } else {
                    headerTitle = null;
                }
            } else {
                headerTitle = null;
            }
            if ((dirtyFlags & 0x6020L) != 0L) {
                InitialLiveData selectedSubCategoryIndexData;
                if (localViewModel != null) {
                    selectedSubCategoryIndexData = localViewModel.selectedSubCategoryIndex;
                } else {
                    selectedSubCategoryIndexData = null;
                }
                updateLiveDataRegistration(5, selectedSubCategoryIndexData);
                // safeUnbox turns a missing or null Integer into 0, so the spinner selection falls
                // back to position 0.
                selectedSubCategoryIndex = ViewDataBinding.safeUnbox(selectedSubCategoryIndexData != null ? (Integer) selectedSubCategoryIndexData.getValue() : null);
            } else {
                selectedSubCategoryIndex = 0;
            }
            if ((dirtyFlags & 0x6080L) != 0L) {
                LiveData cautionData;
                if (localViewModel != null) {
                    cautionData = localViewModel.caution;
                } else {
                    cautionData = null;
                }
                updateLiveDataRegistration(7, cautionData);
                if (cautionData != null) {
                    caution = (String) cautionData.getValue();
                } else {
                    caution = null;
                }
            } else {
                caution = null;
            }
            if ((dirtyFlags & 0x6100L) != 0L) {
                InitialLiveData selectedCategoryIndexData;
                if (localViewModel != null) {
                    selectedCategoryIndexData = localViewModel.selectedCategoryIndex;
                } else {
                    selectedCategoryIndexData = null;
                }
                updateLiveDataRegistration(8, selectedCategoryIndexData);
                selectedCategoryIndex = ViewDataBinding.safeUnbox(selectedCategoryIndexData != null ? (Integer) selectedCategoryIndexData.getValue() : null);
            } else {
                selectedCategoryIndex = 0;
            }
            if ((dirtyFlags & 0x6200L) != 0L) {
                LiveData thirdImageUrlData;
                if (localViewModel != null) {
                    thirdImageUrlData = localViewModel.thirdImageUrl;
                } else {
                    thirdImageUrlData = null;
                }
                updateLiveDataRegistration(9, thirdImageUrlData);
                if (thirdImageUrlData != null) {
                    thirdImageUrl = (String) thirdImageUrlData.getValue();
                } else {
                    thirdImageUrl = null;
                }
            } else {
                thirdImageUrl = null;
            }
            if ((dirtyFlags & 0x6400L) != 0L) {
                LiveData firstImageUrlData;
                if (localViewModel != null) {
                    firstImageUrlData = localViewModel.firstImageUrl;
                } else {
                    firstImageUrlData = null;
                }
                updateLiveDataRegistration(10, firstImageUrlData);
                if (firstImageUrlData != null) {
                    firstImageUrl = (String) firstImageUrlData.getValue();
                } else {
                    firstImageUrl = null;
                }
            } else {
                firstImageUrl = null;
            }
            if ((dirtyFlags & 0x6800L) != 0L) {
                InitialLiveData contactAddData;
                if (localViewModel != null) {
                    contactAddData = localViewModel.contactAdd;
                } else {
                    contactAddData = null;
                }
                updateLiveDataRegistration(11, contactAddData);
                ContactAdd contactAdd;
                if (contactAddData != null) {
                    contactAdd = (ContactAdd) contactAddData.getValue();
                } else {
                    contactAdd = null;
                }
                String contactAddContactCode;
                if (contactAdd != null) {
                    contactAddContent = contactAdd.getContent();
                    contactAddPhone = contactAdd.getPhone();
                    contactAddTitle = contactAdd.getTitle();
                    contactAddContactCode = contactAdd.getContactCode();
                } else {
                    contactAddContactCode = null;
                    contactAddContent = null;
                    contactAddPhone = null;
                    contactAddTitle = null;
                }
                // contactCodeNotBlank is always the negation of contactCodeBlank, so
                // deleteButtonLayout and cancelButtonLayout receive opposite inputs. With a null
                // ContactAdd, isBlank receives a null code.
                contactCodeBlank = AppUtils.isBlank(contactAddContactCode);
                contactCodeNotBlank = !contactCodeBlank;
            } else {
                contactAddTitle = null;
                contactAddContent = null;
                contactAddPhone = null;
                contactCodeBlank = false;
                contactCodeNotBlank = false;
            }
            // The store-select action depends only on the view model, so it is rebuilt on 0x2000
            // or 0x4000; with no view model it stays null, and a null click action is set below.
            if ((dirtyFlags & 0x6000L) != 0L && localViewModel != null) {
                dialogAction = this.mDialogAction;
                if (dialogAction == null) {
                    dialogAction = new DialogAction();
                    this.mDialogAction = dialogAction;
                }
                dialogAction.viewModel = localViewModel;
            } else {
                dialogAction = null;
            }
            // storeName's mask 0x7000 is its own bit 0x1000 plus the same two global bits.
            if ((dirtyFlags & 0x7000L) != 0L) {
                LiveData storeNameData;
                if (localViewModel != null) {
                    storeNameData = localViewModel.storeName;
                } else {
                    storeNameData = null;
                }
                updateLiveDataRegistration(12, storeNameData);
                if (storeNameData != null) {
                    storeName = (String) storeNameData.getValue();
                } else {
                    storeName = null;
                }
            } else {
                storeName = null;
            }
        } else {
            storeName = null;
            dialogAction = null;
            firstImageUrl = null;
            contactAddTitle = null;
            secondImageUrl = null;
            headerTitle = null;
            productName = null;
            subCategoryNames = null;
            categoryNames = null;
            selectedSubCategoryIndex = 0;
            selectedCategoryIndex = 0;
            contactAddContent = null;
            contactAddPhone = null;
            caution = null;
            contactCodeBlank = false;
            contactCodeNotBlank = false;
            thirdImageUrl = null;
        }
        // 0x4000 is set only by invalidateAll, which the constructor calls once, so listeners and
        // the phone watcher are attached here and not on setVariable. The click and item-selected
        // callbacks read questionAddViewModel when they fire, so a later view model swap needs no
        // rewiring.
        if ((dirtyFlags & 0x4000L) != 0L) {
            // Attaches the nine listeners, each to the view matching the source id it carries.
            this.bottomBar.setMenuClickListener(mCallback11);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.categorySpinner, mCallback12, null, null);
            this.addImageText.setOnClickListener(mCallback15);
            this.deleteButton.setOnClickListener(mCallback16);
            this.modifyButton.setOnClickListener(mCallback17);
            this.cancelButton.setOnClickListener(mCallback18);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.subCategorySpinner, mCallback13, null, null);
            this.registerButton.setOnClickListener(mCallback19);
            this.productSelectButton.setOnClickListener(mCallback14);
            TextView view = this.phoneEdit;
            // Adds a formatting watcher that reformats the typed number for the region code
            // passed, registered before the inverse-binding watcher on the same field.
            view.addTextChangedListener(new PhoneNumberFormattingTextWatcher("KR"));
            // With only the attribute-change listener given, each text change calls the matching
            // InverseBindingListener, which writes into the ContactAdd.
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, this.phoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.titleEdit, null, null, null, this.titleandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.contentEdit, null, null, null, this.contentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6010L) != 0L) {
            this.bottomBar.setTitle(headerTitle);
        }
        if ((dirtyFlags & 0x7000L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, storeName);
        }
        if ((dirtyFlags & 0x6002L) != 0L) {
            // Entries are set before the selected position, for both spinners, so when both change
            // in one pass the position refers to the new list.
            AbsSpinnerBindingAdapter.setEntries(this.categorySpinner, categoryNames);
        }
        if ((dirtyFlags & 0x6100L) != 0L) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.categorySpinner, selectedCategoryIndex);
        }
        if ((dirtyFlags & 0x6800L) != 0L) {
            // The phone, title and content texts are rewritten only when contactAdd is replaced or
            // the view model changes, not while typing, because typing does not call setValue.
            this.deleteButtonLayout.setVisibility(VisibilityUtils.toVisibility(contactCodeBlank));
            this.cancelButtonLayout.setVisibility(VisibilityUtils.toVisibility(contactCodeNotBlank));
            TextViewBindingAdapter.setText(this.phoneEdit, contactAddPhone);
            TextViewBindingAdapter.setText(this.titleEdit, contactAddTitle);
            TextViewBindingAdapter.setText(this.contentEdit, contactAddContent);
        }
        if ((dirtyFlags & 0x6008L) != 0L) {
            AbsSpinnerBindingAdapter.setEntries(this.subCategorySpinner, subCategoryNames);
        }
        if ((0x6020L & dirtyFlags) != 0L) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.subCategorySpinner, selectedSubCategoryIndex);
        }
        if ((0x6000L & dirtyFlags) != 0L) {
            // A new view model reuses the cached DialogAction with its viewModel updated, so the
            // store button's action targets the current model.
            BindingUtils.setOnClickAction(this.storeSelectButton, dialogAction);
        }
        if ((dirtyFlags & 0x6004L) != 0L) {
            TextViewBindingAdapter.setText(this.productText, productName);
        }
        if ((0x6400L & dirtyFlags) != 0L) {
            // Each image slot reloads, with a center-crop load of its URL, only on its own bit or
            // a global one.
            BindingUtils.loadImageCenterCrop(this.firstImage, firstImageUrl);
        }
        if ((dirtyFlags & 0x6001L) != 0L) {
            BindingUtils.loadImageCenterCrop(this.secondImage, secondImageUrl);
        }
        if ((0x6200L & dirtyFlags) != 0L) {
            BindingUtils.loadImageCenterCrop(this.thirdImage, thirdImageUrl);
        }
        if ((dirtyFlags & 0x6080L) != 0L) {
            TextViewBindingAdapter.setText(this.submitText, caution);
        }
        // Runs the included bottom bar's pending bindings on every pass; when 0x40 alone was set,
        // this is the only work done.
        executeBindingsOn(this.bottomBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included bar counts as pending here too.
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Overwrites the flags with 0x4000 alone rather than adding to them. Because every block's
     * mask includes 0x4000, the next pass still refreshes all values and re-runs the listener
     * setup; the included bar is invalidated as well.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16384L;
        }
        bottomBar.invalidateAll();
        requestRebind();
    }

    /**
     * Routes a change of local field ids 0 to 12 to its bit: id 0, the second image URL, is
     * handled inline with bit 1, and the rest go through the onChange methods. Unknown ids return
     * false, so no rebind is requested.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 1L;
                            changed = true;
                        }
                    }
                    return changed;
                }
            case 1:
                return onChangeCategoryNames(fieldId);
            case 2:
                return onChangeProductName(fieldId);
            case 3:
                return onChangeSubCategoryNames(fieldId);
            case 4:
                return onChangeHeaderTitle(fieldId);
            case 5:
                return onChangeSelectedSubCategoryIndex(fieldId);
            case 6:
                // Id 6 is the included bottom bar binding.
                return onChangeBottomBar(fieldId);
            case 7:
                return onChangeCaution(fieldId);
            case 8:
                return onChangeSelectedCategoryIndex(fieldId);
            case 9:
                return onChangeThirdImageUrl(fieldId);
            case 10:
                return onChangeFirstImageUrl(fieldId);
            case 11:
                return onChangeContactAdd(fieldId);
            case 12:
                return onChangeStoreName(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bar gets the same owner so its live data observation follows the same
        // lifecycle.
        bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    // Click action that opens the store selection through the navigator
    public static final class DialogAction implements Function0<Unit> {
        /**
         * Set by executeBindings before the action is handed to the store button; invoke reads it
         * on each click and asks the navigator to open store selection with a handler bound to
         * that model.
         */
        public QuestionAddViewModel viewModel;

        @Override
        public final Unit invoke() {
            // Returns Unit whether or not a navigator is present; with no navigator, the click has
            // no effect.
            QuestionAddViewModel localViewModel = viewModel;
            QuestionAddView navigator = localViewModel.getNavigator();
            if (navigator != null) {
                navigator.onStoreSelect(new SelectStoreHandler(localViewModel));
            }
            return Unit.INSTANCE;
        }
    }
}
