package com.braintreepayments.api.interfaces;

import com.braintreepayments.api.models.PaymentMethodNonce;

/**
 * Stand-in for Braintree's nonce callback. The stand-in BraintreeFragment never calls it, as no
 * payment method is ever created.
 */
public interface PaymentMethodNonceCreatedListener {

    void onPaymentMethodNonceCreated(PaymentMethodNonce paymentMethodNonce);
}
