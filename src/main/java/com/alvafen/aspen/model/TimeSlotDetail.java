/*
 * Holds one time slot with start and end as Strings; isBooked and selected start as false.
 */
package com.alvafen.aspen.model;

public class TimeSlotDetail {

   public String t_id;
   public String t_start;
   public String t_end;
   public boolean isBooked;
   public boolean selected;
   public String t_addedon;
   public String t_status;
}
