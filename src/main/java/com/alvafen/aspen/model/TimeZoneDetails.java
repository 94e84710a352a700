/*
 * Holds one timezone entry as an id and a timezone String.
 */
package com.alvafen.aspen.model;

public class TimeZoneDetails {

   public String id;
   public String timezone;
}
