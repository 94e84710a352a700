/*
 * Carries referral fields next to a_-prefixed appointment fields in one flat object; status and
 * a_status are separate fields.
 */
package com.alvafen.aspen.model;

public class ReferredProfessionalDetail {
   public String rfr_id;
   public String refered_professional;
   public String a_id;
   public String a_appointment_date;
   public String a_appointment_type;
   public String a_status;
   public String professional_name;
   public String referred_by;
   public String member_identifier;
   public String referring_professional;
   public String status;
   public String added_date;
   public String updated_date;
}
