/*
 * Lets a provider view and edit their account profile and upload a picture, certificates, terms
 * and a disclaimer. onCreateView fills the form from the stored ProviderDetail, then starts two
 * network calls: one for the country list and one for the profile. When the profile arrives it is
 * saved, reloaded and used to refill the form, the certificate list and the speciality spinner.
 * Taps on the picture, certificate, terms or disclaimer fields check permissions, then open bottom
 * sheets that launch camera, gallery or document-picker activities. onActivityResult turns each
 * result into an upload part held in a field. Submit validates the form and passes a new
 * ProviderDetail plus those parts to ManageAccountViewModel, which reports back through the
 * ViewListener callbacks.
 */
package com.alvafen.aspen.view.account;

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
import android.telephony.PhoneNumberUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidbuts.multispinnerfilter.KeyPairBoolData;
import com.androidbuts.multispinnerfilter.MultiSpinnerListener;
import com.alvafen.aspen.Constants;
import com.alvafen.aspen.R;
import com.alvafen.aspen.adapters.CertificatesListAdapter;
import com.alvafen.aspen.adapters.StringSpinnerAdapter;
import com.alvafen.aspen.databinding.FragmentManageProviderAccountBinding;
import com.alvafen.aspen.model.CountryDetail;
import com.alvafen.aspen.model.ProviderDetail;
import com.alvafen.aspen.model.SpecialityDetails;
import com.alvafen.aspen.model.TimeZoneDetails;
import com.alvafen.aspen.networking.RetrofitClient;
import com.alvafen.aspen.pojo.CountriesData;
import com.alvafen.aspen.pojo.LoginData;
import com.alvafen.aspen.pojo.RegistrationData;
import com.alvafen.aspen.pojo.UpdateProfessionalData;
import com.alvafen.aspen.storage.SharedPrefManager;
import com.alvafen.aspen.utils.FileOperation;
import com.alvafen.aspen.utils.FilePath;
import com.alvafen.aspen.utils.MyDownloadManager;
import com.alvafen.aspen.utils.Tools;
import com.alvafen.aspen.viewmodel.ManageAccountViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.bartwell.exfilepicker.ExFilePicker;
import ru.bartwell.exfilepicker.data.ExFilePickerResult;
import ru.bartwell.exfilepicker.ui.activity.ExFilePickerActivity;

/**
 * Serves both as the view model's ViewListener (onMessage, showProgress, providerUpdated,
 * certificateDeleted) and as the single click handler for the form's tappable views. onClick tells
 * those views apart by view id.
 */
public class ManageProviderAccountFragment extends Fragment implements ManageAccountViewModel.ViewListener, View.OnClickListener {
    /**
     * Set once in onCreateView. Every other method reaches the views through it, so none of them
     * can run before inflation has finished.
     */
    private FragmentManageProviderAccountBinding accountBinding;
    /**
     * Built in initialize, so a new instance replaces the old one each time initialize runs again
     * after a profile fetch.
     */
    private ManageAccountViewModel viewModel;
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult. The
     * eleven values from 101 to 111 must stay distinct, or one picker's result would be handled as
     * another's.
     */
    private static final int PICK_IMAGE_REQUEST = 101;
    private static final int CAPTURE_FROM_CAMERA = 102;
    private static final int PICK_CERTIFICATE_REQUEST = 103;
    private static final int CAPTURE_CERTIFICATE_FROM_CAMERA = 104;
    private static final int PICK_TERM_REQUEST = 105;
    private static final int CAPTURE_TERM_FROM_CAMERA = 106;
    private static final int PICK_DISCLAIMER_REQUEST = 107;
    private static final int CAPTURE_DISCLAIMER_FROM_CAMERA = 108;
    private static final int CAPTURE_CERTIFICATE_FROM_FILE = 109;
    private static final int CAPTURE_TERM_FROM_FILE = 110;
    private static final int CAPTURE_DISCLAIMER_FROM_FILE = 111;
    private String BirthDate;
    /**
     * Local copy of the stored provider record. It supplies the values not edited on screen (id,
     * provider_name, affiliated_professionals) and the stored terms and disclaimer file names used
     * by the view and download actions. It is replaced after every successful profile fetch.
     */
    private ProviderDetail providerDetail;
    /**
     * Stays null until the user picks or captures a new picture. updateProvider passes it on as it
     * is, so a null value goes out when nothing new was chosen.
     */
    private MultipartBody.Part selectedProfilePic = null;
    /**
     * Holds the part from the latest camera or gallery certificate pick. The list below holds what
     * is actually sent.
     */
    private MultipartBody.Part selectedCertificateImage = null;
    /**
     * Certificate parts sent with the update. Each new selection clears the list first: a camera
     * or gallery pick leaves one part, and the document picker leaves up to five.
     */
    private ArrayList<MultipartBody.Part> selectedCertificateImageList = new ArrayList<>();
    /**
     * Last chosen terms part. It is overwritten by every new camera, gallery or document selection
     * for terms.
     */
    private MultipartBody.Part selectedTermImage = null;
    private MultipartBody.Part selectedDisclaimerImage = null;
    /**
     * Server lists behind the country and timezone spinners. Spinner position equals list index
     * plus one, because a placeholder entry sits at position 0.
     */
    private ArrayList<CountryDetail> countries;
    private ArrayList<TimeZoneDetails> timeZones;
    /**
     * MediaStore row created by openCamera for the camera to write into. The camera result intent
     * does not carry this Uri back, so the CAPTURE_* branches read it from here, and they use
     * whichever capture was started last.
     */
    private Uri selectedUri = null;
    /**
     * Stays null until a profile response contains at least one certificate. certificateDeleted
     * checks it before touching the list.
     */
    private CertificatesListAdapter certificatesListAdapter;
    /**
     * The same list object the adapter was built with, so removing an entry here and then calling
     * notifyDataSetChanged updates the rows.
     */
    private ArrayList<LoginData.Certificates> providerCertificatesList;
    /**
     * Comma-separated speciality ids sent by updateProvider. It is seeded with the stored ids when
     * the profile loads, and replaced whenever the speciality spinner reports a selection.
     */
    private String selectedSpecialityFinal="";
    /**
     * Runs in this order: focus listeners first, then the form is filled from stored data, then
     * the country and profile requests start. Both requests are asynchronous and may finish in
     * either order. Each one shows progress on start and hides it on finish, so the first reply to
     * arrive hides the indicator even while the other is still pending. The profile reply runs
     * initialize a second time.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        accountBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_manage_provider_account, container, false);

        initEditTexts();
        initialize();
        getCountries();
        getProviderProfile();

        return accountBinding.getRoot();
    }

    /**
     * Copies the stored ProviderDetail into every text field and sets each floating label from
     * whether its field has text. It runs at creation and again after each profile fetch, so any
     * unsaved edits in these fields are overwritten by the stored values. It also re-registers the
     * click listeners, which is harmless because each view holds only one.
     */
    private void initialize() {
        viewModel = new ManageAccountViewModel(this);

        accountBinding.etCertificates.setOnClickListener(this);
        accountBinding.etProfilePicture.setOnClickListener(this);
        accountBinding.profileProvider.setOnClickListener(this);
        accountBinding.tvChangeProfilePicture.setOnClickListener(this);
        accountBinding.btnSubmit.setOnClickListener(this);
        accountBinding.etTerms.setOnClickListener(this);
        accountBinding.etDisclosure.setOnClickListener(this);
        accountBinding.btnUpdatePassword.setOnClickListener(this);
        accountBinding.tvOtherLocation.setOnClickListener(this);



        // The stored record and its image field are used without null checks, so both must exist
        // by the time this fragment opens.
        providerDetail = SharedPrefManager.getInstance(getContext()).getProviderDetails();

        accountBinding.etFName.setText(providerDetail.contact_first_name);
        accountBinding.etLastName.setText(providerDetail.contact_last_name);
        accountBinding.etMiddleName.setText(providerDetail.contact_middle_name);
        accountBinding.etEmail.setText(providerDetail.email);
        accountBinding.etZipCode.setText(providerDetail.zip_code);
        accountBinding.etServiceLocationAddress.setText(providerDetail.service_locations);
        accountBinding.etWebAddress.setText(providerDetail.web_address);
        accountBinding.etServiceProviderType.setText(providerDetail.service_provider_type);
        accountBinding.etProfilePicture.setText(providerDetail.provider_service_profile);
        accountBinding.etCertificates.setText(providerDetail.certificate);
        accountBinding.etStreetAddress.setText(providerDetail.street_address);
        accountBinding.etCity.setText(providerDetail.city);
        accountBinding.etState.setText(providerDetail.state);
        accountBinding.etTerms.setText(providerDetail.terms);
        accountBinding.etDisclosure.setText(providerDetail.disclaimer);
        // When a link is null, setText is skipped and the field keeps whatever text it already
        // had, instead of being cleared.
        if(providerDetail.fb_link!=null){
            accountBinding.etFacebook.setText(providerDetail.fb_link);
        }
        if(providerDetail.twtr_link!=null){
            accountBinding.etTwitter.setText(providerDetail.twtr_link);
        }
        if(providerDetail.insta_link!=null){
            accountBinding.etInstagram.setText(providerDetail.insta_link);
        }
        if(providerDetail.lk_link!=null){
            accountBinding.etLinkedin.setText(providerDetail.lk_link);
        }
        if(providerDetail.yt_link!=null){
            accountBinding.etYouTube.setText(providerDetail.yt_link);
        }
        if(providerDetail.my_service!=null){
            accountBinding.etMyService.setText(providerDetail.my_service);
        }

        // Formats the stored digits for display using the platform's locale-based rules. For
        // example, ten digits may come back with dashes inserted. validateData and updateProvider
        // strip spaces, parentheses and hyphens again before checking or sending the number.
        String phoneNumber=providerDetail.phone_number;
        phoneNumber = PhoneNumberUtils.formatNumber(phoneNumber);
        accountBinding.etPhoneNumber.setText(phoneNumber);

        // Header text built from provider_name, which the form does not let the user edit.
        accountBinding.tvIdentifier.setText("Manage My Account Information ("+providerDetail.provider_name+")");
        // An empty image name leaves the layout's default picture in place. Picasso loads the
        // image in the background, so the catch only covers exceptions thrown while the request is
        // being set up, not a download that fails later.
        if (!providerDetail.image.isEmpty()) {
            try {

                Picasso.get()
                        .load(Constants.PROVIDER_IMAGES_BASE_URL + providerDetail.image)
                        .into(accountBinding.profileProvider);

            } catch (Exception e) {
                Picasso.get()
                        .load(R.drawable.image_profile)
                        .into(accountBinding.profileProvider);
            }
        }

        // From here on, each label is VISIBLE when its field holds text and INVISIBLE otherwise.
        // INVISIBLE keeps the label's space, so the layout does not shift. These checks run after
        // the setText calls above so the labels match the loaded data. etServiceCode is not filled
        // in this method, so its label reflects whatever text the field already holds.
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
        if (accountBinding.etProfilePicture.getText().length() > 0) {
            accountBinding.tvProfilePicture.setVisibility(View.VISIBLE);
        } else {
            accountBinding.tvProfilePicture.setVisibility(View.INVISIBLE);
        }
        if (accountBinding.etCertificates.getText().length() > 0) {
            accountBinding.tvCertificates.setVisibility(View.VISIBLE);
        } else {
            accountBinding.tvCertificates.setVisibility(View.INVISIBLE);
        }
        if (accountBinding.etZipCode.getText().length() > 0) {
            accountBinding.tvZipCode.setVisibility(View.VISIBLE);
        } else {
            accountBinding.tvZipCode.setVisibility(View.INVISIBLE);
        }
        if (accountBinding.etServiceProviderType.getText().length() > 0) {
            accountBinding.tvServiceProviderType.setVisibility(View.VISIBLE);
        } else {
            accountBinding.tvServiceProviderType.setVisibility(View.INVISIBLE);
        }
        if (accountBinding.etServiceCode.getText().length() > 0) {
            accountBinding.tvServiceCode.setVisibility(View.VISIBLE);
        } else {
            accountBinding.tvServiceCode.setVisibility(View.INVISIBLE);
        }
        if (accountBinding.etWebAddress.getText().length() > 0) {
            accountBinding.tvWebAddress.setVisibility(View.VISIBLE);
        } else {
            accountBinding.tvWebAddress.setVisibility(View.INVISIBLE);
        }
        if (accountBinding.etServiceLocationAddress.getText().length() > 0) {
            accountBinding.tvServiceLocationAddress.setVisibility(View.VISIBLE);
        } else {
            accountBinding.tvServiceLocationAddress.setVisibility(View.INVISIBLE);
        }
        if (accountBinding.etTerms.getText().length() > 0) {
            accountBinding.tvTerms.setVisibility(View.VISIBLE);
        } else {
            accountBinding.tvTerms.setVisibility(View.INVISIBLE);
        }
        if (accountBinding.etDisclosure.getText().length() > 0) {
            accountBinding.tvDisclosure.setVisibility(View.VISIBLE);
        } else {
            accountBinding.tvDisclosure.setVisibility(View.INVISIBLE);
        }
        if (accountBinding.etMyService.getText().length() > 0) {
            accountBinding.tvMyService.setVisibility(View.VISIBLE);
        } else {
            accountBinding.tvMyService.setVisibility(View.INVISIBLE);
        }
        if (accountBinding.etFacebook.getText().length() > 0) {
            accountBinding.tvFacebook.setVisibility(View.VISIBLE);
        } else {
            accountBinding.tvFacebook.setVisibility(View.INVISIBLE);
        }
        if (accountBinding.etTwitter.getText().length() > 0) {
            accountBinding.tvTwitter.setVisibility(View.VISIBLE);
        } else {
            accountBinding.tvTwitter.setVisibility(View.INVISIBLE);
        }
        if (accountBinding.etLinkedin.getText().length() > 0) {
            accountBinding.tvLinkedin.setVisibility(View.VISIBLE);
        } else {
            accountBinding.tvLinkedin.setVisibility(View.INVISIBLE);
        }
        if (accountBinding.etInstagram.getText().length() > 0) {
            accountBinding.tvInstagram.setVisibility(View.VISIBLE);
        } else {
            accountBinding.tvInstagram.setVisibility(View.INVISIBLE);
        }
        if (accountBinding.etYouTube.getText().length() > 0) {
            accountBinding.tvYouTube.setVisibility(View.VISIBLE);
        } else {
            accountBinding.tvYouTube.setVisibility(View.INVISIBLE);
        }
        if (accountBinding.etPhoneNumber.getText().length() > 0) {
            accountBinding.tvPhoneNumber.setVisibility(View.VISIBLE);
        } else {
            accountBinding.tvPhoneNumber.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Gives each field a focus listener with the same rule. On focus, the field's label is shown
     * after a 100 ms delay. On losing focus, the label stays only if the field has text. The
     * no-argument Handler binds to the calling thread's looper, and this method runs on the main
     * thread from onCreateView, so the posted Runnables touch views on the UI thread.
     */
    private void initEditTexts() {
        accountBinding.etFName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            accountBinding.tvFName.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else {
                    if (accountBinding.etFName.getText().length() > 0) {
                        accountBinding.tvFName.setVisibility(View.VISIBLE);
                    } else {
                        accountBinding.tvFName.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        // The middle name follows the same rule. An empty middle name hides its label again as
        // soon as focus leaves.
        accountBinding.etMiddleName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            accountBinding.tvMiddleName.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else {
                    if (accountBinding.etMiddleName.getText().length() > 0) {
                        accountBinding.tvMiddleName.setVisibility(View.VISIBLE);
                    } else {
                        accountBinding.tvMiddleName.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        accountBinding.etLastName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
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
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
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
        // The email field's label view is textDummyEmail, not a tv-prefixed view like the other
        // fields.
        accountBinding.etEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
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
        accountBinding.etStreetAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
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
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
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
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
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
        // The phone label follows the same rule. Focus does not reformat the number; only
        // initialize formats it.
        accountBinding.etPhoneNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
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
        accountBinding.etZipCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            accountBinding.tvZipCode.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else {
                    if (accountBinding.etZipCode.getText().length() > 0) {
                        accountBinding.tvZipCode.setVisibility(View.VISIBLE);
                    } else {
                        accountBinding.tvZipCode.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        // etProfilePicture also has a click listener set in initialize. The focus rule only shows
        // or hides its label and does not open any picker.
        accountBinding.etProfilePicture.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            accountBinding.tvProfilePicture.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else {
                    if (accountBinding.etProfilePicture.getText().length() > 0) {
                        accountBinding.tvProfilePicture.setVisibility(View.VISIBLE);
                    } else {
                        accountBinding.tvProfilePicture.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        // etCertificates opens the certificate chooser through onClick. onActivityResult also
        // changes this label, but it uses GONE rather than INVISIBLE when the text is empty.
        accountBinding.etCertificates.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            accountBinding.tvCertificates.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else {
                    if (accountBinding.etCertificates.getText().length() > 0) {
                        accountBinding.tvCertificates.setVisibility(View.VISIBLE);
                    } else {
                        accountBinding.tvCertificates.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        accountBinding.etZipCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            accountBinding.tvZipCode.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else {
                    if (accountBinding.etZipCode.getText().length() > 0) {
                        accountBinding.tvZipCode.setVisibility(View.VISIBLE);
                    } else {
                        accountBinding.tvZipCode.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        accountBinding.etServiceLocationAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            accountBinding.tvServiceLocationAddress.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else {
                    if (accountBinding.etServiceLocationAddress.getText().length() > 0) {
                        accountBinding.tvServiceLocationAddress.setVisibility(View.VISIBLE);
                    } else {
                        accountBinding.tvServiceLocationAddress.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        // The service code field is not filled by initialize. Its text is only written to
        // preferences in providerUpdated, after a successful update.
        accountBinding.etServiceCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            accountBinding.tvServiceCode.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else {
                    if (accountBinding.etServiceCode.getText().length() > 0) {
                        accountBinding.tvServiceCode.setVisibility(View.VISIBLE);
                    } else {
                        accountBinding.tvServiceCode.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        accountBinding.etWebAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            accountBinding.tvWebAddress.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else {
                    if (accountBinding.etWebAddress.getText().length() > 0) {
                        accountBinding.tvWebAddress.setVisibility(View.VISIBLE);
                    } else {
                        accountBinding.tvWebAddress.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        accountBinding.etServiceProviderType.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            accountBinding.tvServiceProviderType.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else {
                    if (accountBinding.etServiceProviderType.getText().length() > 0) {
                        accountBinding.tvServiceProviderType.setVisibility(View.VISIBLE);
                    } else {
                        accountBinding.tvServiceProviderType.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        accountBinding.etZipCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            accountBinding.tvZipCode.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else {
                    if (accountBinding.etZipCode.getText().length() > 0) {
                        accountBinding.tvZipCode.setVisibility(View.VISIBLE);
                    } else {
                        accountBinding.tvZipCode.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        // Terms and disclosure labels are also set in onActivityResult once a file is chosen,
        // after the chooser replaces the field text with the file name.
        accountBinding.etTerms.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            accountBinding.tvTerms.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else {
                    if (accountBinding.etTerms.getText().length() > 0) {
                        accountBinding.tvTerms.setVisibility(View.VISIBLE);
                    } else {
                        accountBinding.tvTerms.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        accountBinding.etDisclosure.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            accountBinding.tvDisclosure.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else {
                    if (accountBinding.etDisclosure.getText().length() > 0) {
                        accountBinding.tvDisclosure.setVisibility(View.VISIBLE);
                    } else {
                        accountBinding.tvDisclosure.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        accountBinding.etMyService.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            accountBinding.tvMyService.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else {
                    if (accountBinding.etMyService.getText().length() > 0) {
                        accountBinding.tvMyService.setVisibility(View.VISIBLE);
                    } else {
                        accountBinding.tvMyService.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        // The social-link fields follow the same rule. Their text is sent as typed by
        // updateProvider, and validateData does not check them.
        accountBinding.etFacebook.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            accountBinding.tvFacebook.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else {
                    if (accountBinding.etFacebook.getText().length() > 0) {
                        accountBinding.tvFacebook.setVisibility(View.VISIBLE);
                    } else {
                        accountBinding.tvFacebook.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        accountBinding.etTwitter.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            accountBinding.tvTwitter.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else {
                    if (accountBinding.etTwitter.getText().length() > 0) {
                        accountBinding.tvTwitter.setVisibility(View.VISIBLE);
                    } else {
                        accountBinding.tvTwitter.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        accountBinding.etInstagram.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            accountBinding.tvInstagram.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else {
                    if (accountBinding.etInstagram.getText().length() > 0) {
                        accountBinding.tvInstagram.setVisibility(View.VISIBLE);
                    } else {
                        accountBinding.tvInstagram.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        accountBinding.etLinkedin.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            accountBinding.tvLinkedin.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else {
                    if (accountBinding.etLinkedin.getText().length() > 0) {
                        accountBinding.tvLinkedin.setVisibility(View.VISIBLE);
                    } else {
                        accountBinding.tvLinkedin.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        // The last focus listener. The method registers nothing else, so new fields added to the
        // layout need their own listener here to get label behaviour.
        accountBinding.etYouTube.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            accountBinding.tvYouTube.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else {
                    if (accountBinding.etYouTube.getText().length() > 0) {
                        accountBinding.tvYouTube.setVisibility(View.VISIBLE);
                    } else {
                        accountBinding.tvYouTube.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

    }

    /**
     * Resets both lists to empty before the request, so the spinner code never sees null lists
     * while the call is in flight. If the call fails or status is false, the lists stay empty and
     * the country spinner never gets an adapter. Its selected position then stays below 1, and
     * validateData reports "Please select country."
     */
    public void getCountries() {
        countries = new ArrayList<>();
        timeZones = new ArrayList<>();
        showProgress(true);
        RetrofitClient.getInstance()
                .getApi().getCountriesList()
                .enqueue(new Callback<CountriesData>() {
                    @Override
                    public void onResponse(final Call<CountriesData> call, Response<CountriesData> response) {
                        showProgress(false);
                        // The body is null on HTTP errors. A body with status false is treated the
                        // same way and leaves the spinner untouched.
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
     * Builds display lists with a placeholder at index 0, then shows the country list. The
     * timezone names are collected, but the timezone spinner is hidden and no adapter is set on
     * it. The saved country is preselected through getUserSelectedCountry.
     */
    private void setCountriesSpinner() {
        if (countries != null) {
            ArrayList<String> countryNames = new ArrayList<>();
            ArrayList<String> timeZoneNames = new ArrayList<>();
            countryNames.add(0, "Country");
            timeZoneNames.add(0, "Select Timezone");
            for (CountryDetail country : countries
            ) {
                countryNames.add(country.country_name);
            }

            for (TimeZoneDetails timeZone : timeZones) {
                timeZoneNames.add(timeZone.timezone);
            }

            StringSpinnerAdapter customSpinnerAdapter = new StringSpinnerAdapter(getContext(), countryNames);
            accountBinding.spinnerCountry.setAdapter(customSpinnerAdapter);
            accountBinding.spinnerTimeZone.setVisibility(View.GONE);
            // Example: if the saved country matches countries[2], getUserSelectedCountry returns
            // 3, the row after the placeholder.
            accountBinding.spinnerCountry.setSelection(getUserSelectedCountry());
        }
    }

    /**
     * Looks up the stored timezone in the server list and returns its spinner position (index plus
     * one for the placeholder). It returns 0, the placeholder, when nothing matches, including
     * when no timezone is stored, because equals(null) is false.
     */
    private int getUserSelectedTimezone() {
        String timeZone = SharedPrefManager.getInstance(getContext()).getString("professionalDetail_timezone");
        int index = 0;
        for (int i = 0; i < timeZones.size(); i++) {
            if (timeZones.get(i).timezone.equals(timeZone)) {
                index = i + 1;
                break;
            }
        }
        return index;
    }

    /**
     * Compares the stored "providerDetail_country" value against each entry's name first and then
     * its code, and stops at the first entry that matches either. It returns index plus one for
     * the placeholder row. Example: a value equal to the code of countries[4] gives 5. No match
     * gives 0, which leaves the placeholder selected and fails validation.
     */
    private int getUserSelectedCountry() {
        int index = 0;

        for (int i = 0; i < countries.size(); i++) {

            if (countries.get(i).country_name.equals(SharedPrefManager.getInstance(getContext()).getString("providerDetail_country"))) {
                index = i + 1;
                break;
            } else if (countries.get(i).country_code.equals(SharedPrefManager.getInstance(getContext()).getString("providerDetail_country"))) {
                index = i + 1;
                break;
            }
        }
        return index;
    }

    /**
     * Every message appears in a dialog titled "Update Provider...". When isAlert is false the
     * given text is discarded and a generic retry prompt is shown instead.
     */
    @Override
    public void onMessage(String message, boolean isAlert) {
        openAlertDialog("Update Provider...", isAlert ? message : "Please try again!");
    }

    @Override
    public void showProgress(boolean isloading) {
        Constants.providerDashboardActivity.showProgress(isloading);
    }

    /**
     * Required by ViewListener. This screen takes no action on member updates.
     */
    @Override
    public void memberUpdated(RegistrationData member) {

    }

    /**
     * The service code is stored locally on success. The other provider fields are reloaded from
     * the server, which also refreshes the dashboard header.
     */
    @Override
    public void providerUpdated(ProviderDetail provider) {
        // Stores the service code as currently typed in the form, not a value from the returned
        // provider.
        SharedPrefManager.getInstance(getContext()).putStringData("providerDetail_service_code", accountBinding.etServiceCode.getText().toString());
        // The re-fetch runs initialize again, so the form shows what the server holds after the
        // update.
        getProviderProfile();
    }

    /**
     * Required by ViewListener. Professional updates need no action here.
     */
    @Override
    public void professionalUpdated(UpdateProfessionalData professionalData) {

    }

    /**
     * The value is used as a position in providerCertificatesList.
     * openConfirmDeleteCertificateDialog passes the row position as the last argument of
     * deleteCertificate. An out-of-range value leaves the list unchanged.
     */
    @Override
    public void certificateDeleted(int certificateId) {
        if (certificatesListAdapter != null) {
            if (providerCertificatesList.size() > certificateId) {
                providerCertificatesList.remove(certificateId);
                certificatesListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Only RESULT_OK results are handled, so a cancelled picker keeps earlier selections. The
     * nested else-if chain picks a branch by request code. Each branch builds an upload part under
     * the form field name used for that document: "image", "certificates[]", "terms" or
     * "disclaimer". Any exception is caught inside its branch, so one failed selection leaves the
     * fragment running.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        if (resultCode == Activity.RESULT_OK) {
            // Gallery results carry the chosen image's Uri in the intent data. The preview shows a
            // copy rotated by Tools.getRotatedImage, while the upload part is built from the
            // original Uri.
            if (requestCode == PICK_IMAGE_REQUEST) {
                try {
                    Uri uri = imageReturnedIntent.getData();
                    selectedProfilePic = Tools.prepareFilePart(getContext(), "image", uri);
                    Picasso.get()
                        .load(Tools.getRotatedImage(getContext(),uri,"image"))
                        .placeholder(R.drawable.ic_profile_icon)
                        .into(accountBinding.profileProvider);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Camera results have no data Uri. The photo was written to selectedUri, which
                // openCamera created.
                if (requestCode == CAPTURE_FROM_CAMERA) {
                    try {
                        selectedProfilePic = Tools.prepareFilePart(getContext(), "image", selectedUri);
                        Picasso.get()
                            .load(Tools.getRotatedImage(getContext(),selectedUri,"image"))
                            .into(accountBinding.profileProvider);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    // Replaces any earlier certificate selection with this one image. The part is
                    // added to the list before the path lookup, so if FilePath.getPath fails, the
                    // part still goes out with the next update but the field text is not changed.
                    // The full path is shown briefly and then replaced by the file name.
                    if (requestCode == PICK_CERTIFICATE_REQUEST) {
                        try {
                            Uri uri = imageReturnedIntent.getData();
                            selectedCertificateImage = Tools.prepareFilePart(getContext(), "certificates[]", uri);
                            selectedCertificateImageList.clear();
                            selectedCertificateImageList.add(selectedCertificateImage);

                            String path = FilePath.getPath(getContext(), uri);
                            accountBinding.etCertificates.setText(path);
                            accountBinding.etCertificates.setSelection(accountBinding.etCertificates.getText().length());
                            File file1 = new File(path);
                            accountBinding.etCertificates.setText(file1.getName());

                            // A file name is set just above, so the label is normally shown. The
                            // empty case uses GONE, which also frees the label's space.
                            if (accountBinding.etCertificates.getText().toString().length() > 0) {
                                accountBinding.tvCertificates.setVisibility(View.VISIBLE);
                            } else {
                                accountBinding.tvCertificates.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Same steps as the gallery branch, but reading the photo from
                        // selectedUri. Only the file name is written to the field.
                        if (requestCode == CAPTURE_CERTIFICATE_FROM_CAMERA) {
                            try {
                                selectedCertificateImage = Tools.prepareFilePart(getContext(), "certificates[]", selectedUri);
                                selectedCertificateImageList.clear();
                                selectedCertificateImageList.add(selectedCertificateImage);
                                String path = FilePath.getPath(getContext(), selectedUri);
                                File file1 = new File(path);
                                accountBinding.etCertificates.setText(file1.getName());
                                accountBinding.etCertificates.setSelection(accountBinding.etCertificates.getText().length());

                                if (accountBinding.etCertificates.getText().toString().length() > 0) {
                                    accountBinding.tvCertificates.setVisibility(View.VISIBLE);
                                } else {
                                    accountBinding.tvCertificates.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            // Terms from the gallery replace selectedTermImage. The part is built
                            // before the path lookup, so a failed lookup still leaves the new part
                            // set.
                            if (requestCode == PICK_TERM_REQUEST) {
                                try {
                                    Uri uri = imageReturnedIntent.getData();
                                    selectedTermImage = Tools.prepareFilePart(getContext(), "terms", uri);
                                    String path = FilePath.getPath(getContext(), uri);
                                    accountBinding.etTerms.setText(path);
                                    accountBinding.etTerms.setSelection(accountBinding.etTerms.getText().length());
                                    File file1 = new File(path);
                                    accountBinding.etTerms.setText(file1.getName());

                                    if (accountBinding.etTerms.getText().toString().length() > 0) {
                                        accountBinding.tvTerms.setVisibility(View.VISIBLE);
                                    } else {
                                        accountBinding.tvTerms.setVisibility(View.GONE);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // Terms photo from the camera, read back from selectedUri.
                                if (requestCode == CAPTURE_TERM_FROM_CAMERA) {
                                    try {
                                        selectedTermImage = Tools.prepareFilePart(getContext(), "terms", selectedUri);
                                        String path = FilePath.getPath(getContext(), selectedUri);
                                        File file1 = new File(path);
                                        accountBinding.etTerms.setText(file1.getName());
                                        accountBinding.etTerms.setSelection(accountBinding.etTerms.getText().length());

                                        if (accountBinding.etTerms.getText().toString().length() > 0) {
                                            accountBinding.tvTerms.setVisibility(View.VISIBLE);
                                        } else {
                                            accountBinding.tvTerms.setVisibility(View.GONE);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // The disclaimer goes into etDisclosure and
                                    // selectedDisclaimerImage, mirroring the terms branch.
                                    if (requestCode == PICK_DISCLAIMER_REQUEST) {
                                        try {
                                            Uri uri = imageReturnedIntent.getData();
                                            selectedDisclaimerImage = Tools.prepareFilePart(getContext(), "disclaimer", uri);
                                            String path = FilePath.getPath(getContext(), uri);
                                            accountBinding.etDisclosure.setText(path);
                                            accountBinding.etDisclosure.setSelection(accountBinding.etDisclosure.getText().length());
                                            File file1 = new File(path);
                                            accountBinding.etDisclosure.setText(file1.getName());

                                            if (accountBinding.etDisclosure.getText().toString().length() > 0) {
                                                accountBinding.tvDisclosure.setVisibility(View.VISIBLE);
                                            } else {
                                                accountBinding.tvDisclosure.setVisibility(View.GONE);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        if (requestCode == CAPTURE_DISCLAIMER_FROM_CAMERA) {
                                            try {
                                                selectedDisclaimerImage = Tools.prepareFilePart(getContext(), "disclaimer", selectedUri);
                                                String path = FilePath.getPath(getContext(), selectedUri);
                                                File file1 = new File(path);
                                                accountBinding.etDisclosure.setText(file1.getName());
                                                accountBinding.etDisclosure.setSelection(accountBinding.etDisclosure.getText().length());

                                                if (accountBinding.etDisclosure.getText().toString().length() > 0) {
                                                    accountBinding.tvDisclosure.setVisibility(View.VISIBLE);
                                                } else {
                                                    accountBinding.tvDisclosure.setVisibility(View.GONE);
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            // Documents come back as a folder path plus a list of
                                            // names. Up to five become certificate parts. The
                                            // field shows the name of the last file processed. A
                                            // file that throws is skipped with an alert and does
                                            // not count toward the five. The certificate list is
                                            // replaced only when at least one file came back, so
                                            // an empty result keeps the earlier selection.
                                            if (requestCode == CAPTURE_CERTIFICATE_FROM_FILE) {
                                                ArrayList<MultipartBody.Part> certificatesImageParts = new ArrayList<>();
                                                ExFilePickerResult result = ExFilePickerResult.getFromIntent(imageReturnedIntent);
                                                if (result != null && result.getCount() > 0) {
                                                    for (int i = 0; i < result.getCount(); i++) {
                                                        if (certificatesImageParts.size() < 5) {
                                                            try {
                                                                // The full path is the folder path joined directly
                                                                // to the file name, so the picker's folder path is
                                                                // expected to end with a separator.
                                                                String chosenPath = result.getPath() + result.getNames().get(i);
                                                                File file = new File(chosenPath);
                                                                Uri uri = Uri.fromFile(file);
                                                                String name = file.getName();
                                                                accountBinding.etCertificates.setText(name);
                                                                accountBinding.etCertificates.setSelection(accountBinding.etCertificates.getText().length());
                                                                if (accountBinding.etCertificates.getText().toString().length() > 0) {
                                                                    accountBinding.tvCertificates.setVisibility(View.VISIBLE);
                                                                } else {
                                                                    accountBinding.tvCertificates.setVisibility(View.GONE);
                                                                }
                                                                certificatesImageParts.add(Tools.getDocumentMultipart(getContext(), name, uri, file, chosenPath, "certificates[]"));
                                                            } catch (Exception e) {
                                                                onMessage("Error selecting file, try again..", true);
                                                            }
                                                        } else {
                                                            // One alert per extra file. For example, seven files
                                                            // give five parts and two alerts.
                                                            onMessage("You can select 5 files maximum", true);
                                                        }
                                                    }
                                                    selectedCertificateImageList.clear();
                                                    selectedCertificateImageList.addAll(certificatesImageParts);
                                                }
                                            } else if (requestCode == CAPTURE_TERM_FROM_FILE) {
                                                ExFilePickerResult result = ExFilePickerResult.getFromIntent(imageReturnedIntent);
                                                if (result != null && result.getCount() > 0) {
                                                    for (int i = 0; i < result.getCount(); i++) {
                                                        try {
                                                            String chosenPath = result.getPath() + result.getNames().get(i);
                                                            File file = new File(chosenPath);
                                                            Uri uri = Uri.fromFile(file);
                                                            String name = file.getName();
                                                            accountBinding.etTerms.setText(name);
                                                            accountBinding.etTerms.setSelection(accountBinding.etTerms.getText().length());
                                                            if (accountBinding.etTerms.getText().toString().length() > 0) {
                                                                accountBinding.tvTerms.setVisibility(View.VISIBLE);
                                                            } else {
                                                                accountBinding.tvCertificates.setVisibility(View.GONE);
                                                            }
                                                            selectedTermImage = Tools.getDocumentMultipart(getContext(), name, uri, file, chosenPath, "terms");
                                                        } catch (Exception e) {
                                                            onMessage("Error selecting file, try again..", true);
                                                        }
                                                    }
                                                }

                                            } else if (requestCode == CAPTURE_DISCLAIMER_FROM_FILE) {
                                                // Same as the terms branch: with several files, the
                                                // last one becomes the disclaimer part.
                                                ExFilePickerResult result = ExFilePickerResult.getFromIntent(imageReturnedIntent);
                                                if (result != null && result.getCount() > 0) {
                                                    for (int i = 0; i < result.getCount(); i++) {
                                                        try {
                                                            String chosenPath = result.getPath() + result.getNames().get(i);
                                                            File file = new File(chosenPath);
                                                            Uri uri = Uri.fromFile(file);
                                                            String name = file.getName();
                                                            accountBinding.etDisclosure.setText(name);
                                                            accountBinding.etDisclosure.setSelection(accountBinding.etDisclosure.getText().length());
                                                            if (accountBinding.etDisclosure.getText().toString().length() > 0) {
                                                                accountBinding.tvDisclosure.setVisibility(View.VISIBLE);
                                                            } else {
                                                                accountBinding.tvDisclosure.setVisibility(View.GONE);
                                                            }
                                                            selectedDisclaimerImage = Tools.getDocumentMultipart(getContext(), name, uri, file, chosenPath, "disclaimer");
                                                        } catch (Exception e) {
                                                            onMessage("Error selecting file, try again..", true);
                                                        }
                                                    }
                                                }
                                            }

                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens ExFilePickerActivity through string extras. Several files may be chosen, only pdf,
     * doc, docx and zip files are listed, folders cannot be chosen or created, and entries are
     * sorted by name. The request code decides which onActivityResult branch receives the files.
     */
    private void openDocumentPicker(int requestCode) {
        Intent intent = new Intent(getContext(), ExFilePickerActivity.class);
        intent.putExtra("CAN_CHOOSE_ONLY_ONE_ITEM", false);
        intent.putExtra("SHOW_ONLY_EXTENSIONS", new String[]{"pdf", "doc", "docx", "zip"});
        intent.putExtra("IS_NEW_FOLDER_BUTTON_DISABLED", true);
        intent.putExtra("IS_SORT_BUTTON_DISABLED", false);
        intent.putExtra("IS_QUIT_BUTTON_ENABLED", true);
        intent.putExtra("CHOICE_TYPE", ExFilePicker.ChoiceType.FILES);
        intent.putExtra("SORTING_TYPE", ExFilePicker.SortingType.NAME_ASC);
        intent.putExtra("USE_FIRST_ITEM_AS_UP_ENABLED", true);
        startActivityForResult(intent, requestCode);
    }

    /**
     * ACTION_PICK on the external image collection. The chosen image's content Uri returns as the
     * result's data.
     */
    private void openImageChooser(int requestCode) {
        Intent chooseImageIntent = new Intent(Intent.ACTION_PICK);
        chooseImageIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(chooseImageIntent, requestCode);
    }

    /**
     * Inserts an empty MediaStore image row and passes its Uri as EXTRA_OUTPUT, so the camera app
     * writes the photo there. Each call adds a new row and replaces selectedUri. getActivity()
     * must be non-null, so the fragment has to be attached.
     */
    private void openCamera(int requestCode) {
        ContentValues cv = new ContentValues();
        cv.put(MediaStore.Images.Media.TITLE, "temp.jpg");
        selectedUri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cv);
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, selectedUri);
        startActivityForResult(captureIntent, requestCode);
    }

    /**
     * Resets all four flags to their optimistic values, then asks for whichever group the
     * conditions select. It returns true only when none of the three conditions holds. Example:
     * read granted, write denied, camera granted fails all three conditions and returns true.
     * Every request uses code 1. The caller's intent is carried separately in the requestCode
     * field.
     */
    public boolean verifyPermissions() {
        permission_storage = true;
        permission_camera = true;
        NEVER_ASK_STORAGE_PERMISSION = false;
        NEVER_ASK_CAMERA_PERMISSION = false;

        int readPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int writePermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int camera_permission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);

        // The first condition needs read, write and camera all missing. The second needs both
        // storage permissions missing. The third needs only the camera missing.
        if (readPermission != PackageManager.PERMISSION_GRANTED && writePermission != PackageManager.PERMISSION_GRANTED && camera_permission != PackageManager.PERMISSION_GRANTED) {
            String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
            requestPermissions(PERMISSIONS, 1);
            return false;
        } else if (readPermission != PackageManager.PERMISSION_GRANTED && writePermission != PackageManager.PERMISSION_GRANTED) {
            String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            requestPermissions(PERMISSIONS, 1);
            return false;
        } else if (camera_permission != PackageManager.PERMISSION_GRANTED) {
            String[] PERMISSIONS = {Manifest.permission.CAMERA};
            requestPermissions(PERMISSIONS, 1);
            return false;
        }

        return true;
    }

    /**
     * Set when a permission is still not granted after the request and the platform says no
     * rationale should be shown. That is treated as the user blocking further prompts.
     */
    private boolean NEVER_ASK_STORAGE_PERMISSION;
    private boolean NEVER_ASK_CAMERA_PERMISSION;
    /**
     * Links a tap to the later permission result: 1 profile picture, 2 certificates, 3 terms, 4
     * disclaimer. onClick sets it before verifyPermissions, and onRequestPermissionsResult reads
     * it instead of its own request code argument.
     */
    private int requestCode;

    /**
     * Sorts each requested permission into denied (rationale shown), granted, or blocked from
     * further prompts (no rationale and not granted). Permissions left out of the request keep the
     * true value set in verifyPermissions. Example: only the camera was requested and is granted,
     * so storage stays true and the sheet opens.
     */
    @Override
    public void onRequestPermissionsResult(int permsRequestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        for (String permission : permissions) {
            if (permission.equalsIgnoreCase(Manifest.permission.READ_EXTERNAL_STORAGE) || permission.equalsIgnoreCase(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                    //denied
                    permission_storage = false;
                } else if (ActivityCompat.checkSelfPermission(getActivity(), permission) == PackageManager.PERMISSION_GRANTED) {
                    //allowed
                    permission_storage = true;

                } else {
                    permission_storage = false;
                    NEVER_ASK_STORAGE_PERMISSION = true;
                }
            } else if (permission.equalsIgnoreCase(Manifest.permission.CAMERA)) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                    //denied
                    permission_camera = false;
                } else if (ActivityCompat.checkSelfPermission(getActivity(), permission) == PackageManager.PERMISSION_GRANTED) {
                    //allowed
                    permission_camera = true;
                } else {
                    permission_camera = false;
                    NEVER_ASK_CAMERA_PERMISSION = true;
                }
            }
        }

        // Codes 1 and 2 reopen the image sheet and 3 and 4 the document sheet. If anything was
        // refused, the settings prompt appears only when a blocked flag is set. An ordinary denial
        // shows nothing.
        if (permission_camera && permission_storage) {
            if (requestCode == 1 || requestCode == 2) openBottomSheetDialog(requestCode);
            else openTermsBottomSheetDialog(requestCode, null);
        } else
            checkForNeverAskPermission(NEVER_ASK_STORAGE_PERMISSION, NEVER_ASK_CAMERA_PERMISSION, false);
    }

    /**
     * Picks the wording for the settings prompt. Location comes first, then storage with camera,
     * storage alone and camera alone. With no flag set, no dialog appears. The only call here
     * passes false for location.
     */
    private void checkForNeverAskPermission(boolean neverAsked, boolean neverAskedCamera, boolean neverAskedLocationPermission) {
        boolean hasShownPermissionDialog = false;
        String permissionMessage = "";

        if (neverAskedLocationPermission) {
            permissionMessage = "Location";
        } else if (neverAsked && neverAskedCamera) {
            permissionMessage = "Storage and Camera";
        } else if (neverAsked) {
            permissionMessage = "Storage";
        } else if (neverAskedCamera) {
            permissionMessage = "Camera";
        } else {
            hasShownPermissionDialog = true;
        }

        if (!hasShownPermissionDialog)
            openDefaultDialog("Permission required !", "Please set " + permissionMessage + " permission from Settings.", true);
    }

    /**
     * The Settings button opens this app's details page, using a package: Uri built from the
     * package name, but only when accept is true. Cancel only closes the dialog.
     */
    public void openDefaultDialog(String title, String message, boolean accept) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        builder.setTitle(title);
        builder.setMessage(message);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (accept) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                }
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });
        builder.show();
    }

    /**
     * Results of the latest permission check. Both must be true for onRequestPermissionsResult to
     * open a chooser.
     */
    private boolean permission_storage;
    private boolean permission_camera;

    /**
     * Image chooser for the profile picture (reqCode 1) or a certificate (reqCode 2). Camera and
     * Gallery map each code to its own capture or pick request code. The Document row only acts
     * for certificates.
     */
    private void openBottomSheetDialog(int reqCode) {
        final BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.AppTheme_NoActionBarMyDialog);
        dialog.setContentView(R.layout.bottom_sheet);
        // Clears the window background so only the layout's own background is drawn.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView tvCamera = (TextView) dialog.findViewById(R.id.tvCamera);
        TextView tvGallery = (TextView) dialog.findViewById(R.id.tvGallery);
        TextView tvCancel = (TextView) dialog.findViewById(R.id.tvCancel);
        View viewUnderline = dialog.findViewById(R.id.viewUnderline);
        TextView tvDocument = dialog.findViewById(R.id.tvDocument);

        tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reqCode == 1) {
                    openCamera(CAPTURE_FROM_CAMERA);
                }
                if (reqCode == 2) {
                    openCamera(CAPTURE_CERTIFICATE_FROM_CAMERA);
                }
                dialog.dismiss();
            }
        });
        tvGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reqCode == 1) {
                    openImageChooser(PICK_IMAGE_REQUEST);
                }
                if (reqCode == 2) {
                    openImageChooser(PICK_CERTIFICATE_REQUEST);
                }
                dialog.dismiss();
            }
        });
        // The row's visibility reads the requestCode field rather than reqCode. onClick sets the
        // field to the same value before this sheet opens.
        if (requestCode == 1) {
            tvDocument.setVisibility(View.GONE);
            viewUnderline.setVisibility(View.GONE);
        } else {
            tvDocument.setVisibility(View.VISIBLE);
            viewUnderline.setVisibility(View.VISIBLE);
        }
        tvDocument.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reqCode == 2) {
                    openDocumentPicker(CAPTURE_CERTIFICATE_FROM_FILE);
                }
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
     * Navigation entries go through the dashboard activity. Submit runs validateData before
     * updateProvider. The four file entries store requestCode before checking permissions. If
     * permissions are missing, the chooser opens later from onRequestPermissionsResult instead of
     * here.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvOtherLocation: {
                Constants.providerDashboardActivity.openProviderOtherLocationFragment();
                break;
            }
            case R.id.btnUpdatePassword: {
                Constants.providerDashboardActivity.openChangePasswordFragment();
                break;
            }
            case R.id.btnSubmit: {
                if (validateData()) {
                    updateProvider();
                }
                break;
            }
            case R.id.profileProvider:
            case R.id.tvChangeProfilePicture: {
                requestCode = 1;
                if (verifyPermissions()) {
                    openBottomSheetDialog(1);
                }
                break;
            }
            case R.id.etCertificates: {
                requestCode = 2;
                if (verifyPermissions()) {
                    openBottomSheetDialog(2);
                }
                break;
            }
            case R.id.etTerms: {
                requestCode = 3;
                if (verifyPermissions()) {
                    openTermsBottomSheetDialog(requestCode, null);
                }
                break;
            }
            case R.id.etDisclosure: {
                requestCode = 4;
                if (verifyPermissions()) {
                    openTermsBottomSheetDialog(requestCode, null);
                }
                break;
            }
        }
    }

    /**
     * Builds the update from the form and cached values. The service provider type text fills two
     * constructor slots. Country comes from the spinner position minus the placeholder, so
     * position 3 sends countries.get(2).country_code. Position 0 would index -1, which is why
     * validateData must pass first. The phone is stripped as in validation: "(555) 123-4567"
     * becomes "5551234567".
     */
    private void updateProvider() {

        ProviderDetail provider = new ProviderDetail(providerDetail.id,
            providerDetail.provider_name,
            accountBinding.etServiceProviderType.getText().toString(),
            accountBinding.etServiceProviderType.getText().toString(),
            accountBinding.etFName.getText().toString(),
            accountBinding.etMiddleName.getText().toString(),
            accountBinding.etLastName.getText().toString(),
                providerDetail.affiliated_professionals,
            accountBinding.etEmail.getText().toString(),
                selectedSpecialityFinal,
            accountBinding.etServiceLocationAddress.getText().toString(),
            accountBinding.etStreetAddress.getText().toString(),
            accountBinding.etCity.getText().toString(),
            accountBinding.etState.getText().toString(),
            countries.get(accountBinding.spinnerCountry.getSelectedItemPosition() - 1).country_code,
            accountBinding.etWebAddress.getText().toString(),
                accountBinding.etPhoneNumber.getText().toString().replace(" ", "").replace("(", "").replace(")","").replace("-",""),
            accountBinding.etZipCode.getText().toString(),
            "1",
            accountBinding.etFacebook.getText().toString(),
            accountBinding.etTwitter.getText().toString(),
            accountBinding.etInstagram.getText().toString(),
            accountBinding.etLinkedin.getText().toString(),
            accountBinding.etYouTube.getText().toString(),
            accountBinding.etMyService.getText().toString()
        );

        // Sends the logged-in user's id plus every chosen part. Parts that were never chosen are
        // null, and the certificate list may be empty. The selections are not cleared afterwards,
        // so a second submit sends the same files again.
        viewModel.updateProviderAccount(provider, SharedPrefManager.getInstance(getContext()).getUserDetails().id, selectedProfilePic, selectedCertificateImageList, selectedTermImage, selectedDisclaimerImage);
    }

    /**
     * The checks run in order and only the first failure is reported. The phone number must have
     * at least 7 characters after spaces, parentheses and hyphens are removed. "123-4567" passes,
     * while "12-345" becomes 5 characters and fails. Any other character, such as '+' or
     * '.', is kept and counted. My service must be non-blank after trimming.
     */
    private boolean validateData() {
        boolean isValid = false;
        // Strips the same characters as updateProvider, so the length checked here matches the
        // digits actually sent.
        String phoneNumber = accountBinding.etPhoneNumber.getText().toString().replace(" ", "").replace("(", "").replace(")","").replace("-","");

        String etMyService=accountBinding.etMyService.getText().toString().trim();
        if (phoneNumber.length() < 7) {
            onMessage("Please enter valid phone number.", true);
            isValid = false;
        }
        else if (etMyService.isEmpty()) {
            onMessage(getString(R.string.alert_my_service), true);
            // Moves focus to the field, which also triggers its focus listener and shows its
            // label.
            accountBinding.etMyService.requestFocus();
            isValid = false;
        }
        else if (accountBinding.spinnerCountry.getSelectedItemPosition() < 1) {
            onMessage("Please select country.", true);
            isValid = false;
        }else {
            isValid = true;
        }

        return isValid;
    }

    /**
     * Not cancelable, so only the Ok button closes it. Unlike openDefaultDialog, it uses the
     * framework AlertDialog.
     */
    private void openAlertDialog(String title, String message) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
        builder.setCancelable(false);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton("Ok", (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    /**
     * Document sheet for terms (type 3) or disclaimer (type 4). Camera, gallery and document
     * picker each map the type to its own request code. The view and download rows are shown only
     * when providerDetail already records a file of that kind. Any type other than 3 is checked
     * against the disclaimer.
     */
    private void openTermsBottomSheetDialog(int type, String imgUrl) {
        final BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.AppTheme_NoActionBarMyDialog);
        dialog.setContentView(R.layout.bottom_sheet_term_certificate);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView tvCamera = (TextView) dialog.findViewById(R.id.tvCamera);
        TextView tvGallery = (TextView) dialog.findViewById(R.id.tvGallery);
        TextView tvDocument = (TextView) dialog.findViewById(R.id.tvDocument);
        TextView tvViewFile = (TextView) dialog.findViewById(R.id.tvViewFile);
        TextView tvDownloadFile = (TextView) dialog.findViewById(R.id.tvDownloadFile);
        TextView tvCancel = (TextView) dialog.findViewById(R.id.tvCancel);
        View viewLayout = dialog.findViewById(R.id.viewLayout);
        TextView viewLabel = (TextView) dialog.findViewById(R.id.tvViewLable);


        tvCamera.setOnClickListener(view -> {
            if (type == 3) {
                openCamera(CAPTURE_TERM_FROM_CAMERA);
            }
            if (type == 4) {
                openCamera(CAPTURE_DISCLAIMER_FROM_CAMERA);
            }
            dialog.dismiss();
        });

        tvGallery.setOnClickListener(view -> {
            if (type == 3) {
                openImageChooser(PICK_TERM_REQUEST);
            }
            if (type == 4) {
                openImageChooser(PICK_DISCLAIMER_REQUEST);
            }
            dialog.dismiss();
        });
        tvDocument.setOnClickListener(view -> {
            if (type == 3) {
                openDocumentPicker(CAPTURE_TERM_FROM_FILE);
            }
            if (type == 4) {
                openDocumentPicker(CAPTURE_DISCLAIMER_FROM_FILE);
            }
            dialog.dismiss();
        });

        // Shows the view section only when a stored file name exists. It reads the cached
        // providerDetail, so a file picked but not yet submitted does not count.
        if (type == 3) {
            if (providerDetail.terms != null && !providerDetail.terms.isEmpty()) {
                viewLabel.setVisibility(View.VISIBLE);
                viewLayout.setVisibility(View.VISIBLE);
            } else {
                viewLabel.setVisibility(View.GONE);
                viewLayout.setVisibility(View.GONE);
            }
        } else {
            if (providerDetail.disclaimer != null && !providerDetail.disclaimer.isEmpty()) {
                viewLabel.setVisibility(View.VISIBLE);
                viewLayout.setVisibility(View.VISIBLE);
            } else {
                viewLabel.setVisibility(View.GONE);
                viewLayout.setVisibility(View.GONE);
            }
        }

        // Downloads the stored file from the shared terms-and-disclaimer base URL. The sheet
        // closes even when there is nothing to download.
        tvDownloadFile.setOnClickListener(view -> {
            if (type == 3) {
                if (providerDetail.terms != null && !providerDetail.terms.isEmpty()) {
                    MyDownloadManager.downloadFile(getActivity(), Constants.TERMS_AND_DISCLAIMER_FILE_BASE_URL + providerDetail.terms);
                }
            }
            if (type == 4) {
                if (providerDetail.disclaimer != null && !providerDetail.disclaimer.isEmpty()) {
                    MyDownloadManager.downloadFile(getActivity(), Constants.TERMS_AND_DISCLAIMER_FILE_BASE_URL + providerDetail.disclaimer);
                }
            }
            dialog.dismiss();
        });
        // Opens the stored file through FileOperation with the same URL that download uses.
        tvViewFile.setOnClickListener(view -> {
            if (type == 3) {
                if (providerDetail.terms != null && !providerDetail.terms.isEmpty()) {
                    FileOperation.openFile(getContext(), Constants.TERMS_AND_DISCLAIMER_FILE_BASE_URL + providerDetail.terms);
                }
            }
            if (type == 4) {
                if (providerDetail.disclaimer != null && !providerDetail.disclaimer.isEmpty()) {
                    FileOperation.openFile(getContext(), Constants.TERMS_AND_DISCLAIMER_FILE_BASE_URL + providerDetail.disclaimer);
                }
            }
            dialog.dismiss();
        });
        tvCancel.setOnClickListener(view -> dialog.dismiss());

        dialog.show();

    }

    /**
     * Fetches the profile for the logged-in user. On success it copies the user's time_zone into
     * the provider record, saves it, and reads it back so the cached copy matches storage. It then
     * seeds the speciality ids, refreshes the dashboard, refills the form and builds the
     * speciality spinner. The form layout stays hidden until the first successful reply.
     */
    private void getProviderProfile() {
        showProgress(true);
        RetrofitClient.getInstance()
                .getApi().get_user_profile(SharedPrefManager.getInstance(getContext()).getUserDetails().id)
                .enqueue(new Callback<LoginData>() {
                    @Override
                    public void onResponse(final Call<LoginData> call, Response<LoginData> response) {
                        showProgress(false);
                        if (response.body() != null && response.body().status) {
                            // The timezone must be copied before saveProviderDetails so the stored
                            // record carries it. userData is expected to be present whenever
                            // status is true.
                            response.body().providerData.timezone=response.body().userData.time_zone;
                            accountBinding.parentLayout.setVisibility(View.VISIBLE);
                            // When the reply has no certificates, the existing adapter and list
                            // are left as they were.
                            if(response.body().prov_certificates!=null && response.body().prov_certificates.size()>0){
                                setCertificateList(response.body().prov_certificates);
                            }
                            SharedPrefManager.getInstance(getContext()).saveProviderDetails(response.body().providerData);
                            providerDetail= SharedPrefManager.getInstance(getContext()).getProviderDetails();
                            selectedSpecialityFinal = providerDetail.provider_speciality;
                            Constants.providerDashboardActivity.updateMemberDetails();
                            initialize();
                            setSpecialitySpinner();
                        } else {
                            // Shows the server's message when there is a body. Otherwise it falls
                            // back to the HTTP status message.
                            onMessage(response.body() != null ? response.body().message : response.message(), true);
                        }
                    }
                    @Override
                    public void onFailure(Call<LoginData> call, Throwable t) {
                        // A network failure only hides progress, leaving the form as initialize
                        // filled it from stored data.
                        showProgress(false);
                    }
                });
    }

    /**
     * Builds a new adapter on each call over the server's list. Tapping a row opens the
     * view/download sheet for CERTIFICATES_BASE_URL plus the file name. Deleting asks for
     * confirmation and passes the row position on.
     */
    private void setCertificateList(ArrayList<LoginData.Certificates> certificate_data) {
        providerCertificatesList = certificate_data;
        accountBinding.recyclerviewCertificates.setLayoutManager(new LinearLayoutManager(getContext()));
        accountBinding.recyclerviewCertificates.setHasFixedSize(true);
        certificatesListAdapter = new CertificatesListAdapter(providerCertificatesList, new CertificatesListAdapter.FileNameActionListener() {
            @Override
            public void onItemSelected(LoginData.Certificates certificates, int i) {
                openBottomSheetFileOperationDialog(Constants.CERTIFICATES_BASE_URL + certificates.c_certificatename);
            }

            @Override
            public void onDeleteItem(LoginData.Certificates certificates, int position) {
                openConfirmDeleteCertificateDialog(
                        "Delete Certificate?", "Do you really want to delete " + certificates.c_certificatename + "?", certificates, position);
            }

            @Override
            public void noResultFound(boolean isNoResultFound) {

            }
        });
        accountBinding.recyclerviewCertificates.setAdapter(certificatesListAdapter);
    }

    /**
     * Not cancelable. Delete sends the certificate's ids, name and position to the view model, and
     * the row is removed only when the view model calls certificateDeleted.
     */
    private void openConfirmDeleteCertificateDialog(String title, String message, LoginData.Certificates certificate, final int position) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
        builder.setCancelable(false);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton("Delete", (dialog, which) -> {
            viewModel.deleteCertificate(certificate.c_id, certificate.c_certificatename, null, certificate.c_providerId, position);
            dialog.dismiss();

        });
        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    /**
     * Shared sheet for viewing or downloading one file URL. Download closes the sheet either way,
     * while View closes it only when it has a URL to open.
     */
    private void openBottomSheetFileOperationDialog(String url) {
        final BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.AppTheme_NoActionBarMyDialog);
        dialog.setContentView(R.layout.bottom_sheet_view_download_file_layout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView tvViewFile = (TextView) dialog.findViewById(R.id.tvViewFile);
        TextView tvDownloadFile = (TextView) dialog.findViewById(R.id.tvDownloadFile);
        TextView tvCancel = (TextView) dialog.findViewById(R.id.tvCancel);

        tvDownloadFile.setOnClickListener(view -> {
            if (!url.isEmpty()) {
                MyDownloadManager.downloadFile(getActivity(), url);
            }
            dialog.dismiss();
        });
        tvViewFile.setOnClickListener(view -> {
            if (!url.isEmpty()) {
                FileOperation.openFile(getContext(), url);
                dialog.dismiss();
            }
        });

        tvCancel.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }



    /**
     * Builds one item per entry in Constants.ARRAY_SPECIALITIES, with the id parsed as a long, so
     * each id must be numeric. Stored ids are preselected through checkSelectedCategories. The
     * listener logs the selected items, then joins the ids of every item it receives into
     * selectedSpecialityFinal without checking isSelected. An empty list stores "".
     */
    private void setSpecialitySpinner() {
        List<KeyPairBoolData> listArray1 = new ArrayList<>();

        for (SpecialityDetails detail : Constants.ARRAY_SPECIALITIES) {
            KeyPairBoolData h = new KeyPairBoolData();
            h.setId(Long.parseLong(detail.id));
            h.setName(detail.ps_name);
            h.setSelected(false);
            listArray1.add(h);
        }

        accountBinding.spinnerFacilitySpeciality.setHintText("Facility Speciality");
        accountBinding.spinnerFacilitySpeciality.setEmptyTitle("No records found!");
        accountBinding.spinnerFacilitySpeciality.setClearText("Close & Clear");
        accountBinding.spinnerFacilitySpeciality.setItems(checkSelectedCategories(listArray1), new MultiSpinnerListener() {
            @Override
            public void onItemsSelected(List<KeyPairBoolData> items) {
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).isSelected()) {
                        Log.i("TAG", items.get(i).getId() + " : " + items.get(i).getName() + " : " + items.get(i).isSelected());
                    }
                }
                if (items.size() > 0) {
                    selectedSpecialityFinal = convertServiceIdsToString(items);
                } else {
                    selectedSpecialityFinal = "";
                }
            }
        });

    }

    /**
     * Marks each item whose id, as a string, equals one of the stored ids, then returns the same
     * list it was given. Example: stored "2,5" selects the items with ids 2 and 5. The comparison
     * is exact, so " 5" with a space would not match.
     */
    private List<KeyPairBoolData> checkSelectedCategories(List<KeyPairBoolData> listArrayFromServer) {
        List<String> array = getMainServicesOfferedIds();
        if (providerDetail.provider_speciality != null) {
            for (KeyPairBoolData h : listArrayFromServer) {
                for (int i = 0; i < array.size(); i++) {
                    if (array.get(i).equals("" + h.getId())) {
                        h.setSelected(true);
                    }
                }
            }
        }
        return listArrayFromServer;
    }

    /**
     * Splits the stored comma-separated ids: "2,5" gives ["2", "5"]. Arrays.asList returns a
     * fixed-size list.
     */
    private List<String> getMainServicesOfferedIds() {
        return Arrays.asList(providerDetail.provider_speciality.split(","));
    }

    /**
     * Appends each id followed by a comma, then deletes the trailing comma. Example: ids 2 and 5
     * give "2,5", and an empty list gives "". It reads no fragment state.
     */
    public static String convertServiceIdsToString(List<KeyPairBoolData> array) {
        String idArray;
        if (array.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (KeyPairBoolData stringId : array) {
                stringBuilder.append(stringId.getId());
                stringBuilder.append(",");
            }

            stringBuilder.deleteCharAt(stringBuilder.length() - 1);

            idArray = stringBuilder.toString();
        } else {
            idArray = "";
        }
        return idArray;
    }

}
