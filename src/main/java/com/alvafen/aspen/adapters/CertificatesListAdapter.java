/*
 * Lists a user's certificates by file name, with an icon picked from the name. Tapping a row or
 * its delete icon is passed to FileNameActionListener with the certificate and its position.
 * During each bind it reads the stored user details, and for "member" users the delete control is
 * hidden.
 */
package com.alvafen.aspen.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alvafen.aspen.R;
import com.alvafen.aspen.databinding.LayoutItemNamesBinding;
import com.alvafen.aspen.pojo.LoginData;
import com.alvafen.aspen.storage.SharedPrefManager;
import com.alvafen.aspen.utils.Tools;

import java.util.ArrayList;

public class CertificatesListAdapter extends RecyclerView.Adapter<CertificatesListAdapter.MyViewHolder> {

    /**
     * Shown in list order; getItemCount follows its size.
     */
    private ArrayList<LoginData.Certificates> itemList;
    private Context context;
    private FileNameActionListener listener;

    public CertificatesListAdapter(ArrayList<LoginData.Certificates> itemList, FileNameActionListener listener) {
        this.listener = listener;
        this.itemList = itemList;
    }

    @NonNull
    @Override
    public CertificatesListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutItemNamesBinding layoutCareerItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.layout_item_names, parent, false);
        // Stored here because setItemBinding reads it for the stored user details and for the icon
        // lookup.
        context = parent.getContext();
        return new MyViewHolder(layoutCareerItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final CertificatesListAdapter.MyViewHolder holder, final int position) {

        holder.setItemBinding(itemList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    // custom view holder class
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private LayoutItemNamesBinding itemBinding;

        public MyViewHolder(LayoutItemNamesBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        public void setItemBinding(LoginData.Certificates name, int position) {

            // Runs on every bind and reads user_type from SharedPrefManager. For other user types
            // the icon's visibility is left as it is.
            if (SharedPrefManager.getInstance(context).getUserDetails().user_type.equals("member")) {
                itemBinding.imageDeleteFile.setVisibility(View.GONE);
            }

            itemBinding.tvFileName.setText(name.c_certificatename);
            // Tools.setImage picks the icon from the certificate name.
            Tools.setImage(context, itemBinding.imageFileIcon, name.c_certificatename);

            itemBinding.imageDeleteFile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the whole certificate and its position so the caller can remove it.
                    listener.onDeleteItem(name, position);
                }
            });

            itemBinding.parentLayout.setOnClickListener(view -> {
                listener.onItemSelected(name, position);
            });
        }
    }

    /**
     * Used by both the row tap and the delete tap. noResultFound is not called by this adapter.
     */
    public interface FileNameActionListener {
        void onItemSelected(LoginData.Certificates certificate, int position);

        void onDeleteItem(LoginData.Certificates certificate, int position);

        void noResultFound(boolean isEmpty);
    }
}
