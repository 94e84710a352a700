package com.braintreepayments.api.exceptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Braintree's ErrorWithResponse: a request refused by the server, with the errors of
 * its fields. The stand-ins never report one.
 */
public class ErrorWithResponse extends Exception {

    private final List<BraintreeError> fieldErrors;

    public ErrorWithResponse(String message, List<BraintreeError> fieldErrors) {
        super(message);
        this.fieldErrors = fieldErrors == null ? new ArrayList<>() : fieldErrors;
    }

    /**
     * The error of the given field, or null.
     */
    public BraintreeError errorFor(String field) {
        return BraintreeError.findError(fieldErrors, field);
    }
}
