/*
 * Shows a list of careers with an HTML description and an apply button, and lets the user filter
 * it by title. itemList holds every career and itemListFiltered holds what the rows show. Both
 * start as the same list, and getFilter's publishResults replaces itemListFiltered and redraws.
 * Apply taps and empty filter results go to CareerClickListener.
 */
package com.alvafen.aspen.adapters;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alvafen.aspen.R;
import com.alvafen.aspen.databinding.LayoutCareersListBinding;
import com.alvafen.aspen.model.CareersDetail;

import java.util.ArrayList;

// class which shows careers list
public class CareersAdapter extends RecyclerView.Adapter<CareersAdapter.MyViewHolder> implements Filterable {

    private ArrayList<CareersDetail> itemList;
    private Context context;
    private CareerClickListener listener;
    int lastPosition = -1;
    /**
     * Compared by reference during filtering; the item it points to has its selected flag cleared.
     */
    private CareersDetail LAST_SELECTED_ITEM;
    /**
     * Read by getItemCount and onBindViewHolder; replaced on each filter result.
     */
    ArrayList<CareersDetail> itemListFiltered;


    public CareersAdapter(ArrayList<CareersDetail> itemList, CareerClickListener listener) {
        this.listener = listener;
        this.itemList = itemList;
        this.itemListFiltered = itemList;
    }

    @NonNull
    @Override
    public CareersAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutCareersListBinding layoutCareerItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.layout_careers_list, parent, false);
        context = parent.getContext();
        return new MyViewHolder(layoutCareerItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final CareersAdapter.MyViewHolder holder, final int position) {

        holder.setItemBinding(itemListFiltered.get(position), position);
    }

    @Override
    public int getItemCount() {
        return itemListFiltered.size();
    }

    // custom view holder class
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private LayoutCareersListBinding itemBinding;

        public MyViewHolder(LayoutCareersListBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        public void setItemBinding(CareersDetail itemDetails, int position) {

            itemBinding.tvTitle.setText(itemDetails.career_title);

            // The two-argument Html.fromHtml exists only from API 24 (N), so older devices use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                itemBinding.tvDescription.setText((Html.fromHtml(itemDetails.description, Html.FROM_HTML_MODE_LEGACY)));
            else {
                itemBinding.tvDescription.setText((Html.fromHtml(itemDetails.description)));
            }

            itemBinding.btnApply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the career and its index in the filtered list at bind time.
                    listener.onApplyClicked(itemDetails, position);
                }
            });
        }
    }


    public interface CareerClickListener {

        /**
         * Declared for row selection; no row view in this adapter calls it.
         */
        void onItemSelected(CareersDetail detail, int position);

        void onApplyClicked(CareersDetail detail, int position);

        void noResultFound(boolean isEmpty);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                String charSqnc = charSequence.toString();
                ArrayList<CareersDetail> resultList;
                if (charSqnc.isEmpty()) {
                    // An empty query shows the full list without clearing any selection.
                    resultList = itemList;
                } else {
                    ArrayList<CareersDetail> filteredList = new ArrayList<>();
                    for (CareersDetail detail : itemList) {

                        // The flag is cleared before the title test, so the item is unselected
                        // even when it does not match the query.
                        if (detail == LAST_SELECTED_ITEM) {
                            detail.selected = false;
                        }

                        // Only career_title is searched, lowercased, and also with apostrophes
                        // removed, so "engineers" matches "Engineer's".
                        if (detail.career_title.toLowerCase().contains(charSqnc.toLowerCase()) ||
                                detail.career_title.replace("'", "").toLowerCase().contains(charSqnc.toLowerCase())) {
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
                itemListFiltered = (ArrayList<CareersDetail>) results.values;
                // Passes true only when no careers match.
                listener.noResultFound(itemListFiltered.size() > 0 ? false : true);
                notifyDataSetChanged();
            }
        };
    }

}
