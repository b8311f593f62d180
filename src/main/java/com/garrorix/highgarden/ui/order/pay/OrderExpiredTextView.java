/*
 * Shows a payment countdown that stays hidden until startCountdown receives a positive time, then
 * redraws the remaining time once per second. When the timer finishes it shows zero and passes an
 * ExpiredEvent to eventBus.a. The timer is cancelled when the view is attached. It is cancelled
 * and dropped when the view is detached, so the next startCountdown builds a fresh one.
 */
package com.garrorix.highgarden.ui.order.pay;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.util.DensityUtils;

import javax.inject.Inject;

/**
 * 订单过期时间
 */
public class OrderExpiredTextView extends TextView {

  /**
   * Null until the first positive startCountdown, and set back to null in onDetachedFromWindow.
   */
  private CountDownTimer countDownTimer;

  @Inject
  com.d.b.b_2 eventBus;

  public OrderExpiredTextView(Context context) {
    super(context);
  }

  public OrderExpiredTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public OrderExpiredTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Injection happens here, so eventBus is filled only once inflation has finished.
    EnjoyApplication.get(getContext()).getComponent().inject(this);
    setVisibility(GONE);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The reference is kept, so a later startCountdown calls start() on this same timer rather
    // than building a new one.
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
  }

  public void startCountdown(final long expireTime) {
    if (expireTime > 0) {
      setVisibility(VISIBLE);
      // On a repeat call, start() restarts the existing timer with the duration it was created
      // with, and the new expireTime only affects visibility.
      if (countDownTimer == null) {
        updateText(expireTime);
        // The first tick comes after the constructor has already drawn the full time, so the text
        // never starts blank; 1000 ms sets the tick interval.
        countDownTimer = new CountDownTimer(expireTime, 1000) {
          @Override
          public void onTick(long millisUntilFinished) {
            updateText(millisUntilFinished);
          }

          @Override
          public void onFinish() {
            updateText(0);
            eventBus.a(new ExpiredEvent());
          }
        }.start();
      } else {
        // Restarting resets the timer to its full original duration from this moment.
        countDownTimer.start();
      }
    } else {
      setVisibility(GONE);
    }
  }

  private void updateText(long leftTime) {
    setText("支付剩余时间 " + DensityUtils.formatRemainingTime(leftTime));
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Nulling the timer here means a later startCountdown builds a new one with the new
    // expireTime.
    if (countDownTimer != null) {
      countDownTimer.cancel();
      countDownTimer = null;
    }
  }

  public class ExpiredEvent {
  }
}
