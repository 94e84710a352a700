/*
 * Shows and edits a member's account profile. The form is filled first from details cached in
 * shared preferences, then the profile is fetched from the server, saved and the form filled
 * again, while a separate request loads the country and timezone lists for two spinners whose
 * first entry is a placeholder. On update, inputs are checked in a fixed order, a MemberDetail is
 * built from the fields and passed with any newly picked picture to ManageAccountViewModel, which
 * answers through the ViewListener callbacks that store the result. Picture picking runs through a
 * permission check, a bottom sheet and activity results, and a password change first sends a
 * one-time code to the saved phone and email.
 */
package com.alvafen.aspen.view.account;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.PhoneNumberUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alvafen.aspen.Constants;
import com.alvafen.aspen.R;
import com.alvafen.aspen.VerifyOtpActivity;
import com.alvafen.aspen.adapters.StringSpinnerAdapter;
import com.alvafen.aspen.databinding.FragmentManageMemberAccountBinding;
import com.alvafen.aspen.model.CountryDetail;
import com.alvafen.aspen.model.DefaultResponse;
import com.alvafen.aspen.model.MemberDetail;
import com.alvafen.aspen.model.ProviderDetail;
import com.alvafen.aspen.model.TimeZoneDetails;
import com.alvafen.aspen.networking.RetrofitClient;
import com.alvafen.aspen.pojo.CountriesData;
import com.alvafen.aspen.pojo.LoginData;
import com.alvafen.aspen.pojo.RegistrationData;
import com.alvafen.aspen.pojo.UpdateProfessionalData;
import com.alvafen.aspen.storage.SharedPrefManager;
import com.alvafen.aspen.utils.DateTimeManager;
import com.alvafen.aspen.utils.FilePath;
import com.alvafen.aspen.utils.Tools;
import com.alvafen.aspen.viewmodel.ManageAccountViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the view-model's listener and as the single click handler for the tappable views;
 * progress and navigation go through the static Constants.memberDashboardActivity rather than the
 * fragment's own activity.
 */
public class ManageMemberAccountFragment extends Fragment implements ManageAccountViewModel.ViewListener, View.OnClickListener {

    /**
     * Request codes let onActivityResult tell a gallery pick, a camera capture and the OTP screen
     * apart, so the three values must stay distinct.
     */
    private static final int PICK_IMAGE_REQUEST = 101;
    private static final int CAPTURE_FROM_CAMERA = 102;
    private static final String TAG = "MemberManageAcc";

    private FragmentManageMemberAccountBinding accountBinding;
    private ArrayList<CountryDetail> countries;
    private ArrayList<TimeZoneDetails> timeZones;
    /**
     * Multipart part for a newly chosen picture; it stays null until the user picks or captures
     * one, and updateMember passes it as is, so null means the update goes without a new picture.
     */
    private MultipartBody.Part selectedProfilePic = null;
    /**
     * Content URI created in openCamera for the camera to write into; onActivityResult reads the
     * captured image from here because the camera result carries no data of its own.
     */
    private Uri selectedUri = null;
    private int REQUEST_OTP_RESULT = 111;
    private ManageAccountViewModel viewModel;
    /**
     * Both permission flags are reset to true by verifyPermissions and lowered only for
     * permissions named in the result, so a permission that was not asked for counts as granted.
     */
    private boolean permission_camera;
    private boolean permission_storage;
    /**
     * Filled only from today's date each time the picker opens, to set its starting day.
     */
    private int mYear, mMonth, mDay;
    /**
     * Set when a denied permission can no longer be requested from the app, so the settings dialog
     * is shown instead.
     */
    private boolean NEVER_ASK_CAMERA_PERMISSION;
    private boolean NEVER_ASK_STORAGE_PERMISSION;

    /**
     * Cached copy of the saved member; updateMember takes id, member_name, status and the two
     * dates from it, so it must be reloaded after the profile is saved.
     */
    private MemberDetail memberDetail;
    /**
     * Birth date in year-month-day form as sent to the server, separate from the text shown in the
     * field; it keeps the stored dob until the date picker sets a new one.
     */
    private String BirthDate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment returns the root view and the
        // framework attaches it.
        accountBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_manage_member_account, container, false);
        // The form is filled from cached details before either request runs, so it is usable at
        // once; both requests then update it when they complete.
        initialize();
        getCountries();
        getMemberProfile();
        return accountBinding.getRoot();
    }

    /**
     * Fills every field from the cached member details, registers click handlers and sets each
     * floating label from whether its field holds text. It runs once when the view is created and
     * again after the profile request saves fresh details, so everything here must be safe to
     * repeat.
     */
    private void initialize() {

        // Listeners and the gender and status spinners are set up before the fields are filled.
        initEditTexts();
        viewModel = new ManageAccountViewModel(this);
        // Initialize Data
        memberDetail = SharedPrefManager.getInstance(getContext()).getMemberDetails();
        accountBinding.etFName.setText(memberDetail.first_name);
        accountBinding.etLastName.setText(memberDetail.last_name);
        accountBinding.etMiddleName.setText(memberDetail.middle_name);
        accountBinding.etEmail.setText(memberDetail.email);
        accountBinding.etSSN.setText(memberDetail.ssn);
        accountBinding.etBirthDate.setText(DateTimeManager.setFormatDateMMDDYYYTO_DDMMYYYY(memberDetail.dob));
        BirthDate = memberDetail.dob;
        accountBinding.etStreetAddress.setText(memberDetail.street_address);
        accountBinding.etCity.setText(memberDetail.city);
        accountBinding.etState.setText(memberDetail.state);
        accountBinding.etPolicyNumber.setText(memberDetail.policy_no);
        accountBinding.etThirdPartyPolicyNumber.setText(memberDetail.third_policy_id);
        String phone_num = memberDetail.phone_number;
        // Formats the stored raw digits for display; validateInputs and updateMember strip spaces,
        // parentheses and dashes again, so the display format never reaches the server.
        phone_num = PhoneNumberUtils.formatNumber(phone_num);
        accountBinding.etPhoneNumber.setText(phone_num);
        accountBinding.etMemberId.setText(memberDetail.member_id);
        accountBinding.etServiceProvider.setText(memberDetail.service_provider_name);
        accountBinding.etZipCode.setText(memberDetail.zip_code);
        accountBinding.etProfilePicture.setText(memberDetail.image);
        // The header shows the member's display name in brackets after the fixed title text.
        accountBinding.tvIdentifier.setText("Manage My Account Information (" + memberDetail.member_name + ")");
        // Puts the cursor after the last character of the picture name.
        accountBinding.etProfilePicture.setSelection(accountBinding.etProfilePicture.getText().length());
        accountBinding.etNameOfInsurer.setText(memberDetail.name_of_insurer);

        // A remote picture is loaded only when the stored image name is non-empty, by joining it
        // to the member image base URL; otherwise the view keeps whatever image it already shows.
        if (!memberDetail.image.isEmpty()) {
            try {
                Picasso.get().load(Constants.MEMBER_IMAGES_BASE_URL + memberDetail.image).into(accountBinding.profileProfessional);
            } catch (Exception e) {
                // Shown only when building the remote request throws.
                Picasso.get().load(R.drawable.image_profile).into(accountBinding.profileProfessional);
            }
        }

        // Every registered view routes into onClick, which tells them apart by id.
        accountBinding.btnUpdate.setOnClickListener(this);
        accountBinding.etProfilePicture.setOnClickListener(this);
        accountBinding.profileProfessional.setOnClickListener(this);
        accountBinding.tvChangeProfilePicture.setOnClickListener(this);
        accountBinding.etBirthDate.setOnClickListener(this);
        accountBinding.btnUpdatePassword.setOnClickListener(this);
        // Each label above a field is visible when the field has text and INVISIBLE when empty;
        // INVISIBLE keeps its space, so fields do not shift when a label appears.
        if (accountBinding.etProfilePicture.getText().length() > 0) {
            accountBinding.tvProfilePicture.setVisibility(View.VISIBLE);
        } else {
            accountBinding.tvProfilePicture.setVisibility(View.INVISIBLE);
        }
        if (accountBinding.etFName.getText().length() > 0) {
            accountBinding.tvFName.setVisibility(View.VISIBLE);
        } else {
            accountBinding.tvFName.setVisibility(View.INVISIBLE);
        }
        if (accountBinding.etMiddleName.getText().length() > 0) {
            accountBinding.tvMiddleName.setVisibility(View.VISIBLE);
        } else {
            accountBinding.tvMiddleName.setVisibility(View.INVISIBLE);
        }
        if (accountBinding.etLastName.getText().length() > 0) {
            accountBinding.tvLastName.setVisibility(View.VISIBLE);
        } else {
            accountBinding.tvLastName.setVisibility(View.INVISIBLE);
        }
        if (accountBinding.etEmail.getText().length() > 0) {
            accountBinding.textDummyEmail.setVisibility(View.VISIBLE);
        } else {
            accountBinding.textDummyEmail.setVisibility(View.INVISIBLE);
        }

        if (accountBinding.etSSN.getText().length() > 0) {
            accountBinding.tvSSN.setVisibility(View.VISIBLE);
        } else {
            accountBinding.tvSSN.setVisibility(View.INVISIBLE);
        }

        if (accountBinding.etBirthDate.getText().length() > 0) {
            accountBinding.tvBirthDate.setVisibility(View.VISIBLE);
        } else {
            accountBinding.tvBirthDate.setVisibility(View.INVISIBLE);
        }
        if (accountBinding.etStreetAddress.getText().length() > 0) {
            accountBinding.tvStreetAddress.setVisibility(View.VISIBLE);
        } else {
            accountBinding.tvStreetAddress.setVisibility(View.INVISIBLE);
        }
        if (accountBinding.etCity.getText().length() > 0) {
            accountBinding.tvCity.setVisibility(View.VISIBLE);
        } else {
            accountBinding.tvCity.setVisibility(View.INVISIBLE);
        }
        if (accountBinding.etState.getText().length() > 0) {
            accountBinding.tvState.setVisibility(View.VISIBLE);
        } else {
            accountBinding.tvState.setVisibility(View.INVISIBLE);
        }

        if (accountBinding.etMemberId.getText().length() > 0) {
            accountBinding.tvMemberId.setVisibility(View.VISIBLE);
        } else {
            accountBinding.tvMemberId.setVisibility(View.INVISIBLE);
        }

        if (accountBinding.etPhoneNumber.getText().length() > 0) {
            accountBinding.tvPhoneNumber.setVisibility(View.VISIBLE);
        } else {
            accountBinding.tvPhoneNumber.setVisibility(View.INVISIBLE);
        }

        if (accountBinding.etPolicyNumber.getText().length() > 0) {
            accountBinding.tvPolicyNumber.setVisibility(View.VISIBLE);
        } else {
            accountBinding.tvPolicyNumber.setVisibility(View.INVISIBLE);
        }

        if (accountBinding.etServiceProvider.getText().length() > 0) {
            accountBinding.tvServiceProvider.setVisibility(View.VISIBLE);
        } else {
            accountBinding.tvServiceProvider.setVisibility(View.INVISIBLE);
        }
        // Unlike the fields above, zip code, insurer and third-party policy are trimmed first, so
        // text made only of spaces leaves the label hidden.
        if (accountBinding.etZipCode.getText().toString().trim().length() > 0) {
            accountBinding.tvZipCode.setVisibility(View.VISIBLE);
        } else {
            accountBinding.tvZipCode.setVisibility(View.INVISIBLE);
        }

        if (accountBinding.etNameOfInsurer.getText().toString().trim().length() > 0) {
            accountBinding.tvNameOfInsurer.setVisibility(View.VISIBLE);
        } else {
            accountBinding.tvNameOfInsurer.setVisibility(View.INVISIBLE);
        }
        if (accountBinding.etThirdPartyPolicyNumber.getText().toString().trim().length() > 0) {
            accountBinding.tvThirdPartyPolicyNumber.setVisibility(View.VISIBLE);
        } else {
            accountBinding.tvThirdPartyPolicyNumber.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Registers a focus listener per text field that drives its floating label, then sets up the
     * gender and member status spinners. A label appears when its field gains focus and, when
     * focus leaves, stays only if the field has text.
     */
    private void initEditTexts() {
        accountBinding.etFName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    // The label is shown 100 ms after focus arrives, posted through a Handler on
                    // the current thread's looper, which is the main thread for focus callbacks.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            accountBinding.tvFName.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else {
                    // On losing focus the label follows the text, so an empty field hides it
                    // again.
                    if (accountBinding.etFName.getText().length() > 0) {
                        accountBinding.tvFName.setVisibility(View.VISIBLE);
                    } else {
                        accountBinding.tvFName.setVisibility(View.INVISIBLE);
                    }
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
                } else {
                    if(accountBinding.etMiddleName.getText().length()>0) {
                        accountBinding.tvMiddleName.setVisibility(View.VISIBLE);
                    }else {
                        accountBinding.tvMiddleName.setVisibility(View.INVISIBLE);
                    }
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
                } else {
                    if (accountBinding.etLastName.getText().length() > 0) {
                        accountBinding.tvLastName.setVisibility(View.VISIBLE);
                    } else {
                        accountBinding.tvLastName.setVisibility(View.INVISIBLE);
                    }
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
                } else {
                    if (accountBinding.etLastName.getText().length() > 0) {
                        accountBinding.tvLastName.setVisibility(View.VISIBLE);
                    } else {
                        accountBinding.tvLastName.setVisibility(View.INVISIBLE);
                    }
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
                } else {
                    if (accountBinding.etEmail.getText().length() > 0) {
                        accountBinding.textDummyEmail.setVisibility(View.VISIBLE);
                    } else {
                        accountBinding.textDummyEmail.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        accountBinding.etSSN.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            accountBinding.tvSSN.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else {
                    if (accountBinding.etSSN.getText().length() > 0) {
                        accountBinding.tvSSN.setVisibility(View.VISIBLE);
                    } else {
                        accountBinding.tvSSN.setVisibility(View.INVISIBLE);
                    }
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
                } else {
                    if (accountBinding.etBirthDate.getText().length() > 0) {
                        accountBinding.tvBirthDate.setVisibility(View.VISIBLE);
                    } else {
                        accountBinding.tvBirthDate.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        accountBinding.etServiceProvider.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            accountBinding.tvServiceProvider.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else {
                    if (accountBinding.etServiceProvider.getText().length() > 0) {
                        accountBinding.tvServiceProvider.setVisibility(View.VISIBLE);
                    } else {
                        accountBinding.tvServiceProvider.setVisibility(View.INVISIBLE);
                    }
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
                } else {
                    if (accountBinding.etStreetAddress.getText().length() > 0) {
                        accountBinding.tvStreetAddress.setVisibility(View.VISIBLE);
                    } else {
                        accountBinding.tvStreetAddress.setVisibility(View.INVISIBLE);
                    }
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
                } else {
                    if (accountBinding.etCity.getText().length() > 0) {
                        accountBinding.tvCity.setVisibility(View.VISIBLE);
                    } else {
                        accountBinding.tvCity.setVisibility(View.INVISIBLE);
                    }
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
                } else {
                    if (accountBinding.etState.getText().length() > 0) {
                        accountBinding.tvState.setVisibility(View.VISIBLE);
                    } else {
                        accountBinding.tvState.setVisibility(View.INVISIBLE);
                    }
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
                } else {
                    if (accountBinding.etPhoneNumber.getText().length() > 0) {
                        accountBinding.tvPhoneNumber.setVisibility(View.VISIBLE);
                    } else {
                        accountBinding.tvPhoneNumber.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        accountBinding.etPolicyNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            accountBinding.tvPolicyNumber.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else {
                    if (accountBinding.etPolicyNumber.getText().length() > 0) {
                        accountBinding.tvPolicyNumber.setVisibility(View.VISIBLE);
                    } else {
                        accountBinding.tvPolicyNumber.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        accountBinding.etNameOfInsurer.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            accountBinding.tvNameOfInsurer.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else {
                    if (accountBinding.etNameOfInsurer.getText().length() > 0) {
                        accountBinding.tvNameOfInsurer.setVisibility(View.VISIBLE);
                    } else {
                        accountBinding.tvNameOfInsurer.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        accountBinding.etMemberId.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            accountBinding.tvMemberId.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else {
                    if (accountBinding.etMemberId.getText().length() > 0) {
                        accountBinding.tvMemberId.setVisibility(View.VISIBLE);
                    } else {
                        accountBinding.tvMemberId.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        accountBinding.etThirdPartyPolicyNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            accountBinding.tvThirdPartyPolicyNumber.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else {
                    if (accountBinding.etThirdPartyPolicyNumber.getText().length() > 0) {
                        accountBinding.tvThirdPartyPolicyNumber.setVisibility(View.VISIBLE);
                    } else {
                        accountBinding.tvThirdPartyPolicyNumber.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        // The gender index comes from a stored string and is used directly as the spinner
        // position, with 0 for anything that is neither male nor female.
        accountBinding.spinnerGenders.setAdapter(new StringSpinnerAdapter(getActivity(), Tools.getGenders()));
        accountBinding.spinnerGenders.setSelection(getSelectedGender());

        // Status positions used across this file are 1 for policy holder and 2 for dependent; 0 is
        // the unselected state that validateInputs rejects.
        accountBinding.spinnerMemberStatus.setAdapter(new StringSpinnerAdapter(getActivity(), Tools.getMemberStatuses()));
        accountBinding.spinnerMemberStatus.setSelection(getSelectedStatus());

        // A spinner also reports its first selection once laid out, so this listener sets the
        // policy and member-id sections to match the saved status on load, not only after the user
        // changes it.
        accountBinding.spinnerMemberStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 1 shows only the policy section and 2 only the member-id section; any
                // other position hides both.
                if (position == 1) {
                    accountBinding.layoutPolicy.setVisibility(View.VISIBLE);
                    accountBinding.layoutMemberId.setVisibility(View.GONE);
                } else if (position == 2) {
                    accountBinding.layoutPolicy.setVisibility(View.GONE);
                    accountBinding.layoutMemberId.setVisibility(View.VISIBLE);
                } else {
                    accountBinding.layoutPolicy.setVisibility(View.GONE);
                    accountBinding.layoutMemberId.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    /**
     * Maps the stored gender text, compared case-insensitively, to a spinner position: "Male"
     * gives 1, "FEMALE" gives 2, and an empty or other value gives 0.
     */
    private int getSelectedGender() {
        String genders = SharedPrefManager.getInstance(getContext()).getString("memberDetail_gender");
        if (genders.toLowerCase().equals("male")) {
            return 1;
        } else {
            if (genders.toLowerCase().equals("female")) {
                return 2;
            }
            return 0;
        }
    }

    /**
     * Maps the stored member status to a spinner position the same way: "policy_holder" gives 1,
     * "dependent" gives 2, anything else 0.
     */
    private int getSelectedStatus() {
        String statuses = SharedPrefManager.getInstance(getContext()).getString("memberDetail_member_status");
        if (statuses.toLowerCase().equals("policy_holder")) {
            return 1;
        } else {
            if (statuses.toLowerCase().equals("dependent")) {
                return 2;
            }
            return 0;
        }
    }

    /**
     * Loads the countries and timezones asynchronously and builds the two spinners when the answer
     * has status true. Both lists are set to empty lists before the call, so if the profile answer
     * arrives first, setCountriesSpinner still finds non-null lists and builds spinners holding
     * only the placeholders.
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
                // The first step of the layout is shown once any response arrives, even one whose
                // status is false or whose body is null.
                accountBinding.layoutStepOne.setVisibility(View.VISIBLE);
                if (response.body() != null && response.body().status) {
                    countries = response.body().resultdata;
                    timeZones = response.body().timezone;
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
     * Builds name lists for the country and timezone spinners, each with a placeholder at index 0,
     * so spinner position p corresponds to list index p - 1. It is called after the lists load and
     * again after the profile is saved, so the selection reflects whichever data arrived last.
     */
    private void setCountriesSpinner() {
        if (countries != null) {
            ArrayList<String> countryNames = new ArrayList<>();
            ArrayList<String> timeZoneNames = new ArrayList<>();
            // The placeholder at index 0 is why validateInputs rejects position 0 and why
            // updateMember and memberUpdated subtract one.
            countryNames.add(0, "Country");
            timeZoneNames.add(0, "Select Timezone");
            for (CountryDetail country : countries) {
                countryNames.add(country.country_name);

            }

            for (TimeZoneDetails timeZoneDetails : timeZones) {
                timeZoneNames.add(timeZoneDetails.timezone);
            }

            // Set Data to Spinners
            accountBinding.spinnerCountry.setAdapter(new StringSpinnerAdapter(getContext(), countryNames));
            // The saved country and timezone are selected here, each already shifted by one for
            // the placeholder.
            accountBinding.spinnerCountry.setSelection(getUserSelectedCountry());

            accountBinding.spinnerTimeZone.setAdapter(new StringSpinnerAdapter(getContext(), timeZoneNames));
            accountBinding.spinnerTimeZone.setSelection(getUserSelectedTimezone());

        }
    }

    /**
     * Finds the spinner position of the stored country, matching either its name or its code,
     * since updateMember sends the code; for example a stored code matching the third entry (i =
     * 2) gives position 3. No match leaves 0, the placeholder.
     */
    private int getUserSelectedCountry() {
        int mCountryIndex = 0;
        String country = SharedPrefManager.getInstance(getContext()).getString("memberDetail_country");
        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).country_name.equals(country) || countries.get(i).country_code.equals(country)) {
                mCountryIndex = i + 1;
                break;
            }
        }
        return mCountryIndex;
    }

    /**
     * Finds the spinner position of the stored timezone by exact text match, returning i + 1 for
     * the placeholder and 0 when nothing matches.
     */
    private int getUserSelectedTimezone() {
        int mTimezoneIndex = 0;
        String memTimeZone = SharedPrefManager.getInstance(getContext()).getString("memberDetail_mem_timezone");
        for (int i = 0; i < timeZones.size(); i++) {
            if (timeZones.get(i).timezone.equals(memTimeZone)) {
                mTimezoneIndex = i + 1;
                break;
            }
        }
        return mTimezoneIndex;
    }

    /**
     * Fetches the profile for the logged-in user id, saves the member details and the affiliation
     * flag, then reloads memberDetail and fills the form and spinners again. A status-false answer
     * with a body is shown in an alert; a network failure only hides progress.
     */
    private void getMemberProfile() {
        showProgress(true);
        Call<LoginData> call = RetrofitClient.getInstance().getApi().get_user_profile(SharedPrefManager.getInstance(getContext()).getUserDetails().id);
        call.enqueue(new Callback<LoginData>() {
            @Override
            public void onResponse(Call<LoginData> call, Response<LoginData> response) {
                showProgress(false);
                if (response.body() != null && response.body().status) {
                    // The user's time_zone is copied into memberData before it is saved, so the
                    // stored member details carry it.
                    response.body().memberData.mem_timezone = response.body().userData.time_zone;
                    // Save Details In Prefs
                    SharedPrefManager.getInstance(getContext()).saveMemberDetails(response.body().memberData);
                    SharedPrefManager.getInstance(getContext()).putStringData("professionalDetail_is_affiliated", response.body().is_affiliated);
                    // The parent layout is shown only after a successful profile load.
                    accountBinding.parentLayout.setVisibility(View.VISIBLE);
                    // Read back from preferences, not taken from the response, so the form shows
                    // exactly what was saved.
                    memberDetail = SharedPrefManager.getInstance(getContext()).getMemberDetails();
                    initialize();
                    setCountriesSpinner();
                } else if (response.body() != null) {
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
     * isOnlyToast selects between the given message and a generic retry text; both are shown in
     * the same alert dialog with a fixed title. Every call in this file passes true, so the given
     * message is shown.
     */
    @Override
    public void onMessage(String message, boolean isOnlyToast) {
        openAlertDialog("Update Member...", isOnlyToast ? message : "Please try again!");
    }

    /**
     * Progress is drawn by the dashboard held in a static field of Constants, not by this
     * fragment.
     */
    @Override
    public void showProgress(boolean isToShow) {
        Constants.memberDashboardActivity.showProgress(isToShow);
    }

    /**
     * Called by the view-model after a successful update. The timezone chosen in the spinner is
     * written into the returned details before saving, with position - 1 for the placeholder, then
     * the dashboard is told to refresh its member details.
     */
    @Override
    public void memberUpdated(RegistrationData registrationData) {
        registrationData.resultdata.mem_timezone = timeZones.get(accountBinding.spinnerTimeZone.getSelectedItemPosition() - 1).timezone;
        SharedPrefManager.getInstance(getContext()).saveMemberDetails(registrationData.resultdata);
        Constants.memberDashboardActivity.updateMemberDetails();
    }

    /**
     * The certificate, professional and provider callbacks belong to the shared listener interface
     * and do nothing for a member account.
     */
    @Override
    public void certificateDeleted(int position) {
    }

    @Override
    public void professionalUpdated(UpdateProfessionalData registrationData) {
    }

    @Override
    public void providerUpdated(ProviderDetail registrationData) {
    }


    /**
     * Hides the soft keyboard for every click, then acts on the view id: update, picture change,
     * birth date picker or password change.
     */
    @Override
    public void onClick(View view) {
        Tools.hideSoftKeyboard(getActivity());
        switch (view.getId()) {
            case R.id.btnUpdate:
                // Nothing is sent unless every check passes; validateInputs shows its own message
                // and moves focus to the first failing field.
                if (validateInputs()) {
                    updateMember();
                }
                break;
            case R.id.tvChangeProfilePicture:
            case R.id.profileProfessional:
                // The bottom sheet opens straight away only when permissions are already in place;
                // otherwise onRequestPermissionsResult opens it after the user answers.
                if (verifyPermissions()) {
                    openBottomSheetDialog();
                }
                break;
            case R.id.etBirthDate:
                openDatePicker();
                break;
            case R.id.btnUpdatePassword:
                sendOtp();
                break;
        }
    }

    /**
     * Builds a MemberDetail from the form and passes it, with the logged-in user details and any
     * picked picture, to the view-model. It depends on validateInputs having passed, since the
     * country and timezone positions are assumed to be at least 1 and status to be 1 or 2.
     */
    private void updateMember() {
        String status;
        // Position 1 maps to "policy_holder"; any other position maps to "dependent", which after
        // validation can only be position 2.
        if (accountBinding.spinnerMemberStatus.getSelectedItemPosition() == 1) {
            status = "policy_holder";
        } else {
            status = "dependent";
        }
        MemberDetail memberDetail1;
        memberDetail1 = new MemberDetail(
                memberDetail.id,
                memberDetail.member_name,
                accountBinding.etFName.getText().toString(),
                accountBinding.etMiddleName.getText().toString(),
                accountBinding.etLastName.getText().toString(),
                accountBinding.etEmail.getText().toString(),
                "",
                accountBinding.spinnerGenders.getSelectedItem().toString(),
                accountBinding.etSSN.getText().toString(),
                BirthDate,
                accountBinding.etServiceProvider.getText().toString(),
                accountBinding.etStreetAddress.getText().toString(),
                accountBinding.etCity.getText().toString(),
                accountBinding.etState.getText().toString(),
                countries.get(accountBinding.spinnerCountry.getSelectedItemPosition() - 1).country_code,
                timeZones.get(accountBinding.spinnerTimeZone.getSelectedItemPosition() - 1).timezone,
                accountBinding.etZipCode.getText().toString(),
                accountBinding.etPhoneNumber.getText().toString().replace(" ", "").replace("(", "").replace(")", "").replace("-", ""),
                status,
                "",
                memberDetail.status,
                accountBinding.etMemberId.getText().toString(),
                accountBinding.etPolicyNumber.getText().toString(),
                accountBinding.etThirdPartyPolicyNumber.getText().toString(),
                accountBinding.etNameOfInsurer.getText().toString(),
                memberDetail.added_date,
                memberDetail.updated_date
        );
        // The result comes back asynchronously through memberUpdated or onMessage.
        viewModel.updateMemberAccount(memberDetail1, SharedPrefManager.getInstance(getContext()).getUserDetails(), selectedProfilePic);
    }

    /**
     * Checks the form in a fixed order and stops at the first failure, showing a message and, for
     * text fields, moving focus there. The phone is counted after removing spaces, parentheses and
     * dashes, so "(555) 123-4567" becomes "5551234567" with 10 digits; fewer than 7 digits fails.
     */
    private boolean validateInputs() {
        String phone = accountBinding.etPhoneNumber.getText().toString().replace(" ", "").replace("(", "").replace(")", "").replace("-", "");
        String streetAddress = accountBinding.etStreetAddress.getText().toString().trim();
        String city = accountBinding.etCity.getText().toString().trim();
        String state = accountBinding.etState.getText().toString().trim();
        phone = accountBinding.etPhoneNumber.getText().toString().replace(" ", "").replace("(", "").replace(")", "").replace("-", "");
        String policyId = accountBinding.etPolicyNumber.getText().toString().trim();
        String memberId = accountBinding.etMemberId.getText().toString().trim();
        String thirdPartyPolicyId = accountBinding.etThirdPartyPolicyNumber.getText().toString().trim();
        String fName = accountBinding.etFName.getText().toString().trim();
        String mName = accountBinding.etMiddleName.getText().toString().trim();
        String lastName = accountBinding.etLastName.getText().toString().trim();
        String email = accountBinding.etEmail.getText().toString().trim();
        String ssn = accountBinding.etSSN.getText().toString().trim();
        String birthDate = accountBinding.etBirthDate.getText().toString().trim();
        if (fName.isEmpty()) {
            onMessage(getString(R.string.alert_enter_fname), true);
            accountBinding.etFName.requestFocus();
            return false;
        } else if (lastName.isEmpty()) {
            onMessage(getString(R.string.alert_enter_lname), true);
            accountBinding.etLastName.requestFocus();
            return false;
        } else if (email.isEmpty()) {
            onMessage(getString(R.string.alert_enter_email), true);
            accountBinding.etEmail.requestFocus();
            return false;
        } else if (!Tools.isValidEmailFormat(email)) {
            onMessage(getString(R.string.alert_enter_valid_email), true);
            accountBinding.etEmail.requestFocus();
            return false;
        } else if (accountBinding.spinnerGenders.getSelectedItemPosition() == 0) {
            onMessage("Please select gender.", true);
            return false;
        } else if (!ssn.isEmpty() && ssn.length() < 9) {
            onMessage(getString(R.string.alert_enter_valid_ssn), true);
            accountBinding.etSSN.requestFocus();
            return false;
        } else if (birthDate.isEmpty()) {
            onMessage(getString(R.string.alert_select_dob), true);
            accountBinding.etBirthDate.requestFocus();
            return false;
        } else if (streetAddress.isEmpty()) {
            onMessage("Please enter street address.", true);
            accountBinding.etStreetAddress.requestFocus();
            return false;
        } else if (city.isEmpty()) {
            onMessage("Please enter city.", true);
            accountBinding.etCity.requestFocus();
            return false;
        } else if (state.isEmpty()) {
            onMessage("Please enter state name.", true);
            accountBinding.etState.requestFocus();
            return false;
        } else if (accountBinding.spinnerCountry.getSelectedItemPosition() < 1) {
            onMessage("Please select country.", true);
            return false;
        }else if (accountBinding.spinnerTimeZone.getSelectedItemPosition() < 1) {
            onMessage("Please select your timezone.", true);
            return false;
        } else if (phone.isEmpty()) {
            onMessage("Please enter phone number.", true);
            accountBinding.etPhoneNumber.requestFocus();
            return false;
        } else if (phone.length() < 7) {
            onMessage("Please enter 7 digit phone number.", true);
            accountBinding.etPhoneNumber.requestFocus();
            return false;
        } else if (accountBinding.spinnerMemberStatus.getSelectedItemPosition() == 1 && policyId.isEmpty()) {
            onMessage("Please enter policy id.", true);
            accountBinding.etPolicyNumber.requestFocus();
            return false;
        } else if (accountBinding.spinnerMemberStatus.getSelectedItemPosition() == 0) {
            onMessage("Please select member status.", true);
            return false;
        }else if (accountBinding.spinnerMemberStatus.getSelectedItemPosition() == 2 && memberId.isEmpty()) {
            onMessage("Please enter Member id.", true);
            accountBinding.etMemberId.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Handles three results: a gallery pick, a camera capture and the OTP screen. For pictures the
     * chosen image becomes the multipart part named "image" and is shown rotated in the profile
     * view; any exception there is printed and the previous picture stays.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PICK_IMAGE_REQUEST) {
                try {
                    // A gallery pick returns the image URI in the result data.
                    Uri uri = data.getData();
                    selectedProfilePic = Tools.prepareFilePart(getContext(), "image", uri);
                    Picasso.get().load(Tools.getRotatedImage(getContext(), uri, "image")).into(accountBinding.profileProfessional);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == CAPTURE_FROM_CAMERA) {
                try {
                    // A camera capture wrote into selectedUri, set in openCamera before the camera
                    // started, so that URI is used here.
                    selectedProfilePic = Tools.prepareFilePart(getContext(), "image", selectedUri);
                    String path = FilePath.getPath(getContext(), selectedUri);
                    Picasso.get().load(Tools.getRotatedImage(getContext(), selectedUri, "image")).into(accountBinding.profileProfessional);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Checked apart from the block above because a cancelled OTP result still needs handling.
        if (requestCode == REQUEST_OTP_RESULT) {
            if (resultCode == Activity.RESULT_OK) {
                // A verified code opens the change-password screen through the dashboard.
                Constants.memberDashboardActivity.openChangePasswordFragment();
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // On cancel, the OTP screen's "result" extra is shown as the message.
                openAlertDialog("Update Password", data.getStringExtra("result"));
            }
        }
    }

    /**
     * Opens the system picker for images from shared external storage; the result comes back under
     * PICK_IMAGE_REQUEST.
     */
    private void openImageChooser() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, PICK_IMAGE_REQUEST);
    }

    /**
     * Creates an empty MediaStore image entry titled temp.jpg to get a content URI, then asks the
     * camera app to write its picture there; onActivityResult reads it back through selectedUri.
     */
    private void openCamera() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "temp.jpg");
        selectedUri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, selectedUri);
        startActivityForResult(cameraIntent, CAPTURE_FROM_CAMERA);
    }

    /**
     * Returns true only when camera is granted and at least one of read or write storage is
     * granted; in every other case it requests what is missing with request code 1 and returns
     * false, leaving onRequestPermissionsResult to continue. Flags are reset first so that result
     * handler starts from all-granted.
     */
    public boolean verifyPermissions() {
        this.permission_storage = true;
        this.permission_camera = true;
        this.NEVER_ASK_STORAGE_PERMISSION = false;
        this.NEVER_ASK_CAMERA_PERMISSION = false;
        int READ_PERMISSION = ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.READ_EXTERNAL_STORAGE);
        int WRITE_PERMISSION = ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int CAMERA_PERMISSION = ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.CAMERA);

        // Storage counts as missing only when both read and write are denied, and the
        // three-permission request is made only when all three are denied.
        if ((READ_PERMISSION != PackageManager.PERMISSION_GRANTED) && (WRITE_PERMISSION != PackageManager.PERMISSION_GRANTED) && (CAMERA_PERMISSION != PackageManager.PERMISSION_GRANTED)) {
            requestPermissions(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA}, 1);
        } else if ((READ_PERMISSION != PackageManager.PERMISSION_GRANTED) && (WRITE_PERMISSION != PackageManager.PERMISSION_GRANTED)) {
            requestPermissions(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else if (CAMERA_PERMISSION == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            requestPermissions(new String[]{android.Manifest.permission.CAMERA}, 1);
        }
        return false;
    }

    /**
     * Works out each requested permission from the current state rather than from grantResults. A
     * denial that may be asked again only lowers the flag; a denial with no rationale to show
     * marks it as never-ask. For example, when only camera was asked for and the user grants it,
     * camera becomes true, storage keeps its reset value true, and the bottom sheet opens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (String permission : permissions) {
            if (permission.equalsIgnoreCase(android.Manifest.permission.READ_EXTERNAL_STORAGE) || permission.equalsIgnoreCase(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // A rationale being due means the user denied but may be asked again, so no
                // settings dialog is needed.
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                    permission_storage = false;
                } else if (ActivityCompat.checkSelfPermission(getActivity(), permission) == PackageManager.PERMISSION_GRANTED) {
                    permission_storage = true;
                } else {
                    // No rationale and still denied is taken as the user choosing not to be asked
                    // again.
                    permission_storage = false;
                    NEVER_ASK_STORAGE_PERMISSION = true;
                }
            } else if (permission.equalsIgnoreCase(android.Manifest.permission.CAMERA)) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                    permission_camera = false;
                } else if (ActivityCompat.checkSelfPermission(getActivity(), permission) == PackageManager.PERMISSION_GRANTED) {
                    permission_camera = true;
                } else {
                    permission_camera = false;
                    NEVER_ASK_CAMERA_PERMISSION = true;
                }
            }
        }
        if (permission_camera && permission_storage) {
            openBottomSheetDialog();
        } else {
            // Location is always false from this fragment, so only storage and camera can trigger
            // the settings dialog.
            checkForNeverAskPermission(NEVER_ASK_STORAGE_PERMISSION, NEVER_ASK_CAMERA_PERMISSION, false);
        }
    }

    /**
     * Picks the permission names for the message from the never-ask flags, with location taking
     * priority, then both, then each alone. When none is set, the user can still be asked later,
     * so no dialog is shown.
     */
    private void checkForNeverAskPermission(boolean NEVER_ASK_STORAGE_PERMISSION, boolean NEVER_ASK_CAMERA_PERMISSION, boolean NEVER_ASK_LOCATION_PERMISSION) {
        boolean exitNow = false;
        String msg = "";
        if (NEVER_ASK_LOCATION_PERMISSION) {
            msg = "Location";
        } else if (NEVER_ASK_STORAGE_PERMISSION && NEVER_ASK_CAMERA_PERMISSION) {
            msg = "Storage and Camera";
        } else if (NEVER_ASK_STORAGE_PERMISSION) {
            msg = "Storage";
        } else if (NEVER_ASK_CAMERA_PERMISSION) {
            msg = "Camera";
        } else {
            exitNow = true;
        }
        if (!exitNow) {
            openDefaultDialog("Permission required !", "Please set " + msg + " permission from Settings.", true);
        }
    }

    /**
     * Shows a two-button dialog whose Settings button, when openSetting is true, opens this app's
     * details screen in system settings where permissions can be changed; Cancel only closes it.
     */
    public void openDefaultDialog(String title, String message, boolean openSetting) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setIcon(R.mipmap.ic_launcher);
        alertDialogBuilder.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (openSetting) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // The package URI names this app so settings opens its own details page.
                    Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                }
            }
        });
        alertDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialogBuilder.show();
    }

    /**
     * Offers camera, gallery or cancel in a bottom sheet; each choice closes the sheet, and the
     * two picture choices launch an activity whose result lands in onActivityResult.
     */
    private void openBottomSheetDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.AppTheme_NoActionBarMyDialog);
        dialog.setContentView(R.layout.bottom_sheet);
        // The window background is made transparent so only the sheet layout's own drawing shows.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView tvCamera = (TextView) dialog.findViewById(R.id.tvCamera);
        TextView tvGallery = (TextView) dialog.findViewById(R.id.tvGallery);
        TextView tvCancel = (TextView) dialog.findViewById(R.id.tvCancel);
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
     * Opens a date picker starting on today with future dates blocked. A chosen date is written
     * twice: shown in the field as month-day-year and stored in BirthDate as year-month-day for
     * the server. For example, 5 March 2020 arrives as monthOfYear 2, padded to "03" and "05",
     * giving "03-05-2020" in the field and "2020-03-05" in BirthDate.
     */
    private void openDatePicker() {
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dp = new DatePickerDialog(getContext(), R.style.DatePickerCustom, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker arg0,
                                  int year, int monthOfYear, int dayOfMonth) {

                // monthOfYear counts from 0, so one is added before padding.
                String month = ("" + (monthOfYear + 1));
                String day = ("" + dayOfMonth);

                // Single digits get a leading zero so both strings keep a fixed two-digit width
                // for month and day.
                if (day.length() == 1) {
                    day = ("0" + day);
                }
                if (month.length() == 1) {
                    month = ("0" + month);
                }
                accountBinding.etBirthDate.setText(String.format("%s-%s-%s", "" + month, day, year));
                BirthDate = String.format("%s-%s-%s", "" + year, month, "" + day);
                // The label is updated here because choosing a date sets the text without any
                // focus change.
                if (accountBinding.etBirthDate.getText().length() > 0) {
                    accountBinding.tvBirthDate.setVisibility(View.VISIBLE);
                } else {
                    accountBinding.tvBirthDate.setVisibility(View.INVISIBLE);
                }
            }
        }, mYear, mMonth, mDay);

        // The latest selectable day is now, so a birth date cannot lie in the future.
        dp.getDatePicker().setMaxDate(new Date().getTime());
        dp.show();

    }
    /**
     * Shows a message with a single Ok button; it cannot be cancelled by tapping outside or
     * pressing back, so Ok is the only way to close it.
     */
    private void openAlertDialog(String title, String message) {
        android.app.AlertDialog.Builder ab = new android.app.AlertDialog.Builder(getActivity());
        ab.setCancelable(false);
        ab.setTitle(title);
        ab.setMessage(message);
        ab.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(
                    DialogInterface dialog,
                    int which) {
                dialog.dismiss();
            }
        });
        ab.show();
    }

    /**
     * Sends a one-time code to the phone and email saved in preferences, not those in the form, so
     * unsaved edits do not change where the code goes. On success the OTP screen is opened with
     * the same phone and email and its answer returns under REQUEST_OTP_RESULT; a status-false
     * answer is shown in an alert.
     */
    private void sendOtp() {
        String phone = SharedPrefManager.getInstance(getActivity()).getMemberDetails().phone_number;
        String email = SharedPrefManager.getInstance(getActivity()).getMemberDetails().email;
        Call<DefaultResponse> call = RetrofitClient.getInstance().getApi().sendUpdatePasswordOTP(phone, email);
        showProgress(true);
        call.enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                showProgress(false);
                if (response.body() != null && response.body().status) {
                    Intent i = new Intent(getContext(), VerifyOtpActivity.class);
                    i.putExtra("phone", phone);
                    i.putExtra("email", email);
                    // Started from the fragment so the result comes back to this fragment's
                    // onActivityResult.
                    startActivityForResult(i, REQUEST_OTP_RESULT);
                } else if (response.body() != null) {
                    openAlertDialog("Update Password...", "" + response.body().message);
                }
            }

            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable t) {
                showProgress(false);
            }
        });
    }
}
