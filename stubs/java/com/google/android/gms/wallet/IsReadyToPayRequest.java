// Stand-in for com.google.android.gms.wallet.IsReadyToPayRequest from play-services-wallet, a
// library no registry serves. Only fromJson, which the payment screens call; the JSON is kept.
package com.google.android.gms.wallet;

public final class IsReadyToPayRequest {

    private final String json;

    private IsReadyToPayRequest(String json) {
        this.json = json;
    }

    public static IsReadyToPayRequest fromJson(String json) {
        return new IsReadyToPayRequest(json);
    }

    public String toJson() {
        return json;
    }
}
