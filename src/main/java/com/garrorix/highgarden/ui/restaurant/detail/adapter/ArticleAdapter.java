/*
 * Shows an "article" item as an image, a type and a title, and opens its enjoy link on tap. The
 * delegate claims items with identifier "article". It builds one Glide request with center crop
 * and a placeholder and passes it, the router and the activity into every ArticleHolder. Each
 * holder's bind stores the item for its click listener to read.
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

import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.analytics.PropertyFactory;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantArcticle;
import com.garrorix.highgarden.ui.restaurant.detail.RestaurantActivity;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;

public class ArticleAdapter extends AdapterDelegate {
    private final com.bumptech.glide.DrawableRequestBuilder<String> requestManager;
    private final EnjoyLinkRouter enjoyLinkRouter;
    private final RestaurantActivity activity;


    ArticleAdapter(RestaurantActivity activity, EnjoyLinkRouter enjoyLinkRouter) {
        this.activity = activity;
        this.enjoyLinkRouter = enjoyLinkRouter;
        this.requestManager = com.bumptech.glide.Glide.with(activity).fromString().centerCrop()
                .placeholder(PlaceholderDrawable.create(activity));
    }

    @Override
    public boolean isForViewType(DisplayableItem item) {
        return "article".equals(item.identifier());
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_restaurant_article;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater) {
        return createArticleHolder(parent, inflater);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item, int position) {
        // The item is cast to RestaurantArcticle; isForViewType only checks the identifier.
        bindArticleHolder((ArticleHolder) holder, (RestaurantArcticle) item, position);
    }

    public ArticleHolder createArticleHolder(ViewGroup parent, LayoutInflater inflatet) {
        return new ArticleHolder(inflatet.inflate(R.layout.layout_restaurant_article, parent, false),
                enjoyLinkRouter, requestManager, activity);
    }

    public void bindArticleHolder(ArticleHolder holder, RestaurantArcticle item, int position) {
        holder.bind(item);
    }

    static class ArticleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.container_article)
        View containerView;
        @BindView(R.id.image_article)
        ImageView imageView;
        @BindView(R.id.text_article_type)
        TextView typeView;
        @BindView(R.id.text_article_title)
        TextView titleView;

        private final com.bumptech.glide.DrawableRequestBuilder<String> requestManager;
        /**
         * Set by bind and read by the click listener, so a tap acts on the last bound article.
         */
        RestaurantArcticle article;

        ArticleHolder(View itemView, EnjoyLinkRouter enjoyLinkRouter,
                      com.bumptech.glide.DrawableRequestBuilder<String> requestManager, RestaurantActivity activity) {
            super(itemView);
            this.requestManager = requestManager;
            ButterKnife.bind(this, itemView);
            // Opens the article through its enjoy link
            containerView.setOnClickListener(clickedView -> {
                RestaurantArcticle.ArticleData articleData = article.data();
                String enjoyUrl = articleData.enjoyUrl();
                // A link is opened only when the article's enjoy URL is non-empty.
                if (article != null && !StringUtils.isEmpty(enjoyUrl)) {
                    // The router turns the URL and its analytics properties into the Intent
                    // started from the item view's context. The properties are the source, the
                    // restaurant id and the title, with a null title sent as an empty string.
                    itemView.getContext()
                            .startActivity(enjoyLinkRouter.resolve(enjoyUrl,
                                    EnjoyLinkParams.builder()
                                            .addProperty(PropertyFactory.fromSource("RESTAURANT_ARTICLE"))
                                            .addProperty(PropertyFactory.restaurantId(activity.getRestaurantId()))
                                            .addProperty(AnalyticsParam.key("title")
                                                    .value(StringUtils.nullToEmpty(articleData.title())))
                                            .build()));
                }
            });
        }


        void bind(RestaurantArcticle item) {
            this.article = item;
            RestaurantArcticle.ArticleData articleData = item.data();
            // The URL goes straight to the shared Glide request, which shows its placeholder while
            // loading.
            requestManager.load(articleData.imageUrl()).into(imageView);
            typeView.setText(articleData.type());
            titleView.setText(articleData.title());
        }
    }
}
