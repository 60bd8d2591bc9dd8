/*
 * Acts as the fragment-level component produced by ViewComponentBuilder.build. It holds the
 * ActivityComponentImpl it was built with and answers getHiltInternalFactoryFactory by delegating
 * to it, so fragments, dialogs and their parent activity share one source of view-model keys and
 * factory. The remaining methods are inject hooks named after fragments and dialogs.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Implements every contract of ViewModelComponentBase. All inject hooks here have empty bodies, so
 * calling any of them, in any order or more than once, has no effect. getHiltInternalFactoryFactory is
 * the only method with behavior.
 */
public final class ViewWithFragmentComponentImpl extends ViewModelComponentBase {

    /**
     * Set once in the constructor; it is the only state this component reads, and only
     * getHiltInternalFactoryFactory uses it.
     */
    public final ActivityComponentImpl activityComponent;

    /**
     * No null check is made here; a null activityComponent surfaces later, as a
     * NullPointerException from getHiltInternalFactoryFactory.
     */
    public ViewWithFragmentComponentImpl(ActivityComponentImpl activityComponent) {
        this.activityComponent = activityComponent;
    }

    /**
     * Like every inject hook in this class, this does nothing: the fragments and dialogs have no
     * injected fields. An interface newly added to ViewModelComponentBase needs a matching override
     * here or the class no longer compiles.
     */
    @Override
    public void inject() {
    }

    /**
     * Several hooks have no view-model key of the same base name among the keys in
     * ActivityComponentImpl: this one, injectBarcodeSmallDialog, injectFavoritesDetailFragment,
     * injectFavoritesModifyFragment, injectPaymentFinishFragment, injectWholeCakeFragment and
     * injectYogurtFragment. The two lists are kept separately.
     */
    @Override
    public void injectAuroraGoodsFragment() {
    }

    @Override
    public void injectBarcodeDialog() {
    }

    @Override
    public void injectBarcodeSmallDialog() {
    }

    @Override
    public void injectBasketFragment() {
    }

    @Override
    public void injectBottomPersonalDialog() {
    }

    /**
     * Hook and key base names can differ: this dialog sits beside BottomPurplePetViewModel, and
     * injectSelectPictureDialog sits beside SelectPictureViewModel.
     */
    @Override
    public void injectBottomPurplePetDialog() {
    }

    @Override
    public void injectBottomSelectCouponDialog() {
    }

    @Override
    public void injectBottomSelectStoreDialog() {
    }

    @Override
    public void injectCardFragment() {
    }

    @Override
    public void injectCertificationFragment() {
    }

    @Override
    public void injectCommonDialog() {
    }

    @Override
    public void injectCouponAddFragment() {
    }

    @Override
    public void injectCouponDetailDialog() {
    }

    @Override
    public void injectCouponDialog() {
    }

    @Override
    public void injectCouponFinishFragment() {
    }

    @Override
    public void injectCouponFragment() {
    }

    @Override
    public void injectCouponGiftFragment() {
    }

    @Override
    public void injectCouponHistoryFragment() {
    }

    @Override
    public void injectCrewFragment() {
    }

    @Override
    public void injectDateModifyModifyDialog() {
    }

    @Override
    public void injectFaqFragment() {
    }

    @Override
    public void injectFavoritesAddFragment() {
    }

    @Override
    public void injectFavoritesDetailFragment() {
    }

    @Override
    public void injectFavoritesDialog() {
    }

    @Override
    public void injectFavoritesFragment() {
    }

    @Override
    public void injectFavoritesModifyFragment() {
    }

    @Override
    public void injectFindFragment() {
    }

    @Override
    public void injectGiftAddFragment() {
    }

    @Override
    public void injectGiftDetailFragment() {
    }

    @Override
    public void injectGiftFinishFragment() {
    }

    @Override
    public void injectGiftFragment() {
    }

    @Override
    public void injectGiftHistoryFragment() {
    }

    @Override
    public void injectGiftSendFragment() {
    }

    @Override
    public void injectGiftSendPrepaidFragment() {
    }

    @Override
    public void injectGroupFragment() {
    }

    @Override
    public void injectHomeFragment() {
    }

    @Override
    public void injectImageFragment() {
    }

    @Override
    public void injectInfoFragment() {
    }

    @Override
    public void injectJoinFragment() {
    }

    @Override
    public void injectLoginFragment() {
    }

    @Override
    public void injectMemberBeanFragment() {
    }

    @Override
    public void injectMemberDetailFragment() {
    }

    @Override
    public void injectMemberEmailFragment() {
    }

    @Override
    public void injectMemberFragment() {
    }

    @Override
    public void injectMemberGuideFragment() {
    }

    @Override
    public void injectMemberReceiptFragment() {
    }

    @Override
    public void injectMoreFragment() {
    }

    @Override
    public void injectOptionDuplicateDialog() {
    }

    @Override
    public void injectOptionSelectDialog() {
    }

    @Override
    public void injectOrderDetailFragment() {
    }

    @Override
    public void injectOrderFragment() {
    }

    @Override
    public void injectOrderHistoryFragment() {
    }

    @Override
    public void injectOrderPaymentFragment() {
    }

    @Override
    public void injectPaymentDetailFragment() {
    }

    @Override
    public void injectPaymentFinishFragment() {
    }

    @Override
    public void injectPaymentWebFragment() {
    }

    @Override
    public void injectPetAccountDeleteFragment() {
    }

    @Override
    public void injectPetAddAccountCompleteFragment() {
    }

    @Override
    public void injectPetAddAccountConsentFragment() {
    }

    @Override
    public void injectPetAddAccountFragment() {
    }

    @Override
    public void injectPetAddFragment() {
    }

    @Override
    public void injectPetDialog() {
    }

    @Override
    public void injectPrepaidChargeFragment() {
    }

    @Override
    public void injectPrepaidFinishFragment() {
    }

    @Override
    public void injectPrepaidHistoryFragment() {
    }

    @Override
    public void injectPrepaidLostFragment() {
    }

    @Override
    public void injectPromotionFragment() {
    }

    @Override
    public void injectPurpleOrderFragment() {
    }

    @Override
    public void injectReceiptDateDialog() {
    }

    @Override
    public void injectSelectPictureDialog() {
    }

    @Override
    public void injectSimpleGoodsOrderDetailFragment() {
    }

    @Override
    public void injectSimpleGoodsOrderPaymentFragment() {
    }

    @Override
    public void injectSimpleGoodsOrderTermFragment() {
    }

    @Override
    public void injectSpinnerDialog() {
    }

    @Override
    public void injectStoreDetailFragment() {
    }

    @Override
    public void injectStoreDialog() {
    }

    @Override
    public void injectStoreFragment() {
    }

    @Override
    public void injectStoreSearchDialog() {
    }

    @Override
    public void injectTermsFragment() {
    }

    @Override
    public void injectTermsWebFragment() {
    }

    @Override
    public void injectWholeCakeFragment() {
    }

    @Override
    public void injectYogurtFragment() {
    }

    /**
     * Delegates each call unchanged, so every call gets freshly built keys and factory from
     * ActivityComponentImpl; nothing is cached here.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }
}
