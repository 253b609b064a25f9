/*
 * Stand-in for the servers the app talks to: visitors and their visits (Retrofit, Gson snake_case,
 * MAIN/api/).
 *
 *   GET  MAIN/api/v1/VisitorManagement/GetSettings?domain_id=&user_id=
 *        {settings{...,allow_auto_approval,maximum_visitor_count_for_auto_approval,pedestrian_mode,
 *         terms_conditions,visit_purpose},visitor_settings{...},vehicle_settings{...}}
 *   GET  MAIN/api/v1/VisitorManagement/GetVisits?domain_id=&user_id=&page=&value_search=
 *        (visits not ended and not cancelled)            -> {visits[],total,current_page,last_page,has_more,status}
 *   GET  MAIN/api/v1/VisitorManagement/GetVisitsHistory   (ended or cancelled visits), same shape
 *   GET  MAIN/api/v1/VisitorManagement/GetVisit?visit_id=  -> {status,visit}
 *   GET  MAIN/api/v1/VisitorManagement/GetVisitors?page=&per_page=&value_search=
 *        -> {visitors[],total,current_page,last_page,has_more,status} (the host's visitors)
 *   GET  MAIN/api/v1/VisitorManagement/GetVehicles?page=&per_page= -> {vehicles[],...} (the host's)
 *   POST MAIN/api/v1/VisitorManagement/AddVisit {domain_id,user_id,start_time,end_time (epoch s),
 *        visit_purpose,visitors[{id}],vehicles[{id}]}; no visitor: FAILED. Auto-approved (status 2,
 *        with a code) when the settings allow it for that many visitors, else pending (1).
 *   POST MAIN/api/v1/VisitorManagement/CancelVisit {domain_id,visit_id,user_id} -> bare visit (status 4)
 *   POST MAIN/api/v1/VisitorManagement/addVisitor  multipart domain_id,user_id,visitor(JSON),id_photo
 *        -> bare visitor
 *   POST MAIN/api/v1/VisitorManagement/AddVehicle {vehicle fields} -> bare vehicle
 *
 *
 * Packages at the desk (bare Gson snake_case bodies):
 *   GET  MAIN/api/v1/DeliverySystem/GetPackages?page=&is_upcoming=1|0 -> {items[],has_more,current_page,total}
 *        (upcoming: status 1 received; past: handed over or cancelled), newest first
 *   GET  MAIN/api/v1/DeliverySystem/GetPackages?id= -> the one package, bare; 404 if not the user's
 *
 * Electricity source (bare body):
 *   GET  MAIN/api/v1/External/GetElectricityStatus?domain_id= -> {status: GRID|GENERATOR|OUTAGE}
 *        from the domain's electricity_status record; 404 when the domain has none
 *
 * Attendance (legacy envelope, dates in the domain's timezone):
 *   POST MAIN/api/v1/Attendance/CheckinCheckout {domain_id,type 1 in|2 out,time (ms),is_automatic,
 *        in_geofence,beacon_id?,geofence_id?}; checking in twice, or out while not in: FAILED
 *   GET  MAIN/api/v1/Attendance/GetAttendanceRecords?domain_id=&time= (ms, first day of the week)
 *        -> {checked_in, records{"yyyy-MM-dd":{checkin_time,checkout_time,working_duration (s),is_working,tag}}}
 *        for the 7 days from time: first arrival, last departure, seconds worked; holidays give the tag.
 *   The domain's attendance_settings record is put on the domain, where Features/Get answers it.
 *
 * Printers (bare Gson snake_case bodies):
 *   GET  MAIN/api/v1/Printers/GetUserQuota   -> {available_balance,virtual_balance,credentials{ysoft_user_id,password,pin}}
 *   GET  MAIN/api/v1/Printers/GetPendingJobs -> {pending_jobs[{id,title,status}]} (the user's, status "pending")
 *   POST MAIN/api/v1/Printers/UpdateUsername {username} -> {username}; blank: 400
 *
 * Room IoT devices, on the partner portal's host (TripBookingApiAccess base URL), no session,
 * answered {"status":"success"|"error","message","info"} in kebab-case:
 *   GET  /mobile/devices/get-user-availabe-devices?room-id= -> info: the room's devices
 *        {uuid,device-type,device-type-id,device-type-name,name,active?,index,device-state{online?,...}}
 *   PUT  /api/v1/private/iot/control-device {device-id,commands{...}} -> the commands join the
 *        device's state; an unknown or offline device: error
 *
 * Control center (DoorAccessService, MAIN/api/, meta envelope; doors from the legacy Petition):
 *   GET  MAIN/api/v1/Domains/GetBeacons?domain_id= -> {door_access[{id,display_name,uuid,major,minor}],
 *        mac_address_doors[],general[]}: the domain's doors
 *   POST MAIN/api/v2/External/OpenDoor {uuid,major,minor,at_distance} -> {} and a door_openings record;
 *        a beacon that is no door of the domain: FAILED
 *   POST MAIN/api/v2/External/GenerateDeliveryAccessKey -> {code}: a new access_codes record
 *   POST MAIN/api/v1/External/RequestSingleUseAccess -> {}: a new wifi_grants record
 *   GET  MAIN/api/v1/Valet/CheckCarStatus -> {message: can_dropoff|can_pickup|can_handover} from the
 *        user's open valet record (none: can_dropoff; parked: can_pickup; requested: can_handover)
 *   POST MAIN/api/v2/Valet/DropoffCar {subscription_id?} -> {} (car parked); one already parked: FAILED
 *   POST MAIN/api/v1/Valet/RequestCar -> {} (parked car requested); POST MAIN/api/v1/Valet/HandoverCar
 *        -> {} (requested car handed over, the record closes); out of order: FAILED
 *
 * Lockers (bare bodies {id,name,unlocked}):
 *   GET  MAIN/api/v1/Lockers/GetLocker -> the user's locker; 404 when none
 *   GET  MAIN/api/v1/Lockers/AssignLocker -> a free locker of the domain, now the user's and open
 *        (unlocked 1) for the deposit; none free: 404
 *   POST MAIN/api/v1/Lockers/LockLocker|UnlockLocker {id} -> {success}; not the user's locker: 404
 *   POST MAIN/api/v1/Lockers/ReleaseLocker {id} -> the locker, free again
 *
 * Collections: doors (domain_id, display_name, uuid, major, minor), door_openings, access_codes,
 * wifi_grants, valet (user_id, status parked|requested|done), lockers (domain_id, name, user_id,
 * unlocked), visit_settings (one per domain_id), visitors, vehicles, visits, visitor_photos,
 * attendance_settings (one per domain_id), attendance (user_id, domain_id, date, checkin_at,
 * checkout_at (ms), is_automatic, geofence_id, beacon_id), holidays (domain_id, date, name),
 * printer_accounts (user_id, available_balance, virtual_balance, ysoft_user_id, password, pin),
 * printer_jobs (user_id, title, status), iot_devices (room-id and the device fields),
 * electricity_status (domain_id, status), packages (user_id, domain_id, delivery_code, company_name, details, status, received_on, ...).
 * Visits store start_time/end_time as "yyyy-MM-dd HH:mm:ss" UTC.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Binds handlers for visits, packages, electricity, attendance, printers, room devices, doors,
 * valet and lockers to a Router, and answers each call from Store collections keyed by the
 * session's user and domain. At registration it copies each attendance_settings record onto its
 * domain record when that domain exists, so domains stored later do not get it. Lookups such as
 * ownVisit and namedLocker send the 404 themselves and return null, so their callers just return.
 * Whether a visit counts as past is worked out at read time from its stored UTC end_time against
 * the clock.
 */
public final class FacilityRoutes implements Routes {

    static final String VM = Router.API + "v1/VisitorManagement/";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);

    static final int PENDING = 1;
    static final int APPROVED = 2;
    static final int CANCELED = 4;

    @Override
    public void register(Router router, Store store) {
        router.get(VM + "GetSettings", this::visitSettings);
        router.get(VM + "GetVisits", call -> visits(call, false));
        router.get(VM + "GetVisitsHistory", call -> visits(call, true));
        router.get(VM + "GetVisit", this::visit);
        router.get(VM + "GetVisitors", this::visitors);
        router.get(VM + "GetVehicles", this::vehicles);
        router.post(VM + "AddVisit", this::addVisit);
        router.post(VM + "CancelVisit", this::cancelVisit);
        router.post(VM + "addVisitor", this::addVisitor);
        router.post(VM + "AddVehicle", this::addVehicle);
        router.get(Router.API + "v1/DeliverySystem/GetPackages", this::packages);
        router.get(Router.API + "v1/External/GetElectricityStatus", this::electricityStatus);
        router.post(Router.API + "v1/Attendance/CheckinCheckout", this::checkInOut);
        router.get(Router.API + "v1/Attendance/GetAttendanceRecords", this::attendanceRecords);
        router.get(Router.API + "v1/Printers/GetUserQuota", this::printerQuota);
        router.get(Router.API + "v1/Printers/GetPendingJobs", this::printerJobs);
        router.post(Router.API + "v1/Printers/UpdateUsername", this::printerUsername);
        router.openGet("/mobile/devices/get-user-availabe-devices", this::roomDevices);
        router.add("PUT", "/api/v1/private/iot/control-device", false, this::controlDevice);
        router.get(Router.API + "v1/Domains/GetBeacons", this::doors);
        router.post(Router.API + "v2/External/OpenDoor", this::openDoor);
        router.post(Router.API + "v2/External/GenerateDeliveryAccessKey", this::accessCode);
        router.post(Router.API + "v1/External/RequestSingleUseAccess", this::wifiGrant);
        router.get(Router.API + "v1/Valet/CheckCarStatus", this::carStatus);
        router.post(Router.API + "v2/Valet/DropoffCar", call -> valetStep(call, null, "parked"));
        router.post(Router.API + "v1/Valet/RequestCar", call -> valetStep(call, "parked", "requested"));
        router.post(Router.API + "v1/Valet/HandoverCar", call -> valetStep(call, "requested", "done"));
        router.get(Router.API + "v1/Lockers/GetLocker", this::myLocker);
        router.get(Router.API + "v1/Lockers/AssignLocker", this::assignLocker);
        router.post(Router.API + "v1/Lockers/LockLocker", call -> setLocked(call, true));
        router.post(Router.API + "v1/Lockers/UnlockLocker", call -> setLocked(call, false));
        router.post(Router.API + "v1/Lockers/ReleaseLocker", this::releaseLocker);
        for (JsonObject settings : store.list("attendance_settings")) {
            JsonObject domain = StartRoutes.domain(store, Views.text(settings, "domain_id"));
            if (domain != null) {
                JsonObject field = new JsonObject();
                field.add("attendance_settings", settings);
                store.update("domains", Store.idOf(domain), field);
            }
        }
    }

    // ---------------------------------------------------------------- visitors and visits

    private JsonObject settingsOf(Store store, String domainId) {
        JsonObject s = store.first("visit_settings", r -> domainId.equals(Views.text(r, "domain_id")));
        return s == null ? new JsonObject() : s;
    }

    private void visitSettings(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        JsonObject s = settingsOf(call.store(), domainId);
        JsonObject response = new JsonObject();
        JsonObject settings = new JsonObject();
        for (String key : new String[]{"domain_id", "allow_auto_approval", "maximum_visitor_count_for_auto_approval",
                "email_host_on_visit_update", "pedestrian_mode", "terms_conditions", "admin_emails", "admins",
                "visit_purpose"}) {
            settings.add(key, Views.orNull(s.get(key)));
        }
        response.add("settings", settings);
        response.add("visitor_settings", Views.orNull(s.get("visitor_settings")));
        response.add("vehicle_settings", Views.orNull(s.get("vehicle_settings")));
        call.ok(response);
    }

    /** A visitor as the app reads it; seed records may carry one "name" and "phone". */
    static JsonObject visitorView(JsonObject v) {
        JsonObject out = v.deepCopy();
        if (!out.has("first_name") && out.has("name")) {
            String[] parts = Views.text(v, "name").split(" ", 2);
            out.addProperty("first_name", parts[0]);
            out.addProperty("last_name", parts.length > 1 ? parts[1] : "");
        }
        if (!out.has("phone_number") && out.has("phone")) {
            out.add("phone_number", out.get("phone"));
        }
        out.remove("name");
        out.remove("phone");
        return out;
    }

    private JsonObject visitView(Store store, JsonObject visit) {
        JsonObject out = visit.deepCopy();
        int status = out.get("status").getAsInt();
        boolean ended = Instant.from(TIME.parse(Views.text(visit, "end_time"))).isBefore(Instant.now());
        out.addProperty("can_cancel", status != CANCELED && !ended ? 1 : 0);
        out.addProperty("can_resubmit", status == CANCELED || ended ? 1 : 0);
        JsonArray visitors = new JsonArray();
        for (JsonElement id : visit.getAsJsonArray("visitor_ids")) {
            JsonObject v = store.find("visitors", id.getAsLong());
            if (v != null) {
                JsonObject item = new JsonObject();
                item.add("visit_id", visit.get("id"));
                item.add("visitor_id", v.get("id"));
                item.addProperty("checked_in", 0);
                item.addProperty("checked_out", 0);
                item.add("visitor", visitorView(v));
                visitors.add(item);
            }
        }
        JsonArray vehicles = new JsonArray();
        for (JsonElement id : visit.getAsJsonArray("vehicle_ids")) {
            JsonObject v = store.find("vehicles", id.getAsLong());
            if (v != null) {
                JsonObject item = new JsonObject();
                item.add("visit_id", visit.get("id"));
                item.addProperty("visitor_id", 0);
                item.add("vehicle_id", v.get("id"));
                item.add("vehicle", v);
                vehicles.add(item);
            }
        }
        out.remove("visitor_ids");
        out.remove("vehicle_ids");
        out.add("visit_visitors", visitors);
        out.add("visit_vehicles", vehicles);
        return out;
    }

    private boolean isPast(JsonObject visit) {
        return visit.get("status").getAsInt() == CANCELED
                || Instant.from(TIME.parse(Views.text(visit, "end_time"))).isBefore(Instant.now());
    }

    private void visits(Call call, boolean history) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        long userId = call.session().userId;
        String search = call.param("value_search", "").toLowerCase();
        Store store = call.store();
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject v : store.where("visits", r -> domainId.equals(Views.text(r, "domain_id"))
                && Views.text(r, "host_id").equals(String.valueOf(userId)) && isPast(r) == history)) {
            JsonObject view = visitView(store, v);
            if (search.isEmpty() || view.toString().toLowerCase().contains(search)) {
                shown.add(view);
            }
        }
        shown.sort((a, b) -> history ? Views.text(b, "start_time").compareTo(Views.text(a, "start_time"))
                : Views.text(a, "start_time").compareTo(Views.text(b, "start_time")));
        call.ok(page(call, shown, "visits"));
    }

    private void visit(Call call) throws IOException {
        JsonObject visit = ownVisit(call, call.param("visit_id"));
        if (visit == null) {
            return;
        }
        JsonObject response = new JsonObject();
        response.addProperty("status", "OK");
        response.add("visit", visitView(call.store(), visit));
        call.ok(response);
    }

    /** The caller's visit with this id; answers 404 itself and returns null otherwise. */
    private JsonObject ownVisit(Call call, String id) throws IOException {
        JsonObject visit = null;
        try {
            visit = call.store().find("visits", Long.parseLong(id));
        } catch (NumberFormatException | NullPointerException e) {
            // answered below
        }
        if (visit == null || !Views.text(visit, "host_id").equals(String.valueOf(call.session().userId))) {
            call.error(404, "Not found", "No such visit.", "NotFoundException");
            return null;
        }
        return visit;
    }

    private void visitors(Call call) throws IOException {
        hostList(call, "visitors", r -> true, "visitors");
    }

    private void vehicles(Call call) throws IOException {
        hostList(call, "vehicles", r -> true, "vehicles");
    }

    private void hostList(Call call, String collection, Predicate<JsonObject> test, String key) throws IOException {
        String domainId = call.session().domainId;
        String userId = String.valueOf(call.session().userId);
        String search = call.param("value_search", call.param("search_value", "")).toLowerCase();
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject r : call.store().where(collection, r -> domainId.equals(Views.text(r, "domain_id"))
                && userId.equals(Views.text(r, "host_id")) && test.test(r))) {
            JsonObject view = collection.equals("visitors") ? visitorView(r) : r;
            if (search.isEmpty() || view.toString().toLowerCase().contains(search)) {
                shown.add(view);
            }
        }
        call.ok(page(call, shown, key));
    }

    private static JsonObject page(Call call, List<JsonObject> items, String key) {
        int perPage = parseInt(call.param("per_page"), 10);
        int page = Math.max(1, parseInt(call.param("page"), 1));
        int lastPage = Math.max(1, (items.size() + perPage - 1) / perPage);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(items.size(), page * perPage); i++) {
            list.add(items.get(i));
        }
        JsonObject out = new JsonObject();
        out.add(key, list);
        out.addProperty("total", items.size());
        out.addProperty("current_page", page);
        out.addProperty("last_page", lastPage);
        out.addProperty("has_more", page < lastPage);
        out.addProperty("status", "OK");
        return out;
    }

    static int parseInt(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private void addVisit(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        JsonObject body = call.json() != null && call.json().isJsonObject() ? call.json().getAsJsonObject() : new JsonObject();
        Store store = call.store();
        String userId = String.valueOf(call.session().userId);
        JsonArray visitorIds = ids(store, "visitors", body.get("visitors"), userId);
        JsonArray vehicleIds = ids(store, "vehicles", body.get("vehicles"), userId);
        long start = parseLong(call.param("start_time"));
        long end = parseLong(call.param("end_time"));
        if (visitorIds.size() == 0) {
            call.failed("Visitors missing", "Add at least one visitor to the visit.", "ValidationException");
            return;
        }
        if (start <= 0 || end <= start) {
            call.failed("Invalid dates", "The visit must end after it starts.", "ValidationException");
            return;
        }
        JsonObject s = settingsOf(store, domainId);
        boolean auto = s.has("allow_auto_approval") && s.get("allow_auto_approval").getAsInt() == 1
                && visitorIds.size() <= (s.has("maximum_visitor_count_for_auto_approval")
                ? s.get("maximum_visitor_count_for_auto_approval").getAsInt() : Integer.MAX_VALUE);
        String now = TIME.format(Instant.now());
        JsonObject visit = new JsonObject();
        visit.addProperty("domain_id", Integer.parseInt(domainId));
        visit.addProperty("host_id", call.session().userId);
        visit.addProperty("start_time", TIME.format(Instant.ofEpochSecond(start)));
        visit.addProperty("end_time", TIME.format(Instant.ofEpochSecond(end)));
        visit.addProperty("status", auto ? APPROVED : PENDING);
        visit.addProperty("checked_in", 0);
        visit.addProperty("checked_out", 0);
        visit.addProperty("comments", "");
        visit.addProperty("address", Views.text(StartRoutes.domain(store, domainId), "name"));
        visit.add("visit_purpose", Views.orNull(body.get("visit_purpose")));
        visit.addProperty("created_at", now);
        visit.addProperty("updated_at", now);
        visit.add("visitor_ids", visitorIds);
        visit.add("vehicle_ids", vehicleIds);
        JsonObject stored = store.insert("visits", visit);
        if (auto) {
            JsonObject code = new JsonObject();
            code.addProperty("code", "VISIT-" + Store.idOf(stored) + "-" + Long.toHexString(start));
            stored = store.update("visits", Store.idOf(stored), code);
        }
        JsonObject response = new JsonObject();
        response.addProperty("status", "OK");
        response.add("visit", visitView(store, stored));
        call.ok(response);
    }

    /** The ids of the listed records that exist and belong to this host. */
    private static JsonArray ids(Store store, String collection, JsonElement list, String userId) {
        JsonArray out = new JsonArray();
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                if (e.isJsonObject() && e.getAsJsonObject().has("id")) {
                    JsonObject r = store.find(collection, e.getAsJsonObject().get("id").getAsLong());
                    if (r != null && userId.equals(Views.text(r, "host_id"))) {
                        out.add(r.get("id"));
                    }
                }
            }
        }
        return out;
    }

    static long parseLong(String s) {
        try {
            return s == null ? -1 : Long.parseLong(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private void cancelVisit(Call call) throws IOException {
        JsonObject visit = ownVisit(call, call.param("visit_id"));
        if (visit == null) {
            return;
        }
        if (isPast(visit)) {
            call.error(400, "Cannot cancel", "This visit can no longer be cancelled.", "BadRequestException");
            return;
        }
        JsonObject fields = new JsonObject();
        fields.addProperty("status", CANCELED);
        fields.addProperty("status_updated_by", call.session().userId);
        fields.addProperty("updated_at", TIME.format(Instant.now()));
        JsonObject updated = call.store().update("visits", Store.idOf(visit), fields);
        call.send(200, visitView(call.store(), updated));
    }

    private void addVisitor(Call call) throws IOException {
        String domainId = call.session().domainId;
        String raw = call.param("visitor");
        JsonObject visitor;
        try {
            visitor = JsonParser.parseString(raw == null ? "" : raw).getAsJsonObject();
        } catch (RuntimeException e) {
            call.error(400, "Invalid visitor", "The visitor's details are missing.", "BadRequestException");
            return;
        }
        if (Views.text(visitor, "first_name").isBlank() && Views.text(visitor, "last_name").isBlank()) {
            call.error(400, "Invalid visitor", "The visitor needs a name.", "BadRequestException");
            return;
        }
        visitor.remove("id");
        visitor.addProperty("domain_id", Integer.parseInt(domainId));
        visitor.addProperty("host_id", call.session().userId);
        for (Call.Upload upload : call.uploads()) {
            if (upload.field.equals("id_photo")) {
                JsonObject photo = new JsonObject();
                photo.addProperty("name", upload.filename);
                photo.addProperty("content_type", upload.contentType);
                photo.addProperty("data", Base64.getEncoder().encodeToString(upload.bytes));
                call.store().insert("visitor_photos", photo);
                visitor.addProperty("id_photo_file_name", upload.filename);
                visitor.addProperty("id_photo_file_url", "http://127.0.0.1:" + Backend.DEFAULT_PORT + VM
                        + "GetVisitorIdPhoto?name=" + upload.filename);
            }
        }
        call.send(200, call.store().insert("visitors", visitor));
    }

    private void addVehicle(Call call) throws IOException {
        JsonObject body = call.json() != null && call.json().isJsonObject() ? call.json().getAsJsonObject() : new JsonObject();
        JsonObject vehicle = body.has("vehicle") && body.get("vehicle").isJsonObject() ? body.getAsJsonObject("vehicle") : body;
        if (Views.text(vehicle, "plate_num").isBlank()) {
            call.error(400, "Invalid vehicle", "The vehicle needs a plate number.", "BadRequestException");
            return;
        }
        vehicle.remove("id");
        vehicle.addProperty("domain_id", Integer.parseInt(call.session().domainId));
        vehicle.addProperty("host_id", call.session().userId);
        call.send(200, call.store().insert("vehicles", vehicle));
    }

    // ---------------------------------------------------------------- packages

    private void packages(Call call) throws IOException {
        String userId = String.valueOf(call.session().userId);
        String domainId = call.session().domainId;
        String id = call.param("id");
        if (id != null) {
            JsonObject p = call.store().find("packages", parseLong(id));
            if (p == null || !userId.equals(Views.text(p, "user_id"))) {
                call.error(404, "Not found", "No such package.", "NotFoundException");
                return;
            }
            call.send(200, p);
            return;
        }
        boolean upcoming = !"0".equals(call.param("is_upcoming"));
        List<JsonObject> found = call.store().where("packages", r -> userId.equals(Views.text(r, "user_id"))
                && domainId.equals(Views.text(r, "domain_id")) && (r.get("status").getAsInt() == 1) == upcoming);
        found.sort((a, b) -> Views.text(b, "received_on").compareTo(Views.text(a, "received_on")));
        JsonObject page = page(call, found, "items");
        page.remove("last_page");
        page.remove("status");
        call.send(200, page);
    }

    // ---------------------------------------------------------------- electricity

    private void electricityStatus(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        JsonObject record = call.store().first("electricity_status", r -> domainId.equals(Views.text(r, "domain_id")));
        if (record == null) {
            call.error(404, "Not found", "No electricity reading for this community.", "NotFoundException");
            return;
        }
        JsonObject out = new JsonObject();
        out.add("status", record.get("status"));
        call.send(200, out);
    }

    // ---------------------------------------------------------------- attendance

    static final int CHECK_IN = 1;
    static final int CHECK_OUT = 2;

    private static ZoneId zoneOf(Store store, String domainId) {
        String tz = Views.text(StartRoutes.domain(store, domainId), "timezone");
        try {
            return tz.isEmpty() ? ZoneOffset.UTC : ZoneId.of(tz);
        } catch (RuntimeException e) {
            return ZoneOffset.UTC;
        }
    }

    private static boolean isOpen(JsonObject r) {
        return !r.has("checkout_at") || r.get("checkout_at").isJsonNull();
    }

    private void checkInOut(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        long userId = call.session().userId;
        int type = parseInt(call.param("type"), 0);
        long time = parseLong(call.param("time"));
        if (time <= 0) {
            time = System.currentTimeMillis();
        }
        Store store = call.store();
        JsonObject open = store.first("attendance", r -> longOf(r, "user_id") == userId
                && domainId.equals(Views.text(r, "domain_id")) && isOpen(r));
        if (type == CHECK_IN) {
            if (open != null) {
                call.failed("Already checked in", "You are already checked in.", "ValidationException");
                return;
            }
            JsonObject record = new JsonObject();
            record.addProperty("domain_id", Integer.parseInt(domainId));
            record.addProperty("user_id", userId);
            record.addProperty("date", DateTimeFormatter.ISO_LOCAL_DATE.format(
                    Instant.ofEpochMilli(time).atZone(zoneOf(store, domainId))));
            record.addProperty("checkin_at", time);
            record.add("checkout_at", JsonNull.INSTANCE);
            record.addProperty("is_automatic", parseInt(call.param("is_automatic"), 0));
            record.addProperty("in_geofence", parseInt(call.param("in_geofence"), 0));
            record.add("geofence_id", Views.orNull(nullable(call.param("geofence_id"))));
            record.add("beacon_id", Views.orNull(nullable(call.param("beacon_id"))));
            store.insert("attendance", record);
        } else if (type == CHECK_OUT) {
            if (open == null) {
                call.failed("Not checked in", "You are not checked in.", "ValidationException");
                return;
            }
            JsonObject fields = new JsonObject();
            fields.addProperty("checkout_at", Math.max(time, longOf(open, "checkin_at")));
            store.update("attendance", Store.idOf(open), fields);
        } else {
            call.error(400, "Invalid type", "The type must be 1 (check in) or 2 (check out).", "BadRequestException");
            return;
        }
        call.ok(new JsonObject());
    }

    private static JsonElement nullable(String s) {
        return s == null ? null : new com.google.gson.JsonPrimitive(s);
    }

    static long longOf(JsonObject r, String key) {
        return parseLong(Views.text(r, key));
    }

    private void attendanceRecords(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        long userId = call.session().userId;
        long time = parseLong(call.param("time"));
        Store store = call.store();
        ZoneId zone = zoneOf(store, domainId);
        LocalDate first = Instant.ofEpochMilli(time > 0 ? time : System.currentTimeMillis()).atZone(zone).toLocalDate();
        DateTimeFormatter clock = DateTimeFormatter.ofPattern("HH:mm:ss").withZone(zone);
        JsonObject records = new JsonObject();
        boolean checkedIn = false;
        List<JsonObject> mine = store.where("attendance", r -> longOf(r, "user_id") == userId
                && domainId.equals(Views.text(r, "domain_id")));
        mine.sort((a, b) -> Long.compare(longOf(a, "checkin_at"), longOf(b, "checkin_at")));
        for (JsonObject r : mine) {
            checkedIn |= isOpen(r);
        }
        for (int d = 0; d < 7; d++) {
            String date = first.plusDays(d).toString();
            JsonObject day = new JsonObject();
            long seconds = 0;
            for (JsonObject r : mine) {
                if (!date.equals(Views.text(r, "date"))) {
                    continue;
                }
                long in = longOf(r, "checkin_at");
                if (!day.has("checkin_time")) {
                    day.addProperty("checkin_time", clock.format(Instant.ofEpochMilli(in)));
                }
                if (isOpen(r)) {
                    day.add("checkout_time", JsonNull.INSTANCE);
                    day.addProperty("is_working", "1");
                    seconds += Math.max(0, System.currentTimeMillis() - in) / 1000;
                } else {
                    day.addProperty("checkout_time", clock.format(Instant.ofEpochMilli(longOf(r, "checkout_at"))));
                    day.addProperty("is_working", "0");
                    seconds += (longOf(r, "checkout_at") - in) / 1000;
                }
            }
            JsonObject holiday = store.first("holidays", h -> domainId.equals(Views.text(h, "domain_id"))
                    && date.equals(Views.text(h, "date")));
            if (holiday != null) {
                day.addProperty("tag", Views.text(holiday, "name"));
            }
            if (day.size() > 0) {
                day.addProperty("working_duration", String.valueOf(seconds));
                records.add(date, day);
            }
        }
        JsonObject response = new JsonObject();
        response.addProperty("checked_in", checkedIn);
        response.add("records", records);
        call.ok(response);
    }

    // ---------------------------------------------------------------- printers

    private JsonObject printerAccount(Call call) {
        long userId = call.session().userId;
        return call.store().first("printer_accounts", r -> longOf(r, "user_id") == userId);
    }

    private void printerQuota(Call call) throws IOException {
        JsonObject account = printerAccount(call);
        if (account == null) {
            call.error(404, "No printing account", "You have no printing account yet.", "NotFoundException");
            return;
        }
        JsonObject credentials = new JsonObject();
        for (String key : new String[]{"ysoft_user_id", "password", "pin"}) {
            credentials.add(key, Views.orNull(account.get(key)));
        }
        JsonObject out = new JsonObject();
        out.add("available_balance", Views.orNull(account.get("available_balance")));
        out.add("virtual_balance", Views.orNull(account.get("virtual_balance")));
        out.add("credentials", credentials);
        call.send(200, out);
    }

    private void printerJobs(Call call) throws IOException {
        long userId = call.session().userId;
        JsonArray jobs = new JsonArray();
        for (JsonObject job : call.store().where("printer_jobs", r -> longOf(r, "user_id") == userId
                && "pending".equals(Views.text(r, "status")))) {
            JsonObject item = new JsonObject();
            item.add("id", job.get("id"));
            item.add("title", Views.orNull(job.get("title")));
            item.add("status", job.get("status"));
            jobs.add(item);
        }
        JsonObject out = new JsonObject();
        out.add("pending_jobs", jobs);
        call.send(200, out);
    }

    private void printerUsername(Call call) throws IOException {
        JsonObject account = printerAccount(call);
        String username = call.param("username", "").trim();
        if (account == null) {
            call.error(404, "No printing account", "You have no printing account yet.", "NotFoundException");
            return;
        }
        if (username.isEmpty()) {
            call.error(400, "Invalid username", "The username is missing.", "BadRequestException");
            return;
        }
        JsonObject fields = new JsonObject();
        fields.addProperty("ysoft_user_id", username);
        call.store().update("printer_accounts", Store.idOf(account), fields);
        JsonObject out = new JsonObject();
        out.addProperty("username", username);
        call.send(200, out);
    }

    // ---------------------------------------------------------------- room IoT devices

    private static void portal(Call call, String error, JsonElement info) throws IOException {
        JsonObject root = new JsonObject();
        root.addProperty("status", error == null ? "success" : "error");
        root.addProperty("message", error);
        root.add("info", info);
        call.send(200, root);
    }

    private static JsonObject deviceView(JsonObject device) {
        JsonObject out = device.deepCopy();
        out.remove("id");
        out.remove("room-id");
        return out;
    }

    private void roomDevices(Call call) throws IOException {
        String room = call.param("room-id", "");
        JsonArray info = new JsonArray();
        for (JsonObject device : call.store().where("iot_devices", r -> room.equals(Views.text(r, "room-id")))) {
            info.add(deviceView(device));
        }
        portal(call, null, info);
    }

    private void controlDevice(Call call) throws IOException {
        JsonObject body = call.json() != null && call.json().isJsonObject() ? call.json().getAsJsonObject() : new JsonObject();
        String uuid = Views.text(body, "device-id");
        JsonObject device = call.store().first("iot_devices", r -> uuid.equals(Views.text(r, "uuid")));
        if (device == null) {
            portal(call, "Device not found.", null);
            return;
        }
        JsonObject state = device.has("device-state") && device.get("device-state").isJsonObject()
                ? device.getAsJsonObject("device-state") : new JsonObject();
        if (!state.has("online?") || !state.get("online?").getAsBoolean()) {
            portal(call, "The device is offline.", null);
            return;
        }
        if (!body.has("commands") || !body.get("commands").isJsonObject()) {
            portal(call, "No commands given.", null);
            return;
        }
        for (Map.Entry<String, JsonElement> e : body.getAsJsonObject("commands").entrySet()) {
            if (!e.getKey().equals("online?")) {
                state.add(e.getKey(), e.getValue());
            }
        }
        JsonObject fields = new JsonObject();
        fields.add("device-state", state);
        portal(call, null, deviceView(call.store().update("iot_devices", Store.idOf(device), fields)));
    }

    // ---------------------------------------------------------------- control center

    private void doors(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        JsonArray doors = new JsonArray();
        for (JsonObject door : call.store().where("doors", r -> domainId.equals(Views.text(r, "domain_id")))) {
            JsonObject item = door.deepCopy();
            item.remove("domain_id");
            doors.add(item);
        }
        JsonObject out = new JsonObject();
        out.add("door_access", doors);
        out.add("mac_address_doors", new JsonArray());
        out.add("general", new JsonArray());
        call.ok(out);
    }

    private void openDoor(Call call) throws IOException {
        String domainId = call.session().domainId;
        String uuid = call.param("uuid", "");
        String major = call.param("major", "");
        String minor = call.param("minor", "");
        JsonObject door = call.store().first("doors", r -> domainId.equals(Views.text(r, "domain_id"))
                && uuid.equalsIgnoreCase(Views.text(r, "uuid")) && major.equals(Views.text(r, "major"))
                && minor.equals(Views.text(r, "minor")));
        if (door == null) {
            call.failed("Unknown door", "This door is not one of your community's.", "NotFoundException");
            return;
        }
        JsonObject opening = new JsonObject();
        opening.addProperty("user_id", call.session().userId);
        opening.add("door_id", door.get("id"));
        opening.addProperty("at_distance", call.param("at_distance", "0"));
        opening.addProperty("opened_at", System.currentTimeMillis());
        call.store().insert("door_openings", opening);
        call.ok(new JsonObject());
    }

    private void accessCode(Call call) throws IOException {
        JsonObject code = new JsonObject();
        code.addProperty("user_id", call.session().userId);
        code.addProperty("domain_id", Integer.parseInt(call.session().domainId));
        code.addProperty("code", String.format("%06d", new java.security.SecureRandom().nextInt(1_000_000)));
        code.addProperty("created_at", System.currentTimeMillis());
        call.store().insert("access_codes", code);
        JsonObject out = new JsonObject();
        out.add("code", code.get("code"));
        call.ok(out);
    }

    private void wifiGrant(Call call) throws IOException {
        JsonObject grant = new JsonObject();
        grant.addProperty("user_id", call.session().userId);
        grant.addProperty("domain_id", Integer.parseInt(call.session().domainId));
        grant.addProperty("created_at", System.currentTimeMillis());
        call.store().insert("wifi_grants", grant);
        call.ok(new JsonObject());
    }

    private JsonObject openValet(Call call) {
        long userId = call.session().userId;
        return call.store().first("valet", r -> longOf(r, "user_id") == userId && !"done".equals(Views.text(r, "status")));
    }

    private void carStatus(Call call) throws IOException {
        JsonObject valet = openValet(call);
        String status = valet == null ? "" : Views.text(valet, "status");
        JsonObject out = new JsonObject();
        out.addProperty("message", "parked".equals(status) ? "can_pickup"
                : "requested".equals(status) ? "can_handover" : "can_dropoff");
        call.ok(out);
    }

    /** Moves the user's car from one valet step to the next; from null starts a new record. */
    private void valetStep(Call call, String from, String to) throws IOException {
        JsonObject valet = openValet(call);
        String status = valet == null ? null : Views.text(valet, "status");
        if (from == null ? status != null : !from.equals(status)) {
            call.failed("Not possible now", "Your car is not at this step.", "ValidationException");
            return;
        }
        JsonObject fields = new JsonObject();
        fields.addProperty("status", to);
        fields.addProperty(to + "_at", System.currentTimeMillis());
        if (valet == null) {
            fields.addProperty("user_id", call.session().userId);
            fields.addProperty("domain_id", Integer.parseInt(call.session().domainId));
            String subscription = call.param("subscription_id");
            fields.add("subscription_id", Views.orNull(nullable(subscription)));
            call.store().insert("valet", fields);
        } else {
            call.store().update("valet", Store.idOf(valet), fields);
        }
        call.ok(new JsonObject());
    }

    // ---------------------------------------------------------------- lockers

    private static JsonObject lockerView(JsonObject locker) {
        JsonObject out = new JsonObject();
        out.add("id", locker.get("id"));
        out.add("name", locker.get("name"));
        out.add("unlocked", locker.get("unlocked"));
        return out;
    }

    private JsonObject lockerOf(Call call) {
        long userId = call.session().userId;
        return call.store().first("lockers", r -> longOf(r, "user_id") == userId);
    }

    private void myLocker(Call call) throws IOException {
        JsonObject locker = lockerOf(call);
        if (locker == null) {
            call.error(404, "No locker", "You have no locker.", "NotFoundException");
            return;
        }
        call.send(200, lockerView(locker));
    }

    private void assignLocker(Call call) throws IOException {
        JsonObject locker = lockerOf(call);
        if (locker == null) {
            String domainId = call.session().domainId;
            JsonObject free = call.store().first("lockers", r -> domainId.equals(Views.text(r, "domain_id"))
                    && (!r.has("user_id") || r.get("user_id").isJsonNull()));
            if (free == null) {
                call.error(404, "No locker free", "All lockers are taken.", "NotFoundException");
                return;
            }
            JsonObject fields = new JsonObject();
            fields.addProperty("user_id", call.session().userId);
            fields.addProperty("unlocked", 1);
            locker = call.store().update("lockers", Store.idOf(free), fields);
        }
        call.send(200, lockerView(locker));
    }

    /** The user's locker when the body names it, else a 404 is sent and null returned. */
    private JsonObject namedLocker(Call call) throws IOException {
        JsonObject locker = lockerOf(call);
        if (locker == null || !Views.text(locker, "id").equals(call.param("id", ""))) {
            call.error(404, "No such locker", "This locker is not yours.", "NotFoundException");
            return null;
        }
        return locker;
    }

    private void setLocked(Call call, boolean locked) throws IOException {
        JsonObject locker = namedLocker(call);
        if (locker == null) {
            return;
        }
        JsonObject fields = new JsonObject();
        fields.addProperty("unlocked", locked ? 0 : 1);
        call.store().update("lockers", Store.idOf(locker), fields);
        JsonObject out = new JsonObject();
        out.addProperty("success", true);
        call.send(200, out);
    }

    private void releaseLocker(Call call) throws IOException {
        JsonObject locker = namedLocker(call);
        if (locker == null) {
            return;
        }
        JsonObject fields = new JsonObject();
        fields.add("user_id", JsonNull.INSTANCE);
        fields.addProperty("unlocked", 1);
        call.send(200, lockerView(call.store().update("lockers", Store.idOf(locker), fields)));
    }
}
