/*
 * Flattens an appointment, a p_-prefixed record and a payment into one object of public String
 * fields, so a single entry can carry all three. It declares no constructor, so every field starts
 * null.
 */
package com.alvafen.aspen.model;

public class MemberRecordDetail {


    /**
     * These a_-prefixed fields reuse the names in AppointmentDetail, with a_member_ln and
     * a_member_email added further down.
     */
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
    public String a_member_fname;
    public String a_member_mname;
    public String a_member_lname;
    public String a_professional_identifier;
    public String a_status;
    public String bill_desc;
    public String bill_price;
    public String bill_status;
    public String first_name;
    public String last_name;


    public String a_deleted;
    public String a_addedon;
    public String a_updatedon;
    public String a_member_gender;
    public String a_appointment_fee;
    public String a_report_file;
    public String a_member_ln;
    public String a_member_email;

    /**
     * These p_-prefixed fields share their names with PrescriptionDetails, with reminder_email and
     * provider_id placed among them.
     */
    public String p_id;
    public String p_appointment_id;
    public String p_file;
    public String p_description;
    public String p_appointment_time;
    public String reminder_email;
    public String p_status;
    public String p_start_date;
    public String p_end_date;
    public String provider_id;
    public String p_appointment_date;
    public String p_appointment_type;
    public String p_member_identifier;
    public String p_addedon;
    public String p_updateon;
    public String p_professional_identifier;
    /**
     * Amount, payment type and transaction id are kept as Strings, with no numeric parsing here.
     */
    public String t_amount;
    public String payment_type;
    public String t_transaction_id;


}
