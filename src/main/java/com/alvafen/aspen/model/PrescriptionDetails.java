/*
 * Holds one p_-prefixed record with its dates, time, description, status and file. It also carries
 * the professional's full name and the member's address, contact, birth date, gender and name
 * fields. It implements Serializable, so it can be passed whole as an extra.
 */
package com.alvafen.aspen.model;

import java.io.Serializable;

public class PrescriptionDetails implements Serializable {
    public String p_id;
    public String p_appointment_type;
    public String p_addedon;
    public String p_updateon;
    public String p_professional_identifier;
    public String p_appointment_id;
    public String p_member_identifier;
    public String p_appointment_date;
    public String p_appointment_time;
    public String p_description;
    public String p_status;
    public String p_start_date;
    public String p_end_date;
    public String p_file;
    public String prof_full_name;
    public String a_member_street;
    public String a_member_city;
    public String a_member_state;
    public String a_member_country;
    public String a_member_zip;
    public String a_member_phoneno;
    public String a_member_dob;
    public String mem_gender;
    public String a_member_fname;
    public String a_member_mname;
    public String a_member_lname;
    public String first_name;
    public String last_name;

    /**
     * Sets only p_id and prof_full_name. Since this is the only constructor, every other field
     * starts null and must be assigned directly.
     */
    public PrescriptionDetails(String p_id, String prof_full_name) {
        this.p_id = p_id;
        this.prof_full_name = prof_full_name;
    }
}
