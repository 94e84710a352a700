/*
 * Runs a multi-step appointment booking form inside the member dashboard. Step one takes an
 * appointment type, a date (tomorrow by default) and a time slot. Step two takes contact, address
 * and care-provider details, and when they pass validation it hands an AppointmentDetail to
 * AppointmentsViewModel for booking. Time slots load through two chained requests: the full slot
 * list first, then the slots already taken on the chosen date, which are flagged before the grid
 * is drawn. Attachments come from the camera, the gallery or a document picker after a permission
 * check, and the view model answers through the ViewListener callbacks. Step state is shared with
 * the host activity through Constants.
 */
package com.alvafen.aspen.view.booking;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.PhoneNumberFormattingTextWatcher;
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

import com.alvafen.aspen.Constants;
import com.alvafen.aspen.R;
import com.alvafen.aspen.adapters.StringSpinnerAdapter;
import com.alvafen.aspen.adapters.TimeSlotsAdapter;
import com.alvafen.aspen.databinding.FragmentBookAppointmentBinding;
import com.alvafen.aspen.model.AppointmentDetail;
import com.alvafen.aspen.model.CountryDetail;
import com.alvafen.aspen.model.MemberDetail;
import com.alvafen.aspen.model.ProfessionalDetail;
import com.alvafen.aspen.model.TermsDisclaimerResponse;
import com.alvafen.aspen.model.TimeSlotDetail;
import com.alvafen.aspen.networking.RetrofitClient;
import com.alvafen.aspen.pojo.CountriesData;
import com.alvafen.aspen.pojo.PayPalResponseData;
import com.alvafen.aspen.pojo.TimeSlotsData;
import com.alvafen.aspen.storage.SharedPrefManager;
import com.alvafen.aspen.utils.DateTimeManager;
import com.alvafen.aspen.utils.FileOperation;
import com.alvafen.aspen.utils.FilePath;
import com.alvafen.aspen.utils.MyDownloadManager;
import com.alvafen.aspen.utils.Tools;
import com.alvafen.aspen.view.MemberDashboardActivity;
import com.alvafen.aspen.viewmodel.AppointmentsViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.paypal.android.sdk.payments.PayPalConfiguration;
import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.paypal.android.sdk.payments.PaymentConfirmation;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import okhttp3.MultipartBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.bartwell.exfilepicker.ExFilePicker;
import ru.bartwell.exfilepicker.data.ExFilePickerResult;
import ru.bartwell.exfilepicker.ui.activity.ExFilePickerActivity;

/**
 * Three roles meet here: click handling for the step buttons and links, back navigation from the
 * dashboard delivered to openStep, and booking and payment results from AppointmentsViewModel.
 */
public class BookAppointmentFragment extends Fragment implements View.OnClickListener,
        MemberDashboardActivity.onBackActionListener, AppointmentsViewModel.ViewListener {

    // PAYPAL
    private static final String CONFIG_ENVIRONMENT = "sandbox";
    private static final String CONFIG_CLIENT_ID = "YOUR_PAYPAL_CLIENT_ID";
    /**
     * Request code that onActivityResult checks on its own, outside the RESULT_OK attachment
     * block, to recognise the payment result.
     */
    private static final int REQUEST_CODE_PAYMENT = 402;
    /**
     * One static configuration is shared by every instance; onPaymentClick passes it to
     * PaymentActivity as the configuration extra.
     */
    private static PayPalConfiguration config = new PayPalConfiguration()
            .environment(CONFIG_ENVIRONMENT)
            .clientId(CONFIG_CLIENT_ID);
    private static final String TAG = "BookAppointmentFragment";
    /**
     * The three attachment request codes must stay distinct from each other and from
     * REQUEST_CODE_PAYMENT, because onActivityResult picks its branch by code alone.
     */
    private static final int PICK_IMAGE_REQUEST = 101;
    private static final int CAPTURE_FROM_CAMERA = 102;
    private static final int PICK_FILE_REQUEST = 103;
    /**
     * Holds every view of the form; onCreateView sets it before any other method runs, and all the
     * other methods use it.
     */
    private FragmentBookAppointmentBinding bookBinding;
    private AppointmentsViewModel viewModel;
    private MemberDetail memberDetail;
    private String professional_id;
    private String professional_name;
    private ArrayList<CountryDetail> countries;
    /**
     * Date sent to both slot lookups and into AppointmentDetail. initialize sets it to tomorrow as
     * yyyy-MM-dd, while the calendar listener writes year-month-day with no zero padding for
     * single-digit months or days.
     */
    private String selectedAppointmentDate = "";
    /**
     * t_id of the last tapped slot. It stays empty until a slot is tapped, and validateStepOne
     * rejects an empty value.
     */
    private String selectedTimeSlot = "";
    private ProfessionalDetail professionalDetail;
    /**
     * Logged-in user's id, read in initialize and sent with every slot request.
     */
    String user_id = "";
    /**
     * Built by validateStepTwo only after every check passes, then passed to bookAppointment.
     */
    private AppointmentDetail detail;
    /**
     * Cached after the first successful lookup, so later taps on either the terms link or the
     * disclosure link open the file without another request.
     */
    private TermsDisclaimerResponse termsDisclaimerResponse;
    /**
     * Most recent attachment part. bookAppointment receives this single part, not the list.
     */
    private MultipartBody.Part selectedReportImage = null;

    /**
     * Set by appointmentBooked and sent with makePayment once a payment result arrives.
     */
    private String lastAppoinmentId;
    /**
     * Gallery and camera results append to this list while it holds fewer than five parts. The
     * document picker replaces it with a new list.
     */
    private ArrayList<MultipartBody.Part> selectedReportFiles = new ArrayList<>();
    /**
     * Names of the files taken from the document picker, published through getFilesData.
     */
    private MutableLiveData<ArrayList<String>> selectedFileNamesData = new MutableLiveData<>();
    /**
     * MediaStore row created by openCamera. The camera writes into it and the CAPTURE_FROM_CAMERA
     * branch reads it back, so it must be set before that result arrives.
     */
    private Uri selectedUri = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding is inflated first because initialize and getCountries both reach its views.
        bookBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_book_appointment, container, false);
        // Passing this fragment as the listener routes booking, payment and message results back
        // to the ViewListener methods below.
        viewModel = new AppointmentsViewModel(this);
        initialize();
        // The country request runs alongside the slot lookup that initialize starts. Its response
        // fills the step-two country spinner.
        getCountries();
        // The observer is bound to the view lifecycle owner, so it is removed when the fragment's
        // view is destroyed.
        getFilesData().observe(getViewLifecycleOwner(), new Observer<ArrayList<String>>() {
            @Override
            public void onChanged(ArrayList<String> strings) {

            }
        });
        return bookBinding.getRoot();

    }

    /**
     * Exposes selectedFileNamesData as read-only LiveData, so only this fragment can post new
     * names.
     */
    private LiveData<ArrayList<String>> getFilesData() {
        return selectedFileNamesData;
    }


    /**
     * Prepares step one. It resets the booked flag, reads the user id, sets the default date to
     * tomorrow and registers for back actions. When arguments are present it also prefills the
     * service address and member fields and fetches slots. Finally it limits the calendar to dates
     * from tomorrow on.
     */
    private void initialize() {
        // Cleared on entry so the flag turns true again only through appointmentBooked.
        Constants.APPOINTMENT_BOOKED = false;
        user_id = SharedPrefManager.getInstance(getContext()).getUserDetails().id;


        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Adds 86,400,000 ms to now. 24*60*60*1000 fits in an int, so the sum does not overflow.
        // The yyyy-MM-dd format drops the time of day, so calling this at 23:30 still yields
        // tomorrow's calendar date.
        Date tomorrow = new Date(calendar.getTimeInMillis() + 24 * 60 * 60 * 1000);
        selectedAppointmentDate = dateFormat.format(tomorrow);

        // Registers this fragment as the dashboard's back listener, which is how openStep gets
        // called.
        Constants.memberDashboardActivity.setBackListener(this);
        // Shows step one and records ONE in Constants before any click listener is attached.
        openStepOne();

        bookBinding.btnSaveAndContinue.setOnClickListener(this);
        bookBinding.btnSaveAndContinueTwo.setOnClickListener(this);
        bookBinding.btnSaveAndContinueThree.setOnClickListener(this);

        bookBinding.etReportImage.setOnClickListener(this);
        bookBinding.tvTerms.setOnClickListener(this);
        bookBinding.tvDisclosure.setOnClickListener(this);

        // Formats the number as it is typed, using US rules. validateStepTwo strips the spaces,
        // brackets and dashes this watcher inserts.
        bookBinding.etPhoneNumber.addTextChangedListener(new PhoneNumberFormattingTextWatcher("US"));

        // Without arguments no slots are fetched and no member fields are prefilled, because both
        // happen only inside this block.
        if (getArguments() != null) {
            professional_id = getArguments().getString("prof_id");
            professional_name = getArguments().getString("prof_name");
            professionalDetail = (ProfessionalDetail) getArguments().getSerializable("prof_detail");
            if (professionalDetail != null) {
                // The parts are joined in street, city, state, country, zip order. String.format
                // writes a null field as the text null.
                bookBinding.etServiceLocationAddress.setText(
                        String.format("%s, %s,%s, %s, %s",
                                professionalDetail.street_address,
                                professionalDetail.city,
                                professionalDetail.state,
                                professionalDetail.country,
                                professionalDetail.zip_code));

                // Puts the cursor at the end, so a long address shows its tail.
                bookBinding.etServiceLocationAddress.setSelection(bookBinding.etServiceLocationAddress.getText().length());

                // The floating label shows only when there is text, the same rule the blur
                // handlers in initEditTexts apply.
                if (bookBinding.etServiceLocationAddress.getText().length() > 0)
                    bookBinding.tvServiceLocationAddress.setVisibility(View.VISIBLE);
                else
                    bookBinding.tvServiceLocationAddress.setVisibility(View.INVISIBLE);
            }
            // Loads slots for the default date. Passing false leaves any selected flags on the
            // slot objects untouched.
            getProfessionalAppointments(selectedAppointmentDate, professional_id, false, selectedAppointmentDate);
            initEditTexts();

        }

        // The earliest pickable day is 24 hours ahead, which matches the default date, so today
        // cannot be chosen.
        bookBinding.calenderView.setMinDate(System.currentTimeMillis() + 24 * 60 * 60 * 1000);
        bookBinding.calenderView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
                // CalendarView months are zero-based, hence +1. For example, month index 0 and day
                // 7 produce the suffix -1-7.
                selectedAppointmentDate = year + "-" + (month + 1) + "-" + dayOfMonth;
                // Passing true clears selected flags, so a slot highlighted for the previous date
                // does not stay highlighted and can be flagged as booked.
                getProfessionalAppointments(selectedAppointmentDate, professional_id, true, selectedAppointmentDate);
            }
        });

        // validateStepOne treats position 0 as no choice, and validateStepTwo maps positions 1 and
        // 2 to types V and F.
        bookBinding.spinnerAppointmentTypes.setAdapter(new StringSpinnerAdapter(getActivity(), Tools.getAppointmentTypes()));

    }

    /**
     * First stage of the slot lookup. It fetches all slots, using the professional-specific
     * endpoint when professional_id is set and the user's general list otherwise, then hands the
     * list to getBookedSlots. A null body or false status shows an empty grid. A network failure
     * only hides the progress indicator, so the previous grid stays. Both call sites pass the same
     * value as calendarDate and date.
     */
    private void getProfessionalAppointments(String calendarDate, String professional_id, boolean clearSelectedTimeSlots, String date) {
        if (professional_id != null) {
            showProgress(true);

            Call<TimeSlotsData> call = RetrofitClient
                    .getInstance()
                    .getApi()
                    .getProfessionalTimeSlots(professional_id, user_id, date);
            call.enqueue(new Callback<TimeSlotsData>() {
                @Override
                public void onResponse(Call<TimeSlotsData> call, Response<TimeSlotsData> response) {
                    showProgress(false);

                    // A missing body and a false status both fall to the else branch and clear the
                    // grid.
                    if (response.body() != null && response.body().status) {
                        // professional_name decides which endpoint the second stage uses. It is
                        // independent of the professional_id test above.
                        getBookedSlots(calendarDate, professional_name, response.body().resultdata, clearSelectedTimeSlots);
                    } else {
                        ArrayList<TimeSlotDetail> availableTimeSlots = new ArrayList<>();
                        setTimeSlots(availableTimeSlots);
                    }

                }

                @Override
                public void onFailure(Call<TimeSlotsData> call, Throwable t) {
                    showProgress(false);
                }
            });
        } else {
            showProgress(true);

            Call<TimeSlotsData> call = RetrofitClient
                    .getInstance()
                    .getApi()
                    .getTimeslotList(user_id);
            call.enqueue(new Callback<TimeSlotsData>() {
                @Override
                public void onResponse(Call<TimeSlotsData> call, Response<TimeSlotsData> response) {
                    showProgress(false);

                    if (response.body() != null && response.body().status) {
                        getBookedSlots(calendarDate, professional_name, response.body().resultdata, clearSelectedTimeSlots);
                    } else {
                        ArrayList<TimeSlotDetail> availableTimeSlots = new ArrayList<>();
                        setTimeSlots(availableTimeSlots);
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
     * Second stage. It fetches the slots already taken for calendarDate, by professional name when
     * one is known and through getTimeslotList otherwise. Each result is merged into timeSlotsData
     * by getAvailableTimeSlots before display. Failure handling matches the first stage: a bad
     * body empties the grid, and a network error keeps it.
     */
    private void getBookedSlots(String calendarDate, String professional_name, ArrayList<TimeSlotDetail> timeSlotsData, boolean clearSelectedTimeSlots) {

        if (professional_name != null) {
            showProgress(true);

            Call<TimeSlotsData> call = RetrofitClient
                    .getInstance()
                    .getApi()
                    .getProfessionalAvailableTimesSlots(professional_name, user_id, calendarDate);
            call.enqueue(new Callback<TimeSlotsData>() {
                @Override
                public void onResponse(Call<TimeSlotsData> call, Response<TimeSlotsData> response) {
                    showProgress(false);

                    if (response.body() != null && response.body().status) {
                        // Merging changes the TimeSlotDetail objects in timeSlotsData in place,
                        // and that same list goes to the adapter.
                        setTimeSlots(getAvailableTimeSlots(timeSlotsData, response.body().resultdata, clearSelectedTimeSlots));

                    } else {
                        ArrayList<TimeSlotDetail> availableTimeSlots = new ArrayList<>();
                        setTimeSlots(availableTimeSlots);

                    }

                }

                @Override
                public void onFailure(Call<TimeSlotsData> call, Throwable t) {
                    showProgress(false);
                }
            });
        } else {
            showProgress(true);

            Call<TimeSlotsData> call = RetrofitClient
                    .getInstance()
                    .getApi()
                    .getTimeslotList(user_id);
            call.enqueue(new Callback<TimeSlotsData>() {
                @Override
                public void onResponse(Call<TimeSlotsData> call, Response<TimeSlotsData> response) {
                    showProgress(false);

                    if (response.body() != null && response.body().status) {
                        setTimeSlots(getAvailableTimeSlots(timeSlotsData, response.body().resultdata, clearSelectedTimeSlots));
                    } else {
                        ArrayList<TimeSlotDetail> availableTimeSlots = new ArrayList<>();
                        setTimeSlots(availableTimeSlots);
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
     * Flags as isBooked each slot whose t_id appears in bookedTimeSlots, unless that slot is
     * selected at that point, and returns the list it was given. Example: slots t1, t2, t3 with
     * booked {t2} leave only t2 flagged. If t2 was selected and clearing is off, t2 stays
     * unflagged. Nothing here ever sets isBooked back to false. The cost is slots times booked
     * comparisons.
     */
    private ArrayList<TimeSlotDetail> getAvailableTimeSlots(ArrayList<TimeSlotDetail> timeSlotDetails, ArrayList<TimeSlotDetail> bookedTimeSlots, boolean clearSelectedTimeSlots) {

        for (int i = 0; i < timeSlotDetails.size(); i++) {
            if (clearSelectedTimeSlots) {
                // Clearing runs before the match, so a slot selected on an earlier date counts as
                // unselected and can be flagged.
                timeSlotDetails.get(i).selected = false;
            }
            for (int j = 0; j < bookedTimeSlots.size(); j++) {
                // equals is called on each slot's t_id, so every slot in timeSlotDetails needs a
                // non-null id.
                if (timeSlotDetails.get(i).t_id.equals(bookedTimeSlots.get(j).t_id)) {
                    if (!timeSlotDetails.get(i).selected)
                        timeSlotDetails.get(i).isBooked = true;

                    // Stops at the first match, so duplicate booked entries for one id change
                    // nothing.
                    break;
                }
            }

        }
        return timeSlotDetails;
    }

    /**
     * Gives each form field a floating label. Focus shows the label after a 100 ms post, and blur
     * keeps it only when the field has text. The fields are then filled from the stored member
     * record, each label is set to match its text, and the gender text is set last.
     */
    private void initEditTexts() {

        bookBinding.etMemberId.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Handler() binds to the current thread's looper, the main thread here, so the
                    // label change runs there 100 ms after focus arrives rather than inside the
                    // callback.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bookBinding.tvMemberId.setVisibility(View.VISIBLE);
                        }
                    }, 100);

                } else {
                    if (bookBinding.etMemberId.getText().length() > 0)
                        bookBinding.tvMemberId.setVisibility(View.VISIBLE);
                    else
                        bookBinding.tvMemberId.setVisibility(View.INVISIBLE);
                }
            }
        });

        bookBinding.etDescription.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bookBinding.tvDescription.setVisibility(View.VISIBLE);
                        }
                    }, 100);

                } else {
                    if (bookBinding.etDescription.getText().length() > 0)
                        bookBinding.tvDescription.setVisibility(View.VISIBLE);
                    else
                        bookBinding.tvDescription.setVisibility(View.INVISIBLE);
                }
            }
        });
        bookBinding.etFname.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bookBinding.tvFName.setVisibility(View.VISIBLE);
                        }
                    }, 100);

                } else {
                    if (bookBinding.etFname.getText().length() > 0)
                        bookBinding.tvFName.setVisibility(View.VISIBLE);
                    else
                        bookBinding.tvFName.setVisibility(View.INVISIBLE);
                }
            }
        });

        bookBinding.etMName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bookBinding.tvMName.setVisibility(View.VISIBLE);
                        }
                    }, 100);

                } else {
                    if (bookBinding.etMName.getText().length() > 0)
                        bookBinding.tvMName.setVisibility(View.VISIBLE);
                    else
                        bookBinding.tvMName.setVisibility(View.INVISIBLE);
                }
            }
        });

        bookBinding.etLastName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bookBinding.tvLastName.setVisibility(View.VISIBLE);
                        }
                    }, 100);

                } else {
                    if (bookBinding.etLastName.getText().length() > 0)
                        bookBinding.tvLastName.setVisibility(View.VISIBLE);
                    else
                        bookBinding.tvLastName.setVisibility(View.INVISIBLE);
                }
            }
        });

        bookBinding.etBirthDate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bookBinding.tvBirthDate.setVisibility(View.VISIBLE);
                        }
                    }, 100);

                } else {
                    if (bookBinding.etBirthDate.getText().length() > 0)
                        bookBinding.tvBirthDate.setVisibility(View.VISIBLE);
                    else
                        bookBinding.tvBirthDate.setVisibility(View.INVISIBLE);
                }
            }
        });

        bookBinding.etLastName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bookBinding.tvLastName.setVisibility(View.VISIBLE);
                        }
                    }, 100);

                } else {
                    if (bookBinding.etLastName.getText().length() > 0)
                        bookBinding.tvLastName.setVisibility(View.VISIBLE);
                    else
                        bookBinding.tvLastName.setVisibility(View.INVISIBLE);
                }
            }
        });

        bookBinding.etEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bookBinding.tvEmail.setVisibility(View.VISIBLE);
                        }
                    }, 100);

                } else {
                    if (bookBinding.etEmail.getText().length() > 0)
                        bookBinding.tvEmail.setVisibility(View.VISIBLE);
                    else
                        bookBinding.tvEmail.setVisibility(View.INVISIBLE);
                }
            }
        });

        bookBinding.etStreetAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bookBinding.tvStreetAddress.setVisibility(View.VISIBLE);
                        }
                    }, 100);

                } else {
                    if (bookBinding.etStreetAddress.getText().length() > 0)
                        bookBinding.tvStreetAddress.setVisibility(View.VISIBLE);
                    else
                        bookBinding.tvStreetAddress.setVisibility(View.INVISIBLE);
                }
            }
        });

        bookBinding.etCity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bookBinding.tvCity.setVisibility(View.VISIBLE);
                        }
                    }, 100);

                } else {
                    if (bookBinding.etCity.getText().length() > 0)
                        bookBinding.tvCity.setVisibility(View.VISIBLE);
                    else
                        bookBinding.tvCity.setVisibility(View.INVISIBLE);
                }
            }
        });

        bookBinding.etState.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bookBinding.tvState.setVisibility(View.VISIBLE);
                        }
                    }, 100);

                } else {
                    if (bookBinding.etState.getText().length() > 0)
                        bookBinding.tvState.setVisibility(View.VISIBLE);
                    else
                        bookBinding.tvState.setVisibility(View.INVISIBLE);
                }
            }
        });

        bookBinding.etPhoneNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bookBinding.tvPhoneNumber.setVisibility(View.VISIBLE);
                        }
                    }, 100);

                } else {
                    if (bookBinding.etPhoneNumber.getText().length() > 0)
                        bookBinding.tvPhoneNumber.setVisibility(View.VISIBLE);
                    else
                        bookBinding.tvPhoneNumber.setVisibility(View.INVISIBLE);
                }
            }
        });

        bookBinding.etZipCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bookBinding.tvZipCode.setVisibility(View.VISIBLE);
                        }
                    }, 100);

                } else {
                    if (bookBinding.etZipCode.getText().length() > 0)
                        bookBinding.tvZipCode.setVisibility(View.VISIBLE);
                    else
                        bookBinding.tvZipCode.setVisibility(View.INVISIBLE);
                }
            }
        });

        bookBinding.etPrimaryPhysician.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bookBinding.tvPrimaryPhysician.setVisibility(View.VISIBLE);
                        }
                    }, 100);

                } else {
                    if (bookBinding.etPrimaryPhysician.getText().length() > 0)
                        bookBinding.tvPrimaryPhysician.setVisibility(View.VISIBLE);
                    else
                        bookBinding.tvPrimaryPhysician.setVisibility(View.INVISIBLE);
                }
            }
        });

        bookBinding.etProvider.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bookBinding.tvProvider.setVisibility(View.VISIBLE);
                        }
                    }, 100);

                } else {
                    if (bookBinding.etProvider.getText().length() > 0)
                        bookBinding.tvProvider.setVisibility(View.VISIBLE);
                    else
                        bookBinding.tvProvider.setVisibility(View.INVISIBLE);
                }
            }
        });

        bookBinding.etServiceLocationAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bookBinding.tvServiceLocationAddress.setVisibility(View.VISIBLE);
                        }
                    }, 100);

                } else {
                    if (bookBinding.etServiceLocationAddress.getText().length() > 0)
                        bookBinding.tvServiceLocationAddress.setVisibility(View.VISIBLE);
                    else
                        bookBinding.tvServiceLocationAddress.setVisibility(View.INVISIBLE);
                }
            }
        });


        bookBinding.etReportImage.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bookBinding.tvReportImage.setVisibility(View.VISIBLE);
                        }
                    }, 100);

                } else {
                    if (bookBinding.etReportImage.getText().length() > 0)
                        bookBinding.tvReportImage.setVisibility(View.VISIBLE);
                    else
                        bookBinding.tvReportImage.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Each line below dereferences the stored member record, so getMemberDetails must return
        // one whenever this runs.
        memberDetail = SharedPrefManager.getInstance(getContext()).getMemberDetails();

        bookBinding.etFname.setText(memberDetail.first_name);
        bookBinding.etMName.setText(memberDetail.middle_name);
        bookBinding.etLastName.setText(memberDetail.last_name);
        // The stored dob is reformatted by DateTimeManager before display.
        bookBinding.etBirthDate.setText(DateTimeManager.setFormatDateMMDDYYYTO_DDMMYYYY(memberDetail.dob));
        bookBinding.etStreetAddress.setText(memberDetail.street_address);
        bookBinding.etCity.setText(memberDetail.city);
        bookBinding.etState.setText(memberDetail.state);
        bookBinding.etPhoneNumber.setText(memberDetail.phone_number);
        bookBinding.etZipCode.setText(memberDetail.zip_code);
        bookBinding.etEmail.setText(memberDetail.email);
        // The member-id field is filled from member_name.
        bookBinding.etMemberId.setText(memberDetail.member_name);

        // These checks set the labels for the prefilled text, since the focus listeners only react
        // to later focus changes.
        if (bookBinding.etMemberId.getText().length() > 0)
            bookBinding.tvMemberId.setVisibility(View.VISIBLE);
        else
            bookBinding.tvMemberId.setVisibility(View.INVISIBLE);

        if (bookBinding.etFname.getText().length() > 0)
            bookBinding.tvFName.setVisibility(View.VISIBLE);
        else
            bookBinding.tvFName.setVisibility(View.INVISIBLE);

        if (bookBinding.etMName.getText().length() > 0)
            bookBinding.tvMName.setVisibility(View.VISIBLE);
        else
            bookBinding.tvMName.setVisibility(View.INVISIBLE);

        if (bookBinding.etLastName.getText().length() > 0)
            bookBinding.tvLastName.setVisibility(View.VISIBLE);
        else
            bookBinding.tvLastName.setVisibility(View.INVISIBLE);

        if (bookBinding.etEmail.getText().length() > 0)
            bookBinding.tvEmail.setVisibility(View.VISIBLE);
        else
            bookBinding.tvEmail.setVisibility(View.INVISIBLE);

        if (bookBinding.etBirthDate.getText().length() > 0)
            bookBinding.tvBirthDate.setVisibility(View.VISIBLE);
        else
            bookBinding.tvBirthDate.setVisibility(View.INVISIBLE);

        if (bookBinding.etStreetAddress.getText().length() > 0)
            bookBinding.tvStreetAddress.setVisibility(View.VISIBLE);
        else
            bookBinding.tvStreetAddress.setVisibility(View.INVISIBLE);

        if (bookBinding.etCity.getText().length() > 0)
            bookBinding.tvCity.setVisibility(View.VISIBLE);
        else
            bookBinding.tvCity.setVisibility(View.INVISIBLE);

        if (bookBinding.etState.getText().length() > 0)
            bookBinding.tvState.setVisibility(View.VISIBLE);
        else
            bookBinding.tvState.setVisibility(View.INVISIBLE);

        if (bookBinding.etPhoneNumber.getText().length() > 0)
            bookBinding.tvPhoneNumber.setVisibility(View.VISIBLE);
        else
            bookBinding.tvPhoneNumber.setVisibility(View.INVISIBLE);

        // The zip code is trimmed before its check, unlike the other fields, so whitespace-only
        // text hides its label.
        if (bookBinding.etZipCode.getText().toString().trim().length() > 0)
            bookBinding.tvZipCode.setVisibility(View.VISIBLE);
        else
            bookBinding.tvZipCode.setVisibility(View.INVISIBLE);


        getUserGender();
    }

    /**
     * Reads the stored gender and shows Male or Female, ignoring case. Any other value leaves
     * tvGender as the layout set it. toLowerCase is called on the stored value, so it must be
     * non-null.
     */
    private void getUserGender() {

        String gender = SharedPrefManager.getInstance(getContext()).getString("memberDetail_gender");
        if (gender.toLowerCase().equals("male")) {
            bookBinding.tvGender.setText("Male");
        } else if (gender.toLowerCase().equals("female")) {
            bookBinding.tvGender.setText("Female");
        }

    }


    /**
     * Every call sets a new three-column layout manager and a new adapter, replacing the previous
     * grid. Tapping a slot stores its t_id, which is all the booking uses.
     */
    private void setTimeSlots(ArrayList<TimeSlotDetail> timeSlotDetails) {

        bookBinding.recyclerviewTimeSlots.setLayoutManager(new GridLayoutManager(getContext(), 3));
        bookBinding.recyclerviewTimeSlots.setHasFixedSize(true);
        TimeSlotsAdapter timeSlotsAdapter = new TimeSlotsAdapter(timeSlotDetails, new TimeSlotsAdapter.TimeSlotClickListener() {
            @Override
            public void onItemSelected(TimeSlotDetail timeSlot, int position) {
                // Only the id is kept, and validateStepOne checks that it is non-empty.
                selectedTimeSlot = timeSlot.t_id;
            }

            @Override
            public void noResultFound(boolean val) {
            }
        });

        bookBinding.recyclerviewTimeSlots.setAdapter(timeSlotsAdapter);
    }

    /**
     * Loads the country list for the step-two spinner. Any response, even an error body, makes the
     * step-one layout visible. Only a successful body replaces countries and fills the spinner.
     * The list is reset to empty at the start, so until the response arrives it holds no entries.
     */
    public void getCountries() {
        countries = new ArrayList<>();
        showProgress(true);


        Call<CountriesData> call = RetrofitClient
                .getInstance()
                .getApi()
                .getCountriesList();
        call.enqueue(new Callback<CountriesData>() {
            @Override
            public void onResponse(Call<CountriesData> call, Response<CountriesData> response) {
                showProgress(false);
                bookBinding.layoutStepOne.setVisibility(View.VISIBLE);

                if (response.body() != null && response.body().status) {
                    countries = response.body().resultdata;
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
     * Builds the labels with a Country prompt at position 0, so spinner position p maps to
     * countries index p-1. Both validateStepTwo and getUserSelectedCountry rely on this offset.
     */
    private void setCountriesSpinner() {

        if (countries != null) {
            ArrayList<String> countryNames = new ArrayList<>();
            countryNames.add(0, "Country");
            for (CountryDetail countryDetail : countries) {
                countryNames.add(countryDetail.country_name);
            }
            bookBinding.spinnerCountry.setAdapter(new StringSpinnerAdapter(getContext(), countryNames));

            bookBinding.spinnerCountry.setSelection(getUserSelectedCountry());
        }


    }

    /**
     * Returns the spinner position of the member's stored country, matched by name or by code, or
     * 0 (the prompt) when nothing matches. Example: a stored value equal to the code of countries
     * index 2 gives position 3. country_name is compared first, so every entry needs a non-null
     * name.
     */
    private int getUserSelectedCountry() {
        int selected = 0;

        String selectedCountry = SharedPrefManager.getInstance(getContext()).getString("memberDetail_country");

        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).country_name.equals(selectedCountry)
                    || countries.get(i).country_code.equals(selectedCountry)) {
                selected = i + 1;
                break;
            }
        }

        return selected;
    }


    /**
     * Dispatches clicks. The first button validates step one and opens step two. The second
     * validates step two and books. The attachment field opens the source sheet once permissions
     * allow it. The two links fetch the terms and disclaimer record once, then open the requested
     * file.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSaveAndContinue:
                Tools.hideSoftKeyboard(getActivity());
                if (validateStepOne())
                    openStepTwo();
                break;
            case R.id.btnSaveAndContinueTwo:
                Tools.hideSoftKeyboard(getActivity());
                // The booking sends only selectedReportImage, which is the last attachment part,
                // or null when none was picked.
                if (validateStepTwo())
                    viewModel.bookAppointment(SharedPrefManager.getInstance(getContext()).getUserDetails().id, detail, selectedReportImage);
                break;
            case R.id.etReportImage:
                // When permissions are missing this only requests them. onRequestPermissionsResult
                // then opens the sheet if the answer allows it.
                if (verifyPermissions())
                    openBottomSheetDialog();

                break;
            case R.id.tvDisclosure:
                // The cached response holds both file names, so either link can reuse it without a
                // new request.
                if (termsDisclaimerResponse == null)
                    getTermsAndDisclosureFiles("disclosure", professional_name);
                else
                    openBottomSheetFileOperationDialog(Constants.TERMS_AND_DISCLAIMER_FILE_BASE_URL + termsDisclaimerResponse.terms_disclaimer.disclaimer);
                break;
            case R.id.tvTerms:
                if (termsDisclaimerResponse == null)
                    getTermsAndDisclosureFiles("term", professional_name);
                else
                    openBottomSheetFileOperationDialog(Constants.TERMS_AND_DISCLAIMER_FILE_BASE_URL + termsDisclaimerResponse.terms_disclaimer.terms);
                break;
        }
    }

    /**
     * Checks the step-two fields in screen order and stops at the first failure with a toast and
     * focus on that field, or no focus for the country and terms checks. Only when every check
     * passes does it build detail and return true; on any failure detail keeps its previous value.
     */
    private boolean validateStepTwo() {
        String streetAddress = bookBinding.etStreetAddress.getText().toString().trim();
        String cityName = bookBinding.etCity.getText().toString().trim();
        String stateName = bookBinding.etState.getText().toString().trim();
        String zipCode = bookBinding.etZipCode.getText().toString().trim();
        // Removes the spaces, brackets and dashes added by the formatting watcher, so only the
        // typed characters are measured and sent.
        String phoneNumber = bookBinding.etPhoneNumber.getText().toString().replace(" ", "")
                .replace("(", "")
                .replace(")", "")
                .replace("-", "");
        String userIssue = bookBinding.etDescription.getText().toString().trim();
        String primaryPhysician = bookBinding.etPrimaryPhysician.getText().toString().trim();
        String providerName = bookBinding.etProvider.getText().toString().trim();
        String serviceLocation = bookBinding.etServiceLocationAddress.getText().toString().trim();

        // Spinner position 1 gives V and position 2 gives F. validateStepOne has already rejected
        // position 0, so type is set by the time this runs from onClick.
        String type = "";
        if (bookBinding.spinnerAppointmentTypes.getSelectedItemPosition() == 1) {
            type = "V";
        } else if (bookBinding.spinnerAppointmentTypes.getSelectedItemPosition() == 2) {
            type = "F";
        }

        if (streetAddress.isEmpty()) {
            onMessage("Please enter street address.", true);
            bookBinding.etStreetAddress.requestFocus();
            return false;
        }
        if (cityName.isEmpty()) {
            onMessage("Please enter city.", true);
            bookBinding.etCity.requestFocus();
            return false;
        }
        if (stateName.isEmpty()) {
            onMessage("Please enter state name.", true);
            bookBinding.etState.requestFocus();
            return false;
        }
        // Position 0 is the Country prompt, so any real country has a position of 1 or more.
        if (bookBinding.spinnerCountry.getSelectedItemPosition() < 1) {
            onMessage("Please select country.", true);
            return false;
        }
        if (zipCode.isEmpty()) {
            onMessage("Please enter your zip code.", true);
            bookBinding.etZipCode.requestFocus();
            return false;
        }
        if (phoneNumber.isEmpty()) {
            onMessage("Please enter phone number.", true);
            bookBinding.etPhoneNumber.requestFocus();
            return false;
        }
        // Only a lower bound applies: a stripped number of ten or more characters passes.
        if (phoneNumber.length() < 10) {
            onMessage("Please enter 10 digit phone number.", true);
            bookBinding.etPhoneNumber.requestFocus();
            return false;
        }
        if (userIssue.isEmpty()) {
            onMessage("Please describe your issue.", true);
            bookBinding.etDescription.requestFocus();
            return false;
        }
        if (primaryPhysician.isEmpty()) {
            onMessage("Please enter primary physician name.", true);
            bookBinding.etPrimaryPhysician.requestFocus();
            return false;
        }
        if (providerName.isEmpty()) {
            onMessage("Please enter provider name.", true);
            bookBinding.etProvider.requestFocus();
            return false;
        }

        if (serviceLocation.isEmpty()) {
            onMessage("Please enter service location address.", true);
            bookBinding.etServiceLocationAddress.requestFocus();
            return false;
        }

        // The terms checkbox is checked last, after every text field.
        if (!bookBinding.chkTerms.isChecked()) {
            onMessage("You need to agree terms and conditions.", true);
            return false;
        }


        // The country is sent as its code, at spinner position minus one to skip the prompt. The
        // member id and gender are read again from storage, not from the form.
        detail = new AppointmentDetail(
                professional_name,
                SharedPrefManager.getInstance(getContext()).getMemberDetails().id,
                type + "",
                selectedTimeSlot,
                selectedAppointmentDate,
                streetAddress,
                cityName,
                stateName,
                countries.get(bookBinding.spinnerCountry.getSelectedItemPosition()-1).country_code,
                zipCode,
                phoneNumber,
                userIssue,
                primaryPhysician,
                providerName,
                serviceLocation,
                SharedPrefManager.getInstance(getContext()).getMemberDetails().gender
        );
        return true;
    }

    /**
     * Requires an appointment type, a date and a tapped slot, in that order, and shows a toast
     * naming the first one that is missing.
     */
    private boolean validateStepOne() {
        if (bookBinding.spinnerAppointmentTypes.getSelectedItemPosition() == 0) {
            Toast.makeText(getContext(), "Please select appointment type.", Toast.LENGTH_SHORT).show();
            return false;
        } else if (selectedAppointmentDate.isEmpty()) {
            Toast.makeText(getContext(), "Please select appointment date.", Toast.LENGTH_SHORT).show();
            return false;
        } else if (selectedTimeSlot.isEmpty()) {
            Toast.makeText(getContext(), "Please select appointment time slot.", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * Records ONE in the shared constant, highlights step one's indicator and shows only its
     * layout. The step-two and step-three methods below follow the same pattern for their own
     * step.
     */
    private void openStepOne() {
        Constants.BOOK_APPOINTMENT_STEP = "ONE";

        bookBinding.tvStepOne.setBackgroundResource(R.drawable.ic_step_selected);
        bookBinding.tvStepTwo.setBackgroundResource(R.drawable.ic_step_non_selected);
        bookBinding.tvStepThree.setBackgroundResource(R.drawable.ic_step_non_selected);

        bookBinding.layoutStepOne.setVisibility(View.VISIBLE);
        bookBinding.layoutStepTwo.setVisibility(View.GONE);
        bookBinding.layoutStepThree.setVisibility(View.GONE);


    }

    private void openStepTwo() {
        Constants.BOOK_APPOINTMENT_STEP = "TWO";

        bookBinding.tvStepTwo.setBackgroundResource(R.drawable.ic_step_selected);
        bookBinding.tvStepOne.setBackgroundResource(R.drawable.ic_step_non_selected);
        bookBinding.tvStepThree.setBackgroundResource(R.drawable.ic_step_non_selected);

        bookBinding.layoutStepOne.setVisibility(View.GONE);
        bookBinding.layoutStepTwo.setVisibility(View.VISIBLE);
        bookBinding.layoutStepThree.setVisibility(View.GONE);


    }

    private void openStepThree() {
        Constants.BOOK_APPOINTMENT_STEP = "THREE";

        bookBinding.tvStepTwo.setBackgroundResource(R.drawable.ic_step_non_selected);
        bookBinding.tvStepOne.setBackgroundResource(R.drawable.ic_step_non_selected);
        bookBinding.tvStepThree.setBackgroundResource(R.drawable.ic_step_selected);

        bookBinding.layoutStepOne.setVisibility(View.GONE);
        bookBinding.layoutStepTwo.setVisibility(View.GONE);
        bookBinding.layoutStepThree.setVisibility(View.VISIBLE);


    }

    /**
     * Called through the dashboard's back listener with the step to show. Only TWO and ONE are
     * handled; any other value does nothing.
     */
    @Override
    public void openStep(String currentStep) {
        if (currentStep.equals("TWO")) {
            openStepTwo();
        } else if (currentStep.equals("ONE")) {
            openStepOne();
        }
    }

    @Override
    public void onMessage(String message, boolean showAlert) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(boolean status) {
        // The progress indicator belongs to the dashboard activity held in Constants, so that
        // static reference must be set while this fragment is active.
        Constants.memberDashboardActivity.showProgress(status);
    }

    @Override
    public void appointmentBooked(String appointmentId) {
        lastAppoinmentId = appointmentId;
        Constants.APPOINTMENT_BOOKED = true;
        Constants.memberDashboardActivity.onBackPressed();

    }

    @Override
    public void appointmentRescheduled() {

    }

    @Override
    public void onAppointmentCancelled(String result) {

    }

    @Override
    public void onReportsUploaded(ArrayList<String> files) {

    }

    /**
     * Handles the three attachment sources, each only on RESULT_OK, plus the payment result.
     * Gallery and camera append parts while fewer than five are held. The document picker builds a
     * fresh list of up to five parts and publishes their names. A payment confirmation is parsed
     * with Gson and forwarded to makePayment together with lastAppoinmentId.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == PICK_IMAGE_REQUEST) {

                try {
                    Uri filePath = data.getData();
                    // For a multi-select, every item except the last is added in the loop, and the
                    // last becomes filePath so it takes the single-file path below. Example: four
                    // picked items and an empty list add items 0 to 2 in the loop, then item 3
                    // below, for four parts.
                    if (data.getClipData() != null && data.getClipData().getItemCount() > 0) {
                        int count = data.getClipData().getItemCount();
                        // The loop ends at count-1 or as soon as five parts are held, whichever
                        // comes first.
                        for (int i = 0; i < count - 1 && selectedReportFiles.size() < 5; i++) {
                            selectedReportImage = Tools.prepareFilePart(getContext(), "image", data.getClipData().getItemAt(i).getUri());
                            selectedReportFiles.add(selectedReportImage);
                        }
                        filePath = data.getClipData().getItemAt(count - 1).getUri();
                    }
                    if (selectedReportFiles.size() < 5) {
                        selectedReportImage = Tools.prepareFilePart(getContext(), "image", filePath);
                        selectedReportFiles.add(selectedReportImage);
                    } else
                        onMessage("Max Limit Reached, You can select upto 5 files only", true);

                    // The field first receives the resolved path and then only its file name, so
                    // the name is what stays shown.
                    String reportPath = FilePath.getPath(getContext(), filePath);
                    bookBinding.etReportImage.setText(reportPath);
                    bookBinding.etReportImage.setSelection(bookBinding.etReportImage.getText().length());
                    bookBinding.etReportImage.setText(new File(reportPath).getName());

                    if (bookBinding.etReportImage.getText().toString().length() > 0)
                        bookBinding.tvReportImage.setVisibility(View.VISIBLE);
                    else
                        bookBinding.tvReportImage.setVisibility(View.GONE);
                } catch (Exception e) {
                    // Any failure while preparing or resolving is printed, and the field keeps its
                    // previous text.
                    e.printStackTrace();
                }
            } else if (requestCode == CAPTURE_FROM_CAMERA) {
                try {

                    // The same five-part cap applies to a camera shot.
                    if (selectedReportFiles.size() < 5) {
                        selectedReportImage = Tools.prepareFilePart(getContext(), "image", selectedUri);
                        selectedReportFiles.add(selectedReportImage);
                    } else
                        onMessage("Max Limit Reached, You can select upto 5 files only", true);

                    // selectedUri is the MediaStore row openCamera created, which the camera
                    // filled.
                    String reportPath = FilePath.getPath(getContext(), selectedUri);
                    bookBinding.etReportImage.setText(new File(reportPath).getName());
                    bookBinding.etReportImage.setSelection(bookBinding.etReportImage.getText().length());

                    if (bookBinding.etReportImage.getText().toString().length() > 0)
                        bookBinding.tvReportImage.setVisibility(View.VISIBLE);
                    else
                        bookBinding.tvReportImage.setVisibility(View.GONE);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == PICK_FILE_REQUEST) {

                // Fresh lists for each pick, so earlier document selections are not carried over.
                ArrayList<MultipartBody.Part> multipartFiles = new ArrayList<>();
                ArrayList<String> documentNames = new ArrayList<>();

                ExFilePickerResult result = ExFilePickerResult.getFromIntent(data);
                if (result != null && result.getCount() > 0) {
                    for (int i = 0; i < result.getCount(); i++) {
                        // The cap counts only files from this pick, because multipartFiles starts
                        // empty.
                        if (multipartFiles.size() >= 5) {
                            onMessage("Max Limit Reached, You can select upto 5 files only", true);
                            break;
                        }
                        try {
                            // The full path is the picker's folder plus each name. A failure on
                            // one file is printed and the loop moves to the next.
                            String path = result.getPath() + result.getNames().get(i);
                            File file = new File(path);
                            Uri uri = Uri.fromFile(file);
                            String fileName = file.getName();
                            bookBinding.etReportImage.setText(fileName);
                            bookBinding.etReportImage.setSelection(bookBinding.etReportImage.getText().length());
                            documentNames.add(fileName);
                            selectedReportImage = Tools.getDocumentMultipart(getContext(), fileName, uri, file, path, "image");
                            // The list gets its own part. selectedReportImage ends up as the part
                            // for the last file that succeeded.
                            multipartFiles.add(Tools.getDocumentMultipart(getContext(), fileName, uri, file, path, "image"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
                // Replaces any gallery or camera parts held before. If the picker returned
                // nothing, the list becomes empty.
                selectedReportFiles = multipartFiles;
                selectedFileNamesData.setValue(documentNames);

            }
        }

        // Checked outside the RESULT_OK block above; only the request code separates this branch
        // from the attachment ones.
        if (requestCode == REQUEST_CODE_PAYMENT && resultCode == Activity.RESULT_OK) {
            PaymentConfirmation confirm =
                    data.getParcelableExtra("com.paypal.android.sdk.paymentConfirmation");
            if (confirm != null) {
                try {
                    // The formatted string is discarded. If this conversion throws a
                    // JSONException, the outer catch skips the rest of the handling.
                    confirm.getPayment().toJSONObject().toString(4);


                    JSONObject jsonObject = confirm.toJSONObject();

                    Gson gson = new Gson();
                    // Gson maps the confirmation JSON onto PayPalResponseData, whose response id
                    // and state are sent below.
                    PayPalResponseData paymentData = gson.fromJson(confirm.toJSONObject().toString(), PayPalResponseData.class);

                    onMessage("PaymentConfirmation info received from PayPal", true);

                    try {
                        confirm.toJSONObject().toString(4);
                        // The 1.0 sent here matches the amount built in getThingToBuy. The raw
                        // confirmation JSON goes along as the last argument.
                        viewModel.makePayment(lastAppoinmentId,
                                SharedPrefManager.getInstance(getContext()).getMemberDetails().member_name,
                                professional_name, paymentData.response.id + "", paymentData.response.state + "", "1.0", jsonObject.toString());

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } catch (JSONException e) {
                }
            }
        }

    }

    /**
     * Launches the SDK's PaymentActivity with the shared config and a 1.0 USD sale. The result
     * comes back to onActivityResult under REQUEST_CODE_PAYMENT.
     */
    public void onPaymentClick() {
        PayPalPayment thingToBuy = getThingToBuy("sale");
        Intent intent = new Intent(getActivity(), PaymentActivity.class);
        intent.putExtra("com.paypal.android.sdk.paypalConfiguration", config);
        intent.putExtra("com.paypal.android.sdk.payment", thingToBuy);
        startActivityForResult(intent, REQUEST_CODE_PAYMENT);
    }

    /**
     * Building the BigDecimal from a string keeps the amount exactly 1.0, with no binary rounding.
     */
    private PayPalPayment getThingToBuy(String paymentIntent) {
        return new PayPalPayment(new BigDecimal("1.0"), "USD", "Appointment charges",
                paymentIntent);
    }


    /**
     * Opens the gallery with multiple selection allowed. onActivityResult reads ClipData when it
     * is present and falls back to getData otherwise.
     */
    private void openImageChooser() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, PICK_IMAGE_REQUEST);
    }


    /**
     * Creates an empty MediaStore image row first and passes its Uri as EXTRA_OUTPUT. The camera
     * writes the photo there, and the result handler reads selectedUri rather than the returned
     * intent.
     */
    private void openCamera() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "temp.jpg");
        selectedUri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        Intent captureImage = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        captureImage.putExtra(MediaStore.EXTRA_OUTPUT, selectedUri);
        startActivityForResult(captureImage, CAPTURE_FROM_CAMERA);
    }

    /**
     * Offers camera, gallery and document sources. Each choice launches its picker and then
     * dismisses the sheet; Cancel only dismisses.
     */
    private void openBottomSheetDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.AppTheme_NoActionBarMyDialog);
        dialog.setContentView(R.layout.bottom_sheet_file_type);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        final TextView tvCamera = (TextView) dialog.findViewById(R.id.tvCamera);
        final TextView tvGallery = (TextView) dialog.findViewById(R.id.tvGallery);
        final TextView tvDocument = (TextView) dialog.findViewById(R.id.tvDocument);
        final TextView tvCancel = (TextView) dialog.findViewById(R.id.tvCancel);

        tvDocument.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDocumentPicker();
                dialog.dismiss();
            }
        });

        tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCamera();
                dialog.dismiss();
            }
        });

        tvGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openImageChooser();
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
     * Outcome of the latest permission round. verifyPermissions resets these flags, and
     * onRequestPermissionsResult updates them.
     */
    private boolean permission_camera, permission_storage;
    private boolean NEVER_ASK_STORAGE_PERMISSION, NEVER_ASK_CAMERA_PERMISSION;

    /**
     * Returns true when the camera is granted and at least one of the two storage permissions is
     * granted. Otherwise it requests what is missing and returns false, and
     * onRequestPermissionsResult opens the sheet later. All four flags are reset first, so each
     * round starts from granted.
     */
    public boolean verifyPermissions() {
        permission_storage = true;
        permission_camera = true;
        NEVER_ASK_STORAGE_PERMISSION = false;
        NEVER_ASK_CAMERA_PERMISSION = false;

        int readExternalStorage = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int writeExternalStorage = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int camera = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);

        // All three denied, so all three are requested together.
        if (readExternalStorage != PackageManager.PERMISSION_GRANTED && writeExternalStorage != PackageManager.PERMISSION_GRANTED && camera != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(
                    new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                    },
                    1);
        } else if (readExternalStorage != PackageManager.PERMISSION_GRANTED && writeExternalStorage != PackageManager.PERMISSION_GRANTED) {
            // The camera is granted here but both storage permissions are denied, so only the
            // storage pair is requested.
            requestPermissions(
                    new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    },
                    1);
        } else {
            if (camera == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
            // Storage is usable but the camera is not, so only the camera is requested.
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
        }
        return false;
    }

    /**
     * Classifies each requested permission as granted, denied with a rationale to show, or denied
     * without one, which counts as permanently denied. It opens the source sheet only if both
     * groups end up granted; otherwise it offers Settings for the permanently denied ones.
     * Permissions left out of this request keep the true value from verifyPermissions. requestCode
     * is not checked.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        for (final String perms : permissions) {
            if (perms.equalsIgnoreCase(Manifest.permission.READ_EXTERNAL_STORAGE) || perms.equalsIgnoreCase(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // Permission Denied
                if (ActivityCompat.shouldShowRequestPermissionRationale
                        (getActivity(), perms)) {
                    permission_storage = false;
                }
                // Permission Allowed
                else if (ActivityCompat.checkSelfPermission(getActivity(), perms) == PackageManager.PERMISSION_GRANTED) {
                    permission_storage = true;
                }
                // Permission denied permanently
                else {
                    permission_storage = false;
                    NEVER_ASK_STORAGE_PERMISSION = true;
                }
            }

            if (perms.equalsIgnoreCase(Manifest.permission.CAMERA)) {
                if (ActivityCompat.shouldShowRequestPermissionRationale
                        (getActivity(), perms)) {
                    permission_camera = false;
                }
                // Permission Allowed
                else if (ActivityCompat.checkSelfPermission(getActivity(), perms) == PackageManager.PERMISSION_GRANTED) {
                    permission_camera = true;
                }
                // Permission denied permanently
                else {
                    permission_camera = false;
                    NEVER_ASK_CAMERA_PERMISSION = true;
                }
            }
        }

        // A plain denial with a rationale leaves both never-ask flags false, so the check below
        // shows no dialog.
        if (permission_camera && permission_storage)
            openBottomSheetDialog();
        else
            checkForNeverAskPermission(NEVER_ASK_STORAGE_PERMISSION, NEVER_ASK_CAMERA_PERMISSION,
                    false);
    }

    /**
     * Names the permanently denied group, with Location taking priority, then Storage and Camera
     * together, then each alone, and shows the Settings dialog. If nothing was permanently denied,
     * no dialog appears. The only call here passes false for location.
     */
    private void checkForNeverAskPermission(boolean blnNeverStorage,
                                            boolean blnNeverCamera, boolean blnNeverLocation) {
        String permissionName = "";
        boolean blnNoPermissionName = false;

        if (blnNeverLocation)
            permissionName = "Location";
        else if (blnNeverStorage && blnNeverCamera) {
            permissionName = "Storage and Camera";
        } else if (blnNeverStorage)
            permissionName = "Storage";
        else if (blnNeverCamera)
            permissionName = "Camera";
        else
            blnNoPermissionName = true;

        if (!blnNoPermissionName)
            openDefaultDialog("Permission required !", "Please set " + permissionName + " permission from Settings.", true);

    }

    /**
     * The Settings button opens this app's details screen only when blnIsCallForSettings is true.
     * Both buttons dismiss the dialog first.
     */
    public void openDefaultDialog(String title, String message,
                                  final boolean blnIsCallForSettings) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        builder.setTitle(title);
        builder.setMessage(message);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setPositiveButton("Settings",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (blnIsCallForSettings) {
                            Intent i = new Intent();
                            i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // The package Uri points the details screen at this app rather than at
                            // a general list.
                            i.setData(Uri.fromParts("package", getContext().getPackageName(), null));
                            startActivity(i);
                        }
                    }
                });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.show();
    }

    /**
     * Non-cancellable message dialog with a single Ok button, built with the framework AlertDialog
     * instead of the AppCompat builder used above.
     */
    private void openAlertDialog(String title, String message) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.show();
    }


    /**
     * Launches the file picker for several files, restricted to pdf, doc, docx and zip and sorted
     * by name ascending. The selection returns to the PICK_FILE_REQUEST branch.
     */
    private void openDocumentPicker() {
        Intent i = new Intent(getContext(), ExFilePickerActivity.class);
        i.putExtra("SHOW_ONLY_EXTENSIONS", new String[]{"pdf", "doc", "docx", "zip"});
        i.putExtra("CAN_CHOOSE_ONLY_ONE_ITEM", false);
        i.putExtra("IS_NEW_FOLDER_BUTTON_DISABLED", true);
        i.putExtra("CHOICE_TYPE", ExFilePicker.ChoiceType.FILES);
        i.putExtra("IS_SORT_BUTTON_DISABLED", false);
        i.putExtra("IS_QUIT_BUTTON_ENABLED", true);
        i.putExtra("SORTING_TYPE", ExFilePicker.SortingType.NAME_ASC);
        i.putExtra("USE_FIRST_ITEM_AS_UP_ENABLED", true);

        startActivityForResult(i, PICK_FILE_REQUEST);
    }

    /**
     * Fetches the professional's terms and disclaimer record, caches it, and opens the file
     * matching type: term selects the terms file, and any other value the disclaimer. A false
     * status toasts the server message, a missing body toasts Unknown Error, and a network failure
     * toasts its message.
     */
    private void getTermsAndDisclosureFiles(String type, String professional) {
        showProgress(true);

        Call<TermsDisclaimerResponse> call = RetrofitClient.getInstance()
                .getApi().getTermDisclaimer(professional);

        call.enqueue(new Callback<TermsDisclaimerResponse>() {
            @Override
            public void onResponse(Call<TermsDisclaimerResponse> call, Response<TermsDisclaimerResponse> response) {
                showProgress(false);
                if (response.body() != null) {
                    if (response.body().status) {
                        // Cached only on success, so a failed lookup is retried on the next tap.
                        termsDisclaimerResponse = response.body();
                        if (type.equals("term"))
                            openBottomSheetFileOperationDialog(Constants.TERMS_AND_DISCLAIMER_FILE_BASE_URL + termsDisclaimerResponse.terms_disclaimer.terms);
                        else
                            openBottomSheetFileOperationDialog(Constants.TERMS_AND_DISCLAIMER_FILE_BASE_URL + termsDisclaimerResponse.terms_disclaimer.disclaimer);
                    } else {
                        onMessage(response.body().message, true);
                    }
                } else
                    onMessage("Unknown Error", false);
            }

            @Override
            public void onFailure(Call<TermsDisclaimerResponse> call, Throwable t) {
                showProgress(false);
                // Appending an empty string makes a null message display as the text null.
                onMessage(t.getLocalizedMessage() + "", false);
            }
        });
    }

    /**
     * Offers to view or download the given URL. With an empty path, download only dismisses the
     * sheet, and view does nothing and leaves it open.
     */
    private void openBottomSheetFileOperationDialog(final String filePath) {
        final BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.AppTheme_NoActionBarMyDialog);
        dialog.setContentView(R.layout.bottom_sheet_view_download_file_layout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        final TextView tvViewFile = (TextView) dialog.findViewById(R.id.tvViewFile);
        final TextView tvDownloadFile = (TextView) dialog.findViewById(R.id.tvDownloadFile);
        final TextView tvCancel = (TextView) dialog.findViewById(R.id.tvCancel);

        tvDownloadFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!filePath.isEmpty())
                    MyDownloadManager.downloadFile(getActivity(), filePath);
                dialog.dismiss();
            }
        });

        tvViewFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!filePath.isEmpty()) {
                    // The file is opened through FileOperation before the sheet closes.
                    FileOperation.openFile(getContext(), filePath);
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

    /**
     * No action is taken when the view model reports a completed payment.
     */
    @Override
    public void paymentComplete() {

    }
}
