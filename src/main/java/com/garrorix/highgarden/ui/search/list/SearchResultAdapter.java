/*
 * Adapts a list of search result products for a RecyclerView, with an optional header row that
 * holds a region-switch prompt and a title block. A new result arrives through setSearchResult,
 * which records the result type and replaces the list, and later pages go through appendProducts,
 * which also decides whether that page was the last. When the header is present, every item
 * position is shifted by one, so getItem subtracts the header row. Clicking the prompt's span
 * forwards the adapter's currentItem to the RegionSwitchListener.
 */
package com.garrorix.highgarden.ui.search.list;

import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.base.collect.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.lib.api.model.SearchProduct;
import com.garrorix.highgarden.lib.api.model.SimpleProduct;
import com.garrorix.highgarden.ui.widget.BaseRecyclerAdapter;
import com.garrorix.highgarden.ui.widget.TextSpanner;

import java.util.List;
import java.util.regex.Pattern;

public class SearchResultAdapter extends BaseRecyclerAdapter<SimpleProduct> {

    private long cityId;
    /**
     * Result type of the last result set; only value 2 turns on the title block while items exist.
     */
    private int resultType;
    private boolean lastPageReached;
    private int currentItem;
    private final RegionSwitchListener listener;

    public interface RegionSwitchListener {

        void onSwitchRegion(int item);
    }

    public SearchResultAdapter(long cityId, int currentItem, AdapterListener adapterListener, RegionSwitchListener listener) {
        super(adapterListener);
        this.cityId = cityId;
        this.currentItem = currentItem;
        this.listener = listener;
    }

    /**
     * A null result is ignored and leaves the current list and type. Otherwise the list is cleared
     * before appending, so the new result replaces the previous one rather than adding to it.
     */
    public void setSearchResult(SearchProduct searchProduct) {
        if (searchProduct != null) {
            resultType = searchProduct.getResultType();
            resetProducts();
            appendProducts(searchProduct.getProducts());
        }
    }

    /**
     * Null or empty pages change nothing, including lastPageReached. Otherwise the new items go
     * after the existing ones, and the old size and the page size are passed to b. For example, 20
     * existing items plus a page of 7 passes 20 and 7, and 7 % 20 = 7 marks the last page, while a
     * page of exactly 20 leaves it open.
     */
    public void appendProducts(List<SimpleProduct> simpleProductList) {
        if (!CollectionUtils.isEmpty(simpleProductList)) {
            int size = items.size();
            items.addAll(simpleProductList);
            // A page with fewer than 20 items is the last one.
            lastPageReached = simpleProductList.size() % 20 != 0;
            b(size, simpleProductList.size());
        }
    }

    public List<SimpleProduct> getProducts() {
        return items;
    }

    /**
     * Clears the last-page flag together with the items before calling d, so a fresh result can
     * page again.
     */
    private void resetProducts() {
        lastPageReached = false;
        items.clear();
        d();
    }

    /**
     * A header row exists when there are no items, so the empty prompt has a row to show in, or
     * when items exist and the result type is 2.
     */
    @Override
    public boolean hasHeader() {
        return CollectionUtils.isEmpty(items) || shouldShowHeader();
    }

    private boolean shouldShowHeader() {
        return !CollectionUtils.isEmpty(items) && resultType == 2;
    }

    @Override
    public int getDataCount() {
        return items.size();
    }

    @Override
    public boolean isLastPage() {
        return lastPageReached;
    }

    /**
     * Positions count the header row when it is present, so position 1 maps to index 0; without a
     * header, positions and indexes match.
     */
    @Override
    public SimpleProduct getItem(int position) {
        return hasHeader() ? items.get(position - 1) : items.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_search_reslut_header, parent, false);
        return new HeadViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only holders made by onCreateHeaderViewHolder are filled; any other holder type is left
        // untouched.
        if (holder instanceof HeadViewHolder) {
            HeadViewHolder headViewHolder = (HeadViewHolder) holder;
            headViewHolder.titleLayout.setVisibility(shouldShowHeader() ? View.VISIBLE : View.GONE);

            StringBuilder builder = new StringBuilder("点击这里");
            // For any city other than 1, the prompt offers nationwide delivery. For city 1 it
            // offers local service, unless currentItem is 0, in which case the prompt is hidden
            // (it keeps its space) and no span is applied.
            if (cityId != 1) {
                builder.append("  切换至全国送试试");
            } else {
                if (currentItem == 0) {
                    headViewHolder.emptyText.setVisibility(View.INVISIBLE);
                    return;
                }
                builder.append("  切换至本地服务试试");
            }

            // The span reports the adapter's currentItem, not the header position, and does
            // nothing when no RegionSwitchListener was given.
            TextSpanner.ClickableSpanListener listener = new TextSpanner.ClickableSpanListener() {
                @Override
                public void onClick(String text) {
                    if (SearchResultAdapter.this.listener != null) {
                        SearchResultAdapter.this.listener.onSwitchRegion(currentItem);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(headViewHolder.itemView.getResources().getColor(R.color.garrorix_color_red));
                    ds.setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                }
            };
            // The pattern (.+?)\s matches only the leading click phrase up to the first of the two
            // spaces; no later whitespace follows, so there is exactly one match.
            TextSpanner.applyClickableSpan(headViewHolder.emptyText, builder.toString(), Pattern.compile("(.+?)\\s"), listener);
        }
    }

    /**
     * ButterKnife fills emptyText and titleLayout from the header layout ids while the constructor
     * runs.
     */
    public static class HeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.empty_text)
        TextView emptyText;
        @BindView(R.id.layout_recommend_title)
        View titleLayout;

        public HeadViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
