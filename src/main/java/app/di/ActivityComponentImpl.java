/*
 * Serves as the per-activity dependency component. ComponentHolder.build creates it from the
 * application-wide SingletonComponent, the ActivityRetainedComponentImpl whose
 * activityComponentBuilder made that holder, and the Activity. Its main job is
 * getHiltInternalFactoryFactory, which pairs a fixed list of view-model class-name keys with a
 * ViewModelFactoryImpl built from the two outer components. ViewWithFragmentComponentImpl forwards
 * its own calls to that method, so fragments and activities get the same keys and factory wiring.
 * fragmentComponentBuilder passes this instance down to ViewComponentBuilder to start the fragment
 * level, and the four activity inject hooks have empty bodies.
 */
package app.di;

import android.app.Activity;

import collect.MapBuilder;

import com.weldetec.purpleorder.ui.activity.launcher.LauncherActivity;
import com.weldetec.purpleorder.ui.activity.main.MainActivity;
import com.weldetec.purpleorder.ui.activity.permission.PermissionActivity;
import com.weldetec.purpleorder.ui.activity.scheme.SchemeActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

public final class ActivityComponentImpl extends AppComponentBase {

    /**
     * The application-level component, kept only to hand on to ViewModelFactoryImpl and
     * ViewComponentBuilder.
     */
    public final SingletonComponent singletonComponent;

    /**
     * The component this one was built under; like singletonComponent, it is forwarded unchanged
     * to ViewModelFactoryImpl and ViewComponentBuilder.
     */
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    /**
     * Alias of this, handed to ViewComponentBuilder so that fragment-level components can call
     * back into this activity component.
     */
    public final ActivityComponentImpl self = this;

    /**
     * The Activity set on ComponentHolder before build; it is null if build ran without a prior
     * activity(...) call.
     */
    public final Activity activity;

    /**
     * Stores all three references without null checks; ComponentHolder.build calls this.
     */
    public ActivityComponentImpl(SingletonComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, Activity activity) {
        this.activity = activity;
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * Builds a fresh key array, key set and ViewModelFactoryImpl on every call. Nothing is cached,
     * so each caller gets new objects, including each ViewWithFragmentComponentImpl that forwards
     * here.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Holds 96 fully qualified view-model class names, which become keys 6 through 101 of the
        // final array. Together with the six names set directly below, they appear sorted by
        // simple class name, so keep that order when adding one.
        String[] viewModelKeys = {"com.weldetec.purpleorder.ui.popup.card.BottomPrepaidCardDialogViewModel",
                "com.weldetec.purpleorder.ui.popup.card.BottomPurpleCardDialogViewModel",
                "com.weldetec.purpleorder.ui.popup.pet.BottomPurplePetViewModel",
                "com.weldetec.purpleorder.ui.popup.coupon.BottomSelectCouponDialogViewModel",
                "com.weldetec.purpleorder.ui.popup.store.BottomSelectStoreDialogViewModel",
                "com.weldetec.purpleorder.ui.main.card.CardViewModel",
                "com.weldetec.purpleorder.ui.members.certification.CertificationViewModel",
                "com.weldetec.purpleorder.ui.common.CommonDialogViewModel",
                "com.weldetec.purpleorder.ui.coupon.CouponAddViewModel",
                "com.weldetec.purpleorder.ui.popup.coupon.CouponDetailDialogViewModel",
                "com.weldetec.purpleorder.ui.popup.coupon.CouponDialogViewModel",
                "com.weldetec.purpleorder.ui.coupon.CouponFinishViewModel",
                "com.weldetec.purpleorder.ui.coupon.CouponGiftViewModel",
                "com.weldetec.purpleorder.ui.coupon.CouponHistoryViewModel",
                "com.weldetec.purpleorder.ui.coupon.CouponViewModel",
                "com.weldetec.purpleorder.ui.crew.CrewViewModel",
                "com.weldetec.purpleorder.ui.popup.common.DateModifyDialogViewModel",
                "com.weldetec.purpleorder.ui.faq.FaqViewModel",
                "com.weldetec.purpleorder.ui.favorites.FavoritesAddViewModel",
                "com.weldetec.purpleorder.ui.popup.favorite.FavoritesDialogViewModel",
                "com.weldetec.purpleorder.ui.favorites.FavoritesViewModel",
                "com.weldetec.purpleorder.ui.members.find.FindViewModel",
                "com.weldetec.purpleorder.ui.gift.GiftAddViewModel",
                "com.weldetec.purpleorder.ui.gift.GiftDetailViewModel",
                "com.weldetec.purpleorder.ui.gift.GiftFinishViewModel",
                "com.weldetec.purpleorder.ui.gift.GiftHistoryViewModel",
                "com.weldetec.purpleorder.ui.gift.GiftSendPrepaidViewModel",
                "com.weldetec.purpleorder.ui.gift.GiftSendViewModel",
                "com.weldetec.purpleorder.ui.main.gift.GiftViewModel",
                "com.weldetec.purpleorder.ui.group.GroupViewModel",
                "com.weldetec.purpleorder.ui.main.home.HomeViewModel",
                "com.weldetec.purpleorder.ui.image.ImageViewModel",
                "com.weldetec.purpleorder.ui.info.InfoViewModel",
                "com.weldetec.purpleorder.ui.members.join.JoinViewModel",
                "com.weldetec.purpleorder.ui.activity.launcher.LauncherViewModel",
                "com.weldetec.purpleorder.ui.members.login.LoginViewModel",
                "com.weldetec.purpleorder.ui.activity.main.MainViewModel",
                "com.weldetec.purpleorder.ui.members.MemberBeanViewModel",
                "com.weldetec.purpleorder.ui.members.MemberDetailViewModel",
                "com.weldetec.purpleorder.ui.members.MemberEmailViewModel",
                "com.weldetec.purpleorder.ui.members.MemberGuideViewModel",
                "com.weldetec.purpleorder.ui.members.MemberReceiptViewModel",
                "com.weldetec.purpleorder.ui.members.MemberViewModel",
                "com.weldetec.purpleorder.ui.main.more.MoreViewModel",
                "com.weldetec.purpleorder.ui.popup.option.OptionDuplicateDialogViewModel",
                "com.weldetec.purpleorder.ui.popup.option.OptionSelectDialogViewModel",
                "com.weldetec.purpleorder.ui.order.OrderDetailViewModel",
                "com.weldetec.purpleorder.ui.order.OrderHistoryViewModel",
                "com.weldetec.purpleorder.ui.order.OrderPaymentViewModel",
                "com.weldetec.purpleorder.ui.main.order.OrderViewModel",
                "com.weldetec.purpleorder.ui.order.PaymentDetailViewModel",
                "com.weldetec.purpleorder.ui.payment.PaymentWebViewModel",
                "com.weldetec.purpleorder.ui.activity.permission.PermissionViewModel",
                "com.weldetec.purpleorder.ui.pet.PetAccountDeleteViewModel",
                "com.weldetec.purpleorder.ui.pet.PetAddAccountCompleteViewModel",
                "com.weldetec.purpleorder.ui.pet.PetAddAccountConsentViewModel",
                "com.weldetec.purpleorder.ui.pet.PetAddAccountViewModel",
                "com.weldetec.purpleorder.ui.pet.PetAddViewModel",
                "com.weldetec.purpleorder.ui.popup.pet.PetDialogViewModel",
                "com.weldetec.purpleorder.ui.pet.PetHistoryViewModel",
                "com.weldetec.purpleorder.ui.pet.PetHyViewModel",
                "com.weldetec.purpleorder.ui.pet.PetModifyViewModel",
                "com.weldetec.purpleorder.ui.pet.PetViewModel",
                "com.weldetec.purpleorder.ui.prepaid.PrepaidAddCautionViewModel",
                "com.weldetec.purpleorder.ui.prepaid.PrepaidAddViewModel",
                "com.weldetec.purpleorder.ui.prepaid.PrepaidChargeViewModel",
                "com.weldetec.purpleorder.ui.prepaid.PrepaidEventViewModel",
                "com.weldetec.purpleorder.ui.prepaid.PrepaidFinishViewModel",
                "com.weldetec.purpleorder.ui.prepaid.PrepaidHistoryViewModel",
                "com.weldetec.purpleorder.ui.popup.card.PrepaidLostDialogViewModel",
                "com.weldetec.purpleorder.ui.prepaid.PrepaidLostViewModel",
                "com.weldetec.purpleorder.ui.prepaid.PrepaidTransferViewModel",
                "com.weldetec.purpleorder.ui.notice.PromotionViewModel",
                "com.weldetec.purpleorder.ui.order.PurpleOrderViewModel",
                "com.weldetec.purpleorder.ui.question.QuestionAddViewModel",
                "com.weldetec.purpleorder.ui.question.QuestionAnswerViewModel",
                "com.weldetec.purpleorder.ui.question.QuestionProductViewModel",
                "com.weldetec.purpleorder.ui.question.QuestionViewModel",
                "com.weldetec.purpleorder.ui.popup.common.ReceiptDateDialogViewModel",
                "com.weldetec.purpleorder.ui.receipt.ReceiptViewModel",
                "com.weldetec.purpleorder.ui.receipt.ReceiptWebViewModel",
                "com.weldetec.purpleorder.ui.activity.scheme.SchemeViewModel",
                "com.weldetec.purpleorder.ui.popup.common.SelectPictureViewModel",
                "com.weldetec.purpleorder.ui.goods.detail.SimpleGoodsOrderDetailViewModel",
                "com.weldetec.purpleorder.ui.goods.payment.SimpleGoodsOrderPaymentViewModel",
                "com.weldetec.purpleorder.ui.goods.term.SimpleGoodsOrderTermViewModel",
                "com.weldetec.purpleorder.ui.goods.SimpleGoodsOrderViewModel",
                "com.weldetec.purpleorder.ui.popup.common.SpinnerDialogViewModel",
                "com.weldetec.purpleorder.ui.stamp.StampHistoryViewModel",
                "com.weldetec.purpleorder.ui.store.StoreDetailViewModel",
                "com.weldetec.purpleorder.ui.popup.store.StoreDialogViewModel",
                "com.weldetec.purpleorder.ui.popup.store.StoreSearchDialogViewModel",
                "com.weldetec.purpleorder.ui.store.StoreViewModel",
                "com.weldetec.purpleorder.ui.members.terms.TermsViewModel",
                "com.weldetec.purpleorder.ui.members.terms.TermsWebViewModel",
                "com.weldetec.purpleorder.ui.web.WebViewModel"};
        int sizeHint = MapBuilder.maxSize;
        // Sized for 6 + 96 = 102 keys. This 102, the 102 passed to MapBuilder.of and the 96 copied
        // below must change together. Otherwise arraycopy throws IndexOutOfBoundsException, or
        // trailing slots stay null.
        Object[] keys = new Object[102];
        // Slots 0 to 5 are filled by hand. These names sort ahead of every name in viewModelKeys,
        // which is why the copy below starts at index 6.
        keys[0] = "com.weldetec.purpleorder.ui.popup.common.BarcodeDialogViewModel";
        keys[1] = "com.weldetec.purpleorder.ui.scan.BarcodeScanViewModel";
        keys[2] = "com.weldetec.purpleorder.ui.basket.BasketViewModel";
        keys[3] = "com.weldetec.purpleorder.ui.popup.aurora.BottomAuroraDialogViewModel";
        keys[4] = "com.weldetec.purpleorder.ui.popup.card.BottomOrderPrepaidDialogViewModel";
        keys[5] = "com.weldetec.purpleorder.ui.popup.option.BottomPersonalDialogViewModel";
        // Copies viewModelKeys[0..95] into keys[6..101]. For example, viewModelKeys[0]
        // (BottomPrepaidCardDialogViewModel) lands at keys[6], and the last name (WebViewModel)
        // lands at keys[101].
        System.arraycopy(viewModelKeys, 0, keys, 6, 96);
        // Passes the key count along with the filled array; the result is what the factory below
        // receives as its keys.
        MapBuilder keySet = MapBuilder.of(102, keys);
        // ViewModelFactoryImpl is built from the singleton and activity-retained components only;
        // neither this component nor its Activity is passed to it.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keySet, new ViewModelFactoryImpl(this.singletonComponent, this.activityRetainedComponent));
    }

    /**
     * Calling this leaves the LauncherActivity unchanged; the MainActivity, PermissionActivity and
     * SchemeActivity hooks below are empty as well.
     */
    @Override
    public void injectLauncherActivity(LauncherActivity activity) {
    }

    @Override
    public void injectMainActivity(MainActivity activity) {
    }

    @Override
    public void injectPermissionActivity(PermissionActivity activity) {
    }

    @Override
    public void injectSchemeActivity(SchemeActivity activity) {
    }

    /**
     * Returns a new ViewComponentBuilder on each call, carrying this component as self. Its
     * fragment(...) step stores nothing, so every component it builds depends only on this
     * activity component.
     */
    @Override
    public ViewComponentBuilder fragmentComponentBuilder() {
        return new ViewComponentBuilder(singletonComponent, activityRetainedComponent, self);
    }
}
