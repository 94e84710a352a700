/*
 * Holds one rating as ten String fields; rating itself is text, so it must be parsed before any
 * numeric use.
 */
package com.alvafen.aspen.model;

import java.io.Serializable;

public class RatingDetails implements Serializable {
    public String id;
    public String member_id;
    public String member_name;
    public String appointment_id;
    public String professional_id;
    public String rating;
    public String review;
    public String status;
    public String added_date;
    public String updated_date;
}
