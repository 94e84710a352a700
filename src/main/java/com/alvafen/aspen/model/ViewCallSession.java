/*
 * Holds one call session's id, token, meeting name, sender, creation date and appointment id as
 * Strings.
 */
package com.alvafen.aspen.model;

public class ViewCallSession {

    public String session_id;
    public String token;
    public String meeting_name;
    public String sender;
    public String created_date;
    public String appointment_id;
}
