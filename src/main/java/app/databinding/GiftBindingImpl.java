/*
 * Binds the gift screen to a GiftViewModel. Seven view-model LiveData values each own one dirty
 * bit, 0x1 to 0x40: four item lists, toastMessages, the selected giftType and categories. Bit 0x80
 * marks a new view model and 0x100 a full invalidation. executeBindings snapshots the bits and
 * refreshes only the scroll rows, pagers, tabs, toolbar title and toggle styling whose masks they
 * hit. Five ClickListeners route taps to onClick by source id, which switches giftType or
 * navigates, checking isLoggedIn first for gift add and gift history.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.common.InitialLiveData;
import app.common.MutableInitialLiveData;
import app.common.RecyclerUiUtils;
import app.gift.CategoryTabListener;
import app.gift.GiftView;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.type.GiftType;
import com.weldetec.purpleorder.ui.main.gift.GiftViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import app.codec.VisibilityUtils;

import java.util.List;

public final class GiftBindingImpl extends GiftBinding implements ClickListener.Listener {

    /**
     * Views found only by id, placed in binding slots 14 to 17 of the 18 that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 14);
        sViewsWithIds.put(R.id.collapsingToolbar, 15);
        sViewsWithIds.put(R.id.header, 16);
        sViewsWithIds.put(R.id.scrollView, 17);
    }
    /**
     * Source ids: card 4, close 5, back 1, next 2, product 3; each must match a case in onClick.
     */
    public final ClickListener mCardClickListener;
    public final ClickListener mCloseClickListener;
    public final ClickListener mBackClickListener;
    public final ClickListener mNextClickListener;
    public final ClickListener mProductClickListener;

    /**
     * All bits are set at construction; the constructor's invalidateAll() call replaces this with 0x100.
     */
    public long mDirtyFlags = -1L;
    /**
     * Bound views with no field in the base class, taken from slots 11, 6 and 7 in the
     * constructor.
     */
    public final LinearLayout mCardContainer;
    public final TextView mCloseText;
    public final LinearLayout mProductContainer;
    /**
     * The tab listener attached on the last pass, kept so it can be removed before a new one is
     * added.
     */
    private CategoryTabListener mCategoryTabListener;
    public GiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // This layout has no included layouts, so the include table is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private GiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                 , (ImageView) bindings[3]
                 , (AppCompatButton) bindings[5]
                 , (AppCompatButton) bindings[4]
                 , (ImageView) bindings[2]
                 , (CoordinatorLayout) bindings[0]
                 , (HorizontalScrollView) bindings[12]
                 , (HorizontalScrollView) bindings[9]
                 , (TabLayout) bindings[8]
                 , (MaterialToolbar) bindings[1]
                 , (ViewPager2) bindings[13]
                 , (ViewPager2) bindings[10]
                );
        // Clears the binding tags mapBindings used to find each view.
        this.backIcon.setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.searchIcon.setTag(null);
        this.coordinator.setTag(null);
        this.mCardContainer = (LinearLayout) bindings[11];
        this.mCardContainer.setTag(null);
        this.mCloseText = (TextView) bindings[6];
        this.mCloseText.setTag(null);
        this.mProductContainer = (LinearLayout) bindings[7];
        this.mProductContainer.setTag(null);
        this.cardScroll.setTag(null);
        this.prepaidScroll.setTag(null);
        this.tabLayout.setTag(null);
        this.toolbar.setTag(null);
        this.cardPager.setTag(null);
        this.prepaidPager.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // These must exist before invalidateAll, since the full pass it schedules attaches them to
        // the views.
        mCardClickListener = new ClickListener(this, 4);
        mCloseClickListener = new ClickListener(this, 5);
        mBackClickListener = new ClickListener(this, 1);
        mNextClickListener = new ClickListener(this, 2);
        mProductClickListener = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so bits set by observers during this
            // pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works from one view model even if setVariable runs
        // meanwhile.
        GiftViewModel viewModel = this.viewModel;

        CategoryTabListener viewModelCategoryTabListener = null;
        Drawable viewModelSelectedTypeProductViewDataBindingGetDrawablePurcCardRoundFragmentAProductViewDataBindingGetDrawablePurcCougaGratAButtonTextColor = null;
        Drawable viewModelSelectedTypeCardViewDataBindingGetDrawablePurcCardRoundFragmentAProductViewDataBindingGetDrawablePurcCougaGratAButtonTextColor = null;
        int viewModelSelectedTypeProductViewDataBindingGetColorWhiteViewDataBindingGetColorButtonText = 0;
        int viewModelSelectedTypeCardViewDataBindingGetColorWhiteViewDataBindingGetColorButtonText = 0;
        List modelProductListD = null;
        boolean modelSelectedTypeProductJavaLangObjectNull = false;
        boolean modelSelectedTypeCardJavaLangObjectNull = false;
        List modelBannerListD = null;
        String viewModelToastMessages = null;
        List modelCouponListD = null;
        String cardTypeValue = null;
        String productTypeValue = null;
        GiftType viewModelSelectedTypeD = null;
        List modelDashboardListD = null;
        List modelGiftCardListD = null;

        // 511 (0x1FF) is every bit up to 0x100. Each read below combines 0x180 (new view model or
        // full invalidation) with its own LiveData bit. Example: a giftType change sets 0x20,
        // which only 416 (0x1A0) contains, so only toggle styling and container visibility are
        // redone.
        if ((dirtyFlags & 511) != 0) {

                if ((dirtyFlags & 385) != 0) {

                        InitialLiveData modelProductList = null;
                        if (viewModel != null) {
                            modelProductList = viewModel.productItems;
                        }
                        // productItems observed in slot 0; its list fills the prepaid scroll row,
                        // and changes return through onFieldChange case 0.
                        updateLiveDataRegistration(0, modelProductList);


                        if (modelProductList != null) {
                            modelProductListD = (List) modelProductList.getValue();
                        }
                }
                if ((dirtyFlags & 386) != 0) {

                        InitialLiveData modelBannerList = null;
                        if (viewModel != null) {
                            modelBannerList = viewModel.cardItems;
                        }
                        // cardItems in slot 1 feed the card scroll row.
                        updateLiveDataRegistration(1, modelBannerList);


                        if (modelBannerList != null) {
                            modelBannerListD = (List) modelBannerList.getValue();
                        }
                }
                if ((dirtyFlags & 388) != 0) {

                        InitialLiveData modelCouponList = null;
                        if (viewModel != null) {
                            modelCouponList = viewModel.prepaidItems;
                        }
                        // prepaidItems in slot 2 feed the prepaid pager.
                        updateLiveDataRegistration(2, modelCouponList);


                        if (modelCouponList != null) {
                            modelCouponListD = (List) modelCouponList.getValue();
                        }
                }
                // A new CategoryTabListener is built only when the view model was replaced or
                // everything was invalidated; with no view model it stays null.
                if (((dirtyFlags & 384) != 0) && (viewModel != null)) {


                    viewModelCategoryTabListener = new CategoryTabListener(viewModel);
                }
                if ((dirtyFlags & 392) != 0) {

                        LiveData viewModelToastMessages1 = null;
                        if (viewModel != null) {
                            viewModelToastMessages1 = viewModel.toastMessages;
                        }
                        // toastMessages in slot 3 become the toolbar title.
                        updateLiveDataRegistration(3, viewModelToastMessages1);


                        if (viewModelToastMessages1 != null) {
                            viewModelToastMessages = (String) viewModelToastMessages1.getValue();
                        }
                }
                if ((dirtyFlags & 400) != 0) {

                        InitialLiveData modelGiftCardList = null;
                        if (viewModel != null) {
                            modelGiftCardList = viewModel.giftCardItems;
                        }
                        // giftCardItems in slot 4 feed the card pager.
                        updateLiveDataRegistration(4, modelGiftCardList);


                        if (modelGiftCardList != null) {
                            modelGiftCardListD = (List) modelGiftCardList.getValue();
                        }
                }
                if ((dirtyFlags & 416) != 0) {

                        MutableInitialLiveData modelSelectedType2 = null;
                        if (viewModel != null) {
                            modelSelectedType2 = viewModel.giftType;
                        }
                        // giftType in slot 5 drives both toggle buttons and both containers.
                        updateLiveDataRegistration(5, modelSelectedType2);


                        if (modelSelectedType2 != null) {
                            viewModelSelectedTypeD = (GiftType) modelSelectedType2.getValue();
                        }


                        // True only when the selected type equals PRODUCT, and CARD, respectively;
                        // a null type makes both false.
                        modelSelectedTypeProductJavaLangObjectNull = (viewModelSelectedTypeD) == (GiftType.PRODUCT);
                        modelSelectedTypeCardJavaLangObjectNull = (viewModelSelectedTypeD) == (GiftType.CARD);

                        if ((dirtyFlags & 416) != 0) {
                            if (modelSelectedTypeProductJavaLangObjectNull) {
                                    dirtyFlags |= 16384;
                                    dirtyFlags |= 65536;
                            }
                            else {
                                    dirtyFlags |= 8192;
                                    dirtyFlags |= 32768;
                            }
                        }

                        if ((dirtyFlags & 416) != 0) {
                            if (modelSelectedTypeCardJavaLangObjectNull) {
                                    dirtyFlags |= 1024L;
                                    dirtyFlags |= 4096L;
                            }
                            else {
                                    dirtyFlags |= 512;
                                    dirtyFlags |= 2048L;
                            }
                        }

                        // A selected button gets the purple shape and white text, an unselected
                        // one the gray shape and button_text color. Example: CARD gives the left
                        // button purple and white and the right button gray; a null type leaves
                        // both gray.
                        if (modelSelectedTypeProductJavaLangObjectNull) {

                                viewModelSelectedTypeProductViewDataBindingGetColorWhiteViewDataBindingGetColorButtonText = getColorFromResource(this.rightButton, R.color.white);
                         } else  {

                                viewModelSelectedTypeProductViewDataBindingGetColorWhiteViewDataBindingGetColorButtonText = getColorFromResource(this.rightButton, R.color.button_text);
                         }
                        if (modelSelectedTypeProductJavaLangObjectNull) {

                                viewModelSelectedTypeProductViewDataBindingGetDrawablePurcCardRoundFragmentAProductViewDataBindingGetDrawablePurcCougaGratAButtonTextColor = AppCompatResources.getDrawable(this.rightButton.getContext(), R.drawable.shape_18_purple);
                         } else  {

                                viewModelSelectedTypeProductViewDataBindingGetDrawablePurcCardRoundFragmentAProductViewDataBindingGetDrawablePurcCougaGratAButtonTextColor = AppCompatResources.getDrawable(this.rightButton.getContext(), R.drawable.shape_18_gray);
                         }
                        if (modelSelectedTypeCardJavaLangObjectNull) {

                                viewModelSelectedTypeCardViewDataBindingGetColorWhiteViewDataBindingGetColorButtonText = getColorFromResource(this.leftButton, R.color.white);
                         } else  {

                                viewModelSelectedTypeCardViewDataBindingGetColorWhiteViewDataBindingGetColorButtonText = getColorFromResource(this.leftButton, R.color.button_text);
                         }
                        if (modelSelectedTypeCardJavaLangObjectNull) {

                                viewModelSelectedTypeCardViewDataBindingGetDrawablePurcCardRoundFragmentAProductViewDataBindingGetDrawablePurcCougaGratAButtonTextColor = AppCompatResources.getDrawable(this.leftButton.getContext(), R.drawable.shape_18_purple);
                         } else  {

                                viewModelSelectedTypeCardViewDataBindingGetDrawablePurcCardRoundFragmentAProductViewDataBindingGetDrawablePurcCougaGratAButtonTextColor = AppCompatResources.getDrawable(this.leftButton.getContext(), R.drawable.shape_18_gray);
                         }
                }
                if ((dirtyFlags & 448) != 0) {

                        LiveData viewModelCategories = null;
                        if (viewModel != null) {
                            viewModelCategories = viewModel.categories;
                        }
                        // categories in slot 6 supply the tab entries.
                        updateLiveDataRegistration(6, viewModelCategories);


                        if (viewModelCategories != null) {
                            modelDashboardListD = (List) viewModelCategories.getValue();
                        }
                }
        }

        // Flag 0x100 is only set by a full invalidation: one-time listener and label setup
        if ((dirtyFlags & 256) != 0) {


            // The toggle labels are the enum values, which do not depend on the view model, so
            // they are read only on a full invalidation.
            cardTypeValue = GiftType.CARD.getValue();


            productTypeValue = GiftType.PRODUCT.getValue();


        }
        // The card container's visibility comes from the CARD test and the product container's
        // from the PRODUCT test; the tests exclude each other, so at most one gets
        // toVisibility(true).
        if ((dirtyFlags & 416) != 0) {


            this.leftButton.setBackground(viewModelSelectedTypeCardViewDataBindingGetDrawablePurcCardRoundFragmentAProductViewDataBindingGetDrawablePurcCougaGratAButtonTextColor);
            this.leftButton.setTextColor(viewModelSelectedTypeCardViewDataBindingGetColorWhiteViewDataBindingGetColorButtonText);


            this.rightButton.setBackground(viewModelSelectedTypeProductViewDataBindingGetDrawablePurcCardRoundFragmentAProductViewDataBindingGetDrawablePurcCougaGratAButtonTextColor);
            this.rightButton.setTextColor(viewModelSelectedTypeProductViewDataBindingGetColorWhiteViewDataBindingGetColorButtonText);


            this.mCardContainer.setVisibility(VisibilityUtils.toVisibility(modelSelectedTypeCardJavaLangObjectNull));


            this.mProductContainer.setVisibility(VisibilityUtils.toVisibility(modelSelectedTypeProductJavaLangObjectNull));
        }
        if ((dirtyFlags & 256) != 0) {

                // The back icon carries the source-2 listener, so tapping it runs the login check
                // leading to gift add. The search icon below carries source 1, which opens gift
                // info.
                this.backIcon.setOnClickListener(mNextClickListener);

                this.leftButton.setOnClickListener(mCardClickListener);
                TextViewBindingAdapter.setText(this.leftButton, cardTypeValue);

                this.rightButton.setOnClickListener(mProductClickListener);
                TextViewBindingAdapter.setText(this.rightButton, productTypeValue);


            this.searchIcon.setOnClickListener(mBackClickListener);


            // The close text carries source 5: login check, then gift history.
            this.mCloseText.setOnClickListener(mCloseClickListener);
        }
        if ((dirtyFlags & 386) != 0) {

            // The whole current list is handed to RecyclerUiUtils on each change; a null list is
            // passed through as is.
            RecyclerUiUtils.addItemViews(this.cardScroll, modelBannerListD);
        }
        if ((dirtyFlags & 385) != 0) {

            RecyclerUiUtils.addItemViews(this.prepaidScroll, modelProductListD);
        }
        if ((dirtyFlags & 384) != 0) {

            // Dropping the previous pass's listener before adding the new one keeps a listener
            // built for an earlier view model from staying on the tab layout.
            this.tabLayout.removeOnTabSelectedListener(mCategoryTabListener);
            mCategoryTabListener = viewModelCategoryTabListener;
            this.tabLayout.addOnTabSelectedListener(viewModelCategoryTabListener);
        }
        if ((dirtyFlags & 448) != 0) {

            // When bits 0x80 or 0x100 trigger both blocks, the new tab listener is attached before
            // the categories are set.
            RecyclerUiUtils.setTabCategories(this.tabLayout, modelDashboardListD);
        }
        if ((dirtyFlags & 392) != 0) {

            // Null when the view model or its toastMessages LiveData is absent.
            this.toolbar.setTitle(viewModelToastMessages);
        }
        if ((dirtyFlags & 400) != 0) {

            // The card pager shows giftCardItems and the prepaid pager below shows prepaidItems.
            RecyclerUiUtils.setPagerItems(this.cardPager, modelGiftCardListD);
        }
        if ((dirtyFlags & 388) != 0) {

            RecyclerUiUtils.setPagerItems(this.prepaidPager, modelCouponListD);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings here, so only this binding's own bits count.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x100 alone suffices: every read mask in executeBindings contains it, so the next
            // pass rebuilds all view values and attaches the listeners.
            mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 33 is the viewModel variable. Bit 0x80 is in every read mask except the one-time
        // 0x100 setup, so a new view model refreshes all data-driven views.
        if (33 == variableId) {
            this.viewModel = (GiftViewModel) variable;
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sets the bit owned by the matching updateLiveDataRegistration slot; fieldId 0
        // is the whole-value change a LiveData update reports, and other ids are ignored.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeModelBannerList(fieldId);
            case 2 :
                return onChangeModelCouponList(fieldId);
            case 3 :
                return onChangeModelTitle(fieldId);
            case 4 :
                return onChangeModelGiftList(fieldId);
            case 5 :
                return onChangeModelSelectedType(fieldId);
            case 6 :
                return onChangeModelDashboardList(fieldId);
        }
        return false;
    }
    public final boolean onChangeModelBannerList(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelCouponList(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelGiftList(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelSelectedType(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelDashboardList(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }



    @Override
    public final void onClick(View view, int sourceId) {

        GiftViewModel viewModel;
        switch (sourceId) {
            case 1: {

                // Source 1 (search icon): opens gift info through the navigator; nothing happens
                // without a view model or navigator.
                GiftViewModel viewModelFinish = viewModel = this.viewModel;
                boolean viewModelFinishJavaLangObjectNull = false;
                viewModelFinishJavaLangObjectNull = (viewModelFinish) != null;
                if (viewModelFinishJavaLangObjectNull) {

                    GiftView giftViewBack = viewModelFinish.getNavigator();
                    if (giftViewBack != null) {
                        giftViewBack.moveToGiftInfo();
                    }
                }
                break;
            }
            case 2: {

                // Source 2 (back icon): isLoggedIn chooses between gift add and the login screen.
                GiftViewModel viewModelCheckIsExist = viewModel = this.viewModel;
                boolean viewModelCheckIsExistJavaLangObjectNull = false;
                viewModelCheckIsExistJavaLangObjectNull = (viewModelCheckIsExist) != null;
                if (viewModelCheckIsExistJavaLangObjectNull) {

                    // A missing login state is not expected here and fails on unboxing
                    Boolean boxBoolean = viewModelCheckIsExist.isLoggedIn.getValue();

                    if (boxBoolean) {
                        GiftView giftViewHideLoading = viewModelCheckIsExist.getNavigator();
                        boolean giftViewHideLoadingJavaLangObjectNull = false;
                        giftViewHideLoadingJavaLangObjectNull = (giftViewHideLoading) != null;
                        if (giftViewHideLoadingJavaLangObjectNull) {

                            giftViewHideLoading.moveToGiftAdd();
                        }
                    } else {
                        // Not logged in: login opens with no follow-up action.
                        GiftView giftViewNavigateToLogin = viewModelCheckIsExist.getNavigator();
                        boolean giftViewNavigateToLoginJavaLangObjectNull = false;
                        giftViewNavigateToLoginJavaLangObjectNull = (giftViewNavigateToLogin) != null;
                        if (giftViewNavigateToLoginJavaLangObjectNull) {

                            giftViewNavigateToLogin.navigateToLogin(null);
                        }
                    }
                }
                break;
            }
            case 3: {

                GiftViewModel viewModelSelectType = viewModel = this.viewModel;
                boolean viewModelSelectTypeJavaLangObjectNull = false;
                viewModelSelectTypeJavaLangObjectNull = (viewModelSelectType) != null;
                if (viewModelSelectTypeJavaLangObjectNull) {


                        // Source 3 (right button) selects PRODUCT. Once giftType is observed in
                        // slot 5, the change sets bit 0x20 and the next pass restyles both
                        // buttons.
                        GiftType type = GiftType.PRODUCT;
                        viewModelSelectType.giftType.setValue(type);

                    type.ordinal();


                }
                break;
            }
            case 4: {

                GiftViewModel viewModelSelectType = viewModel = this.viewModel;
                boolean viewModelSelectTypeJavaLangObjectNull = false;
                viewModelSelectTypeJavaLangObjectNull = (viewModelSelectType) != null;
                if (viewModelSelectTypeJavaLangObjectNull) {


                        // Source 4 (left button) selects CARD the same way.
                        GiftType type = GiftType.CARD;
                        viewModelSelectType.giftType.setValue(type);

                    type.ordinal();


                }
                break;
            }
            case 5: {

                // Source 5 (close text): the same login check as source 2, but it leads to gift
                // history instead of gift add.
                GiftViewModel viewModelCheckIsExist = viewModel = this.viewModel;
                boolean viewModelCheckIsExistJavaLangObjectNull = false;
                viewModelCheckIsExistJavaLangObjectNull = (viewModelCheckIsExist) != null;
                if (viewModelCheckIsExistJavaLangObjectNull) {

                    // A missing login state is not expected here and fails on unboxing
                    Boolean boxBoolean = viewModelCheckIsExist.isLoggedIn.getValue();

                    if (boxBoolean) {
                        GiftView giftViewShowLoading = viewModelCheckIsExist.getNavigator();
                        boolean giftViewShowLoadingJavaLangObjectNull = false;
                        giftViewShowLoadingJavaLangObjectNull = (giftViewShowLoading) != null;
                        if (giftViewShowLoadingJavaLangObjectNull) {

                            giftViewShowLoading.moveToGiftHistory();
                        }
                    } else {
                        GiftView giftViewNavigateToLogin = viewModelCheckIsExist.getNavigator();
                        boolean giftViewNavigateToLoginJavaLangObjectNull = false;
                        giftViewNavigateToLoginJavaLangObjectNull = (giftViewNavigateToLogin) != null;
                        if (giftViewNavigateToLoginJavaLangObjectNull) {

                            giftViewNavigateToLogin.navigateToLogin(null);
                        }
                    }
                }
                break;
            }
        }
    }
}
