/*
 * Defines every outcome TopicUriResolver can report: one method per recognised link kind, plus
 * onEmpty and onUnhandled. DefaultHandler turns each outcome into an activity launch from its
 * stored Context. Web topics open TopicActivity with the banner attached, and home and deal links
 * open their screens with the ids as extras. Order detail, order create, order list and coupon
 * list open only when fromProfile is true; otherwise they open the login screen. Empty, unhandled
 * and coupon-detail outcomes start nothing.
 */
package com.garrorix.highgarden.ui.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.garrorix.highgarden.lib.api.model.EnjoyBanner;
import com.garrorix.highgarden.ui.HomeActivity;
import com.garrorix.highgarden.ui.deal.detail.DealDetailActivity;
import com.garrorix.highgarden.ui.order.OrderListActivity;
import com.garrorix.highgarden.ui.profile.coupon.CouponActivity;
import com.garrorix.highgarden.ui.purchase.OrderCreateActivity;
import com.garrorix.highgarden.ui.purchase.OrderDetailActivity;
import com.garrorix.highgarden.ui.unlogin.LoginActivity;

public interface TopicUriResolverCallback {
  void onEmpty();

  void onTopic(Uri uri);

  void onUnhandled(Uri uri);

  void onHome(int cityId, int labelId);

  void onDealDetail(long productId);

  void onLogin();

  void onOrderDetail(long orderId);

  void onCouponDetail(long couponId);

  void onOrderCreate(long productId, int count);

  void onOrderList();

  void onCouponList();

  class DefaultHandler implements TopicUriResolverCallback {
    /**
     * Every launch calls startActivity on this context without adding FLAG_ACTIVITY_NEW_TASK, so
     * it needs to be an Activity context.
     */
    final Context context;
    /**
     * Added as extra_from, only on order detail and only when non-null.
     */
    final String from;
    final EnjoyBanner banner;
    /**
     * When false, the four order and coupon-list outcomes launch LoginActivity instead of their
     * own screens.
     */
    final boolean fromProfile;

    public DefaultHandler(Context context, String from, EnjoyBanner banner, boolean fromProfile) {
      this.context = context;
      this.from = from;
      this.banner = banner;
      this.fromProfile = fromProfile;
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onTopic(Uri uri) {
      Intent intent = TopicActivity.IntentBuilder.from(context)
          .banner(banner)
          .url(uri.toString())
          .build();
      context.startActivity(intent);
    }

    @Override
    public void onUnhandled(Uri uri) {

    }

    @Override
    public void onHome(int cityId, int labelId) {
      Intent intent = new Intent(context, HomeActivity.class);
      // label_id is 0 when the link carried no label_id.
      intent.putExtra("city_id", cityId);
      intent.putExtra("label_id", labelId);
      context.startActivity(intent);
    }

    @Override
    public void onDealDetail(long productId) {
      Intent intent = new Intent(context, DealDetailActivity.class);
      intent.putExtra("extra_product_id", productId);
      context.startActivity(intent);
    }

    @Override
    public void onLogin() {
      context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    public void onOrderDetail(long orderId) {
      if (fromProfile) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("extra_order_id", orderId);
        if (from != null) {
          intent.putExtra("extra_from", from);
        }
        context.startActivity(intent);
      } else {
        // Reuses onLogin so that all four gated outcomes share one login launch path.
        onLogin();
      }
    }

    @Override
    public void onCouponDetail(long couponId) {

    }

    @Override
    public void onOrderCreate(long productId, int count) {
      if (fromProfile) {
        Intent intent = new Intent(context, OrderCreateActivity.class);
        intent.putExtra("extra_product_id", productId);
        intent.putExtra("extra_count", count);
        context.startActivity(intent);
      } else {
        onLogin();
      }
    }

    @Override
    public void onOrderList() {
      if (fromProfile) {
        Intent intent = new Intent(context, OrderListActivity.class);
        // Tells OrderListActivity it was opened along the profile path.
        intent.putExtra("extra_is_from_profile", true);
        context.startActivity(intent);
      } else {
        onLogin();
      }
    }

    @Override
    public void onCouponList() {
      if (fromProfile) {
        context.startActivity(new Intent(context, CouponActivity.class));
      } else {
        onLogin();
      }
    }
  }
}
