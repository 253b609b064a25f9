/*
 * Stand-in for the legacy community services (comm.Petition, MAIN/api/v1/):
 *
 *   GET  Events/Get?domain_id=&event_id=&page=         one event (data) or a page of upcoming events
 *   GET  Events/GetMyEvents?domain_id=&value_search=   upcoming events the user answered yes/maybe
 *   GET  Events/GetArchivedEvents?domain_id=&value_search=  events whose last occurrence has ended
 *   POST Events/Rsvp {domain_id, event_id, status (yes|no|maybe), ticket_id?}
 *
 *   GET  Surveys/GetPollsSurveys?domain_id=&value_search=      open polls and surveys (active_to not passed)
 *   GET  Surveys/GetArchivedSurveys?domain_id=&value_search=   closed ones
 *   GET  Surveys/GetSurvey?domain_id=&survey_id=               one survey with its questions (and results once shown)
 *   POST Surveys/StartSurvey {domain_id, survey_id}
 *   POST Surveys/SubmitAnswers {domain_id, survey_id, answers[{question_id, options[{option_id?, value}]}]}
 *   GET  Deals/GetCategories?domain_id=&value_search=   categories[{title, deals[]}] of running deals, banners[]
 *   GET  Deals/GetDeal?domain_id=&deal_id=    deal: one deal of the community (the bot's deal link names this route)
 *   GET  Feedback/GetTypes?domain_id=          feedback_type[], receive_count, show_anonymous_submissions
 *   POST Feedback/Send {domain_id, subject, message, type_id, anonymous}   feedback_message
 *   GET  Feedback/GetReceived?domain_id=       receive_message[]: suggestions of the types the user receives
 *   GET  Directory/GetContacts?domain_id=&value_search=&tag=&page=   contacts[], total, current_page, last_page, has_more
 *   GET  Domains/GetExternalApps?domain_id=    data[]: the domain's useful links
 *   GET  Domains/GetNumbers?domain_id=         service[], emergency[]: the domain's frequent contacts
 *   GET  MAIN/api/v2/EntityProfiles/Get?type=&value_search=&page=&with_banner=   entity_profiles[],
 *        banner_items[], current_page, total, has_more: the profiles of that type (about us, communities,
 *        classes, mentors) in the session's community
 *   POST UserProfiles/SendEmail {domain_id, profile_id, subject, body}   an e-mail to a profile's focal e-mail
 *   GET  Food/GetRestaurants?domain_id=&value_search=&page=   restaurants[], has_more, count; today's entry of
 *        each restaurant_time_opening[{day_value (0 Sunday .. 6), open_time, close_time (seconds of the day)}]
 *        is marked day_active
 *   GET  Food/GetCategories?domain_id=&restaurant_id=&value_search=   categories[{..., item[]}]: the menu
 *   POST Food/PostOrder {domain_id, restaurant_id, items[{item_id, item_quantity, item_details, instructions,
 *        additional_items[]}], notes, phone_number, address, pickup, payment_method, card_id, currency}   the order,
 *        priced from the stored menu; cash (1) and card on delivery (2) as the restaurant allows them, an
 *        in-app card (3, or 5 for a card just added) when it allows those, charged to the caller's own stored
 *        card named by card_id (the cards HomeRoutes' card page stores); other in-app payments are refused as unpaid
 *   GET  Food/GetOrders?domain_id=&page=          food_order[]: the user's orders not yet delivered (state < 3)
 *   GET  Food/GetOrdersHistory?domain_id=&page=   food_order_history[]: delivered ones
 *   GET  Food/GetOrder?domain_id=&order_id=       food_order[]: that one order of the user
 *   GET  Addresses/Get?domain_id=                 addresses[] of the user, address_type, can_add_addresses
 *   POST Addresses/Add {domain_id, longitude, latitude, address_type, address_name, city, country, region,
 *        street, building, floor, more_information}   addresses[]: the new one first
 *   POST Addresses/Edit {... as Add, address_id}   addresses[]: the edited one first
 *   POST Addresses/Delete {domain_id, address_id}
 *   GET  Addresses/GetLocations?domain_id=        locations[]: the domain's delivery locations
 *
 * Collections: events (domain_id, title, occurrences[{start_time,end_time}] in seconds, rsvp_before,
 * allow_rsvp, show_rsvp, rsvp_with_tickets, tickets[{id, type, payment_currency, payment_amount}], ...), event_rsvps (event_id, user_id, status, ticket_id),
 * surveys (domain_id, title, description, image_url, active_from, active_to, is_poll, display_answers,
 * questions[{id, type_id (3 = stars), title, mandatory, max_choices, options[{id, title, image_url}]}]),
 * survey_responses (survey_id, user_id, is_answered, answers[]), deal_categories (domain_id, title, order),
 * deals (domain_id, category_id, merchant, title, description, start_time, end_time (seconds), promo_code,
 * qr_code_url, url_link, phone, is_banner), feedback_types (domain_id, type_name, receiver_ids[]),
 * feedback_settings (domain_id, show_anonymous_submissions), feedback_messages (domain_id, type_id, subject,
 * message, user_id_from, anonymous, message_date, state), directory_contacts (domain_id, first_name, last_name,
 * position, bio, tags[{id,name}], phones[], emails[], sector{}, company{}), external_apps (domain_id, name, url,
 * android_url, icon_url, description, order), frequent_numbers (domain_id, kind (service|emergency), name, number,
 * image_url, hide_dialer, order), entity_profiles (domain_id, type, title, name, description, bio, availability,
 * focal_email, phone_number, url, location, image_url, is_banner, display_members, members[] (user ids), order;
 * type is the feature name, or "class" and "mentor" for the classes and the mentors),
 * profile_emails (domain_id, profile_id, to, user_id_from, subject, body, sent_at), restaurants (domain_id, name, ... as Restaurant reads them),
 * food_categories (restaurant_id, name, item_sort), food_items (category_id, name, item_price, item_desc, ...),
 * food_orders (domain_id, user_id, restaurant_id, order_details[], notes, phone_number, address, pickup,
 * payment_method, card_id, currency_type, delivery_fee, total, order_time (seconds), order_state (0 placed .. 3 delivered)),
 * addresses (domain_id, user_id, longitude, latitude, address_type, address_name, city, country, region, street,
 * building, floor, more_information), address_settings (domain_id, address_type, can_add_addresses),
 * address_locations (domain_id, location_name, city, country, ... as AddressLocation reads them).
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class CommunityRoutes implements Routes {

    static final int PAGE_SIZE = 10;

    @Override
    public void register(Router router, Store store) {
        String v1 = Router.API + "v1/";
        router.get(v1 + "Events/Get", this::events);
        router.get(v1 + "Events/GetMyEvents", this::myEvents);
        router.get(v1 + "Events/GetArchivedEvents", this::archivedEvents);
        router.post(v1 + "Events/Rsvp", this::rsvp);
        router.get(v1 + "Surveys/GetPollsSurveys", call -> surveys(call, false));
        router.get(v1 + "Surveys/GetArchivedSurveys", call -> surveys(call, true));
        router.get(v1 + "Surveys/GetSurvey", this::survey);
        router.post(v1 + "Surveys/StartSurvey", this::startSurvey);
        router.post(v1 + "Surveys/SubmitAnswers", this::submitAnswers);
        router.get(v1 + "Deals/GetCategories", this::dealCategories);
        router.get(v1 + "Deals/GetDeal", this::deal);
        router.get(v1 + "Feedback/GetTypes", this::feedbackTypes);
        router.post(v1 + "Feedback/Send", this::sendFeedback);
        router.get(v1 + "Feedback/GetReceived", this::receivedFeedback);
        router.get(v1 + "Directory/GetContacts", this::directory);
        router.get(v1 + "Domains/GetExternalApps", this::externalApps);
        router.get(v1 + "Domains/GetNumbers", this::frequentNumbers);
        router.get(Router.API + "v2/EntityProfiles/Get", this::entityProfiles);
        router.post(v1 + "UserProfiles/SendEmail", this::sendProfileEmail);
        router.get(v1 + "Food/GetRestaurants", this::restaurants);
        router.get(v1 + "Food/GetCategories", this::foodCategories);
        router.post(v1 + "Food/PostOrder", this::postOrder);
        router.get(v1 + "Food/GetOrders", call -> orders(call, "food_order", false));
        router.get(v1 + "Food/GetOrdersHistory", call -> orders(call, "food_order_history", true));
        router.get(v1 + "Food/GetOrder", this::order);
        router.get(v1 + "Addresses/Get", this::addresses);
        router.post(v1 + "Addresses/Add", call -> saveAddress(call, false));
        router.post(v1 + "Addresses/Edit", call -> saveAddress(call, true));
        router.post(v1 + "Addresses/Delete", this::deleteAddress);
        router.get(v1 + "Addresses/GetLocations", this::addressLocations);
    }

    // ---------------------------------------------------------------- events

    private static long nowSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    /** The end (seconds) of the event's last occurrence, 0 without occurrences. */
    private static long lastEnd(JsonObject event) {
        long end = 0;
        if (event.has("occurrences")) {
            for (JsonElement o : event.getAsJsonArray("occurrences")) {
                end = Math.max(end, StartRoutes.longOf(o.getAsJsonObject(), "end_time"));
            }
        }
        return end;
    }

    private static List<JsonObject> domainEvents(Call call, String domainId) {
        return call.store().where("events", r -> domainId.equals(Views.text(r, "domain_id")));
    }

    private static boolean matches(JsonObject record, String field, String search) {
        if (search == null || search.isEmpty()) {
            return true;
        }
        String value = Views.text(record, field);
        return value != null && value.toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT));
    }

    private static String rsvpStatus(Store store, long eventId, long userId) {
        JsonObject rsvp = store.first("event_rsvps",
                r -> StartRoutes.longOf(r, "event_id") == eventId && StartRoutes.longOf(r, "user_id") == userId);
        return rsvp == null ? null : Views.text(rsvp, "status");
    }

    /** The event as the app reads it: its record with the answer counts and the user's answer. */
    private static JsonObject eventView(Store store, JsonObject event, long userId) {
        long id = Store.idOf(event);
        JsonObject out = event.deepCopy();
        out.remove("domain_id");
        for (String status : new String[]{"yes", "maybe", "no"}) {
            out.addProperty("total_" + status, store.where("event_rsvps",
                    r -> StartRoutes.longOf(r, "event_id") == id && status.equals(Views.text(r, "status"))).size());
        }
        if (!out.has("occurrences")) {
            out.add("occurrences", new JsonArray());
        }
        String status = rsvpStatus(store, id, userId);
        if (status != null) {
            JsonObject rsvp = new JsonObject();
            rsvp.addProperty("status", status);
            out.add("rsvp", rsvp);
        }
        return out;
    }

    private void events(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        Store store = call.store();
        long userId = call.session().userId;
        String eventId = call.param("event_id");
        JsonObject response = new JsonObject();
        if (eventId != null && !eventId.isEmpty()) {
            JsonObject event = findEvent(call, domainId, eventId);
            if (event == null) {
                return;
            }
            response.add("data", eventView(store, event, userId));
            call.ok(response);
            return;
        }
        int page = Math.max(1, Integer.parseInt(call.param("page", "1")));
        long now = nowSeconds();
        List<JsonObject> upcoming = new ArrayList<>();
        for (JsonObject e : domainEvents(call, domainId)) {
            if (lastEnd(e) >= now) {
                upcoming.add(e);
            }
        }
        int from = Math.min(upcoming.size(), (page - 1) * PAGE_SIZE);
        int to = Math.min(upcoming.size(), from + PAGE_SIZE);
        JsonArray events = new JsonArray();
        for (JsonObject e : upcoming.subList(from, to)) {
            events.add(eventView(store, e, userId));
        }
        response.add("events", events);
        response.addProperty("has_more", to < upcoming.size());
        response.addProperty("current_page", page);
        call.ok(response);
    }

    private void myEvents(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        Store store = call.store();
        long userId = call.session().userId;
        String search = call.param("value_search");
        long now = nowSeconds();
        JsonArray events = new JsonArray();
        for (JsonObject e : domainEvents(call, domainId)) {
            String status = rsvpStatus(store, Store.idOf(e), userId);
            if (lastEnd(e) >= now && ("yes".equals(status) || "maybe".equals(status)) && matches(e, "title", search)) {
                events.add(eventView(store, e, userId));
            }
        }
        JsonObject response = new JsonObject();
        response.add("events", events);
        response.addProperty("has_more", false);
        response.addProperty("count", events.size());
        call.ok(response);
    }

    private void archivedEvents(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        Store store = call.store();
        long userId = call.session().userId;
        String search = call.param("value_search");
        long now = nowSeconds();
        JsonArray events = new JsonArray();
        for (JsonObject e : domainEvents(call, domainId)) {
            if (lastEnd(e) < now && matches(e, "title", search)) {
                events.add(eventView(store, e, userId));
            }
        }
        JsonObject response = new JsonObject();
        response.add("events", events);
        response.addProperty("has_more", false);
        call.ok(response);
    }

    private static JsonObject findEvent(Call call, String domainId, String eventId) throws IOException {
        JsonObject event = null;
        try {
            event = call.store().find("events", Long.parseLong(eventId));
        } catch (NumberFormatException e) {
            // answered below
        }
        if (event == null || !domainId.equals(Views.text(event, "domain_id"))) {
            call.error(404, "Events", "This event does not exist.", "NotFoundException");
            return null;
        }
        return event;
    }

    private void rsvp(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        JsonObject event = findEvent(call, domainId, call.param("event_id", ""));
        if (event == null) {
            return;
        }
        String status = call.param("status", "");
        if (!status.equals("yes") && !status.equals("no") && !status.equals("maybe")) {
            call.failed("Events", "Answer yes, no or maybe.", "BadRequestException");
            return;
        }
        if (StartRoutes.flag(event, "allow_rsvp") == 0
                || StartRoutes.longOf(event, "rsvp_before") < nowSeconds()) {
            call.failed("Events", "Answers to this event are closed.", "BadRequestException");
            return;
        }
        Store store = call.store();
        long eventId = Store.idOf(event);
        long userId = call.session().userId;
        JsonObject record = new JsonObject();
        record.addProperty("event_id", eventId);
        record.addProperty("user_id", userId);
        record.addProperty("status", status);
        String ticket = call.param("ticket_id");
        if (ticket != null) {
            boolean offered = false;
            if (event.has("tickets")) {
                for (JsonElement t : event.getAsJsonArray("tickets")) {
                    offered |= ticket.equals(Views.text(t.getAsJsonObject(), "id"));
                }
            }
            if (!offered) {
                call.failed("Events", "This ticket is not offered for this event.", "BadRequestException");
                return;
            }
            record.addProperty("ticket_id", ticket);
        }
        JsonObject existing = store.first("event_rsvps",
                r -> StartRoutes.longOf(r, "event_id") == eventId && StartRoutes.longOf(r, "user_id") == userId);
        if (existing == null) {
            store.insert("event_rsvps", record);
        } else {
            store.update("event_rsvps", Store.idOf(existing), record);
        }
        JsonObject response = new JsonObject();
        response.add("data", eventView(store, event, userId));
        call.ok(response);
    }

    // ------------------------------------------------------------------------------- surveys

    private static JsonObject surveyResponse(Store store, long surveyId, long userId) {
        return store.first("survey_responses",
                r -> StartRoutes.longOf(r, "survey_id") == surveyId && StartRoutes.longOf(r, "user_id") == userId);
    }

    private static boolean closed(JsonObject survey) {
        return StartRoutes.longOf(survey, "active_to") < nowSeconds();
    }

    /** The survey's own fields as Survey(JSONObject) reads them, without its questions. */
    private static JsonObject surveyFields(JsonObject survey) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"id", "title", "description", "image_url", "active_from", "active_to"}) {
            out.add(key, survey.get(key));
        }
        out.addProperty("active", closed(survey) ? 0 : 1);
        return out;
    }

    private void surveys(Call call, boolean archived) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        Store store = call.store();
        long userId = call.session().userId;
        String search = call.param("value_search");
        JsonArray list = new JsonArray();
        for (JsonObject s : store.where("surveys", r -> domainId.equals(Views.text(r, "domain_id")))) {
            if (closed(s) != archived || !matches(s, "title", search)) {
                continue;
            }
            JsonObject answer = surveyResponse(store, Store.idOf(s), userId);
            JsonObject entry = new JsonObject();
            entry.add("survey", surveyFields(s));
            JsonObject domainSurvey = new JsonObject();
            domainSurvey.addProperty("is_poll", StartRoutes.flag(s, "is_poll"));
            entry.add("domain_survey", domainSurvey);
            boolean answered = answer != null && StartRoutes.flag(answer, "is_answered") == 1;
            entry.addProperty("is_answered", answered ? 1 : 0);
            entry.addProperty("is_started", answer != null ? 1 : 0);
            entry.addProperty("is_closed", closed(s) ? 1 : 0);
            entry.addProperty("allow_answer", !answered && !closed(s) ? 1 : 0);
            list.add(entry);
        }
        JsonObject response = new JsonObject();
        response.add("polls_surveys", list);
        response.addProperty("count", list.size());
        call.ok(response);
    }

    private static JsonObject findSurvey(Call call, String domainId) throws IOException {
        JsonObject survey = null;
        try {
            survey = call.store().find("surveys", Long.parseLong(call.param("survey_id", "")));
        } catch (NumberFormatException e) {
            // answered below
        }
        if (survey == null || !domainId.equals(Views.text(survey, "domain_id"))) {
            call.error(404, "Polls and surveys", "This survey does not exist.", "NotFoundException");
            return null;
        }
        return survey;
    }

    /** Every submitted answer to the survey. */
    private static List<JsonObject> submitted(Store store, long surveyId) {
        return store.where("survey_responses",
                r -> StartRoutes.longOf(r, "survey_id") == surveyId && StartRoutes.flag(r, "is_answered") == 1);
    }

    /** The question with each option's share of the answers and, for stars, the average. */
    private static JsonObject questionView(JsonObject question, long surveyId, List<JsonObject> responses) {
        JsonObject out = question.deepCopy();
        out.addProperty("survey_id", surveyId);
        long questionId = Store.idOf(question);
        int total = 0;
        double stars = 0;
        java.util.Map<Long, Integer> picks = new java.util.HashMap<>();
        for (JsonObject r : responses) {
            for (JsonElement a : r.getAsJsonArray("answers")) {
                JsonObject answer = a.getAsJsonObject();
                if (StartRoutes.longOf(answer, "question_id") != questionId || !answer.has("options")) {
                    continue;
                }
                total++;
                for (JsonElement o : answer.getAsJsonArray("options")) {
                    JsonObject option = o.getAsJsonObject();
                    if (option.has("option_id")) {
                        picks.merge(StartRoutes.longOf(option, "option_id"), 1, Integer::sum);
                    } else if (StartRoutes.longOf(question, "type_id") == 3) {
                        stars += Double.parseDouble(Views.text(option, "value"));
                    }
                }
            }
        }
        JsonArray options = new JsonArray();
        if (out.has("options")) {
            for (JsonElement o : out.getAsJsonArray("options")) {
                JsonObject option = o.getAsJsonObject();
                option.addProperty("question_id", questionId);
                int count = picks.getOrDefault(Store.idOf(option), 0);
                option.addProperty("percentage", total == 0 ? 0 : count * 100 / total);
                options.add(option);
            }
        }
        out.add("options", options);
        if (StartRoutes.longOf(question, "type_id") == 3) {
            JsonObject values = new JsonObject();
            values.addProperty("average", total == 0 ? 0 : stars / total);
            out.add("answers_values", values);
        }
        return out;
    }

    private void survey(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        JsonObject survey = findSurvey(call, domainId);
        if (survey == null) {
            return;
        }
        Store store = call.store();
        long surveyId = Store.idOf(survey);
        JsonObject answer = surveyResponse(store, surveyId, call.session().userId);
        boolean answered = answer != null && StartRoutes.flag(answer, "is_answered") == 1;
        JsonObject view = surveyFields(survey);
        JsonArray questions = new JsonArray();
        List<JsonObject> responses = submitted(store, surveyId);
        if (survey.has("questions")) {
            for (JsonElement q : survey.getAsJsonArray("questions")) {
                questions.add(questionView(q.getAsJsonObject(), surveyId, responses));
            }
        }
        view.add("questions", questions);
        JsonObject response = new JsonObject();
        response.add("survey", view);
        response.addProperty("is_poll", StartRoutes.flag(survey, "is_poll"));
        response.addProperty("is_started", answer != null ? 1 : 0);
        response.addProperty("is_answered", answered ? 1 : 0);
        response.addProperty("allow_answer", !answered && !closed(survey) ? 1 : 0);
        response.addProperty("display_answers",
                (answered || closed(survey)) && StartRoutes.flag(survey, "display_answers") == 1 ? 1 : 0);
        call.ok(response);
    }

    private void startSurvey(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        JsonObject survey = findSurvey(call, domainId);
        if (survey == null) {
            return;
        }
        if (closed(survey)) {
            call.failed("Polls and surveys", "This survey is closed.", "BadRequestException");
            return;
        }
        long userId = call.session().userId;
        if (surveyResponse(call.store(), Store.idOf(survey), userId) == null) {
            JsonObject record = new JsonObject();
            record.addProperty("survey_id", Store.idOf(survey));
            record.addProperty("user_id", userId);
            record.addProperty("is_answered", 0);
            record.add("answers", new JsonArray());
            call.store().insert("survey_responses", record);
        }
        call.ok(new JsonObject());
    }

    private void submitAnswers(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        JsonObject survey = findSurvey(call, domainId);
        if (survey == null) {
            return;
        }
        Store store = call.store();
        long surveyId = Store.idOf(survey);
        long userId = call.session().userId;
        JsonObject existing = surveyResponse(store, surveyId, userId);
        if (closed(survey)) {
            call.failed("Polls and surveys", "This survey is closed.", "BadRequestException");
            return;
        }
        if (existing != null && StartRoutes.flag(existing, "is_answered") == 1) {
            call.failed("Polls and surveys", "You already answered this survey.", "BadRequestException");
            return;
        }
        JsonElement body = call.json() != null && call.json().isJsonObject()
                ? call.json().getAsJsonObject().get("answers") : null;
        JsonArray answers = body != null && body.isJsonArray() ? body.getAsJsonArray() : new JsonArray();
        for (JsonElement q : survey.getAsJsonArray("questions")) {
            JsonObject question = q.getAsJsonObject();
            long questionId = Store.idOf(question);
            boolean given = false;
            for (JsonElement a : answers) {
                JsonObject answer = a.getAsJsonObject();
                given |= StartRoutes.longOf(answer, "question_id") == questionId
                        && answer.has("options") && answer.getAsJsonArray("options").size() > 0;
            }
            if (!given && StartRoutes.flag(question, "mandatory") == 1) {
                call.failed("Polls and surveys", "Answer every required question.", "BadRequestException");
                return;
            }
        }
        JsonObject record = new JsonObject();
        record.addProperty("survey_id", surveyId);
        record.addProperty("user_id", userId);
        record.addProperty("is_answered", 1);
        record.add("answers", answers);
        if (existing == null) {
            store.insert("survey_responses", record);
        } else {
            store.update("survey_responses", Store.idOf(existing), record);
        }
        call.ok(new JsonObject());
    }

    // --------------------------------------------------------------------------------- deals

    /** The deal as Deal(JSONObject) reads it: times as strings of seconds. */
    private static JsonObject dealView(JsonObject deal) {
        JsonObject out = deal.deepCopy();
        out.remove("domain_id");
        out.addProperty("start_time", String.valueOf(StartRoutes.longOf(deal, "start_time")));
        out.addProperty("end_time", String.valueOf(StartRoutes.longOf(deal, "end_time")));
        return out;
    }

    private void dealCategories(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        Store store = call.store();
        String search = call.param("value_search");
        long now = nowSeconds();
        List<JsonObject> running = store.where("deals", d -> domainId.equals(Views.text(d, "domain_id"))
                && StartRoutes.longOf(d, "start_time") <= now && StartRoutes.longOf(d, "end_time") >= now
                && (matches(d, "title", search) || matches(d, "merchant", search)));
        List<JsonObject> categories = store.where("deal_categories", c -> domainId.equals(Views.text(c, "domain_id")));
        categories.sort((a, b) -> Long.compare(StartRoutes.longOf(a, "order"), StartRoutes.longOf(b, "order")));
        JsonArray categoriesOut = new JsonArray();
        for (JsonObject category : categories) {
            JsonArray deals = new JsonArray();
            for (JsonObject d : running) {
                if (StartRoutes.longOf(d, "category_id") == Store.idOf(category)) {
                    deals.add(dealView(d));
                }
            }
            if (deals.size() > 0) {
                JsonObject c = new JsonObject();
                c.addProperty("id", Store.idOf(category));
                c.addProperty("title", Views.text(category, "title"));
                c.add("deals", deals);
                categoriesOut.add(c);
            }
        }
        JsonArray banners = new JsonArray();
        for (JsonObject d : running) {
            if (StartRoutes.flag(d, "is_banner") == 1) {
                banners.add(dealView(d));
            }
        }
        JsonObject response = new JsonObject();
        response.add("categories", categoriesOut);
        response.add("banners", banners);
        response.addProperty("count", running.size());
        call.ok(response);
    }

    private void deal(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        JsonObject deal = null;
        try {
            deal = call.store().find("deals", Long.parseLong(call.param("deal_id", "")));
        } catch (NumberFormatException e) {
            // answered below
        }
        if (deal == null || !domainId.equals(Views.text(deal, "domain_id"))) {
            call.error(404, "Deals", "This deal does not exist.", "NotFoundException");
            return;
        }
        JsonObject response = new JsonObject();
        response.add("deal", dealView(deal));
        call.ok(response);
    }

    // ------------------------------------------------------------------------ suggestion box

    private static List<JsonObject> feedbackTypes(Store store, String domainId) {
        return store.where("feedback_types", t -> domainId.equals(Views.text(t, "domain_id")));
    }

    private static boolean receives(JsonObject type, long userId) {
        if (!type.has("receiver_ids")) {
            return false;
        }
        for (JsonElement id : type.getAsJsonArray("receiver_ids")) {
            if (id.getAsLong() == userId) {
                return true;
            }
        }
        return false;
    }

    /** The suggestions sent under the types this user receives. */
    private static List<JsonObject> received(Store store, String domainId, long userId) {
        List<Long> typeIds = new ArrayList<>();
        for (JsonObject type : feedbackTypes(store, domainId)) {
            if (receives(type, userId)) {
                typeIds.add(Store.idOf(type));
            }
        }
        return store.where("feedback_messages", m -> domainId.equals(Views.text(m, "domain_id"))
                && typeIds.contains(StartRoutes.longOf(m, "type_id")));
    }

    private void feedbackTypes(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        Store store = call.store();
        JsonArray types = new JsonArray();
        for (JsonObject type : feedbackTypes(store, domainId)) {
            JsonObject t = new JsonObject();
            t.addProperty("id", Store.idOf(type));
            t.addProperty("type_name", Views.text(type, "type_name"));
            types.add(t);
        }
        JsonObject settings = store.first("feedback_settings", r -> domainId.equals(Views.text(r, "domain_id")));
        JsonObject response = new JsonObject();
        response.add("feedback_type", types);
        response.addProperty("receive_count", received(store, domainId, call.session().userId).size());
        response.addProperty("show_anonymous_submissions",
                settings == null ? 0 : StartRoutes.flag(settings, "show_anonymous_submissions"));
        call.ok(response);
    }

    private void sendFeedback(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        Store store = call.store();
        String subject = call.param("subject", "").trim();
        String message = call.param("message", "").trim();
        JsonObject type = null;
        try {
            type = store.find("feedback_types", Long.parseLong(call.param("type_id", "")));
        } catch (NumberFormatException e) {
            // refused below
        }
        if (type == null || !domainId.equals(Views.text(type, "domain_id"))) {
            call.failed("Suggestion box", "Choose the kind of suggestion.", "BadRequestException");
            return;
        }
        if (subject.isEmpty() || message.isEmpty()) {
            call.failed("Suggestion box", "Write a subject and a message.", "BadRequestException");
            return;
        }
        JsonObject settings = store.first("feedback_settings", r -> domainId.equals(Views.text(r, "domain_id")));
        boolean anonymous = "1".equals(call.param("anonymous"))
                && settings != null && StartRoutes.flag(settings, "show_anonymous_submissions") == 1;
        JsonObject record = new JsonObject();
        record.addProperty("domain_id", Long.parseLong(domainId));
        record.addProperty("type_id", Store.idOf(type));
        record.addProperty("subject", subject);
        record.addProperty("message", message);
        record.addProperty("user_id_from", call.session().userId);
        record.addProperty("anonymous", anonymous ? 1 : 0);
        record.addProperty("message_date", nowSeconds());
        record.addProperty("state", 0);
        JsonObject stored = store.insert("feedback_messages", record);
        JsonObject out = stored.deepCopy();
        out.remove("anonymous");
        JsonObject response = new JsonObject();
        response.add("feedback_message", out);
        call.ok(response);
    }

    private void receivedFeedback(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        Store store = call.store();
        JsonArray messages = new JsonArray();
        for (JsonObject m : received(store, domainId, call.session().userId)) {
            JsonObject out = m.deepCopy();
            boolean anonymous = StartRoutes.flag(m, "anonymous") == 1;
            out.remove("anonymous");
            out.addProperty("message_date", String.valueOf(StartRoutes.longOf(m, "message_date")));
            JsonObject type = store.find("feedback_types", StartRoutes.longOf(m, "type_id"));
            out.addProperty("type_name", type == null ? "" : Views.text(type, "type_name"));
            JsonObject sender = store.user(StartRoutes.longOf(m, "user_id_from"));
            if (anonymous) {
                out.remove("user_id_from");
            }
            out.addProperty("from_user", anonymous || sender == null ? "Anonymous" : Views.fullName(sender));
            messages.add(out);
        }
        JsonObject response = new JsonObject();
        response.add("receive_message", messages);
        call.ok(response);
    }

    // ---------------------------------------------------------------------- directory, links

    private static boolean hasTag(JsonObject contact, String tag) {
        if (contact.has("tags")) {
            for (JsonElement t : contact.getAsJsonArray("tags")) {
                if (tag.equalsIgnoreCase(Views.text(t.getAsJsonObject(), "name"))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean contactMatches(JsonObject contact, String search) {
        if (search == null || search.isEmpty()) {
            return true;
        }
        String company = contact.has("company") ? Views.text(contact.getAsJsonObject("company"), "name") : null;
        String text = (Views.text(contact, "first_name") + " " + Views.text(contact, "last_name") + " "
                + Views.text(contact, "position") + " " + company).toLowerCase(Locale.ROOT);
        return text.contains(search.toLowerCase(Locale.ROOT));
    }

    private void directory(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        String search = call.param("value_search");
        String tag = call.param("tag");
        List<JsonObject> found = call.store().where("directory_contacts", c -> domainId.equals(Views.text(c, "domain_id"))
                && contactMatches(c, search) && (tag == null || tag.isEmpty() || hasTag(c, tag)));
        found.sort((a, b) -> (Views.text(a, "first_name") + " " + Views.text(a, "last_name"))
                .compareToIgnoreCase(Views.text(b, "first_name") + " " + Views.text(b, "last_name")));
        int page = Math.max(1, Integer.parseInt(call.param("page", "1")));
        int from = Math.min(found.size(), (page - 1) * PAGE_SIZE);
        int to = Math.min(found.size(), from + PAGE_SIZE);
        JsonArray contacts = new JsonArray();
        for (JsonObject c : found.subList(from, to)) {
            JsonObject out = c.deepCopy();
            for (String list : new String[]{"tags", "phones", "emails"}) {
                if (!out.has(list)) {
                    out.add(list, new JsonArray());
                }
            }
            contacts.add(out);
        }
        JsonObject response = new JsonObject();
        response.add("contacts", contacts);
        response.addProperty("total", found.size());
        response.addProperty("current_page", page);
        response.addProperty("last_page", Math.max(1, (found.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        response.addProperty("has_more", to < found.size());
        call.ok(response);
    }

    private void externalApps(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        List<JsonObject> apps = call.store().where("external_apps", a -> domainId.equals(Views.text(a, "domain_id")));
        apps.sort((a, b) -> Long.compare(StartRoutes.longOf(a, "order"), StartRoutes.longOf(b, "order")));
        JsonArray data = new JsonArray();
        for (JsonObject a : apps) {
            JsonObject out = a.deepCopy();
            out.remove("domain_id");
            data.add(out);
        }
        JsonObject response = new JsonObject();
        response.add("data", data);
        call.ok(response);
    }

    private void frequentNumbers(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        List<JsonObject> numbers = call.store().where("frequent_numbers", r -> domainId.equals(Views.text(r, "domain_id")));
        numbers.sort((a, b) -> Long.compare(StartRoutes.longOf(a, "order"), StartRoutes.longOf(b, "order")));
        JsonObject response = new JsonObject();
        for (String kind : new String[]{"service", "emergency"}) {
            JsonArray out = new JsonArray();
            for (JsonObject n : numbers) {
                if (kind.equals(Views.text(n, "kind"))) {
                    JsonObject number = n.deepCopy();
                    number.remove("kind");
                    out.add(number);
                }
            }
            response.add(kind, out);
        }
        call.ok(response);
    }

    /**
     * The profile as Entity reads it: its members when they are shown, each as Gson fills the
     * chat User (snake_case fields: names, nickname, jid as userid, avatarurl).
     */
    private static JsonObject entityView(Store store, JsonObject profile) {
        JsonObject out = profile.deepCopy();
        out.remove("members");
        out.remove("is_banner");
        out.remove("order");
        JsonArray members = new JsonArray();
        if (StartRoutes.flag(profile, "display_members") == 1 && profile.has("members")) {
            for (JsonElement id : profile.getAsJsonArray("members")) {
                JsonObject user = store.user(id.getAsLong());
                if (user != null) {
                    JsonObject p = Views.profile(user);
                    JsonObject member = new JsonObject();
                    member.addProperty("uid", String.valueOf(Store.idOf(user)));
                    member.addProperty("userid", Views.chatCredentials(user,
                            store.setting("xmpp_domain", "localhost")).get("jid").getAsString());
                    member.addProperty("fname", Views.text(p, "fname"));
                    member.addProperty("lname", Views.text(p, "lname"));
                    member.addProperty("nickname", Views.fullName(user));
                    member.addProperty("email", Views.text(user, "email"));
                    member.addProperty("avatarurl", Views.text(p, "image"));
                    member.addProperty("domain_id", Views.text(profile, "domain_id"));
                    members.add(member);
                }
            }
        }
        out.addProperty("display_members", members.size() > 0);
        out.add("members", members);
        return out;
    }

    private void entityProfiles(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        Store store = call.store();
        String type = call.param("type", "");
        String search = call.param("value_search");
        List<JsonObject> found = store.where("entity_profiles", r -> domainId.equals(Views.text(r, "domain_id"))
                && type.equals(Views.text(r, "type")) && (matches(r, "title", search) || matches(r, "description", search)));
        found.sort((a, b) -> Long.compare(StartRoutes.longOf(a, "order"), StartRoutes.longOf(b, "order")));
        int page = Math.max(1, Integer.parseInt(call.param("page", "1")));
        int from = Math.min(found.size(), (page - 1) * PAGE_SIZE);
        int to = Math.min(found.size(), from + PAGE_SIZE);
        JsonArray profiles = new JsonArray();
        for (JsonObject p : found.subList(from, to)) {
            profiles.add(entityView(store, p));
        }
        JsonArray banners = new JsonArray();
        if ("1".equals(call.param("with_banner"))) {
            for (JsonObject p : found) {
                if (StartRoutes.flag(p, "is_banner") == 1) {
                    banners.add(entityView(store, p));
                }
            }
        }
        JsonObject response = new JsonObject();
        response.add("entity_profiles", profiles);
        response.add("banner_items", banners);
        response.addProperty("current_page", page);
        response.addProperty("total", found.size());
        response.addProperty("has_more", to < found.size());
        call.ok(response);
    }

    private void sendProfileEmail(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        Store store = call.store();
        JsonObject profile = null;
        try {
            profile = store.find("entity_profiles", Long.parseLong(call.param("profile_id", "")));
        } catch (NumberFormatException e) {
            // answered below
        }
        String to = profile == null ? null : Views.text(profile, "focal_email");
        if (profile == null || !domainId.equals(Views.text(profile, "domain_id")) || to == null || to.isEmpty()) {
            call.error(404, "E-mail", "This profile takes no e-mail.", "NotFoundException");
            return;
        }
        String subject = call.param("subject", "").trim();
        String body = call.param("body", "").trim();
        if (subject.isEmpty() || body.isEmpty()) {
            call.failed("E-mail", "Write a subject and a message.", "BadRequestException");
            return;
        }
        JsonObject record = new JsonObject();
        record.addProperty("domain_id", Long.parseLong(domainId));
        record.addProperty("profile_id", Store.idOf(profile));
        record.addProperty("to", to);
        record.addProperty("user_id_from", call.session().userId);
        record.addProperty("subject", subject);
        record.addProperty("body", body);
        record.addProperty("sent_at", nowSeconds());
        store.insert("profile_emails", record);
        call.ok(new JsonObject());
    }

    // ----------------------------------------------------------------------------- food

    private void restaurants(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        String search = call.param("value_search");
        List<JsonObject> found = call.store().where("restaurants", r -> domainId.equals(Views.text(r, "domain_id"))
                && (matches(r, "name", search) || matches(r, "food_type", search)));
        int page = Math.max(1, Integer.parseInt(call.param("page", "1")));
        int from = Math.min(found.size(), (page - 1) * PAGE_SIZE);
        int to = Math.min(found.size(), from + PAGE_SIZE);
        JsonArray restaurants = new JsonArray();
        String today = String.valueOf(java.time.LocalDate.now().getDayOfWeek().getValue() % 7);
        for (JsonObject r : found.subList(from, to)) {
            JsonObject out = r.deepCopy();
            out.remove("domain_id");
            if (out.has("restaurant_time_opening")) {
                for (JsonElement day : out.getAsJsonArray("restaurant_time_opening")) {
                    day.getAsJsonObject().addProperty("day_active", today.equals(Views.text(day.getAsJsonObject(), "day_value")) ? 1 : 0);
                }
            }
            restaurants.add(out);
        }
        JsonObject response = new JsonObject();
        response.add("restaurants", restaurants);
        response.addProperty("has_more", to < found.size());
        response.addProperty("count", found.size());
        call.ok(response);
    }

    private void foodCategories(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        Store store = call.store();
        JsonObject restaurant = null;
        try {
            restaurant = store.find("restaurants", Long.parseLong(call.param("restaurant_id", "")));
        } catch (NumberFormatException e) {
            // answered below
        }
        if (restaurant == null || !domainId.equals(Views.text(restaurant, "domain_id"))) {
            call.error(404, "Order food", "This restaurant does not exist.", "NotFoundException");
            return;
        }
        long restaurantId = Store.idOf(restaurant);
        String search = call.param("value_search");
        List<JsonObject> categories = store.where("food_categories", c -> StartRoutes.longOf(c, "restaurant_id") == restaurantId);
        categories.sort((a, b) -> Long.compare(StartRoutes.longOf(a, "item_sort"), StartRoutes.longOf(b, "item_sort")));
        JsonArray out = new JsonArray();
        for (JsonObject c : categories) {
            JsonArray items = new JsonArray();
            for (JsonObject item : store.where("food_items", f -> StartRoutes.longOf(f, "category_id") == Store.idOf(c)
                    && StartRoutes.flag(f, "is_deleted") == 0 && matches(f, "name", search))) {
                JsonObject i = item.deepCopy();
                i.addProperty("currency_type", Views.text(restaurant, "currency_type"));
                items.add(i);
            }
            if (items.size() > 0 || search == null || search.isEmpty()) {
                JsonObject category = c.deepCopy();
                category.add("item", items);
                out.add(category);
            }
        }
        JsonObject response = new JsonObject();
        response.add("categories", out);
        call.ok(response);
    }

    private static JsonObject restaurantOf(Call call, String domainId) {
        try {
            JsonObject restaurant = call.store().find("restaurants", Long.parseLong(call.param("restaurant_id", "")));
            return restaurant != null && domainId.equals(Views.text(restaurant, "domain_id")) ? restaurant : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static double number(String value) {
        try {
            return value == null ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The items as sent: a JSON array, or its text. */
    private static JsonArray orderItems(Call call) {
        JsonElement items = call.json() != null && call.json().isJsonObject() ? call.json().getAsJsonObject().get("items") : null;
        if (items != null && items.isJsonPrimitive()) {
            items = com.google.gson.JsonParser.parseString(items.getAsString());
        }
        return items != null && items.isJsonArray() ? items.getAsJsonArray() : new JsonArray();
    }

    private void postOrder(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        Store store = call.store();
        JsonObject restaurant = restaurantOf(call, domainId);
        if (restaurant == null) {
            call.error(404, "Order food", "This restaurant does not exist.", "NotFoundException");
            return;
        }
        if (StartRoutes.flag(restaurant, "is_closed") == 1) {
            call.failed("Order food", "This restaurant is closed.", "BadRequestException");
            return;
        }
        boolean pickup = "1".equals(call.param("pickup"));
        if (pickup ? StartRoutes.flag(restaurant, "allows_pickup") != 1 : StartRoutes.flag(restaurant, "allows_delivery") != 1) {
            call.failed("Order food", pickup ? "This restaurant does not offer pickup." : "This restaurant does not deliver.",
                    "BadRequestException");
            return;
        }
        String method = call.param("payment_method", "");
        JsonObject card = "3".equals(method) || "5".equals(method) ? PaymentRoutes.card(call, call.param("card_id")) : null;
        boolean accepted = "1".equals(method) ? StartRoutes.flag(restaurant, "allows_cash_payments") == 1
                : "2".equals(method) ? StartRoutes.flag(restaurant, "allows_credit_card_payments") == 1
                : card != null && StartRoutes.flag(restaurant, "allows_in_app_card") == 1;
        if (!accepted) {
            call.failed("Order food", "This payment was not completed.", "PaymentException");
            return;
        }
        if (!pickup && call.param("address", "").trim().isEmpty()) {
            call.failed("Order food", "Set the delivery address.", "BadRequestException");
            return;
        }
        long restaurantId = Store.idOf(restaurant);
        JsonArray details = new JsonArray();
        double subtotal = 0;
        for (JsonElement e : orderItems(call)) {
            JsonObject line = e.getAsJsonObject();
            JsonObject item = store.find("food_items", StartRoutes.longOf(line, "item_id"));
            JsonObject category = item == null ? null : store.find("food_categories", StartRoutes.longOf(item, "category_id"));
            if (category == null || StartRoutes.longOf(category, "restaurant_id") != restaurantId
                    || StartRoutes.flag(item, "is_deleted") == 1 || StartRoutes.flag(item, "out_of_stock") == 1) {
                call.failed("Order food", "An item of this order is not on the menu.", "BadRequestException");
                return;
            }
            long quantity = Math.max(1, StartRoutes.longOf(line, "item_quantity"));
            double price = number(Views.text(item, "item_price"));
            if (line.has("additional_items")) {
                for (JsonElement extra : line.getAsJsonArray("additional_items")) {
                    JsonObject added = store.find("food_items", StartRoutes.longOf(extra.getAsJsonObject(), "id"));
                    price += added == null ? 0 : number(Views.text(added, "item_price"));
                }
            }
            JsonObject detail = new JsonObject();
            detail.addProperty("item_id", Store.idOf(item));
            detail.addProperty("item_quantity", String.valueOf(quantity));
            detail.addProperty("item_sub_total", String.format(Locale.ROOT, "%.2f", price * quantity));
            detail.addProperty("total", String.format(Locale.ROOT, "%.2f", price * quantity));
            detail.addProperty("additional_details", Views.text(line, "item_details") == null ? "" : Views.text(line, "item_details"));
            detail.addProperty("instructions", Views.text(line, "instructions") == null ? "" : Views.text(line, "instructions"));
            details.add(detail);
            subtotal += price * quantity;
        }
        if (details.size() == 0) {
            call.failed("Order food", "The cart is empty.", "BadRequestException");
            return;
        }
        double fee = pickup ? 0 : number(Views.text(restaurant, "delivery_fee"));
        if (!pickup && subtotal + fee < number(Views.text(restaurant, "minimum_order"))) {
            call.failed("Order food", "The minimum order is not reached.", "BadRequestException");
            return;
        }
        JsonObject record = new JsonObject();
        record.addProperty("domain_id", Long.parseLong(domainId));
        record.addProperty("user_id", call.session().userId);
        record.addProperty("restaurant_id", restaurantId);
        record.add("order_details", details);
        record.addProperty("notes", call.param("notes", ""));
        record.addProperty("phone_number", call.param("phone_number", ""));
        record.addProperty("address", pickup ? "" : call.param("address", ""));
        record.addProperty("pickup", pickup ? 1 : 0);
        record.addProperty("payment_method", Integer.parseInt(method));
        if (card != null) {
            record.addProperty("card_id", call.param("card_id"));
        }
        record.addProperty("currency_type", Views.text(restaurant, "currency_type"));
        record.addProperty("delivery_fee", String.format(Locale.ROOT, "%.2f", fee));
        record.addProperty("total", String.format(Locale.ROOT, "%.2f", subtotal + fee));
        record.addProperty("order_time", nowSeconds());
        record.addProperty("order_state", 0);
        JsonObject stored = store.insert("food_orders", record);
        JsonObject response = new JsonObject();
        response.add("food_order", orderView(store, stored));
        call.ok(response);
    }

    /** The order as FoodOrder reads it: its lines carry the menu item, the restaurant and user names. */
    private static JsonObject orderView(Store store, JsonObject order) {
        JsonObject out = order.deepCopy();
        out.remove("domain_id");
        out.addProperty("details", Views.text(order, "notes"));
        JsonObject restaurant = store.find("restaurants", StartRoutes.longOf(order, "restaurant_id"));
        out.addProperty("restaurant_name", restaurant == null ? "" : Views.text(restaurant, "name"));
        out.addProperty("restaurant_image", restaurant == null ? "" : Views.text(restaurant, "image_url"));
        JsonObject user = store.user(StartRoutes.longOf(order, "user_id"));
        out.addProperty("user_name", user == null ? "" : Views.fullName(user));
        out.addProperty("delivery_type", StartRoutes.flag(order, "pickup"));
        JsonArray details = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("order_details")) {
            JsonObject detail = e.getAsJsonObject().deepCopy();
            JsonObject item = store.find("food_items", StartRoutes.longOf(detail, "item_id"));
            JsonArray items = new JsonArray();
            if (item != null) {
                JsonObject i = item.deepCopy();
                i.addProperty("currency_type", Views.text(order, "currency_type"));
                items.add(i);
            }
            detail.add("item", items);
            details.add(detail);
        }
        out.add("order_details", details);
        return out;
    }

    private void orders(Call call, String key, boolean history) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        Store store = call.store();
        long userId = call.session().userId;
        List<JsonObject> found = store.where("food_orders", o -> domainId.equals(Views.text(o, "domain_id"))
                && StartRoutes.longOf(o, "user_id") == userId && (StartRoutes.longOf(o, "order_state") >= 3) == history);
        found.sort((a, b) -> Long.compare(Store.idOf(b), Store.idOf(a)));
        int page = Math.max(1, Integer.parseInt(call.param("page", "1")));
        int from = Math.min(found.size(), (page - 1) * PAGE_SIZE);
        int to = Math.min(found.size(), from + PAGE_SIZE);
        JsonArray out = new JsonArray();
        for (JsonObject o : found.subList(from, to)) {
            out.add(orderView(store, o));
        }
        JsonObject response = new JsonObject();
        response.add(key, out);
        response.addProperty("has_more", to < found.size());
        call.ok(response);
    }

    private void order(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        JsonObject order = null;
        try {
            order = call.store().find("food_orders", Long.parseLong(call.param("order_id", "")));
        } catch (NumberFormatException e) {
            // answered below
        }
        if (order == null || !domainId.equals(Views.text(order, "domain_id"))
                || StartRoutes.longOf(order, "user_id") != call.session().userId) {
            call.error(404, "Order food", "This order does not exist.", "NotFoundException");
            return;
        }
        JsonArray out = new JsonArray();
        out.add(orderView(call.store(), order));
        JsonObject response = new JsonObject();
        response.add("food_order", out);
        call.ok(response);
    }

    // ------------------------------------------------------------------------- addresses

    private static final String[] ADDRESS_FIELDS = {"address_type", "address_name", "city", "country", "region",
            "street", "building", "floor", "more_information"};

    /** The address as Address reads it: coordinates on top, the rest in location[0]. */
    private static JsonObject addressView(JsonObject address) {
        JsonObject out = new JsonObject();
        out.addProperty("id", Store.idOf(address));
        out.add("longitude", address.get("longitude"));
        out.add("latitude", address.get("latitude"));
        JsonObject location = new JsonObject();
        for (String field : ADDRESS_FIELDS) {
            location.addProperty(field, Views.text(address, field) == null ? "" : Views.text(address, field));
        }
        location.addProperty("is_editable", 1);
        JsonArray locations = new JsonArray();
        locations.add(location);
        out.add("location", locations);
        return out;
    }

    private static void sendAddresses(Call call, String domainId, JsonObject first) throws IOException {
        Store store = call.store();
        long userId = call.session().userId;
        JsonArray out = new JsonArray();
        if (first != null) {
            out.add(addressView(first));
        }
        for (JsonObject a : store.where("addresses", r -> domainId.equals(Views.text(r, "domain_id"))
                && StartRoutes.longOf(r, "user_id") == userId)) {
            if (first == null || Store.idOf(a) != Store.idOf(first)) {
                out.add(addressView(a));
            }
        }
        JsonObject settings = store.first("address_settings", r -> domainId.equals(Views.text(r, "domain_id")));
        JsonObject response = new JsonObject();
        response.add("addresses", out);
        response.addProperty("address_type", settings == null ? 3 : StartRoutes.longOf(settings, "address_type"));
        response.addProperty("can_add_addresses", settings == null ? 0 : StartRoutes.flag(settings, "can_add_addresses"));
        call.ok(response);
    }

    private void addresses(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId != null) {
            sendAddresses(call, domainId, null);
        }
    }

    private static JsonObject ownAddress(Call call, String domainId) {
        try {
            JsonObject address = call.store().find("addresses", Long.parseLong(call.param("address_id", "")));
            return address != null && domainId.equals(Views.text(address, "domain_id"))
                    && StartRoutes.longOf(address, "user_id") == call.session().userId ? address : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private void saveAddress(Call call, boolean edit) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        Store store = call.store();
        JsonObject existing = null;
        if (edit) {
            existing = ownAddress(call, domainId);
            if (existing == null) {
                call.error(404, "Address", "This address does not exist.", "NotFoundException");
                return;
            }
        } else {
            JsonObject settings = store.first("address_settings", r -> domainId.equals(Views.text(r, "domain_id")));
            if (settings == null || StartRoutes.flag(settings, "can_add_addresses") != 1) {
                call.failed("Address", "Addresses cannot be added here.", "BadRequestException");
                return;
            }
        }
        if (call.param("address_name", "").trim().isEmpty()) {
            call.failed("Address", "Name the address.", "BadRequestException");
            return;
        }
        JsonObject fields = new JsonObject();
        fields.addProperty("domain_id", Long.parseLong(domainId));
        fields.addProperty("user_id", call.session().userId);
        fields.addProperty("longitude", number(call.param("longitude")));
        fields.addProperty("latitude", number(call.param("latitude")));
        for (String field : ADDRESS_FIELDS) {
            fields.addProperty(field, call.param(field, ""));
        }
        JsonObject saved = edit ? store.update("addresses", Store.idOf(existing), fields) : store.insert("addresses", fields);
        sendAddresses(call, domainId, saved);
    }

    private void deleteAddress(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        JsonObject address = ownAddress(call, domainId);
        if (address == null) {
            call.error(404, "Address", "This address does not exist.", "NotFoundException");
            return;
        }
        call.store().delete("addresses", Store.idOf(address));
        call.ok(new JsonObject());
    }

    private void addressLocations(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        JsonArray out = new JsonArray();
        for (JsonObject l : call.store().where("address_locations", r -> domainId.equals(Views.text(r, "domain_id")))) {
            out.add(l.deepCopy());
        }
        JsonObject response = new JsonObject();
        response.add("locations", out);
        call.ok(response);
    }
}
