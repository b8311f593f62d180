/*
 * Lets a web page open or close pages through a Navigator supplied by the host. accepts admits
 * VIEW openPage and closePage, and process only validates, returning an error when openPage lacks
 * a url. onResult performs the navigation, and only when the response it is given is a success.
 * Keeping the side effect in onResult means a rejected request never reaches the navigator.
 */
package com.garrorix.highgarden.ui.web.bridge;

import com.garrorix.android.common.util.Preconditions;
import com.garrorix.android.core.api.ApiResponse;
import com.garrorix.android.core.api.JsMessage;
import com.garrorix.android.core.api.ResponseMeta;

import javax.inject.Inject;

public class NavigationBridge extends BaseJsHandler {

   private final Navigator navigator;

   @Inject
   NavigationBridge(Navigator navigator) {
      this.navigator = Preconditions.checkNotNull(navigator);
   }

   @Override
   public ApiResponse process(JsMessage message) {
      if (message.getMethod().equals("openPage")) {
         if (!message.getParams().hasKey("url")) {
            ResponseMeta responseMeta = new ResponseMeta.ResponseMetaBuilder()
                  .setErrorMessage("url is missing")
                  .setErrorCode(500001)
                  .build();
            return ApiResponse.error(message, responseMeta);
         } else {
            return ApiResponse.ok(message);
         }
      }
      return ApiResponse.ok(message);
   }

   @Override
   public boolean accepts(JsMessage message) {
      return matchesRequest(message, ApiCategory.VIEW, "openPage")
            || matchesRequest(message, ApiCategory.VIEW, "closePage");
   }

   @Override
   public void onResult(JsMessage message, ApiResponse apiResponse) {
      // Because accepts admits only two methods, the else branch handles closePage and closes the
      // current page.
      if (apiResponse.isSuccess()) {
         if (message.getMethod().equals("openPage")) {
            String url = message.getParams().getString("url");
            navigator.openPage(url);
         } else {
            navigator.closePage();
         }
      }
   }

   public interface Navigator {
      void openPage(String url);

      void closePage();
   }
}
