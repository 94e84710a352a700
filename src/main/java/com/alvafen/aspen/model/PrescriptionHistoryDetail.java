/*
 * Links an appointment's id, slot, date, type and start and end times to a p_ record and its
 * status, plus a list of RatingDetails entries. Because it is Serializable, the list's elements
 * must also be serializable for it to be written out.
 */
package com.alvafen.aspen.model;

import java.io.Serializable;
import java.util.ArrayList;

public class PrescriptionHistoryDetail implements Serializable {
    public String a_id;
    public String a_professional_identifier;
    public String a_appointment_slot;
    public String p_id;
    public String p_addedon;
    public String a_member_identifier;
    public String a_appointment_date;
    public String a_appointment_type;
    public String a_start_time;
    public String a_end_time;
    public String p_status;
    public ArrayList<RatingDetails> rating_info;
}
