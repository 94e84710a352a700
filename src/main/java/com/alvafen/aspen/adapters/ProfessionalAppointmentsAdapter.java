/*
 * Creates rows from the professional services layout for a list of AppointmentDetail items.
 * Binding only wires each row's edit and delete views to the listener, passing the item and its
 * position. The list is held by reference from construction. getItemCount reads its size on each
 * call, so changes to the same list object show once the adapter is notified.
 */
package com.alvafen.aspen.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alvafen.aspen.R;
import com.alvafen.aspen.databinding.LayoutProfessionalServicesListBinding;
import com.alvafen.aspen.model.AppointmentDetail;

import java.util.ArrayList;

public class ProfessionalAppointmentsAdapter extends RecyclerView.Adapter<ProfessionalAppointmentsAdapter.MyViewHolder> {
    int lastPosition = -1;
    private ProfessionalServicesClickListener listener;
    private ArrayList<AppointmentDetail> itemList;
    private Context context;

    /**
     * The list is stored as given, not copied.
     */
    public ProfessionalAppointmentsAdapter(ArrayList<AppointmentDetail> itemList, ProfessionalServicesClickListener listener) {
        this.listener = listener;
        this.itemList = itemList;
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
        // The position passed here is captured in the row's click handlers and reported back
        // unchanged.
        holder.setItemBinding(itemList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public interface ProfessionalServicesClickListener {
        void onItemSelected(AppointmentDetail itemDetail, int position);

        void onItemEdit(AppointmentDetail itemDetail, int position);

        void onItemDelete(AppointmentDetail itemDetail, int position);

        void noResultFound(boolean isEmpty);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private LayoutProfessionalServicesListBinding itemBinding;

        public MyViewHolder(LayoutProfessionalServicesListBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        public void setItemBinding(AppointmentDetail itemDetails, final int position) {

            // New handlers replace the previous ones on every bind, so a recycled holder reports
            // the item it now shows.
            itemBinding.tvEditService.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemEdit(itemDetails, position);
                }
            });

            // Delete only reports the item and position; this adapter does not remove anything
            // from its list.
            itemBinding.tvDeleteService.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemDelete(itemDetails, position);
                }
            });
        }
    }

}
