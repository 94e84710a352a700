package com.braintreepayments.api.interfaces;

/**
 * Stand-in for Braintree's error callback. The stand-in BraintreeFragment never calls it.
 */
public interface BraintreeErrorListener {

    void onError(Exception error);
}
