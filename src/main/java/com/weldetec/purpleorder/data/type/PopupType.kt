/*
 * Holds a fixed catalogue of dialog texts as enum constants, each bundling a title, a message
 * body, a confirm-button label, a cancel-button label and an isCancel flag. All five are set once
 * in the constructor call. message is the only var, so code may overwrite it, and because each
 * constant is a single process-wide instance, the new text stays for every later reader of that
 * constant. Messages mark line breaks mostly with <br> and sometimes carry <font> or <b> tags, a
 * few use \n instead, and entries holding %s need format arguments from the caller.
 */
package com.weldetec.purpleorder.data.type

/**
 * Every constant passes all five arguments by position in this order, so adding a parameter
 * without a default means editing each entry. isCancel is set apart from cancel: many entries with
 * isCancel false still carry a label such as 취소, while a few carry an empty cancel string.
 */
enum class PopupType(
    val title: String,
    var message: String,
    val confirm: String,
    val cancel: String,
    val isCancel: Boolean
) {
    /**
     * The generic error entry, with a single flag value of false even though a cancel label is
     * supplied.
     */
    UNKNOWN("알림", "알수없는 오류<br>관리자에게 문의해주세요.", "확인", "취소", false),

    /**
     * VERSION_LAST and VERSION_NEW share a title and both set isCancel to true, but VERSION_NEW
     * uses the yes/no labels 예/아니오 instead of 확인/취소.
     */
    VERSION_LAST("업데이트", "보다 더 나은 서비스 이용을 위하여<br>최신버전 업데이트가 필요합니다.", "확인", "취소", true),
    VERSION_NEW("업데이트", "새로운 버전이 출시되었습니다.<br>업데이트 하시겠습니까?", "예", "아니오", true),

    /**
     * DEFAULT carries no text of its own, so anything shown with it has to come from an assignment
     * to message, and that assignment remains on the constant afterwards.
     */
    DEFAULT("알림", "", "확인", "취소", false),

    //아이디&비밀번호 찾기
    FIND_ID_CONFIRM("아이디 중복확인", "사용가능한 아이디입니다.", "확인", "취소", false),
    FIND_ID_DUPLICATE("아이디 중복확인", "이미 사용중인 아이디입니다.<br>다른 아이디로 설정해주세요.", "확인", "취소", false),
    /**
     * The <br><br> pair leaves a blank line between the two sentences, a pattern several later
     * entries repeat.
     */
    FIND_ID_EMPTY("알림", "입력하신 아이디로 회원정보가<br>존재하지 않습니다.<br><br>다시한번 정확히 확인 후 입력해 주세요.", "확인", "취소", false),
    FIND_ID_FINISH("알림", "아이디 찾기를 완료하였습니다.", "확인", "취소", false),

    FIND_PASS_EMPTY("알림", "인증정보와 일치하는 아이디가 없습니다.", "확인", "취소", false),
    FIND_PASS_DUPLICATE("아이디 입력오류", "인증정보와 다른 아이디입니다.", "확인", "취소", false),
    FIND_INPUT_PASS("비밀번호 설정오류", "비밀번호 확인 후 진행해 주세요.", "확인", "취소", false),

    //로그인
    LOGIN_INPUT_ID_EMPTY("아이디/비밀번호 오류", "아이디를 확인해 주세요", "확인", "취소", false),
    LOGIN_INPUT_PASS_EMPTY("아이디/비밀번호 오류", "비밀번호를 확인해 주세요.", "확인", "취소", false),
    /**
     * Unlike the surrounding login entries this one sets isCancel to true, giving it a two-choice
     * form.
     */
    LOGIN_AUTH("알림", "새로운 디바이스로 로그인하여,<br> 본인인증을 진행합니다.", "확인", "취소", true),
    LOGIN_AUTH_FAIL("알림", "가입자 본인의 인증정보가 필요합니다.", "확인", "취소", false),
    LOGIN_AUTH_SUCCESS("알림", "인증되었습니다.", "확인", "취소", false),
    /**
     * The only login entry with a custom confirm label instead of 확인.
     */
    LOGIN("카페모아 회원전용 서비스", "로그인이 필요한 서비스입니다.<br>지금 로그인 하시겠습니까?", "로그인/회원가입", "취소", true),

    //회원가입
    JOIN_ID_CHECK("아이디 입력오류", "사용 가능한 아이디 입니다.<br>%s", "확인", "취소", false),
    JOIN_INPUT_ID_EMPTY("아이디 입력오류", "아이디 입력 후 진행해 주세요.", "확인", "취소", false),
    JOIN_INPUT_ID_CHECK("아이디 입력오류", "아이디 중복확인을 진행해 주세요.", "확인", "취소", false),
    /**
     * This entry breaks lines with \n rather than <br>. The 6 to 25 character rule it states is
     * only text, and nothing in this enum checks input against it.
     */
    JOIN_INPUT_ID_VALID("아이디 입력오류", "6~25자의 영문 소문자, 숫자의\n조합만 사용 가능합니다.", "확인", "취소", false),
    JOIN_INPUT_PASS("비밀번호 설정오류", "비밀번호를 입력 후 진행주세요.", "확인", "취소", false),
    JOIN_INPUT_PASS_DUPLICATE("비밀번호 설정오류", "비밀번호가 서로 다릅니다.<br>다시 입력해주세요.", "확인", "취소", false),
    /**
     * States the 8 to 20 character password rule as text only; the rule itself is not enforced
     * here.
     */
    JOIN_INPUT_PASS_VALID("비밀번호 설정오류", "영문, 숫자, 특수기호를 포함하여<br>8~20자로 설정해 주세요.", "확인", "취소", false),
    JOIN_INPUT_EMAIL("이메일 입력오류", "올바른 이메일 형식이 아닙니다.", "확인", "취소", false),

    //증빙서류 관련 알럿 메세지
    JOIN_INPUT_RECEIPT_PHONE("휴대폰번호 입력 오류", "현금영수증 발행용 휴대폰 번호를 확인해 주세요.", "확인", "취소", false),
    JOIN_INPUT_RECEIPT_CARD("카드번호 입력 오류", "현금영수증 발행용 카드 번호를 확인해 주세요.", "확인", "취소", false),
    JOIN_INPUT_RECEIPT_ENTERPRISE("사업자 등록번호 입력 오류", "사업자 등록번호를 확인해 주세요.", "확인", "취소", false),
    /**
     * The general cash-receipt error, sitting beside the phone, card and business-number variants
     * above it.
     */
    JOIN_INPUT_RECEIPT("입력오류", "현금영수증 발행정보를 확인해주세요.", "확인", "취소", false),

    TERMS_JOIN("약관동의필요", "카페모아 가입을 위해<br>필수 회원약관에 동의해주세요.", "확인", "취소", false),
    TERMS_LOGIN("약관동의필요", "카페모아앱을 이용하기 위해서<br>필수 회원약관에 동의해 주세요.", "확인", "취소", false),

    //마이페이지

    MEMBER_CHANGE_PHONE("휴대폰번호 변경완료", "휴대폰번호 변경을 완료하였습니다.", "확인", "취소", false),
    MEMBER_CHANGE_PASS("비밀번호 변경완료", "비밀번호 변경을 완료하였습니다.", "확인", "취소", false),
    MEMBER_CHANGE_FAIL("인증실패", "가입자 본인의 인증정보가 필요합니다.", "확인", "취소", false),

    //환경설정
    CHANGE_PUSH_ON("설정변경완료", "푸시알림을 설정하였습니다.<br>카페모아에서 제공하는 다양한 혜택을<br>실시간으로 안내받으실 수 있습니다.", "푸시알람끄기", "취소", true),
    /**
     * The confirm label here is the push-off action itself, not a plain 확인. CHANGE_PUSH_ON above
     * uses the same label.
     */
    CHANGE_PUSH_OFF("설정변경", "푸시알림을 미설정하시면<br>퍼플오더 주문진행상황에 대한<br>알람을 받으실 수 없습니다.", "푸시알람끄기", "취소", true),
    CHANGE_PUSH_OFF_FINISH("설정변경완료", "푸시알림을 미설정상태로<br>변경하였습니다.", "확인", "취소", false),

    CHANGE_LOCATION_ON("설정변경완료", "위치정보서비스 이용약관에<br>동의하였습니다.<br>퍼플오더 및 카페모아 앱의 다양한 기능을<br>사용하실 수 있습니다.", "확인", "취소", true),
    CHANGE_LOCATION_OFF("설정변경", "위치정보서비스 이용약관이 동의하지<br>않으시면 퍼플오더 및 카페모아 앱의<br>주요기능을 사용하실 수 없습니다.", "확인", "취소", true),
    CHANGE_LOCATION_OFF_FINISH("설정변경완료", "위치정보서비스 이용약관을<br>동의하지 않음 상태로 설정하였습니다.", "확인", "취소", false),

    /**
     * The %s after 알림수단 takes the notification channel name, while CHANGE_TERMS_OFF hardcodes SMS
     * and needs no argument.
     */
    CHANGE_TERMS_ON("설정변경완료", "카페모아 멤버스 프로모션과 이벤트알림<br>수신에 동의하였습니다.<br><br>알림수단 : %s", "확인", "취소", false),
    CHANGE_TERMS_OFF("설정변경완료", "카페모아 멤버스 프로모션과 이벤트알림<br>수신을 거부상태로 변경하였습니다.<br><br>알림수단 : SMS", "확인", "취소", false),
    //Setting
    WITHDRAWAL_1("회원탈퇴 유의사항", "회원탈퇴는 진행 중인 결제 건이 없거나 사용 가능한 카페모아카드 잔액이나 e-Gift가 없어야 가능합니다.", "확인", "취소", true),
    WITHDRAWAL_2("회원탈퇴 유의사항", "회원탈퇴 시 삭제한 카페모아카드는 계정에서 삭제된 상태에서도 사용 가능하지만 멤버십 혜택은 받으실 수 없습니다.", "확인", "취소", true),
    WITHDRAWAL_3("회원탈퇴 유의사항", "회원탈퇴 시 멤버십에서 제공된 쿠폰, 스탬프, 콩, 펫정보는 모두 소멸되며 탈퇴 이후 되돌릴 수 없습니다.", "확인", "취소", true),
    WITHDRAWAL_4("회원탈퇴 유의사항", "부정사용을 막기위해 회원탈퇴일로부터 30일 이후 회원가입이 가능합니다.", "확인", "취소", true),
    /**
     * Shares its title with the four numbered WITHDRAWAL entries and, like them, sets isCancel to
     * true.
     */
    WITHDRAWAL_LAST("회원탈퇴 유의사항", "그래도 탈퇴하시겠습니까?", "확인", "취소", true),

    //회원가입
    CERTIFICATION_JOIN("회원가입이 완료된 인증정보", "인증하신 정보로 가입된 아이디가 존재합니다.", "확인", "취소", false),
    /**
     * PASS_CHANGE and PHONE_CHANGE both announce a move to an authentication page and set isCancel
     * to true.
     */
    PASS_CHANGE("인증 필요", "비밀번호 변경을 하시려면 인증이 필요합니다.<br>인증페이지로 이동합니다.", "확인", "취소", true),
    PHONE_CHANGE("인증 필요", "휴대폰 번호를 변경하려면 인증이<br>필요합니다. 인증페이지로 이동합니다.", "확인", "취소", true),

    /**
     * Completion notices such as this one and RECEIPT_CHANGE still set isCancel to true, unlike
     * most finish messages in this enum.
     */
    EMAIL_CHANGE("변경하기", "이메일 변경이 완료되었습니다.", "확인", "취소", true),
    RECEIPT_CHANGE("변경하기", "현금영수증 발행설정이 변경되었습니다.", "확인", "취소", true),
    /**
     * The arrow sequence in the message is literal guidance text, and the confirm label is set to
     * 설정하기.
     */
    NOTICE_SETTING("변경하기", "푸시알림 설정을 변경하시려면<br>아래와 같은 순서로 변경이 가능합니다.<br><br>설정하기 -> 알림 -> 알림 허용", "설정하기", "취소", true),

    //회원탈퇴
    CUSTOMER_DELETE("회원탈퇴", "탈퇴가 완료되었습니다.", "확인", "취소", false),

    //스캔 및 공통
    SCAN_BARCODE_READ_FAIL("알림", "영수증 인식에 실패하였습니다.<br>영수증 바코드를 다시한번 확인해주세요.", "확인", "취소", false),

    //FAQ
    FAQ_SEARCH_EMPTY("알림", "검색된 FAQ가 없습니다.", "확인", "취소", false),

    //펫

    PET_NAME("알림", "펫 이름을 입력해 주세요.", "확인", "취소", false),
    /**
     * PET_NAME through PET_ICON are single-button prompts for missing pet form fields.
     */
    PET_BIRTH("알림", "생년월일 선택해 주세요.", "확인", "취소", false),
    PET_KIND_SELECT("알림", "품종을 선택해 주세요.", "확인", "취소", false),
    PET_KIND("알림", "품종을 입력해 주세요.", "확인", "취소", false),
    PET_ICON("알림", "아이콘을 선택해 주세요.", "확인", "취소", false),
    PET_DELETE("펫 삭제", "선택한 펫 정보를 삭제하시겠습니까?", "확인", "취소", true),
    PET_ADD_FAIL("펫 등록", "펫 정보 등록에 실패하였습니다.", "확인", "취소", false),
    PET_ADD_FINISH("펫 등록", "펫 정보 등록이 완료되었습니다.", "확인", "취소", false),
    PET_DELETE_FINISH("펫 삭제", "삭제가 완료되었습니다.", "확인", "취소", false),
    PET_DELETE_FAIL("펫 등록", "펫 삭제에 실패하였습니다.<br>잠시 후 다시 이용해 주세요.", "확인", "취소", false),
    PET_MODIFY_FINISH("펫 수정", "펫 정보 수정이 완료되었습니다.", "확인", "취소", false),
    /**
     * The limit of 3 appears only inside the message text.
     */
    PET_FAIL_ADD_OVER("펫 수정", "퍼플펫 3마리 등록 초과", "확인", "취소", false),
    PET_FAIL_NUMBER_OVER("펫 수정", "펫민번호 시리얼 번호 생성 한도 초과", "확인", "취소", false),
    /**
     * The three PET_PROMOTION entries differ only in message; all are yes/no confirmations with
     * isCancel true.
     */
    PET_PROMOTION_0001("알림", "충전프로모션에<br>참여하시겠습니까?", "확인", "취소", true),
    PET_PROMOTION_0002("알림", "이벤트에<br>참여하시겠습니까?", "확인", "취소", true),
    PET_PROMOTION_0003("알림", "도그어스 체험 이벤트에<br>응모가능합니다.<br>응모하러 가시겠습니까?", "확인", "취소", true),
    PET_EMPTY("알림", "등록된 펫이 없습니다.<br>펫을 등록해주세요.", "확인", "취소", false),

    /**
     * The longest message here, spanning nine <br> breaks with no placeholder.
     */
    PET_BANK_COMPLETE("알림", "펫시백 서비스 가입승인이 완료되었습니다.<br>등록된 계좌번호는<br>메인 > 더보기 > 설정에서<br>확인해주세요.<br>승인 완료 후에는 수정이 불가하오니<br>참고해주세요.<br>※승인 완료는 매월 1~10일 사이에 진행됩니다.<br>(문의 1500-0000)", "확인", "취소", false),
    PET_BANK_EMPTY_BANK("안내", "은행명을 선택해주세요.", "확인", "취소", false),
    PET_BANK_EMPTY_BANK_NUMBER("안내", "계좌번호를 입력해주세요.", "확인", "취소", false),
    PET_BANK_EMPTY_BANK_PRIVATE("안내", "개인정보 수집 및 이용 동의를<br>체크해주세요.", "확인", "취소", false),
    PET_BANK_EMPTY_BANK_PHOTO("안내", "통장 사본 이미지를 등록해주세요.", "확인", "취소", false),
    PET_CASHBACK_PREV("안내", "이전 적립 금액이 없습니다.", "확인", "취소", false),
    PET_CASHBACK_NEXT("안내", "최신 내역입니다.", "확인", "취소", false),

    /**
     * The message ends with a trailing space that is kept as part of the text.
     */
    PET_CASHBACK_DELETE("안내", "펫시백 서비스를 탈퇴하시겠습니까? ", "확인", "취소", true),
    PET_CASHBACK_DELETE_AGREE("안내", "탈퇴 동의 체크박스를 선택해주세요.", "확인", "취소", false),
    PET_CASHBACK_DELETE_ETC("안내", "탈퇴 사유를 작성해주세요.", "확인", "취소", false),


    //PrePaid
    PREPAID_LOST_PASS("알림", "비밀번호를 확인해 주세요.", "확인", "취소", false),
    PREPAID_LOST_FINISH("알림", "분실신고가 완료되었습니다.<br>환불문의는 고객센터로 연락바랍니다.", "확인", "취소", false),
    PREPAID_LOST_FAIL("알림", "분실신고 신청이 실패되었습니다.<br>비밀번호 확인 후 다시 시도해 주세요.", "확인", "취소", false),

    /**
     * The %s sits after a <br>, so the caller's argument is shown on its own line under the
     * question.
     */
    PREPAID_DELETE("카드삭제", "카드를 삭제하시겠습니까?<br>%s", "확인", "취소", true),
    /**
     * A completion notice that still sets isCancel to true.
     */
    PREPAID_DELETE_FINISH("카드삭제", "카드가 삭제되었습니다.", "확인", "취소", true),

    /**
     * PREPAID_CHARGE and PREPAID_ADD share a title and differ only by a space in 충전 금액.
     */
    PREPAID_CHARGE("충전금액선택", "충전금액을 선택해 주세요.", "확인", "취소", false),
    PREPAID_ADD("충전금액선택", "충전 금액을 선택해 주세요.", "확인", "취소", false),
    /**
     * %s takes the charge amount, for example String.format(message, "10,000원") ends the text with
     * 충전금액: 10,000원.
     */
    PREPAID_CHARGE_PAYMENT("결제하기", "카드충전을 진행하시겠습니까?<br>충전금액: %s", "확인", "취소", true),
    PREPAID_CHARGE_CANCEL("취소", "카드 충전을 취소하시겠습니까?", "확인", "취소", true),
    /**
     * The warning sentence is wrapped in an inline font color tag, so it only takes effect where
     * the text is rendered as HTML.
     */
    PREPAID_BUY_CANCEL("취소", "카드 구매를 취소하시겠습니까?<br><font color=\"#EB5454\">구매하신 카드는 삭제처리 됩니다.</font>", "확인", "취소", true),
    /**
     * Here %s comes first and takes the membership name shown before 가입을 취소하시겠습니까.
     */
    PREPAID_BUY_AURORA_CANCEL("취소", "%s 가입을 취소하시겠습니까?<br><font color=\"#EB5454\">구매하신 멤버십은 탈퇴 처리됩니다</font>", "확인", "취소", true),
    PREPAID_CHARGE_CANCEL_FINISH("취소", "카드 충전이 취소되었습니다.", "확인", "취소", false),
    PREPAID_BUY_CANCEL_FINISH("취소", "카드 구매가 취소되었습니다.", "확인", "취소", false),


    /**
     * PREPAID_CHARGE_AUTO_DELETE through PREPAID_CHARGE_AUTO_CHANGE_FINISH set isCancel to true
     * only for the three questions that ask for approval; the others are single-button prompts or
     * notices.
     */
    PREPAID_CHARGE_AUTO_DELETE("알림", "자동충전 설정을 해지 하시겠습니까?", "확인", "취소", true),
    PREPAID_CHARGE_AUTO_DELETE_FINISH("설정하기", "자동충전 설정이 해지되었습니다.", "확인", "취소", false),
    PREPAID_CHARGE_AUTO("선택", "자동충전 금액을 선택해 주세요.", "확인", "취소", false),
    PREPAID_CHARGE_IS_AUTO("설정하기", "자동충전을 설정해 주세요.", "확인", "취소", false),
    PREPAID_CHARGE_AUTO_TYPE("선택", "충전방식을 선택해 주세요.", "확인", "취소", false),
    PREPAID_CHARGE_AUTO_PRICE("선택", "잔액기준 금액을 선택해 주세요.", "확인", "취소", false),
    PREPAID_CHARGE_AUTO_MONTH("선택", "충전일을 선택해 주세요.", "확인", "취소", false),
    PREPAID_CHARGE_AUTO_SETTING("설정하기", "자동충전을 설정하시겠습니까?", "확인", "취소", true),
    PREPAID_CHARGE_AUTO_CHANGE("설정하기", "자동충전 설정을 변경하시겠습니까?", "확인", "취소", true),
    PREPAID_CHARGE_AUTO_SETTING_FINISH("설정하기", "자동충전 설정이 완료되었습니다.", "확인", "취소", false),
    PREPAID_CHARGE_AUTO_CHANGE_FINISH("설정하기", "자동충전 설정을 변경하였습니다.", "확인", "취소", false),

    /**
     * Needs three arguments in order: the amount, then the source and target cards around the
     * arrow. For example String.format(message, "5,000원", "A", "B") yields 5,000원을 and A -> B.
     */
    PREPAID_TRANS("잔액이전하기", "아래 카드로 %s을 이전하시겠습니까?<br>%s -> %s", "확인", "취소", true),
    PREPAID_TRANS_PRICE_EMPTY("잔액이전불가", "이전할 수 있는 금액이 없습니다.<br>다른 카드를 선택 해 주세요.", "확인", "취소", false),
    PREPAID_TRANS_SELECT_EMPTY("카드선택필요", "잔액을 보낼 카드와 받을 카드를<br>선택 후 진행해주세요.", "확인", "취소", false),
    /**
     * The limit of 3 cards is only stated in the text.
     */
    PREPAID_SELECT("알림", "선불카드는 3개이상 선택이 불가합니다.", "확인", "취소", false),
    PREPAID_EMPTY("알림", "등록된 선불카드가 없습니다.", "확인", "취소", false),

    PREPAID_ADD_EMPTY_CARD("카드번호오류", "카드번호를 확인해 주세요.", "확인", "취소", false),
    PREPAID_ADD_EMPTY_PIN("PIN번호 오류", "PIN번호를 확인해 주세요.", "확인", "취소", false),
    PREPAID_ADD_AURORA_DATE("알림", "오로라 카드 판매 기간이 아닙니다.", "확인", "취소", false),
    PREPAID_PAY_FAIL("알림", "잔액이 부족하여 충전후 재결제 부탁드립니다.", "확인", "취소", false),

    PREPAID_ADD_AURORA("오로라 멤버스 회원등록 완료", "오로라 멤버스 회원이 되신<br>고객님을 환영합니다.", "확인", "취소", false),

    //Basket
    BASKET_MOVE("장바구니로 이동", "상품을 장바구니에 담았습니다.<br>장바구니로 이동하시겠습니까?", "예", "아니오", true),
    BASKET_DELETE("상품삭제", "선택하신 상품을<br>삭제하시겠습니까?", "예", "아니오", true),
    SELECT_PRODUCT_EMPTY("상품선택필요", "선택된 상품이 없습니다.<br>상품을 선택 후 진행해주세요.", "확인", "취소", false),

    //MyMenu
    FAVORITES_ADD("나만의 메뉴 등록완료", "선택하신 옵션으로 저장되었습니다.<br><br>%s", "확인", "아니오", false),
    FAVORITES_NICK_EMPTY("알림", "별명을 설정해주세요.", "확인", "아니오", false),
    /**
     * Breaks lines with \n and places the offending characters, passed as %s, after a blank line.
     */
    FAVORITES_CONTAIN_EMOJI("알림", "사용할 수 없는 문자가 포함되어 있습니다.\n\n%s", "확인", "아니오", false),

    PRODUCT_DELETE("상품삭제", "상품 삭제를 완료하였습니다.", "확인", "취소", false),

    //쿠폰
    COUPON_EMPTY_CODE("알림", "쿠폰 번호를 확인해 주세요", "확인", "취소", false),
    COUPON_ADD_FINISH("알림", "쿠폰이 등록되었습니다.", "확인", "취소", false),
    /**
     * Holds a %s and asks a question, yet sets isCancel to false, unlike COUPON_CANCEL below.
     */
    COUPON_GIFT("알림", "쿠폰을 선물하시겠습니까?<br><br>%s", "확인", "취소", false),
    COUPON_ADD_FAIL("알림", "등록 가능한 쿠폰이 아닙니다.", "확인", "취소", false),
    COUPON_CANCEL("알림", "쿠폰선물을 취소하시겠습니까?", "확인", "취소", true),
    COUPON_CANCEL_SUCCESS("취소", "선물이 취소되었습니다.", "확인", "취소", false),
    COUPON_CANCEL_FAIL("알림", "선물 취소에 실패하였습니다.", "확인", "취소", false),
    COUPON_EMPTY("알림", "사용가능한 쿠폰이 없습니다.", "확인", "취소", false),
    COUPON_UNUSED("알림", "사용할 수 없는 쿠폰 입니다.", "확인", "취소", false),
    COUPON_UNUSED_GIFT("알림", "결제할 상품금액이 <br>e-gift 상품금액보다 낮아 적용이 불가합니다.", "확인", "취소", false),
    COUPON_EXTENSION_FINISH("유효기간 연장", "유효기간이 연장되었습니다.", "확인", "취소", false),
    COUPON_EXTENSION_FAIL("유효기간 연장", "유효기간 연장에 실패하였습니다.<br>잠시 후 다시 시도해 주세요.", "확인", "취소", false),

    /**
     * A two-choice warning that changing the family-discount setting resets coupons; STORE_COUPON
     * gives the same warning for a store change.
     */
    FAMILY_COUPON("알림", "패밀리 할인 적용 여부 변경 시<br>쿠폰은 초기화됩니다.", "확인", "취소", true),

    //선물
    GIFT_ADD_FINISH("알림", "선물이 등록되었습니다.", "확인", "취소", false),
    GIFT_MESSAGE_EMPTY("알림", "메시지를 입력해주세요.", "확인", "취소", false),
    /**
     * %s takes the prepaid payment name, which the Korean particle (으)로 follows directly.
     */
    GIFT_PAYMENT_PREPAID("알림", "%s(으)로<br>상품결제를 진행하시겠습니까?<br><br>선물 수신자 선택은 결제후 이루어집니다.", "확인", "취소", true),

    /**
     * GIFT_EMPTY_KA_KAO and GIFT_EMPTY_LINE differ only in the named messenger.
     */
    GIFT_EMPTY_KA_KAO("알림", "카카오톡 전송이 불가능합니다.<br>설치 확인 후 다시 시도해 주세요.", "확인", "취소", false),
    GIFT_EMPTY_LINE("알림", "라인 전송이 불가능합니다.<br>설치 확인 후 다시 시도해 주세요.", "확인", "취소", false),
    GIFT_CANCEL("취소", "보내신 선물을 취소하시겠습니까?<br>취소 즉시 선물 사용이 불가능합니다.", "확인", "취소", true),
    GIFT_FAIL("알림", "등록 가능한 선물이 아닙니다.", "확인", "취소", false),
    GIFT_CANCEL_FINISH("취소", "선물이 취소되었습니다.", "확인", "취소", false),
    GIFT_RESEND_MMS("알림", "문자메시지로 선물을 다시 전달하였습니다.", "확인", "취소", false),
    GIFT_DETAIL_FAIL("알림",  "보낸선물의 상세정보를 확인할 수 없습니다<br>잠시 후 다시 시도해 주세요.", "확인", "취소", false),

    SEND_EMPTY_NAME("알림", "받는 사람의 이름을 입력해 주세요.", "확인", "취소", false),
    SEND_EMPTY_PHONE("알림", "받는 사람의 휴대폰 번호를 입력해 주세요.", "확인", "취소", false),
    SEND_VALID_PHONE("알림", "휴대폰 번호를 확인해 주세요", "확인", "취소", false),
    SEND_EMPTY_PRICE("충전금액선택", "충전금액을 선택해 주세요.", "확인", "취소", false),

    STORE_RECENT("매장", "최근 주문한 매장이 없습니다.", "확인", "취소", false),
    STORE_NONE("알림", "매장 정보가 없습니다.", "확인", "취소", false),
    /**
     * %s takes the phone number, which appears after a blank line.
     */
    STORE_TEL("전화걸기", "해당 번호로 전화를<br>연결하시겠습니까?<br><br>%s", "확인", "취소", true),
    STORE_OPEN_CLOSE("알림", "최근 주문한 매장의 영업이 종료되었습니다.", "확인", "취소", false),
    STORE_FAVORITES_ADD("알림", "즐겨찾는 매장에 등록되었습니다.", "확인", "취소", false),
    STORE_FAVORITES_DELETE("알림", "즐겨찾는 매장에서 삭제되었습니다.", "확인", "취소", false),
    /**
     * Uses custom labels on both buttons and bolds its second sentence with a <b> tag.
     */
    STORE_SELECT("매장선택필요", "주문을 진행하시려면 매장선택이 필요합니다.<br><b>지금 매장을 선택 하시겠습니까?</b>", "매장선택하기", "조금 더 둘러보기", true),
    STORE_PERMISSION("알림", "퍼플오더 이용을 위해 설정에서<br> 위치정보 접근을 허용해 주세요.", "확인", "취소", false),
    /**
     * The 3km limit is only stated in the text; no distance is checked here.
     */
    STORE_MAX_DISTANCE("알림", "최대 3km이내의 매장에서만 주문이 가능합니다.", "확인", "취소", false),
    STORE_COUPON("알림", "매장 변경 시<br>쿠폰은 초기화됩니다.", "확인", "취소", true),
    /**
     * TMAP_UNINSTALL is a single-button notice, while TMAP_INSTALL repeats its text and adds a
     * question about the install page, so it sets isCancel to true.
     */
    TMAP_UNINSTALL("길안내 오류", "길안내에 필요한 T map이 설치되지 않는 휴대폰입니다.", "확인", "취소", false),
    TMAP_INSTALL("길안내 오류", "길안내에 필요한 T map이 설치되지 않는 휴대폰입니다.<br><br>설치 페이지로 이동 하시겠습니까?", "확인", "취소", true),

    PACKING_NONE("알림", "포장방법을 선택해 주세요.", "확인", "취소", false),
    /**
     * Both COMPULSORY entries give an empty cancel string along with isCancel false. The second
     * takes the option name as %s.
     */
    COMPULSORY_NONE("알림", "필수 옵션을 선택해 주세요.", "확인", "", false),
    COMPULSORY_OPTION_NAME_NONE("알림", "%s 옵션을 선택해 주세요.", "확인", "", false),
    /**
     * Its message is identical to ORDER_PAYMENT_PERSONAL_CUP, and ORDER_PAYMENT below omits the
     * grey personal-cup note. In all three, %s takes the payment method shown before 으로.
     */
    ORDER_PAYMENT_NEW("주문확인", "%s으로 주문하시겠습니까?<br><br>매장에서 주문을 확인한 후에는<br>변경 또는 취소가 불가합니다.<br><br><font color=\"#bcbcbc\">개인컵을 선택한 경우<br>“픽업대”로 전달해주세요.<br>컵이 전달되지 않거나 컵에 주문한<br>음료를 담을 수 없는 경우<br>주문이 거절될 수 있습니다.</font>", "확인", "취소", true),
    ORDER_PAYMENT("주문확인", "%s으로 주문하시겠습니까?<br><br>매장에서 주문을 확인한 후에는<br>변경 또는 취소가 불가합니다.", "확인", "취소", true),
    ORDER_PAYMENT_PERSONAL_CUP("주문확인", "%s으로 주문하시겠습니까?<br><br>매장에서 주문을 확인한 후에는<br>변경 또는 취소가 불가합니다.<br><br><font color=\"#bcbcbc\">개인컵을 선택한 경우<br>“픽업대”로 전달해주세요.<br>컵이 전달되지 않거나 컵에 주문한<br>음료를 담을 수 없는 경우<br>주문이 거절될 수 있습니다.</font>", "확인", "취소", true),
    /**
     * %s sits mid-sentence, after 예약 변경 및 취소는, and takes the change and cancel terms.
     */
    ORDER_WHOLE_CAKE_PAYMENT("예약확인", "예약 변경 및 취소는<br>%s<br>(수령일 당일 미 수령시에도<br>환불되지 않습니다.)<br><br>선택한 매장으로 주문하시겠습니까?", "확인", "취소", true),
    ORDER_LOCATION_USED("알림", "퍼플오더 이용을 위해 설정에서<br>위치정보 접근을 허용해주세요.", "확인", "취소", true),
    /**
     * The limit of 20 is stated as text, and %s takes the current count. For example, formatting
     * with "21" ends the text with 현재 선택한 상품수: 21.
     */
    ORDER_OVER_GOODS("주문개수초과", "주문가능한 상품의 개수는<br>종류에 상관없이 최대 20개 입니다.<br><br>현재 선택한 상품수: %s", "확인", "취소", false),
    ORDER_NOT_AURORA("알림", "해당 상품은 ‘오로라 멤버스‘ 회원 전용<br>주문 및 참여 가능한 프로모션 상품입니다.<br><br>[퍼플오더] - [오로라 전용] 탭은<br>오로라 멤버스 회원들만<br>주문 가능한 점 양해 부탁드립니다.", "확인", "", false),
    ORDER_NONE_GOODS("알림", "해당 상품은 현재 퍼플오더에서 선택된 매장이<br>판매하지 않는 상품입니다.", "확인", "아니오", false),
    ORDER_CANCEL("알림", "주문을 취소하시겠습니까?", "확인", "취소", true),
    ORDER_CANCEL_COMPLETE("알림", "주문이 취소되었습니다.", "확인", "취소", false),
    ORDER_CANCEL_REJECT("알림", "주문이 이미 승인되어<br>취소가 불가합니다.", "확인", "취소", false),

    ORDER_GOODS_NOT_AURORA("안내", "오로라 회원 전용 상품입니다.", "확인", "", false),
    /**
     * This message has no placeholder but contains a bare %, so it must be shown as is. Passing it
     * through String.format would treat "% " as a format specifier and throw.
     */
    ORDER_HALF_STORE("알림", "선택하신 매장은\n'음료 50% 할인중'인 이벤트 매장으로\n퍼플카드 스탬프 적립이 불가합니다.", "확인", "", false),

    PAYMENT_TYPE_EMPTY("선택", "결제수단을 선택해 주세요.", "확인", "취소", false),
    PAYMENT_SUCCESS("알림", "결제가 완료되었습니다.", "확인", "취소", false),
    PAYMENT_CHARGE("충전완료", "충전이 완료되었습니다.", "확인", "취소", false),


    /**
     * PERSONAL_INIT_TEMP and PERSONAL_INIT_SIZE ask for approval before personal options are
     * reset, so both set isCancel to true.
     */
    PERSONAL_INIT_TEMP("알림", "온도 변경 시 퍼스널 옵션이 초기화됩니다.<br> 변경하시겠습니까?", "확인", "취소", true),
    PERSONAL_INIT_SIZE("알림", "사이즈(샷) 변경 시 퍼스널 옵션이 초기화됩니다.<br> 변경하시겠습니까?", "확인", "취소", true),
    PERSONAL_CUP_FINISH("변경하기", "개인컵 설정상태가 변경되었습니다.", "확인", "취소", false),
    PERSONAL_CUP_SELECT("알림", "개인컵을 지참해주세요", "확인", "취소", false),
    /**
     * Every QUESTION question entry sets isCancel to true, while the EMPTY prompts and CONFIRM
     * notices below are single-button.
     */
    QUESTION_CANCEL("안내", "등록을 취소하시겠습니까?", "확인", "취소", true),
    QUESTION_DELETE("안내", "문의사항을 삭제하시겠습니까?", "확인", "취소", true),
    QUESTION_MODIFY("안내", "문의사항을 수정하시겠습니까?", "확인", "취소", true),
    QUESTION_REGISTER("안내", "문의사항을 등록하시겠습니까?", "확인", "취소", true),
    QUESTION_EMPTY_CATEGORY("안내", "대분류를 선택해주세요.", "확인", "취소", false),
    QUESTION_EMPTY_SUB_CATEGORY("안내", "소분류를 선택해주세요.", "확인", "취소", false),
    QUESTION_EMPTY_TITLE("안내", "제목을 입력해주세요.", "확인", "취소", false),
    QUESTION_EMPTY_CONTENT("안내", "내용을 입력해주세요.", "확인", "취소", false),
    QUESTION_EMPTY_PHONE("안내", "연락처를 입력해주세요.", "확인", "취소", false),
    QUESTION_REGISTER_CONFIRM("안내", "문의하기 등록이 완료되었습니다.", "확인", "취소", false),
    QUESTION_MODIFY_CONFIRM("안내", "문의하기 수정이 완료되었습니다.", "확인", "취소", false),
    QUESTION_DELETE_CONFIRM("안내", "문의하기 삭제가 완료되었습니다.", "확인", "취소", false),

    /**
     * RESERVE_STORE and RESERVE_STORE_SELECT both ask for a store but differ in title and wording.
     */
    RESERVE_STORE("예약정보 입력 필요", "예약 요청하실 매장을 선택 해 주세요.", "확인", "취소", false),
    RESERVE_STORE_SELECT("알림", "예약하실 매장을 선택해주세요.", "확인", "취소", false),
    RESERVE_TAKE_DATE("예약정보 입력 필요", "수령일시를 입력 해 주세요.", "확인", "취소", false),
    RESERVE_TAKE_TIME("예약정보 입력 필요", "예약시간을 입력 해 주세요.", "확인", "취소", false),
    RESERVE_AGREE("유의사항 동의 필요", "이용안내 유의사항 확인 및 동의 체크가 필요합니다.", "확인", "취소", false),
    WHOLE_CAKE_TAKE_SELECT("알림", "수령예약일시를 선택해주세요.", "확인", "취소", false),
    WHOLE_CAKE_CANCEL("예약취소", "홀케이크 예약을 취소하시겠습니까?", "확인", "취소", true),
    YOGURT_CANCEL("예약취소", "요거트 예약을 취소하시겠습니까?", "확인", "취소", true),
    AURORA_GOODS_CANCEL("예약취소", "오로라 상품 예약을 취소하시겠습니까?", "확인", "취소", true),

    /**
     * As the last constant it has no trailing comma, and the enum has no body. Adding members
     * would need a semicolon after this entry.
     */
    REQUEST_PERMISSION("알림", "이용을 위해 설정에서<br>%s 권한을 허용해주세요.", "확인", "취소", true)
}
