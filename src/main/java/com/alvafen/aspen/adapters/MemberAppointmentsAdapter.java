/*
 * Binds appointment rows whose labels, buttons and click handlers depend on three things: the
 * signed-in user's type ("member", "professional" or "provider") read from SharedPrefManager, the
 * appointment's type and status strings, and two constructor flags. One flag says whether the list
 * holds current appointments and the other whether billing buttons may appear. setItemBinding
 * applies its rules in sequence, and later steps overwrite visibility set by earlier ones, so
 * reordering the blocks changes what shows. Every button press goes to AppointmentClickListener
 * with the row's item and position; the adapter itself changes no data.
 */
package com.alvafen.aspen.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alvafen.aspen.R;
import com.alvafen.aspen.databinding.LayoutMyBookingsBinding;
import com.alvafen.aspen.model.AppointmentDetail;
import com.alvafen.aspen.storage.SharedPrefManager;
import com.alvafen.aspen.utils.DateTimeManager;

import java.util.ArrayList;

public class MemberAppointmentsAdapter extends RecyclerView.Adapter<MemberAppointmentsAdapter.MyViewHolder> {

  int lastPosition = -1;
  private ArrayList<AppointmentDetail> itemList;
  private Context context;
  private AppointmentClickListener listener;
  /**
   * When isCurrentAppoinment is true the row gets the cancel/pay layout; when false the cancel
   * button becomes a status badge. showAddBillButton lets professionals and providers see Add Bill
   * or View Bill.
   */
  private final boolean isCurrentAppoinment;
  private final boolean showAddBillButton;

  public MemberAppointmentsAdapter(ArrayList<AppointmentDetail> itemList, AppointmentClickListener listener, boolean isCurrentAppoinment, boolean showAddBillButton) {
    this.listener = listener;
    this.itemList = itemList;
    this.isCurrentAppoinment = isCurrentAppoinment;
    this.showAddBillButton = showAddBillButton;
  }

  @Override
  public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutMyBookingsBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_my_bookings, parent, false);
    // The context saved here is read in setItemBinding to reach SharedPrefManager; RecyclerView
    // creates a holder before it binds it, so the field is set by then.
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

  public interface AppointmentClickListener {
    void onAppointmentSelected(AppointmentDetail itemDetails, int position);

    void onAppointmentCancel(AppointmentDetail itemDetails, int position);

    void onJoinMeeting(AppointmentDetail itemDetails, int position);

    void onMarkCompleteClick(AppointmentDetail itemDetails, int position);

    void onMakePaymentClick(AppointmentDetail itemDetails, int position);

    void onAddBillClickListener(AppointmentDetail itemDetails, int position);

    void onViewBill(AppointmentDetail itemDetails, int position);

    void noResultFound(boolean isEmpty);
  }

  public class MyViewHolder extends RecyclerView.ViewHolder {

    private LayoutMyBookingsBinding itemBinding;

    public MyViewHolder(LayoutMyBookingsBinding itemBinding) {
      super(itemBinding.getRoot());
      this.itemBinding = itemBinding;
    }

    public void setItemBinding(AppointmentDetail itemDetails, int position) {
      // The user type is read once per bind, and every string comparison below is exact and
      // case-sensitive.
      String user_type = SharedPrefManager.getInstance(context).getUserDetails().user_type;

      // Members see the professional's name and never the mark-complete button. Professionals and
      // providers see the member's first name and get the button unless a_show_complete_btn is
      // exactly "No".
      if (user_type.equals("member")) {
        itemBinding.tvFor.setText(itemDetails.prof_full_name);
        itemBinding.btnMarkAsComplete.setVisibility(View.GONE);
      } else if (user_type.equals("professional") || user_type.equals("provider")) {
        itemBinding.tvFor.setText(itemDetails.a_member_fname);
        if (itemDetails.a_show_complete_btn.equals("No")) {
          itemBinding.btnMarkAsComplete.setVisibility(View.GONE);
        } else {
          itemBinding.btnMarkAsComplete.setVisibility(View.VISIBLE);
        }
      }

      // Only "V" counts as video. For video, providers never get the join button, and every other
      // user type gets it unless a_join_meeting is exactly "no". Any other type code reads Face to
      // Face and hides join.
      String Appointment_Type = "Face to Face";

      if (itemDetails.a_appointment_type.equals("V")) {
        Appointment_Type = "Video Conferencing";
        if (user_type.equals("professional")) {
          if (itemDetails.a_join_meeting.equals("no")) {
            itemBinding.btnJoinMeeting.setVisibility(View.GONE);
          } else {
            itemBinding.btnJoinMeeting.setVisibility(View.VISIBLE);
          }
        } else if (user_type.equals("provider")) {
          itemBinding.btnJoinMeeting.setVisibility(View.GONE);
        } else {
          if (itemDetails.a_join_meeting.equals("no")) {
            itemBinding.btnJoinMeeting.setVisibility(View.GONE);
          } else {
            itemBinding.btnJoinMeeting.setVisibility(View.VISIBLE);
          }
        }
      } else {
        Appointment_Type = "Face to Face";
        itemBinding.btnJoinMeeting.setVisibility(View.GONE);
      }
      itemBinding.tvAppointmentType.setText(Appointment_Type);
      // Start and end times are joined by a hyphen, e.g. "10:00" and "10:30" give "10:00-10:30".
      itemBinding.tvAppointmentTime.setText(String.format("%s-%s", itemDetails.a_app_start_time, itemDetails.a_app_end_time));
      itemBinding.tvDay.setText(DateTimeManager.getDayDD(itemDetails.a_appointment_date));
      // getMonth yields a numeric string that is parsed to an int before getMonthString turns it
      // into a name, so a non-numeric result throws NumberFormatException.
      itemBinding.tvMonth.setText(DateTimeManager.getMonthString(Integer.parseInt(DateTimeManager.getMonth(itemDetails.a_appointment_date))));
      itemBinding.tvWeekDay.setText(DateTimeManager.getWeekDay(itemDetails.a_appointment_date).toUpperCase());

      // Current appointments show the payment area and a cancel handler. The pay button appears
      // only when a_status is exactly "Admin approved" and is labelled with the fee, e.g. fee "50"
      // gives "Pay $50". The mark-complete handler is set whatever that button's visibility is.
      if (isCurrentAppoinment) {
        itemBinding.layoutPayment.setVisibility(View.VISIBLE);
        itemBinding.btnCancelAppointment.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            listener.onAppointmentCancel(itemDetails, position);
          }
        });
        if (itemDetails.a_status.equals("Admin approved")) {
          itemBinding.btnMakePayment.setVisibility(View.VISIBLE);
          itemBinding.btnMakePayment.setText(String.format("Pay $%s", itemDetails.a_appointment_fee));
          itemBinding.btnMakePayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              listener.onMakePaymentClick(itemDetails, position);

            }
          });
        } else {
          itemBinding.btnMakePayment.setVisibility(View.GONE);

        }
        itemBinding.btnMarkAsComplete.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            listener.onMarkCompleteClick(itemDetails, position);
          }
        });

      } else {
        // Past appointments reuse the cancel button as a plain status badge: its background is
        // cleared, no click handler is set, and its text is set for the three known statuses. For
        // any other status the text is not changed here.
        itemBinding.btnCancelAppointment.setBackgroundResource(0);
        itemBinding.btnCancelAppointment.setVisibility(View.VISIBLE);
        itemBinding.tvPaymentStatusLable.setText("Appointment Status");

        if (itemDetails.a_status.equals("canceled"))
        {
          itemBinding.btnCancelAppointment.setText("Cancelled");
          itemBinding.tvPaymentStatus.setText("Cancelled");
        }
        else if(itemDetails.a_status.equals("completed"))
        {
          itemBinding.btnCancelAppointment.setText("Completed");
          itemBinding.tvPaymentStatus.setText("Completed");
        }
        else if(itemDetails.a_status.equals("pending"))
        {
          itemBinding.btnCancelAppointment.setText("Pending");
          itemBinding.tvPaymentStatus.setText("Pending");
        }
        itemBinding.layoutPayment.setVisibility(View.GONE);
      }

      // The known lower-case statuses are capitalised, e.g. "booked" becomes "Booked", while other
      // values such as "Admin approved" pass through unchanged. This overwrites the
      // tvPaymentStatus text set in the past-appointment branch.
      String title=itemDetails.a_status.replace("canceled", "Cancelled").replace("pending","Pending").replace("booked","Booked").replace("completed","Completed");

      itemBinding.tvPaymentStatus.setText(String.format("%s",title));

      // These handlers are set on every bind so that a recycled row reports this row's item and
      // position.
      itemBinding.parentLayout.setOnClickListener(view -> {
        listener.onAppointmentSelected(itemDetails, position);
      });
      itemBinding.btnJoinMeeting.setOnClickListener(view -> {
        listener.onJoinMeeting(itemDetails, position);
      });

      // This re-reads the same stored user type. Professionals never see the pay button, even when
      // the status check above showed it.
      if (SharedPrefManager.getInstance(context).getUserDetails().user_type.equals("professional"))
        itemBinding.btnMakePayment.setVisibility(View.GONE);

      // Providers lose the payment area and the action buttons here, but the billing block below
      // can make the payment area visible again.
      if(user_type.equals("provider")){
        itemBinding.layoutPayment.setVisibility(View.GONE);
        itemBinding.btnCancelAppointment.setVisibility(View.GONE);
        itemBinding.btnMarkAsComplete.setVisibility(View.GONE);
      }

      // The billing block runs for professionals and providers only. With no bill_status, Add Bill
      // shows. Otherwise Add Bill shows only for a completed appointment whose bill is not
      // "Pending", "Admin Approved" or "Paid"; a bill in one of those three shows View Bill
      // whatever the appointment status; in any other case the button hides. E.g. completed with
      // bill "Rejected" gives Add Bill, and booked with bill "Paid" gives View Bill.
      if ((user_type.equals("provider") || user_type.equals("professional")) && showAddBillButton) {

        if (itemDetails.bill_status != null) {
          if (itemDetails.a_status.equals("completed") && (!itemDetails.bill_status.equals("Pending") && !itemDetails.bill_status.equals("Admin Approved") && !itemDetails.bill_status.equals("Paid"))) {
            itemBinding.layoutPayment.setVisibility(View.VISIBLE);
            itemBinding.btnAddBill.setVisibility(View.VISIBLE);
            itemBinding.btnCancelAppointment.setVisibility(View.GONE);
            itemBinding.btnJoinMeeting.setVisibility(View.GONE);
            itemBinding.btnMarkAsComplete.setVisibility(View.GONE);
            itemBinding.btnAddBill.setText("Add Bill");
            itemBinding.btnAddBill.setOnClickListener(view -> {
              listener.onAddBillClickListener(itemDetails, position);

            });
          } else {
            if (itemDetails.bill_status.equals("Pending") || itemDetails.bill_status.equals("Admin Approved") || itemDetails.bill_status.equals("Paid")) {
              itemBinding.layoutPayment.setVisibility(View.VISIBLE);
              itemBinding.btnAddBill.setVisibility(View.VISIBLE);
              itemBinding.btnCancelAppointment.setVisibility(View.GONE);
              itemBinding.btnJoinMeeting.setVisibility(View.GONE);
              itemBinding.btnMarkAsComplete.setVisibility(View.GONE);
              itemBinding.btnAddBill.setText("View Bill");
              itemBinding.btnAddBill.setOnClickListener(view -> {
                listener.onViewBill(itemDetails, position);
              });
            } else {
              itemBinding.btnAddBill.setVisibility(View.GONE);
            }
          }
        } else {
          // Unlike the branches above, this path leaves the mark-complete button as it was set
          // earlier.
          itemBinding.layoutPayment.setVisibility(View.VISIBLE);
          itemBinding.btnAddBill.setVisibility(View.VISIBLE);
          itemBinding.btnCancelAppointment.setVisibility(View.GONE);
          itemBinding.btnJoinMeeting.setVisibility(View.GONE);
          itemBinding.btnAddBill.setText("Add Bill");
          itemBinding.btnAddBill.setOnClickListener(view -> {
            listener.onAddBillClickListener(itemDetails, position);
          });
        }

        // This check runs last in the block, so a canceled appointment never shows a bill button
        // here, whichever branch chose it.
        if (itemDetails.a_status.equals("canceled")) {
          itemBinding.btnAddBill.setVisibility(View.GONE);
        }
      }
      // For members with a bill price the button is relabelled View Bill and wired to onViewBill.
      // Its visibility is not set here, so it stays as the layout or an earlier bind left it.
      if (user_type.equals("member") && itemDetails.bill_price != null) {
        itemBinding.btnAddBill.setText("View Bill");
        itemBinding.btnAddBill.setOnClickListener(view -> {
          listener.onViewBill(itemDetails, position);
        });

      }
      // Professionals see the join button labelled Start; other users keep the layout's label.
      if (user_type.equals("professional")) {
        itemBinding.btnJoinMeeting.setText("Start");
      }
    }

  }
}
