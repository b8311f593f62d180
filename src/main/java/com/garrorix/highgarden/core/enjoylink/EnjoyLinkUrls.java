/*
 * Central list of enjoy urls for known pages, with a builder that adds query parameters.
 * EnjoyLinkPage holds each page's base url. EnjoyLinkUrlBuilder collects name and value pairs
 * through addParam, and build returns the base url with those pairs as an encoded query.
 */
package com.garrorix.highgarden.core.enjoylink;

import android.net.Uri;
import android.support.v4.util.ArrayMap;

import com.garrorix.android.common.util.Preconditions;

import java.util.Map;

/**
 * 常用的链接都汇总到这边来.
 */
public final class EnjoyLinkUrls {

  public enum EnjoyLinkPage {

    ORDER_DETAIL("enjoyapp://order/detail", "订单详情"),
    COUPON_LIST("enjoyapp://coupon/list", "礼券列表"),
    FEED_BACK_EXPRESS("enjoyapp://order/feedback/express", "反馈页面"),
    API_TEST("enjoyapp://apitest", "API 测试页"),
    PASS_PAY("enjoyapp://pass/pay", "PASS 支付页面"),
    PASS_HOW("enjoyapp://pass/how", "PASS 使用规则")
    ;

    private final String url;

    private final String title;

    EnjoyLinkPage(String url, String title) {
      this.url = url;
      this.title = title;
    }

    public String getUrl() {
      return url;
    }
  }

  public static EnjoyLinkUrlBuilder builder(EnjoyLinkPage enjoyLinkPage) {
    return new EnjoyLinkUrlBuilder(enjoyLinkPage);
  }

  public static final class EnjoyLinkUrlBuilder {

    private final EnjoyLinkPage page;
    private Map<String, String> params;

    public EnjoyLinkUrlBuilder(EnjoyLinkPage page) {
      this.page = Preconditions.checkNotNull(page);
    }

    /**
     * Rejects a null name or value with NullPointerException; adding the same name again replaces
     * the earlier value.
     */
    public EnjoyLinkUrlBuilder addParam(String name, String value) {
      if (name == null) {
        throw new NullPointerException("name == null");
      }
      if (value == null) {
        throw new NullPointerException("value == null");
      }
      if (params == null) {
        // Created lazily, so a builder with no params keeps params null and build takes the early
        // return.
        params = new ArrayMap<>();
      }
      params.put(name, value);
      return this;
    }

    public String build() {
      final String baseUrl = page.getUrl();
      if (params == null || params.isEmpty()) {
        return baseUrl;
      }

      Uri.Builder builder = Uri.parse(baseUrl).buildUpon();
      for (Map.Entry<String, String> entry : params.entrySet()) {
        String value = entry.getValue();
        if (value != null) {
          builder.appendQueryParameter(entry.getKey(), value);
        }
      }
      return builder.build().toString();
    }

  }

}
