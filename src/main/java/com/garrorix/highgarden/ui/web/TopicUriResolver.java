package com.garrorix.highgarden.ui.web;

import android.net.Uri;
import android.text.TextUtils;

import com.garrorix.highgarden.util.ParseUtils;
import com.garrorix.highgarden.util.Preconditions;
import com.garrorix.highgarden.util.Strings;

import java.util.Set;

public class TopicUriResolver {

  private final String url;

  private TopicUriResolver(String url) {
    this.url = url;
  }

  public static TopicUriResolver create(String url) {
    return new TopicUriResolver(url);
  }

  public void resolve(TopicUriResolverCallback callback) {
    Preconditions.checkNotNull(callback, "callback == null");

    if (Strings.isEmpty(url)) {
      callback.onEmpty();
    } else {
      String cleanUrl = url.trim();
      //noinspection ConstantConditions
      if (cleanUrl.startsWith("www")) {
        cleanUrl = "http://" + cleanUrl;
      }

      Uri uri = Uri.parse(cleanUrl);
      if (uri != null) {
        // A missing scheme is compared as "" and falls through to onUnhandled; the comparisons are
        // case-sensitive, so "HTTP" is also unhandled.
        String scheme = Strings.defaultIfEmpty(uri.getScheme(), "");
        if (TextUtils.equals(scheme, "http") || TextUtils.equals(scheme, "https")) {
          callback.onTopic(uri);
        } else if (TextUtils.equals(scheme, "enjoy")) {
          // Any exception raised while dispatching is turned into onUnhandled, including one
          // thrown from inside a callback method, so a callback can receive a second call for the
          // same URL.
          try {
            resolveEnjoy(uri, callback);
          } catch (UnsupportedOperationException e) {
            callback.onUnhandled(uri);
          } catch (Exception e) {
            callback.onUnhandled(uri);
          }
        } else {
          callback.onUnhandled(uri);
        }
      } else {
        callback.onEmpty();
      }
    }
  }

  private void resolveEnjoy(Uri uri, TopicUriResolverCallback callback) {
    String authority = Strings.defaultIfEmpty(uri.getAuthority(), "");
    switch (authority) {
      case "product":
        resolveProduct(uri, callback);
        break;
      case "oauth2":
        resolveOauth2(uri, callback);
        break;
      case "order":
        resolveOrder(uri, callback);
        break;
      case "coupon":
        resolveCoupon(uri, callback);
        break;
      default:
        callback.onUnhandled(uri);
        break;
    }
  }

  private void resolveProduct(Uri uri, TopicUriResolverCallback callback) {
    // Paths must match exactly, so "/show/" or "/Show" ends in onUnhandled.
    String path = Strings.defaultIfEmpty(uri.getPath(), "");
    if (TextUtils.equals(path, "/show")) {
      String productIdString = uri.getQueryParameter("product_id");
      try {
        // A missing or non-numeric product_id makes parseLong throw NumberFormatException, which
        // is reported as unhandled.
        long productId = Long.parseLong(productIdString);
        callback.onDealDetail(productId);
      } catch (NumberFormatException e) {
        callback.onUnhandled(uri);
      }
    } else if (TextUtils.equals(path, "/list")) {
      Set<String> params = uri.getQueryParameterNames();
      String cityString = uri.getQueryParameter("channel_id");
      String labelString = null;
      // label_id is read only when it is present; otherwise labelString stays null and the label
      // falls back to 0 below.
      if (params.contains("label_id")) {
        labelString = uri.getQueryParameter("label_id");
      }
      int cityId = ParseUtils.parseInt(cityString, -1);
      // -1 doubles as the fallback and the failure marker, so a channel_id that really is -1 is
      // also treated as unhandled.
      if (cityId == -1) {
        callback.onUnhandled(uri);
      } else {
        callback.onHome(cityId, ParseUtils.parseInt(labelString, 0));
      }
    } else {
      callback.onUnhandled(uri);
    }
  }

  private void resolveOrder(Uri uri, TopicUriResolverCallback callback) {
    String path = Strings.defaultIfEmpty(uri.getPath(), "");
    if (TextUtils.equals(path, "/show")) {
      String orderIdString = uri.getQueryParameter("order_id");
      // Same -1 marker as channel_id: an order_id that is absent, unparsable or literally -1 is
      // unhandled.
      long orderId = ParseUtils.parseLong(orderIdString, -1L);
      if (orderId != -1L) {
        callback.onOrderDetail(orderId);
      } else {
        callback.onUnhandled(uri);
      }
    } else if (TextUtils.equals(path, "/create")) {
      long productId = ParseUtils.parseLong(uri.getQueryParameter("product_id"), -1L);
      if (productId != -1L) {
        int count = ParseUtils.parseInt(uri.getQueryParameter("count"), 1);
        callback.onOrderCreate(productId, count);
      } else {
        callback.onUnhandled(uri);
      }
    } else if (TextUtils.equals(path, "/list")) {
      callback.onOrderList();
    } else {
      callback.onUnhandled(uri);
    }
  }

  private void resolveCoupon(Uri uri, TopicUriResolverCallback callback) {
    String path = Strings.defaultIfEmpty(uri.getPath(), "");
    if (TextUtils.equals(path, "/show")) {
      final long couponId = ParseUtils.parseLong(uri.getQueryParameter("coupon_id"), -1L);
      if (couponId != -1L) {
        callback.onCouponDetail(couponId);
      } else {
        callback.onUnhandled(uri);
      }
    } else if (TextUtils.equals(path, "/list")) {
      callback.onCouponList();
    } else {
      callback.onUnhandled(uri);
    }
  }

  /**
   * Only the /login path is recognised, and its query parameters are ignored.
   */
  private void resolveOauth2(Uri uri, TopicUriResolverCallback callback) {
    String path = Strings.defaultIfEmpty(uri.getPath(), "");
    if (TextUtils.equals(path, "/login")) {
      callback.onLogin();
    } else {
      callback.onUnhandled(uri);
    }
  }
}
