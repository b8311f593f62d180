/*
 * ForegroundLinearLayout subclass that holds an EnjoyLink router, an analytics tracker and an icon
 * builder, which RestaurantPassContainer_MembersInjector fills. It exposes an item layout and an
 * arrow drawable through overridable getters. PassViewHolder holds the title and icon views of one
 * pass item.
 */
package com.garrorix.highgarden.ui.product;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.widget.ForegroundLinearLayout;

public class RestaurantPassContainer extends ForegroundLinearLayout {

    /**
     * Package-private so that the members injector in this package can assign them; they stay null
     * until injection runs.
     */
    EnjoyLinkRouter enjoyLinkClient;
    SessionTracker analyticsTracker;
    com.garrorix.android.image.IconBuilder imageLoader;

    /**
     * Protected so that subclasses can supply a different item layout or arrow drawable.
     */
    protected int getLayoutRes() {
        return R.layout.item_exclusive_pass;
    }

    protected int getRightArrowRes() {
        return R.drawable.merchant_infos_arrow_layer_list_wrapper;
    }

    protected RestaurantPassContainer() {
        super(null);
    }

    public RestaurantPassContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    class PassViewHolder {
        @BindView(R.id.text_title)
        TextView titleView;
        @BindView(R.id.image_icon)
        ImageView imageView;
    }
}
