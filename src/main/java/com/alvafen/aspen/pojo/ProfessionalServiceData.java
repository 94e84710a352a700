/*
 * Carries status, message and a ProfessionalServiceDetail list, the same shape as SubServiceData.
 */
package com.alvafen.aspen.pojo;

import com.alvafen.aspen.model.ProfessionalServiceDetail;

import java.util.ArrayList;

public class ProfessionalServiceData {
   public boolean status;
   public String message;
   public ArrayList<ProfessionalServiceDetail> resultdata;
}
