/*
 * Shows one professional's profile for a service passed in the fragment arguments, filling the
 * screen through a chain of asynchronous requests. onCreateView reads the service and fills its
 * header, then initialize asks the view model for the service's professionals. That response
 * supplies the professional name for the rating request. The rating response supplies the profile
 * stored in professionalsDetail, fills the views and splits each weekday's work-hour ids. A
 * Retrofit call then fetches all time slots, and setSelectedSlots turns them into per-day strings
 * that the timings dialog shows. Clicks on the booking button and social links read the shared
 * professionalsDetail, so they depend on the rating response having arrived.
 */
package com.alvafen.aspen.view.doctors;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvafen.aspen.Constants;
import com.alvafen.aspen.R;
import com.alvafen.aspen.adapters.RatingAdapter;
import com.alvafen.aspen.adapters.SpecialitiesAdapter;
import com.alvafen.aspen.databinding.FragmentDoctorInfoBinding;
import com.alvafen.aspen.model.ProfessionalDetail;
import com.alvafen.aspen.model.ProfessionalServiceDetail;
import com.alvafen.aspen.model.RatingDetails;
import com.alvafen.aspen.model.TimeSlotDetail;
import com.alvafen.aspen.networking.RetrofitClient;
import com.alvafen.aspen.pojo.ProfessionRatingData;
import com.alvafen.aspen.pojo.ServiceProfessionalData;
import com.alvafen.aspen.pojo.TimeSlotsData;
import com.alvafen.aspen.viewmodel.DoctorsViewModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DoctorInfoFragment extends Fragment implements DoctorsViewModel.ViewListener, View.OnClickListener {
    /**
     * Inflated in onCreateView; every view update in this fragment goes through this binding.
     */
    private FragmentDoctorInfoBinding docInfoBinding;
    private DoctorsViewModel viewModel;
    /**
     * Set only in the rating observer from the first prof_info entry; stays null until that
     * response arrives, which the booking click checks.
     */
    private ProfessionalDetail professionalsDetail;
    /**
     * Read from the "service" argument; stays null when there are no arguments or no such key, and
     * then initialize starts no request chain.
     */
    private ProfessionalServiceDetail serviceDetail;
    private SpecialitiesAdapter specialitiesAdapter;
    /**
     * Per-weekday lists of slot ids, split from the professional's work-hour strings; they start
     * empty so a day without hours matches no slot in setSelectedSlots.
     */
    private List<String> sun_ids = new ArrayList<>();
    private List<String> mon_ids = new ArrayList<>();
    private List<String> tus_ids = new ArrayList<>();
    private List<String> wen_ids = new ArrayList<>();
    private List<String> thus_ids = new ArrayList<>();
    private List<String> fir_ids = new ArrayList<>();
    private List<String> sat_ids = new ArrayList<>();
    /**
     * Per-weekday display strings built by setSelectedSlots; an empty value makes the timings
     * dialog show "-" for that day.
     */
    private String selectedSun = "";
    private String selectedMon = "";
    private String selectedTus = "";
    private String selectedWen = "";
    private String selectedThus = "";
    private String selectedFir = "";
    private String selectedSat = "";
    /**
     * Every slot returned by the time-slot request; days refer to these entries by t_id.
     */
    private ArrayList<TimeSlotDetail> timeSlotsArray;
    /**
     * Reused by each social-link click to hold the last view intent.
     */
    Intent intent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToParent is false because the fragment returns the root view itself and the
        // fragment manager attaches it.
        docInfoBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_doctor_info, container,
                false);
        // Passing this fragment as the listener lets the view model report messages and progress
        // through onMessage and showProgress.
        viewModel = new DoctorsViewModel(this);
        if (getArguments() != null) {
            // The "service" extra must hold a ProfessionalServiceDetail, otherwise this cast
            // throws.
            serviceDetail = (ProfessionalServiceDetail) getArguments().getSerializable("service");
            if (serviceDetail != null) {
                docInfoBinding.layoutServiceDetails.setVisibility(View.VISIBLE);
                docInfoBinding.tvSubServiceName.setText(serviceDetail.s_service_name);
                docInfoBinding.tvServiceDescription.setText(serviceDetail.s_service_description);
                try {
                    // The stored image name is appended to the sub-service base URL; if building
                    // the request throws, the bundled profile drawable is shown instead.
                    Picasso.get().load(Constants.SUB_SERVICE_IMAGES_BASE_URL
                            + serviceDetail.s_service_image).into(docInfoBinding.imageService);
                } catch (Exception e) {
                    Picasso.get().load(R.drawable.image_profile).into(docInfoBinding.imageService);
                }
            } else {
                // Reached when arguments exist but carry no service, so the header section is
                // hidden.
                docInfoBinding.layoutServiceDetails.setVisibility(View.GONE);
            }
        }
        // Must run after serviceDetail is assigned above, because initialize decides from it
        // whether to start the request chain.
        initialize();
        return docInfoBinding.getRoot();
    }

    private void initialize() {
        // First step of the chain service, then professionals, then rating, then time slots;
        // without a service none of these requests run.
        if (serviceDetail != null) {
            viewModel.getProfessionalsByServiceId(serviceDetail.s_id)
                    .observe(getViewLifecycleOwner(), new Observer<ServiceProfessionalData>() {
                        @Override
                        public void onChanged(ServiceProfessionalData professionalData) {
                            // The main content is revealed only once the professionals response
                            // arrives.
                            docInfoBinding.parentLayout.setVisibility(View.VISIBLE);
                            // Only resultdata.professional_name is used here; it is the key for
                            // the rating lookup that loads the full profile.
                            getProfessionalRating(professionalData.resultdata
                                    .professional_name);
                        }
                    });
        }
        // All clickable views share onClick, which tells them apart by view id.
        docInfoBinding.btnBookAppointment.setOnClickListener(this);
        docInfoBinding.tvViewTimings.setOnClickListener(this);
        docInfoBinding.tvFacebook.setOnClickListener(this);
        docInfoBinding.tvLinkedin.setOnClickListener(this);
        docInfoBinding.tvInstagram.setOnClickListener(this);
        docInfoBinding.tvTwitter.setOnClickListener(this);
        docInfoBinding.tvYouTube.setOnClickListener(this);
    }

    /**
     * get professional rating
     *
     * @param professionalName name of the professional
     */
    private void getProfessionalRating(String professionalName) {
        // Observing with the view lifecycle owner stops updates once the fragment's view is
        // destroyed.
        viewModel.getProfessionalRating(professionalName).observe(getViewLifecycleOwner(),
                new Observer<ProfessionRatingData>() {
            @Override
            public void onChanged(ProfessionRatingData professionRatingData) {
                // Only the first profile in prof_info is used; every later step reads
                // professionalsDetail.
                professionalsDetail = professionRatingData.prof_info
                        .get(0);
                setProfessionalDetails();
                setRatings(professionRatingData.rating_from_user);
                if (professionalsDetail.speciality != null
                        && !professionalsDetail.speciality.isEmpty()) {
                    // The speciality list is built only for a non-null, non-empty speciality
                    // string.
                    getSpecialitiesName(professionalsDetail.speciality);
                }
                // Each non-empty hours string is split into slot ids, e.g. "3,7" gives ["3","7"];
                // an empty string leaves that day's list as it was.
                if (!professionalsDetail.sun_work_hrs.isEmpty()) {
                    sun_ids = getTimingsIds(professionalsDetail.sun_work_hrs);
                }
                if (!professionalsDetail.mon_work_hrs.isEmpty()) {
                    mon_ids = getTimingsIds(professionalsDetail.mon_work_hrs);
                }
                if (!professionalsDetail.tues_work_hrs.isEmpty()) {
                    tus_ids = getTimingsIds(professionalsDetail.tues_work_hrs);
                }
                if (!professionalsDetail.wed_work_hrs.isEmpty()) {
                    wen_ids = getTimingsIds(professionalsDetail.wed_work_hrs);
                }
                if (!professionalsDetail.thurs_work_hrs.isEmpty()) {
                    thus_ids = getTimingsIds(professionalsDetail.thurs_work_hrs);
                }
                if (!professionalsDetail.fri_work_hrs.isEmpty()) {
                    fir_ids = getTimingsIds(professionalsDetail.fri_work_hrs);
                }
                if (!professionalsDetail.sat_work_hrs.isEmpty()) {
                    sat_ids = getTimingsIds(professionalsDetail.sat_work_hrs);
                }
                // Requested after all day lists are filled, because the slot response is matched
                // against them in setSelectedSlots.
                getTimeSlots(professionalsDetail.user_id);
            }
        });
    }

    private void getSpecialitiesName(String specialities) {
        // Splits on commas without trimming, e.g. "Cardiology, ENT" gives "Cardiology" and " ENT"
        // with its leading space.
        ArrayList<String> mySpeciality = new ArrayList<>(Arrays.asList(specialities.split(",")));
        specialitiesAdapter = new SpecialitiesAdapter(mySpeciality);
        LinearLayoutManager linearLayoutManager
                = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        docInfoBinding.rvSpecialities.setLayoutManager(linearLayoutManager);
        docInfoBinding.rvSpecialities.setNestedScrollingEnabled(true);
        docInfoBinding.rvSpecialities.setAdapter(specialitiesAdapter);
    }

    /**
     * set up reviews of professional
     *
     * @param ratingList ratings given by users
     */
    private void setRatings(ArrayList<RatingDetails> ratingList) {
        // Ratings are shown as a horizontal list, one item per entry in ratingList.
        docInfoBinding.recyclerviewRatings.setHasFixedSize(true);
        docInfoBinding.recyclerviewRatings.setLayoutManager(
                new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        RatingAdapter ratingAdapter = new RatingAdapter(ratingList);
        docInfoBinding.recyclerviewRatings.setAdapter(ratingAdapter);
    }

    /**
     * set professional details
     */
    private void setProfessionalDetails() {
        if (professionalsDetail != null) {
            docInfoBinding.tvSpeciality.setText(
                    String.format("Speciality: %s", professionalsDetail.speciality));
            docInfoBinding.tvDescription.setText(
                    String.format("Experience: %s Years", professionalsDetail.experience));
            // Shown as three stacked lines; experience "5" gives "Exp", "5", "yrs", while
            // tvDescription above reads "Experience: 5 Years".
            docInfoBinding.tvExperience.setText(
                    String.format("Exp\n%s\nyrs", professionalsDetail.experience));
            docInfoBinding.tvTraining.setText(professionalsDetail.training);
            // String.format prints a null name part as the word "null", so missing middle names
            // appear in the text.
            docInfoBinding.tvAboutProfessional.setText(String.format("About %s %s %s.",
                    professionalsDetail.first_name, professionalsDetail.middle_name,
                    professionalsDetail.last_name));
            docInfoBinding.tvAddress.setText(professionalsDetail.street_address);
            docInfoBinding.tvGender.setText(professionalsDetail.gender);
            docInfoBinding.tvProfName.setText(String.format("%s %s %s", professionalsDetail.first_name,
                    professionalsDetail.middle_name, professionalsDetail.last_name));
            try {
                // Same fallback as the service image: the bundled profile drawable replaces the
                // image if building the request throws.
                Picasso.get().load(Constants.PROFESSIONAL_IMAGES_BASE_URL
                        + professionalsDetail.image).into(docInfoBinding.imageProfessional);
            } catch (Exception e) {
                Picasso.get().load(R.drawable.image_profile).into(docInfoBinding.imageProfessional);
            }

            // Each social link view is shown only when its link is non-null and non-empty, so only
            // those views can be tapped.
            if (professionalsDetail.fb_link != null
                    && !professionalsDetail.fb_link.isEmpty()) {
                docInfoBinding.tvFacebook.setVisibility(View.VISIBLE);
            } else {
                docInfoBinding.tvFacebook.setVisibility(View.GONE);
            }
            if (professionalsDetail.lk_link != null
                    && !professionalsDetail.lk_link.isEmpty()) {
                docInfoBinding.tvLinkedin.setVisibility(View.VISIBLE);
            } else {
                docInfoBinding.tvLinkedin.setVisibility(View.GONE);
            }
            if (professionalsDetail.insta_link != null
                    && !professionalsDetail.insta_link.isEmpty()) {
                docInfoBinding.tvInstagram.setVisibility(View.VISIBLE);
            } else {
                docInfoBinding.tvInstagram.setVisibility(View.GONE);
            }
            if (professionalsDetail.twtr_link != null
                    && !professionalsDetail.twtr_link.isEmpty()) {
                docInfoBinding.tvTwitter.setVisibility(View.VISIBLE);
            } else {
                docInfoBinding.tvTwitter.setVisibility(View.GONE);
            }
            if (professionalsDetail.yt_link != null
                    && !professionalsDetail.yt_link.isEmpty()) {
                docInfoBinding.tvYouTube.setVisibility(View.VISIBLE);
            } else {
                docInfoBinding.tvYouTube.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onMessage(String message, boolean isError) {
        // isError is not used; success and error messages both appear as a short toast.
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(boolean displayProgress) {
        // Progress is shown by the dashboard activity reached through the static reference in
        // Constants.
        Constants.memberDashboardActivity.showProgress(displayProgress);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btnBookAppointment:
                // Does nothing until professionalsDetail has been set by the rating response.
                if (professionalsDetail != null) {
                    Constants.memberDashboardActivity.openBookAppointmentFragment(professionalsDetail.id,
                            professionalsDetail.professional_name, professionalsDetail);
                }
                break;
            case R.id.tvFacebook:
                if (professionalsDetail.fb_link != null) {
                    String facebookURL = professionalsDetail.fb_link;
                    if (!(facebookURL.startsWith("http://") || facebookURL.startsWith("https://") ||
                            facebookURL.startsWith("www://"))) {
                        facebookURL = "http://" + facebookURL;
                    } else {
                        facebookURL = professionalsDetail.fb_link;
                    }
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(facebookURL));
                    startActivity(intent);
                }
                break;
            case R.id.tvInstagram:
                // Same scheme rule as the Facebook case, applied to the Instagram link.
                if (professionalsDetail.insta_link != null) {
                    String instaURL = professionalsDetail.insta_link;
                    if (!(instaURL.startsWith("http://") || instaURL.startsWith("https://") ||
                            instaURL.startsWith("www://"))) {
                        instaURL = "http://" + instaURL;
                    } else {
                        instaURL = professionalsDetail.insta_link;
                    }
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(instaURL));
                    startActivity(intent);
                }
                break;
            case R.id.tvLinkedin:
                // Same scheme rule as the Facebook case, applied to the LinkedIn link.
                if (professionalsDetail.lk_link != null) {
                    String linkedInURL = professionalsDetail.lk_link;
                    if (!(linkedInURL.startsWith("http://") || linkedInURL.startsWith("https://") ||
                            linkedInURL.startsWith("www://"))) {
                        linkedInURL = "http://" + linkedInURL;
                    } else {
                        linkedInURL = professionalsDetail.lk_link;
                    }
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkedInURL));
                    startActivity(intent);
                }
                break;
            case R.id.tvTwitter:
                // Same scheme rule as the Facebook case, applied to the Twitter link.
                if (professionalsDetail.twtr_link != null) {
                    String twitterURL = professionalsDetail.twtr_link;
                    if (!(twitterURL.startsWith("http://") || twitterURL.startsWith("https://") ||
                            twitterURL.startsWith("www://"))) {
                        twitterURL = "http://" + twitterURL;
                    } else {
                        twitterURL = professionalsDetail.twtr_link;
                    }
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(twitterURL));
                    startActivity(intent);
                }
                break;
            case R.id.tvViewTimings:
                // The dialog shows the per-day strings as they are at click time, so before the
                // slot response arrives every day shows "-".
                openTimeSlotDialog();
                break;
            case R.id.tvYouTube:
                // Same scheme rule as the Facebook case, applied to the YouTube link.
                if (professionalsDetail.yt_link != null) {
                    String youtubeURL = professionalsDetail.yt_link;
                    if (!(youtubeURL.startsWith("http://") || youtubeURL.startsWith("https://") ||
                            youtubeURL.startsWith("www://"))) {
                        youtubeURL = "http://" + youtubeURL;
                    } else {
                        youtubeURL = professionalsDetail.yt_link;
                    }
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(youtubeURL));
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * get time slots of professional
     */
    private void getTimeSlots(String prof_id) {
        // Called from the rating observer with the professional's user_id; Retrofit runs the call
        // in the background and delivers the callbacks on the main thread.
        RetrofitClient.getInstance().getApi().getTimeslotList(prof_id)
                .enqueue(new Callback<TimeSlotsData>() {
            @Override
            public void onResponse(Call<TimeSlotsData> call, Response<TimeSlotsData> response) {
                // Progress is hidden on every outcome, both here and in onFailure.
                showProgress(false);
                // A missing body, as for a non-success HTTP code, shows the HTTP status message
                // instead.
                if (response.body() == null) {
                    onMessage(response.message(), true);
                } else if (response.body().status) {
                    timeSlotsArray = response.body().resultdata;
                    setSelectedSlots(timeSlotsArray);
                } else {
                    onMessage(response.body().message, true);
                }
            }

            @Override
            public void onFailure(Call<TimeSlotsData> call, Throwable t) {
                showProgress(false);
                // Reached on network or conversion errors; the exception's message is shown as a
                // toast.
                onMessage(t.getLocalizedMessage(), false);
            }
        });
    }

    /**
     * For each weekday, collects "(start-end)" for every slot whose t_id appears in that day's id
     * list, in the order of timeSlotsArray. Example: sun_ids ["2","5"] with slot 2 from 09:00 to
     * 10:00 and slot 5 from 11:00 to 12:00 gives "(09:00-10:00),(11:00-12:00)". An id listed twice
     * for a day adds that slot twice.
     */
    private void setSelectedSlots(ArrayList<TimeSlotDetail> timeSlotsArray) {
        List<String> selectedTimings = new ArrayList<>();
        for (TimeSlotDetail slotDetail : timeSlotsArray) {
            for (int i = 0; i < sun_ids.size(); i++) {
                if (sun_ids.get(i).equals(slotDetail.t_id)) {
                    selectedTimings.add("(" + slotDetail.t_start + "-" + slotDetail.t_end +
                            ")");
                }
            }
        }
        // An empty list joins to "", which the dialog shows as "-".
        selectedSun = convertWorkIdsToString(selectedTimings);

         // A fresh list for each day keeps one day's entries from carrying into the next.
         selectedTimings = new ArrayList<>();
        for (TimeSlotDetail slotDetail : timeSlotsArray) {
            for (int i = 0; i < mon_ids.size(); i++) {
                if (mon_ids.get(i).equals(slotDetail.t_id)) {
                    selectedTimings.add("(" + slotDetail.t_start + "-" + slotDetail.t_end +
                            ")");
                }
            }
        }
        selectedMon = convertWorkIdsToString(selectedTimings);

         selectedTimings = new ArrayList<>();
        for (TimeSlotDetail slotDetail : timeSlotsArray) {
            for (int i = 0; i < tus_ids.size(); i++) {
                if (tus_ids.get(i).equals(slotDetail.t_id)) {
                    selectedTimings.add("(" + slotDetail.t_start + "-" + slotDetail.t_end +
                            ")");
                }
            }
        }
        selectedTus = convertWorkIdsToString(selectedTimings);
         selectedTimings = new ArrayList<>();
        for (TimeSlotDetail slotDetail : timeSlotsArray) {
            for (int i = 0; i < wen_ids.size(); i++) {
                if (wen_ids.get(i).equals(slotDetail.t_id)) {
                    selectedTimings.add("(" + slotDetail.t_start + "-" + slotDetail.t_end +
                            ")");
                }
            }
        }
        selectedWen = convertWorkIdsToString(selectedTimings);
        selectedTimings = new ArrayList<>();
        for (TimeSlotDetail slotDetail : timeSlotsArray) {
            for (int i = 0; i < thus_ids.size(); i++) {
                if (thus_ids.get(i).equals(slotDetail.t_id)) {
                    selectedTimings.add("(" + slotDetail.t_start + "-" + slotDetail.t_end +
                            ")");
                }
            }
        }
        selectedThus = convertWorkIdsToString(selectedTimings);

         selectedTimings = new ArrayList<>();
        for (TimeSlotDetail slotDetail : timeSlotsArray) {
            for (int i = 0; i < fir_ids.size(); i++) {
                if (fir_ids.get(i).equals(slotDetail.t_id)) {
                    selectedTimings.add("(" + slotDetail.t_start + "-" + slotDetail.t_end +
                            ")");
                }
            }
        }
        selectedFir = convertWorkIdsToString(selectedTimings);
         selectedTimings = new ArrayList<>();
        for (TimeSlotDetail slotDetail : timeSlotsArray) {
            for (int i = 0; i < sat_ids.size(); i++) {
                if (sat_ids.get(i).equals(slotDetail.t_id)) {
                    selectedTimings.add("(" + slotDetail.t_start + "-" + slotDetail.t_end +
                            ")");
                }
            }
        }
        selectedSat = convertWorkIdsToString(selectedTimings);
    }

    /**
     * Convert working ids into string
     *
     * @param workingIds entries to join
     * @return the entries separated by commas, or an empty string
     */
    public static String convertWorkIdsToString(List<String> workingIds) {
        // Empty input returns "" without using the builder.
        String workId = "";
        if (workingIds.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < workingIds.size(); i++) {
                builder.append(workingIds.get(i));
                builder.append(",");
            }
            // Every entry is followed by a comma, so the last character is removed: ["a","b"]
            // builds "a,b," and returns "a,b".
            workId = builder.deleteCharAt(builder.length() - 1).toString();
        }
        return workId;
    }

    private List<String> getTimingsIds(String work_ids) {
        // split drops trailing empty tokens but keeps empty ones between commas, and Arrays.asList
        // gives a fixed-size list, so callers must not add to it.
        return Arrays.asList(work_ids.split(","));
    }

    /**
     * set up dialog for time slot
     */
    private void openTimeSlotDialog() {
        // A new dialog is built on each click, so it always shows the latest per-day strings.
        final Dialog dialog = new Dialog(getContext(), R.style.AppTheme_NoActionBarMyDialog);
        // A transparent window background leaves only the layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_select_time_slot);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        // Views are looked up on the dialog, which works only after setContentView above.
        TextView tvOk = (TextView) dialog.findViewById(R.id.tvOk);
         TextView tvSunday = (TextView) dialog.findViewById(R.id.tvSunday);
        TextView tvMonday = (TextView) dialog.findViewById(R.id.tvMonday);
        TextView tvTuesday = (TextView) dialog.findViewById(R.id.tvTuesday);
        TextView tvWednesday = (TextView) dialog.findViewById(R.id.tvWednesday);
        TextView tvThursday = (TextView) dialog.findViewById(R.id.tvThursday);
        TextView tvFriday = (TextView) dialog.findViewById(R.id.tvFriday);
        TextView tvSaturday = (TextView) dialog.findViewById(R.id.tvSaturday);
        // Each day shows its joined slot string, or "-" when no slot matched that day or the slots
        // have not loaded yet.
        if (selectedSun.isEmpty()){
            tvSunday.setText("-");
        }else {
            tvSunday.setText(selectedSun);
        }
        if (selectedMon.isEmpty()){
            tvMonday.setText("-");
        }else {
            tvMonday.setText(selectedMon);
        }
        if (selectedTus.isEmpty()){
            tvTuesday.setText("-");
        }else {
            tvTuesday.setText(selectedTus);
        }
        if (selectedWen.isEmpty()){
            tvWednesday.setText("-");
        }else {
            tvWednesday.setText(selectedWen);
        }
        if (selectedThus.isEmpty()){
            tvThursday.setText("-");
        }else {
            tvThursday.setText(selectedThus);
        }
        if (selectedFir.isEmpty()){
            tvFriday.setText("-");
        }else {
            tvFriday.setText(selectedFir);
        }
        if (selectedSat.isEmpty()){
            tvSaturday.setText("-");
        }else {
            tvSaturday.setText(selectedSat);
        }
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing is the only action of the OK button; tapping outside the dialog or
                // pressing back closes it too.
                dialog.dismiss();
            }
        });
    }
}
