/*
 * Carries prof_info as a list of ProfessionalDetail and rating_from_user as a list of
 * RatingDetails, plus status and message.
 */
package com.alvafen.aspen.pojo;

import com.alvafen.aspen.model.ProfessionalDetail;
import com.alvafen.aspen.model.RatingDetails;

import java.util.ArrayList;

public class ProfessionRatingData {
   public boolean status;
   public String message;
   public ArrayList<ProfessionalDetail> prof_info;
   public ArrayList<RatingDetails> rating_from_user;
}
