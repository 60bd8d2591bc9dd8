/*
 * Binds the question answer layout to a QuestionAnswerViewModel. Category, status, the toolbar
 * title and the loaded Contact's fields and pictures bind one way, and the question title and
 * content text views bind both ways. The same contact LiveData is registered under slots 0, 6, 7
 * and 8, and each slot feeds a different part. With a lifecycle owner set, one new Contact value
 * therefore marks several dirty bits at once. executeBindings clears the bits under a lock,
 * rereads only what the matching masks require and then runs both includes. Edits in mboundView3
 * and mboundView4 flow back through the inverse listeners into the current Contact object, and
 * onClick routes the two include buttons to the view model or its navigator.
 */
package app.databinding;

import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.Contact;
import com.weldetec.purpleorder.ui.question.QuestionAnswerViewModel;

import ui.base.BaseNavigator;
import app.common.AppUtils;
import app.common.BindingUtils;
import questionadd.QuestionAddDialogView;
import app.codec.VisibilityUtils;

/**
 * Binding for the question answer screen. It shows one Contact from viewModel.contact, two text
 * fields whose edits are written back into it, three closeImage slots, and two includes.
 */
public final class QuestionAnswerBinding2 extends QuestionAnswerBinding implements ClickListener.Listener {

    @Nullable
    public static final IncludedLayouts sIncludes = new IncludedLayouts(22);
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // Inverse Binding Event Handlers
    public final androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change in mboundView3, once executeBindings has attached it on full
        // invalidation, and copies the text into the current Contact's title. A null anywhere on
        // the way (the viewModel, its contact LiveData or that LiveData's value) drops the edit
        // silently.
        @Override
        public void onChange() {
            // Inverse of viewModel.contact.title
            // viewModel.contact
            androidx.lifecycle.LiveData<com.weldetec.purpleorder.data.remote.response.Contact> viewModelContact = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // callbackArg_0
            java.lang.String callbackArg0 = null;
            // viewModelContact.value
            com.weldetec.purpleorder.data.remote.response.Contact viewModelContactValue = null;


            // Read TextViewBindingAdapter.getTextString(this.mboundView3)
            callbackArg0 = TextViewBindingAdapter.getTextString(mboundView3);
            // Read viewModel
            com.weldetec.purpleorder.ui.question.QuestionAnswerViewModel viewModel = QuestionAnswerBinding2.this.viewModel;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Read viewModel.contact
                viewModelContact = viewModel.getContact();

                if (viewModelContact != null) {
                    // Read viewModel.contact.getValue()
                    viewModelContactValue = viewModelContact.getValue();

                    if (viewModelContactValue != null) {


                        // The Contact is changed in place and LiveData.setValue is not called, so
                        // the contact LiveData does not dispatch anything because of this edit.
                        viewModelContactValue.setTitle(callbackArg0);
                    }
                }
            }
        }
    };
    public final androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same steps as the title listener, but it reads mboundView4 and writes the Contact's
        // content.
        @Override
        public void onChange() {
            // Inverse of viewModel.contact.content
            // viewModel.contact
            androidx.lifecycle.LiveData<com.weldetec.purpleorder.data.remote.response.Contact> viewModelContact = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // callbackArg_0
            java.lang.String callbackArg0 = null;
            // viewModelContact.value
            com.weldetec.purpleorder.data.remote.response.Contact viewModelContactValue = null;


            // Read TextViewBindingAdapter.getTextString(this.mboundView4)
            callbackArg0 = TextViewBindingAdapter.getTextString(mboundView4);
            // Read viewModel
            com.weldetec.purpleorder.ui.question.QuestionAnswerViewModel viewModel = QuestionAnswerBinding2.this.viewModel;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Read viewModel.contact
                viewModelContact = viewModel.getContact();

                if (viewModelContact != null) {
                    // Read viewModel.contact.getValue()
                    viewModelContactValue = viewModelContact.getValue();

                    if (viewModelContactValue != null) {


                        viewModelContactValue.setContent(callbackArg0);
                    }
                }
            }
        }
    };
    /**
     * Bits 0x1, 0x40, 0x80 and 0x100 come from the contact LiveData in slots 0, 6, 7 and 8. 0x2 is
     * category, 0x4 the title, 0x8 status, 0x200 a new view model and 0x400 full invalidation.
     * Outside the constructor it is touched only under synchronized (this).
     */
    public long mDirtyFlags;
    // views
    @androidx.annotation.NonNull
    public final TextView categoryText;
    @androidx.annotation.NonNull
    public final TextView statusText;
    @androidx.annotation.NonNull
    public final TextView mboundView2;
    @androidx.annotation.NonNull
    public final TextView mboundView3;
    @androidx.annotation.NonNull
    public final TextView mboundView4;
    @androidx.annotation.NonNull
    public final TextView mboundView9;
    // OnClickListener
    @androidx.annotation.NonNull
    public final ClickListener mCallback85;
    @androidx.annotation.NonNull
    public final ClickListener mCallback86;

    static {
        // layoutNames and the slot array line up by position, so the app bar layout goes to slot
        // 13 and the bottom button layout to slot 14.
        String[] layoutNames = {"include_appbar_scroll_title_black", "include_bottom_button_one"};
        sIncludes.setIncludes(0, layoutNames, new int[]{13, 14},
                new int[]{R.layout.include_appbar_scroll_title_black,
                R.layout.include_bottom_button_one});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 15);
        sViewsWithIds.put(R.id.layout_input, 16);
        sViewsWithIds.put(R.id.category, 17);
        sViewsWithIds.put(R.id.title, 18);
        sViewsWithIds.put(R.id.content, 19);
        sViewsWithIds.put(R.id.answer, 20);
        sViewsWithIds.put(R.id.image, 21);
    }


    public QuestionAnswerBinding2(@androidx.annotation.NonNull DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings returns 22 entries indexed by slot for the private constructor to cast.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private QuestionAnswerBinding2(@androidx.annotation.NonNull DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull View root, @androidx.annotation.NonNull Object[] bindings) {
        // The superclass receives the root, the includes from slots 14 and 13, a TextView at 4,
        // ImageViews at 10 to 12 and LinearLayouts at 5 and 3, in its own parameter order.
        super(dataBindingComponent, root
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (BottomButtonOneBinding2) bindings[14]
                , (CollapsingAppBarBinding) bindings[13]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
        );
        // Replaced by 0x400 when invalidateAll runs at the end of this constructor.
        this.mDirtyFlags = -1L;
        this.coordinatorLayout.setTag(null);
        // Linking both includes makes their rebind requests go through this binding.
        if (this.headerInclude != null) {
            setContainedBinding(this.headerInclude);
        }
        if (this.toolbarInclude != null) {
            setContainedBinding(this.toolbarInclude);
        }
        this.titleText.setTag(null);
        // The fields here hold slots 1, 2, 6, 7, 8 and 9. The field names do not follow the slot
        // numbers; for example, mboundView3 holds slot 7 and mboundView4 holds slot 8.
        this.categoryText = (android.widget.TextView) bindings[1];
        this.categoryText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[2];
        this.statusText.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[6];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[7];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[8];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.closeImage.setTag(null);
        this.shareImage.setTag(null);
        this.bannerImage.setTag(null);
        this.tagLayout.setTag(null);
        this.buttonLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance later.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.mCallback85 = new ClickListener(this, 2);
        // The second argument is the sourceId that onClick switches on. mCallback85 (id 2) is on
        // the header include's button and closes the screen through the navigator; mCallback86 (id
        // 1) is the toolbar menu and calls finishNavigator.
        this.mCallback86 = new ClickListener(this, 1);
        // Schedules the first full bind. Until it runs, no slot is registered and no listener or
        // text watcher is attached.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 33 is the binding id of the viewModel variable
        if (33 == variableId) {
            this.viewModel = (com.weldetec.purpleorder.ui.question.QuestionAnswerViewModel) variable;
            synchronized (this) {
                // 0x200 is in every value mask executeBindings tests, so a new view model rereads
                // every LiveData and registers each slot again. It is not in 0x400, so listeners
                // stay as they are.
                mDirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(33);
            // requestRebind schedules executeBindings instead of running it here.
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x400 is in every mask executeBindings tests, so
            // clearing the other bits loses nothing.
            mDirtyFlags = 0x400L;
        }
        // Each include keeps its own dirty state, so both are invalidated separately.
        toolbarInclude.invalidateAll();
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
                // Reports work queued here first, then in the toolbar include and then in the
                // header include.
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Slots as registered in executeBindings are 0 secondImageUrl, 1 category, 2 bannerImage, 3 status,
     * 6 thirdImageUrl, 7 firstImageUrl and 8 contact. A whole-value change (field id 0) sets the
     * matching dirty bit.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // field id 0 means the whole observable changed
                boolean secondImageChanged = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        secondImageChanged = true;
                    }
                }
                return secondImageChanged;
            }
            case 1:
                return onChangeViewModelTitleLiveData(fieldId);
            case 2:
                return onChangeViewModelContactTitle(fieldId);
            case 3:
                return onChangeViewModelContentLiveData(fieldId);
            case 4:
                return onChangeViewModelTitleText(fieldId);
            case 5:
                return onChangeViewModelTitleBottomButton(fieldId);
            case 6:
                return onChangeViewModelStatusLiveData(fieldId);
            case 7:
                return onChangeViewModelContactAnswer(fieldId);
            case 8:
                return onChangeViewModelContact(fieldId);
            // Any other slot number is ignored.
            default:
                return false;
        }
    }

    public final boolean onChangeViewModelTitleLiveData(int fieldId) {
        // Slot 1 holds viewModel.category, shown in categoryText. Here and in the handlers below,
        // only a whole-value change (field id 0) counts.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds viewModel.title. Bit 0x4 rebinds the toolbar bannerImage.
     */
    public final boolean onChangeViewModelContactTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelContentLiveData(int fieldId) {
        // Slot 3 holds viewModel.getStatus(), shown in statusText.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitleText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitleBottomButton(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds thirdImageUrl. Bit 0x40 reloads the closeImage shown in bannerImage.
     */
    public final boolean onChangeViewModelStatusLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds firstImageUrl. Bit 0x80 reloads the closeImage shown in closeImage.
     */
    public final boolean onChangeViewModelContactAnswer(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelContact(int fieldId) {
        // Slot 8 is the contact LiveData read for the text fields and the visibility of the two
        // layouts.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step, so changes that arrive during the
        // bind start another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldetec.purpleorder.data.remote.response.Contact viewModelContactValue = null;
        java.lang.String viewModelThirdImageUrlGet = null;
        java.lang.String androidxDataBindingObservableFieldErrorMessage = null;
        androidx.lifecycle.LiveData<com.weldetec.purpleorder.data.remote.response.Contact> viewModelContact = null;
        boolean androidxDataBindingUtilIsNotBlankViewModelContactStoreName = false;
        androidx.lifecycle.LiveData<com.weldetec.purpleorder.data.remote.response.Contact> viewModelFirstImageUrl = null;
        androidx.lifecycle.LiveData<com.weldetec.purpleorder.data.remote.response.Contact> viewModelThirdImageUrl = null;
        com.weldetec.purpleorder.ui.question.QuestionAnswerViewModel viewModel = QuestionAnswerBinding2.this.viewModel;
        boolean androidxDataBindingUtilIsNotBlankViewModelContactGoodsMainName = false;
        java.lang.String viewModelFirstImageUrlGet = null;
        java.lang.String viewModelSecondImageUrlGet = null;
        androidx.lifecycle.LiveData<com.weldetec.purpleorder.data.remote.response.Contact> viewModelSecondImageUrl = null;
        java.lang.String androidxDataBindingObservableFieldGoodsMainName = null;
        java.lang.String viewModelContactAnswer = null;
        java.lang.String androidxDataBindingObservableFieldStoreName = null;
        java.lang.String androidxDataBindingObservableFieldTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCategory = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStatus = null;
        java.lang.String viewModelStatusGet = null;
        java.lang.String viewModelContactContent = null;
        java.lang.String viewModelContactTitle = null;

        // 0x7cf joins every value mask below. Bits 0x10 and 0x20 are not in it, so on their own
        // they skip this whole block.
        if ((dirtyFlags & 0x7cfL) != 0) {


            // Example: a new Contact value sets 0x1, 0x40, 0x80 and 0x100. This block and the
            // blocks for slots 6, 7 and 8 then all run, and each calls getContact() again and
            // reads a different part of it.
            if ((dirtyFlags & 0x601L) != 0) {

                    // Each block fetches its own LiveData from the view model. A block whose bit
                    // is clear leaves its local null and keeps its earlier registration.
                    if (viewModel != null) {
                        // read viewModel.secondImageUrl
                        viewModelSecondImageUrl = viewModel.getContact();
                    }

                    // With no view model this registers null, which releases the slot's previous
                    // observer.
                    updateLiveDataRegistration(0, viewModelSecondImageUrl);


                if (viewModelSecondImageUrl != null) {
                    // read viewModel.secondImageUrl.getValue()
                    viewModelSecondImageUrlGet = imageUrlAt(viewModelSecondImageUrl.getValue(), 1);
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.category
                        viewModelCategory = viewModel.category;
                    }

                    updateLiveDataRegistration(1, viewModelCategory);


                if (viewModelCategory != null) {
                    // read viewModel.category.getValue()
                    androidxDataBindingObservableFieldErrorMessage = viewModelCategory.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }

                    updateLiveDataRegistration(2, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    androidxDataBindingObservableFieldTitle = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.getStatus();
                    }

                    updateLiveDataRegistration(3, viewModelStatus);


                if (viewModelStatus != null) {
                    // read viewModel.status.getValue()
                    viewModelStatusGet = viewModelStatus.getValue();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thirdImageUrl
                        viewModelThirdImageUrl = viewModel.getContact();
                    }

                    updateLiveDataRegistration(6, viewModelThirdImageUrl);


                if (viewModelThirdImageUrl != null) {
                    // read viewModel.thirdImageUrl.getValue()
                    viewModelThirdImageUrlGet = imageUrlAt(viewModelThirdImageUrl.getValue(), 2);
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstImageUrl
                        viewModelFirstImageUrl = viewModel.getContact();
                    }

                    updateLiveDataRegistration(7, viewModelFirstImageUrl);


                if (viewModelFirstImageUrl != null) {
                    // read viewModel.firstImageUrl.getValue()
                    viewModelFirstImageUrlGet = imageUrlAt(viewModelFirstImageUrl.getValue(), 0);
                }
            }
            // Slot 8 feeds every Contact text view. A null Contact leaves all those strings null.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contact
                        viewModelContact = viewModel.getContact();
                    }

                    updateLiveDataRegistration(8, viewModelContact);


                if (viewModelContact != null) {
                    // read viewModel.contact.getValue()
                    viewModelContactValue = viewModelContact.getValue();
                }


                if (viewModelContactValue != null) {
                    // read viewModel.contact.goodsMainName
                    androidxDataBindingObservableFieldGoodsMainName = viewModelContactValue.getGoodsMainName();
                    // read viewModel.contact.storeName
                    androidxDataBindingObservableFieldStoreName = viewModelContactValue.getStoreName();
                    // read viewModel.contact.content
                    viewModelContactContent = viewModelContactValue.getContent();
                    // read viewModel.contact.title
                    viewModelContactTitle = viewModelContactValue.getTitle();
                    // read viewModel.contact.answer
                    viewModelContactAnswer = viewModelContactValue.getAnswer();
                }


                // These two booleans drive the visibility of tagLayout and buttonLayout below
                // through VisibilityUtils.toVisibility.
                androidxDataBindingUtilIsNotBlankViewModelContactGoodsMainName = AppUtils.isNotBlank(androidxDataBindingObservableFieldGoodsMainName);
                androidxDataBindingUtilIsNotBlankViewModelContactStoreName = AppUtils.isNotBlank(androidxDataBindingObservableFieldStoreName);
            }
        }
        // Click listeners, the close string and the text watchers are set only on full
        // invalidation. Replacing the view model (0x200) leaves them in place, and the watchers
        // read viewModel at each edit.
        if ((dirtyFlags & 0x400L) != 0) {

            // The header include's button uses mCallback85, and its text comes from the close
            // string resource.
            this.headerInclude.setClickListener(mCallback85);
            this.headerInclude.setText(getRoot().getResources().getString(R.string.close));
            this.toolbarInclude.setMenuClickListener(mCallback86);
            // Each watcher calls its inverse listener after every text change. The null before, on
            // and after hooks mean no other callback is added.
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
        }
        // Refreshed by bit 0x4, by a new view model or by full invalidation.
        if ((dirtyFlags & 0x604L) != 0) {

            this.toolbarInclude.setTitle(androidxDataBindingObservableFieldTitle);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // titleText shows storeName and mboundView2 shows goodsMainName, while mboundView3,
            // mboundView4 and mboundView9 show the Contact's title, content and answer. setText
            // leaves a view alone when its text already matches, so a rebind right after a user
            // edit does not reset the text.
            TextViewBindingAdapter.setText(this.titleText, androidxDataBindingObservableFieldStoreName);
            TextViewBindingAdapter.setText(this.mboundView2, androidxDataBindingObservableFieldGoodsMainName);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelContactTitle);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelContactContent);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelContactAnswer);
            this.tagLayout.setVisibility(VisibilityUtils.toVisibility(androidxDataBindingUtilIsNotBlankViewModelContactGoodsMainName));
            this.buttonLayout.setVisibility(VisibilityUtils.toVisibility(androidxDataBindingUtilIsNotBlankViewModelContactStoreName));
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // categoryText follows viewModel.category through slot 1 and bit 0x2.
            TextViewBindingAdapter.setText(this.categoryText, androidxDataBindingObservableFieldErrorMessage);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // statusText follows viewModel.getStatus() through slot 3 and bit 0x8.
            TextViewBindingAdapter.setText(this.statusText, viewModelStatusGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // Refreshed by bit 0x80 from slot 7; a null URL from imageUrlAt is passed on as it is.
            BindingUtils.loadImageCenterCrop(this.closeImage, viewModelFirstImageUrlGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            BindingUtils.loadImageCenterCrop(this.shareImage, viewModelSecondImageUrlGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // The view named bannerImage receives thirdImageUrl. closeImage gets firstImageUrl and shareImage
            // gets secondImageUrl.
            BindingUtils.loadImageCenterCrop(this.bannerImage, viewModelThirdImageUrlGet);
        }
        // The includes bind in the same pass, after their bannerImage and listeners are set above.
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(headerInclude);
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner, so their LiveData observations follow this screen's
        // lifecycle.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    // callback impls
    @Override
    public final void onClick(android.view.View callbackArg_0, int sourceId) {
        // localize variables for thread safety
        // viewModel
        com.weldetec.purpleorder.ui.question.QuestionAnswerViewModel viewModel = QuestionAnswerBinding2.this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel is read once at the top of the method; each branch skips a null one, which is
        // the case before setVariable has run.
        switch(sourceId) {
            case 1: {
                // inlined boolean for viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    // Source 1, the toolbar menu, ends the screen through the view model.
                    viewModel.finishNavigator();
                }
                break;
            }
            case 2: {
                // inlined boolean for viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    // The cast requires the navigator, when it is set, to be a
                    // QuestionAddDialogView. finishScreen is then called through its BaseNavigator
                    // type.
                    BaseNavigator navigator = (QuestionAddDialogView) viewModel.getNavigator();
                    if (navigator != null) {
                        navigator.finishScreen();
                    }
                }
                break;
            }
        }
    }

    /** The i-th picture of the loaded question, or null when it has fewer. */
    private static String imageUrlAt(com.weldetec.purpleorder.data.remote.response.Contact contact, int i) {
        // Example: with two pictures, i of 2 gives size 2 <= 2 and returns null, so bannerImage is
        // passed null. A null Contact or a null list also yields null.
        if (contact == null || contact.getImageList() == null || contact.getImageList().size() <= i) return null;
        return contact.getImageList().get(i).getImageUrl();
    }
}
