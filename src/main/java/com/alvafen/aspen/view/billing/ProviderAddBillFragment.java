/*
 * Screen where a provider adds a bill to an appointment, using the same add-bill layout as the
 * professional form. onCreateView creates a MyBillsViewModel that reports back to this fragment,
 * inflates the binding, reads the appointment argument and sets up the submit button and input
 * fields. Submit validates that both fields have non-blank text, then sends the appointment id,
 * price, description and the stored provider's name to the view model. Progress and result
 * callbacks are routed to the provider dashboard activity held in Constants, or shown as a toast.
 */
package com.alvafen.aspen.view.billing;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alvafen.aspen.Constants;
import com.alvafen.aspen.R;
import com.alvafen.aspen.databinding.FragmentProviderAddBillBinding;
import com.alvafen.aspen.model.AppointmentDetail;
import com.alvafen.aspen.storage.SharedPrefManager;
import com.alvafen.aspen.viewmodel.MyBillsViewModel;

public class ProviderAddBillFragment extends Fragment implements View.OnClickListener, MyBillsViewModel.ViewListener {
    private MyBillsViewModel viewModel;
    private FragmentProviderAddBillBinding binding;

    private static final String TAG = "Provider Add Bill";
    private AppointmentDetail appointmentDetail;

    public ProviderAddBillFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment passes itself as the view model's listener, so onMessage and showProgress
        // are the only routes by which results reach this screen.
        viewModel = new MyBillsViewModel(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_provider_add_bill, container, false);
        // Runs after inflation because it attaches the click listener to binding.btnSubmit.
        initialize();
        initEditTexts();
        return binding.getRoot();
    }

    private void initialize() {
        if(getArguments() != null) {
            // The "appointment" argument must be present for submit to work, since onClick
            // dereferences appointmentDetail.a_id; with no arguments the field is left null.
            appointmentDetail = (AppointmentDetail) getArguments().getSerializable("appointment");
        }

        binding.btnSubmit.setOnClickListener(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initEditTexts() {
        // Floating-label behaviour: gaining focus shows the label after a 100 ms Handler delay,
        // and losing focus hides it only when the field is empty. A price of "0" still counts as
        // text and keeps tvPrice visible, while an empty field gets INVISIBLE rather than GONE, so
        // the layout does not shift.
        binding.etPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.tvPrice.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else {
                    if(binding.etPrice.getText().length()>0)
                        binding.tvPrice.setVisibility(View.VISIBLE);
                    else
                        binding.tvPrice.setVisibility(View.INVISIBLE);
                }
            }
        });

        binding.etDescription.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.tvDescription.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else {
                    if(binding.etDescription.getText().length()>0)
                        binding.tvDescription.setVisibility(View.VISIBLE);
                    else
                        binding.tvDescription.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Stops the parent from intercepting touches on the description field from the first event
        // until ACTION_UP, so scrolling inside the field is not taken over by an outer scroller.
        // Masking with ACTION_MASK removes pointer index bits so multi-touch actions compare
        // correctly. Returning false leaves normal EditText handling in place.
        binding.etDescription.setOnTouchListener((v, event) -> {
            if (v.getId() == R.id.etDescription){
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK){
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
            }
            return false;
        });
    }

    private void showMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Price is checked before description and the first failure returns, so only one message shows
     * per tap. Whitespace-only input fails because of trim, but the values sent later are not
     * trimmed.
     */
    private boolean validateInputs() {
        if(binding.etPrice.getText().toString().trim().isEmpty()) {
            showMessage("Please enter price.");
            return false;
        }

        if(binding.etDescription.getText().toString().trim().isEmpty()) {
            showMessage("Please enter comment.");
            return false;
        }

        return true;
    }

    @Override
    public void onMessage(String message, boolean status) {
        // Unlike the professional form, success only goes back and changes no appointment status.
        // On failure the message text is shown.
        if(status) {
            Constants.providerDashboardActivity.onBackPressed();
        } else {
            showMessage(message);
        }
    }

    @Override
    public void showProgress(boolean status) {
        // Relies on Constants.providerDashboardActivity being set while this form is visible.
        Constants.providerDashboardActivity.showProgress(status);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.btnSubmit) {
            if(!validateInputs()) return;

            // Uses the provider name from the provider details saved in SharedPrefManager as the
            // bill's author name.
            viewModel.addNewBill(appointmentDetail.a_id,
                    binding.etPrice.getText().toString(),
                    binding.etDescription.getText().toString(),
                    SharedPrefManager.getInstance(getContext()).getProviderDetails().provider_name);
        }
    }
}
