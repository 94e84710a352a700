/*
 * Carries status, message and a list of ProfessionalDetail entries.
 */
package com.alvafen.aspen.pojo;

import com.alvafen.aspen.model.ProfessionalDetail;

import java.util.ArrayList;

public class ProfessionalsData {
   public boolean status;
   public String message;
   public ArrayList<ProfessionalDetail> resultdata;
}
