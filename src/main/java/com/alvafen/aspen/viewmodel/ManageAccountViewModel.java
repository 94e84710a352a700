/*
 * Sends profile updates for members, providers and professionals, and certificate deletions, over
 * Retrofit, and reports outcomes only through ViewListener callbacks. It keeps no LiveData and no
 * state beyond the listener. Each method shows progress and enqueues one request. Its response
 * callback hides progress, then reports the HTTP reason for an empty body, the server message, or
 * a type-specific callback. In multipart requests the text fields are wrapped by
 * Tools.getStringBody so they travel as form parts alongside the files.
 */
package com.alvafen.aspen.viewmodel;

import androidx.lifecycle.ViewModel;

import com.alvafen.aspen.model.DefaultResponse;
import com.alvafen.aspen.model.MemberDetail;
import com.alvafen.aspen.model.ProfessionalDetail;
import com.alvafen.aspen.model.ProviderDetail;
import com.alvafen.aspen.model.UserDetail;
import com.alvafen.aspen.networking.RetrofitClient;
import com.alvafen.aspen.pojo.RegistrationData;
import com.alvafen.aspen.pojo.UpdateProfessionalData;
import com.alvafen.aspen.utils.Tools;

import java.util.ArrayList;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManageAccountViewModel extends ViewModel {

    private final ViewListener viewListener;

    public interface ViewListener{
        void onMessage(String msg, boolean complete);
        void professionalUpdated(UpdateProfessionalData data);
        void memberUpdated(RegistrationData data);
        void providerUpdated(ProviderDetail data);
        void certificateDeleted(int position);
        void showProgress(boolean show);
    }

    public ManageAccountViewModel(ViewListener viewListener){
        this.viewListener = viewListener;
    }

    /**
     * member and user must both be non-null, since fields of both are read while the call is
     * built. Arguments bind to the API method by position, so the compiler will not catch two
     * swapped fields of the same type.
     */
    public void updateMemberAccount(MemberDetail member, UserDetail user, MultipartBody.Part profileImage) {
        viewListener.showProgress(true);
        // Without a profile image the fields go as plain strings, otherwise as multipart parts
        Call<RegistrationData> call;
        if (profileImage == null){
            call = RetrofitClient.getInstance().getApi().update_member(member.id, member.first_name, member.middle_name,
                    member.last_name, member.email, member.gender, member.ssn, member.dob, member.service_provider_name,
                    member.street_address, member.city, member.state, member.country, member.mem_timezone, member.zip_code,
                    member.phone_number, member.status, member.member_status, member.updated_date, user.id,
                    member.policy_no, member.member_id, member.third_policy_id, member.name_of_insurer);
        }else {
            call = RetrofitClient.getInstance().getApi().update_member(Tools.getStringBody(member.id), Tools.getStringBody(member.first_name),
                    Tools.getStringBody(member.middle_name), Tools.getStringBody(member.last_name), Tools.getStringBody(member.email),
                    Tools.getStringBody(member.gender), Tools.getStringBody(member.ssn), Tools.getStringBody(member.dob),
                    Tools.getStringBody(member.service_provider_name), Tools.getStringBody(member.street_address), Tools.getStringBody(member.city),
                    Tools.getStringBody(member.state), Tools.getStringBody(member.country), Tools.getStringBody(member.mem_timezone),
                    Tools.getStringBody(member.zip_code), Tools.getStringBody(member.phone_number), Tools.getStringBody(member.status),
                    Tools.getStringBody(member.member_status), Tools.getStringBody(member.updated_date), Tools.getStringBody(user.id),
                    Tools.getStringBody(member.policy_no), Tools.getStringBody(member.member_id), Tools.getStringBody(member.third_policy_id),
                    Tools.getStringBody(member.name_of_insurer), profileImage);
        }
        // Both overloads yield a Call<RegistrationData>, so one callback serves the plain and the
        // multipart request.
        call.enqueue(new Callback<RegistrationData>() {
            @Override
            public void onResponse(Call<RegistrationData> call, Response<RegistrationData> response) {

                viewListener.showProgress(false);
                if (response.body() == null){
                    viewListener.onMessage(response.message(), false);
                    return;
                }
                if (response.body().status){
                    viewListener.memberUpdated(response.body());

                }
                // This runs whenever a body exists, whatever its status: a successful update gives
                // memberUpdated followed by the server message, and a rejected one gives only the
                // message, each with complete=true.
                viewListener.onMessage(response.body().message, true);

            }

            @Override
            public void onFailure(Call<RegistrationData> call, Throwable t) {
                viewListener.showProgress(false);
                viewListener.onMessage(t.getLocalizedMessage(), false);
            }
        });
    }

    /**
     * id is sent as the second part, right after provider.id. The profile image, the certificate
     * list and the two attachments are passed through as given.
     */
    public void updateProviderAccount(ProviderDetail provider, String id, MultipartBody.Part profileImage, ArrayList<MultipartBody.Part> certificates, MultipartBody.Part attachment1, MultipartBody.Part attachment2) {

            Call<DefaultResponse> call = RetrofitClient.getInstance().getApi().editProviderProfile(
                    Tools.getStringBody(provider.id),
                    Tools.getStringBody(id),
                    Tools.getStringBody(provider.provider_code),
                    Tools.getStringBody(provider.service_provider_type),
                    Tools.getStringBody(provider.resources),
                    Tools.getStringBody(provider.contact_first_name),
                    Tools.getStringBody(provider.contact_middle_name),
                    Tools.getStringBody(provider.contact_last_name),
                    Tools.getStringBody(provider.affiliated_professionals),
                    Tools.getStringBody(provider.email),
                    Tools.getStringBody(provider.provider_speciality),
                    Tools.getStringBody(provider.service_locations),
                    Tools.getStringBody(provider.street_address),
                    Tools.getStringBody(provider.city),
                    Tools.getStringBody(provider.state),
                    Tools.getStringBody(provider.country),
                    Tools.getStringBody(provider.web_address),
                    Tools.getStringBody(provider.phone_number),
                    Tools.getStringBody(provider.zip_code),
                    Tools.getStringBody(provider.provider_service_profile),
                    Tools.getStringBody(provider.fb_link),
                    Tools.getStringBody(provider.twtr_link),
                    Tools.getStringBody(provider.insta_link),
                    Tools.getStringBody(provider.lk_link),
                    Tools.getStringBody(provider.yt_link),
                    Tools.getStringBody(provider.my_service),
                    profileImage,
                    certificates,
                    attachment1,
                    attachment2
                    );

            // Progress is shown only after the call object is built, so an exception while
            // building the parts is thrown before the spinner appears.
            viewListener.showProgress(true);
            call.enqueue(new Callback<DefaultResponse>() {
                @Override
                public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                    viewListener.showProgress(false);
                    if (response.body() == null){
                        viewListener.onMessage(response.message(), false);
                        return;
                    }
                    if (response.body().status){
                        // providerUpdated receives null rather than the response, because a
                        // DefaultResponse is not a ProviderDetail; listeners must not read the
                        // argument on this path.
                        viewListener.providerUpdated(null);
                        viewListener.onMessage(response.body().message, true);
                    }else{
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

    /**
     * Same shape as the provider update: id follows professional.id, the text fields are wrapped
     * as parts, and the file parts are passed through unchanged.
     */
    public void updateProfessionalAccount(ProfessionalDetail professional, String id, MultipartBody.Part profileImage, ArrayList<MultipartBody.Part> certificates, MultipartBody.Part attachment1, MultipartBody.Part attachment2) {

            Call<UpdateProfessionalData> call = RetrofitClient.getInstance().getApi().update_professional(
                    Tools.getStringBody(professional.id),
                    Tools.getStringBody(id),
                    Tools.getStringBody(professional.first_name),
                    Tools.getStringBody(professional.middle_name),
                    Tools.getStringBody(professional.last_name),
                    Tools.getStringBody(professional.email),
                    Tools.getStringBody(professional.gender),
                    Tools.getStringBody(professional.dob),
                    Tools.getStringBody(professional.provider_name),
                    Tools.getStringBody(professional.main_service_offered),
                    Tools.getStringBody(professional.training),
                    Tools.getStringBody(professional.experience),
                    Tools.getStringBody(professional.sun_work_hrs),
                    Tools.getStringBody(professional.mon_work_hrs),
                    Tools.getStringBody(professional.tues_work_hrs),
                    Tools.getStringBody(professional.wed_work_hrs),
                    Tools.getStringBody(professional.thurs_work_hrs),
                    Tools.getStringBody(professional.fri_work_hrs),
                    Tools.getStringBody(professional.sat_work_hrs),
                    Tools.getStringBody(professional.speciality),
                    Tools.getStringBody(professional.street_address),
                    Tools.getStringBody(professional.city),
                    Tools.getStringBody(professional.state),
                    Tools.getStringBody(professional.country),
                    Tools.getStringBody(professional.timezone),
                    Tools.getStringBody(professional.phone_number),
                    Tools.getStringBody(professional.zip_code),
                    Tools.getStringBody(professional.fb_link),
                    Tools.getStringBody(professional.twtr_link),
                    Tools.getStringBody(professional.insta_link),
                    Tools.getStringBody(professional.lk_link),
                    Tools.getStringBody(professional.yt_link),
                    Tools.getStringBody(professional.my_service),
                    profileImage,
                    certificates,
                    attachment1,
                    attachment2
                    );

            viewListener.showProgress(true);
            call.enqueue(new Callback<UpdateProfessionalData>() {
                @Override
                public void onResponse(Call<UpdateProfessionalData> call, Response<UpdateProfessionalData> response) {
                    viewListener.showProgress(false);
                    if (response.body() == null){
                        viewListener.onMessage(response.message(), false);
                        return;
                    }
                    if (response.body().status){
                        // On success the message is sent before professionalUpdated, the reverse
                        // of the provider path, so a listener that leaves the screen in
                        // professionalUpdated has already received the message.
                        viewListener.onMessage(response.body().message, true);
                        viewListener.professionalUpdated(response.body());
                    }else{
                        viewListener.onMessage(response.body().message, true);
                    }

                }

                @Override
                public void onFailure(Call<UpdateProfessionalData> call, Throwable t) {
                    viewListener.showProgress(false);
                    viewListener.onMessage(t.getLocalizedMessage(), false);
                }
            });
    }

    /**
     * position is not sent to the server. The callback keeps it so the listener can remove the
     * matching row once the deletion succeeds.
     */
    public void deleteCertificate(String certId, String user_type, String user_id, String certType, int position){
        viewListener.showProgress(true);
        Call<DefaultResponse> call = RetrofitClient.getInstance().getApi().deleteCertificate(certId, user_type, user_id, certType);
        call.enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                viewListener.showProgress(false);
                if (response.body() == null){
                    viewListener.onMessage(response.message(), false);
                    return;
                }
                // The success text is read from msg rather than message, and a false status
                // produces no callback or message at all.
                if (response.body().status){
                    viewListener.certificateDeleted(position);
                    viewListener.onMessage(response.body().msg, true);
                }

            }

            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable t) {
                viewListener.showProgress(false);
                viewListener.onMessage(t.getLocalizedMessage(), false);
            }
        });
    }

}
