/*
 * Carries a status, a message and three AppointmentDetail lists: pending_bills, past_bills and
 * resultdata.
 */
package com.alvafen.aspen.pojo;

import com.alvafen.aspen.model.AppointmentDetail;

import java.util.ArrayList;

public class AppointmentData {
   public boolean status;
   public String message;
   /**
    * isAffiliated is a String, not a boolean, so an unset value is null rather than false.
    */
   public String isAffiliated;
   public String affiliateProf;
   public ArrayList<AppointmentDetail> pending_bills;
   public ArrayList<AppointmentDetail> past_bills;
    public ArrayList<AppointmentDetail> resultdata;

}
