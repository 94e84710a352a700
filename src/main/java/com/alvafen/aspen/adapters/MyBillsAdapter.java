/*
 * Binds bill rows built from AppointmentDetail entries. Each row shows the appointment type, bill
 * amount, description, date, bill comment and status, plus a name line whose person depends on the
 * signed-in user's type read from SharedPrefManager. isCurrentAppoinment separates payable current
 * bills, where members get a pay button, from past ones, which show the appointment status and fee
 * instead. isAffiliated hides the appointment detail section for professionals. Row taps and pay
 * presses go to MyBillClickListener with the item and its position.
 */
package com.alvafen.aspen.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alvafen.aspen.R;
import com.alvafen.aspen.databinding.LayoutPendingBillsBinding;
import com.alvafen.aspen.model.AppointmentDetail;
import com.alvafen.aspen.storage.SharedPrefManager;
import com.alvafen.aspen.utils.DateTimeManager;

import java.util.ArrayList;

public class MyBillsAdapter extends RecyclerView.Adapter<MyBillsAdapter.MyViewHolder> {

    int lastPosition = -1;
    private ArrayList<AppointmentDetail> itemList;
    private Context context;
    private MyBillClickListener listener;
    private final boolean isCurrentAppoinment;
    private final boolean isAffiliated;

    public MyBillsAdapter(ArrayList<AppointmentDetail> itemList, MyBillClickListener listener, boolean isCurrentAppoinment,boolean isAffiliated) {
        this.listener = listener;
        this.itemList = itemList;
        this.isCurrentAppoinment = isCurrentAppoinment;
        this.isAffiliated= isAffiliated;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutPendingBillsBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_pending_bills, parent, false);
        // The context saved here is needed by SharedPrefManager in setItemBinding; a holder is
        // created before it is bound, so the field is set by then.
        context = parent.getContext();
        return new MyViewHolder(itemBinding);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.setItemBinding(itemList.get(position), position);
    }


    @Override
    public int getItemCount() {

        return itemList.size();
    }

    public interface MyBillClickListener {
        void onBillSelected(AppointmentDetail itemDetails, int position);

        void onMakePaymentClick(AppointmentDetail itemDetails, int position);
        void onBillEdit(AppointmentDetail itemDetails, int position);
        void onBillCancel(AppointmentDetail itemDetails, int position);
        void noResultFound(boolean isEmpty);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private LayoutPendingBillsBinding itemBinding;

        public MyViewHolder(LayoutPendingBillsBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        public void setItemBinding(final AppointmentDetail itemDetails, final int position) {
            // Only the exact code "V" reads as video; every other value, including an unknown one,
            // shows Face to Face.
            String Appointment_Type = "Face to Face";
            if (itemDetails.a_appointment_type.equals("V")) {
                Appointment_Type = "Video Conferencing";
            } else {
                Appointment_Type = "Face to Face";
            }
            String user_type = SharedPrefManager.getInstance(context).getUserDetails().user_type;

            // Members pay the bill price when one exists and the appointment fee otherwise, e.g.
            // no bill_price and fee "40" gives "Pay $40". Professionals and providers never see
            // the button.
            if (user_type.equals("member")) {
                itemBinding.buttonPayBill.setVisibility(View.VISIBLE);
                if (itemDetails.bill_price != null) {
                    itemBinding.buttonPayBill.setText(String.format("Pay $%s", itemDetails.bill_price));
                } else {
                    itemBinding.buttonPayBill.setText(String.format("Pay $%s", itemDetails.a_appointment_fee));
                }
            } else if (user_type.equals("professional")) {
                itemBinding.buttonPayBill.setVisibility(View.GONE);
            }else{
                itemBinding.buttonPayBill.setVisibility(View.GONE);
            }
            itemBinding.tvBillReason.setText(Appointment_Type);
            // A missing bill price shows "-" rather than a formatted null.
            if (itemDetails.bill_price != null)
                itemBinding.tvBillAmount.setText(String.format("$%s", itemDetails.bill_price));
            else
                itemBinding.tvBillAmount.setText("-");
            itemBinding.tvBillDescription.setText(itemDetails.a_member_issue);
            // Past lists hide the pay button even for members, overriding the choice above; only
            // current lists wire the button to onMakePaymentClick.
            if(isCurrentAppoinment){
                itemBinding.buttonPayBill.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onMakePaymentClick(itemDetails, position);
                    }
                });
            }else{
                itemBinding.buttonPayBill.setVisibility(View.GONE);
            }

            // The handler is set on every bind so that a recycled row reports this item and its
            // position.
            itemBinding.parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onBillSelected(itemDetails, position);

                }
            });
            itemBinding.tvAppointmentDate.setText(DateTimeManager.setFormatDateMMDDYYYTO_DDMMYYYY(itemDetails.a_appointment_date));
            // A null bill comment or bill status falls back to "-".
            itemBinding.tvBillComment.setText(itemDetails.bill_desc!=null?itemDetails.bill_desc:"-");
            itemBinding.tvBillStatus.setText(itemDetails.bill_status!=null?itemDetails.bill_status:"-");

            // Past bills show the appointment status, with the known lower-case values capitalised
            // (e.g. "completed" becomes "Completed"), and the appointment fee.
            if (!isCurrentAppoinment) {
                itemBinding.layAppointmentStatus.setVisibility(View.VISIBLE);
                itemBinding.tvAppointmentStatus.setText(String.format("%s",itemDetails.a_status.replace("canceled", "Cancelled").replace("pending","Pending").
                        replace("booked","Booked").replace("completed","Completed")));
                itemBinding.tvAppointmentFee.setText("$" + itemDetails.a_appointment_fee);
            } else {
                itemBinding.layAppointmentStatus.setVisibility(View.GONE);
            }

            // Members see the professional's name and identifier as "first last(id)". For current
            // bills the status row is reused to show only the fee, hiding the status text, its
            // label and the status detail layout.
            if (user_type.equals("member")) {
                itemBinding.tvMemberName.setText(String.format("%s %s(%s)", itemDetails.first_name, itemDetails.last_name, itemDetails.a_professional_identifier));
                itemBinding.tvMemberNameLabel.setText("Professional: ");
                if (isCurrentAppoinment) {
                    itemBinding.layAppointmentStatusDetail.setVisibility(View.GONE);
                    itemBinding.layAppointmentStatus.setVisibility(View.VISIBLE);
                    itemBinding.tvAppointmentStatus.setVisibility(View.GONE);
                    itemBinding.labelAppointmentStatus.setVisibility(View.GONE);
                    itemBinding.tvAppointmentFee.setText("$" + itemDetails.a_appointment_fee);
                }
            } else if (user_type.equals("provider")) {
                itemBinding.layAppointmentStatusDetail.setVisibility(View.GONE);
                itemBinding.layAppointmentStatus.setVisibility(View.VISIBLE);
                itemBinding.tvAppointmentStatus.setText(String.format("%s",itemDetails.a_status.replace("canceled", "Cancelled").replace("pending","Pending").
                        replace("booked","Booked").replace("completed","Completed")));
                itemBinding.tvAppointmentFee.setText("$" + itemDetails.a_appointment_fee);
                itemBinding.layoutAppointmentDetail.setVisibility(View.VISIBLE);
                itemBinding.tvMemberName.setText(String.format("%s %s(%s)", itemDetails.a_member_fname, itemDetails.a_member_lname, itemDetails.a_member_identifier));
                itemBinding.tvMemberNameLabel.setText("Member: ");
            } else {
                itemBinding.tvMemberName.setText(String.format("%s %s(%s)", itemDetails.a_member_fname, itemDetails.a_member_lname, itemDetails.a_member_identifier));
                itemBinding.tvMemberNameLabel.setText("Member: ");
            }

            // Only affiliated professionals lose the appointment detail section. This check
            // ignores case, unlike the exact comparisons above.
            if(user_type.equalsIgnoreCase("professional") && isAffiliated){
                itemBinding.layoutAppointmentDetail.setVisibility(View.GONE);
            }


        }

    }


}
