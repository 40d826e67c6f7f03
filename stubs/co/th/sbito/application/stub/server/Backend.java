/*
 * Stands in for the app's backend (the server behind ApiService): the state it keeps and the rules
 * it applies, seeded from seed.json. StubServer puts it on HTTP. Not the real service: its codes
 * follow what the app's response handlers expect.
 */
package co.th.sbito.application.stub.server;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class Backend {

    static final int OK = 200;
    static final int NO_REGISTRATION = 401;
    static final int WRONG_PASSCODE = 3008;
    static final int UNKNOWN_MOBILE = 3009;
    static final int PASSCODE_NOT_SET = 3010;
    static final int UNKNOWN_CITIZEN = 3307;
    static final int HAS_ACCOUNT = 3309;
    static final int MOBILE_REGISTERED = 3310;
    static final int PASSCODE_NOT_ALLOWED = 3406;
    static final int MISSING_FIELD = 4000;
    static final int NOT_ENOUGH_POINTS = 4001;
    static final int WRONG_AMOUNT = 4002;
    static final int LIMIT_REACHED = 4003;
    static final int UNKNOWN_BANK = 4004;
    static final int NO_NDID_REQUEST = 4005;
    static final int NOT_FOUND = 5003;
    static final int TOKEN_EXPIRED = 5103;
    static final int SUSPENDED = 5105;
    static final int OTHER_DEVICE = 5106;
    static final int WRONG_OTP = 5501;
    static final int OTP_EXPIRED = 5502;
    static final int FROZEN = 9999;

    private static final Map<Integer, String> MESSAGES = new HashMap<>();

    static {
        MESSAGES.put(OK, "สำเร็จ");
        MESSAGES.put(NO_REGISTRATION, "ไม่พบข้อมูลการลงทะเบียน กรุณาเริ่มใหม่อีกครั้ง");
        MESSAGES.put(WRONG_PASSCODE, "รหัสผ่านไม่ถูกต้อง");
        MESSAGES.put(UNKNOWN_MOBILE, "ไม่พบหมายเลขโทรศัพท์นี้ในระบบ");
        MESSAGES.put(PASSCODE_NOT_SET, "กรุณายืนยันตัวตนด้วยรหัส OTP เพื่อตั้งรหัสผ่าน");
        MESSAGES.put(UNKNOWN_CITIZEN, "ไม่พบเลขบัตรประชาชนนี้ในระบบ");
        MESSAGES.put(HAS_ACCOUNT, "เลขบัตรประชาชนนี้มีบัญชีอยู่แล้ว");
        MESSAGES.put(MOBILE_REGISTERED, "หมายเลขโทรศัพท์นี้ลงทะเบียนไว้แล้ว");
        MESSAGES.put(PASSCODE_NOT_ALLOWED, "ไม่สามารถใช้รหัสผ่านนี้ได้ กรุณาตั้งรหัสผ่าน 6 หลักที่ไม่ซ้ำกับรหัสเดิม");
        MESSAGES.put(MISSING_FIELD, "ข้อมูลไม่ครบถ้วน");
        MESSAGES.put(NOT_ENOUGH_POINTS, "คะแนนของคุณไม่เพียงพอ");
        MESSAGES.put(WRONG_AMOUNT, "จำนวนที่ขอแลกไม่ถูกต้อง");
        MESSAGES.put(LIMIT_REACHED, "เกินจำนวนสิทธิ์การแลกของรางวัลนี้");
        MESSAGES.put(UNKNOWN_BANK, "ไม่พบผู้ให้บริการยืนยันตัวตน");
        MESSAGES.put(NO_NDID_REQUEST, "ไม่พบคำขอยืนยันตัวตน");
        MESSAGES.put(NOT_FOUND, "ไม่พบข้อมูล หรือสิ้นสุดระยะเวลาแล้ว");
        MESSAGES.put(TOKEN_EXPIRED, "Token หมดอายุ กรุณาเข้าสู่ระบบใหม่");
        MESSAGES.put(SUSPENDED, "บัญชีของคุณถูกระงับการใช้งาน กรุณาติดต่อ Call Center");
        MESSAGES.put(OTHER_DEVICE, "บัญชีของคุณถูกเข้าด้วยอุปกรณ์อื่นแล้ว");
        MESSAGES.put(WRONG_OTP, "รหัส OTP ไม่ถูกต้อง");
        MESSAGES.put(OTP_EXPIRED, "รหัส OTP หมดอายุ กรุณาขอรหัสใหม่");
        MESSAGES.put(FROZEN, "ระบบปิดปรับปรุงชั่วคราว");
    }

    /** A response: its code, its message and the "result" payload (maps, lists, strings, numbers). */
    static final class Reply {
        final int code;
        final String message;
        final Object data;

        Reply(int code, Object data) {
            this.code = code;
            this.message = MESSAGES.get(code);
            this.data = data;
        }
    }

    /** Ends a request early with a code and no payload. */
    static final class Refusal extends Exception {
        final int code;

        Refusal(int code) {
            super(MESSAGES.get(code), null, false, false);
            this.code = code;
        }
    }

    static final class User {
        String id, customerCode, mobile, citizenId, title, firstName, lastName, passcode, inviteCode;
        int points, expiringPoints;
        boolean suspended;
        final List<Map<String, Object>> transactions = new ArrayList<>();
        final Map<String, String> deviceTokens = new LinkedHashMap<>();
        final Set<String> readNotifications = new HashSet<>();
        final Map<String, Integer> redeemed = new HashMap<>();
        final Map<String, Integer> redeemedByMonth = new HashMap<>();
    }

    static final class Session {
        final String token;
        final User user;
        long expiresAt;

        Session(String token, User user, long expiresAt) {
            this.token = token;
            this.user = user;
            this.expiresAt = expiresAt;
        }
    }

    static final class Otp {
        final int id;
        final String reference, code, mobile;
        final long expiresAt;
        int wrongTries;

        Otp(int id, String reference, String code, String mobile, long expiresAt) {
            this.id = id;
            this.reference = reference;
            this.code = code;
            this.mobile = mobile;
            this.expiresAt = expiresAt;
        }
    }

    static final class Registration {
        final String citizenId, token, reference;
        String mobile, uid, status = "new", accountTypes;
        Otp otp;
        NdidRequest ndid;

        Registration(String citizenId, String token, String reference) {
            this.citizenId = citizenId;
            this.token = token;
            this.reference = reference;
        }
    }

    static final class NdidRequest {
        final String requestId, referenceId, requestTime;
        final Map<String, Object> bank;
        int polls;
        String status = "CREATED";

        NdidRequest(String requestId, String referenceId, String requestTime, Map<String, Object> bank) {
            this.requestId = requestId;
            this.referenceId = referenceId;
            this.requestTime = requestTime;
            this.bank = bank;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Object> settings;
    private final Map<String, Object> home;
    private final Map<String, Object> invite;
    private final Map<String, Object> agreement;
    private final List<User> users = new ArrayList<>();
    private final List<Map<String, Object>> citizens;
    private final List<Map<String, Object>> banks;
    private final List<Map<String, Object>> rewardFilters;
    private final List<Map<String, Object>> rewards;
    private final Map<String, Integer> stock = new HashMap<>();
    private final List<Map<String, Object>> promotions;
    private final List<Map<String, Object>> banners;
    private final List<Map<String, Object>> menus;
    private final List<Map<String, Object>> notifications;
    private final Map<String, Session> sessions = new HashMap<>();
    /** Tokens ended by a login on another device. */
    private final Set<String> replacedTokens = new HashSet<>();
    private final Map<String, Otp> forgotOtps = new HashMap<>();
    private final Map<String, Session> resetGrants = new HashMap<>();
    private final Map<String, Registration> registrations = new HashMap<>();
    private final Map<String, Registration> registrationsByToken = new HashMap<>();
    private int nextOtpId = 1;
    private int nextNumber = 1;
    private boolean frozen;
    private String androidVersion;
    String baseUrl = "http://127.0.0.1:8089/";

    @SuppressWarnings("unchecked")
    Backend(Map<String, Object> seed) {
        settings = (Map<String, Object>) seed.get("settings");
        home = (Map<String, Object>) seed.get("home");
        invite = (Map<String, Object>) seed.get("invite");
        agreement = (Map<String, Object>) seed.get("ndid_agreement");
        citizens = list(seed.get("citizens"));
        banks = list(seed.get("banks"));
        rewardFilters = list(seed.get("reward_filters"));
        rewards = list(seed.get("rewards"));
        promotions = list(seed.get("promotions"));
        banners = list(seed.get("banners"));
        menus = list(seed.get("menus"));
        notifications = list(seed.get("notifications"));
        frozen = Boolean.TRUE.equals(settings.get("freeze"));
        androidVersion = (String) settings.get("android_version");
        for (Map<String, Object> r : rewards) {
            if (r.get("stock") != null) {
                stock.put((String) r.get("id"), num(r.get("stock")));
            }
        }
        for (Map<String, Object> u : list(seed.get("users"))) {
            User user = new User();
            user.id = (String) u.get("id");
            user.customerCode = (String) u.get("customer_code");
            user.mobile = (String) u.get("mobile_no");
            user.citizenId = (String) u.get("citizen_id");
            user.title = (String) u.get("title");
            user.firstName = (String) u.get("firstname");
            user.lastName = (String) u.get("lastname");
            user.passcode = (String) u.get("passcode");
            user.inviteCode = (String) u.get("invite_code");
            user.points = num(u.get("points"));
            user.expiringPoints = num(u.get("expiring_points"));
            user.suspended = Boolean.TRUE.equals(u.get("suspended"));
            for (Map<String, Object> t : list(u.get("transactions"))) {
                user.transactions.add(transaction((String) t.get("id"), num(t.get("point_in")), num(t.get("point_out")),
                        (String) t.get("description"), (String) t.get("at"), null, null));
            }
            users.add(user);
        }
    }

    // ---- what tests and the start runner use to play the outside world

    /** The OTP sent by "SMS" for a reference, or null when there is none. */
    synchronized String otpFor(String reference) {
        Otp otp = forgotOtps.get(reference);
        if (otp == null) {
            for (Registration r : registrations.values()) {
                if (r.otp != null && r.otp.reference.equals(reference)) {
                    otp = r.otp;
                }
            }
        }
        return otp == null ? null : otp.code;
    }

    synchronized void setFrozen(boolean frozen) {
        this.frozen = frozen;
    }

    synchronized void setAndroidVersion(String version) {
        this.androidVersion = version;
    }

    /** Every session token issued so far stops working (as if its time ran out). */
    synchronized void expireSessions() {
        for (Session s : sessions.values()) {
            s.expiresAt = 0;
        }
    }

    synchronized boolean isFrozen() {
        return frozen;
    }

    synchronized String androidVersion() {
        return androidVersion;
    }

    // ---- login and session

    synchronized Reply checkMobile(Map<String, String> body) throws Refusal {
        User user = userByMobile(body.get("mobile_no"));
        return new Reply(user.passcode == null ? PASSCODE_NOT_SET : OK, null);
    }

    synchronized Reply login(Map<String, String> body) throws Refusal {
        User user = userByMobile(body.get("mobile_no"));
        if (user.passcode == null) {
            throw new Refusal(PASSCODE_NOT_SET);
        }
        if (!user.passcode.equals(body.get("passcode"))) {
            throw new Refusal(WRONG_PASSCODE);
        }
        return new Reply(OK, loginModel(startSession(user)));
    }

    synchronized Reply profile(String token) throws Refusal {
        return new Reply(OK, loginModel(session(token)));
    }

    synchronized Reply verifyPasscode(String token, Map<String, String> body) throws Refusal {
        User user = session(token).user;
        if (user.passcode == null || !user.passcode.equals(body.get("passcode"))) {
            throw new Refusal(WRONG_PASSCODE);
        }
        return new Reply(OK, null);
    }

    synchronized Reply changePasscode(String token, Map<String, String> body) throws Refusal {
        Session session = session(token);
        User user = session.user;
        if (user.passcode == null || !user.passcode.equals(body.get("passcode_old"))) {
            throw new Refusal(WRONG_PASSCODE);
        }
        user.passcode = newPasscode(user, body.get("passcode_new"));
        return new Reply(OK, loginModel(session));
    }

    synchronized Reply addDeviceToken(String token, Map<String, String> body) throws Refusal {
        User user = session(token).user;
        // A device that has no push token yet sends an empty one: there is nothing to keep.
        String fcm = body.get("token");
        if (fcm != null && !fcm.isEmpty()) {
            user.deviceTokens.put(fcm, body.getOrDefault("device", ""));
        }
        return new Reply(OK, null);
    }

    synchronized Reply removeDeviceToken(String token, Map<String, String> body) throws Refusal {
        User user = session(token).user;
        user.deviceTokens.remove(body.get("token"));
        return new Reply(OK, null);
    }

    // ---- forgot passcode

    synchronized Reply forgotRequestOtp(Map<String, String> body) throws Refusal {
        User user = userByMobile(body.get("mobile_no"));
        Otp otp = newOtp(user.mobile);
        forgotOtps.put(otp.reference, otp);
        return new Reply(OK, otpModel(otp));
    }

    synchronized Reply verifyForgotOtp(Map<String, String> body) throws Refusal {
        Otp otp = forgotOtps.get(body.get("reference"));
        checkOtp(otp, body.get("otp"));
        forgotOtps.remove(otp.reference);
        User user = userByMobile(otp.mobile);
        String grant = token();
        resetGrants.put(grant, new Session(grant, user, now() + minutes("reset_token_minutes")));
        return new Reply(OK, map("data", map("customer_id", user.id, "reset_passcode_token", grant)));
    }

    synchronized Reply checkCitizenId(Map<String, String> body) throws Refusal {
        User user = userByMobile(body.get("mobile_no"));
        if (!user.citizenId.equals(digits(body.get("idcard_no")))) {
            throw new Refusal(UNKNOWN_CITIZEN);
        }
        return new Reply(OK, null);
    }

    synchronized Reply resetPasscode(Map<String, String> body) throws Refusal {
        User user = userByMobile(body.get("mobile_no"));
        if (!user.citizenId.equals(digits(body.get("idcard_no")))) {
            throw new Refusal(UNKNOWN_CITIZEN);
        }
        Session grant = resetGrants.get(body.get("reset_passcode_token"));
        if (grant == null || grant.user != user || grant.expiresAt < now()) {
            throw new Refusal(TOKEN_EXPIRED);
        }
        user.passcode = newPasscode(user, body.get("passcode"));
        resetGrants.remove(grant.token);
        sessions.values().removeIf(s -> s.user == user);
        return new Reply(OK, loginModel(startSession(user)));
    }

    // ---- open account (the register token stands for one registration)

    /** The registration the account check opened for this citizen ID and mobile number (the form's two fields). */
    synchronized Reply registerToken(Map<String, String> body) throws Refusal {
        Map<String, Object> card = citizen(body.get("idcard_no"));
        Registration registration = registrations.get((String) card.get("citizen_id"));
        if (registration == null || !digits(body.get("mobile_no")).equals(registration.mobile)) {
            throw new Refusal(NO_REGISTRATION);
        }
        return new Reply(OK, registerTokenModel(registration));
    }

    synchronized Reply checkAccount(Map<String, String> body) throws Refusal {
        Map<String, Object> card = citizen(body.get("idcard_no"));
        String mobile = digits(body.get("mobile_no"));
        if (mobile.length() != 10 || !mobile.startsWith("0")) {
            throw new Refusal(MISSING_FIELD);
        }
        for (User user : users) {
            if (user.mobile.equals(mobile)) {
                throw new Refusal(MOBILE_REGISTERED);
            }
        }
        Registration registration = registration((String) card.get("citizen_id"));
        registration.mobile = mobile;
        registration.uid = body.get("uid");
        return new Reply(OK, registerTokenModel(registration));
    }

    /** The OTP goes by SMS to the number the app sends, which must be the one the account check took. */
    synchronized Reply registerRequestOtp(String token, Map<String, String> body) throws Refusal {
        Registration registration = registrationFor(token);
        if (registration.mobile == null || !registration.mobile.equals(digits(body.get("mobile_no")))) {
            throw new Refusal(MISSING_FIELD);
        }
        registration.otp = newOtp(registration.mobile);
        return new Reply(OK, otpModel(registration.otp));
    }

    synchronized Reply registerVerifyOtp(String token, Map<String, String> body) throws Refusal {
        Registration registration = registrationFor(token);
        checkOtp(registration.otp, body.get("otp"));
        registration.otp = null;
        if (registration.status.equals("new")) {
            registration.status = "otp_verify";
        }
        return new Reply(OK, map("status", registration.status));
    }

    synchronized Reply bankList(String token) throws Refusal {
        registrationFor(token);
        List<Object> lists = new ArrayList<>();
        for (Map<String, Object> bank : banks) {
            lists.add(bankModel(bank));
        }
        return new Reply(OK, map("lists", lists));
    }

    synchronized Reply ndidAgreement() {
        return new Reply(OK, map("url", baseUrl + "pages/ndid_agreement"));
    }

    synchronized Reply accountTypes(String token, Map<String, String> body) throws Refusal {
        Registration registration = registrationFor(token);
        if (!"Y".equals(body.get("action"))) {
            throw new Refusal(MISSING_FIELD);
        }
        registration.accountTypes = required(body, "account_type_list");
        registration.status = "agreement_accepted";
        return new Reply(OK, null);
    }

    synchronized Reply ndidVerify(String token, Map<String, String> body) throws Refusal {
        Registration registration = registrationFor(token);
        Map<String, Object> bank = null;
        for (Map<String, Object> b : banks) {
            if (b.get("id").equals(body.get("idp_id"))) {
                bank = b;
            }
        }
        if (bank == null) {
            throw new Refusal(UNKNOWN_BANK);
        }
        int n = nextNumber++;
        registration.ndid = new NdidRequest(String.format(Locale.US, "REQ%08d", n), String.format(Locale.US, "REF%08d", n),
                format(now(), "yyyy-MM-dd HH:mm:ss"), bank);
        registration.status = "ndid_pending";
        return new Reply(OK, map("ndid_reference_id", registration.ndid.referenceId, "ndid_request_id", registration.ndid.requestId));
    }

    /**
     * Each look moves a request along: the first sees CREATED, the next pending_polls (the bank's)
     * see PENDING, then the bank's result (ACCEPTED, or REJECTED with its error), which also sets
     * the registration's status.
     */
    synchronized Reply ndidStatus(String token) throws Refusal {
        Registration registration = registrationFor(token);
        NdidRequest request = registration.ndid;
        if (request == null) {
            throw new Refusal(NO_NDID_REQUEST);
        }
        Map<String, Object> bank = request.bank;
        if (request.status.equals("CREATED") || request.status.equals("PENDING")) {
            request.polls++;
            if (request.polls == 1) {
                request.status = "CREATED";
            } else if (request.polls <= 1 + num(bank.get("pending_polls"))) {
                request.status = "PENDING";
            } else {
                request.status = (String) bank.get("result");
                registration.status = request.status.equals("ACCEPTED") ? "pending" : "agreement_accepted";
            }
        }
        Map<String, Object> model = map("ndid_status", request.status, "request_time", request.requestTime,
                "idp_id", bank.get("id"), "idp_name", bank.get("display_name_th"));
        if (request.status.equals("REJECTED")) {
            model.put("idp_error_code", bank.get("idp_error_code"));
            model.put("idp_error_message_en", bank.get("idp_error_message_en"));
            model.put("idp_error_message_th", bank.get("idp_error_message_th"));
        }
        return new Reply(OK, model);
    }

    synchronized Reply ndidReset(String token) throws Refusal {
        Registration registration = registrationFor(token);
        registration.ndid = null;
        if (registration.status.equals("ndid_pending")) {
            registration.status = "agreement_accepted";
        }
        return new Reply(OK, null);
    }

    // ---- home, menus and details

    synchronized Reply home(String token) throws Refusal {
        User user = session(token).user;
        List<Object> highlights = new ArrayList<>();
        for (Map<String, Object> h : list(home.get("highlights"))) {
            highlights.add(map("a_image_file", image((String) h.get("image")), "id", h.get("id"),
                    "content_type", h.get("content_type"), "content_id", h.get("content_id"), "title", h.get("title")));
        }
        List<Object> promotionList = new ArrayList<>();
        for (Object id : list(home.get("promotions"))) {
            Map<String, Object> p = find(promotions, "promotion_id", (String) id);
            if (p != null && running(p)) {
                promotionList.add(promotionModel(p));
            }
        }
        return new Reply(OK, map(
                "popup", map("image", image((String) home.get("popup"))),
                "highlights", highlights,
                "card", map("image", image((String) home.get("card"))),
                "privileges", campaigns(list(home.get("privileges"))),
                "promotions", promotionList,
                "transfer_card", map("image", image((String) home.get("transfer_card"))),
                "transfer_list", campaigns(list(home.get("transfer_list"))),
                "invite_friend", inviteModel(user)));
    }

    synchronized Reply menu(String token, String code) throws Refusal {
        session(token);
        if (find(menus, "code", code) == null) {
            throw new Refusal(NOT_FOUND);
        }
        return new Reply(OK, map("url", baseUrl + "pages/" + code));
    }

    synchronized Reply banner(String token, String id) throws Refusal {
        session(token);
        Map<String, Object> b = found(find(banners, "id", id));
        return new Reply(OK, map("id", b.get("id"), "image_file_id", b.get("image"), "a_image_file", image((String) b.get("image")),
                "content_type", b.get("content_type"), "title", b.get("title"), "thumbnail_image_file_id", b.get("thumb"),
                "a_thumb_file", image((String) b.get("thumb")), "detail", b.get("detail"), "status", "active",
                "datetime_created", b.get("datetime_created"), "display_status", "show"));
    }

    synchronized Reply promotion(String token, String id) throws Refusal {
        session(token);
        Map<String, Object> p = found(find(promotions, "promotion_id", id));
        if (!running(p)) {
            throw new Refusal(NOT_FOUND);
        }
        return new Reply(OK, promotionModel(p));
    }

    synchronized Reply inviteFriend(String token) throws Refusal {
        return new Reply(OK, inviteModel(session(token).user));
    }

    // ---- notifications

    synchronized Reply badge(String token) throws Refusal {
        return new Reply(OK, map("notification", badgeModel(session(token).user)));
    }

    synchronized Reply notifications(String token, int page, int perPage) throws Refusal {
        User user = session(token).user;
        List<Object> mine = new ArrayList<>();
        for (Map<String, Object> n : notifications) {
            if (isFor(n, user)) {
                mine.add(notificationModel(n, user));
            }
        }
        mine.sort((a, b) -> String.valueOf(((Map<?, ?>) b).get("datetime_send")).compareTo(String.valueOf(((Map<?, ?>) a).get("datetime_send"))));
        Map<String, Object> result = pageOf(mine, page, perPage);
        result.put("notification", badgeModel(user));
        return new Reply(OK, result);
    }

    synchronized Reply notification(String token, String id) throws Refusal {
        User user = session(token).user;
        Map<String, Object> n = find(notifications, "id", id);
        if (n == null || !isFor(n, user)) {
            throw new Refusal(NOT_FOUND);
        }
        return new Reply(OK, notificationModel(n, user));
    }

    synchronized Reply readNotification(String token, Map<String, String> body) throws Refusal {
        User user = session(token).user;
        Map<String, Object> n = find(notifications, "id", required(body, "id"));
        if (n == null || !isFor(n, user)) {
            throw new Refusal(NOT_FOUND);
        }
        user.readNotifications.add((String) n.get("id"));
        return new Reply(OK, map("notification", badgeModel(user)));
    }

    // ---- rewards and points

    synchronized Reply rewardFilters() {
        return new Reply(OK, rewardFilters);
    }

    /** reward_type_id 0 lists every type. Only rewards open for redemption today are listed. */
    synchronized Reply rewards(String token, int page, int perPage, int typeId) throws Refusal {
        session(token);
        List<Object> found = new ArrayList<>();
        for (Map<String, Object> r : rewards) {
            if (running(r) && (typeId <= 0 || String.valueOf(typeId).equals(r.get("reward_type_id")))) {
                found.add(rewardModel(r));
            }
        }
        return new Reply(OK, pageOf(found, page, perPage));
    }

    synchronized Reply reward(String token, String id) throws Refusal {
        User user = session(token).user;
        Map<String, Object> r = found(find(rewards, "id", id));
        if (!running(r)) {
            throw new Refusal(NOT_FOUND);
        }
        return new Reply(OK, rewardDetailModel(r, user));
    }

    /**
     * Redeems amount units of a reward: each costs the reward's points and gives one code. The
     * amount must lie within the reward's minimum and maximum, the member's campaign and monthly
     * limits, the stock and the member's points.
     */
    synchronized Reply redeem(String token, Map<String, String> body) throws Refusal {
        User user = session(token).user;
        Map<String, Object> r = found(find(rewards, "id", required(body, "id")));
        if (!running(r)) {
            throw new Refusal(NOT_FOUND);
        }
        int amount;
        try {
            amount = Integer.parseInt(required(body, "amount").trim());
        } catch (NumberFormatException e) {
            throw new Refusal(WRONG_AMOUNT);
        }
        String id = (String) r.get("id");
        if (amount < 1 || amount < num(r.get("minimum")) || amount > num(r.get("maximum"))) {
            throw new Refusal(WRONG_AMOUNT);
        }
        if (amount > allowedFor(r, user, false)) {
            throw new Refusal(LIMIT_REACHED);
        }
        int cost = amount * num(r.get("point"));
        if (cost > user.points) {
            throw new Refusal(NOT_ENOUGH_POINTS);
        }
        long now = now();
        user.points -= cost;
        user.expiringPoints = Math.min(user.expiringPoints, user.points);
        user.redeemed.merge(id, amount, Integer::sum);
        user.redeemedByMonth.merge(id + "@" + format(now, "yyyy-MM"), amount, Integer::sum);
        if (stock.containsKey(id)) {
            stock.put(id, stock.get(id) - amount);
        }
        String redeemId = String.format(Locale.US, "RD%08d", nextNumber++);
        user.transactions.add(transaction(String.format(Locale.US, "T%08d", nextNumber++), 0, cost,
                "แลกของรางวัล " + r.get("title"), format(now, "yyyy-MM-dd HH:mm:ss"), redeemId, (String) r.get("title")));
        List<Object> codes = new ArrayList<>();
        for (int i = 0; i < amount; i++) {
            codes.add("SB" + randomText("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 10));
        }
        long expires = now + num(settings.get("code_valid_days")) * 24L * 60 * 60 * 1000;
        return new Reply(OK, map("redeem_code", codes, "redeem_at", format(now, "yyyy-MM-dd HH:mm:ss"),
                "expire_at", format(expires, "yyyy-MM-dd HH:mm:ss")));
    }

    synchronized Reply points(String token, int page, int perPage) throws Refusal {
        User user = session(token).user;
        List<Object> newestFirst = new ArrayList<>();
        for (int i = user.transactions.size() - 1; i >= 0; i--) {
            newestFirst.add(user.transactions.get(i));
        }
        Map<String, Object> result = map("current_point", String.valueOf(user.points),
                "point_expiration", map("total", String.valueOf(Math.min(user.expiringPoints, user.points)),
                        "expire_at", settings.get("point_expire_at")));
        Map<String, Object> paged = pageOf(newestFirst, page, perPage);
        result.put("pagination", paged.get("pagination"));
        result.put("lists", paged.get("lists"));
        return new Reply(OK, result);
    }

    // ---- pages the returned URLs point at

    /** The HTML of a page named in a returned URL, or null when there is no such page. */
    synchronized String page(String name, Map<String, String> query) {
        if (name.equals("ndid_agreement")) {
            return html((String) agreement.get("title"), (String) agreement.get("body"));
        }
        if (name.equals("invite")) {
            return html("ชวนเพื่อน", invite.get("message") + " รหัส: " + query.getOrDefault("code", ""));
        }
        Map<String, Object> menu = find(menus, "code", name);
        return menu == null ? null : html((String) menu.get("title"), (String) menu.get("body"));
    }

    // ---- rules shared by the calls above

    private Session session(String token) throws Refusal {
        if (token == null || token.isEmpty()) {
            throw new Refusal(TOKEN_EXPIRED);
        }
        if (replacedTokens.contains(token)) {
            throw new Refusal(OTHER_DEVICE);
        }
        Session session = sessions.get(token);
        if (session == null || session.expiresAt < now()) {
            sessions.remove(token);
            throw new Refusal(TOKEN_EXPIRED);
        }
        if (session.user.suspended) {
            throw new Refusal(SUSPENDED);
        }
        session.expiresAt = now() + minutes("session_minutes");
        return session;
    }

    /** One session per customer: a new login ends the one before it (which then gets 5106). */
    private Session startSession(User user) {
        for (Session s : new ArrayList<>(sessions.values())) {
            if (s.user == user) {
                sessions.remove(s.token);
                replacedTokens.add(s.token);
            }
        }
        Session session = new Session(token(), user, now() + minutes("session_minutes"));
        sessions.put(session.token, session);
        return session;
    }

    private User userByMobile(String mobile) throws Refusal {
        String wanted = digits(mobile);
        for (User user : users) {
            if (user.mobile.equals(wanted)) {
                if (user.suspended) {
                    throw new Refusal(SUSPENDED);
                }
                return user;
            }
        }
        throw new Refusal(UNKNOWN_MOBILE);
    }

    private String newPasscode(User user, String passcode) throws Refusal {
        if (passcode == null || !passcode.matches("\\d{6}") || passcode.equals(user.passcode)) {
            throw new Refusal(PASSCODE_NOT_ALLOWED);
        }
        return passcode;
    }

    private Otp newOtp(String mobile) {
        Otp otp = new Otp(nextOtpId++, randomText("ABCDEFGHJKLMNPQRSTUVWXYZ", 4), randomText("0123456789", 6), mobile,
                now() + minutes("otp_minutes"));
        System.out.println("[stub server] SMS to " + mobile + ": OTP " + otp.code + " (ref " + otp.reference + ")");
        return otp;
    }

    /** A missing, used-up or timed-out OTP gives 5502; a wrong code 5501 until the tries run out. */
    private void checkOtp(Otp otp, String code) throws Refusal {
        if (otp == null || otp.expiresAt < now() || otp.wrongTries >= num(settings.get("otp_attempts"))) {
            throw new Refusal(OTP_EXPIRED);
        }
        if (!otp.code.equals(code)) {
            otp.wrongTries++;
            throw new Refusal(WRONG_OTP);
        }
    }

    private Map<String, Object> citizen(String idcardNo) throws Refusal {
        String id = digits(idcardNo);
        for (User user : users) {
            if (user.citizenId.equals(id)) {
                throw new Refusal(HAS_ACCOUNT);
            }
        }
        Map<String, Object> card = find(citizens, "citizen_id", id);
        if (card == null) {
            throw new Refusal(UNKNOWN_CITIZEN);
        }
        return card;
    }

    private Registration registration(String citizenId) {
        Registration registration = registrations.get(citizenId);
        if (registration == null) {
            registration = new Registration(citizenId, token(), String.format(Locale.US, "REG%06d", nextNumber++));
            registrations.put(citizenId, registration);
            registrationsByToken.put(registration.token, registration);
        }
        return registration;
    }

    private Registration registrationFor(String token) throws Refusal {
        Registration registration = token == null ? null : registrationsByToken.get(token);
        if (registration == null) {
            throw new Refusal(NO_REGISTRATION);
        }
        return registration;
    }

    /** How many more units this member may redeem now (the points aside). */
    private int allowedFor(Map<String, Object> r, User user, boolean withPoints) {
        String id = (String) r.get("id");
        int allowed = num(r.get("maximum"));
        allowed = Math.min(allowed, num(r.get("limit_per_member")) - user.redeemed.getOrDefault(id, 0));
        allowed = Math.min(allowed, num(r.get("limit_per_month")) - user.redeemedByMonth.getOrDefault(id + "@" + format(now(), "yyyy-MM"), 0));
        if (stock.containsKey(id)) {
            allowed = Math.min(allowed, stock.get(id));
        }
        if (withPoints) {
            allowed = Math.min(allowed, user.points / Math.max(1, num(r.get("point"))));
        }
        return Math.max(0, allowed);
    }

    private boolean running(Map<String, Object> item) {
        String today = format(now(), "yyyy-MM-dd");
        return today.compareTo((String) item.get("start")) >= 0 && today.compareTo((String) item.get("end")) <= 0;
    }

    private static boolean isFor(Map<String, Object> notification, User user) {
        Object to = notification.get("to");
        return "all".equals(to) || user.mobile.equals(to);
    }

    // ---- JSON shapes (the names the app's models read)

    private Map<String, Object> loginModel(Session session) {
        User u = session.user;
        return map("token", session.token, "customer", map("id", u.id, "mobile_no", u.mobile,
                "full_name", u.title + " " + u.firstName + " " + u.lastName, "title", u.title, "firstname", u.firstName,
                "lastname", u.lastName, "total_point", String.valueOf(u.points), "customer_code", u.customerCode));
    }

    private static Map<String, Object> otpModel(Otp otp) {
        return map("otp_id", otp.id, "reference", otp.reference);
    }

    private static Map<String, Object> registerTokenModel(Registration r) {
        return map("token", r.token, "status", r.status, "register_token", r.reference);
    }

    private Map<String, Object> bankModel(Map<String, Object> bank) {
        return map("id", bank.get("id"), "display_name_en", bank.get("display_name_en"),
                "display_name_th", bank.get("display_name_th"), "display_logo_url", baseUrl + "files/" + bank.get("id") + ".png");
    }

    private Map<String, Object> image(String name) {
        return map("id", name, "url", baseUrl + "files/" + name + ".png", "file_name", name + ".png",
                "file_type", "image/png", "file_size", String.valueOf(StubServer.png(name).length));
    }

    private Map<String, Object> promotionModel(Map<String, Object> p) {
        return map("promotion_id", p.get("promotion_id"), "title", p.get("title"), "description", p.get("description"),
                "detail", p.get("detail"), "start_date", p.get("start"), "end_date", p.get("end"),
                "a_image_file", image((String) p.get("image")));
    }

    private Map<String, Object> inviteModel(User user) {
        return map("image", image((String) invite.get("image")), "invite_code", user.inviteCode,
                "message", invite.get("message"), "url", baseUrl + "pages/invite?code=" + user.inviteCode);
    }

    private List<Object> campaigns(List<Map<String, Object>> ids) {
        List<Object> out = new ArrayList<>();
        for (Object id : ids) {
            Map<String, Object> r = find(rewards, "id", (String) id);
            if (r != null && running(r)) {
                out.add(map("id", "CP" + r.get("id"), "reward_id", r.get("id"), "reward_name", r.get("title"),
                        "a_image_thumbnail_home", image(r.get("image") + "_home"), "status", "active"));
            }
        }
        return out;
    }

    private Map<String, Object> badgeModel(User user) {
        int unread = 0;
        for (Map<String, Object> n : notifications) {
            if (isFor(n, user) && !user.readNotifications.contains(n.get("id"))) {
                unread++;
            }
        }
        return map("badge", unread > 0, "unread_notifications", String.valueOf(unread));
    }

    private Map<String, Object> notificationModel(Map<String, Object> n, User user) {
        String image = (String) n.get("image");
        return map("id", n.get("id"), "content_type", n.get("content_type"), "content_id", n.get("content_id"),
                "title", n.get("title"), "description", n.get("description"), "detail", n.get("detail"),
                "is_read", user.readNotifications.contains(n.get("id")) ? "1" : "0", "datetime_send", n.get("sent"),
                "thumbnail_image_file_id", image, "a_thumb_file", image(image),
                "notification_image", map("id", image, "url", baseUrl + "files/" + image + ".png"),
                "link_to", n.get("link_page") == null ? null : baseUrl + "pages/" + n.get("link_page"));
    }

    private Map<String, Object> typeOf(Map<String, Object> r) {
        Map<String, Object> filter = find(rewardFilters, "id", (String) r.get("reward_type_id"));
        return map("id", r.get("reward_type_id"), "reward_type_name", filter == null ? "" : filter.get("reward_type_name"),
                "datetime_created", "2024-01-01 00:00:00", "datetime_updated", "2024-01-01 00:00:00");
    }

    private Map<String, Object> rewardModel(Map<String, Object> r) {
        return map("deal_id", r.get("id"), "title", r.get("title"), "description", r.get("description"),
                "brand_name", r.get("brand_name"), "reward_type_id", typeOf(r), "deal_type_name", r.get("deal_type"),
                "point_redeem_condition", String.valueOf(num(r.get("point"))), "a_image_thumbnail", image((String) r.get("image")),
                "a_image_thumbnail_home", image(r.get("image") + "_home"), "redeem_start_date", r.get("start"),
                "redeem_end_date", r.get("end"));
    }

    private Map<String, Object> rewardDetailModel(Map<String, Object> r, User user) {
        String id = (String) r.get("id");
        Map<String, Object> filter = find(rewardFilters, "id", (String) r.get("reward_type_id"));
        boolean totalReached = stock.containsKey(id) && stock.get(id) <= 0;
        boolean userReached = user.redeemed.getOrDefault(id, 0) >= num(r.get("limit_per_member"))
                || user.redeemedByMonth.getOrDefault(id + "@" + format(now(), "yyyy-MM"), 0) >= num(r.get("limit_per_month"));
        return map("id", id, "title", r.get("title"), "brand_name", r.get("brand_name"), "description", r.get("description"),
                "term_condition", r.get("term_condition"), "point_redeem_condition", String.valueOf(num(r.get("point"))),
                "reward_type_id", r.get("reward_type_id"),
                "deal_type_name", map("id", r.get("reward_type_id"), "reward_type_category",
                        filter == null ? "" : filter.get("reward_type_category"), "reward_type_name", r.get("deal_type")),
                "a_image_thumbnail_home", image(r.get("image") + "_home"), "a_image_thumbnail", image((String) r.get("image")),
                "redeem_start_date", r.get("start"), "redeem_end_date", r.get("end"),
                "redeem_per_campaign", map("limit", num(r.get("limit_per_member")), "by_member", user.redeemed.getOrDefault(id, 0)),
                "redeem_per_month", map("limit", num(r.get("limit_per_month")),
                        "by_member", user.redeemedByMonth.getOrDefault(id + "@" + format(now(), "yyyy-MM"), 0)),
                "redeem_request", map("minimum", num(r.get("minimum")), "maximum", num(r.get("maximum")), "allow", allowedFor(r, user, true)),
                "conversion", map("unit", r.get("conversion_unit"), "amount", r.get("conversion_amount")),
                "show_qr_code", r.get("show_qr_code"), "is_limit_total", totalReached, "is_user_limit", userReached);
    }

    private static Map<String, Object> transaction(String id, int in, int out, String description, String at, String redeemId, String rewardTitle) {
        return map("transaction_id", id, "point_in", String.valueOf(in), "point_out", String.valueOf(out),
                "description", description, "transaction_at", at, "reward_redeem_id", redeemId, "reward_title", rewardTitle);
    }

    /** Pages count from 1; a page number below 1 means the first page, a size below 1 means 10. */
    private static Map<String, Object> pageOf(List<Object> all, int page, int perPage) {
        int size = perPage < 1 ? 10 : perPage;
        int number = Math.max(1, page);
        int from = Math.min(all.size(), (number - 1) * size);
        int to = Math.min(all.size(), from + size);
        int pages = (all.size() + size - 1) / size;
        return map("pagination", map("page", number, "perpage", size, "total", all.size(), "total_page", pages),
                "lists", new ArrayList<>(all.subList(from, to)));
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html lang=\"th\"><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + body + "</p></body></html>";
    }

    // ---- small helpers

    private Refusal notFound() {
        return new Refusal(NOT_FOUND);
    }

    private <T> T found(T item) throws Refusal {
        if (item == null) {
            throw notFound();
        }
        return item;
    }

    private static String required(Map<String, String> body, String key) throws Refusal {
        String value = body.get(key);
        if (value == null || value.isEmpty()) {
            throw new Refusal(MISSING_FIELD);
        }
        return value;
    }

    private static Map<String, Object> find(List<Map<String, Object>> items, String key, String value) {
        for (Map<String, Object> item : items) {
            if (item.get(key) != null && item.get(key).equals(value)) {
                return item;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Object value) {
        return value == null ? new ArrayList<>() : (List<Map<String, Object>>) value;
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static int num(Object value) {
        return value == null ? 0 : ((Number) value).intValue();
    }

    private static String digits(String value) {
        return value == null ? "" : value.replaceAll("\\D", "");
    }

    private long minutes(String setting) {
        return num(settings.get(setting)) * 60L * 1000;
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    private static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(time));
    }

    private String token() {
        return randomText("0123456789abcdef", 32);
    }

    private String randomText(String alphabet, int length) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < length; i++) {
            text.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        return text.toString();
    }
}
