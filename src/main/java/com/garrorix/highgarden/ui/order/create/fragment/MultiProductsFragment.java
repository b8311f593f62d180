/*
 * Lists several order products from the key_products argument as rows in the fragment's root
 * layout, keeping only the first three visible. It then appends a footer with the product count,
 * total postage and grand total. Sub-orders, when present, override a product's amount and postage
 * before the sums are taken. The totals go into a FeeSummary passed to eventBus.a. Tapping the
 * footer's expand text reveals the hidden rows and animates the root layout from its collapsed
 * height to its full measured height.
 */
package com.garrorix.highgarden.ui.order.create.fragment;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.otto.Bus;
import com.garrorix.android.common.text.Strings;
import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.utils.PriceFormatter;
import com.garrorix.highgarden.core.ListUtils;
import com.garrorix.highgarden.lib.api.model.OrderProduct;
import com.garrorix.highgarden.ui.base.BaseFragment;
import com.garrorix.highgarden.ui.order.utils.PostageUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class MultiProductsFragment extends BaseFragment {

    @Inject
    Bus eventBus;
    ViewGroup container;
    private int collapsedHeight;
    /**
     * Number of product rows; expandProducts uses it as the end of the range of hidden children.
     */
    private int productCount;
    /**
     * Guard read by expandProducts, which does nothing while it is true.
     */
    boolean expanded;

    private int totalPostage;

    public static Fragment newInstance(Bundle bundle) {
        MultiProductsFragment fragment = new MultiProductsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Injection uses the application component here, which is why onReady is empty.
        EnjoyApplication.from(activity).getApplicationComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_multi_product, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onReady() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ArrayList<OrderProduct> products = getArguments()
                .getParcelableArrayList("key_products");

        // An empty list skips binding, leaving no rows, no footer and no FeeSummary.
        if (!ListUtils.isEmpty(products)) {
            bindProducts(products);
        }
    }

    public void bindProducts(List<OrderProduct> products) {
        productCount = products.size();
        View v = getView();
        // Product row i is child i of this root only if the layout starts with no children;
        // expandProducts relies on that index.
        if (v instanceof ViewGroup) {
            container = (ViewGroup) v;
        }
        if (container == null) {
            throw new NullPointerException("root view === null");
        }

        int total = 0;
        totalPostage = 0;
        // 添加商品 item
        for (int i = 0; i < productCount; i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_product_desc, null);
            ItemViewHolder itemViewHolder = new ItemViewHolder(view);
            OrderProduct orderProduct = products.get(i);

            if (!ListUtils.isEmpty(orderProduct.subOrders)) {
                // Example: three sub-orders whose first has postage 500 give amount 3 and postage
                // 1500; only the first sub-order's postage is used.
                orderProduct.amount = orderProduct.subOrders.size();
                orderProduct.postage = orderProduct.subOrders.get(0).postage * orderProduct.amount;
            }

            // 商品明细
            itemViewHolder.shortNameView.setText(Strings.orDefault(orderProduct.shortName, ""));
            itemViewHolder.priceView.setText(PriceFormatter.format(orderProduct.price) + "元 × " + orderProduct.amount);
            if (!Strings.isEmpty(orderProduct.spec)) {
                itemViewHolder.productTypeView.setText("类型：" + orderProduct.spec);
            }
            if (PostageUtils.hasPostage(orderProduct)) {
                itemViewHolder.postageView.setText("邮费：" + PostageUtils.formatPostage(orderProduct.postage));
            }

            // Rows from the fourth on start hidden; with 5 products, rows 3 and 4 are GONE until
            // expanded.
            if (i >= 3) {
                view.setVisibility(View.GONE);
            }

            // totalPostage is a field that is reset at the start of each call, so it sums only
            // this call's products.
            totalPostage += orderProduct.postage;
            // Example: price 1200 with amount 2 adds 2400 to the goods total.
            total += orderProduct.price * orderProduct.amount;
            container.addView(view);
        }

        // 展开更多
        View expandView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_expand_view, null);
        TextView expandTv = (TextView) ButterKnife.findById(expandView, R.id.expand_text_tv);
        TextView countTv = (TextView) ButterKnife.findById(expandView, R.id.product_num);

        ExpandClickListener clickListener = new ExpandClickListener(this);
        // The layout's own text serves as the format pattern and is filled with productCount.
        countTv.setText(String.format(Locale.CHINA, countTv.getText().toString(), productCount));

        TextView feeTv = (TextView) ButterKnife.findById(expandView, R.id.express_fee);
        // The postage note is hidden when the summed postage is zero.
        if (totalPostage == 0) {
            feeTv.setVisibility(View.GONE);
        } else {
            feeTv.setText("（含邮费 " + PriceFormatter.format(totalPostage) + "元）");
        }

        // 商品合计
        TextView sumTv = (TextView) ButterKnife.findById(expandView, R.id.id_total_fee);
        // Example: 2400 in goods plus 1500 postage gives 3900.
        totalFee = totalPostage + total;
        sumTv.setText("合计：" + PriceFormatter.format(totalFee) + "元");

        // With three or fewer products every row is already visible, so the expand text is hidden.
        if (productCount <= 3) {
            expandTv.setVisibility(View.GONE);
        }

        // 商品合计
        container.addView(expandView);
        // bind click listener
        expandTv.setOnClickListener(clickListener);

        // Sent after the footer is added, carrying the same totals the footer shows.
        FeeSummary feeSummary = new FeeSummary();
        feeSummary.totalPostage = totalPostage;
        feeSummary.totalFee = totalFee;
        eventBus.a(feeSummary);
    }

    /**
     * Grand total of goods plus postage, set by bindProducts.
     */
    private int totalFee;

    public class FeeSummary {
        public int totalFee;
        public int totalPostage;
    }

    // 展开合计商品行
    private void expandProducts(View clickView) {
        // The collapsed height is taken before any row is revealed, so the animation starts from
        // the on-screen size.
        if (!expanded) {
            collapsedHeight = container.getHeight();

            for (int i = 3; i < productCount; i++) {
                container.getChildAt(i).setVisibility(View.VISIBLE);
            }

            // UNSPECIFIED in both directions measures the container at its natural size with all
            // rows now visible; that size is the animation's target height.
            container.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            ValueAnimator valueAnimator = createHeightAnimator(clickView, collapsedHeight, container.getMeasuredHeight());
            valueAnimator.start();
        }
    }

    private ValueAnimator createHeightAnimator(View clickView, int start, int end) {
        // Runs from start to end height over 300 ms. ExpandUpdateListener is called on each frame
        // with the current value, and ExpandAnimatorListener receives the lifecycle events along
        // with clickView.
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addListener(new ExpandAnimatorListener(this, clickView));
        animator.addUpdateListener(new ExpandUpdateListener(this));
        animator.setDuration(300);
        return animator;
    }

    /**
     * Holds the four text views of one item_product_desc row; ButterKnife.bind fills them in the
     * constructor.
     */
    public class ItemViewHolder {


        @Bind(R.id.product_short_name)
        TextView shortNameView;

        @Bind(R.id.product_price_desc)
        TextView priceView;

        @Bind(R.id.product_type)
        TextView productTypeView;

        @Bind(R.id.postage)
        TextView postageView;

        public ItemViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
