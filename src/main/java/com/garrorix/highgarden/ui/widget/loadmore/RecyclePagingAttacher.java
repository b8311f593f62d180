/*
 * Hooks paging into a RecyclerView: attach installs a RecyclerPagingScrollListener whose page
 * numbers go to the OnListPagingListener given at construction. When a user scroll listener was
 * set, the same installed listener also forwards every scroll event to it. setUserScrollListener
 * must be called before attach, which reads it once.
 */
package com.garrorix.highgarden.ui.widget.loadmore;

import android.support.v7.widget.RecyclerView;

public class RecyclePagingAttacher {
    OnListPagingListener pagingListener;
    private RecyclerPagingScrollListener scrollListener;
    RecyclerView.OnScrollListener userScrollListener;

    public RecyclePagingAttacher(OnListPagingListener onListPagingListener) {
        this.pagingListener = onListPagingListener;
    }

    public RecyclePagingAttacher setUserScrollListener(RecyclerView.OnScrollListener userScrollListener) {
        this.userScrollListener = userScrollListener;
        return this;
    }


    /**
     * Each call builds a new listener with its page count back at zero, and setOnScrollListener
     * replaces whatever single listener the view held before.
     */
    public void attach(RecyclerView recyclerView) {
        if (userScrollListener != null) {
            scrollListener = new RecyclerPagingScrollListener() {
                @Override
                public void onLoadMore(int page) {
                    pagingListener.onLoadMore(page);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // super runs first, so the paging check and any onLoadMore it triggers happen
                    // before the user listener sees the same scroll.
                    super.onScrolled(recyclerView, dx, dy);
                    userScrollListener.onScrolled(recyclerView, dx, dy);
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    userScrollListener.onScrollStateChanged(recyclerView, newState);
                }
            };
            recyclerView.setOnScrollListener(scrollListener);
        } else {
            scrollListener = new RecyclerPagingScrollListener() {
                @Override
                public void onLoadMore(int page) {
                    pagingListener.onLoadMore(page);
                }
            };
            recyclerView.setOnScrollListener(scrollListener);
        }

    }

    public interface OnListPagingListener {
        void onLoadMore(int page);
    }
}
