/*
 * Stand-in for the servers the app talks to: invoices, cards and card payments (the maker's
 * gateway is played here too).
 *
 *   GET  MAIN/api/v1/Invoices/GetInvoices?page=&filter_criteria=(1 all,2 overdue,3 open,4 paid)&company_id=
 *        (the caller's own invoices, or with company_id that company's)
 *   GET  MAIN/api/v1/Invoices/GetInvoice?id=        (the caller's own, or one of the caller's units as landlord)
 *        (and, with the actions below, an invoice of a company the caller manages, as to its owner)
 *   POST MAIN/api/v1/Invoices/PayInvoice            {invoice_id,entity_id,amount,payment_method,card_id,google_pay_token}
 *   POST MAIN/api/v1/Invoices/UpdateApproval        {id,user_approval,domain_id,user_comment}
 *   POST MAIN/api/v1/Invoices/AddProofOfPayment     multipart domain_id, invoice_id, file
 *   GET  MAIN/api/v1/Invoices/ExportInvoice?id=          {url}: MAIN/web/v1/Invoices/Export/{id}.pdf
 *   GET  MAIN/web/v1/Invoices/Export/{id}.pdf             the invoice as a PDF (with the session)
 *   GET  MAIN/api/v2/Payments/GetCards?domain_id=
 *   GET  MAIN/api/v2/Payments/deleteCard?card_id=&domain_id=
 *   POST MAIN/api/v1/Payments/AuthenticateWith3DS   {domain_id,order_id}: {order_id,htmlBodyContent,threeds_id},
 *        the bank's 3-D Secure page, whose button leads to MAIN/web/v1/Payments/ACSHook (a plain page)
 *   (the gateway's card page, web/v1/Payments/AddCard, is served by HomeRoutes)
 * Legacy (Petition, envelope {meta,response}):
 *   GET  MAIN/api/v1/Dues/GetDues?domain_id=          categories[{title,subtitle,items[]}], totals, currency
 *   GET  MAIN/api/v1/Dues/GetDue?domain_id=&due_id=   data[0]
 *   POST MAIN/api/v1/Dues/PayDue                      {domain_id,due_id,amount,currency,card_id|order_id}
 *   GET  MAIN/api/v1/Wallet/GetWallet?domain_id=       and Wallet/GetTransactions?domain_id=&time=(ms)
 *   POST MAIN/api/v1/Wallet/RequestCode               {domain_id,amount,type(TOPUP|PAY)}
 *   POST MAIN/api/v1/Wallet/AcceptPolicy              {domain_id,policy_id}
 *   POST MAIN/api/v1/Wallet/CloseWallet               {domain_id}
 *   POST MAIN/api/v1/Wallet/ForgotPin                 {domain_id,password}
 *   GET  MAIN/api/v1/Wallet/GetTopUpLocations?domain_id=   topup_locations: one text a location
 *   POST MAIN/api/v1/Wallet/ExportTransactions        {domain_id}: mails the wallet's transactions as a
 *        PDF to the caller (outbox {user_id,to,subject,attachment_name,attachment(base64)})
 * Lease management (Retrofit, bare bodies):
 *   GET  MAIN/api/v1/LeaseManagement/GetLeases?lease_id=&company_id=   {leases[],lease}
 *   GET  MAIN/api/v1/LeaseManagement/GetMembers?lease_id=               [members]
 *   GET  MAIN/api/v1/LeaseManagement/GetLandlordMetadata                {units{total,vacant,occupied},issues}
 *        (issues: the open requests of the lessees of the landlord's let units)
 *   GET  MAIN/api/v1/LeaseManagement/GetLesseesSubmittedForms?domain_id=&user_id=&per_page=&page=
 *        {items,has_more,current_page,total}: those lessees' requests (forms submissions), newest first
 *   GET  MAIN/api/v1/LeaseManagement/GetLandlordRevenue?date_range_start=&date_range_end=
 *        {scheduled,outstanding,processing,collected,overdue}: {items,total,subtotal,currency} of the
 *        invoices of the landlord's leases falling due in the range
 *   GET  MAIN/api/v1/LeaseManagement/GetInvoices?lease_id=&unpaid=&paid=&page=&search_value=
 *        {invoices[],has_more,current_page,total}: a lease's invoices, for its lessee and owner members
 *   POST MAIN/api/v1/LeaseManagement/SignLease?lease_id=   {lease_id,signature}            lease
 *   POST MAIN/api/v1/LeaseManagement/InviteMember    {domain_id,lease_id,email,fname,lname,role}   member
 *   POST MAIN/api/v1/LeaseManagement/DeleteMember    {domain_id,lease_id,member_id}
 *   GET  MAIN/api/v1/LeaseManagement/GetLandlordUnits?has_active_lease=(0|1)&page=   {items,has_more,current_page,total}
 *   GET  MAIN/api/v1/LeaseManagement/GetLandlordInvoices?status=(FinancialCommitmentStatus)&page=&search_value=
 *        {items,has_more,current_page,total}: the invoices of the landlord's units in that state
 *   GET  MAIN/api/v1/LeaseManagement/getMarketplaceUnits?value_search=&page=
 *        {units[],current_page,last_page,total,has_more,filters}: the domain's units shown on the
 *        marketplace and not under an active lease, by name
 *   POST MAIN/api/v1/LeaseManagement/UploadDocument  multipart domain_id, lease_id, upload_id, file (none: removed)
 *   GET  MAIN/api/v1/LeaseManagement/GetDocument?lease_id=&upload_id=   the document's kept file (bytes), for
 *        the lease's lessee and members
 *   GET  MAIN/api/v1/LeaseManagement/GetLandlordInvoices?id=   one invoice of the landlord's units
 *   GET  MAIN/api/v1/LeaseManagement/GetLandlordActivities?is_collected=(0|1)&page=   {items,has_more,current_page,total}:
 *        the landlord's invoice activities (action_type 32) whose invoice is (1) or is not (0) collected
 *        (a paid invoice's activities read "Paid")
 *   POST MAIN/api/v1/LeaseManagement/AddProofOfPayment  multipart domain_id, lease_id, invoice_id, file
 *        (by the lease's lessee, an owner member or the unit's landlord)
 * Recent activity:
 *   GET  MAIN/api/v1/Activity/GetActivity?paginated=1&per_page=   {items,total,current_page,last_page,has_more}
 *   GET  MAIN/api/v1/Activity/GetActivity?id=                     one activity
 *        the caller's stored activities in the session's domain, newest first
 * Uploaded files are kept as ChatRoutes keeps uploads, in chat_media with the record they belong to
 * (proof_id|document_id), and served at the full address the proof's or document's url names
 * (GET MAIN/api/v1/media/{id}/{name}).
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

public final class PaymentRoutes implements Routes {

    static final int PER_PAGE = 10;
    static final DateTimeFormatter API_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public void register(Router router, Store store) {
        router.get(Router.API + "v1/Invoices/GetInvoices", this::invoices);
        router.get(Router.API + "v1/Invoices/GetInvoice", this::invoice);
        router.post(Router.API + "v1/Invoices/PayInvoice", this::payInvoice);
        router.post(Router.API + "v1/Invoices/UpdateApproval", this::updateApproval);
        router.post(Router.API + "v1/Invoices/AddProofOfPayment", this::addProof);
        router.get(Router.API + "v1/Invoices/ExportInvoice", this::exportInvoice);
        router.get(Router.WEB + "Invoices/Export/{file}", this::invoicePdf);
        router.get(Router.API + "v2/Payments/GetCards", this::cards);
        router.get(Router.API + "v2/Payments/deleteCard", this::deleteCard);
        router.post(Router.API + "v1/Payments/AuthenticateWith3DS", this::authenticate3DS);
        router.openGet(Router.WEB + "Payments/ACSHook",
                call -> call.sendText(200, "text/html; charset=utf-8", "<html><body><p>Verified.</p></body></html>"));
        router.get(Router.API + "v1/Dues/GetDues", this::dues);
        router.get(Router.API + "v1/Dues/GetDue", this::due);
        router.post(Router.API + "v1/Dues/PayDue", this::payDue);
        router.get(Router.API + "v1/Wallet/GetWallet", this::wallet);
        router.get(Router.API + "v1/Wallet/GetTransactions", this::wallet);
        router.post(Router.API + "v1/Wallet/RequestCode", this::walletCode);
        router.post(Router.API + "v1/Wallet/AcceptPolicy", this::acceptPolicy);
        router.post(Router.API + "v1/Wallet/CloseWallet", this::closeWallet);
        router.post(Router.API + "v1/Wallet/ForgotPin", this::forgotPin);
        router.get(Router.API + "v1/Wallet/GetTopUpLocations", this::topUpLocations);
        router.post(Router.API + "v1/Wallet/ExportTransactions", this::exportTransactions);
        router.get(Router.API + "v1/LeaseManagement/GetLeases", this::leases);
        router.get(Router.API + "v1/LeaseManagement/GetMembers", this::leaseMembers);
        router.post(Router.API + "v1/LeaseManagement/InviteMember", this::inviteMember);
        router.post(Router.API + "v1/LeaseManagement/SignLease", this::signLease);
        router.get(Router.API + "v1/LeaseManagement/GetInvoices", this::leaseInvoices);
        router.get(Router.API + "v1/LeaseManagement/GetLandlordMetadata", this::landlordMetadata);
        router.get(Router.API + "v1/LeaseManagement/GetLesseesSubmittedForms", this::lesseesSubmittedForms);
        router.get(Router.API + "v1/LeaseManagement/GetLandlordRevenue", this::landlordRevenue);
        router.post(Router.API + "v1/LeaseManagement/DeleteMember", this::deleteMember);
        router.get(Router.API + "v1/LeaseManagement/GetLandlordUnits", this::landlordUnitList);
        router.get(Router.API + "v1/LeaseManagement/GetLandlordInvoices", this::landlordInvoices);
        router.get(Router.API + "v1/LeaseManagement/getMarketplaceUnits", this::marketplaceUnits);
        router.post(Router.API + "v1/LeaseManagement/UploadDocument", this::uploadLeaseDocument);
        router.get(Router.API + "v1/LeaseManagement/GetDocument", this::leaseDocument);
        router.post(Router.API + "v1/LeaseManagement/AddProofOfPayment", this::addLeaseProof);
        router.get(Router.API + "v1/LeaseManagement/GetLandlordActivities", this::landlordActivities);
        router.get(Router.API + "v1/Activity/GetActivity", this::activity);
    }

    // ---------------------------------------------------------------- helpers

    static long longOf(JsonObject r, String key) {
        JsonElement e = r == null ? null : r.get(key);
        if (e == null || e.isJsonNull()) {
            return -1;
        }
        try {
            return e.getAsLong();
        } catch (RuntimeException notNumber) {
            return -1;
        }
    }

    static double doubleOf(JsonObject r, String key) {
        JsonElement e = r.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static long parseId(String s) {
        try {
            return s == null ? -1 : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static String now() {
        return LocalDateTime.now().format(API_TIME);
    }

    static boolean mine(Call call, JsonObject r) {
        return longOf(r, "user_id") == Store.idOf(call.user())
                && Views.text(r, "domain_id").equals(call.session().domainId);
    }

    /** Answers {items,has_more,current_page,total} for one page of the records. */
    static void page(Call call, List<JsonObject> all, JsonArray items) throws IOException {
        int page = (int) Math.max(1, parseId(call.param("page", "1")));
        int from = Math.min(all.size(), (page - 1) * PER_PAGE);
        int to = Math.min(all.size(), from + PER_PAGE);
        JsonObject out = new JsonObject();
        out.add("items", items);
        out.addProperty("has_more", to < all.size());
        out.addProperty("current_page", page);
        out.addProperty("total", all.size());
        call.send(200, out);
    }

    // ---------------------------------------------------------------- invoices

    /** 1 unpaid, 2 paid, 3 cancelled, 4 partially paid. */
    static boolean open(JsonObject inv) {
        long s = longOf(inv, "status");
        return s == 1 || s == 4;
    }

    static boolean overdue(JsonObject inv) {
        String due = Views.text(inv, "due_on");
        return open(inv) && due.length() >= 10 && LocalDate.parse(due.substring(0, 10)).isBefore(LocalDate.now());
    }

    /**
     * The invoice as the app's InvoiceNew reads it: every non-null field present; its proofs of payment
     * also as attachments, the name the lease invoice (leasemanagement.model.Invoice) reads them by;
     * an invoice of a lease with its lease (and so its lessee, whom it bills).
     */
    static JsonObject invoiceView(Call call, JsonObject inv) {
        JsonObject o = inv.deepCopy();
        o.remove("domain_id");
        for (String key : new String[]{"source", "invoice_type", "requires_user_approval", "is_approved", "is_rejected"}) {
            if (!o.has(key)) {
                o.addProperty(key, 0);
            }
        }
        double total = doubleOf(inv, "total_amount");
        for (String key : new String[]{"gross_amount", "net_amount"}) {
            if (!o.has(key)) {
                o.addProperty(key, total);
            }
        }
        for (String key : new String[]{"discount_percentage", "discount_amount", "vat_percentage", "vat_amount"}) {
            if (!o.has(key)) {
                o.addProperty(key, 0);
            }
        }
        for (String key : new String[]{"issued_on", "settled_on", "canceled_on", "due_on", "currency"}) {
            String value = Views.text(o, key);
            o.addProperty(key, value.length() == 10 && !key.equals("currency") ? value + " 00:00:00" : value);
        }
        if (!o.has("issuing_entity_billing_address")) {
            JsonObject address = new JsonObject();
            address.addProperty("id", 0);
            JsonObject domain = StartRoutes.domain(call.store(), Views.text(inv, "domain_id"));
            address.addProperty("entity_name", Views.text(domain, "name"));
            o.add("issuing_entity_billing_address", address);
        }
        long id = Store.idOf(inv);
        JsonArray payments = new JsonArray();
        call.store().where("invoice_payments", p -> longOf(p, "invoice_id") == id).forEach(payments::add);
        o.add("payments", payments);
        JsonArray proofs = new JsonArray();
        call.store().where("payment_proofs", p -> longOf(p, "invoice_id") == id).forEach(proofs::add);
        o.add("payment_proofs", proofs);
        o.add("attachments", proofs.deepCopy());
        JsonObject lease = call.store().find("leases", longOf(inv, "lease_id"));
        if (lease != null) {
            o.add("lease", leaseView(call, lease));
        }
        return o;
    }

    /** Whether the invoice is of a company in the session's domain that the caller manages. */
    static boolean managed(Call call, JsonObject inv) {
        JsonObject member = HomeRoutes.membership(call, longOf(inv, "company_id"));
        return member != null && longOf(member, "position") >= 2 && Views.text(inv, "domain_id").equals(call.session().domainId);
    }

    /** The caller's invoice (or one the caller manages) named by this id, or null after answering 404. */
    private JsonObject ownInvoice(Call call, String id) throws IOException {
        JsonObject inv = call.store().find("invoices", parseId(id));
        if (inv == null || !mine(call, inv) && !managed(call, inv)) {
            call.error(404, "Not found", "No such invoice.", "NotFoundException");
            return null;
        }
        return inv;
    }

    private void invoices(Call call) throws IOException {
        long filter = parseId(call.param("filter_criteria", "1"));
        long companyId = parseId(call.param("company_id"));
        List<JsonObject> all = call.store().where("invoices", r -> (companyId > 0
                ? longOf(r, "company_id") == companyId && Views.text(r, "domain_id").equals(call.session().domainId)
                : mine(call, r))
                && (filter == 2 ? overdue(r) : filter == 3 ? open(r) : filter != 4 || longOf(r, "status") == 2));
        all.sort((a, b) -> Views.text(b, "issued_on").compareTo(Views.text(a, "issued_on")));
        int page = (int) Math.max(1, parseId(call.param("page", "1")));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * PER_PAGE; i < Math.min(all.size(), page * PER_PAGE); i++) {
            items.add(invoiceView(call, all.get(i)));
        }
        page(call, all, items);
    }

    private void invoice(Call call) throws IOException {
        JsonObject landlords = landlordInvoice(call, parseId(call.param("id")));
        JsonObject inv = landlords != null ? landlords : ownInvoice(call, call.param("id"));
        if (inv != null) {
            call.send(200, invoiceView(call, inv));
        }
    }

    /** A card of the caller's, by the id the app sends (external_id, else id), or null. */
    static JsonObject card(Call call, String cardId) {
        long userId = Store.idOf(call.user());
        return call.store().first("cards", c -> longOf(c, "user_id") == userId && cardId != null
                && (cardId.equals(Views.text(c, "external_id")) || cardId.equals(Views.text(c, "id"))));
    }

    private void payInvoice(Call call) throws IOException {
        JsonObject inv = ownInvoice(call, call.param("invoice_id"));
        if (inv == null) {
            return;
        }
        if (!open(inv)) {
            call.failed("Payment", "This invoice is not open for payment.", "BadRequestException");
            return;
        }
        String token = call.param("google_pay_token");
        if ((token == null || token.isEmpty()) && card(call, call.param("card_id")) == null) {
            call.failed("Payment", "Please select a valid card.", "BadRequestException");
            return;
        }
        double remaining = doubleOf(inv, "remaining_amount");
        double amount = Double.parseDouble(call.param("amount", "0"));
        if (amount <= 0 || amount > remaining + 0.0001) {
            call.failed("Payment", "The amount is not valid.", "BadRequestException");
            return;
        }
        double left = Math.max(0, remaining - amount);
        JsonObject payment = new JsonObject();
        payment.addProperty("invoice_id", Store.idOf(inv));
        payment.addProperty("payment_method", 6);
        payment.addProperty("check_id", 0);
        payment.addProperty("status", 2);
        payment.addProperty("amount", amount);
        payment.addProperty("currency", Views.text(inv, "currency"));
        payment.addProperty("received_on", now());
        payment.addProperty("card_id", call.param("card_id"));
        call.store().insert("invoice_payments", payment);
        JsonObject fields = new JsonObject();
        fields.addProperty("remaining_amount", left);
        fields.addProperty("status", left == 0 ? 2 : 4);
        if (left == 0) {
            fields.addProperty("settled_on", now());
            JsonObject paid = new JsonObject();
            paid.addProperty("status", "Paid");
            paid.addProperty("status_color", "paid");
            call.store().where("activities", a -> longOf(a, "action_type") == 32 && longOf(a, "action_item_id") == Store.idOf(inv))
                    .forEach(a -> call.store().update("activities", Store.idOf(a), paid));
        }
        call.store().update("invoices", Store.idOf(inv), fields);
        call.ok(new JsonObject());
    }

    private void updateApproval(Call call) throws IOException {
        JsonObject inv = ownInvoice(call, call.param("id"));
        if (inv == null) {
            return;
        }
        if (longOf(inv, "requires_user_approval") != 1) {
            call.error(400, "Approval", "This invoice needs no approval.", "BadRequestException");
            return;
        }
        boolean approve = Boolean.parseBoolean(call.param("user_approval", "false"));
        JsonObject fields = new JsonObject();
        fields.addProperty("requires_user_approval", approve ? 0 : 1);
        fields.addProperty("is_approved", approve ? 1 : 0);
        fields.addProperty("is_rejected", approve ? 0 : 1);
        fields.addProperty("user_comment", call.param("user_comment"));
        call.store().update("invoices", Store.idOf(inv), fields);
        call.ok(new JsonObject());
    }

    private void addProof(Call call) throws IOException {
        JsonObject inv = ownInvoice(call, call.param("invoice_id"));
        if (inv == null) {
            return;
        }
        storeProof(call, inv);
    }

    /** Keeps the request's file as a pending proof of payment of the invoice and answers it. */
    private static void storeProof(Call call, JsonObject inv) throws IOException {
        Call.Upload file = call.uploads().isEmpty() ? null : call.uploads().get(0);
        if (file == null) {
            call.error(400, "Upload", "No file was sent.", "BadRequestException");
            return;
        }
        JsonObject proof = new JsonObject();
        proof.addProperty("invoice_id", Store.idOf(inv));
        proof.addProperty("file_name", file.filename);
        String name = file.filename;
        proof.addProperty("file_type", name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "");
        proof.addProperty("file_size", (file.bytes.length / 1024) + " KB");
        proof.addProperty("status", 1);
        proof = call.store().insert("payment_proofs", proof);
        JsonObject url = new JsonObject();
        url.addProperty("url", keepFile(call, file, "proof_id", Store.idOf(proof)));
        proof = call.store().update("payment_proofs", Store.idOf(proof), url);
        call.send(200, proof);
    }

    /**
     * Keeps the uploaded file as ChatRoutes keeps uploads, under the record it belongs to, and answers
     * the full address it is served at.
     */
    static String keepFile(Call call, Call.Upload file, String owner, long ownerId) throws IOException {
        JsonObject kept = ChatRoutes.keep(call, file, "file", "application/octet-stream");
        JsonObject belongs = new JsonObject();
        belongs.addProperty(owner, ownerId);
        call.store().update("chat_media", Store.idOf(kept), belongs);
        return kept.get("url").getAsString();
    }

    private void exportInvoice(Call call) throws IOException {
        JsonObject inv = ownInvoice(call, call.param("id"));
        if (inv != null) {
            JsonObject out = new JsonObject();
            out.addProperty("url", "http://" + call.header("Host") + Router.WEB + "Invoices/Export/" + Store.idOf(inv) + ".pdf");
            call.send(200, out);
        }
    }

    /** The caller's invoice as a PDF, at the address ExportInvoice answers. */
    private void invoicePdf(Call call) throws IOException {
        String file = call.pathParam("file");
        JsonObject inv = ownInvoice(call, file.endsWith(".pdf") ? file.substring(0, file.length() - 4) : "");
        if (inv == null) {
            return;
        }
        String currency = Views.text(inv, "currency");
        List<String> lines = new java.util.ArrayList<>(List.of("Invoice #" + Store.idOf(inv), Views.text(inv, "description"),
                "Issued on " + Views.text(inv, "issued_on") + ", due on " + Views.text(inv, "due_on")));
        if (inv.has("line_items")) {
            for (JsonElement e : inv.getAsJsonArray("line_items")) {
                JsonObject item = e.getAsJsonObject();
                lines.add(Views.text(item, "name") + ": " + Views.text(item, "quantity") + " x " + currency + " "
                        + doubleOf(item, "unit_price") + " = " + currency + " " + doubleOf(item, "total"));
            }
        }
        lines.add("Total: " + currency + " " + doubleOf(inv, "total_amount"));
        lines.add("Remaining: " + currency + " " + doubleOf(inv, "remaining_amount"));
        call.sendBytes(200, "application/pdf", pdf(lines));
    }

    /** A one-page PDF document showing these lines of text. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 16 TL 56 780 Td\n");
        for (String line : lines) {
            text.append('(').append(line.replaceAll("[^\\x20-\\x7e]", "?").replaceAll("([()\\\\])", "\\\\$1")).append(") '\n");
        }
        text.append("ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.length()));
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = out.length();
        out.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return out.toString().getBytes(java.nio.charset.StandardCharsets.US_ASCII);
    }

    // ---------------------------------------------------------------- cards

    private void cards(Call call) throws IOException {
        long userId = Store.idOf(call.user());
        JsonArray cards = new JsonArray();
        for (JsonObject c : call.store().where("cards", r -> longOf(r, "user_id") == userId)) {
            c.remove("user_id");
            cards.add(c);
        }
        JsonObject out = new JsonObject();
        out.add("cards", cards);
        call.send(200, out);
    }

    private void deleteCard(Call call) throws IOException {
        JsonObject card = card(call, call.param("card_id"));
        JsonObject out = new JsonObject();
        out.addProperty("success", card != null && call.store().delete("cards", Store.idOf(card)));
        call.send(200, out);
    }

    /** The 3-D Secure step of an order: the bank's page, and the id the order is then paid with. */
    private void authenticate3DS(Call call) throws IOException {
        String orderId = call.param("order_id", "");
        JsonObject out = new JsonObject();
        out.addProperty("order_id", orderId);
        out.addProperty("htmlBodyContent", "<html><body><p>Confirm the payment with your bank.</p><a href=\"http://"
                + call.header("Host") + Router.WEB + "Payments/ACSHook\">Confirm</a></body></html>");
        out.addProperty("threeds_id", "3ds-" + orderId);
        call.send(200, out);
    }

    // ---------------------------------------------------------------- dues

    static long nowSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    /** A due as the legacy Dues parser reads it, with its payments and derived flags. */
    static JsonObject dueView(Call call, JsonObject due) {
        JsonObject o = due.deepCopy();
        long id = Store.idOf(due);
        double amount = doubleOf(due, "payment_amount");
        JsonArray payments = new JsonArray();
        double paid = 0;
        for (JsonObject p : call.store().where("due_payments", r -> longOf(r, "due_id") == id)) {
            paid += doubleOf(p, "payment_amount");
            payments.add(p);
        }
        double remaining = Math.max(0, amount - paid);
        boolean settled = remaining < 0.005;
        o.add("payments", payments);
        o.addProperty("remaining_amount", remaining);
        o.addProperty("is_settled", settled ? 1 : 0);
        o.addProperty("is_partially_settled", !settled && paid > 0 ? 1 : 0);
        o.addProperty("is_overdue", !settled && longOf(due, "due_date") < nowSeconds() ? 1 : 0);
        o.addProperty("allow_payment", settled || longOf(due, "is_canceled") == 1 ? 0 : 1);
        return o;
    }

    private void dues(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        long userId = Store.idOf(call.user());
        JsonArray categories = new JsonArray();
        double due = 0, upcoming = 0, paidTotal = 0;
        String currency = "";
        for (JsonObject c : call.store().where("due_categories", r -> domainId.equals(Views.text(r, "domain_id")))) {
            long categoryId = Store.idOf(c);
            JsonArray items = new JsonArray();
            for (JsonObject d : call.store().where("dues", r -> longOf(r, "category_id") == categoryId
                    && longOf(r, "user_id") == userId)) {
                JsonObject view = dueView(call, d);
                items.add(view);
                currency = Views.text(d, "payment_currency");
                double remaining = doubleOf(view, "remaining_amount");
                paidTotal += doubleOf(d, "payment_amount") - remaining;
                if (longOf(view, "is_canceled") != 1) {
                    if (longOf(view, "is_overdue") == 1) {
                        due += remaining;
                    } else {
                        upcoming += remaining;
                    }
                }
            }
            if (items.size() > 0) {
                JsonObject out = new JsonObject();
                out.addProperty("title", Views.text(c, "title"));
                out.addProperty("subtitle", Views.text(c, "subtitle"));
                out.add("items", items);
                categories.add(out);
            }
        }
        JsonObject response = new JsonObject();
        response.add("categories", categories);
        response.addProperty("count", categories.size());
        response.addProperty("total_due", due);
        response.addProperty("total_upcoming", upcoming);
        response.addProperty("total_paid", paidTotal);
        JsonObject cur = new JsonObject();
        cur.addProperty("name", currency);
        cur.addProperty("symbol", currency);
        response.add("currency", cur);
        call.ok(response);
    }

    /** The caller's due named by this id, or null after answering. */
    private JsonObject ownDue(Call call, String id) throws IOException {
        JsonObject due = call.store().find("dues", parseId(id));
        if (due == null || longOf(due, "user_id") != Store.idOf(call.user())) {
            call.failed("Dues", "No such due.", "NotFoundException");
            return null;
        }
        return due;
    }

    private void due(Call call) throws IOException {
        JsonObject due = ownDue(call, call.param("due_id"));
        if (due != null) {
            JsonArray data = new JsonArray();
            data.add(dueView(call, due));
            JsonObject response = new JsonObject();
            response.add("data", data);
            call.ok(response);
        }
    }

    private void payDue(Call call) throws IOException {
        JsonObject due = ownDue(call, call.param("due_id"));
        if (due == null) {
            return;
        }
        JsonObject view = dueView(call, due);
        double remaining = doubleOf(view, "remaining_amount");
        double amount = Double.parseDouble(call.param("amount", "0"));
        if (longOf(view, "is_canceled") == 1 || longOf(view, "allow_payment") != 1 || remaining < 0.005) {
            call.failed("Dues", "This due cannot be paid.", "BadRequestException");
        } else if (amount <= 0 || amount > remaining + 0.005
                || (longOf(due, "allow_partial") != 1 && Math.abs(amount - remaining) > 0.005)) {
            call.failed("Dues", "The amount is not valid.", "BadRequestException");
        } else if (card(call, call.param("card_id")) == null && call.param("order_id", "").isEmpty()) {
            call.failed("Dues", "Please select a valid card.", "BadRequestException");
        } else {
            JsonObject payment = new JsonObject();
            payment.addProperty("due_id", Store.idOf(due));
            payment.addProperty("payment_amount", amount);
            payment.addProperty("payment_currency", Views.text(due, "payment_currency"));
            payment.addProperty("description", "Card payment");
            payment.addProperty("executed_by", Store.idOf(call.user()));
            payment.addProperty("date", nowSeconds());
            payment.addProperty("card_id", call.param("card_id"));
            call.ok(call.store().insert("due_payments", payment));
        }
    }

    // ---------------------------------------------------------------- wallet

    /** The caller's wallet in this domain, opened (balance 0) on first use. */
    static JsonObject ownWallet(Call call, String domainId) {
        long userId = Store.idOf(call.user());
        JsonObject wallet = call.store().first("wallets", w -> longOf(w, "user_id") == userId
                && domainId.equals(Views.text(w, "domain_id")));
        if (wallet == null) {
            wallet = new JsonObject();
            wallet.addProperty("user_id", userId);
            wallet.addProperty("domain_id", Long.parseLong(domainId));
            wallet.addProperty("balance", 0);
            wallet.addProperty("currency", call.store().setting("wallet_currency", "USD"));
            wallet.addProperty("status", "active");
            wallet = call.store().insert("wallets", wallet);
        }
        return wallet;
    }

    static JsonObject latestPolicy(Call call, String domainId) {
        JsonObject latest = null;
        for (JsonObject p : call.store().where("wallet_policies", r -> domainId.equals(Views.text(r, "domain_id")))) {
            if (latest == null || longOf(p, "version") > longOf(latest, "version")) {
                latest = p;
            }
        }
        return latest;
    }

    private void wallet(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        JsonObject wallet = ownWallet(call, domainId);
        long walletId = Store.idOf(wallet);
        LocalDate month = LocalDate.now();
        long time = parseId(call.param("time"));
        if (time > 0) {
            month = java.time.Instant.ofEpochMilli(time).atZone(java.time.ZoneOffset.UTC).toLocalDate();
        }
        long from = month.withDayOfMonth(1).atStartOfDay(java.time.ZoneOffset.UTC).toEpochSecond();
        long to = month.withDayOfMonth(1).plusMonths(1).atStartOfDay(java.time.ZoneOffset.UTC).toEpochSecond();
        JsonArray transactions = new JsonArray();
        for (JsonObject t : call.store().where("wallet_transactions", r -> longOf(r, "wallet_id") == walletId
                && longOf(r, "date") >= from && longOf(r, "date") < to)) {
            transactions.add(t);
        }
        JsonObject inner = new JsonObject();
        inner.addProperty("status", Views.text(wallet, "status"));
        inner.addProperty("message", "");
        inner.add("balance", wallet.get("balance"));
        inner.add("transactions", transactions);
        JsonObject walletOut = new JsonObject();
        walletOut.add("response", inner);

        JsonObject latest = latestPolicy(call, domainId);
        long accepted = longOf(wallet, "accepted_policy_id");
        JsonObject response = new JsonObject();
        // The month shown, as the time (epoch seconds) it was asked for.
        response.addProperty("month", time > 0 ? time / 1000 : nowSeconds());
        response.addProperty("currency", Views.text(wallet, "currency"));
        response.add("wallet", walletOut);
        response.addProperty("allow_cash_topups", 1);
        response.addProperty("allow_cc_topups", 1);
        response.addProperty("should_accept_policy", latest != null && accepted != Store.idOf(latest) ? 1 : 0);
        if (latest != null) {
            response.add("new_policy_to_accept", latest);
        }
        JsonObject last = accepted > 0 ? call.store().find("wallet_policies", accepted) : null;
        if (last != null) {
            response.add("last_accepted_policy", last);
        }
        call.ok(response);
    }

    private void walletCode(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        JsonObject wallet = ownWallet(call, domainId);
        String type = call.param("type", "");
        long amount = parseId(call.param("amount"));
        if (!type.equals("TOPUP") && !type.equals("PAY")) {
            call.failed("Wallet", "Unknown request type.", "BadRequestException");
        } else if (amount <= 0 || (type.equals("PAY") && amount > longOf(wallet, "balance"))) {
            call.failed("Wallet", type.equals("PAY") ? "Your balance is too low." : "The amount is not valid.",
                    "BadRequestException");
        } else {
            JsonObject code = new JsonObject();
            code.addProperty("wallet_id", Store.idOf(wallet));
            code.addProperty("type", type);
            code.addProperty("amount", amount);
            code.addProperty("code", String.format("%06d", new java.security.SecureRandom().nextInt(1_000_000)));
            code.addProperty("seconds_valid", 300);
            code.addProperty("created_at", nowSeconds());
            code = call.store().insert("wallet_codes", code);
            code.addProperty("qr_url", "http://" + call.header("Host") + Router.WEB + "Wallet/Code/" + Views.text(code, "code"));
            call.ok(code);
        }
    }

    private void acceptPolicy(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        JsonObject policy = call.store().find("wallet_policies", parseId(call.param("policy_id")));
        if (policy == null || !domainId.equals(Views.text(policy, "domain_id"))) {
            call.failed("Wallet", "No such policy.", "NotFoundException");
            return;
        }
        JsonObject fields = new JsonObject();
        fields.addProperty("accepted_policy_id", Store.idOf(policy));
        call.store().update("wallets", Store.idOf(ownWallet(call, domainId)), fields);
        call.ok(new JsonObject());
    }

    private void closeWallet(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        JsonObject wallet = ownWallet(call, domainId);
        JsonObject fields = new JsonObject();
        fields.addProperty("status", "closed");
        call.store().update("wallets", Store.idOf(wallet), fields);
        JsonObject code = new JsonObject();
        code.addProperty("wallet_id", Store.idOf(wallet));
        code.addProperty("type", "CLOSE");
        code.add("amount", wallet.get("balance"));
        code.addProperty("currency", Views.text(wallet, "currency"));
        code.addProperty("code", String.format("%06d", new java.security.SecureRandom().nextInt(1_000_000)));
        code.addProperty("seconds_valid", 300);
        code = call.store().insert("wallet_codes", code);
        code.addProperty("qr_url", "http://" + call.header("Host") + Router.WEB + "Wallet/Code/" + Views.text(code, "code"));
        call.ok(code);
    }

    private void forgotPin(Call call) throws IOException {
        JsonObject response = new JsonObject();
        response.addProperty("valid", Views.text(call.user(), "password").equals(call.param("password")));
        call.ok(response);
    }

    private void topUpLocations(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        JsonArray locations = new JsonArray();
        call.store().where("wallet_locations", r -> domainId.equals(Views.text(r, "domain_id")))
                .forEach(l -> locations.add(Views.text(l, "name") + ", " + Views.text(l, "address")));
        JsonObject response = new JsonObject();
        response.add("topup_locations", locations);
        call.ok(response);
    }

    /** Mails the caller the wallet's transactions as a PDF. */
    private void exportTransactions(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        JsonObject wallet = ownWallet(call, domainId);
        long walletId = Store.idOf(wallet);
        List<String> lines = new java.util.ArrayList<>(List.of("Wallet transactions",
                "Balance: " + Views.text(wallet, "currency") + " " + Views.text(wallet, "balance")));
        List<JsonObject> transactions = call.store().where("wallet_transactions", r -> longOf(r, "wallet_id") == walletId);
        transactions.sort((a, b) -> Long.compare(longOf(a, "date"), longOf(b, "date")));
        for (JsonObject t : transactions) {
            lines.add(java.time.Instant.ofEpochSecond(longOf(t, "date")).atZone(java.time.ZoneOffset.UTC).toLocalDate() + " "
                    + Views.text(t, "type") + " " + Views.text(t, "currency") + " " + Views.text(t, "amount") + " " + Views.text(t, "memo"));
        }
        JsonObject mail = new JsonObject();
        mail.addProperty("user_id", Store.idOf(call.user()));
        mail.addProperty("to", Views.text(call.user(), "email"));
        mail.addProperty("subject", "Your wallet transactions");
        mail.addProperty("attachment_name", "transactions.pdf");
        mail.addProperty("attachment", java.util.Base64.getEncoder().encodeToString(pdf(lines)));
        call.store().insert("outbox", mail);
        call.ok(new JsonObject());
    }

    // ---------------------------------------------------------------- lease management

    /** The caller's leases in the session's domain (as lessee or member), with unit and lessee. */
    static List<JsonObject> ownLeases(Call call) {
        long userId = Store.idOf(call.user());
        String domainId = call.session().domainId;
        return call.store().where("leases", l -> domainId.equals(Views.text(l, "domain_id"))
                && (longOf(l, "lessee_id") == userId || !call.store().where("lease_members",
                m -> longOf(m, "lease_id") == Store.idOf(l) && longOf(m, "user_id") == userId).isEmpty()));
    }

    static JsonObject leaseView(Call call, JsonObject lease) {
        JsonObject o = lease.deepCopy();
        JsonObject unit = call.store().find("lease_units", longOf(lease, "unit_id"));
        if (unit != null) {
            o.add("unit", unit);
        }
        JsonObject lessee = call.store().user(longOf(lease, "lessee_id"));
        if (lessee != null) {
            JsonObject p = Views.profile(lessee);
            JsonObject l = new JsonObject();
            l.addProperty("user_id", Store.idOf(lessee));
            l.add("fname", p.get("fname"));
            l.add("lname", p.get("lname"));
            l.addProperty("email", Views.text(lessee, "email"));
            l.add("phone", p.get("phone"));
            l.add("image", p.get("image"));
            o.add("lessee", l);
        }
        JsonArray documents = new JsonArray();
        call.store().where("lease_documents", d -> longOf(d, "lease_id") == Store.idOf(lease)).forEach(documents::add);
        o.add("lease_documents", documents);
        o.addProperty("invoices_count", call.store().where("invoices", i -> longOf(i, "lease_id") == Store.idOf(lease)).size());
        return o;
    }

    private void leases(Call call) throws IOException {
        long companyId = parseId(call.param("company_id"));
        long leaseId = parseId(call.param("lease_id"));
        JsonArray leases = new JsonArray();
        JsonObject one = null;
        for (JsonObject l : ownLeases(call)) {
            if (companyId > 0 && longOf(l, "company_id") != companyId) {
                continue;
            }
            JsonObject view = leaseView(call, l);
            leases.add(view);
            if (Store.idOf(l) == leaseId) {
                one = view;
            }
        }
        JsonObject out = new JsonObject();
        out.add("leases", leases);
        out.add("lease", one);
        call.send(200, out);
    }

    private void leaseMembers(Call call) throws IOException {
        long leaseId = parseId(call.param("lease_id"));
        if (ownLeases(call).stream().noneMatch(l -> Store.idOf(l) == leaseId)) {
            call.error(404, "Not found", "No such lease.", "NotFoundException");
            return;
        }
        JsonArray members = new JsonArray();
        call.store().where("lease_members", m -> longOf(m, "lease_id") == leaseId).forEach(members::add);
        call.send(200, members);
    }

    /** The lease of the caller's own (as lessee) named by the request's lease_id, or null after answering 404. */
    private JsonObject lesseeLease(Call call) throws IOException {
        long leaseId = parseId(call.param("lease_id"));
        JsonObject lease = call.store().find("leases", leaseId);
        if (lease == null || longOf(lease, "lessee_id") != Store.idOf(call.user())
                || !Views.text(lease, "domain_id").equals(call.session().domainId)) {
            call.error(404, "Not found", "No such lease.", "NotFoundException");
            return null;
        }
        return lease;
    }

    private void inviteMember(Call call) throws IOException {
        JsonObject lease = lesseeLease(call);
        if (lease == null) {
            return;
        }
        long leaseId = Store.idOf(lease);
        String email = call.param("email", "").trim().toLowerCase();
        List<JsonObject> members = call.store().where("lease_members", m -> longOf(m, "lease_id") == leaseId);
        if (longOf(lease, "status") != 3 || longOf(lease, "lessee_can_invite") != 1) {
            call.error(400, "Lease members", "This lease does not allow invitations.", "BadRequestException");
        } else if (members.size() >= longOf(lease, "lessee_invite_limit")) {
            call.error(400, "Lease members", "The invitation limit is reached.", "BadRequestException");
        } else if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            call.error(400, "Lease members", "The email is not valid.", "BadRequestException");
        } else if (members.stream().anyMatch(m -> email.equalsIgnoreCase(Views.text(m, "email")))) {
            call.error(400, "Lease members", "This person is already a member.", "BadRequestException");
        } else {
            JsonObject user = call.store().userByEmail(email);
            JsonObject member = new JsonObject();
            member.addProperty("lease_id", leaseId);
            member.addProperty("user_id", user == null ? 0 : Store.idOf(user));
            member.addProperty("email", email);
            member.addProperty("fname", call.param("fname", ""));
            member.addProperty("lname", call.param("lname", ""));
            member.addProperty("role", parseId(call.param("role")) == 1 ? 1 : 2);
            member.addProperty("invited_on", now());
            call.send(200, call.store().insert("lease_members", member));
        }
    }

    private void deleteMember(Call call) throws IOException {
        JsonObject lease = lesseeLease(call);
        if (lease == null) {
            return;
        }
        JsonObject member = call.store().find("lease_members", parseId(call.param("member_id")));
        if (member == null || longOf(member, "lease_id") != Store.idOf(lease)) {
            call.error(404, "Not found", "No such member.", "NotFoundException");
            return;
        }
        call.store().delete("lease_members", Store.idOf(member));
        call.send(200, new JsonObject());
    }

    private void marketplaceUnits(Call call) throws IOException {
        String search = call.param("value_search", "").toLowerCase();
        List<JsonObject> all = call.store().where("lease_units", u -> Views.text(u, "domain_id").equals(call.session().domainId)
                && longOf(u, "show_on_marketplace") == 1 && !occupied(call, u)
                && Views.text(u, "name").toLowerCase().contains(search));
        int page = (int) Math.max(1, parseId(call.param("page", "1")));
        JsonArray units = new JsonArray();
        for (int i = (page - 1) * PER_PAGE; i < Math.min(all.size(), page * PER_PAGE); i++) {
            JsonObject unit = all.get(i);
            unit.addProperty("has_active_lease", false);
            units.add(unit);
        }
        JsonObject out = new JsonObject();
        out.add("units", units);
        out.addProperty("current_page", page);
        out.addProperty("last_page", Math.max(1, (all.size() + PER_PAGE - 1) / PER_PAGE));
        out.addProperty("total", all.size());
        out.addProperty("has_more", page * PER_PAGE < all.size());
        out.add("filters", new JsonObject());
        call.send(200, out);
    }

    /** The lessee of a pending lease uploads (or, without a file, removes) the file of one of its documents. */
    private void uploadLeaseDocument(Call call) throws IOException {
        JsonObject lease = lesseeLease(call);
        if (lease == null) {
            return;
        }
        JsonObject document = call.store().find("lease_documents", parseId(call.param("upload_id")));
        if (document == null || longOf(document, "lease_id") != Store.idOf(lease)) {
            call.error(404, "Not found", "No such document.", "NotFoundException");
            return;
        }
        if (longOf(lease, "status") != 2 || longOf(document, "status") == 2) {
            call.error(400, "Documents", "This document cannot be changed.", "BadRequestException");
            return;
        }
        Call.Upload file = call.uploads().isEmpty() ? null : call.uploads().get(0);
        JsonObject fields = new JsonObject();
        String name = file == null ? "" : file.filename;
        fields.addProperty("file_name", name);
        fields.addProperty("file_type", name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "");
        fields.addProperty("status", 1);
        long id = Store.idOf(document);
        call.store().where("chat_media", f -> longOf(f, "document_id") == id)
                .forEach(f -> call.store().delete("chat_media", Store.idOf(f)));
        fields.addProperty("url", file == null ? "" : keepFile(call, file, "document_id", id));
        call.send(200, call.store().update("lease_documents", id, fields));
    }

    /** The kept file of one of the caller's lease's documents. */
    private void leaseDocument(Call call) throws IOException {
        long leaseId = parseId(call.param("lease_id"));
        long id = parseId(call.param("upload_id"));
        JsonObject document = call.store().find("lease_documents", id);
        boolean own = document != null && longOf(document, "lease_id") == leaseId
                && ownLeases(call).stream().anyMatch(l -> Store.idOf(l) == leaseId);
        ChatRoutes.serve(call, own ? call.store().first("chat_media", f -> longOf(f, "document_id") == id) : null);
    }

    /** A lessee (or owner member) of the lease, or the unit's landlord, adds a proof of payment to one of its invoices. */
    private void addLeaseProof(Call call) throws IOException {
        long leaseId = parseId(call.param("lease_id"));
        long userId = Store.idOf(call.user());
        JsonObject lease = ownLeases(call).stream().filter(l -> Store.idOf(l) == leaseId).findFirst().orElse(null);
        JsonObject inv = call.store().find("invoices", parseId(call.param("invoice_id")));
        boolean landlord = inv != null && landlordInvoice(call, Store.idOf(inv)) != null;
        if (inv == null || longOf(inv, "lease_id") != leaseId || (!landlord && (lease == null || (longOf(lease, "lessee_id") != userId
                && call.store().first("lease_members", m -> longOf(m, "lease_id") == leaseId
                && longOf(m, "user_id") == userId && longOf(m, "role") == 1) == null)))) {
            call.error(404, "Not found", "No such invoice.", "NotFoundException");
            return;
        }
        storeProof(call, inv);
    }

    /** A pending, signable lease of the caller's is signed once its required documents are approved. */
    private void signLease(Call call) throws IOException {
        JsonObject lease = lesseeLease(call);
        if (lease == null) {
            return;
        }
        long leaseId = Store.idOf(lease);
        String signature = call.param("signature", "").trim();
        boolean docsMissing = !call.store().where("lease_documents", d -> longOf(d, "lease_id") == leaseId
                && longOf(d, "required") == 1 && longOf(d, "status") != 2).isEmpty();
        if (longOf(lease, "status") != 2 || longOf(lease, "is_signable") != 1) {
            call.error(400, "Sign lease", "This lease cannot be signed.", "BadRequestException");
        } else if (docsMissing) {
            call.error(400, "Sign lease", "Some required documents are not approved yet.", "BadRequestException");
        } else if (signature.length() < 3) {
            call.error(400, "Sign lease", "Please type your full name.", "BadRequestException");
        } else {
            JsonObject fields = new JsonObject();
            fields.addProperty("status", 3);
            fields.addProperty("is_signable", 0);
            fields.addProperty("lessee_signature", signature);
            fields.addProperty("signed_on", now());
            call.send(200, leaseView(call, call.store().update("leases", leaseId, fields)));
        }
    }

    // ---------------------------------------------------------------- landlord

    /** The units the caller owns in the session's domain. */
    static List<JsonObject> landlordUnits(Call call) {
        long userId = Store.idOf(call.user());
        return call.store().where("lease_units", u -> longOf(u, "landlord_id") == userId
                && Views.text(u, "domain_id").equals(call.session().domainId));
    }

    static boolean occupied(Call call, JsonObject unit) {
        return call.store().first("leases", l -> longOf(l, "unit_id") == Store.idOf(unit) && longOf(l, "status") == 3) != null;
    }

    private void landlordMetadata(Call call) throws IOException {
        List<JsonObject> units = landlordUnits(call);
        int occupied = (int) units.stream().filter(u -> occupied(call, u)).count();
        JsonObject counts = new JsonObject();
        counts.addProperty("total", units.size());
        counts.addProperty("vacant", units.size() - occupied);
        counts.addProperty("occupied", occupied);
        JsonObject out = new JsonObject();
        out.add("units", counts);
        out.addProperty("issues", lesseeSubmissions(call).stream()
                .filter(s -> longOf(s, "case") != FormsRoutes.CASE_ARCHIVED && longOf(s, "case") != FormsRoutes.CASE_CANCELED).count());
        call.send(200, out);
    }

    /** The requests (forms submissions) of the lessees of the caller's let units, newest first. */
    static List<JsonObject> lesseeSubmissions(Call call) {
        List<JsonObject> units = landlordUnits(call);
        List<JsonObject> leases = call.store().where("leases", l -> longOf(l, "status") == 3
                && units.stream().anyMatch(u -> Store.idOf(u) == longOf(l, "unit_id")));
        List<JsonObject> all = call.store().where("form_submissions", s -> Views.text(s, "domain_id").equals(call.session().domainId)
                && leases.stream().anyMatch(l -> longOf(l, "lessee_id") == longOf(s, "user_id")));
        all.sort((a, b) -> Long.compare(longOf(b, "created_at"), longOf(a, "created_at")));
        return all;
    }

    private void lesseesSubmittedForms(Call call) throws IOException {
        List<JsonObject> all = lesseeSubmissions(call);
        int perPage = (int) Math.max(1, parseId(call.param("per_page", String.valueOf(PER_PAGE))));
        int page = (int) Math.max(1, parseId(call.param("page", "1")));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(all.size(), page * perPage); i++) {
            items.add(FormsRoutes.submission(call.store(), all.get(i), Store.idOf(call.user())));
        }
        JsonObject out = new JsonObject();
        out.add("items", items);
        out.addProperty("has_more", page * perPage < all.size());
        out.addProperty("current_page", page);
        out.addProperty("total", all.size());
        call.send(200, out);
    }

    /** FinancialCommitmentStatus of a lease invoice: 1 scheduled, 2 outstanding, 3 processing, 4 collected, 5 overdue. */
    static int commitment(Call call, JsonObject inv) {
        long id = Store.idOf(inv);
        String today = LocalDate.now().toString();
        if (longOf(inv, "status") == 2) {
            return 4;
        } else if (!open(inv)) {
            return 0;
        } else if (call.store().first("payment_proofs", p -> longOf(p, "invoice_id") == id && longOf(p, "status") == 1) != null) {
            return 3;
        } else if (overdue(inv)) {
            return 5;
        }
        return Views.text(inv, "issued_on").compareTo(today) > 0 ? 1 : 2;
    }

    private void landlordRevenue(Call call) throws IOException {
        String start = call.param("date_range_start", "0000-00-00");
        String end = call.param("date_range_end", "9999-99-99");
        List<JsonObject> units = landlordUnits(call);
        List<JsonObject> invoices = call.store().where("invoices", inv -> {
            JsonObject lease = call.store().find("leases", longOf(inv, "lease_id"));
            String due = Views.text(inv, "due_on");
            return lease != null && units.stream().anyMatch(u -> Store.idOf(u) == longOf(lease, "unit_id"))
                    && due.compareTo(start) >= 0 && due.substring(0, Math.min(10, due.length())).compareTo(end) <= 0;
        });
        String[] names = {"", "scheduled", "outstanding", "processing", "collected", "overdue"};
        JsonObject out = new JsonObject();
        for (int status = 1; status <= 5; status++) {
            int items = 0;
            double total = 0;
            double paid = 0;
            String currency = "";
            for (JsonObject inv : invoices) {
                if (commitment(call, inv) == status) {
                    items++;
                    total += doubleOf(inv, "total_amount");
                    paid += status == 4 ? 0 : doubleOf(inv, "total_amount") - doubleOf(inv, "remaining_amount");
                    currency = Views.text(inv, "currency");
                }
            }
            JsonObject overview = new JsonObject();
            overview.addProperty("items", items);
            overview.addProperty("total", total);
            overview.addProperty("subtotal", paid);
            overview.addProperty("currency", currency.isEmpty() ? call.store().setting("wallet_currency", "USD") : currency);
            out.add(names[status], overview);
        }
        call.send(200, out);
    }

    private void landlordUnitList(Call call) throws IOException {
        boolean active = "1".equals(call.param("has_active_lease"));
        List<JsonObject> all = landlordUnits(call);
        all.removeIf(u -> occupied(call, u) != active);
        int page = (int) Math.max(1, parseId(call.param("page", "1")));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * PER_PAGE; i < Math.min(all.size(), page * PER_PAGE); i++) {
            JsonObject unit = all.get(i);
            unit.addProperty("has_active_lease", active);
            items.add(unit);
        }
        page(call, all, items);
    }

    /** The invoice of one of the landlord's units, or null. */
    static JsonObject landlordInvoice(Call call, long id) {
        JsonObject inv = call.store().find("invoices", id);
        JsonObject lease = inv == null ? null : call.store().find("leases", longOf(inv, "lease_id"));
        return lease != null && landlordUnits(call).stream().anyMatch(u -> Store.idOf(u) == longOf(lease, "unit_id")) ? inv : null;
    }

    private void landlordInvoices(Call call) throws IOException {
        if (call.param("id") != null) {
            JsonObject inv = landlordInvoice(call, parseId(call.param("id")));
            if (inv == null) {
                call.error(404, "Not found", "No such invoice.", "NotFoundException");
            } else {
                call.send(200, invoiceView(call, inv));
            }
            return;
        }
        long status = parseId(call.param("status"));
        String search = call.param("search_value", "").toLowerCase();
        List<JsonObject> units = landlordUnits(call);
        List<JsonObject> all = call.store().where("invoices", inv -> {
            JsonObject lease = call.store().find("leases", longOf(inv, "lease_id"));
            return lease != null && units.stream().anyMatch(u -> Store.idOf(u) == longOf(lease, "unit_id"))
                    && commitment(call, inv) == status && Views.text(inv, "description").toLowerCase().contains(search);
        });
        all.sort((a, b) -> Views.text(a, "due_on").compareTo(Views.text(b, "due_on")));
        int page = (int) Math.max(1, parseId(call.param("page", "1")));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * PER_PAGE; i < Math.min(all.size(), page * PER_PAGE); i++) {
            items.add(invoiceView(call, all.get(i)));
        }
        page(call, all, items);
    }

    /** The caller's stored activities in the session's domain, newest first. */
    static List<JsonObject> ownActivities(Call call) {
        List<JsonObject> all = call.store().where("activities", a -> mine(call, a));
        all.sort((a, b) -> Views.text(b, "modified_time").compareTo(Views.text(a, "modified_time")));
        return all;
    }

    private void landlordActivities(Call call) throws IOException {
        boolean collected = "1".equals(call.param("is_collected"));
        List<JsonObject> all = ownActivities(call);
        all.removeIf(a -> {
            JsonObject inv = longOf(a, "action_type") == 32 ? landlordInvoice(call, longOf(a, "action_item_id")) : null;
            return inv == null || (commitment(call, inv) == 4) != collected;
        });
        int page = (int) Math.max(1, parseId(call.param("page", "1")));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * PER_PAGE; i < Math.min(all.size(), page * PER_PAGE); i++) {
            items.add(all.get(i));
        }
        page(call, all, items);
    }

    private void activity(Call call) throws IOException {
        List<JsonObject> all = ownActivities(call);
        if (call.param("id") != null) {
            long id = parseId(call.param("id"));
            JsonObject one = all.stream().filter(a -> Store.idOf(a) == id).findFirst().orElse(null);
            if (one == null) {
                call.error(404, "Not found", "No such activity.", "NotFoundException");
            } else {
                call.send(200, one);
            }
            return;
        }
        int perPage = (int) Math.max(1, parseId(call.param("per_page", "10")));
        int page = (int) Math.max(1, parseId(call.param("page", "1")));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(all.size(), page * perPage); i++) {
            items.add(all.get(i));
        }
        JsonObject out = new JsonObject();
        out.add("items", items);
        out.addProperty("total", all.size());
        out.addProperty("current_page", page);
        out.addProperty("last_page", Math.max(1, (all.size() + perPage - 1) / perPage));
        out.addProperty("has_more", page * perPage < all.size());
        call.send(200, out);
    }

    private void leaseInvoices(Call call) throws IOException {
        long leaseId = parseId(call.param("lease_id"));
        long userId = Store.idOf(call.user());
        JsonObject lease = ownLeases(call).stream().filter(l -> Store.idOf(l) == leaseId).findFirst().orElse(null);
        if (lease == null || (longOf(lease, "lessee_id") != userId && call.store().first("lease_members",
                m -> longOf(m, "lease_id") == leaseId && longOf(m, "user_id") == userId && longOf(m, "role") == 1) == null)) {
            call.error(404, "Not found", "No such lease.", "NotFoundException");
            return;
        }
        boolean unpaid = "1".equals(call.param("unpaid"));
        boolean paid = "1".equals(call.param("paid"));
        String search = call.param("search_value", "").toLowerCase();
        List<JsonObject> all = call.store().where("invoices", r -> longOf(r, "lease_id") == leaseId
                && ((unpaid && open(r)) || (paid && longOf(r, "status") == 2))
                && Views.text(r, "description").toLowerCase().contains(search));
        all.sort((a, b) -> Views.text(a, "due_on").compareTo(Views.text(b, "due_on")));
        int page = (int) Math.max(1, parseId(call.param("page", "1")));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * PER_PAGE; i < Math.min(all.size(), page * PER_PAGE); i++) {
            items.add(invoiceView(call, all.get(i)));
        }
        JsonObject out = new JsonObject();
        out.add("invoices", items);
        out.addProperty("has_more", page * PER_PAGE < all.size());
        out.addProperty("current_page", page);
        out.addProperty("total", all.size());
        call.send(200, out);
    }
}
