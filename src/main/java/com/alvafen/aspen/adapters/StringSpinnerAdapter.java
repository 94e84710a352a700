/*
 * Renders a String list for a Spinner, using one custom text row for both the closed spinner and
 * its drop-down. getView and getDropDownView both call createItemView, which inflates a new row
 * every time and ignores convertView. Position 0 is drawn grey so that it reads as a prompt rather
 * than a real choice.
 */
package com.alvafen.aspen.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.alvafen.aspen.R;
import com.alvafen.aspen.databinding.ItemListEntityBinding;

import java.util.ArrayList;

public class StringSpinnerAdapter extends ArrayAdapter<String> {
    private final Context mContext;
    private final LayoutInflater mInflater;
    /**
     * Holds only the most recently inflated row; each createItemView call replaces it.
     */
    private ItemListEntityBinding binding;
    private final ArrayList<String> entityArrayList;

    public StringSpinnerAdapter(Context context, ArrayList<String> entityArrayList) {
        super(context, R.layout.item_list_entity, 0, entityArrayList);
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        this.entityArrayList = entityArrayList;
    }

    @Override
    public View getDropDownView(int position, View convertView,
                                ViewGroup parent) {
        return createItemView(position, parent);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, parent);
    }

    /**
     * Because each call inflates a fresh row, rows after position 0 keep the layout's default
     * colour; a reused row would carry the grey over, since nothing resets it.
     */
    private View createItemView(int position, ViewGroup parent) {

        binding = DataBindingUtil.inflate(mInflater, R.layout.item_list_entity, parent, false);

        binding.textViewTitle.setText(entityArrayList.get(position));
        // first entry is the placeholder hint
        if (position == 0) {
            binding.textViewTitle.setTextColor(mContext.getResources().getColor(android.R.color.darker_gray));
        }

        return binding.getRoot();
    }
}
