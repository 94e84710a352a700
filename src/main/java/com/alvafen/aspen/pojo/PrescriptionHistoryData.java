/*
 * Carries status, message and a list of PrescriptionHistoryDetail entries.
 */
package com.alvafen.aspen.pojo;

import com.alvafen.aspen.model.PrescriptionHistoryDetail;

import java.util.ArrayList;

public class PrescriptionHistoryData {
   public boolean status;
   public String message;
   public ArrayList<PrescriptionHistoryDetail> resultdata;
}
