/*
 * Stand-in for the servers the app talks to: dynamic forms (maintenance requests and the like).
 *
 *   GET  MAIN/api/v2/Forms/GetFormsByCategory?domain_id=&feature_id=&feature_name=&value_search=
 *   GET  MAIN/api/v2/Forms/GetFormById?domain_id=&feature_id=&feature_name=&user_id=&form_id=
 *   POST MAIN/api/v2/Forms/SubmitForm   {domain_id,feature_id,feature_name,form_id,title,fields[{field_id,value_field[]}]}
 *   GET  MAIN/api/v2/Forms/GetSubmissions?domain_id=&feature_id=&value_search=&page=&fetch_received=0|1&filter=1|2|3
 *        (filter 1 all, 2 open, 3 archived; received = submissions of others, for staff only)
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
    }

    /** Submission cases as the app's SubmittedForm.FormState numbers them. */
    static final int CASE_NEW = 0;
    static final int CASE_CONFIRMED = 1;
    static final int CASE_ARCHIVED = 2;
    static final int CASE_REOPENED = 5;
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
        out.addProperty("receiver_as", num(s, "user_id") == viewerId ? 0 : 1);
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
