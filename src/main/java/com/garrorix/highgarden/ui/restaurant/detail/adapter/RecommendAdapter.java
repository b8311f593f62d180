/*
 * Renders the restaurant detail page's recommendation section: the delegate claims items whose
 * identifier is "rule_group_page", reads the RestaurantRecommend for a position from the
 * ItemSource, and gives its recommends() list to the row's RecommendItemAdapter. Each
 * RecommendHolder owns one nested list with a divider decoration and an optional title. Item rows
 * show an image, title and description, and a tap resolves the item's enjoyUrl through
 * EnjoyLinkRouter with the RESTAURANT_RECOMMEND type and the activity's source before starting the
 * activity.
 */
package com.garrorix.highgarden.ui.restaurant.detail.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.network.adapter.AdapterDelegate;
import com.garrorix.android.network.adapter.DisplayableItem;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.TraceParam;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantRecommend;
import com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantStyledModel;
import com.garrorix.highgarden.ui.base.BaseViewHolder;
import com.garrorix.highgarden.ui.base.DiffRecyclerAdapter;
import com.garrorix.highgarden.ui.home.HomeDividerDecoration;
import com.garrorix.highgarden.ui.restaurant.detail.RestaurantActivity;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;

public class RecommendAdapter extends AdapterDelegate {

    /**
     * Passed down to the item adapter so click handlers can read the page source at tap time.
     */
    private final RestaurantActivity activity;
    private final EnjoyLinkRouter linkRouter;
    private final DrawableRequestBuilder<String> imageLoader;

    RecommendAdapter(RestaurantActivity activity, EnjoyLinkRouter linkRouter) {
        super();
        this.activity = activity;
        this.linkRouter = linkRouter;
        // Built once per delegate with a PlaceholderDrawable and shared by every ItemViewHolder.
        imageLoader = Glide.a(activity)
                .g()
                .a()
                .a(PlaceholderDrawable.create(activity));

    }

    @Override
    public boolean isForItem(DisplayableItem item) {
        // Constant-first equals keeps a null identifier from throwing.
        return "rule_group_page".equals(item.identifier());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_restaurant_recommend;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater, ItemSource source) {
        // The raw ItemSource is handed to a method typed for RestaurantRecommend, so items from
        // this source are assumed to be of that type.
        return createRecommendHolder(parent, inflater, source);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position, ItemSource source) {
        // The cast assumes the holder came from createViewHolder above.
        bindRecommend((RecommendHolder) holder, position, source);
    }

    public RecommendHolder createRecommendHolder(ViewGroup container, LayoutInflater inflater, ItemSource<RestaurantRecommend> source) {
        // attachToRoot is false so RecyclerView attaches the row itself.
        return new RecommendHolder(inflater.inflate(R.layout.layout_restaurant_recommend, container, false),
                linkRouter,
                imageLoader,
                inflater, activity);
    }

    public void bindRecommend(RecommendHolder holder, int position, ItemSource<RestaurantRecommend> source) {
        // The holder is rebound from the source by position; an item there that is not a
        // RestaurantRecommend throws ClassCastException at this call.
        holder.bindRecommendList(source.getItem(position));
    }

    /**
     * Section row whose nested adapter is created once in the constructor and refilled on every
     * bind.
     */
    static class RecommendHolder extends RecyclerView.ViewHolder {

        @BindView TextView titleView;
        @BindView RecyclerView recyclerView;

        private final RecommendItemAdapter itemAdapter;

        RecommendHolder(View itemView,
                               EnjoyLinkRouter linkRouter,
                               DrawableRequestBuilder<String> imageLoader,
                               LayoutInflater inflater, RestaurantActivity activity) {
            super(itemView);
            // Must precede the uses of recyclerView below, which the binding assigns.
            ButterKnife.bind(this, itemView);

            itemAdapter = new RecommendItemAdapter(inflater, imageLoader, linkRouter, activity);
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(itemAdapter);
            // The divider decoration is added once per holder; adding it in bind would repeat it
            // on each reuse.
            recyclerView.addItemDecoration(new HomeDividerDecoration.DividerBuilder(itemView.getResources()).build());
        }

        void bindRecommendList(RestaurantRecommend item) {
            // item.data() must be non-null; its recommends() list replaces the nested adapter's
            // items.
            itemAdapter.setItems(item.data().recommends());
            RestaurantStyledModel.ModelDesc modelDesc = item.desc();
            // The title is shown only for a desc with a non-empty title, and VISIBLE is set again
            // since a reused row may have hidden it.
            if (modelDesc != null && !StringUtils.isEmpty(modelDesc.title())) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(modelDesc.title());
            } else {
                titleView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Single view type: every recommendation uses the same entrance row layout.
     */
    static class RecommendItemAdapter extends DiffRecyclerAdapter<RestaurantRecommend.RecommendItem, RecyclerView.ViewHolder> {
        private final LayoutInflater inflater;
        private final DrawableRequestBuilder<String> imageLoader;
        final EnjoyLinkRouter linkRouter;
        final RestaurantActivity activity;

        RecommendItemAdapter(LayoutInflater inflater, DrawableRequestBuilder<String> imageLoader, EnjoyLinkRouter linkRouter, RestaurantActivity activity) {
            super();
            this.inflater = inflater;
            this.imageLoader = imageLoader;
            this.linkRouter = linkRouter;
            this.activity = activity;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItemView((ItemViewHolder) holder, position);
        }

        public ItemViewHolder createItemHolder(ViewGroup container, int viewType) {
            ItemViewHolder holder = new ItemViewHolder(inflater.inflate(R.layout.item_home_common_entrance, container, false),
                    imageLoader);
            // getItems().get(position) runs at tap time, so it reads the current list; an empty
            // enjoyUrl ignores the tap, and unlike product clicks no id or position is traced.
            holder.setOnItemClickListener((view, position) -> {
                String enjoyUrl = getItems().get(position).enjoyUrl();
                if (!StringUtils.isEmpty(enjoyUrl)) {
                    view.getContext().startActivity(linkRouter.resolve(enjoyUrl,
                            EnjoyLinkParams.builder()
                                    .addProperty(TraceParam.type("RESTAURANT_RECOMMEND"))
                                    .addProperty(TraceParam.source(activity.getSource()))
                                    .build()));
                }
            });
            return holder;
        }

        public void bindItemView(ItemViewHolder viewHolder, int position) {
            viewHolder.bindItem(getItems().get(position));
        }

    }

    /**
     * Row for one recommendation; its fields come from RecommendAdapter$ItemViewHolder_ViewBinding
     * via ButterKnife.bind in the constructor.
     */
    static class ItemViewHolder extends BaseViewHolder {

        @BindView ImageView imageView;
        @BindView TextView titleView;
        @BindView TextView descView;

        private final DrawableRequestBuilder<String> imageLoader;

        ItemViewHolder(View itemView, DrawableRequestBuilder<String> imageLoader) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.imageLoader = imageLoader;
        }

        void bindItem(RestaurantRecommend.RecommendItem item) {
            // Each bind sets image, title and description, so a reused row shows only the current
            // item.
            imageLoader.a(item.imageUrl()).a(imageView);
            titleView.setText(item.title());
            descView.setText(item.desc());
        }

        @Override
        public void release() {

        }
    }
}
