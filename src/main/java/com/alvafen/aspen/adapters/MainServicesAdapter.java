/*
 * Shows a scrolling list of services, each row with a name, an HTML-formatted description and an
 * image that Picasso fetches from a base URL joined with the item's image name. The adapter keeps
 * the caller's list and reads it by position, so the list's size drives getItemCount, and any
 * change to the list needs the usual RecyclerView notify calls. Taps on a row go back through
 * MainServicesClickListener with the bound item and its position.
 */
package com.alvafen.aspen.adapters;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alvafen.aspen.Constants;
import com.alvafen.aspen.R;
import com.alvafen.aspen.databinding.LayoutMainServicesListBinding;
import com.alvafen.aspen.model.MainServicesDetail;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MainServicesAdapter extends RecyclerView.Adapter<MainServicesAdapter.MyViewHolder> {

    int lastPosition = -1;
    MainServicesDetail lastSwipedNotification;
    private ArrayList<MainServicesDetail> itemList;
    private Context context;
    private MainServicesClickListener listener;

    public MainServicesAdapter(ArrayList<MainServicesDetail> itemList, MainServicesClickListener listener) {
        this.listener = listener;
        this.itemList = itemList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to the parent because RecyclerView adds the
        // view itself; the parent's context is also kept for later use.
        LayoutMainServicesListBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_main_services_list, parent, false);
        context = parent.getContext();

        return new MyViewHolder(itemBinding);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The position passed here is captured by the row's click handler, so the listener
        // receives the adapter position as it was at bind time.
        holder.setItemBinding(itemList.get(position), position);
    }


    @Override
    public int getItemCount() {

        return itemList.size();
    }

    public interface MainServicesClickListener {
        void onItemSelected(MainServicesDetail itemDetails, int position);
        void noResultFound(boolean isEmpty);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private LayoutMainServicesListBinding itemBinding;

        public MyViewHolder(LayoutMainServicesListBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        public void setItemBinding(final MainServicesDetail itemDetails, final int position) {
            itemBinding.tvServiceName.setText(itemDetails.service_name);
            // From Android N on, fromHtml takes an explicit mode flag; older releases only offer
            // the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                itemBinding.tvServiceDescription.setText(Html.fromHtml(itemDetails.service_description, Html.FROM_HTML_MODE_LEGACY));
            } else {
                itemBinding.tvServiceDescription.setText(Html.fromHtml(itemDetails.service_description));
            }


            // The handler is set on every bind so that a recycled row reports this item and not
            // the one it showed before.
            itemBinding.parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemSelected(itemDetails, position);
                }
            });

            // If building or starting the load throws, the bundled profile drawable is shown
            // instead; load failures that Picasso reports later, while loading in the background,
            // do not reach this catch.
            try {
                Picasso.get().load(Constants.SERVICE_IMAGES_BASE_URL + itemDetails.service_image).into(itemBinding.imageService);
            }catch (Exception e){
                Picasso.get().load(R.drawable.image_profile).into(itemBinding.imageService);
            }
        }

    }


}
