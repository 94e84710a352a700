/*
 * Holds one user account as fifteen public String fields and is Serializable, so it can be written
 * through Java object serialization.
 */
package com.alvafen.aspen.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding or removing a
 * field changes that value, and copies serialized earlier then fail to read back.
 */
public class UserDetail implements Serializable {

   public String id;
   public String first_name;
   public String last_name;
   public String email;
   public String password;
   public String phone_number;
   public String user_type;
   public String status;
   public String otp;
   public String activation_link;
   public String password_reset_link;
   public String created_date;
   public String updated_date;
   public String last_login;
   /**
    * The constructor does not set this field, so it stays null unless assigned directly.
    */
   public String time_zone;

   /**
    * Takes fourteen positional String parameters in field order; time_zone is left out.
    */
   public UserDetail(String id, String first_name, String last_name, String email, String password,
                     String phone_number, String user_type, String status, String otp,
                     String activation_link, String password_reset_link, String created_date,
                     String updated_date, String last_login) {
      this.id = id;
      this.first_name = first_name;
      this.last_name = last_name;
      this.email = email;
      this.password = password;
      this.phone_number = phone_number;
      this.user_type = user_type;
      this.status = status;
      this.otp = otp;
      this.activation_link = activation_link;
      this.password_reset_link = password_reset_link;
      this.created_date = created_date;
      this.updated_date = updated_date;
      this.last_login = last_login;
   }
}
