/*
 * Builds and binds the cell for one order group inside an order row: product images, title, spec,
 * price text, a status label and an optional action button. bind stores the group before anything
 * else, because bindActionButton and every click handler read the stored orderGroup rather than a
 * parameter. A group with several products shows a horizontally scrolling strip of 60dp thumbnails
 * whose taps are told apart from scrolls, while a single product gets a larger image plus text.
 * Action clicks open links, start the feedback screen for a result with request code 1, or run
 * receipt confirmation on the task dispatcher with the OrderActionListener passed along.
 */
package com.garrorix.highgarden.ui.order.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.task.Dispatcher;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.enjoylink.deeplink.LinkFactory;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.PropertyFactory;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.ActionType;
import com.garrorix.highgarden.data.api.model.OrderGroup;
import com.garrorix.highgarden.data.api.model.OrderProduct;
import com.garrorix.highgarden.data.api.model.GarrorixOrder;
import com.garrorix.highgarden.data.api.model.SpellOrderStatus;
import com.garrorix.highgarden.data.api.model.SpellOrderType;
import com.garrorix.highgarden.data.api.service.OrderService;
import com.garrorix.highgarden.ui.order.util.OrderHelper;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;
import com.garrorix.highgarden.util.AppUtils;
import com.garrorix.highgarden.util.ProductHelper;
import com.garrorix.highgarden.util.ViewAnimUtils;

import java.util.List;

import retrofit2.Retrofit;

public class ProductViewHolder {

    /**
     * Inflated without a parent in the constructor; callers obtain it through getView and attach
     * it themselves.
     */
    private final View rootView;

    @BindView(R.id.order_product_image)
    ImageView productImageView;

    @BindView(R.id.order_product_image_layout)
    LinearLayout productImageLayout;

    @BindView(R.id.order_product_title)
    TextView productTitleView;

    @BindView(R.id.order_product_type)
    TextView productTypeView;

    @BindView(R.id.order_product_unit_price)
    TextView productUnitView;

    @BindView(R.id.order_product_status)
    TextView orderStatusView;

    @BindView(R.id.order_product_action_type)
    TextView actionTypeView;

    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;

    @BindView(R.id.spell_flag)
    View spellFlag;
    
    private final Dispatcher taskExecutor;
    private final OrderService orderService;
    private final EnjoyLinkRouter enjoyLinkRouter;
    private final SessionTracker analyticsTracker;
    private final OrderListAdapter.GroupClickListener groupClickListener;
    private final OrderActionListener actionListener;
    private final Retrofit retrofit;

    /**
     * Fixed for each holder; every click handler and analytics event pairs this order id with the
     * currently bound group.
     */
    private final long orderId;

    /**
     * Set at the start of bind and read later by the click listeners, so a group must be bound
     * before any tap.
     */
    private OrderGroup orderGroup;

    @SuppressLint("InflateParams")
    public ProductViewHolder(Context context,
                             long orderId,
                             OrderListAdapter.GroupClickListener groupClickListener,
                             OrderActionListener actionListener,
                             Dispatcher taskExecutor,
                             OrderService orderService,
                             EnjoyLinkRouter enjoyLinkRouter,
                             SessionTracker analyticsTracker,
                             Retrofit retrofit) {
        // Because the parent is null, the root's own layout attributes are not applied at
        // inflation.
        this.rootView = LayoutInflater.from(context).inflate(R.layout.item_order_list_group_cell, null);
        this.actionListener = actionListener;
        this.orderId = orderId;
        this.groupClickListener = groupClickListener;
        this.taskExecutor = taskExecutor;
        this.orderService = orderService;
        this.enjoyLinkRouter = enjoyLinkRouter;
        this.analyticsTracker = analyticsTracker;
        this.retrofit = retrofit;
        // Binding has to follow inflation because it looks the views up inside rootView.
        ButterKnife.bind(this, rootView);
    }

    public View getView() {
        return this.rootView;
    }

    /**
     * This is the context given to the inflater. The FEED_BACK handler casts it to
     * OrderListActivity, so the holder must be built with that activity.
     */
    private Context getContext() {
        return this.rootView.getContext();
    }

    public void bind(GarrorixOrder.Extension extension, final OrderGroup orderGroup) {
        this.orderGroup = orderGroup;
        final List<OrderProduct> orderProducts = orderGroup.orderProducts;

        // Must run after orderGroup is stored, because the EXPRESS case and the click listener
        // read the field.
        bindActionButton(extension, orderGroup.orderStatusMsg, orderGroup.fontColor, orderGroup.actionType);

        // With more than one product the single image is hidden and thumbnails fill the scroll
        // strip; otherwise the single-product layout is used.
        if (orderProducts.size() > 1) {
            productImageView.setVisibility(View.GONE);
            // A single-element array lets the anonymous listener update the down position.
            final float[] downX = {0};
            horizontalScrollView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            downX[0] = event.getRawX();
                            break;
                        case MotionEvent.ACTION_UP:
                            float upX = event.getRawX();
                            // A finger that moved less than 30 raw pixels between down and up
                            // counts as a tap and opens the group. For example, down at 100 and up
                            // at 120 is a tap, while up at 140 is a scroll.
                            if (Math.abs(upX - downX[0]) < 30) {
                                groupClickListener.onGroupClick(orderId, orderGroup);
                            }
                            break;
                        case MotionEvent.ACTION_MOVE:
                            break;
                    }
                    // Returning false leaves the event to the scroll view, so scrolling still
                    // works after the tap check.
                    return false;
                }
            });

            for (int i = 0; i < orderProducts.size(); i++) {
                final OrderProduct orderProduct = orderProducts.get(i);
                // Each product gets a view from the pool, sized 60dp square, and every one after
                // the first gets a 10dp left gap.
                PooledOrderListItemView pooledOrderListItemView = PooledOrderListItemView.obtain(rootView.getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                int imageSize = dpToPx(60);

                layoutParams.width = imageSize;
                layoutParams.height = imageSize;

                if (i != 0) {
                    layoutParams.leftMargin = dpToPx(10);
                }

                productImageLayout.addView(pooledOrderListItemView, layoutParams);
                // 绑定图片
                loadImage(pooledOrderListItemView, orderProduct.productImageUrl, imageSize, imageSize);
            }
        } else {
            ViewAnimUtils.showAll(productImageView);
            final OrderProduct orderProduct = orderProducts.get(0);

            // The single image is loaded at 70 by 52.5dp, converted to pixels and truncated to
            // int.
            loadImage(productImageView, orderProduct.productImageUrl, dpToPx(70), dpToPx(52.5f));
            // 绑定标题
            productTitleView.setText(StringUtils.defaultIfEmpty(orderProduct.shortName, ""));
            // 绑定类型
            String groupType = StringUtils.isEmpty(orderProduct.spec) ?
                    "" : "类型：" + orderProduct.spec;

            // The spec line is blank when the product has no spec; otherwise it carries a type
            // label prefix.
            productTypeView.setText(groupType);
            // 绑定单价
            String productUnitText = ProductHelper.formatYuan(orderProduct.price) + "元" + " × " + orderProduct.subOrders.size();
            // The unit text is the price in yuan times the number of sub orders, so three sub
            // orders end the text in " × 3". Postage is appended only for express products whose
            // summed postage is above zero.
            if (OrderHelper.isExpress(orderProduct)) {
                int postage = OrderHelper.sumPostage(orderProduct.subOrders);
                if (postage > 0) {
                    productUnitView.setText(productUnitText + " 邮费：" + ProductHelper.formatYuan(postage) + "元");
                } else {
                    productUnitView.setText(productUnitText);
                }
            } else {
                productUnitView.setText(productUnitText);
            }
            
            // A spell order overwrites the unit text set above with the unit price and a
            // spell-order label and shows the spell flag, so no postage is displayed for it.
            if (extension != null && extension.spellOrderType == SpellOrderType.SPELL_ORDER) {
                spellFlag.setVisibility(View.VISIBLE);
                productUnitView.setText(ProductHelper.formatYuan(orderProduct.price) + " 元" + " | " + "拼单价");
            } else {
                spellFlag.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Glide loads the URL resized to the given pixel size and center-cropped, showing a
     * placeholder until the image arrives.
     */
    private void loadImage(ImageView imageView, String imageUrl, int width, int height) {
        com.bumptech.glide.Glide.with(getContext()).load(imageUrl).override(width, height).centerCrop().placeholder(
                PlaceholderDrawable.create(getContext())).into(imageView);
    }

    /**
     * Converts using the holder's resources and truncates the result toward zero.
     */
    private int dpToPx(float dpValue) {
        return (int) AppUtils.dpToPx(getContext().getResources(), dpValue);
    }

    /**
     * Opens the group through the same listener as a tap on the thumbnail strip.
     */
    @OnClick
    public void groupProductClicked() {
        groupClickListener.onGroupClick(orderId, orderGroup);
    }

    /**
     * 绑定订单状态和操作按钮
     */
    private void bindActionButton(GarrorixOrder.Extension extension, String orderStatusMsg, String fontColor,
                                  final ActionType actionType) {
        // The button starts hidden on each bind, and only the cases below show it again.
        ViewAnimUtils.hideAll(actionTypeView);

        // 拼团有关的
        if (extension != null && extension.spellOrderType == SpellOrderType.SPELL_ORDER
                && extension.spellOrderStatus != SpellOrderStatus.SPELL_SUCCESS) {
            // A spell order that has not yet succeeded shows its own status text and color, and
            // the return means it never gets an action button.
            bindOrderStatus(extension.pingStateMessage, extension.pingColor);
            return;
        }

        bindOrderStatus(orderStatusMsg, fontColor);

        // With no action type, or one whose text is empty, only the status label is shown.
        if (actionType == null) {
            return;
        }

        if (StringUtils.isEmpty(actionType.getValue())) {
            return;
        }

        switch (actionType) {
            case EXPRESS:
                // Express tracking appears only when the group has an express URL to open.
                if (orderGroup.extension != null && !StringUtils.isEmpty(orderGroup.extension.expressUrl)) {
                    ViewAnimUtils.showAll(actionTypeView);
                }
                break;
            case FEED_BACK:
            case WAIT_REFUND_EXPRESS:
                ViewAnimUtils.showAll(actionTypeView);
                break;
            // Confirm-goods is styled as a filled black button with white text.
            case CONIFRM_GOOD:
                ViewAnimUtils.showAll(actionTypeView);
                actionTypeView.setBackgroundResource(R.drawable.button_full_black_selector);
                actionTypeView.setTextColor(getContext().getResources().getColor(R.color.white100));
                break;
            default:
                break;
        }

        // Text and listener are set for every action type that reaches this point, including ones
        // whose button stayed hidden.
        actionTypeView.setText(actionType.getValue());
        actionTypeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (actionType) {
                    case EXPRESS:
                        getContext().startActivity(enjoyLinkRouter.resolveDefault(orderGroup.extension.expressUrl));
                        analyticsTracker.newEvent("ORDER_LIST_LOGISTICS_BUTTON").addProperty(PropertyFactory.orderId(orderId))
                                .putLong("group_id", orderGroup.groupId).track();
                        break;
                    case CONIFRM_GOOD:
                        // After the user confirms, ConfirmReceiptCallback runs on the dispatcher
                        // with the action listener passed along; the fragment's onReceiptConfirmed
                        // is what clears this group's action.
                        new AlertDialog.Builder(getContext()).setTitle("提示").setMessage("是否确认收货？")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        taskExecutor.execute(new ConfirmReceiptCallback(orderService, retrofit, orderId,
                                                orderGroup.groupId, actionListener));
                                        analyticsTracker.newEvent("ORDER_LIST_DELIVERY_BUTTON").addProperty(PropertyFactory.orderId(orderId))
                                                .putLong("group_id", orderGroup.groupId).track();
                                        dialog.dismiss();
                                    }
                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
                        break;
                    case WAIT_REFUND_EXPRESS:
                        getContext().startActivity(enjoyLinkRouter.resolveDefault(orderGroup.enjoyUrl));
                        break;
                    case FEED_BACK: {
                        final OrderProduct product = orderGroup.orderProducts.get(0);
                        // Express products go to the express feedback link with order and group
                        // ids. Others pass product id, sub product id, name, image, price and
                        // type, plus analytics properties. Both use request code 1, which the
                        // order list fragment's onActivityResult handles.
                        if (ProductHelper.isExpress(product.productType)) {
                            ((OrderListActivity) getContext()).startActivityForResult(enjoyLinkRouter.resolveDefault(
                                    LinkFactory.expressFeedLink().setOrderId(orderId).setOrderGroupId(orderGroup.groupId).toUrlString()), 1);
                            analyticsTracker.newEvent("ORDER_LIST_FEED_BACK_BUTTON_TO_LIST").addProperty(PropertyFactory.orderId(orderId))
                                    .putLong("group_id", orderGroup.groupId).track();
                        } else {
                            ((OrderListActivity) getContext()).startActivityForResult(enjoyLinkRouter.resolve(LinkFactory
                                            .createFeedLink().setOrderId(orderId).setProductId(product.productId).setSubProductId(product.subProductId)
                                            .setProductName(product.shortName).setProductImage(product.productImageUrl)
                                            .setProductPrice(product.price).setProductType(product.productType.getIndex())
                                            .toUrlString(), EnjoyLinkParams.builder()
                                            .addProperty(PropertyFactory.eventName("ORDER_LIST_FEED_BACK_BUTTON_TO_LIST"))
                                            .addProperty(PropertyFactory.orderId(orderId))
                                            .addProperty(PropertyFactory.subProductId(product.subProductId))
                                            .addProperty(PropertyFactory.groupId(orderGroup.groupId))
                                            .build()),
                                    1);
                        }
                        break;
                    }
                    // UNKONOWN has no action, so the click does nothing.
                    case UNKONOWN:
                        break;
                }
            }
        });
    }

    /**
     * Updates only when both message and color are non-empty; otherwise the previous text and
     * color stay. The color string goes to Color.parseColor, which throws on a format it cannot
     * read.
     */
    private void bindOrderStatus(String orderStatusMsg, String fontColor) {
        // 绑定订单状态
        if (!StringUtils.isEmpty(orderStatusMsg) && !StringUtils.isEmpty(fontColor)) {
            orderStatusView.setText(orderStatusMsg);
            orderStatusView.setTextColor(Color.parseColor(fontColor));
        }
    }
}
