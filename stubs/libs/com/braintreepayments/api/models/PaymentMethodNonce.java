package com.braintreepayments.api.models;

/**
 * Stand-in for Braintree's PaymentMethodNonce: the one-time string the app sends to its server for
 * checkout. The stand-ins never make one (nothing is paid); it can be built from a string.
 */
public class PaymentMethodNonce {

    private final String nonce;

    public PaymentMethodNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getNonce() {
        return nonce;
    }
}
