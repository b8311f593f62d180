/*
 * Renders one discount card and runs its countdown. bind stores the position, server time, local
 * sync time and bundle, and fills in the texts and images. It then decides whether the sale has
 * not started, is running or has ended, shows the matching status, and starts a CountDownTimer to
 * the next boundary. When a boundary is reached, the bundle's temp begin or end time becomes -1
 * and the listener is told. Detach cancels the timer, attach restarts it from the stored data, and
 * reset clears the timer and listener between reuses.
 */
package com.garrorix.highgarden.ui.home.styleadapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garrorix.android.common.text.StringUtils;
import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.AnalyticsEvent;
import com.garrorix.highgarden.core.analytics.AnalyticsTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.lib.api.model.SellState;
import com.garrorix.highgarden.lib.api.model.home.CardBundleModel;
import com.garrorix.highgarden.ui.widget.ForegroundRelativeLayout;
import com.garrorix.highgarden.util.AppComponent;
import com.garrorix.highgarden.util.DimenUtil;

import java.text.SimpleDateFormat;

public class DiscountCardLayout extends ForegroundRelativeLayout {
  @BindView(R.id.discount_image_background)
  ImageView discountImageBackground;
  @BindView(R.id.discount_status)
  TextView discountStatus;
  @BindView(R.id.discount_title)
  TextView discountTitle;
  @BindView(R.id.discount_custom_text)
  TextView discountCustomText;
  @BindView(R.id.discount_time_text)
  TextView discountTimeText;
  @BindView(R.id.discount_image_logo)
  ImageView discountImageLogo;
  @Inject
  Glide imageLoader;
  @Inject
  EnjoyLinkRouter enjoyLinkRouter;
  @Inject
  AnalyticsTracker analytics;
  @Inject
  AppComponent screenMetrics;

  /**
   * Set once a bind finds the sale running, and cleared only by reset. notifyCardEnded uses it to
   * tell whether the end or the start was crossed.
   */
  public boolean inProgress;

  private CountDownTimer countDownTimer;
  private CardBundleModel.CardBundle bundle;
  private CountDownListener countDownListener;
  private long serverTime;
  private long localTime;
  private int position;

  /**
   * Milliseconds left at the last tick. Zero means no live countdown, which also lets
   * updateCountDown restart when updateTime is false.
   */
  private long remainingTime;


  private long endTime = 0;
  private long beginTime = 0;
  private final int screenWidth;

  private final int layoutWidth;

  public DiscountCardLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DiscountCardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    EnjoyApplication.get(context).getComponent().inject(this);
    screenWidth = screenMetrics.getScreenSize().x;
    // Screen width less 28dp on each side. Example: a 1080px screen at 3x density gives 1080 -
    // 84*2 = 912px. The group adapter's scroll offset uses the same 28dp.
    layoutWidth = screenWidth - (int) DimenUtil.dpToPx(getResources(), 28) * 2;
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
    // Replaces the inflated params with a fixed width of layoutWidth before the parent measures
    // the card.
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    params.width = layoutWidth;
    this.setLayoutParams(params);

  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    cancelCountDown();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Rebinds only if a bind happened before. This restarts the countdown that detach cancelled.
    if (serverTime > 0 && bundle != null) {
      bindCard(position, serverTime, localTime, bundle, true);
    }
  }

  public int getLayoutWidth() {
    return layoutWidth;
  }

  public void bind(int position, long serverTime, long localTime, CardBundleModel.CardBundle bundle) {
    bindCard(position, serverTime, localTime, bundle, true);
  }

  private void bindCard(int position, long serverTime, long localTime, CardBundleModel.CardBundle bundle, boolean updateTime) {
    this.position = position;
    this.serverTime = serverTime;
    this.localTime = localTime;
    this.bundle = bundle;
    renderCard(bundle);
    updateCountDown(updateTime, bundle);
  }

  private void updateCountDown(boolean updateTime, final CardBundleModel.CardBundle bundle) {
    // The bundle objects are shared with DiscountCardGroupAdapter.findCurrentIndex, which does the
    // same seeding, so the -1 values written here change which card that method picks.
    if (bundle.tempSellBeginTime == 0) {
      bundle.tempSellBeginTime = bundle.sellBeginTime;
      bundle.tempSellEndTime = bundle.sellEndTime;
    }
    // Zero or negative values, including the -1 that marks a crossed boundary, become 0. A begin
    // of 0 never counts as not started.
    if (bundle.tempSellBeginTime > 0) {
      beginTime = bundle.tempSellBeginTime;
    } else {
      beginTime = 0;
    }

    if (bundle.tempSellEndTime > 0) {
      endTime = bundle.tempSellEndTime;
    } else {
      endTime = 0;
    }

    if (updateTime || remainingTime <= 0) {
      // The phase is chosen from the stored serverTime, not from the current time. Elapsed local
      // time only shortens the countdown, so a boundary crossed since sync shows up below as time
      // <= 0.
      long time = 0;
      // 当前时间 - 开始同步时的本地时间
      long currentLocalTime = System.currentTimeMillis() - localTime;
      // 未开始
      if (beginTime > serverTime) {
        // 显示未开始卡片
        setStatus(false, "未开始");
        discountTimeText.setText(String.format("开始时间 %s", StringUtils.nullToEmpty(formatTime(bundle.sellBeginTime))));
        // Example: begin 1,000,000, serverTime 940,000 and 10,000ms elapsed since sync give
        // 1,000,000 - 940,000 - 10,000 = 50,000ms to wait.
        time = beginTime - serverTime - currentLocalTime;
      } else if (serverTime > endTime) {
        // 显示结束卡片
        bundle.tempSellBeginTime = -1;
        // Once both temp times are -1, every later bind lands in this branch again for any
        // positive serverTime, and findCurrentIndex puts the card in neither list.
        bundle.tempSellEndTime = -1;
        setStatus(false, "已结束");
        discountTimeText.setText(String.format("结束时间 %s", StringUtils.nullToEmpty(formatTime(bundle.sellEndTime))));
        cancelCountDown();
        return;
      } else {
        // 正在进行中
        //显示正在进行卡片
        setStatus(true, "进行中");
        discountTimeText.setText(String.format("结束时间 %s", StringUtils.nullToEmpty(formatTime(bundle.sellEndTime))));
        time = endTime - serverTime - currentLocalTime;
        inProgress = true;
      }

      // Sold out replaces only the time text and stops the countdown; the status set above stays.
      if (bundle.sellState != null && bundle.sellState.getIndex() == SellState.SOLD_OUT.getIndex()) {
        discountTimeText.setText("已抢光");
        cancelCountDown();
      } else if (time <= 0) {
        // 时间结束
        cancelCountDown();
        // If this runs inside the inner adapter's bind, reset has just cleared the listener, so
        // nothing is notified then.
        notifyCardEnded(bundle);
      } else {
        cancelCountDown();
        // Ticks once a second only to record remainingTime. The time text shows a fixed HH:mm and
        // does not change with ticks.
        countDownTimer = new CountDownTimer(time, 1000L) {
          @Override
          public void onTick(long millisUntilFinished) {
            remainingTime = millisUntilFinished;
          }

          @Override
          public void onFinish() {
            notifyCardEnded(bundle);
            countDownTimer = null;
          }
        };

        countDownTimer.start();
      }
    }
  }

  /**
   * The default style is the one used for not started and ended. A running sale swaps in the white
   * clock, the running background and white text.
   */
  private void setStatus(boolean inProgress, String text) {
    int drawableRes = R.drawable.home_flash_clockblack;
    int backgroudRes = R.drawable.discount_status_end;
    int textColorRes = R.color.garrorix_color_0;

    if (inProgress) {
      drawableRes = R.drawable.home_flash_clockwhite;
      backgroudRes = R.drawable.discount_status_in_progress;
      textColorRes = android.R.color.white;
    }

    discountStatus.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(drawableRes), null, null, null);
    discountStatus.setText(text);
    discountStatus.setTextColor(getResources().getColor(textColorRes));
    discountStatus.setBackgroundResource(backgroudRes);
  }

  /**
   * Any empty subtitle or image URL hides its view, so a recycled card does not keep the previous
   * bundle's content.
   */
  private void renderCard(CardBundleModel.CardBundle bundle) {
    discountTitle.setText(bundle.title);
    if (!StringUtils.isEmpty(bundle.subTitle)) {
      discountCustomText.setVisibility(VISIBLE);
      discountCustomText.setText(bundle.subTitle);
    } else {
      discountCustomText.setVisibility(GONE);
    }

    if (!StringUtils.isEmpty(bundle.iconImageUrl)) {
      discountImageLogo.setVisibility(VISIBLE);
      imageLoader.b(getContext()).a(bundle.iconImageUrl).a(discountImageLogo);
    } else {
      discountImageLogo.setVisibility(GONE);
    }


    if (!StringUtils.isEmpty(bundle.backgroundImageUrl)) {
      discountImageBackground.setVisibility(VISIBLE);
      imageLoader.b(getContext()).a(bundle.backgroundImageUrl).a(discountImageBackground);
    } else {
      discountImageBackground.setVisibility(GONE);
    }
  }

  @OnClick(R.id.root)
  public void onItemClick() {
    // Clicks do nothing until a bundle with a link is bound. The click is tracked only after
    // startActivity returns.
    if (bundle != null && !StringUtils.isEmpty(bundle.enjoyUrl)) {
      getContext().startActivity(enjoyLinkRouter.resolveDefault(bundle.enjoyUrl));
      trackClick();
    }
  }

  private void trackClick() {
    AnalyticsEvent event = analytics.newEvent("DISCOUNT_CARD");
    event.put("from", "HOMEPAGE")
        .put("action_url", bundle.enjoyUrl)
        .put("position", position)
        .put("title", bundle.title);

    // The product id and sell state are sent only when present.
    if (bundle.productId > 0) {
      event.put("product_id", bundle.productId);
    }
    if (bundle.sellState != null) {
      event.put("sell-state", bundle.sellState.getIndex());
    }
    event.send();
  }

  private String formatTime(long millis) {
    // Uses the default locale and time zone and shows only hours and minutes, with no date.
    return new SimpleDateFormat("HH:mm").format(millis);
  }

  /**
   * Zeroing remainingTime marks that no countdown is live. The field is nulled whether or not a
   * timer existed.
   */
  private void cancelCountDown() {
    remainingTime = 0;
    CountDownTimer tmpTimer = countDownTimer;
    if (tmpTimer != null) {
      tmpTimer.cancel();
    }
    countDownTimer = null;
  }

  private void notifyCardEnded(CardBundleModel.CardBundle bundle) {
    remainingTime = 0;
    // inProgress means the end was reached, so only tempSellEndTime becomes -1. Otherwise the
    // start was reached, and tempSellBeginTime becomes -1, which a later bind reads as begin 0 and
    // so shows as running.
    if (inProgress) {
      bundle.tempSellEndTime = -1;
    } else {
      bundle.tempSellBeginTime = -1;
    }
    if (countDownListener != null) {
      countDownListener.onCountdownEnd(bundle);
    }
  }

  /**
   * Called before each rebind of a recycled card, so the old timer and listener cannot fire for
   * the new bundle.
   */
  public void reset() {
    inProgress = false;
    cancelCountDown();
    countDownListener = null;
  }

  public void setOnCountDownListener(CountDownListener countDownListener) {
    this.countDownListener = countDownListener;
  }

  /**
   * Receives the bundle whose temp begin or end time has just been set to -1.
   */
  public interface CountDownListener {
    void onCountdownEnd(CardBundleModel.CardBundle cardBundle);
  }
}
