/*
 * Renders a restaurant-detail list item whose identifier is "dynamic" as an article card with an
 * image, an optional tag and a title, and opens the article's link on tap. The delegate claims
 * items by identifier, inflates the card and hands each RestaurantArcticle to a DynamicHolder. The
 * holder keeps the last bound article, so its single click listener acts on whatever is currently
 * shown. One Glide request builder, set up in the constructor, is shared by every holder for image
 * loading.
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
import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.analytics.PropertyFactory;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantArcticle;
import com.garrorix.highgarden.ui.restaurant.detail.RestaurantActivity;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;

public class DynamicAdapter extends AdapterDelegate<RestaurantArcticle, DynamicAdapter.DynamicHolder> {

    private final EnjoyLinkRouter enjoyLink;
    private final RestaurantActivity activity;
    private final DrawableRequestBuilder<String> imageLoader;

    DynamicAdapter(RestaurantActivity activity,
                   EnjoyLinkRouter enjoyLink) {
        this.activity = activity;
        this.enjoyLink = enjoyLink;
        // Built once per adapter with center-crop and a placeholder, then reused by every holder;
        // each bind only adds the URL and the target view.
        imageLoader = Glide.with(activity).fromString().centerCrop().placeholder(PlaceholderDrawable.create(activity));
    }

    @Override
    public boolean isForViewType(DisplayableItem item) {
        // The constant-first equals keeps a null identifier from throwing; it just yields false.
        return "dynamic".equals(item.identifier());
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_restaurant_dynamic;
    }

    @Override
    public DynamicHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater) {
        // attachToRoot is false because the RecyclerView attaches the view itself; parent is still
        // passed so the layout's params are resolved against it.
        View view = inflater.inflate(R.layout.layout_restaurant_dynamic, parent, false);
        return new DynamicHolder(view, enjoyLink, imageLoader, activity);
    }

    @Override
    public void onBindViewHolder(DynamicHolder holder, RestaurantArcticle article, int position) {
        holder.bind(article);
    }

    static class DynamicHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.container_dynamic)
        View containerView;

        @BindView(R.id.image_dynamic)
        ImageView imageView;

        @BindView(R.id.text_dynamic_tag)
        TextView tagView;

        @BindView(R.id.text_dynamic_title)
        TextView titleView;

        /**
         * Set by bind and read at click time; it stays null until the first bind, which the
         * listener checks for.
         */
        RestaurantArcticle article;
        private final DrawableRequestBuilder<String> imageLoader;

        DynamicHolder(View itemView, EnjoyLinkRouter enjoyLink, DrawableRequestBuilder<String> imageLoader, RestaurantActivity activity) {
            super(itemView);
            this.imageLoader = imageLoader;
            // Must run before the listener is set, since it fills containerView.
            ButterKnife.bind(this, itemView);
            containerView.setOnClickListener(v -> {
                if (article != null) {
                    String url = article.data().enjoyUrl();
                    // An article without a link makes the card do nothing on tap; otherwise the
                    // resolved intent carries the source tag and the host activity's restaurant
                    // id.
                    if (!StringUtils.isEmpty(url)) {
                        itemView.getContext()
                                .startActivity(enjoyLink.resolve(url,
                                        EnjoyLinkParams.builder()
                                                .addProperty(AnalyticsParam.source("RESTAURANT_ACTIVITY"))
                                                .addProperty(PropertyFactory.restaurantId(activity.getRestaurantId()))
                                                .build()));
                    }
                }
            });
        }

        void bind(RestaurantArcticle article) {
            this.article = article;
            RestaurantArcticle.ArticleData articleData = article.data();
            imageLoader.load(articleData.imageUrl()).into(imageView);
            String type = articleData.type();
            // GONE rather than INVISIBLE means an empty type takes no space; both branches are
            // needed because recycled views keep the previous item's visibility.
            if (!StringUtils.isEmpty(type)) {
                tagView.setVisibility(View.VISIBLE);
                tagView.setText(type);
            } else {
                tagView.setVisibility(View.GONE);
            }
            titleView.setText(articleData.title());
        }
    }
}
