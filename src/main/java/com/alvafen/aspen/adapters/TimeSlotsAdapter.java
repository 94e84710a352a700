/*
 * Renders a day's time slots as tappable rows and reports the pick to a listener. The constructor
 * tells the listener at once whether there is anything to show. onCreateViewHolder stores the
 * parent's Context, which every later bind uses for colors, and onBindViewHolder passes each slot
 * and its index to the holder. The holder styles the row from the slot's selected and isBooked
 * flags and installs a click handler. That handler rewrites the flags across the shared list,
 * redraws every row and then calls onItemSelected.
 */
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
 * Single choice among the slots of one day. The choice is kept in the slots' own selected flags,
 * so a slot that arrives selected shows as chosen, and booked slots cannot be picked.
 */
public class TimeSlotsAdapter extends RecyclerView.Adapter<TimeSlotsAdapter.MyViewHolder> {

    /**
     * Callbacks to the hosting screen. noResultFound is called only from the constructor, so a
     * list that changes later is never reported again.
     */
    public interface TimeSlotClickListener {
        void onItemSelected(TimeSlotDetail timeSlot, int position);

        void noResultFound(boolean status);
    }

    /**
     * The caller's own list, not a copy, so flag changes made on a tap are visible to the caller.
     */
    private ArrayList<TimeSlotDetail> itemList;
    /**
     * Set in onCreateViewHolder and read in setItemBinding, so binding depends on a holder having
     * been created through this adapter.
     */
    private Context context;
    private TimeSlotClickListener listener;

    /**
     * Constructor. Reports at once whether the list is empty.
     */
    public TimeSlotsAdapter(ArrayList<TimeSlotDetail> itemList, TimeSlotClickListener listener) {
        this.listener = listener;
        this.itemList = itemList;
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

        /**
         * Each branch sets both the background and the text color, so a recycled row never keeps
         * the previous slot's look.
         */
        public void setItemBinding(final TimeSlotDetail itemDetails, final int position) {
            if (itemDetails.selected) {
                itemBinding.parentLayout.setBackgroundColor(context.getColor(R.color.colorPrimary));
                itemBinding.tvTimeSlot.setTextColor(Color.WHITE);
            } else {
                itemBinding.parentLayout.setBackgroundResource(R.drawable.background_time_not_selected);
                itemBinding.tvTimeSlot.setTextColor(context.getColor(R.color.colorText));
            }
            // Booked slots are shown faded.
            itemBinding.parentLayout.setAlpha(itemDetails.isBooked ? 0.4f : 1f);
            // Dots become colons, e.g. "10.30" and "11.00" show as "10:30 - 11:00".
            String timeSlot = String.format("%s - %s", itemDetails.t_start.replace(".", ":"),
                    itemDetails.t_end.replace(".", ":"));
            itemBinding.tvTimeSlot.setText(timeSlot);

            itemBinding.parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemDetails.isBooked) {
                        return;
                    }
                    // Only one slot stays selected.
                    for (TimeSlotDetail slot : itemList) {
                        slot.selected = false;
                    }
                    itemDetails.selected = true;
                    // The whole list is refreshed because the slot that just lost its flag may be
                    // any row.
                    notifyDataSetChanged();
                    // position is the index from bind time, e.g. 2 for the third slot; the flags
                    // are already updated when the listener runs.
                    listener.onItemSelected(itemDetails, position);
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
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
}
