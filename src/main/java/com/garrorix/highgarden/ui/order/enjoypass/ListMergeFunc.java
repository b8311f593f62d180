/*
 * Combines the presenter's current passes with a newly fetched page into one new list, and serves
 * as the zip function for paged loading.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import com.garrorix.highgarden.data.api.model.pass.UserPass;

import java.util.ArrayList;
import java.util.List;

final class ListMergeFunc implements rx.functions.Func2 {

    private final UserPassPresenter presenter;

    private ListMergeFunc(UserPassPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Func2 create(UserPassPresenter presenter) {
        return new ListMergeFunc(presenter);
    }

    @Override
    public Object call(Object liveDetailResult, Object liveCommentResult) {

        // Reads presenter.passes directly and ignores the first argument. For example, 10 held
        // passes plus 10 fetched give a new 20-item list.
        List<UserPass> oldList = new ArrayList<>(presenter.passes);
        oldList.addAll((List<UserPass>) liveCommentResult);
        return oldList;
    }
}
