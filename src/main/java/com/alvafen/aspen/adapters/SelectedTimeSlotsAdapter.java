/*
 * Lists appointment time slots as chips that show "start - end". Alongside the caller's itemList,
 * the adapter keeps a selectedSlots list exposed by getSelectedSlots. Binding a row removes its
 * slot from selectedSlots and draws it with the unselected background and the default text colour,
 * so a freshly bound row always appears unselected.
 */
package com.alvafen.aspen.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alvafen.aspen.R;
import com.alvafen.aspen.databinding.LayoutTimeslotDesignBinding;
import com.alvafen.aspen.model.TimeSlotDetail;

import java.util.ArrayList;

public class SelectedTimeSlotsAdapter extends RecyclerView.Adapter<SelectedTimeSlotsAdapter.MyViewHolder> {

    public interface TimeSlotClickListener {
        void onItemSelected(TimeSlotDetail slot, int position);

        void noResultFound(boolean status);
    }

    private ArrayList<TimeSlotDetail> itemList;
    private Context context;
    private TimeSlotClickListener listener;
    /**
     * Starts empty in the constructor; getSelectedSlots returns this same list, not a copy, so
     * callers see later removals.
     */
    private ArrayList<TimeSlotDetail> selectedSlots;

    /**
     * Constructor
     */
    public SelectedTimeSlotsAdapter(ArrayList<TimeSlotDetail> itemList, TimeSlotClickListener listener) {
        this.listener = listener;
        this.itemList = itemList;
        this.selectedSlots = new ArrayList<>();
    }

    /**
     * ItemBinding
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private LayoutTimeslotDesignBinding itemBinding;

        public MyViewHolder(@NonNull LayoutTimeslotDesignBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        public void setItemBinding(TimeSlotDetail itemDetails, final int position) {
            // remove relies on TimeSlotDetail.equals and drops only the first matching entry.
            selectedSlots.remove(itemDetails);
            itemBinding.parentLayout.setBackgroundResource(R.drawable.background_time_not_selected);
            // Reads the context stored by onCreateViewHolder, which runs before any bind.
            itemBinding.tvTimeSlot.setTextColor(context.getColor(R.color.colorText));
            // Every dot becomes a colon, so t_start "9.30" and t_end "10.00" show "9:30 - 10:00";
            // both fields must be non-null.
            String timeSlot = String.format("%s - %s", itemDetails.t_start.replace(".", ":"),
                    itemDetails.t_end.replace(".", ":"));
            itemBinding.tvTimeSlot.setText(timeSlot);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutTimeslotDesignBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_timeslot_design, parent, false);
        context = parent.getContext();
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        holder.setItemBinding(itemList.get(position), position);
    }

    public ArrayList<TimeSlotDetail> getSelectedSlots() {
        return selectedSlots;
    }
}
