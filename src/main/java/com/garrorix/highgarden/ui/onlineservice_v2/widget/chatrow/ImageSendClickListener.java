package com.garrorix.highgarden.ui.onlineservice_v2.widget.chatrow;

/**
 * Forwards clicks to the row's onBubbleClick. It keeps a strong reference to the row for as long as
 * the listener lives.
 */
final class ImageSendClickListener implements android.view.View.OnClickListener {
  private final ChatRowImageSend target;

  private ImageSendClickListener(ChatRowImageSend target) {
    this.target = target;
  }

  public static android.view.View.OnClickListener create(ChatRowImageSend target) {
    return new ImageSendClickListener(target);
  }

  @Override
  public void onClick(android.view.View view) {
    target.onBubbleClick();
  }
}
