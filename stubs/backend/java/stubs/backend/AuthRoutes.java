/*
 * Stand-in for the servers the app talks to: sign-in, registration and sign-out.
 *
 *   GET  MAIN/api/v1/auth/LoginWithEmail?email=&app_domain_id=   (open; 405 {meta{update}} to an
 *        appversion older than minimumAppVersion)
 *   POST MAIN/api/v1/auth/login?short_code=&sandbox=&app_domain_id=  form {username,password}   (open)
 *   GET  MAIN/api/v1/auth/logout?domain_id=
 *   GET  MAIN/api/v1/auth/validate-code?email=&short_code=   (open; invitation/access code)
 *   GET  MAIN/api/v1/auth/request-code?email=   (open; emails a code: password reset, resend)
 *   POST MAIN/api/v1/auth/submit-code  form {email,password,code}   (open; sets a new password)
 *   POST MAIN/api/v1/auth/register        JSON {email,fname,lname,password,fields,username,short_code,image}   (open)
 *   POST MAIN/api/v1/auth/PublicRegister  same body, for communities open to public registration   (open)
 *   POST MAIN/api/v2/Auth/Validate?phone_number=   (open; sends the SMS code; bare answer)
 *   POST MAIN/api/v2/Auth/resendOtp?phone_number=&uuid=   (open; bare answer)
 *   POST MAIN/api/v2/Auth/login?phone_number=&code=   (open)
 *   POST MAIN/api/v2/Auth/register?phone_number=&code=   (open; starts a registration)
 *   POST MAIN/api/v1/Auth/LoginWithWhatsapp?phone_number=&second_code=&code=   (open; the link the
 *        WhatsApp reply carries: signs in a known number, else starts its registration)
 *   POST MAIN/api/v2/Auth/CompleteRegistration  JSON {fname,lname,email,fields,phone_number,referral_code,image}
 *   GET  MAIN/api/v1/Referrals/CheckReferralCode?referral_code=   (bare {exists})
 *   GET  MAIN/api/v1/Referrals/GetBenefits   (bare list of gifts)
 *
 * Collections: auth_codes {email,code,purpose}, otp_sessions {uuid,phone_number,code},
 * whatsapp_sessions {phone_number,code,second_code} (code: the text the user sent on WhatsApp;
 * second_code: the one the reply link carries),
 * registration_static_fields / registration_profile_fields (the sign-up form), referrals,
 * referral_benefits.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public final class AuthRoutes implements Routes {

    /** redirect_to values the app's LoginFragment knows. */
    static final String LOGIN = "login";
    static final String LOGIN_ACCEPT = "login_accept";
    static final String INVITATION_REGISTER = "invitation_register";
    static final String PUBLIC_REGISTER = "public_register";
    static final String BLOCKED = "blocked";
    static final String LOGGED_IN = "logged_in";

    /** The oldest app version the server still serves (tests raise it); older apps must update. */
    public static volatile String minimumAppVersion = "0";

    @Override
    public void register(Router router, Store store) {
        router.openGet(Router.API + "v1/auth/LoginWithEmail", this::loginWithEmail);
        router.openPost(Router.API + "v1/auth/login", this::login);
        router.get(Router.API + "v1/auth/logout", this::logout);
        router.openGet(Router.API + "v1/auth/validate-code", this::validateCode);
        router.openGet(Router.API + "v1/auth/request-code", this::requestCode);
        router.openPost(Router.API + "v1/auth/submit-code", this::submitCode);
        router.openPost(Router.API + "v1/auth/register", call -> register(call, false));
        router.openPost(Router.API + "v1/auth/PublicRegister", call -> register(call, true));
        router.openPost(Router.API + "v2/Auth/Validate", this::validatePhone);
        router.openPost(Router.API + "v2/Auth/resendOtp", this::resendOtp);
        router.openPost(Router.API + "v2/Auth/login", this::phoneLogin);
        router.openPost(Router.API + "v2/Auth/register", this::phoneRegister);
        router.openPost(Router.API + "v1/Auth/LoginWithWhatsapp", this::whatsAppLogin);
        router.post(Router.API + "v2/Auth/CompleteRegistration", this::completeRegistration);
        router.get(Router.API + "v1/Referrals/CheckReferralCode", this::checkReferralCode);
        router.get(Router.API + "v1/Referrals/GetBenefits", this::benefits);
    }

    /** The domain the app signs in to: app_domain_id, else the seed's default domain. */
    static String appDomainId(Call call) {
        String id = call.param("app_domain_id");
        if (id == null || id.isEmpty() || id.equals("null")) {
            id = call.store().setting("default_domain_id", "1");
        }
        return id;
    }

    private void loginWithEmail(Call call) throws java.io.IOException {
        Store store = call.store();
        if (older(call.param("appversion", "0"), minimumAppVersion)) {
            JsonObject update = new JsonObject();
            update.addProperty("title", "Update required");
            update.addProperty("message", "Version " + minimumAppVersion + " or later is needed to sign in.");
            update.addProperty("ok", "Update");
            update.addProperty("url", "https://play.google.com/store/apps/details?id=com.belreren.beitmisk");
            JsonObject meta = new JsonObject();
            meta.add("update", update);
            JsonObject body = new JsonObject();
            body.add("meta", meta);
            call.send(405, body);
            return;
        }
        String email = call.param("email", "").trim();
        if (!email.contains("@")) {
            call.failed("Sign in", "Please enter a valid email address.", "BadRequestException");
            return;
        }
        String domainId = appDomainId(call);
        JsonObject domain = StartRoutes.domain(store, domainId);
        if (domain == null) {
            call.failed("Sign in", "This community does not exist.", "BadRequestException");
            return;
        }
        JsonObject user = store.userByEmail(email);
        if (user != null && !Store.isMember(user, domainId)) {
            user = null;
        }

        String redirect;
        String status;
        JsonObject response = new JsonObject();
        if (user == null) {
            if (!domain.has("public_registration") || !domain.get("public_registration").getAsBoolean()) {
                call.failed("Sign in", "This email is not registered in this community.", "UserNotFoundException");
                return;
            }
            redirect = PUBLIC_REGISTER;
            status = "new";
        } else {
            status = Views.text(user, "status");
            Store.Session current = store.session(call.sessionToken());
            if ("blocked".equals(status)) {
                redirect = BLOCKED;
            } else if ("invited".equals(status) || Views.text(user, "password").isEmpty()) {
                redirect = INVITATION_REGISTER;
            } else if (current != null && current.userId == Store.idOf(user)) {
                redirect = LOGGED_IN;
            } else if (user.has("must_accept_policy") && user.get("must_accept_policy").getAsBoolean()) {
                redirect = LOGIN_ACCEPT;
            } else {
                redirect = LOGIN;
            }
        }
        response.addProperty("redirect_to", redirect);
        response.addProperty("status", status);
        response.addProperty("policy_url", Views.text(domain, "policy_url"));
        response.addProperty("code_validity_period",
                Integer.parseInt(store.setting("code_validity_period", "10")));
        response.add("invitation_id", INVITATION_REGISTER.equals(redirect) && user.has("invitation_id")
                ? user.get("invitation_id") : JsonNull.INSTANCE);
        boolean registers = INVITATION_REGISTER.equals(redirect) || PUBLIC_REGISTER.equals(redirect);
        response.add("profile_fields", registers ? list(store, "registration_profile_fields") : new JsonArray());
        response.add("static_fields_config", registers ? list(store, "registration_static_fields") : new JsonArray());
        response.add("static_profile_fields", user != null && registers ? staticValues(user) : JsonNull.INSTANCE);
        call.ok(response);
    }

    /** True when dotted version a is lower than b ("2.4.4" < "2.10"). */
    static boolean older(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0,
                    i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d < 0;
            }
        }
        return false;
    }

    private void login(Call call) throws java.io.IOException {
        Store store = call.store();
        String email = call.formFields().getOrDefault("username", "");
        String password = call.formFields().getOrDefault("password", "");
        String domainId = appDomainId(call);
        JsonObject user = store.userByEmail(email);
        String stored = user == null ? "" : Views.text(user, "password");
        if (user == null || stored.isEmpty() || !stored.equals(password) || !Store.isMember(user, domainId)) {
            call.failed("Sign in failed", "The email or password is incorrect.", "InvalidCredentialsException");
            return;
        }
        if ("blocked".equals(Views.text(user, "status"))) {
            call.failed("Account blocked", "This account has been blocked. Please contact your community.",
                    "BlockedException");
            return;
        }
        call.ok(signIn(call, user, domainId));
    }

    /** Opens a session for the user (X-Session header) and returns the login answer. */
    static JsonObject signIn(Call call, JsonObject user, String domainId) {
        Store store = call.store();
        long userId = Store.idOf(user);
        JsonObject change = new JsonObject();
        change.addProperty("lastlogin", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        user = store.update("users", userId, change);

        Store.Session session = store.createSession(userId, domainId);
        call.setHeader("X-Session", session.token);

        String xmppDomain = store.setting("xmpp_domain", "localhost");
        JsonObject response = new JsonObject();
        response.addProperty("is_visitor", user.has("is_visitor") ? user.get("is_visitor").getAsInt() : 0);
        response.add("passcode", JsonNull.INSTANCE);
        response.add("remember_token", JsonNull.INSTANCE);
        response.add("resource_id", JsonNull.INSTANCE);
        response.addProperty("role", user.has("role") ? Views.text(user, "role") : "member");
        response.addProperty("should_validate", 0);
        response.addProperty("status", Views.text(user, "status"));
        response.addProperty("redirect_to", LOGGED_IN);
        response.add("external_token", Views.orNull(user.get("external_token")));
        response.add("user", Views.loginUser(user, xmppDomain));
        return response;
    }

    private void logout(Call call) throws java.io.IOException {
        call.store().endSession(call.session().token);
        JsonObject response = new JsonObject();
        response.addProperty("message", "Logged out");
        call.ok(response);
    }
    // ---------------------------------------------------------------- codes and registration

    static JsonArray list(Store store, String collection) {
        JsonArray out = new JsonArray();
        store.list(collection).forEach(out::add);
        return out;
    }

    /** The stored values of the sign-up form's static fields. */
    private static JsonObject staticValues(JsonObject user) {
        JsonObject p = user.has("profile") ? user.getAsJsonObject("profile") : new JsonObject();
        JsonObject out = new JsonObject();
        out.addProperty("email", Views.text(user, "email"));
        for (String key : new String[]{"fname", "lname", "phone"}) {
            if (p.has(key) && !p.get(key).isJsonNull()) {
                out.addProperty(key, Views.text(p, key));
            }
        }
        return out;
    }

    private static JsonObject code(Store store, String email, String code) {
        if (email == null || code == null) {
            return null;
        }
        return store.first("auth_codes", c -> Views.text(c, "email").equalsIgnoreCase(email.trim())
                && Views.text(c, "code").equalsIgnoreCase(code.trim()));
    }

    private static String newCode(int digits) {
        StringBuilder sb = new StringBuilder();
        java.security.SecureRandom random = new java.security.SecureRandom();
        for (int i = 0; i < digits; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    private void validateCode(Call call) throws java.io.IOException {
        Store store = call.store();
        JsonObject domain = StartRoutes.domain(store, appDomainId(call));
        JsonObject response = new JsonObject();
        response.addProperty("valid", code(store, call.param("email"), call.param("short_code")) != null);
        response.addProperty("policy_url", domain == null ? "" : Views.text(domain, "policy_url"));
        call.ok(response);
    }

    private void requestCode(Call call) throws java.io.IOException {
        Store store = call.store();
        JsonObject user = store.userByEmail(call.param("email"));
        if (user == null) {
            call.failed("Reset password", "This email is not registered.", "UserNotFoundException");
            return;
        }
        JsonObject code = new JsonObject();
        code.addProperty("email", Views.text(user, "email"));
        code.addProperty("code", newCode(6));
        code.addProperty("purpose", "reset");
        code.addProperty("created_at", System.currentTimeMillis());
        store.insert("auth_codes", code);
        JsonObject response = new JsonObject();
        response.addProperty("code", "sent");
        response.addProperty("status", "OK");
        call.ok(response);
    }

    private void submitCode(Call call) throws java.io.IOException {
        Store store = call.store();
        String email = call.formFields().getOrDefault("email", "");
        JsonObject code = code(store, email, call.formFields().get("code"));
        String password = call.formFields().getOrDefault("password", "");
        if (code == null || !"reset".equals(Views.text(code, "purpose"))) {
            call.failed("Reset password", "The code is not valid.", "InvalidCodeException");
            return;
        }
        if (password.length() < 6) {
            call.failed("Reset password", "The password must have at least 6 characters.", "BadRequestException");
            return;
        }
        JsonObject user = store.userByEmail(email);
        JsonObject change = new JsonObject();
        change.addProperty("password", password);
        store.update("users", Store.idOf(user), change);
        store.delete("auth_codes", Store.idOf(code));
        JsonObject response = new JsonObject();
        response.addProperty("code", "reset");
        response.addProperty("status", "OK");
        call.ok(response);
    }

    /** Fills the user's profile from a sign-up form body: static fields and dynamic values. */
    private static void applyForm(JsonObject user, JsonObject body) {
        JsonObject profile = user.has("profile") ? user.getAsJsonObject("profile") : new JsonObject();
        for (String key : new String[]{"fname", "lname", "phone", "gender", "about"}) {
            if (body.has(key) && !body.get(key).isJsonNull()) {
                profile.add(key, body.get(key));
            }
        }
        if (body.has("image") && !body.get("image").isJsonNull()) {
            profile.add("image", body.get("image"));
        }
        user.add("profile", profile);
        if (body.has("fields") && body.get("fields").isJsonArray()) {
            user.add("profile_fields", body.get("fields"));
        }
    }

    private void register(Call call, boolean isPublic) throws java.io.IOException {
        Store store = call.store();
        JsonObject body = call.json() != null && call.json().isJsonObject() ? call.json().getAsJsonObject() : new JsonObject();
        String email = call.param("username", call.param("email", "")).trim();
        String password = call.param("password", "");
        String domainId = appDomainId(call);
        JsonObject domain = StartRoutes.domain(store, domainId);
        if (!email.contains("@") || domain == null) {
            call.failed("Register", "Please enter a valid email address.", "BadRequestException");
            return;
        }
        if (password.length() < 6) {
            call.failed("Register", "The password must have at least 6 characters.", "BadRequestException");
            return;
        }
        JsonObject user = store.userByEmail(email);
        if (isPublic) {
            if (!domain.has("public_registration") || !domain.get("public_registration").getAsBoolean()) {
                call.failed("Register", "This community is not open to registration.", "NotAuthorizedException");
                return;
            }
            if (user != null) {
                call.failed("Register", "This email is already registered.", "BadRequestException");
                return;
            }
            JsonObject created = new JsonObject();
            created.addProperty("app_id", 1);
            created.addProperty("email", email);
            created.addProperty("username", email);
            created.addProperty("is_visitor", 1);
            JsonArray domains = new JsonArray();
            domains.add(Long.parseLong(domainId));
            created.add("domains", domains);
            user = store.insert("users", created);
        } else {
            JsonObject code = code(store, email, call.param("short_code"));
            if (user == null || !Store.isMember(user, domainId) || !"invited".equals(Views.text(user, "status"))
                    || code == null || !"invitation".equals(Views.text(code, "purpose"))) {
                call.failed("Register", "The invitation code is not valid.", "InvalidCodeException");
                return;
            }
            store.delete("auth_codes", Store.idOf(code));
        }
        applyForm(user, body);
        user.addProperty("password", password);
        user.addProperty("status", "active");
        user.addProperty("active", 1);
        user.addProperty("policy_accepted", true);
        user.addProperty("updated_at", System.currentTimeMillis());
        user = store.update("users", Store.idOf(user), user);
        JsonObject response = signIn(call, user, domainId);
        response.addProperty("edit_profile_dynamic_fields", false);
        response.addProperty("status", "active");
        call.ok(response);
    }

    // ---------------------------------------------------------------- phone sign-in

    private static String normalizePhone(String phone) {
        if (phone == null) {
            return "";
        }
        String trimmed = phone.trim();
        String digits = trimmed.replaceAll("[^0-9]", "");
        return trimmed.startsWith("+") ? "+" + digits : digits;
    }

    private static JsonObject userByPhone(Store store, String phone) {
        String wanted = normalizePhone(phone);
        return store.first("users", u -> u.has("profile") && u.get("profile").isJsonObject()
                && normalizePhone(Views.text(u.getAsJsonObject("profile"), "phone")).equals(wanted));
    }

    /** The OTP session of this number whose code matches, or null. */
    private static JsonObject otp(Store store, String phone, String code) {
        String wanted = normalizePhone(phone);
        return store.first("otp_sessions", o -> Views.text(o, "phone_number").equals(wanted)
                && code != null && Views.text(o, "code").equals(code.trim()));
    }

    private void validatePhone(Call call) throws java.io.IOException {
        Store store = call.store();
        String phone = normalizePhone(call.param("phone_number"));
        if (phone.length() < 8) {
            call.error(400, "Phone number", "Please enter a valid phone number.", "BadRequestException");
            return;
        }
        JsonObject user = userByPhone(store, phone);
        JsonObject answer = new JsonObject();
        answer.addProperty("is_registered", user != null && !"registering".equals(Views.text(user, "status")));
        answer.addProperty("is_blocked", user != null && "blocked".equals(Views.text(user, "status")));
        if (user != null && "blocked".equals(Views.text(user, "status"))) {
            answer.add("otp_session_uuid", JsonNull.INSTANCE);
        } else {
            JsonObject session = new JsonObject();
            session.addProperty("uuid", java.util.UUID.randomUUID().toString());
            session.addProperty("phone_number", phone);
            session.addProperty("code", newCode(6));
            session = store.insert("otp_sessions", session);
            answer.addProperty("otp_session_uuid", Views.text(session, "uuid"));
        }
        call.send(200, answer);
    }

    private void resendOtp(Call call) throws java.io.IOException {
        Store store = call.store();
        String phone = normalizePhone(call.param("phone_number"));
        String uuid = call.param("uuid", "");
        JsonObject session = store.first("otp_sessions", o -> Views.text(o, "uuid").equals(uuid)
                && Views.text(o, "phone_number").equals(phone));
        if (session == null) {
            call.error(400, "Resend code", "This code request has expired. Please start again.", "BadRequestException");
            return;
        }
        JsonObject change = new JsonObject();
        change.addProperty("code", newCode(6));
        store.update("otp_sessions", Store.idOf(session), change);
        JsonObject answer = new JsonObject();
        answer.addProperty("otp_session_uuid", uuid);
        call.send(200, answer);
    }

    private void phoneLogin(Call call) throws java.io.IOException {
        Store store = call.store();
        JsonObject otp = otp(store, call.param("phone_number"), call.param("code"));
        JsonObject user = userByPhone(store, call.param("phone_number"));
        if (otp == null || user == null) {
            call.error(400, "Sign in failed", "The code is not correct.", "InvalidCodeException");
            return;
        }
        if ("blocked".equals(Views.text(user, "status"))) {
            call.error(403, "Account blocked", "This account has been blocked.", "BlockedException");
            return;
        }
        store.delete("otp_sessions", Store.idOf(otp));
        call.ok(signIn(call, user, store.setting("default_domain_id", "1")));
    }

    private void phoneRegister(Call call) throws java.io.IOException {
        Store store = call.store();
        String phone = normalizePhone(call.param("phone_number"));
        JsonObject otp = otp(store, phone, call.param("code"));
        if (otp == null) {
            call.error(400, "Register", "The code is not correct.", "InvalidCodeException");
            return;
        }
        JsonObject user = userByPhone(store, phone);
        if (user != null && !"registering".equals(Views.text(user, "status"))) {
            call.error(400, "Register", "This number is already registered.", "BadRequestException");
            return;
        }
        store.delete("otp_sessions", Store.idOf(otp));
        call.ok(startRegistration(call, user, phone));
    }

    /** A registering user for the number (created if new), signed in, with the sign-up form. */
    private static JsonObject startRegistration(Call call, JsonObject user, String phone) {
        Store store = call.store();
        String domainId = store.setting("default_domain_id", "1");
        if (user == null) {
            JsonObject created = new JsonObject();
            created.addProperty("app_id", 1);
            created.addProperty("status", "registering");
            created.addProperty("active", 0);
            JsonArray domains = new JsonArray();
            domains.add(Long.parseLong(domainId));
            created.add("domains", domains);
            JsonObject profile = new JsonObject();
            profile.addProperty("phone", phone);
            created.add("profile", profile);
            user = store.insert("users", created);
        }
        JsonObject response = signIn(call, user, domainId);
        response.addProperty("should_complete_registration", 1);
        response.add("profile_static_fields", list(store, "registration_static_fields"));
        response.add("profile_dynamic_fields", list(store, "registration_profile_fields"));
        return response;
    }

    private void whatsAppLogin(Call call) throws java.io.IOException {
        Store store = call.store();
        String phone = normalizePhone(call.param("phone_number"));
        String secondCode = call.param("second_code", "").trim();
        String code = call.param("code");
        JsonObject session = store.first("whatsapp_sessions", w -> Views.text(w, "phone_number").equals(phone)
                && !secondCode.isEmpty() && Views.text(w, "second_code").equals(secondCode)
                && (code == null || Views.text(w, "code").equalsIgnoreCase(code.trim())));
        if (session == null) {
            call.error(400, "Sign in failed", "This WhatsApp link is not valid.", "InvalidCodeException");
            return;
        }
        JsonObject user = userByPhone(store, phone);
        if (user != null && "blocked".equals(Views.text(user, "status"))) {
            call.error(403, "Account blocked", "This account has been blocked.", "BlockedException");
            return;
        }
        store.delete("whatsapp_sessions", Store.idOf(session));
        if (user != null && !"registering".equals(Views.text(user, "status"))) {
            call.ok(signIn(call, user, store.setting("default_domain_id", "1")));
        } else {
            call.ok(startRegistration(call, user, phone));
        }
    }

    private void completeRegistration(Call call) throws java.io.IOException {
        Store store = call.store();
        JsonObject user = call.user();
        JsonObject body = call.json() != null && call.json().isJsonObject() ? call.json().getAsJsonObject() : new JsonObject();
        String referral = call.param("referral_code");
        JsonObject referrer = referral == null ? null
                : store.first("users", u -> Views.text(u, "referral_code").equalsIgnoreCase(referral.trim()));
        if (referral != null && referrer == null) {
            call.failed("Register", "This referral code does not exist.", "BadRequestException");
            return;
        }
        applyForm(user, body);
        String email = call.param("email");
        if (email != null && !email.isEmpty()) {
            user.addProperty("email", email);
            user.addProperty("username", email);
        }
        user.addProperty("status", "active");
        user.addProperty("active", 1);
        user.addProperty("updated_at", System.currentTimeMillis());
        user = store.update("users", Store.idOf(user), user);
        if (referrer != null) {
            JsonObject r = new JsonObject();
            r.addProperty("referrer_user_id", Store.idOf(referrer));
            r.addProperty("referred_user_id", Store.idOf(user));
            r.addProperty("referral_code", referral.trim());
            store.insert("referrals", r);
        }
        JsonObject profileUser = Views.loginUser(user, store.setting("xmpp_domain", "localhost"));
        profileUser.addProperty("lastlogin", Views.text(user, "lastlogin"));
        JsonObject response = new JsonObject();
        response.add("user", profileUser);
        response.addProperty("status", "active");
        call.ok(response);
    }

    private void checkReferralCode(Call call) throws java.io.IOException {
        String code = call.param("referral_code", "").trim();
        JsonObject answer = new JsonObject();
        answer.addProperty("exists", !code.isEmpty()
                && call.store().first("users", u -> Views.text(u, "referral_code").equalsIgnoreCase(code)) != null);
        call.send(200, answer);
    }

    private void benefits(Call call) throws java.io.IOException {
        call.send(200, list(call.store(), "referral_benefits"));
    }
}
