/*
 * Asks for the next page when the last visible row of a LinearLayoutManager list nears the end of
 * the adapter, passing a page number that grows by one per request. lastItemCount allows only one
 * request per adapter size, so another request fires only after the item count changes.
 */
package com.garrorix.highgarden.ui.widget.loadmore;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * RecyclerView Pagination listener
 */

public abstract class RecyclerPagingScrollListener extends RecyclerView.OnScrollListener {

    private int threshold = 2;
    private int pageCount = 0;
    private int lastItemCount = 0;


    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    /**
     * Loads more items.
     * @param page page index
     */
    public abstract void onLoadMore(int page);


    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        final int currentItemCount = recyclerView.getAdapter().getItemCount();
        final int lastItemPos;
        // only support linear layout
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            lastItemPos = linearLayoutManager.findLastVisibleItemPosition();

            // An empty adapter, or a count that already triggered a request, stops here; if a load
            // adds no items, no further pages are requested.
            if (currentItemCount == 0 || currentItemCount == lastItemCount) {
                return;
            }
            // With threshold 2 and 20 items, loading starts once the last visible position reaches
            // 17, since 17 + 2 >= 19 while 16 + 2 does not.
            if ((lastItemPos + threshold >= currentItemCount - 1)) {
                pageCount += 1;
                onLoadMore(pageCount);
                lastItemCount = currentItemCount;
            }
        }

    }
}
