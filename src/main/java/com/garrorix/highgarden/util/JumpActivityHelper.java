/*
 * Launches the deal detail, order detail and web view screens, passing the id or URL as an intent
 * extra. Each launcher does nothing when the id is 0 or the URL is empty. parseId converts string
 * ids and yields 0 on bad input, which matches those guards.
 */
package com.garrorix.highgarden.util;

import android.app.Activity;
import android.content.Intent;

import com.garrorix.highgarden.ui.WebViewActivity;
import com.garrorix.highgarden.ui.deal.detail.DealDetailActivity;
import com.garrorix.highgarden.ui.purchase.OrderDetailActivity;

public class JumpActivityHelper {

    public static void startDealDetail(Activity activity, long productId) {
        // An id of 0 means there is no product, and no screen opens.
        if (productId != 0) {
            Intent intent = new Intent(activity, DealDetailActivity.class);
            intent.putExtra("extra_product_id", productId);
            activity.startActivity(intent);
        }
    }

    public static void startOrderDetail(Activity activity, long orderId) {
        if (orderId != 0) {
            Intent intent = new Intent(activity, OrderDetailActivity.class);
            intent.putExtra("extra_order_id", orderId);
            // The order screen also receives extra_is_from_profile set to true.
            intent.putExtra("extra_is_from_profile", true);
            activity.startActivity(intent);
        }
    }


    public static void startWebView(Activity activity, String url) {
        if (!Strings.isEmpty(url)) {
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("extra_url", url);
            activity.startActivity(intent);
        }
    }

    /**
     * For example, "42" gives 42, while "abc" or null gives 0, since both throw
     * NumberFormatException.
     */
    public static long parseId(String id) {
        long longId = 0;
        try {
            longId = Long.valueOf(id);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return longId;
    }
}
