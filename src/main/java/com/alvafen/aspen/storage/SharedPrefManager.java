/*
 * Keeps the signed-in account's data as string entries in one private SharedPreferences file and
 * rebuilds model objects from those entries. The first getInstance call creates a single instance
 * and opens the file, and every later instance method goes through the static preferences handle
 * and the one static editor set up there. Each typed put commits at once, and each typed get
 * returns an empty string, zero or false when its key is absent. The save methods spread a
 * UserDetail, MemberDetail, ProviderDetail or ProfessionalDetail over one key per field, and the
 * matching get methods read those keys back in the order the model constructor takes them. isLogin
 * treats a non-empty stored user id as signed in, and clearAllData wipes the whole file before it
 * calls a logout callback.
 */
package com.alvafen.aspen.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.alvafen.aspen.model.MemberDetail;
import com.alvafen.aspen.model.ProfessionalDetail;
import com.alvafen.aspen.model.ProviderDetail;
import com.alvafen.aspen.model.UserDetail;

/**
 * Callers are meant to obtain it through getInstance. The class declares no constructor, so Java
 * supplies a public no-argument one, and any instance made that way still reads and writes through
 * the same static preferences and editor, which only getInstance assigns.
 */
public class SharedPrefManager {

    /**
     * Name of the single preferences file that holds every key declared below. Changing it points
     * reads at a different, empty file, so all earlier saved data would come back as empty
     * strings, zeros and false.
     */
    private static final String PREF_NAME = "com.alvafen.aspen";

    /**
     * Stays null until the first getInstance call opens the file, and every read method in the
     * class goes through it.
     */
    private static SharedPreferences preferences;
    /**
     * One editor shared by all writes. Every writing method commits right after its put, so the
     * editor holds no pending change between calls.
     */
    private static SharedPreferences.Editor editor;
    /**
     * Created lazily by the first getInstance call and returned by every call after it.
     */
    private static SharedPrefManager instance;
    /**
     * Replaced on every getInstance call by the latest caller's application context, or by null.
     * The preferences and editor stay bound to the file opened through the first call's context.
     */
    private static Context ctx;
    /**
     * Holds the listener most recently passed to clearAllData.
     */
    private LogoutListner listner;
    /**
     * Public key that callers pass to the typed put and get methods. It is static but not final,
     * so any code that reassigns it changes which entry every later reader and writer uses.
     */
    public static String PREF_KEY_APP_AUTO_START = "is_app_auto_started";
    /**
     * Key for a login flag that callers store through putBoolean. isLogin below does not read this
     * key and decides only from the stored user id.
     */
    public static String KEY_IS_LOGIN = "is_login";

    /**
     * Key for a flag that callers store and read through the typed methods, and clearAllData
     * removes it along with everything else.
     */
    public static String KEY_show_logout = "change_password_logout";
    private  final int GOOGLE_SIGN_IN_REQUEST = 10;
    /**
     * Returns the single shared manager and opens the preferences file on first use. The first
     * call must pass a non-null context, because the file is opened through ctx. Later calls may
     * pass null, because they only overwrite ctx and skip the block that uses it. For example, a
     * first call from an activity stores its application context, opens the file and fetches the
     * editor, and a later call from a service returns that same instance without reopening
     * anything.
     */
    public static SharedPrefManager getInstance(Context context) {
        // Taking the application context means the static field never holds the caller's activity
        // or service itself.
        ctx = context != null ? context.getApplicationContext() : null;
        // The instance, the preferences handle and the editor are created together, so once this
        // block has run all three are non-null for every later call.
        if (instance == null) {
            instance = new SharedPrefManager();
            // Mode 0 is Context.MODE_PRIVATE, so the file is readable and writable only by this
            // app. This line dereferences ctx, which is why the first call needs a non-null
            // context.
            preferences = ctx.getSharedPreferences(PREF_NAME, 0);
            // The editor is fetched once and reused by every write below, rather than a new edit
            // being started per call.
            editor = preferences.edit();
        }
        return instance;
    }


    /**
     * Stores one string and writes it to disk before returning. With SharedPreferences, putting a
     * null string removes the key. A model field that is null is therefore erased, and getString
     * later returns an empty string for it rather than null.
     */
    public void putStringData(String key, String value) {
        editor.putString(key, value);
        // commit writes synchronously and reports success as a boolean that this method does not
        // return. Each save method below calls this once per field, so saving a provider performs
        // 62 separate commits.
        editor.commit();
    }

    /**
     * An absent key yields an empty string, so a caller cannot tell a missing entry from one
     * stored as an empty string. isLogin depends on that default to read a never-saved user id as
     * signed out.
     */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    /**
     * Stores one int and commits at once, the same way putStringData does.
     */
    public void putInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * An absent key yields 0, which cannot be told apart from a stored 0.
     */
    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    /**
     * Stores one boolean and commits at once, the same way putStringData does.
     */
    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * An absent key yields false, so a flag that was never set reads the same as one explicitly
     * set to false.
     */
    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    /**
     * Wipes every entry in the preferences file, not just the account fields: the token, the
     * auto-start flag, the login flag and any key stored by callers all go. The listener must be
     * non-null, because it is called without a check.
     */
    public void clearAllData(LogoutListner listner) {
        // SharedPreferences applies clear before any other change in the same edit. No put is
        // pending here, so the commit that follows leaves the file empty.
        editor.clear();
        editor.commit();
        // Keeps the listener in the instance field before it is called.
        this.listner = listner;
        // The callback runs on the caller's thread only after commit has returned. Code in
        // onLogout therefore already sees an empty store, with isLogin returning false and every
        // getter returning its default.
        listner.onLogout();
    }

    /**
     * Callback that clearAllData invokes synchronously once the stored data is gone.
     */
    public interface LogoutListner {
        void onLogout();
    }


    /**
     * Neither a save method nor a get method in this class touches this key. Callers read and
     * write it through putStringData and getString, and clearAllData removes it with everything
     * else.
     */
    public static final String KEY_token = "token";

    /**
     * User keys carry the prefix userDetail_ and are written by saveUserDetail and read by
     * getUserDetails. The user id stored under this key is also the only value isLogin checks.
     */
    public static final String KEY_userDetail_id = "userDetail_id";
    public static final String KEY_userDetail_first_name = "userDetail_first_name";
    public static final String KEY_userDetail_last_name = "userDetail_last_name";
    /**
     * Unlike the other user keys, its stored name has no group prefix. Renaming it to match the
     * others would leave every email saved earlier under the old name, so reads would return an
     * empty string.
     */
    public static final String KEY_userDetail_email = "email";
    public static final String KEY_userDetail_password = "userDetail_password";
    public static final String KEY_userDetail_phone_number = "userDetail_phone_number";
    public static final String KEY_userDetail_user_type = "userDetail_user_type";
    public static final String KEY_userDetail_status = "userDetail_status";
    public static final String KEY_userDetail_otp = "userDetail_otp";
    public static final String KEY_userDetail_activation_link = "userDetail_activation_link";
    public static final String KEY_userDetail_password_reset_link = "userDetail_password_reset_link";
    public static final String KEY_userDetail_created_date = "userDetail_created_date";
    public static final String KEY_userDetail_updated_date = "userDetail_updated_date";
    public static final String KEY_userDetail_last_login = "userDetail_last_login";

    /**
     * Base provider keys use the identifier prefix Key_ and the stored prefix providerDetail_.
     * saveProviderDetails writes them first, and getProviderDetails reads them as its first 26
     * arguments.
     */
    public static final String Key_providerDetails_id = "providerDetail_id";
    public static final String Key_providerDetails_provider_name = "providerDetail_provider_name";
    public static final String Key_providerDetails_provider_code = "providerDetail_provider_code";
    public static final String Key_providerDetails_service_provider_type = "providerDetail_service_provider_type";
    public static final String Key_providerDetails_resources = "providerDetail_resources";
    public static final String Key_providerDetails_contact_first_name = "providerDetail_contact_first_name";
    public static final String Key_providerDetails_contact_middle_name = "providerDetail_contact_middle_name";
    public static final String Key_providerDetails_contact_last_name = "providerDetail_contact_last_name";
    public static final String Key_providerDetails_affiliated_professionals = "providerDetail_affiliated_professionals";
    public static final String Key_providerDetails_password = "providerDetail_password";
    public static final String Key_providerDetails_email = "providerDetail_email";
    /**
     * Differs only in letter case from KEY_providerDetails_provider_speciality further down. Java
     * treats the two names as separate constants with different stored names. The provider save
     * and get methods both use this one.
     */
    public static final String Key_providerDetails_provider_speciality = "providerDetail_provider_speciality";
    public static final String Key_providerDetails_provider_service_profile = "providerDetail_provider_service_profile";
    public static final String Key_providerDetails_image = "providerDetail_image";
    public static final String Key_providerDetails_certificate = "providerDetail_certificate";
    public static final String Key_providerDetails_phone_number = "providerDetail_phone_number";
    public static final String Key_providerDetails_service_locations = "providerDetail_service_locations";
    public static final String Key_providerDetails_web_address = "providerDetail_web_address";
    public static final String Key_providerDetails_street_address = "providerDetail_street_address";
    public static final String Key_providerDetails_city = "providerDetail_city";
    public static final String Key_providerDetails_state = "providerDetail_state";
    public static final String Key_providerDetails_country = "providerDetail_country";
    public static final String Key_providerDetails_service_code = "providerDetail_service_code";
    public static final String Key_providerDetails_zip_code = "providerDetail_zip_code";
    public static final String Key_providerDetails_status = "providerDetail_status";
    public static final String Key_providerDetails_added_date = "providerDetail_added_date";
    public static final String Key_providerDetails_updated_date = "providerDetail_updated_date";

    /**
     * The terms and disclaimer keys, and every provider key below, use the stored prefix
     * providerDetails_ with an s, unlike the base provider keys above. Changing either prefix
     * orphans entries that were already saved.
     */
    public static final String KEY_providerDetails_terms = "providerDetails_terms";
    public static final String KEY_providerDetails_disclaimer = "providerDetails_disclaimer";

    /**
     * Extra contact slots 2 to 5 each have the same seven keys (name, phone, street, city, state,
     * country, zip), and the trailing digit selects the slot. The save and get methods handle the
     * slots in order 2, 3, 4, 5.
     */
    public static final String KEY_providerDetails_name2 = "providerDetails_name2";
    public static final String KEY_providerDetails_phoneno2 = "providerDetails_phoneno2";
    public static final String KEY_providerDetails_street_address2 = "providerDetails_street_address2";
    public static final String KEY_providerDetails_city2 = "providerDetails_city2";
    public static final String KEY_providerDetails_state2 = "providerDetails_state2";
    public static final String KEY_providerDetails_country2 = "providerDetails_country2";
    public static final String KEY_providerDetails_zip_code2 = "providerDetails_zip_code2";

    public static final String KEY_providerDetails_name3 = "providerDetails_name3";
    public static final String KEY_providerDetails_phoneno3 = "providerDetails_phoneno3";
    public static final String KEY_providerDetails_street_address3 = "providerDetails_street_address3";
    public static final String KEY_providerDetails_city3 = "providerDetails_city3";
    public static final String KEY_providerDetails_state3 = "providerDetails_state3";
    public static final String KEY_providerDetails_country3 = "providerDetails_country3";
    public static final String KEY_providerDetails_zip_code3 = "providerDetails_zip_code3";

    public static final String KEY_providerDetails_name4 = "providerDetails_name4";
    public static final String KEY_providerDetails_phoneno4 = "providerDetails_phoneno4";
    public static final String KEY_providerDetails_street_address4 = "providerDetails_street_address4";
    public static final String KEY_providerDetails_city4 = "providerDetails_city4";
    public static final String KEY_providerDetails_state4 = "providerDetails_state4";
    public static final String KEY_providerDetails_country4 = "providerDetails_country4";
    public static final String KEY_providerDetails_zip_code4 = "providerDetails_zip_code4";

    public static final String KEY_providerDetails_name5 = "providerDetails_name5";
    public static final String KEY_providerDetails_phoneno5 = "providerDetails_phoneno5";
    public static final String KEY_providerDetails_street_address5 = "providerDetails_street_address5";
    public static final String KEY_providerDetails_city5 = "providerDetails_city5";
    public static final String KEY_providerDetails_state5 = "providerDetails_state5";
    public static final String KEY_providerDetails_country5 = "providerDetails_country5";
    public static final String KEY_providerDetails_zip_code5 = "providerDetails_zip_code5";

    /**
     * Written last by saveProviderDetails and passed last to the ProviderDetail constructor by
     * getProviderDetails.
     */
    public static final String KEY_providerDetails_my_service = "providerDetails_my_service";

    /**
     * Five social link keys, which sit just before my_service in both the provider save and read
     * order.
     */
    public static final String KEY_providerDetails_fb_link = "providerDetails_fb_link";
    public static final String KEY_providerDetails_twtr_link = "providerDetails_twtr_link";
    public static final String KEY_providerDetails_insta_link = "providerDetails_insta_link";
    public static final String KEY_providerDetails_lk_link = "providerDetails_lk_link";
    public static final String KEY_providerDetails_yt_link = "providerDetails_yt_link";


    /**
     * Professional keys use the stored prefix professionalDetail_ and are written by
     * saveProfessionalDetails and read by getProfessional.
     */
    public static final String KEY_professionalDetail_id = "professionalDetail_id";
    public static final String KEY_professionalDetail_professional_name = "professionalDetail_professional_name";
    public static final String KEY_professionalDetail_first_name = "professionalDetail_first_name";
    public static final String KEY_professionalDetail_middle_name = "professionalDetail_middle_name";
    public static final String KEY_professionalDetail_last_name = "professionalDetail_last_name";
    public static final String KEY_professionalDetail_email = "professionalDetail_email";
    public static final String KEY_professionalDetail_password = "professionalDetail_password";
    public static final String KEY_professionalDetail_gender = "professionalDetail_gender";
    public static final String KEY_professionalDetail_dob = "professionalDetail_dob";
    public static final String KEY_professionalDetail_provider_name = "professionalDetail_provider_name";
    public static final String KEY_professionalDetail_main_service_offered = "professionalDetail_main_service_offered";
    public static final String KEY_professionalDetail_training = "professionalDetail_training";
    public static final String KEY_professionalDetail_certifications = "professionalDetail_certifications";
    public static final String KEY_professionalDetail_experience = "professionalDetail_experience";
    public static final String KEY_professionalDetail_work_hours = "professionalDetail_work_hours";
    /**
     * One key per weekday, Sunday to Saturday, each stored apart from the single work_hours entry
     * above. All of them are plain strings, with no format enforced here.
     */
    public static final String KEY_professionalDetail_sun_work_hrs = "professionalDetail_sun_work_hrs";
    public static final String KEY_professionalDetail_mon_work_hrs = "professionalDetail_mon_work_hrs";
    public static final String KEY_professionalDetail_tues_work_hrs = "professionalDetail_tues_work_hrs";
    public static final String KEY_professionalDetail_wed_work_hrs = "professionalDetail_wed_work_hrs";
    public static final String KEY_professionalDetail_thurs_work_hrs = "professionalDetail_thurs_work_hrs";
    public static final String KEY_professionalDetail_fri_work_hrs = "professionalDetail_fri_work_hrs";
    public static final String KEY_professionalDetail_sat_work_hrs = "professionalDetail_sat_work_hrs";
    public static final String KEY_professionalDetail_image = "professionalDetail_image";
    public static final String KEY_professionalDetail_speciality = "professionalDetail_speciality";
    public static final String KEY_professionalDetail_street_address = "professionalDetail_street_address";
    public static final String KEY_professionalDetail_city = "professionalDetail_city";
    public static final String KEY_professionalDetail_state = "professionalDetail_state";
    public static final String KEY_professionalDetail_country = "professionalDetail_country";
    public static final String KEY_professionalDetail_timezone = "professionalDetail_timezone";
    public static final String KEY_professionalDetail_zip_code = "professionalDetail_zip_code";
    public static final String KEY_professionalDetail_phone_number = "professionalDetail_phone_number";
    public static final String KEY_professionalDetail_status = "professionalDetail_status";
    public static final String KEY_professionalDetail_added_date = "professionalDetail_added_date";
    public static final String KEY_professionalDetail_updated_date = "professionalDetail_updated_date";


    /**
     * Terms, disclaimer, contact slots 2 to 5 and social links follow the same layout as the
     * provider keys, but under the professionalDetail_ prefix, so provider and professional data
     * never share an entry.
     */
    public static final String KEY_professionalDetail_terms = "professionalDetail_terms";
    public static final String KEY_professionalDetail_disclaimer = "professionalDetail_disclaimer";

    public static final String KEY_professionalDetail_name2 = "professionalDetail_name2";
    public static final String KEY_professionalDetail_phoneno2 = "professionalDetail_phoneno2";
    public static final String KEY_professionalDetail_street_address2 = "professionalDetail_street_address2";
    public static final String KEY_professionalDetail_city2 = "professionalDetail_city2";
    public static final String KEY_professionalDetail_state2 = "professionalDetail_state2";
    public static final String KEY_professionalDetail_country2 = "professionalDetail_country2";
    public static final String KEY_professionalDetail_zip_code2 = "professionalDetail_zip_code2";

    public static final String KEY_professionalDetail_name3 = "professionalDetail_name3";
    public static final String KEY_professionalDetail_phoneno3 = "professionalDetail_phoneno3";
    public static final String KEY_professionalDetail_street_address3 = "professionalDetail_street_address3";
    public static final String KEY_professionalDetail_city3 = "professionalDetail_city3";
    public static final String KEY_professionalDetail_state3 = "professionalDetail_state3";
    public static final String KEY_professionalDetail_country3 = "professionalDetail_country3";
    public static final String KEY_professionalDetail_zip_code3 = "professionalDetail_zip_code3";

    public static final String KEY_professionalDetail_name4 = "professionalDetail_name4";
    public static final String KEY_professionalDetail_phoneno4 = "professionalDetail_phoneno4";
    public static final String KEY_professionalDetail_street_address4 = "professionalDetail_street_address4";
    public static final String KEY_professionalDetail_city4 = "professionalDetail_city4";
    public static final String KEY_professionalDetail_state4 = "professionalDetail_state4";
    public static final String KEY_professionalDetail_country4 = "professionalDetail_country4";
    public static final String KEY_professionalDetail_zip_code4 = "professionalDetail_zip_code4";

    public static final String KEY_professionalDetail_name5 = "professionalDetail_name5";
    public static final String KEY_professionalDetail_phoneno5 = "professionalDetail_phoneno5";
    public static final String KEY_professionalDetail_street_address5 = "professionalDetail_street_address5";
    public static final String KEY_professionalDetail_city5 = "professionalDetail_city5";
    public static final String KEY_professionalDetail_state5 = "professionalDetail_state5";
    public static final String KEY_professionalDetail_country5 = "professionalDetail_country5";
    public static final String KEY_professionalDetail_zip_code5 = "professionalDetail_zip_code5";


    public static final String KEY_professionalDetail_fb_link = "professionalDetail_fb_link";
    public static final String KEY_professionalDetail_twtr_link = "professionalDetail_twtr_link";
    public static final String KEY_professionalDetail_insta_link = "professionalDetail_insta_link";
    public static final String KEY_professionalDetail_lk_link = "professionalDetail_lk_link";
    public static final String KEY_professionalDetail_yt_link = "professionalDetail_yt_link";
    public static final String KEY_professionalDetail_my_service = "professionalDetail_my_service";
    /**
     * Neither saveProfessionalDetails nor getProfessional touches this key. It can only be set and
     * read through the typed methods, and clearAllData removes it with everything else.
     */
    public static final String KEY_professionalDetail_is_affiliated = "professionalDetail_is_affiliated";

    /**
     * Its stored name has no group prefix, and it differs from
     * Key_providerDetails_provider_speciality only in letter case. The two name separate entries,
     * so a value written under one is not visible under the other.
     */
    public static final String KEY_providerDetails_provider_speciality = "provider_speciality";


    /**
     * Member keys use the stored prefix memberDetail_ and are written by saveMemberDetails and
     * read by getMemberDetails.
     */
    public static final String KEY_memberDetail_id = "memberDetail_id";
    public static final String KEY_memberDetail_member_name = "memberDetail_member_name";
    public static final String KEY_memberDetail_first_name = "memberDetail_first_name";
    public static final String KEY_memberDetail_middle_name = "memberDetail_middle_name";
    public static final String KEY_memberDetail_last_name = "memberDetail_last_name";
    public static final String KEY_memberDetail_email = "memberDetail_email";
    public static final String KEY_memberDetail_password = "memberDetail_password";
    public static final String KEY_memberDetail_gender = "memberDetail_gender";
    public static final String KEY_memberDetail_ssn = "memberDetail_ssn";
    public static final String KEY_memberDetail_dob = "memberDetail_dob";
    public static final String KEY_memberDetail_service_provider_name = "memberDetail_service_provider_name";


    public static final String KEY_memberDetail_street_address = "memberDetail_street_address";
    public static final String KEY_memberDetail_city = "memberDetail_city";
    public static final String KEY_memberDetail_state = "memberDetail_state";
    public static final String KEY_memberDetail_country = "memberDetail_country";
    /**
     * The member timezone key and field are named mem_timezone, while the professional group uses
     * plain timezone.
     */
    public static final String KEY_memberDetail_mem_timezone = "memberDetail_mem_timezone";
    public static final String KEY_memberDetail_zip_code = "memberDetail_zip_code";
    public static final String KEY_memberDetail_phone_number = "memberDetail_phone_number";
    /**
     * member_status and status, further down, are two separate entries that fill separate fields
     * and constructor positions.
     */
    public static final String KEY_memberDetail_member_status = "memberDetail_member_status";
    public static final String KEY_memberDetail_image = "memberDetail_image";
    public static final String KEY_memberDetail_status = "memberDetail_status";
    public static final String KEY_memberDetail_member_id = "memberDetail_member_id";

    /**
     * Insurance fields, which come after member_id and before the two date fields in both the
     * member save and read order.
     */
    public static final String KEY_memberDetail_policy_no = "memberDetail_policy_no";
    public static final String KEY_memberDetail_third_policy_id = "memberDetail_third_policy_id";
    public static final String KEY_memberDetail_name_of_insurer = "memberDetail_name_of_insurer";
    public static final String KEY_memberDetail_added_date = "memberDetail_added_date";
    public static final String KEY_memberDetail_updated_date = "memberDetail_updated_date";


    /**
     * Rebuilds a UserDetail from 14 stored strings without checking whether one was ever saved.
     * After clearAllData, or before any save, every field comes back as an empty string rather
     * than null.
     */
    public UserDetail getUserDetails() {
        // The arguments are matched to the UserDetail constructor by position only. All of them
        // are strings, so swapping two lines still compiles and silently moves values into the
        // wrong fields.
        UserDetail userDetail = new UserDetail(
                getString(KEY_userDetail_id),
                getString(KEY_userDetail_first_name),
                getString(KEY_userDetail_last_name),
                getString(KEY_userDetail_email),
                getString(KEY_userDetail_password),
                getString(KEY_userDetail_phone_number),
                getString(KEY_userDetail_user_type),
                getString(KEY_userDetail_status),
                getString(KEY_userDetail_otp),
                getString(KEY_userDetail_activation_link),
                getString(KEY_userDetail_password_reset_link),
                getString(KEY_userDetail_created_date),
                getString(KEY_userDetail_updated_date),
                getString(KEY_userDetail_last_login)
        );
        return userDetail;
    }

    /**
     * Writes each of the 14 user fields under its own key, with one commit per field. The object
     * must be non-null, because its fields are read directly. A null field removes its key: with
     * otp set to null, getUserDetails later returns an empty string for otp.
     */
    public void saveUserDetail(UserDetail userDetail) {
        // The id is committed first. Once it is non-empty, isLogin already returns true while the
        // remaining 13 fields still hold whatever was stored before.
        putStringData(KEY_userDetail_id, userDetail.id);
        putStringData(KEY_userDetail_first_name, userDetail.first_name);
        putStringData(KEY_userDetail_last_name, userDetail.last_name);
        putStringData(KEY_userDetail_email, userDetail.email);
        putStringData(KEY_userDetail_password, userDetail.password);
        putStringData(KEY_userDetail_phone_number, userDetail.phone_number);
        putStringData(KEY_userDetail_user_type, userDetail.user_type);
        putStringData(KEY_userDetail_status, userDetail.status);
        putStringData(KEY_userDetail_otp, userDetail.otp);
        putStringData(KEY_userDetail_activation_link, userDetail.activation_link);
        putStringData(KEY_userDetail_password_reset_link, userDetail.password_reset_link);
        putStringData(KEY_userDetail_created_date, userDetail.created_date);
        putStringData(KEY_userDetail_updated_date, userDetail.updated_date);
        putStringData(KEY_userDetail_last_login, userDetail.last_login);

    }


    /**
     * Rebuilds a MemberDetail from 27 stored strings. Any key never saved, or removed by a null
     * write or by clearAllData, comes back as an empty string.
     */
    public MemberDetail getMemberDetails() {
        // Positional order must match the MemberDetail constructor: names and identity first, then
        // address and timezone, contact and status fields, insurance, and finally the two dates.
        MemberDetail memberDetail = new MemberDetail(
                getString(KEY_memberDetail_id),
                getString(KEY_memberDetail_member_name),
                getString(KEY_memberDetail_first_name),
                getString(KEY_memberDetail_middle_name),
                getString(KEY_memberDetail_last_name),
                getString(KEY_memberDetail_email),
                getString(KEY_memberDetail_password),
                getString(KEY_memberDetail_gender),
                getString(KEY_memberDetail_ssn),
                getString(KEY_memberDetail_dob),
                getString(KEY_memberDetail_service_provider_name),
                getString(KEY_memberDetail_street_address),
                getString(KEY_memberDetail_city),
                getString(KEY_memberDetail_state),
                getString(KEY_memberDetail_country),
                getString(KEY_memberDetail_mem_timezone),

                getString(KEY_memberDetail_zip_code),
                getString(KEY_memberDetail_phone_number),
                getString(KEY_memberDetail_member_status),
                getString(KEY_memberDetail_image),
                getString(KEY_memberDetail_status),
                getString(KEY_memberDetail_member_id),
                getString(KEY_memberDetail_policy_no),
                getString(KEY_memberDetail_third_policy_id),
                getString(KEY_memberDetail_name_of_insurer),

                getString(KEY_memberDetail_added_date),
                getString(KEY_memberDetail_updated_date)
        );
        return memberDetail;


    }

    /**
     * Writes the same 27 member keys, with one commit each. It never touches the user, provider or
     * professional keys, so data saved earlier for another group stays alongside the member data
     * until clearAllData runs.
     */
    public void saveMemberDetails(MemberDetail memberDetail) {


        // The member id is written under its own key and has no effect on isLogin, which reads
        // only the user id.
        putStringData(KEY_memberDetail_id, memberDetail.id);
        putStringData(KEY_memberDetail_member_name, memberDetail.member_name);
        putStringData(KEY_memberDetail_first_name, memberDetail.first_name);
        putStringData(KEY_memberDetail_middle_name, memberDetail.middle_name);
        putStringData(KEY_memberDetail_last_name, memberDetail.last_name);
        putStringData(KEY_memberDetail_email, memberDetail.email);
        putStringData(KEY_memberDetail_password, memberDetail.password);
        putStringData(KEY_memberDetail_gender, memberDetail.gender);
        putStringData(KEY_memberDetail_ssn, memberDetail.ssn);
        putStringData(KEY_memberDetail_dob, memberDetail.dob);
        putStringData(KEY_memberDetail_service_provider_name, memberDetail.service_provider_name);
        putStringData(KEY_memberDetail_street_address, memberDetail.street_address);
        putStringData(KEY_memberDetail_city, memberDetail.city);
        putStringData(KEY_memberDetail_state, memberDetail.state);
        putStringData(KEY_memberDetail_country, memberDetail.country);
        putStringData(KEY_memberDetail_mem_timezone, memberDetail.mem_timezone);
        putStringData(KEY_memberDetail_zip_code, memberDetail.zip_code);
        putStringData(KEY_memberDetail_phone_number, memberDetail.phone_number);
        // member_status and status, below it, are written to separate keys, so setting one never
        // changes the other.
        putStringData(KEY_memberDetail_member_status, memberDetail.member_status);
        putStringData(KEY_memberDetail_image, memberDetail.image);
        putStringData(KEY_memberDetail_status, memberDetail.status);
        putStringData(KEY_memberDetail_member_id, memberDetail.member_id);

        // Insurance fields are saved between member_id and the dates, the same order that
        // getMemberDetails uses to read them back.
        putStringData(KEY_memberDetail_policy_no, memberDetail.policy_no);
        putStringData(KEY_memberDetail_third_policy_id, memberDetail.third_policy_id);
        putStringData(KEY_memberDetail_name_of_insurer, memberDetail.name_of_insurer);


        putStringData(KEY_memberDetail_added_date, memberDetail.added_date);
        putStringData(KEY_memberDetail_updated_date, memberDetail.updated_date);

    }


    /**
     * Writes all 62 provider fields: 26 base fields, terms and disclaimer, four contact slots of
     * seven fields each, five social links and my_service. Each field is its own commit, so a
     * large save costs 62 disk writes, and null fields erase their keys.
     */
    public void saveProviderDetails(ProviderDetail ProviderDetails) {


        // Base fields use the Key_ constants, whose stored names start with providerDetail_.
        putStringData(Key_providerDetails_id, ProviderDetails.id);
        putStringData(Key_providerDetails_provider_name, ProviderDetails.provider_name);
        putStringData(Key_providerDetails_provider_code, ProviderDetails.provider_code);
        putStringData(Key_providerDetails_service_provider_type, ProviderDetails.service_provider_type);
        putStringData(Key_providerDetails_resources, ProviderDetails.resources);
        putStringData(Key_providerDetails_contact_first_name, ProviderDetails.contact_first_name);
        putStringData(Key_providerDetails_contact_middle_name, ProviderDetails.contact_middle_name);
        putStringData(Key_providerDetails_contact_last_name, ProviderDetails.contact_last_name);
        putStringData(Key_providerDetails_affiliated_professionals, ProviderDetails.affiliated_professionals);
        putStringData(Key_providerDetails_password, ProviderDetails.password);
        putStringData(Key_providerDetails_email, ProviderDetails.email);
        // Uses Key_providerDetails_provider_speciality, the same constant that getProviderDetails
        // reads, not the unprefixed key that differs only in case.
        putStringData(Key_providerDetails_provider_speciality, ProviderDetails.provider_speciality);
        putStringData(Key_providerDetails_provider_service_profile, ProviderDetails.provider_service_profile);
        putStringData(Key_providerDetails_image, ProviderDetails.image);
        putStringData(Key_providerDetails_certificate, ProviderDetails.certificate);
        putStringData(Key_providerDetails_phone_number, ProviderDetails.phone_number);
        putStringData(Key_providerDetails_service_locations, ProviderDetails.service_locations);
        putStringData(Key_providerDetails_web_address, ProviderDetails.web_address);
        putStringData(Key_providerDetails_street_address, ProviderDetails.street_address);
        putStringData(Key_providerDetails_city, ProviderDetails.city);
        putStringData(Key_providerDetails_state, ProviderDetails.state);
        putStringData(Key_providerDetails_country, ProviderDetails.country);
        putStringData(Key_providerDetails_zip_code, ProviderDetails.zip_code);
        putStringData(Key_providerDetails_status, ProviderDetails.status);
        putStringData(Key_providerDetails_added_date, ProviderDetails.added_date);
        putStringData(Key_providerDetails_updated_date, ProviderDetails.updated_date);

        // From here the KEY_ constants are used, whose stored names start with providerDetails_.
        putStringData(KEY_providerDetails_terms, ProviderDetails.terms);
        putStringData(KEY_providerDetails_disclaimer, ProviderDetails.disclaimer);
        // Contact slot 2. A slot the provider left blank, with null fields, removes its seven
        // keys, and getProviderDetails then returns empty strings for that slot.
        putStringData(KEY_providerDetails_name2, ProviderDetails.name2);
        putStringData(KEY_providerDetails_phoneno2, ProviderDetails.phoneno2);
        putStringData(KEY_providerDetails_street_address2, ProviderDetails.street_address2);
        putStringData(KEY_providerDetails_city2, ProviderDetails.city2);
        putStringData(KEY_providerDetails_state2, ProviderDetails.state2);
        putStringData(KEY_providerDetails_country2, ProviderDetails.country2);
        putStringData(KEY_providerDetails_zip_code2, ProviderDetails.zip_code2);

        // Contact slot 3, with the same seven-field layout and null handling as slot 2.
        putStringData(KEY_providerDetails_name3, ProviderDetails.name3);
        putStringData(KEY_providerDetails_phoneno3, ProviderDetails.phoneno3);
        putStringData(KEY_providerDetails_street_address3, ProviderDetails.street_address3);
        putStringData(KEY_providerDetails_city3, ProviderDetails.city3);
        putStringData(KEY_providerDetails_state3, ProviderDetails.state3);
        putStringData(KEY_providerDetails_country3, ProviderDetails.country3);
        putStringData(KEY_providerDetails_zip_code3, ProviderDetails.zip_code3);

        // Contact slot 4, with the same seven-field layout and null handling as slot 2.
        putStringData(KEY_providerDetails_name4, ProviderDetails.name4);
        putStringData(KEY_providerDetails_phoneno4, ProviderDetails.phoneno4);
        putStringData(KEY_providerDetails_street_address4, ProviderDetails.street_address4);
        putStringData(KEY_providerDetails_city4, ProviderDetails.city4);
        putStringData(KEY_providerDetails_state4, ProviderDetails.state4);
        putStringData(KEY_providerDetails_country4, ProviderDetails.country4);
        putStringData(KEY_providerDetails_zip_code4, ProviderDetails.zip_code4);

        // Contact slot 5, with the same seven-field layout and null handling as slot 2.
        putStringData(KEY_providerDetails_name5, ProviderDetails.name5);
        putStringData(KEY_providerDetails_phoneno5, ProviderDetails.phoneno5);
        putStringData(KEY_providerDetails_street_address5, ProviderDetails.street_address5);
        putStringData(KEY_providerDetails_city5, ProviderDetails.city5);
        putStringData(KEY_providerDetails_state5, ProviderDetails.state5);
        putStringData(KEY_providerDetails_country5, ProviderDetails.country5);
        putStringData(KEY_providerDetails_zip_code5, ProviderDetails.zip_code5);

        // Social links and then my_service, in the order getProviderDetails passes them to the
        // constructor.
        putStringData(KEY_providerDetails_fb_link, ProviderDetails.fb_link);
        putStringData(KEY_providerDetails_twtr_link, ProviderDetails.twtr_link);
        putStringData(KEY_providerDetails_insta_link, ProviderDetails.insta_link);
        putStringData(KEY_providerDetails_lk_link, ProviderDetails.lk_link);
        putStringData(KEY_providerDetails_yt_link, ProviderDetails.yt_link);
        putStringData(KEY_providerDetails_my_service, ProviderDetails.my_service);


    }


    /**
     * Writes the professional fields one commit at a time: 34 base fields including the weekday
     * hours and timezone, then terms and disclaimer, four contact slots of seven fields, five
     * social links and my_service, 70 commits in all. Null fields erase their keys.
     */
    public void saveProfessionalDetails(ProfessionalDetail professionalDetails) {


        // The professional id is stored separately from the user id, so saving a professional
        // alone does not make isLogin true.
        putStringData(KEY_professionalDetail_id, professionalDetails.id);
        putStringData(KEY_professionalDetail_professional_name, professionalDetails.professional_name);
        putStringData(KEY_professionalDetail_first_name, professionalDetails.first_name);
        putStringData(KEY_professionalDetail_middle_name, professionalDetails.middle_name);
        putStringData(KEY_professionalDetail_last_name, professionalDetails.last_name);
        putStringData(KEY_professionalDetail_email, professionalDetails.email);
        putStringData(KEY_professionalDetail_password, professionalDetails.password);
        putStringData(KEY_professionalDetail_gender, professionalDetails.gender);
        putStringData(KEY_professionalDetail_dob, professionalDetails.dob);
        putStringData(KEY_professionalDetail_provider_name, professionalDetails.provider_name);
        putStringData(KEY_professionalDetail_main_service_offered, professionalDetails.main_service_offered);
        putStringData(KEY_professionalDetail_training, professionalDetails.training);
        putStringData(KEY_professionalDetail_certifications, professionalDetails.certifications);
        putStringData(KEY_professionalDetail_experience, professionalDetails.experience);
        putStringData(KEY_professionalDetail_work_hours, professionalDetails.work_hours);
        // The seven weekday hour fields are written in order from Sunday to Saturday, after the
        // single work_hours value.
        putStringData(KEY_professionalDetail_sun_work_hrs, professionalDetails.sun_work_hrs);
        putStringData(KEY_professionalDetail_mon_work_hrs, professionalDetails.mon_work_hrs);
        putStringData(KEY_professionalDetail_tues_work_hrs, professionalDetails.tues_work_hrs);
        putStringData(KEY_professionalDetail_wed_work_hrs, professionalDetails.wed_work_hrs);
        putStringData(KEY_professionalDetail_thurs_work_hrs, professionalDetails.thurs_work_hrs);
        putStringData(KEY_professionalDetail_fri_work_hrs, professionalDetails.fri_work_hrs);
        putStringData(KEY_professionalDetail_sat_work_hrs, professionalDetails.sat_work_hrs);
        putStringData(KEY_professionalDetail_image, professionalDetails.image);
        putStringData(KEY_professionalDetail_speciality, professionalDetails.speciality);
        putStringData(KEY_professionalDetail_street_address, professionalDetails.street_address);
        putStringData(KEY_professionalDetail_city, professionalDetails.city);
        putStringData(KEY_professionalDetail_state, professionalDetails.state);
        putStringData(KEY_professionalDetail_country, professionalDetails.country);
        putStringData(KEY_professionalDetail_timezone, professionalDetails.timezone);

        putStringData(KEY_professionalDetail_zip_code, professionalDetails.zip_code);
        putStringData(KEY_professionalDetail_phone_number, professionalDetails.phone_number);
        putStringData(KEY_professionalDetail_status, professionalDetails.status);
        putStringData(KEY_professionalDetail_added_date, professionalDetails.added_date);
        putStringData(KEY_professionalDetail_updated_date, professionalDetails.updated_date);


        // Terms, disclaimer and slots 2 to 5 follow, with the same seven-field slot layout as the
        // provider save.
        putStringData(KEY_professionalDetail_terms, professionalDetails.terms);
        putStringData(KEY_professionalDetail_disclaimer, professionalDetails.disclaimer);
        putStringData(KEY_professionalDetail_name2, professionalDetails.name2);
        putStringData(KEY_professionalDetail_phoneno2, professionalDetails.phoneno2);
        putStringData(KEY_professionalDetail_street_address2, professionalDetails.street_address2);
        putStringData(KEY_professionalDetail_city2, professionalDetails.city2);
        putStringData(KEY_professionalDetail_state2, professionalDetails.state2);
        putStringData(KEY_professionalDetail_country2, professionalDetails.country2);
        putStringData(KEY_professionalDetail_zip_code2, professionalDetails.zip_code2);

        putStringData(KEY_professionalDetail_name3, professionalDetails.name3);
        putStringData(KEY_professionalDetail_phoneno3, professionalDetails.phoneno3);
        putStringData(KEY_professionalDetail_street_address3, professionalDetails.street_address3);
        putStringData(KEY_professionalDetail_city3, professionalDetails.city3);
        putStringData(KEY_professionalDetail_state3, professionalDetails.state3);
        putStringData(KEY_professionalDetail_country3, professionalDetails.country3);
        putStringData(KEY_professionalDetail_zip_code3, professionalDetails.zip_code3);

        putStringData(KEY_professionalDetail_name4, professionalDetails.name4);
        putStringData(KEY_professionalDetail_phoneno4, professionalDetails.phoneno4);
        putStringData(KEY_professionalDetail_street_address4, professionalDetails.street_address4);
        putStringData(KEY_professionalDetail_city4, professionalDetails.city4);
        putStringData(KEY_professionalDetail_state4, professionalDetails.state4);
        putStringData(KEY_professionalDetail_country4, professionalDetails.country4);
        putStringData(KEY_professionalDetail_zip_code4, professionalDetails.zip_code4);

        putStringData(KEY_professionalDetail_name5, professionalDetails.name5);
        putStringData(KEY_professionalDetail_phoneno5, professionalDetails.phoneno5);
        putStringData(KEY_professionalDetail_street_address5, professionalDetails.street_address5);
        putStringData(KEY_professionalDetail_city5, professionalDetails.city5);
        putStringData(KEY_professionalDetail_state5, professionalDetails.state5);
        putStringData(KEY_professionalDetail_country5, professionalDetails.country5);
        putStringData(KEY_professionalDetail_zip_code5, professionalDetails.zip_code5);


        // Social links and then my_service close the write sequence.
        putStringData(KEY_professionalDetail_fb_link, professionalDetails.fb_link);
        putStringData(KEY_professionalDetail_twtr_link, professionalDetails.twtr_link);
        putStringData(KEY_professionalDetail_insta_link, professionalDetails.insta_link);
        putStringData(KEY_professionalDetail_lk_link, professionalDetails.lk_link);
        putStringData(KEY_professionalDetail_yt_link, professionalDetails.yt_link);
        putStringData(KEY_professionalDetail_my_service, professionalDetails.my_service);

    }



    /**
     * Rebuilds a ProviderDetail from the 62 stored provider strings. Fields that were never saved,
     * or were erased by a null write, come back as empty strings, so callers should test for empty
     * rather than null.
     */
    public ProviderDetail getProviderDetails() {
        // Positional order must match the ProviderDetail constructor: 26 base fields, terms and
        // disclaimer, slots 2 to 5 with seven fields each, five links and then my_service. Every
        // argument is a string, so the compiler cannot catch a misordered line.
        ProviderDetail providerDetails = new ProviderDetail(
                getString(Key_providerDetails_id),
                getString(Key_providerDetails_provider_name),
                getString(Key_providerDetails_provider_code),
                getString(Key_providerDetails_service_provider_type),
                getString(Key_providerDetails_resources),
                getString(Key_providerDetails_contact_first_name),
                getString(Key_providerDetails_contact_middle_name),
                getString(Key_providerDetails_contact_last_name),

                getString(Key_providerDetails_affiliated_professionals),
                getString(Key_providerDetails_password),
                getString(Key_providerDetails_email),
                getString(Key_providerDetails_provider_speciality),
                getString(Key_providerDetails_provider_service_profile),
                getString(Key_providerDetails_image),
                getString(Key_providerDetails_certificate),
                getString(Key_providerDetails_phone_number),
                getString(Key_providerDetails_service_locations),
                getString(Key_providerDetails_web_address),
                getString(Key_providerDetails_street_address),
                getString(Key_providerDetails_city),
                getString(Key_providerDetails_state),
                getString(Key_providerDetails_country),
                getString(Key_providerDetails_zip_code),
                getString(Key_providerDetails_status),
                getString(Key_providerDetails_added_date),
                getString(Key_providerDetails_updated_date),

                getString(KEY_providerDetails_terms),
                getString(KEY_providerDetails_disclaimer),

                getString(KEY_providerDetails_name2),
                getString(KEY_providerDetails_phoneno2),
                getString(KEY_providerDetails_street_address2),
                getString(KEY_providerDetails_city2),
                getString(KEY_providerDetails_state2),
                getString(KEY_providerDetails_country2),
                getString(KEY_providerDetails_zip_code2),

                getString(KEY_providerDetails_name3),
                getString(KEY_providerDetails_phoneno3),
                getString(KEY_providerDetails_street_address3),
                getString(KEY_providerDetails_city3),
                getString(KEY_providerDetails_state3),
                getString(KEY_providerDetails_country3),
                getString(KEY_providerDetails_zip_code3),

                getString(KEY_providerDetails_name4),
                getString(KEY_providerDetails_phoneno4),
                getString(KEY_providerDetails_street_address4),
                getString(KEY_providerDetails_city4),
                getString(KEY_providerDetails_state4),
                getString(KEY_providerDetails_country4),
                getString(KEY_providerDetails_zip_code4),


                getString(KEY_providerDetails_name5),
                getString(KEY_providerDetails_phoneno5),
                getString(KEY_providerDetails_street_address5),
                getString(KEY_providerDetails_city5),
                getString(KEY_providerDetails_state5),
                getString(KEY_providerDetails_country5),
                getString(KEY_providerDetails_zip_code5),

                getString(KEY_providerDetails_fb_link),
                getString(KEY_providerDetails_twtr_link),
                getString(KEY_providerDetails_insta_link),
                getString(KEY_providerDetails_lk_link),
                getString(KEY_providerDetails_yt_link),
                getString(KEY_providerDetails_my_service)


        );
        return providerDetails;
    }


    /**
     * Rebuilds a ProfessionalDetail from the stored professional strings. Anything absent becomes
     * an empty string.
     */
    public ProfessionalDetail getProfessional() {
        // The arguments are matched to the ProfessionalDetail constructor by position only: base
        // fields and the weekday hours, then terms and disclaimer, slots 2 to 5, the links and
        // my_service.
        ProfessionalDetail professionalDetails = new ProfessionalDetail(
                getString(KEY_professionalDetail_id),
                getString(KEY_professionalDetail_professional_name),
                getString(KEY_professionalDetail_first_name),
                getString(KEY_professionalDetail_middle_name),
                getString(KEY_professionalDetail_last_name),
                getString(KEY_professionalDetail_email),
                getString(KEY_professionalDetail_password),
                getString(KEY_professionalDetail_gender),
                getString(KEY_professionalDetail_dob),
                getString(KEY_professionalDetail_provider_name),
                getString(KEY_professionalDetail_main_service_offered),
                getString(KEY_professionalDetail_training),
                getString(KEY_professionalDetail_certifications),
                getString(KEY_professionalDetail_experience),
                getString(KEY_professionalDetail_work_hours),
                getString(KEY_professionalDetail_sun_work_hrs),
                getString(KEY_professionalDetail_mon_work_hrs),
                getString(KEY_professionalDetail_tues_work_hrs),
                getString(KEY_professionalDetail_wed_work_hrs),
                getString(KEY_professionalDetail_thurs_work_hrs),
                getString(KEY_professionalDetail_fri_work_hrs),
                getString(KEY_professionalDetail_sat_work_hrs),
                getString(KEY_professionalDetail_image),
                getString(KEY_professionalDetail_speciality),
                getString(KEY_professionalDetail_street_address),
                getString(KEY_professionalDetail_city),
                getString(KEY_professionalDetail_state),
                getString(KEY_professionalDetail_country),
                getString(KEY_professionalDetail_zip_code),
                getString(KEY_professionalDetail_phone_number),
                getString(KEY_professionalDetail_status),
                getString(KEY_professionalDetail_added_date),
                getString(KEY_professionalDetail_updated_date),

                getString(KEY_professionalDetail_terms),
                getString(KEY_professionalDetail_disclaimer),

                getString(KEY_professionalDetail_name2),
                getString(KEY_professionalDetail_phoneno2),
                getString(KEY_professionalDetail_street_address2),
                getString(KEY_professionalDetail_city2),
                getString(KEY_professionalDetail_state2),
                getString(KEY_professionalDetail_country2),
                getString(KEY_professionalDetail_zip_code2),

                getString(KEY_professionalDetail_name3),
                getString(KEY_professionalDetail_phoneno3),
                getString(KEY_professionalDetail_street_address3),
                getString(KEY_professionalDetail_city3),
                getString(KEY_professionalDetail_state3),
                getString(KEY_professionalDetail_country3),
                getString(KEY_professionalDetail_zip_code3),

                getString(KEY_professionalDetail_name4),
                getString(KEY_professionalDetail_phoneno4),
                getString(KEY_professionalDetail_street_address4),
                getString(KEY_professionalDetail_city4),
                getString(KEY_professionalDetail_state4),
                getString(KEY_professionalDetail_country4),
                getString(KEY_professionalDetail_zip_code4),

                getString(KEY_professionalDetail_name5),
                getString(KEY_professionalDetail_phoneno5),
                getString(KEY_professionalDetail_street_address5),
                getString(KEY_professionalDetail_city5),
                getString(KEY_professionalDetail_state5),
                getString(KEY_professionalDetail_country5),
                getString(KEY_professionalDetail_zip_code5),

                getString(KEY_professionalDetail_fb_link),
                getString(KEY_professionalDetail_twtr_link),
                getString(KEY_professionalDetail_insta_link),
                getString(KEY_professionalDetail_lk_link),
                getString(KEY_professionalDetail_yt_link),
                getString(KEY_professionalDetail_my_service)


        );

        return professionalDetails;
    }


    /**
     * Reports signed in when the stored user id is a non-empty string. For example, after
     * saveUserDetail with id "42" it returns true, and after clearAllData, or a save whose id is
     * null, it returns false. It does not look at KEY_IS_LOGIN or at the member, provider or
     * professional ids.
     */
    public boolean isLogin() {
        boolean isLogin = false;
        // getString never returns null here: absent keys default to an empty string, and a null
        // put removes the key instead of storing null. The equals call therefore cannot throw a
        // NullPointerException.
        if (!getString(KEY_userDetail_id).equals("")) isLogin = true;
        return isLogin;
    }

}
