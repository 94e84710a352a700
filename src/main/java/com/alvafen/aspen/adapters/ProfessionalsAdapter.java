/*
 * Displays professional search results in a RecyclerView, with one card for each
 * ProfessionalDetail in the list passed to the constructor. onCreateViewHolder inflates the card
 * layout, and onBindViewHolder hands the item at that position to MyViewHolder.setItemBinding,
 * which fills in the name, gender, experience, specialities, rating and photo. Tapping a card
 * reports the item and its bind-time position to the HistoryAdapterListener. The adapter reads the
 * caller's list directly, so the caller must notify the adapter after changing it.
 */
package com.alvafen.aspen.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alvafen.aspen.Constants;
import com.alvafen.aspen.R;
import com.alvafen.aspen.databinding.LayoutSearchResultsDoctorsBinding;
import com.alvafen.aspen.model.ProfessionalDetail;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Adapter class for Professionals Search
 */

public class ProfessionalsAdapter extends RecyclerView.Adapter<ProfessionalsAdapter.MyViewHolder> {

    /**
     * Callback supplied by the hosting screen; this adapter calls only onItemSelected.
     */
    public interface HistoryAdapterListener {

        void onItemSelected(ProfessionalDetail professional, int position);

        void noResultFound(boolean status);
    }

    ProfessionalDetail lastSwipedNotification;
    /**
     * Caller's list, kept by reference; getItemCount and binding read it live.
     */
    private ArrayList<ProfessionalDetail> itemList;
    int lastPosition = -1;
    private Context context;
    private HistoryAdapterListener listener;

    /**
     * Constructor
     */
    public ProfessionalsAdapter(ArrayList<ProfessionalDetail> itemList, HistoryAdapterListener listener) {
        this.listener = listener;
        this.itemList = itemList;
    }

    /**
     * ItemBinding
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private LayoutSearchResultsDoctorsBinding itemBinding;

        public MyViewHolder(@NonNull LayoutSearchResultsDoctorsBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        /**
         * Fills one card, joining the name parts with single spaces in first, middle, last order.
         */
        public void setItemBinding(ProfessionalDetail itemDetails, final int position) {
            itemBinding.tvTitle.setText(String.format("%s %s %s", itemDetails.first_name,
                    itemDetails.middle_name, itemDetails.last_name));
            // A non-null gender gets its first letter upper-cased, so "female" shows "Gender :
            // Female"; a non-null gender needs at least one character for substring(0, 1).
            if (itemDetails.gender != null) {
                itemBinding.tvGender.setText(String.format("Gender : %s", itemDetails.gender.substring(0, 1).toUpperCase() +
                        itemDetails.gender.substring(1)));
            } else {
                itemBinding.tvGender.setText("");
            }
            // The experience value sits between line breaks, so 5 shows as "Exp.", "5" and " yrs."
            // on three lines.
            itemBinding.tvExperience.setText(String.format("Exp.\n%s\n yrs.", itemDetails.experience));
            itemBinding.tvSpecialities.setText(String.format("Specialities : %s", itemDetails.speciality));
            // rating arrives as text and must parse as a float, so "4.5" fills four and a half
            // stars; null shows zero.
            if (itemDetails.rating != null) {
                itemBinding.ratingBar.setRating(Float.parseFloat(itemDetails.rating));
            } else {
                itemBinding.ratingBar.setRating(0f);
            }
            // The listener gets the position captured at bind time, which lags behind if the list
            // changes without a rebind.
            itemBinding.parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemSelected(itemDetails, position);
                }
            });
            // The photo URL is the base URL followed by the item's image name; if building or
            // starting the request throws, the bundled profile drawable is loaded instead.
            try
            {
                Picasso.get().load(Constants.PROFESSIONAL_IMAGES_BASE_URL+itemDetails.image).into(itemBinding.imageProfessional);
            }
            catch (Exception es){
                Picasso.get().load(R.drawable.image_profile).into(itemBinding.imageProfessional);
            }
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutSearchResultsDoctorsBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_search_results_doctors, parent, false);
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
