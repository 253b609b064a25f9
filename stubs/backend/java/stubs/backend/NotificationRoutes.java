/*
 * Stand-in for the servers the app talks to: the notification inbox.
 *
 *   GET  MAIN/api/v1/Notifications/GetNotifications?page=&per_page=
 *        -> bare {items[],has_more,current_page,total}, newest first; each item
 *           {id,feature_id,feature_key,notification_type,state,title,message,params,created_at,
 *            user_notification{is_read,has_reacted}}
 *   POST MAIN/api/v1/Notifications/MarkAsRead  JSON {notifications_ids[]} or {all_notifications:1}
 *        -> bare {unread_notification_count}
 *   POST MAIN/api/v1/Notifications/Rate?notification_id=&rating_value=   (1..5, "rating" ones, once)
 *   POST MAIN/api/v1/Notifications/Action?notification_id=  JSON payload of the chosen action
 *        (the endpoint an "api_call" notification's params name; answered once)
 *
 * Stored notification records: {id,domain_id,user_id,feature_id,title,body,created_at(s),is_read,
 * has_reacted, optional state, notification_type, params}. feature_key is the family of the
 * feature the record points to. Ratings go to "notification_ratings", answers to
 * "notification_actions".
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class NotificationRoutes implements Routes {

    @Override
    public void register(Router router, Store store) {
        router.get(Router.API + "v1/Notifications/GetNotifications", this::list);
        router.post(Router.API + "v1/Notifications/MarkAsRead", this::markAsRead);
        router.post(Router.API + "v1/Notifications/Rate", this::rate);
        router.post(Router.API + "v1/Notifications/Action", this::action);
    }

    /** The caller's notifications in the request's community, newest first. */
    private static List<JsonObject> mine(Call call, String domainId) {
        long userId = call.session().userId;
        List<JsonObject> found = call.store().where("notifications",
                r -> StartRoutes.longOf(r, "user_id") == userId && domainId.equals(Views.text(r, "domain_id")));
        found.sort(Comparator.comparingLong((JsonObject r) -> StartRoutes.longOf(r, "created_at")).reversed());
        return found;
    }

    private static JsonObject view(Store store, JsonObject r) {
        JsonObject n = new JsonObject();
        n.add("id", r.get("id"));
        n.add("feature_id", Views.orNull(r.get("feature_id")));
        JsonObject feature = r.has("feature_id") && !r.get("feature_id").isJsonNull()
                ? store.find("features", r.get("feature_id").getAsLong()) : null;
        n.add("feature_key", feature == null ? Views.orNull(r.get("feature_key")) : feature.get("family"));
        n.addProperty("notification_type", r.has("notification_type") ? r.get("notification_type").getAsInt() : 1);
        n.add("state", Views.orNull(r.get("state")));
        n.add("title", Views.orNull(r.get("title")));
        n.add("message", Views.orNull(r.get("body")));
        // The app parses params on every tap: a notification without any sends an empty object.
        n.addProperty("params", r.has("params") ? Views.text(r, "params") : "{}");
        n.add("created_at", r.get("created_at"));
        JsonObject user = new JsonObject();
        user.addProperty("is_read", StartRoutes.flag(r, "is_read"));
        user.addProperty("has_reacted", StartRoutes.flag(r, "has_reacted"));
        n.add("user_notification", user);
        return n;
    }

    private void list(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        int page;
        int size;
        try {
            page = Math.max(1, Integer.parseInt(call.param("page", "1")));
            size = Math.max(1, Integer.parseInt(call.param("per_page", "20")));
        } catch (NumberFormatException e) {
            call.error(400, "Notifications", "page and per_page must be numbers.", "BadRequestException");
            return;
        }
        List<JsonObject> all = mine(call, domainId);
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            items.add(view(call.store(), all.get(i)));
        }
        JsonObject out = new JsonObject();
        out.add("items", items);
        out.addProperty("has_more", page * size < all.size());
        out.addProperty("current_page", page);
        out.addProperty("total", all.size());
        call.send(200, out);
    }

    private void markAsRead(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        JsonElement body = call.json();
        JsonObject post = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        boolean all = post.has("all_notifications") && StartRoutes.flag(post, "all_notifications") == 1;
        Set<Long> ids = new HashSet<>();
        if (post.has("notifications_ids") && post.get("notifications_ids").isJsonArray()) {
            for (JsonElement id : post.getAsJsonArray("notifications_ids")) {
                ids.add(id.getAsLong());
            }
        }
        if (!all && ids.isEmpty()) {
            call.error(400, "Notifications", "No notifications to mark as read.", "BadRequestException");
            return;
        }
        JsonObject read = new JsonObject();
        read.addProperty("is_read", 1);
        int unread = 0;
        for (JsonObject n : mine(call, domainId)) {
            if (all || ids.contains(Store.idOf(n))) {
                call.store().update("notifications", Store.idOf(n), read);
            } else if (StartRoutes.flag(n, "is_read") == 0) {
                unread++;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("unread_notification_count", unread);
        call.send(200, out);
    }

    /** The caller's notification named by notification_id, else null after answering 404. */
    private static JsonObject target(Call call) throws IOException {
        long id;
        try {
            id = Long.parseLong(call.param("notification_id", ""));
        } catch (NumberFormatException e) {
            id = -1;
        }
        JsonObject n = call.store().find("notifications", id);
        if (n == null || StartRoutes.longOf(n, "user_id") != call.session().userId) {
            call.error(404, "Notifications", "This notification does not exist.", "NotFoundException");
            return null;
        }
        if (StartRoutes.flag(n, "has_reacted") == 1) {
            call.error(400, "Notifications", "You have already answered this notification.", "BadRequestException");
            return null;
        }
        return n;
    }

    private static void reacted(Call call, JsonObject n) {
        JsonObject change = new JsonObject();
        change.addProperty("has_reacted", 1);
        change.addProperty("is_read", 1);
        call.store().update("notifications", Store.idOf(n), change);
    }

    private void rate(Call call) throws IOException {
        JsonObject n = target(call);
        if (n == null) {
            return;
        }
        if (!"rating".equals(Views.text(n, "state"))) {
            call.error(400, "Notifications", "This notification cannot be rated.", "BadRequestException");
            return;
        }
        int rating;
        try {
            rating = Integer.parseInt(call.param("rating_value", ""));
        } catch (NumberFormatException e) {
            rating = 0;
        }
        if (rating < 1 || rating > 5) {
            call.error(400, "Notifications", "Choose from one to five stars.", "BadRequestException");
            return;
        }
        JsonObject record = new JsonObject();
        record.addProperty("notification_id", Store.idOf(n));
        record.addProperty("user_id", call.session().userId);
        record.addProperty("rating_value", rating);
        call.store().insert("notification_ratings", record);
        reacted(call, n);
        JsonObject out = new JsonObject();
        out.addProperty("message", "Rating submitted");
        call.ok(out);
    }

    private void action(Call call) throws IOException {
        JsonObject n = target(call);
        if (n == null) {
            return;
        }
        if (!"api_call".equals(Views.text(n, "state"))) {
            call.error(400, "Notifications", "This notification has no actions.", "BadRequestException");
            return;
        }
        JsonObject record = new JsonObject();
        record.addProperty("notification_id", Store.idOf(n));
        record.addProperty("user_id", call.session().userId);
        record.add("payload", call.json() == null ? new JsonObject() : call.json());
        call.store().insert("notification_actions", record);
        reacted(call, n);
        JsonObject out = new JsonObject();
        out.addProperty("message", "Answer submitted");
        call.ok(out);
    }
}
