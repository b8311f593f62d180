/*
 * Click listener for an icon entrance tab. It keeps the EnjoyLinkRouter itself rather than an
 * adapter, along with the tab, position, column and row. On click it forwards them and the view to
 * the static IconEntranceAdapterDelegate.Adapter.ViewHolder.onTabClicked.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.view.View;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.home.IconEntranceStyledModel;

final class IconEntranceClickListener implements View.OnClickListener {
    private final EnjoyLinkRouter enjoyLinkRouter;
    private final IconEntranceStyledModel.IconEntranceTab tab;
    private final int position;
    /**
     * Column and row are stored as given to create() and passed in that order after the position.
     */
    private final int column;
    private final int row;

    private IconEntranceClickListener(EnjoyLinkRouter enjoyLinkRouter, IconEntranceStyledModel.IconEntranceTab tab, int position, int column, int row) {
        this.enjoyLinkRouter = enjoyLinkRouter;
        this.tab = tab;
        this.position = position;
        this.column = column;
        this.row = row;
    }

    public static View.OnClickListener create(EnjoyLinkRouter enjoyLinkRouter, IconEntranceStyledModel.IconEntranceTab tab, int position, int column, int row) {
        return new IconEntranceClickListener(enjoyLinkRouter, tab, position, column, row);
    }

    @Override
    public void onClick(View view) {
        // The argument order here must follow onTabClicked's parameters: router, tab, position,
        // column, row, then the view.
        IconEntranceAdapterDelegate.Adapter.ViewHolder.onTabClicked(enjoyLinkRouter, tab, position, column, row, view);
    }
}
