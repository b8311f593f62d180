/*
 * Shows a row of flash-sale products as pages in a view pager with a page indicator, and turns
 * taps and countdown endings into navigation and bus events. After inflation the view injects its
 * dependencies, binds its child views and sizes the pager from the screen width. The parent list
 * then calls bind with a row position, entity, its own adapter and a link router, and refreshPages
 * pushes the entity into a lazily created ProductFlashAdapter. Clicks resolve the product on the
 * pager's current page and start an activity from its link. Countdown endings are re-posted
 * through a Handler so the adapter update and the bus post happen on that handler's thread.
 */
package com.garrorix.highgarden.ui.home;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import com.garrorix.android.base.collect.CollectionUtils;
import com.garrorix.android.util.text.StringUtils;
import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.app.AppComponent;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.lib.api.model.ProductFlash;
import com.garrorix.highgarden.lib.api.model.home.ProductFlashEntity;
import com.garrorix.highgarden.ui.widget.IconPageIndicator;
import com.garrorix.highgarden.ui.widget.WrapContentViewPager;

import java.util.List;

public class ProductFlashLayout extends FrameLayout implements FlashCountDownView.OnCountDownListener,
    ProductFlashAdapter.OnItemClickListener {

  @Inject com.squareup.picasso.Picasso imageLoader;
  @Inject com.squareup.otto.Bus eventBus;
  @Inject AppComponent screenMetrics;

  @BindView(R.id.view_pager) WrapContentViewPager viewPager;
  @BindView(R.id.indicator) IconPageIndicator pageIndicator;
  private ProductFlashEntity entity;
  private ProductFlashAdapter adapter;
  private EnjoyLinkRouter linkRouter;
  /**
   * Created with the view, so it posts to the looper of the thread that constructed this layout,
   * not to the thread that reports a countdown end.
   */
  private Handler handler = new Handler();
  private int position;
  private RecyclerView.Adapter parentAdapter;

  public ProductFlashLayout(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
  }

  public ProductFlashLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    // Injection and binding must come first: screenMetrics and viewPager are both null until these
    // two calls run.
    EnjoyApplication.from(getContext()).getComponent().inject(this);
    ButterKnife.bind(this);

    viewPager.setPageMargin(0);
    // pager height follows the screen width at a 360:195 ratio
    Point p = screenMetrics.getScreenSize();
    // Multiplying before dividing keeps integer precision, e.g. a 1080 px wide screen gives 1080 *
    // 195 / 360 = 585 px of pager height.
    viewPager.getLayoutParams().height = (p.x * 195) / 360;
  }

  private void setupAdapter() {
    adapter = new ProductFlashAdapter(getContext(), imageLoader, this, this);
    viewPager.setAdapter(adapter);
  }

  /**
   * 手动处理清除数据
   */
  public void release() {
    if (adapter != null) {
      adapter.clearData();
      adapter = null;
    }
  }

  /**
   * An empty product list returns before any field is assigned, so the previous entity and pages
   * stay on screen; a null entity or null productFlashData throws NullPointerException here.
   */
  public void bind(int position, ProductFlashEntity productFlashEntity, RecyclerView.Adapter parentAdapter, EnjoyLinkRouter enjoyLinkRouter) {
    // 不为空校验
    if (CollectionUtils.isEmpty(productFlashEntity.productFlashData.productFlashs)) {
      return;
    }

    this.position = position;
    this.entity = productFlashEntity;
    this.linkRouter = enjoyLinkRouter;
    this.parentAdapter = parentAdapter;
    refreshPages();
  }

  /**
   * 刷新viewPager和Indicator
   */
  private void refreshPages() {
    // The adapter is null on the first bind and after release, so either case builds a fresh one
    // wired to this layout as both listeners.
    if (adapter == null) {
      setupAdapter();
    }
    adapter.updateData(entity);
    // When the adapter reports no pages the indicator's visibility is left as it was; the size
    // check below then hides it for a single product, so one page never shows dots.
    if (adapter.getCount() > 0) {
      pageIndicator.setViewPager(viewPager);
      pageIndicator.refresh();
      pageIndicator.setVisibility(View.VISIBLE);
    }

    if (entity.productFlashData.productFlashs.size() == 1) {
      pageIndicator.setVisibility(View.GONE);
    }
  }

  @Override
  public void onItemClick(View view, int position) {
    // The product comes from the pager's current page, not from the position argument, which only
    // feeds the itemIndex analytics property.
    ProductFlash productFlash = getCurrentProduct();
    if (productFlash == null) return;
    final String enjoyUrl = productFlash.enjoyUrl;
    // Any parent adapter other than MainPageAdapter, including null, gets the second label.
    final String source = (parentAdapter instanceof MainPageAdapter) ? "本地精选" : "全国送";
    if (!StringUtils.isEmpty((CharSequence) enjoyUrl)) {
      // The analytics payload carries either the invalid flag or the entity id, never both, plus
      // the tapped index and this row's position in the parent list.
      EnjoyLinkParams builder2 = EnjoyLinkParams.builder()
          .addProperty(AnalyticsParam.page("HOMEPAGE"))
          .addProperty(entity.isInvalId() ? AnalyticsParam.invalid(entity.isInvalId()) : AnalyticsParam.entityId(entity.getId()))
          .addProperty(AnalyticsParam.itemIndex(position))
          .addProperty(AnalyticsParam.position(this.position))
          .build();
      view.getContext().startActivity(
          linkRouter.resolve(enjoyUrl, builder2)
          .putExtra("source", source));
    }
  }

  private ProductFlash getCurrentProduct() {
    final int currPosition = viewPager.getCurrentItem();
    final List<ProductFlash> products = entity.productFlashData.productFlashs;
    // Guards against a pager index outside the list: with 3 products, index 3 yields null and the
    // click is ignored.
    return (currPosition >= 0 && currPosition < products.size()) ? products.get(currPosition) : null;
  }

  @Override
  public void onFlashCountDownEnd(ProductFlash flash) {
    // entity and adapter are read when the runnable runs, not when the countdown ended, so a bind
    // in between changes which entity the event carries.
    handler.post(new Runnable() {
      @Override
      public void run() {
        // The event carries this layout's entity and the starting-countdown state, whichever flash
        // argument triggered it.
        ProductFlashStateEvent event = new ProductFlashStateEvent(entity, ProductFlashStateEvent.CountDownState.SELL_BEGIN_COUNT_DOWN_FINISH);
        adapter.onCountDownFinished();
        eventBus.post(event);
      }
    });
  }

  /**
   * Payload posted on the event bus when a flash countdown ends, pairing the affected entity with
   * which countdown finished.
   */
  public static class ProductFlashStateEvent {
    // 事件实体
    public ProductFlashEntity entity;
    // 事件状态
    public CountDownState state;

    public ProductFlashStateEvent(ProductFlashEntity entity, CountDownState state) {
      this.entity = entity;
      this.state = state;
    }

    public enum CountDownState {
      SELL_BEGIN_COUNT_DOWN_FINISH(0, "将要开始抢购倒计时结束"),
      SELL_EDN_COUNT_DOWN_FINISH(1, "抢购中倒计时结束");

      private int code;
      private String label;

      CountDownState(int code, String label) {
        this.code = code;
        this.label = label;
      }
    }
  }

}
