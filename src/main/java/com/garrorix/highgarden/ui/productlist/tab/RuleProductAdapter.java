/*
 * Product list adapter for the rule screen that merges each loaded page into the products held by
 * its superclass. A page is appended after the current items with duplicates dropped, and isEnd
 * reports whether the last non-empty page had fewer than 20 items.
 */
package com.garrorix.highgarden.ui.productlist.tab;

import com.garrorix.android.network.rx.RxUtils;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.data.api.model.SimpleProduct;
import com.garrorix.highgarden.ui.widget.SimpleProductAdapter;

import java.util.List;

public class RuleProductAdapter extends SimpleProductAdapter {

    private boolean isEnd;

    public RuleProductAdapter(SimpleProductAdapter.OnProductClickListener listener) {
        super(listener);
    }

    @Override
    public SimpleProduct getItem(int position) {
        // Returns null for any position outside 0 to size - 1 instead of throwing.
        return position >= 0 && position <= products.size() - 1 ? products.get(position) : null;
    }

    @Override
    public boolean isEnd() {
        return isEnd;
    }

    @Override
    public void loadPage(List<SimpleProduct> list) {
        // A null or empty page is ignored and leaves isEnd unchanged. A page of 12 sets isEnd to
        // true; a page of 20 sets it to false.
        if (!CollectionUtils.isNullOrEmpty(list)) {
            isEnd = list.size() < 20;
            subscribePage(list);
        }
    }

    private void subscribePage(List<SimpleProduct> list) {
        // The existing products are emitted first and then the new page. distinct keeps the first
        // occurrence of each item by equals, and the combined list replaces the contents. No
        // scheduler is applied, so this runs on the calling thread.
        rx.Observable.from(list)
                .startWith(products)
                .distinct()
                .toList()
                .subscribe(loaded -> {
                    products.clear();
                    products.addAll(loaded);
                    notifyDataSetChanged();
                }, throwable -> RxUtils.handleError());
    }

    public void clearProducts() {
        // Does not notify. In the activity a loadPage call follows, and it notifies only when the
        // page is non-empty.
        products.clear();
    }
}
