// Stand-in for com.google.android.gms.wallet.PaymentDataRequest from play-services-wallet, a
// library no registry serves. Only fromJson, which the payment screens call; the JSON is kept.
package com.google.android.gms.wallet;

public final class PaymentDataRequest {

    private final String json;

    private PaymentDataRequest(String json) {
        this.json = json;
    }

    public static PaymentDataRequest fromJson(String json) {
        return new PaymentDataRequest(json);
    }

    public String toJson() {
        return json;
    }
}
