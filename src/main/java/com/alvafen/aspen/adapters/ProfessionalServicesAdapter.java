/*
 * Shows ProfessionalServiceDetail rows and filters them by a text query. itemList holds every
 * service, and itemListFiltered is what rows and counts read; both start as the same object.
 * getFilter matches the query against service and main-service names. publishResults swaps
 * itemListFiltered, tells the listener whether the result is empty, and redraws. main_service_name
 * is written during binding, so filtering reads whatever value the last bind or the caller left
 * there.
 */
package com.alvafen.aspen.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alvafen.aspen.R;
import com.alvafen.aspen.databinding.LayoutProfessionalServicesListBinding;
import com.alvafen.aspen.model.ProfessionalServiceDetail;
import com.alvafen.aspen.utils.DateTimeManager;
import com.alvafen.aspen.utils.Tools;

import java.util.ArrayList;

public class ProfessionalServicesAdapter extends RecyclerView.Adapter<ProfessionalServicesAdapter.MyViewHolder> implements Filterable {
    int lastPosition = -1;
    private ProfessionalServicesClickListener listener;
    /**
     * itemListFiltered is either itemList itself (empty query) or a new list built by the filter.
     */
    private ArrayList<ProfessionalServiceDetail> itemList, itemListFiltered;
    private Context context;
    private ProfessionalServiceDetail LAST_SELECTED_ITEM;

    public ProfessionalServicesAdapter(ArrayList<ProfessionalServiceDetail> itemList, ProfessionalServicesClickListener listener) {
        this.listener = listener;
        this.itemList = itemList;
        this.itemListFiltered = itemList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutProfessionalServicesListBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.layout_professional_services_list, parent, false);
        context = parent.getContext();
        return new MyViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Positions index the filtered list, so callbacks report positions within the current
        // filter result, not within itemList.
        holder.setItemBinding(itemListFiltered.get(position), position);
    }

    @Override
    public int getItemCount() {
        return itemListFiltered.size();
    }

    @Override
    public Filter getFilter() {
        // Each call returns a new Filter that reads itemList rather than the current result, so
        // every query starts from the full set.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // constraint must be non-null, since toString is called on it.
                String charString = constraint.toString();
                ArrayList<ProfessionalServiceDetail> resultList;
                // An empty query returns itemList itself, restoring the full list.
                if (charString.isEmpty()) {
                    resultList = itemList;
                } else {
                    ArrayList<ProfessionalServiceDetail> filteredList = new ArrayList<>();
                    for (ProfessionalServiceDetail row : itemList) {
                        // Case-insensitive substring match on either name, also tried with
                        // apostrophes removed, so "mens" matches "Men's Cut". Both names must be
                        // non-null.
                        if (row.s_service_name.toLowerCase().contains(charString.toLowerCase())
                                || row.s_service_name.replace("'", "").toLowerCase().contains(charString.toLowerCase())
                                || row.main_service_name.toLowerCase().contains(charString.toLowerCase())
                                || row.main_service_name.replace("'", "").toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    // performFiltering runs on a worker thread. publishResults assigns the
                    // displayed list on the UI thread.
                    resultList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The cast matches the ArrayList stored in values by performFiltering.
                itemListFiltered = (ArrayList<ProfessionalServiceDetail>) results.values;
                // size() <= 0 is true only for an empty result, so the listener can show or hide
                // its empty state.
                listener.noResultFound(itemListFiltered.size() <= 0);
                notifyDataSetChanged();
            }
        };
    }

    public interface ProfessionalServicesClickListener {
        void onItemSelected(ProfessionalServiceDetail itemDetail, int position);

        void onItemEdit(ProfessionalServiceDetail itemDetail, int position);

        void onItemDelete(ProfessionalServiceDetail itemDetail, int position);

        void noResultFound(boolean isEmpty);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private LayoutProfessionalServicesListBinding itemBinding;

        public MyViewHolder(LayoutProfessionalServicesListBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        public void setItemBinding(ProfessionalServiceDetail itemDetails, final int position) {
            itemBinding.tvServiceName.setText(itemDetails.s_service_name);

            // Overwrites main_service_name on the shared model from s_main_service_category. An
            // item the filter reads before its first bind still carries whatever main_service_name
            // it had.
            itemDetails.main_service_name = Tools.getSingleMainServiceName(itemDetails.s_main_service_category);
            itemBinding.tvMainServiceName.setText(itemDetails.main_service_name);

            // The added-on date passes through DateTimeManager before display; status is shown as
            // received.
            itemBinding.tvAddedOn.setText(DateTimeManager.setFormatDateDDMMYYYY(itemDetails.s_addedon));
            itemBinding.tvStatus.setText(itemDetails.s_status);

            // Handlers are replaced on every bind and capture the item with its filtered position.
            itemBinding.tvEditService.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemEdit(itemDetails, position);
                }
            });

            itemBinding.tvDeleteService.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemDelete(itemDetails, position);
                }
            });
        }
    }
}
