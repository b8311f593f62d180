/*
 * Shows the rating section of an order detail screen. bindOrder runs first: it stores the order
 * and product and shows the section only when some sub-order is in TRADE_CONFIRM. It then chooses
 * between the saved rating and a post button with its description. The post button opens the
 * feedback screen through the link router for a result, and bindPostFeed then switches the section
 * to the rating view.
 */
package com.garrorix.highgarden.ui.order.detail;

import static com.garrorix.highgarden.lib.api.model.GarrorixOrderStatus.TRADE_CONFIRM;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.common.util.ProductTypeUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBuilder;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkType;
import com.garrorix.highgarden.lib.api.model.FeedBack;
import com.garrorix.highgarden.lib.api.model.OrderProduct;
import com.garrorix.highgarden.lib.api.model.GarrorixOrder;
import com.garrorix.highgarden.lib.api.model.GarrorixOrderStatus;
import com.garrorix.highgarden.ui.feed.FeedBackDetailActvity;
import com.garrorix.highgarden.ui.feed.PostFeed;

import java.util.List;

import javax.inject.Inject;

public class FeedbackLayout extends LinearLayout {

  @Inject EnjoyLinkRouter enjoyLinkRouter;
  @BindView(R.id.post_button)
  Button postFeedButton;
  @BindView(R.id.rating_container)
  ViewGroup ratingContainer;
  @BindView(R.id.rating_bar)
  RatingBar ratingBar;
  @BindView(R.id.feed_description)
  TextView feedBackDesc;
  /**
   * Kept from bindOrder so both click handlers can build their links and extras.
   */
  private OrderProduct orderProduct;
  private GarrorixOrder order;

  public FeedbackLayout(Context context) {
    super(context);
  }

  public FeedbackLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FeedbackLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
  }

  /**
   * 决定是否显示评论
   */
  public void bindOrder(GarrorixOrder order, OrderProduct orderProduct) {
    // A null order leaves visibility and stored fields unchanged; orderProduct is not checked and
    // must carry a subOrders list.
    if (order == null) {
      return;
    }
    this.order = order;
    this.orderProduct = orderProduct;
    List<GarrorixOrder> orders = orderProduct.subOrders;
    boolean isTradeComplete = false;
    // One TRADE_CONFIRM sub-order is enough: statuses [REFUNDED, TRADE_CONFIRM] show the section,
    // while [TRADE_SUCCESS] hides it.
    for (GarrorixOrder o : orders) {
      GarrorixOrderStatus status = o.getOrderStatus();
      if (ProductTypeUtils.equal(status, TRADE_CONFIRM)) {
        isTradeComplete = true;
        break;
      }
    }

    if (!isTradeComplete) {
      setVisibility(View.GONE);
      return;
    }

    setVisibility(VISIBLE);

    // Saved feedback wins over validity: the rating shows even for an invalid order, while the
    // post button needs a valid order, and otherwise the section is hidden.
    if (orderProduct.feedBack != null) {
      ratingContainer.setVisibility(View.VISIBLE);
      postFeedButton.setVisibility(View.GONE);
      feedBackDesc.setVisibility(View.GONE);
      setFeedRating(orderProduct.feedBack);
    } else if (order.isValildOrder()) {
      ratingContainer.setVisibility(View.GONE);
      postFeedButton.setVisibility(View.VISIBLE);
      feedBackDesc.setVisibility(View.VISIBLE);
    } else {
      setVisibility(GONE);
    }
  }

  private void setFeedRating(FeedBack feedBack) {
    if (feedBack == null) {
      return;
    }
    ratingBar.setRating(feedBack.getLevel());
  }

  @OnClick(R.id.post_button)
  public void onPostFeedButtonClicked() {
    if (order == null) {
      return;
    }
    // Parameters come from the stored order and product, and productType must be non-null since
    // its index is read; the context must be an OrderDetailActivity, which gets the result under
    // request code 3.
    Intent result = enjoyLinkRouter.resolve(EnjoyLinkBuilder.forType(EnjoyLinkType.FEED_BACK)
        .param("order_id", order.orderId)
        .param("sub_product_id", orderProduct.subProductId)
        .param("product_name", orderProduct.shortName)
        .param("product_image", orderProduct.productImageUrl)
        .param("product_price", orderProduct.price)
        .param("product_type", orderProduct.productType.getIndex())
        .build());
    ((OrderDetailActivity) getContext()).startActivityForResult(result, 3);
  }

  /**
   * Null is ignored; otherwise the posted rating replaces the button, but orderProduct.feedBack is
   * untouched, so showFeedDetail still sees the value from bindOrder.
   */
  public void bindPostFeed(PostFeed postFeed) {
    if (postFeed == null) {
      return;
    }
    ratingContainer.setVisibility(View.VISIBLE);
    postFeedButton.setVisibility(View.GONE);
    feedBackDesc.setVisibility(View.GONE);
    ratingBar.setRating(postFeed.getRating());
  }

  @OnClick(R.id.rating_container)
  public void showFeedDetail() {
    // Only a product with saved feedback opens the detail screen, passing the FeedBack as the
    // "extra_feed_back" extra.
    if (orderProduct.feedBack != null) {
      Intent intent = new Intent(getContext(), FeedBackDetailActvity.class);
      intent.putExtra("extra_feed_back", orderProduct.feedBack);
      getContext().startActivity(intent);
    }
  }

}
