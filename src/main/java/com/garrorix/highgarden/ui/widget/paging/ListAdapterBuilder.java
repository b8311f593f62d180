/*
 * Adapts several callback shapes to one PagingCallback and hands it to a ListHelper, which is
 * registered as a scroll listener on a RecyclerView. Every constructor but the first wraps its
 * argument in a PagingCallback that forwards the page number unchanged. attach,
 * attachToRecyclerView and build are aliases of attachTo.
 */
package com.garrorix.highgarden.ui.widget.paging;

import android.support.v7.widget.RecyclerView;

/**
 * Attaches paging to a list: the callback is called with the next page number when the list is
 * scrolled near its end. The returned ListHelper is reset when the list starts again from page 0.
 */
public class ListAdapterBuilder {

    private final PagingCallback callback;

    public ListAdapterBuilder(PagingCallback callback) {
        this.callback = callback;
    }

    /**
     * The wrapped callback is only called when a page is requested, so a null argument fails then,
     * with a NullPointerException from the forwarding call.
     */
    public ListAdapterBuilder(final Callback callback) {
        this(new PagingCallback() {
            @Override
            public void onLoadMore(int page) {
                callback.onPageChanged(page);
            }
        });
    }

    public ListAdapterBuilder(final LoadPageCallback callback) {
        this(new PagingCallback() {
            @Override
            public void onLoadMore(int page) {
                callback.loadPage(page);
            }
        });
    }

    public ListAdapterBuilder(final OnReachEndListener listener) {
        this(new PagingCallback() {
            @Override
            public void onLoadMore(int page) {
                listener.onReachEnd(page);
            }
        });
    }

    /**
     * Each call makes a new ListHelper with its own page count, so attaching twice to one list
     * adds two listeners that both request pages. Keep the returned helper so that reset() can be
     * called on refresh.
     */
    public ListHelper attachTo(RecyclerView recyclerView) {
        ListHelper helper = new ListHelper(callback);
        recyclerView.addOnScrollListener(helper);
        return helper;
    }

    public ListHelper attach(RecyclerView recyclerView) {
        return attachTo(recyclerView);
    }

    public ListHelper attachToRecyclerView(RecyclerView recyclerView) {
        return attachTo(recyclerView);
    }

    public ListHelper build(RecyclerView recyclerView) {
        return attachTo(recyclerView);
    }

    public interface PagingCallback {
        void onLoadMore(int page);
    }

    /**
     * These extend PagingCallback, so instances go straight to the first constructor without a
     * wrapper.
     */
    public interface LoadMoreCallback extends PagingCallback {
    }

    public interface OnLoadMoreListener extends PagingCallback {
    }

    public interface Callback {
        void onPageChanged(int page);
    }

    public interface LoadPageCallback {
        void loadPage(int page);
    }

    public interface OnReachEndListener {
        void onReachEnd(int page);
    }
}
