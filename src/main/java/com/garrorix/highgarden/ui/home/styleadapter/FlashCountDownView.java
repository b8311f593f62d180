/*
 * Counts down a flash sale as hour, minute and second text, either to the sale's start or to its
 * end, depending on where the server time falls. startCountDown saves its arguments, picks the
 * phase, subtracts the time passed since the server clock was read and runs a one-second
 * CountDownTimer that feeds updateTimeText. The saved arguments let onAttachedToWindow restart a
 * count that onDetachedFromWindow stopped. handleFlashEnd marks the finished phase on the
 * ProductFlash with -1.
 */
package com.garrorix.highgarden.ui.home.styleadapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.ProductFlash;

public class FlashCountDownView extends LinearLayout {

  @BindView(R.id.count_down_describe) TextView countDownDescribe;
  @BindView(R.id.hour) TextView hour;
  @BindView(R.id.separator_first) TextView textSeparatorFirst;
  @BindView(R.id.min) TextView min;
  @BindView(R.id.separator_second) TextView textSeparatorSecond;
  @BindView(R.id.sec) TextView sec;
  @BindView(R.id.separator_third) TextView textSeparatorThird;

  private CountDownTimer countDownTimer;
  private OnCountDownListener countDownListener;
  /**
   * Holds the last value from onTick, so a non-zero value means a timer is running, which lets a
   * call with isTagUpdate false keep it. stopCountDown and handleFlashEnd reset it to zero.
   */
  private long remainingMillis;
  private long tempBeginTime = 0;
  private long tempEndTime = 0;
  public boolean isEndCountDown;
  private long serverTime;
  private long localSyncTime;
  private ProductFlash flash;
  private TextView[] timeViews;

  public FlashCountDownView(Context context) {
    super(context);
  }

  public FlashCountDownView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    initViews();
  }

  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    stopCountDown();
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // A zero server time or a null flash means startCountDown was never called, so there is
    // nothing to resume.
    if (serverTime > 0 && flash != null) {
      startCountDown(serverTime, localSyncTime, flash, true);
    }
  }

  private void initViews() {
    inflate(getContext(), R.layout.layout_flash_count_down_down, this);
    ButterKnife.bind(this);
    if (timeViews == null) {
      timeViews = new TextView[3];
      timeViews[0] = hour;
      timeViews[1] = min;
      timeViews[2] = sec;
    }
  }

  public void startCountDown(long serverTime, long localSyncTime, ProductFlash flash) {
    startCountDown(serverTime, localSyncTime, flash, true);
  }

  public void startCountDown(final long serverTime, final long localSyncTime, final ProductFlash flash, boolean isTagUpdate) {

    this.serverTime = serverTime;
    this.localSyncTime = localSyncTime;
    this.flash = flash;

    // A zero temp begin time means the flash has not been seen before, so its sale times are
    // copied in; later calls keep the temp values, including -1 markers.
    if (flash.tempSellBeginTime == 0) {
      flash.tempSellBeginTime = flash.sellBeginTime;
      flash.tempSellEndTime = flash.sellEndTime;
    }

    if (flash.tempSellBeginTime > 0) {
      tempBeginTime = flash.tempSellBeginTime;
    } else {
      tempBeginTime = 0;
    }

    if (flash.tempSellEndTime > 0) {
      tempEndTime = flash.tempSellEndTime;
    } else {
      tempEndTime = 0;
    }

    // This return comes after the fields above are saved, so a later reattach uses the new values
    // even though the running timer is kept.
    if (!isTagUpdate && remainingMillis > 0) {
      return;
    }

    stopCountDown();

    long newSyncTime = System.currentTimeMillis();

    long countDownTime = 0;

    // remaining time, reduced by the time elapsed since the server time was synced
    if (tempBeginTime > serverTime) {
      countDownDescribe.setText("距离开始时间");
      isEndCountDown = false;
      // Example: begin 10,000, server 4,000, synced at 100,000 and now 101,500 gives 6,000 - 1,500
      // = 4,500 ms.
      countDownTime = (tempBeginTime - serverTime) - (newSyncTime - localSyncTime);
    } else if (serverTime > tempEndTime) {
      flash.tempSellBeginTime = -1;
      flash.tempSellEndTime = -1;
      countDownDescribe.setText("闪购已结束");
      updateTimeText(0);
      return;
    } else {
      countDownDescribe.setText("距离结束时间");
      countDownTime = (tempEndTime - serverTime) - (newSyncTime - localSyncTime);
      // Set here and cleared by a start countdown, so handleFlashEnd treats this finish as the
      // sale ending.
      isEndCountDown = true;
    }

    // Subtracting the elapsed time can push a small remainder to zero or below; the end handling
    // then runs at once, without a timer.
    if (countDownTime <= 0) {
      updateTimeText(0);
      handleFlashEnd(flash);
      return;
    }

    updateTimeText(countDownTime);

    countDownTimer = new CountDownTimer(countDownTime, 1000) {
      @Override public void onTick(long millisUntilFinished) {
        remainingMillis = millisUntilFinished;
        updateTimeText(millisUntilFinished);
      }

      @Override public void onFinish() {
        handleFlashEnd(flash);
        updateTimeText(0);
        countDownTimer = null;
      }
    };
    countDownTimer.start();
  }

  private void updateTimeText(long time) {
    // Milliseconds are cut to whole seconds, so 4,500 ms shows as 00, 00, 04.
    String[] values = TimeFormatter.formatCountDown((int) (time / 1000));
    if (values == null || timeViews.length != values.length) {
      return;
    }

    for (int i = 0; i < values.length; i++) {
      timeViews[i].setText(values[i]);
    }
  }

  public void stopCountDown() {

    remainingMillis = 0;

    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
    countDownTimer = null;
  }

  private void handleFlashEnd(ProductFlash flash) {

    remainingMillis = 0;

    // With no listener the flash keeps its temp times and nothing else changes.
    if (countDownListener == null) {
      return;
    }

    // For the end phase only the text changes here; for the start phase the begin marker is set
    // and the flash is passed to onFlashEnd.
    if (isEndCountDown) {
      flash.tempSellEndTime = -1;
      countDownDescribe.setText("闪购已结束");
    } else {
      flash.tempSellBeginTime = -1;
      countDownListener.onFlashEnd(flash);
    }
  }

  public void setOnCountDownListener(OnCountDownListener countDownListener) {
    this.countDownListener = countDownListener;
  }

  public interface OnCountDownListener {
    void onFlashEnd(ProductFlash productFlash);
  }

  private static class TimeFormatter {
    /**
     * Splits a count in seconds into two-digit hour, minute and second strings; 99 hours or more
     * show as 99, and zero or negative input gives 00 for all three. Example: 3,725 s gives 01,
     * 02, 05.
     */
    public static String[] formatCountDown(long countDownTime) {
      String[] strTimes = {"00", "00", "00",};
      if (countDownTime > 0) {
        int longTime = (int) countDownTime;
        int hour = longTime / 60 / 60;
        if (hour >= 99) {
          strTimes[0] = "99";
        } else {
          if (hour < 10) {
            strTimes[0] = "0" + String.valueOf(hour);
          } else {
            strTimes[0] = String.valueOf(hour / 10) + String.valueOf(hour % 10);
          }
        }
        int min = longTime / 60 % 60;
        if (min < 10) {
          strTimes[1] = "0" + String.valueOf(min);
        } else {
          strTimes[1] = String.valueOf(min / 10) + String.valueOf(min % 10);
        }
        int sec = longTime % 60;
        if (sec < 10) {
          strTimes[2] = "0" + String.valueOf(sec);
        } else {
          strTimes[2] = String.valueOf(sec / 10) + String.valueOf(sec % 10);
        }
      }
      return strTimes;
    }
  }
}
