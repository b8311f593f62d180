/*
 * Bottom bar of the order screen that shows either an order total with an optional discount line
 * or a remaining amount to pay, with the number enlarged by a size span. Taps on submit_view reach
 * submit(), which feeds submitSubject. The chain built in the constructor with a 300 ms argument
 * then hands a StartPayEvent to bus.a. Views are bound in onFinishInflate, so the setters must not
 * run before inflation has finished.
 */
package com.garrorix.highgarden.ui.order.layout;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.order.event.StartPayEvent;
import com.garrorix.highgarden.util.PriceFormatter;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class OrderBottomLayout extends LinearLayout {

  @Inject
  com.d.b.b_2 bus;

  @BindView(R.id.total_price_view)
  public TextView totalPriceView;
  @BindView(R.id.submit_view)
  public Button submitView;

  @BindView(R.id.tv_promotion)
  TextView tvPromotion;

  private h.h.b_2 submitSubject;

  public OrderBottomLayout(Context context) {
    this(context, null);
  }

  public OrderBottomLayout(Context context, AttributeSet attrs) {
    this(context, attrs, -1);
  }

  public OrderBottomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // The lambda reads bus only when an item arrives, not at construction time.
    submitSubject = h.h.b_2.a();
    submitSubject.b(300L, TimeUnit.MILLISECONDS)
        .c(item -> bus.a(new StartPayEvent()));
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
  }

  public void setPriceAndPromotion(int pro, int totalPrice) {
    submitView.setText("提交订单");
    // The discount line appears only for a positive pro; zero or a negative value hides it.
    if (pro > 0) {
      tvPromotion.setVisibility(VISIBLE);
      tvPromotion.setText(String.format("已减 %s 元", PriceFormatter.format(pro)));
    } else {
      tvPromotion.setVisibility(GONE);
    }
    setTotalPrice(totalPrice);
  }

  public void setPayableAmount(int price) {
    submitView.setText("去支付");
    totalPriceView.setText(buildPayableText(price));
  }

  private SpannableString buildPayableText(int price) {
    String text;
    if (price == 0) {
      text = String.format("还需支付：0 元");
    } else {
      text = String.format("还需支付：%s 元", PriceFormatter.format(price));
    }
    SpannableString spanPayable = new SpannableString(text);
    // Index 5 is just past '：' in the fixed prefix, and length-1 stops before '元'. So if
    // PriceFormatter returns 4 characters, the text has 11 and the 24dp span covers indices 5 to
    // 9: the amount plus the space before the unit.
    spanPayable.setSpan(new AbsoluteSizeSpan(24, true), 5, text.length() - 1,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    return spanPayable;
  }

  private void setTotalPrice(int costPrice) {
    // A negative total is shown as 0.
    costPrice = costPrice < 0 ? 0 : costPrice;
    totalPriceView.setText(buildTotalText(String.format("合计：%s 元", PriceFormatter.format(costPrice))));
  }

  private SpannableString buildTotalText(String text) {
    SpannableString textSpan = new SpannableString(text);
    // The span starts just after '：' (index 3 in the fixed prefix) and ends before the trailing
    // '元', which enlarges the amount and its following space.
    textSpan.setSpan(new AbsoluteSizeSpan(21, true), text.indexOf('：') + 1, text.length() - 1,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    return textSpan;
  }

  @OnClick(R.id.submit_view)
  public void submit() {
    submitSubject.onNext("");
  }
}
