/*
 * Click listener for the clear-history button that forwards every click to
 * HotWordAdapter.clearHistory, which logs analytics, empties the shown and stored history, and
 * redraws.
 */
package com.garrorix.highgarden.ui.search.hotword;

import android.view.View;

final class ClearHistoryClickListener implements View.OnClickListener {

    private final HotWordAdapter adapter;

    private ClearHistoryClickListener(HotWordAdapter adapter) {
        this.adapter = adapter;
    }

    public static View.OnClickListener create(HotWordAdapter adapter) {
        return new ClearHistoryClickListener(adapter);
    }

    @Override
    public void onClick(View v) {
        adapter.clearHistory();
    }
}
