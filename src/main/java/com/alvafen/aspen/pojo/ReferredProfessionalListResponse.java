/*
 * Carries status, message and refer_list, a list of ReferredProfessionalDetail entries.
 */
package com.alvafen.aspen.pojo;

import com.alvafen.aspen.model.ReferredProfessionalDetail;

import java.util.ArrayList;

public class ReferredProfessionalListResponse {
   public boolean status;
   public String message;
    public ArrayList<ReferredProfessionalDetail> refer_list;
}
