/*
 * Shows testimonials in a RecyclerView, turning each RatingDetails in the caller's list into one
 * row with the member name, review text and a star rating. Rows have no click handling. The list
 * is read by reference, so any change to it needs a notify call from the caller.
 */
package com.alvafen.aspen.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alvafen.aspen.R;
import com.alvafen.aspen.databinding.LayoutTestimonialsListBinding;
import com.alvafen.aspen.model.RatingDetails;

import java.util.ArrayList;

/**
 * Adapter class for testimonials
 */

public class RatingAdapter extends RecyclerView.Adapter<RatingAdapter.MyViewHolder> {


    private ArrayList<RatingDetails> itemList;
    int lastPosition = -1;
    private Context context;

    /**
     * Constructor
     */
    public RatingAdapter(ArrayList<RatingDetails> itemList) {
        this.itemList = itemList;
    }

    /**
     * ItemBinding
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private LayoutTestimonialsListBinding itemBinding;

        public MyViewHolder(@NonNull LayoutTestimonialsListBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        /**
         * rating must be non-null numeric text, since Float.parseFloat throws otherwise; "3.5"
         * fills three and a half stars. The position argument is not read here.
         */
        public void setItemBinding(RatingDetails itemDetails, final int position) {
            itemBinding.tvName.setText(itemDetails.member_name);
            itemBinding.tvDescription.setText(itemDetails.review);
            itemBinding.ratingBar.setRating(Float.parseFloat(itemDetails.rating));
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutTestimonialsListBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_testimonials_list, parent, false);
        context = parent.getContext();
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // getItemCount reports itemList.size(), so RecyclerView only asks for positions from 0 to
        // size minus 1, and get(position) stays in range while the list is unchanged.
        holder.setItemBinding(itemList.get(position), position);
    }

}
