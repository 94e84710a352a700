/*
 * Describes one service entry with eleven String fields, all prefixed s_, including provider and
 * professional identifier fields.
 */
package com.alvafen.aspen.model;

public class ProviderServiceDetail {
   public String s_id;
   public String s_main_service_category;
   public String s_service_name;
   public String s_service_description;
   public String s_provider_identifier;
   public String s_service_image;
   public String s_professional_id;
   public String s_professional_identifier;
   public String s_status;
   public String s_addedon;
   public String s_updatedon;
}
