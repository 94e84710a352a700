/*
 * Picks the data-binding class for each registered layout, for the Android data binding library. A
 * static table turns each R.layout id into a dense internal id from 1 to 70. getDataBinder uses
 * that id to choose one of two switch-based helpers, which check the root view's tag string and
 * construct the matching BindingImpl. getLayoutId goes the other way, turning a tag string back
 * into an R.layout id through a map whose keys are the same strings the helpers compare against.
 * convertBrIdToString resolves binding-variable ids from a one-entry table, and
 * collectDependencies returns the library's base adapters mapper. All tables are static, filled
 * once when their class initializes and only read afterwards.
 */
package com.alvafen.aspen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvafen.aspen.databinding.ActivityForgotPasswordBindingImpl;
import com.alvafen.aspen.databinding.ActivityLoginBindingImpl;
import com.alvafen.aspen.databinding.ActivityMemberDashboardBindingImpl;
import com.alvafen.aspen.databinding.ActivityOtpBindingImpl;
import com.alvafen.aspen.databinding.ActivityProfessionalDashboardBindingImpl;
import com.alvafen.aspen.databinding.ActivityProviderDashboardBindingImpl;
import com.alvafen.aspen.databinding.ActivityRegistrationBindingImpl;
import com.alvafen.aspen.databinding.ActivityVideoCallBindingImpl;
import com.alvafen.aspen.databinding.ActivityWelcomeBindingImpl;
import com.alvafen.aspen.databinding.BillDetailFragmentBindingImpl;
import com.alvafen.aspen.databinding.BottomSheetBindingImpl;
import com.alvafen.aspen.databinding.BottomSheetFileTypeBindingImpl;
import com.alvafen.aspen.databinding.BottomSheetTermCertificateBindingImpl;
import com.alvafen.aspen.databinding.BottomSheetViewDownloadFileLayoutBindingImpl;
import com.alvafen.aspen.databinding.DialogImagePreviewBindingImpl;
import com.alvafen.aspen.databinding.DialogViewPrescriptionBindingImpl;
import com.alvafen.aspen.databinding.FragmentAddPrescriptionBindingImpl;
import com.alvafen.aspen.databinding.FragmentAddServicesBindingImpl;
import com.alvafen.aspen.databinding.FragmentAffiliatedProfessionalsBindingImpl;
import com.alvafen.aspen.databinding.FragmentAffiliatedProfessionalsListBindingImpl;
import com.alvafen.aspen.databinding.FragmentApplyNowBindingImpl;
import com.alvafen.aspen.databinding.FragmentBookAppointmentBindingImpl;
import com.alvafen.aspen.databinding.FragmentCareersBindingImpl;
import com.alvafen.aspen.databinding.FragmentChangePasswordBindingImpl;
import com.alvafen.aspen.databinding.FragmentContactUsBindingImpl;
import com.alvafen.aspen.databinding.FragmentDashboardBindingImpl;
import com.alvafen.aspen.databinding.FragmentDoctorDetailsBindingImpl;
import com.alvafen.aspen.databinding.FragmentDoctorInfoBindingImpl;
import com.alvafen.aspen.databinding.FragmentDoctorsListBindingImpl;
import com.alvafen.aspen.databinding.FragmentManageMemberAccountBindingImpl;
import com.alvafen.aspen.databinding.FragmentManageProfessionalAccountBindingImpl;
import com.alvafen.aspen.databinding.FragmentManageProviderAccountBindingImpl;
import com.alvafen.aspen.databinding.FragmentMemberPrescriptionsBindingImpl;
import com.alvafen.aspen.databinding.FragmentMemberReferredProfessionalsBindingImpl;
import com.alvafen.aspen.databinding.FragmentMyBillDetailsBindingImpl;
import com.alvafen.aspen.databinding.FragmentMyBillsBindingImpl;
import com.alvafen.aspen.databinding.FragmentMyRecordsBindingImpl;
import com.alvafen.aspen.databinding.FragmentOtherLocationBindingImpl;
import com.alvafen.aspen.databinding.FragmentPrescriptionDetailBindingImpl;
import com.alvafen.aspen.databinding.FragmentPrescriptionHistoryBindingImpl;
import com.alvafen.aspen.databinding.FragmentProfessionalChatBindingImpl;
import com.alvafen.aspen.databinding.FragmentProfessionalsToReferBindingImpl;
import com.alvafen.aspen.databinding.FragmentProviderAddBillBindingImpl;
import com.alvafen.aspen.databinding.FragmentRescheduleAppointmentBindingImpl;
import com.alvafen.aspen.databinding.FragmentSearchBindingImpl;
import com.alvafen.aspen.databinding.FragmentServiceDetailBindingImpl;
import com.alvafen.aspen.databinding.FragmentServicesBindingImpl;
import com.alvafen.aspen.databinding.FragmentSubServicesBindingImpl;
import com.alvafen.aspen.databinding.FragmentViewAppointmentsBindingImpl;
import com.alvafen.aspen.databinding.FragmentViewProfessionalAppointmentsBindingImpl;
import com.alvafen.aspen.databinding.ItemChatBindingImpl;
import com.alvafen.aspen.databinding.ItemListEntityBindingImpl;
import com.alvafen.aspen.databinding.LayoutAffiliatedProfessionalsListBindingImpl;
import com.alvafen.aspen.databinding.LayoutCareersListBindingImpl;
import com.alvafen.aspen.databinding.LayoutItemNamesBindingImpl;
import com.alvafen.aspen.databinding.LayoutMainServicesListBindingImpl;
import com.alvafen.aspen.databinding.LayoutMemberNavDrawerBindingImpl;
import com.alvafen.aspen.databinding.LayoutMyBookingsBindingImpl;
import com.alvafen.aspen.databinding.LayoutMyRecordsBindingImpl;
import com.alvafen.aspen.databinding.LayoutPendingBillsBindingImpl;
import com.alvafen.aspen.databinding.LayoutPrescriptionHistoryListBindingImpl;
import com.alvafen.aspen.databinding.LayoutPrescriptionsListBindingImpl;
import com.alvafen.aspen.databinding.LayoutProfessionalNavDrawerBindingImpl;
import com.alvafen.aspen.databinding.LayoutProfessionalServicesListBindingImpl;
import com.alvafen.aspen.databinding.LayoutProviderNavDrawerBindingImpl;
import com.alvafen.aspen.databinding.LayoutReferredProfessionalsListBindingImpl;
import com.alvafen.aspen.databinding.LayoutSearchResultsDoctorsBindingImpl;
import com.alvafen.aspen.databinding.LayoutSpecialitiesListBindingImpl;
import com.alvafen.aspen.databinding.LayoutTestimonialsListBindingImpl;
import com.alvafen.aspen.databinding.LayoutTimeslotDesignBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The overridden methods are the entry points the data binding library calls. The class holds no
 * instance fields and all of its tables are static, so every instance behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 70 with no gaps. Zero is left unused because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as "not registered here". Any
   * renumbering must keep the range contiguous and starting at 1, or the block arithmetic in
   * getDataBinder sends ids to the wrong helper.
   */
  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYMEMBERDASHBOARD = 3;

  private static final int LAYOUT_ACTIVITYOTP = 4;

  private static final int LAYOUT_ACTIVITYPROFESSIONALDASHBOARD = 5;

  private static final int LAYOUT_ACTIVITYPROVIDERDASHBOARD = 6;

  private static final int LAYOUT_ACTIVITYREGISTRATION = 7;

  private static final int LAYOUT_ACTIVITYVIDEOCALL = 8;

  private static final int LAYOUT_ACTIVITYWELCOME = 9;

  private static final int LAYOUT_BILLDETAILFRAGMENT = 10;

  private static final int LAYOUT_BOTTOMSHEET = 11;

  private static final int LAYOUT_BOTTOMSHEETFILETYPE = 12;

  private static final int LAYOUT_BOTTOMSHEETTERMCERTIFICATE = 13;

  private static final int LAYOUT_BOTTOMSHEETVIEWDOWNLOADFILELAYOUT = 14;

  private static final int LAYOUT_DIALOGIMAGEPREVIEW = 15;

  private static final int LAYOUT_DIALOGVIEWPRESCRIPTION = 16;

  /**
   * Together with ids 1 to 16, the ids from 17 up to 50 fill the first block of 50.
   * internalGetViewDataBinding0 handles that whole block, so each of these constants needs its
   * case in that method.
   */
  private static final int LAYOUT_FRAGMENTADDPRESCRIPTION = 17;

  private static final int LAYOUT_FRAGMENTADDSERVICES = 18;

  private static final int LAYOUT_FRAGMENTAFFILIATEDPROFESSIONALS = 19;

  private static final int LAYOUT_FRAGMENTAFFILIATEDPROFESSIONALSLIST = 20;

  private static final int LAYOUT_FRAGMENTAPPLYNOW = 21;

  private static final int LAYOUT_FRAGMENTBOOKAPPOINTMENT = 22;

  private static final int LAYOUT_FRAGMENTCAREERS = 23;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 24;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 25;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 26;

  private static final int LAYOUT_FRAGMENTDOCTORDETAILS = 27;

  private static final int LAYOUT_FRAGMENTDOCTORINFO = 28;

  private static final int LAYOUT_FRAGMENTDOCTORSLIST = 29;

  private static final int LAYOUT_FRAGMENTMANAGEMEMBERACCOUNT = 30;

  private static final int LAYOUT_FRAGMENTMANAGEPROFESSIONALACCOUNT = 31;

  private static final int LAYOUT_FRAGMENTMANAGEPROVIDERACCOUNT = 32;

  private static final int LAYOUT_FRAGMENTMEMBERPRESCRIPTIONS = 33;

  private static final int LAYOUT_FRAGMENTMEMBERREFERREDPROFESSIONALS = 34;

  private static final int LAYOUT_FRAGMENTMYBILLDETAILS = 35;

  private static final int LAYOUT_FRAGMENTMYBILLS = 36;

  private static final int LAYOUT_FRAGMENTMYRECORDS = 37;

  private static final int LAYOUT_FRAGMENTOTHERLOCATION = 38;

  private static final int LAYOUT_FRAGMENTPRESCRIPTIONDETAIL = 39;

  private static final int LAYOUT_FRAGMENTPRESCRIPTIONHISTORY = 40;

  private static final int LAYOUT_FRAGMENTPROFESSIONALCHAT = 41;

  private static final int LAYOUT_FRAGMENTPROFESSIONALSTOREFER = 42;

  private static final int LAYOUT_FRAGMENTPROVIDERADDBILL = 43;

  private static final int LAYOUT_FRAGMENTRESCHEDULEAPPOINTMENT = 44;

  private static final int LAYOUT_FRAGMENTSEARCH = 45;

  private static final int LAYOUT_FRAGMENTSERVICEDETAIL = 46;

  private static final int LAYOUT_FRAGMENTSERVICES = 47;

  private static final int LAYOUT_FRAGMENTSUBSERVICES = 48;

  private static final int LAYOUT_FRAGMENTVIEWAPPOINTMENTS = 49;

  /**
   * 50 is the last id of block zero: (50 - 1) / 50 = 0. Its case therefore has to stay in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTVIEWPROFESSIONALAPPOINTMENTS = 50;

  /**
   * 51 opens block one: (51 - 1) / 50 = 1, so ids 51 to 70 must have their cases in
   * internalGetViewDataBinding1. Moving a constant across the 50 boundary means moving its case to
   * the other helper as well.
   */
  private static final int LAYOUT_ITEMCHAT = 51;

  private static final int LAYOUT_ITEMLISTENTITY = 52;

  private static final int LAYOUT_LAYOUTAFFILIATEDPROFESSIONALSLIST = 53;

  private static final int LAYOUT_LAYOUTCAREERSLIST = 54;

  private static final int LAYOUT_LAYOUTITEMNAMES = 55;

  private static final int LAYOUT_LAYOUTMAINSERVICESLIST = 56;

  private static final int LAYOUT_LAYOUTMEMBERNAVDRAWER = 57;

  private static final int LAYOUT_LAYOUTMYBOOKINGS = 58;

  private static final int LAYOUT_LAYOUTMYRECORDS = 59;

  private static final int LAYOUT_LAYOUTPENDINGBILLS = 60;

  private static final int LAYOUT_LAYOUTPRESCRIPTIONHISTORYLIST = 61;

  private static final int LAYOUT_LAYOUTPRESCRIPTIONSLIST = 62;

  private static final int LAYOUT_LAYOUTPROFESSIONALNAVDRAWER = 63;

  private static final int LAYOUT_LAYOUTPROFESSIONALSERVICESLIST = 64;

  private static final int LAYOUT_LAYOUTPROVIDERNAVDRAWER = 65;

  private static final int LAYOUT_LAYOUTREFERREDPROFESSIONALSLIST = 66;

  private static final int LAYOUT_LAYOUTSEARCHRESULTSDOCTORS = 67;

  private static final int LAYOUT_LAYOUTSPECIALITIESLIST = 68;

  private static final int LAYOUT_LAYOUTTESTIMONIALSLIST = 69;

  /**
   * 70 is the highest id and equals the capacity given to both lookup tables. A new layout would
   * take 71, a case in internalGetViewDataBinding1 (which covers block one, up to 100), and an
   * entry in both tables.
   */
  private static final int LAYOUT_LAYOUTTIMESLOTDESIGN = 70;

  /**
   * Maps an R.layout resource id to one of the internal ids above. SparseIntArray keeps its keys
   * sorted and finds them by binary search, so the order of the puts below does not affect lookup.
   * The capacity of 70 equals the number of entries, so filling it needs no growth. A second put
   * for the same resource id would replace the first mapping.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(70);

  static {
    // Each put links one R.layout id to its internal constant. The resource ids are whatever
    // values R assigns, so this table is the only bridge between the two number spaces. A layout
    // left out here is never bound by getDataBinder, which returns null for it instead.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_dashboard, LAYOUT_ACTIVITYMEMBERDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp, LAYOUT_ACTIVITYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_professional_dashboard, LAYOUT_ACTIVITYPROFESSIONALDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_provider_dashboard, LAYOUT_ACTIVITYPROVIDERDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_call, LAYOUT_ACTIVITYVIDEOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_detail_fragment, LAYOUT_BILLDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet, LAYOUT_BOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_file_type, LAYOUT_BOTTOMSHEETFILETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_term_certificate, LAYOUT_BOTTOMSHEETTERMCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_view_download_file_layout, LAYOUT_BOTTOMSHEETVIEWDOWNLOADFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image_preview, LAYOUT_DIALOGIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_view_prescription, LAYOUT_DIALOGVIEWPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_prescription, LAYOUT_FRAGMENTADDPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_services, LAYOUT_FRAGMENTADDSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_affiliated_professionals, LAYOUT_FRAGMENTAFFILIATEDPROFESSIONALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_affiliated_professionals_list, LAYOUT_FRAGMENTAFFILIATEDPROFESSIONALSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apply_now, LAYOUT_FRAGMENTAPPLYNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_appointment, LAYOUT_FRAGMENTBOOKAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_careers, LAYOUT_FRAGMENTCAREERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_doctor_details, LAYOUT_FRAGMENTDOCTORDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_doctor_info, LAYOUT_FRAGMENTDOCTORINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_doctors_list, LAYOUT_FRAGMENTDOCTORSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_member_account, LAYOUT_FRAGMENTMANAGEMEMBERACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_professional_account, LAYOUT_FRAGMENTMANAGEPROFESSIONALACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_provider_account, LAYOUT_FRAGMENTMANAGEPROVIDERACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_prescriptions, LAYOUT_FRAGMENTMEMBERPRESCRIPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_referred_professionals, LAYOUT_FRAGMENTMEMBERREFERREDPROFESSIONALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_bill_details, LAYOUT_FRAGMENTMYBILLDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_bills, LAYOUT_FRAGMENTMYBILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_records, LAYOUT_FRAGMENTMYRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other_location, LAYOUT_FRAGMENTOTHERLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prescription_detail, LAYOUT_FRAGMENTPRESCRIPTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prescription_history, LAYOUT_FRAGMENTPRESCRIPTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_professional_chat, LAYOUT_FRAGMENTPROFESSIONALCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_professionals_to_refer, LAYOUT_FRAGMENTPROFESSIONALSTOREFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_provider_add_bill, LAYOUT_FRAGMENTPROVIDERADDBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reschedule_appointment, LAYOUT_FRAGMENTRESCHEDULEAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_detail, LAYOUT_FRAGMENTSERVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_services, LAYOUT_FRAGMENTSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sub_services, LAYOUT_FRAGMENTSUBSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_appointments, LAYOUT_FRAGMENTVIEWAPPOINTMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_professional_appointments, LAYOUT_FRAGMENTVIEWPROFESSIONALAPPOINTMENTS);
    // From here on the internal ids exceed 50. That changes only which helper builds the binding,
    // not how this table is filled or read.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat, LAYOUT_ITEMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_entity, LAYOUT_ITEMLISTENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_affiliated_professionals_list, LAYOUT_LAYOUTAFFILIATEDPROFESSIONALSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_careers_list, LAYOUT_LAYOUTCAREERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_names, LAYOUT_LAYOUTITEMNAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_services_list, LAYOUT_LAYOUTMAINSERVICESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_member_nav_drawer, LAYOUT_LAYOUTMEMBERNAVDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_bookings, LAYOUT_LAYOUTMYBOOKINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_records, LAYOUT_LAYOUTMYRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pending_bills, LAYOUT_LAYOUTPENDINGBILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_prescription_history_list, LAYOUT_LAYOUTPRESCRIPTIONHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_prescriptions_list, LAYOUT_LAYOUTPRESCRIPTIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_professional_nav_drawer, LAYOUT_LAYOUTPROFESSIONALNAVDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_professional_services_list, LAYOUT_LAYOUTPROFESSIONALSERVICESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_provider_nav_drawer, LAYOUT_LAYOUTPROVIDERNAVDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_referred_professionals_list, LAYOUT_LAYOUTREFERREDPROFESSIONALSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_results_doctors, LAYOUT_LAYOUTSEARCHRESULTSDOCTORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_specialities_list, LAYOUT_LAYOUTSPECIALITIESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_testimonials_list, LAYOUT_LAYOUTTESTIMONIALSLIST);
    // Last registration, for id 70; the table now holds exactly 70 keys.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_timeslot_design, LAYOUT_LAYOUTTIMESLOTDESIGN);
  }

  /**
   * Builds the binding for internal ids 1 to 50. For a known id it requires the tag to equal one
   * exact string and then constructs the matching BindingImpl from the component and the root
   * view. Any other tag raises an IllegalArgumentException naming the layout and the tag received.
   * getDataBinder calls it only after checking that the tag is non-null and the id falls in this
   * block.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case either returns a new binding or throws, so none of them falls through into the
    // next. An id with no case here skips the switch and reaches the null at the end.
    switch(internalId) {
      case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
        // The literal is the receiver of equals, so a tag of another type, such as an Integer,
        // simply compares false and reaches the throw rather than causing a ClassCastException.
        // The same string is a key in InnerLayoutIdLookup, so getLayoutId(tag) and this check
        // agree on which layout a tag names.
        if ("layout/activity_forgot_password_0".equals(tag)) {
          // The root view goes to the binding constructor together with the component. A new
          // binding object is created on every call; nothing is cached here.
          return new ActivityForgotPasswordBindingImpl(component, view);
        }
        // Reached whenever the tag differs from the expected literal. For example, a view tagged
        // "layout/activity_login_0" passed with the activity_forgot_password layout id ends here,
        // and the message carries that received tag.
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERDASHBOARD: {
        if ("layout/activity_member_dashboard_0".equals(tag)) {
          return new ActivityMemberDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTP: {
        if ("layout/activity_otp_0".equals(tag)) {
          return new ActivityOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
      }
      // The professional and provider dashboards have separate internal ids, tags and binding
      // classes. A view tagged for one of them and passed with the other's layout id throws
      // instead of being bound.
      case  LAYOUT_ACTIVITYPROFESSIONALDASHBOARD: {
        if ("layout/activity_professional_dashboard_0".equals(tag)) {
          return new ActivityProfessionalDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_professional_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROVIDERDASHBOARD: {
        if ("layout/activity_provider_dashboard_0".equals(tag)) {
          return new ActivityProviderDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_provider_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTRATION: {
        if ("layout/activity_registration_0".equals(tag)) {
          return new ActivityRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOCALL: {
        if ("layout/activity_video_call_0".equals(tag)) {
          return new ActivityVideoCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_call is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      // bill_detail_fragment does not start with activity_ or fragment_ but follows the same rule:
      // its tag literal and its InnerLayoutIdLookup key are both "layout/bill_detail_fragment_0".
      case  LAYOUT_BILLDETAILFRAGMENT: {
        if ("layout/bill_detail_fragment_0".equals(tag)) {
          return new BillDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_detail_fragment is invalid. Received: " + tag);
      }
      // The tag check is exact, not a prefix match. A view tagged
      // "layout/bottom_sheet_file_type_0" does not satisfy this case even though the strings start
      // the same, because String.equals compares the whole value.
      case  LAYOUT_BOTTOMSHEET: {
        if ("layout/bottom_sheet_0".equals(tag)) {
          return new BottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETFILETYPE: {
        if ("layout/bottom_sheet_file_type_0".equals(tag)) {
          return new BottomSheetFileTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_file_type is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETTERMCERTIFICATE: {
        if ("layout/bottom_sheet_term_certificate_0".equals(tag)) {
          return new BottomSheetTermCertificateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_term_certificate is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETVIEWDOWNLOADFILELAYOUT: {
        if ("layout/bottom_sheet_view_download_file_layout_0".equals(tag)) {
          return new BottomSheetViewDownloadFileLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_view_download_file_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGIMAGEPREVIEW: {
        if ("layout/dialog_image_preview_0".equals(tag)) {
          return new DialogImagePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_image_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIEWPRESCRIPTION: {
        if ("layout/dialog_view_prescription_0".equals(tag)) {
          return new DialogViewPrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_view_prescription is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDPRESCRIPTION: {
        if ("layout/fragment_add_prescription_0".equals(tag)) {
          return new FragmentAddPrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_prescription is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDSERVICES: {
        if ("layout/fragment_add_services_0".equals(tag)) {
          return new FragmentAddServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_services is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAFFILIATEDPROFESSIONALS: {
        if ("layout/fragment_affiliated_professionals_0".equals(tag)) {
          return new FragmentAffiliatedProfessionalsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_affiliated_professionals is invalid. Received: " + tag);
      }
      // Distinct from fragment_affiliated_professionals above and from
      // layout_affiliated_professionals_list in the second helper. Each has its own resource id,
      // internal id, tag and binding class, so a tag for one never satisfies another.
      case  LAYOUT_FRAGMENTAFFILIATEDPROFESSIONALSLIST: {
        if ("layout/fragment_affiliated_professionals_list_0".equals(tag)) {
          return new FragmentAffiliatedProfessionalsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_affiliated_professionals_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPLYNOW: {
        if ("layout/fragment_apply_now_0".equals(tag)) {
          return new FragmentApplyNowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_apply_now is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKAPPOINTMENT: {
        if ("layout/fragment_book_appointment_0".equals(tag)) {
          return new FragmentBookAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_appointment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAREERS: {
        if ("layout/fragment_careers_0".equals(tag)) {
          return new FragmentCareersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_careers is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTUS: {
        if ("layout/fragment_contact_us_0".equals(tag)) {
          return new FragmentContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDASHBOARD: {
        if ("layout/fragment_dashboard_0".equals(tag)) {
          return new FragmentDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOCTORDETAILS: {
        if ("layout/fragment_doctor_details_0".equals(tag)) {
          return new FragmentDoctorDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doctor_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOCTORINFO: {
        if ("layout/fragment_doctor_info_0".equals(tag)) {
          return new FragmentDoctorInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doctor_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOCTORSLIST: {
        if ("layout/fragment_doctors_list_0".equals(tag)) {
          return new FragmentDoctorsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doctors_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMANAGEMEMBERACCOUNT: {
        if ("layout/fragment_manage_member_account_0".equals(tag)) {
          return new FragmentManageMemberAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_member_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMANAGEPROFESSIONALACCOUNT: {
        if ("layout/fragment_manage_professional_account_0".equals(tag)) {
          return new FragmentManageProfessionalAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_professional_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMANAGEPROVIDERACCOUNT: {
        if ("layout/fragment_manage_provider_account_0".equals(tag)) {
          return new FragmentManageProviderAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_provider_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERPRESCRIPTIONS: {
        if ("layout/fragment_member_prescriptions_0".equals(tag)) {
          return new FragmentMemberPrescriptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_prescriptions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERREFERREDPROFESSIONALS: {
        if ("layout/fragment_member_referred_professionals_0".equals(tag)) {
          return new FragmentMemberReferredProfessionalsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_referred_professionals is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYBILLDETAILS: {
        if ("layout/fragment_my_bill_details_0".equals(tag)) {
          return new FragmentMyBillDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_bill_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYBILLS: {
        if ("layout/fragment_my_bills_0".equals(tag)) {
          return new FragmentMyBillsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_bills is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYRECORDS: {
        if ("layout/fragment_my_records_0".equals(tag)) {
          return new FragmentMyRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_records is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTHERLOCATION: {
        if ("layout/fragment_other_location_0".equals(tag)) {
          return new FragmentOtherLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_other_location is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRESCRIPTIONDETAIL: {
        if ("layout/fragment_prescription_detail_0".equals(tag)) {
          return new FragmentPrescriptionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prescription_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRESCRIPTIONHISTORY: {
        if ("layout/fragment_prescription_history_0".equals(tag)) {
          return new FragmentPrescriptionHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prescription_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFESSIONALCHAT: {
        if ("layout/fragment_professional_chat_0".equals(tag)) {
          return new FragmentProfessionalChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_professional_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFESSIONALSTOREFER: {
        if ("layout/fragment_professionals_to_refer_0".equals(tag)) {
          return new FragmentProfessionalsToReferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_professionals_to_refer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROVIDERADDBILL: {
        if ("layout/fragment_provider_add_bill_0".equals(tag)) {
          return new FragmentProviderAddBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_provider_add_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESCHEDULEAPPOINTMENT: {
        if ("layout/fragment_reschedule_appointment_0".equals(tag)) {
          return new FragmentRescheduleAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reschedule_appointment is invalid. Received: " + tag);
      }
      // Worked path: R.layout.fragment_search maps to internal id 45, and (45 - 1) / 50 = 0
      // selects this helper. This case then accepts only "layout/fragment_search_0".
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICEDETAIL: {
        if ("layout/fragment_service_detail_0".equals(tag)) {
          return new FragmentServiceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICES: {
        if ("layout/fragment_services_0".equals(tag)) {
          return new FragmentServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_services is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSERVICES: {
        if ("layout/fragment_sub_services_0".equals(tag)) {
          return new FragmentSubServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sub_services is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWAPPOINTMENTS: {
        if ("layout/fragment_view_appointments_0".equals(tag)) {
          return new FragmentViewAppointmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_appointments is invalid. Received: " + tag);
      }
      // Id 50 is the last case this helper can receive. A case for id 51 or above placed here
      // would never be reached, because getDataBinder sends those ids to
      // internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTVIEWPROFESSIONALAPPOINTMENTS: {
        if ("layout/fragment_view_professional_appointments_0".equals(tag)) {
          return new FragmentViewProfessionalAppointmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_professional_appointments is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this switch; getDataBinder returns the null unchanged
    // to its caller.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for internal ids 51 to 70, the ids where (id -
   * 1) / 50 = 1. Splitting the cases across two methods keeps each switch at no more than 50
   * cases. Ids up to 100 would also fall in this block.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // The tag must equal "layout/item_chat_0" exactly. Any other value, including a tag
      // belonging to a layout in the first helper, produces the IllegalArgumentException below.
      case  LAYOUT_ITEMCHAT: {
        if ("layout/item_chat_0".equals(tag)) {
          return new ItemChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTENTITY: {
        if ("layout/item_list_entity_0".equals(tag)) {
          return new ItemListEntityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_entity is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAFFILIATEDPROFESSIONALSLIST: {
        if ("layout/layout_affiliated_professionals_list_0".equals(tag)) {
          return new LayoutAffiliatedProfessionalsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_affiliated_professionals_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCAREERSLIST: {
        if ("layout/layout_careers_list_0".equals(tag)) {
          return new LayoutCareersListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_careers_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMNAMES: {
        if ("layout/layout_item_names_0".equals(tag)) {
          return new LayoutItemNamesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_names is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMAINSERVICESLIST: {
        if ("layout/layout_main_services_list_0".equals(tag)) {
          return new LayoutMainServicesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_services_list is invalid. Received: " + tag);
      }
      // The member, professional and provider nav-drawer layouts are three separate entries with
      // separate binding classes. The tag decides which one a view may be bound as, so a view
      // tagged for one drawer cannot be bound with another drawer's layout id.
      case  LAYOUT_LAYOUTMEMBERNAVDRAWER: {
        if ("layout/layout_member_nav_drawer_0".equals(tag)) {
          return new LayoutMemberNavDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_nav_drawer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMYBOOKINGS: {
        if ("layout/layout_my_bookings_0".equals(tag)) {
          return new LayoutMyBookingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_bookings is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMYRECORDS: {
        if ("layout/layout_my_records_0".equals(tag)) {
          return new LayoutMyRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_records is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPENDINGBILLS: {
        if ("layout/layout_pending_bills_0".equals(tag)) {
          return new LayoutPendingBillsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pending_bills is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPRESCRIPTIONHISTORYLIST: {
        if ("layout/layout_prescription_history_list_0".equals(tag)) {
          return new LayoutPrescriptionHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_prescription_history_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPRESCRIPTIONSLIST: {
        if ("layout/layout_prescriptions_list_0".equals(tag)) {
          return new LayoutPrescriptionsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_prescriptions_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROFESSIONALNAVDRAWER: {
        if ("layout/layout_professional_nav_drawer_0".equals(tag)) {
          return new LayoutProfessionalNavDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_professional_nav_drawer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROFESSIONALSERVICESLIST: {
        if ("layout/layout_professional_services_list_0".equals(tag)) {
          return new LayoutProfessionalServicesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_professional_services_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROVIDERNAVDRAWER: {
        if ("layout/layout_provider_nav_drawer_0".equals(tag)) {
          return new LayoutProviderNavDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_provider_nav_drawer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREFERREDPROFESSIONALSLIST: {
        if ("layout/layout_referred_professionals_list_0".equals(tag)) {
          return new LayoutReferredProfessionalsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_referred_professionals_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHRESULTSDOCTORS: {
        if ("layout/layout_search_results_doctors_0".equals(tag)) {
          return new LayoutSearchResultsDoctorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_results_doctors is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSPECIALITIESLIST: {
        if ("layout/layout_specialities_list_0".equals(tag)) {
          return new LayoutSpecialitiesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_specialities_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTESTIMONIALSLIST: {
        if ("layout/layout_testimonials_list_0".equals(tag)) {
          return new LayoutTestimonialsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_testimonials_list is invalid. Received: " + tag);
      }
      // Id 70, the current end of the numbering. A layout numbered 71 would need its case in this
      // switch.
      case  LAYOUT_LAYOUTTIMESLOTDESIGN: {
        if ("layout/layout_timeslot_design_0".equals(tag)) {
          return new LayoutTimeslotDesignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_timeslot_design is invalid. Received: " + tag);
      }
    }
    // Only an id without a case here reaches this line; the null passes straight back through
    // getDataBinder.
    return null;
  }

  /**
   * Resolves the internal id from the resource id, requires a non-null tag on the root view, then
   * hands off to the helper for the id's block. An unknown resource id returns null without
   * reading the view. Example: fragment_dashboard maps to 26, (26 - 1) / 50 = 0, so the first
   * helper checks for "layout/fragment_dashboard_0"; item_chat maps to 51, (51 - 1) / 50 = 1, so
   * the second helper handles it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id absent from the table yields 0, the SparseIntArray default, which no constant
    // uses.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids are registered; 0 skips the tag check entirely and ends at the null return
    // below.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the helpers compare the same object that was
      // null-checked here.
      final Object tag = view.getTag();
      // For a registered layout, a missing tag is a RuntimeException rather than a null return. A
      // root view without a tag therefore stops binding with an error instead of quietly producing
      // no binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are split into blocks of 50 per helper method
      switch((localizedLayoutId - 1) / 50) {
        // Subtracting 1 before dividing puts id 50 in block 0 and id 51 in block 1. Without it, 50
        // / 50 would be 1, id 50 would reach the second helper, and that helper would return null.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 70 arrive here, for example (70 - 1) / 50 = 1. With 70 as the largest id, no
        // block above 1 occurs, and the switch has no default.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Unregistered layouts end here with null, as does any id whose helper has no matching case.
    return null;
  }

  /**
   * Handles a request for a binding over several root views. It returns null for a null or empty
   * array and for an unregistered layout. For a registered layout it throws if the first view has
   * no tag, and otherwise returns null as well, since none of the 70 layouts is built from a view
   * array here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, which would otherwise throw on an empty array or a null
    // reference.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the helpers' tag checks: it turns a tag string into the R.layout id whose case
   * accepts that same tag. Null and unknown tags both give 0. Example: "layout/fragment_search_0"
   * returns R.layout.fragment_search, which getDataBinder maps to internal id 45.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early means a null tag never touches InnerLayoutIdLookup.sKeys, so that nested
    // class is not initialized for it, and the result is 0 as for any unknown tag.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initializer. The
    // 70-entry map is therefore built on the first getLayoutId call with a non-null tag, not when
    // the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test is required because unboxing a missing Integer would throw a
    // NullPointerException. 0 is the not-found value, the same one the internal-id table relies
    // on.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a binding-variable id in InnerBrLookup. SparseArray.get returns null for a key it
   * does not hold, so only id 0 resolves, to "_all", and every other id yields null.
   */
  @Override
  public String convertBrIdToString(int id) {
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call, holding a new instance of the library's base
   * adapters mapper. The capacity of 1 matches the single add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because the library class is also called
    // DataBinderMapperImpl. A plain import would clash with this class's own name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding-variable name table. Because it is a static nested class, its
   * initializer runs on the first use of sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 1 matches the single entry put in the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 maps to "_all"; no other binding-variable id is registered, so convertBrIdToString
      // answers null for all others.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-layout map used by getLayoutId. Each key is exactly the literal a helper case
   * compares against, and each value is the R.layout id whose internal id selects that case. The
   * two directions stay consistent only while both are edited together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a requested capacity of 70 rounds up to a 128-slot
     * table whose resize threshold is 96. Inserting the 70 keys therefore never triggers a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(70);

    static {
      // Keys are full tag strings, not bare layout names: "activity_forgot_password" alone would
      // miss, and only "layout/activity_forgot_password_0" returns the id. A repeated key would
      // overwrite the earlier value.
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_member_dashboard_0", R.layout.activity_member_dashboard);
      sKeys.put("layout/activity_otp_0", R.layout.activity_otp);
      sKeys.put("layout/activity_professional_dashboard_0", R.layout.activity_professional_dashboard);
      sKeys.put("layout/activity_provider_dashboard_0", R.layout.activity_provider_dashboard);
      sKeys.put("layout/activity_registration_0", R.layout.activity_registration);
      sKeys.put("layout/activity_video_call_0", R.layout.activity_video_call);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/bill_detail_fragment_0", R.layout.bill_detail_fragment);
      sKeys.put("layout/bottom_sheet_0", R.layout.bottom_sheet);
      sKeys.put("layout/bottom_sheet_file_type_0", R.layout.bottom_sheet_file_type);
      sKeys.put("layout/bottom_sheet_term_certificate_0", R.layout.bottom_sheet_term_certificate);
      sKeys.put("layout/bottom_sheet_view_download_file_layout_0", R.layout.bottom_sheet_view_download_file_layout);
      sKeys.put("layout/dialog_image_preview_0", R.layout.dialog_image_preview);
      sKeys.put("layout/dialog_view_prescription_0", R.layout.dialog_view_prescription);
      sKeys.put("layout/fragment_add_prescription_0", R.layout.fragment_add_prescription);
      sKeys.put("layout/fragment_add_services_0", R.layout.fragment_add_services);
      sKeys.put("layout/fragment_affiliated_professionals_0", R.layout.fragment_affiliated_professionals);
      sKeys.put("layout/fragment_affiliated_professionals_list_0", R.layout.fragment_affiliated_professionals_list);
      sKeys.put("layout/fragment_apply_now_0", R.layout.fragment_apply_now);
      sKeys.put("layout/fragment_book_appointment_0", R.layout.fragment_book_appointment);
      sKeys.put("layout/fragment_careers_0", R.layout.fragment_careers);
      sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      sKeys.put("layout/fragment_contact_us_0", R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_doctor_details_0", R.layout.fragment_doctor_details);
      sKeys.put("layout/fragment_doctor_info_0", R.layout.fragment_doctor_info);
      sKeys.put("layout/fragment_doctors_list_0", R.layout.fragment_doctors_list);
      sKeys.put("layout/fragment_manage_member_account_0", R.layout.fragment_manage_member_account);
      sKeys.put("layout/fragment_manage_professional_account_0", R.layout.fragment_manage_professional_account);
      sKeys.put("layout/fragment_manage_provider_account_0", R.layout.fragment_manage_provider_account);
      sKeys.put("layout/fragment_member_prescriptions_0", R.layout.fragment_member_prescriptions);
      sKeys.put("layout/fragment_member_referred_professionals_0", R.layout.fragment_member_referred_professionals);
      sKeys.put("layout/fragment_my_bill_details_0", R.layout.fragment_my_bill_details);
      sKeys.put("layout/fragment_my_bills_0", R.layout.fragment_my_bills);
      sKeys.put("layout/fragment_my_records_0", R.layout.fragment_my_records);
      sKeys.put("layout/fragment_other_location_0", R.layout.fragment_other_location);
      sKeys.put("layout/fragment_prescription_detail_0", R.layout.fragment_prescription_detail);
      sKeys.put("layout/fragment_prescription_history_0", R.layout.fragment_prescription_history);
      sKeys.put("layout/fragment_professional_chat_0", R.layout.fragment_professional_chat);
      sKeys.put("layout/fragment_professionals_to_refer_0", R.layout.fragment_professionals_to_refer);
      sKeys.put("layout/fragment_provider_add_bill_0", R.layout.fragment_provider_add_bill);
      sKeys.put("layout/fragment_reschedule_appointment_0", R.layout.fragment_reschedule_appointment);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_service_detail_0", R.layout.fragment_service_detail);
      sKeys.put("layout/fragment_services_0", R.layout.fragment_services);
      sKeys.put("layout/fragment_sub_services_0", R.layout.fragment_sub_services);
      sKeys.put("layout/fragment_view_appointments_0", R.layout.fragment_view_appointments);
      sKeys.put("layout/fragment_view_professional_appointments_0", R.layout.fragment_view_professional_appointments);
      // The layouts from here on have internal ids 51 to 70 and are built by
      // internalGetViewDataBinding1. getLayoutId itself ignores that split and returns the
      // R.layout id for any registered tag.
      sKeys.put("layout/item_chat_0", R.layout.item_chat);
      sKeys.put("layout/item_list_entity_0", R.layout.item_list_entity);
      sKeys.put("layout/layout_affiliated_professionals_list_0", R.layout.layout_affiliated_professionals_list);
      sKeys.put("layout/layout_careers_list_0", R.layout.layout_careers_list);
      sKeys.put("layout/layout_item_names_0", R.layout.layout_item_names);
      sKeys.put("layout/layout_main_services_list_0", R.layout.layout_main_services_list);
      sKeys.put("layout/layout_member_nav_drawer_0", R.layout.layout_member_nav_drawer);
      sKeys.put("layout/layout_my_bookings_0", R.layout.layout_my_bookings);
      sKeys.put("layout/layout_my_records_0", R.layout.layout_my_records);
      sKeys.put("layout/layout_pending_bills_0", R.layout.layout_pending_bills);
      sKeys.put("layout/layout_prescription_history_list_0", R.layout.layout_prescription_history_list);
      sKeys.put("layout/layout_prescriptions_list_0", R.layout.layout_prescriptions_list);
      sKeys.put("layout/layout_professional_nav_drawer_0", R.layout.layout_professional_nav_drawer);
      sKeys.put("layout/layout_professional_services_list_0", R.layout.layout_professional_services_list);
      sKeys.put("layout/layout_provider_nav_drawer_0", R.layout.layout_provider_nav_drawer);
      sKeys.put("layout/layout_referred_professionals_list_0", R.layout.layout_referred_professionals_list);
      sKeys.put("layout/layout_search_results_doctors_0", R.layout.layout_search_results_doctors);
      sKeys.put("layout/layout_specialities_list_0", R.layout.layout_specialities_list);
      sKeys.put("layout/layout_testimonials_list_0", R.layout.layout_testimonials_list);
      // Last of the 70 keys, matching the 70 entries of INTERNAL_LAYOUT_ID_LOOKUP. A layout
      // present in one table but missing from the other would resolve in only one direction.
      sKeys.put("layout/layout_timeslot_design_0", R.layout.layout_timeslot_design);
    }
  }
}
