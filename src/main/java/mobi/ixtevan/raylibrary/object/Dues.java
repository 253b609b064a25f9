/*
 * Holds one due payment request read from a JSON object: amount and currency as strings, int dates
 * and ids, flags for partial payment, settlement, cancellation and overdue state, and the payments
 * already recorded against it. The constructor fills every field at once and builds one Payment
 * per entry of the "payments" array. After construction the class exposes getters only, although
 * most fields are not final.
 */
package mobi.ixtevan.raylibrary.object;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.base.RayBaseObject;

public class Dues extends RayBaseObject {
    /**
     * Always non-null; it is created before parsing and stays empty when the JSON has no payments
     * array.
     */
    private ArrayList<Payment> payments;

    private String id;
    private String paymentAmount;
    private String paymentCurrency;
    private boolean allowPartial;
    /**
     * issuedOn, dueDate and settlementDate are kept as the raw ints from the JSON and are not
     * converted to dates here.
     */
    private int issuedOn;
    private int dueDate;
    private int domainId;
    private int userId;
    private boolean isSettled;
    private boolean isPartiallySettled;
    private Double remainingAmount;
    private Integer settlementDate;
    private boolean isCanceled;
    private final boolean isOverDue;
    private final int allowPayment;
    private String cancellationReason;
    private int ruleId;
    private String title;
    private String description;
    private String status;

    public Dues(JSONObject obj) {

        payments = new ArrayList<>();

        id = obj.optString("id");
        paymentAmount = obj.optString("payment_amount");
        paymentCurrency = obj.optString("payment_currency");
        // Each flag read from an int is true for any nonzero value, for example 1 or 2, and false
        // only for 0.
        allowPartial = obj.optInt("allow_partial") != 0;
        dueDate = obj.optInt("due_date");
        issuedOn = obj.optInt("issued_on");
        domainId = obj.optInt("domain_id");
        userId = obj.optInt("user_id");
        isSettled = obj.optInt("is_settled") != 0;
        isPartiallySettled = obj.optInt("is_partially_settled") != 0;
        remainingAmount = obj.optDouble("remaining_amount");
        settlementDate = obj.optInt("settlement_date");
        isCanceled = obj.optInt("is_canceled") != 0;
        isOverDue = obj.optInt("is_overdue") != 0;
        cancellationReason = obj.optString("cancellation_reason");
        ruleId = obj.optInt("rule_id");
        // The title is read from the "reason" key, not from a key named "title".
        title = obj.optString("reason");
        description = obj.optString("description");
        status = obj.optString("status");
        // allowPayment keeps the raw int, and isAllowPayment returns that number rather than a
        // boolean.
        allowPayment = obj.optInt("allow_payment");

        // Payments are added in array order, one per index. Without a "payments" key the list
        // stays empty.
        JSONArray paymentsArray = obj.optJSONArray("payments");
        if (paymentsArray != null) {
            for (int i = 0; i < paymentsArray.length(); i++) {
                JSONObject paymentJsonObject = paymentsArray.optJSONObject(i);
                Payment payment = new Payment(paymentJsonObject);
                payments.add(payment);
            }
        }
    }

    public boolean isAllowPartial() {
        return allowPartial;
    }

    public String getId() {
        return id;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public String getPaymentCurrency() {
        return paymentCurrency;
    }

    public int getDueDate() {
        return dueDate;
    }

    public boolean isSettled() {
        return isSettled;
    }

    public Integer getSettlementDate() {
        return settlementDate;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getStatus() {
        return status;
    }

    public Double getRemainingAmount() {
        return remainingAmount;
    }

    public int getRuleId() {
        return ruleId;
    }

    public int getDomainId() {
        return domainId;
    }

    public int getUserId() {
        return userId;
    }

    public String getCancellationReason() {
        return cancellationReason;
    }

    public boolean isCanceled() {
        return isCanceled;
    }

    public ArrayList<Payment> getPayments() {
        return payments;
    }

    public boolean isPartiallySettled() {
        return isPartiallySettled;
    }

    public int isAllowPayment() {
        return allowPayment;
    }

    public boolean isOverDue() {
        return isOverDue;
    }

    public int getIssuedOn() {
        return issuedOn;
    }

    /**
     * Returns a fixed constant. It is a static method, not a serialVersionUID field, and nothing
     * in this class reads it.
     */
    public static long getSerialVersionUID() {
        return -1589891158896555060L;
    }
}
