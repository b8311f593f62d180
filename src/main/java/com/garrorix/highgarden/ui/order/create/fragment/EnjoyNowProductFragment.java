/*
 * Shows the order-creation screen for one product once the presenter loads it. The screen lists
 * the name, an optional spec, the unit price, a quantity chooser and postage for express products.
 * The chooser is bounded by per-order limits and remaining stock. A quantity from the arguments
 * that falls outside those bounds is pulled back to the minimum, and a sold-out item closes the
 * activity. Price, postage and quantity are kept in fields and copied into an OrderSummary handed
 * to eventBus.a. Injection runs in onReady only when the host is an OrderCreateActivity.
 */
package com.garrorix.highgarden.ui.order.create.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.otto.Bus;
import com.garrorix.android.common.text.Strings;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.utils.DimenUtils;
import com.garrorix.highgarden.utils.MessageHelper;
import com.garrorix.highgarden.utils.PriceFormatter;
import com.garrorix.highgarden.lib.api.model.ProductInformation;
import com.garrorix.highgarden.lib.api.model.SubProduct;
import com.garrorix.highgarden.ui.base.BaseFragment;
import com.garrorix.highgarden.ui.order.ProductOrderItem;
import com.garrorix.highgarden.ui.order.mvp.presenter.OrderCreatePresenter;
import com.garrorix.highgarden.ui.order.mvp.view.OrderCreateView;
import com.garrorix.highgarden.ui.order.utils.PostageUtils;
import com.garrorix.highgarden.ui.order.create.OrderCreateActivity;
import com.garrorix.highgarden.ui.order.detail.ViewHolder;
import com.garrorix.highgarden.ui.widget.QtyChooser;

import timber.log.Timber;

import javax.inject.Inject;

public class EnjoyNowProductFragment extends BaseFragment implements OrderCreateView {
    @Inject
    OrderCreatePresenter orderPresenter;

    @Bind(R.id.product_name)
    TextView productNameView;
    @Bind(R.id.single_product_view)
    LinearLayout singleProductLayout;

    @Inject
    Bus eventBus;
    @Inject
    MessageHelper messageHelper;

    private long productId;
    private long subProductId;
    /**
     * Ordered count. It starts from the key_quantity argument, and showProduct may reset it to the
     * per-order minimum.
     */
    int quantity;

    private OrderCreateActivity orderActivity;

    /**
     * Unit price times quantity, plus postageFee when a postage row is built. It is left unchanged
     * when the item is sold out.
     */
    int totalPrice;
    int postageFee;
    private int padding;
    private ProductOrderItem orderItem;

    public static Fragment newInstance(Bundle bundle) {
        EnjoyNowProductFragment fragment = new EnjoyNowProductFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Any other host leaves orderActivity null, so onReady then skips injection.
        if (activity instanceof OrderCreateActivity) {
            orderActivity = (OrderCreateActivity) activity;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        orderPresenter.detachView(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_single_product, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Side padding of 20 dp converted to pixels, applied to every row that showProduct adds.
        padding = (int) DimenUtils.dpToPx(getResources(), 20.0F);

        Bundle args = getArguments();

        // A missing key reads as 0. A quantity of 0 is then below any minimum of 1 or more, so
        // showProduct resets it.
        productId = args.getLong("key_product_id");
        subProductId = args.getLong("key_sub_product_id");
        quantity = args.getInt("key_quantity");

        // attachView precedes loadProduct so the fragment is already the presenter's view when the
        // load is requested.
        orderPresenter.attachView(this);
        orderPresenter.loadProduct(productId, subProductId);
    }

    public void showProduct(ProductOrderItem productOrderItem, int quantity) {
        productNameView.setText(Strings.orDefault(productOrderItem.getProductInformation().getShortName(), ""));

        String spec = productOrderItem.getProductSpec().getSpecName();

        SubProduct subProduct = productOrderItem.getSubProduct();
        // The spec row is added only when there is a spec name; the unit-price row below is always
        // added.
        if (!Strings.isEmpty(spec)) {
            ViewHolder viewHolder = new ViewHolder(getActivity());
            viewHolder.bind(spec, subProduct.getSpec());
            viewHolder.itemView.setPadding(padding, 0, padding, 0);

            singleProductLayout.addView(viewHolder.itemView);
        }

        ViewHolder viewHolder = new ViewHolder(getActivity());
        viewHolder.leftTextView.setText("单价");
        viewHolder.bind("单价", PriceFormatter.format(subProduct.getPrice()) + " 元");
        viewHolder.itemView.setPadding(padding, 0, padding, 0);

        singleProductLayout.addView(viewHolder.itemView);

        // 数量超出可下单的范围时，数量改为最小数量
        if (quantity < subProduct.getMinCountPerOrder() || quantity > subProduct.getMaxCountPerOrder()
                || quantity > subProduct.getAmount() - subProduct.getDeliveryCount()) {
            // Example: min 1, max 10, amount 20 and deliveryCount 15 leave 5 in stock, so a
            // requested 7 becomes 1. When the check passes the field keeps its value;
            // onProductLoaded passes the field itself, so both agree.
            this.quantity = subProduct.getMinCountPerOrder();
        }
        // 售完
        if (subProduct.getMinCountPerOrder() > subProduct.getAmount() - subProduct.getDeliveryCount()) {
            // Sold out means even the minimum exceeds remaining stock, e.g. min 2 with 1 left. In
            // that case no chooser or totals are built and the activity is finished.
            messageHelper.show("已售完");
            getActivity().finish();
        } else {
            // 修改数量的视图
            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.item_order_create_quantity, null);

            TextView leftView = (TextView) ButterKnife.findById(inflate, R.id.left_view);
            QtyChooser qtyChooser = (QtyChooser) ButterKnife.findById(inflate, R.id.right_view);
            leftView.setText("数量");

            // The upper bound is the smaller of the per-order maximum and remaining stock: max 10
            // with 5 left gives a range from the minimum to 5.
            qtyChooser.setup(this.quantity, subProduct.getMinCountPerOrder(), Math.min(subProduct.getMaxCountPerOrder(),
                            subProduct.getAmount() - subProduct.getDeliveryCount())
            );
            inflate.setPadding(padding, 0, padding, 0);
            singleProductLayout.addView(inflate);

            // Example: quantity 2 at price 1500 gives 3000 before any postage.
            totalPrice = this.quantity * subProduct.getPrice();

            ViewHolder postageFeeViewHolder = null;

            // Postage is computed and added only for express products that carry postageInfo.
            // Otherwise postageFee keeps its previous value and is not added to the total.
            if (PriceFormatter.isExpressProduct(productOrderItem.getProductInformation()) && subProduct.postageInfo != null) {
                // 邮费
                postageFeeViewHolder = new ViewHolder(getActivity());
                postageFeeViewHolder.bind("邮费", PostageUtils.getPostageText(this.quantity, subProduct.postageInfo));
                postageFee = PostageUtils.getPostage(this.quantity, subProduct.postageInfo);
                totalPrice += postageFee;

                singleProductLayout.addView(postageFeeViewHolder.itemView);
                postageFeeViewHolder.itemView.setPadding(padding, 0, padding, 0);
            }

            // The listener receives postageFeeViewHolder, which stays null when no postage row was
            // built.
            qtyChooser.setAmountChanged(new QuantityChangeListener(this, subProduct, postageFeeViewHolder));
        }
    }

    @Override
    public void onReady() {
        if (orderActivity != null) {
            orderActivity.getComponent().inject(this);
        }
    }

    @Override
    public void onError(Throwable e) {
        Timber.c(e, e.getLocalizedMessage());
        eventBus.a(e);
    }

    // 加载商品成功
    @Override
    public void onProductLoaded(ProductOrderItem productOrderItem) {
        // showProduct sets quantity, totalPrice and postageFee before the summary below reads
        // them.
        showProduct(productOrderItem, quantity);
        ProductInformation product = productOrderItem.getProductInformation();

        productNameView.setVisibility(View.VISIBLE);
        productNameView.setText(Strings.orDefault(product.getShortName(), ""));

        // orderItem must be stored before postOrderSummary, which copies it into the summary.
        orderItem = productOrderItem;
        postOrderSummary();

    }

    final void postOrderSummary() {
        // Builds a new OrderSummary on each call, so the int values it carries are copies taken at
        // this moment.
        OrderSummary summary = new OrderSummary();
        summary.item = orderItem;
        summary.totalPrice = totalPrice;
        summary.quantity = quantity;
        summary.postageFee = postageFee;

        eventBus.a(summary);
    }

    @Override
    public void showMessage(String message) {
        messageHelper.show(message);
    }

    /**
     * Inner class carrying the item with its total price, quantity and postage as they were when
     * posted.
     */
    public class OrderSummary {
        public ProductOrderItem item;
        public int totalPrice;
        public int quantity;
        public int postageFee;
    }
}
