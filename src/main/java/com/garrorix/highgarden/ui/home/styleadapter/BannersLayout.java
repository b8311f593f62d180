/*
 * Shows a looping pager of home-page banners with an icon page indicator, and opens a banner's
 * link when it is tapped. Dependencies are injected in the constructor and view fields are bound
 * after inflation. bindData then stores the banner list, the row position and the link router, and
 * builds a fresh pager adapter. A click resolves the link of the banner at the pager's current
 * item and starts the resulting intent. The link carries analytics properties for source, module
 * id or invalid flag, module position and item position.
 */
package com.garrorix.highgarden.ui.home.styleadapter;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.common.collection.ListUtils;
import com.garrorix.android.core.util.StringUtils;
import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.analytics.PropertyFactory;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.lib.api.model.MainPageBanner;
import com.garrorix.highgarden.lib.api.model.home.MainPageBannerModel;
import com.garrorix.highgarden.ui.widget.IconPageIndicator;
import com.garrorix.highgarden.ui.widget.LoopViewPager;

import java.util.List;

public class BannersLayout extends FrameLayout implements BannerPagerAdapter.OnBannerClickListener {

    @Inject
    com.squareup.otto.Bus bus;
    @Inject
    com.bumptech.glide.Glide imageLoader;

    /**
     * Row position of this banner block in the parent list, set by bindData.
     */
    private int position;

    private List<MainPageBanner> banners = ListUtils.newArrayList();

    private EnjoyLinkRouter enjoyLinker;
    private MainPageBannerModel bannerModel;

    @BindView(R.id.view_pager)
    LoopViewPager viewPager;
    @BindView(R.id.indicator)
    IconPageIndicator pageIndicator;

    public BannersLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Injection runs in the three-argument constructor, which the two-argument one delegates
        // to, so both paths get the bus and Glide fields.
        EnjoyApplication.get(context).getAppComponent().inject(this);
    }

    public BannersLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // viewPager and pageIndicator stay null until this runs after inflation; refreshIndicator
        // checks for that.
        ButterKnife.bind(this);
    }

    public void refreshIndicator() {
        if (pageIndicator != null) {
            pageIndicator.notifyDataSetChanged();
        }
    }

    public void bindData(int parentPos, MainPageBannerModel bannerModel, Context context, EnjoyLinkRouter enjoyLinker) {
        this.bannerModel = bannerModel;
        List<MainPageBanner> banners = bannerModel.bannerData.banners;
        // When the new list is empty, only bannerModel changes; the pager keeps the earlier
        // banners, position and router.
        if (!ListUtils.isEmpty(banners)) {
            this.position = parentPos;
            this.banners = banners;
            this.enjoyLinker = enjoyLinker;
            setupViewPager();
        }
    }

    private void setupViewPager() {
        BannerPagerAdapter adapter = new BannerPagerAdapter(getContext(),
                com.bumptech.glide.Glide.with(getContext()), this);
        viewPager.setAdapter(adapter);
        adapter.setBanners(banners);

        viewPager.startLoop();
        // The indicator is shown only for two or more banners; with a single banner it is hidden.
        if (adapter.getBannerCount() > 1) {
            pageIndicator.setViewPager(viewPager);
            pageIndicator.setVisibility(VISIBLE);
        } else {
            pageIndicator.setVisibility(GONE);
        }
    }

    @Override
    public void onBannerClick(View view, int pos) {
        // The banner comes from the pager's current item, while pos is only reported as the item
        // position.
        MainPageBanner banner = getCurrentBanner();
        String url = banner.enjoyUrl;
        if (!StringUtils.isEmpty(url)) {
            // An invalid module reports its invalid flag in place of the module id, and the module
            // position is sent one-based: parentPos 0 goes out as 1.
            EnjoyLinkParams params = EnjoyLinkParams.builder()
                    .addProperty(PropertyFactory.fromSource("HOMEPAGE"))
                    .addProperty(bannerModel.isInvalId() ?
                            AnalyticsParam.invalid(bannerModel.isInvalId()) :
                            AnalyticsParam.moduleId(bannerModel.getId()))
                    .addProperty(AnalyticsParam.modulePosition(position + 1))
                    .addProperty(AnalyticsParam.itemPosition(pos))
                    .build();
            Intent intent = enjoyLinker.resolve(url, params);
            intent.putExtra("pass_detail_from", "HOMEPAGE");
            view.getContext().startActivity(intent);
        }
    }

    private MainPageBanner getCurrentBanner() {
        MainPageBanner bannerData = null;
        int currentPosition = viewPager.getCurrentItem();
        // Only an index inside the banner list picks a banner, which is then stamped with this
        // block's row position.
        if (currentPosition >= 0 && currentPosition < banners.size()) {
            bannerData = banners.get(currentPosition);
            bannerData.parentPos = position;
        }

        return bannerData;
    }
}
