/*
 * Holds two PrescriptionDetails lists, active_prescriptions and past_prescriptions, with a status
 * flag and a message.
 */
package com.alvafen.aspen.pojo;

import com.alvafen.aspen.model.PrescriptionDetails;

import java.util.ArrayList;

public class PrescriptionData {
   public boolean status;
   public String message;
   public ArrayList<PrescriptionDetails> active_prescriptions;
   public ArrayList<PrescriptionDetails> past_prescriptions;
}
