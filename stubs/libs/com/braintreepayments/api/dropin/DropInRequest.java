package com.braintreepayments.api.dropin;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for Braintree Drop-in's DropInRequest (a billing service, not rebuilt here). Its Intent
 * opens DropInActivity, which comes back RESULT_CANCELED with no payment.
 */
public class DropInRequest {

    /**
     * The token is not used, as nothing is sent to Braintree.
     */
    public DropInRequest clientToken(String clientToken) {
        return this;
    }

    public Intent getIntent(Context context) {
        return new Intent(context, DropInActivity.class);
    }
}
