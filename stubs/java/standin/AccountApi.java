/*
 * Stand-in for the app's backend: common (version, terms, notices, FAQ, contact, phone check),
 * member, main, store and pet endpoints.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Comparator;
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

final class AccountApi {
    private AccountApi() {}

    /**
     * Route order matters: the pet stamp guide page must be tested before the generic event detail
     * page, "common/contact/category" before the "common/contact" prefix, and the member routes
     * that need no login before the "member" prefix that sends every other member path to
     * member().
     */
    static Object handle(Req r) {
        Db db = r.db;
        JsonObject seed = db.seed;
        // ---- common ----
        if (r.is("GET", "common/version")) return seed.get("version");
        // A name with no stored upload matches no later route either, so the request ends with
        // null.
        if (r.is("GET", "common/upload/*") && db.uploads.containsKey(r.seg(2))) return new StandInServer.Blob(db.uploads.get(r.seg(2)));
        // Matched on the path alone, so any method to this address gets the certification page.
        if (r.path.equals("common/auth/phone")) return r.server.page("본인인증", certification(db));
        // The same terms lookup serves both routes; only the query parameter holding the code
        // differs.
        if (r.is("GET", "common/terms")) return terms(db, r.q("termsType"));
        if (r.is("GET", "common/terms/caution")) return terms(db, r.q("cautionType"));
        if (r.is("GET", "common/popup")) return r.linked(seed.getAsJsonArray("notices"), "noticeLink", "noticeImage");
        if (r.is("GET", "common/image/*")) return new StandInServer.Blob(placeholder(r.seg(2)));
        if (r.is("GET", "common/notice")) {
            StringBuilder b = new StringBuilder();
            // _content is the notice body the seed keeps for this page; the popup route above
            // exposes only the link and image fields.
            for (JsonObject n : objects(seed.getAsJsonArray("notices")))
                b.append("<h4>").append(s(n, "noticeTitle")).append("</h4><p>").append(s(n, "_content")).append("</p><small>")
                        .append(s(n, "regDate")).append("</small>");
            return StandInServer.html("새소식", b.toString());
        }
        if (r.is("GET", "common/notice/push")) {
            // Without a logged-in member the page is an empty list rather than an error.
            JsonObject m = r.memberOrNull();
            StringBuilder b = new StringBuilder("<ul>");
            if (m != null) for (JsonObject n : objects(list(m, "_notifications")))
                b.append("<li>").append(s(n, "title")).append(" <small>").append(s(n, "date")).append("</small></li>");
            return StandInServer.html("알림함", b.append("</ul>").toString());
        }
        if (r.is("GET", "common/faq")) {
            StringBuilder b = new StringBuilder();
            for (JsonObject f : objects(seed.getAsJsonArray("faq")))
                b.append("<h4>[").append(s(f, "boardGroupName")).append("] ").append(s(f, "boardTitle")).append("</h4><p>")
                        .append(s(f, "boardContent")).append("</p>");
            return StandInServer.html("FAQ", b.toString());
        }
        if (r.is("GET", "bbs/term")) {
            StringBuilder b = new StringBuilder();
            // Titles are looked up in termTitles under the same code as the text, so a code
            // missing there gets a blank heading.
            for (String code : seed.getAsJsonObject("terms").keySet())
                b.append("<h4>").append(s(seed.getAsJsonObject("termTitles"), code)).append("</h4><p>").append(s(seed.getAsJsonObject("terms"), code)).append("</p>");
            return StandInServer.html("이용안내 및 약관보기", b.toString());
        }
        JsonObject petStamp = seed.getAsJsonObject("petStamp");
        // the pet stamp card's guide page (petStamp.moveUrl) under its title; the other event pages are benefit pages
        if (r.is("GET", "event/*/*/detail") && r.path.equals(s(petStamp, "moveUrl")))
            return StandInServer.html(s(petStamp, "moveTitle"), "<p>" + s(petStamp, "_guide") + "</p>");
        // Every event detail page other than the pet stamp guide lands here.
        if (r.is("GET", "event/*/*/detail")) return StandInServer.html("혜택소개", "<p>이벤트 혜택 안내</p>");
        if (r.is("POST", "common/faq")) {
            String type = r.j("searchType"), text = r.j("searchText");
            JsonArray out = new JsonArray();
            for (JsonObject f : objects(seed.getAsJsonArray("faq"))) {
                // searchType "0200" selects the top entries (_top "Y"), any other non-empty type
                // filters by _group, and an empty type searches title plus content for searchText;
                // with an empty searchText every entry matches, since contains("") is true.
                boolean hit = type.equals("0200") ? s(f, "_top").equals("Y")
                        : !type.isEmpty() ? s(f, "_group").equals(type)
                        : (s(f, "boardTitle") + s(f, "boardContent")).contains(text);
                if (hit) out.add(f);
            }
            return out;
        }
        if (r.is("GET", "common/contact/category")) {
            JsonObject m = r.memberOrNull();
            // The contact phone is blank when no member is logged in.
            return obj("categoryList", seed.get("contactCategories"), "phone", m == null ? "" : s(m, "_phoneNumber"),
                    "caution", s(seed, "contactCaution"));
        }
        // Covers every other contact path (list, create, read, edit, delete); contact is handed
        // the member from r.member().
        if (r.path.startsWith("common/contact")) return contact(r, r.member());

        // ---- member ----
        if (r.is("POST", "member/login")) {
            JsonObject m = db.member(r.j("id"));
            // An unknown id and a wrong password give the same 1001 failure; the password
            // comparison ignores case.
            if (m == null || !s(m, "_password").equalsIgnoreCase(r.j("password")))
                throw fail("1001", "아이디 또는 비밀번호가 일치하지 않습니다.");
            // Only a member in status "010001" (the status join gives) receives an access code; a
            // member withdrawn to "010002" still passes the password check but gets an empty code.
            String code = s(m, "statusCode").equals("010001") ? db.newAccessCode(s(m, "id")) : "";
            return memberOut(db, m, code);
        }
        if (r.is("GET", "member/join")) {
            String id = r.q("id");
            // Checks run in order: blank id gives 0001, a taken id 1001, otherwise 0000.
            if (id.isBlank()) return result("0001", "아이디를 입력해 주세요.");
            return db.member(id) != null ? result("1001", "이미 사용중인 아이디입니다.") : result("0000", "사용 가능한 아이디입니다.");
        }
        if (r.is("POST", "member/join")) return join(r);
        if (r.is("POST", "member/id")) {
            JsonObject m = db.memberByCi(r.j("ci"));
            // No member holds this ci: an empty id and status "010006", the same status main gives
            // a placeholder member.
            if (m == null) return obj("id", "", "status", "회원 정보 없음", "statusCode", "010006", "resultCode", "1004", "resultMessage", "가입된 회원 정보가 없습니다.");
            return obj("id", s(m, "id"), "status", s(m, "status"), "statusCode", s(m, "statusCode"), "resultCode", "0000", "resultMessage", "");
        }
        if (r.is("POST", "member/password")) {
            JsonObject m = db.member(r.j("id"));
            // Resetting a password needs the stored _ci to equal the request's ci;
            // isChangePassword is then cleared to "N".
            if (m == null || !s(m, "_ci").equals(r.j("ci"))) return result("1004", "가입된 회원 정보가 없습니다.");
            m.addProperty("_password", r.j("password"));
            m.addProperty("isChangePassword", "N");
            return ok();
        }
        if (r.is("POST", "member/logout")) {
            String code = r.headers.getFirst("accessCode");
            // Logout succeeds with or without an access code header; only a sent code is removed
            // from the sessions.
            if (code != null) db.sessions.remove(code);
            return ok();
        }
        // Placed after the member routes above so that login, join, id lookup, password reset and
        // logout work without a session.
        if (r.seg(0).equals("member")) return member(r, r.member());
        // Both prefixes share phoneCheck, which picks the route by method and path.
        if (r.seg(0).equals("auth") || r.seg(0).equals("validation")) return phoneCheck(r);

        // ---- main ----
        if (r.is("POST", "main")) return main(r);
        if (r.is("GET", "main/prepaid")) return WalletApi.cards(db, r.member(), "1", false);
        if (r.is("GET", "main/aurora")) return WalletApi.cards(db, r.member(), "1", true);
        // The main screen shows the single regular stamp card over the member's whole record range
        // (empty start and end).
        if (r.is("GET", "main/stamp")) return obj("stampList", List.of(stamp(db, r.member(), "stamp", "", "")));
        if (r.is("GET", "main/pet")) return petStamps(r, r.member(), "", "");

        // Store and pet paths each return null themselves when no sub-route matches.
        if (r.seg(0).equals("store")) return store(r);
        if (r.seg(0).equals("pet")) return pet(r);
        return null;
    }

    /**
     * Builds the member as the app reads it, adding counts and flags derived from the member's
     * server-side lists.
     */
    static JsonObject memberOut(Db db, JsonObject m, String accessCode) {
        int coupons = 0;
        boolean expiring = false;
        // Only coupons in state "A" count; isCouponExpires turns "Y" when any of them expires by
        // Db.day(7), compared as ISO date strings, which order the same way as the days.
        for (JsonObject c : objects(list(m, "_coupons"))) {
            if (!s(c, "_state").equals("A")) continue;
            coupons++;
            expiring |= s(c, "expiredDate").compareTo(Db.day(7)) <= 0;
        }
        boolean aurora = false;
        // isAurora is "Y" as soon as one card is marked _aurora "Y".
        for (JsonObject c : objects(list(m, "_cards"))) aurora |= s(c, "_aurora").equals("Y");
        return db.as("Member", m, "accessCode", accessCode, "gradeName", grade(i(m, "beanCount"))[0],
                "couponCount", String.valueOf(coupons), "isCouponExpires", expiring ? "Y" : "N", "isAurora", aurora ? "Y" : "N",
                "notificationCount", String.valueOf(list(m, "_notifications").size()));
    }

    /** Grade by the year's beans as the app's grade guide (MemberGuide) states it: GOLD from 30, VVIP from 60; with the next grade and beans left to it. */
    static String[] grade(int beans) {
        // 25 beans gives PINK, next GOLD, 5 left; 45 gives GOLD, next VVIP, 15 left; 60 or more
        // gives VVIP with no next grade and "0" left.
        if (beans < 30) return new String[]{"PINK", "GOLD", String.valueOf(30 - beans)};
        if (beans < 60) return new String[]{"GOLD", "VVIP", String.valueOf(60 - beans)};
        return new String[]{"VVIP", "", "0"};
    }

    /** A plain picture (one colour, taken from its name) standing for a notice's or banner's image. */
    private static byte[] placeholder(String name) {
        // The low 22 bits of the name's hash set the colour and 0x400000 is added, so the red
        // channel stays within 0x40..0x7f, a negative hash is masked the same way, and one name
        // gets the same colour each time.
        return StandInServer.plainImage(640, 320, 0x400000 | (name.hashCode() & 0x3fffff), "jpg");
    }

    private static JsonObject terms(Db db, String code) {
        String text = s(db.seed.getAsJsonObject("terms"), code);
        // A code the seed has no text for gets a placeholder text naming the code instead of an
        // empty string.
        return obj("termsCode", code, "terms", text.isEmpty() ? "약관 " + code : text);
    }

    /** What the phone-check page posts: the certified person (see StandInServer.certifyAs). */
    static JsonObject certification(Db db) {
        // If certifyAs is null or names no member, the seed's certification person is used.
        JsonObject m = db.certifyAs == null ? null : db.member(db.certifyAs);
        // a member keeps these under "_" names; the seed's new person under plain ones
        JsonObject c = m != null ? m : db.seed.getAsJsonObject("certification");
        // Only the member case reads "_" names; name is read unprefixed in both cases.
        String p = m != null ? "_" : "";
        // The seed person gets a fresh ci from db.next on each call, so repeated checks yield
        // different ci values, none yet held by a member.
        return obj("name", s(c, "name"), "birth", s(c, p + "birth"), "gender", s(c, p + "gender"), "phoneNumber", s(c, p + "phoneNumber"),
                "isForeigner", s(c, p + "isForeigner"), "ci", m != null ? s(m, "_ci") : db.next("CI-NEW-"), "telecom", s(c, p + "telecom"),
                "resultCode", "0000", "resultMessage", "본인인증이 완료되었습니다.");
    }

    private static Object join(Req r) {
        Db db = r.db;
        JsonObject j = r.json();
        String id = s(j, "id");
        // A blank id is answered as already in use; the id check runs before the ci check, so a
        // request failing both reports 1001.
        if (id.isBlank() || db.member(id) != null) return result("1001", "이미 사용중인 아이디입니다.");
        if (db.memberByCi(s(j, "ci")) != null) return result("1002", "이미 가입된 인증정보입니다.");
        // The new member starts in status "010001", so login can issue access codes, with zero
        // beans and zero stamps; its card number is "70000000" followed by the next value from
        // db.next("0000").
        JsonObject m = obj("id", id, "_password", s(j, "password"), "name", s(j, "name"), "email", s(j, "email"),
                "status", "정상", "statusCode", "010001", "purpleCardNumber", "70000000" + db.next("0000"), "beanCount", "0",
                "isTermsLocation", yn(s(j, "isTermsLocation")), "isTermsAgreement", "Y",
                "isCashReceiptSetting", s(j, "receiptType").isEmpty() ? "N" : "Y",
                "_phoneNumber", s(j, "phoneNumber"), "_birth", s(j, "birth"), "_gender", s(j, "gender"), "_telecom", s(j, "telecom"),
                "_ci", s(j, "ci"), "_isForeigner", yn(s(j, "isForeigner")), "_receiptType", s(j, "receiptType"),
                "_receiptCode", s(j, "receiptCode"), "_receiptNumber", s(j, "receiptNumber"), "_isTermsMMS", yn(s(j, "isTermsMMS")),
                "_isTermsEmail", yn(s(j, "isTermsEmail")), "_isTermsPush", yn(s(j, "isTermsPush")),
                "_personalCupType", s(j, "personalCupType"), "_regDate", Db.now(), "_stampCount", 0);
        // Added in place; the next login or id check sees the new member.
        db.members.add(m);
        return result("0000", "회원가입이 완료되었습니다.");
    }

    /** The checks after a phone certification: is the phone a member's, may the member take it, a direct login. */
    private static Object phoneCheck(Req r) {
        Db db = r.db;
        // GET reads the phone from the query, the other methods from the JSON body.
        String phone = r.method.equals("GET") ? r.q("phoneNumber") : r.j("phoneNumber");
        JsonObject holder = null;
        // Only active members (status "010001") count, and when several share the phone the last
        // in db.members is kept.
        for (JsonObject m : objects(db.members))
            if (s(m, "_phoneNumber").equals(phone) && s(m, "statusCode").equals("010001")) holder = m;
        // isSuccess "Y": no member holds the phone (the app opens the join form); "N": a member does (the app offers it a new password)
        if (r.is("POST", "auth/check/phone-account-exist")) return obj("isSuccess", holder == null ? "Y" : "N");
        if (r.is("GET", "validation/phone-number")) {
            JsonObject me = r.memberOrNull();
            // Returns a JSON boolean, not "Y"/"N": true when no active member holds the phone or
            // the caller holds it, so members can confirm their own number.
            return obj("isSuccess", holder == null || holder == me);
        }
        if (r.is("PUT", "auth/check/login-direct")) {
            JsonObject m = db.member(r.j("id"));
            if (m == null) return result("1004", "가입된 회원 정보가 없습니다.");
            // A direct login clears the member's isAuth flag.
            m.addProperty("isAuth", "N");
            return ok();
        }
        return null;
    }

    private static String yn(String v) {
        // Anything but exactly "Y", including an empty string or "y", becomes "N".
        return v.equals("Y") ? "Y" : "N";
    }

    /** Keeps the request's fields on the member, each under "_" and its name. */
    private static JsonObject keep(Req r, JsonObject m, String... fields) {
        // Writes each request field under "_" plus its name; the reply is always ok().
        for (String k : fields) m.addProperty("_" + k, r.j(k));
        return ok();
    }

    private static Object member(Req r, JsonObject m) {
        Db db = r.db;
        if (r.is("GET", "member")) {
            // An empty object stands in for a missing bank so the bank fields below come out
            // blank.
            JsonObject bank = m.has("_bank") ? m.getAsJsonObject("_bank") : new JsonObject();
            // a member who has set no receipt gets the one the receipt screen starts from: personal, to the member's phone
            boolean receipt = !s(m, "_receiptType").isEmpty();
            return obj("memberName", s(m, "name"), "id", s(m, "id"), "phoneNumber", s(m, "_phoneNumber"), "email", s(m, "email"),
                    "receiptType", receipt ? s(m, "_receiptType") : "205001", "receiptCode", receipt ? s(m, "_receiptCode") : "204002",
                    "receiptNumber", receipt ? s(m, "_receiptNumber") : s(m, "_phoneNumber"),
                    "isLocation", yn(s(m, "isTermsLocation")), "isTermsMMS", yn(s(m, "_isTermsMMS")), "isTermsEmail", yn(s(m, "_isTermsEmail")),
                    "isTermsPush", yn(s(m, "_isTermsPush")), "personalCupType", s(m, "_personalCupType"), "version", s(db.seed.getAsJsonObject("version"), "latestVersion"),
                    "regDate", s(m, "_regDate"), "petList", pets(db, m), "bankName", s(bank, "bankName"), "bankNumber", s(bank, "bankNumber"),
                    "memberBankCode", s(bank, "memberBankCode"));
        }
        if (r.is("DELETE", "member/join")) {
            if (!s(m, "_ci").equals(r.j("ci"))) return result("0001", "인증 정보가 일치하지 않습니다.");
            // Withdrawal keeps the member in db.members and only changes the status, so the record
            // stays but login no longer issues a code.
            m.addProperty("statusCode", "010002");
            m.addProperty("status", "탈퇴");
            // Sessions map access codes to member ids; every code for this member is dropped,
            // ending all of its logins.
            db.sessions.values().removeIf(id -> id.equals(s(m, "id")));
            return result("0000", "탈퇴가 완료되었습니다.");
        }
        // Stored as _phoneNumber and _telecom, the fields phoneCheck and the member view read.
        if (r.is("PUT", "member/phone")) return keep(r, m, "phoneNumber", "telecom");
        if (r.is("PUT", "member/email")) {
            m.addProperty("email", r.j("email"));
            return ok();
        }
        if (r.is("PUT", "member/receipt")) {
            // Marks the receipt as set before keep writes its three fields.
            m.addProperty("isCashReceiptSetting", "Y");
            return keep(r, m, "receiptType", "receiptCode", "receiptNumber");
        }
        if (r.is("PUT", "member/cup")) return keep(r, m, "personalCupType");
        if (r.is("PUT", "member/terms")) {
            JsonObject j = r.json();
            m.addProperty("isTermsLocation", yn(s(j, "isTermsLocation")));
            // The consent flags are normalised through yn and stored as given, so a flag left out
            // of the request turns "N".
            for (String k : new String[]{"isTermsMMS", "isTermsEmail", "isTermsPush"}) m.addProperty("_" + k, yn(s(j, k)));
            m.addProperty("isTermsAgreement", "Y");
            // Receipt and cup fields are only overwritten when the request carries a value, so a
            // terms form without them keeps the old ones.
            for (String k : new String[]{"receiptType", "receiptCode", "receiptNumber", "personalCupType"})
                if (!s(j, k).isEmpty()) m.addProperty("_" + k, s(j, k));
            // The receipt-set flag is only switched on here, never cleared.
            if (!s(j, "receiptType").isEmpty()) m.addProperty("isCashReceiptSetting", "Y");
            return ok();
        }
        if (r.is("GET", "member/stamp")) return obj("stampList", List.of(stamp(db, m, "stamp", r.q("startDate"), r.q("endDate"))));
        // The grade is recomputed from beanCount on every request, so a bean change shows at once.
        String[] g = grade(i(m, "beanCount"));
        if (r.is("GET", "member/grade"))
            return obj("memberName", s(m, "name"), "gradeName", g[0], "beanCount", s(m, "beanCount"), "nextGrade", g[1],
                    "remainBean", g[2], "gradeStart", Db.day(0).substring(0, 4) + "-01-01", "gradeEnd", Db.day(0).substring(0, 4) + "-12-31");
        // The grade period is the current calendar year, taken from the first four characters of
        // Db.day(0).
        if (r.is("GET", "member/grade/record"))
            return obj("memberName", s(m, "name"), "gradeName", g[0], "beanCount", s(m, "beanCount"),
                    "recordList", db.records(list(m, "_gradeRecords"), "", ""));
        return null;
    }

    /** A stamp card: the seed's entry card ("stamp" or "petStamp") with the member's _<card>Count and _<card>Records. */
    static JsonObject stamp(Db db, JsonObject m, String card, String start, String end) {
        JsonObject st = db.seed.getAsJsonObject(card);
        // card picks both the seed entry and the member fields: "petStamp" reads _petStampCount
        // and _petStampRecords; both cards show the member's purple card number, and expiry is set
        // a year from today.
        return obj("memberStampSeq", "1", "stampName", s(st, "stampName"), "stampNumber", s(m, "purpleCardNumber"),
                "stampCount", String.valueOf(i(m, "_" + card + "Count")), "stampMaxCount", s(st, "stampMaxCount"), "stampExpired", Db.day(365),
                "stampBgImage", s(st, "stampBgImage"), "stampImage", s(st, "stampImage"), "stampFillImage", s(st, "stampFillImage"),
                "recordList", db.records(list(m, "_" + card + "Records"), start, end), "moveTitle", s(st, "moveTitle"), "moveUrl", s(st, "moveUrl"));
    }

    private static Object main(Req r) {
        Db db = r.db;
        String code = r.headers.getFirst("accessCode");
        JsonObject m = r.memberOrNull();
        // A logged-in member is sent in full; an access code that maps to no member gets a
        // placeholder in status "010006"; with no code, member is null.
        JsonObject member = m != null ? memberOut(db, m, code)
                : code != null && !code.isBlank() ? db.make("Member", "status", "회원 정보 없음", "statusCode", "010006") : null;
        JsonArray news = new JsonArray(), beans = new JsonArray(), recent = new JsonArray(), stores = new JsonArray();
        for (JsonObject g : objects(db.seed.getAsJsonArray("goods"))) {
            // One goods item can appear in both lists when it carries both flags.
            if (s(g, "_new").equals("Y")) news.add(db.goodsItem(g, ""));
            if (s(g, "_beans").equals("Y")) beans.add(db.goodsItem(g, ""));
        }
        if (m != null) {
            recent = ShopApi.recentGoods(db, m);
            // The LinkedHashSet keeps the first, newest, order per store and drops repeats, so
            // each store appears once in order of its latest order; stores gone from the seed are
            // skipped.
            Set<String> seen = new LinkedHashSet<>();
            for (JsonObject o : newestFirst(list(m, "_orders"))) seen.add(s(o, "storeCode"));
            for (String sc : seen) if (db.store(sc) != null) stores.add(db.storeOut(db.store(sc), "", "", m));
        }
        // The same banner array is sent under both banner keys.
        JsonArray banners = r.linked(db.seed.getAsJsonArray("banners"), "bannerLink", "bannerImage");
        return obj("member", member, "goodsNewList", news, "goodsCoffeeBeanList", beans, "goodsRecentList", recent,
                "noticeList", r.linked(db.seed.getAsJsonArray("notices"), "noticeLink", "noticeImage"),
                "mainBannerList", banners, "bannerList", banners, "storeRecentList", stores);
    }

    private static Object contact(Req r, JsonObject m) {
        Db db = r.db;
        JsonArray contacts = list(m, "_contacts");
        if (r.is("GET", "common/contact/list")) {
            JsonArray out = new JsonArray();
            for (JsonObject c : newestFirst(contacts))
                out.add(obj("title", s(c, "title"), "status", s(c, "status"), "regDate", s(c, "regDate"),
                        "answerDate", s(c, "answerDate").isEmpty() ? null : s(c, "answerDate"), "contactCode", s(c, "contactCode")));
            return out;
        }
        // A multipart edit carries the code in its form fields; the other routes send it in the
        // query.
        String code = r.isMultipart() ? r.j("contactCode") : r.q("contactCode");
        JsonObject c = code.isEmpty() ? null : find(contacts, "contactCode", code);
        // POST always makes a new contact with a fresh Q code; any other route needs an existing
        // code or fails with 0001.
        if (r.is("POST", "common/contact")) {
            c = db.make("Contact", "contactCode", db.next("Q"), "regDate", Db.now());
            contacts.add(c);
        } else if (c == null) {
            throw fail("0001", "문의 정보가 없습니다.");
        }
        if (r.is("GET", "common/contact")) {
            // A copy, so adding the category list does not change the stored contact.
            JsonObject out = c.deepCopy();
            out.add("categoryList", db.seed.get("contactCategories"));
            return out;
        }
        if (r.is("DELETE", "common/contact")) {
            contacts.remove(c);
            return result("0000", "문의하기 삭제가 완료되었습니다.");
        }
        // Reached by the create and edit routes; every listed field is overwritten from the
        // request, with names looked up from the store and goods codes.
        for (String k : new String[]{"title", "content", "categoryCode", "storeCode", "goodsMainCode", "phone"}) c.addProperty(k, r.j(k));
        c.addProperty("storeName", s(db.store(r.j("storeCode")), "storeName"));
        c.addProperty("goodsMainName", s(db.goodsMain(r.j("goodsMainCode")), "goodsName"));
        // The multipart parts are read here, before r.files is checked.
        r.parts();
        // The image list is only replaced when files were sent, so an edit without files keeps the
        // earlier images.
        if (!r.files.isEmpty()) {
            JsonArray images = new JsonArray();
            for (String f : r.files) images.add(obj("imageUrl", r.upload(f)));
            c.add("imageList", images);
        }
        return result("0000", r.method.equals("POST") ? "문의하기 등록이 완료되었습니다." : "문의하기 수정이 완료되었습니다.");
    }

    private static Object store(Req r) {
        Db db = r.db;
        JsonObject m = r.memberOrNull();
        // Passed on to storeOut for each store, along with the member.
        String lat = r.q("latitude"), lng = r.q("longitude");
        List<JsonObject> all = objects(db.seed.getAsJsonArray("stores"));
        if (r.is("GET", "store/area")) {
            Set<String> areas = new LinkedHashSet<>();
            // Area details of stores in the requested area, in first-seen seed order, each once.
            for (JsonObject st : all) if (s(st, "_area").equals(r.q("localSearch"))) areas.add(s(st, "_areaDetail"));
            JsonArray out = new JsonArray();
            for (String a : areas) out.add(obj("localSearchDetail", a));
            return obj("areaList", out);
        }
        if (r.is("GET", "store/recent")) {
            // Gives the store of the newest order that still exists, or an empty Store when there
            // is none or no member.
            if (m != null) for (JsonObject o : newestFirst(list(m, "_orders"))) {
                JsonObject st = db.store(s(o, "storeCode"));
                if (st != null) return db.storeOut(st, lat, lng, m);
            }
            return db.make("Store");
        }
        if (r.is("POST", "store/favorite") || r.is("DELETE", "store/favorite")) {
            // The favourites list belongs to the logged-in member; the store code is checked
            // before any change.
            JsonArray fav = list(r.member(), "_favoriteStores");
            JsonPrimitive code = new JsonPrimitive(r.j("storeCode"));
            if (db.store(r.j("storeCode")) == null) throw fail("0001", "매장 정보가 없습니다.");
            // Removing first means POST never adds a duplicate and DELETE of a code not in the
            // list still succeeds.
            fav.remove(code);
            if (r.method.equals("POST")) fav.add(code);
            return ok();
        }
        // store/{code} reads one store; the three listed words are list routes handled below.
        if (r.is("GET", "store/*") && !List.of("favorite", "search", "reservation").contains(r.seg(1))) {
            JsonObject st = db.store(r.seg(1));
            if (st == null) throw fail("0001", "매장 정보가 없습니다.");
            return db.storeOut(st, lat, lng, m);
        }
        // fav is set only for GET store/favorite; the loop then keeps just that member's
        // favourites.
        JsonObject fav = r.is("GET", "store/favorite") ? r.member() : null;
        JsonArray out = new JsonArray();
        List<JsonObject> hits = new java.util.ArrayList<>();
        for (JsonObject st : all) {
            if (fav != null && !list(fav, "_favoriteStores").contains(new JsonPrimitive(s(st, "storeCode")))) continue;
            // Reservation lists only the stores marked isCake "Y".
            if (r.is("GET", "store/reservation") && !s(st, "isCake").equals("Y")) continue;
            if (r.is("GET", "store/search") && !matches(r, st)) continue;
            hits.add(db.storeOut(st, lat, lng, m));
        }
        // Nearest first by storeDistance from storeOut.
        hits.sort(Comparator.comparingInt(st -> i(st, "storeDistance")));
        hits.forEach(out::add);
        // Any other store path still runs the loop but returns null.
        if (r.is("GET", "store") || fav != null || r.is("GET", "store/reservation") || r.is("GET", "store/search"))
            return obj("storeList", out);
        return null;
    }

    private static boolean matches(Req r, JsonObject st) {
        // localSearch matches either the area name exactly or a part of the address.
        if (!r.q("localSearch").isEmpty() && !s(st, "_area").equals(r.q("localSearch"))
                && !s(st, "storeAddress").contains(r.q("localSearch"))) return false;
        if (!r.q("localSearchDetail").isEmpty() && !s(st, "_areaDetail").equals(r.q("localSearchDetail"))) return false;
        if (!r.q("storeName").isEmpty() && !s(st, "storeName").contains(r.q("storeName"))) return false;
        // Each "is" query parameter set to "Y", such as a store feature flag, requires the store's
        // field of the same name to be "Y"; values other than "Y" are not filtered on.
        for (String k : r.query.keySet())
            if (k.startsWith("is") && r.q(k).equals("Y") && !s(st, k).equals("Y")) return false;
        return true;
    }

    static JsonObject petStamps(Req r, JsonObject m, String start, String end) {
        Db db = r.db;
        JsonObject out = stamp(db, m, "petStamp", start, end);
        // the guide page's full address on this server, as the app's web view loads it
        out.addProperty("moveUrl", r.address(s(out, "moveUrl")));
        out.add("petList", pets(db, m));
        // "206001" is the no-bank status, as in the GET pet/bank reply.
        out.addProperty("bankStatus", m.has("_bank") ? s(m.getAsJsonObject("_bank"), "bankStatus") : "206001");
        return out;
    }

    /** The member's pets as the app reads them. */
    private static JsonArray pets(Db db, JsonObject m) {
        JsonArray pets = new JsonArray();
        // Each stored pet is passed through db.as as a "Pet" object for the reply.
        for (JsonObject p : objects(list(m, "_pets"))) pets.add(db.as("Pet", p));
        return pets;
    }

    private static Object pet(Req r) {
        Db db = r.db;
        // Icon and kind lists are answered before r.member(), so they need no login.
        if (r.is("GET", "pet/icon")) return db.seed.get("petIcons");
        if (r.is("GET", "pet/kind")) return db.seed.get("petKinds");
        JsonObject m = r.member();
        JsonArray pets = list(m, "_pets");
        if (r.is("GET", "pet")) return petStamps(r, m, "", "");
        if (r.is("GET", "pet/stamp")) return petStamps(r, m, r.q("startDate"), r.q("endDate"));
        if (r.is("GET", "pet/cashback")) return obj("cashbackList", list(m, "_cashbacks"));
        // a pet without a code is a new one (the app registers pets through PUT pet as well)
        if (r.is("POST", "pet") || r.is("PUT", "pet") && r.j("petCode").isEmpty()) {
            // A member may hold at most three pets; the fourth is refused with 1009.
            if (pets.size() >= 3) return result("1009", "퍼플펫 3마리 등록 초과");
            JsonObject p = db.make("Pet", "petCode", db.next("P"), "petNumber", db.next("PET-"), "regDate", Db.now());
            copyPet(db, r.json(), p);
            pets.add(p);
            return result("0000", "펫 정보 등록이 완료되었습니다.");
        }
        if (r.is("PUT", "pet") || r.is("DELETE", "pet")) {
            // Edit and delete find the pet by code in the member's own list.
            JsonObject p = find(pets, "petCode", r.j("petCode"));
            if (p == null) return result("0001", "펫 정보가 없습니다.");
            if (r.method.equals("DELETE")) pets.remove(p);
            else copyPet(db, r.json(), p);
            return ok();
        }
        if (r.is("GET", "pet/bank")) {
            JsonObject b = m.has("_bank") ? m.getAsJsonObject("_bank") : new JsonObject();
            // The join check runs only for a member with no bank yet; a member holding one is
            // reported as allowed.
            String joinRefusal = m.has("_bank") ? null : petBankJoinRefusal(db, m);
            return obj("bankList", db.seed.get("banks"), "name", s(m, "name"), "bankCode", s(b, "bankCode"), "bankName", s(b, "bankName"),
                    "bankNumber", s(b, "bankNumber"), "memberBankCode", s(b, "memberBankCode"), "imgUrl", s(b, "imgUrl"),
                    "bankStatus", b.size() == 0 ? "206001" : s(b, "bankStatus"), "isPet", pets.isEmpty() ? "N" : "Y",
                    "isJoin", joinRefusal == null ? "Y" : "N", "joinMessage", joinRefusal == null ? "" : joinRefusal, "cancelMessage", "");
        }
        if (r.is("POST", "pet/bank") || r.is("PUT", "pet/bank")) {
            JsonObject bank = find(db.seed.getAsJsonArray("banks"), "bankCode", r.j("bankCode"));
            // The bank code must be one of the seed's banks.
            if (bank == null) return result("0001", "은행명을 선택해주세요.");
            // A new bank entry starts in status "206002" with a fresh MB code; an existing one
            // keeps its code and status and only has its bank fields replaced.
            JsonObject b = m.has("_bank") ? m.getAsJsonObject("_bank") : obj("memberBankCode", db.next("MB"), "bankStatus", "206002");
            b.addProperty("bankCode", r.j("bankCode"));
            b.addProperty("bankName", s(bank, "bankName"));
            b.addProperty("bankNumber", r.j("bankNumber"));
            // The parts are read before r.files is checked; the first file sent replaces the
            // account image.
            r.parts();
            if (!r.files.isEmpty()) b.addProperty("imgUrl", r.upload(r.files.get(0)));
            // Stored last, so a new entry exists on the member only after all its fields are set.
            m.add("_bank", b);
            return ok();
        }
        if (r.is("DELETE", "pet/bank")) {
            m.remove("_bank");
            // Records the day the member left, which petBankJoinRefusal measures the rejoin wait
            // from.
            m.addProperty("_petBankLeft", Db.day(0));
            return ok();
        }
        return null;
    }

    /**
     * Why the member may not join the pet cashback service now, or null: another member's account on
     * the same phone already holds it, or the member left it less than petStamp._rejoinDays ago
     * (_petBankLeft, the day left).
     */
    private static String petBankJoinRefusal(Db db, JsonObject m) {
        // Withdrawn members ("010002") do not block the phone; any other member with a bank on the
        // same phone does.
        for (JsonObject o : objects(db.members))
            if (o != m && o.has("_bank") && s(o, "_phoneNumber").equals(s(m, "_phoneNumber")) && !s(o, "statusCode").equals("010002"))
                return "이 휴대폰 번호의 다른 계정이 이미 펫시백 서비스에 가입되어 있습니다.";
        String left = s(m, "_petBankLeft");
        if (left.isEmpty()) return null;
        int wait = i(db.seed.getAsJsonObject("petStamp"), "_rejoinDays");
        // With _rejoinDays 30, a member who left 10 days ago gets again 20 days ahead and is
        // refused; on the 30th day again equals today, is not after it, and joining is allowed.
        java.time.LocalDate again = java.time.LocalDate.parse(left).plusDays(wait);
        if (!again.isAfter(java.time.LocalDate.now())) return null;
        return "펫시백 서비스 탈퇴 후 " + wait + "일 동안은 다시 가입할 수 없습니다. (" + again + "부터 가입 가능)";
    }

    private static void copyPet(Db db, JsonObject from, JsonObject to) {
        // Only the listed keys that the request carries with a non-null value are copied, so a
        // partial edit leaves the other fields as they were.
        for (String k : new String[]{"petName", "petBirth", "petGender", "petType", "kindCode", "kindName", "iconCode", "isVaccine", "isVaccineRabies"})
            if (from.has(k) && !from.get(k).isJsonNull()) to.add(k, from.get(k));
        JsonObject icons = db.seed.getAsJsonObject("petIcons");
        // Every icon list in petIcons is searched for the pet's iconCode; a later list's match
        // overwrites an earlier one, and no match leaves the old iconImage.
        for (String l : icons.keySet()) {
            JsonObject icon = find(icons.getAsJsonArray(l), "iconCode", s(to, "iconCode"));
            if (icon != null) to.addProperty("iconImage", s(icon, "iconImage"));
        }
    }
}
