/*
 * Click listener for a single tab inside a multiple-entrance item. create captures the item
 * adapter, the tab model and the tab's position. onClick copies them into locals and passes them,
 * with the clicked view, to the item adapter's static onTabClick, which decides what the click
 * does.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.view.View;

import com.garrorix.highgarden.data.api.model.home.MultipleEntranceStyledModel;

final class MultipleEntranceTabClickListener implements View.OnClickListener{

    /**
     * Fixed when the listener is created. Rebinding the tab at another position needs a new
     * listener.
     */
    private final int position;
    private final MultipleEntranceCollectionAdapterDelegate.MultipleEntranceItemAdapter adapter;
    private final MultipleEntranceStyledModel.MultipleEntranceTab tab;

    private MultipleEntranceTabClickListener(
            MultipleEntranceCollectionAdapterDelegate.MultipleEntranceItemAdapter adapter, MultipleEntranceStyledModel.MultipleEntranceTab tab,
            int position
    ) {
        this.adapter = adapter;
        this.tab = tab;
        this.position = position;
    }

    public static View.OnClickListener create(MultipleEntranceCollectionAdapterDelegate.MultipleEntranceItemAdapter adapter, MultipleEntranceStyledModel.MultipleEntranceTab tab, int position) {
        return new MultipleEntranceTabClickListener(adapter, tab, position);
    }

    @Override
    public void onClick(View view) {
        final MultipleEntranceCollectionAdapterDelegate.MultipleEntranceItemAdapter adapter = this.adapter;
        final MultipleEntranceStyledModel.MultipleEntranceTab tab = this.tab;
        final int position = this.position;

        MultipleEntranceCollectionAdapterDelegate.MultipleEntranceItemAdapter.onTabClick(adapter, tab, position, view);
    }

}
