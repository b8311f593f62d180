/*
 * View that can show a text message coming from a presenter's error handling.
 */
package com.garrorix.highgarden.ui.mvp;

/**
 * Message
 */
public interface MessageView extends BaseView {

  void showMessage(String message);

}
