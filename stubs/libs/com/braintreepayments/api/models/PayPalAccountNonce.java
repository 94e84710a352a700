package com.braintreepayments.api.models;

/**
 * Stand-in for Braintree's PayPalAccountNonce. No PayPal account stands behind it, so the account
 * details are all null.
 */
public class PayPalAccountNonce extends PaymentMethodNonce {

    public PayPalAccountNonce(String nonce) {
        super(nonce);
    }

    public String getEmail() {
        return null;
    }

    public String getFirstName() {
        return null;
    }

    public String getLastName() {
        return null;
    }

    public String getPhone() {
        return null;
    }

    public PostalAddress getBillingAddress() {
        return null;
    }

    public PostalAddress getShippingAddress() {
        return null;
    }
}
