/*
 * Stand-in for the servers the app talks to: dynamic forms (maintenance requests and the like).
 *
 *   GET  MAIN/api/v2/Forms/GetFormsByCategory?domain_id=&feature_id=&feature_name=&value_search=
 *   GET  MAIN/api/v2/Forms/GetFormById?domain_id=&feature_id=&feature_name=&user_id=&form_id=
 *   POST MAIN/api/v2/Forms/SubmitForm   {domain_id,feature_id,feature_name,form_id,title,fields[{field_id,value_field[]}]}
 *   GET  MAIN/api/v2/Forms/GetSubmissions?domain_id=&feature_id=&value_search=&page=&fetch_received=0|1&filter=1|2|3
 *        (filter 1 all, 2 open, 3 archived; received = submissions of others, for staff only)
 *   GET  MAIN/api/v2/Forms/GetAllSubmissions?domain_id=&user_id=&per_page=&page=   optional body {cases[]}
 *        (the caller's own submissions across the domain's services -> response {submissions,has_more,current_page})
 *   GET  MAIN/api/v4/Forms/GetFormSubmission?domain_id=&id=&feature_name=&feature_id=&fetch_received=
 *   POST MAIN/api/v2/Forms/AddComment   {domain_id,feature_id,feature_name,form_id,comment,attachments[{url,type,name}],
 *        comment_type 0 seen by the submitter|1 internal,is_tag}
 *   POST MAIN/api/v3/Forms/SetRating?domain_id=&id=&feature_name=&feature_id=&rating=   (owner, closed, once)
 *   POST MAIN/api/v3/Forms/ReopenSubmitted?domain_id=&feature_id=&feature_name=&id=     (owner, closed)
 *   POST MAIN/api/v3/Forms/GetFormSubmissions {domain_id,feature_id,feature_name,id,fields["{field_id,value_field[]}"]}
 *        (saves an edited submission; each field comes as a JSON string)
 *   GET  MAIN/api/v1/Forms/GetFormStatuses?form_conf_id=       bare list of the form's statuses
 *   POST MAIN/api/v1/Forms/UpdateSubmissionState?feature_name=&feature_id=&id=&status=&case=  (staff; bare {status,case})
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Comparator;
import java.util.List;

public final class FormsRoutes implements Routes {

    @Override
    public void register(Router router, Store store) {
        router.get(Router.API + "v2/Forms/GetFormsByCategory", this::formsByCategory);
        router.get(Router.API + "v2/Forms/GetFormById", this::formById);
        router.post(Router.API + "v2/Forms/SubmitForm", this::submitForm);
        router.get(Router.API + "v2/Forms/GetSubmissions", this::submissions);
        router.get(Router.API + "v2/Forms/GetAllSubmissions", this::allSubmissions);
        router.get(Router.API + "v4/Forms/GetFormSubmission", this::details);
        router.post(Router.API + "v2/Forms/AddComment", this::addComment);
        router.post(Router.API + "v3/Forms/SetRating", this::setRating);
        router.post(Router.API + "v3/Forms/ReopenSubmitted", this::reopen);
        router.post(Router.API + "v3/Forms/GetFormSubmissions", this::saveSubmission);
        router.get(Router.API + "v1/Forms/GetFormStatuses", this::statuses);
        router.post(Router.API + "v1/Forms/UpdateSubmissionState", this::updateState);
    }

    /** Submission cases as the app's SubmittedForm.FormState numbers them. */
    static final int CASE_NEW = 0;
    static final int CASE_CONFIRMED = 1;
    static final int CASE_ARCHIVED = 2;
    static final int CASE_CANCELED = 3;
    static final int CASE_REOPENED = 5;
    static final int RECEIVE_AS_REGULAR = 0;
    static final int RECEIVE_AS_VIEWER = 1;
    static final int RECEIVE_AS_MANAGER = 3;
    static final int PER_PAGE = 20;

    // ---------------------------------------------------------------- views

    private static String str(JsonObject o, String key, String fallback) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsString();
    }

    private static long num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    private static JsonObject feature(Store store, JsonObject record) {
        return store.find("features", num(record, "feature_id"));
    }

    /** A category as the app reads it: title under "name", its forms under "forms_info" when given. */
    static JsonObject category(Store store, JsonObject c, JsonArray forms) {
        JsonObject out = new JsonObject();
        JsonObject feature = feature(store, c);
        out.addProperty("id", num(c, "id"));
        out.addProperty("name", str(c, "title", ""));
        out.addProperty("description", str(c, "description", ""));
        out.addProperty("domain_id", num(c, "domain_id"));
        out.addProperty("feature_id", num(c, "feature_id"));
        out.addProperty("feature_name", feature == null ? "" : str(feature, "feature_name", ""));
        out.addProperty("image_url", str(c, "image_url", ""));
        out.addProperty("is_deleted", 0);
        out.addProperty("item_sort", num(c, "order"));
        out.addProperty("last_updated", 0);
        out.add("translations", new JsonArray());
        if (forms != null) {
            out.add("forms_info", forms);
        }
        return out;
    }

    /** A form's field with every key the app's Field model reads. */
    static JsonObject field(JsonObject f) {
        JsonObject out = f.deepCopy();
        for (String key : new String[]{"admin_only", "app_id", "disabled", "display_state", "field_deleted",
                "field_required", "field_version", "host_field", "is_choose_field", "is_search_field", "max_image",
                "show_in_address", "sort_id"}) {
            if (!out.has(key)) {
                out.addProperty(key, 0);
            }
        }
        for (String key : new String[]{"is_active", "visible_to_all"}) {
            if (!out.has(key)) {
                out.addProperty(key, 1);
            }
        }
        for (String key : new String[]{"app_name", "display_name", "placeholder", "field_id", "field_type"}) {
            if (!out.has(key)) {
                out.addProperty(key, "");
            }
        }
        if (out.has("choose_field")) {
            out.addProperty("is_choose_field", 1);
        }
        return out;
    }

    /** A form; with its input fields when withFields, else with its category (the forms_info shape). */
    static JsonObject form(Store store, JsonObject f, boolean withFields) {
        JsonObject out = new JsonObject();
        JsonObject feature = feature(store, f);
        for (String key : new String[]{"id", "domain_id", "feature_id", "category_id", "item_sort"}) {
            out.addProperty(key, num(f, key));
        }
        out.addProperty("feature_name", feature == null ? "" : str(feature, "feature_name", ""));
        out.addProperty("name", str(f, "name", ""));
        out.addProperty("description", str(f, "description", ""));
        out.addProperty("image_url", str(f, "image_url", ""));
        for (String key : new String[]{"available_to", "bind_to_unit", "is_deleted", "last_update",
                "publication_state", "show_to_landlord"}) {
            out.addProperty(key, 0);
        }
        out.add("translations", new JsonArray());
        JsonArray fields = new JsonArray();
        if (withFields) {
            for (JsonElement e : f.getAsJsonArray("fields")) {
                fields.add(field(e.getAsJsonObject()));
            }
        } else {
            JsonObject c = store.find("form_categories", num(f, "category_id"));
            out.add("category", c == null ? new JsonObject() : category(store, c, null));
        }
        out.add("fields", fields);
        return out;
    }

    private static boolean matches(JsonObject record, String featureId) {
        return featureId != null && featureId.equals(str(record, "feature_id", ""));
    }

    // ---------------------------------------------------------------- routes

    private void formsByCategory(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        Store store = call.store();
        String featureId = call.param("feature_id");
        JsonObject feature = store.find("features", parseId(featureId));
        if (feature == null || !domainId.equals(str(feature, "domain_id", ""))) {
            call.error(400, "Unknown service", "No service with id " + featureId + ".", "BadRequestException");
            return;
        }
        String search = call.param("value_search", "").toLowerCase();
        List<JsonObject> categories = store.where("form_categories", r -> matches(r, featureId));
        categories.sort(Comparator.comparingLong(c -> num(c, "order")));
        JsonArray out = new JsonArray();
        for (JsonObject c : categories) {
            JsonArray forms = new JsonArray();
            List<JsonObject> records = store.where("forms", f -> num(f, "category_id") == num(c, "id")
                    && str(f, "name", "").toLowerCase().contains(search));
            records.sort(Comparator.comparingLong(f -> num(f, "item_sort")));
            for (JsonObject f : records) {
                forms.add(form(store, f, false));
            }
            if (search.isEmpty() || forms.size() > 0) {
                out.add(category(store, c, forms));
            }
        }
        long userId = Store.idOf(call.user());
        JsonObject settings = feature.has("setting") ? feature.getAsJsonObject("setting") : new JsonObject();
        JsonObject response = new JsonObject();
        response.add("categories", out);
        response.addProperty("count", store.where("form_submissions",
                s -> matches(s, featureId) && num(s, "user_id") == userId).size());
        response.addProperty("has_receiver", Store.isMember(call.user(), domainId) && isStaff(call.user()));
        response.addProperty("next_view_title", str(settings, "next_view_title", ""));
        response.addProperty("no_content_text", str(settings, "no_content_text", ""));
        response.addProperty("status", "OK");
        call.ok(response);
    }

    private void formById(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        JsonObject f = call.store().find("forms", parseId(call.param("form_id")));
        if (f == null || !domainId.equals(str(f, "domain_id", ""))) {
            call.failed("Not found", "This form is no longer available.", "NotFoundException");
            return;
        }
        JsonObject response = new JsonObject();
        response.add("form", form(call.store(), f, true));
        response.addProperty("status", "OK");
        call.ok(response);
    }

    private void submitForm(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        Store store = call.store();
        JsonObject f = store.find("forms", parseId(call.param("form_id")));
        if (f == null || !domainId.equals(str(f, "domain_id", ""))) {
            call.failed("Not found", "This form is no longer available.", "NotFoundException");
            return;
        }
        JsonArray values = call.json() != null && call.json().isJsonObject()
                && call.json().getAsJsonObject().has("fields")
                ? call.json().getAsJsonObject().getAsJsonArray("fields") : new JsonArray();
        JsonArray missing = missingRequired(f, values);
        if (missing.size() > 0) {
            call.failed("Missing information", "Please fill in " + missing.get(0).getAsString() + ".",
                    "ValidationException");
            return;
        }
        JsonObject submission = new JsonObject();
        submission.addProperty("domain_id", Long.parseLong(domainId));
        submission.addProperty("feature_id", num(f, "feature_id"));
        submission.addProperty("form_id", num(f, "id"));
        submission.addProperty("user_id", Store.idOf(call.user()));
        submission.addProperty("title", call.param("title", str(f, "name", "")));
        submission.add("fields", values);
        submission.addProperty("status", first(f));
        submission.addProperty("case", CASE_NEW);
        submission.addProperty("rating", 0);
        submission.add("comments", new JsonArray());
        submission.addProperty("created_at", System.currentTimeMillis() / 1000);
        store.insert("form_submissions", submission);
        JsonObject response = new JsonObject();
        response.addProperty("status", "OK");
        call.ok(response);
    }

    /** A submission as the lists and details read it. */
    static JsonObject submission(Store store, JsonObject s, long viewerId) {
        JsonObject out = new JsonObject();
        JsonObject f = store.find("forms", num(s, "form_id"));
        JsonObject owner = store.user(num(s, "user_id"));
        out.addProperty("id", num(s, "id"));
        out.addProperty("task_time", num(s, "created_at"));
        out.addProperty("task_title", str(s, "title", ""));
        out.addProperty("task_details", f == null ? "" : str(f, "name", ""));
        out.addProperty("user_id", num(s, "user_id"));
        out.addProperty("domain_id", num(s, "domain_id"));
        out.addProperty("status", str(s, "status", ""));
        out.addProperty("case", num(s, "case"));
        out.addProperty("rating", num(s, "rating"));
        out.addProperty("can_edit", num(s, "user_id") == viewerId && num(s, "case") != CASE_ARCHIVED ? 1 : 0);
        out.addProperty("receiver_as", num(s, "user_id") == viewerId ? RECEIVE_AS_REGULAR
                : isStaff(store.user(viewerId)) ? RECEIVE_AS_MANAGER : RECEIVE_AS_VIEWER);
        out.addProperty("form_conf_id", num(s, "form_id"));
        if (f != null) {
            out.add("form", form(store, f, false));
        }
        JsonObject profile = new JsonObject();
        profile.addProperty("fullname", owner == null ? "" : Views.fullName(owner));
        out.add("user_profile", profile);
        out.add("comment", s.has("comments") ? s.get("comments") : new JsonArray());
        return out;
    }

    private void submissions(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        Store store = call.store();
        JsonObject user = call.user();
        long userId = Store.idOf(user);
        String featureId = call.param("feature_id");
        boolean received = "1".equals(call.param("fetch_received")) || "true".equals(call.param("fetch_received"));
        String filter = call.param("filter", "1");
        String search = call.param("value_search", "").toLowerCase();
        int page = (int) Math.max(1, parseId(call.param("page", "1")));
        List<JsonObject> all = store.where("form_submissions", s -> matches(s, featureId)
                && domainId.equals(str(s, "domain_id", ""))
                && (received ? isStaff(user) && num(s, "user_id") != userId : num(s, "user_id") == userId)
                && (filter.equals("2") ? num(s, "case") != CASE_ARCHIVED
                    : !filter.equals("3") || num(s, "case") == CASE_ARCHIVED)
                && str(s, "title", "").toLowerCase().contains(search));
        all.sort(Comparator.comparingLong((JsonObject s) -> num(s, "created_at")).reversed());
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * PER_PAGE; i < Math.min(all.size(), page * PER_PAGE); i++) {
            items.add(submission(store, all.get(i), userId));
        }
        JsonObject feature = store.find("features", parseId(featureId));
        JsonObject settings = feature != null && feature.has("setting") ? feature.getAsJsonObject("setting") : new JsonObject();
        JsonObject data = new JsonObject();
        data.add("items", items);
        data.addProperty("current_page", page);
        data.addProperty("has_more", all.size() > page * PER_PAGE);
        data.addProperty("archived_view_title", str(settings, "next_view_title_archived", ""));
        data.addProperty("category_label_name", str(settings, "category_name", ""));
        JsonObject response = new JsonObject();
        response.add("data", data);
        call.ok(response);
    }

    private void allSubmissions(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        Store store = call.store();
        long userId = Store.idOf(call.user());
        JsonElement body = call.json();
        JsonArray cases = body != null && body.isJsonObject() && body.getAsJsonObject().has("cases")
                ? body.getAsJsonObject().getAsJsonArray("cases") : null;
        int perPage = (int) Math.max(1, parseId(call.param("per_page", String.valueOf(PER_PAGE))));
        int page = (int) Math.max(1, parseId(call.param("page", "1")));
        List<JsonObject> all = store.where("form_submissions", s -> domainId.equals(str(s, "domain_id", ""))
                && num(s, "user_id") == userId
                && (cases == null || cases.contains(new com.google.gson.JsonPrimitive(num(s, "case")))));
        all.sort(Comparator.comparingLong((JsonObject s) -> num(s, "created_at")).reversed());
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(all.size(), page * perPage); i++) {
            items.add(submission(store, all.get(i), userId));
        }
        JsonObject response = new JsonObject();
        response.add("submissions", items);
        response.addProperty("has_more", all.size() > page * perPage);
        response.addProperty("current_page", page);
        call.ok(response);
    }

    // ---------------------------------------------------------------- working on a submission

    /**
     * The submission the caller may see: its own, or (staff, or the landlord of the lessee who sent it)
     * another member's in the domain; else answers.
     */
    private static JsonObject visible(Call call, String domainId, long id, boolean ownerOnly) throws IOException {
        JsonObject s = call.store().find("form_submissions", id);
        long userId = Store.idOf(call.user());
        if (s == null || !domainId.equals(str(s, "domain_id", ""))
                || (num(s, "user_id") != userId && (ownerOnly || !isStaff(call.user())
                        && PaymentRoutes.lesseeSubmissions(call).stream().noneMatch(l -> Store.idOf(l) == id)))) {
            call.failed("Not found", "This request is no longer available.", "NotFoundException");
            return null;
        }
        return s;
    }

    /** Comments of a submission the viewer may read: internal ones (type 1) only for staff. */
    private static JsonArray comments(JsonObject s, int type, boolean staff) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.has("comments") ? s.getAsJsonArray("comments") : new JsonArray()) {
            long t = num(e.getAsJsonObject(), "type");
            if ((type < 0 && (staff || t == 0)) || t == type) {
                out.add(e);
            }
        }
        return out;
    }

    /** A submission with its form's fields and their values, its comments and the viewer's rights. */
    static JsonObject details(Store store, JsonObject s, JsonObject viewer) {
        long viewerId = Store.idOf(viewer);
        boolean staff = num(s, "user_id") != viewerId && isStaff(viewer);
        JsonObject out = submission(store, s, viewerId);
        JsonObject f = store.find("forms", num(s, "form_id"));
        if (f != null) {
            JsonObject form = form(store, f, true);
            JsonObject c = store.find("form_categories", num(f, "category_id"));
            form.add("category", c == null ? new JsonObject() : category(store, c, null));
            for (JsonElement e : form.getAsJsonArray("fields")) {
                JsonObject field = e.getAsJsonObject();
                field.add("translations", new JsonArray());
                JsonObject value = new JsonObject();
                value.addProperty("field_id", num(field, "id"));
                value.addProperty("field_id_name", str(field, "field_id", ""));
                value.add("value_field", null);
                for (JsonElement v : s.getAsJsonArray("fields")) {
                    JsonObject given = v.getAsJsonObject();
                    if (str(field, "field_id", "").equals(str(given, "field_id", "")) && given.has("value_field")) {
                        JsonArray values = given.getAsJsonArray("value_field");
                        value.addProperty("value_field", values.size() == 0 ? "" : values.get(0).getAsString());
                        JsonArray multi = new JsonArray();
                        for (JsonElement item : values) {
                            JsonObject one = new JsonObject();
                            one.addProperty("id", multi.size() + 1);
                            one.addProperty("value_field", item.getAsString());
                            one.add("value_field_id", choiceId(field, item.getAsString()));
                            multi.add(one);
                        }
                        value.add("multi_value", multi);
                    }
                }
                field.add("value_field", value);
            }
            out.add("form", form);
        }
        JsonObject owner = store.user(num(s, "user_id"));
        out.add("user_profile", owner == null ? new JsonObject() : Views.profile(owner));
        out.add("behalf_user_profile", null);
        out.add("comment", comments(s, -1, staff));
        out.add("global_comment", comments(s, 0, staff));
        out.add("internal_comment", staff ? comments(s, 1, true) : new JsonArray());
        out.add("paid_invoices", new JsonArray());
        out.add("outstanding_invoices", new JsonArray());
        out.add("user_assignment_to_submission", new JsonArray());
        JsonArray permissions = new JsonArray();
        if (staff) {
            JsonObject p = new JsonObject();
            p.addProperty("id", 1);
            p.addProperty("user_type", "manager");
            for (String key : new String[]{"can_update_status", "can_add_external_comments", "can_update_case", "is_active"}) {
                p.addProperty(key, 1);
            }
            permissions.add(p);
        }
        out.add("submission_permissions", permissions);
        out.addProperty("can_re_open", num(s, "user_id") == viewerId && num(s, "case") == CASE_ARCHIVED ? 1 : 0);
        for (String key : new String[]{"archive_date", "cancel_date", "confirm_date", "type"}) {
            out.addProperty(key, num(s, key));
        }
        out.addProperty("cancellation_reason", "");
        out.addProperty("user_address", owner == null ? "" : str(owner.getAsJsonObject("profile"), "address", ""));
        out.addProperty("user_phone", owner == null ? "" : str(owner.getAsJsonObject("profile"), "phone", ""));
        return out;
    }

    /** The id of the choice of a choice field with this text, or null. */
    private static JsonElement choiceId(JsonObject field, String text) {
        JsonObject choose = field.has("choose_field") ? field.getAsJsonObject("choose_field") : new JsonObject();
        for (JsonElement c : choose.has("many_choose_value") ? choose.getAsJsonArray("many_choose_value") : new JsonArray()) {
            if (text.equals(str(c.getAsJsonObject(), "choose_value", ""))) {
                return c.getAsJsonObject().get("id");
            }
        }
        return com.google.gson.JsonNull.INSTANCE;
    }

    private void details(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        JsonObject s = visible(call, domainId, parseId(call.param("id")), false);
        if (s == null) {
            return;
        }
        JsonObject response = new JsonObject();
        response.add("data", details(call.store(), s, call.user()));
        response.addProperty("status", "OK");
        call.ok(response);
    }

    private void addComment(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        JsonObject s = visible(call, domainId, parseId(call.param("form_id")), false);
        if (s == null) {
            return;
        }
        String text = call.param("comment", "").trim();
        if (text.isEmpty()) {
            call.failed("Empty comment", "Please write a comment first.", "ValidationException");
            return;
        }
        if (num(s, "case") == CASE_ARCHIVED || num(s, "case") == CASE_CANCELED) {
            call.failed("Closed", "This request is closed.", "ValidationException");
            return;
        }
        JsonObject user = call.user();
        JsonArray comments = s.has("comments") ? s.getAsJsonArray("comments") : new JsonArray();
        long next = 1;
        for (JsonObject other : call.store().list("form_submissions")) {
            for (JsonElement e : other.has("comments") ? other.getAsJsonArray("comments") : new JsonArray()) {
                next = Math.max(next, num(e.getAsJsonObject(), "id") + 1);
            }
        }
        JsonArray attachments = new JsonArray();
        JsonElement given = call.json().getAsJsonObject().get("attachments");
        for (JsonElement e : given == null || !given.isJsonArray() ? new JsonArray() : given.getAsJsonArray()) {
            JsonObject a = e.getAsJsonObject();
            JsonObject inner = new JsonObject();
            inner.addProperty("id", next * 100 + attachments.size());
            inner.addProperty("attach_url", str(a, "url", ""));
            inner.addProperty("attach_type", str(a, "type", ""));
            inner.addProperty("attach_name", str(a, "name", ""));
            JsonObject attachment = new JsonObject();
            attachment.addProperty("id", String.valueOf(next * 100 + attachments.size()));
            attachment.addProperty("attach_url", str(a, "url", ""));
            attachment.addProperty("attach_type", str(a, "type", ""));
            attachment.add("attachment", inner);
            attachments.add(attachment);
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("id", next);
        comment.addProperty("form_submit_id", num(s, "id"));
        comment.addProperty("comment", text);
        comment.addProperty("type", "1".equals(call.param("comment_type")) && isStaff(user) ? 1 : 0);
        comment.addProperty("date", String.valueOf(System.currentTimeMillis() / 1000));
        comment.addProperty("is_seen", 0);
        comment.addProperty("name_user", Views.fullName(user));
        comment.addProperty("user_id", String.valueOf(Store.idOf(user)));
        comment.add("profile", Views.profile(user));
        comment.add("attachments", attachments);
        comments.add(comment);
        JsonObject change = new JsonObject();
        change.add("comments", comments);
        call.store().update("form_submissions", num(s, "id"), change);
        JsonObject response = new JsonObject();
        response.add("form_comment", comment);
        response.addProperty("status", "OK");
        call.ok(response);
    }

    private void setRating(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        JsonObject s = visible(call, domainId, parseId(call.param("id")), true);
        if (s == null) {
            return;
        }
        long rating = parseId(call.param("rating"));
        if (num(s, "case") != CASE_ARCHIVED || num(s, "rating") != 0 || rating < 1 || rating > 5) {
            call.failed("Cannot rate", "Only a closed request can be rated, once, from 1 to 5 stars.",
                    "ValidationException");
            return;
        }
        JsonObject change = new JsonObject();
        change.addProperty("rating", rating);
        JsonObject stored = call.store().update("form_submissions", num(s, "id"), change);
        JsonObject data = new JsonObject();
        for (String key : new String[]{"id", "case", "domain_id", "user_id", "archive_date", "cancel_date",
                "confirm_date", "type"}) {
            data.addProperty(key, num(stored, key));
        }
        for (String key : new String[]{"can_edit", "is_internal", "is_one_time_edit", "last_updated"}) {
            data.addProperty(key, 0);
        }
        data.addProperty("form_conf_id", num(stored, "form_id"));
        data.addProperty("task_time", num(stored, "created_at"));
        data.addProperty("task_title", str(stored, "title", ""));
        data.addProperty("rating", String.valueOf(rating));
        data.addProperty("status", str(stored, "status", ""));
        for (String key : new String[]{"cancellation_reason", "edit_reason", "task_details", "user_address", "user_phone"}) {
            data.addProperty(key, "");
        }
        JsonObject response = new JsonObject();
        response.add("data", data);
        response.addProperty("status", "OK");
        call.ok(response);
    }

    private void reopen(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        JsonObject s = visible(call, domainId, parseId(call.param("id")), true);
        if (s == null) {
            return;
        }
        JsonObject f = call.store().find("forms", num(s, "form_id"));
        JsonObject feature = feature(call.store(), s);
        JsonObject settings = feature != null && feature.has("setting") ? feature.getAsJsonObject("setting") : new JsonObject();
        if (num(s, "case") != CASE_ARCHIVED || num(settings, "can_reopen") != 1) {
            call.failed("Cannot reopen", "Only a closed request can be reopened.", "ValidationException");
            return;
        }
        JsonObject change = new JsonObject();
        change.addProperty("case", CASE_REOPENED);
        change.addProperty("status", f == null ? "Open" : first(f));
        call.store().update("form_submissions", num(s, "id"), change);
        JsonObject response = new JsonObject();
        response.addProperty("status", "OK");
        call.ok(response);
    }

    /** A field value sent as a JSON string; org.json objects may arrive wrapped as nameValuePairs/values. */
    private static JsonElement unwrap(JsonElement e) {
        return strip(e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()
                ? com.google.gson.JsonParser.parseString(e.getAsString()) : e);
    }

    private static JsonElement strip(JsonElement e) {
        if (e.isJsonObject() && e.getAsJsonObject().has("nameValuePairs")) {
            e = e.getAsJsonObject().get("nameValuePairs");
        }
        if (e.isJsonObject() && e.getAsJsonObject().size() == 1 && e.getAsJsonObject().has("values")) {
            e = e.getAsJsonObject().get("values");
        }
        if (e.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (java.util.Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                copy.add(entry.getKey(), strip(entry.getValue()));
            }
            return copy;
        }
        if (e.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) {
                copy.add(strip(item));
            }
            return copy;
        }
        return e;
    }

    private void saveSubmission(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        JsonObject s = visible(call, domainId, parseId(call.param("id")), true);
        if (s == null) {
            return;
        }
        if (num(s, "case") == CASE_ARCHIVED) {
            call.failed("Closed", "A closed request cannot be edited.", "ValidationException");
            return;
        }
        JsonElement given = call.json().getAsJsonObject().get("fields");
        JsonArray values = new JsonArray();
        for (JsonElement e : given == null || !given.isJsonArray() ? new JsonArray() : given.getAsJsonArray()) {
            JsonObject value = unwrap(e).getAsJsonObject();
            JsonElement v = value.get("value_field");
            if (v != null && !v.isJsonArray()) {
                JsonArray one = new JsonArray();
                one.add(v);
                value.add("value_field", one);
            }
            values.add(value);
        }
        JsonObject f = call.store().find("forms", num(s, "form_id"));
        JsonArray missing = f == null ? new JsonArray() : missingRequired(f, values);
        if (missing.size() > 0) {
            call.failed("Missing information", "Please fill in " + missing.get(0).getAsString() + ".",
                    "ValidationException");
            return;
        }
        JsonObject change = new JsonObject();
        change.add("fields", values);
        call.store().update("form_submissions", num(s, "id"), change);
        JsonObject response = new JsonObject();
        response.addProperty("status", "OK");
        call.ok(response);
    }

    private void statuses(Call call) throws IOException {
        if (StartRoutes.requestDomain(call) == null) {
            return;
        }
        JsonObject f = call.store().find("forms", parseId(call.param("form_conf_id")));
        call.send(200, f != null && f.has("statuses") ? f.getAsJsonArray("statuses") : new JsonArray());
    }

    private void updateState(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        JsonObject s = call.store().find("form_submissions", parseId(call.param("id")));
        if (s == null || !domainId.equals(str(s, "domain_id", "")) || !isStaff(call.user())) {
            call.error(403, "Not allowed", "Only staff can change a request's status.", "NotAuthorizedException");
            return;
        }
        JsonObject f = call.store().find("forms", num(s, "form_id"));
        JsonArray statuses = f != null && f.has("statuses") ? f.getAsJsonArray("statuses") : new JsonArray();
        String status = call.param("status");
        String kase = call.param("case");
        JsonObject change = new JsonObject();
        if (status != null && !status.isEmpty()) {
            if (!statuses.contains(new com.google.gson.JsonPrimitive(status))) {
                call.error(400, "Unknown status", "This form has no status " + status + ".", "BadRequestException");
                return;
            }
            change.addProperty("status", status);
        }
        if (kase != null && !kase.isEmpty()) {
            long value = parseId(kase);
            if (value < CASE_NEW || value > CASE_REOPENED) {
                call.error(400, "Unknown case", "No case " + kase + ".", "BadRequestException");
                return;
            }
            change.addProperty("case", value);
            if (value == CASE_ARCHIVED && statuses.size() > 0) {
                change.add("status", statuses.get(statuses.size() - 1));
            }
            change.addProperty(value == CASE_ARCHIVED ? "archive_date" : value == CASE_CANCELED ? "cancel_date"
                    : "confirm_date", System.currentTimeMillis() / 1000);
        }
        JsonObject stored = call.store().update("form_submissions", num(s, "id"), change);
        JsonObject response = new JsonObject();
        response.addProperty("status", str(stored, "status", ""));
        response.addProperty("case", num(stored, "case"));
        call.send(200, response);
    }


    /** Display names of the form's required fields that have no non-blank value. */
    static JsonArray missingRequired(JsonObject form, JsonArray values) {
        JsonArray missing = new JsonArray();
        for (JsonElement e : form.getAsJsonArray("fields")) {
            JsonObject field = e.getAsJsonObject();
            if (num(field, "field_required") != 1) {
                continue;
            }
            boolean filled = false;
            for (JsonElement v : values) {
                JsonObject value = v.getAsJsonObject();
                if (str(field, "field_id", "").equals(str(value, "field_id", "")) && value.has("value_field")) {
                    for (JsonElement item : value.getAsJsonArray("value_field")) {
                        filled |= !item.isJsonNull() && !item.getAsString().trim().isEmpty();
                    }
                }
            }
            if (!filled) {
                missing.add(str(field, "display_name", ""));
            }
        }
        return missing;
    }

    private static String first(JsonObject form) {
        return form.has("statuses") && form.getAsJsonArray("statuses").size() > 0
                ? form.getAsJsonArray("statuses").get(0).getAsString() : "Open";
    }

    static boolean isStaff(JsonObject user) {
        String role = user == null ? "" : str(user, "role", "");
        return role.equals("staff") || role.equals("admin");
    }

    static long parseId(String id) {
        try {
            return id == null ? -1 : Long.parseLong(id.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
