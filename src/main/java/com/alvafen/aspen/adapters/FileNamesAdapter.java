/*
 * Lists file names as strings, with an icon chosen from each name and a delete control on each
 * row. Row taps and delete taps go to FileNameActionListener with the name and its position, and
 * the caller changes the list. There is no filtering: rows map straight onto itemList.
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
import com.alvafen.aspen.utils.Tools;

import java.util.ArrayList;

public class FileNamesAdapter extends RecyclerView.Adapter<FileNamesAdapter.MyViewHolder> {

    /**
     * Displayed in order; getItemCount and onBindViewHolder read it directly.
     */
    private ArrayList<String> itemList;
    private Context context;
    private FileNameActionListener listener;

    public FileNamesAdapter(ArrayList<String> itemList, FileNameActionListener listener) {
        this.listener = listener;
        this.itemList = itemList;
    }

    @NonNull
    @Override
    public FileNamesAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutItemNamesBinding layoutCareerItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.layout_item_names, parent, false);
        // Stored for Tools.setImage, which each bind calls with this context.
        context = parent.getContext();
        return new MyViewHolder(layoutCareerItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final FileNamesAdapter.MyViewHolder holder, final int position) {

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

        public void setItemBinding(String name, int position) {

            itemBinding.tvFileName.setText(name);
            // Tools.setImage picks the icon from the file name, so names with the same extension
            // show the same icon.
            Tools.setImage(context, itemBinding.imageFileIcon, name);

            itemBinding.imageDeleteFile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the name and its position at bind time so the caller can remove the
                    // entry.
                    listener.onDeleteItem(name, position);
                }
            });

            itemBinding.parentLayout.setOnClickListener(view -> {
                listener.onItemSelected(name, position);
            });
        }
    }

    /**
     * Used for row taps and delete taps. noResultFound is not called by this adapter.
     */
    public interface FileNameActionListener {
        void onItemSelected(String fileName, int position);

        void onDeleteItem(String fileName, int position);

        void noResultFound(boolean isEmpty);
    }
}
