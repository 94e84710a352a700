/*
 * Holds an affiliated professional's first and last name, email and professional name.
 */
package com.alvafen.aspen.model;

public class AffiliateProfessionalDetail {
    public String first_name;
    public String last_name;
    public String email;
    public String professional_name;
}
