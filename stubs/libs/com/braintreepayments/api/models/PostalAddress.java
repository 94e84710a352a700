package com.braintreepayments.api.models;

/**
 * Stand-in for Braintree's PostalAddress. The app only holds it in local variables, so it has no
 * members.
 */
public class PostalAddress {
}
