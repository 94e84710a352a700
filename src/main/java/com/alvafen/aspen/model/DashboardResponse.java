/*
 * Holds a status flag, a message, an appointment id and dashboard counts. The counts are Strings,
 * so they must be parsed before any arithmetic.
 */
package com.alvafen.aspen.model;

public class DashboardResponse {
    public boolean status;
    public String pending_app_count;
    public String current_app_count;
    public String past_app_count;
    public String current_prescriptions;
    public String pending_bills_count;
    public String appointment_id;
    public String message;
}
