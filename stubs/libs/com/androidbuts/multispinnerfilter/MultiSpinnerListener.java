package com.androidbuts.multispinnerfilter;

import java.util.List;

/**
 * Stand-in for the multispinnerfilter library's listener (not on Maven Central). MultiSpinnerSearch
 * calls it when its dialog closes, with the ticked items only, in list order.
 */
public interface MultiSpinnerListener {

    void onItemsSelected(List<KeyPairBoolData> items);
}
