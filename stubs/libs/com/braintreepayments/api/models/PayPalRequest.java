package com.braintreepayments.api.models;

/**
 * Stand-in for Braintree's PayPalRequest. PayPal.requestOneTimePayment always cancels, so the
 * details are not kept; the setters only allow the app's chained calls.
 */
public class PayPalRequest {

    public PayPalRequest(String amount) {
    }

    public PayPalRequest currencyCode(String currencyCode) {
        return this;
    }

    public PayPalRequest displayName(String displayName) {
        return this;
    }

    public PayPalRequest intent(String intent) {
        return this;
    }
}
