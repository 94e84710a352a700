/*
 * Shows one professional's appointments, passed in as a serializable "professionalDetail"
 * argument, as current and past lists switched by two tab buttons. When the view is created, a
 * listener-backed AppointmentsViewModel requests that professional's appointments. Each delivery
 * is split by status and bound to two MemberAppointmentsAdapter instances, whose callbacks open
 * provider dashboard screens, confirmation dialogs or a video call. The static
 * Constants.OPEN_PAST_APPOINTMENTS flag is set before leaving for some past-appointment screens
 * and is consumed on the next delivery to reopen the past tab. Results from the view model come
 * back through the ViewListener methods.
 */
package com.alvafen.aspen.view.booking;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvafen.aspen.Constants;
import com.alvafen.aspen.R;
import com.alvafen.aspen.adapters.MemberAppointmentsAdapter;
import com.alvafen.aspen.databinding.FragmentViewProfessionalAppointmentsBinding;
import com.alvafen.aspen.model.AppointmentDetail;
import com.alvafen.aspen.model.ProfessionalDetail;
import com.alvafen.aspen.networking.RetrofitClient;
import com.alvafen.aspen.pojo.AppointmentData;
import com.alvafen.aspen.pojo.VideoCallSessionData;
import com.alvafen.aspen.utils.OpenTokConfig;
import com.alvafen.aspen.view.VideoCallActivity;
import com.alvafen.aspen.viewmodel.AppointmentsViewModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Results, errors and progress from the view model arrive through the ViewListener methods, and
 * taps on the tab buttons arrive through onClick.
 */
public class ViewProviderProfessionalAppointmentsFragment extends Fragment implements View.OnClickListener, AppointmentsViewModel.ViewListener {

    private FragmentViewProfessionalAppointmentsBinding viewBinding;
    private AppointmentsViewModel viewModel;
    /**
     * Set only from the fragment arguments. It stays null when no arguments are given, and then no
     * appointments are requested.
     */
    private ProfessionalDetail professionalDetail;

    public ViewProviderProfessionalAppointmentsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each view creation builds a fresh view model that reports back to this fragment.
        viewModel = new AppointmentsViewModel(this);

        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_professional_appointments, container, false);
        // initialize reads the binding, so it must run only after inflation.
        initialize();
        return viewBinding.getRoot();
    }

    private void initialize() {
        if (getArguments() != null) {
            // The cast expects the "professionalDetail" entry to hold a ProfessionalDetail. A
            // missing key leaves the field null.
            professionalDetail = (ProfessionalDetail) getArguments().getSerializable("professionalDetail");
        }

        viewBinding.tvCurrentAppointments.setOnClickListener(this);
        viewBinding.tvPastAppointments.setOnClickListener(this);

        // Without a professional no request is made, so both lists are never given adapters. Every
        // handler below that reads professionalDetail only exists after a delivery, so the field
        // is non-null there.
        if (professionalDetail != null) {
            viewModel.getProfessionalAppointment(professionalDetail.id).observe(getViewLifecycleOwner(), new Observer<AppointmentData>() {
                @Override
                public void onChanged(AppointmentData appointmentData) {
                    // Only resultdata is read from the response here, and no affiliation flag is
                    // taken from it.
                    setAppointmentList(appointmentData.resultdata);

                    // The flag is set before leaving for the reschedule or add-bill screens from
                    // the past list. On the next delivery after the view is rebuilt, the past tab
                    // reopens once and the flag is cleared.
                    if (Constants.OPEN_PAST_APPOINTMENTS) {
                        showCurrentAppointments(false);
                        Constants.OPEN_PAST_APPOINTMENTS = false;
                    }
                }
            });
        }
    }

    /**
     * Splitting uses exact, case-sensitive status matches: "booked" goes to current, "Admin
     * approved" and "pending" are dropped, and anything else goes to past. For statuses booked,
     * booked, Admin approved and cancelled, current gets two items and past gets one.
     */
    private void setAppointmentList(ArrayList<AppointmentDetail> appointmentDetailArrayList) {
        ArrayList<AppointmentDetail> currentAppointmentList = new ArrayList<>();
        ArrayList<AppointmentDetail> pastAppointmentList = new ArrayList<>();

        for (AppointmentDetail appointmentDetail : appointmentDetailArrayList) {
            if (appointmentDetail.a_status.equals("booked")) {
                currentAppointmentList.add(appointmentDetail);
            } else {
                if (!appointmentDetail.a_status.equals("Admin approved") && !appointmentDetail.a_status.equals("pending")) {
                    pastAppointmentList.add(appointmentDetail);
                }
            }
        }

        // Layout managers and adapters are replaced on every delivery.
        viewBinding.recyclerviewAppointments.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerviewAppointments.setHasFixedSize(true);
        viewBinding.recyclerviewCancelledAppointments.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerviewCancelledAppointments.setHasFixedSize(true);
        // In the current list, both a tap and a bill tap open the provider dashboard's reschedule
        // screen. Cancel and complete go through confirmation dialogs, and join starts the meeting
        // request.
        MemberAppointmentsAdapter memberAppointmentsAdapter = new MemberAppointmentsAdapter(currentAppointmentList, new MemberAppointmentsAdapter.AppointmentClickListener() {
            @Override
            public void noResultFound(boolean show) {
            }

            @Override
            public void onAppointmentSelected(AppointmentDetail appointmentDetail, int position) {
                // The tapped appointment is changed in place before it reaches the reschedule
                // screen. For example, first name A, last name B and identifier X1 give "A B
                // (X1)".
                appointmentDetail.professiona_name = professionalDetail.first_name + " " + professionalDetail.last_name + " (" + appointmentDetail.a_professional_identifier + ")";
                Constants.providerDashboardActivity.openRescheduleAppointmentFragment(appointmentDetail);
            }

            @Override
            public void onViewBill(AppointmentDetail appointmentDetail, int position) {
                Constants.providerDashboardActivity.openRescheduleAppointmentFragment(appointmentDetail);
            }

            @Override
            public void onAddBillClickListener(AppointmentDetail appointmentDetail, int position) {
            }

            @Override
            public void onAppointmentCancel(AppointmentDetail appointmentDetail, int position) {
                // Cancelling sends the passed-in professional's id, while marking complete sends
                // the appointment's own professional id.
                openCancelAppointmentDialog(appointmentDetail.a_id, professionalDetail.id);
            }

            @Override
            public void onMarkCompleteClick(AppointmentDetail appointmentDetail, int position) {
                openMarkCompleteDialog(appointmentDetail.a_id, appointmentDetail.a_professional_id);
            }

            @Override
            public void onMakePaymentClick(AppointmentDetail appointmentDetail, int position) {

            }

            @Override
            public void onJoinMeeting(AppointmentDetail appointmentDetail, int position) {
                // The meeting request receives the member and professional identifiers, not their
                // ids.
                joinMeeting(appointmentDetail, appointmentDetail.a_member_identifier, appointmentDetail.a_professional_identifier);
            }

        }, true, false);
        viewBinding.recyclerviewAppointments.setAdapter(memberAppointmentsAdapter);

        // In the past list, only completed appointments react to a tap, and bill taps open bill
        // screens. The last constructor argument is fixed at true here.
        MemberAppointmentsAdapter cancelledAppointmentsAdapter = new MemberAppointmentsAdapter(pastAppointmentList, new MemberAppointmentsAdapter.AppointmentClickListener() {
            @Override
            public void noResultFound(boolean show) {

            }

            @Override
            public void onAppointmentSelected(AppointmentDetail appointmentDetail, int position) {
                if (appointmentDetail.a_status.equals("completed")) {
                    // The flag is set before navigation so the past tab reopens when the user
                    // returns and the list reloads.
                    Constants.OPEN_PAST_APPOINTMENTS = true;
                    Constants.providerDashboardActivity.openRescheduleAppointmentFragment(appointmentDetail);
                }
            }

            @Override
            public void onViewBill(AppointmentDetail appointmentDetail, int position) {
                Constants.providerDashboardActivity.openBillDetailsFragment(appointmentDetail);
            }

            @Override
            public void onAddBillClickListener(AppointmentDetail appointmentDetail, int position) {
                // The same return-to-past-tab flag is set before the add-bill screen opens.
                Constants.OPEN_PAST_APPOINTMENTS = true;
                Constants.providerDashboardActivity.openAddBillFragment(appointmentDetail);
            }

            @Override
            public void onAppointmentCancel(AppointmentDetail appointmentDetail, int position) {

            }

            @Override
            public void onMarkCompleteClick(AppointmentDetail appointmentDetail, int position) {

            }

            @Override
            public void onMakePaymentClick(AppointmentDetail appointmentDetail, int position) {

            }

            @Override
            public void onJoinMeeting(AppointmentDetail appointmentDetail, int position) {

            }
        }, false, true);
        viewBinding.recyclerviewCancelledAppointments.setAdapter(cancelledAppointmentsAdapter);
    }

    @Override
    public void onClick(View v) {
        // Ids other than the two tab buttons are ignored.
        switch (v.getId()) {
            case R.id.tvCurrentAppointments:
                showCurrentAppointments(true);
                break;
            case R.id.tvPastAppointments:
                showCurrentAppointments(false);
                break;
        }
    }

    @Override
    public void onMessage(String message, boolean showDialog) {
        // Messages with showDialog false are dropped, so the network-failure and empty-body paths
        // of joinMeeting stay silent.
        if (showDialog)
            openAlertDialog("My Appointments", message);
    }

    @Override
    public void showProgress(boolean show) {
        // Progress is shown by the provider dashboard activity held in Constants.
        Constants.providerDashboardActivity.showProgress(show);
    }

    @Override
    public void onAppointmentCancelled(String message) {
        openAlertDialog("Cancel Appointment...", message);
    }

    /**
     * This screen takes no action on these view model callbacks.
     */
    @Override
    public void appointmentBooked(String message) {

    }

    @Override
    public void onReportsUploaded(ArrayList<String> uploadedReports) {

    }

    @Override
    public void paymentComplete() {

    }

    @Override
    public void appointmentRescheduled() {

    }

    /* Open alert dialog for giving information to the user */
    private void openAlertDialog(String title, String msg) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        // The dialog is not cancelable, so only the Ok button closes it.
        alertDialog.setCancelable(false);
        alertDialog.setTitle(title);
        alertDialog.setMessage(msg);
        alertDialog.setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        alertDialog.show();
    }

    /* Open Alert Dialog for giving user option to cancel appointment */
    private void openCancelAppointmentDialog(String aId, String professionalId) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setTitle("Cancel Appointment...");
        alertDialog.setMessage("Are you sure to cancel the appointment?");
        alertDialog.setPositiveButton("YES",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The cancel request runs only on YES. NO or the back button just close
                        // the dialog.
                        viewModel.cancelAppointmentByProfessional(aId, professionalId);
                        dialog.dismiss();
                    }
                });
        alertDialog.setNegativeButton("NO",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

        alertDialog.show();
    }

    /* Open Mark as Complete Dialog for giving user option to mark the appointment complete */
    private void openMarkCompleteDialog(String aId, String professionalId) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setTitle("Complete Appointment...");
        alertDialog.setMessage("Are you sure to mark appointment as Complete?");
        alertDialog.setPositiveButton("YES",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The arguments go professional id first, then appointment id, which is
                        // the reverse of the cancel call's order.
                        viewModel.markCompleteAppointment(professionalId, aId);
                        dialog.dismiss();
                    }
                });
        alertDialog.setNegativeButton("NO",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

        alertDialog.show();
    }

    /* Show current appointments or cancelled appointments */
    public void showCurrentAppointments(boolean enabled) {
        // The chosen tab's layout is shown and the other is removed with GONE. The active tab
        // button gets the dark background drawable.
        if (enabled) {
            viewBinding.currentAppointmentLayout.setVisibility(View.VISIBLE);
            viewBinding.cancelledAppointmentLayout.setVisibility(View.GONE);

            viewBinding.tvCurrentAppointments.setBackgroundResource(R.drawable.bg_button_primary_dark_round_with_border);
            viewBinding.tvPastAppointments.setBackgroundResource(R.drawable.bg_button_primary_round_with_border);
        } else {
            viewBinding.currentAppointmentLayout.setVisibility(View.GONE);
            viewBinding.cancelledAppointmentLayout.setVisibility(View.VISIBLE);

            viewBinding.tvCurrentAppointments.setBackgroundResource(R.drawable.bg_button_primary_round_with_border);
            viewBinding.tvPastAppointments.setBackgroundResource(R.drawable.bg_button_primary_dark_round_with_border);
        }
    }

    /**
     * Requests a meeting session for the appointment. Progress shown here is hidden again in both
     * callbacks.
     */
    private void joinMeeting(AppointmentDetail appointmentDetail, String memberId, String professionalId) {
        showProgress(true);
        RetrofitClient.getInstance().getApi().connectMeeting(appointmentDetail.a_id, memberId, professionalId).enqueue(new Callback<VideoCallSessionData>() {
            @Override
            public void onResponse(Call<VideoCallSessionData> call, Response<VideoCallSessionData> response) {
                showProgress(false);
                // A screen that was left or rebuilt while the request ran can't open the call.
                if (!isAdded()) return;
                // A missing body, as with a non-2xx response, yields only the HTTP message, which
                // onMessage drops.
                if (response.body() == null) {
                    onMessage(response.message(), false);
                } else if (response.body().status) {
                    Intent intent = new Intent(getContext(), VideoCallActivity.class);
                    // The session id and token go into static OpenTokConfig fields, and only the
                    // appointment travels as an intent extra.
                    OpenTokConfig.SESSION_ID = response.body().meeting_data.session_id;
                    OpenTokConfig.TOKEN = response.body().meeting_data.token;
                    intent.putExtra("appointment", appointmentDetail);
                    startActivity(intent);
                } else {
                    // Only a body with status false shows a dialog, carrying the server's message.
                    onMessage(response.body().message, true);
                }
            }

            @Override
            public void onFailure(Call<VideoCallSessionData> call, Throwable t) {
                showProgress(false);
                // A network failure shows no dialog, because showDialog is false.
                onMessage(t.getLocalizedMessage(), false);
            }
        });
    }
}
