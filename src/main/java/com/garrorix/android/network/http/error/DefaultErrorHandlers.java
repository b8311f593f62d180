/*
 * Provides one shared fallback ErrorHandler that consumes every error by showing a message through
 * the context's MessageSink.
 */
package com.garrorix.android.network.http.error;

import com.garrorix.android.common.util.Optional;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.network.http.ApiError;

import okhttp3.ResponseBody;

public final class DefaultErrorHandlers {

  public static ErrorHandler defaultHandler() {
    return DefaultHandlerHolder.INSTANCE;
  }

  /**
   * Holder class, so INSTANCE is created on the first call to defaultHandler under JVM
   * class-initialization rules.
   */
  private static class DefaultHandlerHolder {

    private static final ErrorHandler INSTANCE = new ErrorHandler() {

      @Override
      public boolean handleApiError(ErrorContext context, ApiError error) {
        // Message priority is the ErrorParser's text for the error code, else display_msg when it
        // is not empty, else a generic text with the code appended.
        Optional<String> messageContent = context.getErrorParser().parse(error.getErrorCode());
        if (messageContent.isPresent()) {
          context.getMessageSink().show(messageContent.get());
        } else {
          if (!StringUtils.isEmpty(error.getDisplayMsg())) {
            context.getMessageSink().show(error.getDisplayMsg());
          } else {
            context.getMessageSink().show("未知错误: " + error.getErrorCode());
          }
        }
        return true;
      }

      @Override
      public boolean handleResponseBody(ErrorContext context, ResponseBody body) {
        context.getMessageSink().show("服务器好像有点问题");
        return true;
      }
    };
  }
}
