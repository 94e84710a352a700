/*
 * Holds one provider's profile as 63 public String fields and has no logic beyond assignment.
 * Besides a main contact and address block, it has four numbered groups (suffixes 2 to 5) of name,
 * phone and address, plus five *_link fields and my_service. The long constructor sets every field
 * except timezone. The short constructor sets 25 fields and leaves the rest null. Every parameter
 * is a String, so arguments passed in the wrong order still compile and quietly land in the wrong
 * fields.
 */
package com.alvafen.aspen.model;

/**
 * Java adds no no-argument constructor here because the class declares two constructors, so code
 * that builds an instance with new must call one of them.
 */
public class ProviderDetail {
   /**
    * Neither constructor assigns timezone, so it is null after construction and only gets a value
    * by direct assignment.
    */
   public String timezone;
   public String id;
   public String provider_code;
   public String service_provider_type;
   public String resources;
   public String contact_first_name;
   public String contact_middle_name;
   public String contact_last_name;
   public String affiliated_professionals;
   public String email;
   public String provider_speciality;
   public String service_locations;
   public String street_address;
   public String city;
   public String state;
   public String country;
   public String web_address;
   public String phone_number;
   public String zip_code;
   public String provider_service_profile;
   public String fb_link;
   public String twtr_link;
   public String insta_link;
   public String lk_link;
   public String yt_link;
   public String my_service;
   public String provider_name;
   /**
    * Stored as a plain String like every other field; the long constructor copies it in and the
    * short one leaves it null.
    */
   public String password;
   public String image;
   public String certificate;
   public String status;
   public String added_date;
   public String updated_date;
   public String terms;
   public String disclaimer;

   /**
    * First of four numbered groups with the same shape: group n uses suffix n, from name2 to
    * zip_code5. The phone field here is phonenoN, not phone_numberN, and only the long constructor
    * fills these groups.
    */
   public String name2;
   public String phoneno2;
   public String street_address2;
   public String city2;
   public String state2;
   public String country2;
   public String zip_code2;

   public String name3;
   public String phoneno3;
   public String street_address3;
   public String city3;
   public String state3;
   public String country3;
   public String zip_code3;

   public String name4;
   public String phoneno4;
   public String street_address4;
   public String city4;
   public String state4;
   public String country4;
   public String zip_code4;

   public String name5;
   public String phoneno5;
   public String street_address5;
   public String city5;
   public String state5;
   public String country5;
   public String zip_code5;

   /**
    * Sets 62 of the 63 fields from 62 positional parameters, in an order that differs from the
    * field declarations. For example, provider_name comes second here but is declared near the
    * end, and password sits between affiliated_professionals and email. Match arguments to this
    * parameter list, not to the field list.
    */
   public ProviderDetail(String id, String provider_name, String provider_code, String service_provider_type,
                         String resources, String contact_first_name, String contact_middle_name,
                         String contact_last_name, String affiliated_professionals, String password,
                         String email, String provider_speciality, String provider_service_profile,
                         String image, String certificate, String phone_number, String service_locations,
                         String web_address, String street_address, String city, String state,
                         String country, String zip_code, String status, String added_date,
                         String updated_date, String terms, String disclaimer, String name2,
                         String phoneno2, String street_address2, String city2, String state2,
                         String country2, String zip_code2, String name3, String phoneno3, String street_address3,
                         String city3, String state3, String country3, String zip_code3, String name4, String phoneno4,
                         String street_address4, String city4, String state4, String country4,
                         String zip_code4,String name5,String phoneno5,String street_address5,String city5, String state5, String country5, String zip_code5,
                         String fb_link, String twtr_link, String insta_link, String lk_link,
                         String yt_link,String my_service ) {
      // These are plain reference copies: no argument is checked, trimmed or defaulted, so a null
      // argument leaves its field null.
      this.id = id;
      this.provider_name = provider_name;
      this.provider_code = provider_code;
      this.service_provider_type = service_provider_type;
      this.resources = resources;
      this.contact_first_name = contact_first_name;
      this.contact_middle_name = contact_middle_name;
      this.contact_last_name = contact_last_name;
      this.affiliated_professionals = affiliated_professionals;
      this.password = password;
      this.email = email;
      this.provider_speciality = provider_speciality;
      this.provider_service_profile = provider_service_profile;
      this.image = image;
      this.certificate = certificate;
      this.phone_number = phone_number;
      this.service_locations = service_locations;
      this.web_address = web_address;
      this.street_address = street_address;
      this.city = city;
      this.state = state;
      this.country = country;
      this.zip_code = zip_code;
      this.status = status;
      this.added_date = added_date;
      this.updated_date = updated_date;
      this.terms = terms;
      this.disclaimer = disclaimer;

      // The numbered groups are copied from group 2 through group 5, each as name, phone, street,
      // city, state, country and zip.
      this.name2 = name2;
      this.phoneno2 = phoneno2;
      this.street_address2 = street_address2;
      this.city2 = city2;
      this.state2 = state2;
      this.country2 = country2;
      this.zip_code2 = zip_code2;

      this.name3 = name3;
      this.phoneno3 = phoneno3;
      this.street_address3 = street_address3;
      this.city3 = city3;
      this.state3 = state3;
      this.country3 = country3;
      this.zip_code3 = zip_code3;

      this.name4 = name4;
      this.phoneno4 = phoneno4;
      this.street_address4 = street_address4;
      this.city4 = city4;
      this.state4 = state4;
      this.country4 = country4;
      this.zip_code4 = zip_code4;

      this.name5 = name5;
      this.phoneno5 = phoneno5;
      this.street_address5 = street_address5;
      this.city5 = city5;
      this.state5 = state5;
      this.country5 = country5;
      this.zip_code5 = zip_code5;

      this.fb_link = fb_link;
      this.twtr_link = twtr_link;
      this.insta_link = insta_link;
      this.lk_link = lk_link;
      this.yt_link = yt_link;
      this.my_service = my_service;
   }

   /**
    * Takes 25 parameters and has no provider_name, password, image, certificate, status, dates,
    * terms, disclaimer or numbered groups; all of those, and timezone, stay null. Its parameter
    * order also differs from the long constructor's: email follows affiliated_professionals
    * directly, and phone_number comes after web_address. A call to one constructor therefore
    * cannot become a call to the other just by adding or dropping arguments.
    */
   public ProviderDetail(String id, String provider_code, String service_provider_type, String resources,
                         String contact_first_name, String contact_middle_name, String contact_last_name,
                         String affiliated_professionals, String email, String provider_speciality,
                         String service_locations, String street_address, String city, String state,
                         String country, String web_address, String phone_number, String zip_code,
                         String provider_service_profile, String fb_link, String twtr_link,
                         String insta_link, String lk_link, String yt_link,String my_service) {
      this.id = id;
      this.provider_code = provider_code;
      this.service_provider_type = service_provider_type;
      this.resources = resources;
      this.contact_first_name = contact_first_name;
      this.contact_middle_name = contact_middle_name;
      this.contact_last_name = contact_last_name;
      this.affiliated_professionals = affiliated_professionals;
      this.email = email;
      this.provider_speciality = provider_speciality;
      this.service_locations = service_locations;
      this.street_address = street_address;
      this.city = city;
      this.state = state;
      this.country = country;
      this.web_address = web_address;
      this.phone_number = phone_number;
      this.zip_code = zip_code;
      this.provider_service_profile = provider_service_profile;
      this.fb_link = fb_link;
      this.twtr_link = twtr_link;
      this.insta_link = insta_link;
      this.lk_link = lk_link;
      this.yt_link = yt_link;
      this.my_service=my_service;
   }
}
