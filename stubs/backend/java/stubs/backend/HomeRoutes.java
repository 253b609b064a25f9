/*
 * Stand-in for the servers the app talks to: home, profile and account.
 *
 *   GET  MAIN/api/v1/IdCards/GetIdCard?user_id=          bare {card{card_id}, lease, units[]}: the
 *        caller's active lease and the units of the caller's leases
 *   POST MAIN/api/v1/auth/change-password {old,new}
 *   POST MAIN/api/v1/UserProfiles/RequestAccountData {domain_id}
 *   POST MAIN/api/v1/UserProfiles/DeleteAccount {domain_id,password}
 *   POST MAIN/api/v1/UserProfiles/TalkToUs {domain_id,message}
 *   GET  MAIN/api/v1/BillingAddresses/GetBillingAddresses?page=        {items,has_more,current_page,total}
 *   POST MAIN/api/v1/BillingAddresses/UpdateBillingAddress             {id?,building,city,country,...,is_default}
 *   POST MAIN/api/v1/BillingAddresses/SetDefaultBillingAddress         {id,set_default}
 *   POST MAIN/api/v1/BillingAddresses/DeleteBillingAddress             {id}
 *   GET/POST MAIN/api/v1/Companies/{GetBillingAddresses,UpdateBillingAddress,SetDefaultBillingAddress,
 *            DeleteBillingAddress}?company_id=   the same for a company's addresses (managers only)
 *   GET  MAIN/api/v1/Companies/GetCompanies?page=                      {items[Company],...}
 *   GET  MAIN/api/v1/Companies/GetMembers?id=&page=                    {company,items[CompanyMember],...}
 *   POST MAIN/api/v1/Companies/AddMembers                              {users_ids[],company_id}
 *   POST MAIN/api/v1/Companies/RemoveMember?company_id=&user_id=
 *   POST MAIN/api/v1/Companies/UpdateMember?company_id=&user_id=&position=   (1 employee, 2 manager)
 *   POST MAIN/api/v1/Companies/UpdateProfile  multipart company_id, profile (JSON), logo   bare Company
 *        (the logo kept as ChatRoutes keeps uploads, and served at its logo_file_url)
 *   GET  MAIN/api/v1/UserProfiles/GetProfileDynamicFields?domain_id=&user_id=   the profile form
 *        {static_fields_config, profile_fields, static_profile_fields_values, domain/ray_policy_url, status}
 *   POST MAIN/api/v1/auth/profile  JSON {fname,lname,phone,...,fields,image}   {user, status}
 *   GET  MAIN/api/v1/Chat/GetContactsPaginated?page=&per_page=&value_search=&search_value=&company_id=
 *        {contacts[Contact], current_page, has_more, last_page, total}: the community's active
 *        people, without the caller and, with company_id, without the company's members
 *   GET  MAIN/web/v1/Payments/AddCard?domain_id=&X-Session=   the add-card page: a plain HTML form
 *   POST MAIN/web/v1/Payments/AddCard?domain_id=&X-Session=   form holder,number,expiry(MMYY),cvv: stores
 *        the caller's card and redirects to Payments/AddCardSuccessful (the page NewCardActivity watches)
 *   GET  MAIN/web/v1/Payments/AddCardSuccessful                a plain "card added" page
 *   GET  MAIN/api/v1/Referrals/GetReferralProfile    bare {account{id,user_id,referral_code,points_balance},
 *        benefits[{id,icon,title,description,price_in_points}], app_store_url, play_store_url}
 *   GET  MAIN/api/v1/Referrals/GetRedemptionRequests?page=   {items[{...,referral_benefit}],has_more,current_page,last_page,total}
 *   POST MAIN/api/v1/Referrals/RedeemBenefit?benefit_id=     takes the gift's points, stores the request; bare gift
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.List;
import java.util.function.Predicate;

public final class HomeRoutes implements Routes {

    @Override
    public void register(Router router, Store store) {
        router.get(Router.API + "v1/IdCards/GetIdCard", this::idCard);
        router.post(Router.API + "v1/auth/change-password", this::changePassword);
        router.post(Router.API + "v1/UserProfiles/RequestAccountData", this::requestAccountData);
        router.post(Router.API + "v1/UserProfiles/DeleteAccount", this::deleteAccount);
        router.post(Router.API + "v1/UserProfiles/TalkToUs", this::talkToUs);
        for (String owner : new String[]{"BillingAddresses", "Companies"}) {
            router.get(Router.API + "v1/" + owner + "/GetBillingAddresses", this::billingAddresses);
            router.post(Router.API + "v1/" + owner + "/UpdateBillingAddress", this::updateBillingAddress);
            router.post(Router.API + "v1/" + owner + "/SetDefaultBillingAddress", this::setDefaultBillingAddress);
            router.post(Router.API + "v1/" + owner + "/DeleteBillingAddress", this::deleteBillingAddress);
        }
        router.get(Router.API + "v1/Companies/GetCompanies", this::companies);
        router.get(Router.API + "v1/Companies/GetMembers", this::members);
        router.post(Router.API + "v1/Companies/AddMembers", this::addMembers);
        router.post(Router.API + "v1/Companies/RemoveMember", this::removeMember);
        router.post(Router.API + "v1/Companies/UpdateMember", this::updateMember);
        router.post(Router.API + "v1/Companies/UpdateProfile", this::updateCompanyProfile);
        router.get(Router.API + "v1/UserProfiles/GetProfileDynamicFields", this::profileForm);
        router.post(Router.API + "v1/auth/profile", this::updateProfile);
        router.get(Router.API + "v1/Chat/GetContactsPaginated", this::contactsPage);
        router.get(Router.API + "v1/Referrals/GetReferralProfile", this::referralProfile);
        router.get(Router.API + "v1/Referrals/GetRedemptionRequests", this::redemptions);
        router.post(Router.API + "v1/Referrals/RedeemBenefit", this::redeemBenefit);
        router.get(Router.WEB + "Payments/AddCard", this::addCardPage);
        router.post(Router.WEB + "Payments/AddCard", this::addCard);
        router.openGet(Router.WEB + "Payments/AddCardSuccessful",
                call -> call.sendText(200, "text/html; charset=utf-8", "<html><body><p>Your card is added.</p></body></html>"));
    }

    // ------------------------------------------------------------------ referrals and gifts

    /** The caller's referral account (code and points balance), or null. */
    private static JsonObject referralAccount(Call call) {
        long userId = call.session().userId;
        return call.store().first("referral_accounts", a -> StartRoutes.longOf(a, "user_id") == userId);
    }

    private static JsonObject giftView(JsonObject benefit) {
        JsonObject g = new JsonObject();
        g.addProperty("id", Store.idOf(benefit));
        g.addProperty("icon", Views.text(benefit, "image"));
        g.addProperty("title", Views.text(benefit, "title"));
        g.addProperty("description", Views.text(benefit, "description"));
        g.addProperty("price_in_points", StartRoutes.longOf(benefit, "price_in_points"));
        return g;
    }

    private void referralProfile(Call call) throws IOException {
        JsonObject account = referralAccount(call);
        if (account == null) {
            call.error(404, "Referrals", "You have no referral account.", "NotFoundException");
            return;
        }
        JsonArray benefits = new JsonArray();
        for (JsonObject b : call.store().list("referral_benefits")) {
            benefits.add(giftView(b));
        }
        JsonObject out = new JsonObject();
        out.add("account", account);
        out.add("benefits", benefits);
        out.addProperty("app_store_url", call.store().setting("app_store_url", ""));
        out.addProperty("play_store_url", call.store().setting("play_store_url", ""));
        call.send(200, out);
    }

    private void redemptions(Call call) throws IOException {
        JsonObject account = referralAccount(call);
        long accountId = account == null ? -1 : Store.idOf(account);
        List<JsonObject> all = call.store().where("redemption_requests",
                r -> StartRoutes.longOf(r, "user_referral_account_id") == accountId);
        java.util.Collections.reverse(all);
        all.replaceAll(r -> {
            JsonObject benefit = call.store().find("referral_benefits", StartRoutes.longOf(r, "referral_benefit_id"));
            r.add("referral_benefit", benefit == null ? JsonNull.INSTANCE : giftView(benefit));
            return r;
        });
        JsonObject out = page(call, all);
        out.addProperty("last_page", Math.max(1, (all.size() + PER_PAGE - 1) / PER_PAGE));
        call.send(200, out);
    }

    /** Redeems a gift for the caller's points: refused when the balance is short. */
    private void redeemBenefit(Call call) throws IOException {
        JsonObject account = referralAccount(call);
        JsonObject benefit = call.store().find("referral_benefits", StartRoutes.longOf(queryObject(call, "benefit_id"), "benefit_id"));
        if (account == null || benefit == null) {
            call.error(404, "Referrals", "This gift does not exist.", "NotFoundException");
            return;
        }
        long price = StartRoutes.longOf(benefit, "price_in_points");
        long balance = StartRoutes.longOf(account, "points_balance");
        if (balance < price) {
            call.error(400, "Referrals", "You do not have enough points for this gift.", "BadRequestException");
            return;
        }
        JsonObject change = new JsonObject();
        change.addProperty("points_balance", balance - price);
        call.store().update("referral_accounts", Store.idOf(account), change);
        long now = System.currentTimeMillis() / 1000;
        JsonObject request = new JsonObject();
        request.addProperty("user_referral_account_id", Store.idOf(account));
        request.addProperty("referral_benefit_id", Store.idOf(benefit));
        request.addProperty("status", 0);
        request.addProperty("price_in_points", price);
        request.addProperty("created_at", now);
        request.addProperty("updated_at", now);
        call.store().insert("redemption_requests", request);
        call.send(200, giftView(benefit));
    }

    // ------------------------------------------------------------------ cards (web form)

    private static String addCardForm(Call call, String error) {
        String action = Router.WEB + "Payments/AddCard?domain_id=" + call.param("domain_id", "")
                + "&X-Session=" + call.sessionToken();
        return "<html><body>" + (error == null ? "" : "<p class=\"error\">" + error + "</p>")
                + "<form method=\"post\" action=\"" + action + "\">"
                + "<input name=\"holder\" placeholder=\"Name on card\">"
                + "<input name=\"number\" placeholder=\"Card number\">"
                + "<input name=\"expiry\" placeholder=\"MMYY\">"
                + "<input name=\"cvv\" placeholder=\"CVV\">"
                + "<button type=\"submit\">Add card</button></form></body></html>";
    }

    private void addCardPage(Call call) throws IOException {
        call.sendText(200, "text/html; charset=utf-8", addCardForm(call, null));
    }

    /** Stores the caller's card (masked) and sends the browser to the success page. */
    private void addCard(Call call) throws IOException {
        String number = call.param("number", "").replace(" ", "");
        String expiry = call.param("expiry", "").replace("/", "");
        if (!number.matches("\\d{16}") || !expiry.matches("(0[1-9]|1[0-2])\\d{2}") || !call.param("cvv", "").matches("\\d{3,4}")) {
            call.sendText(200, "text/html; charset=utf-8", addCardForm(call, "Please check the card's details."));
            return;
        }
        String brand = number.startsWith("4") ? "VISA" : number.startsWith("5") ? "MASTERCARD" : "OTHER";
        JsonObject card = new JsonObject();
        card.addProperty("user_id", call.session().userId);
        card.addProperty("external_id", "card-ext-" + System.nanoTime());
        card.addProperty("status", "active");
        card.addProperty("brand", brand);
        card.addProperty("expiry", expiry);
        card.addProperty("funding_method", "CREDIT");
        card.addProperty("issuer", call.param("holder", "").trim());
        card.addProperty("number", number.substring(0, 6) + "xxxxxx" + number.substring(12));
        card.addProperty("scheme", brand);
        call.store().insert("cards", card);
        call.setHeader("Location", Router.WEB + "Payments/AddCardSuccessful");
        call.sendText(302, "text/html; charset=utf-8", "");
    }

    /** One page of the people a user can pick (to add to a company, to invite to a booking). */
    private void contactsPage(Call call) throws IOException {
        String domainId = call.session().domainId;
        long self = call.session().userId;
        Store store = call.store();
        String companyId = call.param("company_id", "");
        String search = call.param("value_search", call.param("search_value", "")).trim().toLowerCase();
        List<JsonObject> people = store.where("users", u -> Store.idOf(u) != self && Store.isMember(u, domainId)
                && "active".equals(Views.text(u, "status"))
                && (search.isEmpty() || Views.fullName(u).toLowerCase().contains(search)
                        || Views.text(u, "email").toLowerCase().contains(search))
                && store.first("company_members", m -> String.valueOf(StartRoutes.longOf(m, "company_id")).equals(companyId)
                        && StartRoutes.longOf(m, "user_id") == Store.idOf(u)) == null);
        people.sort(java.util.Comparator.comparing(Views::fullName));
        int page;
        int perPage;
        try {
            page = Math.max(1, Integer.parseInt(call.param("page", "1")));
            perPage = Math.max(1, Integer.parseInt(call.param("per_page", String.valueOf(PER_PAGE))));
        } catch (NumberFormatException e) {
            call.error(400, "Contacts", "The page is not valid.", "BadRequestException");
            return;
        }
        JsonArray contacts = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(people.size(), page * perPage); i++) {
            JsonObject u = people.get(i);
            JsonObject c = Views.profile(u);
            c.addProperty("user_id", Store.idOf(u));
            c.addProperty("user_email", Views.text(u, "email"));
            contacts.add(c);
        }
        JsonObject response = new JsonObject();
        response.add("contacts", contacts);
        response.addProperty("current_page", String.valueOf(page));
        response.addProperty("has_more", people.size() > page * perPage);
        response.addProperty("last_page", Math.max(1, (people.size() + perPage - 1) / perPage));
        response.addProperty("total", people.size());
        call.ok(response);
    }

    // ------------------------------------------------------------------ profile

    /** Static profile keys the edit form shows and saves. */
    private static final String[] PROFILE_KEYS = {"fname", "lname", "phone", "gender", "about"};

    /** The community's profile form (the sign-up form's fields) with the caller's stored values. */
    private void profileForm(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        JsonObject user = call.user();
        if (!String.valueOf(Store.idOf(user)).equals(call.param("user_id", ""))) {
            call.error(403, "Profile", "You can only edit your own profile.", "NotAuthorizedException");
            return;
        }
        JsonObject values = new JsonObject();
        values.addProperty("email", Views.text(user, "email"));
        JsonObject p = user.has("profile") ? user.getAsJsonObject("profile") : new JsonObject();
        for (String key : PROFILE_KEYS) {
            if (p.has(key) && !p.get(key).isJsonNull()) {
                values.addProperty(key, Views.text(p, key));
            }
        }
        JsonObject response = new JsonObject();
        response.addProperty("domain_policy_url", Views.text(StartRoutes.domain(call.store(), domainId), "policy_url"));
        response.add("profile_fields", AuthRoutes.list(call.store(), "registration_profile_fields"));
        response.addProperty("ray_policy_url", "");
        response.add("static_fields_config", AuthRoutes.list(call.store(), "registration_static_fields"));
        response.add("static_profile_fields_values", values);
        response.addProperty("status", Views.text(user, "status"));
        call.ok(response);
    }

    /** Saves the caller's profile: required static fields must be filled; the email is not changed here. */
    private void updateProfile(Call call) throws IOException {
        JsonObject body = call.json() != null && call.json().isJsonObject() ? call.json().getAsJsonObject() : new JsonObject();
        for (JsonObject field : call.store().list("registration_static_fields")) {
            String name = Views.text(field, "name");
            if (!name.equals("email") && StartRoutes.flag(field, "is_required") == 1
                    && StartRoutes.flag(field, "is_active") == 1 && call.param(name, "").trim().isEmpty()) {
                call.failed("Profile", Views.text(field, "label_name") + " is required.", "BadRequestException");
                return;
            }
        }
        JsonObject user = call.user();
        JsonObject profile = user.has("profile") ? user.getAsJsonObject("profile") : new JsonObject();
        for (String key : PROFILE_KEYS) {
            if (body.has(key) && !body.get(key).isJsonNull()) {
                profile.addProperty(key, call.param(key, "").trim());
            }
        }
        if (body.has("image") && !body.get("image").isJsonNull()) {
            profile.add("image", body.get("image"));
        }
        JsonObject change = new JsonObject();
        change.add("profile", profile);
        if (body.has("fields") && body.get("fields").isJsonArray()) {
            change.add("profile_fields", body.get("fields"));
        }
        change.addProperty("updated_at", System.currentTimeMillis());
        user = call.store().update("users", Store.idOf(user), change);
        JsonObject profileUser = Views.loginUser(user, call.store().setting("xmpp_domain", "localhost"));
        profileUser.addProperty("lastlogin", Views.text(user, "lastlogin"));
        JsonObject response = new JsonObject();
        response.add("user", profileUser);
        response.addProperty("status", Views.text(user, "status"));
        call.ok(response);
    }

    /** The signed-in user's id card, lease and lease units; card is null when none is issued. */
    private void idCard(Call call) throws IOException {
        Store store = call.store();
        long userId = call.session().userId;
        String domainId = call.session().domainId;
        JsonObject response = new JsonObject();
        JsonObject card = store.first("id_cards", r -> StartRoutes.longOf(r, "user_id") == userId);
        if (card == null) {
            response.add("card", JsonNull.INSTANCE);
        } else {
            JsonObject c = new JsonObject();
            c.addProperty("card_id", Views.text(card, "card_id"));
            response.add("card", c);
        }
        // The caller's leases in this community (payment.json's); the active one (status 3) with its unit.
        JsonObject lease = null;
        JsonArray units = new JsonArray();
        for (JsonObject l : store.where("leases", r -> StartRoutes.longOf(r, "lessee_id") == userId
                && domainId.equals(Views.text(r, "domain_id")))) {
            JsonObject unit = store.find("lease_units", StartRoutes.longOf(l, "unit_id"));
            if (unit != null) {
                units.add(unit);
                l.add("unit", unit);
            }
            if (lease == null && StartRoutes.longOf(l, "status") == 3) {
                lease = l;
            }
        }
        response.add("lease", lease == null ? JsonNull.INSTANCE : lease);
        response.add("units", units);
        call.send(200, response);
    }

    /** The legacy OK envelope with a dialog action, which the app shows before its success step. */
    static void okWithMessage(Call call, String title, String message) throws IOException {
        JsonObject root = Call.okEnvelope(new JsonObject());
        JsonObject action = new JsonObject();
        action.addProperty("type", "dialog");
        action.addProperty("title", title);
        action.addProperty("message", message);
        action.addProperty("ok", "OK");
        root.getAsJsonObject("meta").add("action", action);
        call.send(200, root);
    }

    private void changePassword(Call call) throws IOException {
        JsonObject user = call.user();
        String old = call.param("old", "");
        String password = call.param("new", "");
        if (!old.equals(Views.text(user, "password"))) {
            call.failed("Change password", "The current password is incorrect.", "InvalidPasswordException");
            return;
        }
        if (password.length() < 6) {
            call.failed("Change password", "The new password is too short.", "BadRequestException");
            return;
        }
        JsonObject change = new JsonObject();
        change.addProperty("password", password);
        call.store().update("users", Store.idOf(user), change);
        okWithMessage(call, "Change password", "Your password has been changed.");
    }

    private JsonObject accountRequest(Call call, String type, String domainId) {
        JsonObject request = new JsonObject();
        request.addProperty("user_id", call.session().userId);
        request.addProperty("domain_id", domainId);
        request.addProperty("type", type);
        request.addProperty("status", "pending");
        request.addProperty("created_at", System.currentTimeMillis());
        return call.store().insert("account_requests", request);
    }

    private void requestAccountData(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        long userId = call.session().userId;
        if (call.store().first("account_requests", r -> StartRoutes.longOf(r, "user_id") == userId
                && "report".equals(Views.text(r, "type")) && "pending".equals(Views.text(r, "status"))) != null) {
            call.failed("Account data", "Your account data report is already being prepared.", "");
            return;
        }
        accountRequest(call, "report", domainId);
        call.ok(new JsonObject());
    }

    /** Checks the password, records the deletion and removes the user (which ends their sessions). */
    private void deleteAccount(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        JsonObject user = call.user();
        if (!call.param("password", "").equals(Views.text(user, "password"))) {
            call.failed("Delete account", "The password is incorrect.", "InvalidPasswordException");
            return;
        }
        JsonObject request = accountRequest(call, "deletion", domainId);
        JsonObject done = new JsonObject();
        done.addProperty("status", "done");
        call.store().update("account_requests", Store.idOf(request), done);
        call.store().delete("users", Store.idOf(user));
        call.ok(new JsonObject());
    }

    private void talkToUs(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        String message = call.param("message", "").trim();
        if (message.isEmpty()) {
            call.failed("Talk to us", "Please write a message.", "");
            return;
        }
        JsonObject record = new JsonObject();
        record.addProperty("user_id", call.session().userId);
        record.addProperty("domain_id", domainId);
        record.addProperty("message", message);
        record.addProperty("created_at", System.currentTimeMillis());
        call.store().insert("admin_messages", record);
        call.ok(new JsonObject());
    }

    // ------------------------------------------------------------------ pages

    static final int PER_PAGE = 10;

    /** One page of the records as {items,has_more,current_page,total}; page counts from 1. */
    static JsonObject page(Call call, List<JsonObject> all) {
        int page;
        try {
            page = Math.max(1, Integer.parseInt(call.param("page", "1")));
        } catch (NumberFormatException e) {
            page = 1;
        }
        JsonArray items = new JsonArray();
        int from = (page - 1) * PER_PAGE;
        for (int i = from; i < Math.min(all.size(), from + PER_PAGE); i++) {
            items.add(all.get(i));
        }
        JsonObject out = new JsonObject();
        out.add("items", items);
        out.addProperty("has_more", all.size() > from + PER_PAGE);
        out.addProperty("current_page", page);
        out.addProperty("total", all.size());
        return out;
    }

    // ------------------------------------------------------------------ billing addresses

    private static final String[] ADDRESS_FIELDS = {"building", "city", "country", "entity_name", "floor",
            "state", "street", "tax_number", "commercial_registration_number"};

    /**
     * Whose addresses a call is about: the company of company_id (the caller must manage it) on the
     * Companies routes, else the signed-in user. Answers the refusal itself and returns null.
     */
    private Predicate<JsonObject> addressOwner(Call call, JsonObject stamp) throws IOException {
        if (call.path().contains("/Companies/")) {
            long companyId = StartRoutes.longOf(queryObject(call, "company_id"), "company_id");
            JsonObject member = membership(call, companyId);
            if (member == null || StartRoutes.longOf(member, "position") < 2) {
                call.error(403, "Billing addresses", "Only the company's managers can change its addresses.",
                        "NotAuthorizedException");
                return null;
            }
            stamp.addProperty("company_id", companyId);
            return r -> StartRoutes.longOf(r, "company_id") == companyId;
        }
        long userId = call.session().userId;
        stamp.addProperty("user_id", userId);
        return r -> StartRoutes.longOf(r, "user_id") == userId && !r.has("company_id");
    }

    private static JsonObject queryObject(Call call, String name) {
        JsonObject o = new JsonObject();
        String v = call.param(name);
        try {
            o.addProperty(name, v == null ? 0 : Long.parseLong(v));
        } catch (NumberFormatException e) {
            o.addProperty(name, 0);
        }
        return o;
    }

    /** A stored address as the app's BillingAddress, its link under user_ or company_billing_address. */
    private static JsonObject addressView(JsonObject a) {
        JsonObject out = new JsonObject();
        out.addProperty("id", Store.idOf(a));
        for (String f : ADDRESS_FIELDS) {
            out.add(f, Views.orNull(a.get(f)));
        }
        JsonObject link = new JsonObject();
        link.addProperty("id", Store.idOf(a));
        link.addProperty("billing_address_id", Store.idOf(a));
        link.add("domain_id", Views.orNull(a.get("domain_id")));
        link.add("company_id", Views.orNull(a.get("company_id")));
        link.add("user_id", Views.orNull(a.get("user_id")));
        link.addProperty("is_default", StartRoutes.flag(a, "is_default"));
        boolean company = a.has("company_id");
        out.add("user_billing_address", company ? JsonNull.INSTANCE : link);
        out.add("company_billing_address", company ? link : JsonNull.INSTANCE);
        return out;
    }

    private void billingAddresses(Call call) throws IOException {
        Predicate<JsonObject> owner = addressOwner(call, new JsonObject());
        if (owner == null) {
            return;
        }
        List<JsonObject> all = call.store().where("billing_addresses", owner);
        all.replaceAll(HomeRoutes::addressView);
        call.send(200, page(call, all));
    }

    /** Makes this address the owner's only default. */
    private static void makeDefault(Store store, Predicate<JsonObject> owner, long id) {
        for (JsonObject a : store.where("billing_addresses", owner)) {
            JsonObject change = new JsonObject();
            change.addProperty("is_default", Store.idOf(a) == id ? 1 : 0);
            store.update("billing_addresses", Store.idOf(a), change);
        }
    }

    private static boolean truthy(String value) {
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }

    /** Adds an address (no id) or changes the owner's address with this id. */
    private void updateBillingAddress(Call call) throws IOException {
        Store store = call.store();
        JsonObject record = new JsonObject();
        Predicate<JsonObject> owner = addressOwner(call, record);
        if (owner == null) {
            return;
        }
        for (String f : ADDRESS_FIELDS) {
            String v = call.param(f);
            record.addProperty(f, v == null ? null : v.trim());
        }
        if (Views.text(record, "building").isEmpty() || Views.text(record, "city").isEmpty()
                || Views.text(record, "country").isEmpty()) {
            call.error(400, "Billing address", "The building, city and country are required.", "BadRequestException");
            return;
        }
        String id = call.param("id");
        long saved;
        if (id == null) {
            record.addProperty("domain_id", call.session().domainId);
            record.addProperty("is_default", store.where("billing_addresses", owner).isEmpty() ? 1 : 0);
            saved = Store.idOf(store.insert("billing_addresses", record));
        } else {
            JsonObject existing = store.first("billing_addresses", owner.and(r -> String.valueOf(Store.idOf(r)).equals(id)));
            if (existing == null) {
                call.error(404, "Billing address", "This address does not exist.", "NotFoundException");
                return;
            }
            saved = Store.idOf(existing);
            store.update("billing_addresses", saved, record);
        }
        if (truthy(call.param("is_default"))) {
            makeDefault(store, owner, saved);
        }
        call.ok(addressView(store.find("billing_addresses", saved)));
    }

    private JsonObject ownedAddress(Call call, Predicate<JsonObject> owner) throws IOException {
        String id = call.param("id", "");
        JsonObject a = call.store().first("billing_addresses", owner.and(r -> String.valueOf(Store.idOf(r)).equals(id)));
        if (a == null) {
            call.error(404, "Billing address", "This address does not exist.", "NotFoundException");
        }
        return a;
    }

    private void setDefaultBillingAddress(Call call) throws IOException {
        Predicate<JsonObject> owner = addressOwner(call, new JsonObject());
        JsonObject a = owner == null ? null : ownedAddress(call, owner);
        if (a == null) {
            return;
        }
        if (truthy(call.param("set_default", "1"))) {
            makeDefault(call.store(), owner, Store.idOf(a));
        }
        call.ok(addressView(call.store().find("billing_addresses", Store.idOf(a))));
    }

    private void deleteBillingAddress(Call call) throws IOException {
        Predicate<JsonObject> owner = addressOwner(call, new JsonObject());
        JsonObject a = owner == null ? null : ownedAddress(call, owner);
        if (a == null) {
            return;
        }
        if (StartRoutes.flag(a, "is_default") == 1) {
            call.error(400, "Billing address", "Please change the default billing address before deleting it.",
                    "BadRequestException");
            return;
        }
        call.store().delete("billing_addresses", Store.idOf(a));
        call.ok(new JsonObject());
    }

    // ------------------------------------------------------------------ companies

    /** The caller's membership of the company, or null. */
    static JsonObject membership(Call call, long companyId) {
        long userId = call.session().userId;
        return call.store().first("company_members", r -> StartRoutes.longOf(r, "company_id") == companyId
                && StartRoutes.longOf(r, "user_id") == userId);
    }

    private static JsonObject memberView(Store store, JsonObject m) {
        JsonObject out = m.deepCopy();
        JsonObject user = store.user(StartRoutes.longOf(m, "user_id"));
        JsonObject profile = user == null ? new JsonObject() : Views.profile(user);
        profile.addProperty("user_id", StartRoutes.longOf(m, "user_id"));
        out.add("profile", profile);
        return out;
    }

    private static JsonObject companyView(Store store, JsonObject c, JsonObject member) {
        JsonObject out = c.deepCopy();
        out.remove("domain_id");
        JsonObject profile = c.has("profile") ? c.getAsJsonObject("profile").deepCopy() : new JsonObject();
        profile.addProperty("company_id", Store.idOf(c));
        if (profile.has("address") && profile.get("address").isJsonObject()) {
            profile.getAsJsonObject("address").addProperty("company_id", Store.idOf(c));
        }
        out.add("profile", profile);
        out.add("user_position", memberView(store, member));
        return out;
    }

    private void companies(Call call) throws IOException {
        Store store = call.store();
        String domainId = call.session().domainId;
        List<JsonObject> mine = new java.util.ArrayList<>();
        for (JsonObject c : store.where("companies", r -> domainId.equals(Views.text(r, "domain_id")))) {
            JsonObject member = membership(call, Store.idOf(c));
            if (member != null) {
                mine.add(companyView(store, c, member));
            }
        }
        call.send(200, page(call, mine));
    }

    /** The company of this id when the caller is a member (managers only when manage is set). */
    private JsonObject company(Call call, String idParam, boolean manage) throws IOException {
        long companyId = StartRoutes.longOf(queryObject(call, idParam), idParam);
        JsonObject c = call.store().find("companies", companyId);
        JsonObject member = c == null ? null : membership(call, companyId);
        if (member == null) {
            call.error(404, "Company", "This company does not exist.", "NotFoundException");
            return null;
        }
        if (manage && StartRoutes.longOf(member, "position") < 2) {
            call.error(403, "Company", "Only the company's managers can do this.", "NotAuthorizedException");
            return null;
        }
        return companyView(call.store(), c, member);
    }

    private void members(Call call) throws IOException {
        JsonObject company = company(call, "id", false);
        if (company == null) {
            return;
        }
        Store store = call.store();
        long companyId = Store.idOf(company);
        List<JsonObject> all = store.where("company_members", r -> StartRoutes.longOf(r, "company_id") == companyId);
        all.replaceAll(m -> memberView(store, m));
        JsonObject out = page(call, all);
        out.add("company", company);
        call.send(200, out);
    }

    private void addMembers(Call call) throws IOException {
        JsonObject company = company(call, "company_id", true);
        if (company == null) {
            return;
        }
        Store store = call.store();
        long companyId = Store.idOf(company);
        JsonElement ids = call.json() != null && call.json().isJsonObject()
                ? call.json().getAsJsonObject().get("users_ids") : null;
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().isEmpty()) {
            call.error(400, "Members", "Please choose the members to add.", "BadRequestException");
            return;
        }
        int count = store.where("company_members", r -> StartRoutes.longOf(r, "company_id") == companyId).size();
        if (count + ids.getAsJsonArray().size() > company.get("members_limit").getAsInt()) {
            call.error(400, "Members", "The company's members limit is reached.", "BadRequestException");
            return;
        }
        for (JsonElement id : ids.getAsJsonArray()) {
            long userId = id.getAsLong();
            if (store.user(userId) != null && store.first("company_members", r -> StartRoutes.longOf(r, "company_id")
                    == companyId && StartRoutes.longOf(r, "user_id") == userId) == null) {
                JsonObject m = new JsonObject();
                m.addProperty("company_id", companyId);
                m.addProperty("user_id", userId);
                m.addProperty("position", 1);
                m.addProperty("status", 1);
                store.insert("company_members", m);
            }
        }
        call.ok(new JsonObject());
    }

    private JsonObject targetMember(Call call, long companyId) throws IOException {
        String userId = call.param("user_id", "");
        JsonObject m = call.store().first("company_members", r -> StartRoutes.longOf(r, "company_id") == companyId
                && String.valueOf(StartRoutes.longOf(r, "user_id")).equals(userId));
        if (m == null) {
            call.error(404, "Members", "This person is not a member of the company.", "NotFoundException");
        } else if (StartRoutes.longOf(m, "position") == 3) {
            call.error(403, "Members", "The primary manager cannot be changed.", "NotAuthorizedException");
            return null;
        }
        return m;
    }

    private void removeMember(Call call) throws IOException {
        JsonObject company = company(call, "company_id", true);
        JsonObject m = company == null ? null : targetMember(call, Store.idOf(company));
        if (m == null) {
            return;
        }
        call.store().delete("company_members", Store.idOf(m));
        call.ok(new JsonObject());
    }

    private void updateMember(Call call) throws IOException {
        JsonObject company = company(call, "company_id", true);
        JsonObject m = company == null ? null : targetMember(call, Store.idOf(company));
        if (m == null) {
            return;
        }
        String position = call.param("position", "");
        if (!position.equals("1") && !position.equals("2")) {
            call.error(400, "Members", "Unknown position.", "BadRequestException");
            return;
        }
        JsonObject change = new JsonObject();
        change.addProperty("position", Integer.parseInt(position));
        call.store().update("company_members", Store.idOf(m), change);
        call.ok(new JsonObject());
    }

    /** Saves the company's profile (and its logo when one is sent); answers the bare Company. */
    private void updateCompanyProfile(Call call) throws IOException {
        JsonObject company = company(call, "company_id", true);
        if (company == null) {
            return;
        }
        JsonObject profile;
        try {
            profile = JsonParser.parseString(call.param("profile", "{}")).getAsJsonObject();
        } catch (RuntimeException e) {
            call.error(400, "Company", "The profile is not valid.", "BadRequestException");
            return;
        }
        profile.remove("company_id");
        for (Call.Upload upload : call.uploads()) {
            if (upload.field.equals("logo")) {
                profile.addProperty("logo_file_name", upload.filename);
                profile.addProperty("logo_file_url", ChatRoutes.keep(call, upload, "logo", "image/jpeg").get("url").getAsString());
            }
        }
        JsonObject change = new JsonObject();
        change.add("profile", profile);
        call.store().update("companies", Store.idOf(company), change);
        call.send(200, company(call, "company_id", false));
    }
}
