package com.androidbuts.multispinnerfilter;

/**
 * Stand-in for the multispinnerfilter library's item class (not on Maven Central): one entry of a
 * MultiSpinnerSearch, with an id, a shown name and whether it is ticked.
 */
public class KeyPairBoolData {

    private long id;
    private String name;
    private boolean selected;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
