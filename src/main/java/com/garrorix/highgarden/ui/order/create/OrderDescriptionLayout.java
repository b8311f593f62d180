/*
 * Shows the order's price summary: the total, plus a postage row and a promotion row that appear
 * only when they apply. updateSummary rewrites every row on each call, so it can be called again
 * whenever the selection changes.
 */
package com.garrorix.highgarden.ui.order.create;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.PriceFormatter;

public class OrderDescriptionLayout extends LinearLayout {

  @BindView(R.id.total_price_view)
  TextView totalPriceViw;

  @BindView(R.id.promotion_text_view)
  TextView promotionView;

  @BindView(R.id.container_promotion_view)
  View promotionContainer;

  @BindView(R.id.postage_fee_view)
  TextView postageFeeView;

  @BindView(R.id.container_postage_view)
  View postageContainer;

  public OrderDescriptionLayout(Context context) {
    super(context);
  }

  public OrderDescriptionLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public OrderDescriptionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
  }

  public void updateSummary(boolean directExpress, int totalPrice, int promotionAmount,
                            int postage) {

    totalPriceViw.setText(PriceFormatter.formatPrice(totalPrice) + " 元");

    // The postage row is shown only for direct-express orders. There, a postage of 0 or less reads
    // as free shipping, and anything higher reads as a "+" fee.
    if (directExpress) {
      postageContainer.setVisibility(VISIBLE);
      String postageText = postage > 0
          ? "+" + PriceFormatter.formatPrice(postage) + " 元"
          : "包邮";
      postageFeeView.setText(postageText);
    } else {
      postageContainer.setVisibility(GONE);
    }
    // A promotion amount of 0 or less hides the row rather than showing a zero discount.
    if (promotionAmount > 0) {
      promotionContainer.setVisibility(VISIBLE);
      promotionView.setText("-" + PriceFormatter.formatPrice(promotionAmount) + " 元");
    } else {
      promotionContainer.setVisibility(GONE);
    }
  }
}
