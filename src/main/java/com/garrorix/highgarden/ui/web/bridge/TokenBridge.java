/*
 * Answers the USER fetchToken call from web pages with the current session token. When the session
 * is logged in, the token goes into the response meta under "token". Otherwise the response is an
 * error, with no code or message set here.
 */
package com.garrorix.highgarden.ui.web.bridge;

import com.garrorix.android.core.api.ApiResponse;
import com.garrorix.android.core.api.JsMessage;
import com.garrorix.android.core.api.ResponseMeta;
import com.garrorix.highgarden.core.UserSession;

import javax.inject.Inject;

public class TokenBridge extends BaseJsHandler {

   private final UserSession userService;

   @Inject
   TokenBridge(UserSession userService) {
      this.userService = userService;
   }

   @Override
   public ApiResponse process(JsMessage message) {
      if (userService.isLoggedIn()) {
         ResponseMeta meta = new ResponseMeta.ResponseMetaBuilder()
               .putString("token", userService.getUserState().getToken()).build();
         return ApiResponse.ok(message, meta);
      } else {
         return ApiResponse.error(message);
      }

   }

   @Override
   public boolean accepts(JsMessage message) {
      return matchesRequest(message, ApiCategory.USER, "fetchToken");
   }
}
