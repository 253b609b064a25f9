/*
 * Stand-in for the servers the app talks to: the subscription manager (appconfig subscription_url
 * + /v1/subscription-manager, every call with Basic authorisation "android:PASSWORD_PLACEHOLDER";
 * the caller is the user_id the app sends).
 *
 *   GET  SM/subscriber/bundles?domain_id=&user_id=                 categories with their bundles
 *   POST SM/subscriber/bundles/get-pricing                          {bundle_id,model_name,user_id,count,domain_id}
 *   POST SM/subscriber/subscriptions/get-pricing                    {subscription_id,count,domain_id}
 *   POST SM/subscriber/subscriptions/individual-based/subscribe     {bundle_id,model_name,subscriber{user_id,card_id,payment_method_type},auto_renewal,domain_id}
 *   GET  SM/subscriber/subscriptions?domain_id=&user_id=[&archived=true][&size=&page=]
 *   GET  SM/subscriber/perks?domain_id=&user_id=
 *   GET  SM/subscriber/subscriptions/{id}?user_id=&domain_id=
 *   POST SM/subscriber/subscriptions/shared/subscribe               as individual, plus {group_id,users[]}
 *   POST SM/subscriber/subscriptions/shared/remove-user             {subscription_id,user_id,domain_id}
 *   POST SM/subscriber/subscriptions/slot-based/assign-slot         {subscription_id,user_id,slot_id,domain_id}
 *   GET  MAIN/api/v1/Users/GetFocalUsers?domain_id=&user_id=&focal_type=   the caller's focal groups
 *        {response:{focal_groups:[{group_id,group_name,focal_type,members[]}]}}
 * A paid subscription is settled in cash (state POSTED, paid on the spot) or with a card the
 * purchaser has stored (state SUBSCRIBED); Google Pay is never settled. A card marked three_ds asks
 * for 3-D Secure: the subscribe is answered 399 {order_id} until it comes again with a threeds_id
 * (from MAIN/api/v1/Payments/AuthenticateWith3DS, PaymentRoutes).
 *
 * Cards are added on the card page that HomeRoutes serves.
 *
 * A shared subscription keeps its users in user_ids (the purchaser among them); they are answered
 * as its consumption: one entry with those users and the subscription's benefits. A slot-based one
 * keeps slots [{slot_id,user_id}] (user_id "" while free): one consumption entry per slot.
 *
 * A subscription's dates (subscribed_at, next_billing_date: the end of its first period) are written
 * "yyyy-MM-dd HH:mm:ss z" in UTC, as the app's SubscriptionDetails reads them.
 *
 * The answers are {"meta":{"status":"OK"},"response":...}; lists are pages {content,number,last}.
 *
 * Stays, on the partner portal's host (TripBookingApiAccess base URL), with the main session:
 *   GET  /mobile/bookings/get-user-bookings?category=upcoming|current|past
 *   GET  /mobile/bookings/get-booking-details?room-booking-id=
 *   POST /mobile/bookings/claim-booking                 {reservation-number,last-name}: an unclaimed stay joins the user's
 *   GET  /mobile/bookings/get-open-balance               the user's stay_orders and stay_payments
 *   POST /mobile/bookings/add-companion                  {room-booking-id,companion-username}: a user, by email,
 *        joins the stay's tenants
 *   POST /mobile/bookings/submit-user-document           the user's identity document: stored in stay_documents,
 *        the user's stays then wait for its review (user-document-status pending-for-response)
 * answered {"status":"success"|"error","message":...,"info":...} in kebab-case.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class SubscriptionRoutes implements Routes {

    static final String BASIC = "Basic " + Base64.getEncoder()
            .encodeToString("android:PASSWORD_PLACEHOLDER".getBytes(StandardCharsets.UTF_8));

    /** Subscription states as the app reads them: POSTED waits for its (cash) payment. */
    static final int POSTED = 1;
    static final int SUBSCRIBED = 2;
    static final int PAY_CASH = 0;
    static final int PAY_CARD = 1;

    @Override
    public void register(Router router, Store store) {
        String sm = Router.SUBSCRIPTION + "/subscriber/";
        router.add("GET", sm + "bundles", false, guarded(this::bundles));
        router.add("POST", sm + "bundles/get-pricing", false, guarded(this::bundlePricing));
        router.add("POST", sm + "subscriptions/get-pricing", false, guarded(this::subscriptionPricing));
        router.add("POST", sm + "subscriptions/individual-based/subscribe", false, guarded(call -> subscribe(call, 1)));
        router.add("GET", sm + "subscriptions", false, guarded(this::subscriptions));
        router.add("GET", sm + "perks", false, guarded(this::perks));
        router.add("GET", sm + "subscriptions/{id}", false, guarded(this::subscription));
        router.add("POST", sm + "subscriptions/shared/subscribe", false, guarded(call -> subscribe(call, 2)));
        router.add("POST", sm + "subscriptions/shared/remove-user", false, guarded(this::removeSharedUser));
        router.add("POST", sm + "subscriptions/slot-based/assign-slot", false, guarded(this::assignSlot));
        router.get(Router.API + "v1/Users/GetFocalUsers", this::focalGroups);
        router.post("/mobile/bookings/add-companion", this::addCompanion);
        router.post("/mobile/bookings/submit-user-document", this::submitDocument);
        router.get("/mobile/bookings/get-user-bookings", this::stays);
        router.get("/mobile/bookings/get-booking-details", this::stay);
        router.post("/mobile/bookings/claim-booking", this::claim);
        router.get("/mobile/bookings/get-open-balance", this::balance);
    }

    // -------------------------------------------------------------------------------- stays

    /** The portal answers HTTP 200 and tells a refusal by its envelope's status. */
    private static void portal(Call call, boolean success, String message, JsonElement info) throws IOException {
        JsonObject root = new JsonObject();
        root.addProperty("status", success ? "success" : "error");
        root.addProperty("message", message);
        root.add("info", info);
        call.send(200, root);
    }

    /**
     * past: checked out or ended before today; upcoming: not yet checked out (current ones too);
     * current: checked in, not yet checked out.
     */
    static boolean inCategory(JsonObject stay, String category) {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        boolean past = "checked-out".equals(Views.text(stay, "status"))
                || Views.text(stay, "end-date").compareTo(today) < 0;
        switch (category) {
            case "past":
                return past;
            case "upcoming":
                return !past;
            case "current":
                return !past && "checked-in".equals(Views.text(stay, "status"));
            default:
                return false;
        }
    }

    private void stays(Call call) throws IOException {
        String wanted = call.param("category", "");
        long userId = call.session().userId;
        JsonArray info = new JsonArray();
        for (JsonObject stay : call.store().where("stays",
                r -> StartRoutes.longOf(r, "user_id") == userId && inCategory(r, wanted))) {
            info.add(stayView(stay));
        }
        portal(call, true, null, info);
    }

    private void stay(Call call) throws IOException {
        String id = call.param("room-booking-id", "");
        long userId = call.session().userId;
        JsonObject stay = call.store().first("stays",
                r -> id.equals(Views.text(r, "room-booking-id")) && StartRoutes.longOf(r, "user_id") == userId);
        if (stay == null) {
            portal(call, false, "Booking not found", null);
            return;
        }
        portal(call, true, null, stayView(stay));
    }

    /** The reservation number and the guest's last name must match a stay nobody has claimed yet. */
    private void claim(Call call) throws IOException {
        String number = call.param("reservation-number", "");
        String lastName = call.param("last-name", "");
        JsonObject stay = call.store().first("stays", r -> number.equalsIgnoreCase(Views.text(r, "reference"))
                && lastName.equalsIgnoreCase(Views.text(r, "guest-last-name")));
        if (stay == null) {
            portal(call, false, "No reservation matches this number and name.", null);
            return;
        }
        if (StartRoutes.longOf(stay, "user_id") != 0) {
            portal(call, false, "This reservation has already been claimed.", null);
            return;
        }
        JsonObject change = new JsonObject();
        change.addProperty("user_id", call.session().userId);
        call.store().update("stays", Store.idOf(stay), change);
        portal(call, true, "Reservation claimed.", null);
    }

    /** What the user's stays ordered and what they paid, oldest first. */
    private void balance(Call call) throws IOException {
        long userId = call.session().userId;
        JsonObject info = new JsonObject();
        info.add("order-items", entries(call.store(), "stay_orders", userId));
        info.add("payment-items", entries(call.store(), "stay_payments", userId));
        portal(call, true, null, info);
    }

    /** A signed-in user, by the email they sign in with, joins one of the caller's stays. */
    private void addCompanion(Call call) throws IOException {
        String id = call.param("room-booking-id", "");
        long userId = call.session().userId;
        JsonObject stay = call.store().first("stays",
                r -> id.equals(Views.text(r, "room-booking-id")) && StartRoutes.longOf(r, "user_id") == userId);
        JsonObject companion = call.store().userByEmail(call.param("companion-username", ""));
        if (stay == null || companion == null) {
            portal(call, false, stay == null ? "Booking not found" : "No user has this email.", null);
            return;
        }
        JsonArray tenants = stay.getAsJsonArray("tenants");
        for (JsonElement t : tenants) {
            if (Views.text(companion, "email").equalsIgnoreCase(Views.text(t.getAsJsonObject(), "tenant-username"))) {
                portal(call, false, "This companion is already on the stay.", null);
                return;
            }
        }
        JsonObject profile = companion.getAsJsonObject("profile");
        JsonObject tenant = new JsonObject();
        tenant.addProperty("tenant-id", String.valueOf(Store.idOf(companion)));
        tenant.addProperty("tenant-username", Views.text(companion, "email"));
        tenant.addProperty("tenant-first-name", Views.text(profile, "fname"));
        tenant.addProperty("tenant-last-name", Views.text(profile, "lname"));
        tenants.add(tenant);
        JsonObject change = new JsonObject();
        change.add("tenants", tenants);
        call.store().update("stays", Store.idOf(stay), change);
        portal(call, true, "Companion added.", null);
    }

    /** Keeps the document for review; the user's stays then wait for that review. */
    private void submitDocument(Call call) throws IOException {
        long userId = call.session().userId;
        if (call.param("document-image", "").isEmpty() || call.param("document-number", "").isEmpty()) {
            portal(call, false, "The document is incomplete.", null);
            return;
        }
        JsonObject document = new JsonObject();
        document.addProperty("user_id", userId);
        for (String key : new String[] {"document-image", "document-type", "document-number", "full-name",
                "issuing-country", "issue-date", "expiry-date"}) {
            document.addProperty(key, call.param(key));
        }
        call.store().insert("stay_documents", document);
        JsonObject change = new JsonObject();
        change.addProperty("user-document-status", "pending-for-response");
        for (JsonObject stay : call.store().where("stays", r -> StartRoutes.longOf(r, "user_id") == userId)) {
            call.store().update("stays", Store.idOf(stay), change);
        }
        portal(call, true, "Document submitted.", null);
    }

    private static JsonArray entries(Store store, String collection, long userId) {
        List<JsonObject> found = store.where(collection, r -> StartRoutes.longOf(r, "user_id") == userId);
        found.sort((a, b) -> Views.text(a, "date").compareTo(Views.text(b, "date")));
        JsonArray out = new JsonArray();
        for (JsonObject r : found) {
            out.add(stayView(r));
        }
        return out;
    }

    private static JsonObject stayView(JsonObject stay) {
        JsonObject out = stay.deepCopy();
        out.remove("id");
        out.remove("user_id");
        out.remove("guest-last-name");
        return out;
    }

    /** The subscription manager takes the app's Basic credentials, not the main API session. */
    private static Handler guarded(Handler handler) {
        return call -> {
            if (!BASIC.equals(call.header("Authorization"))) {
                call.error(401, "Unauthorized", "Bad credentials.", "NotAuthorizedException");
                return;
            }
            handler.handle(call);
        };
    }

    /** The user the call is for (user_id, else subscriber.user_id), or null after a 4xx answer. */
    private static JsonObject caller(Call call) throws IOException {
        String id = call.param("user_id");
        JsonElement body = call.json();
        if (id == null && body != null && body.isJsonObject() && body.getAsJsonObject().has("subscriber")) {
            id = Views.text(body.getAsJsonObject().getAsJsonObject("subscriber"), "user_id");
        }
        JsonObject user = null;
        try {
            user = id == null ? null : call.store().user(Long.parseLong(id));
        } catch (NumberFormatException ignored) {
            // Answered below.
        }
        if (user == null) {
            call.error(400, "Subscriber", "Unknown subscriber " + id + ".", "BadRequestException");
            return null;
        }
        String domainId = call.param("domain_id");
        if (!Store.isMember(user, domainId)) {
            call.error(403, "Subscriber", "Not a member of this community.", "NotAuthorizedException");
            return null;
        }
        return user;
    }

    private static long idParam(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException | NullPointerException e) {
            return -1;
        }
    }

    // ------------------------------------------------------------------------------ bundles

    private void bundles(Call call) throws IOException {
        if (caller(call) == null) {
            return;
        }
        String domainId = call.param("domain_id");
        Store store = call.store();
        JsonArray categories = new JsonArray();
        List<JsonObject> found = store.where("subscription_categories",
                c -> domainId.equals(Views.text(c, "domain_id")) && c.get("active").getAsBoolean());
        found.sort((a, b) -> a.get("order").getAsInt() - b.get("order").getAsInt());
        for (JsonObject category : found) {
            long categoryId = Store.idOf(category);
            JsonArray content = new JsonArray();
            for (JsonObject bundle : store.where("subscription_bundles",
                    b -> StartRoutes.longOf(b, "category_id") == categoryId && b.get("state").getAsInt() == 2)) {
                content.add(bundleView(bundle));
            }
            JsonObject bundles = new JsonObject();
            bundles.add("content", content);
            JsonObject item = new JsonObject();
            item.add("category", category);
            item.add("bundles", bundles);
            categories.add(item);
        }
        JsonObject root = Call.okEnvelope(categories);
        JsonObject flags = new JsonObject();
        flags.addProperty("has_perks", !store.where("subscriptions", s -> isPerk(s, call)).isEmpty());
        root.add("flags", flags);
        call.send(200, root);
    }

    private static JsonObject bundleView(JsonObject bundle) {
        JsonObject out = bundle.deepCopy();
        out.addProperty("id", String.valueOf(Store.idOf(bundle)));
        JsonObject lowest = null;
        for (JsonElement m : bundle.getAsJsonArray("models")) {
            JsonObject price = m.getAsJsonObject().getAsJsonObject("price");
            if (lowest == null || price.get("value").getAsDouble() < lowest.get("value").getAsDouble()) {
                lowest = price;
            }
        }
        if (lowest != null) {
            out.add("lowest_model_price", lowest);
        }
        return out;
    }

    private static JsonObject model(JsonObject bundle, String name) {
        if (bundle == null) {
            return null;
        }
        for (JsonElement m : bundle.getAsJsonArray("models")) {
            if (name != null && name.equals(Views.text(m.getAsJsonObject(), "name"))) {
                return m.getAsJsonObject();
            }
        }
        return null;
    }

    // ------------------------------------------------------------------------------ pricing

    private void bundlePricing(Call call) throws IOException {
        JsonObject user = caller(call);
        if (user == null) {
            return;
        }
        JsonObject bundle = call.store().find("subscription_bundles", idParam(call.param("bundle_id")));
        JsonObject model = model(bundle, call.param("model_name"));
        if (model == null) {
            call.error(404, "Subscription", "No such bundle model.", "NotFoundException");
            return;
        }
        int count = Math.max(1, (int) idParam(call.param("count", "1")));
        long userId = Store.idOf(user);
        long bundleId = Store.idOf(bundle);
        String modelName = Views.text(model, "name");
        boolean subscribed = !call.store().where("subscriptions", s -> StartRoutes.longOf(s, "purchaser_id") == userId
                && StartRoutes.longOf(s, "bundle_id") == bundleId && modelName.equals(Views.text(s, "model_name"))
                && !s.get("archived").getAsBoolean()).isEmpty();
        JsonObject response = pricing(model.getAsJsonObject("price"), count);
        response.addProperty("already_subscribed", subscribed);
        call.ok(response);
    }

    private void subscriptionPricing(Call call) throws IOException {
        JsonObject subscription = call.store().find("subscriptions", idParam(call.param("subscription_id")));
        if (subscription == null) {
            call.error(404, "Subscription", "No such subscription.", "NotFoundException");
            return;
        }
        int count = Math.max(1, (int) idParam(call.param("count", "1")));
        call.ok(pricing(subscription.getAsJsonObject("price"), count));
    }

    /** This cycle's bill and the next one for count units of the unit price. */
    private static JsonObject pricing(JsonObject unitPrice, int count) {
        JsonObject response = new JsonObject();
        response.add("current_bill", bill(unitPrice, count, new Date()));
        response.add("next_cycle_bill", bill(unitPrice, count, new Date(System.currentTimeMillis() + 30L * 86400000L)));
        return response;
    }

    private static JsonObject bill(JsonObject unitPrice, int count, Date date) {
        JsonObject total = new JsonObject();
        total.addProperty("value", unitPrice.get("value").getAsDouble() * count);
        total.add("currency", unitPrice.get("currency"));
        JsonObject bill = new JsonObject();
        bill.add("total_price", total);
        bill.add("price_per_unit", unitPrice);
        bill.addProperty("units", count);
        bill.addProperty("date", date(date));
        return bill;
    }

    static String date(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    /**
     * The end of the first period from start: the recurrence's count of days, weeks, months or
     * years; none without a recurrence.
     */
    private static String nextBilling(Date start, JsonElement recurrence) {
        int[] fields = {0, Calendar.DAY_OF_MONTH, Calendar.WEEK_OF_YEAR, Calendar.MONTH, Calendar.YEAR};
        int cycle = recurrence instanceof JsonObject ? ((JsonObject) recurrence).get("cycle_type").getAsInt() : 0;
        if (cycle < 1 || cycle > 4) {
            return null;
        }
        Calendar next = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        next.setTime(start);
        next.add(fields[cycle], ((JsonObject) recurrence).get("count").getAsInt());
        return date(next.getTime());
    }

    // ---------------------------------------------------------------------------- subscribe

    private void subscribe(Call call, int type) throws IOException {
        JsonObject user = caller(call);
        if (user == null) {
            return;
        }
        JsonObject body = call.json().getAsJsonObject();
        JsonObject bundle = call.store().find("subscription_bundles", idParam(call.param("bundle_id")));
        JsonObject model = model(bundle, call.param("model_name"));
        if (model == null || model.get("type").getAsInt() != type) {
            call.error(404, "Subscription", "No such model of this kind.", "NotFoundException");
            return;
        }
        JsonObject subscriber = body.getAsJsonObject("subscriber");
        boolean free = model.getAsJsonObject("price").get("value").getAsDouble() < 0.001;
        int method = subscriber.has("payment_method_type") ? subscriber.get("payment_method_type").getAsInt() : -1;
        if (!free && !subscriber.has("payment_method_type")) {
            call.error(400, "Subscription", "A payment method is needed.", "BadRequestException");
            return;
        }
        String cardId = Views.text(subscriber, "card_id");
        JsonObject card = method == PAY_CARD ? call.store().first("cards", c -> StartRoutes.longOf(c, "user_id") == Store.idOf(user)
                && (cardId.equals(Views.text(c, "external_id")) || cardId.equals(Views.text(c, "id")))) : null;
        if (!free && method != PAY_CASH && card == null) {
            // Google Pay and unknown cards go through the payment gateway, which this stand-in never settles.
            call.error(402, "Payment", "The payment was not completed.", "PaymentException");
            return;
        }
        if (card != null && card.has("three_ds") && card.get("three_ds").getAsBoolean() && !body.has("threeds_id")) {
            JsonObject order = new JsonObject();
            order.addProperty("order_id", "order-" + System.currentTimeMillis());
            call.send(399, order);
            return;
        }
        JsonObject record = new JsonObject();
        record.addProperty("domain_id", call.param("domain_id"));
        record.addProperty("bundle_id", Store.idOf(bundle));
        record.add("bundle_title", bundle.get("title"));
        record.add("model_name", model.get("name"));
        record.add("model_title", model.get("title"));
        record.addProperty("model_type", type);
        record.add("tracking_type", model.get("tracking_type"));
        record.add("price", model.get("price"));
        record.add("recurrence", model.get("recurrence"));
        record.add("benefits", model.get("benefits"));
        record.add("allowed_payment_methods", model.get("allowed_payment_methods"));
        record.addProperty("purchaser_id", Store.idOf(user));
        record.addProperty("payment_method_type", free ? -1 : method);
        record.addProperty("auto_renewal", body.has("auto_renewal") && body.get("auto_renewal").getAsBoolean());
        if (card != null) {
            record.addProperty("card_id", cardId);
        }
        if (type == 2) {
            JsonArray users = new JsonArray();
            users.add(String.valueOf(Store.idOf(user)));
            for (JsonElement u : body.getAsJsonArray("users")) {
                users.add(u.getAsString());
            }
            record.add("user_ids", users);
            record.add("group_id", body.get("group_id"));
        }
        record.addProperty("state", free || card != null ? SUBSCRIBED : POSTED);
        record.addProperty("archived", false);
        Date now = new Date();
        record.addProperty("subscribed_at", date(now));
        record.addProperty("next_billing_date", nextBilling(now, model.get("recurrence")));
        JsonObject stored = call.store().insert("subscriptions", record);
        JsonObject change = new JsonObject();
        change.addProperty("reference_id", String.format("SUB-%05d", Store.idOf(stored)));
        call.ok(view(call.store().update("subscriptions", Store.idOf(stored), change), call.store()));
    }

    // -------------------------------------------------------------------------------- lists

    private static boolean isPerk(JsonObject s, Call call) {
        String userId = call.param("user_id");
        JsonArray members = s.has("user_ids") ? s.getAsJsonArray("user_ids") : new JsonArray();
        for (JsonElement m : members) {
            if (m.getAsString().equals(userId) && !String.valueOf(StartRoutes.longOf(s, "purchaser_id")).equals(userId)) {
                return true;
            }
        }
        return false;
    }

    private void subscriptions(Call call) throws IOException {
        JsonObject user = caller(call);
        if (user == null) {
            return;
        }
        long userId = Store.idOf(user);
        String domainId = call.param("domain_id");
        boolean archived = "true".equals(call.param("archived"));
        page(call, call.store().where("subscriptions", s -> StartRoutes.longOf(s, "purchaser_id") == userId
                && domainId.equals(Views.text(s, "domain_id")) && s.get("archived").getAsBoolean() == archived));
    }

    private void perks(Call call) throws IOException {
        if (caller(call) == null) {
            return;
        }
        String domainId = call.param("domain_id");
        page(call, call.store().where("subscriptions",
                s -> isPerk(s, call) && domainId.equals(Views.text(s, "domain_id"))));
    }

    /** Newest first, size per page (20 unless given), pages counted from 0. */
    private static void page(Call call, List<JsonObject> all) throws IOException {
        all.sort((a, b) -> Long.compare(Store.idOf(b), Store.idOf(a)));
        int size = (int) Math.max(1, idParam(call.param("size", "20")));
        int page = (int) Math.max(0, idParam(call.param("page", "0")));
        JsonArray content = new JsonArray();
        for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) {
            content.add(view(all.get(i), call.store()));
        }
        JsonObject response = new JsonObject();
        response.add("content", content);
        response.addProperty("number", page);
        response.addProperty("last", (page + 1) * size >= all.size());
        response.addProperty("total_elements", all.size());
        call.ok(response);
    }

    private void subscription(Call call) throws IOException {
        JsonObject user = caller(call);
        if (user == null) {
            return;
        }
        JsonObject s = call.store().find("subscriptions", idParam(call.pathParam("id")));
        if (s == null || StartRoutes.longOf(s, "purchaser_id") != Store.idOf(user) && !isPerk(s, call)) {
            call.error(404, "Subscription", "No such subscription.", "NotFoundException");
            return;
        }
        call.ok(view(s, call.store()));
    }

    /** Takes a user other than the purchaser off a shared subscription. */
    private void removeSharedUser(Call call) throws IOException {
        JsonObject s = call.store().find("subscriptions", idParam(call.param("subscription_id")));
        if (s == null || s.get("model_type").getAsInt() != 2 || s.get("archived").getAsBoolean()) {
            call.error(404, "Subscription", "No such shared subscription.", "NotFoundException");
            return;
        }
        String userId = call.param("user_id", "");
        JsonArray users = s.has("user_ids") ? s.getAsJsonArray("user_ids") : new JsonArray();
        JsonArray kept = new JsonArray();
        for (JsonElement u : users) {
            if (!u.getAsString().equals(userId)) {
                kept.add(u);
            }
        }
        if (kept.size() == users.size() || userId.equals(String.valueOf(StartRoutes.longOf(s, "purchaser_id")))) {
            call.error(400, "Subscription", "This user cannot be removed.", "BadRequestException");
            return;
        }
        JsonObject change = new JsonObject();
        change.add("user_ids", kept);
        call.ok(view(call.store().update("subscriptions", Store.idOf(s), change), call.store()));
    }

    /** Gives a slot of the caller's slot-based subscription to a user. */
    private void assignSlot(Call call) throws IOException {
        JsonObject s = call.store().find("subscriptions", idParam(call.param("subscription_id")));
        if (s == null || s.get("model_type").getAsInt() != 3 || s.get("archived").getAsBoolean()) {
            call.error(404, "Subscription", "No such slot-based subscription.", "NotFoundException");
            return;
        }
        String slotId = call.param("slot_id", "");
        String userId = call.param("user_id", "");
        JsonArray slots = s.getAsJsonArray("slots");
        JsonObject slot = null;
        for (JsonElement e : slots) {
            if (slotId.equals(Views.text(e.getAsJsonObject(), "slot_id"))) {
                slot = e.getAsJsonObject();
            }
        }
        if (slot == null || !Views.text(slot, "user_id").isEmpty() || call.store().user(idParam(userId)) == null) {
            call.error(400, "Subscription", "This slot cannot be assigned.", "BadRequestException");
            return;
        }
        slot.addProperty("user_id", userId);
        JsonObject change = new JsonObject();
        change.add("slots", slots);
        call.ok(view(call.store().update("subscriptions", Store.idOf(s), change), call.store()));
    }

    /** The caller's focal groups in the active community, with their members. */
    private void focalGroups(Call call) throws IOException {
        long userId = call.session().userId;
        String domainId = call.param("domain_id", "");
        JsonArray groups = new JsonArray();
        for (JsonObject g : call.store().where("focal_groups", r -> StartRoutes.longOf(r, "owner_id") == userId
                && domainId.equals(Views.text(r, "domain_id")))) {
            JsonArray members = new JsonArray();
            for (JsonElement id : g.getAsJsonArray("member_ids")) {
                JsonObject user = call.store().user(id.getAsLong());
                if (user != null) {
                    members.add(member(user));
                }
            }
            JsonObject group = new JsonObject();
            group.addProperty("group_id", String.valueOf(Store.idOf(g)));
            group.add("group_name", g.get("name"));
            group.add("focal_type", g.get("focal_type"));
            group.add("members", members);
            groups.add(group);
        }
        JsonObject response = new JsonObject();
        response.add("focal_groups", groups);
        call.ok(response);
    }

    private static JsonObject member(JsonObject user) {
        JsonObject out = new JsonObject();
        out.addProperty("user_id", String.valueOf(Store.idOf(user)));
        JsonObject profile = user.getAsJsonObject("profile");
        out.addProperty("first_name", Views.text(profile, "fname"));
        out.addProperty("last_name", Views.text(profile, "lname"));
        out.addProperty("email", Views.text(user, "email"));
        return out;
    }

    /** A stored subscription as the app's SubscriptionDetails reads it. */
    static JsonObject view(JsonObject s, Store store) {
        JsonObject out = s.deepCopy();
        out.addProperty("id", String.valueOf(Store.idOf(s)));
        JsonObject purchaser = store.user(StartRoutes.longOf(s, "purchaser_id"));
        JsonObject subscriber = new JsonObject();
        subscriber.addProperty("user_id", String.valueOf(Store.idOf(purchaser)));
        JsonObject profile = purchaser.getAsJsonObject("profile");
        subscriber.addProperty("first_name", Views.text(profile, "fname"));
        subscriber.addProperty("last_name", Views.text(profile, "lname"));
        subscriber.addProperty("email", Views.text(purchaser, "email"));
        subscriber.add("payment_method_type", s.get("payment_method_type"));
        out.add("subscriber", subscriber);
        out.addProperty("subscriber_user_id", String.valueOf(Store.idOf(purchaser)));
        if (s.has("slots")) {
            JsonArray consumptions = new JsonArray();
            for (JsonElement e : s.getAsJsonArray("slots")) {
                JsonObject slot = e.getAsJsonObject();
                JsonObject user = Views.text(slot, "user_id").isEmpty() ? null : store.user(idParam(Views.text(slot, "user_id")));
                JsonObject consumption = new JsonObject();
                consumption.add("slot_id", slot.get("slot_id"));
                consumption.addProperty("unassigned", user == null);
                JsonArray users = new JsonArray();
                if (user != null) {
                    users.add(member(user));
                }
                consumption.add("users", users);
                consumption.add("benefits", s.get("benefits"));
                consumptions.add(consumption);
            }
            out.add("consumption", consumptions);
        } else if (s.has("user_ids")) {
            JsonArray members = new JsonArray();
            for (JsonElement id : s.getAsJsonArray("user_ids")) {
                JsonObject user = store.user(id.getAsLong());
                if (user != null) {
                    members.add(member(user));
                }
            }
            JsonObject consumption = new JsonObject();
            consumption.add("users", members);
            consumption.add("benefits", s.get("benefits"));
            JsonArray consumptions = new JsonArray();
            consumptions.add(consumption);
            out.add("consumption", consumptions);
        }
        return out;
    }
}
