/*
 * Collects a member's details over two panels of one layout, validates them on the device,
 * confirms with the server that the email and then the phone are unused, and submits the sign-up.
 * onCreate fills the gender and status spinners, wires the clicks, shows step one and fetches
 * countries and time zones asynchronously. Next runs validateStepOne and checkEmail, whose success
 * shows step two; Submit runs validateStepTwo and checkPhone, whose success calls signUp. whenFree
 * is the callback both checks share. The fetched lists and BirthDate carry state between steps.
 */
package com.alvafen.aspen;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alvafen.aspen.adapters.StringSpinnerAdapter;
import com.alvafen.aspen.databinding.ActivityRegistrationBinding;
import com.alvafen.aspen.model.CountryDetail;
import com.alvafen.aspen.model.DefaultResponse;
import com.alvafen.aspen.model.TimeZoneDetails;
import com.alvafen.aspen.networking.RetrofitClient;
import com.alvafen.aspen.pojo.CountriesData;
import com.alvafen.aspen.pojo.RegistrationData;
import com.alvafen.aspen.utils.Tools;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Member sign-up in two steps. Next checks the email with the server before step two; Submit
 * checks the phone number, then signs up and returns to the login screen.
 */
public class RegistrationActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityRegistrationBinding binding;
    private ProgressDialog progressDialog;
    /**
     * Starts empty so the spinners can still be built if the fetch fails; a successful fetch
     * replaces the whole list.
     */
    private ArrayList<CountryDetail> countries = new ArrayList<>();
    /**
     * Filled alongside countries; an absent timezone list in a good response becomes an empty list
     * instead of null.
     */
    private ArrayList<TimeZoneDetails> timeZones = new ArrayList<>();
    // Sent as year-month-day, while the field shows month-day-year.
    private String BirthDate = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_registration);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);

        // Position 0 of the gender and status lists is treated as no selection by the validators.
        binding.spinnerGenders.setAdapter(new StringSpinnerAdapter(this, Tools.getGenders()));
        binding.spinnerMemberStatus.setAdapter(new StringSpinnerAdapter(this, Tools.getMemberStatuses()));
        binding.spinnerMemberStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Policy holders give a policy number, dependents a member id.
                binding.layoutPolicy.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
                // Status 0 hides both fields, so nothing extra is shown until a status is chosen.
                binding.layoutMemberId.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        binding.imageBack.setOnClickListener(this);
        // A click on the birth date field opens the date picker, the only place BirthDate is set.
        binding.etBirthDate.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        // Sets the initial indicator and panel state; onBackPressed depends on step two starting
        // hidden.
        openStepOne();
        // Runs asynchronously; the country and timezone adapters are set only in its response
        // callback.
        getCountries();
    }

    @Override
    public void onClick(View view) {
        Tools.hideSoftKeyboard(this);
        switch (view.getId()) {
            case R.id.imageBack:
                // The on-screen back arrow goes through onBackPressed, so it also steps back from
                // step two first.
                onBackPressed();
                break;
            case R.id.etBirthDate:
                openDatePicker();
                break;
            case R.id.btnNext:
                if (validateStepOne()) {
                    checkEmail();
                }
                break;
            case R.id.btnSubmit:
                if (validateStepTwo()) {
                    checkPhone();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // On step two, Back returns to step one with the entered values kept; only from step one
        // does it leave the screen.
        if (binding.layoutStepTwo.getVisibility() == View.VISIBLE) {
            openStepOne();
        } else {
            super.onBackPressed();
        }
    }

    private void openStepOne() {
        binding.tvStepOne.setBackgroundResource(R.drawable.ic_step_selected);
        binding.tvStepTwo.setBackgroundResource(R.drawable.ic_step_non_selected);
        binding.layoutStepOne.setVisibility(View.VISIBLE);
        binding.layoutStepTwo.setVisibility(View.GONE);
    }

    /**
     * Mirror of openStepOne; after either call exactly one panel is visible, which is what
     * onBackPressed tests.
     */
    private void openStepTwo() {
        binding.tvStepOne.setBackgroundResource(R.drawable.ic_step_non_selected);
        binding.tvStepTwo.setBackgroundResource(R.drawable.ic_step_selected);
        binding.layoutStepOne.setVisibility(View.GONE);
        binding.layoutStepTwo.setVisibility(View.VISIBLE);
    }

    private void getCountries() {
        RetrofitClient.getInstance().getApi().getCountriesList().enqueue(new Callback<CountriesData>() {
            @Override
            public void onResponse(Call<CountriesData> call, Response<CountriesData> response) {
                // On a false status or missing data the lists keep their previous contents, empty
                // on first load, and the spinners are still built with just the placeholder.
                if (response.body() != null && response.body().status && response.body().resultdata != null) {
                    countries = response.body().resultdata;
                    timeZones = response.body().timezone != null ? response.body().timezone : new ArrayList<TimeZoneDetails>();
                }
                // Position 0 of both spinners is a placeholder, so position p is list index p - 1.
                ArrayList<String> countryNames = new ArrayList<>();
                ArrayList<String> timeZoneNames = new ArrayList<>();
                countryNames.add("Country");
                timeZoneNames.add("Select Timezone");
                // For example, countries A and B give names "Country", A, B; choosing B selects
                // position 2, which signUp maps to countries.get(1).
                for (CountryDetail country : countries) {
                    countryNames.add(country.country_name);
                }
                for (TimeZoneDetails timeZone : timeZones) {
                    timeZoneNames.add(timeZone.timezone);
                }
                binding.spinnerCountry.setAdapter(new StringSpinnerAdapter(RegistrationActivity.this, countryNames));
                binding.spinnerTimeZone.setAdapter(new StringSpinnerAdapter(RegistrationActivity.this, timeZoneNames));
            }

            @Override
            public void onFailure(Call<CountriesData> call, Throwable t) {
                // A transport failure shows the dialog and does not build the spinner adapters.
                openAlertDialog("Something went wrong, please try again");
            }
        });
    }

    /**
     * Checks run top to bottom and stop at the first failure, which shows a dialog and usually
     * moves focus to the field; selection and date problems have no field to focus.
     */
    private boolean validateStepOne() {
        String email = binding.etEmail.getText().toString().trim();
        String password = binding.editPassword.getText().toString();
        String ssn = binding.etSSN.getText().toString().trim();
        // Same rule as changing the password: upper and lower case, a digit, one of @#$%^&+= or a
        // space, 10 to 128 characters, and no character three times in a row.
        Pattern pattern = Pattern.compile("^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9])(?=.*[@#$%^&+= ]).{10,128}$");
        if (binding.etFName.getText().toString().trim().isEmpty()) {
            openAlertDialog(getString(R.string.alert_enter_fname));
            binding.etFName.requestFocus();
            return false;
        } else if (binding.etLastName.getText().toString().trim().isEmpty()) {
            openAlertDialog(getString(R.string.alert_enter_lname));
            binding.etLastName.requestFocus();
            return false;
        } else if (email.isEmpty()) {
            openAlertDialog(getString(R.string.alert_enter_email));
            binding.etEmail.requestFocus();
            return false;
        } else if (!Tools.isValidEmailFormat(email)) {
            openAlertDialog(getString(R.string.alert_enter_valid_email));
            binding.etEmail.requestFocus();
            return false;
        } else if (!pattern.matcher(password).matches() || !Tools.isValidPassword(password)) {
            openAlertDialog(getString(R.string.alert_password_condition));
            binding.editPassword.requestFocus();
            return false;
        } else if (!password.equals(binding.etConfirmPassword.getText().toString())) {
            openAlertDialog(getString(R.string.alert_password_not_match));
            binding.etConfirmPassword.requestFocus();
            return false;
        } else if (binding.spinnerGenders.getSelectedItemPosition() == 0) {
            openAlertDialog("Please select gender.");
            return false;
        } else if (!ssn.isEmpty() && ssn.length() < 9) {
            openAlertDialog(getString(R.string.alert_enter_valid_ssn));
            binding.etSSN.requestFocus();
            return false;
        } else if (BirthDate.isEmpty()) {
            openAlertDialog(getString(R.string.alert_select_dob));
            return false;
        }
        return true;
    }

    private boolean validateStepTwo() {
        // Validated after stripping formatting, the same form checkPhone and signUp send.
        String phone = getPhone();
        int status = binding.spinnerMemberStatus.getSelectedItemPosition();
        if (binding.etStreetAddress.getText().toString().trim().isEmpty()) {
            openAlertDialog("Please enter street address.");
            binding.etStreetAddress.requestFocus();
            return false;
        } else if (binding.etCity.getText().toString().trim().isEmpty()) {
            openAlertDialog("Please enter city.");
            binding.etCity.requestFocus();
            return false;
        } else if (binding.etState.getText().toString().trim().isEmpty()) {
            openAlertDialog("Please enter state name.");
            binding.etState.requestFocus();
            return false;
        } else if (binding.spinnerCountry.getSelectedItemPosition() < 1) {
            openAlertDialog("Please select country.");
            return false;
        } else if (binding.spinnerTimeZone.getSelectedItemPosition() < 1) {
            openAlertDialog("Please select your timezone.");
            return false;
        } else if (phone.length() < 7) {
            openAlertDialog("Please enter 7 digit phone number.");
            binding.etPhoneNumber.requestFocus();
            return false;
        } else if (status == 0) {
            openAlertDialog("Please select member status.");
            return false;
        } else if (status == 1 && binding.etPolicyNumber.getText().toString().trim().isEmpty()) {
            openAlertDialog("Please enter policy id.");
            binding.etPolicyNumber.requestFocus();
            return false;
        } else if (status == 2 && binding.etMemberId.getText().toString().trim().isEmpty()) {
            openAlertDialog("Please enter Member id.");
            binding.etMemberId.requestFocus();
            return false;
        } else if (!binding.chkTerms.isChecked()) {
            openAlertDialog("Please accept the terms.");
            return false;
        }
        return true;
    }

    private String getPhone() {
        // Only spaces, parentheses and hyphens are removed.
        return binding.etPhoneNumber.getText().toString().replace(" ", "").replace("(", "").replace(")", "").replace("-", "");
    }

    private void checkEmail() {
        progressDialog.show();
        // Sends the trimmed email; when the server reports it free, whenFree opens step two from
        // Retrofit's main-thread callback.
        RetrofitClient.getInstance().getApi().email_check(binding.etEmail.getText().toString().trim()).enqueue(whenFree(this::openStepTwo));
    }

    private void checkPhone() {
        progressDialog.show();
        // The phone is checked only after step two passes, and signUp runs only if it is free; the
        // email is not checked again.
        RetrofitClient.getInstance().getApi().phone_check(getPhone()).enqueue(whenFree(this::signUp));
    }

    /**
     * status true means the email or phone is free to register, and next runs; otherwise the
     * server's message is shown.
     */
    private Callback<DefaultResponse> whenFree(Runnable next) {
        // One callback serves both checks; the progress dialog is dismissed before either outcome.
        return new Callback<DefaultResponse>() {
            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                progressDialog.dismiss();
                if (response.body() != null && response.body().status) {
                    next.run();
                } else {
                    // A null body, such as from an error response, falls back to the generic
                    // message.
                    openAlertDialog(response.body() != null ? response.body().message : "Something went wrong, please try again");
                }
            }

            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable t) {
                progressDialog.dismiss();
                openAlertDialog("Something went wrong, please try again");
            }
        };
    }

    private void signUp() {
        // Spinner positions are shifted by one to index the fetched lists, which validateStepTwo
        // keeps at 1 or above. Status 1 sends "policy_holder" with the policy number and 2 sends
        // "dependent" with the member id; the other id goes as an empty string.
        int status = binding.spinnerMemberStatus.getSelectedItemPosition();
        progressDialog.show();
        // Arguments follow member_signup's parameter order; all are Strings.
        RetrofitClient.getInstance().getApi().member_signup(
                binding.etFName.getText().toString().trim(),
                binding.etMiddleName.getText().toString().trim(),
                binding.etLastName.getText().toString().trim(),
                binding.etEmail.getText().toString().trim(),
                binding.editPassword.getText().toString(),
                binding.spinnerGenders.getSelectedItem().toString(),
                binding.etSSN.getText().toString().trim(),
                BirthDate,
                binding.etServiceProvider.getText().toString().trim(),
                binding.etStreetAddress.getText().toString().trim(),
                binding.etCity.getText().toString().trim(),
                binding.etState.getText().toString().trim(),
                countries.get(binding.spinnerCountry.getSelectedItemPosition() - 1).country_code,
                timeZones.get(binding.spinnerTimeZone.getSelectedItemPosition() - 1).timezone,
                binding.etZipcode.getText().toString().trim(),
                getPhone(),
                status == 1 ? "policy_holder" : "dependent",
                status == 1 ? binding.etPolicyNumber.getText().toString().trim() : "",
                status == 2 ? binding.etMemberId.getText().toString().trim() : "",
                binding.etThirdPartyPolicyNumber.getText().toString().trim(),
                binding.etNameOfInsurer.getText().toString().trim()
        ).enqueue(new Callback<RegistrationData>() {
            @Override
            public void onResponse(Call<RegistrationData> call, Response<RegistrationData> response) {
                progressDialog.dismiss();
                if (response.body() != null && response.body().status) {
                    // The application context keeps the toast showing after this activity
                    // finishes.
                    Toast.makeText(getApplicationContext(), response.body().message, Toast.LENGTH_LONG).show();
                    startActivity(new Intent(RegistrationActivity.this, LoginActivity.class));
                    // Finishing removes the form from the back stack, so Back from the login
                    // screen does not return to it.
                    finish();
                } else {
                    openAlertDialog(response.body() != null ? response.body().message : "Something went wrong, please try again");
                }
            }

            @Override
            public void onFailure(Call<RegistrationData> call, Throwable t) {
                progressDialog.dismiss();
                openAlertDialog("Something went wrong, please try again");
            }
        });
    }

    private void openDatePicker() {
        // The picker opens on today's date, which setMaxDate also makes the latest allowed.
        final Calendar c = Calendar.getInstance();
        DatePickerDialog dp = new DatePickerDialog(this, R.style.DatePickerCustom, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker arg0, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, so March arrives as 2 and is shown as "03"; day 5
                // becomes "05".
                String month = String.format("%02d", monthOfYear + 1);
                String day = String.format("%02d", dayOfMonth);
                binding.etBirthDate.setText(String.format("%s-%s-%s", month, day, year));
                BirthDate = String.format("%s-%s-%s", year, month, day);
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // No birth date can lie in the future.
        dp.getDatePicker().setMaxDate(new Date().getTime());
        dp.show();
    }

    /**
     * Cancelable, and shared by all validation and server errors under one title.
     */
    private void openAlertDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Registration...");
        builder.setMessage(message);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }
}
