/*
 * Carries one appointment's details as public String fields, plus the isAffiliated flag. These
 * cover booking data, the member's address and contact details, billing and fee values, times and
 * display flags. It implements Serializable, so a whole appointment can be passed as a single
 * Intent or Bundle extra.
 */
package com.alvafen.aspen.model;

import java.io.Serializable;

public class AppointmentDetail implements Serializable {
    public String a_id;
    public String a_professional_id;
    public String a_member_identifier;
    public String a_member_id;
    public String a_appointment_type;
    public String a_appointment_slot;
    public String a_appointment_date;
    public String a_member_street;
    public String a_member_city;
    public String a_member_state;
    public String a_member_country;
    public String a_member_zip;
    public String a_member_phoneno;
    public String a_member_issue;
    public String a_physician_name;
    public String a_provider_name;
    public String a_service_location;
    public String a_member_dob;
    public String a_report_file;
    public String a_member_fname;
    public String a_member_mname;
    public String a_member_lname;
    public String a_professional_identifier;
    public String a_status;
    public String bill_desc;
    public String bill_price;
    public String a_appointment_fee;
    public String a_join_meeting;
    public String a_show_complete_btn;
    public String bill_status;
    public String first_name;
    public String last_name;
    public String prof_full_name;

    public String a_app_start_time;
    public String a_app_end_time;
    public String a_member_gender;

    public String a_deleted;
    public String a_addedon;
    public String a_updatedon;
    public String professiona_name;

    public String a_active_btn;

    /**
     * The only non-String field. It stays false unless assigned directly, since neither
     * constructor sets it.
     */
    public boolean isAffiliated = false;

    /**
     * Minimal form that sets only the appointment id and member identifier, leaving every other
     * field null.
     */
    public AppointmentDetail(String a_id, String a_member_identifier) {
        this.a_id = a_id;
        this.a_member_identifier = a_member_identifier;
    }

    /**
     * Sets the booking and member-address fields, and the first argument is
     * a_professional_identifier, not a_id. It leaves a_id, a_professional_id, a_member_identifier,
     * a_member_dob, the name fields, status, billing, fee, time and date-added fields null. All
     * arguments are Strings, so a swapped position compiles without error.
     */
    public AppointmentDetail(String a_professional_identifier, String a_member_id, String a_appointment_type, String a_appointment_slot, String a_appointment_date, String a_member_street, String a_member_city, String a_member_state, String a_member_country, String a_member_zip, String a_member_phoneno, String a_member_issue, String a_physician_name, String a_provider_name, String a_service_location, String a_member_gender) {
        this.a_member_id = a_member_id;
        this.a_appointment_type = a_appointment_type;
        this.a_appointment_slot = a_appointment_slot;
        this.a_appointment_date = a_appointment_date;
        this.a_member_street = a_member_street;
        this.a_member_city = a_member_city;
        this.a_member_state = a_member_state;
        this.a_member_country = a_member_country;
        this.a_member_zip = a_member_zip;
        this.a_member_phoneno = a_member_phoneno;
        this.a_member_issue = a_member_issue;
        this.a_physician_name = a_physician_name;
        this.a_provider_name = a_provider_name;
        this.a_service_location = a_service_location;
        this.a_professional_identifier = a_professional_identifier;
        this.a_member_gender = a_member_gender;
    }
}
