/*
 * Carries a status flag, a message and a client_token String.
 */
package com.alvafen.aspen.pojo;

public class BraintreeClientTokenResponse {

    public boolean status;
    public String message;
    public String client_token;
}
