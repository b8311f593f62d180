package com.garrorix.highgarden.ui.onlineservice_v2.widget.chatrow;

import android.view.View;

/**
 * Forwards clicks to the row's onBubbleClick. It keeps a strong reference to the row for as long as
 * the listener lives.
 */
final class ImageReceiveClickListener implements View.OnClickListener {
  private final ChatRowImageReceive target;

  private ImageReceiveClickListener(ChatRowImageReceive target) {
    this.target = target;
  }

  public static View.OnClickListener create(ChatRowImageReceive target) {
    return new ImageReceiveClickListener(target);
  }

  @Override
  public void onClick(View view) {
      target.onBubbleClick();
  }
}
