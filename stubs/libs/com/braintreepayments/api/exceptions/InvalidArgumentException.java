package com.braintreepayments.api.exceptions;

/**
 * Stand-in for Braintree's InvalidArgumentException, declared by BraintreeFragment.newInstance.
 * The stand-ins never throw it.
 */
public class InvalidArgumentException extends Exception {
}
