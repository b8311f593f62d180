/*
 * Vertical banner carousel: a looping view pager fed by a lazily created BannerPagerAdapter, plus
 * a page indicator. The constructor injects dependencies, onFinishInflate binds the views,
 * setBanners fills the pager and starts the loop, and clearBanners empties and discards the
 * adapter. Each page selection is posted on the Bus as the matching ExpressBanner.
 */
package com.garrorix.highgarden.ui.express;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.otto.Bus;
import com.d.c.ac;
import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.ListUtils;
import com.garrorix.highgarden.lib.api.model.express.ExpressBanner;
import com.garrorix.highgarden.ui.widget.IconPageIndicator;
import com.garrorix.highgarden.ui.widget.LoopViewPager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ExpressBannersLayout extends LinearLayout implements BannerPagerAdapter.PageListener {

  @Bind(R.id.indicator)
  IconPageIndicator pageIndicator;

  @Bind(R.id.view_pager)
  LoopViewPager viewPager;

  @Inject
  ac imageLoader;

  @Inject
  Bus clickListener;

  private BannerPagerAdapter adapter;

  private List<ExpressBanner> banners = ListUtils.newList();

  public ExpressBannersLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ExpressBannersLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    setOrientation(LinearLayout.VERTICAL);
    EnjoyApplication.from(context).getComponent().inject(this);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
    viewPager.setPageMargin(0);
    // 9 / 16f is 0.5625; the float literal keeps this from becoming integer division, which would
    // give 0.
    viewPager.setRatio(9 / 16f);
  }

  private void createAdapter() {
    adapter = new BannerPagerAdapter(getContext(), imageLoader, this);
    viewPager.setAdapter(adapter);
  }

  public void clearBanners() {
    if (adapter != null) {
      adapter.setBanners(new ArrayList<>());
      // Dropping the adapter forces the next updateView to build and attach a new one.
      adapter = null;
    }
  }

  public void setBanners(List<ExpressBanner> banners) {
    // Input that ListUtils.isEmpty rejects is ignored, so the previously set banners stay shown.
    if (!ListUtils.isEmpty(banners)) {
      this.banners = banners;
      updateView();
    }
  }

  private void updateView() {
    if (adapter == null) {
      createAdapter();
    }
    adapter.setBanners(banners);
    viewPager.startLoop();
    // With one banner the indicator is first shown, then hidden by the size check below; with
    // three banners it stays visible.
    if (adapter.getBannerCount() > 0) {
      pageIndicator.setViewPager(viewPager);
      pageIndicator.notifyDataSetChanged();
      pageIndicator.setVisibility(View.VISIBLE);
    }
    // A single banner needs no page indicator
    if (banners.size() == 1) {
      pageIndicator.setVisibility(View.GONE);
    }
  }

  @Override
  public void onPageSelected(int position) {
    clickListener.post(getCurrentBanner());
  }

  private ExpressBanner getCurrentBanner() {
    int index = viewPager.getCurrentItem();
    ExpressBanner banner = null;
    // Out-of-range pager positions yield null instead of an exception. In range, the index is
    // stored on the banner itself before it is posted, so page 2 of 4 posts banners.get(2) with
    // position 2.
    if (index >= 0 && index < banners.size()) {
      banner = banners.get(index);
      banner.setBannerPos(index);
    }
    return banner;
  }
}
