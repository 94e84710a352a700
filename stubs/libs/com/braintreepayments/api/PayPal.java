package com.braintreepayments.api;

import com.braintreepayments.api.models.PayPalRequest;

/**
 * Stand-in for Braintree's PayPal flow (a billing service, not rebuilt here): every request is
 * answered with a cancel to the fragment's BraintreeCancelListener, so nothing is paid.
 */
public class PayPal {

    private static final int PAYPAL_REQUEST_CODE = 1;

    public static void requestOneTimePayment(BraintreeFragment fragment, PayPalRequest request) {
        fragment.postCancel(PAYPAL_REQUEST_CODE);
    }
}
