/*
 * Stand-in for the servers the app talks to: what the app loads right after sign-in.
 *
 *   GET  MAIN/api/v1/Domains/Get
 *   GET  MAIN/api/v1/Features/Get?domain_id=&starting_layout=8
 *   GET  MAIN/api/v2/Chat/GetContacts?domain_id=&last_updated=   (last_updated in ms)
 *   GET  MAIN/api/v1/Chat/GetChatCredentials
 *   POST MAIN/api/v1/Push/RegisterToken?token=
 *   POST MAIN/api/v1/Push/DeactivateToken?token_id=
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Comparator;
import java.util.List;

public final class StartRoutes implements Routes {

    @Override
    public void register(Router router, Store store) {
        router.get(Router.API + "v1/Domains/Get", this::domains);
        router.get(Router.API + "v1/Features/Get", this::features);
        router.get(Router.API + "v2/Chat/GetContacts", this::contacts);
        router.get(Router.API + "v1/Chat/GetChatCredentials", this::chatCredentials);
        router.post(Router.API + "v1/Push/RegisterToken", this::registerToken);
        router.post(Router.API + "v1/Push/DeactivateToken", this::deactivateToken);
    }

    static JsonObject domain(Store store, String domainId) {
        try {
            return store.find("domains", Long.parseLong(domainId));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The domain a signed-in call is about: its domain_id parameter, else the session's. Answers
     * 400/403 itself and returns null when the domain is unknown or not the user's.
     */
    static String requestDomain(Call call) throws IOException {
        String id = call.param("domain_id");
        if (id == null || id.isEmpty() || id.equals("null")) {
            id = call.session().domainId;
        }
        if (domain(call.store(), id) == null) {
            call.error(400, "Unknown community", "No community with id " + id + ".", "BadRequestException");
            return null;
        }
        if (!Store.isMember(call.user(), id)) {
            call.error(403, "Not a member", "You are not a member of this community.", "NotAuthorizedException");
            return null;
        }
        return id;
    }

    private void domains(Call call) throws IOException {
        JsonObject user = call.user();
        JsonArray domains = new JsonArray();
        for (JsonObject d : call.store().list("domains")) {
            if (Store.isMember(user, String.valueOf(Store.idOf(d)))) {
                JsonObject out = new JsonObject();
                for (String key : new String[]{"id", "name", "image_url_sm", "timezone", "is_chat_based",
                        "news", "app_store_url", "play_store_url"}) {
                    if (d.has(key)) {
                        out.add(key, d.get(key));
                    }
                }
                domains.add(out);
            }
        }
        JsonObject response = new JsonObject();
        response.add("domains", domains);
        response.addProperty("should_post_analytics", 0);
        call.ok(response);
    }

    private void features(Call call) throws IOException {
        String domainId = requestDomain(call);
        if (domainId == null) {
            return;
        }
        Store store = call.store();
        call.session().domainId = domainId;
        JsonObject domain = domain(store, domainId);
        JsonObject user = call.user();
        long userId = Store.idOf(user);

        int landlord = user.has("is_landlord") ? user.get("is_landlord").getAsInt() : 0;
        JsonArray data = new JsonArray();
        // The landlord's own screens are a feature of landlord accounts only.
        for (JsonObject f : store.where("features", r -> domainId.equals(Views.text(r, "domain_id"))
                && (landlord == 1 || !"landlord".equals(Views.text(r, "feature_name"))))) {
            JsonObject item = new JsonObject();
            JsonElement customName = f.remove("custom_name");
            f.remove("domain_id");
            if (!f.has("setting")) {
                f.add("setting", new JsonObject());
            }
            item.add("feature", f);
            if (customName != null && !customName.isJsonNull()) {
                JsonObject customization = new JsonObject();
                customization.add("name", customName);
                item.add("customization", customization);
            }
            data.add(item);
        }

        List<JsonObject> categories = store.where("home_categories", r -> domainId.equals(Views.text(r, "domain_id")));
        categories.sort(Comparator.comparingInt(c -> c.has("order") ? c.get("order").getAsInt() : 0));
        JsonArray categoryArray = new JsonArray();
        for (JsonObject c : categories) {
            if (!c.has("features_ids")) {
                c.add("features_ids", new JsonArray());
            }
            categoryArray.add(c);
        }

        JsonObject response = new JsonObject();
        response.add("data", data);
        response.add("categories", categoryArray);
        response.add("profile", Views.profile(user));
        response.addProperty("is_landlord", landlord);
        response.addProperty("followers_count",
                store.where("follows", r -> userId == longOf(r, "followee_id")).size());
        response.addProperty("followees_count",
                store.where("follows", r -> userId == longOf(r, "follower_id")).size());
        response.addProperty("has_payment_gateway", flag(domain, "has_payment_gateway"));
        response.addProperty("supports_google_pay", flag(domain, "supports_google_pay"));
        if (user.has("moderator_settings")) {
            response.add("feed_moderator_settings", user.get("moderator_settings"));
        }
        if (domain.has("attendance_settings")) {
            response.add("attendance_settings", domain.get("attendance_settings"));
        }
        call.ok(response);
    }

    private void contacts(Call call) throws IOException {
        String domainId = requestDomain(call);
        if (domainId == null) {
            return;
        }
        Store store = call.store();
        long since;
        try {
            since = Long.parseLong(call.param("last_updated", "0"));
        } catch (NumberFormatException e) {
            since = 0;
        }
        long self = call.session().userId;
        long after = since;
        String xmppDomain = store.setting("xmpp_domain", "localhost");
        JsonArray contacts = new JsonArray();
        for (JsonObject u : store.where("users", r -> Store.idOf(r) != self && Store.isMember(r, domainId)
                && "active".equals(Views.text(r, "status")) && longOf(r, "updated_at") > after)) {
            contacts.add(Views.contact(u, xmppDomain));
        }
        for (JsonObject c : store.where("contacts", r -> domainId.equals(Views.text(r, "domain_id"))
                && longOf(r, "updated_at") > after)) {
            contacts.add(Views.contact(c, xmppDomain));
        }
        JsonObject response = new JsonObject();
        response.add("contacts", contacts);
        response.addProperty("last_updated", System.currentTimeMillis());
        call.ok(response);
    }

    /** The app reads jid and pwd at the top level of this answer. */
    private void chatCredentials(Call call) throws IOException {
        JsonObject credentials = Views.chatCredentials(call.user(), call.store().setting("xmpp_domain", "localhost"));
        JsonObject root = Call.okEnvelope(credentials.deepCopy());
        root.add("jid", credentials.get("jid"));
        root.add("pwd", credentials.get("pwd"));
        call.send(200, root);
    }

    private void registerToken(Call call) throws IOException {
        String token = call.param("token", "");
        if (token.isEmpty()) {
            call.error(400, "Push", "The token is missing.", "BadRequestException");
            return;
        }
        Store store = call.store();
        JsonObject record = new JsonObject();
        record.addProperty("token", token);
        record.addProperty("user_id", call.session().userId);
        record.addProperty("platform", "android");
        record.addProperty("active", 1);
        JsonObject existing = store.first("push_tokens", r -> token.equals(Views.text(r, "token")));
        if (existing == null) {
            store.insert("push_tokens", record);
        } else {
            store.update("push_tokens", Store.idOf(existing), record);
        }
        JsonObject response = new JsonObject();
        response.addProperty("message", "Push token registered");
        call.ok(response);
    }

    private void deactivateToken(Call call) throws IOException {
        String token = call.param("token_id", "");
        Store store = call.store();
        long userId = call.session().userId;
        JsonObject existing = store.first("push_tokens",
                r -> token.equals(Views.text(r, "token")) && longOf(r, "user_id") == userId);
        if (existing == null) {
            call.error(404, "Push", "This token is not registered.", "NotFoundException");
            return;
        }
        JsonObject change = new JsonObject();
        change.addProperty("active", 0);
        store.update("push_tokens", Store.idOf(existing), change);
        JsonObject response = new JsonObject();
        response.addProperty("message", "Push token deactivated");
        call.ok(response);
    }

    static long longOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    static int flag(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            return 0;
        }
        if (e.getAsJsonPrimitive().isBoolean()) {
            return e.getAsBoolean() ? 1 : 0;
        }
        return e.getAsInt() != 0 ? 1 : 0;
    }
}
