/*
 * Carries a status flag, a message and a list of CareersDetail entries.
 */
package com.alvafen.aspen.pojo;

import com.alvafen.aspen.model.CareersDetail;

import java.util.ArrayList;

public class CareersData {

   public boolean status;
   public String message;
    public ArrayList<CareersDetail> resultdata;
}
