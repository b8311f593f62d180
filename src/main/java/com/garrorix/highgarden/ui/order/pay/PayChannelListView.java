/*
 * Builds the list of pay-channel rows for an order and tracks which row is checked. bindChannels
 * sorts, filters and inflates one row per channel. Folding channels go into a hidden container
 * whose footer animates it open or shut. Clicks move the single checked mark and pass a
 * ChannelSelectedEvent to eventBus.a. checkSelectedPaymentType later validates the checked row,
 * refreshes defaultPromotion from it and returns its type. The order set in bindChannels feeds the
 * fee-limit and promotion math, so bindChannels must run before the query methods.
 */
package com.garrorix.highgarden.ui.order.pay;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.core.collection.CollectionUtils;
import com.garrorix.android.core.ui.MessageDisplayer;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.DensityUtils;
import com.garrorix.highgarden.util.PriceFormatter;
import com.garrorix.highgarden.lib.api.model.PayChannel;
import com.garrorix.highgarden.lib.api.model.PaymentType;
import com.garrorix.highgarden.lib.api.model.GarrorixOrder;
import com.garrorix.highgarden.ui.order.util.DiscountFormatter;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class PayChannelListView extends LinearLayout implements View.OnClickListener {

  @Inject
  com.d.b.b_2 eventBus;
  @Inject
  com.tencent.mm.sdk.openapi.IWXAPI wxApi;
  @Inject
  MessageDisplayer toaster;

  private LayoutInflater inflater;
  /**
   * This is the row whose check view is currently marked, or null when none is.
   */
  private View checkedView;
  private GarrorixOrder order;
  /**
   * Holds the promotion amount from calculatePromotion for the default channel, later for the
   * validated or last clicked channel.
   */
  private int defaultPromotion;
  private View lastClickedView; // 最后一次点击的view
  /**
   * Created only when at least one folding channel is bound, and faded out by the expand animation
   * listener.
   */
  private View footerView;
  private boolean expanded = false; // 是否展开更多支付方式

  public PayChannelListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PayChannelListView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    inflater = LayoutInflater.from(getContext());
  }

  /**
   * Rebuilds all rows from scratch. The order must be set before any row is bound, because
   * shouldHideChannel reads it.
   */
  public void bindChannels(GarrorixOrder garrorixOrder, List<PayChannel> payChannels) {
    this.order = garrorixOrder;
    removeAllViews();

    // This sorts the caller's list in place, so PayChannel must be Comparable.
    Collections.sort(payChannels);
    final LinearLayout container = new LinearLayout(getContext());
    container.setOrientation(VERTICAL);
    container.setVisibility(GONE);
    container.setId(R.id.id_hidden_container);

    for (int i = 0; i < payChannels.size(); ++i) {
      PayChannel payChannel = payChannels.get(i);
      // The default channel's promotion is computed before the WeChat and state filters run, so it
      // is set even when that channel gets skipped.
      if (payChannel.isDefaultPay) {
        defaultPromotion = calculatePromotion(garrorixOrder.totalFee, payChannel);
      }

      // WeChat rows appear only when wxApi.a() returns true.
      if (payChannel.payType == PaymentType.WECHAT && !wxApi.a()) {
        continue;
      }

      // Only channels with state 1 get a row.
      if (payChannel.state != 1) {
        continue;
      }

      View view = bindChannel(createViewHolder(container), payChannel);

      // A null view means bindChannel found no payType, so the channel is dropped.
      if (view != null) {
        LayoutParams layoutParams =
            new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) DensityUtils.dpToPx(getResources(), 61));
        // The container and footer are attached with the first folding channel that passed the
        // filters; later folding channels join the attached container.
        if (payChannel.isFolding) {
            container.addView(view, layoutParams);
            // The count is checked after the add, so the container and its footer are attached
            // only when the first folding row arrives.
            if (container.getChildCount() == 1){
                LayoutParams containerParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                addView(container,containerParams);

                footerView = inflater.inflate(R.layout.layout_paychannel_footer, this, false);
                int footerViewHeight = (int) DensityUtils.dpToPx(getResources(),44);
                LayoutParams footerParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        footerViewHeight);
                addView(footerView,footerParams);

                footerView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each footer tap flips the flag and builds a fresh animation for the new
                        // direction.
                        expanded = !expanded;
                        Animation animation = createExpandAnimation(container, expanded);
                        setAnimation(animation);
                        animation.start();
                    }

                });
            }
        } else {
          addView(view, layoutParams);
        }
      }
    }
  }

  /**
   * Builds a height animation for the hidden container, running from 0 up to its measured full
   * height or from that height down to 0.
   */
  public Animation createExpandAnimation(final View view, final boolean expand) {
    final int originHeight = view.getHeight();
    int defaultHeight = 0 ;

    // 获得view的高度
    try {
      // The measurement goes through a reflective onMeasure call, so getMeasuredHeight below
      // reflects the full content.
      Method m = view.getClass().getDeclaredMethod(
              "onMeasure", int.class, int.class);
      m.setAccessible(true);
      m.invoke(
              view,
              MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
              MeasureSpec.makeMeasureSpec(((View) view.getParent()).getMeasuredWidth(),
                      MeasureSpec.AT_MOST)
      );
    }
    catch (Exception e) {
      // On failure the error goes to Timber.c, and measuredHeight falls back to the view's
      // previous measurement.
      timber.log.Timber.c(e,e.toString());
    }

    final int measuredHeight = view.getMeasuredHeight();

    // view的初始高度和结束高度
    if (expand) {
      // When expanding, the start height is the current height, which is 0 while the container is
      // GONE. When collapsing, it is the full measured height.
      defaultHeight = originHeight;
      view.getLayoutParams().height = defaultHeight;
    } else {
      defaultHeight = measuredHeight;
      view.getLayoutParams().height = defaultHeight;
    }
    // The view must be visible for the height changes to show; collapse hides it again at the end.
    view.setVisibility(View.VISIBLE);

    Animation animation = new Animation(){
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation transformation) {
          // For example, with measuredHeight 183 (three 61dp rows at 1x density) and
          // interpolatedTime 0.5, the height becomes 91 either way. It then climbs to 183 when
          // expanding or falls to 0 when collapsing.
          int newHeight = 0;
          if (expand) {
            // 当ViewGroup为展开状态时高度逐渐增大至全部展开时的高度
            newHeight = (int) (measuredHeight * interpolatedTime);
          } else {
            // 当ViewGroup为隐藏状态时高度逐渐减小至隐藏时的高度
            newHeight = (int) (measuredHeight * (1 - interpolatedTime));
          }

          // 根据动画进度设置高度
          view.getLayoutParams().height = newHeight;
          view.requestLayout();
          // 当隐藏动画播放完毕之后，隐藏ViewGroup
          if (interpolatedTime == 1 && !expand) {
            // The GONE is set only on the final frame of a collapse, so the rows stay in place
            // while the collapse runs.
            view.setVisibility(View.GONE);
          }
      }

      // Returning true lets the framework relayout as the height changes.
      @Override
      public boolean willChangeBounds() {
        return true;
      }
    };
    animation.setAnimationListener(new Animation.AnimationListener() {
          @Override
          public void onAnimationStart(Animation animation) {
            // 设置footerView的透明度动画

            AlphaAnimation alphaAnimation = new AlphaAnimation(1f,0f);
            alphaAnimation.setDuration(300);
            footerView.startAnimation(alphaAnimation);
            // With fill-after set, the footer stays fully transparent once the 300 ms fade ends.
            alphaAnimation.setFillAfter(true);
          }

          @Override
          public void onAnimationEnd(Animation animation) {
          }

          @Override
          public void onAnimationRepeat(Animation animation) {
          }
      });
    return animation;
  }

  public ViewHolder createViewHolder(ViewGroup parent) {
    View itemView = inflater.inflate(R.layout.item_pay_channel, parent, false);
    return new ViewHolder(itemView);
  }

  /**
   * Returns the row view, or null only when payType is null. The tag is set first so that bindItem
   * can read the channel back.
   */
  private View bindChannel(ViewHolder viewHolder, PayChannel payChannel) {
    viewHolder.itemView.setTag(payChannel);
    PaymentType paymentType = payChannel.payType;
    if (paymentType == null) {
      return null;
    }

    switch (paymentType) {
      case BALANCEPAY:
        bindItem(viewHolder, R.drawable.purchase_enjoy_icon,
            "LUMEN 余额（剩余 " + PriceFormatter.format(payChannel.availableFee) + " 元）", payChannel.tips);
        break;
      case ALIPAY:
          bindItem(viewHolder,R.drawable.purchase_icon_alipay,payChannel.name,payChannel.tips);
        break;
      case WECHAT:
          bindItem(viewHolder,R.drawable.purchase_icon_wechat,payChannel.name,payChannel.tips);
        break;
      case UNION:
          bindItem(viewHolder,R.drawable.purchase_icon_unionpay,payChannel.name,payChannel.tips);
        break;
      // Other payment types return an unfilled row with no click listener.
      default:
    }

    // This runs after bindItem, so a default channel hidden by its fee limit loses the check mark
    // that updateChecked just gave it.
    if (shouldHideChannel(payChannel)) {
      if (payChannel.isDefaultPay) {
        viewHolder.paymentTypeCheckView.setChecked(false);
        checkedView = null;
      }
      viewHolder.itemView.setVisibility(GONE);
    }

    return viewHolder.itemView;
  }

  private void bindItem(ViewHolder viewHolder, int icon,
      String text, List<String> tips) {

    // The channel comes from the tag set in bindChannel.
    PayChannel payChannel = (PayChannel) viewHolder.itemView.getTag();

    bindIconNameAndTips(viewHolder, icon, text, tips);
    updateChecked(viewHolder, payChannel.isDefaultPay);

    viewHolder.itemView.setOnClickListener(this);
  }

  private void bindIconNameAndTips(ViewHolder viewHodler, int icon,
      String text, List<String> tips) {

    viewHodler.paymentTypeIconView.setImageResource(icon);
    viewHodler.paymentTypeNameView.setText(text);

    // Old tip chips are removed first, so rebinding a holder does not stack duplicates.
    viewHodler.paymentTypeTipsView.removeAllViews();
    if (!CollectionUtils.isEmpty(tips)) {
      for (int i = 0; i < tips.size(); ++i) {
        TextView textView = new TextView(getContext());
        int padding = (int) DensityUtils.dpToPx(getResources(), 5);
        textView.setPadding(padding, 0, padding, 0);
        textView.setText(tips.get(i));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        textView.setTextColor(getResources().getColor(R.color.tooltip_background));
        textView.setBackgroundResource(R.drawable.button_payment_tip);

        LinearLayout.LayoutParams params =
            new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        // Every chip after the first gets a 5dp left gap.
        if (i > 0) {
          params.leftMargin = padding;
        }
        viewHodler.paymentTypeTipsView.addView(textView, params);
      }
    }
  }

  /**
   * Only a default channel marks itself; a false value leaves the current checkedView unchanged.
   */
  private void updateChecked(ViewHolder viewHolder, boolean isDefault) {
    if (isDefault) {
      viewHolder.paymentTypeCheckView.setChecked(true);
      checkedView = viewHolder.itemView;
    }
  }

  private boolean shouldHideChannel(PayChannel payChannel) {
    // A channel is hidden only when it has a positive fee limit that the payable fee exceeds.
    boolean shouldHide = payChannel.totalFeeLimit > 0;
    if (shouldHide) {
      int payableFee = PriceCalculator.calculatePayableFee(order.totalFee, DiscountFormatter.calculateDiscount(order));
      if (payChannel.isDefaultPay) {
        // For example, with payableFee 10000, defaultPromotion 500 and limit 9800, the default
        // channel compares 9500 against 9800 and stays visible. A non-default channel compares
        // 10000 against 9800 and is hidden.
        shouldHide = payableFee - defaultPromotion > payChannel.totalFeeLimit;
      } else {
        shouldHide = payableFee > payChannel.totalFeeLimit;
      }
    }
    return shouldHide;
  }

  /**
   * Returns 0 when promotionType is null or unhandled. PRICE_CUT takes promotionValue capped at
   * maxPromotionValue.
   */
  public int calculatePromotion(int totalFee, PayChannel pc) {
    int promotion = 0;

    if (pc.promotionType != null) {
      switch (pc.promotionType) {
        case PRICE_CUT_PROMOTION:
          promotion = Math.min(pc.promotionValue, pc.maxPromotionValue);
          break;
        case DISCOUNT_PROMOTION:
          // promotionValue is used as a percentage paid. For example, totalFee 10000 at 95 gives
          // 10000 × 0.05 = 500, which a max of 300 caps to 300; the float result is truncated.
          promotion = (int) Math.min(totalFee * (1 - pc.promotionValue / 100f), pc.maxPromotionValue);
          break;
        default:
      }
    }

    return promotion;
  }

  @Override
  public void onClick(View view) {
    lastClickedView = view;

    // The previous row is unchecked before the clicked one is toggled. Clicking the
    // already-checked row therefore unchecks it and toggles it back to checked.
    if (checkedView != null) {
      CheckedTextView checkedTextView = ButterKnife.findById(checkedView, R.id.checked_textview);
      checkedTextView.setChecked(false);
    }
    CheckedTextView selectedTextView = ButterKnife.findById(view, R.id.checked_textview);
    selectedTextView.toggle();
    checkedView = view;
    // lastClickedView, recorded above, lets getDefaultPromotion recompute from this click.
    eventBus.a(new ChannelSelectedEvent());
  }

  /**
   * 返回选中的支付类型，如果未选中则返回 null
   */
  public PaymentType checkSelectedPaymentType(int needToPay) {
    PaymentType paymentType = null;
    if (checkedView != null) {
      CheckedTextView selectedTextView = ButterKnife.findById(checkedView, R.id.checked_textview);
      if (selectedTextView.isChecked()) {
        // update defaultPromotion
        PayChannel selectedPayChannel = (PayChannel) checkedView.getTag();

        // check wx
        PayChannel payChannel = (PayChannel) checkedView.getTag();
        // For WeChat, a null result comes with a toast when wxApi.a() is false or when wxApi.c()
        // is below the fixed threshold.
        if (payChannel.payType == PaymentType.WECHAT) {
          if (wxApi.a()) {
            if (wxApi.c() < 570425345) {
              toaster.show(R.string.wx_update_tip);
              return null;
            }
          } else {
            toaster.show(R.string.wx_install_tip);
            return null;
          }
          wxApi.a("YOUR_WECHAT_APP_ID");
        } else if (payChannel.payType == PaymentType.BALANCEPAY) {  // check balance
          // needToPay is compared against the balance shown in the BALANCEPAY label.
          if (selectedPayChannel.availableFee < needToPay) {
            toaster.show("余额不足");
            return null;
          }
        }

        // defaultPromotion changes only after the selected channel has passed its checks.
        defaultPromotion = calculatePromotion(order.totalFee, selectedPayChannel);

        paymentType = selectedPayChannel.payType;
      } else {
        toaster.show("请选择一种支付方式");
      }
    } else {
      toaster.show("请选择一种支付方式");
    }
    return paymentType;
  }

  public int getDefaultPromotion() {
    // Recomputes from the last clicked row if there is one; otherwise it returns the stored value.
    // order must already be set by bindChannels.
    if (lastClickedView != null && lastClickedView.getTag() instanceof PayChannel) {
      PayChannel payChannel = (PayChannel) lastClickedView.getTag();
      defaultPromotion = calculatePromotion(order.totalFee, payChannel);
    }
    return defaultPromotion;
  }


  /**
   * Holds one row's views; the generated ViewBinder fills and clears its four bound fields.
   */
  public static class ViewHolder {
    @BindView(R.id.payment_type_icon)
    ImageView paymentTypeIconView;

    @BindView(R.id.payment_type_name)
    TextView paymentTypeNameView;

    @BindView(R.id.payment_type_tips)
    LinearLayout paymentTypeTipsView;

    @BindView(R.id.checked_textview)
    CheckedTextView paymentTypeCheckView;

    public View itemView;

    public ViewHolder(View v) {
      itemView = v;
      // itemView is set before binding and is not touched by the unbinder.
      ButterKnife.bind(this, v);
    }
  }
}
