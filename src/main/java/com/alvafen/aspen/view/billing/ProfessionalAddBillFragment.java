/*
 * Screen where a professional adds a bill to an appointment. onCreateView builds a
 * MyBillsViewModel with this fragment as its listener, inflates the add-bill layout, reads the
 * appointment from the arguments and wires the submit button and the two input fields. Pressing
 * submit checks that price and description are not blank, then passes the appointment id, both
 * texts and the stored professional's name to the view model. Results come back through
 * showProgress, which is forwarded to the dashboard activity held in Constants, and onMessage,
 * which closes the form or shows a toast.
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

public class ProfessionalAddBillFragment extends Fragment implements View.OnClickListener, MyBillsViewModel.ViewListener {
    private MyBillsViewModel viewModel;
    private FragmentProviderAddBillBinding binding;

    private static final String TAG = "Prof Add Bill";
    private AppointmentDetail appointmentDetail;

    public ProfessionalAddBillFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new view model is created each time onCreateView runs and is given this fragment as
        // the listener for its callbacks.
        viewModel = new MyBillsViewModel(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_provider_add_bill, container, false);
        // initialize must run after the binding exists, because it sets the click listener on a
        // bound view.
        initialize();
        initEditTexts();
        return binding.getRoot();
    }

    private void initialize() {
        if(getArguments() != null) {
            // Submit later reads appointmentDetail.a_id, so the fragment has to be opened with an
            // "appointment" Serializable argument; without arguments the field stays null.
            appointmentDetail = (AppointmentDetail) getArguments().getSerializable("appointment");
        }

        binding.btnSubmit.setOnClickListener(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initEditTexts() {
        // Each field has a floating label. On focus it is shown after a 100 ms delay posted to a
        // Handler on the current thread's looper. On losing focus it stays only if the field has
        // text. For example, typing "25" and moving on keeps tvPrice visible, while leaving it
        // empty sets INVISIBLE, which keeps its layout space.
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

        // While a finger is down on the description field, the parent is asked not to intercept
        // the touch, so a scrolling container does not take the gesture, and ACTION_UP hands
        // interception back. ACTION_MASK strips the pointer index bits before the comparison.
        // Returning false lets the EditText still handle the event itself.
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
     * Checks run in order and stop at the first failure, so at most one toast appears. Trimming
     * makes a field of only spaces count as empty. Only emptiness is checked, and the text is
     * later sent untrimmed.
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
        if(status) {
            // On success the form goes back. On failure the message is shown and the form
            // stays open.
            Constants.professionalDashboardActivity.onBackPressed();
        } else {
            showMessage(message);
        }
    }

    @Override
    public void showProgress(boolean status) {
        // Depends on the static dashboard activity reference in Constants being set while this
        // form is shown.
        Constants.professionalDashboardActivity.showProgress(status);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.btnSubmit) {
            if(!validateInputs()) return;

            // The author name comes from the professional stored in SharedPrefManager. Price and
            // description are passed as the raw typed strings.
            viewModel.addNewBill(appointmentDetail.a_id,
                    binding.etPrice.getText().toString(),
                    binding.etDescription.getText().toString(),
                    SharedPrefManager.getInstance(getContext()).getProfessional().professional_name);
        }
    }
}
