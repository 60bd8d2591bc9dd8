package app.di;

import account.AccountDoneListener;
import account.AccountListener;
import aurora.sheet.BottomAuroraDialogInjector;
import basket.Session;
import bottomsheet.BottomSheetDoneListener;
import bottomsheet.BottomSheetEntryPoint;
import bottomsheet.BottomSheetListener;
import bottomsheet.BottomSheetRefreshListener;
import callbacks.CallbackListener;
import app.callbacks.Dismissible;
import app.callbacks.Refreshable;
import app.callbacks.Resettable;
import app.callbacks.Selectable;
import app.callbacks.Validatable;
import certification.CertificationFragmentEntryPoint;
import commonpopup.BarcodeDialogEntryPoint;
import commonpopup.BarcodeSmallDialogEntryPoint;
import commonpopup.DateModifyDialogEntryPoint;
import commonpopup.ReceiptDateDialogEntryPoint;
import commonpopup.SelectPictureDialogEntryPoint;
import commonpopup.SpinnerDialogEntryPoint;
import component.HiltComponentMarker;
import coupon.CouponDeleteListener;
import coupon.CouponRefreshListener;
import coupon.CouponResetListener;
import coupon.CouponSelectListener;
import coupon.CouponUseListener;
import couponpopup.CouponPopupEntryPoint;
import couponpopup.CouponPopupListener;
import couponpopup.CouponPopupRefreshListener;
import dialog.DialogCloseListener;
import home.DoneListener;
import favorites.FavoritesDeleteListener;
import favorites.FavoritesRefreshListener;
import favorites.FavoritesResetListener;
import favorites.FavoritesSelectListener;
import gift.GiftFragmentEntryPoint;
import giftjob.GiftJobCancelListener;
import giftjob.GiftJobListener;
import giftjob.GiftJobRefreshListener;
import giftjob.GiftJobResetListener;
import giftjob.GiftJobSelectListener;
import giftjob.GiftJobValidateListener;
import galneno.GalneNoListener;
import goodsterm.SimpleGoodsOrderTermFragmentEntryPoint;
import group.GroupFragmentEntryPoint;
import home.HomeFragmentEntryPoint;
import image.ImageFragmentEntryPoint;
import info.InfoFragmentEntryPoint;
import join.JoinFragmentEntryPoint;
import login.LoginFragmentEntryPoint;
import member.MemberFragmentEntryPoint;
import notice.NoticeListener;
import option.OptionListener;
import optiondialog.OptionDuplicateListener;
import optiondialog.OptionRefreshListener;
import optiondialog.OptionSelectListener;
import order.BaseCouponDialogBinding;
import order.OrderListener;
import order.OrderPaymentListener;
import order.OrderResetListener;
import order.OrderSelectListener;
import order.TileSource;
import payment.PaymentWebListener;
import pet.PetListener;
import pet.PetRefreshListener;
import petflow.PetFlowDoneListener;
import petflow.PetFlowListener;
import petflow.PetFlowRefreshListener;
import petflow.PetFlowResetListener;
import petflow.PetFlowSelectListener;
import app.pet.flow.PetFragmentInjector;
import app.pet.flow.PetHistoryFragmentInjector;
import app.pet.flow.PetHyFragmentInjector;
import app.pet.flow.PetModifyFragmentInjector;
import policy.PolicyListener;
import popup.PopupListener;
import prepaid.PrepaidCancelListener;
import prepaid.PrepaidInjector;
import prepaid.PrepaidListener;
import prepaid.PrepaidRefreshListener;
import prepaid.PrepaidResetListener;
import prepaid.PrepaidSelectListener;
import prepaid.PrepaidValidateListener;
import prepaid.PurpleOrderView;
import app.prepaidcard.CardFragmentEntryPoint;
import presentation.JoinPresentationEntryPoint;
import question.QuestionAddListener;
import question.QuestionRefreshListener;
import question.QuestionResetListener;
import question.QuestionSelectListener;
import review.ReviewListener;
import scan.ScanListener;
import search.SearchListener;
import share.ShareListener;
import sheet.SheetCloseListener;
import sheet.SheetDoneListener;
import sheet.SheetListener;
import stamp.StampDoneListener;
import stamp.StampListener;
import stamp.StampRefreshListener;
import store.RefreshListener;
import store.ResetListener;
import terms.TermsListener;
import terms.TermsSelectListener;
import viewmodel.HiltViewModelFactories;

/**
 * Gathers every listener, entry point and injector contract used below the activity, plus the
 * view-model factory module. ViewWithFragmentComponentImpl is the one subclass shown and overrides
 * each method with an empty body, except viewModelFactories, which it forwards to the activity
 * component. Adding an interface here therefore also needs a matching override there, or that
 * class stops compiling. Several groups share a feature prefix (coupon, favorites, gift job, pet
 * flow, prepaid, question), and each group has its own select, refresh, reset or similar contract
 * rather than one shared type. The general-purpose Refreshable, Dismissible, Resettable,
 * Selectable and Validatable are listed separately beside them. Removing an interface here removes
 * its hook from every subclass in the same step.
 */
public abstract class ViewModelComponentBase implements Session, DialogCloseListener, CouponSelectListener, CouponRefreshListener, CouponDeleteListener, CouponUseListener, CouponResetListener, SearchListener, ShareListener, FavoritesSelectListener, FavoritesRefreshListener, FavoritesDeleteListener, FavoritesResetListener, GiftJobListener, GiftJobRefreshListener, GiftJobCancelListener, GiftJobResetListener, GiftJobSelectListener, GiftJobValidateListener, SheetListener, SheetCloseListener, SheetDoneListener, PopupListener, GalneNoListener, SimpleGoodsOrderTermFragmentEntryPoint, GroupFragmentEntryPoint, ImageFragmentEntryPoint, InfoFragmentEntryPoint, CardFragmentEntryPoint, GiftFragmentEntryPoint, HomeFragmentEntryPoint, DoneListener, JoinFragmentEntryPoint, CallbackListener, Refreshable, Dismissible, Resettable, Selectable, Validatable, CertificationFragmentEntryPoint, MemberFragmentEntryPoint, JoinPresentationEntryPoint, LoginFragmentEntryPoint, TermsListener, TermsSelectListener, NoticeListener, OrderListener, OrderPaymentListener, OrderResetListener, BaseCouponDialogBinding, OrderSelectListener, TileSource, PaymentWebListener, PetFlowListener, PetFlowRefreshListener, PetFlowDoneListener, PetFlowResetListener, PetFlowSelectListener, PetFragmentInjector, PetHistoryFragmentInjector, PetHyFragmentInjector, PetModifyFragmentInjector, BottomAuroraDialogInjector, BottomSheetListener, BottomSheetRefreshListener, BottomSheetEntryPoint, BottomSheetDoneListener, BarcodeDialogEntryPoint, BarcodeSmallDialogEntryPoint, DateModifyDialogEntryPoint, ReceiptDateDialogEntryPoint, SelectPictureDialogEntryPoint, SpinnerDialogEntryPoint, CouponPopupListener, CouponPopupRefreshListener, CouponPopupEntryPoint, OptionListener, OptionSelectListener, OptionDuplicateListener, OptionRefreshListener, PetListener, PetRefreshListener, StampListener, StampRefreshListener, StampDoneListener, PrepaidListener, PrepaidRefreshListener, PrepaidResetListener, PrepaidSelectListener, PrepaidValidateListener, PrepaidCancelListener, PrepaidInjector, PurpleOrderView, QuestionAddListener, QuestionRefreshListener, QuestionResetListener, QuestionSelectListener, AccountListener, AccountDoneListener, ScanListener, PolicyListener, RefreshListener, ResetListener, ReviewListener, HiltViewModelFactories.ActivityModule, HiltComponentMarker {
}
