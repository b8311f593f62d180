/*
 * Shows a paged carousel of flash-sale products with a page indicator, and turns taps and
 * countdown ends into event-bus posts. After inflation, onFinishInflate injects dependencies,
 * binds the views and sizes the pager from the screen width. bindModel then stores the model and
 * row position and creates the adapter on first use, feeding it the model. A click resolves the
 * product on the pager's current page and posts an open-link event with analytics params. A
 * countdown end is handed to the main handler, which refreshes the adapter and posts a
 * ProductFlashEvent. releaseAdapter drops the adapter so the next bind builds a new one.
 */
package com.garrorix.highgarden.ui.home.styleadapter;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.common.collection.ListUtils;
import com.garrorix.android.core.text.StringUtils;
import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.base.AppComponent;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.lib.api.model.ProductFlash;
import com.garrorix.highgarden.lib.api.model.home.ProductFlashModel;
import com.garrorix.highgarden.ui.home.HomeFragment;
import com.garrorix.highgarden.ui.widget.IconPageIndicator;
import com.garrorix.highgarden.ui.widget.WrapContentViewPager;

import java.util.List;

public class ProductFlashLayout extends FrameLayout implements FlashCountDownView.OnCountDownListener, ProductFlashAdapter.ItemClickListener {
    /**
     * Created with the view, so it is bound to the looper of the constructing thread; onFlashEnd
     * uses it to run its work there.
     */
    private final Handler handler = new Handler();
    @BindView(R.id.view_pager)
    WrapContentViewPager viewPager;
    @BindView(R.id.indicator)
    IconPageIndicator pageIndicator;
    /**
     * Filled by the inject call in onFinishInflate, like the two fields below; each is null until
     * then.
     */
    com.bumptech.glide.Glide requestManager;
    com.squareup.otto.Bus eventBus;
    AppComponent displayHelper;
    private ProductFlashAdapter adapter;
    private ProductFlashModel flashModel;
    /**
     * Row index of this module in the home list; clicks send it 1-based.
     */
    private int position;

    public ProductFlashLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public ProductFlashLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Must run before anything below reads displayHelper, requestManager or eventBus.
        EnjoyApplication.get(getContext()).getComponent().inject(this);

        ButterKnife.bind(this);

        viewPager.setPageMargin(0);

        Point screenParams = displayHelper.getScreenSize();
        // Height follows a 360:195 width-to-height ratio, e.g. a width of 1080 gives 1080 * 195 /
        // 360 = 585; multiplying before dividing keeps integer precision.
        int imageViewHeight = screenParams.x * 195 / 360;
        viewPager.getLayoutParams().height = imageViewHeight;
    }

    private void createAdapter() {
        // The layout is passed twice because it implements both the countdown listener and the
        // item-click listener interfaces.
        adapter = new ProductFlashAdapter(getContext(), requestManager.b(getContext()), this, this);
        viewPager.setAdapter(adapter);
    }

    /**
     * Clears the adapter's data and forgets it, so the next updateIndicator creates and sets a
     * fresh adapter on the pager.
     */
    public void releaseAdapter() {
        if (adapter != null) {
            adapter.clearData();
            adapter = null;
        }
    }

    public void bindModel(int position, ProductFlashModel model) {
        // An empty product list returns here, keeping the earlier model and position; model and
        // its productFlashData must be non-null to reach this check.
        if (ListUtils.isEmpty(model.productFlashData.productFlashs)) {
            return;
        }

        this.position = position;
        this.flashModel = model;
        updateIndicator();
    }

    private void updateIndicator() {

        if (adapter == null) {
            createAdapter();
        }

        // Runs on every bind, whether the adapter was just created or reused.
        adapter.setData(flashModel);

        // 数据变化,重新设置viewPager和indicator
        if (adapter.getCount() > 0) {
            // With zero pages this block is skipped and the indicator keeps whatever visibility it
            // had before.
            pageIndicator.setViewPager(viewPager);
            pageIndicator.notifyDataSetChanged();
            pageIndicator.setVisibility(View.VISIBLE);
        }

        // 只有一个的时候，就不显示indicator
        if (flashModel.productFlashData.productFlashs.size() == 1) {
            // Overrides the VISIBLE set just above, so a single page ends up hidden.
            pageIndicator.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view, int subPosition) {
        // The product comes from the pager's current page; subPosition is only passed on to
        // analytics.
        ProductFlash productFlash = getCurrentProduct();
        if (productFlash == null) {
            return;
        }
        String enjoyUrl = productFlash.enjoyUrl;
        if (!StringUtils.isEmpty(enjoyUrl)) {
            // Invalid modules report the invalid flag instead of a module id; position is sent
            // 1-based, so row 0 is reported as 1.
            EnjoyLinkParams params = EnjoyLinkParams.builder()
                    .addProperty(AnalyticsParam.page("HOMEPAGE"))
                    .addProperty(flashModel.isInvalId() ? AnalyticsParam.invalid(flashModel.isInvalId()) : AnalyticsParam.moduleId(flashModel.getId()))
                    .addProperty(AnalyticsParam.subPosition(subPosition))
                    .addProperty(AnalyticsParam.position(position + 1)).build();
            eventBus.post(new HomeFragment.OpenLinkEvent(enjoyUrl, params));
        }
    }

    /**
     * Returns null when the pager's page lies outside the current list, e.g. page 3 after the list
     * shrank to two items.
     */
    private ProductFlash getCurrentProduct() {
        int currentPager = viewPager.getCurrentItem();
        final List<ProductFlash> productFlashList = flashModel.productFlashData.productFlashs;
        if (currentPager >= 0 && currentPager < productFlashList.size()) {
            return productFlashList.get(currentPager);
        }
        return null;
    }

    @Override
    public void onFlashEnd(ProductFlash productFlash) {
        // The refresh and the bus post run later on the handler's looper rather than inside the
        // countdown callback; the adapter may have been released by then, hence the null check.
        handler.post(new Runnable() {
            @Override
            public void run() {
                final ProductFlashEvent event = new ProductFlashEvent(flashModel, ProductFlashEvent.EventType.SELL_BEGIN_COUNT_DOWN_FINISH);
                if (adapter != null) {
                    adapter.refresh();
                }
                eventBus.post(event);
            }
        });
    }

    /**
     * Bus payload that pairs the flash model with the kind of countdown that ended.
     */
    public static class ProductFlashEvent {

        public ProductFlashModel model;
        public EventType type;

        public ProductFlashEvent(ProductFlashModel model, EventType type) {
            this.model = model;
            this.type = type;
        }

        /**
         * Only SELL_BEGIN_COUNT_DOWN_FINISH is posted from this file; code and description are
         * stored but not read here.
         */
        public enum EventType {
            SELL_BEGIN_COUNT_DOWN_FINISH(0, "将要开始抢购倒计时结束"),
            SELL_EDN_COUNT_DOWN_FINISH(1, "抢购中倒计时结束");

            private int code;
            private String description;

            EventType(int code, String description) {
                this.code = code;
                this.description = description;
            }
        }
    }
}
