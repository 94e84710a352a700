/*
 * Shows a contact form, fills a country spinner from a server request, checks the entered fields
 * and posts them to the server. onCreateView inflates the binding and calls initialize, which
 * starts the country request, attaches focus listeners that show or hide each field's label,
 * registers the submit click, and adds US phone formatting. A submit click runs validateData,
 * which stops at the first bad field and shows a dialog; only when it passes does submitDetails
 * send the form. The countries list and the spinner share one order: spinner position p holds
 * countries entry p - 1, because a hint sits at position 0. Progress is shown and hidden through
 * the dashboard activity held in Constants.
 */
package com.alvafen.aspen.view.contact_us;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alvafen.aspen.Constants;
import com.alvafen.aspen.R;
import com.alvafen.aspen.adapters.StringSpinnerAdapter;
import com.alvafen.aspen.databinding.FragmentContactUsBinding;
import com.alvafen.aspen.model.CountryDetail;
import com.alvafen.aspen.model.DefaultResponse;
import com.alvafen.aspen.networking.RetrofitClient;
import com.alvafen.aspen.pojo.CountriesData;
import com.alvafen.aspen.utils.Tools;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactUsFragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onCreateView before initialize runs; every other method and listener reads views
     * through it.
     */
    private FragmentContactUsBinding contactUsBinding;
    /**
     * Replaced by the server's list when the request succeeds; its index order matches the
     * spinner's order, shifted by the hint entry.
     */
    private ArrayList<CountryDetail> countries;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root view itself, and the
        // fragment manager adds it to the container.
        this.contactUsBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_contact_us, container, false);
        // Must run after the binding is set, since initialize and the listeners it attaches
        // dereference contactUsBinding.
        initialize();
        return this.contactUsBinding.getRoot();
    }

    private void initialize() {
        getCountries();
        initEditTexts();
        // The watcher inserts spaces, parentheses and hyphens as the user types, so validateData
        // and submitDetails strip those characters before using the number.
        this.contactUsBinding.etPhoneNumber.addTextChangedListener(new PhoneNumberFormattingTextWatcher("US"));
    }

    /**
     * Starts an asynchronous request and returns at once; the spinner gets an adapter only later,
     * and only if the response body is present with a true status.
     */
    public void getCountries() {
        // Resets the list to empty so that a stale list is not kept while a new request is
        // pending.
        this.countries = new ArrayList<>();
        showOrDismissProgress(true);
        Call<CountriesData> login = RetrofitClient.getInstance().getApi().getCountriesList();
        login.enqueue(new Callback<CountriesData>() {
            @Override
            public void onResponse(Call<CountriesData> call, Response<CountriesData> response) {
                // Progress is hidden for any response, including HTTP errors or a false status, so
                // the indicator never stays up after the call ends.
                showOrDismissProgress(false);
                // On a null body or a false status nothing changes: the spinner keeps no adapter
                // and validateData later rejects it with position -1.
                if (response.body() != null && response.body().status) {
                    // resultdata may itself be null, which setCountriesSpinner guards against.
                    countries = response.body().resultdata;
                    setCountriesSpinner();
                }
            }

            @Override
            public void onFailure(Call<CountriesData> call, Throwable t) {
                // A network failure only hides progress; no message is shown and the spinner stays
                // empty.
                showOrDismissProgress(false);
            }
        });
    }

    private void showOrDismissProgress(boolean shouldShow) {
        Constants.memberDashboardActivity.showProgress(shouldShow);
    }

    /**
     * Builds the display strings with a "Country" hint first, then each country name in list
     * order. With three countries the spinner holds four rows, and choosing row 2 selects
     * countries entry 1.
     */
    private void setCountriesSpinner() {
        if (this.countries != null) {
            ArrayList<String> strings = new ArrayList<>();
            // This hint is what makes position 0 mean "nothing chosen" in validateData and forces
            // the minus one in submitDetails.
            strings.add(0, "Country");
            for (CountryDetail countryDetail : this.countries) {
                strings.add(countryDetail.country_name);
            }
            this.contactUsBinding.spinnerCountry.setAdapter(new StringSpinnerAdapter(getContext(), strings));
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // Only the submit button is routed here, since initEditTexts registers this fragment as
        // the click listener of btnSubmit alone.
        if (viewId == R.id.btnSubmit) {
            if (this.validateData()) {
                this.submitDetails();
            }
        }
    }

    /**
     * Checks fields in a fixed order and returns false at the first failure after opening one
     * dialog, so the user sees only one problem at a time.
     */
    private boolean validateData() {
        String firstName = this.contactUsBinding.etFName.getText().toString().trim();
        String lastName = this.contactUsBinding.etLastName.getText().toString().trim();
        String email = this.contactUsBinding.etEmail.getText().toString().trim();
        // Removes the formatting characters added by the watcher, so "(555) 123-4567" becomes
        // "5551234567" with length 10.
        String mobile = this.contactUsBinding.etPhoneNumber.getText().toString().replace(" ", "").replace("(", "").replace(")", "").replace("-", "");
        String city = this.contactUsBinding.etCity.getText().toString().trim();
        String state = this.contactUsBinding.etState.getText().toString().trim();
        String zipCode = this.contactUsBinding.etZipCode.getText().toString().trim();
        String description = this.contactUsBinding.etDescription.getText().toString().trim();

        if (firstName.isEmpty()) {
            this.openAlertDialog("Contact Us.",getString(R.string.alert_enter_fname));
            return false;
        }

        if (lastName.isEmpty()) {
            this.openAlertDialog("Contact Us.",getString(R.string.alert_enter_lname));
            return false;
        }

        // An empty email reaches this check as well; it passes only if Tools.isValidEmailFormat
        // returns true.
        if (!Tools.isValidEmailFormat(email)) {
            this.openAlertDialog("Contact Us.",getString(R.string.alert_enter_valid_email));
            return false;
        }

        if (mobile.isEmpty()) {
            this.openAlertDialog("Contact Us.","Please enter phone number.");
            return false;
        }

        // Only a lower bound is enforced: "555123456" (9 digits) fails, while numbers longer than
        // 10 digits pass.
        if (mobile.length() < 10) {
            this.openAlertDialog("Contact Us.","Please enter 10 digit phone number.");
            return false;
        }


        // Position 0 is the "Country" hint added in setCountriesSpinner, and -1 means the countries
        // never loaded, so a real country must be chosen.
        if (this.contactUsBinding.spinnerCountry.getSelectedItemPosition() < 1) {
            this.openAlertDialog("Contact Us.","Please select country.");
            return false;
        }

        if (city.isEmpty()) {
            this.openAlertDialog("Contact Us.","Please enter city.");
            return false;
        }

        if (state.isEmpty()) {
            this.openAlertDialog("Contact Us.","Please enter state name.");
            return false;
        }

        if (zipCode.isEmpty()) {
            this.openAlertDialog("Contact Us.","Please enter zip code.");
            return false;
        }

        if (description.isEmpty()) {
            this.openAlertDialog("Contact Us.","Enter your message/question.");
            return false;
        }

        return true;
    }

    /**
     * Only called after validateData passes, which guarantees the spinner position is at least 1
     * and so the index below is never negative.
     */
    private void submitDetails() {
        // Spinner position 0 is the "Country" hint, so countries are offset by one
        Call<DefaultResponse> submit = RetrofitClient.getInstance().getApi().contact_us(
                this.contactUsBinding.etFName.getText().toString(),
                this.contactUsBinding.etLastName.getText().toString(),
                this.contactUsBinding.etEmail.getText().toString(),
                this.contactUsBinding.etPhoneNumber.getText().toString().replace(" ", "").replace("(", "").replace(")", "").replace("-", ""),
                this.countries.get(this.contactUsBinding.spinnerCountry.getSelectedItemPosition() - 1).country_code,
                this.contactUsBinding.etCity.getText().toString(),
                this.contactUsBinding.etState.getText().toString(),
                this.contactUsBinding.etZipCode.getText().toString(),
                this.contactUsBinding.etDescription.getText().toString());
        // Progress is shown after the call object is built but before it is enqueued, so the
        // callbacks can hide it.
        Constants.memberDashboardActivity.showProgress(true);
        submit.enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                Constants.memberDashboardActivity.showProgress(false);
                if (response.body() != null && response.body().status) {
                    // A successful submit closes the form by triggering the activity's back
                    // handling, while the toast below still shows the server's message.
                    Constants.memberDashboardActivity.onBackPressed();
                }
                // Runs for every response: the server message when a body exists, otherwise the
                // HTTP status message; the empty-string prefix turns a null message into the text
                // "null" rather than throwing.
                Toast.makeText(getContext(), "" + (response.body() != null ? response.body().message : response.message()), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable t) {
                // A failed call only hides progress; the form stays open with its values so the
                // user can submit again.
                Constants.memberDashboardActivity.showProgress(false);
            }
        });
    }

    /**
     * Gives each text field one pattern: on focus its label appears after 100 ms, and on focus
     * loss the label stays visible only when the field holds text, otherwise it becomes invisible.
     * INVISIBLE keeps the label's space so the layout does not shift.
     */
    private void initEditTexts() {

        this.contactUsBinding.etFName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The Handler binds to the looper of the thread creating it, the main thread
                    // here, so the delayed Runnable may touch the views.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            contactUsBinding.tvFName.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else {
                    // Checked on focus loss so a filled field keeps its label while an empty one
                    // hides it again.
                    if (contactUsBinding.etFName.getText().length() > 0) {
                        contactUsBinding.tvFName.setVisibility(View.VISIBLE);
                    } else {
                        contactUsBinding.tvFName.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        this.contactUsBinding.etLastName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            contactUsBinding.tvLastName.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else {
                    if (contactUsBinding.etLastName.getText().length() > 0) {
                        contactUsBinding.tvLastName.setVisibility(View.VISIBLE);
                    } else {
                        contactUsBinding.tvLastName.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        this.contactUsBinding.etLastName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            contactUsBinding.tvLastName.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else {
                    if (contactUsBinding.etLastName.getText().length() > 0) {
                        contactUsBinding.tvLastName.setVisibility(View.VISIBLE);
                    } else {
                        contactUsBinding.tvLastName.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        contactUsBinding.etEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            contactUsBinding.textDummyEmail.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else {
                    if (contactUsBinding.etEmail.getText().length() > 0) {
                        contactUsBinding.textDummyEmail.setVisibility(View.VISIBLE);
                    } else {
                        contactUsBinding.textDummyEmail.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        contactUsBinding.etZipCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            contactUsBinding.tvZipCode.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else {
                    if (contactUsBinding.etZipCode.getText().length() > 0) {
                        contactUsBinding.tvZipCode.setVisibility(View.VISIBLE);
                    } else {
                        contactUsBinding.tvZipCode.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        contactUsBinding.etDescription.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            contactUsBinding.tvDescription.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else {
                    if (contactUsBinding.etDescription.getText().length() > 0) {
                        contactUsBinding.tvDescription.setVisibility(View.VISIBLE);
                    } else {
                        contactUsBinding.tvDescription.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        contactUsBinding.etCity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            contactUsBinding.tvCity.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else {
                    if (contactUsBinding.etCity.getText().length() > 0) {
                        contactUsBinding.tvCity.setVisibility(View.VISIBLE);
                    } else {
                        contactUsBinding.tvCity.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        contactUsBinding.etState.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            contactUsBinding.tvState.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else {
                    if (contactUsBinding.etState.getText().length() > 0) {
                        contactUsBinding.tvState.setVisibility(View.VISIBLE);
                    } else {
                        contactUsBinding.tvState.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        // The length check uses the formatted text, so a field holding only formatting characters
        // still keeps its label visible.
        contactUsBinding.etPhoneNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            contactUsBinding.tvPhoneNumber.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else {
                    if (contactUsBinding.etPhoneNumber.getText().length() > 0) {
                        contactUsBinding.tvPhoneNumber.setVisibility(View.VISIBLE);
                    } else {
                        contactUsBinding.tvPhoneNumber.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        // Registers the fragment as the click listener so that submit clicks arrive in onClick.
        contactUsBinding.btnSubmit.setOnClickListener(this);

    }

    /**
     * Builds a dialog with one OK button that only dismisses it; setCancelable(false) stops back
     * presses and outside taps from closing it, so the user must confirm the message.
     */
    private void openAlertDialog(String title, String message) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this.getContext());
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialogBuilder.show();
    }

}
