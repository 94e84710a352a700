/*
 * Carries two ProfessionalDetail lists, aff_professionals and unassign_professionals, with a
 * status flag and a message; both lists have the same element type.
 */
package com.alvafen.aspen.pojo;

import com.alvafen.aspen.model.ProfessionalDetail;

import java.util.ArrayList;

public class AffiliateProfessionalData {
   public boolean status;
   public String message;
   public ArrayList<ProfessionalDetail> aff_professionals;
   public ArrayList<ProfessionalDetail> unassign_professionals;
}
