/*
 * Turns the root view of an inflated layout into its generated data binding object. A static table
 * maps each known layout resource id to an index from 1 to 193. getDataBinder converts the
 * requested id to that index, reads the view's tag, and picks a binding class by the index's block
 * of 50. The first two blocks are handled inline; the third goes to bindFragmentAndIncludeLayouts
 * and the fourth to bindItemLayouts. Each case builds its binding only when the tag names exactly
 * that layout, and throws otherwise, so a view and layout id that disagree fail at bind time. Ids
 * missing from the table give null, the multi-view overload never builds a binding, and
 * collectDependencies supplies one further mapper from the androidx baseAdapters package.
 */
package com.weldetec.purpleorder;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.p_2;

import app.databinding.FaqItemBinding;
import app.databinding.OptionItemBinding;
import app.databinding.StoreSearchBinding;
import app.databinding.SelectPictureBinding2;
import app.databinding.FaqBinding2;
import app.databinding.GroupBinding2;
import app.databinding.OrderBinding2;
import app.databinding.PetHistoryBinding2;
import app.databinding.QuestionAddBinding2;
import app.databinding.TermsBinding2;
import app.databinding.ActionButtonsBinding;
import app.databinding.OptionItemBinding2;
import app.databinding.LottieSplashBinding;
import app.databinding.CouponItemBinding;
import app.databinding.OptionSpinnerBinding;
import app.databinding.CouponItemBinding2;
import app.databinding.CommonDialogBinding2;
import app.databinding.StoreDialogBinding2;
import app.databinding.FavoritesAddBinding2;
import app.databinding.HomeBinding2;
import app.databinding.OrderDetailBinding2;
import app.databinding.PetCashbackBinding;
import app.databinding.QuestionAnswerBinding2;
import app.databinding.TermsWebBinding2;
import app.databinding.OrderDetailBinding3;
import app.databinding.RecordDetailBinding;
import app.databinding.OrderOptionBinding;
import app.databinding.MainBinding3;
import app.databinding.StampRecordBinding;
import app.databinding.CartItemBinding;
import app.databinding.GuidedSpinnerListBinding;
import app.databinding.CouponDialogBinding;
import app.databinding.StoreSearchDialogBinding2;
import app.databinding.FavoritesFragmentBinding;
import app.databinding.ImageViewBinding;
import app.databinding.OrderHistoryBinding2;
import app.databinding.PetModifyBinding2;
import app.databinding.QuestionBinding2;
import app.databinding.WebBinding2;
import app.databinding.MainBinding4;
import app.databinding.RecordItemBinding;
import app.databinding.PermissionBinding;
import app.databinding.CartItemBinding2;
import app.databinding.OrderHistoryItemBinding;
import app.databinding.GiftItemBinding;
import app.databinding.DiscountItemBinding;
import app.databinding.CouponDetailDialogBinding;
import app.databinding.BarcodeScanBinding;
import app.databinding.OrderDetailBindingImpl;
import app.databinding.InfoBinding;
import app.databinding.FragmentOrderPaymentBinding;
import app.databinding.PrepaidAddBinding2;
import app.databinding.FavoritesAddBinding4;
import app.databinding.HomeBinding4;
import app.databinding.PrepaidTransferBinding2;
import app.databinding.BannerItemBinding;
import app.databinding.EmptyLayoutBinding;
import app.databinding.PurchaseItemBinding;
import app.databinding.OrderOptionBinding2;
import app.databinding.OptionCategoryBinding;
import app.databinding.OptionItemBinding3;
import app.databinding.DateModifyDialogBindingImpl;
import app.databinding.BasketBindingImpl;
import app.databinding.OrderDetailActivityBindingImpl;
import app.databinding.JoinActivityBinding;
import app.databinding.PaymentDetailFragmentBinding;
import app.databinding.PrepaidAddCautionBinding2;
import app.databinding.ReceiptSearchBinding;
import app.databinding.CollapsingHeaderBinding;
import app.databinding.ActionButtonBinding;
import app.databinding.HomeMemberCardBinding;
import app.databinding.BarcodeDialogBinding2;
import app.databinding.OrderDetailItemBinding;
import app.databinding.PrepaidCardItemBinding;
import app.databinding.FavoritesDialogBinding2;
import app.databinding.CardFragmentBinding2;
import app.databinding.FindFragmentBindingImpl;
import app.databinding.LoginActivityBinding;
import app.databinding.PaymentDetailBindingImpl;
import app.databinding.PrepaidChargeBindingImpl;
import app.databinding.ReceiptWebBinding2;
import app.databinding.CollapsingHeaderBinding2;
import app.databinding.IconLabelBinding;
import app.databinding.HomeBinding6;
import app.databinding.BarcodeDialogBinding3;
import app.databinding.NoticeItemBinding;
import app.databinding.OrderGoodsItemBinding;
import app.databinding.PrepaidCardItemBinding2;
import app.databinding.LoadingImageBinding;
import app.databinding.CertificationBinding2;
import app.databinding.GiftAddBinding2;
import app.databinding.MemberBeanBinding2;
import app.databinding.PaymentWebBinding2;
import app.databinding.PrepaidEventBindingImpl;
import app.databinding.SimpleGoodsOrderBindingImpl;
import app.databinding.CollapsingHeaderBindingImpl;
import app.databinding.PaymentButtonsBindingImpl;
import app.databinding.GoodsItemBinding;
import app.databinding.SpinnerDialogBinding2;
import app.databinding.PetItemBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.GoodsDetailBinding;
import app.databinding.GoodsItemBinding2;
import app.databinding.GoodsListBinding;
import app.databinding.OptionDuplicateDialogBindingImpl;
import app.databinding.CouponAddBindingImpl;
import app.databinding.GiftBindingImpl;
import app.databinding.MemberInfoBinding;
import app.databinding.PetAccountDeleteBindingImpl;
import app.databinding.PrepaidFinishBinding2;
import app.databinding.SimpleGoodsOrderDetailBindingImpl;
import app.databinding.ToolbarBinding2;
import app.databinding.GiftShareBinding2;
import app.databinding.IconBinding;
import app.databinding.GoodsItemBinding3;
import app.databinding.GoodsListBinding2;
import app.databinding.BannerItemBinding2;
import app.databinding.RecordListBinding;
import app.databinding.OptionItemBinding4;
import app.databinding.OptionSelectDialogBindingImpl;
import app.databinding.CouponBinding2;
import app.databinding.GiftDetailBinding2;
import app.databinding.MemberDetailBinding2;
import app.databinding.PetAddAccountBinding2;
import app.databinding.PrepaidHistoryBinding2;
import app.databinding.SimpleGoodsOrderPaymentBinding2;
import app.databinding.ToolbarBinding3;
import app.databinding.OptionPriceBinding;
import app.databinding.ThumbnailBinding;
import app.databinding.PersonalOptionDialogBinding;
import app.databinding.RadioOptionItemBinding;
import app.databinding.PurchaseCardBinding;
import app.databinding.StoreDetailBinding;
import app.databinding.RecordListBinding2;
import app.databinding.BottomOrderPrepaidDialogBinding;
import app.databinding.CouponFinishBinding2;
import app.databinding.GiftFinishBinding2;
import app.databinding.MemberEmailBinding2;
import app.databinding.PetAddAccountCompleteBinding2;
import app.databinding.FragmentPrepaidLostBinding;
import app.databinding.FragmentSimpleGoodsOrderTermBinding;
import app.databinding.IncludeBottomButtonOneBinding;
import app.databinding.PrepaidCardItemBinding3;
import app.databinding.BottomPrepaidCardDialogBinding;
import app.databinding.PetStampCardItemBinding;
import app.databinding.PetIconItemBinding;
import app.databinding.CartItemBinding3;
import app.databinding.PetItemBinding2;
import app.databinding.PrepaidAddButtonBinding;
import app.databinding.PetDialogBindingImpl;
import app.databinding.CouponGiftBinding2;
import app.databinding.GiftHistoryBinding2;
import app.databinding.MemberGuideBinding2;
import app.databinding.PetAddAccountConsentBinding2;
import databinding.PrepaidTransferBindingImpl;
import app.databinding.StampHistoryBinding2;
import app.databinding.StampActionBinding;
import app.databinding.StampCardBinding;
import app.databinding.StampRecordListBinding;
import app.databinding.BottomPurpleCardDialogBinding2;
import app.databinding.TextPairBinding;
import app.databinding.RecordListBinding3;
import app.databinding.PetInfoBinding;
import app.databinding.ContactDetailBinding;
import app.databinding.PrepaidLostDialogBinding2;
import app.databinding.CouponHistoryBinding2;
import app.databinding.GiftSendBinding2;
import app.databinding.MemberReceiptBinding2;
import app.databinding.FragmentPetAddBindingImpl;
import app.databinding.PromotionBinding2;
import app.databinding.StoreSearchBinding2;
import app.databinding.BottomButtonBinding;
import app.databinding.StampCardBinding2;
import app.databinding.PrepaidCardBinding;
import app.databinding.BottomPurplePetBinding2;
import app.databinding.NoticeImageBinding;
import app.databinding.OrderHistoryItemBinding2;
import app.databinding.CategoryItemBinding;
import app.databinding.PurchaseCardBinding2;
import app.databinding.StoreItemBinding;
import app.databinding.ReceiptDateDialogBinding2;
import app.databinding.CrewAddBinding;
import app.databinding.GiftSendPrepaidBinding2;
import app.databinding.FragmentMoreBinding;
import app.databinding.PetBindingImpl;
import app.databinding.PurpleOrderBindingImpl;
import app.databinding.StoreDetailBinding3;
import app.databinding.BottomButtonOneBinding;
import app.databinding.OptionItemBinding5;
import app.databinding.CouponDetailBinding;
import app.databinding.CouponDialogBinding3;
import app.databinding.CouponOptionBinding;
import app.databinding.MoveSpinnerBinding;
import app.databinding.MainBinding2;
import app.databinding.BottomAuroraDialogBinding2;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state. The only shared data is the static layoutIdMap, which is filled once
 * when the class initialises. The JVM completes that before any method here can run, so callers
 * need no call order and one instance can serve every lookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by R.layout resource id and valued by the index that the switch statements use as case
     * labels. The table and the case labels must be edited together: an index with no matching
     * case, or a layout missing from the table, makes getDataBinder return null instead of a
     * binding. SparseIntArray.get returns 0 for a key that was never put, which is why no layout
     * is given index 0 and why getDataBinder tests for a positive value.
     */
    public static final SparseIntArray layoutIdMap;

    static {
        // The initial capacity of 193 equals the number of puts below, so the array holds every
        // layout without resizing during class initialisation.
        SparseIntArray sparseIntArray = new SparseIntArray(193);
        // The final field is assigned before the table is filled. The local and the field name the
        // same object, so the first put, made through the local, lands in the same table as every
        // later put made through the field.
        layoutIdMap = sparseIntArray;
        // Indices run from 1 to 193 with no gaps, one per layout, in layout-name order. A layout
        // inserted mid-list would shift every later index, and each index is also a hard-coded
        // case label further down. Renumbering one side without the other would pair layouts with
        // the wrong binding class or leave them unmatched.
        sparseIntArray.put(R.layout.activity_launcher, 1);
        // activity_main gets index 2, so (2 − 1) / 50 = 0 and its binding is chosen in the first
        // inline switch of getDataBinder.
        layoutIdMap.put(R.layout.activity_main, 2);
        layoutIdMap.put(R.layout.activity_permission, 3);
        layoutIdMap.put(R.layout.activity_scheme, 4);
        // dialog_barcode (5) and dialog_barcode_small (6) are separate layouts with separate
        // indices, and they resolve to two different binding classes.
        layoutIdMap.put(R.layout.dialog_barcode, 5);
        layoutIdMap.put(R.layout.dialog_barcode_small, 6);
        layoutIdMap.put(R.layout.dialog_base_spinner, 7);
        layoutIdMap.put(R.layout.dialog_bottom_aurora, 8);
        layoutIdMap.put(R.layout.dialog_bottom_personal, 9);
        layoutIdMap.put(R.layout.dialog_bottom_prepaid_card, 10);
        layoutIdMap.put(R.layout.dialog_bottom_purple_card, 11);
        layoutIdMap.put(R.layout.dialog_bottom_purple_pet, 12);
        layoutIdMap.put(R.layout.dialog_bottom_select_coupon, 13);
        layoutIdMap.put(R.layout.dialog_bottom_select_store, 14);
        // dialog_common is index 15 and falls in block 0, since 14 / 50 = 0.
        layoutIdMap.put(R.layout.dialog_common, 15);
        layoutIdMap.put(R.layout.dialog_coupon, 16);
        layoutIdMap.put(R.layout.dialog_coupon_detail, 17);
        layoutIdMap.put(R.layout.dialog_date_picker, 18);
        layoutIdMap.put(R.layout.dialog_favorites, 19);
        layoutIdMap.put(R.layout.dialog_loading, 20);
        layoutIdMap.put(R.layout.dialog_option_duplicate, 21);
        layoutIdMap.put(R.layout.dialog_option_select, 22);
        layoutIdMap.put(R.layout.dialog_order_prepaid, 23);
        layoutIdMap.put(R.layout.dialog_pet, 24);
        layoutIdMap.put(R.layout.dialog_prepaid_lost, 25);
        layoutIdMap.put(R.layout.dialog_receipt_date_picker, 26);
        layoutIdMap.put(R.layout.dialog_select_picture, 27);
        layoutIdMap.put(R.layout.dialog_store, 28);
        layoutIdMap.put(R.layout.dialog_store_search, 29);
        // fragment_barcode_scan at 30 begins the fragment_ entries, which continue through index
        // 107 and so span blocks 0, 1 and 2.
        layoutIdMap.put(R.layout.fragment_barcode_scan, 30);
        layoutIdMap.put(R.layout.fragment_basket, 31);
        layoutIdMap.put(R.layout.fragment_card, 32);
        layoutIdMap.put(R.layout.fragment_certification, 33);
        layoutIdMap.put(R.layout.fragment_coupon, 34);
        layoutIdMap.put(R.layout.fragment_coupon_add, 35);
        layoutIdMap.put(R.layout.fragment_coupon_finish, 36);
        layoutIdMap.put(R.layout.fragment_coupon_gift, 37);
        layoutIdMap.put(R.layout.fragment_coupon_history, 38);
        layoutIdMap.put(R.layout.fragment_crew, 39);
        layoutIdMap.put(R.layout.fragment_faq, 40);
        layoutIdMap.put(R.layout.fragment_favorites, 41);
        layoutIdMap.put(R.layout.fragment_favorites_add, 42);
        layoutIdMap.put(R.layout.fragment_favorites_detail, 43);
        layoutIdMap.put(R.layout.fragment_favorites_modify, 44);
        layoutIdMap.put(R.layout.fragment_find, 45);
        layoutIdMap.put(R.layout.fragment_gift, 46);
        layoutIdMap.put(R.layout.fragment_gift_add, 47);
        layoutIdMap.put(R.layout.fragment_gift_detail, 48);
        layoutIdMap.put(R.layout.fragment_gift_finish, 49);
        // Index 50 is the last one in block 0: (50 − 1) / 50 = 49 / 50 = 0, so
        // fragment_gift_history is resolved by the first inline switch.
        layoutIdMap.put(R.layout.fragment_gift_history, 50);
        // Index 51 begins block 1: (51 − 1) / 50 = 1. From here through index 100 the second
        // inline switch in getDataBinder handles each layout.
        layoutIdMap.put(R.layout.fragment_gift_send, 51);
        layoutIdMap.put(R.layout.fragment_gift_send_prepaid, 52);
        layoutIdMap.put(R.layout.fragment_group, 53);
        // fragment_home is 54, giving (54 − 1) / 50 = 1, so it is bound by the block 1 switch.
        layoutIdMap.put(R.layout.fragment_home, 54);
        layoutIdMap.put(R.layout.fragment_image, 55);
        layoutIdMap.put(R.layout.fragment_info, 56);
        layoutIdMap.put(R.layout.fragment_join, 57);
        layoutIdMap.put(R.layout.fragment_login, 58);
        layoutIdMap.put(R.layout.fragment_member, 59);
        layoutIdMap.put(R.layout.fragment_member_bean, 60);
        layoutIdMap.put(R.layout.fragment_member_detail, 61);
        layoutIdMap.put(R.layout.fragment_member_email, 62);
        layoutIdMap.put(R.layout.fragment_member_guide, 63);
        layoutIdMap.put(R.layout.fragment_member_receipt, 64);
        layoutIdMap.put(R.layout.fragment_more, 65);
        layoutIdMap.put(R.layout.fragment_order, 66);
        layoutIdMap.put(R.layout.fragment_order_detail, 67);
        layoutIdMap.put(R.layout.fragment_order_history, 68);
        layoutIdMap.put(R.layout.fragment_order_payment, 69);
        layoutIdMap.put(R.layout.fragment_payment_detail, 70);
        layoutIdMap.put(R.layout.fragment_payment_finish, 71);
        layoutIdMap.put(R.layout.fragment_payment_web, 72);
        layoutIdMap.put(R.layout.fragment_pet, 73);
        layoutIdMap.put(R.layout.fragment_pet_account_delete, 74);
        layoutIdMap.put(R.layout.fragment_pet_add, 75);
        layoutIdMap.put(R.layout.fragment_pet_add_account, 76);
        layoutIdMap.put(R.layout.fragment_pet_add_account_complete, 77);
        layoutIdMap.put(R.layout.fragment_pet_add_account_consent, 78);
        layoutIdMap.put(R.layout.fragment_pet_history, 79);
        // fragment_pet_hy is a distinct layout from fragment_pet_history at 79. Each has its own
        // index and its own case.
        layoutIdMap.put(R.layout.fragment_pet_hy, 80);
        layoutIdMap.put(R.layout.fragment_pet_modify, 81);
        layoutIdMap.put(R.layout.fragment_prepaid_add, 82);
        layoutIdMap.put(R.layout.fragment_prepaid_add_caution, 83);
        layoutIdMap.put(R.layout.fragment_prepaid_charge, 84);
        layoutIdMap.put(R.layout.fragment_prepaid_event, 85);
        layoutIdMap.put(R.layout.fragment_prepaid_finish, 86);
        layoutIdMap.put(R.layout.fragment_prepaid_history, 87);
        layoutIdMap.put(R.layout.fragment_prepaid_lost, 88);
        // fragment_prepaid_transfer is 89; its case builds a binding class whose import comes from
        // the databinding package instead of app.databinding.
        layoutIdMap.put(R.layout.fragment_prepaid_transfer, 89);
        layoutIdMap.put(R.layout.fragment_promotion, 90);
        layoutIdMap.put(R.layout.fragment_purple_order, 91);
        layoutIdMap.put(R.layout.fragment_question, 92);
        layoutIdMap.put(R.layout.fragment_question_add, 93);
        layoutIdMap.put(R.layout.fragment_question_answer, 94);
        layoutIdMap.put(R.layout.fragment_question_product, 95);
        layoutIdMap.put(R.layout.fragment_receipt, 96);
        layoutIdMap.put(R.layout.fragment_receipt_web, 97);
        layoutIdMap.put(R.layout.fragment_simple_goods_order, 98);
        layoutIdMap.put(R.layout.fragment_simple_goods_order_detail, 99);
        // Index 100 is the last in block 1: (100 − 1) / 50 = 99 / 50 = 1.
        layoutIdMap.put(R.layout.fragment_simple_goods_order_payment, 100);
        // Index 101 starts block 2: (101 − 1) / 50 = 2. Indices 101 through 150 are resolved by
        // bindFragmentAndIncludeLayouts rather than inline.
        layoutIdMap.put(R.layout.fragment_simple_goods_order_term, 101);
        layoutIdMap.put(R.layout.fragment_stamp_history, 102);
        layoutIdMap.put(R.layout.fragment_store, 103);
        layoutIdMap.put(R.layout.fragment_store_detail, 104);
        layoutIdMap.put(R.layout.fragment_terms, 105);
        layoutIdMap.put(R.layout.fragment_terms_web, 106);
        layoutIdMap.put(R.layout.fragment_web, 107);
        // The include_ layouts occupy 108 through 126, all inside block 2, since 107 / 50 and 125
        // / 50 are both 2.
        layoutIdMap.put(R.layout.include_appbar_home, 108);
        layoutIdMap.put(R.layout.include_appbar_scroll_title, 109);
        layoutIdMap.put(R.layout.include_appbar_scroll_title_black, 110);
        layoutIdMap.put(R.layout.include_appbar_scroll_title_long, 111);
        layoutIdMap.put(R.layout.include_appbar_title, 112);
        layoutIdMap.put(R.layout.include_appbar_title_close, 113);
        layoutIdMap.put(R.layout.include_bottom_button_basket, 114);
        layoutIdMap.put(R.layout.include_bottom_button_disable, 115);
        layoutIdMap.put(R.layout.include_bottom_button_next, 116);
        layoutIdMap.put(R.layout.include_bottom_button_one, 117);
        layoutIdMap.put(R.layout.include_bottom_button_two, 118);
        layoutIdMap.put(R.layout.include_bottom_personal, 119);
        layoutIdMap.put(R.layout.include_bottom_purple_card, 120);
        layoutIdMap.put(R.layout.include_bottom_purple_pet, 121);
        layoutIdMap.put(R.layout.include_bottom_select_prepaid, 122);
        layoutIdMap.put(R.layout.include_button_one, 123);
        layoutIdMap.put(R.layout.include_goods_size_box, 124);
        layoutIdMap.put(R.layout.include_payment, 125);
        layoutIdMap.put(R.layout.include_sns_share, 126);
        // item_basket_option at 127 is the first item_ layout. Item layouts continue to 193 and
        // cross from block 2 into block 3 at index 151.
        layoutIdMap.put(R.layout.item_basket_option, 127);
        layoutIdMap.put(R.layout.item_card_prepaid, 128);
        layoutIdMap.put(R.layout.item_card_purple, 129);
        layoutIdMap.put(R.layout.item_card_purple_store, 130);
        layoutIdMap.put(R.layout.item_category, 131);
        layoutIdMap.put(R.layout.item_category_option, 132);
        layoutIdMap.put(R.layout.item_faq, 133);
        layoutIdMap.put(R.layout.item_favorites_option, 134);
        layoutIdMap.put(R.layout.item_history_count, 135);
        layoutIdMap.put(R.layout.item_history_count_bean, 136);
        layoutIdMap.put(R.layout.item_history_prepaid, 137);
        layoutIdMap.put(R.layout.item_home_banner, 138);
        layoutIdMap.put(R.layout.item_home_login, 139);
        layoutIdMap.put(R.layout.item_home_menu, 140);
        layoutIdMap.put(R.layout.item_home_news, 141);
        layoutIdMap.put(R.layout.item_home_product, 142);
        layoutIdMap.put(R.layout.item_home_store, 143);
        layoutIdMap.put(R.layout.item_image, 144);
        layoutIdMap.put(R.layout.item_image_drawable, 145);
        layoutIdMap.put(R.layout.item_image_url, 146);
        layoutIdMap.put(R.layout.item_letter, 147);
        layoutIdMap.put(R.layout.item_list_basket, 148);
        layoutIdMap.put(R.layout.item_list_bean_history, 149);
        // Index 150 is the last one handled by bindFragmentAndIncludeLayouts, since 149 / 50 = 2.
        layoutIdMap.put(R.layout.item_list_card, 150);
        // Index 151 starts block 3: 150 / 50 = 3. This index and every later one go to
        // bindItemLayouts.
        layoutIdMap.put(R.layout.item_list_card_image, 151);
        layoutIdMap.put(R.layout.item_list_coupon, 152);
        layoutIdMap.put(R.layout.item_list_coupon_gift, 153);
        layoutIdMap.put(R.layout.item_list_coupon_history, 154);
        // This single index serves two resource variants of item_list_favorites, the default
        // folder and layout-v26. Which binding class is built is decided later from the view's
        // tag, not from this table.
        layoutIdMap.put(R.layout.item_list_favorites, 155);
        layoutIdMap.put(R.layout.item_list_gift, 156);
        layoutIdMap.put(R.layout.item_list_gift_card, 157);
        layoutIdMap.put(R.layout.item_list_option_personal, 158);
        layoutIdMap.put(R.layout.item_list_order_goods, 159);
        layoutIdMap.put(R.layout.item_list_payment_goods, 160);
        layoutIdMap.put(R.layout.item_list_pet, 161);
        // Like item_list_favorites, item_list_product has one index but two tagged variants, each
        // with its own binding class.
        layoutIdMap.put(R.layout.item_list_product, 162);
        layoutIdMap.put(R.layout.item_list_stamp_history, 163);
        layoutIdMap.put(R.layout.item_list_store, 164);
        layoutIdMap.put(R.layout.item_main_pet, 165);
        layoutIdMap.put(R.layout.item_main_pet_icon, 166);
        layoutIdMap.put(R.layout.item_member_guide, 167);
        layoutIdMap.put(R.layout.item_member_pet, 168);
        layoutIdMap.put(R.layout.item_notice_popup, 169);
        layoutIdMap.put(R.layout.item_option_compulsory, 170);
        layoutIdMap.put(R.layout.item_option_compulsory_list, 171);
        layoutIdMap.put(R.layout.item_option_count, 172);
        layoutIdMap.put(R.layout.item_option_duplicate, 173);
        layoutIdMap.put(R.layout.item_option_select, 174);
        layoutIdMap.put(R.layout.item_order_history, 175);
        layoutIdMap.put(R.layout.item_order_payment_discount, 176);
        layoutIdMap.put(R.layout.item_order_payment_option, 177);
        layoutIdMap.put(R.layout.item_order_personal_option, 178);
        layoutIdMap.put(R.layout.item_order_prepaid, 179);
        layoutIdMap.put(R.layout.item_order_prepaid_select, 180);
        layoutIdMap.put(R.layout.item_pager_card, 181);
        layoutIdMap.put(R.layout.item_pager_image, 182);
        layoutIdMap.put(R.layout.item_pager_product, 183);
        layoutIdMap.put(R.layout.item_personal_option_duplicate, 184);
        layoutIdMap.put(R.layout.item_personal_option_select, 185);
        layoutIdMap.put(R.layout.item_pet_history, 186);
        layoutIdMap.put(R.layout.item_pet_icon, 187);
        layoutIdMap.put(R.layout.item_prepaid_add_type, 188);
        layoutIdMap.put(R.layout.item_prepaid_history, 189);
        layoutIdMap.put(R.layout.item_question_list, 190);
        layoutIdMap.put(R.layout.item_receipt, 191);
        layoutIdMap.put(R.layout.item_search_store, 192);
        // Highest index: (193 − 1) / 50 = 3, so this goes to bindItemLayouts. An index from 194 to
        // 200 would also reach bindItemLayouts and hit its null default. An index of 201 or more
        // gives block 4, which getDataBinder has no branch for, so it would return null.
        layoutIdMap.put(R.layout.item_spinner, 193);
    }

    /**
     * Resolves indices 101 to 150, the third block of getDataBinder. The caller must pass the
     * index from layoutIdMap, not an R.layout id, along with the root view's tag. Each case
     * returns a new binding when the tag equals that layout's "layout/<name>_0" string and
     * otherwise throws IllegalArgumentException. Unlike getDataBinder, this method does not reject
     * a null tag itself. It is public and static, so it can be called directly, and then no
     * non-null tag check has happened.
     */
    public static ViewDataBinding bindFragmentAndIncludeLayouts(DataBindingComponent component, View view, int layoutIndex, Object tag) {
        // The index picks the layout, and the tag then confirms that the view really came from it.
        // Index 103 with tag "layout/fragment_store_0" builds a StoreSearchBinding2. The same
        // index with tag "layout/fragment_terms_0" throws instead of building the terms binding.
        switch (layoutIndex) {
            case 101:
                // equals is called on the literal, not on the tag, so a null tag compares false
                // here. It then ends in the IllegalArgumentException below rather than a
                // NullPointerException.
                if ("layout/fragment_simple_goods_order_term_0".equals(tag)) {
                    // The component and view are handed to the constructor as received. The tag
                    // only chose and checked the class and is not passed on.
                    return new FragmentSimpleGoodsOrderTermBinding(component, view);
                }
                // The fixed text and the received tag are passed to p_2.r, and its result becomes
                // the exception message. The message therefore carries both the expected layout
                // name and the tag actually found.
                throw new IllegalArgumentException(p_2.r("The tag for fragment_simple_goods_order_term is invalid. Received: ", tag));
            case 102:
                if ("layout/fragment_stamp_history_0".equals(tag)) {
                    // fragment_stamp_history at 102 builds StampHistoryBinding2. As in every case
                    // here, the class is fixed by this line and not by any match between layout
                    // and class names.
                    return new StampHistoryBinding2(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for fragment_stamp_history is invalid. Received: ", tag));
            case 103:
                if ("layout/fragment_store_0".equals(tag)) {
                    // fragment_store builds StoreSearchBinding2, while dialog_bottom_select_store
                    // at index 14 builds StoreSearchBinding. The layout name is not enough to work
                    // out the class; this case decides it.
                    return new StoreSearchBinding2(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for fragment_store is invalid. Received: ", tag));
            case 104:
                if ("layout/fragment_store_detail_0".equals(tag)) {
                    // fragment_store_detail builds StoreDetailBinding3, whereas item_list_store at
                    // 164 builds StoreDetailBinding. The two are different classes for different
                    // layouts.
                    return new StoreDetailBinding3(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for fragment_store_detail is invalid. Received: ", tag));
            case 105:
                if ("layout/fragment_terms_0".equals(tag)) {
                    // fragment_terms and fragment_terms_web (106) build TermsBinding2 and
                    // TermsWebBinding2 respectively.
                    return new TermsBinding2(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for fragment_terms is invalid. Received: ", tag));
            case 106:
                if ("layout/fragment_terms_web_0".equals(tag)) {
                    return new TermsWebBinding2(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for fragment_terms_web is invalid. Received: ", tag));
            case 107:
                if ("layout/fragment_web_0".equals(tag)) {
                    // fragment_web at 107 is the last fragment_ layout; the include_ layouts
                    // follow from 108.
                    return new WebBinding2(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for fragment_web is invalid. Received: ", tag));
            case 108:
                if ("layout/include_appbar_home_0".equals(tag)) {
                    // include_appbar_home builds HomeBinding4. fragment_home (54) builds
                    // HomeBinding2 and item_home_menu (140) builds HomeBinding6, so three
                    // home-related layouts map to three distinct classes.
                    return new HomeBinding4(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for include_appbar_home is invalid. Received: ", tag));
            case 109:
                if ("layout/include_appbar_scroll_title_0".equals(tag)) {
                    // Indices 109, 110 and 111 build CollapsingHeaderBinding,
                    // CollapsingHeaderBinding2 and CollapsingHeaderBindingImpl. The return type is
                    // ViewDataBinding, so the compiler cannot catch a class paired with the wrong
                    // layout. Only the caller's cast to the type it expects would fail.
                    return new CollapsingHeaderBinding(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for include_appbar_scroll_title is invalid. Received: ", tag));
            case 110:
                if ("layout/include_appbar_scroll_title_black_0".equals(tag)) {
                    // include_appbar_scroll_title_black gets its own class, separate from the
                    // plain scroll title at 109.
                    return new CollapsingHeaderBinding2(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for include_appbar_scroll_title_black is invalid. Received: ", tag));
            case 111:
                if ("layout/include_appbar_scroll_title_long_0".equals(tag)) {
                    // include_appbar_scroll_title_long builds CollapsingHeaderBindingImpl, the
                    // third class in the collapsing-header group.
                    return new CollapsingHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for include_appbar_scroll_title_long is invalid. Received: ", tag));
            case 112:
                if ("layout/include_appbar_title_0".equals(tag)) {
                    // include_appbar_title builds ToolbarBinding2 and include_appbar_title_close
                    // (113) builds ToolbarBinding3.
                    return new ToolbarBinding2(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for include_appbar_title is invalid. Received: ", tag));
            case 113:
                if ("layout/include_appbar_title_close_0".equals(tag)) {
                    return new ToolbarBinding3(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for include_appbar_title_close is invalid. Received: ", tag));
            case 114:
                if ("layout/include_bottom_button_basket_0".equals(tag)) {
                    // include_bottom_button_basket builds IncludeBottomButtonOneBinding, while
                    // include_bottom_button_one at 117 builds BottomButtonOneBinding. Going by the
                    // class name here would mix up the two.
                    return new IncludeBottomButtonOneBinding(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for include_bottom_button_basket is invalid. Received: ", tag));
            case 115:
                if ("layout/include_bottom_button_disable_0".equals(tag)) {
                    // include_bottom_button_disable builds StampActionBinding.
                    return new StampActionBinding(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for include_bottom_button_disable is invalid. Received: ", tag));
            case 116:
                if ("layout/include_bottom_button_next_0".equals(tag)) {
                    // include_bottom_button_next builds BottomButtonBinding.
                    return new BottomButtonBinding(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for include_bottom_button_next is invalid. Received: ", tag));
            case 117:
                if ("layout/include_bottom_button_one_0".equals(tag)) {
                    return new BottomButtonOneBinding(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for include_bottom_button_one is invalid. Received: ", tag));
            case 118:
                if ("layout/include_bottom_button_two_0".equals(tag)) {
                    // include_bottom_button_two builds ActionButtonsBinding, while
                    // include_button_one (123) builds ActionButtonBinding; the two class names
                    // differ only by the final s.
                    return new ActionButtonsBinding(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for include_bottom_button_two is invalid. Received: ", tag));
            case 119:
                if ("layout/include_bottom_personal_0".equals(tag)) {
                    // include_bottom_personal builds OrderDetailBinding3. fragment_order_detail
                    // (67) builds OrderDetailBinding2, and fragment_favorites_detail (43) builds
                    // OrderDetailBindingImpl.
                    return new OrderDetailBinding3(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for include_bottom_personal is invalid. Received: ", tag));
            case 120:
                if ("layout/include_bottom_purple_card_0".equals(tag)) {
                    // include_bottom_purple_card builds MainBinding3 and include_bottom_purple_pet
                    // (121) builds MainBinding4. activity_main (2) builds MainBinding2.
                    return new MainBinding3(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for include_bottom_purple_card is invalid. Received: ", tag));
            case 121:
                if ("layout/include_bottom_purple_pet_0".equals(tag)) {
                    return new MainBinding4(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for include_bottom_purple_pet is invalid. Received: ", tag));
            case 122:
                if ("layout/include_bottom_select_prepaid_0".equals(tag)) {
                    // include_bottom_select_prepaid builds PrepaidTransferBinding2.
                    // fragment_prepaid_transfer (89) builds PrepaidTransferBindingImpl, imported
                    // from a different package.
                    return new PrepaidTransferBinding2(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for include_bottom_select_prepaid is invalid. Received: ", tag));
            case 123:
                if ("layout/include_button_one_0".equals(tag)) {
                    // include_button_one builds ActionButtonBinding.
                    return new ActionButtonBinding(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for include_button_one is invalid. Received: ", tag));
            case 124:
                if ("layout/include_goods_size_box_0".equals(tag)) {
                    // include_goods_size_box builds IconLabelBinding.
                    return new IconLabelBinding(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for include_goods_size_box is invalid. Received: ", tag));
            case 125:
                if ("layout/include_payment_0".equals(tag)) {
                    // include_payment builds PaymentButtonsBindingImpl.
                    return new PaymentButtonsBindingImpl(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for include_payment is invalid. Received: ", tag));
            case 126:
                if ("layout/include_sns_share_0".equals(tag)) {
                    // include_sns_share builds GiftShareBinding2.
                    return new GiftShareBinding2(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for include_sns_share is invalid. Received: ", tag));
            case 127:
                if ("layout/item_basket_option_0".equals(tag)) {
                    // item_basket_option builds OptionPriceBinding.
                    return new OptionPriceBinding(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_basket_option is invalid. Received: ", tag));
            case 128:
                if ("layout/item_card_prepaid_0".equals(tag)) {
                    // item_card_prepaid builds PrepaidCardItemBinding3. item_order_prepaid (179)
                    // and item_order_prepaid_select (180) build PrepaidCardItemBinding and
                    // PrepaidCardItemBinding2.
                    return new PrepaidCardItemBinding3(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_card_prepaid is invalid. Received: ", tag));
            case 129:
                if ("layout/item_card_purple_0".equals(tag)) {
                    // item_card_purple builds StampCardBinding and item_card_purple_store (130)
                    // builds StampCardBinding2.
                    return new StampCardBinding(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_card_purple is invalid. Received: ", tag));
            case 130:
                if ("layout/item_card_purple_store_0".equals(tag)) {
                    return new StampCardBinding2(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_card_purple_store is invalid. Received: ", tag));
            case 131:
                if ("layout/item_category_0".equals(tag)) {
                    return new CategoryItemBinding(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_category is invalid. Received: ", tag));
            case 132:
                if ("layout/item_category_option_0".equals(tag)) {
                    // item_category_option builds OptionItemBinding5. The OptionItemBinding family
                    // spans five layouts: 171, 134, 178, 184 and this one, each with its own
                    // numbered class.
                    return new OptionItemBinding5(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_category_option is invalid. Received: ", tag));
            case 133:
                if ("layout/item_faq_0".equals(tag)) {
                    return new FaqItemBinding(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_faq is invalid. Received: ", tag));
            case 134:
                if ("layout/item_favorites_option_0".equals(tag)) {
                    // item_favorites_option builds OptionItemBinding2.
                    return new OptionItemBinding2(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_favorites_option is invalid. Received: ", tag));
            case 135:
                if ("layout/item_history_count_0".equals(tag)) {
                    // item_history_count builds StampRecordBinding and item_history_count_bean
                    // (136) builds RecordDetailBinding.
                    return new StampRecordBinding(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_history_count is invalid. Received: ", tag));
            case 136:
                if ("layout/item_history_count_bean_0".equals(tag)) {
                    return new RecordDetailBinding(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_history_count_bean is invalid. Received: ", tag));
            case 137:
                if ("layout/item_history_prepaid_0".equals(tag)) {
                    // item_history_prepaid builds RecordItemBinding.
                    return new RecordItemBinding(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_history_prepaid is invalid. Received: ", tag));
            case 138:
                if ("layout/item_home_banner_0".equals(tag)) {
                    return new BannerItemBinding(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_home_banner is invalid. Received: ", tag));
            case 139:
                if ("layout/item_home_login_0".equals(tag)) {
                    // item_home_login builds HomeMemberCardBinding.
                    return new HomeMemberCardBinding(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_home_login is invalid. Received: ", tag));
            case 140:
                if ("layout/item_home_menu_0".equals(tag)) {
                    return new HomeBinding6(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_home_menu is invalid. Received: ", tag));
            case 141:
                if ("layout/item_home_news_0".equals(tag)) {
                    // item_home_news builds NoticeItemBinding. item_notice_popup (169) builds
                    // NoticeImageBinding.
                    return new NoticeItemBinding(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_home_news is invalid. Received: ", tag));
            case 142:
                if ("layout/item_home_product_0".equals(tag)) {
                    return new GoodsItemBinding(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_home_product is invalid. Received: ", tag));
            case 143:
                if ("layout/item_home_store_0".equals(tag)) {
                    // item_home_store builds GoodsDetailBinding, and item_home_product (142) just
                    // above builds GoodsItemBinding.
                    return new GoodsDetailBinding(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_home_store is invalid. Received: ", tag));
            case 144:
                if ("layout/item_image_0".equals(tag)) {
                    return new IconBinding(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_image is invalid. Received: ", tag));
            case 145:
                if ("layout/item_image_drawable_0".equals(tag)) {
                    // item_image_drawable builds BannerItemBinding2, item_home_banner (138) builds
                    // BannerItemBinding, and item_image_url (146) builds ThumbnailBinding.
                    return new BannerItemBinding2(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_image_drawable is invalid. Received: ", tag));
            case 146:
                if ("layout/item_image_url_0".equals(tag)) {
                    return new ThumbnailBinding(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_image_url is invalid. Received: ", tag));
            case 147:
                if ("layout/item_letter_0".equals(tag)) {
                    return new PurchaseCardBinding(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_letter is invalid. Received: ", tag));
            case 148:
                if ("layout/item_list_basket_0".equals(tag)) {
                    // item_list_basket builds CartItemBinding3. The two item_list_favorites
                    // variants at 155 build CartItemBinding and CartItemBinding2.
                    return new CartItemBinding3(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_list_basket is invalid. Received: ", tag));
            case 149:
                if ("layout/item_list_bean_history_0".equals(tag)) {
                    return new StampRecordListBinding(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_list_bean_history is invalid. Received: ", tag));
            case 150:
                if ("layout/item_list_card_0".equals(tag)) {
                    // item_list_card at 150 closes this method's range; item_list_card_image at
                    // 151 is handled by bindItemLayouts.
                    return new PrepaidCardBinding(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_list_card is invalid. Received: ", tag));
            // Every index from 101 to 150 has a case above, so getDataBinder never reaches this
            // default with the current table. A direct call with any other index, such as 42 or a
            // raw R.layout id, returns null here.
            default:
                return null;
        }
    }

    /**
     * Resolves the fourth block, indices 151 to 193, with the same tag rule and the same null-tag
     * behaviour as bindFragmentAndIncludeLayouts. The block spans 50 slots but ends at 193, so
     * only 43 indices have cases here.
     */
    public static ViewDataBinding bindItemLayouts(DataBindingComponent component, View view, int layoutIndex, Object tag) {
        switch (layoutIndex) {
            case 151:
                if ("layout/item_list_card_image_0".equals(tag)) {
                    // item_list_card_image builds PurchaseCardBinding2, while item_letter (147)
                    // builds PurchaseCardBinding.
                    return new PurchaseCardBinding2(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_list_card_image is invalid. Received: ", tag));
            case 152:
                if ("layout/item_list_coupon_0".equals(tag)) {
                    // item_list_coupon builds CouponDetailBinding. item_list_coupon_gift and
                    // item_list_coupon_history build CouponItemBinding and CouponItemBinding2.
                    return new CouponDetailBinding(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_list_coupon is invalid. Received: ", tag));
            case 153:
                if ("layout/item_list_coupon_gift_0".equals(tag)) {
                    return new CouponItemBinding(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_list_coupon_gift is invalid. Received: ", tag));
            case 154:
                if ("layout/item_list_coupon_history_0".equals(tag)) {
                    return new CouponItemBinding2(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_list_coupon_history is invalid. Received: ", tag));
            case 155:
                // item_list_favorites has two variants sharing index 155. A view inflated from the
                // layout-v26 folder, which Android selects on API level 26 and above, carries this
                // tag and gets CartItemBinding2. A view from the default folder gets
                // CartItemBinding.
                if ("layout-v26/item_list_favorites_0".equals(tag)) {
                    return new CartItemBinding2(component, view);
                }
                // Reached only when the v26 tag did not match. The two strings cannot both match
                // one tag, so the order of these checks does not change the result.
                if ("layout/item_list_favorites_0".equals(tag)) {
                    return new CartItemBinding(component, view);
                }
                // Any third tag value, including null or a tag from another layout, ends here. The
                // message names the layout but not which of its two tags was expected.
                throw new IllegalArgumentException(p_2.r("The tag for item_list_favorites is invalid. Received: ", tag));
            case 156:
                if ("layout/item_list_gift_0".equals(tag)) {
                    // item_list_gift builds GiftItemBinding and item_list_gift_card (157) builds
                    // PurchaseItemBinding.
                    return new GiftItemBinding(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_list_gift is invalid. Received: ", tag));
            case 157:
                if ("layout/item_list_gift_card_0".equals(tag)) {
                    return new PurchaseItemBinding(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_list_gift_card is invalid. Received: ", tag));
            case 158:
                if ("layout/item_list_option_personal_0".equals(tag)) {
                    // item_list_option_personal builds OptionCategoryBinding.
                    return new OptionCategoryBinding(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_list_option_personal is invalid. Received: ", tag));
            case 159:
                if ("layout/item_list_order_goods_0".equals(tag)) {
                    // item_list_order_goods builds OrderDetailItemBinding, while
                    // item_list_payment_goods (160) builds OrderGoodsItemBinding.
                    return new OrderDetailItemBinding(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_list_order_goods is invalid. Received: ", tag));
            case 160:
                if ("layout/item_list_payment_goods_0".equals(tag)) {
                    return new OrderGoodsItemBinding(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_list_payment_goods is invalid. Received: ", tag));
            case 161:
                if ("layout/item_list_pet_0".equals(tag)) {
                    // item_list_pet builds PetItemBinding and item_main_pet_icon (166) builds
                    // PetItemBinding2.
                    return new PetItemBinding(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_list_pet is invalid. Received: ", tag));
            case 162:
                // Here the default-folder tag is tested first and the layout-v26 tag second, the
                // reverse order from item_list_favorites. The strings are distinct, so the outcome
                // is the same either way: the default folder gives GoodsItemBinding2.
                if ("layout/item_list_product_0".equals(tag)) {
                    return new GoodsItemBinding2(component, view);
                }
                if ("layout-v26/item_list_product_0".equals(tag)) {
                    // The same layout id can produce GoodsItemBinding2 or GoodsItemBinding3,
                    // depending on which resource folder the device inflated from. Code using the
                    // result therefore cannot rely on one fixed class for item_list_product.
                    return new GoodsItemBinding3(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_list_product is invalid. Received: ", tag));
            case 163:
                if ("layout/item_list_stamp_history_0".equals(tag)) {
                    // item_list_stamp_history builds RecordListBinding. item_pet_history (186) and
                    // item_prepaid_history (189) build RecordListBinding2 and RecordListBinding3.
                    return new RecordListBinding(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_list_stamp_history is invalid. Received: ", tag));
            case 164:
                if ("layout/item_list_store_0".equals(tag)) {
                    return new StoreDetailBinding(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_list_store is invalid. Received: ", tag));
            case 165:
                if ("layout/item_main_pet_0".equals(tag)) {
                    // item_main_pet builds PetStampCardItemBinding.
                    return new PetStampCardItemBinding(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_main_pet is invalid. Received: ", tag));
            case 166:
                if ("layout/item_main_pet_icon_0".equals(tag)) {
                    return new PetItemBinding2(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_main_pet_icon is invalid. Received: ", tag));
            case 167:
                if ("layout/item_member_guide_0".equals(tag)) {
                    // item_member_guide builds TextPairBinding.
                    return new TextPairBinding(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_member_guide is invalid. Received: ", tag));
            case 168:
                if ("layout/item_member_pet_0".equals(tag)) {
                    // item_member_pet builds PetInfoBinding.
                    return new PetInfoBinding(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_member_pet is invalid. Received: ", tag));
            case 169:
                if ("layout/item_notice_popup_0".equals(tag)) {
                    return new NoticeImageBinding(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_notice_popup is invalid. Received: ", tag));
            case 170:
                if ("layout/item_option_compulsory_0".equals(tag)) {
                    // item_option_compulsory builds CouponOptionBinding, and
                    // item_option_compulsory_list (171) builds OptionItemBinding.
                    return new CouponOptionBinding(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_option_compulsory is invalid. Received: ", tag));
            case 171:
                if ("layout/item_option_compulsory_list_0".equals(tag)) {
                    return new OptionItemBinding(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_option_compulsory_list is invalid. Received: ", tag));
            case 172:
                if ("layout/item_option_count_0".equals(tag)) {
                    // item_option_count builds OptionSpinnerBinding and item_option_select (174)
                    // builds GuidedSpinnerListBinding.
                    return new OptionSpinnerBinding(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_option_count is invalid. Received: ", tag));
            case 173:
                if ("layout/item_option_duplicate_0".equals(tag)) {
                    // item_option_duplicate builds OrderOptionBinding and
                    // item_order_payment_option (177) builds OrderOptionBinding2.
                    return new OrderOptionBinding(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_option_duplicate is invalid. Received: ", tag));
            case 174:
                if ("layout/item_option_select_0".equals(tag)) {
                    return new GuidedSpinnerListBinding(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_option_select is invalid. Received: ", tag));
            case 175:
                if ("layout/item_order_history_0".equals(tag)) {
                    // item_order_history builds OrderHistoryItemBinding and item_receipt (191)
                    // builds OrderHistoryItemBinding2.
                    return new OrderHistoryItemBinding(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_order_history is invalid. Received: ", tag));
            case 176:
                if ("layout/item_order_payment_discount_0".equals(tag)) {
                    // item_order_payment_discount builds DiscountItemBinding.
                    return new DiscountItemBinding(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_order_payment_discount is invalid. Received: ", tag));
            case 177:
                if ("layout/item_order_payment_option_0".equals(tag)) {
                    return new OrderOptionBinding2(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_order_payment_option is invalid. Received: ", tag));
            case 178:
                if ("layout/item_order_personal_option_0".equals(tag)) {
                    return new OptionItemBinding3(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_order_personal_option is invalid. Received: ", tag));
            case 179:
                if ("layout/item_order_prepaid_0".equals(tag)) {
                    return new PrepaidCardItemBinding(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_order_prepaid is invalid. Received: ", tag));
            case 180:
                if ("layout/item_order_prepaid_select_0".equals(tag)) {
                    return new PrepaidCardItemBinding2(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_order_prepaid_select is invalid. Received: ", tag));
            case 181:
                if ("layout/item_pager_card_0".equals(tag)) {
                    // item_pager_card builds RecyclerListBinding.
                    return new RecyclerListBinding(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_pager_card is invalid. Received: ", tag));
            case 182:
                if ("layout/item_pager_image_0".equals(tag)) {
                    // item_pager_image builds GoodsListBinding and item_pager_product (183) builds
                    // GoodsListBinding2.
                    return new GoodsListBinding(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_pager_image is invalid. Received: ", tag));
            case 183:
                if ("layout/item_pager_product_0".equals(tag)) {
                    return new GoodsListBinding2(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_pager_product is invalid. Received: ", tag));
            case 184:
                if ("layout/item_personal_option_duplicate_0".equals(tag)) {
                    return new OptionItemBinding4(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_personal_option_duplicate is invalid. Received: ", tag));
            case 185:
                if ("layout/item_personal_option_select_0".equals(tag)) {
                    // item_personal_option_select builds RadioOptionItemBinding.
                    return new RadioOptionItemBinding(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_personal_option_select is invalid. Received: ", tag));
            case 186:
                if ("layout/item_pet_history_0".equals(tag)) {
                    return new RecordListBinding2(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_pet_history is invalid. Received: ", tag));
            case 187:
                if ("layout/item_pet_icon_0".equals(tag)) {
                    // item_pet_icon builds PetIconItemBinding.
                    return new PetIconItemBinding(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_pet_icon is invalid. Received: ", tag));
            case 188:
                if ("layout/item_prepaid_add_type_0".equals(tag)) {
                    // item_prepaid_add_type builds PrepaidAddButtonBinding.
                    return new PrepaidAddButtonBinding(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_prepaid_add_type is invalid. Received: ", tag));
            case 189:
                if ("layout/item_prepaid_history_0".equals(tag)) {
                    return new RecordListBinding3(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_prepaid_history is invalid. Received: ", tag));
            case 190:
                if ("layout/item_question_list_0".equals(tag)) {
                    // item_question_list builds ContactDetailBinding.
                    return new ContactDetailBinding(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_question_list is invalid. Received: ", tag));
            case 191:
                if ("layout/item_receipt_0".equals(tag)) {
                    return new OrderHistoryItemBinding2(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_receipt is invalid. Received: ", tag));
            case 192:
                if ("layout/item_search_store_0".equals(tag)) {
                    // item_search_store builds StoreItemBinding.
                    return new StoreItemBinding(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_search_store is invalid. Received: ", tag));
            case 193:
                if ("layout/item_spinner_0".equals(tag)) {
                    // item_spinner at 193 is the highest index in the table and builds
                    // MoveSpinnerBinding.
                    return new MoveSpinnerBinding(component, view);
                }
                throw new IllegalArgumentException(p_2.r("The tag for item_spinner is invalid. Received: ", tag));
            // Indices 151 to 193 all have cases, so getDataBinder reaches this default only if the
            // table gains 194 to 200. Those give (index − 1) / 50 = 3 but have no case, so they
            // return null here.
            default:
                return null;
        }
    }

    /**
     * Main lookup. layoutId is an R.layout resource id and view is the root of a layout inflated
     * from it. Returns a new binding for that view, or null when the id is not in the table.
     * Throws RuntimeException when the view has no tag and IllegalArgumentException when the tag
     * belongs to another layout.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for an id that was never put. Any layout outside the table
        // therefore skips the whole branch, never has its tag read, and ends with the null at the
        // bottom.
        int layoutIndex = layoutIdMap.get(layoutId);
        if (layoutIndex > 0) {
            // The tag is read once and the same value is compared in whichever block handles the
            // index.
            Object tag = view.getTag();
            // This check sits inside the known-layout branch, so an unknown id with an untagged
            // view still returns null rather than throwing.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are dispatched in blocks of 50 indices
            int block = (layoutIndex - 1) / 50;
            // Index 17 gives 16 / 50 = 0 and is handled here, while index 54 gives 53 / 50 = 1 and
            // skips to the next block. Subtracting 1 before dividing keeps 50 in block 0. Without
            // it, 50 / 50 = 1 would send index 50 to the block 1 switch, which has no case 50, and
            // return null.
            if (block == 0) {
                // Only indices 1 to 50 reach this switch, and each has its own case.
                switch (layoutIndex) {
                    case 1:
                        if ("layout/activity_launcher_0".equals(tag)) {
                            // activity_launcher builds LottieSplashBinding.
                            return new LottieSplashBinding(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for activity_launcher is invalid. Received: ", tag));
                    case 2:
                        if ("layout/activity_main_0".equals(tag)) {
                            return new MainBinding2(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for activity_main is invalid. Received: ", tag));
                    case 3:
                        if ("layout/activity_permission_0".equals(tag)) {
                            return new PermissionBinding(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for activity_permission is invalid. Received: ", tag));
                    case 4:
                        if ("layout/activity_scheme_0".equals(tag)) {
                            // activity_scheme builds EmptyLayoutBinding.
                            return new EmptyLayoutBinding(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for activity_scheme is invalid. Received: ", tag));
                    case 5:
                        if ("layout/dialog_barcode_0".equals(tag)) {
                            return new BarcodeDialogBinding2(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for dialog_barcode is invalid. Received: ", tag));
                    case 6:
                        if ("layout/dialog_barcode_small_0".equals(tag)) {
                            return new BarcodeDialogBinding3(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for dialog_barcode_small is invalid. Received: ", tag));
                    case 7:
                        if ("layout/dialog_base_spinner_0".equals(tag)) {
                            // dialog_base_spinner builds SpinnerDialogBinding2.
                            return new SpinnerDialogBinding2(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for dialog_base_spinner is invalid. Received: ", tag));
                    case 8:
                        if ("layout/dialog_bottom_aurora_0".equals(tag)) {
                            return new BottomAuroraDialogBinding2(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for dialog_bottom_aurora is invalid. Received: ", tag));
                    case 9:
                        if ("layout/dialog_bottom_personal_0".equals(tag)) {
                            // dialog_bottom_personal builds PersonalOptionDialogBinding.
                            return new PersonalOptionDialogBinding(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for dialog_bottom_personal is invalid. Received: ", tag));
                    case 10:
                        if ("layout/dialog_bottom_prepaid_card_0".equals(tag)) {
                            return new BottomPrepaidCardDialogBinding(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for dialog_bottom_prepaid_card is invalid. Received: ", tag));
                    case 11:
                        if ("layout/dialog_bottom_purple_card_0".equals(tag)) {
                            return new BottomPurpleCardDialogBinding2(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for dialog_bottom_purple_card is invalid. Received: ", tag));
                    case 12:
                        if ("layout/dialog_bottom_purple_pet_0".equals(tag)) {
                            return new BottomPurplePetBinding2(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for dialog_bottom_purple_pet is invalid. Received: ", tag));
                    case 13:
                        if ("layout/dialog_bottom_select_coupon_0".equals(tag)) {
                            // dialog_bottom_select_coupon builds CouponDialogBinding3, while
                            // dialog_coupon (16) builds CouponDialogBinding.
                            return new CouponDialogBinding3(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for dialog_bottom_select_coupon is invalid. Received: ", tag));
                    case 14:
                        if ("layout/dialog_bottom_select_store_0".equals(tag)) {
                            // dialog_bottom_select_store builds StoreSearchBinding, distinct from
                            // the StoreSearchBinding2 built for fragment_store.
                            return new StoreSearchBinding(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for dialog_bottom_select_store is invalid. Received: ", tag));
                    case 15:
                        if ("layout/dialog_common_0".equals(tag)) {
                            return new CommonDialogBinding2(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for dialog_common is invalid. Received: ", tag));
                    case 16:
                        if ("layout/dialog_coupon_0".equals(tag)) {
                            return new CouponDialogBinding(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for dialog_coupon is invalid. Received: ", tag));
                    case 17:
                        if ("layout/dialog_coupon_detail_0".equals(tag)) {
                            return new CouponDetailDialogBinding(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for dialog_coupon_detail is invalid. Received: ", tag));
                    case 18:
                        if ("layout/dialog_date_picker_0".equals(tag)) {
                            // dialog_date_picker builds DateModifyDialogBindingImpl, while
                            // dialog_receipt_date_picker (26) builds ReceiptDateDialogBinding2.
                            return new DateModifyDialogBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for dialog_date_picker is invalid. Received: ", tag));
                    case 19:
                        if ("layout/dialog_favorites_0".equals(tag)) {
                            return new FavoritesDialogBinding2(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for dialog_favorites is invalid. Received: ", tag));
                    case 20:
                        if ("layout/dialog_loading_0".equals(tag)) {
                            // dialog_loading builds LoadingImageBinding.
                            return new LoadingImageBinding(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for dialog_loading is invalid. Received: ", tag));
                    case 21:
                        if ("layout/dialog_option_duplicate_0".equals(tag)) {
                            return new OptionDuplicateDialogBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for dialog_option_duplicate is invalid. Received: ", tag));
                    case 22:
                        if ("layout/dialog_option_select_0".equals(tag)) {
                            return new OptionSelectDialogBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for dialog_option_select is invalid. Received: ", tag));
                    case 23:
                        if ("layout/dialog_order_prepaid_0".equals(tag)) {
                            return new BottomOrderPrepaidDialogBinding(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for dialog_order_prepaid is invalid. Received: ", tag));
                    case 24:
                        if ("layout/dialog_pet_0".equals(tag)) {
                            return new PetDialogBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for dialog_pet is invalid. Received: ", tag));
                    case 25:
                        if ("layout/dialog_prepaid_lost_0".equals(tag)) {
                            return new PrepaidLostDialogBinding2(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for dialog_prepaid_lost is invalid. Received: ", tag));
                    case 26:
                        if ("layout/dialog_receipt_date_picker_0".equals(tag)) {
                            return new ReceiptDateDialogBinding2(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for dialog_receipt_date_picker is invalid. Received: ", tag));
                    case 27:
                        if ("layout/dialog_select_picture_0".equals(tag)) {
                            return new SelectPictureBinding2(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for dialog_select_picture is invalid. Received: ", tag));
                    case 28:
                        if ("layout/dialog_store_0".equals(tag)) {
                            return new StoreDialogBinding2(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for dialog_store is invalid. Received: ", tag));
                    case 29:
                        if ("layout/dialog_store_search_0".equals(tag)) {
                            return new StoreSearchDialogBinding2(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for dialog_store_search is invalid. Received: ", tag));
                    case 30:
                        if ("layout/fragment_barcode_scan_0".equals(tag)) {
                            return new BarcodeScanBinding(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_barcode_scan is invalid. Received: ", tag));
                    case 31:
                        if ("layout/fragment_basket_0".equals(tag)) {
                            // fragment_basket builds BasketBindingImpl.
                            return new BasketBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_basket is invalid. Received: ", tag));
                    case 32:
                        if ("layout/fragment_card_0".equals(tag)) {
                            return new CardFragmentBinding2(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_card is invalid. Received: ", tag));
                    case 33:
                        if ("layout/fragment_certification_0".equals(tag)) {
                            return new CertificationBinding2(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_certification is invalid. Received: ", tag));
                    case 34:
                        if ("layout/fragment_coupon_0".equals(tag)) {
                            return new CouponBinding2(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_coupon is invalid. Received: ", tag));
                    case 35:
                        if ("layout/fragment_coupon_add_0".equals(tag)) {
                            return new CouponAddBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_coupon_add is invalid. Received: ", tag));
                    case 36:
                        if ("layout/fragment_coupon_finish_0".equals(tag)) {
                            return new CouponFinishBinding2(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_coupon_finish is invalid. Received: ", tag));
                    case 37:
                        if ("layout/fragment_coupon_gift_0".equals(tag)) {
                            return new CouponGiftBinding2(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_coupon_gift is invalid. Received: ", tag));
                    case 38:
                        if ("layout/fragment_coupon_history_0".equals(tag)) {
                            return new CouponHistoryBinding2(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_coupon_history is invalid. Received: ", tag));
                    case 39:
                        if ("layout/fragment_crew_0".equals(tag)) {
                            // fragment_crew builds CrewAddBinding.
                            return new CrewAddBinding(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_crew is invalid. Received: ", tag));
                    case 40:
                        if ("layout/fragment_faq_0".equals(tag)) {
                            return new FaqBinding2(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_faq is invalid. Received: ", tag));
                    case 41:
                        if ("layout/fragment_favorites_0".equals(tag)) {
                            return new FavoritesFragmentBinding(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_favorites is invalid. Received: ", tag));
                    case 42:
                        if ("layout/fragment_favorites_add_0".equals(tag)) {
                            // fragment_favorites_add builds FavoritesAddBinding2, and
                            // fragment_question_product (95) builds FavoritesAddBinding4.
                            return new FavoritesAddBinding2(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_favorites_add is invalid. Received: ", tag));
                    case 43:
                        if ("layout/fragment_favorites_detail_0".equals(tag)) {
                            // fragment_favorites_detail builds OrderDetailBindingImpl and
                            // fragment_favorites_modify (44) builds
                            // OrderDetailActivityBindingImpl.
                            return new OrderDetailBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_favorites_detail is invalid. Received: ", tag));
                    case 44:
                        if ("layout/fragment_favorites_modify_0".equals(tag)) {
                            return new OrderDetailActivityBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_favorites_modify is invalid. Received: ", tag));
                    case 45:
                        if ("layout/fragment_find_0".equals(tag)) {
                            return new FindFragmentBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_find is invalid. Received: ", tag));
                    case 46:
                        if ("layout/fragment_gift_0".equals(tag)) {
                            return new GiftBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_gift is invalid. Received: ", tag));
                    case 47:
                        if ("layout/fragment_gift_add_0".equals(tag)) {
                            return new GiftAddBinding2(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_gift_add is invalid. Received: ", tag));
                    case 48:
                        if ("layout/fragment_gift_detail_0".equals(tag)) {
                            return new GiftDetailBinding2(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_gift_detail is invalid. Received: ", tag));
                    case 49:
                        if ("layout/fragment_gift_finish_0".equals(tag)) {
                            return new GiftFinishBinding2(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_gift_finish is invalid. Received: ", tag));
                    case 50:
                        if ("layout/fragment_gift_history_0".equals(tag)) {
                            // Index 50, the last case of block 0; the next index, 51, is handled
                            // by the block 1 switch.
                            return new GiftHistoryBinding2(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_gift_history is invalid. Received: ", tag));
                    // Cases 1 to 50 are all present, so this default is reached only if the table
                    // gains an index in that range without a matching case.
                    default:
                        return null;
                }
            }
            // (index − 1) / 50 = 1 for indices 51 through 100.
            if (block == 1) {
                switch (layoutIndex) {
                    case 51:
                        if ("layout/fragment_gift_send_0".equals(tag)) {
                            // fragment_gift_send at 51 is the first case of block 1.
                            return new GiftSendBinding2(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_gift_send is invalid. Received: ", tag));
                    case 52:
                        if ("layout/fragment_gift_send_prepaid_0".equals(tag)) {
                            return new GiftSendPrepaidBinding2(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_gift_send_prepaid is invalid. Received: ", tag));
                    case 53:
                        if ("layout/fragment_group_0".equals(tag)) {
                            return new GroupBinding2(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_group is invalid. Received: ", tag));
                    case 54:
                        if ("layout/fragment_home_0".equals(tag)) {
                            return new HomeBinding2(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_home is invalid. Received: ", tag));
                    case 55:
                        if ("layout/fragment_image_0".equals(tag)) {
                            return new ImageViewBinding(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_image is invalid. Received: ", tag));
                    case 56:
                        if ("layout/fragment_info_0".equals(tag)) {
                            return new InfoBinding(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_info is invalid. Received: ", tag));
                    case 57:
                        if ("layout/fragment_join_0".equals(tag)) {
                            // fragment_join builds JoinActivityBinding and fragment_login (58)
                            // builds LoginActivityBinding.
                            return new JoinActivityBinding(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_join is invalid. Received: ", tag));
                    case 58:
                        if ("layout/fragment_login_0".equals(tag)) {
                            return new LoginActivityBinding(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_login is invalid. Received: ", tag));
                    case 59:
                        if ("layout/fragment_member_0".equals(tag)) {
                            return new MemberInfoBinding(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_member is invalid. Received: ", tag));
                    case 60:
                        if ("layout/fragment_member_bean_0".equals(tag)) {
                            return new MemberBeanBinding2(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_member_bean is invalid. Received: ", tag));
                    case 61:
                        if ("layout/fragment_member_detail_0".equals(tag)) {
                            return new MemberDetailBinding2(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_member_detail is invalid. Received: ", tag));
                    case 62:
                        if ("layout/fragment_member_email_0".equals(tag)) {
                            return new MemberEmailBinding2(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_member_email is invalid. Received: ", tag));
                    case 63:
                        if ("layout/fragment_member_guide_0".equals(tag)) {
                            return new MemberGuideBinding2(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_member_guide is invalid. Received: ", tag));
                    case 64:
                        if ("layout/fragment_member_receipt_0".equals(tag)) {
                            return new MemberReceiptBinding2(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_member_receipt is invalid. Received: ", tag));
                    case 65:
                        if ("layout/fragment_more_0".equals(tag)) {
                            // fragment_more builds FragmentMoreBinding.
                            return new FragmentMoreBinding(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_more is invalid. Received: ", tag));
                    case 66:
                        if ("layout/fragment_order_0".equals(tag)) {
                            return new OrderBinding2(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_order is invalid. Received: ", tag));
                    case 67:
                        if ("layout/fragment_order_detail_0".equals(tag)) {
                            return new OrderDetailBinding2(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_order_detail is invalid. Received: ", tag));
                    case 68:
                        if ("layout/fragment_order_history_0".equals(tag)) {
                            return new OrderHistoryBinding2(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_order_history is invalid. Received: ", tag));
                    case 69:
                        if ("layout/fragment_order_payment_0".equals(tag)) {
                            // fragment_order_payment builds FragmentOrderPaymentBinding, and
                            // fragment_payment_detail (70) builds PaymentDetailFragmentBinding.
                            return new FragmentOrderPaymentBinding(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_order_payment is invalid. Received: ", tag));
                    case 70:
                        if ("layout/fragment_payment_detail_0".equals(tag)) {
                            return new PaymentDetailFragmentBinding(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_payment_detail is invalid. Received: ", tag));
                    case 71:
                        if ("layout/fragment_payment_finish_0".equals(tag)) {
                            // fragment_payment_finish builds PaymentDetailBindingImpl, a different
                            // class from the one built for fragment_payment_detail just above.
                            return new PaymentDetailBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_payment_finish is invalid. Received: ", tag));
                    case 72:
                        if ("layout/fragment_payment_web_0".equals(tag)) {
                            return new PaymentWebBinding2(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_payment_web is invalid. Received: ", tag));
                    case 73:
                        if ("layout/fragment_pet_0".equals(tag)) {
                            return new PetBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_pet is invalid. Received: ", tag));
                    case 74:
                        if ("layout/fragment_pet_account_delete_0".equals(tag)) {
                            return new PetAccountDeleteBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_pet_account_delete is invalid. Received: ", tag));
                    case 75:
                        if ("layout/fragment_pet_add_0".equals(tag)) {
                            return new FragmentPetAddBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_pet_add is invalid. Received: ", tag));
                    case 76:
                        if ("layout/fragment_pet_add_account_0".equals(tag)) {
                            return new PetAddAccountBinding2(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_pet_add_account is invalid. Received: ", tag));
                    case 77:
                        if ("layout/fragment_pet_add_account_complete_0".equals(tag)) {
                            return new PetAddAccountCompleteBinding2(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_pet_add_account_complete is invalid. Received: ", tag));
                    case 78:
                        if ("layout/fragment_pet_add_account_consent_0".equals(tag)) {
                            return new PetAddAccountConsentBinding2(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_pet_add_account_consent is invalid. Received: ", tag));
                    case 79:
                        if ("layout/fragment_pet_history_0".equals(tag)) {
                            return new PetHistoryBinding2(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_pet_history is invalid. Received: ", tag));
                    case 80:
                        if ("layout/fragment_pet_hy_0".equals(tag)) {
                            // fragment_pet_hy builds PetCashbackBinding.
                            return new PetCashbackBinding(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_pet_hy is invalid. Received: ", tag));
                    case 81:
                        if ("layout/fragment_pet_modify_0".equals(tag)) {
                            return new PetModifyBinding2(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_pet_modify is invalid. Received: ", tag));
                    case 82:
                        if ("layout/fragment_prepaid_add_0".equals(tag)) {
                            return new PrepaidAddBinding2(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_prepaid_add is invalid. Received: ", tag));
                    case 83:
                        if ("layout/fragment_prepaid_add_caution_0".equals(tag)) {
                            return new PrepaidAddCautionBinding2(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_prepaid_add_caution is invalid. Received: ", tag));
                    case 84:
                        if ("layout/fragment_prepaid_charge_0".equals(tag)) {
                            return new PrepaidChargeBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_prepaid_charge is invalid. Received: ", tag));
                    case 85:
                        if ("layout/fragment_prepaid_event_0".equals(tag)) {
                            return new PrepaidEventBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_prepaid_event is invalid. Received: ", tag));
                    case 86:
                        if ("layout/fragment_prepaid_finish_0".equals(tag)) {
                            return new PrepaidFinishBinding2(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_prepaid_finish is invalid. Received: ", tag));
                    case 87:
                        if ("layout/fragment_prepaid_history_0".equals(tag)) {
                            return new PrepaidHistoryBinding2(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_prepaid_history is invalid. Received: ", tag));
                    case 88:
                        if ("layout/fragment_prepaid_lost_0".equals(tag)) {
                            return new FragmentPrepaidLostBinding(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_prepaid_lost is invalid. Received: ", tag));
                    case 89:
                        if ("layout/fragment_prepaid_transfer_0".equals(tag)) {
                            // PrepaidTransferBindingImpl is imported from the databinding package,
                            // unlike the other binding classes, which come from app.databinding.
                            return new PrepaidTransferBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_prepaid_transfer is invalid. Received: ", tag));
                    case 90:
                        if ("layout/fragment_promotion_0".equals(tag)) {
                            return new PromotionBinding2(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_promotion is invalid. Received: ", tag));
                    case 91:
                        if ("layout/fragment_purple_order_0".equals(tag)) {
                            return new PurpleOrderBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_purple_order is invalid. Received: ", tag));
                    case 92:
                        if ("layout/fragment_question_0".equals(tag)) {
                            return new QuestionBinding2(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_question is invalid. Received: ", tag));
                    case 93:
                        if ("layout/fragment_question_add_0".equals(tag)) {
                            return new QuestionAddBinding2(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_question_add is invalid. Received: ", tag));
                    case 94:
                        if ("layout/fragment_question_answer_0".equals(tag)) {
                            return new QuestionAnswerBinding2(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_question_answer is invalid. Received: ", tag));
                    case 95:
                        if ("layout/fragment_question_product_0".equals(tag)) {
                            // fragment_question_product builds FavoritesAddBinding4.
                            return new FavoritesAddBinding4(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_question_product is invalid. Received: ", tag));
                    case 96:
                        if ("layout/fragment_receipt_0".equals(tag)) {
                            return new ReceiptSearchBinding(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_receipt is invalid. Received: ", tag));
                    case 97:
                        if ("layout/fragment_receipt_web_0".equals(tag)) {
                            return new ReceiptWebBinding2(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_receipt_web is invalid. Received: ", tag));
                    case 98:
                        if ("layout/fragment_simple_goods_order_0".equals(tag)) {
                            return new SimpleGoodsOrderBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_simple_goods_order is invalid. Received: ", tag));
                    case 99:
                        if ("layout/fragment_simple_goods_order_detail_0".equals(tag)) {
                            return new SimpleGoodsOrderDetailBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_simple_goods_order_detail is invalid. Received: ", tag));
                    case 100:
                        if ("layout/fragment_simple_goods_order_payment_0".equals(tag)) {
                            // Index 100 is the last case of block 1, since 99 / 50 = 1.
                            return new SimpleGoodsOrderPaymentBinding2(component, view);
                        }
                        throw new IllegalArgumentException(p_2.r("The tag for fragment_simple_goods_order_payment is invalid. Received: ", tag));
                    default:
                        // Cases 51 to 100 are all present, so this default is reached only if the
                        // table gains an unmatched index in that range.
                        return null;
                }
            }
            // Indices 101 to 150 give block 2, and the result of the delegate is returned as is,
            // including its null for an unmatched index.
            if (block == 2) {
                return bindFragmentAndIncludeLayouts(component, view, layoutIndex, tag);
            }
            // Indices 151 to 200 give block 3. With the table topping out at 193, every index that
            // arrives here has a case.
            if (block == 3) {
                return bindItemLayouts(component, view, layoutIndex, tag);
            }
        }
        // Reached for an id missing from the table and for any index whose block is 4 or higher.
        // No tag check is done on this path.
        return null;
    }

    /**
     * Overload for a layout given as several views. It never builds a binding. It returns null
     * when views is empty, when layoutId is not in the table, or when the first view has a tag. It
     * throws "view must have a tag" only for a known layout whose first view is untagged.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The conditions are evaluated left to right and stop at the first true one, so views[0]
        // is read only after the length check has shown the array is non-empty. Moving the tag
        // test first would throw ArrayIndexOutOfBoundsException on an empty array.
        if (views.length == 0 || layoutIdMap.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Only the first view's tag is inspected; tags on the remaining views play no part in the
        // outcome.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * No binding in the app is looked up by its tag alone (DataBindingUtil.bind on an unknown
     * view), so no tag names a layout here.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returns 0 for every tag, including null. Nothing here reads layoutIdMap, so adding a
        // layout to the table does not change this result.
        return 0;
    }

    /**
     * The app's bindings use numeric variable ids only, so no id has a name to report.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Gives null for every localId, including 0 and negative values.
        return null;
    }

    /**
     * Builds a new list on every call holding one newly created mapper. The capacity of 1 matches
     * that single entry.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        // Written fully qualified because the androidx class has the same simple name,
        // DataBinderMapperImpl, as the class declared here. An import of it would clash with this
        // class's own name.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // The caller receives a mutable ArrayList. Changing it does not affect later calls, which
        // each build their own list.
        return result;
    }
}
