/*
 * Renders a home-list card whose tabs are shown as horizontally swiped image pages. The delegate
 * claims items whose identifier is "activity_ad_type2" and inflates a holder with a LoopViewPager
 * and an IconPageIndicator. On each bind it builds a fresh ActivityADPagerAdapter from a copy of
 * the model's tabs. That pager adapter inflates one page per tab and loads the page's image
 * through the Glide request shared from the delegate. On click, a page resolves the tab's link
 * with analytics properties through the EnjoyLinkRouter and starts the resulting activity, and the
 * indicator is shown only when there are at least two tabs.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.garrorix.highgarden.data.api.model.home.ActivityADStyledModel;
import com.garrorix.highgarden.ui.widget.AspectRatioImageView;
import com.garrorix.highgarden.ui.widget.IconPageIndicator;
import com.garrorix.highgarden.ui.widget.ItemSource;
import com.garrorix.highgarden.ui.widget.LoopViewPager;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;
import com.garrorix.highgarden.util.AppUtils;

import java.util.List;

/**
 * 推荐页面的活动条目
 */

public class ActivityADAdapterDelegate extends AdapterDelegate<ActivityADStyledModel, ActivityADAdapterDelegate.ActivityADViewHolder> {


    private final Context context;
    private final EnjoyLinkRouter linkHandler;
    /**
     * Glide request built once per delegate with center cropping and a placeholder; every page
     * adapter reuses it and only supplies the URL through load.
     */
    private final DrawableRequestBuilder<String> imageRequest;

    ActivityADAdapterDelegate(Context context, EnjoyLinkRouter linkHandler) {
        this.context = context;
        this.linkHandler = linkHandler;
        this.imageRequest = Glide.with(context)
                .fromString()
                .centerCrop()
                .placeholder(PlaceholderDrawable.create(context));
    }

    @Override
    public boolean isForViewType(DisplayableItem item) {
        // TextUtils.equals does not throw on a null identifier, so an item without one is simply
        // not claimed.
        return TextUtils.equals("activity_ad_type2", item.identifier());
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_ad;
    }

    @Override
    public ActivityADViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.layout_activity_ad, parent, false);

        return new ActivityADViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ActivityADViewHolder holder, ActivityADStyledModel model, int position) {


        // The tabs are copied into a new list, so a null or empty tabs list becomes an empty list
        // and the pager shows zero pages instead of failing.
        List<ActivityADStyledModel.ActivityADTab> tabs = CollectionUtils.newArrayList();
        if (!CollectionUtils.isNullOrEmpty(model.data().tabs())) {
            tabs.addAll(model.data().tabs());
        }

        // A new pager adapter on every bind keeps a recycled holder from showing the previous
        // card's pages; position is the card's index in the outer list.
        ActivityADPagerAdapter pagerAdapter = new ActivityADPagerAdapter(context, linkHandler, imageRequest, tabs, position, model.styleId());

        holder.viewPager.setAdapter(pagerAdapter);
        // The looping pager is told its data changed and returns to the first page, so a recycled
        // holder does not stay on a page index left by the old card.
        holder.viewPager.notifyDataSetChanged();
        holder.viewPager.setCurrentItem(0);

        // With zero or one page the dots have nothing to switch between, so the indicator is
        // hidden; with two or more tabs it is attached to this pager and shown.
        if (tabs.size() > 1) {
            holder.iconPageIndicator.setViewPager(holder.viewPager);
            holder.iconPageIndicator.setVisibility(View.VISIBLE);
        } else {
            holder.iconPageIndicator.setVisibility(View.GONE);
        }

    }

    /**
     * Holds the card's pager and indicator; auto looping is turned off once here, and pages are
     * separated by a 10dp margin converted to pixels for the device's density.
     */
    static class ActivityADViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_pager)
        LoopViewPager viewPager;
        @BindView(R.id.indicator)
        IconPageIndicator iconPageIndicator;


        ActivityADViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            viewPager.enableAutoLoop(false);
            viewPager.setPageMargin((int) AppUtils.dpToPx(view.getResources(), 10));
        }
    }

    /**
     * Pages for one card: keeps its own copy of the tabs, plus the card position and styleId that
     * every page's click handler reports.
     */
    static class ActivityADPagerAdapter extends PagerAdapter implements ItemSource {

        private final Context context;
        private final List<ActivityADStyledModel.ActivityADTab> tabs = CollectionUtils.newArrayList();
        final EnjoyLinkRouter linkHandler;
        private final DrawableRequestBuilder<String> imageRequest;
        /**
         * Card index in the outer list, distinct from the page index passed to instantiateItem.
         */
        final int position;
        final int styleId;

        ActivityADPagerAdapter(Context context, EnjoyLinkRouter linkHandler, DrawableRequestBuilder<String> imageRequest,
                               List<ActivityADStyledModel.ActivityADTab> tabs, int position, int styleId) {
            this.context = context;
            this.linkHandler = linkHandler;
            if (!CollectionUtils.isNullOrEmpty(tabs)) {
                this.tabs.addAll(tabs);
            }
            this.position = position;
            this.styleId = styleId;
            this.imageRequest = imageRequest;
        }

        @Override
        public int toSourcePosition(int position) {
            return R.drawable.images_indicator;
        }

        @Override
        public int getCount() {
            // Page count equals the tab count, and is zero when the card had no tabs.
            return tabs.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page View itself as the key object, so a page matches
            // its object only by identity.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View itemView = LayoutInflater.from(context)
                    .inflate(R.layout.item_activity_ad, container, false);
            // The page has to be added to the container here; destroyItem later removes this same
            // view.
            container.addView(itemView);

            AspectRatioImageView imageAd = ButterKnife.findById(itemView, R.id.image_ad);
            TextView textTitle = ButterKnife.findById(itemView, R.id.text_title);

            // Fixes the image's aspect ratio before its image is loaded.
            imageAd.setAspectRatio(0.325f);
            ActivityADStyledModel.ActivityADTab tab = tabs.get(position);

            textTitle.setText(tab.title());
            // The title row is hidden when the title is empty, so the page then shows only the
            // image.
            textTitle.setVisibility(StringUtils.isEmpty(tab.title()) ? View.GONE : View.VISIBLE);
            imageRequest.load(tab.imageUrl()).into(imageAd);

            // Attaches the tab's trace metadata to the image view through ViewTracker.
            ViewTracker.track(imageAd, tab.traceMeta());
            ViewTracker.track(imageAd);
            // pos is the card's position in the list, h_pos the page inside the card
            imageAd.setOnClickListener(v -> v.getContext()
                    .startActivity(linkHandler.resolve(tab.enjoyUrl(),
                            EnjoyLinkParams.builder()
                                    .addProperty(PropertyFactory.builderFor("pos").ofInt(this.position + 1))
                                    .addProperty(PropertyFactory.builderFor("h_pos").ofInt(position + 1))
                                    .addProperty(PropertyFactory.builderFor("card_id").ofInt(styleId))
                                    .addProperty(PropertyFactory.builderFor("style").ofString("activity_ad_type2"))
                                    .addProperty(PropertyFactory.builderFor("enjoy_url").ofString(tab.enjoyUrl()))
                                    .build())));
            // Returning the page view is what lets isViewFromObject's identity check and
            // destroyItem's cast work.
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the View returned by instantiateItem, so this removes exactly the page
            // that was added.
            container.removeView((View) object);
        }
    }

}
