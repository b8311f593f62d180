/*
 * Click listener that captures a multiple-content adapter, a tab and an item position when
 * create() runs. On click it forwards all three, together with the clicked view, to the static
 * MultipleContentAdapter.onTabClicked.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.view.View;

import com.garrorix.highgarden.data.api.model.home.GroupMultipleContentStyledModel;

final class GroupMultipleContentClickListener implements View.OnClickListener {
    private final GroupMultipleContentAdapterDelegate.MultipleContentAdapter delegate;
    private final GroupMultipleContentStyledModel.GroupMultipleContentTab tab;
    /**
     * Fixed when create() runs and not re-read at click time. The value passed on is whatever
     * position the listener was built with.
     */
    private final int position;

    private GroupMultipleContentClickListener(GroupMultipleContentAdapterDelegate.MultipleContentAdapter delegate, GroupMultipleContentStyledModel.GroupMultipleContentTab tab, int position) {
        this.delegate = delegate;
        this.tab = tab;
        this.position = position;
    }

    public static View.OnClickListener create(GroupMultipleContentAdapterDelegate.MultipleContentAdapter delegate, GroupMultipleContentStyledModel.GroupMultipleContentTab tab, int position) {
        return new GroupMultipleContentClickListener(delegate, tab, position);
    }

    @Override
    public void onClick(View view) {
        GroupMultipleContentAdapterDelegate.MultipleContentAdapter.onTabClicked(delegate, tab, position, view);
    }
}
