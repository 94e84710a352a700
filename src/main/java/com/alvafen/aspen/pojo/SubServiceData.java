/*
 * Has the same shape as ProfessionalServiceData: status, message and a ProfessionalServiceDetail
 * list.
 */
package com.alvafen.aspen.pojo;

import com.alvafen.aspen.model.ProfessionalServiceDetail;

import java.util.ArrayList;

public class SubServiceData {
   public boolean status;
   public String message;
   public ArrayList<ProfessionalServiceDetail> resultdata;
}
