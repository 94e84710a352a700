/*
 * Bundles a CountryDetail list and a TimeZoneDetails list, each with its own element type, along
 * with status, message and policynum.
 */
package com.alvafen.aspen.pojo;

import com.alvafen.aspen.model.CountryDetail;
import com.alvafen.aspen.model.TimeZoneDetails;

import java.util.ArrayList;

public class CountriesData {

   public boolean status;
   public String message;
   public String policynum;
   public ArrayList<CountryDetail> resultdata;
   public ArrayList<TimeZoneDetails> timezone;
}
