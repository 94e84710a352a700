/*
 * Shows one professional's profile. It inflates the bound layout, reads a serialized professional
 * from the arguments, and asks the view model for that professional's rating data by name. When
 * the observed data arrives, the first profile in it replaces the argument copy. That profile
 * fills the text fields, the rating list and the speciality list, each weekday's working-hour
 * string is split into slot ids, and then the full time-slot list is fetched through Retrofit. The
 * slot response is matched against the per-day ids to build seven display strings, which the
 * timings dialog reads later; link views open a browser and the booking button hands off to the
 * dashboard activity.
 */
package com.alvafen.aspen.view.doctors;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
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
import com.alvafen.aspen.databinding.FragmentDoctorDetailsBinding;
import com.alvafen.aspen.model.ProfessionalDetail;
import com.alvafen.aspen.model.RatingDetails;
import com.alvafen.aspen.model.TimeSlotDetail;
import com.alvafen.aspen.networking.RetrofitClient;
import com.alvafen.aspen.pojo.ProfessionRatingData;
import com.alvafen.aspen.pojo.TimeSlotsData;
import com.alvafen.aspen.utils.Tools;
import com.alvafen.aspen.viewmodel.DoctorsViewModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DoctorDetailsFragment extends Fragment implements DoctorsViewModel.ViewListener, View.OnClickListener {

    private FragmentDoctorDetailsBinding docInfoBinding;
    private DoctorsViewModel viewModel;
    private ProfessionalDetail professionalsDetail;
    private SpecialitiesAdapter specialitiesAdapter;
    /**
     * Holds the slot list from the last successful slot response; it is only written, and the
     * per-day strings are derived from it straight away.
     */
    private ArrayList<TimeSlotDetail> timeSlotsArray;

    /**
     * Per-weekday slot ids taken from the profile's working-hour strings. They start empty, so a
     * day with no hours matches no slots and ends up as an empty display string.
     */
    private List<String> sun_ids = new ArrayList<>();
    private List<String> mon_ids = new ArrayList<>();
    private List<String> tus_ids = new ArrayList<>();
    private List<String> wen_ids = new ArrayList<>();
    private List<String> thus_ids = new ArrayList<>();
    private List<String> fir_ids = new ArrayList<>();
    private List<String> sat_ids = new ArrayList<>();

    /**
     * Formatted slot text per weekday, such as "(08:00-09:00),(10:00-11:00)". Each stays "" until
     * the slot response is processed, and the dialog shows "" as "-".
     */
    private String selectedSun = "";
    private String selectedMon = "";
    private String selectedTus = "";
    private String selectedWen = "";
    private String selectedThus = "";
    private String selectedFir = "";
    private String selectedSat = "";

    /**
     * Reused by every link click to carry the view request for the chosen URL.
     */
    Intent intent;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them;
     * arguments are passed through the Bundle instead.
     */
    public DoctorDetailsFragment() {

    }


    /**
     * The binding must exist before initialize() attaches listeners to its views. The view model
     * gets this fragment as its ViewListener, so its messages and progress changes come back
     * through onMessage and showProgress.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        docInfoBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_doctor_details, container, false);
        viewModel = new DoctorsViewModel(this);
        initialize();
        if (getArguments() != null) {
            // Reads the profile stored under "prof". If there are no arguments or the value is
            // null, no request is made and the views keep their layout defaults.
            this.professionalsDetail = (ProfessionalDetail) getArguments().getSerializable("prof");
            if (professionalsDetail != null) {
                // Only the name is sent. The complete profile used from here on comes back inside
                // the observed response.
                getProfessionalRating(professionalsDetail.professional_name);
            }
        }
        return docInfoBinding.getRoot();
    }

    /**
     * Routes clicks on the timings view and the five link views to onClick. The booking lambda
     * reads professionalsDetail when it is clicked, not when it is set up, so it uses whichever
     * profile is current by then.
     */
    private void initialize() {
        viewModel = new DoctorsViewModel(this);
        docInfoBinding.tvViewTimings.setOnClickListener(this);
        docInfoBinding.tvFacebook.setOnClickListener(this);
        docInfoBinding.tvLinkedin.setOnClickListener(this);
        docInfoBinding.tvInstagram.setOnClickListener(this);
        docInfoBinding.tvTwitter.setOnClickListener(this);
        docInfoBinding.tvYouTube.setOnClickListener(this);
        docInfoBinding.btnBookAppointment.setOnClickListener(view -> {
            // Passes the id, the name and the whole profile to the dashboard's booking screen
            // through the activity reference held in Constants.
            Constants.memberDashboardActivity.openBookAppointmentFragment(professionalsDetail.id, professionalsDetail.professional_name, professionalsDetail);

        });
    }

    private void setProfessionalDetails() {
        if (professionalsDetail != null) {
            docInfoBinding.tvSpeciality.setText(String.format("Speciality:\n%s", professionalsDetail.speciality));
            docInfoBinding.tvDescription.setText(String.format("%s", professionalsDetail.training));
            docInfoBinding.tvExperience.setText(professionalsDetail.experience);
            docInfoBinding.tvProfName.setText(String.format("%s %s %s", professionalsDetail.first_name, professionalsDetail.middle_name, professionalsDetail.last_name));
            docInfoBinding.tvAboutProfessional.setText(String.format("About %s %s %s.", professionalsDetail.first_name, professionalsDetail.middle_name, professionalsDetail.last_name));
            docInfoBinding.tvAddress.setText(professionalsDetail.street_address);
            String gender = professionalsDetail.gender;
            // Capitalizes only the first letter, so "female" becomes "Female". A null or empty
            // gender leaves just "Gender : ".
            docInfoBinding.tvGender.setText(String.format("Gender : %s", gender == null || gender.isEmpty() ? "" : gender.substring(0, 1).toUpperCase() + gender.substring(1)));
            // The stored main-service value is turned into a display name by Tools before it is
            // shown.
            docInfoBinding.tvMainService.setText(String.format("%s", Tools.getMainServiceName(professionalsDetail.main_service_offered)));
            // Set Professional Profile Picture
            try {
                // The catch only covers exceptions thrown by the load call itself. Picasso fetches
                // the image asynchronously, so a failed download does not reach the placeholder
                // fallback.
                Picasso.get().load(Constants.PROFESSIONAL_IMAGES_BASE_URL + professionalsDetail.image).into(docInfoBinding.imageProfessional);
            } catch (Exception e) {
                Picasso.get().load(R.drawable.image_profile).into(docInfoBinding.imageProfessional);
            }

            // Each link view is visible only when its link is non-null and non-empty, so normally
            // only those links can be clicked in onClick.
            if (professionalsDetail.fb_link != null && !professionalsDetail.fb_link.isEmpty()) {
                docInfoBinding.tvFacebook.setVisibility(View.VISIBLE);
            } else {
                docInfoBinding.tvFacebook.setVisibility(View.GONE);
            }
            if (professionalsDetail.lk_link != null && !professionalsDetail.lk_link.isEmpty()) {
                docInfoBinding.tvLinkedin.setVisibility(View.VISIBLE);
            } else {
                docInfoBinding.tvLinkedin.setVisibility(View.GONE);

            }
            if (professionalsDetail.insta_link != null && !professionalsDetail.insta_link.isEmpty()) {
                docInfoBinding.tvInstagram.setVisibility(View.VISIBLE);
            } else {
                docInfoBinding.tvInstagram.setVisibility(View.GONE);

            }
            if (professionalsDetail.twtr_link != null && !professionalsDetail.twtr_link.isEmpty()) {
                docInfoBinding.tvTwitter.setVisibility(View.VISIBLE);
            } else {
                docInfoBinding.tvTwitter.setVisibility(View.GONE);

            }
            if (professionalsDetail.yt_link != null && !professionalsDetail.yt_link.isEmpty()) {
                docInfoBinding.tvYouTube.setVisibility(View.VISIBLE);
            } else {
                docInfoBinding.tvYouTube.setVisibility(View.GONE);

            }
        }
    }

    private void getProfessionalRating(String professionalName) {
        // The observer is bound to the fragment's view lifecycle.
        viewModel.getProfessionalRating(professionalName).observe(getViewLifecycleOwner(), new Observer<ProfessionRatingData>() {

            @Override
            public void onChanged(ProfessionRatingData professionRatingData) {
                // The first profile in the response replaces the one from the arguments. Every
                // step below, and later clicks, read this replacement.
                professionalsDetail = professionRatingData.prof_info.get(0);
                setProfessionalDetails();
                setRatings(professionRatingData.rating_from_user);
                if (professionalsDetail.speciality != null && !professionalsDetail.speciality.isEmpty()) {
                    getSpecialitiesName(professionalsDetail.speciality);
                }

                // Each weekday's hours field is a comma-separated list of slot ids, so "3,7"
                // becomes ["3","7"]. A day whose string is empty keeps its previous list.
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
                // The slot fetch starts only after all seven id lists are set, because
                // setSelectedSlots matches against them. Starting it earlier would match against
                // empty lists.
                getTimeSlots(professionalsDetail.user_id);
            }
        });

    }

    /**
     * Shows the users' ratings in a horizontal list. A new adapter is built on every call, so a
     * later update replaces the whole list.
     */
    private void setRatings(ArrayList<RatingDetails> ratingArray) {
        docInfoBinding.recyclerviewRatings.setHasFixedSize(true);
        docInfoBinding.recyclerviewRatings.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        RatingAdapter ratingAdapter = new RatingAdapter(ratingArray);
        docInfoBinding.recyclerviewRatings.setAdapter(ratingAdapter);
    }

    /**
     * Splits on commas with no trimming, so "Cardiology, Surgery" shows "Cardiology" and "
     * Surgery" as separate chips in a horizontal list.
     */
    private void getSpecialitiesName(String specialities) {
        String string = specialities;
        String[] parts = string.split(",");
        ArrayList<String> specialitiesArray = new ArrayList<String>(Arrays.asList(parts));
        specialitiesAdapter = new SpecialitiesAdapter(specialitiesArray);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        docInfoBinding.rvSpecialities.setLayoutManager(layoutManager);
        docInfoBinding.rvSpecialities.setNestedScrollingEnabled(true);
        docInfoBinding.rvSpecialities.setAdapter(specialitiesAdapter);
    }

    /**
     * Shows the message as a short toast whether or not it is an error.
     */
    @Override
    public void onMessage(String message, boolean isError) {
        if (isError) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Progress is drawn by the dashboard activity, so this call is passed on to it through
     * Constants.
     */
    @Override
    public void showProgress(boolean show) {
        Constants.memberDashboardActivity.showProgress(show);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id. Each link case opens its own link, and the timings
        // case opens the dialog.
        switch (view.getId()) {
            case R.id.tvFacebook:
                if (professionalsDetail.fb_link != null) {
                    String url = professionalsDetail.fb_link;
                    if (!url.startsWith("http://") && !url.startsWith("https://") && !url.startsWith("www://"))
                        url = "http://" + url;
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // ACTION_VIEW hands the URI to whichever installed app handles it, usually a
                    // browser.
                    startActivity(intent);
                }
                break;
            case R.id.tvLinkedin:
                if (professionalsDetail.lk_link != null) {
                    String url = professionalsDetail.lk_link;
                    if (!url.startsWith("http://") && !url.startsWith("https://") && !url.startsWith("www://"))
                        url = "http://" + url;
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }
                break;
            case R.id.tvInstagram:
                if (professionalsDetail.insta_link != null) {
                    String url = professionalsDetail.insta_link;
                    if (!url.startsWith("http://") && !url.startsWith("https://") && !url.startsWith("www://"))
                        url = "http://" + url;
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }
                break;
            case R.id.tvTwitter:
                if (professionalsDetail.twtr_link != null) {

                    String url = professionalsDetail.twtr_link;
                    if (!url.startsWith("http://") && !url.startsWith("https://") && !url.startsWith("www://"))
                        url = "http://" + url;
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }
                break;
            case R.id.tvYouTube:
                if (professionalsDetail.yt_link != null) {

                    String url = professionalsDetail.yt_link;
                    if (!url.startsWith("http://") && !url.startsWith("https://") && !url.startsWith("www://"))
                        url = "http://" + url;
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }
                break;
            // The dialog shows the strings computed so far. If the slot request has not finished,
            // every day shows "-".
            case R.id.tvViewTimings:
                openTimeSlotDialog();
                break;
        }
    }

    /**
     * Retrofit runs the request in the background and, on Android, delivers the callbacks on the
     * main thread, so the views can be updated directly inside them.
     */
    private void getTimeSlots(String userId) {
        Call<TimeSlotsData> call = RetrofitClient.getInstance().getApi().getTimeslotList(userId);
        call.enqueue(new Callback<TimeSlotsData>() {
            @Override
            public void onResponse(Call<TimeSlotsData> call, Response<TimeSlotsData> response) {
                showProgress(false);
                // Retrofit leaves the body null for non-2xx responses, so the HTTP status message
                // is shown instead. A body whose status is false carries the server's own error
                // message.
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
                // A transport failure such as no connection lands here. Its message is shown with
                // isError set to false.
                onMessage(t.getLocalizedMessage(), false);

            }
        });
    }


    /**
     * For each weekday, it walks every slot and that day's ids and adds "(start-end)" for each
     * match. The result follows the order of the slot list, not the order of the ids. Ids with no
     * matching slot are dropped, and a repeated id adds its slot twice. Example: ids ["7","3"] and
     * slots [3: 08:00-09:00, 7: 10:00-11:00] give "(08:00-09:00),(10:00-11:00)".
     */
    private void setSelectedSlots(ArrayList<TimeSlotDetail> timeSlots) {
        List<String> sun_slots = new ArrayList<String>();
        for (TimeSlotDetail ts : timeSlots) {
            for (int i = 0; i < sun_ids.size(); i++) {
                if (sun_ids.get(i).equals(ts.t_id)) {
                    sun_slots.add("(" + ts.t_start + "-" + ts.t_end + ")");
                }
            }
        }
        selectedSun = convertWorkIdsToString(sun_slots);

        List<String> mon_slots = new ArrayList<String>();
        for (TimeSlotDetail ts : timeSlots) {
            for (int i = 0; i < mon_ids.size(); i++) {
                if (mon_ids.get(i).equals(ts.t_id)) {
                    mon_slots.add("(" + ts.t_start + "-" + ts.t_end + ")");
                }
            }
        }
        selectedMon = convertWorkIdsToString(mon_slots);

        List<String> tus_slots = new ArrayList<String>();
        for (TimeSlotDetail ts : timeSlots) {
            for (int i = 0; i < tus_ids.size(); i++) {
                if (tus_ids.get(i).equals(ts.t_id)) {
                    tus_slots.add("(" + ts.t_start + "-" + ts.t_end + ")");
                }
            }
        }
        selectedTus = convertWorkIdsToString(tus_slots);

        List<String> wen_slots = new ArrayList<String>();
        for (TimeSlotDetail ts : timeSlots) {
            for (int i = 0; i < wen_ids.size(); i++) {
                if (wen_ids.get(i).equals(ts.t_id)) {
                    wen_slots.add("(" + ts.t_start + "-" + ts.t_end + ")");
                }
            }
        }
        selectedWen = convertWorkIdsToString(wen_slots);

        List<String> thus_slots = new ArrayList<String>();
        for (TimeSlotDetail ts : timeSlots) {
            for (int i = 0; i < thus_ids.size(); i++) {
                if (thus_ids.get(i).equals(ts.t_id)) {
                    thus_slots.add("(" + ts.t_start + "-" + ts.t_end + ")");
                }
            }
        }
        selectedThus = convertWorkIdsToString(thus_slots);

        List<String> fri_slots = new ArrayList<String>();
        for (TimeSlotDetail ts : timeSlots) {
            for (int i = 0; i < fir_ids.size(); i++) {
                if (fir_ids.get(i).equals(ts.t_id)) {
                    fri_slots.add("(" + ts.t_start + "-" + ts.t_end + ")");
                }
            }
        }
        selectedFir = convertWorkIdsToString(fri_slots);

        List<String> sat_slots = new ArrayList<String>();
        for (TimeSlotDetail ts : timeSlots) {
            for (int i = 0; i < sat_ids.size(); i++) {
                if (sat_ids.get(i).equals(ts.t_id)) {
                    sat_slots.add("(" + ts.t_start + "-" + ts.t_end + ")");
                }
            }
        }
        selectedSat = convertWorkIdsToString(sat_slots);
    }

    /**
     * Appends each entry followed by a comma, then removes the last character. For example,
     * ["a","b"] gives "a,b," and then "a,b". An empty list skips the builder and returns "".
     */
    public static String convertWorkIdsToString(List<String> workHours) {
        String str = "";
        if (workHours.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < workHours.size(); i++) {
                builder.append(workHours.get(i)).append(",");
            }
            str = builder.deleteCharAt(builder.length() - 1).toString();
        }
        return str;
    }

    /**
     * String.split drops trailing empty strings, so "3,7," gives ["3","7"], but it does not trim,
     * so " 7" never equals "7". Arrays.asList returns a fixed-size list backed by the array.
     */
    private List<String> getTimingsIds(String ids) {
        String string = ids;
        String[] parts = string.split(",");
        List<String> hours_ids = Arrays.asList(parts);
        return hours_ids;
    }

    /**
     * Builds a new dialog on each click. The transparent window background lets the layout's own
     * shape show, and back or a touch outside closes the dialog.
     */
    private void openTimeSlotDialog() {
        final Dialog dialog = new Dialog(getContext(), R.style.AppTheme_NoActionBarMyDialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_select_time_slot);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        // The views are looked up after setContentView, since findViewById searches the inflated
        // dialog layout.
        TextView tvOk = dialog.findViewById(R.id.tvOk);

        TextView tvSunday = dialog.findViewById(R.id.tvSunday);
        TextView tvMonday = dialog.findViewById(R.id.tvMonday);
        TextView tvTuesday = dialog.findViewById(R.id.tvTuesday);
        TextView tvWednesday = dialog.findViewById(R.id.tvWednesday);
        TextView tvThursday = dialog.findViewById(R.id.tvThursday);
        TextView tvFridday = dialog.findViewById(R.id.tvFriday);
        TextView tvSaturday = dialog.findViewById(R.id.tvSaturday);

        // Shows "-" for a day with no matched slots; otherwise it shows that day's comma-joined
        // slot ranges.
        if (selectedSun.isEmpty()) {
            tvSunday.setText("-");
        } else {
            tvSunday.setText("" + selectedSun);
        }
        if (selectedMon.isEmpty()) {
            tvMonday.setText("-");
        } else {
            tvMonday.setText("" + selectedMon);
        }
        if (selectedTus.isEmpty()) {
            tvTuesday.setText("-");
        } else {
            tvTuesday.setText("" + selectedTus);
        }
        if (selectedWen.isEmpty()) {
            tvWednesday.setText("-");
        } else {
            tvWednesday.setText("" + selectedWen);
        }
        if (selectedThus.isEmpty()) {
            tvThursday.setText("-");
        } else {
            tvThursday.setText("" + selectedThus);
        }
        if (selectedFir.isEmpty()) {
            tvFridday.setText("-");
        } else {
            tvFridday.setText("" + selectedFir);
        }
        if (selectedSat.isEmpty()) {
            tvSaturday.setText("-");
        } else {
            tvSaturday.setText("" + selectedSat);
        }

        // OK only dismisses the dialog; no selection is returned or stored.
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

}
