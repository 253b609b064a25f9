/*
 * Stand-in for the servers the app talks to: email sign-in and sign-out.
 *
 *   GET  MAIN/api/v1/auth/LoginWithEmail?email=&app_domain_id=   (open)
 *   GET  MAIN/api/v1/auth/login?username=&password=&short_code=&sandbox=&app_domain_id=   (open)
 *   GET  MAIN/api/v1/auth/logout?domain_id=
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

    @Override
    public void register(Router router, Store store) {
        router.openGet(Router.API + "v1/auth/LoginWithEmail", this::loginWithEmail);
        router.openGet(Router.API + "v1/auth/login", this::login);
        router.get(Router.API + "v1/auth/logout", this::logout);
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
        response.add("profile_fields", new JsonArray());
        response.add("static_fields_config", new JsonArray());
        response.add("static_profile_fields", JsonNull.INSTANCE);
        call.ok(response);
    }

    private void login(Call call) throws java.io.IOException {
        Store store = call.store();
        String email = call.param("username", "");
        String password = call.param("password", "");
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
        call.ok(response);
    }

    private void logout(Call call) throws java.io.IOException {
        call.store().endSession(call.session().token);
        JsonObject response = new JsonObject();
        response.addProperty("message", "Logged out");
        call.ok(response);
    }
}
