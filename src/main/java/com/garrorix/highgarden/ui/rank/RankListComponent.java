/*
 * Injection entry points for the rank screen's two header views and its activity, plus a factory
 * that builds the component.
 */
package com.garrorix.highgarden.ui.rank;

public interface RankListComponent {
    void injectContentHeader(ContentRankListHeaderView view);

    void injectHeader(RankListHeaderView view);

    void injectRankListActivity(RankListActivity rankListActivity);

    interface RankListComponentFactory {
        RankListComponent build();
    }
}
