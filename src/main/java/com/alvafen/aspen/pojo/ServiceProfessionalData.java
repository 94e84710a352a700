/*
 * Carries status, message and a single ProfessionalDetail, not a list.
 */
package com.alvafen.aspen.pojo;

import com.alvafen.aspen.model.ProfessionalDetail;

public class ServiceProfessionalData {
   public boolean status;
   public String message;
    public ProfessionalDetail resultdata;
}
