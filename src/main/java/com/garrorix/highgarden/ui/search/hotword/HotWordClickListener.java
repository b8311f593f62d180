/*
 * Click listener for one hot-word cell that posts a SearchWordEvent labelled HOTWORD_BUTTON
 * carrying the word it was created with.
 */
package com.garrorix.highgarden.ui.search.hotword;

import android.view.View;

import com.garrorix.highgarden.data.api.model.HotWord;
import com.garrorix.highgarden.ui.search.SearchWordEvent;

final class HotWordClickListener implements View.OnClickListener {

    private final HotWordAdapter adapter;
    /**
     * Fixed when the header binds; since the grid is rebuilt on each bind, a fresh listener then
     * replaces this one.
     */
    private final HotWord word;

    private HotWordClickListener(HotWordAdapter adapter, HotWord word) {
        this.adapter = adapter;
        this.word = word;
    }

    public static View.OnClickListener create(HotWordAdapter adapter, HotWord word) {
        return new HotWordClickListener(adapter, word);
    }

    @Override
    public void onClick(View v) {
        adapter.bus.post(new SearchWordEvent("HOTWORD_BUTTON", word));
    }
}
