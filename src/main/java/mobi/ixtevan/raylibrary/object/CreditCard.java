/*
 * Holds a stored payment card, with its two ids, status, brand, expiry, funding method, issuer,
 * number and scheme, all read as strings from a JSON object. getId chooses which id identifies the
 * card, and equals compares cards by that chosen id only.
 */
package mobi.ixtevan.raylibrary.object;

import com.google.gson.annotations.SerializedName;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.base.RayBaseObject;

public class CreditCard extends RayBaseObject {

    private final String id;
    /**
     * Gson maps this field to the "external_id" key, and the constructor reads the same key by
     * hand.
     */
    @SerializedName("external_id")
    private final String externalId;
    private final String status;
    private final String brand;
    private final String expiry;
    private final String fundingMethod;
    private final String issuer;
    private final String number;
    private final String scheme;

    public CreditCard(JSONObject obj) {
        id = obj.optString("id");
        externalId = obj.optString("external_id");
        status = obj.optString("status");
        brand = obj.optString("brand");
        expiry = obj.optString("expiry");
        fundingMethod = obj.optString("funding_method");
        issuer = obj.optString("issuer");
        number = obj.optString("number");
        scheme = obj.optString("scheme");
    }

    /**
     * Prefers the external id and falls back to the plain id only when externalId is null. For
     * example, a card with external id "x" and id "1" reports "x".
     */
    public String getId() {
        if (externalId != null)
            return externalId;
        return id;
    }

    public String getStatus() {
        return status; 
    }

    public String getBrand() {
        return brand;
    }

    public String getExpiry() {
        return expiry;
    }

    public String getFundingMethod() {
        return fundingMethod;
    }

    public String getIssuer() {
        return issuer;
    }

    public String getNumber() {
        return number;
    }

    public String getScheme() {
        return scheme;
    }

    @Override
    public boolean equals(Object o) {
        // Any object that is not a CreditCard, including null, is unequal. Otherwise equality
        // rests only on getId, so two cards with the same external id are equal even when their
        // other fields differ.
        if (o instanceof CreditCard) {
            CreditCard card = (CreditCard) o;
            return getId().equals(card.getId());
        }
        return false;
    }
}
