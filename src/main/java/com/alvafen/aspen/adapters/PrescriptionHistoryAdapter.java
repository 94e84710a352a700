/*
 * Renders prescription history rows from PrescriptionHistoryDetail items. isProfessional decides
 * which identifier, label and buttons appear. The prescription button switches between view and
 * add on whether p_status is null. For non-professionals, the rating button shows only while
 * rating_info is empty. Actions go back through OnPrescriptionClickListener with the item and the
 * position captured at bind time. member_name is fixed at construction, so every row shows the
 * same name with its own identifier.
 */
package com.alvafen.aspen.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alvafen.aspen.R;
import com.alvafen.aspen.databinding.LayoutPrescriptionHistoryListBinding;
import com.alvafen.aspen.model.PrescriptionHistoryDetail;
import com.alvafen.aspen.utils.DateTimeManager;

import java.util.ArrayList;

public class PrescriptionHistoryAdapter extends RecyclerView.Adapter<PrescriptionHistoryAdapter.MyViewHolder> {
    int lastPosition = -1;
    private OnPrescriptionClickListener listener;
    private ArrayList<PrescriptionHistoryDetail> itemList;
    private Context context;
    private boolean isProfessional;
    private String member_name;

    public PrescriptionHistoryAdapter(ArrayList<PrescriptionHistoryDetail> itemList,
                                      OnPrescriptionClickListener listener, String member_name, boolean isProfessional) {
        this.listener = listener;
        this.itemList = itemList;
        this.member_name = member_name;
        this.isProfessional = isProfessional;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutPrescriptionHistoryListBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.layout_prescription_history_list, parent, false);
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
        void onAddPrescription(PrescriptionHistoryDetail itemDetail, int position);

        void onViewPrescription(PrescriptionHistoryDetail itemDetail, int position);

        void onAddRating(PrescriptionHistoryDetail itemDetail, int position);

        void onItemSelected(PrescriptionHistoryDetail itemDetail, int position);

        void noResultFound(boolean isEmpty);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private LayoutPrescriptionHistoryListBinding itemBinding;

        public MyViewHolder(LayoutPrescriptionHistoryListBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        public void setItemBinding(final PrescriptionHistoryDetail itemDetails , final int position) {

            if (isProfessional) {
                // Name is followed by an identifier in parentheses: member_name "N" with
                // identifier "M12" shows "N(M12)". Professionals see the member's identifier,
                // members the professional's.
                itemBinding.tvMemberName.setText(String.format("%s(%s)", member_name, itemDetails.a_member_identifier));
            } else {
                itemBinding.tvMemberName.setText(String.format("%s(%s)", member_name, itemDetails.a_professional_identifier));
            }

            // The date string is shown as received, without reformatting.
            itemBinding.tvDate.setText(itemDetails.a_appointment_date);

            // "F" gives "Face to Face", "V" gives "Video Conferencing", any other code gives an
            // empty string; a_appointment_type must be non-null because equals is called on it.
            String slot_type = itemDetails.a_appointment_type.equals("F") ? "Face to Face" : itemDetails.a_appointment_type.equals("V") ? "Video Conferencing" : "";
            itemBinding.tvAppointmentType.setText(slot_type);

            // Start and end are joined with a dash, so "10:00" and "10:30" show "10:00-10:30".
            itemBinding.tvTimeSlot.setText(itemDetails.a_start_time + "-" + itemDetails.a_end_time);

            // A non-null p_status counts as a given prescription: status text, view button and
            // prescribed section are all shown.
            if (itemDetails.p_status != null) {
                itemBinding.tvStatus.setText(itemDetails.p_status);
                itemBinding.btnViewPrescription.setText("View prescription");
                itemBinding.btnViewPrescription.setVisibility(View.VISIBLE);
                itemBinding.layoutPrescribed.setVisibility(View.VISIBLE);
            } else {
                // No prescription yet: the label becomes "Add prescription", but for members the
                // button is hidden.
                itemBinding.tvStatus.setText("Not given");
                itemBinding.btnViewPrescription.setText("Add prescription");
                itemBinding.layoutPrescribed.setVisibility(View.GONE);

                 if(!isProfessional){
                     itemBinding.btnViewPrescription.setVisibility(View.GONE);
                 }
            }


            // Professionals never get the rating button; for members it depends on rating_info.
            if (isProfessional) {
                itemBinding.tvNameLable.setText("Member : ");
                itemBinding.btnAddRating.setVisibility(View.GONE);
            } else {
                itemBinding.tvNameLable.setText("Professional : ");

                //it will hide when member give rating
                if (itemDetails.rating_info.size() > 0) {
                    itemBinding.btnAddRating.setVisibility(View.GONE);
                } else {
                    itemBinding.btnAddRating.setVisibility(View.VISIBLE);
                }
            }

            // When p_addedon is null the prescribed-on text is not touched.
            if (itemDetails.p_addedon != null)
                itemBinding.tvPrescribedOn.setText(DateTimeManager.setFormatDateDDMMYYYY(itemDetails.p_addedon));

            itemBinding.btnViewPrescription.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // p_status is checked again at click time on the captured item, so the
                    // callback matches the label chosen above.
                    if (itemDetails.p_status != null)
                        listener.onViewPrescription(itemDetails, position);
                    else
                        listener.onAddPrescription(itemDetails, position);

                }
            });

            // Wired for every row, but the button is only visible for members who have no rating
            // yet.
            itemBinding.btnAddRating.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAddRating(itemDetails, position);
                }
            });
        }
    }
}
