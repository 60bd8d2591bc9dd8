/*
 * Stand-in for the app's backend: its in-memory state, seeded from stubs/seed.json, and the
 * small JSON helpers the handlers share. Fields starting with "_" are the stand-in's own and are
 * stripped from every answer.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Its JSON objects are changed in place by the helpers below, so a member, card or coupon fetched
 * here and then modified is the stored object itself, not a snapshot.
 */
final class Db {
    final JsonObject seed;
    /**
     * The same JsonArray the seed holds under "members", so a change made through either reference
     * is seen through both.
     */
    final JsonArray members;
    /**
     * Maps each access code handed out by newAccessCode to the member id it was issued for.
     */
    final Map<String, String> sessions = new HashMap<>();
    String certifyAs;
    /** Pictures the app uploaded (questions, bankbooks), served back under common/upload/<name>. */
    final Map<String, byte[]> uploads = new HashMap<>();
    /**
     * next() increments before use, so the first generated code is the prefix followed by 5001.
     */
    private int seq = 5000;

    private Db(JsonObject seed) {
        // Seed dates are resolved first, across the whole seed including its templates, so the
        // fill calls below copy dates that are already resolved.
        dated(seed);
        this.seed = seed;
        this.members = seed.getAsJsonArray("members");
        // Gives each member, and its nested cards, pets, coupons, orders and order lines, the
        // template fields it lacks; list() creates any absent nested array, so later code can
        // append to it without checking.
        for (JsonObject m : objects(members)) {
            fill(m, "Member");
            for (JsonObject c : objects(list(m, "_cards"))) fill(c, "PrepaidCard");
            for (JsonObject p : objects(list(m, "_pets"))) fill(p, "Pet");
            for (JsonObject c : objects(list(m, "_coupons"))) prepareCoupon(c);
            for (JsonObject o : objects(list(m, "_orders"))) {
                fill(o, "Order");
                for (JsonObject l : objects(list(o, "goodsList"))) fill(l, "OrderGoodsResult");
            }
        }
    }

    /** Adds the template's fields that o lacks. */
    private void fill(JsonObject o, String template) {
        // The template must exist under the seed's "templates"; only absent keys are added, each
        // as a deep copy, so seeded values win and no two objects share a template's nested arrays
        // or objects.
        JsonObject t = seed.getAsJsonObject("templates").getAsJsonObject(template);
        for (String k : t.keySet()) if (!o.has(k)) o.add(k, t.get(k).deepCopy());
    }

    /** Reads the seed: stubs/seed.json in or above the working folder. */
    static Db load() {
        try {
            Path p = null;
            // Walks from the working folder up through each parent, and the nearest
            // stubs/seed.json wins; at the filesystem root getParent gives null, which ends the
            // loop.
            for (Path dir = Paths.get("").toAbsolutePath(); p == null && dir != null; dir = dir.getParent())
                if (Files.exists(dir.resolve("stubs/seed.json"))) p = dir.resolve("stubs/seed.json");
            if (p == null) throw new IOException("stubs/seed.json not found");
            return new Db(JsonParser.parseString(Files.readString(p)).getAsJsonObject());
        } catch (IOException e) {
            // A missing or unreadable seed becomes an unchecked exception, so load needs no throws
            // clause.
            throw new IllegalStateException(e);
        }
    }

    // ---- JSON helpers ----

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        // kv alternates keys and values, and each key must be a String; for example obj("a", 1,
        // "b", null) gives {"a":1,"b":null}.
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    /**
     * Checked in order; lists convert element by element, and anything else (Strings, Maps, other
     * objects) becomes a JSON string of its toString.
     */
    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof List<?> l) {
            JsonArray a = new JsonArray();
            for (Object x : l) a.add(json(x));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        // Never returns null: a null object, a missing key or a JSON null all give "", a primitive
        // gives its text and an object or array its JSON text, so callers can call equals or
        // isEmpty directly.
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(String v) {
        try {
            // Lenient: commas are dropped and the fraction is cut toward zero, so "1,500.9" gives
            // 1500; a blank or unparsable value gives 0.
            return v == null || v.isBlank() ? 0 : (int) Double.parseDouble(v.replace(",", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int i(JsonObject o, String k) {
        return i(s(o, k));
    }

    /** A copy of the named template (seed "templates") with the given fields set. */
    JsonObject make(String template, Object... kv) {
        return as(template, new JsonObject(), kv);
    }

    /** The template's fields, taken from src where it has them, then the given fields. */
    JsonObject as(String template, JsonObject src, Object... kv) {
        // Only the template's keys are kept, so src fields it lacks (the "_" ones among them) are
        // dropped; the loop iterates over a copy of the keys while it writes into o.
        JsonObject o = seed.getAsJsonObject("templates").getAsJsonObject(template).deepCopy();
        for (String k : o.keySet().toArray(new String[0])) if (src.has(k)) o.add(k, src.get(k).deepCopy());
        JsonObject set = obj(kv);
        // Given fields override template and src values and may add keys; a JsonElement passed in
        // is added as is, not copied.
        for (String k : set.keySet()) o.add(k, set.get(k));
        return o;
    }

    /** A deep copy without the stand-in's own "_" fields. */
    static JsonElement strip(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet())
                if (!en.getKey().startsWith("_")) o.add(en.getKey(), strip(en.getValue()));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(strip(x));
            return a;
        }
        return e;
    }

    static JsonArray list(JsonObject o, String k) {
        // Reading has a side effect: an absent field, or one that is not an array, is set to a new
        // empty array stored in o.
        if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    static JsonObject find(JsonArray a, String k, String v) {
        // Compares through s(), so a number 5 matches "5"; elements that are not objects are
        // skipped, the first match wins, and null comes back when none matches.
        for (JsonElement e : a) if (e.isJsonObject() && s(e.getAsJsonObject(), k).equals(v)) return e.getAsJsonObject();
        return null;
    }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        // Every element must be an object, or getAsJsonObject throws; the list is new but holds
        // the stored objects themselves.
        for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    /** The array's objects, last first (the newest of what was added in order). */
    static List<JsonObject> newestFirst(JsonArray a) {
        List<JsonObject> l = objects(a);
        java.util.Collections.reverse(l);
        return l;
    }

    /** The array's objects by their date field (yyyy-MM-dd HH:mm:ss), newest first; of one date, the last added first. */
    static List<JsonObject> newestFirst(JsonArray a, String dateField) {
        List<JsonObject> l = newestFirst(a);
        // List.sort is stable, so records with the same date keep the reversed insertion order
        // from newestFirst(a), which puts the last added first. Dates compare as strings, which
        // follows time only in the fixed yyyy-MM-dd HH:mm:ss form; a missing date is "" and sorts
        // last.
        l.sort(java.util.Comparator.comparing((JsonObject o) -> s(o, dateField)).reversed());
        return l;
    }

    static JsonArray array(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    static JsonObject result(String code, String message) {
        return obj("resultCode", code, "resultMessage", message);
    }

    static JsonObject ok() {
        return result("0000", "정상 처리되었습니다.");
    }

    static StandInServer.ApiError fail(String code, String message) {
        // Builds the error rather than throwing it, so callers write throw fail(...); it always
        // carries HTTP status 400.
        return new StandInServer.ApiError(400, code, message);
    }

    String next(String prefix) {
        return prefix + (++seq);
    }

    String newAccessCode(String memberId) {
        // A random UUID without dashes, giving 32 hex characters; earlier codes stay in sessions,
        // so one member can hold several at once.
        String code = UUID.randomUUID().toString().replace("-", "");
        sessions.put(code, memberId);
        return code;
    }

    // ---- dates ----

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static String day(int plusDays) {
        return day(plusDays, "yyyy-MM-dd");
    }

    /** The day plusDays after today (before it when negative) in the given form. */
    static String day(int plusDays, String form) {
        return LocalDate.now().plusDays(plusDays).format(DateTimeFormatter.ofPattern(form));
    }

    /** A date in the seed: {-20} is 20 days before the day the seed loads, {+8:yyyyMMdd} 8 days after it in that form. */
    private static final Pattern SEED_DAY = Pattern.compile("\\{([+-]\\d+)(?::([^}]+))?}");

    /** Writes each seed date ({-N} or {+N:form}) as the day it names, counted from today. */
    private static void dated(JsonElement e) {
        // Arrays recurse into their elements and then stop at the next check, since an array is
        // not an object.
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) dated(x);
        if (!e.isJsonObject()) return;
        for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
            JsonElement v = f.getValue();
            // Objects, arrays and non-string primitives are searched further; in a string, each
            // token is replaced and the text around it kept, so "{-1} 10:00:00" becomes
            // yesterday's date followed by " 10:00:00". setValue writes the result back into the
            // owning object.
            if (!v.isJsonPrimitive() || !v.getAsJsonPrimitive().isString()) dated(v);
            else if (SEED_DAY.matcher(v.getAsString()).find())
                f.setValue(new JsonPrimitive(SEED_DAY.matcher(v.getAsString()).replaceAll(m -> day(Integer.parseInt(m.group(1)),
                        m.group(2) != null ? m.group(2) : "yyyy-MM-dd"))));
        }
    }

    /** True when date (any form starting yyyy-MM-dd or yyyyMMdd) lies within start..end (yyyyMMdd, blank = open). */
    static boolean inRange(String date, String start, String end) {
        // Keeps only the digits and at most the first 8 (yyyyMMdd), then compares strings; a date
        // with fewer digits is compared as it is, so an empty date passes an open range but fails
        // any start.
        String d = date.replaceAll("[^0-9]", "");
        d = d.length() >= 8 ? d.substring(0, 8) : d;
        String st = start.replaceAll("[^0-9]", ""), en = end.replaceAll("[^0-9]", "");
        return (st.isEmpty() || d.compareTo(st) >= 0) && (en.isEmpty() || d.compareTo(en) <= 0);
    }

    /** Records (each with its "_date") grouped by day, newest first, as Record{recordDate, recordDetailList}. */
    JsonArray records(JsonArray recs, String start, String end) {
        // Day keys in descending string order, which puts the newest day first for yyyy-MM-dd
        // keys.
        Map<String, JsonArray> byDay = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
        for (JsonObject r : objects(recs)) {
            String date = s(r, "_date");
            if (!inRange(date, start, end)) continue;
            // Each record in range needs a _date at least 10 characters long; recordTime is the
            // HH:mm at positions 11 to 16 only when the date is longer than 16 characters, as
            // now()'s form is.
            byDay.computeIfAbsent(date.substring(0, 10), k -> new JsonArray())
                    .add(as("RecordDetail", r, "recordTime", date.length() > 16 ? date.substring(11, 16) : ""));
        }
        JsonArray out = new JsonArray();
        // Within a day, records are listed last added first, in reverse insertion order, not
        // sorted by their time.
        byDay.forEach((d, l) -> out.add(obj("recordDate", d, "recordDetailList", array(newestFirst(l)))));
        return out;
    }

    // ---- lookups ----

    JsonObject member(String id) {
        return find(members, "id", id);
    }

    JsonObject memberByCi(String ci) {
        for (JsonObject m : objects(members))
            if (!ci.isEmpty() && s(m, "_ci").equals(ci) && !s(m, "statusCode").equals("010002")) return m;
        return null;
    }

    JsonObject store(String code) {
        return find(seed.getAsJsonArray("stores"), "storeCode", code);
    }

    JsonObject goodsMain(String mainCode) {
        return find(seed.getAsJsonArray("goods"), "goodsMainCode", mainCode);
    }

    /** The goods main that holds this goods code (a variant's code or the main code). */
    JsonObject mainOf(String goodsCode) {
        for (JsonObject g : objects(seed.getAsJsonArray("goods"))) {
            // A goods main is found by its own code or by the code of any of its variants.
            if (s(g, "goodsMainCode").equals(goodsCode) || find(list(g, "_variants"), "goodsCode", goodsCode) != null) return g;
        }
        return null;
    }

    JsonObject variant(String goodsCode) {
        JsonObject g = mainOf(goodsCode);
        if (g == null) throw fail("1002", "판매하지 않는 상품입니다.");
        JsonObject v = find(list(g, "_variants"), "goodsCode", goodsCode);
        // A main code, or any code that names no variant, falls back to the first variant, so
        // _variants must not be empty.
        return v != null ? v : list(g, "_variants").get(0).getAsJsonObject();
    }

    String groupOf(JsonObject goodsMain) {
        // Gives "" when the category is not found, since s() accepts a null object.
        return s(find(seed.getAsJsonArray("categories"), "categoryCode", s(goodsMain, "categoryCode")), "_group");
    }

    JsonObject option(String categoryCode, String optionCode) {
        JsonObject oc = find(seed.getAsJsonArray("optionCategories"), "optionCategoryCode", categoryCode);
        JsonObject o = oc == null ? null : find(list(oc, "optionList"), "optionCode", optionCode);
        // Null when either the option category or the option is absent; a missing isDefault
        // becomes "N".
        if (o == null) return null;
        return make("Option", "optionCategoryCode", categoryCode, "optionCategoryName", s(oc, "optionCategoryName"),
                "optionCategoryGroup", s(oc, "optionCategoryGroup"), "optionCode", optionCode,
                "optionName", s(o, "optionName"), "optionPrice", s(o, "optionPrice"), "isDefault", s(o, "isDefault").isEmpty() ? "N" : s(o, "isDefault"));
    }

    /** A catalogue item as Goods, with the store's sold-out mark. */
    JsonObject goodsItem(JsonObject g, String storeCode) {
        JsonObject v = list(g, "_variants").get(0).getAsJsonObject();
        JsonObject store = store(storeCode);
        // An unknown store is never sold out; the main code must appear in the store's _soldOut as
        // a JSON string, because contains compares JsonElements.
        boolean soldOut = store != null && list(store, "_soldOut").contains(new JsonPrimitive(s(g, "goodsMainCode")));
        return as("Goods", g, "goodsCode", s(v, "goodsCode"), "goodsPrice", s(v, "goodsPrice"), "discountPrice", s(v, "goodsPrice"), "isSoldOut", soldOut ? "Y" : "N");
    }

    int cartCount(JsonObject member) {
        int n = 0;
        // Each cart line counts at least 1 even when its goodsCount is 0 or missing, so lines with
        // counts 2 and "" give 3.
        if (member != null) for (JsonObject c : objects(list(member, "_cart"))) n += Math.max(1, i(c, "goodsCount"));
        return n;
    }

    /** The store as the app reads it, with its distance in metres from lat/lng and the member's favourite mark. */
    JsonObject storeOut(JsonObject st, String lat, String lng, JsonObject member) {
        String dist = "0";
        double la = parse(lat), lo = parse(lng);
        // The distance is computed only when both coordinates parse and are not both zero;
        // otherwise it stays "0". The haversine formula with a 6371000 m radius gives whole
        // metres, and a store coordinate that does not parse gives NaN, which Math.round turns
        // into 0.
        if (!Double.isNaN(la) && !Double.isNaN(lo) && (la != 0 || lo != 0)) {
            double p1 = Math.toRadians(la), p2 = Math.toRadians(parse(s(st, "latitude")));
            double dp = p2 - p1, dl = Math.toRadians(parse(s(st, "longitude")) - lo);
            double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
            dist = String.valueOf(Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))));
        }
        boolean fav = member != null && list(member, "_favoriteStores").contains(new JsonPrimitive(s(st, "storeCode")));
        JsonArray images = new JsonArray();
        images.add(obj("imageUrl", s(st, "storeImage")));
        return as("Store", st, "storeDistance", dist, "isFavorite", fav ? "Y" : "N", "imageList", images);
    }

    private static double parse(String v) {
        try {
            return Double.parseDouble(v.trim());
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }

    // ---- member state shared by several areas ----

    void prepareCoupon(JsonObject c) {
        fill(c, "Coupon");
        // Fills only what is missing, so calling it again on a prepared coupon changes nothing;
        // expiry is the end of the day _expireDays ahead, or 30 days when it is absent.
        if (s(c, "issueDate").isEmpty()) c.addProperty("issueDate", now());
        if (s(c, "expiredDate").isEmpty()) c.addProperty("expiredDate", day(c.has("_expireDays") ? i(c, "_expireDays") : 30) + " 23:59:59");
        if (s(c, "_state").isEmpty()) c.addProperty("_state", "A");
        if (list(c, "_history").isEmpty()) couponRecord(c, "821001");
    }

    static void couponRecord(JsonObject c, String type) {
        list(c, "_history").add(obj("recordType", type, "recordDate", now()));
    }

    JsonObject card(JsonObject member, String seq) {
        JsonObject c = find(list(member, "_cards"), "memberCardSeq", seq);
        if (c == null) throw fail("0001", "카드 정보가 없습니다.");
        return c;
    }

    /** Moves amount into (or, negative, out of) a card and writes the record; refuses an overdraft. */
    JsonObject cardMove(JsonObject card, int amount, String type, String name, String store) {
        // A negative amount withdraws, and a result below zero is refused before anything is
        // written, so a refused move leaves the card unchanged. Balance 3000 with -1200 gives 1800
        // and a record with amount "1200" and balance "1800".
        int balance = i(card, "cardBalance") + amount;
        if (balance < 0) throw fail("1002", "잔액이 부족하여 충전후 재결제 부탁드립니다.");
        card.addProperty("cardBalance", String.valueOf(balance));
        JsonObject rec = obj("recordCode", next("R"), "recordType", type, "orderName", name, "storeName", store,
                "amount", String.valueOf(Math.abs(amount)), "balance", String.valueOf(balance), "_date", now(),
                "isUseCancel", List.of("802001", "802005", "802031").contains(type) ? "Y" : "N");
        list(card, "_records").add(rec);
        return rec;
    }

    /** Takes price from the prepaid cards listed (Prepaid{memberCardSeq}), in order; returns the charges made. */
    JsonArray payWithCards(JsonObject member, JsonArray prepaidList, int price, String name, String store) {
        JsonArray paid = new JsonArray();
        // With no cards listed, the main card alone is charged; a member without one is refused.
        if (prepaidList == null || prepaidList.isEmpty()) {
            JsonObject main = find(list(member, "_cards"), "isMainCard", "Y");
            if (main == null) throw fail("1002", "등록된 선불카드가 없습니다.");
            prepaidList = new JsonArray();
            prepaidList.add(obj("memberCardSeq", s(main, "memberCardSeq")));
        }
        int total = 0;
        // The sum is checked first, so no card is charged when the cards together fall short.
        // Cards of 3000 and 2000 paying 4000: the first gives 3000, the second 1000.
        for (JsonObject p : objects(prepaidList)) total += i(card(member, s(p, "memberCardSeq")), "cardBalance");
        if (total < price) throw fail("1002", "잔액이 부족하여 충전후 재결제 부탁드립니다.");
        int left = price;
        for (JsonObject p : objects(prepaidList)) {
            JsonObject c = card(member, s(p, "memberCardSeq"));
            int take = Math.min(left, i(c, "cardBalance"));
            // Empty cards and those past the point where the price is met are skipped and get no
            // charge entry.
            if (take <= 0) continue;
            JsonObject rec = cardMove(c, -take, "802012", name, store);
            // The amount is stored as a JSON number while card fields hold strings; i() reads
            // both.
            paid.add(obj("memberCardSeq", s(c, "memberCardSeq"), "amount", take, "recordCode", s(rec, "recordCode")));
            left -= take;
        }
        return paid;
    }

    /** Gives back what payWithCards took. */
    void refund(JsonObject member, JsonArray paid, String name) {
        // A null list does nothing; cards no longer found are skipped, and each refund writes a
        // "802013" record with an empty store name.
        if (paid == null) return;
        for (JsonObject p : objects(paid)) {
            JsonObject c = find(list(member, "_cards"), "memberCardSeq", s(p, "memberCardSeq"));
            if (c != null) cardMove(c, i(p, "amount"), "802013", name, "");
        }
    }

    /** Adds stamps for drinks bought; a full card issues a free-drink coupon and starts a new card. */
    void addStamps(JsonObject member, int count, String store, String name) {
        // A count of zero or less writes no stamp record either.
        if (count <= 0) return;
        JsonObject stamp = seed.getAsJsonObject("stamp");
        int max = i(stamp, "stampMaxCount");
        // A missing _stampCount reads as 0.
        int n = i(member, "_stampCount") + count;
        list(member, "_stampRecords").add(obj("storeName", store, "orderName", name, "stampCount", String.valueOf(count),
                "recordCode", next("S"), "recordType", "860002", "_date", now()));
        // One coupon for each full card: with a maximum of 10, a count of 8 plus 5 gives 13, so
        // one coupon is issued and 3 stamps remain; 25 stamps would give two.
        while (n >= max) {
            n -= max;
            // the free goods the stamp entry names, at their price
            JsonObject free = variant(s(stamp, "_couponGoods"));
            JsonObject c = obj("couponCode", next("CP-"), "couponName", "스탬프 적립 무료 음료 쿠폰", "couponType", "GOODS",
                    "discountType", "FREE", "goodsCode", s(free, "goodsCode"), "discount", "100", "discountPrice", s(free, "goodsPrice"),
                    "issueName", "스탬프 적립", "_expireDays", 60);
            // Sets the expiry 60 days ahead, from _expireDays, along with the issue date and the
            // first history record.
            prepareCoupon(c);
            list(member, "_coupons").add(c);
        }
        // The remainder is stored as a number, which i() reads back.
        member.addProperty("_stampCount", n);
    }
}
