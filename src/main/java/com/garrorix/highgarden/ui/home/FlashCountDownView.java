/*
 * Counts down to the start or end of a flash sale and shows the time left as two-digit hours,
 * minutes and seconds. startCountDown corrects the server time by the local time elapsed since it
 * was fetched, picks the phase from the product's temp sell times, and drives a one-second
 * CountDownTimer that writes through updateTimeViews. The temp times are state shared on the
 * ProductFlash: -1 marks a passed phase, so a later call moves from counting to the start to
 * counting to the end. Detaching stops the timer and reattaching restarts it from the cached
 * arguments.
 */
package com.garrorix.highgarden.ui.home;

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
    /**
     * Holds hour, min and sec in the same order as formatDuration's result, which updateTimeViews
     * relies on.
     */
    private TextView[] timeViews;

    private long sellBeginTime = 0;

    private long sellEndTime = 0;

    /**
     * Last value from onTick; zero means no countdown is running, which lets a call with
     * shouldKeepRemainingTime false start a new one.
     */
    private long remainingMillis;
    private long currentTime;
    private long referenceTime;
    private ProductFlash product;
    public boolean countingToEnd;

    public FlashCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlashCountDownView(Context context) {
        super(context);
    }

    private CountDownTimer timer;
    private OnCountDownListener listener;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopCountDown();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts only when an earlier startCountDown stored a positive server time and a
        // product.
        if (currentTime > 0 && product != null) {
            startCountDown(currentTime, referenceTime, product, true);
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

    /**
     * @param current   服务器当前时间
     * @param reference 取得current时的本地时间，以ms为单位，数值是{@code new Date().getTime()}返回的值。
     *                  如果给0或负数则会立即回调endFlash
     */
    public void startCountDown(long current, long reference, ProductFlash productFlash) {
        startCountDown(current, reference, productFlash, true);
    }


    /**
     * When shouldKeepRemainingTime is false and a countdown still has time left, only the cached
     * arguments and sell times are updated and the running timer keeps going.
     */
    public void startCountDown(long current, long reference, final ProductFlash productFlash, boolean shouldKeepRemainingTime) {
        //reference 为取得服务器时间current时的本地时间
        currentTime = current;
        referenceTime = reference;
        product = productFlash;
        // A temp begin time of exactly 0 means the real times have not been copied yet; -1 later
        // marks a passed phase and must not trigger a new copy.
        if (productFlash.tempSellBeginTime == 0) {
            productFlash.tempSellBeginTime = productFlash.sellBeginTime;
            productFlash.tempSellEndTime = productFlash.sellEndTime;
        }

        // Non-positive temp values become 0. For example, once the start has passed, sellBeginTime
        // is 0, which is never greater than current, so the next call counts to the end.
        if (productFlash.tempSellBeginTime > 0) {
            sellBeginTime = productFlash.tempSellBeginTime;
        } else {
            sellBeginTime = 0;
        }

        if (productFlash.tempSellEndTime > 0) {
            sellEndTime = productFlash.tempSellEndTime;
        } else {
            sellEndTime = 0;
        }


        if (shouldKeepRemainingTime || remainingMillis <= 0) {

            //本地时钟从reference到现在经过的时间
            long elapsedRealtime = System.currentTimeMillis() - reference;

            long countDownMills = 0;
            // Cancelling first keeps two timers from writing into the same views.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }

            // Example: current 1,000,000, sellBeginTime 1,060,000 and a reference five seconds ago
            // give 60,000 - 5,000 = 55,000 ms, shown as 00, 00, 55.
            if (sellBeginTime > current) {
                countDownMills = sellBeginTime - current - elapsedRealtime;
                countDownDescribe.setText("距离开始时间");
                countingToEnd = false;
            } else if (current > sellEndTime) {
                productFlash.tempSellBeginTime = -1;
                productFlash.tempSellEndTime = -1;
                countDownDescribe.setText("闪购已结束");
                updateTimeViews(0);
                return;
            } else {
                countDownMills = sellEndTime - current - elapsedRealtime;
                countDownDescribe.setText("距离结束时间");
                countingToEnd = true;
            }
            // Reached when the local time that has passed already covers the gap, so the phase
            // ends at once.
            if (countDownMills <= 0) {
                updateTimeViews(0);
                endFlash(productFlash);
            } else {
                updateTimeViews(countDownMills);
                timer = new CountDownTimer(countDownMills, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        remainingMillis = millisUntilFinished;
                        updateTimeViews(millisUntilFinished);
                    }

                    @Override
                    public void onFinish() {
                        endFlash(productFlash);
                        updateTimeViews(0);
                        timer = null;
                    }
                };
                timer.start();
            }
        }
    }


    /**
     * Shows whole seconds only, so 55,999 ms shows 55 seconds; the length check skips the update
     * if the result does not have one part per time view.
     */
    private void updateTimeViews(long duration) {
        //set时间
        duration /= 1000;
        String[] time = TimeFormatter.formatDuration((int) duration);
        if (time == null || timeViews.length != time.length) {
            return;
        }
        for (int i = 0; i < time.length; i++) {
            timeViews[i].setText(time[i]);
        }
    }

    /**
     * Clearing remainingMillis lets a later start with shouldKeepRemainingTime false rebuild the
     * countdown.
     */
    public void stopCountDown() {
        remainingMillis = 0;
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
    }


    /**
     * 闪购开始或结束的事件回调。
     */
    private void endFlash(ProductFlash productFlash) {
        // With no listener set, only remainingMillis is reset. When counting to the end, it marks
        // the end time passed and shows the ended text without notifying; when counting to the
        // start, it marks the begin time passed and notifies the listener.
        remainingMillis = 0;
        if (listener != null) {
            if (countingToEnd) {
                productFlash.tempSellEndTime = -1;
                countDownDescribe.setText("闪购已结束");
            } else {
                productFlash.tempSellBeginTime = -1;
                listener.onFlashCountDownEnd(productFlash);
            }
        }
    }

    public void setOnCountDownListener(OnCountDownListener listener) {
        this.listener = listener;
    }

    /**
     * 当活动到达开始时间后的回调，注册监听者给UI做一些事情。
     */
    public interface OnCountDownListener {
        void onFlashCountDownEnd(ProductFlash productFlash);
    }

    private static class TimeFormatter {


        /**
         * Example: 3725 seconds gives 62 minutes and 1 hour, so 01, 02 and 05; 99 hours or more
         * shows 99 while minutes and seconds still follow the real value.
         */
        public static String[] formatDuration(long seconds) {
            String[] timeStr = {"00", "00", "00"};

            if (seconds <= 0) {
                return timeStr;
            }

            int min = (int) seconds / 60;
            int hour = min / 60;
            if (hour >= 99) {
                timeStr[0] = "99";
            } else if (hour < 10) {
                timeStr[0] = "0" + String.valueOf(hour);
            } else {
                timeStr[0] = String.valueOf(hour / 10) + String.valueOf(hour % 10);
            }

            min = min % 60;
            if (min < 10) {
                timeStr[1] = "0" + String.valueOf(min);
            } else {
                timeStr[1] = String.valueOf(min / 10) + String.valueOf(min % 10);
            }

            int sec = (int) seconds % 60;
            if (sec < 10) {
                timeStr[2] = "0" + String.valueOf(sec);
            } else {
                timeStr[2] = String.valueOf(sec / 10) + String.valueOf(sec % 10);
            }
            return timeStr;
        }

    }
}
