/*
 * Shows the names of files chosen for upload, one row for each SelectedFileAdapterModel, each with
 * an icon and a delete button. Binding passes the adapter's context and the file name to
 * Tools.setImage for the icon. It routes taps on the row or on its delete icon to the
 * FileActionListener, along with the bind-time position. The caller owns the list and must notify
 * the adapter after removing an item, or later rows keep stale positions.
 */
package com.alvafen.aspen.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alvafen.aspen.R;
import com.alvafen.aspen.databinding.LayoutItemNamesBinding;
import com.alvafen.aspen.model.SelectedFileAdapterModel;
import com.alvafen.aspen.utils.Tools;

import java.util.ArrayList;

/**
 * Adapter class to show uploaded document names
 */
public class SelectedFilesAdapter extends RecyclerView.Adapter<SelectedFilesAdapter.MyViewHolder> {

    public interface FileActionListener {
        void onItemSelected(SelectedFileAdapterModel selectedFile, int position);

        void onDeleteItem(SelectedFileAdapterModel selectedFile, int position);

        void noResultFound(boolean status);

    }

    private ArrayList<SelectedFileAdapterModel> itemList;
    private Context context;
    private FileActionListener listener;

    /**
     * Constructor
     */
    public SelectedFilesAdapter(ArrayList<SelectedFileAdapterModel> itemList, FileActionListener listener) {
        this.listener = listener;
        this.itemList = itemList;
    }

    /**
     * ItemBinding
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private LayoutItemNamesBinding itemBinding;

        public MyViewHolder(@NonNull LayoutItemNamesBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        public void setItemBinding(SelectedFileAdapterModel itemDetails, final int position) {
            itemBinding.tvFileName.setText(itemDetails.fileName);
            Tools.setImage(SelectedFilesAdapter.this.context, itemBinding.imageFileIcon, itemDetails.fileName);
            // Delete only informs the listener; removing the item from itemList and notifying the
            // adapter are left to the caller.
            itemBinding.imageDeleteFile.setOnClickListener(v -> listener.onDeleteItem(itemDetails, position));
            // A tap anywhere else on the row reports the same item and bind-time position through
            // onItemSelected.
            itemBinding.parentLayout.setOnClickListener(v -> listener.onItemSelected(itemDetails, position));
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutItemNamesBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_item_names, parent, false);
        // Stored for the Tools.setImage call in setItemBinding; RecyclerView creates a holder
        // before binding it, so context is set by the time any row binds.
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
