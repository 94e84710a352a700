/*
 * Shows and edits a professional's account form. It fills the fields from the profile cached
 * through SharedPrefManager, then fetches the latest profile, the country and timezone lists and
 * the time-slot list from the server, and submits the edited form through ManageAccountViewModel.
 * Weekly working hours are kept as seven comma-separated id strings, one per weekday. Choosing a
 * weekday loads that day's ids, the slot list is fetched again and marked, and the slot dialog
 * writes the chosen ids back into that day's string. Profile picture, certificate, terms and
 * disclaimer files come from the camera, the gallery or a document picker, arrive in
 * onActivityResult under separate result codes, and are held as multipart parts until submit. The
 * permission check keeps the pending picker in requestCode so that the permission callback can
 * reopen the same sheet once access is granted.
 */
package com.alvafen.aspen.view.account;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.PhoneNumberUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidbuts.multispinnerfilter.KeyPairBoolData;
import com.androidbuts.multispinnerfilter.MultiSpinnerListener;
import com.alvafen.aspen.Constants;
import com.alvafen.aspen.R;
import com.alvafen.aspen.adapters.CertificatesListAdapter;
import com.alvafen.aspen.adapters.SelectedTimeSlotsAdapter;
import com.alvafen.aspen.adapters.StringSpinnerAdapter;
import com.alvafen.aspen.adapters.TimeSlotsSelectionAdapter;
import com.alvafen.aspen.databinding.FragmentManageProfessionalAccountBinding;
import com.alvafen.aspen.model.CountryDetail;
import com.alvafen.aspen.model.MainServicesDetail;
import com.alvafen.aspen.model.ProfessionalDetail;
import com.alvafen.aspen.model.ProviderDetail;
import com.alvafen.aspen.model.TimeSlotDetail;
import com.alvafen.aspen.model.TimeZoneDetails;
import com.alvafen.aspen.networking.RetrofitClient;
import com.alvafen.aspen.pojo.CountriesData;
import com.alvafen.aspen.pojo.LoginData;
import com.alvafen.aspen.pojo.RegistrationData;
import com.alvafen.aspen.pojo.TimeSlotsData;
import com.alvafen.aspen.pojo.UpdateProfessionalData;
import com.alvafen.aspen.storage.SharedPrefManager;
import com.alvafen.aspen.utils.DateTimeManager;
import com.alvafen.aspen.utils.FileOperation;
import com.alvafen.aspen.utils.FilePath;
import com.alvafen.aspen.utils.MyDownloadManager;
import com.alvafen.aspen.utils.Tools;
import com.alvafen.aspen.viewmodel.ManageAccountViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.bartwell.exfilepicker.ExFilePicker;
import ru.bartwell.exfilepicker.data.ExFilePickerResult;
import ru.bartwell.exfilepicker.ui.activity.ExFilePickerActivity;

/**
 * Serves as the view listener given to ManageAccountViewModel and as the single click listener for
 * the form's clickable views. onClick dispatches on the view id, so any new clickable view needs
 * both a setOnClickListener call in initialize and a case in onClick.
 */
public class ManageProfessionalAccountFragment extends Fragment implements ManageAccountViewModel.ViewListener, View.OnClickListener {
    /**
     * Profile being edited. It starts as the cached copy and, once getProfessionalProfile
     * succeeds, is replaced by the copy read back from storage. initialize, the gender setup in
     * initEditTexts, the terms and disclaimer sheets and updateProfessional all read it.
     */
    ProfessionalDetail professionalDetail;
    private FragmentManageProfessionalAccountBinding accountBinding;
    private ManageAccountViewModel viewModel;
    private CertificatesListAdapter certificateAdapter;
    /**
     * Filled by getCountries. Spinner position p maps to countries.get(p - 1), because position 0
     * holds the "Country" hint added in setCountriesSpinner.
     */
    private ArrayList<CountryDetail> countries;
    /**
     * Pending working-hour id lists, one comma-separated string per weekday. initialize seeds them
     * from the profile, setSelectedSlotsAdapter overwrites the one for the selected weekday, and
     * updateProfessional sends all seven.
     */
    private String strSunTimeSlots, strMonTimeSlots, strTueTimeSlots, strWedTimeSlots, strThuTimeSlots, strFriTimeSlots, strSatTimeSlots;
    /**
     * Multipart parts picked in onActivityResult. null means no new file for that field, and the
     * view model receives the null as is. selectedCertificateImage only carries a single camera or
     * gallery pick; selectedCertificateImageList below is what submit sends.
     */
    private MultipartBody.Part selectedProfilePic = null, selectedCertificateImage = null, selectedTermImage = null, selectedDisclaimerImage = null;
    /**
     * Certificate parts sent on submit. Every new pick replaces the whole list instead of adding
     * to it, and the document picker branch caps it at five entries.
     */
    private ArrayList<MultipartBody.Part> selectedCertificateImageList = null;
    /**
     * MediaStore entry created by openCamera for the camera to write into. The camera branches of
     * onActivityResult read the photo from this Uri, not from the result Intent.
     */
    private Uri selectedUri = null;
    /**
     * Result flags of the last permission round. verifyPermissions resets them, and
     * onRequestPermissionsResult sets them for each permission named in the request.
     */
    private boolean permission_storage;
    private boolean permission_camera;
    /**
     * Pending picker action: 1 profile picture, 2 certificate, 3 terms, 4 disclaimer. onClick sets
     * it before the permission check so that onRequestPermissionsResult can resume the same
     * action. The activity result codes declared below are a separate set of values.
     */
    private int requestCode;
    /**
     * True when a permission is still denied and no rationale is to be shown.
     * checkForNeverAskPermission uses these two flags to decide whether to send the user to
     * Settings.
     */
    private boolean NEVER_ASK_STORAGE_PERMISSION;
    private boolean NEVER_ASK_CAMERA_PERMISSION;
    /**
     * Comma-separated main service ids sent on submit. It starts from the stored
     * main_service_offered and is rebuilt whenever the category multi-spinner reports a selection.
     */
    private String selectedServicesFinal;
    /**
     * Set to today's date each time the date picker opens, and used only as the picker's starting
     * date.
     */
    private int mYear, mMonth, mDay;
    /**
     * Birth date sent to the server. When the picker sets it, it is in year-month-day order while
     * etBirthDate shows month-day-year. Until then it holds the stored dob unchanged.
     */
    private String BirthDate;
    /**
     * Set from the profile response. When true, the terms and disclaimer sheet hides its
     * uploadFilesLayout group.
     */
    private boolean is_affiliated = false;

    /**
     * Filled by getCountries, with the same offset of 1 as countries because position 0 of the
     * timezone spinner is the "Select Timezone" hint.
     */
    private ArrayList<TimeZoneDetails> timeZones;
    /**
     * Name of the weekday whose slots are being edited, or empty after the "Weekdays" item is
     * chosen. It is null until the weekday spinner first reports a selection.
     * setSelectedSlotsAdapter writes back only when it holds one of the seven day names.
     */
    private String selectWeekday;

    private String TAG = ManageProfessionalAccountFragment.class.getSimpleName();

    /**
     * Activity result codes, one per field and source. They let onActivityResult tell which field
     * a result belongs to and whether to read the Intent's data Uri, selectedUri or an
     * ExFilePicker result.
     */
    private static final int PICK_IMAGE_REQUEST = 101;
    private static final int CAPTURE_FROM_CAMERA = 102;
    private static final int PICK_CERTIFICATE_REQUEST = 103;
    private static final int CAPTURE_CERTIFICATE_FROM_CAMERA = 104;
    private static final int PICK_TERM_REQUEST = 105;
    private static final int CAPTURE_TERM_FROM_CAMERA = 106;
    private static final int PICK_DISCLAIMER_REQUEST = 107;
    private static final int CAPTURE_DISCLAIMER_FROM_CAMERA = 108;
    private static final int CAPTURE_CERTIFICATE_FROM_FILE = 109;
    private static final int CAPTURE_TERM_FROM_FILE = 110;
    private static final int CAPTURE_DISCLAIMER_FROM_FILE = 111;
    /**
     * Full slot list from the server. setSelectedSlots marks matching entries in place, and the
     * slot dialog's adapter is built on this same list, so those marks carry into the dialog.
     */
    private ArrayList<TimeSlotDetail> timeSlotsArray;
    /**
     * Ids of the weekday being edited, split from its pending string by getWorkHourIds.
     */
    private String[] workHourIds;
    /**
     * Comma-joined t_id values of the slots last shown as selected. setSelectedSlotsAdapter
     * rebuilds it on every call.
     */
    private String strSelectedTimeSlots = "";
    /**
     * Certificates already stored on the server, as received in the profile response and given to
     * certificateAdapter. certificateDeleted removes entries from this list and then notifies the
     * adapter.
     */
    private ArrayList<LoginData.Certificates> prof_certificates;

    /**
     * professionalDetail must be loaded before initEditTexts, which reads gender, and before initialize.
     * The form stays hidden until the profile response shows parentLayout. The three requests run
     * in parallel.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        accountBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_manage_professional_account, container, false);
        // The cached profile is read before anything else so the form can be filled before any
        // network reply, and because initEditTexts and initialize both read it.
        professionalDetail = SharedPrefManager.getInstance(getContext()).getProfessional();
        timeSlotsArray = new ArrayList<>();
        accountBinding.parentLayout.setVisibility(View.GONE);
        initEditTexts();
        initialize();
        // getCountries and getProfessionalProfile turn the shared progress indicator on, and all
        // three callbacks turn it off. The first reply therefore hides it even while the others
        // are still pending.
        getCountries();
        getTimeSlots();
        getProfessionalProfile();
        return accountBinding.getRoot();
    }

    /**
     * Fills the form from professionalDetail and wires listeners and spinner adapters. It runs
     * twice: from onCreateView with the cached profile and again after the profile response. Each
     * run creates a new view model, resets the seven pending slot strings from the profile, and
     * registers the listeners and the weekday adapter again.
     */
    private void initialize() {
        // A new view model on every call, with this fragment as its listener.
        viewModel = new ManageAccountViewModel(this);
        // Resetting the strings here discards any slot edits made before the profile response
        // triggers the second run.
        strSunTimeSlots = professionalDetail.sun_work_hrs;
        strMonTimeSlots = professionalDetail.mon_work_hrs;
        strTueTimeSlots = professionalDetail.tues_work_hrs;
        strWedTimeSlots = professionalDetail.wed_work_hrs;
        strThuTimeSlots = professionalDetail.thurs_work_hrs;
        strFriTimeSlots = professionalDetail.fri_work_hrs;
        strSatTimeSlots = professionalDetail.sat_work_hrs;

        accountBinding.etCertificates.setOnClickListener(this);
        accountBinding.etProfilePicture.setOnClickListener(this);
        accountBinding.profileProfessional.setOnClickListener(this);
        accountBinding.tvChangeProfilePicture.setOnClickListener(this);
        accountBinding.btnSubmit.setOnClickListener(this);
        accountBinding.btnUpdateSlots.setOnClickListener(this);
        accountBinding.btnUpdatePassword.setOnClickListener(this);
        accountBinding.etBirthDate.setOnClickListener(this);
        accountBinding.etTerms.setOnClickListener(this);
        accountBinding.etDisclosure.setOnClickListener(this);

        accountBinding.layoutTimeSlots.setOnClickListener(this);
        accountBinding.tvOtherLocation.setOnClickListener(this);

        // Setting text here does not fire the focus listeners from initEditTexts, which is why the
        // label visibility is set explicitly further down.
        accountBinding.etFName.setText(professionalDetail.first_name);
        accountBinding.etLastName.setText(professionalDetail.last_name);
        accountBinding.etMiddleName.setText(professionalDetail.middle_name);

        accountBinding.etEmail.setText(professionalDetail.email);
        // The field shows the stored dob after DateTimeManager's conversion, but BirthDate keeps
        // the raw stored value. An untouched date is therefore submitted exactly as it was
        // received.
        accountBinding.etBirthDate.setText(DateTimeManager.setFormatDateMMDDYYYTO_DDMMYYYY(professionalDetail.dob));
        BirthDate = professionalDetail.dob;

        accountBinding.etStreetAddress.setText(professionalDetail.street_address);
        accountBinding.etCity.setText(professionalDetail.city);
        accountBinding.etState.setText(professionalDetail.state);
        accountBinding.etZipCode.setText(professionalDetail.zip_code);
        accountBinding.etTraining.setText(professionalDetail.training);
        accountBinding.etSpeciality.setText(professionalDetail.speciality);
        accountBinding.etExperience.setText(professionalDetail.experience);
        accountBinding.etCertificates.setText(professionalDetail.certifications);
        accountBinding.etTerms.setText(professionalDetail.terms);
        accountBinding.etDisclosure.setText(professionalDetail.disclaimer);

        // formatNumber adds separators for display. validateData and updateProfessional strip
        // spaces, parentheses and hyphens back out before use.
        accountBinding.etPhoneNumber.setText("");
        String phoneNumber = professionalDetail.phone_number;
        phoneNumber = PhoneNumberUtils.formatNumber(phoneNumber);
        accountBinding.etPhoneNumber.setText(phoneNumber);

        // Optional links and the service text are set only when present. A null leaves whatever
        // text the field already holds, including text from an earlier run of initialize.
        if (professionalDetail.fb_link != null) accountBinding.etFacebook.setText(professionalDetail.fb_link);
        if (professionalDetail.twtr_link != null) accountBinding.etTwitter.setText(professionalDetail.twtr_link);
        if (professionalDetail.insta_link != null) accountBinding.etInstagram.setText(professionalDetail.insta_link);
        if (professionalDetail.lk_link != null) accountBinding.etLinkedin.setText(professionalDetail.lk_link);
        if (professionalDetail.yt_link != null) accountBinding.etYouTube.setText(professionalDetail.yt_link);
        if (professionalDetail.my_service != null) accountBinding.etMyService.setText(professionalDetail.my_service);

        // The header shows the stored professional_name, not the first and last names from the
        // fields.
        accountBinding.tvIdentifier.setText("Manage My Account Information (" + professionalDetail.professional_name + ")");
        // professionalDetail.image must not be null here. The fallback only catches exceptions thrown
        // while building the request; load failures that Picasso reports later do not reach it.
        if (!professionalDetail.image.isEmpty()) try {
            Picasso.get().load(Constants.PROFESSIONAL_IMAGES_BASE_URL + professionalDetail.image).into(accountBinding.profileProfessional);
        } catch (Exception e) {
            Picasso.get().load(R.drawable.image_profile).into(accountBinding.profileProfessional);
        }

        // Each floating label is shown when its field already has text and is made INVISIBLE
        // otherwise. INVISIBLE keeps the label's space in the layout, so the fields do not shift
        // when the label appears. This matches the focus-loss branch in initEditTexts.
        if (accountBinding.etFName.getText().length() > 0)
            accountBinding.tvFName.setVisibility(View.VISIBLE);
        else accountBinding.tvFName.setVisibility(View.INVISIBLE);

        if (accountBinding.etTraining.getText().length() > 0)
            accountBinding.tvTraining.setVisibility(View.VISIBLE);
        else accountBinding.tvTraining.setVisibility(View.INVISIBLE);

        if (accountBinding.etSpeciality.getText().length() > 0)
            accountBinding.tvSpeciality.setVisibility(View.VISIBLE);
        else accountBinding.tvSpeciality.setVisibility(View.INVISIBLE);

        if (accountBinding.etExperience.getText().length() > 0)
            accountBinding.tvExperience.setVisibility(View.VISIBLE);
        else accountBinding.tvExperience.setVisibility(View.INVISIBLE);

        if (accountBinding.etZipCode.getText().length() > 0)
            accountBinding.tvZipCode.setVisibility(View.VISIBLE);
        else accountBinding.tvZipCode.setVisibility(View.INVISIBLE);

        if (accountBinding.etCertificates.getText().length() > 0)
            accountBinding.tvCertificates.setVisibility(View.VISIBLE);
        else accountBinding.tvCertificates.setVisibility(View.INVISIBLE);

        if (accountBinding.etMiddleName.getText().length() > 0)
            accountBinding.tvMiddleName.setVisibility(View.VISIBLE);
        else accountBinding.tvMiddleName.setVisibility(View.INVISIBLE);

        if (accountBinding.etLastName.getText().length() > 0)
            accountBinding.tvLastName.setVisibility(View.VISIBLE);
        else accountBinding.tvLastName.setVisibility(View.INVISIBLE);

        if (accountBinding.etEmail.getText().length() > 0)
            accountBinding.textDummyEmail.setVisibility(View.VISIBLE);
        else accountBinding.textDummyEmail.setVisibility(View.INVISIBLE);

        if (accountBinding.etBirthDate.getText().length() > 0)
            accountBinding.tvBirthDate.setVisibility(View.VISIBLE);
        else accountBinding.tvBirthDate.setVisibility(View.INVISIBLE);

        if (accountBinding.etStreetAddress.getText().length() > 0)
            accountBinding.tvStreetAddress.setVisibility(View.VISIBLE);
        else accountBinding.tvStreetAddress.setVisibility(View.INVISIBLE);

        if (accountBinding.etCity.getText().length() > 0)
            accountBinding.tvCity.setVisibility(View.VISIBLE);
        else accountBinding.tvCity.setVisibility(View.INVISIBLE);

        if (accountBinding.etState.getText().length() > 0)
            accountBinding.tvState.setVisibility(View.VISIBLE);
        else accountBinding.tvState.setVisibility(View.INVISIBLE);

        if (accountBinding.etTerms.getText().length() > 0)
            accountBinding.tvTerms.setVisibility(View.VISIBLE);
        else accountBinding.tvTerms.setVisibility(View.INVISIBLE);

        if (accountBinding.etDisclosure.getText().length() > 0)
            accountBinding.tvDisclosure.setVisibility(View.VISIBLE);
        else accountBinding.tvDisclosure.setVisibility(View.INVISIBLE);

        if (accountBinding.etMyService.getText().length() > 0)
            accountBinding.tvMyService.setVisibility(View.VISIBLE);
        else accountBinding.tvMyService.setVisibility(View.INVISIBLE);

        if (accountBinding.etFacebook.getText().length() > 0)
            accountBinding.tvFacebook.setVisibility(View.VISIBLE);
        else accountBinding.tvFacebook.setVisibility(View.INVISIBLE);

        if (accountBinding.etTwitter.getText().length() > 0)
            accountBinding.tvTwitter.setVisibility(View.VISIBLE);
        else accountBinding.tvTwitter.setVisibility(View.INVISIBLE);

        if (accountBinding.etLinkedin.getText().length() > 0)
            accountBinding.tvLinkedin.setVisibility(View.VISIBLE);
        else accountBinding.tvLinkedin.setVisibility(View.INVISIBLE);

        if (accountBinding.etInstagram.getText().length() > 0)
            accountBinding.tvInstagram.setVisibility(View.VISIBLE);
        else accountBinding.tvInstagram.setVisibility(View.INVISIBLE);

        if (accountBinding.etYouTube.getText().length() > 0)
            accountBinding.tvYouTube.setVisibility(View.VISIBLE);
        else accountBinding.tvYouTube.setVisibility(View.INVISIBLE);

        if (accountBinding.etPhoneNumber.getText().length() > 0)
            accountBinding.tvPhoneNumber.setVisibility(View.VISIBLE);
        else accountBinding.tvPhoneNumber.setVisibility(View.INVISIBLE);

        // The list comes from Tools.getWeekday. Starting at position 1 rather than 0 means the
        // listener below handles that item like a user choice once the spinner reports it.
        accountBinding.spinnerWeekday.setAdapter(new StringSpinnerAdapter(getActivity(), Tools.getWeekday()));
        accountBinding.spinnerWeekday.setSelection(1);
        accountBinding.spinnerWeekday.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                // Items are matched by their displayed text, so these strings must equal the
                // entries from Tools.getWeekday exactly. Any item that matches none of them
                // changes nothing.
                if (!adapterView.getItemAtPosition(pos).toString().equals("Weekdays")) {
                    if (adapterView.getItemAtPosition(pos).toString().equals("Sunday")) {
                        selectWeekday = "Sunday";
                        // Loads this day's ids from the pending strSunTimeSlots..strSatTimeSlots.
                        // getTimeSlots then re-fetches the full
                        // list, and its callback marks these ids and writes them back as the day's
                        // pending string.
                        getWorkHourIds(strSunTimeSlots);
                        getTimeSlots();
                    } else if (adapterView.getItemAtPosition(pos).toString().equals("Monday")) {
                        selectWeekday = "Monday";
                        getWorkHourIds(strMonTimeSlots);
                        getTimeSlots();
                    } else if (adapterView.getItemAtPosition(pos).toString().equals("Tuesday")) {
                        selectWeekday = "Tuesday";
                        getWorkHourIds(strTueTimeSlots);
                        getTimeSlots();
                    } else if (adapterView.getItemAtPosition(pos).toString().equals("Wednesday")) {
                        selectWeekday = "Wednesday";
                        getWorkHourIds(strWedTimeSlots);
                        getTimeSlots();
                    } else if (adapterView.getItemAtPosition(pos).toString().equals("Thursday")) {
                        selectWeekday = "Thursday";
                        getWorkHourIds(strThuTimeSlots);
                        getTimeSlots();
                    } else if (adapterView.getItemAtPosition(pos).toString().equals("Friday")) {
                        selectWeekday = "Friday";
                        getWorkHourIds(strFriTimeSlots);
                        getTimeSlots();
                    } else if (adapterView.getItemAtPosition(pos).toString().equals("Saturday")) {
                        selectWeekday = "Saturday";
                        getWorkHourIds(strSatTimeSlots);
                        getTimeSlots();
                    }
                } else {
                    // Choosing the "Weekdays" item clears the day and empties workHourIds.
                    // setSelectedSlots then collects nothing, and the selected-slots grid is shown
                    // empty. With selectWeekday empty, no day's pending string is overwritten and
                    // no new slot list is fetched.
                    selectWeekday = "";
                    getWorkHourIds("");
                    setSelectedSlots();
                    ArrayList<TimeSlotDetail> selectedSlots = new ArrayList<>();
                    setSelectedSlotsAdapter(selectedSlots);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Splits a day's pending string into ids, for example "4,7,9" into ["4","7","9"]. The empty
     * check matters because "".split(",") returns one empty element rather than none, and that
     * element would be compared against every t_id.
     */
    private void getWorkHourIds(String work_hrs) {
        workHourIds = new String[0];
        if (!work_hrs.isEmpty()) {
            workHourIds = work_hrs.split(",");
        }
    }

    /**
     * Gives each text field a floating-label behaviour. On focus the label appears after 100 ms;
     * on focus loss it stays only if the field has text. Also fills the gender spinner and selects
     * the stored gender.
     */
    private void initEditTexts() {
        accountBinding.etFName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    // The label is shown through a Handler post 100 ms later rather than at once.
                    // The field's text is not checked on this path, so the label shows even while
                    // a focused field is empty.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            accountBinding.tvFName.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else if (accountBinding.etFName.getText().length() > 0) {
                    accountBinding.tvFName.setVisibility(View.VISIBLE);
                } else {
                    accountBinding.tvFName.setVisibility(View.INVISIBLE);
                }
            }
        });
        accountBinding.etMiddleName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            accountBinding.tvMiddleName.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else if (accountBinding.etMiddleName.getText().length() > 0) {
                    accountBinding.tvMiddleName.setVisibility(View.VISIBLE);
                } else {
                    accountBinding.tvMiddleName.setVisibility(View.INVISIBLE);
                }
            }
        });
        accountBinding.etLastName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            accountBinding.tvLastName.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else if (accountBinding.etLastName.getText().length() > 0) {
                    accountBinding.tvLastName.setVisibility(View.VISIBLE);
                } else {
                    accountBinding.tvLastName.setVisibility(View.INVISIBLE);
                }
            }
        });
        accountBinding.etLastName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            accountBinding.tvLastName.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else if (accountBinding.etLastName.getText().length() > 0) {
                    accountBinding.tvLastName.setVisibility(View.VISIBLE);
                } else {
                    accountBinding.tvLastName.setVisibility(View.INVISIBLE);
                }
            }
        });
        accountBinding.etEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            accountBinding.textDummyEmail.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else if (accountBinding.etEmail.getText().length() > 0) {
                    accountBinding.textDummyEmail.setVisibility(View.VISIBLE);
                } else {
                    accountBinding.textDummyEmail.setVisibility(View.INVISIBLE);
                }
            }
        });
        accountBinding.etTraining.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            accountBinding.tvTraining.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else if (accountBinding.etTraining.getText().length() > 0) {
                    accountBinding.tvTraining.setVisibility(View.VISIBLE);
                } else {
                    accountBinding.tvTraining.setVisibility(View.INVISIBLE);
                }
            }
        });
        accountBinding.etExperience.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            accountBinding.tvExperience.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else if (accountBinding.etExperience.getText().length() > 0) {
                    accountBinding.tvExperience.setVisibility(View.VISIBLE);
                } else {
                    accountBinding.tvExperience.setVisibility(View.INVISIBLE);
                }
            }
        });
        accountBinding.etSpeciality.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            accountBinding.tvSpeciality.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else if (accountBinding.etSpeciality.getText().length() > 0) {
                    accountBinding.tvSpeciality.setVisibility(View.VISIBLE);
                } else {
                    accountBinding.tvSpeciality.setVisibility(View.INVISIBLE);
                }
            }
        });

        accountBinding.etBirthDate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            accountBinding.tvBirthDate.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else if (accountBinding.etBirthDate.getText().length() > 0) {
                    accountBinding.tvBirthDate.setVisibility(View.VISIBLE);
                } else {
                    accountBinding.tvBirthDate.setVisibility(View.INVISIBLE);
                }
            }
        });
        accountBinding.etStreetAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            accountBinding.tvStreetAddress.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else if (accountBinding.etStreetAddress.getText().length() > 0) {
                    accountBinding.tvStreetAddress.setVisibility(View.VISIBLE);
                } else {
                    accountBinding.tvStreetAddress.setVisibility(View.INVISIBLE);
                }
            }
        });
        accountBinding.etCity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            accountBinding.tvCity.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else if (accountBinding.etCity.getText().length() > 0) {
                    accountBinding.tvCity.setVisibility(View.VISIBLE);
                } else {
                    accountBinding.tvCity.setVisibility(View.INVISIBLE);
                }
            }
        });
        accountBinding.etState.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            accountBinding.tvState.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else if (accountBinding.etState.getText().length() > 0) {
                    accountBinding.tvState.setVisibility(View.VISIBLE);
                } else {
                    accountBinding.tvState.setVisibility(View.INVISIBLE);
                }
            }
        });

        accountBinding.etPhoneNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            accountBinding.tvPhoneNumber.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else if (accountBinding.etPhoneNumber.getText().length() > 0) {
                    accountBinding.tvPhoneNumber.setVisibility(View.VISIBLE);
                } else {
                    accountBinding.tvPhoneNumber.setVisibility(View.INVISIBLE);
                }
            }
        });

        accountBinding.etZipCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            accountBinding.tvZipCode.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else if (accountBinding.etZipCode.getText().length() > 0) {
                    accountBinding.tvZipCode.setVisibility(View.VISIBLE);
                } else {
                    accountBinding.tvZipCode.setVisibility(View.INVISIBLE);
                }
            }
        });
        // etProfilePicture's text is never set in this class, so after focus loss its label is
        // hidden unless the user typed into it.
        accountBinding.etProfilePicture.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            accountBinding.tvProfilePicture.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else if (accountBinding.etProfilePicture.getText().length() > 0) {
                    accountBinding.tvProfilePicture.setVisibility(View.VISIBLE);
                } else {
                    accountBinding.tvProfilePicture.setVisibility(View.INVISIBLE);
                }
            }
        });
        accountBinding.etCertificates.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            accountBinding.tvCertificates.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else if (accountBinding.etCertificates.getText().length() > 0) {
                    accountBinding.tvCertificates.setVisibility(View.VISIBLE);
                } else {
                    accountBinding.tvCertificates.setVisibility(View.INVISIBLE);
                }
            }
        });
        accountBinding.etTerms.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            accountBinding.tvTerms.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else if (accountBinding.etTerms.getText().length() > 0) {
                    accountBinding.tvTerms.setVisibility(View.VISIBLE);
                } else {
                    accountBinding.tvTerms.setVisibility(View.INVISIBLE);
                }
            }
        });
        accountBinding.etDisclosure.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            accountBinding.tvDisclosure.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else if (accountBinding.etDisclosure.getText().length() > 0) {
                    accountBinding.tvDisclosure.setVisibility(View.VISIBLE);
                } else {
                    accountBinding.tvDisclosure.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Only the lower-case and capitalised forms of male and female are recognised, selecting
        // positions 1 and 2 of Tools.getGenders. Any other value leaves the spinner at position 0,
        // whose text updateProfessional then submits as the gender.
        accountBinding.spinnerGenders.setAdapter(new StringSpinnerAdapter(getActivity(), Tools.getGenders()));
        if (professionalDetail.gender.equals("male") || professionalDetail.gender.equals("Male")) {
            accountBinding.spinnerGenders.setSelection(1);
        } else if (professionalDetail.gender.equals("female") || professionalDetail.gender.equals("Female")) {
            accountBinding.spinnerGenders.setSelection(2);
        }

        accountBinding.etMyService.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            accountBinding.tvMyService.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else if (accountBinding.etMyService.getText().length() > 0) {
                    accountBinding.tvMyService.setVisibility(View.VISIBLE);
                } else {
                    accountBinding.tvMyService.setVisibility(View.INVISIBLE);
                }
            }
        });
        accountBinding.etFacebook.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            accountBinding.tvFacebook.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else if (accountBinding.etFacebook.getText().length() > 0) {
                    accountBinding.tvFacebook.setVisibility(View.VISIBLE);
                } else {
                    accountBinding.tvFacebook.setVisibility(View.INVISIBLE);
                }
            }
        });
        accountBinding.etTwitter.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            accountBinding.tvTwitter.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else if (accountBinding.etTwitter.getText().length() > 0) {
                    accountBinding.tvTwitter.setVisibility(View.VISIBLE);
                } else {
                    accountBinding.tvTwitter.setVisibility(View.INVISIBLE);
                }
            }
        });
        accountBinding.etInstagram.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            accountBinding.tvInstagram.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else if (accountBinding.etInstagram.getText().length() > 0) {
                    accountBinding.tvInstagram.setVisibility(View.VISIBLE);
                } else {
                    accountBinding.tvInstagram.setVisibility(View.INVISIBLE);
                }
            }
        });
        accountBinding.etLinkedin.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            accountBinding.tvLinkedin.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else if (accountBinding.etLinkedin.getText().length() > 0) {
                    accountBinding.tvLinkedin.setVisibility(View.VISIBLE);
                } else {
                    accountBinding.tvLinkedin.setVisibility(View.INVISIBLE);
                }
            }
        });
        accountBinding.etYouTube.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            accountBinding.tvYouTube.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else if (accountBinding.etYouTube.getText().length() > 0) {
                    accountBinding.tvYouTube.setVisibility(View.VISIBLE);
                } else {
                    accountBinding.tvYouTube.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Fetches the full slot list for the logged-in user. On success it replaces timeSlotsArray and
     * marks the current day's ids through setSelectedSlots. It runs on every weekday change, and
     * each reply is applied with the workHourIds and selectWeekday current when that reply
     * arrives.
     */
    private void getTimeSlots() {
        // The id comes from the stored user details, not from professionalDetail.
        Call<TimeSlotsData> call = RetrofitClient.getInstance().getApi().getTimeslotList(SharedPrefManager.getInstance(getContext()).getUserDetails().id);
        call.enqueue(new Callback<TimeSlotsData>() {
            @Override
            public void onResponse(Call<TimeSlotsData> call, Response<TimeSlotsData> response) {
                // Hides the shared progress indicator even though this call never showed it.
                showProgress(false);
                if (response.body() == null) {
                    // A null body, as Retrofit gives for a non-2xx response, reports the HTTP
                    // status message. Passing true makes onMessage show that text as is.
                    onMessage(response.message(), true);
                } else if (response.body().status) {
                    timeSlotsArray = response.body().resultdata;
                    setSelectedSlots();
                } else {
                    onMessage(response.body().message, true);
                }
            }

            @Override
            public void onFailure(Call<TimeSlotsData> call, Throwable t) {
                showProgress(false);
                // Passing false makes onMessage show its fixed retry text instead of the exception
                // message.
                onMessage(t.getLocalizedMessage(), false);
            }
        });
    }


    /**
     * Both lists are reset to empty before the call, so setCountriesSpinner, when called from the
     * profile reply first, sees empty lists rather than null. A failed call only hides progress
     * and shows no message.
     */
    public void getCountries() {
        countries = new ArrayList<>();
        timeZones = new ArrayList<>();
        showProgress(true);
        Call<CountriesData> call = RetrofitClient.getInstance().getApi().getCountriesList();
        call.enqueue(new Callback<CountriesData>() {
            @Override
            public void onResponse(Call<CountriesData> call, Response<CountriesData> response) {
                showProgress(false);
                // Only a successful body replaces the lists. Otherwise they stay empty and the
                // spinners are not built here.
                if (response.body() != null && response.body().status) {
                    countries = response.body().resultdata;
                    timeZones = response.body().timezone;
                    // The profile reply also calls setCountriesSpinner, so whichever of the two
                    // replies arrives last rebuilds the spinners with the data then available.
                    setCountriesSpinner();
                }
            }

            @Override
            public void onFailure(Call<CountriesData> call, Throwable t) {
                showProgress(false);
            }
        });
    }

    /**
     * Builds the timezone and country spinners with a hint at position 0, so list index i appears
     * at position i + 1. For example, with three countries the spinner has four items and the
     * third country sits at position 3. Each call replaces both adapters and reapplies the stored
     * selections.
     */
    private void setCountriesSpinner() {
        if (countries != null) {
            ArrayList<String> countriesString = new ArrayList<>();
            ArrayList<String> timeZoneStrings = new ArrayList<>();
            countriesString.add(0, "Country");
            timeZoneStrings.add(0, "Select Timezone");
            for (CountryDetail detail : countries) {
                countriesString.add(detail.country_name);
            }
            for (TimeZoneDetails detail : timeZones) {
                timeZoneStrings.add(detail.timezone);
            }

            accountBinding.spinnerTimeZone.setAdapter(new StringSpinnerAdapter(getContext(), timeZoneStrings));
            accountBinding.spinnerTimeZone.setSelection(getUserSelectedTimezone());

            accountBinding.spinnerCountry.setAdapter(new StringSpinnerAdapter(getContext(), countriesString));
            accountBinding.spinnerCountry.setSelection(getUserSelectedCountry());

        }
    }

    /**
     * Returns the spinner position of the stored country, matching either its code or its name, or
     * 0 (the hint) when nothing matches. A match at index 2 gives position 3. Only the first match
     * counts because of the break.
     */
    private int getUserSelectedCountry() {
        int position = 0;
        String selectedCountryCode = SharedPrefManager.getInstance(getContext()).getString("professionalDetail_country");
        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).country_code.equals(selectedCountryCode) || countries.get(i).country_name.equals(selectedCountryCode)) {
                position = i + 1;
                break;
            }
        }
        return position;
    }

    /**
     * Same lookup as getUserSelectedCountry for the stored timezone, by exact string only. No
     * match returns 0, which validateData then rejects on submit.
     */
    private int getUserSelectedTimezone() {
        int position = 0;
        String selectedTimezone = SharedPrefManager.getInstance(getContext()).getString("professionalDetail_timezone");
        for (int i = 0; i < timeZones.size(); i++) {
            if (timeZones.get(i).timezone.equals(selectedTimezone)) {
                position = i + 1;
                break;
            }
        }
        return position;
    }

    /**
     * Builds the multi-select main category list from Constants.ARRAY_MAIN_SERVICES, preselects
     * the stored services and updates selectedServicesFinal when the spinner reports a selection.
     * Nothing is built while countries is null.
     */
    private void setMainCategoriesSpinner() {
        if (countries != null) {
            List<KeyPairBoolData> costumeBeanKeyPairs = new ArrayList<>();
            KeyPairBoolData keyPairData;
            for (MainServicesDetail detail : Constants.ARRAY_MAIN_SERVICES) {
                keyPairData = new KeyPairBoolData();
                // Long.parseLong needs every service id to be numeric. A non-numeric id throws
                // NumberFormatException here and stops the spinner setup.
                keyPairData.setId(Long.parseLong(detail.id));
                keyPairData.setName(detail.service_name);
                keyPairData.setSelected(false);
                costumeBeanKeyPairs.add(keyPairData);
            }
            // Hint, empty-list title and clear-button text are set before setItems so they apply
            // to this list.
            accountBinding.spinnerMainCategory.setHintText("Main Category");
            accountBinding.spinnerMainCategory.setEmptyTitle("No records found!");
            accountBinding.spinnerMainCategory.setClearText("Close & Clear");

            // checkSelectedCategories marks the stored services on the same pair objects before
            // they are handed to the spinner.
            accountBinding.spinnerMainCategory.setItems(checkSelectedCategories(costumeBeanKeyPairs), new MultiSpinnerListener() {
                @Override
                public void onItemsSelected(List<KeyPairBoolData> items) {
                    // This loop only logs the selected items; it does not change the selection.
                    for (int i = 0; i < items.size(); i++) {
                        if (items.get(i).isSelected()) {
                            Log.i("TAG", items.get(i).getId() + " : " + items.get(i).getName() + " : " + items.get(i).isSelected());
                        }
                    }
                    // An empty list yields an empty string. Otherwise the ids of every item
                    // received are joined by convertServiceIdsToString.
                    if (items.size() > 0) {
                        selectedServicesFinal = convertServiceIdsToString(items);
                    } else {
                        selectedServicesFinal = "";
                    }
                }
            });
        }
    }

    /**
     * Marks each pair whose id, written as a decimal string, equals one of the stored ids. For
     * example, a stored "2,5" selects the pairs with ids 2 and 5. The ids are compared as text, so
     * an entry with a space, such as " 5", matches nothing. The list is changed in place and
     * returned.
     */
    private List<KeyPairBoolData> checkSelectedCategories(List<KeyPairBoolData> mainServicesData) {
        if (professionalDetail.main_service_offered != null) {
            List<String> mainServicesOfferedIds = getMainServicesOfferedIds();
            for (KeyPairBoolData serviceKeyPairBool : mainServicesData) {
                for (int j = 0; j < mainServicesOfferedIds.size(); j++) {
                    if (mainServicesOfferedIds.get(j).equals("" + serviceKeyPairBool.getId())) {
                        serviceKeyPairBool.setSelected(true);
                    }
                }
            }
        }
        return mainServicesData;
    }

    /**
     * Arrays.asList returns a fixed-size list backed by the split array, which is enough for the
     * read-only lookup in checkSelectedCategories.
     */
    private List<String> getMainServicesOfferedIds() {
        return Arrays.asList(professionalDetail.main_service_offered.split(","));
    }


    /**
     * Joins the ids of the given pairs with commas. For ids 3, 8 and 11 the builder holds
     * "3,8,11," and the last character is deleted to give "3,8,11". An empty list returns an empty
     * string. Static, so it reads no fragment state.
     */
    public static String convertServiceIdsToString(List<KeyPairBoolData> selectedServices) {
        String idsSeparatedByComma = "";
        if (selectedServices.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (KeyPairBoolData idPair : selectedServices) {
                stringBuilder.append(idPair.getId());
                stringBuilder.append(",");
            }
            int commaLastIndex = stringBuilder.length() - 1;
            stringBuilder.deleteCharAt(commaLastIndex);
            idsSeparatedByComma = stringBuilder.toString();
        }
        return idsSeparatedByComma;
    }

    /**
     * Returns the hint-offset position of the service whose name equals Tools.getMainServiceName
     * of the stored ids, or 0 when none matches. For example, a match at index 0 returns 1.
     */
    private int getUserSelectedMainCategory() {
        int position = 0;
        String selectedMainServices = Tools.getMainServiceName(professionalDetail.main_service_offered);
        for (int i = 0; i < Constants.ARRAY_MAIN_SERVICES.size(); i++) {
            if (Constants.ARRAY_MAIN_SERVICES.get(i).service_name.equals(selectedMainServices)) {
                position = i + 1;
                break;
            }
        }
        return position;
    }


    /**
     * Error calls show the given message. Non-error calls show a fixed retry text instead. Both go
     * through the same non-cancelable alert.
     */
    @Override
    public void onMessage(String message, boolean isError) {
        openAlertDialog("Update Professional...", isError ? message : "Please try again!");
    }

    @Override
    public void showProgress(boolean isLoading) {
        Constants.professionalDashboardActivity.showProgress(isLoading);
    }

    /**
     * No reaction is defined here for member or provider updates.
     */
    @Override
    public void memberUpdated(RegistrationData registrationData) {

    }

    @Override
    public void providerUpdated(ProviderDetail providerDetail) {

    }

    /**
     * Stores the returned details and asks the dashboard to refresh. This fragment's professionalDetail
     * is not reloaded here.
     */
    @Override
    public void professionalUpdated(UpdateProfessionalData updateProfessionalData) {
        SharedPrefManager.getInstance(getContext()).saveProfessionalDetails(updateProfessionalData.resultdata);
        Constants.professionalDashboardActivity.updateMemberDetails();
    }

    @Override
    public void certificateDeleted(int position) {
        if (certificateAdapter != null && prof_certificates.size() > position) {
            prof_certificates.remove(position);
            certificateAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        // For picker views, requestCode is stored before verifyPermissions. If a permission
        // request is needed, onRequestPermissionsResult uses it to open the same sheet later.
        switch (view.getId()) {
            case R.id.tvChangeProfilePicture:
            case R.id.profileProfessional:
                requestCode = 1;
                if (verifyPermissions()) openBottomSheetDialog(1);
                break;
            case R.id.etCertificates:
                requestCode = 2;
                if (verifyPermissions()) openBottomSheetDialog(2);
                break;
            case R.id.etTerms:
                requestCode = 3;
                if (verifyPermissions()) openTermsBottomSheetDialog(3, professionalDetail.terms);
                break;
            case R.id.etDisclosure:
                requestCode = 4;
                if (verifyPermissions()) openTermsBottomSheetDialog(4, professionalDetail.disclaimer);
                break;
            case R.id.btnUpdatePassword:
                // Both navigation targets are opened by the dashboard activity held in Constants.
                // This fragment keeps no state for them.
                Constants.professionalDashboardActivity.openChangePasswordFragment();
                break;
            case R.id.btnSubmit:
                // Nothing is sent unless validateData passes. It shows its own message for the
                // first check that fails.
                if (validateData()) updateProfessional();
                break;
            case R.id.btnUpdateSlots:
            case R.id.layoutTimeSlots:
                // Slots can be edited only after a day is chosen in the weekday spinner, because
                // the dialog's result is stored under selectWeekday.
                if (!selectWeekday.isEmpty()) {
                    openTimeSlotSelectionDialog();
                } else {
                    onMessage("Please select weekdays.", true);
                }
                break;
            case R.id.tvOtherLocation:
                Constants.professionalDashboardActivity.openOtherLocationFragment();
                break;
            case R.id.etBirthDate:
                openDatePicker();
                break;
        }
    }

    private void updateProfessional() {
        // Builds a ProfessionalDetail from the fields and the pending state and hands it to the
        // view model with the user id and any new files. The argument order must match the
        // ProfessionalDetail constructor exactly; most are Strings, so a swap would still compile.
        // The spinner positions are shifted by 1 for the hint, and validateData ensures both are
        // at least 1. Null file parts mean no new file for that field.
        viewModel.updateProfessionalAccount(new ProfessionalDetail(
                        professionalDetail.id,
                        accountBinding.etFName.getText().toString(),
                        accountBinding.etMiddleName.getText().toString(),
                        accountBinding.etLastName.getText().toString(),
                        accountBinding.etEmail.getText().toString(),
                        accountBinding.spinnerGenders.getSelectedItem().toString(),
                        BirthDate,
                        professionalDetail.provider_name,
                        selectedServicesFinal,
                        accountBinding.etTraining.getText().toString(),
                        accountBinding.etExperience.getText().toString(),
                        strSunTimeSlots,
                        strMonTimeSlots,
                        strTueTimeSlots,
                        strWedTimeSlots,
                        strThuTimeSlots,
                        strFriTimeSlots,
                        strSatTimeSlots,
                        accountBinding.etSpeciality.getText().toString(),
                        accountBinding.etStreetAddress.getText().toString(),
                        accountBinding.etCity.getText().toString(),
                        accountBinding.etState.getText().toString(),
                        countries.get(accountBinding.spinnerCountry.getSelectedItemPosition() - 1).country_code,
                        timeZones.get(accountBinding.spinnerTimeZone.getSelectedItemPosition() - 1).timezone,
                        accountBinding.etPhoneNumber.getText().toString().replace(" ", "").replace("(", "").replace(")", "").replace("-", ""),
                        accountBinding.etZipCode.getText().toString(),
                        accountBinding.etFacebook.getText().toString(),
                        accountBinding.etTwitter.getText().toString(),
                        accountBinding.etInstagram.getText().toString(),
                        accountBinding.etLinkedin.getText().toString(),
                        accountBinding.etYouTube.getText().toString(),
                        accountBinding.etMyService.getText().toString()
                ),
                SharedPrefManager.getInstance(getContext()).getUserDetails().id,
                selectedProfilePic,
                selectedCertificateImageList,
                selectedTermImage,
                selectedDisclaimerImage);
    }

    /**
     * Checks the phone number, then the country and timezone, then the service text, stopping at
     * the first failure with a message. The country and timezone check keeps the position - 1
     * lookups in updateProfessional in range.
     */
    private boolean validateData() {
        String phoneNumber = accountBinding.etPhoneNumber.getText().toString().replace(" ", "").replace("(", "").replace(")", "").replace("-", "");
        String myService = accountBinding.etMyService.getText().toString().trim();
        // At least 7 characters must remain after spaces, parentheses and hyphens are removed. For
        // example, "123-4567" becomes "1234567" and passes, while "12-345" becomes 5 characters
        // and fails.
        if (phoneNumber.length() < 7) {
            onMessage("Please enter valid phone number.", true);
            return false;
        }
        // Position 0 is the hint, and -1 is what a spinner reports with nothing selected; both
        // fail.
        if (accountBinding.spinnerCountry.getSelectedItemPosition() < 1 || accountBinding.spinnerTimeZone.getSelectedItemPosition() < 1) {
            onMessage("Please select country and timezone.", true);
            return false;
        }
        if (myService.isEmpty()) {
            onMessage(getString(R.string.alert_my_service), true);
            // Focus moves to the empty service field so the user sees where to type.
            accountBinding.etMyService.requestFocus();
            return false;
        }
        return true;
    }


    /**
     * Shows every slot in a three-column grid built on timeSlotsArray, so slots already marked by
     * setSelectedSlots appear selected. OK replaces the day's chosen set with the adapter's
     * selection. Cancel or a touch outside closes the dialog without calling
     * setSelectedSlotsAdapter.
     */
    private void openTimeSlotSelectionDialog() {
        final Dialog dialog = new Dialog(getContext(), R.style.AppTheme_NoActionBarMyDialog);
        // The transparent window background leaves only the layout's own background visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_select_professional_time_slots);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();

        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recyclerviewTimeSlots);
        TextView tvOk = (TextView) dialog.findViewById(R.id.tvOk);
        TextView tvCancel = (TextView) dialog.findViewById(R.id.tvCancel);

        recyclerView.setHasFixedSize(true);
        // Three columns, matching the selected-slots grid set up in setSelectedSlotsAdapter.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));

        final TimeSlotsSelectionAdapter rvAdapter = new TimeSlotsSelectionAdapter(timeSlotsArray, new TimeSlotsSelectionAdapter.TimeSlotClickListener() {
            @Override
            public void onItemSelected(TimeSlotDetail timeSlot, int timeSlotsCount) {

            }

            @Override
            public void noResultFound(boolean result) {

            }
        });
        recyclerView.setAdapter(rvAdapter);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter's selection becomes the new set for the current day, and
                // setSelectedSlotsAdapter overwrites that day's pending string with it.
                ArrayList<TimeSlotDetail> selectedTimeSlots = rvAdapter.getSelectedSlots();
                setSelectedSlotsAdapter(selectedTimeSlots);
                dialog.dismiss();
            }
        });
    }

    /**
     * Collects the slots whose t_id appears in workHourIds, marks each one selected in place and
     * shows them. For ids ["2","5"] over slots with t_id 1 to 6, slots 2 and 5 are chosen in list
     * order; ids absent from the list are ignored. This method only sets marks and clears none.
     */
    private void setSelectedSlots() {
        ArrayList<TimeSlotDetail> selectedTimeSlots = new ArrayList<>();
        for (TimeSlotDetail timeSlotDetail : timeSlotsArray) {
            if (workHourIds != null && workHourIds.length > 0) {
                for (String workHourId : workHourIds) {
                    if (timeSlotDetail.t_id.equals(workHourId)) {
                        timeSlotDetail.selected = true;
                        selectedTimeSlots.add(timeSlotDetail);
                        break;
                    }
                }
            }
        }
        setSelectedSlotsAdapter(selectedTimeSlots);
    }

    /**
     * Shows the given slots in the selected-slots grid, joins their t_id values and stores the
     * result as the current weekday's pending string. For example, slots with t_id 2, 5 and 9 give
     * "2,5,9" for Monday when Monday is selected. With no day selected the grid still updates but
     * no day's string changes. A new layout manager and adapter are created on every call.
     */
    private void setSelectedSlotsAdapter(ArrayList<TimeSlotDetail> selectedTimeSlots) {
        accountBinding.recyclerviewSelectedTimeSlots.setLayoutManager(new GridLayoutManager(getContext(), 3));
        accountBinding.recyclerviewSelectedTimeSlots.setHasFixedSize(true);
        SelectedTimeSlotsAdapter adapter = new SelectedTimeSlotsAdapter(selectedTimeSlots, new SelectedTimeSlotsAdapter.TimeSlotClickListener() {
            @Override
            public void onItemSelected(TimeSlotDetail timeSlot, int timeSlotsCount) {

            }

            @Override
            public void noResultFound(boolean result) {
            }
        });
        accountBinding.recyclerviewSelectedTimeSlots.setAdapter(adapter);

        // The trailing comma is trimmed below. An empty set leaves an empty string, which
        // getWorkHourIds later reads as no ids.
        strSelectedTimeSlots = "";
        for (TimeSlotDetail timeSlotDetail : selectedTimeSlots) {
            strSelectedTimeSlots += timeSlotDetail.t_id + ",";
        }
        if (strSelectedTimeSlots.length() > 0) {
            strSelectedTimeSlots = strSelectedTimeSlots.substring(0, strSelectedTimeSlots.length() - 1);
        }
        if (selectWeekday != null && !selectWeekday.isEmpty()) {
            if (selectWeekday.equals("Sunday")) {
                strSunTimeSlots = strSelectedTimeSlots;
            } else if (selectWeekday.equals("Monday")) {
                strMonTimeSlots = strSelectedTimeSlots;
            } else if (selectWeekday.equals("Tuesday")) {
                strTueTimeSlots = strSelectedTimeSlots;
            } else if (selectWeekday.equals("Wednesday")) {
                strWedTimeSlots = strSelectedTimeSlots;
            } else if (selectWeekday.equals("Thursday")) {
                strThuTimeSlots = strSelectedTimeSlots;
            } else if (selectWeekday.equals("Friday")) {
                strFriTimeSlots = strSelectedTimeSlots;
            } else if (selectWeekday.equals("Saturday")) {
                strSatTimeSlots = strSelectedTimeSlots;
            }
        }
    }

    /**
     * Acts only on RESULT_OK, so a cancelled pick leaves earlier choices as they were. Gallery
     * picks read the Intent's data Uri, camera captures read selectedUri, and document picks read
     * an ExFilePickerResult. Each branch builds a multipart part under a fixed part name ("image",
     * "certificates[]", "terms" or "disclaimer") and shows the file name in the matching field.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PICK_IMAGE_REQUEST) {
                try {
                    // A missing Intent or Uri throws inside the try, and the catch shows the error
                    // alert.
                    Uri uri = data.getData();
                    selectedProfilePic = Tools.prepareFilePart(getContext(), "image", uri);
                    // The preview is loaded through Tools.getRotatedImage, while the upload part
                    // is built from the picked Uri itself.
                    Picasso.get().load(Tools.getRotatedImage(getContext(), uri, "image"))
                            .placeholder(R.drawable.ic_profile_icon)
                            .into(accountBinding.profileProfessional);
                } catch (Exception e) {
                    e.printStackTrace();
                    onMessage("Error selecting file, try again..", true);
                }
            } else if (requestCode == CAPTURE_FROM_CAMERA) {
                try {
                    // Failures in this branch are only logged and show no alert.
                    selectedProfilePic = Tools.prepareFilePart(getContext(), "image", selectedUri);
                    Picasso.get().load(Tools.getRotatedImage(getContext(), selectedUri, "image"))
                            .into(accountBinding.profileProfessional);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == PICK_CERTIFICATE_REQUEST) {
                try {
                    Uri uri = data.getData();
                    // A camera or gallery pick sends exactly one certificate. The list is
                    // recreated with just this part, dropping any earlier selection.
                    selectedCertificateImage = Tools.prepareFilePart(getContext(), "certificates[]", uri);
                    selectedCertificateImageList = new ArrayList<>();
                    selectedCertificateImageList.add(selectedCertificateImage);

                    // The full path is set first and then replaced by the bare file name, so the
                    // field ends up showing only the name.
                    String path = FilePath.getPath(getContext(), uri);
                    accountBinding.etCertificates.setText(path);
                    accountBinding.etCertificates.setSelection(accountBinding.etCertificates.getText().length());
                    File imgFile = new File(path);
                    accountBinding.etCertificates.setText(imgFile.getName());
                    if (accountBinding.etCertificates.getText().toString().length() > 0)
                        accountBinding.tvCertificates.setVisibility(View.VISIBLE);
                    else accountBinding.tvCertificates.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == CAPTURE_CERTIFICATE_FROM_CAMERA) {
                try {
                    selectedCertificateImage = Tools.prepareFilePart(getContext(), "certificates[]", selectedUri);
                    selectedCertificateImageList = new ArrayList<>();
                    selectedCertificateImageList.add(selectedCertificateImage);

                    String path = FilePath.getPath(getContext(), selectedUri);
                    File imgFile = new File(path);
                    accountBinding.etCertificates.setText(imgFile.getName());
                    accountBinding.etCertificates.setSelection(accountBinding.etCertificates.getText().length());
                    if (accountBinding.etCertificates.getText().toString().length() > 0)
                        accountBinding.tvCertificates.setVisibility(View.VISIBLE);
                    else accountBinding.tvCertificates.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == PICK_TERM_REQUEST) {
                try {
                    Uri uri = data.getData();
                    // Replaces any earlier terms file; only one terms part is ever held.
                    selectedTermImage = Tools.prepareFilePart(getContext(), "terms", uri);

                    String path = FilePath.getPath(getContext(), uri);
                    accountBinding.etTerms.setText(path);
                    accountBinding.etTerms.setSelection(accountBinding.etTerms.getText().length());
                    File imgFile = new File(path);
                    accountBinding.etTerms.setText(imgFile.getName());
                    if (accountBinding.etTerms.getText().toString().length() > 0)
                        accountBinding.tvTerms.setVisibility(View.VISIBLE);
                    else accountBinding.tvTerms.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == CAPTURE_TERM_FROM_CAMERA) {
                try {
                    selectedTermImage = Tools.prepareFilePart(getContext(), "terms", selectedUri);
                    String path = FilePath.getPath(getContext(), selectedUri);
                    File imgFile = new File(path);
                    accountBinding.etTerms.setText(imgFile.getName());
                    accountBinding.etTerms.setSelection(accountBinding.etTerms.getText().length());
                    if (accountBinding.etTerms.getText().toString().length() > 0)
                        accountBinding.tvTerms.setVisibility(View.VISIBLE);
                    else accountBinding.tvTerms.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == PICK_DISCLAIMER_REQUEST) {
                try {
                    Uri uri = data.getData();
                    // Replaces any earlier disclaimer file; only one disclaimer part is held.
                    selectedDisclaimerImage = Tools.prepareFilePart(getContext(), "disclaimer", uri);

                    String path = FilePath.getPath(getContext(), uri);
                    accountBinding.etDisclosure.setText(path);
                    accountBinding.etDisclosure.setSelection(accountBinding.etDisclosure.getText().length());
                    File imgFile = new File(path);
                    accountBinding.etDisclosure.setText(imgFile.getName());
                    if (accountBinding.etDisclosure.getText().toString().length() > 0)
                        accountBinding.tvDisclosure.setVisibility(View.VISIBLE);
                    else accountBinding.tvDisclosure.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == CAPTURE_DISCLAIMER_FROM_CAMERA) {
                try {
                    selectedDisclaimerImage = Tools.prepareFilePart(getContext(), "disclaimer", selectedUri);
                    String path = FilePath.getPath(getContext(), selectedUri);
                    File imgFile = new File(path);
                    accountBinding.etDisclosure.setText(imgFile.getName());
                    accountBinding.etDisclosure.setSelection(accountBinding.etDisclosure.getText().length());
                    if (accountBinding.etDisclosure.getText().toString().length() > 0)
                        accountBinding.tvDisclosure.setVisibility(View.VISIBLE);
                    else accountBinding.tvDisclosure.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == CAPTURE_CERTIFICATE_FROM_FILE) {
                // Builds up to five parts from the picked files. For example, seven picked files
                // give five parts and two "5 files maximum" alerts. The field shows the last
                // accepted name, and a file that throws shows an error without stopping the loop.
                // The list that is built then replaces the whole certificate list.
                ArrayList<MultipartBody.Part> multipartArrayList = new ArrayList<>();
                ExFilePickerResult result = ExFilePickerResult.getFromIntent(data);
                if (result != null && result.getCount() > 0) {
                    for (int i = 0; i < result.getCount(); i++) {
                        try {
                            if (multipartArrayList.size() < 5) {
                                // The picker's directory path and each name are joined with no
                                // separator added here.
                                String path = result.getPath() + result.getNames().get(i);
                                File imFile = new File(path);
                                Uri uri = Uri.fromFile(imFile);
                                String name = imFile.getName();
                                accountBinding.etCertificates.setText(name);
                                accountBinding.etCertificates.setSelection(accountBinding.etCertificates.getText().length());
                                if (accountBinding.etCertificates.getText().toString().length() > 0)
                                    accountBinding.tvCertificates.setVisibility(View.VISIBLE);
                                else accountBinding.tvCertificates.setVisibility(View.GONE);
                                // Documents go through Tools.getDocumentMultipart with the file's
                                // name, Uri and path, not through prepareFilePart as images do.
                                MultipartBody.Part part = Tools.getDocumentMultipart(getContext(), name, uri, imFile, path, "certificates[]");
                                multipartArrayList.add(part);
                            } else {
                                onMessage("You can select 5 files maximum", true);
                            }
                        } catch (Exception e) {
                            onMessage("Error selecting file, try again..", true);
                        }
                    }
                    selectedCertificateImageList = new ArrayList<>();
                    selectedCertificateImageList.addAll(multipartArrayList);
                }
            } else if (requestCode == CAPTURE_TERM_FROM_FILE) {
                // Several files may be chosen, but each one overwrites selectedTermImage and the
                // field, so only the last file that succeeds is kept.
                ExFilePickerResult result = ExFilePickerResult.getFromIntent(data);
                if (result != null && result.getCount() > 0) {
                    for (int i = 0; i < result.getCount(); i++) {
                        try {
                            String path = result.getPath() + result.getNames().get(i);
                            File imFile = new File(path);
                            Uri uri = Uri.fromFile(imFile);
                            String name = imFile.getName();
                            accountBinding.etTerms.setText(name);
                            accountBinding.etTerms.setSelection(accountBinding.etTerms.getText().length());
                            if (accountBinding.etTerms.getText().toString().length() > 0)
                                accountBinding.tvTerms.setVisibility(View.VISIBLE);
                            else accountBinding.tvTerms.setVisibility(View.GONE);
                            selectedTermImage = Tools.getDocumentMultipart(getContext(), name, uri, imFile, path, "terms");
                        } catch (Exception e) {
                            onMessage("Error selecting file, try again..", true);
                        }
                    }
                }
            } else if (requestCode == CAPTURE_DISCLAIMER_FROM_FILE) {
                // As with terms, each picked file overwrites selectedDisclaimerImage and the
                // field, so only the last file that succeeds remains.
                ExFilePickerResult result = ExFilePickerResult.getFromIntent(data);
                if (result != null && result.getCount() > 0) {
                    for (int i = 0; i < result.getCount(); i++) {
                        try {
                            String path = result.getPath() + result.getNames().get(i);
                            File imFile = new File(path);
                            Uri uri = Uri.fromFile(imFile);
                            String name = imFile.getName();
                            accountBinding.etDisclosure.setText(name);
                            accountBinding.etDisclosure.setSelection(accountBinding.etDisclosure.getText().length());
                            if (accountBinding.etDisclosure.getText().toString().length() > 0)
                                accountBinding.tvDisclosure.setVisibility(View.VISIBLE);
                            else accountBinding.tvDisclosure.setVisibility(View.GONE);
                            selectedDisclaimerImage = Tools.getDocumentMultipart(getContext(), name, uri, imFile, path, "disclaimer");
                        } catch (Exception e) {
                            onMessage("Error selecting file, try again..", true);
                        }
                    }
                }
            }
        }
    }


    /**
     * ACTION_PICK on the external images collection limits the choice to images. The result
     * returns to onActivityResult under the given code.
     */
    private void openImageChooser(int requestCode) {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
        photoPickerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(photoPickerIntent, requestCode);
    }

    /**
     * Inserts an empty MediaStore image row first and passes its Uri as EXTRA_OUTPUT, so the
     * camera writes the full-size photo there. selectedUri keeps that Uri for onActivityResult.
     */
    private void openCamera(int requestCode) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "temp.jpg");
        selectedUri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, selectedUri);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Opens ExFilePickerActivity for several files filtered to pdf, doc, docx and zip, sorted by
     * name in ascending order. The result comes back as an ExFilePickerResult under the given
     * code.
     */
    private void openDocumentPicker(int requestCode) {
        Intent i = new Intent(getContext(), ExFilePickerActivity.class);
        i.putExtra("CAN_CHOOSE_ONLY_ONE_ITEM", false);
        i.putExtra("SHOW_ONLY_EXTENSIONS", new String[]{
                "pdf",
                "doc",
                "docx",
                "zip"
        });
        i.putExtra("IS_NEW_FOLDER_BUTTON_DISABLED", true);
        i.putExtra("IS_SORT_BUTTON_DISABLED", false);
        i.putExtra("IS_QUIT_BUTTON_ENABLED", true);
        i.putExtra("CHOICE_TYPE", ExFilePicker.ChoiceType.FILES);
        i.putExtra("SORTING_TYPE", ExFilePicker.SortingType.NAME_ASC);
        i.putExtra("USE_FIRST_ITEM_AS_UP_ENABLED", true);
        startActivityForResult(i, requestCode);
    }

    /**
     * Resets the result flags, then checks read storage, write storage and camera. It returns true
     * only when no request is made. All three are requested only when all three are denied, the
     * storage pair only when both storage permissions are denied, and camera alone when camera is
     * denied. For example, with all three denied it requests all three and returns false; with
     * only camera denied it requests camera and returns false.
     */
    public boolean verifyPermissions() {
        boolean bool = true;
        permission_storage = true;
        permission_camera = true;
        NEVER_ASK_STORAGE_PERMISSION = false;
        NEVER_ASK_CAMERA_PERMISSION = false;
        int storagePermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int writeStoragePermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int cameraPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
        if (storagePermission != PackageManager.PERMISSION_GRANTED
                && writeStoragePermission != PackageManager.PERMISSION_GRANTED
                && cameraPermission != PackageManager.PERMISSION_GRANTED) {
            this.requestPermissions(new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA}, 1);
            bool = false;
        } else if (storagePermission != PackageManager.PERMISSION_GRANTED
                && writeStoragePermission != PackageManager.PERMISSION_GRANTED) {
            this.requestPermissions(new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            bool = false;
        } else if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            this.requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
            bool = false;
        }
        return bool;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Recomputes the flags for each permission named in the request. A denial with a rationale
        // to show counts as denied; a permission still denied with no rationale counts as
        // never-ask, which leads to the Settings prompt. Flags for permissions not in this request
        // keep the true set by verifyPermissions, so a camera-only request reopens the sheet once
        // the camera is granted.
        for (String permission : permissions) {
            if (permission.equalsIgnoreCase(Manifest.permission.READ_EXTERNAL_STORAGE) || permission.equalsIgnoreCase(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                    permission_storage = false;
                } else {
                    if (ActivityCompat.checkSelfPermission(getActivity(), permission) == PackageManager.PERMISSION_GRANTED) {
                        permission_storage = true;
                    } else {
                        permission_storage = false;
                        NEVER_ASK_STORAGE_PERMISSION = true;
                    }
                }
            } else if (permission.equalsIgnoreCase(Manifest.permission.CAMERA)) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                    permission_camera = false;
                } else {
                    if (ActivityCompat.checkSelfPermission(getActivity(), permission) == PackageManager.PERMISSION_GRANTED) {
                        permission_camera = true;
                    } else {
                        permission_camera = false;
                        NEVER_ASK_CAMERA_PERMISSION = true;
                    }
                }
            }
        }
        if (permission_camera && permission_storage) {
            // the pending action is kept in the field, the permission request code is always 1
            if (this.requestCode == 1 || this.requestCode == 2)
                openBottomSheetDialog(this.requestCode);
            else
                openTermsBottomSheetDialog(this.requestCode, null);
        } else {
            // If a denial still has a rationale to show, both never-ask flags stay false and
            // checkForNeverAskPermission shows nothing, so the user has to tap the field again.
            checkForNeverAskPermission(NEVER_ASK_STORAGE_PERMISSION, NEVER_ASK_CAMERA_PERMISSION, false);
        }
    }

    /**
     * Builds a Settings prompt that names the permissions the user can no longer be asked for.
     * Location takes precedence when its flag is set, then storage and camera together, then each
     * alone. With no flag set nothing is shown. For example, storage true and camera false gives
     * "Please set Storage permission from Settings."
     */
    private void checkForNeverAskPermission(boolean NeverAskStoragePermission, boolean NeverAskCameraPermission, boolean NeverAskGpsPermission) {
        String message = "";
        boolean isSpecialCase = false;
        if (NeverAskGpsPermission) {
            message = "Location";
        } else if (NeverAskStoragePermission && NeverAskCameraPermission) {
            message = "Storage and Camera";
        } else if (NeverAskStoragePermission) {
            message = "Storage";
        } else if (NeverAskCameraPermission) {
            message = "Camera";
        } else {
            isSpecialCase = true;
        }
        if (!isSpecialCase) {
            openDefaultDialog("Permission required !", "Please set " + message + " permission from Settings.", true);
        }
    }

    /**
     * The Settings button opens this app's details page in system settings only when GoToSettings
     * is true; otherwise it just closes the dialog.
     */
    public void openDefaultDialog(String title, String message, final boolean GoToSettings) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setIcon(R.mipmap.ic_launcher);
        alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (GoToSettings) {
                    Intent i = new Intent();
                    i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // A package: Uri with the app's package name points
                    // ACTION_APPLICATION_DETAILS_SETTINGS at this app.
                    i.setData(Uri.fromParts("package", getContext().getPackageName(), null));
                    startActivity(i);
                }
            }
        });
        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }


    /**
     * Offers camera and gallery for the profile picture (ReqCode 1), plus a document option for
     * certificates (ReqCode 2). Each choice maps ReqCode to the matching result code and dismisses
     * the sheet. Any other ReqCode opens nothing, but the sheet still closes.
     */
    private void openBottomSheetDialog(int ReqCode) {
        final BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.AppTheme_NoActionBarMyDialog);
        dialog.setContentView(R.layout.bottom_sheet);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView tvCamera = (TextView) dialog.findViewById(R.id.tvCamera);
        TextView tvGallery = dialog.findViewById(R.id.tvGallery);
        TextView tvCancel = dialog.findViewById(R.id.tvCancel);
        View viewUnderline = dialog.findViewById(R.id.viewUnderline);
        final TextView tvTransferFile = dialog.findViewById(R.id.tvDocument);
        tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ReqCode == 1)
                    openCamera(CAPTURE_FROM_CAMERA);
                if (ReqCode == 2)
                    openCamera(CAPTURE_CERTIFICATE_FROM_CAMERA);
                dialog.dismiss();
            }
        });
        tvGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ReqCode == 1)
                    openImageChooser(PICK_IMAGE_REQUEST);
                if (ReqCode == 2)
                    openImageChooser(PICK_CERTIFICATE_REQUEST);
                dialog.dismiss();
            }
        });
        // Visibility follows the requestCode field. onClick and the permission callback set that
        // field to the same value passed as ReqCode before opening the sheet.
        if (requestCode == 1) {
            tvTransferFile.setVisibility(View.GONE);
            viewUnderline.setVisibility(View.GONE);
        } else {
            tvTransferFile.setVisibility(View.VISIBLE);
            viewUnderline.setVisibility(View.VISIBLE);
        }
        tvTransferFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ReqCode == 2)
                    openDocumentPicker(CAPTURE_CERTIFICATE_FROM_FILE);
                dialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Sheet for terms (ReqCode 3) or disclaimer (ReqCode 4). It offers camera, gallery and
     * document upload, plus view and download of the stored file. For affiliated professionals the
     * uploadFilesLayout group is hidden.
     */
    private void openTermsBottomSheetDialog(int ReqCode, String filename) {
        final BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.AppTheme_NoActionBarMyDialog);
        dialog.setContentView(R.layout.bottom_sheet_term_certificate);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView tvCamera = (TextView) dialog.findViewById(R.id.tvCamera);
        TextView tvGallery = dialog.findViewById(R.id.tvGallery);
        TextView tvTransferFile = dialog.findViewById(R.id.tvDocument);
        TextView tvDownloadFile = dialog.findViewById(R.id.tvDownloadFile);
        TextView tvViewFile = dialog.findViewById(R.id.tvViewFile);
        TextView tvCancel = dialog.findViewById(R.id.tvCancel);
        View viewLayout = dialog.findViewById(R.id.viewLayout);
        TextView tvViewLabel = dialog.findViewById(R.id.tvViewLable);
        LinearLayout linearLayout = dialog.findViewById(R.id.uploadFilesLayout);
        if (is_affiliated) {
            linearLayout.setVisibility(View.GONE);
        } else {
            linearLayout.setVisibility(View.VISIBLE);
        }

        tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ReqCode == 3)
                    openCamera(CAPTURE_TERM_FROM_CAMERA);
                if (ReqCode == 4)
                    openCamera(CAPTURE_DISCLAIMER_FROM_CAMERA);
                dialog.dismiss();
            }
        });
        tvGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ReqCode == 3)
                    openImageChooser(PICK_TERM_REQUEST);
                if (ReqCode == 4)
                    openImageChooser(PICK_DISCLAIMER_REQUEST);
                dialog.dismiss();
            }
        });
        // Document picks for terms and disclaimer arrive in onActivityResult through the
        // CAPTURE_..._FROM_FILE branches.
        tvTransferFile.setOnClickListener(view -> {
            if (ReqCode == 3)
                openDocumentPicker(CAPTURE_TERM_FROM_FILE);
            if (ReqCode == 4)
                openDocumentPicker(CAPTURE_DISCLAIMER_FROM_FILE);
            dialog.dismiss();
        });
        // Any ReqCode other than 3 reads the disclaimer. The view and download rows appear only
        // when a stored file name exists.
        String storedFile = ReqCode == 3 ? professionalDetail.terms : professionalDetail.disclaimer;
        if (storedFile != null && !storedFile.isEmpty()) {
            tvViewLabel.setVisibility(View.VISIBLE);
            viewLayout.setVisibility(View.VISIBLE);
        } else {
            tvViewLabel.setVisibility(View.GONE);
            viewLayout.setVisibility(View.GONE);
        }

        tvDownloadFile.setOnClickListener(view -> {
            if (ReqCode == 3 && professionalDetail.terms != null && !professionalDetail.terms.isEmpty()) {
                // The stored name is appended to TERMS_AND_DISCLAIMER_FILE_BASE_URL to form the
                // full download address. The same address is used for viewing below.
                MyDownloadManager.downloadFile(getActivity(), Constants.TERMS_AND_DISCLAIMER_FILE_BASE_URL + professionalDetail.terms);
            }
            if (ReqCode == 4 && professionalDetail.disclaimer != null && !professionalDetail.disclaimer.isEmpty()) {
                MyDownloadManager.downloadFile(getActivity(), Constants.TERMS_AND_DISCLAIMER_FILE_BASE_URL + professionalDetail.disclaimer);
            }
            dialog.dismiss();
        });

        tvViewFile.setOnClickListener(view -> {
            if (ReqCode == 3 && professionalDetail.terms != null && !professionalDetail.terms.isEmpty()) {
                FileOperation.openFile(getContext(), Constants.TERMS_AND_DISCLAIMER_FILE_BASE_URL + professionalDetail.terms);
            }
            if (ReqCode == 4 && professionalDetail.disclaimer != null && !professionalDetail.disclaimer.isEmpty()) {
                FileOperation.openFile(getContext(), Constants.TERMS_AND_DISCLAIMER_FILE_BASE_URL + professionalDetail.disclaimer);
            }
            dialog.dismiss();
        });

        // Cancel only closes the sheet; no pending state changes.
        tvCancel.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Non-cancelable, so only Ok closes it. It uses the framework AlertDialog, while
     * openDefaultDialog uses the androidx one.
     */
    private void openAlertDialog(String title, String message) {
        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(getActivity());
        alertDialog.setCancelable(false);
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton("Ok", (dialog, which) -> {
            dialog.dismiss();

        });
        alertDialog.show();
    }

    /**
     * Fetches the latest profile for the logged-in user, stores it, reveals the form and fills it
     * again. On success it also records affiliation, fills the certificate list when it is
     * non-empty, runs initialize again, then rebuilds the main category and country spinners. On a
     * failure or an unsuccessful status the form stays hidden.
     */
    private void getProfessionalProfile() {
        showProgress(true);
        Call<LoginData> call = RetrofitClient.getInstance().getApi().get_user_profile(SharedPrefManager.getInstance(getContext()).getUserDetails().id);
        call.enqueue(new Callback<LoginData>() {
            @Override
            public void onResponse(Call<LoginData> call, Response<LoginData> response) {
                showProgress(false);
                if (response.body() == null) {
                    onMessage(response.message(), true);
                } else if (response.body().status) {
                    // equalsIgnoreCase accepts "yes" in any letter case. The raw value is also
                    // kept under its own preference key.
                    is_affiliated = response.body().is_affiliated.equalsIgnoreCase("Yes");
                    // Copies the user's time zone into professionalData so that it is saved with
                    // the rest of the profile.
                    response.body().professionalData.timezone = response.body().userData.time_zone;
                    SharedPrefManager.getInstance(getContext()).saveProfessionalDetails(response.body().professionalData);
                    SharedPrefManager.getInstance(getContext()).putStringData("professionalDetail_is_affiliated", response.body().is_affiliated);
                    // The form becomes visible only here, after the refreshed profile has been
                    // stored.
                    accountBinding.parentLayout.setVisibility(View.VISIBLE);
                    // professionalDetail is re-read from storage rather than taken from the response, so
                    // it matches what later reads of getProfessional() return.
                    professionalDetail = SharedPrefManager.getInstance(getContext()).getProfessional();
                    if (response.body().prof_certificates != null && response.body().prof_certificates.size() > 0) {
                        setCertificateList(response.body().prof_certificates);
                    }
                    // initialize needs the refreshed professionalDetail assigned just above, so
                    // this order must stay.
                    initialize();

                    // Seeds the service ids from the refreshed profile, so a submit that never
                    // touches the category spinner resends the stored ids.
                    selectedServicesFinal = professionalDetail.main_service_offered;
                    setMainCategoriesSpinner();
                    // Rebuilds the country and timezone spinners in case the countries reply
                    // arrived before this one.
                    setCountriesSpinner();
                } else {
                    onMessage(response.body().message, true);
                }
            }

            @Override
            public void onFailure(Call<LoginData> call, Throwable t) {
                showProgress(false);
            }
        });
    }

    /**
     * Shows stored certificates in a vertical list. Tapping an item opens view and download
     * options for CERTIFICATES_BASE_URL1 plus its file name; deleting asks for confirmation first.
     */
    private void setCertificateList(ArrayList<LoginData.Certificates> certificates) {
        prof_certificates = certificates;
        accountBinding.recyclerviewCertificates.setLayoutManager(new LinearLayoutManager(getContext()));
        accountBinding.recyclerviewCertificates.setHasFixedSize(true);
        certificateAdapter = new CertificatesListAdapter(certificates, new CertificatesListAdapter.FileNameActionListener() {
            @Override
            public void onItemSelected(LoginData.Certificates certificates, int position) {
                String fileUrl = Constants.CERTIFICATES_BASE_URL1 + certificates.c_certificatename;
                openBottomSheetFileOperationDialog(fileUrl);
            }

            @Override
            public void onDeleteItem(LoginData.Certificates certificates, int position) {
                openConfirmDeleteCertificateDialog("Delete Certificate?", "Do you really want to delete " + certificates.c_certificatename + "?", certificates, position);
            }

            @Override
            public void noResultFound(boolean result) {

            }
        });
        accountBinding.recyclerviewCertificates.setAdapter(certificateAdapter);
    }


    /**
     * Delete sends the certificate's id, name and professional id together with the row position
     * to the view model. The list changes only when certificateDeleted is called.
     */
    private void openConfirmDeleteCertificateDialog(String title, String message, LoginData.Certificates certificates, int position) {
        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(getActivity());
        alertDialog.setCancelable(false);
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton("Delete", (dialog, which) -> {
            viewModel.deleteCertificate(certificates.c_id, certificates.c_certificatename, certificates.c_professionalId, null, position);
            dialog.dismiss();
        });
        alertDialog.setNegativeButton("Cancel", (dialog, which) -> {
            dialog.dismiss();

        });
        alertDialog.show();
    }

    /**
     * Offers view and download for one file address. Download always dismisses the sheet, while
     * View dismisses it only when fileUrl is non-empty.
     */
    private void openBottomSheetFileOperationDialog(String fileUrl) {
        final BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.AppTheme_NoActionBarMyDialog);
        dialog.setContentView(R.layout.bottom_sheet_view_download_file_layout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final TextView tvViewFile = dialog.findViewById(R.id.tvViewFile);
        TextView tvDownloadFile = dialog.findViewById(R.id.tvDownloadFile);
        TextView tvCancel = dialog.findViewById(R.id.tvCancel);

        tvDownloadFile.setOnClickListener(v -> {
            if (!fileUrl.isEmpty()) {
                MyDownloadManager.downloadFile(getActivity(), fileUrl);
            }
            dialog.dismiss();
        });

        tvViewFile.setOnClickListener(v -> {
            if (!fileUrl.isEmpty()) {
                FileOperation.openFile(getContext(), fileUrl);
                dialog.dismiss();
            }
        });

        tvCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }


    /**
     * Opens on today's date rather than the stored birth date, and setMaxDate(now) blocks future
     * dates. The picker's month is zero-based, hence the +1 before padding. For example, 7 March
     * 1990 arrives as (1990, 2, 7) and becomes "03-07-1990" in the field and "1990-03-07" in
     * BirthDate.
     */
    private void openDatePicker() {
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), R.style.DatePickerCustom,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String mntFormat = (monthOfYear + 1) + "";
                        String dayFormat = dayOfMonth + "";
                        // day format as 03 not as 3
                        if (dayFormat.length() == 1) // if it's single digit.
                        {
                            dayFormat = "0" + dayFormat;
                        }
                        if (mntFormat.length() == 1) // if it's single digit.
                        {
                            mntFormat = "0" + mntFormat;
                        }
                        accountBinding.etBirthDate.setText(String.format("%s-%s-%s", (mntFormat), dayFormat, year + ""));
                        BirthDate = String.format("%s-%s-%s", year + "", mntFormat, dayFormat);
                        // The date text is never empty at this point, so the label is always shown
                        // after a pick.
                        if (accountBinding.etBirthDate.getText().length() > 0) {
                            accountBinding.tvBirthDate.setVisibility(View.VISIBLE);
                        } else {
                            accountBinding.tvBirthDate.setVisibility(View.INVISIBLE);
                        }
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }
}
