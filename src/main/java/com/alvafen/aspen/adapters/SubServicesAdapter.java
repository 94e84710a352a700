/*
 * Lists a professional's sub-services in a RecyclerView, one card for each
 * ProfessionalServiceDetail, with its name, HTML description and image. onBindViewHolder passes
 * the item at each position to MyViewHolder.setItemBinding. That method fills in the card and
 * wires a tap to SubServicesClickListener.onItemSelected with the bind-time position. The caller's
 * list is read by reference, so any change to it needs a notify call.
 */
package com.alvafen.aspen.adapters;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alvafen.aspen.Constants;
import com.alvafen.aspen.R;
import com.alvafen.aspen.databinding.LayoutMainServicesListBinding;
import com.alvafen.aspen.model.ProfessionalServiceDetail;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Adapter class for sub services
 */
public class SubServicesAdapter extends RecyclerView.Adapter<SubServicesAdapter.MyViewHolder> {

    /**
     * Implemented by the hosting screen; this adapter calls only onItemSelected.
     */
    public interface SubServicesClickListener {

        void onItemSelected(ProfessionalServiceDetail service, int position);

        void noResultFound(boolean status);
    }


    private ArrayList<ProfessionalServiceDetail> itemList;
    int lastPosition = -1;
    private Context context;
    private SubServicesClickListener listener;

    /**
     * Constructor
     */
    public SubServicesAdapter(ArrayList<ProfessionalServiceDetail> itemList, SubServicesClickListener listener) {
        this.listener = listener;
        this.itemList = itemList;
    }

    /**
     * ItemBinding
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private LayoutMainServicesListBinding itemBinding;

        public MyViewHolder(@NonNull LayoutMainServicesListBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        public void setItemBinding(ProfessionalServiceDetail itemDetails, final int position) {
            itemBinding.tvServiceName.setText(itemDetails.s_service_name);
            // The flags overload of Html.fromHtml exists from Android N (API 24); older devices
            // use the single-argument form, so the description's HTML tags render as styled text
            // on both.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                itemBinding.tvServiceDescription.setText(Html.fromHtml(itemDetails.s_service_description, Html.FROM_HTML_MODE_LEGACY));
            } else {
                itemBinding.tvServiceDescription.setText(Html.fromHtml(itemDetails.s_service_description));
            }
            // The image URL is SUB_SERVICE_IMAGES_BASE_URL followed by the service's image name;
            // if building the request throws, the bundled profile drawable is shown instead.
            try {
                Picasso.get().load(Constants.SUB_SERVICE_IMAGES_BASE_URL + itemDetails.s_service_image).into(itemBinding.imageService);
            } catch (Exception es) {
                Picasso.get().load(R.drawable.image_profile).into(itemBinding.imageService);
            }
            // position is captured when the row is bound, so it lags behind if items are inserted
            // or removed without a rebind.
            itemBinding.parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemSelected(itemDetails, position);
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutMainServicesListBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_main_services_list, parent, false);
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
