/*
 * Stand-in for the legacy leave-request and task routes (comm.Petition / ServicesPetition,
 * MAIN/api/v1/):
 *
 *   GET  LeaveRequests/GetEntitlements?domain_id=&leave_type_id=
 *   GET  LeaveRequests/GetUserRequests?domain_id=&types=&state=&for_approval=&is_archived=&page=&search=
 *   GET  LeaveRequests/GetDaysOff?domain_id=&start_date=&end_date=          (unix seconds)
 *   GET  LeaveRequests/CountDays?domain_id=&start_date=&end_date=&half_day_pm=&half_day_am=
 *   POST LeaveRequests/SetLeaveRequest {domain_id, leave_type_id, start_date, end_date, half_day_pm, half_day_am}
 *   POST LeaveRequests/ChangeState {domain_id, request_id, state (1 approve, 2 decline)}
 *   GET  Tasks/GetTasks?domain_id=&last_updated=  (ms) my_tasks[], assigned_tasks[] changed since
 *   POST Tasks/AddTask {domain_id, title, due_date?, assignee? (user id), description?, last_updated, is_done?, ...}
 *   POST Tasks/EditTask {domain_id, task_id, title, due_date?, assignee?, is_done?, description?, last_updated}
 *   POST Tasks/OpenCloseTask {domain_id, task_id, is_done, last_updated}
 *   POST Tasks/DeleteTask, Tasks/CancelTask {domain_id, task_id}
 *   GET  Tasks/GetArchivedTasks?domain_id=&my_tasks=  (1 mine, 0 done by those I assigned)
 *
 * Collections: leave_types, user_entitlements (user_id, leave_type_id, count_total, count_requested,
 * count_available), leave_holidays (date yyyy-MM-dd), leave_approvers (user_id, approver_id),
 * leave_requests (user_id, leave_type_id, start_date, end_date, number_of_date, state 0 pending /
 * 1 approved / 2 declined, approver_ids[], approvals{user_id: state}); weekends are days off.
 * tasks (domain_id, title, created_by, assignee, due_date, description, is_done, is_canceled,
 * submit_date/closed_date/canceled_date in seconds, updated_at in ms, deleted_at).
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class LeaveTaskRoutes implements Routes {

    static final int PENDING = 0;
    static final int APPROVED = 1;
    static final int DECLINED = 2;
    static final int PAGE_SIZE = 20;

    private static final DateTimeFormatter DAY_KEY = DateTimeFormatter.ofPattern("dd MMM, yyyy", Locale.ENGLISH);

    @Override
    public void register(Router router, Store store) {
        String v1 = Router.API + "v1/";
        router.get(v1 + "LeaveRequests/GetEntitlements", this::entitlements);
        router.get(v1 + "LeaveRequests/GetUserRequests", this::userRequests);
        router.get(v1 + "LeaveRequests/GetDaysOff", this::daysOff);
        router.get(v1 + "LeaveRequests/CountDays", this::countDays);
        router.post(v1 + "LeaveRequests/SetLeaveRequest", this::setLeaveRequest);
        router.post(v1 + "LeaveRequests/ChangeState", this::changeState);
        router.get(v1 + "Tasks/GetTasks", this::tasks);
        router.post(v1 + "Tasks/AddTask", this::addTask);
        router.post(v1 + "Tasks/EditTask", this::editTask);
        router.post(v1 + "Tasks/OpenCloseTask", this::openCloseTask);
        router.post(v1 + "Tasks/DeleteTask", call -> endTask(call, "deleted_at"));
        router.post(v1 + "Tasks/CancelTask", call -> endTask(call, "canceled_date"));
        router.get(v1 + "Tasks/GetArchivedTasks", this::archivedTasks);
    }

    // ---------------------------------------------------------------- leave

    private static long num(JsonObject o, String key) {
        return StartRoutes.longOf(o, key);
    }

    private static double dbl(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private static LocalDate day(String seconds) {
        return Instant.ofEpochSecond(Long.parseLong(seconds)).atZone(ZoneOffset.UTC).toLocalDate();
    }

    private static Set<LocalDate> holidays(Store store, String domainId) {
        Set<LocalDate> out = new HashSet<>();
        for (JsonObject h : store.where("leave_holidays", r -> domainId.equals(Views.text(r, "domain_id")))) {
            out.add(LocalDate.parse(Views.text(h, "date")));
        }
        return out;
    }

    private static boolean isOff(LocalDate d, Set<LocalDate> holidays) {
        return d.getDayOfWeek() == DayOfWeek.SATURDAY || d.getDayOfWeek() == DayOfWeek.SUNDAY || holidays.contains(d);
    }

    /** Working days from start to end (both included), a half day less for each half-day flag. */
    private static double count(Store store, String domainId, LocalDate start, LocalDate end, int halfPm, int halfAm) {
        Set<LocalDate> holidays = holidays(store, domainId);
        double days = 0;
        for (LocalDate d = start; !d.isAfter(end); d = d.plusDays(1)) {
            if (!isOff(d, holidays)) {
                days++;
            }
        }
        if (days > 0) {
            days -= 0.5 * halfPm + 0.5 * halfAm;
        }
        return Math.max(0, days);
    }

    private static JsonObject leaveType(Store store, long id) {
        JsonObject t = store.find("leave_types", id);
        return t == null ? new JsonObject() : t;
    }

    private static JsonObject countView(JsonObject e) {
        JsonObject c = new JsonObject();
        c.addProperty("id", Store.idOf(e));
        for (String key : new String[]{"count_total", "count_requested", "count_available"}) {
            c.addProperty(key, String.valueOf(dbl(e, key)));
        }
        return c;
    }

    private static JsonObject profileOf(Store store, long userId) {
        JsonObject user = store.user(userId);
        return user == null ? new JsonObject() : Views.profile(user);
    }

    private void entitlements(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        Store store = call.store();
        long userId = call.session().userId;
        String typeId = call.param("leave_type_id");
        JsonArray out = new JsonArray();
        for (JsonObject e : store.where("user_entitlements", r -> domainId.equals(Views.text(r, "domain_id"))
                && num(r, "user_id") == userId && (typeId == null || typeId.equals(Views.text(r, "leave_type_id"))))) {
            JsonObject view = new JsonObject();
            view.addProperty("id", Store.idOf(e));
            view.addProperty("domain_id", Long.parseLong(domainId));
            view.addProperty("user_id", userId);
            view.addProperty("leave_type_id", num(e, "leave_type_id"));
            view.addProperty("user_entitlement_count_id", Store.idOf(e));
            view.add("period_start_date", e.get("period_start_date"));
            view.add("period_end_date", e.get("period_end_date"));
            view.add("type", leaveType(store, num(e, "leave_type_id")));
            view.add("user_entitlement_count", countView(e));
            view.add("user_entitlement_carry_over", new JsonArray());
            out.add(view);
        }
        JsonObject response = new JsonObject();
        response.add("user_entitlements", out);
        call.ok(response);
    }

    private static JsonObject requestView(Store store, JsonObject r) {
        JsonObject out = r.deepCopy();
        out.remove("approver_ids");
        out.remove("approvals");
        out.add("type", leaveType(store, num(r, "leave_type_id")));
        out.add("requested_profile", profileOf(store, num(r, "user_id")));
        JsonArray approvals = new JsonArray();
        JsonObject states = r.has("approvals") ? r.getAsJsonObject("approvals") : new JsonObject();
        int order = 1;
        for (JsonElement id : r.getAsJsonArray("approver_ids")) {
            JsonObject a = new JsonObject();
            a.addProperty("id", Store.idOf(r) * 100 + order);
            a.addProperty("leave_request_id", Store.idOf(r));
            a.addProperty("leave_approver_id", id.getAsLong());
            JsonElement state = states.get(id.getAsString());
            a.addProperty("state", state == null ? PENDING : state.getAsInt());
            a.addProperty("approver_order", String.valueOf(order++));
            a.add("approval_profile", profileOf(store, id.getAsLong()));
            approvals.add(a);
        }
        out.add("request_approval", approvals);
        return out;
    }

    private static boolean isApprover(JsonObject r, long userId) {
        if (!r.has("approver_ids")) {
            return false;
        }
        for (JsonElement id : r.getAsJsonArray("approver_ids")) {
            if (id.getAsLong() == userId) {
                return true;
            }
        }
        return false;
    }

    private void userRequests(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        Store store = call.store();
        long userId = call.session().userId;
        boolean forApproval = "1".equals(call.param("for_approval"));
        boolean archived = "1".equals(call.param("is_archived"));
        String state = call.param("state");
        Set<String> types = new HashSet<>();
        for (String t : call.param("types", "").split(",")) {
            if (!t.isEmpty()) {
                types.add(t.trim());
            }
        }
        String search = call.param("search", "").toLowerCase(Locale.ROOT);
        String today = LocalDate.now(ZoneOffset.UTC).toString();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : store.where("leave_requests", x -> domainId.equals(Views.text(x, "domain_id")))) {
            boolean mine = num(r, "user_id") == userId;
            if (forApproval ? !isApprover(r, userId) || mine : !mine) {
                continue;
            }
            // Archived: answered requests (team view) or those whose last day has passed.
            boolean past = Views.text(r, "end_date").substring(0, 10).compareTo(today) < 0;
            boolean isArchived = past || (forApproval && num(r, "state") != PENDING);
            if (isArchived != archived
                    || (!types.isEmpty() && !types.contains(Views.text(r, "leave_type_id")))
                    || (state != null && !state.equals(Views.text(r, "state")))) {
                continue;
            }
            JsonObject view = requestView(store, r);
            if (!search.isEmpty() && !(Views.text(view.getAsJsonObject("type"), "name") + " "
                    + Views.text(view.getAsJsonObject("requested_profile"), "fullname")).toLowerCase(Locale.ROOT).contains(search)) {
                continue;
            }
            found.add(view);
        }
        int page = Math.max(1, Integer.parseInt(call.param("page", "1")));
        int from = Math.min(found.size(), (page - 1) * PAGE_SIZE);
        int to = Math.min(found.size(), from + PAGE_SIZE);
        JsonArray leaves = new JsonArray();
        found.subList(from, to).forEach(leaves::add);
        JsonObject response = new JsonObject();
        response.add("leaves", leaves);
        response.addProperty("has_more", to < found.size());
        response.addProperty("current_page", page);
        call.ok(response);
    }

    private void daysOff(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        LocalDate start;
        LocalDate end;
        try {
            start = day(call.param("start_date", ""));
            end = day(call.param("end_date", ""));
        } catch (NumberFormatException e) {
            call.error(400, "Leave request", "Give start_date and end_date in seconds.", "BadRequestException");
            return;
        }
        Set<LocalDate> holidays = holidays(call.store(), domainId);
        JsonObject days = new JsonObject();
        for (LocalDate d = start; !d.isAfter(end); d = d.plusDays(1)) {
            if (isOff(d, holidays)) {
                JsonObject off = new JsonObject();
                off.addProperty("half_day_start", 0);
                off.addProperty("half_day_end", 0);
                off.addProperty("is_weekend", !holidays.contains(d));
                days.add(d.format(DAY_KEY), off);
            }
        }
        JsonObject response = new JsonObject();
        response.add("days_off", days);
        call.ok(response);
    }

    private void countDays(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        try {
            JsonObject response = new JsonObject();
            response.addProperty("count_days", count(call.store(), domainId, day(call.param("start_date", "")),
                    day(call.param("end_date", "")), Integer.parseInt(call.param("half_day_pm", "0")),
                    Integer.parseInt(call.param("half_day_am", "0"))));
            call.ok(response);
        } catch (NumberFormatException e) {
            call.error(400, "Leave request", "Give start_date and end_date in seconds.", "BadRequestException");
        }
    }

    private void setLeaveRequest(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        Store store = call.store();
        long userId = call.session().userId;
        String typeId = call.param("leave_type_id", "");
        JsonObject entitlement = store.first("user_entitlements", r -> domainId.equals(Views.text(r, "domain_id"))
                && num(r, "user_id") == userId && typeId.equals(Views.text(r, "leave_type_id")));
        if (entitlement == null) {
            call.failed("Leave request", "You have no entitlement for this leave type.", "BadRequestException");
            return;
        }
        LocalDate start;
        LocalDate end;
        int halfPm;
        int halfAm;
        try {
            start = day(call.param("start_date", ""));
            end = day(call.param("end_date", ""));
            halfPm = Integer.parseInt(call.param("half_day_pm", "0"));
            halfAm = Integer.parseInt(call.param("half_day_am", "0"));
        } catch (NumberFormatException e) {
            call.failed("Leave request", "Pick the days of your leave.", "BadRequestException");
            return;
        }
        double days = end.isBefore(start) ? 0 : count(store, domainId, start, end, halfPm, halfAm);
        if (days <= 0) {
            call.failed("Leave request", "Pick at least one working day.", "BadRequestException");
            return;
        }
        JsonObject type = leaveType(store, num(entitlement, "leave_type_id"));
        if (StartRoutes.longOf(type, "is_limited") == 1 && days > dbl(entitlement, "count_available")) {
            call.failed("Leave request", "You can only request " + dbl(entitlement, "count_available") + " days.",
                    "BadRequestException");
            return;
        }
        JsonObject request = new JsonObject();
        request.addProperty("domain_id", Long.parseLong(domainId));
        request.addProperty("user_id", userId);
        request.addProperty("leave_type_id", num(entitlement, "leave_type_id"));
        request.addProperty("state", PENDING);
        request.addProperty("submission_date", LocalDate.now(ZoneOffset.UTC) + " 00:00:00");
        request.addProperty("start_date", start + " 00:00:00");
        request.addProperty("end_date", end + " 00:00:00");
        request.addProperty("number_of_date", days);
        request.addProperty("half_day_start", halfPm);
        request.addProperty("half_day_end", halfAm);
        request.add("reason", null);
        JsonArray approvers = new JsonArray();
        for (JsonObject a : store.where("leave_approvers", r -> num(r, "user_id") == userId)) {
            approvers.add(num(a, "approver_id"));
        }
        request.add("approver_ids", approvers);
        request.add("approvals", new JsonObject());
        JsonObject stored = store.insert("leave_requests", request);
        JsonObject change = new JsonObject();
        change.addProperty("count_requested", dbl(entitlement, "count_requested") + days);
        change.addProperty("count_available", dbl(entitlement, "count_available") - days);
        store.update("user_entitlements", Store.idOf(entitlement), change);
        JsonObject response = new JsonObject();
        response.add("leave_request", requestView(store, stored));
        call.ok(response);
    }

    private void changeState(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        Store store = call.store();
        long userId = call.session().userId;
        JsonObject request;
        int state;
        try {
            request = store.find("leave_requests", Long.parseLong(call.param("request_id", "")));
            state = Integer.parseInt(call.param("state", ""));
        } catch (NumberFormatException e) {
            call.error(400, "Leave request", "Give request_id and state.", "BadRequestException");
            return;
        }
        if (request == null || !domainId.equals(Views.text(request, "domain_id"))) {
            call.error(404, "Leave request", "This request does not exist.", "NotFoundException");
            return;
        }
        if (!isApprover(request, userId)) {
            call.error(403, "Leave request", "You do not approve this request.", "ForbiddenException");
            return;
        }
        if ((state != APPROVED && state != DECLINED) || num(request, "state") != PENDING) {
            call.failed("Leave request", "This request is no longer waiting for an answer.", "BadRequestException");
            return;
        }
        JsonObject approvals = request.getAsJsonObject("approvals");
        approvals.addProperty(String.valueOf(userId), state);
        JsonObject change = new JsonObject();
        change.add("approvals", approvals);
        // One decline ends the request; it is approved once every approver approved.
        boolean all = true;
        for (JsonElement id : request.getAsJsonArray("approver_ids")) {
            JsonElement s = approvals.get(id.getAsString());
            all &= s != null && s.getAsInt() == APPROVED;
        }
        int newState = state == DECLINED ? DECLINED : all ? APPROVED : PENDING;
        change.addProperty("state", newState);
        change.addProperty("change_by", userId);
        store.update("leave_requests", Store.idOf(request), change);
        if (newState != PENDING) {
            double days = dbl(request, "number_of_date");
            JsonObject entitlement = store.first("user_entitlements",
                    r -> num(r, "user_id") == num(request, "user_id") && num(r, "leave_type_id") == num(request, "leave_type_id"));
            if (entitlement != null) {
                JsonObject counts = new JsonObject();
                counts.addProperty("count_requested", dbl(entitlement, "count_requested") - days);
                if (newState == DECLINED) {
                    counts.addProperty("count_available", dbl(entitlement, "count_available") + days);
                }
                store.update("user_entitlements", Store.idOf(entitlement), counts);
            }
        }
        call.ok(new JsonObject());
    }

    // ---------------------------------------------------------------- tasks

    /** A person a task names: a user, or one of the domain's other chat contacts. */
    private static JsonObject taskUser(Store store, long userId) {
        JsonObject user = store.user(userId);
        if (user == null) {
            user = store.find("contacts", userId);
        }
        if (user == null) {
            return null;
        }
        JsonObject p = Views.profile(user);
        JsonObject out = new JsonObject();
        out.addProperty("id", userId);
        out.addProperty("jid", Views.chatCredentials(user, store.setting("xmpp_domain", "localhost")).get("jid").getAsString());
        out.add("fname", p.get("fname"));
        out.add("lname", p.get("lname"));
        out.add("fullname", p.get("fullname"));
        out.add("image", p.get("image"));
        return out;
    }

    private static JsonObject taskView(Store store, JsonObject t) {
        JsonObject out = t.deepCopy();
        out.remove("updated_at");
        out.add("created_by", taskUser(store, num(t, "created_by")));
        out.add("assignee", t.has("assignee") && !t.get("assignee").isJsonNull() ? taskUser(store, num(t, "assignee")) : null);
        for (String key : new String[]{"closed_by", "canceled_by"}) {
            if (t.has(key) && !t.get(key).isJsonNull()) {
                out.add(key, taskUser(store, num(t, key)));
            }
        }
        return out;
    }

    private static boolean hasAssignee(JsonObject t) {
        return t.has("assignee") && !t.get("assignee").isJsonNull();
    }

    /** Mine: created by me without assignee, or assigned to me. Assigned: created by me for another. */
    private static boolean isMine(JsonObject t, long userId) {
        return hasAssignee(t) ? num(t, "assignee") == userId : num(t, "created_by") == userId;
    }

    private static boolean isAssignedByMe(JsonObject t, long userId) {
        return hasAssignee(t) && num(t, "created_by") == userId && num(t, "assignee") != userId;
    }

    /** The user's tasks changed since lastUpdated (ms), split as the app lists them. */
    private void sendTasks(Call call, String domainId, String lastUpdated) throws IOException {
        Store store = call.store();
        long userId = call.session().userId;
        long since = lastUpdated == null || lastUpdated.isEmpty() ? 0 : Long.parseLong(lastUpdated);
        JsonArray mine = new JsonArray();
        JsonArray assigned = new JsonArray();
        for (JsonObject t : store.where("tasks", r -> domainId.equals(Views.text(r, "domain_id"))
                && num(r, "updated_at") > since)) {
            if (isMine(t, userId)) {
                mine.add(taskView(store, t));
            } else if (isAssignedByMe(t, userId)) {
                assigned.add(taskView(store, t));
            }
        }
        JsonObject response = new JsonObject();
        response.add("my_tasks", mine);
        response.add("assigned_tasks", assigned);
        response.addProperty("last_updated", System.currentTimeMillis());
        call.ok(response);
    }

    private void tasks(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId != null) {
            sendTasks(call, domainId, call.param("last_updated"));
        }
    }

    private static void copyTaskFields(Call call, JsonObject task) {
        task.addProperty("title", call.param("title", "").trim());
        for (String key : new String[]{"due_date", "assignee", "closed_date", "canceled_date"}) {
            String v = call.param(key);
            task.add(key, v == null ? null : new com.google.gson.JsonPrimitive(Long.parseLong(v)));
        }
        task.add("description", call.param("description") == null ? null
                : new com.google.gson.JsonPrimitive(call.param("description")));
    }

    private void addTask(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        if (call.param("title", "").trim().isEmpty()) {
            call.failed("Tasks", "A task needs a title.", "BadRequestException");
            return;
        }
        Store store = call.store();
        if (call.param("assignee") != null && taskUser(store, Long.parseLong(call.param("assignee"))) == null) {
            call.failed("Tasks", "This assignee does not exist.", "BadRequestException");
            return;
        }
        JsonObject task = new JsonObject();
        task.addProperty("domain_id", Long.parseLong(domainId));
        copyTaskFields(call, task);
        task.addProperty("created_by", call.session().userId);
        task.addProperty("submit_date", System.currentTimeMillis() / 1000);
        task.addProperty("is_done", Integer.parseInt(call.param("is_done", "0")));
        task.addProperty("is_canceled", Integer.parseInt(call.param("is_canceled", "0")));
        task.addProperty("is_archived", 0);
        task.add("deleted_at", null);
        task.addProperty("updated_at", System.currentTimeMillis());
        store.insert("tasks", task);
        sendTasks(call, domainId, call.param("last_updated"));
    }

    /** The task the caller may change (its creator or assignee), or null once answered. */
    private static JsonObject ownTask(Call call, String domainId) throws IOException {
        JsonObject task = null;
        try {
            task = call.store().find("tasks", Long.parseLong(call.param("task_id", "")));
        } catch (NumberFormatException e) {
            // answered below
        }
        long userId = call.session().userId;
        if (task == null || !domainId.equals(Views.text(task, "domain_id"))
                || !(num(task, "created_by") == userId || (hasAssignee(task) && num(task, "assignee") == userId))) {
            call.error(404, "Tasks", "This task does not exist.", "NotFoundException");
            return null;
        }
        return task;
    }

    private void editTask(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        JsonObject task = domainId == null ? null : ownTask(call, domainId);
        if (task == null) {
            return;
        }
        if (call.param("title", "").trim().isEmpty()) {
            call.failed("Tasks", "A task needs a title.", "BadRequestException");
            return;
        }
        JsonObject change = new JsonObject();
        copyTaskFields(call, change);
        change.remove("closed_date");
        change.remove("canceled_date");
        if (call.param("is_done") != null) {
            int done = Integer.parseInt(call.param("is_done"));
            change.addProperty("is_done", done);
            // Completed (or reopened) in the editor: closed as OpenCloseTask closes it.
            if (done != num(task, "is_done")) {
                closing(call, change, done == 1);
            }
        }
        change.addProperty("updated_at", System.currentTimeMillis());
        call.store().update("tasks", Store.idOf(task), change);
        sendTasks(call, domainId, call.param("last_updated"));
    }

    private void openCloseTask(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        JsonObject task = domainId == null ? null : ownTask(call, domainId);
        if (task == null) {
            return;
        }
        boolean done = "1".equals(call.param("is_done"));
        JsonObject change = new JsonObject();
        change.addProperty("is_done", done ? 1 : 0);
        closing(call, change, done);
        change.addProperty("updated_at", System.currentTimeMillis());
        call.store().update("tasks", Store.idOf(task), change);
        sendTasks(call, domainId, call.param("last_updated"));
    }

    /** A task done now is closed by the caller; a reopened one has no closing. */
    private static void closing(Call call, JsonObject change, boolean done) {
        change.add("closed_date", done ? new com.google.gson.JsonPrimitive(System.currentTimeMillis() / 1000) : null);
        change.add("closed_by", done ? new com.google.gson.JsonPrimitive(call.session().userId) : null);
    }

    private void endTask(Call call, String field) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        JsonObject task = domainId == null ? null : ownTask(call, domainId);
        if (task == null) {
            return;
        }
        JsonObject change = new JsonObject();
        change.addProperty(field, System.currentTimeMillis() / 1000);
        if (field.equals("canceled_date")) {
            change.addProperty("is_canceled", 1);
            change.addProperty("canceled_by", call.session().userId);
        }
        change.addProperty("updated_at", System.currentTimeMillis());
        call.store().update("tasks", Store.idOf(task), change);
        call.ok(new JsonObject());
    }

    private void archivedTasks(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        Store store = call.store();
        long userId = call.session().userId;
        boolean mine = !"0".equals(call.param("my_tasks"));
        JsonArray out = new JsonArray();
        for (JsonObject t : store.where("tasks", r -> domainId.equals(Views.text(r, "domain_id"))
                && num(r, "is_done") == 1 && (r.get("deleted_at") == null || r.get("deleted_at").isJsonNull()))) {
            if (mine ? isMine(t, userId) : isAssignedByMe(t, userId)) {
                JsonObject view = taskView(store, t);
                view.addProperty("is_archived", 1);
                out.add(view);
            }
        }
        JsonObject response = new JsonObject();
        response.add("tasks", out);
        call.ok(response);
    }
}
