/*
 * Gathers status, message and is_affiliated with one detail object each for member, professional,
 * provider and user, plus two certificate lists of the same nested type.
 */
package com.alvafen.aspen.pojo;

import com.alvafen.aspen.model.MemberDetail;
import com.alvafen.aspen.model.ProfessionalDetail;
import com.alvafen.aspen.model.ProviderDetail;
import com.alvafen.aspen.model.UserDetail;

import java.util.ArrayList;

public class LoginData {
   public boolean status;
   public String message;
   public String is_affiliated;
   public MemberDetail memberData;
   public ProfessionalDetail professionalData;
   public ProviderDetail providerData;
   public UserDetail userData;
   public ArrayList<Certificates> prof_certificates;
   public ArrayList<Certificates> prov_certificates;

   /**
    * Both certificate lists use this non-static inner class, so creating one with new needs an
    * enclosing LoginData instance.
    */
   public class Certificates {
      public String c_id;
      public String c_professional_name;
      public String c_providerId;
      public String c_professionalId;
      public String c_certificatename;
   }
}
