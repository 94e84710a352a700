/*
 * Holds a status flag, a message and two counts kept as Strings.
 */
package com.alvafen.aspen.model;

public class ProviderDashboardData {
    public boolean status;
    public String message;
    public String appointmentCnt;
    public String prescriptionCnt;
}
