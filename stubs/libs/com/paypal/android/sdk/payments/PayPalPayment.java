package com.paypal.android.sdk.payments;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Stand-in for the PayPal SDK's PayPalPayment (a billing service, not rebuilt here): what is to
 * be paid, passed as an Intent extra and returned inside a PaymentConfirmation.
 */
public class PayPalPayment implements Serializable {

    private final BigDecimal amount;
    private final String currencyCode;
    private final String shortDescription;
    private final String paymentIntent;

    public PayPalPayment(BigDecimal amount, String currencyCode, String shortDescription, String paymentIntent) {
        this.amount = amount;
        this.currencyCode = currencyCode;
        this.shortDescription = shortDescription;
        this.paymentIntent = paymentIntent;
    }

    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("amount", amount.toPlainString());
        json.put("currency_code", currencyCode);
        json.put("short_description", shortDescription);
        json.put("intent", paymentIntent);
        return json;
    }
}
