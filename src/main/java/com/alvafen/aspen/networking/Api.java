/*
 * Declares, as a Retrofit service interface, every HTTP call the app makes to its backend: sign-in
 * and profiles, appointments and time slots, prescriptions and reports, payments and bills, chat
 * messages, offered services, affiliations and video meetings. Retrofit builds an implementation
 * at runtime, and each method returns an unexecuted Call that the caller runs with execute() or
 * enqueue(). The response body is converted into the declared type by whichever converter the
 * Retrofit instance was built with. Paths are relative and are resolved against that instance's
 * base URL. The interface holds no state, and apart from sharing a server, no call depends on
 * another.
 */
package com.alvafen.aspen.networking;

import com.alvafen.aspen.model.ChatMessagesResponse;
import com.alvafen.aspen.model.DashboardResponse;
import com.alvafen.aspen.model.DefaultResponse;
import com.alvafen.aspen.model.ProviderDashboardData;
import com.alvafen.aspen.model.ProviderReportsResponse;
import com.alvafen.aspen.model.ServiceTypeResponse;
import com.alvafen.aspen.model.TermsDisclaimerResponse;
import com.alvafen.aspen.pojo.AffiliateProfessionalData;
import com.alvafen.aspen.pojo.AppointmentData;
import com.alvafen.aspen.pojo.BraintreeClientTokenResponse;
import com.alvafen.aspen.pojo.CareersData;
import com.alvafen.aspen.pojo.CountriesData;
import com.alvafen.aspen.pojo.LoginData;
import com.alvafen.aspen.pojo.MainServicesData;
import com.alvafen.aspen.pojo.MyRecordsResponse;
import com.alvafen.aspen.pojo.PrescriptionData;
import com.alvafen.aspen.pojo.PrescriptionDetailData;
import com.alvafen.aspen.pojo.PrescriptionHistoryData;
import com.alvafen.aspen.pojo.ProfessionRatingData;
import com.alvafen.aspen.pojo.ProfessionalServiceData;
import com.alvafen.aspen.pojo.ProfessionalsData;
import com.alvafen.aspen.pojo.ReferredProfessionalListResponse;
import com.alvafen.aspen.pojo.RegistrationData;
import com.alvafen.aspen.pojo.ServiceProfessionalData;
import com.alvafen.aspen.pojo.SpecialitiesData;
import com.alvafen.aspen.pojo.SubServiceData;
import com.alvafen.aspen.pojo.TimeSlotsData;
import com.alvafen.aspen.pojo.UpdateProfessionalData;
import com.alvafen.aspen.pojo.VideoCallSessionData;

import java.util.ArrayList;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit checks each method's annotations when it first parses that method, so a mismatch such
 * as a Field without FormUrlEncoded, or a Part without Multipart, throws at run time and not at
 * compile time. Many paths have two overloads, one form-encoded with String values and one
 * multipart that adds file parts. Java picks the overload from the static argument types, so
 * String and RequestBody arguments must not be mixed. A Call can run only once, so a retry needs
 * clone().
 */
public interface Api {

    /**
     * POST with no body parameter, so Retrofit sends an empty body. searchServices returns the
     * same MainServicesData type, so a list built from either response has the same shape.
     */
    @POST("get_all_main_services")
    Call<MainServicesData> getAllMainServices();

    /**
     * Each Field becomes one key=value pair in an application/x-www-form-urlencoded body, with the
     * value URL-encoded by Retrofit. A null argument drops the pair entirely rather than sending
     * an empty value; the same holds for every Field in this interface.
     */
    @FormUrlEncoded
    @POST("get_terms_discalimer")
    Call<TermsDisclaimerResponse> getTermDisclaimer(@Field("professional_identifier") String userId);

    /**
     * This is the only GET here. It takes no parameters, so the request carries neither a query
     * string nor a body.
     */
    @GET("get_provider_specialities")
    Call<SpecialitiesData> get_provider_specialities();

    /**
     * Empty-bodied POST; the country list is whatever CountriesData deserializes from the
     * response.
     */
    @POST("get_country")
    Call<CountriesData> getCountriesList();

    /**
     * Empty-bodied POST; the path string is sent exactly as written in the annotation.
     */
    @POST("get_career_list ")
    Call<CareersData> getCareesList();

    /**
     * The id is a String, so a numeric id has to be converted by the caller; for example, 4 is
     * sent as main_service_id=4.
     */
    @FormUrlEncoded
    @POST("get_sub_services")
    Call<SubServiceData> getSubServices(@Field("main_service_id") String main_service_id);

    /**
     * Takes a sub-service id, such as one taken from a getSubServices result, and returns the
     * professionals offering that sub-service.
     */
    @FormUrlEncoded
    @POST("get_professional_list_by_service")
    Call<ServiceProfessionalData> getProfessionalListByService(@Field("sub_service_id") String sub_service_id);

    /**
     * Sends only the user id. Compare getProfessionalTimeSlots and
     * getProfessionalAvailableTimesSlots, which add a professional and a date and also return
     * TimeSlotsData.
     */
    @FormUrlEncoded
    @POST("get_timeslot_list")
    Call<TimeSlotsData> getTimeslotList(@Field("user_id") String user_id);

    /**
     * The date is sent verbatim, so its format is whatever the caller produces. The same three
     * values go under prof_identifier to check_professional_slots.
     */
    @FormUrlEncoded
    @POST("prof_available_timeslots")
    Call<TimeSlotsData> getProfessionalTimeSlots(@Field("prof_id") String prof_id, @Field("user_id") String user_id, @Field("date") String date);

    /**
     * Empty-bodied POST that returns the full professional list. searchDoctors returns the same
     * type for a filtered list.
     */
    @POST("get_professional_list")
    Call<ProfessionalsData> getProfessionals();

    /**
     * Seventeen named text parts plus one file part. Each named RequestBody is sent as a form-data
     * part under the annotation's name, so the caller builds each one itself, usually as text. The
     * unnamed MultipartBody.Part must already carry its own name and filename, for example from
     * MultipartBody.Part.createFormData. A null attachment is skipped, so a booking can go without
     * a file.
     */
    @Multipart
    @POST("make_appointment")
    Call<DefaultResponse> bookAppointment(@Part("professional_name") RequestBody professional_name, @Part("member_id") RequestBody member_id, @Part("user_id") RequestBody user_id, @Part("appointment_type") RequestBody appointment_type,
                                          @Part("time_slot") RequestBody time_slot, @Part("consult_date") RequestBody consult_date, @Part("street_address") RequestBody street_address, @Part("city") RequestBody city, @Part("state") RequestBody state, @Part("country") RequestBody country,
                                          @Part("zip_code") RequestBody zip_code, @Part("phone_number") RequestBody phone_number, @Part("member_issues") RequestBody member_issues,
                                          @Part("physician_name") RequestBody physician_name, @Part("provider_name") RequestBody provider_name,
                                          @Part("service_location") RequestBody service_location, @Part("gender") RequestBody gender, @Part MultipartBody.Part attachment);

    /**
     * The email and password travel in the form body, not the URL. LoginData is also what
     * get_user_profile returns, so sign-in and profile refresh can share parsing.
     */
    @FormUrlEncoded
    @POST("signin")
    Call<LoginData> signIn(@Field("email") String email, @Field("password") String password, @Field("device_type") String device_type, @Field("device_token") String device_token);

    /**
     * Lists appointments for one professional. getMemberAppointments and getMyBills return the
     * same AppointmentData type.
     */
    @FormUrlEncoded
    @POST("get_professional_appointments")
    Call<AppointmentData> getProfessionalAppointments(@Field("professional_id") String professionalId);

    /**
     * The member-side counterpart of getProfessionalAppointments. Only the key differs: member_id
     * instead of professional_id.
     */
    @FormUrlEncoded
    @POST("get_member_appointments")
    Call<AppointmentData> getMemberAppointments(@Field("member_id") String memberId);

    /**
     * Sends only the email. The result is a generic DefaultResponse, so any outcome must be read
     * from its fields.
     */
    @FormUrlEncoded
    @POST("forgot_password")
    Call<DefaultResponse> forgotPassword(@Field("email") String email);


    /**
     * Sends 21 fields. The Java parameter status is sent under mem_status. Some keys differ from
     * update_member: service_provider here versus service_provider_name there, and phone_num
     * versus phone_number. Copying code between the two needs care with these names.
     */
    @FormUrlEncoded
    @POST("member_signup")
    Call<RegistrationData> member_signup(@Field("first_name") String first_name, @Field("middle_name") String middle_name, @Field("last_name") String last_name,
                                         @Field("email_id") String email_id, @Field("pass") String pass,
                                         @Field("gender") String gender, @Field("ssn") String ssn, @Field("dob") String dob,
                                         @Field("service_provider") String service_provider, @Field("street_address") String street_address,
                                         @Field("city") String city, @Field("state") String state, @Field("country") String country, @Field("mem_timezone") String mem_timezone,
                                         @Field("zip_code") String zip_code, @Field("phone_num") String phone_num,
                                         @Field("mem_status") String status, @Field("policy_num") String policy_num, @Field("mem_id") String
                                                 mem_id, @Field("third_policy_id") String third_policy_id, @Field("name_of_insurer") String name_of_insurer);

    /**
     * Form-encoded update with 24 fields, including both status and mem_status plus an
     * updated_date supplied by the caller. It posts to the same path as the multipart overload
     * below.
     */
    @FormUrlEncoded
    @POST("update_member")
    Call<RegistrationData> update_member(@Field("member_id") String member_id, @Field("first_name") String first_name, @Field("middle_name") String middle_name,
                                         @Field("last_name") String last_name, @Field("email_id") String email_id, @Field("gender") String gender, @Field("ssn") String ssn,
                                         @Field("dob") String dob, @Field("service_provider_name") String service_provider_name, @Field("street_address")
                                                 String street_address,
                                         @Field("city") String city, @Field("state") String state, @Field("country") String country,
                                         @Field("mem_timezone") String mem_timezone,
                                         @Field("zip_code") String zip_code, @Field("phone_number") String phone_number,
                                         @Field("status") String status, @Field("mem_status") String mem_status,
                                         @Field("updated_date") String updated_date, @Field("user_id") String user_id, @Field("policy_num") String policy_num, @Field("mem_id") String
                                                 mem_id,
                                         @Field("third_policy_id") String third_policy_id, @Field("name_of_insurer") String name_of_insurer);

    /**
     * Multipart overload of update_member with the same part names plus an unnamed image part.
     * Because both overloads share the name and arity pattern, null literals passed without a cast
     * can make the compiler unable to choose one.
     */
    @Multipart
    @POST("update_member")
    Call<RegistrationData> update_member(@Part("member_id") RequestBody member_id, @Part("first_name") RequestBody first_name, @Part("middle_name") RequestBody middle_name,
                                         @Part("last_name") RequestBody last_name, @Part("email_id") RequestBody email_id, @Part("gender") RequestBody gender, @Part("ssn") RequestBody ssn,
                                         @Part("dob") RequestBody dob, @Part("service_provider_name") RequestBody service_provider_name, @Part("street_address")
                                                 RequestBody street_address,
                                         @Part("city") RequestBody city, @Part("state") RequestBody state, @Part("country") RequestBody country,
                                         @Part("mem_timezone") RequestBody mem_timezone,
                                         @Part("zip_code") RequestBody zip_code, @Part("phone_number") RequestBody phone_number,
                                         @Part("status") RequestBody status, @Part("mem_status") RequestBody mem_status,
                                         @Part("updated_date") RequestBody updated_date, @Part("user_id") RequestBody user_id, @Part("policy_num") RequestBody policy_num, @Part("mem_id") RequestBody mem_id,
                                         @Part("third_policy_id") RequestBody third_policy_id, @Part("name_of_insurer") RequestBody name_of_insurer, @Part MultipartBody.Part image);


    /**
     * Sends prof_id. The member version sends mem_id and also returns DashboardResponse. The
     * provider version returns a different type, ProviderDashboardData.
     */
    @FormUrlEncoded
    @POST("professional_dashboard_reminder")
    Call<DashboardResponse> professionalDashboardReminder(@Field("prof_id") String prof_id);

    /**
     * Returns LoginData, the same type as signIn, keyed by user_id alone.
     */
    @FormUrlEncoded
    @POST("get_user_profile")
    Call<LoginData> get_user_profile(@Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("member_dashboard_reminder")
    Call<DashboardResponse> memberDashboardReminder(@Field("mem_id") String mem_id);

    /**
     * Identical in shape to reshedule_appointment_prof except for the second key, member_id versus
     * professional_id. The time_slot and consult_date strings are sent as given.
     */
    @FormUrlEncoded
    @POST("reshedule_appointment_mem")
    Call<DefaultResponse> reshedule_appointment_mem(
            @Field("appointment_id") String appointment_id,
            @Field("member_id") String member_id,
            @Field("consult_date") String consult_date,
            @Field("time_slot") String time_slot);

    /**
     * A member cancels. The professional variant posts to a separate path with professional_id.
     */
    @FormUrlEncoded
    @POST("cancel_appointment")
    Call<DefaultResponse> cancelAppointment(@Field("appointment_id") String appointmentId, @Field("member_id") String memberId);

    /**
     * Professional-side reschedule; the arguments follow the same order as the member version.
     */
    @FormUrlEncoded
    @POST("reshedule_appointment_prof")
    Call<DefaultResponse> reshedule_appointment_prof(
            @Field("appointment_id") String appointment_id,
            @Field("professional_id") String professional_id,
            @Field("consult_date") String consult_date,
            @Field("time_slot") String time_slot);

    /**
     * Same two-value shape as cancelAppointment, under a different path and key.
     */
    @FormUrlEncoded
    @POST("cancel_appointment_by_professional")
    Call<DefaultResponse> cancelAppointmentByProfessional(@Field("appointment_id") String appointmentId, @Field("professional_id") String professionalId);

    /**
     * Sends the old and new password together with up to three name fields. Any name argument left
     * null is dropped from the body.
     */
    @FormUrlEncoded
    @POST("update_password ")
    Call<DefaultResponse> updatePassword(@Field("user_id") String user_id, @Field("old_pass") String oldpass, @Field("pass") String pass, @Field("member_name") String name, @Field("provider_name") String provider_name,
                                         @Field("professional_name") String professional_name);

    /**
     * Sends email_id. Its result can be checked before member_signup, which uses the same key.
     */
    @FormUrlEncoded
    @POST("email_check")
    Call<DefaultResponse> email_check(@Field("email_id") String email_id);

    /**
     * Nine plain form fields. Nothing is validated on the client side here.
     */
    @FormUrlEncoded
    @POST("contact_us")
    Call<DefaultResponse> contact_us(@Field("first_name") String first_name, @Field("last_name") String last_name, @Field("email_id") String email_id,
                                     @Field("phone_num") String phone_num, @Field("country") String country, @Field("city") String city, @Field("state") String state, @Field("zip_code") String zip_code, @Field("message") String message);

    /**
     * Marks an appointment complete. The call needs both the appointment id and the professional's
     * id.
     */
    @FormUrlEncoded
    @POST("complete_appointment")
    Call<DefaultResponse> completeAppointment(@Field("appointment_id") String appointmentId, @Field("professional_id") String professionalId);

    /**
     * Five text parts and an optional image. A null image part is skipped, so a prescription can
     * be added as text only.
     */
    @Multipart
    @POST("add_prescription")
    Call<DefaultResponse> add_prescription(@Part("appointment_id") RequestBody appointment_id, @Part("professional_id") RequestBody professional_id,
                                           @Part("start_date") RequestBody start_date, @Part("end_date") RequestBody end_date, @Part("description") RequestBody description, @Part MultipartBody.Part image);

    /**
     * The amount is a String and is sent exactly as formatted by the caller, for instance "25.00".
     * The Java parameter nonce_token is sent under payment_method_nonce.
     */
    @FormUrlEncoded
    @POST("braintree_checkout")
    Call<DefaultResponse> braintreeCheckout(
            @Field("t_member") String t_member,
            @Field("t_professional") String t_professional,
            @Field("t_amount") String t_amount,
            @Field("payment_method_nonce") String nonce_token,
            @Field("appointment_id") String appointment_id);

    /**
     * Same fields as braintreeCheckout plus payment_type, posted to a separate
     * bill_braintree_checkout path.
     */
    @FormUrlEncoded
    @POST("bill_braintree_checkout")
    Call<DefaultResponse> billBraintreeCheckout(
            @Field("t_member") String t_member,
            @Field("t_professional") String t_professional,
            @Field("t_amount") String t_amount,
            @Field("payment_method_nonce") String nonce_token,
            @Field("appointment_id") String appointment_id,
            @Field("payment_type") String payment_type);

    /**
     * Empty-bodied POST that returns the client token wrapped in BraintreeClientTokenResponse.
     */
    @POST("get_braintree_client_token")
    Call<BraintreeClientTokenResponse> getBrainTreeToken();

    /**
     * The Java parameter mem_indentifier is sent under the key mem_identifier.
     */
    @FormUrlEncoded
    @POST("view_mem_prescription")
    Call<PrescriptionData> view_mem_prescription(@Field("mem_identifier") String mem_indentifier);

    /**
     * Professional-side list, keyed by prof_identifier. It returns the same PrescriptionData type
     * as the member view.
     */
    @FormUrlEncoded
    @POST("view_prof_prescription")
    Call<PrescriptionData> view_prof_prescription(@Field("prof_identifier") String prof_identifier);

    /**
     * Needs three values: the prescription id, the member identifier and the member id.
     */
    @FormUrlEncoded
    @POST("view_mem_prescription_detail")
    Call<PrescriptionDetailData> view_mem_prescription_detail(@Field("pre_id") String pre_id, @Field("mem_identifier") String mem_indentifier, @Field("mem_id") String mem_id);

    /**
     * Mirrors the member detail call with prof_identifier and prof_id instead.
     */
    @FormUrlEncoded
    @POST("view_prof_prescription_detail")
    Call<PrescriptionDetailData> view_prof_prescription_detail(@Field("pre_id") String pre_id, @Field("prof_identifier") String prof_identifier, @Field("prof_id") String prof_id);

    /**
     * Retrofit iterates the list and adds each part in order, skipping null elements. An empty
     * list sends only appointment_id. Each element must carry its own form-data name.
     */
    @Multipart
    @POST("add_reports")
    Call<DefaultResponse> uploadAppointmentReports(@Part("appointment_id") RequestBody appointmentId, @Part ArrayList<MultipartBody.Part> reports);

    /**
     * Keyed by p_id rather than appointment_id. The image part is optional, as it is in
     * add_prescription.
     */
    @Multipart
    @POST("edit_prescription")
    Call<DefaultResponse> edit_prescription(@Part("p_id") RequestBody p_id, @Part("start_date") RequestBody start_date, @Part("end_date") RequestBody end_date
            , @Part("description") RequestBody description, @Part MultipartBody.Part image);

    /**
     * Reads reports by appointment_id, the same key uploadAppointmentReports writes under.
     */
    @FormUrlEncoded
    @POST("get_provider_reports")
    Call<ProviderReportsResponse> getProviderReports(@Field("appointment_id") String appointment_id);

    /**
     * Keyed by prof_identifier, the same key used by view_prof_prescription.
     */
    @FormUrlEncoded
    @POST("get_professional_rating")
    Call<ProfessionRatingData> getProfessionalRating(@Field("prof_identifier") String prof_identifier);

    /**
     * The search text is URL-encoded in the form body, so spaces and symbols need no escaping by
     * the caller.
     */
    @FormUrlEncoded
    @POST("get_searched_services")
    Call<MainServicesData> searchServices(@Field("search") String search);

    /**
     * Same single search field as searchServices, but it returns ProfessionalsData.
     */
    @FormUrlEncoded
    @POST("get_searched_doctors")
    Call<ProfessionalsData> searchDoctors(@Field("search") String search);

    /**
     * Returns AppointmentData rather than a bill-specific type. The type string is forwarded
     * unchanged.
     */
    @FormUrlEncoded
    @POST("my_bills")
    Call<AppointmentData> getMyBills(@Field("user_identifier") String user_identifier, @Field("type") String type);

    /**
     * Member and professional records take the same two keys, category_id and userid, and differ
     * only by path.
     */
    @FormUrlEncoded
    @POST("get_member_records")
    Call<MyRecordsResponse> getMemberRecords(@Field("category_id") String category_id, @Field("userid") String userid);

    /**
     * Professional counterpart of getMemberRecords with an identical body.
     */
    @FormUrlEncoded
    @POST("get_professional_records")
    Call<MyRecordsResponse> getProfessionalRecords(@Field("category_id") String category_id, @Field("userid") String userid);

    /**
     * Sends phone_no and email. Either one may be null and is then omitted from the body.
     */
    @FormUrlEncoded
    @POST("resend_otp")
    Call<DefaultResponse> resendOTP(@Field("phone_no") String phone_no, @Field("email") String email);

    /**
     * Posts to get_otp. The email goes under email_id, unlike resendOTP, which uses email.
     */
    @FormUrlEncoded
    @POST("get_otp")
    Call<DefaultResponse> verifyOTP(@Field("otp") String otp, @Field("email_id") String email_id);

    /**
     * Saves a transaction record from seven form fields. The key t_responce is spelled exactly as
     * the server expects it. The status and response strings come from the caller.
     */
    @FormUrlEncoded
    @POST("save_transaction_details")
    Call<DefaultResponse> makePayment(@Field("t_member") String t_member, @Field("t_professional") String t_professional, @Field("t_amount") String t_amount,
                                      @Field("t_transaction_id") String t_transaction_id, @Field("t_status") String t_status, @Field("t_responce") String t_responce,
                                      @Field("appointment_id") String appointment_id);

    /**
     * Same two keys as resendOTP, under the update-password OTP path.
     */
    @FormUrlEncoded
    @POST("send_otp_for_update_password")
    Call<DefaultResponse> sendUpdatePasswordOTP(@Field("phone_no") String phone_no, @Field("email") String email);

    /**
     * Fetches a professional's messages by name only.
     */
    @FormUrlEncoded
    @POST("get_professional_msgs")
    Call<ChatMessagesResponse> get_professional_msgs(@Field("professional_name") String professional_name);

    /**
     * Fetches a conversation by professional and provider name pair.
     */
    @FormUrlEncoded
    @POST("get_provider_msgs")
    Call<ChatMessagesResponse> get_provider_msgs(@Field("professional_name") String professional_name, @Field("provider_name") String provider_name);

    /**
     * Multipart so that a message can carry an attachment. A null attachment is skipped, leaving a
     * text-only message.
     */
    @Multipart
    @POST("professional_add_msg")
    Call<DefaultResponse> professional_add_msg(@Part("professional_id") RequestBody professional_id, @Part("professional_name") RequestBody professional_name,
                                               @Part("message") RequestBody message, @Part MultipartBody.Part attachment);

    /**
     * Provider-side send. It keys by professional_name and provider_name instead of
     * professional_id.
     */
    @Multipart
    @POST("provider_add_msg")
    Call<DefaultResponse> provider_add_msg(@Part("professional_name") RequestBody professional_name, @Part("provider_name") RequestBody provider_name,
                                           @Part("message") RequestBody message, @Part MultipartBody.Part attachment);

    /**
     * Posts to provider_dashboard_reminder and returns ProviderDashboardData, not the
     * DashboardResponse used by the member and professional reminders.
     */
    @FormUrlEncoded
    @POST("provider_dashboard_reminder")
    Call<ProviderDashboardData> get_provider_dashbaord_data(@Field("provider_identifier") String provider_identifier);

    /**
     * The rating is a String, so a star count of 4 is sent as "4".
     */
    @FormUrlEncoded
    @POST("add_rating")
    Call<DefaultResponse> add_rating(@Field("appointment_id") String appointment_id, @Field("mem_identifier") String mem_identifier,
                                     @Field("message") String message, @Field("rating") String rating);

    /**
     * Returns the service types for one service id.
     */
    @FormUrlEncoded
    @POST("get_service_type")
    Call<ServiceTypeResponse> get_service_type(@Field("service_id") String service_id);

    /**
     * The bill price is a String, sent as the caller formats it.
     */
    @FormUrlEncoded
    @POST("save_bill")
    Call<DefaultResponse> save_bill(@Field("appointment_id") String appointment_id, @Field("billprice") String billprice, @Field("billdesc") String billdesc, @Field("provider_name") String provider_name);

    /**
     * Mapping goes by annotation, not by the Java names: the first argument, member_id, is sent as
     * appointment_id, and the second, user_id, as member_id.
     */
    @FormUrlEncoded
    @POST("prescription_history_for_mem")
    Call<PrescriptionHistoryData> prescription_history_for_mem(
            @Field("appointment_id") String member_id,
            @Field("member_id") String user_id);

    /**
     * The first argument is sent as appointment_id and the second as professional_id, whatever the
     * Java names say.
     */
    @FormUrlEncoded
    @POST("prescription_history_for_prof")
    Call<PrescriptionHistoryData> prescription_history_for_prof(
            @Field("appointment_id") String member_id,
            @Field("professional_id") String user_id);

    /**
     * Invites a professional by email on behalf of a provider_id.
     */
    @FormUrlEncoded
    @POST("send_professional_invitation")
    Call<DefaultResponse> sendProfessionalInvitation(@Field("email") String email, @Field("provider_id") String provider_id);

    /**
     * Multipart overload. The argument named professional_id is sent as provider_name, and
     * professional_name as provider_identifier. A null attachment leaves a text-only request.
     */
    @Multipart
    @POST("add_provider_service")
    Call<ProfessionalServiceData> addProviderService(@Part("provider_name") RequestBody professional_id,
                                                     @Part("provider_identifier") RequestBody professional_name, @Part("service") RequestBody service,
                                                     @Part("description") RequestBody description, @Part("main_category") RequestBody main_category,
                                                     @Part MultipartBody.Part attachment);

    /**
     * Form overload with the same keys and the same argument-to-key mapping as the multipart
     * version, without a file.
     */
    @FormUrlEncoded
    @POST("add_provider_service")
    Call<ProfessionalServiceData> addProviderService(@Field("provider_name") String professional_id,
                                                     @Field("provider_identifier") String professional_name, @Field("service") String service,
                                                     @Field("description") String description, @Field("main_category") String main_category);

    /**
     * Returns ProfessionalServiceData, the same type as the add and edit calls.
     */
    @FormUrlEncoded
    @POST("provider_current_services")
    Call<ProfessionalServiceData> get_provider_current_services(@Field("provider_identifier") String provider_identifier);

    /**
     * Deletes a service by its id together with professional_id.
     */
    @FormUrlEncoded
    @POST("deleteService")
    Call<DefaultResponse> deleteService(@Field("id") String id, @Field("professional_id") String professional_id);

    /**
     * One of four editService variants that share a path. This provider one sends id,
     * provider_name (from professional_id) and provider_identifier (from professional_name).
     */
    @FormUrlEncoded
    @POST("editService")
    Call<ProfessionalServiceData> editProviderService(@Field("id") String id,
                                                      @Field("provider_name") String professional_id,
                                                      @Field("provider_identifier") String professional_name, @Field("service") String service,
                                                      @Field("description") String description, @Field("main_category") String main_category);

    /**
     * Multipart provider edit with the same keys plus an optional attachment.
     */
    @Multipart
    @POST("editService")
    Call<ProfessionalServiceData> editProviderService(@Part("id") RequestBody id,
                                                      @Part("provider_name") RequestBody professional_id,
                                                      @Part("provider_identifier") RequestBody professional_name, @Part("service") RequestBody service,
                                                      @Part("description") RequestBody description, @Part("main_category") RequestBody main_category,
                                                      @Part MultipartBody.Part attachment);

    /**
     * Multipart professional edit. It sends professional_id, professional_name and
     * provider_identifier instead of provider_name.
     */
    @Multipart
    @POST("editService")
    Call<ProfessionalServiceData> editProfessionalService(@Part("id") RequestBody id, @Part("professional_id") RequestBody professional_id,
                                                          @Part("professional_name") RequestBody professional_name, @Part("provider_identifier") RequestBody provider_identifier,
                                                          @Part("service") RequestBody service,
                                                          @Part("description") RequestBody description, @Part("main_category") RequestBody main_category, @Part MultipartBody.Part attachment);

    /**
     * Form-encoded professional edit with the same keys as the multipart one, minus the
     * attachment.
     */
    @FormUrlEncoded
    @POST("editService")
    Call<ProfessionalServiceData> editProfessionalService(@Field("id") String id, @Field("professional_id") String professional_id,
                                                          @Field("professional_name") String professional_name, @Field("provider_identifier") String provider_identifier,
                                                          @Field("service") String service,
                                                          @Field("description") String description, @Field("main_category") String main_category);

    /**
     * Lists a professional's services by both name and id.
     */
    @FormUrlEncoded
    @POST("professional_current_services")
    Call<ProfessionalServiceData> getProfessionalCurrentServices(@Field("professional_name") String professional_name, @Field("professional_id") String professional_id);

    /**
     * Form overload of add_professional_service for the case with no file.
     */
    @FormUrlEncoded
    @POST("add_professional_service")
    Call<ProfessionalServiceData> addProfessionalService(@Field("professional_id") String professional_id,
                                                         @Field("professional_name") String professional_name, @Field("provider_identifier") String provider_identifier,
                                                         @Field("service") String service, @Field("description") String description, @Field("main_category") String main_category);

    /**
     * Multipart overload of add_professional_service. A null attachment is skipped.
     */
    @Multipart
    @POST("add_professional_service")
    Call<ProfessionalServiceData> addProfessionalService(@Part("professional_id") RequestBody professional_id, @Part("professional_name") RequestBody professional_name,
                                                         @Part("provider_identifier") RequestBody provider_identifier,
                                                         @Part("service") RequestBody service, @Part("description") RequestBody description,
                                                         @Part("main_category") RequestBody main_category, @Part MultipartBody.Part attachment);

    /**
     * Same arguments as getProfessionalTimeSlots, but prof_id is sent under prof_identifier to
     * check_professional_slots.
     */
    @FormUrlEncoded
    @POST("check_professional_slots")
    Call<TimeSlotsData> getProfessionalAvailableTimesSlots(@Field("prof_identifier") String prof_id, @Field("user_id") String user_id, @Field("date") String date);

    /**
     * The Java names are shifted: professional_id is sent as prof_identifier, and provider_name as
     * provider_identifier.
     */
    @FormUrlEncoded
    @POST("send_affiliation_invitation")
    Call<DefaultResponse> sendAffiliateInvitation(@Field("prof_identifier") String professional_id, @Field("provider_identifier") String provider_name);

    /**
     * Keyed by provider_name, whereas the invite and remove calls key by provider_identifier.
     */
    @FormUrlEncoded
    @POST("get_affiliated_professionals")
    Call<AffiliateProfessionalData> getAffiliatedProfessionals(@Field("provider_name") String provider_name);

    /**
     * Same argument mapping as sendAffiliateInvitation, on the remove_affiliation path.
     */
    @FormUrlEncoded
    @POST("remove_affiliation")
    Call<DefaultResponse> removeAffiliate(@Field("prof_identifier") String professional_id, @Field("provider_identifier") String provider_name);

    /**
     * Five text parts plus an attachment, presumably a CV, built by the caller with its own name
     * and filename.
     */
    @Multipart
    @POST("apply_for_job")
    Call<DefaultResponse> apply_for_job(@Part("first_name") RequestBody first_name, @Part("last_name") RequestBody last_name,
                                        @Part("email_id") RequestBody email_id, @Part("phone_no") RequestBody phone_no,
                                        @Part("job_id") RequestBody job_id, @Part MultipartBody.Part attachment);

    /**
     * The Java names are shifted against the keys: user_id is sent as provider_id, provider_name
     * as user_id, and provider_id as provider_code. The four file parameters (image, cert_images,
     * upload_resume, upload_doc) may each be null and are then skipped. cert_images adds one part
     * per element.
     */
    @Multipart
    @POST("edit_provider_profile")
    Call<DefaultResponse> editProviderProfile(@Part("provider_id") RequestBody user_id, @Part("user_id") RequestBody provider_name,
                                              @Part("provider_code") RequestBody provider_id,
                                              @Part("service_provider_type") RequestBody provider_type,
                                              @Part("resources") RequestBody resources, @Part("contact_first_name") RequestBody contact_first_name,
                                              @Part("contact_middle_name") RequestBody contact_middle_name, @Part("contact_last_name") RequestBody contact_last_name,
                                              @Part("affiliated_professionals") RequestBody affiliated_professionals, @Part("email_id") RequestBody email_id,
                                              @Part("provider_speciality") RequestBody provider_speciality, @Part("service_locations") RequestBody service_locations,
                                              @Part("street_address") RequestBody street_address, @Part("city") RequestBody city,
                                              @Part("state") RequestBody state, @Part("country") RequestBody country, @Part("web_address") RequestBody web_address,
                                              @Part("phone_number") RequestBody phone_number, @Part("zip_code") RequestBody zip_code,
                                              @Part("provider_service_profile") RequestBody provider_service_profile, @Part("fb_link") RequestBody fb_link,
                                              @Part("twtr_link") RequestBody twtr_link, @Part("insta_link") RequestBody insta_link,
                                              @Part("lk_link") RequestBody lk_link, @Part("yt_link") RequestBody yt_link,
                                              @Part("my_service") RequestBody my_service,
                                              @Part MultipartBody.Part image, @Part ArrayList<MultipartBody.Part> cert_images,
                                              @Part MultipartBody.Part upload_resume, @Part MultipartBody.Part upload_doc);

    /**
     * Sends phone_num. The path string is used exactly as written.
     */
    @FormUrlEncoded
    @POST("phone_check ")
    Call<DefaultResponse> phone_check(@Field("phone_num") String phone_num);

    /**
     * Sends the certificate's id and name together with both professional_id and provider_id; a
     * null id is dropped from the body.
     */
    @FormUrlEncoded
    @POST("delete_certificate")
    Call<DefaultResponse> deleteCertificate(
            @Field("c_id") String c_id,
            @Field("c_certificatename") String c_certificatename,
            @Field("professional_id") String professional_id,
            @Field("provider_id") String provider_id);

    /**
     * Thirty-three named text parts, including one work-hours string for each weekday from
     * sun_work_hrs to sat_work_hrs, followed by four file slots. Null file parts are skipped. The
     * test list adds one part per element.
     */
    @Multipart
    @POST("update_professional")
    Call<UpdateProfessionalData> update_professional(
            @Part("professional_id") RequestBody professional_id,
            @Part("user_id") RequestBody user_id,
            @Part("first_name") RequestBody first_name,
            @Part("middle_name") RequestBody middle_name,
            @Part("last_name") RequestBody last_name,
            @Part("email_id") RequestBody email_id,
            @Part("gender") RequestBody gender,
            @Part("dob") RequestBody dob,
            @Part("provider_name") RequestBody provider_name,
            @Part("services") RequestBody services,
            @Part("training") RequestBody training,
            @Part("experience") RequestBody experience,
            @Part("sun_work_hrs") RequestBody sun_work_hrs,
            @Part("mon_work_hrs") RequestBody mon_work_hrs,
            @Part("tues_work_hrs") RequestBody tues_work_hrs,
            @Part("wed_work_hrs") RequestBody wed_work_hrs,
            @Part("thurs_work_hrs") RequestBody thurs_work_hrs,
            @Part("fri_work_hrs") RequestBody fri_work_hrs,
            @Part("sat_work_hrs") RequestBody sat_work_hrs,
            @Part("speciality") RequestBody speciality,
            @Part("street_address") RequestBody street_address,
            @Part("city") RequestBody city,
            @Part("state") RequestBody state,
            @Part("country") RequestBody country,
            @Part("timezone") RequestBody timezone,
            @Part("phone_number") RequestBody phone_number,
            @Part("zip_code") RequestBody zip_code,
            @Part("fb_link") RequestBody fb_link,
            @Part("twtr_link") RequestBody twtr_link,
            @Part("insta_link") RequestBody insta_link,
            @Part("lk_link") RequestBody lk_link,
            @Part("yt_link") RequestBody yt_link,
            @Part("my_service") RequestBody my_service,
            @Part MultipartBody.Part profile_image,
            @Part ArrayList<MultipartBody.Part> test,
            @Part MultipartBody.Part Document,
            @Part MultipartBody.Part Doc);


    /**
     * Sends up to four extra address slots, numbered 2 to 5. Each slot has seven keys (name,
     * phoneno, street_address, city, state, country, zip_code), for 28 fields, plus
     * professional_id, user_id and usertype. An empty slot passed as nulls is omitted entirely.
     */
    @FormUrlEncoded
    @POST("update_professional_addr")
    Call<UpdateProfessionalData> updateProfAddress(@Field("professional_id") String professional_id,
                                                   @Field("user_id") String user_id,
                                                   @Field("usertype") String usertype,
                                                   @Field("name2") String name2,
                                                   @Field("phoneno2") String phoneno2,
                                                   @Field("street_address2") String street_address2,
                                                   @Field("city2") String city2,
                                                   @Field("state2") String state2,
                                                   @Field("country2") String country2,
                                                   @Field("zip_code2") String zip_code2,
                                                   @Field("name3") String name3,
                                                   @Field("phoneno3") String phoneno3,
                                                   @Field("street_address3") String street_address3,
                                                   @Field("city3") String city3,
                                                   @Field("state3") String state3,
                                                   @Field("country3") String country3,
                                                   @Field("zip_code3") String zip_code3,
                                                   @Field("name4") String name4,
                                                   @Field("phoneno4") String phoneno4,
                                                   @Field("street_address4") String street_address4,
                                                   @Field("city4") String city4,
                                                   @Field("state4") String state4,
                                                   @Field("country4") String country4,
                                                   @Field("zip_code4") String zip_code4,
                                                   @Field("name5") String name5,
                                                   @Field("phoneno5") String phoneno5,
                                                   @Field("street_address5") String street_address5,
                                                   @Field("city5") String city5,
                                                   @Field("state5") String state5,
                                                   @Field("country5") String country5,
                                                   @Field("zip_code5") String zip_code5);


    /**
     * Posts to the same update_professional_addr path with the same 28 slot keys, but the first
     * key is provider_id instead of professional_id. usertype is forwarded as given.
     */
    @FormUrlEncoded
    @POST("update_professional_addr")
    Call<UpdateProfessionalData> updateProviderAddress(@Field("provider_id") String provider_id,
                                                       @Field("user_id") String user_id,
                                                       @Field("usertype") String usertype,
                                                       @Field("name2") String name2,
                                                       @Field("phoneno2") String phoneno2,
                                                       @Field("street_address2") String street_address2,
                                                       @Field("city2") String city2,
                                                       @Field("state2") String state2,
                                                       @Field("country2") String country2,
                                                       @Field("zip_code2") String zip_code2,
                                                       @Field("name3") String name3,
                                                       @Field("phoneno3") String phoneno3,
                                                       @Field("street_address3") String street_address3,
                                                       @Field("city3") String city3,
                                                       @Field("state3") String state3,
                                                       @Field("country3") String country3,
                                                       @Field("zip_code3") String zip_code3,
                                                       @Field("name4") String name4,
                                                       @Field("phoneno4") String phoneno4,
                                                       @Field("street_address4") String street_address4,
                                                       @Field("city4") String city4,
                                                       @Field("state4") String state4,
                                                       @Field("country4") String country4,
                                                       @Field("zip_code4") String zip_code4,
                                                       @Field("name5") String name5,
                                                       @Field("phoneno5") String phoneno5,
                                                       @Field("street_address5") String street_address5,
                                                       @Field("city5") String city5,
                                                       @Field("state5") String state5,
                                                       @Field("country5") String country5,
                                                       @Field("zip_code5") String zip_code5);

    /**
     * Returns the referred professionals for one member name.
     */
    @FormUrlEncoded
    @POST("get_refered_list")
    Call<ReferredProfessionalListResponse> get_refered_list(@Field("member_name") String member_name);

    /**
     * The Java name appointmentId is sent under a_id, and referedProfessional under
     * refered_professional.
     */
    @FormUrlEncoded
    @POST("add_refer_doctor")
    Call<DefaultResponse> add_refer_doctor(@Field("refering_professional") String refering_professional,
                                           @Field("refered_professional") String referedProfessional,
                                           @Field("a_id") String appointmentId,
                                           @Field("member_identifier") String member_identifier
    );

    /**
     * Returns VideoCallSessionData for an appointment, identifying both the member and the
     * professional.
     */
    @FormUrlEncoded
    @POST("connect_meeting")
    Call<VideoCallSessionData> connectMeeting(@Field("appointment_id") String appointmentId,
                                              @Field("mem_identifier") String mem_identifier,
                                              @Field("prof_identifier") String prof_identifier);

    /**
     * Only the appointment id is sent to end the meeting.
     */
    @FormUrlEncoded
    @POST("end_meeting")
    Call<DefaultResponse> endMeeting(@Field("appointment_id") String appointmentId);

    /**
     * Sends the user identifier to the logout path. Any client-side session data has to be cleared
     * by the caller.
     */
    @FormUrlEncoded
    @POST("logout_user")
    Call<DefaultResponse> logoutUser(@Field("user_identifier") String user_identifier);
}
