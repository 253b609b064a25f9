/*
 * Stand-in for the servers the app talks to: how stored records are shown to the app, shared by
 * every part's routes.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

public final class Views {

    private Views() {
    }

    /** Profile keys the app's parsers read; all are always present (null when unknown). */
    private static final String[] PROFILE_TEXT = {
            "fname", "middle_name", "lname", "phone", "image", "gender", "about", "age", "dob",
            "address", "settings_updated_at"};

    /**
     * A user's profile as login, Features/Get and profile calls show it. The Gson-based
     * Profile(JsonObject) parser needs every key present, so missing ones are written as null.
     */
    public static JsonObject profile(JsonObject user) {
        JsonObject stored = user.has("profile") && user.get("profile").isJsonObject()
                ? user.getAsJsonObject("profile") : new JsonObject();
        JsonObject p = new JsonObject();
        p.addProperty("id", Store.idOf(user));
        p.addProperty("user_id", Store.idOf(user));
        for (String key : PROFILE_TEXT) {
            p.add(key, orNull(stored.get(key)));
        }
        p.add("country_id", orNull(stored.get("country_id")));
        p.addProperty("fullname", fullName(user));
        return p;
    }

    public static String fullName(JsonObject user) {
        JsonObject p = user.has("profile") ? user.getAsJsonObject("profile") : new JsonObject();
        String f = text(p, "fname");
        String l = text(p, "lname");
        return (f + " " + l).trim();
    }

    /** The user object of the login answer (also read by the legacy UserHandler). */
    public static JsonObject loginUser(JsonObject user, String xmppDomain) {
        JsonObject u = new JsonObject();
        long id = Store.idOf(user);
        u.addProperty("id", id);
        u.addProperty("app_id", user.has("app_id") ? user.get("app_id").getAsInt() : 1);
        u.addProperty("client_id", id);
        u.addProperty("email", text(user, "email"));
        u.addProperty("username", user.has("username") ? text(user, "username") : text(user, "email"));
        u.addProperty("active", user.has("active") ? user.get("active").getAsInt() : 1);
        u.add("lastlogin", orNull(user.get("lastlogin")));
        u.add("last_login", orNull(user.get("lastlogin")));
        u.add("external_id", orNull(user.get("external_id")));
        u.add("external_token", orNull(user.get("external_token")));
        u.addProperty("set_password", 1);
        u.addProperty("sso_type", "none");
        u.addProperty("validated", 1);
        u.add("status_message", JsonNull.INSTANCE);
        u.add("profile", profile(user));
        u.add("chat_credentials", chatCredentials(user, xmppDomain));
        return u;
    }

    /** {jid, pwd} of the user's chat account. */
    public static JsonObject chatCredentials(JsonObject user, String xmppDomain) {
        JsonObject chat = user.has("chat") ? user.getAsJsonObject("chat") : new JsonObject();
        JsonObject c = new JsonObject();
        c.addProperty("jid", chat.has("jid") ? text(chat, "jid") : "user" + Store.idOf(user) + "@" + xmppDomain);
        c.addProperty("pwd", text(chat, "pwd"));
        return c;
    }

    /**
     * A person as the contact list shows it: {chat_user{user_id,jid}, static_fields[{name,value}],
     * image, registered, ...}. fname is always given (the app builds the nickname from it).
     */
    public static JsonObject contact(JsonObject person, String xmppDomain) {
        JsonObject p = person.has("profile") ? person.getAsJsonObject("profile") : new JsonObject();
        JsonObject chatUser = new JsonObject();
        chatUser.addProperty("user_id", String.valueOf(Store.idOf(person)));
        chatUser.addProperty("jid", chatCredentials(person, xmppDomain).get("jid").getAsString());
        JsonArray fields = new JsonArray();
        addField(fields, "fname", text(p, "fname"));
        addField(fields, "lname", text(p, "lname"));
        for (String key : new String[]{"about", "gender", "phone", "dob"}) {
            if (p.has(key) && !p.get(key).isJsonNull()) {
                addField(fields, key, text(p, key));
            }
        }
        if (person.has("email") && !person.has("hide_email")) {
            addField(fields, "email", text(person, "email"));
        }
        JsonObject c = new JsonObject();
        c.add("chat_user", chatUser);
        c.add("static_fields", fields);
        c.addProperty("image", text(p, "image"));
        c.addProperty("registered", "1");
        c.add("updated_at", orNull(person.get("updated_at")));
        if (person.has("deleted_at") && !person.get("deleted_at").isJsonNull()) {
            c.add("deleted_at", person.get("deleted_at"));
        }
        return c;
    }

    private static void addField(JsonArray fields, String name, String value) {
        JsonObject f = new JsonObject();
        f.addProperty("name", name);
        f.addProperty("value", value);
        fields.add(f);
    }

    /** The string value of a field, "" when missing or null. */
    public static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    public static JsonElement orNull(JsonElement e) {
        return e == null ? JsonNull.INSTANCE : e.deepCopy();
    }
}
