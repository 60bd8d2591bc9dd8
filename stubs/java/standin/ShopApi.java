/*
 * Stand-in for the app's backend: goods (catalogue, basket, my recipes, sold-out check) and order
 * (price confirmation, payment pages, history, receipts, cake reservations) endpoints.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static standin.Db.fail;
import static standin.Db.find;
import static standin.Db.i;
import static standin.Db.list;
import static standin.Db.newestFirst;
import static standin.Db.obj;
import static standin.Db.objects;
import static standin.Db.ok;
import static standin.Db.result;
import static standin.Db.s;

final class ShopApi {
    private ShopApi() {}

    static Object handle(Req r) {
        Db db = r.db;
        if (r.is("GET", "goods/category")) {
            // the top level: category groups (CategoryType codes), those holding gift goods when asked
            boolean gift = r.q("isGift").equals("Y");
            JsonArray groups = new JsonArray();
            for (JsonObject c : objects(db.seed.getAsJsonArray("categoryGroups")))
                for (JsonObject g : objects(db.seed.getAsJsonArray("goods")))
                    if (db.groupOf(g).equals(s(c, "categoryCode")) && (!gift || s(g, "_gift").equals("Y"))) {
                        groups.add(c);
                        break;
                    }
            return obj("cartCount", String.valueOf(db.cartCount(r.memberOrNull())), "categoryList", groups, "goodsList", new JsonArray());
        }
        if (r.is("GET", "goods")) return catalogue(db, r.q("categoryGroup"), r.q("storeCode"), false, r.memberOrNull());
        if (r.is("POST", "goods/salesCheck")) {
            JsonObject st = db.store(r.j("storeCode"));
            if (st == null) return result("0001", "매장 정보가 없습니다.");
            String refusal = refusal(db, st, list(r.json(), "goodsList"));
            return refusal == null ? ok() : result("0001", refusal);
        }
        if (r.is("GET", "goods/*") && !r.seg(1).equals("cart") && !r.seg(1).equals("recipe")) return detail(r);
        if (r.seg(0).equals("goods")) return basket(r, r.member());
        JsonObject m = r.member();
        if (r.is("GET", "order/main"))
            return obj("cartCount", String.valueOf(db.cartCount(m)), "isYogurt", yogurtOnSale(db), "bannerList", r.linked(db.seed.getAsJsonArray("banners"), "bannerLink", "bannerImage"),
                    "goodsRecentList", recentGoods(db, m), "goodsTodayList", catalogue(db, "", "", true, m).get("goodsList"),
                    "goodsTimeList", catalogue(db, "213001", "", false, m).get("goodsList"));
        if (r.is("POST", "order/confirm")) return priced(r, m, false);
        if (r.is("POST", "order/reservation/confirm")) return priced(r, m, true);
        if (r.is("POST", "order") || r.is("POST", "order/reservation")) return pay(r, m);
        if (r.is("GET", "order/coupon")) {
            JsonObject g = db.mainOf(r.q("goodsCode"));
            JsonArray out = new JsonArray();
            for (JsonObject c : objects(list(m, "_coupons"))) {
                if (!s(c, "_state").equals("A")) continue;
                boolean fits = s(c, "goodsCode").isEmpty() || (g != null && db.mainOf(s(c, "goodsCode")) == g);
                out.add(db.as("Coupon", c, "isUse", fits ? "Y" : "N"));
            }
            return obj("couponList", out);
        }
        if (r.is("GET", "order/prepaid")) return WalletApi.cards(db, m, "1", false);
        if (r.is("GET", "order")) {
            JsonArray out = new JsonArray();
            for (JsonObject o : newestFirst(list(m, "_orders"), "regDate"))
                if (Db.inRange(s(o, "regDate"), r.q("startDate"), r.q("endDate"))) out.add(history(o));
            return obj("orderList", out);
        }
        if (r.is("GET", "order/receipt")) return receipts(r, m);
        if (r.is("GET", "order/receipt/*")) return receipt(r, m);
        JsonObject order = null;
        if (r.path.equals("order/reservation")) order = find(list(m, "_orders"), "orderCode", r.j("orderCode"));
        else if (r.is("GET", "order/*") || r.is("DELETE", "order/*")) order = find(list(m, "_orders"), "orderCode", r.seg(1));
        if (order == null) throw fail("0001", "주문 정보가 없습니다.");
        if (r.is("GET", "order/*")) {
            // a reservation may be changed or cancelled while it is requested, until its last day
            String changeable = s(order, "orderStatus").equals("216001") && !LocalDate.now().isAfter(lastChangeDay(order, s(order, "pickupDate"))) ? "Y" : "N";
            return db.as("Order", order, "waitingCount", String.valueOf(waiting(db, order)), "isChangeDate", changeable, "isReservationCancel", changeable);
        }
        if (r.is("PUT", "order/reservation")) {
            if (!s(order, "orderStatus").equals("216001")) return result("0001", "예약을 변경할 수 없습니다.");
            refusePastLastDay(order, s(order, "pickupDate"), "예약 변경 및 취소는");
            // the new pickup too: its last day to change must not have passed
            refusePastLastDay(order, r.j("pickupDate"), "수령일 " + DAY.format(LocalDate.parse(r.j("pickupDate"), DateTimeFormatter.BASIC_ISO_DATE)) + "(으)로의 변경은");
            order.addProperty("pickupDate", r.j("pickupDate"));
            order.addProperty("pickupTime", r.j("pickupTime"));
            order.addProperty("updateDate", Db.now());
            return ok();
        }
        // DELETE order/{code} (order) or DELETE order/reservation (cake)
        boolean cake = r.path.equals("order/reservation");
        if (!s(order, "orderStatus").equals(cake ? "216001" : "215002"))
            return result("0001", cake ? "예약을 취소할 수 없습니다." : "주문이 이미 승인되어 취소가 불가합니다.");
        if (cake) refusePastLastDay(order, s(order, "pickupDate"), "예약 변경 및 취소는");
        order.addProperty("orderStatus", cake ? "216004" : "215006");
        order.addProperty("updateDate", Db.now());
        order.addProperty("cancelReason", "고객 요청 취소");
        db.refund(m, order.getAsJsonArray("_paid"), s(order, "_name") + " 취소");
        if (i(order, "_stamps") > 0) {
            m.addProperty("_stampCount", Math.max(0, i(m, "_stampCount") - i(order, "_stamps")));
            list(m, "_stampRecords").add(obj("storeName", s(order, "storeName"), "orderName", s(order, "_name"),
                    "stampCount", s(order, "_stamps"), "recordCode", db.next("S"), "recordType", "860004", "_date", Db.now()));
        }
        for (JsonObject line : objects(list(order, "goodsList"))) {
            JsonObject c = find(list(m, "_coupons"), "couponCode", s(line, "couponCode"));
            if (c != null && s(c, "_state").equals("U")) {
                c.addProperty("_state", "A");
                Db.couponRecord(c, "821007");
            }
        }
        return result("0000", "주문이 취소되었습니다.");
    }

    /** Categories of a group ("" = all) with their goods, or the new goods only. */
    static JsonObject catalogue(Db db, String group, String storeCode, boolean onlyNew, JsonObject m) {
        JsonArray cats = new JsonArray(), goods = new JsonArray();
        for (JsonObject c : objects(db.seed.getAsJsonArray("categories")))
            if (group.isEmpty() || s(c, "_group").equals(group)) cats.add(c);
        for (JsonObject g : objects(db.seed.getAsJsonArray("goods")))
            if ((group.isEmpty() || db.groupOf(g).equals(group)) && (!onlyNew || s(g, "_new").equals("Y"))) goods.add(db.goodsItem(g, storeCode));
        return obj("cartCount", String.valueOf(db.cartCount(m)), "categoryList", cats, "goodsList", goods);
    }

    static JsonArray recentGoods(Db db, JsonObject m) {
        JsonArray out = new JsonArray();
        Set<String> seen = new LinkedHashSet<>();
        for (JsonObject o : newestFirst(list(m, "_orders")))
            for (JsonObject line : objects(list(o, "goodsList"))) {
                JsonObject g = db.mainOf(s(line, "goodsCode"));
                if (g != null && seen.add(s(line, "goodsCode") + s(line, "_options")) && out.size() < 10) {
                    JsonObject item = db.goodsItem(g, s(o, "storeCode"));
                    item.addProperty("orderGoodsCode", s(line, "_lineCode"));
                    item.addProperty("goodsCode", s(line, "goodsCode"));
                    item.addProperty("goodsPrice", s(line, "totalPrice"));
                    out.add(item);
                }
            }
        return out;
    }

    private static Object detail(Req r) {
        Db db = r.db;
        JsonObject g = db.goodsMain(r.seg(1));
        if (g == null) g = db.mainOf(r.seg(1));
        if (g == null) throw fail("0001", "상품 정보가 없습니다.");
        JsonObject m = r.memberOrNull();
        JsonArray variants = new JsonArray();
        for (JsonObject v : objects(list(g, "_variants"))) {
            JsonArray cats = new JsonArray();
            for (JsonElement code : list(g, "_options")) {
                JsonObject oc = find(db.seed.getAsJsonArray("optionCategories"), "optionCategoryCode", code.getAsString());
                JsonArray opts = new JsonArray();
                for (JsonObject o : objects(list(oc, "optionList"))) opts.add(db.option(s(oc, "optionCategoryCode"), s(o, "optionCode")));
                JsonObject c = oc.deepCopy();
                c.add("optionList", opts);
                cats.add(c);
            }
            variants.add(obj("goodsCode", s(v, "goodsCode"), "goodsName", s(g, "goodsName"), "goodsPrice", s(v, "goodsPrice"),
                    "discountPrice", s(v, "goodsPrice"), "temperature", s(v, "temperature"), "size", s(v, "size"), "goodsImage", s(g, "goodsImage"),
                    "isDefault", s(v, "isDefault").isEmpty() ? "N" : s(v, "isDefault"), "optionCategoryList", cats));
        }
        JsonObject recent = null;
        String line = r.q("orderGoodsCode");
        if (m != null && !line.isEmpty()) {
            JsonObject found = null;
            for (JsonObject o : objects(list(m, "_orders"))) {
                JsonObject l = find(list(o, "goodsList"), "_lineCode", line);
                if (l != null) found = l;
            }
            for (String k : new String[]{"_cart", "_recipes"}) if (found == null) found = find(list(m, k), "cartCode", line);
            if (found != null) {
                JsonArray opts = new JsonArray();
                for (JsonObject o : objects(list(found, "optionList"))) {
                    JsonObject opt = db.option(s(o, "optionCategoryCode"), s(o, "optionCode"));
                    if (opt == null) continue;
                    opt.addProperty("optionCount", s(o, "optionCount").isEmpty() ? "1" : s(o, "optionCount"));
                    opts.add(opt);
                }
                String temp = s(found, "temperature").isEmpty() ? s(found, "optionTemperature") : s(found, "temperature");
                String size = s(found, "size").isEmpty() ? s(found, "optionSize") : s(found, "size");
                int price = i(found, "goodsPrice"), optionPrice = i(found, "optionPrice");
                recent = obj("goodsCode", s(found, "goodsCode"), "goodsName", s(found, "goodsName"), "goodsPrice", String.valueOf(price),
                        "optionPrice", String.valueOf(optionPrice), "totalPrice", String.valueOf(price + optionPrice), "temperature", temp,
                        "size", size, "goodsImage", s(found, "goodsImage"), "isDefault", "N", "optionList", opts);
            }
        }
        JsonObject out = obj("cartCount", String.valueOf(db.cartCount(m)), "goodsMainCode", s(g, "goodsMainCode"), "categoryCode", s(g, "categoryCode"),
                "goodsMainName", s(g, "goodsName"), "isTemperature", s(g, "isTemperature"), "isSize", s(g, "isSize"), "tag", s(g, "tag"),
                "description", s(g, "description"), "orderGoods", recent, "goodsList", variants);
        putReserveWindow(out, reserveWindow(db, g));
        return out;
    }

    /** The reservation window of goods: their category's _reserve in the seed (days from today), or null. */
    private static JsonObject reserveWindow(Db db, JsonObject goods) {
        JsonObject c = goods == null ? null : find(db.seed.getAsJsonArray("categories"), "categoryCode", s(goods, "categoryCode"));
        return c != null && c.has("_reserve") ? c.getAsJsonObject("_reserve") : null;
    }

    /** The goods of an order's first line, or null for no lines. */
    private static JsonObject firstGoods(Db db, JsonArray lines) {
        return lines.size() == 0 ? null : db.mainOf(s(lines.get(0).getAsJsonObject(), "goodsCode"));
    }

    /** Puts the window's dates, hours, days to add and closed days into out; blanks (and 0 days, no closed days) without a window, and no event end ("") where it has no eventEndDays. */
    private static void putReserveWindow(JsonObject out, JsonObject w) {
        JsonArray holidays = new JsonArray();
        if (w != null) for (JsonElement d : list(w, "holidayDays")) holidays.add(Db.day(d.getAsInt()));
        out.add("holiday", holidays);
        out.addProperty("reserveStartDate", w == null ? "" : Db.day(i(w, "startDays")));
        out.addProperty("reserveEndDate", w == null ? "" : Db.day(i(w, "endDays")));
        out.addProperty("reserveStartTime", w == null ? "" : s(w, "startTime"));
        out.addProperty("reserveEndTime", w == null ? "" : s(w, "endTime"));
        out.addProperty("cakeEventStartDate", w == null ? "" : Db.day(i(w, "eventStartDays")));
        out.addProperty("cakeEventEndDate", w == null || !w.has("eventEndDays") ? "" : Db.day(i(w, "eventEndDays")));
        out.addProperty("reserveAddDay", w == null ? "0" : s(w, "addDay"));
    }

    /** yyyy.MM.dd, the form the app shows a reservation's days in. */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy.MM.dd");

    /**
     * The last day a reservation picked up on pickupDate (yyyyMMdd) may be changed or cancelled, as the confirm
     * popup names it: the pickup less reserveAddDay + 4 days, or the event's end when that comes first (the day the
     * finish and detail name too, as they take an event's end when there is one).
     */
    private static LocalDate lastChangeDay(JsonObject order, String pickupDate) {
        LocalDate last = LocalDate.parse(pickupDate, DateTimeFormatter.BASIC_ISO_DATE).minusDays(i(order, "reserveAddDay") + 4);
        String end = s(order, "cakeEventEndDate");
        return end.isEmpty() || LocalDate.parse(end).isAfter(last) ? last : LocalDate.parse(end);
    }

    /** Refuses a change or cancel of the reservation (what the message names) once the last day for pickupDate has passed. */
    private static void refusePastLastDay(JsonObject order, String pickupDate, String what) {
        LocalDate last = lastChangeDay(order, pickupDate);
        if (LocalDate.now().isAfter(last)) throw fail("0001", what + " " + DAY.format(last) + "까지 가능합니다.");
    }

    /** The store's orders still waiting (requested, accepted or being made), of every member, up to and with this one. */
    private static int waiting(Db db, JsonObject order) {
        int n = 0;
        for (JsonObject member : objects(db.members))
            for (JsonObject o : objects(list(member, "_orders")))
                if (s(o, "storeCode").equals(s(order, "storeCode")) && List.of("215002", "215003", "215004").contains(s(o, "orderStatus"))
                        && s(o, "regDate").compareTo(s(order, "regDate")) <= 0) n++;
        return n;
    }

    /** "Y" while the seed holds goods marked _yogurt (the order tab then shows its yogurt list). */
    private static String yogurtOnSale(Db db) {
        for (JsonObject g : objects(db.seed.getAsJsonArray("goods"))) if (s(g, "_yogurt").equals("Y")) return "Y";
        return "N";
    }

    /** A basket or recipe line (Cart) from GoodsCart / RequestFavorites fields. */
    private static JsonObject cartLine(Db db, JsonObject in, String code) {
        JsonObject g = db.mainOf(s(in, "goodsCode"));
        if (g == null) throw fail("1002", "판매하지 않는 상품입니다.");
        JsonObject v = db.variant(s(in, "goodsCode"));
        String temp = s(in, "optionTemperature"), size = s(in, "optionSize");
        if (!fits(v, temp, size))
            for (JsonObject x : objects(list(g, "_variants")))
                if (fits(x, temp, size)) {
                    v = x;
                    break;
                }
        JsonArray opts = new JsonArray();
        int optionPrice = 0;
        for (JsonObject o : objects(list(in, "optionList"))) {
            JsonObject opt = db.option(s(o, "optionCategoryCode"), s(o, "optionCode"));
            if (opt == null) continue;
            int n = Math.max(1, i(o, "optionCount"));
            opt.addProperty("optionCount", String.valueOf(n));
            optionPrice += n * i(opt, "optionPrice");
            opts.add(opt);
        }
        return db.make("Cart", "cartCode", code, "recipeName", s(in, "recipeName"), "goodsMainCode", s(g, "goodsMainCode"),
                "goodsName", s(g, "goodsName"), "goodsCode", s(v, "goodsCode"), "goodsPrice", s(v, "goodsPrice"),
                "goodsCount", String.valueOf(Math.max(1, i(in, "goodsCount"))), "optionTemperature", s(v, "temperature"),
                "optionSize", s(v, "size"), "optionPrice", String.valueOf(optionPrice), "goodsImage", s(g, "goodsImage"),
                "optionList", opts);
    }

    private static boolean fits(JsonObject v, String temp, String size) {
        return (temp.isEmpty() || s(v, "temperature").equals(temp)) && (size.isEmpty() || s(v, "size").equals(size));
    }

    private static Object basket(Req r, JsonObject m) {
        Db db = r.db;
        JsonArray cart = list(m, "_cart"), recipes = list(m, "_recipes");
        if (r.is("GET", "goods/cart")) return obj("cartList", cart);
        if (r.is("GET", "goods/recipe")) {
            List<JsonObject> l = objects(recipes);
            l.sort(java.util.Comparator.comparingInt(c -> i(c, "sort")));
            return obj("cartList", Db.array(l));
        }
        if (r.is("POST", "goods/cart")) {
            if (db.cartCount(m) + Math.max(1, i(r.json(), "goodsCount")) > 20)
                return obj("resultCode", "0001", "resultMessage", "주문가능한 상품의 개수는 최대 20개 입니다.", "cartCount", String.valueOf(db.cartCount(m)));
            cart.add(cartLine(db, r.json(), db.next("CT")));
            return obj("resultCode", "0000", "resultMessage", "상품을 장바구니에 담았습니다.", "cartCount", String.valueOf(db.cartCount(m)));
        }
        if (r.is("POST", "goods/recipe")) {
            JsonObject line = cartLine(db, r.json(), db.next("RC"));
            line.addProperty("sort", String.valueOf(recipes.size() + 1));
            recipes.add(line);
            return result("0000", "나만의 메뉴에 저장되었습니다.");
        }
        if (r.is("PUT", "goods/recipe")) {
            JsonObject old = find(recipes, "cartCode", r.j("cartCode"));
            if (old == null) return result("0001", "나만의 메뉴 정보가 없습니다.");
            JsonObject line = cartLine(db, r.json(), s(old, "cartCode"));
            line.addProperty("sort", s(old, "sort"));
            recipes.set(objects(recipes).indexOf(old), line);
            return ok();
        }
        JsonArray changes = list(r.json(), "cartList");
        if (r.is("PUT", "goods/recipe/sort")) {
            for (JsonObject ch : objects(changes)) {
                JsonObject c = find(recipes, "cartCode", s(ch, "cartCode"));
                if (c != null) c.addProperty("sort", s(ch, "sort"));
            }
            return ok();
        }
        if (r.is("DELETE", "goods/cart") || r.is("DELETE", "goods/recipe")) {
            JsonArray from = r.seg(1).equals("cart") ? cart : recipes;
            for (JsonObject ch : objects(changes)) {
                JsonObject c = find(from, "cartCode", s(ch, "cartCode"));
                if (c != null) from.remove(c);
            }
            return result("0000", "상품 삭제를 완료하였습니다.");
        }
        return null;
    }

    /** The staff discount rate (percent) of the order j asks for: the seed's staffDiscountRate for a staff member who turned it on (isStaffDiscount), else 0. */
    private static int staffRate(Db db, JsonObject m, JsonObject j) {
        return s(m, "isStaff").equals("Y") && s(j, "isStaffDiscount").equals("Y") ? i(db.seed, "staffDiscountRate") : 0;
    }

    /** OrderGoodsResult lines (one per unit) priced from the request's goodsList, in any of the app's forms, less staffRate percent. */
    private static JsonArray lines(Db db, JsonObject m, JsonArray goodsList, int staffRate) {
        JsonArray out = new JsonArray();
        Set<String> coupons = new java.util.HashSet<>();
        for (JsonObject in : objects(goodsList)) {
            JsonObject g = db.mainOf(s(in, "goodsCode"));
            if (g == null) throw fail("1002", "판매하지 않는 상품입니다.");
            JsonObject v = db.variant(s(in, "goodsCode"));
            JsonArray opts = new JsonArray();
            int optionPrice = 0;
            for (JsonObject o : objects(list(in, "optionList"))) {
                JsonObject opt = db.option(s(o, "optionCategoryCode"), s(o, "optionCode"));
                if (opt == null) continue;
                int unit = i(opt, "optionPrice");
                // OrderOptionResult carries no count: it is read back from the line's option price
                int n = o.has("optionCount") ? Math.max(1, i(o, "optionCount"))
                        : unit > 0 && i(o, "optionPrice") > unit ? i(o, "optionPrice") / unit : 1;
                optionPrice += n * unit;
                opt.addProperty("optionName", s(opt, "optionName") + (n > 1 ? " x" + n : ""));
                opt.addProperty("optionPrice", String.valueOf(n * unit));
                opt.addProperty("optionCount", String.valueOf(n));
                opts.add(opt);
            }
            int count = Math.max(1, i(in, "goodsCount"));
            for (int k = 0; k < count; k++) {
                int price = i(v, "goodsPrice"), total = price + optionPrice, couponOff = 0, cupOff = 0;
                String couponCode = k == 0 ? s(in, "couponCode") : "", couponName = "";
                if (!couponCode.isEmpty()) {
                    JsonObject c = find(list(m, "_coupons"), "couponCode", couponCode);
                    if (c == null || !s(c, "_state").equals("A") || !coupons.add(couponCode))
                        throw fail("0001", "사용할 수 없는 쿠폰 입니다.");
                    couponOff = Math.min(total, i(c, "discountPrice"));
                    couponName = s(c, "couponName");
                }
                boolean cup = s(in, "isPersonalCup").equals("Y");
                if (cup && s(m, "_personalCupType").equals("006002")) cupOff = Math.min(300, total - couponOff);
                int staffOff = (total - couponOff - cupOff) * staffRate / 100;
                out.add(db.make("OrderGoodsResult", "goodsCode", s(v, "goodsCode"), "goodsName", s(g, "goodsName"),
                        "goodsPrice", String.valueOf(price), "optionPrice", String.valueOf(optionPrice), "totalPrice", String.valueOf(total),
                        "couponCode", couponCode, "couponName", couponName, "discountPrice", String.valueOf(couponOff + cupOff + staffOff),
                        "couponDiscountPrice", String.valueOf(couponOff), "personalCupDiscountPrice", String.valueOf(cupOff),
                        "staffDiscountPrice", String.valueOf(staffOff),
                        "temperature", s(v, "temperature"), "size", s(v, "size"), "goodsImage", s(g, "goodsImage"),
                        "forkCount", s(in, "forkCount").isEmpty() ? "0" : s(in, "forkCount"),
                        "largeCandleCount", s(in, "largeCandleCount").isEmpty() ? "0" : s(in, "largeCandleCount"),
                        "smallCandleCount", s(in, "smallCandleCount").isEmpty() ? "0" : s(in, "smallCandleCount"),
                        "orderMessage", s(in, "orderMessage"), "isDrink", s(g, "_drink").equals("Y") ? "Y" : "N",
                        "isPersonalCup", cup ? "Y" : "N", "isRewardPersonalCup", cup && !s(m, "_personalCupType").equals("006002") ? "Y" : "N",
                        "isDoubleCouponGoods", s(in, "isDoubleCouponGoods").equals("Y") ? "Y" : "N", "optionList", opts,
                        "_lineCode", db.next("L"), "_options", opts.toString()));
            }
        }
        if (out.isEmpty()) throw fail("0001", "선택된 상품이 없습니다.");
        return out;
    }

    private static int sum(JsonArray lines, String k) {
        int n = 0;
        for (JsonObject l : objects(lines)) n += i(l, k);
        return n;
    }

    private static JsonArray discounts(JsonArray lines) {
        JsonArray d = new JsonArray();
        int coupon = sum(lines, "couponDiscountPrice"), cup = sum(lines, "personalCupDiscountPrice"), staff = sum(lines, "staffDiscountPrice");
        if (coupon > 0) d.add(obj("discountName", "쿠폰 할인", "discountPrice", String.valueOf(coupon)));
        if (cup > 0) d.add(obj("discountName", "개인컵 할인", "discountPrice", String.valueOf(cup)));
        if (staff > 0) d.add(obj("discountName", "임직원 할인", "discountPrice", String.valueOf(staff)));
        return d;
    }

    /** Why the store takes no order of these goods now (it is closed, or has one of them sold out), or null. */
    private static String refusal(Db db, JsonObject st, JsonArray goods) {
        if (s(st, "isOpen").equals("N")) return s(st, "storeName") + " 영업시간이 아닙니다.";
        for (JsonObject item : objects(goods)) {
            JsonObject g = db.mainOf(s(item, "goodsCode").isEmpty() ? s(item, "goodsMainCode") : s(item, "goodsCode"));
            if (g != null && list(st, "_soldOut").contains(new JsonPrimitive(s(g, "goodsMainCode"))))
                return s(g, "goodsName") + " 상품이 품절되었습니다.";
        }
        return null;
    }

    private static JsonObject storeFor(Db db, String code) {
        JsonObject st = db.store(code);
        if (st == null) throw fail("0001", "매장 정보가 없습니다.");
        return st;
    }

    /** POST order/confirm (OrderResult) and order/reservation/confirm (ReserveResult). */
    private static Object priced(Req r, JsonObject m, boolean cake) {
        Db db = r.db;
        JsonObject j = r.json();
        JsonObject st = db.storeOut(storeFor(db, s(j, "storeCode")), s(j, "latitude"), s(j, "longitude"), m);
        JsonArray lines = lines(db, m, list(j, "goodsList"), staffRate(db, m, j));
        String price = String.valueOf(sum(lines, "totalPrice") - sum(lines, "discountPrice"));
        JsonObject out = obj("storeCode", s(st, "storeCode"), "storeName", s(st, "storeName"), "storeAddress", s(st, "storeAddress"),
                "storeDistance", s(st, "storeDistance"), "isDrive", s(st, "isDrive"), "isStaff", s(m, "isStaff").isEmpty() ? "N" : s(m, "isStaff"),
                "isStaffDiscount", staffRate(db, m, j) > 0 ? "Y" : "N", "paymentPrice", price, "paymentType", s(j, "paymentType"), "discountList", discounts(lines), "goodsList", lines);
        if (!cake) {
            out.addProperty("cartCount", String.valueOf(db.cartCount(m)));
            // stores whose seed entry says _packing "N" offer no packing (the order is take-out)
            out.addProperty("showPacking", s(storeFor(db, s(j, "storeCode")), "_packing").equals("N") ? "N" : "Y");
            return out;
        }
        // a blank pickup date goes out as null: the app then keeps its own pickup fields
        out.add("pickupDate", Db.json(s(j, "pickupDate").isBlank() ? null : s(j, "pickupDate")));
        out.addProperty("pickupTime", s(j, "pickupTime"));
        out.addProperty("pickupMessage", "수령일 당일 매장에서 수령해 주세요.");
        putReserveWindow(out, reserveWindow(db, firstGoods(db, lines)));
        return out;
    }

    /**
     * POST order and POST order/reservation: the order is made and paid when its page is served
     * (prepaid cards are charged at once; a card or pay-app payment counts as approved), and the
     * page posts OrderPaymentResult. An order stays "주문요청" (a cake "예약요청") until cancelled.
     */
    private static Object pay(Req r, JsonObject m) {
        Db db = r.db;
        JsonObject j = r.json();
        boolean cake = r.path.equals("order/reservation");
        JsonObject st = storeFor(db, s(j, "storeCode"));
        String refusal = refusal(db, st, list(j, "goodsList"));
        if (refusal != null) throw fail("0001", refusal);
        JsonArray lines = lines(db, m, list(j, "goodsList"), staffRate(db, m, j));
        int orderPrice = sum(lines, "totalPrice"), discount = sum(lines, "discountPrice"), price = orderPrice - discount;
        String name = s(lines.get(0).getAsJsonObject(), "goodsName") + (lines.size() > 1 ? " 외 " + (lines.size() - 1) + "건" : "");
        String payType = s(j, "paymentType");
        JsonArray paid = payType.equals("803001") ? db.payWithCards(m, list(j, "prepaidList"), price, name, s(st, "storeName")) : new JsonArray();
        for (JsonObject l : objects(lines)) {
            JsonObject c = find(list(m, "_coupons"), "couponCode", s(l, "couponCode"));
            if (c != null) {
                c.addProperty("_state", "U");
                Db.couponRecord(c, "821005");
            }
        }
        String now = Db.now();
        JsonObject order = db.make("Order", "orderCode", db.next("O"), "orderStatus", cake ? "216001" : "215002",
                "storeCode", s(st, "storeCode"), "storeName", s(st, "storeName"), "storeAddress", s(st, "storeAddress"),
                "latitude", s(st, "latitude"), "longitude", s(st, "longitude"), "paymentType", payType,
                // the distance from where the person paid, as the store list gives it
                "storeDistance", s(db.storeOut(st, s(j, "latitude"), s(j, "longitude"), m), "storeDistance"),
                "orderPrice", String.valueOf(orderPrice), "discountPrice", String.valueOf(discount), "paymentPrice", String.valueOf(price),
                "regDate", now, "updateDate", now, "orderType", cake ? s(find(db.seed.getAsJsonArray("categories"), "categoryCode", s(firstGoods(db, lines), "categoryCode")), "_orderType") : "219001",
                "discountList", discounts(lines), "goodsList", lines,
                "paymentList", List.of(obj("paymentType", payType, "paymentPrice", String.valueOf(price))),
                "_paid", paid, "_name", name);
        if (cake) {
            order.addProperty("pickupDate", s(j, "pickupDate"));
            order.addProperty("pickupTime", s(j, "pickupTime"));
            putReserveWindow(order, reserveWindow(db, firstGoods(db, lines)));
        }
        list(m, "_orders").add(order);
        int drinks = 0;
        for (JsonObject l : objects(lines)) if (s(l, "isDrink").equals("Y")) drinks++;
        db.addStamps(m, drinks, s(st, "storeName"), name);
        order.addProperty("_stamps", drinks);
        if (!paid.isEmpty()) {
            m.addProperty("beanCount", String.valueOf(i(m, "beanCount") + 1));
            list(m, "_gradeRecords").add(obj("storeName", s(st, "storeName"), "orderName", name, "beanCount", "1",
                    "recordCode", db.next("B"), "recordType", "861001", "_date", now));
        }
        return r.server.page(cake ? "예약 결제" : "주문 결제", obj("resultCode", "0000", "resultMessage", "결제가 완료되었습니다.",
                "orderCode", s(order, "orderCode")));
    }

    private static JsonObject history(JsonObject o) {
        // the row shows updateDate under its status's date word: for a reservation not cancelled, 수령일시, its pickup
        String p = s(o, "pickupDate"), t = s(o, "pickupTime");
        boolean pickup = !s(o, "orderType").equals("219001") && !s(o, "orderStatus").equals("216004") && p.length() == 8 && t.length() == 4;
        return obj("orderCode", s(o, "orderCode"), "orderName", s(o, "_name"), "paymentPrice", s(o, "paymentPrice"),
                "orderType", s(o, "orderType"), "orderStatus", s(o, "orderStatus"), "storeName", s(o, "storeName"), "regDate", s(o, "regDate"),
                "updateDate", pickup ? LocalDate.parse(p, DateTimeFormatter.BASIC_ISO_DATE) + " " + t.substring(0, 2) + ":" + t.substring(2) + ":00" : s(o, "updateDate"));
    }

    /** Receipts: "O" = orders; "P" = card purchases and charges (and their cancellations). */
    private static Object receipts(Req r, JsonObject m) {
        JsonArray out = new JsonArray();
        String start = r.q("startDate"), end = r.q("endDate");
        if (!r.q("receiptType").equals("P")) {
            // A receipt is issued once an order is completed or cancelled.
            for (JsonObject o : newestFirst(list(m, "_orders"), "regDate"))
                if (Db.inRange(s(o, "regDate"), start, end) && List.of("215005", "215006", "216003", "216004").contains(s(o, "orderStatus")))
                    out.add(history(o));
            return obj("orderList", out);
        }
        for (JsonObject rec : prepaidRecords(m)) {
            if (!Db.inRange(s(rec, "_date"), start, end)) continue;
            String type = s(rec, "recordType");
            out.add(obj("orderCode", s(rec, "recordCode"), "orderName", s(rec, "orderName"), "paymentPrice", s(rec, "amount"),
                    "orderType", type.startsWith("80200") && type.compareTo("802003") < 0 ? "802001" : "802005", "orderStatus", type,
                    "storeName", s(rec, "_card"), "regDate", s(rec, "_date"), "updateDate", s(rec, "_date")));
        }
        return obj("orderList", out);
    }

    private static List<JsonObject> prepaidRecords(JsonObject m) {
        List<String> types = List.of("802001", "802002", "802005", "802006", "802031", "802032");
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject c : objects(list(m, "_cards")))
            for (JsonObject rec : objects(list(c, "_records")))
                if (types.contains(s(rec, "recordType"))) {
                    JsonObject x = rec.deepCopy();
                    x.addProperty("_card", s(c, "nickName"));
                    out.add(x);
                }
        out.sort(java.util.Comparator.comparing((JsonObject x) -> s(x, "_date"))
                .thenComparingInt(x -> i(s(x, "recordCode").replaceAll("[^0-9]", ""))).reversed());
        return out;
    }

    private static Object receipt(Req r, JsonObject m) {
        String code = r.seg(2);
        JsonObject o = find(list(m, "_orders"), "orderCode", code);
        StringBuilder b = new StringBuilder("<table>");
        if (o != null) {
            b.append(row("주문번호", code)).append(row("매장", s(o, "storeName"))).append(row("일시", s(o, "regDate")));
            for (JsonObject l : objects(list(o, "goodsList"))) b.append(row(s(l, "goodsName"), won(s(l, "totalPrice"))));
            b.append(row("할인", won(s(o, "discountPrice")))).append(row("결제금액", won(s(o, "paymentPrice"))));
        } else {
            JsonObject rec = null;
            for (JsonObject x : prepaidRecords(m)) if (s(x, "recordCode").equals(code)) rec = x;
            if (rec == null) throw fail("0001", "영수증 정보가 없습니다.");
            b.append(row("거래번호", code)).append(row("카드", s(rec, "_card"))).append(row("내용", s(rec, "orderName")))
                    .append(row("일시", s(rec, "_date"))).append(row("금액", won(s(rec, "amount"))));
        }
        return StandInServer.html("영수증", b.append("</table>").toString());
    }

    /** An amount as the app writes it: 5,600원. */
    private static String won(String v) {
        return String.format(java.util.Locale.ROOT, "%,d원", i(v));
    }

    private static String row(String k, String v) {
        return "<tr><th>" + k + "</th><td>" + v + "</td></tr>";
    }
}
