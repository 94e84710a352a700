/*
 * Carries status, message and a list of MainServicesDetail entries.
 */
package com.alvafen.aspen.pojo;

import com.alvafen.aspen.model.MainServicesDetail;

import java.util.ArrayList;

public class MainServicesData {
   public boolean status;
   public String message;
   public ArrayList<MainServicesDetail> resultdata;
}
