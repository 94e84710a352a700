/*
 * Shows a plain list of speciality names in a RecyclerView, one text row for each string in the
 * caller's list. onCreateViewHolder inflates the row layout, and onBindViewHolder writes the
 * string at that position into it. Rows have no click handling. The list is held by reference, so
 * the caller must notify the adapter after changing it.
 */
package com.alvafen.aspen.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alvafen.aspen.R;
import com.alvafen.aspen.databinding.LayoutSpecialitiesListBinding;

import java.util.ArrayList;

public class SpecialitiesAdapter extends RecyclerView.Adapter<SpecialitiesAdapter.MyViewHolder> {

    private ArrayList<String> itemList;
    private FileNamesAdapter.FileNameActionListener listener;
    private Context context;

    /**
     * Constructor
     */
    public SpecialitiesAdapter(ArrayList<String> itemList) {
        this.listener = listener;
        this.itemList = itemList;
    }

    /**
     * ItemBinding
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private LayoutSpecialitiesListBinding itemBinding;

        public MyViewHolder(@NonNull LayoutSpecialitiesListBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        /**
         * Sets the row text to the string exactly as given; position is not read.
         */
        public void setItemBinding(String itemDetails, final int position) {
            itemBinding.tvSpecialitiesName.setText(itemDetails);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutSpecialitiesListBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_specialities_list, parent, false);
        context = parent.getContext();
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Reads the caller's list directly, so the constructor argument must be non-null.
        return itemList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        holder.setItemBinding(itemList.get(position), position);
    }
}
