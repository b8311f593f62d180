/*
 * Click listener for a history row that posts a SearchWordEvent labelled HISTORY_BUTTON, carrying
 * the word under that row, onto the adapter's bus.
 */
package com.garrorix.highgarden.ui.search.hotword;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garrorix.highgarden.ui.search.SearchWordEvent;

final class HistoryClickListener implements View.OnClickListener {

    private final HotWordAdapter adapter;
    private final HotWordAdapter.BasicItemViewHolder holder;

    private HistoryClickListener(HotWordAdapter adapter, HotWordAdapter.BasicItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public static View.OnClickListener create(HotWordAdapter adapter, HotWordAdapter.BasicItemViewHolder holder) {
        return new HistoryClickListener(adapter, holder);
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time, not bind time, so it follows later inserts or
        // removals; NO_POSITION means the holder is not tied to a current item, and the click is
        // then ignored.
        int position = holder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            adapter.bus.post(new SearchWordEvent("HISTORY_BUTTON", adapter.getHistoryWord(position)));
        }
    }
}
