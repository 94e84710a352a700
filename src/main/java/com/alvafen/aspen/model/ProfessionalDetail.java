/*
 * Holds a professional's profile as public String fields: identity and login data, service details
 * and working hours. It also covers a primary address with four further numbered locations, social
 * links and a timezone. It implements Serializable, so a profile can go into an Intent or Bundle
 * as one object. The four constructors fill different subsets of fields, and any field a
 * constructor does not take stays null. Check how an instance was built before relying on a field.
 */
package com.alvafen.aspen.model;

import java.io.Serializable;

public class ProfessionalDetail implements Serializable {
    public String id;
    /**
     * id, user_id and userid are separate fields. No constructor sets user_id or userid, so they
     * are only filled by direct assignment.
     */
    public String user_id;
    public String professional_name;
    public String first_name;
    public String middle_name;
    public String last_name;
    public String email;
    public String password;
    public String gender;
    public String dob;
    public String provider_name;
    public String main_service_offered;
    public String training;
    public String certifications;
    public String experience;
    /**
     * Only the full constructor sets this single field, while the per-day fields below are also
     * set by the partial one.
     */
    public String work_hours;
    /**
     * One field per weekday from Sunday to Saturday. Both the partial and the full constructor set
     * all seven.
     */
    public String sun_work_hrs;
    public String mon_work_hrs;
    public String tues_work_hrs;
    public String wed_work_hrs;
    public String thurs_work_hrs;
    public String fri_work_hrs;
    public String sat_work_hrs;
    public String image;
    public String speciality;
    public String street_address;
    public String city;
    public String state;
    public String country;
    public String zip_code;
    public String phone_number;
    public String userid;
    public String status;
    /**
     * No constructor sets rating.
     */
    public String rating;

    public String terms;
    public String disclaimer;
    public String added_date;
    public String updated_date;

    /**
     * Four numbered sets, 2 to 5, each repeat name, phone number, street, city, state, country and
     * zip code, while the unsuffixed address fields above form the primary set. Only the full
     * constructor fills them.
     */
    public String name2;
    public String phoneno2;
    public String street_address2;
    public String city2;
    public String state2;
    public String country2;
    public String zip_code2;
    public String name3;
    public String phoneno3;
    public String street_address3;
    public String city3;
    public String state3;
    public String country3;
    public String zip_code3;
    public String name4;
    public String phoneno4;
    public String street_address4;
    public String city4;
    public String state4;
    public String country4;
    public String zip_code4;
    public String name5;
    public String phoneno5;
    public String street_address5;
    public String city5;
    public String state5;
    public String country5;
    public String zip_code5;


    //Social Media
    public String fb_link;
    /**
     * These link fields and my_service are set by both the partial and the full constructor.
     */
    public String twtr_link;
    public String insta_link;
    public String lk_link;
    public String yt_link;
    public String my_service;
    /**
     * Set only by the constructor that takes timezone between country and phone_number.
     */
    public String timezone;


    /**
     * Minimal form holding just the id and display name, with every other field null.
     */
    public ProfessionalDetail(String id, String professional_name) {
        this.id = id;
        this.professional_name = professional_name;
    }
    /**
     * Takes personal, service, per-day hour, address, timezone and social fields. It leaves
     * professional_name, password, certifications, work_hours, image, status, rating, terms,
     * disclaimer, both dates, both user ids and all numbered location sets null. Near the end the
     * order is country, timezone, phone_number, then zip_code, while the full constructor takes
     * zip_code before phone_number. All are Strings, so a swapped argument compiles silently.
     */
    public ProfessionalDetail(String id, String first_name,String middle_name, String last_name, String email, String gender, String dob, String provider_name, String main_service_offered, String training, String experience, String sun_work_hrs, String mon_work_hrs, String tues_work_hrs, String wed_work_hrs, String thurs_work_hrs, String fri_work_hrs, String sat_work_hrs, String speciality, String street_address, String city, String state, String country, String timezone, String phone_number, String zip_code,String fb_link,String twtr_link,String insta_link,String lk_link,String yt_link,String my_service) {
        this.id = id;
        this.first_name = first_name;
        this.middle_name = middle_name;
        this.last_name = last_name;
        this.email = email;
        this.gender = gender;
        this.dob = dob;
        this.provider_name = provider_name;
        this.main_service_offered = main_service_offered;
        this.training = training;
        this.experience = experience;
        this.sun_work_hrs = sun_work_hrs;
        this.mon_work_hrs = mon_work_hrs;
        this.tues_work_hrs = tues_work_hrs;
        this.wed_work_hrs = wed_work_hrs;
        this.thurs_work_hrs = thurs_work_hrs;
        this.fri_work_hrs = fri_work_hrs;
        this.sat_work_hrs = sat_work_hrs;
        this.speciality = speciality;
        this.street_address = street_address;
        this.city = city;
        this.state = state;
        this.country = country;
        this.timezone = timezone;
        this.phone_number = phone_number;
        this.zip_code = zip_code;
        this.fb_link = fb_link;
        this.twtr_link = twtr_link;
        this.insta_link = insta_link;
        this.lk_link = lk_link;
        this.yt_link = yt_link;
        this.my_service = my_service;
    }


        /**
         * Sets every field except user_id, userid, rating and timezone. Arguments are positional
         * and all Strings, so order matters. status comes before added_date, updated_date, terms
         * and disclaimer, and each numbered location set is passed as name, phone, street, city,
         * state, country, zip.
         */
        public ProfessionalDetail(String id, String professional_name, String first_name, String middle_name, String last_name, String email, String password, String gender, String dob, String provider_name, String main_service_offered, String training, String certifications, String experience, String work_hours,
                                  String sun_work_hrs, String mon_work_hrs, String tues_work_hrs, String wed_work_hrs, String thurs_work_hrs, String fri_work_hrs, String sat_work_hrs,
                                  String image, String speciality, String street_address, String city, String state, String country, String zip_code, String phone_number, String status,
                                  String added_date, String updated_date, String terms, String disclaimer,
                                  String name2, String phoneno2, String street_address2, String city2, String state2, String country2, String zip_code2,
                                  String name3, String phoneno3, String street_address3, String city3, String state3, String country3, String zip_code3,
                                  String name4, String phoneno4, String street_address4, String city4, String state4, String country4, String zip_code4,
                                  String name5, String phoneno5, String street_address5, String city5, String state5, String country5, String zip_code5,
                                  String fb_link,String twtr_link,String insta_link,String lk_link,String yt_link,String my_service) {
        this.id = id;
        this.professional_name = professional_name;
        this.first_name = first_name;
        this.middle_name = middle_name;
        this.last_name = last_name;
        this.email = email;
        this.password = password;
        this.gender = gender;
        this.dob = dob;
        this.provider_name = provider_name;
        this.main_service_offered = main_service_offered;
        this.training = training;
        this.certifications = certifications;
        this.experience = experience;
        this.work_hours = work_hours;
        this.sun_work_hrs = sun_work_hrs;
        this.mon_work_hrs = mon_work_hrs;
        this.tues_work_hrs = tues_work_hrs;
        this.wed_work_hrs = wed_work_hrs;
        this.thurs_work_hrs = thurs_work_hrs;
        this.fri_work_hrs = fri_work_hrs;
        this.sat_work_hrs = sat_work_hrs;
        this.image = image;
        this.speciality = speciality;
        this.street_address = street_address;
        this.city = city;
        this.state = state;
        this.country = country;
        this.zip_code = zip_code;
        this.phone_number = phone_number;
        this.status = status;
        this.terms = terms;
        this.disclaimer = disclaimer;
        this.added_date = added_date;
        this.updated_date = updated_date;
        this.name2 = name2;
        this.phoneno2 = phoneno2;
        this.street_address2 = street_address2;
        this.city2 = city2;
        this.state2 = state2;
        this.country2 = country2;
        this.zip_code2 = zip_code2;
        this.name3 = name3;
        this.phoneno3 = phoneno3;
        this.street_address3 = street_address3;
        this.city3 = city3;
        this.state3 = state3;
        this.country3 = country3;
        this.zip_code3 = zip_code3;
        this.name4 = name4;
        this.phoneno4 = phoneno4;
        this.street_address4 = street_address4;
        this.city4 = city4;
        this.state4 = state4;
        this.country4 = country4;
        this.zip_code4 = zip_code4;
        this.name5 = name5;
        this.phoneno5 = phoneno5;
        this.street_address5 = street_address5;
        this.city5 = city5;
        this.state5 = state5;
        this.country5 = country5;
        this.zip_code5 = zip_code5;
        this.fb_link = fb_link;
        this.twtr_link = twtr_link;
        this.insta_link = insta_link;
        this.lk_link = lk_link;
        this.yt_link = yt_link;
        this.my_service = my_service;
    }

    /**
     * The explicit no-argument constructor is needed because declaring the others removes the
     * implicit one. It leaves every field null for callers that assign fields directly.
     */
    public ProfessionalDetail() {

    }
}
