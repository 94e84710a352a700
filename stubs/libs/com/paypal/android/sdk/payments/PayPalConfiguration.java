package com.paypal.android.sdk.payments;

import java.io.Serializable;

/**
 * Stand-in for the PayPal SDK's PayPalConfiguration (a billing service, not rebuilt here). The app
 * passes it to PaymentActivity, which takes no payment, so its settings are not kept.
 */
public class PayPalConfiguration implements Serializable {

    public PayPalConfiguration environment(String environment) {
        return this;
    }

    public PayPalConfiguration clientId(String clientId) {
        return this;
    }
}
