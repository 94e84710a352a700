/*
 * Describes one main service with its name, description, image, status, owner ids and dates, all
 * as Strings. It is Serializable, so it can travel as an Intent extra.
 */
package com.alvafen.aspen.model;

import java.io.Serializable;

public class MainServicesDetail implements Serializable {
    public String id;
    public String service_name;
    public String service_description;
    public String service_image;
    public String status;
    public String added_by;
    public String prof_id;
    public String disp_status;
    public String added_date;
    public String updated_date;
}
