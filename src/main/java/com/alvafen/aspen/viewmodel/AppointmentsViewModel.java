/*
 * Drives the appointment screens by sending asynchronous Retrofit calls through the shared
 * RetrofitClient and reporting results in two ways. List-style results go into one of four
 * MutableLiveData holders, which the public getters return at once. One-off actions (book, cancel,
 * reschedule, pay, complete, upload) report through ViewListener callbacks. Each request shows
 * progress before it is enqueued, and its callbacks hide it directly, through noBody, or by
 * starting a follow-up load that hides it when that load finishes. The member and professional
 * appointment loaders share appointmentsData, and member_id and a_id are kept between calls so
 * later refreshes can reuse them.
 */
package com.alvafen.aspen.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alvafen.aspen.model.AppointmentDetail;
import com.alvafen.aspen.model.DefaultResponse;
import com.alvafen.aspen.model.ProviderReportsResponse;
import com.alvafen.aspen.networking.RetrofitClient;
import com.alvafen.aspen.pojo.AppointmentData;
import com.alvafen.aspen.pojo.TimeSlotsData;
import com.alvafen.aspen.utils.Tools;

import java.util.ArrayList;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppointmentsViewModel {

    /**
     * Receives progress, messages and action results; it is set once in the constructor and every
     * callback dereferences it, so it must be non-null.
     */
    private ViewListener viewListener;
    /**
     * Shared by getProfessionalAppointment and getMemberAppointment, so observers of either one
     * see whichever list response arrived last.
     */
    private MutableLiveData<AppointmentData> appointmentsData;
    private MutableLiveData<TimeSlotsData> timeSlotsData;
    /**
     * Kept apart from timeSlotsData so the booked or available slots and the plain slot list can
     * be observed separately.
     */
    private MutableLiveData<TimeSlotsData> bookedTimeSlotsData;
    private MutableLiveData<ProviderReportsResponse> reportsData;
    /**
     * Set by getProviderReports(String) and read by the no-argument getProviderReports(); until
     * the first call it is null, and the request is sent with that null.
     */
    private String a_id;
    /**
     * Package-private; getMemberAppointment records it so that braintreeCheckout can reload a
     * member list after a successful payment.
     */
    String member_id;

    /**
     * Creates the holders up front so the getters can hand them out before any response; observers
     * see no value until a callback first sets one.
     */
    public AppointmentsViewModel(ViewListener viewListener) {
        this.viewListener = viewListener;
        appointmentsData = new MutableLiveData<>();
        timeSlotsData = new MutableLiveData<>();
        bookedTimeSlotsData = new MutableLiveData<>();
        reportsData = new MutableLiveData<>();
    }

    /**
     * Shared guard used by every callback in this class. When Retrofit parsed no body (for example
     * on a non-2xx status, where the payload sits in errorBody), it hides progress, shows the HTTP
     * reason phrase with fromServer false, and returns true so the caller stops before
     * dereferencing body().
     */
    private boolean noBody(Response<?> response) {
        if (response.body() != null) {
            return false;
        }
        viewListener.showProgress(false);
        viewListener.onMessage(response.message(), false);
        return true;
    }

    /**
     * Starts the fetch and returns the holder at once; the data arrives later, so callers must
     * observe the returned LiveData rather than read its current value.
     */
    public LiveData<AppointmentData> getProfessionalAppointment(String professional_id) {

        getProfessionalAppointmentData(professional_id);
        return appointmentsData;
    }

    private void getProfessionalAppointmentData(String professional_id) {
        viewListener.showProgress(true);
        // enqueue runs the request in the background and delivers the callbacks later, so the
        // method returns before any data is set.
        Call<AppointmentData> appointmentDataCall = RetrofitClient.getInstance().getApi().getProfessionalAppointments(professional_id);
        appointmentDataCall.enqueue(new Callback<AppointmentData>() {
            @Override
            public void onResponse(Call<AppointmentData> call, Response<AppointmentData> response) {

                viewListener.showProgress(false);
                // Progress was already hidden on the line above, so noBody hiding it again has no
                // further effect.
                if (noBody(response)) return;
                // A 2xx body can still carry status false; in that case only its message is shown
                // and the previous list stays in appointmentsData.
                if (response.body().status) {

                    appointmentsData.setValue(response.body());
                } else {
                    viewListener.onMessage(response.body().message, true);
                }

            }

            @Override
            public void onFailure(Call<AppointmentData> call, Throwable t) {
                viewListener.showProgress(false);
                // Network and parse failures carry no server text, so the exception message is
                // shown with fromServer false.
                viewListener.onMessage(t.getLocalizedMessage(), false);

            }
        });
    }


    public LiveData<TimeSlotsData> getProfessionalTimeSlots(String key, String member_id, String appointment_date) {

        getTimeSlotsData(key, member_id, appointment_date);
        return timeSlotsData;
    }


    private void getTimeSlotsData(String key, String member_id, String appointment_date) {
        viewListener.showProgress(true);
        Call<TimeSlotsData> timeSlotsDataCall = null;
        // A null key selects the endpoint that takes only member_id; appointment_date is then not
        // sent at all.
        if (key == null) {
            timeSlotsDataCall = RetrofitClient.getInstance().getApi().getTimeslotList(member_id);
        } else
            timeSlotsDataCall = RetrofitClient.getInstance().getApi().getProfessionalTimeSlots(key, member_id, appointment_date);
        timeSlotsDataCall.enqueue(new Callback<TimeSlotsData>() {
            @Override
            public void onResponse(Call<TimeSlotsData> call, Response<TimeSlotsData> response) {
                viewListener.showProgress(false);
                if (noBody(response)) return;
                // Both branches publish the body, so observers also receive responses whose status
                // is false and must check status themselves.
                if (response.body().status) {
                    timeSlotsData.setValue((response.body()));
                } else {
                    timeSlotsData.setValue((response.body()));
                }
            }

            @Override
            public void onFailure(Call<TimeSlotsData> call, Throwable t) {
                viewListener.showProgress(false);
                viewListener.onMessage(t.getLocalizedMessage(), false);
            }
        });

    }


    /**
     * Uses the same null-key switch as getProfessionalTimeSlots, but the keyed path calls the
     * available-slots endpoint and the result lands in bookedTimeSlotsData.
     */
    public LiveData<TimeSlotsData> getProfessionalBookedTimeSlots(String key, String member_id,
                                                                  String appointment_date) {

        getTimeBookedSlotsData(key, member_id, appointment_date);

        return bookedTimeSlotsData;
    }


    private void getTimeBookedSlotsData(String key, String member_id,
                                        String appointment_date) {
        viewListener.showProgress(true);
        Call<TimeSlotsData> timeSlotsDataCall = null;
        if (key == null) {
            timeSlotsDataCall = RetrofitClient.getInstance().getApi()
                    .getTimeslotList(member_id);
        } else
            timeSlotsDataCall = RetrofitClient.getInstance().getApi().getProfessionalAvailableTimesSlots(key, member_id, appointment_date);
        timeSlotsDataCall.enqueue(new Callback<TimeSlotsData>() {
            @Override
            public void onResponse(Call<TimeSlotsData> call, Response<TimeSlotsData> response) {
                viewListener.showProgress(false);
                if (noBody(response)) return;
                // A false status here is dropped with no message and no update, unlike
                // getTimeSlotsData, which publishes it.
                if (response.body().status) {
                    bookedTimeSlotsData.setValue((response.body()));
                }

            }

            @Override
            public void onFailure(Call<TimeSlotsData> call, Throwable t) {
                viewListener.showProgress(false);
                viewListener.onMessage(t.getLocalizedMessage(), false);
            }
        });

    }


    public LiveData<AppointmentData> getMemberAppointment(String member_id) {
        // Stored before the request goes out so that a later braintreeCheckout success reloads
        // this member's list.
        this.member_id = member_id;
        getMemberAppointmentData(member_id);
        return appointmentsData;
    }

    private void getMemberAppointmentData(String member_id) {
        viewListener.showProgress(true);
        Call<AppointmentData> appointmentDataCall = RetrofitClient.getInstance().getApi().getMemberAppointments(member_id);
        appointmentDataCall.enqueue(new Callback<AppointmentData>() {
            @Override
            public void onResponse(Call<AppointmentData> call, Response<AppointmentData> response) {

                viewListener.showProgress(false);
                // Every failure path for members publishes an AppointmentData with an empty
                // resultdata list, so observers can clear a stale list instead of keeping it on
                // screen.
                if (noBody(response)) {
                    AppointmentData emptyData = new AppointmentData();
                    emptyData.resultdata = new ArrayList<>();
                    appointmentsData.setValue(emptyData);
                    return;
                }
                if (response.body().status) {
                    appointmentsData.setValue(response.body());
                } else {
                    viewListener.onMessage(response.body().message, true);
                    AppointmentData emptyData = new AppointmentData();
                    emptyData.resultdata = new ArrayList<>();
                    appointmentsData.setValue(emptyData);
                }
            }

            @Override
            public void onFailure(Call<AppointmentData> call, Throwable t) {
                viewListener.showProgress(false);
                viewListener.onMessage(t.getLocalizedMessage(), false);
                AppointmentData emptyData = new AppointmentData();
                emptyData.resultdata = new ArrayList<>();
                appointmentsData.setValue(emptyData);
            }
        });
    }

    /**
     * On success it starts getMemberAppointment for the same member, which also overwrites the
     * stored member_id; progress stays visible until that reload's callback hides it.
     */
    public void cancelAppointment(String a_id, String member_id) {

        viewListener.showProgress(true);
        Call<DefaultResponse> defaultResponseCall = RetrofitClient.getInstance().getApi().cancelAppointment(a_id, member_id);
        defaultResponseCall.enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                // Progress is not hidden before this check; noBody hides it for a missing body,
                // and the branches below handle the other cases.
                if (noBody(response)) return;
                if (response.body().status) {
                    viewListener.onAppointmentCancelled(response.body().message);
                    getMemberAppointment(member_id);
                } else {
                    viewListener.showProgress(false);
                }
                // Runs on both outcomes, so the server message appears after a success as well as
                // after a refusal.
                viewListener.onMessage(response.body().message, true);
            }

            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable t) {
                viewListener.showProgress(false);
                viewListener.onMessage(t.getLocalizedMessage(), false);
            }
        });
    }


    /**
     * On success the list is reloaded through getProfessionalAppointmentData(key), so key is
     * passed as the professional id; that reload hides progress.
     */
    public void cancelAppointmentByProfessional(String s_id, String key) {

        viewListener.showProgress(true);
        Call<DefaultResponse> defaultResponseCall = RetrofitClient.getInstance().getApi().cancelAppointmentByProfessional(s_id, key);
        defaultResponseCall.enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                if (noBody(response)) return;
                if (response.body().status) {
                    getProfessionalAppointmentData(key);
                    viewListener.onAppointmentCancelled(response.body().message);
                } else {
                    viewListener.onMessage(response.body().message, true);
                    viewListener.showProgress(false);

                }

            }

            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable t) {
                // A failure only hides progress, and no message reaches the listener.
                viewListener.showProgress(false);

            }
        });
    }

    /**
     * Sends the booking as a multipart form. Each appointmentDetail field and filePath are wrapped
     * by Tools.getStringBody and bound to the API method's parameters by position, so reordering
     * these arguments sends values under the wrong parts; attachment goes through unchanged as the
     * file part.
     */
    public void bookAppointment(String filePath, AppointmentDetail appointmentDetail, MultipartBody.Part attachment) {

        viewListener.showProgress(true);

        Call<DefaultResponse> defaultResponseCall = RetrofitClient.getInstance().getApi().bookAppointment(
                Tools.getStringBody(appointmentDetail.a_professional_identifier),
                Tools.getStringBody(appointmentDetail.a_member_id),
                Tools.getStringBody(filePath),
                Tools.getStringBody(appointmentDetail.a_appointment_type),
                Tools.getStringBody(appointmentDetail.a_appointment_slot),
                Tools.getStringBody(appointmentDetail.a_appointment_date),
                Tools.getStringBody(appointmentDetail.a_member_street),
                Tools.getStringBody(appointmentDetail.a_member_city),
                Tools.getStringBody(appointmentDetail.a_member_state),
                Tools.getStringBody(appointmentDetail.a_member_country),
                Tools.getStringBody(appointmentDetail.a_member_zip),
                Tools.getStringBody(appointmentDetail.a_member_phoneno),
                Tools.getStringBody(appointmentDetail.a_member_issue),
                Tools.getStringBody(appointmentDetail.a_physician_name),
                Tools.getStringBody(appointmentDetail.a_provider_name),
                Tools.getStringBody(appointmentDetail.a_service_location),
                Tools.getStringBody(appointmentDetail.a_member_gender), attachment
        );
        defaultResponseCall.enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {

                viewListener.showProgress(false);
                if (noBody(response)) return;
                if (response.body().status) {
                    viewListener.onMessage(response.body().message, true);
                    // After the success message, the listener receives the id the server assigned
                    // to the new appointment.
                    viewListener.appointmentBooked(response.body().appointment_id);
                } else {
                    viewListener.onMessage(response.body().message, true);
                }
            }

            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable t) {
                viewListener.showProgress(false);
                viewListener.onMessage(t.getLocalizedMessage(), false);
            }
        });
    }

    public void rescheduleProfessionalAppointment(String appointmentIdentifier, String a_appointment_date, String a_appointment_slot, String filePath) {
        viewListener.showProgress(true);
        // Concatenating with "" turns a null date, slot or path into the text "null" instead of
        // passing null to Retrofit; appointmentIdentifier is passed as it is.
        Call<DefaultResponse> defaultResponseCall = RetrofitClient.getInstance().getApi().reshedule_appointment_prof(
                appointmentIdentifier,
                "" + a_appointment_date,
                "" + a_appointment_slot,
                "" + filePath
        );
        defaultResponseCall.enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {

                viewListener.showProgress(false);
                if (noBody(response)) return;
                if (response.body().status) {
                    viewListener.appointmentRescheduled();
                }
                // The professional variant shows the server message on both outcomes, while the
                // member variant below shows it only on refusal.
                viewListener.onMessage(response.body().message, true);

            }

            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable t) {
                viewListener.showProgress(false);

            }
        });
    }

    public void rescheduleMemberAppointment(String appointmentIdentifier, String a_appointment_date, String a_appointment_slot, String filePath) {
        viewListener.showProgress(true);
        Call<DefaultResponse> defaultResponseCall = RetrofitClient.getInstance().getApi().reshedule_appointment_mem(
                appointmentIdentifier,
                "" + a_appointment_date,
                "" + a_appointment_slot,
                "" + filePath
        );
        defaultResponseCall.enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {

                viewListener.showProgress(false);
                if (noBody(response)) return;
                // A success is reported only through appointmentRescheduled; the server's message
                // is shown only when status is false.
                if (response.body().status) {
                    viewListener.appointmentRescheduled();
                } else {
                    viewListener.onMessage(response.body().message, true);
                }

            }

            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable t) {
                viewListener.showProgress(false);

            }
        });
    }

    /**
     * The API call takes its arguments in a different order from this method: a_id, member_id and
     * amount come first and the nonce comes last.
     */
    public void makePayment(String payment_method_nonce, String a_id, String member_id, String cardTypeToUpperCase, String lastTwo, String amount, String currencyCode) {

        viewListener.showProgress(true);
        Call<DefaultResponse> defaultResponseCall = RetrofitClient.getInstance().getApi().makePayment(a_id, member_id, amount,
                cardTypeToUpperCase, lastTwo, currencyCode, payment_method_nonce);

        defaultResponseCall.enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                if (noBody(response)) return;
                // Progress is not hidden on success here; paymentComplete is the only signal the
                // listener gets.
                if (response.body().status) {
                    viewListener.paymentComplete();
                } else {
                    viewListener.showProgress(false);
                    viewListener.onMessage(response.body().message, true);
                }
            }

            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable t) {
                viewListener.showProgress(false);
                // Unlike the other failure handlers, the exception text here is flagged fromServer
                // true.
                viewListener.onMessage(t.getLocalizedMessage(), true);
            }
        });
    }


    /**
     * On success it reloads through getMemberAppointment, whose callback hides progress; on
     * refusal progress is hidden directly. In both cases the server message follows.
     */
    public void braintreeCheckout(String payment_method_nonce, String amount,String a_id, String member_id, String device_data) {

        viewListener.showProgress(true);
        Call<DefaultResponse> defaultResponseCall = RetrofitClient.getInstance().getApi().braintreeCheckout(amount,a_id, member_id, device_data,
                payment_method_nonce);

        defaultResponseCall.enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                if (noBody(response)) return;
                if (response.body().status) {
                    // reloads the list for the member last loaded, not the paying one
                    getMemberAppointment(AppointmentsViewModel.this.member_id);
                } else {
                    viewListener.showProgress(false);
                }
                viewListener.onMessage(response.body().message, true);

            }

            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable t) {
                viewListener.showProgress(false);
        viewListener.onMessage(t.getLocalizedMessage(), false);
            }
        });
    }
    /**
     * p_id is also the professional id for the reload after completion; the API call receives a_id
     * first and p_id second.
     */
    public void markCompleteAppointment(String p_id, String a_id) {

        viewListener.showProgress(true);
        Call<DefaultResponse> defaultResponseCall = RetrofitClient.getInstance().getApi().completeAppointment(a_id, p_id);
        defaultResponseCall.enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                // Progress stays visible on success until the reload started below hides it.
                if (noBody(response)) return;
                if (response.body().status) {
                    getProfessionalAppointmentData(p_id);
                } else {
                    viewListener.showProgress(false);
                }
                viewListener.onMessage(response.body().message, true);
            }

            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable t) {
                viewListener.showProgress(false);
                viewListener.onMessage(t.getLocalizedMessage(), false);

            }
        });

    }

    /**
     * appointment_id is wrapped as a text part and the files travel as a list of parts. The server
     * message is shown before status is checked, and only a success passes the returned reports to
     * onReportsUploaded.
     */
    public void uploadReports(String appointment_id, ArrayList<MultipartBody.Part> file) {

        viewListener.showProgress(true);
        Call<DefaultResponse> defaultResponseCall = RetrofitClient.getInstance().getApi().uploadAppointmentReports(Tools.getStringBody(appointment_id), file);
        defaultResponseCall.enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                viewListener.showProgress(false);
                if (noBody(response)) return;
                viewListener.onMessage(response.body().message, true);
                if (response.body().status) {
                    viewListener.onReportsUploaded(response.body().reports);
                }
            }

            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable t) {
                viewListener.showProgress(false);
                viewListener.onMessage(t.getLocalizedMessage(), false);

            }
        });
    }

    /**
     * Implemented by the screen; on Android, Retrofit delivers callbacks on the main thread, which
     * is why the callbacks can use setValue instead of postValue.
     */
    public interface ViewListener {
        void appointmentBooked(String appointment_id);

        void paymentComplete();

        void appointmentRescheduled();

        void showProgress(boolean show);

        /**
         * fromServer is true for text from a response body and false for reason phrases and most
         * exception texts.
         */
        void onMessage(String message, boolean fromServer);

        void onAppointmentCancelled(String message);

        void onReportsUploaded(ArrayList<String> reports);
    }

    /**
     * Stores a_id so that the no-argument overload can be called again later to refresh the same
     * appointment's reports.
     */
    public LiveData<ProviderReportsResponse> getProviderReports(String a_id) {
        this.a_id = a_id;
        getProviderReports();
        return reportsData;
    }

    public void getProviderReports() {
        viewListener.showProgress(true);
        Call<ProviderReportsResponse> defaultResponseCall = RetrofitClient.getInstance().getApi().getProviderReports(a_id);
        defaultResponseCall.enqueue(new Callback<ProviderReportsResponse>() {
            @Override
            public void onResponse(Call<ProviderReportsResponse> call, Response<ProviderReportsResponse> response) {
                viewListener.showProgress(false);

                if (noBody(response)) return;
                // Only a successful response updates reportsData; a false status is ignored and no
                // message is shown.
                if (response.body().status) {
                    reportsData.setValue((response.body()));
                }

            }

            @Override
            public void onFailure(Call<ProviderReportsResponse> call, Throwable t) {
                viewListener.showProgress(false);
                // Concatenating with "" turns a null localized message into the text "null", so
                // onMessage never receives null here.
                viewListener.onMessage("" + t.getLocalizedMessage(), false);
            }
        });
    }


}
