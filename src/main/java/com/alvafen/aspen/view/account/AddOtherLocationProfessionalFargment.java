/*
 * Edits up to four extra business locations, numbered 2 to 5, for the signed-in professional. Each
 * location has name, street, city, state, zip and phone text fields with floating labels, plus a
 * country spinner. On view creation the fragment fills the fields from the professional record
 * cached in SharedPrefManager, then starts two independent Retrofit requests: one for the country
 * list and one for a fresh profile. The profile reply rewrites the cache, refills the fields and
 * rebuilds the spinners. The submit button passes every field, plus the four spinner-chosen
 * country strings, to OtherLocationViewModel, which reports back through the ViewListener methods
 * implemented here.
 */
package com.alvafen.aspen.view.account;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneNumberUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alvafen.aspen.Constants;
import com.alvafen.aspen.R;
import com.alvafen.aspen.adapters.StringSpinnerAdapter;
import com.alvafen.aspen.databinding.FragmentOtherLocationBinding;
import com.alvafen.aspen.model.CountryDetail;
import com.alvafen.aspen.model.ProfessionalDetail;
import com.alvafen.aspen.networking.RetrofitClient;
import com.alvafen.aspen.pojo.CountriesData;
import com.alvafen.aspen.pojo.LoginData;
import com.alvafen.aspen.pojo.UpdateProfessionalData;
import com.alvafen.aspen.storage.SharedPrefManager;
import com.alvafen.aspen.viewmodel.OtherLocationViewModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves both as the ViewListener of its own OtherLocationViewModel and as the click listener of
 * the submit button, so view-model callbacks and the submit click both arrive in this one class.
 */
public class AddOtherLocationProfessionalFargment extends Fragment implements OtherLocationViewModel.ViewListener, View.OnClickListener {

    /**
     * Replaced with a fresh instance each time initialize runs, so after the profile refresh the
     * submit button uses the newer view model, which still reports to this same fragment.
     */
    private OtherLocationViewModel viewModel;
    /**
     * Assigned once in onCreateView; every focus listener, spinner listener and network callback
     * below reaches its views through this binding.
     */
    private FragmentOtherLocationBinding mBinding;

    /**
     * Backs all four country spinners. getCountries sets it to an empty list before the request,
     * so setCountriesSpinner can run before the reply and show only the placeholder; the server's
     * resultdata replaces it on success.
     */
    private ArrayList<CountryDetail> countries;
    /**
     * Country name chosen for each location, or an empty string when the spinner's placeholder is
     * chosen; each stays null until its spinner's selection callback first runs, and is sent
     * unchanged on submit.
     */
    private String Country2, Country3, Country4, Country5;
    /**
     * Cached professional record, read from storage at creation and again after the profile
     * refresh; its fields fill the form, and its id is sent on submit.
     */
    ProfessionalDetail professionalDetail;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root view and the framework adds
        // it to the container.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_other_location, container, false);

        // Must be read before initialize, which dereferences professionalDetail for every field.
        professionalDetail = SharedPrefManager.getInstance(getContext()).getProfessional();
        // Focus listeners are attached once, here; initialize can run again later, but it only
        // sets text and label visibility and adds no listeners.
        initEditTexts();
        initialize();
        // The countries request and the profile request run concurrently and can finish in either
        // order; setCountriesSpinner is called from both replies so the spinners end up built
        // either way.
        getCountries();
        // Only a successful reply to this request makes the form's parent layout visible in this
        // class.
        getProfessionalProfile();

        // Network replies arrive after this return and update the views already held in mBinding.
        return mBinding.getRoot();
    }

    /**
     * Fills the four location blocks from professionalDetail and then sets each label from whether its
     * field has text. This can run more than once: at creation and again after the profile
     * refresh.
     */
    private void initialize() {
        // Registering the click listener again on a later run replaces the earlier registration on
        // the same button, so one tap still produces one submit.
        viewModel = new OtherLocationViewModel(this);
        mBinding.btnSubmit.setOnClickListener(this);
        // Location 2's address fields are copied straight from the record; TextView treats a null
        // text as empty, so a missing value leaves an empty field.
        mBinding.etLocationName2.setText(professionalDetail.name2);
        mBinding.etStreetAddress2.setText(professionalDetail.street_address2);
        mBinding.etCity2.setText(professionalDetail.city2);
        mBinding.etState2.setText(professionalDetail.state2);
        mBinding.etZipCode2.setText(professionalDetail.zip_code2);

        mBinding.etPhoneNumber2.setText("");
        String pnum = professionalDetail.phoneno2;
        PhoneNumberUtils.formatNumber(pnum);
        mBinding.etPhoneNumber2.setText(pnum);

        // Location 3 block, filled from the record's fields with suffix 3 in the same order as
        // location 2.
        mBinding.etLocationName3.setText(professionalDetail.name3);
        mBinding.etStreetAddress3.setText(professionalDetail.street_address3);
        mBinding.etCity3.setText(professionalDetail.city3);
        mBinding.etState3.setText(professionalDetail.state3);
        mBinding.etZipCode3.setText(professionalDetail.zip_code3);

        mBinding.etPhoneNumber3.setText("");
        String pnum3 = professionalDetail.phoneno3;
        PhoneNumberUtils.formatNumber(pnum3);
        mBinding.etPhoneNumber3.setText(pnum3);

        // Location 4 block, filled from the suffix-4 fields of the record.
        mBinding.etLocationName4.setText(professionalDetail.name4);
        mBinding.etStreetAddress4.setText(professionalDetail.street_address4);
        mBinding.etCity4.setText(professionalDetail.city4);
        mBinding.etState4.setText(professionalDetail.state4);
        mBinding.etZipCode4.setText(professionalDetail.zip_code4);

        mBinding.etPhoneNumber4.setText("");
        String pnum4 = professionalDetail.phoneno4;
        PhoneNumberUtils.formatNumber(pnum4);
        mBinding.etPhoneNumber4.setText(pnum4);

        // Location 5 block, filled from the suffix-5 fields of the record.
        mBinding.etLocationName5.setText(professionalDetail.name5);
        mBinding.etStreetAddress5.setText(professionalDetail.street_address5);
        mBinding.etCity5.setText(professionalDetail.city5);
        mBinding.etState5.setText(professionalDetail.state5);
        mBinding.etZipCode5.setText(professionalDetail.zip_code5);

        mBinding.etPhoneNumber5.setText("");
        String pnum5 = professionalDetail.phoneno5;
        PhoneNumberUtils.formatNumber(pnum5);
        mBinding.etPhoneNumber5.setText(pnum5);

        // Label rule for the resting state: a label is VISIBLE when its field has text and
        // INVISIBLE when empty, which keeps its space so the layout does not shift. For example,
        // with city2 set to "Austin" and state2 empty, tvCity2 shows and tvState2 is hidden. These
        // checks read the EditTexts, not the record, so they must come after all the setText calls
        // above.
        if (mBinding.etLocationName2.getText().length() > 0) {
            mBinding.tvLocationName2.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvLocationName2.setVisibility(View.INVISIBLE);
        }
        if (mBinding.etStreetAddress2.getText().length() > 0) {
            mBinding.tvStreetAddress2.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvStreetAddress2.setVisibility(View.INVISIBLE);
        }
        if (mBinding.etCity2.getText().length() > 0) {
            mBinding.tvCity2.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvCity2.setVisibility(View.INVISIBLE);
        }
        if (mBinding.etState2.getText().length() > 0) {
            mBinding.tvState2.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvState2.setVisibility(View.INVISIBLE);
        }
        if (mBinding.etZipCode2.getText().length() > 0) {
            mBinding.tvZipCode2.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvZipCode2.setVisibility(View.INVISIBLE);
        }
        if (mBinding.etPhoneNumber2.getText().length() > 0) {
            mBinding.tvPhoneNumber2.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvPhoneNumber2.setVisibility(View.INVISIBLE);
        }
        // Same rule applied to the six labels of location 3.
        if (mBinding.etLocationName3.getText().length() > 0) {
            mBinding.tvLocationName3.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvLocationName3.setVisibility(View.INVISIBLE);
        }
        if (mBinding.etStreetAddress3.getText().length() > 0) {
            mBinding.tvStreetAddress3.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvStreetAddress3.setVisibility(View.INVISIBLE);
        }
        if (mBinding.etCity3.getText().length() > 0) {
            mBinding.tvCity3.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvCity3.setVisibility(View.INVISIBLE);
        }
        if (mBinding.etState3.getText().length() > 0) {
            mBinding.tvState3.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvState3.setVisibility(View.INVISIBLE);
        }
        if (mBinding.etZipCode3.getText().length() > 0) {
            mBinding.tvZipCode3.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvZipCode3.setVisibility(View.INVISIBLE);
        }
        if (mBinding.etPhoneNumber3.getText().length() > 0) {
            mBinding.tvPhoneNumber3.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvPhoneNumber3.setVisibility(View.INVISIBLE);
        }
        // Same rule applied to the six labels of location 4.
        if (mBinding.etLocationName4.getText().length() > 0) {
            mBinding.tvLocationName4.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvLocationName4.setVisibility(View.INVISIBLE);
        }
        if (mBinding.etStreetAddress4.getText().length() > 0) {
            mBinding.tvStreetAddress4.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvStreetAddress4.setVisibility(View.INVISIBLE);
        }
        if (mBinding.etCity4.getText().length() > 0) {
            mBinding.tvCity4.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvCity4.setVisibility(View.INVISIBLE);
        }
        if (mBinding.etState4.getText().length() > 0) {
            mBinding.tvState4.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvState4.setVisibility(View.INVISIBLE);
        }
        if (mBinding.etZipCode4.getText().length() > 0) {
            mBinding.tvZipCode4.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvZipCode4.setVisibility(View.INVISIBLE);
        }
        if (mBinding.etPhoneNumber4.getText().length() > 0) {
            mBinding.tvPhoneNumber4.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvPhoneNumber4.setVisibility(View.INVISIBLE);
        }
        // Same rule applied to the six labels of location 5, the last of the twenty-four labels
        // set here.
        if (mBinding.etLocationName5.getText().length() > 0) {
            mBinding.tvLocationName5.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvLocationName5.setVisibility(View.INVISIBLE);
        }
        if (mBinding.etStreetAddress5.getText().length() > 0) {
            mBinding.tvStreetAddress5.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvStreetAddress5.setVisibility(View.INVISIBLE);
        }
        if (mBinding.etCity5.getText().length() > 0) {
            mBinding.tvCity5.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvCity5.setVisibility(View.INVISIBLE);
        }
        if (mBinding.etState5.getText().length() > 0) {
            mBinding.tvState5.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvState5.setVisibility(View.INVISIBLE);
        }
        if (mBinding.etZipCode5.getText().length() > 0) {
            mBinding.tvZipCode5.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvZipCode5.setVisibility(View.INVISIBLE);
        }
        if (mBinding.etPhoneNumber5.getText().length() > 0) {
            mBinding.tvPhoneNumber5.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvPhoneNumber5.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Attaches one focus listener to each of the 24 text fields (six fields for each of four
     * locations). Gaining focus shows the field's label after a 100 ms delay; losing focus applies
     * the same text-length rule that initialize uses. So a focused empty field shows its label,
     * and the label hides again once focus leaves while the field is still empty.
     */
    private void initEditTexts() {
        mBinding.etLocationName2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // new Handler() binds to the calling thread's Looper; focus callbacks arrive on
                // the main thread, so the delayed show runs there too.
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            mBinding.tvLocationName2.setVisibility(View.VISIBLE);
                        }
                    }, 100);

                } else {
                    // On losing focus the label stays only when the field holds text, matching the
                    // resting state set in initialize.
                    if (mBinding.etLocationName2.getText().length() > 0) {
                        mBinding.tvLocationName2.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvLocationName2.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        // Street address 2 listener, identical in shape to the name listener but touching only
        // tvStreetAddress2.
        mBinding.etStreetAddress2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            mBinding.tvStreetAddress2.setVisibility(View.VISIBLE);
                        }
                    }, 100);

                } else {
                    if (mBinding.etStreetAddress2.getText().length() > 0) {
                        mBinding.tvStreetAddress2.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvStreetAddress2.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        // City 2 listener; each listener reads and changes only its own field and label pair.
        mBinding.etCity2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            mBinding.tvCity2.setVisibility(View.VISIBLE);
                        }
                    }, 100);

                } else {
                    if (mBinding.etCity2.getText().length() > 0) {
                        mBinding.tvCity2.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvCity2.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        mBinding.etState2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            mBinding.tvState2.setVisibility(View.VISIBLE);
                        }
                    }, 100);

                } else {
                    if (mBinding.etState2.getText().length() > 0) {
                        mBinding.tvState2.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvState2.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        mBinding.etZipCode2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            mBinding.tvZipCode2.setVisibility(View.VISIBLE);
                        }
                    }, 100);

                } else {
                    if (mBinding.etZipCode2.getText().length() > 0) {
                        mBinding.tvZipCode2.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvZipCode2.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        // The phone field gets the same label handling as the text fields; its focus listener does
        // not change the field's text.
        mBinding.etPhoneNumber2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            mBinding.tvPhoneNumber2.setVisibility(View.VISIBLE);
                        }
                    }, 100);

                } else {
                    if (mBinding.etPhoneNumber2.getText().length() > 0) {
                        mBinding.tvPhoneNumber2.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvPhoneNumber2.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        // Location 3 listeners, wired exactly like location 2's but against the suffix-3 fields
        // and labels.
        mBinding.etLocationName3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            mBinding.tvLocationName3.setVisibility(View.VISIBLE);
                        }
                    }, 100);

                } else {
                    if (mBinding.etLocationName3.getText().length() > 0) {
                        mBinding.tvLocationName3.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvLocationName3.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        mBinding.etStreetAddress3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            mBinding.tvStreetAddress3.setVisibility(View.VISIBLE);
                        }
                    }, 100);

                } else {
                    if (mBinding.etStreetAddress3.getText().length() > 0) {
                        mBinding.tvStreetAddress3.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvStreetAddress3.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        mBinding.etCity3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            mBinding.tvCity3.setVisibility(View.VISIBLE);
                        }
                    }, 100);

                } else {
                    if (mBinding.etCity3.getText().length() > 0) {
                        mBinding.tvCity3.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvCity3.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        mBinding.etState3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            mBinding.tvState3.setVisibility(View.VISIBLE);
                        }
                    }, 100);

                } else {
                    if (mBinding.etState3.getText().length() > 0) {
                        mBinding.tvState3.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvState3.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        mBinding.etZipCode3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            mBinding.tvZipCode3.setVisibility(View.VISIBLE);
                        }
                    }, 100);

                } else {
                    if (mBinding.etZipCode3.getText().length() > 0) {
                        mBinding.tvZipCode3.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvZipCode3.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        // Phone 3 listener; its label toggles on the length of etPhoneNumber3 alone.
        mBinding.etPhoneNumber3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            mBinding.tvPhoneNumber3.setVisibility(View.VISIBLE);
                        }
                    }, 100);

                } else {
                    if (mBinding.etPhoneNumber3.getText().length() > 0) {
                        mBinding.tvPhoneNumber3.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvPhoneNumber3.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });


        // Location 4 listeners, same pattern with the suffix-4 views.
        mBinding.etLocationName4.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            mBinding.tvLocationName4.setVisibility(View.VISIBLE);
                        }
                    }, 100);

                } else {
                    if (mBinding.etLocationName4.getText().length() > 0) {
                        mBinding.tvLocationName4.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvLocationName4.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        mBinding.etStreetAddress4.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            mBinding.tvStreetAddress4.setVisibility(View.VISIBLE);
                        }
                    }, 100);

                } else {
                    if (mBinding.etStreetAddress4.getText().length() > 0) {
                        mBinding.tvStreetAddress4.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvStreetAddress4.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        mBinding.etCity4.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            mBinding.tvCity4.setVisibility(View.VISIBLE);
                        }
                    }, 100);

                } else {
                    if (mBinding.etCity4.getText().length() > 0) {
                        mBinding.tvCity4.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvCity4.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        mBinding.etState4.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            mBinding.tvState4.setVisibility(View.VISIBLE);
                        }
                    }, 100);

                } else {
                    if (mBinding.etState4.getText().length() > 0) {
                        mBinding.tvState4.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvState4.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        mBinding.etZipCode4.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            mBinding.tvZipCode4.setVisibility(View.VISIBLE);
                        }
                    }, 100);

                } else {
                    if (mBinding.etZipCode4.getText().length() > 0) {
                        mBinding.tvZipCode4.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvZipCode4.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        mBinding.etPhoneNumber4.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            mBinding.tvPhoneNumber4.setVisibility(View.VISIBLE);
                        }
                    }, 100);

                } else {
                    if (mBinding.etPhoneNumber4.getText().length() > 0) {
                        mBinding.tvPhoneNumber4.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvPhoneNumber4.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        // Location 5 listeners, same pattern with the suffix-5 views; these complete the 24
        // registrations.
        mBinding.etLocationName5.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            mBinding.tvLocationName5.setVisibility(View.VISIBLE);
                        }
                    }, 100);

                } else {
                    if (mBinding.etLocationName5.getText().length() > 0) {
                        mBinding.tvLocationName5.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvLocationName5.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        mBinding.etStreetAddress5.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            mBinding.tvStreetAddress5.setVisibility(View.VISIBLE);
                        }
                    }, 100);

                } else {
                    if (mBinding.etStreetAddress5.getText().length() > 0) {
                        mBinding.tvStreetAddress5.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvStreetAddress5.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        mBinding.etCity5.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            mBinding.tvCity5.setVisibility(View.VISIBLE);
                        }
                    }, 100);

                } else {
                    if (mBinding.etCity5.getText().length() > 0) {
                        mBinding.tvCity5.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvCity5.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        mBinding.etState5.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            mBinding.tvState5.setVisibility(View.VISIBLE);
                        }
                    }, 100);

                } else {
                    if (mBinding.etState5.getText().length() > 0) {
                        mBinding.tvState5.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvState5.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        mBinding.etZipCode5.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            mBinding.tvZipCode5.setVisibility(View.VISIBLE);
                        }
                    }, 100);

                } else {
                    if (mBinding.etZipCode5.getText().length() > 0) {
                        mBinding.tvZipCode5.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvZipCode5.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        mBinding.etPhoneNumber5.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            mBinding.tvPhoneNumber5.setVisibility(View.VISIBLE);
                        }
                    }, 100);

                } else {
                    if (mBinding.etPhoneNumber5.getText().length() > 0) {
                        mBinding.tvPhoneNumber5.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvPhoneNumber5.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Fetches the country list asynchronously while the shared progress indicator is shown. A null
     * body shows the generic retry message. A reply whose status is false hides progress and
     * leaves the spinners as they were, without a message. A successful reply stores resultdata
     * and builds all four spinners.
     */
    public void getCountries() {
        countries = new ArrayList<>();
        showProgress(true);
        RetrofitClient.getInstance().getApi().getCountriesList().enqueue(new Callback<CountriesData>() {
            @Override
            public void onResponse(Call<CountriesData> call, Response<CountriesData> res) {
                showProgress(false);
                if (res.body() == null) {
                    // onMessage is called with a null message and error false, which shows "Please
                    // try again!".
                    onMessage(null, false);
                } else if (res.body().status) {
                    // If resultdata itself is null, setCountriesSpinner's null check means no
                    // spinner is built.
                    countries = res.body().resultdata;
                    setCountriesSpinner();
                }
            }

            @Override
            public void onFailure(Call<CountriesData> call, Throwable t) {
                showProgress(false);
                // Because error is false, onMessage drops the exception text and the dialog reads
                // "Please try again!".
                onMessage(t.getMessage(), false);
            }
        });
    }

    /**
     * Builds one list of display strings: the "Country" placeholder at position 0, followed by the
     * country names in server order, so a spinner position equals the country's list index plus
     * one. Each spinner gets its own adapter over that shared list. This method can run twice,
     * once per reply, and each run replaces the adapters and listeners. If countries is still the
     * empty list, each spinner shows only the placeholder.
     */
    private void setCountriesSpinner() {
        if (countries != null) {
            ArrayList<String> countryList = new ArrayList<>();
            // The placeholder at index 0 is what the +1 offset in getUserSelectedCountryN and the
            // "Country" check in the listeners both rely on.
            countryList.add(0, "Country");
            for (CountryDetail countryDetail : countries) {
                countryList.add(countryDetail.country_name);
            }
            StringSpinnerAdapter adapter2 = new StringSpinnerAdapter(getContext(), countryList);
            mBinding.spinnerCountry2.setAdapter(adapter2);
            // Example: if the stored value for location 2 matches countries.get(2), the selection
            // is position 3; if nothing matches, it is 0, the placeholder.
            mBinding.spinnerCountry2.setSelection(getUserSelectedCountry2());

            StringSpinnerAdapter adapter3 = new StringSpinnerAdapter(getContext(), countryList);
            mBinding.spinnerCountry3.setAdapter(adapter3);
            mBinding.spinnerCountry3.setSelection(getUserSelectedCountry3());

            StringSpinnerAdapter adapter4 = new StringSpinnerAdapter(getContext(), countryList);
            mBinding.spinnerCountry4.setAdapter(adapter4);
            mBinding.spinnerCountry4.setSelection(getUserSelectedCountry4());

            StringSpinnerAdapter adapter5 = new StringSpinnerAdapter(getContext(), countryList);
            mBinding.spinnerCountry5.setAdapter(adapter5);
            mBinding.spinnerCountry5.setSelection(getUserSelectedCountry5());

            // Maps the placeholder to an empty string and any other item to its display name. The
            // country name is stored here, not its code, although the lookup that sets the initial
            // selection accepts either.
            mBinding.spinnerCountry2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (parent.getItemAtPosition(position).toString().equals("Country")) {
                        Country2 = "";
                    } else {
                        Country2 = parent.getItemAtPosition(position).toString();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });


            // Location 3 spinner listener, writing Country3 by the same mapping.
            mBinding.spinnerCountry3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (parent.getItemAtPosition(position).toString().equals("Country")) {
                        Country3 = "";
                    } else {
                        Country3 = parent.getItemAtPosition(position).toString();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            // Location 4 spinner listener, writing Country4.
            mBinding.spinnerCountry4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (parent.getItemAtPosition(position).toString().equals("Country")) {
                        Country4 = "";
                    } else {
                        Country4 = parent.getItemAtPosition(position).toString();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            // Location 5 spinner listener, writing Country5.
            mBinding.spinnerCountry5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (parent.getItemAtPosition(position).toString().equals("Country")) {
                        Country5 = "";
                    } else {
                        Country5 = parent.getItemAtPosition(position).toString();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
    }

    /**
     * Scans the countries linearly for the first one whose code or name equals the stored
     * preference "professionalDetail_country2". It returns that index plus one, to step past the
     * placeholder, or 0 when nothing matches or the list is empty. For example, with countries [A,
     * B, C] and a stored value equal to B's code, i is 1, so the result is 2.
     */
    private int getUserSelectedCountry2() {
        int pos = 0;
        for (int i = 0; i < countries.size(); i++) {
            // The preference is read again on each pass through the loop; the value is the same
            // every time, so the result depends only on the first match.
            if (countries.get(i).country_code.equals(SharedPrefManager.getInstance(getContext()).getString("professionalDetail_country2")) || countries.get(i).country_name.equals(SharedPrefManager.getInstance(getContext()).getString("professionalDetail_country2"))) {
                pos = i + 1;
                break;
            }
        }
        return pos;
    }

    /**
     * Same lookup for location 3, keyed by "professionalDetail_country3".
     */
    private int getUserSelectedCountry3() {
        int pos = 0;
        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).country_code.equals(SharedPrefManager.getInstance(getContext()).getString("professionalDetail_country3")) || countries.get(i).country_name.equals(SharedPrefManager.getInstance(getContext()).getString("professionalDetail_country3"))) {
                pos = i + 1;
                break;
            }
        }
        return pos;
    }

    /**
     * Same lookup for location 4, keyed by "professionalDetail_country4".
     */
    private int getUserSelectedCountry4() {
        int pos = 0;
        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).country_code.equals(SharedPrefManager.getInstance(getContext()).getString("professionalDetail_country4")) || countries.get(i).country_name.equals(SharedPrefManager.getInstance(getContext()).getString("professionalDetail_country4"))) {
                pos = i + 1;
                break;
            }
        }
        return pos;
    }

    /**
     * Same lookup for location 5, keyed by "professionalDetail_country5".
     */
    private int getUserSelectedCountry5() {
        int pos = 0;
        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).country_code.equals(SharedPrefManager.getInstance(getContext()).getString("professionalDetail_country5")) || countries.get(i).country_name.equals(SharedPrefManager.getInstance(getContext()).getString("professionalDetail_country5"))) {
                pos = i + 1;
                break;
            }
        }
        return pos;
    }

    /**
     * Loads the profile for the stored user id. On success it caches the professional data, stores
     * the affiliation flag under its own key, reveals the form, re-reads the record, refills every
     * field and rebuilds the spinners. A false status shows the server's message; a null body or a
     * transport failure shows the generic retry message.
     */
    private void getProfessionalProfile() {
        showProgress(true);
        RetrofitClient.getInstance().getApi().get_user_profile(SharedPrefManager.getInstance(getContext()).getUserDetails().id).enqueue(new Callback<LoginData>() {
            @Override
            public void onResponse(Call<LoginData> call, Response<LoginData> res) {
                showProgress(false);
                if (res.body() == null) {
                    onMessage(null, false);
                } else if (res.body().status) {
                    // Set before saving, so the cached professional record carries the time zone
                    // from the user part of the reply.
                    res.body().professionalData.timezone = res.body().userData.time_zone;
                    SharedPrefManager.getInstance(getContext()).saveProfessionalDetails(res.body().professionalData);
                    SharedPrefManager.getInstance(getContext()).putStringData("professionalDetail_is_affiliated", res.body().is_affiliated);
                    // The form's parent layout is made visible only on this path, after a
                    // successful profile reply.
                    mBinding.parentLayout.setVisibility(View.VISIBLE);
                    // Re-read from storage rather than taken from the response, so professionalDetail
                    // matches exactly what getProfessional returns everywhere else.
                    professionalDetail = SharedPrefManager.getInstance(getContext()).getProfessional();
                    // Refills every field from the new record, replacing whatever text the fields
                    // hold when the reply arrives.
                    initialize();
                    // Rebuilds the spinners so their initial selections follow the preference keys
                    // as they stand after saving. If the countries reply has not arrived yet, this
                    // produces placeholder-only spinners until it does.
                    setCountriesSpinner();
                } else {
                    // error is true here, so the server's own message text is what the dialog
                    // shows.
                    onMessage(res.body().message, true);
                }
            }

            @Override
            public void onFailure(Call<LoginData> call, Throwable t) {
                showProgress(false);
                onMessage(t.getMessage(), false);
            }
        });
    }

    /**
     * The error flag decides whether the message text is used at all. With error false, any
     * message is replaced by "Please try again!", so onMessage("timeout", false) shows "Please try
     * again!". The title is the same for every message.
     */
    @Override
    public void onMessage(String message, boolean error) {
        openAlertDialog("Update Professional...", error ? message : "Please try again!");
    }

    /**
     * Delegates to the dashboard activity held statically in Constants, which must be set while
     * this fragment is shown; both requests drive this one indicator.
     */
    @Override
    public void showProgress(boolean showLoading) {
        Constants.professionalDashboardActivity.showProgress(showLoading);
    }

    /**
     * The returned data is not read here; success only switches the dashboard to the
     * manage-account screen.
     */
    @Override
    public void professionalUpdated(UpdateProfessionalData professionalData) {
        Constants.professionalDashboardActivity.openManageMyAccountFragment();
    }

    /**
     * Uses the host activity as the dialog's context; the single Ok button only dismisses the
     * dialog.
     */
    private void openAlertDialog(String title, String message) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setCancelable(false); // This blocks the 'Back Button'
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton("Ok", (dialog, which) -> dialog.dismiss());
        alertDialog.show();
    }

    /**
     * Only btnSubmit registers this listener, in initialize; the id check keeps any other view
     * from triggering a submit.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSubmit) {
            updateOtherAddress();
        }
    }

    /**
     * Sends the record id, the logged-in user id and the literal "professional". Then, for each
     * location from 2 to 5, it sends the values in the order name, phone, street, city, state,
     * country, zip. That order differs from the field order used elsewhere in this class and must
     * match the view model's parameter order. Text fields are sent as typed, empty strings
     * included. Country values come from the spinner fields and may be empty or null.
     */
    private void updateOtherAddress() {
        viewModel.updateOtherAddress(professionalDetail.id, SharedPrefManager.getInstance(getContext()).getUserDetails().id, "professional",
                mBinding.etLocationName2.getText().toString(),
                mBinding.etPhoneNumber2.getText().toString(),
                mBinding.etStreetAddress2.getText().toString(),
                mBinding.etCity2.getText().toString(),
                mBinding.etState2.getText().toString(),
                Country2,
                mBinding.etZipCode2.getText().toString(),
                mBinding.etLocationName3.getText().toString(),
                mBinding.etPhoneNumber3.getText().toString(),
                mBinding.etStreetAddress3.getText().toString(),
                mBinding.etCity3.getText().toString(),
                mBinding.etState3.getText().toString(),
                Country3,
                mBinding.etZipCode3.getText().toString(),
                mBinding.etLocationName4.getText().toString(),
                mBinding.etPhoneNumber4.getText().toString(),
                mBinding.etStreetAddress4.getText().toString(),
                mBinding.etCity4.getText().toString(),
                mBinding.etState4.getText().toString(),
                Country4,
                mBinding.etZipCode4.getText().toString(),
                mBinding.etLocationName5.getText().toString(),
                mBinding.etPhoneNumber5.getText().toString(),
                mBinding.etStreetAddress5.getText().toString(),
                mBinding.etCity5.getText().toString(),
                mBinding.etState5.getText().toString(),
                Country5,
                mBinding.etZipCode5.getText().toString());
    }

}
