package com.braintreepayments.api.exceptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Braintree's BraintreeError: the error of one field, with the errors of its nested
 * fields. The stand-ins never report one.
 */
public class BraintreeError {

    private final String field;
    private final String message;
    private final List<BraintreeError> fieldErrors;

    public BraintreeError(String field, String message, List<BraintreeError> fieldErrors) {
        this.field = field;
        this.message = message;
        this.fieldErrors = fieldErrors == null ? new ArrayList<>() : fieldErrors;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The nested error of the given field, or null.
     */
    public BraintreeError errorFor(String field) {
        return findError(fieldErrors, field);
    }

    static BraintreeError findError(List<BraintreeError> errors, String field) {
        for (BraintreeError error : errors) {
            if (error.field.equals(field)) {
                return error;
            }
        }
        return null;
    }
}
