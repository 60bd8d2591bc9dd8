/*
 * Builds every view model in the app on request and exposes them in a map keyed by fully qualified
 * class name, for the Hilt view-model map. The constructor fills 102 SwitchingProvider fields, and
 * each one pairs the singleton component with a fixed index from 0 to 101. SwitchingProvider.get()
 * switches on that index to call one view-model constructor, taking any dependencies from the
 * component's providers at that moment. a() gathers every provider under its class-name string
 * into a hash-indexed map, and getHiltViewModelMap passes that map on typed by class. The index in
 * initialize, the case in get() and the key string in a() must all name the same view model.
 */
package app.di;

import com.weldetec.purpleorder.ui.activity.launcher.LauncherViewModel;
import com.weldetec.purpleorder.ui.activity.main.MainViewModel;
import com.weldetec.purpleorder.ui.activity.permission.PermissionViewModel;
import com.weldetec.purpleorder.ui.activity.scheme.SchemeViewModel;
import com.weldetec.purpleorder.ui.basket.BasketViewModel;
import com.weldetec.purpleorder.ui.common.CommonDialogViewModel;
import com.weldetec.purpleorder.ui.coupon.CouponAddViewModel;
import com.weldetec.purpleorder.ui.coupon.CouponFinishViewModel;
import com.weldetec.purpleorder.ui.coupon.CouponGiftViewModel;
import com.weldetec.purpleorder.ui.coupon.CouponHistoryViewModel;
import com.weldetec.purpleorder.ui.coupon.CouponViewModel;
import com.weldetec.purpleorder.ui.crew.CrewViewModel;
import com.weldetec.purpleorder.ui.faq.FaqViewModel;
import com.weldetec.purpleorder.ui.favorites.FavoritesAddViewModel;
import com.weldetec.purpleorder.ui.favorites.FavoritesViewModel;
import com.weldetec.purpleorder.ui.gift.GiftAddViewModel;
import com.weldetec.purpleorder.ui.gift.GiftDetailViewModel;
import com.weldetec.purpleorder.ui.gift.GiftFinishViewModel;
import com.weldetec.purpleorder.ui.gift.GiftHistoryViewModel;
import com.weldetec.purpleorder.ui.gift.GiftSendPrepaidViewModel;
import com.weldetec.purpleorder.ui.gift.GiftSendViewModel;
import com.weldetec.purpleorder.ui.goods.SimpleGoodsOrderViewModel;
import com.weldetec.purpleorder.ui.goods.detail.SimpleGoodsOrderDetailViewModel;
import com.weldetec.purpleorder.ui.goods.payment.SimpleGoodsOrderPaymentViewModel;
import com.weldetec.purpleorder.ui.goods.term.SimpleGoodsOrderTermViewModel;
import com.weldetec.purpleorder.ui.group.GroupViewModel;
import com.weldetec.purpleorder.ui.image.ImageViewModel;
import com.weldetec.purpleorder.ui.info.InfoViewModel;
import com.weldetec.purpleorder.ui.main.card.CardViewModel;
import com.weldetec.purpleorder.ui.main.gift.GiftViewModel;
import com.weldetec.purpleorder.ui.main.home.HomeViewModel;
import com.weldetec.purpleorder.ui.main.more.MoreViewModel;
import com.weldetec.purpleorder.ui.main.order.OrderViewModel;
import com.weldetec.purpleorder.ui.members.MemberBeanViewModel;
import com.weldetec.purpleorder.ui.members.MemberDetailViewModel;
import com.weldetec.purpleorder.ui.members.MemberEmailViewModel;
import com.weldetec.purpleorder.ui.members.MemberGuideViewModel;
import com.weldetec.purpleorder.ui.members.MemberReceiptViewModel;
import com.weldetec.purpleorder.ui.members.MemberViewModel;
import com.weldetec.purpleorder.ui.members.certification.CertificationViewModel;
import com.weldetec.purpleorder.ui.members.find.FindViewModel;
import com.weldetec.purpleorder.ui.members.join.JoinViewModel;
import com.weldetec.purpleorder.ui.members.login.LoginViewModel;
import com.weldetec.purpleorder.ui.members.terms.TermsViewModel;
import com.weldetec.purpleorder.ui.members.terms.TermsWebViewModel;
import com.weldetec.purpleorder.ui.notice.PromotionViewModel;
import com.weldetec.purpleorder.ui.order.OrderDetailViewModel;
import com.weldetec.purpleorder.ui.order.OrderHistoryViewModel;
import com.weldetec.purpleorder.ui.order.OrderPaymentViewModel;
import com.weldetec.purpleorder.ui.order.PaymentDetailViewModel;
import com.weldetec.purpleorder.ui.order.PurpleOrderViewModel;
import com.weldetec.purpleorder.ui.payment.PaymentWebViewModel;
import com.weldetec.purpleorder.ui.pet.PetAccountDeleteViewModel;
import com.weldetec.purpleorder.ui.pet.PetAddAccountCompleteViewModel;
import com.weldetec.purpleorder.ui.pet.PetAddAccountConsentViewModel;
import com.weldetec.purpleorder.ui.pet.PetAddAccountViewModel;
import com.weldetec.purpleorder.ui.pet.PetAddViewModel;
import com.weldetec.purpleorder.ui.pet.PetHistoryViewModel;
import com.weldetec.purpleorder.ui.pet.PetHyViewModel;
import com.weldetec.purpleorder.ui.pet.PetModifyViewModel;
import com.weldetec.purpleorder.ui.pet.PetViewModel;
import com.weldetec.purpleorder.ui.popup.aurora.BottomAuroraDialogViewModel;
import com.weldetec.purpleorder.ui.popup.card.BottomOrderPrepaidDialogViewModel;
import com.weldetec.purpleorder.ui.popup.card.BottomPrepaidCardDialogViewModel;
import com.weldetec.purpleorder.ui.popup.card.BottomPurpleCardDialogViewModel;
import com.weldetec.purpleorder.ui.popup.card.PrepaidLostDialogViewModel;
import com.weldetec.purpleorder.ui.popup.common.BarcodeDialogViewModel;
import com.weldetec.purpleorder.ui.popup.common.DateModifyDialogViewModel;
import com.weldetec.purpleorder.ui.popup.common.ReceiptDateDialogViewModel;
import com.weldetec.purpleorder.ui.popup.common.SelectPictureViewModel;
import com.weldetec.purpleorder.ui.popup.common.SpinnerDialogViewModel;
import com.weldetec.purpleorder.ui.popup.coupon.BottomSelectCouponDialogViewModel;
import com.weldetec.purpleorder.ui.popup.coupon.CouponDetailDialogViewModel;
import com.weldetec.purpleorder.ui.popup.coupon.CouponDialogViewModel;
import com.weldetec.purpleorder.ui.popup.favorite.FavoritesDialogViewModel;
import com.weldetec.purpleorder.ui.popup.option.BottomPersonalDialogViewModel;
import com.weldetec.purpleorder.ui.popup.option.OptionDuplicateDialogViewModel;
import com.weldetec.purpleorder.ui.popup.option.OptionSelectDialogViewModel;
import com.weldetec.purpleorder.ui.popup.pet.BottomPurplePetViewModel;
import com.weldetec.purpleorder.ui.popup.pet.PetDialogViewModel;
import com.weldetec.purpleorder.ui.popup.store.BottomSelectStoreDialogViewModel;
import com.weldetec.purpleorder.ui.popup.store.StoreDialogViewModel;
import com.weldetec.purpleorder.ui.popup.store.StoreSearchDialogViewModel;
import com.weldetec.purpleorder.ui.prepaid.PrepaidAddCautionViewModel;
import com.weldetec.purpleorder.ui.prepaid.PrepaidAddViewModel;
import com.weldetec.purpleorder.ui.prepaid.PrepaidChargeViewModel;
import com.weldetec.purpleorder.ui.prepaid.PrepaidEventViewModel;
import com.weldetec.purpleorder.ui.prepaid.PrepaidFinishViewModel;
import com.weldetec.purpleorder.ui.prepaid.PrepaidHistoryViewModel;
import com.weldetec.purpleorder.ui.prepaid.PrepaidLostViewModel;
import com.weldetec.purpleorder.ui.prepaid.PrepaidTransferViewModel;
import com.weldetec.purpleorder.ui.question.QuestionAddViewModel;
import com.weldetec.purpleorder.ui.question.QuestionAnswerViewModel;
import com.weldetec.purpleorder.ui.question.QuestionProductViewModel;
import com.weldetec.purpleorder.ui.question.QuestionViewModel;
import com.weldetec.purpleorder.ui.receipt.ReceiptViewModel;
import com.weldetec.purpleorder.ui.receipt.ReceiptWebViewModel;
import com.weldetec.purpleorder.ui.scan.BarcodeScanViewModel;
import com.weldetec.purpleorder.ui.stamp.StampHistoryViewModel;
import com.weldetec.purpleorder.ui.store.StoreDetailViewModel;
import com.weldetec.purpleorder.ui.store.StoreViewModel;
import com.weldetec.purpleorder.ui.web.WebViewModel;

import androidx.lifecycle.ViewModel;

import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

/**
 * Once the constructor returns, every field below holds a provider, because the constructor runs
 * initialize before anything else. a() reads the fields each time it is called, so the map it
 * builds carries whatever the fields hold at that moment.
 */
public final class ViewModelProviderRegistry extends ViewComponentBase {
    /**
     * Index 0. The same rule holds for each field below: the field name matches the class-name key
     * that a() registers it under, and its index picks the case in SwitchingProvider.get().
     */
    public SwitchingProvider barcodeDialogProvider;
    public SwitchingProvider barcodeScanProvider;
    public SwitchingProvider basketProvider;
    public SwitchingProvider bottomAuroraDialogProvider;
    public SwitchingProvider bottomOrderPrepaidDialogProvider;
    public SwitchingProvider bottomPersonalDialogProvider;
    public SwitchingProvider bottomPrepaidCardDialogProvider;
    public SwitchingProvider bottomPurpleCardDialogProvider;
    public SwitchingProvider bottomPurplePetProvider;
    public SwitchingProvider bottomSelectCouponDialogProvider;
    public SwitchingProvider bottomSelectStoreDialogProvider;
    /**
     * Index 11 builds the main.card CardViewModel, which is registered in a() under that package's
     * full name.
     */
    public SwitchingProvider cardProvider;
    public SwitchingProvider certificationProvider;
    public SwitchingProvider commonDialogProvider;
    public SwitchingProvider couponAddProvider;
    public SwitchingProvider couponDetailDialogProvider;
    public SwitchingProvider couponDialogProvider;
    public SwitchingProvider couponFinishProvider;
    public SwitchingProvider couponGiftProvider;
    public SwitchingProvider couponHistoryProvider;
    public SwitchingProvider couponProvider;
    public SwitchingProvider crewProvider;
    public SwitchingProvider dateModifyDialogProvider;
    public SwitchingProvider faqProvider;
    public SwitchingProvider favoritesAddProvider;
    public SwitchingProvider favoritesDialogProvider;
    public SwitchingProvider favoritesProvider;
    public SwitchingProvider findProvider;
    public SwitchingProvider giftAddProvider;
    public SwitchingProvider giftDetailProvider;
    public SwitchingProvider giftFinishProvider;
    /**
     * Index 31. This view model and the one at couponHistoryProvider are built from
     * SingletonComponent.createHistoryDependency rather than from repositoryProvider.
     */
    public SwitchingProvider giftHistoryProvider;
    public SwitchingProvider giftSendPrepaidProvider;
    public SwitchingProvider giftSendProvider;
    /**
     * Index 34 builds the main.gift GiftViewModel. The gift fields above it belong to the separate
     * ui.gift classes.
     */
    public SwitchingProvider giftProvider;
    public SwitchingProvider groupProvider;
    public SwitchingProvider homeProvider;
    public SwitchingProvider imageProvider;
    public SwitchingProvider infoProvider;
    public SwitchingProvider joinProvider;
    /**
     * Index 40 is the only provider whose view model also takes the component's
     * launcherDependencyProvider.
     */
    public SwitchingProvider launcherProvider;
    public SwitchingProvider loginProvider;
    public SwitchingProvider mainProvider;
    public SwitchingProvider memberBeanProvider;
    public SwitchingProvider memberDetailProvider;
    public SwitchingProvider memberEmailProvider;
    public SwitchingProvider memberGuideProvider;
    public SwitchingProvider memberReceiptProvider;
    public SwitchingProvider memberProvider;
    public SwitchingProvider moreProvider;
    public SwitchingProvider optionDuplicateDialogProvider;
    public SwitchingProvider optionSelectDialogProvider;
    public SwitchingProvider orderDetailProvider;
    public SwitchingProvider orderHistoryProvider;
    public SwitchingProvider orderPaymentProvider;
    /**
     * Index 55 builds the main.order OrderViewModel. The orderDetail, orderHistory and
     * orderPayment fields beside it build ui.order classes.
     */
    public SwitchingProvider orderProvider;
    public SwitchingProvider paymentDetailProvider;
    public SwitchingProvider paymentWebProvider;
    public SwitchingProvider permissionProvider;
    public SwitchingProvider petAccountDeleteProvider;
    public SwitchingProvider petAddAccountCompleteProvider;
    public SwitchingProvider petAddAccountConsentProvider;
    public SwitchingProvider petAddAccountProvider;
    public SwitchingProvider petAddProvider;
    public SwitchingProvider petDialogProvider;
    public SwitchingProvider petHistoryProvider;
    public SwitchingProvider petHyProvider;
    public SwitchingProvider petModifyProvider;
    public SwitchingProvider petProvider;
    public SwitchingProvider prepaidAddCautionProvider;
    public SwitchingProvider prepaidAddProvider;
    public SwitchingProvider prepaidChargeProvider;
    public SwitchingProvider prepaidEventProvider;
    public SwitchingProvider prepaidFinishProvider;
    public SwitchingProvider prepaidHistoryProvider;
    public SwitchingProvider prepaidLostDialogProvider;
    public SwitchingProvider prepaidLostProvider;
    public SwitchingProvider prepaidTransferProvider;
    public SwitchingProvider promotionProvider;
    public SwitchingProvider purpleOrderProvider;
    public SwitchingProvider questionAddProvider;
    public SwitchingProvider questionAnswerProvider;
    public SwitchingProvider questionProductProvider;
    public SwitchingProvider questionProvider;
    public SwitchingProvider receiptDateDialogProvider;
    public SwitchingProvider receiptProvider;
    public SwitchingProvider receiptWebProvider;
    public SwitchingProvider schemeProvider;
    public SwitchingProvider selectPictureProvider;
    public SwitchingProvider simpleGoodsOrderDetailProvider;
    public SwitchingProvider simpleGoodsOrderPaymentProvider;
    public SwitchingProvider simpleGoodsOrderTermProvider;
    public SwitchingProvider simpleGoodsOrderProvider;
    public SwitchingProvider spinnerDialogProvider;
    public SwitchingProvider stampHistoryProvider;
    public SwitchingProvider storeDetailProvider;
    public SwitchingProvider storeDialogProvider;
    public SwitchingProvider storeSearchDialogProvider;
    public SwitchingProvider storeProvider;
    public SwitchingProvider termsProvider;
    /**
     * Indices 100 and 101 are the only ones served by the second outer case of get(), because 100
     * / 100 and 101 / 100 both give 1.
     */
    public SwitchingProvider termsWebProvider;
    public SwitchingProvider webProvider;

    /**
     * One class that can build any of the 102 view models: the index fixed at construction selects
     * which constructor get() runs. T is not checked. A caller that stores the result as a type
     * that does not match the index gets a ClassCastException where the value is used, not inside
     * get().
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        /**
         * The singleton component whose provider fields supply constructor arguments. It is read
         * on every get() call, not when the provider is created.
         */
        public final SingletonComponent component;

        /**
         * Selects the view model. Valid values are 0 to 101. Any other value makes get() throw
         * AssertionError instead of returning.
         */
        public final int index;

        /**
         * Stores the component and the index and nothing more. Nothing is checked or built here,
         * so an index out of range only shows up when get() is first called.
         */
        public SwitchingProvider(SingletonComponent component, int index) {
            this.component = component;
            this.index = index;
        }

        /**
         * Builds and returns a new view-model instance on every call, because each case uses new
         * and nothing is cached; two calls on one provider give two distinct objects. Dependencies
         * are fetched from the component's providers during the call, in argument order.
         */
        @SuppressWarnings("unchecked")
        @Override
        public T get() {
        // The outer switch on index / 100 splits the indices into blocks of one hundred: 0 to 99
        // give 0, and 100 and 101 give 1. Integer division truncates toward zero, so a negative
        // index such as -5 also gives 0 and ends at the inner default.
        switch (index / 100) {
            case 0: // fall through
            // Block 0 shares its body with the outer default. An index of 200 or more, whose
            // quotient is 2 or higher, therefore also reaches this inner switch, matches none of 0
            // to 99 and throws.
            default: {
                switch (index) {
                    case 0: {
                        // No-argument view models such as this one read nothing from the
                        // component, so get() for these indices never calls any of its providers.
                        return (T) new BarcodeDialogViewModel();
                    }
                    case 1: {
                        return (T) new BarcodeScanViewModel();
                    }
                    case 2: {
                        // Java evaluates arguments left to right, so in these two-argument cases
                        // sharedDependencyProvider.get() is called before repositoryProvider.get()
                        // each time this view model is requested.
                        return (T) new BasketViewModel(component.sharedDependencyProvider.get(), component.repositoryProvider.get());
                    }
                    case 3: {
                        return (T) new BottomAuroraDialogViewModel();
                    }
                    case 4: {
                        return (T) new BottomOrderPrepaidDialogViewModel();
                    }
                    case 5: {
                        return (T) new BottomPersonalDialogViewModel();
                    }
                    case 6: {
                        return (T) new BottomPrepaidCardDialogViewModel();
                    }
                    case 7: {
                        // Only the shared dependency is passed here, with no repository.
                        // MoreViewModel, PromotionViewModel, ReceiptWebViewModel and
                        // SchemeViewModel are built the same way.
                        return (T) new BottomPurpleCardDialogViewModel(component.sharedDependencyProvider.get());
                    }
                    case 8: {
                        return (T) new BottomPurplePetViewModel();
                    }
                    case 9: {
                        return (T) new BottomSelectCouponDialogViewModel();
                    }
                    case 10: {
                        return (T) new BottomSelectStoreDialogViewModel();
                    }
                    case 11: {
                        // Index 11 is the main.card CardViewModel. It takes both the shared
                        // dependency and the repository, like most view models in the main
                        // package.
                        return (T) new CardViewModel(component.sharedDependencyProvider.get(), component.repositoryProvider.get());
                    }
                    case 12: {
                        return (T) new CertificationViewModel(component.sharedDependencyProvider.get(), component.repositoryProvider.get());
                    }
                    case 13: {
                        return (T) new CommonDialogViewModel();
                    }
                    case 14: {
                        return (T) new CouponAddViewModel(component.sharedDependencyProvider.get(), component.repositoryProvider.get());
                    }
                    case 15: {
                        // Repository-only view models take the single value from
                        // repositoryProvider and nothing else from the component.
                        return (T) new CouponDetailDialogViewModel(component.repositoryProvider.get());
                    }
                    case 16: {
                        // Index 16 and index 15 come from the popup.coupon package, while 14 and
                        // 17 to 20 come from ui.coupon. a() keys each one by its own package path.
                        return (T) new CouponDialogViewModel(component.repositoryProvider.get());
                    }
                    case 17: {
                        return (T) new CouponFinishViewModel(component.repositoryProvider.get());
                    }
                    case 18: {
                        return (T) new CouponGiftViewModel(component.repositoryProvider.get());
                    }
                    case 19: {
                        // Index 19 uses no provider field. It calls the static
                        // SingletonComponent.createHistoryDependency with the component on each
                        // get(), and this view model receives what that call returns at that
                        // moment.
                        return (T) new CouponHistoryViewModel(SingletonComponent.createHistoryDependency(component));
                    }
                    case 20: {
                        return (T) new CouponViewModel(component.repositoryProvider.get());
                    }
                    case 21: {
                        return (T) new CrewViewModel();
                    }
                    case 22: {
                        return (T) new DateModifyDialogViewModel();
                    }
                    case 23: {
                        return (T) new FaqViewModel(component.repositoryProvider.get());
                    }
                    case 24: {
                        return (T) new FavoritesAddViewModel(component.repositoryProvider.get());
                    }
                    case 25: {
                        return (T) new FavoritesDialogViewModel();
                    }
                    case 26: {
                        return (T) new FavoritesViewModel(component.sharedDependencyProvider.get(), component.repositoryProvider.get());
                    }
                    case 27: {
                        return (T) new FindViewModel(component.sharedDependencyProvider.get(), component.repositoryProvider.get());
                    }
                    case 28: {
                        return (T) new GiftAddViewModel(component.sharedDependencyProvider.get(), component.repositoryProvider.get());
                    }
                    case 29: {
                        return (T) new GiftDetailViewModel(component.repositoryProvider.get());
                    }
                    case 30: {
                        return (T) new GiftFinishViewModel(component.repositoryProvider.get());
                    }
                    case 31: {
                        // Same construction path as index 19, so a change to how the history
                        // dependency is created affects both view models.
                        return (T) new GiftHistoryViewModel(SingletonComponent.createHistoryDependency(component));
                    }
                    case 32: {
                        return (T) new GiftSendPrepaidViewModel(component.repositoryProvider.get());
                    }
                    case 33: {
                        return (T) new GiftSendViewModel(component.repositoryProvider.get());
                    }
                    case 34: {
                        // Index 34 is the main.gift GiftViewModel, a different class from the
                        // ui.gift view models at 28 to 33.
                        return (T) new GiftViewModel(component.sharedDependencyProvider.get(), component.repositoryProvider.get());
                    }
                    case 35: {
                        return (T) new GroupViewModel();
                    }
                    case 36: {
                        return (T) new HomeViewModel(component.sharedDependencyProvider.get(), component.repositoryProvider.get());
                    }
                    case 37: {
                        return (T) new ImageViewModel();
                    }
                    case 38: {
                        return (T) new InfoViewModel();
                    }
                    case 39: {
                        return (T) new JoinViewModel(component.sharedDependencyProvider.get(), component.repositoryProvider.get());
                    }
                    case 40: {
                        // The only case with three arguments. launcherDependencyProvider is read
                        // between the shared dependency and the repository, and no other index
                        // uses it.
                        return (T) new LauncherViewModel(component.sharedDependencyProvider.get(), component.launcherDependencyProvider.get(), component.repositoryProvider.get());
                    }
                    case 41: {
                        return (T) new LoginViewModel(component.sharedDependencyProvider.get(), component.repositoryProvider.get());
                    }
                    case 42: {
                        // The indices follow the alphabetical order of the simple class names.
                        // Keeping that order when adding a view model means renumbering every
                        // later index in get(), initialize and a() together.
                        return (T) new MainViewModel(component.sharedDependencyProvider.get(), component.repositoryProvider.get());
                    }
                    case 43: {
                        return (T) new MemberBeanViewModel(component.repositoryProvider.get());
                    }
                    case 44: {
                        return (T) new MemberDetailViewModel(component.sharedDependencyProvider.get(), component.repositoryProvider.get());
                    }
                    case 45: {
                        return (T) new MemberEmailViewModel(component.repositoryProvider.get());
                    }
                    case 46: {
                        return (T) new MemberGuideViewModel();
                    }
                    case 47: {
                        return (T) new MemberReceiptViewModel(component.repositoryProvider.get());
                    }
                    case 48: {
                        return (T) new MemberViewModel(component.repositoryProvider.get());
                    }
                    case 49: {
                        return (T) new MoreViewModel(component.sharedDependencyProvider.get());
                    }
                    case 50: {
                        return (T) new OptionDuplicateDialogViewModel();
                    }
                    case 51: {
                        return (T) new OptionSelectDialogViewModel();
                    }
                    case 52: {
                        return (T) new OrderDetailViewModel(component.sharedDependencyProvider.get(), component.repositoryProvider.get());
                    }
                    case 53: {
                        return (T) new OrderHistoryViewModel(component.repositoryProvider.get());
                    }
                    case 54: {
                        return (T) new OrderPaymentViewModel(component.sharedDependencyProvider.get(), component.repositoryProvider.get());
                    }
                    case 55: {
                        // Index 55 is the main.order OrderViewModel, not one of the ui.order view
                        // models at 52 to 54 and 56.
                        return (T) new OrderViewModel(component.sharedDependencyProvider.get(), component.repositoryProvider.get());
                    }
                    case 56: {
                        return (T) new PaymentDetailViewModel(component.sharedDependencyProvider.get(), component.repositoryProvider.get());
                    }
                    case 57: {
                        return (T) new PaymentWebViewModel(component.sharedDependencyProvider.get(), component.repositoryProvider.get());
                    }
                    case 58: {
                        // PermissionViewModel takes nothing from the component, so building it
                        // cannot call any of the component's providers.
                        return (T) new PermissionViewModel();
                    }
                    case 59: {
                        return (T) new PetAccountDeleteViewModel(component.repositoryProvider.get());
                    }
                    case 60: {
                        return (T) new PetAddAccountCompleteViewModel();
                    }
                    case 61: {
                        return (T) new PetAddAccountConsentViewModel(component.repositoryProvider.get());
                    }
                    case 62: {
                        return (T) new PetAddAccountViewModel(component.sharedDependencyProvider.get(), component.repositoryProvider.get());
                    }
                    case 63: {
                        return (T) new PetAddViewModel(component.sharedDependencyProvider.get(), component.repositoryProvider.get());
                    }
                    case 64: {
                        return (T) new PetDialogViewModel();
                    }
                    case 65: {
                        return (T) new PetHistoryViewModel(component.repositoryProvider.get());
                    }
                    case 66: {
                        return (T) new PetHyViewModel(component.repositoryProvider.get());
                    }
                    case 67: {
                        return (T) new PetModifyViewModel(component.repositoryProvider.get());
                    }
                    case 68: {
                        return (T) new PetViewModel(component.repositoryProvider.get());
                    }
                    case 69: {
                        return (T) new PrepaidAddCautionViewModel(component.repositoryProvider.get());
                    }
                    case 70: {
                        return (T) new PrepaidAddViewModel(component.sharedDependencyProvider.get(), component.repositoryProvider.get());
                    }
                    case 71: {
                        return (T) new PrepaidChargeViewModel(component.repositoryProvider.get());
                    }
                    case 72: {
                        return (T) new PrepaidEventViewModel();
                    }
                    case 73: {
                        return (T) new PrepaidFinishViewModel();
                    }
                    case 74: {
                        return (T) new PrepaidHistoryViewModel(component.repositoryProvider.get());
                    }
                    case 75: {
                        return (T) new PrepaidLostDialogViewModel();
                    }
                    case 76: {
                        return (T) new PrepaidLostViewModel(component.repositoryProvider.get());
                    }
                    case 77: {
                        return (T) new PrepaidTransferViewModel(component.repositoryProvider.get());
                    }
                    case 78: {
                        // Shared dependency only, as with index 7. The repository is not requested
                        // for this view model.
                        return (T) new PromotionViewModel(component.sharedDependencyProvider.get());
                    }
                    case 79: {
                        return (T) new PurpleOrderViewModel(component.sharedDependencyProvider.get(), component.repositoryProvider.get());
                    }
                    case 80: {
                        return (T) new QuestionAddViewModel(component.sharedDependencyProvider.get(), component.repositoryProvider.get());
                    }
                    case 81: {
                        return (T) new QuestionAnswerViewModel(component.sharedDependencyProvider.get(), component.repositoryProvider.get());
                    }
                    case 82: {
                        return (T) new QuestionProductViewModel();
                    }
                    case 83: {
                        return (T) new QuestionViewModel(component.repositoryProvider.get());
                    }
                    case 84: {
                        return (T) new ReceiptDateDialogViewModel();
                    }
                    case 85: {
                        return (T) new ReceiptViewModel(component.repositoryProvider.get());
                    }
                    case 86: {
                        return (T) new ReceiptWebViewModel(component.sharedDependencyProvider.get());
                    }
                    case 87: {
                        // SchemeViewModel takes only the shared dependency.
                        return (T) new SchemeViewModel(component.sharedDependencyProvider.get());
                    }
                    case 88: {
                        return (T) new SelectPictureViewModel();
                    }
                    case 89: {
                        return (T) new SimpleGoodsOrderDetailViewModel(component.sharedDependencyProvider.get(), component.repositoryProvider.get());
                    }
                    case 90: {
                        return (T) new SimpleGoodsOrderPaymentViewModel(component.sharedDependencyProvider.get(), component.repositoryProvider.get());
                    }
                    case 91: {
                        return (T) new SimpleGoodsOrderTermViewModel(component.repositoryProvider.get());
                    }
                    case 92: {
                        return (T) new SimpleGoodsOrderViewModel(component.sharedDependencyProvider.get(), component.repositoryProvider.get());
                    }
                    case 93: {
                        return (T) new SpinnerDialogViewModel();
                    }
                    case 94: {
                        return (T) new StampHistoryViewModel(component.sharedDependencyProvider.get(), component.repositoryProvider.get());
                    }
                    case 95: {
                        return (T) new StoreDetailViewModel(component.sharedDependencyProvider.get(), component.repositoryProvider.get());
                    }
                    case 96: {
                        return (T) new StoreDialogViewModel(component.repositoryProvider.get());
                    }
                    case 97: {
                        return (T) new StoreSearchDialogViewModel();
                    }
                    case 98: {
                        return (T) new StoreViewModel(component.repositoryProvider.get());
                    }
                    case 99: {
                        // Index 99 is the last one handled by this block. Anything numbered from
                        // 100 is routed to the second outer case.
                        return (T) new TermsViewModel(component.sharedDependencyProvider.get(), component.repositoryProvider.get());
                    }
                    default: {
                        // Reached for any index this block does not cover, including negative
                        // indices and indices of 200 or more sent here by the outer default. The
                        // AssertionError carries the index as its detail message.
                        throw new AssertionError(index);
                    }
                }
            }
            // Block 1 handles only 100 and 101. A view model numbered above 101 needs a case here
            // while its index stays below 200. From 200 upward, the outer default sends the index
            // to the first block, which has no such case.
            case 1: {
                switch (index) {
                    case 100: {
                        // TermsWebViewModel takes only the repository, unlike TermsViewModel at
                        // index 99, which also takes the shared dependency.
                        return (T) new TermsWebViewModel(component.repositoryProvider.get());
                    }
                    case 101: {
                        // WebViewModel has the highest index, 101.
                        return (T) new WebViewModel(component.sharedDependencyProvider.get(), component.repositoryProvider.get());
                    }
                    default: {
                        // Indices 102 to 199 end here and throw.
                        throw new AssertionError(index);
                    }
                }
            }
        }
        }

    }

    /**
     * Sets up everything through initialize, so every provider field is assigned before the
     * constructor returns.
     */
    public ViewModelProviderRegistry(
            SingletonComponent singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        initialize(singletonComponent, activityRetainedComponentImpl);
    }

    /**
     * Gives each field a SwitchingProvider bound to singletonComponent and the index whose case in
     * get() builds the view model the field is named for. The number is the only link between a
     * field and a constructor. A wrong index makes the field quietly build a different view model
     * under the key that a() gives the field.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
            final SingletonComponent singletonComponent,
            final ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        // Index 0 is the first case of the first block in get(). Indices then rise by one up to
        // 101 with no gaps, matching the cases one to one.
        this.barcodeDialogProvider = new SwitchingProvider<>(singletonComponent, 0);
        this.barcodeScanProvider = new SwitchingProvider<>(singletonComponent, 1);
        this.basketProvider = new SwitchingProvider<>(singletonComponent, 2);
        this.bottomAuroraDialogProvider = new SwitchingProvider<>(singletonComponent, 3);
        this.bottomOrderPrepaidDialogProvider = new SwitchingProvider<>(singletonComponent, 4);
        this.bottomPersonalDialogProvider = new SwitchingProvider<>(singletonComponent, 5);
        this.bottomPrepaidCardDialogProvider = new SwitchingProvider<>(singletonComponent, 6);
        this.bottomPurpleCardDialogProvider = new SwitchingProvider<>(singletonComponent, 7);
        this.bottomPurplePetProvider = new SwitchingProvider<>(singletonComponent, 8);
        this.bottomSelectCouponDialogProvider = new SwitchingProvider<>(singletonComponent, 9);
        this.bottomSelectStoreDialogProvider = new SwitchingProvider<>(singletonComponent, 10);
        this.cardProvider = new SwitchingProvider<>(singletonComponent, 11);
        this.certificationProvider = new SwitchingProvider<>(singletonComponent, 12);
        this.commonDialogProvider = new SwitchingProvider<>(singletonComponent, 13);
        this.couponAddProvider = new SwitchingProvider<>(singletonComponent, 14);
        this.couponDetailDialogProvider = new SwitchingProvider<>(singletonComponent, 15);
        this.couponDialogProvider = new SwitchingProvider<>(singletonComponent, 16);
        this.couponFinishProvider = new SwitchingProvider<>(singletonComponent, 17);
        this.couponGiftProvider = new SwitchingProvider<>(singletonComponent, 18);
        this.couponHistoryProvider = new SwitchingProvider<>(singletonComponent, 19);
        this.couponProvider = new SwitchingProvider<>(singletonComponent, 20);
        this.crewProvider = new SwitchingProvider<>(singletonComponent, 21);
        this.dateModifyDialogProvider = new SwitchingProvider<>(singletonComponent, 22);
        this.faqProvider = new SwitchingProvider<>(singletonComponent, 23);
        this.favoritesAddProvider = new SwitchingProvider<>(singletonComponent, 24);
        // Index 25 builds FavoritesDialogViewModel from popup.favorite, and index 26 builds
        // FavoritesViewModel from ui.favorites. The two names differ only by package and suffix.
        this.favoritesDialogProvider = new SwitchingProvider<>(singletonComponent, 25);
        this.favoritesProvider = new SwitchingProvider<>(singletonComponent, 26);
        this.findProvider = new SwitchingProvider<>(singletonComponent, 27);
        this.giftAddProvider = new SwitchingProvider<>(singletonComponent, 28);
        this.giftDetailProvider = new SwitchingProvider<>(singletonComponent, 29);
        this.giftFinishProvider = new SwitchingProvider<>(singletonComponent, 30);
        this.giftHistoryProvider = new SwitchingProvider<>(singletonComponent, 31);
        this.giftSendPrepaidProvider = new SwitchingProvider<>(singletonComponent, 32);
        this.giftSendProvider = new SwitchingProvider<>(singletonComponent, 33);
        this.giftProvider = new SwitchingProvider<>(singletonComponent, 34);
        this.groupProvider = new SwitchingProvider<>(singletonComponent, 35);
        this.homeProvider = new SwitchingProvider<>(singletonComponent, 36);
        this.imageProvider = new SwitchingProvider<>(singletonComponent, 37);
        this.infoProvider = new SwitchingProvider<>(singletonComponent, 38);
        this.joinProvider = new SwitchingProvider<>(singletonComponent, 39);
        // Index 40 reaches the only three-argument case in get().
        this.launcherProvider = new SwitchingProvider<>(singletonComponent, 40);
        this.loginProvider = new SwitchingProvider<>(singletonComponent, 41);
        this.mainProvider = new SwitchingProvider<>(singletonComponent, 42);
        this.memberBeanProvider = new SwitchingProvider<>(singletonComponent, 43);
        this.memberDetailProvider = new SwitchingProvider<>(singletonComponent, 44);
        this.memberEmailProvider = new SwitchingProvider<>(singletonComponent, 45);
        this.memberGuideProvider = new SwitchingProvider<>(singletonComponent, 46);
        this.memberReceiptProvider = new SwitchingProvider<>(singletonComponent, 47);
        this.memberProvider = new SwitchingProvider<>(singletonComponent, 48);
        this.moreProvider = new SwitchingProvider<>(singletonComponent, 49);
        this.optionDuplicateDialogProvider = new SwitchingProvider<>(singletonComponent, 50);
        this.optionSelectDialogProvider = new SwitchingProvider<>(singletonComponent, 51);
        this.orderDetailProvider = new SwitchingProvider<>(singletonComponent, 52);
        this.orderHistoryProvider = new SwitchingProvider<>(singletonComponent, 53);
        this.orderPaymentProvider = new SwitchingProvider<>(singletonComponent, 54);
        // Index 55 belongs to the main.order class, although the field sits among the ui.order
        // providers.
        this.orderProvider = new SwitchingProvider<>(singletonComponent, 55);
        this.paymentDetailProvider = new SwitchingProvider<>(singletonComponent, 56);
        this.paymentWebProvider = new SwitchingProvider<>(singletonComponent, 57);
        this.permissionProvider = new SwitchingProvider<>(singletonComponent, 58);
        this.petAccountDeleteProvider = new SwitchingProvider<>(singletonComponent, 59);
        this.petAddAccountCompleteProvider = new SwitchingProvider<>(singletonComponent, 60);
        this.petAddAccountConsentProvider = new SwitchingProvider<>(singletonComponent, 61);
        this.petAddAccountProvider = new SwitchingProvider<>(singletonComponent, 62);
        this.petAddProvider = new SwitchingProvider<>(singletonComponent, 63);
        this.petDialogProvider = new SwitchingProvider<>(singletonComponent, 64);
        this.petHistoryProvider = new SwitchingProvider<>(singletonComponent, 65);
        this.petHyProvider = new SwitchingProvider<>(singletonComponent, 66);
        this.petModifyProvider = new SwitchingProvider<>(singletonComponent, 67);
        this.petProvider = new SwitchingProvider<>(singletonComponent, 68);
        this.prepaidAddCautionProvider = new SwitchingProvider<>(singletonComponent, 69);
        this.prepaidAddProvider = new SwitchingProvider<>(singletonComponent, 70);
        this.prepaidChargeProvider = new SwitchingProvider<>(singletonComponent, 71);
        this.prepaidEventProvider = new SwitchingProvider<>(singletonComponent, 72);
        this.prepaidFinishProvider = new SwitchingProvider<>(singletonComponent, 73);
        this.prepaidHistoryProvider = new SwitchingProvider<>(singletonComponent, 74);
        this.prepaidLostDialogProvider = new SwitchingProvider<>(singletonComponent, 75);
        this.prepaidLostProvider = new SwitchingProvider<>(singletonComponent, 76);
        this.prepaidTransferProvider = new SwitchingProvider<>(singletonComponent, 77);
        this.promotionProvider = new SwitchingProvider<>(singletonComponent, 78);
        this.purpleOrderProvider = new SwitchingProvider<>(singletonComponent, 79);
        this.questionAddProvider = new SwitchingProvider<>(singletonComponent, 80);
        this.questionAnswerProvider = new SwitchingProvider<>(singletonComponent, 81);
        this.questionProductProvider = new SwitchingProvider<>(singletonComponent, 82);
        this.questionProvider = new SwitchingProvider<>(singletonComponent, 83);
        this.receiptDateDialogProvider = new SwitchingProvider<>(singletonComponent, 84);
        this.receiptProvider = new SwitchingProvider<>(singletonComponent, 85);
        this.receiptWebProvider = new SwitchingProvider<>(singletonComponent, 86);
        this.schemeProvider = new SwitchingProvider<>(singletonComponent, 87);
        this.selectPictureProvider = new SwitchingProvider<>(singletonComponent, 88);
        this.simpleGoodsOrderDetailProvider = new SwitchingProvider<>(singletonComponent, 89);
        this.simpleGoodsOrderPaymentProvider = new SwitchingProvider<>(singletonComponent, 90);
        this.simpleGoodsOrderTermProvider = new SwitchingProvider<>(singletonComponent, 91);
        this.simpleGoodsOrderProvider = new SwitchingProvider<>(singletonComponent, 92);
        this.spinnerDialogProvider = new SwitchingProvider<>(singletonComponent, 93);
        this.stampHistoryProvider = new SwitchingProvider<>(singletonComponent, 94);
        this.storeDetailProvider = new SwitchingProvider<>(singletonComponent, 95);
        this.storeDialogProvider = new SwitchingProvider<>(singletonComponent, 96);
        this.storeSearchDialogProvider = new SwitchingProvider<>(singletonComponent, 97);
        this.storeProvider = new SwitchingProvider<>(singletonComponent, 98);
        // Index 99 is the last index served by the first block of get().
        this.termsProvider = new SwitchingProvider<>(singletonComponent, 99);
        // From here the outer switch in get() takes its second block, since 100 / 100 is 1.
        this.termsWebProvider = new SwitchingProvider<>(singletonComponent, 100);
        // The highest index. Counting from 0, that makes 102 providers, the same number a() passes
        // first to dd.e.t.
        this.webProvider = new SwitchingProvider<>(singletonComponent, 101);
    }

    /** The view models by class; the map below is keyed by class name. */
    @Override
    @SuppressWarnings("unchecked")
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        // Each call runs a(), which allocates a new builder and a new hash table. The map is
        // therefore rebuilt every time, while the providers inside it are the same field objects.
        // The double cast through raw Map is unchecked, so the compiler does not verify the key or
        // value types before LazyClassKeyMap.of receives the map.
        return LazyClassKeyMap.of((Map<String, javax.inject.Provider<ViewModel>>) (Map) a());
    }

    /** No view model here takes assisted arguments. */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Collections.emptyMap returns an immutable shared map, so nothing can be added to the
        // result.
        return Collections.emptyMap();
    }

    /**
     * Collects the 102 class-name keys and their providers through a builder, then indexes the
     * keys in an open-addressing hash table of array positions. The result holds the flat
     * key/value array together with that table. A key added twice makes the build throw, so every
     * class-name string must be unique.
     */
    public final dd.h_2 a() {
        // 102 equals the number of builder.a calls below, and it is passed with the label
        // expectedSize.
        dd.e.t(102, "expectedSize");
        // The loops below read this builder's array as alternating keys and values: a key at
        // position 2k is followed by its value at 2k + 1.
        dd.d_2.a_2 builder = new dd.d_2.a_2<>();
        // Keys are fully qualified class names written as literals. They are not derived from the
        // imported classes, so moving or renaming a view model leaves its string out of date until
        // it is edited here.
        builder.a("com.weldetec.purpleorder.ui.popup.common.BarcodeDialogViewModel", barcodeDialogProvider);
        builder.a("com.weldetec.purpleorder.ui.scan.BarcodeScanViewModel", barcodeScanProvider);
        builder.a("com.weldetec.purpleorder.ui.basket.BasketViewModel", basketProvider);
        builder.a("com.weldetec.purpleorder.ui.popup.aurora.BottomAuroraDialogViewModel", bottomAuroraDialogProvider);
        builder.a("com.weldetec.purpleorder.ui.popup.card.BottomOrderPrepaidDialogViewModel", bottomOrderPrepaidDialogProvider);
        builder.a("com.weldetec.purpleorder.ui.popup.option.BottomPersonalDialogViewModel", bottomPersonalDialogProvider);
        builder.a("com.weldetec.purpleorder.ui.popup.card.BottomPrepaidCardDialogViewModel", bottomPrepaidCardDialogProvider);
        builder.a("com.weldetec.purpleorder.ui.popup.card.BottomPurpleCardDialogViewModel", bottomPurpleCardDialogProvider);
        builder.a("com.weldetec.purpleorder.ui.popup.pet.BottomPurplePetViewModel", bottomPurplePetProvider);
        builder.a("com.weldetec.purpleorder.ui.popup.coupon.BottomSelectCouponDialogViewModel", bottomSelectCouponDialogProvider);
        builder.a("com.weldetec.purpleorder.ui.popup.store.BottomSelectStoreDialogViewModel", bottomSelectStoreDialogProvider);
        builder.a("com.weldetec.purpleorder.ui.main.card.CardViewModel", cardProvider);
        builder.a("com.weldetec.purpleorder.ui.members.certification.CertificationViewModel", certificationProvider);
        builder.a("com.weldetec.purpleorder.ui.common.CommonDialogViewModel", commonDialogProvider);
        builder.a("com.weldetec.purpleorder.ui.coupon.CouponAddViewModel", couponAddProvider);
        builder.a("com.weldetec.purpleorder.ui.popup.coupon.CouponDetailDialogViewModel", couponDetailDialogProvider);
        builder.a("com.weldetec.purpleorder.ui.popup.coupon.CouponDialogViewModel", couponDialogProvider);
        builder.a("com.weldetec.purpleorder.ui.coupon.CouponFinishViewModel", couponFinishProvider);
        builder.a("com.weldetec.purpleorder.ui.coupon.CouponGiftViewModel", couponGiftProvider);
        builder.a("com.weldetec.purpleorder.ui.coupon.CouponHistoryViewModel", couponHistoryProvider);
        builder.a("com.weldetec.purpleorder.ui.coupon.CouponViewModel", couponProvider);
        builder.a("com.weldetec.purpleorder.ui.crew.CrewViewModel", crewProvider);
        builder.a("com.weldetec.purpleorder.ui.popup.common.DateModifyDialogViewModel", dateModifyDialogProvider);
        builder.a("com.weldetec.purpleorder.ui.faq.FaqViewModel", faqProvider);
        builder.a("com.weldetec.purpleorder.ui.favorites.FavoritesAddViewModel", favoritesAddProvider);
        builder.a("com.weldetec.purpleorder.ui.popup.favorite.FavoritesDialogViewModel", favoritesDialogProvider);
        builder.a("com.weldetec.purpleorder.ui.favorites.FavoritesViewModel", favoritesProvider);
        builder.a("com.weldetec.purpleorder.ui.members.find.FindViewModel", findProvider);
        builder.a("com.weldetec.purpleorder.ui.gift.GiftAddViewModel", giftAddProvider);
        builder.a("com.weldetec.purpleorder.ui.gift.GiftDetailViewModel", giftDetailProvider);
        builder.a("com.weldetec.purpleorder.ui.gift.GiftFinishViewModel", giftFinishProvider);
        builder.a("com.weldetec.purpleorder.ui.gift.GiftHistoryViewModel", giftHistoryProvider);
        builder.a("com.weldetec.purpleorder.ui.gift.GiftSendPrepaidViewModel", giftSendPrepaidProvider);
        builder.a("com.weldetec.purpleorder.ui.gift.GiftSendViewModel", giftSendProvider);
        // This key names the main.gift GiftViewModel, which differs from the ui.gift keys just
        // above by package.
        builder.a("com.weldetec.purpleorder.ui.main.gift.GiftViewModel", giftProvider);
        builder.a("com.weldetec.purpleorder.ui.group.GroupViewModel", groupProvider);
        builder.a("com.weldetec.purpleorder.ui.main.home.HomeViewModel", homeProvider);
        builder.a("com.weldetec.purpleorder.ui.image.ImageViewModel", imageProvider);
        builder.a("com.weldetec.purpleorder.ui.info.InfoViewModel", infoProvider);
        builder.a("com.weldetec.purpleorder.ui.members.join.JoinViewModel", joinProvider);
        builder.a("com.weldetec.purpleorder.ui.activity.launcher.LauncherViewModel", launcherProvider);
        builder.a("com.weldetec.purpleorder.ui.members.login.LoginViewModel", loginProvider);
        builder.a("com.weldetec.purpleorder.ui.activity.main.MainViewModel", mainProvider);
        builder.a("com.weldetec.purpleorder.ui.members.MemberBeanViewModel", memberBeanProvider);
        builder.a("com.weldetec.purpleorder.ui.members.MemberDetailViewModel", memberDetailProvider);
        builder.a("com.weldetec.purpleorder.ui.members.MemberEmailViewModel", memberEmailProvider);
        builder.a("com.weldetec.purpleorder.ui.members.MemberGuideViewModel", memberGuideProvider);
        builder.a("com.weldetec.purpleorder.ui.members.MemberReceiptViewModel", memberReceiptProvider);
        builder.a("com.weldetec.purpleorder.ui.members.MemberViewModel", memberProvider);
        builder.a("com.weldetec.purpleorder.ui.main.more.MoreViewModel", moreProvider);
        builder.a("com.weldetec.purpleorder.ui.popup.option.OptionDuplicateDialogViewModel", optionDuplicateDialogProvider);
        builder.a("com.weldetec.purpleorder.ui.popup.option.OptionSelectDialogViewModel", optionSelectDialogProvider);
        builder.a("com.weldetec.purpleorder.ui.order.OrderDetailViewModel", orderDetailProvider);
        builder.a("com.weldetec.purpleorder.ui.order.OrderHistoryViewModel", orderHistoryProvider);
        builder.a("com.weldetec.purpleorder.ui.order.OrderPaymentViewModel", orderPaymentProvider);
        // main.order.OrderViewModel sits among the ui.order keys but belongs to another package.
        // Its provider is orderProvider at index 55.
        builder.a("com.weldetec.purpleorder.ui.main.order.OrderViewModel", orderProvider);
        builder.a("com.weldetec.purpleorder.ui.order.PaymentDetailViewModel", paymentDetailProvider);
        builder.a("com.weldetec.purpleorder.ui.payment.PaymentWebViewModel", paymentWebProvider);
        builder.a("com.weldetec.purpleorder.ui.activity.permission.PermissionViewModel", permissionProvider);
        builder.a("com.weldetec.purpleorder.ui.pet.PetAccountDeleteViewModel", petAccountDeleteProvider);
        builder.a("com.weldetec.purpleorder.ui.pet.PetAddAccountCompleteViewModel", petAddAccountCompleteProvider);
        builder.a("com.weldetec.purpleorder.ui.pet.PetAddAccountConsentViewModel", petAddAccountConsentProvider);
        builder.a("com.weldetec.purpleorder.ui.pet.PetAddAccountViewModel", petAddAccountProvider);
        builder.a("com.weldetec.purpleorder.ui.pet.PetAddViewModel", petAddProvider);
        builder.a("com.weldetec.purpleorder.ui.popup.pet.PetDialogViewModel", petDialogProvider);
        builder.a("com.weldetec.purpleorder.ui.pet.PetHistoryViewModel", petHistoryProvider);
        builder.a("com.weldetec.purpleorder.ui.pet.PetHyViewModel", petHyProvider);
        builder.a("com.weldetec.purpleorder.ui.pet.PetModifyViewModel", petModifyProvider);
        builder.a("com.weldetec.purpleorder.ui.pet.PetViewModel", petProvider);
        builder.a("com.weldetec.purpleorder.ui.prepaid.PrepaidAddCautionViewModel", prepaidAddCautionProvider);
        builder.a("com.weldetec.purpleorder.ui.prepaid.PrepaidAddViewModel", prepaidAddProvider);
        builder.a("com.weldetec.purpleorder.ui.prepaid.PrepaidChargeViewModel", prepaidChargeProvider);
        builder.a("com.weldetec.purpleorder.ui.prepaid.PrepaidEventViewModel", prepaidEventProvider);
        builder.a("com.weldetec.purpleorder.ui.prepaid.PrepaidFinishViewModel", prepaidFinishProvider);
        builder.a("com.weldetec.purpleorder.ui.prepaid.PrepaidHistoryViewModel", prepaidHistoryProvider);
        builder.a("com.weldetec.purpleorder.ui.popup.card.PrepaidLostDialogViewModel", prepaidLostDialogProvider);
        builder.a("com.weldetec.purpleorder.ui.prepaid.PrepaidLostViewModel", prepaidLostProvider);
        builder.a("com.weldetec.purpleorder.ui.prepaid.PrepaidTransferViewModel", prepaidTransferProvider);
        builder.a("com.weldetec.purpleorder.ui.notice.PromotionViewModel", promotionProvider);
        builder.a("com.weldetec.purpleorder.ui.order.PurpleOrderViewModel", purpleOrderProvider);
        builder.a("com.weldetec.purpleorder.ui.question.QuestionAddViewModel", questionAddProvider);
        builder.a("com.weldetec.purpleorder.ui.question.QuestionAnswerViewModel", questionAnswerProvider);
        builder.a("com.weldetec.purpleorder.ui.question.QuestionProductViewModel", questionProductProvider);
        builder.a("com.weldetec.purpleorder.ui.question.QuestionViewModel", questionProvider);
        builder.a("com.weldetec.purpleorder.ui.popup.common.ReceiptDateDialogViewModel", receiptDateDialogProvider);
        builder.a("com.weldetec.purpleorder.ui.receipt.ReceiptViewModel", receiptProvider);
        builder.a("com.weldetec.purpleorder.ui.receipt.ReceiptWebViewModel", receiptWebProvider);
        builder.a("com.weldetec.purpleorder.ui.activity.scheme.SchemeViewModel", schemeProvider);
        builder.a("com.weldetec.purpleorder.ui.popup.common.SelectPictureViewModel", selectPictureProvider);
        builder.a("com.weldetec.purpleorder.ui.goods.detail.SimpleGoodsOrderDetailViewModel", simpleGoodsOrderDetailProvider);
        builder.a("com.weldetec.purpleorder.ui.goods.payment.SimpleGoodsOrderPaymentViewModel", simpleGoodsOrderPaymentProvider);
        builder.a("com.weldetec.purpleorder.ui.goods.term.SimpleGoodsOrderTermViewModel", simpleGoodsOrderTermProvider);
        builder.a("com.weldetec.purpleorder.ui.goods.SimpleGoodsOrderViewModel", simpleGoodsOrderProvider);
        builder.a("com.weldetec.purpleorder.ui.popup.common.SpinnerDialogViewModel", spinnerDialogProvider);
        builder.a("com.weldetec.purpleorder.ui.stamp.StampHistoryViewModel", stampHistoryProvider);
        builder.a("com.weldetec.purpleorder.ui.store.StoreDetailViewModel", storeDetailProvider);
        builder.a("com.weldetec.purpleorder.ui.popup.store.StoreDialogViewModel", storeDialogProvider);
        builder.a("com.weldetec.purpleorder.ui.popup.store.StoreSearchDialogViewModel", storeSearchDialogProvider);
        builder.a("com.weldetec.purpleorder.ui.store.StoreViewModel", storeProvider);
        builder.a("com.weldetec.purpleorder.ui.members.terms.TermsViewModel", termsProvider);
        builder.a("com.weldetec.purpleorder.ui.members.terms.TermsWebViewModel", termsWebProvider);
        // Last of the 102 additions. The order of these calls fixes each pair's place in the
        // array, and the hash table below stores those places.
        builder.a("com.weldetec.purpleorder.ui.web.WebViewModel", webProvider);
        // size drives the loops below, which read keys at positions 0, 2, and so on up to 2 *
        // (size - 1).
        int size = builder.b;
        // The array itself becomes part of the returned map. The hash table holds positions into
        // it rather than separate copies of the keys.
        Object[] keysAndValues = builder.a_5;
        dd.h_2 map;
        // With no entries, the preset dd.h_2.v is returned and no table is built.
        if (size == 0) {
            map = dd.h_2.v;
        } else {
            // Stays null unless a table is built below, and the single-entry branch passes it on
            // as null.
            Object hashTable = null;
            if (size == 1) {
                // The sole key and value go through dd.e.s before the map is created, the same
                // call each loop below makes on every pair.
                dd.e.s(keysAndValues[0], keysAndValues[1]);
                // One entry is stored from the array alone, with a null table.
                map = new dd.h_2<>(1, null, keysAndValues);
            } else {
                // keysAndValues.length >> 1 halves the array length to give the number of pairs it
                // can hold; an array of 204 slots holds 102 pairs. That count is passed together
                // with size.
                dd.e.r(size, keysAndValues.length >> 1);
                // tableSize comes from size through dd.e.n. Each probe loop below ends only on an
                // empty slot or a duplicate key, so the table must have at least as many slots as
                // entries, or an insertion would never finish.
                int tableSize = dd.e.n(size);
                if (size == 1) {
                    dd.e.s(keysAndValues[0], keysAndValues[1]);
                } else {
                    // Open-addressing table of key indices; the element width depends on the table size.
                    int mask = tableSize - 1;
                    // With mask = tableSize - 1, bucket & mask stays between 0 and tableSize - 1,
                    // and it covers every slot only when tableSize is a power of two. With 128
                    // slots the mask is 127, and a raw bucket of 130 becomes 130 & 127 = 2.
                    if (tableSize <= 128) {
                        // Each slot stores an array position as one byte, read back as unsigned.
                        byte[] byteTable = new byte[tableSize];
                        hashTable = byteTable;
                        // Filling with -1 marks every slot empty, because (byte) -1 reads back as
                        // 255 after & 0xff, which is the empty test below.
                        Arrays.fill(byteTable, (byte) -1);
                        int entry = 0;
                        while (entry < size) {
                            // Keys sit at even positions, so entry 3 gives keyIndex 6. keyIndex ^
                            // 1 then flips the low bit to give 7, the value beside it.
                            int keyIndex = entry * 2 + 0;
                            Object key = keysAndValues[keyIndex];
                            Object value = keysAndValues[keyIndex ^ 1];
                            // Each pair goes through dd.e.s before it is hashed, as in the
                            // single-entry branch.
                            dd.e.s(key, value);
                            // Probing starts from the key's String hash passed through dd.e.D. The
                            // result may be any int, including a negative one; the mask on the
                            // next iteration brings it into range.
                            int bucket = dd.e.D(key.hashCode());
                            while (true) {
                                bucket &= mask;
                                // & 0xff undoes sign extension: position 202 is stored as the byte
                                // -54 and reads back as 202. With at most 128 entries here, the
                                // largest position is 254, one below the empty marker 255.
                                int existingIndex = byteTable[bucket] & 0xff;
                                if (existingIndex == 255) {
                                    // The slot records where the key sits in the array, not the
                                    // key itself. The duplicate check below compares against
                                    // keysAndValues at that position.
                                    byteTable[bucket] = (byte) keyIndex;
                                    // entry advances only after a successful insert, so the outer
                                    // loop runs exactly size times unless a duplicate throws
                                    // first.
                                    entry++;
                                    break;
                                }
                                // An occupied slot whose key equals the new one means the same
                                // class name was added twice. equals compares string content, not
                                // identity, so two equal literals still count as a duplicate.
                                if (keysAndValues[existingIndex].equals(key)) {
                                    // The object that dd.h_2.a builds from the clashing key, its
                                    // value and the earlier entry's position is thrown.
                                    // Construction stops there and no map is returned.
                                    throw dd.h_2.a(key, value, keysAndValues, existingIndex);
                                }
                                // Linear probing moves to the next slot, and the mask at the top
                                // of the loop wraps past the end. With 128 slots, 127 + 1 becomes
                                // 128 & 127 = 0.
                                bucket++;
                            }
                        }
                    } else if (tableSize <= 32768) {
                        // From 129 to 32768 slots, positions take two bytes each. Probing and the
                        // duplicate check work as in the byte branch.
                        short[] shortTable = new short[tableSize];
                        hashTable = shortTable;
                        // (short) -1 reads back as 65535 after & 0xffff, the empty marker here.
                        // With at most 32768 entries the largest position is 65534, so it never
                        // collides with the marker.
                        Arrays.fill(shortTable, (short) -1);
                        int entry = 0;
                        while (entry < size) {
                            int keyIndex = entry * 2 + 0;
                            Object key = keysAndValues[keyIndex];
                            Object value = keysAndValues[keyIndex ^ 1];
                            dd.e.s(key, value);
                            // The starting bucket is computed as in the byte branch, so only the
                            // storage width differs between the branches.
                            int bucket = dd.e.D(key.hashCode());
                            while (true) {
                                bucket &= mask;
                                int existingIndex = shortTable[bucket] & 0xffff;
                                if (existingIndex == 65535) {
                                    // The narrowing cast keeps the low 16 bits, and the read above
                                    // restores the position unchanged for any value up to 65534.
                                    shortTable[bucket] = (short) keyIndex;
                                    entry++;
                                    break;
                                }
                                // Same duplicate rule as the byte branch: equal key content at an
                                // occupied slot ends the build.
                                if (keysAndValues[existingIndex].equals(key)) {
                                    throw dd.h_2.a(key, value, keysAndValues, existingIndex);
                                }
                                bucket++;
                            }
                        }
                    } else {
                        // Above 32768 slots, plain ints hold the positions, and -1 is the empty
                        // marker directly.
                        int[] intTable = new int[tableSize];
                        hashTable = intTable;
                        Arrays.fill(intTable, -1);
                        int entry = 0;
                        while (entry < size) {
                            int keyIndex = entry * 2 + 0;
                            Object key = keysAndValues[keyIndex];
                            Object value = keysAndValues[keyIndex ^ 1];
                            dd.e.s(key, value);
                            int bucket = dd.e.D(key.hashCode());
                            while (true) {
                                bucket &= mask;
                                // No unsigned conversion is needed here, because a stored position
                                // is never negative and -1 can only mean empty.
                                int existingIndex = intTable[bucket];
                                if (existingIndex == -1) {
                                    intTable[bucket] = keyIndex;
                                    entry++;
                                    break;
                                }
                                if (keysAndValues[existingIndex].equals(key)) {
                                    // Thrown the same way as in the narrower branches, so a
                                    // duplicate fails identically whatever the table width.
                                    throw dd.h_2.a(key, value, keysAndValues, existingIndex);
                                }
                                bucket++;
                            }
                        }
                    }
                }
                // The map keeps size, the table and the array together. When more than one entry
                // is present, the table is whichever of the byte, short or int arrays was filled
                // above.
                map = new dd.h_2<>(size, hashTable, keysAndValues);
            }
        }
        // Returned without the class-keyed wrapper. getHiltViewModelMap applies the cast and hands
        // the result to LazyClassKeyMap.of.
        return map;
    }
}
