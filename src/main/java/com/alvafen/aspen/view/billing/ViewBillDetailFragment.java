/*
 * Shows the bill of the appointment passed as the "appointment" argument. Price, status and
 * description are copied into the bound text views, and the signed-in user's id is read from
 * SharedPrefManager.
 */
package com.alvafen.aspen.view.billing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alvafen.aspen.R;
import com.alvafen.aspen.databinding.BillDetailFragmentBinding;
import com.alvafen.aspen.model.AppointmentDetail;
import com.alvafen.aspen.model.ProfessionalDetail;
import com.alvafen.aspen.storage.SharedPrefManager;

public class ViewBillDetailFragment extends Fragment implements View.OnClickListener {
    String user_id = "";
    private BillDetailFragmentBinding binding;
    private AppointmentDetail appointmentDetail;
    private ProfessionalDetail professionalDetail;

    public ViewBillDetailFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bill_detail_fragment, container, false);
        initialize();
        return binding.getRoot();
    }

    private void initialize() {
        if(getArguments() != null) {
            appointmentDetail = (AppointmentDetail) getArguments().getSerializable("appointment");
            // The price is joined as text, so a bill_price of 40 shows as "$40" with no formatting
            // or rounding.
            binding.tvPrice.setText("$" + appointmentDetail.bill_price);
            binding.tvStatus.setText(appointmentDetail.bill_status);
            binding.tvDescription.setText(appointmentDetail.bill_desc);
        }

        // Read whether or not arguments were supplied, after the bill fields are filled.
        user_id = SharedPrefManager.getInstance(getContext()).getUserDetails().id;
    }

    @Override
    public void onClick(View v) {
    }
}
