package com.garrorix.highgarden.ui.category;

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.network.rx.RxUtils;
import com.garrorix.highgarden.data.api.model.SimpleProduct;
import com.garrorix.highgarden.ui.widget.ListAdapter;

import java.util.List;

class ProductListAdapter extends ListAdapter {

    private boolean lastPage;

    ProductListAdapter(ListAdapter.Callback callback) {
        super(callback);
    }

    /**
     * Out-of-range positions return null instead of throwing. With no items, size() - 1 is -1, so
     * every position returns null.
     */
    @Override
    public SimpleProduct getItem(int position) {
        if (position < 0 || position > items.size() - 1) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public boolean isLastPage() {
        return lastPage;
    }

    /**
     * A null list changes nothing, so items and lastPage keep their previous values; an empty list
     * marks the last page and leaves items as they are. The
     * 20 matches the count CategoryProductPresenter requests; change both together.
     */
    @Override
    public void setProducts(List<SimpleProduct> products) {
        if (!CollectionUtils.isNullOrEmpty(products)) {
            // fewer products than a full page means this was the last page
            lastPage = products.size() < 20;
            loadProducts(products);
        } else if (products != null) {
            lastPage = true;
        }
    }

    /**
     * The first callback replaces all items with the list it receives and then notifies. Failures
     * go to RxUtils.onError instead.
     */
    private void loadProducts(List<SimpleProduct> products) {
        rx.Observable.from(products).startWith(items).distinct().toList().subscribe(new rx.functions.Action1() {
            @Override
            public void call(Object localCategoryDisplays) {
                items.clear();
                items.addAll((List<SimpleProduct>) localCategoryDisplays);
                notifyItemsChanged();
            }
        }, new rx.functions.Action1() {
            @Override
            public void call(Object throwable) {
                RxUtils.onError();
            }
        });

    }

    /**
     * Only empties items; lastPage keeps its value.
     */
    public void clearProducts() {
        items.clear();
    }
}
