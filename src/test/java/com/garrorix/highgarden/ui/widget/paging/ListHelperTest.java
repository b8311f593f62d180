/*
 * Robolectric test of ListAdapterBuilder's paging. The RecyclerView's layout manager reports a
 * chosen last visible position and its adapter a chosen item count. The test calls
 * ListHelper.onScrolled by hand and records each page number passed to onLoadMore.
 */
package com.garrorix.highgarden.ui.widget.paging;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListHelperTest {

    /**
     * Fields, not locals, so the anonymous adapter and layout manager read the values the test
     * changes between scrolls.
     */
    int itemCount;
    int lastVisible;

    @Test
    public void nextPageIsAskedOnceNearTheEndAndAgainFromOneAfterReset() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()) {
            @Override
            public int findLastVisibleItemPosition() {
                return lastVisible;
            }
        });
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return itemCount;
            }
        });
        final List<Integer> pages = new ArrayList<>();
        ListHelper helper = new ListAdapterBuilder(new ListAdapterBuilder.PagingCallback() {
            @Override
            public void onLoadMore(int page) {
                pages.add(page);
            }
        }).attachTo(list);

        itemCount = 20;
        lastVisible = 10;
        // Five scrolls must give three requests: one somewhere among positions 10, 17 and 19 of
        // 20, not repeated; page 2 once the count grows to 40 with 37 visible; and page 1 again
        // after reset.
        helper.onScrolled(list, 0, 10);
        lastVisible = 17;
        helper.onScrolled(list, 0, 10);
        lastVisible = 19;
        helper.onScrolled(list, 0, 10);
        itemCount = 40;
        lastVisible = 37;
        helper.onScrolled(list, 0, 10);
        helper.reset();
        helper.onScrolled(list, 0, 10);

        assertEquals("[1, 2, 1]", pages.toString());
    }
}
