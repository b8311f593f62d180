/*
 * Shows a purchase list screen. onCreate sets the layout, binds the views, hides the scroll view
 * and the error and empty layouts, and schedules a delayed message; it then computes density-based
 * sizes and hooks click and scroll listeners. populateItems inflates twenty coloured rows into the
 * container, sizes the background and fades the content in. enableScrolling turns scrolling on and
 * animates the rows to their stacked default offsets. itemViews, density and selectedIndex are
 * shared by these steps, and density has to be set by initViews before any offset is computed.
 */
package com.garrorix.highgarden.ui.profile.deal;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.CollectionUtils;
import com.garrorix.highgarden.ui.base.BaseActivity;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.obervablescrollview.ObservableScrollView;
import com.garrorix.highgarden.util.DeviceInfo;
import com.garrorix.highgarden.util.ToolbarBuilder;

import java.util.ArrayList;
import java.util.List;

public class MyPurchaseListActivity extends BaseActivity {
    @Bind(R.id.scrollview)
    ObservableScrollView scrollView;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.background_view)
    View backgroundView;
    @Bind(R.id.layout)
    ViewGroup viewGroup;
    @Bind(R.id.empty_layout)
    LinearLayout emptyLayout;
    @Bind(R.id.loading_bar)
    EnjoyProgressbar loadingBar;
    @Bind(R.id.network_error_textview)
    TextView networkErrorTextview;
    @Bind(R.id.network_error_button)
    ImageButton networkErrorButton;
    @Bind(R.id.network_error_layout)
    LinearLayout networkErrorLayout;
    /**
     * Not bound by ButterKnife, yet initViews dereferences it during onCreate, so it must already
     * be set by then.
     */
    DeviceInfo deviceInfo;
    List<View> itemViews = CollectionUtils.newArrayList();
    int stubTopOffset;
    int minHeight;
    /**
     * -1 means no row is selected; any other value indexes itemViews.
     */
    int selectedIndex = -1;
    private int largeOffset;
    int smallOffset;
    float density;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_purchase_list);
        // Binding has to follow setContentView, because the required ids only exist once the
        // layout has been inflated.
        ButterKnife.bind(this);
        startLoading();
        LoadingHandler handler = new LoadingHandler(this);
        // A message with what value 1 reaches LoadingHandler after 2000 ms.
        handler.sendEmptyMessageDelayed(1, 2000);
        initViews();
        toolbar.setNavigationIcon(R.drawable.nav_icon_back);
        toolbar.setTitle("我的礼遇");
        new ToolbarBuilder(toolbar)
                .setNavigationListener(new ToolbarNavigationListener(this))
                .build();
    }

    private void initViews() {
        density = deviceInfo.getDensity();
        // Offsets scale with density: at density 2.0, smallOffset is 150 px and largeOffset is 300
        // px.
        smallOffset = (int) (75 * density);
        largeOffset = (int) (150 * density);
        minHeight = deviceInfo.getScreenSize().y;
        // The compound assignment subtracts a float and truncates back to int. For example, a 1920
        // px screen at density 1.5 gives 1920 - 121.5 = 1798.5, which is stored as 1798.
        minHeight -= 81 * density;
        backgroundView.setOnClickListener(new BackgroundClickListener(this));
        scrollView.setOnScrollChangedCallback(new ScrollListener(this));
    }

    final void enableScrolling() {
        scrollView.setScrollAble(true);
        animateToDefaultPosition(true);
    }

    final void populateItems() {
        List<Integer> colors = new ArrayList<>();
        colors.add(getResources().getColor(R.color.garrorix_color_red));
        colors.add(getResources().getColor(R.color.garrorix_color_green));
        colors.add(getResources().getColor(R.color.garrorix_color_orange));
        colors.add(getResources().getColor(R.color.garrorix_color_black));
        colors.add(getResources().getColor(R.color.color_accent));
        View view;
        // Row i gets colour index i % 4, so the colours cycle red, green, orange, black, and row 4
        // is red again. Each row's click listener receives that row's index.
        for (int i = 0; i < 20; i++) {
            view = LayoutInflater.from(this).inflate(R.layout.item_my_purchase, null);
            view.setOnClickListener(new ItemClickListener(this, i));
            itemViews.add(view);
            view.findViewById(R.id.item_layout).setBackgroundColor(colors.get(i % 4));
            ((TextView) view.findViewById(R.id.item_title)).setText("Title===" + i);
            viewGroup.addView(view);
        }
        // re-set background height
        backgroundView.getLayoutParams().height = Math.max((int) (1000 * density), minHeight);
        animateToDefaultPosition(false);
        showContent();
    }

    @Override
    public void inject() {
        getActivityComponent().inject(this);
    }

    private void showContent() {
        // Alpha is reset to 0 first so that the 300 ms fade always starts from fully transparent.
        scrollView.setAlpha(0.0f);
        scrollView.animate().alpha(1.0f).setDuration(300).setListener(new AlphaAnimatorListener(this)).start();
        loadingBar.setVisibility(View.GONE);
        networkErrorLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
    }

    private void startLoading() {
        scrollView.setVisibility(View.GONE);
        loadingBar.b();
        networkErrorLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
    }

    private void animateTranslationY(View view, float y) {
        view.animate()
                .translationY(y)
                .setInterpolator(new DecelerateInterpolator())
                .setDuration(300)
                .start();
    }

    /**
     * Stacks the rows by offsetting row i by i * 50 * density; for example, row 3 at density 2.0
     * lands 300 px down. With animate true each row glides there over 300 ms, otherwise it jumps
     * there at once.
     */
    private void animateToDefaultPosition(boolean animate) {
        timber.log.Timber.a("-------animToDefaultPosition-----");
        int itemCount = itemViews.size();
        View view;
        for (int i = 0; i < itemCount; i++) {
            if (animate) {
                view = itemViews.get(i);
                view.animate()
                        .translationY(i * 50 * density)
                        .setInterpolator(new DecelerateInterpolator(1.5f))
                        .setDuration(300)
                        .start();
                int target = getResources().getColor(R.color.white100);
                int defaultBg = getResources().getColor(R.color.black60);
                // ArgbEvaluator is needed because ofInt alone would interpolate the packed colour
                // as one integer and mix the channels. With it, the background fades channel by
                // channel from black60 to white100 over 500 ms.
                ValueAnimator anim = ObjectAnimator.ofInt(backgroundView, "backgroundColor", defaultBg, target);
                anim.setEvaluator(new ArgbEvaluator());
                anim.setDuration(500);
                anim.start();

            } else {
                itemViews.get(i).setTranslationY(i * 50 * density);
            }
        }
        // For a selected row, item_layout must be a ScrollView for this cast to hold; its content
        // is scrolled back to the top.
        if (selectedIndex != -1) {
            ((ScrollView) itemViews.get(selectedIndex).findViewById(R.id.item_layout)).smoothScrollTo(0, 0);
        }
    }
}
