/*
 * Stand-in for the app's backend: coupon, prepaid card (cards, records, charge, auto-charge,
 * purchase, transfer) and gift endpoints.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

import static standin.Db.fail;
import static standin.Db.find;
import static standin.Db.i;
import static standin.Db.list;
import static standin.Db.newestFirst;
import static standin.Db.obj;
import static standin.Db.objects;
import static standin.Db.result;
import static standin.Db.s;

final class WalletApi {
    private WalletApi() {}

    static Object handle(Req r) {
        Db db = r.db;
        if (r.is("GET", "gift/goods")) {
            JsonObject all = ShopApi.catalogue(db, r.q("categoryGroup"), "", false, r.memberOrNull());
            JsonArray goods = new JsonArray(), cats = new JsonArray();
            for (JsonObject g : objects(all.getAsJsonArray("goodsList")))
                if (s(db.goodsMain(s(g, "goodsMainCode")), "_gift").equals("Y")) goods.add(g);
            for (JsonObject c : objects(all.getAsJsonArray("categoryList")))
                if (find(goods, "categoryCode", s(c, "categoryCode")) != null) cats.add(c);
            return obj("cartCount", s(all, "cartCount"), "categoryList", cats, "goodsList", goods);
        }
        if (r.is("GET", "prepaid/purchase") || r.is("GET", "gift/prepaid")) return designs(db, false);
        if (r.is("GET", "prepaid/purchase/aurora")) return designs(db, true);
        if (r.is("GET", "gift/letter")) return obj("imageList", db.seed.get("letters"));
        if (r.is("GET", "gift/page/*")) {
            // the page a sent gift's link opens for the person it was sent to
            JsonObject g = sentGift(db, r.seg(2));
            return StandInServer.html("선물 도착", "<p>선물 코드 " + r.seg(2) + "</p>" + (g == null ? "" : "<p>" + s(g, "giftName") + "</p><p>"
                    + s(g, "sendMessage") + "</p><p>퍼플오더 앱의 선물하기 &gt; 선물 등록에서 코드를 등록해 주세요.</p>"));
        }
        JsonObject m = r.member();
        switch (r.seg(0)) {
            case "coupon": return coupon(r, m);
            case "prepaid": return prepaid(r, m);
            default: return gift(r, m);
        }
    }

    // ---- coupons ----

    /** What each coupon record type shows in the history's status. */
    private static final java.util.Map<String, String> RECORD_NAMES = java.util.Map.of("821001", "발급", "821002", "선물",
            "821003", "선물 취소", "821005", "사용", "821006", "기간 연장", "821007", "사용 취소");

    private static Object coupon(Req r, JsonObject m) {
        Db db = r.db;
        JsonArray coupons = list(m, "_coupons");
        if (r.is("GET", "coupon")) {
            JsonArray out = new JsonArray();
            for (JsonObject c : objects(coupons)) if (s(c, "_state").equals("A")) out.add(db.as("Coupon", c));
            return obj("couponList", out);
        }
        if (r.is("GET", "coupon/record")) {
            List<JsonObject> out = new java.util.ArrayList<>();
            for (JsonObject c : objects(coupons))
                for (JsonObject h : newestFirst(list(c, "_history")))
                    if (Db.inRange(s(h, "recordDate"), r.q("startDate"), r.q("endDate")))
                        out.add(db.as("Coupon", c, "recordType", s(h, "recordType"), "recordDate", s(h, "recordDate"),
                                "isUse", s(c, "_state").equals("A") ? "Y" : "N", "couponStatus", RECORD_NAMES.getOrDefault(s(h, "recordType"), "")));
            out.sort((a, b) -> s(b, "recordDate").compareTo(s(a, "recordDate")));
            return obj("couponList", Db.array(out));
        }
        if (r.is("POST", "coupon/send") || r.is("DELETE", "coupon/send") || r.is("PUT", "coupon/extension")) {
            JsonObject c = find(coupons, "couponCode", r.j("couponCode"));
            if (c == null) throw fail("0001", "쿠폰 정보가 없습니다.");
            if (r.is("PUT", "coupon/extension")) {
                if (!s(c, "isExtension").equals("Y") || !s(c, "_state").equals("A")) return result("0001", "유효기간 연장에 실패하였습니다.");
                java.time.LocalDate d = java.time.LocalDate.parse(s(c, "expiredDate").substring(0, 10)).plusDays(30);
                c.addProperty("expiredDate", d + " 23:59:59");
                c.addProperty("isExtension", "N");
                Db.couponRecord(c, "821006");
                return result("0000", "유효기간이 연장되었습니다.");
            }
            if (r.method.equals("DELETE")) {
                if (!s(c, "_state").equals("S")) return result("0001", "선물 취소에 실패하였습니다.");
                c.addProperty("_state", "A");
                Db.couponRecord(c, "821003");
                return result("0000", "선물이 취소되었습니다.");
            }
            if (!s(c, "_state").equals("A") || !s(c, "isSend").equals("Y")) throw fail("0001", "선물할 수 없는 쿠폰입니다.");
            c.addProperty("_state", "S");
            Db.couponRecord(c, "821002");
            return sendMessage(r, m, s(c, "couponCode"), s(c, "couponName"), "", s(c, "couponCode"));
        }
        if (r.is("GET", "coupon/*")) {
            JsonObject c = find(coupons, "couponCode", r.seg(1));
            if (c == null) throw fail("0001", "쿠폰 정보가 없습니다.");
            return db.as("Coupon", c);
        }
        if (r.is("POST", "coupon/*")) {
            JsonObject gift = sentGift(db, r.seg(1));
            if (gift != null) return registerGift(db, gift, m);
            JsonObject pool = find(db.seed.getAsJsonArray("couponPool"), "couponCode", r.seg(1));
            if (pool == null || find(coupons, "couponCode", r.seg(1)) != null) return result("0001", "등록 가능한 쿠폰이 아닙니다.");
            JsonObject c = pool.deepCopy();
            db.prepareCoupon(c);
            coupons.add(c);
            return result("0000", "쿠폰이 등록되었습니다.");
        }
        return null;
    }

    /** The gift another member sent under this code, if any. */
    private static JsonObject sentGift(Db db, String code) {
        for (JsonObject member : objects(db.members)) {
            JsonObject g = find(list(member, "_gifts"), "giftCode", code);
            if (g != null) return g;
        }
        return null;
    }

    /** A received gift, still unused, becomes the receiver's coupon; the sender sees it received. */
    private static JsonObject registerGift(Db db, JsonObject g, JsonObject m) {
        if (!s(g, "giftStatus").equals("007001") || list(m, "_gifts").contains(g)) return result("0001", "등록 가능한 선물이 아닙니다.");
        boolean card = s(g, "giftType").equals("800000");
        JsonObject c = obj("couponCode", s(g, "giftCode"), "couponName", s(g, "giftName"), "couponImage", s(g, "giftImage"),
                "couponType", card ? "PRICE" : "GOODS", "discountType", card ? "PRICE" : "FREE", "goodsCode", s(g, "_goodsCode"),
                "discount", card ? s(g, "giftPrice") : "100", "discountPrice", s(g, "giftPrice"), "issueName", "선물 등록",
                "giftMessage", s(g, "sendMessage"), "giftBgImage", s(g, "cardImage"), "isSend", "N", "_expireDays", 90);
        db.prepareCoupon(c);
        list(m, "_coupons").add(c);
        g.addProperty("giftStatus", "007002");
        g.addProperty("isUseCancel", "N");
        return result("0000", "선물이 등록되었습니다.");
    }

    private static JsonObject sendMessage(Req r, JsonObject m, String giftCode, String name, String message, String couponCode) {
        return obj("resultCode", "0000", "resultMessage", "선물이 전송되었습니다.", "giftCode", giftCode,
                "sendTitle", s(m, "name") + "님이 " + name + "을(를) 선물했습니다.", "sendMessage", message,
                "couponLink", r.address("gift/page/" + giftCode), "couponCode", couponCode);
    }

    // ---- prepaid cards ----

    static JsonObject designs(Db db, boolean aurora) {
        JsonArray out = new JsonArray();
        for (JsonObject d : objects(db.seed.getAsJsonArray("cardDesigns")))
            if (s(d, "_aurora").equals("Y") == aurora) out.add(d);
        return obj("categoryList", db.seed.get("cardCategories"), "imageList", out);
    }

    private static String imageOf(Db db, String code) {
        return s(find(db.seed.getAsJsonArray("cardDesigns"), "cardImageCode", code), "cardImage");
    }

    static JsonObject cardOut(Db db, JsonObject c, JsonArray records) {
        return db.as("PrepaidCard", c, "cardImage", imageOf(db, s(c, "cardImageCode")), "recordList", records);
    }

    /** PrepaidCardResult of the member's cards (only the aurora ones when asked), sorted by SortType code. */
    static JsonObject cards(Db db, JsonObject m, String sortType, boolean aurora) {
        List<JsonObject> l = objects(list(m, "_cards"));
        if (aurora) l.removeIf(c -> !s(c, "_aurora").equals("Y"));
        Comparator<JsonObject> by = switch (sortType) {
            case "2" -> Comparator.comparingInt(c -> -i(c, "cardBalance"));
            case "3" -> Comparator.comparing(c -> s(c, "expiredDate"));
            case "4" -> Comparator.comparing((JsonObject c) -> s(c, "expiredDate")).reversed();
            default -> Comparator.comparing((JsonObject c) -> s(c, "regDate")).reversed();
        };
        l.sort(by);
        JsonArray out = new JsonArray();
        for (JsonObject c : l) out.add(cardOut(db, c, null));
        return obj("prepaidCardList", out);
    }

    private static JsonObject prepaidResult(Db db, JsonObject c, String code, String message) {
        JsonObject out = c == null ? db.make("PrepaidCard") : cardOut(db, c, null);
        out.addProperty("resultCode", code);
        out.addProperty("resultMessage", message);
        return out;
    }

    private static JsonObject auto(JsonObject card) {
        if (!card.has("_auto")) card.add("_auto", obj("memberCardSeq", s(card, "memberCardSeq"), "isAutoCharge", "N",
                "chargeType", "", "chargeTypeValue", "", "chargePrice", ""));
        return card.getAsJsonObject("_auto");
    }

    private static Object prepaid(Req r, JsonObject m) {
        Db db = r.db;
        JsonArray cards = list(m, "_cards");
        if (r.is("GET", "prepaid")) return cards(db, m, r.q("sortType"), false);
        if (r.is("GET", "prepaid/charge/auto")) return auto(db.card(m, r.q("memberCardSeq")));
        if (r.is("GET", "prepaid/*")) {
            JsonObject c = db.card(m, r.seg(1));
            return cardOut(db, c, db.records(list(c, "_records"), r.q("startDate"), r.q("endDate")));
        }
        if (r.is("POST", "prepaid")) {
            String number = r.j("cardNumber");
            JsonObject pool = find(db.seed.getAsJsonArray("cardPool"), "cardNumber", number);
            if (pool == null || !s(pool, "pinNumber").equals(r.j("pinNumber"))) return prepaidResult(db, null, "0001", "카드번호 또는 PIN번호를 확인해 주세요.");
            for (JsonObject other : objects(db.members))
                if (find(list(other, "_cards"), "cardNumber", number) != null) return prepaidResult(db, null, "0002", "이미 등록된 카드입니다.");
            JsonObject c = newCard(db, m, s(pool, "nickName"), number, s(pool, "cardImageCode"));
            c.addProperty("cardBalance", s(pool, "cardBalance"));
            list(c, "_records").add(obj("recordCode", db.next("R"), "recordType", "802030", "orderName", "선불카드등록",
                    "amount", "0", "balance", s(pool, "cardBalance"), "_date", Db.now()));
            return prepaidResult(db, c, "0000", "카드가 등록되었습니다.");
        }
        if (r.is("PUT", "prepaid/main")) {
            JsonObject c = db.card(m, r.j("memberCardSeq"));
            for (JsonObject x : objects(cards)) x.addProperty("isMainCard", "N");
            c.addProperty("isMainCard", "Y");
            return obj("resultCode", "0000", "resultMessage", "대표카드가 변경되었습니다.", "memberCardSeq", s(c, "memberCardSeq"), "isMainCard", "Y");
        }
        if (r.is("DELETE", "prepaid")) {
            removeCard(cards, db.card(m, r.j("memberCardSeq")));
            return result("0000", "카드가 삭제되었습니다.");
        }
        if (r.is("POST", "prepaid/report")) {
            JsonObject c = db.card(m, r.j("memberCardSeq"));
            // the report carries the member's password, hashed as at login
            if (!s(m, "_password").equalsIgnoreCase(r.j("password"))) throw fail("0001", "비밀번호를 확인해 주세요.");
            c.addProperty("cardStatus", "801006");
            return result("0000", "분실신고가 완료되었습니다.");
        }
        if (r.is("POST", "prepaid/transfer")) {
            JsonObject from = db.card(m, r.j("sendCardSeq")), to = db.card(m, r.j("memberCardSeq"));
            int amount = i(from, "cardBalance");
            if (amount <= 0 || from == to) return prepaidResult(db, to, "0001", "이전할 수 있는 금액이 없습니다.");
            db.cardMove(from, -amount, "802017", "잔액이전(보내기)", "");
            db.cardMove(to, amount, "802018", "잔액이전(받기)", "");
            return prepaidResult(db, to, "0000", "잔액이전이 완료되었습니다.");
        }
        if (r.is("POST", "prepaid/charge")) {
            JsonObject c = db.card(m, r.j("memberCardSeq"));
            int price = i(r.j("chargePrice"));
            if (price <= 0) throw fail("0001", "충전금액을 선택해 주세요.");
            db.cardMove(c, price, "802005", "카드충전", "");
            return r.server.page("카드 충전", result("0000", "충전이 완료되었습니다."));
        }
        if (r.is("POST", "prepaid/purchase")) {
            boolean aurora = s(find(db.seed.getAsJsonArray("cardDesigns"), "cardImageCode", r.j("cardImageCode")), "_aurora").equals("Y");
            JsonObject c = newCard(db, m, r.j("cardName"), "7100" + String.format("%012d", i(db.next("")) * 7919L), r.j("cardImageCode"));
            if (aurora) c.addProperty("_aurora", "Y");
            db.cardMove(c, i(r.j("purchasePrice")), "802001", "카드구매", "");
            return r.server.page("카드 구매", result("0000", "카드 구매가 완료되었습니다."));
        }
        if (r.is("POST", "prepaid/charge/auto") || r.is("PUT", "prepaid/charge/auto")) {
            JsonObject c = db.card(m, r.j("memberCardSeq"));
            JsonObject a = auto(c);
            for (String k : new String[]{"chargeType", "chargeTypeValue", "chargePrice"}) a.addProperty(k, r.j(k));
            a.addProperty("isAutoCharge", "Y");
            // a balance already under the price threshold is topped up at once
            if (a.get("chargeType").getAsString().equals("804001") && i(c, "cardBalance") < i(r.j("chargeTypeValue")))
                db.cardMove(c, i(r.j("chargePrice")), "802031", "자동충전", "");
            return r.method.equals("POST") ? r.server.page("자동충전 설정", result("0000", "자동충전 설정이 완료되었습니다."))
                    : result("0000", "자동충전 설정을 변경하였습니다.");
        }
        if (r.is("DELETE", "prepaid/charge/auto")) {
            db.card(m, r.j("memberCardSeq")).remove("_auto");
            return result("0000", "자동충전 설정이 해지되었습니다.");
        }
        // cancellations of a charge, auto charge or purchase, by record code
        JsonObject c = null, rec = null;
        for (JsonObject x : objects(cards)) if (rec == null && (rec = find(list(x, "_records"), "recordCode", r.j("recordCode"))) != null) c = x;
        if (rec == null) throw fail("0001", "거래 정보가 없습니다.");
        String want = r.path.equals("prepaid/charge") ? "802005" : r.path.equals("prepaid/purchase") ? "802001" : "802031";
        if (!s(rec, "recordType").equals(want) || !s(rec, "isUseCancel").equals("Y") || !r.method.equals("DELETE"))
            return result("0001", "취소할 수 없는 거래입니다.");
        if (want.equals("802001")) {
            if (i(c, "cardBalance") < i(rec, "amount")) return result("0001", "사용한 카드는 구매를 취소할 수 없습니다.");
            removeCard(cards, c);
            return result("0000", "카드 구매가 취소되었습니다.");
        }
        db.cardMove(c, -i(rec, "amount"), want.equals("802005") ? "802006" : "802032", want.equals("802005") ? "카드충전취소" : "자동충전취소", "");
        rec.addProperty("isUseCancel", "N");
        return result("0000", "카드 충전이 취소되었습니다.");
    }

    private static JsonObject newCard(Db db, JsonObject m, String name, String number, String image) {
        JsonArray cards = list(m, "_cards");
        JsonObject c = db.make("PrepaidCard", "memberCardSeq", db.next(""), "nickName", name.isEmpty() ? "선불카드" : name,
                "cardNumber", number, "cardImageCode", image, "isMainCard", cards.isEmpty() ? "Y" : "N",
                "expiredDate", Db.day(5 * 365).replace("-", ""), "regDate", Db.now());
        cards.add(c);
        return c;
    }

    private static void removeCard(JsonArray cards, JsonObject c) {
        cards.remove(c);
        if (s(c, "isMainCard").equals("Y") && !cards.isEmpty()) cards.get(0).getAsJsonObject().addProperty("isMainCard", "Y");
    }

    // ---- gifts ----

    private static Object gift(Req r, JsonObject m) {
        Db db = r.db;
        JsonArray gifts = list(m, "_gifts");
        if (r.is("GET", "gift")) {
            JsonArray out = new JsonArray();
            for (JsonObject g : newestFirst(gifts))
                if (Db.inRange(s(g, "regDate"), r.q("startDate"), r.q("endDate"))) out.add(g);
            return obj("giftList", out);
        }
        if (r.is("POST", "gift/goods") || r.is("POST", "gift/prepaid")) {
            JsonObject j = r.json();
            boolean card = r.seg(1).equals("prepaid");
            JsonObject goods = card ? null : db.mainOf(s(j, "goodsCode"));
            if (!card && goods == null) throw fail("1002", "판매하지 않는 상품입니다.");
            String name = card ? s(find(db.seed.getAsJsonArray("cardDesigns"), "cardImageCode", s(j, "cardImageCode")), "cardName") + " 카드선물"
                    : s(goods, "goodsName");
            int price = card ? i(s(j, "purchasePrice")) : i(db.variant(s(j, "goodsCode")), "goodsPrice");
            JsonArray paid = s(j, "paymentType").equals("803001") ? db.payWithCards(m, list(j, "prepaidList"), price, name + " 선물", "") : new JsonArray();
            String letter = card ? s(j, "letterImageCode") : s(j, "cardImageCode");
            JsonObject g = db.make("Gift", "giftCode", db.next("GF"), "giftType", card ? "800000" : "700000", "giftName", name,
                    "giftPrice", String.valueOf(price), "sendType", s(j, "sendType"), "paymentType", s(j, "paymentType"),
                    "sendMessage", s(j, "sendMessage"), "cardImage", s(find(db.seed.getAsJsonArray("letters"), "cardImageCode", letter), "cardImage"),
                    "giftImage", card ? imageOf(db, s(j, "cardImageCode")) : s(goods, "goodsImage"), "regDate", Db.now(),
                    "_paid", paid, "_goodsCode", card ? "" : s(j, "goodsCode"));
            gifts.add(g);
            return r.server.page("선물하기", sendMessage(r, m, s(g, "giftCode"), name, s(j, "sendMessage"), null));
        }
        String code = r.path.equals("gift/send") ? r.j("giftCode") : r.seg(1);
        JsonObject g = find(gifts, "giftCode", code);
        if (g == null) throw fail("0001", "선물 정보가 없습니다.");
        if (r.is("PUT", "gift/send")) return sendMessage(r, m, code, s(g, "giftName"), s(g, "sendMessage"), null);
        if (r.is("GET", "gift/*")) return g;
        if (r.is("DELETE", "gift/*")) {
            if (!s(g, "giftStatus").equals("007001")) return result("0001", "취소할 수 없는 선물입니다.");
            g.addProperty("giftStatus", "007003");
            g.addProperty("isUseCancel", "N");
            db.refund(m, g.getAsJsonArray("_paid"), s(g, "giftName") + " 선물 취소");
            return result("0000", "선물이 취소되었습니다.");
        }
        return null;
    }
}
