package com.paypal.android.sdk.payments;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the PayPal SDK's PaymentConfirmation, read by the app from the
 * "com.paypal.android.sdk.paymentConfirmation" extra. The stand-in PaymentActivity never makes
 * one; it is public and Parcelable so that one can be built from a payment and the confirmation
 * JSON (with "response" holding "id" and "state") and put in an Intent.
 */
public class PaymentConfirmation implements Parcelable {

    private final PayPalPayment payment;
    private final String confirmationJson;

    public PaymentConfirmation(PayPalPayment payment, JSONObject confirmation) {
        this(payment, confirmation.toString());
    }

    private PaymentConfirmation(PayPalPayment payment, String confirmationJson) {
        this.payment = payment;
        this.confirmationJson = confirmationJson;
    }

    public PayPalPayment getPayment() {
        return payment;
    }

    public JSONObject toJSONObject() throws JSONException {
        return new JSONObject(confirmationJson);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(payment);
        dest.writeString(confirmationJson);
    }

    public static final Creator<PaymentConfirmation> CREATOR = new Creator<PaymentConfirmation>() {
        @Override
        public PaymentConfirmation createFromParcel(Parcel in) {
            return new PaymentConfirmation((PayPalPayment) in.readSerializable(), in.readString());
        }

        @Override
        public PaymentConfirmation[] newArray(int size) {
            return new PaymentConfirmation[size];
        }
    };
}
