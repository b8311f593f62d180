/*
 * Feeds a RecyclerView with search suggestions through the header, footer and item hooks of
 * BaseRecyclerAdapter. The header holds the hot words laid out three per row in a GridLayout, plus
 * a history container. Each history word is a content item, and the footer clears the history when
 * tapped. Both word lists are owned here and refilled by the setters, which then notify the
 * adapter. Tapping a hot or history word posts a ClickEvent on the Otto bus. Clearing history also
 * stores null in the cache and sends an analytics event.
 */
package com.garrorix.highgarden.ui.search;

import android.content.Context;
import android.support.v7.widget.GridLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.core.cache.Cache;
import com.garrorix.android.core.utils.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.AnalyticsTracker;
import com.garrorix.highgarden.ui.base.BaseRecyclerAdapter;
import com.garrorix.highgarden.util.DensityUtils;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

public class HotWordAdapter extends BaseRecyclerAdapter {

    /**
     * These fields are protected because HotWordAdapterOpt reads them directly in its own hooks.
     */
    protected final Bus eventBus;
    protected final Cache cache;
    protected final AnalyticsTracker analytics;
    protected final Context context;

    /**
     * HotWordAdapterOpt hands hotWords by reference to a nested adapter, so both lists are cleared
     * and refilled in place rather than reassigned.
     */
    protected List<String> hotWords = new ArrayList<>();
    protected List<String> historyWords = new ArrayList<>();

    public HotWordAdapter(Context context, Bus eventBus, Cache cache, AnalyticsTracker analyticsTracker) {
        this.context = context;
        this.eventBus = eventBus;
        this.cache = cache;
        this.analytics = analyticsTracker;
    }

    /**
     * Replaces the hot words and refreshes only position 0, the header. On null or empty input the
     * list ends up empty and no change is notified.
     */
    public void setHotWords(List<String> strings) {
        this.hotWords.clear();
        if (!CollectionUtils.isEmpty(strings)) {
            hotWords.addAll(strings);
            if (!CollectionUtils.isEmpty(strings)) {
                notifyItemChanged(0);
            }
        }
    }

    /**
     * Replaces the history words. On null or empty input the list is cleared; the change is
     * always notified.
     */
    public void setHistoryWords(List<String> strings) {
        this.historyWords.clear();
        if (!CollectionUtils.isEmpty(strings)) {
            historyWords.addAll(strings);
        }
        // A full refresh is used because the item count, the header and the footer can all change
        // with the history.
        notifyDataSetChanged();
    }

    @Override
    public boolean hasHeader() {
        // The header holds both the hot grid and the history container, so it is needed when
        // either list has words.
        return !this.hotWords.isEmpty() || !this.historyWords.isEmpty();
    }

    @Override
    public RecyclerView.ViewHolder createHeaderHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_search_hot, parent, false);
        return new HotWordViewHolder(view, this);
    }

    @Override
    public void bindHeaderHolder(RecyclerView.ViewHolder holder, int position) {
        // Any other holder type reaching this hook is left untouched.
        if (holder instanceof HotWordViewHolder) {
            final HotWordViewHolder hotHolder = (HotWordViewHolder) holder;
            if (!hotWords.isEmpty()) {
                hotHolder.hotContainer.setVisibility(View.VISIBLE);
                // The holder may be rebound after the hot words change, so old cells are removed
                // first; otherwise the grid would gain duplicate cells.
                hotHolder.gridLayout.removeAllViews();
                // Cells are added in a pre-draw listener because their width comes from the grid's
                // measured width, which is still 0 before layout.
                hotHolder.gridLayout.getViewTreeObserver().addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            GridLayout gridLayout = hotHolder.gridLayout;

                            @Override
                            public boolean onPreDraw() {
                                // While the width is still 0 the listener stays registered and
                                // tries again on the next pre-draw.
                                if (gridLayout.getMeasuredWidth() > 0) {
                                    // gridLayout widgetWidth分为三列
                                    int widgetWidth = (gridLayout.getMeasuredWidth() - hotHolder.margin * 2) / 3;
                                    int count = 0;
                                    for (final String word : hotWords) {
                                        TextView textView = (TextView) LayoutInflater.from(context).inflate(
                                                R.layout.layout_search_hot_item, hotHolder.gridLayout, false);

                                        textView.setText(word);
                                        textView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                eventBus.post(new ClickEvent("HOTWORD_BUTTON", word));
                                            }
                                        });
                                        // 一个GridLayout添加view
                                        int row = count / 3;
                                        int col = count % 3;

                                        // 指定行
                                        GridLayout.Spec rowSpec = GridLayout.spec(row);
                                        // 指定列
                                        GridLayout.Spec colSpec = GridLayout.spec(col);
                                        GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(rowSpec, colSpec);

                                        // Only rows after the first get a top margin, so there is
                                        // no gap above the first row.
                                        if (row > 0) {
                                            layoutParams.topMargin = hotHolder.margin;
                                        }

                                        // Column 2 is the last of three, so it gets no right
                                        // margin and the row ends flush with the grid.
                                        if (col != 2) {
                                            layoutParams.rightMargin = hotHolder.margin;
                                        }

                                        layoutParams.width = widgetWidth;
                                        // 未指定起点、权重为1的spec
                                        layoutParams.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
                                        hotHolder.gridLayout.addView(textView, layoutParams);
                                        count++;
                                    }
                                    // The listener is removed only after the cells are added, so
                                    // the grid is filled once per bind.
                                    gridLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                                }
                                // Returning false cancels the current drawing pass, so the grid is
                                // not drawn until the next pass, which includes the new cells.
                                return false;
                            }
                        });
            } else {
                hotHolder.hotContainer.setVisibility(View.GONE);
            }

            // The history container is shown under the same condition as the footer: only when
            // there are history words.
            if (!historyWords.isEmpty()) {
                hotHolder.historyContainer.setVisibility(View.VISIBLE);
            } else {
                hotHolder.historyContainer.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public boolean hasFooter() {
        // The footer is the clear-history control, so it exists only while there are history
        // words.
        return !this.historyWords.isEmpty();
    }

    @Override
    public RecyclerView.ViewHolder createFooterHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_footer, parent, false);
        return new FootViewHolder(view);
    }

    @Override
    public void bindFooterHolder(RecyclerView.ViewHolder holder, int position) {
        if (!historyWords.isEmpty()) {
            holder.itemView.setVisibility(View.VISIBLE);
        } else {
            holder.itemView.setVisibility(View.GONE);
        }
        holder.itemView.setClickable(true);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                historyWords.clear();
                // Stores null under the same key that HotWordFragment.loadHistory reads the saved
                // history from.
                cache.put("history_save_key", null, null);
                // The header must hide its history container now, so it is refreshed explicitly
                // whenever it still has hot words to show.
                if (!CollectionUtils.isEmpty(hotWords)) {
                    notifyItemChanged(0);
                }
                notifyDataSetChanged();
                analytics.track("CLEAR_HISTORY_BUTTON").send();
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hot, parent, false);
        return new HistoryViewHolder(view);
    }

    @Override
    public void bindItemHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HistoryViewHolder) {
            // The header takes position 0 whenever it exists, so content is offset by one. Item
            // position 1 shows historyWords[0].
            if (hasHeader()) {
                final HistoryViewHolder historyViewHolder = (HistoryViewHolder) holder;
                historyViewHolder.historyText.setText(historyWords.get(position - 1));
                historyViewHolder.itemView.setClickable(true);
                historyViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String mHotWord = historyWords.get(position - 1);
                        eventBus.post(new ClickEvent("HISTORY_BUTTON", mHotWord));
                    }
                });
            }
        }
    }

    @Override
    public int getContentItemCount() {
        // Only history words count as content items; the hot words live in the header.
        return historyWords.size();
    }

    /**
     * Header holder. margin is 10 dp converted to pixels and is used both for the cell spacing and
     * in the cell-width arithmetic.
     */
    public static class HotWordViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.hot_container)
        LinearLayout hotContainer;

        @BindView(R.id.history_container)
        LinearLayout historyContainer;

        @BindView(R.id.grid_layout)
        GridLayout gridLayout;

        private int margin;

        public HotWordViewHolder(View view, HotWordAdapter hotWordAdapter) {
            super(view);
            ButterKnife.bind(this, view);
            // Three columns match the division by 3 and the row and column arithmetic in
            // bindHeaderHolder.
            gridLayout.setColumnCount(3);
            margin = (int) DensityUtils.dpToPx(hotWordAdapter.context.getResources(), 10.0F);
        }

    }

    public static class HistoryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.history_text)
        TextView historyText;

        public HistoryViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public static class FootViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.footer_text)
        TextView footText;

        public FootViewHolder(View itemView) {
            super(itemView);
        }
    }

}
