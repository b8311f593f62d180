/*
 * Renders a home-list card of category shortcuts laid out as a grid of icon-and-title cells. The
 * delegate claims items with identifier "category_entrance". Each holder owns a nested
 * RecyclerView with a GridLayoutManager and an inner Adapter, created once from the delegate's
 * context, router and Glide request. On bind, the delegate shows or hides the section title, sets
 * the grid's column count from the tab count, and hands the tabs, card position and styleId to the
 * inner Adapter. The Adapter binds each cell's image, title and trace metadata, and on click
 * resolves the tab's link with analytics properties and starts the activity.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.trace.ViewTracker;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.PropertyFactory;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.home.CategoryEntranceStyledModel;
import com.garrorix.highgarden.ui.base.DiffRecyclerAdapter;
import com.garrorix.highgarden.ui.home.BottomSpaceDecoration;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;
import com.garrorix.highgarden.util.AppUtils;

import java.util.List;

public class CategoryEntranceAdapterDelegate extends AdapterDelegate<CategoryEntranceStyledModel, CategoryEntranceAdapterDelegate.CategoryEntranceViewHolder> {

    private final Context context;
    private final EnjoyLinkRouter linkHandler;
    /**
     * Bottom gap between grid rows: 20dp converted to pixels once, then given to each holder's
     * BottomSpaceDecoration.
     */
    private final int spacing;
    /**
     * Shared by every holder's inner Adapter; built with center cropping and a placeholder, so
     * cells only supply the URL.
     */
    private final DrawableRequestBuilder<String> imageRequest;

    CategoryEntranceAdapterDelegate(Context context, EnjoyLinkRouter linkHandler) {
        this.context = context;
        this.linkHandler = linkHandler;

        this.spacing = (int) AppUtils.dpToPx(context.getResources(), 20);
        this.imageRequest = Glide.with(context)
                .fromString()
                .centerCrop()
                .placeholder(PlaceholderDrawable.create(context));
    }

    @Override
    public boolean isForViewType(DisplayableItem item) {
        // TextUtils.equals does not throw on a null identifier, so such an item is simply not
        // claimed.
        return TextUtils.equals("category_entrance", item.identifier());
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_category_entrance;
    }

    @Override
    public CategoryEntranceViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.layout_category_entrance, parent, false);


        // The delegate itself is passed in so the holder can reuse its context, router, spacing
        // and image request.
        return new CategoryEntranceViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(CategoryEntranceViewHolder holder, CategoryEntranceStyledModel model, int position) {
        // The title is hidden when there is no groupSection or its title is empty; the null check
        // runs first, so title() is never called on null.
        if (model.groupSection() == null || StringUtils.isEmpty(model.groupSection().title())) {
            holder.titleLabel.setVisibility(View.GONE);
        } else {
            holder.titleLabel.setVisibility(View.VISIBLE);
            holder.titleLabel.setText(model.groupSection().title());
        }

        // Copy of the model's tabs; a null or empty list leaves it empty.
        List<CategoryEntranceStyledModel.CategoryEntranceTab> tabs = CollectionUtils.newArrayList();
        // Worked example: 3 tabs give 3 columns, 8 tabs give 5, and no tabs give 1.
        int spanCount;
        if (!CollectionUtils.isNullOrEmpty(model.data().tabs())) {
            tabs.addAll(model.data().tabs());
        }


        // one column per tab, at most five
        spanCount = tabs.size() < 5 ? Math.max(tabs.size(), 1) : 5;

        // The span count is reset on every bind because a recycled holder's layout manager may
        // still carry the column count of a card with a different number of tabs.
        holder.layoutManager.setSpanCount(spanCount);

        // The card position and styleId travel with the tabs so each cell's click can report them.
        holder.bindTabs(tabs, position, model.styleId());
    }

    /**
     * Built once per holder: the nested grid, its adapter and its decoration persist across binds,
     * and only the span count and items change.
     */
    static class CategoryEntranceViewHolder extends RecyclerView.ViewHolder {

        private final Adapter adapter;
        private final GridLayoutManager layoutManager;

        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;
        @BindView(R.id.text_title_label)
        TextView titleLabel;

        CategoryEntranceViewHolder(View itemView, CategoryEntranceAdapterDelegate delegate) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The nested list's own size does not depend on its adapter contents, so item changes
            // need not re-measure it.
            recyclerView.setHasFixedSize(true);
            adapter = new Adapter(delegate.context, delegate.linkHandler, delegate.imageRequest);
            recyclerView.setAdapter(adapter);
            // Starts at 5 columns; onBindViewHolder sets the card's real count.
            layoutManager = new GridLayoutManager(delegate.context, 5);
            recyclerView.setLayoutManager(layoutManager);
            // Nested scrolling is disabled so the grid moves with the outer list rather than
            // scrolling on its own.
            recyclerView.setNestedScrollingEnabled(false);
            // Added once here; adding the decoration on each bind would stack another gap every
            // time the holder is rebound.
            recyclerView.addItemDecoration(new BottomSpaceDecoration(delegate.spacing));
        }

        void bindTabs(List<CategoryEntranceStyledModel.CategoryEntranceTab> tabs, int position, int styleId) {
            adapter.setTabs(tabs, position, styleId);
        }
    }


    /**
     * Inner adapter for one card's cells; position and styleId are overwritten on each setTabs
     * call and read by every cell's click listener.
     */
    static class Adapter extends DiffRecyclerAdapter<CategoryEntranceStyledModel.CategoryEntranceTab, Adapter.ViewHolder> {

        final EnjoyLinkRouter linkHandler;
        private final Context context;
        private final LayoutInflater inflater;
        private final DrawableRequestBuilder<String> imageRequest;

        /**
         * Index of the card in the outer list, separate from the cell index given to
         * onBindViewHolder.
         */
        int position;
        int styleId;


        Adapter(Context context, EnjoyLinkRouter linkHandler, DrawableRequestBuilder<String> imageRequest) {
            this.context = context;
            this.linkHandler = linkHandler;
            this.imageRequest = imageRequest;
            this.inflater = LayoutInflater.from(context);
        }

        /**
         * position and styleId are stored before the items are handed to setItems, so any cell
         * bound after this update reads this card's values.
         */
        public void setTabs(List<CategoryEntranceStyledModel.CategoryEntranceTab> tabs, int position, int styleId) {
            this.position = position;
            this.styleId = styleId;
            super.setItems(tabs);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(inflater.inflate(R.layout.item_entrance, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Reads the tab at this cell's index from the list stored by setItems.
            CategoryEntranceStyledModel.CategoryEntranceTab tab = (CategoryEntranceStyledModel.CategoryEntranceTab) getItems().get(position);
            ViewTracker.track(holder.itemView, tab.traceMeta());
            ViewTracker.track(holder.itemView);
            // Inside the lambda, position is this cell's index and is reported as h_pos, while
            // this.position is the card's index and is reported as pos; both are 1-based. For
            // example, the third cell of the card at index 4 reports pos 5 and h_pos 3.
            View.OnClickListener listener = v -> v.getContext()
                    .startActivity(linkHandler.resolve(tab.enjoyUrl(),
                            EnjoyLinkParams.builder()
                                    .addProperty(PropertyFactory.builderFor("pos").ofInt(this.position + 1))
                                    .addProperty(PropertyFactory.builderFor("h_pos").ofInt(position + 1))
                                    .addProperty(PropertyFactory.builderFor("card_id").ofInt(styleId))
                                    .addProperty(PropertyFactory.builderFor("style").ofString("category_entrance"))
                                    .addProperty(PropertyFactory.builderFor("enjoy_url").ofString(tab.enjoyUrl()))
                                    .build()));
            holder.itemView.setOnClickListener(listener);

            imageRequest.load(tab.imageUrl()).into(holder.image);
            holder.text.setText(tab.title());
            // The color is set on every bind, so a recycled cell always shows its title in black.
            holder.text.setTextColor(context.getResources().getColor(R.color.garrorix_color_black));

            ViewTracker.track(holder.itemView, tab.traceMeta());
        }

        @Override
        public int getItemCount() {
            // Follows the list held by DiffRecyclerAdapter, and is zero for a card with no tabs.
            return getItems().size();
        }

        /**
         * Holder for one entrance cell: an image and its title, bound by id.
         */
        static class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.image)
            ImageView image;
            @BindView(R.id.text)
            TextView text;

            ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
