/*
 * Shows the feedback part of an order detail screen. The layout is hidden unless some sub-order
 * has reached TRADE_CONFIRM. When shown, it displays either a rating summary of existing feedback
 * or a post button with a description. Views are bound in onFinishInflate, so setupView must run
 * after inflation. setupView stores the order that both click handlers read later. Each click
 * starts an activity through orderActivity, which this class never assigns.
 */
package com.garrorix.highgarden.ui.purchase.detail;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.ai;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.lib.api.model.FeedBack;
import com.garrorix.highgarden.lib.api.model.Order;
import com.garrorix.highgarden.lib.api.model.GarrorixOrderStatus;
import com.garrorix.highgarden.ui.feed.CreateFeedActivity;
import com.garrorix.highgarden.ui.feed.FeedBackDetailActvity;

import java.util.List;

public class FeedbackLayout extends ai {

    /**
     * This is never set here. Both click handlers call it, so it must be set from outside before a
     * click.
     */
    OrderDetailActivity orderActivity;
    @Bind(R.id.post_button)
    Button postFeedButton;
    @Bind(R.id.rating_container)
    ViewGroup ratingContainer;
    @Bind(R.id.rating_bar)
    RatingBar ratingBar;
    @Bind(R.id.feed_description)
    TextView feedBackDesc;
    private Order order;

    public FeedbackLayout(Context context) { super(context); }

    public FeedbackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FeedbackLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * A null order returns at once and leaves the visibility and the stored order as they were.
     * The sub-order list must be non-null. An empty list counts as not completed and hides the
     * layout.
     */
    public void setupView(Order order) {
        if (order == null) {
            return;
        }

        this.order = order;
        List<Order> orders = order.getSubOrderLists();
        boolean isCompleted = false;
        // For example, sub-orders with statuses [other, TRADE_CONFIRM] set isCompleted at the
        // second entry and stop the loop there.
        for (Order subOrder : orders) {
            if (subOrder.getOrderStatus() == GarrorixOrderStatus.TRADE_CONFIRM) {
                isCompleted = true;
                break;
            }
        }

        if (isCompleted) {
            this.setVisibility(VISIBLE);
        } else {
            this.setVisibility(GONE);
            // When the layout is hidden, the feedback views keep their earlier state.
            return;
        }

        // Existing feedback shows its rating instead of the post button and description, so the
        // same order cannot be rated twice from this view.
        if (order.getFeedBack() != null) {
            ratingContainer.setVisibility(VISIBLE);
            postFeedButton.setVisibility(GONE);
            feedBackDesc.setVisibility(GONE);
            setFeedRating(order.getFeedBack());
        } else {
            ratingContainer.setVisibility(GONE);
            postFeedButton.setVisibility(VISIBLE);
            feedBackDesc.setVisibility(VISIBLE);
        }
    }

    private void setFeedRating(FeedBack feedBack) {
        if (feedBack != null) {
            // The feedback level goes straight into the rating bar.
            ratingBar.setRating(feedBack.getLevel());
        }
    }

    @OnClick(R.id.post_button)
    public void onPostFeedButtonClicked() {
        // This does nothing until setupView has stored a non-null order. The result comes back to
        // orderActivity under request code 3.
        if (order != null) {
            Intent intent = new Intent(getContext(), CreateFeedActivity.class);
            intent.putExtra("extra_product_order", order);
            orderActivity.startActivityForResult(intent, 3);
        }
    }

    @OnClick(R.id.rating_container)
    public void showFeedDetail() {
        // The order is read without a null check. setupView shows this container only when the
        // order's feedback is non-null.
        Intent intent = new Intent(getContext(), FeedBackDetailActvity.class);
        intent.putExtra("extra_feed_back", order.getFeedBack());
        orderActivity.startActivity(intent);
    }
}
