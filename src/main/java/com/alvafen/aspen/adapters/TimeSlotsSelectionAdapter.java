package com.alvafen.aspen.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alvafen.aspen.R;
import com.alvafen.aspen.databinding.LayoutTimeslotDesignBinding;
import com.alvafen.aspen.model.TimeSlotDetail;

import java.util.ArrayList;

/**
 * Multiple choice among the slots of one weekday. Slots that arrive with selected set start
 * chosen. Taps change only this adapter's choice; getSelectedSlots writes it back into the
 * slots' selected flags, so a dialog closed without asking leaves the slots as they were.
 */
public class TimeSlotsSelectionAdapter extends RecyclerView.Adapter<TimeSlotsSelectionAdapter.MyViewHolder> {

    public interface TimeSlotClickListener {
        void onItemSelected(TimeSlotDetail timeSlot, int timeSlotsCount);

        void noResultFound(boolean status);
    }

    private ArrayList<TimeSlotDetail> itemList;
    private Context context;
    private TimeSlotClickListener listener;
    private ArrayList<TimeSlotDetail> selectedSlots;

    /**
     * Constructor. Reports at once whether the list is empty.
     */
    public TimeSlotsSelectionAdapter(ArrayList<TimeSlotDetail> itemList, TimeSlotClickListener listener) {
        this.listener = listener;
        this.itemList = itemList;
        this.selectedSlots = new ArrayList<>();
        for (TimeSlotDetail slot : itemList) {
            if (slot.selected) {
                selectedSlots.add(slot);
            }
        }
        listener.noResultFound(itemList.isEmpty());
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

        public void setItemBinding(final TimeSlotDetail itemDetails, final int position) {
            if (selectedSlots.contains(itemDetails)) {
                itemBinding.parentLayout.setBackgroundColor(context.getColor(R.color.colorPrimary));
                itemBinding.tvTimeSlot.setTextColor(Color.WHITE);
            } else {
                itemBinding.parentLayout.setBackgroundResource(R.drawable.background_time_not_selected);
                itemBinding.tvTimeSlot.setTextColor(context.getColor(R.color.colorText));
            }
            // Dots become colons, e.g. "10.30" and "11.00" show as "10:30 - 11:00".
            String timeSlot = String.format("%s - %s", itemDetails.t_start.replace(".", ":"),
                    itemDetails.t_end.replace(".", ":"));
            itemBinding.tvTimeSlot.setText(timeSlot);

            itemBinding.parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap toggles the slot; the listener gets the number now chosen.
                    if (!selectedSlots.remove(itemDetails)) {
                        selectedSlots.add(itemDetails);
                    }
                    notifyItemChanged(position);
                    listener.onItemSelected(itemDetails, selectedSlots.size());
                }
            });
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

    /**
     * The chosen slots in list order. Each slot's selected flag is set to match.
     */
    public ArrayList<TimeSlotDetail> getSelectedSlots() {
        ArrayList<TimeSlotDetail> slots = new ArrayList<>();
        for (TimeSlotDetail slot : itemList) {
            slot.selected = selectedSlots.contains(slot);
            if (slot.selected) {
                slots.add(slot);
            }
        }
        return slots;
    }
}
