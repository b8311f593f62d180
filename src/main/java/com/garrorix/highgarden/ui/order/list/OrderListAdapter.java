/*
 * Adapts a list of orders, with an optional banner header, into order rows for a RecyclerView
 * built on HeaderFooterAdapter. Each row is an ItemViewHolder that rebuilds one product view per
 * order group and shows payment or repurchase actions by order status. Clicks become cart tasks,
 * product-detail links or a payment link. The header exists only while a banner with image and
 * link is set and orders is non-empty, and in that state adapter positions run one ahead of orders
 * indexes. Data comes in through setOrderWithBanner, which appends, and clearOrders, which resets
 * without notifying.
 */
package com.garrorix.highgarden.ui.order.list;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.garrorix.android.task.Dispatcher;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.common.lang.Objects;
import com.garrorix.android.enjoylink.deeplink.LinkFactory;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.EventBuilder;
import com.garrorix.highgarden.core.analytics.Property;
import com.garrorix.highgarden.core.analytics.PropertyFactory;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.OrderGroup;
import com.garrorix.highgarden.data.api.model.OrderListBanner;
import com.garrorix.highgarden.data.api.model.OrderListWithBanner;
import com.garrorix.highgarden.data.api.model.OrderProduct;
import com.garrorix.highgarden.data.api.model.GarrorixOrder;
import com.garrorix.highgarden.data.api.model.GarrorixOrderStatus;
import com.garrorix.highgarden.data.api.model.SpellOrderType;
import com.garrorix.highgarden.data.api.model.cart.CartService;
import com.garrorix.highgarden.data.api.model.order.OrderParams;
import com.garrorix.highgarden.data.api.service.OrderService;
import com.garrorix.highgarden.data.presenter.BatchAddToCartSubscriber;
import com.garrorix.highgarden.ui.base.HeaderFooterAdapter;
import com.garrorix.highgarden.ui.order.util.OrderPriceCalculator;
import com.garrorix.highgarden.util.ProductHelper;
import com.garrorix.highgarden.util.ViewAnimUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

public class OrderListAdapter extends HeaderFooterAdapter {

    /**
     * Orders in display order; the adapter position equals this index plus one while the header
     * shows.
     */
    private List<GarrorixOrder> orders = new ArrayList<>();
    private GroupClickListener groupClickListener;
    private ItemLongClickListener itemLongClickListener;
    private final Activity activity;
    /**
     * These services and the router are handed to each ProductViewHolder and to the row click
     * handlers.
     */
    private final OrderService orderService;
    private final CartService cartService;
    private final Dispatcher taskExecutor;
    private final OrderActionListener actionListener;
    private final EnjoyLinkRouter enjoyLinkRouter;
    private final SessionTracker sessionTracker;
    private final Retrofit retrofit;
    private final com.google.gson.Gson gson;
    /**
     * Passed through to BatchAddToCartSubscriber when re-buying.
     */
    private final String source;
    private LayoutInflater layoutInflater;
    /**
     * The latest banner from setOrderWithBanner; it is null after clearOrders, which hides the
     * header.
     */
    private OrderListBanner banner;

    public OrderListAdapter(Activity activity,
                            CartService cartService, Dispatcher taskExecutor,
                            OrderActionListener actionListener, OrderService orderService,
                            EnjoyLinkRouter enjoyLinkRouter, SessionTracker sessionTracker, Retrofit retrofit, com.google.gson.Gson gson, String source) {
        this.activity = activity;
        this.cartService = cartService;
        this.orderService = orderService;
        this.taskExecutor = taskExecutor;
        this.actionListener = actionListener;
        this.enjoyLinkRouter = enjoyLinkRouter;
        this.sessionTracker = sessionTracker;
        this.retrofit = retrofit;
        this.gson = gson;
        this.source = source;

        // The inflater comes from the activity and is reused for header and row views.
        layoutInflater = LayoutInflater.from(activity);
    }

    public GarrorixOrder getOrder(int position) {
        // Header position 0 has no order and yields null. With the header, position 3 maps to
        // orders index 2; without it, position 3 maps to index 3.
        return (hasHeader() && position == 0) ? null : orders.get(hasHeader() ? position - 1 : position);
    }

    public void setGroupClickListener(GroupClickListener listener) {
        groupClickListener = listener;
    }

    public void setItemLongClickListener(ItemLongClickListener longClickListener) {
        itemLongClickListener = longClickListener;
    }

    @Override
    public int getContentCount() {
        return orders.size();
    }

    @Override
    public boolean hasHeader() {
        // All four conditions are needed; an empty order list hides the banner even when one is
        // set.
        return banner != null
                && !TextUtils.isEmpty(banner.getImage())
                && !TextUtils.isEmpty(banner.getEnjoyUrl())
                && !CollectionUtils.isNullOrEmpty(orders);
    }

    @Override
    public RecyclerView.ViewHolder createHeaderView(ViewGroup parent, int viewType) {
        return new OrderBannerViewHolder(layoutInflater
                .inflate(R.layout.item_order_list_header, parent, false), enjoyLinkRouter);
    }

    @Override
    public void bindHeaderView(RecyclerView.ViewHolder holder, int position) {
        ((OrderBannerViewHolder) holder).bind(banner);
    }

    @Override
    public boolean hasFooter() {
        return false;
    }

    @Override
    public RecyclerView.ViewHolder createFooterView(ViewGroup parent, int viewType) {
        // Never used, since hasFooter is false.
        return null;
    }

    @Override
    public void bindFooterView(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public RecyclerView.ViewHolder createItemView(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_order_list, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void bindItemView(RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).bind(getOrder(position));
    }

    public void setOrderWithBanner(OrderListWithBanner response) {
        this.banner = response.getBanner();
        // Appends to the orders already held, so a fresh list needs clearOrders first; the banner,
        // by contrast, is replaced.
        this.orders.addAll(response.getOrders());
        notifyDataSetChanged();
    }

    public void clearOrders() {
        banner = null;
        // Nothing is notified here, so the view shows stale rows until a later notify, such as the
        // one in setOrderWithBanner.
        orders.clear();
    }

    /**
     * position is an adapter position, as onItemLongClick gives it. It is one past the orders
     * index while the header shows.
     */
    public void removeOrder(int position) {
        // hasHeader is evaluated before the removal, while the removed order still counts; for
        // example, with the header, position 1 removes orders[0].
        orders.remove(hasHeader() ? position - 1 : position);
        notifyItemRemoved(position);
    }

    public void replaceOrder(int index, GarrorixOrder order) {
        orders.remove(index);
        orders.add(index, order);
        // index is an orders index, not an adapter position; with the header, index 0 notifies
        // position 1.
        notifyItemChanged(hasHeader() ? index + 1 : index);
    }

    /**
     * Depends on GarrorixOrder equality. Returns -1 when the order is absent.
     */
    public int indexOfOrder(GarrorixOrder order) {
        return orders.indexOf(order);
    }

    private boolean isSpellOrder(GarrorixOrder.Extension extension) {
        // A null extension counts as not a spell order.
        return extension != null && extension.spellOrderType == SpellOrderType.SPELL_ORDER;
    }

    /**
     * One order row. Holders are reused across positions, so bind clears and rebuilds the product
     * views and resets every action view each time.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.group_root_item_view)
        LinearLayout itemProductLayout;

        @BindView(R.id.buy_again_tv)
        TextView buyAgainView;

        @BindView(R.id.buy_origin_price)
        TextView buyOriginPrice;

        @BindView(R.id.pay_fee_tv)
        TextView payFeeView;

        @BindView(R.id.pay_now_view)
        Button payNowView;

        @BindView(R.id.left_pay_fee_tv)
        TextView leftPayFeeView;

        /**
         * The order last bound; the buy-again and original-price handlers read it, while pay-now
         * looks the order up again by adapter position.
         */
        private GarrorixOrder order;

        public ItemViewHolder(View view) {
            super(view);
            // Binds the fields and the click handlers for this row's view.
            ButterKnife.bind(this, view);
        }

        public void bind(GarrorixOrder order) {
            this.order = order;

            List<OrderGroup> orderGroups = order.orderGroups;
            // Clears the product views left by the holder's previous order before adding this
            // order's groups.
            itemProductLayout.removeAllViews();

            // couponFee is used only for the coupon note in the unpaid case.
            int couponFee = OrderPriceCalculator.computePayFee(order);
            // The amount shown as paid or still due; for example, actualFee 1000 plus
            // balancePayFee 500 gives 1500 before formatYuan formats it.
            int payFee = order.actualFee + order.balancePayFee;

            for (OrderGroup orderGroup : orderGroups) {
                // A new product view holder is created for each group on every bind.
                ProductViewHolder productViewHolder = new ProductViewHolder(activity,
                        order.orderId, groupClickListener, actionListener
                        , taskExecutor, orderService, enjoyLinkRouter, sessionTracker, retrofit);

                productViewHolder.bind(order.extension, orderGroup);

                // 每个子订单下面都有同样的点击事件，需要给各自绑定
                productViewHolder.getView().setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Every product view reports the row's adapter position, so a long press
                        // on any group acts on the whole order.
                        itemLongClickListener.onItemLongClick(getAdapterPosition());
                        return true;
                    }
                });

                itemProductLayout.addView(productViewHolder.getView());
            }

            boolean isSpell = isSpellOrder(order.extension);

            // Hides all five action views first so that only the ones chosen for this status show.
            ViewAnimUtils.hideAll(payNowView, leftPayFeeView, buyAgainView, payFeeView, buyOriginPrice);

            // 待支付订单
            if (Objects.equal(order.orderStatus, GarrorixOrderStatus.WAIT_BUYER_PAY)) {
                ViewAnimUtils.showAll(payNowView, leftPayFeeView);
                // A zero coupon fee adds no note.
                String couponContent = couponFee == 0
                        ? ""
                        : "（礼券抵扣 " + ProductHelper.formatYuan(couponFee) + " 元）";

                // Shows the amount still due, followed by the coupon note if there is one.
                leftPayFeeView.setText(
                        new StringBuilder("还需支付: ")
                                .append(ProductHelper.formatYuan(payFee))
                                .append(" 元")
                                .append(couponContent)
                                .toString()
                );
            } else if (Objects.equal(order.orderStatus, GarrorixOrderStatus.TRADE_CLOSED)) {
                // 已关闭订单
                if (!isSpell) {
                    // Closed orders offer repurchase: buy again for normal orders and
                    // original-price purchase for spell orders, with no fee line.
                    ViewAnimUtils.showAll(buyAgainView);
                } else {
                    ViewAnimUtils.showAll(buyOriginPrice);
                }
            } else {
                // Any other status gets the same repurchase button plus the paid amount.
                if (!isSpell) {
                    ViewAnimUtils.showAll(buyAgainView);
                } else {
                    ViewAnimUtils.showAll(buyOriginPrice);
                }

                // A negative total is shown as 0.
                payFeeView.setText("实际支付：" + ProductHelper.formatYuan(payFee < 0 ? 0 : payFee) + "元");
                ViewAnimUtils.showAll(payFeeView);
            }
        }

        @OnClick(R.id.buy_again_tv)
        public void productBuyAgain() {
            // Flattens the products of all groups, in group order.
            List<OrderProduct> orderProductList = new ArrayList<>();

            for (OrderGroup orderGroup : order.orderGroups) {
                orderProductList.addAll(orderGroup.orderProducts);
            }

            JsonArray selectedProduct = new JsonArray();

            // 统计数据
            final JsonArray quantities = new JsonArray();

            for (OrderProduct orderProduct : orderProductList) {

                JsonObject productResult = new JsonObject();
                // The quantity is the number of sub orders under the product.
                productResult.addProperty("count", orderProduct.subOrders.size());
                productResult.addProperty("sub_product_id", orderProduct.subProductId);

                selectedProduct.add(productResult);

                // 统计数据
                final JsonObject quantity = new JsonObject();
                quantity.addProperty("subproduct_id", orderProduct.subProductId);
                quantity.addProperty("subproduct_price", orderProduct.price);
                quantity.addProperty("quantity", orderProduct.subOrders.size());

                quantities.add(quantity);
            }

            // The event carries the per-product quantities and the order id.
            sessionTracker.newEvent("ORDER_LIST_AGAIN_BUY_BUTTON")
                    .addPropertyProvider(new EventBuilder.PropertyProvider() {
                        @Override
                        public Property getProperty() {
                            return PropertyFactory.builderFor("subproduct_list").ofValue(quantities);
                        }
                    })
                    .addProperty(PropertyFactory.orderId(order.orderId))
                    .send();

            // The first product alone decides between opening product detail and adding everything
            // to the cart.
            OrderProduct orderProduct = orderProductList.get(0);

            // 闪购商品点击后直接跳转到商品详情页面
            if (orderProduct.flashSaleState.isFashSaleState()) {
                // Flash-sale items open product detail for that product and sub product instead of
                // touching the cart.
                activity.startActivity(enjoyLinkRouter.resolveDefault(LinkFactory.productDetailLink()
                        .setProductId(orderProduct.productId)
                        .setSubProductId(orderProduct.subProductId)
                        .toUrlString()));
            } else {
                // Otherwise all products are re-added to the cart as a JSON array of count and
                // sub_product_id objects, run on the task dispatcher.
                taskExecutor.execute(new BatchAddToCartSubscriber(activity,
                        cartService, selectedProduct.toString(), actionListener, source));
            }
        }

        @OnClick(R.id.buy_origin_price)
        public void productOriginPriceBuy() {
            // Uses only the first group's first product; an empty group list or an empty first
            // group does nothing.
            if (!order.orderGroups.isEmpty()) {
                OrderGroup orderGroup = order.orderGroups.get(0);

                OrderProduct orderProduct = orderGroup.orderProducts.isEmpty() ? null :
                        orderGroup.orderProducts.get(0);
                if (orderProduct == null) {
                    return;
                }

                long productId = orderProduct.productId;

                activity.startActivity(enjoyLinkRouter.resolveDefault(LinkFactory.productDetailLink()
                        .setProductId(productId)
                        .toUrlString()));
            }
        }

        @OnLongClick(R.id.root_item_view)
        public boolean onLongClicked() {
            itemLongClickListener.onItemLongClick(getAdapterPosition());
            return true;
        }

        @OnClick(R.id.pay_now_view)
        public void onPayNowClicked() {
            // Looks the order up by adapter position instead of using the bound field.
            GarrorixOrder order = getOrder(getAdapterPosition());
            OrderParams orderParams = OrderParams.newBuilder()
                    .orderId(order.orderId)
                    .build();

            // The payment link carries the order id and an order-list referrer, with analytics
            // properties for the pay event.
            activity.startActivity(enjoyLinkRouter
                    .resolve(LinkFactory.paymentLink()
                            .setOrderParams(orderParams)
                            .addParam("com.garrorix.android.enjoylink.EXTRA_ENJOY_LINK_REFERRER", "enjoyapp://order/list")
                            .toUrlString(), EnjoyLinkParams.builder()
                            .addProperty(PropertyFactory.eventName("ORDER_LIST_PAY_BUTTON"))
                            .addProperty(PropertyFactory.orderId(order.orderId))
                            .build())
                    .putExtra("from", "待支付订单"));
            activity.overridePendingTransition(R.anim.slide_out_in, 0);
        }
    }

    /**
     * Receives the order id with the clicked group; ProductViewHolder is given this listener.
     */
    interface GroupClickListener {
        void onGroupClick(long orderId, OrderGroup orderGroup);
    }

    /**
     * Receives adapter positions, which removeOrder accepts directly.
     */
    interface ItemLongClickListener {
        void onItemLongClick(int position);
    }
}
