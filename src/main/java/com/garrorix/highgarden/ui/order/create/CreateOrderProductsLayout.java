/*
 * Renders one merchant's group of products in the order form: a header with title, optional
 * display title and postage, one row per product, and an optional remark box. Data enters through
 * pushOrder into a subject owned by this view and comes back from its source into call. setOrder
 * then redraws the header, products and remark in that order. While drawing, the view writes to
 * two view-model subjects: the per-product quantity map once per render, and the remark map at
 * once and on every text change. The view must be built with a CreateOrderActivity context.
 */
package com.garrorix.highgarden.ui.order.create;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.order.model.ProductData;
import com.garrorix.highgarden.ui.order.model.ProductGroupData;
import com.garrorix.highgarden.util.ProductHelper;
import com.garrorix.highgarden.util.SimpleTextWatcher;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.network.rx.RxUtils;

import java.util.List;
import java.util.Map;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class CreateOrderProductsLayout extends FrameLayout implements Action1 {

  @BindDimen(R.dimen.create_order_normal_item_height)
  int itemNormalHeight;

  @BindDimen(R.dimen.create_order_product_item_height)
  int itemProductItemHeight;

  @BindView(R.id.text_header_title)
  TextView textHeaderTitle;
  @BindView(R.id.text_display_title)
  TextView textDisplayTitle;
  @BindView(R.id.text_postage_view)
  TextView textPostageView;
  @BindView(R.id.layout_products)
  LinearLayout layoutProducts;

  private final CompositeSubscription subscriptions = new CompositeSubscription();
  /**
   * Created locally rather than taken from the view model, so only pushOrder on this instance
   * feeds it.
   */
  private SubjectSubscriber<ProductGroupData> orderSubject = SubjectSubscriber.create();
  private SubjectSubscriber<Map<String, String>> productQuantitySubject;
  private SubjectSubscriber<Map<String, String>> remarkSubject;

  /**
   * Last order passed to setOrder; saveRemark reads its merchant id, so it must be set before any
   * remark is saved.
   */
  private ProductGroupData orderInfo;

  public CreateOrderProductsLayout(Context context) {
    this(context, null);
  }

  public CreateOrderProductsLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CreateOrderProductsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    View.inflate(context, R.layout.layout_enjoy_product_item, this);
    ButterKnife.bind(this);
    bindStreams();
  }

  private void bindStreams() {
    CreateOrderViewModel viewModel = ((CreateOrderActivity) getContext()).getViewModel();
    productQuantitySubject = viewModel.getQuantitySubject();
    remarkSubject = viewModel.getRemarkSubject();
    subscriptions.add(orderSubject.getSource().subscribe(this, RxUtils.observeOnMainThread()));
  }

  /**
   * addPostScriptView must run after renderProducts, because renderProducts clears layoutProducts
   * and would remove a remark box added earlier.
   */
  public void setOrder(ProductGroupData orderInfo) {
    this.orderInfo = orderInfo;
    renderHeader();
    renderProducts();
    addPostScriptView();
  }

  /**
   * 订单列表添加留言
   */
  private void addPostScriptView() {
    if (orderInfo.isRemark()) {
      View view = View.inflate(getContext(), R.layout.layout_post_script, null);
      EditText postScriptView = ButterKnife.findById(view, R.id.post_script_view);
      // Saving the box's current text right away gives the view model a remark entry even if the
      // user never types.
      saveRemark(postScriptView.getText().toString());
      postScriptView.addTextChangedListener(new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
          saveRemark(s.toString());
        }
      });
      LinearLayout.LayoutParams productsParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemNormalHeight);
      layoutProducts.addView(view, productsParam);
    }
  }

  /**
   * Each call emits a fresh map with the keys merchant_id and remark, so every keystroke produces
   * a new map.
   */
  public void saveRemark(String remark) {
    Map<String, String> remarkMap = new ArrayMap<>();
    remarkMap.put("merchant_id", String.valueOf(orderInfo.getMerchantId()));
    remarkMap.put("remark", remark);
    remarkSubject.emit(remarkMap);
  }

  private void renderProducts() {
    Map<String, String> productMap = new ArrayMap<>();
    List<ProductData> products = orderInfo.getProductList();
    // Clearing first stops repeated setOrder calls from stacking rows; it also drops any previous
    // remark box.
    layoutProducts.removeAllViews();
    // A null product list throws here; an empty one adds no rows but still emits an empty quantity
    // map.
    for (ProductData product : products) {
      View view = View.inflate(getContext(), R.layout.layout_product_items, null);
      ((TextView) ButterKnife.findById(view, R.id.text_product_name)).setText(product.getShortName());
      ((TextView) ButterKnife.findById(view, R.id.text_price_view)).setText(ProductHelper.formatYuan(product.getPrice()) + " 元 × " + product.getSelectedCount());
      TextView tetProductType = (TextView) ButterKnife.findById(view, R.id.text_product_type);
      // With an empty spec, the type view keeps whatever text the layout gives it.
      if (!StringUtils.isEmpty(product.getSpec())) {
        tetProductType.setText("类型: " + product.getSpec());
      }
      // Keys are sub-product ids as strings; two products with the same id leave only the later
      // count in the map.
      productMap.put(String.valueOf(product.getSubProductId()), String.valueOf(product.getSelectedCount()));
      (ButterKnife.<TextView>findById(view, R.id.text_flash_view)).setVisibility(product.getFlashSale().isFashSaleState() ? View.VISIBLE : View.GONE);
      (ButterKnife.<TextView>findById(view, R.id.text_product_refund)).setVisibility(product.getRefundType() == 1 ? View.VISIBLE : View.GONE);
      LinearLayout.LayoutParams productsParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemProductItemHeight);
      layoutProducts.addView(view, productsParam);
    }
    // Emitted once per render, after every row is built, with the full map.
    productQuantitySubject.emit(productMap);
  }

  private void renderHeader() {
    textHeaderTitle.setText(orderInfo.getTitle());
    if (!StringUtils.isEmpty(orderInfo.getDisplayTitle())) {
      textDisplayTitle.setText(orderInfo.getDisplayTitle());
      textDisplayTitle.setVisibility(VISIBLE);
    } else {
      textDisplayTitle.setVisibility(GONE);
    }

    // Reset to visible first, so a view hidden by an earlier local order shows again for a
    // non-local one.
    textPostageView.setVisibility(View.VISIBLE);
    // 到店券不需要显示邮费
    if (orderInfo.isLocal()) {
      textPostageView.setVisibility(View.GONE);
    } else {
      // Example: postage 0 shows 包邮; any other value, including a negative one, shows the
      // formatted amount.
      if (orderInfo.getPostage() == 0) {
        textPostageView.setText("包邮");
      } else {
        textPostageView.setText(String.format("邮费 %s 元", ProductHelper.formatYuan(orderInfo.getPostage())));
      }
    }
  }

  public void pushOrder(ProductGroupData data) {
    orderSubject.emit(data);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    RxUtils.unsubscribe(subscriptions);
  }

  @Override
  public void call(Object o) {
    setOrder((ProductGroupData) o);
  }
}
