/*
 * Pages through a list of magazine URLs, one fragment per URL, and starts at the URL equal to
 * "extra_current_url". Fragments report the visible page's title and share content through
 * onTitleChanged and onShareContentChanged. These calls set the toolbar title, reveal the share
 * action and may show a user-guide banner above the pager. Scrolls are sent to two analytics
 * trackers with their direction, and they dismiss the banner permanently through a stored flag.
 * The share action opens a dialog, and the chosen channel is tracked together with the current
 * page URL.
 */
package com.garrorix.highgarden.ui.magazine;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.y;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.core.storage.preference.BooleanPreference;
import com.garrorix.android.core.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.AccountManager;
import com.garrorix.highgarden.core.analytics.AnalyticsEvent;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.analytics.AnalyticsTracker;
import com.garrorix.highgarden.core.share.ShareDialog;
import com.garrorix.highgarden.core.share.ShareItem;
import com.garrorix.highgarden.core.share.ShareListener;
import com.garrorix.highgarden.core.share.ShareManager;
import com.garrorix.highgarden.core.share.ShareParams;
import com.garrorix.highgarden.core.share.ShareParamsBuilder;
import com.garrorix.highgarden.ui.base.BaseActivity;
import com.garrorix.highgarden.ui.web.handler.ShareHandler;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MagazineDetailActivity extends BaseActivity
    implements ViewPager.OnPageChangeListener, Toolbar.OnMenuItemClickListener {

  /**
   * Key of the stored flag that becomes true once the guide banner has been dismissed by a scroll.
   */
  private static final String CHECK_USER_GUIDE_KEY = "first_user_guide_cached_key";

  @Inject AccountManager weiboChecker;
  @Inject ShareManager shareManager;
  @Inject AnalyticsTracker analyticsTracker;
  @Inject AnalyticsEvent eventTracker;
  @Inject SharedPreferences preferences;

  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.text_slice_indicator) TextView sliceIndicatorView;
  @BindView(R.id.view_pager) ViewPager viewPager;
  @BindDimen(R.dimen.user_guide_height) int userGuideHeight;

  private ArrayList<String> urls;
  private int initialPosition;
  private MenuItem shareMenuItem;
  private ShareHandler.ShareContent shareContent;
  private ShareParams shareDialog;
  /**
   * Holds the last page seen by onPageScrolled, so that a direction is reported only when the page
   * changes.
   */
  private int lastPosition = -1;
  
  private BooleanPreference userGuidePreference;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_magazine_detail);
    ButterKnife.bind(this);

    if (getIntent().hasExtra("extra_urls")) {
      urls = getIntent().getStringArrayListExtra("extra_urls");
      String currentUrl = getIntent().getStringExtra("extra_current_url");
      // indexOf gives -1 when the current URL is not in the list.
      initialPosition = urls.indexOf(currentUrl);
      lastPosition = initialPosition;
    }

    setupToolbar();

    UrlPagerAdapter pagerAdapter = new UrlPagerAdapter(getSupportFragmentManager(), urls);
    viewPager.setAdapter(pagerAdapter);
    // Keeps two pages on each side of the current one alive, so neighbouring fragments are not
    // rebuilt on every swipe.
    viewPager.setOffscreenPageLimit(2);
    viewPager.addOnPageChangeListener(this);
    viewPager.setCurrentItem(initialPosition);
    
    userGuidePreference = new BooleanPreference(preferences, CHECK_USER_GUIDE_KEY);
    // Paired with detach in onDestroy.
    shareManager.attach(this);
  }

  /**
   * Shows the banner and pushes the pager content down by userGuideHeight, unless the flag says
   * the guide was already dismissed.
   */
  void showUserGuide() {
    if (userGuidePreference.get()) {
      return;
    }
    sliceIndicatorView.setVisibility(View.VISIBLE);
    viewPager.setPadding(0, userGuideHeight, 0, 0);
  }

  void hideUserGuide() {
    // Acts only while the banner is visible, so the many scroll callbacks write the flag just once
    // for each time the banner is shown.
    if (sliceIndicatorView.getVisibility() != View.VISIBLE) {
      return;
    }
    sliceIndicatorView.setVisibility(View.GONE);
    viewPager.setPadding(0, 0, 0, 0);
    userGuidePreference.set(true);
  }

  @Override public void inject() {
    applicationComponent().inject(this);
  }

  private void setupToolbar() {
    toolbar.setNavigationOnClickListener(this::onNavigationClick);
    toolbar.inflateMenu(R.menu.menu_share);

    shareMenuItem = toolbar.getMenu().findItem(R.id.action_share);
    toolbar.setOnMenuItemClickListener(this);
    // Stays hidden until a fragment supplies share content.
    shareMenuItem.setVisible(false);
  }

  void onNavigationClick(View v) {
    onBackPressed();
  }

  /**
   * called by MagazineDetailFragment
   */
  public void onTitleChanged(String title) {
    if (!StringUtils.isEmpty(title)) {
      toolbar.setTitle(title);
    }

    showUserGuide();
  }

  /**
   * called by MagazineDetailFragment
   */
  public void onShareContentChanged(ShareHandler.ShareContent shareContent) {
    // Null is ignored, so once shown the item stays visible with the last non-null content.
    if (shareContent != null) {
      this.shareContent = shareContent;
      shareMenuItem.setVisible(true);
    }
  }

  @Override public boolean onMenuItemClick(MenuItem item) {
    // Returns false for other items, and also when no share content has arrived yet.
    if (item.getItemId() == R.id.action_share && shareContent != null) {
      showShareDialog();
      return true;
    }
    return false;
  }

  private void showShareDialog() {
    // Weibo is offered only when the account manager reports it available; OTHERS is always
    // offered.
    List<ShareItem> itemList = CollectionUtils.newArrayListOf(new ShareItem[]{});
    if (weiboChecker.isWeiboAvailable()) {
      itemList.add(ShareItem.WEIBO);
    }
    itemList.add(ShareItem.OTHERS);

    new ShareDialog(this, shareManager, itemList)
        .setOnShareListener(new ShareListener() {
          @Override public void onShare(ShareItem shareItem) {
            String channel;
            switch (shareItem) {
              case WEIBO:
                channel = "weibo";
                break;

              case WECHAT_SESSION:
                channel = "wechat";
                break;

              case WECHAT_TIMELINE:
                channel = "moment";
                break;

              case OTHERS:
                channel = "other";
                break;

              // A channel outside these four throws instead of sending an event without a channel.
              default:
                throw new IllegalStateException("unknown share channel");
            }

            // Uses the URL of whichever page is current when the share happens.
            analyticsTracker.event("MAGAZINE_SHARE")
                .put("url", urls.get(viewPager.getCurrentItem()))
                .put("channel", channel)
                .send();
          }
        })
        .setShareParams(buildShareDialog())
        .create().show();
  }

  private ShareParams buildShareDialog() {
    // Title fills title, subject and caption, and description fills text, summary and body; the
    // result is also kept in the shareDialog field.
    shareDialog = ShareParamsBuilder.with(this)
        .image(shareContent.getImage())
        .title(shareContent.getTitle())
        .subject(shareContent.getTitle())
        .text(shareContent.getDescription())
        .summary(shareContent.getDescription())
        .link(shareContent.getLink())
        .caption(shareContent.getTitle())
        .body(shareContent.getDescription())
        .build();

    return shareDialog;
  }

  @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    // Example: with lastPosition 2, a swipe forward reports position 3, which is greater than 2,
    // so "right" is sent and lastPosition becomes 3; a swipe back reports 2 and sends "left".
    // Without the "extra_urls" extra, lastPosition stays -1 and the first callback at page 0 sends
    // "right".
    if (lastPosition != position) {
      String side = position > lastPosition ? "right" : "left";
      analyticsTracker.event("MAGAZINE_SLIP").put("side", side).send();
      eventTracker.track("触发左右滑动操作")
          .with(AnalyticsParam.key("side").value(side))
          .send();

      lastPosition = position;
    }

    // Runs on every scroll callback; hideUserGuide returns at once when the banner is already
    // hidden.
    hideUserGuide();
  }

  @Override public void onPageSelected(int position) {
  }

  @Override public void onPageScrollStateChanged(int state) {
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    shareManager.detach();
  }

  /**
   * Supplies the pager with one MagazineDetailFragment per URL, built from the URL at that index.
   */
  class UrlPagerAdapter extends y {

    private final List<String> pageUrls;

    public UrlPagerAdapter(FragmentManager fm, List<String> list) {
      super(fm);
      // Copies the list, so the count and the items stay fixed after construction.
      pageUrls = new ArrayList<>();
      pageUrls.addAll(list);
    }

    @Override public Fragment getItem(int i) {
      return MagazineDetailFragment.newInstance(pageUrls.get(i));
    }

    @Override public int getCount() {
      return pageUrls.size();
    }
  }
}
