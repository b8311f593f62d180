/*
 * Renders a home-feed item tagged "activity_ad" as a horizontally paged strip of tabs, each page
 * an image with a title. The delegate builds one shared image request in its constructor. Each
 * bind copies the model's tabs into a fresh list and wraps them in a new pager adapter together
 * with the row position and style id. The page indicator is shown only when there is more than one
 * page. Tapping a page's image asks the link router for an intent to the tab's link, tagged with
 * row and page positions, and starts it from the view's context.
 */
package com.garrorix.highgarden.ui.home_v3.adapter;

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
import com.garrorix.android.base.collection.ListUtils;
import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.AdapterItem;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.DimenUtil;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.lib.api.model.home_v3.ActivityADStyledModel;
import com.garrorix.highgarden.ui.widget.AspectRatioImageView;
import com.garrorix.highgarden.ui.widget.ImageCropTransform;
import com.garrorix.highgarden.ui.widget.IconPageIndicator;
import com.garrorix.highgarden.ui.widget.IndicatorProvider;
import com.garrorix.highgarden.ui.widget.LoopViewPager;

import java.util.List;

public class ActivityADAdapterDelegate extends AdapterDelegate<ActivityADStyledModel, ActivityADAdapterDelegate.ActivityADViewHolder> {
    private final Context context;
    private final EnjoyLinkRouter linker;
    private final DrawableRequestBuilder<String> imageLoader;

    public ActivityADAdapterDelegate(Context context, EnjoyLinkRouter linker) {
        this.context = context;
        this.linker = linker;
        // One Glide request using ImageCropTransform is built per delegate and reused by every
        // pager adapter; each page only supplies its own URL.
        imageLoader = Glide.with(context)
                .g()
                .a()
                .a(ImageCropTransform.create(context));
    }

    @Override
    public boolean isForViewType(AdapterItem adapterItem) {
        // TextUtils.equals returns false for a null identifier, so such items are not claimed by
        // this delegate.
        return TextUtils.equals("activity_ad", adapterItem.identifier());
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
    public void onBindViewHolder(ActivityADViewHolder holder, ActivityADStyledModel item, int position) {
        // Tabs are copied into a fresh list; when the model's tab list is empty, the pager gets an
        // empty list and shows no pages.
        List<ActivityADStyledModel.ActivityADTab> tabs = ListUtils.newArrayList();
        if (!ListUtils.isEmpty(item.data().tabs())) {
            tabs.addAll(item.data().tabs());
        }

        // A new adapter is made on every bind, so a recycled holder never shows the previous row's
        // tabs. position is the row index that a tap later reports as pos.
        ActivityADPagerAdapter adapter = new ActivityADPagerAdapter(context, linker, imageLoader, tabs, position, item.styleId());
        holder.viewPager.setAdapter(adapter);
        // Resetting to the first page keeps a recycled pager from opening on the page the old row
        // was left at.
        holder.viewPager.setCurrentItem(0);

        // With zero or one tab there is nothing to page through, so the indicator is hidden and
        // never attached to the pager.
        if (tabs.size() > 1) {
            holder.iconPageIndicator.setViewPager(holder.viewPager);
            holder.iconPageIndicator.setVisibility(View.VISIBLE);
        } else {
            holder.iconPageIndicator.setVisibility(View.GONE);
        }
    }

    static class ActivityADViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_pager)
        LoopViewPager viewPager;
        @BindView(R.id.indicator)
        IconPageIndicator iconPageIndicator;

        public ActivityADViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Auto-loop is switched off once per holder, not per bind, and the 10 dp page margin
            // is converted to pixels through DimenUtil.dpToPx.
            viewPager.enableAutoLoop(false);

            int pageMargin = (int) DimenUtil.dpToPx(itemView.getResources(), 10);
            viewPager.setPageMargin(pageMargin);
        }
    }

    /**
     * Pager adapter over one row's tabs that also supplies the indicator icon. It keeps its own
     * copy of the list, so later changes to the caller's list do not change the page count.
     */
    static class ActivityADPagerAdapter extends PagerAdapter implements IndicatorProvider {

        private final Context context;
        private final List<ActivityADStyledModel.ActivityADTab> tabs = ListUtils.newArrayList();
        private final EnjoyLinkRouter linker;
        /**
         * Index of the whole row in the feed; distinct from the page index passed to
         * instantiateItem and onTabClick.
         */
        private final int position;
        private final int styleId;
        private final DrawableRequestBuilder<String> imageLoader;

        public ActivityADPagerAdapter(Context context, EnjoyLinkRouter linker, DrawableRequestBuilder<String> imageLoader, List<ActivityADStyledModel.ActivityADTab> tabs, int position,
                                      int styleId) {
            this.context = context;
            this.linker = linker;
            if (!ListUtils.isEmpty(tabs)) {
                this.tabs.addAll(tabs);
            }

            this.position = position;
            this.styleId = styleId;
            this.imageLoader = imageLoader;
        }

        @Override
        public int getIndicatorResId(int position) {
            // Every page uses the same indicator drawable, whatever its index.
            return R.drawable.images_indicator;
        }

        @Override
        public int getCount() {
            return tabs.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key object, so an identity
            // comparison is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.item_activity_ad, container, false);
            AspectRatioImageView imageView = (AspectRatioImageView) ButterKnife.findById(view, R.id.image_ad);
            imageView.setAspectRatio(9f / 16);
            TextView textTitle = (TextView) ButterKnife.findById(view, R.id.text_title);

            // The pager only asks for indices below getCount(), so this lookup stays inside the
            // copied list.
            final ActivityADStyledModel.ActivityADTab tab = tabs.get(position);

            textTitle.setText(tab.title());

            imageLoader.a(tab.imageUrl()).a(imageView);
            // The lambda captures this page's tab and index, so a tap reports the page it came
            // from.
            imageView.setOnClickListener(v -> onTabClick(tab, position, v));
            // The page must be added to the container before it is returned; destroyItem later
            // removes the same view.
            container.addView(view);
            return view;
        }

        void onTabClick(ActivityADStyledModel.ActivityADTab tab, int position, View view) {
            // Both positions are reported 1-based: pos is the row index plus one and h_pos is the
            // page index plus one. For example, the third page of row 0 sends pos 1 and h_pos 3.
            view.getContext().startActivity(linker.buildIntent(tab.enjoyUrl(), EnjoyLinkParams
                    .builder()
                    .addProperty(AnalyticsParam.key("pos").value(this.position + 1))
                    .addProperty(AnalyticsParam.key("h_pos").value(position + 1))
                    .addProperty(AnalyticsParam.key("card_id").value(styleId))
                    .addProperty(AnalyticsParam.key("style").value("activity_ad"))
                    .addProperty(AnalyticsParam.key("enjoy_url").value(tab.enjoyUrl()))
                    .build()));
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The key object is the page view, so it can be cast back and removed directly.
            container.removeView((View) object);
        }
    }
}
