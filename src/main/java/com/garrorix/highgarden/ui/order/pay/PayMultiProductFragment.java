/*
 * Lists the order's products inside the fragment's root view, showing the first three rows and
 * hiding the rest. It adds a summary block with item count, postage and total, and passes a
 * PriceSummary to eventBus.a. A tap on the expand text reveals the hidden rows and animates the
 * container from its collapsed height to its measured full height. The animating flag blocks
 * overlapping expansions.
 */
package com.garrorix.highgarden.ui.order.pay;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.core.collection.CollectionUtils;
import com.garrorix.android.common.text.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.PriceFormatter;
import com.garrorix.highgarden.lib.api.model.OrderProduct;
import com.garrorix.highgarden.ui.base.BaseFragment;
import com.garrorix.highgarden.ui.order.di.component.PayComponent;
import com.garrorix.highgarden.ui.order.util.CouponFilters;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class PayMultiProductFragment extends BaseFragment {

  @Inject
  com.d.b.b_2 eventBus;

  /**
   * This is the fragment's root view itself, so the product rows and the summary block are its
   * direct children.
   */
  private ViewGroup productContainer;
  private int totalPostage;
  private int productCount;
  private int totalPrice;
  /**
   * Set by the animator's start callback and cleared by its end callback.
   */
  private boolean animating;
  private int collapsedHeight;

  public static Fragment newInstance(Bundle args) {
    Fragment fragment = new PayMultiProductFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_multi_product, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Products arrive as a parcelable list under "key_products"; an empty or missing list leaves
    // the view unfilled.
    ArrayList<OrderProduct> productList = getArguments().getParcelableArrayList("key_products");
    if (!CollectionUtils.isEmpty(productList)) {
        showProducts(productList);
    }
  }

  public void showProducts(List<OrderProduct> products){
      productCount = products.size();
      totalPostage = 0;
      View root = getView();
      // A root that is not a ViewGroup leaves productContainer null and triggers the throw below.
      if (root instanceof ViewGroup) {
          productContainer = (ViewGroup) root;
      }

      if (productContainer == null) {
          throw new NullPointerException("root view === null");
      }

      Activity context = getActivity();

      int totalFee = 0;
      for (int i = 0; i < productCount; i++) {
          View itemView = View.inflate(context, R.layout.item_product_desc, null);
          ItemViewHolder viewHolder = new ItemViewHolder(itemView);

          OrderProduct product = products.get(i);

          // When sub-orders exist, they override quantity and postage. For example, 3 sub-orders
          // with postage 500 on the first give quantity 3 and postage 1500.
          if (!CollectionUtils.isEmpty(product.subOrders)) {
              product.quantity = product.subOrders.size();
              product.postage = product.subOrders.get(0).postage * product.quantity;
          }

          viewHolder.shortNameView.setText(StringUtils.defaultIfEmpty(product.shortName, ""));
          viewHolder.priceView.setText(PriceFormatter.format(product.price) + "元 × " + (product.quantity));
          if (!StringUtils.isEmpty(product.spec)) {
              viewHolder.productTypeView.setText("类型：" + product.spec);
          }
          if (CouponFilters.hasPostage(product)) {
              viewHolder.postageView.setText("邮费：" + CouponFilters.formatPostage(product.postage));
          }

          // Rows at index 3 and beyond start hidden; expandProducts reveals them.
          if(i >= 3){
              itemView.setVisibility(View.GONE);
          }

          totalPostage += product.postage;
          totalFee += product.quantity * product.price;
          productContainer.addView(itemView);
      }

      // With a non-null root, inflate attaches the block and returns productContainer itself, so
      // the lookups below search the whole container.
      View expand_layout = LayoutInflater.from(context).inflate(R.layout.layout_expand_view,productContainer);
      TextView expandText = ButterKnife.findById(expand_layout,R.id.expand_text_tv);
      TextView productNum = ButterKnife.findById(expand_layout,R.id.product_num);
      final TextView finalExpandText = expandText;
      // Child 3 is the fourth product row once more than three products exist; a GONE fourth row
      // means the list is still collapsed.
      View.OnClickListener ExpandListener = new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              // 如果已经展开，不响应
              if (productContainer.getChildAt(3).getVisibility() == View.GONE){
                  expandProducts(finalExpandText);
              }
          }
      };

      // 设置商品件数
      productNum.setText(String.format(Locale.CHINA,productNum.getText().toString(),productCount));

      // 设置邮费
      TextView expressFee = ButterKnife.findById(expand_layout,R.id.express_fee);
      if (totalPostage == 0){
          expressFee.setVisibility(View.GONE);
      }else {
          expressFee.setText("（含邮费 " + PriceFormatter.format(totalPostage) + "元）");
      }

      // 设置总价
      TextView totalFeeView = ButterKnife.findById(expand_layout,R.id.id_total_fee);
      // For example, products at 1500 × 2 and 800 × 1 with 600 postage give totalFee 3800 and
      // totalPrice 4400.
      totalPrice = totalPostage + totalFee;
      totalFeeView.setText("合计：" + PriceFormatter.format(totalPrice) + "元");

      // With three or fewer products, every row is already visible, so there is nothing to expand.
      if(productCount <= 3){      // 产品数量不超过3，不显示展开全部商品
          expandText.setVisibility(View.GONE);
      }
      expandText.setOnClickListener(ExpandListener);

      PriceSummary priceSummary = new PriceSummary();
      priceSummary.postage = totalPostage;
      priceSummary.total = totalPrice;
      // The summary is passed to eventBus.a each time the products are shown.
      eventBus.a(priceSummary);
  }

  /**
   * 展开全部商品，只有当产品数量超过3件时才给出展开选项
   *
   * @param view 展开全部商品按钮
   */
  private void expandProducts(final View view) {
      // A tap during a running animation is ignored.
      if (animating) {
          return;
      }
      // The current height is captured before the hidden rows are revealed. Measuring with
      // the current width and an unspecified height then gives the full expanded height as the target.
      collapsedHeight = productContainer.getHeight();

      // Indexes 3 through productCount - 1 are the product rows hidden in showProducts; the
      // summary block comes after them.
      for (int i = 3; i < productCount; i++) {
          View hiddenViews = productContainer.getChildAt(i);
          hiddenViews.setVisibility(View.VISIBLE);
      }

      int widthSpec = View.MeasureSpec.makeMeasureSpec(productContainer.getWidth(), View.MeasureSpec.EXACTLY);
      int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
      productContainer.measure(widthSpec,heightSpec);

      // Animating starts from the captured collapsed height, so the newly visible rows are
      // revealed gradually instead of at once.
      ValueAnimator animator = createHeightAnimator(view, collapsedHeight, productContainer.getMeasuredHeight());
      animator.start();
  }

  private ValueAnimator createHeightAnimator(final View view, int start, int end) {
      ValueAnimator animator = ValueAnimator.ofInt(start, end);
      animator.addListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationStart(Animator animation) {
              super.onAnimationStart(animation);
              // The expand button is hidden as the animation starts, so there is no way to
              // collapse the list again.
              animating = true;
              view.setVisibility(View.GONE);
          }

          @Override
          public void onAnimationEnd(Animator animation) {
              super.onAnimationEnd(animation);
              animating = false;
          }
      });

      animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
          @Override
          public void onAnimationUpdate(ValueAnimator animation) {
              int value = (Integer) animation.getAnimatedValue();

              // Each frame writes a fixed pixel height into the container's layout params.
              ViewGroup.LayoutParams layoutParams = productContainer.getLayoutParams();
              layoutParams.height = value;
              productContainer.setLayoutParams(layoutParams);
          }
      });
      animator.setDuration(300);
      return animator;
  }

  @Override
  public void injectDependencies() {
    // Dependencies, including eventBus, come from the PayComponent that getComponent returns.
    getComponent(PayComponent.class).inject(this);
  }

  /**
   * ItemViewHolder is an inner class that is filled by the generated binder; it keeps no reference
   * to the row view.
   */
  public class ItemViewHolder {
      @BindView(R.id.product_short_name)
      TextView shortNameView;

      @BindView(R.id.product_price_desc)
      TextView priceView;

      @BindView(R.id.product_type)
      TextView productTypeView;

      @BindView(R.id.postage)
      TextView postageView;

      public ItemViewHolder(View v) {
          ButterKnife.bind(this, v);
      }
  }

  /**
   * The amounts are in the same units as product price and postage.
   */
  public class PriceSummary {
      public int total;
      public int postage;
  }
}
