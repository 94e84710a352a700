/*
 * Carries status, message and one MemberDetail. Because the class is Serializable, Java
 * serialization also writes resultdata, which must then be Serializable too.
 */
package com.alvafen.aspen.pojo;

import com.alvafen.aspen.model.MemberDetail;

import java.io.Serializable;

public class RegistrationData implements Serializable {

   public boolean status;
   public String message;
   public MemberDetail resultdata;
}
