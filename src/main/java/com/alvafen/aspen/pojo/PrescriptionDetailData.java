/*
 * Pairs a list of AppointmentDetail with a list of PrescriptionDetails; both fields are lists
 * despite their singular names, so read them by index.
 */
package com.alvafen.aspen.pojo;

import com.alvafen.aspen.model.AppointmentDetail;
import com.alvafen.aspen.model.PrescriptionDetails;

import java.util.ArrayList;

public class PrescriptionDetailData {
   public boolean status;
   public String message;
   public ArrayList<AppointmentDetail> appointment;
   public ArrayList<PrescriptionDetails> prescription;
}
