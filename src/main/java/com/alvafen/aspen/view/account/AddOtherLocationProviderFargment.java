/*
 * Lets a provider view and edit up to four extra business locations, numbered 2 to 5, each with a
 * name, street, city, state, zip, phone and country. On creation the fragment inflates its bound
 * layout and wires focus listeners that toggle each field's floating label. It then fills the
 * fields from the provider details cached in SharedPrefManager and fetches the country list
 * asynchronously to fill four country spinners. The spinner callbacks keep the chosen country
 * names in Country2 to Country5, and the submit button passes every field plus those names to
 * OtherLocationViewModel. Progress, errors and success come back through the ViewListener methods,
 * which either delegate to the dashboard activity held in Constants or show an alert dialog.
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
import com.alvafen.aspen.model.ProviderDetail;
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
 * One instance serves as the view model's listener and as the submit button's click handler, so
 * both the view model and btnSubmit call back into this fragment.
 */
public class AddOtherLocationProviderFargment extends Fragment implements OtherLocationViewModel.ViewListener, View.OnClickListener {

    /**
     * Data-binding object for fragment_other_location, assigned in onCreateView; every other
     * method reaches views through it, so none of them may run before onCreateView has set it.
     */
    private FragmentOtherLocationBinding mBinding;
    /**
     * Provider record loaded from SharedPrefManager; initialize copies its location fields into
     * the form and updateOtherAddress sends its id. It is reassigned when the profile is fetched
     * again, so the form always reflects the latest stored copy.
     */
    ProviderDetail providerDetail;
    /**
     * Built again on every call to initialize with this fragment as its listener, so a submit
     * always goes through the most recent instance.
     */
    private OtherLocationViewModel viewModel;
    /**
     * Country list from the server, in server order. Spinner position p maps to countries.get(p -
     * 1) because position 0 holds the placeholder. It starts as an empty list in getCountries and
     * stays empty if the request fails or reports a false status.
     */
    private ArrayList<CountryDetail> countries;
    /**
     * Country names chosen in spinners 2 to 5, or an empty string when the placeholder is chosen.
     * Each stays null until its spinner reports a selection, and whatever it holds is passed to
     * the view model unchanged.
     */
    private String Country2, Country3, Country4, Country5;


    /**
     * The order of steps matters: the binding must exist before any listener or text is set, and
     * providerDetail must be loaded before initialize reads its fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_other_location, container, false);

        providerDetail = SharedPrefManager.getInstance(getContext()).getProviderDetails();

        // Focus listeners go in before initialize fills the fields; initialize then sets each
        // label directly, so the starting state does not depend on any focus event.
        initEditTexts();
        initialize();
        // Returns immediately after queueing the request; the root view is handed back before the
        // country list arrives, so the spinners start out without adapters.
        getCountries();
        return mBinding.getRoot();
    }

    /**
     * Copies locations 2 to 5 from providerDetail into the edit texts, then sets every floating
     * label to match its field. It can run more than once: onCreateView calls it, and so does the
     * profile refresh. Each run builds a fresh view model and registers the click listener again.
     */
    private void initialize() {
        viewModel = new OtherLocationViewModel(this);
        mBinding.btnSubmit.setOnClickListener(this);

        // Location 2 block: each providerDetail field with suffix 2 maps one to one onto the edit
        // text of the same number.
        mBinding.etLocationName2.setText(providerDetail.name2);
        mBinding.etStreetAddress2.setText(providerDetail.street_address2);
        mBinding.etCity2.setText(providerDetail.city2);
        mBinding.etState2.setText(providerDetail.state2);
        mBinding.etZipCode2.setText(providerDetail.zip_code2);
        mBinding.etPhoneNumber2.setText("");
        String number2 = providerDetail.phoneno2;
        PhoneNumberUtils.formatNumber(number2);
        mBinding.etPhoneNumber2.setText(number2);

        // Location 3 block, the same copy using the fields with suffix 3.
        mBinding.etLocationName3.setText(providerDetail.name3);
        mBinding.etStreetAddress3.setText(providerDetail.street_address3);
        mBinding.etCity3.setText(providerDetail.city3);
        mBinding.etState3.setText(providerDetail.state3);
        mBinding.etZipCode3.setText(providerDetail.zip_code3);
        mBinding.etPhoneNumber3.setText("");
        String number3 = providerDetail.phoneno3;
        PhoneNumberUtils.formatNumber(number3);
        mBinding.etPhoneNumber3.setText(number3);

        // Location 4 block, the same copy using the fields with suffix 4.
        mBinding.etLocationName4.setText(providerDetail.name4);
        mBinding.etStreetAddress4.setText(providerDetail.street_address4);
        mBinding.etCity4.setText(providerDetail.city4);
        mBinding.etState4.setText(providerDetail.state4);
        mBinding.etZipCode4.setText(providerDetail.zip_code4);
        mBinding.etPhoneNumber4.setText("");
        String number4 = providerDetail.phoneno4;
        PhoneNumberUtils.formatNumber(number4);
        mBinding.etPhoneNumber4.setText(number4);

        // Location 5 block, the same copy using the fields with suffix 5.
        mBinding.etLocationName5.setText(providerDetail.name5);
        mBinding.etStreetAddress5.setText(providerDetail.street_address5);
        mBinding.etCity5.setText(providerDetail.city5);
        mBinding.etState5.setText(providerDetail.state5);
        mBinding.etZipCode5.setText(providerDetail.zip_code5);
        mBinding.etPhoneNumber5.setText("");
        String number5 = providerDetail.phoneno5;
        PhoneNumberUtils.formatNumber(number5);
        mBinding.etPhoneNumber5.setText(number5);

        // Every label follows one rule: VISIBLE when its field holds text, INVISIBLE otherwise.
        // INVISIBLE, unlike GONE, keeps the label's space, so the fields do not shift when a label
        // appears. For example, an empty city2 leaves tvCity2 hidden until etCity2 gains focus.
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

        // The phone check runs after the stored phoneno2 value has been written, so an empty
        // stored number leaves tvPhoneNumber2 hidden.
        if (mBinding.etPhoneNumber2.getText().length() > 0) {
            mBinding.tvPhoneNumber2.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvPhoneNumber2.setVisibility(View.INVISIBLE);
        }

        // The same label rule applied to the six location 3 fields.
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

        // The same label rule applied to the six location 4 fields.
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

        // The same label rule applied to the six location 5 fields.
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
     * Registers one focus listener per edit text, 24 in all: six fields for each of locations 2 to
     * 5. Each listener applies the same rule as initialize: a focused field shows its label, and
     * an unfocused field shows it only when it holds text. Labels are paired with their edit texts
     * only by name, so adding a field means adding both a view in the layout and a listener here.
     */
    private void initEditTexts() {
        mBinding.etLocationName2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focuse) {
                // On focus gain the label is shown after 100 ms rather than at once. The Handler
                // is created inside the callback, so it posts to the thread that delivers focus
                // events, which is the UI thread.
                if (focuse) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.tvLocationName2.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else {
                    // On focus loss the label stays only if the user left text behind; clearing a
                    // field and moving away hides its label again.
                    if (mBinding.etLocationName2.getText().length() > 0) {
                        mBinding.tvLocationName2.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvLocationName2.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        mBinding.etStreetAddress2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focuse) {
                if (focuse) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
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

        mBinding.etCity2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focuse) {
                if (focuse) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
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
            public void onFocusChange(View view, boolean focuse) {
                if (focuse) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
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
            public void onFocusChange(View view, boolean focuse) {
                if (focuse) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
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

        mBinding.etPhoneNumber2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focuse) {
                if (focuse) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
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

        // Location 3 listeners, the same pattern; only the edit text and label pair changes.
        mBinding.etLocationName3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focuse) {
                if (focuse) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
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
            public void onFocusChange(View view, boolean focuse) {
                if (focuse) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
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
            public void onFocusChange(View view, boolean focuse) {
                if (focuse) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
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
            public void onFocusChange(View view, boolean focuse) {
                if (focuse) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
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
            public void onFocusChange(View view, boolean focuse) {
                if (focuse) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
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

        mBinding.etPhoneNumber3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focuse) {
                if (focuse) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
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

        // Location 4 listeners, the same pattern as location 2.
        mBinding.etLocationName4.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focuse) {
                if (focuse) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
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
            public void onFocusChange(View view, boolean focuse) {
                if (focuse) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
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
            public void onFocusChange(View view, boolean focuse) {
                if (focuse) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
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
            public void onFocusChange(View view, boolean focuse) {
                if (focuse) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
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
            public void onFocusChange(View view, boolean focuse) {
                if (focuse) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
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
            public void onFocusChange(View view, boolean focuse) {
                if (focuse) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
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

        // Location 5 listeners, the same pattern as location 2.
        mBinding.etLocationName5.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focuse) {
                if (focuse) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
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
            public void onFocusChange(View view, boolean focuse) {
                if (focuse) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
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
            public void onFocusChange(View view, boolean focuse) {
                if (focuse) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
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
            public void onFocusChange(View view, boolean focuse) {
                if (focuse) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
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
            public void onFocusChange(View view, boolean focuse) {
                if (focuse) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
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
            public void onFocusChange(View view, boolean focuse) {
                if (focuse) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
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
     * Shows the shared progress indicator and queues the countries request. Retrofit's enqueue
     * returns at once and, on Android, runs the callback on the main thread, so
     * setCountriesSpinner can touch views directly.
     */
    public void getCountries() {
        // Reset before the request so the index lookups never see a null list while the call is in
        // flight.
        countries = new ArrayList<>();

        showProgress(true);

        RetrofitClient.getInstance()
                .getApi()
                .getCountriesList()
                .enqueue(new Callback<CountriesData>() {
                    @Override
                    public void onResponse(Call<CountriesData> call, Response<CountriesData> response) {
                        // Progress is hidden on every outcome (success, false status, null body or
                        // failure), so the indicator never stays up after the call ends.
                        showProgress(false);

                        // Both checks are needed: an error response or an unparsable body gives a
                        // null body, and a parsed body can still report status false. In either
                        // case countries stays empty and the spinners get no adapters.
                        if (response.body() != null && response.body().status) {
                            // Replaces the empty list with the server's resultdata; if that is
                            // null, setCountriesSpinner builds nothing.
                            countries = response.body().resultdata;

                            setCountriesSpinner();
                        }
                    }

                    @Override
                    public void onFailure(Call<CountriesData> call, Throwable t) {
                        // No message is shown on failure; the form stays editable, only without
                        // country choices.
                        showProgress(false);
                    }

                });
    }

    /**
     * Builds one display list, the placeholder "Country" followed by each country name in server
     * order, and gives each of the four spinners its own adapter over that list. The null check
     * guards only a missing list; an empty list still produces spinners that hold just the
     * placeholder.
     */
    private void setCountriesSpinner() {
        if (!(countries == null)) {

            ArrayList<String> stringArrayList = new ArrayList<>();
            // The placeholder at index 0 shifts every country by one: the entry at countries index
            // i appears at spinner position i + 1, which the lookup methods below depend on.
            stringArrayList.add(0, "Country");
            for (CountryDetail countryDetail : countries) {
                stringArrayList.add(countryDetail.country_name);
            }

            // The same stringArrayList object is given to all four adapters.
            StringSpinnerAdapter adapter2 = new StringSpinnerAdapter(getContext(), stringArrayList);
            mBinding.spinnerCountry2.setAdapter(adapter2);
            // Preselects the country stored for location 2, or the placeholder when nothing
            // matches. The selection is set before the listener below is attached.
            mBinding.spinnerCountry2.setSelection(getUserSelectedCountry2());

            StringSpinnerAdapter adapter3 = new StringSpinnerAdapter(getContext(), stringArrayList);
            mBinding.spinnerCountry3.setAdapter(adapter3);
            mBinding.spinnerCountry3.setSelection(getUserSelectedCountry3());

            StringSpinnerAdapter adapter4 = new StringSpinnerAdapter(getContext(), stringArrayList);
            mBinding.spinnerCountry4.setAdapter(adapter4);
            mBinding.spinnerCountry4.setSelection(getUserSelectedCountry4());

            StringSpinnerAdapter adapter5 = new StringSpinnerAdapter(getContext(), stringArrayList);
            mBinding.spinnerCountry5.setAdapter(adapter5);
            mBinding.spinnerCountry5.setSelection(getUserSelectedCountry5());

            // Maps a selection back to a name: the placeholder becomes an empty string and any
            // other entry becomes the country name itself. For example, with the list [Country,
            // Canada, Kenya], choosing position 2 sets Country2 to Kenya.
            mBinding.spinnerCountry2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    if (parent.getItemAtPosition(position).toString().equals("Country")) {
                        Country2 = "";
                    } else {
                        Country2 = parent.getItemAtPosition(position).toString();
                    }
                }

                // Nothing happens when the selection clears; Country2 keeps its last value.
                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // The same name mapping for location 3, writing Country3.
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

            // The same name mapping for location 4, writing Country4.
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

            // The same name mapping for location 5, writing Country5.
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
     * Returns the spinner position for the location 2 country saved under the preference key
     * providerDetails_country2. The result is the index of the first countries entry whose
     * country_name equals that value, plus one for the placeholder, or 0 when nothing matches. For
     * example, with countries [Canada, Kenya, Peru] and a stored Kenya, i is 1 and the result is
     * 2, which is Kenya in [Country, Canada, Kenya, Peru]. Matching uses equals, so it is exact
     * and case-sensitive.
     */
    private int getUserSelectedCountry2() {
        String providerAddressCountry2 = SharedPrefManager.getInstance(getContext()).getString("providerDetails_country2");

        // Linear scan in server order that stops at the first match, so a duplicated name selects
        // its earliest position.
        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).country_name.equals(providerAddressCountry2)) {
                return i + 1;
            }
        }

        return 0;
    }

    /**
     * The same lookup for location 3, reading the key providerDetails_country3.
     */
    private int getUserSelectedCountry3() {
        String providerAddressCountry3 = SharedPrefManager.getInstance(getContext()).getString("providerDetails_country3");

        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).country_name.equals(providerAddressCountry3)) {
                return i + 1;
            }
        }

        return 0;
    }

    /**
     * The same lookup for location 4, reading the key providerDetails_country4.
     */
    private int getUserSelectedCountry4() {
        String providerAddressCountry4 = SharedPrefManager.getInstance(getContext()).getString("providerDetails_country4");

        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).country_name.equals(providerAddressCountry4)) {
                return i + 1;
            }
        }

        return 0;
    }

    /**
     * The same lookup for location 5, reading the key providerDetails_country5.
     */
    private int getUserSelectedCountry5() {
        String providerAddressCountry5 = SharedPrefManager.getInstance(getContext()).getString("providerDetails_country5");

        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).country_name.equals(providerAddressCountry5)) {
                return i + 1;
            }
        }

        return 0;
    }

    /**
     * Fetches the profile for the logged-in user's id, saves its provider part to
     * SharedPrefManager and rebuilds the form from that stored copy. Progress is shown for the
     * call and hidden on every outcome.
     */
    private void getProviderProfile() {

        showProgress(true);

        RetrofitClient.getInstance()
                .getApi()
                .get_user_profile(SharedPrefManager.getInstance(getContext()).getUserDetails().id)
                .enqueue(new Callback<LoginData>() {
                    @Override
                    public void onResponse(Call<LoginData> call, Response<LoginData> response) {
                        showProgress(false);

                        // A null body calls onMessage with isError false, which shows the generic
                        // retry text; a false status shows the server's own message instead.
                        if (response.body() == null) {
                            onMessage(null, false);
                        } else if (response.body().status) {
                            SharedPrefManager.getInstance(getContext()).saveProviderDetails(response.body().providerData);

                            // The form is revealed only once fresh data has been saved.
                            mBinding.parentLayout.setVisibility(View.VISIBLE);

                            // Reads back from preferences rather than using the response directly,
                            // so providerDetail matches exactly what saveProviderDetails stored;
                            // initialize below depends on this reload.
                            providerDetail = SharedPrefManager.getInstance(getContext()).getProviderDetails();

                            initialize();
                            // Applies the stored country selections again against the current
                            // countries. If the country request has not succeeded yet, countries
                            // is empty and each spinner shows only the placeholder.
                            setCountriesSpinner();
                        } else {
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
     * The isError flag picks the text: true shows the given message, false ignores it and shows
     * "Please try again!". The title is fixed. For example, onMessage(null, false) shows the retry
     * text, while onMessage("Invalid zip", true) shows Invalid zip.
     */
    @Override
    public void onMessage(String message, boolean isError) {
        openAlertDialog("Update Professional...", isError ? message : "Please try again!");
    }

    /**
     * The progress UI belongs to the dashboard activity held statically in Constants; this
     * fragment never sets that reference, so it must already point to a live activity.
     */
    @Override
    public void showProgress(boolean visibility) {
        Constants.providerDashboardActivity.showProgress(visibility);
    }

    /**
     * Success path from the view model: the dashboard switches to the manage-account screen. No
     * local state is updated here.
     */
    @Override
    public void professionalUpdated(UpdateProfessionalData updateProfessionalData) {
        Constants.providerDashboardActivity.openManageMyAccountFragment();
    }

    /**
     * The dialog cannot be cancelled, so back presses and outside taps do nothing and only Ok
     * closes it. It is built against the host activity from getActivity().
     */
    private void openAlertDialog(String title, String message) {
        AlertDialog.Builder dialog = new AlertDialog.Builder((getActivity()));

        dialog.setCancelable(false);

        dialog.setTitle(title);
        dialog.setMessage(message);

        dialog.setPositiveButton(
                "Ok", (okDialog, which) -> {
                    okDialog.dismiss();
                });

        dialog.show();
    }

    /**
     * Only btnSubmit is registered with this listener, in initialize; the id check keeps any other
     * view wired here later from triggering a submit.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnSubmit) {
            updateOtherAddress();
        }
    }

    /**
     * Sends 31 values in a fixed positional order: the provider id from the cached record, the
     * logged-in user id and the literal role "provider", then for each of locations 2 to 5 the
     * name, phone, street, city, state, country and zip. Field text is read at click time, so
     * edits in a still-focused field count. Countries come from the spinner fields and may be
     * empty or null as described there. The order must match updateProviderAddress exactly,
     * because swapped String arguments would still compile.
     */
    private void updateOtherAddress() {
        viewModel.updateProviderAddress(
                providerDetail.id,
                SharedPrefManager.getInstance(getContext()).getUserDetails().id,
                "provider",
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
                mBinding.etZipCode5.getText().toString()
        );

    }
}
