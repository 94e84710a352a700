/*
 * Holds one career listing's id, title, description, status and dates, plus a selected flag that
 * defaults to false.
 */
package com.alvafen.aspen.model;

import java.io.Serializable;

public class CareersDetail implements Serializable {
    public String id;
    public String career_title;
    public String description;
    public String status;
    public String added_date;
    public String updated_date;
    public boolean selected;
}
