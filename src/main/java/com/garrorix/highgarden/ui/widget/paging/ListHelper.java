/*
 * Counts pages and guards against repeated requests with lastItemCount, which holds the adapter
 * size at the time of the last request.
 */
package com.garrorix.highgarden.ui.widget.paging;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Scroll listener that asks for the next page when the list is scrolled near its end. Pages start
 * at 1 (the caller loads page 0 itself); one page is asked for until the item count changes.
 * reset() starts again from page 1, e.g. after a refresh.
 */
public class ListHelper extends RecyclerView.OnScrollListener {

    /** How many items before the last one the next page is asked for. */
    static final int THRESHOLD = 2;

    private final ListAdapterBuilder.PagingCallback callback;
    private int page;
    /**
     * While the adapter size stays at this value no new page is requested, so a page that adds no
     * items stops paging until reset().
     */
    private int lastItemCount;

    ListHelper(ListAdapterBuilder.PagingCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Without an adapter, or with a layout manager other than LinearLayoutManager
        // (GridLayoutManager counts, since it extends it), nothing happens.
        if (adapter == null || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int itemCount = adapter.getItemCount();
        // An empty list never triggers a request.
        if (itemCount == 0 || itemCount == lastItemCount) {
            return;
        }
        int lastVisible = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        // For example, with 20 items and last visible position 17, 17 + 2 >= 19, so page 1 is
        // requested and lastItemCount becomes 20.
        if (lastVisible + THRESHOLD >= itemCount - 1) {
            lastItemCount = itemCount;
            page++;
            callback.onLoadMore(page);
        }
    }

    public void reset() {
        page = 0;
        lastItemCount = 0;
    }
}
