// Stand-in for com.google.android.gms.wallet.Wallet from play-services-wallet, a library no
// registry serves. Only getPaymentsClient and WalletOptions with its environment, which
// PaymentsUtil calls. The client it hands out is never ready to pay (see PaymentsClient).
package com.google.android.gms.wallet;

import android.app.Activity;

public final class Wallet {

    private Wallet() {
    }

    public static PaymentsClient getPaymentsClient(Activity activity, WalletOptions options) {
        return new PaymentsClient(options.environment);
    }

    public static final class WalletOptions {

        final int environment;

        private WalletOptions(int environment) {
            this.environment = environment;
        }

        public static final class Builder {

            private int environment;

            public Builder setEnvironment(int environment) {
                this.environment = environment;
                return this;
            }

            public WalletOptions build() {
                return new WalletOptions(environment);
            }
        }
    }
}
