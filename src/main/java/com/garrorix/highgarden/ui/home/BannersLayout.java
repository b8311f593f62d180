/*
 * Shows home-page banners as a looping pager with a page indicator, and opens a banner's link when
 * it is clicked. The constructor injects picasso and bus, and onFinishInflate binds the pager and
 * indicator fields. bindData stores the module entity, the banners, the router and the module's
 * parent position, then refresh creates the adapter lazily, loads the banners, starts looping and
 * shows the indicator only for more than one banner. onBannerClick builds analytics extras and
 * resolves the current banner's link through the router into an activity start. clear empties and
 * drops the adapter so the next refresh builds a new one.
 */
package com.garrorix.highgarden.ui.home;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.core.collect.CollectionUtils;
import com.garrorix.android.util.text.StringUtils;
import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.lib.api.model.MainPageBanner;
import com.garrorix.highgarden.lib.api.model.home.MainPageBannerEntity;
import com.garrorix.highgarden.ui.widget.IconPageIndicator;
import com.garrorix.highgarden.ui.widget.LoopViewPager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BannersLayout extends FrameLayout implements BannerPagerAdapter.BannerClickListener {

    @Inject
    com.squareup.picasso.Picasso picasso;
    @Inject
    com.squareup.otto.Bus bus;
    @BindView(R.id.view_pager)
    LoopViewPager viewPager;
    @BindView(R.id.indicator)
    IconPageIndicator pageIndicator;
    private BannerPagerAdapter adapter;

    private List<MainPageBanner> banners = CollectionUtils.newArrayList();
    private EnjoyLinkRouter enjoyLinkRouter;
    private MainPageBannerEntity bannerEntity;

    private int position;

    public BannersLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Injection happens in the constructor, so picasso is already set when refresh later
        // creates the adapter.
        EnjoyApplication.get(context).getAppComponent().inject(this);
    }

    public BannersLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // viewPager and pageIndicator stay null until this runs, so bindData must only be called
        // after inflation has finished.
        ButterKnife.bind(this);
    }

    private void initAdapter() {
        adapter = new BannerPagerAdapter(getContext(), picasso, this);
        viewPager.setAdapter(adapter);
    }

    /**
     * Dropping the adapter makes the next refresh create a fresh one and set it on the pager
     * again, while the indicator is reset separately.
     */
    public void clear() {
        if (adapter != null) {
            adapter.setBanners(new ArrayList<MainPageBanner>());
            adapter = null;
        }
        if (pageIndicator != null) {
            pageIndicator.reset();
        }
    }

    public void bindData(int parentPos, MainPageBannerEntity bannerEntity, Context context, EnjoyLinkRouter enjoyLinkRouter) {
        this.bannerEntity = bannerEntity;
        ArrayList<MainPageBanner> banners = bannerEntity.bannerData.banners;
        // The entity is stored even when its banner list is null or empty, but in that case the
        // previous banners, router and position are kept and nothing is refreshed.
        if (!CollectionUtils.isEmpty(banners)) {
            // This is the module's index in the parent list, reported as the module position in
            // click analytics and copied onto the current banner.
            position = parentPos;
            this.banners = banners;
            this.enjoyLinkRouter = enjoyLinkRouter;
            refresh();
        }
    }

    private void refresh() {
        if (adapter == null) {
            initAdapter();
        }
        adapter.setBanners(banners);
        viewPager.startLoop();
        // For example, with one banner the indicator is GONE, while with three it is attached to
        // the pager and made VISIBLE.
        if (adapter.getBannerCount() > 1) {
            pageIndicator.setViewPager(viewPager);
            pageIndicator.setVisibility(VISIBLE);
        } else {
            pageIndicator.setVisibility(GONE);
        }
    }


    @Override
    public void onBannerClick(View view, int position) {
        // The link comes from the pager's current item, not from the position argument, which is
        // used only as the item position in analytics.
        String enjoyUrl = getCurrentBanner().enjoyUrl;
        if (!StringUtils.isEmpty((CharSequence) enjoyUrl)) {
            EnjoyLinkParams extras = EnjoyLinkParams.builder()
                    .addProperty(AnalyticsParam.fromPage("HOMEPAGE"))
                    .addProperty(bannerEntity.isInvalId() ? AnalyticsParam.invalid(bannerEntity.isInvalId()) : AnalyticsParam.moduleId(bannerEntity.getId()))
                    .addProperty(AnalyticsParam.modulePosition(this.position))
                    .addProperty(AnalyticsParam.itemPosition(position)).build();
            Intent intent = enjoyLinkRouter.resolve(enjoyUrl, extras);
            // The extra tells the opened screen that it was reached from the home page.
            intent.putExtra("pass_detail_from", "HOMEPAGE");
            view.getContext().startActivity(intent);
        }
    }

    private MainPageBanner getCurrentBanner() {
        int pos = viewPager.getCurrentItem();
        MainPageBanner bannerData = null;
        // A pager index outside the banner list yields null. An index inside it also writes this
        // layout's module position onto the shared banner object.
        if (pos >= 0 && pos < banners.size()) {
            bannerData = banners.get(pos);
            bannerData.parentPos = position;
        }
        return bannerData;
    }
}
