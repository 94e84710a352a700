/*
 * Lists referrals between professionals and lets a search query narrow them. The adapter keeps the
 * full caller list in itemList and the visible subset in itemListFiltered; both start as the same
 * list object, and getItemCount and onBindViewHolder read only the filtered one. The Filter from
 * getFilter builds a new subset in performFiltering on a worker thread. publishResults then swaps
 * that subset in on the UI thread, tells the listener whether nothing matched, and redraws. Each
 * row shows both professional names, the date, the consult type and the status, and its view
 * button reports the item to the listener.
 */
package com.alvafen.aspen.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alvafen.aspen.R;
import com.alvafen.aspen.databinding.LayoutReferredProfessionalsListBinding;
import com.alvafen.aspen.model.ReferredProfessionalDetail;

import java.util.ArrayList;

public class ReferrefProfessionalsAdapter extends RecyclerView.Adapter<ReferrefProfessionalsAdapter.MyViewHolder> implements Filterable {
    public interface AffiliatedProfessionalClickListener {

        void onItemSelected(ReferredProfessionalDetail referredProfessional, int position);

        void onRemoveClick(ReferredProfessionalDetail referredProfessional, int position);

        void noResultFound(boolean status);
    }

    /**
     * Full, unfiltered data; every query searches this list, so successive queries are never
     * applied on top of each other.
     */
    private ArrayList<ReferredProfessionalDetail> itemList;
    /**
     * Rows currently shown. It aliases itemList until a filter result replaces it, and an empty
     * query puts itemList back.
     */
    private ArrayList<ReferredProfessionalDetail> itemListFiltered;
    private Context context;
    private AffiliatedProfessionalClickListener listener;

    /**
     * Constructor
     */
    public ReferrefProfessionalsAdapter(ArrayList<ReferredProfessionalDetail> itemList, AffiliatedProfessionalClickListener listener) {
        this.listener = listener;
        this.itemList = itemList;
        itemListFiltered = itemList;
    }

    /**
     * ItemBinding
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private LayoutReferredProfessionalsListBinding itemBinding;

        public MyViewHolder(@NonNull LayoutReferredProfessionalsListBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        /**
         * Binds one referral row. a_appointment_type must be non-null, and only the exact value
         * "V" counts as video, so "v" or any other code shows "Face to Face".
         */
        public void setItemBinding(ReferredProfessionalDetail itemDetails, final int position) {
            String consultTypeAddress = "Video Conferencing";
            if (itemDetails.a_appointment_type.equals("V")) {
                consultTypeAddress = "Video Conferencing";
            } else {
                consultTypeAddress = "Face to Face";
            }

            itemBinding.tvProfessional.setText(itemDetails.referring_professional);
            itemBinding.tvReferredByProfessional.setText(itemDetails.refered_professional);
            itemBinding.tvToDate.setText(itemDetails.a_appointment_date);
            itemBinding.tvAppointmentType.setText(consultTypeAddress);
            // a_status must be non-null. "canceled", "completed" and "pending" get a label.
            // Any other value leaves the label empty.
            if (itemDetails.a_status.equals("canceled"))
                itemBinding.tvStatus.setText("Cancelled");
            else if (itemDetails.a_status.equals("completed")) {
                itemBinding.tvStatus.setText("Completed");
            } else if (itemDetails.a_status.equals("pending"))
                itemBinding.tvStatus.setText("Pending");
            else
                itemBinding.tvStatus.setText("");
            // The view button passes the bind-time position, which indexes itemListFiltered, not
            // itemList, once a filter is active.
            itemBinding.btnView.setOnClickListener(v -> listener.onItemSelected(itemDetails, position));
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutReferredProfessionalsListBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_referred_professionals_list, parent, false);
        context = parent.getContext();
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return itemListFiltered.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        holder.setItemBinding(itemListFiltered.get(position), position);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // An empty query returns the whole itemList itself rather than a copy.
                String charString = charSequence.toString();
                ArrayList<ReferredProfessionalDetail> result;
                if (charString.isEmpty()) {
                    result = itemList;
                } else {
                    ArrayList<ReferredProfessionalDetail> filteredList = new ArrayList<>();
                    // Null name fields are swapped for empty text before lowercasing, so such a
                    // field never matches a non-empty query. For example, "ann" matches a row
                    // whose referrer or professional name contains "Ann" or "ANN".
                    for (ReferredProfessionalDetail row : itemList) {
                        String status = "";
                        String professionalName = "";
                        String professionalReferred = "";
                        if (row.referred_by != null) {
                            status = row.referred_by;
                        }
                        if (row.referring_professional != null) {
                            professionalName = row.referring_professional;
                        }
                        if (row.refered_professional != null) {
                            professionalReferred = row.refered_professional;
                        }
                        // case-insensitive match on referrer or either professional name
                        if (status.toLowerCase().contains(charString.toLowerCase()) || professionalName.toLowerCase().contains(charString.toLowerCase())
                                || professionalReferred.toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }
                    result = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The unchecked cast holds because performFiltering only stores ArrayList values.
                // A null result becomes an empty list so that getItemCount never dereferences
                // null.
                itemListFiltered = (ArrayList<ReferredProfessionalDetail>) filterResults.values;
                if (itemListFiltered == null) {
                    itemListFiltered = new ArrayList<ReferredProfessionalDetail>();
                }
                // true means no rows matched, which lets the host show an empty state.
                // notifyDataSetChanged then rebinds every row, because the whole set may have
                // changed.
                listener.noResultFound(itemListFiltered.size() <= 0);
                notifyDataSetChanged();
            }
        };
    }
}
