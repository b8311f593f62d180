/*
 * Renders a home-feed item tagged "category_entrance" as an optional title over a non-scrolling
 * grid of entrance cells; each cell is an image with a title that opens a link. The delegate owns
 * the shared context, link router, Glide request and cell spacing, and hands them to each holder,
 * which builds its own grid layout manager and inner adapter once. Each bind sets the title,
 * copies the tabs and fits the span count to them. It then pushes the tabs, the row position and
 * the style id into the inner adapter, which uses those two values when a tapped cell's intent is
 * built.
 */
package com.garrorix.highgarden.ui.home_v3.adapter;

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
import com.garrorix.android.base.collection.ListUtils;
import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.AdapterItem;
import com.garrorix.android.common.text.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.DimenUtil;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.lib.api.model.home_v3.CategoryEntranceStyledModel;
import com.garrorix.highgarden.ui.home_v3.ItemSpacingDecoration2;
import com.garrorix.highgarden.ui.widget.ImageCropTransform;

import java.util.List;

public class CategoryEntranceAdapterDelegate extends AdapterDelegate<CategoryEntranceStyledModel, CategoryEntranceAdapterDelegate.CategoryEntranceViewHolder> {
    private final Context context;
    private final EnjoyLinkRouter linker;
    private final DrawableRequestBuilder<String> imageLoader;
    /**
     * Gap between grid cells in pixels, computed once from 20 dp and given to every holder's item
     * decoration.
     */
    private final int spacing;

    public CategoryEntranceAdapterDelegate(Context context, EnjoyLinkRouter linker) {
        this.context = context;
        this.linker = linker;
        spacing = (int) DimenUtil.dpToPx(context.getResources(), 20);
        // Shared by every holder's inner adapter; each cell only supplies its own image URL.
        imageLoader = Glide.with(context)
                .g()
                .a()
                .a(ImageCropTransform.create(context));
    }

    @Override
    public boolean isForViewType(AdapterItem adapterItem) {
        // TextUtils.equals returns false for a null identifier, so such an item is not claimed by
        // this delegate.
        return TextUtils.equals("category_entrance", adapterItem.identifier());
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_category_entrance;
    }

    @Override
    public CategoryEntranceViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.layout_category_entrance, parent, false);
        // The holder receives the delegate itself so it can reuse the delegate's context, router,
        // image request and spacing instead of building new ones.
        return new CategoryEntranceViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(CategoryEntranceViewHolder holder, CategoryEntranceStyledModel item, int position) {
        // The title shows only when the model has a group section with a non-empty title;
        // otherwise the label is hidden, so a recycled holder does not keep the old row's title.
        if (item.groupSection() != null && !StringUtils.isEmpty((CharSequence) item.groupSection().title())) {
            holder.titleLabel.setVisibility(View.VISIBLE);
            holder.titleLabel.setText(item.groupSection().title());
        } else {
            holder.titleLabel.setVisibility(View.GONE);
        }

        List<CategoryEntranceStyledModel.CategoryEntranceTab> tabs = ListUtils.newArrayList();

        if (!ListUtils.isEmpty(item.data().tabs())) {
            tabs.addAll(item.data().tabs());
        }

        // A row holds at most five tabs. With fewer tabs, the span count shrinks to the tab count
        // so they fill one row, e.g. 3 tabs give 3 columns. An empty list keeps one column.
        int column = 5;
        if (tabs.size() < column) {
            column = Math.max(1, tabs.size());
        }

        // The span count is changed on the holder's existing layout manager before the new tabs
        // are handed over, so this row's grid gets the right column count.
        holder.layoutManager.setSpanCount(column);
        holder.bindTabs(tabs, position, item.styleId());
    }

    static class CategoryEntranceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_title_label)
        TextView titleLabel;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;

        /**
         * Created once per holder and reused across binds; only its span count changes from row to
         * row.
         */
        private final GridLayoutManager layoutManager;
        private final Adapter itemAdapter;

        public CategoryEntranceViewHolder(View itemView, CategoryEntranceAdapterDelegate delegate) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Fixed size tells the inner list that its own size does not depend on its contents,
            // so item changes do not trigger a re-measure of the list.
            recyclerView.setHasFixedSize(true);
            itemAdapter = new Adapter(delegate.context, delegate.linker, delegate.imageLoader);
            recyclerView.setAdapter(itemAdapter);

            // Starts at 5 columns; onBindViewHolder resets the span count for every row.
            layoutManager = new GridLayoutManager(delegate.context, 5);
            recyclerView.setLayoutManager(layoutManager);
            // Nested scrolling is off so the grid moves with the outer feed rather than scrolling
            // on its own.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.addItemDecoration(new ItemSpacingDecoration2(delegate.spacing));
        }

        void bindTabs(List<CategoryEntranceStyledModel.CategoryEntranceTab> tabs, int position, int styleId) {
            itemAdapter.updateTabs(tabs, position, styleId);
        }
    }

    /**
     * Inner list adapter for one section's cells. It keeps the last row position and style id it
     * was given, so clicks can report them.
     */
    static class Adapter extends BaseListAdapter<CategoryEntranceStyledModel.CategoryEntranceTab, Adapter.ViewHolder> {
        private final Context context;
        private final EnjoyLinkRouter linker;
        private final DrawableRequestBuilder<String> imageLoader;
        private final LayoutInflater inflater;
        /**
         * Row index of the section in the outer feed, replaced by every updateTabs; distinct from
         * the cell index passed to bindItemViewHolder.
         */
        private int position;
        private int styleId;

        public Adapter(Context context, EnjoyLinkRouter linker, DrawableRequestBuilder<String> imageLoader) {
            this.context = context;
            this.linker = linker;
            this.imageLoader = imageLoader;
            inflater = LayoutInflater.from(context);
        }

        public void updateTabs(List<CategoryEntranceStyledModel.CategoryEntranceTab> tabs, int position, int styleId) {
            this.position = position;
            this.styleId = styleId;
            // position and styleId are stored before the items are replaced, so any cell bound
            // after the update reports the new row's values.
            super.setItems(tabs);
        }

        @Override
        public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(inflater.inflate(R.layout.item_entrance, parent, false));
        }

        @Override
        public void bindItemViewHolder(ViewHolder holder, int position) {
            final CategoryEntranceStyledModel.CategoryEntranceTab tab = items.get(position);

            // The listener captures this cell's tab and index and replaces any listener left from
            // the cell's previous use.
            holder.itemView.setOnClickListener(v -> onItemClick(tab, position, v));
            imageLoader.a(tab.imageUrl()).a(holder.image);
            holder.text.setText(tab.title());
        }

        void onItemClick(CategoryEntranceStyledModel.CategoryEntranceTab tab, int position, View view) {
            // pos is the section's row index plus one and h_pos is the cell index plus one, so the
            // second cell of a section at row 3 sends pos 4 and h_pos 2. card_id is the style id
            // stored by updateTabs.
            view.getContext().startActivity(linker.buildIntent(tab.enjoyUrl(), EnjoyLinkParams
                    .builder()
                    .addProperty(AnalyticsParam.key("pos").value(this.position + 1))
                    .addProperty(AnalyticsParam.key("h_pos").value(position + 1))
                    .addProperty(AnalyticsParam.key("card_id").value(styleId))
                    .addProperty(AnalyticsParam.key("style").value("category_entrance"))
                    .addProperty(AnalyticsParam.key("enjoy_url").value(tab.enjoyUrl())).build()));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.image)
            ImageView image;
            @BindView(R.id.text)
            TextView text;

            public ViewHolder(View inflate) {
                super(inflate);
                ButterKnife.bind(this, inflate);
            }
        }
    }
}
