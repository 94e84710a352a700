/*
 * Generic result holding a status flag, two message fields, an appointment id and a list of
 * reports.
 */
package com.alvafen.aspen.model;

import java.util.ArrayList;

public class DefaultResponse {
    public boolean status;
    public String message;
    public String appointment_id;
    public String msg;
    public ArrayList<String> reports;
}
