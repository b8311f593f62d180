/*
 * Renders a home-feed entrance grid for items whose identifier is page_entrance_grid. Each row
 * holder owns a nested RecyclerView with a GridTabAdapter, and binding the row hands the model's
 * tabs to that adapter, which inflates one cell per tab. Each cell takes its image loader and link
 * router from this delegate. It binds a title, an image with a placeholder, a description, an
 * optional tag, tracking, a click that opens the tab's link, and a background that alternates with
 * position.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.garrorix.android.trace.ViewTracker;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.home.GridEntranceStyledModel;
import com.garrorix.highgarden.ui.base.BaseViewHolder;
import com.garrorix.highgarden.ui.base.DiffRecyclerAdapter;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;

public class GridEntranceAdapter extends AdapterDelegate {
    private final DrawableRequestBuilder<String> imageLoader;
    private final EnjoyLinkRouter enjoyLink;

    public GridEntranceAdapter(Context context, EnjoyLinkRouter enjoyLink) {
        // One plain string request builder is shared by all cells, and bindTab adds the
        // placeholder to each load.
        this.imageLoader = Glide.with(context).fromString();
        this.enjoyLink = enjoyLink;
    }

    @Override
    public boolean isForViewType(DisplayableItem item) {
        // TextUtils.equals treats two nulls as equal and one null as unequal, so a missing
        // identifier never matches.
        return TextUtils.equals(item.identifier(), "page_entrance_grid");
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_grid_entrance;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater) {
        return createGridEntranceViewHolder(parent, inflater);
    }

    public GridEntranceViewHolder createGridEntranceViewHolder(ViewGroup parent, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.layout_grid_entrance, parent, false);
        return new GridEntranceViewHolder(view, inflater, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item, int position) {
        // The casts assume only items accepted by isForViewType reach this delegate, as
        // GridEntranceStyledModel instances.
        bindGridEntranceViewHolder((GridEntranceViewHolder) holder, (GridEntranceStyledModel) item, position);
    }

    public void bindGridEntranceViewHolder(GridEntranceViewHolder holder, GridEntranceStyledModel item, int position) {
        holder.bind(item);
    }

    static class GridEntranceViewHolder extends BaseViewHolder {
        private final GridTabAdapter tabAdapter;

        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;

        GridEntranceViewHolder(View itemView, LayoutInflater inflater, GridEntranceAdapter adapter) {
            super(itemView);
            // recyclerView is used straight after super, so it must already be bound when these
            // lines run.
            this.tabAdapter = new GridTabAdapter(inflater, adapter);

            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(tabAdapter);
        }

        public void bind(GridEntranceStyledModel model) {
            // Each bind replaces the nested grid's whole tab list with this model's tabs.
            this.tabAdapter.setItems(model.tabs());
        }

        @Override
        public void release() {
        }
    }

    static class GridTabAdapter extends DiffRecyclerAdapter {
        private final LayoutInflater inflater;
        /**
         * The outer delegate is kept only so that each cell created here can take its loader and
         * router.
         */
        private final GridEntranceAdapter adapter;

        GridTabAdapter(LayoutInflater inflater, GridEntranceAdapter adapter) {
            this.inflater = inflater;
            this.adapter = adapter;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItemViewHolder((ViewHolder) holder, position);
        }

        public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_grid_entrance, parent, false);
            return new ViewHolder(view, adapter);
        }

        public void bindItemViewHolder(ViewHolder holder, int position) {
            // The cell also receives its adapter position, which decides its background in
            // bindTab.
            holder.bindTab((GridEntranceStyledModel.GridEntranceTab) getItems().get(position), position);
        }
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.image_view)
        ImageView imageView;
        @BindView(R.id.text_title_view)
        TextView textTitleView;
        @BindView(R.id.text_desc_view)
        TextView textDescView;
        @BindView(R.id.text_tag_view)
        TextView tagView;
        @BindView(R.id.container_title_view)
        LinearLayout containerTitleView;
        @BindView(R.id.mask_view)
        View maskView;

        @BindDrawable(R.drawable.two_line_product_bg)
        Drawable bgDrawable;
        @BindDimen(R.dimen.enjoy_size_10dp)
        int itemPadding;

        private final DrawableRequestBuilder<String> imageLoader;
        final EnjoyLinkRouter enjoyLink;

        ViewHolder(View itemView, GridEntranceAdapter adapter) {
            super(itemView);
            this.imageLoader = adapter.imageLoader;
            this.enjoyLink = adapter.enjoyLink;
        }

        public void bindTab(GridEntranceStyledModel.GridEntranceTab tab, int position) {
            textTitleView.setText(tab.title());
            // A new placeholder drawable is created on every bind and attached to this load only.
            imageLoader.load(tab.imageUrl())
                    .placeholder(PlaceholderDrawable.create(itemView.getContext()))
                    .into(imageView);
            textDescView.setText(tab.desc());
            // The tag view is set in both branches because cells are recycled, so an empty tag
            // must hide a tag left visible by an earlier tab.
            if (StringUtils.isEmpty(tab.tag())) {
                tagView.setVisibility(View.GONE);
            } else {
                tagView.setVisibility(View.VISIBLE);
                tagView.setText(tab.tag());
            }

            ViewTracker.track(maskView, tab.traceMeta());
            ViewTracker.track(maskView);

            // The click goes on the mask view, the same view tracked above. It resolves the tab's
            // link into an Intent started from the cell's context, and rebinding replaces the
            // captured tab.
            maskView.setOnClickListener(
                    view -> itemView.getContext().startActivity(enjoyLink.resolveDefault(tab.enjoyUrl())));

            // 每4个中的第1、4个展示背景图
            if (position % 4 == 0 || (position - 3) % 4 == 0) {
                // Tracing the test, positions 0, 3, 4, 7 and 8 get the drawable, and 1, 2, 5 and 6
                // get plain white. For positions 1 and 2, (position - 3) % 4 is negative in Java
                // and never 0, so only the first test can match there.
                containerTitleView.setBackground(bgDrawable);
            } else {
                containerTitleView.setBackground(new ColorDrawable(Color.parseColor("#ffffff")));
            }
        }

        @Override
        public void release() {
        }
    }
}
