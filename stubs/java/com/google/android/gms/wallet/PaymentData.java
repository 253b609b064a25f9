// Stand-in for com.google.android.gms.wallet.PaymentData from play-services-wallet, a library no
// registry serves. Only getFromIntent and toJson, which the payment screens call. This stand-in
// never pays, so an activity result carries payment data only if a caller put its JSON in the
// intent under EXTRA_PAYMENT_DATA; otherwise getFromIntent answers null.
package com.google.android.gms.wallet;

import android.content.Intent;

public final class PaymentData {

    static final String EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData";

    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    public static PaymentData getFromIntent(Intent data) {
        if (data == null)
            return null;
        String json = data.getStringExtra(EXTRA_PAYMENT_DATA);
        return json == null ? null : new PaymentData(json);
    }

    public String toJson() {
        return json;
    }
}
