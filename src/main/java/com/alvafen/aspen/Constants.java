/*
 * Holds the server address, the API and upload folder URLs built from it, fixed string tags, and
 * public static flags, lists and screen references that any class can read or reassign. The URL
 * fields are computed once, when the class is first initialized, from SERVER_URL.
 */
package com.alvafen.aspen;

import com.alvafen.aspen.model.MainServicesDetail;
import com.alvafen.aspen.model.SpecialityDetails;
import com.alvafen.aspen.model.TimeSlotDetail;
import com.alvafen.aspen.utils.ConnectionDetector;
import com.alvafen.aspen.view.MemberDashboardActivity;
import com.alvafen.aspen.view.ProfessionalDashboardActivity;
import com.alvafen.aspen.view.ProviderDashboardActivity;

import java.util.ArrayList;

public class Constants {

    /** The server's address: the system property "aspen.server", else this machine. */
    public static String SERVER_URL = System.getProperty("aspen.server", "http://localhost:8080/");
    public static String BASE_URL = SERVER_URL + "api/";
    private static final String UPLOADS_URL = SERVER_URL + "uploads/";

    public static String MEMBER_IMAGES_BASE_URL = UPLOADS_URL + "members/";
    public static String PROFESSIONAL_IMAGES_BASE_URL = UPLOADS_URL + "professionals/";
    public static String PROVIDER_IMAGES_BASE_URL = UPLOADS_URL + "providers/";
    public static String SERVICE_IMAGES_BASE_URL = UPLOADS_URL + "services/";
    public static String SUB_SERVICE_IMAGES_BASE_URL = UPLOADS_URL + "sub_services/";
    public static String CERTIFICATES_BASE_URL = UPLOADS_URL + "provider_certificates/";
    public static String CERTIFICATES_BASE_URL1 = UPLOADS_URL + "professional_certificates/";
    public static String CHAT_IMAGES_URL = UPLOADS_URL + "chat/";
    public static String PRESCRIPTION_FILE_BASE_URL = UPLOADS_URL + "prescriptions/";
    public static String REPORT_FILE_BASE_URL = UPLOADS_URL + "reports/";
    public static String PROVIDER_REPORT_BASE_URL = UPLOADS_URL + "provider_reports/";
    public static String TERMS_AND_DISCLAIMER_FILE_BASE_URL = UPLOADS_URL + "terms/";

    /**
     * Final, unlike the fields that follow, so these tags cannot be reassigned at run time.
     */
    public static final String PROVIDER_APPOINTMENT = "provider_appointment";
    public static final String PROVIDER_BILLS = "provider_bills";
    public static final String PROVIDER_CHAT = "provider_chat";
    public static final String PROVIDER_PRESCRIPTION = "provider_prescription";
    public static final String PROVIDER_RECORDS = "provider_records";

    /**
     * Non-final statics: their values last only as long as the process, and start again from these
     * initial values after a restart.
     */
    public static String BOOK_APPOINTMENT_STEP = "ONE";
    public static String ADD_SERVICE_TITLE = "Add New Service";
    public static boolean APPOINTMENT_BOOKED = false;
    public static boolean OPEN_PAST_APPOINTMENTS = false;
    public static boolean IS_PAST_BILLS_OPEN = false;
    public static boolean FORCE_BACKPRESS = false;
    public static boolean UPADTE_SERVICE_FLAG = false;

    /**
     * Created empty rather than null, so they can be iterated before anything fills them.
     */
    public static ArrayList<TimeSlotDetail> ALL_TIME_SLOTS = new ArrayList<>();
    public static ArrayList<MainServicesDetail> ARRAY_MAIN_SERVICES = new ArrayList<>();
    public static ArrayList<SpecialityDetails> ARRAY_SPECIALITIES = new ArrayList<>();

    /**
     * These start null; nothing in this class assigns them.
     */
    public static ConnectionDetector connectionDetector;
    public static MemberDashboardActivity memberDashboardActivity;
    public static ProfessionalDashboardActivity professionalDashboardActivity;
    public static ProviderDashboardActivity providerDashboardActivity;
}
