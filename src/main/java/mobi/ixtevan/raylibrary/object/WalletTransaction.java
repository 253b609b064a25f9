/*
 * One wallet transaction read from a JSON object: source and destination ids, amount and currency,
 * type, the source balance and its currency, a date, a result with its failure reason, a reference
 * and a memo. Every field is set once in the constructor, and only getters follow. Wallet builds
 * one of these for each element of its transactions array.
 */
package mobi.ixtevan.raylibrary.object;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.base.RayBaseObject;

public class WalletTransaction extends RayBaseObject {
    private int id;
    private int instance;
    private int srcSvaId;
    private int dstSvaId;
    private int amount;
    private String currency;
    private String type;
    private int srcBalance;
    private String srcCurrency;
    private int date;
    private String result;
    private String failureReason;
    private String reference;
    private String memo;

    /**
     * oo must not be null. Each key is read with optInt or optString, so the field types here
     * decide how each value is read.
     */
    public WalletTransaction(JSONObject oo) {
        id = oo.optInt("id");
        instance = oo.optInt("instance");
        srcSvaId = oo.optInt("src_sva_id");
        dstSvaId = oo.optInt("dst_sva_id");
        // Amounts and balances are kept as ints exactly as sent, with no scaling and no currency
        // conversion.
        amount = oo.optInt("amount");
        currency = oo.optString("currency");
        type = oo.optString("type");
        srcBalance = oo.optInt("src_balance");
        srcCurrency = oo.optString("src_currency");
        // The date is kept as the raw int from the JSON, with no conversion to a date type.
        date = oo.optInt("date");
        result = oo.optString("result");
        failureReason = oo.optString("failure_reason");
        reference = oo.optString("reference");
        memo = oo.optString("memo");
    }

    public int getId() {
        return id;
    }

    public int getInstance() {
        return instance;
    }

    public int getSrcSvaId() {
        return srcSvaId;
    }

    public int getDstSvaId() {
        return dstSvaId;
    }

    public int getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getType() {
        return type;
    }

    public int getSrcBalance() {
        return srcBalance;
    }

    public String getSrcCurrency() {
        return srcCurrency;
    }

    public int getDate() {
        return date;
    }

    public String getResult() {
        return result;
    }

    public String getFailureReason() {
        return failureReason;
    }

    public String getReference() {
        return reference;
    }

    public String getMemo() {
        return memo;
    }
}
