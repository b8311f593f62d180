/*
 * Routes VIEW calls from web pages to a ViewActions implemented by the host. process switches on
 * the method name: plain commands run directly, and commands with one required param check that
 * param first. share, help, makeCall, transferDataFromJS and paste go to helpers that return an
 * error text or null. A non-null text becomes an error response with code 500001, and null becomes
 * an ok response with empty meta.
 */
package com.garrorix.highgarden.ui.web.bridge;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garrorix.android.common.util.Preconditions;
import com.garrorix.android.core.api.ApiResponse;
import com.garrorix.android.core.api.JsMessage;
import com.garrorix.android.core.api.JsMessage.JsonParams;
import com.garrorix.android.core.api.ResponseMeta;
import com.garrorix.highgarden.ui.onlineservice_v2.helpproduct.HelpProductInfo;

import java.util.List;

import javax.inject.Inject;

public class ViewBridge extends BaseJsHandler {
   private final ViewActions view;
   private final Gson gson;

   @Inject
   public ViewBridge(ViewActions view, Gson gson) {
      this.view = Preconditions.checkNotNull(view);
      this.gson = gson;
   }

   @Override
   public ApiResponse process(JsMessage message) {
      String errorMessage = null;
      // Each case either leaves errorMessage null or sets it, and no case returns early, so every
      // accepted method ends in the shared response step below.
      switch (message.getMethod()) {
         case "dismissKeyboard":
            view.dismissKeyboard();
            break;
         case "showLoadingBar":
            view.showLoadingBar();
            break;
         case "dismissLoadingBar":
            view.dismissLoadingBar();
            break;
         case "showToast":
            if (!message.getParams().hasKey("text")) {
               errorMessage = "text is missing.";
            } else {
               view.showToast(message.getParams().getString("text"));
            }
            break;
         case "setPageTitle":
            if (!message.getParams().hasKey("title")) {
               errorMessage = "title is missing.";
            } else {
               view.setPageTitle(message.getParams().getString("title"));
            }

            break;
         case "loadVideo":
            if (!message.getParams().hasKey("url")) {
               errorMessage = "url is missing";
            } else {
               view.loadVideo(message.getParams().getString("url"));
            }
            break;
         case "share":
            errorMessage = handleShare(message.getParams());
            break;
         case "help":
            errorMessage = handleHelp(message.getParams());
            break;
         case "makeCall":
            errorMessage = handleMakeCall(message.getParams());
            break;
         case "transferDataFromJS":
            errorMessage = handleTransferData(message.getParams());
            break;
         case "paste":
            errorMessage = handlePaste(message.getParams());
            break;
         default:
            // Only methods outside the accepts list reach here. The exception is not caught in
            // this class and propagates to the caller of process.
            throw new IllegalStateException("UnExpected method: " + message.getMethod());
      }

      if (errorMessage != null) {
         return ApiResponse.error(message,
             new ResponseMeta.ResponseMetaBuilder()
                 .setErrorCode(500001)
                 .setErrorMessage(errorMessage)
                 .build());
      } else {
         return ApiResponse.ok(message, new ResponseMeta.ResponseMetaBuilder().build());
      }
   }

   /**
    * Both data and type must be present; the data element is forwarded as raw JSON without being
    * parsed.
    */
   private String handleTransferData(JsonParams params) {
      String errorMessage = null;
      if (!params.hasKey("data")
          || !params.hasKey("type")) {
         errorMessage = "data or type is missing";
      } else {
         view.transferData(params.getElement("data"));
      }
      return errorMessage;
   }

   private String handlePaste(JsonParams params) {
      String errorMessage = null;
      if (!params.hasKey("text")) {
         errorMessage = "text is missing";
      } else {
         view.paste(params.getString("text"));
      }
      return errorMessage;
   }

   /**
    * Reads number as a JSON array of strings, so ["123", "456"] becomes a two-element array passed
    * to makeCall. A parse failure or a failure inside makeCall is logged, and its message is
    * returned as the error.
    */
   private String handleMakeCall(JsonParams params) {
      String errorMessage = null;
      if (!params.hasKey("number")) {
         errorMessage = "number is missing";
      } else {
         try {
            JsonElement element = params.getElement("number");
            String[] phoneNumbers = gson.fromJson(element, String[].class);
            view.makeCall(phoneNumbers);
         } catch (Exception e) {
            timber.log.Timber.e(e, "ERROR");
            errorMessage = e.getMessage();
         }
      }
      return errorMessage;
   }

   /**
    * Deserializes the whole params object, not a nested key, into ShareInfo, so the page sends
    * trigger, image, title, content, url and types at the top level. A failure in parsing or in
    * showShare is logged, and its message is returned.
    */
   private String handleShare(JsonParams params) {
      String errorMessage = null;
      try {
         ShareInfo content = ShareInfo.typeAdapter(gson).fromJson(params.toJsonString());
         view.showShare(content);
      } catch (Exception e) {
         timber.log.Timber.e(e, "ERROR");
         errorMessage = e.getMessage();
      }
      return errorMessage;
   }

   /**
    * Same pattern as handleShare: the full params object becomes a HelpInfo read from product_info
    * and phone_numbers, and errors are logged and reported by their message.
    */
   private String handleHelp(JsonParams params) {
      String errorMessage = null;
      try {
         HelpInfo content = HelpInfo.typeAdapter(gson).fromJson(params.toJsonString());
         view.showHelp(content);
      } catch (Exception e) {
         timber.log.Timber.e(e, "ERROR");
         errorMessage = e.getMessage();
      }
      return errorMessage;
   }

   @Override
   public boolean accepts(JsMessage message) {
      return matchesRequest(message, ApiCategory.VIEW, "share")
          || matchesRequest(message, ApiCategory.VIEW, "showToast")
          || matchesRequest(message, ApiCategory.VIEW, "showLoadingBar")
          || matchesRequest(message, ApiCategory.VIEW, "dismissLoadingBar")
          || matchesRequest(message, ApiCategory.VIEW, "dismissKeyboard")
          || matchesRequest(message, ApiCategory.VIEW, "setPageTitle")
          || matchesRequest(message, ApiCategory.VIEW, "loadVideo")
          || matchesRequest(message, ApiCategory.VIEW, "help")
          || matchesRequest(message, ApiCategory.VIEW, "makeCall")
          || matchesRequest(message, ApiCategory.VIEW, "transferDataFromJS")
          || matchesRequest(message, ApiCategory.VIEW, "paste");
   }


   /**
    * JSON shape for help requests, read through the adapter from AutoValueHelpContent. The
    * SerializedName keys are the field names the page must use.
    */
   public abstract static class HelpInfo {
      public static TypeAdapter<HelpInfo> typeAdapter(Gson gson) {
         return new AutoValueHelpContent.HelpContentTypeAdapter(gson);
      }

      @SerializedName("product_info")
      public abstract HelpProductInfo getProductInfo();

      @SerializedName("phone_numbers")
      public abstract List<String> getPhoneNumbers();
   }

   public abstract static class ShareInfo {

      /**
       * The arguments reach AutoValueShareContent in a different order, with trigger first. A
       * change to either signature must keep each value in its own field.
       */
      public static ShareInfo create(String image,
                                      String title,
                                      String content,
                                      String url,
                                      List<String> types,
                                      boolean trigger) {
         return new AutoValueShareContent(trigger, image, title, content, url, types);
      }

      public static TypeAdapter<ShareInfo> typeAdapter(Gson gson) {
         return new AutoValueShareContent.ShareContentTypeAdapter(gson);
      }

      @SerializedName("trigger")
      public abstract boolean getTrigger();

      @SerializedName("image")
      public abstract String getImage();

      @SerializedName("title")
      public abstract String getTitle();

      @SerializedName("content")
      public abstract String getContent();

      @SerializedName("url")
      public abstract String getUrl();

      @SerializedName("types")
      public abstract List<String> getTypes();

   }

   /**
    * Implemented by the host screen. Each method serves one bridge method, and makeCall receives
    * the numbers parsed from the number param.
    */
   public interface ViewActions {
      void showToast(String content);

      void showLoadingBar();

      void dismissLoadingBar();

      void dismissKeyboard();

      void setPageTitle(String title);

      void loadVideo(String url);

      void showShare(ShareInfo share);

      void showHelp(HelpInfo content);

      void makeCall(String[] phoneNumbers);

      void transferData(JsonElement data);

      void paste(String text);
   }
}
