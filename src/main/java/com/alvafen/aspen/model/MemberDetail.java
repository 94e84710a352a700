/*
 * Holds a member's profile, address, timezone and insurance details as public String fields, all
 * filled at once by its single constructor. It implements Serializable, so a whole profile can be
 * passed as one Intent or Bundle extra.
 */
package com.alvafen.aspen.model;

import java.io.Serializable;

public class MemberDetail implements Serializable {
    public String id;
    public String member_name;
    public String first_name;
    public String middle_name;
    public String last_name;
    public String email;
    public String password;
    public String gender;
    public String dob;
    public String ssn;
    public String service_provider_name;
    public String street_address;
    public String city;
    public String state;
    public String country;
    public String mem_timezone;
    public String zip_code;
    public String phone_number;
    public String member_status;
    public String image;
    public String status;
    public String member_id;
    public String policy_no;
    public String third_policy_id;
    public String name_of_insurer;
    public String added_date;
    public String updated_date;

    /**
     * Assigns every field from a positional argument. With no no-argument constructor, an instance
     * cannot be made without supplying all of them. The parameter order differs from the field
     * order in two places: ssn comes before dob, and name_of_insurer comes before added_date and
     * updated_date. All parameters are Strings, so swapped arguments compile silently.
     */
    public MemberDetail(String id, String member_name, String first_name, String middle_name, String last_name, String email, String password, String gender, String ssn, String dob, String service_provider_name, String street_address, String city, String state, String country, String mem_timezone, String zip_code, String phone_number, String member_status, String image, String status, String member_id, String policy_no, String third_policy_id, String name_of_insurer, String added_date, String updated_date) {
        this.id = id;
        this.member_name = member_name;
        this.first_name = first_name;
        this.middle_name = middle_name;
        this.last_name = last_name;
        this.email = email;
        this.password = password;
        this.gender = gender;
        this.ssn = ssn;
        this.dob = dob;
        this.service_provider_name = service_provider_name;
        this.street_address = street_address;
        this.city = city;
        this.state = state;
        this.country = country;
        this.mem_timezone = mem_timezone;
        this.zip_code = zip_code;
        this.phone_number = phone_number;
        this.member_status = member_status;
        this.image = image;
        this.status = status;
        this.member_id = member_id;
        this.policy_no = policy_no;
        this.third_policy_id = third_policy_id;
        this.added_date = added_date;
        this.updated_date = updated_date;
        this.name_of_insurer = name_of_insurer;
    }
}
