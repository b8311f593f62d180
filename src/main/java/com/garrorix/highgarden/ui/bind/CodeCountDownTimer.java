/*
 * Runs a 60-second countdown that ticks once per second and passes each tick and the end to an
 * optional listener. The finished flag is set true on every tick and false at the end, so
 * isFinished reports true while the countdown is running.
 */
package com.garrorix.highgarden.ui.bind;

import android.os.CountDownTimer;

/**
 * 获取验证码倒计时
 */
public class CodeCountDownTimer extends CountDownTimer {

  private CountDownListener listener;

  private boolean finished;

  public CodeCountDownTimer() {
    // 60 * 1000L ms in total, with 1000 ms between ticks.
    super(60 * 1000L, 1000L);
  }

  @Override
  public void onTick(long millisUntilFinished) {
    finished = true;
    if (listener != null) {
      listener.onTick(millisUntilFinished);
    }
  }

  @Override
  public void onFinish() {
    finished = false;
    if (listener != null) {
      listener.onFinished();
    }
  }

  public boolean isFinished() {
    return finished;
  }

  public void setListener(CountDownListener listener) {
    this.listener = listener;
  }

  public interface CountDownListener {

    void onTick(long millisUntilFinished);

    void onFinished();
  }
}
