/*
 * Shows a list of affiliated professionals in a RecyclerView and lets the user narrow it by name.
 * The constructor stores one list twice: itemList stays the full source, and itemListFiltered is
 * what getItemCount and onBindViewHolder read. getFilter builds matches from itemList and swaps
 * itemListFiltered in publishResults, then redraws every row. Row taps, remove taps and the
 * empty-result state are reported through AffiliatedProfessionalClickListener, so the caller
 * decides what selecting or removing means.
 */
package com.alvafen.aspen.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alvafen.aspen.R;
import com.alvafen.aspen.databinding.LayoutAffiliatedProfessionalsListBinding;
import com.alvafen.aspen.model.ProfessionalDetail;

import java.util.ArrayList;

// adapter that shows affiliated professionals.
public class AffiliatedProfessionalsAdapter extends RecyclerView.Adapter<AffiliatedProfessionalsAdapter.MyViewHolder> implements Filterable {

    /**
     * Full source list; the filter only reads it, so clearing the query always brings every item
     * back.
     */
    private ArrayList<ProfessionalDetail> itemList;
    private Context context;
    int lastPosition = -1;
    private AffiliatedProfessionalClickListener listener;
    private boolean showRemoveButton;
    /**
     * Starts as the same list object as itemList and is replaced by whatever list each filter pass
     * publishes.
     */
    private ArrayList<ProfessionalDetail> itemListFiltered;
    ProfessionalDetail lastSwipedNotification;

    public AffiliatedProfessionalsAdapter(ArrayList<ProfessionalDetail> itemList, AffiliatedProfessionalClickListener listener, boolean showRemoveButton) {
        this.listener = listener;
        this.itemList = itemList;
        this.showRemoveButton = showRemoveButton;
        this.itemListFiltered = itemList;
    }

    @NonNull
    @Override
    public AffiliatedProfessionalsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutAffiliatedProfessionalsListBinding layoutCareerItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.layout_affiliated_professionals_list, parent, false);
        context = parent.getContext();
        return new MyViewHolder(layoutCareerItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final AffiliatedProfessionalsAdapter.MyViewHolder holder, final int position) {
        // The position indexes the filtered list, so row n is the nth current match, not the nth
        // item of the full list.
        holder.setItemBinding(itemListFiltered.get(position), position);
    }

    @Override
    public int getItemCount() {
        return itemListFiltered.size();
    }

    // custom view holder class
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private LayoutAffiliatedProfessionalsListBinding itemBinding;

        public MyViewHolder(LayoutAffiliatedProfessionalsListBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        public void setItemBinding(ProfessionalDetail itemDetails, int position) {


            // Both branches set visibility explicitly because a recycled holder must not keep the
            // divider or remove control from an earlier bind.
            if (showRemoveButton) {
                itemBinding.bottomLine.setVisibility(View.VISIBLE);
                itemBinding.layoutRemoveButton.setVisibility(View.VISIBLE);
            } else {
                itemBinding.bottomLine.setVisibility(View.GONE);
                itemBinding.layoutRemoveButton.setVisibility(View.GONE);
            }


            // Only first and last name are shown, joined by one space, though the filter also
            // searches the middle name.
            itemBinding.tvName.setText(String.format("%s %s", itemDetails.first_name, itemDetails.last_name));
            itemBinding.tvEmail.setText(itemDetails.email);
            itemBinding.tvIdentifier.setText(itemDetails.professional_name);


            itemBinding.parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is the filtered-list index captured at bind time, so after
                    // filtering it does not match the item's index in itemList.
                    listener.onItemSelected(itemDetails, position);
                }
            });

            itemBinding.tvRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onRemoveClick(itemDetails, position);
                }
            });

        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                String charSqnc = charSequence.toString();
                ArrayList<ProfessionalDetail> resultList;
                // An empty query returns itemList itself rather than a copy, so the adapter shows
                // the full list again.
                if (charSqnc.isEmpty()) {
                    resultList = itemList;
                } else {
                    ArrayList<ProfessionalDetail> filteredList = new ArrayList<>();
                    for (ProfessionalDetail detail : itemList) {

                        // A match needs the query in the first, middle or last name, compared
                        // lowercased, with or without apostrophes. For example, query "obrien"
                        // misses "o'brien" but matches once the apostrophe is removed. Apostrophes
                        // in the query itself are kept.
                        if (detail.first_name.toLowerCase().contains(charSqnc.toLowerCase()) ||
                                detail.first_name.replace("'", "").toLowerCase().contains(charSqnc.toLowerCase())
                                || detail.middle_name.toLowerCase().contains(charSqnc.toLowerCase()) ||
                                detail.middle_name.replace("'", "").toLowerCase().contains(charSqnc.toLowerCase())
                                || detail.last_name.toLowerCase().contains(charSqnc.toLowerCase()) ||
                                detail.last_name.replace("'", "").toLowerCase().contains(charSqnc.toLowerCase())) {
                            filteredList.add(detail);
                        }
                    }
                    resultList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults results) {
                // Runs on the UI thread after performFiltering, and the value is always the
                // ArrayList that performFiltering built or returned, so the cast holds.
                itemListFiltered = (ArrayList<ProfessionalDetail>) results.values;
                // Passes true only when the filter left no items, so the caller can show an empty
                // state.
                listener.noResultFound(itemListFiltered.size() > 0 ? false : true);
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Callback the caller implements. Both click methods receive the filtered-list position from
     * bind time.
     */
    public interface AffiliatedProfessionalClickListener {
        void onItemSelected(ProfessionalDetail detail, int position);

        void onRemoveClick(ProfessionalDetail detail, int position);

        void noResultFound(boolean isEmpty);
    }

}
