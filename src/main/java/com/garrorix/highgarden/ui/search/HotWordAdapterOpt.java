/*
 * Arranges the search suggestions as a plain list. It has a "search history" header with a clear
 * button, one row per history word, and a footer that embeds a second RecyclerView. That
 * RecyclerView lists the hot words under their own title. The class reuses the lists, bus, cache
 * and analytics fields of HotWordAdapter but overrides every header, footer and item hook, so none
 * of the parent's grid code runs here. Tapping a row posts a ClickEvent tagged as a history or
 * hot-word click. The clear button empties the history, stores null in the cache and tracks the
 * click.
 */
package com.garrorix.highgarden.ui.search;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.core.cache.Cache;
import com.garrorix.android.core.utils.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.AnalyticsTracker;
import com.garrorix.highgarden.ui.base.BaseRecyclerAdapter;
import com.squareup.otto.Bus;

import java.util.List;

public class HotWordAdapterOpt extends HotWordAdapter {

    /**
     * Both adapters use this header holder. The outer adapter shows the history title with the
     * clear button visible; the nested one shows the hot-word title with the button hidden.
     */
    public static class HotHeaderHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.clear_search_history)
        TextView clearHistory;

        @BindView(R.id.search_history_header_text)
        TextView headTextView;

        public HotHeaderHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public static class HotItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.search_item_text)
        TextView itemTextView;

        public HotItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Wraps a whole RecyclerView as a single footer item; the RecyclerView is also the holder's
     * itemView.
     */
    public static class HotWordListHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;

        public HotWordListHolder(RecyclerView view) {
            super(view);
            recyclerView = view;
        }
    }

    /**
     * Lists the hot words as rows under a title header. It keeps the list reference it is given,
     * not a copy of it.
     */
    public static class HotWordListAdapter extends BaseRecyclerAdapter {

        private Context context;

        private Bus eventBus;

        private List<String> words;

        public HotWordListAdapter(Context context, Bus eventBus, List<String> words) {
            this.context = context;
            this.eventBus = eventBus;
            this.words = words;
        }

        @Override
        public boolean hasHeader() {
            // With no words there is neither a header nor any rows.
            return !CollectionUtils.isEmpty(words);
        }

        @Override
        public RecyclerView.ViewHolder createHeaderHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_search_history_header, parent, false);
            return new HotHeaderHolder(view);
        }

        @Override
        public void bindHeaderHolder(RecyclerView.ViewHolder holder, int position) {
            HotHeaderHolder headerHolder = (HotHeaderHolder) holder;
            headerHolder.headTextView.setText("热门搜索");
            headerHolder.clearHistory.setVisibility(View.GONE);
        }

        @Override
        public boolean hasFooter() {
            // No footer, so the footer hooks below return null and do nothing.
            return false;
        }

        @Override
        public RecyclerView.ViewHolder createFooterHolder(ViewGroup parent, int viewType) {
            return null;
        }

        @Override
        public void bindFooterHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public RecyclerView.ViewHolder createItemHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_search_hotword, parent, false);
            return new HotItemViewHolder(view);
        }

        @Override
        public void bindItemHolder(RecyclerView.ViewHolder holder, int position) {
            HotItemViewHolder itemHolder = (HotItemViewHolder) holder;
            // Rows start at position 1, after the title header, so position 1 shows words[0].
            final String word = words.get(position - 1);
            itemHolder.itemTextView.setText(word);
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    eventBus.post(new ClickEvent("HOTWORD_BUTTON", word));
                }
            });
        }

        @Override
        public int getContentItemCount() {
            return words.size();
        }
    }


    public HotWordAdapterOpt(Context context, Bus eventBus, Cache cache, AnalyticsTracker analyticsTracker) {
        super(context, eventBus, cache, analyticsTracker);
    }

    @Override
    public void setHotWords(List<String> strings) {
        // Null or empty input is ignored and the current hot words stay, whereas the parent clears
        // them.
        if (!CollectionUtils.isEmpty(strings)) {
            hotWords.clear();
            hotWords.addAll(strings);
            notifyDataSetChanged();
        }
    }

    @Override
    public void setHistoryWords(List<String> strings) {
        // The same rule applies to history: an empty or null list leaves the previous history
        // words in place.
        if (!CollectionUtils.isEmpty(strings)) {
            historyWords.clear();
            historyWords.addAll(strings);
            notifyDataSetChanged();
        }
    }

    @Override
    public boolean hasHeader() {
        // The header is the history title, so it appears only when there are history words. The
        // hot-word footer does not depend on it.
        return !CollectionUtils.isEmpty(historyWords);
    }

    @Override
    public RecyclerView.ViewHolder createHeaderHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_search_history_header, parent, false);
        return new HotHeaderHolder(view);
    }

    @Override
    public void bindHeaderHolder(RecyclerView.ViewHolder holder, int position) {
        HotHeaderHolder headerHolder = (HotHeaderHolder) holder;
        headerHolder.headTextView.setText("搜索历史");
        headerHolder.clearHistory.setVisibility(View.VISIBLE);
        headerHolder.clearHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After the list and the cached entry are cleared, a full refresh drops the header
                // and every history row, leaving only the hot-word footer if there is one.
                historyWords.clear();
                cache.put("history_save_key", null, null);
                notifyDataSetChanged();
                analytics.track("CLEAR_HISTORY_BUTTON").send();
            }
        });
    }

    @Override
    public boolean hasFooter() {
        // The footer carries the hot words, so it exists only when there are some.
        return !CollectionUtils.isEmpty(hotWords);
    }

    @Override
    public RecyclerView.ViewHolder createFooterHolder(ViewGroup parent, int viewType) {
        // The footer view is built in code, full width and as tall as its content, with the same
        // divider drawable the fragment uses.
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        recyclerView.addItemDecoration(new DividerDecoration(ContextCompat.getDrawable(context, R.drawable.item_search_divider)));
        return new HotWordListHolder(recyclerView);
    }

    @Override
    public void bindFooterHolder(RecyclerView.ViewHolder holder, int position) {
        HotWordListHolder hotWordListHolder = (HotWordListHolder) holder;

        // A new nested adapter is created on every bind and given the live hotWords list, so a
        // rebind after setHotWords shows the new words.
        hotWordListHolder.recyclerView.setAdapter(new HotWordListAdapter(context, eventBus, hotWords));
        hotWordListHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public RecyclerView.ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_hotword, parent, false);
        return new HotItemViewHolder(view);
    }

    @Override
    public void bindItemHolder(RecyclerView.ViewHolder holder, int position) {
        HotItemViewHolder itemViewHolder = (HotItemViewHolder) holder;
        // History rows come after the header, so position 1 shows historyWords[0].
        final String word = historyWords.get(position - 1);
        itemViewHolder.itemTextView.setText(word);
        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eventBus.post(new ClickEvent("HISTORY_BUTTON", word));
            }
        });
    }

    @Override
    public int getContentItemCount() {
        return historyWords.size();
    }
}
