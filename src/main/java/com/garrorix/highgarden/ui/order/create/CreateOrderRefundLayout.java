/*
 * Shows the order's refund policy title with a check toggle and a link to the policy detail.
 * Refund data goes through a subject owned by this view: pushRefund emits into it, call receives
 * values from its source, and renderRefund stores the data and sets the title. Taps on the detail
 * link go to an optional PolicyDetailListener with the stored data's URL.
 */
package com.garrorix.highgarden.ui.order.create;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.order.model.RefundData;
import com.garrorix.android.network.rx.RxUtils;

import rx.Subscription;
import rx.functions.Action1;

public class CreateOrderRefundLayout extends FrameLayout implements Action1 { // 包含在订单里的退款政策修改控件

  @BindView(R.id.check_button)
  public CheckedTextView checkedTextView;

  /**
   * Last rendered data, null until the first value arrives; getRefundData and onPolicyDetail read
   * it.
   */
  private RefundData refundData;
  private Subscription subscription;
  SubjectSubscriber<RefundData> refundSubject = SubjectSubscriber.create();
  private PolicyDetailListener listener;

  public CreateOrderRefundLayout(Context context) {
    this(context, null);
  }

  public CreateOrderRefundLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CreateOrderRefundLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater.from(context).inflate(R.layout.layout_create_order_refund, this);
    ButterKnife.bind(this);
    subscription = refundSubject.getSource().subscribe(this, RxUtils.observeOnMainThread());
  }

  public void setListener(PolicyDetailListener listener) {
    this.listener = listener;
  }

  public RefundData getRefundData() {
    return refundData;
  }

  public void pushRefund(RefundData refundData) {
    refundSubject.emit(refundData);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // The subscription is made only in the constructor, so after detaching, this view no longer
    // renders pushed values.
    RxUtils.unsubscribe(subscription);
  }

  public void renderRefund(RefundData data) {
    this.refundData = data;
    checkedTextView.setText(data.getTitle());
  }

  @OnClick(R.id.more_detail_view)
  public void onPolicyDetail() {
    if (listener != null) {
      // Needs refundData to have been rendered first; with a null value this call throws.
      listener.onPolicyDetailClick(refundData.getEnjoyUrl());
    }
  }

  @OnClick(R.id.check_button)
  public void onPolicyChecked() {
    // CheckedTextView has no built-in click toggle; the checked state is kept only on the view
    // itself.
    checkedTextView.setChecked(!checkedTextView.isChecked());
  }

  @Override
  public void call(Object o) {
    renderRefund((RefundData) o);
  }

  public interface PolicyDetailListener {
    void onPolicyDetailClick(String url);
  }
}
