package com.braintreepayments.api;

import androidx.fragment.app.Fragment;

import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.interfaces.BraintreeCancelListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Braintree's BraintreeFragment (a billing service, not rebuilt here). It only keeps
 * the listeners the app adds; the one flow it takes part in, PayPal.requestOneTimePayment, ends
 * in a cancel, so no payment is ever made.
 */
public class BraintreeFragment {

    private final List<Object> listeners = new ArrayList<>();

    private BraintreeFragment() {
    }

    /**
     * Never throws here: the authorization is not checked, as nothing is sent to Braintree.
     */
    public static BraintreeFragment newInstance(Fragment fragment, String authorization) throws InvalidArgumentException {
        return new BraintreeFragment();
    }

    public void addListener(Object listener) {
        listeners.add(listener);
    }

    void postCancel(int requestCode) {
        for (Object listener : listeners) {
            if (listener instanceof BraintreeCancelListener) {
                ((BraintreeCancelListener) listener).onCancel(requestCode);
            }
        }
    }
}
