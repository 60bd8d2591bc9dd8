package app.di;

import viewmodel.HiltViewModelFactories;

/**
 * Implements every contract of ViewModelComponentBase. All inject hooks here have empty bodies, so
 * calling any of them, in any order or more than once, has no effect. viewModelFactories is the
 * only method with behavior.
 */
public final class ViewWithFragmentComponentImpl extends ViewModelComponentBase {

    public final ActivityComponentImpl activityComponent;

    /**
     * The activity component is the only dependency; every view-model factory is reached through
     * it.
     */
    public ViewWithFragmentComponentImpl(ActivityComponentImpl activityComponent) {
        this.activityComponent = activityComponent;
    }

    /**
     * Like every inject hook in this class, this does nothing. An interface newly added to
     * ViewModelComponentBase needs a matching override here or the class no longer compiles.
     */
    @Override
    public void injectSession() {
    }

    @Override
    public void injectDialogCloseListener() {
    }

    @Override
    public void injectCouponSelectListener() {
    }

    @Override
    public void injectCouponRefreshListener() {
    }

    @Override
    public void injectCouponDeleteListener() {
    }

    @Override
    public void injectCouponUseListener() {
    }

    @Override
    public void injectCouponResetListener() {
    }

    @Override
    public void injectSearchListener() {
    }

    @Override
    public void injectShareListener() {
    }

    @Override
    public void injectFavoritesSelectListener() {
    }

    @Override
    public void injectFavoritesRefreshListener() {
    }

    @Override
    public void injectFavoritesDeleteListener() {
    }

    @Override
    public void injectFavoritesResetListener() {
    }

    @Override
    public void injectGiftJobListener() {
    }

    @Override
    public void injectGiftJobRefreshListener() {
    }

    @Override
    public void injectGiftJobCancelListener() {
    }

    @Override
    public void injectGiftJobResetListener() {
    }

    @Override
    public void injectGiftJobSelectListener() {
    }

    @Override
    public void injectGiftJobValidateListener() {
    }

    @Override
    public void injectSheetListener() {
    }

    @Override
    public void injectSheetCloseListener() {
    }

    @Override
    public void injectSheetDoneListener() {
    }

    @Override
    public void injectPopupListener() {
    }

    @Override
    public void injectGalneNoListener() {
    }

    @Override
    public void injectSimpleGoodsOrderTermFragmentEntryPoint() {
    }

    @Override
    public void injectGroupFragmentEntryPoint() {
    }

    @Override
    public void injectImageFragmentEntryPoint() {
    }

    @Override
    public void injectInfoFragmentEntryPoint() {
    }

    @Override
    public void injectCardFragmentEntryPoint() {
    }

    @Override
    public void injectGiftFragmentEntryPoint() {
    }

    @Override
    public void injectHomeFragmentEntryPoint() {
    }

    @Override
    public void injectDoneListener() {
    }

    @Override
    public void injectJoinFragmentEntryPoint() {
    }

    @Override
    public void injectCallbackListener() {
    }

    @Override
    public void injectRefreshable() {
    }

    @Override
    public void injectDismissible() {
    }

    @Override
    public void injectResettable() {
    }

    @Override
    public void injectSelectable() {
    }

    @Override
    public void injectValidatable() {
    }

    @Override
    public void injectCertificationFragmentEntryPoint() {
    }

    @Override
    public void injectMemberFragmentEntryPoint() {
    }

    @Override
    public void injectJoinPresentationEntryPoint() {
    }

    @Override
    public void injectLoginFragmentEntryPoint() {
    }

    @Override
    public void injectTermsListener() {
    }

    @Override
    public void injectTermsSelectListener() {
    }

    @Override
    public void injectNoticeListener() {
    }

    @Override
    public void injectOrderListener() {
    }

    @Override
    public void injectOrderPaymentListener() {
    }

    @Override
    public void injectOrderResetListener() {
    }

    @Override
    public void injectBaseCouponDialogBinding() {
    }

    @Override
    public void injectOrderSelectListener() {
    }

    @Override
    public void injectTileSource() {
    }

    /**
     * Forwards to the activity component instead of building a separate map. View-level lookups
     * therefore see the same 102 keys as the activity, and each call still builds a new factories
     * object there.
     */
    @Override
    public HiltViewModelFactories.ViewModelFactories viewModelFactories() {
        return activityComponent.viewModelFactories();
    }

    @Override
    public void injectPaymentWebListener() {
    }

    @Override
    public void injectPetFlowListener() {
    }

    @Override
    public void injectPetFlowRefreshListener() {
    }

    @Override
    public void injectPetFlowDoneListener() {
    }

    @Override
    public void injectPetFlowResetListener() {
    }

    @Override
    public void injectPetFlowSelectListener() {
    }

    @Override
    public void injectPetFragmentInjector() {
    }

    @Override
    public void injectPetHistoryFragmentInjector() {
    }

    @Override
    public void injectPetHyFragmentInjector() {
    }

    @Override
    public void injectPetModifyFragmentInjector() {
    }

    @Override
    public void injectBottomAuroraDialogInjector() {
    }

    @Override
    public void injectBottomSheetListener() {
    }

    @Override
    public void injectBottomSheetRefreshListener() {
    }

    @Override
    public void injectBottomSheetEntryPoint() {
    }

    @Override
    public void injectBottomSheetDoneListener() {
    }

    @Override
    public void injectBarcodeDialogEntryPoint() {
    }

    @Override
    public void injectBarcodeSmallDialogEntryPoint() {
    }

    @Override
    public void injectDateModifyDialogEntryPoint() {
    }

    @Override
    public void injectReceiptDateDialogEntryPoint() {
    }

    @Override
    public void injectSelectPictureDialogEntryPoint() {
    }

    @Override
    public void injectSpinnerDialogEntryPoint() {
    }

    @Override
    public void injectCouponPopupListener() {
    }

    @Override
    public void injectCouponPopupRefreshListener() {
    }

    @Override
    public void injectCouponPopupEntryPoint() {
    }

    @Override
    public void injectOptionListener() {
    }

    @Override
    public void injectOptionSelectListener() {
    }

    @Override
    public void injectOptionDuplicateListener() {
    }

    @Override
    public void injectOptionRefreshListener() {
    }

    @Override
    public void injectPetListener() {
    }

    @Override
    public void injectPetRefreshListener() {
    }

    @Override
    public void injectStampListener() {
    }

    @Override
    public void injectStampRefreshListener() {
    }

    @Override
    public void injectStampDoneListener() {
    }

    @Override
    public void injectPrepaidListener() {
    }

    @Override
    public void injectPrepaidRefreshListener() {
    }

    @Override
    public void injectPrepaidResetListener() {
    }

    @Override
    public void injectPrepaidSelectListener() {
    }

    @Override
    public void injectPrepaidValidateListener() {
    }

    @Override
    public void injectPrepaidCancelListener() {
    }

    @Override
    public void injectPrepaidInjector() {
    }

    @Override
    public void injectPurpleOrderView() {
    }

    @Override
    public void injectQuestionAddListener() {
    }

    @Override
    public void injectQuestionRefreshListener() {
    }

    @Override
    public void injectQuestionResetListener() {
    }

    @Override
    public void injectQuestionSelectListener() {
    }

    @Override
    public void injectAccountListener() {
    }

    @Override
    public void injectAccountDoneListener() {
    }

    @Override
    public void injectScanListener() {
    }

    @Override
    public void injectPolicyListener() {
    }

    @Override
    public void injectRefreshListener() {
    }

    @Override
    public void injectResetListener() {
    }

    @Override
    public void injectReviewListener() {
    }
}
