/*
 * Shows the products of an order being created, split into shipping packages, each with a title,
 * its item rows, postage and a subtotal. onActivityCreated reads the "products" list from the
 * arguments. groupProducts then keys each product into productsByPackage, and buildPackageViews
 * inflates one package view per group into the fragment's root and hands an OrderTotals with goods
 * plus postage to eventBus. Only the first three rows of a package start visible; the expand text
 * runs a height animation that reveals the rest, and the animating flag blocks overlapping runs.
 */
package com.garrorix.highgarden.ui.order.create;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.g.k_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.otto.Bus;
import com.garrorix.android.common.collection.CollectionUtils;
import com.garrorix.android.utils.text.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.PriceFormatter;
import com.garrorix.highgarden.lib.api.model.PostageType;
import com.garrorix.highgarden.lib.api.model.cart.CartProduct;
import com.garrorix.highgarden.ui.base.BaseFragment;
import com.garrorix.highgarden.ui.order.common.CouponFilters;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CartProductsFragment extends BaseFragment {

    /**
     * Assigned only through injectDependencies; buildPackageViews uses it once all packages are
     * built.
     */
    Bus eventBus;

    private boolean animating;
    private int expandedHeight;

    private int totalAmount;
    private boolean multiplePackages;

    private k_2<List<CartProduct>> productsByPackage;

    /**
     * The bundle must carry a parcelable array list under "products", which onActivityCreated
     * reads and groups.
     */
    public static Fragment newInstance(Bundle bundle) {
        Fragment fragment = new CartProductsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_order_product, container, false);

        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ArrayList<CartProduct> products = getArguments().getParcelableArrayList("products");
        groupProducts(products);
        buildPackageViews(productsByPackage);
    }

    /**
     * Picks a key for each product. Every non-express (local) product gets -30000, and all
     * combined-express products get -10000. A per-item postage product gets -20000 - i, so it gets
     * a package of its own (index 2 gives -20002). Any other product gets merchantId, so one
     * merchant's remaining products share a package. The checks run in that order, so a
     * combined-express product never reaches the per-item branch.
     */
    private void groupProducts(List<CartProduct> products) {
        productsByPackage = new android.support.v4.g.k_2<>();
        for (int i = 0; i < products.size(); i++) {
            CartProduct product = products.get(i);
            int tag;
            if (!PriceFormatter.isExpressProduct(product.productType)) {
                //本地商品
                tag = -30000;
            } else if (PriceFormatter.isCombinedExpress(product.expressType)) {
                tag = -10000;
            } else if (PriceFormatter.isPerItemPostage(product.postageType)) {
                //每件商品单独一个包裹
                tag = -20000 - i;
            } else {
                tag = product.merchantId;

            }

            addProductToGroup(tag, product, productsByPackage);
        }
    }

    private void addProductToGroup(int tag, CartProduct product, k_2<List<CartProduct>> products) {
        // An absent or empty list is replaced by a new one, and the list is stored back under tag
        // after the product is added.
        List<CartProduct> productList = products.a(tag);

        if (CollectionUtils.isEmpty(productList)) {
            productList = new ArrayList<>();
        }

        productList.add(product);
        products.b(tag, productList);
    }

    private void buildPackageViews(k_2<List<CartProduct>> products) {

        int packIndex = 0;
        int tempTotal = 0;
        totalAmount = 0;

        // Walks the groups from the last index down to 0, so packNum 0 is the last package added
        // to the root view.
        for (int packNum = products.b() - 1; packNum >= 0; packNum--) {
            final ViewGroup packageView = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.layout_order_package, (ViewGroup) getView(), false);
            ((ViewGroup) getView()).addView(packageView);

            List<CartProduct> cartProducts = products.e(packNum);

            final int itemCount = cartProducts.size();
            packageView.setTag(itemCount);

            final View title = inflater().inflate(R.layout.layout_package_title, packageView, false);
            TextView titleView = ButterKnife.findById(title, R.id.package_title);

            // The local group gets a fixed title and no number. Other packages are numbered 1, 2
            // and so on in loop order, and the second numbered package marks the order as having
            // several packages.
            if (products.d(packNum) == -30000) {
                titleView.setText(getResources().getString(R.string.tab_local_title));
            } else {
                packIndex++;
                titleView.setText("包裹 " + packIndex);

                if (packIndex >= 2) multiplePackages = true;
            }


            packageView.addView(title);

            //处理包裹内的商品
            //总运费为：包邮次数 => 0, 无包邮，取最大运费， 否则取最大运费，但如果有不包邮的，则加上该运费

            int pTotal = 0;
            int freeCount = 0;
            int addedFeeCount = 0;
            int addedFee = 0;

            // Child order in packageView is the title, then one row per item, then the expand
            // view; toggleExpand relies on this order.
            for (int i = 0; i < itemCount; i++) {
                View productItemView = LayoutInflater.from(getActivity()).inflate(R.layout.item_product_desc, packageView, false);
                ItemViewHolder holder = new ItemViewHolder(productItemView);

                CartProduct product = cartProducts.get(i);

                holder.shortNameView.setText(StringUtils.defaultIfNull(product.shortName, ""));
                holder.priceView.setText(PriceFormatter.format(product.price) + "元 × " + product.count);
                if (!StringUtils.isEmpty((CharSequence) product.specName)) {
                    holder.productTypeView.setText("类型：" + product.specName);
                }

                // Only express products affect postage. Per-item, non-combined fees add up; a free
                // or zero-fee product counts toward freeCount; for any other fee only the largest
                // is kept, so fees 8 and 12 leave addedFee at 12.
                if (PriceFormatter.isExpressProduct(product.productType)) {
                    addedFeeCount++;

                    if (!PriceFormatter.isCombinedExpress(product.expressType) && PriceFormatter.isPerItemPostage(product.postageType)) {
                        addedFee += CouponFilters.calculatePostage(product.count, product.postageInfo);
                    } else if (product.postageInfo.postageType == PostageType.FREE
                            || CouponFilters.calculatePostage(product.count, product.postageInfo) == 0) {
                        //包邮
                        freeCount++;
                    } else {
                        addedFee = Math.max(addedFee, CouponFilters.calculatePostage(product.count, product.postageInfo));
                    }
                }

                //商品价格
                pTotal += product.price * product.count;

                // Rows from the fourth onward start hidden, and toggleExpand reveals them.
                if (i >= 3) {
                    productItemView.setVisibility(View.GONE);
                }

                packageView.addView(productItemView);
            }

            //展开按钮
            View expandView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_expand_view, packageView, false);
            // packNum 0 is the last package built, so its divider is hidden.
            if (packNum == 0) {
                ButterKnife.findById(expandView, R.id.divider).setVisibility(View.GONE);
            }

            packageView.addView(expandView);

            TextView expandTextView = ButterKnife.findById(expandView, R.id.expand_text_tv);
            final TextView productNum = ButterKnife.findById(expandView, R.id.product_num);
            View.OnClickListener toggleListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleExpand(packageView, v);
                }
            };

            // The existing text of product_num serves as the format string and is filled with
            // itemCount.
            productNum.setText(String.format(Locale.CHINA, productNum.getText().toString(), itemCount));

            TextView expressFee = ButterKnife.findById(expandView, R.id.express_fee);
            // With no express products, the fee label is hidden and addedFee stays 0. Otherwise a
            // single free express product makes the whole package free: fees 8 and 12 plus one
            // free item give 0, not 12.
            if (addedFeeCount != 0) {
                if (freeCount == 0) {
                    if (addedFee == 0) {
                        expressFee.setText("（包邮）");
                    } else {
                        expressFee.setText("（含邮费 " + PriceFormatter.format(addedFee) + "元）");
                    }
                } else {
                    addedFee = 0;
                    expressFee.setText("（包邮）");
                }
                //其它商品，不显示邮费
            } else {
                expressFee.setVisibility(View.GONE);
            }

            TextView totalFee = ButterKnife.findById(expandView, R.id.id_total_fee);
            // Goods plus postage accumulate per package into totalAmount, and postage alone
            // accumulates into tempTotal.
            totalAmount += pTotal + addedFee;
            totalFee.setText("共计：" + PriceFormatter.format(pTotal + addedFee) + "元");


            // Three or fewer rows are already all visible, so no expand control is shown.
            if (itemCount <= 3) {
                expandTextView.setVisibility(View.GONE);
            }

            expandTextView.setOnClickListener(toggleListener);

            tempTotal += addedFee;
        }

        // multiplePackages is only ever set to true, so once set it stays true for later builds.
        OrderTotals orderTotals = new OrderTotals();
        orderTotals.totalAmount = totalAmount;
        orderTotals.postageTotal = tempTotal;
        orderTotals.multiplePackages = multiplePackages;
        // The totals are handed over only after every package has been built.
        eventBus.a(orderTotals);
    }

    private void toggleExpand(final ViewGroup viewGroup, final View showMoreView) {
        // Ignores taps while a height animation runs; animating is set in the animator's start
        // callback.
        if (animating) {
            return;
        }

        // Animates from the current height to the height measured at the current width, with no
        // height limit, once every item is visible.
        expandedHeight = viewGroup.getHeight();
        // Index 4 is the first hidden row: 0 is the title and 1 to 3 are the visible rows. The
        // loop also reaches the expand view, which is already visible.
        for (int i = 4; i < viewGroup.getChildCount(); i++) {
            viewGroup.getChildAt(i).setVisibility(View.VISIBLE);
        }

        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(viewGroup.getWidth(), View.MeasureSpec.EXACTLY);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        viewGroup.measure(widthMeasureSpec, heightMeasureSpec);
        // The measured height becomes a fixed end height in the layout params, not wrap content.
        ValueAnimator animator = createHeightAnimator(viewGroup, showMoreView, expandedHeight, viewGroup.getMeasuredHeight());
        animator.start();
    }

    /**
     * Each frame writes the animated value into the layout params' height. The expand control is
     * hidden on start, so a package cannot be expanded twice. The run lasts 300 ms.
     */
    private ValueAnimator createHeightAnimator(final ViewGroup viewGroup, final View showMoreView, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                animating = true;
                showMoreView.setVisibility(View.GONE);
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
                int val = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams params = viewGroup.getLayoutParams();
                params.height = val;
                viewGroup.setLayoutParams(params);
            }
        });
        animator.setDuration(300);

        return animator;
    }

    private LayoutInflater inflater() {
        return LayoutInflater.from(getActivity());
    }

    @Override
    public void injectDependencies() {
        // Fills eventBus from the order-create component.
        getComponent(OrderCreateComponent.class).inject(this);
    }

    /**
     * Holds the three text views of one item_product_desc row, bound through ButterKnife in the
     * constructor.
     */
    public class ItemViewHolder {

        @BindView(R.id.product_short_name)
        TextView shortNameView;
        @BindView(R.id.product_price_desc)
        TextView priceView;
        @BindView(R.id.product_type)
        TextView productTypeView;

        public ItemViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Order-wide sums in the same units as product.price; postageTotal is the postage part already
     * included in totalAmount.
     */
    public class OrderTotals {
        public int totalAmount;
        public boolean multiplePackages;
        public int postageTotal;
    }

}
