/*
 * Holds a member profile alongside service, training, certification, experience, work-hour and
 * rating fields, all as public Strings. It declares no constructor, so every field starts null and
 * is filled by direct assignment. Unlike MemberDetail, it is not Serializable.
 */
package com.alvafen.aspen.model;

public class MemberDetailRecord {
    public String id;
    public String member_name;
    public String first_name;
    public String middle_name;
    public String last_name;
    public String provider_name;
    public String email;
    public String password;
    public String gender;
    public String dob;
    public String ssn;
    public String service_provider_name;
    public String main_service_offered;
    public String training;
    public String certifications;
    public String experience;
    public String work_hours;
    public String street_address;
    public String city;
    public String state;
    public String country;
    public String zip_code;
    public String phone_number;
    public String rating;
    public String member_status;
    public String image;
    public String status;
    public String member_id;
    public String policy_no;
    public String added_date;
    public String updated_date;
}
