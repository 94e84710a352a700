package com.androidbuts.multispinnerfilter;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the multispinnerfilter library's MultiSpinnerSearch (not on Maven Central): a
 * spinner-styled TextView for layouts. It shows the ticked names, or the hint text when none is
 * ticked. A click opens an AlertDialog with a search box over a multi-choice list of the items
 * (the empty title shows when nothing matches). Ticks are written to the items themselves; "OK",
 * back, or the clear button (which unticks every item first) hand the ticked items to the
 * MultiSpinnerListener.
 */
public class MultiSpinnerSearch extends TextView {

    private String emptyTitle = "";
    private String clearText = "";
    private List<KeyPairBoolData> items = new ArrayList<>();
    private MultiSpinnerListener listener;

    public MultiSpinnerSearch(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.spinnerStyle);
        setClickable(true);
    }

    public void setHintText(String hintText) {
        setHint(hintText);
    }

    public void setEmptyTitle(String emptyTitle) {
        this.emptyTitle = emptyTitle;
    }

    public void setClearText(String clearText) {
        this.clearText = clearText;
    }

    /**
     * Keeps the list itself, so items ticked beforehand show as ticked; the listener is not
     * called here.
     */
    public void setItems(List<KeyPairBoolData> items, MultiSpinnerListener listener) {
        this.items = items;
        this.listener = listener;
        showTickedNames();
    }

    @Override
    public boolean performClick() {
        super.performClick();
        openDialog();
        return true;
    }

    private void openDialog() {
        Context context = getContext();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        EditText etSearch = new EditText(context);
        etSearch.setHint("Search");
        content.addView(etSearch);
        TextView tvEmpty = new TextView(context);
        tvEmpty.setText(emptyTitle);
        content.addView(tvEmpty);
        ListView listView = new ListView(context);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setEmptyView(tvEmpty);
        content.addView(listView);

        List<KeyPairBoolData> shown = new ArrayList<>();
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_multiple_choice);
        listView.setAdapter(adapter);
        showMatching("", shown, adapter, listView);
        listView.setOnItemClickListener((parent, view, position, id) ->
                shown.get(position).setSelected(listView.isItemChecked(position)));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showMatching(s.toString(), shown, adapter, listView);
            }
        });

        new AlertDialog.Builder(context)
                .setView(content)
                .setPositiveButton("OK", (dialog, which) -> reportTicked())
                .setNegativeButton(clearText, (dialog, which) -> {
                    for (KeyPairBoolData item : items) {
                        item.setSelected(false);
                    }
                    reportTicked();
                })
                .setOnCancelListener(dialog -> reportTicked())
                .show();
    }

    /**
     * Lists the items whose name contains the query, ignoring case, with their ticks.
     */
    private void showMatching(String query, List<KeyPairBoolData> shown, ArrayAdapter<String> adapter, ListView listView) {
        String lowerQuery = query.toLowerCase();
        shown.clear();
        adapter.clear();
        listView.clearChoices();
        for (KeyPairBoolData item : items) {
            if (item.getName() != null && item.getName().toLowerCase().contains(lowerQuery)) {
                shown.add(item);
                adapter.add(item.getName());
                listView.setItemChecked(shown.size() - 1, item.isSelected());
            }
        }
    }

    private void reportTicked() {
        List<KeyPairBoolData> ticked = new ArrayList<>();
        for (KeyPairBoolData item : items) {
            if (item.isSelected()) {
                ticked.add(item);
            }
        }
        showTickedNames();
        if (listener != null) {
            listener.onItemsSelected(ticked);
        }
    }

    private void showTickedNames() {
        StringBuilder names = new StringBuilder();
        for (KeyPairBoolData item : items) {
            if (item.isSelected()) {
                if (names.length() > 0) {
                    names.append(", ");
                }
                names.append(item.getName());
            }
        }
        setText(names.toString());
    }
}
