/*
 * Binds PrescriptionDetails to rows showing the description, the counterpart's name, start and end
 * dates, and status. The constructor tells the listener at once whether the list is empty, so the
 * listener must be non-null when the adapter is built. isProfessional picks the name and its
 * label. The edit button depends separately on the user_type stored in SharedPrefManager, read
 * through the context captured when holders are created.
 */
package com.alvafen.aspen.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alvafen.aspen.R;
import com.alvafen.aspen.databinding.LayoutPrescriptionsListBinding;
import com.alvafen.aspen.model.PrescriptionDetails;
import com.alvafen.aspen.storage.SharedPrefManager;
import com.alvafen.aspen.utils.DateTimeManager;

import java.util.ArrayList;

public class PrescriptionsAdapter extends RecyclerView.Adapter<PrescriptionsAdapter.MyViewHolder> {
    int lastPosition = -1;
    PrescriptionDetails lastSwipedNotification;
    private OnPrescriptionClickListener listener;
    private ArrayList<PrescriptionDetails> itemList;
    private final boolean isProfessional;
    private Context context;

    public PrescriptionsAdapter(ArrayList<PrescriptionDetails> itemList, OnPrescriptionClickListener listener, boolean isProfessional) {
        this.listener = listener;
        this.itemList = itemList;
        this.isProfessional = isProfessional;

        // size() < 1 is true only for an empty list. It is reported here once, at construction,
        // and not again in this class when the list later changes.
        boolean isListEmpty = itemList.size() < 1;
        this.listener.noResultFound(isListEmpty);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutPrescriptionsListBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.layout_prescriptions_list, parent, false);
        context = parent.getContext();
        return new MyViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.setItemBinding(itemList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public interface OnPrescriptionClickListener {
        void onItemSelected(PrescriptionDetails itemDetail, int position);

        void onEditPrescription(PrescriptionDetails itemDetail, int position);

        void noResultFound(boolean isEmpty);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        private LayoutPrescriptionsListBinding itemBinding;

        public MyViewHolder(LayoutPrescriptionsListBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        public void setItemBinding(PrescriptionDetails itemDetails, int position) {

            itemBinding.tvPrescriptionComment.setText(itemDetails.p_description);

            // Professionals see the member's first and last name joined by a space; others see
            // prof_full_name as one string.
            if (isProfessional) {
                itemBinding.tvMemberName.setText(String.format("%s %s", itemDetails.first_name, itemDetails.last_name));
                itemBinding.tvMemberNameLabel.setText("Member : ");
            } else {
                itemBinding.tvMemberName.setText(String.format("%s", itemDetails.prof_full_name));
                itemBinding.tvMemberNameLabel.setText("Professional : ");
            }

            // Start and end dates go through the same DateTimeManager helper.
            itemBinding.tvFromDate.setText(DateTimeManager.setFormatDateMMDDYYYTO_DDMMYYYY(itemDetails.p_start_date));
            itemBinding.tvToDate.setText(DateTimeManager.setFormatDateMMDDYYYTO_DDMMYYYY(itemDetails.p_end_date));
            itemBinding.tvStatus.setText(itemDetails.p_status);

            // Only user type "professional" gets an edit click handler; any other type hides the
            // edit button.
            if (SharedPrefManager.getInstance(context).getUserDetails().user_type.equals("professional")) {
                itemBinding.btnEditPrescription.setOnClickListener(view -> listener.onEditPrescription(itemDetails, position));
            } else {
                itemBinding.btnEditPrescription.setVisibility(View.GONE);
            }

            // The view button calls onItemSelected for every user type, with the item and position
            // captured at bind time.
            itemBinding.btnViewPrescription.setOnClickListener(view -> listener.onItemSelected(itemDetails, position));
        }
    }
}
