/*
 * Carries status, message and a list of SpecialityDetails entries.
 */
package com.alvafen.aspen.pojo;

import com.alvafen.aspen.model.SpecialityDetails;

import java.util.ArrayList;

public class SpecialitiesData {
   public boolean status;
   public String message;
    public ArrayList<SpecialityDetails> resultdata;
}
