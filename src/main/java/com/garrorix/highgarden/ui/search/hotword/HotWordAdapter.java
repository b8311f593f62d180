/*
 * Drives the search page's RecyclerView: an optional header holds the hot words in a three-column
 * grid plus the history title and clear button, and the rows after it are the stored history
 * words. Hot words arrive through showHotWords, history is read from SearchHistory by
 * refreshHistory, and both end in notifyDataSetChanged. Clicks on hot words, history rows and the
 * clear button go to small listener classes that post SearchWordEvents on the shared bus or call
 * back into clearHistory.
 */
package com.garrorix.highgarden.ui.search.hotword;

import android.content.Context;
import android.support.v7.widget.GridLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.trace.ViewTracker;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.data.api.model.HotWord;
import com.garrorix.highgarden.ui.base.HeaderFooterAdapter;
import com.garrorix.highgarden.ui.search.SearchHistory;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;
import com.garrorix.highgarden.util.AppUtils;
import com.garrorix.highgarden.util.DeviceInfo;
import com.squareup.otto.Bus;

import java.util.LinkedList;
import java.util.List;

public class HotWordAdapter extends HeaderFooterAdapter {

    /**
     * Package-private so the click listeners can post SearchWordEvents through it.
     */
    final Bus bus;
    /**
     * Both lists are filled by addAll, so the adapter never keeps a caller's list.
     */
    private List<HotWord> hotWords = CollectionUtils.newArrayList();
    private List<HotWord> historyWords = CollectionUtils.newArrayList();

    private final SearchHistory history;
    private final SessionTracker analytics;
    private final DeviceInfo screen;

    private final LayoutInflater inflater;
    /**
     * 20dp converted to pixels; used as the top gap between grid rows, the right gap between
     * columns and in the header's cell-width sum.
     */
    private final int itemSpacing;
    private final int redColor;
    private final int grayColor;
    /**
     * One Glide request template, center-cropped with a placeholder, reused by load(url) for every
     * hot-word icon.
     */
    private final com.bumptech.glide.DrawableRequestBuilder<String> imageLoader;

    HotWordAdapter(Context context, Bus bus, SearchHistory history, SessionTracker analytics, DeviceInfo screen) {
        this.bus = bus;
        this.history = history;

        this.analytics = analytics;
        this.screen = screen;

        this.inflater = LayoutInflater.from(context);
        this.itemSpacing = (int) AppUtils.dpToPx(context.getResources(), 20f);
        this.redColor = context.getResources().getColor(R.color.garrorix_color_red);
        this.grayColor = context.getResources().getColor(R.color.enjoy_color_5);
        this.imageLoader = com.bumptech.glide.Glide.with(context)
                .fromString()
                .centerCrop()
                .placeholder(PlaceholderDrawable.create(context));
    }

    /**
     * An empty or null list leaves the previous hot words in place; history is re-read on every
     * call, and its notifyDataSetChanged covers the hot-word change too.
     */
    void showHotWords(List<HotWord> hotWords) {
        if (!CollectionUtils.isNullOrEmpty(hotWords)) {
            this.hotWords.clear();
            this.hotWords.addAll(hotWords);
        }
        refreshHistory();
    }

    void refreshHistory() {
        // As with hot words, an empty or null stored history keeps the current list; in this class
        // only clearHistory leaves it empty.
        LinkedList<HotWord> localHistory = history.getWords();
        if (!CollectionUtils.isNullOrEmpty(localHistory)) {
            this.historyWords.clear();
            this.historyWords.addAll(localHistory);
        }
        notifyDataSetChanged();
    }

    @Override
    public boolean hasHeader() {
        // The header exists only while there are hot words, so with none the history rows start at
        // position 0.
        return !CollectionUtils.isNullOrEmpty(hotWords);
    }

    @Override
    public RecyclerView.ViewHolder createHeaderView(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_search_hot_word, parent, false);
        return new HotHeaderHolder(view, this);
    }

    @Override
    public void bindHeaderView(RecyclerView.ViewHolder holder, int position) {
        HotHeaderHolder hotHolder = (HotHeaderHolder) holder;

        // With no history the title and divider are hidden and the clear button's listener is left
        // as it was; otherwise a new listener is set on each bind.
        if (CollectionUtils.isNullOrEmpty(historyWords)) {
            hotHolder.historyHeader.setVisibility(View.GONE);
            hotHolder.spiltLine.setVisibility(View.GONE);
        } else {
            hotHolder.historyHeader.setVisibility(View.VISIBLE);
            hotHolder.spiltLine.setVisibility(View.VISIBLE);
            hotHolder.clearHistory.setOnClickListener(ClearHistoryClickListener.create(this));
        }

        // The grid is rebuilt from scratch on each bind, so rebinding never duplicates cells.
        hotHolder.gridLayout.removeAllViews();
        int size = hotWords.size();
        for (int i = 0; i < size; i++) {
            HotWord hotWord = hotWords.get(i);
            View hotView = inflater.inflate(R.layout.item_search_hotword, hotHolder.gridLayout, false);
            ImageView hotIcon = (ImageView) hotView.findViewById(R.id.image_icon);
            TextView hotText = (TextView) hotView.findViewById(R.id.search_item_text);

            Boolean highlight = hotWord.highlight();
            String iconUrl = hotWord.iconUrl();
            if (!StringUtils.isEmpty(iconUrl)) {
                imageLoader.load(iconUrl).into(hotIcon);
                hotIcon.setVisibility(View.VISIBLE);
            } else {
                hotIcon.setVisibility(View.GONE);
            }

            hotText.setTextColor(highlight != null && highlight ? redColor : grayColor);
            hotText.setText(hotWord.word());

            ViewTracker.track(hotView, hotWord.traceMeta());
            hotView.setOnClickListener(HotWordClickListener.create(this, hotWord));
            // three hot words per row
            int row = i / 3;
            int col = i % 3;
            GridLayout.Spec rowSpec = GridLayout.spec(row);
            GridLayout.Spec colSpec = GridLayout.spec(col);
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams(rowSpec, colSpec);
            // Example: i = 4 gives row 1, col 1, so that cell gets both a top and a right margin;
            // i = 5 is col 2, the last column, and gets no right margin.
            if (row > 0) {
                lp.topMargin = itemSpacing;
            }
            if (col != 2) {
                lp.rightMargin = itemSpacing;
            }
            lp.width = hotHolder.gridWidth;
            // This replaces the column spec built above with GridLayout.UNDEFINED and weight 1, so
            // the column index comes from GridLayout's own placement and spare width is shared
            // among columns; the row spec stays.
            lp.columnSpec = GridLayout.spec(Integer.MIN_VALUE, 1f);
            hotHolder.gridLayout.addView(hotView, lp);
        }
    }

    /**
     * The count event reads historyWords.size() before the list is cleared; then memory and
     * storage are both emptied and the list redrawn.
     */
    final void clearHistory() {
        analytics.newEvent("CLEAR_HISTORY_BUTTON").track();
        analytics.newEvent("CLEAR_SEARCH_HISTORY")
                .putInt("number", historyWords.size())
                .track();

        historyWords.clear();

        history.clearWords();

        notifyDataSetChanged();
    }

    @Override
    public boolean hasFooter() {
        return false;
    }

    @Override
    public RecyclerView.ViewHolder createFooterView(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void bindFooterView(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public RecyclerView.ViewHolder createItemView(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_search_history, parent, false);
        BasicItemViewHolder viewHolder = new BasicItemViewHolder(view);
        // The listener is attached once per holder and reads the holder's position at click time,
        // so a recycled holder needs no new listener.
        viewHolder.itemView.setOnClickListener(HistoryClickListener.create(this, viewHolder));
        return viewHolder;
    }

    @Override
    public void bindItemView(RecyclerView.ViewHolder holder, int position) {
        BasicItemViewHolder itemViewHolder = (BasicItemViewHolder) holder;
        HotWord hotWord = getHistoryWord(position);
        Boolean highlight = hotWord.highlight();
        itemViewHolder.itemTextView.setTextColor(highlight != null && highlight ? redColor : grayColor);
        itemViewHolder.itemTextView.setText(hotWord.word());
    }

    @Override
    public int getContentCount() {
        // Counts only history rows, without the header.
        return historyWords.size();
    }

    final HotWord getHistoryWord(int position) {
        // With a header, position 1 maps to historyWords index 0; without one, positions map
        // directly.
        int index = hasHeader() ? position - 1 : position;
        return historyWords.get(index);
    }

    static class HotHeaderHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.grid_layout)
        GridLayout gridLayout;

        @BindView(R.id.clear_search_history)
        ImageButton clearHistory;

        @BindView(R.id.layout_history_header)
        View historyHeader;

        @BindView(R.id.view_spilt_line)
        View spiltLine;

        /**
         * Width of one grid cell in pixels, fixed when the holder is created.
         */
        private int gridWidth;

        HotHeaderHolder(View itemView, HotWordAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            gridLayout.setColumnCount(3);
            int totalPadding = gridLayout.getPaddingLeft() + gridLayout.getPaddingRight();
            // Three columns share two gaps because the last column has no right margin. Example: a
            // 1080px screen, 40px total padding and 60px spacing give (1080 - 40 - 120) / 3 = 306
            // by integer division.
            int totalSpacing = 2 * adapter.itemSpacing;
            gridWidth = (adapter.screen.getScreenSize().x - totalPadding - totalSpacing) / 3;
        }
    }

    static class BasicItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.search_item_text)
        TextView itemTextView;

        BasicItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
