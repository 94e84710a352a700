/*
 * Shows one appointment passed in the fragment arguments and, depending on the stored user type,
 * lets the user pick a new date and time slot and submit a reschedule, join a video meeting, or
 * (for providers) see bill state and attach up to five report files. onCreateView inflates the
 * binding, builds the view model with this fragment as its listener, runs initialize, then
 * observes two LiveData holders whose every update rebuilds a file list adapter. Slot loading is
 * two chained Retrofit calls, all slots and then booked slots, merged by getAvailableTimeSlots and
 * shown by setTimeSlots. File attaching runs verifyPermissions, a source bottom sheet, an activity
 * result that appends to two parallel lists, and an upload whose reply clears them.
 */
package com.alvafen.aspen.view.booking;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvafen.aspen.Constants;
import com.alvafen.aspen.R;
import com.alvafen.aspen.adapters.FileNamesAdapter;
import com.alvafen.aspen.adapters.SelectedFilesAdapter;
import com.alvafen.aspen.adapters.TimeSlotsAdapter;
import com.alvafen.aspen.databinding.FragmentRescheduleAppointmentBinding;
import com.alvafen.aspen.model.AppointmentDetail;
import com.alvafen.aspen.model.CountryDetail;
import com.alvafen.aspen.model.ProviderReportsResponse;
import com.alvafen.aspen.model.SelectedFileAdapterModel;
import com.alvafen.aspen.model.TimeSlotDetail;
import com.alvafen.aspen.networking.RetrofitClient;
import com.alvafen.aspen.pojo.TimeSlotsData;
import com.alvafen.aspen.pojo.VideoCallSessionData;
import com.alvafen.aspen.storage.SharedPrefManager;
import com.alvafen.aspen.utils.DateTimeManager;
import com.alvafen.aspen.utils.FileOperation;
import com.alvafen.aspen.utils.FilePath;
import com.alvafen.aspen.utils.MyDownloadManager;
import com.alvafen.aspen.utils.OpenTokConfig;
import com.alvafen.aspen.utils.Tools;
import com.alvafen.aspen.view.VideoCallActivity;
import com.alvafen.aspen.viewmodel.AppointmentsViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.bartwell.exfilepicker.ExFilePicker;
import ru.bartwell.exfilepicker.data.ExFilePickerResult;
import ru.bartwell.exfilepicker.ui.activity.ExFilePickerActivity;

/**
 * Acts as the view model's listener, so the view model reports back through onMessage,
 * showProgress, appointmentRescheduled and onReportsUploaded, and as the single click handler for
 * the buttons, which onClick tells apart by view id.
 */
public class RescheduleAppointmentFragment extends Fragment implements AppointmentsViewModel.ViewListener, View.OnClickListener{

    /**
     * Static, so the value is shared by every instance of this fragment and outlives its view;
     * initialize overwrites it only when arguments are present, and the rest of the class reads
     * the appointment from here.
     */
    public static AppointmentDetail appointmentDetail;
    private FragmentRescheduleAppointmentBinding bookBinding;
    private AppointmentsViewModel viewModel;
    /**
     * Date in yyyy-MM-dd form, as parsed by sdf_yyyyMMdd in initialize and built by the calendar
     * listener; getAvailableTimeSlots compares it with a_appointment_date by exact equality, and
     * an empty value makes validateData fail.
     */
    private String selectedAppointmentDate = "";
    /**
     * Holds a slot t_id, or an empty string when no slot is chosen; it starts as the appointment's
     * own slot so saving without a new pick keeps the original.
     */
    private String selectedTimeSlot = "";
    /**
     * Copied from the appointment; onClick sends member_id for members and professional_id for
     * everyone else as the acting party of the reschedule call.
     */
    private String member_id,professional_id;
    /**
     * Logged-in user's id from shared preferences, sent with every time slot request.
     */
    String user_id="";

    /**
     * Request codes handed to startActivityForResult and matched again in onActivityResult to tell
     * gallery, camera and document results apart.
     */
    private static final int PICK_IMAGE_REQUEST = 101;
    private static final int CAPTURE_FROM_CAMERA = 102;
    private static final int PICK_FILE_REQUEST = 103;
    /**
     * MediaStore row created by openCamera before the camera starts; it has to be a field because
     * the camera writes into it and the result only arrives later in onActivityResult.
     */
    private Uri selectedUri = null;
    /**
     * Multipart parts sent by the upload button, kept in the same order as selectedFiles;
     * onActivityResult caps its size at 5 and onReportsUploaded empties it.
     */
    private final ArrayList<MultipartBody.Part> selectedReportFiles = new ArrayList<>();
    /**
     * Names of reports already stored on the server, replaced wholesale by the observer in
     * onCreateView and shown in recyclerViewUploadedFiles.
     */
    private ArrayList<String> selectedReportFileNames = new ArrayList<>();
    private FileNamesAdapter fileNamesAdapter;
    private SelectedFilesAdapter selectedFilesAdapter;
    /**
     * Display entries for locally picked files, one per part in selectedReportFiles.
     */
    private ArrayList<SelectedFileAdapterModel> selectedFiles = new ArrayList<>();
    /**
     * Setting either holder triggers the matching observer in onCreateView, which rebuilds its
     * adapter from scratch.
     */
    private final MutableLiveData<ArrayList<String>> selectedFileNamesData = new MutableLiveData<>();
    private final MutableLiveData<ArrayList<SelectedFileAdapterModel>> selectedFileData = new MutableLiveData<>();

    private ArrayList<CountryDetail> countries;
    /**
     * Permission flags reset by verifyPermissions and updated per permission in
     * onRequestPermissionsResult; the NEVER_ASK pair records permanent denials so the Settings
     * prompt can name them.
     */
    private boolean permission_storage;
    private boolean permission_camera;
    private boolean NEVER_ASK_STORAGE_PERMISSION;
    private boolean NEVER_ASK_CAMERA_PERMISSION;
    /**
     * Remembers what to do once the asynchronous permission result arrives: a path reopens the
     * view/download sheet for that file, null opens the file source sheet. Static, so shared
     * across instances.
     */
    private static String FILE_TO_OPEN_PATH = "";

    private AppointmentDetail detail;

    public RescheduleAppointmentFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        bookBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_reschedule_appointment, container, false);
        viewModel = new AppointmentsViewModel(this);
        // initialize runs before the observers are registered; it reads arguments, fills the views
        // and starts the slot and report requests.
        initialize();
        // Bound to the view lifecycle, so updates stop once the view is destroyed; the new list
        // replaces the field before the adapter is rebuilt around it.
        getUploadedFileNames().observe(getViewLifecycleOwner(), new Observer<ArrayList<String>>() {
            @Override
            public void onChanged(ArrayList<String> selectedReportFileNames) {
                RescheduleAppointmentFragment.this.selectedReportFileNames = selectedReportFileNames;
                setFileNamesAdapter();
            }
        });
        // The delivered list is not used; setFilesAdapter reads selectedFileData.getValue(), which
        // is the same list.
        getFilesSelectedData().observe(getViewLifecycleOwner(), new Observer<ArrayList<SelectedFileAdapterModel>>() {
            @Override
            public void onChanged(ArrayList<SelectedFileAdapterModel> adapterModels) {
                setFilesAdapter();
            }
        });
        return bookBinding.getRoot();
    }

    /**
     * Builds a new layout manager and adapter on every call instead of notifying an existing
     * adapter; the listener bodies are empty, so taps on picked files have no effect here.
     */
    private void setFilesAdapter() {

        bookBinding.recyclerViewSelectedFiles.setLayoutManager(new LinearLayoutManager(getContext()));
        bookBinding.recyclerViewSelectedFiles.setHasFixedSize(true);

        selectedFilesAdapter = new SelectedFilesAdapter(selectedFileData.getValue(), new SelectedFilesAdapter.FileActionListener() {
            @Override
            public void onDeleteItem(SelectedFileAdapterModel fileDetail, int position) {

            }

            @Override
            public void onItemSelected(SelectedFileAdapterModel fileDetail, int position) {

            }

            @Override
            public void noResultFound(boolean isNoResultFound) {

            }
        });

        bookBinding.recyclerViewSelectedFiles.setAdapter(selectedFilesAdapter);
    }

    /**
     * Rebuilds the uploaded-report list around the current selectedReportFileNames; tapping a name
     * opens the view/download sheet directly, with no permission check before it.
     */
    private void setFileNamesAdapter() {
        bookBinding.recyclerViewUploadedFiles.setLayoutManager(new LinearLayoutManager(getContext()));
        bookBinding.recyclerViewUploadedFiles.setHasFixedSize(true);

        fileNamesAdapter = new FileNamesAdapter(selectedReportFileNames, new FileNamesAdapter.FileNameActionListener() {
            @Override
            public void onDeleteItem(String fileName, int position) {
            }

            @Override
            public void onItemSelected(String fileName, int position) {
                // The full address is plain concatenation: a name such as "scan.pdf" becomes
                // PROVIDER_REPORT_BASE_URL followed by "scan.pdf".
                String filePath = Constants.PROVIDER_REPORT_BASE_URL+fileName;
                openBottomSheetFileOperationDialog(filePath);
            }

            @Override
            public void noResultFound(boolean isNoResultFound) {
            }
        });

        bookBinding.recyclerViewUploadedFiles.setAdapter(fileNamesAdapter);
    }

    /**
     * Both getters expose the mutable holders as read-only LiveData for the observers in
     * onCreateView.
     */
    private LiveData<ArrayList<String>> getUploadedFileNames(){
        return selectedFileNamesData;
    }

    private LiveData<ArrayList<SelectedFileAdapterModel>> getFilesSelectedData() {
        return selectedFileData;
    }


    /**
     * Reads the appointment, fills the detail views, loads slots for the original date, wires
     * click listeners, starts the provider report request and then splits the UI by user type.
     */
    private void initialize() {
        // With no arguments, appointmentDetail keeps whatever a previous instance stored in the
        // static field.
        if (getArguments()!=null){
            appointmentDetail = (AppointmentDetail) getArguments().getSerializable("appointment");
        }
        user_id = SharedPrefManager.getInstance(getContext()).getUserDetails().id;
        if (appointmentDetail !=null) {
            selectedAppointmentDate = appointmentDetail.a_appointment_date;
            professional_id = appointmentDetail.a_professional_id;
            member_id = appointmentDetail.a_member_id;
            try {
                // Moves the calendar to the booked date with animation and centring; on a
                // ParseException the trace is printed, the calendar stays on its default date and
                // the date string is still kept.
                bookBinding.calenderView.setDate(DateTimeManager.sdf_yyyyMMdd.parse(selectedAppointmentDate).getTime(),true,true);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            selectedTimeSlot = appointmentDetail.a_appointment_slot;
            setAppointmentDetails();
            // Loads slots for the original date so the existing slot can be preselected in the
            // grid.
            getProfessionalAppointments(selectedAppointmentDate, appointmentDetail.a_professional_id);
        }

        bookBinding.btnSaveAndContinue.setOnClickListener(this);
        bookBinding.btnJoinMeeting.setOnClickListener(this);
        bookBinding.btnSelectFiles.setOnClickListener(this);
        bookBinding.btnUploadReports.setOnClickListener(this);

        initEditTexts();

        //For Getting All Provider reports from backend
        viewModel.getProviderReports(appointmentDetail.a_id).observe(getViewLifecycleOwner(), new Observer<ProviderReportsResponse>() {
            @Override
            public void onChanged(ProviderReportsResponse providerReportsResponse) {

                // Passing the server's aptdata into selectedFileNamesData fires the uploaded-files
                // observer, which rebuilds the list.
                selectedFileNamesData.setValue(providerReportsResponse.aptdata);
            }
        });


        // 1000 * 60 * 60 * 24 is 86,400,000 ms, one day, which fits in an int, so the earliest
        // selectable day is tomorrow.
        bookBinding.calenderView.setMinDate(System.currentTimeMillis()+(1000 * 60 * 60 * 24));
        // Only non-provider users get a date change listener; providers see a read-only view with
        // the reschedule section hidden.
        if (!SharedPrefManager.getInstance(getContext()).getUserDetails().user_type.equals("provider")){
            bookBinding.calenderView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
                @Override
                public void onSelectedDayChange(@NonNull CalendarView view, int year, int month, int dayOfMonth) {
                    // CalendarView months are zero-based, so month 0 becomes 1. Padded like
                    // a_appointment_date, which the slot marking compares by exact equality.
                    selectedAppointmentDate = String.format("%d-%02d-%02d", year, month + 1, dayOfMonth);
                    // Clearing the slot forces a fresh pick for the new date, because validateData
                    // rejects an empty slot.
                    selectedTimeSlot = "";
                    if (appointmentDetail !=null) {
                        getProfessionalAppointments(selectedAppointmentDate, appointmentDetail.a_professional_id);
                    }
                }
            });
            // Bill and file controls are provider-only, so they are hidden here.
            bookBinding.btnAddBill.setVisibility(View.GONE);
            bookBinding.layoutFiles.setVisibility(View.GONE);
            bookBinding.btnSelectFiles.setVisibility(View.GONE);
            bookBinding.layoutProfDetails.setVisibility(View.GONE);

        }else {

            //For Getting All Provider reports from backend
            viewModel.getProviderReports(appointmentDetail.a_id).observe(getViewLifecycleOwner(), new Observer<ProviderReportsResponse>() {
                @Override
                public void onChanged(ProviderReportsResponse providerReportsResponse) {
                    selectedFileNamesData.setValue(providerReportsResponse.aptdata);
                }
            });
            // Provider view: shows the professional's name, hides saving and the reschedule
            // section, and retitles the page.
            bookBinding.layoutProfDetails.setVisibility(View.VISIBLE);
            bookBinding.tvProfessionalName.setText(appointmentDetail.professiona_name);
            bookBinding.btnSaveAndContinue.setVisibility(View.GONE);
            bookBinding.rescheduleView.setVisibility(View.GONE);
            bookBinding.tvPageTitle.setText("Appointment Details");
            bookBinding.layoutFiles.setVisibility(View.VISIBLE);
            // For completed appointments Add Bill shows when bill_status is null or any value
            // other than "Pending", "Admin Approved" or "Paid"; its click goes through the
            // provider dashboard activity held statically in Constants.
            if (appointmentDetail.a_status.equals("completed")){
                if (appointmentDetail.bill_status!=null) {
                    if (appointmentDetail.bill_status.equals("Pending") || appointmentDetail.bill_status.equals("Admin Approved") || appointmentDetail.bill_status.equals("Paid")) {
                        bookBinding.btnAddBill.setVisibility(View.GONE);
                    } else {
                        bookBinding.btnAddBill.setVisibility(View.VISIBLE);
                        bookBinding.btnAddBill.setOnClickListener(v -> Constants.providerDashboardActivity.openAddBillFragment(appointmentDetail));
                    }
                }else {
                    bookBinding.btnAddBill.setVisibility(View.VISIBLE);
                    bookBinding.btnAddBill.setOnClickListener(v -> Constants.providerDashboardActivity.openAddBillFragment(appointmentDetail));
                }
                // Completed appointments show both file controls; "booked", matched ignoring case,
                // hides them, and any other status leaves them as set earlier in this branch or by
                // the layout.
                bookBinding.layoutFiles.setVisibility(View.VISIBLE);
                bookBinding.btnSelectFiles.setVisibility(View.VISIBLE);
            }
            else if (appointmentDetail.a_status.equalsIgnoreCase("booked")){
                bookBinding.layoutFiles.setVisibility(View.GONE);
                bookBinding.btnSelectFiles.setVisibility(View.GONE);
            }

        }

    }

    /**
     * Labels follow the viewer's role: a member sees the professional's name and identifier,
     * everyone else sees the member's; bill status and price appear only for a provider when
     * bill_price is not null.
     */
    private void setAppointmentDetails() {

        if (SharedPrefManager.getInstance(getContext()).getUserDetails().user_type.equals("member")){
            bookBinding.tvMemberNameLabel.setText("Professional Name");
            bookBinding.tvMemberName.setText(String.format("%s", appointmentDetail.prof_full_name));
            bookBinding.tvMemberIdentifier.setText(appointmentDetail.a_professional_identifier);
            bookBinding.tvMemberIdentifierLabel.setText("Professional Identifier");
        }else {
            bookBinding.tvMemberIdentifierLabel.setText("Member Identifier");
            bookBinding.tvMemberIdentifier.setText(appointmentDetail.a_member_identifier);
            bookBinding.tvMemberNameLabel.setText("Member Name");
            // The three name parts are joined with single spaces, and String.format writes "null"
            // for any part that is null.
            bookBinding.tvMemberName.setText(String.format("%s %s %s", appointmentDetail.a_member_fname, appointmentDetail.a_member_mname, appointmentDetail.a_member_lname));

            if (SharedPrefManager.getInstance(getContext()).getUserDetails().user_type.equals("provider") && appointmentDetail.bill_price != null){
                bookBinding.tvBillStatus.setVisibility(View.VISIBLE);
                bookBinding.billView.setVisibility(View.VISIBLE);
                bookBinding.labelBillStatus.setVisibility(View.VISIBLE);
                bookBinding.tvBillPrice.setVisibility(View.VISIBLE);
                bookBinding.billPriceView.setVisibility(View.VISIBLE);
                bookBinding.labelBillPrice.setVisibility(View.VISIBLE);
                bookBinding.tvBillStatus.setText(appointmentDetail.bill_status);
                // Price is shown with a "$" prefix, e.g. bill_price "40" appears as "$40".
                bookBinding.tvBillPrice.setText(String.format("$%s",appointmentDetail.bill_price));
            }
        }
        // Address format is "street city, state, zip".
        bookBinding.tvMemberAddress.setText(String.format("%s %s, %s, %s", appointmentDetail.a_member_street, appointmentDetail.a_member_city, appointmentDetail.a_member_state,appointmentDetail.a_member_zip));

        String appointmentType="";
        // Type code "F" shows Face to Face, "V" shows Video Conferencing, and any other code
        // leaves the field empty.
        if (appointmentDetail.a_appointment_type.equals("F")){
            appointmentType = "Face to Face";
        }else if (appointmentDetail.a_appointment_type.equals("V")){
            appointmentType = "Video Conferencing";
        }
        bookBinding.tvAppointmentType.setText(appointmentType);
        // Chained replaces turn the stored lower-case words into display text, "canceled" becoming
        // "Cancelled"; any other status is shown unchanged.
        bookBinding.tvStatus.setText(appointmentDetail.a_status.replace("booked","Booked").replace("canceled","Cancelled").replace("completed","Completed"));
        bookBinding.tvConsultationDate.setText(DateTimeManager.setFormatDateMMDDYYYTO_DDMMYYYY(appointmentDetail.a_appointment_date));
        bookBinding.tvConsultationTime.setText(String.format("%s - %s",appointmentDetail.a_app_start_time, appointmentDetail.a_app_end_time));
        bookBinding.tvReportFile.setText(appointmentDetail.a_report_file);
        bookBinding.tvPhysicianName.setText(appointmentDetail.a_physician_name);
        bookBinding.tvProviderName.setText(appointmentDetail.a_provider_name);
        bookBinding.tvServiceLocation.setText(appointmentDetail.a_service_location);
        bookBinding.tvMemberIssue.setText(appointmentDetail.a_member_issue);
        bookBinding.tvBookedOn.setText(DateTimeManager.setFormatDateDDMMYYYY(appointmentDetail.a_addedon));

        // tvReportFile only gets its click handler here, so it is clickable only when an
        // appointment was loaded.
        bookBinding.tvReportFile.setOnClickListener(this);
    }

    /**
     * First of two chained requests. With a professional id it fetches that professional's slots
     * for the date, otherwise the user's slot list by user_id; a good reply is passed to
     * getBookedSlots, a null body or false status shows an empty grid, and a network failure only
     * hides progress, leaving the previous grid in place.
     */
    private void getProfessionalAppointments(String selectedAppointmentDate, String professionalId) {
        if (professionalId!=null){
            showProgress(true);
            RetrofitClient.getInstance().getApi().getProfessionalTimeSlots(professionalId,user_id,selectedAppointmentDate).enqueue(new Callback<TimeSlotsData>() {
                @Override
                public void onResponse(Call<TimeSlotsData> call, Response<TimeSlotsData> response) {
                    showProgress(false);
                    if (response.body() != null && response.body().status){
                        // The second request is keyed by the professional identifier, not by
                        // professionalId.
                        getBookedSlots(selectedAppointmentDate, appointmentDetail.a_professional_identifier, response.body().resultdata);
                    }else {
                        ArrayList<TimeSlotDetail> list = new ArrayList<>();
                        setTimeSlots(list);
                    }
                }

                @Override
                public void onFailure(Call<TimeSlotsData> call, Throwable t) {
                    showProgress(false);
                }
            });
        }else {
            showProgress(true);
            RetrofitClient.getInstance().getApi().getTimeslotList(user_id).enqueue(new Callback<TimeSlotsData>() {
                @Override
                public void onResponse(Call<TimeSlotsData> call, Response<TimeSlotsData> response) {
                    showProgress(false);
                    if (response.body() != null && response.body().status){
                        getBookedSlots(selectedAppointmentDate, appointmentDetail.a_professional_identifier, response.body().resultdata);
                    }else {
                        ArrayList<TimeSlotDetail> list = new ArrayList<>();
                        setTimeSlots(list);
                    }
                }

                @Override
                public void onFailure(Call<TimeSlotsData> call, Throwable t) {
                    showProgress(false);
                }
            });
        }
    }

    /**
     * Second request: fetches the slots already booked for the identifier and date, then merges
     * them into the full list; without an identifier it calls getTimeslotList(user_id) and uses
     * its resultdata as the booked list. A failed or empty reply shows an empty grid.
     */
    private void getBookedSlots(String selectedAppointmentDate, String professionalIdentifier, ArrayList<TimeSlotDetail> timeSlotsData) {
        if (professionalIdentifier!=null){
            showProgress(true);
            RetrofitClient.getInstance().getApi().getProfessionalAvailableTimesSlots(professionalIdentifier,user_id,selectedAppointmentDate).enqueue(new Callback<TimeSlotsData>() {
                @Override
                public void onResponse(Call<TimeSlotsData> call, Response<TimeSlotsData> response) {
                    showProgress(false);
                    if (response.body() != null && response.body().status){
                        setTimeSlots(getAvailableTimeSlots(timeSlotsData,response.body().resultdata));
                    }else {
                        ArrayList<TimeSlotDetail> list = new ArrayList<>();
                        setTimeSlots(list);
                    }
                }

                @Override
                public void onFailure(Call<TimeSlotsData> call, Throwable t) {
                    showProgress(false);
                }
            });
        }else {
            showProgress(true);
            RetrofitClient.getInstance().getApi().getTimeslotList(user_id).enqueue(new Callback<TimeSlotsData>() {
                @Override
                public void onResponse(Call<TimeSlotsData> call, Response<TimeSlotsData> response) {
                    showProgress(false);
                    if (response.body() != null && response.body().status){
                        setTimeSlots(getAvailableTimeSlots(timeSlotsData, response.body().resultdata));
                    }else {
                        ArrayList<TimeSlotDetail> list = new ArrayList<>();
                        setTimeSlots(list);
                    }
                }

                @Override
                public void onFailure(Call<TimeSlotsData> call, Throwable t) {
                    showProgress(false);
                }
            });
        }
    }

    /**
     * Marks the given slots in place and returns the same list. It reads the field
     * selectedAppointmentDate, i.e. the date most recently chosen, rather than the date the
     * request was made for.
     */
    private ArrayList<TimeSlotDetail> getAvailableTimeSlots(ArrayList<TimeSlotDetail> timeSlots, ArrayList<TimeSlotDetail> bookedSlots) {
        for (int i = 0; i < timeSlots.size(); i++) {
            //Setting if selected Slot
            if (selectedAppointmentDate.equals(appointmentDetail.a_appointment_date) && timeSlots.get(i).t_id.equals(appointmentDetail.a_appointment_slot)) {
                timeSlots.get(i).selected = true;
                selectedTimeSlot = appointmentDetail.a_appointment_slot;
            }
            // A slot whose id appears in bookedSlots is marked booked unless it is the preselected
            // one, so the appointment's own slot stays pickable. Example: original slot 7 on its
            // date with booked ids 7 and 9 gives slot 7 selected and slot 9 booked.
            for (int j = 0; j < bookedSlots.size(); j++) {
                if (timeSlots.get(i).t_id.equals(bookedSlots.get(j).t_id)) {
                    if (!timeSlots.get(i).selected){
                        timeSlots.get(i).isBooked = true;
                    }
                    break;
                }
            }
        }
        return timeSlots;
    }

    private void setTimeSlots(ArrayList<TimeSlotDetail> timeSlots){
        // Three-column grid; the layout manager and adapter are replaced on every load.
        bookBinding.recyclerviewTimeSlots.setLayoutManager(new GridLayoutManager(getContext(),3));
        bookBinding.recyclerviewTimeSlots.setHasFixedSize(true);
        TimeSlotsAdapter timeSlotsAdapter = new TimeSlotsAdapter(timeSlots, new TimeSlotsAdapter.TimeSlotClickListener() {
            @Override
            public void onItemSelected(TimeSlotDetail timeSlot, int position) {
                // Stores only the slot id; changing the date clears it.
                selectedTimeSlot = timeSlot.t_id;
            }

            @Override
            public void noResultFound(boolean isNoResultFound) {
            }
        });
        bookBinding.recyclerviewTimeSlots.setAdapter(timeSlotsAdapter);
    }


    @Override
    public void onClick(View v) {
        // The keyboard is hidden before any action runs.
        Tools.hideSoftKeyboard(getActivity());
        switch (v.getId()){
            case R.id.btnSaveAndContinue:
                // After validation the view model is told to reschedule as member or professional;
                // on success it calls appointmentRescheduled.
                if (validateData()){
                    if (SharedPrefManager.getInstance(getContext()).getUserDetails().user_type.equals("member")) {
                        viewModel.rescheduleMemberAppointment(appointmentDetail.a_id, member_id, selectedAppointmentDate, selectedTimeSlot);
                    }else {
                        viewModel.rescheduleProfessionalAppointment(appointmentDetail.a_id, professional_id, selectedAppointmentDate, selectedTimeSlot);
                    }
                }
                break;
            case R.id.btnJoinMeeting:
                // The meeting is requested with the member and professional identifiers, not their
                // ids.
                joinMeeting(appointmentDetail,appointmentDetail.a_member_identifier,appointmentDetail.a_professional_identifier);
                break;

            case R.id.tvReportFile:
                // An empty report name does nothing; otherwise, if permissions are missing,
                // verifyPermissions requests them and onRequestPermissionsResult reopens the sheet
                // with the stored address.
                if (!appointmentDetail.a_report_file.isEmpty()) {
                    if (verifyPermissions(Constants.REPORT_FILE_BASE_URL + appointmentDetail.a_report_file)) {
                        openBottomSheetFileOperationDialog(Constants.REPORT_FILE_BASE_URL + appointmentDetail.a_report_file);
                    }
                }
                break;

            case R.id.btnSelectFiles:
                // null tells onRequestPermissionsResult to open the file source sheet once
                // permissions are granted.
                if (verifyPermissions(null))
                    openBottomSheetDialog();
                break;

            case R.id.btnUploadReports:
                // Uploads only when at least one file part is pending; onReportsUploaded then
                // empties the pending lists.
                if (selectedReportFiles.size() > 0) {
                    viewModel.uploadReports(appointmentDetail.a_id, selectedReportFiles);
                }
                break;
        }
    }

    /**
     * The slot is checked before the date, so with both empty only "Please select time slot" is
     * shown.
     */
    private boolean validateData() {
        if (selectedTimeSlot.isEmpty()){
            onMessage("Please select time slot",true);
            return false;
        }
        if (selectedAppointmentDate.isEmpty()){
            onMessage("Please select appointment date.",true);
            return false;
        }
        return true;
    }

    private void initEditTexts(){
    }

//==================== Override Methods ===================================/

    @Override
    public void onMessage(String message, boolean isError) {
        // Every message is a short toast; isError does not change how it looks.
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void paymentComplete() {

    }

    /**
     * Routes the progress indicator to the dashboard activity for the stored user_type, held
     * statically in Constants; any other user type shows no indicator.
     */
    @Override
    public void showProgress(boolean showProgress) {
        if (SharedPrefManager.getInstance(getContext()).getUserDetails().user_type.equals("member")){
            Constants.memberDashboardActivity.showProgress(showProgress);
        }else if (SharedPrefManager.getInstance(getContext()).getUserDetails().user_type.equals("professional")) {
            Constants.professionalDashboardActivity.showProgress(showProgress);
        }else if (SharedPrefManager.getInstance(getContext()).getUserDetails().user_type.equals("provider")) {
            Constants.providerDashboardActivity.showProgress(showProgress);
        }
    }

    @Override
    public void appointmentBooked(String status) {

    }

    /**
     * Leaves the screen through the member or professional dashboard's back handling; providers
     * have no branch here, and their Save button is hidden in initialize.
     */
    @Override
    public void appointmentRescheduled() {
        if (SharedPrefManager.getInstance(getContext()).getUserDetails().user_type.equals("member")){
            Constants.memberDashboardActivity.onBackPressed();
        }else if (SharedPrefManager.getInstance(getContext()).getUserDetails().user_type.equals("professional")) {
            Constants.professionalDashboardActivity.onBackPressed();
        }
    }

    @Override
    public void onAppointmentCancelled(String status) {

    }

    /**
     * Pending parts and display entries are cleared so the same files are not sent again;
     * publishing the emptied list clears the picked-file view, then the server's list replaces the
     * uploaded names.
     */
    @Override
    public void onReportsUploaded(ArrayList<String> uploadedReportsList) {
        selectedFiles.clear();
        selectedFileData.setValue(selectedFiles);

        selectedReportFiles.clear();

        selectedFileNamesData.setValue(uploadedReportsList);
    }

    /**
     * A null body shows the HTTP status message, a false status shows the server's message, and a
     * network failure shows the throwable's localized message.
     */
    private void joinMeeting(AppointmentDetail appointment,String member_id, String professional_id){
        showProgress(true);
        RetrofitClient.getInstance().getApi().connectMeeting(appointment.a_id,member_id,professional_id).enqueue(new Callback<VideoCallSessionData>() {
            @Override
            public void onResponse(Call<VideoCallSessionData> call, Response<VideoCallSessionData> response) {
                showProgress(false);
                if (response.body() == null){
                    onMessage(response.message(),false);
                } else if (response.body().status){
                    Intent intent = new Intent(getContext(), VideoCallActivity.class);
                    // The session id and token go into static OpenTokConfig fields, set before
                    // startActivity so they are in place when VideoCallActivity launches.
                    OpenTokConfig.SESSION_ID = response.body().meeting_data.session_id;
                    OpenTokConfig.TOKEN = response.body().meeting_data.token;
                    intent.putExtra("appointment",appointment);
                    startActivity(intent);
                }else {
                    onMessage(response.body().message,true);
                }
            }

            @Override
            public void onFailure(Call<VideoCallSessionData> call, Throwable t) {
                showProgress(false);
                onMessage(t.getLocalizedMessage(),false);
            }
        });
    }

    //view document dialog
    private void openBottomSheetFileOperationDialog(final String filePATH) {
        // Offers download, view or cancel for one file address; the window background is made
        // transparent so only the sheet's own layout is visible.
        final BottomSheetDialog dialog = new BottomSheetDialog(getContext(),R.style.AppTheme_NoActionBarMyDialog);
        dialog.setContentView(R.layout.bottom_sheet_view_download_file_layout);

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView tvViewFile = (TextView) dialog.findViewById(R.id.tvViewFile);
        TextView tvDownloadFile = (TextView) dialog.findViewById(R.id.tvDownloadFile);
        TextView tvCancel = (TextView) dialog.findViewById(R.id.tvCancel);

        tvDownloadFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Download runs only for a non-empty address but the sheet is dismissed either
                // way, while View dismisses the sheet only after opening a non-empty address.
                if (!filePATH.isEmpty()) {
                    MyDownloadManager.downloadFile(getActivity(), filePATH);
                }
                dialog.dismiss();
            }
        });

        tvViewFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!filePATH.isEmpty()) {
                    FileOperation.openFile(getContext(), filePATH);
                    dialog.dismiss();
                }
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


    //For Files Capture and Picking
    public boolean verifyPermissions(String FILE_TO_OPEN) {
        // Stores the pending action for onRequestPermissionsResult and resets the flags to
        // granted, so each attempt starts from a clean state.
        FILE_TO_OPEN_PATH = FILE_TO_OPEN;
        permission_storage = true;
        permission_camera = true;
        NEVER_ASK_STORAGE_PERMISSION = false;
        NEVER_ASK_CAMERA_PERMISSION = false;
        int permissionReadExternalStorage = ContextCompat.checkSelfPermission(getActivity(),
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        int permissionWriteExternalStorage = ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permissionCamera = ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.CAMERA);
        // Check if we have read or write permission
        if(permissionReadExternalStorage != 0 && permissionWriteExternalStorage != 0 && permissionCamera != 0) {
            requestPermissions(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA},
                    1);
        }
        else if(permissionReadExternalStorage != 0 && permissionWriteExternalStorage != 0) {
            requestPermissions(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
        }else if(permissionCamera != 0){
            requestPermissions(new String[]{Manifest.permission.CAMERA},
                    1);
        }else {
            return true;
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,int[] grantResults){
        // Each listed permission is classified: if a rationale may be shown it was denied but can
        // be asked again; otherwise it is either granted or permanently denied, which also sets
        // the never-ask flag. The request code is not checked.
        for(String permission:permissions){
            if(permission.equalsIgnoreCase(Manifest.permission.READ_EXTERNAL_STORAGE)||permission.equalsIgnoreCase(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                //denied
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                    this.permission_storage = false;
                } else {
                    if (ActivityCompat.checkSelfPermission(getActivity(), permission) == 0) {
                        this.permission_storage = true;
                    }
                    else{
                        //set to never ask again
                        this.permission_storage = false;
                        NEVER_ASK_STORAGE_PERMISSION = true;
                    }
                }
            }

            if(permission.equalsIgnoreCase(Manifest.permission.CAMERA)){
                //denied
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                    this.permission_camera = false;
                } else {
                    if (ActivityCompat.checkSelfPermission(getActivity(), permission) == 0) {
                        this.permission_camera = true;
                    }
                    else{
                        //set to never ask again
                        this.permission_camera = false;
                        NEVER_ASK_CAMERA_PERMISSION = true;
                    }
                }
            }

        }

        // With both groups granted, the stored address decides the next step: a path reopens the
        // view/download sheet, null opens the file source sheet.
        if(permission_camera && permission_storage){
            if (FILE_TO_OPEN_PATH!=null){
                openBottomSheetFileOperationDialog(FILE_TO_OPEN_PATH);
            }else {
                openBottomSheetDialog();
            }
        }
        else{
            checkForNeverAskPermission(NEVER_ASK_STORAGE_PERMISSION,NEVER_ASK_CAMERA_PERMISSION, false);
        }
    }

    /**
     * Picks a label for the Settings prompt, with location taking priority. When nothing was
     * permanently denied no dialog is shown, so the next tap simply asks again. Example: storage
     * never-ask with camera merely denied gives "Please set Storage permission from Settings."
     */
    private void checkForNeverAskPermission(boolean never_ask_permission_storage, boolean never_ask_camera_permission, boolean never_ask_for_location) {
        boolean showMessage = true;
        String permissionName ="";
        if(never_ask_for_location){
            permissionName = "Location";
        }
        else if( never_ask_permission_storage && never_ask_camera_permission){
            permissionName = "Storage and Camera";
        }
        else if(never_ask_permission_storage){
            permissionName = "Storage";
        }
        else if(never_ask_camera_permission){
            permissionName = "Camera";
        }
        else{
            showMessage = false;
        }
        if(showMessage){
            openDefaultDialog("Permission required !", "Please set " + permissionName + " permission from Settings.",true);
        }
    }

    /**
     * The Settings button opens this app's details screen through a package: URI only when
     * go_to_settings is true; Cancel only dismisses.
     */
    public void openDefaultDialog(String title, String message, final boolean go_to_settings){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setIcon(R.mipmap.ic_launcher);
        alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if(go_to_settings){
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                    intent.setData(uri);
                   startActivity(intent);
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
     * Opens the system picker for images in external media storage; the result comes back to
     * onActivityResult under the given request code.
     */
    private void openImageChooser(int type) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,"image/*");
        startActivityForResult(intent, type);
    }

    /**
     * Inserts an empty MediaStore image row titled temp.jpg and passes its URI as EXTRA_OUTPUT, so
     * the camera writes the full image there; each call creates a new row and overwrites
     * selectedUri.
     */
    private void openCamera(int type){
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "temp.jpg");
        selectedUri = getActivity().getContentResolver().insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(
                android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, selectedUri);
        startActivityForResult(intent, type);
    }

    private void openDocumentPicker(int type) {
        //Create the intent.
        Intent intent = new Intent(getContext(), ExFilePickerActivity.class);

        //Several pdf, doc, docx or zip files can be picked
        intent.putExtra("CAN_CHOOSE_ONLY_ONE_ITEM", false);
        intent.putExtra("SHOW_ONLY_EXTENSIONS", new String[]{"pdf","doc","docx","zip"});
        // Folder creation is off, sorting and quitting stay available, only files can be chosen,
        // entries are sorted by name ascending, and the first row navigates up.
        intent.putExtra("IS_NEW_FOLDER_BUTTON_DISABLED", true);
        intent.putExtra("IS_SORT_BUTTON_DISABLED", false);
        intent.putExtra("IS_QUIT_BUTTON_ENABLED", true);
        intent.putExtra("CHOICE_TYPE", ExFilePicker.ChoiceType.FILES);
        intent.putExtra("SORTING_TYPE",ExFilePicker.SortingType.NAME_ASC);
        intent.putExtra("USE_FIRST_ITEM_AS_UP_ENABLED", true);

        //Start the activity.
        startActivityForResult(intent, type);
    }

    /**
     * Only RESULT_OK is handled, so a cancelled picker changes nothing. Each branch adds a part
     * under the form field "reports[]" and a display entry, checking the cap of 5 against
     * selectedReportFiles.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode==RESULT_OK) {
            if (requestCode == PICK_IMAGE_REQUEST) {
                try {
                    Uri uri = data.getData();
                    if (selectedReportFiles.size() < 5){
                        // Gallery images become parts from the returned content URI, while the
                        // shown name comes from the file path that FilePath resolves for that URI.
                        selectedReportFiles.add(Tools.prepareFilePart(getContext(), "reports[]", uri));
                        String path = FilePath.getPath(getContext(), uri);
                        File file = new File(path);
                        selectedFiles.add(new SelectedFileAdapterModel(file.getName(),file));

                    }else {
                        onMessage("Max Limit Reached, You can select upto 5 files only",true);
                    }
                }catch (Exception e){
                   e.printStackTrace();
                }
            }else if (requestCode == CAPTURE_FROM_CAMERA) {
                try {
                    if (selectedReportFiles.size() < 5) {
                        selectedReportFiles.add(Tools.prepareFilePart(getContext(), "reports[]", selectedUri));
                        String path = FilePath.getPath(getContext(), selectedUri);
                        File file = new File(path);
                        selectedFiles.add(new SelectedFileAdapterModel(file.getName(),file));
                    }else {
                        onMessage("Max Limit Reached, You can select upto 5 files only",true);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else if (requestCode==PICK_FILE_REQUEST){
                // The loop stops at the first file beyond the cap and shows the limit message
                // once. Example: with 3 files held and 4 documents picked, 2 are added and the
                // rest are dropped.
                ExFilePickerResult result = ExFilePickerResult.getFromIntent(data);
                if (result != null && result.getCount() > 0) {
                    for (int i = 0; i < result.getCount(); i++) {
                        if (selectedReportFiles.size() < 5) {
                            try {
                                // The full path is the picker's folder path joined directly with
                                // each picked name.
                                String filePath = result.getPath() + result.getNames().get(i);

                                File file = new File(filePath);
                                Uri uri = Uri.fromFile(file);
                                String fileName = file.getName();
                                selectedReportFiles.add(Tools.getDocumentMultipart(getContext(), fileName, uri, file, filePath, "reports[]"));
                                selectedFiles.add(new SelectedFileAdapterModel(fileName, file));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }else {
                            onMessage("Max Limit Reached, You can select upto 5 files only",true);
                            break;
                        }
                    }
                }
            }
            // Runs after every successful result, even when nothing was added; LiveData dispatches
            // on each setValue even for the same list instance, so the observer rebuilds the
            // adapter.
            selectedFileData.setValue(selectedFiles);
        }
    }

    /**
     * Each choice launches its picker with the matching request code and closes the sheet; the
     * chosen files arrive later in onActivityResult.
     */
    private void openBottomSheetDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(),R.style.AppTheme_NoActionBarMyDialog);
        dialog.setContentView(R.layout.bottom_sheet);

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView tvCamera = (TextView) dialog.findViewById(R.id.tvCamera);
        TextView tvGallery = (TextView) dialog.findViewById(R.id.tvGallery);
        TextView tvDocument = (TextView) dialog.findViewById(R.id.tvDocument);
        TextView tvCancel = (TextView) dialog.findViewById(R.id.tvCancel);
        tvCamera.setOnClickListener(v -> {
            openCamera(CAPTURE_FROM_CAMERA);
            dialog.dismiss();
        });

        tvGallery.setOnClickListener(v -> {
            openImageChooser(PICK_IMAGE_REQUEST);
            dialog.dismiss();
        });


        tvDocument.setOnClickListener(v -> {
            openDocumentPicker(PICK_FILE_REQUEST);
            dialog.dismiss();
        });

        tvCancel.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }
}
