/*
 * Carries status, message and a list of TimeSlotDetail entries.
 */
package com.alvafen.aspen.pojo;

import com.alvafen.aspen.model.TimeSlotDetail;

import java.util.ArrayList;

public class TimeSlotsData {

   public boolean status;
   public String message;
   public ArrayList<TimeSlotDetail> resultdata;
}
