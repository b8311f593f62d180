/*
 * Shows each ExpressTagEntity as one row holding its own RecyclerView, a four-column grid of tag
 * cells built by HeaderAdapter. onBindViewHolder gives that inner list a fresh grid layout and
 * adapter on every bind. It also records, per row position, the layout manager's state whenever
 * scrolling stops, and restores it just before the next draw when that row is bound again. A click
 * on a tag cell posts a CategoryClickEvent on the bus with the tag's link, title and index within
 * its entity.
 */
package com.garrorix.highgarden.ui.express;

import android.content.Context;
import android.os.Parcelable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import com.garrorix.android.base.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.lib.api.model.express.ExpressTag;
import com.garrorix.highgarden.lib.api.model.express.ExpressTagEntity;
import com.garrorix.highgarden.ui.base.BaseRecyclerAdapter;
import com.garrorix.highgarden.ui.home.AdapterProvider;
import com.garrorix.highgarden.ui.home.BaseCategoryAdapter;
import com.garrorix.highgarden.ui.widget.ProgressImageView;

import java.util.List;

public class ExpressTagEntityAdapter extends BaseCategoryAdapter<ExpressTagEntity, RecyclerView.ViewHolder> {

    /**
     * Saved inner-list layout states keyed by outer adapter position; entries stay when holders
     * are recycled, since onViewRecycled does nothing.
     */
    private final SparseArray<Parcelable> recycledViewStates = new SparseArray<>();

    private final Context context;
    private final LayoutInflater inflater;
    private final Picasso imageLoader;
    private final Bus eventBus;

    ExpressTagEntityAdapter(AdapterProvider.AdapterConfig config) {
        super(config);
        this.context = config.getContext();
        this.inflater = config.getLayoutInflater();
        this.imageLoader = config.getImageLoader();
        this.eventBus = config.getEventBus();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createTagViewHolder(parent, viewType);
    }

    public TagViewHolder createTagViewHolder(ViewGroup parent, int viewType) {
        RecyclerView tagList = new RecyclerView(parent.getContext());
        tagList.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TagViewHolder viewHolder = new TagViewHolder(tagList);
        // Inner lists created for the same view type share one pool from the adapter config, so
        // tag cells can be reused across rows.
        viewHolder.tagList.setRecycledViewPool(adapterConfig.getRecycledViewPool(viewType));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ExpressTagEntity item, final RecyclerView.ViewHolder holder, final int position) {
        final TagViewHolder tagViewHolder = (TagViewHolder) holder;
        // The scroll listener reads boundPosition when it fires, so a holder reused for another
        // row saves under its current position, not the one it was first bound to.
        tagViewHolder.boundPosition = position;
        // The listener is added once per holder; adding it on every bind would stack duplicate
        // listeners on the reused inner list.
        if (tagViewHolder.scrollListener == null) {
            tagViewHolder.scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    // 保存RecyclerView的状态
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        recycledViewStates.put(tagViewHolder.boundPosition, tagViewHolder.tagList.getLayoutManager().d());
                    }
                }
            };
            tagViewHolder.tagList.a(tagViewHolder.scrollListener);
        }
        // Four columns, and the span lookup below gives every cell one column, so six tags lay out
        // as a row of four and a row of two.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
        List<ExpressTag> list = item.data.tags;
        String title = item.data.title;
        HeaderAdapter adapter = new HeaderAdapter(inflater, eventBus, list, title, imageLoader);
        tagViewHolder.tagList.setAdapter(adapter);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        tagViewHolder.tagList.setLayoutManager(layoutManager);

        // The restore waits for a pre-draw callback, so the saved state goes to the layout manager
        // set just above, on the first draw after binding.
        if (recycledViewStates.get(position) != null) {
            tagViewHolder.tagList.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // The listener removes itself so the restore runs once; returning false
                    // cancels that draw pass so the next pass uses the restored state.
                    tagViewHolder.tagList.getViewTreeObserver().removeOnPreDrawListener(this);
                    tagViewHolder.tagList.getLayoutManager().onRestoreInstanceState(recycledViewStates.get(position));
                    return false;
                }
            });
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // no op
    }

    @Override
    public long getItemId(ExpressTagEntity item, int position) {
        return item.getId();
    }

    static class HeaderAdapter extends BaseRecyclerAdapter {

        private final List<ExpressTag> tags = CollectionUtils.newList();
        private final LayoutInflater inflater;
        private final Bus eventBus;
        private final String title;
        private final Picasso imageLoader;

        HeaderAdapter(LayoutInflater inflater, Bus eventBus,
                      List<ExpressTag> tags, String title, Picasso imageLoader) {
            this.inflater = inflater;
            this.eventBus = eventBus;
            this.title = title;
            this.imageLoader = imageLoader;
            // The tags are added into this adapter's own list; a null tags argument throws
            // NullPointerException here.
            this.tags.addAll(tags);
        }

        @Override
        public boolean hasHeader() {
            return false;
        }

        @Override
        public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
            return null;
        }

        @Override
        public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

        }

        @Override
        public boolean hasFooter() {
            return false;
        }

        @Override
        public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
            return null;
        }

        @Override
        public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {

        }

        @Override
        public RecyclerView.ViewHolder onCreateBasicItemViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_express_group_tags, parent, false);
            BasicHolder basicHolder = new BasicHolder(view);
            return basicHolder;
        }

        @Override
        public int getBasicItemCount() {
            return tags.size();
        }

        @Override
        public void onBindBasicItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
            BasicHolder basicHolder = (BasicHolder) holder;
            final ExpressTag tag = tags.get(position);
            // A null entry is skipped, so the holder keeps what it showed before.
            if (tag != null) {
                basicHolder.imageView.setRatio(1f);
                basicHolder.imageView.loadImage(tag.imgUrl, imageLoader);
                basicHolder.textView.setText(tag.title);
                basicHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // position is the tag's index in this entity's list. The fragment's
                        // onShowProductList sends it as category_index, so a click on the third
                        // tag reports 2.
                        eventBus.post(new CategoryClickEvent(tag.enjoyUrl, tag.title, position));
                    }
                });
            }
        }

        static class BasicHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.express_group_tags_image)
            ProgressImageView imageView;

            @BindView(R.id.express_group_tags_text)
            TextView textView;

            public BasicHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    static class TagViewHolder extends RecyclerView.ViewHolder {

        RecyclerView tagList;

        int boundPosition;

        RecyclerView.OnScrollListener scrollListener;

        public TagViewHolder(View itemView) {
            super(itemView);
            // The item view is the inner RecyclerView itself, as built in createTagViewHolder.
            tagList = (RecyclerView) itemView;
        }
    }
}
