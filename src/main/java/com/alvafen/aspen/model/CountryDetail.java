/*
 * Pairs a country's display name with its code as two public Strings.
 */
package com.alvafen.aspen.model;

public class CountryDetail {
    public String country_name;
    public String country_code;
}
