/*
 * Describes one service offered by a professional, with its ids, name, description, image,
 * category, statuses and dates as Strings.
 */
package com.alvafen.aspen.model;

import java.io.Serializable;

public class ProfessionalServiceDetail implements Serializable {
    public String s_id;
    public String s_professional_id;
    public String s_professional_identifier;
    public String s_provider_identifier;
    public String s_service_name;
    public String s_service_description;
    public String s_service_image;
    public String s_main_service_category;
    public String s_status;
    public String s_addedon;
    public String s_updatedon;
    public String user_status;
    public String main_service_name;
    /**
     * The only non-String field. It defaults to false until assigned.
     */
    public boolean selected;
}
