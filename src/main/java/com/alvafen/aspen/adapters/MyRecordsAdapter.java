/*
 * Fills one row per MemberRecordDetail for a RecyclerView. The category_id string given at
 * construction ("1", "2" or "3") picks the button label and where the description comes from. The
 * logged-in user's type, read from SharedPrefManager, picks whose name is shown. The context for
 * that lookup is captured in onCreateViewHolder, which RecyclerView calls before any bind. Clicks
 * on a row's detail button go back through MyRecordListener with the memberDetail passed at
 * construction and the row's position.
 */
package com.alvafen.aspen.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alvafen.aspen.R;
import com.alvafen.aspen.databinding.LayoutMyRecordsBinding;
import com.alvafen.aspen.model.MemberDetailRecord;
import com.alvafen.aspen.model.MemberRecordDetail;
import com.alvafen.aspen.storage.SharedPrefManager;
import com.alvafen.aspen.utils.DateTimeManager;

import java.util.ArrayList;

public class MyRecordsAdapter extends RecyclerView.Adapter<MyRecordsAdapter.MyViewHolder> {

    private final ArrayList<MemberRecordDetail> itemList;
    /**
     * One object shared by every row; it is handed unchanged to each click callback.
     */
    private MemberDetailRecord memberDetail;
    private MyRecordListener listener;
    /**
     * Compared with equals against "1", "2" and "3"; any other value leaves the button label as
     * the layout or an earlier bind of the recycled view left it.
     */
    String category_id = "";
    /**
     * Set each time a holder is created and read in setItemBinding for the SharedPrefManager
     * lookup.
     */
    private Context context;

    public MyRecordsAdapter(ArrayList<MemberRecordDetail> itemList, MyRecordListener listener,
                            MemberDetailRecord memberDetail, String category_id) {
        this.listener = listener;
        this.itemList = itemList;
        this.memberDetail = memberDetail;
        this.category_id = category_id;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutMyRecordsBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.layout_my_records, parent, false);
        context = parent.getContext();
        return new MyViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.setItemBinding(itemList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public interface MyRecordListener {
        void onItemClick(MemberRecordDetail itemDetail, MemberDetailRecord memberDetail, int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private LayoutMyRecordsBinding itemBinding;

        public MyViewHolder(LayoutMyRecordsBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        public void setItemBinding(MemberRecordDetail itemDetails, int position) {

            if (category_id.equals("1")) {
                itemBinding.viewDetail.setText("View Appointment");
                itemBinding.tvDescription.setText(itemDetails.a_member_issue);
            } else if (category_id.equals("2")) {
                itemBinding.viewDetail.setText("View Prescription");
            } else if (category_id.equals("3")) {
                itemBinding.viewDetail.setText("View Payment Detail");
                itemBinding.tvDescription.setText(itemDetails.a_member_issue);
            }

            // A new listener replaces the old one on every bind, so a recycled view reports the
            // item and position it currently shows.
            itemBinding.viewDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(itemDetails, memberDetail, position);
                }
            });

            // Stays empty when itemDetails is null. Any code other than "V" maps to "Face to
            // Face", so both "F" and "X" show "Face to Face".
            String slot_type = "";
            if (itemDetails != null) {
                // A non-null a_appointment_type selects the a_ fields; otherwise the p_ fields are
                // used, so p_appointment_type must then be non-null.
                if (itemDetails.a_appointment_type != null) {
                    slot_type = itemDetails.a_appointment_type.equals("V") ? "Video Conferencing" : "Face to Face";
                } else {
                    slot_type = itemDetails.p_appointment_type.equals("V") ? "Video Conferencing" : "Face to Face";
                    itemBinding.tvDescription.setText(itemDetails.p_description);
                }
            }

            itemBinding.tvAppointmentType.setText(slot_type);
            // The date always comes from a_appointment_date, even when the p_ branch above was
            // taken.
            itemBinding.tvTimeSlot.setText(DateTimeManager.setFormatDateMMDDYYYTO_DDMMYYYY(itemDetails.a_appointment_date));

            // User type "member" shows the professional's first_name and last_name; any other type
            // shows a_member_fname and a_member_lname, joined by one space.
            if (SharedPrefManager.getInstance(context).getUserDetails().user_type.equals("member")) {
                itemBinding.tvUserType.setText("Professional Name");
                itemBinding.tvUserName.setText(String.format("%s %s", itemDetails.first_name, itemDetails.last_name));
            } else {
                itemBinding.tvUserType.setText("Member Name");
                itemBinding.tvUserName.setText(String.format("%s %s", itemDetails.a_member_fname, itemDetails.a_member_lname));
            }

            // Runs after the user-type branch, so for category "2" the professional's name wins
            // for both kinds of user.
            if (category_id.equals("2")) {
                itemBinding.tvUserType.setText("Professional Name");
                itemBinding.tvUserName.setText(String.format("%s %s", itemDetails.first_name, itemDetails.last_name));
            }
        }
    }
}
