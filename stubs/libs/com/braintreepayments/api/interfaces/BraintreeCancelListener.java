package com.braintreepayments.api.interfaces;

/**
 * Stand-in for Braintree's cancel callback, called by the stand-in PayPal flow with its request
 * code.
 */
public interface BraintreeCancelListener {

    void onCancel(int requestCode);
}
