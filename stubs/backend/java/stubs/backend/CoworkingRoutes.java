/*
 * Stand-in for the servers the app talks to: coworking resources and their bookings, on the
 * gateway (GATEWAY/coworking/tenant/{domainId}/, bare Gson snake_case bodies, lists as
 * {items,has_more,current_page,total}).
 *
 *   GET    .../resources?page=&per_page=&location_id=&category_id=&is_bookmarked=
 *          (also carries locations[] and categories[] of the domain)
 *   GET    .../resources/bookings?page=&per_page=&is_upcoming=&sort_desc=
 *   GET    .../resources/bookings/{id}
 *   PUT    .../resources/bookings/{id}/cancel
 *   POST   .../resources/{id}/bookmark            DELETE .../resources/{id}/bookmark
 *   GET    .../resources/{id}/availability?day=&type=&availability_type=&sub_resource_id=&start_day=&end_day=
 *          (availability_type 2: paged sub-resources with their state; with a sub_resource_id, that
 *          spot's slots)
 *   GET    .../resources/{id}/pricing?start_time=&end_time=&type=&payment_method=&payment_mode=&sub_resource_id=
 *   GET    .../resources/{id}/sub-resources?page=&per_page=
 *   POST   .../resources/{id}/book   {type,start_time,end_time,note,title,sub_resource_id,payment_method,
 *          payment_mode,billing_details{card_id|google_pay_token|subscription_id},invitees_emails[]}
 *          Paying by subscription without billing_details.subscription_id answers HTTP 300
 *          {title,parameter_key_info,data[{option_id,title}]} listing the user's subscriptions that
 *          can pay; times are "yyyy-MM-dd HH:mm:ss" UTC.
 *
 * Pages on WEB (webviews):
 *   GET  WEB/coworking/floor-plans/{id}   a resource's floor plan: its sub-resources (spots) as a page
 *
 * Legacy meeting rooms on MAIN (meta/response envelope; times in epoch seconds):
 *   GET  MAIN/api/v1/Bookings/GetRoomCategories?domain_id=&start_time=&end_time=&capacity=&amenities=1,2
 *        {categories[{id,title,bookings[{room{...},available_amenities[]}]}],all_amenities[],
 *         upcoming_bookings[],show_amenities}
 *   GET  MAIN/api/v1/Bookings/GetRoomAvailability?domain_id=&room_id=&date=&timezone=
 *        {availability_windows[{start_timestamp,end_timestamp,display_name,disabled}]}, hourly slots
 *        from the room's available_from to available_to in the domain's timezone, on date's day in
 *        the app's timezone (the domain's when not given), display_name "HH:mm" in the app's timezone
 *   POST MAIN/api/v1/Bookings/BookRoom  {domain_id,room_id,start_time,end_time,title,comments,
 *        payment(free|subscription),amenities[],option_id,type_id,invitees[],invitees_emails[]} -> {booking}
 *   POST MAIN/api/v1/Bookings/CancelBooking {domain_id,booking_id} -> {booking}
 *   GET  MAIN/api/v1/Bookings/GetBooking?domain_id=&booking_id= -> {booking}
 *   GET  MAIN/api/v1/Bookings/GetHistory?domain_id=&page= -> {bookings[],has_more,current_page,total,last_page}
 *
 * Collections: coworking_resources, coworking_locations, coworking_categories,
 * coworking_sub_resources, coworking_bookmarks, coworking_subscriptions, bookings;
 * meeting_room_categories, meeting_rooms, room_amenities, room_bookings.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class CoworkingRoutes implements Routes {

    static final String BASE = Router.GATEWAY + "/coworking/tenant/{domainId}/resources";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static final int PENDING = 1;
    static final int ACTIVE = 2;
    static final int CANCELLED = 3;

    @Override
    public void register(Router router, Store store) {
        // The bookings paths come first: resources/bookings/{id} and resources/{id}/... have the
        // same length.
        router.get(BASE, this::resources);
        router.get(BASE + "/bookings", this::myBookings);
        router.get(BASE + "/bookings/{id}", this::booking);
        router.put(BASE + "/bookings/{id}/cancel", this::cancel);
        router.post(BASE + "/{id}/bookmark", this::bookmark);
        router.delete(BASE + "/{id}/bookmark", this::unbookmark);
        router.get(BASE + "/{id}/availability", this::availability);
        router.get(BASE + "/{id}/pricing", this::pricing);
        router.get(BASE + "/{id}/sub-resources", this::subResources);
        router.post(BASE + "/{id}/book", this::book);

        router.openGet(Router.WEB + "coworking/floor-plans/{id}", this::floorPlan);

        router.get(Router.API + "v1/Bookings/GetRoomCategories", this::roomCategories);
        router.get(Router.API + "v1/Bookings/GetRoomAvailability", this::roomAvailability);
        router.post(Router.API + "v1/Bookings/BookRoom", this::bookRoom);
        router.post(Router.API + "v1/Bookings/CancelBooking", this::cancelRoomBooking);
        router.get(Router.API + "v1/Bookings/GetBooking", this::roomBooking);
        router.get(Router.API + "v1/Bookings/GetHistory", this::roomHistory);
    }

    // ---------------------------------------------------------------- resources

    private void resources(Call call) throws IOException {
        String domainId = domain(call);
        if (domainId == null) {
            return;
        }
        Store store = call.store();
        long userId = call.session().userId;
        String location = call.param("location_id");
        String category = call.param("category_id");
        boolean bookmarked = "true".equals(call.param("is_bookmarked"));
        List<JsonObject> found = store.where("coworking_resources", r -> domainId.equals(Views.text(r, "domain_id"))
                && (location == null || !r.has("location_id") || location.equals(Views.text(r, "location_id")))
                && (category == null || category.equals(Views.text(r, "category_id")))
                && (!bookmarked || isBookmarked(store, userId, Store.idOf(r))));
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject r : found) {
            shown.add(resource(store, r, userId));
        }
        JsonObject page = page(call, shown, 10);
        JsonArray locations = new JsonArray();
        for (JsonObject l : store.where("coworking_locations", r -> domainId.equals(Views.text(r, "domain_id")))) {
            l.remove("domain_id");
            locations.add(l);
        }
        JsonArray categories = new JsonArray();
        for (JsonObject c : store.where("coworking_categories", r -> domainId.equals(Views.text(r, "domain_id"))
                && (location == null || location.equals(Views.text(r, "location_id"))))) {
            JsonObject out = new JsonObject();
            out.add("id", c.get("id"));
            out.add("name", c.get("name"));
            categories.add(out);
        }
        page.add("locations", locations);
        page.add("categories", categories);
        call.send(200, page);
    }

    private void bookmark(Call call) throws IOException {
        JsonObject resource = resourceOf(call);
        if (resource == null) {
            return;
        }
        Store store = call.store();
        long userId = call.session().userId;
        long resourceId = Store.idOf(resource);
        JsonObject mark = store.first("coworking_bookmarks",
                r -> longOf(r, "user_id") == userId && longOf(r, "resource_id") == resourceId);
        if (mark == null) {
            mark = new JsonObject();
            mark.addProperty("domain_id", Long.parseLong(call.pathParam("domainId")));
            mark.addProperty("user_id", userId);
            mark.addProperty("resource_id", resourceId);
            mark = store.insert("coworking_bookmarks", mark);
        }
        call.send(200, mark);
    }

    private void unbookmark(Call call) throws IOException {
        JsonObject resource = resourceOf(call);
        if (resource == null) {
            return;
        }
        Store store = call.store();
        long userId = call.session().userId;
        long resourceId = Store.idOf(resource);
        JsonObject mark = store.first("coworking_bookmarks",
                r -> longOf(r, "user_id") == userId && longOf(r, "resource_id") == resourceId);
        if (mark == null) {
            call.error(404, "Bookmarks", "This space is not bookmarked.", "NotFoundException");
            return;
        }
        store.delete("coworking_bookmarks", Store.idOf(mark));
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "Bookmark removed");
        call.send(200, answer);
    }

    private void subResources(Call call) throws IOException {
        JsonObject resource = resourceOf(call);
        if (resource == null) {
            return;
        }
        long resourceId = Store.idOf(resource);
        call.send(200, page(call, call.store().where("coworking_sub_resources",
                r -> longOf(r, "resource_id") == resourceId), 20));
    }

    /**
     * availability_type 1: the resource's slots, hourly for the asked day (type 1) or one a day
     * from start_day to end_day (type 2), for one sub-resource when sub_resource_id names it;
     * availability_type 2 without it: its sub-resources, each with its state over the asked window.
     */
    private void availability(Call call) throws IOException {
        JsonObject resource = resourceOf(call);
        if (resource == null) {
            return;
        }
        Store store = call.store();
        long resourceId = Store.idOf(resource);
        boolean daily = "2".equals(call.param("type", "1"));
        LocalDateTime from;
        LocalDateTime to;
        try {
            if (call.param("start_day") != null) {
                from = parse(call.param("start_day")).toLocalDate().atStartOfDay();
                to = parse(call.param("end_day", call.param("start_day"))).toLocalDate().atStartOfDay().plusDays(1);
            } else {
                from = parse(call.param("day", LocalDateTime.now().format(TIME))).toLocalDate().atStartOfDay();
                to = from.plusDays(1);
            }
        } catch (DateTimeParseException e) {
            call.error(400, "Availability", "Dates are written yyyy-MM-dd HH:mm:ss.", "BadRequestException");
            return;
        }
        String subParam = call.param("sub_resource_id");
        if ("2".equals(call.param("availability_type")) && subParam == null) {
            LocalDateTime start = from;
            LocalDateTime end = to;
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject sub : store.where("coworking_sub_resources", r -> longOf(r, "resource_id") == resourceId)) {
                JsonObject item = new JsonObject();
                item.add("sub_resource", sub);
                item.addProperty("is_booked", taken(store, resourceId, Store.idOf(sub), start, end));
                item.addProperty("is_available", !sub.has("enabled") || sub.get("enabled").getAsBoolean());
                items.add(item);
            }
            call.send(200, page(call, items, 10));
            return;
        }
        Long subId = subParam == null ? null : Long.parseLong(subParam);
        JsonArray slots = new JsonArray();
        Duration step = daily ? Duration.ofDays(1) : Duration.ofHours(1);
        for (LocalDateTime t = from; t.isBefore(to); t = t.plus(step)) {
            JsonObject slot = new JsonObject();
            slot.addProperty("start_time", t.format(TIME));
            slot.addProperty("end_time", t.plus(step).format(TIME));
            slot.addProperty("is_booked", taken(store, resourceId, subId, t, t.plus(step)));
            slot.addProperty("is_available", StartRoutes.flag(resource, "is_active") == 1);
            slots.add(slot);
        }
        call.send(200, slots);
    }

    private void pricing(Call call) throws IOException {
        JsonObject resource = resourceOf(call);
        if (resource == null) {
            return;
        }
        LocalDateTime[] window = window(call, call.param("start_time"), call.param("end_time"));
        if (window == null) {
            return;
        }
        double base = price(resource, window, "2".equals(call.param("type")), "1".equals(call.param("payment_method")));
        JsonObject answer = new JsonObject();
        answer.addProperty("base_price", base);
        answer.addProperty("total_price", base);
        call.send(200, answer);
    }

    // ---------------------------------------------------------------- pages

    private void floorPlan(Call call) throws IOException {
        JsonObject resource = call.store().find("coworking_resources", Long.parseLong(call.pathParam("id")));
        if (resource == null) {
            call.sendText(404, "text/html", "<html><body>No such floor plan.</body></html>");
            return;
        }
        long resourceId = Store.idOf(resource);
        StringBuilder page = new StringBuilder("<html><body><h1>" + Views.text(resource, "name") + "</h1><ul>");
        for (JsonObject sub : call.store().where("coworking_sub_resources", r -> longOf(r, "resource_id") == resourceId)) {
            page.append("<li>").append(Views.text(sub, "name")).append("</li>");
        }
        call.sendText(200, "text/html", page.append("</ul></body></html>").toString());
    }

    // ---------------------------------------------------------------- booking

    private void book(Call call) throws IOException {
        JsonObject resource = resourceOf(call);
        if (resource == null) {
            return;
        }
        Store store = call.store();
        if (StartRoutes.flag(resource, "is_active") != 1) {
            call.error(400, "Not available", "This space cannot be booked.", "BadRequestException");
            return;
        }
        LocalDateTime[] window = window(call, call.param("start_time"), call.param("end_time"));
        if (window == null) {
            return;
        }
        long resourceId = Store.idOf(resource);
        String sub = call.param("sub_resource_id");
        Long subId = sub == null || sub.isEmpty() ? null : Long.parseLong(sub);
        if (StartRoutes.flag(resource, "bookable_through_sub_resource") == 1 && subId == null) {
            call.error(400, "Booking", "Choose a spot to book.", "BadRequestException");
            return;
        }
        if (taken(store, resourceId, subId, window[0], window[1])) {
            call.error(400, "Booking", "This time is already booked.", "BadRequestException");
            return;
        }
        long userId = call.session().userId;
        JsonObject body = call.json() != null && call.json().isJsonObject() ? call.json().getAsJsonObject() : new JsonObject();
        JsonObject billing = body.has("billing_details") && body.get("billing_details").isJsonObject()
                ? body.getAsJsonObject("billing_details") : new JsonObject();
        String method = call.param("payment_method");
        boolean daily = "2".equals(call.param("type"));
        String methods = pricingMethods(resource);
        boolean free = methods.isEmpty();
        if (!free && (method == null || !(("," + methods + ",").contains("," + method + ",")))) {
            call.error(400, "Payment", "Choose a payment method this space takes.", "BadRequestException");
            return;
        }
        if ("2".equals(method) && PaymentRoutes.card(call, Views.text(billing, "card_id")) == null) {
            call.error(400, "Payment", "Choose one of your cards.", "BadRequestException");
            return;
        }
        JsonObject subscription = null;
        double amount = free ? 0 : price(resource, window, daily, "1".equals(method));
        if ("1".equals(method)) {
            List<JsonObject> owned = store.where("coworking_subscriptions", r -> longOf(r, "user_id") == userId
                    && StartRoutes.longOf(r, "credits") >= amount);
            String chosen = Views.text(billing, "subscription_id");
            if (chosen.isEmpty()) {
                if (owned.isEmpty()) {
                    call.error(400, "Subscription", "None of your subscriptions has enough credits.", "BadRequestException");
                    return;
                }
                JsonArray options = new JsonArray();
                for (JsonObject s : owned) {
                    JsonObject option = new JsonObject();
                    option.addProperty("option_id", String.valueOf(Store.idOf(s)));
                    option.addProperty("title", Views.text(s, "title"));
                    options.add(option);
                }
                JsonObject answer = new JsonObject();
                answer.addProperty("title", "Which subscription pays for this booking?");
                answer.addProperty("parameter_key_info", "subscription_id");
                answer.add("data", options);
                call.send(300, answer);
                return;
            }
            subscription = owned.stream().filter(s -> chosen.equals(String.valueOf(Store.idOf(s)))).findFirst().orElse(null);
            if (subscription == null) {
                call.error(400, "Subscription", "This subscription cannot pay for this booking.", "BadRequestException");
                return;
            }
            JsonObject change = new JsonObject();
            change.addProperty("credits", StartRoutes.longOf(subscription, "credits") - (long) Math.ceil(amount));
            store.update("coworking_subscriptions", Store.idOf(subscription), change);
        }

        JsonObject booking = new JsonObject();
        booking.addProperty("domain_id", Long.parseLong(call.pathParam("domainId")));
        booking.addProperty("user_id", userId);
        booking.addProperty("resource_id", resourceId);
        if (subId != null) {
            booking.addProperty("sub_resource_id", subId);
        }
        booking.addProperty("status", "5".equals(method) ? PENDING : ACTIVE);
        booking.addProperty("type", daily ? 2 : 1);
        booking.addProperty("start_time", window[0].format(TIME));
        booking.addProperty("end_time", window[1].format(TIME));
        booking.add("title", Views.orNull(body.get("title")));
        booking.add("note", Views.orNull(body.get("note")));
        booking.add("invitees_emails", body.has("invitees_emails") ? body.get("invitees_emails") : new JsonArray());
        JsonArray payments = new JsonArray();
        if (!free) {
            JsonObject payment = new JsonObject();
            payment.addProperty("id", store.list("bookings").size() + 1);
            payment.addProperty("amount", amount);
            payment.addProperty("currency", "1".equals(method) ? "credits" : currency(resource, daily));
            payment.addProperty("payment_method", Integer.parseInt(method));
            if (subscription != null) {
                payment.addProperty("subscription_id", Store.idOf(subscription));
            }
            if (billing.has("card_id")) {
                payment.add("card_id", billing.get("card_id"));
            }
            payments.add(payment);
        }
        booking.add("payments", payments);
        booking = store.insert("bookings", booking);

        JsonObject answer = new JsonObject();
        for (String key : new String[]{"id", "domain_id", "user_id", "status", "start_time", "end_time", "resource_id"}) {
            answer.add(key, booking.get(key));
        }
        call.send(200, answer);
    }

    private void myBookings(Call call) throws IOException {
        String domainId = domain(call);
        if (domainId == null) {
            return;
        }
        Store store = call.store();
        long userId = call.session().userId;
        String upcoming = call.param("is_upcoming");
        String now = LocalDateTime.now().format(TIME);
        List<JsonObject> mine = store.where("bookings", r -> domainId.equals(Views.text(r, "domain_id"))
                && longOf(r, "user_id") == userId
                && (upcoming == null || ("true".equals(upcoming)
                        == (Views.text(r, "end_time").compareTo(now) > 0 && StartRoutes.longOf(r, "status") != CANCELLED))));
        Comparator<JsonObject> byStart = Comparator.comparing(r -> Views.text(r, "start_time"));
        mine.sort("false".equals(call.param("sort_desc")) ? byStart : byStart.reversed());
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject b : mine) {
            shown.add(bookingView(call, b));
        }
        call.send(200, page(call, shown, 10));
    }

    private void booking(Call call) throws IOException {
        JsonObject booking = ownBooking(call);
        if (booking != null) {
            call.send(200, bookingView(call, booking));
        }
    }

    private void cancel(Call call) throws IOException {
        JsonObject booking = ownBooking(call);
        if (booking == null) {
            return;
        }
        if (StartRoutes.longOf(booking, "status") == CANCELLED) {
            call.error(400, "Booking", "This booking is already cancelled.", "BadRequestException");
            return;
        }
        JsonObject change = new JsonObject();
        change.addProperty("status", CANCELLED);
        JsonObject updated = call.store().update("bookings", Store.idOf(booking), change);
        call.send(200, bookingView(call, updated));
    }

    // ---------------------------------------------------------------- legacy meeting rooms

    private void roomCategories(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        Store store = call.store();
        long from = longParam(call, "start_time");
        long to = longParam(call, "end_time");
        int capacity = (int) longParam(call, "capacity");
        List<Long> wanted = new ArrayList<>();
        for (String a : call.param("amenities", "").split(",")) {
            if (!a.isBlank()) {
                wanted.add(Long.parseLong(a.trim()));
            }
        }
        JsonArray amenities = new JsonArray();
        for (JsonObject a : store.where("room_amenities", r -> domainId.equals(Views.text(r, "domain_id")))) {
            a.remove("domain_id");
            amenities.add(a);
        }
        JsonArray categories = new JsonArray();
        for (JsonObject c : store.where("meeting_room_categories", r -> domainId.equals(Views.text(r, "domain_id")))) {
            JsonArray rooms = new JsonArray();
            for (JsonObject room : store.where("meeting_rooms", r -> longOf(r, "category_id") == Store.idOf(c)
                    && StartRoutes.flag(r, "active") == 1 && longOf(r, "capacity") >= capacity
                    && (to <= from || !roomTaken(store, Store.idOf(r), from, to, -1))
                    && roomHasAmenities(r, wanted))) {
                JsonObject item = new JsonObject();
                item.add("room", roomView(room));
                item.add("available_amenities", amenities.deepCopy());
                rooms.add(item);
            }
            JsonObject category = new JsonObject();
            category.add("id", c.get("id"));
            category.add("title", c.get("title"));
            category.add("bookings", rooms);
            categories.add(category);
        }
        long now = System.currentTimeMillis() / 1000L;
        long userId = call.session().userId;
        JsonArray upcoming = new JsonArray();
        for (JsonObject b : store.where("room_bookings", r -> longOf(r, "requester_id") == userId
                && domainId.equals(Views.text(r, "domain_id")) && longOf(r, "end_time") > now
                && !"cancelled".equals(Views.text(r, "status")))) {
            upcoming.add(roomBookingView(store, b));
        }
        JsonObject response = new JsonObject();
        response.add("categories", categories);
        response.add("all_amenities", amenities);
        response.add("upcoming_bookings", upcoming);
        response.addProperty("show_amenities", amenities.size() > 0);
        call.ok(response);
    }

    private void roomAvailability(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        JsonObject room = domainId == null ? null : meetingRoom(call, domainId);
        if (room == null) {
            return;
        }
        java.time.ZoneId zone = java.time.ZoneId.of(Views.text(StartRoutes.domain(call.store(), domainId), "timezone").isEmpty()
                ? "UTC" : Views.text(StartRoutes.domain(call.store(), domainId), "timezone"));
        // The app shows every booking time on its own clock: the day and the slots' names are
        // read in the time zone it names, the opening hours in the community's.
        java.time.ZoneId shown = zone;
        try {
            shown = java.time.ZoneId.of(call.param("timezone", zone.getId()));
        } catch (java.time.DateTimeException e) {
            // An unknown zone leaves the community's.
        }
        java.time.LocalDate day = java.time.Instant.ofEpochSecond(longParam(call, "date")).atZone(shown).toLocalDate();
        java.time.LocalTime open = java.time.LocalTime.parse(Views.text(room, "available_from").isEmpty() ? "08:00" : Views.text(room, "available_from"));
        java.time.LocalTime close = java.time.LocalTime.parse(Views.text(room, "available_to").isEmpty() ? "18:00" : Views.text(room, "available_to"));
        long now = System.currentTimeMillis() / 1000L;
        JsonArray windows = new JsonArray();
        for (java.time.LocalTime t = open; t.isBefore(close); t = t.plusHours(1)) {
            long start = day.atTime(t).atZone(zone).toEpochSecond();
            long end = start + 3600;
            JsonObject w = new JsonObject();
            w.addProperty("start_timestamp", start);
            w.addProperty("end_timestamp", end);
            w.addProperty("display_name", java.time.Instant.ofEpochSecond(start).atZone(shown).toLocalTime().toString());
            w.addProperty("disabled", start < now || roomTaken(call.store(), Store.idOf(room), start, end, -1) ? 1 : 0);
            windows.add(w);
        }
        JsonObject response = new JsonObject();
        response.add("availability_windows", windows);
        call.ok(response);
    }

    private void bookRoom(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        JsonObject room = domainId == null ? null : meetingRoom(call, domainId);
        if (room == null) {
            return;
        }
        Store store = call.store();
        long start = longParam(call, "start_time");
        long end = longParam(call, "end_time");
        String title = call.param("title", "").trim();
        if (title.isEmpty() || end <= start) {
            call.failed("Booking", "Give the meeting a title and a time.", "BadRequestException");
            return;
        }
        if (start < System.currentTimeMillis() / 1000L - 3600 || roomTaken(store, Store.idOf(room), start, end, -1)) {
            call.failed("Booking", "This time is no longer available.", "BadRequestException");
            return;
        }
        String payment = call.param("payment", "free");
        boolean allowed = "free".equals(payment) ? StartRoutes.flag(room, "allow_free_to_domain") == 1
                : "subscription".equals(payment) && StartRoutes.flag(room, "allow_subs_to_domain") == 1;
        if (!allowed) {
            call.failed("Booking", "This room cannot be booked this way.", "BadRequestException");
            return;
        }
        JsonObject body = call.json() != null && call.json().isJsonObject() ? call.json().getAsJsonObject() : new JsonObject();
        long userId = call.session().userId;
        JsonObject booking = new JsonObject();
        booking.addProperty("domain_id", Long.parseLong(domainId));
        booking.addProperty("room_id", Store.idOf(room));
        booking.addProperty("requester_id", userId);
        booking.addProperty("start_time", start);
        booking.addProperty("end_time", end);
        booking.addProperty("title", title);
        booking.addProperty("comments", call.param("comments", ""));
        booking.addProperty("payment", payment);
        booking.addProperty("status", StartRoutes.flag(room, "requires_approval") == 1 ? "pending" : "approved");
        booking.addProperty("requested_on", LocalDateTime.now().format(TIME));
        booking.add("amenities", body.has("amenities") ? body.get("amenities") : new JsonArray());
        booking.addProperty("option_id", longParam(call, "option_id"));
        booking.addProperty("type_id", longParam(call, "type_id"));
        JsonArray invitees = new JsonArray();
        for (String key : new String[]{"invitees", "invitees_emails"}) {
            if (body.has(key) && body.get(key).isJsonArray()) {
                for (JsonElement e : body.getAsJsonArray(key)) {
                    JsonObject invitee = new JsonObject();
                    invitee.addProperty("invitee_user_id", key.equals("invitees") ? e.getAsLong() : 0);
                    invitee.addProperty("invitee_email", key.equals("invitees") ? "" : e.getAsString());
                    invitees.add(invitee);
                }
            }
        }
        booking.add("invitees", invitees);
        booking = store.insert("room_bookings", booking);
        JsonObject response = new JsonObject();
        response.add("booking", roomBookingView(store, booking));
        call.ok(response);
    }

    private void cancelRoomBooking(Call call) throws IOException {
        JsonObject booking = ownRoomBooking(call);
        if (booking == null) {
            return;
        }
        String status = Views.text(booking, "status");
        if (!"pending".equals(status) && !"approved".equals(status)) {
            call.failed("Booking", "This booking cannot be cancelled.", "BadRequestException");
            return;
        }
        JsonObject change = new JsonObject();
        change.addProperty("status", "cancelled");
        JsonObject response = new JsonObject();
        response.add("booking", roomBookingView(call.store(), call.store().update("room_bookings", Store.idOf(booking), change)));
        call.ok(response);
    }

    private void roomBooking(Call call) throws IOException {
        JsonObject booking = ownRoomBooking(call);
        if (booking != null) {
            JsonObject response = new JsonObject();
            response.add("booking", roomBookingView(call.store(), booking));
            call.ok(response);
        }
    }

    /** The user's bookings that are over or cancelled, newest first. */
    private void roomHistory(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        long userId = call.session().userId;
        long now = System.currentTimeMillis() / 1000L;
        List<JsonObject> past = call.store().where("room_bookings", r -> longOf(r, "requester_id") == userId
                && domainId.equals(Views.text(r, "domain_id"))
                && (longOf(r, "end_time") <= now || "cancelled".equals(Views.text(r, "status"))));
        past.sort(Comparator.comparingLong((JsonObject r) -> longOf(r, "start_time")).reversed());
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject b : past) {
            shown.add(roomBookingView(call.store(), b));
        }
        JsonObject page = page(call, shown, 10);
        page.add("bookings", page.remove("items"));
        int size = Math.max(1, intParam(call, "per_page", 10));
        page.addProperty("last_page", Math.max(1, (shown.size() + size - 1) / size));
        page.addProperty("current_page", String.valueOf(page.get("current_page").getAsInt()));
        call.ok(page);
    }

    private static JsonObject meetingRoom(Call call, String domainId) throws IOException {
        JsonObject room = call.store().find("meeting_rooms", longParam(call, "room_id"));
        if (room == null || !domainId.equals(Views.text(room, "domain_id"))) {
            call.error(404, "Not found", "No such room.", "NotFoundException");
            return null;
        }
        return room;
    }

    private static JsonObject ownRoomBooking(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return null;
        }
        JsonObject b = call.store().find("room_bookings", longParam(call, "booking_id"));
        if (b == null || longOf(b, "requester_id") != call.session().userId || !domainId.equals(Views.text(b, "domain_id"))) {
            call.error(404, "Not found", "No such booking.", "NotFoundException");
            return null;
        }
        return b;
    }

    private static boolean roomTaken(Store store, long roomId, long start, long end, long except) {
        return store.first("room_bookings", b -> longOf(b, "room_id") == roomId && Store.idOf(b) != except
                && !"cancelled".equals(Views.text(b, "status")) && !"rejected".equals(Views.text(b, "status"))
                && longOf(b, "start_time") < end && longOf(b, "end_time") > start) != null;
    }

    private static boolean roomHasAmenities(JsonObject room, List<Long> wanted) {
        List<Long> has = new ArrayList<>();
        if (room.has("fixed_amenities")) {
            for (JsonElement a : room.getAsJsonArray("fixed_amenities")) {
                has.add(a.getAsJsonObject().get("id").getAsLong());
            }
        }
        return has.containsAll(wanted);
    }

    private static JsonObject roomView(JsonObject room) {
        JsonObject out = room.deepCopy();
        out.remove("domain_id");
        out.remove("category_id");
        for (String key : new String[]{"fixed_amenities", "options", "types"}) {
            if (!out.has(key)) {
                out.add(key, new JsonArray());
            }
        }
        return out;
    }

    /** A booking as the legacy parsers read it (object/Booking). */
    private static JsonObject roomBookingView(Store store, JsonObject b) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"id", "start_time", "end_time", "status", "comments", "room_id",
                "requester_id", "requested_on", "title"}) {
            out.add(key, Views.orNull(b.get(key)));
        }
        out.addProperty("rejection_reason", Views.text(b, "rejection_reason"));
        out.addProperty("private", 0);
        JsonObject room = store.find("meeting_rooms", longOf(b, "room_id"));
        if (room != null) {
            out.add("room", roomView(room));
            for (String[] pick : new String[][]{{"options", "option_id", "room_option"}, {"types", "type_id", "booking_type"}}) {
                for (JsonElement o : out.getAsJsonObject("room").getAsJsonArray(pick[0])) {
                    if (Store.idOf(o.getAsJsonObject()) == longOf(b, pick[1])) {
                        out.add(pick[2], o);
                    }
                }
            }
        }
        JsonArray booked = new JsonArray();
        if (b.has("amenities")) {
            for (JsonElement id : b.getAsJsonArray("amenities")) {
                JsonObject a = store.find("room_amenities", id.getAsLong());
                if (a != null) {
                    a.remove("domain_id");
                    booked.add(a);
                }
            }
        }
        out.add("booked_amenities", booked);
        JsonArray invitees = new JsonArray();
        if (b.has("invitees")) {
            for (JsonElement e : b.getAsJsonArray("invitees")) {
                JsonObject i = e.getAsJsonObject().deepCopy();
                i.addProperty("booking_id", Store.idOf(b));
                invitees.add(i);
            }
        }
        out.add("invitees", invitees);
        return out;
    }

    private static long longParam(Call call, String name) {
        try {
            return Long.parseLong(call.param(name, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- helpers

    /** The path's domain, when it is the caller's (answers 403 itself otherwise). */
    private static String domain(Call call) throws IOException {
        String id = call.pathParam("domainId");
        if (StartRoutes.domain(call.store(), id) == null || !Store.isMember(call.user(), id)) {
            call.error(403, "Not a member", "You are not a member of this community.", "NotAuthorizedException");
            return null;
        }
        return id;
    }

    private static JsonObject resourceOf(Call call) throws IOException {
        String domainId = domain(call);
        if (domainId == null) {
            return null;
        }
        JsonObject r;
        try {
            r = call.store().find("coworking_resources", Long.parseLong(call.pathParam("id")));
        } catch (NumberFormatException e) {
            r = null;
        }
        if (r == null || !domainId.equals(Views.text(r, "domain_id"))) {
            call.error(404, "Not found", "No such space.", "NotFoundException");
            return null;
        }
        return r;
    }

    private static JsonObject ownBooking(Call call) throws IOException {
        if (domain(call) == null) {
            return null;
        }
        JsonObject b;
        try {
            b = call.store().find("bookings", Long.parseLong(call.pathParam("id")));
        } catch (NumberFormatException e) {
            b = null;
        }
        if (b == null || longOf(b, "user_id") != call.session().userId) {
            call.error(404, "Not found", "No such booking.", "NotFoundException");
            return null;
        }
        return b;
    }

    private static boolean isBookmarked(Store store, long userId, long resourceId) {
        return store.first("coworking_bookmarks",
                r -> longOf(r, "user_id") == userId && longOf(r, "resource_id") == resourceId) != null;
    }

    /** A resource as the app reads it (Coworking), with the caller's bookmark and its category. */
    private static JsonObject resource(Store store, JsonObject r, long userId) {
        JsonObject out = r.deepCopy();
        out.remove("domain_id");
        out.remove("location_id");
        out.remove("category_id");
        out.addProperty("is_bookmarked", isBookmarked(store, userId, Store.idOf(r)));
        if (!out.has("amenities")) {
            out.add("amenities", new JsonArray());
        }
        if (r.has("category_id")) {
            JsonObject c = store.find("coworking_categories", longOf(r, "category_id"));
            if (c != null) {
                JsonObject category = new JsonObject();
                category.add("id", c.get("id"));
                category.add("name", c.get("name"));
                JsonObject l = store.find("coworking_locations", longOf(c, "location_id"));
                if (l != null) {
                    l.remove("domain_id");
                    category.add("location", l);
                }
                out.add("category", category);
            }
        }
        return out;
    }

    /** A booking as the app reads it (MyBooking). */
    private static JsonObject bookingView(Call call, JsonObject b) {
        Store store = call.store();
        JsonObject out = new JsonObject();
        for (String key : new String[]{"id", "status", "start_time", "end_time", "title", "note", "user_id"}) {
            out.add(key, Views.orNull(b.get(key)));
        }
        JsonObject r = store.find("coworking_resources", longOf(b, "resource_id"));
        out.add("resource", r == null ? null : resource(store, r, call.session().userId));
        out.add("payments", b.has("payments") ? b.get("payments") : new JsonArray());
        out.add("sub_resource", b.has("sub_resource_id")
                ? Views.orNull(store.find("coworking_sub_resources", longOf(b, "sub_resource_id"))) : null);
        JsonObject user = store.user(longOf(b, "user_id"));
        out.addProperty("user_full_name", user == null ? "" : Views.fullName(user));
        return out;
    }

    /** One page of the list: {items,has_more,current_page,total}. */
    private static JsonObject page(Call call, List<JsonObject> all, int defaultSize) {
        int page = Math.max(1, intParam(call, "page", 1));
        int size = Math.max(1, intParam(call, "per_page", defaultSize));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            items.add(all.get(i));
        }
        JsonObject out = new JsonObject();
        out.add("items", items);
        out.addProperty("has_more", page * size < all.size());
        out.addProperty("current_page", page);
        out.addProperty("total", all.size());
        return out;
    }

    /** Start and end of a request, or null after answering 400. */
    private static LocalDateTime[] window(Call call, String start, String end) throws IOException {
        try {
            LocalDateTime s = parse(start);
            LocalDateTime e = parse(end);
            if (e.isAfter(s)) {
                return new LocalDateTime[]{s, e};
            }
        } catch (DateTimeParseException | NullPointerException ignored) {
            // answered below
        }
        call.error(400, "Booking", "Choose a start and an end time.", "BadRequestException");
        return null;
    }

    private static LocalDateTime parse(String time) {
        return LocalDateTime.parse(time, TIME);
    }

    /** True when a live booking of the resource (or of this sub-resource) overlaps the window. */
    private static boolean taken(Store store, long resourceId, Long subId, LocalDateTime start, LocalDateTime end) {
        String s = start.format(TIME);
        String e = end.format(TIME);
        return store.first("bookings", b -> longOf(b, "resource_id") == resourceId
                && StartRoutes.longOf(b, "status") != CANCELLED
                && (subId == null || !b.has("sub_resource_id") || longOf(b, "sub_resource_id") == subId)
                && Views.text(b, "start_time").compareTo(e) < 0 && Views.text(b, "end_time").compareTo(s) > 0) != null;
    }

    private static String pricingMethods(JsonObject resource) {
        JsonObject scheme = resource.has("pricing_scheme") && resource.get("pricing_scheme").isJsonObject()
                ? resource.getAsJsonObject("pricing_scheme") : null;
        return scheme == null ? "" : Views.text(scheme, "payment_methods").replace(" ", "");
    }

    /** Hours (or days) times the scheme's price in money, or in credits for subscriptions. */
    private static double price(JsonObject resource, LocalDateTime[] window, boolean daily, boolean credits) {
        JsonObject scheme = resource.has("pricing_scheme") && resource.get("pricing_scheme").isJsonObject()
                ? resource.getAsJsonObject("pricing_scheme") : new JsonObject();
        long minutes = Duration.between(window[0], window[1]).toMinutes();
        double units = daily ? Math.ceil(minutes / 1440.0) : minutes / 60.0;
        String key = (daily ? "day_price_" : "hour_price_") + (credits ? "credits" : "amount");
        JsonElement unit = scheme.get(key);
        return units * (unit == null || unit.isJsonNull() ? 0 : unit.getAsDouble());
    }

    private static String currency(JsonObject resource, boolean daily) {
        JsonObject scheme = resource.has("pricing_scheme") ? resource.getAsJsonObject("pricing_scheme") : new JsonObject();
        return Views.text(scheme, daily ? "day_price_currency" : "hour_price_currency");
    }

    private static int intParam(Call call, String name, int fallback) {
        try {
            return Integer.parseInt(call.param(name, String.valueOf(fallback)));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static long longOf(JsonObject o, String key) {
        return StartRoutes.longOf(o, key);
    }
}
