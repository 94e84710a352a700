/*
 * Carries a status flag, a message and one service_type String.
 */
package com.alvafen.aspen.model;

public class ServiceTypeResponse {
    public boolean status;
    public String service_type;
    public String message;
}
