package com.braintreepayments.api.dropin;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for Braintree Drop-in's payment screen (a billing service, not rebuilt here): it
 * finishes at once with RESULT_CANCELED and no data, i.e. nothing is paid.
 */
public class DropInActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
