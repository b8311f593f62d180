/*
 * Shows a swipeable run of magazine pages, one MagazineDetailFragment per URL from the intent,
 * opening at the URL marked as current. Fragments push their page title and share data up through
 * showTitle and setShareInfo. The share menu item stays hidden until share data arrives, and
 * sharing opens a dialog and logs the chosen channel with the current page's URL. Page scrolls log
 * the swipe direction and dismiss a one-time guide indicator whose dismissal is stored in shared
 * preferences; page selections go to the page tracker.
 */
package com.garrorix.highgarden.ui.content.magazine;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.util.SparseArrayCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.base.error.ErrorReporter;
import com.garrorix.android.base.storage.prefs.BooleanPreference;
import com.garrorix.android.api.ApiContext;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.share.AbstractShareContent;
import com.garrorix.highgarden.core.share.ShareChannelListener;
import com.garrorix.highgarden.core.share.ShareContent;
import com.garrorix.highgarden.core.share.ShareDialogBuilder;
import com.garrorix.highgarden.core.share.ShareManager;
import com.garrorix.highgarden.core.share.ShareType;
import com.garrorix.highgarden.ui.base.ComponentActivity;
import com.garrorix.highgarden.ui.web.bridge.ViewBridge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class MagazineDetailActivity extends ComponentActivity
        implements ViewPager.OnPageChangeListener, Toolbar.OnMenuItemClickListener {
    @Inject
    ShareManager shareManager;
    @Inject
    UserSession userSession;
    @Inject
    SharedPreferences preferences;
    @Inject
    ApiContext apiContext;
    @Inject
    SessionTracker sessionTracker;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.text_slice_indicator)
    TextView sliceIndicatorView;
    @BindDimen(R.dimen.user_guide_height)
    int userGuideHeight;

    /**
     * Persists whether the swipe guide has been dismissed; once true, showSliceIndicator never
     * shows the indicator again.
     */
    private BooleanPreference userGuideCache;
    private ArrayList<String> urls;
    /**
     * Index of the starting URL in urls. indexOf gives -1 when the current URL is not in the list.
     */
    private int currentIndex;
    private UrlPagerAdapter pagerAdapter;
    private ViewBridge.ShareInfo shareInfo;
    private MenuItem shareMenuItem;
    private ShareContent shareSheet;

    /**
     * Last page index seen by onPageScrolled, used to tell swipe direction; it is seeded with the
     * starting index so opening the screen is not logged as a swipe.
     */
    private int lastPage = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_magazine_detail);
        ButterKnife.bind(this);
        // Pairs with shareManager.reset in onDestroy. The injected fields must already be filled
        // when onCreate runs.
        shareManager.setActivity(this);

        if (getIntent().hasExtra("extra_urls")) {
            urls = getIntent().getStringArrayListExtra("extra_urls");
            String currentUrl = getIntent().getStringExtra("extra_current_url");
            currentIndex = urls.indexOf(currentUrl);
            lastPage = currentIndex;
        }

        // Covers both a missing extra, which leaves urls null, and an empty list; either way there
        // is nothing to page through, so the screen closes.
        if (CollectionUtils.isNullOrEmpty(urls)) {
            this.finish();
            return;
        }

        setupToolbar();

        pagerAdapter = new UrlPagerAdapter(getSupportFragmentManager(), urls);
        viewPager.setAdapter(pagerAdapter);
        // Keeps two pages on each side of the current one alive, so nearby web pages stay loaded
        // while swiping.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(this);
        viewPager.setCurrentItem(currentIndex);

        // The pager already shows item 0, so setCurrentItem(0) does not fire onPageSelected; the
        // first page is reported by hand here.
        if (currentIndex == 0) {
            onPageSelected(currentIndex);
        }

        userGuideCache = new BooleanPreference(preferences, "first_user_guide_cached_key");

    }

    /**
     * Called on every scroll callback. The visibility check makes it run once: it hides the
     * indicator, removes the top padding that made room for it, and marks the guide as seen.
     */
    void hideSliceIndicator() {
        if (sliceIndicatorView.getVisibility() == View.VISIBLE) {
            sliceIndicatorView.setVisibility(View.GONE);
            // cancel the padding top
            viewPager.setPadding(0, 0, 0, 0);

            // update cache status
            userGuideCache.set(true);
        }
    }

    /**
     * Adds top padding equal to the indicator height so the pages sit below it rather than under
     * it.
     */
    void showSliceIndicator() {
        if (!userGuideCache.get()) {
            sliceIndicatorView.setVisibility(View.VISIBLE);
            // reset the padding top of view pager
            viewPager.setPadding(0, userGuideHeight, 0, 0);
        }
    }

    @Override
    public void release() {
        // Fills the @Inject fields from the activity component.
        getComponentInstance().inject(this);
    }

    private void setupToolbar() {

        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        toolbar.inflateMenu(R.menu.menu_share);
        shareMenuItem = toolbar.getMenu().findItem(R.id.action_share);
        toolbar.setOnMenuItemClickListener(this);
        // Hidden until a fragment supplies share data through setShareInfo.
        shareMenuItem.setVisible(false);

    }

    public void showTitle(String title) {
        if (!StringUtils.isEmpty(title)) {
            toolbar.setTitle(title);
        }
        // Reached each time a visible fragment reports a title, even an empty one;
        // showSliceIndicator does nothing once the guide has been seen.
        showSliceIndicator();
    }

    public void setShareInfo(ViewBridge.ShareInfo shareInfo) {
        // A null argument leaves the previous share data and the visible menu item unchanged.
        if (shareInfo != null) {
            this.shareInfo = shareInfo;
            shareMenuItem.setVisible(true);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Returns true only when the share item is clicked and share data exists; anything else is
        // left to other handlers.
        if (menuItem.getItemId() == R.id.action_share && shareInfo != null) {
            share();
            return true;
        }
        return false;
    }

    private void share() {
        // Starts from an empty mutable list. Weibo is offered only to a logged-in user, and the
        // generic option is always offered.
        List<ShareType> shareTypes = CollectionUtils.newArrayListOf(new ShareType[]{});
        if (userSession.isLoggedIn()) {
            shareTypes.add(ShareType.WEIBO);
        }

        shareTypes.add(ShareType.OTHERS);
        new ShareDialogBuilder(this, shareManager, shareTypes)
                .setListener(new ShareChannelListener() {
                    @Override
                    public void onChannelSelected(ShareType shareType) {
                        String channel;
                        // Turns the selected channel into the analytics label; an unexpected
                        // channel throws instead of being logged under a wrong name.
                        switch (shareType) {
                            case WECHAT_SESSION:
                                channel = "wechat";
                                break;
                            case WECHAT_TIMELINE:
                                channel = "moment";
                                break;
                            case WEIBO:
                                channel = "weibo";
                                break;
                            case OTHERS:
                                channel = "other";
                                break;
                            default:
                                throw new IllegalStateException("unknown share channel");
                        }

                        // add magazine url
                        sessionTracker.newEvent("MAGAZINE_SHARE")
                                .putString("url", urls.get(viewPager.getCurrentItem()))
                                .putString("channel", channel)
                                .send();
                    }
                })
                .setShareInfo(buildShareSheet())
                .build()
                .show();
    }

    private ShareContent buildShareSheet() {
        // Built fresh from the latest share data on every share. The title fills the share title,
        // subject and title; the content fills the description, timeline description and text.
        shareSheet = AbstractShareContent
                .builder(this)
                .setUrl(shareInfo.getUrl())
                .setShareTitle(shareInfo.getTitle())
                .setSubject(shareInfo.getTitle())
                .setDescription(shareInfo.getContent())
                .setTimelineDescription(shareInfo.getContent())
                .setImageUrl(shareInfo.getImage())
                .setTitle(shareInfo.getTitle())
                .setText(shareInfo.getContent())
                .build();
        return shareSheet;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // ViewPager reports the leftmost visible page as position. Dragging from page 2 toward 3
        // keeps position at 2 until it settles on 3, which logs "right"; dragging back toward 1
        // drops position to 1 at once, which logs "left".
        if (lastPage != position) {
            String side = position > lastPage ? "right" : "left";
            sessionTracker.newEvent("MAGAZINE_SLIP").putString("side", side).send();
            lastPage = position;
        }
        // Any scroll, even one that does not change the page, dismisses the guide.
        hideSliceIndicator();
    }

    @Override
    public void onPageSelected(int position) {
        try {

            // Uses the adapter's cached fragment, so this is the same instance the pager shows. An
            // out-of-range position throws in urls.get inside getItem, and the catch below reports
            // it.
            Fragment fragment = pagerAdapter.getItem(position);
            if (fragment == null || !(fragment instanceof MagazineDetailFragment)) {
                return;
            }
            MagazineDetailFragment detailFragment = (MagazineDetailFragment) fragment;

            if (position >= 0 && position < urls.size()) {
                String url = urls.get(position);
                // An empty URL is tracked as the literal "NULL".
                apiContext.getPageTracker().trackPage(detailFragment, StringUtils.defaultIfEmpty(url, "NULL"));
            }

        } catch (Exception e) {
            // Failures are reported rather than thrown, so tracking problems never break paging.
            ErrorReporter.report(e);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // do nothing
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the activity given to shareManager in onCreate.
        shareManager.reset();
    }

    /**
     * PagerAdapter support for ViewPager
     */
    static class UrlPagerAdapter extends FragmentPagerAdapter {
        private final List<String> urls;
        private final SparseArrayCompat<Fragment> fragmentCache;

        UrlPagerAdapter(FragmentManager fm, List<String> urls) {
            super(fm);
            // A read-only view of the list passed in; changes made through the activity's own list
            // would still show through.
            this.urls = Collections.unmodifiableList(urls);
            // Maps position to fragment; sized to the URL count, since each position gets at most
            // one fragment.
            fragmentCache = new SparseArrayCompat<>(urls.size());
        }

        @Override
        public Fragment getItem(int position) {
            // Creates the fragment for a position on first request, then returns the same instance
            // each time, so onPageSelected and the pager see one object.
            Fragment fragment = fragmentCache.get(position);
            if (fragment == null) {
                fragment = MagazineDetailFragment.newInstance(urls.get(position));
                fragmentCache.put(position, fragment);
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return urls.size();
        }
    }
}
